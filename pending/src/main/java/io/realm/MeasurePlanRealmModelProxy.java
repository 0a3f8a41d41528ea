/*
 * Backs MeasurePlanRealmModel with a Realm database row: each realmGet$/realmSet$ accessor reads
 * or writes one of four columns (two strings, a date, and a list of links back to the same model)
 * through the Row held in proxyState, using column indices kept in
 * MeasurePlanRealmModelColumnInfo. Static helpers move whole objects between forms. copyOrUpdate
 * and copy turn an unmanaged object into a managed proxy, insert, insertOrUpdate and
 * insertOrUpdateList write straight into the native table and return row indices, and
 * createDetachedCopy builds unmanaged copies down to a depth limit. Each of them walks the
 * self-referencing change-history list recursively and shares an identity cache, so an object met
 * twice or in a cycle maps to one row or one copy. Every accessor dereferences proxyState, so b()
 * must have filled it from the RealmObjectContext that newProxy stages first.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MeasurePlanRealmModelProxy extends MeasurePlanRealmModel
        implements RealmObjectProxy {

    /**
     * Maps each of the four persisted fields to its column index in the MeasurePlanRealmModel
     * table, plus maxColumnIndex, which copy uses to size its OsObjectBuilder.
     */
    static final class MeasurePlanRealmModelColumnInfo extends ColumnInfo {
        long doctorUuidIndex;
        long changeTimeIndex;
        long measurePlanContentIndex;
        long changeHistoryIndex;
        long maxColumnIndex;

        MeasurePlanRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four addColumnDetails calls below.
            super(4);
            // Every index below is looked up in this one object schema, and each field uses the
            // same string as both its Java name and its column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasurePlanRealmModel");
            this.doctorUuidIndex = addColumnDetails("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.changeTimeIndex = addColumnDetails("CH_change_time", "CH_change_time", objectSchemaInfo);
            this.measurePlanContentIndex = addColumnDetails("CH_measure_plan_content", "CH_measure_plan_content", objectSchemaInfo);
            this.changeHistoryIndex = addColumnDetails("CH_change_history", "CH_change_history", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MeasurePlanRealmModelColumnInfo src = (MeasurePlanRealmModelColumnInfo) rawSrc;
            final MeasurePlanRealmModelColumnInfo dst = (MeasurePlanRealmModelColumnInfo) rawDst;
            dst.doctorUuidIndex = src.doctorUuidIndex;
            dst.changeTimeIndex = src.changeTimeIndex;
            dst.measurePlanContentIndex = src.measurePlanContentIndex;
            dst.changeHistoryIndex = src.changeHistoryIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Set only in b(), from the column info staged in the RealmObjectContext, and read by every
     * accessor for its column index.
     */
    private MeasurePlanRealmModelColumnInfo columnInfo;
    private ProxyState<MeasurePlanRealmModel> proxyState;
    /**
     * Filled lazily by realmGet$CH_change_history and then returned on each later call, so callers
     * all share one RealmList over the same OsList.
     */
    private RealmList<MeasurePlanRealmModel> CH_change_historyRealmList;

    MeasurePlanRealmModelProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires that the staged column info is a MeasurePlanRealmModelColumnInfo, as
        // newProxy passes for this class.
        columnInfo = (MeasurePlanRealmModelColumnInfo)context.c();
        proxyState = new ProxyState<MeasurePlanRealmModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_doctor_uuid() {
        // f().c() runs on the realm before every read, ahead of the row access, in each getter of
        // this class.
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.doctorUuidIndex);
    }

    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.doctorUuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.doctorUuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.doctorUuidIndex);
            } else {
                proxyState.g().a(columnInfo.doctorUuidIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$CH_change_time() {
        proxyState.f().c();
        // The null check on the column runs first because the value is read through s() and cast
        // to Date only when the column is not null.
        if (proxyState.g().g(columnInfo.changeTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.changeTimeIndex);
    }

    @Override
    public void realmSet$CH_change_time(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.changeTimeIndex, row.getIndex(), true);
            } else {
                row.c().x(columnInfo.changeTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.changeTimeIndex);
            } else {
                proxyState.g().n(columnInfo.changeTimeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_measure_plan_content() {
        // Reads the plan content string from its own column; a null column comes back as null
        // after the cast.
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.measurePlanContentIndex);
    }

    @Override
    public void realmSet$CH_measure_plan_content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.measurePlanContentIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.measurePlanContentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.measurePlanContentIndex);
            } else {
                proxyState.g().a(columnInfo.measurePlanContentIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<MeasurePlanRealmModel> realmGet$CH_change_history() {
        // Later calls skip the OsList lookup because the first wrapper is cached in
        // CH_change_historyRealmList.
        proxyState.f().c();
        if (CH_change_historyRealmList != null) {
            return CH_change_historyRealmList;
        } else {
            OsList osList = proxyState.g().r(columnInfo.changeHistoryIndex);
            CH_change_historyRealmList = new RealmList<MeasurePlanRealmModel>(MeasurePlanRealmModel.class, osList, proxyState.f());
            return CH_change_historyRealmList;
        }
    }

    @Override
    public void realmSet$CH_change_history(RealmList<MeasurePlanRealmModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_change_history")) {
                return;
            }
            // value.p() decides whether the list needs rebuilding; only the list returned in its
            // place is walked below, and the caller's list is left unchanged.
            if (value != null && !value.p()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<MeasurePlanRealmModel> original = value;
                value = new RealmList<MeasurePlanRealmModel>();
                for (MeasurePlanRealmModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.changeHistoryIndex);
        // Example: with 3 stored links and an input of 3 items, slots 0 to 2 are overwritten in
        // place by row index. With 3 stored and 2 given, the other branch runs and appends the 2
        // after the list is emptied. A null value empties the list and stops.
        if (value != null && value.size() == osList.K()) {
            // For lists of equal lengths, we need to set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MeasurePlanRealmModel linkedObject = value.get(i);
                // proxyState.c checks each element before its row index is read through the
                // element's own proxy state, so each element must be a RealmObjectProxy by this
                // point.
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Otherwise, remove existing links and recreate them from scratch
            osList.A();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MeasurePlanRealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    public static MeasurePlanRealmModel createDetachedCopy(MeasurePlanRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input, so a list slot deeper than maxDepth
        // would hold null, but the list branch below never recurses past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasurePlanRealmModel unmanagedObject;
        if (cachedObject == null) {
            // Create unmanaged newObject
            unmanagedObject = new MeasurePlanRealmModel();
            // Update cache with newObject
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MeasurePlanRealmModel) cachedObject.b;
            } else {
                unmanagedObject = (MeasurePlanRealmModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Copy the field values from realmObject.
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());
        unmanagedObject.realmSet$CH_change_time(realmObject.realmGet$CH_change_time());
        unmanagedObject.realmSet$CH_measure_plan_content(realmObject.realmGet$CH_measure_plan_content());

        // Field is exceeding the max depth. No need to continue
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$CH_change_history(null);
        } else {
            RealmList<MeasurePlanRealmModel> managedCH_change_historyList = realmObject.realmGet$CH_change_history();
            RealmList<MeasurePlanRealmModel> unmanagedCH_change_historyList = new RealmList<MeasurePlanRealmModel>();
            // The new list is attached before it is filled, so a cycle that returns to this object
            // through the cache gets the same list object.
            unmanagedObject.realmSet$CH_change_history(unmanagedCH_change_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_change_historyList.size();
            for (int i = 0; i < size; i++) {
                MeasurePlanRealmModel item = createDetachedCopy(managedCH_change_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_change_historyList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects return a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MeasurePlanRealmModel =
        // proxy[{CH_doctor_uuid:null},{CH_change_time:null},{CH_measure_plan_content:null},{CH_change_history:RealmList<MeasurePlanRealmModel>[2]}].
        // Each non-null scalar getter runs twice, once for the check and once to append.
        StringBuilder stringBuilder = new StringBuilder("MeasurePlanRealmModel = proxy[");
        stringBuilder.append("{CH_doctor_uuid:");
        stringBuilder.append(realmGet$CH_doctor_uuid() != null ? realmGet$CH_doctor_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_change_time:");
        stringBuilder.append(realmGet$CH_change_time() != null ? realmGet$CH_change_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_measure_plan_content:");
        stringBuilder.append(realmGet$CH_measure_plan_content() != null ? realmGet$CH_measure_plan_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_change_history:");
        // Only the list's size is printed, so linked objects are never expanded and cycles in the
        // history cannot loop.
        stringBuilder.append("RealmList<MeasurePlanRealmModel>[").append(realmGet$CH_change_history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MeasurePlanRealmModelProxy aMeasurePlanRealmModel = (MeasurePlanRealmModelProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aMeasurePlanRealmModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aMeasurePlanRealmModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.g().getIndex() != aMeasurePlanRealmModel.proxyState.g().getIndex())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always get equal
        // hash codes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Example: row 5
        // contributes 5, and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static MeasurePlanRealmModel copyOrUpdate(Realm realm, MeasurePlanRealmModelColumnInfo columnInfo, MeasurePlanRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already attached to a realm at the same path is returned unchanged. One whose
        // realm differs in its a field throws before anything is copied. Any other object,
        // including a proxy whose f() is null, goes through the cache and then copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        // An object already copied during this operation returns its managed copy, so repeated or
        // cyclic references in one graph create only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurePlanRealmModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MeasurePlanRealmModel copy(Realm realm, MeasurePlanRealmModelColumnInfo columnInfo, MeasurePlanRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so copy is safe to call directly, without copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (MeasurePlanRealmModel) realmObjectProxy;
        }

        Table table = realm.C0(MeasurePlanRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.doctorUuidIndex, newObject.realmGet$CH_doctor_uuid());
        builder.c(columnInfo.changeTimeIndex, newObject.realmGet$CH_change_time());
        builder.O(columnInfo.measurePlanContentIndex, newObject.realmGet$CH_measure_plan_content());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.P();
        MeasurePlanRealmModelProxy realmObjectCopy = newProxy(realm, row);
        // Registering the copy before the list is walked is what lets a history item that points
        // back here resolve through the cache instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MeasurePlanRealmModel> CH_change_historyList = newObject.realmGet$CH_change_history();
        // A null source list leaves the new row's list as the builder created it; a non-null one
        // is cleared and refilled in source order.
        if (CH_change_historyList != null) {
            RealmList<MeasurePlanRealmModel> CH_change_historyManagedList = realmObjectCopy.realmGet$CH_change_history();
            CH_change_historyManagedList.clear();
            for (int i = 0; i < CH_change_historyList.size(); i++) {
                MeasurePlanRealmModel CH_change_historyItem = CH_change_historyList.get(i);
                MeasurePlanRealmModel cache_CH_change_history = (MeasurePlanRealmModel) cache.get(CH_change_historyItem);
                if (cache_CH_change_history != null) {
                    CH_change_historyManagedList.add(cache_CH_change_history);
                } else {
                    // Uncached items recurse through copyOrUpdate with this realm's own column
                    // info and the same update flag, cache and flags, so nested items obey the
                    // same rules as the top object.
                    CH_change_historyManagedList.add(MeasurePlanRealmModelProxy.copyOrUpdate(realm, (MeasurePlanRealmModelColumnInfo) realm.P().b(MeasurePlanRealmModel.class), CH_change_historyItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, MeasurePlanRealmModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at this path is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(MeasurePlanRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        MeasurePlanRealmModelColumnInfo columnInfo = (MeasurePlanRealmModelColumnInfo) realm.P().b(MeasurePlanRealmModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any field is written, so a history list that links back
        // to this object reuses the row instead of inserting a new one.
        cache.put(object, rowIndex);
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        // Only non-null values are written here; a null field is left at whatever the freshly
        // created row holds.
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, realmGet$CH_doctor_uuid, false);
        }
        Date realmGet$CH_change_time = object.realmGet$CH_change_time();
        if (realmGet$CH_change_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, realmGet$CH_change_time.getTime(), false);
        }
        String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
        if (realmGet$CH_measure_plan_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, realmGet$CH_measure_plan_content, false);
        }

        RealmList<MeasurePlanRealmModel> realmGet$CH_change_history = object.realmGet$CH_change_history();
        // Each item is appended in list order. Uncached items are inserted recursively first, so
        // one object listed twice gets one row and two links.
        if (realmGet$CH_change_history != null) {
            OsList osList = new OsList(table.q(rowIndex), columnInfo.changeHistoryIndex);
            for (MeasurePlanRealmModel realmListMeasurePlanRealmModel : realmGet$CH_change_history) {
                Long cacheItemIndex = cache.get(realmListMeasurePlanRealmModel);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MeasurePlanRealmModelProxy.insert(realm, realmListMeasurePlanRealmModel, cache);
                }
                osList.h(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, MeasurePlanRealmModel object, Map<RealmModel,Long> cache) {
        // Unlike insert, every scalar is written, and null fields get an explicit null. The link
        // list follows the same equal-length rule as the list setter, so a list of equal size is
        // overwritten by position.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(MeasurePlanRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        MeasurePlanRealmModelColumnInfo columnInfo = (MeasurePlanRealmModelColumnInfo) realm.P().b(MeasurePlanRealmModel.class);
        // A new row is created for each unmanaged object, as in insert, and the later null and
        // list writes apply to that new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, realmGet$CH_doctor_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, false);
        }
        Date realmGet$CH_change_time = object.realmGet$CH_change_time();
        if (realmGet$CH_change_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, realmGet$CH_change_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, false);
        }
        String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
        if (realmGet$CH_measure_plan_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, realmGet$CH_measure_plan_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.q(rowIndex), columnInfo.changeHistoryIndex);
        RealmList<MeasurePlanRealmModel> changeHistoryList = object.realmGet$CH_change_history();
        // Same size means each slot is overwritten by position. Otherwise the list is emptied and
        // every item is appended, and a null source list leaves it empty.
        if (changeHistoryList != null && changeHistoryList.size() == osList.K()) {
            int objectCount = changeHistoryList.size();
            for (int i = 0; i < objectCount; i++) {
                MeasurePlanRealmModel changeHistoryItem = changeHistoryList.get(i);
                Long cacheItemIndex = cache.get(changeHistoryItem);
                if (cacheItemIndex == null) {
                    // Recursion uses insertOrUpdate with the shared cache, so nested items also
                    // get explicit nulls and repeated items reuse one row index.
                    cacheItemIndex = MeasurePlanRealmModelProxy.insertOrUpdate(realm, changeHistoryItem, cache);
                }
                osList.I(i, cacheItemIndex);
            }
        } else {
            osList.A();
            if (changeHistoryList != null) {
                for (MeasurePlanRealmModel changeHistoryItem : changeHistoryList) {
                    Long cacheItemIndex = cache.get(changeHistoryItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MeasurePlanRealmModelProxy.insertOrUpdate(realm, changeHistoryItem, cache);
                    }
                    osList.h(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are looked up once and shared by every
        // object in the batch.
        Table table = realm.C0(MeasurePlanRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        MeasurePlanRealmModelColumnInfo columnInfo = (MeasurePlanRealmModelColumnInfo) realm.P().b(MeasurePlanRealmModel.class);
        MeasurePlanRealmModel object = null;
        while (objects.hasNext()) {
            object = (MeasurePlanRealmModel) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // already written as a history item, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // A managed object from this realm only records its row index in the cache;
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Fields are read through MeasurePlanRealmModelRealmProxyInterface, so each object
                // must implement it, or the cast throws ClassCastException.
                String realmGet$CH_doctor_uuid = ((MeasurePlanRealmModelRealmProxyInterface) object).realmGet$CH_doctor_uuid();
                if (realmGet$CH_doctor_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, realmGet$CH_doctor_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, false);
                }
                Date realmGet$CH_change_time = ((MeasurePlanRealmModelRealmProxyInterface) object).realmGet$CH_change_time();
                if (realmGet$CH_change_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, realmGet$CH_change_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, false);
                }
                String realmGet$CH_measure_plan_content = ((MeasurePlanRealmModelRealmProxyInterface) object).realmGet$CH_measure_plan_content();
                if (realmGet$CH_measure_plan_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, realmGet$CH_measure_plan_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanContentIndex, rowIndex, false);
                }

                OsList osList = new OsList(table.q(rowIndex), columnInfo.changeHistoryIndex);
                RealmList<MeasurePlanRealmModel> changeHistoryList = ((MeasurePlanRealmModelRealmProxyInterface) object).realmGet$CH_change_history();
                // This list handling is the same as in insertOrUpdate: overwrite by position when
                // the sizes match, otherwise empty the list and append.
                if (changeHistoryList != null && changeHistoryList.size() == osList.K()) {
                    int objectCount = changeHistoryList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MeasurePlanRealmModel changeHistoryItem = changeHistoryList.get(i);
                        Long cacheItemIndex = cache.get(changeHistoryItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MeasurePlanRealmModelProxy.insertOrUpdate(realm, changeHistoryItem, cache);
                        }
                        osList.I(i, cacheItemIndex);
                    }
                } else {
                    osList.A();
                    if (changeHistoryList != null) {
                        for (MeasurePlanRealmModel changeHistoryItem : changeHistoryList) {
                            Long cacheItemIndex = cache.get(changeHistoryItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = MeasurePlanRealmModelProxy.insertOrUpdate(realm, changeHistoryItem, cache);
                            }
                            osList.h(cacheItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Stages the realm, the row, this class's column info, false and an empty name list in the
     * context, constructs the proxy, then calls a() on the context. b() takes its column info and
     * proxy state values from the context staged here.
     */
    private static MeasurePlanRealmModelProxy newProxy(BaseRealm baseRealm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        realmObjectContext.g(baseRealm, row,
            baseRealm.P().b(MeasurePlanRealmModel.class),
            false, Collections.<String>emptyList());
        MeasurePlanRealmModelProxy obj = new MeasurePlanRealmModelProxy();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Returns the schema built once when the class is initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema; nothing is cached here.
     */
    public static MeasurePlanRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MeasurePlanRealmModelColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurePlanRealmModel", 4, 0);
        builder.b("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_change_time", RealmFieldType.DATE, false, false, false);
        builder.b("CH_measure_plan_content", RealmFieldType.STRING, false, false, false);
        // The list property links to MeasurePlanRealmModel itself, which is why every helper above
        // recurses on the change history.
        builder.a("CH_change_history", RealmFieldType.LIST, "MeasurePlanRealmModel");
        return builder.c();
    }

    /**
     * Declared after its factory method, but it is assigned during class initialisation, before
     * any static method can be called from outside the class.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
}
