/*
 * Shows the doctor team the user is bound to, or an empty view when no team is bound. initData2
 * subscribes to UserSession's fetchDoctorTeams. onNext puts the main doctor in front of the team
 * list and passes it to showTeamDoctors, which fills a four-column grid. onError shows the empty
 * view only for code 5401. The subscription's Disposable is kept and disposed in onDestroy. The
 * call button opens a confirmation dialog that dials only if CALL_PHONE is already granted.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorsTeamModel;

import app.adapter.DoctorAdapter;

import io.reactivex.Observer;
import app.account2.UserSession;

import io.reactivex.disposables.Disposable;
import io.realm.RealmList;
import io.rong.callkit.R;

public class NewMyBindTeamsActivity extends BasicActivity {
    /**
     * The API error code for a user with no bound doctor; only this code makes the empty view
     * visible.
     */
    private final int errorCodeNoBind = 5401;
    private ScrollView scrollView = null;
    private RecyclerView doctorList = null, secondList = null;
    private TextView teamNameView = null, tipView = null;
    private View emptyView = null;
    private Button callButton = null;

    /**
     * Takes the team name and the uuid passed to DoctorAdapter from the first entry, which onNext
     * makes the main doctor. Any exception is printed and the view is left as it was.
     */
    private void showTeamDoctors(RealmList<NewDoctorInfoModel> doctors) {
        try {
            GridLayoutManager layoutManager;

            if (doctors.size() > 0)
                teamNameView.setText(doctors.get(0).getTeam_name());

            // Four doctors per row.
            layoutManager = new GridLayoutManager(this, 4);
            doctorList.setLayoutManager(layoutManager);
            doctorList.setAdapter(new DoctorAdapter(this, doctors.get(0).getUuid(),doctors));
            doctorList.setFocusable(false);

            // The tip and the second list are hidden whenever a team is shown; only doctorList is
            // filled.
            tipView.setVisibility(View.GONE);
            secondList.setVisibility(View.GONE);

            // Scrolls back to the top after the grid changes height.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_teams);
        findViewById(R.id.lly_include_title_back).setOnClickListener(this);
        TextView title = findViewById(R.id.txt_include_title_title);
        title.setText(R.string.consult_info);

        doctorList = findViewById(R.id.managed_doctors);
        secondList = findViewById(R.id.managed_doctors_second);
        teamNameView = findViewById(R.id.team_name);
        tipView = findViewById(R.id.tv_const_doctor);
        scrollView = findViewById(R.id.teams_scrollview);
        emptyView = findViewById(R.id.ll_empty_no_bind_doctor);
        callButton = findViewById(R.id.btn_call_doctor);

        // This same literal appears in the dialog text and in the tel: URI, so all three must
        // change together.
        callButton.setText("400-0000-000");
        callButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {

        UserSession.INSTANCE.fetchDoctorTeams().subscribe(new Observer<NewDoctorsTeamModel>() {

            @Override
            public void onNext(NewDoctorsTeamModel newDoctorsTeamModel) {
                // Copies the team list into a new RealmList, then inserts the main doctor at index
                // 0. For example, main doctor A with list [B, C] gives [A, B, C], so A fills the
                // first cell.
                RealmList<NewDoctorInfoModel> doctor_list = new RealmList<>(newDoctorsTeamModel.getDoctor_list().toArray(new NewDoctorInfoModel[0]));
                doctor_list.add(0, newDoctorsTeamModel.getMain_doctor());
                showTeamDoctors(doctor_list);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is cast to ApiException to read its code. Other codes make the empty
                // view INVISIBLE, which keeps its layout space.
                if (errorCodeNoBind == ((ApiException)e).getCode()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onDestroy can stop the subscription.
                disposable = d;
            }
        });
    }

    @Override
    protected void onOfflineResult(int type, int result) {

    }

    @Override
    protected void onFailure(int requestId, int errorCode) {

    }

    @Override
    protected void onSuccess2(int requestId, Object response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_include_title_back:
                finish();
                break;
            case R.id.btn_call_doctor:
                new MaterialDialog
                        .Builder(this)
                        .cancelable(false)
                        .content(getString(R.string.is_call, "400-0000-000"))
                        .negativeText(R.string.cancle)
                        .negativeColorRes(R.color.predefine_font_blue)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(R.string.call).
                        positiveColorRes(R.color.predefine_font_important)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Without the permission the dialog just closes; no permission
                                // request is made here.
                                int callPhonePermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
                                if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // ACTION_CALL places the call directly instead of opening the
                                // dialer.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000"));
                                startActivity(intent);
                            }
                        }).show();
                break;
        }
    }
    /**
     * Null until onSubscribe runs.
     */
    Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops later callbacks from touching views after the activity is destroyed.
        if(null != disposable) {
            disposable.dispose();
        }
    }
}
