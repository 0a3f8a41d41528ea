/*
 * Shown while the drug delivery application is under review, and offers only ways out. The title
 * back arrow, the change-info row and the hardware back key each open MainActivity and finish this
 * screen. The policy row opens PreferentialPolicyActivity and keeps this screen underneath. No
 * data is loaded, so the data and message callbacks are empty.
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

/**
 * 审核中界面
 */
public class TastlyReviewActivity extends BasicActivity {
    /**
     * Despite its name, tapping this row leads to MainActivity, not to a drug information form.
     */
    private RelativeLayout li_change_druginfo = null;
    private ImageView img_include_title_back = null;
    private TextView txt_include_title_title = null;
    private RelativeLayout rule_description = null;


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_tastly_review);
        li_change_druginfo = (RelativeLayout) findViewById(R.id.li_change_druginfo);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);

        txt_include_title_title.setText(getString(R.string.drug_delivery));
        li_change_druginfo.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rule_description.setOnClickListener(this);
    }

    /**
     * There is nothing to load; the review screen shows only its static layout content.
     */
    @Override
    protected void initData2() {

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
                // Unlike on the accepted and denied screens, the title arrow here also opens
                // MainActivity before finishing.
                intent = new Intent(this, MainActivity.class);
                animActivity(intent);
                finish();
                break;
            case R.id.rule_description:
                intent = new Intent(TastlyReviewActivity.this, PreferentialPolicyActivity.class);
                animActivity(intent);
                break;
            case R.id.li_change_druginfo:
                intent = new Intent(TastlyReviewActivity.this, MainActivity.class);
                animActivity(intent);
                finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the title arrow, and the event is then still passed to the
        // superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(this, MainActivity.class);
            animActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
