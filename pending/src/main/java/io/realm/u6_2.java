/*
 * Backs SportModeModelBody with a database row: an int primary key uuid and an ordered list "son"
 * of links to SportModeModel rows. The nested a_2 holds the column keys that every accessor and
 * static writer uses. b() must run before any accessor, because it is the only place here that
 * fills columnInfo and proxyState from the thread-local BaseRealm.i context. Static code moves
 * data in several ways: copyOrUpdate chooses update() or copy(); insert, insertOrUpdate and the
 * bulk insert write rows through Table and OsList; createDetachedCopy builds plain objects down to
 * a depth limit. Child SportModeModel objects are always handed to matching w6 methods.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportModeModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModeModelBody;

import io.realm.exceptions.RealmException;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class u6_2 extends SportModeModelBody
    implements RealmObjectProxy {

    /**
     * Column keys for the SportModeModelBody table, looked up by property name in the schema so
     * that accessors can address columns without string lookups.
     */
    static final class a_2 extends ColumnInfo {
        long uuidColumn;
        long sonColumn;
        long maxColumnIndex;

        /**
         * Resolves both column keys and maxColumnIndex from the "SportModeModelBody" entry of the
         * given schema; the returned keys depend on that schema, so an instance belongs to the
         * schema it was built from.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SportModeModelBody");
            this.uuidColumn = a("uuid", "uuid", objectSchemaInfo);
            this.sonColumn = a("son", "son", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.uuidColumn = src1.uuidColumn;
            dst1.sonColumn = src1.sonColumn;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, then shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private a_2 columnInfo;
    private ProxyState<SportModeModelBody> proxyState;
    /**
     * Lazily built wrapper around the son column, filled by realmGet$son; nothing in this class
     * sets it back to null, so later getters return the same instance.
     */
    private RealmList<SportModeModel> sonList;

    u6_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Takes column info, realm and row from whatever the current thread's context holds, so a
        // caller must fill that context first, as newProxyInstance and copyOrUpdate do.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<SportModeModelBody>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$uuid() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.uuidColumn);
    }

    @Override
    public void realmSet$uuid(int value) {
        // The primary key can only be "set" while proxyState.i() is true, and even then the value
        // is ignored; any other call throws, so uuid is fixed once the row exists.
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SportModeModel> realmGet$son() {
        proxyState.f().c();
        // use the cached value if available
        if (sonList != null) {
            return sonList;
        } else {
            // The first call wraps the row's son OsList in a RealmList bound to this proxy's realm
            // and stores it in sonList for reuse.
            OsList osList = proxyState.g().r(columnInfo.sonColumn);
            sonList = new RealmList<SportModeModel>(SportModeModel.class, osList, proxyState.f());
            return sonList;
        }
    }

    @Override
    public void realmSet$son(RealmList<SportModeModel> value) {
        // While proxyState.i() is true, the setter returns early when d() is false or e() names
        // "son"; otherwise it may replace value with a rebuilt list before writing.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("son")) {
                return;
            }
            // Builds a new list and leaves the caller's list untouched: null items and items
            // already managed are kept as they are, and every other item is replaced by the result
            // of realm.r0(item).
            if (value != null && !value.p()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<SportModeModel> original = value;
                value = new RealmList<SportModeModel>();
                for (SportModeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.sonColumn);
        // Each element must be a RealmObjectProxy, or the cast below throws. For example, with 3
        // stored links and a 3-element value, positions 0 to 2 are rewritten in place with I.
        if (value != null && value.size() == osList.K()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SportModeModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Any length mismatch, or a null value, lands here. A() runs first; a null value then
            // stops with no links appended, while otherwise each element's row index is appended
            // in order with h.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SportModeModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return proxyState;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportModeModelBody", 2, 0);
        builder.b("uuid", RealmFieldType.INTEGER, true, true, true);
        builder.a("son", RealmFieldType.LIST, "SportModeModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a plain SportModeModelBody with no proxy. uuid is always copied, and son is copied
     * only while currentDepth is below maxDepth. The cache maps each source object to its copy and
     * the depth at which that copy was made.
     */
    public static SportModeModelBody createDetachedCopy(SportModeModelBody realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null, which becomes a null entry in the
        // parent's son list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SportModeModelBody unmanagedObject;
        if (cachedObject != null) {
            // A copy made earlier at a deeper level is filled again from this shallower level.
            // Example with maxDepth 3: an object first reached at depth 3 got son = null; reaching
            // it again at depth 1 rewrites it, so its children are copied as well.
            if (currentDepth < cachedObject.a) {
                unmanagedObject = (SportModeModelBody) cachedObject.b; // Reuse the cached copy.
                cachedObject.a = currentDepth; // Record the lower depth.
            } else {
                return (SportModeModelBody) cachedObject.b;
            }
        } else {
            unmanagedObject = new SportModeModelBody();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject)); // Put it in the cache
        }

        // Deep copy of all fields
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        // At the depth limit son is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$son(null);
        } else {
            RealmList<SportModeModel> managedsonList = realmObject.realmGet$son();
            RealmList<SportModeModel> unmanagedsonList = new RealmList<SportModeModel>();
            // The new list is attached before it is filled, so the copy is already linked when
            // children are processed; each child is produced by w6.createDetachedCopy at depth + 1
            // with the same cache.
            unmanagedObject.realmSet$son(unmanagedsonList);
            int nextDepth = currentDepth + 1;
            int size = managedsonList.size();
            for (int i = 0; i < size; i++) {
                SportModeModel item = w6.createDetachedCopy(managedsonList.get(i), nextDepth, maxDepth, cache);
                unmanagedsonList.add(item);
            }
        }

        return unmanagedObject;
    }

    private static u6_2 newProxyInstance(BaseRealm realm, Row row) {
        // Puts realm, row and this class's column info into the thread-local context, creates the
        // proxy, then calls a() on the context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(SportModeModelBody.class), false, Collections.<String>emptyList());
        u6_2 proxyObject = new u6_2();
        objectContext.a();
        return proxyObject;
    }

    static SportModeModelBody update(Realm realm, a_2 columnInfo, SportModeModelBody realmObject, SportModeModelBody newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes newObject's values over the existing row through one OsObjectBuilder, then
        // returns realmObject, the proxy that copyOrUpdate bound to that row.
        final Table table = realm.C0(SportModeModelBody.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.g(columnInfo.uuidColumn, newObject.realmGet$uuid());
        RealmList<SportModeModel> sonList = newObject.realmGet$son();
        // Each son item is resolved from the cache or passed to w6.copyOrUpdate with update fixed
        // to true. A null son list becomes an empty list, so the row's existing links are replaced
        // by no links.
        if (sonList != null) {
            RealmList<SportModeModel> managedsonList = new RealmList<SportModeModel>();
            for (int i = 0; i < sonList.size(); i++) {
                SportModeModel sonItem = sonList.get(i);
                SportModeModel cachesonItem = (SportModeModel) cache.get(sonItem);
                if (cachesonItem != null) {
                    managedsonList.add(cachesonItem);
                } else {
                    managedsonList.add(w6.copyOrUpdate(realm, (w6.a_2) realm.P().b(SportModeModel.class), sonItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.sonColumn, managedsonList);
        } else {
            builder.L(columnInfo.sonColumn, new RealmList<SportModeModel>());
        }
        // S() is called only after both columns have been staged on the builder.
        builder.S();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index with the usual 31-multiplier scheme. The
        // row index is folded into an int: index 5 gives 5 ^ 0 = 5, and high bits are XORed into
        // the low 32.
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
        // Matches only another proxy of exactly this class that has the same realm path, table
        // name and row index, in line with hashCode.
        if (o == null || getClass() != o.getClass()) return false;

        u6_2 aSportModeModelBody = (u6_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aSportModeModelBody.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aSportModeModelBody.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aSportModeModelBody.proxyState.g().getIndex()) return false;

        return true;
    }

    /**
     * Turns object into a managed SportModeModelBody. A proxy whose realm has the same path as
     * realm is returned as it is. Otherwise, when update is true and a row with the same uuid
     * exists, that row is overwritten; in every other case copy() creates a new row.
     */
    public static SportModeModelBody copyOrUpdate(Realm realm, a_2 columnInfo, SportModeModelBody object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.a().f();
            if (otherRealm != null) {
                // A proxy whose realm has a different a value than realm is refused with
                // IllegalArgumentException, even if the paths match.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // An object already handled in this call tree returns its earlier result, which stops
        // shared or cyclic references from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SportModeModelBody) cachedRealmObject;
        } else {
            SportModeModelBody realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.C0(SportModeModelBody.class);
                long pkColumnIndex = columnInfo.uuidColumn;
                long rowIndex = table.c(pkColumnIndex, object.realmGet$uuid());
                // table.c returns -1 when no row has this uuid; update then falls back to copy()
                // and a new row is created.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new u6_2();
                        // The proxy goes into the cache before update() runs, so children that
                        // link back to this object resolve to it; the finally block makes sure a()
                        // runs even if construction throws.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row keyed by newObject's uuid, then links its children. The update flag is
     * passed on to each child's w6.copyOrUpdate.
     */
    public static SportModeModelBody copy(Realm realm, a_2 columnInfo, SportModeModelBody newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SportModeModelBody) cachedRealmObject;
        } else {
            Table table = realm.C0(SportModeModelBody.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.g(columnInfo.uuidColumn, newObject.realmGet$uuid());
            u6_2 realmObject = newProxyInstance(realm, builder.P());
            // The cache is filled before the children are processed, so a child that refers back
            // to newObject gets this proxy instead of starting another copy.
            cache.put(newObject, realmObject);

            RealmList<SportModeModel> sonItemList = newObject.realmGet$son();
            if (sonItemList != null) {
                RealmList<SportModeModel> sonList = realmObject.realmGet$son();
                // Child links are added from an empty list, in source order; a null source list
                // leaves the son column as the builder created it.
                sonList.clear();
                for (int i = 0; i < sonItemList.size(); i++) {
                    SportModeModel sonItem = sonItemList.get(i);
                    SportModeModel cachesonItem = (SportModeModel) cache.get(sonItem);
                    if (cachesonItem != null) {
                        sonList.add(cachesonItem);
                    } else {
                        sonList.add(w6.copyOrUpdate(realm, (w6.a_2) realm.P().b(SportModeModel.class), sonItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    public static long insert(Realm realm, SportModeModelBody object, Map<RealmModel, Long> cache) {
        // A proxy that already lives in a realm with the same path is not written again; its row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(SportModeModelBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportModeModelBody.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        long rowIndex = -1L;
        // The boxed int is never null, so the uuid lookup always runs.
        Object primaryKeyValue = (Object) object.realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uuid());
        }
        // A missing uuid creates a row with it. A found uuid is passed to Table.F, and execution
        // continues with that row index if F returns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uuid());
        } else {
            Table.F(primaryKeyValue);
        }
        // The row index goes into the cache before children are written, so a child linking back
        // reuses this row.
        cache.put(object, rowIndex);

        RealmList<SportModeModel> sonList = object.realmGet$son();
        if (sonList != null) {
            // Links are only appended with h here; unlike insertOrUpdate, A() is never called
            // first. Uncached children are written through w6.insert.
            OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.sonColumn);
            for (SportModeModel sonItem : sonList) {
                Long cacheItemIndexson = cache.get(sonItem);
                if (cacheItemIndexson == null) {
                    cacheItemIndexson = w6.insert(realm, sonItem, cache);
                }
                sonOsList.h(cacheItemIndexson);
            }
        }

        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, SportModeModelBody object, Map<RealmModel, Long> cache) {
        // Same lookup as insert, but a found uuid is reused silently, and children go through
        // w6.insertOrUpdate.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(SportModeModelBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportModeModelBody.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = (Object) object.realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uuid());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uuid());
        }
        cache.put(object, rowIndex);

        // The link list follows the same rule as realmSet$son. Example: 2 stored links and 2 new
        // items means in-place I; 3 new items, or a null list, means A() first and then h for each
        // item.
        OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.sonColumn);
        RealmList<SportModeModel> sonList = object.realmGet$son();
        if (sonList != null && sonList.size() == sonOsList.K()) {
            int objects = sonList.size();
            for (int i = 0; i < objects; i++) {
                SportModeModel sonItem = sonList.get(i);
                Long cacheItemIndexson = cache.get(sonItem);
                if (cacheItemIndexson == null) {
                    cacheItemIndexson = w6.insertOrUpdate(realm, sonItem, cache);
                }
                sonOsList.I(i, cacheItemIndexson);
            }
        } else {
            sonOsList.A();
            if (sonList != null) {
                for (SportModeModel sonItem : sonList) {
                    Long cacheItemIndexson = cache.get(sonItem);
                    if (cacheItemIndexson == null) {
                        cacheItemIndexson = w6.insertOrUpdate(realm, sonItem, cache);
                    }
                    sonOsList.h(cacheItemIndexson);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Writes each object with the same link rules as insertOrUpdate, but an existing uuid is
     * rejected as in insert; child objects go through w6.insertOrUpdate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once and reused for every object in
        // the batch; each element must be a SportModeModelBody that also implements
        // SportModeModelBodyRealmProxyInterface, or the casts throw.
        Table table = realm.C0(SportModeModelBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SportModeModelBody.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        SportModeModelBody object = null;
        while (objects.hasNext()) {
            object = (SportModeModelBody) objects.next();
            // An object already in the cache is skipped entirely, so a repeated object in one
            // batch gets only one row.
            if(!cache.containsKey(object)) {
                // Proxies that already live in a realm with this path are recorded with their row
                // index and not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = (Object) ((SportModeModelBodyRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SportModeModelBodyRealmProxyInterface) object).realmGet$uuid());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SportModeModelBodyRealmProxyInterface) object).realmGet$uuid());
                } else {
                    Table.F(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                // Links are written as in insertOrUpdate: overwritten in place when the lengths
                // match, otherwise rebuilt after A(), and empty when son is null.
                OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.sonColumn);
                RealmList<SportModeModel> sonList = ((SportModeModelBodyRealmProxyInterface) object).realmGet$son();
                if (sonList != null && sonList.size() == sonOsList.K()) {
                    int objectCount = sonList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SportModeModel sonItem = sonList.get(i);
                        Long cacheItemIndexson = cache.get(sonItem);
                        if (cacheItemIndexson == null) {
                            cacheItemIndexson = w6.insertOrUpdate(realm, sonItem, cache);
                        }
                        sonOsList.I(i, cacheItemIndexson);
                    }
                } else {
                    sonOsList.A();
                    if (sonList != null) {
                        for (SportModeModel sonItem : sonList) {
                            Long cacheItemIndexson = cache.get(sonItem);
                            if (cacheItemIndexson == null) {
                                cacheItemIndexson = w6.insertOrUpdate(realm, sonItem, cache);
                            }
                            sonOsList.h(cacheItemIndexson);
                        }
                    }
                }
            }
        }
    }
}
