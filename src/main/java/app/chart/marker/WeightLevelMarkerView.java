/*
 * Shows a chart entry's y value with one decimal inside a marker image whose background colour is
 * picked from the integer stored as the entry's data, and positions the marker centred above the
 * highlighted point. refreshContent updates text and background before the marker is placed, and
 * getOffsetForDrawingAtPoint uses the measured size plus a density-scaled gap.
 */
package app.chart.marker;

import com.github.mikephil.charting.utils.MPPointF;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.patient.bloodglucose.R;

import java.text.DecimalFormat;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * 图表数值标记
 */
public class WeightLevelMarkerView extends MarkerView {

	private TextView valueText = null;
	private ImageView backgroundView = null;
    /**
     * 控制数值精度
     */
	private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     *marker 在y轴上偏移
     */
	private int yOffset = 2;

	public WeightLevelMarkerView(Context context, int layoutResource) {
		super(context, layoutResource);
		
		backgroundView = (ImageView) findViewById(R.id.img_weight_chartmarkerview_bg);
		valueText = (TextView) findViewById(R.id.txt_weight_chartmarkerview_value);

        // Converts 5 dp to pixels with rounding, replacing the initial 2; on a density of 2.0 this
        // gives (int)(10 + 0.5) = 10 px.
        yOffset = (int)(5*context.getResources().getDisplayMetrics().density+0.5f);

	}

	// each time the marker is drawn, the offsets are recalculated
	@Override
	public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
		// Half the width to the left (nudged 3 px right) centres the marker; the height plus
		// yOffset lifts its bottom edge above the point, e.g. width 60, height 40, yOffset 10
		// gives (-27, -50).
		return new MPPointF(-(getWidth() / 2) + 3, -getHeight()-yOffset);
	}

	// callbacks every time the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		try {
			valueText.setText(decimalFormat.format(e.getY()));
			// Entry data must print as an integer; null data or non-numeric text throws and lands
			// in the catch, while integers other than 0 to 3 keep the previous background.
			switch (Integer.valueOf(e.getData().toString())) {
                case 3:
                    backgroundView.setBackgroundResource(R.drawable.marker_red);
                    break;

                case 2:
					backgroundView.setBackgroundResource(R.mipmap.marker_blue);
					break;
                case 1:
                    backgroundView.setBackgroundResource(R.drawable.marker_green);
                    break;
                case 0:
                    backgroundView.setBackgroundResource(R.drawable.marker_yellow);
                    break;
				default:
					break;
			}

		} catch (Exception e1) {
			backgroundView.setBackgroundResource(R.mipmap.marker_blue);
		}
		// Runs after the text and background are set so the base class works with the updated
		// content.
		super.refreshContent(e, highlight);

	}
	
	

}
