package app.measure;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GlucoseUnits {
    public static float mgdlToMmol(float mgdl) {
        // '.' as decimal separator so the text always parses back
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        // Divides by 18 and rounds to one decimal, so 100 mg/dL gives "5.6", then 5.6f.
        String str = df.format(mgdl / 18.0f);
        return Float.parseFloat(str);
    }
}
