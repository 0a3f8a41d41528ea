package home;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.diet.base.BaseLazyFragment;
import app.permission.PermissionManager;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.careplan.CarePlanInfoNewActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.careplan.CarePlanNewModel;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;

/**
 * 首页: the care plan from the server and the measure entries (blood glucose, blood pressure,
 * weight). A measurement that needs a permission first is remembered here (selectedMeasureType
 * and the pending device) and MainActivity starts it from its permission result.
 */
public class HomeFragment extends BaseLazyFragment {
    /** Values of selectedMeasureType, as MainActivity's permission result reads them. */
    public static final int MEASURE_WEIGHT = 0;
    public static final int MEASURE_GLUCOSE = 1;
    public static final int MEASURE_PRESSURE = 3;
    private static final int REQUEST_CARE_PLAN = 1;

    public int selectedMeasureType = MEASURE_GLUCOSE;
    public String pendingDeviceType = null;
    public String pendingDeviceName = null;
    public String pendingDeviceMac = null;

    private TextView carePlanTitle = null;
    private TextView carePlanDate = null;
    private TextView carePlanNote = null;

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_home);
        carePlanTitle = (TextView) findViewById(R.id.tv_home_care_plan_title);
        carePlanDate = (TextView) findViewById(R.id.tv_home_care_plan_date);
        carePlanNote = (TextView) findViewById(R.id.tv_home_care_plan_note);
        findViewById(R.id.ll_home_care_plan).setOnClickListener(this);
        findViewById(R.id.tv_home_measure_bg).setOnClickListener(this);
        findViewById(R.id.tv_home_measure_bp).setOnClickListener(this);
        findViewById(R.id.tv_home_measure_weight).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getNew(REQUEST_CARE_PLAN, userManager.getTagService().getCarePlan(), false);
    }

    @Override
    protected void onSuccess(int what, Object object) {
        if (what == REQUEST_CARE_PLAN) {
            showCarePlan((CarePlanNewModel) object);
        }
    }

    @Override
    public void onServerError(int what, int code, String msg) {
        if (what == REQUEST_CARE_PLAN) {
            showCarePlan(null);
        }
    }

    @Override
    protected void onStatusError(int what, int code) {
        if (what == REQUEST_CARE_PLAN) {
            showCarePlan(null);
        }
    }

    /** A missing plan (or a failed load) shows the no-plan text and hides date and note. */
    private void showCarePlan(CarePlanNewModel plan) {
        if (plan == null || TextUtils.isEmpty(plan.getVisit_name())) {
            carePlanTitle.setText(R.string.home_care_plan_empty);
            carePlanDate.setVisibility(View.GONE);
            carePlanNote.setVisibility(View.GONE);
            return;
        }
        carePlanTitle.setText(plan.getVisit_name());
        carePlanDate.setText(getString(R.string.home_care_plan_date, plan.getVisit_date()));
        carePlanDate.setVisibility(View.VISIBLE);
        carePlanNote.setText(plan.getNote());
        carePlanNote.setVisibility(TextUtils.isEmpty(plan.getNote()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_home_care_plan) {
            startActivityWithAnimation(new Intent(activity, CarePlanInfoNewActivity.class));
        } else if (id == R.id.tv_home_measure_bg) {
            measureWithDevice("BG1", "BG1", "");
        } else if (id == R.id.tv_home_measure_bp) {
            selectedMeasureType = MEASURE_PRESSURE;
            MeasurePressureActivity.launch(activity);
        } else if (id == R.id.tv_home_measure_weight) {
            selectedMeasureType = MEASURE_WEIGHT;
            if (PermissionManager.checkBluetoothPermissionWithDialog(activity)) {
                startActivity(new Intent(activity, WeightMeasureActivity.class));
            }
        }
    }

    /**
     * The device is kept as pending and the audio permission asked with request state 0; when it
     * is already granted the measurement starts now, else MainActivity starts it once granted.
     */
    private void measureWithDevice(String deviceType, String deviceName, String deviceMac) {
        pendingDeviceType = deviceType;
        pendingDeviceName = deviceName;
        pendingDeviceMac = deviceMac;
        if (PermissionManager.checkAudioPermission(activity, 0)) {
            startMeasure(activity, deviceType, deviceName, deviceMac);
        }
    }

    /**
     * Opens the measuring screen of the device type: BP3L blood pressure, HS2S weight, any other
     * (BG1, BG1S) blood glucose. The device becomes the pending one.
     */
    public void startMeasure(Activity host, String deviceType, String deviceName, String deviceMac) {
        pendingDeviceType = deviceType;
        pendingDeviceName = deviceName;
        pendingDeviceMac = deviceMac;
        if ("BP3L".equals(deviceType)) {
            selectedMeasureType = MEASURE_PRESSURE;
            MeasurePressureActivity.launch((BasicActivity) host);
        } else if ("HS2S".equals(deviceType)) {
            selectedMeasureType = MEASURE_WEIGHT;
            host.startActivity(new Intent(host, WeightMeasureActivity.class));
        } else {
            selectedMeasureType = MEASURE_GLUCOSE;
            MeasureActivity.start(host);
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object object, Message msg) {
    }
}
