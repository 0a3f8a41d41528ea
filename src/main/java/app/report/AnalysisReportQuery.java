/*
 * Static helpers for showing analysis reports: display metrics read through the application's
 * WindowManager, date and number formatting, fixed lookups from a report type to a list item type
 * and to a label, and Realm lookups. queryReports gets RealmResults through PatientRealmDao. The
 * find methods take such results and filter them further. Each find method turns its int selector
 * into a fixed CH_jyxmbm code and adds a CH_jyrq filter only when a date is given. No state is
 * kept in the class; both date methods share the FormatUtils.shortDateFormat object.
 */
package app.report;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import dao.PatientRealmDao;
import io.realm.RealmResults;
import app.util2.FormatUtils;

import java.util.Date;

public class AnalysisReportQuery {

    /**
     * Each call builds a fresh DisplayMetrics and fills it from the default display of the
     * WindowManager taken from MyApplication.getInstance(), so it relies on that instance
     * existing. The density factor is returned as a float and nothing is cached between calls.
     */
    public static float getScreenDensity() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

    /**
     * Same lookup as getScreenDensity, returning widthPixels of the default display in pixels;
     * every call queries the display again.
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * The output depends entirely on the pattern held by FormatUtils.shortDateFormat, and the date
     * is passed to it unchanged.
     */
    public static String formatDate(Date date) {
        return FormatUtils.shortDateFormat.format(date);
    }

    /**
     * Needs the formatted text to be at least 7 characters long, or substring throws. Position 6
     * is checked before position 3 so that removing a character at 6 cannot shift the one at 3.
     * Tracing the text 16/03/07: index 6 holds 0, giving 16/03/7; then index 3 holds 0, giving
     * 16/3/7. Only these two positions are examined, and each step removes at most one character.
     */
    public static String formatDateNoZeros(Date date) {
        String dateString = FormatUtils.shortDateFormat.format(date);
        // Drops a '0' found at index 6, then one found at index 3
        if ("0".equals(dateString.substring(6, 7))) {
            // When index 6 is the last character, substring(7) is empty, so the result simply ends
            // at index 5.
            dateString = new StringBuilder(dateString.substring(0, 6)).append(dateString.substring(7)).toString();
        }
        // This is still the original index 3, because the earlier removal only touched characters
        // after it.
        if ("0".equals(dateString.substring(3, 4))) {
            dateString = new StringBuilder(dateString.substring(0, 3)).append(dateString.substring(4)).toString();
        }
        return dateString;
    }

    public static float roundToOneDecimal(float value) {
        // Scales by 10, rounds with Math.round (halves go toward positive infinity) and divides by
        // 10f so the result keeps its fraction. For example 2.46 becomes 24.6, then 25, then 2.5,
        // while -0.25 becomes -2.5, then -2, then -0.2. Math.round(float) returns an int, so
        // inputs above about 214748364.7 clamp to Integer.MAX_VALUE, and NaN gives 0.
        return (Math.round(value * 10) / 10f);
    }

    /**
     * Types 0 and 3 give 3, 1 and 5 give 4, 4 and 6 give 5, and 2 and 8 give 2. Every other value,
     * 7 included, falls through to the initial 0.
     */
    public static int getItemType(int reportType) {
        int itemType = 0;
        switch (reportType) {
            case 0:
                itemType = 3;
                break;
            case 1:
                itemType = 4;
                break;
            case 4:
                itemType = 5;
                break;
            case 3:
                itemType = 3;
                break;
            case 2:
                itemType = 2;
                break;
            case 8:
                itemType = 2;
                break;
            case 5:
                itemType = 4;
                break;
            case 6:
                itemType = 5;
                break;
        }
        return itemType;
    }

    /**
     * Returns a fixed label for types 0 to 7. Type 8 and any other value leave it null, so callers
     * must handle null even for 8, which getItemType maps to 2.
     */
    public static String getItemName(int reportType) {
        String itemName = null;
        switch (reportType) {
            case 0:
                itemName = "糖化血红蛋白";
                break;
            case 1:
                itemName = "血脂";
                break;
            case 4:
                itemName = "肝功能";
                break;
            case 3:
                itemName = "肾功能";
                break;
            case 5:
                itemName = "血常规";
                break;
            case 6:
                itemName = "尿常规";
                break;
            case 2:
                itemName = "尿生化";
                break;
            case 7:
                itemName = "空腹/餐后血糖";
                break;
        }
        return itemName;

    }

    /**
     * Every case from 0 to 8 makes the same DAO call with queryType passed through, so the switch
     * only limits which values are accepted. Anything outside 0 to 8 returns null without calling
     * PatientRealmDao. type and version are handed over unchanged, and the filtering they cause is
     * decided inside queryAnalysisReports.
     */
    public static RealmResults<AnalysisReportModel> queryReports(int queryType, String type, int version) {
        RealmResults<AnalysisReportModel> result = null;
        switch (queryType) {
            case 0:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 1:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 4:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 3:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 5:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 6:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 2:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 7:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
            case 8:
                result = PatientRealmDao.init(MyApplication.getInstance()).queryAnalysisReports(type, version, queryType);
                break;
        }
        return result;
    }

    public static AnalysisReportModel findReportByDate(Date date, RealmResults<AnalysisReportModel> results) {
        // Searches only within the given results and needs an exact CH_jyrq match. findFirst
        // yields null when nothing matches, and a null results argument throws.
        return results.where().equalTo("CH_jyrq", date).findFirst();
    }

    // First report matching both the date field and the item code field
    public static AnalysisReportModel findReportByDateAndCode(Date date, String code, RealmResults<AnalysisReportModel> results) {
        // The first match follows the order of the given results, so when several reports share a
        // date and code, the earlier one wins.
        return results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", code).findFirst();
    }

    /**
     * A when of 2 selects code 979 and 1 selects 1680; any other value skips the query and returns
     * null. With a null date the CH_jyrq filter is dropped, so the first report with that code in
     * the results' order is returned, whatever its date.
     */
    public static AnalysisReportModel findBloodSugarReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 2:
                if (date != null) {
                    // The chained equalTo calls must both hold, so a report on the right date with
                    // another code is not returned.
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "979").findFirst();
                } else {
                    // Without a date this can return an older report than the caller expects,
                    // depending on how the results are ordered.
                    report = results.where().equalTo("CH_jyxmbm", "979").findFirst();
                }
                break;
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1680").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1680").findFirst();
                }
                break;

        }
        return report;
    }

    /**
     * Same shape as findBloodSugarReport, with selectors 1 to 4 mapped to codes 1250, 1261, 1262
     * and 1269; other selectors return null.
     */
    public static AnalysisReportModel findLipidReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1250").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1250").findFirst();
                }
                break;
            case 2:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1261").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1261").findFirst();
                }
                break;
            case 3:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1262").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1262").findFirst();
                }
                break;
            case 4:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1269").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1269").findFirst();
                }
                break;
        }

        return report;
    }

    /**
     * Selectors 1, 2 and 3 map to codes 175, 778 and 183. A null date and an unmatched selector
     * behave as in findBloodSugarReport.
     */
    public static AnalysisReportModel findRenalReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "175").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "175").findFirst();
                }
                break;
            case 2:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "778").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "778").findFirst();
                }
                break;
            case 3:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "183").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "183").findFirst();
                }
                break;
        }

        return report;
    }


    /**
     * The selector order does not follow the code order: 1 gives 176, 2 gives 216, 3 gives 178, 4
     * gives 185 and 5 gives 177. Adding a selector means checking this table rather than assuming
     * a sequence.
     */
    public static AnalysisReportModel findLiverReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "176").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "176").findFirst();
                }
                break;
            case 5:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "177").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "177").findFirst();
                }
                break;
            case 4:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "185").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "185").findFirst();
                }
                break;
            case 3:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "178").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "178").findFirst();
                }
                break;
            case 2:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "216").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "216").findFirst();
                }
                break;
        }

        return report;
    }

    /**
     * Selectors 1 to 5 map to 1638, 1644, 1635, 1640 and 1641 respectively, even though 2 is
     * listed last in the switch. Other values give null.
     */
    public static AnalysisReportModel findBloodRoutineReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1638").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1638").findFirst();
                }
                break;
            case 3:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1635").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1635").findFirst();
                }
                break;
            case 4:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1640").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1640").findFirst();
                }
                break;
            case 5:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1641").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1641").findFirst();
                }
                break;
            case 2:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1644").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1644").findFirst();
                }
                break;
        }

        return report;
    }

    /**
     * Only selectors 1 (code 1650) and 2 (code 1657) are recognised. Every other value returns
     * null without running a query.
     */
    public static AnalysisReportModel findUrineRoutineReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1650").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1650").findFirst();
                }
                break;
            case 2:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "1657").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "1657").findFirst();
                }
                break;
        }

        return report;
    }

    /**
     * Selectors 1 to 4 map to 202, 204, 205 and 184. As in the other find methods, these selectors
     * are separate from the report type numbers used by getItemType and queryReports.
     */
    public static AnalysisReportModel findUrineBiochemReport(Date date, int when, RealmResults<AnalysisReportModel> results) {
        AnalysisReportModel report = null;
        switch (when) {
            case 1:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "202").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "202").findFirst();
                }
                break;
            case 2:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "204").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "204").findFirst();
                }
                break;
            case 3:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "205").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "205").findFirst();
                }
                break;
            case 4:
                if (date != null) {
                    report = results.where().equalTo("CH_jyrq", date).equalTo("CH_jyxmbm", "184").findFirst();
                } else {
                    report = results.where().equalTo("CH_jyxmbm", "184").findFirst();
                }
                break;
        }

        return report;
    }
}
