/*
 * Shows a doctor's profile card for the doctor id passed as the "data" extra. The locally stored
 * copy is shown first, and a network fetch then rebinds the same views. initViews inflates a list
 * header, which holds the introduction and title-tag views, and wires the click targets. initData2
 * loads and binds the data and hides the order controls when the "type" extra is true. onClick
 * opens phone ordering with the same id, or, for chat, passes IM tracking and an audio-permission
 * check before finishing. A missing id, a null response body or a failed request closes the
 * screen.
 */
package com.ellelor.chronos.patient.activity.inquiry;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountManager;
import app.chat.IMManager;
import app.image.GlideImageLoader;
import app.net.NetManager;
import app.permission.PermissionManager;
import app.tracking.TrackingHub;
import app.util2.ViewUtil;

import com.ellelor.chronos.patient.activity.order.PhoneOrderActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel;

import dao.PatientRealmDao;

import common.EmptyStateAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.rong.callkit.R;

/**
 * 查看医生信息
 */
public class DoctorInfoActivity extends BasicActivity {

    private final int layoutMode = 4;
    private TextView titleView = null;
    private ListView listView = null;
    private TextView nameView = null;
    private TextView introView = null;
    private ImageView headerImage = null;
    private TextView hospitalView = null;
    private TextView departmentView = null;
    private TextView skillView = null;
    private TextView titleTagView = null;
    private TextView extraView = null;
    /**
     * Holds the locally stored copy only; the network result is bound directly and is not kept
     * here.
     */
    private NewDoctorInfoRyModel doctorInfo = null;
    /**
     * True when the caller passes "type" as true; it hides the phone-order control and the bottom
     * bar.
     */
    private boolean isReadOnly = false;
    /**
     * Kept so initViews and initData2 can reach views inside the header after it is attached;
     * createHeaderView must run before either of them uses it.
     */
    private View headerView = null;


    //生成listview的头部布局
    private View createHeaderView() {
        // Inflated with no parent; the ListView supplies layout params when the view is added as a
        // header.
        headerView = getLayoutInflater().inflate(R.layout.activity_doctor_info_header, null, false);
        introView = headerView.findViewById(R.id.txt_doctor_intro);
        nameView = headerView.findViewById(R.id.txt_doctor_name);
        headerImage = headerView.findViewById(R.id.img_doctor_header);
        hospitalView = headerView.findViewById(R.id.txt_doctor_hospital);
        departmentView = headerView.findViewById(R.id.txt_doctor_department);
        skillView = headerView.findViewById(R.id.txt_doctor_skill);
        titleTagView = headerView.findViewById(R.id.txt_doctor_title);
        extraView = headerView.findViewById(R.id.txt_doctor_extra);
        return headerView;
    }


    /**
     * Returns without change on null, so both a local miss and a response without data leave the
     * current views as they are. Card views are found through the activity, and header views
     * through the fields set in createHeaderView.
     */
    private void bindDoctor(NewDoctorInfoRyModel doctorInfo) {
        if (doctorInfo == null) {
            return;
        }

        ViewUtil.setTrimmedText(titleTagView, doctorInfo.getTitle());
        TextView tvPatientMainDoctor = findViewById(R.id.tv_dialog_card_hospital);
        String mainDoctorMobile = ((AccountManager.getInstance().getMyInfo() != null)) ? AccountManager.getInstance().getMyInfo().getCH_main_doctor() : "";
        // The badge appears only for doctors flagged as master. INVISIBLE rather than GONE keeps
        // its space, so the card layout does not shift.
        if (doctorInfo.isIs_master()) {
            tvPatientMainDoctor.setBackgroundResource(R.drawable.data_plate_yellow);
            tvPatientMainDoctor.setVisibility(View.VISIBLE);
            tvPatientMainDoctor.setText(R.string.label_main_doctor);
        } else {
            tvPatientMainDoctor.setVisibility(View.INVISIBLE);
        }

        ViewUtil.setTrimmedText((TextView) findViewById(R.id.tv_dialog_card_doc_name), doctorInfo.getName());
        ViewUtil.setTrimmedText((TextView) findViewById(R.id.tv_dialog_card_doc_hospital), doctorInfo.getHospital());
        ViewUtil.setTrimmedText((TextView) findViewById(R.id.tv_dialog_card_doc_office), doctorInfo.getDepartment());
        ViewUtil.setTrimmedText((TextView) findViewById(R.id.tv_dialog_card_doc_speciality), doctorInfo.getSkill());
        ViewUtil.setTrimmedText(introView, doctorInfo.getIntroduction());
        // Only the exact string "male" selects the male placeholder; any other value, including
        // null, selects the female one.
        int headerDm = "male".equals(doctorInfo.getSex()) ? R.mipmap.doctor_default_man : R.mipmap.doctor_default_woman;
        GlideImageLoader.getInstance().loadCircleHeader((ImageView) findViewById(R.id.iv_card_doc_img), doctorInfo.getPhoto(), headerDm);

    }


    @Override
    public void onHandleMessage(int whichRequest, int arg1, int arg2, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_doctor_info);
        titleView = findViewById(R.id.txt_include_title_title);
        titleView.setText(R.string.label_contract_info);
        findViewById(R.id.lay_include_title_goback).setOnClickListener(this);
        listView = findViewById(R.id.frag_doctor_info_list);
        //添加head
        listView.addHeaderView(createHeaderView());
        listView.setAdapter(new EmptyStateAdapter(context));
        //绑定聊天按钮
        findViewById(R.id.lay_doctor_info_bottom_chat).setOnClickListener(this);
        headerView.findViewById(R.id.lay_dialog_card_tv_tel).setOnClickListener(this);
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        String doctorId = intent.getStringExtra("data");
        // With no id there is nothing to show or fetch.
        if (TextUtils.isEmpty(doctorId)) {
            finish();
            return;
        }
        // The stored copy fills the card immediately, before the network answer arrives.
        doctorInfo = PatientRealmDao.getInstance().getRyDoctorInfo(doctorId);
        bindDoctor(doctorInfo);

        isReadOnly = intent.getBooleanExtra("type", false);
        if (isReadOnly) {
            View dialog = headerView.findViewById(R.id.lay_dialog_card_tv_tel);
            dialog.setVisibility(View.GONE);
            findViewById(R.id.lay_doctor_info_bottom).setVisibility(View.GONE);
        }

        //从网络中获取最新医生信息
        NetManager.getInstance(this).getTagService().getDoctorInfo(doctorId, "ry").enqueue(new Callback<NewBasicModel<NewDoctorInfoRyModel>>() {
            @Override
            public void onResponse(Call<NewBasicModel<NewDoctorInfoRyModel>> call, Response<NewBasicModel<NewDoctorInfoRyModel>> response) {
                NewBasicModel<NewDoctorInfoRyModel> body = response.body();
                // A null body, as with an error status or no content, closes the screen.
                if (body == null) {
                    finish();
                    return;
                }
                if (body.getCode() != 200) {
                    finish();
                }
                NewDoctorInfoRyModel ryModel = body.getData();
                bindDoctor(ryModel);
            }

            @Override
            public void onFailure(Call<NewBasicModel<NewDoctorInfoRyModel>> call, Throwable t) {
                // A network or parsing failure also closes the screen.
                finish();
            }
        });
    }

    @Override
    protected void onOfflineResult(int whichRequest, int nowAction) {

    }

    @Override
    protected void onFailure(int whichRequest, int nowAction) {

    }

    @Override
    protected void onSuccess2(int whichRequest, Object response) {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.lay_include_title_goback) {
            finish();
        } else if (id == R.id.lay_dialog_card_tv_tel) {
            // Forwards the same doctor id that opened this screen, under PhoneOrderActivity's
            // EXTRA_ADD key.
            startActivity(new Intent(this, PhoneOrderActivity.class).putExtra(PhoneOrderActivity.EXTRA_ADD, getIntent().getStringExtra("data")));
        } else if (id == R.id.lay_doctor_info_bottom_chat) {
            // The chat path stops silently unless IMManager reports this activity as tracked. It
            // then asks for audio permission with code 103; if permission is not yet granted, the
            // flow continues in onRequestPermissionsResult.
            if (!IMManager.getInstance().isActivityTracked(DoctorInfoActivity.this)) {
                return;
            }
            if (!PermissionManager.checkAudioPermission(DoctorInfoActivity.this, 103)) {
                return;
            }
            // Permission was already held: the start is recorded through TrackingHub and the
            // screen closes.
            TrackingHub.INSTANCE.trackActivityStart(DoctorInfoActivity.this);

            finish();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 103 matches the audio request made in onClick. The chat flow resumes only when the
        // handler reports a grant; other codes go to the base class.
        if (requestCode == 103) {
            if (! PermissionManager.handlePermissionResult(grantResults, DoctorInfoActivity.this, requestCode)) {
                return;
            }
            // The resumed path records the start through IMManager, not TrackingHub as in onClick.
            IMManager.getInstance().trackActivityStart(DoctorInfoActivity.this);

            finish();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
}
