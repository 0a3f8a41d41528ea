/*
 * Shows one row of seven results per date, where each entry of the data is a list of
 * ExamItemModel. convert formats the first element's getCH_jyrq into the date view and shows the
 * blank spacer only at the last position. It then clears seven fixed value, unit, status and range
 * slots and routes each element into one slot by its getCH_jyxmbm value. Status text that
 * ExamDataUtils.isAbnormal flags is bold. itemCount is set once by the constructor and is the only
 * state convert shares with it.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import java.util.ArrayList;
import java.util.List;

import util.ExamDataUtils;

public class LiverFuncationDatasAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> {
    /**
     * Number of date rows in the list given to the constructor; convert compares layout positions
     * against it to find the last row.
     */
    private  int itemCount=0;
    public LiverFuncationDatasAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data) {
        super(layoutResId, data);

        // Read once at construction, so the spacer follows this count; a null list throws here
        // because size() is called on it.
        itemCount=data.size();
    }

    /**
     * Called for each bound position; every call rewrites all seven slots, so what shows depends
     * only on this item and its position, not on what the holder showed before.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArrayList<ExamItemModel> item) {
        // The whole row takes its date from the first element, so each inner list needs at least
        // one entry; an empty list throws IndexOutOfBoundsException on get(0).
        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));

        View blank=helper.getView(R.id.blank);
        // With three dates itemCount is 3, so only layout position 2 shows the spacer; the else
        // branch is needed because a recycled holder may have shown it for an earlier last row.
        if (helper.getLayoutPosition() == itemCount - 1){
            blank.setVisibility(View.VISIBLE);
        }else{
            blank.setVisibility(View.GONE);
        }

        // Clear all seven slots first, so a reused holder shows nothing for codes this date lacks.
        int[][] slots = {
                {R.id.value_1, R.id.unit1, R.id.status_1, R.id.rang_1},
                {R.id.value_2, R.id.unit2, R.id.status_2, R.id.rang_2},
                {R.id.value_3, R.id.unit3, R.id.status_3, R.id.rang_3},
                {R.id.value_4, R.id.unit4, R.id.status_4, R.id.rang_4},
                {R.id.value_5, R.id.unit5, R.id.status_5, R.id.rang_5},
                {R.id.value_6, R.id.unit6, R.id.status_6, R.id.rang_6},
                {R.id.value_7, R.id.unit7, R.id.status_7, R.id.rang_7}
        };
        // Each slot array is ordered value, unit, status, range, so index 1 is the unit view that
        // gets hidden and index 2 is the status view whose typeface is reset.
        for (int[] slot : slots) {
            helper.setText(slot[0], "");
            helper.setVisible(slot[1], false);
            helper.setText(slot[1], "");
            helper.setText(slot[2], "");
            helper.setText(slot[3], "");
            TextView statusView = helper.getView(slot[2]);
            // Resetting to NORMAL here means a slot with no matching element never keeps bold text
            // from an earlier abnormal row.
            statusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Elements are applied in list order, so if two share a code the later one overwrites the
        // slot; codes not in the switch are skipped and leave their slot blank.
        for (int j = 0; j < item.size(); j++) {
            // each exam item code fills its own row
            switch (item.get(j).getCH_jyxmbm()) {
                // Code 179 goes to slot 1; the cases below repeat the same steps for slots 2 to 7
                // with codes 1605, 176, 216, 178, 185 and 177.
                case 179:
                    helper.setText(R.id.value_1, item.get(j).getCH_shjg());
                    // Only a slot that has a matching element gets its unit shown again, undoing
                    // the hide from the clearing loop.
                    helper.setVisible(R.id.unit1, true);
                    helper.setText(R.id.unit1, item.get(j).getCH_DW());
                    helper.setText(R.id.status_1,item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_1, item.get(j).getCH_CKZ());

                    TextView textView1 = helper.getView(R.id.status_1);
                    // Bold is set only when isAbnormal reports the status string as abnormal;
                    // otherwise the status stays NORMAL.
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 1605:
                    helper.setText(R.id.value_2, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit2, true);
                    helper.setText(R.id.unit2, item.get(j).getCH_DW());
                    helper.setText(R.id.status_2,item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_2, item.get(j).getCH_CKZ());

                    TextView textView2 = helper.getView(R.id.status_2);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 176:
                    helper.setText(R.id.value_3, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit3, true);
                    helper.setText(R.id.unit3, item.get(j).getCH_DW());
                    helper.setText(R.id.status_3, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_3, item.get(j).getCH_CKZ());

                    TextView textView3 = helper.getView(R.id.status_3);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 216:
                    helper.setText(R.id.value_4, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit4, true);
                    helper.setText(R.id.unit4, item.get(j).getCH_DW());
                    helper.setText(R.id.status_4, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_4, item.get(j).getCH_CKZ());

                    TextView textView4 = helper.getView(R.id.status_4);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 178:
                    helper.setText(R.id.value_5, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit5, true);
                    helper.setText(R.id.unit5, item.get(j).getCH_DW());
                    helper.setText(R.id.status_5, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_5, item.get(j).getCH_CKZ());

                    TextView textView5 = helper.getView(R.id.status_5);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 185:
                    helper.setText(R.id.value_6, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit6, true);
                    helper.setText(R.id.unit6, item.get(j).getCH_DW());
                    helper.setText(R.id.status_6, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_6, item.get(j).getCH_CKZ());

                    TextView textView6 = helper.getView(R.id.status_6);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 177:
                    helper.setText(R.id.value_7, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit7, true);
                    helper.setText(R.id.unit7, item.get(j).getCH_DW());
                    helper.setText(R.id.status_7, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_7, item.get(j).getCH_CKZ());

                    TextView textView7 = helper.getView(R.id.status_7);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;

            }
        }
    }

}
