/*
 * Maps SportResultParentModel onto a Realm table row with three columns: a string primary key
 * CH_client_uuid, a link CH_uuid to a SportResultModel row, and an integer total_count. Column
 * keys are looked up once per schema into an a_2 instance, and the instance getters and setters
 * read them through field a together with the ProxyState in field b. The static methods copy
 * standalone objects into a Realm (e routes to n for update or d for create), write rows directly
 * through native Table calls (j, k, l), or make unmanaged copies (g). Linked SportResultModel
 * objects are handed to c7_2 with the same cache map, so each object in a graph is processed once
 * and cycles end.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportResultModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportResultParentModel;

import io.realm.internal.ColumnInfoBase;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class e7_2 extends SportResultParentModel
    implements RealmObjectProxy {

    // Column info of SportResultParentModel
    static final class a_2 extends ColumnInfoBase {
        // handed to OsObjectBuilder when building rows
        long e;
        // column of CH_client_uuid (primary key)
        long f;
        // column of CH_uuid
        long g;
        // column of total_count
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below and the field count passed to the
            // schema builder in h().
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SportResultParentModel");
            this.f = a(
                    "CH_client_uuid",
                    "CH_client_uuid",
                    objectSchemaInfo
            );
            this.g = a(
                    "CH_uuid",
                    "CH_uuid",
                    objectSchemaInfo
            );
            this.h = a(
                    "total_count",
                    "total_count",
                    objectSchemaInfo
            );
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfoBase other, ColumnInfoBase dest) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) dest;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of i().
     */
    private static final OsObjectSchemaInfo c = h();
    private a_2 a;
    private ProxyState<SportResultParentModel> b;

    e7_2() {
        // Field b has no initializer, so a value assigned while the superclass constructor runs
        // (for example through b()) is kept and is what this call uses.
        b.p();
    }

    // Binds this proxy to the current object context
    @Override
    public void b() {
        // The early return makes binding happen at most once per proxy, so later calls cannot
        // replace the column info or ProxyState already in use.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Column info comes from the context object rather than from the schema, so the context
        // must be set (as e and m do) before a proxy is constructed.
        this.a = (a_2) context.c();
        this.b = new ProxyState<SportResultParentModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_client_uuid() {
        b.f().c();
        return (java.lang.String) b.g().x(a.f);
    }

    @Override
    public void realmSet$CH_client_uuid(String value) {
        // When b.i() is true the call is ignored; in every other case the method throws, so the
        // key is only ever written by the row-creation paths in d, n, j, k and l.
        if (b.i()) {
            // Primary Key
            return;
        }

        b.f().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'CH_client_uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public SportResultModel realmGet$CH_uuid() {
        b.f().c();
        // A null link is reported as null instead of building an object for a missing target.
        if (b.g().v(a.g)) {
            return null;
        }
        // The linked object is created from the target row index read out of the link column, so
        // each call returns a new accessor for the same row.
        return b.f().B(SportResultModel.class, b.g().k(a.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$CH_uuid(SportResultModel value) {
        if (b.i()) {
            // Returns without writing when b.d() is false or when CH_uuid is listed in b.e().
            if (!b.d() || b.e().contains("CH_uuid")) {
                return;
            }
            // An unmanaged value is first copied into the Realm through r0, since a link can only
            // point at an existing row index.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) b.f()).r0(value);
            }
            final Row row = b.g();
            if (value == null) {
                row.u(a.g);
            } else {
                // The value is passed to b.c before its row index is read and stored in the link
                // column.
                b.c(value);
                row.c().A(a.g, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().u(a.g);
            } else {
                b.c(value);
                b.g().d(a.g, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$total_count() {
        b.f().c();
        // The column value is narrowed with an int cast, which keeps only its low 32 bits.
        return (int) b.g().q(a.h);
    }

    @Override
    public void realmSet$total_count(int value) {
        if (b.i()) {
            // Without b.d() the write is dropped; otherwise the value goes straight to the table
            // by row index.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.h, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.h, value);
        }
    }

    // Builds the expected schema of SportResultParentModel
    private static OsObjectSchemaInfo h() {
        // Field order here is the schema order: the string primary key first, then the OBJECT link
        // naming the SportResultModel table, then the integer count; 3 is the number of fields
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportResultParentModel", 3, 0);
        builder.b("CH_client_uuid", RealmFieldType.STRING, true, true, false);
        builder.a("CH_uuid", RealmFieldType.OBJECT, "SportResultModel");
        builder.b("total_count", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Returns a new instance each time, so callers needing shared keys must keep their own
     * reference.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating an existing row with the same primary key if asked to
    public static SportResultParentModel e(Realm realm, a_2 columnInfo,
        SportResultParentModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Objects already managed by a Realm with a different `a` value are rejected, and those
        // managed by a Realm at the same path are returned unchanged without any copy.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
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
        // A cache hit means this object was already copied earlier in the same operation, which
        // stops repeated work and infinite recursion on cyclic links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SportResultParentModel) cachedRealmObject;
        }

        SportResultParentModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(SportResultParentModel.class);
            long pkColumnKey = columnInfo.f;
            String value = object.realmGet$CH_client_uuid();
            // A null primary key is looked up with the null search, any other value with the
            // string search; -1 means no matching row.
            long objKey = (value == null) ? table.d(pkColumnKey) : table.e(pkColumnKey, value);
            // With no existing row the update request falls back to creation, so update=true on a
            // new key still produces a row.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context must be set before new e7_2() so the proxy binds to the found row;
                // the finally clears it even if construction throws.
                try {
                    objectContext.g(realm, table.q(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new e7_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update=true and key "k1" already present gives n, overwriting that row;
        // update=false or "k1" absent gives d, creating a row.
        return canUpdate ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from the object
    public static SportResultParentModel d(Realm realm, a_2 columnInfo,
        SportResultParentModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Re-checked here because d is also reached directly and through recursive copies of
        // linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SportResultParentModel) cachedRealmObject;
        }

        Table table = realm.C0(SportResultParentModel.class);
        // Scalar values are collected in the builder and the row is written only when builder.P()
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.f, newObject.realmGet$CH_client_uuid());
        builder.g(columnInfo.h, newObject.realmGet$total_count());

        // Create the underlying object and cache it before setting any object references
        e7_2 realmObjectCopy = m(realm, builder.P());
        // Caching before the link is resolved lets a link chain that leads back to newObject reuse
        // this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        SportResultModel CH_uuidObj = newObject.realmGet$CH_uuid();
        if (CH_uuidObj == null) {
            realmObjectCopy.realmSet$CH_uuid(null);
        } else {
            SportResultModel cacheCH_uuid = (SportResultModel) cache.get(CH_uuidObj);
            if (cacheCH_uuid != null) {
                realmObjectCopy.realmSet$CH_uuid(cacheCH_uuid);
            } else {
                // Column info for the linked class is taken from the Realm's schema and passed on,
                // with the same update flag and cache, to c7_2.e.
                c7_2.a_2 columnInfoResult = (c7_2.a_2) realm.P().b(SportResultModel.class);
                SportResultModel resultCH_uuid = c7_2.e(realm, columnInfoResult, CH_uuidObj, update, cache, flags);
                realmObjectCopy.realmSet$CH_uuid(resultCH_uuid);
            }
        }

        return realmObjectCopy;
    }

    // Inserts the object, keeping the row if one with the same primary key exists already
    public static long j(Realm realm, SportResultParentModel object, Map<RealmModel, Long> cache) {
        // An object already managed at this Realm's path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath()
            .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(SportResultParentModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportResultParentModel.class);
        long pkColumnKey = columnInfo.f;
        String primaryKeyValue = object.realmGet$CH_client_uuid();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When the key is new a row is created with it; when it exists the key goes to Table.F and
        // no row is created, yet the code below still writes the link and count into the found
        // row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // Recording the key before following the link means a path that returns to this object
        // finds it in the cache and does not insert it twice.
        cache.put(object, objKey);

        SportResultModel CH_uuidObj = object.realmGet$CH_uuid();
        // A null CH_uuid leaves the link column as it is here, whereas k clears it.
        if (CH_uuidObj != null) {
            Long cacheCH_uuid = cache.get(CH_uuidObj);
            if (cacheCH_uuid == null) {
                cacheCH_uuid = c7_2.j(realm, CH_uuidObj, cache);
            }
            // The final false argument is passed the same way to every native setter in these
            // insert methods.
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheCH_uuid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$total_count(), false);
        return objKey;
    }

    // Inserts the object or updates the row with the same primary key
    public static long k(Realm realm, SportResultParentModel object,
        Map<RealmModel, Long> cache) {
        // Same shortcut as in j: a managed object from this Realm's path only yields its row
        // index.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath()
            .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(SportResultParentModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportResultParentModel.class);
        long pkColumnKey = columnInfo.f;
        String primaryKeyValue = object.realmGet$CH_client_uuid();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike j, an existing row is reused without extra handling, and all its fields are
        // overwritten below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        SportResultModel CH_uuidObj = object.realmGet$CH_uuid();
        if (CH_uuidObj != null) {
            Long cacheCH_uuid = cache.get(CH_uuidObj);
            if (cacheCH_uuid == null) {
                cacheCH_uuid = c7_2.k(realm, CH_uuidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheCH_uuid, false);
        } else {
            // Clearing the link when the source has none makes the row match the object exactly,
            // not merge with old data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$total_count(), false);
        return objKey;
    }

    // Inserts or updates every object of the iterator
    public static void l(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once and reused for every object in the loop.
        Table table = realm.C0(SportResultParentModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportResultParentModel.class);
        long pkColumnKey = columnInfo.f;
        SportResultParentModel object = null;
        while (objects.hasNext()) {
            object = (SportResultParentModel) objects.next();
            // Objects already in the cache are skipped, so an iterator holding the same object
            // twice, such as [x, x], writes x only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm are only recorded with their row index so
                    // later links to them resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$CH_client_uuid();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(objKey));

                SportResultModel CH_uuidObj = object.realmGet$CH_uuid();
                if (CH_uuidObj != null) {
                    Long cacheCH_uuid = cache.get(CH_uuidObj);
                    if (cacheCH_uuid == null) {
                        // Linked objects go through c7_2.k, the insert-or-update path, matching
                        // this loop's own overwrite behaviour.
                        cacheCH_uuid = c7_2.k(realm, CH_uuidObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheCH_uuid, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$total_count(), false);
            }
        }
    }

    // Makes an unmanaged copy down to the given depth
    public static SportResultParentModel g(SportResultParentModel realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source ends the copy with null; for example maxDepth 0
        // copies only the top object's own fields.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SportResultParentModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SportResultParentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is; a copy first
            // made deeper is filled again from this shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SportResultParentModel) cachedObject.object;
            }
            unmanagedObject = (SportResultParentModel) cachedObject.object;
            // Example: first reached at depth 3, now at depth 1; since 1 < 3 the same object is
            // refilled and minDepth becomes 1, so its link is copied with more depth remaining.
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$CH_client_uuid(realmObject.realmGet$CH_client_uuid());

        // Deep copy of CH_uuid
        unmanagedObject.realmSet$CH_uuid(c7_2.g(realmObject.realmGet$CH_uuid(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$total_count(realmObject.realmGet$total_count());

        return unmanagedObject;
    }

    // Wraps a row in a new proxy
    private static e7_2 m(BaseRealm realm, Row row) {
        // The context is set for the constructor and then cleared through a(); unlike e there is
        // no finally, so a throwing constructor leaves it set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(SportResultParentModel.class), false, Collections.<String>emptyList());
        e7_2 proxy = new e7_2();
        objectContext.a();
        return proxy;
    }

    // Writes the values of newObject into the existing row of realmObject
    static SportResultParentModel n(Realm realm, a_2 columnInfo,
        SportResultParentModel realmObject, SportResultParentModel newObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(SportResultParentModel.class);
        // Every field, including the unchanged primary key, is collected and then applied to the
        // existing row by builder.S().
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$CH_client_uuid());

        SportResultModel CH_uuidObj = newObject.realmGet$CH_uuid();
        if (CH_uuidObj == null) {
            // A null source link is written as an empty link, so an earlier target is dropped.
            builder.B(columnInfo.g);
        } else {
            SportResultModel cacheCH_uuid = (SportResultModel) cache.get(CH_uuidObj);
            if (cacheCH_uuid != null) {
                builder.K(columnInfo.g, cacheCH_uuid);
            } else {
                c7_2.a_2 columnInfoResult = (c7_2.a_2) realm.P().b(SportResultModel.class);
                // The linked object is copied with update forced to true, so an existing target
                // with the same key is updated in place.
                SportResultModel resultCH_uuid = c7_2.e(realm, columnInfoResult, CH_uuidObj, true, cache, flags);
                builder.K(columnInfo.g, resultCH_uuid);
            }
        }

        builder.g(columnInfo.h, newObject.realmGet$total_count());

        builder.S();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SportResultParentModel = proxy[");
        stringBuilder.append("{CH_client_uuid:");
        stringBuilder.append(realmGet$CH_client_uuid() != null ? realmGet$CH_client_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_uuid:");
        // Only the type name is printed for a set link, keeping output short and avoiding a walk
        // through linked objects.
        stringBuilder.append(realmGet$CH_uuid() != null ? "SportResultModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_count:");
        stringBuilder.append(realmGet$total_count());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Static methods use this to reach the Realm and row behind any managed object, for example
     * when checking paths in e, j and k.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XOR of its high and low halves; for example index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so only proxies of this same class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        e7_2 aSportResultParentModel = (e7_2) o;

        String path = b.f().getPath();
        String otherPath = aSportResultParentModel.b.f().getPath();
        // Null paths are treated as equal to each other; a null on one side only means not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aSportResultParentModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After matching path and table, proxies are equal only when they point at the same row,
        // regardless of field values.
        if (b.g().getIndex() != aSportResultParentModel.b.g().getIndex()) return false;

        return true;
    }
}
