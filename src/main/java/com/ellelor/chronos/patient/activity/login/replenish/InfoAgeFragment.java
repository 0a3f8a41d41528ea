/*
 * Lets the user pick an age on a wheel of the strings "1" to "130", starting at 45, and mirrors
 * the chosen value in a text view. Selection callbacks keep select_age current. The next button
 * hands select_age to the host InformationPerfectActivity with setInput_age and then advances. The
 * back button steps back without storing anything. logic reads the gender stored by an earlier
 * step and shows the matching picture, 1 for man and 2 for woman.
 */
package com.ellelor.chronos.patient.activity.login.replenish;

import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.InformationPerfectActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.weiget.WheelView;

import java.util.ArrayList;

public class InfoAgeFragment extends BasicFragment implements WheelView.OnWheelViewListener {

    /**
     * Must lie between MINIMUM_AGE and MAXIMUM_AGE, because initLayout turns it into a wheel index
     * by subtracting 1.
     */
    private final int DEFAULT_AGE = 45; // 默认年龄
    private final int MINIMUM_AGE = 1;  // 可选的最小年龄
    private final int MAXIMUM_AGE = 130; // 可选的最大年龄

    private TextView title_txt = null; // 标题文字控件
    private TextView age_txt = null;   // 目标年龄文字

    private ImageView gender_img = null; // 性别图片

    private WheelView wheel_view = null; // WheelView控件
    private int gender = 0; // 性别
    /**
     * Text sizes given to the wheel: unselected rows use common_size and the centred row uses
     * prominent_size.
     */
    private int common_size = 23; // 滚轮未选中时尺寸
    private int prominent_size = 28; // 滚轮选中时尺寸
    /**
     * Holds the age the next button stores; it starts at DEFAULT_AGE and afterwards changes only
     * in onSelected.
     */
    private int select_age = 0; // 选中的年龄

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infoage);

        // 设置标题
        title_txt = (TextView) findViewById(R.id.txt_include_title_title);
        title_txt.setText(R.string.information_basic);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        gender_img = (ImageView) findViewById(R.id.img_fragment_infoage_gender);

        findViewById(R.id.btn_fragment_infoage_next).setOnClickListener(this);

        // 初始化年龄选择控件
        wheel_view = (WheelView) findViewById(R.id.wv_fragment_infoage);


        // 设置年龄选择滚轮内年龄数字数据
        age_txt = (TextView) findViewById(R.id.txt_fragment_infoage_agenum);
        // Entry i of the list holds the age i+1, giving 130 entries from "1" to "130".
        ArrayList<String> datas = new ArrayList<String>();
        for (int i = MINIMUM_AGE; i <= MAXIMUM_AGE; i++) {
            datas.add(String.valueOf(i));
        }

        wheel_view.setColor("#999999", "#232323");
        wheel_view.setTextSize(common_size, prominent_size);
        wheel_view.setHeight(40);
        wheel_view.setLineColor("#E5E5E5");
        wheel_view.setLinePadding(0);
        wheel_view.setItems(datas);
        // The list starts at age 1, so age 45 sits at index 44.
        wheel_view.setSeletion(DEFAULT_AGE - 1);
        wheel_view.setDrawingCacheBackgroundColor(ContextCompat.getColor(context,R.color.black));

        wheel_view.setOnWheelViewListener(this);

        // The text and select_age are set by hand to match the initial selection, so the stored
        // value is 45 even if no selection callback has fired.
        age_txt.setText(String.valueOf(DEFAULT_AGE));
        select_age = DEFAULT_AGE;
    }

    @Override
    public void logic() {

        gender = ((InformationPerfectActivity)getActivity()).getInput_gender();
        // Codes other than 1 or 2, including the initial 0, leave the picture from the layout
        // unchanged.
        if (1 == gender) {

            // 设置文字图片逻辑
            gender_img.setImageResource(R.mipmap.man);
        } else if (2 == gender) {
            gender_img.setImageResource(R.mipmap.woman);
        }

        is_execute_logic = false;
    }

    @Override
    public void onResume() {
        super.onResume();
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

            // The age is handed over before the page switch, so the host already holds it when
            // switchPage runs.
            case R.id.btn_fragment_infoage_next:
                ((InformationPerfectActivity)getActivity()).setInput_age(select_age);
                ((InformationPerfectActivity)getActivity()).switchPage(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onSelected(View v, int selectedIndex, String item) {

        try {
            // Items are the decimal strings built in initLayout, so parsing normally yields the
            // shown age; any parse failure falls back to 1, the smallest age.
            select_age = Integer.valueOf(item);
        } catch (Exception e) {
            select_age = 1;
        }
        age_txt.setText(String.valueOf(select_age));
    }


}
