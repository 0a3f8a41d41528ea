/*
 * Shows a newest-first history of body measurements, passed in through the intent extra "datas",
 * with one list row per calendar day. initData sorts the records by date, newest first, and
 * groupByDate cuts the sorted list into same-day runs. buildDateModels then turns each run into
 * one BodyByDateModel holding height, weight, BMI, waist, hip and waist-to-hip strings for
 * PhysicaleExamDatasAdapter. initData uses the views looked up in initView, so initView must run
 * before it.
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
import com.ellelor.chronos.patient.health.adatper.PhysicaleExamDatasAdapter;
import com.ellelor.chronos.patient.module_business.model.health.examdata.BodyByDateModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.BodyInfoModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import util.ExamDataUtils;

public class PhysicaleExamHistoryActivity extends BaseMvcActivity {
    private TextView titleView = null;
    private MultipleStatusView statusView = null;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private ArrayList<BodyInfoModel> bodyInfos = new ArrayList<>();

    @Override
    public void start() {

    }

    @Override
    public void initData() {

        bodyInfos = getIntent().getParcelableArrayListExtra("datas");
        // A missing extra becomes an empty list, so sorting, grouping and the adapter all work on
        // zero records and the page shows its EMPTY state.
        if (bodyInfos == null) bodyInfos = new ArrayList<>();

        Collections.sort(bodyInfos, new Comparator<BodyInfoModel>() {
            @Override
            public int compare(BodyInfoModel o1, BodyInfoModel o2) {
                // The arguments are swapped so the newest date comes first; groupByDate depends on
                // this order to find same-day records next to each other.
                return o2.getCH_date().compareTo(o1.getCH_date());
            }
        });

        if (bodyInfos == null || bodyInfos.isEmpty()){
            completePageLoading(PageState.EMPTY);
        }else {
            completePageLoading(PageState.SUCCESS);
        }

        titleView.setText(getString(R.string.module_health_physical_examination));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        ArrayList<ArrayList<BodyInfoModel>> datas = groupByDate(bodyInfos);
        PhysicaleExamDatasAdapter physicaleExamDatasAdapter = new PhysicaleExamDatasAdapter(R.layout.module_health_item_physicalexam,buildDateModels(datas));
        recyclerView.setAdapter(physicaleExamDatasAdapter);
    }

    // Splits the date-sorted list into runs of records that fall on the same day.
    private ArrayList<ArrayList<BodyInfoModel>> groupByDate(ArrayList<BodyInfoModel> src){
        ArrayList<ArrayList<BodyInfoModel>> dest = new ArrayList<>();
        ArrayList<BodyInfoModel> destItem = new ArrayList<>();
        // Each record joins the current run; the run closes when the next record falls on another
        // day, and the last record always closes it. For [Mon 9:00, Mon 8:00, Sun] this gives
        // [[Mon 9:00, Mon 8:00], [Sun]], so no run is ever empty and get(0) below is safe.
        for (int i = 0; i < src.size();i++){
            destItem.add(src.get(i));
            if (i != src.size() - 1) {
                if (!ExamDataUtils.isSameDay(src.get(i).getCH_date(), src.get(i+1).getCH_date())){
                    dest.add(destItem);
                    destItem = new ArrayList<BodyInfoModel>();
                }
            }else {
                dest.add(destItem);
            }
        }
        return dest;
    }

    private ArrayList<BodyByDateModel> buildDateModels(ArrayList<ArrayList<BodyInfoModel>> datas){
        ArrayList<BodyByDateModel> dest = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++){
            ArrayList<BodyInfoModel> heightDatas = new ArrayList<>();
            ArrayList<BodyInfoModel> waistDatas = new ArrayList<>();
            BodyByDateModel dateModel = new BodyByDateModel();
            for (int j = 0; j < datas.get(i).size(); j++){
                // Type 1 records carry height and weight, type 2 carry waist and hip, and any
                // other type is dropped. Only the first record of each type is read, which after
                // the descending sort is the latest of that day.
                if (datas.get(i).get(j).getType() == 1){
                    heightDatas.add(datas.get(i).get(j));
                }else if (datas.get(i).get(j).getType() == 2){
                    waistDatas.add(datas.get(i).get(j));
                }
            }
            dateModel.setTestDate(datas.get(i).get(0).getCH_date());
            if (heightDatas.size() > 0){
                Float h;
                Float w;
                if (heightDatas.get(0).getCH_height() != 0){
                    h = 0.0f;
                    w = 0.0f;
                    // Dividing by 100 gives metres for the BMI formula: with 170 and a weight of
                    // 65, 65 / (1.7 × 1.7) ≈ 22.49, formatted as "22.5".
                    h = heightDatas.get(0).getCH_height()/100;
                    w = heightDatas.get(0).getCH_weight();

                    Float bmiF = Float.parseFloat(oneDecimalFormat.format(w / (h * h)));

                    // Height is truncated, not rounded, so 170.6 shows as "170". Weight below is
                    // set whenever it is non-zero, even when no BMI was computed.
                    dateModel.setHeight((int)heightDatas.get(0).getCH_height()+"");
                    dateModel.setBmi(bmiF + "");
                }
                if (heightDatas.get(0).getCH_weight() != 0){
                    dateModel.setWeight(heightDatas.get(0).getCH_weight()+"");
                }
            }
            if (waistDatas.size() > 0){
                // Waist and hip are tested after truncation to int, so any value below 1 counts as
                // missing; this also keeps the ratio's divisor at 1 or more.
                if ((int)waistDatas.get(0).getCH_waist() != 0){
                    dateModel.setWasit(""+(int)waistDatas.get(0).getCH_waist());
                }
                if ((int)waistDatas.get(0).getCH_hip() != 0){
                    dateModel.setHip((int)waistDatas.get(0).getCH_hip()+"");
                    Float w, h, whr;
                    w = 0.0f;
                    h = 0.0f;
                    // For a waist of 80 and a hip of 100 the ratio is 0.8, shown as "0.80".
                    whr = waistDatas.get(0).getCH_waist()/waistDatas.get(0).getCH_hip();

                    Double whrD = Double.parseDouble(String.valueOf(whr));
                    dateModel.setWhr(twoDecimalFormat.format(whrD));
                }
            }
            dest.add(dateModel);
        }
        return dest;
    }


    /**
     * Locale.US fixes the decimal separator to a dot, so Float.parseFloat can read the BMI string
     * back on any device locale.
     */
    DecimalFormat oneDecimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Uses the default locale's symbols; its output is only displayed, never parsed.
     */
    DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    public int layoutId() {
        // Same layout as VisionCheckHistoryActivity, so both screens use the same view ids.
        return R.layout.module_health_activity_history_list;
    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.txt_title);

        backButton = findViewById(R.id.img_title_left);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
