/*
 * Provides static helpers for the lab-report screens: screen metrics read from the application's
 * WindowManager, a query that loads one patient's reports for a category and time span, and
 * lookups that pick single records out of those results. A caller first gets a RealmResults from
 * AllAnalysisReportByType, then passes it to the per-category getters or to the date-based
 * getters. The per-category getters map a 1-based row position to a fixed CH_jyxmbm code. Lookups
 * run on the given results, so they only see records that query already selected, and each returns
 * null when nothing matches.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.RealmResults;

import java.util.Date;

public class AnalysisDataAssist {

    /**
     * Returns the display's pixels-per-dp scale factor, read fresh on every call; callers multiply
     * dp sizes by it, so 128 dp at a density of 2.0 becomes 256 pixels.
     */
    public static float getDensity()
    {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm =  (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

    /**
     * Reads the same default-display metrics as getDensity but returns the absolute width in
     * pixels rather than a scale.
     */
    public static int getWidthPixels()
    {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm =  (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Maps positions 1 to 5 onto one CH_jyxmbm code each and returns the first matching record in
     * the given results. Position n uses the same code as element n-1 of the detail fragment's
     * liver label array, so position 1 pairs with the first label. Any other position, or a code
     * with no record in the results, yields null. The field name is passed as a string, so
     * renaming that model field breaks every getter here at run time rather than at compile time.
     */
    public static AnalysisReportModel getLiverData(int position, RealmResults<AnalysisReportModel> allAnalysisReport) {
        AnalysisReportModel model =null;
        switch (position) {
            case 1:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "176")
                        .findFirst();
                break;
            case 2:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "216")
                        .findFirst();
                break;
            case 3:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "178")
                        .findFirst();
                break;
            case 4:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "185")
                        .findFirst();
                break;
            case 5:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "177")
                        .findFirst();
                break;

        }
        return model;
    }

    /**
     * Same scheme as getLiverData over five codes, following the order of the fragment's piss
     * label array; positions outside 1 to 5 return null.
     */
    public static AnalysisReportModel getPissData(int position, RealmResults<AnalysisReportModel> allAnalysisReport) {

        AnalysisReportModel model =null;
        switch (position) {
            case 1:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1638")
                        .findFirst();
                break;
            case 2:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1644")
                        .findFirst();
                break;
            case 3:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1635")
                        .findFirst();
                break;
            case 4:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1640")
                        .findFirst();
                break;
            case 5:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1641")
                        .findFirst();
                break;

        }
        return model;
    }


    /**
     * Four positions, 1 to 4, in the order of the fragment's blood_fat labels; position 0 or 5
     * returns null.
     */
    public static AnalysisReportModel getBloodFatData(int position, RealmResults<AnalysisReportModel> allAnalysisReport) {

        AnalysisReportModel model = null;
        switch (position) {
            case 1:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "202")
                        .findFirst();
                break;
            case 2:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "184")
                        .findFirst();
                break;
            case 3:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "204")
                        .findFirst();
                break;
            case 4:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "205")
                        .findFirst();
                break;
        }
        return model;
    }


    /**
     * Positions 1 to 4 follow the fragment's blood label order; the results hold only what the
     * caller's query loaded, so a code absent from that span gives null.
     */
    public static AnalysisReportModel getBloodData(int position, RealmResults<AnalysisReportModel> allAnalysisReport) {

        AnalysisReportModel model = null;
        switch (position) {
            case 1:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1250")
                        .findFirst();
                break;
            case 2:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1261")
                        .findFirst();
                break;
            case 3:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1262")
                        .findFirst();
                break;
            case 4:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1269")
                        .findFirst();
                break;
        }
        return model;
    }


    /**
     * Only three positions exist here, in the order of the fragment's nephridium labels; position
     * 4 and above return null.
     */
    public static AnalysisReportModel getNephridiumData(int position, RealmResults<AnalysisReportModel> allAnalysisReport) {

        AnalysisReportModel model = null;
        switch (position) {
            case 1:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "175")
                        .findFirst();
                break;
            case 2:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "778")
                        .findFirst();
                break;
            case 3:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1649")
                        .findFirst();
                break;

        }
        return model;
    }


    /**
     * Three positions matching the fragment's piss_biochemistry label order; null for any other
     * position or when no record carries the code.
     */
    public static AnalysisReportModel getPissBiochemistryData(int position, RealmResults<AnalysisReportModel> allAnalysisReport) {
        AnalysisReportModel model = null;
        switch (position) {
            case 1:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1647")
                        .findFirst();
                break;
            case 2:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1650")
                        .findFirst();
                break;
            case 3:
                model = allAnalysisReport.where()
                        .equalTo("CH_jyxmbm", "1657")
                        .findFirst();
                break;

        }
        return model;
    }


    /**
     * Returns the first record whose test date equals the given Date exactly, to the millisecond,
     * whatever its item code; when several items share that date, result order decides which one
     * comes back.
     */
    public static AnalysisReportModel getHba1c(Date time, RealmResults<AnalysisReportModel> allAnalysisReport) {
        AnalysisReportModel model = null;

        model = allAnalysisReport.where()
                .equalTo("CH_jyrq", time)
                .findFirst();

        return model;
    }

    /**
     * Narrows the date match to one item code, so when several items were measured on the same
     * date it returns the one whose CH_jyxmbm equals state, or null if that pair is absent.
     */
    public static AnalysisReportModel getHba1cState(Date time, String state, RealmResults<AnalysisReportModel> allAnalysisReport) {
        AnalysisReportModel model = null;

        model = allAnalysisReport.where()
                .equalTo("CH_jyrq", time)
                .equalTo("CH_jyxmbm", state)
                .findFirst();

        return model;
    }

    /**
     * Gives a row count per category tag. For tags 1 to 6 it equals the length of the label array
     * the detail fragment picks for the same type; for example, tag 4 gives 5, the size of the
     * liver list. Tags outside 0 to 6 return 0.
     */
    public static int getLineNum(int tag) {
        int linenum = 0;
        switch (tag) {
            case 0:
                linenum = 3;
                break;
            case 1:
                linenum = 4;
                break;
            case 2:
                linenum = 3;
                break;
            case 3:
                linenum = 3;
                break;
            case 4:
                linenum = 5;
                break;
            case 5:
                linenum = 4;
                break;
            case 6:
                linenum = 5;
                break;
        }
        return linenum;
    }


    /**
     * Every case from 0 to 7 makes the same database call with the type passed through unchanged,
     * so the switch only acts as a range check. Any other type returns null without touching the
     * database, and callers must handle that null as well as an empty result.
     */
    public static  RealmResults<AnalysisReportModel> AllAnalysisReportByType( int type,String uuid, int year)  {
        RealmResults<AnalysisReportModel> allAnalysisReport = null;
        switch (type) {
            case 0:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year, type);
                break;
            case 1:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
            case 2:
                allAnalysisReport =DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
            case 3:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
            case 4:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
            case 5:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
            case 6:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
            case 7:
                allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReportByType(uuid,year,type);
                break;
        }

        return allAnalysisReport;
    }

    /**
     * Returns a fixed Chinese category label for types 0 to 7 and null otherwise. The detail
     * fragment keeps its own label table, which differs for type 0 and has no entry for 7, so
     * edits here do not change that screen's title.
     */
    public static String getCurrentName(int type)
    {
        String current_name = null;
        switch (type) {
            case 0:
                current_name =  "糖化血红蛋白";
                break;
            case 1:
                current_name =  "血脂";
                break;
            case 2:
                current_name =  "尿生化";
                break;
            case 3:
                current_name =  "肾功能";
                break;
            case 4:
                current_name =  "肝功能";
                break;
            case 5:
                current_name =  "血常规";
                break;
            case 6:
                current_name =  "尿常规";
                break;
            case 7:
                current_name =  "空腹/餐后血糖";
                break;
        }
        return current_name;
    }

}
