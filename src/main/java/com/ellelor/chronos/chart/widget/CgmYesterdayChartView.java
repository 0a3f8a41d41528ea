/*
 * Shows a glucose line chart in mmol/L that lays the previous day's readings, moved forward by
 * 1440 minutes, under the current day's smoothed readings, with an event overlay view drawn above
 * it. Entry X values are minutes and Y values are glucose. init inflates the layout, wires up the
 * marker, overlay and touch handling, then calls configureChart, which sets up the initial axes,
 * threshold labels, tap listener and renderer. setChartData later rebuilds the data sets, axis
 * ranges, limit lines and renderer from the current thresholds. setCGMEvents fills the event list
 * that the tap listener searches for marker tags.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ellelor.chronos.chart.R;
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord;
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel;

import cgm.chart.AgpChartBuilder;
import cgm.chart.TimeUtils2;

import dc.CgmMarkerView;
import dc.FixedXAxisRenderer;
import dc.GradientLineChartRenderer;
import dc.StreamUtils;

import app.util.DateUtil;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class CgmYesterdayChartView extends FrameLayout {
    private final String tag = "CgmYesterdayChartView";
    private LineChart lineChart;
    /**
     * Default glucose limits, replaced by setThresholds. They feed the limit-line labels and the
     * gradient renderer, but only when configureChart or setChartData builds them.
     */
    private float lowThreshold = 3.9f;
    private float highThreshold = 7.8f;
    private final String unit = "mmol/L";
    private Context context;
    /**
     * Holds its own copy of the events passed to setCGMEvents, so clearing it never touches the
     * caller's list. The tap listener reads it to find events near the selected point.
     */
    private final List<EventRecord> events = new ArrayList<>();
    /**
     * Both constructors run init, so the layout and chart setup exist as soon as the view is built
     * from XML.
     */
    public CgmYesterdayChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public CgmYesterdayChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    /**
     * Scales by screen density; for example, 10dp at density 3.0 gives 30px.
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Found in the inflated layout and given the chart so it can place events against the chart's
     * axes. It is redrawn after every pan or zoom so that it follows the viewport.
     */
    private CgmEventOverlayView eventOverlay;

    private void init(Context ctx) {
        inflate(ctx, R.layout.module_chart_view_chart_with_event, this);
        lineChart = findViewById(R.id.lineChart);
        // The marker is bound to the chart so it can position itself against the chart when a
        // value is highlighted.
        markerView = new CgmMarkerView(ctx);
        markerView.setChartView(lineChart);
        eventOverlay = findViewById(R.id.eventOverlay);
        eventOverlay.setChart(lineChart);
        // Only translate, scale and gesture end do work here. Each one redraws the overlay, which
        // does not redraw itself when the chart's viewport changes.
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                eventOverlay.invalidate();
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {
                eventOverlay.invalidate();
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                eventOverlay.invalidate();
            }
        });

        lineChart.setMarker(markerView);
        // Only horizontal zoom is allowed, and vertical scaling and dragging are off, so the Y
        // range set from the data stays fixed.
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragYEnabled(false);
        lineChart.setClipValuesToContent(false);
        lineChart.setClipChildren(false);
        lineChart.setExtraTopOffset(13f);
        this.context = ctx;

        // On down, the chart claims the gesture from its parents. On move, it keeps the gesture
        // while vertical travel from the down point stays under 100px and releases it beyond that.
        // For example, down at y=200 and a move to 260 keeps the gesture, while a move to 320 lets
        // a scrolling parent take over. It returns false so the chart's own touch handling still
        // runs.
        lineChart.setOnTouchListener(new OnTouchListener() {
            // These persist between events within the listener, so each move is measured from the
            // most recent down.
            float downX = 0.0f;
            float downY = 0.0f;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        Math.abs(ev.getX() - downX);
                        // 纵向移动较小时不让父布局拦截触摸事件
                        if (Math.abs(ev.getY() - downY) < 100.0f) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        }
                    case MotionEvent.ACTION_DOWN:
                        downX = ev.getX();
                        downY = ev.getY();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        configureChart();
    }


    private CgmMarkerView markerView;
    /**
     * Sets up the chart before any data arrives. With the Y range 0 to 15 and 6 forced labels, the
     * labels fall every 3 units: 0, 3, 6, 9, 12 and 15.
     */
    private void configureChart() {
        lineChart.getAxisRight().setEnabled(false);
        YAxis l = lineChart.getAxisLeft();
        l.setDrawAxisLine(false);
        l.setDrawGridLines(true);
        l.enableGridDashedLine(5f, 10f, 0f);

        l.setGridColor(Color.parseColor("#eaeaea"));
        l.setGridLineWidth(1f);
        l.setAxisMinimum(0f);
        l.setAxisMaximum(15f);
        l.setLabelCount(6, true);
        l.setDrawLimitLinesBehindData(false);
        l.setGranularity(1f);

        // The limit lines are transparent, so only their labels show. The high label sits above
        // its level and the low label below its level, both at the right edge.
        LimitLine hi = new LimitLine(highThreshold, String.valueOf(highThreshold));
        hi.setTextColor(getResources().getColor(R.color.module_chart_line_yellow));
        hi.setLineColor(getResources().getColor(R.color.transparent));
        hi.setLineWidth(1f);
        hi.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

        LimitLine lo = new LimitLine(lowThreshold, String.valueOf(lowThreshold));
        lo.setTextColor(getResources().getColor(R.color.module_chart_line_red));
        lo.setLineColor(getResources().getColor(R.color.transparent));
        lo.setLineWidth(1f);
        lo.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        // Clearing first keeps repeated setup from stacking duplicate labels.
        l.removeAllLimitLines();

        l.addLimitLine(hi);
        l.addLimitLine(lo);

        l.setTextColor(getResources().getColor(R.color.module_cgm_text_axis));
        l.setTextSize(11f);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(getResources().getColor(R.color.module_cgm_text_axis));
        xAxis.setTextSize(11f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setYOffset(8f);
        lineChart.setExtraBottomOffset(14f);

        // Axis values are minutes. The cast to long comes before the multiplication, so the
        // conversion to milliseconds runs in long arithmetic. The millisecond value is rounded by
        // TimeUtils2.roundToHalfHour and then printed as HH:mm.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            private final SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.CHINA);
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return hhmm.format(new Date(TimeUtils2.roundToHalfHour((long) value * 60L * 1000L)));
            }
        });
        // The millisecond values from TimeUtils2 are divided by 60000 to get minutes, and each end
        // is padded by 5 minutes so that points at the edges are not cut off.
        xAxis.setAxisMinimum((TimeUtils2.todayStartMillis() / (float) (60 * 1000)) - 5f);
        xAxis.setAxisMaximum((TimeUtils2.tomorrowStartMillis() / (float) (60 * 1000)) + 5f);
        xAxis.setGranularityEnabled(false);
        // Tick positions come from TimeUtils2.buildAxisValues with a count of 7, and
        // FixedXAxisRenderer draws its labels from this array.
        float[] axis =
                TimeUtils2.buildAxisValues((TimeUtils2.tomorrowStartMillis() / (float) (60 * 1000)), 7);

        lineChart.setXAxisRenderer(new FixedXAxisRenderer(
                lineChart.getViewPortHandler(),
                xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT),
                axis
        ));

        lineChart.getLegend().setEnabled(false);
        lineChart.setMinOffset(20f);

        lineChart.getDescription().setText(unit);
        lineChart.getDescription().setTextColor(getResources().getColor(R.color.module_cgm_text_axis));
        lineChart.getDescription().setTextSize(9f);
        lineChart.getDescription().setTextAlign(Paint.Align.LEFT);
        lineChart.getDescription().setPosition(20, 15);

        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setHighlightPerTapEnabled(true);
        // Each selectable entry must carry a MeasureCgmDataModel.ListBean as its data. A null or
        // different object makes the cast or the later calls fail. The previous-day set has
        // highlighting turned off, so only current-day entries reach this listener.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float minutes = e.getX();
                AgpChartBuilder.formatHourMinute(minutes);
                Object data = e.getData();
                MeasureCgmDataModel.ListBean bean = (MeasureCgmDataModel.ListBean) data;
                // A target is applied only when it has exactly two values, and they are passed in
                // order. Otherwise the marker keeps whatever thresholds it had before.
                if (bean.getTarget() != null && bean.getTarget().size() == 2) {
                    markerView.setThresholds(bean.getTarget().get(0), bean.getTarget().get(1));
                }
                markerView.setContent(DateUtil.toHourMinute(bean.getMeasured_at()), e.getY());
                // -------- 事件提示：仅当前被点击点的同一时间点生效，阈值=±半小时 --------
                List<EventRecord> hits = StreamUtils.toStream(events)
                        .filter(e2 -> isNearby(minutes, e2))
                        .collect(Collectors.toList());
                // The marker receives every event within 30 minutes either side of the tapped X.
                // For example, with a point at minute 600, an event at 625 (25 minutes away) is
                // included and one at 640 is not.
                markerView.setTags(hits);
            }

            private boolean isNearby(float minutesPoint, EventRecord ev) {
                // The event time string is parsed to milliseconds and divided by 60000, so that it
                // is measured in the same minutes as the entry X values.
                float anchor = (DateUtil.parseDateTimeToMillis(ev.getTime()) / (float) (60 * 1000));
                float diff = Math.abs(anchor - minutesPoint); // 分钟差
                return diff <= 30.0f;
            }

            @Override
            public void onNothingSelected() {
                // Clears any highlight, so the marker is hidden when a tap hits no value.
                lineChart.highlightValue(null);
            }
        });

        // The chart starts with an empty LineData, and a gradient renderer is built from the
        // thresholds held at setup time.
        lineChart.setData(new LineData());
        lineChart.setRenderer(new GradientLineChartRenderer(
                lineChart,
                lineChart.getAnimator(),
                lineChart.getViewPortHandler(),
                lowThreshold,
                highThreshold)
        );
    }


    /**
     * Computes a centred moving average. Near either end, the window holds fewer points, and the
     * average is taken over only those. With window 3 and Y values 5, 6 and 10, the results are
     * 5.5, 7 and 8. A window of 4 also gives half=2, so it spans 5 points. If the input is null or
     * empty, or the window is 1 or less, the input list itself is returned. X values and data are
     * kept, so the marker still finds its bean.
     */
    private List<Entry> movingAverage(List<Entry> raw, int window) {
        if (raw == null || raw.isEmpty() || window <= 1) return raw;
        List<Entry> out = new ArrayList<>(raw.size());
        int half = window / 2;
        for (int i = 0; i < raw.size(); i++) {
            float sum = 0f; int cnt = 0;
            for (int j = i - half; j <= i + half; j++) {
                if (j >= 0 && j < raw.size()) {
                    sum += raw.get(j).getY();
                    cnt++;
                }
            }
            float avg = sum / cnt;
            Entry e = raw.get(i);
            out.add(new Entry(e.getX(), avg, e.getData())); // 保留原始 data（后续 Marker 仍可取到）
        }
        return out;
    }


    public void setChartData(
            List<Entry> prev,
            List<Entry> current,
            float maxGlucose,
            float minGlucose,
            float endTimestamp
    ) {

        // 前一天的数据向后平移一天（1440 分钟）
        List<Entry> shiftedPrev = new ArrayList<>();
        // Previous-day X values move forward 1440 minutes, so they line up with the same clock
        // times today. For example, X=480 becomes 1920. Y values go through
        // AgpChartBuilder.clampHour.
        if (prev != null && !prev.isEmpty()) {
            for (Entry e: prev) {
                shiftedPrev.add(new Entry(e.getX() + 1440f, AgpChartBuilder.clampHour(e.getY()), e.getData()));
            }
        }
        LineData lineData = new LineData();

        if (!shiftedPrev.isEmpty()) {
            // The previous-day line is drawn in gray with highlighting disabled, so taps select
            // only current-day points.
            LineDataSet prevSet = new LineDataSet(shiftedPrev, "previousDay");
            prevSet.setDrawCircles(false);
            prevSet.setDrawValues(false);
            prevSet.setLineWidth(2f);
            prevSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            prevSet.setColor(getResources().getColor(R.color.shape_gray_main_color));
            prevSet.setHighlightEnabled(false);
            lineData.addDataSet(prevSet);
        }

        List<Entry> shiftedCurrent = new ArrayList<>();
        if (current != null) {
            for (Entry e: current) {
                shiftedCurrent.add(new Entry(e.getX(), AgpChartBuilder.clampHour(e.getY()), e.getData()));
            }
        }

        // The current-day line plots the 3-point average. Because the marker shows e.getY(), the
        // value it displays is this smoothed value, not the raw reading.
        List<Entry> smooth = movingAverage(shiftedCurrent, 3);

        // A set is added only when it has points. If both inputs are empty, the chart gets an
        // empty LineData.
        if (!shiftedCurrent.isEmpty()) {
            LineDataSet currentSet = new LineDataSet(smooth, "currentDay");
            currentSet.setDrawCircles(false);
            currentSet.setDrawValues(false);
            currentSet.setLineWidth(2f);
            currentSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            currentSet.setHighLightColor(getResources().getColor(R.color.gray));
            currentSet.setDrawHorizontalHighlightIndicator(false);
            lineData.addDataSet(currentSet);
        }

        lineChart.setData(lineData);

        AxisBase yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinimum(0f);
        // The fixed maximum of 15 from configureChart is replaced by AgpChartBuilder.getYAxisMax
        // applied to maxGlucose.
        yAxis.setAxisMaximum(AgpChartBuilder.getYAxisMax(maxGlucose));

        // The limit lines are rebuilt from the current fields, so thresholds changed through
        // setThresholds appear here.
        LimitLine hi = new LimitLine(highThreshold, String.valueOf(highThreshold));
        hi.setTextColor(getResources().getColor(R.color.module_chart_line_yellow));
        hi.setLineWidth(0.5f);
        hi.setLineColor(getResources().getColor(R.color.transparent));
        hi.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

        LimitLine lo = new LimitLine(lowThreshold, String.valueOf(lowThreshold));
        lo.setTextColor(getResources().getColor(R.color.module_chart_line_red));
        lo.setLineWidth(0.5f);
        lo.setLineColor(getResources().getColor(R.color.transparent));
        lo.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(hi);
        yAxis.addLimitLine(lo);
        XAxis xAxis = lineChart.getXAxis();

        // The X window covers the 1440 minutes ending at the value TimeUtils2 derives from
        // endTimestamp, padded by 5 minutes each side. For T, that gives T-1445 to T+5.
        float tomorrow = TimeUtils2.tomorrowStartMinutes(endTimestamp);
        xAxis.setAxisMinimum(tomorrow - 1440f - 5f);
        xAxis.setAxisMaximum(tomorrow + 5f);
        float[] axis = TimeUtils2.buildAxisValues(tomorrow, 7);

        lineChart.setXAxisRenderer(new FixedXAxisRenderer(
                lineChart.getViewPortHandler(),
                xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT),
                axis
        ));

        // A new renderer is created so that it uses the current low and high thresholds.
        lineChart.setRenderer(new GradientLineChartRenderer(
                lineChart,
                lineChart.getAnimator(),
                lineChart.getViewPortHandler(),
                lowThreshold,
                highThreshold)
        );
        // An old highlight may point into data sets that were just replaced, so it is cleared
        // before both views are redrawn.
        lineChart.highlightValue(null);
        lineChart.invalidate();
        eventOverlay.invalidate();
    }

    /**
     * Only stores the values and triggers no redraw. They take effect when setChartData next
     * rebuilds the limit lines and renderer. Marker thresholds are set separately from each bean's
     * target.
     */
    public void setThresholds(float low, float high) {
        this.lowThreshold = low;
        this.highThreshold = high;
    }

    /**
     * The local copy skips a null list. The overlay receives the caller's list as passed, and
     * bringToFront keeps the overlay drawn above the chart.
     */
    public void setCGMEvents(List<EventRecord> list) {
        events.clear();
        if (list != null) {
            events.addAll(list);
        }
        eventOverlay.setEvents(list);
        eventOverlay.bringToFront();
    }


}
