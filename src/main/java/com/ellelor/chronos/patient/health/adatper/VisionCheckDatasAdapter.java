/*
 * Binds each eye exam record into a row showing the date, the left and right visual acuity, and
 * the left and right fundus findings. convert finds the four text views and passes them to
 * setSightText and setEyegroundText. Each of those builds the two sides' text independently, and a
 * blindness flag on a side replaces all other data for that side. Empty results show a dash
 * placeholder. defaultGravity keeps each fundus view's layout gravity in a view tag, so a reused
 * view can switch between a centred placeholder and its original alignment.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeGroundItemModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeGroundModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeSightModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;

import java.util.List;

import util.ExamDataUtils;

public class VisionCheckDatasAdapter extends BaseQuickAdapter<EyeModel, BaseViewHolder> {


    /**
     * Size of the list given to the constructor, compared with the layout position to find the
     * last row. It is read only once, so later changes to the adapter's data don't change it.
     */
    private int itemCount=0;

    public VisionCheckDatasAdapter(int layoutResId, @Nullable List<EyeModel> data) {
        super(layoutResId, data);
        itemCount = data.size();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EyeModel item) {

        // Only the last row shows the blank spacer. Every other row hides it explicitly, because a
        // recycled holder may still be VISIBLE from an earlier last row.
        View blankView = helper.getView(R.id.blank);
        if (helper.getLayoutPosition() == itemCount-1){
            blankView.setVisibility(View.VISIBLE);
        }else {
            blankView.setVisibility(View.GONE);
        }

        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.getDate()));

        TextView left_sight_text = helper.getView(R.id.left_sight_txt);
        TextView right_sight_text = helper.getView(R.id.right_sight_txt);
        TextView left_ground_text = helper.getView(R.id.left_ground_txt);
        TextView right_ground_text = helper.getView(R.id.right_ground_txt);

        // Both helpers write all four text views on every bind, so no text or gravity from a
        // recycled row survives.
        setSightText(left_sight_text, right_sight_text, item);
        setEyegroundText(left_ground_text, right_ground_text, item);
    }

    /**
     * 眼底
     */
    private void setEyegroundText(TextView left_ground_text, TextView right_ground_text, EyeModel item) {
        // One fundus model serves both sides. A null model leaves a non-blind side empty, which
        // ends up as the "--" placeholder.
        EyeGroundModel eyeGround = item.getCH_eyeground();

        StringBuilder left_eyeground_txt = new StringBuilder("");
        // Blindness wins over any fundus data for that side: the text becomes "已失明" and the model
        // is not read.
        if (item.isCH_left_disability()){
            // 已失明
            left_eyeground_txt.append("已失明");
        }else {

            if (eyeGround!=null) {

                EyeGroundItemModel left = eyeGround.getCH_left();
                if (left!=null){
                    if (left.isCH_none()){
                        left_eyeground_txt.append("眼底正常");
                    }else {
                        //有异常值
                        left_eyeground_txt.append(EyegroundSingleModel.SWM_VALUE[left.getCH_swm()]);

                        // The SWM_VALUE entry picked by getCH_swm() opens the text, and then each
                        // set flag adds one finding. The isEmpty test puts "\r\n" before a finding
                        // only when something already precedes it, so with hbb and qgy set the
                        // text is the entry, then "\r\n黄斑部病变", then "\r\n青光眼".
                        if (left.isCH_hbb()) {
                            left_eyeground_txt.append(TextUtils.isEmpty(left_eyeground_txt) ? "黄斑部病变":"\r\n黄斑部病变");
                        }
                        if (left.isCH_gng()) {
                            left_eyeground_txt.append(TextUtils.isEmpty(left_eyeground_txt) ? "光凝固治疗":"\r\n光凝固治疗");
                        }
                        if (left.isCH_bnz()) {
                            left_eyeground_txt.append(TextUtils.isEmpty(left_eyeground_txt) ? "白内障":"\r\n白内障");
                        }
                        if (left.isCH_qgy()) {
                            left_eyeground_txt.append(TextUtils.isEmpty(left_eyeground_txt) ? "青光眼":"\r\n青光眼");
                        }

                    }
                }

            }
        }

        // defaultGravity runs before the CENTER write, so on a view's first bind it records the
        // layout's own gravity rather than CENTER. The else branch puts that recorded gravity back
        // when a reused view gets real text.
        if (TextUtils.isEmpty(left_eyeground_txt.toString())){
            left_ground_text.setText("--");
            defaultGravity(left_ground_text);
            left_ground_text.setGravity(Gravity.CENTER);
        }else {
            left_ground_text.setText(left_eyeground_txt.toString());
            left_ground_text.setGravity(defaultGravity(left_ground_text));
        }


        // The right side repeats the left-side rules, using its own blindness flag and the
        // CH_right item.
        StringBuilder right_eyeground_txt = new StringBuilder("");
        if (item.isCH_right_disability()){
            // 已失明
            right_eyeground_txt.append("已失明");
        }else {

            if (eyeGround!=null) {

                EyeGroundItemModel right = eyeGround.getCH_right();
                if (right!=null) {

                    if (right.isCH_none()) {
                        right_eyeground_txt.append("眼底正常");
                    } else {
                        //有异常值
                        right_eyeground_txt.append(EyegroundSingleModel.SWM_VALUE[right.getCH_swm()]);

                        if (right.isCH_hbb()) {
                            right_eyeground_txt.append(TextUtils.isEmpty(right_eyeground_txt) ? "黄斑部病变" : "\r\n黄斑部病变");
                        }
                        if (right.isCH_gng()) {
                            right_eyeground_txt.append(TextUtils.isEmpty(right_eyeground_txt) ? "光凝固治疗" : "\r\n光凝固治疗");
                        }
                        if (right.isCH_bnz()) {
                            right_eyeground_txt.append(TextUtils.isEmpty(right_eyeground_txt) ? "白内障" : "\r\n白内障");
                        }
                        if (right.isCH_qgy()) {
                            right_eyeground_txt.append(TextUtils.isEmpty(right_eyeground_txt) ? "青光眼" : "\r\n青光眼");
                        }

                    }
                }

            }
        }

        if (TextUtils.isEmpty(right_eyeground_txt.toString())){
            right_ground_text.setText("--");
            defaultGravity(right_ground_text);
            right_ground_text.setGravity(Gravity.CENTER);
        }else {
            right_ground_text.setText(right_eyeground_txt.toString());
            right_ground_text.setGravity(defaultGravity(right_ground_text));
        }



    }

    /**
     * The gravity the view had from its layout, remembered on first use.
     */
    private int defaultGravity(TextView view) {
        // The tag is keyed by a resource id because View.setTag(int, Object) requires one. Both
        // fundus views share this key, but each view holds its own tag, so each remembers its own
        // gravity.
        Object gravity = view.getTag(R.id.left_ground_txt);
        if (gravity == null) {
            gravity = view.getGravity();
            view.setTag(R.id.left_ground_txt, gravity);
        }
        return (Integer) gravity;
    }

    /**
     * 视力
     */
    private void setSightText(TextView left_sight_text, TextView right_sight_text, EyeModel item) {
        EyeSightModel eyeSight = item.getCH_sight();

        // Sight text is the side's value through String.valueOf, then a naked or corrected marker,
        // then "\r\n视物模糊" when blurred. A value printing as 1.0, naked and blurred, gives
        // "1.0（裸眼）\r\n视物模糊".
        StringBuilder left_sight_txt = new StringBuilder("");
        if (item.isCH_left_disability()){
            // 已失明
            left_sight_txt.append("已失明");
        }else {

            if (eyeSight!=null) {
                left_sight_txt.append(String.valueOf(eyeSight.getCH_left()));
                if (eyeSight.isCH_left_naked()){
                    left_sight_txt.append("（裸眼）");
                }else {
                    left_sight_txt.append("（矫正）");
                }
                if (eyeSight.isCH_left_blurred()){
                    left_sight_txt.append("\r\n视物模糊");
                }
            }
        }

        // This is empty only when the side isn't blind and no sight model exists. A single "-" is
        // shown then, and gravity is not touched here.
        if (TextUtils.isEmpty(left_sight_txt.toString())){
            left_sight_text.setText("-");
        }else {
            left_sight_text.setText(left_sight_txt.toString());
        }


        // The right side follows the same steps, using the CH_right fields.
        StringBuilder right_sight_txt = new StringBuilder("");
        if (item.isCH_right_disability()){
            // 已失明
            right_sight_txt.append("已失明");
        }else {

            if (eyeSight!=null) {
                right_sight_txt.append(String.valueOf(eyeSight.getCH_right()));
                if (eyeSight.isCH_right_naked()){
                    right_sight_txt.append("（裸眼）");
                }else {
                    right_sight_txt.append("（矫正）");
                }
                if (eyeSight.isCH_right_blurred()){
                    right_sight_txt.append("\r\n视物模糊");
                }
            }
        }

        if (TextUtils.isEmpty(right_sight_txt.toString())){
            right_sight_text.setText("-");
        }else {
            right_sight_text.setText(right_sight_txt.toString());
        }

    }
}
