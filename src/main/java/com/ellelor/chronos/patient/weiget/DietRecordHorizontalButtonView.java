/*
 * A horizontally scrolling row of six meal tabs built in code, from breakfast through the night
 * snack. A tab's child index is its position and also its tag. Selection goes through
 * setCurrentItem(int), which restyles the old and new tabs and scrolls the new one to the center.
 * The String and Date overloads first map a meal key or a clock hour to that position. A tap
 * selects its tab and then calls the listener with the same position.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.rong.callkit.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 横向滚动的餐次选择按钮栏
 * */
public class DietRecordHorizontalButtonView extends HorizontalScrollView
		implements View.OnClickListener {
	/**
	 * mealNames and mealKeys run in parallel: index i in both names one tab.
	 */
	private String[] mealNames;
	private String[] mealKeys = null;
	private TextView selectedView;
	
	private LinearLayout container = null;
	private Context context;
	
	private int normalColor;
	private int selectedColor;
	private final int normalPaddingDp =24;
	private final int selectedPaddingDp =28;
	private int normalPadding;
	private int selectedPadding;

	private OnItemClickListener listener;

	public interface OnItemClickListener {
		void onItemClick(View itemView, int position);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public DietRecordHorizontalButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Converts dp to px with rounding; at density 3, 24 dp gives 72 px and 28 dp gives 84 px.
		normalPadding = (int) (normalPaddingDp * context.getResources().getDisplayMetrics().density + 0.5f);
		selectedPadding = (int) (selectedPaddingDp * context.getResources().getDisplayMetrics().density + 0.5f);
		container = new LinearLayout(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		addView(container, params);
		setOverScrollMode(OVER_SCROLL_NEVER);
		setHorizontalScrollBarEnabled(false);
		normalColor = ContextCompat.getColor(context, R.color.blue_dim);
		selectedColor = ContextCompat.getColor(context, R.color.white);
		mealNames = new String[] { context.getString(R.string.breakfast),context.getString(R.string.snacks_morning),context.getString(R.string.text_lunch),context.getString(R.string.snacks_afternoon),context.getString(R.string.supper),context.getString(R.string.snacks_night) };
		mealKeys = new String[] { "breakfast", "morning_extra_dish","lunch","afternoon_extra_dish", "dinner", "night_extra_dish"};
		addTabs();
	}

	private void addTabs() {
		for (int i = 0; i < mealNames.length; i++) {
			TextView tab = new TextView(context);
			tab.setText(mealNames[i]);
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			layoutparams.gravity = Gravity.CENTER;	
			tab.setGravity(Gravity.CENTER);
			tab.setLayoutParams(layoutparams);
			tab.setPadding(normalPadding, 0, normalPadding , 0);
			tab.setTag(i);
			tab.setOnClickListener(this);
			tab.setTextColor(normalColor);
			container.addView(tab);
		}
		
		
	}

	@Override
	public void onClick(View v) {
		// The tag is the Integer set in addTabs, read back through its string form.
		setCurrentItem(Integer.valueOf(v.getTag().toString()));
		if(listener!=null) {
			listener.onItemClick(v, Integer.valueOf(v.getTag().toString()));
		}
	}
	
	public void setCurrentItem(String key){
		int position = 0;
		// A null or unknown key matches nothing and falls back to position 0, breakfast.
		if (mealKeys[0].equals(key)) {
			position = 0;
		} else if (mealKeys[1].equals(key)) {
			position = 1;
		} else if (mealKeys[2].equals(key)) {
			position = 2;
		} else if (mealKeys[3].equals(key)) {
			position = 3;
		} else if (mealKeys[4].equals(key)) {
			position = 4;
		} else if (mealKeys[5].equals(key)) {
			position = 5;
		}
		setCurrentItem(position);
	}
	
	/*
	 * 设置在不可点击状态下，selectedView不能点击
	 * */
	public void setOnClickFalse(Boolean b) {
		// Acts only on the tab selected at call time; a tab selected later stays clickable.
		if(selectedView!=null) {
			selectedView.setClickable(false);
			selectedView.setFocusable(false);
		}
	}
	
	public void setCurrentItem(int position) {
		if (selectedView != null) {
			selectedView.setTextColor(normalColor);
			selectedView.setPadding(normalPadding, 0, normalPadding, 0);
		}
		// position must be 0 to 5; getChildAt returns null outside that range.
		selectedView = (TextView) container.getChildAt(position);
		selectedView.setTextColor(selectedColor);
		selectedView.setPadding(selectedPadding, 0, selectedPadding, 0);
		// Scroll offset that centers the tab: left 300 and width 120 in a 400 px view give 300 +
		// (120 - 400) / 2 = 160, which puts the tab center, 360, at 160 + 200. Positions come from
		// the last layout pass, before the padding just set takes effect.
		int left = selectedView.getLeft()
				+ ((selectedView.getWidth() - getWidth()) / 2);
		smoothScrollTo(left, 0);
	}
	
	public void setCurrentItem(Date date) {
		int position = 0;
		if(date == null){
			setCurrentItem(position);
			return;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// HOUR_OF_DAY runs 0–23; midnight and hours 1 and 2 map to the night snack.
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		// For example, 14:30 gives hour 14 and position 3, the afternoon snack; 08:59 still gives
		// breakfast.
		switch (hour) {
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			position = 0;
			break;
		case 9:
		case 10:
			position = 1;
			break;
		case 11:
		case 12:
			position = 2;
			break;
		case 13:
		case 14:
		case 15:
		case 16:
			position = 3;
			break;
		case 17:
		case 18:
			position = 4;
			break;
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 0:
		case 1:
		case 2:
			position = 5;
			break;

		default:
			break;
		}
		setCurrentItem(position);
	}	

}
