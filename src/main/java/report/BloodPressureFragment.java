/*
 * Shows a patient's blood-pressure history as a data table under a separate header table. The host
 * activity supplies the exam record. Each reading becomes a four-cell row: date, systolic,
 * diastolic, and a colored category chosen from the higher of the two pressure grades. Header and
 * data sit in different tables, so alignColumns copies the first data row's cell widths onto the
 * header cells. It runs once after the rows are filled and once from a runnable posted in
 * initViews.
 */
package report;

import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.activity.report.MedicalExaminationsConductedActivity;
import com.ellelor.chronos.patient.module_business.model.report.BloodModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BloodPressureFragment extends BaseLazyFragment {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    /**
     * headerTable holds one fixed header row; dataTable receives one generated row per reading.
     */
    private TableLayout dataTable = null, headerTable = null;

    private void loadBloodHistory() {
        // The host must be MedicalExaminationsConductedActivity or this cast throws. A missing
        // exam record or history list leaves the table empty.
        ExamInfoModel examInfoModel = ((MedicalExaminationsConductedActivity) getActivity()).getExamInfo();
        if (examInfoModel == null)
            return;

        RealmList<BloodModel> bloodHistoryList = examInfoModel.getCH_blood_history();
        if (bloodHistoryList == null)
            return;

        fillBloodTable(bloodHistoryList);

    }

    // Makes the header columns as wide as the first data row's columns
    private void alignColumns() {
        // Widths come from getWidth, which reports laid-out sizes, so the result depends on the
        // data row having been through layout.
        TableRow headerRow = (TableRow) headerTable.getChildAt(0);
        TableRow dataRow = (TableRow) dataTable.getChildAt(0);
        // With no data rows there is nothing to measure, and the header keeps its own widths.
        if (dataRow == null)
            return;
        // Loops over the header's cells, so the first data row needs at least as many cells; each
        // generated row has four.
        for (int idx = 0, childCount = headerRow.getChildCount(); idx < childCount; idx++) {
            View dataTileView = dataRow.getChildAt(idx);
            View headerTileView = headerRow.getChildAt(idx);
            ViewGroup.LayoutParams headerLayoutParams = headerTileView.getLayoutParams();
            headerLayoutParams.width = dataTileView.getWidth();
            headerTileView.setLayoutParams(headerLayoutParams);
        }
        headerTable.invalidate();
    }

    private void fillBloodTable(RealmList<BloodModel> bloodList) {

        if (bloodList != null || !bloodList.isEmpty()) {
            // Labels and colors are parallel arrays indexed by the same grade, 0 to 5, from lowest
            // to highest.
            String[] pressureList = {"低血压", "正常血压", "正常高值血压", "一级高血压（轻度）", "二级高血压（中度）", "三级高血压（重度）"};
            int[] pressureColorList = {R.color.pressure_low, R.color.pressure_common, R.color.pressure_common_high, R.color.pressure_high1, R.color.pressure_high2, R.color.pressure_high3};

            LayoutInflater inflater = LayoutInflater.from(context);

            TableRow dataTableRow;
            for (BloodModel bloodModel : bloodList) {
                float lowPressure = bloodModel.getCH_low_pressure();
                float highPressure = bloodModel.getCH_high_pressure();

                dataTableRow = new TableRow(context);
                TableLayout.LayoutParams tableRowLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT);
                dataTableRow.setLayoutParams(tableRowLayoutParams);
                dataTableRow.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.table_line_v));
                dataTableRow.setOrientation(TableRow.HORIZONTAL);
                dataTableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
                dataTableRow.setGravity(Gravity.CENTER_VERTICAL);

                // Each inflate with attachToRoot true appends one cell to the row, so the four
                // calls give children 0 to 3: date, systolic, diastolic, category. The TextView
                // casts below need the layout's root to be a TextView.
                inflater.inflate(R.layout.item_blood_pressure, dataTableRow, true);
                inflater.inflate(R.layout.item_blood_pressure, dataTableRow, true);
                inflater.inflate(R.layout.item_blood_pressure, dataTableRow, true);
                inflater.inflate(R.layout.item_blood_pressure, dataTableRow, true);

                ((TextView) dataTableRow.getChildAt(3)).setMaxLines(1000);

                ((TextView) dataTableRow.getChildAt(0)).setText(dateFormat.format(bloodModel.getCH_date()));
                ((TextView) dataTableRow.getChildAt(1)).setText(String.valueOf(highPressure));
                ((TextView) dataTableRow.getChildAt(2)).setText(String.valueOf(lowPressure));

                // Each pressure is graded on its own against ascending bounds, and the first bound
                // it falls under sets its grade. Example: systolic 150 and diastolic 85 give idx1
                // 3 and idx2 2, and the larger, 3, selects the fourth label and color.
                int idx1, idx2;
                if (highPressure < 89)
                    idx1 = 0;
                else if (highPressure < 120)
                    idx1 = 1;
                else if (highPressure < 140)
                    idx1 = 2;
                else if (highPressure < 160)
                    idx1 = 3;
                else if (highPressure < 180)
                    idx1 = 4;
                else
                    idx1 = 5;
                if (lowPressure < 59)
                    idx2 = 0;
                else if (lowPressure < 80)
                    idx2 = 1;
                else if (lowPressure < 90)
                    idx2 = 2;
                else if (lowPressure < 100)
                    idx2 = 3;
                else if (lowPressure < 110)
                    idx2 = 4;
                else
                    idx2 = 5;
                // The higher of the systolic and diastolic grades decides the category
                int index = (idx1 > idx2 ? idx1 : idx2);
                ((TextView) dataTableRow.getChildAt(3)).setText(pressureList[index]);
                ((TextView) dataTableRow.getChildAt(3)).setTextColor(ContextCompat.getColor(context, pressureColorList[index]));

                // Rows are appended in list order, so the table follows the order of the stored
                // history.
                dataTable.addView(dataTableRow);
            }
        }

        // Runs after the rows are added so the header follows the first data row.
        alignColumns();
    }

    /**
     * Empty callbacks: this screen takes its data from the host activity and does nothing on
     * request results or messages.
     */
    @Override
    protected void onSuccess6(int what, Object result) {

    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object result, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_blood_pressure_records);

        // The back button in the title bar is routed to onClick, which pops this fragment off the
        // back stack.
        findViewById(R.id.ll_include_title_back).setOnClickListener(this);

        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.my_exam_blood_pressure);

        headerTable = (TableLayout) findViewById(R.id.tl_blood_pressure_header);
        dataTable = (TableLayout) findViewById(R.id.tl_blood_pressure_data);

        // Posting defers alignment to a later turn of the main thread's message queue, after the
        // table has been attached, so layout widths can exist when alignColumns reads them.
        dataTable.post(new Runnable() {

            @Override
            public void run() {
                alignColumns();
            }
        });

    }

    /**
     * Failure and status callbacks are left empty, since this screen issues no requests of its
     * own.
     */
    @Override
    protected void onRequestFailed(int what, int msg) {

    }

    @Override
    protected void onStatusError(int what, int msg) {

    }

    @Override
    public void initData() {
        // Fills the table from the host activity's exam record.
        loadBloodHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_include_title_back:
                getFragmentManager().popBackStack();
                break;
        }
    }

}
