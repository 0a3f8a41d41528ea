/*
 * Marker shown over a box-plot chart: setValues writes an hour range and five percentiles into its
 * text view, and the chart places it through getOffsetForDrawingAtPoint.
 */
package dc;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cgm.chart.AgpChartBuilder;

import com.ellelor.chronos.chart.R;

import java.util.Locale;

public class BoxPlotMarkerView extends MarkerView {

    private TextView contentView;

    public BoxPlotMarkerView(Context context) {
        super(context, R.layout.module_chart_agp_view_marker);
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        View chart = getChartView();
        float width = getWidth();
        float offsetX = -(width / 2f);
        // Moving up by posY puts the marker's top at the chart's top edge.
        float offsetY = -posY;

        // 防止内容显示超出图表左右边界
        if (chart != null) {
            float chartWidth = chart.getWidth();
            // Clamping keeps both edges inside the chart; e.g. width 200, chart width 1000 and
            // posX 950 give offsetX -150, so the marker spans 800 to 1000.
            if (posX + offsetX < 0) {
                offsetX = -posX;
            } else if (posX + width / 2f > chartWidth) {
                offsetX = chartWidth - posX - width;
            }
        }

        return new MPPointF(offsetX, offsetY);
    }

    public void setValues(float hour, float p95, float p75, float p50, float p25, float p5) {
        // Locale.US fixes the decimal separator, so each percentile shows one decimal digit
        // whatever the device locale.
        contentView.setText(String.format(Locale.US,
                "时间：%s\n95分位数 %.1f\n75分位数 %.1f\n50分位数 %.1f\n25分位数 %.1f\n5分位数 %.1f",
                AgpChartBuilder.formatHourRange(hour),
                p95, p75, p50, p25, p5));
    }
}
