/*
 * Binds hemorheology rows, each a list of exam items sharing one test date, into two fixed slots.
 * Items with code 1680 fill slot 1 and items with code 979 fill slot 2, each showing value, unit,
 * status and reference range. Items with any other code are ignored.
 */
package com.ellelor.chronos.patient.health.adatper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import java.util.ArrayList;
import java.util.List;

import util.ExamDataUtils;

public class HemorheologyDatasAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>,BaseViewHolder> {

    public HemorheologyDatasAdapter(int layoutResId,@Nullable List<ArrayList<ExamItemModel>> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ArrayList<ExamItemModel> item) {
        // The date comes from the first item, so a row must hold at least one item.
        baseViewHolder.setText(R.id.test_date,ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));
        // All eight slot fields are cleared before the loop, so a recycled row shows nothing left
        // over from a previous date.
        baseViewHolder.setText(R.id.value_1, "");
        baseViewHolder.setText(R.id.unit1, "");
        baseViewHolder.setText(R.id.status_1, "");
        baseViewHolder.setText(R.id.rang_1, "");
        baseViewHolder.setText(R.id.value_2, "");
        baseViewHolder.setText(R.id.unit2, "");
        baseViewHolder.setText(R.id.status_2, "");
        baseViewHolder.setText(R.id.rang_2, "");
        for (int i = 0; i < item.size(); i++) {
            // If a code repeats, the later item overwrites the earlier one. A code absent from the
            // row leaves its slot blank.
            switch (item.get(i).getCH_jyxmbm()){
                case 1680:
                    baseViewHolder.setText(R.id.value_1,item.get(i).getCH_shjg());
                    baseViewHolder.setText(R.id.unit1, item.get(i).getCH_DW());
                    baseViewHolder.setText(R.id.status_1, item.get(i).getCH_jgzt());
                    baseViewHolder.setText(R.id.rang_1, item.get(i).getCH_CKZ());
                    break;

                case 979:
                    baseViewHolder.setText(R.id.value_2,item.get(i).getCH_shjg());
                    baseViewHolder.setText(R.id.unit2, item.get(i).getCH_DW());
                    baseViewHolder.setText(R.id.status_2, item.get(i).getCH_jgzt());
                    baseViewHolder.setText(R.id.rang_2, item.get(i).getCH_CKZ());
                    break;
            }
        }
    }
}
