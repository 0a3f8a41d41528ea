/*
 * Maps SimpleDataModel objects onto a Realm table with two columns, a nullable date CH_date and a
 * float CH_value. The schema is built once when the class loads, and a_2 looks up each column's
 * key by name. Proxies are made by l, which fills the thread's object context before construction;
 * b() later reads that context to set the column info and proxy state that every accessor needs.
 * Copying into a realm goes d, then c, then l. Direct inserts use i, j or k with a cache from
 * object to row index. f builds an unmanaged copy limited by depth.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.SimpleDataModel;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class s6_2 extends SimpleDataModel
        implements RealmObjectProxy {

    /**
     * Holds the column keys for CH_date in f and CH_value in g; the 2 passed to super matches
     * those two columns, and e, read from the schema info, is what c hands to OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        long f;
        long g;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SimpleDataModel");
            this.f = a("CH_date", "CH_date", objectSchemaInfo);
            this.g = a("CH_value", "CH_value", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies all three keys across; both arguments must really be a_2 or the casts throw
         * ClassCastException.
         */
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
     * Built once by g at class load and shared by every proxy through h.
     */
    private static final OsObjectSchemaInfo c = g();
    /**
     * Both a and b stay null until b() runs, and every accessor dereferences them.
     */
    private a_2 a;
    private ProxyState<SimpleDataModel> b;

    s6_2() {
        b.p();
    }

    @Override
    public void b() {
        // The early return makes a repeated call keep the state from the first call instead of
        // re-reading the context.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        a = (a_2) context.c();
        b = new ProxyState<SimpleDataModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$CH_date() {
        b.f().c();
        // A null cell is reported as null before the cast, so an empty date never reaches the Date
        // cast.
        if (b.g().g(a.f)) {
            return null;
        }
        return (java.util.Date) b.g().s(a.f);
    }

    @Override
    public void realmSet$CH_date(Date value) {
        // When b.i() is true the write goes through the row's table with the row index, and is
        // skipped entirely if b.d() is false; otherwise it goes straight through the row.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // A null date clears the cell rather than storing a timestamp, matching the nullable
            // column.
            if (value == null) {
                row.c().C(a.f, row.getIndex(), true);
            } else {
                row.c().x(a.f, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.f);
            } else {
                b.g().n(a.f, value);
            }
        }
    }

    @Override
    public float realmGet$CH_value() {
        b.f().c();
        // No null check here: the float column always holds a number, so the read value is only
        // narrowed to float.
        return (float) b.g().l(a.g);
    }

    @Override
    public void realmSet$CH_value(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.g, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().b(a.g, value);
        }
    }

    /**
     * Returns a new column info each call; nothing here caches it.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo g() {
        // Declares the table name and both fields; the name must equal the one a_2 looks up, or
        // the column keys will not be found.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SimpleDataModel", 2, 0);
        builder.b("CH_date", RealmFieldType.DATE, false, false, false);
        builder.b("CH_value", RealmFieldType.FLOAT, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    private static s6_2 l(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The context must hold this realm, row and column info before the constructor and b()
        // run, because b() takes a and b from it.
        objectContext.g(realm, row, realm.P().b(SimpleDataModel.class), false, Collections.emptyList());
        s6_2 proxy = new s6_2();
        objectContext.a();
        return proxy;
    }

    public static SimpleDataModel d(Realm realm, a_2 columnInfo, SimpleDataModel object, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by another realm instance is refused when its a field differs,
        // and returned unchanged when it lives at the same path, so no duplicate row is made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A cache hit returns the managed copy already made for this object during the same copy
        // pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SimpleDataModel) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static SimpleDataModel c(Realm realm, a_2 columnInfo, SimpleDataModel newObject, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimpleDataModel) cachedRealmObject;
        }
        // Writes both fields through one builder, then wraps the new row with l; caching the
        // result means the same source object maps to a single managed copy.
        Table table = realm.C0(SimpleDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.c(columnInfo.f, newObject.realmGet$CH_date());
        builder.f(columnInfo.g, newObject.realmGet$CH_value());
        s6_2 managedCopy = l(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long i(Realm realm, SimpleDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this realm yields its own row index and nothing is
            // written.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(SimpleDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SimpleDataModel.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added before the fields are set, so the mapping exists as soon as the
        // row does.
        cache.put(object, rowIndex);
        Date dateValue = object.realmGet$CH_date();
        // unlike j, a null date is left unset on insert
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateValue.getTime(), false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$CH_value(), false);
        return rowIndex;
    }

    public static long j(Realm realm, SimpleDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(SimpleDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SimpleDataModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date dateValue = object.realmGet$CH_date();
        // Unlike i, a null date is written as an explicit null.
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$CH_value(), false);
        return rowIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(SimpleDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SimpleDataModel.class);
        while (objects.hasNext()) {
            t6_2 object = (SimpleDataModel) objects.next();
            // Objects met earlier in this pass are skipped, so a repeated element creates only one
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already in this realm just record their existing row index in the cache.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);
            Date dateValue = object.realmGet$CH_date();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$CH_value(), false);
        }
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @SuppressWarnings("all")
    public static SimpleDataModel f(SimpleDataModel realmObject,
                                    int currentDepth,
                                    int maxDepth,
                                    Map <RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at the depth limit: with maxDepth 0, a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SimpleDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SimpleDataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused; one made deeper is refilled
            // and its depth lowered, e.g. first seen at depth 3, then at 1, its depth becomes 1
            // and its fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (SimpleDataModel) cachedObject.b;
            } else {
                unmanagedObject = (SimpleDataModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // Values are read through the getters, so a managed source gives its stored values.
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());
        unmanagedObject.realmSet$CH_value(realmObject.realmGet$CH_value());

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        s6_2 aSimpleDataModel = (s6_2)obj;

        // Two proxies are equal only when realm path, table name and row index all match; a null
        // path or table name equals only another null.
        final String path = b.f().getPath();
        final String otherPath = aSimpleDataModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = b.g().c().n();
        final String otherTableName = aSimpleDataModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aSimpleDataModel.b.g().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String path = b.f().getPath();
        final String tableName = b.g().c().n();
        final long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; for index 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed text for invalid objects, so the getters below are not reached for them.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimpleDataModel = proxy[");
        stringBuilder.append("{CH_date:");
        // A null date prints as the text null.
        stringBuilder.append(realmGet$CH_date() != null ? realmGet$CH_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_value:");
        stringBuilder.append(realmGet$CH_value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
