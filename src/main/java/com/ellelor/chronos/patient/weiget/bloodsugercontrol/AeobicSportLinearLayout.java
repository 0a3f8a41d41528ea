/*
 * Fills a vertical column with text rows built in code: a blue title, then one row per plan item
 * as its title and content. When showSports is set and a sports list is given, the sports follow
 * the first item as bulleted rows. Each call clears the column first, so it can be called again
 * with new data.
 */
package com.ellelor.chronos.patient.weiget.bloodsugercontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Discounts;

import java.util.List;

/**
 * One block of a sport plan: its title ("每周一、三、五" or "运动环节") and a row per plan item
 * (title and content). When showSports is set, the preferred sports follow the first item.
 */
public class AeobicSportLinearLayout extends LinearLayout {

    public AeobicSportLinearLayout(Context context) {
        this(context, null);
    }

    public AeobicSportLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A null items list leaves only the title; sports show only after the first item, so an empty
     * items list shows none of them.
     */
    public void addLeftLinearLayout(String title, List<Discounts> items, List<String> sports, boolean showSports) {
        removeAllViews();
        addView(text(title, 0xFF2089EB, 16));
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            Discounts item = items.get(i);
            // A null content leaves just the title followed by two spaces.
            addView(text(item.getTitle() + "  " + (item.getContent() == null ? "" : item.getContent()), 0xFF333333, 14));
            if (i == 0 && showSports && sports != null) {
                for (String sport : sports) {
                    addView(text("· " + sport, 0xFF666666, 14));
                }
            }
        }
    }

    private TextView text(String value, int color, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // 6 dp of padding on every side, e.g. 18 px at density 3.0.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
