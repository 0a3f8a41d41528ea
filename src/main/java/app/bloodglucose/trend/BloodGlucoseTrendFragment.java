/*
 * Shows a patient's blood-glucose trend for a chosen period. Today appears as a scatter chart of
 * per-minute values in four time-of-day series; a week, month or quarter appears as two line
 * charts, before and after meals, each with three meal series over shaded target bands.
 * onCheckedChanged works out rangeStart from rangeEnd and the period, fetches the measurements
 * from GlucoseRepository, and hands them to a load method that turns them into float arrays
 * through GlucoseStats, stores them in the period fields and the current* fields, sets up the axes
 * and builds the chart data. The left and right buttons move rangeEnd and replay onCheckedChanged
 * with a null group so the moved end is kept, while the series toggles flip AtomicBoolean flags
 * and rebuild from the current* fields without refetching. dateLabels is shared by the builders
 * and the axis formatters, so labels always follow the last build.
 */
package app.bloodglucose.trend;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.bloodglucose.R;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import app.core.AppGlobals;
import app.util.DateUtil;
import app.util.LogUtil2;
import app.util.PrefsStore;
import app.chart.marker.WeightLevelMarkerView;
import bloodglucose.GlucoseStats;
import data.glucose.GlucoseRepository;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own listener for both the period RadioGroup and every clickable view registered in
 * bindViews, so onClick dispatches on view id.
 */
public class BloodGlucoseTrendFragment extends BaseMvcFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * These values match periodType; the right-button switch uses them as case labels, while the
     * left-button switch uses the same numbers as literals.
     */
    private final int modeToday = 0;//今天
    private final int modeWeek = 1;//一周
    private final int modeMonth = 2;//一个月
    private final int modeQuarter = 3;//一季度

    private LineChart beforeMealChart = null;//餐前折线图
    private LineChart afterMealChart = null;//餐后折线图
    private TextView breakfastTab = null;
    private TextView lunchTab = null;
    private TextView supperTab = null;
    private TextView beforeMealTab = null;
    private TextView afterMealTab = null;
    private TextView sleepTab = null;
    private TextView morningTab = null;
    private View centerLine = null;
    private View afterMealPrompt = null;
    private View beforeMealPrompt = null;
    private View todayLayout = null;
    private View noTodayLayout = null;
    private TextView startDateText = null;
    private TextView endDateText = null;
    private ImageView leftButton = null;
    private ImageView rightButton = null;
    private TextView showDateText = null;
    private ImageView dateNavigationIcon = null;
    private LinearLayout selectDateLayout = null;
    private RadioGroup trendRadioGroup = null;
    /**
     * Set by onCheckedChanged and read by the navigation buttons to know which period to replay;
     * the value 0 also switches the layout to today mode.
     */
    private int periodType = 1; //默认星期

    /**
     * Breakfast, lunch and supper decide whether buildLineData adds a meal series at all; the
     * other four only set the visibility of scatter series. onClick flips each one with
     * compareAndSet.
     */
    private AtomicBoolean breakfastEnabled = new AtomicBoolean(true);
    private AtomicBoolean lunchEnabled = new AtomicBoolean(true);
    private AtomicBoolean supperEnabled = new AtomicBoolean(true);
    private AtomicBoolean beforeMealEnabled = new AtomicBoolean(true);
    private AtomicBoolean afterMealEnabled = new AtomicBoolean(true);
    private AtomicBoolean sleepEnabled = new AtomicBoolean(true);
    private AtomicBoolean morningEnabled = new AtomicBoolean(true);

    /**
     * monthDayFormat labels line-chart days, timeFormat labels scatter minutes, and dateFormat
     * writes the start and end texts, which the navigation buttons parse back into dates, so that
     * format must round-trip.
     */
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * The last list handed to a load method; exposed through getMeasureModels and null until the
     * first fetch delivers.
     */
    private List<MeasureGlucoseModel> measureModels;
    /**
     * rangeStart is the start boundary of the first day shown and rangeEnd the end boundary of the
     * last, both from DateUtil.getDayBoundary; the builders count x positions from rangeStart.
     */
    private Date rangeStart = null;
    private Date rangeEnd = null;

    /**
     * In the meal arrays, row 0, 1 and 2 feed the breakfast, lunch and supper series and column i
     * is day i from rangeStart. dayValues has five rows of which only the first four are filled,
     * one per time-of-day curve. A zero cell means no value and gets no point.
     */
    private float[][] weekBeforeValues = null;
    private float[][] monthBeforeValues = null;
    private float[][] quarterBeforeValues = null;
    private float[][] dayValues = null;
    private float[][] weekAfterValues = null;
    private float[][] monthAfterValues = null;
    private float[][] quarterAfterValues = null;

    /**
     * Read from the stats result and passed to the chart setup to pick the y-axis maximum.
     */
    private float dayMax = 0;
    private float weekBeforeMax = 0;
    private float monthBeforeMax = 0;
    private float quarterBeforeMax = 0;
    private float weekAfterMax = 0;
    private float monthAfterMax = 0;
    private float quarterAfterMax = 0;

    /**
     * Whichever period loaded last; the toggle handlers rebuild from these. The day load sets only
     * the before fields, so currentAfterValues can still hold an earlier period's arrays, and the
     * five-row day array is told apart from the three-row meal arrays by its length.
     */
    private float[][] currentBeforeValues = null;
    private float[][] currentAfterValues = null;
    private float currentBeforeMax = 0;
    private float currentAfterMax = 0;
    /**
     * Rebuilt by every build call and read by the axis formatters at draw time, so each chart
     * shows labels from the most recent build.
     */
    private String[] dateLabels = null;

    /**
     * Created anew in each onCheckedChanged and reused by buildLineData and the navigation
     * handlers for date arithmetic.
     */
    private Calendar calendar = null;
    private ScatterChart scatterChart = null;
    /**
     * Saved by onCheckedChanged so onRetryClick can replay the last request.
     */
    private RadioGroup lastCheckedGroup;
    private int lastCheckedId;

    public BloodGlucoseTrendFragment() {
        super();
        firstLoad = true;

    }

    /**
     * Today mode shows the today layout and the scatter chart and hides both line charts, their
     * prompts, the centre line and the non-today layout; any other period shows the reverse.
     */
    private void setTodayMode(boolean is_today_mode) {
        noTodayLayout.setVisibility(is_today_mode ? View.GONE : View.VISIBLE);
        todayLayout.setVisibility(is_today_mode ? View.VISIBLE : View.GONE);
        centerLine.setVisibility(is_today_mode ? View.GONE : View.VISIBLE);
        afterMealPrompt.setVisibility(is_today_mode ? View.GONE : View.VISIBLE);
        beforeMealPrompt.setVisibility(is_today_mode ? View.GONE : View.VISIBLE);
        afterMealChart.setVisibility(is_today_mode ? View.GONE : View.VISIBLE);
        beforeMealChart.setVisibility(is_today_mode ? View.GONE : View.VISIBLE);
        scatterChart.setVisibility(is_today_mode ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns three meal rows into line data for one chart. Column i gets the label MM-dd of
     * rangeStart plus i days and, for each non-zero cell, an Entry at x = i tagged with its row.
     * Two filled band sets built from the target glucose limits come first, then one series per
     * enabled meal that has points. For a week, len is 7: seven labels, the axis runs 0 to 6 and
     * the band entries sit at x = -1 and x = 7.
     */
    private LineData buildLineData(boolean is_before, float[][] dataValues) {
        int lineColor4MaxBreakfast = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.limit_up_color);
        int lineColor4MinBreakfast  = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.limit_down_color);
        int lineColor4Breakfast = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_yellow);
        int lineColor4Lunch = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_green);
        int lineColor4Supper = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue);

        int alxHeaderDivider = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.gray_d3);
        // Both line charts call this, so the array is replaced twice per refresh; the after-meal
        // call, made second, leaves the labels the formatters use.
        dateLabels = new String[dataValues[0].length];
        List<Entry> break_fast_values = new ArrayList<>();
        List<Entry> lunch_values = new ArrayList<>();
        List<Entry> supper_values = new ArrayList<>();
        ArrayList<Entry> max_entries = new ArrayList<>();
        ArrayList<Entry> min_entries = new ArrayList<>();
        // Needs calendar and rangeStart set, which onCheckedChanged does before any load method
        // can run.
        calendar.setTime(rangeStart);
        int len = dataValues[0].length;
        for (int i = 0; i < len; ++i) {
            dateLabels[i] = monthDayFormat.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // A zero is treated as no reading, so the line joins only the days that have values
            // instead of dropping to the axis.
            if (dataValues[0][i] != 0) {
                Entry entry4breakFast = new Entry(i, dataValues[0][i]);
                // The row number is stored on the entry so a consumer such as the marker can tell
                // which meal a point belongs to.
                entry4breakFast.setData(0);
                break_fast_values.add(entry4breakFast);
            }
            if (dataValues[1][i] != 0) {
                Entry entry4lunch = new Entry(i, dataValues[1][i]);
                entry4lunch.setData(1);
                lunch_values.add(entry4lunch);
            }
            if (dataValues[2][i] != 0) {
                Entry entry4supper = new Entry(i, dataValues[2][i]);
                entry4supper.setData(2);
                supper_values.add(entry4supper);
            }
        }

        // Reads the user's target ranges from the session; the before-meal chart and the
        // after-meal chart each take their own pair of limits.
        TargetGlucoseModel targetGlucose = UserSession.INSTANCE.getTargetGlucose();
        float max_break_fast_limit = targetGlucose.getCH_before_meals_max();
        float min_break_fast_limit = targetGlucose.getCH_before_meals_min();
        float max_lunch_value = targetGlucose.getCH_after_meals_max();
        float min_lunch_value = targetGlucose.getCH_after_meals_min();
        // The before-meal chart gets the before-meal max and min, and the after-meal chart gets
        // the after-meal pair, whatever the local variable names say.
        if (is_before) {
            beforeMealChart.getXAxis().setAxisMaximum(len - 1);
            // The band entries run from one step before the first day to one step after the last,
            // so the shading spans the whole visible range from 0 to len - 1 with no gap at either
            // end.
            max_entries.add(new Entry(-1, max_break_fast_limit));
            max_entries.add(new Entry(len, max_break_fast_limit));
            min_entries.add(new Entry(-1, min_break_fast_limit));
            min_entries.add(new Entry(len, min_break_fast_limit));
        } else {
            afterMealChart.getXAxis().setAxisMaximum(len - 1);
            max_entries.add(new Entry(-1, max_lunch_value));
            max_entries.add(new Entry(len, max_lunch_value));
            min_entries.add(new Entry(-1, min_lunch_value));
            min_entries.add(new Entry(len, min_lunch_value));
        }
        List<ILineDataSet> data_sets = new ArrayList<>();

        // The upper band has zero line width, no circles, values or highlight, so only its filled
        // area shows; it is always data set 0.
        LineDataSet lineDataSet = new LineDataSet(max_entries, "");
        lineDataSet.setLineWidth(0f);
        lineDataSet.setColor(lineColor4MaxBreakfast);
        lineDataSet.setFillColor(lineColor4MaxBreakfast);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setHighLightColor(android.R.color.transparent);
        data_sets.add(0, lineDataSet);
        // The lower band, built the same way in the lower-limit colour, is always data set 1 and
        // is added after the upper band, so it is drawn over it.
        LineDataSet lineDataSet2 = new LineDataSet(min_entries, "");
        lineDataSet2.setLineWidth(0f);
        lineDataSet2.setColor(lineColor4MinBreakfast);
        lineDataSet2.setFillColor(lineColor4MinBreakfast);
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawHighlightIndicators(false);
        data_sets.add(1, lineDataSet2);
        Log.e("hss", "breakfast_values==" + new Gson().toJson(break_fast_values));
        Log.e("hss", "lunch_values==" + new Gson().toJson(lunch_values));
        Log.e("hss", "supper_values==" + new Gson().toJson(supper_values));
        // A disabled or empty meal is left out of the data rather than hidden, so turning it back
        // on needs a full rebuild, which the bottom of onClick does.
        if ((breakfastEnabled.get()) && break_fast_values.size() > 0) {
            LineDataSet line_data_set = new LineDataSet(break_fast_values, "");
            line_data_set.setDrawValues(false);
            line_data_set.setLineWidth(2f);
            line_data_set.setCircleRadius(3f);
            line_data_set.setCircleColor(lineColor4Breakfast);
            line_data_set.setColor(lineColor4Breakfast);
            line_data_set.setCircleHoleColor(lineColor4Breakfast);
            line_data_set.setValueTextSize(16f);
            line_data_set.setValueTextColor(alxHeaderDivider);
            line_data_set.setDrawHighlightIndicators(false);
            line_data_set.setVisible(breakfastEnabled.get());
            data_sets.add(line_data_set);
        }
        if ((lunchEnabled.get()) && lunch_values.size() > 0) {
            LineDataSet line_data_set = new LineDataSet(lunch_values, "");
            line_data_set.setDrawValues(false);
            line_data_set.setLineWidth(2f);
            line_data_set.setCircleRadius(3f);
            line_data_set.setCircleColor(lineColor4Lunch);
            line_data_set.setColor(lineColor4Lunch);
            line_data_set.setCircleHoleColor(lineColor4Lunch);
            line_data_set.setValueTextSize(16f);
            line_data_set.setValueTextColor(alxHeaderDivider);
            line_data_set.setDrawHighlightIndicators(false);
            line_data_set.setVisible(lunchEnabled.get());
            data_sets.add(line_data_set);
        }
        if ((supperEnabled.get()) && supper_values.size() > 0) {
            LineDataSet line_data_set = new LineDataSet(supper_values, "");
            line_data_set.setDrawValues(false);
            line_data_set.setLineWidth(2f);
            line_data_set.setCircleRadius(3f);
            line_data_set.setCircleColor(lineColor4Supper);
            line_data_set.setColor(lineColor4Supper);
            line_data_set.setCircleHoleColor(lineColor4Supper);
            line_data_set.setDrawHighlightIndicators(false);
            line_data_set.setVisible(supperEnabled.get());
            data_sets.add(line_data_set);
        }
        return new LineData(data_sets);
    }


    /**
     * Turns four per-minute curves into scatter data. Column i is minute i after rangeStart,
     * labelled HH:mm, and each non-zero cell becomes an Entry at x = i tagged with its row. Unlike
     * the line builder, every non-empty row is always added and its flag only sets visibility.
     */
    private ScatterData buildScatterData(float[][] dataValues) {
        int point_color_for_before_meal = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_yellow);
        int point_color_for_after_meal = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_green);
        int point_color_for_sleep = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue);
        int point_color_for_morning = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_red);


        int alxHeaderDivider = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.gray_d3);
        dateLabels = new String[dataValues[0].length];
        List<Entry> before_meal_values = new ArrayList<>();
        List<Entry> after_meal_values = new ArrayList<>();
        List<Entry> sleep_values = new ArrayList<>();
        List<Entry> morning_values = new ArrayList<>();
        for (int i = 0, len = dataValues[0].length; i < len; ++i) {
            // one point per minute from the start of the day
            long time = rangeStart.getTime() + i * (60 * 1) * 1000;
            // i * 60 * 1000 is computed in int before it is added to the long; for a day of 1440
            // columns the largest product is 1439 * 60000 = 86,340,000, well inside int range.
            // With rangeStart at midnight, i = 90 gives 01:30.
            dateLabels[i] = timeFormat.format(time);
            // As in the line builder, a zero cell is a missing value and gets no point.
            if (dataValues[0][i] != 0) {
                Entry before_meal_entry = new Entry(i, dataValues[0][i]);
                before_meal_entry.setData(0);
                before_meal_values.add(before_meal_entry);
            }
            if (dataValues[1][i] != 0) {
                Entry after_meal_entry = new Entry(i, dataValues[1][i]);
                after_meal_entry.setData(1);
                after_meal_values.add(after_meal_entry);
            }
            if (dataValues[2][i] != 0) {
                Entry sleep_entry = new Entry(i, dataValues[2][i]);
                sleep_entry.setData(2);
                sleep_values.add(sleep_entry);
            }
            if (dataValues[3][i] != 0) {
                Entry morning_entry = new Entry(i, dataValues[3][i]);
                morning_entry.setData(3);
                morning_values.add(morning_entry);
            }
        }
        // When a row is empty its set is skipped, so later sets move down one index; the tag
        // stored on each entry, not the set index, identifies the time of day.
        List<IScatterDataSet> data_sets = new ArrayList<>();
        if (before_meal_values.size() > 0) {
            ScatterDataSet scatterDataSet = new ScatterDataSet(before_meal_values, "");
            scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            scatterDataSet.setDrawValues(false);
            scatterDataSet.setColor(point_color_for_before_meal);
            scatterDataSet.setScatterShapeHoleColor(point_color_for_before_meal);
            scatterDataSet.setValueTextSize(16f);
            scatterDataSet.setValueTextColor(alxHeaderDivider);
            scatterDataSet.setScatterShapeHoleRadius(3f);
            scatterDataSet.setScatterShapeSize(3f);
            scatterDataSet.setDrawHighlightIndicators(false);
            // The set stays in the data while hidden, so a toggle only has to rebuild and redraw.
            scatterDataSet.setVisible(beforeMealEnabled.get());
            data_sets.add(scatterDataSet);
        }
        if (after_meal_values.size() > 0) {
            ScatterDataSet scatterDataSet = new ScatterDataSet(after_meal_values, "");
            scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            scatterDataSet.setDrawValues(false);
            scatterDataSet.setColor(point_color_for_after_meal);
            scatterDataSet.setScatterShapeHoleColor(point_color_for_after_meal);
            scatterDataSet.setValueTextSize(16f);
            scatterDataSet.setValueTextColor(alxHeaderDivider);
            scatterDataSet.setScatterShapeHoleRadius(3f);
            scatterDataSet.setScatterShapeSize(3f);
            scatterDataSet.setDrawHighlightIndicators(false);
            scatterDataSet.setVisible(afterMealEnabled.get());
            data_sets.add(scatterDataSet);
        }
        if (sleep_values.size() > 0) {
            ScatterDataSet scatterDataSet = new ScatterDataSet(sleep_values, "");
            scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            scatterDataSet.setDrawValues(false);
            scatterDataSet.setColor(point_color_for_sleep);
            scatterDataSet.setScatterShapeHoleColor(point_color_for_sleep);
            scatterDataSet.setValueTextSize(16f);
            scatterDataSet.setValueTextColor(alxHeaderDivider);
            scatterDataSet.setScatterShapeHoleRadius(3f);
            scatterDataSet.setScatterShapeSize(3f);
            scatterDataSet.setDrawHighlightIndicators(false);
            scatterDataSet.setVisible(sleepEnabled.get());
            data_sets.add(scatterDataSet);
        }
        if (morning_values.size() > 0) {
            ScatterDataSet scatterDataSet = new ScatterDataSet(morning_values, "");
            scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            scatterDataSet.setDrawValues(false);
            scatterDataSet.setColor(point_color_for_morning);
            scatterDataSet.setScatterShapeHoleColor(point_color_for_morning);
            scatterDataSet.setValueTextSize(16f);
            scatterDataSet.setValueTextColor(alxHeaderDivider);
            scatterDataSet.setScatterShapeHoleRadius(3f);
            scatterDataSet.setScatterShapeSize(3f);
            scatterDataSet.setDrawHighlightIndicators(false);
            scatterDataSet.setVisible(morningEnabled.get());
            data_sets.add(scatterDataSet);
        }
        return new ScatterData(data_sets);
    }

    /**
     * Sets up a line chart with no description or legend, the marker view, horizontal-only zoom
     * and a left axis only. The x axis runs from 0 to max_xMax_number - 1 and its formatter maps
     * whole x values to dateLabels. The y axis starts at 0, and its top comes from max_yaxis as
     * traced below.
     */
    private void configureLineChart(LineChart lineChart, float max_yaxis, int max_xMax_number) {
        int alxGridColor = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df);
        int alxLabelColor = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_common);
        int alxYLabelColor = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_assistant);
        Description description = new Description();
        description.setText("");
        // Drops the chart's previous data, so callers must set new data after this call, not
        // before.
        lineChart.clear();
        lineChart.setDescription(description);
        lineChart.setNoDataText("");
        lineChart.setMarker(new WeightLevelMarkerView(getActivity(), R.layout.blood_glucose_weight_chartmarkerview));
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawBorders(false);
        lineChart.setPinchZoom(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(alxGridColor);
        xAxis.setTextColor(alxYLabelColor);
        xAxis.setTextSize(11f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(alxLabelColor);
        // A granularity of 1 keeps axis labels on whole day indexes when zoomed in.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(max_xMax_number - 1);
        // The formatter reads the dateLabels field each time it draws, so it follows whatever the
        // latest build call stored there.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                // Only whole x values get labels: 2.5 yields an empty label. An index outside the
                // array, such as -1 once the chart is dragged past its start, throws and is
                // caught, also yielding an empty label.
                if (value == index) {
                    try {
                        return dateLabels[index];
                    } catch (Exception e) {
                        return "";
                    }
                }
                return "";
            }
        });
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setTextSize(11f);
        yAxis.setGridColor(alxGridColor);
        yAxis.setTextColor(alxYLabelColor);
        yAxis.setAxisMinimum(0);
        // Forces exactly seven evenly spaced labels from 0 to the chosen maximum.
        yAxis.setLabelCount(7, true);
        yAxis.setAxisLineWidth(0.5f);
        yAxis.setAxisLineColor(alxLabelColor);
        // A maximum of 22.3 gives a top of 27.3, 18 gives 20, and 9, or 0 when there is no data,
        // gives 15, so small readings always share the same 0 to 15 scale.
        if (max_yaxis > 20) {
            yAxis.setAxisMaximum(max_yaxis + 5);
        } else if (max_yaxis <= 20 && max_yaxis > 15) {
            yAxis.setAxisMaximum(20);
        } else {
            yAxis.setAxisMaximum(15);
        }
        lineChart.getAxisRight().setAxisLineWidth(0.5f);
        lineChart.getAxisRight().setAxisLineColor(alxLabelColor);
        lineChart.getAxisRight().setDrawTopYLabelEntry(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
    }

    /**
     * Sets up the scatter chart like configureLineChart, with the same label rules, but it does
     * not clear the chart first, and the callers set the data afterwards.
     */
    private void configureScatterChart(float max_yaxis, int max_xMax_number) {
        int alxGridColor = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df);
        int alxLabelColor = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_common);
        int alxYLabelColor = ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_assistant);
        Description description = new Description();
        description.setText("");
        scatterChart.setDescription(description);
        scatterChart.setNoDataText("");
        scatterChart.setMarker(new WeightLevelMarkerView(getActivity(), R.layout.blood_glucose_weight_chartmarkerview));
        scatterChart.setDrawGridBackground(false);
        scatterChart.setTouchEnabled(true);
        scatterChart.setDragEnabled(true);
        scatterChart.setScaleEnabled(true);
        scatterChart.setDrawBorders(false);
        scatterChart.setPinchZoom(false);
        scatterChart.getLegend().setEnabled(false);
        scatterChart.getAxisRight().setEnabled(false);
        XAxis xAxis = scatterChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(alxGridColor);
        xAxis.setTextColor(alxYLabelColor);
        xAxis.setTextSize(11f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(alxLabelColor);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(max_xMax_number - 1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (value == index) {
                    try {
                        return dateLabels[index];
                    } catch (Exception e) {
                        return "";
                    }
                }
                return "";
            }
        });
        YAxis yAxis = scatterChart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setTextSize(11f);
        yAxis.setGridColor(alxGridColor);
        yAxis.setTextColor(alxYLabelColor);
        yAxis.setAxisMinimum(0);
        yAxis.setLabelCount(7, true);
        yAxis.setAxisLineWidth(0.5f);
        yAxis.setAxisLineColor(alxLabelColor);
        // Unlike the line chart, a maximum above 20 is used as the top as is, with no margin
        // added: 22.3 gives 22.3.
        if (max_yaxis > 20) {
            yAxis.setAxisMaximum(max_yaxis);
        } else if (max_yaxis <= 20 && max_yaxis > 15) {
            yAxis.setAxisMaximum(20);
        } else {
            yAxis.setAxisMaximum(15);
        }
        scatterChart.getAxisRight().setAxisLineWidth(0.5f);
        scatterChart.getAxisRight().setAxisLineColor(alxLabelColor);
        scatterChart.getAxisRight().setDrawTopYLabelEntry(false);

        scatterChart.setScaleXEnabled(true);
        scatterChart.setScaleYEnabled(false);
    }

    /**
     * This replays the last onCheckedChanged arguments. Calls made from code store a null group,
     * and the replay then keeps the rangeEnd already set.
     */
    private void onRetryClick(View view) {
        // An int field starts at 0, so zero here means onCheckedChanged has not yet run and there
        // is nothing to replay.
        if (lastCheckedId == 0) {
            return;
        }
        onCheckedChanged(lastCheckedGroup, lastCheckedId);
    }

    /**
     * Loads a day for the scatter chart. The minute curves go into dayValues and the before
     * fields, the scatter axis is sized to the number of minute columns, the data is built and
     * drawn, and the page state is set to success.
     */
    private void loadDayData(ArrayList<MeasureGlucoseModel> models) throws Exception {
        measureModels = models;
        // As read here, rows 0 to 3 of the result are the four time-of-day curves and element 0 of
        // row 4 is the day's maximum.
        float[][] dataValues = GlucoseStats.getMinuteCurves(models);
        dayValues = new float[5][];
        if (dataValues != null) {
            dayValues[0] = dataValues[0];
            dayValues[1] = dataValues[1];
            dayValues[2] = dataValues[2];
            dayValues[3] = dataValues[3];
            dayMax = dataValues[4][0];
        }
        // Only the before fields change; the after fields keep the previous period's arrays, which
        // the toggle handlers rely on to tell modes apart.
        currentBeforeMax = dayMax;
        currentBeforeValues = dayValues;
        int length = currentBeforeValues[0].length;
        // The x axis gets one position per minute column, matching the HH:mm labels built from
        // rangeStart.
        configureScatterChart(currentBeforeMax, length);
        scatterChart.setData(buildScatterData(currentBeforeValues));
        scatterChart.invalidate();
        completePageLoading(PageState.SUCCESS);

    }

    /**
     * Loads a week into both line charts. The stats result is split into before and after rows,
     * and the two maxima are copied out; the current* fields then point at the week arrays, and
     * both charts are set up and filled.
     */
    private void loadWeekData(ArrayList<MeasureGlucoseModel> models) throws Exception {
        measureModels = models;
        // As read here, rows 0 to 2 are the before-meal meal rows, rows 3 to 5 the after-meal
        // ones, and element 0 of rows 6 and 7 the before and after maxima.
        float[][] dataValues = GlucoseStats.getDailyMealStats(models, rangeStart, rangeEnd);
        Log.e("hss", "week_datas==" + new Gson().toJson(dataValues));
        // Allocated as 3 by 7 zeros, so if the stats call returns null the charts still show seven
        // empty days with only the target bands.
        weekBeforeValues = new float[3][7];
        weekAfterValues = new float[3][7];
        if (dataValues != null) {
            weekBeforeValues[0] = dataValues[0];
            weekBeforeValues[1] = dataValues[1];
            weekBeforeValues[2] = dataValues[2];
            weekAfterValues[0] = dataValues[3];
            weekAfterValues[1] = dataValues[4];
            weekAfterValues[2] = dataValues[5];
            weekBeforeMax = dataValues[6][0];
            weekAfterMax = dataValues[7][0];
        }
        // Lets later toggles redraw the week without refetching.
        currentBeforeValues = weekBeforeValues;
        currentAfterValues = weekAfterValues;
        currentBeforeMax = weekBeforeMax;
        currentAfterMax = weekAfterMax;
        int length = currentBeforeValues[0].length;
        // Each chart is set up before its data is set, because the setup clears the chart; the x
        // length comes from the first row of its own array.
        configureLineChart(beforeMealChart, currentBeforeMax, length);
        configureLineChart(afterMealChart, currentAfterMax, currentAfterValues[0].length);
        beforeMealChart.setData(buildLineData(true, currentBeforeValues));
        afterMealChart.setData(buildLineData(false, currentAfterValues));
        completePageLoading(PageState.SUCCESS);
    }

    /**
     * Loads a month the same way as a week. The number of columns is whatever the stats call
     * returns for the range, and buildLineData labels that many days from rangeStart.
     */
    private void loadMonthData(ArrayList<MeasureGlucoseModel> models) throws Exception {
        measureModels = models;
        float[][] dataValues = GlucoseStats.getDailyMealStats(models, rangeStart, rangeEnd);
        // Only the row slots are allocated here; the rows themselves come from the stats result.
        monthBeforeValues = new float[3][];
        monthAfterValues = new float[3][];

        if (dataValues != null) {
            monthBeforeValues[0] = dataValues[0];
            monthBeforeValues[1] = dataValues[1];
            monthBeforeValues[2] = dataValues[2];
            monthAfterValues[0] = dataValues[3];
            monthAfterValues[1] = dataValues[4];
            monthAfterValues[2] = dataValues[5];

            monthBeforeMax = dataValues[6][0];
            monthAfterMax = dataValues[7][0];
        }

        currentBeforeValues = monthBeforeValues;
        currentAfterValues = monthAfterValues;
        currentBeforeMax = monthBeforeMax;
        currentAfterMax = monthAfterMax;
        int length = currentBeforeValues[0].length;
        configureLineChart(beforeMealChart, currentBeforeMax, length);
        configureLineChart(afterMealChart, currentAfterMax, currentAfterValues[0].length);
        beforeMealChart.setData(buildLineData(true, currentBeforeValues));
        afterMealChart.setData(buildLineData(false, currentAfterValues));
        completePageLoading(PageState.SUCCESS);
    }

    /**
     * Loads a quarter the same way as a month, into the quarter fields, and then makes them
     * current.
     */
    private void loadQuarterData(ArrayList<MeasureGlucoseModel> models) throws Exception {
        measureModels = models;

        float[][] dataValues = GlucoseStats.getDailyMealStats(models, rangeStart, rangeEnd);
        quarterBeforeValues = new float[3][];
        quarterAfterValues = new float[3][];

        if (dataValues != null) {
            quarterBeforeValues[0] = dataValues[0];
            quarterBeforeValues[1] = dataValues[1];
            quarterBeforeValues[2] = dataValues[2];
            quarterAfterValues[0] = dataValues[3];
            quarterAfterValues[1] = dataValues[4];
            quarterAfterValues[2] = dataValues[5];
            quarterBeforeMax = dataValues[6][0];
            quarterAfterMax = dataValues[7][0];
        }

        currentBeforeValues = quarterBeforeValues;
        currentAfterValues = quarterAfterValues;
        currentBeforeMax = quarterBeforeMax;
        currentAfterMax = quarterAfterMax;
        int length = currentBeforeValues[0].length;
        configureLineChart(beforeMealChart, currentBeforeMax, length);
        configureLineChart(afterMealChart, currentAfterMax, currentAfterValues[0].length);
        beforeMealChart.setData(buildLineData(true, currentBeforeValues));
        afterMealChart.setData(buildLineData(false, currentAfterValues));
        completePageLoading(PageState.SUCCESS);
    }

    /**
     * Writes the preference to false so showFirstRunGuide returns early from now on, then closes
     * the dialog.
     */
    private static void onGuideKnownClick(Dialog dialog, View view) {
        PrefsStore.Accessor.putBoolean2("first_run_measure_tend_guide", false);
        dialog.dismiss();
    }

    /**
     * Shows a full-screen guide dialog once, only while the fragment is attached to an activity
     * and the preference, which defaults to true, has not been turned off. The dialog ignores back
     * and outside touches, so its button is the only way to close it.
     */
    private void showFirstRunGuide() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Reads the same key that onGuideKnownClick writes; the default of true makes the guide
        // appear on the first run.
        if (!PrefsStore.Accessor.getBoolean2(
                "first_run_measure_tend_guide", true)) {
            return;
        }


        Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        dialog.setContentView(R.layout.blood_glucose_dialog_measure_result_tend_guide);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window win = dialog.getWindow();
        // A translucent status bar lets the dialog draw under it, so a placeholder view is sized
        // to the status bar height to keep the content below it.
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View statusBarPlaceholder = dialog.findViewById(R.id.v_dialog_measureresult_guide_centertitle);
        int statusBarHeight = 0;
        // Reads the platform's status bar height resource; if it is not found the id is 0 and the
        // placeholder keeps its layout height.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(id);
            statusBarPlaceholder.getLayoutParams().height = statusBarHeight;
        }
        // The dialog is captured so the handler can dismiss it.
        dialog.findViewById(R.id.btn_dialog_measureresult_guide_know).setOnClickListener(view -> {
            BloodGlucoseTrendFragment.onGuideKnownClick(dialog, view);
        });


        dialog.show();
    }

    /**
     * rangeEnd is set by initData and each navigation step, so it is available before the first
     * fetch, unlike the model list.
     */
    public Date getEndDate() {
        return rangeEnd;
    }

    public List<MeasureGlucoseModel> getMeasureModels() {
        return measureModels;
    }

    /**
     * Null until onCheckedChanged has run once.
     */
    public Date getStartDate() {
        return rangeStart;
    }

    /**
     * Looks up every view and registers this fragment as the click listener for the toggles, the
     * navigation buttons and the date selector. It must run before onCheckedChanged, which writes
     * to the radio group and the date texts.
     */
    protected void bindViews() {
        beforeMealChart = (LineChart) findViewById(R.id.chart_fragment_trend_beforemeal);
        afterMealChart = (LineChart) findViewById(R.id.chart_fragment_trend_aftermeal);
        findViewById(R.id.ll_fragment_trend_breakfastbtn).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_lunchbtn).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_supperbtn).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_before).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_after).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_sleep).setOnClickListener(this);
        findViewById(R.id.ll_fragment_trend_morning).setOnClickListener(this);
        trendRadioGroup = (RadioGroup) findViewById(R.id.rdog_fragment_trend);
        breakfastTab = (TextView) findViewById(R.id.img_fragment_trend_topbreakfast);
        lunchTab = (TextView) findViewById(R.id.img_fragment_trend_toplunch);
        supperTab = (TextView) findViewById(R.id.img_fragment_trend_topsupper);
        beforeMealTab = (TextView) findViewById(R.id.img_fragment_trend_before);
        afterMealTab = (TextView) findViewById(R.id.img_fragment_trend_after);
        sleepTab = (TextView) findViewById(R.id.img_fragment_trend_sleep);
        morningTab = (TextView) findViewById(R.id.img_fragment_trend_morning);
        noTodayLayout = findViewById(R.id.rl_fragment_trend_no_today);
        todayLayout = findViewById(R.id.rl_fragment_trend_today);
        beforeMealPrompt = findViewById(R.id.ll_fragment_trend_before_prompt);
        afterMealPrompt = findViewById(R.id.ll_fragment_trend_after_prompt);
        centerLine = findViewById(R.id.v_fragment_trend_center_line);
        startDateText = (TextView) findViewById(R.id.txt_fragment_trend_startdate);
        endDateText = (TextView) findViewById(R.id.txt_fragment_trend_enddate);
        leftButton = (ImageView) findViewById(R.id.btn_fragment_trend_left);
        rightButton = (ImageView) findViewById(R.id.btn_fragment_trend_right);
        showDateText = (TextView) findViewById(R.id.txt_fragment_trend_showdate);
        dateNavigationIcon = (ImageView) findViewById(R.id.img_fragment_trend_showdatenavigation);
        selectDateLayout = (LinearLayout) findViewById(R.id.ll_fragment_trend_selectdate);
        selectDateLayout.setOnClickListener(this);
        // The group gets both listeners: the check listener loads a period and the click listener
        // hides the group.
        trendRadioGroup.setOnCheckedChangeListener(this);
        trendRadioGroup.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        scatterChart = (ScatterChart) findViewById(R.id.chart_fragment_trend_scatter);
        MultipleStatusView multipleStatusView = (MultipleStatusView) findViewById(R.id.multipleStatusView);
        // The retry button of the status view replays the last period request.
        multipleStatusView.setOnRetryClickListener((v) -> {
            BloodGlucoseTrendFragment.this.onRetryClick(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.blood_glucose_fragment_history_trend;
    }

    /**
     * The end of today becomes the default range end; lazyLoad then passes a null group, so this
     * value is kept.
     */
    @Override
    public void initData() {
        rangeEnd = DateUtil.getDayBoundary(false, new Date());
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        // This is the same status view whose retry button is wired in bindViews, so load errors
        // and retries go through one widget.
        return (IPageStateView) findViewById(R.id.multipleStatusView);
    }


    @Override
    protected void initView() {
        // Binds the views after the base setup so the fields are ready before any load.
        super.initView();
        bindViews();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first display loads the week ending today; the null group keeps rangeEnd, and the
        // radio button itself is not checked by this call.
        onCheckedChanged(null, R.id.rdo_fragment_trend_week);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The arguments are saved before anything else so a retry replays exactly this call.
        lastCheckedGroup = group;
        lastCheckedId = checkedId;
        // A non-null group means the user picked from the radio group, which always restarts at
        // the end of today; calls from code pass null and keep the rangeEnd they have set.
        if (group != null) {
            rangeEnd = DateUtil.getDayBoundary(false, new Date());
        }
        // The period list closes whenever a period loads.
        trendRadioGroup.setVisibility(View.GONE);
        // A fresh Calendar is taken on each call and left in place for buildLineData and the
        // navigation handlers.
        calendar = Calendar.getInstance();
        calendar.setTime(rangeEnd);
        if (checkedId == R.id.rdo_fragment_trend_today) { // 当天
            periodType = 0;
            showDateText.setText(R.string.blood_glucose_day);
            // Today starts at the start boundary of rangeEnd's day.
            rangeStart = DateUtil.getDayBoundary(true, calendar.getTime());
            // The repository emits the list of measurements for the range to the load method. With
            // RxJava's four-callback subscribe, an exception thrown by the loader goes to
            // onErrorPage, and onPrePage runs when the subscription starts.
            io.reactivex.disposables.Disposable disposable = GlucoseRepository.INSTANCE
                    .fetchRange(rangeStart, rangeEnd)
                    .subscribe(measurements -> {
                        BloodGlucoseTrendFragment.this.loadDayData(measurements);
                    }, this::onErrorPage, this::onCompletePage, this::onPrePage);
            // The subscription is held in the base class's composite disposable.
            getCompositeDisposable().add(disposable);
        } else if (checkedId == R.id.rdo_fragment_trend_week) { // 一周
            periodType = 1;
            showDateText.setText(R.string.blood_glucose_week);
            calendar.setTime(rangeEnd);
            // Going back 6 days gives 7 days including the end day: an end of March 10 gives a
            // start of March 4.
            calendar.add(Calendar.DAY_OF_YEAR, -6);
            rangeStart = DateUtil.getDayBoundary(true, calendar.getTime());
            io.reactivex.disposables.Disposable disposable = GlucoseRepository.INSTANCE
                    .fetchRange(rangeStart, rangeEnd)
                    .subscribe(measurements -> {
                        BloodGlucoseTrendFragment.this.loadWeekData(measurements);
                    }, this::onErrorPage, this::onCompletePage, this::onPrePage);
            getCompositeDisposable().add(disposable);
        } else if (checkedId == R.id.rdo_fragment_trend_month) { // 一月
            periodType = 2;
            showDateText.setText(R.string.blood_glucose_month);
            calendar.setTime(rangeEnd);
            // One month back and one day forward gives a month that does not overlap the one
            // before it: an end of March 10 gives a start of February 11.
            calendar.add(Calendar.MONTH, -1);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            rangeStart = DateUtil.getDayBoundary(true, calendar.getTime());
            io.reactivex.disposables.Disposable disposable = GlucoseRepository.INSTANCE
                    .fetchRange(rangeStart, rangeEnd)
                    .subscribe(measurements -> {
                        BloodGlucoseTrendFragment.this.loadMonthData(measurements);
                    }, this::onErrorPage, this::onCompletePage, this::onPrePage);
            getCompositeDisposable().add(disposable);
        } else if (checkedId == R.id.rdo_fragment_trend_quarter) { // 一季度
            periodType = 3;
            showDateText.setText(R.string.blood_glucose_quarter);
            calendar.setTime(rangeEnd);
            // Three months back and one day forward: an end of March 10 gives a start of December
            // 11.
            calendar.add(Calendar.MONTH, -3);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            rangeStart = DateUtil.getDayBoundary(true, calendar.getTime());
            io.reactivex.disposables.Disposable disposable = GlucoseRepository.INSTANCE
                    .fetchRange(rangeStart, rangeEnd)
                    .subscribe(measurements -> {
                        BloodGlucoseTrendFragment.this.loadQuarterData(measurements);
                    }, this::onErrorPage, this::onCompletePage, this::onPrePage);
            getCompositeDisposable().add(disposable);
        }
        // Runs after the branch, so an unmatched id keeps the previous periodType and its layout.
        setTodayMode(periodType == 0);
        // These texts are what the navigation buttons parse, so they hold the state the next step
        // starts from.
        startDateText.setText(dateFormat.format(rangeStart));
        endDateText.setText(dateFormat.format(rangeEnd));
        afterMealChart.invalidate();
        beforeMealChart.invalidate();
    }

    boolean firstLoad;
    @Override
    public void onClick(View view) {
        // Dispatches on view id. Navigation, the date selector and the time-of-day toggles return
        // early; the meal toggles, and any view not matched, fall through to the line-chart
        // rebuild at the end.
        int view_id = view.getId();
        if (view_id == R.id.btn_fragment_trend_left) {
            try {
                // Going left, the day before the shown start becomes the new end, so the new range
                // sits directly before the old one: the week March 4 to 10 becomes February 26 to
                // March 3.
                Date sDate = dateFormat.parse(startDateText.getText().toString());
                //日历类
                calendar.setTime(sDate);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                // If parsing fails the exception is swallowed and the replay below reloads the
                // unchanged range.
                rangeEnd = DateUtil.getDayBoundary(false, calendar.getTime());
            } catch (Exception e) {

            }
            // The period is replayed with a null group so onCheckedChanged keeps the rangeEnd just
            // set.
            switch (periodType) {
                case 0: {
                    onCheckedChanged(null, R.id.rdo_fragment_trend_today);
                }
                break;
                case 1: {
                    onCheckedChanged(null, R.id.rdo_fragment_trend_week);
                }
                break;
                case 2: {
                    onCheckedChanged(null, R.id.rdo_fragment_trend_month);
                }
                break;
                case 3: {
                    onCheckedChanged(null, R.id.rdo_fragment_trend_quarter);
                }
                break;
            }
            return;
        } else if (view_id == R.id.btn_fragment_trend_right) {
            try {
                // Going right, the shown end moves forward by one period: a month ending February
                // 10 becomes one ending March 10 that starts February 11, joining up with the old
                // range.
                Date eDate = dateFormat.parse(endDateText.getText().toString());
                //日历类
                calendar.setTime(eDate);
                // The switch sits inside the try, so if parsing fails nothing is replayed, unlike
                // the left button.
                switch (periodType) {
                    case modeToday: {
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        rangeEnd = DateUtil.getDayBoundary(false, calendar.getTime());
                        onCheckedChanged(null, R.id.rdo_fragment_trend_today);
                    }
                    break;
                    case modeWeek: {
                        // A week ending March 3 moves to one ending March 10.
                        calendar.add(Calendar.WEEK_OF_YEAR, 1);
                        rangeEnd = DateUtil.getDayBoundary(false, calendar.getTime());
                        onCheckedChanged(null, R.id.rdo_fragment_trend_week);
                    }
                    break;
                    case modeMonth: {
                        // Month and quarter add calendar months, so the end keeps its day of the
                        // month where that date exists.
                        calendar.add(Calendar.MONTH, 1);
                        rangeEnd = DateUtil.getDayBoundary(false, calendar.getTime());
                        onCheckedChanged(null, R.id.rdo_fragment_trend_month);
                    }
                    break;
                    case modeQuarter: {
                        calendar.add(Calendar.MONTH, 3);
                        rangeEnd = DateUtil.getDayBoundary(false, calendar.getTime());
                        onCheckedChanged(null, R.id.rdo_fragment_trend_quarter);
                    }
                    break;
                }
            } catch (Exception e) {

            }
            return;
        } else if (view_id == R.id.ll_fragment_trend_selectdate) {
            // Toggles the period list between visible and invisible; onCheckedChanged later hides
            // it with GONE.
            trendRadioGroup.setVisibility(trendRadioGroup.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            return;
        } else if (view_id == R.id.rdog_fragment_trend) {
            // A click on the group itself closes the list.
            trendRadioGroup.setVisibility(View.INVISIBLE);
            return;
        } else if (view_id == R.id.ll_fragment_trend_breakfastbtn) {
            // compareAndSet(true, false) succeeds only when the flag is on, turning it off and
            // greying the text; otherwise the else branch turns it on and restores the colour that
            // buildLineData uses for that meal.
            if (breakfastEnabled.compareAndSet(true, false)) {
                breakfastTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                // Runs only when the first compareAndSet failed, meaning the flag was off.
                breakfastEnabled.compareAndSet(false, true);
                breakfastTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_yellow));
            }
        } else if (view_id == R.id.ll_fragment_trend_lunchbtn) {
            if (lunchEnabled.compareAndSet(true, false)) {
                lunchTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                lunchEnabled.compareAndSet(false, true);
                lunchTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_green));
            }
        } else if (view_id == R.id.ll_fragment_trend_supperbtn) {
            if (supperEnabled.compareAndSet(true, false)) {
                supperTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                supperEnabled.compareAndSet(false, true);
                supperTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
        } else if (view_id == R.id.ll_fragment_trend_after) {
            // The restored colour matches the after-meal colour in buildScatterData.
            if (afterMealEnabled.compareAndSet(true, false)) {
                afterMealTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                afterMealEnabled.compareAndSet(false, true);
                afterMealTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_green));
            }
            // The period-of-day toggles redraw only the scatter chart and return. Once the day
            // data has loaded, currentBeforeValues holds the four minute curves.
            if (currentBeforeValues != null && currentBeforeValues.length > 3) {
                scatterChart.setData(buildScatterData(currentBeforeValues));
                scatterChart.invalidate();
            }
            return;
        } else if (view_id == R.id.ll_fragment_trend_before) {
            if (beforeMealEnabled.compareAndSet(true, false)) {
                beforeMealTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                beforeMealEnabled.compareAndSet(false, true);
                beforeMealTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_yellow));
            }
            if (currentBeforeValues != null && currentBeforeValues.length > 3) {
                scatterChart.setData(buildScatterData(currentBeforeValues));
                scatterChart.invalidate();
            }
            return;
        } else if (view_id == R.id.ll_fragment_trend_sleep) {
            if (sleepEnabled.compareAndSet(true, false)) {
                sleepTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                sleepEnabled.compareAndSet(false, true);
                sleepTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
            if (currentBeforeValues != null && currentBeforeValues.length > 3) {
                scatterChart.setData(buildScatterData(currentBeforeValues));
                scatterChart.invalidate();
            }
            return;

        } else if (view_id == R.id.ll_fragment_trend_morning) {
            if (morningEnabled.compareAndSet(true, false)) {
                morningTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.divider_df));
            } else {
                morningEnabled.compareAndSet(false, true);
                morningTab.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_color_assist_red));
            }
            if (currentBeforeValues != null && currentBeforeValues.length > 3) {
                scatterChart.setData(buildScatterData(currentBeforeValues));
                scatterChart.invalidate();
            }
            return;
        }
        // This is reached by the three meal toggles and by any clicked view not matched above. It
        // rebuilds both line charts from the current period once a period has loaded its meal
        // values; before that only the flag changes, and the load draws the charts with it.
        if (currentBeforeValues == null || currentAfterValues == null) {
            return;
        }
        // Each chart is set up before its data is set because the setup clears the chart; the axis
        // lengths come from the current arrays.
        configureLineChart(beforeMealChart, currentBeforeMax, currentBeforeValues[0].length);
        configureLineChart(afterMealChart, currentAfterMax, currentAfterValues[0].length);
        beforeMealChart.setData(buildLineData(true, currentBeforeValues));
        afterMealChart.setData(buildLineData(false, currentAfterValues));
        // This path must redraw by hand, since no load method runs here.
        beforeMealChart.invalidate();
        afterMealChart.invalidate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil2.log("我是fragment 的 onDestroy");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time a hidden fragment is shown again, the guide check runs; the preference keeps
        // it to a single showing.
        if (!hidden) {
            showFirstRunGuide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-tracking span that onResume opens, using the same page name.
        MobclickAgent.onPageEnd("趋势");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("趋势");
        // The formats are recreated with the current default locale so labels built after resuming
        // follow any locale change made while paused.
        monthDayFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

}
