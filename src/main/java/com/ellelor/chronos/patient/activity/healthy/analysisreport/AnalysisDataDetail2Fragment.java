/*
 * Shows one patient's lab results for a single category as a grid over the last one, two or three
 * years, and lets the user switch that span from a popup under the title-bar icon. initLayout
 * caches the views. logic then reads the category and patient from the fragment arguments, picks
 * the matching label array and title, and calls updateUI for a one-year span. updateUI queries
 * through AnalysisDataAssist and binds four RecyclerViews: a label column and a date grid for the
 * values, and a label column and a content grid for the consult section. Each popup choice calls
 * updateUI again, which replaces the adapters on the same views.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2ContentAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2ContentConsultAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2LeftTitleAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2LeftTitleConsultAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.GridItemDecoration;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

public class AnalysisDataDetail2Fragment extends BaseInnerProgressFragment {
    /**
     * The data pair uses one row more than the item count and the consult pair exactly the item
     * count; all four get new layout managers and adapters on every span change.
     */
    private RecyclerView rv_analysis_grid, rv_analysis_list, rv_analysis_consult,rv_analysis_consult_grid;
    private TextView txt_analysis_time;
    private View line_bottom;
    private View line_top;
    private View line_right;
    private View body_analysis_detail2;

    private TextView txt_title;
    private ImageView img_title_right;

    private int type;
    private String uuid;
    /**
     * Label string resources in row order. The order must stay aligned with the position-to-code
     * mapping in AnalysisDataAssist's getters, where position 1 takes element 0, or labels end up
     * beside another item's values.
     */
    private Integer[] liver = {R.string.txt_analysis_detail_product_176,
            R.string.txt_analysis_detail_product_216,
            R.string.txt_analysis_detail_product_178,
            R.string.txt_analysis_detail_product_185,
            R.string.txt_analysis_detail_product_177};

    private Integer[] piss = {R.string.txt_analysis_detail_product_1638,
            R.string.txt_analysis_detail_product_1644,
            R.string.txt_analysis_detail_product_1635,
            R.string.txt_analysis_detail_product_1640,
            R.string.txt_analysis_detail_product_1641};
    private Integer[] piss_biochemistry = {
            R.string.txt_analysis_detail_product_1647,
            R.string.txt_analysis_detail_product_1650,
            R.string.txt_analysis_detail_product_1657};

    private Integer[] blood = {
            R.string.txt_analysis_detail_product_1250,
            R.string.txt_analysis_detail_product_1261,
            R.string.txt_analysis_detail_product_1262,
            R.string.txt_analysis_detail_product_1269};

    private Integer[] nephridium = {
            R.string.txt_analysis_detail_product_175,
            R.string.txt_analysis_detail_product_778,
            R.string.txt_analysis_detail_product_1649};

    private Integer[] blood_fat = {
            R.string.txt_analysis_detail_product_202,
            R.string.txt_analysis_detail_product_184,
            R.string.txt_analysis_detail_product_204,
            R.string.txt_analysis_detail_product_205};

    /**
     * Set once in logic from type and shared by all four grids, whose span counts come from its
     * length.
     */
    private Integer[] current_array;

    /**
     * Callers must attach arguments holding classify_type and patient_uuid, because logic reads
     * getArguments without checking for null.
     */
    public static AnalysisDataDetail2Fragment newInstance() {
        AnalysisDataDetail2Fragment fragment = new AnalysisDataDetail2Fragment();
        return fragment;
    }

    @Override
    public void handleMessage(int state, int action, int code, Object msg, Message result) {

    }


    /**
     * Must run before logic, since updateUI uses the views cached here, and every lookup relies on
     * setContentView having set the layout first. Both title icons route to this fragment's
     * onClick.
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_analysis_detail2);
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
        rv_analysis_grid =  (RecyclerView) findViewById(R.id.rv_analysis_grid);
        rv_analysis_list =  (RecyclerView) findViewById(R.id.rv_analysis_list);
        rv_analysis_consult =  (RecyclerView) findViewById(R.id.rv_analysis_consult);
        rv_analysis_consult_grid =  (RecyclerView) findViewById(R.id.rv_analysis_consult_grid);

        txt_analysis_time = (TextView)findViewById(R.id.txt_analysis_time);
        line_bottom = findViewById(R.id.line_bottom);
        line_top = findViewById(R.id.line_top);
        line_right = findViewById(R.id.line_right);
        body_analysis_detail2 = findViewById(R.id.body_analysis_detail2);
    }

    /**
     * Missing arguments fall back to type 4, which selects the liver labels, and to an empty
     * patient id; the screen always starts on the one-year span.
     */
    @Override
    public void logic() {
        Bundle bundle = getArguments();
        type = bundle.getInt("classify_type",4);
        uuid = bundle.getString("patient_uuid","");
        current_array = getCurrentType(type);
        txt_title.setText(getCurrentName(type));
        updateUI(uuid,1);
    }


    /**
     * Years 1 to 3 set the span label; other values keep the old label but still query with that
     * year. A non-empty result fills the grids, while a null or empty one hides them and shows the
     * no-data prompt instead.
     */
    private void updateUI(String uuid,int year) {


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

        }
        RealmResults<AnalysisReportModel> allAnalysisReport = AnalysisDataAssist.AllAnalysisReportByType(type,uuid,year);


        if (allAnalysisReport != null && allAnalysisReport.size() != 0) {
            body_analysis_detail2.setVisibility(View.VISIBLE);
            // Hides the no-data prompt that an earlier empty span left over the list.
            requestComplete();
            // Collects distinct test dates in result order, one per content column; contains
            // relies on Date.equals, so two reports a millisecond apart count as separate dates.
            ArrayList<Date> date_list = new ArrayList<>();
            int size = allAnalysisReport.size();
            for (int i = 0; i < size; i++) {
                Date  ch_jyrq = allAnalysisReport.get(i).getCH_jyrq();

                LogUtil.v("ch_jyrq  == ", ch_jyrq,"   data = ", ch_jyrq);
                date_list.contains(ch_jyrq);
                if (!date_list.contains(ch_jyrq)) {
                    date_list.add(ch_jyrq);
                }
            }
            // With more than three dates, the grid is pushed 128 dp to the right and both divider
            // lines start 15 dp in, which is 256 and 30 pixels at density 2.0, and the right
            // divider is hidden.
            if (date_list.size() > 3) {

                //  四个以上 调整展示区域宽度
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rv_analysis_grid.getLayoutParams();
                layoutParams.setMargins((int) (128 * AnalysisDataAssist.getDensity()), 0, 0, 0);
                rv_analysis_grid.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams layoutParams_bottom = (FrameLayout.LayoutParams) line_bottom.getLayoutParams();
                layoutParams_bottom.setMargins((int) (15 * AnalysisDataAssist.getDensity()), 0, 0, 0);
                line_bottom.setLayoutParams(layoutParams_bottom);
                RelativeLayout.LayoutParams layoutParams_top = (RelativeLayout.LayoutParams) line_top.getLayoutParams();
                layoutParams_top.setMargins((int) (15 * AnalysisDataAssist.getDensity()), 0, 0, 0);
                line_top.setLayoutParams(layoutParams_top);
                line_right.setVisibility(View.GONE);
            }


            //    具体数据
            rv_analysis_list.setLayoutManager(new StaggeredGridLayoutManager(current_array.length + 1, StaggeredGridLayoutManager.HORIZONTAL));
            AnalysisDetail2LeftTitleAdapter analysisDetail2LeftTitleAdapter = new AnalysisDetail2LeftTitleAdapter(getActivity(), allAnalysisReport,type,current_array, R.layout.item_analysis_detail2_first_title, R.layout.item_analysis_detail2_first);
            // updateUI runs again on each span choice, so this check stops dividers from stacking
            // up as extra decorations on the same view.
            if (rv_analysis_list.getItemDecorationCount() == 0) rv_analysis_list.addItemDecoration(new GridItemDecoration(getActivity(), R.drawable.list_divider));
            rv_analysis_list.setAdapter(analysisDetail2LeftTitleAdapter);

            rv_analysis_grid.setLayoutManager(new StaggeredGridLayoutManager(current_array.length + 1, StaggeredGridLayoutManager.HORIZONTAL));
            // Only this adapter receives date_list; the other three get the label array instead.
            AnalysisDetail2ContentAdapter content_adapter = new AnalysisDetail2ContentAdapter(getActivity(), allAnalysisReport, type, date_list, R.layout.item_analysis_detail2_content, R.layout.item_analysis_detail2_content_time);
            if (rv_analysis_grid.getItemDecorationCount() == 0) rv_analysis_grid.addItemDecoration(new GridItemDecoration(getActivity(), R.drawable.list_divider));
            rv_analysis_grid.setAdapter(content_adapter);


            // 解读
            rv_analysis_consult.setLayoutManager(new StaggeredGridLayoutManager(current_array.length, StaggeredGridLayoutManager.HORIZONTAL));
            AnalysisDetail2LeftTitleConsultAdapter analysisDetail2LeftTitleAdapter1 = new AnalysisDetail2LeftTitleConsultAdapter(getActivity(), allAnalysisReport,type,current_array, R.layout.item_analysis_detail2_consult_title, R.layout.item_analysis_detail2_first);
            if (rv_analysis_consult.getItemDecorationCount() == 0) rv_analysis_consult.addItemDecoration(new GridItemDecoration(getActivity(), R.drawable.list_divider));
            rv_analysis_consult.setAdapter(analysisDetail2LeftTitleAdapter1);

            rv_analysis_consult_grid.setLayoutManager(new StaggeredGridLayoutManager(current_array.length, StaggeredGridLayoutManager.HORIZONTAL));
            AnalysisDetail2ContentConsultAdapter consult_content_adapter = new AnalysisDetail2ContentConsultAdapter(getActivity(), allAnalysisReport, type, current_array, R.layout.item_analysis_detail2_consult_content, R.layout.item_analysis_detail2_first);
            if (rv_analysis_consult_grid.getItemDecorationCount() == 0) rv_analysis_consult_grid.addItemDecoration(new GridItemDecoration(getActivity(), R.drawable.list_divider));
            rv_analysis_consult_grid.setAdapter(consult_content_adapter);



        } else {
            // INVISIBLE keeps the grid's space in the layout while noDate shows the prompt; its
            // click listener is empty, so tapping the prompt has no effect.
            body_analysis_detail2.setVisibility(View.INVISIBLE);
            noDate(200, R.string.txt_prompt_no_measure_data, R.mipmap.icon_telephone_reservation_n, new View.OnClickListener() {
                public void onClick(View v) {

                }
            });

        }

    }


    @Override
    protected void networkDataBase(int what, int dbType) {

    }

    @Override
    protected void networkResult(int what, Object result) {

    }


    @Override
    protected void networkError(int what, int errorCode) {

    }


    /**
     * The left-icon case has no break and falls into the txt_title_right case, so both close the
     * fragment. initLayout registers no listener for txt_title_right, so from this fragment only
     * the left icon reaches that path.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_right:
                showPopupWindow(img_title_right);
                break;
            case R.id.img_title_left:

            case R.id.txt_title_right:
                finishSelf(this);
                hideSoftKeyboard();
                break;
        }
    }



    /**
     * Pops the back stack and also commits an animated removal of the given fragment, then hides
     * the keyboard.
     */
    @Override
    protected void finishSelf(final Fragment fragment) {
        getActivity().getSupportFragmentManager().popBackStack();

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_push_left_in, R.anim.activity_push_left_out,
                        R.anim.activity_push_left_in, R.anim.activity_push_left_out).remove(fragment).commit();

        hideSoftKeyboard();
    }

    /**
     * Does nothing when the input service is missing or no view in the activity holds focus with a
     * window token, because hideSoftInputFromWindow needs that token.
     */
    @Override
    protected void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            View focusedView = getActivity().getCurrentFocus();
            if ((focusedView != null) && (focusedView.getWindowToken() != null)) {
                IBinder windowToken = focusedView.getWindowToken();
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }



    /**
     * Returns the fragment's own array, not a copy, for types 1 to 6; any other type, including 0
     * and 7, gives null.
     */
    public Integer[] getCurrentType(int type)
    {
        Integer[] integers = null;
        switch (type) {
            case 1:
                integers =blood_fat;
                break;
            case 2:
                integers =piss_biochemistry;
                break;
            case 3:
                integers =nephridium;
                break;
            case 4:
                integers =liver;
                break;
            case 5:
                integers =blood;
                break;
            case 6:
                integers =piss;
                break;
        }

        return integers;
    }


    /**
     * Title labels for types 0 to 6, and null otherwise; the type 0 label differs from
     * AnalysisDataAssist.getCurrentName, which also covers type 7.
     */
    public String getCurrentName(int type)
    {
        String current_name = null;
        switch (type) {
            case 0:
                current_name =  "血糖";
                break;
            case 1:
                current_name =  "血脂";
                break;
            case 2:
                current_name =  "尿生化";
                break;
            case 3:
                current_name =  "肾功能";
                break;
            case 4:
                current_name =  "肝功能";
                break;
            case 5:
                current_name =  "血常规";
                break;
            case 6:
                current_name =  "尿常规";
                break;
        }
        return current_name;
    }

    /**
     * Opens a focusable popup of span choices just below the anchor, lifted by 4 dp, which is 8
     * pixels at density 2.0. Each choice reruns updateUI with its year and then dismisses the
     * popup. A new popup is inflated on every tap.
     */
    private void showPopupWindow(View view) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popwindow_analysis_report, null);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);

        // Returning false lets every touch continue to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });

        // On some platform releases outside touches only dismiss a popup that has a background; a
        // transparent one keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.showAsDropDown(view, 0, -(int)(4 * AnalysisDataAssist.getDensity()));

        View analysis_report_year1 = contentView.findViewById(R.id.analysis_report_year1);
        analysis_report_year1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateUI(uuid, 1);
                popupWindow.dismiss();
            }
        });

        View analysis_report_year2 = contentView.findViewById(R.id.analysis_report_year2);
        analysis_report_year2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateUI(uuid,2);
                popupWindow.dismiss();
            }
        });

        View analysis_report_year3 = contentView.findViewById(R.id.analysis_report_year3);
        analysis_report_year3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateUI(uuid,3);
                popupWindow.dismiss();
            }
        });

    }
}
