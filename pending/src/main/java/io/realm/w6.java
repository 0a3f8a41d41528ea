/*
 * Backs SportModeModel objects with a Realm table row. Its getters and setters read and write
 * columns through the indexes held in a_2, not through Java fields. The static side moves data
 * between plain objects and the table: insert and insertOrUpdate write through native table calls
 * keyed by the integer primary key type, copy and copyOrUpdate go through OsObjectBuilder and wrap
 * the new or found row in a proxy, and createDetachedCopy builds an unmanaged copy. New proxies
 * take their column info and state from the context in BaseRealm.i. equals and hashCode identify
 * an object by realm path, table name and row index.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportModeModel;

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
 * Managed subclass of SportModeModel; each instance is bound to one row, so every accessor depends
 * on columnInfo and proxyState having been set.
 */
public class w6 extends SportModeModel
    implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field of SportModeModel, resolved by name against the
     * given schema, so accessors can address columns by number.
     */
    static final class a_2 extends ColumnInfo {
        long typeIndex;
        long aliasIndex;
        long iconIndex;
        long intensityIndex;
        long versionModelIndex;
        long maxColumnIndex;

        /**
         * super(5) matches the five columns declared in createExpectedObjectSchemaInfo; each index
         * comes from a(...) given the column's name twice and the SportModeModel schema.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SportModeModel");
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.aliasIndex = a("alias", "alias", objectSchemaInfo);
            this.iconIndex = a("icon", "icon", objectSchemaInfo);
            this.intensityIndex = a("intensity", "intensity", objectSchemaInfo);
            this.versionModelIndex = a("version_model", "version_model", objectSchemaInfo);
            // maxColumnIndex is what copy and update pass to OsObjectBuilder to size its column
            // set.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.aliasIndex = src.aliasIndex;
            dst.iconIndex = src.iconIndex;
            dst.intensityIndex = src.intensityIndex;
            dst.versionModelIndex = src.versionModelIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<SportModeModel> proxyState;

    w6() {
        proxyState.p();
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            // Primary Key
        } else {
            proxyState.f().c();
            throw new io.realm.exceptions.RealmException("Primary key field 'type' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$alias(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null alias goes to C(...) and a non-null one to D(...), so null is never passed to
            // the string writer; the same split appears below with h(...) and a(...).
            if (value == null) {
                row.c().C(columnInfo.aliasIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.aliasIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.aliasIndex);
                return;
            }
            proxyState.g().a(columnInfo.aliasIndex, value);
        }
    }

    @Override
    public String realmGet$alias() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.aliasIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.iconIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.iconIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.iconIndex);
                return;
            }
            proxyState.g().a(columnInfo.iconIndex, value);
        }
    }

    @Override
    public String realmGet$icon() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$intensity(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().z(columnInfo.intensityIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().b(columnInfo.intensityIndex, value);
        }
    }

    @Override
    public float realmGet$intensity() {
        proxyState.f().c();
        return (float) proxyState.g().l(columnInfo.intensityIndex);
    }

    @Override
    public void realmSet$version_model(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.versionModelIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.versionModelIndex, value);
        }
    }

    @Override
    public int realmGet$version_model() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.versionModelIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes whoever filled the context stored an a_2; newProxyInstance and
        // copyOrUpdate both pass one.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five properties on SportModeModel; type is the only one passed true in its
        // first two flags, and alias and icon are the only ones passed false in the last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportModeModel", 5, 0);
        builder.b("type", RealmFieldType.INTEGER, true, true, true);
        builder.b("alias", RealmFieldType.STRING, false, false, false);
        builder.b("icon", RealmFieldType.STRING, false, false, false);
        builder.b("intensity", RealmFieldType.FLOAT, false, false, true);
        builder.b("version_model", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static w6 newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled with the realm, row and column info before the constructor runs,
        // and a() is called right after, so the values realm$injectObjectContext reads from
        // BaseRealm.i are in place during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(SportModeModel.class), false, Collections.<String>emptyList());
        io.realm.w6 obj = new io.realm.w6();
        objectContext.a();
        return obj;
    }

    public static long insert(Realm realm, SportModeModel realmObject, Map<RealmModel, Long> cache) {
        // A proxy whose f() path equals the target realm's path is returned by its existing row
        // index and nothing is written.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().getIndex();
            }
        }
        Table table = realm.C0(SportModeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportModeModel.class);
        long rowIndex;
        Object primaryKeyValue = null;
        long typeIndex = columnInfo.typeIndex;
        primaryKeyValue = realmObject.realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, typeIndex, realmObject.realmGet$type());
        } else {
            rowIndex = -1;
        }
        // A row is created only when the key lookup returns -1; when a row with the same type
        // exists, Table.F is called with the key instead of reusing the row.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, typeIndex, realmObject.realmGet$type());
        } else {
            Table.F(primaryKeyValue);
        }
        // The object is cached before its fields are written, so later lookups in the same pass
        // map it to this row.
        cache.put(realmObject, rowIndex);
        String realmGet$alias = realmObject.realmGet$alias();
        // Null strings are skipped here, leaving the column as the new row stores it;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        }
        String realmGet$icon = realmObject.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.intensityIndex, rowIndex, realmObject.realmGet$intensity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, realmObject.realmGet$version_model(), false);
        return rowIndex;
    }

    /**
     * Same lookup as insert, but an existing row with the same type is reused and overwritten
     * instead of passed to Table.F.
     */
    public static long insertOrUpdate(Realm realm, SportModeModel realmObject, Map<RealmModel, Long> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().getIndex();
            }
        }
        Table table = realm.C0(SportModeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportModeModel.class);
        long rowIndex;
        Object primaryKeyValue = null;
        long typeIndex = columnInfo.typeIndex;
        primaryKeyValue = realmObject.realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, typeIndex, realmObject.realmGet$type());
        } else {
            rowIndex = -1;
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, typeIndex, realmObject.realmGet$type());
        }
        cache.put(realmObject, rowIndex);
        String realmGet$alias = realmObject.realmGet$alias();
        // Writing null clears a stale value: if the row held alias "x" and the object's alias is
        // null, the column ends up null, where insert would have left "x".
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        String realmGet$icon = realmObject.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.intensityIndex, rowIndex, realmObject.realmGet$intensity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, realmObject.realmGet$version_model(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column info are looked up once and reused
     * for every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(SportModeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportModeModel.class);
        long rowIndex;
        Object primaryKeyValue = null;
        long typeIndex = columnInfo.typeIndex;
        while (objects.hasNext()) {
            // Every element must be a SportModeModel or the cast throws ClassCastException.
            SportModeModel object = (SportModeModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // A proxy already in this realm is cached with its own row index and not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().g().getIndex());
                    continue;
                }
            }
            primaryKeyValue = object.realmGet$type();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, typeIndex, object.realmGet$type());
            } else {
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, typeIndex, object.realmGet$type());
            }
            cache.put(object, rowIndex);
            String realmGet$alias = object.realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
            }
            String realmGet$icon = object.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.intensityIndex, rowIndex, object.realmGet$intensity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
        }
    }

    public static SportModeModel createDetachedCopy(SportModeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before anything else: with maxDepth 0, a call at depth 0 still copies
        // and a call at depth 1 returns null, as does a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its unmanaged copy and the smallest depth at which
        // it was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SportModeModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SportModeModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Seen first at depth 2 and now at depth 2 or deeper, the cached copy is returned as
            // is; seen now at depth 1, the same copy is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SportModeModel) cachedObject.object;
            }
            unmanagedObject = (SportModeModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$alias(realmObject.realmGet$alias());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$intensity(realmObject.realmGet$intensity());
        unmanagedObject.realmSet$version_model(realmObject.realmGet$version_model());
        return unmanagedObject;
    }

    static SportModeModel update(Realm realm, a_2 columnInfo, SportModeModel realmObject, SportModeModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages all five values from newObject on a builder over the existing row, then calls
        // S(); the proxy passed in is returned and no new one is built.
        Table table = realm.C0(SportModeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.g(columnInfo.typeIndex, newObject.realmGet$type());
        builder.O(columnInfo.aliasIndex, newObject.realmGet$alias());
        builder.O(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.f(columnInfo.intensityIndex, Float.valueOf(newObject.realmGet$intensity()));
        builder.g(columnInfo.versionModelIndex, newObject.realmGet$version_model());
        builder.S();
        return realmObject;
    }

    public static SportModeModel copyOrUpdate(Realm realm, a_2 columnInfo, SportModeModel realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed are checked first: when the realms' a fields differ it throws
        // IllegalArgumentException, and when the paths match the object is returned unchanged.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        // A source object already handled during this operation returns its earlier proxy, so
        // shared references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (SportModeModel) cachedRealmObject;
        }
        w6 realmObjectCopy = null;
        if (update) {
            Table table = realm.C0(SportModeModel.class);
            long pkColumnIndex = columnInfo.typeIndex;
            // The existing row is found by the type key; -1 clears update, so the object is
            // inserted through copy instead.
            long rowIndex = table.c(pkColumnIndex, realmObject.realmGet$type());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed, and the finally block
                    // runs a() even when construction throws.
                    realmObjectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.w6();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // With update still set, the found row is overwritten with the source's values; otherwise
        // a new row is built from them.
        return update ? update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags) : copy(realm, columnInfo, realmObject, update, cache, flags);
    }

    public static SportModeModel copy(Realm realm, a_2 columnInfo, SportModeModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached proxy when this object was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SportModeModel) cachedRealmObject;
        }
        Table table = realm.C0(SportModeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.g(columnInfo.typeIndex, newObject.realmGet$type());
        builder.O(columnInfo.aliasIndex, newObject.realmGet$alias());
        builder.O(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.f(columnInfo.intensityIndex, Float.valueOf(newObject.realmGet$intensity()));
        builder.g(columnInfo.versionModelIndex, newObject.realmGet$version_model());
        // builder.P() yields the row the new proxy is bound to; the proxy is cached under the
        // source object so later references resolve to it.
        w6 realmObjectCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        w6 aSportModeModel = (w6) o;
        String path = proxyState.f().getPath();
        String otherPath = aSportModeModel.proxyState.f().getPath();
        // Null-aware comparison: two null paths count as equal, while a null and a non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.g().c().n();
        String otherTableName = aSportModeModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.g().getIndex() == aSportModeModel.proxyState.g().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three inputs as equals, so equal proxies always get equal hash codes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves; an index of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
