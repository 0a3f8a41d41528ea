/*
 * Checks AgpChartView.updateData with five three-point percentile rows. The chart must hold two
 * cells per band plus the median, and the left axis reaches 20 for a value of 12. Highlighting the
 * median at x 60 must fill the marker with that hour's five percentiles, top down. Data with a
 * null curve must leave the chart's data and axis untouched, and later picks must still show the
 * earlier data. Tests that change the default time zone restore it afterwards.
 */
package com.ellelor.chronos.chart.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.chart.ChartEntries;

import com.ellelor.chronos.chart.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AGP chart: percentile curves per time of day; picking the median shows all five percentiles. */
@RunWith(RobolectricTestRunner.class)
public class AgpChartViewTest {

    private static List<Entry> row(float... ys) {
        List<Entry> out = new ArrayList<>();
        for (int i = 0; i < ys.length; i++) {
            out.add(new Entry(i * 60f, ys[i]));
        }
        return out;
    }

    private static ChartEntries percentiles() {
        ChartEntries data = new ChartEntries();
        data.firstEntries = row(3f, 3.5f, 4f);
        data.secondEntries = row(4f, 5f, 5.5f);
        data.thirdEntries = row(5f, 6f, 7f);
        data.fourthEntries = row(6f, 7f, 8f);
        data.fifthEntries = row(8f, 9f, 10f);
        return data;
    }

    /**
     * Captured per test instance and restored in restoreZone, since tests set the JVM-wide
     * default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void selectingTheMedianShowsTheFivePercentilesOfThatTime() {
        // The expected time label "1:00-1:59" for x 60 is given with the default zone set to UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgpChartView view = new AgpChartView(activity, null);
        ChartEntries data = percentiles();

        view.updateData(data, 12f);

        LineChart chart = view.findViewById(R.id.lineChart);
        LineData lineData = chart.getLineData();
        // Three points give two cells in each of the two bands, plus the median.
        assertEquals(2 + 2 + 1, lineData.getDataSetCount());
        assertEquals(20f, chart.getAxisLeft().getAxisMaximum(), 0f);

        // The last data set is the median. Passing true calls the selection listener, which is
        // what fills the marker.
        chart.highlightValue(new Highlight(60f, 6f, lineData.getDataSetCount() - 1), true);

        TextView content = ((View) chart.getMarker()).findViewById(R.id.tvContent);
        // These are the five rows' values at index 1, from the fifth row down: 9, 7, 6, 5, 3.5.
        assertEquals("时间：1:00-1:59\n95分位数 9.0\n75分位数 7.0\n50分位数 6.0\n25分位数 5.0\n5分位数 3.5",
                content.getText().toString());
    }

    @Test
    public void dataWithAMissingCurveLeavesTheChartAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgpChartView view = new AgpChartView(activity, null);
        view.updateData(percentiles(), 12f);
        LineChart chart = view.findViewById(R.id.lineChart);
        LineData shown = chart.getLineData();

        ChartEntries partial = percentiles();
        partial.fourthEntries = null;
        // The fourth curve is null and the value is 25.
        view.updateData(partial, 25f);

        // The same LineData object is still shown, and the axis stays at 20 rather than following
        // 25.
        assertSame(shown, chart.getLineData());
        assertEquals(20f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }

    @Test
    public void pickingAPointAfterDataWithAMissingCurveShowsTheDataOnTheChart() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgpChartView view = new AgpChartView(activity, null);
        view.updateData(percentiles(), 12f);
        ChartEntries partial = percentiles();
        partial.fourthEntries = null;
        view.updateData(partial, 25f);

        LineChart chart = view.findViewById(R.id.lineChart);
        // The data set count still comes from the first update, so the last index is still the
        // median.
        chart.highlightValue(new Highlight(60f, 6f, chart.getLineData().getDataSetCount() - 1), true);

        TextView content = ((View) chart.getMarker()).findViewById(R.id.tvContent);
        assertEquals("时间：1:00-1:59\n95分位数 9.0\n75分位数 7.0\n50分位数 6.0\n25分位数 5.0\n5分位数 3.5",
                content.getText().toString());
    }
}
