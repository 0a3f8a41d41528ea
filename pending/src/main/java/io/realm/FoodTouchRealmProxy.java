/*
 * Maps FoodTouchModel objects onto rows of a Realm table that has a nullable date column and two
 * object-link columns pointing at FoodTouchSingleModel rows. A nested column-info class looks up
 * each column's index once per schema. The proxy's getters and setters then read and write the
 * bound row through a ProxyState, which realm$injectObjectContext fills from a thread-local
 * context during construction. Static helpers write plain objects as new rows, copy them into a
 * Realm as managed proxies, or turn managed objects back into unmanaged copies. Each helper
 * recurses into the linked FoodTouchSingleModel objects and shares a map keyed by source object,
 * so an object reached twice maps to a single row or copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FoodTouchRealmProxy extends FoodTouchModel
    implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the table layout this proxy expects: the class
     * name, the three properties with their types, and the link targets.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column indexes for the three properties of the "FoodTouchModel" table.
     * Every getter, setter and static writer uses these indexes instead of looking columns up by
     * name.
     */
    static final class FoodTouchModelColumnInfo extends ColumnInfo {
        long chDateIndex;
        long chLeftIndex;
        long chRightIndex;
        /**
         * Highest column index in the table. OsObjectBuilder in copy uses it to size the row it
         * assembles.
         */
        long maxColumnIndexValue;

        FoodTouchModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FoodTouchModel");
            this.chDateIndex = addColumnDetails("CH_date", "CH_date", objectSchemaInfo);
            this.chLeftIndex = addColumnDetails("CH_left", "CH_left", objectSchemaInfo);
            this.chRightIndex = addColumnDetails("CH_right", "CH_right", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Lets the base ColumnInfo copy index values between two holders of this same type. The
         * casts fail if either argument is another ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FoodTouchModelColumnInfo src = (FoodTouchModelColumnInfo) rawSrc;
            final FoodTouchModelColumnInfo dst = (FoodTouchModelColumnInfo) rawDst;
            dst.chDateIndex = src.chDateIndex;
            dst.chLeftIndex = src.chLeftIndex;
            dst.chRightIndex = src.chRightIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext. Until then every accessor would fail on a null
     * dereference.
     */
    private FoodTouchModelColumnInfo columnInfo;
    private ProxyState<FoodTouchModel> proxyState;

    /**
     * Reached through newProxyInstance. The line below dereferences proxyState, so the state must
     * already be injected when it runs. Once construction is finished, the setters take their
     * normal managed-write path instead of the default-value path.
     */
    FoodTouchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * thread-local context that newProxyInstance set. Because of the early return, a second call
     * never replaces the state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FoodTouchModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<FoodTouchModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks first that the owning Realm is still usable. A SQL-style null in the column comes
     * back as Java null rather than as a default date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$CH_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.chDateIndex);
    }

    /**
     * Two paths. While the proxy is still under construction, the value is written straight to the
     * table, and only when the context accepts default values; newProxyInstance passes false, so
     * assignments made during construction are dropped. Otherwise the Realm is validated and a
     * null value clears the column.
     */
    @Override
    public void realmSet$CH_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.chDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.chDateIndex, value);
        }
    }

    /**
     * Each call builds a fresh proxy for the linked FoodTouchSingleModel row, found by the stored
     * row index. Two calls therefore return objects that are equal by equals() but are not the
     * same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public FoodTouchSingleModel realmGet$CH_left() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chLeftIndex)) {
            return null;
        }
        return (FoodTouchSingleModel) proxyState.getRealm$realm().get(FoodTouchSingleModel.class, proxyState.getRow$realm().getLink(columnInfo.chLeftIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, the write is skipped if default values are not accepted or if CH_left is
     * in the excluded fields. An unmanaged target is first copied into the Realm, because a link
     * can only store the row index of a managed object. After construction, checkValidObject
     * guards the target before its row index is stored.
     */
    @Override
    public void realmSet$CH_left(FoodTouchSingleModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_left")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                // The cast assumes this proxy lives in a typed Realm, since copyToRealm is called
                // on Realm.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chLeftIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chLeftIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chLeftIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chLeftIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the CH_right link in the same way as realmGet$CH_left: a null link gives null, and
     * otherwise a new proxy is built over the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public FoodTouchSingleModel realmGet$CH_right() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chRightIndex)) {
            return null;
        }
        return (FoodTouchSingleModel) proxyState.getRealm$realm().get(FoodTouchSingleModel.class, proxyState.getRow$realm().getLink(columnInfo.chRightIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$CH_left, applied to the CH_right column and to the
     * "CH_right" entry in the excluded-field list.
     */
    @Override
    public void realmSet$CH_right(FoodTouchSingleModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_right")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chRightIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chRightIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chRightIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chRightIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The builder is sized for exactly the three persisted properties added here. Both links name
     * FoodTouchSingleModel as their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FoodTouchModel", 3, 0);
        // The three false flags leave CH_date without primary-key or index status and allow null,
        // which matches the null checks in the accessors.
        builder.addPersistedProperty("CH_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("CH_left", RealmFieldType.OBJECT, "FoodTouchSingleModel");
        builder.addPersistedLinkProperty("CH_right", RealmFieldType.OBJECT, "FoodTouchSingleModel");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the indexes reflect the actual table and not the expected
     * layout.
     */
    public static FoodTouchModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FoodTouchModelColumnInfo(schemaInfo);
    }

    /**
     * Writes a plain object as a new row and returns its row index. An object already managed by a
     * Realm with the same path is not written again; its existing index is returned instead. A
     * null date or null link is simply not written, so the new row keeps its initial values for
     * those columns.
     */
    public static long insert(Realm realm, FoodTouchModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FoodTouchModel.class);
        long tableNativePtr = table.getNativePtr();
        FoodTouchModelColumnInfo columnInfo = (FoodTouchModelColumnInfo) realm.getSchema().getColumnInfo(FoodTouchModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is entered in the map before its links are followed, so any lookup of it in
        // the same map during the nested inserts finds this row instead of adding another one.
        cache.put(object, rowIndex);
        java.util.Date chDateObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_date();
        if (chDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.chDateIndex, rowIndex, chDateObj.getTime(), false);
        }

        FoodTouchSingleModel chLeftObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_left();
        if (chLeftObj != null) {
            // A FoodTouchSingleModel that is already in the map is linked to its existing row
            // rather than inserted again. For example, if CH_left and CH_right hold the same
            // object, only one target row is created and both links point to it.
            Long cacheChLeftObj = cache.get(chLeftObj);
            if (cacheChLeftObj == null) {
                cacheChLeftObj = FoodTouchSingleModelRealmProxy.insert(realm, chLeftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chLeftIndex, rowIndex, cacheChLeftObj, false);
        }

        FoodTouchSingleModel chRightObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_right();
        if (chRightObj != null) {
            Long cacheChRightObj = cache.get(chRightObj);
            if (cacheChRightObj == null) {
                cacheChRightObj = FoodTouchSingleModelRealmProxy.insert(realm, chRightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chRightIndex, rowIndex, cacheChRightObj, false);
        }
        return rowIndex;
    }

    /**
     * Behaves like insert, except that a null date or null link is written explicitly as null. It
     * also recurses through insertOrUpdate for the linked objects. A new row is still always
     * created for an object that is not already managed.
     */
    public static long insertOrUpdate(Realm realm, FoodTouchModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FoodTouchModel.class);
        long tableNativePtr = table.getNativePtr();
        FoodTouchModelColumnInfo columnInfo = (FoodTouchModelColumnInfo) realm.getSchema().getColumnInfo(FoodTouchModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.util.Date chDateObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_date();
        if (chDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.chDateIndex, rowIndex, chDateObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chDateIndex, rowIndex, false);
        }

        FoodTouchSingleModel chLeftObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_left();
        if (chLeftObj != null) {
            Long cacheChLeftObj = cache.get(chLeftObj);
            if (cacheChLeftObj == null) {
                cacheChLeftObj = FoodTouchSingleModelRealmProxy.insertOrUpdate(realm, chLeftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chLeftIndex, rowIndex, cacheChLeftObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chLeftIndex, rowIndex);
        }

        FoodTouchSingleModel chRightObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_right();
        if (chRightObj != null) {
            Long cacheChRightObj = cache.get(chRightObj);
            if (cacheChRightObj == null) {
                cacheChRightObj = FoodTouchSingleModelRealmProxy.insertOrUpdate(realm, chRightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chRightIndex, rowIndex, cacheChRightObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chRightIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are fetched once for the whole
     * iterator. Every element must be a FoodTouchModel, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FoodTouchModel.class);
        long tableNativePtr = table.getNativePtr();
        FoodTouchModelColumnInfo columnInfo = (FoodTouchModelColumnInfo) realm.getSchema().getColumnInfo(FoodTouchModel.class);
        FoodTouchModel object = null;
        while (objects.hasNext()) {
            object = (FoodTouchModel) objects.next();
            // Skips objects already written earlier in this batch, or written as the target of
            // another object's link. Without this check a duplicate element would get a second
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same Realm is only recorded in the map with its existing
            // row index. This lets later link lookups resolve to that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.util.Date chDateObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_date();
            if (chDateObj != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.chDateIndex, rowIndex, chDateObj.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chDateIndex, rowIndex, false);
            }

            FoodTouchSingleModel chLeftObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_left();
            if (chLeftObj != null) {
                Long cacheChLeftObj = cache.get(chLeftObj);
                if (cacheChLeftObj == null) {
                    cacheChLeftObj = FoodTouchSingleModelRealmProxy.insertOrUpdate(realm, chLeftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chLeftIndex, rowIndex, cacheChLeftObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chLeftIndex, rowIndex);
            }

            FoodTouchSingleModel chRightObj = ((FoodTouchModelRealmProxyInterface) object).realmGet$CH_right();
            if (chRightObj != null) {
                Long cacheChRightObj = cache.get(chRightObj);
                if (cacheChRightObj == null) {
                    cacheChRightObj = FoodTouchSingleModelRealmProxy.insertOrUpdate(realm, chRightObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chRightIndex, rowIndex, cacheChRightObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chRightIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a managed copy. The date goes into the OsObjectBuilder, which creates the row, and a
     * proxy is made over that row. Links are set afterwards through the finished proxy's setters,
     * which validate each target. If newObject is already in the map, the earlier copy is returned
     * unchanged.
     */
    public static FoodTouchModel copy(Realm realm, FoodTouchModelColumnInfo columnInfo, FoodTouchModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FoodTouchModel) cachedRealmObject;
        }

        Table table = realm.getTable(FoodTouchModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addDate(columnInfo.chDateIndex, ((FoodTouchModelRealmProxyInterface) newObject).realmGet$CH_date());

        FoodTouchRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The map entry is added before the links are copied, so a link that leads back to
        // newObject resolves to this proxy instead of starting a new copy.
        cache.put(newObject, realmObject);

        FoodTouchSingleModel chLeftObj = ((FoodTouchModelRealmProxyInterface) newObject).realmGet$CH_left();
        if (chLeftObj == null) {
            realmObject.realmSet$CH_left(null);
        } else {
            FoodTouchSingleModel cacheChLeftObj = (FoodTouchSingleModel) cache.get(chLeftObj);
            if (cacheChLeftObj != null) {
                realmObject.realmSet$CH_left(cacheChLeftObj);
            } else {
                // An uncopied target goes through FoodTouchSingleModelRealmProxy.copyOrUpdate with
                // the same update flag, map and import flags. Nested objects are therefore handled
                // consistently with this one.
                realmObject.realmSet$CH_left(FoodTouchSingleModelRealmProxy.copyOrUpdate(realm, (FoodTouchSingleModelRealmProxy.FoodTouchSingleModelColumnInfo) realm.getSchema().getColumnInfo(FoodTouchSingleModel.class), chLeftObj, update,cache,flags));
            }
        }

        FoodTouchSingleModel chRightObj = ((FoodTouchModelRealmProxyInterface) newObject).realmGet$CH_right();
        if (chRightObj == null) {
            realmObject.realmSet$CH_right(null);
        } else {
            FoodTouchSingleModel cacheChRightObj = (FoodTouchSingleModel) cache.get(chRightObj);
            if (cacheChRightObj != null) {
                realmObject.realmSet$CH_right(cacheChRightObj);
            } else {
                realmObject.realmSet$CH_right(FoodTouchSingleModelRealmProxy.copyOrUpdate(realm, (FoodTouchSingleModelRealmProxy.FoodTouchSingleModelColumnInfo) realm.getSchema().getColumnInfo(FoodTouchSingleModel.class), chRightObj, update,cache,flags));
            }
        }

        return realmObject;
    }

    /**
     * Returns the object itself if it is already managed by a Realm with the same path. It throws
     * if the object is managed by a Realm on another thread. If not, it reuses an earlier copy
     * from the map or falls through to copy.
     */
    public static FoodTouchModel copyOrUpdate(Realm realm, FoodTouchModelColumnInfo columnInfo, FoodTouchModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (FoodTouchModel) realmModel;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. With maxDepth 0, the date is
     * copied but both links are read at depth 1, so they come back null. The map records the
     * shallowest depth at which each object was copied. An object first reached at depth 2 and
     * later at depth 1 is refilled, so its links can reach one level deeper.
     */
    public static FoodTouchModel createDetachedCopy(FoodTouchModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FoodTouchModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FoodTouchModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same depth or a shallower one is already as complete as
            // this call could make it, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (FoodTouchModel)cachedObject.object;
            }
            unmanagedObject = (FoodTouchModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((FoodTouchModelRealmProxyInterface) unmanagedObject).realmSet$CH_date(((FoodTouchModelRealmProxyInterface) realmObject).realmGet$CH_date());

        // Deep copy of CH_left
        FoodTouchSingleModel CH_left = ((FoodTouchModelRealmProxyInterface) realmObject).realmGet$CH_left();
        ((FoodTouchModelRealmProxyInterface) unmanagedObject).realmSet$CH_left(FoodTouchSingleModelRealmProxy.createDetachedCopy(CH_left, currentDepth+1,maxDepth,cache));

        // Deep copy of CH_right
        FoodTouchSingleModel CH_right = ((FoodTouchModelRealmProxyInterface) realmObject).realmGet$CH_right();
        ((FoodTouchModelRealmProxyInterface) unmanagedObject).realmSet$CH_right(FoodTouchSingleModelRealmProxy.createDetachedCopy(CH_right,currentDepth+1,maxDepth,cache));
        // The two linked objects were copied at currentDepth + 1 with the same map. Shared or
        // cyclic links therefore resolve to the same unmanaged instances.
        return unmanagedObject;
    }

    /**
     * Passes the realm, row and column info to the constructor through the thread-local object
     * context, with default values refused and no excluded fields. The context is cleared right
     * afterwards so the next proxy construction cannot pick up this row.
     */
    private static FoodTouchRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(FoodTouchModel.class),
            false, Collections.<String>emptyList());
        FoodTouchRealmProxy obj = new FoodTouchRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Identity is defined by the Realm path, the table name and the row index. Two separate
     * proxies over the same row are therefore equal, while proxies of different classes never are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FoodTouchRealmProxy aFoodTouchModel = (FoodTouchRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aFoodTouchModel.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFoodTouchModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFoodTouchModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts that equals compares, using the 17/31 multiply-and-add scheme.
     * The long row index is folded into an int by XOR with its upper half: index 5 contributes 5,
     * and index 2^32 + 3 contributes 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An object that has been deleted or whose Realm is closed prints as "Invalid object" instead
     * of throwing. Links print only as their type name or "null", never as their contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FoodTouchModel = proxy[");
        stringBuilder.append("{CH_date:");
        stringBuilder.append(realmGet$CH_date() != null ? realmGet$CH_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_left:");
        stringBuilder.append(realmGet$CH_left() != null ? "FoodTouchSingleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_right:");
        stringBuilder.append(realmGet$CH_right() != null ? "FoodTouchSingleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
