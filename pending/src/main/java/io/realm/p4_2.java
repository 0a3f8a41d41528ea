/*
 * Backs a managed AddressModel with a row of the "AddressModel" table, mapping its nine fields to
 * columns. Column keys live in a_2, built from a schema whose nine properties h() declares. The
 * instance fields a (keys) and b (proxy state) are set together by b() from the thread-local
 * context that m and e fill around the constructor. Getters and setters go through b and a to the
 * current row. Static methods move data in and out: e copies or updates through d or n; j, k and l
 * write rows straight to the table by id; and g builds unmanaged copies.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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

public class p4_2 extends AddressModel
    implements RealmObjectProxy {

    /**
     * Holds one column key per AddressModel property, each found by passing the column name to
     * a(...) against the "AddressModel" schema. The nine keyed fields match the 9 passed to super
     * and the nine properties declared in h(). Getters, setters and the static writers reach
     * columns only through these fields, never by name.
     */
    static final class a_2 extends ColumnInfo {
        long f; // id
        long g; // CH_uuid
        long h; // CH_name
        long i; // CH_phone
        long j; // CH_province
        long k; // CH_city
        long l; // CH_area
        long m; // CH_detail
        long n; // CH_is_default
        long e; // highest column key of the table

        a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AddressModel");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.h = a("CH_name", "CH_name", objectSchemaInfo);
            this.i = a("CH_phone", "CH_phone", objectSchemaInfo);
            this.j = a("CH_province", "CH_province", objectSchemaInfo);
            this.k = a("CH_city", "CH_city", objectSchemaInfo);
            this.l = a("CH_area", "CH_area", objectSchemaInfo);
            this.m = a("CH_detail", "CH_detail", objectSchemaInfo);
            this.n = a("CH_is_default", "CH_is_default", objectSchemaInfo);
            // e comes from the schema object itself rather than from a named column, and d and n
            // hand it to each OsObjectBuilder they create.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Both arguments must be a_2 instances, or the casts throw ClassCastException. A key field
         * added to a_2 must also be copied here, or dst keeps its old value for that field.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 src1 = (a_2) src;
            a_2 dst1 = (a_2) dst;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.e = src1.e;
        }
    }

    /**
     * Built once by h() when the class loads; i() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * a and b stay null until b() runs. Every getter, setter, equals and hashCode dereferences b,
     * and the accessors also dereference a, so calling any of them earlier throws
     * NullPointerException.
     */
    private a_2 a;
    private ProxyState<AddressModel> b;

    p4_2() {
        b.p();
    }

    /**
     * The early return makes repeated calls no-ops, so the state is assigned only once. Column
     * info, realm and row values are read from the thread-local context returned by
     * BaseRealm.i.get(). They only match this object while that context holds its data, and m and
     * e fill the context with objectContext.g(...) only around the constructor call, calling
     * objectContext.a() afterwards.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<AddressModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }


    /**
     * Every getter first calls b.f().c() on the proxy's BaseRealm, then reads the row from b.g()
     * at the key held in a. Here that key is a.f, and the result is cast to int.
     */
    @Override
    public int realmGet$id() {
        b.f().c();
        return (int) b.g().q(a.f);
    }

    /**
     * id is the primary key. While b.i() is true, the value is dropped without any write. Once
     * b.i() is false, every call throws RealmException after b.f().c(), even one that passes the
     * current value.
     */
    @Override
    public void realmSet$id(int value) {
        if (b.i()) {
            // ignored while the object is under construction
        } else {
            b.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$CH_uuid() {
        b.f().c();
        return b.g().x(a.g);
    }

    /**
     * There are two write paths. While b.i() is true, the write goes through the row's table c()
     * with the row index and a trailing true, and it is skipped entirely when b.d() is false.
     * Otherwise b.f().c() runs first and the row is written directly. On both paths a null value
     * selects a separate call (C or h) instead of being passed as a string.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.g, row.getIndex(), true);
            } else {
                row.c().D(a.g, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.g);
            } else {
                b.g().a(a.g, value);
            }
        }
    }

    @Override
    public String realmGet$CH_name() {
        b.f().c();
        return b.g().x(a.h);
    }

    /**
     * Same two write paths and null handling as realmSet$CH_uuid, applied to column a.h.
     */
    @Override
    public void realmSet$CH_name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
            } else {
                row.c().D(a.h, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.h);
            } else {
                b.g().a(a.h, value);
            }
        }
    }

    @Override
    public String realmGet$CH_phone() {
        b.f().c();
        return b.g().x(a.i);
    }

    /**
     * Same pattern as realmSet$CH_uuid, on column a.i.
     */
    @Override
    public void realmSet$CH_phone(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.i, row.getIndex(), true);
            } else {
                row.c().D(a.i, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.i);
            } else {
                b.g().a(a.i, value);
            }
        }
    }

    @Override
    public String realmGet$CH_province() {
        b.f().c();
        return b.g().x(a.j);
    }

    /**
     * Same pattern as realmSet$CH_uuid, on column a.j.
     */
    @Override
    public void realmSet$CH_province(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.j, row.getIndex(), true);
            } else {
                row.c().D(a.j, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.j);
            } else {
                b.g().a(a.j, value);
            }
        }
    }

    @Override
    public String realmGet$CH_city() {
        b.f().c();
        return b.g().x(a.k);
    }

    /**
     * Same pattern as realmSet$CH_uuid, on column a.k.
     */
    @Override
    public void realmSet$CH_city(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.k, row.getIndex(), true);
            } else {
                row.c().D(a.k, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.k);
            } else {
                b.g().a(a.k, value);
            }
        }
    }

    @Override
    public String realmGet$CH_area() {
        b.f().c();
        return b.g().x(a.l);
    }

    /**
     * Same pattern as realmSet$CH_uuid, on column a.l.
     */
    @Override
    public void realmSet$CH_area(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.l, row.getIndex(), true);
            } else {
                row.c().D(a.l, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.l);
            } else {
                b.g().a(a.l, value);
            }
        }
    }

    @Override
    public String realmGet$CH_detail() {
        b.f().c();
        return b.g().x(a.m);
    }

    /**
     * Same pattern as realmSet$CH_uuid, on column a.m.
     */
    @Override
    public void realmSet$CH_detail(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.m, row.getIndex(), true);
            } else {
                row.c().D(a.m, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.m);
            } else {
                b.g().a(a.m, value);
            }
        }
    }

    @Override
    public int realmGet$CH_is_default() {
        b.f().c();
        return (int) b.g().q(a.n);
    }

    /**
     * This int column has no null branch. During construction the value goes to B with the flag
     * true, and only when b.d() allows it. Otherwise it goes to e on the row after b.f().c().
     */
    @Override
    public void realmSet$CH_is_default(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.n, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.n, value);
        }
    }

    /**
     * Declares the nine persisted properties in the same order that a_2 looks them up. Only id
     * sets all three boolean flags. The seven string columns clear all three, and CH_is_default
     * sets only the last, so the two int columns share that last flag while the strings do not.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddressModel", 9, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.b("CH_province", RealmFieldType.STRING, false, false, false);
        builder.b("CH_city", RealmFieldType.STRING, false, false, false);
        builder.b("CH_area", RealmFieldType.STRING, false, false, false);
        builder.b("CH_detail", RealmFieldType.STRING, false, false, false);
        builder.b("CH_is_default", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Each call builds a new a_2 that reads its keys from the given schemaInfo, so the keys follow
     * that schema rather than the static c.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes object as a row and returns the row index. A managed proxy from a realm with the same
     * path returns its own row index and nothing is written. Otherwise the row with an equal id is
     * found or created. Non-null strings are written and null ones skipped, so a reused row keeps
     * its old value there. Example: id 7 with CH_name null, on a row whose name is "A", leaves
     * "A". CH_is_default is always written.
     */
    public static long j(Realm realm, AddressModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(AddressModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(AddressModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1;
        Integer primaryKeyValue = object.realmGet$id();
        // primaryKeyValue is autoboxed from an int, so this test always passes and the search by
        // id always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A result of -1 means no row has this id, so a new row keyed by it is created. When a row
        // exists, Table.F is called with the key and that row is reused.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.F(primaryKeyValue);
        }
        // The index is cached before any field write, so the entry stays in cache even if a later
        // write throws.
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_uuid, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
        }
        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_phone, false);
        }
        String realmGet$CH_province = object.realmGet$CH_province();
        if (realmGet$CH_province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_province, false);
        }
        String realmGet$CH_city = object.realmGet$CH_city();
        if (realmGet$CH_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_city, false);
        }
        String realmGet$CH_area = object.realmGet$CH_area();
        if (realmGet$CH_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_area, false);
        }
        String realmGet$CH_detail = object.realmGet$CH_detail();
        if (realmGet$CH_detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_detail, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_is_default(), false);
        return rowIndex;
    }

    /**
     * Works like j, except that every string column is overwritten. Null values become explicit
     * nulls through nativeSetNull, so re-inserting id 7 with CH_name null clears a stored "A". A
     * row that already has the id is reused without the Table.F call that j makes.
     */
    public static long k(Realm realm, AddressModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(AddressModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(AddressModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1;
        // Integer.valueOf never yields null, so the lookup by id always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$CH_province = object.realmGet$CH_province();
        if (realmGet$CH_province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_city = object.realmGet$CH_city();
        if (realmGet$CH_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$CH_area = object.realmGet$CH_area();
        if (realmGet$CH_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_area, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$CH_detail = object.realmGet$CH_detail();
        if (realmGet$CH_detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_is_default(), false);
        return rowIndex;
    }

    /**
     * Bulk form of k over an iterator; the table, its native pointer and the column info are
     * fetched once for all objects. An object already present in cache is skipped, so an object
     * that appears twice, or was written earlier with the same map, is written once. A managed
     * proxy from a realm with the same path only has its own row index recorded.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(AddressModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(AddressModel.class);
        long pkColumnIndex = columnInfo.f;
        AddressModel object = null;
        while (objects.hasNext()) {
            object = (AddressModel) objects.next();
            // This check runs before the proxy test, so an existing cache entry wins even for a
            // managed object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                continue;
            }
            long rowIndex = -1;
            // Each element must also be an AddressModelRealmProxyInterface, or the casts throw ClassCastException.
            if (Integer.valueOf(((AddressModelRealmProxyInterface)object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AddressModelRealmProxyInterface)object).realmGet$id());
            }
            // Rows are matched by id, so two distinct objects with equal ids land in the same row,
            // and the later object's values remain.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AddressModelRealmProxyInterface)object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$CH_uuid = ((AddressModelRealmProxyInterface)object).realmGet$CH_uuid();
            if (realmGet$CH_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$CH_name = ((AddressModelRealmProxyInterface)object).realmGet$CH_name();
            if (realmGet$CH_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$CH_phone = ((AddressModelRealmProxyInterface)object).realmGet$CH_phone();
            if (realmGet$CH_phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$CH_province = ((AddressModelRealmProxyInterface)object).realmGet$CH_province();
            if (realmGet$CH_province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$CH_city = ((AddressModelRealmProxyInterface)object).realmGet$CH_city();
            if (realmGet$CH_city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$CH_area = ((AddressModelRealmProxyInterface)object).realmGet$CH_area();
            if (realmGet$CH_area != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_area, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$CH_detail = ((AddressModelRealmProxyInterface)object).realmGet$CH_detail();
            if (realmGet$CH_detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            // CH_is_default has no null case and is written for every object.
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((AddressModelRealmProxyInterface)object).realmGet$CH_is_default(), false);
        }
    }

    /**
     * Creates a new row from newObject's nine values and returns a managed proxy for it. A hit in
     * cache returns the earlier proxy, so an object copied twice in one operation yields one row.
     * The builder collects the values keyed by columnInfo, builder.P() yields the row that m
     * wraps, and the proxy is cached under newObject before it is returned.
     */
    public static AddressModel d(Realm realm, a_2 columnInfo, AddressModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressModel) cachedRealmObject;
        }
        Table table = realm.C0(AddressModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_name());
        builder.O(columnInfo.i, newObject.realmGet$CH_phone());
        builder.O(columnInfo.j, newObject.realmGet$CH_province());
        builder.O(columnInfo.k, newObject.realmGet$CH_city());
        builder.O(columnInfo.l, newObject.realmGet$CH_area());
        builder.O(columnInfo.m, newObject.realmGet$CH_detail());
        builder.g(columnInfo.n, newObject.realmGet$CH_is_default());

        p4_2 managedCopy = m(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Chooses between inserting and updating. A managed object whose realm has the same path is
     * returned as is. One whose realm's a field is a different reference throws
     * IllegalArgumentException. With update false, or with no row holding this id, d inserts a new
     * row. With update true and a match, a proxy for the existing row is built and n overwrites
     * it. Example: update true with id 4 present rewrites that row; with id 4 absent, d runs.
     */
    public static AddressModel e(Realm realm, a_2 columnInfo, AddressModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The context is fetched before the cache check, but it is only used when an existing row
        // is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressModel) cachedRealmObject;
        }

        p4_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.C0(AddressModel.class);
            long rowIndex = table.c(columnInfo.f, object.realmGet$id());
            // table.c(...) returns -1L when nothing matches, so the object falls through to d as a
            // fresh insert even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.g fills the thread-local context that the proxy constructor runs
                // under, and the proxy is cached before n runs. The finally block makes
                // objectContext.a() run even if construction throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new p4_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread-local context with the realm, the
     * row and the realm's column info for AddressModel, constructs the proxy, then calls
     * objectContext.a(). d uses it for rows that builder.P() has just produced.
     */
    private static p4_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(AddressModel.class), false, Collections.emptyList());
        p4_2 proxy = new p4_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds an unmanaged AddressModel holding the nine values read from realmObject. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at
     * depth 0 copies and a call at depth 1 returns null. cache maps each source object to its copy
     * and the shallowest depth at which it was seen.
     */
    public static AddressModel g(AddressModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddressModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddressModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AddressModel)cachedObject.b;
            }
            unmanagedObject = (AddressModel)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_phone(realmObject.realmGet$CH_phone());
        unmanagedObject.realmSet$CH_province(realmObject.realmGet$CH_province());
        unmanagedObject.realmSet$CH_city(realmObject.realmGet$CH_city());
        unmanagedObject.realmSet$CH_area(realmObject.realmGet$CH_area());
        unmanagedObject.realmSet$CH_detail(realmObject.realmGet$CH_detail());
        unmanagedObject.realmSet$CH_is_default(realmObject.realmGet$CH_is_default());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values. It returns
     * realmObject itself, not a new proxy; newObject must be an AddressModelRealmProxyInterface.
     */
    static AddressModel n(Realm realm, a_2 columnInfo, AddressModel realmObject, AddressModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(AddressModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // id is written too; in e it is the same id that located the row being overwritten.
        builder.g(columnInfo.f, ((AddressModelRealmProxyInterface) newObject).realmGet$id());
        builder.O(columnInfo.g, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        builder.O(columnInfo.h, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_name());
        builder.O(columnInfo.i, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_phone());
        builder.O(columnInfo.j, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_province());
        builder.O(columnInfo.k, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_city());
        builder.O(columnInfo.l, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_area());
        builder.O(columnInfo.m, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_detail());
        builder.g(columnInfo.n, ((AddressModelRealmProxyInterface) newObject).realmGet$CH_is_default());

        builder.S();
        return realmObject;
    }

    /**
     * Returns the proxy state, which is null until b() has run. The static helpers reach another
     * proxy's realm and row through this method.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal when their realm path, their table name (from the row's c().n()) and
     * their row index all match. Field values are never compared, so two rows with identical data
     * are unequal, while two proxy instances for one row are equal. A null path or table name is
     * equal only to another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p4_2 aAddressModel = (p4_2)o;

        String path = b.f().getPath();
        String otherPath = aAddressModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aAddressModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aAddressModel.b.g().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts as equals with the 17/31 scheme, so equal proxies hash alike.
     * The row index is folded as rowIndex ^ (rowIndex >>> 32). With a null path and name and index
     * 5, the result is 31*(31*17)+5 = 16342. Index 2^32+1 folds to 2^32, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter runs.
     * Otherwise the fields are printed in schema order as {name:value}, separated by commas, with
     * null strings shown as the text null. Example: id 3, all strings null and CH_is_default 0
     * gives "AddressModel = proxy[{id:3},{CH_uuid:null},...,{CH_is_default:0}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_uuid:");
        // Each string getter is called twice when its value is non-null: once for the test and
        // once for the append.
        stringBuilder.append(realmGet$CH_uuid() != null ? realmGet$CH_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_name:");
        stringBuilder.append(realmGet$CH_name() != null ? realmGet$CH_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_phone:");
        stringBuilder.append(realmGet$CH_phone() != null ? realmGet$CH_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_province:");
        stringBuilder.append(realmGet$CH_province() != null ? realmGet$CH_province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_city:");
        stringBuilder.append(realmGet$CH_city() != null ? realmGet$CH_city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_area:");
        stringBuilder.append(realmGet$CH_area() != null ? realmGet$CH_area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_detail:");
        stringBuilder.append(realmGet$CH_detail() != null ? realmGet$CH_detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_is_default:");
        stringBuilder.append(realmGet$CH_is_default());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
