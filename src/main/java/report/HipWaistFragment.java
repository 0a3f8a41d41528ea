/*
 * Fills a four-column table from the cached hip/waist history: the date, waist, hip, and the
 * waist-to-hip ratio with an abdominal obesity label. loadData reads the cached exam info and
 * passes its history to populateTable in stored order, without sorting. A measurement that is not
 * positive shows as "-", and the ratio is shown only when both measurements are positive. The date
 * formatter is created in the constructor and again on resume.
 */
package report;

import android.os.Message;
import android.view.Gravity;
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

import app.util2.FormatUtils;

import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.HipWaistHistory;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 臀腰比检查
 */
public class HipWaistFragment extends BaseLazyFragment {

    private TableLayout tableLayout;
    /**
     * Uses the pattern yyyy/MM/dd with the default locale.
     */
    private SimpleDateFormat dateFormat;

    public HipWaistFragment() {
        dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_report_hipwaist);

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
        // Rebuilt on resume so that rows built later follow the current default locale.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }
    /**
     * 填充列表
     *
     * @param dataList 记录
     */
    private void populateTable(RealmList<HipWaistHistory> dataList) {
        // A null or empty history leaves the table as its layout defines it.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (HipWaistHistory data : dataList) {
            if (data == null) {
                continue;
            }
            TableRow row = new TableRow(context);
            row.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.table_line_v));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Four inflations append four cells, at children 0 to 3: date, waist, hip and ratio.
            // The casts below expect each cell to be a TextView.
            inflater.inflate(R.layout.cell_report_table, row, true);
            inflater.inflate(R.layout.cell_report_table, row, true);
            inflater.inflate(R.layout.cell_report_table, row, true);
            inflater.inflate(R.layout.cell_report_table, row, true);

            ((TextView) row.getChildAt(0)).setText(dateFormat.format(data.getCH_date()));
            // A value of zero or less counts as missing and is shown as "-".
            float waist = data.getCH_waist(), hip = data.getCH_hip();
            ((TextView) row.getChildAt(1)).setText(waist > 0 ? String.valueOf(waist) : "-");
            ((TextView) row.getChildAt(2)).setText(hip > 0 ? String.valueOf(hip) : "-");
            // The ratio is only computed when both values are positive. For example, waist 80 and
            // hip 100 give 0.8 before formatting.
            if(waist > 0 && hip > 0) {
                float whr;
                if(waist <= 0 || hip <= 0) {
                    whr = 0;
                } else {
                    whr = waist/hip;
                }
                // The label lookup receives the formatted string, not the float, together with
                // whether getMyInfo().getCH_sex() equals 1.
                String whrStr = FormatUtils.formatTwoDecimals(whr);
                ((TextView) row.getChildAt(3)).setText(whrStr + " " + FormatUtils.getAbdominalObesityLabel(AccountManager.getInstance().getMyInfo().getCH_sex() == 1, whrStr));
            } else {
                ((TextView) row.getChildAt(3)).setText("-");
            }

            // Each row is appended in the history's stored order.
            tableLayout.addView(row);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ExamInfoModel examInfo = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (null == examInfo) {
            return;
        }
        // The history goes to populateTable unsorted, and populateTable handles null and empty
        // lists itself.
        populateTable(examInfo.getCH_hip_waist_history());
    }
}
