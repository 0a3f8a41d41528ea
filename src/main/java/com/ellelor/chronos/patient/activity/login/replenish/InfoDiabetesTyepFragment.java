/*
 * Asks which diabetes type applies, with the three radio buttons coded 1, 2 and 3. logic checks
 * the button that matches the type the host InformationPerfectActivity already holds, so
 * revisiting the page shows the earlier answer. Tapping a button stores its code with
 * setInput_diabetes_type and advances at once. It then leaves only that button checked. The title
 * back button steps back without storing anything.
 */
package com.ellelor.chronos.patient.activity.login.replenish;

import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.InformationPerfectActivity;
import com.ellelor.chronos.patient.common.BasicFragment;

public class InfoDiabetesTyepFragment extends BasicFragment {

    /**
     * Buttons for codes 1, 2 and 3; changeType and logic keep at most one of them checked.
     */
    private RadioButton one_rdo = null;
    private RadioButton two_rdo = null;
    private RadioButton other_rdo = null;
    private TextView title_txt = null; // 标题文字控件

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infodiabetestype);

        // 设置标题
        title_txt = (TextView) findViewById(R.id.txt_include_title_title);
        title_txt.setText(R.string.information_basic);

        one_rdo = (RadioButton) findViewById(R.id.rdo_fragment_infodiabetestype_onetype);
        two_rdo = (RadioButton) findViewById(R.id.rdo_fragment_infodiabetestype_twotype);
        other_rdo = (RadioButton) findViewById(R.id.rdo_fragment_infodiabetestype_othertype);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        one_rdo.setOnClickListener(this);
        two_rdo.setOnClickListener(this);
        other_rdo.setOnClickListener(this);
    }

    @Override
    public void logic() {
        int diabetes_type = ((InformationPerfectActivity)getActivity()).getInput_diabetes_type();
        // Any stored value outside 1 to 3, such as 0 before a choice is made, leaves all three
        // unchecked.
        one_rdo.setChecked(diabetes_type == 1); two_rdo.setChecked(diabetes_type == 2); other_rdo.setChecked(diabetes_type == 3); // shows the kept choice; storing and advancing is the buttons' job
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
            case R.id.img_include_title_back:
                ((InformationPerfectActivity)getActivity()).switchPage(false);
                break;

            case R.id.rdo_fragment_infodiabetestype_onetype: // 一型糖尿病选择事件
                changeType(1);
                break;

            case R.id.rdo_fragment_infodiabetestype_twotype: // 二型糖尿病选择事件
                changeType(2);
                break;

            case R.id.rdo_fragment_infodiabetestype_othertype: // 其他型糖尿病选择事件
                changeType(3);
                break;

            default:
                break;
        }
    }

    /**
     * Each radio button calls this with its code; the page has no separate next button, so
     * choosing an answer is also what moves on.
     */
    private void changeType(int diabetes_type) {
        ((InformationPerfectActivity)getActivity()).setInput_diabetes_type(diabetes_type);
        ((InformationPerfectActivity)getActivity()).switchPage(true);

        // Clearing all three first leaves exactly one checked afterwards; a code outside 1 to 3
        // leaves none checked.
        one_rdo.setChecked(false);
        two_rdo.setChecked(false);
        other_rdo.setChecked(false);

        switch(diabetes_type) {
            case 1:
                one_rdo.setChecked(true);
                break;

            case 2:
                two_rdo.setChecked(true);
                break;

            case 3:
                other_rdo.setChecked(true);
                break;

            default:
                break;
        }
    }

}
