/*
 * Builds, through a builder, a horizontal strip of white text items on a dark rounded background
 * and shows it as a popup centred above a screen point. Items keep the order they were added in; a
 * tap closes the popup and then reports the item's title and position to the listener, and every
 * close, by tap or otherwise, also calls the listener's dismiss.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.myself.QQTipItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A small dark menu of text items shown above a point of the screen (a long-pressed comment):
 * tapping an item reports its text and index to the listener and closes the menu.
 */
public class TipPopupMenu {

    public interface MenuListener {
        void onItemSelected(String text, int id);

        void dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private final View anchor;
        private final int x;
        private final int y;
        /**
         * Position in this list is the id passed to onItemSelected: the first item added reports
         * 0.
         */
        private final List<QQTipItem> items = new ArrayList<>();
        private MenuListener listener;

        /** x, y: the point on the screen the menu stands over (its horizontal middle, its bottom). */
        public Builder(Activity activity, View anchor, int x, int y) {
            this.activity = activity;
            this.anchor = anchor;
            this.x = x;
            this.y = y;
        }

        public Builder addItem(QQTipItem item) {
            items.add(item);
            return this;
        }

        public Builder setMenuListener(MenuListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupWindow show() {
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xE6333333);
            bg.setCornerRadius(dp(4));
            bar.setBackground(bg);
            // The popup is focusable, so it takes key input such as the back key while it shows.
            final PopupWindow popup = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                final String text = items.get(i).getTitle();
                TextView item = new TextView(activity);
                item.setText(text);
                item.setTextColor(Color.WHITE);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                item.setPadding(dp(14), dp(8), dp(14), dp(8));
                // The popup is dismissed before the item is reported, so the listener's dismiss
                // callback fires as well as onItemSelected.
                item.setOnClickListener(v -> {
                    popup.dismiss();
                    if (listener != null) {
                        listener.onItemSelected(text, index);
                    }
                });
                bar.addView(item);
            }
            // Covers every way the popup can close, not only a tap on an item.
            popup.setOnDismissListener(() -> {
                if (listener != null) {
                    listener.dismiss();
                }
            });
            // Measures the strip at its natural size, since its width and height are needed to
            // place it before it is laid out.
            bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Centres the strip on x and puts its bottom edge at y: with x 540, y 800 and a strip
            // 300 by 100 px, its top-left corner goes to 390, 700.
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x - bar.getMeasuredWidth() / 2, y - bar.getMeasuredHeight());
            return popup;
        }

        /**
         * Converts dp to pixels for the current screen, e.g. dp(14) is 42 px at density 3.0.
         */
        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
        }
    }
}
