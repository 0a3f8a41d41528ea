/*
 * Binds one HbA1c exam item per row, showing its formatted date, result, reference value and
 * status text. The status is drawn in bold when ExamDataUtils.isAbnormal reports the status string
 * as abnormal.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import java.util.ArrayList;

import util.ExamDataUtils;

public class HbA1cDataAdapter extends BaseQuickAdapter<ExamItemModel, BaseViewHolder> {

    public HbA1cDataAdapter(int layoutResId, @Nullable ArrayList<ExamItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExamItemModel item) {
        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.getCH_jyrq()));
        helper.setText(R.id.value, item.getCH_shjg());
        helper.setText(R.id.ckz, item.getCH_CKZ());
        TextView textView = helper.getView(R.id.value_status);
        textView.setText(item.getCH_jgzt());

        // Both branches set the typeface, because a recycled row would otherwise stay bold from an
        // earlier abnormal item.
        if (ExamDataUtils.isAbnormal(item.getCH_jgzt())){
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
