/*
 * Shows one lab-test category's report history for a patient over a span of one, two or three
 * years, along with the HbA1c target from the signed-in user's profile. logic reads the category
 * and patient id from the arguments, sets the title and target text, and loads the one-year span.
 * The title-bar calendar opens a popup whose three entries reload the list through updateUI with
 * the stored type. updateUI queries the reports, turns them into a sorted list of distinct dates
 * and gives both to a new adapter, or shows the no-data prompt when the query is empty. onResume
 * refreshes only the target text.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetailAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.GridItemDecoration;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.util.TimeAnalysisReportComparator;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class AnalysisDataDetailFragment extends BaseInnerProgressFragment {
    private TextView txt_title;
    private RecyclerView rv_analysis_list;
    private TextView txt_analysis_time;
    private View body_analysis_detail;
    private TextView txt_analysis_hba1c_num;
    /**
     * Patient id read from the arguments in logic, or an empty string when that argument is
     * absent; it is passed unchanged to every report query.
     */
    private String uuid;
    private AnalysisDetailAdapter analysisDetailAdapter;

    /**
     * Category code read from the arguments, or 0 when absent; it is kept so the popup's year
     * choices reload the same category.
     */
    private int type;
    private ImageView img_title_right;

    public static AnalysisDataDetailFragment newInstance() {
        AnalysisDataDetailFragment fragment = new AnalysisDataDetailFragment();
        return fragment;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_analysis_detail);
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
        txt_analysis_hba1c_num = (TextView) findViewById(R.id.txt_analysis_hba1c_num);
        body_analysis_detail = findViewById(R.id.body_analysis_detail);


    }

    @Override
    public void handleMessage(int what, int showProgress, int isCancel, Object obj, Message msg) {

    }

    @Override
    public void logic() {
        Bundle arguments = getArguments();
        // Expects arguments set by the caller, as AnalysisDataFragment does; a missing key falls
        // back to type 0 and an empty uuid.
        type = arguments.getInt(AnalysisDataFragment.CLASSIFY_TYPE, 0);
        uuid = arguments.getString(AnalysisDataFragment.EXTRA_PATIENT_UUID, "");

        txt_title.setText(AnalysisDataAssist.getCurrentName(type));

        MyInfoModel my_info_model = app.getMy_info_model();
        float ch_hbA1c_target = my_info_model.getCH_hbA1c_target();
        // The target is shown with a "< " prefix and "%" suffix. A target of 7.0 renders as "<
        // 7.0%"; a target of 0 is unset and shows the default 7.0.
        txt_analysis_hba1c_num.setText(new StringBuilder("< ").append(ch_hbA1c_target == 0 ? 7.0f : ch_hbA1c_target).append("%"));


        // Opens on the one-year span, so the period label and the list start out matching.
        updateUI(type, 1);


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            MyInfoModel my_info_model = app.getMy_info_model();
            // Skips the update when the profile model or the target view is missing or the
            // fragment is not attached; any exception is only printed, so a resume never fails
            // here.
            if (null != my_info_model && this != null && isAdded() && null != txt_analysis_hba1c_num) {
                float ch_hbA1c_target = my_info_model.getCH_hbA1c_target();
                txt_analysis_hba1c_num.setText(new StringBuilder("< ").append(ch_hbA1c_target == 0 ? 7.0f : ch_hbA1c_target).append("%"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * year selects both the period label and the query range; a value outside 1–3 leaves the
     * previous label in place but is still passed to the query.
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
        if (allAnalysisReport != null && (allAnalysisReport.size() != 0)) {
            body_analysis_detail.setVisibility(View.VISIBLE);
            // Hides the no-data prompt that an earlier empty span left over the list.
            requestComplete();
            //同一日期只保存一条
            date_list = new ArrayList<Date>();
            int size = allAnalysisReport.size();
            // ArrayList.contains compares with Date.equals, so only dates with the same
            // millisecond value merge; two reports stamped at different times on one day each keep
            // an entry. The distinct dates are then ordered by TimeAnalysisReportComparator.
            for (int i = 0; i < size; i++) {
                Date ch_jyrq = allAnalysisReport.get(i).getCH_jyrq();
                boolean contains = date_list.contains(ch_jyrq);
                if (!date_list.contains(ch_jyrq)) {
                    date_list.add(ch_jyrq);
                }
            }
            //按时间排序
            Collections.sort(date_list, new TimeAnalysisReportComparator());

            // The divider is added only when the first adapter is built, because each
            // addItemDecoration call appends another decoration and repeated year changes would
            // stack dividers; the layout manager and adapter are replaced on every call either
            // way.
            if (analysisDetailAdapter == null) {
                rv_analysis_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                analysisDetailAdapter = new AnalysisDetailAdapter(getActivity(), allAnalysisReport, date_list, R.layout.item_analysis_detail_hba1c);
                rv_analysis_list.addItemDecoration(new GridItemDecoration(getActivity(), R.drawable.list_divider));
                rv_analysis_list.setAdapter(analysisDetailAdapter);
            } else {
                rv_analysis_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                analysisDetailAdapter = new AnalysisDetailAdapter(getActivity(), allAnalysisReport, date_list, R.layout.item_analysis_detail_hba1c);
                rv_analysis_list.setAdapter(analysisDetailAdapter);
            }
        } else {
            // INVISIBLE keeps the body's space in the layout while the no-data prompt is shown;
            // the click listener passed with the prompt does nothing.
            body_analysis_detail.setVisibility(View.INVISIBLE);
            noDate(200, R.string.txt_prompt_no_measure_data, R.mipmap.icon_telephone_reservation_n, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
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
        // The back arrow and txt_title_right both close this fragment, and the soft keyboard is
        // hidden after the close call.
        switch (v.getId()) {
            case R.id.img_title_left:
            case R.id.txt_title_right:
                finishSelf(AnalysisDataDetailFragment.this);
                hideSoftKeyboard();
                break;
            case R.id.img_title_right:
                showPopupWindow(img_title_right);
                break;
        }
    }

    private void showPopupWindow(View view) {
        // Builds a new popup on each tap; no field keeps it, and it closes on an item click, an
        // outside touch or Back.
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
        // The y offset is -4 times AnalysisDataAssist.getDensity(), cast to int; with 2.0 that
        // gives -8 pixels, which lifts the popup over the lower edge of the anchor.
        popupWindow.showAsDropDown(view, 0, (int) (-4 * AnalysisDataAssist.getDensity()));

        View analysis_report_year1 = contentView.findViewById(R.id.analysis_report_year1);
        analysis_report_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the same category over one year, then closes the popup; the second and
                // third entries below do the same for two and three years.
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
