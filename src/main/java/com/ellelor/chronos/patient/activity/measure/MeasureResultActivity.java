/*
 * Shows one blood-glucose reading with a status panel and lets the user tag it with medicine,
 * insulin and exercise details before saving it locally and to the server. It runs in two modes
 * chosen by the "type" extra: "exterior" loads a stored record by client id for editing, and any
 * other case shows a fresh mmol/L value passed as a float extra. initViews wires the views and
 * wheel data, initData2 fills them from the record or from preferences, and the time-period
 * buttons re-rate the reading through FormatUtil. Saving reads the tag state back from icon
 * visibility, builds a MeasureInfoModle, and either inserts it and queues an upload or updates the
 * stored record.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.measure.PutServerMeasureTask;
import com.ellelor.chronos.patient.control.ronglian.RongLianManager;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.model.measure.GlucoseTargetModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.module_business.model.measure.UpdateMeasureInfoMode;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.ViewUtil;
import com.ellelor.chronos.patient.weiget.HorizontalButtonView;
import com.ellelor.chronos.patient.weiget.MeasureCircleView;
import com.ellelor.chronos.patient.weiget.WheelView;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own click, touch, wheel-selection and time-period listener, so onClick, onTouch,
 * onSelected and itemClick all dispatch on view ids or positions of the views wired in initViews.
 */
public class MeasureResultActivity extends BasicActivity implements HorizontalButtonView.OnItemClickListener, View.OnTouchListener, WheelView.OnWheelViewListener {
    /**
     * Request code passed to requestCached for the record update; onSuccess2 matches it to finish
     * the edit flow.
     */
    private final int NET_UPDATE = 1;
    private final DecimalFormat df = new DecimalFormat("0.0");
    /**
     * Padding rows set on each wheel; onSelected subtracts it from the reported index to get an
     * index into the data arrays.
     */
    private final int wheel_view_offset = 1;
    private TextView measure_time = null;
    private MeasureCircleView panel_view = null;
    private TextView blood_glucose_value = null;
    private TextView blood_glucose_unit = null;
    private TextView blood_glucose_status = null;
    private HorizontalButtonView time_quantum_hlv = null;
    private WheelView sports_type_view = null;
    private WheelView sports_hour_view = null;
    private WheelView sports_minute_view = null;
    private LinearLayout time_layout = null;
    private View medicine_view = null;
    private View insulin_view = null;
    private View postexercise_view = null;
    private TextView medicine_txt = null;
    private TextView insulin_txt = null;
    private TextView postexercise_txt = null;
    private ImageView medicine_img = null;
    private ImageView insulin_img = null;
    private ImageView postexercise_img = null;
    private TextView posts_type_txt = null;
    private TextView posts_time_txt = null;
    private View posts_type_item = null;
    private View posts_time_item = null;
    private View posts_select_layout = null;
    private View navigation_type_img = null;
    private View navigation_time_img = null;
    private Button save_btn = null;
    private ImageView back_view = null;
    private View send_doctor_root_layout = null;
    /**
     * Reading in mmol/L; -1 marks a missing value, so a fresh-reading launch with no float extra
     * finishes at once.
     */
    private float measure_data_mmol = -1;
    private String[] sport_type_datas = null;
    private String[] sport_type_datas_server = null;
    private String[] hour_datas = null;
    private String[] minute_datas = null;
    /**
     * Exercise duration is kept as the two wheel strings and only turned into minutes in saveData,
     * e.g. "1" and "30" give 90.
     */
    private String time_hour = "0";
    private String time_minute = "00";
    /**
     * Index into sport_type_datas and sport_type_datas_server; -1 means no type chosen and is
     * saved as "nothing".
     */
    private int select_sport_type_index = -1;
    private Date measure_date = null;
    private MeasureDao measure_dao = null;
    /**
     * Status code for the reading: 3 is shown as high, 1 as low and anything else as normal, and
     * showMeasureDialog uses 2 for normal and its default branch for low.
     */
    private int level = 0;
    private MeasureInfoModle measure_info_modle = null;
    /**
     * The raw "type" extra; null means a fresh reading, which makes back presses go through the
     * leave-page dialog.
     */
    private String external_data = null;
    private TextView before_range_txt = null;
    private TextView after_range_txt = null;
    /**
     * The model built by the last saveData call, kept so onSuccess2 can copy the server's level
     * and plan flag into it before the local update.
     */
    private MeasureInfoModle save_model = null;
    /**
     * Before-meal and after-meal target bounds, from the stored record in edit mode or from
     * preferences with fallbacks for a fresh reading.
     */
    private float before_max = 0;
    private float before_min = 0;
    private float after_max = 0;
    private float after_min = 0;
    private Dialog value_dialog = null;

    /**
     * Value of the "type" extra that selects edit mode for a stored record.
     */
    public static final String EXTERIOR_EXECUTE = "exterior";

    @Override
    protected void onHandleMessage(int message_code, int what, int arg, Object data, Message msg) {

    }

    /**
     * Registers this activity on every tappable view and on the three wheels, then fills the
     * wheels. The wheels get touch listeners so onTouch can stop the page scroll from taking their
     * drags.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_measureresult);
        back_view = (ImageView) findViewById(R.id.img_measureresult_back);
        measure_time = (TextView) findViewById(R.id.txt_measureresult_time);
        panel_view = (MeasureCircleView) findViewById(R.id.mcv_measureresult_panel);
        blood_glucose_value = (TextView) findViewById(R.id.txt_measureresult_bloodglucosevalue);
        blood_glucose_unit = (TextView) findViewById(R.id.txt_measureresult_bloodglucoseunit);
        blood_glucose_status = (TextView) findViewById(R.id.txt_measureresult_bloodglucosestatus);
        time_quantum_hlv = (HorizontalButtonView) findViewById(R.id.hlv_measureresult);
        sports_type_view = (WheelView) findViewById(R.id.wv_measureresult_sportstype);
        medicine_view = findViewById(R.id.ll_measureresult_tagmedicine);
        insulin_view = findViewById(R.id.ll_measureresult_taginsulin);
        postexercise_view = findViewById(R.id.ll_measureresult_tagpostexercise);
        medicine_txt = (TextView) findViewById(R.id.txt_measureresult_tagmedicine);
        insulin_txt = (TextView) findViewById(R.id.txt_measureresult_taginsulin);
        postexercise_txt = (TextView) findViewById(R.id.txt_measureresult_tagpostexercise);
        medicine_img = (ImageView) findViewById(R.id.img_measureresult_tagmedicine);
        insulin_img = (ImageView) findViewById(R.id.img_measureresult_taginsulin);
        postexercise_img = (ImageView) findViewById(R.id.img_measureresult_tagpostexercise);
        sports_hour_view = (WheelView) findViewById(R.id.wv_measureresult_sportshour);
        sports_minute_view = (WheelView) findViewById(R.id.wv_measureresult_sportsminute);
        time_layout = (LinearLayout) findViewById(R.id.ll_measureresult_timelayout);
        posts_type_txt = (TextView) findViewById(R.id.txt_measureresult_sporttype);
        posts_time_txt = (TextView) findViewById(R.id.txt_measureresult_sporttime);
        posts_type_item = findViewById(R.id.rl_measureresult_poststypeitem);
        posts_time_item = findViewById(R.id.rl_measureresult_poststimeitem);
        posts_select_layout = findViewById(R.id.ll_measureresult_postsselectlayout);
        save_btn = (Button) findViewById(R.id.btn_measureresult_save);
        navigation_time_img = findViewById(R.id.img_measureresult_navigationtime);
        navigation_type_img = findViewById(R.id.img_measureresult_navigationtype);
        before_range_txt = (TextView) findViewById(R.id.txt_measureresult_beforerange);
        after_range_txt = (TextView) findViewById(R.id.txt_measureresult_afterrange);
        send_doctor_root_layout = findViewById(R.id.ll_measureresult_senddoctorrootlayout);
        send_doctor_root_layout.setOnClickListener(this);
        findViewById(R.id.ll_measureresult_senddoctor).setOnClickListener(this);
        findViewById(R.id.img_measuresult_share).setOnClickListener(this);
        findViewById(R.id.img_measureresult_close).setOnClickListener(this);
        time_quantum_hlv.setOnItemClickListener(this);
        posts_type_item.setOnClickListener(this);
        back_view.setOnClickListener(this);
        posts_time_item.setOnClickListener(this);
        medicine_view.setOnClickListener(this);
        insulin_view.setOnClickListener(this);
        postexercise_view.setOnClickListener(this);
        sports_hour_view.setOnTouchListener(this);
        sports_minute_view.setOnTouchListener(this);
        sports_type_view.setOnTouchListener(this);
        sports_hour_view.setOnWheelViewListener(this);
        sports_minute_view.setOnWheelViewListener(this);
        sports_type_view.setOnWheelViewListener(this);
        save_btn.setOnClickListener(this);
        time_quantum_hlv.setOnTouchListener(this);
        changeWheelView(sports_type_view);
        changeWheelView(sports_hour_view);
        changeWheelView(sports_minute_view);
        // The display array and the server array share positions, so one index picks both the
        // label shown and the key saved; for example index 2 pairs the swim label with "swimming".
        sport_type_datas = new String[]{getString(R.string.sports_type_stroll), getString(R.string.sports_type_walking), getString(R.string.sports_type_swim), getString(R.string.sports_type_dance), getString(R.string.other)};
        sport_type_datas_server = new String[]{"stroll", "brisk_walk", "swimming", "square_dance", "other"};
        // Duration choices run from 0 to 5 hours in 10-minute steps; the minute strings are
        // zero-padded to match how an edited record's time is formatted.
        hour_datas = new String[]{"0", "1", "2", "3", "4", "5"};
        minute_datas = new String[]{"00", "10", "20", "30", "40", "50"};
        sports_type_view.setItems(Arrays.asList(sport_type_datas));
        sports_hour_view.setItems(Arrays.asList(hour_datas));
        sports_minute_view.setItems(Arrays.asList(minute_datas));
        sports_type_view.setOffset(wheel_view_offset);
        sports_hour_view.setOffset(wheel_view_offset);
        sports_minute_view.setOffset(wheel_view_offset);
    }

    private void changeWheelView(WheelView wSports_view) {
        wSports_view.setColor("#999999", "#5aafef");
        wSports_view.setLineColor("#E5E5E5");
    }

    /**
     * Fills the screen either from a stored record or from a fresh reading, then shows the time,
     * the status panel and both target ranges. Either branch finishes the activity and returns
     * early when its input is missing.
     */
    @Override
    protected void initData2() {
        external_data = getIntent().getStringExtra("type");
        if (EXTERIOR_EXECUTE.equals(external_data)) {
            String client_id = getIntent().getStringExtra("data");
            // The DAO opened here stays open for saveData and is closed in onDestroy.
            measure_dao = new MeasureDao(app);
            measure_info_modle = measure_dao.getMeasureInfo(client_id);
            if (measure_info_modle == null) {
                finish();
                return;
            }
            // Edit mode rates and displays against the targets stored with the record rather than
            // the current preferences.
            before_max = measure_info_modle.getCH_glucose_target().getCH_before_meals_max();
            before_min = measure_info_modle.getCH_glucose_target().getCH_before_meals_min();
            after_max = measure_info_modle.getCH_glucose_target().getCH_after_meals_max();
            after_min = measure_info_modle.getCH_glucose_target().getCH_after_meals_min();
            String drug_situation = measure_info_modle.getCH_drug_situation();
            // Each tag is shown as selected by making its check icon visible; saveData later reads
            // the same visibility back as the tag's value.
            if ("After_taking_pills".equals(drug_situation)) {
                medicine_img.setVisibility(View.VISIBLE);
                medicine_view.setBackgroundResource(R.drawable.circle_blue_bg);
                medicine_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));
            }
            if (1 == measure_info_modle.getCH_insulin_situation()) {
                insulin_img.setVisibility(View.VISIBLE);
                insulin_view.setBackgroundResource(R.drawable.circle_blue_bg);
                insulin_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));
            }
            if (1 == measure_info_modle.getCH_sports_situation()) {
                posts_select_layout.setVisibility(View.VISIBLE);
                postexercise_img.setVisibility(View.VISIBLE);
                postexercise_view.setBackgroundResource(R.drawable.circle_blue_bg);
                postexercise_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));
                // Maps the stored server key back to a wheel index in the same order as
                // sport_type_datas_server; "nothing" and any unknown key both give -1 and leave
                // the type text blank.
                String sports_type = measure_info_modle.getCH_sports_type();
                if ("nothing".equals(sports_type)) {
                    select_sport_type_index = -1;
                } else if ("stroll".equals(sports_type)) {
                    select_sport_type_index = 0;
                } else if ("brisk_walk".equals(sports_type)) {
                    select_sport_type_index = 1;
                } else if ("swimming".equals(sports_type)) {
                    select_sport_type_index = 2;
                } else if ("square_dance".equals(sports_type)) {
                    select_sport_type_index = 3;
                } else if ("other".equals(sports_type)) {
                    select_sport_type_index = 4;
                } else {
                    select_sport_type_index = -1;
                }
                if (select_sport_type_index == -1) {
                    posts_type_txt.setText("");
                } else {
                    posts_type_txt.setText(sport_type_datas[select_sport_type_index]);
                }
                // Stored time is in minutes; for example 95 gives hour "1" and minute "35". A zero
                // duration keeps the defaults and leaves the time text unset.
                int time = measure_info_modle.getCH_sports_time();
                if (time == 0) {
                    time_hour = "0";
                    time_minute = "00";
                } else {
                    time_hour = String.valueOf(time / 60);
                    DecimalFormat df = new DecimalFormat("00");
                    time_minute = String.valueOf(df.format(time % 60));
                    String hour = time_hour + getString(R.string.hour) + time_minute + getString(R.string.minute);
                    posts_time_txt.setText(hour);
                }
            }
            measure_data_mmol = measure_info_modle.getCH_bg();
            // Deferred through post so the selection is applied after the view is set up. The
            // stored period key is lowercased to match the view's items, for example "After_lunch"
            // becomes "after_lunch", and saveData capitalises it back.
            time_quantum_hlv.post(new Runnable() {
                @Override
                public void run() {
                    time_quantum_hlv.setCurrentItem(String.valueOf(measure_info_modle.getCH_dinner_situation()).toLowerCase());
                }
            });
            measure_date = measure_info_modle.getCH_m_date();
            level = measure_info_modle.getCH_level();
            // The time-point label is shown only for records that belong to a measure plan.
            if(measure_info_modle.isCH_in_measure_plan()) {
                findViewById(R.id.txt_measureresult_timepoint).setVisibility(View.VISIBLE);
            }
        } else {
            // A fresh reading always starts from the current time; the share button is hidden
            // because the share sheet is meant for saved records.
            measure_data_mmol = getIntent().getFloatExtra("data", -1);
            if (measure_data_mmol == -1) {
                finish();
                return;
            }
            findViewById(R.id.img_measuresult_share).setVisibility(View.GONE);
            time_quantum_hlv.post(new Runnable() {
                @Override
                public void run() {
                    time_quantum_hlv.setCurrentItem(new Date());
                }
            });
            measure_date = new Date();
            // Initial level comes from the current time; itemClick re-rates it whenever the user
            // picks another meal period.
            level = FormatUtil.getBloodGlucoseValueStatus(context, measure_date, measure_data_mmol);
            before_max = preferences.getFloat("before_meals_max", 0);
            before_min = preferences.getFloat("before_meals_min", 0);
            after_max = preferences.getFloat("after_meals_max", 0);
            after_min = preferences.getFloat("after_meals_min", 0);
            // If any of the four saved targets is 0, all four fall back together to 4.4–7 before
            // meals and 4.4–10 after, so a partly stored set is never mixed with defaults.
            if (before_max == 0 || before_min == 0 || after_max == 0 || after_min == 0) {
                before_max = 7f;
                before_min = 4.4f;
                after_max = 10f;
                after_min = 4.4f;
            }
        }
        measure_time.setText(FormatUtil.getMeasureTime(measure_date));
        changePanelView(measure_data_mmol, level);
        // Float concatenation prints one decimal for whole values, so the fallback targets show as
        // "4.4-7.0" and "4.4-10.0".
        String before_range_content = before_min + "-" + before_max;
        String after_range_content = after_min + "-" + after_max;
        before_range_txt.setText(before_range_content);
        after_range_txt.setText(after_range_content);
    }

    @Override
    protected void onOfflineResult(int what, int execute_type) {

    }

    /**
     * Runs after the edit-mode update request succeeds; the response's plan flag and level
     * override the locally computed ones before the DAO is updated, then the data list opens and
     * this screen closes.
     */
    @Override
    protected void onSuccess2(int what, Object data) {
        switch (what) {
            case NET_UPDATE:
                MeasureInfoModle new_mmodel = (MeasureInfoModle) data;
                save_model.setCH_in_measure_plan(new_mmodel.isCH_in_measure_plan());
                save_model.setCH_level(new_mmodel.getCH_level());
                measure_dao.updateSaveStatus(save_model);
                animActivity(new Intent(MeasureResultActivity.this, BloodSugarDataActivity.class));
                finish();
                break;
        }
    }

    /**
     * Any failed request only shows a toast; the screen stays open so the user can save again.
     */
    @Override
    protected void onFailure(int what, int data) {
        showToastRes(R.string.update_data_faild);
    }


    /**
     * Handles the share sheet, the back button, saving, the three tag toggles and the two exercise
     * pickers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the dimmed background of the share sheet closes it the same way the close
            // icon does.
            case R.id.ll_measureresult_senddoctorrootlayout:
            case R.id.img_measureresult_close:
                send_doctor_root_layout.setVisibility(View.GONE);
                break;
            case R.id.ll_measureresult_senddoctor:
                // Sharing needs synced doctor data, a logged-in chat session and a group id; each
                // missing piece shows a toast, and a missing login also starts the chat manager's
                // init so a later tap can succeed.
                if(app.getBind_datas() == null) {
                    showToastRes(R.string.doctor_info_not_synchronized);
                    return;
                }
                RongLianManager rongliang_manager = RongLianManager.getInstance(app);
                if (!rongliang_manager.is_login_ronglian()) {
                    showToastRes(R.string.connection_rongliang);
                    RongLianManager.getInstance(app).init();
                } else {
                    if (rongliang_manager.getGroup_id() == null) {
                        showToastRes(R.string.connection_rongliang);
                    } else {
                        // The recipient list is the bound doctors followed by the second doctor
                        // list when that one exists; it is copied so the app's own list is not
                        // changed by addAll.
                        ArrayList<DoctorInfoModel> all_doctors = new ArrayList<>(app.getBind_datas());
                        if(app.getIhealth_datas() != null) {
                            all_doctors.addAll(app.getIhealth_datas());
                        }
                        Intent intent = new Intent(this, ECChattingActivity.class);
                        intent.putExtra("data", all_doctors);
                        intent.putExtra("recipients", app.getMy_info_model().getCH_rlgroup());
                        intent.putExtra("contact_user", app.getMy_info_model().getCH_uuid());
                        intent.putExtra("type", "share");
                        animActivity(intent);
                        send_doctor_root_layout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.img_measureresult_back:
                closeRemind();
                break;
            // Slides the share sheet up from its own measured height to its final position over
            // 300 ms.
            case R.id.img_measuresult_share:
                send_doctor_root_layout.setVisibility(View.VISIBLE);
                View anim_view = findViewById(R.id.ll_measureresult_senddoctorlayout);
                TranslateAnimation anim = new TranslateAnimation(0, 0, anim_view.getMeasuredHeight(), 0);
                anim.setDuration(300);
                anim_view.startAnimation(anim);
                break;
            case R.id.btn_measureresult_save:
                // Edit mode saves straight away; a fresh reading first shows the result dialog,
                // whose buttons do the saving.
                if (external_data != null && EXTERIOR_EXECUTE.equals(external_data)) {
                    saveData(false);
                } else {
                    showMeasureDialog(level);
                }
                break;
            // Toggling a tag flips the check icon, background and text colour together; only the
            // icon visibility is read when saving.
            case R.id.ll_measureresult_tagmedicine:
                if (medicine_img.getVisibility() == View.VISIBLE) {
                    medicine_img.setVisibility(View.GONE);
                    medicine_view.setBackgroundResource(R.drawable.data_plate_gray);
                    medicine_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_important));
                } else {
                    medicine_img.setVisibility(View.VISIBLE);
                    medicine_view.setBackgroundResource(R.drawable.circle_blue_bg);
                    medicine_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));
                }
                break;
            case R.id.ll_measureresult_taginsulin:
                if (insulin_img.getVisibility() == View.VISIBLE) {
                    insulin_img.setVisibility(View.GONE);
                    insulin_view.setBackgroundResource(R.drawable.data_plate_gray);
                    insulin_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_important));
                } else {
                    insulin_img.setVisibility(View.VISIBLE);
                    insulin_view.setBackgroundResource(R.drawable.circle_blue_bg);
                    insulin_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));
                }
                break;
            case R.id.ll_measureresult_tagpostexercise:
                // Turning exercise off also clears the chosen type and resets the duration to
                // 0:00, so a later save records no sport type and no time.
                if (postexercise_img.getVisibility() == View.VISIBLE) {
                    posts_select_layout.setVisibility(View.GONE);
                    select_sport_type_index = -1;
                    time_hour = "0";
                    time_minute = "00";
                    postexercise_img.setVisibility(View.GONE);
                    sports_type_view.setVisibility(View.GONE);
                    time_layout.setVisibility(View.GONE);
                    postexercise_view.setBackgroundResource(R.drawable.data_plate_gray);
                    postexercise_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_important));
                    posts_type_txt.setText("");
                    posts_time_txt.setText("");
                } else {
                    posts_select_layout.setVisibility(View.VISIBLE);
                    postexercise_img.setVisibility(View.VISIBLE);
                    postexercise_view.setBackgroundResource(R.drawable.circle_blue_bg);
                    postexercise_txt.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_main));
                    // Scrolls to the bottom so the newly shown exercise pickers are visible.
                    scrollPageDown();
                }
                break;
            // The type and time pickers are exclusive: opening one hides the other and resets its
            // arrow, and the arrow is turned 180 degrees while its picker is open.
            case R.id.rl_measureresult_poststypeitem:
                if (sports_type_view.getVisibility() == View.VISIBLE) {
                    sports_type_view.setVisibility(View.GONE);
                    navigation_type_img.setRotation(0);
                } else {
                    navigation_type_img.setRotation(180);
                    navigation_time_img.setRotation(0);
                    sports_type_view.setVisibility(View.VISIBLE);
                    time_layout.setVisibility(View.GONE);
                    scrollPageDown();
                }
                break;
            case R.id.rl_measureresult_poststimeitem:
                if (time_layout.getVisibility() == View.VISIBLE) {
                    time_layout.setVisibility(View.GONE);
                    navigation_time_img.setRotation(0);
                } else {
                    navigation_time_img.setRotation(180);
                    navigation_type_img.setRotation(0);
                    time_layout.setVisibility(View.VISIBLE);
                    sports_type_view.setVisibility(View.GONE);
                    scrollPageDown();
                }
                break;
        }
    }

    // Keeps the enclosing ScrollView from intercepting touches meant for the wheels
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Walks up from the touched wheel or button row to the nearest ScrollView ancestor and
        // asks it not to intercept the gesture. Returning false lets the touched view still handle
        // the event itself.
        ViewParent parent_view = v.getParent();
        while (!(parent_view instanceof ScrollView)) {
            parent_view = parent_view.getParent();
        }
        parent_view.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Called by the wheels on each selection change; the time text is rebuilt from both stored
     * parts, so changing only the hour keeps the last chosen minute.
     */
    @Override
    public void onSelected(View v, int selectedIndex, String item) {
        switch (v.getId()) {
            case R.id.wv_measureresult_sportstype:
                posts_type_txt.setText(item);
                // For example a reported index of 3 becomes 2, which selects "swimming" when
                // saving.
                select_sport_type_index = selectedIndex - wheel_view_offset;
                break;
            case R.id.wv_measureresult_sportshour:
                time_hour = item;
                String hour = time_hour + getString(R.string.hour) + time_minute + getString(R.string.minute);
                posts_time_txt.setText(hour);
                break;
            case R.id.wv_measureresult_sportsminute:
                time_minute = item;
                String minute = time_hour + getString(R.string.hour) + time_minute + getString(R.string.minute);
                posts_time_txt.setText(minute);
                break;
        }
    }

    /**
     * Shows the value with one decimal, for example 6 as "6.0", and colours the status label and
     * value yellow for high (3), red for low (1) and green otherwise.
     */
    private void changePanelView(float value, int status) {
        blood_glucose_value.setText(df.format(value));
        blood_glucose_unit.setText(R.string.unit_mmol_l);
        panel_view.setBloodGlucoseValue(measure_data_mmol, status);
        if (status == 3) {
            blood_glucose_status.setText(R.string.high);
            blood_glucose_status.setBackgroundResource(R.drawable.data_plate_yellow);
            blood_glucose_value.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_yellow));
        } else if (status == 1) {
            blood_glucose_status.setText(R.string.low);
            blood_glucose_status.setBackgroundResource(R.drawable.data_plate_red);
            blood_glucose_value.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_red));
        } else {
            blood_glucose_status.setText(R.string.normal);
            blood_glucose_status.setBackgroundResource(R.drawable.data_plate_green);
            blood_glucose_value.setTextColor(ContextCompat.getColor(context, R.color.predefine_color_assist_green));
        }
        // Redraws the panel so the new value and status are painted at once.
        panel_view.invalidate();
    }

    /**
     * Closes the DAO opened either in initData2 or lazily in saveData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (measure_dao != null) {
            measure_dao.close();
            measure_dao = null;
        }
    }

    /**
     * Waits 100 ms so views just made visible are laid out before the page is scrolled to its
     * bottom.
     */
    private void scrollPageDown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScrollView sv = (ScrollView) findViewById(R.id.svw_measureresult);
                sv.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
    }

    /**
     * Any screen launched with a "type" extra closes directly; a fresh reading asks first, with
     * "go home" closing the page and "remain" only dismissing the dialog.
     */
    private void closeRemind() {
        if (external_data != null) {
            finish();
        } else {
            new MaterialDialog.Builder(MeasureResultActivity.this)
                    .autoDismiss(false)
                    .negativeText(R.string.go_home)
                    .content(R.string.close_measure_page_remind)
                    .negativeColorRes(R.color.predefine_color_assist_red)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .positiveText(R.string.remain)
                    .positiveColorRes(R.color.predefine_font_important)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Only a fresh reading intercepts the back key, routing it through the same leave-page dialog
     * as the back icon.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (external_data == null && KeyEvent.KEYCODE_BACK == keyCode) {
            closeRemind();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Re-rates the reading when the user picks a meal period; the view reports whether that
     * position counts as the fasting case.
     */
    @Override
    public void itemClick(View v, int position) {
        boolean is_limosis = time_quantum_hlv.isLimosis(position);
        // Edit mode rates against the record's stored targets; a fresh reading lets FormatUtil
        // rate it from the context.
        if (EXTERIOR_EXECUTE.equals(external_data)) {
            level = FormatUtil.getHistoryBloodGlucoseValueStatus(before_min, before_max, after_min, after_max, context, is_limosis, measure_data_mmol);
        } else {
            level = FormatUtil.getBloodGlucoseValueStatus(context, is_limosis, measure_data_mmol);
        }
        changePanelView(measure_data_mmol, level);
    }

    /**
     * Builds and shows the result dialog for a fresh reading, choosing its look and buttons from
     * the level. The normal case shows a single OK button, while high and low show a left save
     * button and a right save-and-contact-doctor button.
     */
    private void showMeasureDialog(int level) {
        value_dialog = new Dialog(this, R.style.dialog_transparent);
        // The dialog can't be cancelled with the back key, but tapping its background dismisses it
        // without saving.
        value_dialog.setCancelable(false);
        value_dialog.setContentView(R.layout.dialog_measure);
        View center_layout = value_dialog.findViewById(R.id.rl_dialog_measure_center);
        // Top padding is 10% of the page height, for example 192 px on a 1920 px root layout.
        center_layout.setPadding(0, (int) (findViewById(R.id.rl_measureresult_rootlayout).getHeight() * 0.1), 0, 0);
        View icon = value_dialog.findViewById(R.id.img_dialog_measure_icon);
        View title_layout = value_dialog.findViewById(R.id.txt_dialog_measure_titlelayout);
        TextView title = (TextView) value_dialog.findViewById(R.id.txt_dialog_measure_title);
        TextView content = (TextView) value_dialog.findViewById(R.id.txt_dialog_measure_content);
        value_dialog.findViewById(R.id.rl_dialog_measure_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value_dialog.dismiss();
            }
        });
        // OK and the left button both save the new reading, open the data list, close this screen
        // and show a delayed reminder toast.
        View ok_btn = value_dialog.findViewById(R.id.btn_dialog_measure_ok);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData(true);
                animActivity(new Intent(MeasureResultActivity.this, BloodSugarDataActivity.class));
                finish();
                value_dialog.dismiss();
                delayRemind();
            }
        });
        View left_btn = value_dialog.findViewById(R.id.btn_dialog_measure_left);
        left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData(true);
                animActivity(new Intent(MeasureResultActivity.this, BloodSugarDataActivity.class));
                finish();
                value_dialog.dismiss();
                delayRemind();
            }
        });
        // Saves and closes only when the chat checks pass; otherwise it shows a toast, the dialog
        // stays open and nothing is saved.
        View right_btn = value_dialog.findViewById(R.id.btn_dialog_measure_right);
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(app.getBind_datas() == null) {
                    showToastRes(R.string.doctor_info_not_synchronized);
                } else {
                    RongLianManager rongliang_manager = RongLianManager.getInstance(app);
                    if (!rongliang_manager.is_login_ronglian()) {
                        showToastRes(R.string.connection_rongliang);
                        RongLianManager.getInstance(app).init();
                    } else {
                        if (rongliang_manager.getGroup_id() == null) {
                            showToastRes(R.string.connection_rongliang);
                        } else {
                            ArrayList<DoctorInfoModel> all_doctors = new ArrayList<>(app.getBind_datas());
                            if(app.getIhealth_datas() != null) {
                                all_doctors.addAll(app.getIhealth_datas());
                            }
                            // Opens the chat with the same extras as the share sheet except the
                            // "share" type.
                            Intent intent = new Intent(MeasureResultActivity.this, ECChattingActivity.class);
                            intent.putExtra("data", all_doctors);
                            intent.putExtra("recipients", app.getMy_info_model().getCH_rlgroup());
                            intent.putExtra("contact_user", app.getMy_info_model().getCH_uuid());
                            animActivity(intent);
                            value_dialog.dismiss();
                            saveData(true);
                            finish();
                            delayRemind();
                        }
                    }
                }
            }
        });
        // 2 shows the normal style with OK only, 3 the high style, and any other level the low
        // style.
        switch (level) {
            case 2:
                icon.setBackgroundResource(R.mipmap.measure_normal);
                title_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.predefine_color_assist_green));
                title.setText(R.string.measure_status_normal);
                content.setText(R.string.remind_measure_normal);
                ok_btn.setVisibility(View.VISIBLE);
                break;
            case 3:
                icon.setBackgroundResource(R.mipmap.measure_high);
                title_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.predefine_color_assist_red));
                title.setText(R.string.measure_status_height);
                content.setText(R.string.remind_measure_height);
                left_btn.setVisibility(View.VISIBLE);
                left_btn.setBackgroundResource(R.drawable.measure_high_bg);
                right_btn.setVisibility(View.VISIBLE);
                break;
            default:
                icon.setBackgroundResource(R.mipmap.measure_low);
                title_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.predefine_color_main));
                title.setText(R.string.measure_status_low);
                content.setText(R.string.remind_measure_low);
                left_btn.setVisibility(View.VISIBLE);
                left_btn.setBackgroundResource(R.drawable.measure_low_bg);
                right_btn.setVisibility(View.VISIBLE);
                break;
        }
        value_dialog.show();
        // Called after show so the dialog's views exist when ViewUtil positions the centre block.
        ViewUtil.emptyToCenter(context, value_dialog.findViewById(R.id.rl_dialog_measure_center));
    }

    /**
     * Reads the screen state into a new MeasureInfoModle and stores it. With is_new_data it
     * inserts a new record and queues an upload. Otherwise it edits the loaded record, sending an
     * update request when the record's is_updata flag is set and updating it locally in all other
     * cases.
     */
    private void saveData(boolean is_new_data) {
        // Turns the selected period into the server's capitalised key, for example "after_lunch"
        // into "After_lunch"; the first character must exist for this to work.
        String time_quantum = time_quantum_hlv.setSelectData();
        // The DAO, history table and statistics read the server's capitalised keys ("After_lunch").
        time_quantum = Character.toUpperCase(time_quantum.charAt(0)) + time_quantum.substring(1);
        // Each flag comes from its tag's check icon, so the saved values always match what the
        // screen shows.
        String take_medicine_status;
        if (medicine_img.getVisibility() == View.VISIBLE) {
            take_medicine_status = "After_taking_pills";
        } else {
            take_medicine_status = "Before_taking_pills";
        }
        int insulin_status;
        if (insulin_img.getVisibility() == View.VISIBLE) {
            insulin_status = 1;
        } else {
            insulin_status = 0;
        }
        int sports_status;
        String sports_type = null;
        int sports_time = 0;
        if (postexercise_img.getVisibility() == View.VISIBLE) {
            sports_status = 1;
            // With exercise on but no type chosen the type is saved as "nothing"; with exercise
            // off the type stays null and the time stays 0.
            if (select_sport_type_index == -1) {
                sports_type = "nothing";
            } else {
                sports_type = sport_type_datas_server[select_sport_type_index];
            }
            // Converts the wheel strings to minutes, for example "2" and "30" give 150; if parsing
            // fails the time stays 0.
            try {
                sports_time = Integer.valueOf(time_hour) * 60 + Integer.valueOf(time_minute);
            } catch (Exception e) {
            }
        } else {
            sports_status = 0;
        }
        save_model = new MeasureInfoModle(level, measure_data_mmol, time_quantum, take_medicine_status, -1, -1, measure_date, insulin_status, sports_status, sports_type, sports_time);
        // A fresh reading has no DAO yet, because initData2 only opens one in edit mode.
        if (measure_dao == null) {
            measure_dao = new MeasureDao(app);
        }
        // New readings keep the targets they were rated against, so later edits in edit mode use
        // the same ranges.
        if (is_new_data) {
            save_model.setCH_glucose_target(new GlucoseTargetModel(before_min, before_max, after_min, after_max));
            ArrayList<MeasureInfoModle> datas = new ArrayList<>();
            datas.add(save_model);
            // Older unsubmitted records are read before the insert and put ahead of the new one,
            // so the upload batch holds the pending entries first and this reading last.
            List<MeasureInfoModle> all_not_submitted_datas = measure_dao.getAllNotSubmittedData();
            if (all_not_submitted_datas != null && !all_not_submitted_datas.isEmpty()) {
                datas.addAll(0, all_not_submitted_datas);
            }
            measure_dao.insertMeasureInfo(save_model);
            addTask(new PutServerMeasureTask(false, 0, datas, com.ellelor.chronos.patient.control.network.NetManager.getInstance(context).getRequestApi()));
        } else {
            // Edits keep the loaded record's upload flag, targets and client id so the stored row
            // is replaced rather than duplicated.
            save_model.setIs_updata(measure_info_modle.is_updata());
            save_model.setCH_glucose_target(measure_info_modle.getCH_glucose_target());
            save_model.setCH_client_uuid(measure_info_modle.getCH_client_uuid());
            // When is_updata is set, the data id is copied and the model is sent as JSON with
            // millisecond dates and a timezone offset; onSuccess2 then finishes the flow.
            if(save_model.is_updata()) {
                save_model.setCH_data_uuid(measure_info_modle.getCH_data_uuid());
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create();
                String vlaue = gson.toJson(new UpdateMeasureInfoMode(save_model));
                requestCached(NET_UPDATE, com.ellelor.chronos.patient.control.network.NetManager.getInstance(context).getRequestApi().updateMeasureInfo(RequestBody.create(MediaType.parse("text/plain"), vlaue)));
            } else {
                // Otherwise the record is updated locally, any pending records are queued for
                // upload, and the screen closes without waiting for the result.
                measure_dao.updateSaveStatus(save_model);
                List<MeasureInfoModle> all_not_submitted_datas = measure_dao.getAllNotSubmittedData();
                if (all_not_submitted_datas != null && !all_not_submitted_datas.isEmpty()) {
                    addTask(new PutServerMeasureTask(false, 0, all_not_submitted_datas, com.ellelor.chronos.patient.control.network.NetManager.getInstance(context).getRequestApi()));
                }
                finish();
            }
        }
    }

    /**
     * Shows a long reminder toast 500 ms later, after the save buttons have started the next
     * screen and closed this one.
     */
    private void delayRemind() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MeasureResultActivity.this, R.string.remind_measure_credit, Toast.LENGTH_LONG).show();
            }
        }, 500);
    }
}
