/*
 * Shows one line chart per report sub-item in a ViewPager, with one page per title resource. The
 * constructor inflates every page up front, and instantiateItem and destroyItem only attach and
 * detach those same views, so pages stay empty until bindData runs. bindData looks up the readings
 * of the chosen report type for each given date and spreads the parsed values over a day-by-day
 * array covering the last `years` years. It also tracks a maximum per sub-item, then sets each
 * page's chart axes, line data, title and unit label. Every page's x-axis labels come from the
 * shared dates field, which buildLineData rewrites for each page.
 */
package app.report.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.weiget.ChartMarkerView;

import app.report.AnalysisReportQuery;

import io.realm.RealmResults;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.DateUtils;

import app.util.DateUtil;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class ChartPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * First instant of the charted window, set by bindData to a day boundary `years` years before
     * today; each reading's array index is its day distance from here.
     */
    private Date startDate = null;
    /**
     * Rows 0 to n-1 (n = number of titles) hold one value per day for each sub-item. The extra row
     * n stores, at column k, the largest value seen for sub-item k, which becomes the raw y-axis
     * maximum.
     */
    private float[][] values = null;
    /**
     * One inflated page per title, created once in the constructor and reused by instantiateItem
     * and destroyItem.
     */
    private List<View> pages = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    /**
     * Day labels that every chart's x-axis formatter reads when it draws; buildLineData replaces
     * this array on each call, so all pages format with the array left by the last page bound.
     */
    private String[] dates = null;

    private Integer[] titleResIds = null;

    private TextView titleView = null;


    /**
     * Pages are inflated without a parent and attached later in instantiateItem; titleResIds must
     * be non-null because its length is read here.
     */
    public ChartPagerAdapter(Context context, Integer[] titleResIds) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        pages = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            pages.add(inflater.inflate(R.layout.page_line_chart, null, false));
        }
        this.titleResIds = titleResIds;
    }

    /**
     * Returns the smallest step·2^k (k ≥ 0) strictly greater than val. For val 12 and step 5 the
     * loop goes 5, 10, 20 and returns 20; val 10 also gives 20 because the loop continues while
     * base equals val. A non-positive step falls back to the integer part of val plus one.
     */
    private int roundUpToStep(float val, int step) {
        if (step <= 0) {
            return (int)val + 1;
        }
        int base = step;
        while (base <= val) {
            base *= 2;
        }
        return base;
    }

    /**
     * 根据报告类型和子项调整Y轴最大值
     */
    private float adjustAxisMax(int type, int subIndex, float maxVal) {
        // subIndex is the 0-based page index here; types 0, 5, 6, 7 and any unlisted type keep the
        // raw maximum, as do sub-items not listed under a type.
        switch (type) {
            case 0:
                break;
            case 1:
                if (subIndex == 0) {
                    maxVal = roundUpToStep(maxVal, 5);
                } else if (subIndex == 1||
                        subIndex == 2) {
                    // These two sub-items use a fixed top of 3.0, and the data maximum is ignored.
                    maxVal = 3.0F;
                } else if (subIndex == 3) {
                    maxVal = roundUpToStep(maxVal, 5);
                }
                break;
            case 2:
                if (subIndex == 0) {
                    maxVal = roundUpToStep(maxVal, 10);
                } else if (subIndex == 1) {
                    maxVal = roundUpToStep(maxVal, 5);
                }
                break;
            case 3:
                if (subIndex == 0) {
                    maxVal = roundUpToStep(maxVal, 100);
                } else if (subIndex == 1) {
                    maxVal = roundUpToStep(maxVal, 5);
                } else if (subIndex == 2) {
                    maxVal = roundUpToStep(maxVal, 100);
                }
                break;
            case 4:
                if (subIndex == 0) {
                    maxVal = roundUpToStep(maxVal, 50);
                } else if (subIndex == 1) {
                    maxVal = roundUpToStep(maxVal, 50);
                } else if (subIndex == 2) {
                    maxVal = roundUpToStep(maxVal, 5);
                } else if (subIndex == 3) {
                    maxVal = roundUpToStep(maxVal, 50);
                } else if (subIndex == 4) {
                    maxVal = roundUpToStep(maxVal, 5);
                }
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                if (subIndex == 0) {
                    maxVal = roundUpToStep(maxVal, 10);
                } else if (subIndex == 1) {
                    maxVal = roundUpToStep(maxVal, 5);
                }
                break;
        }
        return maxVal;
    }

    /**
     * Styles one page's chart: a marker view, no legend, no description and no right axis. The
     * x-axis spans day indices 0 to count-1 and takes its labels from dates; the left axis runs
     * from 0 to the adjusted maximum for this type and sub-item.
     */
    private void setupChart(int type, int subIndex, LineChart chart, float maxVal, int count) {
        int divider = ContextCompat.getColor(context, R.color.divider_df);
        int common = ContextCompat.getColor(context, R.color.predefine_font_common);
        int assistant = ContextCompat.getColor(context, R.color.predefine_font_assistant);
        Description desc  = new Description();
        desc.setText("");
        chart.setDescription(desc);
        chart.setNoDataText("");

        ChartMarkerView marker= new ChartMarkerView(context, R.layout.layout_marker_view);
        chart.setMarker(marker);
        chart.setDrawGridBackground(false);

        // enable scaling and dragging
        chart.setTouchEnabled(true);
        //拖拽
        chart.setDragEnabled(true);
        //缩放
        chart.setScaleEnabled(true);

        chart.setDrawBorders(false); //是否绘制边线

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.getLegend().setEnabled(false);

        YAxis rightAxis = chart.getAxisRight();

        // 是否绘制右侧轴线
        rightAxis.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示在底部
        xAxis.setGridColor(divider);
        xAxis.setTextColor(assistant);
        xAxis.setTextSize(9);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(common);
        xAxis.setGranularity(1f);//为防止出现15，16，16，17，17，18，18的情况，设置防止重复的间隔为1
        xAxis.setAxisMinimum(0);//设置X轴最小值
        xAxis.setAxisMaximum(count - 1);//设置X轴的最大值

        // Labels a tick only when it falls on a whole day index; fractional positions, which can
        // appear while zoomed, and indices outside dates both give an empty label, the latter
        // through the swallowed exception.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String date = "";
                int theValue = (int)value;
                if (value == theValue) {
                    try {
                        date = dates[theValue];
                    } catch (Exception e) {
                    }
                }
                return date;
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setTextSize(9);
        leftAxis.setGridColor(divider);
        leftAxis.setTextColor(assistant);
        leftAxis.setAxisMinimum(0);//设置Y轴最小值
        // Forcing exactly 7 labels spaces them evenly from 0 to the maximum, e.g. a maximum of 20
        // gives steps of about 3.33.
        leftAxis.setLabelCount(7, true);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setAxisLineColor(common);
        leftAxis.setAxisMaximum(adjustAxisMax(type, subIndex, maxVal));//设置Y轴最大值

        YAxis rightAxis2 = chart.getAxisRight();
        rightAxis2.setAxisLineWidth(0.5f);
        rightAxis2.setAxisLineColor(common);
        rightAxis2.setDrawTopYLabelEntry(false);

        // 设置双指缩放
        chart.setScaleXEnabled(true);
        // Zoom only stretches the day axis; the y range set above stays fixed.
        chart.setScaleYEnabled(false);
    }


    /**
     * Turns one sub-item's day array into a single styled line, adding a point only for non-zero
     * days and rebuilding the shared dates labels with one entry per day.
     */
    private LineData buildLineData(float[] item, int years) {
        int valueColor = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
        int circleColor = ContextCompat.getColor(context, R.color.gray_d3);
        dates = new String[item.length];
        List<Entry> entries = new ArrayList<Entry>();

        // Labels start from the current moment minus `years` years, not from startDate, and
        // advance one calendar day per array slot.
        Calendar theCal = Calendar.getInstance();
        theCal.setTime(new Date());
        theCal.add(Calendar.YEAR, -years);

        for (int i = 0, len = item.length; i < len; i++) {
            dates[i] = dateFormat.format(theCal.getTime());
            theCal.add(Calendar.DAY_OF_YEAR, 1);
            // A zero slot means no reading that day, so a reading that is really 0 is not plotted
            // either.
            if (item[i] != 0.0f) {
                entries.add(new Entry(i, item[i]));
                entries.get(entries.size() - 1).setData(0);
            }
        }

        LineDataSet lineDataSet;
        List<ILineDataSet> sets = new ArrayList<>();
        /**
         * 创建折线集
         */
        lineDataSet = new LineDataSet(entries, "");
        //判断数据集中是否绘图
        lineDataSet.setDrawValues(false);

        /**
         * 定义颜色
         */

        // 设置折线宽度
        lineDataSet.setLineWidth(2f);
        // 设置具体的数据点节点小点的尺寸
        lineDataSet.setCircleRadius(3f);
        // 设置折线的主色调
        lineDataSet.setCircleColor(valueColor);
        // 设置折线的背景色
        lineDataSet.setColor(valueColor);
        // 设置数据点圆点的颜色
        lineDataSet.setCircleHoleColor(valueColor);

        lineDataSet.setValueTextSize(16f);//值的字体大小

        lineDataSet.setValueTextColor(circleColor);//设置值的字体颜色;

        lineDataSet.setDrawHighlightIndicators(false);

        // 把第一根线加入到折线数据集合
        sets.add(lineDataSet);
        return new LineData(sets);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison matches the key to its page.
        return view == o;
    }


    @Override
    public int getCount() {
        if (titleResIds == null) {
            return 0;
        }
        return titleResIds.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in pages, so instantiateItem can attach it again with
        // its chart intact.
        container.removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = pages.get(position);
        container.addView(v);
        return v;
    }

    /**
     * Fills every page from the report results. For each date in dates and each sub-item, readings
     * of the given type are placed into values by their day offset from startDate; then each
     * chart, title and unit label is set. It rebuilds all arrays on every call.
     */
    public void bindData(int type, int years, ArrayList<Date> dates, RealmResults<AnalysisReportModel> results) {
        // The +1 below counts both end days of the window, e.g. a daysBetween of 365 gives 366
        // slots.
        Date today = DateUtil.getDayBoundary(false, new Date());
        Calendar theCal = Calendar.getInstance();
        theCal.setTime(today);
        theCal.add(Calendar.YEAR, -years);
        //调整为这一年的起始时间
        startDate = DateUtil.getDayBoundary(true, theCal.getTime());
        //记录容量为时间段内的总天数 + 1
        int days = DateUtils.daysBetween(startDate, today) + 1;
        values = new float[titleResIds.length + 1][days];
        AnalysisReportModel report = null;
        for (int j = 0; j < dates.size(); j++) {
            Date t_0 = dates.get(j);
            // subIndex只取1, 2, 3...
            for (int subIndex = 1; subIndex <= titleResIds.length; subIndex++) {
                // The query methods take a 1-based sub-item while the rows of values are 0-based,
                // hence subIndex - 1 below; types with no query here (0, 6, 7 and others) find no
                // readings and leave every row at zero.
                switch (type) {
                    case 1:
                        report = AnalysisReportQuery.findUrineBiochemReport(t_0, subIndex, results);
                        break;
                    case 2:
                        report = AnalysisReportQuery.findUrineRoutineReport(t_0, subIndex, results);
                        break;
                    case 3:
                        report = AnalysisReportQuery.findRenalReport(t_0, subIndex, results);
                        break;
                    case 4:
                        report = AnalysisReportQuery.findLiverReport(t_0, subIndex, results);
                        break;
                    case 5:
                        report = AnalysisReportQuery.findBloodRoutineReport(t_0, subIndex, results);
                        break;
                    case 8:
                        report = AnalysisReportQuery.findBloodSugarReport(t_0, subIndex, results);
                        break;
                    default:
                        report = null;
                        break;
                }
                if (report != null) {
                    String value = report.getCH_shjg();
                    if (value != null) {
                        // A non-numeric result, or a report date outside the window (a negative
                        // index or one past the last day), throws inside this try, and that
                        // reading is skipped silently.
                        try {
                            float fVal = Float.valueOf(value);
                            Date theDate = report.getCH_jyrq();
                            int index = DateUtils.daysBetween(startDate, theDate);
                            values[subIndex - 1][index] = fVal;
                            // Maxima start at 0, so a sub-item with no readings, or only negative
                            // ones, keeps a raw maximum of 0.
                            if (fVal > values[titleResIds.length][subIndex - 1]) {
                                values[titleResIds.length][subIndex - 1] = fVal;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }

        // Page i shows sub-item i (0-based), so setupChart and getUnit receive i while the queries
        // above used i + 1.
        for (int i = 0; i < titleResIds.length; i++) {
            View page = pages.get(i);
            TextView titleTextView = page.findViewById(R.id.title);
            titleTextView.setText(titleResIds[i]);
            LineChart chart = page.findViewById(R.id.chart);
            // The count is the number of day slots, so the x-axis covers the full window even when
            // readings are sparse.
            setupChart(type, i, chart, values[titleResIds.length][i], values[0].length);
            chart.setData(buildLineData(values[i], years));

            titleView = page.findViewById(R.id.tv_unit);
            // The unit label is the localized prefix string followed by the unit for this type and
            // page, with nothing appended when getUnit has no entry.
            titleView.setText(context.getString(R.string.text_mail_str_unit).concat(getUnit(type, i)));
            chart.invalidate();
        }
        notifyDataSetChanged();
    }

    /**
     * Maps a report type and a 0-based sub-item to its unit string; unlisted combinations,
     * including types 0, 6 and 7, return an empty string.
     */
    public static String getUnit(int type, int subIndex) {
        switch (type) {
            case 1:
                if (subIndex == 0) {
                    return "mmol/L";
                } else if (subIndex == 1) {
                    return "mmol/L";
                } else if (subIndex == 2) {
                    return "mmol/L";
                } else if (subIndex == 3) {
                    return "mmol/L";
                }
                break;
            case 2:
                if (subIndex == 0) {
                    return "mg/24h";
                } else if (subIndex == 1) {
                    return "mg/mmol";
                }
                break;
            case 3:
                if (subIndex == 0) {
                    return "μmol/L";
                } else if (subIndex == 1) {
                    return  "mmol/L";
                } else if (subIndex == 2) {
                    return "μmol/L";
                }
                break;
            case 5:
                if (subIndex == 0) {
                    return "10^9/L";
                } else if (subIndex == 1) {
                    return "10^12/L";
                } else if (subIndex == 2) {
                    return "g/L";
                } else if (subIndex == 3) {
                    return "10^9/L";
                }
                break;
            case 4:
                if (subIndex == 0) {
                    return "IU/L";
                } else if (subIndex == 1) {
                    return "IU/L";
                } else if (subIndex == 2) {
                    return "μmol/L";
                } else if (subIndex == 3) {
                    return "U/L";
                } else if (subIndex == 4) {
                    return "μmol/L";
                }
                break;
            case 8:
                if (subIndex == 0) {
                    return "g/L";
                } else if (subIndex == 1) {
                    return "mm/h";
                }
                break;
            }
        return "";
    }
}
