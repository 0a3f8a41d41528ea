/*
 * Entry screen for the delivery feature: it shows the rules and a consent checkbox, and forwards
 * the user to DrugDeliveryActivity only while that box is ticked. The box starts ticked, and a tap
 * on the whole consent row toggles it. initData2 captures the caller's from_which_activity extra,
 * and both forward paths pass it on unchanged when it is present. The protocol text link opens
 * TastlyRuleDescriptionActivity without checking the box, and the title back arrow closes the
 * screen.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.util.LogUtil;

/**
 * @描述     慢速通相关页面
 */

public class DrugDeliveryHomeActivity extends BasicActivity {

    private RelativeLayout rel_apply = null;
    private TextView txt_include_title_title = null;
    private RelativeLayout rule_description = null;
    private ImageView img_include_title_back = null;
    // 请仔细阅读慢病健康之旅规则说明和声明并同意协议的点击事件
    private CheckBox protocol_chk = null;
    private ScrollView scroll_view = null;
    /**
     * Holds the caller's from_which_activity extra; it is null when the launching intent had none,
     * which is why the forward paths check it before copying.
     */
    private String get_intent = "";
    private TextView  txt_tastly_protocol = null;
    /**
     * 初始化界面。作用：用于初始化界面上的控件;
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_drug_delivery_home);
        rel_apply = (RelativeLayout) findViewById(R.id.rel_apply);
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        protocol_chk = (CheckBox) findViewById(R.id.chk_login_protecol);
        scroll_view = (ScrollView) findViewById(R.id.scrollView);
        txt_tastly_protocol = (TextView) findViewById(R.id.txt_tastly_protocol);

        findViewById(R.id.ll_login_protocol).setOnClickListener(this);
        // Starts ticked, so a user who never touches the consent row can proceed straight away.
        protocol_chk.setChecked(true);
        rel_apply.setOnClickListener(this);
        txt_include_title_title.setText(getString(R.string.drug_delivery));
        rule_description.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        txt_tastly_protocol.setOnClickListener(this);
    }

    /**
     * 获取数据;
     */
    @Override
    protected void initData2() {
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        get_intent = getIntent().getStringExtra("from_which_activity");
        LogUtil.ee("hss","get_intent=="+get_intent);
    }

    /**
     * 获取点击事件;*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule_description:
            {
                // Same forward as the apply button, but when consent is missing this path also
                // scrolls the ScrollView to its bottom after the toast.
                if (protocol_chk.isChecked()) {
                    Intent intent = new Intent(DrugDeliveryHomeActivity.this, DrugDeliveryActivity.class);
                    // The next screen receives the key only when the caller supplied it.
                    if(get_intent!=null){
                        intent.putExtra("from_which_activity",get_intent);
                    }
                    animActivity(intent);
                } else {
                    showToastRes(R.string.error_tastly_protocol);
                    scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                }
                break;
            }
            case R.id.img_include_title_back: // 返回按钮
                finish();
                break;
            case R.id.rel_apply: // 申请按钮
            {
                if (protocol_chk.isChecked()) {
                    Intent intent = new Intent(DrugDeliveryHomeActivity.this, DrugDeliveryActivity.class);
                    if(get_intent!=null){
                        intent.putExtra("from_which_activity",get_intent);
                    }
                    animActivity(intent);
                } else {
                    // Unlike the rules path, missing consent here only shows the toast and does
                    // not scroll.
                    showToastRes(R.string.error_tastly_protocol);
                }
            }
                break;
            case R.id.txt_tastly_protocol: //协议
            {
                // Opens the protocol text whatever the checkbox state, so the user can read it
                // before agreeing.
                Intent intent1 = new Intent(DrugDeliveryHomeActivity.this, TastlyRuleDescriptionActivity.class);
                animActivity(intent1);
                break;
            }
            case R.id.ll_login_protocol: // 请仔细阅读慢病健康之旅规则说明和声明并同意协议的点击事件
                // The flip is done by hand on the row's click, so a tap anywhere on the row
                // changes the box.
                if (protocol_chk.isChecked()) {
                    protocol_chk.setChecked(false);
                } else {
                    protocol_chk.setChecked(true);
                }
                break;
        }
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
