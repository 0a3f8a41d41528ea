/*
 * Binds diet records to list rows. Each DietModel becomes a row showing its meal category, a date
 * header and time, the last pre-meal and post-meal glucose readings colored by status, its photos
 * and description, and any doctor comment with star score and per-food-group remark tags. Tapping
 * a row's expand area fetches the record's detail and reveals the comment panel once the request
 * completes; one adapter-wide flag tracks the expanded state. Tapping the ask-doctor text
 * refreshes the user's info, then, depending on trial and care-service state, reports a tracking
 * event through openTryChat or openDoctorChat, or opens a points dialog that can lead on to
 * notice, trial or wallet dialogs. updateItem moves an edited record to its time-ordered place and
 * recomputes which rows show a date header.
 */
package com.ellelor.chronos.patient.diet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.diet.R;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import app.account2.UserSession;

import io.reactivex.disposables.Disposable;

import app.image.GlideImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.DateUtil;

import app.rx.ToastUtils2;

import kotlin.jvm.JvmField;

import app.rx.ToastUtils2;

import repository.DietDataRepository;

import app.dialog3.NotEnoughPointDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.TrialDialog;

import app.points.PointManager;

import app.vip.VipStateManager;

import app.health2.GlucoseUtils;

import app.tracking.TrackingHub;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyDietListAdapter extends BaseQuickAdapter<DietModel, BaseViewHolder> {
    /**
     * Set by ARouter.inject in the constructor; the wallet dialog checks it for null before using
     * it.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider routeMainProvider;
    /**
     * Host activity used for dialogs, toasts, string and color resources, and starting the
     * purchase screen.
     */
    private Activity activity;
    /**
     * Name of the doctor from the most recently bound row that has a comment; openDoctorChat and
     * openTryChat pass it to TrackingHub.
     */
    private String doctorName = "";
    /**
     * Item count taken once at construction; stays 0 when the list passed in is null and is not
     * updated by later list changes.
     */
    private int dataSize = 0;
    /**
     * One flag for the whole adapter, not one per row: the expand listener of any row reads and
     * flips this same value.
     */
    private boolean expanded = false;

    private GlideImageLoader imageLoader = null;
    private int pendingIndex = 0;
    /**
     * Care-service state handed to ProbationDialog: the ask-doctor flow sets it to 1 when the
     * service is unpaid and 2 when it has expired, just before calling showPointsDialog.
     */
    private int payStatus = 0;
    /**
     * Each dialog is kept in a field so its anonymous callbacks can dismiss it; each show call
     * replaces the previous instance.
     */
    private SimpleDialog loginDialog;
    private NotEnoughPointDialog walletDialog;
    private ProbationDialog pointDialog;
    private TrialDialog tryImDialog;

    public MyDietListAdapter(int layoutResId, @Nullable ArrayList<DietModel> data, Activity activity) {
        super(layoutResId, data);
        // Injection runs first, so routeMainProvider is set before any row or dialog can be used.
        ARouter.getInstance().inject(this);
        // 问医生's service dialogs read the cached points, which the first call only starts loading.
        PointManager.INSTANCE.getMyPoints();
        this.activity = activity;
        // A null list leaves dataSize at 0.
        if (data != null) {
            this.dataSize = data.size();
        }
        imageLoader = GlideImageLoader.getInstance();
    }

    /**
     * Writes s, or the empty string when s is null or empty, so a recycled row never keeps the
     * description of the item it showed before.
     */
    private void setTextOrEmpty(TextView textView, String s) {
        if (!TextUtils.isEmpty(s)) {
            textView.setText(s);
        } else {
            textView.setText("");
        }
    }

    /**
     * Reached from the points dialog's second button outside business hours; its confirm callback
     * only dismisses it.
     */
    private void showLoginDialog() {
        loginDialog = new SimpleDialog(activity);
        loginDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    /**
     * Shown when the point total i is below 500. The left button dismisses; the right button opens
     * the wallet through routeMainProvider and does nothing if injection left it null.
     */
    private void showWalletDialog(int i) {
        walletDialog = new NotEnoughPointDialog(activity, i);
        walletDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                walletDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if (routeMainProvider != null) {
                    routeMainProvider.startWalletActivity(activity);
                }
            }
        });
        walletDialog.show();
    }

    /**
     * Shown when the point total i is 500 or more. The right button asks VipStateManager to open a
     * trial; on success it toasts the 500-point cost, dismisses the dialog and reports the trial
     * with the server's countdown via openTryChat, while on error it toasts the message and leaves
     * the dialog open.
     */
    private void showTryImDialog(int i) {
        tryImDialog = new TrialDialog(activity, i);
        tryImDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                tryImDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                VipStateManager.INSTANCE.getOpenTryIm().subscribe(new ApiObserver<OpenTryImModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OpenTryImModel openTryImModel) {
                        ToastUtils2.showToast("试用成功，积分-500");
                        tryImDialog.dismiss();
                        openTryChat(openTryImModel.getTry_im_countdown());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        tryImDialog.show();
    }

    /**
     * Reads payStatus, so callers must set it before calling. Button 1 opens the service-package
     * purchase screen and logs a Umeng event; button 2 dismisses and routes by business hours and
     * points; button 3 only dismisses.
     */
    private void showPointsDialog(int i) {
        pointDialog = new ProbationDialog(activity, payStatus, i);
        pointDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                activity.startActivity(new Intent(activity, PayYouZanServicePKGActivity.class));
                MobclickAgent.onEvent(activity, "EVENT_TRIAL_POPUP_ACTIVATE", "BODY_DATA_SHARE");
            }

            @Override
            public void onButton2Click() {
                pointDialog.dismiss();
                // Outside business hours the notice dialog is shown whatever the points. Inside,
                // 500 is the threshold: 620 points opens the trial dialog, 480 opens the wallet
                // dialog.
                if (!DateUtil.isInBusinessHours()) {
                    showLoginDialog();
                } else {
                    if (i >= 500) {
                        showTryImDialog(i);
                    } else {
                        showWalletDialog(i);
                    }
                }
            }

            @Override
            public void onButton3Click() {
                pointDialog.dismiss();
            }
        });
        pointDialog.show();
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into a header label: "今日" for today, "M月d日" for another
     * day of the current year, and "yyyy年M月d日" for other years. For example, month 3 and day 5 of
     * the current year give "3月5日", and the same day in another year Y gives "Y年3月5日".
     */
    private String formatDinedDate(String str) {
        String ret = "";
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            Date date = sdf.parse(str);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added both for display and for the today check
            // below.
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int second = c.get(Calendar.SECOND);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            if (year == currentYear) {
                ret = "" + month + "月" + day + "日";
                // The today check compares only month and day because this branch already knows
                // the year matches.
                if (month == (Calendar.getInstance().get(Calendar.MONTH) + 1) && day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                    ret = "今日";
                }
            } else {
                ret = "" + year + "年" + month + "月" + day + "日";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns the time as 24-hour "HH:mm" with zero padding: hour 8 and minute 5 give "08:05",
     * hour 14 and minute 30 give "14:30". Returns "" when parsing fails.
     */
    private String formatDinedTime(String str) {
        String ret = "";
        String fmt = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            Date date = sdf.parse(str);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int second = c.get(Calendar.SECOND);
            String hourStr = "";
            // Hour and minute below 10 get a leading "0" so both parts are always two digits wide.
            if (hour < 10) {
                hourStr = "0" + hour;
            } else {
                hourStr = "" + hour;
            }
            if (minute < 10) {
                ret = hourStr + ":" + "0" + minute;
            } else {
                ret = hourStr + ":" + minute;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reports the ask-doctor action to TrackingHub with the name stored by the latest bind.
     */
    public void openDoctorChat() {
        TrackingHub.INSTANCE.trackActivityEvent(activity, doctorName);
    }

    /**
     * Reports the trial path to TrackingHub, passing true, 0, the trial countdown from the server
     * and doctorName.
     */
    public void openTryChat(int countdown) {
        TrackingHub.INSTANCE.trackPageEvent(activity, true, 0, countdown, doctorName);
    }

    /**
     * Binds one row. Because rows are recycled, most sections set their visibility on both
     * branches so nothing from a previous item shows through. The whole body sits in a catch-all:
     * any exception, such as one from a null category reaching the string switch, prints a stack
     * trace and leaves the rest of that row unbound.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DietModel item) {
        try {
            LinearLayout itemLayout = (LinearLayout) helper.itemView;
            RelativeLayout itemTimeLayout = itemLayout.findViewById(R.id.rl_title_time);
            TextView itemTimeTxt = itemLayout.findViewById(R.id.tv_title_time);
            TextView itemTimeSubTxt = itemLayout.findViewById(R.id.tv_time);
            RelativeLayout itemOneLayout = itemLayout.findViewById(R.id.rl_image);
            RelativeLayout itemTypeOnes = itemLayout.findViewById(R.id.rl_type_one);
            ImageView typeOneIcon = itemLayout.findViewById(R.id.iv_type_one_oneicon);
            ImageView docotorIcon = itemLayout.findViewById(R.id.iv_docotor_icon);
            TextView itemHasPhoto = itemLayout.findViewById(R.id.txt_listitem_diethistory_content_have_photo);
            TextView itemNoPhoto = itemLayout.findViewById(R.id.txt_listitem_diethistory_content_havet_photo);
            TextView tvImgSize = itemLayout.findViewById(R.id.tv_img_size);
            TextView tvDetailStarPrompt = itemLayout.findViewById(R.id.tv_detail_star_prompt);
            TextView tvExpandDetail = itemLayout.findViewById(R.id.tv_expand_detail);
            LinearLayout llEvaluateDetail = itemLayout.findViewById(R.id.ll_evaluate_detail);
            RelativeLayout llExpand = itemLayout.findViewById(R.id.ll_expand);
            TextView tvDetailTagMainFood = itemLayout.findViewById(R.id.txt_diet_detail_remark_tag_main_food);
            TextView tvDetailTagEgg = itemLayout.findViewById(R.id.txt_diet_detail_remark_tag_egg);
            TextView tvDetailTagVegetable = itemLayout.findViewById(R.id.txt_diet_detail_remark_tag_vegetable);
            TextView tvDetailTagOil = itemLayout.findViewById(R.id.txt_diet_detail_remark_tag_oil);
            TextView tvDetailTagFruit = itemLayout.findViewById(R.id.txt_diet_detail_remark_tag_fruit);
            TextView tvDetailRemarkContent = itemLayout.findViewById(R.id.txt_diet_detail_remark_content);
            TextView tvDoctorName = itemLayout.findViewById(R.id.tv_docotor_name);
            TextView tvAskDoctor = itemLayout.findViewById(R.id.tv_ask_doctor);
            ImageView ivExpand = itemLayout.findViewById(R.id.iv_expand);
            ImageView ivTarget = itemLayout.findViewById(R.id.iv_target);
            View bottomView = itemLayout.findViewById(R.id.view_bottom);
            TextView beforemealTxt = itemLayout.findViewById(R.id.txt_pre_value);
            TextView aftermealTxt = itemLayout.findViewById(R.id.txt_after_value);
            LinearLayout llEvaluate = itemLayout.findViewById(R.id.ll_evaluate);
            ImageView ivRedCircle = itemLayout.findViewById(R.id.iv_red_cricle);
            // The date header follows the item's showDinedAt flag, which updateItem recomputes
            // whenever it reorders the list.
            itemTimeLayout.setVisibility(item.isShowDinedAt() ? View.VISIBLE : View.GONE);
            itemTimeSubTxt.setText(formatDinedTime(item.getDined_at()));
            // The detail panel starts collapsed on every bind, whatever the shared expanded flag
            // currently holds.
            llEvaluateDetail.setVisibility(View.GONE);
            // The red dot marks an unread comment: it shows while readed_at is empty and hides
            // once the comment has a read time.
            if (item.getComment() != null) {
                if (!TextUtils.isEmpty(item.getComment().getReaded_at())) {
                    ivRedCircle.setVisibility(View.GONE);
                } else {
                    ivRedCircle.setVisibility(View.VISIBLE);
                }
                llEvaluate.setVisibility(View.VISIBLE);
            } else {
                llEvaluate.setVisibility(View.GONE);
            }
            // Collapsing changes the views at once. Expanding first requests the record's detail
            // and changes the views only in onComplete, so on error the row stays collapsed and a
            // toast is shown. The listener captures this row's views, so it always acts on the row
            // it was bound to.
            helper.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expanded) {
                        ivRedCircle.setVisibility(View.GONE);
                        llEvaluateDetail.setVisibility(View.GONE);
                        expanded = false;
                        tvExpandDetail.setText(R.string.module_diet_remark_expand);
                        ivExpand.setBackgroundResource(R.mipmap.diet_history_expand);
                    } else {
                        DietDataRepository.INSTANCE.getDietDetail(item.getId()).subscribe(new ApiObserver<DietModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(DietModel dietModel) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(activity, R.string.module_diet_toast_error, Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onComplete() {
                                ivRedCircle.setVisibility(View.GONE);
                                llEvaluateDetail.setVisibility(View.VISIBLE);
                                expanded = true;
                                tvExpandDetail.setText(R.string.module_diet_remark_pack_up);
                                ivExpand.setBackgroundResource(R.mipmap.diet_history_pack_up);
                            }
                        });
                    }
                }
            });
            // A category string that matches no case leaves the label as it was, which may be text
            // from a recycled row.
            switch (item.getCategory()) {
                case "breakfast":
                    helper.setText(R.id.txt_listitem_diethistory_note, R.string.module_diet_breakfast);
                    break;
                case "lunch":
                    helper.setText(R.id.txt_listitem_diethistory_note, R.string.module_diet_lunch);
                    break;
                case "dinner":
                    helper.setText(R.id.txt_listitem_diethistory_note, R.string.module_diet_supper);
                    break;
                case "morning_extra_dish":
                    helper.setText(R.id.txt_listitem_diethistory_note, R.string.module_diet_breakfast_extra);
                    break;
                case "afternoon_extra_dish":
                    helper.setText(R.id.txt_listitem_diethistory_note, R.string.module_diet_lunch_extra);
                    break;
                case "night_extra_dish":
                    helper.setText(R.id.txt_listitem_diethistory_note, R.string.module_diet_supper_extra);
                    break;
            }
            itemTimeTxt.setText(formatDinedDate(item.getDined_at()));
            // Only the last reading in before_glucoses is shown. It is copied into a
            // MeasureGlucoseModel so GlucoseUtils.computeStatus can classify it, and that status
            // picks the color in setGlucoseStyle.
            if (item.getBefore_glucoses() != null && item.getBefore_glucoses().size() > 0) {
                beforemealTxt.setVisibility(View.VISIBLE);
                List<DietModel.GlucosesBean> list;
                list = item.getBefore_glucoses();
                DietModel.GlucosesBean glucosesBean = item.getBefore_glucoses().get(item.getBefore_glucoses().size() - 1);
                MeasureGlucoseModel measureGlucoseModel = new MeasureGlucoseModel();
                measureGlucoseModel.setBg(glucosesBean.getBg());
                measureGlucoseModel.setCategory(glucosesBean.getCategory());
                // The Float target list is unboxed element by element into the float array that
                // setTarget expects.
                float[] targets = new float[glucosesBean.getTarget().size()];
                for (int i = 0; i < glucosesBean.getTarget().size(); i++) {
                    targets[i] = glucosesBean.getTarget().get(i);
                }
                measureGlucoseModel.setTarget(targets);
                int status = GlucoseUtils.computeStatus(measureGlucoseModel);
                beforemealTxt.setText("餐前 " + item.getBefore_glucoses().get(item.getBefore_glucoses().size() - 1).getBg());
                // Type 2 colors the text rather than the background, and adds the matching dot.
                setGlucoseStyle(activity, beforemealTxt, status, 2);
            } else {
                beforemealTxt.setVisibility(View.GONE);
            }

            // Same steps as the pre-meal block, using the last after-meal reading.
            if (item.getAfter_glucoses() != null && item.getAfter_glucoses().size() > 0) {
                DietModel.GlucosesBean glucosesBean = item.getAfter_glucoses().get(item.getAfter_glucoses().size() - 1);
                MeasureGlucoseModel measureGlucoseModel = new MeasureGlucoseModel();
                measureGlucoseModel.setBg(glucosesBean.getBg());
                measureGlucoseModel.setCategory(glucosesBean.getCategory());
                float[] targets = new float[glucosesBean.getTarget().size()];
                for (int i = 0; i < glucosesBean.getTarget().size(); i++) {
                    targets[i] = glucosesBean.getTarget().get(i);
                }
                measureGlucoseModel.setTarget(targets);
                int status = GlucoseUtils.computeStatus(measureGlucoseModel);
                aftermealTxt.setVisibility(View.VISIBLE);
                aftermealTxt.setText("餐后 " + item.getAfter_glucoses().get(item.getAfter_glucoses().size() - 1).getBg());
                setGlucoseStyle(activity, aftermealTxt, status, 2);
            } else {
                aftermealTxt.setVisibility(View.GONE);
            }

            // With photos, the description goes in the text view beside the image; without photos,
            // it goes in the no-photo text view and the image area is hidden.
            if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                List<String> photos = item.getPhotos();
                itemOneLayout.setVisibility(View.VISIBLE);
                itemHasPhoto.setVisibility(View.VISIBLE);
                itemNoPhoto.setVisibility(View.GONE);
                setTextOrEmpty(itemHasPhoto, item.getDescription());
                String[] imgArr = new String[photos.size()];
                for (int i = 0; i < photos.size(); i++) {
                    imgArr[i] = photos.get(i);
                }
                // Only the first photo is loaded. For two or more, tvImgSize shows the count: 3
                // photos format module_diet_img_size with "3".
                if (imgArr.length == 1) {
                    tvImgSize.setVisibility(View.GONE);
                    imageLoader.loadDirect(typeOneIcon, imgArr[0]);
                } else {
                    tvImgSize.setVisibility(View.VISIBLE);
                    tvImgSize.setText(activity.getString(R.string.module_diet_img_size, imgArr.length + ""));
                    imageLoader.loadDirect(typeOneIcon, imgArr[0]);
                }
            } else {
                itemOneLayout.setVisibility(View.GONE);
                itemHasPhoto.setVisibility(View.GONE);
                itemNoPhoto.setVisibility(View.VISIBLE);
                setTextOrEmpty(itemNoPhoto, item.getDescription());
                tvImgSize.setVisibility(View.GONE);
            }

            // Scores 1 to 3 light that many of the three stars, each with its own prompt; 0 clears
            // all stars and the prompt. Any other score matches no case and leaves the stars and
            // prompt from the previous bind.
            if (item.getComment() == null) {
                llEvaluate.setVisibility(View.GONE);
            } else {
                DietModel.CommentBean commentBean = item.getComment();
                llEvaluate.setVisibility(View.VISIBLE);
                switch (commentBean.getScore()) {
                    case 1:
                        helper.setImageResource(R.id.img_diet_detail_star1, R.mipmap.icon_star_select);
                        helper.setImageResource(R.id.img_diet_detail_star2, R.mipmap.icon_star);
                        helper.setImageResource(R.id.img_diet_detail_star3, R.mipmap.icon_star);
                        tvDetailStarPrompt.setText(activity.getResources().getString(R.string.module_diet_record_score_prompt1));
                        break;
                    case 2:
                        helper.setImageResource(R.id.img_diet_detail_star1, R.mipmap.icon_star_select);
                        helper.setImageResource(R.id.img_diet_detail_star2, R.mipmap.icon_star_select);
                        helper.setImageResource(R.id.img_diet_detail_star3, R.mipmap.icon_star);
                        tvDetailStarPrompt.setText(activity.getResources().getString(R.string.module_diet_record_score_prompt2));
                        break;
                    case 3:
                        helper.setImageResource(R.id.img_diet_detail_star1, R.mipmap.icon_star_select);
                        helper.setImageResource(R.id.img_diet_detail_star2, R.mipmap.icon_star_select);
                        helper.setImageResource(R.id.img_diet_detail_star3, R.mipmap.icon_star_select);
                        tvDetailStarPrompt.setText(activity.getResources().getString(R.string.module_diet_record_score_prompt3));
                        break;
                    case 0:
                        helper.setImageResource(R.id.img_diet_detail_star1, R.mipmap.icon_star);
                        helper.setImageResource(R.id.img_diet_detail_star2, R.mipmap.icon_star);
                        helper.setImageResource(R.id.img_diet_detail_star3, R.mipmap.icon_star);
                        tvDetailStarPrompt.setText("");
                }
                // The avatar falls back to the male default for sex 1 and the female default for
                // any other value; "?PicStyle=header140" is passed to the loader as the style
                // argument.
                if (commentBean.getDoctor().getSex() == 1) {
                    GlideImageLoader.getInstance().loadWithStyleFallback(docotorIcon,
                            commentBean.getDoctor().getPhoto(), R.mipmap.img_default_head_docter_boy,
                            "?PicStyle=header140");
                } else {
                    GlideImageLoader.getInstance().loadWithStyleFallback(docotorIcon,
                            commentBean.getDoctor().getPhoto(), R.mipmap.img_default_head_docter_girl,
                            "?PicStyle=header140");
                }
                tvDoctorName.setText(commentBean.getDoctor().getName());
                // Stored adapter-wide, so the tracking calls read whichever doctor name was bound
                // last.
                this.doctorName = commentBean.getDoctor().getName();
                // Refreshes the user info first. Trial users go straight to openTryChat with the
                // server countdown. Otherwise an unpaid care service (payStatus 1) or an expired
                // one (payStatus 2) opens the points dialog with the cached point total. With an
                // active service, the IM power check decides: a hidden IM shows its note as a
                // toast, a shown IM calls openDoctorChat, and a failed power request also calls
                // openDoctorChat.
                tvAskDoctor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(NewMyInfoModel newMyInfoModel) {
                                if (newMyInfoModel.isIs_try_im()) {
                                    openTryChat(newMyInfoModel.getTry_im_countdown());
                                } else {
                                    if (VipStateManager.INSTANCE.isCareServiceUnpaid()) {
                                        payStatus = 1;
                                        // getMyPoints returns the cached points model here; its
                                        // total_points feeds the dialog's 500-point threshold.
                                        showPointsDialog(PointManager.INSTANCE.getMyPoints().getTotal_points());
                                        // Posts the re-enable 1000 ms later on the looper of the
                                        // thread that creates this Handler.
                                        Handler handler = new Handler();
                                        handler.postDelayed(() -> {
                                            tvAskDoctor.setEnabled(true);
                                        }, 1000);
                                    } else if (VipStateManager.INSTANCE.isCareServiceExpired()) {
                                        payStatus = 2;
                                        showPointsDialog(PointManager.INSTANCE.getMyPoints().getTotal_points());
                                        Handler handler = new Handler();
                                        handler.postDelayed(() -> {
                                            tvAskDoctor.setEnabled(true);
                                        }, 1000);
                                    } else {
                                        UserSession.INSTANCE.fetchPower().subscribe((powerModel) -> {
                                            if (!powerModel.getIm().isShow()) {
                                                ToastUtils2.INSTANCE.showToast(powerModel.getIm().getNote());
                                            } else {
                                                openDoctorChat();
                                            }
                                        }, (error) -> {
                                            openDoctorChat();
                                        });
                                    }
                                }
                            }

                            // If the user-info request fails, the trial check is skipped and only
                            // the care-service state decides; with an active service it calls
                            // openDoctorChat without the power check.
                            @Override
                            public void onError(Throwable e) {
                                if (VipStateManager.INSTANCE.isCareServiceUnpaid()) {
                                    payStatus = 1;
                                    showPointsDialog(PointManager.INSTANCE.getMyPoints().getTotal_points());
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> {
                                        tvAskDoctor.setEnabled(true);
                                    }, 1000);
                                } else if (VipStateManager.INSTANCE.isCareServiceExpired()) {
                                    payStatus = 2;
                                    showPointsDialog(PointManager.INSTANCE.getMyPoints().getTotal_points());
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> {
                                        tvAskDoctor.setEnabled(true);
                                    }, 1000);
                                } else {
                                    openDoctorChat();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });
                // Tags and the remark line are refreshed only for rows that have a comment.
                bindRemarkTags(activity, ivTarget, commentBean, tvDetailTagMainFood, tvDetailTagEgg, tvDetailTagVegetable, tvDetailTagOil, tvDetailTagFruit);
                String remark = commentBean.getDescription();
                // An empty doctor description hides the remark line; otherwise the text is shown
                // after the prefix "建议 : ".
                if (TextUtils.isEmpty(remark)) {
                    tvDetailRemarkContent.setVisibility(View.GONE);
                } else {
                    tvDetailRemarkContent.setVisibility(View.VISIBLE);
                    tvDetailRemarkContent.setText("建议 : " + remark);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Re-inserts the item in descending dined_at order and recomputes which items show a date header.
    public void updateItem(DietModel dietModel, int index) {
        // The old entry is removed first so the updated record can land at a new position; index
        // must be a valid position in the adapter's data.
        remove(index);
        // If that was the only item, the record is added back and the method returns before the
        // header flags are recomputed.
        if (mData.isEmpty()) {
            addData(dietModel);
            notifyDataSetChanged();
            return;
        }
        int size = mData.size();
        boolean inserted = false;
        // Inserts before the first item whose dined_at sorts lower as a string. With the
        // "yyyy-MM-dd HH:mm:ss" layout parsed elsewhere in this class, string order matches time
        // order, so the list stays newest first. For example, inserting 09:00 into 12:00, 08:00 of
        // the same day gives 12:00, 09:00, 08:00.
        for (int i = 0; i < size; i++) {
            String currentTime = mData.get(i).getDined_at();
            String newTime = dietModel.getDined_at();
            // An equal timestamp gives 0, not a negative value, so the record goes after existing
            // items with the same time.
            if (currentTime.compareTo(newTime) < 0) {
                mData.add(i, dietModel);
                inserted = true;
                break;
            }
        }
        // No item sorts lower, so the record is the oldest and is appended.
        if (!inserted) {
            mData.add(dietModel);
        }
        // One pass over the list: the first item always shows a header, and each later item shows
        // one only when its day string from DateUtil.formatDateOneBased differs from the item
        // before it.
        DietModel predecessor = null;
        for (DietModel item : mData) {
            if (predecessor != null) {
                if (DateUtil.formatDateOneBased(item.getDined_at()).equals(DateUtil.formatDateOneBased(predecessor.getDined_at()))) {
                    item.setShowDinedAt(false);
                } else {
                    item.setShowDinedAt(true);
                }
            } else {
                item.setShowDinedAt(true);
            }
            predecessor = item;
        }
        // A full refresh, because moving one record can change the positions and header flags of
        // many rows.
        notifyDataSetChanged();
    }

    // Marks a glucose value: level 3 yellow, level 1 red, anything else green; type 1 sets a background instead of a text color.
    public void setGlucoseStyle(Context context, TextView textView, int level, int type) {
        // The type argument is only compared to 1: type 1 sets a shaped background, and any other
        // value, such as the 2 that convert passes, colors the text.
        if (level == 3) {
            if (type == 1) {
                textView.setBackgroundResource(R.drawable.a_shape_blood_sugar_matching_yellow);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_yellow));
            }
            // Each level also puts a matching colored dot on the left with 8 px of padding,
            // replacing any compound drawable set before.
            Drawable drawable = context.getResources()
                    .getDrawable(R.drawable.diet_circle_yellow);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(8);
        } else if (level == 1) {
            if (type == 1) {
                textView.setBackgroundResource(R.drawable.a_shape_blood_sugar_matching_red);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_red));
            }
            Drawable drawable = context.getResources()
                    .getDrawable(R.drawable.diet_circle_red);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(8);
        } else {
            if (type == 1) {
                textView.setBackgroundResource(R.drawable.a_shape_blood_sugar_matching_green);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_green));
            }
            Drawable drawable = context.getResources()
                    .getDrawable(R.drawable.diet_circle_green);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(8);
        }
    }

    // Shows one remark tag per food group; the target icon is hidden when no group has a remark.
    public static void bindRemarkTags(Context context, ImageView ivTarget, DietModel.CommentBean bean, TextView tvDetailTagMainFood, TextView tvDetailTagEgg, TextView tvDetailTagVegetable, TextView tvDetailTagOil, TextView tvDetailTagFruit) {
        String tags1 = context.getString(R.string.module_diet_patient_diet_main_food);
        String tags2 = context.getString(R.string.module_diet_patient_diet_egg);
        String tags3 = context.getString(R.string.module_diet_patient_diet_vegetable);
        String tags4 = context.getString(R.string.module_diet_patient_diet_oil);
        String tags5 = context.getString(R.string.module_diet_patient_diet_fruit);
        String less = context.getString(R.string.module_diet_patient_diet_remark_less);
        String qs = context.getString(R.string.module_diet_patient_diet_remark_qs);
        String more = context.getString(R.string.module_diet_patient_diet_remark_more);
        // Levels 3, 2 and 1 map to the more, qs and less remark strings; level 0 hides the tag and
        // adds one to this count. Any other level matches no case, leaves the tag as it was and is
        // not counted.
        int targetTempCount = 0;
        switch (bean.getStaple_level()) {
            case 3:
                tvDetailTagMainFood.setVisibility(View.VISIBLE);
                // Each tag reads as the group name, a full-width colon and two spaces, then the
                // remark word.
                tvDetailTagMainFood.setText(new StringBuilder(tags1).append("：  ").append(more));
                break;
            case 2:
                tvDetailTagMainFood.setVisibility(View.VISIBLE);
                tvDetailTagMainFood.setText(new StringBuilder(tags1).append("：  ").append(qs));
                break;
            case 1:
                tvDetailTagMainFood.setVisibility(View.VISIBLE);
                tvDetailTagMainFood.setText(new StringBuilder(tags1).append("：  ").append(less));
                break;
            case 0:
                tvDetailTagMainFood.setVisibility(View.GONE);
                targetTempCount++;
                break;
        }

        switch (bean.getProteins_level()) {
            case 3:
                tvDetailTagEgg.setVisibility(View.VISIBLE);
                tvDetailTagEgg.setText(new StringBuilder(tags2).append("：  ").append(more));
                break;
            case 2:
                tvDetailTagEgg.setVisibility(View.VISIBLE);
                tvDetailTagEgg.setText(new StringBuilder(tags2).append("：  ").append(qs));
                break;
            case 1:
                tvDetailTagEgg.setVisibility(View.VISIBLE);
                tvDetailTagEgg.setText(new StringBuilder(tags2).append("：  ").append(less));
                break;
            case 0:
                targetTempCount++;
                tvDetailTagEgg.setVisibility(View.GONE);
                break;
        }

        switch (bean.getVegetable_level()) {

            case 3:
                tvDetailTagVegetable.setVisibility(View.VISIBLE);
                tvDetailTagVegetable.setText(new StringBuilder(tags3).append("：  ").append(more));
                break;
            case 2:
                tvDetailTagVegetable.setVisibility(View.VISIBLE);
                tvDetailTagVegetable.setText(new StringBuilder(tags3).append("：  ").append(qs));
                break;
            case 1:
                tvDetailTagVegetable.setVisibility(View.VISIBLE);
                tvDetailTagVegetable.setText(new StringBuilder(tags3).append("：  ").append(less));
                break;
            case 0:
                targetTempCount++;
                tvDetailTagVegetable.setVisibility(View.GONE);
                break;
        }
        switch (bean.getOils_level()) {
            case 3:
                tvDetailTagOil.setVisibility(View.VISIBLE);
                tvDetailTagOil.setText(new StringBuilder(tags4).append("：  ").append(more));
                break;
            case 2:
                tvDetailTagOil.setVisibility(View.VISIBLE);
                tvDetailTagOil.setText(new StringBuilder(tags4).append("：  ").append(qs));
                break;
            case 1:
                tvDetailTagOil.setVisibility(View.VISIBLE);
                tvDetailTagOil.setText(new StringBuilder(tags4).append("：  ").append(less));
                break;
            case 0:
                targetTempCount++;
                tvDetailTagOil.setVisibility(View.GONE);
                break;
        }

        switch (bean.getFruits_level()) {
            case 3:
                tvDetailTagFruit.setVisibility(View.VISIBLE);
                tvDetailTagFruit.setText(new StringBuilder(tags5).append("：  ").append(more));
                break;
            case 2:
                tvDetailTagFruit.setVisibility(View.VISIBLE);
                tvDetailTagFruit.setText(new StringBuilder(tags5).append("：  ").append(qs));
                break;
            case 1:
                tvDetailTagFruit.setVisibility(View.VISIBLE);
                tvDetailTagFruit.setText(new StringBuilder(tags5).append("：  ").append(less));
                break;
            case 0:
                targetTempCount++;
                tvDetailTagFruit.setVisibility(View.GONE);
                break;
        }
        // The icon is hidden only when all five levels are 0. For example, staple level 2 with the
        // other four at 0 gives a count of 4, so the icon is left untouched and only the main-food
        // tag shows.
        if (targetTempCount == 5) {
            ivTarget.setVisibility(View.GONE);
        }
    }
}
