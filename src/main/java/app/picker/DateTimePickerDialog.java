/*
 * Shows a bottom sheet with three wheels for picking a date and time that is never later than the
 * current moment. obtain hands out one shared instance and resets its starting time.
 * onCreateDialog inflates the layout, fills the date wheel with the last maxDays days up to today,
 * and then builds the hour and minute lists for the chosen day. When today is chosen, those lists
 * stop at the current hour and minute. Wheel listeners re-run refreshHourMinuteWheels and
 * refreshTimeRange, so the limits follow each scroll. On confirm the wheels are read back into a
 * Calendar, clamped to now and passed to the listener, and onDestroyView then clears the shared
 * instance.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import com.base.module_resouse.R;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/***
 * 日期时间选择器
 */
public class DateTimePickerDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Shared instance handed out by obtain. onDestroyView clears it only while it still points at
     * this object, so the next obtain after the view is gone builds a fresh fragment.
     */
    private static DateTimePickerDialog instance;
    /**
     * Receives the confirmed time; when it is null, confirm only dismisses the sheet.
     */
    private OnDateTimeSelectedListener listener;
    private boolean showTitle = true;
    /**
     * Written onto the confirm button in onCreateDialog whenever it is non-null, so the layout's
     * own text stays only when null is set.
     */
    private String confirmText = "";
    private TextView titleView;
    private TextView confirmView;
    private WheelView dateWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    /**
     * Time the wheels start on. obtain stores a clone, so later changes to the caller's Calendar
     * do not move the wheels; only its date, hour and minute are read.
     */
    private Calendar selectedTime = Calendar.getInstance();
    /**
     * Number of days before today that the date wheel reaches back. With 365 the wheel holds 366
     * entries, oldest first, with today last at index 365.
     */
    private int maxDays = 365; // 默认最多可选 365 天以内
    /**
     * False until the first refreshHourMinuteWheels finishes. While it is false the hour and
     * minute come from selectedTime; afterwards they come from the wheels' current positions, so a
     * date change keeps the user's time wherever it still fits.
     */
    private boolean wheelsInitialized = false;
    /**
     * Labels of the date wheel. Today's entry holds the fixed today label, and every method that
     * needs today's position finds it by searching for that string.
     */
    private ArrayList<String> dayLabels;
    /**
     * Zero-padded hours starting at 00, so a wheel index equals its hour; the code relies on this
     * when it reads hourWheel.getCurrentItem() as an hour.
     */
    private ArrayList<String> hourLabels;
    private ArrayList<String> minuteLabels;

    // 禁止拖动的BottomSheetBehavior
    private static class NoDragBottomSheetBehavior extends BottomSheetBehavior<View> {
        NoDragBottomSheetBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        
        /**
         * The behavior never claims touches passing through the parent, so gestures on the sheet
         * stay with its child views, such as the wheels.
         */
        @Override
        public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, 
                                         @NonNull View child, 
                                         @NonNull MotionEvent event) {
            // 返回false表示不处理拖动
            return false;
        }
    }

    /**
     * Reuses the shared instance if one exists and overwrites only its starting time and its
     * initialized flag. The listener, title flag and confirm text keep their values from the
     * previous use until the caller sets them again. A null time starts the wheels at the current
     * moment.
     */
    public static DateTimePickerDialog obtain(Calendar selectedTime) {
        if (instance == null) {
            instance = new DateTimePickerDialog();
        }
        instance.selectedTime = selectedTime != null ? (Calendar) selectedTime.clone() : Calendar.getInstance();
        instance.wheelsInitialized = false;
        return instance;
    }

    /**
     * Alias of obtain, called by PickerDialogs.showDateTimePicker.
     */
    public static DateTimePickerDialog newInstance(Calendar selectedTime) {
        return obtain(selectedTime);
    }

    public void setOnDateTimeSelectedListener(OnDateTimeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The time, the texts and the listener are kept only in this instance, so a picker that the
     * system recreates after a rotation or a process restore has lost them: it closes without
     * building a dialog, and the user opens the picker again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Turning off dialog mode before dismissing means this restored fragment does not run
            // onCreateDialog, which depends on the in-memory state that has been lost.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }
    
    /**
     * Returns this so calls can be chained. The value is read only in onCreateDialog, so it must
     * be set before the sheet is shown.
     */
    public DateTimePickerDialog setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }
    
    public DateTimePickerDialog setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    /**
     * Builds the sheet each time it is shown. The order of the setup calls matters: initDateWheel
     * must position the date wheel before refreshHourMinuteWheels reads it, and the wheel
     * listeners are attached only after the first fill of all three wheels.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picker_datetime_picker_wheel, null);
        titleView = view.findViewById(R.id.txt_title);
        confirmView = view.findViewById(R.id.btn_confirm);
        if (titleView != null) {
            // INVISIBLE rather than GONE keeps the title's space, so the header keeps the same
            // height either way.
            titleView.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
        }
        if (confirmText != null) {
            confirmView.setText(confirmText);
        }
        // Neither the back key nor an outside tap closes the sheet; only the cancel and confirm
        // buttons call dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the rounded drawable set in setupBottomSheet
            // show its corners.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Shape and drag behavior are set up in the show listener, on the container that the
        // bottom sheet dialog wraps around the content view.
        dialog.setOnShowListener(this::setupBottomSheet);
        
        bindViews(view);
        initDateWheel();
        refreshHourMinuteWheels();
        bindWheelListeners();
        bindButtons(view);
        return dialog;
    }
    
    private void bindViews(View view) {
        dateWheel = view.findViewById(R.id.wv_date);
        hourWheel = view.findViewById(R.id.wv_hour);
        minuteWheel = view.findViewById(R.id.wv_minute);
    }
    
    /**
     * Builds one label per day, from maxDays days before today up to today, and chooses which
     * entry starts selected. For example, with maxDays 365 the first label is the date 365 days
     * ago and today is the last entry, at index 365.
     */
    private void initDateWheel() {
        dayLabels = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日", Locale.getDefault());
        // 获取今天的开始时间（00:00:00）
        Calendar today = Calendar.getInstance();
        // Using midnight means iter, which steps whole days from startDay, lands exactly on today,
        // so the loop stops after adding today's entry.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        
        Calendar startDay = (Calendar) today.clone();
        Calendar endDay = (Calendar) today.clone();
        startDay.add(Calendar.DAY_OF_YEAR, -maxDays);
        
        Calendar iter = (Calendar) startDay.clone();
        int todayIndex = -1;
        int selectedIndex = -1;
        while (!iter.after(endDay) && !iter.after(today)) {
            String label;
            // Comparing year as well as day-of-year keeps the same date in the previous year from
            // being labelled as today.
            if (iter.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && iter.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                label = "今天";
            } else {
                label = dateFormat.format(iter.getTime());
            }
            dayLabels.add(label);
            if ("今天".equals(label)) {
                todayIndex = dayLabels.size() - 1;
            }
            // Remembers where the starting time's date falls in the list. A date outside the range
            // leaves -1.
            if (selectedTime.get(Calendar.YEAR) == iter.get(Calendar.YEAR)
                    && selectedTime.get(Calendar.DAY_OF_YEAR) == iter.get(Calendar.DAY_OF_YEAR)) {
                selectedIndex = dayLabels.size() - 1;
            }
            iter.add(Calendar.DAY_OF_YEAR, 1);
        }
        
        // 设置日期 WheelView
        dateWheel.setCyclic(false); // 禁用循环滚动
        dateWheel.setDividerType(WheelView.DividerType.FILL); // 设置分割线样式
        dateWheel.setItemsVisibleCount(7);
        dateWheel.setTextSize(20f);
        dateWheel.setAdapter(new ArrayWheelAdapter<>(dayLabels));
        
        // 应用样式
        styleWheel(dateWheel);
        
        // Falls back to today when selectedTime lies outside the range, for example a future date
        // or one more than maxDays ago.
        if (selectedIndex >= 0) {
            dateWheel.setCurrentItem(selectedIndex);
        } else if (todayIndex >= 0) {
            dateWheel.setCurrentItem(todayIndex);
        } else {
            dateWheel.setCurrentItem(0);
        }
    }
    
    /**
     * Rebuilds both time wheels for the day under the date wheel. Both lists start at 00. For
     * today the hour list ends at the current hour, and if that hour is picked the minute list
     * ends at the current minute; otherwise the lists run to 23 and 59. Example at 14:37 today:
     * hours 00–14; with 14 picked, minutes run 00–37, while with 09 picked they run 00–59.
     */
    private void refreshHourMinuteWheels() {
        int selectedDayIndex = dateWheel.getCurrentItem();
        // 重要：获取当前时间，用于判断
        Calendar now = Calendar.getInstance();
        // 使用今天的开始时间（00:00:00）进行比较
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        
        // Starts as today's midnight and stays that way only if the list has no today entry;
        // otherwise it is rebuilt below from today's position.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);
        
        // 查找"今天"在 dayLabels 中的位置
        int todayIndexInList = -1;
        for (int i = 0; i < dayLabels.size(); i++) {
            if ("今天".equals(dayLabels.get(i))) {
                todayIndexInList = i;
                break;
            }
        }
        
        if (todayIndexInList >= 0) {
            // The offset is zero or negative because today is the last entry. For example, index
            // 363 with today at 365 gives two days ago.
            int offset = selectedDayIndex - todayIndexInList;
            selectedDate = (Calendar) todayStart.clone();
            selectedDate.add(Calendar.DAY_OF_YEAR, offset);
        }
        
        boolean isToday = selectedDate.get(Calendar.YEAR) == todayStart.get(Calendar.YEAR)
                && selectedDate.get(Calendar.DAY_OF_YEAR) == todayStart.get(Calendar.DAY_OF_YEAR);
        
        hourLabels = new ArrayList<>();
        // 确保获取的是实时的当前时间
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        // Any earlier day offers all 24 hours.
        int maxHour = isToday ? currentHour : 23;
        if (maxHour < 0) maxHour = 0;
        
        for (int i = 0; i <= maxHour; i++) {
            hourLabels.add(String.format(Locale.getDefault(), "%02d", i));
        }
        
        // After the first fill, the hour wheel's index doubles as the hour. The clamp keeps it
        // inside the new list when switching to today shrinks that list; for example, 20 picked on
        // yesterday becomes 14 at 14:37 today.
        int selectedHour = wheelsInitialized ? hourWheel.getCurrentItem() :
                (selectedTime != null ? selectedTime.get(Calendar.HOUR_OF_DAY) : now.get(Calendar.HOUR_OF_DAY));
        if (selectedHour < 0) {
            selectedHour = 0;
        } else if (selectedHour > maxHour) {
            selectedHour = maxHour;
        }
        
        minuteLabels = new ArrayList<>();
        // 确保获取的是实时的当前分钟
        int currentMinute = now.get(Calendar.MINUTE);
        // Only the current hour of today is cut short; every other hour gets all 60 minutes.
        int maxMinute = isToday && selectedHour == currentHour ? currentMinute : 59;
        if (maxMinute < 0) maxMinute = 0;
        
        for (int i = 0; i <= maxMinute; i++) {
            minuteLabels.add(String.format(Locale.getDefault(), "%02d", i));
        }
        
        // Reads the minute from the label of the freshly rebuilt list; because that list starts at
        // 00, the label equals the index. An index outside the new list falls back to the current
        // minute, and the clamp below then limits the result to maxMinute.
        int selectedMinute = wheelsInitialized ?
                (minuteWheel.getCurrentItem() >= 0 && minuteWheel.getCurrentItem() < minuteLabels.size() 
                        ? Integer.parseInt(minuteLabels.get(minuteWheel.getCurrentItem())) : currentMinute) :
                (selectedTime != null ? selectedTime.get(Calendar.MINUTE) : currentMinute);
        if (selectedMinute < 0) {
            selectedMinute = 0;
        } else if (selectedMinute > maxMinute) {
            selectedMinute = maxMinute;
        }
        
        // 如果选中的是今天，且时间超过当前时间，重置为当前时间
        Calendar selectedDateTime = (Calendar) selectedDate.clone();
        selectedDateTime.set(Calendar.HOUR_OF_DAY, selectedHour);
        selectedDateTime.set(Calendar.MINUTE, selectedMinute);
        selectedDateTime.set(Calendar.SECOND, 0);
        selectedDateTime.set(Calendar.MILLISECOND, 0);
        
        // A second guard for a combined time that still lies after now. It resets both values to
        // the current hour and minute and keeps the minute inside the list.
        if (isToday && selectedDateTime.after(now)) {
            selectedHour = now.get(Calendar.HOUR_OF_DAY);
            selectedMinute = now.get(Calendar.MINUTE);
            // 确保分钟索引有效
            if (selectedMinute >= minuteLabels.size()) {
                selectedMinute = minuteLabels.size() - 1;
            }
        }
        
        // 设置小时 WheelView
        hourWheel.setCyclic(false); // 禁用循环滚动
        hourWheel.setDividerType(WheelView.DividerType.FILL); // 设置分割线样式
        hourWheel.setItemsVisibleCount(5);
        hourWheel.setTextSize(20f);
        hourWheel.setAdapter(new ArrayWheelAdapter<>(hourLabels));
        hourWheel.setCurrentItem(selectedHour);
        
        // 应用样式
        styleWheel(hourWheel);
        
        // 设置分钟 WheelView
        minuteWheel.setCyclic(false); // 禁用循环滚动
        minuteWheel.setDividerType(WheelView.DividerType.FILL); // 设置分割线样式
        minuteWheel.setItemsVisibleCount(5);
        minuteWheel.setTextSize(20f);
        minuteWheel.setAdapter(new ArrayWheelAdapter<>(minuteLabels));
        minuteWheel.setCurrentItem(selectedMinute);
        
        // 应用样式
        styleWheel(minuteWheel);
        
        // Re-checks the picked time against a fresh clock reading. The flag is set last, so the
        // whole first run takes its hour and minute from selectedTime.
        refreshTimeRange();
        wheelsInitialized = true;
    }
    
    /**
     * 设置WheelView样式（使用反射动态设置颜色）
     */
    private void styleWheel(WheelView wheel) {
        // Looks up the color fields and initPaints on the superclass of the wheel's runtime class,
        // so the wheel in the layout must be a direct subclass of the class that declares them.
        // Any failed lookup is printed, the remaining steps are skipped, and the wheel keeps the
        // colors it already had.
        try {
            // 设置中心选中文字颜色为加深黑色 #333333
            java.lang.reflect.Field colorCenterField = wheel.getClass().getSuperclass().getDeclaredField("textColorCenter");
            colorCenterField.setAccessible(true);
            colorCenterField.setInt(wheel, android.graphics.Color.parseColor("#333333"));
            
            // 设置外围文字颜色为灰色
            java.lang.reflect.Field textColorOutField = wheel.getClass().getSuperclass().getDeclaredField("textColorOut");
            textColorOutField.setAccessible(true);
            textColorOutField.setInt(wheel, android.graphics.Color.parseColor("#999999"));
            
            // 设置分割线颜色为灰色
            java.lang.reflect.Field dividerColorField = wheel.getClass().getSuperclass().getDeclaredField("dividerColor");
            dividerColorField.setAccessible(true);
            dividerColorField.setInt(wheel, android.graphics.Color.parseColor("#B4B4B4"));
            
            // 调用 initPaints 方法重新初始化画笔
            java.lang.reflect.Method initPaintsMethod = wheel.getClass().getSuperclass().getDeclaredMethod("initPaints");
            initPaintsMethod.setAccessible(true);
            initPaintsMethod.invoke(wheel);
            
            // 重新绘制
            wheel.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A date change rebuilds both time lists. An hour change rebuilds them as well, because the
     * minute range depends on the hour, and then checks against now. A minute change only needs
     * that check.
     */
    private void bindWheelListeners() {
        dateWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshHourMinuteWheels();
            }
        });

        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshHourMinuteWheels();
                refreshTimeRange();
            }
        });

        minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshTimeRange();
            }
        });
    }
    
    private void bindButtons(View view) {
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClicked);
    }
    
    /**
     * Gives the sheet 16 dp rounded top corners. After its first layout, it swaps in a behavior
     * that cannot be hidden, skips the collapsed state, starts expanded and does not intercept
     * touches.
     */
    private void setupBottomSheet(DialogInterface dialogInterface) {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
        final View bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 创建只设置上圆角的圆角，圆角为:16dp
            com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel = new com.google.android.material.shape.ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(0, 16 * getResources().getDisplayMetrics().density)
                    .setTopRightCorner(0, 16 * getResources().getDisplayMetrics().density)
                    .setBottomLeftCorner(0, 0)
                    .setBottomRightCorner(0, 0)
                    .build();
            
            com.google.android.material.shape.MaterialShapeDrawable shapeDrawable =
                    new com.google.android.material.shape.MaterialShapeDrawable(shapeAppearanceModel);
            // Opaque white fill; because the window behind is transparent, this drawable alone
            // gives the sheet its background.
            shapeDrawable.setFillColor(android.content.res.ColorStateList.valueOf(0xFFFFFFFF));
            
            bottomSheet.setBackground(shapeDrawable);
            
            bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the body run once per show, even if
                    // replacing the behavior causes another layout pass.
                    bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    
                    // 替换原本的behavior
                    if (bottomSheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                        
                        // 创建禁止拖动的自定义behavior
                        BottomSheetBehavior<View> noDragBehavior = new NoDragBottomSheetBehavior(bottomSheet.getContext(), null);
                        noDragBehavior.setHideable(false);
                        noDragBehavior.setSkipCollapsed(true);
                        noDragBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        
                        // A peek height equal to the measured height puts the collapsed position
                        // at full height; a height of zero leaves the behavior's default peek.
                        int height = bottomSheet.getHeight();
                        if (height > 0) {
                            noDragBehavior.setPeekHeight(height);
                        }
                        
                        // 设置新的behavior
                        params.setBehavior(noDragBehavior);
                    }
                }
            });
        }
    }

    /**
     * Pulls the hour and minute wheels back to the current time when today is picked and the shown
     * time is after now. For other days it changes nothing.
     */
    private void refreshTimeRange() {
        // 获取实时的当前时间
        Calendar now = Calendar.getInstance();
        // 使用今天的开始时间（00:00:00）进行比较
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        
        int selectedDayIndex = dateWheel.getCurrentItem();
        int todayIndexInList = -1;
        for (int i = 0; i < dayLabels.size(); i++) {
            if ("今天".equals(dayLabels.get(i))) {
                todayIndexInList = i;
                break;
            }
        }
        
        if (todayIndexInList >= 0 && selectedDayIndex == todayIndexInList) {
            Calendar selectedDate = (Calendar) todayStart.clone();
            selectedDate.add(Calendar.DAY_OF_YEAR, selectedDayIndex - todayIndexInList);

            // The hour index equals the hour and the minute comes from its label, as in
            // refreshHourMinuteWheels.
            int selectedHour = hourWheel.getCurrentItem();
            int selectedMinuteIndex = minuteWheel.getCurrentItem();

            int realHour = selectedHour;
            int realMinute = Integer.parseInt(minuteLabels.get(selectedMinuteIndex));

            Calendar selectedDateTime = (Calendar) selectedDate.clone();
            selectedDateTime.set(Calendar.HOUR_OF_DAY, realHour);
            selectedDateTime.set(Calendar.MINUTE, realMinute);
            selectedDateTime.set(Calendar.SECOND, 0);
            selectedDateTime.set(Calendar.MILLISECOND, 0);

            // 确保获取的是实时的当前时间进行比较
            Calendar nowForComparison = Calendar.getInstance();
            if (selectedDateTime.after(nowForComparison)) {
                int currentHour = nowForComparison.get(Calendar.HOUR_OF_DAY);
                int currentMinute = nowForComparison.get(Calendar.MINUTE);
                // Listeners are detached while the wheels move so the moves do not call back into
                // this method. The listeners attached afterwards, on both wheels, run only
                // refreshTimeRange.
                hourWheel.setOnItemSelectedListener(null);
                minuteWheel.setOnItemSelectedListener(null);
                hourWheel.setCurrentItem(currentHour);
                int currentMinuteIndex = currentMinute;
                // The current minute can pass the end of a list built a moment earlier. For
                // example, a list of 00–37 built at 14:37 and checked at 14:39 puts the wheel on
                // 37.
                if (currentMinuteIndex >= minuteLabels.size()) {
                    currentMinuteIndex = minuteLabels.size() - 1;
                }
                minuteWheel.setCurrentItem(currentMinuteIndex);
                hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        refreshTimeRange();
                    }
                });
                minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        refreshTimeRange();
                    }
                });
            }
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Rebuilds the picked moment from the three wheels the same way the refresh methods do, then
     * clamps it to now so the listener never receives a future time. For example, today at 14:40
     * confirmed at 14:38:20 yields 14:38:20, with the seconds of now kept.
     */
    private void onConfirmClicked(View view) {
        // 当前时间，作为默认选中日期
        Calendar now = Calendar.getInstance();
        // 使用今天的开始时间（00:00:00）进行比较
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        
        int selectedDayIndex = dateWheel.getCurrentItem();
        // Used as is only when no today entry exists; otherwise it is replaced by today's midnight
        // shifted by the wheel offset.
        Calendar selectedDate = (Calendar) now.clone();
        
        int todayIndexInList = -1;
        for (int i = 0; i < dayLabels.size(); i++) {
            if ("今天".equals(dayLabels.get(i))) {
                todayIndexInList = i;
                break;
            }
        }
        
        if (todayIndexInList >= 0) {
            selectedDate = (Calendar) todayStart.clone();
            selectedDate.add(Calendar.DAY_OF_YEAR, selectedDayIndex - todayIndexInList);
        }
        
        int selectedHour = hourWheel.getCurrentItem();
        int selectedMinuteIndex = minuteWheel.getCurrentItem();

        int selectedDisplayHour = selectedHour;
        int selectedDisplayMinute = Integer.parseInt(minuteLabels.get(selectedMinuteIndex));

        // Seconds and milliseconds are zeroed, so the result falls on a whole minute unless the
        // clamp below replaces it.
        Calendar selectedDateTime = (Calendar) selectedDate.clone();
        selectedDateTime.set(Calendar.HOUR_OF_DAY, selectedDisplayHour);
        selectedDateTime.set(Calendar.MINUTE, selectedDisplayMinute);
        selectedDateTime.set(Calendar.SECOND, 0);
        selectedDateTime.set(Calendar.MILLISECOND, 0);

        // 确保获取的是实时的当前时间进行比较
        Calendar nowForComparison = Calendar.getInstance();
        if (selectedDateTime.after(nowForComparison)) {
            selectedDateTime = (Calendar) nowForComparison.clone();
        }
        // With no listener the pick is dropped and the sheet still closes.
        if (listener != null) {
            listener.onDateTimeSelected(selectedDateTime);
        }
        dismiss();
    }

    /**
     * Frees the shared slot when the view goes, so the next obtain creates a new fragment. A
     * different instance held in the slot is left alone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Called once per confirm, with a new Calendar that the dialog keeps no reference to.
     */
    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(Calendar dateTime);
    }
}
