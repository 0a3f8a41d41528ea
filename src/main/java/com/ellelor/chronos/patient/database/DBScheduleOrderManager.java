/*
 * Keeps one shared Realm and stores schedule order records, each with a status (CH_status) and a
 * viewed flag (CH_new_state). Bulk inserts first look up each incoming order's stored copy by
 * CH_res_id and copy its CH_new_state onto the incoming object, so refreshed data does not reset
 * the viewed flag. getInstance must run before any other method, and clear closes the Realm and
 * resets the singleton. getAllScheduleOrders() builds one list with status-1 orders first in
 * ascending CH_time and all other orders after them in descending CH_time.
 */
package com.ellelor.chronos.patient.database;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLOperateModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 预约管理db管理类
 */
public class DBScheduleOrderManager {
    /**
     * The single shared instance, created by getInstance and reset by clear.
     */
    private static DBScheduleOrderManager sInstance = null;
    /**
     * Opened once in getInstance, shared by every method and closed in clear.
     */
    private static Realm realm = null;

    private DBScheduleOrderManager() {

    }

    /**
     * Opens the Realm only when the instance is first created; later calls return the same
     * instance whatever application is passed.
     */
    public static DBScheduleOrderManager getInstance(MyApplication application) {
        if (sInstance == null) {
            synchronized (DBScheduleOrderManager.class) {
                if (sInstance == null) {
                    sInstance = new DBScheduleOrderManager();
                    realm = Realm.getInstance(application.getRealm_config());
                }
            }
        }
        return sInstance;
    }

    public void insertAllScheduleOrders(RealmList<ScheduleOrderTeLModel> scheduleOrderTeLModels) {
        if (null != scheduleOrderTeLModels) {
            int count = scheduleOrderTeLModels.size();
            for (int i = 0; i < count; i++) {
                ScheduleOrderTeLModel tMp = scheduleOrderTeLModels.get(i);
                // The lookup runs before the transaction starts; an order not yet stored keeps the
                // CH_new_state it arrived with.
                ScheduleOrderTeLModel scheduleOrderTeLModel = getScheduleOrder(tMp.getCH_res_id());
                if (null != scheduleOrderTeLModel) {
                    tMp.setCH_new_state(scheduleOrderTeLModel.getCH_new_state());
                }
            }
            try {
                // All orders are written in one transaction, so any failure rolls back the whole
                // list.
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(scheduleOrderTeLModels);
                realm.commitTransaction();
            } catch (Exception e) {
                // Cancelling only when a transaction is open keeps a failure in beginTransaction
                // from raising again here.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();
            }
        }
    }

    public void insertScheduleOrder(ScheduleOrderTeLModel scheduleOrderTeLModel) {
        if (null != scheduleOrderTeLModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(scheduleOrderTeLModel);
                realm.commitTransaction();
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Merges two queries into one list: status 1 from oldest to newest CH_time, then every other
     * status from newest to oldest. For example, status-1 times 5 and 2 plus other times 7 and 9
     * give 2, 5, 9, 7. Any failure returns null, not a partial list.
     */
    public RealmList<ScheduleOrderTeLModel> getAllScheduleOrders() {
        RealmList<ScheduleOrderTeLModel> result = null;
        try {
            RealmResults<ScheduleOrderTeLModel> scheduleOrders = realm.where(ScheduleOrderTeLModel.class)
                    .equalTo("CH_status", 1)
                    .findAllSorted("CH_time", Sort.ASCENDING);
            // An unmanaged RealmList holding managed objects, which keeps the combined two-part
            // order that a single sorted RealmResults could not express.
            result = new RealmList<>();
            for (int i = 0, count = scheduleOrders.size(); i < count; i++) {
                ScheduleOrderTeLModel teLModel = scheduleOrders.get(i);
                result.add(teLModel);
            }
            RealmResults<ScheduleOrderTeLModel> orders = realm.where(ScheduleOrderTeLModel.class)
                    .notEqualTo("CH_status", 1)
                    .findAllSorted("CH_time", Sort.DESCENDING);
            for (int i = 0, count = orders.size(); i < count; i++) {
                ScheduleOrderTeLModel teLModel = orders.get(i);
                result.add(teLModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Passes -1 as the second state, which the two-argument form reads as no second state.
     */
    public RealmResults<ScheduleOrderTeLModel> getAllScheduleOrders(int reservation_state) {
        return getAllScheduleOrders(reservation_state, -1);
    }

    /**
     * With reservation_state2 at -1 only the first status is matched; otherwise rows with either
     * status are returned, so -1 cannot be used as a real second status.
     */
    public RealmResults<ScheduleOrderTeLModel> getAllScheduleOrders(int reservation_state, int reservation_state2) {
        try {
            if (reservation_state2 == -1) {
                RealmQuery<ScheduleOrderTeLModel> query = realm.where(ScheduleOrderTeLModel.class)
                        .equalTo("CH_status", reservation_state);
                return query.findAll();

            } else {
                RealmQuery<ScheduleOrderTeLModel> query = realm.where(ScheduleOrderTeLModel.class)
                        .equalTo("CH_status", reservation_state)
                        .or()
                        .equalTo("CH_status", reservation_state2);
                return query.findAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * First order with the given CH_res_id, or null when none matches or the query fails.
     */
    public ScheduleOrderTeLModel getScheduleOrder(String CH_res_id) {
        ScheduleOrderTeLModel teLModel = null;
        try {
            RealmResults<ScheduleOrderTeLModel> models = realm.where(ScheduleOrderTeLModel.class).equalTo("CH_res_id", CH_res_id).findAll();
            if (null != models && models.size() != 0) {
                teLModel = models.first();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return teLModel;
    }

    /**
     * Only an order still at 0 is changed: it is set to 1 after beginTransaction, because a
     * managed object can be changed only inside a write transaction, and the managed copy is
     * returned. Callers should use the return value; an order already at 1 comes back unchanged
     * without touching the Realm.
     */
    public ScheduleOrderTeLModel updateScheduleOrderByIsNew(ScheduleOrderTeLModel scheduleOrderTeLModel) {
        // 0: not yet viewed, 1: viewed
        if (scheduleOrderTeLModel.getCH_new_state() == 0) {
            synchronized (DBScheduleOrderManager.class) {
                try {
                    realm.beginTransaction();
                    scheduleOrderTeLModel.setCH_new_state(1);
                    scheduleOrderTeLModel = realm.copyToRealmOrUpdate(scheduleOrderTeLModel);
                    realm.commitTransaction();
                } catch (Exception e) {
                    realm.cancelTransaction();
                    e.printStackTrace();
                }
            }
        }
        return scheduleOrderTeLModel;
    }

    /**
     * Orders whose CH_new_state is still 0, meaning not yet viewed.
     */
    public RealmResults<ScheduleOrderTeLModel> getUnLookScheduleOrders() {
        RealmResults<ScheduleOrderTeLModel> result = null;
        try {
            RealmQuery<ScheduleOrderTeLModel> query = realm.where(ScheduleOrderTeLModel.class)
                    .equalTo("CH_new_state", 0);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Marks the order canceled and, when an operation record is given, appends it to the order's
     * operation list in the same transaction, so status and history change together. On success
     * the managed copy is returned; on failure the transaction is cancelled and the object passed
     * in is returned.
     */
    public ScheduleOrderTeLModel cancelOperateForSchedule(ScheduleOrderTeLModel scheduleOrderTeLModel, ScheduleOrderTeLOperateModel scheduleOrderTeLOperateModel) {
        synchronized (DBScheduleOrderManager.class) {
            try {
                realm.beginTransaction();
                // 3: canceled
                scheduleOrderTeLModel.setCH_status(3);
                if (null != scheduleOrderTeLOperateModel) {
                    RealmList<ScheduleOrderTeLOperateModel> list = scheduleOrderTeLModel.getCH_operation_list();
                    list.add(scheduleOrderTeLOperateModel);
                }
                scheduleOrderTeLModel = realm.copyToRealmOrUpdate(scheduleOrderTeLModel);
                realm.commitTransaction();
            } catch (Exception e) {
                realm.cancelTransaction();
                e.printStackTrace();
            }
            return scheduleOrderTeLModel;
        }
    }

    /**
     * Closes the shared Realm, ignoring errors from close, and nulls both statics so the next
     * getInstance reopens it.
     */
    public static void clear() {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.close();
            } catch (Exception e) {
            }
        }
        realm = null;
        sInstance = null;
    }
}
