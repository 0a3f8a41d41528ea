/*
 * Shows a scrolling selector for eight meal periods that snaps a label to the centre when a drag
 * ends. On finger-up it polls the scroll offset until it stops moving, then selects the label
 * spanning the view's centre. init builds the labels, tagging each with a NavigateItem. After the
 * first layout it pads the container by half the width so the end labels can reach the centre,
 * then applies currentIndex. selectItem handles restyling and scrolling for clicks, snaps and that
 * initial selection. setCurrentItem only records currentIndex, which shows once that deferred
 * selectItem runs.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalNavigateView extends HorizontalScrollView implements
		View.OnClickListener, View.OnTouchListener {
	private int viewWidth;
	private int centerX;
	private List<NavigateItem> items;
	private LinearLayout container;
	private int normalPadding;
	private int normalTextSize;
	private int normalTextColor;
	private int selectedPadding;
	private int selectedTextSize;
	private int selectedTextColor;
	private int currentIndex;
	private String[] mealPeriods = null;

	public HorizontalNavigateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The padding values set here are overwritten with dp-based pixels in init.
		selectedPadding = 0;
		selectedTextSize = 20;
		selectedTextColor = 0xFFFFFFFF;
		normalPadding = 0;
		normalTextSize = 15;
		normalTextColor = 0xFF93D1FF;
		currentIndex = 0;
		viewWidth = 0;
		centerX = 0;
		items = null;
		container = null;
		currentText = null;
		// scrollDelay is the polling period, 100 ms, used between scroll-position samples.
		scrollDelay = 100;
		init(context);
	}

	private void init(Context context) {
		mealPeriods = new String[] { "before_breakfast", "after_breakfast",
				"before_lunch", "after_lunch", "before_dinner",
				"after_dinner", "at_midnight", "at_dawn" };
		setOverScrollMode(View.OVER_SCROLL_NEVER);
		setHorizontalScrollBarEnabled(false);
		setOnTouchListener(this);
		// A selected label gets less padding than the 23.5 dp normal padding but larger, bold
		// text.
		normalPadding = dpToPx(context, 23.5f);
		selectedPadding = dpToPx(context, 16.5f);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container);
		items = new ArrayList<NavigateItem>();
		items.add(new NavigateItem(context.getString(R.string.status_before_meal),
				"before_breakfast", 0));
		items.add(new NavigateItem(context.getString(R.string.after_breakfast),
				"after_breakfast", 1));
		items.add(new NavigateItem(context.getString(R.string.before_launch),
				"before_lunch", 2));
		items.add(new NavigateItem(context.getString(R.string.after_launch),
				"after_lunch", 3));
		items.add(new NavigateItem(context.getString(R.string.before_supper),
				"before_dinner", 4));
		items.add(new NavigateItem(context.getString(R.string.after_supper),
				"after_dinner", 5));
		items.add(new NavigateItem(context.getString(R.string.bedtime), "at_midnight", 6));
		items.add(new NavigateItem(context.getString(R.string.first_thing_in_morning), "at_dawn",
				7));
		// Each label is tagged with its NavigateItem so onClick can recover the position.
		for (NavigateItem item : items) {
			TextView view = new TextView(context);
			view.setText(item.getLabel());
			view.setTag(item);
			view.setGravity(Gravity.CENTER);
			view.setOnClickListener(this);
			view.setPadding(normalPadding, 0, normalPadding, 0);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(param);
			view.setTextColor(normalTextColor);
			view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
			container.addView(view);
		}

		scrollCheckRunnable = new Runnable() {
			@Override
			public void run() {
				// lastScrollY holds the horizontal offset from the previous sample. If the offset
				// is unchanged after 100 ms, scrolling counts as stopped; otherwise it resamples
				// and checks again. For a fling that reads 500, then 620, then 620, the stop is
				// reported on the third check.
				int scrollX = getScrollX();
				if (lastScrollY - scrollX == 0) {
					if (scrollStoppedListener != null)
						scrollStoppedListener.onScrollStopped();
				} else {
					lastScrollY = getScrollX();
					postDelayed(scrollCheckRunnable, scrollDelay);
				}
			}
		};

		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP)
					scheduleScrollCheck();
				// Returning false leaves the touch to the scroll view's own dragging and flinging.
				return false;
			}
		});

		setOnScrollStoppedListener(new OnScrollStoppedListener() {
			@Override
			public void onScrollStopped() {
				int[] location = new int[2];
				int count = container.getChildCount();
				// The label whose on-screen span strictly contains centerX is selected. If no span
				// contains it, for example when centerX falls exactly on an edge, the selection is
				// left unchanged.
				for (int i = 0; i < count; i++) {
					View view = container.getChildAt(i);
					view.getLocationOnScreen(location);
					int x = location[0];
					int right = x + view.getWidth();
					if (x < centerX && right > centerX) {
						selectItem(i, true);
						int distance = centerX - view.getWidth() / 2;
						break;
					}
				}
			}
		});
		// Posting defers this until after layout, so getWidth returns the real width. At width
		// 1080, centerX is 540 and each side gets 520 px of padding.
		post(new Runnable() {
			@Override
			public void run() {
				viewWidth = getWidth();
				centerX = viewWidth / 2;
				container.setPadding(viewWidth / 2 - 20, 0, viewWidth / 2 - 20,
						0);
				// The 200 ms wait lets the new padding be laid out before selectItem reads label
				// positions.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						selectItem(currentIndex, true);
					}
				}, 200);
			}
		});
	}

	int lastScrollY;
	int scrollDelay;

	Runnable scrollCheckRunnable;

	/**
	 * Takes the starting sample so the first check compares against the offset at finger-up.
	 */
	public void scheduleScrollCheck() {
		lastScrollY = getScrollX();
		postDelayed(scrollCheckRunnable, scrollDelay);
	}

	public String getCurMealPeriod() {
		// currentIndex selects the key because mealPeriods uses the same order as the items list.
		return mealPeriods[currentIndex];
	}

	public String getCurrent_time() {
		// Holds the label of the last selectItem call, or null before the first one.
		return currentText;
	}

	String currentText;

	public int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// For example, at density 3, 23.5 dp gives 70.5 + 0.5 = 71 px and 16.5 dp gives 50 px.
		return (int) (dp * density + 0.5f);
	}

	/** An item the bar can show: its label and the value it stands for. */
	public interface LabelValueItem {
		String getLabel();

		int getValue();
	}

	/**
	 * Pairs a label with its position; onClick passes that position to selectItem.
	 */
	private class NavigateItem {
		private String label;

		private int index;

		private String mealKey;

		public NavigateItem(String label, String mealKey, int index) {
			this.label = label;
			this.mealKey = mealKey;
			this.index = index;
		}

		public String getLabel() {
			return label;
		}

		public int getIndex() {
			return index;
		}
	}

	/**
	 * All children are reset before the chosen one is styled, so exactly one looks selected. The
	 * index must be below the child count.
	 */
	public void selectItem(int index, boolean smoothScroll) {
		currentIndex = index;
		int count = container.getChildCount();
		for (int i = 0; i < count; i++) {
			TextView tv = (TextView) container.getChildAt(i);
			tv.setPadding(normalPadding, 0, normalPadding, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
			tv.setTextColor(normalTextColor);
			tv.getPaint().setFakeBoldText(false);
		}
		final TextView selected = (TextView) container.getChildAt(index);
		selected.setPadding(selectedPadding, 0, selectedPadding, 0);
		selected.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
		selected.setTextColor(selectedTextColor);
		selected.getPaint().setFakeBoldText(true);
		currentText = selected.getText().toString();
		if (smoothScroll) {
			// The scroll is posted so it runs after the restyled label is laid out. The offset
			// left - viewWidth / 2 + width / 2 centres the label: with left 700, width 120 and
			// viewWidth 1080 it is 220, and 220 + 540 = 760 is the label's centre.
			post(new Runnable() {
				@Override
				public void run() {
					smoothScrollTo(selected.getLeft() - viewWidth / 2
							+ selected.getWidth() / 2, 0);
				}
			});
		}
	}

	public void setOnItemClickListener(HorizontalButtonView.OnItemClickListener listener) {
	}

	@Override
	public void onClick(View v) {
		// Every label's tag is a NavigateItem set in init, so this cast holds for any child's
		// click.
		NavigateItem item = (NavigateItem) v.getTag();
		selectItem(item.getIndex(), true);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		event.getAction();
		return false;
	}

	public interface OnScrollStoppedListener {
		void onScrollStopped();
	}

	OnScrollStoppedListener scrollStoppedListener;

	public void setOnScrollStoppedListener(
			OnScrollStoppedListener scrollStoppedListener) {
		this.scrollStoppedListener = scrollStoppedListener;
	}

	public void setCurrentItem(String mealTime) {
		// An unrecognised or null key leaves currentIndex unchanged.
		if ("before_breakfast".equals(mealTime))
			currentIndex = 0;
		else if ("after_breakfast".equals(mealTime))
			currentIndex = 1;
		else if ("before_lunch".equals(mealTime))
			currentIndex = 2;
		else if ("after_lunch".equals(mealTime))
			currentIndex = 3;
		else if ("before_dinner".equals(mealTime))
			currentIndex = 4;
		else if ("after_dinner".equals(mealTime))
			currentIndex = 5;
		else if ("at_midnight".equals(mealTime))
			currentIndex = 6;
		else if ("at_dawn".equals(mealTime))
			currentIndex = 7;
	}
}
