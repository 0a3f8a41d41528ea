// Stand-in for MPAndroidChart (not served): a pie data set as the pie renderer reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IPieDataSet extends IDataSet<Entry> {

    float getSliceSpace();

    float getSelectionShift();
}
