/*
 * Shows the inspection-and-palpation history of foot exams as table rows, one per foot-history
 * entry, read from the exam info cached for the current IM target. initViews looks up the table
 * that the load in initData appends to, so initViews must have run first. Each row holds the touch
 * exam's date and, for each leg, either the amputation label or a summary of up to four lines. The
 * summary is built from the code's text in FoodTouchSingleModel.KY_VALUE, an optional free-text
 * note and up to two pulse results from STATUS_VALUE. Only the parts that are present add text,
 * and lines are separated by \r\n.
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
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 足部检查视诊触诊的回溯记录
 */
public class FootTouchFragment extends BaseLazyFragment {

    /**
     * Formats dates as year/month/day with slashes, in the default locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    /**
     * Target table for the rows; it is set in initViews and is null before that.
     */
    private TableLayout touchTable = null;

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

        touchTable = findViewById(R.id.datalist_ly);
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
        addTouchRows(list);
    }

    /**
     * Adds one row per history entry in list order; a null or empty list adds nothing, and rows
     * already in the table stay.
     */
    private void addTouchRows(RealmList<FootModel> list) {
        if(list == null) {
            return;
        }
        if(list.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this.context);
        for(FootModel feet : list) {
            //创建行对象
            TableRow mRow = new TableRow(this.context);
            //设置布局尺寸
            mRow.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Dividers are drawn before, between and after the cells, giving each row closed
            // vertical borders.
            mRow.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.table_line_v));
            mRow.setOrientation(LinearLayout.HORIZONTAL);
            mRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
            mRow.setGravity(Gravity.CENTER_VERTICAL);
            // The three cells are inflated in this order, so child 0 is the date, child 1 the left
            // leg and child 2 the right; the getChildAt indices below depend on it.
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);
            inflater.inflate(R.layout.layout_report_ky_list_item, mRow, true);

            // 肢体残缺状态
            final boolean l = feet.isCH_left_disability();
            final boolean r = feet.isCH_right_disability();
            // The touch record is read without a null check, so each entry must carry one.
            final FoodTouchModel touch = feet.getCH_view_touch();
            // A missing date gives an empty cell.
            if(null != touch.getCH_date()) {
                ((TextView) mRow.getChildAt(0)).setText(sdf.format(touch.getCH_date()));
            }else{
                ((TextView) mRow.getChildAt(0)).setText("");
            }
            // Amputation takes precedence. Otherwise, a leg without a record leaves its cell
            // untouched, showing whatever the inflated layout holds, rather than blanking it as
            // the date cell does.
            if (l) {
                ((TextView) mRow.getChildAt(1)).setText("已截肢");
            }else {
                if (null != touch.getCH_left()) {
                    StringBuilder mBuilder = new StringBuilder("");
                    FoodTouchSingleModel left = touch.getCH_left();
                    // The KY code indexes KY_VALUE directly, so it must be within the array's
                    // bounds; its text, which may be empty, comes first in the cell.
                    final String ky = FoodTouchSingleModel.KY_VALUE[left.getCH_ky()];
                    mBuilder.append(ky);
                    if (!TextUtils.isEmpty(left.getCH_ky_info())) {
                        // A line break is added only when the builder already holds text, so the
                        // cell never starts with an empty line; each later part is guarded by the
                        // same check.
                        mBuilder.append(TextUtils.isEmpty(mBuilder.toString()) ? "" : "\r\n");
                        mBuilder.append(left.getCH_ky_info());
                    }
                    // A pulse code of 0 is left out, so STATUS_VALUE[0] never appears for a pulse.
                    // Any other code appends the dorsalis pedis label directly followed by its
                    // status text, with no separator. For example, empty KY text, no note and a
                    // code of 1 give just that label and STATUS_VALUE[1] on the first line.
                    if (0 != left.getCH_zbdmbd()) {
                        mBuilder.append(TextUtils.isEmpty(mBuilder.toString()) ? "" : "\r\n");
                        final String fdmbd = "足背动脉搏动";
                        mBuilder.append(fdmbd);
                        mBuilder.append(FoodTouchSingleModel.STATUS_VALUE[left.getCH_zbdmbd()]);
                    }
                    // Same rule for the posterior tibial pulse, which always comes last when
                    // present.
                    if (0 != left.getCH_jhdmbd()) {
                        mBuilder.append(TextUtils.isEmpty(mBuilder.toString()) ? "" : "\r\n");
                        final String dhs = "胫后动脉搏动";
                        mBuilder.append(dhs);
                        mBuilder.append(FoodTouchSingleModel.STATUS_VALUE[left.getCH_jhdmbd()]);
                    }
                    // An all-empty result leaves the cell's inflated text in place instead of
                    // setting an empty string.
                    if (!TextUtils.isEmpty(mBuilder.toString())) {
                        ((TextView) mRow.getChildAt(1)).setText(mBuilder.toString());
                    }
                }
            }
            if (r) {
                ((TextView) mRow.getChildAt(2)).setText("已截肢");
            }else {
                // Same assembly as the left leg, from the right-leg record, into child 2.
                if (null != touch.getCH_right()) {
                    StringBuilder mBuilder = new StringBuilder("");
                    FoodTouchSingleModel right = touch.getCH_right();
                    final String ky = FoodTouchSingleModel.KY_VALUE[right.getCH_ky()];
                    mBuilder.append(ky);
                    if (!TextUtils.isEmpty(right.getCH_ky_info())) {
                        mBuilder.append(TextUtils.isEmpty(mBuilder.toString()) ? "" : "\r\n");
                        mBuilder.append(right.getCH_ky_info());
                    }
                    if (0 != right.getCH_zbdmbd()) {
                        mBuilder.append(TextUtils.isEmpty(mBuilder.toString()) ? "" : "\r\n");
                        final String fdmbd = "足背动脉搏动";
                        mBuilder.append(fdmbd);
                        mBuilder.append(FoodTouchSingleModel.STATUS_VALUE[right.getCH_zbdmbd()]);
                    }
                    if (0 != right.getCH_jhdmbd()) {
                        mBuilder.append(TextUtils.isEmpty(mBuilder.toString()) ? "" : "\r\n");
                        final String dhs = "胫后动脉搏动";
                        mBuilder.append(dhs);
                        mBuilder.append(FoodTouchSingleModel.STATUS_VALUE[right.getCH_jhdmbd()]);
                    }
                    if (!TextUtils.isEmpty(mBuilder.toString())) {
                        ((TextView) mRow.getChildAt(2)).setText(mBuilder.toString());
                    }
                }
            }
            // A row is added for every entry, whatever its cells end up holding.
            touchTable.addView(mRow);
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
