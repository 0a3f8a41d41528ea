/*
 * Shows readings as a smoothed line over a time window measured in minutes, with threshold labels,
 * a marker for the selected point, and an event overlay drawn above the chart. initView inflates
 * the layout, makes the overlay redraw on pan and zoom, shares touch handling with the parent, and
 * then lets configureChart set a default 3-hour window. showRealtimeData filters, clamps and
 * smooths entries, then rebuilds the axes, limit lines and GradientLineChartRenderer.
 * setThresholds and setCGMEvents feed the shared low and high fields and the event list that the
 * selection listener, marker and renderer read.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cgm.chart.AgpChartBuilder;
import cgm.chart.TimeUtils2;

import dc.CgmMarkerView;
import dc.FixedXAxisRenderer;
import dc.GradientLineChartRenderer;
import dc.StreamUtils;

import app.util.DateUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ellelor.chronos.chart.R;
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord;
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class CgmChartView extends FrameLayout {

    private final String tag = "CgmChartView";
    private LineChart chart;
    private CgmMarkerView marker;
    /**
     * Target bounds shared by the limit lines, the marker and the line renderer; the chart parts
     * take new values only when showRealtimeData rebuilds them.
     */
    private float low = 3.9f;
    private float high = 7.8f;
    private final String unit = "mmol/L";
    private CgmEventOverlayView eventOverlay;
    /**
     * Private copy of the last list passed to setCGMEvents; the selection listener filters it for
     * events near the selected point.
     */
    private final List<EventRecord> events = new ArrayList<>();
    private Context context;

    public CgmChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CgmChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.module_chart_view_chart_with_event, this);
        chart = findViewById(R.id.lineChart);
        marker = new CgmMarkerView(context);
        marker.setChartView(chart);
        // 初始化事件覆盖层
        eventOverlay = findViewById(R.id.eventOverlay);
        eventOverlay.setChart(chart);
        // 当图表拖动时触发覆盖层重绘
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                eventOverlay.invalidate();
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                eventOverlay.invalidate();
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                eventOverlay.invalidate();
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent me2, float velocityX, float velocityY) {
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(marker);
        chart.setClipValuesToContent(false);
        chart.setClipChildren(false);
        chart.setClipToPadding(false);
        chart.setExtraTopOffset(13f); // 顶部增加偏移
        // Keeps drags with the chart while they stay mostly level. On down, the parent is told not
        // to intercept. During a move it stays blocked while the finger is under 100 px vertically
        // from the down point (40 px keeps it, 120 px releases it). Up or cancel releases it.
        // Returning false lets the chart's own touch handling still run.
        chart.setOnTouchListener(new View.OnTouchListener() {
            float x = 0, y = 0;

            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = event.getX();
                        y = event.getY();
                        //让父view不拦截事件,那么当前的触摸事件将不会传递给父view
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = Math.abs(event.getX() - x);
                        float dy = Math.abs(event.getY() - y);
                        if (dy < 100)
                            //让父view不拦截事件
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        else
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //让父view拦截事件
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        this.context = context;
        configureChart();
    }

    private void configureChart() {

        LineChart mChart = chart;
        // 仅保留左侧Y轴，完全隐藏右侧Y轴
        mChart.getAxisRight().setEnabled(false);

        // 左侧Y轴：隐藏轴线
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);

        // With minimum 0, maximum 15 and a forced count of 6, labels fall at 0, 3, 6, 9, 12 and
        // 15; showRealtimeData later replaces the maximum.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(15f);
        leftAxis.setLabelCount(6, true);

        // 网格线
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setDrawGridLines(true);       // 显示网格线
        leftAxis.enableGridDashedLine(5f, 10f, 0f);    // 网格虚线
        leftAxis.setGranularity(1f);

        // Y轴文字颜色
        leftAxis.setTextColor(getResources().getColor(R.color.module_cgm_text_axis));

        // ==================== 目标范围上下限线 ====================
        LimitLine tvhih = new LimitLine(this.high, String.valueOf(this.high));
        tvhih.setTextColor(getResources().getColor(R.color.module_chart_line_yellow));
        tvhih.setLineColor(getResources().getColor(R.color.transparent));
        tvhih.setLineWidth(1f);
        tvhih.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

        LimitLine tvlih = new LimitLine(this.low, String.valueOf(this.low));
        tvlih.setTextColor(getResources().getColor(R.color.module_chart_line_red));
        tvlih.setLineColor(getResources().getColor(R.color.transparent));
        tvlih.setLineWidth(1f);
        tvlih.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(tvhih);
        leftAxis.addLimitLine(tvlih);

        // ==================== X轴配置 ====================
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false); // 隐藏垂直网格线
        xAxis.setDrawAxisLine(false); // 隐藏X轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 仅底部显示X轴刻度/文字
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true); // 避免首尾标签被裁切
        xAxis.setTextColor(getResources().getColor(R.color.module_cgm_text_axis)); // X轴文字颜色
        xAxis.setYOffset(8f); // X轴标签纵向偏移
        mChart.setExtraBottomOffset(14f); // 给X轴标签留底部空间
        xAxis.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is in minutes. It is truncated to whole minutes, converted to
                // milliseconds, rounded by TimeUtils2.roundToHalfHour, and printed as HH:mm in the
                // device's default time zone.
                long roundedMillis = TimeUtils2.roundToHalfHour((long) value * 60L * 1000L);
                return timeFormat.format(new Date(roundedMillis));
            }
        });

        // X轴显示 3 小时范围（单位：分钟）
        float endPos = TimeUtils2.nextSlotMinutes(3);
        // The window ends at TimeUtils2.nextSlotMinutes(3), with 1 minute of slack before the
        // 180-minute span and 5 after; showRealtimeData recomputes this from its hours argument.
        xAxis.setAxisMinimum(endPos - 180f - 1f);
        xAxis.setAxisMaximum(endPos + 5f);

        xAxis.setGranularityEnabled(false);

        {
            // Fixed label positions for the 3-hour window come from TimeUtils2 and are drawn by
            // FixedXAxisRenderer instead of the automatic labels.
            float[] xLabels = TimeUtils2.buildXAxisValues(3);
            chart.setXAxisRenderer(new FixedXAxisRenderer(
                    chart.getViewPortHandler(),
                    xAxis,
                    mChart.getTransformer(YAxis.AxisDependency.LEFT),
                    xLabels
            ));
        }

        // 设置自定义折线渲染器，传入目标范围
        GradientLineChartRenderer renderer = new GradientLineChartRenderer(chart, chart.getAnimator(),
                chart.getViewPortHandler(), low, high);
        // The renderer keeps the low and high passed here, so a later setThresholds reaches it
        // only when showRealtimeData builds a new one.
        chart.setRenderer(renderer);

        // ==================== 全局图表配置 ====================
        // 隐藏图例
        mChart.getLegend().setEnabled(false);

        // 最小偏移
        mChart.setMinOffset(20f);

        // Y轴描述文字（单位mmol/L）
        mChart.getDescription().setText(unit);
        mChart.getDescription().setTextColor(getResources().getColor(R.color.module_cgm_text_axis));
        mChart.getDescription().setTextAlign(Paint.Align.LEFT);
        // Pixel offsets that place the left-aligned unit text near the top-left corner.
        mChart.getDescription().setPosition(20f, 15f);

        // 图表交互配置
        mChart.setDoubleTapToZoomEnabled(false); // 关闭双击缩放
        // Pinch zoom stretches only the time axis; the Y range stays as set.
        mChart.setScaleYEnabled(false);
        mChart.setHighlightPerDragEnabled(true); // 启用拖拽高亮
        mChart.setHighlightPerTapEnabled(true); // 启用点击高亮
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                AgpChartBuilder.formatHourMinute(e.getX());
                // Entries must carry a MeasureCgmDataModel.ListBean as data; showRealtimeData
                // copies each input entry's data onto its smoothed entry, so this cast sees the
                // original bean.
                MeasureCgmDataModel.ListBean beanData = (MeasureCgmDataModel.ListBean) e.getData();

                // A per-reading target of exactly two values overrides the marker thresholds.
                // Otherwise the marker keeps whatever was set last, either by setThresholds or by
                // an earlier selection.
                if (beanData.getTarget() != null && beanData.getTarget().size() == 2) {
                    Float low = beanData.getTarget().get(0);
                    Float high = beanData.getTarget().get(1);
                    marker.setThresholds(low, high);
                }

                // Shows the bean's measurement time with the entry's y, which after
                // showRealtimeData is the value after clamping and smoothing, not the raw reading.
                marker.setContent(DateUtil.toHourMinute(beanData.getMeasured_at()), e.getY());

                // 选中点前后 30 分钟内的事件
                float pointMinutes = e.getX();
                // Filters the stored copy of events rather than the overlay's list, building a new
                // list on each selection.
                List<EventRecord> nearbyEvents = StreamUtils.toStream(events)
                        .filter(event -> isWithinWindow(pointMinutes, event))
                        .collect(Collectors.toList());
                marker.setTags(nearbyEvents);
            }

            private boolean isWithinWindow(float pointMinutes, EventRecord event) {
                // The event time is parsed to milliseconds and divided by 60000 to match the
                // minute-based x values. For example, a point at minute 600 picks up events from
                // 570 through 630, both inclusive, and drops one at 631.
                float eventMinutes = DateUtil.parseDateTimeToMillis(event.getTime()) / 60000f;
                return Math.abs(eventMinutes - pointMinutes) <= 30f;
            }

            @Override
            public void onNothingSelected() {
                mChart.highlightValue(null);
            }
        });

        // 初始化空数据
        mChart.setData(new LineData());
    }

    /**
     * Redraws the chart for the last hours hours ending at TimeUtils2.nextSlotMinutes(hours),
     * using maxGlucose to size the Y axis; entry x values are compared against these minute
     * bounds.
     */
    public void showRealtimeData(List<Entry> entries, int hours, float maxGlucose) {
        float endPos = TimeUtils2.nextSlotMinutes(hours);
        // For example, hours 3 with endPos 1000 gives startPos 820, and entries at 820 and 1000
        // are both kept.
        float startPos = endPos - (hours * 60);

        List<Entry> filteredEntries = new ArrayList<>();
        // Null or empty input leaves filteredEntries empty. Kept entries are new objects, with y
        // passed through AgpChartBuilder.clampHour and the original data attached, so the caller's
        // list is only read.
        if (entries != null && entries.size() > 0) {
            for (Entry entry : entries) {
                if (entry.getX() >= startPos && entry.getX() <= endPos) {
                    filteredEntries.add(new Entry(entry.getX(), AgpChartBuilder.clampHour(entry.getY()), entry.getData()));
                }
            }
        }

        LineData chartData = new LineData();
        if (!filteredEntries.isEmpty()) {
            // 3点移动平均平滑
            List<Entry> smoothed = new ArrayList<>();
            // A three-point moving average by list position, not by time. Interior points average
            // three values and the first and last average two, so y values 5, 7, 12 become 6, 8
            // and 9.5. Each average reads the unsmoothed filtered values.
            for (int i = 0; i < filteredEntries.size(); i++) {
                float sum = 0f;
                int count = 0;
                for (int j = i - 1; j <= i + 1; j++) {
                    if (j >= 0 && j < filteredEntries.size()) {
                        sum += filteredEntries.get(j).getY();
                        count++;
                    }
                }
                Entry original = filteredEntries.get(i);
                smoothed.add(new Entry(original.getX(), sum / count, original.getData()));
            }

            LineDataSet dataSet = new LineDataSet(smoothed, "realtime");
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);
            dataSet.setLineWidth(2f);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setHighLightColor(getResources().getColor(R.color.gray));
            dataSet.setDrawHorizontalHighlightIndicator(false);
            chartData.addDataSet(dataSet);
        }
        // An empty LineData is set when nothing fell in the window, which clears any previous
        // line.
        chart.setData(chartData);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // Only the maximum follows maxGlucose, through AgpChartBuilder.getYAxisMax; the forced
        // 6-label count from configureChart still applies.
        leftAxis.setAxisMaximum(AgpChartBuilder.getYAxisMax(maxGlucose));

        // Limit lines are rebuilt so their labels follow the current low and high. Width is 0.5
        // here versus 1 in configureChart, but the line colour is transparent in both.
        LimitLine tvhih = new LimitLine(this.high, String.valueOf(this.high));
        tvhih.setTextColor(getResources().getColor(R.color.module_chart_line_yellow));
        tvhih.setLineColor(getResources().getColor(R.color.transparent));
        tvhih.setLineWidth(0.5f);
        tvhih.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

        LimitLine tvlih = new LimitLine(this.low, String.valueOf(this.low));
        tvlih.setTextColor(getResources().getColor(R.color.module_chart_line_red));
        tvlih.setLineColor(getResources().getColor(R.color.transparent));
        tvlih.setLineWidth(0.5f);
        tvlih.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(tvhih);
        leftAxis.addLimitLine(tvlih);

        XAxis xAxis = chart.getXAxis();
        // Same slack as configureChart: 1 minute before the window and 5 after.
        xAxis.setAxisMinimum(startPos - 1f);
        xAxis.setAxisMaximum(endPos + 5f);

        {
            // Labels and renderer are replaced so the fixed label positions match the hours
            // argument.
            float[] xLabels = TimeUtils2.buildXAxisValues(hours);
            chart.setXAxisRenderer(new FixedXAxisRenderer(
                    chart.getViewPortHandler(),
                    xAxis,
                    chart.getTransformer(YAxis.AxisDependency.LEFT),
                    xLabels
            ));
        }

        // 设置自定义折线渲染器，传入目标范围
        GradientLineChartRenderer renderer = new GradientLineChartRenderer(chart, chart.getAnimator(),
                chart.getViewPortHandler(), this.low, this.high);
        // A fresh renderer picks up the current low and high.
        chart.setRenderer(renderer);

        // The previous highlight refers to data that was just replaced, so it is cleared before
        // the redraw.
        chart.highlightValue(null);
        chart.invalidate();

        // The overlay is redrawn so it lines up with the new x range.
        eventOverlay.invalidate();
    }

    /**
     * Updates the fields and the marker at once; the limit lines and line renderer change only on
     * the next showRealtimeData.
     */
    public void setThresholds(float low, float high) {
        this.low = low;
        this.high = high;
        marker.setThresholds(low, high);
    }

    /**
     * 设置事件覆盖层数据
     */
    public void setCGMEvents(List<EventRecord> events) {
        // The list is copied into events, and a null argument just empties it. The overlay
        // receives the caller's list as given, null included, and bringToFront moves it above its
        // sibling views so it draws over the chart.
        this.events.clear();
        if (events != null) {
            this.events.addAll(events);
        }
        this.eventOverlay.setEvents(events);
        this.eventOverlay.bringToFront();
    }
}
