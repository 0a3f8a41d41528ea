/*
 * X-axis renderer that puts labels and grid lines only at a caller-supplied set of values.
 */
package dc;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.renderer.XAxisRenderer;

public class FixedXAxisRenderer extends XAxisRenderer {

    private final float[] fixedValues;

    public FixedXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                              Transformer trans, float[] fixedValues) {
        super(viewPortHandler, xAxis, trans);
        this.fixedValues = fixedValues;
    }

    @Override
    public void computeAxisValues(float min, float max) {
        // The computed min and max are ignored, so zooming or new data never moves the entries;
        // the array is shared by reference.
        mAxis.mEntries = fixedValues;
        mAxis.mEntryCount = fixedValues.length;
    }
}
