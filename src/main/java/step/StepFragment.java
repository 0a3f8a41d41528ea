/*
 * Shows step statistics for one week or one calendar month, with arrow buttons to page back in
 * time. initData finds the views, then initState records today's year, month, weekday and day and
 * calls loadData. loadData works out a padded date range, clears the chart and requests step
 * records from SportApi. updateChart places each record in a chart slot by matching its record_at
 * prefix against a computed local date, then fills in the totals and the daily average, and for
 * the current period today's progress, distance and calories. durationType and offset are shared
 * state that onClick changes, and each change is followed by loadData.
 */
package step;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.module_business.model.step.ChartViewData;
import com.ellelor.chronos.patient.module_business.model.step.StepModel;
import com.ellelor.chronos.patient.sport.R;
import com.ellelor.chronos.patient.sport.ui.step.ColorArcProgressBar;
import com.ellelor.chronos.patient.sport.ui.step.StepChartView;
import com.ellelor.stepcounter.step.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;

import io.reactivex.disposables.Disposable;
import app.core.AppGlobals;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.DateUtil;
import app.util.LogUtil2;

import sport.SportApi;

import org.jetbrains.annotations.Nullable;

public class StepFragment extends BaseMvcFragment implements View.OnClickListener {

    private StepChartView chartView = null;
    /**
     * offset counts periods back from the current one, where 0 is this week or month. year, month
     * (1–12), weekday (Monday = 1 … Sunday = 7) and day are snapshots taken once in initState.
     */
    private int offset = 0, year, month, weekday, durationType = 1, day;//durationType == 1是近一周，durationType == 2是近一月
    private TextView sevenDaysText, thirtyDaysText, wholeMilesText, wholeStepsText, averageStepsText, todayCalorieText, todayMilesText;
    private LinearLayout barLayout;
    private ImageView leftArrow, rightArrow;
    private ColorArcProgressBar progressBar;
    private SPUtils spUtils;
    /**
     * Holds the pending step request so that a newer request or onDestroy can dispose of it.
     */
    Disposable subscription;

    //把1-7转到1-7（1是周日）
    private int convertWeekday(int calendarDay) {
        // Maps Calendar's Sunday = 1 … Saturday = 7 onto Monday = 1 … Sunday = 7. For example,
        // Calendar.MONDAY (2) becomes 1 and Calendar.SUNDAY becomes 7.
        if (calendarDay == Calendar.SUNDAY) {
            return 7;
        } else {
            return calendarDay - 1;
        }
    }

    //四舍五入
    private float roundFloat(float value, int scale) {
        // Going through Float.toString keeps the decimal the float prints as. 2.35f becomes 2.35
        // and rounds to 2.4, while new BigDecimal(2.35f) would hold 2.3499999… and round to 2.3.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(value));
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    private int calculateCalories(float miles) {
        // Calories are weight × distance × 1.036, rounded half-up to a whole number. For example,
        // weight 60 and distance 2.5 give 155.4, which is shown as 155.
        return new BigDecimal(UserSession.INSTANCE.getWeight() * miles * 1.036).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    private void loadData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String date_start;
        String date_end;
        if (durationType == 1) {
            // With weekday = 3 and offset 0 the start lands four days back, on the Saturday before
            // this week's Monday. The end is ten days after that, on the Tuesday after Sunday, so
            // the range brackets the Monday–Sunday week with a margin on both sides.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 7 * offset - weekday - 1);
            date_start = "" + DateUtil.formatUtcDate(calendar.getTime());
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 7 + 3);
            date_end = "" + DateUtil.formatUtcDate(calendar.getTime());
        } else {
            getYearOfOffset(offset);
            getMonthOfOffset(offset);
            // Today minus day is the last day of the previous month; seven more days back gives
            // the start, and the month is then moved back by offset. On the 10th with offset 0,
            // the start is 17 days back (eight days before the 1st), and the end 46 days later
            // falls past the month's last day.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day - 7);
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - offset);
            date_start = "" + DateUtil.formatUtcDate(calendar.getTime());

            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 31 + 15);
            date_end = "" + DateUtil.formatUtcDate(calendar.getTime());
        }
        //先用空数据填充图表
        updateChart(null);

        // Disposing the earlier request first stops a slow response for an old range from
        // overwriting the chart for the new one.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        // A failed request is ignored, which leaves the zero-filled chart from updateChart(null)
        // on screen.
        subscription = SportApi.INSTANCE.getStepList(
                UserSession.INSTANCE.getUserUuid(), 2, date_start, date_end)
                .subscribe(this::updateChart, StepFragment::ignoreError);
    }

    private static void ignoreError(Throwable e) throws Exception {
        // ignore error
    }

    /**
     * Returns the local date i days before today as yyyy-MM-dd; a negative i gives a future date.
     * A record matches a slot when its record_at starts with this string.
     */
    public static String formatDateBefore(int i) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - i);
        return df.format(cal.getTime());
    }

    /**
     * Uses the same day arithmetic as formatDateBefore but returns the MM-dd form, used for the
     * week view's x-axis labels.
     */
    public static String formatShortDateBefore(int i) {
        DateFormat df = new SimpleDateFormat("MM-dd");
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - i);
        Date d = null;
        try {
            d = df.parse(df.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtil2.log("前7天==" + df.format(d));
        return df.format(d);
    }

    /**
     * Called with null to draw an empty chart, and with the server list on success. The arrays are
     * sized to the period. A slot with no matching record stays 0, and if several records match
     * one slot, the last one in the list wins.
     */
    private void updateChart(List<StepModel> data) {
        ChartViewData chartViewData = new ChartViewData();
        int[] stepEntries = new int[0];
        int maxEntry = 0;
        float[] allMilesEntries = new float[0];
        String[] x_axis_labels = new String[0];
        String[] y_axis_labels;
        float wholeMiles = 0;
        long wholeSteps = 0;
        int averageSteps = 0;

        if (durationType == 1) {
            chartViewData.setDurations(7);
            stepEntries = new int[7];
            allMilesEntries = new float[7];
            x_axis_labels = new String[7];
            for (int i = 0; i < 7; i++) {
                // Slot 0 is this week's Monday. With weekday = 3 and offset 0, i = 0 asks for 2
                // days back and i = 6 asks for −4, that is four days ahead, the Sunday.
                x_axis_labels[i] = formatShortDateBefore(weekday - 1 - i + offset * 7);
            }

            if (data != null) {
                for (int i = 0; i < 7; i++) {
                    for (StepModel stepBean : data) {
                        if (stepBean.getRecord_at().startsWith(formatDateBefore(weekday - 1 - i + offset * 7))) {
                            stepEntries[i] = stepBean.getSteps();
                            allMilesEntries[i] = stepBean.getDistance();
                        }
                    }
                }
            }

        } else if (durationType == 2) {
            // offset counts whole months back from the month captured in initState.
            int Year = getYearOfOffset(offset);
            int Month = getMonthOfOffset(offset);
            int days = daysInMonth(Month, Year);
            chartViewData.setDurations(days);
            stepEntries = new int[days];
            allMilesEntries = new float[days];
            x_axis_labels = new String[5];
            x_axis_labels[0] = String.format(Locale.US, "%s-1", Month);
            x_axis_labels[1] = String.format(Locale.US, "%s-8", Month);
            x_axis_labels[2] = String.format(Locale.US, "%s-15", Month);
            x_axis_labels[3] = String.format(Locale.US, "%s-22", Month);
            // The labels mark the 1st, 8th, 15th and 22nd and the last day, for example 2-1 …
            // 2-28.
            x_axis_labels[4] = String.format(Locale.US, "%s-" + days, Month);
            if (data != null) {
                if (offset > 0) {
                    for (int i = 0; i < days; i++) {
                        for (StepModel stepBean : data) {
                            // Slot i is days − 1 − i days before the displayed month's last day,
                            // and dayOfYearOffset(offset − 1) is how far back that last day lies.
                            // On the 10th, with offset 1 and a 28-day previous month, slot 0 is 37
                            // days back (the 1st) and slot 27 is 10 days back.
                            if (stepBean.getRecord_at().startsWith(formatDateBefore(days - 1 - i + dayOfYearOffset(offset - 1)))) {
                                stepEntries[i] = stepBean.getSteps();
                                allMilesEntries[i] = stepBean.getDistance();
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < days; i++) {
                        for (StepModel stepBean : data) {
                            // In the current month slot 0 is the 1st, day − 1 days back. Slots
                            // after today get negative values, meaning future dates, and stay 0
                            // unless a record exists for them.
                            if (stepBean.getRecord_at().startsWith(formatDateBefore(day - 1 - i))) {
                                stepEntries[i] = stepBean.getSteps();
                                allMilesEntries[i] = stepBean.getDistance();
                            }
                        }
                    }
                }
            }

        }

        for (int e : stepEntries) {
            if (e > maxEntry) {
                maxEntry = e;
            }
        }

        // Rounds the top of the axis up to a scale step: 3000, 6000, 9000, 15000, 30000 or 60000.
        // Anything above 60000 becomes 90000.
        if (maxEntry > 60000) {
            maxEntry = 90000;
        }
        if (maxEntry > 30000 && maxEntry <= 60000) {
            maxEntry = 60000;
        }
        if (maxEntry > 15000 && maxEntry <= 30000) {
            maxEntry = 30000;
        }
        if (maxEntry > 9000 && maxEntry <= 15000) {
            maxEntry = 15000;
        }
        if (maxEntry > 6000 && maxEntry <= 9000) {
            maxEntry = 9000;
        }
        if (maxEntry > 3000 && maxEntry <= 6000) {
            maxEntry = 6000;
        }
        if (maxEntry <= 3000) {
            maxEntry = 3000;

        }
        // Both labels start as a third of the axis top, rounded up by formatSteps, and index 0 is
        // then doubled to mark two thirds. A top of 9000 gives "3千" and "6千", and 60000 gives "2万"
        // and "4万".
        y_axis_labels = new String[]{formatSteps(maxEntry / 3), formatSteps(maxEntry / 3)};
        // A third of 15000 gives "5千", whose doubled digit would read "10千", so that label is
        // written as "1万".
        if (y_axis_labels[1].equals("5千")) {
            y_axis_labels[0] = "1万";
        } else {
            // Doubling only the first character works because each possible axis top gives a
            // single-digit count of 千 or 万.
            y_axis_labels[0] = (Integer.parseInt(y_axis_labels[1].substring(0, 1)) * 2) + y_axis_labels[1].substring(1);
        }

        chartViewData.setStepEntries(stepEntries);
        chartViewData.setX_axis_labels(x_axis_labels);
        chartViewData.setY_axis_labels(y_axis_labels);
        chartViewData.setMaxEntry(maxEntry);
        chartViewData.setDurationType(durationType);
        chartView.setChartViewData(chartViewData);

        //总步数
        for (int stepEntry : stepEntries) {
            wholeSteps += stepEntry;
        }

        //总公里数
        for (float allMilesEntry : allMilesEntries) {
            wholeMiles += allMilesEntry;
        }
        //每日平均步数
        averageSteps = Math.round((float) wholeSteps / Float.valueOf(stepEntries.length));

        wholeStepsText.setText(wholeSteps + "");
        wholeMilesText.setText(roundFloat(wholeMiles, 1) + "");
        averageStepsText.setText(averageSteps + "");
        //今天步数
        if (offset == 0 && data != null) {
            StepModel ableHealths = null;

            for (StepModel stepBean : data) {
                if (stepBean.getRecord_at().startsWith(formatDateBefore(0))) {
                    ableHealths = stepBean;
                }
            }
            if (ableHealths != null) {
                progressBar.setCurrentValues(ableHealths.getSteps());
                todayMilesText.setText(roundFloat(ableHealths.getDistance(), 1) + "");
                // Calories use the distance already rounded to one decimal, so they agree with the
                // distance on screen.
                todayCalorieText.setText(calculateCalories(roundFloat(ableHealths.getDistance(), 1)) + "");
            }

        }

    }

    /**
     * month runs 1–12, and any other value falls to the default of 28. February has 29 days in
     * years divisible by 400, or by 4 but not by 100, so a year divisible by 100 but not by 400
     * gets 28.
     */
    private int daysInMonth(int month, int year) {
        int day;
        //闰年，前面 400 年一个闰，4 年一个闰，100 年不是闰年
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = ((year % 400 == 0) || (year % 4 == 0 && year % 100 != 0)) ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                day = 28;
        }
        return day;
    }

    /**
     * Rounds up to whole units: 2500 gives "3千", 10000 gives "1万" and 12000 gives "2万". Below 1000
     * the plain number is returned.
     */
    private String formatSteps(int steps) {

        StringBuilder builder = new StringBuilder();

        if (steps >= 10000) {
            builder.append(steps / 10000 + (steps % 10000 == 0 ? 0 : 1)).append("万");
        } else if (steps >= 1000) {
            builder.append(steps / 1000 + (steps % 1000 == 0 ? 0 : 1)).append("千");
        } else {
            builder.append(steps);
        }


        return builder.toString();
    }

    /**
     * With month 3 and offset 5 there are no whole years, but 3 − 5 ≤ 0 crosses into the previous
     * year, giving year − 1 (and month 10 from getMonthOfOffset). Offset 15 gives year − 2 and
     * month 12.
     */
    private int getYearOfOffset(int offset) {
        if (offset == 0) {
            return year;
        } else {
            int d = -(offset / 12);
            if ((month - offset % 12) <= 0) d -= 1;
            return year + d;
        }
    }

    private int dayOfYearOffset(int offset) {
        // Adds the lengths of the offset months before the current one to day, which gives how far
        // back the last day of the month offset + 1 months ago lies. Offset 0 gives day, the
        // distance back to the previous month's last day.
        int days = day;
        for (int i = 1; i <= offset; i++) {
            days += daysInMonth(getMonthOfOffset(i), getYearOfOffset(i));
        }
        return days;
    }

    private int getMonthOfOffset(int offset) {
        if (offset == 0) {
            return month;
        } else {
            // offset % 12 drops whole years, and a result of 0 or less wraps by adding 12, which
            // keeps it in step with getYearOfOffset.
            int v = month - offset % 12;
            return v <= 0 ? v + 12 : v;
        }
    }

    //初始化布局
    protected void initViews() {
        chartView = (StepChartView) findViewById(R.id.chart_fragment_bar_chart);
        progressBar = (ColorArcProgressBar) findViewById(R.id.bar2);
        sevenDaysText = (TextView) findViewById(R.id.txt_7days);
        thirtyDaysText = (TextView) findViewById(R.id.txt_30days);
        barLayout = (LinearLayout) findViewById(R.id.lin_bar);
        thirtyDaysText.setOnClickListener(this);
        sevenDaysText.setOnClickListener(this);
        wholeStepsText = (TextView) findViewById(R.id.whole_steps);
        averageStepsText = (TextView) findViewById(R.id.everage_steps);
        wholeMilesText = (TextView) findViewById(R.id.whole_miles);
        todayCalorieText = (TextView) findViewById(R.id.today_car);
        todayMilesText = (TextView) findViewById(R.id.today_miles);
        leftArrow = (ImageView) findViewById(R.id.image_left);
        rightArrow = (ImageView) findViewById(R.id.image_right);
        // Starts with the inactive right-arrow image because offset 0 is the latest period and
        // cannot move forward.
        rightArrow.setImageResource(R.mipmap.right_switch_unclick);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        spUtils = new SPUtils(getActivity().getApplicationContext());
    }

    protected void initState() {
        // The profile's step target sets the ring's scale, and the current value stays 0 until
        // today's record arrives.
        progressBar.setTargetSteps(UserSession.INSTANCE.getMyInfo().getCH_steps_target());
        progressBar.setCurrentValues(0);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the + 1; these fields feed every later offset
        // calculation.
        month = c.get(Calendar.MONTH) + 1;
        weekday = convertWeekday(c.get(Calendar.DAY_OF_WEEK));
        day = c.get(Calendar.DAY_OF_MONTH);
        offset = 0;
        durationType = 1;
        loadData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_7days) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD_WEEK_STEP_ANALYSIS");
            // Switching the period type always returns to the latest period, so the right arrow
            // goes back to its inactive image.
            barLayout.setBackgroundResource(R.mipmap.step_seven);
            sevenDaysText.setTextColor(Color.parseColor("#ffffff"));
            thirtyDaysText.setTextColor(Color.parseColor("#156EC9"));
            rightArrow.setImageResource(R.mipmap.right_switch_unclick);
            durationType = 1;
            offset = 0;
            loadData();

        } else if (id == R.id.txt_30days) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD_MONTHLY_STEP_ANALYSIS");
            barLayout.setBackgroundResource(R.mipmap.step_thrity);
            sevenDaysText.setTextColor(Color.parseColor("#156EC9"));
            thirtyDaysText.setTextColor(Color.parseColor("#ffffff"));
            rightArrow.setImageResource(R.mipmap.right_switch_unclick);
            durationType = 2;
            offset = 0;
            loadData();

        } else if (id == R.id.image_left) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD_CHANGE_TIME_ARROW");
            rightArrow.setImageResource(R.mipmap.right_switch);
            // Moves one week or month further into the past and shows forward movement as
            // available.
            offset++;
            loadData();

        } else if (id == R.id.image_right) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD_CHANGE_TIME_ARROW");
            // At offset 0 there is no later period, so no request is made.
            if (offset == 0) {
                rightArrow.setImageResource(R.mipmap.right_switch_unclick);
            } else {
                rightArrow.setImageResource(R.mipmap.right_switch);
                // Stepping back from 1 reaches the current period, so the arrow shows as inactive
                // again.
                if (offset == 1) {
                    rightArrow.setImageResource(R.mipmap.right_switch_unclick);
                }
                offset--;
                loadData();
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.module_sport_fragment_steps;
    }

    @Override
    public void initData() {
        // Views must be found before initState runs, because it writes to the progress bar and,
        // through loadData and updateChart, to the chart and text views.
        initViews();
        initState();
    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing of the request stops a late response from reaching updateChart after the views
        // are gone.
        if (subscription != null) {
            if (!subscription.isDisposed()) subscription.dispose();
        }
        subscription = null;
    }
}
