/*
 * Bottom popup with two panels: a numeric keypad for entering a sport duration and a
 * day/hour/minute wheel picker for an end time. showPicker fills the keypad panel, dims the host
 * window and shows the popup. The keypad's OK parses the typed value into selectedValue and
 * reports it through onValueSelected, while hideKeypad and showKeypad slide between the two
 * panels. The picker panel's OK confirms the wheel, reports selectedDate together with the stored
 * selectedValue through onDateConfirmed and dismisses, and the dismiss listener undoes the
 * dimming. The picker is built once in the constructor from the optional range and initial date.
 */
package ui.sport.timepicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.animation2.ActivityAnim;
import app.core.AppGlobals;
import app.popup.BasePopup;
import app.widget.DateListener;
import app.widget.DateViewListener;
import app.widget.ViewClickListener;
import com.ellelor.chronos.patient.base.widget.sportendtime.view.TimePickerView;
import com.ellelor.chronos.patient.sport.R;
import picker.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SportTimePopup extends BasePopup {
    /**
     * End-time label format: 5 March at 14:07 prints as "3月05日 14:07", month unpadded and day
     * padded to two digits.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M月dd日 HH:mm", Locale.getDefault());

    /**
     * Callback for the two confirm buttons: keypad OK reports the number alone, picker OK reports
     * the date plus the last confirmed keypad number.
     */
    public interface OnTimeSelectedListener {
        void onValueSelected(int value);

        void onDateConfirmed(Date date, int selectedValue);
    }

    private OnTimeSelectedListener listener;
    /**
     * Last number confirmed on the keypad; stays 0 until keypad OK is pressed, so onDateConfirmed
     * carries 0 if the user never confirmed a number.
     */
    private int selectedValue;
    private TextView sportTimeView;
    private TextView sportTypeView;
    //软件盘
    private TextView digitKey1, digitKey2, digitKey3, digitKey4, digitKey5, digitKey6, digitKey7, digitKey8, digitKey9, digitKey0, okButton;
    private ImageView closeButton;
    private RelativeLayout deleteLayout;
    //传入的文字
    private String note;

    //日期控件
    private TextView endTimeView;
    /**
     * Wheel picker built in initPicker and rendered inside dateLayout.
     */
    private TimePickerView pickerView;

    /**
     * Keypad panel; dateLayout holds the wheel. showPicker, showKeypad and hideKeypad each leave
     * one of the two visible and the other invisible.
     */
    private ViewGroup timeLayout;
    private ViewGroup dateLayout;
    private Date rangeStart;
    private Date rangeEnd;
    /**
     * Date reported on picker OK: set by the picker's click callback or by showPicker's dateStart,
     * and kept between shows.
     */
    private Date selectedDate;
    private Date initialDate;
    /**
     * Time at which the picker was built; fallback for the end-time label when no preselected date
     * exists.
     */
    private Calendar currentCalendar;
    /**
     * Preselected wheel value: initialDate if given, else the range end; null when both are null.
     */
    private Calendar selectedCalendar;
    /**
     * Selects the enter and exit animations used by hideKeypad.
     */
    protected int gravity = Gravity.BOTTOM;


    public SportTimePopup(Activity context, int layoutId, OnTimeSelectedListener listener,
                          Date startDate,
                          Date endDate,
                          Date initialDate) {
        // Full-width, content-height popup.
        super(context, layoutId, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.listener = listener;
        this.rangeStart = startDate;
        this.rangeEnd = endDate;
        this.initialDate = initialDate;

        // initPicker hands dateLayout to the builder as its decor view, so that field must already
        // be set by initView before this call.
        initPicker();

    }

    @Override
    protected void initView() {

        View contentView = getContentView();

        timeLayout = (ViewGroup) contentView.findViewById(R.id.ll_time);
        dateLayout = (ViewGroup) contentView.findViewById(R.id.ll_date);
        //记录运动的类型和运动的时间
        sportTypeView = (TextView) contentView.findViewById(R.id.tv_sport_type);
        sportTimeView = (TextView) contentView.findViewById(R.id.tv_sport_time);
        //键盘
        digitKey1 = (TextView) contentView.findViewById(R.id.tv_soft_1);
        digitKey2 = (TextView) contentView.findViewById(R.id.tv_soft_2);
        digitKey3 = (TextView) contentView.findViewById(R.id.tv_soft_3);

        digitKey4 = (TextView) contentView.findViewById(R.id.tv_soft_4);
        digitKey5 = (TextView) contentView.findViewById(R.id.tv_soft_5);
        digitKey6 = (TextView) contentView.findViewById(R.id.tv_soft_6);

        digitKey7 = (TextView) contentView.findViewById(R.id.tv_soft_7);
        digitKey8 = (TextView) contentView.findViewById(R.id.tv_soft_8);
        digitKey9 = (TextView) contentView.findViewById(R.id.tv_soft_9);

        digitKey0 = (TextView) contentView.findViewById(R.id.tv_soft_0);
        deleteLayout = (RelativeLayout) contentView.findViewById(R.id.rl_delete);

        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        okButton = (TextView) contentView.findViewById(R.id.tv_soft_ok);//提交


        //监听事件
        digitKey1.setOnClickListener(this);
        // Digit keys, delete, close and OK all share this class's onClick, which dispatches on
        // view id.
        digitKey2.setOnClickListener(this);
        digitKey3.setOnClickListener(this);
        digitKey4.setOnClickListener(this);
        digitKey5.setOnClickListener(this);
        digitKey6.setOnClickListener(this);
        digitKey7.setOnClickListener(this);
        digitKey8.setOnClickListener(this);
        digitKey9.setOnClickListener(this);
        digitKey0.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

    }

    @Override
    protected void setupExtras() {
    }

    @Override
    protected void configurePopup() {
        super.configurePopup();
        // Restores full opacity and clears the dim flag that showPicker applied, so whichever
        // button dismisses the popup brightens the host again.
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置透明度
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 初始化日期选择器
     */
    private void initPicker() {
        currentCalendar = Calendar.getInstance();
        // A null start or end date leaves the matching bound null when passed to setRange.
        Calendar minDate = null;
        Calendar maxDate = null;

        if (rangeStart != null) {
            minDate = Calendar.getInstance();
            minDate.setTime(rangeStart);
        }

        if (rangeEnd != null) {
            maxDate = Calendar.getInstance();
            maxDate.setTime(rangeEnd);
        }

        if (initialDate != null) {
            selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(initialDate);
        } else {
            // Without an initial date the wheel starts at the range end, e.g. an end of 12 June
            // 18:00 preselects 12日 18时 00分.
            selectedCalendar = maxDate;
        }

        // The boolean flags of setTypes line up with the six labels, so only the 日, 时 and 分
        // columns are enabled.
        pickerView = new TimePickerBuilder(AppGlobals.INSTANCE.getAppContext(), new DateViewListener() {
            @Override
            public void onDateClicked(Date date, View v) {
                // Stored for the OK handler below, which reports it after confirming the wheel.
                SportTimePopup.this.selectedDate = date;
            }
        }).setListener(new DateListener() {
            @Override
            public void onDateChanged(Date date) {
                // Keeps the label in step with the wheels; endTimeView is assigned in the custom
                // layout callback below.
                endTimeView.setText(DATE_FORMAT.format(date));
            }
        }).setDecorView(dateLayout)
                .setRange(minDate, maxDate) // 设置范围
                .setDate(selectedCalendar) // Set the currently selected values
                .setCustomFormatter(R.layout.module_sport_pickerview_custom_time, new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Receives the inflated custom layout, captures endTimeView for the label
                        // updates and wires the layout's OK, close and back controls.
                        final TextView okTextView = (TextView) v.findViewById(R.id.tv_soft_ok);
                        endTimeView = (TextView) v.findViewById(R.id.tv_end_time);
                        final ImageView imageClose = (ImageView) v.findViewById(R.id.iv_close);
                        ImageView imageBack = (ImageView) v.findViewById(R.id.iv_back);

                        // The label starts at the preselected date, or at the time the picker
                        // was built when there is none, until the first date change.
                        endTimeView.setText(DATE_FORMAT.format(selectedCalendar != null
                                ? selectedCalendar.getTime() : currentCalendar.getTime()));

                        //监听事件
                        okTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirms the wheel, then reports selectedDate with the keypad
                                // value and closes; the dismissal also triggers the brightness
                                // restore.
                                pickerView.confirm();
                                listener.onDateConfirmed(selectedDate, selectedValue);
                                getPopupWindow().dismiss();
                            }
                        });

                        imageClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getPopupWindow().dismiss();
                            }
                        });

                        imageBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Back returns to the keypad panel without resetting the typed
                                // number.
                                showKeypad();
                            }
                        });
                    }
                }) // set custom layout (with ok, close & back buttons)
                .setItemsVisible(18)
                .setTypes(new boolean[]{false, false, true, true, true, false})
                .setLabels("年", "月", "日", "时", "分", "秒")
                .setItemSpacing(1.2f)
                .setTextColors(0, 0, 40, -10, -10, 0)
                .setCyclic(false)
                .setSelectedIndex(R.color.sport_time_selector_line)
                .build();

        pickerView.setAnimated(false);
        // Taps outside the picker do not cancel it.
        pickerView.setOutsideCancelable(false);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Digit keys: each appends its own label text to the duration.
        if (i == R.id.tv_soft_1 || i == R.id.tv_soft_2 || i == R.id.tv_soft_3 || i == R.id.tv_soft_4 || i == R.id.tv_soft_5 || i == R.id.tv_soft_6 || i == R.id.tv_soft_7 || i == R.id.tv_soft_8 || i == R.id.tv_soft_9 || i == R.id.tv_soft_0) {
            String number = ((TextView) v).getText().toString();
            if (number == null) {
                sportTimeView.setText(number);
            } else {
                String currentText = sportTimeView.getText().toString();

                // A lone "0" is replaced rather than extended, so pressing 5 on "0" gives "5", not
                // "05".
                if ("0".equals(currentText)) {
                    sportTimeView.setText("");
                    currentText = sportTimeView.getText().toString() + number;
                    sportTimeView.setText(currentText);
                } else {
                    // Digits are ignored once the text is three or more characters long, which
                    // caps keypad entry at 999 when starting below that.
                    if (currentText.length() < 3) {
                        currentText = currentText + number;
                    }
                    sportTimeView.setText(currentText);
                }
            }

        } else if (i == R.id.iv_close) {
            getPopupWindow().dismiss();

        } else if (i == R.id.rl_delete) {
            // Delete drops the last character and falls back to "0" when nothing or only "0" would
            // remain: "123" becomes "12", "5" becomes "0", and "0" stays "0".
            if (!"0".equals(sportTimeView.getText())) {
                if (sportTimeView.getText().length() > 0) {
                    String text = sportTimeView.getText().toString();
                    String newtext = text.substring(0, text.length() - 1);
                    if ("0".equals(newtext) || "".equals(newtext)) {
                        sportTimeView.setText("0");
                    } else {
                        sportTimeView.setText(newtext);
                    }
                } else {
                    // Empty text is also reset to "0".
                    sportTimeView.setText("0");
                }
            }

        } else if (i == R.id.tv_soft_ok) {
            // The keypad rules keep this text numeric, starting from the sportTime that showPicker
            // wrote.
            selectedValue = Integer.parseInt(sportTimeView.getText().toString());
            // Neither switches panels nor dismisses; the date panel is reached through hideKeypad.
            listener.onValueSelected(selectedValue);

        }
    }

    /**
     * Slides the date panel out to the right, making it invisible when that animation ends, while
     * the keypad panel slides in from the left.
     */
    public void showKeypad() {

        Animation animationCenterRight = AnimationUtils.loadAnimation(activity, R.anim.common_soft_center_to_right);
        animationCenterRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dateLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dateLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dateLayout.startAnimation(animationCenterRight);

        Animation animationLeftCenter = AnimationUtils.loadAnimation(activity, R.anim.common_soft_window_left_to_center);
        timeLayout.setVisibility(View.VISIBLE);
        timeLayout.startAnimation(animationLeftCenter);
    }

    /**
     * Reverse of showKeypad: the keypad panel exits and the date panel enters using the
     * gravity-based animations; does nothing if the picker was never built.
     */
    public void hideKeypad() {
        if (pickerView != null) {
            Animation animationCenterRight = createExitAnimation();
            animationCenterRight.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    timeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    timeLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            timeLayout.startAnimation(animationCenterRight);


            Animation animationLeftCenter = createEnterAnimation();
            dateLayout.setVisibility(View.VISIBLE);
            dateLayout.startAnimation(animationLeftCenter);
        }
    }


    /**
     * Looks up an enter (true) or exit (false) animation resource for the current gravity and
     * loads it against the host activity.
     */
    private Animation createEnterAnimation() {
        int animationRes = ActivityAnim.getTransitionAnim(gravity, true);
        return AnimationUtils.loadAnimation(activity, animationRes);
    }

    private Animation createExitAnimation() {
        int animationRes = ActivityAnim.getTransitionAnim(gravity, false);
        return AnimationUtils.loadAnimation(activity, animationRes);
    }


    /**
     * 展示选择器
     *
     * @param activity
     * @param sportType  运动的类型
     * @param sportTime  运动的时间
     * @param dateStart  日期
     * @param content    记录的文字
     */
    public void showPicker(Activity activity,
                           String sportType,
                           int sportTime,
                           Date dateStart,
                           String content) {

        // Every show starts on the keypad panel.
        timeLayout.setVisibility(View.VISIBLE);
        dateLayout.setVisibility(View.INVISIBLE);

        note = content;

        // A null dateStart keeps the previous selectedDate, so a reopened popup shows the last
        // picked time.
        if (dateStart != null) {
            selectedDate = dateStart;
        }

        if (selectedDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(selectedDate);
            pickerView.setDate(cal);
            // endTimeView exists only after the picker's custom layout has been inflated; before
            // that, the layout callback sets the label itself.
            if (endTimeView != null) {
                endTimeView.setText(DATE_FORMAT.format(selectedDate));
            }
        }

        sportTypeView.setText(sportType);
        // The passed duration seeds the keypad text that keypad OK later parses.
        sportTimeView.setText(String.valueOf(sportTime));

        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation2(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Sets the host window alpha to 0.3 and dims behind the popup; the dismiss listener in
        // configurePopup reverses both.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

    }

}
