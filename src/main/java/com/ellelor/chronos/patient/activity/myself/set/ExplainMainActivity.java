/*
 * Menu screen with two entries. The explain item opens ExplainActivity with TYPE 2, and the
 * blood-pressure item opens ExplainBloodPressureActivity; both use startActivityWithAnim, and this
 * screen stays open beneath them. The title-bar back button finishes it. All three views share
 * onClick, which dispatches on the view id.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

public class ExplainMainActivity extends BasicActivity {
    private RelativeLayout explainItem;
    private RelativeLayout bloodPressureItem;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {

        // Set content view
        setContentView(R.layout.activity_explain_main);

        // Binding UI
        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        ((TextView) findViewById(R.id.txt_include_title_title)).setText(getString(R.string.explain_note));
        explainItem = (RelativeLayout) findViewById(R.id.rl_explain_item);
        explainItem.setOnClickListener(this);
        bloodPressureItem = (RelativeLayout) findViewById(R.id.rl_bloodPressure_item);
        bloodPressureItem.setOnClickListener(this);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int i, int j) {

    }

    @Override
    protected void onFailure(int i, int j) {

    }

    @Override
    protected void onSuccess2(int i, Object obj) {

    }

    @Override
    public void onClick(View v) {
        int key = v.getId();
        switch (key) {
            case R.id.img_include_title_back:
                this.finish();
                break;
            case R.id.rl_explain_item:
                Intent intent = new Intent(ExplainMainActivity.this, ExplainActivity.class);
                // TYPE 2 selects the keyGuidePage branch in ExplainActivity, the same value that
                // startExplain sends.
                intent.putExtra("TYPE", 2);
                startActivityWithAnim(intent);
                break;
            case R.id.rl_bloodPressure_item:
                // Sends no extras, since ExplainBloodPressureActivity reads none from its intent.
                Intent intent2 = new Intent(ExplainMainActivity.this, ExplainBloodPressureActivity.class);

                startActivityWithAnim(intent2);
                break;


        }

    }
}
