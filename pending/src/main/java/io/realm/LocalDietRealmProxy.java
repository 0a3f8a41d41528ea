/*
 * Maps LocalDiet onto a two-column table, id and json, through a proxy subclass whose accessors
 * read and write a Row instead of fields. The nested column info resolves each column index by
 * name, and the accessors and static helpers address cells through those indexes. copyOrUpdate
 * sends an unmanaged object either to copy, which builds a new row, or to update, when a row
 * already holds the same id. insert and the insertOrUpdate overloads write rows through native
 * table calls and return row indexes, and createDetachedCopy copies a row's values back into a
 * plain LocalDiet.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.LocalDiet;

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
 * Managed proxy that backs {@link LocalDiet} with a row of the "LocalDiet" table.
 */
public class LocalDietRealmProxy extends LocalDiet
        implements RealmObjectProxy {

    /**
     * Column indexes for the LocalDiet table, resolved once by column name so every later read or
     * write can address a cell by index alone.
     */
    static final class LocalDietColumnInfo extends ColumnInfo {
        long idIndex;
        long jsonIndex;
        long maxColumnIndex;

        LocalDietColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The class name and the column names used here are the same strings declared in
            // createExpectedObjectSchemaInfo, so renaming one side means renaming the other.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalDiet");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.jsonIndex = addColumnDetails("json", "json", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalDietColumnInfo src = (LocalDietColumnInfo) rawSrc;
            final LocalDietColumnInfo dst = (LocalDietColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.jsonIndex = src.jsonIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Both fields stay null until b() runs, and a() hands out proxyState as it stands.
     */
    private LocalDietColumnInfo columnInfo;
    private ProxyState<LocalDiet> proxyState;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    LocalDietRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LocalDietColumnInfo) context.c();
        proxyState = new ProxyState<LocalDiet>(this);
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
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is being built.
        if (!proxyState.i()) {
            // Reached only when i() is false, and that path always ends in the throw; when i() is
            // true the setter returns without storing value, so no path here writes the id to the
            // row.
            proxyState.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$json() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.jsonIndex);
    }

    @Override
    public void realmSet$json(String value) {
        // There are two write paths: while i() is true the value goes to the row's table by column
        // and row index, and otherwise it goes straight to the Row from proxyState.g(). In both
        // paths null takes its own call and is never passed as the value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // When d() is false the setter returns and the value is not written.
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.jsonIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.jsonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.jsonIndex);
        } else {
            proxyState.g().a(columnInfo.jsonIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalDiet", 2, 0);
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("json", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocalDietColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalDietColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is a proxy of a realm at the same path, and throws
     * IllegalArgumentException when that realm's a field differs from this realm's. Otherwise it
     * returns a cached result or a managed copy. For example, with update true and id "d1"
     * matching no row, rowIndex is -1, canUpdate is false and copy inserts a new row; a match
     * builds a proxy for that row and update rewrites it.
     */
    public static LocalDiet copyOrUpdate(Realm realm, LocalDietColumnInfo columnInfo, LocalDiet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object met twice in one
        // operation yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDiet) cachedRealmObject;
        }
        LocalDietRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.C0(LocalDiet.class);
            long pkColumnIndex = columnInfo.idIndex;
            String pkValue = object.realmGet$id();
            long rowIndex;
            if (pkValue == null) {
                // A null id goes to the null lookup and a non-null id to the string lookup; -1
                // from either is treated as no matching row.
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, pkValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed after objectContext.g has received the realm, the
                    // found row and columnInfo, and objectContext.a() sits in finally so it runs
                    // even if construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new LocalDietRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // update is true on this branch, so canUpdate becomes true; on the else branch
                // below it becomes false.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's id and json and wraps the Row returned by builder.P() in a
     * new proxy. The proxy is cached under newObject before returning, so a repeated call with the
     * same cache returns it instead of adding a second row.
     */
    public static LocalDiet copy(Realm realm, LocalDietColumnInfo columnInfo, LocalDiet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalDiet) cachedRealmObject;
        }
        Table table = realm.C0(LocalDiet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$id());
        builder.O(columnInfo.jsonIndex, newObject.realmGet$json());
        LocalDietRealmProxy managedCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static LocalDietRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The realm, the row and the column info held for LocalDiet are handed to objectContext.g
        // before the constructor runs, and objectContext.a() follows it.
        objectContext.g(realm, row, realm.P().b(LocalDiet.class), false, Collections.emptyList());
        LocalDietRealmProxy proxy = new LocalDietRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object through native table calls and returns its row index without building a proxy;
     * an object already managed by a realm at the same path just returns its row index. A row is
     * created only when no row holds the id, and json is written only when non-null, so a null
     * json leaves the column as it was.
     */
    public static long insert(Realm realm, LocalDiet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(LocalDiet.class);
        long tableNativePtr = table.getNativePtr();
        LocalDietColumnInfo columnInfo = (LocalDietColumnInfo) realm.P().b(LocalDiet.class);
        long pkColumnIndex = columnInfo.idIndex;
        String pkValue = ((LocalDietRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (pkValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, pkValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, pkValue);
        } else {
            // An id that already has a row takes this branch, which passes the id to Table.F and
            // creates no row.
            Table.F(pkValue);
        }
        cache.put(object, rowIndex);
        String realmGet$json = ((LocalDietRealmProxyInterface) object).realmGet$json();
        if (realmGet$json != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonIndex, rowIndex, realmGet$json, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup and create-if-missing steps as insert, but a found id is reused and json is
     * always written, null included: an existing row with json "x" and an object with a null json
     * ends with a null cell.
     */
    public static long insertOrUpdate(Realm realm, LocalDiet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(LocalDiet.class);
        long tableNativePtr = table.getNativePtr();
        LocalDietColumnInfo columnInfo = (LocalDietColumnInfo) realm.P().b(LocalDiet.class);
        long pkColumnIndex = columnInfo.idIndex;
        String pkValue = ((LocalDietRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (pkValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, pkValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, pkValue);
        }
        cache.put(object, rowIndex);
        String realmGet$json = ((LocalDietRealmProxyInterface) object).realmGet$json();
        if (realmGet$json != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonIndex, rowIndex, realmGet$json, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each object in the iterator, with the table
     * pointer and column info fetched once for the whole loop. Objects already in cache are
     * skipped, so an object that appears twice is written once, and objects managed by a realm at
     * the same path only have their row index cached, with no write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(LocalDiet.class);
        long tableNativePtr = table.getNativePtr();
        LocalDietColumnInfo columnInfo = (LocalDietColumnInfo) realm.P().b(LocalDiet.class);
        long pkColumnIndex = columnInfo.idIndex;
        LocalDiet object = null;
        while (objects.hasNext()) {
            object = (LocalDiet) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                continue;
            }
            String pkValue = ((LocalDietRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (pkValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, pkValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, pkValue);
            }
            cache.put(object, rowIndex);
            String realmGet$json = ((LocalDietRealmProxyInterface) object).realmGet$json();
            if (realmGet$json != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonIndex, rowIndex, realmGet$json, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jsonIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies id and json into a plain LocalDiet and returns null for a null input or when
     * currentDepth exceeds maxDepth, for example depth 1 with maxDepth 0. The cache keeps the
     * shallowest depth each source was copied at: an entry made at depth 1 and met again at depth
     * 2 is returned as is, while one made at depth 2 and met at depth 1 is reused, its depth
     * lowered to 1 and its fields copied again.
     */
    public static LocalDiet createDetachedCopy(LocalDiet realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalDiet standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LocalDiet();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (LocalDiet) cachedObject.b;
            }
            standaloneObject = (LocalDiet) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((LocalDietRealmProxyInterface) standaloneObject).realmSet$id(((LocalDietRealmProxyInterface) realmObject).realmGet$id());
        ((LocalDietRealmProxyInterface) standaloneObject).realmSet$json(((LocalDietRealmProxyInterface) realmObject).realmGet$json());
        return standaloneObject;
    }

    /**
     * Fills an OsObjectBuilder with newObject's id and json and finishes with builder.S(), then
     * returns realmObject, the proxy copyOrUpdate built for the matching row, rather than
     * newObject; the cache argument is not read here.
     */
    static LocalDiet update(Realm realm, LocalDietColumnInfo columnInfo, LocalDiet realmObject, LocalDiet newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(LocalDiet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.idIndex, ((LocalDietRealmProxyInterface) newObject).realmGet$id());
        builder.O(columnInfo.jsonIndex, ((LocalDietRealmProxyInterface) newObject).realmGet$json());
        builder.S();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object"; otherwise the output looks like
        // LocalDiet = proxy[{id:d1},{json:null}], with a null cell shown as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDiet = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{json:");
        stringBuilder.append(realmGet$json() != null ? realmGet$json() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, realm path, tableName and row index,
        // so equal proxies hash alike. A null path or name adds 0, and the 64-bit row index is
        // folded by XOR of its two halves, so row 5 adds 5.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rejects a plain LocalDiet and any other subclass, so only another
        // LocalDietRealmProxy can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        LocalDietRealmProxy aLocalDiet = (LocalDietRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aLocalDiet.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aLocalDiet.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aLocalDiet.proxyState.g().getIndex()) return false;

        return true;
    }

}
