package com.ellelor.chronos.patient.weiget.bloodsugercontrol;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean;

import java.util.List;

/**
 * One food group of a diet plan: the group title on the left ("主食 选2份") and its foods on the
 * right, in up to two rows. Title rows among the foods (a food class) show in the group colour,
 * food rows show name and amount ("米饭 100g").
 */
public class DietTypeLinearLayout extends LinearLayout {

    private Drawable allDrawable;
    private Drawable leftDrawable;
    private Drawable rightDrawable;

    public DietTypeLinearLayout(Context context) {
        this(context, null);
    }

    public DietTypeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setBg(Drawable background) {
        setBackground(background);
    }

    /** Backgrounds of the whole group, of the title cell and of the food cells. */
    public void setButtonAllStyle(Drawable all, Drawable left, Drawable right) {
        this.allDrawable = all;
        this.leftDrawable = left;
        this.rightDrawable = right;
        if (all != null && getBackground() == null) {
            setBackground(all);
        }
    }

    /** Shows the group title in color and the foods: firstRow, then secondRow when it has any. */
    public void addLeftLinearLayout(String title, int color, List<DietItemBean> firstRow, List<DietItemBean> secondRow) {
        removeAllViews();
        TextView titleView = text(title, color);
        titleView.setGravity(Gravity.CENTER);
        if (leftDrawable != null) {
            titleView.setBackground(leftDrawable);
        }
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        if (rightDrawable != null) {
            rows.setBackground(rightDrawable);
        }
        addRow(rows, firstRow, color);
        if (secondRow != null && !secondRow.isEmpty()) {
            addRow(rows, secondRow, color);
        }
        addView(rows, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void addRow(LinearLayout rows, List<DietItemBean> items, int color) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        if (items != null) {
            for (DietItemBean item : items) {
                if (item.isTitle()) {
                    row.addView(text(item.getName(), color));
                } else {
                    String amount = (item.getWeight() == null ? "" : item.getWeight()) + (item.getUnit() == null ? "" : item.getUnit());
                    row.addView(text(item.getName() + (amount.isEmpty() ? "" : " " + amount), 0xFF333333));
                }
            }
        }
        rows.addView(row);
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
