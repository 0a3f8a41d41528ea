/*
 * Wraps a CustomViewPager in an auto-advancing carousel driven by two java.util.Timers. The auto
 * timer fires every intervalMs and posts to a Handler that moves one page forward. A touch-down
 * pauses auto-scroll. Lifting a finger arms a 6 s delay timer that restarts it. The flags
 * autoScrolling, timerStarted and autoScrollEnabled gate each step, and nothing auto-scrolls until
 * startAutoScroll or restartAutoScroll has run once. setAdapter starts mid-range, and
 * setRealPosition maps an adapter position to a nearby virtual page.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.R;

import java.util.Timer;
import java.util.TimerTask;

import app.util2.DensityUtil;

public class MeasureCircleViewPager extends LinearLayout {

	private CustomViewPager viewPager;
	private TimerTask autoTimerTask;
	private Timer autoTimer;
	private boolean autoScrolling;
	private boolean timerStarted;
	private TimerTask delayTimerTask;
	private Timer delayTimer;
	private boolean autoScrollEnabled;
	private long intervalMs;
	private Context context;

	public MeasureCircleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		intervalMs = 4000L;
		autoScrollEnabled = true;

		// Timer threads cannot move pages, so each tick becomes a message handled here, on the
		// thread that built the view.
		autoScrollHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				scrollToNext(true);
			}
		};
		this.context = context;
		initView();
	}

	/*** View相关 ***/
	private void initView() {
		LayoutInflater.from(context)
				.inflate(R.layout.measure_cicle_viewpager_layout, this);
		viewPager = (CustomViewPager) findViewById(R.id.vp);
		viewPager.setPageMargin(DensityUtil.dpToPx(context, 15f));
		// Keeps up to four pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v,
					MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					startDelayedAutoScroll();
				}
				return false;
			}
		});
		// The overlay forwards its touches to the pager, so swipes on it turn pages.
		View slideTouch = findViewById(R.id.slide_touch);
		slideTouch.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				return viewPager.dispatchTouchEvent(motionEvent);
			}
		});
	}

	private PagerAdapter getRealAdapter() {
		return viewPager.getAdapter();
	}

	public void addPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
		viewPager.addOnPageChangeListener(onPageChangeListener);
	}

	public void scrollToNext(boolean easeOut) {
		if (getRealAdapter() == null)
			throw new IllegalStateException("You did not set a slider adapter");
		// Advances with no wrap-around and relies on the adapter's count leaving room beyond the
		// current page.
		int currectItem = viewPager.getCurrentItem() + 1;
		viewPager.setCurrentItem(currectItem, easeOut);
	}

	public void toggleAutoScroll() {
		// Pausing cancels the auto timer. When not auto-scrolling, the delay is re-armed only if a
		// delay timer was created before.
		if (autoScrolling) {
			autoTimer.cancel();
			autoTimerTask.cancel();
			autoScrolling = false;
		} else if (delayTimer != null && delayTimerTask != null) {
			startDelayedAutoScroll();
		}
	}

	public void startDelayedAutoScroll() {
		// The delayed restart is refused when cycling is disabled, when auto-scroll was never
		// started, or when it is already running.
		if (!autoScrollEnabled)
			return;
		if (!timerStarted)
			return;
		if (autoScrolling)
			return;
		// Any pending delay is cancelled first so that only one restart is ever queued.
		if (delayTimerTask != null && delayTimer != null) {
			delayTimer.cancel();
			delayTimerTask.cancel();
		}
		delayTimer = new Timer();
		delayTimerTask = new TimerTask() {

			@Override
			public void run() {
				restartAutoScroll();
			}
		};
		delayTimer.schedule(delayTimerTask, 6000L);
	}

	public int getCurrentItem() {
		return viewPager.getCurrentItem();
	}

	public void setRealPosition(int item, boolean animate) {
		if (getRealAdapter() == null) {
			throw new IllegalStateException("You did not set a slider adapter");
		}
		if (item >= getRealAdapter().getCount())
			throw new IllegalStateException("Item position is not exist");
		// This keeps the current virtual offset and swaps only the remainder. With count 8 and
		// current 1073741823, which leaves remainder 7, asking for item 2 gives 2 - 7 + 1073741823
		// = 1073741818, whose remainder is 2.
		int realItem = (item - viewPager.getCurrentItem() % getRealAdapter().getCount()) + viewPager.getCurrentItem();
		viewPager.setCurrentItem(realItem, animate);
	}

	public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
		viewPager.setPageTransformer(reverseDrawingOrder, transformer);
	}

	public void restartAutoScroll() {
		// intervalMs serves as both the initial delay and the period.
		startAutoScroll(intervalMs, intervalMs, autoScrollEnabled);
	}

	public void startAutoScroll(long delayMilliseconds, long interval, boolean cycle) {
		// Every existing timer is cancelled first so that only one schedule drives the pager.
		if (autoTimer != null)
			autoTimer.cancel();
		if (autoTimerTask != null)
			autoTimerTask.cancel();
		if (delayTimerTask != null)
			delayTimerTask.cancel();
		if (delayTimer != null)
			delayTimer.cancel();
		intervalMs = interval;
		autoTimer = new Timer();
		// Passing false for cycle blocks every later startDelayedAutoScroll.
		autoScrollEnabled = cycle;
		autoTimerTask = new TimerTask() {

			@Override
			public void run() {
				autoScrollHandler.sendEmptyMessage(0);
			}
		};
		// Timer.schedule rejects a negative delay or a non-positive period.
		autoTimer.schedule(autoTimerTask, delayMilliseconds, intervalMs);
		autoScrolling = true;
		timerStarted = true;
	}

	/**
	 * The timers' threads hold this view, so a closed screen's pager stops them here.
	 * onAttachedToWindow starts them again.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// autoTimer is nulled so that onAttachedToWindow can tell the schedule needs restarting.
		if (autoTimer != null) {
			autoTimer.cancel();
			autoTimer = null;
		}
		if (delayTimer != null)
			delayTimer.cancel();
	}

	/**
	 * On the first attach a started auto timer is still running and one never started stays off.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoScrolling && autoTimer == null)
			restartAutoScroll();
		else if (!autoScrolling)
			startDelayedAutoScroll();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			toggleAutoScroll();
		}
		// Returning false leaves every touch to the children; the touch-down is only observed here
		// to pause auto-scroll.
		return false;
	}

	private Handler autoScrollHandler;

	/*** 翻页轮播相关操作 ***/
	public void setAdapter(PagerAdapter adapter) {
		viewPager.setAdapter(adapter);
		// Integer.MAX_VALUE / 2 is 1073741823, leaving room to page far in either direction,
		// provided the adapter's count allows it.
		viewPager.setCurrentItem(Integer.MAX_VALUE / 2);
	}

	// 初始化指定页面
	public void setCurrentItem(int index) {
		viewPager.setCurrentItem(index);
	}

	public void setCurrentPosition(int item) {
		setRealPosition(item, true);
	}

	public void setDuration(long duration) {
		// Durations below 500 ms are ignored. A new interval takes effect at once only while
		// auto-scroll is running.
		if (duration >= 500L) {
			intervalMs = duration;
			if (timerStarted && autoScrolling)
				restartAutoScroll();
		}
	}

	public void setOffscreenPageLimit(int limit) {
		viewPager.setOffscreenPageLimit(limit);
	}

	public void setPageMargin(int marginPixels) {
		viewPager.setPageMargin(marginPixels);
	}

	public void setViewPagerMargin(int margin) {
		// The cast needs the pager's layout params to be MarginLayoutParams, which the enclosing
		// LinearLayout provides.
		MarginLayoutParams layoutParams = (MarginLayoutParams) viewPager.getLayoutParams();
		layoutParams.setMargins(margin, 0, margin, 0);
		viewPager.setLayoutParams(layoutParams);
	}
}
