/*
 * Shows the ABI history of foot exams as table rows. When initData runs, the exam info cached for
 * the current IM target is loaded, and each foot-history entry that has ABI data becomes a row of
 * date, left value and right value. The table is looked up in initViews, so that must have run
 * before rows are added. Each leg cell shows either the amputation label or the number followed by
 * a verdict chosen from two fixed thresholds.
 */
package report;

import android.os.Message;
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
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 足部检查ABI的回溯记录
 */
public class FootAbiFragment extends BaseLazyFragment {

    /**
     * Table the rows are appended to; it stays null until initViews looks it up.
     */
    private TableLayout footTable = null;
    /**
     * Formats each entry's exam date as year/month/day separated by slashes, using the device's
     * default locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());


    /**
     * handle message
     *
     * @param type    type :view_what
     * @param reqType reqType :view request type
     * @param flag    flag
     * @param msg     msg
     * @param obj     obj
     */
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // The same history layout and table id are used by the touch and feel fragments.
        setContentLayout(R.layout.fragment_foot_history);

        footTable = findViewById(R.id.datalist_ly);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        loadFootHistory();
    }

    private void loadFootHistory() {
        // The cache key comes from deviceManager for the account's IM target id; userManager and
        // deviceManager are inherited from the base class. A null result leaves the table empty.
        ExamInfoModel examInfo = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (null == examInfo) {
            return;
        }
        RealmList<FootModel> list = examInfo.getCH_foot_history();
        addFootRows(list);
    }

    /**
     * Adds one row per history entry that has ABI data, in list order; a null or empty list adds nothing. Each call
     * appends and never clears rows already in the table.
     */
    private void addFootRows(RealmList<FootModel> list) {
        if(list == null) {
            return;
        }
        if(list.isEmpty()) {
            return;
        }
        // One inflater is reused for every row and cell.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        for(FootModel feet : list) {
            //创建行对象
            TableRow mRow = new TableRow(this.context);
            //设置布局尺寸
            mRow.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Vertical divider lines are drawn before the first cell, between cells and after the
            // last, so each row has closed borders.
            mRow.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.table_line_v));
            mRow.setOrientation(LinearLayout.HORIZONTAL);
            mRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
            mRow.setGravity(Gravity.CENTER_VERTICAL);
            // Three cells are inflated into the row in this order, so child 0 holds the date,
            // child 1 the left leg and child 2 the right; the getChildAt indices below depend on
            // that order.
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);

            // 肢体残缺状态
            final boolean l = feet.isCH_left_disability();
            final boolean r = feet.isCH_right_disability();
            // An entry without ABI data is skipped before addView, so its already-built row is
            // dropped and the table can show fewer rows than the history has entries.
            final FootABIModel abi = feet.getCH_abi();
            if (null == abi) {
                continue;
            }
            // A missing date gives an empty cell instead of leaving the layout's default text.
            if(null != abi.getCH_date()) {
                ((TextView) mRow.getChildAt(0)).setText(sdf.format(abi.getCH_date()));
            }else{
                ((TextView) mRow.getChildAt(0)).setText("");
            }
            // An amputated leg shows the amputation label in place of any value.
            if (l) {
                ((TextView) mRow.getChildAt(1)).setText("已截肢");
            }else {
                StringBuilder sb = new StringBuilder();
                sb.append(abi.getCH_left());
                // Values of 0.9 or less get the ischemia label, values above 1.3 get the
                // calcification label, and anything in between shows the bare number. For example,
                // 0.85 reads as the number followed by the ischemia label, 0.9 itself also counts
                // as ischemia, and 1.1 shows only the number.
                if (abi.getCH_left() <= 0.9) {
                    sb.append("明显缺血");
                } else if (abi.getCH_left() > 1.3) {
                    sb.append("动脉钙化");
                }
                ((TextView) mRow.getChildAt(1)).setText(sb.toString());
            }
            if (r) {
                ((TextView) mRow.getChildAt(2)).setText("已截肢");
            }else {
                StringBuilder sb = new StringBuilder();
                sb.append(abi.getCH_right());
                // Same thresholds and labels as the left leg, applied to the right value.
                if (abi.getCH_right() <= 0.9) {
                    sb.append("明显缺血");
                } else if (abi.getCH_right() > 1.3) {
                    sb.append("动脉钙化");
                }
                ((TextView) mRow.getChildAt(2)).setText(sb.toString());
            }
            footTable.addView(mRow);
        }
    }

    @Override
    protected void onSuccess6(int tag, Object obj) {

    }

    @Override
    protected void onStatusError(int tag, int err) {

    }

    @Override
    protected void onRequestFailed(int tag, int err) {

    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @Override
    public synchronized void onClick(View view) {

    }

    /**
     * 按键值监听
     *
     * @param keyCode keyCode
     * @param event   event
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
