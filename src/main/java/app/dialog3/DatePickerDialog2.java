/*
 * Builds a wheel of the last dayCount days, oldest first and ending with today, and reports the
 * confirmed day to an OnDateSelectedListener together with its index and plain label. setupContent
 * drives it: buildDates fills the parallel lists dates, labels and dateStrings, and
 * findSelectedIndex picks the starting row from selectedDate. The wheel's selection callback then
 * keeps selectedIndex current until confirm. The calendar field is shared scratch state that
 * truncateTime, isToday and both formatters overwrite, so none of them may run between code that
 * expects it to keep a value.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择组件：今天 ~ 14天内的日期
 */
public class DatePickerDialog2 extends BaseBottomDialog {

    /**
     * dates, labels and dateStrings are index-aligned: entry i of each describes the same day,
     * which lets the confirm handler read all three with one index.
     */
    private final List<Date> dates = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final List<String> dateStrings = new ArrayList<>();
    private WheelView wheelView;
    private RelativeLayout cancelLayout;
    private RelativeLayout confirmLayout;
    private OnDateSelectedListener listener;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Number of days on the wheel; with 14 the list covers today and the 13 days before it.
     */
    private int dayCount = 14;
    /**
     * True when any listed day falls in a year other than currentYear; those days are then
     * labelled with their year.
     */
    private boolean crossYear;
    private int currentYear;
    private Date selectedDate = null;

    /**
     * Stays -1 until setupContent sets it, so a confirm before then reports nothing.
     */
    private int selectedIndex = -1;  // 记录当前选中索引

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    private static final String[] WEEKDAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public DatePickerDialog2(Context context) {
        super(context, R.style.theme_dialog);
    }

    // 辅助方法：将日期截断为当天的开始时间
    private Date truncateTime(Date date) {
        // getTime builds a new Date, so the result is unaffected when the shared calendar is
        // reused afterwards.
        calendar.setTime(date);
        resetTime(calendar);
        return calendar.getTime();
    }

    // 辅助方法：重置Calendar的时间部分
    private void resetTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }


    /**
     * Returns the bound itself when date lies outside min..max, otherwise date unchanged.
     */
    private Date clamp(Date date, Date min, Date max) {
        long t = date.getTime();
        long minTime = min.getTime();
        long maxTime = max.getTime();

        if (t < minTime) {
            return min;
        }
        if (t > maxTime) {
            return max;
        }
        return date;
    }

    private int findSelectedIndex() {
        if (dates.isEmpty()) {
            return 0;
        }
        // With no preset date the last entry, which is today, is chosen.
        if (selectedDate == null) {
            return dates.size() - 1;
        }

        Date minDate = dates.get(0);
        Date maxDate = dates.get(dates.size() - 1);
        Date clamped = clamp(selectedDate, minDate, maxDate);  // 限制在有效范围内

        // Compares day starts, so any time of day on a listed day matches that day with a
        // difference of zero; among equally near entries the first wins because the test is
        // strict.
        int nearestIndex = 0;
        long minDiff = Long.MAX_VALUE;
        for (int i = 0; i < dates.size(); i++) {
            long diff = Math.abs(truncateTime(dates.get(i)).getTime() - truncateTime(clamped).getTime());
            if (diff < minDiff) {
                minDiff = diff;
                nearestIndex = i;
            }
        }
        return nearestIndex;
    }

    // 带 "周X" 的展示文案
    private String formatWithWeekday(Date date) {
        // 如果是今天，直接返回
        if (isToday(date)) {
            return "今天";
        }

        // 其他日期需要格式化
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);  // 1=周日, 2=周一, ...
        String weekDay = WEEKDAY_NAMES[dayOfWeek - 1];

        // Example: with dayCount 14 and today in the first days of January, the earliest entries
        // belong to the previous year and get a year prefix, while the January entries do not.
        if (crossYear && year != currentYear) {
            return year + "年" + month + "月" + day + "日" + "  " + "周" + weekDay;
        }
        return month + "月" + day + "日" + "  " + "周" + weekDay;
    }

    // 纯日期文案（不含周几）
    private String formatDate(Date date) {
        // 如果是今天，直接返回
        if (isToday(date)) {
            return "今天";
        }

        // 其他日期需要格式化
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (crossYear && year != currentYear) {
            return year + "年" + month + "月" + day + "日";
        }
        return month + "月" + day + "日";
    }

    // 判断是否为今天
    private boolean isToday(Date date) {
        // 获取今天的date
        Calendar todayCal = Calendar.getInstance();
        resetTime(todayCal);

        // 获取目标日期的date
        calendar.setTime(date);
        // This overwrites the shared calendar, which is why both formatters call setTime again
        // after isToday returns.
        resetTime(calendar);

        // 判断是否同一年同一天
        boolean isToday = todayCal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                todayCal.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);

        return isToday;
    }


    // 构建可选择的日期列表
    private void buildDates() {
        dates.clear();
        labels.clear();

        Calendar base = Calendar.getInstance();
        resetTime(base);
        // currentYear is taken from the same instant as the list, so checkCrossYear and the
        // formatters compare against it.
        currentYear = base.get(Calendar.YEAR);

        // i runs from dayCount-1 down to 0, so with 14 the first entry is 13 days back and the
        // last entry is today.
        for (int i = dayCount - 1; i >= 0; i--) {
            // Each day is cloned from the midnight base so the negative offsets do not accumulate
            // on one Calendar.
            Calendar c = (Calendar) base.clone();
            c.add(Calendar.DAY_OF_YEAR, -i);
            dates.add(c.getTime());
        }

        // Must run before the labels are built, because both formatters read crossYear.
        checkCrossYear();

        for (Date d : dates) {
            labels.add(formatWithWeekday(d));
            dateStrings.add(formatDate(d));
        }
    }

    private void checkCrossYear() {
        crossYear = false;
        Calendar c = Calendar.getInstance();
        for (Date d : dates) {
            c.setTime(d);
            if (c.get(Calendar.YEAR) != currentYear) {
                crossYear = true;
                break;
            }
        }
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_select_date);

        wheelView = findViewById(R.id.wheelview);
        cancelLayout = findViewById(R.id.rl_cancel);
        confirmLayout = findViewById(R.id.rl_ok);

        buildDates();

        // Non-cyclic so the wheel stops at the oldest day and at today.
        wheelView.setCyclic(false);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setItemsVisibleCount(5);
        wheelView.setAdapter(new ArrayWheelAdapter<>(labels));

        // 设置初始选中项：自动滚到“今天”
        int initialIndex = findSelectedIndex();
        wheelView.setCurrentItem(initialIndex);
        // The selection callback is registered only afterwards, so it cannot record this initial
        // value; it is stored here instead.
        selectedIndex = initialIndex;

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }
        });

        cancelLayout.setOnClickListener(this::onCancelClick);
        confirmLayout.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private boolean isValidIndex(int index) {
        return index >= 0 && index < dates.size();
    }

    private void onConfirmClick(View view) {
        // Without a listener, or with an index outside dates, the dialog still closes, just
        // without a callback.
        if (listener != null && isValidIndex(selectedIndex)) {
            Date date = dates.get(selectedIndex);
            String dateString = dateStrings.get(selectedIndex);

            listener.onDateSelected(date, selectedIndex, dateString);
        }
        dismiss();
    }

    /** The day the wheel starts on (clamped to the listed days); set it before show(). */
    public DatePickerDialog2 setSelectedDate(Date date) {
        this.selectedDate = date;
        return this;
    }

    public DatePickerDialog2 setOnDateSelectedListener(@NonNull OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(@NonNull Date date, int index, @NonNull String displayedString);
    }
}
