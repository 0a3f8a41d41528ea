/*
 * Builds a 56-slot weekly schedule. buildTreatmentList creates placeholder Treatment entries and
 * marks the ones named in a comma-separated list. It uses toDayIndex to turn each "weekday:period"
 * token into a slot index.
 */
package app.util2;

import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;

import java.util.ArrayList;

public class TreatmentScheduler {

    /**
     * A null or empty sendDate leaves every slot unselected. An empty token between two commas
     * maps to slot 0, and a repeated token just marks the same slot again.
     */
    public static ArrayList<Treatment> buildTreatmentList(String sendDate) {
        ArrayList<Treatment> treatments = new ArrayList<>();
        for (int i = 0; i < 56; i++) {
            Treatment treatment = new Treatment("", 0);
            treatments.add(treatment);
        }
        if (sendDate != null && !sendDate.equals("")) {
            for (int i = 0; i < sendDate.split(",").length; i++) {
                int today = toDayIndex(sendDate.split(",")[i]);
                treatments.get(today).setIsSelect(1);
            }
        }
        return treatments;
    }


    /**
     * Computes (weekday-1)*7 + (period-1) + (weekday-1), which gives 8 slots per weekday; "3:2"
     * gives 14 + 1 + 2 = 17. A weekday outside 1–7, or an empty string, returns 0. A token without
     * ':' throws ArrayIndexOutOfBoundsException.
     */
    public static int toDayIndex(
            final String weekday_period) {

        LogUtils.logQuaternary("weekday_period weekday_period : " + weekday_period);
        if (!weekday_period.equals("")) {
            int weekday;
            int period;
            weekday = Integer.parseInt(weekday_period.split(":")[0]);
            period = Integer.parseInt(weekday_period.split(":")[1]);

            LogUtils.logQuaternary("weekday_period weekday : " + weekday);
            LogUtils.logQuaternary("weekday_period period : " + period);
            LogUtils.logQuaternary("weekday_period return : " + (period - 1) * 7 + (weekday - 1));
            if (weekday == 1) {
                return (weekday - 1) * 7 + (period - 1);
            } else if (weekday == 2) {
                return (weekday - 1) * 7 + (period - 1 + 1);
            } else if (weekday == 3) {
                return (weekday - 1) * 7 + (period - 1 + 2);
            } else if (weekday == 4) {
                return (weekday - 1) * 7 + (period - 1 + 3);
            } else if (weekday == 5) {
                return (weekday - 1) * 7 + (period - 1 + 4);
            } else if (weekday == 6) {
                return (weekday - 1) * 7 + (period - 1 + 5);
            } else if (weekday == 7) {
                return (weekday - 1) * 7 + (period - 1 + 6);
            }

        }
        return 0;
    }
}
