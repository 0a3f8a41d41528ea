/*
 * Shows the follow-up part of the treatment plan. updateUI() loads the user's referral and note
 * records from DBDoctorsManager and writes the visit frequency, the next visit date and the extra
 * remarks into text views. It then sets section visibility from what those text views hold. The
 * first pass picks between the has-information and no-information panels, and the second pass
 * hides the top section, the bottom section and the divider when their text is blank. Both passes
 * rely on the views that initLayout() finds, so initLayout() must run first.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.yuntongxun.kitsdk.utils.TextUtil;

import io.realm.RealmResults;

public class MoreFragment extends BasicFragment {
    private RelativeLayout rel_referral_frequency = null;//选择频率
    private RelativeLayout rel_next_time = null;//选择下次复诊时间
    private TextView edit_additional_remarks = null;// 额外备注
    private int select_position = -1;
    private TextView txt_frequency = null;
    private RelativeLayout rel_add_instruction = null;
    private String next_time = "";
    private String last_time = "";
    private TextView txt_next_time = null;
    /**
     * Labels for frequency codes 1 to 3. A code n is shown as frequencys[n - 1].
     */
    private String[] frequencys = new String[]{"每一个月", "每两个月", "每三个月"};
    private RealmResults<TreatmentDateDataModel> treatment_date = null;
    private RealmResults<TreatmentNoteDataModel> treatment_note = null;
    private LinearLayout li_no_information = null;
    private LinearLayout li_has_information = null;
    private View top_layout, bottom_layout, divider_layout;

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_more);
        rel_referral_frequency = (RelativeLayout) findViewById(R.id.rel_referral_frequency);
        rel_next_time = (RelativeLayout) findViewById(R.id.rel_next_time);
        edit_additional_remarks = (TextView) findViewById(R.id.edit_additional_remarks);
        txt_frequency = (TextView) findViewById(R.id.txt_frequency);
        rel_add_instruction = (RelativeLayout) findViewById(R.id.rel_add_instruction);
        txt_next_time = (TextView) findViewById(R.id.txt_next_time);
        li_no_information = (LinearLayout) findViewById(R.id.no_information);
        li_has_information = (LinearLayout) findViewById(R.id.li_has_information);
        top_layout = findViewById(R.id.ll_fragment_more_toplayout);
        bottom_layout = findViewById(R.id.ll_fragment_more_bottomlayout);
        divider_layout = findViewById(R.id.include_fragment_more_divider);
        // The empty-state panel starts hidden until updateUI() finds neither a referral nor a
        // note.
        li_no_information.setVisibility(View.GONE);
    }

    @Override
    public void logic() {
        updateUI();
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
    public void onClick(View view) {

    }

    /**
     * 更新界面
     */
    private void updateUI() {
        treatment_date = DBDoctorsManager.getInstance(app).getReferralByUuid(app.getUser_uuid());
        treatment_note = DBDoctorsManager.getInstance(app).getNoteByUuid(app.getUser_uuid());
        // The information panel shows when at least one of the two queries returns a row. Each
        // result is then filled separately, so a note alone still shows the panel.
        if ((treatment_date != null && treatment_date.size() > 0) || (treatment_note != null && treatment_note.size() > 0)) {
            if (treatment_date != null && treatment_date.size() > 0) {
                TreatmentDateModel moreReferralModel = treatment_date.first().getCH_data();
                // The 1 to 3 bound keeps the array index in range. For example, code 2 reads
                // frequencys[1], "每两个月". Any other code leaves the text view as it was.
                if (moreReferralModel != null && moreReferralModel.getCH_treatment_frequency() > 0 && moreReferralModel.getCH_treatment_frequency() < 4) {
                    LogUtil.ee("hss", "frequency()>0");
                    txt_frequency.setText(frequencys[moreReferralModel.getCH_treatment_frequency() - 1]);
                }
                // An empty next date leaves txt_next_time unchanged, so the check below sees it as
                // blank unless the layout or an earlier call set it.
                if (moreReferralModel != null && !(moreReferralModel.getCH_next_treatment_date().equals(""))) {
                    LogUtil.ee("hss", "！getCH_next_treatment_date().equals(\"\")");
                    txt_next_time.setText(moreReferralModel.getCH_next_treatment_date());
                }
            }
            if (treatment_note != null && treatment_note.size() > 0) {
                TreatmentNoteModel treatmentNoteModel = treatment_note.first().getCH_data();
                if (treatmentNoteModel != null && !treatmentNoteModel.getCH_note().equals("")) {
                    // The remarks view is made visible only here. Without a non-empty note, its
                    // visibility is whatever the layout or an earlier call left.
                    edit_additional_remarks.setVisibility(View.VISIBLE);
                    edit_additional_remarks.setText(treatmentNoteModel.getCH_note());
                }
            }
            li_has_information.setVisibility(View.VISIBLE);
            li_no_information.setVisibility(View.GONE);
        } else {
            li_has_information.setVisibility(View.GONE);
            li_no_information.setVisibility(View.VISIBLE);
        }

        // Visibility goes by the displayed text rather than by the records, and nothing above
        // clears old text, so values from an earlier call still count. The top section shows if
        // either the frequency or the next date is non-blank.
        if (TextUtil.isEmpty(txt_frequency.getText().toString().trim())) {
            if (TextUtil.isEmpty(txt_next_time.getText().toString().trim())) {
                top_layout.setVisibility(View.GONE);
                divider_layout.setVisibility(View.GONE);
            } else {
                top_layout.setVisibility(View.VISIBLE);
                divider_layout.setVisibility(View.VISIBLE);

            }
        } else {

            top_layout.setVisibility(View.VISIBLE);
            divider_layout.setVisibility(View.VISIBLE);
        }
        // Blank remarks hide the bottom section and also the divider, overriding the choice above.
        // So the divider stays visible only when both the top section and the remarks have text.
        // For example, a set frequency with blank remarks gives a visible top section and a hidden
        // divider and bottom section.
        if (TextUtil.isEmpty(edit_additional_remarks.getText().toString().trim())) {
            bottom_layout.setVisibility(View.GONE);
            divider_layout.setVisibility(View.GONE);
        } else {
            bottom_layout.setVisibility(View.VISIBLE);

        }


    }
}
