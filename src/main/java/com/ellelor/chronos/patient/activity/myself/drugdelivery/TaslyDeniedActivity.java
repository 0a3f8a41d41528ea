/*
 * Shown when the drug delivery application was rejected. It displays the stored reject reason and
 * lets the user reopen the application form, view the policy or leave. initViews binds the views
 * and routes their clicks to onClick. initData2 reads the current user's audit record from the
 * local Realm database and fills in the reason text. Reopening the form through
 * DrugDeliveryActivity finishes this screen, and the hardware back key goes to MainActivity.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;

import io.realm.RealmResults;

/**
 * 未通过界面
 */
public class TaslyDeniedActivity extends BasicActivity {
    private RelativeLayout li_change_druginfo = null;
    private ImageView img_include_title_back = null;
    private TextView txt_include_title_title = null;
    /**
     * Holds the notice_denied text followed by the reject reason, and keeps its layout text when
     * no audit record exists.
     */
    private TextView txt_reject_reason = null;
    private RelativeLayout rule_description = null;


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_tasly_denied);
        li_change_druginfo = (RelativeLayout) findViewById(R.id.li_change_druginfo);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        txt_reject_reason = (TextView) findViewById(R.id.txt_reject_reason);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);

        txt_include_title_title.setText(getString(R.string.drug_delivery));
        li_change_druginfo.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rule_description.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        //显示拒绝原因
        RealmResults<AuditStatusModel> tastlyAuditStatus = DBDoctorsManager.getInstance(app).getTaslyAudit(app.getUser_uuid());
        // The reason is written only when the query returned a result with at least one record and
        // a non-null first element; otherwise the view is left as it is. For example, a user with
        // no stored audit row sees no reason at all.
        if(tastlyAuditStatus!=null && tastlyAuditStatus.size()>0 && tastlyAuditStatus.first()!=null){
            txt_reject_reason.setText(getString(R.string.notice_denied)+tastlyAuditStatus.first().getCH_reject_reason());
        }
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {

    }

    @Override
    protected void onSuccess2(int what, Object obj) {

    }

    @Override
    protected void onFailure(int what, int error_code) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_include_title_back:
                finish();
                break;
            case R.id.rule_description:
                intent = new Intent(TaslyDeniedActivity.this, PreferentialPolicyActivity.class);
                animActivity(intent);
                break;
            case R.id.li_change_druginfo:
                // Returns to the application form and finishes this screen, so back from the form
                // does not come back to this rejected-state screen.
                intent = new Intent(TaslyDeniedActivity.this, DrugDeliveryActivity.class);
                animActivity(intent);
                finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As on the other status screens, back opens MainActivity rather than returning to the
        // previous screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(this, MainActivity.class);
            animActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
