package app.report;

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
import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.e0_2;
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

import r5.m_2;

/**
 * Shows two daily series from cached reports as a line chart, a list of report dates and the meal
 * target ranges. The check box shows or hides the chart area.
 */
public class GlucoseChartFragment extends BaseLoadingFragment implements CompoundButton.OnCheckedChangeListener {

    private TextView titleTextView = null;
    private RecyclerView recycleView = null;
    private TextView typeTv = null;
    private View noDataLayout = null;
    private TextView beforeTv = null;
    private TextView afterTv = null;

    private int mClassitfyType = 0;//分类类型
    private String patientUuid = null;

    private AnalysisReportAdapter adapter = null;
    private ImageView rightImg = null;

    private LineChart chart = null;
    private LinearLayout chartLayout = null;
    private CheckBox hideChartCb = null;

    /**
     * Formats the x-axis labels, one per day. Locale.getDefault() decides how the digits look.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    /**
     * Filled by chartData and read by the x-axis formatter, so label i belongs to chart position
     * i.
     */
    private String[] xValues = null;
    /**
     * When false, the matching series is drawn as an empty set instead of being dropped from the
     * list.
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
        this.setContentLayout(R.layout_2.glucose_chart_layout);
        initViews2();
        titleTextView = (TextView) findViewById(R.id_2.center_title);
        View leftBack = findViewById(R.id_2.img_title_left);
        rightImg = (ImageView) findViewById(R.id_2.img_title_right);

        rightImg.setImageResource(R.mipmap.icon_top_management_calendar);
        leftBack.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);

        leftBack.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        findViewById(R.id_2.backHbA1cBtn).setOnClickListener(this);

        recycleView = (RecyclerView) findViewById(R.id_2.glucoseRecycleView);
        typeTv = (TextView) findViewById(R.id_2.typeTv);
        noDataLayout = findViewById(R.id_2.noDataLayout);

        beforeTv = (TextView) findViewById(R.id_2.beforeTv);
        afterTv = (TextView) findViewById(R.id_2.afterTv);

        chart = (LineChart) findViewById(R.id_2.glucose_chart);
        chartLayout = (LinearLayout) findViewById(R.id_2.glucose_chart_layout);
        hideChartCb = (CheckBox) findViewById(R.id_2.hide_chart_cb);
        hideChartCb.setOnCheckedChangeListener(this);
        findViewById(2131362169).setOnClickListener(this);

    }

    private r5.l_2 chartData(float[][] values, int days) {
        int color = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
        int color2 = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
        int color3 = ContextCompat.getColor(context, R.color.gray_d3);
        // There is one label per column of values[0]. values[1] must be at least as long, or the
        // loop throws.
        xValues = new String[values[0].length];

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        // Labels start `days` years before now and move forward one day per column. With days = 1,
        // column 0 is this date a year ago.
        cal.add(Calendar.YEAR, -days);

        for (int i = 0; i < values[0].length; i++) {

            xValues[i] = sdf.format(cal.getTime());
            cal.add(Calendar.DAY_OF_YEAR, 1);
            // Zero marks a day without a reading, so no point is made for it. The line joins the
            // neighbouring readings.
            if (values[0][i] != 0) {

                Entry entry = new Entry(i, values[0][i]);
                entry.e(0);
                yVals.add(entry);
            }
            if (values[1][i] != 0) {

                Entry entry2 = new Entry(i, values[1][i]);
                entry2.e(1);
                yVals2.add(entry2);
            }
        }
        ArrayList<v5.f_2> sets = new ArrayList<v5.f_2>();

        m_2 lineDataSet = new m_2(yVals, "");// 参数是数据值和标签
        lineDataSet.U0(false);
        lineDataSet.n1(2);
        lineDataSet.s1(3F);
        lineDataSet.q1(color);
        lineDataSet.R0(color);
        lineDataSet.p1(color);
        lineDataSet.X0(16f);
        lineDataSet.W0(color3);
        lineDataSet.g1(false);
        if (beforeShow.get()) {
            sets.add(lineDataSet);
        } else {

            m_2 set = new m_2(new ArrayList<Entry>(), "");
            sets.add(set);
        }

        m_2 lineDataSet2 = new m_2(yVals2, "");
        lineDataSet2.U0(false);
        lineDataSet2.n1(2);
        lineDataSet2.s1(3F);
        lineDataSet2.q1(color2);
        lineDataSet2.R0(color2);
        lineDataSet2.p1(color2);
        lineDataSet2.X0(16f);
        lineDataSet2.W0(color3);
        lineDataSet2.g1(false);
        if (afterShow.get()) {

            sets.add(lineDataSet2);
        } else {
            m_2 set = new m_2(new ArrayList<Entry>(), "");
            sets.add(set);
        }

        // Row 2 of values is never read here; it only carries the maxima used by showData.
        return new r5.l_2(sets);
    }

    private void setChart(LineChart chart, float maxV, int valuesLenght) {

        int divider = ContextCompat.getColor(context, R.color.divider_df);
        int textColor = ContextCompat.getColor(context, R.color.predefine_font_common);
        int textColor2 = ContextCompat.getColor(context, R.color.predefine_font_assistant);

        q5.c_2 cDes = new q5.c_2();
        cDes.o("");
        chart.setDescription(cDes);

        chart.setNoDataText("");
        ChartMarkerView mv = new ChartMarkerView(getActivity(), R.layout_2.custom_marker_view);
        chart.setMarker(mv);
        chart.setDrawGridBackground(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);

        chart.getLegend().g(false);

        chart.getAxisRight().g(false);

        q5.i_2 xAxis = chart.getXAxis();
        xAxis.f0(q5.i_2.a_2.BOTTOM);
        xAxis.U(divider);
        xAxis.h(textColor2);
        xAxis.i(9f);
        xAxis.e0(true);
        xAxis.K(0.5f);
        xAxis.J(textColor);
        xAxis.S(1f);
        xAxis.M(0);
        // The x range runs from 0 to valuesLenght - 1, one step per day. For example, 366 columns
        // give 0..365.
        xAxis.L((valuesLenght - 1));
        xAxis.a0(new s5.d_2() {
            @Override
            public String a(float value, q5.a_2 axis) {

                int v = (int) value;
                String result = "";
                // Only whole-number positions get a label. Fractional positions seen while
                // zooming, and any index outside xValues, give "".
                if (value == v) {

                    try {
                        result = xValues[v];
                    } catch (Exception e) {
                    }
                }

                return result;
            }
        });

        q5.j_2 leftYAxis = chart.getAxisLeft();
        leftYAxis.g(true);
        leftYAxis.i(9f);
        leftYAxis.U(divider);
        leftYAxis.h(textColor2);
        // The y axis always starts at 0.
        leftYAxis.M(0);

        leftYAxis.X(7, true);
        leftYAxis.K(0.5f);
        leftYAxis.J(textColor);
        // The y top snaps to 15 or 20 unless the data goes higher. A max of 12.3 gives 15, 17.0
        // gives 20 and 23.5 gives 23.5.
        if (maxV > 20.0f) {
            leftYAxis.L(maxV);
        } else {
            if (maxV <= 20f && maxV > 15f) {
                leftYAxis.L(20);
            } else {
                leftYAxis.L(15);
            }
        }

        q5.j_2 right = chart.getAxisRight();
        right.K(0.5f);
        right.J(textColor);
        right.q0(false);

        chart.setScaleXEnabled(true);
        // Only horizontal zoom is allowed, so the y bounds set above stay fixed.
        chart.setScaleYEnabled(false);


    }

    /**
     * set餐前餐后血糖目标值
     */
    private void setMealRanges(String patientUuid) {

        // Each target is stored as "low,high" text. Both strings must be present and split into at
        // least two numbers; otherwise the index or parse throws and is caught.
        MyInfoModel model = null;

        try {
            model = AccountManager.getInstance().getMyInfo();
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the account info throws, the labels keep whatever text they already had.
            return;
        }

        try {
            if (model != null) {

                // This first attempt runs only while the fragment is attached. When it is not
                // attached, the block below repeats the same parse without that check.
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


                    String[] beforeS = mealBefore.split(",");
                    String[] afterS = mealAfter.split(",");
                    showMealRanges(Float.valueOf(beforeS[0]), Float.valueOf(beforeS[1]), Float.valueOf(afterS[0]), Float.valueOf(afterS[1]));
                    return;
                }
            }

            // These defaults are used when the model is null or either target string is empty.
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
    private void showData(int showYearPost, e0_2<AnalysisReportModel> allResults, ArrayList<Date> dataArray) {

        Date currentDate = DateUtil.getDayBoundary(false, new Date());// 获取截止时间
        int showYearNum = showYearPost;
        Calendar cale_5 = Calendar.getInstance();
        cale_5.setTime(currentDate);
        cale_5.add(Calendar.YEAR, -showYearNum);// 年份减

        Date startDate = DateUtil.getDayBoundary(true, cale_5.getTime());// 获取起始时间
        // The +1 leaves room for position daysBetween(startDate, currentDate) itself, the last
        // day.
        int lastShowPostion = DateUtils.daysBetween(startDate, currentDate) + 1;
        // Rows 0 and 1 hold one value per day for the two report codes. Row 2 only uses [2][0] and
        // [2][1], as each row's running maximum.
        float[][] chartV200 = new float[3][lastShowPostion];
        for (int i = 0; i < dataArray.size(); i++) {
            AnalysisReportModel result200 = null;
            try {

                // Any failure skips only this date's value: no report for the date, an unparsable
                // value, or a position outside the array.
                result200 = AnalysisReportQuery.findReport(dataArray.get(i), "1645", allResults);

                float value200 = Float.valueOf(result200.getCH_shjg());
                int postion = DateUtils.daysBetween(startDate, result200.getCH_jyrq());
                // Several dates that map to the same position keep the last value written.
                chartV200[0][postion] = value200;
                // Maxima start at 0, so they stay 0 when no value is positive.
                if (value200 > chartV200[2][0]) {
                    chartV200[2][0] = value200;

                }
            } catch (Exception e) {

            }


            AnalysisReportModel result201 = null;

            try {

                result201 = AnalysisReportQuery.findReport(dataArray.get(i), "1646", allResults);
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
            if (topV200 > topV201) {
                topV = topV200;
            } else {
                topV = topV201;

            }


            // The y top is the larger of the two maxima, and the row length sets the x range.
            setChart(chart, topV, chartV200[0].length);
        }

        // chartData builds its labels from one year back (days = 1).
        r5.l_2 chartData = this.chartData(chartV200, 1);
        chart.setData(chartData);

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

        // Rounds to one decimal: 7.04 becomes 70.4, then 70, then 7.0.
        beforeTv.setText(Math.round(beforeMealLower * 10) / 10f + " — " + Math.round(beforeMealTop * 10) / 10f);
        afterTv.setText(Math.round(afterMealLower * 10) / 10f + " — " + Math.round(afterMealTop * 10) / 10f);
    }

    /**
     * 弹出月年窗口
     */
    private void showPopupMenu(final View v) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout_2.calendar_button_window, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the popup's normal handling.
                return false;
            }
        });

        // On older Android versions a background drawable is needed for outside touches to dismiss
        // the popup. Transparent keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lifts the popup by 4 units scaled by getDensity().
        popupWindow.showAsDropDown(v, 0, -(int) (4 * AnalysisReportQuery.getDensity()));

        view.findViewById(R.id_2.month_1).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The three entries map to dateFilter 1, 2 and 3, as listed for loadReports.
                loadReports(mClassitfyType, 1);
                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id_2.month_3).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                loadReports(mClassitfyType, 2);
                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id_2.month_6).setOnClickListener(new OnClickListener() {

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


        e0_2<AnalysisReportModel> dates = AnalysisReportQuery.queryReports(clsType, patientUuid, dateFilter);

        // This check comes before the data check, so while it holds, the query result is not
        // shown.
        if (AccountManager.getInstance().isServiceUnavailable()) {

            showEmptyText(200, getString(R.string.tv_no_md_tip, "400-0000-000"), R.mipmap.icon_empty_no_data, new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                }
            });

        } else {

            if (dates == null || dates.size() == 0) {

                noDataLayout.setVisibility(View.INVISIBLE);
                showEmptyMessage(200, R.string.tv_noData, R.mipmap.icon_empty_no_data, new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                    }
                });

            } else {

                //获取所有要展示的时间
                ArrayList<Date> dateIds = new ArrayList<Date>();
                // Keeps one date per getDateId value, the first met in query order. The cost grows
                // with the square of the number of reports.
                for (int i = 0, len = dates.size(); i < len; i++) {

                    Date outDate = dates.get(i).getCH_jyrq();
                    String currentId = AnalysisReportQuery.getDateId(outDate);
                    //取出唯一的id
                    boolean haveThis = false;
                    for (int k = 0; k < dateIds.size(); k++) {

                        Date inDate = (Date) dateIds.get(k);
                        String insideId = AnalysisReportQuery.getDateId(inDate);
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

                if (adapter == null) {

                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Both branches build a new adapter over the same query result and date list.
                    // Only the first load calls h with the divider.
                    adapter = new AnalysisReportAdapter(getActivity(), dates, dateIds, 2131558984);
                    recycleView.h(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
                    recycleView.setAdapter(adapter);
                } else {

                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new AnalysisReportAdapter(getActivity(), dates, dateIds, 2131558984);
                    recycleView.setAdapter(adapter);

                }

                // dateFilter also goes to showData as the number of years the chart covers: 1, 2
                // or 3.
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
        // The caller must set the arguments, or getInt throws. The defaults are type 0 and an
        // empty uuid, and the first load below uses filter 1.
        mClassitfyType = bundle.getInt("classify_type", 0);
        patientUuid = bundle.getString("patient_uuid", "");
        String titleStr = AnalysisReportQuery.getClassifyTitle(mClassitfyType);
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

            case R.id_2.img_title_left:
            // Both ids close the whole activity, not just this fragment.
            case 2131367640:
                getActivity().finish();
                this.switchFragment(this);
                hideKeyboard();
                break;
            case R.id_2.img_title_right:
                showPopupMenu(rightImg);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The targets are re-read on every resume, so changes made elsewhere show on return.
        setMealRanges(patientUuid);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked hides the chart and frees its space, and the label switches to the show text.
        chartLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        hideChartCb.setText(isChecked ? R.string.str_familymember_showHbA1cChart : R.string.str_familymember_hideHbA1cChart);
    }
}
