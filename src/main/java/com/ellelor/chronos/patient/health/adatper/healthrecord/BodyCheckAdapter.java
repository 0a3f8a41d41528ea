/*
 * Binds body measurement records into rows of date, height, weight, BMI, waist, hip and
 * waist-to-hip ratio, with a spacer under the last row. Each measurement is written only when it
 * is positive, and its unit label is shown with it.
 */
package com.ellelor.chronos.patient.health.adatper.healthrecord;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BodyCheckItemDataModel;

import java.text.ParseException;
import java.util.List;

import app.util.DateUtil;

public class BodyCheckAdapter extends BaseQuickAdapter<BodyCheckItemDataModel, BaseViewHolder> {

    /**
     * List size at construction, used to spot the last row.
     */
    private int itemCount=0;

    public BodyCheckAdapter(int layoutResId, @Nullable List<BodyCheckItemDataModel> data) {
        super(layoutResId, data);
        itemCount = data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BodyCheckItemDataModel item) {

        View blankView = helper.getView(R.id.blank);
        if (helper.getLayoutPosition() == itemCount-1){
            blankView.setVisibility(View.VISIBLE);
        }else {
            blankView.setVisibility(View.GONE);
        }

        String chineseDate = "";
        // Dates are parsed with DateUtil.dateFormat and rewritten in the full Chinese format. An
        // empty date gives "", and a parse failure falls back to the raw string.
        try {
            if (!TextUtils.isEmpty(item.getDate())){
                chineseDate = DateUtil.chineseFullDateFormat.format(DateUtil.dateFormat.parse(item.getDate()));
            }
        } catch (ParseException e) {
            chineseDate = item.getDate();
            e.printStackTrace();
        }

        //日期
        helper.setText(R.id.test_date, chineseDate);

        // 身高
        if (item.getHeight()>0){
            helper.setText(R.id.height_txt, String.valueOf(item.getHeight()));
            helper.setVisible(R.id.height_unit_txt, true);
        }
        // 体重
        if (item.getWeight()>0){
            helper.setText(R.id.weight_txt, String.valueOf(item.getWeight()));
            helper.setVisible(R.id.weight_unit_txt, true);
        }
        // bmi
        if (item.getBmi()>0){
            helper.setText(R.id.bmi_txt, String.valueOf(item.getBmi()));
        }
        // 腰围
        if (item.getWaist()>0){
            helper.setText(R.id.waistline_txt, String.valueOf(item.getWaist()));
            helper.setVisible(R.id.waistline_unit_txt, true);
        }
        // 臀围
        if (item.getHip()>0){
            helper.setText(R.id.hips_txt, String.valueOf(item.getHip()));
            helper.setVisible(R.id.hips_unit_txt, true);
        }
        // 腰臀比
        if (item.getWh()>0){
            helper.setText(R.id.waist_to_hip_ratio_txt, String.valueOf(item.getWh()));
        }

    }
}
