// Stand-in for the CGM glucose-analysis library (com.microtechmd.cgat), which is not served.
// data: one row per day, one column per 5 minutes (288), glucose in mmol/L, 0 = no value.
package com.microtechmd.cgat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CGA {

    private final double[][] data;
    private final double[] values;

    public CGA(double[][] data, boolean mgdl) {
        this.data = data;
        List<Double> v = new ArrayList<>();
        for (double[] day : data) {
            for (double g : day) {
                if (g > 0) {
                    v.add(mgdl ? g / 18.0 : g);
                }
            }
        }
        values = new double[v.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = v.get(i);
        }
    }

    private double mean() {
        if (values.length == 0) return 0;
        double s = 0;
        for (double g : values) s += g;
        return s / values.length;
    }

    /** Estimated HbA1c (%) from the mean glucose: (mean mg/dL + 46.7) / 28.7. */
    public float getHBA1C() {
        if (values.length == 0) return 0f;
        return (float) ((mean() * 18.0 + 46.7) / 28.7);
    }

    /** Mean glucose of each day (mmol/L), 0 for a day without values. */
    public float[] getPeriodMBG() {
        float[] out = new float[data.length];
        for (int d = 0; d < data.length; d++) {
            double s = 0;
            int n = 0;
            for (double g : data[d]) {
                if (g > 0) { s += g; n++; }
            }
            out[d] = n == 0 ? 0f : (float) (s / n);
        }
        return out;
    }

    /** Standard deviation of all values (mmol/L). */
    public float getSDBG() {
        if (values.length == 0) return 0f;
        double m = mean(), s = 0;
        for (double g : values) s += (g - m) * (g - m);
        return (float) Math.sqrt(s / values.length);
    }

    /** Coefficient of variation (%). */
    public float getCV() {
        double m = mean();
        return m == 0 ? 0f : (float) (getSDBG() / m * 100.0);
    }

    /** Low blood glucose index (Kovatchev). */
    public float getLBGI() {
        if (values.length == 0) return 0f;
        double s = 0;
        for (double g : values) {
            double mg = g * 18.0;
            double f = 1.509 * (Math.pow(Math.log(mg), 1.084) - 5.381);
            double r = 10 * f * f;
            if (f < 0) s += r;
        }
        return (float) (s / values.length);
    }

    /**
     * Per day and for the whole period (last row), the share (%) of values in each band between
     * consecutive edges.
     */
    public float[][] getPeriodPT(double[] edges) {
        int bands = edges.length - 1;
        float[][] out = new float[data.length + 1][bands];
        int[] total = new int[bands];
        int all = 0;
        for (int d = 0; d < data.length; d++) {
            int[] count = new int[bands];
            int n = 0;
            for (double g : data[d]) {
                if (g <= 0) continue;
                for (int b = 0; b < bands; b++) {
                    if (g >= edges[b] && (g < edges[b + 1] || b == bands - 1)) {
                        count[b]++;
                        break;
                    }
                }
                n++;
            }
            for (int b = 0; b < bands; b++) {
                out[d][b] = n == 0 ? 0f : count[b] * 100f / n;
                total[b] += count[b];
            }
            all += n;
        }
        for (int b = 0; b < bands; b++) {
            out[data.length][b] = all == 0 ? 0f : total[b] * 100f / all;
        }
        return out;
    }

    /** Percentile p (0-100) of each 5-minute slot of the day over all days. */
    public float[] getDailyTrendPrctile(double p) {
        int slots = data.length == 0 ? 0 : data[0].length;
        float[] out = new float[slots];
        for (int s = 0; s < slots; s++) {
            List<Double> col = new ArrayList<>();
            for (double[] day : data) {
                if (s < day.length && day[s] > 0) col.add(day[s]);
            }
            if (col.isEmpty()) continue;
            double[] c = new double[col.size()];
            for (int i = 0; i < c.length; i++) c[i] = col.get(i);
            Arrays.sort(c);
            int idx = (int) Math.round(p / 100.0 * (c.length - 1));
            out[s] = (float) c[idx];
        }
        return out;
    }
}
