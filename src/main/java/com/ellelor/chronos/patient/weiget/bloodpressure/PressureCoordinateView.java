/*
 * Plots integer series as line charts on a View, working in a 720 by 1280 design space that is
 * scaled to the real pixel size. Mode 1 stretches the whole primary series across the width, mode
 * 2 keeps only the samples that fit at a fixed spacing and anchors the newest at the right edge,
 * and mode 3 draws a primary and a secondary series with a dot at each sample. Values are clamped
 * to yMin..yMax before plotting. Nothing is drawn until updateScale has run. The draw methods
 * share and overwrite xStep, yStep, startY, endY and the paints' stroke settings on every pass.
 */
package com.ellelor.chronos.patient.weiget.bloodpressure;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.ui.listener.OnMarginChangeListener;
import app.util2.LogUtils;

public class PressureCoordinateView extends View {

    private Context context;
    private Paint linePaint;
    private Paint linePaint2;
    private float density;
    private String tag = "mCoordinateView";
    /**
     * Reference design size; updateScale divides the real size by its width and height, and
     * drawDualSeries briefly moves left and top to act as drawing insets.
     */
    private Rect bounds = new Rect(0, 0, 720, 1280);

    /**
     * Ratio of view width to 720. It stays 0 until updateScale runs, and onDraw treats 0 as
     * nothing to draw.
     */
    private float scaleX = 0.0f;
    private float scaleY = 0.0f;
    /**
     * Selects the drawing routine in onDraw and whether addValues replaces (1) or appends (2)
     * data.
     */
    private int displayMode = 1;

    /**
     * yMax must exceed yMin, because every draw method divides by their difference to get yStep.
     */
    private int yMax = 200, yMin = 0;
    private float xStep = 0.0f, yStep = 0.0f;
    private float startY = 0.0f, endY = 0.0f;

    private ArrayList<Integer> primaryValues = null;
    private ArrayList<Integer> secondaryValues = null;
    /**
     * Stroke width of the lines; mode 3 also uses it as padding, and mode 1 uses it to offset a
     * lone point.
     */
    private float lineWidth = 0.0f;

    private OnMarginChangeListener sizeChangeListener;

    public PressureCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.primaryValues = new ArrayList<Integer>();
        this.secondaryValues = new ArrayList<Integer>();

        // Used to turn the dp point radii into pixels.
        density = context.getResources().getDisplayMetrics().density;

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setAlpha(255);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Placeholder width; onDraw overwrites it with lineWidth before modes 1 and 2 draw.
        linePaint.setStrokeWidth(10f);

        linePaint2 = new Paint();
        linePaint2.setAntiAlias(true);
        linePaint2.setColor(Color.parseColor("#FFFFFF"));
        linePaint2.setAlpha(255);
        linePaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint2.setStrokeWidth(10f);
    }

    /**
     * Mode 2 drawing. Because xStep is scaleX times 5, the count of samples that fit is 720 / 5 =
     * 144 whatever the view size. Older samples are dropped from the front of the list itself, not
     * only from the drawing.
     */
    private void drawLines(Canvas canvas) {
        int xValueNum;
        xStep = scaleX * 5;
        yStep = scaleY * 1280f * 1 / (yMax - yMin);
        xValueNum = (int) (scaleX * 720f / xStep);
        if (primaryValues.size() > xValueNum) {
            while (primaryValues.size() > xValueNum) {
                primaryValues.remove(0);
            }
        }
        // Sample i lands xStep * (size - 1 - i) left of the right edge, so with three samples at
        // xStep 5 the x positions are right - 10, right - 5 and right. Y is the clamped value
        // times yStep, subtracted from the bottom edge because canvas y grows downward. For
        // example, at height 640 with range 0..200, yStep is 3.2, so 250 clamps to 200 and plots
        // at the top, while -5 clamps to the bottom.
        if (primaryValues.size() > 1) {
            for (int i = 0; i < (primaryValues.size() - 1); i++) {

                if (primaryValues.get(i) <= yMax && primaryValues.get(i) >= yMin) {
                    startY = (primaryValues.get(i) - yMin) * yStep;
                } else if (primaryValues.get(i) > yMax) {
                    startY = (yMax - yMin) * yStep;
                } else {
                    startY = 0;
                }

                if (primaryValues.get(i + 1) <= yMax && primaryValues.get(i + 1) >= yMin) {
                    endY = (primaryValues.get(i + 1) - yMin) * yStep;
                } else if (primaryValues.get(i + 1) > yMax) {
                    endY = (yMax - yMin) * yStep;
                } else {
                    endY = 0;
                }

                // newest value sits at the right edge, older ones step to the left
                canvas.drawLine(bounds.left + scaleX * 720f - xStep * (primaryValues.size() - 1 - i),
                        bounds.top + scaleY * 1280f - startY,
                        bounds.left + scaleX * 720f - xStep * (primaryValues.size() - 1 - (i + 1)),
                        bounds.top + scaleY * 1280f - endY,
                        linePaint);
            }
        }
    }

    /**
     * Mode 1 drawing. The full width is split into xSize - 1 gaps, so 5 values in a 360 px view
     * sit at x = 0, 90, 180, 270, 360. xStep is computed before the size check but is used only
     * when there are at least two values, and an empty list draws nothing.
     */
    private void drawLineSeries(Canvas canvas) {
        int xSize = primaryValues.size();
        xStep = scaleX * 720f * 1 / (xSize - 1);
        yStep = scaleY * 1280f * 1 / (yMax - yMin);
        if (xSize > 1) {
            // Restores the fill style, because the single-value branch below leaves the paint in
            // STROKE.
            linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            for (int i = 0; i < (xSize - 1); i++) {
                if (primaryValues.get(i) <= yMax && primaryValues.get(i) >= yMin) {
                    startY = (primaryValues.get(i) - yMin) * yStep;
                } else if (primaryValues.get(i) > yMax) {
                    startY = (yMax - yMin) * yStep;
                } else {
                    startY = 0;
                }

                if (primaryValues.get(i + 1) <= yMax && primaryValues.get(i + 1) >= yMin) {
                    endY = (primaryValues.get(i + 1) - yMin) * yStep;
                } else if (primaryValues.get(i + 1) > yMax) {
                    endY = (yMax - yMin) * yStep;
                } else {
                    endY = 0;
                }

                canvas.drawLine(bounds.left * scaleX + xStep * i, (bounds.top + 1280) * scaleY - startY,
                        bounds.left * scaleX + xStep * (i + 1), (bounds.top + 1280) * scaleY - endY,
                        linePaint);

            }
        } else if (xSize == 1) {
            // A lone value has no segment, so it is drawn as a 4 dp ring pushed right by its
            // radius plus lineWidth so it is not clipped at the left edge.
            linePaint.setStyle(Paint.Style.STROKE);
            if (primaryValues.get(0) <= yMax && primaryValues.get(0) >= yMin) {
                startY = (primaryValues.get(0) - yMin) * yStep;
            } else if (primaryValues.get(0) > yMax) {
                startY = (yMax - yMin) * yStep;
            } else {
                startY = 0;
            }
            canvas.drawCircle(bounds.left * scaleX + 4 * density + lineWidth,
                    (bounds.top + 1280) * scaleY - startY,
                    4 * density,
                    linePaint);
        }
    }

    /**
     * Mode 3 drawing. Both series are inset by the dot radius plus lineWidth on every side, so the
     * dots and thick strokes stay inside the view. bounds.top is set negative to lift the baseline
     * by the same amount.
     */
    private void drawDualSeries(Canvas canvas) {
        float pointRadius = 1.6f * density;
        int xSize = primaryValues.size();
        bounds.left = (int) (pointRadius + lineWidth);
        bounds.top = (int) (-pointRadius - lineWidth);
        // Example: density 2 and lineWidth 2 give radius 3.2, so a 720 px view with 5 values has
        // (720 - 12.8) / 4 = 176.8 px per gap. With a single value the step is 0, and the dot sits
        // at the left inset.
        xStep = scaleX * 720f - 2 * pointRadius - 2 * lineWidth;
        xStep = xSize > 1 ? xStep * 1 / (xSize - 1) : 0;
        yStep = scaleY * 1280f - 2 * lineWidth - 2 * pointRadius;
        yStep = yStep * 1 / (yMax - yMin);
        if (xSize > 1) {
            linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            linePaint.setStrokeWidth(lineWidth);
            for (int i = 0; i < (xSize - 1); i++) {
                // negative values mark gaps
                if (primaryValues.get(i) < 0 || primaryValues.get(i + 1) < 0) {
                    continue;
                }

                if (primaryValues.get(i) <= yMax && primaryValues.get(i) >= yMin) {
                    startY = (primaryValues.get(i) - yMin) * yStep;
                } else if (primaryValues.get(i) > yMax) {
                    startY = (yMax - yMin) * yStep;
                } else {
                    startY = 0;
                }

                if (primaryValues.get(i + 1) <= yMax && primaryValues.get(i + 1) >= yMin) {
                    endY = (primaryValues.get(i + 1) - yMin) * yStep;
                } else if (primaryValues.get(i + 1) > yMax) {
                    endY = (yMax - yMin) * yStep;
                } else {
                    endY = 0;
                }
                canvas.drawLine(bounds.left + xStep * i,
                        bounds.top + scaleY * 1280f - startY,
                        bounds.left + xStep * (i + 1),
                        bounds.top + scaleY * 1280f - endY,
                        linePaint);
            }
        }

        // Dots are drawn after the segments so they sit on top of them. Stroke width 0 draws a
        // hairline outline, and the dot itself is filled by FILL_AND_STROKE. Negative values get
        // no dot, just as they get no segment.
        linePaint.setStrokeWidth(0);
        for (int i = 0; i < xSize; i++) {
            if (primaryValues.get(i) < 0) {
                continue;
            }
            if (primaryValues.get(i) <= yMax && primaryValues.get(i) >= yMin) {
                startY = (primaryValues.get(i) - yMin) * yStep;
            } else if (primaryValues.get(i) > yMax) {
                startY = (yMax - yMin) * yStep;
            } else {
                startY = 0;
            }
            canvas.drawCircle(bounds.left + xStep * i,
                    bounds.top + scaleY * 1280f - startY,
                    pointRadius,
                    linePaint);
        }


        // The secondary series is laid out with the same insets and range, but it has its own step
        // so both series span the full width even when their lengths differ.
        xSize = secondaryValues.size();
        xStep = scaleX * 720f - 2 * pointRadius;
        xStep = xStep - 2 * lineWidth;
        xStep = xSize > 1 ? xStep * 1 / (xSize - 1) : 0;
        yStep = scaleY * 1280f - 2 * lineWidth - 2 * pointRadius;
        yStep = yStep * 1 / (yMax - yMin);
        if (xSize > 1) {
            linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            linePaint2.setStrokeWidth(lineWidth);
            for (int i = 0; i < (xSize - 1); i++) {

                if (secondaryValues.get(i) < 0 || secondaryValues.get(i + 1) < 0) {
                    continue;
                }

                if (secondaryValues.get(i) <= yMax && secondaryValues.get(i) >= yMin) {
                    startY = (secondaryValues.get(i) - yMin) * yStep;
                } else if (secondaryValues.get(i) > yMax) {
                    startY = (yMax - yMin) * yStep;
                } else {
                    startY = 0;
                }

                if (secondaryValues.get(i + 1) <= yMax && secondaryValues.get(i + 1) >= yMin) {
                    endY = (secondaryValues.get(i + 1) - yMin) * yStep;
                } else if (secondaryValues.get(i + 1) > yMax) {
                    endY = (yMax - yMin) * yStep;
                } else {
                    endY = 0;
                }

                canvas.drawLine(bounds.left + xStep * i,
                        bounds.top + scaleY * 1280f - startY,
                        bounds.left + xStep * (i + 1),
                        bounds.top + scaleY * 1280f - endY,
                        linePaint2);
            }
        }

        linePaint2.setStrokeWidth(0);
        for (int i = 0; i < xSize; i++) {
            if (secondaryValues.get(i) < 0) {
                continue;
            }
            if (secondaryValues.get(i) <= yMax && secondaryValues.get(i) >= yMin) {
                startY = (secondaryValues.get(i) - yMin) * yStep;
            } else if (secondaryValues.get(i) > yMax) {
                startY = (yMax - yMin) * yStep;
            } else {
                startY = 0;
            }
            canvas.drawCircle(bounds.left + xStep * i,
                    bounds.top + scaleY * 1280f - startY,
                    pointRadius,
                    linePaint2);
        }
        // Puts the origin back so that updateScale and the other modes see the full 720 by 1280
        // rect; otherwise bounds.width() would shrink by the inset.
        bounds.left = 0;
        bounds.top = 0;
    }

    /**
     * Mode 1 replaces the data and mode 2 appends it, with the trimming to what fits done at draw
     * time. In any other mode the data is left untouched, but a redraw is still requested.
     */
    public void addValues(int[] values){

        if (displayMode == 1) {
            primaryValues.clear();
            for (int i = 0; i < values.length; i++) {
                primaryValues.add(values[i]);
            }
        } else if (displayMode == 2) {
            for (int i = 0; i < values.length; i++) {
                primaryValues.add(values[i]);
            }
        }
        invalidate();
    }

    /**
     * Clears only the primary series, then redraws.
     */
    public void clearValues(){
        if (primaryValues != null && primaryValues.size() > 0) {
            primaryValues.clear();
        }
        invalidate();
    }

    /**
     * No redraw is requested, so the new mode and range take effect on the next draw.
     */
    public void setModeAndRange(int mode, int max, int min) {
        LogUtils.logTagged(tag, "Y_MAX " + max + "Y_MIN " + min);
        displayMode = mode;
        yMax = max;
        yMin = min;
    }

    /**
     * Takes the real size in pixels; a width of 1080 gives scaleX 1.5. The view never calls this
     * itself, so the caller must call it again after a size change.
     */
    public void updateScale(int width, int height) {
        scaleX = (float) width / bounds.width();
        scaleY = (float) height / bounds.height();
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.logTagged("Jiaqi", "mcoordinate has changed size!");
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing until updateScale has produced a non-zero width ratio.
        if (scaleX != 0) {

            switch (displayMode) {
                case 1:
                    // whole series stretched across the width
                    linePaint.setStrokeWidth(lineWidth);
                    drawLineSeries(canvas);
                    break;
                case 2:
                    // appended series scrolling in from the right
                    linePaint.setStrokeWidth(lineWidth);
                    drawLines(canvas);
                    break;
                case 3:
                    // two series with points
                    drawDualSeries(canvas);
                    break;
                default:
                    break;
            }
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Passes the new and old size on to the listener without rescaling; recomputing the scale is
     * left to the listener.
     */
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (sizeChangeListener != null) {
            sizeChangeListener.onMarginChanged(width, height, oldWidth, oldHeight);
        }
    }

    /**
     * Paint.setColor replaces the alpha as well, so a later setLineColor call overrides this.
     */
    public void setLineAlpha(int alpha) {
        if (linePaint != null) {
            linePaint.setAlpha(alpha);
        }

        if (linePaint2 != null) {
            linePaint2.setAlpha(alpha);
        }
    }

    public void setLineColor(int color) {
        if (linePaint != null) {
            linePaint.setColor(color);
        }
    }

    public void setLineColor_Paint2(int color) {
        if (linePaint2 != null) {
            linePaint2.setColor(color);
        }
    }

    /**
     * Besides the stroke, this widens the insets in mode 3 and the offset of a lone point in mode
     * 1.
     */
    public void setLineWidth(float width) {
        lineWidth = width;

        if (linePaint != null) {
            linePaint.setStrokeWidth(width);
        }

        if (linePaint2 != null) {
            linePaint2.setStrokeWidth(width);
        }
    }

    public void setSizeChangeListener(OnMarginChangeListener listener) {
        sizeChangeListener = listener;
    }

}
