// Stand-in for MPAndroidChart (not served): draws the slices, hole, centre text and values of a pie.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setColor(Color.WHITE);
    }

    @Override
    public void initBuffers() {
    }

    private boolean isHighlighted(int index) {
        Highlight[] highs = mChart.getHighlighted();
        if (highs == null) {
            return false;
        }
        for (Highlight h : highs) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        float total = data.getYValueSum();
        if (total <= 0f) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        float phaseY = mAnimator.getPhaseY();
        float radius = mChart.getRadius();
        float spaceAngle = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f * phaseY;
            if (sweep > 0f) {
                RectF r = new RectF(box);
                // A highlighted slice is shifted outward by the selection shift here, and
                // drawHighlighted only records a draw point; the library paints highlighted slices
                // in drawHighlighted, enlarged by that shift.
                if (isHighlighted(i) && set.isHighlightEnabled()) {
                    float mid = (float) Math.toRadians(angle + sweep / 2f);
                    float shift = set.getSelectionShift();
                    r.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                mRenderPaint.setColor(set.getColor(i));
                float drawSweep = Math.max(0.1f, sweep - (set.getEntryCount() > 1 ? spaceAngle : 0f));
                c.drawArc(r, angle + (sweep - drawSweep) / 2f, drawSweep, true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    /** The hole and the half-transparent ring around it, then the centre text. */
    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
            float hole = radius * mChart.getHoleRadius() / 100f;
            if (transparent > hole) {
                mTransparentCirclePaint.setColor(mChart.getTransparentCircleColor());
                c.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
            }
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, hole, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        // The centre text is drawn as one line in a fixed black 12dp paint; the library lays it
        // out over several lines inside the hole.
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(text)) {
            c.drawText(text.toString(), center.x, center.y + Utils.calcTextHeight(mCenterTextPaint, "A") / 2f,
                    mCenterTextPaint);
        }
    }

    /** Each slice's value (or percentage) and label in the middle of its ring. */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        float total = data.getYValueSum();
        if (total <= 0f) {
            return;
        }
        List<String> labels = data.getXVals();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = (radius + inner) / 2f;
        applyValueTextStyle(set);
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * mAnimator.getPhaseY();
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float x = center.x + (float) Math.cos(mid) * labelRadius;
            float y = center.y + (float) Math.sin(mid) * labelRadius;
            angle += sweep;
            if (sweep <= 0f) {
                continue;
            }
            String label = e instanceof PieEntry ? ((PieEntry) e).getLabel()
                    : (labels != null && i < labels.size() ? labels.get(i) : null);
            if (set.isDrawValuesEnabled()) {
                float value = mChart.isUsePercentValuesEnabled() ? e.getY() / total * 100f : e.getY();
                if (mChart.isUsePercentValuesEnabled() && set.needsFormatter()) {
                    mValuePaint.setColor(set.getValueTextColor(i));
                    c.drawText(String.format(Locale.US, "%.1f %%", value), x, y, mValuePaint);
                } else {
                    drawValue(c, set.getValueFormatter(), value, e, 0, x, y, set.getValueTextColor(i));
                }
                y += Utils.getLineHeight(mValuePaint);
            }
            if (mChart.isDrawEntryLabelsEnabled() && !TextUtils.isEmpty(label)) {
                // Entry labels use the value paint forced to white; the library draws them with a
                // separate entry-label paint whose colour, size and typeface the chart sets.
                mValuePaint.setColor(Color.WHITE);
                c.drawText(label, x, y, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || indices == null) {
            return;
        }
        float total = data.getYValueSum();
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= set.getEntryCount() || total <= 0f) {
                continue;
            }
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) {
                start += set.getEntryForIndex(i).getY() / total * 360f * mAnimator.getPhaseY();
            }
            float sweep = set.getEntryForIndex(index).getY() / total * 360f * mAnimator.getPhaseY();
            float mid = (float) Math.toRadians(start + sweep / 2f);
            MPPointF center = mChart.getCenterCircleBox();
            float r = mChart.getRadius();
            h.setDraw(center.x + (float) Math.cos(mid) * r, center.y + (float) Math.sin(mid) * r);
        }
    }
}
