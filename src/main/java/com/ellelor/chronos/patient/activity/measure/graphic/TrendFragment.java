/*
 * Draws two line charts of per-day average measurements, one for before meals and one for after
 * meals, each with a breakfast, lunch and supper line over shaded normal-range bands. logic()
 * loads the past week from MeasureDao and draws it. Choosing another range on the radio group
 * loads the month, quarter or half-year once, caches it and points the shared current-data fields
 * at it, while the meal buttons flip visibility flags and redraw from those current fields. Every
 * redraw runs initChart and then getLineData for both charts. getLineData labels each column by
 * walking the shared Calendar forward from start_date, so start_date must match the range of the
 * data being drawn; changeDate also moves that Calendar, and the week branch of onCheckedChanged
 * relies on where it leaves it.
 */
package com.ellelor.chronos.patient.activity.measure.graphic;

import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.weiget.ChartMarkerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Range changes arrive through the radio-group listener; the meal buttons reach onClick through
 * the click listeners set up in initLayout.
 */
public class TrendFragment extends BasicFragment implements RadioGroup.OnCheckedChangeListener {

    // 图表
    private LineChart before_chart = null;
    /**
     * The two charts are always rebuilt together, each from its own three rows of the current
     * range.
     */
    private LineChart after_chart = null;

    /**
     * Meal button labels; their text colour shows whether the matching line is drawn, grey when
     * hidden.
     */
    private TextView breakfast_txt = null;
    private TextView lunch_txt = null;
    private TextView supper_txt = null;

    // 显示的标志,是否显示
    private AtomicBoolean breakfast_select = new AtomicBoolean(true);
    /**
     * Read by getLineData on every redraw; all three start visible and each tap in onClick flips
     * only the tapped meal's flag.
     */
    private AtomicBoolean lunch_select = new AtomicBoolean(true);
    private AtomicBoolean supper_select = new AtomicBoolean(true);

    // x轴的坐标显示
    private SimpleDateFormat TIME_MONTH_DAY = new SimpleDateFormat("MM-dd", Locale.getDefault());

    // 操作数据库的类
    private MeasureDao dao = null;

    // 开始时间和结束时间
    private Date start_date = null;
    /**
     * end_date is the end of today, and start_date is 00:00:00 of the range's first day;
     * getLineData labels column 0 with start_date.
     */
    private Date end_date = null;

    // 某一段时间内对应的点数
    // 餐前数组
    private float[][] before_meal_week_datas = null; // 一周的数据
    /**
     * Each cache holds three rows (breakfast, lunch, supper, matching the data tags set in
     * getLineData) with one column per day; the month, quarter and half-year caches stay null
     * until that range is first picked, and that null is the test for querying.
     */
    private float[][] before_meal_month_datas = null; // 某月的数据
    private float[][] before_meal_quarter_datas = null;//某季度的数据
    private float[][] before_meal_half_year_datas = null; // 半年的数据

    // 餐后数组
    private float[][] after_meal_week_datas = null; // 一周的数据
    private float[][] after_meal_month_datas = null; // 某月的数据
    private float[][] after_meal_quarter_datas  = null;//某季度的数据
    private float[][] after_meal_half_year_datas = null; // 半年的数据

    // 当时间段切换的时候,改变Y的坐标轴
    private float before_measure_week_max_value = 0;
    /**
     * Taken from the first value of rows 6 and 7 of the query result; they stay 0 when a query
     * returns null, which initChart turns into an axis top of 15.
     */
    private float before_measure_month_max_value = 0;
    private float before_measure_quarter_max_value =0;
    private float before_measure_half_max_value = 0;

    private float after_measure_week_max_value = 0;
    private float after_measure_month_max_value = 0;
    private float after_measure_quarter_max_value = 0;
    private float after_measure_half_max_value = 0;

    //这样就知道当前的数据及其最大值
    private float[][] before_meal_current_datas = null;
    /**
     * Data and maxima of the range on screen; onClick redraws from these, so a meal toggle keeps
     * the chosen range.
     */
    private float[][] after_meal_current_datas = null;
    private float before_measure_current_max_value = 0;
    private float after_measure_current_max_value = 0;

    // 计算时间的类
    private Calendar calendar = null;

    /**
     * Left empty; the charts are fed from MeasureDao in logic() and the listeners, not from
     * messages or network results.
     */
    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        // No op
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_trend);

        before_chart = (LineChart) findViewById(R.id.chart_fragment_trend_beforemeal); // 餐前
        after_chart = (LineChart) findViewById(R.id.chart_fragment_trend_aftermeal); // 餐后

        // Taps on the three meal buttons and changes in the range group all come back to this
        // fragment, so every redraw starts in onClick or onCheckedChanged.
        findViewById(R.id.ll_fragment_trend_breakfastbtn).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_lunchbtn).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_supperbtn).setOnClickListener(this);

        RadioGroup date_group = (RadioGroup) findViewById(R.id.rdog_fragment_trend);
        date_group.setOnCheckedChangeListener(this);

        breakfast_txt = (TextView) findViewById(R.id.img_fragment_trend_topbreakfast);
        lunch_txt = (TextView) findViewById(R.id.img_fragment_trend_toplunch);
        supper_txt = (TextView) findViewById(R.id.img_fragment_trend_topsupper);
    }

    // 按当前语言重新创建日期格式
    @Override
    public void onResume(){
        super.onResume();
        // The new format is used on the next getLineData call; labels already on the charts keep
        // the old format until a redraw.
        TIME_MONTH_DAY = new SimpleDateFormat("MM-dd", Locale.getDefault());
    }

    /**
     * Must run before either listener fires, because it creates dao and calendar, which every
     * later redraw and range change uses.
     */
    @Override
    public void logic() {
        // 操作数据库的的类
        dao = new MeasureDao(app);

        // 计算时间的类
        calendar = Calendar.getInstance();

        // 默认查询一周内的时间段的数据
        end_date = changeDate(false, new Date());
        // 使用end_date减去6天,就是一周的数据,包括end_date这天
        calendar.setTime(end_date);
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        // Example: with end_date at the end of day 10 of a month, start_date is 00:00:00 of day 4,
        // giving seven columns including today.
        start_date = changeDate(true, calendar.getTime());

        // 显示一周数据
        float[][] week_datas = dao.getBeforeAndAfterMealAVG(start_date, end_date);
        // When the query returns null nothing below runs, so the charts get no data and the
        // current fields keep null and 0.
        if (week_datas != null) {
            // 前三行是餐前的平均值
            before_meal_week_datas = new float[3][7];
            // 中间三行是餐后的平均值
            after_meal_week_datas = new float[3][7];

            // 餐前餐后具体值
            before_meal_week_datas[0] = week_datas[0];
            // The rows are taken by reference from the query result and replace the rows just
            // allocated, so the real column count comes from the DAO, not from the 7 in the
            // allocation.
            before_meal_week_datas[1] = week_datas[1];
            before_meal_week_datas[2] = week_datas[2];

            after_meal_week_datas[0] = week_datas[3];
            after_meal_week_datas[1] = week_datas[4];
            after_meal_week_datas[2] = week_datas[5];

            // Rows 6 and 7 carry the before-meal and after-meal maxima in their first slot.
            before_measure_week_max_value = week_datas[6][0];
            after_measure_week_max_value = week_datas[7][0];

            // 1、初始化chart
            initChart(before_chart, before_measure_week_max_value);
            initChart(after_chart, after_measure_week_max_value);

            // 当三餐按钮按下的时候,过滤在getLineData
            // 当前显示的数据
            before_meal_current_datas = before_meal_week_datas;
            // Pointing the current fields at the week cache lets a later meal toggle redraw this
            // same range.
            after_meal_current_datas = after_meal_week_datas;
            before_measure_current_max_value = before_measure_week_max_value;
            after_measure_current_max_value = after_measure_week_max_value;

            // 2、设置数据
            before_chart.setData(getLineData(true, before_meal_current_datas));
            after_chart.setData(getLineData(false, after_meal_current_datas));
        }
    }

    @Override
    protected void networkDataBase(int what, int state_code) {
        // No op
    }

    @Override
    protected void networkResult(int what, Object obj) {
        // No op
    }

    @Override
    protected void networkError(int what, int error_code) {
        // No op
    }

    /** 按钮的监听事件 */
    @Override
    public void onClick(View v) {
        // Flips the tapped meal's flag and label colour, then rebuilds both charts from the
        // current range. An id matching no case falls to default and still rebuilds with the flags
        // unchanged.
        switch (v.getId()) {
            case R.id.ll_fragment_trend_breakfastbtn:
                // 按下true,默认展示
                // 切换为false,
                if (breakfast_select.get()) {
                    breakfast_select.set(false);
                    // Grey marks a hidden meal; the assistant colour used in the other branch
                    // marks a shown one.
                    breakfast_txt.setTextColor(ContextCompat.getColor(context, R.color.divider_df));
                } else {
                    breakfast_select.set(true);
                    breakfast_txt.setTextColor(
                            ContextCompat.getColor(context, R.color.predefine_font_assistant));
                }

                break;

            case R.id.ll_fragment_trend_lunchbtn:
                // 按下true,默认展示
                // 切换为false,
                if (lunch_select.get()) {
                    lunch_select.set(false);
                    lunch_txt.setTextColor(ContextCompat.getColor(context, R.color.divider_df));
                } else {
                    lunch_select.set(true);
                    lunch_txt.setTextColor(
                            ContextCompat.getColor(context, R.color.predefine_font_assistant));
                }
                break;

            case R.id.ll_fragment_trend_supperbtn:
                // 按下true,默认展示
                // 切换为false,
                if (supper_select.get()) {
                    supper_select.set(false);
                    supper_txt.setTextColor(ContextCompat.getColor(context, R.color.divider_df));
                } else {
                    supper_select.set(true);
                    supper_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_assistant));
                }

                break;

            default:
                break;
        }

        // 清空原来的画的图层
        // 1、初始化chart
        initChart(before_chart, before_measure_current_max_value);
        // initChart runs again before setData so the axis top follows the current range's maxima
        // rather than whatever was drawn last.
        initChart(after_chart, after_measure_current_max_value);

        // 2、设置数据
        before_chart.setData(getLineData(true, before_meal_current_datas));
        after_chart.setData(getLineData(false, after_meal_current_datas));

        // 3、刷新两个chart
        before_chart.invalidate();
        after_chart.invalidate();
    }

    /**
     * Recomputes start_date for the picked range, loads that range once if it is not cached, makes
     * it current and redraws both charts. An id matching no case still updates end_date and
     * calendar, then only invalidates.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checked_id) {
        // changeDate leaves calendar set to end_date. The week case below depends on that, because
        // it subtracts days from calendar without calling setTime first.
        end_date = changeDate(false, new Date());

        // 设置各时间段的数据
        switch (checked_id) {
            case R.id.rdo_fragment_trend_week:

                // 固定为一周
                calendar.add(Calendar.DAY_OF_YEAR, -6);
                // No query here: week data come only from logic(), so the week shown is the one
                // loaded when the fragment started.
                start_date = changeDate(true, calendar.getTime());

                before_meal_current_datas = before_meal_week_datas;
                after_meal_current_datas = after_meal_week_datas;
                before_measure_current_max_value = before_measure_week_max_value;
                after_measure_current_max_value = after_measure_week_max_value;

                // 1、初始化chart
                initChart(before_chart, before_measure_current_max_value);
                initChart(after_chart, after_measure_current_max_value);

                // 2、设置数据
                before_chart.setData(getLineData(true, before_meal_current_datas));
                after_chart.setData(getLineData(false, after_meal_current_datas));

                break;

            case R.id.rdo_fragment_trend_month:

                // 当前时间的前一个月
                calendar.setTime(end_date);
                // One month back plus one day. With end_date on day 15, start_date is day 16 of
                // the previous month, so the range is one month ending today.
                calendar.add(Calendar.MONTH, -1);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                start_date = changeDate(true, calendar.getTime());

                // 某些时间段显示数据,只添加一次
                // 没有,
                if (before_meal_month_datas == null) {
                    // Queried only on the first pick of this range; later picks reuse the cache
                    // even though start_date is recomputed each time.
                    float[][] month_datas = dao.getBeforeAndAfterMealAVG(start_date, end_date);

                    // Allocated before the result is checked, so the cache counts as filled even
                    // when the query returns null, and its rows then stay null.
                    before_meal_month_datas = new float[3][];
                    after_meal_month_datas = new float[3][];

                    // 有数据
                    if (month_datas != null) {
                        before_meal_month_datas[0] = month_datas[0];
                        before_meal_month_datas[1] = month_datas[1];
                        before_meal_month_datas[2] = month_datas[2];

                        after_meal_month_datas[0] = month_datas[3];
                        after_meal_month_datas[1] = month_datas[4];
                        after_meal_month_datas[2] = month_datas[5];

                        before_measure_month_max_value = month_datas[6][0];
                        after_measure_month_max_value = month_datas[7][0];
                    }
                }

                // The current fields now alias the month cache, so a later onClick redraws the
                // month.
                before_meal_current_datas = before_meal_month_datas;
                after_meal_current_datas = after_meal_month_datas;
                before_measure_current_max_value = before_measure_month_max_value;
                after_measure_current_max_value = after_measure_month_max_value;

                // 1、初始化chart
                initChart(before_chart, before_measure_current_max_value);
                initChart(after_chart, after_measure_current_max_value);

                // 2、设置数据
                before_chart.setData(getLineData(true, before_meal_current_datas));
                after_chart.setData(getLineData(false, after_meal_current_datas));

                break;

            case R.id.rdo_fragment_trend_quarter:
                // 当前时间的前三个月
                calendar.setTime(end_date);
                // Three months back plus one day, the same pattern as the month case.
                calendar.add(Calendar.MONTH, -3);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                start_date = changeDate(true, calendar.getTime());

                // Same load-once rule as the month case, keyed on the quarter cache being null.
                if (before_meal_quarter_datas == null) {
                    float[][] month_datas = dao.getBeforeAndAfterMealAVG(start_date, end_date);

                    before_meal_quarter_datas = new float[3][];
                    after_meal_quarter_datas = new float[3][];

                    // 有数据
                    if (month_datas != null) {
                        before_meal_quarter_datas[0] = month_datas[0];
                        before_meal_quarter_datas[1] = month_datas[1];
                        before_meal_quarter_datas[2] = month_datas[2];

                        after_meal_quarter_datas[0] = month_datas[3];
                        after_meal_quarter_datas[1] = month_datas[4];
                        after_meal_quarter_datas[2] = month_datas[5];

                        before_measure_quarter_max_value = month_datas[6][0];
                        after_measure_quarter_max_value = month_datas[7][0];
                    }
                }

                before_meal_current_datas = before_meal_quarter_datas;
                after_meal_current_datas = after_meal_quarter_datas;
                before_measure_current_max_value = before_measure_quarter_max_value;
                after_measure_current_max_value = after_measure_quarter_max_value;

                // 1、初始化chart
                initChart(before_chart, before_measure_current_max_value);
                initChart(after_chart, after_measure_current_max_value);

                // 2、设置数据
                before_chart.setData(getLineData(true, before_meal_current_datas));
                after_chart.setData(getLineData(false, after_meal_current_datas));

                break;

            case R.id.rdo_fragment_trend_halfyear:

                // 当前时间的前六个月
                calendar.setTime(end_date);
                // Six months back plus one day, the same pattern as the month case.
                calendar.add(Calendar.MONTH, -6);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                start_date = changeDate(true, calendar.getTime());

                // Same load-once rule as the month case, keyed on the half-year cache being null.
                if (before_meal_half_year_datas == null) {
                    float[][] month_datas = dao.getBeforeAndAfterMealAVG(start_date, end_date);

                    before_meal_half_year_datas = new float[3][];
                    after_meal_half_year_datas = new float[3][];

                    // 有数据
                    if (month_datas != null) {
                        before_meal_half_year_datas[0] = month_datas[0];
                        before_meal_half_year_datas[1] = month_datas[1];
                        before_meal_half_year_datas[2] = month_datas[2];

                        after_meal_half_year_datas[0] = month_datas[3];
                        after_meal_half_year_datas[1] = month_datas[4];
                        after_meal_half_year_datas[2] = month_datas[5];

                        before_measure_half_max_value = month_datas[6][0];
                        after_measure_half_max_value = month_datas[7][0];
                    }
                }

                before_meal_current_datas = before_meal_half_year_datas;
                after_meal_current_datas = after_meal_half_year_datas;
                before_measure_current_max_value = before_measure_half_max_value;
                after_measure_current_max_value = after_measure_half_max_value;

                // 1、初始化chart
                initChart(before_chart, before_measure_current_max_value);
                initChart(after_chart, after_measure_current_max_value);

                // 2、设置数据
                before_chart.setData(getLineData(true, before_meal_current_datas));
                after_chart.setData(getLineData(false, after_meal_current_datas));

                break;
        }

        // Both charts are repainted whichever case ran.
        after_chart.invalidate();
        before_chart.invalidate();
    }

    /** 1、初始化图 */
    private void initChart(LineChart line_chart, float max_measure_data) {
        // Resets the chart's look and its left-axis range from max_measure_data. It is called
        // before every setData so the axis follows the range on screen; the colours are looked up
        // from resources on each call.
        int GRAY_COLOR = ContextCompat.getColor(context, R.color.divider_df);
        int XY_LINE_COLOR = ContextCompat.getColor(context, R.color.predefine_font_common);
        int COLOR_99 = ContextCompat.getColor(context, R.color.predefine_font_assistant);

        // 描述
        line_chart.setDescription("");

        // 内容为空时输出的文字
        line_chart.setNoDataTextDescription("");

        // 点击点时显示日期和值的小气泡
        line_chart.setMarkerView(
                new ChartMarkerView(getActivity(), R.layout.weight_chartmarkerview));

        // 左边坐标 label 字的尺寸
        line_chart.getAxisLeft().setTextSize(11.0F);

        // 不画网格背景
        line_chart.setDrawGridBackground(false);

        // 显示左边的Y轴
        line_chart.getAxisLeft().setEnabled(true);

        // 可以触摸
        line_chart.setTouchEnabled(true);

        // 拖拽 图表
        line_chart.setDragEnabled(true);

        // 缩放 x/y 轴
        line_chart.setScaleEnabled(true);

        // 不画边框
        line_chart.setDrawBorders(false);

        // 两个轴上的缩放不捆绑在一起
        line_chart.setPinchZoom(false);

        // 不显示图例
        line_chart.getLegend().setEnabled(false);

        // 隐藏右边的Y轴
        line_chart.getAxisRight().setEnabled(false);

        // 在下边
        line_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // 网格不明显
        line_chart.getXAxis().setGridColor(GRAY_COLOR);
        line_chart.getAxisLeft().setGridColor(GRAY_COLOR);

        line_chart.getXAxis().setTextColor(COLOR_99);
        line_chart.getAxisLeft().setTextColor(COLOR_99);

        // X轴文字大小
        line_chart.getXAxis().setTextSize(11.0F);
        // 避免首尾的标签被裁剪
        line_chart.getXAxis().setAvoidFirstLastClipping(true);

        // 设置 y 最小值是 0
        line_chart.getAxisLeft().setAxisMinValue(0);

        // 设置y轴的最大值,及其单位
        if (max_measure_data > 20.0F) {
            // Axis top rule: above 20 it is the data maximum itself, above 15 up to 20 it is 20,
            // and 15 or less (including 0 from an empty query) it is 15. For example, 24.6 gives
            // 24.6, 18.3 gives 20 and 12.0 gives 15.
            line_chart.getAxisLeft().setAxisMaxValue(max_measure_data);
        } else {
            if (max_measure_data <= 20.0F && max_measure_data > 15.0F) {
                // 让最大值固定为20
                line_chart.getAxisLeft().setAxisMaxValue(20F);
            } else {
                // 让最大值固定为15
                line_chart.getAxisLeft().setAxisMaxValue(15F);
            }
        }

        // 重新计算最小值的尺寸
        line_chart.getAxisLeft().resetAxisMinValue();

        // 文字的单位的格式
        line_chart.getAxisLeft().setValueFormatter(new YAxisValueFormatter() {
            @Override
            // 保留一位小数，如果是10.0，变成10;10.1，变成10.1
            public String getFormattedValue(float value, YAxis yAxis) {
                // Locale.US fixes the decimal point, so Float.valueOf can parse the text back
                // whatever the default locale is; a comma separator would make that parse throw.
                DecimalFormat decimal_format = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
                float format_value = Float.valueOf(decimal_format.format(value));

                // 格式化字符串
                if (format_value % 1 == 0){
                    // Whole values drop the fraction. With the axis at 0..15 and the seven forced
                    // labels set below, the steps are 2.5, so the labels read 0, 2.5, 5, 7.5, 10,
                    // 12.5 and 15.
                    return String.valueOf((int)format_value);
                }
                else{
                    return String.valueOf(format_value);
                }

            }
        });

        // Y轴 label 的显示的个数
        line_chart.getAxisLeft().setLabelCount(7, true);

        // 重新设置最小值为0
        line_chart.getAxisLeft().setAxisMinValue(0F);

        // 线更细点
        line_chart.getAxisLeft().setAxisLineWidth(0.5f);
        line_chart.getAxisRight().setAxisLineWidth(0.5f);
        line_chart.getXAxis().setAxisLineWidth(0.5f);

        // 线的颜色
        line_chart.getAxisLeft().setAxisLineColor(XY_LINE_COLOR);
        line_chart.getXAxis().setAxisLineColor(XY_LINE_COLOR);
        line_chart.getAxisRight().setAxisLineColor(XY_LINE_COLOR);
        line_chart.getAxisRight().setDrawTopYLabelEntry(false);
    }

    /** 2、设置数据 三个线上数据和顶部最大最小值 */
    private LineData getLineData(boolean is_before, float[][] datas) {
        // Builds five data sets in a fixed order: upper limit band, lower limit band, breakfast,
        // lunch and supper. The x labels are dates counted from start_date, one per column of
        // datas, so datas and start_date must describe the same range.
        int LIMIT_UP_COLOR = ContextCompat.getColor(context, R.color.limit_up_color);
        int LIMIT_DOWN_COLOR = ContextCompat.getColor(context, R.color.limit_down_color);
        int BREAKFAST_COLOR = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
        int LUNCH_COLOR = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
        int SUPPER_COLOR = ContextCompat.getColor(context, R.color.predefine_color_main);
        int VALUE_TEXT_COLOR = ContextCompat.getColor(context, R.color.gray_d3);

        // X轴上的数据,也就是日期
        String[] x_values = new String[datas[0].length];

        // 按照顺序作图,其中x轴的点要对应
        ArrayList<Entry> breakfast_values = new ArrayList<>();
        ArrayList<Entry> lunch_values = new ArrayList<>();
        ArrayList<Entry> supper_values = new ArrayList<>();

        // 阴影部分
        ArrayList<Entry> limit_up_values = new ArrayList<>();
        ArrayList<Entry> limit_down_values = new ArrayList<>();

        // 所有线的数据集合
        ArrayList<ILineDataSet> data_sets = new ArrayList<>();

        // 从开始日期算起
        calendar.setTime(start_date);

        // All three rows are read up to the length of row 0, so each row must be at least that
        // long.
        int day_size = datas[0].length;

        // Date类型转化为String类型
        for (int i = 0; i < day_size; i++) {
            // Uses the shared calendar, set to start_date just above; this overwrites whatever
            // changeDate left there.
            x_values[i] = TIME_MONTH_DAY.format(calendar.getTime());

            // 每次加一天
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            // 0 表示没有数据,不画点
            if (datas[0][i] != 0) {
                // The x index is the column i, so days without data stay empty on the axis and the
                // line joins only the days that have values. The data tag 0, 1 or 2 records which
                // meal the point belongs to.
                Entry breakfast_entry = new Entry(datas[0][i], i);
                // 标记为早餐
                breakfast_entry.setData(0);
                breakfast_values.add(breakfast_entry);
            }

            if (datas[1][i] != 0) {
                Entry lunch_entry = new Entry(datas[1][i], i);
                // 标记为午餐
                lunch_entry.setData(1);
                lunch_values.add(lunch_entry);
            }

            if (datas[2][i] != 0) {
                Entry supper_entry = new Entry(datas[2][i], i);
                // 标记为晚餐
                supper_entry.setData(2);
                supper_values.add(supper_entry);
            }
        }

        // 正常范围的上下限
        float before_max = preferences.getFloat("before_meals_max", 0F);
        // Normal-range limits are read from preferences, where 0 means unset.
        float before_min = preferences.getFloat("before_meals_min", 0F);
        float after_max = preferences.getFloat("after_meals_max", 0F);
        float after_min = preferences.getFloat("after_meals_min", 0F);

        // 没有取到值时使用默认值
        if (before_max == 0F || before_min == 0F || after_max == 0F || after_min == 0F) {
            // If any one of the four limits is unset, all four are replaced. For example, a stored
            // before-meal pair of 6.5 and 4.0 with no after-meal limits still shows 7.0 and 4.4.
            before_max = 7.0F;
            before_min = 4.4F;
            after_max = 10.0F;
            after_min = 4.4F;
        }

        if (is_before) {
            // Each limit is a flat two-point line from x -1 to day_size, one column past each end,
            // so the band covers the whole plotted width. With seven days it runs from -1 to 7
            // while the points sit at 0 to 6.
            limit_up_values.add(new Entry(before_max, -1));
            limit_up_values.add(new Entry(before_max, day_size));

            limit_down_values.add(new Entry(before_min, -1));
            limit_down_values.add(new Entry(before_min, day_size));
        } else {
            limit_up_values.add(new Entry(after_max, -1));
            limit_up_values.add(new Entry(after_max, day_size));

            limit_down_values.add(new Entry(after_min, -1));
            limit_down_values.add(new Entry(after_min, day_size));
        }

        LineDataSet limit_up_set = new LineDataSet(limit_up_values, "");

        // 线宽为0
        limit_up_set.setLineWidth(0.0f);
        // 线的颜色
        limit_up_set.setColor(LIMIT_UP_COLOR);
        // 线下的填充颜色
        limit_up_set.setFillColor(LIMIT_UP_COLOR);
        // 填充线下的区域
        limit_up_set.setDrawFilled(true);
        // 不显示数值
        limit_up_set.setDrawValues(false);
        // 不显示交点上的小圆圈
        limit_up_set.setDrawCircles(false);
        // 不显示高亮的横竖两条交叉的线
        limit_up_set.setDrawHighlightIndicators(false);
        // 高亮线的颜色为透明
        limit_up_set.setHighLightColor(android.R.color.transparent);
        // 设置数据
        data_sets.add(0, limit_up_set);

        // Added after the upper set, so its fill from the lower limit down to the axis is painted
        // over the bottom of the upper fill, leaving the upper colour showing only between the two
        // limits.
        LineDataSet limit_down_set = new LineDataSet(limit_down_values, "");

        // 线宽为0
        limit_down_set.setLineWidth(0.0f);
        // 线的颜色
        limit_down_set.setColor(LIMIT_DOWN_COLOR);
        // 线下的填充颜色
        limit_down_set.setFillColor(LIMIT_DOWN_COLOR);
        // 填充线下的区域
        limit_down_set.setDrawFilled(true);
        // 不显示数值
        limit_down_set.setDrawValues(false);
        // 不显示交点上的小圆圈
        limit_down_set.setDrawCircles(false);
        // 不显示高亮的横竖两条交叉的线
        limit_down_set.setDrawHighlightIndicators(false);
        // 设置数据
        data_sets.add(1, limit_down_set);

        // 早饭
        LineDataSet breakfast_data_set = new LineDataSet(breakfast_values, "");
        // The hole colour equals the circle colour, so each point shows as a solid dot in the meal
        // colour, and values are not printed on the line.
        breakfast_data_set.setDrawValues(false);
        breakfast_data_set.setLineWidth(2.0f);//实际上线的大小
        breakfast_data_set.setCircleRadius(3.0f);//点半径
        breakfast_data_set.setCircleColorHole(BREAKFAST_COLOR);
        breakfast_data_set.setColor(BREAKFAST_COLOR);
        breakfast_data_set.setCircleColor(BREAKFAST_COLOR);
        breakfast_data_set.setValueTextSize(16);
        breakfast_data_set.setValueTextColor(VALUE_TEXT_COLOR);
        breakfast_data_set.setDrawHighlightIndicators(false);

        // A hidden meal gets an empty set instead of being dropped, which keeps breakfast, lunch
        // and supper at indices 2, 3 and 4 whatever the flags are.
        if (breakfast_select.get()) {
            data_sets.add(breakfast_data_set);
        } else {
            data_sets.add(new LineDataSet(new ArrayList<Entry>(), ""));
        }

        // 午饭
        LineDataSet lunch_data_set = new LineDataSet(lunch_values, "");
        lunch_data_set.setDrawValues(false);
        lunch_data_set.setLineWidth(2.0f);//实际上线的大小
        lunch_data_set.setCircleRadius(3.0f);//点半径
        lunch_data_set.setCircleColorHole(LUNCH_COLOR);
        lunch_data_set.setColor(LUNCH_COLOR);
        lunch_data_set.setCircleColor(LUNCH_COLOR);
        lunch_data_set.setValueTextSize(16);
        lunch_data_set.setValueTextColor(VALUE_TEXT_COLOR);
        lunch_data_set.setDrawHighlightIndicators(false);

        if (lunch_select.get()) {
            data_sets.add(lunch_data_set);
        } else {
            data_sets.add(new LineDataSet(new ArrayList<Entry>(), ""));
        }

        // 晚饭
        LineDataSet supper_data_set = new LineDataSet(supper_values, "");
        supper_data_set.setDrawValues(false);
        supper_data_set.setLineWidth(2.0f);//实际上线的大小
        supper_data_set.setCircleRadius(3.0f);//点半径
        supper_data_set.setCircleColorHole(SUPPER_COLOR);
        supper_data_set.setColor(SUPPER_COLOR);
        supper_data_set.setCircleColor(SUPPER_COLOR);
        supper_data_set.setDrawHighlightIndicators(false);

        breakfast_data_set.setValueTextSize(16);
        breakfast_data_set.setValueTextColor(VALUE_TEXT_COLOR);
        breakfast_data_set.setDrawHighlightIndicators(false);

        if (supper_select.get()) {
            data_sets.add(supper_data_set);
        } else {
            data_sets.add(new LineDataSet(new ArrayList<Entry>(), ""));
        }

        // x_values fixes the number of columns, so every set's x indices refer to these date
        // labels.
        return new LineData(x_values, data_sets);
    }

    /** 把日期设为当天的开始(00:00:00)或结束(23:59:59) */
    private Date changeDate(boolean is_begin, Date date) {
        // Moves the shared calendar to date, sets its time of day and leaves calendar there for
        // the caller; milliseconds stay as they were. A null date returns null and leaves calendar
        // untouched.
        if (date == null) {
            return null;
        }

        calendar.setTime(date);

        if (is_begin) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        }

        return calendar.getTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // dao is created in logic(); it is closed once and cleared, so a second destroy does
        // nothing here.
        if (dao != null) {
            dao.close();
            dao = null;
        }
    }
}
