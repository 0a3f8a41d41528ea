/*
 * Shows a per-foot report of touch, sensation and ankle–brachial index findings from the exam info
 * held by the hosting MedicalExaminationsConductedActivity, and opens a history panel on request.
 * initData either shows the empty layout for new users or calls bindFootData, which writes to the
 * labels looked up in initViews, so initViews must run first. bindFootData fills the left column
 * and then the right column the same way, except that only the left side has date labels, and an
 * amputation flag replaces a side's three findings with a fixed text. The footModel and examInfo
 * fields it sets are what onClick checks before pushing the history panel onto the child back
 * stack, which onKeyDown pops on back.
 */
package com.ellelor.chronos.patient.activity.report;

import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import report.ReportTabFragment;

import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

//足部
public class FootReportFragment extends BaseLazyFragment {

    /**
     * Dates show as year/month/day with slashes.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private FootModel footModel = null;
    private ExamInfoModel examInfo = null;
    /**
     * Only the left column has date labels; the right column shows findings alone.
     */
    private TextView leftTouchDate = null;
    private TextView leftFeelDate = null;
    private TextView leftAbiDate = null;
    private TextView leftTouchText = null;
    private TextView leftFeelText = null;
    private TextView leftAbiText = null;
    private TextView rightTouchText = null;
    private TextView rightFeelText = null;
    private TextView rightAbiText = null;
    /**
     * Recreated on each history click; only the latest instance is kept here.
     */
    private ReportTabFragment footHistoryFragment = null;


    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_foot_report);
        View outView = findViewById(R.id.out_foot_view);
        // Makes the outer container fill its parent, replacing its layout params.
        outView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView titleTextView = (TextView) findViewById(R.id.txt_include_title_title);
        titleTextView.setText(R.string.report_foot_title);
        TextView rightText = (TextView) findViewById(R.id.txt_action);
        rightText.setText(R.string.report_history);

        findViewById(R.id.include_title_back).setOnClickListener(this);
        rightText.setOnClickListener(this);

        leftTouchDate = (TextView) findViewById(R.id.foot_left_touch_date_label);
        leftFeelDate = (TextView) findViewById(R.id.foot_left_feel_date_label);
        leftAbiDate = (TextView) findViewById(R.id.foot_left_abi_date_label);
        leftTouchText = (TextView) findViewById(R.id.foot_left_touch_label);
        leftFeelText = (TextView) findViewById(R.id.foot_left_feel_label);
        leftAbiText = (TextView) findViewById(R.id.foot_left_abi_label);
        rightTouchText = (TextView) findViewById(R.id.foot_right_touch_label);
        rightFeelText = (TextView) findViewById(R.id.foot_right_feel_label);
        rightAbiText = (TextView) findViewById(R.id.foot_right_abi_label);


    }

    @Override
    public void initData() {
        // New users see only the service-center message and no data is bound, so footModel stays
        // null and history is refused.
        if (AccountManager.getInstance().isNewUser()) {
            TextView alertMessage = (TextView) findViewById(R.id.empty_layout).findViewById(R.id.txt_empty_alert_message);
            alertMessage.setText(getString(R.string.report_contact_service_center, "400-0000-000"));
            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
        } else {
            bindFootData();
        }
    }

    @Override
    protected void onSuccess6(int requestCode, Object object) {

    }

    @Override
    protected void onRequestFailed(int requestCode, int mStatue) {

    }

    @Override
    protected void onStatusError(int requestCode, int errorCode) {

    }


    /**
     * 绑定足部数据
     */
    private void bindFootData() {
        // The cast requires the host to be MedicalExaminationsConductedActivity.
        examInfo = ((MedicalExaminationsConductedActivity) getActivity()).getExamInfo();
        if (examInfo != null) {
            footModel = examInfo.getCH_foot();
        }
        // Covers both a null examInfo and an exam without a foot entry.
        if (footModel == null) {
            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.empty_layout).setVisibility(View.GONE);

        // A true flag means that side shows only the amputation text in all three of its labels,
        // and none of its findings are read.
        boolean left = footModel.isCH_left_disability();
        boolean right = footModel.isCH_right_disability();

        // All three left date labels take the touch exam's date; when the touch model is null they
        // keep their layout text, and a null date clears them.
        if (footModel.getCH_view_touch() != null) {
            if (footModel.getCH_view_touch().getCH_date() != null) {
                leftTouchDate.setText(dateFormat.format(footModel.getCH_view_touch().getCH_date()));
                leftFeelDate.setText(dateFormat.format(footModel.getCH_view_touch().getCH_date()));
                leftAbiDate.setText(dateFormat.format(footModel.getCH_view_touch().getCH_date()));
            } else {
                leftTouchDate.setText("");
                leftFeelDate.setText("");
                leftAbiDate.setText("");
            }
        }

        if (left) {
            leftTouchText.setText("已截肢");
            leftFeelText.setText("已截肢");
            leftAbiText.setText("已截肢");
        } else {
            // Builds the left touch text line by line from the touch model's left entry.
            FoodTouchModel touchModel = footModel.getCH_view_touch();

            if (touchModel != null) {
                if (touchModel.getCH_left() != null) {
                    StringBuilder strView = new StringBuilder("");

                    FoodTouchSingleModel lModel = touchModel.getCH_left();

                    // The ky code is used directly as an index into KY_VALUE, so it must lie
                    // within that array or an ArrayIndexOutOfBoundsException is thrown.
                    strView.append(FoodTouchSingleModel.KY_VALUE[lModel.getCH_ky()]);

                    if (!TextUtils.isEmpty(lModel.getCH_ky_info())) {
                        // The "\r\n" separator is added only when something is already in the
                        // builder, so the text never starts with a blank line.
                        strView.append(TextUtils.isEmpty(strView.toString()) ? "" : "\r\n");
                        strView.append(lModel.getCH_ky_info());
                    }

                    // A pulse code of 0 omits its line; any other code appends a fixed label plus
                    // the matching STATUS_VALUE entry. For example, ky info empty, zbdmbd 2 and
                    // jhdmbd 0 give two lines: the KY_VALUE text, then the label followed by
                    // STATUS_VALUE[2].
                    if (lModel.getCH_zbdmbd() != 0) {
                        strView.append(TextUtils.isEmpty(strView.toString()) ? "" : "\r\n");
                        strView.append("足背动脉搏动");
                        strView.append(FoodTouchSingleModel.STATUS_VALUE[lModel.getCH_zbdmbd()]);
                    }
                    if (lModel.getCH_jhdmbd() != 0) {
                        strView.append(TextUtils.isEmpty(strView.toString()) ? "" : "\r\n");
                        strView.append("胫后动脉搏动");
                        strView.append(FoodTouchSingleModel.STATUS_VALUE[lModel.getCH_jhdmbd()]);
                    }

                    // If nothing was appended, the label keeps its earlier text rather than being
                    // cleared.
                    if (!TextUtils.isEmpty(strView.toString())) {
                        leftTouchText.setText(strView.toString());
                    }
                }
            }

            // Unlike the touch text, the sensation text always lists all six findings in a fixed
            // order, each code mapped through STATUS_VALUE, so every code must be a valid index.
            FoodFeelModel feelModel = footModel.getCH_feel();
            if (feelModel != null) {
                if (feelModel.getCH_left() != null) {
                    FoodFeelSingleModel fModel = feelModel.getCH_left();
                    String yc = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_yc()];
                    String zc = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_zc()];
                    String xws = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_xws()];
                    String wd = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_wd()];
                    String xfs = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_xfs()];
                    String zfs = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_zfs()];

                    leftFeelText.setText("音叉: " + yc + "\r\n" +
                            "针刺: " + zc + "\r\n" +
                            "纤维丝: " + xws + "\r\n" +
                            "温度: " + wd + "\r\n" +
                            "膝反射: " + xfs + "\r\n" +
                            "足部反射: " + zfs);

                }
            }

            // The index value is shown followed by a suffix: 0.9 or less gets the first label,
            // above 1.3 the second, and anything between gets none; e.g. 0.85 shows 0.85 plus the
            // first label, 1.0 shows the number alone.
            FootABIModel abModel = footModel.getCH_abi();
            if (abModel != null) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(abModel.getCH_left());
                if (abModel.getCH_left() <= 0.9) {
                    strBuilder.append("明显缺血");
                } else if (abModel.getCH_left() > 1.3) {
                    strBuilder.append("动脉钙化");
                }
                leftAbiText.setText(strBuilder.toString());

            }

        }

        // The right column mirrors the left branch, reading the right-hand entries, but sets no
        // dates.
        if (right) {
            rightTouchText.setText("已截肢");
            rightFeelText.setText("已截肢");
            rightAbiText.setText("已截肢");
        } else {

            FoodTouchModel touchModel = footModel.getCH_view_touch();

            if (touchModel != null) {
                if (touchModel.getCH_right() != null) {

                    StringBuilder strView = new StringBuilder("");

                    FoodTouchSingleModel rModel = touchModel.getCH_right();

                    // Same index rule as the left side: the ky code must be a valid KY_VALUE
                    // index.
                    strView.append(FoodTouchSingleModel.KY_VALUE[rModel.getCH_ky()]);

                    if (!TextUtils.isEmpty(rModel.getCH_ky_info())) {
                        strView.append(TextUtils.isEmpty(strView.toString()) ? "" : "\r\n");
                        strView.append(rModel.getCH_ky_info());
                    }

                    // As on the left, a zero pulse code leaves its line out entirely.
                    if (rModel.getCH_zbdmbd() != 0) {
                        strView.append(TextUtils.isEmpty(strView.toString()) ? "" : "\r\n");
                        strView.append("足背动脉搏动");
                        strView.append(FoodTouchSingleModel.STATUS_VALUE[rModel.getCH_zbdmbd()]);
                    }
                    if (rModel.getCH_jhdmbd() != 0) {
                        strView.append(TextUtils.isEmpty(strView.toString()) ? "" : "\r\n");
                        strView.append("胫后动脉搏动");
                        strView.append(FoodTouchSingleModel.STATUS_VALUE[rModel.getCH_jhdmbd()]);
                    }

                    // An empty result leaves the right touch label unchanged.
                    if (!TextUtils.isEmpty(strView.toString())) {
                        rightTouchText.setText(strView.toString());
                    }

                }
            }

            FoodFeelModel feelModel = footModel.getCH_feel();
            if (feelModel != null) {
                if (feelModel.getCH_right() != null) {
                    FoodFeelSingleModel fModel = feelModel.getCH_right();
                    // All six right-side codes are mapped through STATUS_VALUE and always shown,
                    // in the same order as on the left.
                    String yc = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_yc()];
                    String zc = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_zc()];
                    String xws = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_xws()];
                    String wd = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_wd()];
                    String xfs = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_xfs()];
                    String zfs = FoodTouchSingleModel.STATUS_VALUE[fModel.getCH_zfs()];

                    rightFeelText.setText("音叉: " + yc + "\r\n" +
                            "针刺: " + zc + "\r\n" +
                            "纤维丝: " + xws + "\r\n" +
                            "温度: " + wd + "\r\n" +
                            "膝反射: " + xfs + "\r\n" +
                            "足部反射: " + zfs);
                }
            }


            FootABIModel abModel = footModel.getCH_abi();
            if (abModel != null) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(abModel.getCH_right());
                // Same thresholds as the left side: 0.9 or less and above 1.3 each add a suffix,
                // values between add none.
                if (abModel.getCH_right() <= 0.9) {
                    strBuilder.append("明显缺血");
                } else if (abModel.getCH_right() > 1.3) {
                    strBuilder.append("动脉钙化");
                }
                rightAbiText.setText(strBuilder.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_title_back:
                ((MedicalExaminationsConductedActivity) activity).popFragment();
                break;
            case R.id.txt_action:
                // footModel is only set from a non-null examInfo, so examInfo can be dereferenced
                // once the first test passes.
                if (footModel == null || examInfo.getCH_foot_history() == null || examInfo.getCH_foot_history().isEmpty()) {
                    showToast(R.string.report_no_history);
                    return;
                }
                footHistoryFragment = new ReportTabFragment();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // Enter uses in_top and pop-exit uses out_bottom; the other transitions have no
                // animation.
                transaction.setCustomAnimations(R.anim.in_top, 0, 0, R.anim.out_bottom);
                // The panel is added over the report inside its frame, with the class name used as
                // both the tag and the back stack name.
                transaction.add(R.id.frame_foot_report_fragment, footHistoryFragment, ReportTabFragment.class.getName());
                transaction.addToBackStack(ReportTabFragment.class.getName());
                // commitAllowingStateLoss commits even after state is saved, so the transaction
                // may be lost on restore.
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back press closes the history panel first; only with an empty child back stack does it
        // reach the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getChildFragmentManager().getBackStackEntryCount() != 0) {
                getChildFragmentManager().popBackStack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
