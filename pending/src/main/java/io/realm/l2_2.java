/*
 * Maps AllArticlesModel objects onto rows of the "AllArticlesModel" table. Each accessor reads or
 * writes one of 17 columns of the row held in the proxy state, using column keys resolved once
 * into the nested column info. Static helpers move whole objects between memory and the table: e()
 * and d() make managed proxies through an OsObjectBuilder, n() rewrites a found row, j(), k() and
 * l() write through native table calls and return row keys, and g() builds an unmanaged copy.
 * CH_uuid is the primary key, so e(), j(), k() and l() look up rows by it, and the proxy setter
 * refuses to change it once the row exists. Proxies compare and hash by realm path, table name and
 * row index.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;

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

/**
 * The overridden accessors never call the superclass versions, so while an instance of this class
 * is in use every value is read from or written to its row, never kept in the object itself.
 */
public class l2_2 extends AllArticlesModel
    implements RealmObjectProxy {

    /**
     * Holds the key of each of the 17 columns, resolved by name from a schema. The accessors and
     * every static writer index rows with these keys, so an instance is only valid for realms that
     * share the schema it was built from.
     */
    static final class a_2 extends ColumnInfo {
        long f; // column "id"
        long g; // column "CH_uuid" (primary key)
        long h; // column "CH_doctor_id"
        long i; // column "CH_doctor_name"
        long j; // column "CH_date"
        long k; // column "CH_title"
        long l; // column "CH_description"
        long m; // column "CH_type"
        long n; // column "CH_url"
        long o; // column "CH_img"
        long p; // column "CH_video_url"
        long q; // column "CH_video_page_url"
        long r; // column "CH_reason"
        long s; // column "CH_state"
        long t; // column "CH_type_id"
        long u; // column "CH_click_count"
        long v; // column "collect"
        long e; // highest column index of the table

        a_2(OsSchemaInfo schemaInfo) {
            // The 17 passed to the base must match the 17 addColumnDetails calls below; adding a
            // column means changing this count, the copy in b() and the registration in h()
            // together.
            super(17);
            // The lookup uses the same class name string that h() registers, so renaming one
            // without the other breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllArticlesModel");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.h = addColumnDetails("CH_doctor_id", "CH_doctor_id", objectSchemaInfo);
            this.i = addColumnDetails("CH_doctor_name", "CH_doctor_name", objectSchemaInfo);
            this.j = addColumnDetails("CH_date", "CH_date", objectSchemaInfo);
            this.k = addColumnDetails("CH_title", "CH_title", objectSchemaInfo);
            this.l = addColumnDetails("CH_description", "CH_description", objectSchemaInfo);
            this.m = addColumnDetails("CH_type", "CH_type", objectSchemaInfo);
            this.n = addColumnDetails("CH_url", "CH_url", objectSchemaInfo);
            this.o = addColumnDetails("CH_img", "CH_img", objectSchemaInfo);
            this.p = addColumnDetails("CH_video_url", "CH_video_url", objectSchemaInfo);
            this.q = addColumnDetails("CH_video_page_url", "CH_video_page_url", objectSchemaInfo);
            this.r = addColumnDetails("CH_reason", "CH_reason", objectSchemaInfo);
            this.s = addColumnDetails("CH_state", "CH_state", objectSchemaInfo);
            this.t = addColumnDetails("CH_type_id", "CH_type_id", objectSchemaInfo);
            this.u = addColumnDetails("CH_click_count", "CH_click_count", objectSchemaInfo);
            this.v = addColumnDetails("collect", "collect", objectSchemaInfo);
            // Read only after all columns are added; e is later handed to the OsObjectBuilder in
            // d() and n() when a row is built or rewritten.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies all 17 column keys plus e from src to dst; a field missed here would leave dst
         * holding its old key after the copy, and accessors using dst would then address the wrong
         * column.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and returned by i(); it does not depend on any realm
     * instance, so every caller shares this one object.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys used by every accessor; set by b() from the object context and null until then.
     */
    private a_2 a;
    /**
     * Proxy state giving the realm and the row; b() uses it being non-null as the sign that setup
     * already ran.
     */
    private ProxyState<AllArticlesModel> b;

    l2_2() {
        b.p();
    }

    @Override
    public void b() {
        // Setup runs once: a second call returns here, so later changes to the shared object
        // context do not move this proxy to another row.
        if (this.b != null) {
            return;
        }
        // The context is the one objectContext.g() filled in e() or m() just before the proxy was
        // constructed; its c() yields the column info, which must be an a_2 or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<AllArticlesModel>(this);
        // The four state setters take their values from the same context, so realm, row and
        // settings always come from one g() call.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public int realmGet$id() {
        // Every getter follows this shape: c() is called on the realm held by b before the row
        // b.g() is read through the column key in a.
        b.f().c();
        // The long read from the column is cast to int, keeping the low 32 bits; a stored
        // 4294967297 comes back as 1.
        return (int) b.g().q(a.f);
    }

    @Override
    public void realmSet$id(int value) {
        // Two write paths: when b.i() is true the value goes through the row's table with the row
        // index and a trailing true, and only if b.d() also holds; otherwise the realm check runs
        // first and the row's e() stores it.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.f, row.getIndex(), value, true);
            return;
        }

        b.f().c();
        b.g().e(a.f, value);
    }

    @Override
    public String realmGet$CH_uuid() {
        b.f().c();
        return b.g().x(a.g);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        // Past this early return the setter can only fail: after the realm check it always throws,
        // so CH_uuid gets its value only when the row is made, by createRowWithPrimaryKey or the
        // builder.
        if (b.i()) {
            // Ignored while the object is under construction.
            return;
        }

        b.f().c();
        throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CH_doctor_id() {
        b.f().c();
        return b.g().x(a.h);
    }

    @Override
    public void realmSet$CH_doctor_id(String value) {
        // Null and non-null take different calls on both paths: null goes to C() or h(), a string
        // to D() or a(), so passing null still writes to the column rather than being skipped.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
            } else {
                row.c().D(a.h, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.h);
        } else {
            b.g().a(a.h, value);
        }
    }

    @Override
    public String realmGet$CH_doctor_name() {
        // Same read shape as every getter; a null column value comes back as null, and callers
        // such as j() test for it.
        b.f().c();
        return b.g().x(a.i);
    }

    @Override
    public void realmSet$CH_doctor_name(String value) {
        // Same two-path pattern as realmSet$CH_doctor_id, only with the key in a.i.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.i, row.getIndex(), true);
            } else {
                row.c().D(a.i, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.i);
        } else {
            b.g().a(a.i, value);
        }
    }

    @Override
    public String realmGet$CH_date() {
        b.f().c();
        return b.g().x(a.j);
    }

    @Override
    public void realmSet$CH_date(String value) {
        // Dates are held as plain strings, so no parsing or format check happens on either path.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.j, row.getIndex(), true);
            } else {
                row.c().D(a.j, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.j);
        } else {
            b.g().a(a.j, value);
        }
    }

    @Override
    public String realmGet$CH_title() {
        b.f().c();
        return b.g().x(a.k);
    }

    @Override
    public void realmSet$CH_title(String value) {
        // Identical pattern with key a.k; the under-construction path writes through the table,
        // the normal path through the row.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.k, row.getIndex(), true);
            } else {
                row.c().D(a.k, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.k);
        } else {
            b.g().a(a.k, value);
        }
    }

    @Override
    public String realmGet$CH_description() {
        b.f().c();
        return b.g().x(a.l);
    }

    @Override
    public void realmSet$CH_description(String value) {
        // Same pattern with key a.l; null is routed to C() or h() like every other string column.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.l, row.getIndex(), true);
            } else {
                row.c().D(a.l, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.l);
        } else {
            b.g().a(a.l, value);
        }
    }

    @Override
    public String realmGet$CH_type() {
        b.f().c();
        return b.g().x(a.m);
    }

    @Override
    public void realmSet$CH_type(String value) {
        // Same pattern with key a.m; this column is separate from CH_type_id, which uses key a.t.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.m, row.getIndex(), true);
            } else {
                row.c().D(a.m, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.m);
        } else {
            b.g().a(a.m, value);
        }
    }

    @Override
    public String realmGet$CH_url() {
        b.f().c();
        return b.g().x(a.n);
    }

    @Override
    public void realmSet$CH_url(String value) {
        // Same pattern with key a.n.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.n, row.getIndex(), true);
            } else {
                row.c().D(a.n, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.n);
        } else {
            b.g().a(a.n, value);
        }
    }

    @Override
    public String realmGet$CH_img() {
        b.f().c();
        return b.g().x(a.o);
    }

    @Override
    public void realmSet$CH_img(String value) {
        // Same pattern with key a.o.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.o, row.getIndex(), true);
            } else {
                row.c().D(a.o, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.o);
        } else {
            b.g().a(a.o, value);
        }
    }

    @Override
    public String realmGet$CH_video_url() {
        b.f().c();
        return b.g().x(a.p);
    }

    @Override
    public void realmSet$CH_video_url(String value) {
        // Same pattern with key a.p; CH_video_page_url below is another column with key a.q.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.p, row.getIndex(), true);
            } else {
                row.c().D(a.p, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.p);
        } else {
            b.g().a(a.p, value);
        }
    }

    @Override
    public String realmGet$CH_video_page_url() {
        b.f().c();
        return b.g().x(a.q);
    }

    @Override
    public void realmSet$CH_video_page_url(String value) {
        // Same pattern with key a.q.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.q, row.getIndex(), true);
            } else {
                row.c().D(a.q, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.q);
        } else {
            b.g().a(a.q, value);
        }
    }

    @Override
    public String realmGet$CH_reason() {
        b.f().c();
        return b.g().x(a.r);
    }

    @Override
    public void realmSet$CH_reason(String value) {
        // Same pattern with key a.r.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.r, row.getIndex(), true);
            } else {
                row.c().D(a.r, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.r);
        } else {
            b.g().a(a.r, value);
        }
    }

    @Override
    public int realmGet$CH_state() {
        b.f().c();
        // Like id, a long is cast to int here, so values beyond the int range lose their upper
        // bits.
        return (int) b.g().q(a.s);
    }

    @Override
    public void realmSet$CH_state(int value) {
        // Int setter with the same two paths as realmSet$id: B() during construction, e() on the
        // row otherwise; there is no null branch because an int cannot be null.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.s, row.getIndex(), value, true);
            return;
        }

        b.f().c();
        b.g().e(a.s, value);
    }

    @Override
    public String realmGet$CH_type_id() {
        b.f().c();
        return b.g().x(a.t);
    }

    @Override
    public void realmSet$CH_type_id(String value) {
        // Same string pattern with key a.t.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.t, row.getIndex(), true);
            } else {
                row.c().D(a.t, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.t);
        } else {
            b.g().a(a.t, value);
        }
    }

    @Override
    public int realmGet$CH_click_count() {
        b.f().c();
        // Cast from long to int as in the other int getters.
        return (int) b.g().q(a.u);
    }

    @Override
    public void realmSet$CH_click_count(int value) {
        // Same int pattern as realmSet$CH_state, using key a.u.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.u, row.getIndex(), value, true);
            return;
        }

        b.f().c();
        b.g().e(a.u, value);
    }

    @Override
    public boolean realmGet$collect() {
        b.f().c();
        // Booleans are read with p() rather than the q() used by the int columns.
        return b.g().p(a.v);
    }

    @Override
    public void realmSet$collect(boolean value) {
        // Boolean variant: w() during construction, o() on the row otherwise; no null branch.
        if (b.i()) {
            // While under construction only default values are written.
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().w(a.v, row.getIndex(), value, true);
            return;
        }

        b.f().c();
        b.g().o(a.v, value);
    }

    private static OsObjectSchemaInfo h() {
        // The 17 here must equal the number of b() calls below, and the names must match those the
        // column info resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AllArticlesModel", 17, 0);
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        // Only CH_uuid passes true in the first two flags; the last flag is true for exactly the
        // int and boolean columns and false for every string column.
        builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_doctor_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_date", RealmFieldType.STRING, false, false, false);
        builder.b("CH_title", RealmFieldType.STRING, false, false, false);
        builder.b("CH_description", RealmFieldType.STRING, false, false, false);
        builder.b("CH_type", RealmFieldType.STRING, false, false, false);
        builder.b("CH_url", RealmFieldType.STRING, false, false, false);
        builder.b("CH_img", RealmFieldType.STRING, false, false, false);
        builder.b("CH_video_url", RealmFieldType.STRING, false, false, false);
        builder.b("CH_video_page_url", RealmFieldType.STRING, false, false, false);
        builder.b("CH_reason", RealmFieldType.STRING, false, false, false);
        builder.b("CH_state", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_type_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_click_count", RealmFieldType.INTEGER, false, false, true);
        builder.b("collect", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    /**
     * Every call returns the same schema built at class load.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds a new column info on each call; its keys come from the given schema.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns a managed copy; with update set, an existing row with the same CH_uuid is overwritten.
    public static AllArticlesModel e(Realm realm, a_2 columnInfo, AllArticlesModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already bound to a realm is either rejected or returned unchanged; only unbound
        // objects and objects of another file go on to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Realms whose a fields differ are refused before any lookup, so nothing is
                // written for such an object.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file: the object is already a row there, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // An object already copied during this operation returns the proxy made the first time, so
        // repeated references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllArticlesModel) cachedRealmObject;
        }

        AllArticlesModel realmObject = null;
        boolean canUpdate = update;
        // With update, the row is found by CH_uuid: d() looks up a null key, e() a string key, and
        // -1 means no row, which turns this into a plain insert through d().
        if (canUpdate) {
            Table table = realm.C0(AllArticlesModel.class);
            long pkColumnIndex = columnInfo.g;
            String value = object.realmGet$CH_uuid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and this column info just before
                    // new l2_2(), so b() on the new proxy picks them up; a() runs in finally so it
                    // happens even if construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l2_2();
                    // The proxy is cached under the source object before n() writes any values.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and a row with CH_uuid "x" exists, so n() rewrites it and returns
        // the proxy; update false, or no "x" row, so d() inserts.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged object into a new row.
    public static AllArticlesModel d(Realm realm, a_2 columnInfo, AllArticlesModel newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns its first copy instead of creating a second row with
        // the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllArticlesModel) cachedRealmObject;
        }

        Table table = realm.C0(AllArticlesModel.class);
        // The builder collects every value first; no row exists until P() is called below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.g(columnInfo.f, newObject.realmGet$id());
        // CH_uuid is given to the builder like the other strings, so the key is set as part of
        // creating the row, not through the throwing setter.
        builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_doctor_id());
        builder.O(columnInfo.i, newObject.realmGet$CH_doctor_name());
        builder.O(columnInfo.j, newObject.realmGet$CH_date());
        builder.O(columnInfo.k, newObject.realmGet$CH_title());
        builder.O(columnInfo.l, newObject.realmGet$CH_description());
        builder.O(columnInfo.m, newObject.realmGet$CH_type());
        builder.O(columnInfo.n, newObject.realmGet$CH_url());
        builder.O(columnInfo.o, newObject.realmGet$CH_img());
        builder.O(columnInfo.p, newObject.realmGet$CH_video_url());
        builder.O(columnInfo.q, newObject.realmGet$CH_video_page_url());
        builder.O(columnInfo.r, newObject.realmGet$CH_reason());
        // Primitive columns are always given a value; an unset int on the source yields 0.
        builder.g(columnInfo.s, newObject.realmGet$CH_state());
        builder.O(columnInfo.t, newObject.realmGet$CH_type_id());
        builder.g(columnInfo.u, newObject.realmGet$CH_click_count());
        builder.a(columnInfo.v, newObject.realmGet$collect());

        // P() returns the new Row; m() wraps it, and the wrapper is cached under newObject so
        // later references in the same operation reuse it.
        l2_2 realmObjectCopy = m(realm, builder.P());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Wraps the given row in a new proxy.
    private static l2_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The proxy's column info is taken from the realm's own schema, not from the columnInfo
        // the caller passed to d().
        objectContext.g(realm, row, realm.P().b(AllArticlesModel.class), false, Collections.<String> emptyList());
        l2_2 proxy = new l2_2();
        // a() runs right after construction so the row stored in the context is not picked up by a
        // later proxy by mistake.
        objectContext.a();
        return proxy;
    }

    // Inserts a new row; an existing CH_uuid is reported as a duplicate primary key.
    public static long j(Realm realm, AllArticlesModel object, Map<RealmModel, Long> cache) {
        // A managed object of a realm with the same path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(AllArticlesModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(AllArticlesModel.class);
        long pkColumnIndex = columnInfo.g;
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        long objKey;
        // A null key is looked up as null, so one row with a null CH_uuid can be found the same
        // way as a string key.
        if (realmGet$CH_uuid == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$CH_uuid);
        }
        // A row is created only when the lookup gives -1; when one is found, Table.F receives the
        // key instead.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$CH_uuid);
        } else {
            Table.F(realmGet$CH_uuid);
        }
        // The key is cached before the fields are written, so the map holds the row even if a
        // later write throws.
        cache.put(object, Long.valueOf(objKey));
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$id(), false);
        String realmGet$CH_doctor_id = object.realmGet$CH_doctor_id();
        // Null strings are skipped rather than written, so a newly created row keeps what the
        // column held at creation; k() and l() write null explicitly instead.
        if (realmGet$CH_doctor_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$CH_doctor_id, false);
        }
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$CH_doctor_name, false);
        }
        String realmGet$CH_date = object.realmGet$CH_date();
        if (realmGet$CH_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$CH_date, false);
        }
        String realmGet$CH_title = object.realmGet$CH_title();
        if (realmGet$CH_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$CH_title, false);
        }
        String realmGet$CH_description = object.realmGet$CH_description();
        if (realmGet$CH_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$CH_description, false);
        }
        String realmGet$CH_type = object.realmGet$CH_type();
        if (realmGet$CH_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$CH_type, false);
        }
        String realmGet$CH_url = object.realmGet$CH_url();
        if (realmGet$CH_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$CH_url, false);
        }
        String realmGet$CH_img = object.realmGet$CH_img();
        if (realmGet$CH_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$CH_img, false);
        }
        String realmGet$CH_video_url = object.realmGet$CH_video_url();
        if (realmGet$CH_video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$CH_video_url, false);
        }
        String realmGet$CH_video_page_url = object.realmGet$CH_video_page_url();
        if (realmGet$CH_video_page_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$CH_video_page_url, false);
        }
        String realmGet$CH_reason = object.realmGet$CH_reason();
        if (realmGet$CH_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$CH_reason, false);
        }
        // Int and boolean columns are written without a null test, since primitives always carry a
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, object.realmGet$CH_state(), false);
        String realmGet$CH_type_id = object.realmGet$CH_type_id();
        if (realmGet$CH_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$CH_type_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, object.realmGet$CH_click_count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, objKey, object.realmGet$collect(), false);
        return objKey;
    }

    // Inserts a new row or overwrites the row with the same CH_uuid.
    public static long k(Realm realm, AllArticlesModel object, Map<RealmModel, Long> cache) {
        // Same shortcut as j(): a managed object of the same realm path returns its row index
        // untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(AllArticlesModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(AllArticlesModel.class);
        long pkColumnIndex = columnInfo.g;
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        long rowIndex;
        if (realmGet$CH_uuid == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$CH_uuid);
        }
        // Unlike j(), a found row is used as the target, so every column of that row is rewritten
        // from the object.
        long objKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$CH_uuid) : rowIndex;
        cache.put(object, Long.valueOf(objKey));
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$id(), false);
        String realmGet$CH_doctor_id = object.realmGet$CH_doctor_id();
        if (realmGet$CH_doctor_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$CH_doctor_id, false);
        } else {
            // Writing null matters for reused rows: a row whose CH_doctor_id was "A" ends up null
            // when the new object has null, rather than keeping "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$CH_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$CH_date = object.realmGet$CH_date();
        if (realmGet$CH_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$CH_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$CH_title = object.realmGet$CH_title();
        if (realmGet$CH_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$CH_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$CH_description = object.realmGet$CH_description();
        if (realmGet$CH_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$CH_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$CH_type = object.realmGet$CH_type();
        if (realmGet$CH_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$CH_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String realmGet$CH_url = object.realmGet$CH_url();
        if (realmGet$CH_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$CH_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String realmGet$CH_img = object.realmGet$CH_img();
        if (realmGet$CH_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$CH_img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String realmGet$CH_video_url = object.realmGet$CH_video_url();
        if (realmGet$CH_video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$CH_video_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$CH_video_page_url = object.realmGet$CH_video_page_url();
        if (realmGet$CH_video_page_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$CH_video_page_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$CH_reason = object.realmGet$CH_reason();
        if (realmGet$CH_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$CH_reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        // CH_state and CH_click_count are written unconditionally, as in j().
        Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, object.realmGet$CH_state(), false);
        String realmGet$CH_type_id = object.realmGet$CH_type_id();
        if (realmGet$CH_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$CH_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, object.realmGet$CH_click_count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, objKey, object.realmGet$collect(), false);
        return objKey;
    }

    // Inserts or overwrites every object of the iterator, keyed by CH_uuid.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Table, native pointer, column info and key column are fetched once for the whole
        // iteration.
        Table table = realm.C0(AllArticlesModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(AllArticlesModel.class);
        long pkColumnIndex = columnInfo.g;
        AllArticlesModel object = null;
        while (objects.hasNext()) {
            object = (AllArticlesModel) objects.next();
            // Objects already in the map, from this call or an earlier one sharing it, are
            // skipped, so a repeated element is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of the same realm path are only recorded with their row index; none
            // of their columns are rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, Long.valueOf(((RealmObjectProxy)object).a().g().getIndex()));
                continue;
            }
            String primaryKeyValue = object.realmGet$CH_uuid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Two distinct objects with the same CH_uuid end on one row: the first creates it, the
            // second finds it and rewrites every column, so the last in the iterator wins.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the writes, the same as in j() and k().
            cache.put(object, Long.valueOf(objKey));
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$id(), false);
            // From here the column writes match k() exactly, including explicit nulls for missing
            // strings.
            String realmGet$CH_doctor_id = object.realmGet$CH_doctor_id();
            if (realmGet$CH_doctor_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$CH_doctor_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
            if (realmGet$CH_doctor_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$CH_doctor_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$CH_date = object.realmGet$CH_date();
            if (realmGet$CH_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$CH_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String realmGet$CH_title = object.realmGet$CH_title();
            if (realmGet$CH_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$CH_title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$CH_description = object.realmGet$CH_description();
            if (realmGet$CH_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$CH_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String realmGet$CH_type = object.realmGet$CH_type();
            if (realmGet$CH_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$CH_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            String realmGet$CH_url = object.realmGet$CH_url();
            if (realmGet$CH_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$CH_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            String realmGet$CH_img = object.realmGet$CH_img();
            if (realmGet$CH_img != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$CH_img, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            String realmGet$CH_video_url = object.realmGet$CH_video_url();
            if (realmGet$CH_video_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$CH_video_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            String realmGet$CH_video_page_url = object.realmGet$CH_video_page_url();
            if (realmGet$CH_video_page_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$CH_video_page_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            String realmGet$CH_reason = object.realmGet$CH_reason();
            if (realmGet$CH_reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$CH_reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, object.realmGet$CH_state(), false);
            String realmGet$CH_type_id = object.realmGet$CH_type_id();
            if (realmGet$CH_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$CH_type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.u, objKey, object.realmGet$CH_click_count(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, objKey, object.realmGet$collect(), false);
        }
    }

    // Creates an unmanaged copy of the object, reusing cached copies up to maxDepth.
    public static AllArticlesModel g(AllArticlesModel realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before the cache, so currentDepth 1 with maxDepth 0 gives null even if
        // a copy exists.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllArticlesModel unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain AllArticlesModel, not this proxy class, so its realmSet$CH_uuid
            // is the superclass version and does not throw.
            unmanagedObject = new AllArticlesModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. One cached deeper
            // is reused, its depth lowered and its fields refilled; e.g. cached at 2, reached now
            // at 1, the recorded depth becomes 1 and all columns are copied again.
            if (currentDepth >= cachedObject.a) {
                return (AllArticlesModel) cachedObject.b;
            } else {
                unmanagedObject = (AllArticlesModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Each getter on a managed source reads its row at this moment, so the copy reflects the
        // values at copy time and does not follow later changes.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_doctor_id(realmObject.realmGet$CH_doctor_id());
        unmanagedObject.realmSet$CH_doctor_name(realmObject.realmGet$CH_doctor_name());
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());
        unmanagedObject.realmSet$CH_title(realmObject.realmGet$CH_title());
        unmanagedObject.realmSet$CH_description(realmObject.realmGet$CH_description());
        unmanagedObject.realmSet$CH_type(realmObject.realmGet$CH_type());
        unmanagedObject.realmSet$CH_url(realmObject.realmGet$CH_url());
        unmanagedObject.realmSet$CH_img(realmObject.realmGet$CH_img());
        unmanagedObject.realmSet$CH_video_url(realmObject.realmGet$CH_video_url());
        unmanagedObject.realmSet$CH_video_page_url(realmObject.realmGet$CH_video_page_url());
        unmanagedObject.realmSet$CH_reason(realmObject.realmGet$CH_reason());
        unmanagedObject.realmSet$CH_state(realmObject.realmGet$CH_state());
        unmanagedObject.realmSet$CH_type_id(realmObject.realmGet$CH_type_id());
        unmanagedObject.realmSet$CH_click_count(realmObject.realmGet$CH_click_count());
        unmanagedObject.realmSet$collect(realmObject.realmGet$collect());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static AllArticlesModel n(Realm realm, a_2 columnInfo, AllArticlesModel realmObject, AllArticlesModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(AllArticlesModel.class);
        // No row is handed to the builder; the CH_uuid value it carries is the same key e() used
        // to find realmObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_doctor_id());
        builder.O(columnInfo.i, newObject.realmGet$CH_doctor_name());
        builder.O(columnInfo.j, newObject.realmGet$CH_date());
        builder.O(columnInfo.k, newObject.realmGet$CH_title());
        builder.O(columnInfo.l, newObject.realmGet$CH_description());
        builder.O(columnInfo.m, newObject.realmGet$CH_type());
        builder.O(columnInfo.n, newObject.realmGet$CH_url());
        builder.O(columnInfo.o, newObject.realmGet$CH_img());
        builder.O(columnInfo.p, newObject.realmGet$CH_video_url());
        builder.O(columnInfo.q, newObject.realmGet$CH_video_page_url());
        builder.O(columnInfo.r, newObject.realmGet$CH_reason());
        builder.g(columnInfo.s, newObject.realmGet$CH_state());
        builder.O(columnInfo.t, newObject.realmGet$CH_type_id());
        builder.g(columnInfo.u, newObject.realmGet$CH_click_count());
        builder.a(columnInfo.v, newObject.realmGet$collect());

        // S() runs only after all 17 columns are set; realmObject itself is returned as the
        // caller's handle to the row.
        builder.S();
        return realmObject;
    }

    /**
     * e(), j(), k() and l() call this on the objects passed to them to reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hash and equality both use realm path, table name and row index, so two proxies that are
        // equal by equals() always hash the same.
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by xoring its halves, e.g. row 5 gives 5; a
        // null path or name adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact class can be equal; an unmanaged AllArticlesModel
        // with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        l2_2 aAllArticlesModel = (l2_2)o;

        String path = b.f().getPath();
        String otherPath = aAllArticlesModel.b.f().getPath();
        // A null path matches only another null path; the table names are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aAllArticlesModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last: two separate proxies for the same row of the same realm file are equal.
        if (b.g().getIndex() != aAllArticlesModel.b.g().getIndex()) return false;

        return true;
    }

}
