/*
 * Backs DoctorInfoModel objects with rows of a 21-column table whose key column is CH_uuid. Each
 * proxy instance holds a proxy state (b) and a column-info object (a_2); its getters and setters
 * go through the state's row, using the column values stored in a_2. The static methods move data
 * between plain model objects and the table: g() builds a detached copy, e() and d() (with n() for
 * the update case) copy an object in and return a proxy, and j(), k() and l() write rows straight
 * through native table calls and return row indices. Proxies are built only after the per-thread
 * object context has been given a realm, a row and column info, because b() reads all of its state
 * from that context. The schema description from h() is built once and shared by all instances.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;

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
 * Subclasses the model so callers keep handling a DoctorInfoModel while every overridden accessor
 * reads or writes a table row instead of the superclass's own storage.
 */
public class l0_2 extends DoctorInfoModel implements
        RealmObjectProxy {

    /**
     * Built once during class initialization by h() and returned unchanged by i(), so every caller
     * receives the same schema object.
     */
    private static final OsObjectSchemaInfo c = h();
    /**
     * Column info for this class, assigned only in b() from the object context; every accessor
     * passes one of its fields to the row to pick the column.
     */
    private l0_2.a_2 a;
    /**
     * Proxy state, created in b(); b() treats a null here as the sign that setup has not yet
     * happened.
     */
    private ProxyState<DoctorInfoModel> b;

    /**
     * The body dereferences b, so b() must already have assigned it before this runs. m() and e()
     * call g() on the per-thread object context with the realm, row and column info just before
     * constructing, and call a() on it afterwards.
     */
    l0_2() {
        b.p();
    }

    /**
     * Returns CH_care_team, the column held in field q. Like every getter here, it first calls c()
     * on the realm taken from the proxy state and only then reads the row.
     */
    @Override
    public String realmGet$CH_care_team() {
        b.f().c();
        return b.g().x(a.q);
    }

    /**
     * Returns CH_department from the column in field l, read as a string with x().
     */
    @Override
    public String realmGet$CH_department() {
        b.f().c();
        return b.g().x(a.l);
    }

    /**
     * Returns CH_displayid from the column in field g.
     */
    @Override
    public String realmGet$CH_displayid() {
        b.f().c();
        return b.g().x(a.g);
    }

    /**
     * Returns CH_hospital from the column in field j.
     */
    @Override
    public String realmGet$CH_hospital() {
        b.f().c();
        return b.g().x(a.j);
    }

    /**
     * Returns CH_hospital_id from the column in field k; this is a plain string column, separate
     * from the CH_hospital text.
     */
    @Override
    public String realmGet$CH_hospital_id() {
        b.f().c();
        return b.g().x(a.k);
    }

    /**
     * Returns CH_introduction from the column in field p.
     */
    @Override
    public String realmGet$CH_introduction() {
        b.f().c();
        return b.g().x(a.p);
    }

    /**
     * Returns CH_is_master from the column in field t; the schema declares it as a STRING column,
     * so it is read with x() like the other text fields and not as a flag.
     */
    @Override
    public String realmGet$CH_is_master() {
        b.f().c();
        return b.g().x(a.t);
    }

    /**
     * Returns CH_main_doctor from the column in field w; it is also a STRING column.
     */
    @Override
    public String realmGet$CH_main_doctor() {
        b.f().c();
        return b.g().x(a.w);
    }

    /**
     * Returns CH_name from the column in field h.
     */
    @Override
    public String realmGet$CH_name() {
        b.f().c();
        return b.g().x(a.h);
    }

    /**
     * Returns CH_phone from the column in field i.
     */
    @Override
    public String realmGet$CH_phone() {
        b.f().c();
        return b.g().x(a.i);
    }

    /**
     * Returns CH_phone_cost, a FLOAT column in field z, read with l(), the same call the other
     * float column uses.
     */
    @Override
    public float realmGet$CH_phone_cost() {
        b.f().c();
        return b.g().l(a.z);
    }

    /**
     * Returns CH_photo from the column in field o.
     */
    @Override
    public String realmGet$CH_photo() {
        b.f().c();
        return b.g().x(a.o);
    }

    /**
     * Returns CH_rating, the FLOAT column in field z's neighbour x, read with l().
     */
    @Override
    public float realmGet$CH_rating() {
        b.f().c();
        return b.g().l(a.x);
    }

    /**
     * Returns CH_serve_num from the INTEGER column in field y. q() is narrowed with an int cast,
     * so only the low 32 bits survive; every write path in this class stores an int, which fits.
     */
    @Override
    public int realmGet$CH_serve_num() {
        b.f().c();
        return (int) b.g().q(a.y);
    }

    /**
     * Returns CH_sex from the column in field n; the schema stores it as a STRING.
     */
    @Override
    public String realmGet$CH_sex() {
        b.f().c();
        return b.g().x(a.n);
    }

    /**
     * Returns CH_skill from the column in field u.
     */
    @Override
    public String realmGet$CH_skill() {
        b.f().c();
        return b.g().x(a.u);
    }

    /**
     * Returns CH_team_introduction from the column in field v.
     */
    @Override
    public String realmGet$CH_team_introduction() {
        b.f().c();
        return b.g().x(a.v);
    }

    /**
     * Returns CH_team_name from the column in field r.
     */
    @Override
    public String realmGet$CH_team_name() {
        b.f().c();
        return b.g().x(a.r);
    }

    /**
     * Returns CH_team_type from the INTEGER column in field s, narrowed to int the same way as
     * CH_serve_num.
     */
    @Override
    public int realmGet$CH_team_type() {
        b.f().c();
        return (int) b.g().q(a.s);
    }

    /**
     * Returns CH_title from the column in field m.
     */
    @Override
    public String realmGet$CH_title() {
        b.f().c();
        return b.g().x(a.m);
    }

    /**
     * Returns the key column CH_uuid from field f. equals() and hashCode() do not use this value;
     * they compare the realm path, table name and row index.
     */
    @Override
    public String realmGet$CH_uuid() {
        b.f().c();
        return b.g().x(a.f);
    }

    /**
     * Writes CH_care_team (field q) by one of two routes. When i() on the proxy state is true, the
     * write is dropped entirely if d() is false; otherwise it goes through the row's c() object
     * with the row index and a trailing true. When i() is false, c() is called on the realm first
     * and the row is written directly. In both routes a null value takes a separate call (C or h)
     * instead of the string write.
     */
    @Override
    public void realmSet$CH_care_team(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.q, row.getIndex(), true);
            } else {
                row.c().D(a.q, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.q);
            } else {
                b.g().a(a.q, value);
            }
        }
    }

    /**
     * Writes CH_department (field l) with the same two routes and the same null handling as the
     * CH_care_team setter.
     */
    @Override
    public void realmSet$CH_department(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes CH_displayid (field g); null goes to C() or h() depending on the route, and a
     * non-null value goes to D() or a().
     */
    @Override
    public void realmSet$CH_displayid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes CH_hospital (field j) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_hospital(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes CH_hospital_id (field k) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_hospital_id(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes CH_introduction (field p) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_introduction(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes CH_is_master (field t); because the column is a STRING, null is a legal value and is
     * routed to the null call.
     */
    @Override
    public void realmSet$CH_is_master(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.t, row.getIndex(), true);
            } else {
                row.c().D(a.t, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.t);
            } else {
                b.g().a(a.t, value);
            }
        }
    }

    /**
     * Writes CH_main_doctor (field w) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_main_doctor(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.w, row.getIndex(), true);
            } else {
                row.c().D(a.w, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.w);
            } else {
                b.g().a(a.w, value);
            }
        }
    }

    /**
     * Writes CH_name (field h) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes CH_phone (field i) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_phone(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * Writes the float CH_phone_cost (field z). A primitive cannot be null, so each route has one
     * write call: z() via the row's c() object, or b() on the row.
     */
    @Override
    public void realmSet$CH_phone_cost(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().z(a.z, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().b(a.z, value);
        }
    }

    /**
     * Writes CH_photo (field o) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_photo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.o, row.getIndex(), true);
            } else {
                row.c().D(a.o, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.o);
            } else {
                b.g().a(a.o, value);
            }
        }
    }

    /**
     * Writes the float CH_rating (field x); it has no null branch, like CH_phone_cost.
     */
    @Override
    public void realmSet$CH_rating(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().z(a.x, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().b(a.x, value);
        }
    }

    /**
     * Writes the int CH_serve_num (field y), with B() via the row's c() object or e() on the row;
     * there is no null branch.
     */
    @Override
    public void realmSet$CH_serve_num(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().B(a.y, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.y, value);
        }
    }

    /**
     * Writes CH_sex (field n) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_sex(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.n, row.getIndex(), true);
            } else {
                row.c().D(a.n, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.n);
            } else {
                b.g().a(a.n, value);
            }
        }
    }

    /**
     * Writes CH_skill (field u) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_skill(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.u, row.getIndex(), true);
            } else {
                row.c().D(a.u, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.u);
            } else {
                b.g().a(a.u, value);
            }
        }
    }

    /**
     * Writes CH_team_introduction (field v) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_team_introduction(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.v, row.getIndex(), true);
            } else {
                row.c().D(a.v, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.v);
            } else {
                b.g().a(a.v, value);
            }
        }
    }

    /**
     * Writes CH_team_name (field r) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_team_name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().C(a.r, row.getIndex(), true);
            } else {
                row.c().D(a.r, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.r);
            } else {
                b.g().a(a.r, value);
            }
        }
    }

    /**
     * Writes the int CH_team_type (field s) through B() or e(); there is no null branch.
     */
    @Override
    public void realmSet$CH_team_type(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().B(a.s, row.getIndex(), value, true);
        } else {
            b.f().c();
            b.g().e(a.s, value);
        }
    }

    /**
     * Writes CH_title (field m) with the same two-route, null-aware pattern.
     */
    @Override
    public void realmSet$CH_title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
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

    /**
     * CH_uuid is the key column, so this proxy never changes it. In the i() route the call is a
     * silent no-op, whatever the value, including null.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        // Outside the i() route, c() still runs on the realm first, so the checks it makes come
        // before the unconditional RealmException.
        b.f().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }

    /**
     * Sets up the proxy state from the current object context. It runs at most once per instance:
     * a second call sees b already set and returns. The values copied come from whatever the last
     * g() call on the context supplied.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The context's c() must hold an a_2, or this cast throws ClassCastException; e() and d()
        // meet this by passing an a_2, and m() passes the realm's column info for DoctorInfoModel.
        this.a = (l0_2.a_2) context.c();
        this.b = new ProxyState<DoctorInfoModel>(this);
        // Copies the four remaining context values into the new state, using the same setters for
        // each proxy, so two proxies built from the same context share the realm and row they were
        // given.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Two proxies are equal when they have the same class, the same realm path, the same table
     * name and the same row index. A plain DoctorInfoModel never equals a proxy, because
     * getClass() differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        l0_2 aDoctorInfoModel = (l0_2) o;

        // The path comparison is null-tolerant: two null paths count as equal, but a null path
        // never equals a non-null one.
        String path = b.f().getPath();
        String otherPath = aDoctorInfoModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // The table name comes from n() on the row's c() object and is compared with the same
        // null-tolerant rule as the path.
        String tableName = b.g().c().n();
        String otherTableName = aDoctorInfoModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The last test compares row positions only, so two proxies on the same row in the same
        // table and path are equal even when they are separate instances.
        return b.g().getIndex() == aDoctorInfoModel.b.g().getIndex();

    }

    /**
     * Combines the same three inputs that equals() compares, so equal proxies always hash alike.
     * With a null path, a null table name and row index 5, the result is 17*31*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half; for
        // index 2^32 + 1 this gives (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists all 21 columns in schema order inside "DoctorInfoModel = proxy[ ... ]", each as
     * {name:value} separated by commas, for example {CH_uuid:abc},{CH_displayid:null}. An object
     * that fails RealmObject.isValid gives only "Invalid object" and never touches the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DoctorInfoModel = proxy[");
        stringBuilder.append("{CH_uuid:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each string column is read twice; null prints as the text null.
        stringBuilder.append(realmGet$CH_uuid() != null ? realmGet$CH_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_displayid:");
        stringBuilder.append(realmGet$CH_displayid() != null ? realmGet$CH_displayid() : "null");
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
        stringBuilder.append("{CH_hospital:");
        stringBuilder.append(realmGet$CH_hospital() != null ? realmGet$CH_hospital() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_hospital_id:");
        stringBuilder.append(realmGet$CH_hospital_id() != null ? realmGet$CH_hospital_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_department:");
        stringBuilder.append(realmGet$CH_department() != null ? realmGet$CH_department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_title:");
        stringBuilder.append(realmGet$CH_title() != null ? realmGet$CH_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_sex:");
        stringBuilder.append(realmGet$CH_sex() != null ? realmGet$CH_sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_photo:");
        stringBuilder.append(realmGet$CH_photo() != null ? realmGet$CH_photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_introduction:");
        stringBuilder.append(realmGet$CH_introduction() != null ? realmGet$CH_introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_care_team:");
        stringBuilder.append(realmGet$CH_care_team() != null ? realmGet$CH_care_team() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_team_name:");
        stringBuilder.append(realmGet$CH_team_name() != null ? realmGet$CH_team_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_team_type:");
        // Numeric columns are appended directly: the int and float getters cannot return null, so
        // they need no null test.
        stringBuilder.append(realmGet$CH_team_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_is_master:");
        stringBuilder.append(realmGet$CH_is_master() != null ? realmGet$CH_is_master() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_skill:");
        stringBuilder.append(realmGet$CH_skill() != null ? realmGet$CH_skill() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_team_introduction:");
        stringBuilder.append(realmGet$CH_team_introduction() != null ? realmGet$CH_team_introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_main_doctor:");
        stringBuilder.append(realmGet$CH_main_doctor() != null ? realmGet$CH_main_doctor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_rating:");
        stringBuilder.append(realmGet$CH_rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_serve_num:");
        stringBuilder.append(realmGet$CH_serve_num());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_phone_cost:");
        stringBuilder.append(realmGet$CH_phone_cost());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out the proxy state that the static methods read to find an object's realm and row; it
     * is null before b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Creates a fresh column-info object for the given schema; each call looks the columns up
     * again and does not reuse earlier results.
     */
    public static l0_2.a_2 f(OsSchemaInfo schemaInfo) {
        return new l0_2.a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Declares the object schema named DoctorInfoModel: 21 persisted properties and 0 of the
     * second count, matching the 21 columns a_2 resolves and the 21 fields toString() prints.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DoctorInfoModel", 21, 0);
        // CH_uuid alone has the first two flags set; its setter rejects any change after setup,
        // which matches its use as the key column in e(), j(), k() and l().
        builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_displayid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.b("CH_hospital", RealmFieldType.STRING, false, false, false);
        builder.b("CH_hospital_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_department", RealmFieldType.STRING, false, false, false);
        builder.b("CH_title", RealmFieldType.STRING, false, false, false);
        builder.b("CH_sex", RealmFieldType.STRING, false, false, false);
        builder.b("CH_photo", RealmFieldType.STRING, false, false, false);
        builder.b("CH_introduction", RealmFieldType.STRING, false, false, false);
        builder.b("CH_care_team", RealmFieldType.STRING, false, false, false);
        builder.b("CH_team_name", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for the four numeric columns (CH_team_type, CH_rating,
        // CH_serve_num, CH_phone_cost); all 17 STRING columns pass false there.
        builder.b("CH_team_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_is_master", RealmFieldType.STRING, false, false, false);
        builder.b("CH_skill", RealmFieldType.STRING, false, false, false);
        builder.b("CH_team_introduction", RealmFieldType.STRING, false, false, false);
        builder.b("CH_main_doctor", RealmFieldType.STRING, false, false, false);
        builder.b("CH_rating", RealmFieldType.FLOAT, false, false, true);
        builder.b("CH_serve_num", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_phone_cost", RealmFieldType.FLOAT, false, false, true);
        return builder.c();
    }

    /**
     * Holds one long per column of the DoctorInfoModel table plus one extra value (e), all
     * resolved by name from a schema, so accessors can address columns without name lookups.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Fields f to z follow the schema order: f is CH_uuid, g CH_displayid, h CH_name, i
         * CH_phone, j CH_hospital, k CH_hospital_id, l CH_department, m CH_title, n CH_sex, o
         * CH_photo, p CH_introduction, q CH_care_team, r CH_team_name, s CH_team_type, t
         * CH_is_master, u CH_skill, v CH_team_introduction, w CH_main_doctor, x CH_rating, y
         * CH_serve_num, z CH_phone_cost.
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
        long z;
        /**
         * Taken from the object schema's c() rather than from a column lookup; it is the second
         * argument to every OsObjectBuilder this class creates.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 21 passed to the base class equals the number of a() lookups below.
            super(21);
            // Finds the object schema by the same name that h() uses; the lookups below depend on
            // that schema containing every one of the 21 column names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DoctorInfoModel");
            this.f = a("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.g = a("CH_displayid", "CH_displayid", objectSchemaInfo);
            this.h = a("CH_name", "CH_name", objectSchemaInfo);
            this.i = a("CH_phone", "CH_phone", objectSchemaInfo);
            this.j = a("CH_hospital", "CH_hospital", objectSchemaInfo);
            this.k = a("CH_hospital_id", "CH_hospital_id", objectSchemaInfo);
            this.l = a("CH_department", "CH_department", objectSchemaInfo);
            this.m = a("CH_title", "CH_title", objectSchemaInfo);
            this.n = a("CH_sex", "CH_sex", objectSchemaInfo);
            this.o = a("CH_photo", "CH_photo", objectSchemaInfo);
            this.p = a("CH_introduction", "CH_introduction", objectSchemaInfo);
            this.q = a("CH_care_team", "CH_care_team", objectSchemaInfo);
            this.r = a("CH_team_name", "CH_team_name", objectSchemaInfo);
            this.s = a("CH_team_type", "CH_team_type", objectSchemaInfo);
            this.t = a("CH_is_master", "CH_is_master", objectSchemaInfo);
            this.u = a("CH_skill", "CH_skill", objectSchemaInfo);
            this.v = a("CH_team_introduction", "CH_team_introduction", objectSchemaInfo);
            this.w = a("CH_main_doctor", "CH_main_doctor", objectSchemaInfo);
            this.x = a("CH_rating", "CH_rating", objectSchemaInfo);
            this.y = a("CH_serve_num", "CH_serve_num", objectSchemaInfo);
            this.z = a("CH_phone_cost", "CH_phone_cost", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Overwrites every one of the 22 values in dst with those from src. Both arguments must be
         * a_2 instances, or the casts throw.
         */
        @Override
        protected final void b(ColumnInfo src,
                               ColumnInfo dst) {
            final l0_2.a_2 src1 = (l0_2.a_2) src;
            final l0_2.a_2 dst1 = (l0_2.a_2) dst;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
            dst1.v = src1.v;
            dst1.w = src1.w;
            dst1.x = src1.x;
            dst1.y = src1.y;
            dst1.z = src1.z;
            dst1.e = src1.e;
        }
    }

    /**
     * Builds a detached DoctorInfoModel holding the same 21 values as realmObject. The cache maps
     * each source object to its copy and the depth it was first copied at, so repeated requests
     * reuse one copy. The schema has no link columns, so depth matters only for the first check.
     */
    public static DoctorInfoModel g(DoctorInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depths past maxDepth and null inputs both give null. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DoctorInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DoctorInfoModel();
            // The copy is cached before its fields are filled, at the depth it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is returned untouched when it was made at the same or a shallower
            // depth. For example, cached at depth 1 and requested at depth 2, it is returned as
            // is. Cached at depth 2 and requested at depth 1, its depth drops to 1 and all fields
            // are rewritten below.
            if (currentDepth >= cachedObject.a) {
                return (DoctorInfoModel) cachedObject.b;
            }
            unmanagedObject = (DoctorInfoModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        DoctorInfoModel unmanagedCopy = unmanagedObject;
        // unmanagedCopy is a plain DoctorInfoModel, so these calls use the base-class setters and
        // not the proxy setters above; that is why setting CH_uuid here does not throw.
        unmanagedCopy.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedCopy.realmSet$CH_displayid(realmObject.realmGet$CH_displayid());
        unmanagedCopy.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedCopy.realmSet$CH_phone(realmObject.realmGet$CH_phone());
        unmanagedCopy.realmSet$CH_hospital(realmObject.realmGet$CH_hospital());
        unmanagedCopy.realmSet$CH_hospital_id(realmObject.realmGet$CH_hospital_id());
        unmanagedCopy.realmSet$CH_department(realmObject.realmGet$CH_department());
        unmanagedCopy.realmSet$CH_title(realmObject.realmGet$CH_title());
        unmanagedCopy.realmSet$CH_sex(realmObject.realmGet$CH_sex());
        unmanagedCopy.realmSet$CH_photo(realmObject.realmGet$CH_photo());
        unmanagedCopy.realmSet$CH_introduction(realmObject.realmGet$CH_introduction());
        unmanagedCopy.realmSet$CH_care_team(realmObject.realmGet$CH_care_team());
        unmanagedCopy.realmSet$CH_team_name(realmObject.realmGet$CH_team_name());
        unmanagedCopy.realmSet$CH_team_type(realmObject.realmGet$CH_team_type());
        unmanagedCopy.realmSet$CH_is_master(realmObject.realmGet$CH_is_master());
        unmanagedCopy.realmSet$CH_skill(realmObject.realmGet$CH_skill());
        unmanagedCopy.realmSet$CH_team_introduction(realmObject.realmGet$CH_team_introduction());
        unmanagedCopy.realmSet$CH_main_doctor(realmObject.realmGet$CH_main_doctor());
        unmanagedCopy.realmSet$CH_rating(realmObject.realmGet$CH_rating());
        unmanagedCopy.realmSet$CH_serve_num(realmObject.realmGet$CH_serve_num());
        unmanagedCopy.realmSet$CH_phone_cost(realmObject.realmGet$CH_phone_cost());

        return unmanagedObject;
    }

    /**
     * The update half of e(): it loads all 21 values of newObject, key included, into a builder
     * for the DoctorInfoModel table and calls S(). It then returns the proxy that e() already made
     * for the matching row, not a new one.
     */
    static DoctorInfoModel n(Realm realm, l0_2.a_2 columnInfo, DoctorInfoModel realmObject, DoctorInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(DoctorInfoModel.class);
        // The flags from the caller go straight to the builder; this method does not read them
        // itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.g, newObject.realmGet$CH_displayid());
        builder.O(columnInfo.h, newObject.realmGet$CH_name());
        builder.O(columnInfo.i, newObject.realmGet$CH_phone());
        builder.O(columnInfo.j, newObject.realmGet$CH_hospital());
        builder.O(columnInfo.k, newObject.realmGet$CH_hospital_id());
        builder.O(columnInfo.l, newObject.realmGet$CH_department());
        builder.O(columnInfo.m, newObject.realmGet$CH_title());
        builder.O(columnInfo.n, newObject.realmGet$CH_sex());
        builder.O(columnInfo.o, newObject.realmGet$CH_photo());
        builder.O(columnInfo.p, newObject.realmGet$CH_introduction());
        builder.O(columnInfo.q, newObject.realmGet$CH_care_team());
        builder.O(columnInfo.r, newObject.realmGet$CH_team_name());
        builder.g(columnInfo.s, newObject.realmGet$CH_team_type());
        builder.O(columnInfo.t, newObject.realmGet$CH_is_master());
        builder.O(columnInfo.u, newObject.realmGet$CH_skill());
        builder.O(columnInfo.v, newObject.realmGet$CH_team_introduction());
        builder.O(columnInfo.w, newObject.realmGet$CH_main_doctor());
        builder.f(columnInfo.x, newObject.realmGet$CH_rating());
        builder.g(columnInfo.y, newObject.realmGet$CH_serve_num());
        builder.f(columnInfo.z, newObject.realmGet$CH_phone_cost());
        // S() is the last step and runs once, after all 21 columns have been added.
        builder.S();
        return realmObject;
    }

    /**
     * Returns a proxy for object in this realm, creating or updating its row as needed. Same-path
     * proxies pass through, earlier results come from the cache, and with update set, an existing
     * row whose CH_uuid matches is overwritten through n(); in every other case d() inserts a new
     * row.
     */
    public static DoctorInfoModel e(Realm realm, l0_2.a_2 columnInfo, DoctorInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only an object that is already a proxy with a non-null realm is checked; plain
            // objects and proxies without a realm go straight to the cache and key steps.
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                // Proxies whose realm has a different a value from the target realm are rejected
                // with IllegalArgumentException before anything is written.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already at the same path is returned unchanged; its row is neither
                // copied nor updated, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A hit means this object was handled earlier in the same operation, so its proxy is
        // reused and no second row is written.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (DoctorInfoModel) realmObjectProxy;
        }

        l0_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(DoctorInfoModel.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$CH_uuid();
            long rowIndex;
            // A null key is searched with d(col) and a non-null key with e(col, value), so a null
            // CH_uuid can match a row whose key is null.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // -1 is treated as no matching row, which turns the call into an insert through d()
            // even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the found row before the constructor runs, so the new
                    // proxy's b() binds to that row.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l0_2();
                    // The proxy is cached under the source object before n() writes into its row,
                    // so a repeat of the same object in this operation gets the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    // a() sits in finally, so it runs even when the constructor or the cache put
                    // throws.
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row was found; then realmObject
        // is non-null and n() rewrites that row.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object into the table and returns its row index without building a proxy. A key match
     * reuses the row, otherwise a row is created with the key. String columns that are null in
     * object are skipped rather than set to null; the numeric columns are always written.
     */
    public static long j(Realm realm, DoctorInfoModel object, Map<RealmModel,Long> cache) {
        // An object that is already a proxy on this realm's path is not written; its existing row
        // index is returned, and it is not added to cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(DoctorInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the realm's stored column info for DoctorInfoModel, not from
        // a caller-supplied a_2 as in e() and d().
        l0_2.a_2 columnInfo = (l0_2.a_2) realm.P().b(DoctorInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this key, a new one is created and seeded with the key, which may be
        // null.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, Table.F runs with the key before any column
            // is written.
            Table.F(primaryKeyValue);
        }
        // The cache records the row index before the columns are filled, so callers can map the
        // source object to its row.
        cache.put(object, rowIndex);
        String realmGet$CH_displayid = object.realmGet$CH_displayid();
        // A null string leaves the column untouched. For a new row that means whatever the table
        // holds by default; k() and l() write an explicit null instead.
        if (realmGet$CH_displayid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_displayid, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
        }
        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_phone, false);
        }
        String realmGet$CH_hospital = object.realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_hospital, false);
        }
        String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital_id, false);
        }
        String realmGet$CH_department = object.realmGet$CH_department();
        if (realmGet$CH_department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_department, false);
        }
        String realmGet$CH_title = object.realmGet$CH_title();
        if (realmGet$CH_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_title, false);
        }
        String realmGet$CH_sex = object.realmGet$CH_sex();
        if (realmGet$CH_sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_sex, false);
        }
        String realmGet$CH_photo = object.realmGet$CH_photo();
        if (realmGet$CH_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_photo, false);
        }
        String realmGet$CH_introduction = object.realmGet$CH_introduction();
        if (realmGet$CH_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_introduction, false);
        }
        String realmGet$CH_care_team = object.realmGet$CH_care_team();
        if (realmGet$CH_care_team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_care_team, false);
        }
        String realmGet$CH_team_name = object.realmGet$CH_team_name();
        if (realmGet$CH_team_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_team_name, false);
        }
        // Primitive columns have no null case, so they are written unconditionally; a model with
        // CH_team_type 0 stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_team_type(), false);
        String realmGet$CH_is_master = object.realmGet$CH_is_master();
        if (realmGet$CH_is_master != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$CH_is_master, false);
        }
        String realmGet$CH_skill = object.realmGet$CH_skill();
        if (realmGet$CH_skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_skill, false);
        }
        String realmGet$CH_team_introduction = object.realmGet$CH_team_introduction();
        if (realmGet$CH_team_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_team_introduction, false);
        }
        String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
        if (realmGet$CH_main_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_main_doctor, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$CH_rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$CH_serve_num(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$CH_phone_cost(), false);
        return rowIndex;
    }

    /**
     * Like j(), but built to overwrite: an existing row with the same key is reused without the
     * extra F() step, and every null string is written as null. A row whose CH_name was non-null
     * and whose object has a null name ends up with a null name after this call.
     */
    public static long k(Realm realm, DoctorInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(DoctorInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        l0_2.a_2 columnInfo = (l0_2.a_2) realm.P().b(DoctorInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch here: an existing row is reused directly and its columns are overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_displayid = object.realmGet$CH_displayid();
        if (realmGet$CH_displayid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_displayid, false);
        } else {
            // The explicit null clears any value an existing row already had in this column; this
            // is the main difference from j().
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
        String realmGet$CH_hospital = object.realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$CH_department = object.realmGet$CH_department();
        if (realmGet$CH_department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$CH_title = object.realmGet$CH_title();
        if (realmGet$CH_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$CH_sex = object.realmGet$CH_sex();
        if (realmGet$CH_sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$CH_photo = object.realmGet$CH_photo();
        if (realmGet$CH_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$CH_introduction = object.realmGet$CH_introduction();
        if (realmGet$CH_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$CH_care_team = object.realmGet$CH_care_team();
        if (realmGet$CH_care_team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_care_team, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$CH_team_name = object.realmGet$CH_team_name();
        if (realmGet$CH_team_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_team_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // The three primitive columns are written the same way as in j(), since there is no null
        // to handle.
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_team_type(), false);
        String realmGet$CH_is_master = object.realmGet$CH_is_master();
        if (realmGet$CH_is_master != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$CH_is_master, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$CH_skill = object.realmGet$CH_skill();
        if (realmGet$CH_skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_skill, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$CH_team_introduction = object.realmGet$CH_team_introduction();
        if (realmGet$CH_team_introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_team_introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
        if (realmGet$CH_main_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_main_doctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$CH_rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$CH_serve_num(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$CH_phone_cost(), false);
        return rowIndex;
    }

    /**
     * Applies the k() logic to each object from the iterator, sharing one table pointer and one
     * column-info lookup for the whole batch. It returns nothing; callers read the row indices
     * from cache. An empty iterator writes nothing, though the table and column info are still
     * fetched.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.C0(DoctorInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        l0_2.a_2 columnInfo = (l0_2.a_2) realm.P().b(DoctorInfoModel.class);
        long pkColumnIndex = columnInfo.f;
        DoctorInfoModel object = null;
        while (objects.hasNext()) {
            object = (DoctorInfoModel) objects.next();
            // Objects already in cache are skipped, so an object that appears twice, or was
            // written by an earlier call with the same map, is written only once.
            if (!cache.containsKey(object)) {
                // Proxies on this realm's path are not rewritten; their current row index is
                // recorded in cache and the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$CH_uuid();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in k(), a missing key creates a new row; an existing key reuses its row, and
                // the columns below overwrite it.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_displayid = object.realmGet$CH_displayid();
                if (realmGet$CH_displayid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_displayid, false);
                } else {
                    // Null strings are written as explicit nulls, matching k(), so batch and
                    // single-object writes leave rows in the same state.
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
                String realmGet$CH_hospital = object.realmGet$CH_hospital();
                if (realmGet$CH_hospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_hospital, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
                if (realmGet$CH_hospital_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$CH_department = object.realmGet$CH_department();
                if (realmGet$CH_department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$CH_title = object.realmGet$CH_title();
                if (realmGet$CH_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$CH_sex = object.realmGet$CH_sex();
                if (realmGet$CH_sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_sex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$CH_photo = object.realmGet$CH_photo();
                if (realmGet$CH_photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$CH_introduction = object.realmGet$CH_introduction();
                if (realmGet$CH_introduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_introduction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$CH_care_team = object.realmGet$CH_care_team();
                if (realmGet$CH_care_team != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_care_team, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                String realmGet$CH_team_name = object.realmGet$CH_team_name();
                if (realmGet$CH_team_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_team_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_team_type(), false);
                String realmGet$CH_is_master = object.realmGet$CH_is_master();
                if (realmGet$CH_is_master != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$CH_is_master, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$CH_skill = object.realmGet$CH_skill();
                if (realmGet$CH_skill != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_skill, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                String realmGet$CH_team_introduction = object.realmGet$CH_team_introduction();
                if (realmGet$CH_team_introduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_team_introduction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
                if (realmGet$CH_main_doctor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_main_doctor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$CH_rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$CH_serve_num(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$CH_phone_cost(), false);
            }
        }
    }

    // Creates a managed proxy bound to the given row.
    private static l0_2 m(BaseRealm realm, Row row) {
        // The column info handed to the context comes from the realm's own lookup for
        // DoctorInfoModel; b() in the new proxy casts it to a_2.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(DoctorInfoModel.class), false, Collections.<String> emptyList());
        l0_2 proxy = new l0_2();
        // a() runs after construction has finished, so the proxy's state has already been copied
        // from the context.
        objectContext.a();
        return proxy;
    }

    /**
     * Inserts newObject as a new row and returns a proxy for it, or returns the proxy already
     * cached for newObject. Unlike j() and k(), it does not search for an existing key first.
     */
    public static DoctorInfoModel d(Realm realm, l0_2.a_2 columnInfo, DoctorInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoctorInfoModel) cachedRealmObject;
        }

        Table table = realm.C0(DoctorInfoModel.class);
        // The caller's import flags go to the builder along with e from columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // The key column is added like any other value; the builder receives all 21 columns before
        // P() runs.
        builder.O(columnInfo.f, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.g, newObject.realmGet$CH_displayid());
        builder.O(columnInfo.h, newObject.realmGet$CH_name());
        builder.O(columnInfo.i, newObject.realmGet$CH_phone());
        builder.O(columnInfo.j, newObject.realmGet$CH_hospital());
        builder.O(columnInfo.k, newObject.realmGet$CH_hospital_id());
        builder.O(columnInfo.l, newObject.realmGet$CH_department());
        builder.O(columnInfo.m, newObject.realmGet$CH_title());
        builder.O(columnInfo.n, newObject.realmGet$CH_sex());
        builder.O(columnInfo.o, newObject.realmGet$CH_photo());
        builder.O(columnInfo.p, newObject.realmGet$CH_introduction());
        builder.O(columnInfo.q, newObject.realmGet$CH_care_team());
        builder.O(columnInfo.r, newObject.realmGet$CH_team_name());
        builder.g(columnInfo.s, newObject.realmGet$CH_team_type());
        builder.O(columnInfo.t, newObject.realmGet$CH_is_master());
        builder.O(columnInfo.u, newObject.realmGet$CH_skill());
        builder.O(columnInfo.v, newObject.realmGet$CH_team_introduction());
        builder.O(columnInfo.w, newObject.realmGet$CH_main_doctor());
        builder.f(columnInfo.x, newObject.realmGet$CH_rating());
        builder.g(columnInfo.y, newObject.realmGet$CH_serve_num());
        builder.f(columnInfo.z, newObject.realmGet$CH_phone_cost());
        // P() produces the row that m() wraps in a new proxy through the object context.
        l0_2 realmObject = m(realm, builder.P());
        // Caching the proxy under the source object lets a later e() or d() call in the same
        // operation return it instead of inserting a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }
}
