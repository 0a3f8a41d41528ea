/*
 * Maps a meal key to its display text from the app's string resources, read through the global
 * application context.
 */
package diet;

import com.ellelor.chronos.patient.diet.R;
import app.core.AppGlobals;

public class MealNames {
    public static String getMealName(String key) {
        // "dinner" reads the supper string, and each extra-dish key reads the extra string of the
        // matching meal. For example, "afternoon_extra_dish" gives the lunch-extra text. A null
        // key throws NullPointerException in the string switch.
        switch (key) {
            case "breakfast":
                return AppGlobals.INSTANCE.getAppContext().getString(R.string.module_diet_breakfast);
            case "lunch":
                return AppGlobals.INSTANCE.getAppContext().getString(R.string.module_diet_lunch);
            case "dinner":
                return AppGlobals.INSTANCE.getAppContext().getString(R.string.module_diet_supper);


            case "morning_extra_dish":
                return AppGlobals.INSTANCE.getAppContext().getString(R.string.module_diet_breakfast_extra);
            case "afternoon_extra_dish":
                return AppGlobals.INSTANCE.getAppContext().getString(R.string.module_diet_lunch_extra);
            case "night_extra_dish":
                return AppGlobals.INSTANCE.getAppContext().getString(R.string.module_diet_supper_extra);

            // Unknown keys return an empty string rather than throwing.
            default:
                return "";
        }
    }
}
