/*
 * Shown when the drug delivery application has been approved. It offers two phone-order rows, a
 * link to the policy screen and a back arrow. initViews binds the four clickable views and sends
 * all of them to onClick, which branches on the view id. The title arrow only closes this screen,
 * while the hardware back key first opens MainActivity, so leaving by the key lands on the main
 * screen.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.net.Uri;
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
 * 审核通过界面
 */
public class TaslyAcceptedActivity extends BasicActivity {
    private RelativeLayout rl_commit_order              = null;
    private RelativeLayout rl_commit_voice              = null;
    private ImageView img_include_title_back            = null;
    private TextView txt_include_title_title            = null;
    private RelativeLayout rule_description             = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_tasly_accepted);
        rl_commit_order = (RelativeLayout) findViewById(R.id.rl_commit_order);
        rl_commit_voice = (RelativeLayout) findViewById(R.id.rl_commit_voice);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);

        // The title comes from the shared drug_delivery string, the same title the denied and
        // review screens set.
        txt_include_title_title.setText(getString(R.string.drug_delivery));
        rl_commit_order.setOnClickListener(this);
        rl_commit_voice.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rule_description.setOnClickListener(this);
    }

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
        switch(v.getId()){
            case R.id.img_include_title_back:
                finish();
                break;
            case R.id.rule_description:
                // Hands an intent for PreferentialPolicyActivity to animActivity without finishing
                // this screen, unlike the back-key path.
                intent = new Intent(TaslyAcceptedActivity.this, PreferentialPolicyActivity.class);
                animActivity(intent);
                break;
            case R.id.rl_commit_order:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "400-000-000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.rl_commit_voice:
                // Same dial flow as the order row, but with a separate number and its own intent
                // variable.
                Intent intent1 = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "0000-0000"));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens MainActivity and finishes this screen, and the event is still passed
        // to the superclass afterwards; other keys go straight through.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(this, MainActivity.class);
            animActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
