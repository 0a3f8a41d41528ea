/*
 * Shows a history of lab test results handed over in the launching intent, grouped by exam date,
 * with a list adapter chosen by the title string resource. initView binds the views and initData
 * reads the extras, so initData depends on initView having run first because it writes to
 * titleView and recyclerView. initData sets the page state, then gives groupByDate's output to one
 * of seven adapters; blood lipids also gets a header showing the user's LDL target. The back arrow
 * in the title bar closes the screen.
 */
package com.ellelor.chronos.patient.health.ui.activity.laboratorytest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.adatper.BloodLipidsDatasAdapter;
import com.ellelor.chronos.patient.health.adatper.BloodRoutineDatasAdapter;
import com.ellelor.chronos.patient.health.adatper.HemorheologyDatasAdapter;
import com.ellelor.chronos.patient.health.adatper.LiverFuncationDatasAdapter;
import com.ellelor.chronos.patient.health.adatper.RenalFunctionDatasAdapter;
import com.ellelor.chronos.patient.health.adatper.UrinaryBioDatasAdapter;
import com.ellelor.chronos.patient.health.adatper.UrineRoutineDatasAdapter;
import com.ellelor.chronos.patient.health.widget.BloodFatHeaderView;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import util.ExamDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public class LabTestHistoryCommonActivity extends BaseMvcActivity {
    /**
     * Holds the "name" extra, which is both the title text and the key that selects the adapter.
     */
    private int titleResId;
    private TextView titleView = null;
    private MultipleStatusView statusView = null;
    /**
     * Bound in initView and used by initData, so it is null until initView has run.
     */
    private RecyclerView recyclerView ;
    private ImageView titleLeftImage ;

    // Starts a new group whenever the exam date changes between neighbours, then sorts each group by date.
    private ArrayList<ArrayList<ExamItemModel>> groupByDate(ArrayList<ExamItemModel> datas) {
        // Grouping looks only at adjacent items, so for dates A, A, B, A the result is [A, A],
        // [B], [A]: a date that comes back later starts a new group and is not merged with the
        // earlier one.
        ArrayList<ArrayList<ExamItemModel>> examData = new ArrayList<>();
        ArrayList<ExamItemModel> sigleExam = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            sigleExam.add(datas.get(i));
            // The last item always closes the open group, so the final group is kept, and an empty
            // input gives an empty outer list.
            if (!(i==datas.size()-1)) {
                if (!ExamDataUtils.isSameDay(datas.get(i).getCH_jyrq(), datas.get(i + 1).getCH_jyrq())) {
                    examData.add(sigleExam);
                    sigleExam = new ArrayList<>();
                }
            }else
                examData.add(sigleExam);
        }
        // Sorting happens only inside each group, in the natural order of getCH_jyrq; the order of
        // the groups stays the order of the input.
        for (int i = 0; i < examData.size(); i++) {
            Collections.sort(examData.get(i), new Comparator<ExamItemModel>() {
                @Override
                public int compare(ExamItemModel o1, ExamItemModel o2) {
                    return o1.getCH_jyrq().compareTo(o2.getCH_jyrq());
                }
            });
        }
        return examData;
    }

    /**
     * Replaced in initData by the intent's "datas" list, which is null when that extra is missing.
     */
    private ArrayList<ExamItemModel> examItems = new ArrayList<>();
    @Override
    public void initData() {

        examItems =  getIntent().getParcelableArrayListExtra("datas");
        titleResId = getIntent().getIntExtra("name", 0);
        titleView.setText(getString(titleResId));

        // A null or empty list shows the EMPTY state; any non-empty list shows SUCCESS before the
        // adapter is attached.
        completePageLoading(examItems != null && !examItems.isEmpty() ? PageState.SUCCESS : PageState.EMPTY);

        // A non-null empty list still gets a layout manager and an adapter, with no rows; a title
        // id that matches none of the branches leaves the list without an adapter.
        if (examItems != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            if (titleResId == R.string.module_health_blood_lipids) {
                BloodFatHeaderView header = new BloodFatHeaderView(this);
                // The target is rounded to one decimal place: 2.64 becomes 26.4, rounds to 26,
                // then divides to 2.6, so the header reads "< 2.6".
                header.setbloodFatTarget("< " + Math.round(UserSession.INSTANCE.getMyInfo().getCH_ldl_target() * 10f) / 10f);
                BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> datasAdapter = new BloodLipidsDatasAdapter(R.layout.module_health_item_bloodfat, groupByDate(examItems));
                datasAdapter.setHeaderView(header);
                recyclerView.setAdapter(datasAdapter);
            } else if (titleResId == R.string.module_health_blood_routine) {
                recyclerView.setAdapter(new BloodRoutineDatasAdapter(R.layout.module_health_item_bloodroutine, groupByDate(examItems)));
            } else if (titleResId == R.string.module_health_hemorheology) {
                recyclerView.setAdapter(new HemorheologyDatasAdapter(R.layout.module_health_item_hemorheology, groupByDate(examItems)));
            } else if (titleResId == R.string.module_health_liver_function) {
                recyclerView.setAdapter(new LiverFuncationDatasAdapter(R.layout.module_health_item_liver_function, groupByDate(examItems)));
            } else if (titleResId == R.string.module_health_renal_function) {
                recyclerView.setAdapter(new RenalFunctionDatasAdapter(R.layout.module_health_item_renal_function, groupByDate(examItems)));
            } else if (titleResId == R.string.module_health_urinary_biochemistry) {
                recyclerView.setAdapter(new UrinaryBioDatasAdapter(R.layout.module_health_item_urinary_bio, groupByDate(examItems)));
            } else if (titleResId == R.string.module_health_urine_routine) {
                recyclerView.setAdapter(new UrineRoutineDatasAdapter(R.layout.module_health_item_urine_routine, groupByDate(examItems)));
            }
        }

        // The left title image only closes the activity; it passes no result back.
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Returns the status view bound in initView; before that it is null.
     */
    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    public void start() {

    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.txt_title);
        titleLeftImage = findViewById(R.id.img_title_left);
        setStatusBar();
    }

    @Override
    public int layoutId() {
        return R.layout.module_health_activity_history_list;
    }


    /**
     * Makes the status bar transparent first, then applies the main background colour to it.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.applyStatusBarColor(this, ContextCompat.getColor(this, R.color.main_background), 0, 0);
    }

}
