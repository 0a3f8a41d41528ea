/*
 * Classifies blood pressure into levels -1 to 4, aggregates statistics over stored readings, and
 * builds a result sentence. getBpLevel produces the level, and the icon, color, description and
 * evaluation methods map that same numbering to resources. Any level outside -1 to 4 maps to 0 or
 * an empty string.
 */
package app.util2;

import android.content.Context;

import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;

import io.realm.RealmResults;
import io.rong.callkit.R;

public class BloodPressureUtil {
    /**
     * Level 0 is normal, 1 to 4 are rising bands and -1 is low. A level is returned directly only
     * when both values fall in the same band; otherwise the fallback below grades each value
     * separately.
     */
    public static int getBpLevel(int sys, int dia) {
        if ((sys >= 89 && sys < 120) && (dia >= 59 && dia < 80)) {
            return 0;
        } else if ((sys >= 120 && sys <= 139) && (dia >= 80 && dia <= 90)) {
            return 1;
        } else if ((sys >= 140 && sys <= 159) && (dia >= 90 && dia <= 99)) {
            return 2;
        } else if ((sys >= 160 && sys <= 179) && (dia >= 100 && dia <= 109)) {
            return 3;
        } else if (sys >= 180 && dia >= 110) {
            return 4;
        } else if (sys < 89 && dia < 59) {
            return -1;
        }
        // Each value is graded on its own and the higher grade wins. For 150/85, systolic grades 2
        // and diastolic grades 1, so 2 is returned. Values under 120 or 80 grade 0, so a mixed
        // pair such as 85/70 returns 0.
        int l_s = 0, l_d = 0;
        if (sys >= 120) {
            if (sys >= 120 && sys <= 139) {
                l_s = 1;
            } else if (sys >= 140 && sys <= 159) {
                l_s = 2;
            } else if (sys >= 160 && sys <= 179) {
                l_s = 3;
            } else if (sys >= 180) {
                l_s = 4;
            } else if (sys < 89) {
                l_s = -1;
            }
        }

        if (dia >= 80) {
            if (dia >= 80 && dia <= 90) {
                l_d = 1;
            } else if (dia >= 90 && dia <= 99) {
                l_d = 2;
            } else if (dia >= 100 && dia <= 109) {
                l_d = 3;
            } else if (dia >= 110) {
                l_d = 4;
            } else if (dia < 59) {
                l_d = -1;
            }
        }
        return l_s >= l_d ? l_s : l_d;
    }
    /**
     * Returns six strings: the percent of readings under 130/80, mean systolic, mean diastolic,
     * the count with systolic at least 130, the count with diastolic at least 80, and the total.
     * The means use integer division, which truncates. An empty result set throws
     * ArithmeticException at the division.
     */
    public static String [] computeBpStats(RealmResults<BloodPressuresModel> resultsAll) {
        String [] s = new String[6];
        final int length = resultsAll.size();
        int sys_sum = 0;
        int dia_sum = 0;
        int sys_e13 = 0;
        int dia_e80 = 0;
        Double l1_cnt = 0d;
        for (int i = 0; i < length; i++) {
            // The counters overlap. A reading of 135/85 increments both sys_e13 and dia_e80 but
            // not l1_cnt.
            sys_e13 = (resultsAll.get(i).getCH_sys() >= 130) ? ++sys_e13 : sys_e13;
            dia_e80 = (resultsAll.get(i).getCH_dia() >= 80) ? ++dia_e80 : dia_e80;
            sys_sum = sys_sum + resultsAll.get(i).getCH_sys();
            dia_sum = dia_sum + resultsAll.get(i).getCH_dia();
            l1_cnt = (resultsAll.get(i).getCH_sys() < 130 && resultsAll.get(i).getCH_dia() < 80) ? ++l1_cnt : l1_cnt;
        }
        int val_s = sys_sum / length;
        int val_d = dia_sum / length;
        if (l1_cnt.doubleValue() == 0) {
            s[0] = "0";
        } else {
            // For example, 3 qualifying readings out of 8 gives 3/8*100 = 37.5, shown as "37.5".
            // String.format uses the default locale, so the decimal separator can be a comma.
            s[0] = String.format("%.1f" , (l1_cnt.doubleValue() / Double.parseDouble(length + "") * 100));
        }
        s[1] = val_s + "";
        s[2] = val_d + "";
        s[3] = sys_e13 + "";
        s[4] = dia_e80 + "";
        s[5] = length + "";
        return s;
    }
    /**
     * Returns a mipmap resource id, or 0 for any level outside -1 to 4.
     */
    public static int getBpLevelIcon(int level) {
        if (level == 0) {
            return R.mipmap.bp_measure_state_1;
        } else if (level == 1) {
            return R.mipmap.bp_measure_state_2;
        } else if (level == 2) {
            return R.mipmap.bp_measure_state_3;
        } else if (level == 3) {
            return R.mipmap.bp_measure_state_4;
        } else if (level == 4) {
            return R.mipmap.bp_measure_state_5;
        } else if (level == -1) {
            return R.mipmap.bp_measure_state_6;
        }
        return 0;
    }
    /**
     * Loads the level's label text, or returns an empty string for an unknown level.
     */
    public static String getBpLevelDesc(Context context, int level) {
        if (level == 0) {
            return context.getString(R.string.round_level_normal);
        } else if (level == 1) {
            return context.getString(R.string.round_level_1);
        } else if (level == 2) {
            return context.getString(R.string.round_level_2);
        } else if (level == 3) {
            return context.getString(R.string.round_level_3);
        } else if (level == 4) {
            return context.getString(R.string.round_level_4);
        } else if (level == -1) {
            return context.getString(R.string.round_level_low);
        }
        return "";
    }
    /**
     * Returns a color resource id rather than a color value; call it with the same level numbering
     * as getBpLevel.
     */
    public static int getBpLevelColor(int level) {
        if (level == 0) {
            return R.color.round_value_green;
        } else if (level == 1) {
            return R.color.round_value_yellow;
        } else if (level == 2) {
            return R.color.round_value_orange;
        } else if (level == 3) {
            return R.color.round_value_red;
        } else if (level == 4) {
            return R.color.round_value_purple;
        } else if (level == -1) {
            return R.color.predefine_font_blue;
        }
        return 0;
    }
    /**
     * Loads a longer evaluation string per level; buildBpResultText uses it for the closing
     * clause.
     */
    public static String getBpEvaluation(Context context, int level) {
        if (level == 0) {
            return context.getString(R.string.round_status_normal);
        } else if (level == 1) {
            return context.getString(R.string.round_status_1);
        } else if (level == 2) {
            return context.getString(R.string.round_status_2);
        } else if (level == 3) {
            return context.getString(R.string.round_status_3);
        } else if (level == 4) {
            return context.getString(R.string.round_status_4);
        } else if (level == -1) {
            return context.getString(R.string.round_status_low);
        }
        return "";
    }

    /**
     * Returns an empty string for a null context instead of throwing.
     */
    public static String getBpUnit(Context context) {
        if (context == null) {
            return "";
        }
        return context.getResources().getString(R.string.key_unit_str);
    }

    /**
     * The context is only checked for null; the value is rendered as plain decimal digits.
     */
    public static String intToText(Context context, int value) {
        if (context == null) {
            return "";
        }
        return value +"";
    }

    /**
     * Concatenates fixed Chinese phrases with systolic and diastolic plus unit, pulse per minute,
     * and the evaluation for the level computed by getBpLevel. For example, 150/85 takes the
     * level-2 evaluation string.
     */
    public static String buildBpResultText(Context context, int sysValue, int diaValue, int pul) {
        if (context == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("测量结果，高压，");
        builder.append(intToText(context, sysValue)).append(getBpUnit(context));
        builder.append("，低压，");
        builder.append(intToText(context, diaValue)).append(getBpUnit(context));
        builder.append("，心率，每分钟").append(pul).append("次，");
        builder.append("综合评价，");
        builder.append(BloodPressureUtil.getBpEvaluation(context, BloodPressureUtil.getBpLevel(sysValue, diaValue)));
        builder.append("。");
        return builder.toString();
    }


}
