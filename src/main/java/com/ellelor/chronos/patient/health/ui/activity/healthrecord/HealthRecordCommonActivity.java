/*
 * Shows one kind of health check record list, chosen by the "exam_type" intent extra. initView
 * finds the views, sets a default title and a vertical list; initData then sets the title for the
 * chosen kind and subscribes to the matching HealthRecordRepository list. The result goes to a
 * bind method, which sets the page state and installs the adapter for that kind. Errors,
 * completion and subscription start go to the page state callbacks. The one subscription is added
 * to the activity's composite disposable.
 */
package com.ellelor.chronos.patient.health.ui.activity.healthrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.adatper.healthrecord.BloodPressCheckAdapter;
import com.ellelor.chronos.patient.health.adatper.healthrecord.BodyCheckAdapter;
import com.ellelor.chronos.patient.health.adatper.healthrecord.EyeCheckAdapter;
import com.ellelor.chronos.patient.health.adatper.healthrecord.FeetCheckAdapter;
import com.ellelor.chronos.patient.health.adatper.healthrecord.HeartCheckAdapter;
import com.ellelor.chronos.patient.health.adatper.healthrecord.RenalCheckAdapter;

import io.reactivex.disposables.Disposable;
import repository.HealthRecordRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：健康记录
 */
public class HealthRecordCommonActivity extends BaseMvcActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView titleView = null;
    private MultipleStatusView statusView = null;

    /**
     * Holds the single subscription started in initData; it stays null when the exam type matches
     * no case.
     */
    private Disposable disposable;

    private String examType = "";

    @Override
    public void start() {

    }

    @Override
    public void initData() {
        // titleView is used below, so initData needs initView to have run first.
        examType = getIntent().getStringExtra("exam_type");
        // Each case sets its title and then calls RxJava's four-handler subscribe. Items go to the
        // bind method, errors to onErrorPage, completion to onCompletePage, and the Disposable is
        // passed to onPrePage when subscription starts.
        switch (examType) {
            case "heart":
                titleView.setText(getString(R.string.module_health_cardiac_examination));

                disposable = HealthRecordRepository.INSTANCE.getHeartCheckList().subscribe(
                        this::bindHeartCheckList,
                        this::onErrorPage,
                        this::onCompletePage,
                        this::onPrePage
                );
                break;
            case "eye":
                titleView.setText(getString(R.string.module_health_eye_check));

                disposable = HealthRecordRepository.INSTANCE.getEyeCheckList().subscribe(
                        this::bindEyeCheckList,
                        this::onErrorPage,
                        this::onCompletePage,
                        this::onPrePage
                );
                break;
            case "bp":
                titleView.setText(getString(R.string.module_health_bp_check));

                disposable = HealthRecordRepository.INSTANCE.getBloodPressCheckList().subscribe(
                        this::bindBloodPressList,
                        this::onErrorPage,
                        this::onCompletePage,
                        this::onPrePage
                );
                break;
            case "foot":
                titleView.setText(getString(R.string.module_health_foot_check));

                disposable = HealthRecordRepository.INSTANCE.getFeetCheckList().subscribe(
                        this::bindFeetCheckList,
                        this::onErrorPage,
                        this::onCompletePage,
                        this::onPrePage
                );
                break;
            case "kidney":
                titleView.setText(getString(R.string.module_health_renal_check));

                disposable = HealthRecordRepository.INSTANCE.getRenalCheckList().subscribe(
                        this::bindRenalCheckList,
                        this::onErrorPage,
                        this::onCompletePage,
                        this::onPrePage
                );
                break;
            case "body":
                titleView.setText(getString(R.string.module_health_physical_examination));

                disposable = HealthRecordRepository.INSTANCE.getBodyCheckList().subscribe(
                        this::bindBodyCheckList,
                        this::onErrorPage,
                        this::onCompletePage,
                        this::onPrePage
                );
                break;
        }

        // A value outside the six cases leaves disposable null. Nothing is registered, no list
        // loads, and the title keeps the default set in initView.
        if (disposable != null) {
            getCompositeDisposable().add(disposable);
        }
    }

    /**
     * Every bind method follows the same pattern: it picks the page state first, then installs the
     * adapter. A null or zero-size list gives EMPTY and anything else gives SUCCESS. The adapter
     * is set in both cases, so an empty result shows the empty state over a zero-row adapter. Only
     * this kind passes an item layout; the others pass the list and, for some, the activity.
     */
    private void bindBodyCheckList(ArrayList list) throws Exception {
        completePageLoading(list == null || list.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);
        recyclerView.setAdapter(
                new BodyCheckAdapter(
                        R.layout.module_health_item_physicalexam,
                        list
                )
        );
    }

    private void bindFeetCheckList(List list) throws Exception {
        completePageLoading(list == null || list.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);
        recyclerView.setAdapter(new FeetCheckAdapter(list, this));
    }

    private void bindRenalCheckList(List list) throws Exception {
        completePageLoading(list == null || list.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);
        recyclerView.setAdapter(new RenalCheckAdapter(list, this));
    }

    private void bindEyeCheckList(List list) throws Exception {
        completePageLoading(list == null || list.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);
        recyclerView.setAdapter(new EyeCheckAdapter(list, this));
    }

    /**
     * The heart and blood pressure adapters take only the list, with no layout or context
     * argument.
     */
    private void bindHeartCheckList(List list) throws Exception {
        completePageLoading(list == null || list.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);
        recyclerView.setAdapter(new HeartCheckAdapter(list));
    }

    private void bindBloodPressList(List list) throws Exception {
        completePageLoading(list == null || list.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);
        recyclerView.setAdapter(new BloodPressCheckAdapter(list));
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_activity_history_list;
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    protected void initView() {
        // These lookups must finish before initData runs, because the bind methods and the title
        // switch use recyclerView and titleView.
        statusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.txt_title);
        backButton = findViewById(R.id.img_title_left);

        // This is the default title. A matching exam type in initData replaces it.
        titleView.setText(getString(R.string.module_health_physical_examination));

        // The vertical LinearLayoutManager is set once here, so each bind method only swaps the
        // adapter.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        setStatusBar();

        // The toolbar's left image closes the screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        // Switches the status bar to the utility's dark mode, then colors it with main_background.
        StatusBarUtil.setStatusBarDarkMode(this, 0);
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0);
    }
}
