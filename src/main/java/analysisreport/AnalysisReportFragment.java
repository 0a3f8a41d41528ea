/*
 * Shows one patient's latest lab results as nine tappable cards, each filled from locally stored
 * report rows of one report type. onCreate reads the is_acceptance argument and decides the mode.
 * When it is false, initViews only shows a hotline line and initData returns early, so no cards
 * are bound or filled. When it is true, initViews binds every card, initData sets patientUuid and
 * starts request code 1, and the success callback, the handled failure statuses and onStatusError
 * all lead to refreshReports. refreshReports reads rows back through AnalysisReportQuery, so a
 * success response is first written to the local store by PatientRealmDao.
 */
package analysisreport;

import io.realm.RealmList;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.report.AnalysisReportQuery;
import app.util2.DateDescComparator;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.AnalysisReportToBActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import dao.PatientRealmDao;

import io.realm.RealmResults;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_NOT_NETWROK;

/**
 * Uses BaseLazyFragment for setContentLayout, findViewById, getCached and the request callbacks.
 * The fragment itself is the click listener of every card, so onClick must list each card id.
 */
public class AnalysisReportFragment extends BaseLazyFragment {

    /**
     * The id whose reports refreshReports queries and which onClick passes to the detail screen.
     * It is assigned only in initData, so it stays null in hotline mode and before initData runs.
     */
    private String patientUuid;
    /**
     * Card dates appear as year, month and day joined by dots in the device locale. The date
     * deduplication in refreshReports compares formatDateNoZeros strings instead, so the
     * comparison key and the shown text come from different formatters.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()); // 报告日期格式化

    /**
     * Stores the mode under is_acceptance, and onCreate reads it back under the same key. The
     * Boolean is unboxed for putBoolean, so passing null throws a NullPointerException here.
     */
    public static AnalysisReportFragment newInstance(Boolean isAcceptance) {
        AnalysisReportFragment fragment = new AnalysisReportFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_acceptance", isAcceptance);
        fragment.setArguments(args);
        return fragment;
    }

    private final int defaultMode = 1;

    /**
     * Picks hotline mode (false) or report-card mode (true). It is false until onCreate reads the
     * argument, and both initViews and initData branch on it, so it must be set before either of
     * them runs.
     */
    private Boolean isAcceptance = false;
    /**
     * Made visible only in the non-acceptance branch of initViews; in acceptance mode it keeps
     * whatever visibility the layout gives it.
     */
    private View hotlineViewRoot = null;

    // 分析报告控件
    private RelativeLayout report0Card;
    private RelativeLayout report1Card;
    private RelativeLayout report2Card;
    private RelativeLayout report3Card;
    private RelativeLayout report4Card;
    private RelativeLayout report5Card;
    private RelativeLayout report6Card;
    private RelativeLayout report7Card;
    private RelativeLayout report8Card;

    /**
     * Each card has one date view and paired value and flag views. refreshReports shows a flag
     * only when its paired value holds a result, and hides it when the value shows the no-data
     * string.
     */
    private TextView report0Date;
    private TextView report0Value;
    private TextView report0Flag;
    private TextView report1Date;
    private TextView report1Value1;
    private TextView report1Flag1;
    private TextView report1Value2;
    private TextView report1Flag2;

    private TextView report2Date;
    private TextView report2Value1;
    private TextView report2Flag1;
    private TextView report2Value2;
    private TextView report2Flag2;
    private TextView report2Value3;
    private TextView report2Flag3;
    private TextView report2Value4;
    private TextView report2Flag4;

    private TextView report3Date;
    private TextView report3Value1;
    private TextView report3Flag1;
    private TextView report3Value2;
    private TextView report3Flag2;

    private TextView report4Date;
    private TextView report4Value1;
    private TextView report4Flag1;
    private TextView report4Value2;
    private TextView report4Flag2;
    private TextView report4Value3;
    private TextView report4Flag3;

    private TextView report5Date;
    private TextView report5Value1;
    private TextView report5Flag1;
    private TextView report5Value2;
    private TextView report5Flag2;
    private TextView report5Value3;
    private TextView report5Flag3;
    private TextView report5Value4;
    private TextView report5Flag4;
    private TextView report5Value5;
    private TextView report5Flag5;

    private TextView report6Date;
    private TextView report6Value1;
    private TextView report6Flag1;
    private TextView report6Value2;
    private TextView report6Flag2;
    private TextView report6Value3;
    private TextView report6Flag3;
    private TextView report6Value4;
    private TextView report6Flag4;

    /**
     * Card 7 has five value views and no flag views, so refreshReports only switches these between
     * a result and the no-data text.
     */
    private TextView report7Date;
    private TextView report7Value1;
    private TextView report7Value2;
    private TextView report7Value3;
    private TextView report7Value4;
    private TextView report7Value5;

    private TextView report8Date;
    private TextView report8Value1;
    private TextView report8Flag1;
    private TextView report8Value2;
    private TextView report8Flag2;


    @Override
    public void onHandleMessage(int msgType, int what, int arg1, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // The layout must be set first, because every findViewById call below searches inside it.
        setContentLayout(R.layout.fragment_analysis_report);
        hotlineViewRoot = findViewById(R.id.hotline_view_root);
        // Only one branch runs. In hotline mode every card field stays null. In card mode the
        // hotline text is never set.
        if (!isAcceptance) {
            ((TextView) findViewById(R.id.analysis_report_hotline)).setText(getString(R.string.hotline_for_doctor, "400-0000-000"));
            hotlineViewRoot.setVisibility(View.VISIBLE);
        } else {

            // Each card registers this fragment as its click listener and caches its date, value
            // and flag views in fields for refreshReports. A missing id would return null and fail
            // at the next call on it.
            report0Card = (RelativeLayout) findViewById(R.id.report_0_card);
            report0Card.setOnClickListener(this);
            report0Date = (TextView) findViewById(R.id.report_0_date);
            report0Value = (TextView) findViewById(R.id.report_0_value);
            report0Flag = (TextView) findViewById(R.id.report_0_flag);

            report1Card = (RelativeLayout) findViewById(R.id.report_1_card);
            report1Card.setOnClickListener(this);
            report1Value1 = (TextView) findViewById(R.id.report_1_value1);
            report1Date = (TextView) findViewById(R.id.report_1_date);
            report1Flag1 = (TextView) findViewById(R.id.report_1_flag1);
            report1Flag2 = (TextView) findViewById(R.id.report_1_flag2);
            report1Value2 = (TextView) findViewById(R.id.report_1_value2);

            report2Card = (RelativeLayout) findViewById(R.id.report_2_card);
            report2Card.setOnClickListener(this);
            report2Date = (TextView) findViewById(R.id.report_2_date);
            report2Value1 = (TextView) findViewById(R.id.report_2_value1);
            report2Flag1 = (TextView) findViewById(R.id.report_2_flag1);
            report2Value2 = (TextView) findViewById(R.id.report_2_value2);
            report2Flag2 = (TextView) findViewById(R.id.report_2_flag2);
            report2Value3 = (TextView) findViewById(R.id.report_2_value3);
            report2Flag3 = (TextView) findViewById(R.id.report_2_flag3);
            report2Value4 = (TextView) findViewById(R.id.report_2_value4);
            report2Flag4 = (TextView) findViewById(R.id.report_2_flag4);

            report3Card = (RelativeLayout) findViewById(R.id.report_3_card);
            report3Card.setOnClickListener(this);
            report3Date = (TextView) findViewById(R.id.report_3_date);
            report3Value1 = (TextView) findViewById(R.id.report_3_value1);
            report3Flag1 = (TextView) findViewById(R.id.report_3_flag1);
            report3Value2 = (TextView) findViewById(R.id.report_3_value2);
            report3Flag2 = (TextView) findViewById(R.id.report_3_flag2);

            report4Card = (RelativeLayout) findViewById(R.id.report_4_card);
            report4Card.setOnClickListener(this);
            report4Date = (TextView) findViewById(R.id.report_4_date);
            report4Value1 = (TextView) findViewById(R.id.report_4_value1);
            report4Flag1 = (TextView) findViewById(R.id.report_4_flag1);
            report4Value2 = (TextView) findViewById(R.id.report_4_value2);
            report4Flag2 = (TextView) findViewById(R.id.report_4_flag2);
            report4Value3 = (TextView) findViewById(R.id.report_4_value3);
            report4Flag3 = (TextView) findViewById(R.id.report_4_flag3);

            report5Card = (RelativeLayout) findViewById(R.id.report_5_card);
            report5Card.setOnClickListener(this);
            report5Date = (TextView) findViewById(R.id.report_5_date);
            report5Value1 = (TextView) findViewById(R.id.report_5_value1);
            report5Value2 = (TextView) findViewById(R.id.report_5_value2);
            report5Value3 = (TextView) findViewById(R.id.report_5_value3);
            report5Value4 = (TextView) findViewById(R.id.report_5_value4);
            report5Value5 = (TextView) findViewById(R.id.report_5_value5);
            report5Flag1 = (TextView) findViewById(R.id.report_5_flag1);
            report5Flag2 = (TextView) findViewById(R.id.report_5_flag2);
            report5Flag3 = (TextView) findViewById(R.id.report_5_flag3);
            report5Flag4 = (TextView) findViewById(R.id.report_5_flag4);
            report5Flag5 = (TextView) findViewById(R.id.report_5_flag5);

            report6Card = (RelativeLayout) findViewById(R.id.report_6_card);
            report6Card.setOnClickListener(this);
            report6Date = (TextView) findViewById(R.id.report_6_date);
            report6Value1 = (TextView) findViewById(R.id.report_6_value1);
            report6Value2 = (TextView) findViewById(R.id.report_6_value2);
            report6Value3 = (TextView) findViewById(R.id.report_6_value3);
            report6Value4 = (TextView) findViewById(R.id.report_6_value4);
            report6Flag1 = (TextView) findViewById(R.id.report_6_flag1);
            report6Flag2 = (TextView) findViewById(R.id.report_6_flag2);
            report6Flag3 = (TextView) findViewById(R.id.report_6_flag3);
            report6Flag4 = (TextView) findViewById(R.id.report_6_flag4);

            // Card 7 binds only date and value views, matching its fields that have no flags.
            report7Card = (RelativeLayout) findViewById(R.id.report_7_card);
            report7Card.setOnClickListener(this);
            report7Date = (TextView) findViewById(R.id.report_7_date);
            report7Value1 = (TextView) findViewById(R.id.report_7_value1);
            report7Value2 = (TextView) findViewById(R.id.report_7_value2);
            report7Value3 = (TextView) findViewById(R.id.report_7_value3);
            report7Value4 = (TextView) findViewById(R.id.report_7_value4);
            report7Value5 = (TextView) findViewById(R.id.report_7_value5);

            report8Card = (RelativeLayout) findViewById(R.id.report_8_card);
            report8Card.setOnClickListener(this);
            report8Date = (TextView) findViewById(R.id.report_8_date);
            report8Value1 = (TextView) findViewById(R.id.report_8_value1);
            report8Flag1 = (TextView) findViewById(R.id.report_8_flag1);
            report8Value2 = (TextView) findViewById(R.id.report_8_value2);
            report8Flag2 = (TextView) findViewById(R.id.report_8_flag2);
        }
    }

    @Override
    public void initData() {
        // In hotline mode no request is started here, and patientUuid stays unset.
        if (!isAcceptance) {
            return;
        }
        // The id from getImTargetId is stored as patientUuid before the request starts. This way
        // refreshReports and onClick use the same id that was requested.
        String immessage = AccountManager.getInstance().getImTargetId();
        patientUuid = immessage;
        // The request code 1 passed here is the code that onRequestFailed and onSuccess check for.
        // What deviceManager.getLabData returns is handed straight to getCached.
        getCached(1, deviceManager.getLabData(immessage));
    }

    /* 网络请求回调 */
    @Override
    protected void onRequestFailed(int requestCode, int status) {
        // Only request code 1 is handled. Statuses 200 and 2001 redraw the cards from the local
        // store, so rows synced earlier stay visible. Status -1001 is forwarded to onStatusError
        // with NET_ERROR_NOT_NETWROK, and that also redraws. Any other status leaves the cards
        // unchanged.
        if (requestCode == 1) {
            switch (status) {
                case 200:
                    refreshReports();
                    break;
                case 2001:
                    refreshReports();
                    break;
                case -1001:
                    onStatusError(requestCode, NET_ERROR_NOT_NETWROK);
                    break;
            }
        }
        new StringBuilder().append("networkDataBase").append(status);
    }


    @Override
    protected void onStatusError(int requestCode, int status) {
        // Redraws from the local store for every request code and status, showing cached rows or
        // the no-data state. This needs the card views bound, which initViews does only in
        // acceptance mode.
        refreshReports();
        new StringBuilder().append("networkError").append(status);
    }

    @Override
    protected void onSuccess(int requestCode, Object response) {
        // The response is cast to RealmList. A null response skips the sync but still redraws from
        // the rows already stored.
        if (requestCode == 1) {
            RealmList models = (RealmList) response;
            if (models != null) {
                // The sync must come before refreshReports. refreshReports never receives the
                // response and reads only AnalysisReportQuery results, so swapping the two steps
                // would show the previous data.
                PatientRealmDao.init(MyApplication.getInstance()).syncAnalysisReports(models);
            }
            refreshReports();
        }
    }

    /**
     * Each card id opens AnalysisReportToBActivity with analysis_report set to the card number (0
     * to 8) and with the current patientUuid. The number sent is the card's own number, not the
     * report type shown on it: card 1 sends 1, although refreshReports fills it from type 7. Ids
     * not listed here do nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.report_0_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 0);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_1_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 1);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_2_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 2);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_3_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 3);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_4_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 4);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_5_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 5);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_6_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 6);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_7_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 7);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
            case R.id.report_8_card:
                intent = new Intent(getContext(), AnalysisReportToBActivity.class);
                intent.putExtra("analysis_report", 8);
                intent.putExtra("patient_uuid", patientUuid);
                startActivityWithAnimation(intent);
                break;
        }
    }

    /**
     * Reads the mode before any view or data setup. getBoolean returns false when the key is
     * missing, so a fragment built without newInstance, or with no arguments, ends up in hotline
     * mode.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        if (args != null) {
            isAcceptance = args.getBoolean("is_acceptance");
        }
    }

    /**
     * 刷新分析报告
     */
    private void refreshReports() {
        // 报告类型0
        RealmResults<AnalysisReportModel> report0s = AnalysisReportQuery.queryReports(0, patientUuid, 3);
        // Every block below follows the same path. It queries one report type for patientUuid,
        // collects the distinct days, picks the day at index 0, then shows each item's value for
        // that day or the no-data string. A null or empty result resets the whole card. The card
        // numbers and report types match only for cards 0 and 8. Cards 1 to 7 show types 7, 1, 2,
        // 3, 4, 5 and 6 in that order.
        if (report0s != null && report0s.size() > 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            // Deduplicates by comparing formatDateNoZeros strings and keeps the first Date seen
            // for each string. For example, rows on days A, A and B give [A, B], where A is the
            // first row's timestamp. The inner scan makes this quadratic in the number of rows.
            for (int i = 0, j = report0s.size(); i < j; i++) {
                Date sampleDate = report0s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(sampleDate);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(sampleDate);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            // After sorting with DateDescComparator, index 0 is the date shown. The list cannot be
            // empty here, because the result had at least one row and the first row always adds
            // its date.
            Collections.sort(reportDates, comparator);
            // 3.第三步：显示降序日期的第一天及第一条结果的数值
            report0Date.setText(dateFormat.format(reportDates.get(0)));
            report0Flag.setVisibility(View.VISIBLE);
            // The value comes from the first query row, which is chosen independently of the
            // sorted date list. Float.parseFloat throws if the stored result string is null or not
            // a number.
            report0Value.setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(report0s.get(0).getCH_shjg()))));
        } else {
            report0Date.setText("");
            report0Value.setText(getString(R.string.no_data));
            report0Flag.setVisibility(View.GONE);
        }
        // 报告类型7
        RealmResults<AnalysisReportModel> report7s = AnalysisReportQuery.queryReports(7, patientUuid, 3);
        // Card 1 is filled from report type 7 and shows two items looked up by fixed item codes
        // rather than by item number.
        if (report7s != null && report7s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            // Uses the same deduplication as card 0, but this list stays in query order, so index
            // 0 is the first row's date.
            for (int i = 0, j = report7s.size(); i < j; i++) {
                Date ch_jyrq = report7s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(ch_jyrq);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(ch_jyrq);
                }
            }
            // 2.第二步：此处不对日期进行排序
            report1Date.setText(dateFormat.format(reportDates.get(0)));
            // 3.第三步：对于日期列表的第一天，按项目代码查找两项检测结果
            AnalysisReportModel report1Value1Model = AnalysisReportQuery.findReportByDateAndCode(reportDates.get(0), "1645", report7s);
            AnalysisReportModel report1Value2Model = AnalysisReportQuery.findReportByDateAndCode(reportDates.get(0), "1646", report7s);
            // Each item code is looked up for that date on its own. One missing item shows the
            // no-data text and hides its flag, while the other item can still show a value.
            if (report1Value1Model != null) {
                report1Flag1.setVisibility(View.VISIBLE);
                report1Value1.setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(report1Value1Model.getCH_shjg()))));
            } else {
                report1Value1.setText(getString(R.string.no_data));
                report1Flag1.setVisibility(View.GONE);
            }
            if (report1Value2Model != null) {
                report1Flag2.setVisibility(View.VISIBLE);
                report1Value2.setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(report1Value2Model.getCH_shjg()))));
            } else {
                report1Value2.setText(getString(R.string.no_data));
                report1Flag2.setVisibility(View.GONE);
            }

        } else {
            // With no rows, both values and both flags are reset and the date is cleared, so no
            // value from an earlier refresh remains.
            report1Value1.setText(getString(R.string.no_data));
            report1Flag1.setVisibility(View.GONE);
            report1Value2.setText(getString(R.string.no_data));
            report1Flag2.setVisibility(View.GONE);
            report1Date.setText("");
        }
        // 报告类型1
        RealmResults<AnalysisReportModel> report1s = AnalysisReportQuery.queryReports(1, patientUuid, 3);
        // The arrays line up card 2's views so that item number zbz maps to index zbz - 1; for
        // example, zbz = 3 fills report2Value[2] and report2Flag[2].
        TextView[] report2Value = new TextView[]{report2Value1, report2Value2, report2Value3, report2Value4};
        TextView[] report2Flag = new TextView[]{report2Flag1, report2Flag2, report2Flag3, report2Flag4};
        if (report1s != null && report1s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report1s.size(); i < j; i++) {
                Date ch_jyrq = report1s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(ch_jyrq);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(ch_jyrq);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report2Date.setText(dateFormat.format(reportDates.get(0)));
            // Items 1 to 4 of type 1 are looked up for the chosen day with findBloodSugarReport.
            // The upper bound 5 must stay equal to the array length plus one.
            for (int zbz = 1; zbz < 5; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findBloodSugarReport(reportDates.get(0), zbz, report1s);
                if (reportModel != null) {
                    // Only this card checks the result string for null before parsing. A row that
                    // exists but has no result is shown the same way as a missing row.
                    if (reportModel.getCH_shjg() != null) {
                        report2Flag[zbz - 1].setVisibility(View.VISIBLE);
                        report2Value[zbz - 1].setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(reportModel.getCH_shjg()))));
                    } else {
                        report2Value[zbz - 1].setText(getString(R.string.no_data));
                        report2Flag[zbz - 1].setVisibility(View.GONE);
                    }
                } else {
                    report2Value[zbz - 1].setText(getString(R.string.no_data));
                    report2Flag[zbz - 1].setVisibility(View.GONE);
                }
            }
        } else {
            report2Date.setText("");
            // The empty branch walks the same four slots as the filled branch, so every value and
            // flag is reset.
            for (int i = 1; i < 5; i++) {
                report2Value[i - 1].setText(getString(R.string.no_data));
                report2Flag[i - 1].setVisibility(View.GONE);
            }
        }
        // 报告类型2
        RealmResults<AnalysisReportModel> report2s = AnalysisReportQuery.queryReports(2, patientUuid, 3);
        // Card 3 shows items 1 and 2 of type 2, found with findUrineRoutineReport.
        TextView[] report3Value = new TextView[]{report3Value1, report3Value2};
        TextView[] report3Flag = new TextView[]{report3Flag1, report3Flag2};
        if (report2s != null && report2s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report2s.size(); i < j; i++) {
                Date ch_jyrq = report2s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(ch_jyrq);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(ch_jyrq);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report3Date.setText(dateFormat.format(reportDates.get(0)));
            for (int zbz = 1; zbz < 3; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findUrineRoutineReport(reportDates.get(0), zbz, report2s);
                if (reportModel != null) {
                    report3Flag[zbz - 1].setVisibility(View.VISIBLE);
                    // The result string is shown as stored, without parsing or rounding, so a
                    // non-numeric result appears as text.
                    report3Value[zbz - 1].setText(reportModel.getCH_shjg());
                } else {
                    report3Value[zbz - 1].setText(getString(R.string.no_data));
                    report3Flag[zbz - 1].setVisibility(View.GONE);
                }
            }
        } else {
            report3Date.setText("");
            for (int i = 1; i < 3; i++) {
                report3Value[i - 1].setText(getString(R.string.no_data));
                report3Flag[i - 1].setVisibility(View.GONE);
            }
        }
        // 报告类型3
        RealmResults<AnalysisReportModel> report3s = AnalysisReportQuery.queryReports(3, patientUuid, 3);
        // Card 4 shows items 1 to 3 of type 3, found with findRenalReport.
        TextView[] report4Value = new TextView[]{report4Value1, report4Value2, report4Value3};
        TextView[] report4Flag = new TextView[]{report4Flag1, report4Flag2, report4Flag3};
        if (report3s != null && report3s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report3s.size(); i < j; i++) {
                Date sampleDate = report3s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(sampleDate);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(sampleDate);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report4Date.setText(dateFormat.format(reportDates.get(0)));
            // zbz runs from 1 to 3 to match the three slots. Raising the bound without adding
            // views would index past the end of both arrays.
            for (int zbz = 1; zbz < 4; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findRenalReport(reportDates.get(0), zbz, report3s);
                if (reportModel != null) {
                    report4Flag[zbz - 1].setVisibility(View.VISIBLE);
                    // Float.parseFloat throws for a null or non-numeric stored result, so this
                    // card expects numeric values.
                    report4Value[zbz - 1].setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(reportModel.getCH_shjg()))));
                } else {
                    report4Value[zbz - 1].setText(getString(R.string.no_data));
                    report4Flag[zbz - 1].setVisibility(View.GONE);
                }
            }
        } else {
            report4Date.setText("");
            for (int i = 1; i < 4; i++) {
                report4Value[i - 1].setText(getString(R.string.no_data));
                report4Flag[i - 1].setVisibility(View.GONE);
            }
        }
        // 报告类型4
        RealmResults<AnalysisReportModel> report4s = AnalysisReportQuery.queryReports(4, patientUuid, 3);
        // Card 5 shows items 1 to 5 of type 4, found with findLiverReport.
        TextView[] report5Value = new TextView[]{report5Value1, report5Value2, report5Value3, report5Value4, report5Value5};
        TextView[] report5Flag = new TextView[]{report5Flag1, report5Flag2, report5Flag3, report5Flag4, report5Flag5};
        if (report4s != null && report4s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report4s.size(); i < j; i++) {
                Date sampleDate = report4s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(sampleDate);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(sampleDate);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report5Date.setText(dateFormat.format(reportDates.get(0)));
            // The bound 6 covers five items, one per slot in report5Value and report5Flag.
            for (int zbz = 1; zbz < 6; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findLiverReport(reportDates.get(0), zbz, report4s);
                if (reportModel != null) {
                    report5Flag[zbz - 1].setVisibility(View.VISIBLE);
                    report5Value[zbz - 1].setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(reportModel.getCH_shjg()))));
                } else {
                    report5Value[zbz - 1].setText(getString(R.string.no_data));
                    report5Flag[zbz - 1].setVisibility(View.GONE);
                }
            }
        } else {
            report5Date.setText("");
            for (int i = 1; i < 6; i++) {
                report5Value[i - 1].setText(getString(R.string.no_data));
                report5Flag[i - 1].setVisibility(View.GONE);
            }
        }
        // 报告类型5
        RealmResults<AnalysisReportModel> report5s = AnalysisReportQuery.queryReports(5, patientUuid, 3);
        // Card 6 shows items 1 to 4 of type 5, found with findLipidReport.
        TextView[] report6Value = new TextView[]{report6Value1, report6Value2, report6Value3, report6Value4};
        TextView[] report6Flag = new TextView[]{report6Flag1, report6Flag2, report6Flag3, report6Flag4};
        if (report5s != null && report5s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report5s.size(); i < j; i++) {
                Date sampleDate = report5s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(sampleDate);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(sampleDate);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report6Date.setText(dateFormat.format(reportDates.get(0)));
            for (int zbz = 1; zbz < 5; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findLipidReport(reportDates.get(0), zbz, report5s);
                if (reportModel != null) {
                    report6Flag[zbz - 1].setVisibility(View.VISIBLE);
                    report6Value[zbz - 1].setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(reportModel.getCH_shjg()))));
                } else {
                    report6Value[zbz - 1].setText(getString(R.string.no_data));
                    report6Flag[zbz - 1].setVisibility(View.GONE);
                }
            }
        } else {
            report6Date.setText("");
            for (int i = 1; i < 5; i++) {
                report6Value[i - 1].setText(getString(R.string.no_data));
                report6Flag[i - 1].setVisibility(View.GONE);
            }
        }
        // 报告类型6
        RealmResults<AnalysisReportModel> report6s = AnalysisReportQuery.queryReports(6, patientUuid, 3);
        // Card 7 shows items 1 to 5 of type 6 and has no flag array, so each slot only switches
        // between a result and the no-data text.
        TextView[] report7Value = new TextView[]{report7Value1, report7Value2, report7Value3, report7Value4, report7Value5};
        if (report6s != null && report6s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report6s.size(); i < j; i++) {
                Date sampleDate = report6s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(sampleDate);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(sampleDate);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report7Date.setText(dateFormat.format(reportDates.get(0)));
            for (int zbz = 1; zbz < 6; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findUrineBiochemReport(reportDates.get(0), zbz, report6s);
                if (reportModel != null) {
                    // The text is shown as stored, without parsing, just like on card 3.
                    report7Value[zbz - 1].setText(reportModel.getCH_shjg());
                } else {
                    report7Value[zbz - 1].setText(getString(R.string.no_data));
                }
            }
        } else {
            report7Date.setText("");
            for (int i = 1; i < 6; i++) {
                report7Value[i - 1].setText(getString(R.string.no_data));
            }
        }
        // 报告类型8
        RealmResults<AnalysisReportModel> report8s = AnalysisReportQuery.queryReports(8, patientUuid, 3);
        // Card 8 shows items 1 and 2 of type 8, found with findBloodRoutineReport.
        TextView[] report8Value = new TextView[]{report8Value1, report8Value2};
        TextView[] report8Flag = new TextView[]{report8Flag1, report8Flag2};
        if (report8s != null && report8s.size() != 0) {
            // 1.第一步：抽取当前所有结果中的日期，去重并放到List集合
            List<Date> reportDates = new ArrayList<>();
            for (int i = 0, j = report8s.size(); i < j; i++) {
                Date sampleDate = report8s.get(i).getCH_jyrq();
                String formatData = AnalysisReportQuery.formatDateNoZeros(sampleDate);
                boolean hasDateInRecords = false;
                for (int k = 0; k < reportDates.size(); k++) {
                    if (AnalysisReportQuery.formatDateNoZeros(reportDates.get(k)).equals(formatData)) {
                        hasDateInRecords = true;
                        break;
                    }
                }
                if (!hasDateInRecords) {
                    reportDates.add(sampleDate);
                }
            }
            // 2.第二步：对日期进行集合降序处理
            DateDescComparator comparator = new DateDescComparator();
            Collections.sort(reportDates, comparator);
            // 3.第三步：对于降序日期的第一天，逐项查找检测结果
            report8Date.setText(dateFormat.format(reportDates.get(0)));
            for (int zbz = 1; zbz < 3; zbz++) {
                AnalysisReportModel reportModel = AnalysisReportQuery.findBloodRoutineReport(reportDates.get(0), zbz, report8s);
                if (reportModel != null) {
                    report8Flag[zbz - 1].setVisibility(View.VISIBLE);
                    report8Value[zbz - 1].setText(String.valueOf(AnalysisReportQuery.roundToOneDecimal(Float.parseFloat(reportModel.getCH_shjg()))));
                } else {
                    report8Value[zbz - 1].setText(getString(R.string.no_data));
                    report8Flag[zbz - 1].setVisibility(View.GONE);
                }
            }
        } else {
            // With no rows, the date is cleared and both slots are reset, like every other card's
            // empty branch.
            report8Date.setText("");
            for (int i = 1; i < 3; i++) {
                report8Value[i - 1].setText(getString(R.string.no_data));
                report8Flag[i - 1].setVisibility(View.GONE);
            }
        }
    }

}
