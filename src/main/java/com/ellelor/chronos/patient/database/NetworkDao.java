/*
 * Stores and fetches NetModel records by their id through one Realm opened in the constructor;
 * insertData and getInfo both use it, and close() releases it after them.
 */
package com.ellelor.chronos.patient.database;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.common.NetModel;

import io.realm.Realm;

/**
 * 联网数据库处理类
 */

public class NetworkDao {
    private Realm realm = null;

    public NetworkDao(MyApplication application) {
        // A failure to open the Realm is not caught here and reaches the caller.
        realm = Realm.getInstance(application.getDefaultRealm_config());
    }

    public boolean insertData(NetModel netModel) {
        boolean flag = false;
        if (netModel != null) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(netModel);
                realm.commitTransaction();
                flag = true;
            } catch (Exception e) {
                // Rolls back the open write so the Realm is not left mid-transaction, and the
                // method returns false.
                realm.cancelTransaction();
            }
        }
        return flag;
    }

    public NetModel getInfo(String url) {
        NetModel info = null;
        try {
            if (url != null) {
                // Matches the NetModel primary key; a null url or any query error yields null.
                info = realm.where(NetModel.class).equalTo("id", url).findFirst();
            }
        } catch (Exception e) {

        }
        return info;
    }

    public void close() {
        if (realm != null) {
            try {
                realm.close();
            } catch (Exception e) {

            } finally {
                realm = null;
            }
        }
    }
}
