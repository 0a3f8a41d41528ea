/*
 * Y-axis renderer that draws labels and grid lines only at the values given to its constructor.
 */
package dc;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public class FixedYAxisRenderer extends YAxisRenderer {

    private final float[] fixedValues;

    public FixedYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
                              Transformer trans, float[] fixedValues) {
        super(viewPortHandler, yAxis, trans);
        this.fixedValues = fixedValues;
    }

    @Override
    public void computeAxisValues(float minFromData, float maxFromData) {
        // The data range passed in is ignored, so the entries stay fixed at any zoom; the caller's
        // array is used by reference.
        mAxis.mEntries = fixedValues;
        mAxis.mEntryCount = fixedValues.length;
    }
}
