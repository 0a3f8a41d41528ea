/*
 * Shows blood glucose statistics for a date range: a pie chart of high, normal and low reading
 * counts with percentages, and a bar chart of before-meal and after-meal values per meal period,
 * plus averages and the normal ranges. initLayout finds the views, loads the range thresholds and
 * sets up both charts; logic then reads the dates from the host activity, queries MeasureDao for
 * pie counts, bar values and averages, and changeView fills every text and chart from those shared
 * arrays. The radio group flips the before/after-meal flag and re-queries only the pie counts,
 * while setSelectData re-queries all three when either date changes. setSelectData does nothing
 * until logic has created the DAO, and onDestroy closes it.
 */
package com.ellelor.chronos.patient.activity.measure.graphic;

import android.graphics.Color;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.weiget.BarMarkerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatisticsFragment extends BasicFragment implements RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {
    /**
     * Tag stored on every pie entry in getPieData, so onValueSelected can tell pie entries from
     * bar entries, whose data holds a status value instead.
     */
    private  final  String TAG_TYPE_PIE = "pie" ;
    /**
     * One decimal place for the percentage texts in changeView, e.g. 1 of 3 readings gives "33.3".
     */
    private final DecimalFormat decimal_formal = new DecimalFormat("0.0");
    /**
     * Used only for the log line in onCheckedChanged; onResume rebuilds it so it follows the
     * current default locale.
     */
    private SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    // 饼状图
    private PieChart pie_chart = null;
    // 柱状图
    private BarChart bar_chart = null;
    // 正常观测次数
    private TextView normal_size_txt = null;
    // 高观测次数
    private TextView high_size_txt = null;
    // 低观测次数
    private TextView low_size_txt = null;
    // 总观测次数
    private TextView total_size_txt = null;
    /**
     * Label for the chosen pie slice: its background takes the slice colour and it is hidden again
     * on deselection and on every refresh.
     */
    private TextView scales_tag_txt = null;
    // 百分比
    private TextView normal_percent_txt = null;
    private TextView high_percent_txt = null;
    private TextView low_percent_txt = null;
    // 餐前平均值
    private TextView before_meal_average_value_txt = null;
    // 餐后平均值
    private TextView after_meal_average_value_txt = null;
    /**
     * Overall average; unlike the before-meal and after-meal averages it gets no status colour.
     */
    private TextView total_average_value_txt = null;
    // 餐前范围
    private TextView before_range_txt = null;
    // 餐后范围
    private TextView after_range_txt = null;

    /**
     * Created in logic and closed and cleared in onDestroy; while null, setSelectData returns at
     * once.
     */
    private MeasureDao dao = null;

    /**
     * Current range bounds, set in logic and replaced by setSelectData only when the millisecond
     * value of either bound changes.
     */
    private Date start_date = null;
    private Date end_date = null;

    // 饼状图数据记录 0:高观测次数 1:正常观测次数 2:低观测次数
    private long[] pie_datas = null;
    // 饼状图扇区角度计算用的总观测次数
    private long pie_tatal_num = 0;
    // 饼状图总观测次数
    private long pie_data_tatal_num = 0;

    // 柱状图数据数组
    private double[][] bar_datas = null;

    /**
     * True asks the DAO for before-meal counts for the pie chart, false for after-meal; starts
     * true and is toggled by the radio group.
     */
    private boolean is_limosis = true;
    // 柱状总图平均数数组
    private double[] bar_chart_average = null;

    /**
     * Range thresholds loaded in initLayout and shown in the range texts.
     */
    private float before_max = 0;
    private float before_min = 0;
    private float after_max = 0;
    private float after_min = 0;

    public StatisticsFragment() {
        super();
    }

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume so a locale change while the fragment was paused is picked up.
        MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_statistics);
        pie_chart = (PieChart) findViewById(R.id.chart_fragment_statistics_piechart);
        bar_chart = (BarChart) findViewById(R.id.chart_fragment_statistics_barchart);
        normal_size_txt = (TextView) findViewById(R.id.txt_fragment_statistics_normalsize);
        high_size_txt = (TextView) findViewById(R.id.txt_fragment_statistics_highsize);
        low_size_txt = (TextView) findViewById(R.id.txt_fragment_statistics_lowsize);
        total_size_txt = (TextView) findViewById(R.id.txt_fragment_statistics_tatalsize);
        scales_tag_txt = (TextView) findViewById(R.id.txt_fragment_statistics_scale);
        normal_percent_txt = (TextView) findViewById(R.id.txt_fragment_statistics_normalpercent);
        high_percent_txt = (TextView) findViewById(R.id.txt_fragment_statistics_normalhigh);
        low_percent_txt = (TextView) findViewById(R.id.txt_fragment_statistics_normallow);
        before_meal_average_value_txt = (TextView) findViewById(R.id.txt_fragment_statistics_beforemealaveragevalue);
        after_meal_average_value_txt = (TextView) findViewById(R.id.txt_fragment_statistics_aftermealaveragevalue);
        total_average_value_txt = (TextView) findViewById(R.id.txt_fragment_statistics_totalaveragevalue);
        ((RadioGroup) findViewById(R.id.rdog_fragment_statistics_timequantum)).setOnCheckedChangeListener(this);
        // Only the bar chart reports selections here; the pie chart consumes its own touches in
        // initPieChart.
        bar_chart.setOnChartValueSelectedListener(this);
        // Missing keys read as 0, which the check below treats as unset.
        before_max = preferences.getFloat("before_meals_max", 0);
        before_min = preferences.getFloat("before_meals_min", 0);
        after_max = preferences.getFloat("after_meals_max", 0);
        after_min = preferences.getFloat("after_meals_min", 0);
        // If any one of the four values is 0, all four are replaced by the defaults, so a partly
        // stored set is discarded as a whole.
        if (before_max == 0 || before_min == 0 || after_max == 0 || after_min == 0) {
            before_max = 7;
            before_min = 4.4f;
            after_max = 10;
            after_min = 4.4f;
        }
        before_range_txt = (TextView) findViewById(R.id.txt_fragment_statistics_beforerange);
        after_range_txt = (TextView) findViewById(R.id.txt_fragment_statistics_afterrange);
        // Built by float concatenation, e.g. 4.4f and 7f give "4.4-7.0".
        String before_range_content = before_min + "-" + before_max;
        String after_range_content = after_min + "-" + after_max;
        before_range_txt.setText(before_range_content);
        after_range_txt.setText(after_range_content);
        // Both charts are styled once here; data is attached later by changeView.
        initPieChart();
        initBarChart();
    }

    @Override
    public void logic() {
        // The cast requires the fragment to be hosted by BloodSugarDataActivity.
        Date[] dates = ((BloodSugarDataActivity) activity).getSelectDate();
        if (dates == null || dates.length != 2) {
            // With no dates, or not exactly two, both bounds fall back to the current moment.
            dates = new Date[]{new Date(), new Date()};
        }
        start_date = dates[0];
        end_date = dates[1];
        dao = new MeasureDao(app);
        // Only the pie counts depend on is_limosis; bar values and averages cover both meal
        // states.
        pie_datas = dao.getHighNormalLowMeasureData(is_limosis, start_date, end_date);
        bar_datas = dao.getBarChartData(start_date, end_date);
        bar_chart_average = dao.getBarChartAverage(start_date, end_date);
        // changeView also reads pie_datas and bar_chart_average, so it is only reached once the
        // bar query has returned data.
        if (bar_datas != null) {
            changeView();
        }
    }

    @Override
    protected void networkDataBase(int what, int state_code) {
    }

    @Override
    protected void networkResult(int what, Object obj) {
    }

    @Override
    protected void networkError(int what, int error_code) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Acts only on pie entries. Their x index follows getPieData (0 normal, 1 high, 2 low),
        // while pie_datas is ordered high, normal, low, hence the swapped indices below.
        if (e != null && TAG_TYPE_PIE.equals(e.getData())) {
            float offset = 0;
            int percentage = 0;
            switch (e.getXIndex()) {
                case 0:
                    // 正常血糖观测次数
                    offset = (pie_datas[1] * 360f / pie_tatal_num) / 2f;
                    percentage = (int) ((pie_datas[1] * 100) / pie_data_tatal_num);
                    scales_tag_txt.setBackgroundResource(R.drawable.statistics_green);
                    break;
                case 1:
                    // 高血糖观测次数
                    offset = (pie_datas[0] * 360f / pie_tatal_num) / 2f + pie_datas[1] * 360f / pie_tatal_num;
                    // Integer percentage truncates, e.g. 2 of 10 gives 20 and 1 of 150 gives 0.
                    percentage = (int) ((pie_datas[0] * 100) / pie_data_tatal_num);
                    scales_tag_txt.setBackgroundResource(R.drawable.statistics_yellow);
                    break;
                case 2:
                    // 低血糖观测次数
                    offset = (pie_datas[2] * 360f / pie_tatal_num) / 2f + pie_datas[0] * 360f / pie_tatal_num + pie_datas[1] * 360f / pie_tatal_num;
                    percentage = (int) ((pie_datas[2] * 100) / pie_data_tatal_num);
                    scales_tag_txt.setBackgroundResource(R.drawable.statistics_red);
                    break;
                default:
                    break;
            }
            // Rotating the view by 90 minus the offset moves the chosen slice's middle to the same
            // spot whatever its size, because start plus offset plus (90 - offset) is constant.
            pie_chart.setRotation(90f - offset);
            // A truncated 0 is shown as 1 whenever the offset is nonzero, e.g. 1 of 150 readings
            // reads "1".
            if (offset != 0 && percentage == 0) {
                percentage = 1;
            }
            scales_tag_txt.setText(getString(R.string.percentage_data, percentage));
            scales_tag_txt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected() {
        // Undoes any slice rotation and hides the label.
        pie_chart.setRotation(0);
        scales_tag_txt.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves the flag unchanged but still re-queries.
        switch (checkedId) {
            case R.id.rdo_fragment_statistics_beforemeal:
                is_limosis = true;
                break;
            case R.id.rdo_fragment_statistics_aftermeal:
                is_limosis = false;
                break;
        }
        LogUtil.v(MEASURE_TIME.format(start_date), "     ", MEASURE_TIME.format(end_date));
        // Only the pie counts follow the meal flag, so bar data and averages are kept as they are.
        pie_datas = dao.getHighNormalLowMeasureData(is_limosis, start_date, end_date);
        if (bar_datas != null) {
            changeView();
        }
    }

    public void setSelectData(Date start_date, Date end_date) {
        // Ignored for a null date or before logic has created the DAO.
        if (start_date == null || end_date == null || dao == null) return;
        // Compared by getTime, so new Date objects for the same instants cause no reload.
        if (start_date.getTime() != this.start_date.getTime() || end_date.getTime() != this.end_date.getTime()) {
            this.start_date = start_date;
            this.end_date = end_date;
            pie_datas = dao.getHighNormalLowMeasureData(is_limosis, start_date, end_date);
            bar_datas = dao.getBarChartData(start_date, end_date);
            bar_chart_average = dao.getBarChartAverage(start_date, end_date);
            if (bar_datas != null) {
                changeView();
            }
        }
    }

    private void initPieChart() {
        pie_chart.setDescription("");
        // 扇心空心范围设置（最大100.f）
        pie_chart.setHoleRadius(80f);
        pie_chart.setTransparentCircleRadius(50.f);
        // 设置中间文字以及边缘标记线
        pie_chart.setDrawCenterText(false);
        // 设置圆圈范围设置（false为不显示）
        pie_chart.setDrawHoleEnabled(true);
        // 设置用户是否可以手动转动
        pie_chart.setRotationEnabled(false);
        // 设置扇区所代表的数据是否设置  例如：30与所有数据总和的百分比
        pie_chart.setUsePercentValues(false);
        pie_chart.animateXY(500, 500);
        pie_chart.getLegend().setEnabled(false);
        // Start angle for the first slice, which drawing order and the offset maths in
        // onValueSelected are measured from.
        pie_chart.setRotationAngle(-90f);
        // 用户是否可以点击扇区显示相应的扇区文本
        pie_chart.setClickable(false);
        // 拦截所有触摸事件
        pie_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the chart's own gestures never run.
                return true;
            }
        });
    }

    private void initBarChart() {
        final int GRAY_COLOR = ContextCompat.getColor(context, R.color.divider_df);
        final int XY_LINE_COLOR = ContextCompat.getColor(this.context, R.color.predefine_font_common);
        final int COLOR_99 = ContextCompat.getColor(context, R.color.predefine_font_assistant);

        bar_chart.getAxisRight().setEnabled(false);
        // Scale factors of 1 leave the chart unzoomed.
        bar_chart.zoom(1f, 1f, 0, 0);
        bar_chart.setDrawGridBackground(true);

        bar_chart.setGridBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        bar_chart.animateXY(0, 0);

        bar_chart.getLegend().setEnabled(false);

        bar_chart.setDescription("");

        bar_chart.getAxisLeft().setTextColor(COLOR_99);

        bar_chart.setMarkerView(new BarMarkerView(getActivity(), R.layout.weight_chartmarkerview));

        XAxis x_axis = bar_chart.getXAxis();
        x_axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        x_axis.setDrawGridLines(false);
        x_axis.setAvoidFirstLastClipping(true);
        x_axis.setTextColor(COLOR_99);

        bar_chart.getAxisLeft().setSpaceBottom(0);
        // Forces seven evenly spaced labels on the left axis.
        bar_chart.getAxisLeft().setLabelCount(7, true);
        // Minimum fixed at 0; getBarData sets the maximum for each data set.
        bar_chart.getAxisLeft().setAxisMinValue(0.f);
        // 网格线颜色
        bar_chart.getAxisLeft().setGridColor(GRAY_COLOR);

        bar_chart.getAxisLeft().setAxisLineWidth(0.5f);
        bar_chart.getAxisRight().setAxisLineWidth(0.5f);
        bar_chart.getXAxis().setAxisLineWidth(0.5f);
        bar_chart.getAxisLeft().setAxisLineColor(XY_LINE_COLOR);
        bar_chart.getXAxis().setAxisLineColor(XY_LINE_COLOR);
        bar_chart.getAxisRight().setAxisLineColor(XY_LINE_COLOR);
        bar_chart.getAxisRight().setDrawTopYLabelEntry(false);
    }

    /**
     * 该方法主要用来设置饼状图数据
     *
     * @param datas 饼状图数据数组
     * @return 设置好数据的饼状图
     */
    private PieData getPieData(long[] datas) {
        // 扇区数据点设置
        ArrayList<Entry> yValues = new ArrayList<>();
        // Entries are added normal, high, low with x 0 to 2, matching the green, yellow, red
        // colour order and the cases in onValueSelected.
        Entry normal_entry = new Entry(datas[1], 0);
        normal_entry.setData(TAG_TYPE_PIE);
        Entry high_entry = new Entry(datas[0], 1);
        high_entry.setData(TAG_TYPE_PIE);
        Entry low_entry = new Entry(datas[2], 2);
        low_entry.setData(TAG_TYPE_PIE);
        yValues.add(normal_entry);
        yValues.add(high_entry);
        yValues.add(low_entry);
        // 将数据点转化为数据集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 不显示扇区数值
        pieDataSet.setDrawValues(false);
        // 设置扇区之间间隔
        pieDataSet.setSliceSpace(3f);
        // 设置扇区颜色 设置所占用的颜色个数
        pieDataSet.setColors(new int[]{ContextCompat.getColor(this.context, R.color.predefine_color_assist_green), ContextCompat.getColor(this.context, R.color.predefine_color_assist_yellow), ContextCompat.getColor(this.context, R.color.predefine_color_assist_red)});
        // 这里设置当用户点击选中后的扇区偏移距离
        //凸显的效果
        pieDataSet.setSelectionShift(0f);
        // 传入饼状图文字描述字串
        PieData data = new PieData(new String[]{"", "", ""}, pieDataSet);
        return data;
    }

    /**
     * 这个方法主要是用来设置柱状图数据
     *
     * @param datas 血糖仪设备数据集合数组
     * @return 绘制好数据表的柱状图
     */
    private BarData getBarData(double[][] datas) {
        // Four x labels; the colour arrays below index rows 0 to 3 of bar_datas directly, so four
        // rows are expected.
        String[] BOTTON_DESCRIPTION = new String[]{getString(R.string.breakfast_time), getString(R.string.lunch_time), getString(R.string.supper_time), getString(R.string.sleeping_time)};
        // 初始化两个List分别记录餐前与餐后
        List<BarEntry> before_datas = new ArrayList<>();
        List<BarEntry> after_datas = new ArrayList<>();
        // Each row holds the before-meal value at [0] and the after-meal value at [1].
        for (int i = 0; i < datas.length; i++) {
            double[] data = datas[i];
            // 餐前数据
            float before_value = new BigDecimal(data[0]).setScale(1, RoundingMode.HALF_EVEN).floatValue();
            BarEntry before_bar_entry = new BarEntry(before_value, i);
            // Status uses before-meal rules for rows 0 to 2 and after-meal rules for row 3,
            // computed from the unrounded field bar_datas rather than the parameter.
            before_bar_entry.setData(FormatUtil.getBloodGlucoseValueStatus(this.context, i <= 2, (float) bar_datas[i][0]));
            before_datas.add(before_bar_entry);
            // 餐后数据
            float after_value = new BigDecimal(data[1]).setScale(1, RoundingMode.HALF_EVEN).floatValue();
            BarEntry after_bar_entry = new BarEntry(after_value, i);
            // The after-meal entry takes the opposite rules: after-meal for rows 0 to 2,
            // before-meal for row 3.
            after_bar_entry.setData(FormatUtil.getBloodGlucoseValueStatus(this.context, i > 2, (float) bar_datas[i][1]));
            after_datas.add(after_bar_entry);
        }
        // 初始化餐前血糖数据集
        BarDataSet before_bar_data_set = new BarDataSet(before_datas, "");
        before_bar_data_set.setBarSpacePercent(22f);
        before_bar_data_set.setHighLightAlpha(255);
        before_bar_data_set.setColor(Color.GREEN);
        // Per-bar colours replace the single colour above, using the same rule choice as the entry
        // statuses.
        before_bar_data_set.setColors(new int[]{getBloodglucoseValueColor(true, bar_datas[0][0]), getBloodglucoseValueColor(true, bar_datas[1][0]), getBloodglucoseValueColor(true, bar_datas[2][0]), getBloodglucoseValueColor(false, bar_datas[3][0])});
        before_bar_data_set.setDrawValues(false);
        before_bar_data_set.setHighlightEnabled(false);
        // This later call leaves the spacing at 25 percent.
        before_bar_data_set.setBarSpacePercent(25f);
        // 初始化餐后血糖数据集
        BarDataSet after_bar_data_set = new BarDataSet(after_datas, "");
        after_bar_data_set.setBarSpacePercent(22f);
        after_bar_data_set.setHighLightAlpha(255);
        after_bar_data_set.setColor(Color.YELLOW);
        after_bar_data_set.setDrawValues(false);
        after_bar_data_set.setHighlightEnabled(false);
        // Mirrors the before-meal colouring with the rule choice reversed.
        after_bar_data_set.setColors(new int[]{getBloodglucoseValueColor(false, bar_datas[0][1]), getBloodglucoseValueColor(false, bar_datas[1][1]), getBloodglucoseValueColor(false, bar_datas[2][1]), getBloodglucoseValueColor(true, bar_datas[3][1])});
        after_bar_data_set.setBarSpacePercent(25f);
        // 将初始化好的餐前与餐后数据集装在数据集List中
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(before_bar_data_set);
        dataSets.add(after_bar_data_set);
        // 自适应血糖仪最大范围（实现柱状图自动适应数据高度）
        double max_number = 0;
        // Largest value across all rows and both meal states, used to size the axis.
        for (int i = 0; i < datas.length; i++) {
            for (int j = 0; j < datas[i].length; j++) {
                if (datas[i][j] > max_number) {
                    max_number = datas[i][j];
                }
            }
        }
        // 设置柱状图的最小值
        bar_chart.getAxisLeft().setAxisMinValue(0);
        // Above 20 the axis tops at the integer part plus 1, e.g. 23.7 gives 24; above 15 up to 20
        // gives 20; otherwise, including no data, 15.
        if (max_number > 20) {
            bar_chart.getAxisLeft().setAxisMaxValue((int) max_number + 1);
        } else if (max_number <= 20 && max_number > 15) {
            bar_chart.getAxisLeft().setAxisMaxValue(20);
        } else {
            bar_chart.getAxisLeft().setAxisMaxValue(15);
        }
        return new BarData(BOTTON_DESCRIPTION, dataSets);
    }

    private int getBloodglucoseValueColor(boolean is_limosis, double value) {
        // Status 2 maps to green, 3 to yellow, and any other status to red.
        int bloodglucose_status = FormatUtil.getBloodGlucoseValueStatus(context, is_limosis, (float) value);
        int color;
        switch (bloodglucose_status) {
            case 2:
                color = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
                break;
            case 3:
                color = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
                break;
            default:
                color = ContextCompat.getColor(context, R.color.predefine_color_assist_red);
                break;
        }
        return color;
    }

    private void changeView() {
        // 统计总观测次数
        pie_data_tatal_num = pie_datas[0] + pie_datas[1] + pie_datas[2];
        pie_tatal_num = pie_datas[0] + pie_datas[1] + pie_datas[2];

        total_size_txt.setText(getString(R.string.tatal_measure_times, pie_data_tatal_num));
        high_size_txt.setText(getString(R.string.measure_times, pie_datas[0]));
        normal_size_txt.setText(getString(R.string.measure_times, pie_datas[1]));
        low_size_txt.setText(getString(R.string.measure_times, pie_datas[2]));
        // Guards the division; with no readings every percentage shows 0.
        if (pie_data_tatal_num != 0) {
            // E.g. 6 normal of 10 readings gives "60.0".
            normal_percent_txt.setText(getString(R.string.percentage_data, decimal_formal.format(pie_datas[1] * 100f / pie_data_tatal_num)));
            high_percent_txt.setText(getString(R.string.percentage_data, decimal_formal.format(pie_datas[0] * 100f / pie_data_tatal_num)));
            low_percent_txt.setText(getString(R.string.percentage_data, decimal_formal.format(pie_datas[2] * 100f / pie_data_tatal_num)));
        } else {
            normal_percent_txt.setText(getString(R.string.percentage_data, 0));
            high_percent_txt.setText(getString(R.string.percentage_data, 0));
            low_percent_txt.setText(getString(R.string.percentage_data, 0));
        }

        PieData mPieData = getPieData(pie_datas);
        pie_chart.setData(mPieData);
        // Averages are before-meal, after-meal and overall at indexes 0 to 2; only the first two
        // are coloured, each by its own meal rules.
        before_meal_average_value_txt.setText(FormatUtil.getOneBitDecimal(bar_chart_average[0]));
        after_meal_average_value_txt.setText(FormatUtil.getOneBitDecimal(bar_chart_average[1]));
        total_average_value_txt.setText(FormatUtil.getOneBitDecimal(bar_chart_average[2]));
        before_meal_average_value_txt.setTextColor(getBloodglucoseValueColor(true, bar_chart_average[0]));
        after_meal_average_value_txt.setTextColor(getBloodglucoseValueColor(false, bar_chart_average[1]));
        BarData barData = getBarData(bar_datas);
        bar_chart.setData(barData);
        pie_chart.invalidate();
        // New data invalidates any slice selection, so rotation and label are reset.
        pie_chart.setRotation(0f);
        bar_chart.invalidate();
        scales_tag_txt.setVisibility(View.GONE);
        // Re-runs the pie animation on every refresh.
        pie_chart.animateXY(1500, 1500);
        pie_chart.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dao != null) {
            // Cleared after closing so setSelectData stops querying.
            dao.close();
            dao = null;
        }
    }
}
