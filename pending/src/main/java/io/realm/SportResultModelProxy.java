/*
 * Maps SportResultModel objects onto rows of a Realm table with four columns: a nullable, indexed
 * string primary key CH_client_uuid, a nullable string CH_uuid, and two required float columns,
 * CH_steps and CH_calories. Static methods build the schema and resolve column indices. They copy
 * unmanaged objects into a Realm in two ways: through native table calls (insert, insertOrUpdate,
 * insertOrUpdateAll) or through an OsObjectBuilder (copyOrUpdate, copy, update), and each records
 * the source object in a cache map the caller supplies. Managed instances read and write their row
 * through proxyState and columnInfo, which realm$injectObjectContext fills from
 * BaseRealm.objectContext, so that context must be set before a proxy is constructed and cleared
 * afterwards. createDetachedCopy goes the other way and builds plain SportResultModel objects from
 * managed ones.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportResultModel;

import io.realm.exceptions.RealmException;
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

public class SportResultModelProxy extends SportResultModel
    implements RealmObjectProxy {

    /**
     * Holds the native column index of each persisted field, looked up by column name in the live
     * schema, so the accessors below never depend on declaration order.
     */
    static final class SportResultModelColumnInfo extends ColumnInfo {
        long clientUuidIndex;
        long uuidIndex;
        long stepsIndex;
        long caloriesIndex;
        long maxColumnIndex;

        SportResultModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns registered by the addColumnDetails calls that follow.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SportResultModel");
            // Each call passes the Java-side name and the internal name, which are identical here,
            // and returns the index found in the object schema.
            this.clientUuidIndex = addColumnDetails("CH_client_uuid", "CH_client_uuid", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("CH_steps", "CH_steps", objectSchemaInfo);
            this.caloriesIndex = addColumnDetails("CH_calories", "CH_calories", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SportResultModelColumnInfo src1 = (SportResultModelColumnInfo) src;
            final SportResultModelColumnInfo dst1 = (SportResultModelColumnInfo) dst;
            dst1.clientUuidIndex = src1.clientUuidIndex;
            dst1.uuidIndex = src1.uuidIndex;
            dst1.stepsIndex = src1.stepsIndex;
            dst1.caloriesIndex = src1.caloriesIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same instance by every
     * getSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The builder is sized for 4 persisted properties and 0 computed ones. The three flags on
        // each property are primary key, indexed and required, so only CH_client_uuid is the key,
        // and only the two floats reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportResultModel", 4, 0);
        builder.addPersistedProperty("CH_client_uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_steps", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("CH_calories", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static SportResultModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SportResultModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the row index written for object. A second object with a key already in the table,
     * for example two objects with CH_client_uuid "a", reaches throwDuplicatePrimaryKeyException
     * instead of overwriting the first row.
     */
    public static long insert(Realm realm, SportResultModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this same file path is not written again; its
        // existing row index is returned as-is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table realmTable = realm.getTable(SportResultModel.class);
        long tableNativePtr = realmTable.getNativePtr();
        SportResultModelColumnInfo columnInfo = (SportResultModelColumnInfo) realm.getSchema().getColumnInfo(SportResultModel.class);
        long primaryKeyColumnIndex = columnInfo.clientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_client_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is searched with FindFirstNull because the key column is nullable, so at
            // most one row can carry a null key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this key yet, so a new row is created already carrying the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realmTable, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes; insertOrUpdateAll uses this map to skip objects it has
        // already handled.
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        // A null CH_uuid is simply not written, which leaves the freshly created row's column as
        // it was created.
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$CH_steps(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.caloriesIndex, rowIndex, object.realmGet$CH_calories(), false);
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a row that already has the key is reused and overwritten rather
     * than raising a duplicate error.
     */
    public static long insertOrUpdate(Realm realm, SportResultModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table realmTable = realm.getTable(SportResultModel.class);
        long tableNativePtr = realmTable.getNativePtr();
        SportResultModelColumnInfo columnInfo = (SportResultModelColumnInfo) realm.getSchema().getColumnInfo(SportResultModel.class);
        long primaryKeyColumnIndex = columnInfo.clientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_client_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realmTable, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
        } else {
            // Without this explicit null, a CH_uuid stored by an earlier write would survive an
            // update that sets it to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$CH_steps(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.caloriesIndex, rowIndex, object.realmGet$CH_calories(), false);
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each element, with the table, pointer and column info
     * resolved once before the loop. Any object already present as a key in cache is skipped, so
     * an object repeated in the iterator is written only once. Every element is cast to
     * SportResultModel, and any other RealmModel type throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SportResultModel.class);
        long tableNativePtr = table.getNativePtr();
        SportResultModelColumnInfo columnInfo = (SportResultModelColumnInfo) realm.getSchema().getColumnInfo(SportResultModel.class);
        long primaryKeyColumnIndex = columnInfo.clientUuidIndex;
        SportResultModel object = null;
        while (objects.hasNext()) {
            object = (SportResultModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed in this Realm only have their row index recorded;
                    // nothing is written for them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$CH_client_uuid();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_uuid = object.realmGet$CH_uuid();
                if (realmGet$CH_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$CH_steps(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.caloriesIndex, rowIndex, object.realmGet$CH_calories(), false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache pairs each
     * managed object with its unmanaged copy and the shallowest depth at which it was seen. For
     * example, seen at depth 2 and then at depth 1, the same copy is refilled and minDepth drops
     * to 1; seen again at depth 3, the cached copy comes back untouched.
     */
    public static SportResultModel createDetachedCopy(SportResultModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SportResultModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SportResultModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SportResultModel) cachedObject.object;
            } else {
                unmanagedObject = (SportResultModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // All four fields are copied, including the primary key, onto the unmanaged object.
        unmanagedObject.realmSet$CH_client_uuid(realmObject.realmGet$CH_client_uuid());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_steps(realmObject.realmGet$CH_steps());
        unmanagedObject.realmSet$CH_calories(realmObject.realmGet$CH_calories());
        return unmanagedObject;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm at the same path, and checks the
     * cache before touching the table. When update is true and a row with the same key exists, a
     * proxy is bound to that row and update overwrites it. Otherwise, or when no row matches, copy
     * creates a new row.
     */
    public static SportResultModel copyOrUpdate(Realm realm, SportResultModelColumnInfo columnInfo, SportResultModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is rejected when its Realm lives on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SportResultModel) cachedRealmObject;
        }
        SportResultModelProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SportResultModel.class);
            long primaryKeyColumnIndex = columnInfo.clientUuidIndex;
            String primaryKeyValue = object.realmGet$CH_client_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(primaryKeyColumnIndex);
            } else {
                rowIndex = table.findFirstString(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor expects proxyState to be filled already from this
                    // context, so set must come before new. The finally block clears it even if
                    // construction throws, so that a later construction does not pick up this row.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new SportResultModelProxy();
                    // Cached before update runs, so any later lookup of this source object in the
                    // same call returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // canUpdate is false both when the caller passed update false and when no row matched the
        // key.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four values into a new row in one builder call and wraps that row in a proxy. A
     * source object already in cache returns its earlier copy, so no second row is made.
     */
    public static SportResultModel copy(Realm realm, SportResultModelColumnInfo columnInfo, SportResultModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SportResultModel) cachedRealmObject;
        }
        Table table = realm.getTable(SportResultModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.clientUuidIndex, newObject.realmGet$CH_client_uuid());
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.addFloat(columnInfo.stepsIndex, newObject.realmGet$CH_steps());
        builder.addFloat(columnInfo.caloriesIndex, newObject.realmGet$CH_calories());

        // createNewObject inserts the row from the builder's values; newProxyInstance then binds a
        // proxy to it.
        SportResultModelProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Creates a managed proxy bound to the given row.
    private static SportResultModelProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is set only for the constructor call and cleared straight after, so no later
        // construction on this thread sees this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(SportResultModel.class), false, Collections.emptyList());
        SportResultModelProxy proxy = new SportResultModelProxy();
        context.clear();
        return proxy;
    }

    /**
     * Writes every column from newObject, including the key, through updateExistingObject and
     * returns the realmObject proxy passed in. cache is neither read nor changed here.
     */
    static SportResultModel update(Realm realm, SportResultModelColumnInfo columnInfo, SportResultModel realmObject, SportResultModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SportResultModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.clientUuidIndex, newObject.realmGet$CH_client_uuid());
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.addFloat(columnInfo.stepsIndex, newObject.realmGet$CH_steps());
        builder.addFloat(columnInfo.caloriesIndex, newObject.realmGet$CH_calories());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private SportResultModelColumnInfo columnInfo;
    private ProxyState<SportResultModel> proxyState;

    /**
     * Relies on proxyState having been set from the object context before this body runs. Marking
     * construction finished switches the setters from their construction-time branch to direct row
     * writes.
     */
    SportResultModelProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls keep the state from the first call.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SportResultModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // copyOrUpdate and newProxyInstance pass false, so such writes are discarded for their
        // proxies.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$CH_client_uuid() {
        // Each getter calls checkIfValid on the owning Realm before reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientUuidIndex);
    }

    @Override
    public void realmSet$CH_client_uuid(String value) {
        // During construction the key write is ignored because the row already holds its key.
        // After construction any call throws RealmException, even one passing the current value.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'CH_client_uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made during construction go to the table only when acceptDefaultValue is
            // true; otherwise they are dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Storing null is allowed because CH_uuid is declared nullable in the schema.
                proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
            }
        }
    }

    @Override
    public float realmGet$CH_steps() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.stepsIndex);
    }

    @Override
    public void realmSet$CH_steps(float value) {
        // Uses the same construction gate as realmSet$CH_uuid; there is no null branch because the
        // value is a primitive and the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.stepsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.stepsIndex, value);
        }
    }

    @Override
    public float realmGet$CH_calories() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.caloriesIndex);
    }

    @Override
    public void realmSet$CH_calories(float value) {
        // Follows the same construction-time rule as realmSet$CH_steps, applied to the calories
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.caloriesIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.caloriesIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SportResultModelProxy aSportResultModel = (SportResultModelProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSportResultModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSportResultModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aSportResultModel.proxyState.getRow$realm().getIndex();
    }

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
}
