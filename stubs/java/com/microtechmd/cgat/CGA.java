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
    public double getHBA1C() {
        if (values.length == 0) return 0;
        return (mean() * 18.0 + 46.7) / 28.7;
    }

    /** Mean glucose of each day (mmol/L), 0 for a day without values. */
    public double[] getPeriodMBG() {
        double[] out = new double[data.length];
        for (int d = 0; d < data.length; d++) {
            double s = 0;
            int n = 0;
            for (double g : data[d]) {
                if (g > 0) { s += g; n++; }
            }
            out[d] = n == 0 ? 0 : s / n;
        }
        return out;
    }

    /** Standard deviation of all values (mmol/L). */
    public double getPeriodSDBG() {
        if (values.length == 0) return 0;
        double m = mean(), s = 0;
        for (double g : values) s += (g - m) * (g - m);
        return Math.sqrt(s / values.length);
    }

    /** Coefficient of variation (%). */
    public double getPeriodCV() {
        double m = mean();
        return m == 0 ? 0 : getPeriodSDBG() / m * 100.0;
    }

    /** Low blood glucose index (Kovatchev). */
    public double getLBGI() {
        if (values.length == 0) return 0;
        double s = 0;
        for (double g : values) {
            double mg = g * 18.0;
            double f = 1.509 * (Math.pow(Math.log(mg), 1.084) - 5.381);
            double r = 10 * f * f;
            if (f < 0) s += r;
        }
        return s / values.length;
    }

    /**
     * Per day and for the whole period (last row), the share (%) of values in each band between
     * consecutive edges.
     */
    public double[][] getPeriodPT(double[] edges) {
        int bands = edges.length - 1;
        double[][] out = new double[data.length + 1][bands];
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
                out[d][b] = n == 0 ? 0 : count[b] * 100.0 / n;
                total[b] += count[b];
            }
            all += n;
        }
        for (int b = 0; b < bands; b++) {
            out[data.length][b] = all == 0 ? 0 : total[b] * 100.0 / all;
        }
        return out;
    }

    /** Percentile p (0-100) of each 5-minute slot of the day over all days. */
    public double[] getDailyTrendPrctile(double p) {
        int slots = data.length == 0 ? 0 : data[0].length;
        double[] out = new double[slots];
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
            out[s] = c[idx];
        }
        return out;
    }
}
