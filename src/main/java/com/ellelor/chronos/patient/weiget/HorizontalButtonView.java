/*
 * A horizontally scrolling strip of eight tappable meal-period labels, with at most one label
 * highlighted at a time and scrolled toward the middle. The constructor fills two parallel arrays,
 * the display labels and the period keys. addButtons then makes one TextView per label, tagged
 * with its position. A tap, a period key or a time of day each becomes a position and goes through
 * setCurrentItem(int), which restyles the old and new selection and scrolls. Only taps reach the
 * optional OnItemClickListener.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.rong.callkit.R;

import java.util.Calendar;
import java.util.Date;

public class HorizontalButtonView extends HorizontalScrollView implements
		View.OnClickListener {
	private LinearLayout container;
	private TextView selectedView;
	private String[] mealLabels;
	private String[] mealPeriods = null;
	private int selectedColor;
	private int normalColor;
	private int normalPadding;
	private int selectedPadding;
	private final int normalPaddingDp = 24;
	private final int selectedPaddingDp = 28;
	private Context context;

	public HorizontalButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		// The dp values are converted to pixels with rounding. At density 1.5 the normal padding
		// is 24 * 1.5 + 0.5 = 36.5, which truncates to 36 px, and the selected padding is 28 * 1.5
		// + 0.5 = 42.5, which gives 42 px.
		normalPadding = (int) (normalPaddingDp
				* context.getResources().getDisplayMetrics().density + 0.5f);
		selectedPadding = (int) (selectedPaddingDp
				* context.getResources().getDisplayMetrics().density + 0.5f);
		// A HorizontalScrollView hosts a single direct child, so every label goes into this
		// LinearLayout instead of into the scroll view itself.
		container = new LinearLayout(context);
		addView(container, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		setOverScrollMode(View.OVER_SCROLL_NEVER);
		setHorizontalScrollBarEnabled(false);
		normalColor = ContextCompat.getColor(context, R.color.blue_dim);
		selectedColor = ContextCompat.getColor(context, R.color.white);
		// mealLabels and mealPeriods are read with the same position, so both arrays must keep the
		// same order and length.
		mealLabels = new String[] {
				context.getString(R.string.status_before_meal),
				context.getString(R.string.after_breakfast),
				context.getString(R.string.before_launch),
				context.getString(R.string.after_launch),
				context.getString(R.string.before_supper),
				context.getString(R.string.after_supper),
				context.getString(R.string.bedtime),
				context.getString(R.string.first_thing_in_morning) };
		mealPeriods = new String[] { "before_breakfast", "after_breakfast",
				"before_lunch", "after_lunch", "before_dinner",
				"after_dinner", "at_midnight", "at_dawn" };
		addButtons();
	}

	public interface OnItemClickListener {
		void itemClick(View v, int position);
	}

	private OnItemClickListener itemClickListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	/** Whether the period at this position is measured fasting (before a meal, or at dawn). */
	public boolean isLimosis(int position) {
		return app.health2.GlucoseUtils.isFasting(mealPeriods[position]);
	}

	/** The key of the selected period ("before_breakfast" ... "at_dawn"). */
	public String setSelectData() {
		// A selection must already exist. The position is the selected view's index among the
		// container's children, and that index picks the key.
		return mealPeriods[container.indexOfChild(selectedView)];
	}

	private void addButtons() {
		TextView textView = null;
		for (int i = 0; i < mealLabels.length; i++) {
			textView = new TextView(context);
			textView.setText(mealLabels[i]);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER;
			textView.setGravity(Gravity.CENTER);
			textView.setLayoutParams(params);
			textView.setPadding(normalPadding, 0, normalPadding, 0);
			// The Integer position stored in the tag is the only link onClick has back to the
			// label's slot.
			textView.setTag(i);
			textView.setOnClickListener(this);
			textView.setTextColor(normalColor);
			container.addView(textView);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag round-trips through text; for example, the Integer 3 becomes "3" and parses back
		// to 3.
		int index = Integer.valueOf(v.getTag().toString()).intValue();
		setCurrentItem(index);
		if (itemClickListener != null) {
			itemClickListener.itemClick(v, index);
		}
	}

	public void setCurrentItem(int index) {
		// The previous label is restored first so that only the new one keeps the white,
		// wider-padded style. On the first call there is no previous label to restore.
		if (selectedView != null) {
			selectedView.setTextColor(normalColor);
			selectedView.setPadding(normalPadding, 0, normalPadding, 0);
		}
		// The index must be 0 to 7; any other value makes getChildAt return null.
		selectedView = (TextView) container.getChildAt(index);
		selectedView.setTextColor(selectedColor);
		View child = selectedView;
		selectedView.setPadding(selectedPadding, 0, selectedPadding, 0);
		// The target scroll offset puts the label's centre at the view's centre. With left 300,
		// label width 100 and view width 400 it is 300 + (100 - 400) / 2 = 150, so the window
		// 150..550 is centred on 350.
		int _x = child.getLeft()
				+ ((child.getWidth() - this.getWidth()) / 2);
		smoothScrollTo(_x, 0);
	}

	public void setCurrentItem(String mealTime) {
		// An unknown or null key matches no branch and selects position 0.
		int index = 0;
		if ("before_breakfast".equals(mealTime)) {
			index = 0;
		} else if ("after_breakfast".equals(mealTime)) {
			index = 1;
		} else if ("before_lunch".equals(mealTime)) {
			index = 2;
		} else if ("after_lunch".equals(mealTime)) {
			index = 3;
		} else if ("before_dinner".equals(mealTime)) {
			index = 4;
		} else if ("after_dinner".equals(mealTime)) {
			index = 5;
		} else if ("at_midnight".equals(mealTime)) {
			index = 6;
		} else if ("at_dawn".equals(mealTime)) {
			index = 7;
		}
		setCurrentItem(index);
	}

	public void setCurrentItem(Date currentDate) {
		// Hours are read in the device's default time zone. Hours 0 to 7 keep index 0. At 14:30
		// the hour is 14, which selects 3, after lunch. No hour selects index 7.
		int index = 0;
		if (null == currentDate) {
			setCurrentItem(0);
			return;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(currentDate);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		switch (hour) {
		case 8:
		case 9:
		case 10:
			index = 1;
			break;
		case 11:
		case 12:
			index = 2;
			break;
		case 13:
		case 14:
		case 15:
			index = 3;
			break;
		case 16:
		case 17:
		case 18:
			index = 4;
			break;
		case 19:
		case 20:
		case 21:
			index = 5;
			break;
		case 22:
		case 23:
			index = 6;
			break;
		}
		setCurrentItem(index);
	}
}
