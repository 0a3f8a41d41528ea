/*
 * Persists blood glucose measurements in Realm and builds the figures the measurement screens show
 * from them. The write methods cover several cases: replacing the whole local set with server
 * data, adding one reading, overwriting one by client uuid, and deleting one by data or client
 * uuid. Each write runs in a transaction that is cancelled on failure. The read side has several
 * statistics methods. They select rows whose CH_m_date lies between two dates and group them by
 * the CH_dinner_situation string. `At_dawn` is counted with the before-meal readings and
 * `At_midnight` with the after-meal readings. The results are per-day averages, period averages,
 * maxima, level counts, or a day-by-day table. The calendar-day methods key days as "yy/MM/dd"
 * text in the default locale and time zone. They step a Calendar over the range, using
 * MobileUtil.getDayOffset plus one as the number of days. One Realm instance is shared by all
 * methods until close.
 */
package com.ellelor.chronos.patient.database;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.util.MobileUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * description：检测数据存储的操作
 */

public class MeasureDao {

    /**
     * Opened in the constructor and shared by every method. It is cleared by close, after which
     * the object must not be used.
     */
    private Realm realm = null;

    public MeasureDao(MyApplication application) {
        this.realm = Realm.getInstance(application.getRealm_config());
    }
    /**
     * 覆盖当前realm库中的所有信息
     * @param data
     */
    public void updataServerMeasure(List<MeasureInfoModle> data) {
        // Deleting every stored row and copying the new list happen in one transaction. A failure
        // cancels it and keeps the old rows. An empty list clears the table, while a null list
        // leaves it unchanged.
        if (data != null) {
            try {
                realm.beginTransaction();
                realm.where(MeasureInfoModle.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(data);
                realm.commitTransaction();
            }catch (Exception e) {
                realm.cancelTransaction();
            }
        }

    }

    /**
     * 写入测量数据
     * @param measureInfoModle
     * @return
     */
    public boolean insertMeasureInfo(MeasureInfoModle measureInfoModle) {
        // Returns true only after a commit. A null argument or any failure during copy or commit
        // returns false.
        boolean result = false;
        if (measureInfoModle != null) {
            try {
                realm.beginTransaction();
                realm.copyToRealm(measureInfoModle);
                realm.commitTransaction();
                result = true;
            }catch (Exception e) {
                realm.cancelTransaction();
            }
        }
        return result;
    }

    public int getDatas() {
        // Counts every stored measurement, whatever its date or upload state.
        return realm.where(MeasureInfoModle.class).findAll().size();
    }

    /**
     * 如果本地已存在同一client_uuid的数据，则覆盖这条数据
     * @param measureInfoModle
     * @return
     */
    public boolean updateSaveStatus(MeasureInfoModle measureInfoModle) {
        boolean retult = false;
        if (measureInfoModle != null) {
            try {
                // Nothing is written unless a row with this client uuid already exists. A missing
                // uuid or no match returns false without opening a transaction.
                String client_uuid = measureInfoModle.getCH_client_uuid();
                if (client_uuid != null) {
                    RealmQuery<MeasureInfoModle> query = realm.where(MeasureInfoModle.class)
                            .equalTo("CH_client_uuid",
                                    client_uuid);
                    if (query.findFirst() != null) {
                        realm.beginTransaction();
                        // The write is matched by the model's primary key through
                        // copyToRealmOrUpdate. The client uuid query only decides whether the
                        // write happens.
                        realm.copyToRealmOrUpdate(measureInfoModle);
                        realm.commitTransaction();
                        retult = true;
                    }
                }
            }catch (Exception e) {
                realm.cancelTransaction();
            }
        }
        return retult;
    }

    /**
     * 获取没有提交服务器的数据以及提交了，但是服务器没有收到回调而没有改变提交状态的数据。
     * @return
     */
    public List<MeasureInfoModle> getAllNotSubmittedData() {
        // Returns null, not an empty list, when no row has CH_is_updata false or when the query
        // throws.
        List<MeasureInfoModle> results = null;
        try {
            RealmQuery<MeasureInfoModle> realmQuery = realm.where(MeasureInfoModle.class);
            RealmQuery<MeasureInfoModle> realmQuery1 = realmQuery
                    .equalTo("CH_is_updata", false);
            if (realmQuery1 != null && realmQuery1.findFirst() != null) {
                RealmResults<MeasureInfoModle> all_results = realmQuery1.findAll();
                if (all_results != null && !all_results.isEmpty()) {
                    // Covers every matching row, from index 0 to the end of the results.
                    results = all_results.subList(0,all_results.size());
                }
            }
        }catch (Exception e) {

        }
        return results;
    }

    /**
     * 获取最后一条检测数据（注意，这里并没有区分数据状态，只要是最后一条唯一的就行。如果将手机时间调整，有可能获取不准确）
     * @return 最后一条检测数据；如果数据为空，则返回null。
     */
    public MeasureInfoModle getLastMeasureInfo() {
        MeasureInfoModle result = null;
        try {
            // The newest row by CH_m_date is first in this order. This depends on the stored
            // dates, so changing the device clock when readings are taken can change which row
            // counts as last.
            RealmResults<MeasureInfoModle> all = realm.where(MeasureInfoModle.class)
                    .findAllSorted("CH_m_date", Sort.DESCENDING);
            if (all != null && !all.isEmpty()) {
                result = all.first();
                if (result == null) {
                    result = null;
                }
            }
        }catch (Exception e) {

        }
        return result;
    }

    public MeasureInfoModle getMeasureInfo(String client_uuid) {
        MeasureInfoModle result = null;
        try {
            // A null uuid returns null without querying. Otherwise it returns the first row with
            // that client uuid, or null if none exists or the query throws.
            result = client_uuid == null ? null : realm.where(MeasureInfoModle.class)
                    .equalTo("CH_client_uuid",
                            client_uuid).findFirst();
        }catch (Exception e) {

        }
        return result;
    }


    /**
     * 通过data_uuid删除某一条具体的检测数据
     * @param data_id
     * @return
     */
    public boolean deleteMeasureInfoModle(final String data_id) {
        // Returns true whenever the transaction commits, including when no row had this data uuid.
        boolean reult = false;
        if (data_id != null) {
            try {
                RealmQuery<MeasureInfoModle> query = realm.where(MeasureInfoModle.class)
                        .equalTo("CH_data_uuid", data_id);
                realm.beginTransaction();
                if (query.findFirst() != null) {
                    // Removes only the row at index 0 of the matches. If several rows share the
                    // data uuid, the others remain.
                    query.findAll().deleteFromRealm(0);
                }
                realm.commitTransaction();
                reult = true;
            }catch (Exception e) {
                realm.cancelTransaction();
            }
        }
        return reult;
    }

    /**
     * 通过client_uuid删除某一条具体的检测数据
     * @param client_uuid
     * @return
     */
    public boolean deleteLocalMeasureInfoModle(final String client_uuid) {
        // Same pattern as deleteMeasureInfoModle, keyed by client uuid. It is true on commit even
        // with no match, and only the first match is removed.
        boolean reult = false;
        if (client_uuid != null) {
            try {
                RealmQuery<MeasureInfoModle> query = realm.where(MeasureInfoModle.class)
                        .equalTo("CH_client_uuid",
                                client_uuid);
                realm.beginTransaction();
                if (query.findFirst() != null) {
                    query.findAll().deleteFromRealm(0);
                }
                realm.commitTransaction();
                reult = true;
            }catch (Exception e) {
                realm.cancelTransaction();
            }
        }
        return reult;
    }

    /**
     * Groups readings by calendar day. The key is the reading date formatted as "yy/MM/dd", and
     * each day's list keeps the order of the input results, ascending by date as called from
     * getBeforeAndAfterMealAVG.
     */
    private HashMap<String, ArrayList<MeasureInfoModle>> getMapMeasureInfoModles(RealmResults<MeasureInfoModle> realm_results){

        SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());

        HashMap<String, ArrayList<MeasureInfoModle>> result_datas = new HashMap<>();
        int data_size = realm_results.size();
        for (int i = 0; i < data_size; i++) {
            MeasureInfoModle item_info = realm_results.get(i);
            String time = MEASURE_TIME.format(realm_results.get(i).getCH_m_date());
            // The first reading of a day creates that day's list. Later readings of the same day
            // are appended to it.
            ArrayList<MeasureInfoModle> item_datas = result_datas.get(time);
            if (item_datas == null) {
                item_datas = new ArrayList<>();
            }
            item_datas.add(item_info);
            result_datas.put(time,item_datas);
        }
        return result_datas;
    }

    /**
     * @return float[8][daySize]; [0..5][i] 是第i天早餐前、午餐前、晚餐前、早餐后、午餐后、晚餐后的平均值；
     * [6][0] 是时间段内餐前的最大值，[7][0] 是时间段内餐后的最大值。
     */
    public float[][] getBeforeAndAfterMealAVG (Date start_date, Date end_date) {
        // Null dates return null. Any exception during the work returns float[8][1] filled with
        // zeros instead.
        float[][] result_datas = null;
        if (start_date != null && end_date != null) {
            SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
            int size = 8;
            // Columns are counted by walking from start_date. With a day_size of d, columns 0 to
            // d-1 cover start_date and the following d-1 days.
            int day_size = MobileUtil.getDayOffset(start_date, end_date);
            try {
                day_size++;
                result_datas = new float[size][day_size];
                RealmResults<MeasureInfoModle> realm_results = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .findAllSorted("CH_m_date", Sort.ASCENDING);
                // With no readings in range, the array keeps all zeros, including the two maximum
                // slots.
                if (realm_results.size() != 0) {
                    HashMap<String, ArrayList<MeasureInfoModle>> data_map = getMapMeasureInfoModles(realm_results);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(start_date);
                    for (int i = 0; i < day_size; i++) {
                        // The same "yy/MM/dd" text is built here for each walked day, so the map
                        // lookup matches readings taken on that calendar day.
                        String key = MEASURE_TIME.format(calendar.getTime());
                        ArrayList<MeasureInfoModle> item_day_datas = data_map.get(key);
                        if (item_day_datas != null && item_day_datas.size() > 0) {
                            float before_breakfast_count = 0;//早餐前
                            float before_lunch_count = 0;//午餐前
                            float before_supper_count = 0;//晚餐前
                            int before_breakfast_size = 0;//早餐前
                            int before_lunch_size = 0;//午餐前
                            int before_supper_size = 0;//晚餐前

                            float after_breakfast_count = 0;//早餐后
                            float after_lunch_count = 0;//午餐后
                            float after_supper_count = 0;//晚餐后
                            int after_breakfast_size = 0;//早餐后
                            int after_lunch_size = 0;//午餐后
                            int after_supper_size = 0;//晚餐后
                            // Each reading is added to one of six sums by its situation.
                            // Situations outside the listed strings are ignored.
                            for (int j = 0; j< item_day_datas.size(); j++) {
                                MeasureInfoModle info = item_day_datas.get(j);
                                String situation = info.getCH_dinner_situation();
                                if ("Before_breakfast".equals(situation) ||
                                        "At_dawn".equals(situation)) {
                                    before_breakfast_size ++;
                                    before_breakfast_count += info.getCH_bg();
                                }else if ("Before_lunch".equals(situation)) {
                                    before_lunch_size ++;
                                    before_lunch_count += info.getCH_bg();
                                }else if ("Before_dinner".equals(situation)) {
                                    before_supper_size ++;
                                    before_supper_count += info.getCH_bg();
                                }else if ("After_breakfast".equals(situation)) {
                                    after_breakfast_size ++;
                                    after_breakfast_count += info.getCH_bg();
                                }else if ("After_lunch".equals(situation)) {
                                    after_lunch_size ++;
                                    after_lunch_count += info.getCH_bg();
                                }else if ("After_dinner".equals(situation) ||
                                        "At_midnight".equals(situation) ) {
                                    after_supper_size ++;
                                    after_supper_count += info.getCH_bg();
                                }
                            }
                            // A slot is written only for a situation with readings that day. For
                            // example, before-breakfast readings of 5.0, 6.0 and 7.0 give 18.0 / 3
                            // = 6.0 in row 0. A day without such readings keeps 0.
                            if (before_breakfast_size > 0) {
                                result_datas[0][i] = before_breakfast_count / before_breakfast_size;//早餐前
                            }
                            if (before_lunch_size > 0) {
                                result_datas[1][i] = before_lunch_count / before_lunch_size;//午餐前
                            }
                            if (before_supper_size > 0) {
                                result_datas[2][i] = before_supper_count / before_supper_size;//晚餐前
                            }
                            if (after_breakfast_size > 0) {
                                result_datas[3][i] = after_breakfast_count / after_breakfast_size;//早餐后
                            }
                            if (after_lunch_size > 0) {
                                result_datas[4][i] = after_lunch_count / after_lunch_size;//午餐后
                            }
                            if (after_supper_size > 0) {
                                result_datas[5][i] = after_supper_count / after_supper_size;//晚餐后
                            }
                        }
                        // Moves to the next calendar day for the next column.
                        calendar.add(Calendar.DAY_OF_MONTH,1);//加一天
                    }
                    //设置最高值
                    Number larger = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",start_date,end_date)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "Before_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_dawn")
                            .endGroup()
                            .max("CH_bg");
                    // The maximum is taken over the whole range, not per day, and is stored only
                    // in column 0 of row 6. Other columns of rows 6 and 7 stay 0.
                    if (larger != null) {
                        result_datas[6][0] = larger.floatValue();
                    }
                    Number after_max = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",start_date,end_date)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "After_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_midnight")
                            .endGroup()
                            .max("CH_bg");
                    // Row 7 column 0 holds the highest after-meal value. The group is the three
                    // after-meal situations plus `At_midnight`.
                    if (after_max != null) {
                        result_datas[7][0] = after_max.floatValue();
                    }
                }
            }catch (Exception e) {
                result_datas = new float[size][1];//这里不抛出异常！！！
            }
        }
        return result_datas;
    }

    /**
     * 获取BarChar需要显示的图。左边浅色的是餐前的血糖情况。右边是 餐后的血糖情况。
     * @param start_date 时间段的开始
     * @param end_date 时间段的结束时间
     * @return double[4][2]; 里面有所为空的情况。如 某个时间段里面，因为没有测量，所以为空，显示（0）；出错则返回null
     */
    public double[][] getBarChartData(Date start_date, Date end_date) {
        // Null dates return null, and any query failure also returns null. Each row pairs two
        // situations' averages over the whole range.
        double[][] result_datas = null;
        if (start_date != null && end_date != null) {
            try {
                result_datas = new double[4][2];
                // A situation with no readings in range leaves its average at 0, which the chart
                // shows as an empty bar.
                double before_breakfast = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "Before_breakfast")
                        .average("CH_bg");
                double after_breakfast = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "After_breakfast")
                        .average("CH_bg");
                double before_lunch= realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "Before_lunch")
                        .average("CH_bg");
                double after_lunch = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "After_lunch")
                        .average("CH_bg");
                double before_supper = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "Before_dinner")
                        .average("CH_bg");
                double after_supper = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "After_dinner")
                        .average("CH_bg");
                double midnight_time = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "At_midnight")
                        .average("CH_bg");
                double dawn_time = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .equalTo("CH_dinner_situation",
                                "At_dawn")
                        .average("CH_bg");
                result_datas[0][0] = before_breakfast;
                result_datas[0][1] = after_breakfast;
                result_datas[1][0] = before_lunch;
                result_datas[1][1] = after_lunch;
                result_datas[2][0] = before_supper;
                result_datas[2][1] = after_supper;
                // Row 3 does not follow the before/after pattern. Column 0 is the midnight average
                // and column 1 the dawn average.
                result_datas[3][0] = midnight_time;
                result_datas[3][1] = dawn_time;
            }catch (Exception e) {
                result_datas = null;
            }

        }
        return result_datas;
    }

    /**
     * 这里是求餐前餐后的平均数测量数据
     * result[0] 是餐前的平均数；
     * result[1] 是餐后的平均数；
     * result[2] 是总体的平均数；
     * @param start_date
     * @param end_date
     * @return
     */
    public double[] getBarChartAverage(Date start_date, Date end_date) {
        // The array is created before the queries and filled only after all three succeed. A
        // failure therefore returns {0, 0, 0}, while null dates return null.
        double[] result = null;
        if (start_date != null && end_date != null) {
            result = new double[3];
            try {
                double before_dinner = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .beginGroup()
                        .equalTo("CH_dinner_situation",
                                "Before_breakfast")
                        .or()
                        .equalTo("CH_dinner_situation",
                                "Before_dinner")
                        .or()
                        .equalTo("CH_dinner_situation",
                                "Before_lunch")
                        .or()
                        .equalTo("CH_dinner_situation",
                                "At_dawn")
                        .endGroup()
                        .average("CH_bg");

                double after_dinner = realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .beginGroup()
                        .equalTo("CH_dinner_situation",
                                "After_breakfast")
                        .or()
                        .equalTo("CH_dinner_situation",
                                "After_lunch")
                        .or()
                        .equalTo("CH_dinner_situation",
                                "After_dinner")
                        .or()
                        .equalTo("CH_dinner_situation",
                                "At_midnight")
                        .endGroup()
                        .average("CH_bg");
                // This average covers every reading in range, whatever its situation, not just the
                // two groups above.
                double tatal_average= realm.where(MeasureInfoModle.class)
                        .between("CH_m_date", start_date, end_date)
                        .average("CH_bg");
                result[0] = before_dinner;
                result[1] = after_dinner;
                result[2] = tatal_average;
            }catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 获取所有某个时间段的数据
     * @param start_date
     * @param end_date
     * @return
     */
    public RealmResults<MeasureInfoModle> getScheduleTimeWhere (Date start_date, Date end_date) {
        // The dates are not checked here. A null date or any other query failure gives a null
        // result.
        RealmResults<MeasureInfoModle> results = null;
        try {
            results = realm.where(MeasureInfoModle.class)
                    .between("CH_m_date", start_date, end_date)
                    .findAllSorted("CH_m_date", Sort.DESCENDING);
        }catch (Exception e) {

        }
        return  results;
    }

    /**
     * 获取时间段内餐前或餐后测量数据中高、正常、低的数量
     * @param is_limosis
     * @param start_date
     * @param end_date
     * @return {高, 正常, 低}
     */
    public long[] getHighNormalLowMeasureData (boolean is_limosis, Date start_date, Date end_date){
        // Null dates return null. Otherwise it returns counts in the order high, normal, low, and
        // any failure gives {0, 0, 0}.
        long[] result = null;
        if (start_date != null && end_date != null) {
            try {
                // True selects the before-meal group, which includes `At_dawn`. False selects the
                // after-meal group, which includes `At_midnight`.
                if (is_limosis) {
                    //空腹时候的值
                    long low_count = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",
                                    start_date, end_date)
                            .equalTo("CH_level", 1)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "Before_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_dawn")
                            .endGroup()
                            .count();
                    long normal_count = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",
                                    start_date, end_date)
                            .equalTo("CH_level", 2)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "Before_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_dawn")
                            .endGroup()
                            .count();
                    long high_count = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",
                                    start_date, end_date)
                            .equalTo("CH_level", 3)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "Before_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "Before_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_dawn")
                            .endGroup()
                            .count();
                    // The array is built in reverse of the query order, so index 0 is high and
                    // index 2 is low.
                    result = new long[] {high_count, normal_count, low_count};
                }else { //餐后
                    long low_count = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",
                                    start_date, end_date)
                            .equalTo("CH_level", 1)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "After_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_midnight")
                            .endGroup()
                            .count();
                    long normal_count = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",
                                    start_date, end_date)
                            .equalTo("CH_level", 2)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "After_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_midnight")
                            .endGroup()
                            .count();
                    long high_count = realm.where(MeasureInfoModle.class)
                            .between("CH_m_date",
                                    start_date, end_date)
                            .equalTo("CH_level", 3)
                            .beginGroup()
                            .equalTo("CH_dinner_situation",
                                    "After_breakfast")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_lunch")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "After_dinner")
                            .or()
                            .equalTo("CH_dinner_situation",
                                    "At_midnight")
                            .endGroup()
                            .count();
                    result = new long[] {high_count, normal_count, low_count};
                }
            }catch (Exception e) {
                result = new long[] {0, 0, 0};
            }
        }
        return result;
    }

    /**
     * 获取table，展示在用户界面上的数据，包括餐前餐后
     * @param start_date
     * @param end_date
     * @return
     */
    public List<HashMap<String, MeasureInfoModle>> getTableDatas (Date start_date, Date end_date) {
        SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
        List<HashMap<String, MeasureInfoModle>> result_data;
        if (start_date != null && end_date != null) {
            // This query is not inside a try block, so exceptions from it, or from formatting
            // dates below, reach the caller.
            RealmResults<MeasureInfoModle> results = realm.where(MeasureInfoModle.class)
                    .between("CH_m_date",start_date, end_date)
                    .findAllSorted("CH_m_date", Sort.DESCENDING);
            if (results != null && !results.isEmpty()) {
                int size = results.size();
                HashMap<String, HashMap<String, MeasureInfoModle>> item_data = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    MeasureInfoModle info = results.get(i);
                    String time = MEASURE_TIME.format(results.get(i).getCH_m_date());
                    HashMap<String, MeasureInfoModle> item_map = item_data.get(time);
                    if (item_map == null) {
                        item_map = new HashMap<>();
                    }
                    // Results are newest first, so the first reading seen for a day and situation
                    // is the latest one. Later, older readings of the same slot are skipped.
                    if (item_map.get(info.getCH_dinner_situation()) == null) {
                        item_map.put(info.getCH_dinner_situation(), info);
                        item_data.put(time, item_map);
                    }
                }
                //到这里item_data装载了每天每个测量时段最新的一条测量数据。
                //下面按日期从end_date开始往前排列，
                int day_size = MobileUtil.getDayOffset(start_date, end_date);
                day_size++;
                result_data = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(end_date);
                // Walks from end_date back one day at a time, adding each day's situation map, or
                // null for a day with no readings.
                for (int i = day_size; i > 0; i--) {
                    String time = MEASURE_TIME.format(calendar.getTime());
                    result_data.add(item_data.get(time));
                    calendar.add(Calendar.DAY_OF_MONTH,-1);//减去一天时间
                }
                // Leading and trailing days without readings are trimmed, but empty days in
                // between stay as null entries. For example, over five days with readings only on
                // the 2nd and 4th, the walk gives [5th null, 4th, 3rd null, 2nd, 1st null]. This
                // is trimmed to [4th, null, 2nd].
                while (result_data.size() > 0 && result_data.get(0) == null) {
                    result_data.remove(0);
                }
                while (result_data.size() > 0 && result_data.get(result_data.size() - 1) == null) {
                    result_data.remove(result_data.size() - 1);
                }
            }else {//数据为空
                // An empty range or null dates both give an empty list, never null.
                result_data = new ArrayList<>();
            }
        } else {//时间为空
            result_data = new ArrayList<>();
        }
        return result_data;
    }

    /**
     * 关闭数据库
     */
    public void close() {
        if (realm != null) {
            try{
                realm.close();
                realm = null;
            }catch (Exception e) {
                realm = null;
            }
        }
    }

    public RealmResults<MeasureInfoModle> getImDisplayData(Date start_date, Date end_date) {
        // This gives the same newest-first range query as getScheduleTimeWhere, but without a try
        // block, so a failure reaches the caller instead of becoming null.
        return realm.where(MeasureInfoModle.class)
                .between("CH_m_date",
                        start_date, end_date)
                .findAllSorted("CH_m_date", Sort.DESCENDING);
    }
}
