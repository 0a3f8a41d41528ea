/*
 * Singleton wrapper around the libHTBodyfat two-leg calculation. measure replaces the stored
 * request and result on every call and returns whatever result.a(request) returns. The getters
 * then read fields of that latest result as text.
 */
package app.bodyfat;

import com.holtek.libHTBodyfat.HTBodyResultTwoLegs;

import com.holtek.libHTBodyfat.BodyRequest;

public class BodyfatMeasurer {
    private static BodyfatMeasurer instance;
    private BodyRequest request;
    private HTBodyResultTwoLegs result;

    public static BodyfatMeasurer getInstance() {

        if (instance == null) {
            synchronized (BodyfatMeasurer.class) {
                if (instance == null) {
                    instance = new BodyfatMeasurer();
                }
            }
        }
        return instance;
    }
    public String getValueD() {
        // Before the first measure call there is no result, so both getters return an empty
        // string.
        if (result == null) {
            return "";
        }
        return result.d + "";
    }

    public String getValueC() {
        if (result == null) {
            return "";
        }
        return result.c + "";
    }

    public int measure(int atcCode, int gender, int age, double height, int weight) {
        // The request constructor takes age before height and gender, so the arguments are
        // reordered here.
        request = new BodyRequest(atcCode, age, height, gender, weight);
        result = new HTBodyResultTwoLegs();
        return result.a(request);
    }
}
