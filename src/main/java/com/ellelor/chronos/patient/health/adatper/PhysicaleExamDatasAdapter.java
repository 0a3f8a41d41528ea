/*
 * Shows one row of body measurements per BodyByDateModel: the formatted test date, six measurement
 * texts, unit labels for the four that have them, and a blank spacer on the last row only.
 * itemCount from the constructor is the only state convert reads besides the row itself.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.BodyByDateModel;

import java.util.List;

import util.ExamDataUtils;

/**
 * Binds one BodyByDateModel per row. A measurement and its unit are shown only when its string is not empty,
 * so an empty value clears the row's text and hides its unit. The getters must not return null, because
 * equals is called on their result.
 */
public class PhysicaleExamDatasAdapter extends BaseQuickAdapter<BodyByDateModel, BaseViewHolder> {
     /**
      * Row count captured in the constructor; convert treats position itemCount - 1 as the last
      * row. A null list throws there on size().
      */
     private  int itemCount=0;
    public PhysicaleExamDatasAdapter(int layoutResId, @Nullable List<BodyByDateModel> data) {
        super(layoutResId, data);

        itemCount=data.size();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BodyByDateModel item) {
        View blank=helper.getView(R.id.blank);
        // With four rows only layout position 3 shows the spacer; the else branch hides it again
        // on a holder recycled from the last row.
        if (helper.getLayoutPosition() == itemCount - 1){
            blank.setVisibility(View.VISIBLE);
        }else{
            blank.setVisibility(View.GONE);
        }
        // The date label comes straight from getTestDate passed through ExamDataUtils.formatDate.
        helper.setText(R.id.test_date,ExamDataUtils.formatDate(item.getTestDate()));

        if (!item.getHeight().equals("")) {
            helper.setText(R.id.height_txt, item.getHeight());
            helper.setVisible(R.id.height_unit_txt, true);
        } else {
            helper.setText(R.id.height_txt, "");
            helper.setVisible(R.id.height_unit_txt, false);
        }
        if (!item.getWeight().equals("")) {
            helper.setText(R.id.weight_txt, item.getWeight());
            helper.setVisible(R.id.weight_unit_txt, true);
        } else {
            helper.setText(R.id.weight_txt, "");
            helper.setVisible(R.id.weight_unit_txt, false);
        }
        // BMI has no unit view in this layout, so only its text is set or cleared; the
        // waist-to-hip ratio below is handled the same way.
        if (!item.getBmi().equals("")) {
            helper.setText(R.id.bmi_txt, item.getBmi());
        } else {
            helper.setText(R.id.bmi_txt, "");
        }
        if (!item.getWasit().equals("")) {
            helper.setText(R.id.waistline_txt, item.getWasit());
            helper.setVisible(R.id.waistline_unit_txt, true);
        } else {
            helper.setText(R.id.waistline_txt, "");
            helper.setVisible(R.id.waistline_unit_txt, false);
        }
        if (!item.getHip().equals("")) {
            helper.setText(R.id.hips_txt, item.getHip());
            helper.setVisible(R.id.hips_unit_txt, true);
        } else {
            helper.setText(R.id.hips_txt, "");
            helper.setVisible(R.id.hips_unit_txt, false);
        }
        if (!item.getWhr().equals("")) {
            helper.setText(R.id.waist_to_hip_ratio_txt, item.getWhr());
        } else {
            helper.setText(R.id.waist_to_hip_ratio_txt, "");
        }
    }

}
