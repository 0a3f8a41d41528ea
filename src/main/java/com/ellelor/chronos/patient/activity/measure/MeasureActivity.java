/*
 * Runs the blood glucose measurement screen for a BG1 meter through four on-screen steps, the
 * first two tracked in analytics as inserting the device and inserting the strip. BG1Manager is
 * given this activity's handler, and the codes it posts arrive in onHandleMessage. That method
 * calls setStep, shows error dialogs, records the device and turns a reading into a
 * BGResultActivity launch. setStep swaps panels and starts a Timer whose ticks come back through
 * the same handler to blink the current step's arrow, while the fade-out listener built in
 * initAnimations lays out steps two to four after short delays. initViews must run before
 * initAnimations, and finish clears the handler queue, the device manager, the timer and the
 * animations.
 */
package com.ellelor.chronos.patient.activity.measure;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.finder.VideoViewActivity;
import com.ellelor.chronos.patient.activity.myself.QuestionWebViewActivity;
import com.ellelor.chronos.patient.activity.myself.set.ExplainActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.device.BG1Manager;
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.diet.base.ConstantKeys;

import devices.DeviceListStore;

import app.image.GlideImageLoader;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.loader.DeviceConnectLogTask;
import app.net.NetManager;
import app.permission.PermissionManager;

import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import upload.DataUploader;

import app.account2.UserSession;

import app.util.DateUtils;
import app.util.PrefsStore;

/**
 * @className: MeasureActivity
 * @description: 测量页面
 */

public class MeasureActivity extends BasicActivity {

    /**
     * Marks that no step has been shown yet; because currentStep starts here, the first setStep(1)
     * never hits the same-step early return.
     */
    private final int STEP_NONE = 0;
    /**
     * Message code for opening the FAQ page, kept apart from the other what codes handled below (0
     * to 13).
     */
    private final int MSG_FAQ = 0x42; // 常见问题


    // 切换设备
    private RelativeLayout rlChangeDevice;//切换设备

    private ImageView ivStepImage = null;
    private ImageView ivStepIndicator2 = null;
    private ImageView ivWaveAnim = null;
    private ImageView ivMeasureAnim = null;

    private RelativeLayout rlResultPanel = null;
    private ImageView ivBlinkTop = null;
    private ImageView ivBlinkBottom = null;

    private RelativeLayout rlStepPanel = null;
    private View viewResultPanel = null;

    private ImageView ivArrowOne = null;
    private ImageView ivArrowTwo = null;
    private ImageView ivArrowThree = null;

    private TextView tvStepTitle = null;
    private TextView tvStepSubtitle = null;
    private TextView tvStepHint = null;
    private TextView tvDeviceInstruction;
    private TextView tvTitle;
    private TextView tvNeedHelp;
    private View viewShadow;

    private RelativeLayout rlBloodSugarPanel = null;
    private RelativeLayout rlStepThreePanel = null;
    private RelativeLayout rlVideoGuide;//指导视频

    /**
     * Created in initData2 with this activity's handler, so every device event arrives as a
     * message in onHandleMessage; it is released in finish.
     */
    private BG1Manager deviceManager = null;
    /**
     * Holds the single error dialog on screen, so showErrorDialog can dismiss the previous one
     * before building a new one.
     */
    private MaterialDialog dialog = null;

    private RelativeLayout rlTopBar;


    /**
     * Counts errors with codes 4, 7, 9 and 10 across dialogs; showErrorDialog resets it to 0 when
     * it reaches 3.
     */
    private int errorRetryCount = 0;


    private Animation animFadeOutStep = null;
    private Animation animFadeInStep = null;
    private Animation animFadeInText = null;
    private Animation animFadeInHint = null;

    private AnimationDrawable animWaveDrawable = null;
    private AnimationDrawable animMeasureDrawable = null;

    private Animation animBlinkTop = null;
    private Animation animBlinkBottom = null;
    private Animation animBlinkTwo = null;

    /**
     * Step currently on screen (1 to 4, or STEP_NONE before the first call); setStep changes it
     * only as its last action.
     */
    private int currentStep = STEP_NONE;

    private Animation animSlideOutPanel = null;
    private Animation animSlideInPanel = null;
    private Animation animSlideOutPanel2 = null;
    private Animation animSlideInPanel2 = null;


    /**
     * Timer and task are replaced on every step change and cancelled in finish, so at most one
     * blink ticker runs at a time.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;


    /**
     * Set by onResume and cleared by onPause; timer ticks post nothing while the screen is paused,
     * so the arrows stop blinking in the background.
     */
    private boolean isResumed = false;
    /**
     * Set by message code 1 and consumed by message code 2, which finishes only when code 1 came
     * first.
     */
    private boolean pendingFinish = false;


    /**
     * Guards the reading handler so only the first result opens the result screen; any later
     * result just closes the activity.
     */
    private boolean resultHandled = false;


    /**
     * Switches the UI to the given step (1 to 4) and restarts the blink timer. Steps 3 and 4, and
     * step 2 when coming from step 1, do not lay out their panels here: they only fade out the
     * title, and animFadeOutStep's end listener builds the layout later from the then-current
     * step.
     */
    private void setStep(int step) {
        // These two visibility changes run before the same-step check, so even a repeated call
        // such as setStep(1) while at step 1 hides the result panel.
        rlResultPanel.setVisibility(View.GONE);
        viewResultPanel.setVisibility(View.VISIBLE);
        int period = 0;

        LogUtils.logQuaternary("步骤： ", step);
        // A repeated step returns before the timer is touched, so the running ticker and the
        // layout stay as they are.
        if (currentStep == step) {
            return;
        }

        // Step values outside 1 to 4 match no case, leave period at 0 and still reach the timer
        // code below.
        switch (step) {
            // Step 1 is laid out directly. The slide animation used depends on which panel is
            // leaving: step 2's, step 3's or the result panel of step 4.
            case 1: {
                rlChangeDevice.setVisibility(View.VISIBLE);
                MobclickAgent.onEvent(context, "EVENT_MEASURE_INSERTDEVICE");
                findViewById(R.id.iv_include_title_back).setVisibility(View.VISIBLE);
                tvDeviceInstruction.setVisibility(View.VISIBLE);
                rlVideoGuide.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                rlTopBar.setBackgroundResource(R.color.white);
                // Blink period in milliseconds for the arrow of this step: 2500 for steps 1 and 2,
                // 3000 for step 3; step 4 keeps 0 and gets no timer.
                period = 2500;
                ivStepImage.setVisibility(View.VISIBLE);
                ivStepImage.setBackgroundResource(R.mipmap.measure_step_one);
                ivStepIndicator2.setVisibility(View.GONE);
                rlStepPanel.setVisibility(View.VISIBLE);
                rlBloodSugarPanel.setVisibility(View.GONE);
                rlStepThreePanel.setVisibility(View.GONE);
                tvStepHint.setVisibility(View.GONE);
                tvStepTitle.setText(R.string.measure_step_one);
                ivWaveAnim.setVisibility(View.GONE);
                // When returning from step 2, for example after an error dialog, the step panel
                // slides back in while the blood sugar panel slides out.
                if (currentStep == 2) {
                    rlStepPanel.startAnimation(animSlideInPanel);
                    rlBloodSugarPanel.startAnimation(animSlideOutPanel2);

                    showToastRes(R.string.btn_measure_measuring);
                } else if (currentStep == 3) {
                    rlStepPanel.startAnimation(animSlideInPanel);
                    rlStepThreePanel.startAnimation(animSlideOutPanel2);
                    showToastRes(R.string.btn_measure_measuring);
                } else if (currentStep == 4) {
                    // Returning from step 4 swaps the result panel back for the plain panel and
                    // makes the title visible again, since the step 4 layout hid it.
                    viewResultPanel.setVisibility(View.VISIBLE);
                    rlResultPanel.setVisibility(View.GONE);
                    rlResultPanel.startAnimation(animSlideOutPanel2);
                    viewResultPanel.startAnimation(animSlideInPanel);
                    showToastRes(R.string.btn_measure_stop);
                    tvStepTitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Step 2 comes from device code 5 or 10, or from the retry button of an error dialog.
            // The back icon is made invisible, and onClick also ignores back at steps 2 to 4.
            case 2: {
                findViewById(R.id.iv_include_title_back).setVisibility(View.INVISIBLE);
                period = 2500;
                // From step 1 the layout is left to animFadeOutStep's end listener (after 1000
                // ms). From any other step (3, 4, or STEP_NONE) the step 2 layout is applied at
                // once below.
                if (currentStep == 1) {
                    tvStepTitle.startAnimation(animFadeOutStep);

                } else {
                    // This branch duplicates the delayed step 2 layout in the fade-out listener
                    // without the fade and delay.
                    MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_INSERTSTRIP");

                    tvDeviceInstruction.setVisibility(View.GONE);
                    rlVideoGuide.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    tvStepTitle.setText(R.string.measure_step_two_title);
                    tvStepHint.setText(R.string.measure_step_two_hint);
                    rlTopBar.setBackgroundResource(R.color.white);
                    ivStepImage.setVisibility(View.VISIBLE);
                    ivStepImage.setBackgroundResource(R.mipmap.measure_step_two);
                    ivStepIndicator2.setVisibility(View.GONE);
                    ivWaveAnim.setVisibility(View.GONE);
                    rlStepPanel.setVisibility(View.GONE);
                    rlBloodSugarPanel.setVisibility(View.VISIBLE);
                    rlStepThreePanel.setVisibility(View.GONE);
                    rlBloodSugarPanel.startAnimation(animSlideInPanel);
                    rlStepThreePanel.startAnimation(animSlideOutPanel2);
                    // Coming back from step 4 also restores the title and hint and hides the
                    // subtitle, which the step 4 layout had changed.
                    if (currentStep == 4) {
                        viewResultPanel.startAnimation(animSlideInPanel);
                        rlResultPanel.startAnimation(animSlideOutPanel2);
                        viewResultPanel.setVisibility(View.VISIBLE);
                        rlResultPanel.setVisibility(View.GONE);

                        showToastRes(R.string.btn_measure_stop);
                        tvStepTitle.setVisibility(View.VISIBLE);
                        tvStepHint.setVisibility(View.VISIBLE);
                        tvStepSubtitle.setVisibility(View.GONE);
                    } else {
                        showToastRes(R.string.btn_measure_measuring);
                    }
                }
                break;
            }
            // Steps 3 and 4 always go through the fade-out of the title; their panels appear about
            // 1000 ms after the fade ends.
            case 3: {
                findViewById(R.id.iv_include_title_back).setVisibility(View.INVISIBLE);
                // Step 3 blinks its arrow every 3000 ms instead of 2500.
                period = 3000;
                tvStepTitle.startAnimation(animFadeOutStep);
                break;
            }
            // Period stays 0 here, and the check below skips the timer for step 4, because
            // Timer.schedule rejects a period that is not positive.
            case 4: {
                findViewById(R.id.iv_include_title_back).setVisibility(View.INVISIBLE);
                period = 0;
                tvStepTitle.startAnimation(animFadeOutStep);
                break;
            }
        }

        // The previous ticker is stopped before a new one is made, so ticks from the old step
        // cannot overlap the new one.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Step 4 runs no arrow blink; its result panel loads its own animated image instead.
        if (step != 4) {

            // The task runs on the Timer's background thread, so it only posts a message and
            // leaves all view work to the handler on the UI thread.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Ticks are dropped while paused rather than queued, so no burst of blinks
                    // plays on resume.
                    if (MeasureActivity.this.isResumed) {
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        // The step is read when each tick runs, not when the task is created. The
                        // first tick is scheduled with delay 0 and may run before currentStep is
                        // updated below.
                        msg.arg1 = currentStep;
                        handler.sendMessage(msg);
                    }
                }
            };

            // Example: setStep(3) schedules ticks at 0, 3000, 6000 ms, each sending what 0 with
            // arg1 3, which plays animBlinkTop on the third arrow.
            timer = new Timer();
            timer.schedule(timerTask, 0, period);
        }

        // Updated last, so every comparison with currentStep above sees the step being left.
        currentStep = step;
    }

    /**
     * Loads all view animations and the wave frame animation. It must run after initViews, because
     * it reads ivWaveAnim's background and the listeners touch views found there.
     */
    private void initAnimations() {
        animFadeOutStep = AnimationUtils.loadAnimation(context,
                R.anim.measure_fade_out_step);
        // The end of this fade is where steps 2 to 4 take over the screen. It shows the indicator
        // and wave, sets the subtitle after 120 ms and lays out the panels after 1000 ms. Each
        // delayed part reads currentStep when it runs, so a later step change wins.
        animFadeOutStep.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            // Runs whenever animFadeOutStep ends, which is for step 3 or 4, or step 2 coming from
            // step 1.
            @Override
            public void onAnimationEnd(Animation arg0) {
                // Once past step 1, the change-device entry is hidden; only setStep(1) makes it
                // visible again.
                rlChangeDevice.setVisibility(View.GONE);
                ivStepIndicator2.setVisibility(View.VISIBLE);
                ivStepIndicator2.startAnimation(animFadeInStep);

                ivWaveAnim.setVisibility(View.VISIBLE);
                // Stop before start restarts the wave frames from the beginning, even if they are
                // still playing from an earlier fade.
                animWaveDrawable.stop();
                animWaveDrawable.start();

                // After 120 ms, swap the faded title for a step-specific subtitle; the title text
                // is cleared but faded in again, so its space stays ready for the panel layout
                // that follows.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // At step 1 none of these branches match, yet the title is still cleared
                        // and the subtitle shown as it is.
                        if (currentStep == 2) {
                            tvStepSubtitle.setText(R.string.measure_step_two_patiently);
                        } else if (currentStep == 3) {
                            tvStepSubtitle.setText(R.string.measure_step_three_patiently);
                        } else if (currentStep == 4) {
                            tvStepSubtitle.setText(R.string.measure_step_result_subtitle);
                        }

                        tvStepTitle.setText("");
                        tvStepTitle.startAnimation(animFadeInText);
                        tvStepSubtitle.setVisibility(View.VISIBLE);
                        tvStepSubtitle.startAnimation(animFadeInText);
                    }
                }, 120);

                // After 1000 ms the step's panels slide in and the subtitle is cleared again. The
                // runnables posted here are dropped by removeCallbacksAndMessages in finish if the
                // screen closes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same step 2 layout as in setStep's direct branch, but with slide-in
                        // animations and a faded title and hint.
                        if (currentStep == 2) {
                            tvDeviceInstruction.setVisibility(View.GONE);
                            rlVideoGuide.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            rlTopBar.setBackgroundResource(R.color.white);
                            ivStepImage.setVisibility(View.VISIBLE);
                            ivStepImage.setBackgroundResource(R.mipmap.measure_step_two);
                            ivWaveAnim.setVisibility(View.GONE);

                            rlStepPanel.setVisibility(View.GONE);
                            rlBloodSugarPanel.setVisibility(View.VISIBLE);
                            rlStepThreePanel.setVisibility(View.GONE);

                            ivStepIndicator2.setVisibility(View.GONE);

                            rlStepPanel.startAnimation(animSlideOutPanel);
                            rlBloodSugarPanel.startAnimation(animSlideInPanel2);

                            tvStepSubtitle.setText("");

                            // clearAnimation stops the fade-in started 120 ms earlier, so the new
                            // title text starts its own fade cleanly.
                            tvStepTitle.clearAnimation();
                            tvStepTitle.setText(R.string.measure_step_two_title);
                            tvStepTitle.startAnimation(animFadeInHint);
                            tvStepHint.setVisibility(View.VISIBLE);
                            tvStepHint.setText(R.string.measure_step_two_hint);
                            tvStepHint.startAnimation(animFadeInHint);
                        } else if (currentStep == 3) {
                            tvStepSubtitle.setText("");
                            tvDeviceInstruction.setVisibility(View.GONE);
                            rlVideoGuide.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            rlTopBar.setBackgroundResource(R.color.white);
                            ivStepImage.setVisibility(View.VISIBLE);
                            ivStepImage.setBackgroundResource(R.mipmap.measure_step_three);
                            ivWaveAnim.setVisibility(View.GONE);

                            ivStepIndicator2.setVisibility(View.GONE);
                            rlStepPanel.setVisibility(View.GONE);
                            rlBloodSugarPanel.setVisibility(View.GONE);
                            rlStepThreePanel.setVisibility(View.VISIBLE);
                            rlBloodSugarPanel.startAnimation(animSlideOutPanel);
                            rlStepThreePanel.startAnimation(animSlideInPanel2);

                            tvStepTitle.clearAnimation();
                            tvStepTitle.setText(R.string.measure_step_three_title);
                            tvStepTitle.startAnimation(animFadeInHint);
                            tvStepHint.setVisibility(View.VISIBLE);
                            tvStepHint.setText(R.string.measure_step_three_hint);
                            tvStepHint.startAnimation(animFadeInHint);
                        } else if (currentStep == 4) {
                            tvStepSubtitle.setText("");
                            // Both status bar and top bar are recolored together so the header
                            // matches the result panel; setStep(1) and the step 2 branch put the
                            // white top bar back.
                            StatusBarUtil.setStatusBarBackgroundResource(MeasureActivity.this,
                                    ContextCompat.getColor(
                                            MeasureActivity.this,
                                            R.color.predefine_color_main),
                                    R.drawable.predefine_topbar_background, 1
                            );
                            // The placeholder panel leaves as the result panel arrives; setStep
                            // reverses this pair when leaving step 4.
                            viewResultPanel.setVisibility(View.GONE);
                            rlResultPanel.setVisibility(View.VISIBLE);
                            tvTitle.setVisibility(View.VISIBLE);
                            ivStepImage.setVisibility(View.GONE);
                            rlTopBar.setBackgroundResource(R.drawable.predefine_topbar_background);
                            viewShadow.setVisibility(View.GONE);
                            viewResultPanel.startAnimation(animSlideOutPanel);
                            rlResultPanel.startAnimation(animSlideInPanel2);
                            // The measuring animation is loaded through the image loader rather
                            // than from a frame drawable, so finish has nothing to stop for it.
                            GlideImageLoader.getInstance().loadResource(ivMeasureAnim, R.drawable.measure_anima);
                        }
                    }
                }, 1000);
            }
        });

        // Fades in the step indicator when steps 2 to 4 begin; its start hides the hint so old
        // hint text does not show over the indicator.
        animFadeInStep = AnimationUtils.loadAnimation(context,
                R.anim.measure_fade_in_step);
        animFadeInStep.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                tvStepHint.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });

        animFadeInText = AnimationUtils.loadAnimation(context,
                R.anim.measure_fade_in_text);

        animFadeInHint = AnimationUtils.loadAnimation(context,
                R.anim.measure_fade_in_hint);

        // The wave image's background must be an AnimationDrawable in the layout, or this cast
        // throws.
        animWaveDrawable = (AnimationDrawable) ivWaveAnim.getBackground();

        // The top blink drives step 3's two-part effect. The tick shows the bottom image and
        // blinks the third arrow; when the blink ends, the top image is shown and its frame
        // animation starts.
        animBlinkTop = AnimationUtils.loadAnimation(context,
                R.anim.measure_blink_fade);
        animBlinkTop
                .setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    // animMeasureDrawable is taken from the top image each time the blink ends,
                    // and finish stops whichever one was last started.
                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        ivBlinkTop.clearAnimation();
                        ivBlinkTop.setVisibility(View.VISIBLE);
                        ivBlinkBottom.setVisibility(View.INVISIBLE);
                        animMeasureDrawable = (AnimationDrawable) ivBlinkTop.getBackground();
                        animMeasureDrawable.start();
                    }
                });

        // The bottom and second blinks share the same resource as the top one but keep separate
        // instances, so each arrow's animation runs and is cancelled on its own.
        animBlinkBottom = AnimationUtils.loadAnimation(context,
                R.anim.measure_blink_fade);

        animBlinkTwo = AnimationUtils.loadAnimation(context,
                R.anim.measure_blink_fade);

        // The slide pairs come in two variants: the first pair is used by setStep's immediate
        // transitions and the second by the delayed layout in the fade-out listener.
        animSlideOutPanel = AnimationUtils.loadAnimation(context,
                R.anim.measure_slide_out_panel);
        animSlideInPanel2 = AnimationUtils.loadAnimation(context,
                R.anim.measure_slide_in_panel2);
        animSlideInPanel = AnimationUtils.loadAnimation(context,
                R.anim.measure_slide_in_panel);
        animSlideOutPanel2 = AnimationUtils.loadAnimation(context,
                R.anim.measure_slide_out_panel2);
    }

    /**
     * 启动测量
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MeasureActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    /**
     * Opens the screen only when requestAudioPermission returns true; otherwise nothing is started
     * here.
     */
    public static void startIfAvailable(BasicActivity activity) {
        if (PermissionManager.requestAudioPermission(activity)) {
            activity.startActivityWithAnim(new Intent(activity, MeasureActivity.class));
        }
    }

    /**
     * Dispatches the codes posted by BG1Manager, the timer (what 0) and the error dialog
     * (MSG_FAQ). Device codes move the step forward, show errors with a log task, or deliver the
     * reading.
     */
    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj,
                                   Message msg) {
        switch (what) {

            // Device error: arg1 is the error code and arg2 the message string resource, and the
            // code is also logged with the step it happened at.
            case 11: {
                showErrorDialog(arg1, arg2);
                addMeasureTask(new DeviceConnectLogTask(true, arg1, currentStep, "BG1"));
                break;
            }
            // Timeout is reported as code 101, which the dialog's retry button sends back to step
            // 1.
            case 13: {
                showErrorDialog(101, R.string.messages_measure_timeout);
                addMeasureTask(new DeviceConnectLogTask(true, 101, currentStep, "BG1"));
                break;
            }

            // Code 5 moves to step 2 and records the meter: the first BG1 entry in the stored
            // device list has its update time refreshed, or a new BG1 entry is saved, and the
            // model is then uploaded.
            case 5: {
                setStep(2);

                // The device list is kept as a JSON string under the account's target id plus
                // "device_list", with "[]" as the empty default.
                PrefsStore.Accessor companion = PrefsStore.Accessor;
                DeviceInfoModel model = DeviceListStore.instance.findFirstBg1Device(companion.getString2(AccountManager.getInstance().getImTargetId() + "device_list", "[]"));
                if (null != model) {
                    model.setUpdated_at(new Date());
                    DeviceListStore.instance.updateDeviceTime(model);
                } else {
                    // A new record uses "BG1" as both number and type, an empty hardware version,
                    // and the same moment for created and updated times.
                    model = new DeviceInfoModel();
                    model.setUpdated_at(new Date());
                    model.setDevice_number("BG1");
                    model.setHardware_version("");
                    model.setDevice_type("BG1");
                    model.setCreated_at(new Date());
                    DeviceListStore.instance.saveDevice(model);
                }

                // 上传设备数据
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                // Dates are written with the pattern yyyy-MM-dd HH:mm:ss, so the upload sees
                // values like 2000-01-01 08:30:00 rather than Gson's default format.
                String json = gson.toJson(model);
                // subscribe() with no handlers starts the upload and ignores its result, so the
                // measurement goes on whether it succeeds or not.
                DataUploader.INSTANCE.uploadDevice(json).subscribe();

                break;
            }

            case 7: {
                setStep(3);
                break;
            }

            case 8: {
                setStep(4);
                break;
            }
            // Code 9 carries the reading: obj's string form must be a whole number in mg/dL, since
            // Integer.valueOf throws on anything else, and it is converted to mmol/L.
            case 9: {
                // The lock and the resultHandled flag make the first reading the only one that
                // opens a result; a second one simply closes the screen.
                synchronized (MeasureActivity.class) {
                    if (resultHandled) {
                        finish();
                        return;
                    }

                    resultHandled = true;
                    String mgdlStr = obj.toString();
                    // FormatUtils does the mg/dL to mmol/L conversion; all checks below use the
                    // mmol value.
                    float mmolValue = FormatUtils.mgdlToMmol(Integer.valueOf(mgdlStr));


                    // A converted 0 is only reported as an analytics event; it still goes on to
                    // the result screen like any other in-range value.
                    if (0 == mmolValue) {
                        MobclickAgent.onEvent(this, "EVENT_BG1_TEST_VALUE_ERROR");
                    }

                    // 对于大于33.3的mmol特殊处理
                    if (mmolValue > 33.3f) {
                        // Readings above 33.3 mmol/L open no result screen: only the app-wide
                        // out-of-range flag is set before closing. A value of exactly 33.3 still
                        // goes to the result screen.
                        MyApplication.getInstance().setBgOutOfRange(true);
                        finish();
                    } else {
                        // Builds the record passed to the result screen: value, time of
                        // measurement, the user's target range, device type BG1 and the stored
                        // device id (empty if none was saved).
                        MeasureGlucoseModel measureGlucoseModel = new MeasureGlucoseModel();
                        measureGlucoseModel.setBg(mmolValue);
                        measureGlucoseModel.setMeasured_at(new Date());
                        measureGlucoseModel.setTarget(UserSession.INSTANCE.getTargetGlucoseRange());
                        measureGlucoseModel.setDevice_type("BG1");
                        measureGlucoseModel.setMac_id(PrefsStore.Accessor.getString2("bg_device_id", ""));
                        // The result screen is started before finish so its launch is queued while
                        // this screen still exists.
                        BGResultActivity.Companion.start(this, measureGlucoseModel, true);
                        finish();
                    }
                }
                break;
            }

            // Code 6 logs a disconnect with code -255 (not an error entry), returns to step 1 and
            // shows the generic error with code -1.
            case 6: {
                addMeasureTask(new DeviceConnectLogTask(false, -255, currentStep, "BG1"));
                setStep(1);
                showErrorDialog(-1, R.string.messages_measure_error);
                break;
            }

            case 10: {
                setStep(2);
                break;
            }

            // Codes 1 and 2 form a pair: 2 closes the screen only after 1 has been seen, and
            // consumes the flag so a second 2 does nothing.
            case 1: {
                pendingFinish = true;
                break;
            }
            case 2: {
                if (pendingFinish) {
                    pendingFinish = false;
                    finish();
                }
                break;
            }
            // Sent by the error dialog's FAQ button: opens the FAQ page with its title and closes
            // this screen.
            case MSG_FAQ: {
                Intent intent = new Intent(context, QuestionWebViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("link", ConstantKeys.FAQ_LINK);
                intent.putExtra("title", "常见问题");
                startActivityWithAnim(intent);
                finish();
                break;
            }
            // Timer tick: arg1 is the step read by the TimerTask, and each case restarts the blink
            // on that step's arrow. clearAnimation first lets the blink start over even if the
            // last one has not finished.
            case 0:

                switch (arg1) {
                    case STEP_NONE:
                        break;

                    case 1:
                        ivArrowOne.clearAnimation();
                        ivArrowOne.startAnimation(animBlinkBottom);
                        break;

                    case 2:
                        ivArrowTwo.clearAnimation();
                        ivArrowTwo.startAnimation(animBlinkTwo);
                        break;

                    // For step 3 the bottom image is shown for the blink; animBlinkTop's end
                    // listener then swaps to the top image and starts its frames.
                    case 3:
                        ivArrowThree.clearAnimation();
                        ivArrowThree.startAnimation(animBlinkTop);
                        ivBlinkTop.setVisibility(View.INVISIBLE);
                        ivBlinkBottom.setVisibility(View.VISIBLE);
                        break;

                }
        }
    }

    @Override
    protected void onOfflineResult(int requestId, int resultCode) {

    }

    @Override
    protected void onSuccess2(int id, Object object) {

    }

    @Override
    protected void onFailure(int id, int error) {

    }

    /**
     * Binds views and click listeners; onClick handles the change-device, instruction, video guide
     * and back views registered here.
     */
    @Override
    protected void initViews() {
        // The screen is kept on for the whole measurement.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_measure);
        // 切换设备
        rlChangeDevice = (RelativeLayout) findViewById(R.id.rl_change_device);//切换设备
        rlChangeDevice.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.txt_include_title_title);

        ivStepImage = (ImageView) findViewById(R.id.iv_step_image);
        viewShadow = findViewById(R.id.shadow);
        rlBloodSugarPanel = (RelativeLayout) findViewById(R.id.rl_bloodsugar_panel);
        rlStepThreePanel = (RelativeLayout) findViewById(R.id.rl_step_three_panel);

        ivStepIndicator2 = (ImageView) findViewById(R.id.iv_step_indicator2);
        ivWaveAnim = (ImageView) findViewById(R.id.iv_wave_anim);
        ivBlinkBottom = (ImageView) findViewById(R.id.iv_blink_bottom);
        ivBlinkTop = (ImageView) findViewById(R.id.iv_blink_top);

        rlResultPanel = (RelativeLayout) findViewById(R.id.rl_result_panel);

        rlStepPanel = (RelativeLayout) findViewById(R.id.rl_step_panel);

        ivArrowOne = (ImageView) findViewById(R.id.iv_arrow_one);
        ivArrowTwo = (ImageView) findViewById(R.id.iv_arrow_two);
        ivArrowThree = (ImageView) findViewById(R.id.iv_arrow_three);

        tvStepTitle = (TextView) findViewById(R.id.tv_step_title);
        tvStepSubtitle = (TextView) findViewById(R.id.tv_step_subtitle);
        tvStepHint = (TextView) findViewById(R.id.tv_step_hint);
        ivMeasureAnim = (ImageView) findViewById(R.id.iv_measure_anim);

        ivStepImage.setBackgroundResource(R.mipmap.measure_step_one);

        viewResultPanel = findViewById(R.id.view_result_panel);
        tvDeviceInstruction = (TextView) findViewById(R.id.tv_device_instruction);
        tvDeviceInstruction.setOnClickListener(this);
        tvNeedHelp = (TextView) findViewById(R.id.rl_change_device_old);
        // setFlags below replaces all paint flags with underline plus anti-alias, so the help text
        // ends up underlined and smoothed.
        tvNeedHelp.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        tvNeedHelp.getPaint()

                .setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        rlVideoGuide = (RelativeLayout) findViewById(R.id.rl_video_guide);
        rlVideoGuide.setOnClickListener(this);
        findViewById(R.id.iv_include_title_back).setOnClickListener(this);
        // DateUtils is initialised with the context here, before any reading is taken.
        DateUtils.init(context);
        rlTopBar = (RelativeLayout) findViewById(R.id.rl_top);
    }

    /**
     * Sets a white status bar with mode 0 and returns false.
     */
    @Override
    protected boolean needsStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
                this,
                ContextCompat.getColor(this, R.color.white),
                0
        );
        return false;
    }

    /**
     * Order matters: animations first, because setStep uses them; the device manager next, so its
     * messages reach handler; then step 1 starts the first blink timer.
     */
    @Override
    protected void initData2() {
        initAnimations();
        deviceManager = BG1Manager.getInstance(context, handler);
        setStep(1);
    }


    /**
     * Shows a blocking error dialog with the message and code. Codes 4, 7, 9 and 10 count toward a
     * retry limit: on the third such error the generic message is shown and the count restarts.
     * Example: three code 7 errors in a row show msgId twice, then messages_measure_error_msg.
     */
    public void showErrorDialog(final int errorCode, @StringRes int msgId) {
        // A new error replaces the one on screen, so only one dialog is shown at a time.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_ERROR");
        // Neither outside touches nor automatic dismissal close the dialog; each button callback
        // dismisses or cancels it itself. The hex content built here is replaced by one of the
        // branches below, which each set the content again with the decimal code.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(
                this).autoDismiss(false).cancelable(false).content(
                getString(msgId) + "错误代码："
                        + String.format(errorCode >= 0 ? "0x%x" : "-0x%x", Math.abs(errorCode)))
                .contentGravity(GravityEnum.CENTER)
                .negativeColorRes(R.color.predefine_font_blue).negativeText(R.string.dialog_measure_error_positive)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_ERROR_FAQ");
                        dialog.dismiss();

                        Message msg = handler.obtainMessage();
                        msg.what = MSG_FAQ;
                        handler.sendMessage(msg);
                    }

                }).positiveColorRes(R.color.predefine_font_blue)
                .positiveText(R.string.dialog_measure_error_negative)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                  @NonNull DialogAction which) {
                        // Retry target by code: -1, 101 (timeout) and 8 go back to step 1; 3, 4,
                        // 7, 9 and 10 go back to step 2; any other code closes the screen.
                        dialog.cancel();
                        if (errorCode == -1
                                || errorCode == 101
                                || errorCode == 8) {
                            setStep(1);
                        } else if (errorCode == 3
                                || errorCode == 4) {
                            setStep(2);
                        } else if (errorCode == 7
                                || errorCode == 9) {
                            setStep(2);
                        } else if (errorCode == 10) {
                            setStep(2);
                        } else {
                            finish();
                        }
                    }
                });

        // Only these four codes count toward the retry limit; code 3 also retries at step 2 but is
        // not counted.
        if (errorCode == 4 ||
                errorCode == 7 ||
                errorCode == 9 ||
                errorCode == 10) {

            errorRetryCount++;

            if (errorRetryCount >= 3) {
                errorRetryCount = 0;
                builder.content(getString(R.string.messages_measure_error_msg) + "错误代码：" + errorCode);
            } else {
                builder.content(getString(msgId) + "错误代码：" + errorCode);
            }
        } else {
            builder.content(getString(msgId) + "错误代码：" + errorCode);
        }
        // Any exception from show is caught and ignored, leaving the dialog field as it was before
        // this call.
        try {
            dialog = builder.show();// 创建对话框
        } catch (Exception e) {

        }
    }

    /**
     * Closes the screen and releases what it started: queued handler messages and delayed
     * runnables, the device manager, the blink timer, the view animations and both frame
     * animations. It can run more than once, since every step checks for null or is repeatable.
     */
    @Override
    public void finish() {
        // finishWithoutAnim skips the default transition so the push-right exit set on the next
        // line is used.
        super.finishWithoutAnim();
        overridePendingTransition(R.anim.common_activity_no_slide, R.anim.common_activity_push_right_out);

        if (null != handler) {
            // Clearing the queue drops pending ticks, fade-out layout runnables and device
            // messages, so none of them touch views after the screen closes.
            handler.removeCallbacksAndMessages(null);
        }
        if (null != deviceManager) {
            // The manager is released here, so every exit path through finish stops it, including
            // the reading and FAQ paths.
            deviceManager.release();
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }

        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (null != animFadeInStep) {
            animFadeInStep.cancel();
        }

        if (null != animFadeInText) {
            animFadeInText.cancel();
        }

        if (null != animFadeInHint) {
            animFadeInHint.cancel();
        }

        if (null != animFadeOutStep) {
            animFadeOutStep.cancel();
        }

        if (null != animBlinkBottom) {
            animBlinkBottom.cancel();
        }

        if (null != animBlinkTwo) {
            animBlinkTwo.cancel();
        }

        if (null != animBlinkTop) {
            animBlinkTop.cancel();
        }

        if (null != animSlideOutPanel) {
            animSlideOutPanel.cancel();
        }

        if (null != animSlideInPanel) {
            animSlideInPanel.cancel();
        }

        if (null != animSlideOutPanel2) {
            animSlideOutPanel2.cancel();
        }

        if (null != animSlideInPanel2) {
            animSlideInPanel2.cancel();
        }

        // The frame animations are stopped separately, since they are drawables rather than view
        // Animations.
        if (null != animWaveDrawable) {
            animWaveDrawable.stop();
        }
        if (null != animMeasureDrawable) {
            animMeasureDrawable.stop();
        }
    }

    /**
     * Handles the four click targets bound in initViews; the instruction and video entries need a
     * network and show a toast without one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // finish runs first and the device selection screen opens 100 ms later. A fresh
            // Handler is used so the removeCallbacksAndMessages in finish does not drop this
            // launch.
            case R.id.rl_change_device://切换设备
                finish();
                MobclickAgent.onEvent(this, "EVENT_HOME_MEASURE_CHANGEOVER");
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(MeasureActivity.this, SelectDeviceActivity.class);
                    startActivity(intent);
                }, 100);
                break;

            case R.id.tv_device_instruction://使用指导
                if (!NetManager.isNetworkAvailable(this)) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_GLUCOSE_MEASURE_DEVICE_INSTRUCTION");
                Intent intent = new Intent(this, ExplainActivity.class);
                intent.putExtra("TYPE", 2);
                startActivityWithAnim(intent);
                finish();
                break;
            // Back works only at step 1 or before any step; at steps 2 to 4 the icon is invisible
            // and a click is ignored.
            case R.id.iv_include_title_back:
                if (currentStep != 2 && currentStep != 3 && currentStep != 4) {
                    finish();
                }
                break;
            // Opens the guide video in a new task and, unlike the instruction entry, keeps this
            // screen open.
            case R.id.rl_video_guide: {
                if (!NetManager.isNetworkAvailable(this)) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_GLUCOSE_MEASURE_VIDEO");
                Intent intent1 = new Intent(context, VideoViewActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("link", "https://cdn.video.example/discovery/b22fdb89fe274091aac6b511c1169f84.mp4");
                intent1.putExtra("title", "指导视频");
                context.startActivity(intent1);
                break;
            }
        }
    }

    /**
     * Marks a measurement as running in preferences as soon as the screen is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide);
        PrefsStore.Accessor.putBoolean2("is_measuring", true);
    }

    /**
     * Clearing isResumed stops the timer's ticks from posting, though the timer itself keeps
     * running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("测量");
        isResumed = false;
    }

    /**
     * Setting isResumed lets ticks post again, so the current step's arrow resumes blinking at the
     * next period.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("测量");
        isResumed = true;
    }


}
