/*
 * Binds one ECG record per row, showing the formatted date and the result text, both read from the
 * record's nested getCH_ecg() object. A blank spacer is shown only under the last row.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.HeartModel;

import java.util.List;

import util.ExamDataUtils;

/**
 * 心电检查数据
 */
public class CardiacExamDatasAdapter extends BaseQuickAdapter<HeartModel, BaseViewHolder> {
  /**
   * Fixed at construction from the list passed in.
   */
  private int itemCount = 0;
  public CardiacExamDatasAdapter(int layoutResId, @Nullable List<HeartModel> data) {
    super(layoutResId, data);
    itemCount = data.size();
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, HeartModel item) {
    View view =helper.getView(R.id.blank);
    // With n records the spacer shows only at position n − 1.
    if (helper.getLayoutPosition()==(itemCount-1)) {
      view.setVisibility(View.VISIBLE);
    }else {
      view.setVisibility(View.GONE);
    }
    // getCH_ecg() must be non-null for every record, since both the date and the text are read
    // through it.
    helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.getCH_ecg().getCH_date()));
    helper.setText(R.id.ECG_txt,item.getCH_ecg().getCH_value());
  }
}
