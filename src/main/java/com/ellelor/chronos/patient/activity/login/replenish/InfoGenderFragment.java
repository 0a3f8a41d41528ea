/*
 * Lets the user tap a man or woman area. The choice is highlighted and stored in the host
 * InformationPerfectActivity as 1 or 2, and then the page advances. The age and height pages read
 * these codes back to pick their pictures and their default height. The back button steps to the
 * previous page without storing a choice.
 */
package com.ellelor.chronos.patient.activity.login.replenish;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.InformationPerfectActivity;
import com.ellelor.chronos.patient.common.BasicFragment;

/**
 * 性别界面
 */

public class InfoGenderFragment extends BasicFragment {

    private TextView title_txt = null; // 标题文字

    private TextView man_txt = null; // 男生文字
    private TextView woman_txt = null; // 女生文字

    private ImageView man_img = null; // 男生图片
    private ImageView woman_img = null; // 女生图片

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infogender);

        // 设置标题
        title_txt = (TextView) findViewById(R.id.txt_include_title_title);
        title_txt.setText(R.string.information_basic);

        man_txt = (TextView) findViewById(R.id.txt_fragment_infogender_man);
        woman_txt = (TextView) findViewById(R.id.txt_fragment_infogender_woman);
        man_img = (ImageView) findViewById(R.id.img_fragment_infogender_man);
        woman_img = (ImageView) findViewById(R.id.img_fragment_infogender_woman);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        // The whole row layouts take the taps, not just the pictures or texts inside them.
        findViewById(R.id.ll_fragment_infogender_manlayout).setOnClickListener(this);
        findViewById(R.id.ll_fragment_infogender_womanlayout).setOnClickListener(this);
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
            // 返回事件
            case R.id.img_include_title_back:
                ((InformationPerfectActivity)getActivity()).switchPage(false);
                break;

            // 点击了男生选项
            case R.id.ll_fragment_infogender_manlayout:
                // Code 1 means man here and in every page that reads getInput_gender.
                changeGender(1);
                ((InformationPerfectActivity)getActivity()).setInput_gender(1);
                ((InformationPerfectActivity)getActivity()).switchPage(true);
                break;

            // 点击了女的选项
            case R.id.ll_fragment_infogender_womanlayout:
                changeGender(2);
                ((InformationPerfectActivity)getActivity()).setInput_gender(2);
                ((InformationPerfectActivity)getActivity()).switchPage(true);
                break;

            default:
                break;
        }
    }

    /**
     * Resets both options to their plain backgrounds and unselected text, then highlights only the
     * option matching gender; 1 is man, 2 is woman, and any other value leaves both plain.
     */
    private void changeGender(int gender) {
        man_img.setBackgroundResource(R.drawable.man_bg); // 设置男生选项的图片
        woman_img.setBackgroundResource(R.drawable.woman_bg); // 设置女生选项的图片
        man_txt.setSelected(false); // 设置男生选项的文本的选择模式
        woman_txt.setSelected(false); // 设置女生选项的文本的选择模式

        if (1 == gender) {
            man_txt.setSelected(true);
            man_img.setBackgroundResource(R.mipmap.man_select);
        } else if (2 == gender) {
            woman_txt.setSelected(true);
            woman_img.setBackgroundResource(R.mipmap.woman_select);
        }
    }
}
