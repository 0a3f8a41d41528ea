package util;

import android.content.Context;
import android.os.Parcelable;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for lab and exam results: result-status checks, date text and grouping by day, sorting,
 * blood pressure grading and the texts of the basic record.
 */
public class ExamDataUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /** Status texts that mean the result is inside its reference range. */
    private static final String[] NORMAL_STATUS = {"正常", "阴性", "-", "N", "n", "0"};

    private ExamDataUtils() {
    }

    /**
     * A result is abnormal when the lab gave it a status mark (↑, ↓, H, L, 阳性 ...); an empty status or a
     * "normal" mark means the value is inside its range.
     */
    public static boolean isAbnormal(String status) {
        if (status == null) {
            return false;
        }
        String s = status.trim();
        if (s.isEmpty()) {
            return false;
        }
        for (String normal : NORMAL_STATUS) {
            if (normal.equals(s)) {
                return false;
            }
        }
        return true;
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /** Dates sent as text keep their day part ("2020-05-01 08:30:00" gives "2020-05-01"). */
    public static String formatDate(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return formatDate(parsed);
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(String a, String b) {
        return isSameDay(parse(a), parse(b));
    }

    public static boolean isSameDate(Date a, Date b) {
        return isSameDay(a, b);
    }

    public static boolean isSameDate(String a, String b) {
        return isSameDay(parse(a), parse(b));
    }

    /** Newest exam first, so index 0 is the latest test; null gives an empty list. */
    public static ArrayList<ExamItemModel> sortExams(List<? extends Parcelable> items) {
        ArrayList<ExamItemModel> exams = new ArrayList<>();
        if (items == null) {
            return exams;
        }
        for (Parcelable p : items) {
            if (p instanceof ExamItemModel) {
                exams.add((ExamItemModel) p);
            }
        }
        Collections.sort(exams, (x, y) -> {
            Date dx = x.getCH_jyrq();
            Date dy = y.getCH_jyrq();
            if (dx == null || dy == null) {
                return dx == null ? (dy == null ? 0 : 1) : -1;
            }
            return dy.compareTo(dx);
        });
        return exams;
    }

    /** The exam items of a parcelled list, in their order; null stays null. */
    public static ArrayList<ExamItemModel> toExamItems(List<? extends Parcelable> items) {
        if (items == null) {
            return null;
        }
        ArrayList<ExamItemModel> exams = new ArrayList<>();
        for (Parcelable p : items) {
            if (p instanceof ExamItemModel) {
                exams.add((ExamItemModel) p);
            }
        }
        return exams;
    }

    /** One decimal, as the glucose targets are shown ("4.4"). */
    public static String formatGlucose(float value) {
        return String.format(Locale.CHINA, "%.1f", value);
    }

    /** One decimal, as the HbA1c target is shown ("7.0"). */
    public static String formatHba1c(float value) {
        return String.format(Locale.CHINA, "%.1f", value);
    }

    /**
     * Grades a reading 0 to 5 (low, normal, high normal, first, second and third level hypertension).
     * Systolic and diastolic are graded on their own bands and the higher grade is the reading's
     * (135/95 gives 2 and 3, so 3).
     */
    public static int getBloodPressureType(float highPressure, float lowPressure) {
        int high;
        if (highPressure < 89) {
            high = 0;
        } else if (highPressure < 120) {
            high = 1;
        } else if (highPressure < 140) {
            high = 2;
        } else if (highPressure < 160) {
            high = 3;
        } else if (highPressure < 180) {
            high = 4;
        } else {
            high = 5;
        }
        int low;
        if (lowPressure < 59) {
            low = 0;
        } else if (lowPressure < 80) {
            low = 1;
        } else if (lowPressure < 90) {
            low = 2;
        } else if (lowPressure < 100) {
            low = 3;
        } else if (lowPressure < 110) {
            low = 4;
        } else {
            low = 5;
        }
        return Math.max(high, low);
    }

    public static String getBloodPressureTypeText(Context context, int type) {
        String[] texts = context.getResources().getStringArray(R.array.blood_pressure_types);
        return texts[Math.max(0, Math.min(type, texts.length - 1))];
    }

    public static int getBloodPressureTypeColor(int type) {
        switch (type) {
            case 0:
                return R.color.pressure_low;
            case 1:
                return R.color.pressure_common;
            case 2:
                return R.color.pressure_common_high;
            case 3:
                return R.color.pressure_high1;
            case 4:
                return R.color.pressure_high2;
            default:
                return R.color.pressure_high3;
        }
    }

    /** 1 is male, 2 female; anything else is unknown. */
    public static String getSexText(Context context, int sex) {
        if (sex == 1) {
            return context.getString(R.string.sex_male);
        } else if (sex == 2) {
            return context.getString(R.string.sex_female);
        }
        return context.getString(R.string.unknown);
    }

    /** Codes as the session stores them: 1 type 1, 2 type 2, 3 special, 4 gestational, 5 prediabetes. */
    public static String getDiabetesTypeText(Context context, int type) {
        String[] texts = context.getResources().getStringArray(R.array.diabetes_types);
        if (type >= 1 && type <= texts.length) {
            return texts[type - 1];
        }
        return context.getString(R.string.unknown);
    }

    private static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                f.setLenient(false);
                return f.parse(t);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
