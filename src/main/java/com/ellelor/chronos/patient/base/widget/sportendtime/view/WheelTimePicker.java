/*
 * Drives six wheel views (year, month, day, hour, minute and second), looked up in a supplied root
 * view, to pick a date-time inside a start/end range. Callers first set the range, the selected
 * date and an optional DateProvider through setters, then call setCurrentDate. That call fills
 * every wheel's adapter, then calls selectTime to narrow the hour and minute wheels when the
 * selected day is the first or last day of the range. The day wheel lists every calendar day from
 * startDate to endDate as one flat list, so a position on it is a day offset from startDate. When
 * a provider is set, day and hour changes run adjustTimeLimits and adjustMinuteLimits, which swap
 * in narrower or full adapters and use two flags to know when full ones must come back.
 * getTimeString turns the wheel positions back into a solar or lunar string, and the styling
 * setters act on the wheel fields directly, so they belong after setCurrentDate.
 */
package com.ellelor.chronos.patient.base.widget.sportendtime.view;

import android.view.Gravity;
import android.view.View;

import com.ellelor.chronos.patient.base.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lunar.LunarDate;
import lunar.LunarYear;
import app.widget.DateProvider;
import app.widget.IndexListener;
import app.widget.range.IntRangeAdapter;
import adapter.StringListAdapter;

/**
 * All wheel fields stay null until setupWheels runs, and no listener is attached unless
 * setSelectListener was called before setCurrentDate.
 */
public class WheelTimePicker
{
    /**
     * Shared pattern for full date-time strings with 24-hour, zero-padded fields; getTimeString
     * builds its own unpadded string instead of using it.
     */
    public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Holds one label per day in the range, in the same order as the day wheel items, and is
     * rebuilt on every setupWheels call. Entry n is always the date startDate plus n days.
     */
    List<String> dayLabels;
    /**
     * Date to preselect; setupWheels and selectTime both read it, so it must be set through
     * setSelectedDate before setCurrentDate.
     */
    private Date currentDate;
    private int currentYear;
    /**
     * Six flags in wheel order year, month, day, hour, minute, second; setupWheels throws on any
     * other length.
     */
    private boolean[] visibleFlags;
    private View rootView;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minWheel;
    private WheelView secondWheel;
    /**
     * Bounds for the year and month wheels, kept 1-based and changed by setStartYear, setEndYear
     * and setDateRange. The day wheel does not use these; it is built from startDate and endDate.
     */
    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    /**
     * Full range limits, time of day included. The day list and all hour and minute narrowing are
     * computed from these two, so both must be set before setCurrentDate.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Gravity given to the constructor; only the second wheel uses it, while the day, hour and
     * minute wheels get fixed gravities.
     */
    private int gravity;
    private int textSize;
    private int textColorOut;
    private int textColorCenter;
    private int dividerColor;
    private float lineSpacing;
    private WheelView.DividerType dividerType;
    /**
     * Optional provider; when it is null no wheel listeners are attached, so the hour and minute
     * limits are not readjusted after the first layout.
     */
    private DateProvider selectListener;
    /**
     * Set after the hour and minute adapters were narrowed for a boundary day. adjustTimeLimits
     * checks it so that the full 0-23 and 0-59 adapters are restored once when the selection
     * leaves that day.
     */
    private boolean rangeStartActive = false;
    /**
     * Set when the minute adapter was narrowed for a boundary hour; adjustMinuteLimits checks it
     * to restore 0-59 once the selection leaves that hour.
     */
    private boolean rangeEndActive = false;
    /**
     * Adapters currently on the hour and minute wheels. A narrowed adapter starts at a value other
     * than 0, so values must be read through these rather than taken from the wheel index; each is
     * replaced together with its wheel's adapter.
     */
    private IntRangeAdapter hourAdapter;
    private IntRangeAdapter minAdapter;
    /**
     * Switches getTimeString to the lunar form and makes setLabels return without labeling.
     */
    private boolean isLunar = false;

    /**
     * Stores the view and the styling inputs only. The wheels are not looked up until
     * setCurrentDate, so every setter that touches a wheel must run after that call.
     */
    public WheelTimePicker(View view, boolean[] type, int gravity, int size)
    {
        this.rootView = view;
        this.visibleFlags = type;
        this.gravity = gravity;
        this.textSize = size;
        this.setView(this.rootView);
    }

    /**
     * Looks up and fills all six wheels, then lets selectTime narrow the hour and minute wheels
     * for currentDate. Requires startDate, endDate and currentDate to be set, and selectListener
     * too if wheel listeners are wanted. The month argument is read as 0-based: each branch below
     * selects the item month + 1.
     */
    private void setupWheels(int year, int month, int day, int hour, int minute, int second)
    {
        String[] listOdd31Days = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] listEven30Days = new String[]{"4", "6", "9", "11"};
        List<String> list31Days = Arrays.asList(listOdd31Days);
        List<String> list30Days = Arrays.asList(listEven30Days);
        this.currentYear = year;
        this.yearWheel = rootView.findViewById(R.id.year);
        IntRangeAdapter numericWheelAdapter1 = new IntRangeAdapter(startYear, endYear);
        this.yearWheel.setAdapter(numericWheelAdapter1);
        // Year wheel positions count from startYear; with startYear 1900 and year 2024 the item
        // index is 124.
        this.yearWheel.setCurrentItem(year - startYear);

        this.monthWheel = rootView.findViewById(R.id.month);
        // The month span depends on where the year sits in the field range: a single year gives
        // startMonth..endMonth, the first year gives startMonth..12, the last year gives
        // 1..endMonth, and any other year gives 1..12. The first two lists start at startMonth, so
        // the index is month + 1 - startMonth; the last two start at 1, so the index is month.
        if (startYear == endYear)
        {
            IntRangeAdapter numericWheelAdapter2 = new IntRangeAdapter(this.startMonth, endMonth);
            this.monthWheel.setAdapter(numericWheelAdapter2);
            this.monthWheel.setCurrentItem(month + 1 - this.startMonth);
        }
        else if (year == startYear)
        {
            IntRangeAdapter numericWheelAdapter2 = new IntRangeAdapter(this.startMonth, 12);
            this.monthWheel.setAdapter(numericWheelAdapter2);
            this.monthWheel.setCurrentItem(month + 1 - this.startMonth);
        }
        else if (year == endYear)
        {
            IntRangeAdapter numericWheelAdapter2 = new IntRangeAdapter(1, endMonth);
            this.monthWheel.setAdapter(numericWheelAdapter2);
            this.monthWheel.setCurrentItem(month);
        }
        else
        {
            IntRangeAdapter numericWheelAdapter2 = new IntRangeAdapter(1, 12);
            this.monthWheel.setAdapter(numericWheelAdapter2);
            this.monthWheel.setCurrentItem(month);
        }

        this.dayWheel = rootView.findViewById(R.id.day);
        this.dayLabels = new ArrayList<>();

        // The locals below shadow the startYear, startMonth, startDay, endYear, endMonth and
        // endDay fields. From here on the day list follows startDate and endDate, with months
        // converted to 1-based.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(this.startDate);
        int startYear = startCal.get(Calendar.YEAR);
        int startMonth = startCal.get(Calendar.MONTH) + 1;
        int startDay = startCal.get(Calendar.DAY_OF_MONTH);
        int startHour = startCal.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCal.get(Calendar.MINUTE);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(this.endDate);
        int endYear = endCal.get(Calendar.YEAR);
        int endMonth = endCal.get(Calendar.MONTH) + 1;
        int endDay = endCal.get(Calendar.DAY_OF_MONTH);
        int endHour = endCal.get(Calendar.HOUR_OF_DAY);
        int endMinute = endCal.get(Calendar.MINUTE);

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(this.currentDate);
        int currYear = currentCal.get(Calendar.YEAR);
        int currMonth = currentCal.get(Calendar.MONTH) + 1;
        int currDay = currentCal.get(Calendar.DAY_OF_MONTH);
        int currHour = currentCal.get(Calendar.HOUR_OF_DAY);
        int currMinute = currentCal.get(Calendar.MINUTE);

        // selectedDayIndex stays 0 when currentDate lies outside the range, so the first day is
        // shown.
        int selectedDayIndex = 0;
        int index = 0;

        // Walks each month from the start month to the end month, clipping the first month at
        // startDay and the last at endDay, and appends one label per day. Example: startDate
        // 2024-02-27 and endDate 2024-03-02 give Feb 27, 28 and 29 (2024 is a leap year) and Mar 1
        // and 2, five items in all; a currentDate of 2024-03-01 then selects index 3.
        for (int i = startYear; i <= endYear; i++)
        {
            int maxMonth = i == endYear ? endMonth : 12;
            for (int j = i == startYear ? startMonth : 1; j <= maxMonth; j++)
            {
                int maxDay;
                // The end month is checked first so that endDay clips it even when it is also the
                // start month.
                if (i == endYear && j == endMonth)
                {
                    maxDay = endDay;
                }
                else if (j == 1 || j == 3 || j == 5 || j == 7 || j == 8 || j == 10 || j == 12)
                {
                    maxDay = 31;
                }
                else if (j == 4 || j == 6 || j == 9 || j == 11)
                {
                    maxDay = 30;
                }
                else
                { // February
                    // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So
                    // 1900 gets 28 days and 2000 gets 29.
                    if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0))
                    {
                        maxDay = 29; // Leap year
                    }
                    else
                    {
                        maxDay = 28; // Regular year
                    }
                }

                // Only the first month of the range starts at startDay; when start and end share a
                // month, the days run from startDay to endDay.
                int startIndex = i == startYear && j == startMonth ? startDay : 1;
                for (int k = startIndex; k <= maxDay; k++)
                {
                    if (currYear == i && currMonth == j && currDay == k)
                    {
                        selectedDayIndex = index;
                    }
                    // index counts the labels added so far, so it always equals the list position
                    // of the day being added.
                    index++;
                    addDayLabel(this.dayLabels, i, j, k);
                }
            }
        }

        StringListAdapter<String> daysList = new StringListAdapter<>(this.dayLabels);
        this.dayWheel.setAdapter(daysList);
        this.dayWheel.setCurrentItem(selectedDayIndex);
        this.dayWheel.setGravity(Gravity.RIGHT);

        this.hourWheel = rootView.findViewById(R.id.hour);
        // These full-range hour and minute adapters are temporary, because selectTime at the end
        // of this method replaces them according to the range. Since they start at 0, the hour and
        // minute arguments work directly as indices.
        hourAdapter = new IntRangeAdapter(0, 23);
        this.hourWheel.setAdapter(hourAdapter);
        this.hourWheel.setCurrentItem(hour);
        this.hourWheel.setGravity(Gravity.CENTER);

        this.minWheel = rootView.findViewById(R.id.min);
        this.minAdapter = new IntRangeAdapter(0, 59);
        this.minWheel.setAdapter(this.minAdapter);
        this.minWheel.setCurrentItem(minute);
        this.minWheel.setGravity(Gravity.LEFT);

        this.secondWheel = rootView.findViewById(R.id.second);
        // The second wheel keeps this 0-59 adapter, so its index is its value; getTimeString and
        // formatLunarDateTime both append the raw index.
        this.secondWheel.setAdapter(new IntRangeAdapter(0, 59));
        this.secondWheel.setCurrentItem(second);
        this.secondWheel.setGravity(this.gravity);

        // Listeners are attached only when a provider exists. They read the current date from the
        // provider, not from the wheels.
        if (selectListener != null)
        {
            // Setting listener on the day wheel
            dayWheel.setOnItemSelectedListener(new IndexListener() {
                @Override
                public void onValueChanged(int index)
                {
                    // A day change can move both the hour and the minute limits, so the full check
                    // in adjustTimeLimits runs.
                    Date selectedDate = selectListener.getDate();
                    if (selectedDate != null)
                    {
                        adjustTimeLimits(selectedDate);
                    }
                }
            });

            // Setting listener on the hour wheel
            hourWheel.setOnItemSelectedListener(new IndexListener() {
                @Override
                public void onValueChanged(int index)
                {
                    // An hour change can only move the minute limits, so only adjustMinuteLimits
                    // runs.
                    Date selectedDate = selectListener.getDate();
                    if (selectedDate != null)
                    {
                        adjustMinuteLimits(selectedDate);
                    }
                }
            });
        }

        // Attach time listeners for minute and second wheels
        this.attachTimeListener(this.minWheel);
        // Minute and second changes only notify the provider; neither one changes any limit.
        this.attachTimeListener(this.secondWheel);

        // Six flags are required, one per wheel, in the order of the calls below; any other length
        // throws IllegalArgumentException.
        if (this.visibleFlags.length != 6)
        {
            throw new IllegalArgumentException("type[] length is not 6");
        }

        // Set visibility for each wheel based on visibleFlags
        yearWheel.setVisibility(visibleFlags[0] ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(visibleFlags[1] ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(visibleFlags[2] ? View.VISIBLE : View.GONE);
        hourWheel.setVisibility(visibleFlags[3] ? View.VISIBLE : View.GONE);
        minWheel.setVisibility(visibleFlags[4] ? View.VISIBLE : View.GONE);
        secondWheel.setVisibility(visibleFlags[5] ? View.VISIBLE : View.GONE);

        // Only text size is reapplied on each rebuild. Colours, dividers and spacing are applied
        // only when their own setters run.
        this.applyTextSize();
        // selectTime runs last so that its narrowed hour and minute adapters replace the full ones
        // set above.
        this.selectTime(this.currentDate);
    }

    private void applyCenterTextColor()
    {
        this.dayWheel.setTextColorCenter(this.textColorCenter);
        this.monthWheel.setTextColorCenter(this.textColorCenter);
        this.yearWheel.setTextColorCenter(this.textColorCenter);
        this.hourWheel.setTextColorCenter(this.textColorCenter);
        this.minWheel.setTextColorCenter(this.textColorCenter);
        this.secondWheel.setTextColorCenter(this.textColorCenter);
    }

    private void applyOuterTextColor()
    {
        // Set the outer text color for day wheel
        this.dayWheel.setTextColorOut(this.textColorOut);

        // Set the outer text color for month wheel
        this.monthWheel.setTextColorOut(this.textColorOut);

        // Set the outer text color for year wheel
        this.yearWheel.setTextColorOut(this.textColorOut);

        // Set the outer text color for hour wheel
        this.hourWheel.setTextColorOut(this.textColorOut);

        // Set the outer text color for minute wheel
        this.minWheel.setTextColorOut(this.textColorOut);

        // Set the outer text color for second wheel
        this.secondWheel.setTextColorOut(this.textColorOut);
    }

    /**
     * Runs when the day wheel changes and compares the provider's date with startDate and endDate
     * at day precision, with months 0-based on all sides. On the first or last day it narrows the
     * hour and minute adapters; after leaving such a day it restores full ones. The current hour
     * and minute are read through the old adapters before each swap, so the chosen values survive
     * it.
     */
    private void adjustTimeLimits(Date selectedDate)
    {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(selectedDate);

        int selectedYear = selectedCal.get(Calendar.YEAR);
        int selectedMonth = selectedCal.get(Calendar.MONTH);
        int selectedDay = selectedCal.get(Calendar.DAY_OF_MONTH);

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        int startYear = startCal.get(Calendar.YEAR);
        int startMonth = startCal.get(Calendar.MONTH);
        int startDay = startCal.get(Calendar.DAY_OF_MONTH);
        int startHour = startCal.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCal.get(Calendar.MINUTE);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        int endYear = endCal.get(Calendar.YEAR);
        int endMonth = endCal.get(Calendar.MONTH);
        int endDay = endCal.get(Calendar.DAY_OF_MONTH);
        int endHour = endCal.get(Calendar.HOUR_OF_DAY);
        int endMinute = endCal.get(Calendar.MINUTE);

        // First day of the range: hours run from startHour to 23.
        if (selectedYear == startYear && selectedMonth == startMonth && selectedDay == startDay)
        {
            this.rangeStartActive = true;
            this.rangeEndActive = true;

            // The value must be read before setAdapter, because the new adapter maps each index to
            // a different value.
            int currentHour = (Integer) this.hourAdapter.getItem(hourWheel.getCurrentItem());
            this.hourAdapter = new IntRangeAdapter(startHour, 23);
            this.hourWheel.setAdapter(this.hourAdapter);

            // Hours at or before startHour clamp to item 0, which is startHour; later hours keep
            // their value. Example: with startHour 8, a current hour of 10 gives index 2, which
            // shows 10 again.
            if (currentHour <= startHour)
            {
                this.hourWheel.setCurrentItem(0);
            }
            else
            {
                this.hourWheel.setCurrentItem(currentHour - startHour);
            }

            int currentMinute = (Integer) this.minAdapter.getItem(minWheel.getCurrentItem());
            // Minutes are clipped only when the hour was clamped to startHour. Example: with a
            // 08:30 start and a current 07:15, the hour becomes 8 and the minutes start at 30, so
            // the selection is index 0.
            int firstMinute = currentHour <= startHour ? startMinute : 0;
            this.minAdapter = new IntRangeAdapter(firstMinute, 59);
            this.minWheel.setAdapter(this.minAdapter);

            if (currentMinute <= firstMinute)
            {
                this.minWheel.setCurrentItem(0);
            }
            else
            {
                this.minWheel.setCurrentItem(currentMinute - firstMinute);
            }

            this.selectListener.getDate();
        }
        else if (selectedYear == endYear && selectedMonth == endMonth && selectedDay == endDay)
        {
            this.rangeStartActive = true;
            this.rangeEndActive = true;

            int currentHour = (Integer) this.hourAdapter.getItem(hourWheel.getCurrentItem());
            this.hourAdapter = new IntRangeAdapter(0, endHour);
            this.hourWheel.setAdapter(this.hourAdapter);

            // Hours at or past endHour go to the last item, whose index is endHour.
            if (currentHour >= endHour)
            {
                this.hourWheel.setCurrentItem(endHour);
            }
            else
            {
                this.hourWheel.setCurrentItem(currentHour);
            }

            int currentMinute = (Integer) this.minAdapter.getItem(minWheel.getCurrentItem());
            // Minutes end at endMinute only when the hour was clamped to endHour; a minute above
            // the limit moves to the last item.
            int lastMinute = currentHour >= endHour ? endMinute : 59;
            this.minAdapter = new IntRangeAdapter(0, lastMinute);
            this.minWheel.setAdapter(this.minAdapter);

            if (currentMinute > lastMinute)
            {
                this.minWheel.setCurrentItem(lastMinute);
            }
            else
            {
                this.minWheel.setCurrentItem(currentMinute);
            }

            this.selectListener.getDate();
        }
        else if (this.rangeStartActive)
        {
            this.rangeStartActive = false;

            int currentHour = (Integer) this.hourAdapter.getItem(hourWheel.getCurrentItem());
            this.hourAdapter = new IntRangeAdapter(0, 23);
            this.hourWheel.setAdapter(this.hourAdapter);
            this.hourWheel.setCurrentItem(currentHour);

            int currentMinute = (Integer) this.minAdapter.getItem(minWheel.getCurrentItem());
            this.minAdapter = new IntRangeAdapter(0, 59);
            this.minWheel.setAdapter(this.minAdapter);
            this.minWheel.setCurrentItem(currentMinute);
        }
    }

    /**
     * Runs when the hour wheel changes. It matches down to the hour, so only the minute adapter
     * changes: startMinute..59 in the start hour of the start day, 0..endMinute in the end hour of
     * the end day, or back to 0..59 once after leaving those.
     */
    private void adjustMinuteLimits(Date selectedDate)
    {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(selectedDate);

        int selectedYear = selectedCal.get(Calendar.YEAR);
        int selectedMonth = selectedCal.get(Calendar.MONTH);
        int selectedDay = selectedCal.get(Calendar.DAY_OF_MONTH);
        int selectedHour = selectedCal.get(Calendar.HOUR_OF_DAY);
        int selectedMinute = selectedCal.get(Calendar.MINUTE);

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        int startYear = startCal.get(Calendar.YEAR);
        int startMonth = startCal.get(Calendar.MONTH);
        int startDay = startCal.get(Calendar.DAY_OF_MONTH);
        int startHour = startCal.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCal.get(Calendar.MINUTE);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        int endYear = endCal.get(Calendar.YEAR);
        int endMonth = endCal.get(Calendar.MONTH);
        int endDay = endCal.get(Calendar.DAY_OF_MONTH);
        int endHour = endCal.get(Calendar.HOUR_OF_DAY);
        int endMinute = endCal.get(Calendar.MINUTE);

        if (selectedYear == startYear && selectedMonth == startMonth && selectedDay == startDay && selectedHour == startHour)
        {
            this.rangeEndActive = true;

            int currentMinute = (Integer) this.minAdapter.getItem(minWheel.getCurrentItem());
            this.minAdapter = new IntRangeAdapter(startMinute, 59);
            this.minWheel.setAdapter(this.minAdapter);

            // Example: with startMinute 30, a current minute of 45 gives index 15, still showing
            // 45, while 10 clamps to index 0, showing 30.
            if (currentMinute <= startMinute)
            {
                this.minWheel.setCurrentItem(0);
            }
            else
            {
                this.minWheel.setCurrentItem(currentMinute - startMinute);
            }

            this.selectListener.getDate();
        }
        else if (selectedYear == endYear && selectedMonth == endMonth && selectedDay == endDay && selectedHour == endHour)
        {
            this.rangeEndActive = true;

            int currentMinute = (Integer) this.minAdapter.getItem(minWheel.getCurrentItem());
            this.minAdapter = new IntRangeAdapter(0, endMinute);
            this.minWheel.setAdapter(this.minAdapter);

            // This adapter starts at 0, so index endMinute is its last item.
            if (currentMinute >= endMinute)
            {
                this.minWheel.setCurrentItem(endMinute);
            }
            else
            {
                this.minWheel.setCurrentItem(currentMinute);
            }

            this.selectListener.getDate();
        }
        else if (this.rangeEndActive)
        {
            // The full adapter starts at 0, so the saved minute also serves as its index.
            this.rangeEndActive = false;

            int currentMinute = (Integer) this.minAdapter.getItem(minWheel.getCurrentItem());
            this.minAdapter = new IntRangeAdapter(0, 59);
            this.minWheel.setAdapter(this.minAdapter);
            this.minWheel.setCurrentItem(currentMinute);
        }
    }

    /**
     * Builds the lunar-mode result; hour and minute are read through their adapters, second is
     * the wheel index, and no field is zero-padded.
     */
    private String formatLunarDateTime()
    {
        StringBuilder lunarDateTime = new StringBuilder();

        int selectedYear = yearWheel.getCurrentItem() + startYear;

        int month;
        boolean isLeapMonth;

        // Maps the month wheel index to a lunar month number and a leap flag; with no leap month
        // the month is index + 1. Example with leap month 4: index 3 gives month 4, index 4 gives
        // month 4 flagged as leap, and index 5 gives month 5. Each index after the leap slot
        // shifts down by one.
        if (LunarYear.leapMonth(selectedYear) == 0)
        {
            month = monthWheel.getCurrentItem() + 1;
            isLeapMonth = false;
        }
        else if (monthWheel.getCurrentItem() + 1 - LunarYear.leapMonth(selectedYear) > 0)
        {
            if (monthWheel.getCurrentItem() + 1 - LunarYear.leapMonth(selectedYear) == 1)
            {
                month = monthWheel.getCurrentItem();
                isLeapMonth = true;
            }
            else
            {
                month = monthWheel.getCurrentItem();
                isLeapMonth = false;
            }
        }
        else
        {
            month = monthWheel.getCurrentItem() + 1;
            isLeapMonth = false;
        }

        // The day wheel lists every date from startDate on, so its position is counted from
        // startDate and the day of month of that date is taken.
        Calendar dayCal = Calendar.getInstance();
        dayCal.setTime(this.startDate);
        dayCal.add(Calendar.DAY_OF_MONTH, dayWheel.getCurrentItem());
        // Year and month come from the year and month wheels, and only the day of month comes from
        // the day-wheel offset. The first three numbers convert returns are printed as
        // year-month-day.
        int[] lunarDate = LunarDate.convert(selectedYear, month, dayCal.get(Calendar.DAY_OF_MONTH), isLeapMonth);

        return lunarDateTime.append(lunarDate[0])
                .append("-")
                .append(lunarDate[1])
                .append("-")
                .append(lunarDate[2])
                .append(" ")
                .append(hourAdapter.getItem(hourWheel.getCurrentItem()))
                .append(":")
                .append(minAdapter.getItem(minWheel.getCurrentItem()))
                .append(":")
                .append(secondWheel.getCurrentItem())
                .toString();
    }

    /**
     * Parses the date with pattern yyyy-MM-dd and returns the label for its weekday. There are
     * seven two-character labels, each beginning with the same character, and getTimeString splits
     * on that character. If parsing fails, the stack trace is printed and cal keeps the current
     * moment, so the weekday of today is returned.
     */
    private String getWeekday(String dateString)
    {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try
        {
            Date date1 = sdf1.parse(dateString);
            cal.setTime(date1);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // Exactly one of the seven checks below matches a given DAY_OF_WEEK, so Week ends up
        // holding a single label.
        String Week = "";

        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
        {
            Week += "周日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
        {
            Week += "周一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
        {
            Week += "周二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
        {
            Week += "周三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
        {
            Week += "周四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
        {
            Week += "周五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
        {
            Week += "周六";
        }
        return Week;
    }

    /**
     * Sets the hour and minute adapters and positions for date against startDate and endDate,
     * choosing among four cases: range within one day, date on the first day, date on the last
     * day, or any other day. Months are 0-based on all sides, so the comparisons match. The
     * boundary cases set both flags so that a later day or hour change restores the full adapters.
     */
    private void selectTime(Date date)
    {
        // Initialize Calendar instance with the given date
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Extract year, month, day, hour and minute from the date
        int currYear = cal.get(Calendar.YEAR);
        int currMonth = cal.get(Calendar.MONTH);
        int currDay = cal.get(Calendar.DAY_OF_MONTH);
        int currHour = cal.get(Calendar.HOUR_OF_DAY);
        int currMinute = cal.get(Calendar.MINUTE);

        // Initialize Calendar instance with the start date and extract its year, month, day, hour, and minute
        cal.setTime(startDate);
        int startYear = cal.get(Calendar.YEAR);
        int startMonth = cal.get(Calendar.MONTH);
        int startDay = cal.get(Calendar.DAY_OF_MONTH);
        int startHour = cal.get(Calendar.HOUR_OF_DAY);
        int startMinute = cal.get(Calendar.MINUTE);

        // Initialize Calendar instance with the end date and extract its year, month, day, hour, and minute
        cal.setTime(endDate);
        int endYear = cal.get(Calendar.YEAR);
        int endMonth = cal.get(Calendar.MONTH);
        int endDay = cal.get(Calendar.DAY_OF_MONTH);
        int endHour = cal.get(Calendar.HOUR_OF_DAY);
        int endMinute = cal.get(Calendar.MINUTE);

        // Check if the start and end dates are in the same year, month, and day
        if (startYear == endYear && startMonth == endMonth && startDay == endDay)
        {
            // Start and end on the same day narrow both ends; if startHour equals endHour, the
            // start-hour branch wins and minutes run from startMinute to endMinute.
            this.rangeStartActive = true;
            this.rangeEndActive = true;

            // Example: for a single-day range from 08:30 to 17:45, a date at 10:20 gives hours
            // 8..17 at index 2 and minutes 0..59 at index 20. A date at 08:40 instead gives
            // minutes 30..59 at index 10.
            hourAdapter = new IntRangeAdapter(startHour, endHour);
            hourWheel.setAdapter(hourAdapter);
            // The index is the offset from startHour because the adapter starts there; date is
            // expected to lie within the range so that this offset falls inside the list.
            hourWheel.setCurrentItem(currHour - startHour);

            if (currHour == startHour)
            {
                minAdapter = new IntRangeAdapter(startMinute, currHour == endHour ? endMinute : 59);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute - startMinute);
            }
            else if (currHour == endHour)
            {
                minAdapter = new IntRangeAdapter(0, endMinute);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute);
            }
            else
            {
                minAdapter = new IntRangeAdapter(0, 59);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute);
            }

            this.selectListener.getDate();
        }
        else if (currYear == startYear && currMonth == startMonth && currDay == startDay)
        {
            this.rangeStartActive = true;
            this.rangeEndActive = true;

            // First day only: hours run from startHour, and minutes are clipped at startMinute
            // only within that hour.
            hourAdapter = new IntRangeAdapter(startHour, 23);
            hourWheel.setAdapter(hourAdapter);
            hourWheel.setCurrentItem(currHour - startHour);

            if (currHour == startHour)
            {
                minAdapter = new IntRangeAdapter(startMinute, 59);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute - startMinute);
            }
            else
            {
                minAdapter = new IntRangeAdapter(0, 59);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute);
            }

            this.selectListener.getDate();
        }
        else if (currYear == endYear && currMonth == endMonth && currDay == endDay)
        {
            this.rangeStartActive = true;
            this.rangeEndActive = true;

            // Last day only: hours run from 0 to endHour, so each index equals its hour, and
            // minutes end at endMinute only within endHour.
            hourAdapter = new IntRangeAdapter(0, endHour);
            hourWheel.setAdapter(hourAdapter);
            hourWheel.setCurrentItem(currHour);

            if (currHour == endHour)
            {
                minAdapter = new IntRangeAdapter(0, endMinute);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute);
            }
            else
            {
                minAdapter = new IntRangeAdapter(0, 59);
                minWheel.setAdapter(minAdapter);
                minWheel.setCurrentItem(currMinute);
            }

            this.selectListener.getDate();
        }
        else
        {
            // Days strictly inside the range get full adapters, and the two flags are left as they
            // were.
            hourAdapter = new IntRangeAdapter(0, 23);
            hourWheel.setAdapter(hourAdapter);
            hourWheel.setCurrentItem(currHour);

            minAdapter = new IntRangeAdapter(0, 59);
            minWheel.setAdapter(minAdapter);
            minWheel.setCurrentItem(currMinute);
        }
    }

    /**
     * Attaches a listener that only calls the provider's getDate on each change; with no provider,
     * nothing is attached.
     */
    private void attachTimeListener(WheelView wheelView)
    {
        if (selectListener != null)
        {
            wheelView.setOnItemSelectedListener(new IndexListener()
            {
                @Override
                public void onValueChanged(int index)
                {
                    selectListener.getDate();
                }
            });
        }
    }

    /**
     * Called from setupWheels, so the size given to the constructor is applied on every rebuild.
     */
    private void applyTextSize()
    {
        // Set the text size for day wheel
        this.dayWheel.setTextSize(this.textSize);

        // Set the text size for month wheel
        this.monthWheel.setTextSize(this.textSize);

        // Set the text size for year wheel
        this.yearWheel.setTextSize(this.textSize);

        // Set the text size for hour wheel
        this.hourWheel.setTextSize(this.textSize);

        // Set the text size for minute wheel
        this.minWheel.setTextSize(this.textSize);

        // Set the text size for second wheel
        this.secondWheel.setTextSize(this.textSize);
    }

    private void applyDividerColor()
    {
        // Set the divider color for the day wheel
        this.dayWheel.setDividerColor(this.dividerColor);

        // Set the divider color for the month wheel
        this.monthWheel.setDividerColor(this.dividerColor);

        // Set the divider color for the year wheel
        this.yearWheel.setDividerColor(this.dividerColor);

        // Set the divider color for the hour wheel
        this.hourWheel.setDividerColor(this.dividerColor);

        // Set the divider color for the minute wheel
        this.minWheel.setDividerColor(this.dividerColor);

        // Set the divider color for the second wheel
        this.secondWheel.setDividerColor(this.dividerColor);
    }

    private void applyDividerType()
    {
        // Set the divider type for the day wheel
        this.dayWheel.setDividerType(this.dividerType);

        // Set the divider type for the month wheel
        this.monthWheel.setDividerType(this.dividerType);

        // Set the divider type for the year wheel
        this.yearWheel.setDividerType(this.dividerType);

        // Set the divider type for the hour wheel
        this.hourWheel.setDividerType(this.dividerType);

        // Set the divider type for the minute wheel
        this.minWheel.setDividerType(this.dividerType);

        // Set the divider type for the second wheel
        this.secondWheel.setDividerType(this.dividerType);
    }

    private void applyLineSpacing()
    {
        // Set the line spacing multiplier for the day wheel
        this.dayWheel.setLineSpacingMultiplier(this.lineSpacing);

        // Set the line spacing multiplier for the month wheel
        this.monthWheel.setLineSpacingMultiplier(this.lineSpacing);

        // Set the line spacing multiplier for the year wheel
        this.yearWheel.setLineSpacingMultiplier(this.lineSpacing);

        // Set the line spacing multiplier for the hour wheel
        this.hourWheel.setLineSpacingMultiplier(this.lineSpacing);

        // Set the line spacing multiplier for the minute wheel
        this.minWheel.setLineSpacingMultiplier(this.lineSpacing);

        // Set the line spacing multiplier for the second wheel
        this.secondWheel.setLineSpacingMultiplier(this.lineSpacing);
    }

    /**
     * Only stored here; it takes effect at the next setCurrentDate, which rebuilds the day list
     * from it.
     */
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    /**
     * Sets the first item of the year wheel for its next fill. It is also the base
     * formatLunarDateTime adds to the year-wheel position.
     */
    public void setStartYear(int startYear)
    {
        this.startYear = startYear;
    }

    /**
     * Needs the wheels to exist, so call it after setCurrentDate.
     */
    public void setTextColorCenter(int textColorCenter)
    {
        this.textColorCenter = textColorCenter;
        this.applyCenterTextColor();
    }

    public void setTextColorOut(int textColorOut)
    {
        this.textColorOut = textColorOut;
        this.applyOuterTextColor();
    }

    /**
     * Applied straight to the wheels and not stored, so it must follow setCurrentDate.
     */
    public void setTextXOffsets(int dayXOffset, int monthXOffset, int yearXOffset, int hourXOffset, int minuteXOffset, int secondXOffset)
    {
        // Set the text X offset for the day wheel
        this.dayWheel.setTextXOffset(dayXOffset);

        // Set the text X offset for the month wheel
        this.monthWheel.setTextXOffset(monthXOffset);

        // Set the text X offset for the year wheel
        this.yearWheel.setTextXOffset(yearXOffset);

        // Set the text X offset for the hour wheel
        this.hourWheel.setTextXOffset(hourXOffset);

        // Set the text X offset for the minute wheel
        this.minWheel.setTextXOffset(minuteXOffset);

        // Set the text X offset for the second wheel
        this.secondWheel.setTextXOffset(secondXOffset);
    }

    /**
     * Replaces the root only. Wheels already looked up stay in use until setCurrentDate looks them
     * up again in the new view.
     */
    public void setView(View rootView)
    {
        this.rootView = rootView;
    }

    /**
     * Each label is the two-digit month, a marker character, the two-digit day, another marker and
     * a space, then the weekday label; getTimeString undoes this layout. Example: 2024, 3, 1 gives
     * month 03 and day 01, while the weekday is taken from the unpadded string 2024-3-1.
     */
    public void addDayLabel(List<String> dayList, int year, int month, int day)
    {
        String formattedMonth = month <= 9 ? "0" + month : String.valueOf(month);
        String formattedDay = day <= 9 ? "0" + day : String.valueOf(day);

        String weekdayString = getWeekday(year + "-" + month + "-" + day);

        String finalString = formattedMonth + "月" + formattedDay + "日 " + weekdayString;

        dayList.add(finalString);
    }

    /**
     * Returns "yyyy-MM-dd H:m:s" in solar mode, or the converted lunar date in lunar mode. The
     * year is counted from startDate by the day wheel position, since day labels carry no year.
     */
    public String getTimeString()
    {
        if (isLunar)
        {
            return formatLunarDateTime();
        }
        else
        {
            // Build "yyyy-MM-dd H:m:s" from the day label, dropping its weekday
            Calendar dayCal = Calendar.getInstance();
            dayCal.setTime(this.startDate);
            dayCal.add(Calendar.DAY_OF_MONTH, this.dayWheel.getCurrentItem());
            // The year comes from startDate plus the day index, because the labels carry no year.
            // Concatenation gives the year, a dash and the label, followed by H:m:s placed right
            // after the weekday with no separator.
            String timeString = dayCal.get(Calendar.YEAR) + "-" +
                    this.dayLabels.get(this.dayWheel.getCurrentItem()) +
                    this.hourAdapter.getItem(this.hourWheel.getCurrentItem()) + ":" +
                    this.minAdapter.getItem(this.minWheel.getCurrentItem()) + ":" +
                    this.secondWheel.getCurrentItem();
            // Worked example for 2024 with the label for March 1, hour 9, minute 5, second 0:
            // splitting on the weekday's first character leaves a date part ending in a space. The
            // time part starts with the weekday's second character, which substring(1) drops,
            // leaving 9:5:0. Replacing the month marker with a dash and removing the day marker
            // gives 2024-03-01 and its space, so the result is 2024-03-01 9:5:0.
            String[] arr = timeString.split("周");
            String timePart = arr[1];
            timePart = timePart.substring(1, timePart.length());
            String datePart = arr[0];
            datePart = datePart.replace("月", "-").replace("日", "");
            timeString = datePart + timePart;

            return timeString;
        }
    }

    /**
     * Applies to all six wheels, so it must run after setCurrentDate; setCyclic below follows the
     * same rule.
     */
    public void setAlphaGradient(boolean alpha)
    {
        this.dayWheel.setAlphaGradient(alpha);
        this.monthWheel.setAlphaGradient(alpha);
        this.yearWheel.setAlphaGradient(alpha);
        this.hourWheel.setAlphaGradient(alpha);
        this.minWheel.setAlphaGradient(alpha);
        this.secondWheel.setAlphaGradient(alpha);
    }

    public void setCyclic(boolean cyclic)
    {
        this.yearWheel.setCyclic(cyclic);
        this.monthWheel.setCyclic(cyclic);
        this.dayWheel.setCyclic(cyclic);
        this.hourWheel.setCyclic(cyclic);
        this.minWheel.setCyclic(cyclic);
        this.secondWheel.setCyclic(cyclic);
    }

    /**
     * Stores the date for the next setCurrentDate to preselect; the wheels do not move now.
     */
    public void setSelectedDate(Date selectedDate)
    {
        this.currentDate = selectedDate;
    }

    public void setDividerColor(int dividerColor)
    {
        this.dividerColor = dividerColor;
        this.applyDividerColor();
    }

    public void setDividerType(WheelView.DividerType dividerType)
    {
        this.dividerType = dividerType;
        this.applyDividerType();
    }

    /**
     * Only stored; the day list and the last-day limits use it at the next setCurrentDate.
     */
    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    public void setEndYear(int endYear)
    {
        this.endYear = endYear;
    }

    /**
     * In lunar mode nothing is labeled. Year, month and second wheels take the given label or,
     * when it is null, a string resource. Day, hour and minute wheels get an empty label whichever
     * argument is passed.
     */
    public void setLabels(String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel, String secondLabel)
    {

        if (isLunar)
        {
            return;
        }

        // Set label for the year wheel
        if (yearLabel != null)
        {
            this.yearWheel.setLabel(yearLabel);
        }
        else
        {
            this.yearWheel.setLabel(this.rootView.getContext()
                    .getString(R.string.common_pickerview_year));
        }

        // Set label for the month wheel
        if (monthLabel != null)
        {
            this.monthWheel.setLabel(monthLabel);
        }
        else
        {
            this.monthWheel.setLabel(this.rootView.getContext()
                    .getString(R.string.common_pickerview_month));
        }

        // Set label for the day wheel
        if (dayLabel != null)
        {
            this.dayWheel.setLabel("");
        }
        else
        {
            this.dayWheel.setLabel("");
        }

        // Set label for the hour wheel
        if (hourLabel != null)
        {
            this.hourWheel.setLabel("");
        }
        else
        {
            this.hourWheel.setLabel("");
        }

        // Set label for the minute wheel
        if (minuteLabel != null)
        {
            this.minWheel.setLabel("");
        }
        else
        {
            this.minWheel.setLabel("");
        }

        // Set label for the second wheel
        if (secondLabel != null)
        {
            this.secondWheel.setLabel(secondLabel);
        }
        else
        {
            this.secondWheel.setLabel(this.rootView.getContext()
                    .getString(R.string.common_pickerview_seconds));
        }
    }

    public void setLineSpacing(float lineSpacing)
    {
        this.lineSpacing = lineSpacing;
        this.applyLineSpacing();
    }

    /**
     * getTimeString and setLabels read this at call time, so switching it needs no rebuild of the
     * wheels.
     */
    public void setLunar(boolean lunar)
    {
        this.isLunar = lunar;
    }

    /**
     * Public entry that builds every wheel and its listeners, with month read as 0-based. Calling
     * it again rebuilds all of them from the current fields.
     */
    public void setCurrentDate(int year, int month, int day, int hour, int minute, int second)
    {
        this.setupWheels(year, month, day, hour, minute, second);
    }

    /**
     * Updates the 1-based year, month and day fields that bound the year and month wheels, leaving
     * startDate and endDate untouched. The change takes effect at the next setCurrentDate.
     */
    public void setDateRange(Calendar startDate, Calendar endDate)
    {
        // Set end date if start date is null
        if (startDate == null && endDate != null)
        {
            // With only an end given, it is accepted only when strictly after the current start
            // fields, compared by year, then month, then day. Example: against the default start
            // year 1900, an end of 2025-06-30 passes the year check; an end equal to the start
            // changes nothing.
            int endYear = endDate.get(Calendar.YEAR);
            int endMonth = endDate.get(Calendar.MONTH) + 1;

            int endDay = endDate.get(Calendar.DAY_OF_MONTH);

            if (endYear > this.startYear)
            {

                this.endYear = endYear;
                this.endMonth = endMonth;
                this.endDay = endDay;
            }
            else if (endYear == this.startYear && endMonth > this.startMonth)
            {

                this.endYear = endYear;
                this.endMonth = endMonth;
                this.endDay = endDay;
            }
            else if (endYear == this.startYear && endMonth == this.startMonth && endDay > this.startDay)
            {

                this.endYear = endYear;
                this.endMonth = endMonth;
                this.endDay = endDay;
            }
        }
        // Set start date if end date is null
        else if (startDate != null && endDate == null)
        {
            // With only a start given, it must be strictly before the current end fields, checked
            // in the same year, month, day order.
            int startYear = startDate.get(Calendar.YEAR);
            int startMonth = startDate.get(Calendar.MONTH) + 1;

            int startDay = startDate.get(Calendar.DAY_OF_MONTH);

            if (startYear < this.endYear)
            {

                this.startYear = startYear;
                this.startMonth = startMonth;
                this.startDay = startDay;
            }
            else if (startYear == this.endYear && startMonth < this.endMonth)
            {

                this.startYear = startYear;
                this.startMonth = startMonth;
                this.startDay = startDay;
            }
            else if (startYear == this.endYear && startMonth == this.endMonth && startDay < this.endDay)
            {

                this.startYear = startYear;
                this.startMonth = startMonth;
                this.startDay = startDay;
            }

        }
        // Set both start and end dates if neither is null
        else if (startDate != null && endDate != null)
        {
            // With both given, all six fields are set with no ordering check; when both are null,
            // nothing changes.
            this.startYear = startDate.get(Calendar.YEAR);
            this.endYear = endDate.get(Calendar.YEAR);

            this.startMonth = startDate.get(Calendar.MONTH) + 1;
            this.endMonth = endDate.get(Calendar.MONTH) + 1;

            this.startDay = startDate.get(Calendar.DAY_OF_MONTH);
            this.endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Set this before setCurrentDate, because listeners are attached only during that call.
     */
    public void setSelectListener(DateProvider selectListener)
    {
        this.selectListener = selectListener;
    }
}
