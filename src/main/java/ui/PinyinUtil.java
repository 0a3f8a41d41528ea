package ui;

import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;

import io.rong.imkit.utils.CharacterParser;

import java.util.Comparator;

/**
 * Pinyin of medicine names, and the order of the medicine search results: by index letter
 * ("#" after every letter), then by the pinyin of the name.
 */
public class PinyinUtil implements Comparator<MedicationAddEventModel> {

    /** "阿卡波糖" gives "akabotang"; null gives "". */
    public static String toPinyin(String text) {
        return CharacterParser.getInstance().getSelling(text);
    }

    @Override
    public int compare(MedicationAddEventModel a, MedicationAddEventModel b) {
        String la = a.getMedication_SortLetters() == null ? "#" : a.getMedication_SortLetters();
        String lb = b.getMedication_SortLetters() == null ? "#" : b.getMedication_SortLetters();
        if (!la.equals(lb)) {
            if (la.equals("#")) {
                return 1;
            }
            if (lb.equals("#")) {
                return -1;
            }
            return la.compareTo(lb);
        }
        return toPinyin(a.getCH_name()).compareTo(toPinyin(b.getCH_name()));
    }
}
