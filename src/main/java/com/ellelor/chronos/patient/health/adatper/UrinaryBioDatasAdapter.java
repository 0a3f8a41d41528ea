/*
 * Fills a row of two result slots from one date's list of ExamItemModel. The first element's
 * getCH_jyrq becomes the formatted date, and the blank spacer shows only at the last position.
 * Elements with getCH_jyxmbm 1650 or 1657 fill slot 1 or slot 2. Both slots are emptied and their
 * units hidden first. A slot's unit is shown only when its element has a non-null unit, and status
 * text that ExamDataUtils.isAbnormal flags is bold.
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

public class UrinaryBioDatasAdapter  extends BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> {
    /**
     * Row count from the constructor, compared with the layout position to find the last row; a
     * null list throws on size().
     */
    private  int itemCount=0;
    public UrinaryBioDatasAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data) {
        super(layoutResId, data);

        itemCount=data.size();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArrayList<ExamItemModel> item) {
        View blank=helper.getView(R.id.blank);
        // For example, with two dates itemCount is 2 and only position 1 shows the spacer; both
        // branches are needed because holders are reused.
        if (helper.getLayoutPosition() == itemCount - 1)
            blank.setVisibility(View.VISIBLE);
        else
            blank.setVisibility(View.GONE);

        // An empty inner list throws on get(0), so each date must carry at least one element.
        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));

        // Clear both slots so a row missing one code shows nothing from a previous bind.
        helper.setText(R.id.value_1, "");
        helper.setText(R.id.unit1, "");
        helper.setVisible(R.id.unit1, false);
        helper.setText(R.id.status_1, "");
        helper.setText(R.id.rang_1, "");
        helper.setText(R.id.value_2, "");
        helper.setText(R.id.unit2, "");
        helper.setVisible(R.id.unit2, false);
        helper.setText(R.id.status_2, "");
        helper.setText(R.id.rang_2, "");

        // Elements with the same code overwrite the same slot in list order; any other code is
        // ignored.
        for (int j = 0; j < item.size(); j++) {
            // each exam item code fills its own row
            switch (item.get(j).getCH_jyxmbm()) {
                case 1650:
                    helper.setText(R.id.value_1, item.get(j).getCH_shjg());
                    // A null unit leaves the unit view as cleared above: empty and hidden.
                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit1, true);
                        helper.setText(R.id.unit1, item.get(j).getCH_DW());
                    }
                    helper.setText(R.id.status_1, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_1, item.get(j).getCH_CKZ());

                    TextView textView1 = helper.getView(R.id.status_1);
                    // Both branches set the typeface, since the clearing above touches only text
                    // and unit visibility.
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 1657:
                    helper.setText(R.id.value_2, item.get(j).getCH_shjg());
                    // As for slot 1, a null unit here keeps unit2 empty and hidden.
                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit2, true);
                        helper.setText(R.id.unit2, item.get(j).getCH_DW());
                    }
                    helper.setText(R.id.status_2, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_2, item.get(j).getCH_CKZ());

                    TextView textView2 = helper.getView(R.id.status_2);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;

            }
        }

    }
}
