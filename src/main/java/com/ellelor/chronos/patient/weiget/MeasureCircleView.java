/*
 * Draws a pie gauge: a full background disc with a coloured sector growing clockwise from 12
 * o'clock. setBloodGlucoseValue sets the colour and target angle. The first call starts a thread
 * that, after 500 ms, widens the sweep by 15 degrees every 10 ms and asks a Handler to invalidate.
 * Later calls jump straight to the target. onDraw only records the size on its first pass and
 * draws from the next pass on.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.rong.callkit.R;

public class MeasureCircleView extends View {

	public MeasureCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	private int offsetX = 0;
	private int offsetY = 0;
	/**
	 * Canvas arcs start at 3 o'clock and run clockwise, so -90 degrees begins the sector at the
	 * top.
	 */
	private final int startAngle = -90;
	private final int animationDuration = 600;
	private final int ringThickness = 10;
	private int viewWidth = 0;
	private int viewHeight = 0;
	private Paint progressPaint = null;
	private Paint backgroundPaint = null;
	private RectF bounds = null;
	private float targetSweep = 0f;
	private float currentSweep = 0f;
	private Context context = null;
	private Thread animationThread = null;
	private boolean animating = false;

	/**
	 * invalidate is requested through this Handler so the redraw runs on the thread that built the
	 * view, not on the animation thread.
	 */
	private Handler redrawHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			invalidate();
		}
	};

	private void initPaints(Context context) {
		this.context = context;
		progressPaint = new Paint();

		animationThread = new Thread() {
			@Override
			public void run() {
				SystemClock.sleep(500);
				animating = true;
				while (animating) {
					currentSweep += 15f;
					// The last step is clamped; for a 108 degree target the sweep goes 15, 30, …,
					// 105, then 120, which is cut to 108, ending the loop.
					if (currentSweep >= targetSweep) {
						currentSweep = targetSweep;
						animating = false;
					}
					redrawHandler.sendEmptyMessage(0);
					SystemClock.sleep(10);
				}

			}
		};
		backgroundPaint = new Paint();
		backgroundPaint.setColor(ContextCompat.getColor(context, R.color.circle_e8));
	}

	/**
	 * Shows a reading: the sector grows (animated) to value * 18 * 0.6 degrees (mg/dL scaled as the
	 * result ring does, full circle at 33.3 mmol/L), coloured by status: 3 high (yellow), 1 low
	 * (red), any other normal (green).
	 */
	public void setBloodGlucoseValue(float value, int status) {
		int color = status == 3 ? R.color.predefine_color_assist_yellow
				: status == 1 ? R.color.predefine_color_assist_red : R.color.predefine_color_assist_green;
		progressPaint.setColor(ContextCompat.getColor(context, color));
		// For example, a value of 5.6 gives 5.6 * 18 * 0.6 = 60.48 degrees, and the sweep is
		// capped at a full 360.
		targetSweep = Math.min(360f, value * 18f * 0.6f);
		currentSweep = 0f;
		// A Thread can be started only once, so only the first reading is animated.
		if (animationThread.getState() == Thread.State.NEW) {
			animationThread.start();
		} else {
			currentSweep = targetSweep;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewWidth == 0) {
			viewWidth = this.getWidth();
			viewHeight = this.getHeight();
			// The bounds fill the whole view, so a non-square view draws an ellipse.
			bounds = new RectF(0, 0, viewWidth, viewHeight);
		} else {
			canvas.drawArc(bounds, 0, 360, true, backgroundPaint);
			canvas.drawArc(bounds, startAngle, currentSweep, true, progressPaint);
		}
	}

}
