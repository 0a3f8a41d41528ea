/*
 * Shows the sensory-test history of foot exams as table rows, one per foot-history entry, read
 * from the exam info cached for the current IM target. initViews looks up the table, and initData
 * loads the cache and appends the rows, so initViews must have run first. Each row holds the feel
 * exam's date and, for each leg, either the amputation label or six labelled test results. Each
 * result is looked up by integer code in FoodTouchSingleModel.STATUS_VALUE and shown on its own
 * line. Rows are only appended, never cleared.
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
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 足部检查表感觉的回溯记录
 */
public class FootFeelFragment extends BaseLazyFragment {

    /**
     * Target table for the rows; it is set in initViews and is null before that.
     */
    private TableLayout feelTable = null;
    /**
     * Formats dates as year/month/day with slashes, in the default locale.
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
        setContentLayout(R.layout.fragment_foot_history);
        feelTable = findViewById(R.id.datalist_ly);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        loadFootHistory();
    }

    private void loadFootHistory() {
        // The cache key comes from deviceManager for the account's IM target id; a null cached
        // result leaves the table empty.
        ExamInfoModel examInfo = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (null == examInfo) {
            return;
        }
        RealmList<FootModel> list = examInfo.getCH_foot_history();
        addFeelRows(list);
    }

    /**
     * Adds one row per history entry in list order. Unlike the ABI table, no entry is skipped. A
     * null or empty list adds nothing.
     */
    private void addFeelRows(RealmList<FootModel> list) {
        if(list == null) {
            return;
        }
        if(list.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this.context);
        for(FootModel feet : list) {
            // 创建行对象
            TableRow mRow = new TableRow(this.context);
            // 设置布局尺寸
            mRow.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Dividers are drawn before, between and after the cells, giving each row closed
            // vertical borders.
            mRow.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.table_line_v));
            mRow.setOrientation(LinearLayout.HORIZONTAL);
            mRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
            mRow.setGravity(Gravity.CENTER_VERTICAL);
            // Three cells are inflated in this order: child 0 is the date, child 1 the left leg
            // and child 2 the right leg, and the index lookups below rely on it. The two leg cells
            // are then given vertical centering only, which leaves their horizontal alignment at
            // the start, so the six lines align on the left edge.
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            ((TextView) mRow.getChildAt(1)).setGravity(Gravity.CENTER_VERTICAL);
            ((TextView) mRow.getChildAt(2)).setGravity(Gravity.CENTER_VERTICAL);

            // 肢体残缺状态
            final boolean l = feet.isCH_left_disability();
            final boolean r = feet.isCH_right_disability();

            // The feel record is read without a null check, so each entry must carry one.
            final FoodFeelModel feel = feet.getCH_feel();
            // A missing date gives an empty cell.
            if(null != feel.getCH_date()) {
                ((TextView) mRow.getChildAt(0)).setText(sdf.format(feel.getCH_date()));
            }else{
                ((TextView) mRow.getChildAt(0)).setText("");
            }
            // Amputation takes precedence; otherwise, a leg with no result record gets an empty
            // cell.
            if (l) {
                ((TextView) mRow.getChildAt(1)).setText("已截肢");
            }else if (null == feel.getCH_left()) {
                ((TextView) mRow.getChildAt(1)).setText("");
            }else {
                final FoodFeelSingleModel left = feel.getCH_left();
                // Each of the six codes indexes STATUS_VALUE directly, so every code must lie
                // within the array's bounds. The order is tuning fork, pin prick, monofilament,
                // temperature, knee reflex, then foot reflex, matching the labels in the text
                // built below.
                final String yc = FoodTouchSingleModel.STATUS_VALUE[left.getCH_yc()];
                final String zc = FoodTouchSingleModel.STATUS_VALUE[left.getCH_zc()];
                final String xws = FoodTouchSingleModel.STATUS_VALUE[left.getCH_xws()];
                final String wd = FoodTouchSingleModel.STATUS_VALUE[left.getCH_wd()];
                final String xfs = FoodTouchSingleModel.STATUS_VALUE[left.getCH_xfs()];
                // The six lines are joined with \r\n, and each reads as the label, a colon and a
                // space, then the status text.
                final String zfs = FoodTouchSingleModel.STATUS_VALUE[left.getCH_zfs()];
                ((TextView) mRow.getChildAt(1)).setText("音叉: " + yc + "\r\n" + "针刺: " + zc + "\r\n" + "纤维丝: " + xws + "\r\n" + "温度: " + wd + "\r\n" + "膝反射: " + xfs + "\r\n" + "足部反射: " + zfs);
            }
            if (r) {
                ((TextView) mRow.getChildAt(2)).setText("已截肢");
            }else if (null == feel.getCH_right()) {
                ((TextView) mRow.getChildAt(2)).setText("");
            }else {
                // Built the same way as the left cell, from the right-leg record, into child 2.
                final FoodFeelSingleModel right = feel.getCH_right();
                final String yc = FoodTouchSingleModel.STATUS_VALUE[right.getCH_yc()];
                final String zc = FoodTouchSingleModel.STATUS_VALUE[right.getCH_zc()];
                final String xws = FoodTouchSingleModel.STATUS_VALUE[right.getCH_xws()];
                final String wd = FoodTouchSingleModel.STATUS_VALUE[right.getCH_wd()];
                final String xfs = FoodTouchSingleModel.STATUS_VALUE[right.getCH_xfs()];
                final String zfs = FoodTouchSingleModel.STATUS_VALUE[right.getCH_zfs()];
                ((TextView) mRow.getChildAt(2)).setText("音叉: " + yc + "\r\n" + "针刺: " + zc + "\r\n" + "纤维丝: " + xws + "\r\n" + "温度: " + wd + "\r\n" + "膝反射: " + xfs + "\r\n" + "足部反射: " + zfs);
            }
            // Every entry adds a row, even one whose leg cells end up empty.
            feelTable.addView(mRow);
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
