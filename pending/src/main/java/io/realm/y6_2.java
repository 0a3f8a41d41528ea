/*
 * Binds the SportModelBody model to a Realm table with an integer primary key "uuid" and a list of
 * SportModel links named "son". Instances act as managed proxies: each reads and writes its row
 * through a ProxyState set up from the current object context, using column keys held in a_2. The
 * static methods move unmanaged objects into a Realm. e chooses between updating an existing row
 * through n and creating one through d; j, k and l write rows by primary key and return row
 * indexes; g builds a detached copy down to a depth limit. Each pass shares an identity map, so an
 * object reached twice or through a cycle is handled once, and linked SportModel items go through
 * the matching a7 methods.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModelBody;

import io.realm.ColumnInfo;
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

public class y6_2 extends SportModelBody
    implements RealmObjectProxy {

    /**
     * Holds column keys resolved by field name from the "SportModelBody" schema. b copies all
     * three values from one instance to another, so any field added here must also be copied
     * there.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column key of the "uuid" primary key, used by the accessors and as the search column
         * when rows are found or created by key.
         */
        long f;
        /**
         * Column key of the "son" link list.
         */
        long g;
        /**
         * Value from the schema info's c(), passed as the second argument of every OsObjectBuilder
         * made in this class.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SportModelBody");
            this.f = a("uuid", "uuid", objectSchemaInfo);
            this.g = a("son", "son", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Schema built once at class load by h and handed out by i.
     */
    private static final OsObjectSchemaInfo d = h();
    /**
     * Column info cast from the object context in b(); every accessor reads its column keys from
     * here.
     */
    private a_2 a;
    /**
     * Proxy state, null until b() runs; b() checks that null so its setup runs only once.
     */
    private ProxyState<SportModelBody> b;
    /**
     * Cached wrapper around the stored "son" list, built on the first realmGet$son and returned on
     * later calls.
     */
    private RealmList<SportModel> c;

    y6_2() {
        this.b.p();
    }

    /**
     * Fills the proxy state from the current object context. That context has to be loaded (as m
     * and e do with g) before the proxy is built; later calls return at the null check.
     */
    @Override
    public void b() {
        if (this.b != null) {
      return;
    }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<SportModelBody>(this);
        this.b.r(context.e());
        this.b.s(context.f());
        this.b.o(context.b());
        this.b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return b;
    }


    @Override
    public RealmList<SportModel> realmGet$son() {
        this.b.f().c();
        if (this.c != null) {
      return this.c;
    }
        // The OsList is fetched by the son column key only on the first call; after that the same
        // RealmList wrapper in c is returned.
        final OsList osList = this.b.g().r(this.a.g);
        return this.c = new RealmList<SportModel>(SportModel.class, osList,
                                                  this.b.f());
    }

    @Override
    public int realmGet$uuid() {
        this.b.f().c();
        // The stored integer is read as a long and narrowed to int, so a stored value outside int
        // range would wrap.
        return (int) this.b.g().q(this.a.f);
    }

    @Override
    public void realmSet$son(RealmList<SportModel> value) {
        // Only when b.i() holds: the call is dropped unless b.d() holds, and it is also dropped
        // when "son" appears in b.e(). Otherwise null and already managed items are kept as they
        // are, and every other item is replaced by the result of realm.r0, so the list written
        // below holds proxies.
        if (this.b.i()) {
            if (!this.b.d()) {
        return;
      }
            if (this.b.e().contains("son")) {
        return;
      }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) this.b.f();
                final RealmList<SportModel> original = value;
                value = new RealmList<SportModel>();
                for (final Iterator<SportModel> it = original.iterator(); it.hasNext(); ) {
                    final SportModel item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        this.b.f().c();
        final OsList osList = this.b.g().r(this.a.g);
        // When the new list has as many items as the stored list's K(), each slot i is set in
        // place with I(i, row index). Otherwise A() runs on the stored list and every row index
        // goes to h() in order. For example, 3 items over a stored count of 3 take the in-place
        // path, 3 over 2 take the A() and h() path, and a null value returns right after A().
        if (value != null && value.size() == osList.K()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                // Each item goes through b.c before its row index is read; the cast that follows
                // needs every item to be a RealmObjectProxy by this point.
                this.b.c(linkedObject);
                osList.I(i,
                                      ((RealmObjectProxy) linkedObject)
                                          .a().g()
                                          .getIndex());
            }
        } else {
            osList.A();
            if (value == null) {
        return;
      }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                this.b.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g()
                                                            .getIndex());
            }
        }
    }

    @Override
    public void realmSet$uuid(int value) {
        // When b.i() holds the call returns with no change; otherwise the uuid is a fixed primary
        // key and any write throws RealmException.
        if (this.b.i()) {
      return;
    }
        this.b.f().c();
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
    }

    // Schema: integer primary key "uuid" and the "son" list of SportModel links.
    private static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportModelBody", 2, 0);
        builder.b("uuid", RealmFieldType.INTEGER, true, true, true);
        builder.a("son", RealmFieldType.LIST, "SportModel");
        return builder.c();
    }

    /**
     * Returns the schema built once by h.
     */
    public static OsObjectSchemaInfo i() {
        return y6_2.d;
    }

    /**
     * Builds fresh column info; the a_2 constructor resolves the keys by field name.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies an unmanaged object into the realm, or updates the row with the same uuid when update
     * is true. A proxy whose realm has the same path is returned unchanged, and one whose realm's
     * a field differs from this realm's throws.
     */
    public static SportModelBody e(Realm realm,
                                                                a_2 columnInfo,  SportModelBody object,
                                                                boolean update,
                                                                Map<RealmModel, RealmObjectProxy> cache,
                                                                Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).a();
            if (proxyState.f() != null) {
                final BaseRealm otherRealm = proxyState.f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // An object already copied in this pass returns its cached proxy, so shared and cyclic
        // references end up on one managed object.
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (SportModelBody) cachedRealmObject;
        } else {
            SportModelBody realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.C0(SportModelBody.class);
                final long pkColumnIndex = columnInfo.f;
                // The uuid is looked up with table.c, and -1 means no row. In that case a new row
                // is created through d even though an update was asked for. For example, with
                // update true, uuid 7 absent goes to d and uuid 7 present goes to n.
                final long rowIndex = table.c(pkColumnIndex, ((SportModelBodyRealmProxyInterface) object).realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is loaded with the found row so the new proxy binds to it,
                        // and a() in the finally block runs even when construction throws.
                        objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new y6_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SportModelBody d(Realm realm,
                                                        a_2 columnInfo,  SportModelBody newObject,
                                                        boolean update,
                                                        Map<RealmModel, RealmObjectProxy> cache,
                                                        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SportModelBody) cachedRealmObject;
        } else {
            // Only the uuid goes into the builder; the son links are written afterwards through
            // the new proxy's list.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.C0(SportModelBody.class),
                                                                columnInfo.e,
                                                                flags);

            // Add all non-"object reference" fields

            builder.g(columnInfo.f, ((SportModelBodyRealmProxyInterface) newObject).realmGet$uuid());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            final y6_2 realmObjectCopy = m(realm, builder.P());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            final RealmList<SportModel> sonList = ((SportModelBodyRealmProxyInterface) newObject).realmGet$son();
            if (sonList != null) {
                final RealmList<SportModel> sonRealmList = realmObjectCopy.realmGet$son();
                // The new row's list is cleared and then filled in source order. Each item is
                // taken from the cache when present, else copied through a7.e with this call's
                // update flag, cache and flags.
                sonRealmList.clear();
                for (int i = 0; i < sonList.size(); i++) {
                    final SportModel sonItem = sonList.get(i);
                    final SportModel cachesonItem = (SportModel) cache.get(sonItem);
                    if (cachesonItem != null) {
                        sonRealmList.add(cachesonItem);
                    } else {
                        sonRealmList.add(
                                a7.e(realm, (a7.a_2) realm.P().b(SportModel.class), sonItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    // Creates a proxy bound to the given row through the shared object context.
    private static y6_2 m(BaseRealm realm, Row row) {
        // Loads the context so the proxy constructor picks up this realm, row and column info,
        // then calls a() on the context once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(SportModelBody.class), false, Collections.<String>emptyList());
        final y6_2 proxy = new y6_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes the object as a row and returns its row index without building a proxy. A proxy of a
     * realm with the same path returns its own index. Otherwise the row is found by uuid or
     * created with that key, and when found, Table.F is called with the key value. Links are
     * passed to h() without A() running first, and items missing from the cache go through a7.j.
     */
    public static long j(Realm realm,  SportModelBody object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        final Table table = realm.C0(SportModelBody.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.P().b(SportModelBody.class);
        final long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        final Object primaryKeyValue = ((SportModelBodyRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SportModelBodyRealmProxyInterface) object).realmGet$uuid());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SportModelBodyRealmProxyInterface) object).realmGet$uuid());
        } else {
            Table.F(primaryKeyValue);
        }
        // The index is cached before links are written, so the same object met again later in this
        // pass reuses it.
        cache.put(object, rowIndex);

        final RealmList<SportModel> sonList = ((SportModelBodyRealmProxyInterface) object).realmGet$son();
        if (sonList != null) {
            final OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.g);
            for (final SportModel sonItem : sonList) {
                final Long cacheItemIndexsonItem = cache.get(sonItem);
                if (cacheItemIndexsonItem == null) {
                    sonOsList.h(a7.j(realm, sonItem, cache));
                } else {
                    sonOsList.h(cacheItemIndexsonItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Like j, except that a found row makes no Table.F call and the son list is rewritten. With
     * equal length each slot is overwritten with I; with any other length A() runs and each index
     * goes to h(); a null list ends after A(). Uncached items go through a7.k.
     */
    public static long k(Realm realm,  SportModelBody object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        final Table table = realm.C0(SportModelBody.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.P().b(SportModelBody.class);
        final long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        final Object primaryKeyValue = ((SportModelBodyRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SportModelBodyRealmProxyInterface) object).realmGet$uuid());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SportModelBodyRealmProxyInterface) object).realmGet$uuid());
        }
        cache.put(object, rowIndex);

        final OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.g);
        final RealmList<SportModel> sonList = ((SportModelBodyRealmProxyInterface) object).realmGet$son();
        if (sonList != null && sonList.size() == sonOsList.K()) {
            int objectCount = sonList.size();
            for (int i = 0; i < objectCount; i++) {
                final SportModel sonItem = sonList.get(i);
                final Long cacheItemIndexsonItem = cache.get(sonItem);
                if (cacheItemIndexsonItem == null) {
                    sonOsList.I(i, a7.k(realm, sonItem, cache));
                } else {
                    sonOsList.I(i, cacheItemIndexsonItem);
                }
            }
        } else {
            sonOsList.A();
            if (sonList != null) {
                for (final SportModel sonItem : sonList) {
                    final Long cacheItemIndexsonItem = cache.get(sonItem);
                    if (cacheItemIndexsonItem == null) {
                        sonOsList.h(a7.k(realm, sonItem, cache));
                    } else {
                        sonOsList.h(cacheItemIndexsonItem);
                    }
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs k's per-object steps for each object from the iterator, with the table and column keys
     * looked up once. Objects already in the cache are skipped, and a proxy of a realm with the
     * same path only records its row index.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.C0(SportModelBody.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.P().b(SportModelBody.class);
        final long pkColumnIndex = columnInfo.f;
        SportModelBody object = null;
        while (objects.hasNext()) {
            object = (SportModelBody) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                final Object primaryKeyValue = ((SportModelBodyRealmProxyInterface)object).realmGet$uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SportModelBodyRealmProxyInterface)object).realmGet$uuid());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SportModelBodyRealmProxyInterface)object).realmGet$uuid());
                }
                cache.put(object, rowIndex);

                final OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.g);
                final RealmList<SportModel> sonList = ((SportModelBodyRealmProxyInterface) object).realmGet$son();
                if (sonList != null && sonList.size() == sonOsList.K()) {
                    int objectCount = sonList.size();
                    for (int i = 0; i < objectCount; i++) {
                        final SportModel sonItem = sonList.get(i);
                        final Long cacheItemIndexsonItem = cache.get(sonItem);
                        if (cacheItemIndexsonItem == null) {
                            sonOsList.I(i, a7.k(realm, sonItem, cache));
                        } else {
                            sonOsList.I(i, cacheItemIndexsonItem);
                        }
                    }
                } else {
                    sonOsList.A();
                    if (sonList != null) {
                        for (final SportModel sonItem : sonList) {
                            final Long cacheItemIndexsonItem = cache.get(sonItem);
                            if (cacheItemIndexsonItem == null) {
                                sonOsList.h(a7.k(realm, sonItem, cache));
                            } else {
                                sonOsList.h(cacheItemIndexsonItem);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. With maxDepth 1, the object at depth 0 gets its
     * uuid and a new son list whose items are copied through a7.g at depth 1. At a depth equal to
     * maxDepth, son is set to null, and past maxDepth or for a null object the result is null.
     */
    public static SportModelBody g(SportModelBody realmObject,  int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final SportModelBody standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new SportModelBody();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the cached copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth already reaches at least as deep, so
                // it is returned as is.
                return (SportModelBody) cachedObject.b;
            }
            // A copy made deeper is refilled and its depth lowered. For example, one cached at
            // depth 2 and met at depth 1 is refilled with depth 1, while meeting it at depth 3
            // returns it unchanged.
            standaloneObject = (SportModelBody) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((SportModelBodyRealmProxyInterface) standaloneObject).realmSet$uuid((int) ((SportModelBodyRealmProxyInterface) realmObject).realmGet$uuid());

        if (currentDepth == maxDepth) {
            ((SportModelBodyRealmProxyInterface) standaloneObject).realmSet$son(null);
        } else {
            final RealmList<SportModel> sonList = ((SportModelBodyRealmProxyInterface) realmObject).realmGet$son();
            final RealmList<SportModel> sonStandaloneList = new RealmList<SportModel>();
            ((SportModelBodyRealmProxyInterface) standaloneObject).realmSet$son(sonStandaloneList);

            final int nextDepth = currentDepth + 1;
            final int size = sonList.size();
            for (int i = 0; i < size; i++) {
                sonStandaloneList.add(a7.g(sonList.get(i), nextDepth, maxDepth, cache));
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites the row bound to realmObject with newObject's values and returns that same proxy.
     * A null son list is passed to builder.L as an empty list, and items missing from the cache go
     * through a7.e with update forced to true.
     */
    static SportModelBody n(Realm realm,
                                        a_2 columnInfo,
                                        SportModelBody realmObject,
                                        SportModelBody newObject,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        final Table table = realm.C0(SportModelBody.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // Add all non-"object reference" fields
        builder.g(columnInfo.f, ((SportModelBodyRealmProxyInterface) newObject).realmGet$uuid());

        // Add all "object reference" fields

        final RealmList<SportModel> sonList = ((SportModelBodyRealmProxyInterface) newObject).realmGet$son();
        if (sonList != null) {
            final RealmList<SportModel> sonManagedCopy = new RealmList<SportModel>();
            for (int i = 0; i < sonList.size(); i++) {
                final SportModel sonItem = sonList.get(i);
                final SportModel cachesonItem =
                    (SportModel) cache.get(sonItem);
                if (cachesonItem != null) {
                    sonManagedCopy.add(cachesonItem);
                } else {
                    sonManagedCopy.add(a7.e(realm, (a7.a_2) realm.P().b(SportModel.class), sonItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.g, sonManagedCopy);
        } else {
            builder.L(columnInfo.g, new RealmList<SportModel>());
        }

        builder.S();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, table name and row index, the same three values equals
        // compares. The index is folded from 64 to 32 bits by XOR of its halves; for index 5 the
        // high half is 0, so 5 is added.
        final String realmName = this.b.f().getPath();
        final String tableName = this.b.g().c().n();
        final long rowIndex = this.b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
      return true;
    }
        // Only proxies of this exact class can be equal. Equality needs the same realm path, table
        // name and row index, and a null path or name equals only a null one.
        if (o == null || this.getClass() != o.getClass()) {
      return false;
    }

        final y6_2 aSportModelBody = (y6_2)o;

        final String path = this.b.f().getPath();
        final String otherPath = aSportModelBody.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

        final String tableName = this.b.g().c().n();
        final String otherTableName = aSportModelBody.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

        if (this.b.g().getIndex() != aSportModelBody.b.g().getIndex()) {
      return false;
    }

        return true;
    }
}
