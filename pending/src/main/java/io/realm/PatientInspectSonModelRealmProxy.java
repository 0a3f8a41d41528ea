/*
 * Backs a PatientInspectSonModel with a database row, so the item string and result boolean are
 * read and written through proxyState and a row instead of plain fields. The column positions come
 * from the nested column-info class, which looks them up by name in a schema. The static methods
 * move objects into the store: copyOrUpdate and copy build a new proxy through newProxyInstance,
 * while insert and insertOrUpdate write rows directly and return row indexes. createDetachedCopy
 * goes the other way, copying into plain objects. A per-call cache map stops one source object
 * from being written twice.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectSonModel;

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

public class PatientInspectSonModelRealmProxy extends PatientInspectSonModel
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every getExpectedObjectSchemaInfo call returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() runs; the accessors below dereference both, so
     * b() must come first.
     */
    private PatientInspectSonModelColumnInfo columnInfo;
    private ProxyState<PatientInspectSonModel> proxyState;

    PatientInspectSonModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns early once proxyState is set, so only the first call takes effect. Otherwise it
     * builds a ProxyState and copies four values into it from the object returned by
     * BaseRealm.i.get(), whose c() value supplies the column info.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (PatientInspectSonModelColumnInfo) context.c();
        proxyState = new ProxyState<PatientInspectSonModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$item() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.itemIndex);
    }

    /**
     * Two write paths depending on proxyState.i(). On that path the value goes through the row's
     * table by column and row index, and the call returns silently when proxyState.d() is false.
     * Otherwise it runs proxyState.f().c() first and writes to the row itself. A null value uses a
     * separate null call on both paths.
     */
    @Override
    public void realmSet$item(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.itemIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.itemIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.itemIndex);
            } else {
                proxyState.g().a(columnInfo.itemIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$result() {
        proxyState.f().c();
        // The row call's result is cast to boolean here, so the column must hold a boolean.
        return (boolean) proxyState.g().p(columnInfo.resultIndex);
    }

    /**
     * Same two-path layout as realmSet$item, but with no null branch because a primitive boolean
     * cannot be null.
     */
    @Override
    public void realmSet$result(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().w(columnInfo.resultIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().o(columnInfo.resultIndex, value);
        }
    }

    /**
     * Declares two properties, item as STRING and result as BOOLEAN. Only the type and the final
     * flag differ between them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientInspectSonModel", 2, 0);
        builder.b("item", RealmFieldType.STRING, false, false, false);
        builder.b("result", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PatientInspectSonModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatientInspectSonModelColumnInfo(schemaInfo);
    }

    /**
     * A proxy whose state's f() is non-null is checked first. It throws when the two realms' a
     * values differ, and it returns unchanged when both paths are equal. Anything else is looked
     * up in the cache, and only a cache miss is copied.
     */
    @SuppressWarnings("cast")
    public static PatientInspectSonModel copyOrUpdate(Realm realm, PatientInspectSonModelColumnInfo columnInfo, PatientInspectSonModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientInspectSonModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again so a direct call also reuses an earlier copy. The copy is stored
     * under the source object, so later references to that source map to this one proxy.
     */
    public static PatientInspectSonModel copy(Realm realm, PatientInspectSonModelColumnInfo columnInfo, PatientInspectSonModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientInspectSonModel) cachedRealmObject;
        }

        Table table = realm.C0(PatientInspectSonModel.class);
        // maxColumnIndexValue comes from the schema lookup in the column-info constructor and
        // sizes the builder's column range.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.itemIndex, newObject.realmGet$item());
        builder.a(columnInfo.resultIndex, newObject.realmGet$result());
        // Create the underlying object and cache it
        PatientInspectSonModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A proxy already stored under the same path returns its own row index, and no new row is
     * made. Otherwise a new row is always created and cached before its fields are written. A null
     * item is skipped here, so that column keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, PatientInspectSonModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(PatientInspectSonModel.class);
        long tableNativePtr = table.getNativePtr();
        PatientInspectSonModelColumnInfo columnInfo = (PatientInspectSonModelColumnInfo) realm.P().b(PatientInspectSonModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$item = object.realmGet$item();
        if (realmGet$item != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIndex, rowIndex, realmGet$item, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resultIndex, rowIndex, object.realmGet$result(), false);
        return rowIndex;
    }

    /**
     * Like insert, this always creates a new row for an object not already stored under this path,
     * since no existing row is searched for. The difference is that a null item is written as an
     * explicit null.
     */
    public static long insertOrUpdate(Realm realm, PatientInspectSonModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(PatientInspectSonModel.class);
        long tableNativePtr = table.getNativePtr();
        PatientInspectSonModelColumnInfo columnInfo = (PatientInspectSonModelColumnInfo) realm.P().b(PatientInspectSonModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$item = object.realmGet$item();
        if (realmGet$item != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIndex, rowIndex, realmGet$item, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resultIndex, rowIndex, object.realmGet$result(), false);
        return rowIndex;
    }

    /**
     * Table, pointer and column info are fetched once for the whole batch. Objects already in the
     * cache are skipped, so a duplicate in the iterator writes only one row. Each element is cast
     * to PatientInspectSonModel, so any other type fails with ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(PatientInspectSonModel.class);
        long tableNativePtr = table.getNativePtr();
        PatientInspectSonModelColumnInfo columnInfo = (PatientInspectSonModelColumnInfo) realm.P().b(PatientInspectSonModel.class);
        PatientInspectSonModel object = null;
        while (objects.hasNext()) {
            object = (PatientInspectSonModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                // A proxy already stored under this path only records its existing row index, so
                // no row is created for it.
                cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$item = ((PatientInspectSonModelRealmProxyInterface) object).realmGet$item();
            if (realmGet$item != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIndex, rowIndex, realmGet$item, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resultIndex, rowIndex, ((PatientInspectSonModelRealmProxyInterface) object).realmGet$result(), false);
        }
    }

    /**
     * Returns null past maxDepth or for a null input. A cached copy whose stored a is at most
     * currentDepth is returned as it is. If it was first reached deeper, it is reused with a
     * lowered and its fields copied again. For example, stored a=2 reached at depth 1 fails 1>=2,
     * so a becomes 1.
     */
    public static PatientInspectSonModel createDetachedCopy(PatientInspectSonModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        PatientInspectSonModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PatientInspectSonModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PatientInspectSonModel) cachedObject.b;
            } else {
                unmanagedObject = (PatientInspectSonModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$item(realmObject.realmGet$item());
        unmanagedObject.realmSet$result(realmObject.realmGet$result());
        return unmanagedObject;
    }

    /**
     * The context is filled through g(...) with realm, row and column info before the proxy is
     * built, so a later b() call reads these values through BaseRealm.i.get(). objectContext.a()
     * runs only after construction.
     */
    @SuppressWarnings("force")
    private static PatientInspectSonModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(PatientInspectSonModel.class), false, Collections.<String>emptyList());
        PatientInspectSonModelRealmProxy obj = new PatientInspectSonModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when the class matches, and the paths, table names (from n()) and
     * row indexes are all equal. Null paths or names count as equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatientInspectSonModelRealmProxy aPatientInspectSonModel = (PatientInspectSonModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aPatientInspectSonModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aPatientInspectSonModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aPatientInspectSonModel.proxyState.g().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. The row index
     * is folded into an int by XOR-ing its high and low halves; for example, rowIndex 5 gives 5.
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
     * Holds column indexes found by name in the "PatientInspectSonModel" schema, so field access
     * does not depend on column order.
     */
    static final class PatientInspectSonModelColumnInfo extends ColumnInfo {
        long maxColumnIndexValue;
        long itemIndex;
        long resultIndex;

        PatientInspectSonModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientInspectSonModel");
            this.itemIndex = a("item", "item", objectSchemaInfo);
            this.resultIndex = a("result", "result", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies all three index fields from src to dst. Both arguments are cast to this class, so
         * any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PatientInspectSonModelColumnInfo src = (PatientInspectSonModelColumnInfo) rawSrc;
            final PatientInspectSonModelColumnInfo dst = (PatientInspectSonModelColumnInfo) rawDst;
            dst.itemIndex = src.itemIndex;
            dst.resultIndex = src.resultIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
