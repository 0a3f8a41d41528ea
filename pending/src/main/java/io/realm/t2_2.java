/*
 * Maps a RongGroupMember onto the twelve columns of the "RongGroupMember" table and keeps a
 * managed instance tied to one row of it. a_2 turns column names into keys. A proxy gets those
 * keys and its ProxyState from the current RealmObjectContext in b(), and its accessors then read
 * and write that row. The static helpers move data in both directions: d picks between updating a
 * matched row (m) and making a new one (c), i, j and k write rows straight through native Table
 * calls, and f copies a managed object back out to a plain RongGroupMember. Whenever a proxy is
 * constructed here, the context is filled first and reset afterwards.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongGroupMember;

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
 * Stands for one stored row. Field values live in the row, not in the superclass, and equality and
 * hashing are based on the row.
 */
public class t2_2 extends RongGroupMember
    implements RealmObjectProxy {

    /**
     * Holds the column keys for this table, resolved by name from the schema of an open realm, so
     * accessors and writers never look columns up by name.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each of f through q holds the key that addColumnDetails returned for one column, in
         * schema order: f is id, g groupid, h name, i owner, j declared, k type, l permission, m
         * count, n joined, o isnotice, p create_date and q isdiscussion.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        /**
         * Set from objectSchemaInfo.c(). c() and m() pass it to every OsObjectBuilder they create.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 12 must match the twelve addColumnDetails calls below and the twelve properties
            // declared in g(), so adding a column means changing all three together.
            super(12);
            // Uses the same table name string as g() and toString, so the keys come from the table
            // this proxy reads.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RongGroupMember");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("groupid", "groupid", objectSchemaInfo);
            this.h = addColumnDetails("name", "name", objectSchemaInfo);
            this.i = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.j = addColumnDetails("declared", "declared", objectSchemaInfo);
            this.k = addColumnDetails("type", "type", objectSchemaInfo);
            this.l = addColumnDetails("permission", "permission", objectSchemaInfo);
            this.m = addColumnDetails("count", "count", objectSchemaInfo);
            this.n = addColumnDetails("joined", "joined", objectSchemaInfo);
            this.o = addColumnDetails("isnotice", "isnotice", objectSchemaInfo);
            this.p = addColumnDetails("create_date", "create_date", objectSchemaInfo);
            this.q = addColumnDetails("isdiscussion", "isdiscussion", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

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
            dst.e = src.e;
        }
    }

    /**
     * Built once, when the class is initialised, by g(). h() returns this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys used by every accessor. They are assigned only in b(), so accessors cannot work
     * until b() has run.
     */
    private a_2 a;
    /**
     * Row state for this proxy. It stays null until b() runs, and a() returns it as it is.
     */
    private ProxyState<RongGroupMember> b;

    t2_2() {
        // b has no initializer and is assigned only in b(), so b() must already have run by the
        // time this body executes, or this call throws NullPointerException.
        b.p();
    }

    @Override
    public void b() {
        // Makes b() idempotent. A second call keeps the first binding and does not replace it with
        // whatever context the thread holds by then.
        if (this.b != null) {
            return;
        }
        // Bind this proxy to the object context prepared by the realm.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The context must have been filled before this proxy is constructed, as l() and d() do.
        // The cast fails unless the context carries an a_2.
        this.a = (a_2) context.c();
        this.b = new ProxyState<RongGroupMember>(this);
        // Copies the remaining context values into the new state while the context still holds
        // them, because callers reset it right after construction.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter first calls b.f().c() on the realm held in the state, then reads from b.g(),
        // the bound Row, using the key from a. The id value comes back as the stored long.
        b.f().c();
        return (long) b.g().q(a.f);
    }

    @Override
    public void realmSet$id(long value) {
        // id can only be set on the branch where b.i() is true, and there the call does nothing.
        // On the other branch it throws, so the key can never be changed through this proxy. c()
        // and m() give the id to OsObjectBuilder instead.
        if (!b.i()) {
            // Primary Key
            b.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // No Op
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupid() {
        b.f().c();
        return (java.lang.String) b.g().x(a.g);
    }

    @Override
    public void realmSet$groupid(String value) {
        // String setters have two paths. When b.i() is true, the write is skipped unless b.d()
        // also holds, and it goes through the row's table with the key and row index. Otherwise it
        // goes straight to the row after the same b.f().c() call the getters make.
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            // Null needs its own branch because the string columns are the nullable ones in g();
            // null goes to a separate table call instead of being passed as a value.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        b.f().c();
        // Same read path as groupid, using column key h.
        return (java.lang.String) b.g().x(a.h);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$owner() {
        b.f().c();
        // Same read path as groupid, using column key i.
        return (java.lang.String) b.g().x(a.i);
    }

    @Override
    public void realmSet$owner(String value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$declared() {
        b.f().c();
        // Same read path as groupid, using column key j.
        return (java.lang.String) b.g().x(a.j);
    }

    @Override
    public void realmSet$declared(String value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        b.f().c();
        // The stored long is narrowed to int, so values outside the int range wrap: a stored
        // 4294967297 reads back as 1.
        return (int) b.g().q(a.k);
    }

    @Override
    public void realmSet$type(int value) {
        // Int setters follow the same two paths as the string setters but have no null branch,
        // since an int cannot be null and these columns are declared with the last flag true in
        // g().
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            row.c().B(a.k, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.k, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$permission() {
        b.f().c();
        // Narrowed to int the same way as type.
        return (int) b.g().q(a.l);
    }

    @Override
    public void realmSet$permission(int value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            row.c().B(a.l, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.l, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$count() {
        b.f().c();
        // Narrowed to int the same way as type.
        return (int) b.g().q(a.m);
    }

    @Override
    public void realmSet$count(int value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            row.c().B(a.m, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.m, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$joined() {
        b.f().c();
        // Narrowed to int the same way as type.
        return (int) b.g().q(a.n);
    }

    @Override
    public void realmSet$joined(int value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            row.c().B(a.n, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.n, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$isnotice() {
        b.f().c();
        // Narrowed to int the same way as type.
        return (int) b.g().q(a.o);
    }

    @Override
    public void realmSet$isnotice(int value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            row.c().B(a.o, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.o, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$create_date() {
        b.f().c();
        // Same read path as groupid, using column key p.
        return (java.lang.String) b.g().x(a.p);
    }

    @Override
    public void realmSet$create_date(String value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.p, row.getIndex(), true);
            } else {
                row.c().D(a.p, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.p);
            } else {
                b.g().a(a.p, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$isdiscussion() {
        b.f().c();
        // Narrowed to int the same way as type.
        return (int) b.g().q(a.q);
    }

    @Override
    public void realmSet$isdiscussion(int value) {
        if (b.i()) {
            if (!b.d()) return;
            final Row row = b.g();
            row.c().B(a.q, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.q, value);
        }
    }

    /**
     * Declares the table layout that a_2 resolves at runtime. Names and order must agree with
     * a_2's addColumnDetails calls, and the 12 with super(12).
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RongGroupMember", 12, 0);
        // id is the only property with the first two flags true. The last flag is false for
        // exactly the five string columns, which are the ones whose setters and writers have a
        // null branch.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("groupid", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("owner", RealmFieldType.STRING, false, false, false);
        builder.b("declared", RealmFieldType.STRING, false, false, false);
        // Every INTEGER column other than id is declared with only the last flag true, matching
        // the int accessors, which never write null.
        builder.b("type", RealmFieldType.INTEGER, false, false, true);
        builder.b("permission", RealmFieldType.INTEGER, false, false, true);
        builder.b("count", RealmFieldType.INTEGER, false, false, true);
        builder.b("joined", RealmFieldType.INTEGER, false, false, true);
        builder.b("isnotice", RealmFieldType.INTEGER, false, false, true);
        builder.b("create_date", RealmFieldType.STRING, false, false, false);
        builder.b("isdiscussion", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Returns the schema built once by g(). Every caller gets the same object.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Creates a fresh a_2, which resolves keys from the given schema, so the result is only valid
     * for realms that share that schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed RongGroupMember for the object. A proxy already in a realm with the same
     * path is returned unchanged, and one already handled in this call comes from cache.
     * Otherwise, with update set, a row whose id matches is bound and overwritten by m; in all
     * other cases c creates a new row.
     */
    public static RongGroupMember d(Realm realm, a_2 columnInfo, RongGroupMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies that carry a realm are checked. Plain objects skip straight to the
            // cache lookup.
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // Compares field a of the two realms. A mismatch throws before anything is read or
                // written.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the path matches, the object already belongs here and is returned as the same
                // instance, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        // Keyed by the input object, so the same instance met twice in one copy resolves to one
        // proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RongGroupMember) cachedRealmObject;
        }

        RongGroupMember realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false if no row matches. For example, update
        // true with id 7 absent gives NO_MATCH, and c() inserts a new row.
        if (canUpdate) {
            Table table = realm.C0(RongGroupMember.class);
            long pkColumnIndex = columnInfo.f;
            // Searches the primary key column f for the object's id. A result of NO_MATCH means no
            // row has that id.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the matched row and columnInfo before new t2_2() runs,
                    // because b() reads them from the context.
                    realmObjectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new t2_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if construction throws, so the thread's context is reset on both
                    // paths.
                    realmObjectContext.a();
                }
            }
        }

        // When a row matched, m overwrites it with newObject's values and returns the proxy cached
        // above.
        if (canUpdate) {
            return m(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is passed on unchanged, even though no matching row was found on this path.
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row holding all twelve values and returns a proxy bound to that
     * row. Returns the cached proxy instead if this object was already copied during the same
     * call.
     */
    public static RongGroupMember c(Realm realm, a_2 columnInfo, RongGroupMember newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RongGroupMember) cachedRealmObject;
        }

        Table table = realm.C0(RongGroupMember.class);
        // The builder gets the table, columnInfo.e and the import flags. It collects the values by
        // column key before anything is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.A(columnInfo.f, newObject.realmGet$id());
        // String values go through O and int values through g. id was added through A above, so
        // the builder has a key for every column.
        builder.O(columnInfo.g, newObject.realmGet$groupid());
        builder.O(columnInfo.h, newObject.realmGet$name());
        builder.O(columnInfo.i, newObject.realmGet$owner());
        builder.O(columnInfo.j, newObject.realmGet$declared());
        builder.g(columnInfo.k, newObject.realmGet$type());
        builder.g(columnInfo.l, newObject.realmGet$permission());
        builder.g(columnInfo.m, newObject.realmGet$count());
        builder.g(columnInfo.n, newObject.realmGet$joined());
        builder.g(columnInfo.o, newObject.realmGet$isnotice());
        builder.O(columnInfo.p, newObject.realmGet$create_date());
        builder.g(columnInfo.q, newObject.realmGet$isdiscussion());

        // builder.P() yields the new row, and l() binds a fresh proxy to it.
        t2_2 realmObject = l(realm, builder.P());
        // Caching the result lets later references to the same newObject in this call get this
        // proxy and not a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into a row without building a proxy and returns the row index. A proxy already
     * in a realm with the same path returns its own row index and writes nothing.
     */
    public static long i(Realm realm, RongGroupMember object, Map<RealmModel, Long> cache) {
        // Only the path is compared here, not the realm's thread, unlike d().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(RongGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(RongGroupMember.class);
        long pkColumnIndex = columnInfo.f;
        // Autoboxed from a primitive long, so object_id is never null and the lookup below always
        // runs.
        Long object_id = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (object_id != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // With no row for this id, one is created with the id already set as primary key, and the
        // other columns are filled below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.F(object_id);
        }
        // The row index is recorded before the column writes, under the object as key.
        cache.put(object, rowIndex);
        String realmGet$groupid = object.realmGet$groupid();
        // Null strings are skipped here, so on a newly created row the column keeps the value it
        // was created with. j() writes null explicitly instead.
        if (realmGet$groupid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$groupid, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        }
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$owner, false);
        }
        String realmGet$declared = object.realmGet$declared();
        if (realmGet$declared != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$declared, false);
        }
        // Int columns are written every time, whatever their value.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$permission(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$joined(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$isnotice(), false);
        String realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$create_date, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isdiscussion(), false);
        return rowIndex;
    }

    /**
     * Like i(), but an existing row with the same id is reused and overwritten rather than treated
     * differently. Returns the row index.
     */
    public static long j(Realm realm, RongGroupMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(RongGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(RongGroupMember.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = Table.NO_MATCH;
        // Boxed from a primitive long, so it is never null and the search always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only when no row has this id is a new one created. Otherwise the found row index is
        // reused, so a second write for id 7 overwrites the first.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Recorded before the writes, in the same way as i().
        cache.put(object, rowIndex);
        String realmGet$groupid = object.realmGet$groupid();
        if (realmGet$groupid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$groupid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$owner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$declared = object.realmGet$declared();
        if (realmGet$declared != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$declared, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$permission(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$joined(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$isnotice(), false);
        String realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$create_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isdiscussion(), false);
        return rowIndex;
    }

    /**
     * Applies j()'s insert-or-overwrite logic to every RongGroupMember in objects. The table,
     * native pointer and column info are fetched once before the loop rather than once per object.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The iterator must yield only RongGroupMember instances, because each element is cast
        // below and any other model throws ClassCastException.
        Table table = realm.C0(RongGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(RongGroupMember.class);
        long pkColumnIndex = columnInfo.f;
        RongGroupMember object = null;
        while (objects.hasNext()) {
            object = (RongGroupMember) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one written
            // earlier with the same map, is not written again.
            if(!cache.containsKey(object)) {
                // A proxy already in a realm with this path only has its existing row index
                // recorded, and none of its fields are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                // From here on the writes match j() column for column, including explicit nulls
                // for empty strings.
                cache.put(object, rowIndex);
                String realmGet$groupid = object.realmGet$groupid();
                if (realmGet$groupid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$groupid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$owner = object.realmGet$owner();
                if (realmGet$owner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$owner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$declared = object.realmGet$declared();
                if (realmGet$declared != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$declared, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$permission(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$joined(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$isnotice(), false);
                String realmGet$create_date = object.realmGet$create_date();
                if (realmGet$create_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$create_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isdiscussion(), false);
            }
        }
    }

    /**
     * Returns a plain RongGroupMember holding the current values of realmObject, or null when
     * realmObject is null or currentDepth is beyond maxDepth. cache maps each source to its copy
     * so that repeat visits reuse it.
     */
    public static RongGroupMember f(RongGroupMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Because every column holds a number or a string, maxDepth only matters for this
        // top-level check. For example, currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RongGroupMember unmanagedObject;
        // On first sight a new copy is recorded together with the current depth, before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new RongGroupMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy recorded at the same or a smaller depth is returned as it is. For example,
            // recorded at 1 and met again at 3 returns the cached copy.
            if (currentDepth >= cachedObject.a) {
                return (RongGroupMember) cachedObject.b;
            }
            // Met again at a smaller depth than recorded (for example 1 after 3): the same copy is
            // reused, a is lowered to 1, and the fields are copied again below.
            unmanagedObject = (RongGroupMember) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of groupid
        unmanagedObject.realmSet$groupid(realmObject.realmGet$groupid());
        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Deep copy of owner
        unmanagedObject.realmSet$owner(realmObject.realmGet$owner());
        // Deep copy of declared
        unmanagedObject.realmSet$declared(realmObject.realmGet$declared());
        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // Deep copy of permission
        unmanagedObject.realmSet$permission(realmObject.realmGet$permission());
        // Deep copy of count
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        // Deep copy of joined
        unmanagedObject.realmSet$joined(realmObject.realmGet$joined());
        // Deep copy of isnotice
        unmanagedObject.realmSet$isnotice(realmObject.realmGet$isnotice());
        // Deep copy of create_date
        unmanagedObject.realmSet$create_date(realmObject.realmGet$create_date());
        // Deep copy of isdiscussion
        unmanagedObject.realmSet$isdiscussion(realmObject.realmGet$isdiscussion());
        return unmanagedObject;
    }

    // Creates a managed proxy bound to the given row.
    private static t2_2 l(BaseRealm realm, Row row) {
        // The context is filled before new t2_2() because b() takes the column info and state
        // values from it. Column info comes from realm.P() for RongGroupMember, not from a
        // caller's a_2.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(RongGroupMember.class), false, Collections.<String> emptyList());
        t2_2 realmObject = new t2_2();
        // Resets the context once the proxy has taken what it needs.
        objectContext.a();
        return realmObject;
    }

    /**
     * Overwrites the row already bound to realmObject with every value from newObject, id
     * included, and returns realmObject itself. No new proxy is created.
     */
    static RongGroupMember m(Realm realm, a_2 columnInfo, RongGroupMember realmObject, RongGroupMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(RongGroupMember.class);
        // Built the same way as in c(), from the same twelve values, so the row ends up exactly as
        // a fresh copy of newObject would.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.A(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$groupid());
        builder.O(columnInfo.h, newObject.realmGet$name());
        builder.O(columnInfo.i, newObject.realmGet$owner());
        builder.O(columnInfo.j, newObject.realmGet$declared());
        builder.g(columnInfo.k, newObject.realmGet$type());
        builder.g(columnInfo.l, newObject.realmGet$permission());
        builder.g(columnInfo.m, newObject.realmGet$count());
        builder.g(columnInfo.n, newObject.realmGet$joined());
        builder.g(columnInfo.o, newObject.realmGet$isnotice());
        builder.O(columnInfo.p, newObject.realmGet$create_date());
        builder.g(columnInfo.q, newObject.realmGet$isdiscussion());

        // builder.S() applies the collected values to the table. Nothing is written before this
        // call.
        builder.S();
        // d() cached this proxy before calling here, so later references to newObject in the same
        // call resolve to it.
        return realmObject;
    }


    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an invalid object is never read. It prints "Invalid object"
        // instead of field values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "RongGroupMember = proxy[{id:5},{groupid:null},...,{isdiscussion:0}]":
        // each field in schema order inside braces, separated by commas, with null strings shown
        // as null.
        StringBuilder stringBuilder = new StringBuilder("RongGroupMember = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupid:");
        stringBuilder.append(realmGet$groupid() != null ? realmGet$groupid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared:");
        stringBuilder.append(realmGet$declared() != null ? realmGet$declared() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permission:");
        stringBuilder.append(realmGet$permission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joined:");
        stringBuilder.append(realmGet$joined());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isnotice:");
        stringBuilder.append(realmGet$isnotice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_date:");
        stringBuilder.append(realmGet$create_date() != null ? realmGet$create_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdiscussion:");
        stringBuilder.append(realmGet$isdiscussion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState assigned in b(), which is null if b() has not run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * proxies for one row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while index 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain RongGroupMember never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        t2_2 aRongGroupMember = (t2_2)o;

        String path = b.f().getPath();
        String otherPath = aRongGroupMember.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aRongGroupMember.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. Because path and table already match, this decides whether
        // both refer to the same row.
        if (b.g().getIndex() != aRongGroupMember.b.g().getIndex()) return false;

        return true;
    }
}
