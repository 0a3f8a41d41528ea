/*
 * Hosts the doctor and team binding screens in one container and swaps fragments through
 * showFragment. showFragment replaces the current fragment, pushes it on the back stack under its
 * class name, and ignores any switch that comes within 550 ms of the last one. The "type" extra
 * picks the first screen. After that, fragments move on by calling the public show* and start*
 * methods, and they read the shared display id, doctor uuid and team lists through the getters.
 * The back key pops one screen or closes the activity from the first one, and bindSuccess ends the
 * flow with RESULT_OK.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.altezo.DoctorListFragment;
import app.altezo.DisplayIdBindFragment;
import app.altezo.TeamDetailFragment;
import app.altezo.TeamListFragment;
import app.altezo.TeamSelectFragment;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;

import java.util.ArrayList;

public class AlteZoActivity extends BasicActivity {
    public static String INTENT_TYPE = "intent_type";

    /**
     * These keys are read only in the "bind_access" branch of initData2: the doctor list is passed
     * on under "data", and the uuid and display id replace attachData and displayId.
     */
    public static String INTENT_DOCTORS = "intent_doctors";
    public static String INTENT_DOCTOR_UUID = "intent_doctor_uuid";
    public static String INTENT_DOCTOR_DISPLAYID = "intent_doctor_displayid";
    /**
     * Minimum gap in milliseconds between two fragment switches; showFragment enforces it.
     */
    private final long minInterval = 550;
    private long lastSwitchTime = 0;
    private FragmentManager fragmentManager = null;
    private FragmentTransaction transaction = null;
    private ArrayList<HospitalTeamModel> teamModels = null;
    /**
     * Doctor uuid returned by both getDoctorId and getDoctor_id. It starts as the "attach" extra
     * and is later replaced by the "bind_access" extras, showDoctorList or startBindSuccess.
     */
    private String attachData = null;
    //大夫display id
    private String displayId = null;

    //大夫团队列表
    private TeamListFragment teamFragment = null;
    //团队绑定（输入display id）
    private DisplayIdBindFragment bindCodeFragment = null;
    //团队内部大夫绑定列表
    private DoctorListFragment bindAccessFragment = null;
    //团队列表--选择提交资料发送大夫信息用
    private TeamSelectFragment teamListFragment = null;
    //大夫详情
    private TeamDetailFragment doctorInfoFragment = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.layout_activity_bind_team);
    }

    @Override
    protected void initData2() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String type = intent.getStringExtra("type");

        //更新团队科室列表
        teamModels = intent.getParcelableArrayListExtra("data");
        attachData = intent.getStringExtra("attach");
        displayId = intent.getStringExtra("display_id");

        fragmentManager = getSupportFragmentManager();

        // "doctor_info" hands the whole extras bundle to the detail fragment as its arguments, so
        // that fragment reads the same keys the caller put in the intent.
        if ("doctor_info".equals(type)) {
            doctorInfoFragment = new TeamDetailFragment();
            doctorInfoFragment.setArguments(bundle);
            showFragment(doctorInfoFragment);
        } else if ("bind_code".equals(type)) {
            bindCodeFragment = new DisplayIdBindFragment();
            showFragment(bindCodeFragment);
        } else if ("bind_access".equals(type)) {
            //团队绑定医生
            attachData = intent.getStringExtra(INTENT_DOCTOR_UUID);
            displayId = intent.getStringExtra(INTENT_DOCTOR_DISPLAYID);
            // Puts the doctor list into the extras bundle under "data" before the bundle becomes
            // the list fragment's arguments.
            bundle.putSerializable("data", intent.getSerializableExtra(INTENT_DOCTORS));
            bindAccessFragment = new DoctorListFragment();
            bindAccessFragment.setArguments(bundle);
            showFragment(bindAccessFragment);
        } else {
            //团队科室列表
            teamFragment = new TeamListFragment();
            showFragment(teamFragment);
        }

    }

    @Override
    protected void onOfflineResult(int requestCode, int id) {

    }

    @Override
    protected void onFailure(int requestCode, int id) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object object) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first fragment is also on the back stack, so a count of 1 means only the starting
        // screen remains. Popping it would empty the container, so back closes the activity
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        // Keys other than back are reported as unhandled and are not passed on to the superclass.
        return false;
    }

    /**
     * A null fragment, or a call that comes too soon after the last switch, is dropped without any
     * signal to the caller.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null)
            return;

        long currentTime = System.currentTimeMillis();
        // Example: after a switch at 1000 ms, a call at 1400 ms (gap 400) returns here, while one
        // at 1600 ms (gap 600) goes ahead.
        if (currentTime - lastSwitchTime < minInterval) {
            return;
        }

        lastSwitchTime = System.currentTimeMillis();

        // The class name is both the fragment tag and the back-stack name, so two screens of the
        // same class share one tag.
        String tag = fragment.getClass().getName();

        transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_out);
        transaction.replace(R.id.bind_activity_content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public String getDoctor_display_id() {
        return displayId;
    }

    public String getDoctorId() {
        return attachData;
    }

    public ArrayList<HospitalTeamModel> getOtherTeams() {
        return teamModels;
    }

    public void setOtherTeams(ArrayList<HospitalTeamModel> list) {
        teamModels = list;
    }

    /**
     * Reuses the cached list fragment if there is one and gives it the new arguments. It also
     * stores the bundle's display id and the given uuid for the getters.
     */
    public void showDoctorList(Bundle bundle, String attribute) {
        if (bundle == null)
            return;

        displayId = bundle.getString("display_id");
        attachData = attribute;
        if (bindAccessFragment == null)
            bindAccessFragment = new DoctorListFragment();

        bindAccessFragment.setArguments(bundle);
        showFragment(bindAccessFragment);
    }

    /**
     * Reuses the cached detail fragment the same way, but leaves displayId and attachData
     * unchanged.
     */
    public void showTeamDetail(Bundle bundle) {
        if (bundle == null)
            return;

        if (doctorInfoFragment == null)
            doctorInfoFragment = new TeamDetailFragment();

        doctorInfoFragment.setArguments(bundle);
        showFragment(doctorInfoFragment);
    }

    public void showTeamSelect() {
        if (teamListFragment == null)
            teamListFragment = new TeamSelectFragment();

        showFragment(teamListFragment);
    }

    public void showDisplayIdBind() {
        if (bindCodeFragment == null)
            bindCodeFragment = new DisplayIdBindFragment();

        showFragment(bindCodeFragment);
    }

    // The QR-code bind flow: scan or type a doctor's id, see the team, then pick its nurse team.
    private ArrayList<com.ellelor.chronos.patient.model.main.HospitalTeamModel> nurseTeams = null;

    /**
     * Unlike the show* methods, which reuse cached fragments, each start* method builds a new
     * fragment on every call.
     */
    public void startQRCode() {
        showFragment(new QRCodeBindFragment());
    }

    public void startDisplayMember(Bundle bundle) {
        Fragment fragment = new DisplayTeamMemberFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    /** The doctor is bound: remembers the doctor for the nurse-team step and shows the team. */
    public void startBindSuccess(Bundle bundle, String doctorUuid) {
        attachData = doctorUuid;
        displayId = bundle.getString("display_id");
        Fragment fragment = new AlteZoSuccessFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    public void startNurseBind() {
        showFragment(new NurseTeamDemonstrateFragment());
    }

    /**
     * Ends the whole flow; RESULT_OK tells the starting activity that binding finished.
     */
    public void bindSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns the same value as getDoctorId.
     */
    public String getDoctor_id() {
        return attachData;
    }

    public ArrayList<com.ellelor.chronos.patient.model.main.HospitalTeamModel> getNurse_teams() {
        return nurseTeams;
    }

    /**
     * Nurse teams are kept apart from teamModels and use the HospitalTeamModel class from the
     * other model package.
     */
    public void setNurse_teams(ArrayList<com.ellelor.chronos.patient.model.main.HospitalTeamModel> teams) {
        nurseTeams = teams;
    }
}
