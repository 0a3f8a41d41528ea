/*
 * Shows one patient's HbA1c readings for a chosen classification as a daily line chart over the
 * last one, two or three years, plus a list of the distinct days that have reports. loadReport
 * drives each refresh: it sets the range label, queries the reports, rebuilds the chart through
 * updateChart, then either shows an error or empty state or rebuilds the date list. updateChart
 * calls setupChart before buildChartData, and they share the dates array: buildChartData fills it
 * and the x-axis formatter reads it later, at draw time. The calendar popup reloads with a new
 * range, and onResume refreshes the target label.
 */
package app.report;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

import app.account.AccountManager;
import app.analysis.report.DateListAdapter;
import app.report.ui.DividerItemDecoration;
import app.util.DateUtils;
import app.util2.DateDescComparator;
import app.util.DateUtil;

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
import com.ellelor.chronos.patient.weiget.ChartMarkerView;

import io.realm.RealmResults;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HbA1cTrendFragment extends BaseLoadingFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Read from the fragment arguments in initData and reused for every reload from the calendar
     * popup.
     */
    private int classifyType;
    private String patientUuid;
    private TextView titleView;
    private ImageView calendarButton;
    private RecyclerView recyclerView;
    private DateListAdapter adapter;
    private TextView classifyLabel;
    private TextView hbA1cView;
    private View emptyView;
    private LineChart chart = null;
    private LinearLayout chartContainer = null;
    private CheckBox chartCheckBox = null;
    /**
     * Formats the x-axis day labels, which are stored in dates.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    /**
     * One label per chart slot. buildChartData fills it; the axis formatter set in setupChart
     * reads it by integer x.
     */
    private String[] dates = null;
    private int selectedType = 1;

    @Override
    protected void onSuccess6(int arg1, Object arg2) {

    }

    @Override
    protected void onRequestFailed(int arg1, int arg2) {

    }

    @Override
    protected void onStatusError(int arg1, int arg2) {

    }

    public static HbA1cTrendFragment newInstance() {
        return new HbA1cTrendFragment();
    }

    @Override
    public void onHandleMessage(int msgId, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * Turns row 0 of data into chart entries, one x per day, with day 0 at today minus range
     * years. Also adds a flat target series.
     */
    private LineData buildChartData(float[][] data, int range, float hbA1cTarget) {
        int targetColor = ContextCompat.getColor(context, R.color.limit_up_color);
        int normalColor = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
        int circleColor = ContextCompat.getColor(context, R.color.gray_d3);
        // Replaces the label array on each rebuild, so its length always matches the current slot
        // count.
        dates = new String[data[0].length];
        ArrayList<Entry> yValues, yValues2;
        LineDataSet lineDataSet, lineDataSet2;
        ArrayList<ILineDataSet> dataSets;
        yValues = new ArrayList<>();

        Calendar lastYearCa = Calendar.getInstance();
        lastYearCa.setTime(new Date());
        lastYearCa.add(Calendar.YEAR, -range);
        int count = data[0].length;
        for (int i = 0; i < count; i++) {
            dates[i] = dateFormat.format(lastYearCa.getTime());
            lastYearCa.add(Calendar.DATE, 1);
            // A zero slot is a day with no reading, so it gets no entry and the line joins the
            // neighbouring readings.
            if (data[0][i] != 0.0f) {
                Entry entry = new Entry(i, data[0][i]);
                entry.setData(0);
                yValues.add(entry);
            }
        }

        dataSets = new ArrayList<>();
        //添加目标线数据
        yValues2 = new ArrayList<>();
        // The target line runs from x = -1 to x = count, past both ends of the 0..count-1 axis.
        // Its filled band therefore spans the whole visible width.
        yValues2.add(new Entry(-1, hbA1cTarget));
        yValues2.add(new Entry(count, hbA1cTarget));

        lineDataSet2 = new LineDataSet(yValues2, "");
        // With zero width and no circles or values, only the fill of this series shows.
        lineDataSet2.setLineWidth(0);
        lineDataSet2.setColor(targetColor);
        lineDataSet2.setFillColor(targetColor);
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawHighlightIndicators(false);
        lineDataSet2.setHighLightColor(android.R.color.transparent);
        // Put first so the band is drawn beneath the measurement line.
        dataSets.add(0, lineDataSet2);

        //获得dataSet对象，并进行一些配置
        lineDataSet = new LineDataSet(yValues, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(2f);  //线宽
        lineDataSet.setCircleRadius(3f); //折点半径
        lineDataSet.setCircleColor(normalColor);  //折点颜色
        lineDataSet.setColor(normalColor);  //折线颜色
        lineDataSet.setCircleHoleColor(normalColor); //填实折点
        lineDataSet.setValueTextSize(16f); //高亮y值引线宽度
        lineDataSet.setValueTextColor(circleColor); //高亮y值引线颜色
        lineDataSet.setDrawHighlightIndicators(false);

        dataSets.add(lineDataSet);

        return new LineData(dataSets);
    }

    /**
     * Styles the chart and sizes the x axis to dataWidth day slots, 0 to dataWidth - 1. The y axis
     * runs from 0 to a ceiling derived from hbA1cMax, the largest reading.
     */
    private void setupChart(LineChart chart, float hbA1cMax, int dataWidth) {
        int devideColor = ContextCompat.getColor(context, R.color.divider_df);
        int yLableColor = ContextCompat.getColor(context, R.color.predefine_font_common);
        int textColor = ContextCompat.getColor(context, R.color.predefine_font_assistant);
        //--样式--
        //描述信息
        Description desc = new Description();
        desc.setText("");
        chart.setDescription(desc);
        //无数据时的描述信息
        chart.setNoDataText("");
        //设置提示框
        ChartMarkerView mv = new ChartMarkerView(getActivity(), R.layout.market_view);
        chart.setMarker(mv);
        //设置网格线背景颜色
        chart.setDrawGridBackground(false);
        //设置是否触摸
        chart.setTouchEnabled(true);
        // 设置拖动
        chart.setDragEnabled(true);
        //设置缩放
        chart.setScaleEnabled(true);
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);

        //隐藏 legend
        chart.getLegend().setEnabled(false);
        //隐藏右边 Y 轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        //--X轴--
        XAxis xAxis = chart.getXAxis();
        // 获取 x 轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(devideColor);
        xAxis.setTextColor(textColor);
        xAxis.setTextSize(9f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(yLableColor);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(dataWidth - 1);
        // Labels are looked up lazily, when the chart draws. By then buildChartData has filled
        // dates, even though this runs first.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Only integer x values get a label. An index outside dates, including the -1 used
                // by the target line, yields an empty string.
                if (value == (int) value) {
                    try {
                        return dates[(int) value];
                    }catch (Exception e){
                        return "";
                    }
                }
                return "";
            }
        });

        //--Y轴--
        // 获取左边的轴线
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setTextSize(9f);
        leftAxis.setGridColor(devideColor);
        leftAxis.setTextColor(textColor);
        leftAxis.setAxisMinimum(0f);
        // With the label count forced to 7, the range is split into 6 equal steps. For example, 0
        // to 12 gives steps of 2.
        leftAxis.setLabelCount(7, true);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setAxisLineColor(yLableColor);   //设置颜色
        // An integer maximum of 7.0 gives a ceiling of 12. A fractional 7.3 gives 13.3. With no
        // readings, the maximum is 0 and the ceiling is 5.
        if (hbA1cMax % 1 == 0) { //判断最大值是否是整数
            leftAxis.setAxisMaximum(hbA1cMax + 5f);
        } else {
            leftAxis.setAxisMaximum(hbA1cMax + 6f);
        }
        chart.getAxisRight().setAxisLineWidth(0.5f);
        chart.getAxisRight().setAxisLineColor(yLableColor);   //设置颜色
        chart.getAxisRight().setDrawTopYLabelEntry(false);//设置不画y轴网格线
        // x轴可以缩放
        chart.setScaleXEnabled(true);
        // y轴不可以缩放
        chart.setScaleYEnabled(false);
    }

    @Override
    protected void initViews() {
        // initViews2 runs right after the layout is set, before any view lookups.
        setContentLayout(R.layout.analysis_report_hba1c_trend);
        initViews2();
        titleView = (TextView) findViewById(R.id.screen_title_text);
        View leftIcon = findViewById(R.id.img_title_left);
        calendarButton = (ImageView) findViewById(R.id.title_calendar);
        calendarButton.setImageResource(R.mipmap.icon_top_management_calendar);

        leftIcon.setVisibility(View.VISIBLE);
        calendarButton.setVisibility(View.VISIBLE);

        leftIcon.setOnClickListener(this);
        calendarButton.setOnClickListener(this);
        findViewById(R.id.btn_clear).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        classifyLabel = (TextView) findViewById(R.id.hba1c_classify_text);
        hbA1cView = (TextView) findViewById(R.id.hba1c_average_text);
        emptyView = findViewById(R.id.empty_view);

        chart = (LineChart) findViewById(R.id.chart1);
        chartContainer = (LinearLayout) findViewById(R.id.lin_chart);
        chartCheckBox = (CheckBox) findViewById(R.id.toggle_ibtn);
        // The fragment itself handles the chart toggle and the clicks, dispatched in
        // onCheckedChanged and onClick.
        chartCheckBox.setOnCheckedChangeListener(this);
        findViewById(R.id.expand_chart).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The arguments must be set, since getArguments is dereferenced directly. newInstance sets
        // none, so callers supply classify_type and patient_uuid. Missing keys fall back to 0 and
        // "".
        BaseBundle bundle = getArguments();
        classifyType = bundle.getInt("classify_type", 0);
        patientUuid = bundle.getString("patient_uuid", "");

        String className = AnalysisReportQuery.getItemName(classifyType);
        titleView.setText(className);
        float hbA1cTarget = AccountManager.getInstance().getMyInfo().getCH_hbA1c_target();
        // A target of 0 is treated as unset and shown as the default "< 7.0%".
        if (hbA1cTarget == 0) {
            hbA1cView.setText("< 7.0%");
        } else {
            hbA1cView.setText("< " + AnalysisReportQuery.roundToOneDecimal(hbA1cTarget) + "%");
        }

        // The first load always uses range type 1.
        loadReport(classifyType, 1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box collapses the chart and shows the expand container. Unchecking reverses
        // both.
        chartContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        findViewById(R.id.expand_chart_container).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        chartCheckBox.setText(isChecked ? R.string.up : R.string.down);
    }

    /**
     * Builds a dense per-day array covering the window from the start of the day type years ago to
     * today. It scales the axes from the largest reading, then swaps in new chart data.
     */
    private void updateChart(int type, List<AnalysisReportModel> queryReportResult) {
        float maxVal = 0;
        Date currentDate = DateUtil.getDayBoundary(false, new Date());
        Calendar lastYearCa = Calendar.getInstance();
        lastYearCa.setTime(currentDate);
        lastYearCa.add(Calendar.YEAR, -type);
        Date lastYear = DateUtil.getDayBoundary(true, lastYearCa.getTime());
        // One slot per day from lastYear to currentDate inclusive, hence the +1. Row 1 is used
        // only at [1][0], to carry the maximum.
        float[][] dataArr = new float[2][DateUtils.daysBetween(lastYear, currentDate) + 1];
        for (AnalysisReportModel measureResult : queryReportResult) {
            // Every report date must fall inside the window, or this index throws. If two reports
            // share a day, the later one in iteration order overwrites the earlier.
            int index = DateUtils.daysBetween(lastYear, measureResult.getCH_jyrq());
            // The result string must parse as a float. Otherwise NumberFormatException propagates
            // out of loadReport.
            float jzxt = Float.parseFloat(measureResult.getCH_shjg());
            dataArr[0][index] = jzxt;
            if (jzxt > maxVal) {
                maxVal = jzxt;
            }
        }
        dataArr[1][0] = maxVal;

        float hbA1cTarget = 0;
        // Any exception while reading the target leaves it at 0, which places the target band at
        // 0.
        try {
            hbA1cTarget = AccountManager.getInstance().getMyInfo().getCH_hbA1c_target();
        } catch (Exception e) {
        }

        // setupChart must come first here, but the labels it shows come from dates, which
        // buildChartData fills next.
        setupChart(chart, dataArr[1][0], dataArr[0].length);
        LineData data = buildChartData(dataArr, type, hbA1cTarget);

        // invalidate forces a redraw with the new data and axis ranges.
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * 显示刻度
     */
    private void showPopupMenu(View v) {
        // The popup content is inflated without a parent, so it sizes itself through WRAP_CONTENT.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.analysis_report_popup_menu, null);
        // 创建弹出式菜单对象（最小宽度，最小高度，显示contentview）
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Returning false passes every touch through to the popup's normal handling, including
        // outside-touch dismissal.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored below the calendar button and nudged up by 4 density-scaled units.
        popupWindow.showAsDropDown(v, 0, -(int) (AnalysisReportQuery.getScreenDensity() * 4));
        // btn_2, btn_3 and btn_4 reload with range types 1, 2 and 3, and then close the popup.
        contentView.findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReport(classifyType, 1);
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.btn_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReport(classifyType, 2);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReport(classifyType, 3);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * type selects both the range label and, through updateChart, how many years the chart covers.
     * A value outside 1 to 3 leaves the label unchanged.
     */
    private void loadReport(int classifyType, int type) {
        switch (type) {
            case 1:
                classifyLabel.setText(getResources().getString(R.string.analysis_report_time_type_week));
                break;
            case 2:
                classifyLabel.setText(getResources().getString(R.string.analysis_report_time_type_month));
                break;
            case 3:
                classifyLabel.setText(getResources().getString(R.string.analysis_report_time_type_yearly));
                break;
        }

        RealmResults<AnalysisReportModel> queryReportResult = AnalysisReportQuery.queryReports(classifyType,
                patientUuid, type);
        // The chart is rebuilt before the new-user and empty checks, so it still updates when
        // those paths return early.
        updateChart(type, queryReportResult);
        if (AccountManager.getInstance().isNewUser()) {
            // New users get an error screen and no date list.
            showErrorMessage(200
                    , getString(R.string.error_unbound, "400-0000-000"), R.mipmap.icon_empty_no_data, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            return;
        }
        // Nothing is shown in the list for an empty result. The shared error state shows the
        // no-data message instead.
        if (queryReportResult == null || queryReportResult.size() == 0) {
            emptyView.setVisibility(View.INVISIBLE);
            showErrorState(200
                    , R.string.no_data, R.mipmap.icon_empty_no_data, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            return;
        }

        // Collects one Date per calendar day, compared by their formatted day strings. The first
        // report seen for a day supplies that day's Date.
        ArrayList<Date> dateList = new ArrayList<>();
        for (int i = 0, size = queryReportResult.size(); i < size; i++) {

            Date date = queryReportResult.get(i).getCH_jyrq();

            String dateString = AnalysisReportQuery.formatDateNoZeros(date);

            boolean isExists = false;
            // Linear scan over the days already kept, so the whole pass is quadratic in the number
            // of reports.
            for (int j = 0; j < dateList.size(); j++) {
                if (AnalysisReportQuery.formatDateNoZeros(dateList.get(j)).equals(dateString)) {
                    isExists = true;
                    break;
                }
            }
            if (!isExists) {
                dateList.add(date);
            }
        }

        Collections.sort(dateList, new DateDescComparator());
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The adapter receives both the full results and the distinct days, so rows are keyed
            // by day.
            adapter = new DateListAdapter(getActivity(), queryReportResult, dateList, R.layout.analysis_report_time_type_item);
            // The divider is added only on first creation. Decorations accumulate on a
            // RecyclerView, so adding it on every reload would stack dividers.
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each reload replaces the adapter rather than updating it in place.
            adapter = new DateListAdapter(getActivity(), queryReportResult, dateList, R.layout.analysis_report_time_type_item);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Views registered here but not matched below, such as btn_clear and expand_chart, fall
        // through with no action.
        switch (v.getId()) {
            case R.id.img_title_left:
            case R.id.txt_title_right:
                // Back closes the whole host activity, then calls the switch and keyboard helpers.
                getActivity().finish();
                switchFragment(this);
                hideKeyboard();
                break;
            case R.id.title_calendar:
                showPopupMenu(calendarButton);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            MyInfoModel myInfoModel = AccountManager.getInstance().getMyInfo();
            // Guards skip the update when there is no account info, the fragment is detached, or
            // views are not yet bound.
            if (myInfoModel != null && isAdded() && hbA1cView != null) {
                float hbA1cTarget = myInfoModel.getCH_hbA1c_target();
                // As in initData, a target of 0 is treated as unset and shown as the default "< 7.0%".
                if (hbA1cTarget == 0) {
                    hbA1cView.setText("< 7.0%");
                } else {
                    hbA1cView.setText("< " + AnalysisReportQuery.roundToOneDecimal(hbA1cTarget) + "%");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
