/*
 * Shows foot exam history from a list of FootModel records passed in the launching intent.
 * initData pulls three kinds of result out of each record (touch, feel and ankle blood pressure)
 * and parses each one's date string into a Date. It sorts each kind newest first and drops entries
 * with matching dates. mergeFootModels then joins results whose dates match into one row, and the
 * merged rows go to the adapter newest first. The extract methods write the parsed Date onto the
 * result objects inside the incoming records, and merging reads those Dates.
 */
package com.ellelor.chronos.patient.health.ui.activity.healthfile;

import android.text.TextUtils;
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
import com.ellelor.chronos.patient.health.adatper.FootExamDatasAdapter;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootFeelModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootTouchModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.Nullable;

import util.ExamDataUtils;

/**
 * @Describe 足部检查历史列表
 */
public class FootExamHistoryActivity extends BaseMvcActivity {

    private TextView titleText = null;
    private MultipleStatusView multipleStatusView = null;
    private ImageView imgTitleLeft = null;
    /**
     * Dates containing "T" are parsed with isoDateFormat, all others with dateFormat. The quoted
     * 'Z' is matched as literal text, and isoDateFormat parses in UTC. Both formats use the
     * default locale.
     */
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    {
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Holds the records as received; the merged rows shown on screen live in a local list in
     * initData, not here.
     */
    private ArrayList<FootModel> footModels = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.module_health_activity_history_list;
    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        return multipleStatusView;
    }

    private RecyclerView recyclerView = null;


    @Override
    protected void initView() {
        multipleStatusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        titleText = findViewById(R.id.txt_title);
        imgTitleLeft = findViewById(R.id.img_title_left);
        // The title is set here, so it shows even before initData runs.
        titleText.setText(getString(R.string.module_health_foot_examination));
        imgTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // Records arrive as a Parcelable list under the key datas; a missing list becomes empty,
        // giving the empty state and no rows.
        footModels = getIntent().getParcelableArrayListExtra("datas");
        if (footModels == null) footModels = new ArrayList<>();
        // The state follows the raw record count, taken before extraction drops entries with
        // empty, unparseable or duplicate dates.
        completePageLoading(footModels != null && !footModels.isEmpty() ? PageState.SUCCESS : PageState.EMPTY);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The three extractions must run before merging, because each sets the Date that
        // mergeFootModels compares and sorts by.
        ArrayList<FootTouchModel> FootTouchModels = extractTouchModels(footModels);
        ArrayList<FootFeelModel> FFootTouchModels = extractFeelModels(footModels);
        ArrayList<FootABIModel> FFootABITouchModels = extractAbiModels(footModels);

        //重新组装合并
        ArrayList<FootModel> footModels = mergeFootModels(FootTouchModels, FFootTouchModels, FFootABITouchModels);
        // The local merged list, which shadows the field, is what the adapter shows.
        FootExamDatasAdapter adapter = new FootExamDatasAdapter(R.layout.module_health_item_foot_exam, footModels);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 提取触觉数据
     */
    private ArrayList<FootTouchModel> extractTouchModels(ArrayList<FootModel> footModels) {
        // Keeps only records whose touch result has a date string. A date containing T is read
        // with isoDateFormat in UTC and any other with dateFormat; a string the chosen format
        // rejects is printed and left out.
        ArrayList<FootTouchModel> FootTouchModels = new ArrayList<>();
        for (int i = 0; i < footModels.size(); i++) {
            if (!TextUtils.isEmpty(footModels.get(i).getCH_view_touch().getCH_date())) {
                try {
                    Date parse = null;
                    // Only the presence of T picks the format, so a T-form string lacking the
                    // millisecond part or the literal Z does not match isoDateFormat, and that
                    // entry is dropped.
                    if (footModels.get(i).getCH_view_touch().getCH_date().contains("T")) {
                        parse = isoDateFormat.parse(footModels.get(i).getCH_view_touch().getCH_date());
                    } else {
                        parse = dateFormat.parse(footModels.get(i).getCH_view_touch().getCH_date());
                    }
                    footModels.get(i).getCH_view_touch().setDate(parse);
                    // The record's left and right disability flags are copied onto the touch
                    // result because merging builds new rows from touch results alone and restores
                    // the flags from them.
                    footModels.get(i).getCH_view_touch().setCH_left_disability(footModels.get(i).isCH_left_disability());
                    footModels.get(i).getCH_view_touch().setCH_right_disability(footModels.get(i).isCH_right_disability());
                    FootTouchModels.add(footModels.get(i).getCH_view_touch());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        //时间降序
        Collections.sort(FootTouchModels, new Comparator<FootTouchModel>() {
            @Override
            public int compare(FootTouchModel o1, FootTouchModel o2) {
                // Putting o2 before o1 gives newest first. This order matters to the dedupe below,
                // which keeps the earlier list entry, so among matching dates the latest Date
                // survives.
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        //日期去重
        removeDuplicateTouch(FootTouchModels);
        return FootTouchModels;
    }

    /**
     * 提取足部感觉数据
     */
    private ArrayList<FootFeelModel> extractFeelModels(ArrayList<FootModel> footModels) {
        // Same steps as extractTouchModels for the feel result, without the disability flags.
        ArrayList<FootFeelModel> FootFeelModels = new ArrayList<>();
        for (int i = 0; i < footModels.size(); i++) {
            if (!TextUtils.isEmpty(footModels.get(i).getCH_feel().getCH_date())) {
                try {
                    Date parse = null;
                    if (footModels.get(i).getCH_feel().getCH_date().contains("T")) {
                        parse = isoDateFormat.parse(footModels.get(i).getCH_feel().getCH_date());
                    } else {
                        parse = dateFormat.parse(footModels.get(i).getCH_feel().getCH_date());
                    }
                    footModels.get(i).getCH_feel().setDate(parse);
                    FootFeelModels.add(footModels.get(i).getCH_feel());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        //时间降序
        Collections.sort(FootFeelModels, new Comparator<FootFeelModel>() {
            @Override
            public int compare(FootFeelModel o1, FootFeelModel o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        //日期去重
        removeDuplicateFeel(FootFeelModels);
        return FootFeelModels;
    }


    /**
     * 提取足踝血压数据
     */
    private ArrayList<FootABIModel> extractAbiModels(ArrayList<FootModel> footModels) {
        // Same steps again for the ankle blood pressure result.
        ArrayList<FootABIModel> abiModels = new ArrayList<>();
        for (int i = 0; i < footModels.size(); i++) {
            if (!TextUtils.isEmpty(footModels.get(i).getCH_abi().getCH_date())) {
                try {
                    Date parse = null;
                    if (footModels.get(i).getCH_abi().getCH_date().contains("T")) {
                        parse = isoDateFormat.parse(footModels.get(i).getCH_abi().getCH_date());
                    } else {
                        parse = dateFormat.parse(footModels.get(i).getCH_abi().getCH_date());
                    }
                    footModels.get(i).getCH_abi().setDate(parse);
                    abiModels.add(footModels.get(i).getCH_abi());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        //时间降序
        Collections.sort(abiModels, new Comparator<FootABIModel>() {
            @Override
            public int compare(FootABIModel o1, FootABIModel o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        //日期去重
        removeDuplicateAbi(abiModels);
        return abiModels;
    }

    /**
     * 列表按照时间进行排序，处理到同一界面显示
     */
    private ArrayList<FootModel> mergeFootModels(ArrayList<FootTouchModel> FootTouchModels, ArrayList<FootFeelModel> FootFeelModels, ArrayList<FootABIModel> FootABIModels) {
        // Every touch result starts a row carrying its date and disability flags. Feel results
        // whose dates match a row are attached and removed from their list, and leftovers become
        // rows of their own. Ankle results are then matched the same way against all rows,
        // feel-only rows included. For example, with touch on days A and B, feel on B and C, ankle
        // on C, and isSameDate matching same days, the rows come out as A touch, B touch and feel,
        // and C feel and ankle.
        ArrayList<FootModel> footModels = new ArrayList<>();
        for (int i = 0; i < FootTouchModels.size(); i++) {
            FootModel footModel = new FootModel();
            footModel.setCH_left_disability(FootTouchModels.get(i).isCH_left_disability());
            footModel.setCH_right_disability(FootTouchModels.get(i).isCH_right_disability());
            footModel.setCH_view_touch(FootTouchModels.get(i));
            footModel.setDate(FootTouchModels.get(i).getDate());
            footModels.add(footModel);
        }
        for (int i = 0; i < footModels.size(); i++) {
            for (int j = 0; j < FootFeelModels.size(); j++) {
                if (ExamDataUtils.isSameDate(footModels.get(i).getDate(), FootFeelModels.get(j).getDate())) {
                    footModels.get(i).setCH_feel(FootFeelModels.get(j));
                    // Removing the matched result keeps it from being attached to a second row or
                    // added again as a leftover.
                    FootFeelModels.remove(j);
                }
            }
        }
        // Leftover rows get no touch result, and their disability flags are not set here.
        if (FootFeelModels.size() > 0) {
            for (int j = 0; j < FootFeelModels.size(); j++) {
                FootModel model = new FootModel();
                model.setCH_feel(FootFeelModels.get(j));
                model.setDate(FootFeelModels.get(j).getDate());
                footModels.add(model);
            }
        }
        for (int i = 0; i < footModels.size(); i++) {
            for (int j = 0; j < FootABIModels.size(); j++) {
                if (ExamDataUtils.isSameDate(footModels.get(i).getDate(), FootABIModels.get(j).getDate())) {
                    footModels.get(i).setCH_abi(FootABIModels.get(j));
                    FootABIModels.remove(j);
                }
            }
        }
        if (FootABIModels.size() > 0) {
            for (int j = 0; j < FootABIModels.size(); j++) {
                FootModel model = new FootModel();
                model.setCH_abi(FootABIModels.get(j));
                model.setDate(FootABIModels.get(j).getDate());
                footModels.add(model);
            }
        }
        //时间降序
        Collections.sort(footModels, new Comparator<FootModel>() {
            @Override
            public int compare(FootModel o1, FootModel o2) {
                // Sorting again is needed because leftover rows were appended after the touch
                // rows, out of date order.
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        return footModels;
    }

    /**
     * For each kept entry i, scans later entries from the end back toward i and removes those that
     * isSameDate matches. Walking j downward means a removal only shifts entries already checked,
     * and the outer bound is re-read as the list shrinks.
     */
    private void removeDuplicateTouch(ArrayList<FootTouchModel> FootTouchModels) {
        // 双层循环去重
        for (int i = 0; i < FootTouchModels.size() - 1; i++) {
            // Example: dates X, X, Y, with X and Y not matching, give i=0 removing index 1,
            // leaving X, Y.
            for (int j = FootTouchModels.size() - 1; j > i; j--) {
                if (ExamDataUtils.isSameDate(FootTouchModels.get(j).getDate(), FootTouchModels.get(i).getDate())) {
                    FootTouchModels.remove(j);
                }
            }
        }
    }

    ///日期去重
    private void removeDuplicateFeel(ArrayList<FootFeelModel> FootFeelModels) {
        // 双层循环去重
        for (int i = 0; i < FootFeelModels.size() - 1; i++) {
            // Same pass as removeDuplicateTouch for feel results.
            for (int j = FootFeelModels.size() - 1; j > i; j--) {
                if (ExamDataUtils.isSameDate(FootFeelModels.get(j).getDate(), FootFeelModels.get(i).getDate())) {
                    FootFeelModels.remove(j);
                }
            }
        }
    }

    ///日期去重
    private void removeDuplicateAbi(ArrayList<FootABIModel> abiModels) {
        // 双层循环去重
        for (int i = 0; i < abiModels.size() - 1; i++) {
            // Same pass for ankle results.
            for (int j = abiModels.size() - 1; j > i; j--) {
                if (ExamDataUtils.isSameDate(abiModels.get(j).getDate(), abiModels.get(i).getDate())) {
                    abiModels.remove(j);
                }
            }
        }
    }


    /**
     * Nothing runs here; all loading happens in initData.
     */
    @Override
    public void start() {

    }
}
