/*
 * Keeps TaskModel objects in a Realm table of 22 columns and moves their values between plain
 * objects and table rows. The table's primary key is the nullable string task_day. The nested a_2
 * looks up each property's column index once from the schema. Each proxy holds those indices in a
 * and its realm and row in b, and every accessor reads or writes that row through them. A proxy
 * must be built while the thread's object context holds a realm, row and column info; l and d set
 * that context just before construction and clear it just after. The static methods copy unmanaged
 * objects in (d, c, m), write them straight to rows without proxies (i, j, k), and copy a managed
 * object back out to a plain TaskModel (f).
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.TaskModel;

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

// Managed proxy for TaskModel, backed by a row of the "TaskModel" table.
class x2_2 extends TaskModel
    implements RealmObjectProxy {

    // Column indices of the "TaskModel" table, one field per persisted property.
    static final class a_2 extends ColumnInfo {
        /**
         * Column index of task_day, the primary key column. d, i, j and k search this column for
         * an existing row before they create one.
         */
        long f;
        /**
         * g through A follow the order of the constructor: g is_load_measure_plan, h measure_plan,
         * i date, j to q is_exe_measure_1 to is_exe_measure_8, r is_exe_diet, s is_exe_sport, t
         * is_load_family, u is_load_res_list, v is_show_res_list, w is_show_family, x
         * is_first_change, y is_show_bind, z is_show_id.
         */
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
         * Column index of last_res_list_date, the last of the 22 properties; like measure_plan it
         * is a nullable string column.
         */
        long A;
        // highest column index of the table
        long e;

        /**
         * Each index is looked up by property name in the object schema named TaskModel. The 22
         * passed to super matches the number of addColumnDetails calls. Adding a property means
         * raising that count, adding a field and an addColumnDetails line, and adding a line to
         * copy.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskModel");
            this.f = addColumnDetails("task_day", "task_day", objectSchemaInfo);
            this.g = addColumnDetails("is_load_measure_plan", "is_load_measure_plan", objectSchemaInfo);
            this.h = addColumnDetails("measure_plan", "measure_plan", objectSchemaInfo);
            this.i = addColumnDetails("date", "date", objectSchemaInfo);
            this.j = addColumnDetails("is_exe_measure_1", "is_exe_measure_1", objectSchemaInfo);
            this.k = addColumnDetails("is_exe_measure_2", "is_exe_measure_2", objectSchemaInfo);
            this.l = addColumnDetails("is_exe_measure_3", "is_exe_measure_3", objectSchemaInfo);
            this.m = addColumnDetails("is_exe_measure_4", "is_exe_measure_4", objectSchemaInfo);
            this.n = addColumnDetails("is_exe_measure_5", "is_exe_measure_5", objectSchemaInfo);
            this.o = addColumnDetails("is_exe_measure_6", "is_exe_measure_6", objectSchemaInfo);
            this.p = addColumnDetails("is_exe_measure_7", "is_exe_measure_7", objectSchemaInfo);
            this.q = addColumnDetails("is_exe_measure_8", "is_exe_measure_8", objectSchemaInfo);
            this.r = addColumnDetails("is_exe_diet", "is_exe_diet", objectSchemaInfo);
            this.s = addColumnDetails("is_exe_sport", "is_exe_sport", objectSchemaInfo);
            this.t = addColumnDetails("is_load_family", "is_load_family", objectSchemaInfo);
            this.u = addColumnDetails("is_load_res_list", "is_load_res_list", objectSchemaInfo);
            this.v = addColumnDetails("is_show_res_list", "is_show_res_list", objectSchemaInfo);
            this.w = addColumnDetails("is_show_family", "is_show_family", objectSchemaInfo);
            this.x = addColumnDetails("is_first_change", "is_first_change", objectSchemaInfo);
            this.y = addColumnDetails("is_show_bind", "is_show_bind", objectSchemaInfo);
            this.z = addColumnDetails("is_show_id", "is_show_id", objectSchemaInfo);
            this.A = addColumnDetails("last_res_list_date", "last_res_list_date", objectSchemaInfo);
            // e is read after all columns are registered and is passed to every OsObjectBuilder
            // created in c and m.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst, e included, with the value from src. Both arguments must
         * be a_2 or the casts throw ClassCastException. A field left out here would keep its old
         * index in dst after the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.e = src.e;
        }
    }

    // schema this proxy expects the "TaskModel" table to have
    private static final OsObjectSchemaInfo c = g();
    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column number from here.
     */
    private a_2 a;
    /**
     * Realm, row and construction flags of this proxy. Neither a nor b has an initializer; in Java
     * an initializer runs after the superclass constructor and would reset any value set during
     * it.
     */
    private ProxyState<TaskModel> b;

    /**
     * Marks construction finished; after this, isUnderConstruction is false and the setters write
     * straight to the row. b is used without a null check, so realm$injectObjectContext must
     * already have filled it when this body runs.
     */
    x2_2() {
        b.setConstructionFinished();
    }

    /**
     * Fills a and b from the thread-local object context that l and d set just before calling the
     * constructor. The early return keeps the first realm and row, so calling this again on an
     * existing proxy changes nothing. The accept-default-value flag and the excluded fields are
     * copied too; the setters consult the flag while the object is under construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<TaskModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key straight from the string column; getString may yield null because
     * the schema marks task_day as not required. checkIfValid runs first in every accessor, so a
     * closed realm or a call from the wrong thread fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$task_day() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    /**
     * The primary key can only be given when the row is created, through the builder in c and m or
     * the row creation in i, j and k. During construction this call is ignored. Afterwards it
     * always throws RealmException, once the realm check has passed.
     */
    @Override
    public void realmSet$task_day(String value) {
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'task_day' cannot be changed after object was created.");
    }

    /**
     * Boolean columns are declared required in g, so the row never holds null here and no null
     * check is needed.
     */
    @Override
    public boolean realmGet$is_load_measure_plan() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.g);
    }

    /**
     * Under construction, a value is written only if the context accepts default values. It then
     * goes through the table with the last argument true, which marks it as a default. After
     * construction the realm is checked and the value is written directly to the row, which needs
     * an open write transaction.
     */
    @Override
    public void realmSet$is_load_measure_plan(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.g, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // Outside construction the value goes through the row, not the table, and is not marked as
        // a default.
        b.getRow$realm().setBoolean(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$measure_plan() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    /**
     * A null value is stored with setNull and any other value with setString, in both the
     * construction path and the normal path. The schema in g marks measure_plan as not required,
     * so null is a legal stored value.
     */
    @Override
    public void realmSet$measure_plan(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
            } else {
                row.getTable().setString(a.h, row.getIndex(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setString(a.h, value);
        }
    }

    /**
     * Checks isNull before getDate, so an empty column comes back as null instead of being read as
     * a date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$date() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.i)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.i);
    }

    /**
     * Same two paths as the string setters: setNull for null and setDate otherwise. Under
     * construction the write is flagged as a default and is skipped unless default values are
     * accepted.
     */
    @Override
    public void realmSet$date(java.util.Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
            } else {
                row.getTable().setDate(a.i, row.getIndex(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setDate(a.i, value);
        }
    }

    /**
     * First of the eight is_exe_measure flags, columns j to q. Each is read and written exactly
     * like is_load_measure_plan.
     */
    @Override
    public boolean realmGet$is_exe_measure_1() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.j);
    }

    /**
     * Example: under construction with accept-default false, passing true leaves column j
     * untouched and returns. With accept-default true, column j of this row is set to true, marked
     * as a default. After construction the same call writes true to column j at once.
     */
    @Override
    public void realmSet$is_exe_measure_1(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.j, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.j, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_2() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.k);
    }

    @Override
    public void realmSet$is_exe_measure_2(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.k, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.k, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_3() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.l);
    }

    @Override
    public void realmSet$is_exe_measure_3(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.l, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.l, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_4() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.m);
    }

    @Override
    public void realmSet$is_exe_measure_4(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.m, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.m, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_5() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.n);
    }

    @Override
    public void realmSet$is_exe_measure_5(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.n, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.n, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_6() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.o);
    }

    @Override
    public void realmSet$is_exe_measure_6(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.o, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.o, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_7() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.p);
    }

    @Override
    public void realmSet$is_exe_measure_7(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.p, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.p, value);
    }

    @Override
    public boolean realmGet$is_exe_measure_8() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.q);
    }

    @Override
    public void realmSet$is_exe_measure_8(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.q, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.q, value);
    }

    /**
     * is_exe_diet and is_exe_sport, columns r and s, use the same required-boolean accessors as
     * the measure flags.
     */
    @Override
    public boolean realmGet$is_exe_diet() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.r);
    }

    @Override
    public void realmSet$is_exe_diet(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.r, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.r, value);
    }

    @Override
    public boolean realmGet$is_exe_sport() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.s);
    }

    @Override
    public void realmSet$is_exe_sport(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.s, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.s, value);
    }

    /**
     * Flags t to z, is_load_family through is_show_id, follow the same required-boolean pattern;
     * only the column field each one uses differs.
     */
    @Override
    public boolean realmGet$is_load_family() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.t);
    }

    @Override
    public void realmSet$is_load_family(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.t, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.t, value);
    }

    @Override
    public boolean realmGet$is_load_res_list() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.u);
    }

    @Override
    public void realmSet$is_load_res_list(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.u, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.u, value);
    }

    @Override
    public boolean realmGet$is_show_res_list() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.v);
    }

    @Override
    public void realmSet$is_show_res_list(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.v, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.v, value);
    }

    @Override
    public boolean realmGet$is_show_family() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.w);
    }

    @Override
    public void realmSet$is_show_family(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.w, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.w, value);
    }

    @Override
    public boolean realmGet$is_first_change() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.x);
    }

    @Override
    public void realmSet$is_first_change(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.x, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.x, value);
    }

    @Override
    public boolean realmGet$is_show_bind() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.y);
    }

    @Override
    public void realmSet$is_show_bind(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.y, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.y, value);
    }

    @Override
    public boolean realmGet$is_show_id() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.z);
    }

    @Override
    public void realmSet$is_show_id(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.z, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.z, value);
    }

    /**
     * Read like task_day: a nullable string column, so a stored null is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$last_res_list_date() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.A);
    }

    /**
     * Mirrors realmSet$measure_plan, on column A instead of h.
     */
    @Override
    public void realmSet$last_res_list_date(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.A, row.getIndex(), true);
            } else {
                row.getTable().setString(a.A, row.getIndex(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.A);
        } else {
            b.getRow$realm().setString(a.A, value);
        }
    }

    /**
     * Builds the schema this proxy expects: table TaskModel with 22 persisted properties and no
     * computed ones. The three booleans after name and type are primary key, indexed and required.
     * Only task_day is a primary key and indexed. Every boolean column is required, while
     * task_day, measure_plan, date and last_res_list_date are not, so those four accept null.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskModel", 22, 0);
        builder.addPersistedProperty("task_day", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("is_load_measure_plan", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("measure_plan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("is_exe_measure_1", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_2", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_3", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_4", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_5", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_6", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_7", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_measure_8", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_diet", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_exe_sport", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_load_family", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_load_res_list", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_show_res_list", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_show_family", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_first_change", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_show_bind", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_show_id", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("last_res_list_date", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema that g built once when the class was initialised, so every caller gets
     * the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Builds a fresh a_2 for the given schema; each call resolves all column indices again.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies an object into the realm, updating the row with the same primary key when update is set.
    public static TaskModel d(Realm realm, a_2 columnInfo, TaskModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are checked first. One whose realm runs on another thread is rejected.
        // One already in a realm with the same path is returned unchanged, and no row is written.
        // A managed object from a realm at a different path falls through and is copied like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is rejected when its realm runs on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Paths are compared, not realm instances, so two instances open on the same file
                // on this thread count as the same realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but is only used when a matching row is
        // found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already copied in this operation to their managed copies,
        // so an object met twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskModel) cachedRealmObject;
        }

        x2_2 realmObject = null;
        boolean canUpdate;
        // With update set, the row is looked up by task_day, with findFirstNull for a null key.
        // Example: for task_day "a" and no row holding "a", the lookup gives NO_MATCH, canUpdate
        // is false, and c creates a new row. If a row holds "a", it is wrapped in a proxy and m
        // overwrites its columns.
        if (update) {
            Table table = realm.getTable(TaskModel.class);
            long primaryKey = columnInfo.f;
            String value = ((y2_2) object).realmGet$task_day();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(primaryKey);
            } else {
                rowIndex = table.findFirstString(primaryKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before new x2_2() so the constructor path picks up
                    // this row. The finally block clears it even if construction throws, so a
                    // later proxy on this thread cannot see this row. Default values are not
                    // accepted, and the proxy is cached at once so repeated references reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new x2_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // canUpdate is true only when update was set and a row was found. In every other case c
        // creates a new row and receives update unchanged.
        return canUpdate ? m(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new managed row holding the values of the given object.
    public static TaskModel c(Realm realm, a_2 columnInfo, TaskModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this object was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskModel) cachedRealmObject;
        }

        // Reads every property through the y2_2 accessors and gives the builder all 22 values,
        // primary key included, so the row is created in one step.
        y2_2 realmObjectSource = (y2_2) newObject;
        Table table = realm.getTable(TaskModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, realmObjectSource.realmGet$task_day());
        builder.addBoolean(columnInfo.g, realmObjectSource.realmGet$is_load_measure_plan());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$measure_plan());
        builder.addDate(columnInfo.i, realmObjectSource.realmGet$date());
        builder.addBoolean(columnInfo.j, realmObjectSource.realmGet$is_exe_measure_1());
        builder.addBoolean(columnInfo.k, realmObjectSource.realmGet$is_exe_measure_2());
        builder.addBoolean(columnInfo.l, realmObjectSource.realmGet$is_exe_measure_3());
        builder.addBoolean(columnInfo.m, realmObjectSource.realmGet$is_exe_measure_4());
        builder.addBoolean(columnInfo.n, realmObjectSource.realmGet$is_exe_measure_5());
        builder.addBoolean(columnInfo.o, realmObjectSource.realmGet$is_exe_measure_6());
        builder.addBoolean(columnInfo.p, realmObjectSource.realmGet$is_exe_measure_7());
        builder.addBoolean(columnInfo.q, realmObjectSource.realmGet$is_exe_measure_8());
        builder.addBoolean(columnInfo.r, realmObjectSource.realmGet$is_exe_diet());
        builder.addBoolean(columnInfo.s, realmObjectSource.realmGet$is_exe_sport());
        builder.addBoolean(columnInfo.t, realmObjectSource.realmGet$is_load_family());
        builder.addBoolean(columnInfo.u, realmObjectSource.realmGet$is_load_res_list());
        builder.addBoolean(columnInfo.v, realmObjectSource.realmGet$is_show_res_list());
        builder.addBoolean(columnInfo.w, realmObjectSource.realmGet$is_show_family());
        builder.addBoolean(columnInfo.x, realmObjectSource.realmGet$is_first_change());
        builder.addBoolean(columnInfo.y, realmObjectSource.realmGet$is_show_bind());
        builder.addBoolean(columnInfo.z, realmObjectSource.realmGet$is_show_id());
        builder.addString(columnInfo.A, realmObjectSource.realmGet$last_res_list_date());

        // l wraps the new row in a proxy; caching it maps the source object to its managed copy
        // for later references in the same operation.
        x2_2 managedCopy = l(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object to a row without building a proxy and returns the row index. An object
     * already managed by a realm at the same path is not written; its own row index is returned
     * instead. When a row with this task_day already exists, throwDuplicatePrimaryKeyException is
     * called; otherwise a new row is created with the key.
     */
    public static long i(Realm realm, TaskModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from this realm's schema rather than a parameter, so the indices match
        // this realm's table.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TaskModel.class);
        long primaryKey = columnInfo.f;
        String value = ((y2_2) object).realmGet$task_day();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The index is cached before the columns are filled, mapping the source object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((y2_2) object).realmGet$is_load_measure_plan(), false);
        String realmGet$measure_plan = ((y2_2) object).realmGet$measure_plan();
        // Null values of measure_plan, date and last_res_list_date are skipped, not written as
        // null, so those columns stay as the row was created. The last argument false marks every
        // write as an ordinary value, not a default.
        if (realmGet$measure_plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$measure_plan, false);
        }
        java.util.Date realmGet$date = ((y2_2) object).realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as the millisecond count from getTime(); a Date of 1500 ms after
            // the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$date.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((y2_2) object).realmGet$is_exe_measure_1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((y2_2) object).realmGet$is_exe_measure_2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((y2_2) object).realmGet$is_exe_measure_3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((y2_2) object).realmGet$is_exe_measure_4(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((y2_2) object).realmGet$is_exe_measure_5(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((y2_2) object).realmGet$is_exe_measure_6(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((y2_2) object).realmGet$is_exe_measure_7(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((y2_2) object).realmGet$is_exe_measure_8(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((y2_2) object).realmGet$is_exe_diet(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((y2_2) object).realmGet$is_exe_sport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((y2_2) object).realmGet$is_load_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((y2_2) object).realmGet$is_load_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((y2_2) object).realmGet$is_show_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((y2_2) object).realmGet$is_show_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((y2_2) object).realmGet$is_first_change(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, ((y2_2) object).realmGet$is_show_bind(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, ((y2_2) object).realmGet$is_show_id(), false);
        String realmGet$last_res_list_date = ((y2_2) object).realmGet$last_res_list_date();
        if (realmGet$last_res_list_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$last_res_list_date, false);
        }
        return rowIndex;
    }

    /**
     * Like i, but a row that already has this task_day is reused instead of rejected, so the call
     * inserts or overwrites. Because a reused row may hold earlier values, null strings and dates
     * are written explicitly with nativeSetNull; skipping them as i does would leave the old
     * values in place.
     */
    public static long j(Realm realm, TaskModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TaskModel.class);
        long primaryKey = columnInfo.f;
        String value = ((y2_2) object).realmGet$task_day();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, value);
        }
        // A new row is created only when no row holds the key. Otherwise every other column of the
        // found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((y2_2) object).realmGet$is_load_measure_plan(), false);
        String realmGet$measure_plan = ((y2_2) object).realmGet$measure_plan();
        if (realmGet$measure_plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$measure_plan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.util.Date realmGet$date = ((y2_2) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((y2_2) object).realmGet$is_exe_measure_1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((y2_2) object).realmGet$is_exe_measure_2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((y2_2) object).realmGet$is_exe_measure_3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((y2_2) object).realmGet$is_exe_measure_4(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((y2_2) object).realmGet$is_exe_measure_5(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((y2_2) object).realmGet$is_exe_measure_6(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((y2_2) object).realmGet$is_exe_measure_7(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((y2_2) object).realmGet$is_exe_measure_8(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((y2_2) object).realmGet$is_exe_diet(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((y2_2) object).realmGet$is_exe_sport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((y2_2) object).realmGet$is_load_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((y2_2) object).realmGet$is_load_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((y2_2) object).realmGet$is_show_res_list(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((y2_2) object).realmGet$is_show_family(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((y2_2) object).realmGet$is_first_change(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, ((y2_2) object).realmGet$is_show_bind(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, ((y2_2) object).realmGet$is_show_id(), false);
        String realmGet$last_res_list_date = ((y2_2) object).realmGet$last_res_list_date();
        if (realmGet$last_res_list_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$last_res_list_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of j over an iterator, resolving the table, its native pointer and the column info
     * once before the loop. Each element must be a TaskModel or the cast throws. Objects already
     * in the cache are skipped, so an object that appears twice is written once. A managed object
     * of a realm at the same path only has its row index cached, with no writes. Nothing is
     * returned; each object's row index is left in the cache.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TaskModel.class);
        long primaryKey = columnInfo.f;
        TaskModel object = null;
        while (objects.hasNext()) {
            object = (TaskModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String value = ((y2_2) object).realmGet$task_day();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, value);
                }
                // As in j, a missing key creates the row and an existing key reuses it. Example:
                // two different objects both with task_day "a" end on one row, holding the values
                // of the later object.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((y2_2) object).realmGet$is_load_measure_plan(), false);
                String realmGet$measure_plan = ((y2_2) object).realmGet$measure_plan();
                if (realmGet$measure_plan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$measure_plan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                java.util.Date realmGet$date = ((y2_2) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((y2_2) object).realmGet$is_exe_measure_1(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((y2_2) object).realmGet$is_exe_measure_2(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((y2_2) object).realmGet$is_exe_measure_3(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((y2_2) object).realmGet$is_exe_measure_4(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((y2_2) object).realmGet$is_exe_measure_5(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((y2_2) object).realmGet$is_exe_measure_6(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((y2_2) object).realmGet$is_exe_measure_7(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((y2_2) object).realmGet$is_exe_measure_8(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((y2_2) object).realmGet$is_exe_diet(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((y2_2) object).realmGet$is_exe_sport(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((y2_2) object).realmGet$is_load_family(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((y2_2) object).realmGet$is_load_res_list(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((y2_2) object).realmGet$is_show_res_list(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((y2_2) object).realmGet$is_show_family(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((y2_2) object).realmGet$is_first_change(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, ((y2_2) object).realmGet$is_show_bind(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, ((y2_2) object).realmGet$is_show_id(), false);
                String realmGet$last_res_list_date = ((y2_2) object).realmGet$last_res_list_date();
                if (realmGet$last_res_list_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$last_res_list_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged TaskModel. Null input, or a depth beyond
     * maxDepth, returns null. The cache holds, for each source object, its copy and the smallest
     * depth at which that copy was filled.
     */
    public static TaskModel f(TaskModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TaskModel unmanagedObject;
        // Example with maxDepth 3: an object first reached at depth 2 gets a new copy cached with
        // minDepth 2. Reached again at depth 2 or 3, the cached copy is returned as it is. Reached
        // at depth 1, the same copy is reused, its minDepth is lowered to 1, and its fields are
        // filled again below.
        if (cachedObject == null) {
            unmanagedObject = new TaskModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskModel)cachedObject.object;
            }
            unmanagedObject = (TaskModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((y2_2) unmanagedObject).realmSet$task_day(((y2_2) realmObject).realmGet$task_day());
        ((y2_2) unmanagedObject).realmSet$is_load_measure_plan(((y2_2) realmObject).realmGet$is_load_measure_plan());
        ((y2_2) unmanagedObject).realmSet$measure_plan(((y2_2) realmObject).realmGet$measure_plan());
        ((y2_2) unmanagedObject).realmSet$date(((y2_2) realmObject).realmGet$date());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_1(((y2_2) realmObject).realmGet$is_exe_measure_1());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_2(((y2_2) realmObject).realmGet$is_exe_measure_2());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_3(((y2_2) realmObject).realmGet$is_exe_measure_3());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_4(((y2_2) realmObject).realmGet$is_exe_measure_4());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_5(((y2_2) realmObject).realmGet$is_exe_measure_5());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_6(((y2_2) realmObject).realmGet$is_exe_measure_6());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_7(((y2_2) realmObject).realmGet$is_exe_measure_7());
        ((y2_2) unmanagedObject).realmSet$is_exe_measure_8(((y2_2) realmObject).realmGet$is_exe_measure_8());
        ((y2_2) unmanagedObject).realmSet$is_exe_diet(((y2_2) realmObject).realmGet$is_exe_diet());
        ((y2_2) unmanagedObject).realmSet$is_exe_sport(((y2_2) realmObject).realmGet$is_exe_sport());
        ((y2_2) unmanagedObject).realmSet$is_load_family(((y2_2) realmObject).realmGet$is_load_family());
        ((y2_2) unmanagedObject).realmSet$is_load_res_list(((y2_2) realmObject).realmGet$is_load_res_list());
        ((y2_2) unmanagedObject).realmSet$is_show_res_list(((y2_2) realmObject).realmGet$is_show_res_list());
        ((y2_2) unmanagedObject).realmSet$is_show_family(((y2_2) realmObject).realmGet$is_show_family());
        ((y2_2) unmanagedObject).realmSet$is_first_change(((y2_2) realmObject).realmGet$is_first_change());
        ((y2_2) unmanagedObject).realmSet$is_show_bind(((y2_2) realmObject).realmGet$is_show_bind());
        ((y2_2) unmanagedObject).realmSet$is_show_id(((y2_2) realmObject).realmGet$is_show_id());
        ((y2_2) unmanagedObject).realmSet$last_res_list_date(((y2_2) realmObject).realmGet$last_res_list_date());
        // Every property, task_day included, has been copied across through the y2_2 accessors, so
        // the result holds the row's values as they were read here.
        return unmanagedObject;
    }

    // Wraps the given row in a new proxy instance.
    private static x2_2 l(BaseRealm realm, Row row) {
        // Points the thread-local object context at this row, with column info from the realm's
        // schema, no default values and no excluded fields. The proxy is then constructed so it
        // takes that row. Finally the context is cleared, so the next construction on this thread
        // does not reuse it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskModel.class), false, Collections.<String>emptyList());
        x2_2 obj = new x2_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row from newObject and returns realmObject, the proxy d created for
     * that row. All 22 values are written, task_day included; d found the row by that same key, so
     * the stored key stays the same. updateExistingObject writes into that existing row instead of
     * creating a new one.
     */
    static TaskModel m(Realm realm, a_2 columnInfo, TaskModel realmObject, TaskModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        y2_2 realmObjectSource = (y2_2) newObject;
        Table table = realm.getTable(TaskModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, realmObjectSource.realmGet$task_day());
        builder.addBoolean(columnInfo.g, realmObjectSource.realmGet$is_load_measure_plan());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$measure_plan());
        builder.addDate(columnInfo.i, realmObjectSource.realmGet$date());
        builder.addBoolean(columnInfo.j, realmObjectSource.realmGet$is_exe_measure_1());
        builder.addBoolean(columnInfo.k, realmObjectSource.realmGet$is_exe_measure_2());
        builder.addBoolean(columnInfo.l, realmObjectSource.realmGet$is_exe_measure_3());
        builder.addBoolean(columnInfo.m, realmObjectSource.realmGet$is_exe_measure_4());
        builder.addBoolean(columnInfo.n, realmObjectSource.realmGet$is_exe_measure_5());
        builder.addBoolean(columnInfo.o, realmObjectSource.realmGet$is_exe_measure_6());
        builder.addBoolean(columnInfo.p, realmObjectSource.realmGet$is_exe_measure_7());
        builder.addBoolean(columnInfo.q, realmObjectSource.realmGet$is_exe_measure_8());
        builder.addBoolean(columnInfo.r, realmObjectSource.realmGet$is_exe_diet());
        builder.addBoolean(columnInfo.s, realmObjectSource.realmGet$is_exe_sport());
        builder.addBoolean(columnInfo.t, realmObjectSource.realmGet$is_load_family());
        builder.addBoolean(columnInfo.u, realmObjectSource.realmGet$is_load_res_list());
        builder.addBoolean(columnInfo.v, realmObjectSource.realmGet$is_show_res_list());
        builder.addBoolean(columnInfo.w, realmObjectSource.realmGet$is_show_family());
        builder.addBoolean(columnInfo.x, realmObjectSource.realmGet$is_first_change());
        builder.addBoolean(columnInfo.y, realmObjectSource.realmGet$is_show_bind());
        builder.addBoolean(columnInfo.z, realmObjectSource.realmGet$is_show_id());
        builder.addString(columnInfo.A, realmObjectSource.realmGet$last_res_list_date());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise it lists each
     * property as {name:value}, the entries joined by commas inside TaskModel = proxy[...].
     * Nullable fields print "null" when empty, as in {measure_plan:null}, and each of their
     * getters is called twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskModel = proxy[");
        stringBuilder.append("{task_day:");
        stringBuilder.append(realmGet$task_day() != null ? realmGet$task_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_load_measure_plan:");
        stringBuilder.append(realmGet$is_load_measure_plan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measure_plan:");
        stringBuilder.append(realmGet$measure_plan() != null ? realmGet$measure_plan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_1:");
        stringBuilder.append(realmGet$is_exe_measure_1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_2:");
        stringBuilder.append(realmGet$is_exe_measure_2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_3:");
        stringBuilder.append(realmGet$is_exe_measure_3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_4:");
        stringBuilder.append(realmGet$is_exe_measure_4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_5:");
        stringBuilder.append(realmGet$is_exe_measure_5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_6:");
        stringBuilder.append(realmGet$is_exe_measure_6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_7:");
        stringBuilder.append(realmGet$is_exe_measure_7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_measure_8:");
        stringBuilder.append(realmGet$is_exe_measure_8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_diet:");
        stringBuilder.append(realmGet$is_exe_diet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_exe_sport:");
        stringBuilder.append(realmGet$is_exe_sport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_load_family:");
        stringBuilder.append(realmGet$is_load_family());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_load_res_list:");
        stringBuilder.append(realmGet$is_load_res_list());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_res_list:");
        stringBuilder.append(realmGet$is_show_res_list());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_family:");
        stringBuilder.append(realmGet$is_show_family());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_first_change:");
        stringBuilder.append(realmGet$is_first_change());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_bind:");
        stringBuilder.append(realmGet$is_show_bind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_show_id:");
        stringBuilder.append(realmGet$is_show_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_res_list_date:");
        stringBuilder.append(realmGet$last_res_list_date() != null ? realmGet$last_res_list_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b so d, i, j and k can tell managed objects apart and reach their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Hashes where the object is stored, not its field values: realm path, table name and row
     * index, combined with the usual 17 and 31 multipliers. The long index is folded into an int
     * by XOR with its upper 32 bits. For index 5 the upper bits are 0, so that term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class and point to the same row index of the
     * same table in realms at the same path, which matches hashCode; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        x2_2 aTaskModel = (x2_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aTaskModel.b.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, one null path against a non-null
        // path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aTaskModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getIndex() != aTaskModel.b.getRow$realm().getIndex()) return false;

        return true;
    }
}
