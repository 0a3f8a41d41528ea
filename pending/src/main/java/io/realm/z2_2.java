/*
 * Proxy that makes a PatientDiagnoseModel read and write its 18 values directly in a row of the
 * PatientDiagnoseModel table, plus static helpers that copy model objects into that table and back
 * out. The nested a_2 holds the column keys. g builds the matching schema once into c. Each proxy
 * keeps an a_2 and a ProxyState in a and b, both set by realm$injectObjectContext from the object
 * context that d and l fill just before constructing a proxy. Copying in runs through d, which
 * either updates the row with the same id via m or creates a new row via c; i, j and k write rows
 * through native table calls and return or cache row indices, while f builds a detached copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientDiagnoseModel;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor goes through b. Getters check the Realm is still valid, then read the row's
 * column at the key held in a. Setters split into a construction branch and a normal branch. a and
 * b are assigned only by realm$injectObjectContext.
 */
public class z2_2 extends PatientDiagnoseModel
    implements RealmObjectProxy {

    // Column indices of the PatientDiagnoseModel table.
    static final class a_2 extends ColumnInfo {
        /**
         * Each of f through w gets a column key in the constructor, in schema order: f id, g
         * CH_age, h CH_create_date, i CH_displayid, j CH_doctor_uuid, k CH_hospital, l
         * CH_is_reserve, m CH_is_up_referral, n CH_main_doctor, o CH_main_doctor_name, p
         * CH_major_node, q CH_name, r CH_patient_uuid, s CH_record_date, t CH_segment, u CH_sex, v
         * CH_ssnum, w CH_type.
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
        // Passed to OsObjectBuilder together with the table.
        long e;

        /**
         * Looks up the PatientDiagnoseModel object schema and asks addColumnDetails for one key
         * per property, passing the same string for both name arguments. super(18) matches the 18
         * columns registered below and the 18 properties declared in g. A column added to the
         * model must therefore change this count, the calls below and g together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatientDiagnoseModel");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("CH_age", "CH_age", objectSchemaInfo);
            this.h = addColumnDetails("CH_create_date", "CH_create_date", objectSchemaInfo);
            this.i = addColumnDetails("CH_displayid", "CH_displayid", objectSchemaInfo);
            this.j = addColumnDetails("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.k = addColumnDetails("CH_hospital", "CH_hospital", objectSchemaInfo);
            this.l = addColumnDetails("CH_is_reserve", "CH_is_reserve", objectSchemaInfo);
            this.m = addColumnDetails("CH_is_up_referral", "CH_is_up_referral", objectSchemaInfo);
            this.n = addColumnDetails("CH_main_doctor", "CH_main_doctor", objectSchemaInfo);
            this.o = addColumnDetails("CH_main_doctor_name", "CH_main_doctor_name", objectSchemaInfo);
            this.p = addColumnDetails("CH_major_node", "CH_major_node", objectSchemaInfo);
            this.q = addColumnDetails("CH_name", "CH_name", objectSchemaInfo);
            this.r = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.s = addColumnDetails("CH_record_date", "CH_record_date", objectSchemaInfo);
            this.t = addColumnDetails("CH_segment", "CH_segment", objectSchemaInfo);
            this.u = addColumnDetails("CH_sex", "CH_sex", objectSchemaInfo);
            this.v = addColumnDetails("CH_ssnum", "CH_ssnum", objectSchemaInfo);
            this.w = addColumnDetails("CH_type", "CH_type", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every key, e included, from src into dst. Both arguments are cast to a_2, so a
         * ColumnInfo of another class fails here with ClassCastException. A new field added to a_2
         * but not copied here keeps its old value in dst.
         */
        @Override
        @SuppressWarnings("unchecked")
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
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, by g, and handed out by h; all callers of h share this one
     * instance.
     */
    private static final OsObjectSchemaInfo c = g();
    /**
     * Column keys for the row this proxy wraps. The getters and setters read a.f through a.w on
     * every access rather than caching row values in fields.
     */
    private a_2 a;
    /**
     * Holds the Realm, row, default-value flag and excluded fields of this proxy. It is null until
     * realm$injectObjectContext runs, and realmGet$proxyState returns it.
     */
    private ProxyState<PatientDiagnoseModel> b;

    /**
     * b must already be non-null when this runs, since nothing here assigns it;
     * realm$injectObjectContext fills it from the context that d and l set before each new z2_2().
     * Marking construction finished switches every setter from its construction branch to its
     * checked branch.
     */
    z2_2() {
        b.setConstructionFinished();
    }

    /**
     * Takes the column info, Realm, row, default-value flag and excluded fields out of
     * BaseRealm.objectContext and stores them in a and b. d and l set that context just before
     * constructing and clear it right after, so this has to run while it is still set, that is,
     * during construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so calling this again cannot swap the row a proxy
        // points at.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<PatientDiagnoseModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The (int) cast keeps only the low 32 bits of the stored long, so a
     * stored 4294967297 would come back as 1. Like every getter here, it calls checkIfValid first,
     * so use of an invalid Realm fails before the row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.f);
    }

    /**
     * The id is fixed once the row exists. During construction, any value is dropped even when
     * default values are accepted, because every path here creates the row with its key already
     * set. After construction, any call throws once the Realm check passes.
     */
    @Override
    public void realmSet$id(int value) {
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        b.getRealm$realm().checkIfValid();

        // Reached only after construction. checkIfValid runs first, so an invalid Realm reports
        // that problem instead of this message.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * CH_age is declared nullable in g, so the value read may be null.
     */
    @Override
    public String realmGet$CH_age() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * While the proxy is under construction, a value is written only if the context accepted
     * default values, and it goes through the Table with the row's index. Otherwise the write is
     * skipped, so an assignment made during construction does not overwrite the row's stored
     * value. After construction the Realm is checked, then null clears the column and any other
     * value replaces it. The other string and date setters below follow this same shape.
     */
    @Override
    public void realmSet$CH_age(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.g, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    /**
     * The date column is nullable, so isNull is checked first and null is returned for an empty
     * cell instead of calling getDate.
     */
    @Override
    public Date realmGet$CH_create_date() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.h)) {
            return null;
        }
        return b.getRow$realm().getDate(a.h);
    }

    /**
     * Same two-branch shape as realmSet$CH_age, with setDate in place of setString; null clears
     * the date.
     */
    @Override
    public void realmSet$CH_create_date(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.h, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setDate(a.h, value);
    }

    /**
     * CH_displayid is a required integer column, read as a long and narrowed to int in the same
     * way as id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_displayid() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.i);
    }

    /**
     * There is no null branch, because the parameter is a primitive int and g declares the column
     * required. Under construction, the write is still dropped unless default values are accepted.
     * Otherwise setLong stores the value widened to long, for example -5 as -5L.
     */
    @Override
    public void realmSet$CH_displayid(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.i, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.i, value);
    }

    /**
     * Reads the nullable string at column a.j.
     */
    @Override
    public String realmGet$CH_doctor_uuid() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    /**
     * Same pattern as realmSet$CH_age, on column a.j.
     */
    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.j, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, value);
    }

    /**
     * Reads the nullable string at column a.k.
     */
    @Override
    public String realmGet$CH_hospital() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    /**
     * Same pattern on column a.k; a null argument stores null, not an empty string.
     */
    @Override
    public void realmSet$CH_hospital(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.k, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, value);
    }

    /**
     * Required integer column a.l. Any int is stored and read back; nothing here limits it to 0
     * and 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_is_reserve() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.l);
    }

    /**
     * Same as realmSet$CH_displayid, on column a.l.
     */
    @Override
    public void realmSet$CH_is_reserve(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.l, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.l, value);
    }

    /**
     * CH_is_up_referral is a string column, so unlike CH_is_reserve it may come back null.
     */
    @Override
    public String realmGet$CH_is_up_referral() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.m);
    }

    /**
     * String setter pattern on column a.m.
     */
    @Override
    public void realmSet$CH_is_up_referral(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.m, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
            return;
        }
        b.getRow$realm().setString(a.m, value);
    }

    /**
     * Reads the nullable string at column a.n.
     */
    @Override
    public String realmGet$CH_main_doctor() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    /**
     * String setter pattern on column a.n.
     */
    @Override
    public void realmSet$CH_main_doctor(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.n, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, value);
    }

    /**
     * Reads the nullable string at column a.o.
     */
    @Override
    public String realmGet$CH_main_doctor_name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    /**
     * String setter pattern on column a.o.
     */
    @Override
    public void realmSet$CH_main_doctor_name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.o, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
            return;
        }
        b.getRow$realm().setString(a.o, value);
    }

    /**
     * Reads the nullable string at column a.p.
     */
    @Override
    public String realmGet$CH_major_node() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    /**
     * String setter pattern on column a.p.
     */
    @Override
    public void realmSet$CH_major_node(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.p, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
            return;
        }
        b.getRow$realm().setString(a.p, value);
    }

    /**
     * Reads the nullable string at column a.q.
     */
    @Override
    public String realmGet$CH_name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.q);
    }

    /**
     * String setter pattern on column a.q.
     */
    @Override
    public void realmSet$CH_name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.q, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.q, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.q);
            return;
        }
        b.getRow$realm().setString(a.q, value);
    }

    /**
     * Reads the nullable string at column a.r.
     */
    @Override
    public String realmGet$CH_patient_uuid() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.r);
    }

    /**
     * String setter pattern on column a.r.
     */
    @Override
    public void realmSet$CH_patient_uuid(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.r, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.r);
            return;
        }
        b.getRow$realm().setString(a.r, value);
    }

    /**
     * Second nullable date column, read with the same isNull guard as CH_create_date, on column
     * a.s.
     */
    @Override
    public Date realmGet$CH_record_date() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.s)) {
            return null;
        }
        return b.getRow$realm().getDate(a.s);
    }

    /**
     * Date setter pattern on column a.s; null clears the cell.
     */
    @Override
    public void realmSet$CH_record_date(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.s, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.s, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.s);
            return;
        }
        b.getRow$realm().setDate(a.s, value);
    }

    /**
     * Required integer column a.t, narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_segment() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.t);
    }

    /**
     * Integer setter pattern on column a.t, with no null branch.
     */
    @Override
    public void realmSet$CH_segment(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.t, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.t, value);
    }

    /**
     * Required integer column a.u, narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_sex() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.u);
    }

    /**
     * Integer setter pattern on column a.u.
     */
    @Override
    public void realmSet$CH_sex(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.u, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.u, value);
    }

    /**
     * Reads the nullable string at column a.v.
     */
    @Override
    public String realmGet$CH_ssnum() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.v);
    }

    /**
     * String setter pattern on column a.v.
     */
    @Override
    public void realmSet$CH_ssnum(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.v, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.v, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.v);
            return;
        }
        b.getRow$realm().setString(a.v, value);
    }

    /**
     * Required integer column a.w, narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_type() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.w);
    }

    /**
     * Integer setter pattern on column a.w.
     */
    @Override
    public void realmSet$CH_type(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.w, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.w, value);
    }

    /**
     * Lets callers reach this proxy's Realm and row. d, i, j and k use it to tell whether an
     * object is already managed, and by a Realm at which path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    // Builds the expected schema of the PatientDiagnoseModel table.
    private static OsObjectSchemaInfo g() {
        // The two counts are 18 persisted properties and 0 computed ones, matching the 18 columns
        // a_2 registers. The three flags on each property are, in order, primary key, indexed and
        // required. id has all three. The integer columns are only required, and the string and
        // date columns have none, which is why only their accessors handle null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientDiagnoseModel", 18, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("CH_age", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_create_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_displayid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_hospital", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_is_reserve", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_is_up_referral", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_main_doctor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_main_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_major_node", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_record_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_segment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_sex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_ssnum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema cached in c, so repeated calls share one instance instead of rebuilding
     * it through g.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Builds a fresh a_2 on each call; nothing here caches the result.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating the row with the same id when update is set.
    public static PatientDiagnoseModel d(Realm realm, a_2 columnInfo, PatientDiagnoseModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose state holds a Realm is a managed object. One from another thread is
        // rejected. One from a Realm at the same path is returned unchanged, since it already
        // lives there. One managed by a Realm at a different path falls through and is copied like
        // an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check so that the update branch can point a new proxy at the
        // found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object met
        // twice yields one row and one proxy, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientDiagnoseModel) cachedRealmObject;
        } else {
            PatientDiagnoseModel realmObject = null;
            boolean canUpdate = update;
            // Example: update is true and the object's id is 7. If a row with id 7 is found, the
            // proxy wraps it and m overwrites its columns. If findFirstLong returns NO_MATCH,
            // canUpdate drops to false and c inserts a new row instead.
            if (canUpdate) {
                Table table = realm.getTable(PatientDiagnoseModel.class);
                long pkColumnIndex = columnInfo.f;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The constructor reads this context, so it is set just before new z2_2()
                        // and cleared in finally, even if construction throws; a later
                        // construction therefore cannot pick up this row. The proxy is cached
                        // before m writes to it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new z2_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? m(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed row holding the values of the given object.
    public static PatientDiagnoseModel c(Realm realm, a_2 columnInfo, PatientDiagnoseModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because c can be called directly, not only from d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientDiagnoseModel) cachedRealmObject;
        } else {
            Table table = realm.getTable(PatientDiagnoseModel.class);
            // All 18 columns are added, nulls included, so the new row holds exactly the source
            // object's values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.addInteger(columnInfo.f, newObject.realmGet$id());
            builder.addString(columnInfo.g, newObject.realmGet$CH_age());
            builder.addDate(columnInfo.h, newObject.realmGet$CH_create_date());
            builder.addInteger(columnInfo.i, newObject.realmGet$CH_displayid());
            builder.addString(columnInfo.j, newObject.realmGet$CH_doctor_uuid());
            builder.addString(columnInfo.k, newObject.realmGet$CH_hospital());
            builder.addInteger(columnInfo.l, newObject.realmGet$CH_is_reserve());
            builder.addString(columnInfo.m, newObject.realmGet$CH_is_up_referral());
            builder.addString(columnInfo.n, newObject.realmGet$CH_main_doctor());
            builder.addString(columnInfo.o, newObject.realmGet$CH_main_doctor_name());
            builder.addString(columnInfo.p, newObject.realmGet$CH_major_node());
            builder.addString(columnInfo.q, newObject.realmGet$CH_name());
            builder.addString(columnInfo.r, newObject.realmGet$CH_patient_uuid());
            builder.addDate(columnInfo.s, newObject.realmGet$CH_record_date());
            builder.addInteger(columnInfo.t, newObject.realmGet$CH_segment());
            builder.addInteger(columnInfo.u, newObject.realmGet$CH_sex());
            builder.addString(columnInfo.v, newObject.realmGet$CH_ssnum());
            builder.addInteger(columnInfo.w, newObject.realmGet$CH_type());
            // createNewObject makes the row and l wraps it in a proxy. The proxy is cached under
            // the source object so that later references in the same copy reuse it.
            z2_2 realmObject = l(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    // Inserts the object; an already existing id is reported as a duplicate primary key.
    public static long i(Realm realm, PatientDiagnoseModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not written again; its current row
        // index is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientDiagnoseModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema here, whereas d and c receive columnInfo from
        // their caller.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientDiagnoseModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Example: for id 7 with no existing row, createRowWithPrimaryKey makes one and its index
        // is used below. If id 7 is already present, Table.throwDuplicatePrimaryKeyException is
        // called with the boxed id.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // i never reads the cache itself; it only records, for the caller, which row this source
        // object went to.
        cache.put(object, rowIndex);
        // Only non-null strings and dates are written, so a null leaves the new row's cell as
        // created. j, by contrast, writes an explicit null.
        String realmGet$CH_age = object.realmGet$CH_age();
        if (realmGet$CH_age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_age, false);
        }
        java.util.Date realmGet$CH_create_date = object.realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_create_date.getTime(), false);
        }
        // Integer columns are written without a check, since their getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_displayid(), false);
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_doctor_uuid, false);
        }
        String realmGet$CH_hospital = object.realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_is_reserve(), false);
        String realmGet$CH_is_up_referral = object.realmGet$CH_is_up_referral();
        if (realmGet$CH_is_up_referral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_is_up_referral, false);
        }
        String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
        if (realmGet$CH_main_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_main_doctor, false);
        }
        String realmGet$CH_main_doctor_name = object.realmGet$CH_main_doctor_name();
        if (realmGet$CH_main_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_main_doctor_name, false);
        }
        String realmGet$CH_major_node = object.realmGet$CH_major_node();
        if (realmGet$CH_major_node != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_major_node, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_name, false);
        }
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_patient_uuid, false);
        }
        java.util.Date realmGet$CH_record_date = object.realmGet$CH_record_date();
        if (realmGet$CH_record_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_record_date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_segment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$CH_sex(), false);
        String realmGet$CH_ssnum = object.realmGet$CH_ssnum();
        if (realmGet$CH_ssnum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_ssnum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$CH_type(), false);
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same id, nulls included.
    public static long j(Realm realm, PatientDiagnoseModel object, Map<RealmModel,Long> cache) {
        // Same early return as in i: a managed object from a Realm at the same path keeps its row,
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientDiagnoseModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientDiagnoseModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Unlike in i, a found row is not an error. It is reused and every column below is
        // overwritten; for example, an existing row for id 7 whose CH_name was "A" ends with null
        // if the object's CH_name is null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Recorded for the caller before the writes; j never reads the cache.
        cache.put(object, rowIndex);
        String realmGet$CH_age = object.realmGet$CH_age();
        if (realmGet$CH_age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.util.Date realmGet$CH_create_date = object.realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_create_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_displayid(), false);
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_doctor_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_hospital = object.realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_is_reserve(), false);
        String realmGet$CH_is_up_referral = object.realmGet$CH_is_up_referral();
        if (realmGet$CH_is_up_referral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_is_up_referral, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
        if (realmGet$CH_main_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_main_doctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$CH_main_doctor_name = object.realmGet$CH_main_doctor_name();
        if (realmGet$CH_main_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_main_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$CH_major_node = object.realmGet$CH_major_node();
        if (realmGet$CH_major_node != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_major_node, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_patient_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        java.util.Date realmGet$CH_record_date = object.realmGet$CH_record_date();
        if (realmGet$CH_record_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_record_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_segment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$CH_sex(), false);
        String realmGet$CH_ssnum = object.realmGet$CH_ssnum();
        if (realmGet$CH_ssnum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_ssnum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$CH_type(), false);
        return rowIndex;
    }

    // Inserts or overwrites every object of the iterator that is not cached yet.
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column keys are fetched once and reused for every
        // object in the loop.
        Table table = realm.getTable(PatientDiagnoseModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientDiagnoseModel.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            PatientDiagnoseModel object = (PatientDiagnoseModel) objects.next();
            // An object already in the cache was handled earlier, in this call or a previous one,
            // so an object repeated in the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // For a managed object from a Realm at the same path, only its existing row is
            // recorded; none of its columns are rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            // An id with no row gets a new row; a found row is reused and overwritten, as in j.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Recorded before the column writes, which follow the same null-clearing rules as j.
            cache.put(object, rowIndex);
            String realmGet$CH_age = object.realmGet$CH_age();
            if (realmGet$CH_age != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_age, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            java.util.Date realmGet$CH_create_date = object.realmGet$CH_create_date();
            if (realmGet$CH_create_date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_create_date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_displayid(), false);
            String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
            if (realmGet$CH_doctor_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_doctor_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$CH_hospital = object.realmGet$CH_hospital();
            if (realmGet$CH_hospital != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_is_reserve(), false);
            String realmGet$CH_is_up_referral = object.realmGet$CH_is_up_referral();
            if (realmGet$CH_is_up_referral != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_is_up_referral, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
            if (realmGet$CH_main_doctor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_main_doctor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$CH_main_doctor_name = object.realmGet$CH_main_doctor_name();
            if (realmGet$CH_main_doctor_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_main_doctor_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$CH_major_node = object.realmGet$CH_major_node();
            if (realmGet$CH_major_node != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_major_node, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$CH_name = object.realmGet$CH_name();
            if (realmGet$CH_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
            if (realmGet$CH_patient_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_patient_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            java.util.Date realmGet$CH_record_date = object.realmGet$CH_record_date();
            if (realmGet$CH_record_date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$CH_record_date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$CH_segment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$CH_sex(), false);
            String realmGet$CH_ssnum = object.realmGet$CH_ssnum();
            if (realmGet$CH_ssnum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_ssnum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$CH_type(), false);
        }
    }

    // Makes an unmanaged copy of the object, down to maxDepth.
    public static PatientDiagnoseModel f(PatientDiagnoseModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object passed at depth 0 is copied, while a call at depth
        // 1 returns null. A null source also yields null. No column here links to another object,
        // so depth only decides whether this one object is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the smallest depth at which it was
        // reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientDiagnoseModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatientDiagnoseModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 2 gets its
                // existing copy back without recopying.
                return (PatientDiagnoseModel)cachedObject.object;
            }
            // Example: an object reached at depth 0 after being cached at depth 2 has the same
            // instance refilled below, and its minDepth is lowered to 0.
            unmanagedObject = (PatientDiagnoseModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read through realmObject's getters. When realmObject is a proxy, each getter
        // checks its Realm first. The result is a plain PatientDiagnoseModel with no row behind
        // it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_age(realmObject.realmGet$CH_age());
        unmanagedObject.realmSet$CH_create_date(realmObject.realmGet$CH_create_date());
        unmanagedObject.realmSet$CH_displayid(realmObject.realmGet$CH_displayid());
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());
        unmanagedObject.realmSet$CH_hospital(realmObject.realmGet$CH_hospital());
        unmanagedObject.realmSet$CH_is_reserve(realmObject.realmGet$CH_is_reserve());
        unmanagedObject.realmSet$CH_is_up_referral(realmObject.realmGet$CH_is_up_referral());
        unmanagedObject.realmSet$CH_main_doctor(realmObject.realmGet$CH_main_doctor());
        unmanagedObject.realmSet$CH_main_doctor_name(realmObject.realmGet$CH_main_doctor_name());
        unmanagedObject.realmSet$CH_major_node(realmObject.realmGet$CH_major_node());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_record_date(realmObject.realmGet$CH_record_date());
        unmanagedObject.realmSet$CH_segment(realmObject.realmGet$CH_segment());
        unmanagedObject.realmSet$CH_sex(realmObject.realmGet$CH_sex());
        unmanagedObject.realmSet$CH_ssnum(realmObject.realmGet$CH_ssnum());
        unmanagedObject.realmSet$CH_type(realmObject.realmGet$CH_type());
        return unmanagedObject;
    }

    // Wraps the given row in a new proxy.
    private static z2_2 l(BaseRealm realm, Row row) {
        // The constructor reads this context through realm$injectObjectContext, so set must come
        // before new z2_2() and clear after it. Column info is taken from the Realm's schema, not
        // from a caller.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PatientDiagnoseModel.class), false, Collections.<String>emptyList());
        z2_2 proxy = new z2_2();
        // Cleared straight after construction so the row is not left in the context for the next
        // proxy.
        objectContext.clear();
        return proxy;
    }

    // Writes all values of newObject into the existing row of realmObject.
    static PatientDiagnoseModel m(Realm realm, a_2 columnInfo, PatientDiagnoseModel realmObject, PatientDiagnoseModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // d calls this with realmObject already bound to the row whose id matches newObject's.
        Table table = realm.getTable(PatientDiagnoseModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // id is written as well; it equals the row's current key because d found the row by that
        // id.
        builder.addInteger(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$CH_age());
        builder.addDate(columnInfo.h, newObject.realmGet$CH_create_date());
        builder.addInteger(columnInfo.i, newObject.realmGet$CH_displayid());
        builder.addString(columnInfo.j, newObject.realmGet$CH_doctor_uuid());
        builder.addString(columnInfo.k, newObject.realmGet$CH_hospital());
        builder.addInteger(columnInfo.l, newObject.realmGet$CH_is_reserve());
        builder.addString(columnInfo.m, newObject.realmGet$CH_is_up_referral());
        builder.addString(columnInfo.n, newObject.realmGet$CH_main_doctor());
        builder.addString(columnInfo.o, newObject.realmGet$CH_main_doctor_name());
        builder.addString(columnInfo.p, newObject.realmGet$CH_major_node());
        builder.addString(columnInfo.q, newObject.realmGet$CH_name());
        builder.addString(columnInfo.r, newObject.realmGet$CH_patient_uuid());
        builder.addDate(columnInfo.s, newObject.realmGet$CH_record_date());
        builder.addInteger(columnInfo.t, newObject.realmGet$CH_segment());
        builder.addInteger(columnInfo.u, newObject.realmGet$CH_sex());
        builder.addString(columnInfo.v, newObject.realmGet$CH_ssnum());
        builder.addInteger(columnInfo.w, newObject.realmGet$CH_type());
        // Applies all 18 collected values, nulls included, so fields that are null in newObject
        // become null in the row.
        builder.updateExistingObject();
        // Returns the proxy that d created and cached; newObject itself is not changed.
        return realmObject;
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three things equals
     * compares, so equal proxies hash alike. Starting at 17 and multiplying by 31 for each part
     * makes the order of the parts matter; a null path or name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 4294967299 (2^32 + 3), the low bits
        // become 3 ^ 1 = 2, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself.
        if (this == o) return true;
        // The classes must match exactly, so an unmanaged PatientDiagnoseModel never equals a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        z2_2 aPatientDiagnoseModel = (z2_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aPatientDiagnoseModel.b.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, but one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPatientDiagnoseModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two different proxies for the same row of the same table at the same path are equal;
        // field values are never compared.
        if (b.getRow$realm().getIndex() != aPatientDiagnoseModel.b.getRow$realm().getIndex()) return false;

        return true;
    }
}
