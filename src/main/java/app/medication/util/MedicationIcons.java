/*
 * Maps a medication class tag to an icon resource: tags 2 and 3 share the injection icon, 4 gets
 * the Chinese medicine icon, any other value the common icon.
 */
package app.medication.util;

import com.ellelor.chronos.patient.medication.R;

public class MedicationIcons {
    public static float defaultAlpha = 0.1f;

    public static int getMedicationIcon(int classTag) {
        int imageId = R.mipmap.module_medication_common;
        if (classTag == 2){
            imageId = R.mipmap.module_medication_injection;
        } else if (classTag == 3){
            imageId = R.mipmap.module_medication_injection;
        } else if (classTag == 4){
            imageId = R.mipmap.module_medication_chinese_medicine;
        }
        return imageId;
    }
}
