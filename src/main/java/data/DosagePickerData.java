package data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wheel contents of the medication dosage pickers. A dosage reads "whole.decimal unit", e.g. "2.5片":
 * the whole part is chosen by its position (position i holds "i"), the decimal part is "0" or "5".
 * Each call builds a fresh list, so a caller may change its copy.
 */
public class DosagePickerData {

    /** Whole part of a tablet/capsule dose: "0" to "20". */
    public static ArrayList<String> getWholeNumbers() {
        return range(20);
    }

    /** Whole part of an insulin dose in IU: "0" to "100". */
    public static ArrayList<String> getIuNumbers() {
        return range(100);
    }

    /** Decimal part: "0" or "5". */
    public static ArrayList<String> getDecimals() {
        return new ArrayList<>(Arrays.asList("0", "5"));
    }

    /** Units of solid doses; the order is the one the add screen maps 片, 粒, 丸 and others to. */
    public static ArrayList<String> getPillUnits() {
        return new ArrayList<>(Arrays.asList("片", "粒", "丸", "袋"));
    }

    /** Hand-added medicine, first wheel: whole part. */
    public static ArrayList<String> getPrimaryValues() {
        return getWholeNumbers();
    }

    /** Hand-added medicine, second wheel: decimal part. */
    public static ArrayList<String> getSecondaryValues() {
        return getDecimals();
    }

    /** Hand-added medicine, third wheel: the unit, solid units first, then IU. */
    public static ArrayList<String> getTertiaryValues() {
        ArrayList<String> units = getPillUnits();
        units.add("IU");
        return units;
    }

    private static ArrayList<String> range(int last) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= last; i++) {
            values.add(String.valueOf(i));
        }
        return values;
    }
}
