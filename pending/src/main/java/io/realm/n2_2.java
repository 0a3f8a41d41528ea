/*
 * Proxy class that backs ArticleTypeModel objects stored in a Realm, mapping the four fields id,
 * CH_uuid, CH_name and CH_date onto table columns. Instance accessors read and write through the
 * row held by the per-object state b, which b() fills once from the context returned by
 * BaseRealm.i.get(). Static helpers build the table schema, copy plain objects in (new rows via
 * d(), rows matched by CH_uuid via n()), insert objects through native table calls with j(), k()
 * and l(), and copy managed objects back out with g(). m() and e() call context.g(...) before
 * constructing a proxy and context.a() after it, so the constructor runs while that context is
 * set.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class n2_2 extends ArticleTypeModel
    implements RealmObjectProxy {

    /**
     * Holds one key per persisted field, looked up by field name in the "ArticleTypeModel" schema,
     * so the copy and insert helpers never search by name; super(4) matches the four fields
     * resolved below.
     */
    static final class a_2 extends c_2 {
        /**
         * f, g, h and i are the keys for id, CH_uuid, CH_name and CH_date, with g also used as the
         * primary-key column in every lookup; e is what each OsObjectBuilder here receives next to
         * the table.
         */
        long f;
        long g;
        long h;
        long i;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ArticleTypeModel");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.h = a("CH_name", "CH_name", objectSchemaInfo);
            this.i = a("CH_date", "CH_date", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Overwrites every key in dst with the one from src; both arguments must be a_2 or the
         * casts throw ClassCastException, and any key added to the class has to be copied here too
         * or dst keeps its old value.
         */
        @Override
        protected final void b(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, by h(), and handed out unchanged by i().
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Both fields stay null until b() runs, and every accessor dereferences them without a check.
     */
    private a_2 a;
    private ProxyState<ArticleTypeModel> b;

    n2_2() {
        b.p();
    }

    @Override
    public void b() {
        // Lets b() run its body only once per proxy; later calls return before touching the
        // context.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires the context to carry this model's a_2, as it does for the calls made
        // in m() and e().
        a = (a_2) context.c();
        b = new ProxyState<ArticleTypeModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.f().c();
        return (int) b.g().q(a.f);
    }

    /**
     * When b.i() is false the value goes straight to the row; when it is true the write happens
     * only if b.d() is also true, through the table with the row's index, and otherwise the call
     * does nothing.
     */
    public void realmSet$id(int value) {
        if (!b.i()) {
            b.f().c();
            b.g().e(a.f, value);
        } else if (b.d()) {
            Row row = b.g();
            row.c().B(a.f, row.getIndex(), value, true);
        }
    }

    public String realmGet$CH_uuid() {
        b.f().c();
        return b.g().x(a.g);
    }

    /**
     * CH_uuid is the primary key, so this setter never writes: it throws when b.i() is false and
     * ignores the value when b.i() is true.
     */
    public void realmSet$CH_uuid(String value) {
        // Primary Key
        if (!b.i()) {
            b.f().c();
            throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
        }
    }

    public String realmGet$CH_name() {
        b.f().c();
        return b.g().x(a.h);
    }

    /**
     * Null takes its own call in both branches (h(...) on the row, C(...) on the table), because
     * a(...) and D(...) are given only non-null values here.
     */
    public void realmSet$CH_name(String value) {
        if (!b.i()) {
            b.f().c();
            if (value == null) {
                b.g().h(a.h);
                return;
            }
            b.g().a(a.h, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
            } else {
                row.c().D(a.h, row.getIndex(), value, true);
            }
        }
    }

    public String realmGet$CH_date() {
        b.f().c();
        return b.g().x(a.i);
    }

    /**
     * Same branch layout as realmSet$CH_name, applied to the CH_date key i.
     */
    public void realmSet$CH_date(String value) {
        if (!b.i()) {
            b.f().c();
            if (value == null) {
                b.g().h(a.i);
                return;
            }
            b.g().a(a.i, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.c().C(a.i, row.getIndex(), true);
            } else {
                row.c().D(a.i, row.getIndex(), value, true);
            }
        }
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Declares the four columns in the order a_2 resolves them; CH_uuid alone gets true for its
     * first two flags. A new field needs an entry here, a key in a_2 and a line in every copy and
     * insert helper, and the count 4 must change with it.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleTypeModel", 4, 0);
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_date", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Checks the cache first so that an object reached twice during one copy yields a single
     * managed row; the cache entry is added only after builder.P() has produced the row and m()
     * has wrapped it.
     */
    @SuppressWarnings("cast")
    public static ArticleTypeModel d(Realm realm, a_2 columnInfo, ArticleTypeModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleTypeModel) cachedRealmObject;
        }
        Table table = realm.C0(ArticleTypeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.g(columnInfo.f, object.realmGet$id());
        builder.O(columnInfo.g, object.realmGet$CH_uuid());
        builder.O(columnInfo.h, object.realmGet$CH_name());
        builder.O(columnInfo.i, object.realmGet$CH_date());
        n2_2 managedCopy = m(realm, builder.P());
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Copies a plain or foreign object into realm, with update choosing between reusing the row
     * whose CH_uuid matches and creating a new one.
     */
    public static ArticleTypeModel e(Realm realm, a_2 columnInfo, ArticleTypeModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // A proxy whose realm has a different a value is rejected before any lookup; one
                // from a realm with the same path is already stored there and is returned
                // unchanged.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleTypeModel) cachedRealmObject;
        }

        ArticleTypeModel realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by primary key, using the null lookup when CH_uuid is null. Example:
        // update true and CH_uuid "x" with no row holding it gives -1, so canUpdate turns false
        // and d() creates a fresh row instead.
        if (canUpdate) {
            Table table = realm.C0(ArticleTypeModel.class);
            long pkColumnKey = columnInfo.g;
            String value = object.realmGet$CH_uuid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnKey);
            } else {
                rowIndex = table.e(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // context.a() sits in finally so it runs even if building the proxy throws; the
                // new proxy is cached before n() writes the values.
                try {
                    context.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new n2_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        // A matched row is refreshed by n() and returned as the existing proxy; otherwise d()
        // builds a new row, which also covers update being false.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one object by native calls and returns its row index; a proxy from a realm with the
     * same path returns its own index with no writes. When the key is absent a row is created with
     * it, and null CH_name or CH_date values are skipped, so those columns keep what the row
     * already holds.
     */
    public static long j(Realm realm, ArticleTypeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(ArticleTypeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(ArticleTypeModel.class);
        long pkColumnKey = columnInfo.g;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this primary key already exists
            Table.F(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$id(), false);
        String nameValue = object.realmGet$CH_name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, nameValue, false);
        }
        String dateValue = object.realmGet$CH_date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, dateValue, false);
        }
        return rowIndex;
    }

    /**
     * Like j(), but an existing row with the same CH_uuid is reused directly, and null CH_name or
     * CH_date values are written as null, so a null field clears the stored value instead of
     * keeping it.
     */
    public static long k(Realm realm, ArticleTypeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(ArticleTypeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(ArticleTypeModel.class);
        long pkColumnKey = columnInfo.g;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long foundRow;
        if (primaryKeyValue == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 is the not-found result of both lookups above; only then is a new row created.
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundRow;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$id(), false);
        String nameValue = object.realmGet$CH_name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String dateValue = object.realmGet$CH_date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of k(): the table, its pointer and the column keys are resolved once before the
     * loop. Objects already in cache are skipped, so a repeated object is written once, and a
     * proxy from a realm with the same path is recorded with its current index and not written.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(ArticleTypeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(ArticleTypeModel.class);
        long pkColumnKey = columnInfo.g;
        while (objects.hasNext()) {
            ArticleTypeModel object = (ArticleTypeModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$CH_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$id(), false);
            String nameValue = object.realmGet$CH_name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String dateValue = object.realmGet$CH_date();
            if (dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    /**
     * Wraps row in a fresh proxy, calling context.g(...) with the realm, the row and this model's
     * column info before the constructor and context.a() after it.
     */
    private static n2_2 m(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        context.g(baseRealm, row, baseRealm.P().b(ArticleTypeModel.class), false, Collections.<String> emptyList());
        n2_2 proxy = new n2_2();
        context.a();
        return proxy;
    }

    /**
     * Makes a detached copy of realmObject, returning null past maxDepth or for a null input. Each
     * cache entry is built from currentDepth and the copy; it is reused as is when currentDepth >=
     * cachedObject.a, and otherwise refilled with currentDepth stored. Example: an entry with a =
     * 2 met at depth 1 is copied again and gets a = 1; met later at depth 3 it is returned
     * untouched.
     */
    public static ArticleTypeModel g(ArticleTypeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleTypeModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArticleTypeModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ArticleTypeModel) cachedObject.b;
            }
            unmanagedObject = (ArticleTypeModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());
        return unmanagedObject;
    }

    /**
     * Puts all four values of newObject, CH_uuid included, into a builder for the table and calls
     * builder.S(); the return value is realmObject, the proxy e() made for the matched row, not a
     * new one.
     */
    static ArticleTypeModel n(Realm realm, a_2 columnInfo, ArticleTypeModel realmObject, ArticleTypeModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(ArticleTypeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_name());
        builder.O(columnInfo.i, newObject.realmGet$CH_date());
        builder.S();
        return realmObject;
    }

    /**
     * Returns b as is, which is null until b() has run; the static helpers read other proxies'
     * realm and row through this method.
     */
    @Override
    public ProxyState<ArticleTypeModel> a() {
        return b;
    }

    /**
     * Hashes the same three values equals compares: realm path, the tableName value and row index.
     * The index is folded to 32 bits by XOR of its high and low halves, e.g. index 5 gives 5 since
     * its upper half is zero.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share the path (both null
     * counts as equal), the tableName value and the row index, so separate proxies for one row
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        n2_2 aArticleType = (n2_2)o;

        String path = b.f().getPath();
        String otherPath = aArticleType.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aArticleType.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().getIndex() == aArticleType.b.g().getIndex();
    }
}
