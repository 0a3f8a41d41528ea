/*
 * Binds each date's list of ExamItemModel into a row with three result slots. The first element
 * supplies the formatted date, and only the last position shows the blank spacer. Elements whose
 * getCH_jyxmbm is 175, 778 or 183 fill slots 1, 2 and 3. Each slot is emptied before any filling,
 * and its status text is bold when ExamDataUtils.isAbnormal flags it. The row count set by the
 * constructor is the only state shared with convert.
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

public class RenalFunctionDatasAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> {
    /**
     * Size of the list given to the constructor, used to spot the last row.
     */
    private  int itemCount=0;
    public RenalFunctionDatasAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data) {
        super(layoutResId, data);

        // Read only once; a null list throws here because size() is called on it.
        itemCount=data.size();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArrayList<ExamItemModel> item) {
        View blank=helper.getView(R.id.blank);
        // Only layout position itemCount - 1 shows the spacer, for example position 4 of five
        // rows; every other bind hides it so a recycled holder drops it.
        if (helper.getLayoutPosition() == itemCount - 1){
            blank.setVisibility(View.VISIBLE);
        }else{
            blank.setVisibility(View.GONE);
        }


        // get(0) needs a non-empty inner list; the first element's date stands for the whole row.
        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));

        // Slots are cleared first so that a reused holder does not show a previous row's values.
        helper.setText(R.id.value_1, "").setText(R.id.unit1, "").setText(R.id.status_1, "").setText(R.id.rang_1, "").setVisible(R.id.unit1, false);
        // BaseViewHolder setters return the holder, so each slot is cleared in one chain like slot
        // 1 above, with its unit hidden until a matching element shows it again.
        helper.setText(R.id.value_2, "").setText(R.id.unit2, "").setText(R.id.status_2, "").setText(R.id.rang_2, "").setVisible(R.id.unit2, false);
        helper.setText(R.id.value_3, "").setText(R.id.unit3, "").setText(R.id.status_3, "").setText(R.id.rang_3, "").setVisible(R.id.unit3, false);

        // In list order, a later element with the same code overwrites the same slot, and codes
        // not in the switch leave their slot empty.
        for (int j = 0; j < item.size(); j++) {
            // each exam item code fills its own row
            switch (item.get(j).getCH_jyxmbm()) {
                case 175:
                    helper.setText(R.id.value_1, item.get(j).getCH_shjg());
                    // The unit view is made visible again only for a slot that was matched.
                    helper.setVisible(R.id.unit1, true);
                    helper.setText(R.id.unit1, item.get(j).getCH_DW());
                    helper.setText(R.id.status_1, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_1, item.get(j).getCH_CKZ());

                    TextView textView1 = helper.getView(R.id.status_1);
                    // The typeface is set in both branches because the clearing chains above reset
                    // text and unit visibility only, not the bold style.
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 778:
                    helper.setText(R.id.value_2, item.get(j).getCH_shjg());
                    helper.setVisible(R.id.unit2, true);
                    helper.setText(R.id.unit2, item.get(j).getCH_DW());
                    helper.setText(R.id.status_2, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_2, item.get(j).getCH_CKZ());

                    TextView textView2 = helper.getView(R.id.status_2);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 183:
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

            }
        }
    }
}
