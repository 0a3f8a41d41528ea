/*
 * Maps PatientTaskCompletion objects to rows of a Realm table keyed by one string column,
 * task_day, with twenty-one further boolean, string and date columns. Static methods write an
 * object's fields into the table in two ways: insert and insertOrUpdate use native Table setters,
 * while copy and update, reached through copyOrUpdate, use an OsObjectBuilder. createDetachedCopy
 * reads a managed object back into a plain PatientTaskCompletion. Each j3_2 instance is a proxy:
 * b() fills columnInfo and proxyState from a context object, and every realmGet$/realmSet$
 * override then reaches the row through the column indexes held in a_2. a_2 resolves those indexes
 * by property name, and createExpectedObjectSchemaInfo declares the same 22 names, so the two
 * lists and all the field-by-field code must change together.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientTaskCompletion;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class j3_2 extends PatientTaskCompletion
    implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one instance.
     */
    @SuppressWarnings("all")
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Writes one object into the table, records object → row index in cache and returns that
     * index. Null measure_plan, date and last_res_list_date values are skipped rather than written
     * as null, so those columns keep whatever the row already holds; insertOrUpdate writes null
     * instead.
     */
    @SuppressWarnings("all")
    public static long insert(Realm realm, PatientTaskCompletion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only a proxy whose a().f() is non-null and has the same path as realm takes this
            // shortcut, returning its own row index without writing and without adding to cache. A
            // proxy of a realm at another path falls through and is written from its field values
            // like an unmanaged object.
            if (objectProxy.a().f() != null) {
                if (objectProxy.a().f().getPath().equals(realm.getPath())) {
                    return objectProxy.a().g().getIndex();
                }
            }
        }
        // Table, native pointer and column indexes are looked up on every call; the iterator form
        // of insertOrUpdate looks them up once before its loop.
        Table table = realm.C0(PatientTaskCompletion.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(PatientTaskCompletion.class);
        long pkColumnIndex = columnInfo.taskDayIndex;
        // The primary key read from the object decides which row receives every write below.
        String primaryKeyValue = object.realmGet$task_day();
        long rowIndex;
        // task_day may be null, since the schema marks it not required, so a null key needs its
        // own lookup instead of a string match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a new row is created with the key already set; none of
        // the writes below touch the key column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.F(primaryKeyValue);
        }
        // The cache entry is made before the field writes, so object is already mapped to rowIndex
        // if a later setter fails.
        cache.put(object, rowIndex);
        // Boolean columns are required, so each is written unconditionally from its primitive
        // getter.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadMeasurePlanIndex, rowIndex, object.realmGet$is_load_measure_plan(), false);
        String realmGet$measure_plan = object.realmGet$measure_plan();
        if (realmGet$measure_plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanIndex, rowIndex, realmGet$measure_plan, false);
        }
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as getTime() milliseconds; for example a Date one second after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        // Each remaining boolean targets its own column index, so the order of these calls does
        // not change the result.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure1Index, rowIndex, object.realmGet$is_exe_measure_1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure2Index, rowIndex, object.realmGet$is_exe_measure_2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure3Index, rowIndex, object.realmGet$is_exe_measure_3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure4Index, rowIndex, object.realmGet$is_exe_measure_4(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure5Index, rowIndex, object.realmGet$is_exe_measure_5(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure6Index, rowIndex, object.realmGet$is_exe_measure_6(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure7Index, rowIndex, object.realmGet$is_exe_measure_7(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure8Index, rowIndex, object.realmGet$is_exe_measure_8(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeDietIndex, rowIndex, object.realmGet$is_exe_diet(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeSportIndex, rowIndex, object.realmGet$is_exe_sport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadFamilyIndex, rowIndex, object.realmGet$is_load_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadResListIndex, rowIndex, object.realmGet$is_load_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowResListIndex, rowIndex, object.realmGet$is_show_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowFamilyIndex, rowIndex, object.realmGet$is_show_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstChangeIndex, rowIndex, object.realmGet$is_first_change(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowBindIndex, rowIndex, object.realmGet$is_show_bind(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIdIndex, rowIndex, object.realmGet$is_show_id(), false);
        String realmGet$last_res_list_date = object.realmGet$last_res_list_date();
        if (realmGet$last_res_list_date != null) {
            // last_res_list_date is a string column, not a Date, so it is written like
            // measure_plan.
            Table.nativeSetString(tableNativePtr, columnInfo.lastResListDateIndex, rowIndex, realmGet$last_res_list_date, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as insert, except that a row found by task_day is reused and overwritten in
     * place, and every nullable column is written, as null when the getter returns null. Example:
     * a row holding measure_plan "a" saved again from an object whose measure_plan is null ends
     * with a null measure_plan, while insert would leave "a" as it was.
     */
    @SuppressWarnings("all")
    public static long insertOrUpdate(Realm realm, PatientTaskCompletion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                if (objectProxy.a().f().getPath().equals(realm.getPath())) {
                    return objectProxy.a().g().getIndex();
                }
            }
        }
        Table table = realm.C0(PatientTaskCompletion.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(PatientTaskCompletion.class);
        long pkColumnIndex = columnInfo.taskDayIndex;
        String primaryKeyValue = object.realmGet$task_day();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row; an existing row is not reported and simply falls through
        // to be overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadMeasurePlanIndex, rowIndex, object.realmGet$is_load_measure_plan(), false);
        String realmGet$measure_plan = object.realmGet$measure_plan();
        if (realmGet$measure_plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanIndex, rowIndex, realmGet$measure_plan, false);
        } else {
            // The explicit null write clears a value left from an earlier save under the same key.
            Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanIndex, rowIndex, false);
        }
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure1Index, rowIndex, object.realmGet$is_exe_measure_1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure2Index, rowIndex, object.realmGet$is_exe_measure_2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure3Index, rowIndex, object.realmGet$is_exe_measure_3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure4Index, rowIndex, object.realmGet$is_exe_measure_4(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure5Index, rowIndex, object.realmGet$is_exe_measure_5(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure6Index, rowIndex, object.realmGet$is_exe_measure_6(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure7Index, rowIndex, object.realmGet$is_exe_measure_7(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure8Index, rowIndex, object.realmGet$is_exe_measure_8(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeDietIndex, rowIndex, object.realmGet$is_exe_diet(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeSportIndex, rowIndex, object.realmGet$is_exe_sport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadFamilyIndex, rowIndex, object.realmGet$is_load_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadResListIndex, rowIndex, object.realmGet$is_load_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowResListIndex, rowIndex, object.realmGet$is_show_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowFamilyIndex, rowIndex, object.realmGet$is_show_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstChangeIndex, rowIndex, object.realmGet$is_first_change(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowBindIndex, rowIndex, object.realmGet$is_show_bind(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIdIndex, rowIndex, object.realmGet$is_show_id(), false);
        String realmGet$last_res_list_date = object.realmGet$last_res_list_date();
        if (realmGet$last_res_list_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastResListDateIndex, rowIndex, realmGet$last_res_list_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastResListDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that returns nothing; results exist only as entries in cache.
     * Each element is cast to PatientTaskCompletion, so any other RealmModel in the iterator
     * throws ClassCastException. Otherwise each element is handled like the single-object version.
     */
    @SuppressWarnings("all")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolved once for the whole iteration instead of once per element.
        Table table = realm.C0(PatientTaskCompletion.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(PatientTaskCompletion.class);
        long pkColumnIndex = columnInfo.taskDayIndex;
        PatientTaskCompletion object = null;
        while (objects.hasNext()) {
            object = (PatientTaskCompletion) objects.next();
            // Elements already in cache are skipped, so a duplicate in the iterator, or an object
            // handled by an earlier call sharing this map, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null) {
                        if (objectProxy.a().f().getPath().equals(realm.getPath())) {
                            // A proxy of a realm with this path is cached under its own row index
                            // and left unwritten; continue moves to the next element.
                            cache.put(object, objectProxy.a().g().getIndex());
                            continue;
                        }
                    }
                }
                // Same key lookup and create-if-missing as the single-object insertOrUpdate.
                String primaryKeyValue = object.realmGet$task_day();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // As in insert, the mapping is recorded before the field writes.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadMeasurePlanIndex, rowIndex, object.realmGet$is_load_measure_plan(), false);
                String realmGet$measure_plan = object.realmGet$measure_plan();
                if (realmGet$measure_plan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurePlanIndex, rowIndex, realmGet$measure_plan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanIndex, rowIndex, false);
                }
                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure1Index, rowIndex, object.realmGet$is_exe_measure_1(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure2Index, rowIndex, object.realmGet$is_exe_measure_2(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure3Index, rowIndex, object.realmGet$is_exe_measure_3(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure4Index, rowIndex, object.realmGet$is_exe_measure_4(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure5Index, rowIndex, object.realmGet$is_exe_measure_5(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure6Index, rowIndex, object.realmGet$is_exe_measure_6(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure7Index, rowIndex, object.realmGet$is_exe_measure_7(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeMeasure8Index, rowIndex, object.realmGet$is_exe_measure_8(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeDietIndex, rowIndex, object.realmGet$is_exe_diet(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExeSportIndex, rowIndex, object.realmGet$is_exe_sport(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadFamilyIndex, rowIndex, object.realmGet$is_load_family(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoadResListIndex, rowIndex, object.realmGet$is_load_res_list(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowResListIndex, rowIndex, object.realmGet$is_show_res_list(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowFamilyIndex, rowIndex, object.realmGet$is_show_family(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstChangeIndex, rowIndex, object.realmGet$is_first_change(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowBindIndex, rowIndex, object.realmGet$is_show_bind(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIdIndex, rowIndex, object.realmGet$is_show_id(), false);
                String realmGet$last_res_list_date = object.realmGet$last_res_list_date();
                if (realmGet$last_res_list_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastResListDateIndex, rowIndex, realmGet$last_res_list_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastResListDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged PatientTaskCompletion carrying the same 22 values. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth, for example currentDepth 2 with
     * maxDepth 1. cache maps each source object to the copy made for it, so one source yields one
     * copy across a call tree sharing the map.
     */
    public static PatientTaskCompletion createDetachedCopy(PatientTaskCompletion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientTaskCompletion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatientTaskCompletion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PatientTaskCompletion)cachedObject.b;
            }
            unmanagedObject = (PatientTaskCompletion)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Every field, the primary key included, goes through the unmanaged object's setters. None
        // of them refers to another model, so no nested call is made and depth matters only for
        // the cache check above.
        unmanagedObject.realmSet$task_day(realmObject.realmGet$task_day());
        unmanagedObject.realmSet$is_load_measure_plan(realmObject.realmGet$is_load_measure_plan());
        unmanagedObject.realmSet$measure_plan(realmObject.realmGet$measure_plan());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$is_exe_measure_1(realmObject.realmGet$is_exe_measure_1());
        unmanagedObject.realmSet$is_exe_measure_2(realmObject.realmGet$is_exe_measure_2());
        unmanagedObject.realmSet$is_exe_measure_3(realmObject.realmGet$is_exe_measure_3());
        unmanagedObject.realmSet$is_exe_measure_4(realmObject.realmGet$is_exe_measure_4());
        unmanagedObject.realmSet$is_exe_measure_5(realmObject.realmGet$is_exe_measure_5());
        unmanagedObject.realmSet$is_exe_measure_6(realmObject.realmGet$is_exe_measure_6());
        unmanagedObject.realmSet$is_exe_measure_7(realmObject.realmGet$is_exe_measure_7());
        unmanagedObject.realmSet$is_exe_measure_8(realmObject.realmGet$is_exe_measure_8());
        unmanagedObject.realmSet$is_exe_diet(realmObject.realmGet$is_exe_diet());
        unmanagedObject.realmSet$is_exe_sport(realmObject.realmGet$is_exe_sport());
        unmanagedObject.realmSet$is_load_family(realmObject.realmGet$is_load_family());
        unmanagedObject.realmSet$is_load_res_list(realmObject.realmGet$is_load_res_list());
        unmanagedObject.realmSet$is_show_res_list(realmObject.realmGet$is_show_res_list());
        unmanagedObject.realmSet$is_show_family(realmObject.realmGet$is_show_family());
        unmanagedObject.realmSet$is_first_change(realmObject.realmGet$is_first_change());
        unmanagedObject.realmSet$is_show_bind(realmObject.realmGet$is_show_bind());
        unmanagedObject.realmSet$is_show_id(realmObject.realmGet$is_show_id());
        unmanagedObject.realmSet$last_res_list_date(realmObject.realmGet$last_res_list_date());

        return unmanagedObject;
    }

    /**
     * Creates a new managed row from newObject and returns its proxy, or returns the proxy already
     * cached for newObject. Each field value is handed to the builder keyed by its a_2 column
     * index, the primary key included. The Row produced by builder.P() then becomes a proxy
     * through newProxyInstance.
     */
    public static PatientTaskCompletion copy(Realm realm, a_2 columnInfo, PatientTaskCompletion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientTaskCompletion) cachedRealmObject;
        }
        Table table = realm.C0(PatientTaskCompletion.class);
        // The builder receives maxColumnIndexValue from a_2 and the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.taskDayIndex, newObject.realmGet$task_day());
        builder.a(columnInfo.isLoadMeasurePlanIndex, newObject.realmGet$is_load_measure_plan());
        builder.O(columnInfo.measurePlanIndex, newObject.realmGet$measure_plan());
        builder.c(columnInfo.dateIndex, newObject.realmGet$date());
        builder.a(columnInfo.isExeMeasure1Index, newObject.realmGet$is_exe_measure_1());
        builder.a(columnInfo.isExeMeasure2Index, newObject.realmGet$is_exe_measure_2());
        builder.a(columnInfo.isExeMeasure3Index, newObject.realmGet$is_exe_measure_3());
        builder.a(columnInfo.isExeMeasure4Index, newObject.realmGet$is_exe_measure_4());
        builder.a(columnInfo.isExeMeasure5Index, newObject.realmGet$is_exe_measure_5());
        builder.a(columnInfo.isExeMeasure6Index, newObject.realmGet$is_exe_measure_6());
        builder.a(columnInfo.isExeMeasure7Index, newObject.realmGet$is_exe_measure_7());
        builder.a(columnInfo.isExeMeasure8Index, newObject.realmGet$is_exe_measure_8());
        builder.a(columnInfo.isExeDietIndex, newObject.realmGet$is_exe_diet());
        builder.a(columnInfo.isExeSportIndex, newObject.realmGet$is_exe_sport());
        builder.a(columnInfo.isLoadFamilyIndex, newObject.realmGet$is_load_family());
        builder.a(columnInfo.isLoadResListIndex, newObject.realmGet$is_load_res_list());
        builder.a(columnInfo.isShowResListIndex, newObject.realmGet$is_show_res_list());
        builder.a(columnInfo.isShowFamilyIndex, newObject.realmGet$is_show_family());
        builder.a(columnInfo.isFirstChangeIndex, newObject.realmGet$is_first_change());
        builder.a(columnInfo.isShowBindIndex, newObject.realmGet$is_show_bind());
        builder.a(columnInfo.isShowIdIndex, newObject.realmGet$is_show_id());
        builder.O(columnInfo.lastResListDateIndex, newObject.realmGet$last_res_list_date());

        j3_2 managedCopy = newProxyInstance(realm, builder.P());
        // Caching the new proxy lets a repeat of newObject in the same operation return this copy
        // at the check above instead of creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns a managed object for object, choosing the first case that applies. Case one: object
     * itself, when it is already a proxy of a realm with this path. Case two: a proxy already in
     * cache. Case three: the existing row updated in place, when update is true and a row with the
     * same task_day exists. Otherwise a fresh row is created through copy.
     */
    public static PatientTaskCompletion copyOrUpdate(Realm realm, a_2 columnInfo, PatientTaskCompletion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                // A proxy whose BaseRealm has a different a value from this realm's is rejected
                // with IllegalArgumentException before any lookup or cache access.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Returning the cached proxy means an object met twice in one copy operation maps to a
        // single managed object.
        if (cachedRealmObject != null) {
            return (PatientTaskCompletion) cachedRealmObject;
        }
        j3_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.C0(PatientTaskCompletion.class);
            long pkColumnIndex = columnInfo.taskDayIndex;
            String value = object.realmGet$task_day();
            long rowIndex;
            // As in insert, a null key takes a separate lookup; from either lookup, a result of -1
            // is treated as no matching row.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled for the found row before new j3_2() runs.
                // objectContext.a() sits in finally so it runs even when construction throws. The
                // new proxy is cached under object before update writes to it.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new j3_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // Reached only with update true and a row found; every other path leaves canUpdate
                // false.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: with update true and task_day "k" present, update writes object's fields into
        // that row and returns its proxy. With "k" absent, or with update false, copy creates a
        // new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps row in a new proxy. The context is filled with realm, row and the column info
     * registered for PatientTaskCompletion before construction, and objectContext.a() is called
     * afterwards. This is the same order copyOrUpdate uses around new j3_2().
     */
    private static j3_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(PatientTaskCompletion.class), false, Collections.emptyList());
        j3_2 proxy = new j3_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every field of newObject to the row behind realmObject through an OsObjectBuilder and
     * returns realmObject itself. Nothing is read back, and cache is neither consulted nor changed
     * here.
     */
    static PatientTaskCompletion update(Realm realm, a_2 columnInfo, PatientTaskCompletion realmObject, PatientTaskCompletion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(PatientTaskCompletion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // In this file, update is reached only from copyOrUpdate after the row was found by this
        // same task_day value.
        builder.O(columnInfo.taskDayIndex, newObject.realmGet$task_day());
        builder.a(columnInfo.isLoadMeasurePlanIndex, newObject.realmGet$is_load_measure_plan());
        builder.O(columnInfo.measurePlanIndex, newObject.realmGet$measure_plan());
        builder.c(columnInfo.dateIndex, newObject.realmGet$date());
        builder.a(columnInfo.isExeMeasure1Index, newObject.realmGet$is_exe_measure_1());
        builder.a(columnInfo.isExeMeasure2Index, newObject.realmGet$is_exe_measure_2());
        builder.a(columnInfo.isExeMeasure3Index, newObject.realmGet$is_exe_measure_3());
        builder.a(columnInfo.isExeMeasure4Index, newObject.realmGet$is_exe_measure_4());
        builder.a(columnInfo.isExeMeasure5Index, newObject.realmGet$is_exe_measure_5());
        builder.a(columnInfo.isExeMeasure6Index, newObject.realmGet$is_exe_measure_6());
        builder.a(columnInfo.isExeMeasure7Index, newObject.realmGet$is_exe_measure_7());
        builder.a(columnInfo.isExeMeasure8Index, newObject.realmGet$is_exe_measure_8());
        builder.a(columnInfo.isExeDietIndex, newObject.realmGet$is_exe_diet());
        builder.a(columnInfo.isExeSportIndex, newObject.realmGet$is_exe_sport());
        builder.a(columnInfo.isLoadFamilyIndex, newObject.realmGet$is_load_family());
        builder.a(columnInfo.isLoadResListIndex, newObject.realmGet$is_load_res_list());
        builder.a(columnInfo.isShowResListIndex, newObject.realmGet$is_show_res_list());
        builder.a(columnInfo.isShowFamilyIndex, newObject.realmGet$is_show_family());
        builder.a(columnInfo.isFirstChangeIndex, newObject.realmGet$is_first_change());
        builder.a(columnInfo.isShowBindIndex, newObject.realmGet$is_show_bind());
        builder.a(columnInfo.isShowIdIndex, newObject.realmGet$is_show_id());
        builder.O(columnInfo.lastResListDateIndex, newObject.realmGet$last_res_list_date());

        // Unlike copy, which ends with builder.P() and wraps a new row, this path ends with
        // builder.S() and keeps the proxy it was given.
        builder.S();
        return realmObject;
    }

    /**
     * Returns a new a_2 on each call; its indexes are resolved from schemaInfo in the a_2
     * constructor.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // By the argument order noted below, task_day is the only primary-key and indexed column
        // and is not required, which is why the write paths accept a null key. Every boolean is
        // required, while the strings and the date are not, matching the null checks in the insert
        // methods. The 22 here equals the number of properties declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientTaskCompletion", 22, 0);
        // arguments: name, type, primary key, indexed, required
        builder.b("task_day", RealmFieldType.STRING, true, true, false);
        builder.b("is_load_measure_plan", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("measure_plan", RealmFieldType.STRING, false, false, false);
        builder.b("date", RealmFieldType.DATE, false, false, false);
        builder.b("is_exe_measure_1", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_2", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_3", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_4", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_5", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_6", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_7", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_measure_8", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_diet", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_exe_sport", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_load_family", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_load_res_list", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_show_res_list", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_show_family", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_first_change", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_show_bind", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("is_show_id", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("last_res_list_date", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * In this file, proxies are constructed only after the context has been filled, in
     * newProxyInstance and copyOrUpdate.
     */
    j3_2() {
        proxyState.p();
    }

    /**
     * Column indexes for this proxy, taken from the context in b(); every getter and setter looks
     * up its column here.
     */
    private a_2 columnInfo;
    /**
     * Set by b() and returned by a(); every accessor goes through it to reach the row.
     */
    private ProxyState<PatientTaskCompletion> proxyState;

    /**
     * Binds the proxy on its first call. It casts the context's c() result to a_2, creates a
     * ProxyState for this object and passes it four values from the same context. Any later call
     * returns at once because proxyState is already set, so this method cannot rebind a proxy to
     * another row.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<PatientTaskCompletion>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter first calls proxyState.f().c(), then reads its column from the Row returned by
     * proxyState.g(), using the index stored in columnInfo.
     */
    @Override
    public String realmGet$task_day() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.taskDayIndex);
    }

    /**
     * Whatever value is passed, this either returns without writing, when proxyState.i() is true,
     * or throws RealmException; task_day is never written here.
     */
    @Override
    public void realmSet$task_day(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().c();
        // Primary key properties cannot be changed if the object is already added to a Realm
        throw new RealmException("Primary key field 'task_day' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$is_load_measure_plan() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isLoadMeasurePlanIndex);
    }

    /**
     * Setters share two paths. When proxyState.i() is true, nothing is written unless
     * proxyState.d() is also true, in which case the value goes to the Row's table at the row's
     * own index. Otherwise proxyState.f().c() runs and the value is written through the Row
     * itself. Every boolean setter below has this shape with its own column index.
     */
    @Override
    public void realmSet$is_load_measure_plan(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isLoadMeasurePlanIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isLoadMeasurePlanIndex, value);
    }

    @Override
    public String realmGet$measure_plan() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.measurePlanIndex);
    }

    /**
     * Nullable string setters split each path on null: a null value goes through a separate table
     * or row call instead of the string write, leaving the column empty rather than holding a
     * string.
     */
    @Override
    public void realmSet$measure_plan(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.measurePlanIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.measurePlanIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.measurePlanIndex);
        } else {
            proxyState.g().a(columnInfo.measurePlanIndex, value);
        }
    }

    /**
     * Returns null when proxyState.g().g(dateIndex) is true, and reads a Date from the row only
     * otherwise.
     */
    @Override
    public Date realmGet$date() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.dateIndex);
    }

    /**
     * Same null split as realmSet$measure_plan, with the non-null value passed to a different
     * table and row call from the one the string setters use.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.c().x(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.dateIndex);
        } else {
            proxyState.g().n(columnInfo.dateIndex, value);
        }
    }

    /**
     * Each boolean getter reads a required column, so there is no null case and the stored value
     * is returned directly.
     */
    @Override
    public boolean realmGet$is_exe_measure_1() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure1Index);
    }

    /**
     * Identical in shape to realmSet$is_load_measure_plan; only the column index differs, so an
     * index copied wrongly here would write to another column without any error.
     */
    @Override
    public void realmSet$is_exe_measure_1(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure1Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure1Index, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_2() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure2Index);
    }

    @Override
    public void realmSet$is_exe_measure_2(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure2Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure2Index, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_3() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure3Index);
    }

    @Override
    public void realmSet$is_exe_measure_3(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure3Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure3Index, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_4() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure4Index);
    }

    @Override
    public void realmSet$is_exe_measure_4(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure4Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure4Index, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_5() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure5Index);
    }

    @Override
    public void realmSet$is_exe_measure_5(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure5Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure5Index, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_6() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure6Index);
    }

    @Override
    public void realmSet$is_exe_measure_6(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure6Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure6Index, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_7() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure7Index);
    }

    @Override
    public void realmSet$is_exe_measure_7(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure7Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure7Index, value);
    }

    /**
     * isExeMeasure1Index through isExeMeasure8Index are eight separate columns, each with its own
     * getter and setter pair.
     */
    @Override
    public boolean realmGet$is_exe_measure_8() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeMeasure8Index);
    }

    @Override
    public void realmSet$is_exe_measure_8(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeMeasure8Index, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeMeasure8Index, value);
    }

    @Override
    public boolean realmGet$is_exe_diet() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeDietIndex);
    }

    @Override
    public void realmSet$is_exe_diet(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeDietIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeDietIndex, value);
    }

    @Override
    public boolean realmGet$is_exe_sport() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isExeSportIndex);
    }

    @Override
    public void realmSet$is_exe_sport(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isExeSportIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isExeSportIndex, value);
    }

    @Override
    public boolean realmGet$is_load_family() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isLoadFamilyIndex);
    }

    @Override
    public void realmSet$is_load_family(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isLoadFamilyIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isLoadFamilyIndex, value);
    }

    @Override
    public boolean realmGet$is_load_res_list() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isLoadResListIndex);
    }

    @Override
    public void realmSet$is_load_res_list(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isLoadResListIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isLoadResListIndex, value);
    }

    @Override
    public boolean realmGet$is_show_res_list() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isShowResListIndex);
    }

    @Override
    public void realmSet$is_show_res_list(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isShowResListIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isShowResListIndex, value);
    }

    @Override
    public boolean realmGet$is_show_family() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isShowFamilyIndex);
    }

    @Override
    public void realmSet$is_show_family(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isShowFamilyIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isShowFamilyIndex, value);
    }

    @Override
    public boolean realmGet$is_first_change() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isFirstChangeIndex);
    }

    @Override
    public void realmSet$is_first_change(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isFirstChangeIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isFirstChangeIndex, value);
    }

    @Override
    public boolean realmGet$is_show_bind() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isShowBindIndex);
    }

    @Override
    public void realmSet$is_show_bind(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isShowBindIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isShowBindIndex, value);
    }

    @Override
    public boolean realmGet$is_show_id() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isShowIdIndex);
    }

    @Override
    public void realmSet$is_show_id(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().w(columnInfo.isShowIdIndex, proxyState.g().getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.isShowIdIndex, value);
    }

    /**
     * Returns the stored string, null included, without the extra check realmGet$date makes.
     */
    @Override
    public String realmGet$last_res_list_date() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.lastResListDateIndex);
    }

    /**
     * Same null handling as realmSet$measure_plan, applied to lastResListDateIndex.
     */
    @Override
    public void realmSet$last_res_list_date(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.lastResListDateIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.lastResListDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.lastResListDateIndex);
        } else {
            proxyState.g().a(columnInfo.lastResListDateIndex, value);
        }
    }

    /**
     * Returns the ProxyState that b() created; the static write paths call a() on other proxies to
     * compare paths and take their row indexes.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when both are j3_2, their realm paths match, their table names
     * match and they point at the same row index. Field values are never compared, so two rows
     * holding identical data are unequal. A null path or table name is equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j3_2 aPatientTaskCompletion = (j3_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aPatientTaskCompletion.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aPatientTaskCompletion.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aPatientTaskCompletion.proxyState.g().getIndex()) return false;

        return true;
    }

    /**
     * Combines path, table name and row index in the 17/31 scheme, folding the long index into an
     * int by XOR of its high and low halves. Example: null path and table name with row 5 give 31
     * × (31 × 17 + 0) + 0 = 16337, then + 5 = 16342. It uses the same three values as equals, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for an invalid proxy before any getter runs. Otherwise each field
     * appears as {name:value}, joined by commas inside "PatientTaskCompletion = proxy[...]", with
     * null values printed as "null". Each nullable getter is called twice, once for the check and
     * once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PatientTaskCompletion = proxy[");
        stringBuilder.append("{task_day:");
        stringBuilder.append(realmGet$task_day() != null ? realmGet$task_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_load_measure_plan:");
        stringBuilder.append(realmGet$is_load_measure_plan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measure_plan:");
        stringBuilder.append(realmGet$measure_plan() != null ? realmGet$measure_plan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_1:");
        stringBuilder.append(realmGet$is_exe_measure_1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_2:");
        stringBuilder.append(realmGet$is_exe_measure_2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_3:");
        stringBuilder.append(realmGet$is_exe_measure_3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_4:");
        stringBuilder.append(realmGet$is_exe_measure_4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_5:");
        stringBuilder.append(realmGet$is_exe_measure_5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_6:");
        stringBuilder.append(realmGet$is_exe_measure_6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_7:");
        stringBuilder.append(realmGet$is_exe_measure_7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_8:");
        stringBuilder.append(realmGet$is_exe_measure_8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_diet:");
        stringBuilder.append(realmGet$is_exe_diet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_sport:");
        stringBuilder.append(realmGet$is_exe_sport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_load_family:");
        stringBuilder.append(realmGet$is_load_family());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_load_res_list:");
        stringBuilder.append(realmGet$is_load_res_list());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_res_list:");
        stringBuilder.append(realmGet$is_show_res_list());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_family:");
        stringBuilder.append(realmGet$is_show_family());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_first_change:");
        stringBuilder.append(realmGet$is_first_change());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_bind:");
        stringBuilder.append(realmGet$is_show_bind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_id:");
        stringBuilder.append(realmGet$is_show_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_res_list_date:");
        stringBuilder.append(realmGet$last_res_list_date() != null ? realmGet$last_res_list_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the 22 properties plus maxColumnIndexValue. Instances are
     * obtained by casting realm.P().b(PatientTaskCompletion.class) in the static methods and the
     * context's c() in b().
     */
    static final class a_2 extends ColumnInfo {
        long taskDayIndex;
        long isLoadMeasurePlanIndex;
        long measurePlanIndex;
        long dateIndex;
        long isExeMeasure1Index;
        long isExeMeasure2Index;
        long isExeMeasure3Index;
        long isExeMeasure4Index;
        long isExeMeasure5Index;
        long isExeMeasure6Index;
        long isExeMeasure7Index;
        long isExeMeasure8Index;
        long isExeDietIndex;
        long isExeSportIndex;
        long isLoadFamilyIndex;
        long isLoadResListIndex;
        long isShowResListIndex;
        long isShowFamilyIndex;
        long isFirstChangeIndex;
        long isShowBindIndex;
        long isShowIdIndex;
        long lastResListDateIndex;
        /**
         * Taken from objectSchemaInfo.c() in the constructor and passed to every OsObjectBuilder
         * created in copy and update.
         */
        long maxColumnIndexValue;

        /**
         * The 22 passed to super equals the number of properties resolved below. Each index is
         * looked up by the same name used in createExpectedObjectSchemaInfo, so renaming a
         * property means changing both places.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientTaskCompletion");
            this.taskDayIndex = a("task_day", "task_day", objectSchemaInfo);
            this.isLoadMeasurePlanIndex = a("is_load_measure_plan", "is_load_measure_plan", objectSchemaInfo);
            this.measurePlanIndex = a("measure_plan", "measure_plan", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.isExeMeasure1Index = a("is_exe_measure_1", "is_exe_measure_1", objectSchemaInfo);
            this.isExeMeasure2Index = a("is_exe_measure_2", "is_exe_measure_2", objectSchemaInfo);
            this.isExeMeasure3Index = a("is_exe_measure_3", "is_exe_measure_3", objectSchemaInfo);
            this.isExeMeasure4Index = a("is_exe_measure_4", "is_exe_measure_4", objectSchemaInfo);
            this.isExeMeasure5Index = a("is_exe_measure_5", "is_exe_measure_5", objectSchemaInfo);
            this.isExeMeasure6Index = a("is_exe_measure_6", "is_exe_measure_6", objectSchemaInfo);
            this.isExeMeasure7Index = a("is_exe_measure_7", "is_exe_measure_7", objectSchemaInfo);
            this.isExeMeasure8Index = a("is_exe_measure_8", "is_exe_measure_8", objectSchemaInfo);
            this.isExeDietIndex = a("is_exe_diet", "is_exe_diet", objectSchemaInfo);
            this.isExeSportIndex = a("is_exe_sport", "is_exe_sport", objectSchemaInfo);
            this.isLoadFamilyIndex = a("is_load_family", "is_load_family", objectSchemaInfo);
            this.isLoadResListIndex = a("is_load_res_list", "is_load_res_list", objectSchemaInfo);
            this.isShowResListIndex = a("is_show_res_list", "is_show_res_list", objectSchemaInfo);
            this.isShowFamilyIndex = a("is_show_family", "is_show_family", objectSchemaInfo);
            this.isFirstChangeIndex = a("is_first_change", "is_first_change", objectSchemaInfo);
            this.isShowBindIndex = a("is_show_bind", "is_show_bind", objectSchemaInfo);
            this.isShowIdIndex = a("is_show_id", "is_show_id", objectSchemaInfo);
            this.lastResListDateIndex = a("last_res_list_date", "last_res_list_date", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies every index from rawSrc to rawDst, maxColumnIndexValue included. Both arguments
         * are cast to a_2, so any other ColumnInfo type throws ClassCastException. A field added
         * to a_2 must also be copied here, or dst keeps its old value.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.taskDayIndex = src.taskDayIndex;
            dst.isLoadMeasurePlanIndex = src.isLoadMeasurePlanIndex;
            dst.measurePlanIndex = src.measurePlanIndex;
            dst.dateIndex = src.dateIndex;
            dst.isExeMeasure1Index = src.isExeMeasure1Index;
            dst.isExeMeasure2Index = src.isExeMeasure2Index;
            dst.isExeMeasure3Index = src.isExeMeasure3Index;
            dst.isExeMeasure4Index = src.isExeMeasure4Index;
            dst.isExeMeasure5Index = src.isExeMeasure5Index;
            dst.isExeMeasure6Index = src.isExeMeasure6Index;
            dst.isExeMeasure7Index = src.isExeMeasure7Index;
            dst.isExeMeasure8Index = src.isExeMeasure8Index;
            dst.isExeDietIndex = src.isExeDietIndex;
            dst.isExeSportIndex = src.isExeSportIndex;
            dst.isLoadFamilyIndex = src.isLoadFamilyIndex;
            dst.isLoadResListIndex = src.isLoadResListIndex;
            dst.isShowResListIndex = src.isShowResListIndex;
            dst.isShowFamilyIndex = src.isShowFamilyIndex;
            dst.isFirstChangeIndex = src.isFirstChangeIndex;
            dst.isShowBindIndex = src.isShowBindIndex;
            dst.isShowIdIndex = src.isShowIdIndex;
            dst.lastResListDateIndex = src.lastResListDateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
