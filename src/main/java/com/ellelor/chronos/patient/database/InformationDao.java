/*
 * Stores and reads system notification records in a Realm database opened from the application's
 * Realm configuration. insertInformation adds only server records whose `_id` is not already
 * stored, and marks as read any whose operation time falls before a cutoff five days back.
 * changRead later flips one record to read, and getAll and getUnreadInformation query the stored
 * records. All methods share one Realm instance, which close releases. The object must not be used
 * after close.
 */
package com.ellelor.chronos.patient.database;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.myself.information.InformationModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * description：系统信息的存储和获取。
 */

public class InformationDao {

    /**
     * Opened once in the constructor and shared by every query. It is set to null by close, so no
     * method works after that.
     */
    private Realm realm = null;

    public InformationDao(MyApplication application) {
        this.realm = Realm.getInstance(application.getRealm_config());
    }

    /**
     * 查询所有的系统信息
     * @return 按创建时间倒序排列的所有系统信息；出错则返回null
     */
    public RealmResults<InformationModel> getAll () {
        // Stays null when the query throws, so callers must handle a null result as well as an
        // empty one.
        RealmResults<InformationModel> results = null;
        try {
            results = realm.where(InformationModel.class)
                    .findAllSorted("CH_create_time", Sort.DESCENDING);
        }catch (Exception e) {

        }
        return  results;
    }

    /**
     * 插入从服务器取下来的数据，两步判断，一是看数据是否存在，二是看是否是有效数据（防止很久以前的消息再次被提醒出来）
     * @param datas
     */
    public void insertInformation(ArrayList<InformationModel> datas) {
        // A null or empty list is ignored. Otherwise each record is looked up, and possibly
        // inserted, in its own transaction, so one failure does not undo the others.
        if (datas != null && !datas.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            // Reused for every record to convert its operation time to milliseconds.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date());
            // For example, run on the 10th, the cutoff is the 5th at 23:59:59. A message from the
            // 5th at 20:00 is stored as read, and one from the 6th at 08:00 stays unread.
            calendar2.add(Calendar.DAY_OF_YEAR, -5);//设置为五天前那一天的最后一秒
            calendar2.set(Calendar.HOUR_OF_DAY, 23);
            calendar2.set(Calendar.MINUTE, 59);
            calendar2.set(Calendar.SECOND, 59);
            long temp = calendar2.getTimeInMillis();
            try {
                for (int i = 0; i < datas.size();i++) {
                    InformationModel tempModel = datas.get(i);
                    InformationModel model;
                    try {
                        // This lookup is the duplicate check. A record whose `_id` is already
                        // stored is skipped untouched, and a failed lookup skips only that record.
                        model = realm.where(InformationModel.class)
                                .equalTo("_id", tempModel.get_id())
                                .findFirst();
                    }catch (Exception e) {
                        LogUtil.v("插入系统消息失败");
                        continue;
                    }
                    try {
                        if (model == null) {
                            realm.beginTransaction();
                            try {
                                // If this throws, for example because the record has no operation
                                // time, the failure is only logged and the record is still
                                // inserted with its read flag as received.
                                calendar.setTime(tempModel.getCH_operation_time());
                                if (temp - calendar.getTimeInMillis() > 0) {
                                    tempModel.setIs_read(true);
                                }
                            }catch (Exception e) {
                                LogUtil.v("插入系统消息失败");
                            }
                            realm.copyToRealm(tempModel);
                            realm.commitTransaction();
                        }
                    }catch (Exception e) {
                        // Rolls back this record's transaction after a failed copy or commit,
                        // leaving the database as it was before this record.
                        realm.cancelTransaction();
                    }
                }
            }catch (Exception e) {

            }
        }
    }

    /**
     * 改变此条系统信息的读取状态（一般用于用户点击了这条通知之后）
     * @param model 系统消息Model
     */
    public void changRead(InformationModel model) {
        // A null model does nothing. Otherwise the read flag is set inside a transaction and the
        // object is written back by primary key.
        if (model != null) {
            try {
                realm.beginTransaction();
                model.setIs_read(true);
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            }catch (Exception e) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * 获取未读的系统通知
     * @return 未读的系统消息模型的集合数组
     */
    public RealmResults<InformationModel> getUnreadInformation() {
        RealmResults<InformationModel> results = null;
        try {
            // Unsorted, unlike getAll. It returns null if the query throws.
            results = realm.where(InformationModel.class)
            .equalTo("is_read",false)
            .findAll();
        }catch (Exception e) {

        }
        return results;
    }

    public void close() {
        if (realm != null) {
            try {
                realm.close();
                // The reference is cleared whether or not close throws, so a second close call
                // does nothing.
                realm = null;
            }catch (Exception e) {
                realm = null;
            }
        }
    }
}
