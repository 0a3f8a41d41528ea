/*
 * Builds a table of the target account's cached blood pressure readings, one row per reading, with
 * date, systolic, diastolic and a colored category label. The column headers live in a separate
 * TableLayout, so alignColumnWidths copies each header cell's width from the first data row. It
 * runs from a runnable posted in initViews and again after fillBloodRows adds rows. The call that
 * finds a data row with measured widths is the one that sizes the header. The network callbacks
 * are empty; data comes from loadBloodHistory via initData2.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecordtob;

import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.report.BloodModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import app.account.AccountManager;
import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 血压历史记录
 */
public class MecPressureHistoryActivity extends BasicActivity {

    @Override
    public void onHandleMessage(int what, int result, int method, Object ob, Message msg) {
    }

    /**
     * Formats each reading's date as year/month/day separated by slashes, in the device's default
     * locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private TableLayout dataTable = null;
    private TableLayout headerTable = null;


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_mec_pressure_history);
        findViewById(R.id.ly_include_title_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.blood_pressure_history);
        headerTable = findViewById(R.id.table_press_pressure);
        dataTable = findViewById(R.id.table_pressure_blood);
        // Measured widths exist only after a layout pass, so posting defers this alignment until
        // the table has been laid out.
        dataTable.post(new Runnable() {
            @Override
            public void run() {
                alignColumnWidths();
            }
        });
    }

    @Override
    public void initData2() {
        loadBloodHistory();
    }

    @Override
    protected void onOfflineResult(int what, int method) {

    }

    @Override
    protected void onFailure(int what, int method) {

    }

    @Override
    protected void onSuccess2(int what, Object result) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_include_title_back:
                finish();
                break;
        }
    }

    /**
     * 使表头各列宽度与数据表第一行的列宽一致
     */
    private void alignColumnWidths() {
        // The header table is a separate table, so its columns are sized from data row 0. With no
        // data row nothing is aligned; the data row must have at least as many cells as the header.
        TableRow specRow = (TableRow) dataTable.getChildAt(0);
        if (specRow == null)
            return;
        TableRow headerRow = (TableRow) headerTable.getChildAt(0);
        int columnCount = headerRow.getChildCount();
        for (int i = 0; i < columnCount; ++i) {
            View colSpec = specRow.getChildAt(i);
            View colHeader = headerRow.getChildAt(i);
            // A width read before layout is 0, and that 0 would be copied onto the header cell.
            int targetWidth = colSpec.getWidth();
            ViewGroup.LayoutParams targetParams = colHeader.getLayoutParams();
            targetParams.width = targetWidth;
            // Setting the params again asks for a new layout, so the changed width takes effect.
            colHeader.setLayoutParams(targetParams);
        }
        headerTable.invalidate();

    }

    private void loadBloodHistory() {
        // Same cache lookup as the ECG history screen; a missing record or history list leaves the
        // table with only its header.
        ExamInfoModel model = appContext.loadCachedData(userStore.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (model == null) {
            return;
        }

        RealmList<BloodModel> bloodModels = model.getCH_blood_history();
        if (bloodModels == null) {
            return;
        }
        fillBloodRows(bloodModels);
    }

    private void fillBloodRows(RealmList<BloodModel> blood) {
        // An empty list returns before any row is built, and the alignment below is skipped.
        if (blood == null || blood.isEmpty())
            return;

        // measureString and measureColor are parallel: index 0..5 picks both the label and its
        // color, so they must keep the same length and order.
        String[] measureString = new String[]{
                "低血压", "正常血压", "正常高值血压", "一级高血压（轻度）",
                "二级高血压（中度）", "三级高血压（重度）"
        };

        int[] measureColor = new int[]{
                R.color.pressure_low, R.color.pressure_common, R.color.pressure_common_high,
                R.color.pressure_high1, R.color.pressure_high2, R.color.pressure_high3
        };

        LayoutInflater inflater = LayoutInflater.from(context);

        // Each reading gets a new TableRow with vertical dividers at the start, between cells and
        // at the end.
        for (BloodModel item : blood) {
            TableRow row = new TableRow(MecPressureHistoryActivity.this.context);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(params);
            row.setDividerDrawable(ContextCompat.getDrawable(MecPressureHistoryActivity.this.context, R.drawable.table_line_v));
            row.setOrientation(TableRow.HORIZONTAL);
            row.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // With attachToRoot true, each inflate appends one cell to the row, so children 0..3
            // are date, high, low and category in that order.
            inflater.inflate(R.layout.table_row_pressure_blood_item, row, true);
            inflater.inflate(R.layout.table_row_pressure_blood_item, row, true);
            inflater.inflate(R.layout.table_row_pressure_blood_item, row, true);
            inflater.inflate(R.layout.table_row_pressure_blood_item, row, true);
            TextView textView = (TextView) row.getChildAt(3);
            // A high line limit lets a long category label wrap instead of being cut to one line.
            textView.setMaxLines(1000);

            int highPressure = 0;
            int lowPressure = 0;
            // Both readings are held as floats, so String.valueOf prints a decimal, e.g. 120
            // becomes "120.0".
            float maxPressure = item.getCH_high_pressure();
            float minPressure = item.getCH_low_pressure();

            ((TextView) row.getChildAt(0)).setText(dateFormat.format(item.getCH_date()));
            ((TextView) row.getChildAt(1)).setText(String.valueOf(maxPressure));
            ((TextView) row.getChildAt(2)).setText(String.valueOf(minPressure));

            // Systolic category: below 89 is 0, below 120 is 1, below 140 is 2, below 160 is 3,
            // below 180 is 4, otherwise 5. For example, 135 falls to index 2.
            if (maxPressure < 89) {
                highPressure = 0;
            } else if (maxPressure < 120) {
                highPressure = 1;
            } else if (maxPressure < 140) {
                highPressure = 2;
            } else if (maxPressure < 160) {
                highPressure = 3;
            } else if (maxPressure < 180) {
                highPressure = 4;
            } else {
                highPressure = 5;
            }

            // Diastolic category uses 59, 80, 90, 100 and 110 as cut points, e.g. 85 falls to
            // index 2 and 110 to index 5.
            if (minPressure < 59) {
                lowPressure = 0;
            } else if (minPressure < 80) {
                lowPressure = 1;
            } else if (minPressure < 90) {
                lowPressure = 2;
            } else if (minPressure < 100) {
                lowPressure = 3;
            } else if (minPressure < 110) {
                lowPressure = 4;
            } else {
                lowPressure = 5;
            }

            ((TextView) row.getChildAt(3)).setText(measureString[highPressure > lowPressure ? highPressure : lowPressure]);
            ((TextView) row.getChildAt(3)).setTextColor(ContextCompat.getColor(MecPressureHistoryActivity.this.context, measureColor[highPressure > lowPressure ? highPressure : lowPressure]));
            dataTable.addView(row);
        }
        // Aligns again now that rows exist, because the posted call returns early if it ran before
        // any data row was added.
        alignColumnWidths();
    }
}
