/*
 * Static policy screen that shows the preferential policy layout under a titled header. Its one
 * interaction is the back arrow, which closes the activity. The data, network and message hooks
 * required by BasicActivity do nothing here.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;

/**
 * 类：PreferentialPolicyActivity
 * 注释：  优惠政策页面
 */
public class PreferentialPolicyActivity extends BasicActivity {

    private TextView txt_include_title_title = null;
    private ImageView img_include_title_back = null;

    /**
     * 初始化界面。作用：用于初始化界面上的控件;
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_preferent_policy);

        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);

        // Sets the shared header title from the policy string resource.
        txt_include_title_title.setText(getString(R.string.policy));

        img_include_title_back.setOnClickListener(this);
    }

    /**
     * 获取点击事件;
     */
    @Override
    public void onClick(View v) {
        // Only the back arrow is registered as a click target, so it is the only id this switch
        // needs.
        switch (v.getId()) {
            case R.id.img_include_title_back: // 返回按钮
                finish();
                break;
        }
    }

    /**
     * 初如化数据;
     */
    @Override
    protected void initData2() {

    }

    /**
     * 网络请求;
     */
    @Override
    protected void onOfflineResult(int what, int state_code) {
    }

    /**
     * 网络请求;
     */
    @Override
    protected void onSuccess2(int what, Object obj) {
    }

    /**
     * 网络请求;
     */
    @Override
    protected void onFailure(int what, int error_code) {
    }

    /**
     * 消息处理;
     */
    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }
}
