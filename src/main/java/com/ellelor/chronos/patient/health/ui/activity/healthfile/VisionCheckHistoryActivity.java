/*
 * Shows a newest-first history of eye examinations, passed in through the intent extra "datas",
 * with one list row per calendar day. Each incoming record can carry a sight result and an
 * eye-ground result, each with its own date string. extractEyeSight and extractEyeGround parse
 * those strings, store the Date on each result, sort newest first and keep one result per day.
 * mergeEyeModels joins sight and eye-ground results of the same day into new EyeModel rows, copies
 * the disability flags from the source records and gives the sorted rows to
 * VisionCheckDatasAdapter.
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
import com.ellelor.chronos.patient.health.adatper.VisionCheckDatasAdapter;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeGroundModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeSightModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.Nullable;

import util.ExamDataUtils;

public class VisionCheckHistoryActivity extends BaseMvcActivity {
    private TextView titleView = null;
    private MultipleStatusView statusView = null;
    private RecyclerView recyclerView;
    private ArrayList<EyeModel> eyeModels = new ArrayList<>();

    @Override
    public void start() {
    }

    @Override
    public void initData() {

        eyeModels = getIntent().getParcelableArrayListExtra("datas");
        // The field can stay null while models falls back to an empty list; mergeEyeModels reads
        // the field only inside its per-sight loop, and an empty input produces no sight records.
        ArrayList<EyeModel> models = eyeModels == null ? new ArrayList<EyeModel>() : eyeModels;
        if (eyeModels == null || eyeModels.isEmpty()){
            completePageLoading(PageState.EMPTY);
        }else {
            completePageLoading(PageState.SUCCESS);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        VisionCheckDatasAdapter visionCheckDatasAdapter = new VisionCheckDatasAdapter(R.layout.module_health_item_vision_check,mergeEyeModels(extractEyeSight(models),extractEyeGround(models)));
        recyclerView.setAdapter(visionCheckDatasAdapter);

    }

    private ImageView backButton;
    /**
     * Date strings containing "T" are parsed with sdf2 and all others with sdf3. In sdf2, 'T' and
     * 'Z' are matched as literal text, and sdf2 parses in UTC.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    {
        // Instance initializers run in textual order, so sdf2 already exists here; sdf3 keeps the
        // device's default time zone.
        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private ArrayList<EyeGroundModel> extractEyeGround(ArrayList<EyeModel> datas) {
        ArrayList<EyeGroundModel> dest = new ArrayList<>();
        for(int i = 0; i < datas.size(); i++){
            // TextUtils.isEmpty also rejects null, so a result without a date is left out instead
            // of carrying a null Date into the comparator below.
            if (!TextUtils.isEmpty(datas.get(i).getCH_eyeground().getCH_date())){
                String dateStr = datas.get(i).getCH_eyeground().getCH_date();
                Date date = null;
                try {

                    if (dateStr.contains("T")){
                        date = sdf2.parse(datas.get(i).getCH_eyeground().getCH_date());
                    }else {
                        date = sdf3.parse(datas.get(i).getCH_eyeground().getCH_date());

                    }
                    // The parsed Date is stored on the model because sorting, de-duplication and
                    // merging compare getDate(). On a ParseException the record is skipped.
                    datas.get(i).getCH_eyeground().setDate(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }
                dest.add(datas.get(i).getCH_eyeground());
            }
        }
        // Newest first, so removeDuplicateGrounds keeps the latest result of each day.
        Collections.sort(dest, new Comparator<EyeGroundModel>() {
            @Override
            public int compare(EyeGroundModel o1, EyeGroundModel o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        removeDuplicateGrounds(dest);
        return dest;
    }

    // Keeps only the first record of each day in the date-sorted list.
    private void removeDuplicateGrounds(ArrayList<EyeGroundModel> src) {
        for (int i = 0; i < src.size() - 1; i++){
            // j walks backwards from the end so that removing an entry never shifts an index still
            // to be checked. For [D1 10:00, D1 08:00, D2] and i = 0, index 1 is removed, leaving
            // [D1 10:00, D2].
            for (int j = src.size() - 1; j > i; j--){
                if (ExamDataUtils.isSameDay(src.get(j).getDate(), src.get(i).getDate())){
                    src.remove(j);
                }
            }
        }
    }

    private ArrayList<EyeSightModel> extractEyeSight(ArrayList<EyeModel> datas) {
        ArrayList<EyeSightModel> dest = new ArrayList<>();
        for(int i = 0; i < datas.size(); i++){
            // Parsed the same way as eye-ground dates: a string containing "T" uses the UTC
            // pattern, any other string uses the local one, and an unparsable string drops the
            // result.
            if (!TextUtils.isEmpty(datas.get(i).getCH_sight().getCH_date())){
                Date date = null;
                try {
                    if (datas.get(i).getCH_sight().getCH_date().contains("T")){
                        date = sdf2.parse(datas.get(i).getCH_sight().getCH_date());
                    }else {
                        date = sdf3.parse(datas.get(i).getCH_sight().getCH_date());
                    }
                    datas.get(i).getCH_sight().setDate(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }
                dest.add(datas.get(i).getCH_sight());
            }
        }
        Collections.sort(dest, new Comparator<EyeSightModel>() {
            @Override
            public int compare(EyeSightModel o1, EyeSightModel o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        removeDuplicateSights(dest);
        return dest;
    }

    // Keeps only the first record of each day in the date-sorted list.
    private void removeDuplicateSights(ArrayList<EyeSightModel> src) {
        for (int i = 0; i < src.size() - 1; i++){
            for (int j = src.size()-1; j > i; j--){
                if (ExamDataUtils.isSameDay(src.get(j).getDate(), src.get(i).getDate())){
                    src.remove(j);
                }
            }
        }
    }

    // Pairs each sight record with the eye-ground record of the same day; unmatched eye-ground records get their own entry.
    private ArrayList<EyeModel> mergeEyeModels(ArrayList<EyeSightModel> eyeSights, ArrayList<EyeGroundModel> eyeGrounds){
        ArrayList<EyeModel> dest = new ArrayList<>();
        for (int i = 0; i < eyeSights.size(); i++){
            EyeModel eyeModel = new EyeModel();
            eyeModel.setCH_sight(eyeSights.get(i));
            eyeModel.setDate(eyeSights.get(i).getDate());
            // The blindness flags sit on the record the sight came from; the adapter reads them here.
            for (EyeModel src : eyeModels) if (src.getCH_sight() == eyeSights.get(i)) { eyeModel.setCH_left_disability(src.isCH_left_disability()); eyeModel.setCH_right_disability(src.isCH_right_disability()); }
            dest.add(eyeModel);
        }

        // Both lists now hold at most one result per day, so each sight row gets at most one
        // eye-ground result. A matched eye-ground result is removed so that it is neither reused
        // nor added again as its own row below.
        for (int i = 0; i < dest.size(); i++){
            for (int j = 0; j < eyeGrounds.size(); j++){
                if (ExamDataUtils.isSameDay(dest.get(i).getCH_sight().getDate(), eyeGrounds.get(j).getDate())){
                    dest.get(i).setCH_eyeground(eyeGrounds.get(j));
                    eyeGrounds.remove(j);
                }
            }
        }
        // Eye-ground results with no sight result on the same day become rows of their own that
        // hold only the eye-ground part and its date.
        if (eyeGrounds.size() > 0){
            for (int i = 0; i < eyeGrounds.size(); i++){
                EyeModel eyeModel = new EyeModel();
                eyeModel.setCH_eyeground(eyeGrounds.get(i));
                eyeModel.setDate(eyeGrounds.get(i).getDate());
                dest.add(eyeModel);
            }
        }
        // Unmatched eye-ground rows were appended after all sight rows, so this final sort places
        // them by date. Every row has had its date set above.
        Collections.sort(dest, new Comparator<EyeModel>() {
            @Override
            public int compare(EyeModel o1, EyeModel o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });
        return dest;
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    public int layoutId() {
        // Same layout as PhysicaleExamHistoryActivity, so both screens use the same view ids.
        return R.layout.module_health_activity_history_list;
    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.txt_title);
        backButton = findViewById(R.id.img_title_left);
        titleView.setText(getString(R.string.module_health_vision_check));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
