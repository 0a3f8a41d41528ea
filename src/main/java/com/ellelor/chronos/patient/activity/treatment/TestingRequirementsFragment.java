/*
 * Shows the user's glucose testing plan. updateUI() loads the glucose target and the default
 * measure plan from DBDoctorsManager. When either has data, setDefaultValue() fills the
 * before-meal and after-meal min/max texts and builds a grid of measurement slots.
 * getTestmodel_list() turns the plan content into grid selections by marking the cells that
 * getIndex() computes from each weekday:period entry. initLayout() must run before logic(), since
 * every step writes to the views it finds.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.graphics.Typeface;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.treatment.MyGridTestDefaultAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;
import com.ellelor.chronos.patient.model.treatment.TargetGlucoseDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.weiget.LineGridView;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 检测方案
 */

public class TestingRequirementsFragment extends BasicFragment {
    private TextView befor_min_txt = null;
    private TextView befor_max_txt = null;
    private TextView after_min_txt = null;
    private TextView after_max_txt = null;
    private TextView measure_plan_name_txt = null;
    private LineGridView grid_flag_test = null;
    private MyGridTestDefaultAdapter grid_test_adapter = null;
    private ArrayList<Treatment> testmodel_list = null;
    private Typeface typeface = null;
    private LinearLayout li_has_target = null;
    private LinearLayout li_has_scheme = null;
    private RealmResults<TargetGlucoseDataModel> glucoseTargetDataModels = null;
    private TargetGlucoseModel target_info = null;
    private  RealmResults<MeasurePlanDataModel> planUuidDataModels  = null;
    private MeasurePlanModel measure_plan = null;
    private LinearLayout li_no_information = null;
    private LinearLayout li_has_information  = null;
    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_testing_requirements);
        befor_min_txt = (TextView) findViewById(R.id.befor_min_txt);
        befor_max_txt = (TextView) findViewById(R.id.befor_max_txt);
        after_min_txt = (TextView) findViewById(R.id.after_min_txt);
        after_max_txt = (TextView) findViewById(R.id.after_max_txt);
        measure_plan_name_txt = (TextView) findViewById(R.id.measure_plan_name_txt);
        li_has_target = (LinearLayout) findViewById(R.id.li_has_target);
        li_has_scheme = (LinearLayout) findViewById(R.id.li_has_scheme);
        li_no_information = (LinearLayout) findViewById(R.id.no_information);
        li_has_information = (LinearLayout) findViewById(R.id.li_has_information);
        // The empty-state panel starts hidden, and updateUI() shows it only when neither source
        // has data.
        li_no_information.setVisibility(View.GONE);
        grid_flag_test = (LineGridView) findViewById(R.id.grid_ontent);

    }

    @Override
    public void logic() {
        updateUI();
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

    /**
     * Fills the two sub-panels independently. The target panel and the scheme grid each show only
     * when their own first row carries CH_data; otherwise that panel is hidden.
     */
    private void setDefaultValue() {
        // The target panel needs a non-null CH_data as well as a row. updateUI() applies the same
        // checks, so the information panel shows with at least one sub-panel visible.
        if(glucoseTargetDataModels!=null&&glucoseTargetDataModels.size()>0&&glucoseTargetDataModels.first().getCH_data()!=null){
            target_info = glucoseTargetDataModels.first().getCH_data();
            li_has_target.setVisibility(View.VISIBLE);
            // Appending "" turns each numeric bound into its text form.
            befor_min_txt.setText(target_info.getCH_before_meals_min()+"");
            befor_max_txt.setText(target_info.getCH_before_meals_max()+"");
            after_min_txt.setText(target_info.getCH_after_meals_min()+"");
            after_max_txt.setText(target_info.getCH_after_meals_max()+"");
        }else{
            li_has_target.setVisibility(View.GONE);
        }
        if(planUuidDataModels!=null&&planUuidDataModels.size()>0&&planUuidDataModels.first().getCH_data()!=null){
            measure_plan = planUuidDataModels.first().getCH_data();
            LogUtil.e("measure_plan_content = "+measure_plan.getCH_measure_plan_content());
            li_has_scheme.setVisibility(View.VISIBLE);
            // The grid gets 56 prepared cells, with the cells named in the plan content marked,
            // and is then put in multiple-choice mode.
            grid_test_adapter = new MyGridTestDefaultAdapter(getActivity(), getTestmodel_list(measure_plan.getCH_measure_plan_content()), grid_flag_test, 2);
            grid_flag_test.setAdapter(grid_test_adapter);
            grid_flag_test.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        }else {
            li_has_scheme.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Builds 56 cells, which with getIndex()'s seven entries per period gives eight periods of
     * seven weekdays. The content is a comma-separated list of weekday:period pairs. Null or empty
     * content leaves every cell as the placeholder built here, and a repeated pair just marks the
     * same cell again.
     */
    private ArrayList<Treatment> getTestmodel_list(String measure_plan_content) {
        ArrayList<Treatment> list = new ArrayList<Treatment>();
        for (int i = 0; i < 56; i++) {
            list.add(new Treatment("", 0));

        }
        if (!(measure_plan_content == null) && !(measure_plan_content.equals(""))) {
            for (int i = 0; i < measure_plan_content.split(",").length; i++) {
                // Each pair marks one cell by setting its select flag to 1. The pair's index must
                // lie in 0 to 55, since list.get throws IndexOutOfBoundsException otherwise.
                list.get(getIndex(measure_plan_content.split(",")[i])).setIsSelect(1);
            }

        }
        return list;

    }

    /**
     * Maps a weekday:period pair to a row-major cell index, with periods as rows of seven weekdays
     * and both numbers 1-based. Example: "3:2" gives (2 - 1) * 7 + (3 - 1) = 9. An empty string
     * returns 0. A part that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    private int getIndex(String weekday_period) {
        int index = 0;
        if (!weekday_period.equals("")) {
            int weekday = Integer.parseInt(weekday_period.split(":")[0]);
            int period = Integer.parseInt(weekday_period.split(":")[1]);
            return (period - 1) * 7 + (weekday - 1);
        }
        return index;
    }
    /**
     * 更新界面
     */
    private void updateUI() {
         glucoseTargetDataModels = DBDoctorsManager.getInstance(app).getGlucoseTarget(app.getUser_uuid());
         planUuidDataModels = DBDoctorsManager.getInstance(app).getDefultPlanUuid(app.getUser_uuid());
        // The information panel shows when either a glucose target or a measure plan row with data exists,
        // and setDefaultValue() then fills whichever of the two is present.
        if((glucoseTargetDataModels!=null&&
                glucoseTargetDataModels.size()>0&&glucoseTargetDataModels.first().getCH_data()!=null)||(planUuidDataModels!=null&&planUuidDataModels.size()>0&&planUuidDataModels.first().getCH_data()!=null)){
            setDefaultValue();
            li_has_information.setVisibility(View.VISIBLE);
            li_no_information.setVisibility(View.GONE);
        }else{
            // With no usable row in either query, the whole information panel is hidden and the
            // empty-state panel is shown.
            li_has_information.setVisibility(View.GONE);
            li_no_information.setVisibility(View.VISIBLE);
        }

    }
}
