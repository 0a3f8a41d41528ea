/*
 * Binds one row per exam group, where each list element holds the ExamItemModel entries of one
 * test. convert shows the date of the group's first entry and shows a blank spacer only under the
 * last group. It resets four fixed result rows to empty text with hidden units. Each entry whose
 * getCH_jyxmbm code matches one of four numbers then fills its row with value, unit, status and
 * reference range, and abnormal statuses are drawn in bold.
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
 * 血常规检查数据
 */
public class BloodRoutineDatasAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> {
  /**
   * Captured once from the constructor's list; adding or removing groups later does not change
   * which position shows the spacer.
   */
  private int itemCount = 0;
  public BloodRoutineDatasAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data) {
    super(layoutResId, data);
    itemCount = data.size();
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, ArrayList<ExamItemModel> item) {
    // Only the first entry's date is shown, so every group must contain at least one entry.
    helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));
    View view =helper.getView(R.id.blank);
    // With 3 groups the spacer is visible only at position 2, itemCount − 1.
    if (helper.getLayoutPosition()==(itemCount-1)) {
      view.setVisibility(View.VISIBLE);
    }else {
      view.setVisibility(View.GONE);
    }
    // Each chained line empties one row's four fields and hides its unit, so a reused holder shows
    // nothing from an earlier group in a row this group lacks.
    helper.setText(R.id.value_1, "").setText(R.id.unit1, "").setText(R.id.status_1, "").setText(R.id.rang_1, "").setVisible(R.id.unit1, false);
    helper.setText(R.id.value_2, "").setText(R.id.unit2, "").setText(R.id.status_2, "").setText(R.id.rang_2, "").setVisible(R.id.unit2, false);
    helper.setText(R.id.value_3, "").setText(R.id.unit3, "").setText(R.id.status_3, "").setText(R.id.rang_3, "").setVisible(R.id.unit3, false);
    helper.setText(R.id.value_4, "").setText(R.id.unit4, "").setText(R.id.status_4, "").setText(R.id.rang_4, "").setVisible(R.id.unit4, false);
    // Entries with a code outside the four cases are skipped; a repeated code overwrites the
    // earlier entry's values in the same row.
    for (int i = 0; i < item.size(); i++) {
      // 按检验项目编码填入对应的行
      switch (item.get(i).getCH_jyxmbm()) {
        // Each case number fixes its row: this code fills row 1, and the next three codes fill
        // rows 2, 3 and 4.
        case 1250:
          helper.setText(R.id.value_1,item.get(i).getCH_shjg());
          helper.setVisible(R.id.unit1,true);
          helper.setText(R.id.unit1,item.get(i).getCH_DW());
          helper.setText(R.id.status_1,item.get(i).getCH_jgzt());
          helper.setText(R.id.rang_1,item.get(i).getCH_CKZ());
          TextView status_1 = helper.getView(R.id.status_1);
          // isAbnormal decides bold or normal from the status text; the same choice repeats for
          // each row.
          if (ExamDataUtils.isAbnormal(item.get(i).getCH_jgzt())){
            status_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }else {
            status_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
          break;
        case 1261:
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
        case 1262:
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
        case 1269:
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
