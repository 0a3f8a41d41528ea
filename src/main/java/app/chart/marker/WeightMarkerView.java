/*
 * Shows a chart entry's y value with one decimal in a marker whose background colour depends on
 * the integer stored as the entry's data, placed so its bottom edge sits on the highlighted point.
 * refreshContent sets text and colour first; getOffsetForDrawingAtPoint then positions the view
 * from its measured size.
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
public class WeightMarkerView extends MarkerView {

	private TextView valueText = null;
	private ImageView backgroundView = null;
	private DecimalFormat decimalFormat = new DecimalFormat("0.0");
	private int yOffset = 2;

	public WeightMarkerView(Context context, int layoutResource) {
		super(context, layoutResource);
		
		backgroundView = (ImageView) findViewById(R.id.img_weight_chartmarkerview_bg);
		valueText = (TextView) findViewById(R.id.txt_weight_chartmarkerview_value);

        yOffset = (int)(5*context.getResources().getDisplayMetrics().density+0.5f);

	}

	// each time the marker is drawn, the offsets are recalculated
	@Override
	public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
		// Centres horizontally with a 3 px nudge right and places the bottom edge exactly at the
		// point, e.g. width 60, height 40 gives (-27, -40).
		return new MPPointF(-(getWidth() / 2) + 3, -getHeight());
	}

	// callbacks every time the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		try {
			valueText.setText(decimalFormat.format(e.getY()));
			// Only 3 and 2 have their own colours; every other integer, including 0 and 1, falls
			// to red.
			switch (Integer.valueOf(e.getData().toString())) {
				case 3:
					backgroundView.setBackgroundResource(R.drawable.marker_yellow);
                    break;
				case 2:
					backgroundView.setBackgroundResource(R.drawable.marker_green);
					break;
				default:
					backgroundView.setBackgroundResource(R.drawable
							.marker_red);
					break;
			}

		} catch (Exception e1) {
			// Null data or text that is not an integer ends here and shows green.
			backgroundView.setBackgroundResource(R.drawable.marker_green);
		}
		super.refreshContent(e, highlight);

	}
	
	

}
