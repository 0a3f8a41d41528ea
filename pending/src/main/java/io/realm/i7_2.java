/*
 * Maps the DiagnoseInfoModel object onto a Realm table of 17 columns, from the integer primary key
 * id through CH_finish. The nested a_2 holds the column keys read from the schema. The instance
 * getters and setters read and write the row that the ProxyState b points at, using those keys.
 * b() must fill a and b from BaseRealm.i.get() before any accessor runs. The static methods move
 * data in and out of a Realm: e() routes copies to d() for new rows or n() for existing ones, j(),
 * k() and l() write columns directly through Table's native setters, and g() builds unmanaged
 * copies.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel;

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
 * 诊断信息
 */
@SuppressWarnings("all")
public class i7_2 extends DiagnoseInfoModel
    implements RealmObjectProxy {

    // Column indices of the DiagnoseInfoModel table.
    static final class a_2 extends ColumnInfo {
        /**
         * Fields f through v hold, in schema order, the value that a(...) returns for each column
         * from id to CH_finish. Every accessor, builder call and native write in the outer class
         * finds its column only through these fields, so assigning one to the wrong name would
         * send that data to another column.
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
        long r;
        long s;
        long t;
        long u;
        long v;
        // Value read from the object schema and passed to OsObjectBuilder.
        long e;

        /**
         * Looks up the DiagnoseInfoModel entry in the given schema and fills every field from it.
         * The 17 passed to super matches the 17 a(...) calls below and the 17 properties declared
         * in h().
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DiagnoseInfoModel");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.h = a("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.i = a("CH_change_date", "CH_change_date", objectSchemaInfo);
            this.j = a("CH_disease_history", "CH_disease_history", objectSchemaInfo);
            this.k = a("CH_diabetic_nephropathy", "CH_diabetic_nephropathy", objectSchemaInfo);
            this.l = a("CH_egrf", "CH_egrf", objectSchemaInfo);
            this.m = a("CH_diabetic_retinopathy", "CH_diabetic_retinopathy", objectSchemaInfo);
            this.n = a("CH_diabetic_macular_edema", "CH_diabetic_macular_edema", objectSchemaInfo);
            this.o = a("CH_diabetic_neuropathy", "CH_diabetic_neuropathy", objectSchemaInfo);
            this.p = a("CH_llap", "CH_llap", objectSchemaInfo);
            this.q = a("CH_abi_left", "CH_abi_left", objectSchemaInfo);
            this.r = a("CH_abi_right", "CH_abi_right", objectSchemaInfo);
            this.s = a("CH_complication", "CH_complication", objectSchemaInfo);
            this.t = a("CH_hypertension", "CH_hypertension", objectSchemaInfo);
            this.u = a("CH_cardiovascular_evaluation", "CH_cardiovascular_evaluation", objectSchemaInfo);
            this.v = a("CH_finish", "CH_finish", objectSchemaInfo);
            // Unlike the other fields, e comes from the object schema itself and not from one
            // column. d() and n() pass it to each OsObjectBuilder they create.
            this.e = objectSchemaInfo.c();
        }

        // Copies all column indices from one column info into another.
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so any other ColumnInfo subtype here throws
            // ClassCastException. e is copied along with the 17 column keys so that d() and n()
            // still get a usable value from the destination.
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

    // Schema expected for the DiagnoseInfoModel table.
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column info that b() takes from the context. Every getter and setter indexes the row with
     * its fields, so it has to be set before any accessor runs.
     */
    private a_2 a;
    /**
     * State created in b(). Its f() yields the BaseRealm and its g() yields the Row that
     * accessors, equals and hashCode work on. It stays null until b() has run.
     */
    private ProxyState<DiagnoseInfoModel> b;

    /**
     * The field b has no initializer, so b() must have set it before this line; a null b makes the
     * p() call throw NullPointerException.
     */
    i7_2() {
        b.p();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void b() {
        // Returning early once b is set keeps the first binding, so a repeated call neither reads
        // a newer context nor replaces the state.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast needs the context's c() to hold an a_2. The callers in this class provide one:
        // e() passes its columnInfo and m() passes the Realm's registered info for
        // DiagnoseInfoModel.
        this.a = (a_2) context.c();
        this.b = new ProxyState<DiagnoseInfoModel>(this);
        // The new ProxyState is stored in b before these four transfers, so each call configures
        // this proxy's own state with whatever the context held when b() ran.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Reads the long in column f of the bound row and narrows it with an int cast. A stored value
     * outside the int range wraps: for example, 4294967297 comes back as 1. Every getter in this
     * class calls b.f().c() before it reads.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.f().c();
        return (int) b.g().q(a.f);
    }

    /**
     * The primary key is not written through this setter. When b.i() is true the value is dropped,
     * and otherwise the call ends in RealmException after b.f().c(). A row gets its id only when
     * it is created, in d() or in the insert methods.
     */
    @Override
    public void realmSet$id(int value) {
        if (b.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        b.f().c();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the string in column g. h() declares this column nullable, and toString() checks
     * this getter for null.
     */
    @Override
    public String realmGet$CH_patient_uuid() {
        b.f().c();
        return b.g().x(a.g);
    }

    /**
     * Setters take one of two paths. When b.i() is true, nothing is written unless b.d() is also
     * true; the write then goes through the row's c() with the row's index and a trailing true.
     * When b.i() is false, b.f().c() runs and the row is written directly. On both paths a null
     * value uses its own call, C(...) or h(...), in place of the string write.
     */
    @Override
    public void realmSet$CH_patient_uuid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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
     * Reads column h in the same way realmGet$CH_patient_uuid reads column g, and may also yield
     * null.
     */
    @Override
    public String realmGet$CH_doctor_uuid() {
        b.f().c();
        return b.g().x(a.h);
    }

    /**
     * Same two-path write as realmSet$CH_patient_uuid, aimed at column h. Null takes the C(...) or
     * h(...) branch.
     */
    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    /**
     * The change date is kept as a plain string in column i. Nothing here parses or checks its
     * format.
     */
    @Override
    public String realmGet$CH_change_date() {
        b.f().c();
        return b.g().x(a.i);
    }

    /**
     * Accepts any string, or null, for column i. No date validation happens before the write.
     */
    @Override
    public void realmSet$CH_change_date(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    /**
     * INTEGER column j is read as a long and cast to int, with the same wrapping as realmGet$id
     * for values outside the int range.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_disease_history() {
        b.f().c();
        return (int) b.g().q(a.j);
    }

    /**
     * Int values go through the table's B(...) when b.i() is true and through the row's e(...)
     * otherwise. There is no null branch because h() declares this column required and a Java int
     * cannot be null.
     */
    @Override
    public void realmSet$CH_disease_history(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.j, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.j, value);
    }

    /**
     * Reads column k as a long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_diabetic_nephropathy() {
        b.f().c();
        return (int) b.g().q(a.k);
    }

    /**
     * Same int write as realmSet$CH_disease_history, using key k.
     */
    @Override
    public void realmSet$CH_diabetic_nephropathy(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.k, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.k, value);
    }

    /**
     * FLOAT column l is read with the row's l(...) and returned as float, with no conversion
     * through double here.
     */
    @Override
    public float realmGet$CH_egrf() {
        b.f().c();
        return b.g().l(a.l);
    }

    /**
     * Float writes use z(...) on the table when b.i() is true and b(...) on the row otherwise.
     */
    @Override
    public void realmSet$CH_egrf(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.l, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.l, value);
    }

    /**
     * Reads column m as a long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_diabetic_retinopathy() {
        b.f().c();
        return (int) b.g().q(a.m);
    }

    /**
     * Int write to column m through B(...) or e(...), depending on b.i().
     */
    @Override
    public void realmSet$CH_diabetic_retinopathy(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.m, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.m, value);
    }

    /**
     * Reads column n as a long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_diabetic_macular_edema() {
        b.f().c();
        return (int) b.g().q(a.n);
    }

    /**
     * Int write to column n, with the same b.i() and b.d() gating as the other setters.
     */
    @Override
    public void realmSet$CH_diabetic_macular_edema(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.n, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.n, value);
    }

    /**
     * In spite of the pattern of its neighbours, this column (o) is a STRING in h(), so it may
     * return null instead of an int.
     */
    @Override
    public String realmGet$CH_diabetic_neuropathy() {
        b.f().c();
        return b.g().x(a.o);
    }

    /**
     * String setter for column o, with the same null branches as the other string setters.
     */
    @Override
    public void realmSet$CH_diabetic_neuropathy(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    /**
     * Reads column p as a long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_llap() {
        b.f().c();
        return (int) b.g().q(a.p);
    }

    /**
     * Int write to column p through B(...) or e(...).
     */
    @Override
    public void realmSet$CH_llap(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.p, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.p, value);
    }

    /**
     * DOUBLE column q is read with the row's j(...).
     */
    @Override
    public double realmGet$CH_abi_left() {
        b.f().c();
        return b.g().j(a.q);
    }

    /**
     * Double writes use y(...) on the table when b.i() is true and z(...) on the row otherwise.
     * The left and right setters differ only in the key they use, q or r.
     */
    @Override
    public void realmSet$CH_abi_left(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().y(a.q, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().z(a.q, value);
    }

    /**
     * Reads DOUBLE column r, the counterpart of column q.
     */
    @Override
    public double realmGet$CH_abi_right() {
        b.f().c();
        return b.g().j(a.r);
    }

    /**
     * Double write to column r, otherwise identical to realmSet$CH_abi_left.
     */
    @Override
    public void realmSet$CH_abi_right(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().y(a.r, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().z(a.r, value);
    }

    /**
     * Reads nullable STRING column s.
     */
    @Override
    public String realmGet$CH_complication() {
        b.f().c();
        return b.g().x(a.s);
    }

    /**
     * String setter for column s. A null value clears the column instead of storing an empty
     * string.
     */
    @Override
    public void realmSet$CH_complication(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.s, row.getIndex(), true);
                return;
            }
            row.c().D(a.s, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.s);
            return;
        }
        b.g().a(a.s, value);
    }

    /**
     * Reads column t as a long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_hypertension() {
        b.f().c();
        return (int) b.g().q(a.t);
    }

    /**
     * Int write to column t through B(...) or e(...).
     */
    @Override
    public void realmSet$CH_hypertension(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.t, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.t, value);
    }

    /**
     * Reads nullable STRING column u.
     */
    @Override
    public String realmGet$CH_cardiovascular_evaluation() {
        b.f().c();
        return b.g().x(a.u);
    }

    /**
     * String setter for column u, following the same null and b.i() branching as the other string
     * setters.
     */
    @Override
    public void realmSet$CH_cardiovascular_evaluation(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().C(a.u, row.getIndex(), true);
                return;
            }
            row.c().D(a.u, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.u);
            return;
        }
        b.g().a(a.u, value);
    }

    /**
     * Reads column v, the last of the 17 columns, as a long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_finish() {
        b.f().c();
        return (int) b.g().q(a.v);
    }

    /**
     * Int write to column v. When b.i() is true and b.d() is false, the value is discarded
     * silently.
     */
    @Override
    public void realmSet$CH_finish(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().B(a.v, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.v, value);
    }

    // Builds the expected schema: name, type, primary key, indexed, required.
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo h() {
        // The 17 matches the b(...) calls below and the super(17) in a_2. Adding or removing a
        // property means updating all three together, along with the fields of a_2 and the
        // accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiagnoseInfoModel", 17, 0);
        // id is the only property whose two middle flags are true. That makes it the one
        // primary-key, indexed column, which table.c(...), nativeFindFirstInt and
        // createRowWithPrimaryKey use to find or create rows.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        // The six STRING properties are the only ones with the last flag false. For that reason
        // only their setters and writers have null branches.
        builder.b("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_change_date", RealmFieldType.STRING, false, false, false);
        builder.b("CH_disease_history", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_diabetic_nephropathy", RealmFieldType.INTEGER, false, false, true);
        // CH_egrf is the only FLOAT property. Its writes go through builder.f(...) and
        // nativeSetFloat instead of the long or double paths.
        builder.b("CH_egrf", RealmFieldType.FLOAT, false, false, true);
        builder.b("CH_diabetic_retinopathy", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_diabetic_macular_edema", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_diabetic_neuropathy", RealmFieldType.STRING, false, false, false);
        builder.b("CH_llap", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_abi_left", RealmFieldType.DOUBLE, false, false, true);
        builder.b("CH_abi_right", RealmFieldType.DOUBLE, false, false, true);
        builder.b("CH_complication", RealmFieldType.STRING, false, false, false);
        builder.b("CH_hypertension", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_cardiovascular_evaluation", RealmFieldType.STRING, false, false, false);
        builder.b("CH_finish", RealmFieldType.INTEGER, false, false, true);
        // Runs once, when the static field c is initialized at class load.
        return builder.c();
    }

    // Returns the expected schema of the DiagnoseInfoModel table.
    public static OsObjectSchemaInfo i() {
        // Returns the single instance built at class load, so every caller shares the same schema
        // object.
        return c;
    }

    // Creates the column info for the given schema.
    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2 from the given schema; nothing is cached here.
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating an existing row with the same id when asked to.
    public static DiagnoseInfoModel e(Realm realm, a_2 columnInfo, DiagnoseInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are already managed are checked before any copying. A proxy whose state has
        // no Realm falls through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // When the a fields of the two Realms differ, the copy is refused with
                // IllegalArgumentException, which the message ties to another thread.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With equal a fields and the same path, the object already lives in this Realm,
                // so it is returned unchanged and no row is touched. A different path falls
                // through and produces a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the proxy already made for it in this copy run, so
        // an object reached twice gets one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiagnoseInfoModel) cachedRealmObject;
        }

        DiagnoseInfoModel realmObject = null;
        boolean canUpdate = update;
        // The id is looked up only when update is set. Example: for id 7 with no matching row,
        // c(...) returns -1, canUpdate becomes false and d() creates the row; if a row holds 7, a
        // proxy for it is built and n() overwrites its columns.
        if (canUpdate) {
            Table table = realm.C0(DiagnoseInfoModel.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g(...) fills the context that b() reads, so it comes before new i7_2(). The
                    // finally block calls a() even if construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new i7_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // d() receives the original update flag even when canUpdate has turned false because no
        // row was found.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the object into the Realm as a new row.
    public static DiagnoseInfoModel d(Realm realm, a_2 columnInfo, DiagnoseInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // d() is public, so it repeats the cache lookup that e() has already made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiagnoseInfoModel) cachedRealmObject;
        }

        // Values are gathered in the builder in column order and written in one step by P(). The
        // Row it returns is wrapped in a proxy by m().
        Table table = realm.C0(DiagnoseInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // The id is included, so the new row takes the source's id. Ints go through g(...),
        // strings through O(...), the float through f(...) and the doubles through d(...).
        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_patient_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_doctor_uuid());
        builder.O(columnInfo.i, newObject.realmGet$CH_change_date());
        builder.g(columnInfo.j, newObject.realmGet$CH_disease_history());
        builder.g(columnInfo.k, newObject.realmGet$CH_diabetic_nephropathy());
        builder.f(columnInfo.l, newObject.realmGet$CH_egrf());
        builder.g(columnInfo.m, newObject.realmGet$CH_diabetic_retinopathy());
        builder.g(columnInfo.n, newObject.realmGet$CH_diabetic_macular_edema());
        builder.O(columnInfo.o, newObject.realmGet$CH_diabetic_neuropathy());
        builder.g(columnInfo.p, newObject.realmGet$CH_llap());
        builder.d(columnInfo.q, newObject.realmGet$CH_abi_left());
        builder.d(columnInfo.r, newObject.realmGet$CH_abi_right());
        builder.O(columnInfo.s, newObject.realmGet$CH_complication());
        builder.g(columnInfo.t, newObject.realmGet$CH_hypertension());
        builder.O(columnInfo.u, newObject.realmGet$CH_cardiovascular_evaluation());
        builder.g(columnInfo.v, newObject.realmGet$CH_finish());
        i7_2 realmObject = m(realm, builder.P());
        // Caching the new proxy under the source object lets later references to the same source
        // reuse this row and this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Inserts the object; a row with the same id already present is an error.
    public static long j(Realm realm, DiagnoseInfoModel object, Map<RealmModel,Long> cache) {
        // A managed object whose Realm has the same path is not re-inserted. The index of its
        // existing row is returned and no column is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(DiagnoseInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's registered info for the model, not from a
        // caller-supplied a_2 as in d().
        a_2 columnInfo = (a_2) realm.P().b(DiagnoseInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        // primaryKeyValue is boxed from an int getter, so the null test always passes and
        // nativeFindFirstInt always runs.
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 means no row holds this id, so a new row is created with the id as its primary key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.F(primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        // Null strings are skipped here and not written, so the row keeps whatever the column held
        // before this call.
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_patient_uuid, false);
        }
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_doctor_uuid, false);
        }
        String realmGet$CH_change_date = object.realmGet$CH_change_date();
        if (realmGet$CH_change_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_change_date, false);
        }
        // Primitive columns are written without condition. Int values widen to long for
        // nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$CH_disease_history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$CH_diabetic_nephropathy(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_egrf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$CH_diabetic_retinopathy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_diabetic_macular_edema(), false);
        String realmGet$CH_diabetic_neuropathy = object.realmGet$CH_diabetic_neuropathy();
        if (realmGet$CH_diabetic_neuropathy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_diabetic_neuropathy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$CH_llap(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_abi_left(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$CH_abi_right(), false);
        String realmGet$CH_complication = object.realmGet$CH_complication();
        if (realmGet$CH_complication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_complication, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_hypertension(), false);
        String realmGet$CH_cardiovascular_evaluation = object.realmGet$CH_cardiovascular_evaluation();
        if (realmGet$CH_cardiovascular_evaluation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_cardiovascular_evaluation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$CH_finish(), false);
        // The returned index is the same one stored in the cache for this object.
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same id.
    public static long k(Realm realm, DiagnoseInfoModel object, Map<RealmModel,Long> cache) {
        // Same early return as in j(): a managed object whose Realm has the same path keeps its
        // row untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(DiagnoseInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DiagnoseInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Unlike j(), finding a row with this id leads to no special branch: that existing row is
        // reused and overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_patient_uuid, false);
        } else {
            // Null is written explicitly because the row may already exist. Skipping it, as j()
            // does, would leave the previous string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_doctor_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CH_change_date = object.realmGet$CH_change_date();
        if (realmGet$CH_change_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_change_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Primitive values always overwrite what the existing row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$CH_disease_history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$CH_diabetic_nephropathy(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_egrf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$CH_diabetic_retinopathy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_diabetic_macular_edema(), false);
        String realmGet$CH_diabetic_neuropathy = object.realmGet$CH_diabetic_neuropathy();
        if (realmGet$CH_diabetic_neuropathy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_diabetic_neuropathy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$CH_llap(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_abi_left(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$CH_abi_right(), false);
        String realmGet$CH_complication = object.realmGet$CH_complication();
        if (realmGet$CH_complication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_complication, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_hypertension(), false);
        String realmGet$CH_cardiovascular_evaluation = object.realmGet$CH_cardiovascular_evaluation();
        if (realmGet$CH_cardiovascular_evaluation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_cardiovascular_evaluation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$CH_finish(), false);
        // Returns the index of the created or reused row.
        return rowIndex;
    }

    // Inserts or overwrites every object of the iterator.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column keys are fetched once and reused for each
        // object. An empty iterator writes nothing.
        Table table = realm.C0(DiagnoseInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DiagnoseInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        DiagnoseInfoModel object = null;
        while (objects.hasNext()) {
            object = (DiagnoseInfoModel) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped, so each source is written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // A managed object whose Realm has this path is only recorded with its current
                    // row index; its columns are left as they are.
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    // A missing id creates a new row, and an existing id reuses that row, as in
                    // k().
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                // The mapping is cached before writing, so a later duplicate in the iterator is
                // skipped by the containsKey test.
                cache.put(object, rowIndex);
                String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
                if (realmGet$CH_patient_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_patient_uuid, false);
                } else {
                    // Nulls are written explicitly for the same reason as in k(): the row may be
                    // an existing one.
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
                if (realmGet$CH_doctor_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_doctor_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$CH_change_date = object.realmGet$CH_change_date();
                if (realmGet$CH_change_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_change_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$CH_disease_history(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$CH_diabetic_nephropathy(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_egrf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$CH_diabetic_retinopathy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_diabetic_macular_edema(), false);
                String realmGet$CH_diabetic_neuropathy = object.realmGet$CH_diabetic_neuropathy();
                if (realmGet$CH_diabetic_neuropathy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_diabetic_neuropathy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$CH_llap(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_abi_left(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$CH_abi_right(), false);
                String realmGet$CH_complication = object.realmGet$CH_complication();
                if (realmGet$CH_complication != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_complication, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_hypertension(), false);
                String realmGet$CH_cardiovascular_evaluation = object.realmGet$CH_cardiovascular_evaluation();
                if (realmGet$CH_cardiovascular_evaluation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_cardiovascular_evaluation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                // The last column written for each object. The loop then moves on without
                // returning anything.
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$CH_finish(), false);
            }
        }
    }

    // Makes an unmanaged copy of the object, reusing copies made at a lower depth.
    public static DiagnoseInfoModel g(DiagnoseInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past maxDepth, yields null. With maxDepth 0, only a call at
        // currentDepth 0 makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiagnoseInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiagnoseInfoModel();
            // The new copy is cached with its depth before its fields are filled, keyed by the
            // managed source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 1 and reached again at depth 2, the copy is returned as
                // it is. Reached at depth 0, the same object is refilled and its stored depth
                // lowered to 0.
                return (DiagnoseInfoModel)cachedObject.b;
            }
            unmanagedObject = (DiagnoseInfoModel)cachedObject.b;
            // Lowering the stored depth first makes later visits compare against the shallowest
            // depth seen so far.
            cachedObject.a = currentDepth;
        }

        // Deep value copy of all non-RealmObject fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Every field is a plain value, so depth only controls caching here; no nested object is
        // followed.
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());
        unmanagedObject.realmSet$CH_change_date(realmObject.realmGet$CH_change_date());
        unmanagedObject.realmSet$CH_disease_history(realmObject.realmGet$CH_disease_history());
        unmanagedObject.realmSet$CH_diabetic_nephropathy(realmObject.realmGet$CH_diabetic_nephropathy());
        unmanagedObject.realmSet$CH_egrf(realmObject.realmGet$CH_egrf());
        unmanagedObject.realmSet$CH_diabetic_retinopathy(realmObject.realmGet$CH_diabetic_retinopathy());
        unmanagedObject.realmSet$CH_diabetic_macular_edema(realmObject.realmGet$CH_diabetic_macular_edema());
        unmanagedObject.realmSet$CH_diabetic_neuropathy(realmObject.realmGet$CH_diabetic_neuropathy());
        unmanagedObject.realmSet$CH_llap(realmObject.realmGet$CH_llap());
        unmanagedObject.realmSet$CH_abi_left(realmObject.realmGet$CH_abi_left());
        unmanagedObject.realmSet$CH_abi_right(realmObject.realmGet$CH_abi_right());
        unmanagedObject.realmSet$CH_complication(realmObject.realmGet$CH_complication());
        unmanagedObject.realmSet$CH_hypertension(realmObject.realmGet$CH_hypertension());
        unmanagedObject.realmSet$CH_cardiovascular_evaluation(realmObject.realmGet$CH_cardiovascular_evaluation());
        unmanagedObject.realmSet$CH_finish(realmObject.realmGet$CH_finish());

        // The result is unmanaged: its setters are those of DiagnoseInfoModel, not the row-backed
        // ones in this class.
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    private static i7_2 m(BaseRealm realm, Row row) {
        // Follows the same context sequence as e(): g(...) fills the context, the proxy is
        // constructed, then a() is called. Here there is no try/finally around it.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Column info comes from realm.P().b(DiagnoseInfoModel.class), so the proxy's a field is
        // whatever that registry holds for the model.
        objectContext.g(realm, row, realm.P().b(DiagnoseInfoModel.class), false, Collections.emptyList());
        i7_2 proxy = new i7_2();
        objectContext.a();
        return proxy;
    }

    // Writes all fields of newObject into the existing row of realmObject.
    static DiagnoseInfoModel n(Realm realm, a_2 columnInfo, DiagnoseInfoModel realmObject, DiagnoseInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Gathers every value of newObject, the id included, and applies them with S().
        // realmObject is returned unchanged, so e() gets back the proxy it has already cached.
        Table table = realm.C0(DiagnoseInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // The id written here equals the one e() used to find the row, since both come from
        // newObject.realmGet$id().
        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_patient_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_doctor_uuid());
        builder.O(columnInfo.i, newObject.realmGet$CH_change_date());
        builder.g(columnInfo.j, newObject.realmGet$CH_disease_history());
        builder.g(columnInfo.k, newObject.realmGet$CH_diabetic_nephropathy());
        builder.f(columnInfo.l, newObject.realmGet$CH_egrf());
        builder.g(columnInfo.m, newObject.realmGet$CH_diabetic_retinopathy());
        builder.g(columnInfo.n, newObject.realmGet$CH_diabetic_macular_edema());
        builder.O(columnInfo.o, newObject.realmGet$CH_diabetic_neuropathy());
        builder.g(columnInfo.p, newObject.realmGet$CH_llap());
        builder.d(columnInfo.q, newObject.realmGet$CH_abi_left());
        builder.d(columnInfo.r, newObject.realmGet$CH_abi_right());
        builder.O(columnInfo.s, newObject.realmGet$CH_complication());
        builder.g(columnInfo.t, newObject.realmGet$CH_hypertension());
        builder.O(columnInfo.u, newObject.realmGet$CH_cardiovascular_evaluation());
        builder.g(columnInfo.v, newObject.realmGet$CH_finish());

        // S() on the builder replaces the write that d() makes through P(); no new proxy is
        // created.
        builder.S();
        return realmObject;
    }

    // Returns the proxy state of this object.
    @Override
    public ProxyState<?> a() {
        // Returns null until b() has run. e(), j(), k() and l() read f() and g() through this
        // method on other objects.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the row, not the field values. Two proxies are equal when their
        // b.f().getPath() match, the strings from b.g().c().n() match and their rows share
        // getIndex(). Objects of any other class, including unmanaged DiagnoseInfoModel instances,
        // are never equal to this one.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        i7_2 aDiagnoseInfoModel = (i7_2)o;

        String path = b.f().getPath();
        String otherPath = aDiagnoseInfoModel.b.f().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aDiagnoseInfoModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The index check comes last, after both string checks have passed.
        if (b.g().getIndex() != aDiagnoseInfoModel.b.g().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three parts that equals() compares, so proxies that are equal get equal
        // hashes.
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        // result starts at 17, so after this step it is 527 plus the path's hash, or 527 for a
        // null path.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XORing its two halves. For example, index
        // 0x100000002 gives 1 ^ 2 = 3, while an index below 2^32 contributes its low 32 bits
        // unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object gets fixed text before any getter runs, since every getter reads
        // through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiagnoseInfoModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_patient_uuid:");
        // String getters are called twice, once for the null test and once for the value. A null
        // value prints as the text null.
        stringBuilder.append(realmGet$CH_patient_uuid() != null ? realmGet$CH_patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_doctor_uuid:");
        stringBuilder.append(realmGet$CH_doctor_uuid() != null ? realmGet$CH_doctor_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_change_date:");
        stringBuilder.append(realmGet$CH_change_date() != null ? realmGet$CH_change_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_disease_history:");
        stringBuilder.append(realmGet$CH_disease_history());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_nephropathy:");
        stringBuilder.append(realmGet$CH_diabetic_nephropathy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_egrf:");
        stringBuilder.append(realmGet$CH_egrf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_retinopathy:");
        stringBuilder.append(realmGet$CH_diabetic_retinopathy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_macular_edema:");
        stringBuilder.append(realmGet$CH_diabetic_macular_edema());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_neuropathy:");
        stringBuilder.append(realmGet$CH_diabetic_neuropathy() != null ? realmGet$CH_diabetic_neuropathy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_llap:");
        stringBuilder.append(realmGet$CH_llap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_abi_left:");
        stringBuilder.append(realmGet$CH_abi_left());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_abi_right:");
        stringBuilder.append(realmGet$CH_abi_right());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_complication:");
        stringBuilder.append(realmGet$CH_complication() != null ? realmGet$CH_complication() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_hypertension:");
        stringBuilder.append(realmGet$CH_hypertension());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_cardiovascular_evaluation:");
        stringBuilder.append(realmGet$CH_cardiovascular_evaluation() != null ? realmGet$CH_cardiovascular_evaluation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_finish:");
        stringBuilder.append(realmGet$CH_finish());
        stringBuilder.append("}");
        // Output has the form DiagnoseInfoModel = proxy[{id:5},{CH_patient_uuid:null},...], with
        // one brace group per column in schema order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
