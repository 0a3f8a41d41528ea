/*
 * Shows blood pressure and pulse trends for a chosen period in two line charts, with summary
 * figures underneath. onAttach stores the host activity's time quantum and takes the activity as
 * the period listener. initData then either requests the remote list first or goes straight to tab
 * selection. After a request succeeds, the records are written to the local repository and the tab
 * is selected. Every tab change queries that repository for its date window, rebuilds both charts
 * and the text figures, and reports the range code to the listener. The created and visible flags
 * decide when analytics page start and end events are sent.
 */
package com.ellelor.chronos.patient.activity.measure.bloodpressure;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.AllBloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BpDataModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BpDatasModel;
import com.ellelor.chronos.patient.weiget.ChartMarkerView;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import api3.BloodPressureApi;
import app.diet.base.BaseLazyFragment;
import app.net.NetManager;
import app.util2.BloodPressureUtil;
import app.util.DateUtil;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import dao.BloodPressureRepository;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.rong.callkit.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * 血压页面趋势
 */
public class BloodPressureTrendFragment extends BaseLazyFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Plots the systolic and diastolic series, using mark 1 in configureChart and buildLineData.
     */
    private LineChart bloodPressureChart = null;
    /**
     * Plots only the pulse series, using mark 2.
     */
    private LineChart pulseChart = null;
    //开始日期
    private Date startDate = null;
    //结束日期
    private Date endDate = null;
    private RadioGroup periodGroup;
    /**
     * A new instance is taken on every tab change, so no date arithmetic carries over from an
     * earlier selection.
     */
    private Calendar calendar = null;

    /**
     * Set in onAttach and cleared in onDetach; it receives rangeType after each tab change.
     */
    private TrendPeriodListener listener;
    /**
     * Comes from userManager.getLabelService() and is used only to build the remote list request
     * in initData.
     */
    private BloodPressureApi userConfig;
    /**
     * Local store used in two ways: fetched records are saved into it, and every chart is built
     * from its date-range queries.
     */
    private BloodPressureRepository bpRepository;
    private TextView thirdStatText;
    private TextView fourthStatText;
    private TextView bloodPressureText;
    private TextView firstStatText;
    private TextView fifthStatText;
    private LinearLayout infoLayout;
    private RadioButton weekButton;
    private RadioButton monthButton;
    private RadioButton seasonButton;
    private RadioButton allButton;
    /**
     * Read from the host activity's getTimeQuantum. 0 and 1 select week, 2 month, 3 season and 4
     * all time. Any non-zero value also makes initData fetch from the server before a tab is
     * selected.
     */
    private int initialTab;
    /**
     * Range code sent to the listener: 2 week, 3 month, 4 season, 5 all time. An unknown checked
     * id leaves the previous value in place.
     */
    private int rangeType;
    /**
     * Set in onCreate. Until then setUserVisibleHint returns early and does not touch visible.
     */
    private boolean created;
    /**
     * Last visibility hint received after creation; onResume and onPause send analytics page
     * events only while it is true.
     */
    private boolean visible;

    /**
     * 定义周期监听
     */
    public interface TrendPeriodListener {
        /**
         * Receives one of the rangeType codes 2 to 5, or an earlier value if an unknown id was
         * checked.
         */
        void onPeriodSelected(int period);
    }

    @Override
    protected void initViews() {
        // The layout has to be set before any findViewById lookup below, or those lookups have
        // nothing to search.
        setContentLayout(R.layout.fragment_blood_pressure_trend);
        periodGroup = (RadioGroup) findViewById(R.id.rg_time);
        // The fragment itself handles tab changes, so onCheckedChanged runs both on user taps and
        // on direct calls from selectPeriodTab.
        periodGroup.setOnCheckedChangeListener(this);
        bloodPressureChart = (LineChart) findViewById(R.id.trend_chart1);
        pulseChart = (LineChart) findViewById(R.id.trend_chart2);
        thirdStatText = (TextView) findViewById(R.id.tv_alldata_third_info);
        fourthStatText = (TextView) findViewById(R.id.tv_alldata_fourth_info);
        bloodPressureText = (TextView) findViewById(R.id.tv_alldata_blood_pressure);
        firstStatText = (TextView) findViewById(R.id.tv_alldata_first_info);
        fifthStatText = (TextView) findViewById(R.id.tv_alldata_fifth_info);
        infoLayout = (LinearLayout) findViewById(R.id.ll_info);
        // Clicks on the info row reach this fragment's onClick, which opens the help dialog.
        infoLayout.setOnClickListener(this);
        weekButton = (RadioButton) findViewById(R.id.rb_week);
        monthButton = (RadioButton) findViewById(R.id.rb_month);
        seasonButton = (RadioButton) findViewById(R.id.rb_season);
        allButton = (RadioButton) findViewById(R.id.rb_alltime);
    }


    /**
     * 显示空图表
     */
    private void showEmptyCharts() {
        // Both charts are reset with fewEntries false and a count of 0, so the x axis is built
        // from that zero count.
        configureChart(1, bloodPressureChart, false, 0);
        configureChart(2, pulseChart, false, 0);
        // Every value in this 3 by 1440 array is zero. buildLineData skips zeros, so no dataset is
        // created and both charts draw empty.
        float[][] allData = new float[3][1440];
        bloodPressureChart.setData(buildLineData(1, allData));
        bloodPressureChart.invalidate();
        pulseChart.setData(buildLineData(2, allData));
        pulseChart.invalidate();
        // The summary texts go back to placeholder values so figures from the previous period do
        // not stay on screen.
        firstStatText.setText("-");
        bloodPressureText.setText("--");
        thirdStatText.setText("0");
        fourthStatText.setText("0");
        fifthStatText.setText("0");
    }

    /**
     * dialog 帮助
     */
    private void showHelpDialog() {
        // autoDismiss(false) stops the buttons from closing the dialog on their own, so each
        // callback calls dismiss itself.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .autoDismiss(false)
                .negativeColorRes(R.color.predefine_color_assist_red)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                })
                .positiveColorRes(R.color.predefine_font_important)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                });
        builder.title(R.string.bp_trend_help_title);
        builder.content(R.string.bp_trend_help_content).positiveText(R.string.known);
        builder.show();
    }

    /**
     * 创建数据
     *
     * @param mark    1.血压，2.脉搏
     * @param allData {收缩压，舒张压，脉搏}
     */
    private LineData buildLineData(int mark, float[][] allData) {
        // Of these colours, color4 is used for the highlight line, color5 for diastolic, color6
        // for systolic and color7 for pulse.
        int color1 = ContextCompat.getColor(context, R.color.limit_up_color);
        int color2 = ContextCompat.getColor(context, R.color.limit_down_color);
        int color3 = ContextCompat.getColor(context, R.color.white);
        int color4 = ContextCompat.getColor(context, R.color.divider_df);
        int color5 = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
        int color6 = ContextCompat.getColor(context, R.color.predefine_font_blue);
        int color7 = ContextCompat.getColor(context, R.color.round_value_red);

        List<Entry> systolic = new ArrayList();
        List<Entry> diastole = new ArrayList();
        List<Entry> pulse = new ArrayList();
        // The row 0 length sets the loop bound for all three rows, so rows 1 and 2 must be at
        // least as long as row 0.
        int lengthSize = allData[0].length;
        // The array index becomes the x value and zeros count as missing readings. For example,
        // row 0 = {120, 0, 130} gives systolic entries at x=0 and x=2, leaving a gap at x=1.
        for (int i = 0; i < lengthSize; i++) {
            if (allData[0][i] != 0) {
                Entry systolicEntry = new Entry(i, allData[0][i]);
                // Each entry carries a tag as its data object: 2 for systolic, 1 for diastolic, 3
                // for pulse.
                systolicEntry.setData(2);
                systolic.add(systolicEntry);
            }
            if (allData[1][i] != 0) {
                Entry diastoleEntry = new Entry(i, allData[1][i]);
                diastoleEntry.setData(1);
                diastole.add(diastoleEntry);
            }
            if (allData[2][i] != 0) {
                Entry pulseEntry = new Entry(i, allData[2][i]);
                pulseEntry.setData(3);
                pulse.add(pulseEntry);
            }
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList();
        // Mark 1 adds up to two datasets and mark 2 adds at most one. A series with no non-zero
        // value adds nothing, and any other mark returns LineData with no datasets.
        if (mark == 1) {
            if (systolic.size() > 0) {
                LineDataSet systolicLineDataSet = new LineDataSet(systolic, "");

                // Above 24 points the circle markers are turned off, so a dense series is drawn as
                // a plain line.
                if (systolic.size() > 24)
                    systolicLineDataSet.setDrawCircles(false);
                systolicLineDataSet.setLineWidth(1.5f);
                systolicLineDataSet.setCircleRadius(3f);
                systolicLineDataSet.setCircleColor(color6);
                systolicLineDataSet.setColor(color6);
                systolicLineDataSet.setCircleHoleColor(color6);
                // Only the vertical highlight line is drawn when a point is touched; the
                // horizontal indicator is off.
                systolicLineDataSet.setDrawHorizontalHighlightIndicator(false);
                systolicLineDataSet.setHighlightLineWidth(0.5f);
                systolicLineDataSet.setHighlightEnabled(true);
                systolicLineDataSet.setHighLightColor(color4);
                systolicLineDataSet.setValueTextSize(9.0f);
                systolicLineDataSet.setDrawFilled(false);
                systolicLineDataSet.setDrawValues(false);
                dataSets.add(systolicLineDataSet);
            }
            if (diastole.size() > 0) {
                LineDataSet diastoleLineDataSet = new LineDataSet(diastole, "");

                if (diastole.size() > 24)
                    diastoleLineDataSet.setDrawCircles(false);
                diastoleLineDataSet.setLineWidth(1.5f);
                diastoleLineDataSet.setCircleRadius(3f);
                diastoleLineDataSet.setCircleColor(color5);
                diastoleLineDataSet.setColor(color5);
                diastoleLineDataSet.setCircleHoleColor(color5);
                diastoleLineDataSet.setHighlightLineWidth(0.5f);
                diastoleLineDataSet.setDrawHorizontalHighlightIndicator(false);
                diastoleLineDataSet.setHighlightEnabled(true);
                diastoleLineDataSet.setHighLightColor(color4);
                diastoleLineDataSet.setValueTextSize(9.0f);
                diastoleLineDataSet.setDrawFilled(false);
                diastoleLineDataSet.setDrawValues(false);
                dataSets.add(diastoleLineDataSet);
            }

        } else if (mark == 2) {
            if (pulse.size() > 0) {
                LineDataSet pulseLineDataSet = new LineDataSet(pulse, "");

                pulseLineDataSet.setLineWidth(1.5f);
                if (pulse.size() > 24)
                    pulseLineDataSet.setDrawCircles(false);
                pulseLineDataSet.setCircleRadius(3f);
                pulseLineDataSet.setCircleColor(color7);
                pulseLineDataSet.setColor(color7);
                pulseLineDataSet.setCircleHoleColor(color7);
                pulseLineDataSet.setHighlightLineWidth(0.5f);
                pulseLineDataSet.setDrawHorizontalHighlightIndicator(false);
                pulseLineDataSet.setHighlightEnabled(true);
                pulseLineDataSet.setHighLightColor(color4);
                pulseLineDataSet.setValueTextSize(9.0f);
                pulseLineDataSet.setDrawFilled(false);
                pulseLineDataSet.setDrawValues(false);
                dataSets.add(pulseLineDataSet);
            }
        }
        return new LineData(dataSets);
    }

    /**
     * 设置图表
     */
    private void configureChart(int mark, LineChart lineChart, Boolean fewEntries, int newDataCount) {
        int color1 = ContextCompat.getColor(context, R.color.divider_df);
        int color2 = ContextCompat.getColor(context, R.color.chat_time_color);
        int color3 = ContextCompat.getColor(context, R.color.chat_time_color);
        int color4 = ContextCompat.getColor(context, R.color.predefine_font_assistant);
        int color5 = ContextCompat.getColor(context, R.color.white);

        Description description = new Description();
        description.setText("");
        // Clearing first removes the data already on the chart, so the settings below start from
        // an empty chart.
        lineChart.clear();
        lineChart.setDescription(description);
        lineChart.setNoDataText("");
        // Every reconfiguration attaches a new marker view to show values for touched points.
        lineChart.setMarker(new ChartMarkerView(getActivity(), R.layout.blood_glucose_weight_chartmarkerview));
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawBorders(false);
        lineChart.setPinchZoom(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xx = lineChart.getXAxis();
        xx.setDrawAxisLine(true);
        xx.setDrawGridLines(false);
        xx.setPosition(XAxis.XAxisPosition.BOTTOM);
        xx.setGridColor(color1);
        xx.setTextColor(color5);
        xx.setTextSize(11f);
        xx.setAvoidFirstLastClipping(true);
        xx.setAxisLineWidth(0.75f);
        xx.setAxisLineColor(color3);
        // A granularity of 1 keeps x labels on whole indices, which matches the integer x values
        // built in buildLineData.
        xx.setGranularity(1f);

        // A short series gets a fixed axis from 0 to 6 with 6 labels. Otherwise the axis runs from
        // 0 to newDataCount - 1; for example, 10 readings give an axis from 0 to 9 with 9 labels.
        if (fewEntries) {
            xx.setAxisMinimum(0);
            xx.setAxisMaximum(6F);
            xx.setLabelCount(6);
        } else {
            xx.setAxisMinimum(0);
            xx.setAxisMaximum(newDataCount - 1);
            xx.setLabelCount(newDataCount - 1);
        }

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setEnabled(true);
        yAxis.setTextSize(11f);
        yAxis.setGridColor(color1);
        yAxis.setTextColor(color4);
        // Blood pressure uses 20 to 220 with 6 forced labels (20, 60, 100, 140, 180, 220). Pulse
        // uses 20 to 180 with 5 forced labels (20, 60, 100, 140, 180).
        if (mark == 1) {
            yAxis.setLabelCount(6, true);
            yAxis.setAxisMaximum(220f);
            yAxis.setAxisMinimum(20f);
        } else if (mark == 2) {
            yAxis.setLabelCount(5, true);
            yAxis.setAxisMaximum(180f);
            yAxis.setAxisMinimum(20f);
        }
        yAxis.setAxisLineWidth(0.5f);
        yAxis.setAxisLineColor(color2);
        yAxis.setDrawZeroLine(false);

        lineChart.getAxisRight().setAxisLineWidth(0.5f);
        lineChart.getAxisRight().setAxisLineColor(color3);
        lineChart.getAxisRight().setDrawTopYLabelEntry(false);
        // Only horizontal zoom is allowed, so the fixed y ranges above stay in place.
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
    }

    @Override
    public void initData() {
        userConfig = userManager.getLabelService();
        bpRepository = BloodPressureRepository.getInstance();
        // A non-zero tab first requests the list with mark 13, which onSuccess6 handles by saving
        // the items and then selecting the tab. A zero tab draws from local data at once.
        if (initialTab != 0) {
            postNew(false, 13, userConfig.getBpList(9999), false);
        } else
            selectPeriodTab(initialTab);
    }

    /**
     * 控制 tab 的显示
     */
    private void selectPeriodTab(int initialTab) {
        // Each case checks its button and also calls onCheckedChanged directly. If the button was
        // already checked, setChecked fires no change, and the direct call still makes the charts
        // refresh. Values outside 0 to 4 change nothing.
        switch (initialTab) {
            case 0:
            case 1:
                weekButton.setChecked(true);
                onCheckedChanged(null, R.id.rb_week);
                break;
            case 2:
                monthButton.setChecked(true);
                onCheckedChanged(null, R.id.rb_month);
                break;
            case 3:
                seasonButton.setChecked(true);
                onCheckedChanged(null, R.id.rb_season);
                break;

            case 4:
                allButton.setChecked(true);
                onCheckedChanged(null, R.id.rb_alltime);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStatusError(int mark, int status) {
        // The toast appears only when there is no network. In every case the tab is still
        // selected, so the charts show whatever is already stored locally.
        if (!NetManager.isNetworkAvailable(getActivity())) {
            ToastUtil.showToastResId(R.string.diet_net_error);
        }
        selectPeriodTab(initialTab);
    }

    @Override
    protected void onRequestFailed(int mark, int status) {
    }

    @Override
    protected void onSuccess6(int mark, Object obj) {
        // Both handled marks end in selectPeriodTab, so the charts are redrawn from local data
        // even when nothing new was saved.
        switch (mark) {
            case 12: {
                AllBloodPressureModel allBP = (AllBloodPressureModel) obj;
                if (allBP != null) {
                    io.realm.RealmList<BloodPressuresModel> item = allBP.getData();
                    if (item != null && item.size() > 0) {
                        // Saved only when the response holds at least one record; an empty or
                        // missing list skips the save.
                        bpRepository.saveAll(item);
                    }
                }
                selectPeriodTab(initialTab);
                break;
            }
            // Converts each server item into a local record before saving the whole batch in one
            // call.
            case 13: {
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                BpDatasModel bpList = (BpDatasModel) obj;
                if (bpList != null) {
                    if (bpList.getList() != null && bpList.getList().size() > 0) {
                        ArrayList<BpDataModel> item = bpList.getList();
                        RealmList<BloodPressuresModel> list = new RealmList<>();
                        if (item != null && item.size() > 0) {
                            for (int i = 0; i < item.size(); i++) {
                                BloodPressuresModel bp = new BloodPressuresModel();
                                bp.setCH_uuid(item.get(i).getId());
                                bp.setCH_client_uuid(item.get(i).getClient_uuid());
                                // The patient id comes from the current session, not from the
                                // server item.
                                bp.setCH_patient_uuid(UserSession.INSTANCE.getUserUuid());
                                // The casts to int drop any fractional part of systolic, diastolic
                                // and pulse values.
                                bp.setCH_sys((int) item.get(i).getSystolic());
                                bp.setCH_dia((int) item.get(i).getDiastolic());
                                bp.setCH_pulse((int) item.get(i).getPulse());
                                bp.setCH_bp_level(item.get(i).getLevel());
                                // Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f...]
                                // and throws IllegalArgumentException otherwise. getTime then
                                // gives epoch milliseconds, read in the default time zone.
                                bp.setCH_bp_measure_date(Timestamp.valueOf(item.get(i).getMeasured_at()).getTime());
                                // Every record saved from this response gets the same fixed device
                                // type string.
                                bp.setCH_device_type("Bp3l");
                                bp.setCH_bpm_device_id(item.get(i).getDevice_id());
                                bp.setCH_take_pill(item.get(i).getTake_pill());
                                bp.setCH_body_situation(item.get(i).getBody_situation());
                                list.add(bp);
                            }
                            bpRepository.saveAll(list);
                        }
                    }
                }
                selectPeriodTab(initialTab);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be BloodPressureDataActivity. Any other host fails with
        // ClassCastException before the listener check below.
        initialTab = ((BloodPressureDataActivity) activity).getTimeQuantum();
        if (activity instanceof TrendPeriodListener) {
            listener = (TrendPeriodListener) activity;
        } else {
            // A host without TrendPeriodListener is rejected at attach time, because
            // onCheckedChanged always calls the listener.
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Every period ends at the boundary DateUtil.getDayBoundary returns for today with false.
        // The week, month and season starts use true on an earlier day.
        endDate = DateUtil.getDayBoundary(false, new Date());
        calendar = Calendar.getInstance();
        calendar.setTime(endDate);

        switch (checkedId) {
            case R.id.rb_week:
                rangeType = 2;
                calendar.setTime(endDate);
                // Going back 6 days makes a 7-day window that includes today; if today is the
                // 10th, the window starts on the 4th.
                calendar.add(Calendar.DAY_OF_YEAR, -6);
                startDate = DateUtil.getDayBoundary(true, calendar.getTime());
                RealmResults<BloodPressuresModel> item = bpRepository.queryByDate(startDate, endDate);
                int week_size = item.size();
                Log.e("hss", "week_size==" + week_size);
                // More than 7 readings make the x axis span the reading count. Seven or fewer use
                // the fixed 7-slot axis.
                if (week_size > 7) {
                    configureChart(1, bloodPressureChart, false, week_size);
                    configureChart(2, pulseChart, false, week_size);
                } else {
                    configureChart(1, bloodPressureChart, true, week_size);
                    configureChart(2, pulseChart, true, week_size);
                }
                // When the window holds no readings, the charts and texts are reset instead of
                // being built from the query.
                if (week_size > 0) {
                    // The repository turns the results into the rows buildLineData expects:
                    // systolic, diastolic and pulse.
                    float[][] allData = bpRepository.toChartData(item);
                    bloodPressureChart.setData(buildLineData(1, allData));
                    bloodPressureChart.invalidate();
                    pulseChart.setData(buildLineData(2, allData));
                    pulseChart.invalidate();
                    // Six figures come back. Indices 1 and 2 are joined with a slash into one
                    // blood pressure text, and the others fill their own views.
                    String[] stats = BloodPressureUtil.computeBpStats(item);
                    firstStatText.setText(stats[0]);
                    bloodPressureText.setText(stats[1] + "/" + stats[2]);
                    thirdStatText.setText(stats[3]);
                    fourthStatText.setText(stats[4]);
                    fifthStatText.setText(stats[5]);
                } else {
                    showEmptyCharts();
                }
                // A separate analytics event is sent for each period, every time that period is
                // selected.
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_WEEK");
                break;

            case R.id.rb_month:
                rangeType = 3;
                calendar.setTime(endDate);
                // Going back one month and then forward one day ends the window today. Calendar
                // clamps month arithmetic, so from 31 March you get 28 February in a non-leap
                // year, and adding a day gives 1 March.
                calendar.add(Calendar.MONTH, -1);
                calendar.add(Calendar.DAY_OF_YEAR, +1);
                startDate = DateUtil.getDayBoundary(true, calendar.getTime());
                RealmResults<BloodPressuresModel> item1 = bpRepository.queryByDate(startDate, endDate);
                int month_size = item1.size();
                if (month_size > 7) {
                    configureChart(1, bloodPressureChart, false, month_size);
                    configureChart(2, pulseChart, false, month_size);
                } else {
                    configureChart(1, bloodPressureChart, true, month_size);
                    configureChart(2, pulseChart, true, month_size);
                }
                if (month_size > 0) {
                    float[][] allData = bpRepository.toChartData(item1);
                    bloodPressureChart.setData(buildLineData(1, allData));
                    bloodPressureChart.invalidate();
                    pulseChart.setData(buildLineData(2, allData));
                    pulseChart.invalidate();
                    String[] stats = BloodPressureUtil.computeBpStats(item1);
                    firstStatText.setText(stats[0]);
                    bloodPressureText.setText(stats[1] + "/" + stats[2]);
                    thirdStatText.setText(stats[3]);
                    fourthStatText.setText(stats[4]);
                    fifthStatText.setText(stats[5]);
                } else {
                    showEmptyCharts();
                }
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_MONTH");
                break;

            case R.id.rb_season:
                rangeType = 4;
                calendar.setTime(endDate);
                // Same pattern over three months: from 15 May you get 15 February, and adding a
                // day gives a start of 16 February.
                calendar.add(Calendar.MONTH, -3);
                calendar.add(Calendar.DAY_OF_YEAR, +1);
                startDate = DateUtil.getDayBoundary(true, calendar.getTime());
                RealmResults<BloodPressuresModel> item2 = bpRepository.queryByDate(startDate, endDate);
                int season_size = item2.size();
                if (season_size > 7) {
                    configureChart(1, bloodPressureChart, false, season_size);
                    configureChart(2, pulseChart, false, season_size);
                } else {
                    configureChart(1, bloodPressureChart, true, season_size);
                    configureChart(2, pulseChart, true, season_size);
                }
                if (season_size > 0) {
                    float[][] allData = bpRepository.toChartData(item2);
                    bloodPressureChart.setData(buildLineData(1, allData));
                    bloodPressureChart.invalidate();
                    pulseChart.setData(buildLineData(2, allData));
                    pulseChart.invalidate();
                    String[] stats = BloodPressureUtil.computeBpStats(item2);
                    firstStatText.setText(stats[0]);
                    bloodPressureText.setText(stats[1] + "/" + stats[2]);
                    thirdStatText.setText(stats[3]);
                    fourthStatText.setText(stats[4]);
                    fifthStatText.setText(stats[5]);
                } else {
                    showEmptyCharts();
                }
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_SEASON");
                break;

            case R.id.rb_alltime:
                rangeType = 5;
                // Passes null for both bounds instead of computed dates. startDate and endDate are
                // not used for this query.
                RealmResults<BloodPressuresModel> item3 = bpRepository.queryByDate(null, null);
                int all_size = item3.size();
                if (all_size > 7) {
                    configureChart(1, bloodPressureChart, false, all_size);
                    configureChart(2, pulseChart, false, all_size);
                } else {
                    configureChart(1, bloodPressureChart, true, all_size);
                    configureChart(2, pulseChart, true, all_size);
                }
                if (all_size > 0) {
                    float[][] allData = bpRepository.toChartData(item3);
                    bloodPressureChart.setData(buildLineData(1, allData));
                    bloodPressureChart.invalidate();
                    pulseChart.setData(buildLineData(2, allData));
                    pulseChart.invalidate();
                    String[] stats = BloodPressureUtil.computeBpStats(item3);
                    firstStatText.setText(stats[0]);
                    bloodPressureText.setText(stats[1] + "/" + stats[2]);
                    thirdStatText.setText(stats[3]);
                    fourthStatText.setText(stats[4]);
                    fifthStatText.setText(stats[5]);
                } else {
                    showEmptyCharts();
                }
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_ALL");
                break;

            default:
                break;
        }
        // Called after every tab change, including unknown ids, where the previous rangeType
        // (initially 0) is sent.
        listener.onPeriodSelected(rangeType);
    }

    @Override
    public void onClick(View v) {
        // Only the info row is handled; other views routed here do nothing.
        if (v.getId() == R.id.ll_info) {
            showHelpDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as created so later visibility hints are recorded and trigger
        // analytics.
        created = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity so it is not held after detach.
        listener = null;
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // The page end event is sent only if the page was visible, which pairs it with the start
        // sent in onResume or setUserVisibleHint.
        if (visible)
            MobclickAgent.onPageEnd("血压趋势统计");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (visible)
            MobclickAgent.onPageStart("血压趋势统计");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.logQuaternary(BloodPressureTrendFragment.class.getSimpleName(), "   setUserVisibleHint  isVisibleToUser  = " , isVisibleToUser);
        // Hints that arrive before onCreate are ignored and visible stays false, so no analytics
        // page event is sent for them.
        if (!created)
            return;

        this.visible = isVisibleToUser;
        // Page events follow the visibility hint, so switching away from this page ends the page
        // even while the fragment stays resumed.
        if (isVisibleToUser)
            MobclickAgent.onPageStart("血压趋势统计");
        else
            MobclickAgent.onPageEnd("血压趋势统计");
    }

}
