/*
 * Checks the chart data AgpChartBuilder makes from five percentile rows whose points lie 60 apart
 * on x. Each outer and inner band becomes one filled, non-highlightable four-corner data set per
 * step between neighbouring points. The median comes last as a highlightable cubic curve that
 * reuses the middle list itself. A band whose two curves differ in length is dropped.
 */
package cgm.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.chart.ChartEntries;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AGP chart's shapes: percentile bands as one filled four-corner cell per step, then the median. */
@RunWith(RobolectricTestRunner.class)
public class AgpChartBuilderTest {

    private static List<Entry> row(float... ys) {
        List<Entry> out = new ArrayList<>();
        for (int i = 0; i < ys.length; i++) {
            // Point i sits at x = 60·i, so four values give three steps.
            out.add(new Entry(i * 60f, ys[i]));
        }
        return out;
    }

    @Test
    public void bandsAreBuiltCellByCellAndTheMedianComesLast() {
        ChartEntries lists = new ChartEntries();
        lists.firstEntries = row(3, 3, 4, 4);
        lists.secondEntries = row(4, 5, 5, 6);
        lists.thirdEntries = row(5, 6, 7, 7);
        lists.fourthEntries = row(6, 7, 8, 8);
        lists.fifthEntries = row(8, 9, 10, 12);

        LineData data = AgpChartBuilder.buildAgpChartData(RuntimeEnvironment.getApplication(), lists, 3.9f, 7.8f);

        // four rows: cells 0-1 and 1-2 from the loop plus the tail cell 2-3, for each of the two bands
        assertEquals(3 + 3 + 1, data.getDataSetCount());
        LineDataSet firstCell = (LineDataSet) data.getDataSetByIndex(0);
        assertSame(lists.firstEntries.get(0), firstCell.getEntryForIndex(0));
        assertSame(lists.firstEntries.get(1), firstCell.getEntryForIndex(1));
        // The cell runs along the lower curve from x 0 to 60, then back along the upper curve from
        // 60 to 0, closing a quadrilateral.
        assertSame(lists.fifthEntries.get(1), firstCell.getEntryForIndex(2));
        assertSame(lists.fifthEntries.get(0), firstCell.getEntryForIndex(3));
        assertTrue(firstCell.isDrawFilledEnabled());
        // Cells refuse highlights, so a tap can only pick the median.
        assertFalse(firstCell.isHighlightEnabled());
        // the tail cell walks back from the top-right corner
        LineDataSet tail = (LineDataSet) data.getDataSetByIndex(2);
        // Index 2 is the third and last cell of the outer band.
        assertSame(lists.fifthEntries.get(3), tail.getEntryForIndex(0));
        assertSame(lists.firstEntries.get(3), tail.getEntryForIndex(3));

        // Three outer cells and three inner cells come first, so the median is at index 6.
        LineDataSet median = (LineDataSet) data.getDataSetByIndex(6);
        assertSame(lists.thirdEntries, median.getValues());
        assertEquals(LineDataSet.Mode.CUBIC_BEZIER, median.getMode());
        assertTrue(median.isHighlightEnabled());
    }

    @Test
    public void aBandWhoseCurvesDifferInLengthIsLeftOut() {
        ChartEntries lists = new ChartEntries();
        lists.firstEntries = row(3, 3, 4);
        // The first row has three points and the fifth has two, so this band is dropped; the
        // second and fourth rows both have three, giving two inner cells.
        lists.fifthEntries = row(8, 9);
        lists.secondEntries = row(4, 5, 5);
        lists.fourthEntries = row(6, 7, 8);
        lists.thirdEntries = row(5, 6, 7);

        LineData data = AgpChartBuilder.buildAgpChartData(RuntimeEnvironment.getApplication(), lists, 3.9f, 7.8f);

        // only the 25-75 band (two cells) and the median
        assertEquals(3, data.getDataSetCount());
        // Set 0 begins on the second row, showing the outer band is absent rather than placed
        // after.
        assertSame(lists.secondEntries.get(0), data.getDataSetByIndex(0).getEntryForIndex(0));
    }
}
