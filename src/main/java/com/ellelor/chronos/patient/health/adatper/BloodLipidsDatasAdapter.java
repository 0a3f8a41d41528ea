/*
 * Binds one row per exam group, where each list element holds the ExamItemModel entries of one
 * test. convert shows the date of the group's first entry and clears four fixed result rows with
 * their units hidden. Then, for each entry whose getCH_jyxmbm code is one of four numbers, it
 * writes the value, unit, status and reference range into that code's row. Statuses that
 * ExamDataUtils.isAbnormal accepts are drawn in bold.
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

/**
 * 调脂检查数据
 */
public class BloodLipidsDatasAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> {
  /**
   * Captured once from the list given to the constructor; later changes to the adapter's data do
   * not update it.
   */
  private int itemCount = 0;
  public BloodLipidsDatasAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data) {
    super(layoutResId, data);
    itemCount = data.size();
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, ArrayList<ExamItemModel> item) {
    // Only the first entry's date is shown, so every group must contain at least one entry.
    helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));
    View view =helper.getView(R.id.blank);
    if (helper.getLayoutPosition()==itemCount) {
      view.setVisibility(View.VISIBLE);
    }else {
      view.setVisibility(View.GONE);
    }
    // Clear every row first so a reused holder does not keep the previous group's results.
    int[] rowIds = {R.id.value_1, R.id.unit1, R.id.status_1, R.id.rang_1,
        R.id.value_2, R.id.unit2, R.id.status_2, R.id.rang_2,
        R.id.value_3, R.id.unit3, R.id.status_3, R.id.rang_3,
        R.id.value_4, R.id.unit4, R.id.status_4, R.id.rang_4};
    for (int id : rowIds) {
      helper.setText(id, "");
    }
    // Units stay hidden unless a matching entry turns them on, so a row with no result shows no
    // unit.
    helper.setVisible(R.id.unit1,false);
    helper.setVisible(R.id.unit2,false);
    helper.setVisible(R.id.unit3,false);
    helper.setVisible(R.id.unit4,false);
    // Entries with any other code are ignored, and if two entries share a code, the later one
    // overwrites the earlier in the same row.
    for (int i = 0; i < item.size(); i++) {
      // 按检验项目编码填入对应的行
      switch (item.get(i).getCH_jyxmbm()) {
        // Each case number fixes the row it fills: this code goes to row 1, and the next three
        // codes go to rows 2, 3 and 4.
        case 202:
          helper.setText(R.id.value_1,item.get(i).getCH_shjg());
          helper.setVisible(R.id.unit1,true);
          helper.setText(R.id.unit1,item.get(i).getCH_DW());
          helper.setText(R.id.status_1,item.get(i).getCH_jgzt());
          helper.setText(R.id.rang_1,item.get(i).getCH_CKZ());
          TextView status_1 = helper.getView(R.id.status_1);
          // Bold or normal is set from the status text itself; the same check repeats for each of
          // the four rows.
          if (ExamDataUtils.isAbnormal(item.get(i).getCH_jgzt())){
            status_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }else {
            status_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
          break;
        case 204:
          helper.setText(R.id.value_2,item.get(i).getCH_shjg());
          helper.setVisible(R.id.unit2,true);
          helper.setText(R.id.unit2,item.get(i).getCH_DW());
          helper.setText(R.id.status_2,item.get(i).getCH_jgzt());
          helper.setText(R.id.rang_2,item.get(i).getCH_CKZ());
          TextView status_2 = helper.getView(R.id.status_2);
          if (ExamDataUtils.isAbnormal(item.get(i).getCH_jgzt())){
            status_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }else {
            status_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
          break;
        case 205:
          helper.setText(R.id.value_3,item.get(i).getCH_shjg());
          helper.setVisible(R.id.unit3,true);
          helper.setText(R.id.unit3,item.get(i).getCH_DW());
          helper.setText(R.id.status_3,item.get(i).getCH_jgzt());
          helper.setText(R.id.rang_3,item.get(i).getCH_CKZ());
          TextView status_3 = helper.getView(R.id.status_3);
          if (ExamDataUtils.isAbnormal(item.get(i).getCH_jgzt())){
            status_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }else {
            status_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
          break;
        case 184:
          helper.setText(R.id.value_4,item.get(i).getCH_shjg());
          helper.setVisible(R.id.unit4,true);
          helper.setText(R.id.unit4,item.get(i).getCH_DW());
          helper.setText(R.id.status_4,item.get(i).getCH_jgzt());
          helper.setText(R.id.rang_4,item.get(i).getCH_CKZ());
          TextView status_4 = helper.getView(R.id.status_4);
          if (ExamDataUtils.isAbnormal(item.get(i).getCH_jgzt())){
            status_4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }else {
            status_4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

          }
          break;
          default:
      }
    }

  }
}
