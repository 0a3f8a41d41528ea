/*
 * Shows blood sugar records for a date range picked with two date pickers, swapping table, list,
 * statistics and trend fragments in one container. initData2 sets a default range from one month
 * before today at 00:00:00 to today at 23:59:59, then shows the table fragment. Each change to the
 * range is pushed through setSelectData to every date-driven fragment that already exists, and
 * getSelectDate exposes the current pair. A share panel slides up, and its send button runs a
 * chain of checks on local records, binding, doctor data and chat login before opening
 * ECChattingActivity. Fragments are created lazily and shown through changeFragment, which first
 * hides every fragment that exists.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.measure.graphic.HistoryDataListFragment;
import com.ellelor.chronos.patient.activity.measure.graphic.HistoryDataTableFragment;
import com.ellelor.chronos.patient.activity.measure.graphic.StatisticsFragment;
import com.ellelor.chronos.patient.activity.measure.graphic.TrendFragment;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.ronglian.RongLianManager;
import com.ellelor.chronos.patient.control.task.PribeFenRangeTask;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.utils.TextUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 血糖-数据
 */
public class BloodSugarDataActivity extends BasicActivity implements RadioGroup
        .OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Switches the view between all records, statistics and trend.
     */
    private RadioGroup radio_group = null;
    private TextView start_date_txt = null, end_date_txt = null;
    /**
     * In the all-records view, checked selects the table fragment and unchecked selects the list
     * fragment.
     */
    private CheckBox switch_chk = null;
    /** 分享显示界面 */
    private View share_view = null;

    /** 第二标题布局 */
    private RelativeLayout second_title_layout = null, time_select_layout = null;

    /**
     * Each fragment stays null until it is first needed; changeFragment and the date callbacks
     * skip any that are still null.
     */
    private HistoryDataListFragment data_list_fragment = null;
    private HistoryDataTableFragment data_table_fragment = null;
    private StatisticsFragment statistics_fragment = null;
    private TrendFragment trend_fragment = null;
    /**
     * Assigned in initData2; changeFragment depends on it, so it must not be called earlier.
     */
    private FragmentManager fragment_manager = null;

    /**
     * Shared scratch calendar. It is reset to start_date or end_date before each picker opens and
     * is then moved by the picker callbacks.
     */
    private Calendar calendar = null;
    /** 开始时间和结束时间的 年、月、日 */
    private int
            start_year = 0,
            start_month = 0,
            start_day = 0,
            end_year = 0,
            end_month = 0,
            end_day = 0;

    /** 开始时间和结束时间 */
    private Date start_date = null, end_date = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_bloodsugardata);

        radio_group = (RadioGroup) findViewById(R.id.rdog_bloodsugardata);
        start_date_txt = (TextView) findViewById(R.id.txt_bloodsugardata_startdate);
        end_date_txt = (TextView) findViewById(R.id.txt_bloodsugardata_enddate);
        switch_chk = (CheckBox) findViewById(R.id.chk_bloodsugardata_switch);
        second_title_layout = (RelativeLayout) findViewById(R.id
                .rl_bloodsugardata_secondtitlelayout);
        time_select_layout = (RelativeLayout) findViewById(R.id.rl_bloodsugardata_timeselectlayout);
        share_view = findViewById(R.id.ll_measureresult_senddoctorrootlayout);

        findViewById(R.id.img_measureresult_close).setOnClickListener(this);
        findViewById(R.id.img_bloodsugardata_back).setOnClickListener(this);
        findViewById(R.id.ll_bloodsugardata_startdate).setOnClickListener(this);
        findViewById(R.id.ll_bloodsugardata_enddate).setOnClickListener(this);
        findViewById(R.id.img_bloodsugardate_share).setOnClickListener(this);
        findViewById(R.id.ll_measureresult_senddoctor).setOnClickListener(this);

        radio_group.setOnCheckedChangeListener(this);
        switch_chk.setOnCheckedChangeListener(this);

        share_view.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-sends the current range to the table fragment on every resume; before initData2 has
        // run, the fragment is null and this is skipped.
        if (data_table_fragment != null) {
            data_table_fragment.setSelectData(start_date, end_date);
        }
    }

    @Override
    protected void initData2() {
        // setSelectDate writes into start_date_txt and end_date_txt, so initViews must already
        // have run.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The end date is taken first because the same calendar is then moved back one month for
        // the start. Example: the 31st of a month whose previous month is shorter becomes that
        // month's last day, which is standard Calendar clamping.
        setSelectDate(calendar, false);
        end_date = createSelectDate(end_year, end_month, end_day, false);
        calendar.add(Calendar.MONTH, -1);
        setSelectDate(calendar, true);
        start_date = createSelectDate(start_year, start_month, start_day, true);

        data_table_fragment = new HistoryDataTableFragment();
        fragment_manager = getSupportFragmentManager();
        // The table fragment is the first one added to the container.
        changeFragment(data_table_fragment);

        addTask(new PribeFenRangeTask());
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {

    }

    @Override
    protected void onSuccess2(int what, Object obj) {

    }

    @Override
    protected void onFailure(int what, int error_code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_bloodsugardata_back:
                finish();
                break;
            case R.id.img_bloodsugardate_share:
                // Makes the dimmed share overlay visible; the panel inside it is animated
                // separately below.
                share_view.setVisibility(View.VISIBLE);

                // Each share tap sets a listener on the close image inside the panel that hides
                // the whole overlay, not just the image.
                final View anim_view = findViewById(R.id.ll_measureresult_senddoctorlayout);
                anim_view.findViewById(R.id.img_measureresult_close).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share_view.setVisibility(View.GONE);
                    }
                });

                // Slides the panel up from its own height to its resting place over 300
                // ms.
                TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                        Animation.RELATIVE_TO_SELF, 0);
                anim.setDuration(300);
                anim_view.startAnimation(anim);
                break;
            case R.id.ll_bloodsugardata_startdate: {
                // The picker opens on the current start day.
                calendar.setTime(start_date);
                DatePickerDialog data_dialog = new DatePickerDialog(this, new DatePickerDialog
                        .OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int
                            dayOfMonth) {
                        // The chosen day becomes the new start at 00:00:00. The end is rebuilt at
                        // 23:59:59 from the stored end fields.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        setSelectDate(calendar, true);
                        start_date = createSelectDate(year, monthOfYear, dayOfMonth, true);

                        end_date = createSelectDate
                                (end_year, end_month, end_day, false);

                        // The trend fragment is not included, since it takes no date range.
                        if (data_table_fragment != null) {
                            data_table_fragment.setSelectData(start_date, end_date);
                        }

                        if (data_list_fragment != null) {
                            data_list_fragment.setSelectData(start_date, end_date);
                        }

                        if (statistics_fragment != null) {
                            statistics_fragment.setSelectData(start_date, end_date);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get
                        (Calendar.DAY_OF_MONTH));

                // The start cannot be moved past the current end.
                data_dialog.getDatePicker().setMaxDate(end_date.getTime());
                data_dialog.show();
            }
            break;
            case R.id.ll_bloodsugardata_enddate: {
                calendar.setTime(end_date);
                DatePickerDialog data_dialog = new DatePickerDialog(this, new DatePickerDialog
                        .OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int
                            dayOfMonth) {
                        // The chosen day becomes the new end at 23:59:59, while the start is
                        // rebuilt at 00:00:00 from the stored start fields.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        setSelectDate(calendar, false);
                        start_date = createSelectDate
                                (start_year, start_month, start_day, true);
                        end_date = createSelectDate(year, monthOfYear, dayOfMonth, false);

                        if (switch_chk.isChecked()) {
                            data_table_fragment.setSelectData(start_date, end_date);
                        } else if (data_list_fragment != null) {
                            data_list_fragment.setSelectData(start_date, end_date);
                        }

                        if (data_table_fragment != null) {
                            data_table_fragment.setSelectData(start_date, end_date);
                        }

                        if (data_list_fragment != null) {
                            data_list_fragment.setSelectData(start_date, end_date);
                        }

                        if (statistics_fragment != null) {
                            statistics_fragment.setSelectData(start_date, end_date);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get
                        (Calendar.DAY_OF_MONTH));

                DatePicker end_date_picker = data_dialog.getDatePicker();
                // The end cannot be set before the start, which sits at midnight of its day.
                end_date_picker.setMinDate(start_date.getTime());
                data_dialog.show();
            }
            break;
            case R.id.ll_measureresult_senddoctorrootlayout:
            case R.id.img_measureresult_close:
                // Tapping the backdrop or the close image hides the tapped view itself.
                v.setVisibility(View.GONE);
                break;
            case R.id.ll_measureresult_senddoctor:
                // Fetches the records between start_date and end_date. When none exist, a notice
                // dialog appears and the overlay closes without sharing.
                MeasureDao measure_dao = new MeasureDao(app);
                RealmResults<MeasureInfoModle> datas = measure_dao.getImDisplayData(start_date,
                        end_date);
                measure_dao.close();
                if (datas == null || datas.isEmpty()) {
                    new MaterialDialog.Builder(BloodSugarDataActivity.this)
                            .title(R.string.remind)
                            .titleGravity(GravityEnum.CENTER)
                            .titleColorRes(android.R.color.black)
                            .content(R.string.not_message_data)
                            .negativeText(R.string.confirm)
                            .negativeColorRes(R.color.predefine_color_main)
                            .build()
                            .show();

                    share_view.setVisibility(View.GONE);

                    break;
                }

                // Without the user's own profile, a toast appears and the method returns, leaving
                // the overlay open.
                if (app.getMy_info_model() == null) {
                    showToastRes(R.string.get_my_info_faild);
                    return;
                }

                // With no main doctor set, a dialog offers two choices. Cancel hides the overlay,
                // and autoDismiss(false) means it must dismiss the dialog itself. The other choice
                // opens MainActivity with type "bind" and finishes this screen.
                if (TextUtil.isEmpty(app.getMy_info_model().getCH_main_doctor())) {
                    new MaterialDialog.Builder(BloodSugarDataActivity.this)
                            .autoDismiss(false)
                            .content(R.string.remind_go_bind)
                            .negativeText(R.string.cancle)
                            .negativeColorRes(R.color.black_50)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                        DialogAction which) {
                                    share_view.setVisibility(View.GONE);
                                    dialog.dismiss();
                                }
                            })
                            .positiveText(R.string.go_bind_teams)
                            .positiveColorRes(R.color.predefine_color_main)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                        DialogAction which) {
                                    Intent intent = new Intent(BloodSugarDataActivity.this,
                                            MainActivity.class);
                                    intent.putExtra("type", "bind");
                                    animActivity(intent);
                                    finish();
                                }
                            })
                            .show();

                    break;
                }

                // Stops with a toast while the bound-doctor list has not been loaded.
                if (app.getBind_datas() == null) {
                    showToastRes(R.string.doctor_info_not_synchronized);
                    break;
                }

                // When chat is not logged in, a toast appears and RongLianManager.init is started,
                // so the user has to tap send again.
                if (!RongLianManager.getInstance(app).is_login_ronglian()) {
                    showToastRes(R.string.connection_rongliang);
                    RongLianManager.getInstance(app).init();
                    break;
                }

                // Without a chat group id, sharing stops with the same connection toast.
                if (RongLianManager.getInstance(app).getGroup_id() == null) {
                    showToastRes(R.string.connection_rongliang);
                    break;
                }

                // A new list built from the bound doctors, with getIhealth_datas appended when
                // present, so the app's own lists are not changed.
                ArrayList<DoctorInfoModel> all_doctors = new ArrayList<>(app.getBind_datas());
                if (app.getIhealth_datas() != null) {
                    all_doctors.addAll(app.getIhealth_datas());
                }

                // The chat screen receives the doctor list, the user's group as recipients, the
                // user's uuid, and type "share".
                Intent dia_intent = new Intent(this, ECChattingActivity.class);
                dia_intent.putExtra("data", all_doctors);
                dia_intent.putExtra("recipients", app.getMy_info_model().getCH_rlgroup());
                dia_intent.putExtra("contact_user", app.getMy_info_model().getCH_uuid());
                dia_intent.putExtra("type", "share");
                animActivity(dia_intent);
                share_view.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rdo_bloodsugardata_all:
                // The list fragment may still be null here, and changeFragment then leaves the
                // current fragment showing. Both title bars stay visible in this view.
                if (switch_chk.isChecked()) {
                    changeFragment(data_table_fragment);
                } else {
                    changeFragment(data_list_fragment);
                }

                second_title_layout.setVisibility(View.VISIBLE);
                time_select_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.rdo_bloodsugardata_statistics:
                // Created on first selection and reused afterwards, so its state survives
                // switching tabs.
                if (statistics_fragment == null) {
                    statistics_fragment = new StatisticsFragment();
                }
                changeFragment(statistics_fragment);
                second_title_layout.setVisibility(View.GONE);
                time_select_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.rdo_bloodsugardata_trend:
                if (trend_fragment == null) {
                    trend_fragment = new TrendFragment();
                }
                changeFragment(trend_fragment);
                // The trend view hides both the second title and the date selector, because it is
                // not driven by the range.
                second_title_layout.setVisibility(View.GONE);
                time_select_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox creates the table or list fragment on first use and then shows it.
        if (isChecked) {
            if (data_table_fragment == null) {
                data_table_fragment = new HistoryDataTableFragment();
            }
            changeFragment(data_table_fragment);
        } else {
            if (data_list_fragment == null) {
                data_list_fragment = new HistoryDataListFragment();
            }
            changeFragment(data_list_fragment);
        }
    }

    /**
     * Copies year, month and day into the start_ or end_ fields and writes them as text. Calendar
     * months start at 0, so month index 2, day 5 displays as ending in -3-5, with no zero padding.
     */
    private void setSelectDate(Calendar calendar, boolean is_start) {
        if (is_start) {
            start_year = calendar.get(Calendar.YEAR);
            start_month = calendar.get(Calendar.MONTH);
            start_day = calendar.get(Calendar.DAY_OF_MONTH);

            String show_time = start_year + "-" + (start_month + 1) + "-" + start_day;
            start_date_txt.setText(show_time);
        } else {
            end_year = calendar.get(Calendar.YEAR);
            end_month = calendar.get(Calendar.MONTH);
            end_day = calendar.get(Calendar.DAY_OF_MONTH);

            String show_time = end_year + "-" + (end_month + 1) + "-" + end_day;
            end_date_txt.setText(show_time);
        }
    }

    /**
     * Uses a fresh Calendar so the shared field is untouched. Start dates get 00:00:00 and end
     * dates 23:59:59, while milliseconds keep whatever value getInstance gave.
     */
    private Date createSelectDate(int year, int month_of_year, int day_of_month, boolean
            is_start) {
        Calendar calendar = Calendar.getInstance();
        if (is_start) {
            calendar.set(year, month_of_year, day_of_month, 0, 0, 0);
        } else {
            calendar.set(year, month_of_year, day_of_month, 23, 59, 59);
        }
        return calendar.getTime();
    }

    /**
     * Returns a new two-element array on each call: the start first, then the end.
     */
    public Date[] getSelectDate() {
        return new Date[] {start_date, end_date};
    }

    /**
     * A null fragment is ignored. Otherwise every existing fragment is hidden, then the target is
     * added or shown in one transaction.
     */
    private void changeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        synchronized (BloodSugarDataActivity.class) {
            FragmentTransaction transaction = fragment_manager.beginTransaction();

            //隐藏其他fragment
            if (data_table_fragment != null) {
                transaction.hide(data_table_fragment);
            }

            if (data_list_fragment != null) {
                transaction.hide(data_list_fragment);
            }

            if (statistics_fragment != null) {
                transaction.hide(statistics_fragment);
            }

            if (trend_fragment != null) {
                transaction.hide(trend_fragment);
            }

            // The tag is the simple class name, so each fragment class is added to the container
            // at most once and later calls only show it.
            String FRAGMENT_TAG = fragment.getClass().getSimpleName();

            if (fragment_manager.findFragmentByTag(FRAGMENT_TAG) == null) {// 不存在
                transaction.add(R.id.rl_bloodsugardata_contentlayout, fragment, FRAGMENT_TAG);
                transaction.show(fragment);
            } else {
                transaction.show(fragment);
            }
            // commit schedules the transaction instead of running it at once, so the added tag
            // becomes findable only after it executes.
            transaction.commit();
        }
    }
}
