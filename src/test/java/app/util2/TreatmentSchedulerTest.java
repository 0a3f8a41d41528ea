/*
 * Checks that TreatmentScheduler builds a 56-slot grid, 7 days by 8 times, marking each "day:time"
 * entry of the plan. Entry d:t lands at index (d-1)*8 + (t-1).
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The self-test plan grid: a week of 8 measuring times a day, the plan's "weekday:time" entries marked. */
public class TreatmentSchedulerTest {

    /**
     * Collects, in order, the indices whose `isSelect` is 1.
     */
    private static List<Integer> marked(List<Treatment> grid) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < grid.size(); i++) {
            if (grid.get(i).getIsSelect() == 1) {
                out.add(i);
            }
        }
        return out;
    }

    @Test
    public void planEntriesMarkTheirDayAndTime() {
        List<Treatment> grid = TreatmentScheduler.buildTreatmentList("1:1,3:2,7:8");

        assertEquals(56, grid.size());
        // "1:1" gives 0, "3:2" gives 2*8+1 = 17, and "7:8" gives 6*8+7 = 55.
        assertEquals(java.util.Arrays.asList(0, 17, 55), marked(grid));
    }

    @Test
    public void noPlanMarksNothing() {
        // A null plan still builds the grid but marks no slot.
        assertEquals(new ArrayList<Integer>(), marked(TreatmentScheduler.buildTreatmentList(null)));
    }
}
