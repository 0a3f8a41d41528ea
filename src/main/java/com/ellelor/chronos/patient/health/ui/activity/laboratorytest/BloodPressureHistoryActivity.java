/*
 * Shows a list of blood pressure readings passed in the "datas" intent extra as parcelables.
 * initView finds the views, and initData sets the page state, builds the list when data exists,
 * and wires the back button. Nothing is fetched here; the screen shows only what the caller
 * supplied.
 */
package com.ellelor.chronos.patient.health.ui.activity.laboratorytest;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.adatper.BloodPressureAdapter;
import com.ellelor.chronos.patient.module_business.model.health.examdata.BloodPressureModel;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 描述：血压历史数据详情
 */
public class BloodPressureHistoryActivity extends BaseMvcActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private BloodPressureAdapter adapter;
    private MultipleStatusView statusView = null;

    private ArrayList<BloodPressureModel> bloodPressureList = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.module_health_activity_blood_pressure;
    }

    @Override
    public void initData() {

        // 加载不到数据的时候将页面切换成空页面
        bloodPressureList = getIntent().getParcelableArrayListExtra("datas");
        // A null or empty extra switches the page to its empty state; any other list counts as
        // success.
        completePageLoading(bloodPressureList == null || bloodPressureList.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);

        // The layout manager and adapter are set up only for a non-null list. An empty but
        // non-null list still gets an adapter, which shows zero rows.
        if (bloodPressureList != null) {
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);

            adapter = new BloodPressureAdapter(R.layout.module_health_item_blood_pressure, bloodPressureList, this);
            recyclerView.setAdapter(adapter);
        }

        // The back listener is set even when there is no data, so the empty page can still be
        // closed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.img_title_left);
    }

    @Override
    public void start() {

    }
}
