/*
 * Shows glucose readings passed in the "datas" intent extra, grouped into one list entry per day.
 * initData sets the page state and builds two target range texts from the session's target glucose
 * values. It groups the items with groupByDate and hands the groups to GlucoseAdapter, with a
 * header view carrying the ranges. initView finds the views and applies the status bar colors.
 */
package com.ellelor.chronos.patient.health.ui.activity.laboratorytest;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.adatper.GlucoseAdapter;
import com.ellelor.chronos.patient.health.widget.GlucoseHeaderView;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;

import app.account2.UserSession;
import util.ExamDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

/**
 * 描述：血糖历史数据
 */
public class GlucoseHistoryActivity extends BaseMvcActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private GlucoseAdapter adapter;
    private MultipleStatusView statusView = null;

    private ArrayList<ExamItemModel> examItems = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.module_health_activity_glucose;
    }

    @Override
    public void start() {

    }

    //按天把数据分组
    private ArrayList<ArrayList<ExamItemModel>> groupByDate(ArrayList<ExamItemModel> list) {
        // Groups consecutive readings that fall on the same day, checked with
        // ExamDataUtils.isSameDay on CH_jyrq. Same-day items are grouped only when they sit next
        // to each other in the input; a day split by another day yields two groups.
        ArrayList<ArrayList<ExamItemModel>> newList = new ArrayList<>();//复杂类型数组
        ArrayList<ExamItemModel> singleList = new ArrayList<>();//单个数组

        // Trace for dates D1, D1, D2. At i=0 the next item is the same day, so the loop continues.
        // At i=1 the next differs, so [0,1] is added and a new list begins. At i=2, the last item,
        // [2] is added. The result is two groups. An empty input returns an empty list.
        for (int i = 0; i < list.size(); i++) {

            singleList.add(list.get(i));

            if (i != list.size() - 1) {

                //判断是否为同一天数据
                if (ExamDataUtils.isSameDay(list.get(i).getCH_jyrq(), list.get(i + 1).getCH_jyrq())) {
                    //是同一天则接下一条继续循环
                    continue;
                } else {
                    //不是同一天则添加到总集合中
                    newList.add(singleList);
                }
            } else {

                //如果是最后一条数据则添加到总集合中
                newList.add(singleList);
                // This continue skips the reset for the last item, which is harmless because the
                // loop ends here.
                continue;
            }

            //重置当天数组
            singleList = new ArrayList<>();
        }

        for (int i = 0; i < newList.size(); i++) {
            ArrayList<ExamItemModel> datas = newList.get(i);
            // Each day's group is then ordered ascending by the natural ordering of CH_jyrq,
            // whatever the input order within that day.
            Collections.sort(datas, new Comparator<ExamItemModel>() {
                @Override
                public int compare(ExamItemModel examItemModel, ExamItemModel t1) {

                    return examItemModel.getCH_jyrq().compareTo(t1.getCH_jyrq());

                }
            });
        }

        return newList;
    }

    @Override
    public void initData() {

        // A null or empty extra shows the empty page. A non-null but empty list still builds the
        // adapter and header below.
        examItems = getIntent().getParcelableArrayListExtra("datas");
        // 加载不到数据的时候将页面切换成空页面
        completePageLoading(examItems == null || examItems.isEmpty() ? PageState.EMPTY : PageState.SUCCESS);

        if (examItems != null) {
            // The target values come from the session, not from the intent. The same range format
            // takes a min and a max for before meals, and again for after meals.
            TargetGlucoseModel targetGlucoseModel = UserSession.INSTANCE.getTargetGlucose();
            String beforeMealGlucoseText = String.format(
                    getString(R.string.module_health_glucose_value_range),
                    String.valueOf(
                            ExamDataUtils.formatGlucose(targetGlucoseModel.getCH_before_meals_min())
                    ),
                    String.valueOf(
                            ExamDataUtils.formatGlucose(targetGlucoseModel.getCH_before_meals_max())
                    )
            );
            String afterMealGlucoseText = String.format(
                    getString(R.string.module_health_glucose_value_range),
                    String.valueOf(
                            ExamDataUtils.formatGlucose(targetGlucoseModel.getCH_after_meals_min())
                    ),
                    String.valueOf(
                            ExamDataUtils.formatGlucose(targetGlucoseModel.getCH_after_meals_max())
                    )
            );
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);

            // Grouping happens once here. Each adapter item is a whole day's list, not a single
            // reading.
            adapter = new GlucoseAdapter(R.layout.module_health_item_glucose, groupByDate(examItems), this);
            GlucoseHeaderView headerView = new GlucoseHeaderView(this);
            headerView.setBeforeMealGlucoseRang(beforeMealGlucoseText);
            headerView.setAfterMealGlucoseRang(afterMealGlucoseText);
            // The header holding both target ranges is added before the adapter is attached, so it
            // sits above the day groups.
            adapter.addHeaderView(headerView);
            recyclerView.setAdapter(adapter);
        }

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
        setStatusBar();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0);
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0);
    }
}
