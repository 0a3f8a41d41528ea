/*
 * Binds blood pressure records into rows showing a reformatted date and systolic and diastolic
 * readings split from a "systolic/diastolic" result string, with a spacer under the last row.
 */
package com.ellelor.chronos.patient.health.adatper.healthrecord;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BloodPressItemDataModel;

import java.text.ParseException;
import java.util.List;

import app.util.DateUtil;

public class BloodPressCheckAdapter extends BaseQuickAdapter<BloodPressItemDataModel, BaseViewHolder> {

    /**
     * List size at construction, used to spot the last row.
     */
    private int itemCount=0;

    public BloodPressCheckAdapter(@Nullable List<BloodPressItemDataModel> data) {
        super(R.layout.module_health_item_bloodpress_check, data);
        itemCount = data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BloodPressItemDataModel item) {

        View blankView = helper.getView(R.id.blank);
        if (helper.getLayoutPosition() == itemCount-1){
            blankView.setVisibility(View.VISIBLE);
        }else {
            blankView.setVisibility(View.GONE);
        }

        String chineseDate = "";
        // An empty date stays "", and a date that dateFormat can't parse is shown raw.
        try {
            if (!TextUtils.isEmpty(item.getDate())){
                chineseDate = DateUtil.chineseFullDateFormat.format(DateUtil.dateFormat.parse(item.getDate()));
            }
        } catch (ParseException e) {
            chineseDate = item.getDate();
            e.printStackTrace();
        }

        // 日期
        helper.setText(R.id.test_date, chineseDate);

        // For "120/80", temp is ["120","80"]. For "120" it has one element, so the length check
        // skips the diastolic value. For "/80" the empty first part skips the systolic value.
        String[] temp = item.getResult().split("/");

        // 收缩压
        if (!TextUtils.isEmpty(temp[0])){
            helper.setText(R.id.shousuo_txt, temp[0]);
            helper.setVisible(R.id.shousuo_unit_txt, true);
        }

        // 舒张压
        if (temp.length > 1 && !TextUtils.isEmpty(temp[1])){
            helper.setText(R.id.shuzhang_txt, temp[1]);
            helper.setVisible(R.id.shuzhang_unit_txt, true);
        }

    }
}
