/*
 * Maps PatientOfDoctorTeamIdModel objects to a two-column table, with CH_patient_uuid as the
 * string primary key and CH_doctors as a string that can be null, and moves objects between
 * managed and unmanaged form. The nested column-info class resolves both column indices from the
 * schema once, and each proxy instance then reads and writes through proxyState and those indices.
 * copyOrUpdate either calls copy, which builds a new row with OsObjectBuilder, or calls update,
 * which overwrites the row whose primary key matches. insert and insertOrUpdate write through
 * native Table calls instead, and createDetachedCopy copies a managed object back out to a plain
 * one.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.PatientOfDoctorTeamIdModel;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public class PatientOfDoctorTeamIdModelRealmProxy extends PatientOfDoctorTeamIdModel
        implements RealmObjectProxy {

    // Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Both fields stay null until b() runs, and every getter and setter dereferences them.
    private PatientOfDoctorTeamIdModelColumnInfo columnInfo;
    private ProxyState<PatientOfDoctorTeamIdModel> proxyState;

    // Holds the column indices looked up by name in the "PatientOfDoctorTeamIdModel" schema.
    // super(2) matches the two columns added in the constructor.
    static final class PatientOfDoctorTeamIdModelColumnInfo extends ColumnInfo {

        long patientUuidColIndex;
        long doctorsColIndex;
        long maxColumnIndexValue;

        PatientOfDoctorTeamIdModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientOfDoctorTeamIdModel");
            // The same string is passed twice, so the field name and the stored column name are
            // identical.
            this.patientUuidColIndex = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.doctorsColIndex = addColumnDetails("CH_doctors", "CH_doctors", objectSchemaInfo);
            // Used to size the OsObjectBuilder in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        @Override
        @SuppressWarnings("ArrayToString")
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PatientOfDoctorTeamIdModelColumnInfo src = (PatientOfDoctorTeamIdModelColumnInfo) rawSrc;
            final PatientOfDoctorTeamIdModelColumnInfo dst = (PatientOfDoctorTeamIdModelColumnInfo) rawDst;
            dst.patientUuidColIndex = src.patientUuidColIndex;
            dst.doctorsColIndex = src.doctorsColIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    PatientOfDoctorTeamIdModelRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires that context.c() holds this class's column info; the two callers pass
        // realm.P().b(PatientOfDoctorTeamIdModel.class) or the columnInfo argument.
        this.columnInfo = (PatientOfDoctorTeamIdModelColumnInfo) context.c();
        this.proxyState = new ProxyState<PatientOfDoctorTeamIdModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_patient_uuid() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.patientUuidColIndex);
    }

    public void realmSet$CH_patient_uuid(String value) {
        // When proxyState.i() is false, any value, even an equal one, ends in a RealmException.
        // When it is true, the call returns without storing the value.
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().c();
            throw new RealmException("Primary key field 'CH_patient_uuid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_doctors() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.doctorsColIndex);
    }

    public void realmSet$CH_doctors(String value) {
        // The two outer branches write in different ways: the first goes through the row's table
        // with C for null and D for a value, and the second goes through the row itself with h for
        // null and a for a value. When i() is true and d() is false, nothing is written.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.doctorsColIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.doctorsColIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.doctorsColIndex);
            } else {
                proxyState.g().a(columnInfo.doctorsColIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientOfDoctorTeamIdModel", 2, 0);
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("CH_patient_uuid", type, true, true, false);
        builder.b("CH_doctors", type, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Each call resolves the indices again from the schema it is given.
    public static PatientOfDoctorTeamIdModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatientOfDoctorTeamIdModelColumnInfo(schemaInfo);
    }

    // The order matters: the constructor reads the context that g(...) has just set, and a() runs
    // only after the proxy exists.
    private static PatientOfDoctorTeamIdModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(PatientOfDoctorTeamIdModel.class), false, Collections.<String>emptyList());
        PatientOfDoctorTeamIdModelRealmProxy proxy = new PatientOfDoctorTeamIdModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static PatientOfDoctorTeamIdModel copyOrUpdate(Realm realm, PatientOfDoctorTeamIdModelColumnInfo columnInfo, PatientOfDoctorTeamIdModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed by a Realm at the same path is returned as is, with no
        // copy. Example: passing a proxy read from this same Realm yields that same proxy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache keeps an object that is reached twice within one call from being copied twice;
        // the second reach returns the first managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientOfDoctorTeamIdModel) cachedRealmObject;
        }

        PatientOfDoctorTeamIdModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(PatientOfDoctorTeamIdModel.class);
            long pkColumnIndex = columnInfo.patientUuidColIndex;
            String value = ((PatientOfDoctorTeamIdModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
            long rowIndex = Table.NO_MATCH;
            // A null key and a non-null key use different lookups, d and e, on the primary-key
            // column.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row holds this key, so the call falls through to copy, which creates one.
                canUpdate = false;
            } else {
                // The try/finally makes objectContext.a() run even if the proxy constructor
                // throws, so the context is never left set.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.PatientOfDoctorTeamIdModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PatientOfDoctorTeamIdModel copy(Realm realm, PatientOfDoctorTeamIdModelColumnInfo columnInfo, PatientOfDoctorTeamIdModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache first, so a source object already copied in this call maps to the same
        // managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientOfDoctorTeamIdModel) cachedRealmObject;
        }

        PatientOfDoctorTeamIdModelRealmProxyInterface realmObjectSource = (PatientOfDoctorTeamIdModelRealmProxyInterface) newObject;

        Table table = realm.C0(PatientOfDoctorTeamIdModel.class);
        // Both fields, the primary key included, go into the builder, and builder.P() yields the
        // row that the new proxy wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.patientUuidColIndex, realmObjectSource.realmGet$CH_patient_uuid());
        builder.O(columnInfo.doctorsColIndex, realmObjectSource.realmGet$CH_doctors());

        PatientOfDoctorTeamIdModelRealmProxy managedCopy = newProxyInstance(realm, builder.P());
        // Cached before returning, so later references to newObject within the same call reuse
        // this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, PatientOfDoctorTeamIdModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path returns its own row index and writes
        // nothing. Unlike copyOrUpdate, no thread check runs here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(PatientOfDoctorTeamIdModel.class);
        long tableNativePtr = table.getNativePtr();
        PatientOfDoctorTeamIdModelColumnInfo columnInfo = (PatientOfDoctorTeamIdModelColumnInfo) realm.P().b(PatientOfDoctorTeamIdModel.class);
        long pkColumnIndex = columnInfo.patientUuidColIndex;
        String primaryKeyValue = ((PatientOfDoctorTeamIdModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the key already set, so the key column is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row already holds the key, control goes to Table.F with the key, whereas
            // insertOrUpdate reuses the found row.
            Table.F(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_doctors = ((PatientOfDoctorTeamIdModelRealmProxyInterface)object).realmGet$CH_doctors();
        // A null CH_doctors leaves the column untouched, whereas insertOrUpdate writes null
        // explicitly.
        if (realmGet$CH_doctors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorsColIndex, rowIndex, realmGet$CH_doctors, false);
        }
        return rowIndex;
    }

    // Finds the row by primary key or creates it, then overwrites CH_doctors. Example: an existing
    // row with CH_doctors "x" and an object with CH_doctors null ends with null, because of the
    // nativeSetNull branch.
    public static long insertOrUpdate(Realm realm, PatientOfDoctorTeamIdModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
             return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(PatientOfDoctorTeamIdModel.class);
        long tableNativePtr = table.getNativePtr();
        PatientOfDoctorTeamIdModelColumnInfo columnInfo = (PatientOfDoctorTeamIdModelColumnInfo) realm.P().b(PatientOfDoctorTeamIdModel.class);
        long pkColumnIndex = columnInfo.patientUuidColIndex;
        String primaryKeyValue = ((PatientOfDoctorTeamIdModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_doctors = ((PatientOfDoctorTeamIdModelRealmProxyInterface)object).realmGet$CH_doctors();
        if (realmGet$CH_doctors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorsColIndex, rowIndex, realmGet$CH_doctors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorsColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, pointer and column info are looked up once for the whole batch rather than
        // once per object.
        Table table = realm.C0(PatientOfDoctorTeamIdModel.class);
        long tableNativePtr = table.getNativePtr();
        PatientOfDoctorTeamIdModelColumnInfo columnInfo = (PatientOfDoctorTeamIdModelColumnInfo) realm.P().b(PatientOfDoctorTeamIdModel.class);
        long pkColumnIndex = columnInfo.patientUuidColIndex;
        PatientOfDoctorTeamIdModel object = null;
        while (objects.hasNext()) {
            // Every element must be a PatientOfDoctorTeamIdModel, or the cast throws
            // ClassCastException.
            object = (PatientOfDoctorTeamIdModel) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm path is only recorded with its existing row
                    // index; none of its fields are written.
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PatientOfDoctorTeamIdModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_doctors = ((PatientOfDoctorTeamIdModelRealmProxyInterface)object).realmGet$CH_doctors();
                if (realmGet$CH_doctors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorsColIndex, rowIndex, realmGet$CH_doctors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorsColIndex, rowIndex, false);
                }
            }
        }
    }

    public static PatientOfDoctorTeamIdModel createDetachedCopy(PatientOfDoctorTeamIdModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or once currentDepth passes maxDepth; with maxDepth 0,
        // only depth 0 yields a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientOfDoctorTeamIdModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatientOfDoctorTeamIdModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Each cache entry is created with the depth and the unmanaged copy. If the object was
            // already copied at this depth or shallower, that copy is returned as is. If it is now
            // reached at a shallower depth, the same instance is refilled and its recorded depth
            // lowered. Example: first seen at depth 3, then at depth 1; since 1 < 3, the fields
            // are copied again and the recorded depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (PatientOfDoctorTeamIdModel) cachedObject.b;
            }
            unmanagedObject = (PatientOfDoctorTeamIdModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        PatientOfDoctorTeamIdModelRealmProxyInterface unmanagedCopy = (PatientOfDoctorTeamIdModelRealmProxyInterface) unmanagedObject;
        PatientOfDoctorTeamIdModelRealmProxyInterface realmSource = (PatientOfDoctorTeamIdModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$CH_patient_uuid(realmSource.realmGet$CH_patient_uuid());
        unmanagedCopy.realmSet$CH_doctors(realmSource.realmGet$CH_doctors());
        return unmanagedObject;
    }

    static PatientOfDoctorTeamIdModel update(Realm realm, PatientOfDoctorTeamIdModelColumnInfo columnInfo, PatientOfDoctorTeamIdModel realmObject, PatientOfDoctorTeamIdModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes both fields of newObject into the existing row, the primary key included, which
        // holds the same value that copyOrUpdate matched on. It returns realmObject, the proxy
        // that copyOrUpdate created for that row.
        PatientOfDoctorTeamIdModelRealmProxyInterface realmObjectSource = (PatientOfDoctorTeamIdModelRealmProxyInterface) newObject;
        Table table = realm.C0(PatientOfDoctorTeamIdModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.patientUuidColIndex, realmObjectSource.realmGet$CH_patient_uuid());
        builder.O(columnInfo.doctorsColIndex, realmObjectSource.realmGet$CH_doctors());
        // Writes the new values into the already existing row
        builder.S();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: row index 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on location, not on field values: two distinct proxies for the same row
        // in the same Realm file are equal. The getClass check makes any unmanaged model instance
        // unequal to a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatientOfDoctorTeamIdModelRealmProxy aPatientOfDoctorTeamIdModel = (PatientOfDoctorTeamIdModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aPatientOfDoctorTeamIdModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aPatientOfDoctorTeamIdModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aPatientOfDoctorTeamIdModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
