/*
 * Static helpers that wrap Realm deletes, queries and upserts so callers get a boolean or a null
 * instead of an exception. Each write either opens its own transaction with
 * beginTransaction/commitTransaction and cancels it in the catch, or hands the work to
 * executeTransaction, which rolls back by itself when its block throws. No helper closes the Realm
 * passed in. The caller keeps it open and uses it on the thread it was opened on.
 */
package dao;

import androidx.annotation.NonNull;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import app.util2.LogUtils;

public class DaoUtils {

    //--------------------------   delete --------------------------//
    //#region 删除
    //删除一个集合
    public static boolean deleteCollection(Realm realm, OrderedRealmCollection collection) {
        // On any failure the open transaction is cancelled so the Realm is not left mid-write. A
        // null realm fails at beginTransaction, skips the cancel and returns false.
        try {
            realm.beginTransaction();
            collection.deleteAllFromRealm();
            realm.commitTransaction();
            return true;
        } catch (Exception ex) {
            if (realm != null) {
                realm.cancelTransaction();
            }
        }
        return false;
    }

    //删除一个模型
    public static <E extends RealmObject> boolean deleteObject(Realm realm, E temp) {
        // Same pattern as deleteCollection. temp must be a managed object of this realm, otherwise
        // deleteFromRealm throws and false is returned.
        try {
            realm.beginTransaction();
            temp.deleteFromRealm();
            realm.commitTransaction();
            return true;
        } catch (Exception ex) {
            if (realm != null) {
                realm.cancelTransaction();
            }
        }
        return false;
    }

    //根据版本删除数据
    public static <E extends RealmModel> void deleteByVersion(Realm realm, Class<E> tClass, long version) {
        // All errors, including a missing field, are swallowed and the method returns normally
        // with nothing deleted.
        try {
            // Matches on the field named version_model, so tClass must declare it. The query runs
            // outside the transaction and its results are deleted inside it.
            final RealmResults<E> temps = realm.where(tClass).equalTo("version_model", version).findAll();
            // No match means no write transaction is opened at all.
            if (temps.isEmpty()) {
                return;
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    temps.deleteAllFromRealm();
                }
            });
        } catch (Exception ex) {
        }

    }

    //#endregion


    //--------------------------   query  -----------------------------//
    //#region query 查询

    //查询一个集合
    @NonNull
    public static <E extends RealmModel> RealmResults<E> queryAll(Realm realm, Class<E> tClass) {
        return realm.where(tClass).findAll();
    }

    //查询一个模型第一条
    public static <E extends RealmModel> E queryFirst(Realm realm, Class<E> tClass, String key, String value) {
        E temp = null;
        try {
            // Yields null both when nothing matches and when the query throws, for example on an
            // unknown key.
            RealmResults<E> temps = realm.where(tClass).equalTo(key, value).findAll();
            if (temps != null && !temps.isEmpty()) {
                temp = temps.first();
                return temp;
            }
        } catch (Exception ex) {
        }
        return temp;
    }
    //#endregion

    //--------------------------   insert  -----------------------------//
    //#region insert
    public static synchronized <E extends RealmObject> boolean insertObject(final Realm realm, final E model) {
        // static synchronized serializes callers on DaoUtils.class. A null model counts as success
        // and writes nothing.
        try {
            if (model == null) {
                return true;
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    LogUtils.logQuaternary("DaoUtils  insertBodyModel   data  =  ", model);
                    // copyToRealmOrUpdate upserts by primary key. If it throws, executeTransaction
                    // rolls back and rethrows, and the catch returns false.
                    realm.copyToRealmOrUpdate(model);
                }
            });
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static <E extends RealmModel> boolean insertModel(final Realm realm, final E model) {
        try {
            // Unlike insertObject, a null model is reported as failure.
            if (model == null)
                return false;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    LogUtils.logQuaternary("DaoUtils  insertBodyModel   =  ", model);
                    realm.copyToRealmOrUpdate(model);
                }
            });
            return true;
        } catch (Exception ex) {
            return false;
        }
    }


    public static <E extends RealmModel> boolean insertModelList(final Realm realm, final List<E> list) {
        try {
            // A null list counts as success. An empty list commits an empty transaction.
            if (list == null)
                return true;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    LogUtils.logQuaternary("DaoUtils  insertBodyModel  LIST   =  ", list);
                    realm.copyToRealmOrUpdate(list);
                }
            });
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    //#endregion
}
