/*
 * Shows a help menu with three entries, all wired in initViews. Back finishes the screen, the
 * blood glucose entry opens QuestionWebViewActivity with a page link and a title, and the shop
 * order entry opens the shop question screen. This screen sends no requests, so its result
 * callbacks are empty.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.diet.base.ConstantKeys;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.shop.ui.activity.ShopQuestionActicity;

import io.rong.callkit.R;

public class QuestionActivity extends BasicActivity {


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_question);

        findViewById(R.id.img_include_back).setOnClickListener(this);
        findViewById(R.id.rl_blood_glucose).setOnClickListener(this);
        findViewById(R.id.rl_shop_order).setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // Sets the status bar color to the main background color when data setup runs.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(getApplicationContext(), R.color.main_background), 0);
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {
    }

    @Override
    protected void onFailure(int what, int arg1) {
    }

    @Override
    protected void onSuccess2(int what, Object data) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_back:
                finish();
                break;

            case R.id.rl_blood_glucose: {
                Intent intent = new Intent(this.context, QuestionWebViewActivity.class);
                // The activity is started through the context field rather than this. The platform
                // needs FLAG_ACTIVITY_NEW_TASK when that context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // QuestionWebViewActivity reads the "link" and "title" extras by these keys.
                intent.putExtra("link", ConstantKeys.keyQuestionPage);
                intent.putExtra("title", getString(R.string.blood_glucose_user_guide));
                this.context.startActivity(intent);
            }
            break;

            case R.id.rl_shop_order:
                startActivity(new Intent(this, ShopQuestionActicity.class));
                break;
        }
    }


}
