/*
 * Binds one blood-pressure reading per row. The high and low values are parsed as floats and
 * classified by ExamDataUtils, and the result is shown as the classification text in its colour
 * beside the raw values and the formatted date. A blank spacer is shown only under the last row.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.BloodPressureModel;

import java.util.List;

import util.ExamDataUtils;

public class BloodPressureAdapter extends BaseQuickAdapter<BloodPressureModel, BaseViewHolder> {
  private Context context;
  /**
   * Captured once from the constructor's list; later data changes do not update it.
   */
  private int itemCount = 0;
  public BloodPressureAdapter(int layoutResId, @Nullable List<BloodPressureModel> data, Context context) {
    super(layoutResId, data);
    this.context = context;
    itemCount = data.size();
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, BloodPressureModel item) {
    int type;
    // Both values must be numeric strings: Float.parseFloat throws NumberFormatException for other
    // text and NullPointerException for null.
    type = ExamDataUtils.getBloodPressureType(Float.parseFloat(item.getCH_high_pressure()),
                           Float.parseFloat(item.getCH_low_pressure()));
    helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.getCH_date()));
    TextView textView = helper.getView(R.id.bp_result_value);
    textView.setText(ExamDataUtils.getBloodPressureTypeText(context,type));
    textView.setTextColor(context.getResources().getColor(ExamDataUtils.getBloodPressureTypeColor(type)));
    // The original strings are shown, not the parsed floats, so their formatting is kept.
    helper.setText(R.id.bp_high_value, ""+item.getCH_high_pressure());
    helper.setText(R.id.bp_low_value, ""+item.getCH_low_pressure());
    View view =helper.getView(R.id.blank);
    // With 5 readings the spacer appears only at position 4, itemCount − 1.
    if (helper.getLayoutPosition()==(itemCount-1)) {
      view.setVisibility(View.VISIBLE);
    }else {
      view.setVisibility(View.GONE);
    }
  }
}
