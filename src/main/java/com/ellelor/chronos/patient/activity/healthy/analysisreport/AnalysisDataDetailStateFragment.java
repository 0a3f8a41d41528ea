/*
 * Shows one category's report history for a patient over a span of one, two or three years, along
 * with the before-meal and after-meal target ranges from the signed-in user's profile. logic reads
 * the category and patient id from the arguments, sets the title and loads the one-year span.
 * onResume fills the two range labels through initNum, which parses comma-separated pairs from the
 * profile or falls back to fixed defaults. updateUI collapses the reports into sorted distinct
 * dates for a state adapter, or shows the no-data prompt when the query is empty. A calendar popup
 * in the title bar reloads the list for a different span.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetailStateAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.GridItemDecoration;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.util.TimeAnalysisReportComparator;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class AnalysisDataDetailStateFragment extends BaseInnerProgressFragment {

    private TextView txt_title = null;
    private RecyclerView rv_analysis_list = null;
    private TextView txt_analysis_time = null;
    private View body_analysis_detail = null;
    /**
     * Labels for the before-meal and after-meal target ranges; only setValues writes to them.
     */
    private TextView txt_analysis_target_empty = null;
    private TextView txt_analysis_target_full = null;
    /**
     * Patient id from the arguments, or an empty string when that argument is absent; it stays
     * null until logic runs.
     */
    private String uuid = null;
    private AnalysisDetailStateAdapter analysisDetailAdapter = null;

    /**
     * Category code from the arguments, kept so the popup's year choices reload the same category.
     */
    private int type = 0;
    private ImageView img_title_right = null;

    public static AnalysisDataDetailStateFragment newInstance() {
        AnalysisDataDetailStateFragment fragment = new AnalysisDataDetailStateFragment();
        return fragment;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_analysis_detail_state);
        initInnerProgress();
        txt_title = (TextView) findViewById(R.id.txt_title);

        View img_title_left = findViewById(R.id.img_title_left);
        img_title_right = (ImageView) findViewById(R.id.img_title_right);
        img_title_right.setImageResource(R.mipmap.icon_top_management_calendar);
        img_title_left.setVisibility(View.VISIBLE);
        img_title_right.setVisibility(View.VISIBLE);
        img_title_left.setOnClickListener(this);
        img_title_right.setOnClickListener(this);

        findViewById(R.id.body_schedule_phone_setting).setOnClickListener(this);

        rv_analysis_list = (RecyclerView) findViewById(R.id.rv_analysis_list);
        txt_analysis_time = (TextView) findViewById(R.id.txt_analysis_time);
        body_analysis_detail = findViewById(R.id.body_analysis_detail);
        txt_analysis_target_empty = (TextView) findViewById(R.id.txt_analysis_target_empty);
        txt_analysis_target_full = (TextView) findViewById(R.id.txt_analysis_target_full);

    }

    @Override
    public void onResume() {
        // Refreshes the range labels on every resume, so the labels follow any change to the
        // profile model that is visible at that point.
        super.onResume();
        initNum(uuid);
    }

    @Override
    public void handleMessage(int what, int showProgress, int isCancel, Object obj, Message msg) {

    }

    @Override
    public void logic() {
        Bundle arguments = getArguments();
        // Expects arguments from the caller; a missing key falls back to type 0 and an empty uuid.
        type = arguments.getInt(AnalysisDataFragment.CLASSIFY_TYPE, 0);
        uuid = arguments.getString(AnalysisDataFragment.EXTRA_PATIENT_UUID, "");
        txt_title.setText(AnalysisDataAssist.getCurrentName(type));
        updateUI(type, 1);
    }

    /**
     * year sets both the period label and the query range; a value outside 1–3 keeps the previous
     * label but is still queried.
     */
    private void updateUI(int type, int year) {
        switch (year) {
            case 1:
                txt_analysis_time.setText(getResources().getString(R.string.txt_analysis_detail_select_one_year));
                break;
            case 2:
                txt_analysis_time.setText(getResources().getString(R.string.txt_analysis_detail_select_two_year));
                break;
            case 3:
                txt_analysis_time.setText(getResources().getString(R.string.txt_analysis_detail_select_three_year));
                break;
            default:
                break;
        }

        RealmResults<AnalysisReportModel> allAnalysisReport = AnalysisDataAssist.AllAnalysisReportByType(type, uuid, year);
        ArrayList<Date> date_list;
        if (null != allAnalysisReport && (allAnalysisReport.size() != 0)) {
            body_analysis_detail.setVisibility(View.VISIBLE);
            // Hides the no-data prompt that an earlier empty span left over the list.
            requestComplete();
            //同一日期只保存一条
            date_list = new ArrayList<Date>();
            int size = allAnalysisReport.size();
            // Duplicates are found with Date.equals, so only dates with the same millisecond value
            // merge; after the loop the distinct dates are ordered by
            // TimeAnalysisReportComparator.
            for (int i = 0; i < size; i++) {
                Date ch_jyrq = allAnalysisReport.get(i).getCH_jyrq();
                boolean contains = date_list.contains(ch_jyrq);
                if (!date_list.contains(ch_jyrq)) {
                    date_list.add(ch_jyrq);
                }
            }
            //按时间排序
            Collections.sort(date_list, new TimeAnalysisReportComparator());

            // The divider is added only with the first adapter, because each addItemDecoration
            // call appends another and later year changes would stack them; the layout manager and
            // adapter are replaced on every call.
            if (null == analysisDetailAdapter) {
                rv_analysis_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                analysisDetailAdapter = new AnalysisDetailStateAdapter(getActivity(), allAnalysisReport, date_list, R.layout.item_analysis_detail_hba1c_state);
                rv_analysis_list.addItemDecoration(new GridItemDecoration(getActivity(),
                        R.drawable.list_divider));
                rv_analysis_list.setAdapter(analysisDetailAdapter);
            } else {
                rv_analysis_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                analysisDetailAdapter = new AnalysisDetailStateAdapter(getActivity(), allAnalysisReport, date_list, R.layout.item_analysis_detail_hba1c_state);
                rv_analysis_list.setAdapter(analysisDetailAdapter);
            }
        } else {
            // INVISIBLE keeps the body's layout space while the no-data prompt shows; the prompt's
            // click listener does nothing.
            body_analysis_detail.setVisibility(View.INVISIBLE);
            noDate(200, R.string.txt_prompt_no_measure_data, R.mipmap.icon_telephone_reservation_n, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

    }

    /**
     * Each profile string is expected as "low,high". For example, "4.4,7.0" and "4.4,10.0" parse
     * to 4.4f/7.0f and 4.4f/10.0f and display as "4.4 — 7.0" and "4.4 — 10.0". Defaults apply only
     * when the model is null or either string is empty.
     */
    private void initNum(String uuid) {
        try {
            MyInfoModel patient = app.getMy_info_model();
            if (null != patient && this != null) {
                try {
                    // The first attempt runs only while the fragment is attached; a non-numeric
                    // part, or a string with fewer than two comma-separated parts, throws here,
                    // the error is printed, and the same parse is tried once more below.
                    if (isAdded()) {
                        String ch_before_meals = patient.getCH_before_meals();
                        String ch_after_meals = patient.getCH_after_meals();
                        if (!TextUtils.isEmpty(ch_before_meals) && !TextUtils.isEmpty(ch_after_meals)) {
                            String[] befores = ch_before_meals.split(",");
                            String[] afters = ch_after_meals.split(",");
                            setValues(Float.valueOf(befores[0]),
                                    Float.valueOf(befores[1]),
                                    Float.valueOf(afters[0]),
                                    Float.valueOf(afters[1]));
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached when the fragment is detached, when either string is empty, or after the
            // first attempt threw. A throw here goes to the outer catch, which leaves both labels
            // unchanged instead of applying the defaults.
            if (null != patient) {
                String ch_before_meals = patient.getCH_before_meals();
                String ch_after_meals = patient.getCH_after_meals();
                if (!TextUtils.isEmpty(ch_before_meals) && !TextUtils.isEmpty(ch_after_meals)) {
                    String[] befores = ch_before_meals.split(",");
                    String[] afters = ch_after_meals.split(",");
                    setValues(Float.valueOf(befores[0]),
                            Float.valueOf(befores[1]),
                            Float.valueOf(afters[0]),
                            Float.valueOf(afters[1]));
                    return;
                }
            }


            //若没有数据要设置默认值4.4-7.0  4.4-10.0
            setValues(4.4f, 7.0f, 4.4f, 10.0f);
        } catch (Exception e) {
            // Parse or view errors end here, so a resume never fails because of malformed profile
            // values.
            e.printStackTrace();
        }
    }

    @Override
    protected void networkDataBase(int what, int responseCode) {

    }

    @Override
    protected void networkResult(int what, Object obj) {

    }

    @Override
    protected void networkError(int what, int errorCode) {

    }

    @Override
    public void onClick(View v) {
        // The back arrow and txt_title_right close this fragment; the calendar icon opens the span
        // popup.
        switch (v.getId()) {
            case R.id.img_title_left:
            case R.id.txt_title_right:
                finishSelf(AnalysisDataDetailStateFragment.this);
                hideSoftKeyboard();
                break;
            case R.id.img_title_right:
                showPopupWindow(img_title_right);
                break;
        }
    }

    /**
     * String.valueOf on a float always keeps a decimal part, so a profile value "7" shows as
     * "7.0"; the bounds are joined by a spaced em dash.
     */
    private void setValues(float empty_low, float empty_high, float full_low, float full_high) {
        txt_analysis_target_empty.setText(new StringBuilder(String.valueOf(empty_low)).append(" — ").append(String.valueOf(empty_high)));
        txt_analysis_target_full.setText(new StringBuilder(String.valueOf(full_low)).append(" — ").append(String.valueOf(full_high)));
    }

    /**
     * Builds a new popup on each tap; no field keeps it, and it closes on an item click, an
     * outside touch or Back.
     */
    private void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_popwindow_analysis_report, null);

        // The final true makes the popup focusable, so it gets Back presses, and together with
        // setOutsideTouchable a touch outside closes it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The y offset is -4 times AnalysisDataAssist.getDensity(), cast to int; with 3.0 that
        // gives -12 pixels, which lifts the popup over the anchor's lower edge.
        popupWindow.showAsDropDown(view, 0, (int) (-4 * AnalysisDataAssist.getDensity()));

        View analysis_report_year1 = contentView.findViewById(R.id.analysis_report_year1);
        analysis_report_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the same category over one year, then dismisses the popup; the entries
                // below do the same for two and three years.
                updateUI(type, 1);
                popupWindow.dismiss();
            }
        });
        View analysis_report_year2 = contentView.findViewById(R.id.analysis_report_year2);
        analysis_report_year2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(type, 2);
                popupWindow.dismiss();
            }
        });
        View analysis_report_year3 = contentView.findViewById(R.id.analysis_report_year3);
        analysis_report_year3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(type, 3);
                popupWindow.dismiss();
            }
        });
    }
}
