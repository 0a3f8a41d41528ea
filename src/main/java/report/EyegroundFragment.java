/*
 * Builds a three-column table of fundus results from the cached eye history: the fundus date, then
 * a text summary for the left eye and one for the right eye. loadData reads the cached exam info,
 * sorts the eye records by fundus date with the newest first, and populateTable adds one row per
 * record. Each eye cell shows a blindness note, a normal-fundus note, or a graded value followed
 * by findings on separate lines, and shows a centered "-" when none of these applies. The date
 * formatter is created in the constructor and again on each resume, so it follows the current
 * default locale.
 */
package report;

import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountManager;

import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.EyeModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * 眼底检查
 */
public class EyegroundFragment extends BaseLazyFragment {

    private TableLayout tableLayout;
    /**
     * Uses the pattern yyyy/MM/dd: a four-digit year, then a two-digit month and day, separated by
     * slashes.
     */
    private SimpleDateFormat dateFormat;

    public EyegroundFragment() {
        dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes the key event on unchanged, so this page adds no key handling of its own.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_report_eyeground);

        tableLayout = (TableLayout) findViewById(R.id.tablelayout);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public synchronized void onClick(View view) {

    }

    @Override
    protected void onSuccess6(int what, Object o) {

    }

    @Override
    protected void onRequestFailed(int what, int resultCode) {

    }

    @Override
    protected void onStatusError(int what, int status) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on resume so that a default-locale change made while the page was paused applies
        // to rows built afterwards.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    /**
     * 根据眼底检查日期排序
     *
     * @param eyeModels 记录
     */
    private static void sortByEyegroundDate(RealmList<EyeModel> eyeModels) {

        // Sorts in descending order of fundus date. If a record has no eyeground or no date, the
        // getter chain throws inside the try, and the pair is reported as equal.
        Collections.sort(eyeModels, new Comparator<EyeModel>() {
            @Override
            public int compare(EyeModel eye1, EyeModel eye2) {
                try {
                    if (eye2.getCH_eyeground().getCH_date().getTime() > eye1.getCH_eyeground().getCH_date().getTime()) {
                        return 1;
                    }
                    if (eye2.getCH_eyeground().getCH_date().getTime() < eye1.getCH_eyeground().getCH_date().getTime()) {
                        return -1;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * 填充列表
     *
     * @param dataList 记录
     */
    private void populateTable(RealmList<EyeModel> dataList) {
        // A null or empty history adds no rows, so the table keeps only what its layout declares.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (EyeModel data : dataList) {
            if (data == null) {
                continue;
            }
            TableRow row = new TableRow(context);
            // Each row fills the table's width, and its height wraps its tallest cell.
            row.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.table_line_v));
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Dividers at the start, between cells and at the end draw vertical borders around all
            // three cells.
            row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // With attachToRoot set to true, each inflation appends one cell to the row. Children
            // 0, 1 and 2 become the date, left-eye and right-eye cells, and the casts below expect
            // each cell's root to be a TextView.
            inflater.inflate(R.layout.cell_report_table, row, true);
            inflater.inflate(R.layout.cell_report_table, row, true);
            inflater.inflate(R.layout.cell_report_table, row, true);

            // If there is no fundus model, the date cell keeps its inflated text, and the eye
            // cells can still show the blindness note.
            EyegroundModel fundusModel = data.getCH_eyeground();
            if (fundusModel != null) {
                Date date = fundusModel.getCH_date();
                ((TextView) row.getChildAt(0)).setText(date == null ? "" : dateFormat.format(date));
            }
            // Builds the left-eye summary.
            StringBuilder description = new StringBuilder("");
            // The blindness flag takes precedence: when it is set, the fundus findings for that
            // eye are not shown.
            if (data.isCH_left_disability()) {
                description.append("已失明");
            } else {
                if (fundusModel != null) {
                    EyegroundSingleModel eyeModel = fundusModel.getCH_left();
                    if (eyeModel != null) {
                        // A normal-fundus flag replaces the graded value and all findings.
                        if (eyeModel.isCH_none()) {
                            description.append("眼底正常");
                        } else {
                            // The grade text is looked up in SWM_VALUE by getCH_swm(), so that
                            // value must be a valid index into the array.
                            description.append(EyegroundSingleModel.SWM_VALUE[eyeModel.getCH_swm()]);
                            if (eyeModel.isCH_hbb()) {
                                // A finding gets a line-break prefix only when text already
                                // precedes it. A grade followed by two findings gives three lines,
                                // and an empty grade lets the first finding start without a break.
                                description.append(TextUtils.isEmpty(description) ? "黄斑部病变" : "\r\n黄斑部病变");
                            }

                            if (eyeModel.isCH_gng()) {
                                description.append(TextUtils.isEmpty(description) ? "光凝固治疗" : "\r\n光凝固治疗");
                            }

                            if (eyeModel.isCH_bnz()) {
                                description.append(TextUtils.isEmpty(description) ? "白内障" : "\r\n白内障");
                            }

                            if (eyeModel.isCH_qgy()) {
                                description.append(TextUtils.isEmpty(description) ? "青光眼" : "\r\n青光眼");
                            }
                        }
                    }
                }
            }
            // An empty summary shows a centered "-". Otherwise the text keeps the cell's layout
            // gravity.
            if (TextUtils.isEmpty(description.toString())) {
                ((TextView) row.getChildAt(1)).setText("-");
                ((TextView) row.getChildAt(1)).setGravity(Gravity.CENTER);
            } else {
                ((TextView) row.getChildAt(1)).setText(description.toString());
            }

            // Starts a fresh builder for the right eye, which follows the same rules as the left
            // eye: blindness first, then normal, then grade and findings.
            description = new StringBuilder("");
            if (data.isCH_right_disability()) {
                description.append("已失明");
            } else {
                if (fundusModel != null) {
                    EyegroundSingleModel eyeModel = fundusModel.getCH_right();
                    if (eyeModel != null) {
                        if (eyeModel.isCH_none()) {
                            description.append("眼底正常");
                        } else {
                            description.append(EyegroundSingleModel.SWM_VALUE[eyeModel.getCH_swm()]);
                            if (eyeModel.isCH_hbb()) {
                                description.append(TextUtils.isEmpty(description) ? "黄斑部病变" : "\r\n黄斑部病变");
                            }

                            if (eyeModel.isCH_gng()) {
                                description.append(TextUtils.isEmpty(description) ? "光凝固治疗" : "\r\n光凝固治疗");
                            }

                            if (eyeModel.isCH_bnz()) {
                                description.append(TextUtils.isEmpty(description) ? "白内障" : "\r\n白内障");
                            }

                            if (eyeModel.isCH_qgy()) {
                                description.append(TextUtils.isEmpty(description) ? "青光眼" : "\r\n青光眼");
                            }
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(description.toString())) {
                ((TextView) row.getChildAt(2)).setText("-");
                ((TextView) row.getChildAt(2)).setGravity(Gravity.CENTER);
            } else {
                ((TextView) row.getChildAt(2)).setText(description.toString());
            }

            // Rows are appended below the existing children, so the table follows the sorted
            // order.
            tableLayout.addView(row);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ExamInfoModel model = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (model == null) {
            return;
        }
        RealmList<EyeModel> dataList = model.getCH_eye_history();
        // The list is sorted before populating, so the newest fundus record ends up in the top
        // data row.
        sortByEyegroundDate(dataList);
        populateTable(dataList);
    }

}
