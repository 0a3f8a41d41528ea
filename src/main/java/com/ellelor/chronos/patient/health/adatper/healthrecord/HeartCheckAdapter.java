/*
 * Binds each cardiac-exam record to a list row. A trailing blank view appears under the last row,
 * judged by the size of the constructor's list. Only when the record has ECG text does the row
 * show the formatted exam date and that text.
 */
package com.ellelor.chronos.patient.health.adatper.healthrecord;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HeartCheckItemDataModel;

import java.text.ParseException;
import java.util.List;

import app.util.DateUtil;

public class HeartCheckAdapter extends BaseQuickAdapter<HeartCheckItemDataModel, BaseViewHolder> {
    private int itemCount = 0;

    /**
     * data must be non-null, because its size is read immediately to fix which row counts as last.
     */
    public HeartCheckAdapter(@Nullable List<HeartCheckItemDataModel> data) {
        super(R.layout.module_health_item_cardiacexam, data);
        itemCount = data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never reused for a different position.
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HeartCheckItemDataModel item) {
        View blank = helper.getView(R.id.blank);

        final int pos = helper.getLayoutPosition();
        if (pos == itemCount - 1) {
            //item是数组中的最后一项，显示空白view
            blank.setVisibility(View.VISIBLE);
        } else {
            //item不是数组最后一项，隐藏空白view
            blank.setVisibility(View.GONE);
        }

        // Records with empty ECG text leave the date and ECG views as the layout set them;
        // otherwise the date falls back to the raw string when DATE_FORMAT cannot parse it.
        if (!TextUtils.isEmpty(item.getEcg())) {
            String date = "";
            try {
                if (!TextUtils.isEmpty(item.getDate())) {
                    date = DateUtil.CHINESE_FULL_DATE_FORMAT.format(DateUtil.DATE_FORMAT.parse(item.getDate()));
                }
            } catch (ParseException e) {
                date = item.getDate();
                e.printStackTrace();
            }

            helper.setText(R.id.test_date, date);
            helper.setText(R.id.ECG_txt, item.getEcg());
        }
    }
}
