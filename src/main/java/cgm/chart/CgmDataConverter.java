/*
 * Converts CGM analysis and reading models into chart entries whose x values are minutes.
 * toAgpData shifts all percentile times so that the first point lands on today's midnight, and
 * fills five parallel lists from P5 up to P95. toEntries keeps absolute minutes since the epoch
 * and attaches each source bean to its point.
 */
package cgm.chart;

import app.chart.ChartEntries;
import app.util.DateUtil;

import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmAnalyzeModel;
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel;

import java.util.ArrayList;
import java.util.List;

public class CgmDataConverter {

    public static ChartEntries toAgpData(MeasureCgmAnalyzeModel data) {
        //1.拆分series到五个list中
        ChartEntries chartEntries = new ChartEntries();
        chartEntries.fifthEntries = new ArrayList<>();
        chartEntries.fourthEntries = new ArrayList<>();
        chartEntries.thirdEntries = new ArrayList<>();
        chartEntries.secondEntries = new ArrayList<>();
        // All five lists are always created, so with a null agp list callers get five empty lists
        // rather than nulls.
        chartEntries.firstEntries = new ArrayList<>();

        List<MeasureCgmAnalyzeModel.AgpBean> agp = data.getAgp();
        if (agp != null) {
            // 今天0点的分钟数
            float todayStartMillis = TimeUtils2.todayStartMillis() / 60000f;
            //获取当前第一个的起始位置
            float firstMinutes = agp.isEmpty() ? 0f : DateUtil.parseDateTimeToMillis(DateUtil.getToday() + " " + agp.get(0).getAt() + ":00") / 60000f;
            float normalizedOffset = firstMinutes - todayStartMillis;
            //第一个点对齐到今天0点
            for (MeasureCgmAnalyzeModel.AgpBean item : agp) {
                float millis = DateUtil.parseDateTimeToMillis(DateUtil.getToday() + " " + item.getAt() + ":00") / 60000f;
                // For example, with a first point at 06:00 and a later one at 06:30, the offset is
                // 360 minutes, so the two x values are midnight and midnight plus 30.
                float xValue = millis - normalizedOffset;
                chartEntries.fifthEntries.add(new Entry(xValue, (float) item.getP95()));
                chartEntries.fourthEntries.add(new Entry(xValue, (float) item.getP75()));
                chartEntries.thirdEntries.add(new Entry(xValue, (float) item.getP50()));
                chartEntries.secondEntries.add(new Entry(xValue, (float) item.getP25()));
                chartEntries.firstEntries.add(new Entry(xValue, (float) item.getP5()));
            }
        }
        return chartEntries;
    }


    /**
     * 返回以分钟为x、血糖值为y、MeasureCgmDataModel.ListBean为数据的点。
     */
    public static List<Entry> toEntries(MeasureCgmDataModel data) {
        List<Entry> dots = new ArrayList<>();
        //拼装点 写入图表，哪里的点画到哪里
        List<MeasureCgmDataModel.ListBean> list = data.getList();
        if (list != null) {
            for (MeasureCgmDataModel.ListBean item : list) {
                float xValue = DateUtil.parseDateTimeToMillis(item.getMeasured_at()) / 60000f;
                float yValue = (float) item.getBg();
                // The bean is stored as the Entry's data, so a tap handler can reach the original
                // reading.
                dots.add(new Entry(xValue, yValue, item));
            }
        }
        return dots;
    }
}
