/*
 * Wraps an MPAndroidChart LineChart, inflated from a layout, with a box-plot marker and a
 * target-label overlay that shares the same chart. Construction runs initView and then
 * configureAxes, which set fixed axis styling, limit lines at low and high, a 0–20 Y range, an X
 * range in minutes taken from TimeUtils2, and a selection listener. updateData swaps in a LineData
 * built by AgpChartBuilder from five entry lists, keeps those lists for the selection listener,
 * and rescales the Y axis. The low and high fields are shared: setThresholds updates them and the
 * label overlay at once, but the limit lines and the built data pick them up only on the next
 * updateData.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cgm.chart.AgpChartBuilder;
import cgm.chart.TimeUtils2;

import app.chart.ChartEntries;

import dc.BoxPlotMarkerView;
import dc.FixedXAxisRenderer;
import dc.FixedYAxisRenderer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ellelor.chronos.chart.R;

import java.util.Locale;

public class AgpChartView extends FrameLayout {

    private final String tag = "AgpChartView";
    private LineChart chart;
    private BoxPlotMarkerView marker;
    /**
     * Default target bounds; configureAxes draws limit lines at these values, and setThresholds
     * replaces them for later updateData calls.
     */
    private float low = 3.9f;
    private float high = 7.8f;
    private final String unit = "mmol/L";
    private Context context;
    /**
     * Holds the last lists accepted by updateData; the selection listener reads its entries by the
     * index of the selected point in thirdEntries.
     */
    private ChartEntries data;
    private CgmTargetLabelView targetLabel;

    public AgpChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgpChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout and attaches the marker to the chart. It then creates the target-label
     * overlay, bound to the same chart, and adds it to chartContainer with MATCH_PARENT on both
     * sides so it spans the container, before styling the axes.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.module_chart_view_chart, this);
        chart = findViewById(R.id.lineChart);
        marker = new BoxPlotMarkerView(context);
        marker.setChartView(chart);
        chart.setMarker(marker);
        this.context = context;
        targetLabel = new CgmTargetLabelView(context);
        targetLabel.setChart(chart);
        targetLabel.setTargets(low, high);
        FrameLayout container = findViewById(R.id.chartContainer);
        container.addView(targetLabel, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        configureAxes();
    }

    private void configureAxes() {
        LineChart mChart = chart;
        // 仅保留左侧Y轴，完全隐藏右侧Y轴
        mChart.getAxisRight().setEnabled(false);
        // 左侧Y轴：隐藏轴线
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);

        // 网格线：浅灰色虚线
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        leftAxis.setGridColor(Color.parseColor("#eaeaea"));
        leftAxis.setGranularity(1f);

        leftAxis.setAxisMinimum(0f);
        // Y轴最大值为20
        leftAxis.setAxisMaximum(20f);

        // Y轴文字样式
        leftAxis.setTextColor(getResources().getColor(R.color.module_cgm_text_axis));
        leftAxis.setTextSize(11f);
        // Labels print as whole numbers, so 13.9 would otherwise show as "14". Values within 0.05
        // of 13.9 keep the one-decimal form, while 3.0 prints "3" and 20.0 prints "20".
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // 13.9 保留一位小数显示
                if (Math.abs(value - 13.9f) < 0.05f) {
                    return "13.9";
                }
                return String.format(Locale.US, "%.0f", value);
            }
        });

        leftAxis.setGranularityEnabled(false);
        {
            // Label positions are fixed to 0, 3, 13.9 and the current axis maximum, which is 20
            // here, and are handed to FixedYAxisRenderer in place of the default left-axis
            // renderer; updateData rebuilds this with its new maximum.
            float[] leftLabels = new float[] { 0f, 3f, 13.9f, leftAxis.getAxisMaximum() };
            chart.setRendererLeftYAxis(new FixedYAxisRenderer(
                    chart.getViewPortHandler(),
                    leftAxis,
                    mChart.getTransformer(YAxis.AxisDependency.LEFT),
                    leftLabels
            ));
        }

        // 目标范围上下限虚线
        LimitLine tvhih = new LimitLine(this.high, "");
        tvhih.setLineColor(getResources().getColor(R.color.module_cgm_line_yellow));
        tvhih.setLineWidth(1f);
        tvhih.enableDashedLine(20, 10, 0);

        LimitLine tvlih = new LimitLine(this.low, "");
        tvlih.setLineColor(getResources().getColor(R.color.module_cgm_line_red));
        tvlih.setLineWidth(1f);
        tvlih.enableDashedLine(20, 10, 0);

        // Removing first means repeated setup never stacks duplicate limit lines; updateData
        // follows the same pattern.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(tvhih);
        leftAxis.addLimitLine(tvlih);

        // ==================== X轴配置 ====================
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(true); // 显示网格线
        xAxis.setDrawAxisLine(false); // 隐藏X轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 仅底部显示X轴刻度/文字
        xAxis.setGranularity(1f);
        xAxis.enableGridDashedLine(5f, 5f, 0f); // 网格虚线
        xAxis.setGridColor(Color.parseColor("#eaeaea")); // 网格线颜色
        xAxis.setAvoidFirstLastClipping(true); // 避免首尾标签被裁切
        xAxis.setTextColor(getResources().getColor(R.color.module_cgm_text_axis)); // X轴文字颜色
        xAxis.setTextSize(11f); // X轴文字大小
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return AgpChartBuilder.formatHourChinese(value);
            }
        });

        // 轴范围（单位：分钟），两端各留 5 分钟余量
        xAxis.setAxisMinimum(TimeUtils2.todayStartMillis() / 60000f - 5f);
        xAxis.setAxisMaximum(TimeUtils2.tomorrowStartMillis() / 60000f + 5f);

        xAxis.setGranularityEnabled(false);

        {
            // buildAxisValues is called with the end bound in minutes and 9, and the resulting
            // positions go to FixedXAxisRenderer together with the left-axis transformer.
            float[] xLabels = TimeUtils2.buildAxisValues(TimeUtils2.tomorrowStartMillis() / 60000f, 9);
            chart.setXAxisRenderer(new FixedXAxisRenderer(
                    chart.getViewPortHandler(),
                    xAxis,
                    mChart.getTransformer(YAxis.AxisDependency.LEFT),
                    xLabels
            ));
        }

        // ==================== 全局图表配置 ====================
        // 显示图例
        mChart.getLegend().setEnabled(true);

        // 隐藏描述文字
        mChart.getDescription().setEnabled(false);

        // 图表交互配置
        mChart.setDoubleTapToZoomEnabled(false); // 关闭双击缩放
        mChart.setHighlightPerDragEnabled(true); // 启用拖拽高亮
        mChart.setHighlightPerTapEnabled(true); // 启用点击高亮
        mChart.setDrawBorders(true);
        mChart.setBorderWidth(1f);
        mChart.setBorderColor(Color.parseColor("#eaeaea"));

        // ==================== 图表交互监听 ====================
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Finds the selected entry's position in thirdEntries and reads the same index
                // from the other four lists, so the five lists must be parallel. The marker
                // receives x, then the fifth, fourth, selected, second and first y values, in that
                // order.
                int dataIndex = data.thirdEntries.indexOf(e);
                Log.e("hss", "h.getDataIndex() == " + dataIndex);
                marker.setValues(e.getX(), data.fifthEntries.get(dataIndex).getY(),
                        data.fourthEntries.get(dataIndex).getY(), e.getY(), data.secondEntries.get(dataIndex).getY(),
                        data.firstEntries.get(dataIndex).getY());
            }

            @Override
            public void onNothingSelected() {
                // Clears any highlight when a tap or drag lands on no entry.
                mChart.highlightValue(null);
            }
        });

        // 初始化空数据
        mChart.setData(new LineData());
    }

    /**
     * If any of the five lists is null, the chart keeps its previous contents and the data that
     * selections read.
     */
    public void updateData(ChartEntries data, float chartMax_) {
        if (data.firstEntries == null
                || data.secondEntries == null
                || data.thirdEntries == null
                || data.fourthEntries == null
                || data.fifthEntries == null)
        {
            return;
        }
        this.data = data;
        // Built with the current low and high, so values passed to setThresholds take effect in
        // the chart data only here.
        LineData chartData = AgpChartBuilder.buildAgpChartData(context, data, low, high);
        chart.setData(chartData);

        // Y轴最大值按 chartMax_ 计算
        YAxis leftAxis = chart.getAxisLeft();
        // Replaces the fixed 20 from configureAxes with the value from
        // AgpChartBuilder.getYAxisMax; the label array below reads it back, so the top label
        // matches the new maximum.
        leftAxis.setAxisMaximum(AgpChartBuilder.getYAxisMax(chartMax_));
        // Limit lines are recreated from the current low and high, because setThresholds alone
        // does not move them.
        LimitLine tvhih = new LimitLine(this.high, "");
        tvhih.setLineColor(getResources().getColor(R.color.module_cgm_line_yellow));
        tvhih.setLineWidth(1f);
        tvhih.enableDashedLine(20, 10, 0);

        LimitLine tvlih = new LimitLine(this.low, "");
        tvlih.setLineColor(getResources().getColor(R.color.module_cgm_line_red));
        tvlih.setLineWidth(1f);
        tvlih.enableDashedLine(20, 10, 0);

        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(tvhih);
        leftAxis.addLimitLine(tvlih);

        float[] leftLabels = new float[] { 0f, 3f, 13.9f, leftAxis.getAxisMaximum() };
        // A new renderer is needed because the previous one was given an array holding the old
        // maximum.
        chart.setRendererLeftYAxis(new FixedYAxisRenderer(
                chart.getViewPortHandler(),
                leftAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                leftLabels
        ));
        // 清除高亮
        chart.highlightValue(null);
        // Forces a redraw with the new data, axis range, limit lines and renderer.
        chart.invalidate();
    }

    /**
     * Updates the bounds and the target-label overlay immediately; the limit lines and chart data
     * use the new values only on the next updateData.
     */
    public void setThresholds(float low, float high) {
        this.low = low;
        this.high = high;
        targetLabel.setTargets(low, high);
    }
}
