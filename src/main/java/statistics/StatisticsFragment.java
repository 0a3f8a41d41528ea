/*
 * Shows a blood glucose summary for a chosen date range: a pie chart of high, normal and low
 * reading counts, a grouped bar chart of per-slot averages, and text fields with counts,
 * percentages, averages and the target ranges. onCreateView inflates the layout and runs
 * initViews, which binds views, reads target ranges, styles both charts and wires the date pickers
 * and retry. onActivityCreated then sets a default range from one month ago to today and calls
 * loadData, which fetches readings from GlucoseRepository and passes them through a DataCallback.
 * The callback turns the list into timeCounts, averageValues and averageLevels via GlucoseStats,
 * and updateViews renders those shared fields. Picking a date reloads the range, while toggling
 * before/after meal only recounts levels from the stored measureList.
 */
package statistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.bloodglucose.R;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;

import bloodglucose.GlucoseStats;

import app.chart.marker.WeightMarkerView;

import app.core.AppGlobals;

import data.glucose.GlucoseRepository;

import app.health2.GlucoseUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.LogUtil2;

/***
 * 血糖概况。
 */
public class StatisticsFragment extends Fragment
        implements OnChartValueSelectedListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Show the before-meal and after-meal target ranges as "min-max", filled once in initViews.
     */
    private TextView beforeRangeText;
    private TextView afterRangeText;

    /**
     * Receives the fetched readings after onDataLoaded has stored them in measureList and switched
     * the status view to content.
     */
    interface DataCallback {
        void onDataReady(List<MeasureGlucoseModel> data);
    }

    /**
     * The three tag strings are the keys onValueSelected switches on; buildPieData attaches pieTag
     * to every slice.
     */
    private final String pieHeightTag = "pie_height";
    private final String pieCenterTag = "pie_center";
    private final String pieLowTag = "pie_low";
    private final String pieTag = "pie";
    /**
     * Formats percentages in updateViews with one decimal, e.g. 2 of 3 readings gives "66.7".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Used only to log the range in onCheckedChanged; onResume rebuilds it so it follows the
     * current default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    private TextView startDateText;
    private TextView endDateText;
    /**
     * 饼形图
     */
    private PieChart pieChart = null;
    /**
     * 柱状图
     */
    private BarChart barChart = null;
    /**
     * Text fields written by updateViews; all are bound in initViews, which must run before any
     * data arrives.
     */
    private TextView normalTimesText = null;
    private TextView highTimesText = null;
    private TextView lowTimesText = null;
    private TextView totalTimesText = null;
    private TextView scaleText = null;
    private TextView normalPercentText = null;
    private TextView normalHighText = null;
    private TextView normalLowText = null;
    private TextView beforeMealAverageText = null;
    private TextView afterMealAverageText = null;
    private TextView totalAverageText = null;
    /**
     * 所有数据。
     */
    private List<MeasureGlucoseModel> measureList;
    /**
     * 开始时间。
     */
    private Date startDate = null;
    /**
     * 结束时间。
     */
    private Date endDate = null;
    /**
     * 血糖值数据。
     * <p>
     * 下标：0 = 高, 1 = 正常, 2 = 低。
     */
    private long timeCounts[] = null;
    /**
     * 检测总次数，各个等级的次数合计。
     */
    private long totalCount = 0;
    /**
     * 检测总次数。
     */
    private long totalTimes = 0;
    /**
     * 各时段的血糖平均值。
     */
    private double averageValues[][] = null;
    //是否显示餐前时间
    private boolean beforeMeal = true;
    /**
     * 血糖平均值（餐前, 餐后, 总体）
     */
    private double averageLevels[] = null;
    /**
     * 餐前血糖最大值。
     */
    private float beforeMealMax = 0.0f;
    /**
     * 餐前血糖最小值。
     */
    private float beforeMealMin = 0.0f;
    /**
     * 餐后血糖最大值。
     */
    private float afterMealMax = 0.0f;
    /**
     * 餐后血糖最小值。
     */
    private float afterMealMin = 0.0f;
    /**
     * Shared by loadInitialData and both date pickers; it stays null until loadInitialData runs,
     * and the pickers reuse it to seed the dialog and read back the picked day.
     */
    private Calendar calendar = null;
    /**
     * Cached calendar fields of the last shown start and end days (month is zero-based); each
     * picker rebuilds the other end of the range from these.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int startDay = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private int endDay = 0;
    /**
     * Switches between loading, content and no-network states around each fetch.
     */
    private MultipleStatusView statusView;
    /**
     * Holds every fetch subscription made by loadData, so onDestroy can dispose them together.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Needs timeCounts, averageLevels and averageValues filled by GlucoseStats and all views
     * bound. With counts high 2, normal 5, low 3 the total is 10 and the percentages read 50.0
     * normal, 20.0 high and 30.0 low.
     */
    private void updateViews() {
        // 测量类型
        long heightTimes = timeCounts[0];
        long normalTimes = timeCounts[1];
        long lowTimes = timeCounts[2];
        // Both totals hold the same sum: totalTimes divides the percentages and totalCount divides
        // the slice angles in onValueSelected.
        totalTimes = heightTimes + normalTimes + lowTimes;
        totalCount = heightTimes + normalTimes + lowTimes;
        // 总次数
        totalTimesText.setText(getString(R.string.blood_glucose_tatal_measure_times, totalTimes));
        highTimesText.setText(getString(R.string.blood_glucose_measure_times, timeCounts[0]));
        normalTimesText.setText(getString(R.string.blood_glucose_measure_times, timeCounts[1]));
        lowTimesText.setText(getString(R.string.blood_glucose_measure_times, timeCounts[2]));
        // With no readings the percentages are shown as 0 rather than dividing by zero.
        if(totalTimes != 0) {
            normalPercentText.setText(getString(R.string.blood_glucose_percentage_data, decimalFormat.format(100.0f * timeCounts[1] / totalTimes)));
            normalHighText.setText(getString(R.string.blood_glucose_percentage_data, decimalFormat.format(100.0f * timeCounts[0] / totalTimes)));
            normalLowText.setText(getString(R.string.blood_glucose_percentage_data, decimalFormat.format(100.0f * timeCounts[2] / totalTimes)));
        } else {
            normalPercentText.setText(getString(R.string.blood_glucose_percentage_data, String.valueOf(0)));
            normalHighText.setText(getString(R.string.blood_glucose_percentage_data, String.valueOf(0)));
            normalLowText.setText(getString(R.string.blood_glucose_percentage_data, String.valueOf(0)));
        }
        //饼形图更新
        PieData pieData = buildPieData(timeCounts);
        // Slices are ordered normal, high, low, which the angle formulas in onValueSelected rely
        // on.
        pieChart.setData(pieData);

        // 平均值
        beforeMealAverageText.setText(formatOneDecimal(averageLevels[0]));
        // Averages are the before-meal, after-meal and overall values; only the first two are
        // colored by status.
        afterMealAverageText.setText(formatOneDecimal(averageLevels[1]));
        totalAverageText.setText(formatOneDecimal(averageLevels[2]));
        beforeMealAverageText.setTextColor(getStatusColor(true, averageLevels[0]));
        afterMealAverageText.setTextColor(getStatusColor(false, averageLevels[1]));
        // Bar data is built from averageValues, and building it also resets the left axis range
        // for the new maximum.
        BarData barData = buildBarChartData(averageValues);
        barChart.setData(barData);
        // groupBars must follow setData because it spaces the data already attached. With bar
        // width 0.33, bar space 0.05 and group space 0.235, a group of two sets spans 2 × (0.33 +
        // 0.05) + 0.235 = 0.995, so each slot fills about one x unit starting at 0.01.
        barChart.groupBars(0.01f, 0.235f, 0.05f);

        // Clears the rotation and percentage label left over from a previous slice selection
        // before redrawing.
        pieChart.setRotation(0);
        scaleText.setVisibility(View.GONE);
        pieChart.animateXY(1500, 1500);
        pieChart.invalidate();
        barChart.invalidate();
    }
    // 创建当天开始/结束的日期
    private Date createDate(int year,int month,int day,boolean starDate){
        Calendar currentDate=Calendar.getInstance();
        if(starDate){
            currentDate.set(year,month,day,0,0,0);
        }else{
            currentDate.set(year,month,day,23,59,59);
        }
        return currentDate.getTime();
    }

    /**
     * 创建柱形图数据。
     */
    private BarData buildBarChartData(double[][] valueX) {
        // 创建列表
        List<BarEntry> somenTimeTypeData = new ArrayList<BarEntry>();
        List<BarEntry> notSomenTimeTypeData = new ArrayList<BarEntry>();
        // 生成柱形图数据
        for (int index = 0; index < valueX.length; index++) {
            // 餐前||凌晨
            float value = new BigDecimal(valueX[index][0]).setScale(1, RoundingMode.HALF_EVEN).floatValue();
            BarEntry somenTimeType = new BarEntry(index, value);
            // The status flag is true for rows 0 to 2 in the first column and false for row 3; the
            // second column uses the opposite pattern. The unrounded average is passed in.
            somenTimeType.setData(resolveStatusLevel(AppGlobals.INSTANCE.getAppContext(), index <= 2, (float) averageValues[index][0]));
            somenTimeTypeData.add(somenTimeType);
            // 餐后
            value = new BigDecimal(valueX[index][1]).setScale(1, RoundingMode.HALF_EVEN).floatValue();
            BarEntry notSomenTimeType = new BarEntry(index, value);
            notSomenTimeType.setData(resolveStatusLevel(AppGlobals.INSTANCE.getAppContext(), index > 2, (float) averageValues[index][1]));
            notSomenTimeTypeData.add(notSomenTimeType);
        }
        //餐前||凌晨（早中晚）
        BarDataSet somenTimeTypeSet = new BarDataSet(somenTimeTypeData, "");
        somenTimeTypeSet.setHighLightAlpha(255);
        somenTimeTypeSet.setColor(0xff00ff00);
        // setColors replaces the single color set just before; colors apply to bars in entry order
        // and repeat cyclically if there are more than four rows.
        somenTimeTypeSet.setColors(getStatusColor(true, averageValues[0][0]),
                getStatusColor(true, averageValues[1][0]),
                getStatusColor(true, averageValues[2][0]),
                getStatusColor(false, averageValues[3][0]));
        // The last alpha call wins, so selected bars get no highlight overlay.
        somenTimeTypeSet.setHighLightAlpha(0);
        somenTimeTypeSet.setDrawValues(false);

        //餐后||凌晨（早中晚）
        BarDataSet notSomenTimeTypeSet = new BarDataSet(notSomenTimeTypeData, "");
        notSomenTimeTypeSet.setHighLightAlpha(255);
        notSomenTimeTypeSet.setColor(0xffffff00);
        notSomenTimeTypeSet.setDrawValues(false);
        notSomenTimeTypeSet.setHighLightAlpha(255);
        notSomenTimeTypeSet.setHighLightAlpha(0);
        // Same flag pattern as the entries: false for rows 0 to 2 and true for row 3.
        notSomenTimeTypeSet.setColors(getStatusColor(false, averageValues[0][1]),
                getStatusColor(false, averageValues[1][1]),
                getStatusColor(false, averageValues[2][1]),
                getStatusColor(true, averageValues[3][1]));
        //生成柱形图数据
        List<IBarDataSet> chartData = new ArrayList<IBarDataSet>();
        chartData.add(somenTimeTypeSet);
        chartData.add(notSomenTimeTypeSet);
        //设置y轴
        double maxWeight = 0;
        //计算出最大值
        for (int i = 0, leng = valueX.length; i < leng; i++) {
            for (double weight : valueX[i]) {
                if (weight > maxWeight) {
                    maxWeight = weight;
                }
            }

        }
        // The left axis always starts at zero so bar heights compare directly.
        barChart.getAxisLeft().setAxisMinimum(0);

        //y轴最大值至少为15
        if (maxWeight > 20.0) {
            barChart.getAxisLeft().setAxisMaximum((int)maxWeight + 1);
        } else if (maxWeight<=20.0 && maxWeight>15.0) {
            barChart.getAxisLeft().setAxisMaximum(20);
        } else {
            barChart.getAxisLeft().setAxisMaximum(15);
        }
        BarData chartBarData = new BarData(chartData);
        //设置分组间，每组之间的宽度
        chartBarData.setBarWidth(0.33f);
        return chartBarData;
    }

    /**
     * 解析血糖值等级。
     */
    public static int resolveStatusLevel(Context context, boolean somenTimeType, float value) {
        return GlucoseUtils.computeRangeStatus(somenTimeType, value, null);
    }

    /**
     * 颜色的获取。
     */
    private int getStatusColor(boolean somenTimeType, double value) {
        //解析血糖值等级
        int type = resolveStatusLevel(AppGlobals.INSTANCE.getAppContext(), somenTimeType, (float) value);
        switch (type) {
            case 3:
                return ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_yellow);
            case 2:
                return ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_green);
            default:
                return ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_red);
        }
    }

    /**
     * 保留一位小数
     */
    public static String formatOneDecimal(double weight) {
        String text = "";
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            text =  df.format(weight);
        } catch (Exception e) {
            return text;
        }
        return text;
    }

    /**
     * 创建饼形图数据。
     *
     * @param valueY 血糖等级数据。
     *               <p>
     *               下标：0 = 高, 1 = 正常, 2 = 低。
     */
    private PieData buildPieData(long[] valueY) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        //正常值占比
        float percentNormal = valueY[1];
        //高血糖值占比
        float percentHeight = valueY[0];
        //低血糖值占比
        float percentLow = valueY[2];
        // The integer passed to the constructor is stored as entry data and then replaced by
        // setData, so every slice carries pieTag.
        PieEntry normalEntry = new PieEntry(percentNormal * 10, 0);
        normalEntry.setData(pieTag);
        PieEntry highEntry = new PieEntry(percentHeight * 10, 1);
        highEntry.setData(pieTag);
        PieEntry lowEntry = new PieEntry(percentLow * 10, 2);
        lowEntry.setData(pieTag);

        entries.add(normalEntry);
        entries.add(highEntry);
        entries.add(lowEntry);

        PieDataSet set = new PieDataSet(entries, "");
        //设置是否显示在实体内部的文字.true 为显示
        set.setDrawValues(false);
        //饼状图中间的空白大小
        set.setSliceSpace(3f);
        //饼状图颜色
        set.setColors(
                ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_green),
                ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_yellow),
                ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_red));
        // A zero shift keeps a selected slice from being pushed out of the ring.
        set.setSelectionShift(0f);
        //转化为饼状图数据
        PieData pieDaata = new PieData(set);
        return pieDaata;
    }

    /**
     * 设置饼形图。
     */
    private void setupPieChart() {
        // 饼图简介
        Description description = new Description();
        //设置文字为空
        description.setText("");
        pieChart.setDescription(description);
        pieChart.setHoleRadius(80f);
        pieChart.setTransparentCircleRadius(50f);
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationEnabled(false);
        pieChart.setUsePercentValues(false);
        pieChart.animateXY(500, 500);
        pieChart.getLegend().setEnabled(false);
        // An angle of -90 degrees equals 270, which puts the start of the first (normal) slice at
        // the top.
        pieChart.setRotationAngle(-90f);
        pieChart.setClickable(false);
        //取消触摸手势事件
        pieChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 设置柱形图。
     */
    private void setupBarChart(){

        //灰色分割线
        int axisLineColor=ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df);
        //刻度线颜色
        int gridLineColor=ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df);
        //字体颜色
        int fontColor=ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_assistant);

        //取消右侧Y轴的刻度
        barChart.getAxisRight().setEnabled(false);
        //表格距离底部距离
        barChart.zoom(1.0f, 1.0f,0,0);
        //背景灰色
        barChart.setDrawGridBackground(true);
        //背影白色
        barChart.setGridBackgroundColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), android.R.color.white));

        //动画时长为0
        barChart.animateXY(0, 0);
        //去除图例
        barChart.getLegend().setEnabled(false);
        //去除描述
        Description description=new Description();
        description.setText("");
        barChart.setDescription(description);
        barChart.getAxisLeft().setTextColor(fontColor);
        //自定义标记布局
        barChart.setMarker(new WeightMarkerView(getActivity(), R.layout.blood_glucose_weight_chartmarkerview));
        //自定义x轴刻度框
        XAxis xAxis = barChart.getXAxis();
        //x轴在柱形图下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(fontColor);
        // Granularity 1 plus centered labels puts one label in the middle of each grouped pair.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        // Four slots (0 to 3) each one unit wide, so the axis ends at 4.
        xAxis.setAxisMaximum(4);
        // X和Y轴文字说明
        //设置标签文字 设置自定义标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            final String[] labels = {
                    getString(R.string.blood_glucose_breakfast_time),
                    getString(R.string.blood_glucose_lunch_time),
                    getString(R.string.blood_glucose_supper_time),
                    getString(R.string.blood_glucose_sleeping_time)
            };

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                switch ((int) value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        return labels[(int) value];
                    default:
                        return "";
                }
            }
        });


        barChart.getAxisLeft().setSpaceBottom(0f);
        //设置需要显示的刻度个数
        barChart.getAxisLeft().setLabelCount(7, true);
        barChart.getAxisLeft().setAxisMinimum(0);
        //设置网格线条
        barChart.getAxisLeft().setGridColor(axisLineColor);
        barChart.getAxisLeft().setAxisLineWidth(0.5f);

        //设置X轴网格线条
        barChart.getAxisRight().setAxisLineWidth(0.5f);
        barChart.getXAxis().setAxisLineWidth(0.5f);

        //设置所有网格线色值
        barChart.getAxisLeft().setAxisLineColor(gridLineColor);
        barChart.getXAxis().setAxisLineColor(gridLineColor);
        barChart.getAxisRight().setAxisLineColor(gridLineColor);

        //右边的刻度值不显示
        barChart.getAxisRight().setDrawTopYLabelEntry(false);
        // With fitBars off, the x range comes from the axis settings and groupBars rather than
        // being padded to fit the bars.
        barChart.setFitBars(false);

    }

    /**
     * Stores the list before running the callback so onCheckedChanged can later recount from
     * measureList without fetching again.
     */
    private void onDataLoaded(DataCallback callback,ArrayList data) throws Exception {
        measureList = data;
        statusView.showSuccessContent();
        callback.onDataReady(measureList);
    }

    private void showNetworkError() {
        statusView.showNoNetwork();
    }

    /**
     * Posts the no-network state to the app handler 300 ms after the error instead of switching
     * the view inside the error callback.
     */
    private void onLoadError(Throwable err) throws Exception {
        AppGlobals.INSTANCE.getHandler().postDelayed(() -> showNetworkError(), 300);
    }

    /**
     * Updates the cached start fields and label, rebuilds the end date from the cached end fields,
     * then reloads the range.
     */
    private void onStartDatePicked(DatePicker view, int year, int month, int day){
        calendar.set(year, month, day);
        updateDateText(calendar, true);
        startDate = createDate(year,month,day, true);//统一修改时间为00:00:00
        endDate = createDate(endYear, endMonth, endDay, false);//获取上次选择的结束时间
        setDateRange(startDate, endDate);
    }

    /**
     * Opens a spinner-style picker seeded from startDate; the maximum is endDate so the start
     * cannot pass the end. Relies on calendar and both dates set by loadInitialData.
     */
    private void showStartDatePicker(View view) {
        calendar.setTime(startDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.Base_AlertDialog,
                (view1, year, month, day) -> onStartDatePicked(view1, year, month, day),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
        // 不能大于结束日期
        datePicker.setMaxDate(endDate.getTime());
        dialog.show();
    }

    /**
     * Mirrors onStartDatePicked: the start comes from the cached start fields and the new end is
     * set to the end of the picked day.
     */
    private void onEndDatePicked(DatePicker view1, int year, int month, int day){
        calendar.set(year, month, day);
        updateDateText(calendar, false);
        startDate = createDate(startYear,startMonth,startDay, true);//获取上次选择的开始时间
        endDate = createDate(year,month,day, false); //统一修改时间为23:59:59
        setDateRange(startDate, endDate);
    }

    /**
     * Does nothing while the fragment is hidden; otherwise opens a picker seeded from endDate
     * whose minimum is startDate.
     */
    private void showEndDatePicker(View view) {
        if(isHidden()) {
            return;
        }
        calendar.setTime(endDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.Base_AlertDialog,
                (view1, year, month, day) -> onEndDatePicked(view1, year, month, day),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // 不能小于开始日期
        dialog.getDatePicker().setMinDate(startDate.getTime());
        dialog.show();
    }

    /**
     * Retries the fetch for the current range.
     */
    private void onRetry(View v) {
        setDateRange(startDate, endDate);
    }

    private void onStatisticsLoadedAndUpdate(List data) {
        // Level counts depend on the beforeMeal switch, while both kinds of averages do not.
        timeCounts = GlucoseStats.getLevelCounts(data, beforeMeal);
        averageValues = GlucoseStats.getMealCategoryAverages(data);
        averageLevels = GlucoseStats.getMealAverages(data);
        // The first load skips refreshing the views if no per-slot averages came back. Later loads
        // through setDateRange apply the same check.
        if (averageValues != null) {
            updateViews();
        }
    }

    /**
     * Computes the same statistics as the initial load; this one serves reloads from setDateRange.
     */
    private void onStatisticsLoaded(List data) {
        timeCounts = GlucoseStats.getLevelCounts(data, beforeMeal);
        averageValues = GlucoseStats.getMealCategoryAverages(data);
        averageLevels = GlucoseStats.getMealAverages(data);
        if (averageValues != null) {
            updateViews();
        }
    }

    // 设置日期范围，并加载数据
    private void setDateRange(Date startDate, Date endDate) {
        // The fields are assigned before loadData because loadData reads startDate and endDate
        // directly.
        this.startDate = startDate;
        this.endDate = endDate;
        loadData(data -> onStatisticsLoaded(data));
    }

    /**
     *
     * @param date 日期
     * @param isStartDate 是否是开始日期
     */
    private void updateDateText(Calendar date, boolean isStartDate) {
        String dateStr;
        if(isStartDate) {
            startYear = date.get(Calendar.YEAR);
            startMonth = date.get(Calendar.MONTH);
            startDay = date.get(Calendar.DAY_OF_MONTH);
            dateStr = startYear +"-"+ (startMonth + 1) +"-" + startDay;
            startDateText.setText(dateStr);
        } else {
            endYear = date.get(Calendar.YEAR);
            endMonth = date.get(Calendar.MONTH);
            endDay = date.get(Calendar.DAY_OF_MONTH);
            dateStr = endYear +"-"+ (endMonth + 1) +"-"+ endDay;
            endDateText.setText(dateStr);
        }
    }

    /**
     * Looks up views in rootView, so it only works after onCreateView has inflated the layout.
     */
    public View findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * Runs right after inflation: binds views and listeners, loads target ranges, styles both
     * charts, and wires the date pickers and retry.
     */
    protected void initViews() {
        pieChart = (PieChart) findViewById(R.id.chart_fragment_statistics_piechart);
        barChart = (BarChart) findViewById(R.id.chart_fragment_statistics_barchart);
        // 测量类型
        normalTimesText = (TextView) findViewById(R.id.txt_fragment_statistics_normalsize);
        highTimesText = (TextView) findViewById(R.id.txt_fragment_statistics_highsize);
        lowTimesText = (TextView) findViewById(R.id.txt_fragment_statistics_lowsize);
        totalTimesText = (TextView) findViewById(R.id.txt_fragment_statistics_tatalsize);
        scaleText = (TextView) findViewById(R.id.txt_fragment_statistics_scale);
        normalPercentText = (TextView) findViewById(R.id.txt_fragment_statistics_normalpercent);
        normalHighText = (TextView) findViewById(R.id.txt_fragment_statistics_normalhigh);
        normalLowText = (TextView) findViewById(R.id.txt_fragment_statistics_normallow);
        // 餐前餐后平均值
        beforeMealAverageText = (TextView) findViewById(R.id.txt_fragment_statistics_beforemealaveragevalue);
        afterMealAverageText = (TextView) findViewById(R.id.txt_fragment_statistics_aftermealaveragevalue);
        totalAverageText = (TextView) findViewById(R.id.txt_fragment_statistics_totalaveragevalue);

        // 监听事件
        RadioGroup group = (RadioGroup) findViewById(R.id.rdog_fragment_statistics_timequantum);
        group.setOnCheckedChangeListener(this);
        barChart.setOnChartValueSelectedListener(this);

        // The four fields start at 0, so the first call reads the targets from UserSession; after
        // that they are read again only if one of them is still 0.
        if (beforeMealMax == 0 || beforeMealMin == 0 || afterMealMax == 0 || afterMealMin == 0) {
            TargetGlucoseModel targetValue = UserSession.INSTANCE.getTargetGlucose();
            beforeMealMax = targetValue.getCH_before_meals_max();
            beforeMealMin = targetValue.getCH_before_meals_min();
            afterMealMax = targetValue.getCH_after_meals_max();
            afterMealMin = targetValue.getCH_after_meals_min();
        }
        beforeRangeText = (TextView) findViewById(R.id.txt_fragment_statistics_beforerange);
        afterRangeText = (TextView) findViewById(R.id.txt_fragment_statistics_afterrange);
        // Float concatenation gives text such as "4.4-7.0".
        String beforeRange = beforeMealMin + "-" + beforeMealMax;
        String afterRange = afterMealMin + "-" + afterMealMax;
        beforeRangeText.setText(beforeRange);
        afterRangeText.setText(afterRange);
        setupPieChart();
        setupBarChart();

        // 开始时间
        startDateText = (TextView) findViewById(R.id.txt_bloodsugardata_startdate);
        endDateText = (TextView) findViewById(R.id.txt_bloodsugardata_enddate);

        // 时间选择监听事件
       findViewById(R.id.ll_bloodsugardata_startdate).setOnClickListener(this::showStartDatePicker);
       findViewById(R.id.ll_bloodsugardata_enddate).setOnClickListener(this::showEndDatePicker);

        statusView = (MultipleStatusView) findViewById(R.id.multipleStatusView);
        // Retry reloads the current range through onRetry.
        statusView.setOnRetryClickListener(this::onRetry);
    }

    @Override
    public void onNothingSelected() {
        pieChart.setRotation(0);
        scaleText.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 加载默认统计数据
        loadInitialData();
    }

    /**
     * 餐前/餐后选择。
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 切换餐前/餐后，更新按钮字体
        if (checkedId == R.id.rdo_fragment_statistics_beforemeal) {
            ((Button) findViewById(checkedId)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((Button) findViewById(R.id.rdo_fragment_statistics_aftermeal)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            beforeMeal = true;
        } else if (checkedId == R.id.rdo_fragment_statistics_aftermeal) {
            ((Button) findViewById(R.id.rdo_fragment_statistics_beforemeal)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((Button) findViewById(R.id.rdo_fragment_statistics_aftermeal)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            beforeMeal = false;
        }
        // 重新统计并刷新
        LogUtil2.log(dateFormat.format(startDate), "     ", dateFormat.format(endDate));
        // Skips the recount before any data has arrived or when the last load produced no
        // averages.
        if (measureList == null || averageValues == null) {
            return;
        }
        timeCounts = GlucoseStats.getLevelCounts(measureList, beforeMeal);
        updateViews();
    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.blood_glucose_fragment_history_statistics, null);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page tracking is paired: onResume starts and onPause ends the same page name.
        MobclickAgent.onPageEnd("统计");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("统计");
        dateFormat = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    }

    /**
     * 默认结束时间为当前日期，开始日期为一月前。
     */
    public void loadInitialData() {
        // 默认统计时间段
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        updateDateText(calendar, false);
        endDate = createDate(endYear,endMonth,endDay, false); // 时间修改为23:59:59

        calendar.add(Calendar.MONTH, -1);
        updateDateText(calendar, true);
        startDate = createDate(startYear,startMonth,startDay, true); //时间修改为 00:00:00

        // 初始化数据统计
        loadData(data -> onStatisticsLoadedAndUpdate(data));
    }

    /**
     * 加载数据
     */
    public void loadData(DataCallback callback) {
        statusView.showLoading();
        io.reactivex.disposables.Disposable disposable = GlucoseRepository.INSTANCE.fetchRange(startDate, endDate)
                .subscribe(data -> onDataLoaded(callback,data),
                        this::onLoadError);
        disposables.add(disposable);
    }

    /**
     * Returns the field itself, not a copy.
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Holds the last list delivered by a fetch, or null before the first one succeeds.
     */
    public List<MeasureGlucoseModel> getMeasureList() {
        return measureList;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * 选择饼图触发。
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        if(e==null) {
            return;
        }
        //过滤掉柱形图数据
        if(e.getData() != null && e.getData().toString().contains("pie")) {
            float rototion = 0.0f;
            int percent = 0;
            switch (e.getData().toString()) {
                case pieHeightTag:
                    // With counts high 2, normal 5, low 3 (total 10): 360 × 2 / 10 / 2 + 360 × 5 /
                    // 10 = 36 + 180 = 216 degrees.
                    rototion = 360 * (float) timeCounts[0] / totalCount / 2 + 360 * (float) timeCounts[1] / totalCount;
                    // Long division truncates, so 1 of 3 gives 33.
                    percent = (int)(100 * timeCounts[0] / totalTimes);
                    scaleText.setBackgroundResource(R.drawable.statistics_yellow);
                    break;
                case pieCenterTag:
                    rototion = 360 * (float) timeCounts[1] / totalCount / 2;
                    percent = (int)(100 * timeCounts[1] / totalTimes);
                    scaleText.setBackgroundResource(R.drawable.statistics_green);
                    break;
                case pieLowTag:
                    rototion = 360 * (float) timeCounts[2] / totalCount / 2 + 360 * (float) timeCounts[0] / totalCount + 360 * (float) timeCounts[1] / totalCount;
                    percent = (int)(100 * timeCounts[2] / totalTimes);
                    scaleText.setBackgroundResource(R.drawable.statistics_red);
                    break;
                default:
                    break;
            }

            // 90较正色块的旋转角
            pieChart.setRotation(90 - rototion);

            // A slice with a nonzero angle but a truncated share of 0, such as 1 of 200, is shown
            // as 1 % so it never reads as empty.
            if(rototion != 0.0f && percent == 0) {
                percent = 1;
            }

            scaleText.setText(getString(R.string.blood_glucose_percentage_data, String.valueOf(percent)));
            scaleText.setVisibility(View.VISIBLE);
        }
    }

}
