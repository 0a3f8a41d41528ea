package meal;

/**
 * Meal periods of a glucose measurement.
 */
public class MealTimeUtils {

    /**
     * True for the periods measured before a meal (fasting, before lunch, before dinner); false
     * for after-meal, night and dawn periods and for anything unknown.
     */
    public static boolean getMealByPeriod(String period) {
        if (period == null) {
            return false;
        }
        switch (period) {
            case "before_breakfast":
            case "before_lunch":
            case "before_dinner":
                return true;
            default:
                return false;
        }
    }
}
