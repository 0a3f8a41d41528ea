/*
 * Shows the measurement plan as a multi-select grid, with a reminder switch for it. The plan comes
 * from the first Realm-stored plan for the current IM target id, or from a built-in default
 * string. Tapping the switch flips it at once and posts the new value with request tag 2.
 * onStatusError undoes a rejected change, while onSuccess6 writes the flag to the stored plan and
 * reschedules the measure-plan alarm. A header row collapses and expands the plan container.
 */
package measure;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.net.NetManager;
import app.util2.ToastUtil;
import app.util2.TreatmentScheduler;

import com.google.gson.JsonObject;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.weiget.LineGridView;
import com.umeng.analytics.MobclickAgent;

import dao.PatientRealmDao;

import io.realm.RealmResults;
import io.rong.callkit.R;

import medication.TreatmentGridAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import reminder.ReminderAlarms;

public class SelfTestPlanPage extends BaseLazyFragment {
    private ImageView remindIcon;
    private TextView remindText;
    private LineGridView planGrid;
    private TextView titleText;
    private ScrollView scrollView;
    private LinearLayout planContainer;
    private ImageView expandIcon;

    private final int modeNone = 0;
    private final int modeRemind = 1;
    private final int modeSelect = 2;
    /**
     * Public and static, so the value outlives this fragment and is shared by every instance;
     * initData overwrites it only when a stored plan has data.
     */
    public static Boolean remindEnabled = true;
    private TreatmentGridAdapter planAdapter = null;
    private String planText = "";
    private String planContent;
    private RealmResults<MeasurePlanDataModel> measurePlanList = null;
    /**
     * True while the plan container is collapsed: initData shows the container and sets this
     * false, and toggleContainer flips both together.
     */
    private Boolean expanded = true;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {
    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.new_activity_plan);
        remindIcon = (ImageView) findViewById(R.id.act_newplan_img_remind);
        planGrid = (LineGridView) findViewById(R.id.act_newplan_grid_planselect);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        titleText = (TextView) findViewById(R.id.tv_title);
        remindText = (TextView) findViewById(R.id.act_newplan_text_remind);
        planContainer = (LinearLayout) findViewById(R.id.measure_plan_container);
        expandIcon = (ImageView) findViewById(R.id.expand_icon);
        findViewById(R.id.rl_plan).setOnClickListener(this);
        // Draws the switch from whatever the static value holds at this point, before any stored
        // plan is read here.
        updateRemindState();
        remindIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the switch stays unchanged and only a toast is shown.
                if (NetManager.isNetworkAvailable(getActivity())) {
                    if (remindEnabled) {
                        remindEnabled = false;
                        updateRemindState();
                    } else {
                        remindEnabled = true;
                        updateRemindState();
                    }
                    // Sends the new state, such as is_remind false after turning it off, under
                    // request tag 2, which onSuccess6 and onStatusError handle.
                    JsonObject param = new JsonObject();
                    param.addProperty("is_remind", remindEnabled);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
                    postNew(true, 2, userManager.getTagService().updateGlucoseRemind(body),false);
                    if (remindEnabled) {
                    }
                    return;
                }
                ToastUtil.showToastText(getString(R.string.app_no_network));
            }
        });
    }

    @Override
    public void initData() {
        measurePlanList = PatientRealmDao.init(application).getMeasurePlans(AccountManager.getInstance().getImTargetId());
        if (measurePlanList != null && !measurePlanList.isEmpty() && measurePlanList.first().getCH_data() != null) {
            // The stored alert flag of the first plan sets the initial switch state. With no
            // stored plan data, the static value is kept.
            if (measurePlanList.first().getCH_data().isCH_measure_plan_alert()) {
                remindEnabled = true;
                updateRemindState();
            } else {
                remindEnabled = false;
                updateRemindState();
            }
        }
        // Loaded after the switch state is set; the plan container then starts shown with the up
        // arrow, matching expanded being false.
        loadPlanContent();
        planContainer.setVisibility(View.VISIBLE);
        expandIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.testing_up));
        expanded = false;
    }

    @Override
    protected void onRequestFailed(int what, int code) {

    }

    @Override
    protected void onStatusError(int what, int code) {
        if(what==1){
            // A rejected request tagged 1 always leaves the switch off, whatever it showed before.
            remindEnabled = false;
            updateRemindState();
        } else if (what == 2) {
            // The toggle request was rejected, so the switch goes back to its previous state.
            remindEnabled = !remindEnabled;
            updateRemindState();
        }
    }

    @Override
    protected void onSuccess6(int what, Object obj) {
        // Both tags take the same path: reload the stored plans, save the current switch value on
        // the first one, then reschedule the alarm after that write.
        if (what == 1 || what == 2) {
            MobclickAgent.onEvent(context, "EVENT_NOTIFICATION_MEASURE");
            measurePlanList = PatientRealmDao.init(application).getMeasurePlans(AccountManager.getInstance().getImTargetId());
            // With no stored plan the flag is not saved locally, but the alarm is still
            // rescheduled.
            if (measurePlanList != null && !measurePlanList.isEmpty()) {
                PatientRealmDao.init(application).setMeasurePlanAlert(measurePlanList.first(), remindEnabled);
            }
            ReminderAlarms.scheduleMeasurePlanAlarm(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void loadPlanContent() {
        //没有已保存的方案时使用默认方案
        if (measurePlanList != null && measurePlanList.size() > 0 && measurePlanList.first().getCH_data() != null) {
            titleText.setText(getString(R.string.self_test_plan));
            // The stored plan's content string feeds the grid; both branches set the same title
            // and choice mode and differ only in this source.
            planContent = measurePlanList.first().getCH_data().getCH_measure_plan_content();
            planAdapter = new TreatmentGridAdapter(getActivity(), TreatmentScheduler.buildTreatmentList(planContent), planGrid, 2);
            planGrid.setAdapter(planAdapter);
            // Multiple choice mode lets several grid cells be checked at once.
            planGrid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        } else {
            titleText.setText(getString(R.string.self_test_plan));
            // Default plan: 13 comma-separated entries in the a:b form that
            // TreatmentScheduler.buildTreatmentList parses.
            planContent = "1:1,1:2,2:3,2:4,3:5,3:6,6:1,6:2,6:3,6:4,6:5,6:6,6:7";
            planAdapter = new TreatmentGridAdapter(getActivity(), TreatmentScheduler.buildTreatmentList(planContent), planGrid, 2);
            planGrid.setAdapter(planAdapter);
            planGrid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_plan) {
            toggleContainer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("自测方案");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("自测方案");
    }

    private void toggleContainer() {
        if(expanded){
            planContainer.setVisibility(View.VISIBLE);
            expandIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.testing_up));
            // The scroll to the bottom is posted rather than run directly, so it happens on a
            // later pass of the message loop, after the container made visible above has been laid
            // out.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
            expanded = false;
        }else {
            expandIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.testing_down));
            planContainer.setVisibility(View.GONE);
            expanded = true;
        }
    }

    /**
     * Redraws the text and slider image from remindEnabled; the off branch also logs the
     * close-alert event each time it runs, including on initial load and on reverts.
     */
    private void updateRemindState(){
        if (remindEnabled) {
            remindText.setText(getString(R.string.measure_plan_remind_on));
            remindIcon.setImageResource(R.drawable.slider_open);
        } else {
            remindText.setText(getString(R.string.measure_plan_remind_off));
            MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_PLAN_CLOSE_ALERT");
            remindIcon.setImageResource(R.drawable.slider_close);
        }
    }

}
