package dc;

import a6.j_2;

import q5.i_2;

import y5.q_2;

public class FixedXAxisRenderer extends q_2 {

    private final float[] fixedValues;

    public FixedXAxisRenderer(j_2 viewPortHandler, i_2 xAxis,
                              a6.g_2 trans, float[] fixedValues) {
        super(viewPortHandler, xAxis, trans);
        this.fixedValues = fixedValues;
    }

    @Override
    public void b(float min, float max) {
        // The data range is ignored. h.l and h.n always come from fixedValues, which is held
        // without a copy.
        h.l = fixedValues;
        h.n = fixedValues.length;
    }
}
