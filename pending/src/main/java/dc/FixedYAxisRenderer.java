package dc;

import a6.j_2;

import y5.t_2;

public class FixedYAxisRenderer extends t_2 {

    private final float[] fixedValues;

    public FixedYAxisRenderer(j_2 viewPortHandler, q5.j_2 yAxis,
                              a6.g_2 trans, float[] fixedValues) {
        super(viewPortHandler, yAxis, trans);
        this.fixedValues = fixedValues;
    }

    @Override
    public void b(float minFromData, float maxFromData) {
        // The data range is ignored. h.l and h.n always come from fixedValues, which is held
        // without a copy.
        h.l = fixedValues;
        h.n = fixedValues.length;
    }
}
