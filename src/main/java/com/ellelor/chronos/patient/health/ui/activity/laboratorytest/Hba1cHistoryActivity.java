/*
 * Shows HbA1c readings passed in the "datas" intent extra, plus the patient's HbA1c target.
 * initView finds the views and sets the status bar colors. initData then sets the page state,
 * writes the target text from the session profile, and attaches HbA1cDataAdapter over the
 * readings.
 */
package com.ellelor.chronos.patient.health.ui.activity.laboratorytest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.adatper.HbA1cDataAdapter;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import app.account2.UserSession;
import util.ExamDataUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 描述：hba1c data history
 */
public class Hba1cHistoryActivity extends BaseMvcActivity {

    private ImageView backButton;
    private TextView targetView;
    private HbA1cDataAdapter adapter;
    private MultipleStatusView statusView;
    private RecyclerView recyclerView;

    private ArrayList<ExamItemModel> examItems = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.module_health_activity_hba1c_history;
    }

    @Override
    public void start() {

    }

    @Override
    public void initData() {
        examItems = getIntent().getParcelableArrayListExtra("datas");
        // 加载不到数据的时候将页面切换成空页面
        completePageLoading(examItems == null || examItems.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);

        // The target comes from the signed-in user's profile. A value of 0 is treated as unset.
        float hba1cTargetValue = UserSession.INSTANCE.getMyInfo().getCH_hbA1c_target();
        if (hba1cTargetValue == 0) {
            // An unset target falls back to 7.0, so the text reads "< 7.0%".
            targetView.setText("< " + 7.0 + "%");
        } else {
            // A set target is shown through ExamDataUtils.formatHba1c with the same "< …%"
            // wrapping.
            targetView.setText("< " + ExamDataUtils.formatHba1c(hba1cTargetValue) + "%");
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // The adapter is built whatever the page state; when there is no data, the empty page
        // state set above is what the user sees.
        adapter = new HbA1cDataAdapter(R.layout.module_health_item_hba1c, examItems);
        recyclerView.setAdapter(adapter);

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
        targetView = findViewById(R.id.hba1c_target);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.img_title_left);
        statusView = findViewById(R.id.multipleStatusView);
        setStatusBar();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0);
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0);
    }
}
