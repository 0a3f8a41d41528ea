/*
 * Orders dates newest first by reversing Date's natural comparison. A null argument throws.
 */
package app.util2;

import java.util.Comparator;
import java.util.Date;

public class DateDescComparator implements Comparator<Date> {
    @Override
    public int compare(Date date, Date T1) {
        return T1.compareTo(date);
    }
}
