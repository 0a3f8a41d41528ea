/*
 * Shows a list of cardiac exam records passed in the launching intent, newest first. initView
 * finds the views and wires the back arrow. initData sorts the records, sets the page to its
 * success or empty state and binds them to a vertical list adapter; start does nothing.
 */
package com.ellelor.chronos.patient.health.ui.activity.healthfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.adatper.CardiacExamDatasAdapter;
import com.ellelor.chronos.patient.module_business.model.health.examdata.HeartModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

/**
 * @Describe 心电检查历史列表
 */
public class CardiacExamHistoryActivity extends BaseMvcActivity {

    private TextView titleText = null;
    private MultipleStatusView multipleStatusView = null;
    private ImageView imgTitleLeft = null;
    private ArrayList<HeartModel> heartModels = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.module_health_activity_history_list;
    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        // Returns the field set in initView, so it is null if called before initView runs.
        return multipleStatusView;
    }

    private RecyclerView recyclerView = null;


    @Override
    protected void initView() {
        multipleStatusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        titleText = findViewById(R.id.txt_title);
        imgTitleLeft = findViewById(R.id.img_title_left);
        imgTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    public void initData() {
        // Records arrive as a Parcelable list under the key datas; a missing list becomes empty so
        // the sort and adapter still work.
        heartModels = getIntent().getParcelableArrayListExtra("datas");
        if (heartModels == null) heartModels = new ArrayList<>();
        Collections.sort(heartModels, new Comparator<HeartModel>() {
            @Override
            public int compare(HeartModel o1, HeartModel o2) {
                // Compares the ECG date strings with o2 before o1, giving descending order. This
                // is text order, so it matches time order only while every date uses the same
                // fixed-width format.
                return o2.getCH_ecg().getCH_date().compareTo(o1.getCH_ecg().getCH_date());
            }
        });
        // An empty list shows the empty state; the adapter is still attached with that list.
        completePageLoading(heartModels != null && !heartModels.isEmpty() ? PageState.SUCCESS : PageState.EMPTY);
        titleText.setText(getString(R.string.module_health_cardiac_examination));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the sorted list itself, so its rows follow the order set above.
        CardiacExamDatasAdapter adapter = new CardiacExamDatasAdapter(R.layout.module_health_item_cardiacexam, heartModels);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void start() {

    }
}
