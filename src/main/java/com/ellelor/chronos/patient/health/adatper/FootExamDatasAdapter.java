/*
 * Binds each foot examination record to a list row, showing its date and, for the left and right
 * foot, three sections: touch, feeling tests and ABI values. convert sets the row's spacer
 * visibility, clears the six section texts, and then calls bindTouch, bindFeel and bindAbi. Each
 * binder writes only into its own two TextViews. A section is skipped entirely when its model on
 * the record is null, and a side whose disability flag is set shows 已截肢 instead of its data.
 * Numeric status codes become text by indexing the static arrays KY_VALUE and STATUS_VALUE.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootFeelItemModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootFeelModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootTouchItemModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;

import java.util.List;

import util.ExamDataUtils;

public class FootExamDatasAdapter extends BaseQuickAdapter<FootModel, BaseViewHolder> {
    /**
     * Holds the list size at construction and is used only to find the last row. No code here
     * updates it when the adapter's data changes.
     */
    private int itemCount = 0;
    /**
     * data must not be null, because its size is read directly.
     */
    public FootExamDatasAdapter(int layoutResId, @Nullable List<FootModel> data) {
        super(layoutResId, data);
        this.itemCount = data.size();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FootModel item) {
        View v = helper.getView(R.id.blank);
        // The spacer view appears only on the last row. With 3 records, position 2 equals
        // itemCount - 1 and shows it, while positions 0 and 1 hide it. Both branches set
        // visibility because a recycled holder keeps whatever state it had before.
        if(helper.getLayoutPosition() == itemCount - 1){
            v.setVisibility(View.VISIBLE);
        }else {
            v.setVisibility(View.GONE);
        }
        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.getDate()));
        TextView twoConditionLeft = helper.getView(R.id.left_foot_inspection_and_palpation_txt);
        TextView twoConditionRight = helper.getView(R.id.right_foot_inspection_and_palpation_txt);
        TextView twoFeelLeft = helper.getView(R.id.left_foot_feel_test_txt);
        TextView twoFeelRight = helper.getView(R.id.right_foot_feel_test_txt);
        TextView twoAbiLeft = helper.getView(R.id.left_foot_ABI_txt);
        TextView twoAbiRight = helper.getView(R.id.right_foot_ABI_txt);
        // Rows are recycled, and each binder leaves a TextView unchanged when its section or side
        // is null, so the six texts are cleared first.
        helper.setText(R.id.left_foot_inspection_and_palpation_txt, "").setText(R.id.right_foot_inspection_and_palpation_txt, "")
                .setText(R.id.left_foot_feel_test_txt, "").setText(R.id.right_foot_feel_test_txt, "")
                .setText(R.id.left_foot_ABI_txt, "").setText(R.id.right_foot_ABI_txt, "");
        // The three binders may run in any order, since each touches only its own pair of views.
        // All of them must run after the clearing above, because they rely on it for the blank
        // case.
        bindTouch(twoConditionLeft, twoConditionRight, item);
        bindFeel(twoFeelLeft, twoFeelRight, item);
        bindAbi(twoAbiLeft, twoAbiRight, item);
    }

    /**
     * Builds the touch text for each side one line at a time, with lines joined by \r\n. The
     * amputation label is chosen before the touch data is read. It therefore shows even when that
     * side's data is null, but only when the touch section itself exists.
     */
    private void bindTouch(TextView twoConditionLeft, TextView twoConditionRight, FootModel item) {
        if (item.getCH_view_touch() != null){
            if (item.isCH_left_disability()) {
                twoConditionLeft.setText("已截肢");
            }else {
                FootTouchModel footTouchModel = item.getCH_view_touch();
                if (footTouchModel != null){
                    if (footTouchModel.getCH_left() != null) {
                        StringBuilder sb = new StringBuilder("");
                        FootTouchItemModel footTouchItemModel = footTouchModel.getCH_left();
                        // The first line is always KY_VALUE at index CH_ky, so CH_ky must be a
                        // valid index into that array.
                        sb.append(FootTouchItemModel.KY_VALUE[footTouchItemModel.getCH_ky()]);
                        if (!TextUtils.isEmpty(footTouchItemModel.getCH_ky_info())) {
                            // A line break is added only when the builder already holds text, so
                            // no text starts with a blank line. For example, an empty KY_VALUE
                            // entry followed by info gives just the info.
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append(footTouchItemModel.getCH_ky_info());
                        }
                        // A pulse code of 0 leaves its line out. Any other code is looked up in
                        // STATUS_VALUE and placed after the label. For example, CH_zbdmbd = 2 adds
                        // the line 足背动脉搏动 followed by STATUS_VALUE[2].
                        if (footTouchItemModel.getCH_zbdmbd() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("足背动脉搏动");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footTouchItemModel.getCH_zbdmbd()]);
                        }
                        if (footTouchItemModel.getCH_jhdmbd() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("胫后动脉搏动");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footTouchItemModel.getCH_jhdmbd()]);
                        }
                        // When nothing was built, the TextView keeps the empty text that convert
                        // set.
                        if (!TextUtils.isEmpty(sb.toString())) {
                            twoConditionLeft.setText(sb.toString());
                        }
                    }
                }
            }

            // The right side repeats the left-side logic using CH_right, so a change to one side
            // has to be made to the other as well.
            if (item.isCH_right_disability()) {
                twoConditionRight.setText("已截肢");
            }else {
                FootTouchModel footTouchModel = item.getCH_view_touch();
                if (footTouchModel != null) {
                    if (footTouchModel.getCH_right() != null) {
                        StringBuilder sb = new StringBuilder("");
                        FootTouchItemModel footTouchItemModel = footTouchModel.getCH_right();
                        sb.append(FootTouchItemModel.KY_VALUE[footTouchItemModel.getCH_ky()]);
                        if (!TextUtils.isEmpty(footTouchItemModel.getCH_ky_info())) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append(footTouchItemModel.getCH_ky_info());
                        }
                        if (footTouchItemModel.getCH_zbdmbd() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("足背动脉搏动");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footTouchItemModel.getCH_zbdmbd()]);
                        }
                        if (footTouchItemModel.getCH_jhdmbd() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("胫后动脉搏动");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footTouchItemModel.getCH_jhdmbd()]);
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            twoConditionRight.setText(sb.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of six feel fields appears as label, colon and status text when its code is non-zero,
     * one per line. The fixed order is 音叉, 针刺, 纤维丝, 温度, 膝反射, 足部反射. Unlike bindTouch, this method
     * sets the text even when the builder is empty, which gives the same blank result as the
     * clearing in convert.
     */
    private void bindFeel(TextView twoFeelLeft, TextView twoFeelRight, FootModel item) {
        if (item.getCH_feel() != null){
            if (item.isCH_left_disability()) {
                twoFeelLeft.setText("已截肢");
            }else {
                FootFeelModel footFeelModel = item.getCH_feel();
                if (footFeelModel != null){
                    if (footFeelModel.getCH_left() != null) {
                        FootFeelItemModel footFeelItemModel = footFeelModel.getCH_left();
                        StringBuilder sb = new StringBuilder("");
                        // This first field needs no separator check, because the builder is always
                        // empty at this point.
                        if (footFeelItemModel.getCH_yc() != 0) {
                            sb.append("音叉: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_yc()]);
                        }
                        if (footFeelItemModel.getCH_zc() != 0) {
                            // Codes index STATUS_VALUE directly, so every non-zero code must lie
                            // within that array's bounds.
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("针刺: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_zc()]);
                        }
                        if (footFeelItemModel.getCH_xws() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("纤维丝: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_xws()]);
                        }
                        if (footFeelItemModel.getCH_wd() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("温度: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_wd()]);
                        }
                        if (footFeelItemModel.getCH_xfs() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("膝反射: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_xfs()]);
                        }
                        if (footFeelItemModel.getCH_zfs() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("足部反射: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_zfs()]);
                        }
                        twoFeelLeft.setText(sb.toString());
                    }
                }
            }

            // The right side mirrors the left, reading CH_right of the same feel model.
            if (item.isCH_right_disability()) {
                twoFeelRight.setText("已截肢");
            }else {
                FootTouchModel footTouchModel = item.getCH_view_touch();
                FootFeelModel footFeelModel = item.getCH_feel();
                if (footFeelModel != null){
                    if (footFeelModel.getCH_right() != null) {
                        FootFeelItemModel footFeelItemModel = footFeelModel.getCH_right();
                        StringBuilder sb = new StringBuilder("");
                        if (footFeelItemModel.getCH_yc() != 0) {
                            sb.append("音叉: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_yc()]);
                        }
                        if (footFeelItemModel.getCH_zc() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("针刺: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_zc()]);
                        }
                        if (footFeelItemModel.getCH_xws() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("纤维丝: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_xws()]);
                        }
                        if (footFeelItemModel.getCH_wd() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("温度: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_wd()]);
                        }
                        if (footFeelItemModel.getCH_xfs() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("膝反射: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_xfs()]);
                        }
                        if (footFeelItemModel.getCH_zfs() != 0) {
                            sb.append(TextUtils.isEmpty(sb.toString()) ? "" : "\r\n");
                            sb.append("足部反射: ");
                            sb.append(FoodTouchSingleModel.STATUS_VALUE[footFeelItemModel.getCH_zfs()]);
                        }
                        twoFeelRight.setText(sb.toString());
                    }
                }
            }
        }
    }

    /**
     * Shows the left and right numbers of the ABI model, each followed by an optional label. A
     * value at or below 0.9 gets 明显缺血, a value above 1.3 gets 动脉钙化, and anything in between gets
     * no label. For example, 0.9 gets 明显缺血, 1.3 gets no label, and 1.31 gets 动脉钙化.
     */
    private void bindAbi(TextView twoAbiLeft, TextView twoAbiRight, FootModel item) {
        if (item.getCH_abi() != null){
            if (item.isCH_left_disability()) {
                twoAbiLeft.setText("已截肢");
            }else {
                FootABIModel footABIModel = item.getCH_abi();
                if (footABIModel != null){
                    StringBuilder sb = new StringBuilder();
                    // The number is always printed first, so this text is never empty and the
                    // label is only ever a suffix.
                    sb.append(footABIModel.getCH_left());
                    if (footABIModel.getCH_left() <= 0.9){
                        sb.append("明显缺血");
                    }else if (footABIModel.getCH_left() > 1.3){
                        sb.append("动脉钙化");
                    }
                    twoAbiLeft.setText(sb.toString());
                }
            }

            // The right side uses the same thresholds on CH_right.
            if (item.isCH_right_disability()) {
                twoAbiRight.setText("已截肢");
            }else {
                FootABIModel footABIModel = item.getCH_abi();
                if (footABIModel != null){
                    StringBuilder sb = new StringBuilder();
                    sb.append(footABIModel.getCH_right());
                    if (footABIModel.getCH_right() <= 0.9){
                        sb.append("明显缺血");
                    }else if (footABIModel.getCH_right() > 1.3){
                        sb.append("动脉钙化");
                    }
                    twoAbiRight.setText(sb.toString());
                }
            }
        }
    }
}
