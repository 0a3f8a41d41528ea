/*
 * Maps NewDoctorInfoModel objects onto a Realm table. The nested class a_2 keeps the keys of the
 * twelve columns, and the proxy subclass reads and writes each field directly on its row. Static
 * helpers build the schema, copy plain objects in, insert them by their uuid key and detach
 * managed objects back into plain ones. The accessors rely on a and b having been filled by b().
 * b() reads from the context returned by io.realm.a_2.i.get(). e and m fill that context with
 * g(...) before constructing a proxy and clear it with a() afterwards.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 医生信息model
 */
public class s0_2 extends NewDoctorInfoModel implements io.realm.internal.n {

    // Column keys of the NewDoctorInfoModel table.
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * uuid is the key column: e, j, k and l look rows up by it, and realmSet$uuid refuses to
         * change it.
         */
        long f; // uuid
        long g; // ry_uuid
        long h; // name
        long i; // photo
        long j; // sex
        long k; // team_name
        long l; // title
        long m; // introduction
        long n; // skill
        long o; // hospital
        long p; // department
        long q; // is_master
        /**
         * Passed as the second argument to every OsObjectBuilder created in d and n.
         */
        long e; // highest column key

        /**
         * One instance is built per schema through f(schemaInfo); b() later takes an already-built
         * one from the context.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 12 matches the twelve a(...) lookups below and the twelve properties declared in
            // h(); all three must change together.
            super(12);
            // The class name must match the one given to the builder in h(), or this lookup and
            // the schema disagree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewDoctorInfoModel");
            // Each a(...) call finds a column by name in that schema and stores its key; the name
            // is passed twice, so renaming a column means changing both strings.
            this.f = a("uuid", "uuid", objectSchemaInfo);
            this.g = a("ry_uuid", "ry_uuid", objectSchemaInfo);
            this.h = a("name", "name", objectSchemaInfo);
            this.i = a("photo", "photo", objectSchemaInfo);
            this.j = a("sex", "sex", objectSchemaInfo);
            this.k = a("team_name", "team_name", objectSchemaInfo);
            this.l = a("title", "title", objectSchemaInfo);
            this.m = a("introduction", "introduction", objectSchemaInfo);
            this.n = a("skill", "skill", objectSchemaInfo);
            this.o = a("hospital", "hospital", objectSchemaInfo);
            this.p = a("department", "department", objectSchemaInfo);
            this.q = a("is_master", "is_master", objectSchemaInfo);
            // Stored in e so that OsObjectBuilder in d and n receives it.
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by i().
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys for this proxy's table, taken from the context in b(); every accessor reads its
     * key from here.
     */
    private a_2 a;
    /**
     * Null until b() runs; every accessor dereferences it, so b() must have been called before any
     * field is read or written.
     */
    private t_2<NewDoctorInfoModel> b;

    s0_2() {
        b.p();
    }

    /**
     * Runs once: the early return keeps the state from being replaced on later calls. It reads the
     * column info and four further values from the shared context, which e and m fill just before
     * they construct a proxy.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final io.realm.a_2.d_2 context = io.realm.a_2.i.get();
        this.a = (a_2) context.c();
        this.b = new t_2<NewDoctorInfoModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$uuid() {
        b.f().c();
        return b.g().x(a.f);
    }

    /**
     * Writes to the key column only ever go through the row-creation paths (builder.O in d,
     * createRowWithPrimaryKey in j, k and l).
     */
    @Override
    public void realmSet$uuid(String value) {
        // While b.i() is true the incoming value is dropped silently.
        if (b.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        b.f().c();

        // Outside that case any call, even with the current value, throws after the realm check.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$ry_uuid() {
        b.f().c();
        return b.g().x(a.g);
    }

    /**
     * Setter pattern shared by all nullable string columns. While b.i() is true, nothing is
     * written unless b.d() is also true; then it writes through the row's c() at row.getIndex(),
     * with C for null and D for a value, both with a final true flag. Otherwise, after the realm
     * check, null goes to h(key) and a value to a(key, value).
     */
    @Override
    public void realmSet$ry_uuid(String value) {
        // This branch never reaches b.f().c(); the realm check only runs on the ordinary path
        // below.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            // Null is allowed here because h() declares every string column other than uuid as not
            // required.
            if (value == null) {
                row.c().C(a.g, row.getIndex(), true);
                return;
            }
            row.c().D(a.g, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.g);
            return;
        }
        b.g().a(a.g, value);
    }

    /**
     * Same getter pattern as realmGet$uuid, on key a.h.
     */
    @Override
    public String realmGet$name() {
        b.f().c();
        return b.g().x(a.h);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.h.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
                return;
            }
            row.c().D(a.h, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.h);
            return;
        }
        b.g().a(a.h, value);
    }

    @Override
    public String realmGet$photo() {
        b.f().c();
        return b.g().x(a.i);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.i.
     */
    @Override
    public void realmSet$photo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.i, row.getIndex(), true);
                return;
            }
            row.c().D(a.i, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    @Override
    public String realmGet$sex() {
        b.f().c();
        return b.g().x(a.j);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.j.
     */
    @Override
    public void realmSet$sex(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.j, row.getIndex(), true);
                return;
            }
            row.c().D(a.j, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.j);
            return;
        }
        b.g().a(a.j, value);
    }

    @Override
    public String realmGet$team_name() {
        b.f().c();
        return b.g().x(a.k);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.k.
     */
    @Override
    public void realmSet$team_name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.k, row.getIndex(), true);
                return;
            }
            row.c().D(a.k, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.k);
            return;
        }
        b.g().a(a.k, value);
    }

    @Override
    public String realmGet$title() {
        b.f().c();
        return b.g().x(a.l);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.l.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.l, row.getIndex(), true);
                return;
            }
            row.c().D(a.l, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.l);
            return;
        }
        b.g().a(a.l, value);
    }

    @Override
    public String realmGet$introduction() {
        b.f().c();
        return b.g().x(a.m);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.m.
     */
    @Override
    public void realmSet$introduction(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.m, row.getIndex(), true);
                return;
            }
            row.c().D(a.m, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.m);
            return;
        }
        b.g().a(a.m, value);
    }

    @Override
    public String realmGet$skill() {
        b.f().c();
        return b.g().x(a.n);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.n.
     */
    @Override
    public void realmSet$skill(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.n, row.getIndex(), true);
                return;
            }
            row.c().D(a.n, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.n);
            return;
        }
        b.g().a(a.n, value);
    }

    @Override
    public String realmGet$hospital() {
        b.f().c();
        return b.g().x(a.o);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.o.
     */
    @Override
    public void realmSet$hospital(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.o, row.getIndex(), true);
                return;
            }
            row.c().D(a.o, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.o);
            return;
        }
        b.g().a(a.o, value);
    }

    @Override
    public String realmGet$department() {
        b.f().c();
        return b.g().x(a.p);
    }

    /**
     * Same two paths as realmSet$ry_uuid, on key a.p.
     */
    @Override
    public void realmSet$department(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            if (value == null) {
                row.c().C(a.p, row.getIndex(), true);
                return;
            }
            row.c().D(a.p, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.p);
            return;
        }
        b.g().a(a.p, value);
    }

    /**
     * Reads through p rather than x because is_master is the only BOOLEAN column.
     */
    @Override
    public boolean realmGet$is_master() {
        b.f().c();
        return b.g().p(a.q);
    }

    /**
     * A primitive boolean cannot be null, so both paths lack the null branch of the string
     * setters: w writes on the first path and o on the second.
     */
    @Override
    public void realmSet$is_master(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
            row.c().w(a.q, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().o(a.q, value);
    }

    /**
     * Declares the columns in the same order as the a_2 lookups. Only uuid has its first two flags
     * set, and only is_master has its last flag set, so every string except uuid stays nullable.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("NewDoctorInfoModel", 12, 0);
        builder.b("uuid", RealmFieldType.STRING, true, true, false);
        builder.b("ry_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("photo", RealmFieldType.STRING, false, false, false);
        builder.b("sex", RealmFieldType.STRING, false, false, false);
        builder.b("team_name", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("introduction", RealmFieldType.STRING, false, false, false);
        builder.b("skill", RealmFieldType.STRING, false, false, false);
        builder.b("hospital", RealmFieldType.STRING, false, false, false);
        builder.b("department", RealmFieldType.STRING, false, false, false);
        builder.b("is_master", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Resolves fresh column keys against the schema it is given.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Brings object into realm and returns the managed result. An object already managed by a
     * realm at the same path is returned as is. A repeat object in cache gets its earlier copy.
     * With update set, a row whose uuid matches is overwritten through n; otherwise d creates a
     * new row.
     */
    public static NewDoctorInfoModel e(Realm realm, a_2 columnInfo, NewDoctorInfoModel object, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n realmObjectProxy = (io.realm.internal.n) object;
            if (realmObjectProxy.a().f() != null) {
                final io.realm.a_2 otherRealm = realmObjectProxy.a().f();
                // An object whose realm has a different a field than the target cannot be copied
                // and is rejected outright.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from a realm at a different path falls through and is copied like a
                // plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        // The cache keeps an object met twice within one copy from producing two rows; both
        // occurrences map to one proxy.
        io.realm.internal.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewDoctorInfoModel) cachedRealmObject;
        }

        s0_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(NewDoctorInfoModel.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex;
            String value = object.realmGet$uuid();
            // A null uuid is looked up as a null key through d rather than rejected, so at most
            // one row with a null key is matched.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // -1 means no row holds this uuid. canUpdate is then cleared, so the object is created
            // through d instead of updated.
            if (rowIndex != -1L) {
                try {
                    // The context must be filled before the proxy is built, because b() reads its
                    // column info from there. The finally clears it even if construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new s0_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // n writes every field of object into the found row and returns the proxy made just
            // above.
            return n(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all twelve values. It returns early on a cache hit so that the
     * same object, seen twice, does not build a second row with the same uuid.
     */
    public static NewDoctorInfoModel d(Realm realm, a_2 columnInfo, NewDoctorInfoModel newObject, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        io.realm.internal.n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewDoctorInfoModel) cachedRealmObject;
        }

        Table table = realm.C0(NewDoctorInfoModel.class);
        // The builder collects values by column key; nothing is written until P() builds the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$uuid());
        builder.O(columnInfo.g, newObject.realmGet$ry_uuid());
        builder.O(columnInfo.h, newObject.realmGet$name());
        builder.O(columnInfo.i, newObject.realmGet$photo());
        builder.O(columnInfo.j, newObject.realmGet$sex());
        builder.O(columnInfo.k, newObject.realmGet$team_name());
        builder.O(columnInfo.l, newObject.realmGet$title());
        builder.O(columnInfo.m, newObject.realmGet$introduction());
        builder.O(columnInfo.n, newObject.realmGet$skill());
        builder.O(columnInfo.o, newObject.realmGet$hospital());
        builder.O(columnInfo.p, newObject.realmGet$department());
        builder.a(columnInfo.q, newObject.realmGet$is_master());

        // P() creates the row, and m wraps it in a proxy bound to realm.
        s0_2 realmObject = m(realm, builder.P());
        // Recorded after creation, so later references to newObject within the same copy reuse
        // this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Wraps a freshly created row in a new proxy.
    private static s0_2 m(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        // Unlike the update path in e, the context is cleared here without a finally, so an
        // exception from the constructor leaves it filled.
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        objectContext.g(realm, row, realm.P().b(NewDoctorInfoModel.class), false, Collections.emptyList());
        s0_2 proxy = new s0_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Inserts object without returning a proxy and gives back its row index. A managed object from
     * the same path just yields its current index. Otherwise the row is found or created by uuid,
     * and only non-null strings are written, so null fields keep whatever the row already holds.
     * The boolean is written every time.
     */
    public static long j(Realm realm, NewDoctorInfoModel object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n
            && ((io.realm.internal.n) object).a().f() != null
            && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n) object).a().g().getIndex();
        }
        Table table = realm.C0(NewDoctorInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(NewDoctorInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this uuid already exists, the key is passed to Table.F before any
            // field is touched.
            Table.F(primaryKeyValue);
        }
        // The index is cached before the fields are written, so a later lookup of the same object
        // in this cache finds the row.
        cache.put(object, rowIndex);
        String realmGet$ry_uuid = object.realmGet$ry_uuid();
        // Null values are skipped rather than written, unlike in k and l.
        if (realmGet$ry_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$ry_uuid, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$photo, false);
        }
        String realmGet$sex = object.realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$sex, false);
        }
        String realmGet$team_name = object.realmGet$team_name();
        if (realmGet$team_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$team_name, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$title, false);
        }
        String realmGet$introduction = object.realmGet$introduction();
        if (realmGet$introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$introduction, false);
        }
        String realmGet$skill = object.realmGet$skill();
        if (realmGet$skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$skill, false);
        }
        String realmGet$hospital = object.realmGet$hospital();
        if (realmGet$hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$hospital, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$department, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$is_master(), false);
        return rowIndex;
    }

    /**
     * Insert-or-update variant of j. An existing row with the same uuid is reused without calling
     * Table.F, and every nullable column is written. Example: a row has name "x" and the incoming
     * object has name null. Here name becomes null, whereas j would never write a null.
     */
    public static long k(Realm realm, NewDoctorInfoModel object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n
            && ((io.realm.internal.n) object).a().f() != null
            && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n) object).a().g().getIndex();
        }
        Table table = realm.C0(NewDoctorInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(NewDoctorInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$ry_uuid = object.realmGet$ry_uuid();
        if (realmGet$ry_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$ry_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$sex = object.realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$team_name = object.realmGet$team_name();
        if (realmGet$team_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$team_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$introduction = object.realmGet$introduction();
        if (realmGet$introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$skill = object.realmGet$skill();
        if (realmGet$skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$skill, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$hospital = object.realmGet$hospital();
        if (realmGet$hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$is_master(), false);
        return rowIndex;
    }

    /**
     * Batch form of k. The table, native pointer and column info are fetched once before the loop.
     * Objects already in cache are skipped entirely, and a managed object from the same path only
     * has its index recorded. Each element is cast to NewDoctorInfoModel, so the iterator must
     * yield only that type.
     */
    public static void l(Realm realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        Table table = realm.C0(NewDoctorInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(NewDoctorInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        NewDoctorInfoModel object = null;
        while (objects.hasNext()) {
            object = (NewDoctorInfoModel) objects.next();
            // Skipping cached objects keeps a duplicate entry in the iterator from being written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.n
                    && ((io.realm.internal.n) object).a().f() != null
                    && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.n) object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$uuid();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$ry_uuid = object.realmGet$ry_uuid();
                if (realmGet$ry_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$ry_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$sex = object.realmGet$sex();
                if (realmGet$sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$sex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$team_name = object.realmGet$team_name();
                if (realmGet$team_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$team_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$introduction = object.realmGet$introduction();
                if (realmGet$introduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$introduction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$skill = object.realmGet$skill();
                if (realmGet$skill != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$skill, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$hospital = object.realmGet$hospital();
                if (realmGet$hospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$hospital, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$is_master(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain NewDoctorInfoModel, tracking in cache the depth at
     * which each source was reached. Past maxDepth or on null it returns null. A source already
     * copied at the same or a shallower depth returns that copy unchanged. Example: cached at
     * depth 3 and reached again at depth 1: 1 < 3, so the same copy is refilled and its depth set
     * to 1.
     */
    public static NewDoctorInfoModel g(NewDoctorInfoModel realmObject, int currentDepth, int maxDepth, Map<z_2, io.realm.internal.n.a_2<z_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n.a_2<z_2> cachedObject = cache.get(realmObject);
        NewDoctorInfoModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NewDoctorInfoModel();
            cache.put(realmObject, new io.realm.internal.n.a_2<z_2>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (NewDoctorInfoModel)cachedObject.b;
            }
            standaloneObject = (NewDoctorInfoModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain NewDoctorInfoModel, not this proxy, so the proxy's uuid setter and
        // its exception are not involved.
        standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());
        standaloneObject.realmSet$ry_uuid(realmObject.realmGet$ry_uuid());
        standaloneObject.realmSet$name(realmObject.realmGet$name());
        standaloneObject.realmSet$photo(realmObject.realmGet$photo());
        standaloneObject.realmSet$sex(realmObject.realmGet$sex());
        standaloneObject.realmSet$team_name(realmObject.realmGet$team_name());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$introduction(realmObject.realmGet$introduction());
        standaloneObject.realmSet$skill(realmObject.realmGet$skill());
        standaloneObject.realmSet$hospital(realmObject.realmGet$hospital());
        standaloneObject.realmSet$department(realmObject.realmGet$department());
        standaloneObject.realmSet$is_master(realmObject.realmGet$is_master());

        return standaloneObject;
    }

    /**
     * Update path used by e once a row with the same uuid is found. All twelve values from
     * newObject, including the key and nulls, go into the builder. builder.S() is then called, and
     * the proxy passed in is returned rather than a new one.
     */
    static NewDoctorInfoModel n(Realm realm, a_2 columnInfo, NewDoctorInfoModel realmObject, NewDoctorInfoModel newObject, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        Table table = realm.C0(NewDoctorInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$uuid());
        builder.O(columnInfo.g, newObject.realmGet$ry_uuid());
        builder.O(columnInfo.h, newObject.realmGet$name());
        builder.O(columnInfo.i, newObject.realmGet$photo());
        builder.O(columnInfo.j, newObject.realmGet$sex());
        builder.O(columnInfo.k, newObject.realmGet$team_name());
        builder.O(columnInfo.l, newObject.realmGet$title());
        builder.O(columnInfo.m, newObject.realmGet$introduction());
        builder.O(columnInfo.n, newObject.realmGet$skill());
        builder.O(columnInfo.o, newObject.realmGet$hospital());
        builder.O(columnInfo.p, newObject.realmGet$department());
        builder.a(columnInfo.q, newObject.realmGet$is_master());

        builder.S();
        return realmObject;
    }

    @Override
    public t_2<?> a() {
        return b;
    }

    /**
     * Built from the realm path, table name and row index, the same three values equals compares,
     * so equal proxies hash alike. The long index is folded to an int by XOR with its upper 32
     * bits; for index 5 this gives 5.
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
     * Two distinct proxies on the same row of the same realm path and table are equal. The
     * getClass check makes a plain NewDoctorInfoModel never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s0_2 aNewDoctorInfoModel = (s0_2)o;

        io.realm.a_2 realm = b.f();
        io.realm.a_2 otherRealm = aNewDoctorInfoModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aNewDoctorInfoModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aNewDoctorInfoModel.b.g().getIndex()) return false;

        return true;
    }

    /**
     * An object that RealmObject.isValid rejects prints "Invalid object" without any field being
     * read. Otherwise the output looks like NewDoctorInfoModel =
     * proxy[{uuid:abc},{ry_uuid:null},...,{is_master:false}]. Null strings appear as the text
     * null, and each string getter is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewDoctorInfoModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ry_uuid:");
        stringBuilder.append(realmGet$ry_uuid() != null ? realmGet$ry_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_name:");
        stringBuilder.append(realmGet$team_name() != null ? realmGet$team_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{introduction:");
        stringBuilder.append(realmGet$introduction() != null ? realmGet$introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skill:");
        stringBuilder.append(realmGet$skill() != null ? realmGet$skill() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospital:");
        stringBuilder.append(realmGet$hospital() != null ? realmGet$hospital() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_master:");
        stringBuilder.append(realmGet$is_master());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
