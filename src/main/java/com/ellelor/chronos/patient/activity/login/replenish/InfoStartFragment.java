/*
 * Shows the title and a start button that moves the host InformationPerfectActivity one page
 * forward with switchPage(true). It offers no back action and stores no input.
 */
package com.ellelor.chronos.patient.activity.login.replenish;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.InformationPerfectActivity;
import com.ellelor.chronos.patient.common.BasicFragment;

public class InfoStartFragment extends BasicFragment {

    private TextView title_txt = null; // 标题文字控件
    private Button start_btn = null; // 开始按钮

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infostart);

        // 隐藏顶部返回按钮
        findViewById(R.id.img_include_title_back).setVisibility(View.INVISIBLE);

        title_txt = (TextView) findViewById(R.id.txt_include_title_title);
        start_btn = (Button) findViewById(R.id.btn_franment_infostart_start);

        // 设置标题
        title_txt.setText(R.string.information_basic);

        start_btn.setOnClickListener(this);
    }

    @Override
    public void logic() {

    }

    @Override
    protected void networkDataBase(int what, int state_code) {

    }

    @Override
    protected void networkResult(int what, Object obj) {

    }

    @Override
    protected void networkError(int what, int error_code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_franment_infostart_start:

                // 开始跳转，切换到第二页
                ((InformationPerfectActivity)getActivity()).switchPage(true);
                break;

            default:
                break;
        }
    }
}
