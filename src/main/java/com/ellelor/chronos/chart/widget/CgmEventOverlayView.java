/*
 * Draws one category icon per event record in a strip near the top of a line chart's content area,
 * placing each icon's x by the event's time. Host code supplies the chart with setChart and the
 * records with setEvents; each call invalidates, and onDraw returns early until both are present.
 * Each draw sorts a copy of the events by parsed time and maps each time in minutes through the
 * chart's left-axis transformer. It then spreads the x positions so neighbours stay minSpacingPx
 * apart, and draws the icons clipped to the content area widened by one icon radius.
 */
package com.ellelor.chronos.chart.widget;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DateUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.ellelor.chronos.chart.R;
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CgmEventOverlayView extends View {
    /**
     * Kept in caller order; onDraw sorts a fresh copy on every pass, so this list itself is never
     * reordered.
     */
    private final List<EventRecord> events = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChart chart;
    private int iconRadius;
    /**
     * Serves two jobs: it keeps the icon row at least 16dp from the view's top and bottom, and it
     * is how far past the content edges an icon centre may sit before the icon is skipped.
     */
    private int edgePaddingPx;
    private int topOffsetPx;
    private int minSpacingPx;

    public CgmEventOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    private int dpToPx(int dp) {
        // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating: at
        // density 2.75, 1dp gives 2.75 + 0.5 = 3.25, so 3px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void drawEventIcon(Canvas canvas, EventRecord event, float centerX, float centerY) {
        int iconRes = iconForCategory(event.getEventCategory());
        if (iconRes == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
        if (drawable == null) {
            return;
        }
        // This is half the icon's side: the drawable gets a square of 2 × iconRadius (20dp)
        // centred on the given point.
        int size = iconRadius * 1;
        int left = (int) (centerX - size);
        int top = (int) (centerY - size);
        int right = (int) (centerX + size);
        int bottom = (int) (centerY + size);
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    private int iconForCategory(String category) {
        if ("bg".equals(category)) {
            return R.mipmap.icon_glucose;
        }
        if ("diet".equals(category)) {
            return R.mipmap.icon_diet;
        }
        if ("exercise".equals(category)) {
            return R.mipmap.icon_sport;
        }
        if ("drug".equals(category)) {
            return R.mipmap.icon_drug;
        }
        if ("insulin".equals(category)) {
            return R.mipmap.icon_insulin;
        }
        if ("feeling".equals(category)) {
            return R.mipmap.icon_status;
        }
        // Any other category, including null, falls back to the glucose icon, so every record gets
        // an icon.
        return R.mipmap.icon_glucose;
    }

    private float timeStringToMinutes(String time) {
        long millis = DateUtil.parseDateTimeToMillis(time);
        // Milliseconds since the epoch become minutes as a float, so an icon lines up with the
        // curve only when the chart's x values use this same minute scale.
        return millis / 60000f;
    }

    private void initStyle() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.module_chart_line_green));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(1));
        strokePaint.setColor(getResources().getColor(R.color.module_chart_line_red));
        iconRadius = dpToPx(10);
        edgePaddingPx = dpToPx(16);
        topOffsetPx = dpToPx(34);
        minSpacingPx = dpToPx(6);
        // By default a View with no background skips onDraw; clearing that flag lets the icons be
        // painted.
        setWillNotDraw(false);
    }

    /**
     * 让相邻事件在 view 坐标下至少间隔 minSpacing
     */
    private float[] spreadPositions(float[] positions, int minSpacing) {
        // The first position is kept and later ones are only ever pushed right, so the input must
        // be ascending. With minSpacing 6, [100, 102, 103] becomes [100, 106, 112], while a point
        // already far enough from its neighbour stays where it is.
        if (positions.length == 0) {
            return positions;
        }
        float[] result = new float[positions.length];
        result[0] = positions[0];
        for (int i = 1; i < positions.length; i++) {
            float minAllowed = result[i - 1] + minSpacing;
            result[i] = Math.max(positions[i], minAllowed);
        }
        return result;
    }

    public void setChart(LineChart chart) {
        this.chart = chart;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart == null || events.isEmpty()) {
            return;
        }
        ViewPortHandler handler = chart.getViewPortHandler();
        Transformer transformer = chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        // The icon row sits 34dp below the content top and is then clamped to [edgePaddingPx,
        // height − edgePaddingPx], so icons are not cut off at the view's own edges.
        float yTop = handler.contentTop() + topOffsetPx;
        float yDraw = Math.min(yTop, getHeight() - edgePaddingPx);
        yDraw = Math.max(yDraw, edgePaddingPx);
        // 裁剪绘制区域，防止图标被画到图表内容区左右边缘之外
        canvas.save();
        canvas.clipRect(Math.max(0, handler.contentLeft() - iconRadius),
                0,
                Math.min(getWidth(), handler.contentRight() + iconRadius),
                getHeight());

        // 先按时间排序，避免排序 x 时逻辑混乱
        List<EventRecord> sortedEvents = new ArrayList<>(events);
        // The sort is needed because spreadPositions assumes ascending x; the comparator re-parses
        // both time strings on every comparison.
        Collections.sort(sortedEvents, new Comparator<EventRecord>() {
            @Override
            public int compare(EventRecord a, EventRecord b) {
                long ta = DateUtil.parseDateTimeToMillis(a.getTime());
                long tb = DateUtil.parseDateTimeToMillis(b.getTime());
                return Long.compare(ta, tb);
            }
        });
        float[] rawXs = new float[sortedEvents.size()];
        for (int i = 0; i < sortedEvents.size(); i++) {
            EventRecord e = sortedEvents.get(i);
            float mx = timeStringToMinutes(e.getTime());
            float[] value = new float[]{mx, 0f};
            // Only the x of the transformed pair is kept; the icon's y comes from yDraw.
            transformer.pointValuesToPixel(value);
            rawXs[i] = value[0];
        }
        float[] adjustedXs = spreadPositions(rawXs, minSpacingPx);

        for (int i = 0; i < sortedEvents.size(); i++) {
            float centerX = adjustedXs[i];
            // Icons whose spread centre lands more than edgePaddingPx outside the content area are
            // skipped; nearer ones are drawn and trimmed by the clip rect.
            if (centerX < handler.contentLeft() - edgePaddingPx || centerX > handler.contentRight() + edgePaddingPx) {
                continue;
            }
            EventRecord event = sortedEvents.get(i);
            drawEventIcon(canvas, event, centerX, yDraw);
        }
        // This pairs with canvas.save() so the clip does not carry into later drawing on this
        // canvas.
        canvas.restore();
    }

    public void setEvents(List<EventRecord> newEvents) {
        // The records are copied into the field rather than kept by reference; null clears all
        // events, which makes onDraw return early.
        events.clear();
        if (newEvents != null) {
            events.addAll(newEvents);
        }
        invalidate();
    }

    public CgmEventOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle();
    }
}
