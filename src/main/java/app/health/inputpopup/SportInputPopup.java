/*
 * Bottom popup that collects one number through its own on-screen keypad, plus a date-time and a
 * meal-relative period, and hands all three to an OnConfirmListener. Keypad taps in onClick
 * rewrite the text of valueText directly, so that text is the only store of the number until OK
 * parses it as a float. The date and period rows open pickers through a FragmentManager fetched
 * lazily from the activity. Their callbacks update selectedDate, selectedCalendar, selectedPeriod
 * and lastPeriod, which also seed the next opening of each picker. initView sets current-time
 * defaults, and setDateAndPeriod must run after it because it writes to the views that initView
 * finds. showWithSport fills the labels and dims the activity window, and the dismiss listener set
 * in configurePopup restores it.
 */
package app.health.inputpopup;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.module_business.model.sport.SportModeModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModel;

import java.util.ArrayList;
import java.util.Calendar;

import app.popup.BasePopup;

import app.picker.PickerDialogs;

import app.util.DateUtil;
import app.util.MealTimeUtils;

/**
 * This instance is registered in initView as the click listener of every key and row, so all taps
 * arrive in the single onClick below.
 */
public class SportInputPopup extends BasePopup {
    // 时间类型布局
    private ViewGroup timeContainer;
    // 日期类型布局
    private ViewGroup dateContainer;
    // 单位
    private TextView unitText;
    // 运动类型和时长
    private TextView sportTypeText, valueText;
    // 运动规格
    private TextView specText;
    // 键盘数字0-9
    private TextView digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digit0;
    // 小数点
    private TextView dotKey;
    // 用药时间
    private RelativeLayout timeRow;
    // 删除
    private RelativeLayout deleteKey;
    // 关闭图标
    private TextView closeView;
    // 确认
    private TextView okButton;

    // 用药类型
    private RelativeLayout typeRow;
    // 用于显示时间的文本
    private TextView timeText;
    // 用于显示用药类型的文本
    private TextView typeText;
    // 存储选中的日期时间
    private String selectedDate;
    // 存储选中的用药时段
    private String selectedPeriod;
    // FragmentManager用于显示Dialog
    private FragmentManager fragmentManager;
    // 存储上次选择的时间作为下次默认值
    private Calendar selectedCalendar;

    // 用药时间类型
    private String lastPeriod;
    // 运动每次输入的时长
    private float value;
    private String drugName = "";
    /**
     * Kept from the constructor so showPeriodPicker can check whether it is a FragmentActivity
     * before fetching its support FragmentManager.
     */
    private Activity activity2;

    /**
     * Set by the caller. A value of 2 caps the integer part at two digits in onClick, and any
     * other value allows four; values 2 and 3 select the period list ending in 补打, and all others
     * select the list ending in 其他.
     */
    private int inputType;

    private SportModel sportModel = null;
    private SportModeModel sportModeModel = null;

    /**
     * 构造函数
     * @param activity
     * @param layoutResId
     */
    public SportInputPopup(Activity activity, int inputType, int layoutResId, OnConfirmListener onConfirmListener) {
        // Width spans the screen and height wraps the layout, which suits the bottom placement
        // used in showWithSport.
        super(activity, layoutResId,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        activity2 = activity;
        this.listener = onConfirmListener;
        this.inputType = inputType;
    }

    /**
     * Receives the parsed number, the date string and the period when OK is tapped; onClick does
     * not dismiss the popup after the call, so closing it is left to the listener's owner.
     */
    OnConfirmListener listener;

    /**
     * 日期时间选择回调，存储并显示选中的日期时间
     * @param calendar
     */
    private void onDateSelected(Calendar calendar) {
        new StringBuilder().append("选择的日期时间: ").append(calendar.getTime());
        // Stores a copy, so later changes to the Calendar handed back by the picker do not alter
        // the default for the next opening.
        setSelectedCalendar(calendar);//存储
        // Both timeText and the OK callback use this formatted string, not the Calendar.
        selectedDate = DateUtil.formatSlashDateTime(calendar.getTime());
        timeText.setText(selectedDate);
    }

    /**
     * 用药时段选择回调，存储并显示选中的用药时段
     * @param period
     */
    private void onPeriodSelected(String period) {
        new StringBuilder().append("选择的用药时段: ").append(period);
        selectedPeriod = period;
        typeText.setText(period);

        // lastPeriod becomes the preselected choice the next time the period picker opens.
        lastPeriod = period;
    }

    /**
     * 显示用药时段选择器
     */
    private void showPeriodPicker(int type) {
        // 已拉取到FragmentManager后直接复用
        if (fragmentManager == null) {
            // The manager is cached in a field shared with showDatePicker, so whichever picker
            // opens first fetches it; a plain Activity gets no picker, only a log line.
            if (activity2 instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) activity2).getSupportFragmentManager();
            } else {
                Log.e("CommonPopupWindow", "FragmentManager is null and context is not FragmentActivity");
                return;
            }
        }
        // 记录上次选择的用药时段，默认显示
        String defaultPeriod = (lastPeriod != null) ? lastPeriod : null;
        ArrayList<String> periods = new ArrayList<>();
        // The first four choices are the same for every type. Types 2 and 3 offer 补打 as the fifth
        // choice, and every other type offers 其他.
        if (type == 2||type == 3) {
            periods.add("餐前");
            periods.add("随餐");
            periods.add("餐后");
            periods.add("睡前");
            periods.add("补打");
        } else {
            periods.add("餐前");
            periods.add("随餐");
            periods.add("餐后");
            periods.add("睡前");
            periods.add("其他");
        }
        // The anonymous listener forwards to the private onPeriodSelected, which updates the
        // stored period, lastPeriod and typeText together.
        PickerDialogs.showMedicationPeriodPicker(fragmentManager, defaultPeriod, periods, new app.picker.MedicationPeriodDialog.OnPeriodSelectedListener() {
            @Override
            public void onPeriodSelected(String period) {
                SportInputPopup.this.onPeriodSelected(period);
            }
        });
    }

    @Override
    protected void setupExtras() {

    }

    /**
     * 重写父类方法，初始化自定义view
     */
    @Override
    protected void initView() {
        View contentView = getContentView();
        // 时间类型布局
        timeContainer = (ViewGroup) contentView.findViewById(R.id.ll_time);
        // 日期类型布局
        dateContainer = (ViewGroup) contentView.findViewById(R.id.ll_date);
        // 单位
        unitText = (TextView) contentView.findViewById(R.id.tv_unit);
        // 运动类型
        sportTypeText = (TextView) contentView.findViewById(R.id.tv_sport_type);
        // 输入框的值
        valueText = (TextView) contentView.findViewById(R.id.tv_sport_time);
        // 规格
        specText = (TextView) contentView.findViewById(R.id.tv_sport_spec);
        // 数字0-9
        digit1 = (TextView) contentView.findViewById(R.id.tv_soft_1);
        digit2 = (TextView) contentView.findViewById(R.id.tv_soft_2);
        digit3 = (TextView) contentView.findViewById(R.id.tv_soft_3);
        digit4 = (TextView) contentView.findViewById(R.id.tv_soft_4);
        digit5 = (TextView) contentView.findViewById(R.id.tv_soft_5);
        digit6 = (TextView) contentView.findViewById(R.id.tv_soft_6);
        digit7 = (TextView) contentView.findViewById(R.id.tv_soft_7);
        digit8 = (TextView) contentView.findViewById(R.id.tv_soft_8);
        digit9 = (TextView) contentView.findViewById(R.id.tv_soft_9);
        digit0 = (TextView) contentView.findViewById(R.id.tv_soft_0);
        dotKey = (TextView) contentView.findViewById(R.id.tv_soft_dot);//小数点
        // 删除
        deleteKey = (RelativeLayout) contentView.findViewById(R.id.rl_delete);
        // 关闭图标
        closeView = (TextView) contentView.findViewById(R.id.iv_close);
        // 确定
        okButton = (TextView) contentView.findViewById(R.id.tv_soft_ok);
        // 用药时间
        timeRow = (RelativeLayout) contentView.findViewById(R.id.rel_time);
        // 用药类型
        typeRow = (RelativeLayout) contentView.findViewById(R.id.rel_type);
        // 用于显示时间的文本
        timeText = (TextView) contentView.findViewById(R.id.text_time);
        // 用于显示用药类型的文本
        typeText = (TextView) contentView.findViewById(R.id.text_type);

        // 点击事件
        digit1.setOnClickListener(this);
        digit2.setOnClickListener(this);
        digit3.setOnClickListener(this);
        digit4.setOnClickListener(this);
        digit5.setOnClickListener(this);
        digit6.setOnClickListener(this);
        digit7.setOnClickListener(this);
        digit8.setOnClickListener(this);
        digit9.setOnClickListener(this);
        digit0.setOnClickListener(this);
        dotKey.setOnClickListener(this);
        deleteKey.setOnClickListener(this);
        closeView.setOnClickListener(this);
        okButton.setOnClickListener(this);
        timeRow.setOnClickListener(this);
        typeRow.setOnClickListener(this);

        // Defaults come from the clock: the current date-time as a slash-formatted string and the
        // meal period MealTimeUtils maps the current milliseconds to. selectedCalendar stays null
        // here, so the date picker opens on the current time until a date is picked or
        // setDateAndPeriod runs.
        selectedDate = DateUtil.getCurrentSlashDateTime(); // 当前时间
        selectedPeriod = MealTimeUtils.getMealTime(System.currentTimeMillis()).label; // 当前用药类型
        // Copying the period into lastPeriod lets the first opening of the period picker preselect
        // it.
        lastPeriod = selectedPeriod;
        timeText.setText(selectedDate);
        typeText.setText(selectedPeriod);
    }

    /**
     * 监听弹窗消失,设置界面透明度
     */
    @Override
    protected void configurePopup() {
        // The base configuration runs first, and the dismiss listener is attached afterwards.
        super.configurePopup();
        // 关闭弹框，界面恢复原透明度
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.3 alpha and FLAG_DIM_BEHIND that showWithSport applies, so the
                // activity returns to full opacity whichever way the popup is closed.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 存储Calendar
     * @param calendar
     */
    public void setSelectedCalendar(Calendar calendar) {
        // Clones the argument so the stored default cannot be changed through the caller's
        // reference; null clears it, and showDatePicker then falls back to the current time.
        this.selectedCalendar = calendar != null ? (Calendar) calendar.clone() : null;
    }

    /**
     * 设置日期和用药时段
     * @param date 日期
     * @param period    用药时段
     */
    public void setDateAndPeriod(String date, String period) {
        // 初始化日期信息
        selectedDate = DateUtil.getCurrentSlashDateTime();
        // A null or empty date keeps the current date-time set above; any other value is converted
        // by DateUtil.toSlashDateTime.
        if (!TextUtils.isEmpty(date)) {
            selectedDate = DateUtil.toSlashDateTime(date);
        }

        // 初始化用药时段信息
        selectedPeriod = MealTimeUtils.getMealTime(System.currentTimeMillis()).label;
        // Likewise, an empty period falls back to the meal period for the current time.
        if (!TextUtils.isEmpty(period)) {
            selectedPeriod = period;
        }

        lastPeriod = selectedPeriod;
        // These views are looked up in initView, so this method relies on initView having run
        // first.
        timeText.setText(selectedDate);
        typeText.setText(selectedPeriod);
        // Parsing the final string back into a Calendar makes the date picker open on the same
        // moment that is displayed.
        setSelectedCalendar(DateUtil.parseSlashCalendar(selectedDate));
    }

    /**
     * 软键盘点击事件
     */
    @Override
    public void onClick(View view) {
        String currentText = "";
        int id = view.getId();
        // Digit keys append their own label text. Decimals are limited to two places; without a
        // dot, the integer part stops growing at 2 characters for inputType 2 and at 4 characters
        // otherwise.
        if (id == R.id.tv_soft_1 || id == R.id.tv_soft_2 || id == R.id.tv_soft_3
                || id == R.id.tv_soft_4 || id == R.id.tv_soft_5 || id == R.id.tv_soft_6
                || id == R.id.tv_soft_7 || id == R.id.tv_soft_8 || id == R.id.tv_soft_9
                || id == R.id.tv_soft_0) {//数字键盘
            String text = ((TextView) view).getText().toString();
            if (text == null) {
                valueText.setText(text);
            } else {
                currentText = valueText.getText().toString();
                // A lone 0 is replaced rather than extended: 0 then 7 shows 7, and 0 then 0 still
                // shows 0.
                if ("0".equals(currentText)) {

                    valueText.setText("");
                    currentText = valueText.getText().toString();
                    if (currentText.contains(".")) {
                        if (currentText.split("\\.").length == 2) {
                            currentText.split("\\.")[1].length();
                        } else {
                            currentText = currentText + text;
                        }
                    } else {
                        currentText = currentText + text;
                    }
                    valueText.setText(currentText);
                } else {
                    // split drops a trailing empty part, so 12. yields one piece and the digit is
                    // appended to give 12.5. With two pieces, a digit is appended unless the
                    // fraction is already exactly two characters long, so 12.3 becomes 12.34 and
                    // then ignores further digits.
                    if (currentText.contains(".")) {
                        if (currentText.split("\\.").length == 2) {
                            if (currentText.split("\\.")[1].length() != 2) {
                                currentText = currentText + text;
                            }
                        } else {
                            currentText = currentText + text;
                        }
                    } else {
                        // For integer-only text, inputType 2 turns 12 away from a third digit,
                        // while other types accept up to four characters, such as 1234.
                        if (inputType == 2) {
                            if (currentText.length() != 2) {
                                currentText = currentText + text;
                            }
                        } else {
                            if (currentText.length() != 4) {
                                currentText = currentText + text;
                            }
                        }
                    }
                    valueText.setText(currentText);
                }
            }
        } else if (id == R.id.tv_soft_dot) {//小数点
            String text = ((TextView) view).getText().toString();
            if (text == null) {
                valueText.setText(text);
            } else {
                currentText = valueText.getText().toString();
                // A dot after a lone 0 gives 0.; elsewhere a second dot is ignored, so the text
                // holds at most one.
                if ("0".equals(currentText)) {
                    currentText = valueText.getText().toString() + text;
                    valueText.setText(currentText);
                } else {
                    if (!currentText.contains(".")) {
                        currentText = currentText + text;
                    }
                    valueText.setText(currentText);
                }
            }
        } else if (id == R.id.iv_close) {//关闭弹窗
            this.getPopupWindow().dismiss();
        } else if (id == R.id.rl_delete) {//删除数字，一次只删除一个
            // Delete removes one trailing character and never leaves the field empty: 5 becomes 0,
            // 0.5 becomes 0. and then 0, and 12 becomes 1.
            if ("0".equals(valueText.getText())) {
                // do nothing
            } else {
                if (valueText.getText().length() > 0) {
                    currentText = valueText.getText().toString();
                    currentText = currentText.substring(0, currentText.length() - 1);
                    if (("0").equals(currentText) || ("").equals(currentText)) {
                        valueText.setText("0");
                    } else {
                        valueText.setText(currentText);
                    }
                } else {
                    valueText.setText("0");
                }
            }
        } else if (id == R.id.tv_soft_ok) {//输入完成，回调输入的值
            // A trailing dot still parses, so 12. gives 12.0.
            value = Float.parseFloat(valueText.getText().toString());
            listener.onConfirm(value,selectedDate,selectedPeriod);
        } else if (id == R.id.rel_time) {//用药时间选择
            showDatePicker();
        } else if (id == R.id.rel_type) {//用药类型选择
            // inputType is passed on so that the period list matches the kind of entry.
            showPeriodPicker(inputType);
        }
    }

    /**
     * val is the keypad text parsed as a float, date is the slash-formatted date-time string, and
     * period is the label from the picker or from the defaults.
     */
    public interface OnConfirmListener {//输入完成回调
        void onConfirm(float val,String date,String period);
    }


    /**
     * 显示日期时间选择器
     */
    public void showDatePicker() {
        // 已拉取到FragmentManager后直接复用
        if (fragmentManager == null) {
            // Checks the inherited activity field rather than activity2; the FragmentManager
            // cached here is also reused by showPeriodPicker.
            if (activity instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            } else {
                Log.e("CommonPopupWindow", "FragmentManager is null and context is not FragmentActivity");
                return;
            }
        }

        // The dialog receives a clone, never the stored selectedCalendar itself; with nothing
        // stored, the picker opens on the current time.
        Calendar initialDate = (selectedCalendar != null) ? (Calendar) selectedCalendar.clone() : Calendar.getInstance();
        PickerDialogs.showDateTimePicker(fragmentManager, initialDate, new app.picker.DateTimePickerDialog.OnDateTimeSelectedListener() {
            @Override
            public void onDateTimeSelected(Calendar calendar) {
                SportInputPopup.this.onDateSelected(calendar);
            }
        }, true, "确认");
    }

    /**
     * 显示软键盘信息
     * @param activity
     * @param sportType
     * @param val
     * @param unit
     * @param spec
     */
    public void showWithSport(Activity activity, String sportType, String val,String unit,String spec) {
        // The date layout is hidden with INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        timeContainer.setVisibility(View.VISIBLE);
        dateContainer.setVisibility(View.INVISIBLE);
        // A non-empty val is split at the dot into integer and fraction parts. A fraction of
        // exactly 0 is dropped, so 30.0 shows 30 while 30.5 stays as it is; an empty val shows 0.
        if (!val.isEmpty()) {
            String v = "";
            String[] ll = val.split("\\.");
            if ("0".equals(ll[1])) {
                v = ll[0];
                valueText.setText(v);
            } else {
                valueText.setText(val);
            }
        }else {
            valueText.setText("0");
        }

        specText.setText(spec);
        sportTypeText.setText(sportType);
        if ("利拉鲁肽注射液".equals(sportType)) {
            drugName = "利拉鲁肽注射液";
        } else {
            drugName = "";
        }
        unitText.setText(unit);

        // The animation style is set before showing so that it applies to this appearance.
        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation2(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
        // Dims the activity to 0.3 alpha while the popup is up; the dismiss listener from
        // configurePopup sets the alpha back to 1.
        lp1.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp1);
    }
}
