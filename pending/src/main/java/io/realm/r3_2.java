/*
 * Maps DrugSchemeModel onto a 36-column Realm table keyed by the integer column "id". The nested
 * a_2 holds one column index per column, and every getter and setter of r3_2 reads or writes the
 * row held by b through one of those indices. Static helpers copy plain objects in: e() reuses the
 * row with the same id when asked to, or falls back to d(), which builds a new row; j(), k() and
 * l() write straight through native table calls; g() copies a row back out into a plain
 * DrugSchemeModel. The column list in h(), the fields of a_2 and every copy helper must cover the
 * same 36 columns.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * None of the realmGet$ and realmSet$ overrides below call the superclass accessor; each one goes
 * to a column of the row from b.g(), using the matching index held in a.
 */
public class r3_2 extends DrugSchemeModel
    implements RealmObjectProxy {

    /**
     * Holds 37 longs for the DrugSchemeModel table. Fields f to O each receive the result of one
     * a(...) call for a named column, in the order h() declares them, and e receives
     * objectSchemaInfo.c(). d() and n() pass e to OsObjectBuilder and address every column through
     * f to O.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Filled from objectSchemaInfo.c() rather than from a column name, and passed as the
         * second argument of each OsObjectBuilder in d() and n().
         */
        long e;
        /**
         * Index for "id", the column that e(), j(), k() and l() search by value to find an
         * existing row, and that realmSet$id refuses to change outside its b.i() branch.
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
        long w;
        long x;
        long y;
        /**
         * Index for CH_fyrq, the only DATE column; j(), k() and l() write it as millisecond
         * timestamps, not as a string or long.
         */
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        long M;
        /**
         * Index for dose, the only FLOAT column, written with builder.f, row b(...) and
         * nativeSetFloat rather than the long writers used for the int columns.
         */
        long N;
        /**
         * Last index; a column appended to the table needs a new field here, a new a(...) line in
         * the constructor, a copy line in b(), and a builder.b line in h().
         */
        long O;

        /**
         * super(36) must equal the number of a(...) calls that follow and the column count given
         * in h(). Each call passes the column name twice, so the two name arguments are always the
         * same string here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(36);
            // The name looked up must match the name given to OsObjectSchemaInfo.Builder in h();
            // both are "DrugSchemeModel".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DrugSchemeModel");
            // Each call names its column explicitly, so the order of these lines does not decide
            // which field holds which column; the field letters only follow h() for readability.
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("CH_mzh", "CH_mzh", objectSchemaInfo);
            this.h = a("CH_icno", "CH_icno", objectSchemaInfo);
            this.i = a("CH_sfzh", "CH_sfzh", objectSchemaInfo);
            this.j = a("CH_lczd", "CH_lczd", objectSchemaInfo);
            this.k = a("CH_cfh", "CH_cfh", objectSchemaInfo);
            this.l = a("CH_bm", "CH_bm", objectSchemaInfo);
            this.m = a("CH_pm", "CH_pm", objectSchemaInfo);
            this.n = a("CH_gg", "CH_gg", objectSchemaInfo);
            this.o = a("CH_hl", "CH_hl", objectSchemaInfo);
            this.p = a("CH_hldw", "CH_hldw", objectSchemaInfo);
            this.q = a("CH_ypyl", "CH_ypyl", objectSchemaInfo);
            this.r = a("CH_mcyl_dy", "CH_mcyl_dy", objectSchemaInfo);
            this.s = a("CH_yfyl", "CH_yfyl", objectSchemaInfo);
            this.t = a("CH_ts", "CH_ts", objectSchemaInfo);
            this.u = a("CH_fsbm", "CH_fsbm", objectSchemaInfo);
            this.v = a("CH_dw", "CH_dw", objectSchemaInfo);
            this.w = a("CH_bxbs", "CH_bxbs", objectSchemaInfo);
            this.x = a("CH_yzzs", "CH_yzzs", objectSchemaInfo);
            this.y = a("CH_ff", "CH_ff", objectSchemaInfo);
            this.z = a("CH_fyrq", "CH_fyrq", objectSchemaInfo);
            this.A = a("CH_source", "CH_source", objectSchemaInfo);
            this.B = a("CH_is_overdue", "CH_is_overdue", objectSchemaInfo);
            this.C = a("CH_commodity_name", "CH_commodity_name", objectSchemaInfo);
            this.D = a("CH_is_delete", "CH_is_delete", objectSchemaInfo);
            this.E = a("CH_is_imlonghao", "CH_is_imlonghao", objectSchemaInfo);
            this.F = a("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.G = a("CH_doctor_name", "CH_doctor_name", objectSchemaInfo);
            this.H = a("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.I = a("CH_alert", "CH_alert", objectSchemaInfo);
            this.J = a("CH_alert_time", "CH_alert_time", objectSchemaInfo);
            this.K = a("data_version", "data_version", objectSchemaInfo);
            this.L = a("mutl_doses", "mutl_doses", objectSchemaInfo);
            this.M = a("dose_type", "dose_type", objectSchemaInfo);
            this.N = a("dose", "dose", objectSchemaInfo);
            this.O = a("category", "category", objectSchemaInfo);
            // e is assigned after all 36 columns and comes from objectSchemaInfo itself rather
            // than from a named column.
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so callers must pair a_2 instances only.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // All 37 longs are copied, f to O and then e; a field added to a_2 without a line here
            // would leave dst holding its earlier value after the copy.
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
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            dst.M = src.M;
            dst.N = src.N;
            dst.O = src.O;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class initialises, by h(), and handed out unchanged by i(), so every
     * caller of i() gets the same schema object.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column indices for this proxy, taken from the context in b(); every getter and setter passes
     * one of its fields to the row.
     */
    private a_2 a;
    /**
     * Stays null until b() runs; the null check at the top of b() makes that assignment happen at
     * most once per proxy, and a() returns whatever is held here.
     */
    private ProxyState<DrugSchemeModel> b;

    r3_2() {
        // b has no initializer, so this call needs b() to have run before the constructor body,
        // which in Java can only happen during the superclass constructor. e() and m() construct
        // proxies only between context.g(...) and context.a().
        b.p();
    }

    @Override
    public void b() {
        // Returns at once when b is already set, so a second call cannot replace the column info
        // or proxy state of an object already in use.
        if (b != null) {
            return;
        }
        // The context comes from the same BaseRealm.i.get() call that e() and m() fill with
        // context.g(...) right before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires the context to hold an a_2; any other ColumnInfo here throws
        // ClassCastException.
        this.a = (a_2) context.c();
        // The ProxyState is created first so the four calls below, which copy further context
        // values into it in this order, have an object to act on.
        this.b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        // Returns null if called before b() has set the field; e(), j(), k() and l() call a().f()
        // on other proxies and so depend on it being set.
        return b;
    }

    @Override
    public int realmGet$id() {
        // Every getter begins with b.f().c(), so whatever that call checks is checked before the
        // row is touched, for reads as well as writes.
        b.f().c();
        // q's result is narrowed with an (int) cast; a stored 4294967297 (2^32 + 1) would read
        // back as 1, so only values within int range survive a round trip.
        return (int) b.g().q(a.f);
    }

    @Override
    public void realmSet$id(int value) {
        // In the b.i() branch the call is a silent no-op: the value passed is discarded, not
        // stored.
        if (b.i()) {
            // Primary Key
            return;
        }
        // Outside that branch no path writes: after b.f().c() the setter always throws, so the id
        // of a proxy is fixed once it has a row.
        b.f().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CH_mzh() {
        b.f().c();
        // There is no separate unset test here, unlike realmGet$CH_fyrq, so whatever x returns for
        // the column goes straight to the caller.
        return b.g().x(a.g);
    }

    @Override
    public void realmSet$CH_mzh(String value) {
        // Two write paths: when b.i() holds, the value goes through the row's table with the row
        // index and a final true, and nothing is written at all when b.d() is false; otherwise
        // b.f().c() runs first and the value is set through the row itself.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Null picks C(...) and a non-null string D(...); the direct path below makes the same
            // split between h and a, so null is never passed to the string writers D or a.
            if (value == null) {
                row.c().C(a.g, row.getIndex(), true);
            } else {
                row.c().D(a.g, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            // h takes only the column index, so clearing the column needs no value argument.
            b.g().h(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    @Override
    public String realmGet$CH_icno() {
        b.f().c();
        // Same read as realmGet$CH_mzh, on column index a.h.
        return b.g().x(a.h);
    }

    @Override
    public void realmSet$CH_icno(String value) {
        // Same two-path write as realmSet$CH_mzh on a.h: null goes to C or h, a string to D or a.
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
    public String realmGet$CH_sfzh() {
        b.f().c();
        // Reads column a.i with x, with no unset test of its own.
        return b.g().x(a.i);
    }

    @Override
    public void realmSet$CH_sfzh(String value) {
        // Mirrors realmSet$CH_mzh on index a.i; with b.i() true and b.d() false the new value is
        // dropped.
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
    public String realmGet$CH_lczd() {
        b.f().c();
        // Reads column a.j through x after the usual b.f().c() call.
        return b.g().x(a.j);
    }

    @Override
    public void realmSet$CH_lczd(String value) {
        // Same split as the other string setters, on a.j; only the direct path runs b.f().c()
        // before writing.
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
    public String realmGet$CH_cfh() {
        b.f().c();
        // Reads column a.k; the result can only be what x returns, with no conversion.
        return b.g().x(a.k);
    }

    @Override
    public void realmSet$CH_cfh(String value) {
        // Writes a.k through the same two paths; the b.i() path passes the row index explicitly
        // because it writes through the table.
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
    public String realmGet$CH_bm() {
        b.f().c();
        // Reads column a.l with x.
        return b.g().x(a.l);
    }

    @Override
    public void realmSet$CH_bm(String value) {
        // Same two-path write on a.l; null clears the column through C or h instead of reaching D
        // or a.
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
    public String realmGet$CH_pm() {
        b.f().c();
        // Reads column a.m with x.
        return b.g().x(a.m);
    }

    @Override
    public void realmSet$CH_pm(String value) {
        // Two-path write on a.m, identical in shape to realmSet$CH_mzh.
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
    public String realmGet$CH_gg() {
        b.f().c();
        // Reads column a.n, the last of the first run of string columns before the int column a.o.
        return b.g().x(a.n);
    }

    @Override
    public void realmSet$CH_gg(String value) {
        // Two-path write on a.n, identical in shape to realmSet$CH_mzh.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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
    public int realmGet$CH_hl() {
        b.f().c();
        // Narrowed from q with (int), like id; CH_hl is declared INTEGER in h() with its third
        // flag set.
        return (int) b.g().q(a.o);
    }

    @Override
    public void realmSet$CH_hl(int value) {
        // Int setters have no null branch because the parameter is a primitive: the b.i() path
        // writes through B(...) and the direct path through e(...).
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.o, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.o, value);
    }

    @Override
    public String realmGet$CH_hldw() {
        b.f().c();
        // Reads the string column a.p with x.
        return b.g().x(a.p);
    }

    @Override
    public void realmSet$CH_hldw(String value) {
        // Two-path string write on a.p; null goes to C or h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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
    public int realmGet$CH_ypyl() {
        b.f().c();
        // Reads a.q with q and narrows to int, so values outside int range are truncated as in
        // realmGet$id.
        return (int) b.g().q(a.q);
    }

    @Override
    public void realmSet$CH_ypyl(int value) {
        // Int write on a.q through B(...) or e(...), with the same b.i() and b.d() gating as the
        // string setters.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.q, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.q, value);
    }

    @Override
    public String realmGet$CH_mcyl_dy() {
        b.f().c();
        // Reads the string column a.r with x.
        return b.g().x(a.r);
    }

    @Override
    public void realmSet$CH_mcyl_dy(String value) {
        // Two-path string write on a.r, identical in shape to realmSet$CH_mzh.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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
    public String realmGet$CH_yfyl() {
        b.f().c();
        // Reads the string column a.s with x.
        return b.g().x(a.s);
    }

    @Override
    public void realmSet$CH_yfyl(String value) {
        // Two-path string write on a.s; the b.i() branch returns early so the direct write below
        // never also runs.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.s, row.getIndex(), true);
            } else {
                row.c().D(a.s, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.s);
        } else {
            b.g().a(a.s, value);
        }
    }

    @Override
    public int realmGet$CH_ts() {
        b.f().c();
        // Reads a.t with q, narrowed to int.
        return (int) b.g().q(a.t);
    }

    @Override
    public void realmSet$CH_ts(int value) {
        // Int write on a.t; B(...) in the b.i() path, e(...) directly.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.t, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.t, value);
    }

    @Override
    public String realmGet$CH_fsbm() {
        b.f().c();
        // Reads the string column a.u with x.
        return b.g().x(a.u);
    }

    @Override
    public void realmSet$CH_fsbm(String value) {
        // Two-path string write on a.u.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.u, row.getIndex(), true);
            } else {
                row.c().D(a.u, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.u);
        } else {
            b.g().a(a.u, value);
        }
    }

    @Override
    public String realmGet$CH_dw() {
        b.f().c();
        // Reads the string column a.v with x.
        return b.g().x(a.v);
    }

    @Override
    public void realmSet$CH_dw(String value) {
        // Two-path string write on a.v, identical in shape to realmSet$CH_mzh.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.v, row.getIndex(), true);
            } else {
                row.c().D(a.v, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.v);
        } else {
            b.g().a(a.v, value);
        }
    }

    @Override
    public String realmGet$CH_bxbs() {
        b.f().c();
        // Reads the string column a.w with x.
        return b.g().x(a.w);
    }

    @Override
    public void realmSet$CH_bxbs(String value) {
        // Two-path string write on a.w.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.w, row.getIndex(), true);
            } else {
                row.c().D(a.w, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.w);
        } else {
            b.g().a(a.w, value);
        }
    }

    @Override
    public String realmGet$CH_yzzs() {
        b.f().c();
        // Reads the string column a.x with x.
        return b.g().x(a.x);
    }

    @Override
    public void realmSet$CH_yzzs(String value) {
        // Two-path string write on a.x.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.x, row.getIndex(), true);
            } else {
                row.c().D(a.x, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.x);
        } else {
            b.g().a(a.x, value);
        }
    }

    @Override
    public String realmGet$CH_ff() {
        b.f().c();
        // Reads the string column a.y with x.
        return b.g().x(a.y);
    }

    @Override
    public void realmSet$CH_ff(String value) {
        // Two-path string write on a.y, the last string column before the Date column a.z.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.y, row.getIndex(), true);
            } else {
                row.c().D(a.y, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.y);
        } else {
            b.g().a(a.y, value);
        }
    }

    @Override
    public Date realmGet$CH_fyrq() {
        b.f().c();
        // Tests g(a.z) first and returns null in that case without calling s; this is the only
        // getter in the class with such a test.
        if (b.g().g(a.z)) {
            return null;
        }
        return b.g().s(a.z);
    }

    @Override
    public void realmSet$CH_fyrq(Date value) {
        // Same two-path shape as the string setters, but a non-null Date goes to x(...) in the
        // b.i() path and to n(...) in the direct path; null still goes to C or h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.z, row.getIndex(), true);
            } else {
                row.c().x(a.z, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.z);
        } else {
            b.g().n(a.z, value);
        }
    }

    @Override
    public int realmGet$CH_source() {
        b.f().c();
        // Reads a.A with q and narrows to int.
        return (int) b.g().q(a.A);
    }

    @Override
    public void realmSet$CH_source(int value) {
        // Int write on a.A through B(...) or e(...).
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.A, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.A, value);
    }

    @Override
    public int realmGet$CH_is_overdue() {
        b.f().c();
        // Reads a.B with q and narrows to int.
        return (int) b.g().q(a.B);
    }

    @Override
    public void realmSet$CH_is_overdue(int value) {
        // Int write on a.B; no null handling, as the value is a primitive.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.B, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.B, value);
    }

    @Override
    public String realmGet$CH_commodity_name() {
        b.f().c();
        // Reads the string column a.C with x.
        return b.g().x(a.C);
    }

    @Override
    public void realmSet$CH_commodity_name(String value) {
        // Two-path string write on a.C.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.C, row.getIndex(), true);
            } else {
                row.c().D(a.C, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.C);
        } else {
            b.g().a(a.C, value);
        }
    }

    @Override
    public int realmGet$CH_is_delete() {
        b.f().c();
        // Reads a.D with q and narrows to int.
        return (int) b.g().q(a.D);
    }

    @Override
    public void realmSet$CH_is_delete(int value) {
        // Int write on a.D through B(...) or e(...).
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.D, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.D, value);
    }

    @Override
    public int realmGet$CH_is_imlonghao() {
        b.f().c();
        // Reads a.E with q and narrows to int.
        return (int) b.g().q(a.E);
    }

    @Override
    public void realmSet$CH_is_imlonghao(int value) {
        // Int write on a.E through B(...) or e(...).
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.E, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.E, value);
    }

    @Override
    public String realmGet$CH_doctor_uuid() {
        b.f().c();
        // Reads the string column a.F with x.
        return b.g().x(a.F);
    }

    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        // Two-path string write on a.F.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.F, row.getIndex(), true);
            } else {
                row.c().D(a.F, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.F);
        } else {
            b.g().a(a.F, value);
        }
    }

    @Override
    public String realmGet$CH_doctor_name() {
        b.f().c();
        // Reads the string column a.G with x.
        return b.g().x(a.G);
    }

    @Override
    public void realmSet$CH_doctor_name(String value) {
        // Two-path string write on a.G.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.G, row.getIndex(), true);
            } else {
                row.c().D(a.G, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.G);
        } else {
            b.g().a(a.G, value);
        }
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        b.f().c();
        // Reads the string column a.H with x.
        return b.g().x(a.H);
    }

    @Override
    public void realmSet$CH_patient_uuid(String value) {
        // Two-path string write on a.H.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.H, row.getIndex(), true);
            } else {
                row.c().D(a.H, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.H);
        } else {
            b.g().a(a.H, value);
        }
    }

    @Override
    public int realmGet$CH_alert() {
        b.f().c();
        // Reads a.I with q and narrows to int.
        return (int) b.g().q(a.I);
    }

    @Override
    public void realmSet$CH_alert(int value) {
        // Int write on a.I through B(...) or e(...).
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.I, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.I, value);
    }

    @Override
    public String realmGet$CH_alert_time() {
        b.f().c();
        // Reads a.J as a string with x; it is stored as STRING in h(), not as DATE like CH_fyrq.
        return b.g().x(a.J);
    }

    @Override
    public void realmSet$CH_alert_time(String value) {
        // Two-path string write on a.J, with no conversion of the text.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.J, row.getIndex(), true);
            } else {
                row.c().D(a.J, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.J);
        } else {
            b.g().a(a.J, value);
        }
    }

    @Override
    public String realmGet$data_version() {
        b.f().c();
        // Reads the string column a.K with x.
        return b.g().x(a.K);
    }

    @Override
    public void realmSet$data_version(String value) {
        // Two-path string write on a.K.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.K, row.getIndex(), true);
            } else {
                row.c().D(a.K, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.K);
        } else {
            b.g().a(a.K, value);
        }
    }

    @Override
    public String realmGet$mutl_doses() {
        b.f().c();
        // Reads the string column a.L with x.
        return b.g().x(a.L);
    }

    @Override
    public void realmSet$mutl_doses(String value) {
        // Two-path string write on a.L.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.L, row.getIndex(), true);
            } else {
                row.c().D(a.L, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.L);
        } else {
            b.g().a(a.L, value);
        }
    }

    @Override
    public String realmGet$dose_type() {
        b.f().c();
        // Reads the string column a.M with x.
        return b.g().x(a.M);
    }

    @Override
    public void realmSet$dose_type(String value) {
        // Two-path string write on a.M.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.M, row.getIndex(), true);
            } else {
                row.c().D(a.M, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.M);
        } else {
            b.g().a(a.M, value);
        }
    }

    @Override
    public float realmGet$dose() {
        b.f().c();
        // Reads with l and casts to float; dose is the one FLOAT column, so its reads and writes
        // use row methods that differ from the int columns.
        return (float) b.g().l(a.N);
    }

    @Override
    public void realmSet$dose(float value) {
        // The b.i() path writes with z(...) and the direct path with b(...); like the int setters
        // there is no null case because the parameter is a primitive float.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().z(a.N, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.N, value);
    }

    @Override
    public String realmGet$category() {
        b.f().c();
        // Reads the string column a.O, the last column, with x.
        return b.g().x(a.O);
    }

    @Override
    public void realmSet$category(String value) {
        // Two-path string write on a.O, identical in shape to realmSet$CH_mzh.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.O, row.getIndex(), true);
            } else {
                row.c().D(a.O, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.O);
        } else {
            b.g().a(a.O, value);
        }
    }

    // Describes the columns of the DrugSchemeModel table.
    private static OsObjectSchemaInfo h() {
        // The 36 here must equal the number of builder.b calls below and super(36) in a_2, and the
        // table name must equal the one a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DrugSchemeModel", 36, 0);
        // id is the only column with all three flags true; every other column has false in the
        // first two.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("CH_mzh", RealmFieldType.STRING, false, false, false);
        builder.b("CH_icno", RealmFieldType.STRING, false, false, false);
        builder.b("CH_sfzh", RealmFieldType.STRING, false, false, false);
        builder.b("CH_lczd", RealmFieldType.STRING, false, false, false);
        builder.b("CH_cfh", RealmFieldType.STRING, false, false, false);
        builder.b("CH_bm", RealmFieldType.STRING, false, false, false);
        builder.b("CH_pm", RealmFieldType.STRING, false, false, false);
        builder.b("CH_gg", RealmFieldType.STRING, false, false, false);
        // For every INTEGER and FLOAT column the third flag is true, matching getters that return
        // int or float; every STRING column and the DATE column has it false, matching getters
        // that return reference types.
        builder.b("CH_hl", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_hldw", RealmFieldType.STRING, false, false, false);
        builder.b("CH_ypyl", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_mcyl_dy", RealmFieldType.STRING, false, false, false);
        builder.b("CH_yfyl", RealmFieldType.STRING, false, false, false);
        builder.b("CH_ts", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_fsbm", RealmFieldType.STRING, false, false, false);
        builder.b("CH_dw", RealmFieldType.STRING, false, false, false);
        builder.b("CH_bxbs", RealmFieldType.STRING, false, false, false);
        builder.b("CH_yzzs", RealmFieldType.STRING, false, false, false);
        builder.b("CH_ff", RealmFieldType.STRING, false, false, false);
        // CH_fyrq is the sole DATE column; its getter alone tests for an unset value before
        // reading.
        builder.b("CH_fyrq", RealmFieldType.DATE, false, false, false);
        builder.b("CH_source", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_is_overdue", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_commodity_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_is_delete", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_is_imlonghao", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_alert", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_alert_time", RealmFieldType.STRING, false, false, false);
        builder.b("data_version", RealmFieldType.STRING, false, false, false);
        builder.b("mutl_doses", RealmFieldType.STRING, false, false, false);
        builder.b("dose_type", RealmFieldType.STRING, false, false, false);
        // dose is the sole FLOAT column, with its third flag true like the int columns.
        builder.b("dose", RealmFieldType.FLOAT, false, false, true);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        // Called once, from the initialiser of the static field c.
        return builder.c();
    }

    // Returns the schema built by h().
    public static OsObjectSchemaInfo i() {
        return c;
    }

    // Reads the column indices of DrugSchemeModel from the schema.
    public static a_2 f(OsSchemaInfo schemaInfo) {
        // A new a_2 is built on every call, each reading its indices from schemaInfo; nothing here
        // caches the result.
        return new a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to this Realm; otherwise overwrites the row
    // with the same id (when update is set and such a row exists) or copies the object into a new row.
    public static DrugSchemeModel e(Realm realm, a_2 columnInfo, DrugSchemeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm is handled first; one from the same path is
        // returned unchanged, so copying it never creates a second row.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                // Realms whose a fields differ are refused with IllegalArgumentException before
                // any lookup, whatever their paths are.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different path but the same a falls through and is
                // copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check so the update branch below can fill it; on
        // a cache hit it goes unused.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // A source object already copied in this call tree returns its earlier proxy, so the same
        // object passed twice yields one row and one proxy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (DrugSchemeModel) cachedProxy;
        }

        r3_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(DrugSchemeModel.class);
            // The row is found by the id value. Example: update true and id 7; if no row holds 7
            // the result is -1, canUpdate turns false and d() inserts; if row 3 holds 7, a proxy
            // for row 3 is made and n() overwrites it.
            long rowIndex = table.c(columnInfo.f, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // context.g must come before new r3_2(), since the proxy's b() reads its
                    // column info and state from this context.
                    context.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new r3_2();
                    // Cached before n() runs, so a lookup of this source object during the write
                    // returns the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    // context.a() sits in finally, so it runs whether g, the constructor or the
                    // cache put throws.
                    context.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id was found, and
        // in that case realmObject is non-null.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from the values of the given object and returns its proxy.
    public static DrugSchemeModel d(Realm realm, a_2 columnInfo, DrugSchemeModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier proxy when this exact object was already inserted through the same
        // cache, so no duplicate row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DrugSchemeModel) cachedRealmObject;
        }

        Table table = realm.C0(DrugSchemeModel.class);
        // columnInfo.e and flags go to the builder; every column, id included, is then added once
        // before P() produces the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // int columns go through g, strings through O, the Date through c and the float through f;
        // each line names its own column index, so the order of the lines does not decide which
        // value lands in which column.
        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_mzh());
        builder.O(columnInfo.h, newObject.realmGet$CH_icno());
        builder.O(columnInfo.i, newObject.realmGet$CH_sfzh());
        builder.O(columnInfo.j, newObject.realmGet$CH_lczd());
        builder.O(columnInfo.k, newObject.realmGet$CH_cfh());
        builder.O(columnInfo.l, newObject.realmGet$CH_bm());
        builder.O(columnInfo.m, newObject.realmGet$CH_pm());
        builder.O(columnInfo.n, newObject.realmGet$CH_gg());
        builder.g(columnInfo.o, newObject.realmGet$CH_hl());
        builder.O(columnInfo.p, newObject.realmGet$CH_hldw());
        builder.g(columnInfo.q, newObject.realmGet$CH_ypyl());
        builder.O(columnInfo.r, newObject.realmGet$CH_mcyl_dy());
        builder.O(columnInfo.s, newObject.realmGet$CH_yfyl());
        builder.g(columnInfo.t, newObject.realmGet$CH_ts());
        builder.O(columnInfo.u, newObject.realmGet$CH_fsbm());
        builder.O(columnInfo.v, newObject.realmGet$CH_dw());
        builder.O(columnInfo.w, newObject.realmGet$CH_bxbs());
        builder.O(columnInfo.x, newObject.realmGet$CH_yzzs());
        builder.O(columnInfo.y, newObject.realmGet$CH_ff());
        builder.c(columnInfo.z, newObject.realmGet$CH_fyrq());
        builder.g(columnInfo.A, newObject.realmGet$CH_source());
        builder.g(columnInfo.B, newObject.realmGet$CH_is_overdue());
        builder.O(columnInfo.C, newObject.realmGet$CH_commodity_name());
        builder.g(columnInfo.D, newObject.realmGet$CH_is_delete());
        builder.g(columnInfo.E, newObject.realmGet$CH_is_imlonghao());
        builder.O(columnInfo.F, newObject.realmGet$CH_doctor_uuid());
        builder.O(columnInfo.G, newObject.realmGet$CH_doctor_name());
        builder.O(columnInfo.H, newObject.realmGet$CH_patient_uuid());
        builder.g(columnInfo.I, newObject.realmGet$CH_alert());
        builder.O(columnInfo.J, newObject.realmGet$CH_alert_time());
        builder.O(columnInfo.K, newObject.realmGet$data_version());
        builder.O(columnInfo.L, newObject.realmGet$mutl_doses());
        builder.O(columnInfo.M, newObject.realmGet$dose_type());
        builder.f(columnInfo.N, newObject.realmGet$dose());
        builder.O(columnInfo.O, newObject.realmGet$category());

        // P() yields the new row, and m() wraps it in a proxy whose getters read the values back
        // from that row.
        r3_2 realmObject = m(realm, builder.P());
        // Cached after creation so later requests for newObject with the same cache get this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Wraps a row in a new proxy, using the thread's object context while it is constructed.
    private static r3_2 m(BaseRealm realm, Row row) {
        // Follows the same context sequence as e(): fill with g, construct, then a().
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Column info comes from realm.P().b(DrugSchemeModel.class), the same lookup that j(), k()
        // and l() cast to a_2.
        context.g(realm, row, realm.P().b(DrugSchemeModel.class), false, Collections.<String>emptyList());
        r3_2 proxy = new r3_2();
        // a() runs right after construction, before the proxy is returned to d().
        context.a();
        return proxy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static DrugSchemeModel n(Realm realm, a_2 columnInfo, DrugSchemeModel realmObject, DrugSchemeModel newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds a fresh OsObjectBuilder over the same table and adds every column of newObject;
        // the id written is the value e() used to find the row that realmObject wraps.
        Table table = realm.C0(DrugSchemeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.g(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_mzh());
        builder.O(columnInfo.h, newObject.realmGet$CH_icno());
        builder.O(columnInfo.i, newObject.realmGet$CH_sfzh());
        builder.O(columnInfo.j, newObject.realmGet$CH_lczd());
        builder.O(columnInfo.k, newObject.realmGet$CH_cfh());
        builder.O(columnInfo.l, newObject.realmGet$CH_bm());
        builder.O(columnInfo.m, newObject.realmGet$CH_pm());
        builder.O(columnInfo.n, newObject.realmGet$CH_gg());
        builder.g(columnInfo.o, newObject.realmGet$CH_hl());
        builder.O(columnInfo.p, newObject.realmGet$CH_hldw());
        builder.g(columnInfo.q, newObject.realmGet$CH_ypyl());
        builder.O(columnInfo.r, newObject.realmGet$CH_mcyl_dy());
        builder.O(columnInfo.s, newObject.realmGet$CH_yfyl());
        builder.g(columnInfo.t, newObject.realmGet$CH_ts());
        builder.O(columnInfo.u, newObject.realmGet$CH_fsbm());
        builder.O(columnInfo.v, newObject.realmGet$CH_dw());
        builder.O(columnInfo.w, newObject.realmGet$CH_bxbs());
        builder.O(columnInfo.x, newObject.realmGet$CH_yzzs());
        builder.O(columnInfo.y, newObject.realmGet$CH_ff());
        builder.c(columnInfo.z, newObject.realmGet$CH_fyrq());
        builder.g(columnInfo.A, newObject.realmGet$CH_source());
        builder.g(columnInfo.B, newObject.realmGet$CH_is_overdue());
        builder.O(columnInfo.C, newObject.realmGet$CH_commodity_name());
        builder.g(columnInfo.D, newObject.realmGet$CH_is_delete());
        builder.g(columnInfo.E, newObject.realmGet$CH_is_imlonghao());
        builder.O(columnInfo.F, newObject.realmGet$CH_doctor_uuid());
        builder.O(columnInfo.G, newObject.realmGet$CH_doctor_name());
        builder.O(columnInfo.H, newObject.realmGet$CH_patient_uuid());
        builder.g(columnInfo.I, newObject.realmGet$CH_alert());
        builder.O(columnInfo.J, newObject.realmGet$CH_alert_time());
        builder.O(columnInfo.K, newObject.realmGet$data_version());
        builder.O(columnInfo.L, newObject.realmGet$mutl_doses());
        builder.O(columnInfo.M, newObject.realmGet$dose_type());
        builder.f(columnInfo.N, newObject.realmGet$dose());
        builder.O(columnInfo.O, newObject.realmGet$category());
        // S() is called here in place of the P() used by d(), and no new proxy is made: the proxy
        // passed in is returned as is.
        builder.S();
        return realmObject;
    }

    // Writes the object into the row with its id, creating the row if none exists; null values are left unset.
    public static long j(Realm realm, DrugSchemeModel object, Map<RealmModel,Long> cache) {
        // A proxy already stored at this realm's path is not written; its own row index is
        // returned, and it is not added to cache.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).a().f() != null) && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(DrugSchemeModel.class);
        // The native table pointer and column indices are fetched once and reused for every write
        // below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DrugSchemeModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        // realmGet$id returns int, and boxing an int never gives null, so the search below always
        // runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // A result of -1 means no row holds the id; a row that holds it is reused instead of
            // being duplicated.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // With no match a row is created already carrying the id, which is why no later line
            // writes the id column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // Table.F receives the boxed id only here, when an existing row was matched; k() and
            // l() make no such call.
            Table.F(primaryKeyValue);
        }
        // The row index is cached before any column write, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$CH_mzh = object.realmGet$CH_mzh();
        // Because a null string is skipped, a reused row keeps its old value in that column; k()
        // clears such a column instead.
        if (realmGet$CH_mzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_mzh, false);
        }
        String realmGet$CH_icno = object.realmGet$CH_icno();
        if (realmGet$CH_icno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_icno, false);
        }
        String realmGet$CH_sfzh = object.realmGet$CH_sfzh();
        if (realmGet$CH_sfzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_sfzh, false);
        }
        String realmGet$CH_lczd = object.realmGet$CH_lczd();
        if (realmGet$CH_lczd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_lczd, false);
        }
        String realmGet$CH_cfh = object.realmGet$CH_cfh();
        if (realmGet$CH_cfh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_cfh, false);
        }
        String realmGet$CH_bm = object.realmGet$CH_bm();
        if (realmGet$CH_bm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_bm, false);
        }
        String realmGet$CH_pm = object.realmGet$CH_pm();
        if (realmGet$CH_pm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_pm, false);
        }
        String realmGet$CH_gg = object.realmGet$CH_gg();
        if (realmGet$CH_gg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_gg, false);
        }
        // Primitive columns have no null case and are always written, replacing any old value on a
        // reused row.
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$CH_hl(), false);
        String realmGet$CH_hldw = object.realmGet$CH_hldw();
        if (realmGet$CH_hldw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_hldw, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_ypyl(), false);
        String realmGet$CH_mcyl_dy = object.realmGet$CH_mcyl_dy();
        if (realmGet$CH_mcyl_dy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_mcyl_dy, false);
        }
        String realmGet$CH_yfyl = object.realmGet$CH_yfyl();
        if (realmGet$CH_yfyl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_yfyl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_ts(), false);
        String realmGet$CH_fsbm = object.realmGet$CH_fsbm();
        if (realmGet$CH_fsbm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_fsbm, false);
        }
        String realmGet$CH_dw = object.realmGet$CH_dw();
        if (realmGet$CH_dw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_dw, false);
        }
        String realmGet$CH_bxbs = object.realmGet$CH_bxbs();
        if (realmGet$CH_bxbs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_bxbs, false);
        }
        String realmGet$CH_yzzs = object.realmGet$CH_yzzs();
        if (realmGet$CH_yzzs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$CH_yzzs, false);
        }
        String realmGet$CH_ff = object.realmGet$CH_ff();
        if (realmGet$CH_ff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$CH_ff, false);
        }
        java.util.Date realmGet$CH_fyrq = object.realmGet$CH_fyrq();
        if (realmGet$CH_fyrq != null) {
            // The Date is stored as getTime() milliseconds; a Date one second after the epoch is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$CH_fyrq.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$CH_source(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$CH_is_overdue(), false);
        String realmGet$CH_commodity_name = object.realmGet$CH_commodity_name();
        if (realmGet$CH_commodity_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$CH_commodity_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$CH_is_delete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$CH_is_imlonghao(), false);
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$CH_doctor_uuid, false);
        }
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$CH_doctor_name, false);
        }
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$CH_patient_uuid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$CH_alert(), false);
        String realmGet$CH_alert_time = object.realmGet$CH_alert_time();
        if (realmGet$CH_alert_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$CH_alert_time, false);
        }
        String realmGet$data_version = object.realmGet$data_version();
        if (realmGet$data_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$data_version, false);
        }
        String realmGet$mutl_doses = object.realmGet$mutl_doses();
        if (realmGet$mutl_doses != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$mutl_doses, false);
        }
        String realmGet$dose_type = object.realmGet$dose_type();
        if (realmGet$dose_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$dose_type, false);
        }
        // dose goes through nativeSetFloat, the only float write in this method.
        Table.nativeSetFloat(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$dose(), false);
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$category, false);
        }
        // The index is either the matched row or the one just created.
        return rowIndex;
    }

    // Writes the object into the row with its id, creating the row if none exists; null values clear the column.
    public static long k(Realm realm, DrugSchemeModel object, Map<RealmModel,Long> cache) {
        // Same early return as j() for objects already stored at this path, again without a cache
        // entry.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).a().f() != null) && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(DrugSchemeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DrugSchemeModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        // As in j(), the boxed int is never null, so the lookup always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // Only the creation case has a branch here; a matched row is reused without the extra
            // Table.F call j() makes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$CH_mzh = object.realmGet$CH_mzh();
        if (realmGet$CH_mzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_mzh, false);
        } else {
            // A null value clears the column, so after k() every nullable column matches the
            // source object, even on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_icno = object.realmGet$CH_icno();
        if (realmGet$CH_icno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_icno, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CH_sfzh = object.realmGet$CH_sfzh();
        if (realmGet$CH_sfzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_sfzh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$CH_lczd = object.realmGet$CH_lczd();
        if (realmGet$CH_lczd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_lczd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_cfh = object.realmGet$CH_cfh();
        if (realmGet$CH_cfh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_cfh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$CH_bm = object.realmGet$CH_bm();
        if (realmGet$CH_bm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_bm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$CH_pm = object.realmGet$CH_pm();
        if (realmGet$CH_pm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_pm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$CH_gg = object.realmGet$CH_gg();
        if (realmGet$CH_gg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_gg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // CH_hl is written unconditionally, like every primitive column.
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$CH_hl(), false);
        String realmGet$CH_hldw = object.realmGet$CH_hldw();
        if (realmGet$CH_hldw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_hldw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_ypyl(), false);
        String realmGet$CH_mcyl_dy = object.realmGet$CH_mcyl_dy();
        if (realmGet$CH_mcyl_dy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_mcyl_dy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$CH_yfyl = object.realmGet$CH_yfyl();
        if (realmGet$CH_yfyl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_yfyl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_ts(), false);
        String realmGet$CH_fsbm = object.realmGet$CH_fsbm();
        if (realmGet$CH_fsbm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_fsbm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$CH_dw = object.realmGet$CH_dw();
        if (realmGet$CH_dw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_dw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$CH_bxbs = object.realmGet$CH_bxbs();
        if (realmGet$CH_bxbs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_bxbs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$CH_yzzs = object.realmGet$CH_yzzs();
        if (realmGet$CH_yzzs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$CH_yzzs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$CH_ff = object.realmGet$CH_ff();
        if (realmGet$CH_ff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$CH_ff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        java.util.Date realmGet$CH_fyrq = object.realmGet$CH_fyrq();
        if (realmGet$CH_fyrq != null) {
            // The Date is stored as milliseconds, or the column is cleared when it is null.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$CH_fyrq.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$CH_source(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$CH_is_overdue(), false);
        String realmGet$CH_commodity_name = object.realmGet$CH_commodity_name();
        if (realmGet$CH_commodity_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$CH_commodity_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$CH_is_delete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$CH_is_imlonghao(), false);
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$CH_doctor_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$CH_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$CH_patient_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$CH_alert(), false);
        String realmGet$CH_alert_time = object.realmGet$CH_alert_time();
        if (realmGet$CH_alert_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$CH_alert_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
        }
        String realmGet$data_version = object.realmGet$data_version();
        if (realmGet$data_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$data_version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
        }
        String realmGet$mutl_doses = object.realmGet$mutl_doses();
        if (realmGet$mutl_doses != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$mutl_doses, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }
        String realmGet$dose_type = object.realmGet$dose_type();
        if (realmGet$dose_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$dose_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
        }
        // dose is written with nativeSetFloat; a primitive float has no null case.
        Table.nativeSetFloat(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$dose(), false);
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
        }
        // Returns the matched or newly created row index, the value also stored in cache above.
        return rowIndex;
    }

    // Same as k() for every object not yet in the cache.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer, column info and key index are looked up once before the loop and shared
        // by all objects.
        Table table = realm.C0(DrugSchemeModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DrugSchemeModel.class);
        long pkColumnIndex = columnInfo.f;
        DrugSchemeModel object = null;
        // An empty iterator writes nothing and leaves cache unchanged.
        while (objects.hasNext()) {
            // An element that is not a DrugSchemeModel makes this cast throw ClassCastException
            // mid-loop, after earlier elements were already written.
            object = (DrugSchemeModel) objects.next();
            // Objects already in cache, including repeats within this iterator, are skipped, so
            // each source object is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).a().f() != null) && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                // Unlike j() and k(), an object already stored at this path is recorded in cache
                // with its own row index.
                cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                continue;
            }
            long rowIndex = -1L;
            // Boxing an int never gives null, so every object reaches the id search.
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                // No match means a new row carrying the id; a match reuses that row without the
                // Table.F call j() makes.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Cached before the column writes, as in j() and k().
            cache.put(object, rowIndex);
            String realmGet$CH_mzh = object.realmGet$CH_mzh();
            if (realmGet$CH_mzh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_mzh, false);
            } else {
                // Null clears the column, the same rule as k().
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$CH_icno = object.realmGet$CH_icno();
            if (realmGet$CH_icno != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_icno, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$CH_sfzh = object.realmGet$CH_sfzh();
            if (realmGet$CH_sfzh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_sfzh, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$CH_lczd = object.realmGet$CH_lczd();
            if (realmGet$CH_lczd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_lczd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$CH_cfh = object.realmGet$CH_cfh();
            if (realmGet$CH_cfh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_cfh, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$CH_bm = object.realmGet$CH_bm();
            if (realmGet$CH_bm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_bm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$CH_pm = object.realmGet$CH_pm();
            if (realmGet$CH_pm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_pm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$CH_gg = object.realmGet$CH_gg();
            if (realmGet$CH_gg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_gg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            // Primitive columns are written unconditionally for each object.
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$CH_hl(), false);
            String realmGet$CH_hldw = object.realmGet$CH_hldw();
            if (realmGet$CH_hldw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_hldw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_ypyl(), false);
            String realmGet$CH_mcyl_dy = object.realmGet$CH_mcyl_dy();
            if (realmGet$CH_mcyl_dy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_mcyl_dy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String realmGet$CH_yfyl = object.realmGet$CH_yfyl();
            if (realmGet$CH_yfyl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_yfyl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_ts(), false);
            String realmGet$CH_fsbm = object.realmGet$CH_fsbm();
            if (realmGet$CH_fsbm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_fsbm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$CH_dw = object.realmGet$CH_dw();
            if (realmGet$CH_dw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_dw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String realmGet$CH_bxbs = object.realmGet$CH_bxbs();
            if (realmGet$CH_bxbs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_bxbs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$CH_yzzs = object.realmGet$CH_yzzs();
            if (realmGet$CH_yzzs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$CH_yzzs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            String realmGet$CH_ff = object.realmGet$CH_ff();
            if (realmGet$CH_ff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$CH_ff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            java.util.Date realmGet$CH_fyrq = object.realmGet$CH_fyrq();
            if (realmGet$CH_fyrq != null) {
                // Stored as getTime() milliseconds, or cleared when the Date is null.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$CH_fyrq.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$CH_source(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$CH_is_overdue(), false);
            String realmGet$CH_commodity_name = object.realmGet$CH_commodity_name();
            if (realmGet$CH_commodity_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$CH_commodity_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$CH_is_delete(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$CH_is_imlonghao(), false);
            String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
            if (realmGet$CH_doctor_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$CH_doctor_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
            }
            String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
            if (realmGet$CH_doctor_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$CH_doctor_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
            }
            String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
            if (realmGet$CH_patient_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$CH_patient_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$CH_alert(), false);
            String realmGet$CH_alert_time = object.realmGet$CH_alert_time();
            if (realmGet$CH_alert_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$CH_alert_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
            }
            String realmGet$data_version = object.realmGet$data_version();
            if (realmGet$data_version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$data_version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
            }
            String realmGet$mutl_doses = object.realmGet$mutl_doses();
            if (realmGet$mutl_doses != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$mutl_doses, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
            }
            String realmGet$dose_type = object.realmGet$dose_type();
            if (realmGet$dose_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$dose_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
            }
            // dose goes through nativeSetFloat for each object.
            Table.nativeSetFloat(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$dose(), false);
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$category, false);
            } else {
                // After the last column the loop moves on to the next object; nothing is returned,
                // the row indices stay in cache.
                Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
            }
        }
    }

    // Returns an unmanaged copy of the object, or null for a null object or beyond maxDepth.
    public static DrugSchemeModel g(DrugSchemeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth above maxDepth yields null: with maxDepth 0 a call at depth 1 returns null,
        // while depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to the depth it was copied at and its copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DrugSchemeModel unmanagedObject;
        if (cachedObject == null) {
            // A new plain DrugSchemeModel, not a proxy, receives the values; it is cached before
            // its fields are set.
            unmanagedObject = new DrugSchemeModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is reused as is. Example: cached at depth
            // 0 and asked at depth 2, the cached copy returns at once; cached at 3 and asked at 1,
            // the fields are copied again into the same object and the depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (DrugSchemeModel) cachedObject.b;
            }
            unmanagedObject = (DrugSchemeModel) cachedObject.b;
            cachedObject.a = currentDepth; // Reset currentDepth
        }

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of CH_mzh
        unmanagedObject.realmSet$CH_mzh(realmObject.realmGet$CH_mzh());

        // Deep copy of CH_icno
        unmanagedObject.realmSet$CH_icno(realmObject.realmGet$CH_icno());

        // Deep copy of CH_sfzh
        unmanagedObject.realmSet$CH_sfzh(realmObject.realmGet$CH_sfzh());

        // Deep copy of CH_lczd
        unmanagedObject.realmSet$CH_lczd(realmObject.realmGet$CH_lczd());

        // Deep copy of CH_cfh
        unmanagedObject.realmSet$CH_cfh(realmObject.realmGet$CH_cfh());

        // Deep copy of CH_bm
        unmanagedObject.realmSet$CH_bm(realmObject.realmGet$CH_bm());

        // Deep copy of CH_pm
        unmanagedObject.realmSet$CH_pm(realmObject.realmGet$CH_pm());

        // Deep copy of CH_gg
        unmanagedObject.realmSet$CH_gg(realmObject.realmGet$CH_gg());

        // Deep copy of CH_hl
        unmanagedObject.realmSet$CH_hl(realmObject.realmGet$CH_hl());

        // Deep copy of CH_hldw
        unmanagedObject.realmSet$CH_hldw(realmObject.realmGet$CH_hldw());

        // Deep copy of CH_ypyl
        unmanagedObject.realmSet$CH_ypyl(realmObject.realmGet$CH_ypyl());

        // Deep copy of CH_mcyl_dy
        unmanagedObject.realmSet$CH_mcyl_dy(realmObject.realmGet$CH_mcyl_dy());

        // Deep copy of CH_yfyl
        unmanagedObject.realmSet$CH_yfyl(realmObject.realmGet$CH_yfyl());

        // Deep copy of CH_ts
        unmanagedObject.realmSet$CH_ts(realmObject.realmGet$CH_ts());

        // Deep copy of CH_fsbm
        unmanagedObject.realmSet$CH_fsbm(realmObject.realmGet$CH_fsbm());

        // Deep copy of CH_dw
        unmanagedObject.realmSet$CH_dw(realmObject.realmGet$CH_dw());

        // Deep copy of CH_bxbs
        unmanagedObject.realmSet$CH_bxbs(realmObject.realmGet$CH_bxbs());

        // Deep copy of CH_yzzs
        unmanagedObject.realmSet$CH_yzzs(realmObject.realmGet$CH_yzzs());

        // Deep copy of CH_ff
        unmanagedObject.realmSet$CH_ff(realmObject.realmGet$CH_ff());

        // Deep copy of CH_fyrq
        unmanagedObject.realmSet$CH_fyrq(realmObject.realmGet$CH_fyrq());

        // Deep copy of CH_source
        unmanagedObject.realmSet$CH_source(realmObject.realmGet$CH_source());

        // Deep copy of CH_is_overdue
        unmanagedObject.realmSet$CH_is_overdue(realmObject.realmGet$CH_is_overdue());

        // Deep copy of CH_commodity_name
        unmanagedObject.realmSet$CH_commodity_name(realmObject.realmGet$CH_commodity_name());

        // Deep copy of CH_is_delete
        unmanagedObject.realmSet$CH_is_delete(realmObject.realmGet$CH_is_delete());

        // Deep copy of CH_is_imlonghao
        unmanagedObject.realmSet$CH_is_imlonghao(realmObject.realmGet$CH_is_imlonghao());

        // Deep copy of CH_doctor_uuid
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());

        // Deep copy of CH_doctor_name
        unmanagedObject.realmSet$CH_doctor_name(realmObject.realmGet$CH_doctor_name());

        // Deep copy of CH_patient_uuid
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());

        // Deep copy of CH_alert
        unmanagedObject.realmSet$CH_alert(realmObject.realmGet$CH_alert());

        // Deep copy of CH_alert_time
        unmanagedObject.realmSet$CH_alert_time(realmObject.realmGet$CH_alert_time());

        // Deep copy of data_version
        unmanagedObject.realmSet$data_version(realmObject.realmGet$data_version());

        // Deep copy of mutl_doses
        unmanagedObject.realmSet$mutl_doses(realmObject.realmGet$mutl_doses());

        // Deep copy of dose_type
        unmanagedObject.realmSet$dose_type(realmObject.realmGet$dose_type());

        // Deep copy of dose
        unmanagedObject.realmSet$dose(realmObject.realmGet$dose());

        // Deep copy of category
        unmanagedObject.realmSet$category(realmObject.realmGet$category());

        // None of the 36 columns is a link, so the copy needs no further recursion and maxDepth
        // only matters for the first check.
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        // A null path or table name adds 0. The sum starts at 17, so with a path the result is 31
        // * 17 = 527 plus the path hash, then times 31 plus the table-name hash, then times 31
        // plus the row term.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; row 5 gives 5, and row
        // 2^32 gives 2^32 + 1, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal without reading any state.
        if (this == o) return true;
        // getClass() equality means a plain DrugSchemeModel never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        r3_2 aDrugSchemeModel = (r3_2)o;

        String path = b.f().getPath();
        String otherPath = aDrugSchemeModel.b.f().getPath();
        // Paths are compared null-safely: two null paths count as equal, a null and a non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aDrugSchemeModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (b.g().getIndex() != aDrugSchemeModel.b.g().getIndex()) return false;

        // Field values are never compared, so two proxies on the same row are equal whatever they
        // return.
        return true;
    }
}
