/*
 * Orders medication items by their sort letters and builds sort keys from names, with three names
 * given fixed keys and all others converted by CharacterParser.
 */
package app.medication.util;

import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import io.rong.imkit.utils.CharacterParser;

import java.util.Comparator;

public class MedicationNameComparator implements Comparator<NewMedicationtItemModel> {
    public static String toSortKey(String string) {
        CharacterParser cp = CharacterParser.getInstance();
        String sortKey;
        if ("呋塞米片".equals(string)) {
            sortKey = "fusaimipian";
        } else if ("怡开".equals(string)) {
            sortKey = "yikai";
        } else if ("癃清片".equals(string)) {
            sortKey = "longqingpian";
        } else {
            sortKey = cp.getSelling(string);
        }
        return sortKey;
    }

    @Override
    public int compare(NewMedicationtItemModel o1, NewMedicationtItemModel o2) {
        // Equality is checked first, so "@" against "@" gives 0; otherwise "@" sorts before
        // everything and "#" after everything, e.g. "@" vs "A" gives -1 and "#" vs "Z" gives 1,
        // and remaining letters use string order. Null letters on o1 throw.
        if (o1.getMedication_SortLetters().equals(o2.getMedication_SortLetters())) {
            return 0;
        } else if (o1.getMedication_SortLetters().equals("@")
                || o2.getMedication_SortLetters().equals("#")) {
            return -1;
        } else if (o1.getMedication_SortLetters().equals("#")
                || o2.getMedication_SortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getMedication_SortLetters().compareTo(
                    o2.getMedication_SortLetters());
        }
    }

}
