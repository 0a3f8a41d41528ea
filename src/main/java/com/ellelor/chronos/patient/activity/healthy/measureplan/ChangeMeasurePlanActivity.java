/*
 * Lets the user pick one measurement plan from a horizontal row of plan names, shows that plan's
 * note and schedule grid, and submits the choice. The plan list is requested when data is
 * initialised. The offline result and the live result go through the same steps: they pick the
 * stored plan whose uuid matches selectedPlanUuid, or else the first plan, and then call
 * showPlanDetail and showPlanList. Tapping a name updates selectedPlanUuid, the shared state that
 * the title-bar confirm button sends with the change request. When that change succeeds, the uuid
 * goes back to the caller with result code 9 and the screen closes.
 */
package com.ellelor.chronos.patient.activity.healthy.measureplan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.R;
import medication.TreatmentGridAdapter;
import app.util.NetworkUtils;
import com.ellelor.chronos.patient.database.RealmManager;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import app.util2.LogUtils;
import app.util2.TreatmentScheduler;
import app.rx.ToastUtils2;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeCurModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeModel;
import com.ellelor.chronos.patient.weiget.LineGridView;

import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Function：测量方案变更
 */
public class ChangeMeasurePlanActivity extends BasicActivity {

    private TextView titleView = null;
    private HorizontalScrollView planScrollView = null;
    private LinearLayout planContainer = null;
    private TextView noteView;
    /**
     * Plan whose details are shown. When a tab's uuid does not match the selection, showPlanList
     * also compares that tab against this plan's name to choose the highlight.
     */
    private MeasurementSchemeModel currentPlan;
    private TreatmentGridAdapter planAdapter = null;
    private LineGridView planGridView = null;
    /**
     * Rebuilt on each showPlanList call, in the same order as the plan results.
     */
    private ArrayList<String> planNames = null;
    /**
     * Holds one TextView per plan, in list order, so the index stored as each view's tag is also
     * its position here; the click handler relies on that to recolour the row.
     */
    private ArrayList<TextView> planViews = new ArrayList<>();
    /**
     * Uuid of the chosen plan. It starts from the intent extra and is overwritten by the
     * first-plan fallback and by tab taps; the confirm button sends it.
     */
    private String selectedPlanUuid = null;

    @Override
    protected void initData2() {
        // If the lookup by this value finds no stored plan, the result handlers fall back to the
        // first plan and overwrite it.
        selectedPlanUuid = getIntent().getStringExtra("extra_select_plan_uuid");

        // The guide dialog is shown before the plan request is made, and only until the user has
        // dismissed it once.
        showGuideDialog();

        // Asks for the plan list; the result handlers treat networkWhat 0 as that list.
        requestWithCache(0, userStore.measurePlans(), true);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.aty_change_measure_plan_layout);

        findViewById(R.id.title_bar_left_iv).setOnClickListener(this);
        findViewById(R.id.title_bar_right_tv).setOnClickListener(this);

        titleView = findViewById(R.id.title_bar_title_tv);
        titleView.setText(getString(R.string.health_measure_plan));

        planScrollView = findViewById(R.id.aty_change_measure_plan_hsv);
        planContainer = findViewById(R.id.aty_change_measure_plan_ll);
        noteView = findViewById(R.id.aty_change_measure_plan_note_tv);
        planGridView = findViewById(R.id.aty_change_measure_plan_gv);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left_iv:
                finish();
                break;
            case R.id.title_bar_right_tv:
                // The reminder flag is copied from the stored current scheme so it carries over
                // with the new plan; with no stored scheme it is sent as false.
                MeasurementSchemeCurModel curModel = RealmManager.getInstance(context).getCurrentScheme();
                boolean plan_alert = false;
                if (null != curModel) {
                    plan_alert = curModel.getCH_data().isCH_measure_plan_alert(); //是否开启测量提醒
                }
                // Sends selectedPlanUuid as it stands: the intent value, or the last plan tapped.
                // Choosing the first-plan fallback for display also sets it.
                requestCached(1, userStore.changeMeasurePlan(selectedPlanUuid, plan_alert));
                break;
        }
    }

    @Override
    protected void onHandleMessage(int networkIndex, int networkWhat, int networkResId, Object networkObj, Message msg) {

    }

    @Override
    protected void onFailure(int networkIndex, int networkWhat) {
        // The toast appears only when the device has no connection; every failure is logged.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showToast(getString(R.string.toast_network_error));
        }

        LogUtils.log("ChangeMeasurePlanActivity   networkError   error_code", networkWhat);
    }

    @Override
    protected void onOfflineResult(int networkWhat, int networkOperate) {
        LogUtils.log("ChangeMeasurePlanActivity   networkDataBase   state_code", networkOperate);

        // Only the plan list result is handled here, and it reads whatever plans Realm already
        // holds; an empty store leaves the screen unchanged.
        if (networkWhat == 0) {
            RealmResults<MeasurementSchemeModel> list = RealmManager.getInstance(context).getMeasurementSchemes();

            if (null != list && list.size() > 0) {
                currentPlan = RealmManager.getInstance(context).getMeasurementScheme(selectedPlanUuid);

                if (null != currentPlan) {
                    showPlanDetail(currentPlan);
                } else {
                    // No stored plan matched selectedPlanUuid, so the first plan is shown and its
                    // uuid becomes the selection that the confirm button will send.
                    currentPlan = list.get(0);
                    selectedPlanUuid = currentPlan.getCH_measure_plan_uuid();
                    showPlanDetail(currentPlan);
                }

                // Called after currentPlan and selectedPlanUuid are settled, because showPlanList
                // uses both to pick the highlighted tab.
                showPlanList(list);
            }
        }
    }

    //网络调用返回
    @Override
    protected void onSuccess2(int networkWhat, Object obj) {
        LogUtils.log("ChangeMeasurePlanActivity   networkResult   obj", obj);
        if (networkWhat == 0) {
            RealmList<MeasurementSchemeModel> modelList = (RealmList<MeasurementSchemeModel>) obj;
            // The fresh list is saved first and then read back from Realm, so the display works
            // from the same stored results as the offline path.
            RealmManager.getInstance(context).saveMeasurementSchemes(modelList);

            RealmResults<MeasurementSchemeModel> list = RealmManager.getInstance(context).getMeasurementSchemes();

            if (null != list && list.size() > 0) {
                currentPlan = RealmManager.getInstance(context).getMeasurementScheme(selectedPlanUuid);

                if (null != currentPlan) {
                    showPlanDetail(currentPlan);
                } else {
                    currentPlan = list.get(0);
                    selectedPlanUuid = currentPlan.getCH_measure_plan_uuid();
                    showPlanDetail(currentPlan);
                }

                showPlanList(list);
            }
        } else if (networkWhat == 1) {
            // The caller receives the chosen uuid under the same extra key this screen was opened
            // with.
            Intent intent = new Intent();
            intent.putExtra("extra_select_plan_uuid", selectedPlanUuid);
            setResult(9, intent);
            finish();
        }
    }


    //测量方案信息展示
    private void showPlanDetail(MeasurementSchemeModel model) {
        // Replaces the note and the grid for the given plan, building a new adapter on every call
        // from the list that TreatmentScheduler.buildTreatmentList makes out of the plan content.
        noteView.setText(model.getCH_note());


        planAdapter = new TreatmentGridAdapter(this, TreatmentScheduler.buildTreatmentList(model.getCH_measure_plan_content()), planGridView, AbsListView.CHOICE_MODE_MULTIPLE);
        planGridView.setAdapter(planAdapter);
        planGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
    }

    //测量方案列表
    private void showPlanList(final RealmResults<MeasurementSchemeModel> list) {
        // Clearing both the view list and the container lets this method run again, for offline
        // data and then for network data, without duplicating tabs.
        planViews.clear();
        planContainer.removeAllViews();
        planNames = new ArrayList<>();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            MeasurementSchemeModel model = list.get(i);
            planNames.add(model.getCH_measure_plan_name());
        }


        // Ends as the index of the last highlighted tab, or stays 0 when no tab matches.
        int selectIndex = 0;

        for (int i = 0; i < planNames.size(); i++) {
            final int index = i;

            // Each name sits in its own vertical LinearLayout with 15 px side margins, so the
            // container holds exactly one child per plan; the scroll step below depends on that.
            LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout ll = new LinearLayout(this);
            ll_params.setMargins(15, 0, 15, 0);
            ll_params.gravity = Gravity.CENTER_VERTICAL;
            ll.setOrientation(LinearLayout.VERTICAL);
            planContainer.addView(ll, ll_params);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(this);
            planViews.add(textView);
            // The index tag is how the click handler finds which tab was tapped.
            textView.setTag(index);
            textView.setTextSize(18);
            textView.setText(planNames.get(index));
            textView.setPadding(25, 7, 25, 7);
            textView.setGravity(Gravity.CENTER);
            ll.addView(textView, params);

            // A tab is highlighted when its uuid equals selectedPlanUuid, or otherwise when its
            // name equals currentPlan's name.
            if (!TextUtils.isEmpty(selectedPlanUuid) && selectedPlanUuid.equals(list.get(index).getCH_measure_plan_uuid())) {
                textView.setBackgroundResource(R.drawable.tv_bg_select);
                textView.setTextColor(getResources().getColor(R.color.color_white));

                selectIndex = index;
            } else {
                if (currentPlan != null && currentPlan.getCH_measure_plan_name().equals(list.get(index).getCH_measure_plan_name())) {
                    textView.setBackgroundResource(R.drawable.tv_bg_select);
                    textView.setTextColor(getResources().getColor(R.color.color_white));

                    selectIndex = index;
                } else {
                    textView.setBackgroundResource(R.drawable.tv_bg_default);
                    textView.setTextColor(getResources().getColor(R.color.login_contentTextColor));
                }

            }

            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping recolours every tab: the tapped one gets the selected look and all
                    // the others get the grey default background.
                    for (int i = 0; i < planViews.size(); i++) {
                        if (((int) v.getTag()) == i) {
                            planViews.get(i).setBackground(ContextCompat.getDrawable(ChangeMeasurePlanActivity.this, R.drawable.tv_bg_select));
                            planViews.get(i).setTextColor(ContextCompat.getColor(ChangeMeasurePlanActivity.this, R.color.color_white));
                        } else {

                            planViews.get(i).setBackground(ContextCompat.getDrawable(ChangeMeasurePlanActivity.this, R.drawable.tv_bg_grey_default));
                            planViews.get(i).setTextColor(ContextCompat.getColor(ChangeMeasurePlanActivity.this, R.color.login_contentTextColor));
                        }
                    }

                    // The list captured here is the one passed to this call, so index maps
                    // straight to the plan behind the tab.
                    selectedPlanUuid = list.get(index).getCH_measure_plan_uuid();
                    showPlanDetail(list.get(index));
                }
            });
        }

        final int finalSelectIndex = selectIndex;
        // Delayed by 50 ms so the new children have been laid out and getLeft returns their real
        // position.
        planContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                int count = planContainer.getChildCount();

                for (int i = 0; i < count; i++) {

                    if (finalSelectIndex == i) {
                        View view = planContainer.getChildAt(i);
                        // Scrolls so the selected tab starts 15 dp from the left edge; with
                        // density 2.0 and a tab at left 300 px, the view scrolls to 300 - 30 =
                        // 270.
                        planScrollView.smoothScrollTo(view.getLeft() - (int) (15.0f * MyApplication.getInstance().getDensity()), 0);
                        break;
                    }
                }
            }
        }, 50);

    }

    /**
     * 加载 展示 第一次执行功能说明提示框
     */
    private void showGuideDialog() {
        // Defaults to true, so the guide shows on the first visit and stops once the flag is
        // written as false.
        boolean first_run = preferences.getBoolean("first_run_measureplan_guide", true);
        if (!first_run) {
            return;
        }

        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_measure_plan_guide_layout);
        // Back and outside touches can't close the dialog, so the known button is the only way to
        // dismiss it and record the flag.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // From Lollipop on, the dialog draws under a translucent status bar, and the spacer view
        // is sized to the system status bar height so the content sits below it; if that dimension
        // is not found, the spacer keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );

            View statusBarView = dialog.findViewById(R.id.dialog_guide_status_bar_view);
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

            if (resourceId > 0) {
                int height = getResources().getDimensionPixelSize(resourceId);

                ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
                layoutParams.height = height;
            }

        }

        dialog.findViewById(R.id.dialog_known_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferences.edit().putBoolean("first_run_measureplan_guide", false).apply();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
