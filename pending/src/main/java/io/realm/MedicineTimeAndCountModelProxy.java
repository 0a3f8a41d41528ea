/*
 * Maps the four-field medication time-and-count model onto a Realm table, with the CH_time,
 * CH_count, CH_uuid and CH_alert columns. A column-info holder resolves column indices from the
 * schema once. Managed proxies then read and write their row through a ProxyState that
 * realm$injectObjectContext fills from a thread-local context. Static helpers copy unmanaged
 * objects into a Realm, write them straight to native rows, or detach managed ones into plain
 * objects. Equality and hashing use the Realm path, table name and row index, not field values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MedicineTimeAndCountModelProxy extends MedicineTimeAndCountModel
        implements RealmObjectProxy {

    /**
     * Holds the column index of each persisted field, resolved by name from the live schema, so
     * accessors never look columns up by name.
     */
    static final class MedicineTimeAndCountModelColumnInfo extends ColumnInfo {
        long timeIndex;
        long countIndex;
        long uuidIndex;
        long alertIndex;
        long maxColumnIndex;

        /**
         * Expects the schema to contain a MedicineTimeAndCountModel object; super(4) sizes the
         * base for the four columns added below.
         */
        MedicineTimeAndCountModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicineTimeAndCountModel");
            // Each addColumnDetails call maps the Java-side field name to the stored column name
            // (identical here) and returns that column's index.
            this.timeIndex = addColumnDetails("CH_time", "CH_time", objectSchemaInfo);
            this.countIndex = addColumnDetails("CH_count", "CH_count", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.alertIndex = addColumnDetails("CH_alert", "CH_alert", objectSchemaInfo);
            // Kept for OsObjectBuilder in copy, which sizes its buffer from this value.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedicineTimeAndCountModelColumnInfo src = (MedicineTimeAndCountModelColumnInfo) rawSrc;
            final MedicineTimeAndCountModelColumnInfo dst = (MedicineTimeAndCountModelColumnInfo) rawDst;
            dst.timeIndex = src.timeIndex;
            dst.countIndex = src.countIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.alertIndex = src.alertIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private MedicineTimeAndCountModelColumnInfo columnInfo;
    private ProxyState<MedicineTimeAndCountModel> proxyState;

    /**
     * The body needs proxyState to be non-null already, which means realm$injectObjectContext must
     * have run from the context that newProxyInstance sets; built any other way, this line throws
     * NullPointerException.
     */
    MedicineTimeAndCountModelProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MedicineTimeAndCountModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MedicineTimeAndCountModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$CH_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$CH_time(String value) {
        // While under construction, writes come from field initialisers; they reach the row only
        // when the context allowed default values, and otherwise the row keeps what the caller is
        // about to supply.
        if (proxyState.isUnderConstruction()) {
            // Still being constructed: default values go straight to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the row index, and the trailing true marks this as a
                // default-value write rather than a normal field update.
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction every write re-validates the Realm first, the same as the getters
            // do.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$CH_count() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.countIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.countIndex);
    }

    @Override
    public void realmSet$CH_count(Double value) {
        if (proxyState.isUnderConstruction()) {
            // Still being constructed: default values go straight to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.countIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.countIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.countIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still being constructed: default values go straight to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
            }
        }
    }

    @Override
    public Boolean realmGet$CH_alert() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alertIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.alertIndex);
    }

    @Override
    public void realmSet$CH_alert(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Still being constructed: default values go straight to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.alertIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.alertIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.alertIndex, value);
            }
        }
    }

    /**
     * Writes newObject's four values into a fresh row through OsObjectBuilder and returns a
     * managed proxy over it; the update argument is not read here.
     */
    public static MedicineTimeAndCountModel copy(Realm realm, MedicineTimeAndCountModelColumnInfo columnInfo,
            MedicineTimeAndCountModel newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to proxies already made in this copy pass, so an object
        // met twice yields one row, not two.
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (MedicineTimeAndCountModel) cachedObject;
        }
        Table table = realm.getTable(MedicineTimeAndCountModel.class);
        // The builder gathers the values and creates the row in a single createNewObject call, so
        // no partly filled row can be seen.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.timeIndex, newObject.realmGet$CH_time());
        builder.addDouble(columnInfo.countIndex, newObject.realmGet$CH_count());
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.addBoolean(columnInfo.alertIndex, newObject.realmGet$CH_alert());
        MedicineTimeAndCountModelProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so that later lookups of the same source object within this pass
        // return this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Entry point for copying into a Realm: objects already managed by this Realm come back
     * unchanged, others pass through the cache and then copy.
     */
    public static MedicineTimeAndCountModel copyOrUpdate(Realm realm, MedicineTimeAndCountModelColumnInfo columnInfo,
            MedicineTimeAndCountModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object whose Realm is open on another thread is refused with
                // IllegalArgumentException rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (MedicineTimeAndCountModel) cachedObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MedicineTimeAndCountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicineTimeAndCountModelColumnInfo(schemaInfo);
    }

    /**
     * Builds unmanaged copies up to maxDepth, using cache entries that record the shallowest depth
     * at which each source was copied.
     */
    public static MedicineTimeAndCountModel createDetachedCopy(MedicineTimeAndCountModel realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or on a null source, the result is null; for example currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            MedicineTimeAndCountModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MedicineTimeAndCountModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse a copy made at the same or a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (MedicineTimeAndCountModel) cachedObject.object;
                }
                unmanagedObject = (MedicineTimeAndCountModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // All four fields are plain values, so copying them has no further depth to follow;
            // reads go through the managed getters and fail if the Realm is unusable.
            unmanagedObject.realmSet$CH_time(realmObject.realmGet$CH_time());
            unmanagedObject.realmSet$CH_count(realmObject.realmGet$CH_count());
            unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
            unmanagedObject.realmSet$CH_alert(realmObject.realmGet$CH_alert());
            return unmanagedObject;
        }
        return null;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones, matching the four
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicineTimeAndCountModel", 4, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three false flags leave each column not primary, not indexed and not required, so
        // every column accepts null, which the setters rely on.
        builder.addPersistedProperty("CH_time", stringType, false, false, false);
        builder.addPersistedProperty("CH_count", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("CH_uuid", stringType, false, false, false);
        builder.addPersistedProperty("CH_alert", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new row using native table calls and returns its row index; an object
     * already managed by this Realm returns its existing row index and no row is added.
     */
    public static long insert(Realm realm, MedicineTimeAndCountModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MedicineTimeAndCountModel.class);
        long tableNativePtr = table.getNativePtr();
        MedicineTimeAndCountModelColumnInfo columnInfo = (MedicineTimeAndCountModelColumnInfo) realm.getSchema().getColumnInfo(MedicineTimeAndCountModel.class);
        // No primary key is involved, so every unmanaged object gets a new row even if an equal
        // one exists.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so callers walking an object graph can map this
        // object to its row at once.
        cache.put(object, rowIndex);
        String time = object.realmGet$CH_time();
        // A null field is skipped, leaving the column as the new row created it; insertOrUpdate
        // writes the null explicitly instead.
        if (time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, time, false);
        }
        Double count = object.realmGet$CH_count();
        if (count != null) {
            // count is unboxed here, which is safe only because the null check above has excluded
            // null.
            Table.nativeSetDouble(tableNativePtr, columnInfo.countIndex, rowIndex, count, false);
        }
        String uuid = object.realmGet$CH_uuid();
        if (uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, uuid, false);
        }
        Boolean alert = object.realmGet$CH_alert();
        if (alert != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alertIndex, rowIndex, alert, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that each null field is written as an explicit column null
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, MedicineTimeAndCountModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MedicineTimeAndCountModel.class);
        long tableNativePtr = table.getNativePtr();
        MedicineTimeAndCountModelColumnInfo columnInfo = (MedicineTimeAndCountModelColumnInfo) realm.getSchema().getColumnInfo(MedicineTimeAndCountModel.class);
        // The table has no primary key to match on, so this also creates a new row for each
        // unmanaged object instead of finding one to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String time = object.realmGet$CH_time();
        if (time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        Double count = object.realmGet$CH_count();
        if (count != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.countIndex, rowIndex, count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
        }
        String uuid = object.realmGet$CH_uuid();
        if (uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        Boolean alert = object.realmGet$CH_alert();
        if (alert != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alertIndex, rowIndex, alert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; the table, native pointer and column info are fetched once and
     * shared by every object in the iterator.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MedicineTimeAndCountModel.class);
        long tableNativePtr = table.getNativePtr();
        MedicineTimeAndCountModelColumnInfo columnInfo = (MedicineTimeAndCountModelColumnInfo) realm.getSchema().getColumnInfo(MedicineTimeAndCountModel.class);
        while (objects.hasNext()) {
            // Every element must be a MedicineTimeAndCountModel or the cast throws
            // ClassCastException partway through, leaving earlier rows written.
            MedicineTimeAndCountModelProxyInterface object = (MedicineTimeAndCountModel) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from this Realm is only recorded under its existing row index;
                // its values are not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here each field is handled exactly as in insertOrUpdate, nulls included.
            long rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);
            String time = object.realmGet$CH_time();
            if (time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
            }
            Double count = object.realmGet$CH_count();
            if (count != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.countIndex, rowIndex, count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
            }
            String uuid = object.realmGet$CH_uuid();
            if (uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
            }
            Boolean alert = object.realmGet$CH_alert();
            if (alert != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertIndex, rowIndex, alert, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertIndex, rowIndex, false);
            }
        }
    }

    // The proxy constructor reads its state from the thread-local object context.
    private static MedicineTimeAndCountModelProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context that realm$injectObjectContext reads, then clears it
        // after construction so that no later proxy picks up this realm and row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list mean no default values are accepted and no fields are excluded,
        // so field initialisers cannot overwrite the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MedicineTimeAndCountModel.class), false, Collections.emptyList());
        MedicineTimeAndCountModelProxy proxy = new MedicineTimeAndCountModelProxy();
        objectContext.clear();
        return proxy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a proxy is never equal to an unmanaged
        // MedicineTimeAndCountModel, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MedicineTimeAndCountModelProxy aMedicineTimeAndCountModel = (MedicineTimeAndCountModelProxy) o;
        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aMedicineTimeAndCountModel.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMedicineTimeAndCountModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getIndex() == aMedicineTimeAndCountModel.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for row 5 the
        // high half is zero, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
