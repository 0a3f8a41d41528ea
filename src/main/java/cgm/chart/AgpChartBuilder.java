/*
 * Turns percentile series into MPAndroidChart LineData for an AGP chart, and supplies helpers for
 * axis range and label text. Two shaded bands are built from paired lists: the outer pair is
 * firstEntries with fifthEntries, the inner pair secondEntries with fourthEntries. Each band is a
 * chain of four-point filled data sets, and the median line is added last. X values throughout are
 * minutes, which the static format helpers turn into clock text in the default time zone.
 */
package cgm.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.chart.ChartEntries;

import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.chart.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class AgpChartBuilder {

    public static LineData buildAgpChartData(Context context, ChartEntries lists, float yAxisMaxValue, float yAxisMaxValue1) {
        List<ILineDataSet> allDataSets = new ArrayList<>();

        // The bands are added first and the median last, so the median line is drawn over the
        // shaded fills.
        allDataSets.addAll(buildBandDataSets(lists.firstEntries, lists.fifthEntries, ContextCompat.getColor(context, R.color.module_chart_agp_fill_5_95)));
        allDataSets.addAll(buildBandDataSets(lists.secondEntries, lists.fourthEntries, ContextCompat.getColor(context, R.color.module_chart_agp_fill_25_75)));
        allDataSets.add(buildMedianDataSet(lists.thirdEntries, ContextCompat.getColor(context, R.color.module_chart_agp_median), 4f));

        return new LineData(allDataSets);
    }

    private static List<ILineDataSet> buildBandDataSets(List<Entry> lower, List<Entry> upper, int fillColor) {
        List<ILineDataSet> sets = new ArrayList<>();
        // Null lists, lists of unequal length or fewer than two points all give an empty list, so
        // that band is simply missing.
        if (lower == null || upper == null) return sets;
        if (lower.size() != upper.size()) return sets;
        if (lower.size() < 2) return sets;

        // 中间区间的分组填充 四个点画一个多边形以此收尾连接而成

        for (int i = 1; i < lower.size() - 1; i++) {
            Entry leftBottom = lower.get(i - 1);
            Entry rightBottom = lower.get(i);
            Entry rightUpper = upper.get(i);
            Entry leftUpper = upper.get(i - 1);
            // The points run lower-left, lower-right, upper-right, upper-left, tracing around one
            // segment of the band.
            List<Entry> polygon = new ArrayList<>();
            polygon.add(leftBottom);
            polygon.add(rightBottom);
            polygon.add(rightUpper);
            polygon.add(leftUpper);

            LineDataSet band = new LineDataSet(polygon, "");
            band.setDrawFilled(true);
            band.setFillColor(fillColor);
            band.setDrawValues(false);
            band.setDrawCircles(false);
            band.setDrawIcons(false);
            band.setHighlightEnabled(false);
            // A zero-width transparent line leaves only the fill visible, and with highlight off,
            // touches select only the median set.
            band.setLineWidth(0f);
            band.setColor(Color.TRANSPARENT);
            band.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            sets.add(band);
        }

        // 最后一段单独处理
        List<Entry> lastList = new ArrayList<>();
        // The final piece starts at the upper-right point and goes the other way round from the
        // pieces built in the loop.
        lastList.add(upper.get(upper.size() - 1));
        lastList.add(upper.get(upper.size() - 2));
        lastList.add(lower.get(lower.size() - 2));
        lastList.add(lower.get(lower.size() - 1));
        LineDataSet band = new LineDataSet(lastList, "");
        band.setDrawFilled(true);
        band.setFillColor(fillColor);
        band.setDrawValues(false);
        band.setDrawCircles(false);
        band.setDrawIcons(false);
        band.setHighlightEnabled(false);
        band.setLineWidth(0f);
        band.setColor(Color.TRANSPARENT);
        band.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        sets.add(band);
        return sets;
    }

    /**
     * A thick cubic line, the only set here with highlighting on, drawn without the horizontal
     * highlight line.
     */
    private static LineDataSet buildMedianDataSet(List<Entry> entries, int color, float width) {
        LineDataSet median = new LineDataSet(entries, "");
        median.setDrawValues(false);
        median.setDrawCircles(false);
        median.setDrawHorizontalHighlightIndicator(false);
        median.setLineWidth(width);
        median.setColor(color);
        median.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        median.setHighlightEnabled(true);
        return median;
    }

    /**
     * 限制在0到29.9之间
     */
    public static float clampHour(float hour) {
        // For example, 31 becomes 29.9 and -1 becomes 0.
        return Math.max(0f, Math.min(29.9f, hour));
    }


    /**
     * 图表的时间格式 时:分
     */
    public static String formatHourMinute(float xValue) {
        // The cast to long happens before the multiplication, so fractional minutes are dropped:
        // 90.7 becomes 90, which is 5,400,000 ms.
        long millis = (long) xValue * 60L * 1000L;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        return format.format(new Date(millis));
    }

    public static String formatHourChinese(float xValue) {
        DateFormat formatter = new SimpleDateFormat("H点", Locale.US);
        //取最近的半个小时
        long millis = (long) xValue * 60 * 1000L;
        // Rounds to the nearest half hour and then prints only the hour, so 13:50 becomes 14:00
        // and prints "14点".
        long l = TimeUtils2.roundToHalfHour(millis);
        return formatter.format(new Date(l));
    }

    /**
     * 时间block的日期范围，包含当前所在的整点整个小时的时间
     */
    public static String formatHourRange(float xValue) {
        long millis = (long) xValue * 60L * 1000L;

        SimpleDateFormat startFormat = new SimpleDateFormat("H:mm", Locale.US);
        // The end pattern has a literal 59 for the minutes, so a start of 9:20 gives "9:20-9:59".
        SimpleDateFormat endFormat = new SimpleDateFormat("H:59", Locale.US);

        String start = startFormat.format(new Date(millis));
        String end = endFormat.format(new Date(millis));

        return start + "-" + end;
    }

    /**
     * The thresholds rise in steps of 5 and the result is capped at 30. For example, 12 gives 20,
     * 22 gives 30, and 33 gives 40, which the cap turns into 30.
     */
    public static float getYAxisMax(float yAxisMaxValue1) {
        float max = 50;
        if (yAxisMaxValue1 < 10) {
            max = 15;
        } else if (yAxisMaxValue1 < 15) {
            max = 20;
        } else if (yAxisMaxValue1 < 20) {
            max = 25;
        } else if (yAxisMaxValue1 < 25) {
            max = 30;
        } else if (yAxisMaxValue1 < 30) {
            max = 35;
        } else if (yAxisMaxValue1 < 35) {
            max = 40;
        } else if (yAxisMaxValue1 < 40) {
            max = 45;
        }
        float f = Math.min(30, max);
        Log.e("CgmChartUtils", "max = " + f);
        return f;
    }


}
