/*
 * Binds AuditStatusModel objects to rows of a Realm table with three nullable string columns,
 * keyed by CH_patient_uuid. a_2 maps each column name to its index, and each proxy reads and
 * writes its own row through the ProxyState b. realm$injectObjectContext fills b from the thread's
 * object context, which e and m set just before constructing a proxy and clear right after. e and
 * d copy objects into the Realm, with n overwriting a row found by key; j, k and l insert by raw
 * row index, and g makes detached copies. Field c holds the expected table schema, built once by
 * h.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;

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

/**
 * Every getter and setter outside construction calls checkIfValid on the Realm before touching the
 * row, so a proxy on an invalid Realm fails before any read or write.
 */
public class r4_2 extends AuditStatusModel
    implements RealmObjectProxy {

    // Column indices of the AuditStatusModel table.
    static final class a_2 extends ColumnInfo {
        // CH_patient_uuid column
        long f;
        // CH_audit column
        long g;
        // CH_reject_reason column
        long h;
        // highest column index of the table
        long e;

        /**
         * Looks up each column by name in the AuditStatusModel schema, and super(3) reserves room
         * for the three column entries. e records the highest column index, which the
         * OsObjectBuilder instances in d and n are sized with.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuditStatusModel");
            this.f = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.g = addColumnDetails("CH_audit", "CH_audit", objectSchemaInfo);
            this.h = addColumnDetails("CH_reject_reason", "CH_reject_reason", objectSchemaInfo);
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Every index, e included, is copied from src to dst; a column added to a_2 must also
            // be added here, or dst keeps its old index.
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.e = src1.e;
        }
    }

    // column indices of this proxy's table
    private a_2 a;
    // managed state of this proxy
    private ProxyState<AuditStatusModel> b;

    r4_2() {
        // b must already be non-null here, or this line throws NullPointerException;
        // realm$injectObjectContext is what assigns it.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once: a second call returns early, so an already bound proxy keeps
        // its row and column info.
        if (this.b != null) {
            return;
        }

        // Takes the column info, Realm, row, default-value flag and excluded fields that the
        // caller placed in the thread's object context, so that context must be set before this
        // runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<AuditStatusModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        // Returns the stored string, or null when the column holds null.
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$CH_patient_uuid(String value) {
        // During construction the call is ignored, because the row was created with its key (by
        // d's builder) or found by it (in e). Afterwards any change is refused with
        // RealmException, even a change to the same value.
        if (b.isUnderConstruction()) {
            return;
        } else {
            // Primary key cannot be changed after object was created.
            b.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'CH_patient_uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$CH_audit() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$CH_audit(String value) {
        if (b.isUnderConstruction()) {
            // While the proxy is being constructed, a value is written only when
            // accept-default-value is on, and then with the default flag set to true. When that
            // flag is off the call does nothing.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.g, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // After construction, null goes through setNull and any other value through setString on
        // the bound row.
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public String realmGet$CH_reject_reason() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$CH_reject_reason(String value) {
        if (b.isUnderConstruction()) {
            // Same construction and default-value rules as the CH_audit setter, applied to column
            // h.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.h, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setString(a.h, value);
    }

    // Builds the expected schema of the AuditStatusModel table.
    private static OsObjectSchemaInfo h() {
        // Declares three persisted properties and no computed ones. The flags after the type are
        // primary key, indexed and required, so CH_patient_uuid is the indexed primary key but
        // still nullable. That is why e, j, k and l search for a null key with findFirstNull.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AuditStatusModel", 3, 0);
        builder.addPersistedProperty("CH_patient_uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("CH_audit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_reject_reason", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    // Returns the expected schema of the AuditStatusModel table.
    public static OsObjectSchemaInfo i() {
        // c is initialised once, when the class loads, so every call returns the same instance.
        return c;
    }

    // Creates the column indices from the given schema.
    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Each call builds fresh indices by looking up the column names in schemaInfo.
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating an existing row with the same primary key if update is set.
    @SuppressWarnings("cast")
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel e(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm with this path is returned unchanged. A managed
        // object from a Realm on another thread is rejected.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // as is. A managed object from a different Realm file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its proxy, so an object passed again with the same
        // cache yields the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel) cachedRealmObject;
        }

        com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by primary key. For example, key "p1" found at row
        // 4 binds a new proxy to row 4 and passes it to n, while no match clears canUpdate so that
        // d creates a fresh row.
        if (canUpdate) {
            Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$CH_patient_uuid();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new r4_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block clears the context even if construction throws, so a later
                    // proxy on this thread does not pick up this row.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return n(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed copy of the object.
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel d(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // d is public and can be called without e, so the cache check is repeated here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel) cachedRealmObject;
        }

        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        // The builder is sized by columnInfo.e, and each value is keyed by its column index.
        // createNewObject then inserts one row holding all three values, including the key.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$CH_patient_uuid());
        builder.addString(columnInfo.g, newObject.realmGet$CH_audit());
        builder.addString(columnInfo.h, newObject.realmGet$CH_reject_reason());

        // m binds a proxy to the new row. Caching it under newObject lets later lookups with the
        // same cache reuse it.
        r4_2 realmObject = m(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    // Inserts the object; an existing row with the same primary key is an error.
    public static long j(Realm realm, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with the same path is not inserted again, and its
        // existing row index is returned. Unlike e, there is no thread check.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = null;
        primaryKeyValue = object.realmGet$CH_patient_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a row that holds it. A key that is already present raises the
        // duplicate-key exception, so j never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the same object passed again
        // with this cache maps to this row.
        cache.put(object, rowIndex);
        // Only non-null values are written. The row was just created, so a skipped column keeps
        // its initial value; the final false means the write is not treated as a default.
        String realmGet$CH_audit = object.realmGet$CH_audit();
        if (realmGet$CH_audit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_audit, false);
        }
        String realmGet$CH_reject_reason = object.realmGet$CH_reject_reason();
        if (realmGet$CH_reject_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_reject_reason, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same primary key.
    public static long k(Realm realm, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = null;
        primaryKeyValue = object.realmGet$CH_patient_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike j, a row found by key is reused rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly because the row may be an existing one that still holds
        // older values, and those must be overwritten.
        String realmGet$CH_audit = object.realmGet$CH_audit();
        if (realmGet$CH_audit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_audit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_reject_reason = object.realmGet$CH_reject_reason();
        if (realmGet$CH_reject_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_reject_reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites every object of the iterator.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch
        // instead of once per object.
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        long pkColumnIndex = columnInfo.f;
        AuditStatusModel object = null;
        while (objects.hasNext()) {
            object = (AuditStatusModel) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator is written
            // only once. An object managed by this Realm is only recorded with its row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = null;
                primaryKeyValue = object.realmGet$CH_patient_uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Each object is upserted as in k. For example, two unmanaged objects that both
                // have key "p1" land on the same row, and the later object's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_audit = object.realmGet$CH_audit();
                if (realmGet$CH_audit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_audit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$CH_reject_reason = object.realmGet$CH_reject_reason();
                if (realmGet$CH_reject_reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_reject_reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of the object, down to the given depth.
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel g(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for null input or for depths beyond maxDepth. For example, maxDepth 0
        // copies the top object at depth 0 but returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless the object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and met again at depth 2 returns the
                // cached copy unchanged. Met at depth 0, its copy is refilled and minDepth drops
                // to 0.
                return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel)cachedObject.object;
            }
            unmanagedObject = (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are set on a plain AuditStatusModel created with new, so the result is not bound
        // to any row.
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_audit(realmObject.realmGet$CH_audit());
        unmanagedObject.realmSet$CH_reject_reason(realmObject.realmGet$CH_reject_reason());

        return unmanagedObject;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel n(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel realmObject, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // All three values, including the key that matched the row, are collected and then written
        // to the existing row by updateExistingObject.
        builder.addString(columnInfo.f, newObject.realmGet$CH_patient_uuid());
        builder.addString(columnInfo.g, newObject.realmGet$CH_audit());
        builder.addString(columnInfo.h, newObject.realmGet$CH_reject_reason());
        builder.updateExistingObject();
        // realmObject is already bound to the matched row, so it is returned as is once the row
        // holds newObject's values.
        return realmObject;
    }

    // Creates a proxy bound to the given row.
    private static r4_2 m(BaseRealm realm, Row row) {
        // Fills the context that realm$injectObjectContext reads, with defaults not accepted and
        // no excluded fields, and clears it after the proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class), false, Collections.<String>emptyList());
        r4_2 proxy = new r4_2();
        objectContext.clear();
        return proxy;
    }

    // expected schema of the AuditStatusModel table
    private static final OsObjectSchemaInfo c = h();

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals (Realm path, table name and row index), so equal
        // proxies hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by xoring its two halves. For example, row 5
        // contributes 5, and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a proxy never equals a plain AuditStatusModel, even when the
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;

        r4_2 aAuditStatusModel = (r4_2)o;

        // Two proxies are equal when they refer to the same row of the same table in the same
        // Realm file, whatever their field values.
        String path = b.getRealm$realm().getPath();
        String otherPath = aAuditStatusModel.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aAuditStatusModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getIndex() != aAuditStatusModel.b.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row. Otherwise, key "p1"
        // with CH_audit "ok" gives AuditStatusModel =
        // proxy[{CH_patient_uuid:p1},{CH_audit:ok},{CH_reject_reason:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AuditStatusModel = proxy[");
        stringBuilder.append("{CH_patient_uuid:");
        stringBuilder.append(realmGet$CH_patient_uuid() != null ? realmGet$CH_patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_audit:");
        stringBuilder.append(realmGet$CH_audit() != null ? realmGet$CH_audit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_reject_reason:");
        stringBuilder.append(realmGet$CH_reject_reason() != null ? realmGet$CH_reject_reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
