/*
 * A fixed-size loading view that delegates drawing and animation to a BallPulseIndicator, which
 * reaches the view through a weak reference. The indicator's animators are built on the first
 * layout. After that they are started on attach or when the view becomes visible, ended when it is
 * hidden, and cancelled on detach. Each frame, onDraw hands the canvas and a shared fill paint in
 * the configured colour to the indicator.
 */
package com.ellelor.chronos.patient.base.widget.avloadingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.base.R;

import ui.loading.BallPulseIndicator;

public class AVLoadingIndicatorView extends View {

    public @interface Indicator{

    }

    int indicatorColor;
    IndicatorAnimator indicatorAnimator;
    int indicator;
    private boolean laidOut;
    Paint paint;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    /**
     * attachView lets the indicator read this view's size and request redraws without holding a
     * strong reference to it.
     */
    private void createIndicator() {
        indicatorAnimator = new BallPulseIndicator();
        indicatorAnimator.attachView(this);
    }

    /**
     * Density is multiplied before the result is cut to an int, so density 2.75 gives 45 dp = 123 px.
     */
    private int dpToPx(int size) {
        return (int) (getContext().getResources().getDisplayMetrics().density * size);
    }

    /**
     * The colour defaults to predefine_color_main. The paint is created once and reused on every
     * draw.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AVLoadingIndicatorView);
        indicator = a.getInt(R.styleable.AVLoadingIndicatorView_indicator, 0);
        indicatorColor = a.getColor(R.styleable.AVLoadingIndicatorView_indicator_color, ContextCompat.getColor(getContext(),R.color.predefine_color_main));
        a.recycle();
        paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        createIndicator();
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the default, and UNSPECIFIED keeps the
     * default; e.g. with a 123 px default, AT_MOST 100 gives 100 and AT_MOST 200 gives 123.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    void prepareAnimators(){
        indicatorAnimator.initAnimators();
    }

    void drawIndicator(Canvas canvas) {
        indicatorAnimator.drawIndicator(canvas,paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Animators exist only after the first layout, so this start is limited to a later
        // re-attach. Before layout, applyAction would return early anyway.
        if (this.laidOut)
            indicatorAnimator.applyAction(IndicatorAnimator.AnimatorAction.START);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel stops the animators where they are, so nothing keeps running after the view
        // leaves the window.
        indicatorAnimator.applyAction(IndicatorAnimator.AnimatorAction.CANCEL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The guard makes prepareAnimators run only once; later layouts would otherwise replace
        // the animator list while old animators might still be running.
        if(!this.laidOut){
            this.laidOut = true;
            prepareAnimators();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(dpToPx(45), widthMeasureSpec);
        int height = measureDimension(dpToPx(45), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setVisibility(int v) {
        // Only a real change acts. VISIBLE starts the animators, while GONE and INVISIBLE end
        // them, which jumps them to their final values instead of cancelling.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v != View.GONE && v != View.INVISIBLE) {
                indicatorAnimator.applyAction(IndicatorAnimator.AnimatorAction.START);
            } else {
                indicatorAnimator.applyAction(IndicatorAnimator.AnimatorAction.END);
            }
        }
    }

}
