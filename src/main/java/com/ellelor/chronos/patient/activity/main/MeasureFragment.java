/*
 * Shows the latest stored blood-sugar reading, drives a pulsing ripple animation and an optional
 * two-hour countdown, and pops up one-time prompts on the measure screen. onResume re-reads the
 * last record through MeasureDao and starts a Timer and a CountDownThread; both post Messages to
 * the fragment handler, and handleMessage updates the views on the UI thread. onPause cancels the
 * timer and stops the thread, and onResume builds new ones, so the two calls must stay paired.
 * logic loads the animations and requests the audit status; networkResult stores that status and
 * sends a popup message at most once per user, using a flag in a separate preferences file.
 */
package com.ellelor.chronos.patient.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.RecordActivity;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureRemindActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureResultActivity;
import com.ellelor.chronos.patient.activity.myself.EditorSocialActivity;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.TaslyAcceptedActivity;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.TaslyDeniedActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.TimeUtil;
import com.ellelor.chronos.patient.util.ValidateUtil;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MeasureFragment extends BasicFragment {
    /**
     * Request code for the audit-status call made in logic; networkResult uses it to tell that
     * reply apart from the GET_TASLY_INFO one.
     */
    private final int NET_TASTLY_STATUES=101;
    /**
     * 120 * 60 * 1000 = 7,200,000 ms, which is two hours. A saved remind time younger than this
     * shows the countdown, and the thread counts down whatever is left of it.
     */
    private final long TIME_DIFFERENCE_2_HOURS=120*60*1000;
    /**
     * Handler message codes. The countdown thread sends HANDLER_UPDATA_TIME and the ripple timer
     * sends HANDLER_UPDATA_ANIM.
     */
    private final int HANDLER_UPDATA_TIME=0;
    private final int HANDLER_UPDATA_ANIM=1;
    /**
     * Values the ripple timer puts in arg1 to pick which ripple image restarts.
     */
    private final int RIPPLE_ANIM_1=1;
    private final int RIPPLE_ANIM_2=2;
    private final int RIPPLE_ANIM_3=3;
    private TextView time_txt = null;
    private TextView timepoint_txt = null;
    private TextView data_txt = null;
    private TextView status_txt = null;
    private TextView count_down_txt = null;
    private ImageView ripple1_img = null;
    private ImageView ripple2_img = null;
    private ImageView ripple3_img = null;
    private ImageView measure_img = null;
    private RelativeLayout skip_layout = null;
    private View count_down_layout = null;
    private MeasureDao measure_dao = null;
    private View go_fill_in_record_layout = null;
    /**
     * Last record read by updateMeasureView. Its client uuid is kept apart so that tapping
     * skip_layout can open the matching result.
     */
    private MeasureInfoModle measure_info_modle = null;
    private String measure_info_modle_client_id = null;
    private CountDownThread count_down_thread = null;
    /**
     * Pads countdown minutes and seconds to two digits, so 5 becomes "05".
     */
    private final DecimalFormat df = new DecimalFormat("00");
    /**
     * Shows the glucose value with one decimal place, so 7.36 becomes "7.4".
     */
    private final DecimalFormat decimal_df = new DecimalFormat("0.0");
    /**
     * Run flag shared with CountDownThread. The thread sets it once it finds time left, and
     * stopThread and onDestroy clear it so the loop ends.
     */
    private boolean is_run = false;
    /**
     * Created in onResume and cancelled and set to null in onPause. A tap on the measure button
     * also cancels them.
     */
    private Timer anim_timer = null;
    private TimerTask anim_task = null;
    private Animation ripple_anim1 = null;
    private Animation ripple_anim2 = null;
    private Animation ripple_anim3 = null;
    /**
     * Quicker ripple animations. They replace the idle pulse when the measure button is tapped.
     */
    private Animation ripple_anim_fast1 = null;
    private Animation ripple_anim_fast2 = null;
    private Animation measurebtn_anim_down = null;
    private Animation measurebtn_anim_up = null;
    /**
     * elapsedRealtime of the last measure tap that was accepted. It is used for the 200 ms
     * double-tap guard.
     */
    private long last_onclick_measure=0;


    public static final int MEASURE_ABORT=1;

    /*社保卡*/
    private View panel_social_security;
    private View btn_social_security_close;
    private View btn_social_security_go_edit;


    /**
     * MSG_ codes are handler messages for the audit popups. GET_TASLY_INFO is a network request
     * code handled in networkResult and networkError.
     */
    private static final int MSG_TASLY_DENIED = 102;
    private static final int GET_TASLY_INFO = 299;
    private static final int MSG_TASLY_ACCEPTED = 103;




    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        switch (what) {
            case HANDLER_UPDATA_TIME:
                // obj holds the boxed hour, which is not padded, while arg1 and arg2 are padded.
                // Hour 1, minute 5, second 9 shows "1:05:09".
                String content = obj.toString()+":"+df.format(arg1)+":"+df.format(arg2);
                count_down_txt.setText(content);
                break;
            case HANDLER_UPDATA_ANIM:
                // Any arg1 other than 1 or 2 restarts the third ripple.
                if (arg1 == RIPPLE_ANIM_1) {
                    // Clearing first makes the ripple start again from the beginning instead of
                    // carrying on from where it was.
                    ripple1_img.clearAnimation();
                    ripple1_img.startAnimation(ripple_anim1);
                } else if (arg1 == RIPPLE_ANIM_2) {
                    ripple2_img.clearAnimation();
                    ripple2_img.startAnimation(ripple_anim2);
                } else {
                    ripple3_img.clearAnimation();
                    ripple3_img.startAnimation(ripple_anim3);
                }
                break;
            case MSG_TASLY_DENIED:
                // Inflated with no parent, then added to skip_layout below. Each button removes
                // the view again, so dismissing it leaves nothing behind in the layout.
                final View remind_view_denied = activity.getLayoutInflater().inflate(R.layout.remind_tasly_denied, null, false);
                remind_view_denied.findViewById(R.id.txt_remind_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind_view_denied.setVisibility(View.GONE);
                        skip_layout.removeView(remind_view_denied);
                        // The popup is removed before the info request. Whether that request
                        // succeeds (networkResult) or fails (networkError), it ends by opening
                        // TaslyDeniedActivity.
                        requestNetwork(GET_TASLY_INFO, request.getTaslyInfo(), false);
                    }
                });
                remind_view_denied.findViewById(R.id.img_remind_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind_view_denied.setVisibility(View.GONE);
                        skip_layout.removeView(remind_view_denied);
                    }
                });
                skip_layout.addView(remind_view_denied);
                remind_view_denied.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_down_to_center));

                break;
            case MSG_TASLY_ACCEPTED:
                // Accepted-state popup. Unlike the denied one, its go button opens
                // TaslyAcceptedActivity straight away, with no network request.
                final View remind_view = activity.getLayoutInflater().inflate(R.layout.remind_tasly_assist, null, false);
                remind_view.findViewById(R.id.txt_remind_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animActivity(new Intent(activity, TaslyAcceptedActivity.class));
                        remind_view.setVisibility(View.GONE);
                        skip_layout.removeView(remind_view);
                    }
                });
                remind_view.findViewById(R.id.img_remind_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind_view.setVisibility(View.GONE);
                        skip_layout.removeView(remind_view);
                    }
                });
                skip_layout.addView(remind_view);
                remind_view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_down_to_center));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initLayout() {
        // Binds the views and registers this fragment as the click listener for each id that
        // onClick handles.
        setContentView(R.layout.fragment_measure);
        time_txt = (TextView) findViewById(R.id.txt_fragment_measure_time);
        timepoint_txt = (TextView) findViewById(R.id.txt_fragment_measure_timepoint);
        data_txt = (TextView) findViewById(R.id.txt_fragment_measure_data);
        status_txt = (TextView) findViewById(R.id.txt_fragment_measure_status);
        count_down_txt = (TextView) findViewById(R.id.txt_measure_countdown);
        ripple1_img = (ImageView) findViewById(R.id.img_fragment_measure_ripple1);
        ripple2_img = (ImageView) findViewById(R.id.img_fragment_measure_ripple2);
        ripple3_img = (ImageView) findViewById(R.id.img_fragment_measure_ripple3);
        count_down_layout = findViewById(R.id.ll_fragment_measure_countdownlayout);
        go_fill_in_record_layout = findViewById(R.id.rl_measure_gomeasurelayout);

        findViewById(R.id.img_fragment_measure_clock).setOnClickListener(this);
        // Holds the popups that handleMessage and measure_remind add. A tap on it opens the last
        // result.
        skip_layout = (RelativeLayout) findViewById(R.id.rl_fragment_measure_skip);
        findViewById(R.id.img_measure_goclose).setOnClickListener(this);
        measure_img = (ImageView) findViewById(R.id.img_fragment_measure_centerwhitebg);
        measure_img.setOnClickListener(this);

        findViewById(R.id.img_fragment_measure_measuredata).setOnClickListener(this);
        findViewById(R.id.txt_measure_goumessage).setOnClickListener(this);



        /*社保卡 --------------------------------*/
        panel_social_security = findViewById(R.id.panel_social_security);
        btn_social_security_close = findViewById(R.id.btn_social_security_close);
        btn_social_security_go_edit = findViewById(R.id.btn_social_security_go_edit);
        // panel_social_security gets a listener too, but onClick has no case for its id, so a tap
        // on the panel is taken up by it and does nothing.
        btn_social_security_go_edit.setOnClickListener(this);

        btn_social_security_close.setOnClickListener(this);
        panel_social_security.setOnClickListener(this);
        /*社保卡 --------------------------------*/


        skip_layout.setOnClickListener(this);
    }



    @Override
    public void logic() {
        // Each ripple image gets its own Animation instance, loaded separately, so the three can
        // run out of phase.
        ripple_anim1 = AnimationUtils.loadAnimation(context, R.anim.anim_measure_ripple);
        ripple_anim2 = AnimationUtils.loadAnimation(context, R.anim.anim_measure_ripple);
        ripple_anim3 = AnimationUtils.loadAnimation(context, R.anim.anim_measure_ripple);
        ripple_anim_fast1 = AnimationUtils.loadAnimation(context, R.anim.anim_measure_fast_ripple);
        ripple_anim_fast2 = AnimationUtils.loadAnimation(context, R.anim.anim_measure_fast_ripple);
        measurebtn_anim_down = AnimationUtils.loadAnimation(context, R.anim.anim_measurebtn_down);
        measurebtn_anim_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the press-down ends, the release animation starts, and its end handler
                // opens the measure screen.
                measure_img.clearAnimation();
                measure_img.startAnimation(measurebtn_anim_up);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        measurebtn_anim_up = AnimationUtils.loadAnimation(context, R.anim.anim_measurebtn_up);
        measurebtn_anim_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // MeasureActivity is started only after both button animations finish. Request
                // code 1 sends the result back to this fragment.
                activity.startActivityFromFragment(MeasureFragment.this, new Intent(activity, MeasureActivity.class), 1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // One-shot flag. It is cleared when read, so the record prompt slides in only once for
        // each time it is set.
        if (app.is_fast_run()) {
            app.setIs_fast_run(false);
            go_fill_in_record_layout.setVisibility(View.VISIBLE);
            go_fill_in_record_layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_down_to_center));
        }
        measure_remind();
        // The reply arrives in networkResult under NET_TASTLY_STATUES.
        requestNetwork(false, NET_TASTLY_STATUES, request.getTaslyStatues(), false);

    }

    /**
     * Copies the profile's social security number into preferences, then shows the panel at most
     * once per calendar day, and only when a number is stored. On the first call of a day the
     * stored time is in the past, so the panel may show and the end of today is saved. Later calls
     * that day see a time still ahead and hide it.
     */
    private void checkSocialSecurity(){
        // The default of 0 lies in the past, so the very first check always takes the showing
        // branch.
        long time = shared_preferences.getLong("is_first_check_social_security", 0);
        MyInfoModel my_info_model = app.getMy_info_model();
        if(my_info_model!=null){
            String ch_ssnum = my_info_model.getCH_ssnum();
            if(TextUtils.isEmpty(ch_ssnum)){
                //无社保号
                shared_preferences.edit().putString("social_security_id","").commit();
            }else{
                //有社保卡
                shared_preferences.edit().putString("social_security_id",ch_ssnum).commit();
            }
        }
        LogUtil.v("检测 ? ");
        if(System.currentTimeMillis() > time){
            LogUtil.v("第一次 检测 ");
            shared_preferences.edit().putLong("is_first_check_social_security", TimeUtil.getDayEnd()).commit();
            // The id is read back from preferences, not from the profile. If the profile is null,
            // a number saved earlier still decides the result.
            String social_security_id = shared_preferences.getString("social_security_id", "");
            if(!TextUtils.isEmpty(social_security_id)){
                panel_social_security.setVisibility(View.VISIBLE);
            } else {
                LogUtil.v("第一次 检测 社保号：",social_security_id);
                panel_social_security.setVisibility(View.GONE);

            }
        }else {
            LogUtil.v("第N次 检测社会保障号码 ");
            panel_social_security.setVisibility(View.GONE);
        }
    }




    @Override
    protected void networkDataBase(int what, int state_code) {
    }


    @Override
    public void onResume() {
        super.onResume();
        if (app.getUser_uuid() == null) {
            activity.finish();
        } else {
            // Re-reads the last record on every resume, so a reading saved elsewhere appears when
            // the fragment comes back.
            updateMeasureView();
            // The key is "measure_remind_time" followed by the user uuid, so each user has their
            // own countdown. A missing key reads as 0, which is long past, so the countdown is
            // hidden.
            long last_save_time = shared_preferences.getLong("measure_remind_time".concat(app.getUser_uuid()), 0);
            // For a time saved 30 minutes ago, 1,800,000 ms is under 7,200,000 ms, so the
            // countdown resumes with about 1:30:00 left.
            if ((System.currentTimeMillis() - last_save_time) < TIME_DIFFERENCE_2_HOURS) {
                // false tells the thread to work from the saved time and not to start a fresh two
                // hours.
                count_down_thread = new CountDownThread(false);
                count_down_thread.start();
                count_down_layout.setVisibility(View.VISIBLE);
            } else {
                count_down_layout.setVisibility(View.INVISIBLE);
            }
            anim_task = new TimerTask() {
                // cycles through ripples 1, 2, 3
                int position = 1;

                @Override
                public void run() {
                    if (position == 1) {
                        position = 2;
                    } else if (position == 2) {
                        position = 3;
                    } else {
                        position = 1;
                    }
                    Message msg = handler.obtainMessage();
                    msg.what = HANDLER_UPDATA_ANIM;
                    msg.arg1 = position;
                    handler.sendMessage(msg);
                }
            };
            anim_timer = new Timer();
            // First run right away, then every 1200 ms. The timer thread only sends messages; the
            // handler touches the views.
            anim_timer.schedule(anim_task, 0, 1200);


        }
    }

    @Override
    protected void networkResult(int what, Object obj) {
        switch (what) {
            case NET_TASTLY_STATUES:
                AuditStatusModel audit = (AuditStatusModel) obj;
                if(audit!=null){
                    LogUtil.e("NET_TASTLY_STATUES -----------------> " + audit.getCH_audit());
                    LogUtil.e("NET_TASTLY_STATUES -----------------> " + audit.getCH_reject_reason());
                    // Stamps the reply with the current user before storing it. A null reply still
                    // stores an empty AuditStatusModel.
                    audit.setCH_patient_uuid(app.getUser_uuid());
                    DBDoctorsManager.getInstance(app).insertTaslyAudit(audit);
                } else {
                    DBDoctorsManager.getInstance(app).insertTaslyAudit(new AuditStatusModel());
                }

                if(audit!=null&&audit.getCH_audit()!=null) {
                    // Audit "0" leads to the denied popup and "2" to the accepted one. Any other
                    // value, or a null status, shows nothing.
                    if(audit.getCH_audit().equals("0")){
                        /*被拒绝跳转*/
                        get_preference1 = getEE(app.getUser_uuid());

                        if(!get_preference1){
                            handler.sendEmptyMessage(MSG_TASLY_DENIED);
                        }

                        setEE(app.getUser_uuid(),true);

                    }

                    if(audit.getCH_audit().equals("2")){
                        /*审核通过*/
                        get_preference2 = getEE(app.getUser_uuid());

                        if(!get_preference2){
                            handler.sendEmptyMessage(MSG_TASLY_ACCEPTED);
                        }

                        setEE(app.getUser_uuid(),true);

                    }
                }


                break;

            case GET_TASLY_INFO://获取替莎拉请求结果
                // Stores the info, or an empty model if it is null, then opens the denied screen
                // in either case.
                TaslyInfoModel tasy_info = (TaslyInfoModel) obj;
                if (tasy_info != null) {
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(tasy_info);
                } else {
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(new TaslyInfoModel());
                }
                animActivity(new Intent(activity, TaslyDeniedActivity.class));
                break;
        }
    }


    /**
     * get_preference1 and get_preference2 hold the flag last read for each branch. file_name is
     * the preferences file that keeps one boolean per user uuid.
     */
    private boolean get_preference1,get_preference2;
    private String file_name = "MainActivity_UserStatus";

    /**
     * Writes the popup-shown flag under the given key. commit writes synchronously, so the next
     * getEE sees the new value.
     */
    public void setEE(String user_name, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(user_name, value);
        editor.commit();
    }

    /**
     * Returns false for a key that has never been set, which lets the first popup through.
     */
    public boolean getEE(String user_name) {
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        boolean s = sp.getBoolean(user_name, false);
        return s;
    }

    @Override
    protected void networkError(int what, int error_code) {
        switch (what){
            case GET_TASLY_INFO:
                shortToast(R.string.tastly_info_failed);
                animActivity(new Intent(activity, TaslyDeniedActivity.class));
                break;
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (anim_task != null) {
            anim_task.cancel();
            anim_task = null;
        }
        if (anim_timer != null) {
            anim_timer.cancel();
            anim_timer = null;
        }
        if (count_down_thread != null) {
            count_down_thread.stopThread();
            count_down_thread = null;
            // Hidden here; onResume checks the saved time again and decides whether to show it.
            count_down_layout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_fragment_measure_clock:
                activity.animActivity(new Intent(activity, MeasureRemindActivity.class));
                break;
            case R.id.img_fragment_measure_measuredata:
                activity.animActivity(new Intent(activity, BloodSugarDataActivity.class));
                break;
            case R.id.img_fragment_measure_centerwhitebg:
                long current_click_measure = SystemClock.elapsedRealtime();
                // Guards against double taps. Taps at 0 ms and 150 ms count once; a tap at 250 ms
                // passes. The first tap always passes, because elapsedRealtime counts from boot.
                if (current_click_measure - last_onclick_measure >= 200) {
                    last_onclick_measure = current_click_measure;
                    measure_img.clearAnimation();
                    measure_img.startAnimation(measurebtn_anim_down);
                    // Stops the idle ripple cycle for the rest of this resume. onResume starts a
                    // new timer after the user comes back.
                    anim_task.cancel();
                    anim_timer.cancel();
                    ripple1_img.clearAnimation();
                    ripple2_img.clearAnimation();
                    ripple3_img.clearAnimation();
                    ripple1_img.startAnimation(ripple_anim_fast1);
                    // The second fast ripple starts 100 ms after the first, so the two rings are
                    // staggered.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ripple2_img.startAnimation(ripple_anim_fast2);

                        }
                    }, 100);
                }
                break;
            case R.id.rl_fragment_measure_skip:
                // Does nothing until updateMeasureView has found a record.
                if (measure_info_modle_client_id != null) {
                    Intent intent = new Intent(activity, MeasureResultActivity.class);
                    intent.putExtra("data", measure_info_modle_client_id);
                    // Passes the record's client uuid under "data" and the type "exterior" to the
                    // result screen.
                    intent.putExtra("type", "exterior");
                    activity.animActivity(intent);
                }
                break;

            case R.id.btn_social_security_close://社保卡关闭
                // INVISIBLE keeps the panel's space in the layout, unlike GONE.
                panel_social_security.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_social_security_go_edit:
                panel_social_security.setVisibility(View.INVISIBLE);
                animActivity(new Intent(getActivity(), EditorSocialActivity.class));
                break;

            case R.id.img_measure_goclose:
                // The view is set GONE first and the slide-out animation still plays on it.
                go_fill_in_record_layout.setVisibility(View.GONE);
                go_fill_in_record_layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_center_to_down));
                break;

            case R.id.txt_measure_goumessage:
                go_fill_in_record_layout.setVisibility(View.GONE);
                go_fill_in_record_layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_center_to_down));
                // Leaves this screen for RecordActivity after closing the prompt.
                activity.startActivity(new Intent(activity, RecordActivity.class));
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (measure_dao != null) {
            measure_dao.close();
        }
        measure_dao = null;
        is_run = false;
        if (count_down_thread != null) {
            count_down_thread.stopThread();
            count_down_thread = null;
        }
    }

    /**
     * Shows a measure prompt only on the day after the account was created, and only once. With
     * creation on day D, the prompt can appear only on day D+1.
     */
    private void measure_remind() {
        // Without a profile or a creation date there is nothing to compare, so no prompt is shown.
        if (app.getMy_info_model() == null || app.getMy_info_model().getCH_create_date() == null) {
            return;
        }
        Calendar create_date = Calendar.getInstance();
        create_date.setTime(app.getMy_info_model().getCH_create_date());
        create_date.add(Calendar.DAY_OF_YEAR, 1);
        if (ValidateUtil.isSameDate(create_date.getTime(), new Date())) {
            // The "go_measure" key has no user uuid in it, so the flag is shared by every user on
            // the device.
            boolean is_go_measure = shared_preferences.getBoolean("go_measure", false);
            if (!is_go_measure) {
                // The flag is saved before the view appears, so a prompt that is closed without
                // going is not shown again.
                shared_preferences.edit().putBoolean("go_measure", true).apply();
                final View remind_view = activity.getLayoutInflater().inflate(R.layout.remind_measure, null, false);
                remind_view.findViewById(R.id.img_remind_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind_view.setVisibility(View.GONE);
                        // Close hides the view with an animation but leaves it inside skip_layout.
                        remind_view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_center_to_down));
                    }
                });
                remind_view.findViewById(R.id.txt_remind_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind_view.setVisibility(View.GONE);
                        startActivity(new Intent(activity, MeasureActivity.class));
                    }
                });
                skip_layout.addView(remind_view);
            }
        }
    }

    /**
     * Fills the summary views from the newest record, or shows placeholders when there is none.
     * The data_txt check skips the work while the views are still unbound.
     */
    public void updateMeasureView() {
        if (data_txt != null) {
            if (measure_dao == null) {
                // Created once and reused, then closed in onDestroy.
                measure_dao = new MeasureDao(app);
            }
            measure_info_modle = measure_dao.getLastMeasureInfo();
            if (measure_info_modle == null) {
                time_txt.setText(R.string.last_time_measured_value);
                timepoint_txt.setText(R.string.time_point);
                // Placeholders for the value and status when no reading is stored.
                data_txt.setText("_ _");
                status_txt.setText("_ _");
                status_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));

            } else {
                measure_info_modle_client_id = measure_info_modle.getCH_client_uuid();
                time_txt.setText(FormatUtil.getMeasureTime(measure_info_modle.getCH_m_date()));
                data_txt.setText(decimal_df.format(measure_info_modle.getCH_bg()));
                // Level 2 shows normal in green and level 3 shows high in yellow. Any other level
                // shows low in red.
                switch (measure_info_modle.getCH_level()) {

                    case 2:
                        status_txt.setText(R.string.normal);
                        status_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_green));
                        break;
                    case 3:
                        status_txt.setText(R.string.high);
                        status_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_yellow));
                        break;
                    default:
                        status_txt.setText(R.string.low);
                        status_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_red));
                        break;
                }

                timepoint_txt.setText(FormatUtil.getMeasureTimePoint(context, measure_info_modle.getCH_dinner_situation()));
            }

        }
    }

    /**
     * Counts down once per second from the time left in the two-hour window, sending hour, minute
     * and second to the handler each second.
     */
    private class CountDownThread extends Thread {
        /**
         * true starts a fresh window from now. The -1 fields are filled in by run before the loop
         * reads them.
         */
        private boolean is_new_task = false;
        private int count_down_hour = -1;
        private int count_down_minute = -1;
        private int count_down_second = -1;
        /**
         * volatile so that a stopThread call from the UI thread is seen by the loop on this
         * thread.
         */
        private volatile boolean is_stopped = false;

        public CountDownThread(boolean is_new_task) {
            this.is_new_task = is_new_task;
        }

        /**
         * Clears both the shared is_run flag and this thread's own stop flag.
         */
        public void stopThread() {
            is_run = false;
            is_stopped = true;
        }

        @Override
        public void run() {
            long difference;
            if (is_new_task) {
                // A fresh window saves now as its start and counts from 2:00:00.
                shared_preferences.edit().putLong("measure_remind_time".concat(app.getUser_uuid()), System.currentTimeMillis()).apply();
                count_down_hour = 2;
                count_down_minute = 0;
                count_down_second = 0;
            } else {
                long last_save_time = shared_preferences.getLong("measure_remind_time".concat(app.getUser_uuid()), 0);
                if ((System.currentTimeMillis() - last_save_time) < TIME_DIFFERENCE_2_HOURS) {
                    // Saved 1,815,000 ms ago: 7,200,000 − 1,815,000 = 5,385,000 left. That is hour
                    // 1, minute 1,785,000 / 60,000 = 29 (integer division), and second (1,785,000
                    // − 1,740,000) / 1000 = 45, giving 1:29:45.
                    difference = TIME_DIFFERENCE_2_HOURS - (System.currentTimeMillis() - last_save_time);
                    is_run = true;
                    if (difference > 3600000) {
                        count_down_hour = (int) (difference / 3600000);
                    } else {
                        count_down_hour = 0;
                    }
                    if (difference > 60000) {
                        count_down_minute = (int) ((difference - count_down_hour * 60 * 60 * 1000) / 60000);
                    } else {
                        count_down_minute = 0;
                    }
                    count_down_second = (int) ((difference - count_down_hour * 60 * 60 * 1000 - count_down_minute * 60 * 1000) / 1000);
                } else {
                    // The window has already passed, so the thread ends without sending anything.
                    return;
                }
            }
            while (is_run && !is_stopped) {
                Message msg_task=handler.obtainMessage();
                // The hour goes in obj because handleMessage builds the text from obj.toString().
                msg_task.obj = count_down_hour;
                msg_task.arg1 = count_down_minute;
                msg_task.arg2 = count_down_second;
                msg_task.what = HANDLER_UPDATA_TIME;
                handler.sendMessage(msg_task);
                // The value is sent before the decrement, so each tick shows the current time and
                // the next one shows a second less.
                count_down_second--;
                SystemClock.sleep(1000);
                // Stops after 0:00:00 has been shown: the second then falls to -1 while hour and
                // minute are both 0.
                if (count_down_hour == 0 && count_down_minute == 0 && count_down_second == -1) {
                    return;
                }
                // Borrowing: 1:00:00 sends, then the second goes to -1 and wraps to 59, the minute
                // goes to -1 and wraps to 59, and the hour drops to 0, so the next tick shows
                // 0:59:59.
                if (count_down_second == -1) {
                    count_down_second = 59;
                    count_down_minute--;
                }
                if (count_down_minute == -1) {
                    count_down_minute = 59;
                    count_down_hour--;
                }
            }
        }
    }
}
