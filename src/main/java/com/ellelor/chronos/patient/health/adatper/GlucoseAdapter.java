/*
 * Binds blood glucose rows into a card with three slots, where each row is a list of exam items
 * from one test date. The constructor reads the user's target glucose ranges from UserSession.
 * convert then matches each item by its CH_jyxmbm code to slot 1, 2 or 3. It sets the result and
 * reference text and picks a low, high or normal background by comparing the parsed result against
 * those ranges. Codes 1645 and 600 are checked against the before-meals range and 1646 against the
 * after-meals range. Other codes are ignored.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;

import app.account2.UserSession;

import java.util.ArrayList;
import java.util.List;

import util.ExamDataUtils;

public class GlucoseAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>,BaseViewHolder> {
    /**
     * Starts as a default model and is replaced in the constructor by the session's targets. It is
     * read only once, so targets that change later reach the adapter only through a new instance.
     */
    private TargetGlucoseModel targetGlucose = new TargetGlucoseModel();
    private Context context;
    private int itemCount = 0;

    public GlucoseAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        targetGlucose = UserSession.INSTANCE.getTargetGlucose();
        // A null list gives a count of 0 rather than failing here.
        this.itemCount = data == null ? 0 : data.size();
    }

    /**
     * Every row must hold at least one item, because the date is read from element 0.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ArrayList<ExamItemModel> item) {

        //修改日期格式
        baseViewHolder.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));

        View v = baseViewHolder.getView(R.id.blank);
        // The spacer shows only when the layout position equals itemCount, the list size taken at
        // construction.
        if(baseViewHolder.getLayoutPosition() == itemCount){
            v.setVisibility(View.VISIBLE);
        }else {
            v.setVisibility(View.GONE);
        }
        // Each item is placed by its code, not by its position in the list. A later item with the
        // same code overwrites the slot.
        for (int i = 0; i < item.size(); i++) {
            switch (item.get(i).getCH_jyxmbm()) {
                case 1645:
                    RelativeLayout background_1 = baseViewHolder.getView(R.id.background_1);
                    TextView value_1 = baseViewHolder.getView(R.id.value_1);
                    value_1.setText(item.get(i).getCH_shjg()); //设置结果值
                    baseViewHolder.setText(R.id.range_1, item.get(i).getCH_CKZ()); //设置参考值范围
                    // A shjg that is not a number parses to NaN and shows the normal background.
                    float value = parseGlucoseValue(item.get(i).getCH_shjg());
                    // Both bounds are exclusive. With a before-meals range of 4 to 7, a result of
                    // 3.9 is low, 4 and 7 are normal, and 7.1 is high. Every branch sets white
                    // text.
                    if (value < targetGlucose.getCH_before_meals_min()) {
                        background_1.setBackground(context.getResources().getDrawable(R.drawable.module_health_low_bg));
                        value_1.setTextColor(Color.WHITE);
                    } else if (value > targetGlucose.getCH_before_meals_max()) {
                        background_1.setBackground(context.getResources().getDrawable(R.drawable.module_health_high_bg));
                        value_1.setTextColor(Color.WHITE);
                    } else {
                        background_1.setBackground(context.getResources().getDrawable(R.drawable.module_health_normal_bg));
                        value_1.setTextColor(Color.WHITE);
                    }
                    break;
                case 1646:
                    RelativeLayout background_2 = baseViewHolder.getView(R.id.background_2);
                    TextView value_2 = baseViewHolder.getView(R.id.value_2);
                    value_2.setText(item.get(i).getCH_shjg()); //设置结果值
                    baseViewHolder.setText(R.id.range_2, item.get(i).getCH_CKZ()); //设置参考值范围
                    float value2 = parseGlucoseValue(item.get(i).getCH_shjg());
                    // Slot 2 is compared against the after-meals range instead.
                    if (value2 < targetGlucose.getCH_after_meals_min()) {
                        background_2.setBackground(context.getResources().getDrawable(R.drawable.module_health_low_bg));
                        value_2.setTextColor(Color.WHITE);
                    } else if (value2 > targetGlucose.getCH_after_meals_max()) {
                        background_2.setBackground(context.getResources().getDrawable(R.drawable.module_health_high_bg));
                        value_2.setTextColor(Color.WHITE);
                    } else {
                        background_2.setBackground(context.getResources().getDrawable(R.drawable.module_health_normal_bg));
                        value_2.setTextColor(Color.WHITE);
                    }
                    break;
                case 600:
                    RelativeLayout background_3 = baseViewHolder.getView(R.id.background_3);
                    TextView value_3 = baseViewHolder.getView(R.id.value_3);
                    value_3.setText(item.get(i).getCH_shjg()); //设置结果值
                    baseViewHolder.setText(R.id.range_3, item.get(i).getCH_CKZ()); //设置参考值范围
                    float value3 = parseGlucoseValue(item.get(i).getCH_shjg());
                    // Slot 3 uses the same before-meals range as slot 1.
                    if (value3 < targetGlucose.getCH_before_meals_min()) {
                        background_3.setBackground(context.getResources().getDrawable(R.drawable.module_health_low_bg));
                        value_3.setTextColor(Color.WHITE);
                    } else if (value3 > targetGlucose.getCH_before_meals_max()) {
                        background_3.setBackground(context.getResources().getDrawable(R.drawable.module_health_high_bg));
                        value_3.setTextColor(Color.WHITE);
                    } else {
                        background_3.setBackground(context.getResources().getDrawable(R.drawable.module_health_normal_bg));
                        value_3.setTextColor(Color.WHITE);
                    }
                    break;
            }
        }

    }

    /**
     * Turns result text into a float for the range checks. Text that Float.parseFloat rejects
     * yields NaN instead of an exception, and NaN makes every < and > comparison false.
     */
    private static float parseGlucoseValue(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }
}
