/*
 * Shows a patient's glucose lab history as a two-line chart above a list of report dates, with the
 * before- and after-meal target ranges in two text views. initViews binds the views, then initData
 * reads classify_type and patient_uuid from the arguments and calls loadReports with filter 1; the
 * calendar popup calls it again with 1, 2 or 3. loadReports queries the reports, collects the
 * distinct test days, rebuilds the list adapter and passes everything to showData. showData fills
 * a per-day value grid and hands it to setChart for the axes and to chartData for the line sets.
 * The xValues labels written by chartData are read later by the x-axis formatter, and onResume
 * re-reads the target ranges from the account info.
 */
package app.report;

import com.ellelor.chronos.patient.common.MyApplication;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.RealmResults;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.account.AccountManager;
import app.analysis.report.AnalysisReportAdapter;
import app.report.ui.DividerItemDecoration;
import app.util.DateUtils;
import app.util2.DateDescComparator;
import app.util.DateUtil;

import com.ellelor.chronos.patient.weiget.ChartMarkerView;


public class GlucoseChartFragment extends BaseLoadingFragment implements CompoundButton.OnCheckedChangeListener {

    private TextView titleTextView = null;
    private RecyclerView recycleView = null;
    private TextView typeTv = null;
    private View noDataLayout = null;
    private TextView beforeTv = null;
    private TextView afterTv = null;

    /**
     * Classification type from the "classify_type" argument; it is passed to every report query
     * and to the title lookup.
     */
    private int mClassitfyType = 0;//分类类型
    private String patientUuid = null;

    /**
     * Built the first time loadReports finds reports and replaced by a fresh adapter on every
     * later load.
     */
    private AnalysisReportAdapter adapter = null;
    private ImageView rightImg = null;

    private LineChart chart = null;
    private LinearLayout chartLayout = null;
    private CheckBox hideChartCb = null;

    /**
     * Label format for each chart day: two-digit year, month and day separated by slashes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    /**
     * Axis labels, one per day position, rebuilt by chartData on each load and read by the x-axis
     * formatter; until the first chartData call it is null, and the formatter's catch turns that
     * into an empty label.
     */
    private String[] xValues = null;
    /**
     * Flags checked by chartData for the row 0 and row 1 lines; when one is false an empty set is
     * drawn in its place.
     */
    private AtomicBoolean beforeShow = new AtomicBoolean(true);
    private AtomicBoolean afterShow = new AtomicBoolean(true);

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object msgObj, Message msg) {

    }

    /**
     * for init view display,init toolbar,findViewById and other.
     */
    @Override
    protected void initViews() {
        this.setContentLayout(R.layout.glucose_chart_layout);
        initViews2();
        titleTextView = (TextView) findViewById(R.id.center_title);
        View leftBack = findViewById(R.id.img_title_left);
        rightImg = (ImageView) findViewById(R.id.img_title_right);

        rightImg.setImageResource(R.mipmap.icon_top_management_calendar);
        leftBack.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);

        leftBack.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        findViewById(R.id.backHbA1cBtn).setOnClickListener(this);

        recycleView = (RecyclerView) findViewById(R.id.glucoseRecycleView);
        typeTv = (TextView) findViewById(R.id.typeTv);
        noDataLayout = findViewById(R.id.noDataLayout);

        beforeTv = (TextView) findViewById(R.id.beforeTv);
        afterTv = (TextView) findViewById(R.id.afterTv);

        chart = (LineChart) findViewById(R.id.glucose_chart);
        chartLayout = (LinearLayout) findViewById(R.id.glucose_chart_layout);
        hideChartCb = (CheckBox) findViewById(R.id.hide_chart_cb);
        // Toggling this checkbox shows or hides the chart area through onCheckedChanged below.
        hideChartCb.setOnCheckedChangeListener(this);
        findViewById(2131362169).setOnClickListener(this);

    }

    /**
     * Turns the grid from showData into two line sets, row 0 in yellow and row 1 in green, with x
     * being the day position. Labels start at the current moment moved back `days` years and
     * advance one calendar day per position. A cell holding 0 means no report that day and gets no
     * point, so the line joins the nearest readings; a real reading of exactly 0 is dropped the
     * same way. Each entry carries 0 or 1 as its data to mark its row.
     */
    private LineData chartData(float[][] values, int days) {
        int color = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
        int color2 = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
        int color3 = ContextCompat.getColor(context, R.color.gray_d3);
        // Sized from row 0 so there is one label for every position in the x range that setChart
        // sets.
        xValues = new String[values[0].length];

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        cal.add(Calendar.YEAR, -days);

        for (int i = 0; i < values[0].length; i++) {

            xValues[i] = sdf.format(cal.getTime());
            cal.add(Calendar.DAY_OF_YEAR, 1);
            if (values[0][i] != 0) {

                Entry entry = new Entry(i, values[0][i]);
                entry.setData(0);
                yVals.add(entry);
            }
            if (values[1][i] != 0) {

                Entry entry2 = new Entry(i, values[1][i]);
                entry2.setData(1);
                yVals2.add(entry2);
            }
        }
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();

        LineDataSet lineDataSet = new LineDataSet(yVals, "");// 参数是数据值和标签
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(2);
        lineDataSet.setCircleRadius(3F);
        lineDataSet.setCircleColor(color);
        lineDataSet.setColor(color);
        lineDataSet.setCircleHoleColor(color);
        lineDataSet.setValueTextSize(16f);
        lineDataSet.setValueTextColor(color3);
        lineDataSet.setDrawHighlightIndicators(false);
        // Replacing the hidden set with an empty one keeps the list at two sets, so the row 1 set
        // always sits at index 1.
        if (beforeShow.get()) {
            sets.add(lineDataSet);
        } else {

            LineDataSet set = new LineDataSet(new ArrayList<Entry>(), "");
            sets.add(set);
        }

        LineDataSet lineDataSet2 = new LineDataSet(yVals2, "");
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setLineWidth(2);
        lineDataSet2.setCircleRadius(3F);
        lineDataSet2.setCircleColor(color2);
        lineDataSet2.setColor(color2);
        lineDataSet2.setCircleHoleColor(color2);
        lineDataSet2.setValueTextSize(16f);
        lineDataSet2.setValueTextColor(color3);
        lineDataSet2.setDrawHighlightIndicators(false);
        if (afterShow.get()) {

            sets.add(lineDataSet2);
        } else {
            LineDataSet set = new LineDataSet(new ArrayList<Entry>(), "");
            sets.add(set);
        }

        return new LineData(sets);
    }

    /**
     * Configures the axes and interaction. maxV is the largest reading and valuesLenght is the
     * number of day positions, so the x-axis spans 0 to valuesLenght - 1 with a granularity of one
     * day.
     */
    private void setChart(LineChart chart, float maxV, int valuesLenght) {

        int divider = ContextCompat.getColor(context, R.color.divider_df);
        int textColor = ContextCompat.getColor(context, R.color.predefine_font_common);
        int textColor2 = ContextCompat.getColor(context, R.color.predefine_font_assistant);

        Description cDes = new Description();
        cDes.setText("");
        chart.setDescription(cDes);

        chart.setNoDataText("");
        // Tapping a point shows the marker view inflated from custom_marker_view.
        ChartMarkerView mv = new ChartMarkerView(getActivity(), R.layout.custom_marker_view);
        chart.setMarker(mv);
        chart.setDrawGridBackground(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);

        chart.getLegend().setEnabled(false);

        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(divider);
        xAxis.setTextColor(textColor2);
        xAxis.setTextSize(9f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(textColor);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum((valuesLenght - 1));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Only whole values get a label, so a fractional value such as 3.5 while zoomed
                // gives an empty string. An index outside xValues, or xValues still null, also
                // yields an empty string through the caught exception.
                int v = (int) value;
                String result = "";
                if (value == v) {

                    try {
                        result = xValues[v];
                    } catch (Exception e) {
                    }
                }

                return result;
            }
        });

        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setEnabled(true);
        leftYAxis.setTextSize(9f);
        leftYAxis.setGridColor(divider);
        leftYAxis.setTextColor(textColor2);
        leftYAxis.setAxisMinimum(0);

        // Forces seven evenly spaced labels from 0 to the ceiling, for example 0, 2.5, 5 … 15 when
        // the ceiling is 15.
        leftYAxis.setLabelCount(7, true);
        leftYAxis.setAxisLineWidth(0.5f);
        leftYAxis.setAxisLineColor(textColor);
        // The ceiling comes from the highest reading. Above 20 it is the reading itself (23.5
        // gives 23.5); above 15 up to 20 it is 20 (17 gives 20); otherwise it is 15 (12.3 gives
        // 15, as does 0 when there is no data).
        if (maxV > 20.0f) {
            leftYAxis.setAxisMaximum(maxV);
        } else {
            if (maxV <= 20f && maxV > 15f) {
                leftYAxis.setAxisMaximum(20);
            } else {
                leftYAxis.setAxisMaximum(15);
            }
        }

        // The right axis was disabled above, so these settings style it without making it visible.
        YAxis right = chart.getAxisRight();
        right.setAxisLineWidth(0.5f);
        right.setAxisLineColor(textColor);
        right.setDrawTopYLabelEntry(false);

        // Vertical scaling is off, so a pinch only stretches the day axis while the y ceiling
        // stays fixed.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);


    }

    /**
     * set餐前餐后血糖目标值
     */
    private void setMealRanges(String patientUuid) {

        MyInfoModel model = null;

        // If fetching the account info throws, the method returns at once and shows nothing, not
        // even the defaults.
        try {
            model = AccountManager.getInstance().getMyInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (model != null) {

                // The first attempt runs only while the fragment is attached. If it is not
                // attached, or parsing fails, control falls through to the second attempt, which
                // repeats the parse without that check.
                if (this.isAdded()) {

                    String mealBefore = model.getCH_before_meals();
                    String mealAfter = model.getCH_after_meals();

                    if (!TextUtils.isEmpty(mealBefore) && !TextUtils.isEmpty(mealAfter)) {


                        String[] beforeS = mealBefore.split(",");
                        String[] afterS = mealAfter.split(",");
                        showMealRanges(Float.valueOf(beforeS[0]), Float.valueOf(beforeS[1]), Float.valueOf(afterS[0]), Float.valueOf(afterS[1]));
                        return;
                    }
                }
            }
        } catch (Exception e) {


            e.printStackTrace();
        }


        try {
            if (model != null) {
                String mealBefore = model.getCH_before_meals();
                String mealAfter = model.getCH_after_meals();

                if (!TextUtils.isEmpty(mealBefore) && !TextUtils.isEmpty(mealAfter)) {

                    try {
                        String[] beforeS = mealBefore.split(",");
                        String[] afterS = mealAfter.split(",");
                        showMealRanges(Float.valueOf(beforeS[0]), Float.valueOf(beforeS[1]), Float.valueOf(afterS[0]), Float.valueOf(afterS[1]));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // These defaults are used when the model is null or either target string is empty or
            // cannot be parsed.
            float beforeMin = 4.4f;
            float beforeMax = 7.0f;
            float afterMin = 4.4f;
            float afterMax = 10f;

            showMealRanges(beforeMin, beforeMax, afterMin, afterMax);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static GlucoseChartFragment newInstance() {
        return new GlucoseChartFragment();
    }

    /**
     * 加载曲线数据
     */
    private void showData(int showYearPost, RealmResults<AnalysisReportModel> allResults, ArrayList<Date> dataArray) {

        // The end bound comes from DateUtil.getDayBoundary with false for the current date, and
        // the start bound from the same call with true for the day showYearPost years earlier.
        Date currentDate = DateUtil.getDayBoundary(false, new Date());// 获取截止时间
        // The dateFilter value (1, 2 or 3) is used directly as the number of years back.
        int showYearNum = showYearPost;
        Calendar cale_5 = Calendar.getInstance();
        cale_5.setTime(currentDate);
        cale_5.add(Calendar.YEAR, -showYearNum);// 年份减

        Date startDate = DateUtil.getDayBoundary(true, cale_5.getTime());// 获取起始时间
        // The +1 gives both end days a slot, so positions run from 0 at the start day through to
        // the current day.
        int lastShowPostion = DateUtils.daysBetween(startDate, currentDate) + 1;
        // Row 0 holds code "1645" readings and row 1 code "1646" readings, indexed by day
        // position. Row 2 only uses its first two cells, as running maxima for rows 0 and 1; the
        // rest of row 2 stays 0 and is never charted.
        float[][] chartV200 = new float[3][lastShowPostion];
        for (int i = 0; i < dataArray.size(); i++) {
            AnalysisReportModel result200 = null;
            // Any failure is caught and that day simply stays 0 for this row. This covers no
            // report for this code on that date, an unparsable result, and a position outside the
            // grid.
            try {

                result200 = AnalysisReportQuery.findReportByDateAndCode(dataArray.get(i), "1645", allResults);

                float value200 = Float.valueOf(result200.getCH_shjg());
                int postion = DateUtils.daysBetween(startDate, result200.getCH_jyrq());
                chartV200[0][postion] = value200;
                if (value200 > chartV200[2][0]) {
                    chartV200[2][0] = value200;

                }
            } catch (Exception e) {

            }


            AnalysisReportModel result201 = null;

            try {

                result201 = AnalysisReportQuery.findReportByDateAndCode(dataArray.get(i), "1646", allResults);
                float value201 = Float.valueOf(result201.getCH_shjg());
                int postion = DateUtils.daysBetween(startDate, result201.getCH_jyrq());
                chartV200[1][postion] = value201;
                if (value201 > chartV200[2][1]) {
                    chartV200[2][1] = value201;

                }

            } catch (Exception e) {

            }


        }

        if (chartV200 != null && chartV200.length > 0) {
            float topV200 = (chartV200[2][0]);// 获取最大值
            float topV201 = (chartV200[2][1]);
            float topV = 0;
            // The larger of the two maxima becomes maxV, the y-axis ceiling input for setChart.
            if (topV200 > topV201) {
                topV = topV200;
            } else {
                topV = topV201;

            }


            setChart(chart, topV, chartV200[0].length);
        }

        // chartData builds its labels from the same number of years back as the positions.
        LineData chartData = this.chartData(chartV200, showYearNum);
        chart.setData(chartData);

        // setData alone does not redraw; invalidate makes the chart render the new sets.
        chart.invalidate();
    }

    /**
     * 设置餐前餐后的目标值显示
     *
     * @param beforeMealLower 餐前  最低
     * @param beforeMealTop   餐前  最高
     * @param afterMealLower  餐后  最低
     * @param afterMealTop    餐后  最高
     */
    private void showMealRanges(float beforeMealLower, float beforeMealTop, float afterMealLower, float afterMealTop) {

        // Rounds to one decimal: 4.44 × 10 = 44.4, which rounds to 44, and 44 / 10f gives 4.4; a
        // whole value such as 7 shows as 7.0.
        beforeTv.setText(Math.round(beforeMealLower * 10) / 10f + " — " + Math.round(beforeMealTop * 10) / 10f);
        afterTv.setText(Math.round(afterMealLower * 10) / 10f + " — " + Math.round(afterMealTop * 10) / 10f);
    }

    /**
     * 弹出月年窗口
     */
    private void showPopupMenu(final View v) {
        // Inflates the period menu and anchors it below the given view. Each of its three entries
        // reloads with the current classification and filter 1, 2 or 3, then closes the popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.calendar_button_window, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        popupWindow.setTouchInterceptor(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A transparent background lets touches outside the focusable popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shifts the popup up by 4 times the application's density value, so it overlaps the
        // anchor slightly.
        popupWindow.showAsDropDown(v, 0, -(int) (4 * MyApplication.getInstance().getDensity()));

        view.findViewById(R.id.month_1).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                loadReports(mClassitfyType, 1);
                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id.month_3).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                loadReports(mClassitfyType, 2);
                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id.month_6).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                loadReports(mClassitfyType, 3);
                popupWindow.dismiss();

            }
        });

    }


    /**
     * @param clsType    分类类型
     * @param dateFilter 最新记录:1;近三个月:2;近半年:3
     */
    private void loadReports(int clsType, int dateFilter) {

        // Sets the period label; a dateFilter other than 1 to 3 leaves the previous text in place.
        switch (dateFilter) {

            case 1:
                typeTv.setText(getResources().getString(R.string.str_tv_report_depth_analysis_last_test));
                break;
            case 2:
                typeTv.setText(getResources().getString(R.string.str_tv_report_depth_analysis_three_month));
                break;
            case 3:
                typeTv.setText(getResources().getString(R.string.str_tv_report_depth_analysis_six_month));
                break;
        }


        RealmResults<AnalysisReportModel> dates = AnalysisReportQuery.queryReports(clsType, patientUuid, dateFilter);

        // When the service is flagged as unavailable, the error view replaces the content and
        // neither the list nor the chart is rebuilt, even if reports were found.
        if (AccountManager.getInstance().isServiceUnavailable()) {

            showErrorText(200, getString(R.string.tv_no_md_tip, "400-0000-000"), R.mipmap.icon_empty_no_data, new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                }
            });

        } else {

            if (dates == null || dates.size() == 0) {

                // With no reports, the error view is shown with a no-op click, and the chart and
                // list keep whatever the previous load left.
                noDataLayout.setVisibility(View.INVISIBLE);
                showErrorResource(200, R.string.tv_noData, R.mipmap.icon_empty_no_data, new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                    }
                });

            } else {

                //获取所有要展示的时间
                ArrayList<Date> dateIds = new ArrayList<Date>();
                // Keeps the first report date for each distinct formatDate key, so several reports
                // on one day give one row. For example, three reports on one day and one on the
                // next give two dates. The inner scan makes this quadratic in the number of
                // reports.
                for (int i = 0, len = dates.size(); i < len; i++) {

                    Date outDate = dates.get(i).getCH_jyrq();
                    String currentId = AnalysisReportQuery.formatDate(outDate);
                    //取出唯一的id
                    boolean haveThis = false;
                    for (int k = 0; k < dateIds.size(); k++) {

                        Date inDate = dateIds.get(k);
                        String insideId = AnalysisReportQuery.formatDate(inDate);
                        if (insideId.equals(currentId)) {

                            haveThis = true;
                            break;
                        }

                    }

                    if (!haveThis) {

                        dateIds.add(outDate);
                    }

                }


                //时间进行降序排列
                Collections.sort(dateIds, new DateDescComparator());

                // The divider decoration is added only when the adapter is first built, because
                // decorations accumulate on a RecyclerView and adding one on every reload would
                // stack dividers. Otherwise both branches create a fresh adapter and layout
                // manager.
                if (adapter == null) {

                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new AnalysisReportAdapter(getActivity(), dates, dateIds, 2131558984);
                    recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
                    recycleView.setAdapter(adapter);
                } else {

                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new AnalysisReportAdapter(getActivity(), dates, dateIds, 2131558984);
                    recycleView.setAdapter(adapter);

                }

                // The chart is rebuilt from the same report set and distinct dates that fill the
                // list.
                showData(dateFilter, dates, dateIds);

            }


        }
    }

    @Override
    protected void onRequestFailed(int what, int error_status) {

    }

    @Override
    public void initData() {


        Bundle bundle = getArguments();
        // getArguments must be non-null, so the fragment has to be created with a bundle, as
        // IndicatorListFragment does.
        mClassitfyType = bundle.getInt("classify_type", 0);
        patientUuid = bundle.getString("patient_uuid", "");
        String titleStr = AnalysisReportQuery.getItemName(mClassitfyType);
        titleTextView.setText(titleStr);
        //加载数据
        loadReports(mClassitfyType, 1);

    }

    @Override
    protected void onSuccess6(int what, Object msgObj) {

    }

    @Override
    protected void onStatusError(int what, int error_status) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The back icon and the right-hand title text both close the hosting activity.
            case R.id.img_title_left:
            case R.id.txt_title_right:
                getActivity().finish();
                this.switchFragment(this);
                hideKeyboard();
                break;
            case R.id.img_title_right:
                showPopupMenu(rightImg);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so the ranges are re-read from the current account
        // info each time the fragment returns to the foreground.
        setMealRanges(patientUuid);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked hides the chart area completely (GONE, so it frees its space) and switches the
        // label to the show-chart text; unchecked restores both.
        chartLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        hideChartCb.setText(isChecked ? R.string.str_familymember_showHbA1cChart : R.string.str_familymember_hideHbA1cChart);
    }
}
