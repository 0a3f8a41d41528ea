/*
 * Shows one patient's lab reports of a single category as a scrollable table and, for most
 * categories, as a paged chart. initViews looks up the views, and it must run before initData,
 * which uses them. initData reads classify_type and patient_uuid from the arguments, picks the
 * title and row labels for that type, builds the chart pager with its dot indicator, then calls
 * loadReportData with filter 1. loadReportData queries AnalysisReportQuery, keeps one date per
 * formatted day, and binds four RecyclerViews and the pager to the same results. The calendar
 * popup reruns the load with filters 1, 2 or 3, and a checkbox switches between the full table and
 * the chart.
 */
package app.report;

import com.ellelor.chronos.patient.common.MyApplication;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import app.account.AccountManager;
import app.analysis.report.IndexedValueAdapter;
import app.analysis.report.ReportGridAdapter;
import app.analysis.report.SingleValueAdapter;
import app.analysis.report.ValueAdapter;
import app.report.ui.ChartPagerAdapter;
import app.report.ui.DividerItemDecoration;
import app.util2.DateDescComparator;

import io.realm.RealmResults;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class AnalysisReportFragment extends BaseLoadingFragment implements CompoundButton.OnCheckedChangeListener {

    private TextView titleView;
    private ImageView calendarIcon;
    private RecyclerView recyclerDates;
    private RecyclerView recyclerValues;
    private RecyclerView recyclerTrend;
    private RecyclerView recyclerSummary;
    private TextView statusText;
    private View leftPanel;
    private View rightPanel;
    private View footerView;
    private View emptyView;
    /**
     * Each row-label array is returned by getItemResIds for the classifyType matching its numeric
     * suffix, and its length sets the row count of every table grid and the number of chart pages
     * and dots.
     */
    private Integer[] itemResIdsType4 = {
            R.string.basic_urine_macroscopic_key_leukocyte,
            R.string.basic_urine_macroscopic_nitrite,
            R.string.basic_urine_macroscopic_key_urobilinogen,
            R.string.basic_urine_macroscopic_bilirubin,
            R.string.basic_urine_macroscopic_occult_blood,
    };

    private Integer[] itemResIdsType6 = {
            R.string.basic_test_occult_tab1,
            R.string.basic_test_occult_tab2,
            R.string.basic_test_occult_tab3,
            R.string.basic_test_occult_tab4,
            R.string.basic_test_occult_tab5,
    };

    private Integer[] itemResIdsType2 = {
            R.string.diag_test_bloodsugar_status,
            R.string.diag_test_bloodsugar_glycemia,
    };

    private Integer[] itemResIdsType5 = {
            R.string.diag_blood_routine_item1,
            R.string.diag_blood_routine_item2,
            R.string.diag_blood_routine_item3,
            R.string.diag_blood_routine_item4,
    };

    private Integer[] itemResIdsType3 = {
            R.string.basic_urine_biochemical_key_egfr,
            R.string.diag_indexset_key_urine_creatinine,
            R.string.diag_indexset_key_urine_albumin
    };

    private Integer[] itemResIdsType1 = {
            R.string.diag_index_lipid_index_tc_left,
            R.string.diag_index_lipid_index_hdl_c_main,
            R.string.diag_index_lipid_index_ldl_c_main,
            R.string.diag_index_lipid_index_tg_left,
    };
    private Integer[] itemResIdsType8 = {
            R.string.ddoa_key_systolic_pressure,
            R.string.ddoa_key_diastolic_pressure,
    };
    /**
     * The labels for the current classifyType. initData sets this, and loadReportData uses its
     * length for the span counts, so it must not be null by the time a load runs.
     */
    private Integer[] itemResIds;


    private int classifyType;
    private String patientUuid;

    /**
     * Returns a fragment with no arguments. The caller must attach a bundle holding classify_type
     * and patient_uuid before initData runs, because initData reads getArguments() without a null
     * check.
     */
    public static AnalysisReportFragment newInstance() {
        return new AnalysisReportFragment();
    }

    /**
     * Builds a new popup on each tap, anchored under the calendar icon. Each of its three entries
     * reloads the same patient with filter 1, 2 or 3, then closes the popup.
     */
    private void showFilterPopup(View anchor) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_filter_analysis_report, null, false);
        // The fourth argument makes the popup focusable, so it takes key and touch focus while it
        // is shown.
        final PopupWindow mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // Returning false leaves every touch to the popup's normal handling, so outside taps still
        // dismiss it.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A transparent background drawable is set because on older platform versions
        // outside-touch dismissal only works when the popup has a background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The vertical offset is minus 4 dp, which pulls the popup up over the anchor's bottom
        // edge. For example, density 2 gives -8 px.
        mPopupWindow.showAsDropDown(anchor, 0, -(int) (MyApplication.getInstance().getDensity() * 4));

        view.findViewById(R.id.tv_last_days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadReportData(patientUuid, 1);
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_filter_1month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadReportData(patientUuid, 2);
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_filter_1year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadReportData(patientUuid, 3);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Rebuilds every table and the chart for filter type 1, 2 or 3. The status text shows the last
     * month, quarter or year for those values respectively, and any other value leaves it
     * unchanged. The method can run many times on the same views, from initData and from each
     * popup choice.
     */
    private void loadReportData(final String patientUuid, int type) {

        switch (type) {
            case 1:
                statusText.setText(getResources().getString(R.string.analysis_report_filter_last_one_month));
                break;
            case 2:
                statusText.setText(getResources().getString(R.string.analysis_report_filter_last_one_quarter));
                break;
            case 3:
                statusText.setText(getResources().getString(R.string.analysis_report_filter_last_one_year));
                break;
            default:
                break;
        }

        // The query runs before the account check, but its results are only used when the account
        // is not restricted.
        RealmResults<AnalysisReportModel> results = AnalysisReportQuery.queryReports(
                this.classifyType, patientUuid, type);
        // A restricted account sees an error message with a no-op click handler, and the method
        // returns before the tables or the chart are touched.
        if (AccountManager.getInstance().isAccountRestricted()) {

            showErrorMessage(200, getString(R.string.common_error_intruction, "400-0000-000"), R.mipmap.icon_empty_no_data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
            return;
        }
        // With no results, emptyView is made invisible and the base class shows its empty state.
        // Tables that earlier loads filled keep their old adapters.
        if (results == null || results.size() == 0) {
            emptyView.setVisibility(View.INVISIBLE);
            showErrorState(200, R.string.my_text_say_22_8, R.mipmap.icon_empty_no_data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // Several reports on the same day collapse to the first Date seen, because dates are
            // compared by their AnalysisReportQuery.formatDate string rather than by the full
            // timestamp. For example, two reports at 08:00 and 15:00 on one day give one column.
            // The nested scan costs reports times distinct days.
            ArrayList<Date> tempDates = new ArrayList<>();

            // 按格式化后的日期去重
            for (int i = 0, count = results.size(); i < count; i++) {

                AnalysisReportModel result = results.get(i);
                Date date = result.getCH_jyrq();
                String dateString = AnalysisReportQuery.formatDate(date);
                boolean isAdded = false;
                for (int j = 0; j < tempDates.size(); j++) {
                    if (AnalysisReportQuery.formatDate(tempDates.get(j)).equals(dateString)) {
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    tempDates.add(date);
                }

            }

            // 按照检查日期排序
            Collections.sort(tempDates, new DateDescComparator());


            // With more than three distinct days, the date grid is pushed right by 128 dp, which
            // is 384 px at density 3. Both side panels get a 15 dp left margin and the footer is
            // hidden. Nothing here undoes these margins if a later load returns three days or
            // fewer.
            if (tempDates.size() > 3) {
                android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) recyclerDates.getLayoutParams();
                layoutParams.setMargins((int) (MyApplication.getInstance().getDensity() * 64 * 2), 0, 0, 0);
                recyclerDates.setLayoutParams(layoutParams);
                android.widget.FrameLayout.LayoutParams layoutParams1 = (android.widget.FrameLayout.LayoutParams) leftPanel.getLayoutParams();
                layoutParams1.setMargins((int) (MyApplication.getInstance().getDensity() * 15), 0, 0, 0);
                leftPanel.setLayoutParams(layoutParams1);
                android.widget.RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rightPanel.getLayoutParams();
                layoutParams2.setMargins((int) (MyApplication.getInstance().getDensity() * 15), 0, 0, 0);
                rightPanel.setLayoutParams(layoutParams2);
                footerView.setVisibility(View.GONE);
            }

            // In a HORIZONTAL StaggeredGridLayoutManager the span count is the number of rows. The
            // values and dates grids use one row per label plus one extra, so blood lipids with 4
            // labels get 5 rows.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(itemResIds.length + 1, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerValues.setLayoutManager(layoutManager);
            IndexedValueAdapter adapter0 = new IndexedValueAdapter(getActivity(),
                    results, this.classifyType, itemResIds,
                    R.layout.grid_item_report_column_index,
                    R.layout.grid_item_report_column_gray_background);
            // The divider is added only on the first load. Without this guard every filter change
            // would stack another divider on the same RecyclerView.
            if (recyclerValues.getItemDecorationCount() == 0) recyclerValues.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
            recyclerValues.setAdapter(adapter0);


            layoutManager = new StaggeredGridLayoutManager(itemResIds.length + 1, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerDates.setLayoutManager(layoutManager);
            ReportGridAdapter adapter = new ReportGridAdapter(getActivity(),
                    results, this.classifyType, tempDates,
                    R.layout.grid_item_report_row_date,
                    R.layout.grid_item_report_column_text);
            if (recyclerDates.getItemDecorationCount() == 0) recyclerDates.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
            recyclerDates.setAdapter(adapter);


            // The trend and summary grids use exactly one row per label, with no extra row.
            layoutManager = new StaggeredGridLayoutManager(itemResIds.length, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerTrend.setLayoutManager(layoutManager);
            ValueAdapter adapter1 = new ValueAdapter(getActivity(),
                    results, this.classifyType, itemResIds,
                    R.layout.grid_item_report_data_value,
                    R.layout.grid_item_report_column_gray_background);
            if (recyclerTrend.getItemDecorationCount() == 0) recyclerTrend.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
            recyclerTrend.setAdapter(adapter1);


            SingleValueAdapter adapter2 = new SingleValueAdapter(getActivity(),
                    results, this.classifyType, itemResIds,
                    R.layout.grid_item_report_column_value_text,
                    R.layout.grid_item_report_column_gray_background);
            recyclerSummary.setLayoutManager(new StaggeredGridLayoutManager(itemResIds.length, StaggeredGridLayoutManager.HORIZONTAL));
            if (recyclerSummary.getItemDecorationCount() == 0) recyclerSummary.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.list_divider));
            recyclerSummary.setAdapter(adapter2);

            // The chart is refreshed only for types other than 5 and 6, because initData creates
            // pagerAdapter only for those other types and it stays null otherwise.
            if(!(classifyType == 5 || classifyType == 6)){
                refreshPager(type, tempDates, results);
            }
        }
    }

    /**
     * Maps a classifyType to a fixed Chinese title and returns null for unknown types. Case 0
     * appears here but not in getItemResIds.
     */
    public String titleForType(int classifyType) {
        switch (classifyType) {
            case 8:
                return "血流变";
            case 0:
                return "血糖";
            case 2:
                return "尿生化";
            case 3:
                return "肾功能";
            case 6:
                return "尿常规";
            case 4:
                return "肝功能";
            case 1:
                return "血脂";
            case 5:
                return "血常规";
        }
        return null;
    }

    /**
     * Returns the label array for types 1 to 6 and 8, and null for any other value, including 0
     * and 7.
     */
    public Integer[] getItemResIds(int classifyType) {
        switch (classifyType) {
            case 8:
                return itemResIdsType8;
            case 2:
                return itemResIdsType2;
            case 3:
                return itemResIdsType3;
            case 4:
                return itemResIdsType4;
            case 6:
                return itemResIdsType6;
            case 1:
                return itemResIdsType1;
            case 5:
                return itemResIdsType5;
        }
        return null;
    }
    /**
     * No handling here. This screen gets its data only from AnalysisReportQuery in loadReportData.
     */
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj,
                                Message msg) {

    }

    /**
     * Chart-mode views. contentPanel holds the chart, and toggleCheckBox switches between it and
     * the full table.
     */
    private RelativeLayout contentPanel = null;
    private CheckBox toggleCheckBox = null;
    private ViewPager bannerPager = null;
    private ChartPagerAdapter pagerAdapter = null;
    private LinearLayout dotContainer = null;
    private View ldlPanel = null;
    private TextView targetText = null;
    /**
     * Passes the same filter, deduplicated dates and results that the tables use to the chart
     * adapter. This must only be called once initData has created pagerAdapter.
     */
    public void refreshPager(int type, ArrayList<Date> dates, RealmResults<AnalysisReportModel> results) {
        pagerAdapter.bindData(classifyType, type, dates, results);
    }

    @Override
    protected void initViews() {
        // The content layout is set first so that the findViewById calls below resolve against it.
        setContentLayout(R.layout.fragment_analysis_report);
        initViews2();

        titleView = (TextView) findViewById(R.id.tv_title);
        View leftImage = findViewById(R.id.img_title_left);
        calendarIcon = (ImageView) findViewById(R.id.img_title_setting);
        calendarIcon.setImageResource(R.mipmap.icon_top_management_calendar);
        leftImage.setVisibility(View.VISIBLE);
        calendarIcon.setVisibility(View.VISIBLE);
        // Both title icons and the save text route clicks to this fragment's onClick, which
        // handles the back icon and the calendar icon.
        leftImage.setOnClickListener(this);
        calendarIcon.setOnClickListener(this);


        findViewById(R.id.tv_save).setOnClickListener(this);
        recyclerDates = (RecyclerView) findViewById(R.id.recycler_table_dates);
        recyclerValues = (RecyclerView) findViewById(R.id.recycler_table_values);
        recyclerTrend = (RecyclerView) findViewById(R.id.recycler_table_trend);
        recyclerSummary = (RecyclerView) findViewById(R.id.recycler_table_summary);
        statusText = (TextView) findViewById(R.id.tv_status);
        leftPanel = findViewById(R.id.panel_table_left);
        rightPanel = findViewById(R.id.panel_full_table);
        footerView = findViewById(R.id.instructionField2);
        emptyView = findViewById(R.id.default_container);

        contentPanel = (RelativeLayout) findViewById(R.id.fl_chart_content);

        toggleCheckBox = (CheckBox) findViewById(R.id.cb_toggle_report_view);
        bannerPager = (ViewPager) findViewById(R.id.vp_report_pager);
        dotContainer= (LinearLayout) findViewById(R.id.dot_container);

        emptyView = findViewById(R.id.default_container);
        ldlPanel = findViewById(R.id.fl_ldl_target);
        targetText = (TextView) findViewById(R.id.tv_ldl_target);
        ldlPanel.setOnClickListener(this);
    }

    /**
     * Shown only for blood lipids (type 1). The patient's LDL target is rounded to one decimal
     * place: 2.56 becomes Math.round(25.6) = 26, then 2.6, which is displayed as "< 2.6".
     */
    private void showLdlTarget() {

        ldlPanel.setVisibility(View.VISIBLE);
        float target = AccountManager.getInstance().getPatientInfo().getCH_ldl_target();
        float floatValue = Math.round(target * 10) / 10f;
        targetText.setText("< " + floatValue);
    }

    @Override
    public void initData() {
        BaseBundle arguments = getArguments();
        // Missing keys fall back to type 4 and an empty patient id, and that empty id is passed on
        // to the query.
        this.classifyType = arguments.getInt("classify_type", 4);
        this.patientUuid = arguments.getString("patient_uuid", "");
        itemResIds = getItemResIds(classifyType);
        titleView.setText(titleForType(classifyType));

        // 血常规和尿常规不显示图表
        if (classifyType != 5 && classifyType != 6) {

            toggleCheckBox.setVisibility(View.VISIBLE);
            toggleCheckBox.setOnCheckedChangeListener(this);

            // This local array shadows the field of the same name. It sizes the dot indicator and
            // the chart pages, so both always have one entry per label.
            Integer[] itemResIds = null;
            switch (classifyType) {
                case 8:
                    itemResIds = itemResIdsType8;
                    break;
                case 1:
                    itemResIds = itemResIdsType1;
                    showLdlTarget();
                    break;
                case 5:
                    itemResIds = itemResIdsType5;
                    break;
                case 2:
                    itemResIds = itemResIdsType2;
                    break;
                case 3:
                    itemResIds = itemResIdsType3;
                    break;
                case 4:
                    itemResIds = itemResIdsType4;
                    break;
            }

            LayoutInflater inflater = getActivity().getLayoutInflater();
            // Adds one square dot per label. Each side is R.dimen.view_point_height, with the same
            // value as the left and right margins.
            for (int i = 0; i < itemResIds.length; i++) {
                View dot = inflater.inflate(R.layout.indicator_dot_shape, null, false);
                int dimension = getResources().getDimensionPixelSize(R.dimen.view_point_height);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
                layoutParams.setMargins(dimension, 0, dimension, 0);
                dot.setLayoutParams(layoutParams);
                dotContainer.addView(dot);
            }
            // The first dot starts highlighted to match the pager's initial page 0.
            dotContainer.getChildAt(0).setBackgroundResource(R.drawable.dot_focused_main);

            pagerAdapter = new ChartPagerAdapter(context, itemResIds);
            bannerPager.setAdapter(pagerAdapter);
            bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    int childCount = dotContainer.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        dotContainer.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
                    }
                    dotContainer.getChildAt(arg0).setBackgroundResource(R.drawable.dot_focused_main);
                }
            });
        }

        // The first load always uses filter 1.
        loadReportData(patientUuid, 1);
    }

    /**
     * Left empty. Only the local query in loadReportData feeds this screen, so the request
     * callbacks do nothing.
     */
    @Override
    protected void onStatusError(int arg0, int arg1) {

    }

    @Override
    protected void onSuccess6(int requestCode, Object response) {

    }

    @Override
    protected void onRequestFailed(int arg0, int arg1) {

    }

    /**
     * When checked, the full table panel and its fill view are shown and the chart is hidden. When
     * unchecked, the reverse happens, and the label changes to match.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            findViewById(R.id.panel_full_table).setVisibility(View.VISIBLE);
            findViewById(R.id.fill_color).setVisibility(View.VISIBLE);
            contentPanel.setVisibility(View.GONE);

        } else {

            findViewById(R.id.panel_full_table).setVisibility(View.GONE);
            findViewById(R.id.fill_color).setVisibility(View.GONE);
            contentPanel.setVisibility(View.VISIBLE);
        }
        toggleCheckBox.setText(isChecked ? R.string.analysis_report_toggle_hide_full_table : R.string.analysis_report_toggle_show_full_table);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_left:
            case R.id.txt_title_right:
                getActivity().finish();

                switchFragment(this);
                hideKeyboard();
                break;

            case R.id.img_title_setting:
                showFilterPopup(calendarIcon);
                break;
        }
    }



    @Override
    protected void switchFragment(Fragment openFragment) {
        getActivity().getSupportFragmentManager()
                .popBackStack();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_p1_out, R.anim.slide_p1_in, R.anim.slide_p1_out, R.anim.slide_p1_in)
                .remove(openFragment)
                .commit();
        hideKeyboard();
    }


    @Override
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            View v = getActivity().getCurrentFocus();
            if (null != v && null != v.getWindowToken()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
