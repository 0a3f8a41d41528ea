/*
 * Holds five separate lists of chart entries as public fields, with no logic of its own.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class ChartEntries {
  public List<Entry> firstEntries;
  public List<Entry> secondEntries;
  public List<Entry> thirdEntries;
  public List<Entry> fourthEntries;
  public List<Entry> fifthEntries;
}
