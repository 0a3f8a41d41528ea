/*
 * Backs a stored patient record with a native table row: each realmGet$ reads one column of the
 * row held in the proxy state b, using the column keys cached in the a_2 instance a, and each
 * realmSet$ writes through that same row. The static methods move data between plain
 * PatientRecordModel objects and the "PatientRecordModel" table. d chooses between updating the
 * row found by the CH_uuid primary key (m) and creating a new row (c). i, j and k write straight
 * to the table by native pointer, and f builds an unmanaged copy down to a depth limit. A proxy is
 * only usable once injectObjectContext has taken its realm, row and column info from
 * BaseRealm.objectContext, so l and d fill that context before construction and clear it
 * afterwards. The nodes column is a list of links to PatientNodeModel rows, and the static methods
 * pass those items, with the same cache, to the matching f3_2 method.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientNodeModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientRecordModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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
 * Extends the model class so a managed record can be passed wherever a PatientRecordModel is
 * expected. The overridden accessors read and write the database row, not fields of the
 * superclass.
 */
@SuppressWarnings("all")
class h3_2 extends PatientRecordModel
    implements RealmObjectProxy {

    // Column keys of the "PatientRecordModel" table, one per field in schema order (f = CH_age ... L = CH_is_full);
    // e is the value the object builder is created with.
    static final class a_2 extends ColumnInfo {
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
        long A;
        /**
         * H is the CH_uuid primary-key column. d, i, j and k search it with findFirstString or
         * findFirstNull to locate an existing row before they create or update one.
         */
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        /**
         * K is the only link-list column. The accessors open it with getModelList instead of a
         * scalar read, and the static writers wrap it in an OsList.
         */
        long K;
        long L;
        long e;

        /**
         * super(33) sizes the info for the 33 columns registered below. That count equals the
         * number of addColumnDetails calls here and the property count passed to the builder in g,
         * so adding a field means changing all three places together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(33);
            // Looks the class up under the same table name that g uses when it builds the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatientRecordModel");
            // Each call passes the Java field name and the stored column name, and the two are
            // identical for every column in this class.
            this.f = addColumnDetails("CH_age", "CH_age", objectSchemaInfo);
            this.g = addColumnDetails("CH_birthday", "CH_birthday", objectSchemaInfo);
            this.h = addColumnDetails("CH_create_date", "CH_create_date", objectSchemaInfo);
            this.i = addColumnDetails("CH_create_doctor", "CH_create_doctor", objectSchemaInfo);
            this.j = addColumnDetails("CH_device_token", "CH_device_token", objectSchemaInfo);
            this.k = addColumnDetails("CH_device_type", "CH_device_type", objectSchemaInfo);
            this.l = addColumnDetails("CH_diabetes_type", "CH_diabetes_type", objectSchemaInfo);
            this.m = addColumnDetails("CH_diabetes_year", "CH_diabetes_year", objectSchemaInfo);
            this.n = addColumnDetails("CH_diagnosis_info", "CH_diagnosis_info", objectSchemaInfo);
            this.o = addColumnDetails("CH_displayid", "CH_displayid", objectSchemaInfo);
            this.p = addColumnDetails("CH_doctor_name", "CH_doctor_name", objectSchemaInfo);
            this.q = addColumnDetails("CH_height", "CH_height", objectSchemaInfo);
            this.r = addColumnDetails("CH_hospital", "CH_hospital", objectSchemaInfo);
            this.s = addColumnDetails("CH_is_valid", "CH_is_valid", objectSchemaInfo);
            this.t = addColumnDetails("is_deliver_medicine", "is_deliver_medicine", objectSchemaInfo);
            this.u = addColumnDetails("CH_main_doctor", "CH_main_doctor", objectSchemaInfo);
            this.v = addColumnDetails("CH_main_doctor_name", "CH_main_doctor_name", objectSchemaInfo);
            this.w = addColumnDetails("CH_main_hospital", "CH_main_hospital", objectSchemaInfo);
            this.x = addColumnDetails("CH_name", "CH_name", objectSchemaInfo);
            this.y = addColumnDetails("CH_next_date", "CH_next_date", objectSchemaInfo);
            this.z = addColumnDetails("system_date", "system_date", objectSchemaInfo);
            this.A = addColumnDetails("CH_phone", "CH_phone", objectSchemaInfo);
            this.B = addColumnDetails("CH_referral_status", "CH_referral_status", objectSchemaInfo);
            this.C = addColumnDetails("CH_sex", "CH_sex", objectSchemaInfo);
            this.D = addColumnDetails("CH_ssnum", "CH_ssnum", objectSchemaInfo);
            this.E = addColumnDetails("CH_stage", "CH_stage", objectSchemaInfo);
            this.F = addColumnDetails("CH_stage_date", "CH_stage_date", objectSchemaInfo);
            this.G = addColumnDetails("CH_status", "CH_status", objectSchemaInfo);
            this.H = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.I = addColumnDetails("CH_weight", "CH_weight", objectSchemaInfo);
            this.J = addColumnDetails("id", "id", objectSchemaInfo);
            this.K = addColumnDetails("nodes", "nodes", objectSchemaInfo);
            this.L = addColumnDetails("CH_is_full", "CH_is_full", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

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
            dst.e = src.e;
        }
    }

    /**
     * Schema for the table, built once by g when the class is initialised and handed out unchanged
     * by h.
     */
    private static final OsObjectSchemaInfo d = g();
    /**
     * Column keys for this proxy's table, taken from the object context in injectObjectContext.
     * Every accessor indexes the row with these keys.
     */
    private a_2 a;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It is null
     * until injectObjectContext runs, which is the only place in this class that assigns it.
     */
    private ProxyState<PatientRecordModel> b;
    /**
     * Lazily created wrapper around the native nodes list. It is kept so that repeated
     * realmGet$nodes calls return the same RealmList instance.
     */
    private RealmList<PatientNodeModel> c;

    /**
     * Marks construction as finished, so later setter calls take the validated row path instead of
     * the default-value path. b must already be non-null when this body runs, so the object
     * context has to be in place before the proxy is created, as l and d arrange.
     */
    h3_2() {
        b.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info. l does this
        // through getColumnInfo(PatientRecordModel.class), and d does it with the columnInfo it
        // receives.
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<PatientRecordModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_age() {
        // Every getter validates the realm before reading, so a read through a closed realm, or
        // from a thread the realm does not allow, fails here before the row is touched.
        b.getRealm$realm().checkIfValid();
        // CH_age is declared as an optional string in g, so an empty cell comes back as null and
        // callers must allow for that.
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_birthday() {
        b.getRealm$realm().checkIfValid();
        // Reads key g, an optional string column, so null is a possible result.
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$CH_create_date() {
        b.getRealm$realm().checkIfValid();
        // Date columns are optional, so isNull is tested before getDate is called, and an empty
        // cell returns null.
        if (b.getRow$realm().isNull(a.h)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_create_doctor() {
        b.getRealm$realm().checkIfValid();
        // Reads key i, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_device_token() {
        b.getRealm$realm().checkIfValid();
        // Reads key j, an optional string column. j and k write null into it whenever the source
        // value is null.
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_device_type() {
        b.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int here. A stored value outside
        // the int range keeps only its low 32 bits, so 4294967297 comes back as 1.
        return (int) b.getRow$realm().getLong(a.k);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_diabetes_type() {
        b.getRealm$realm().checkIfValid();
        // Reads key l, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_diabetes_year() {
        b.getRealm$realm().checkIfValid();
        // Stored as an optional string under key m, not as a number, so no numeric conversion
        // happens on read.
        return (java.lang.String) b.getRow$realm().getString(a.m);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_diagnosis_info() {
        b.getRealm$realm().checkIfValid();
        // Reads key n, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.n);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_displayid() {
        b.getRealm$realm().checkIfValid();
        // Required integer column o, narrowed from long to int in the same way as CH_device_type.
        return (int) b.getRow$realm().getLong(a.o);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_doctor_name() {
        b.getRealm$realm().checkIfValid();
        // Reads key p, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.p);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_height() {
        b.getRealm$realm().checkIfValid();
        // Required integer column q. The read never yields null, and the value is narrowed to int.
        return (int) b.getRow$realm().getLong(a.q);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_hospital() {
        b.getRealm$realm().checkIfValid();
        // Reads key r, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.r);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_is_valid() {
        b.getRealm$realm().checkIfValid();
        // Kept as a required integer in column s rather than as a boolean, and narrowed to int on
        // read.
        return (int) b.getRow$realm().getLong(a.s);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_deliver_medicine() {
        b.getRealm$realm().checkIfValid();
        // Boolean column t is declared required in g, so there is no null case to handle before
        // the read.
        return (boolean) b.getRow$realm().getBoolean(a.t);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_main_doctor() {
        b.getRealm$realm().checkIfValid();
        // Reads key u, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.u);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_main_doctor_name() {
        b.getRealm$realm().checkIfValid();
        // Reads key v, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.v);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_main_hospital() {
        b.getRealm$realm().checkIfValid();
        // Reads key w, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.w);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_name() {
        b.getRealm$realm().checkIfValid();
        // Reads key x, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.x);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$CH_next_date() {
        b.getRealm$realm().checkIfValid();
        // Optional date column y. As with CH_create_date, the null test comes before getDate.
        if (b.getRow$realm().isNull(a.y)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.y);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$system_date() {
        b.getRealm$realm().checkIfValid();
        // Optional date column z, with the same null handling as the other date getters.
        if (b.getRow$realm().isNull(a.z)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.z);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_phone() {
        b.getRealm$realm().checkIfValid();
        // Reads key A, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.A);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_referral_status() {
        b.getRealm$realm().checkIfValid();
        // Required integer column B, narrowed to int on read.
        return (int) b.getRow$realm().getLong(a.B);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_sex() {
        b.getRealm$realm().checkIfValid();
        // Required integer column C, narrowed to int on read.
        return (int) b.getRow$realm().getLong(a.C);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_ssnum() {
        b.getRealm$realm().checkIfValid();
        // Reads key D, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.D);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_stage() {
        b.getRealm$realm().checkIfValid();
        // Reads key E, an optional string column.
        return (java.lang.String) b.getRow$realm().getString(a.E);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$CH_stage_date() {
        b.getRealm$realm().checkIfValid();
        // Optional date column F, read through the same isNull-then-getDate sequence.
        if (b.getRow$realm().isNull(a.F)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.F);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_status() {
        b.getRealm$realm().checkIfValid();
        // Reads key G, an optional string column. Unlike CH_referral_status, this status is text.
        return (java.lang.String) b.getRow$realm().getString(a.G);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CH_uuid() {
        b.getRealm$realm().checkIfValid();
        // Reads the primary-key column H. d, i, j and k call this getter on source objects to find
        // a row that already holds the same key.
        return (java.lang.String) b.getRow$realm().getString(a.H);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_weight() {
        b.getRealm$realm().checkIfValid();
        // Required integer column I, narrowed to int on read.
        return (int) b.getRow$realm().getLong(a.I);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        b.getRealm$realm().checkIfValid();
        // id is an ordinary required integer column J. Row lookups in this class use CH_uuid, not
        // id.
        return (int) b.getRow$realm().getLong(a.J);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PatientNodeModel> realmGet$nodes() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.K);
            c = new RealmList<PatientNodeModel>(PatientNodeModel.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$CH_is_full() {
        b.getRealm$realm().checkIfValid();
        // Required integer column L, narrowed to int on read.
        return (int) b.getRow$realm().getLong(a.L);
    }

    @Override
    public void realmSet$CH_age(String value) {
        // While the proxy is still under construction, the value is written only if the context
        // accepted default values; otherwise the call returns without storing anything.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                // The construction path writes through the table with the last argument true,
                // which marks the write as a default value, instead of using the row setter used
                // after construction.
                row.getTable().setNull(a.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.f, row.getIndex(), value, true);
            return;
        }

        // After construction the realm is validated before each write. Row setters also need the
        // caller to hold an open write transaction on this realm.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored with setNull because the column is optional, and setString is only
            // reached for non-null values.
            b.getRow$realm().setNull(a.f);
            return;
        }
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public void realmSet$CH_birthday(String value) {
        if (b.isUnderConstruction()) {
            // Same two-stage pattern as CH_age: a default-value write during construction, and a
            // validated row write afterwards.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.g, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null birthday clears key g instead of storing any placeholder string.
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public void realmSet$CH_create_date(Date value) {
        if (b.isUnderConstruction()) {
            // Construction-time date writes also skip when default values are not accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
                return;
            }
            // The Date is passed as it is. A null value was already handled by the setNull branch
            // above, so it never reaches setDate.
            row.getTable().setDate(a.h, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // After construction, null clears column h. Any other value is stored through setDate.
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setDate(a.h, value);
    }

    @Override
    public void realmSet$CH_create_doctor(String value) {
        if (b.isUnderConstruction()) {
            // Default-value write for key i during construction, skipped when the context refuses
            // defaults.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.i, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key i, and a non-null value is stored as given.
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    public void realmSet$CH_device_token(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key j, following the same flag check as the other
            // setters.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.j, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Null clears key j. The getter then returns null for it.
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, value);
    }

    @Override
    public void realmSet$CH_device_type(int value) {
        if (b.isUnderConstruction()) {
            // Integer setters have no null branch, because the parameter is a primitive int.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // The int is widened to long without loss before it is stored in column k.
            row.getTable().setLong(a.k, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A plain row write once construction has finished. The int widens to long, so every int
        // value is stored exactly.
        b.getRow$realm().setLong(a.k, value);
    }

    @Override
    public void realmSet$CH_diabetes_type(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key l, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.l, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key l.
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, value);
    }

    @Override
    public void realmSet$CH_diabetes_year(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key m, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.m, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key m. Any other value is stored as a string with no numeric check.
        if (value == null) {
            b.getRow$realm().setNull(a.m);
            return;
        }
        b.getRow$realm().setString(a.m, value);
    }

    @Override
    public void realmSet$CH_diagnosis_info(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key n, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.n, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key n.
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, value);
    }

    @Override
    public void realmSet$CH_displayid(int value) {
        if (b.isUnderConstruction()) {
            // Integer column o is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.o, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column o after the realm check. There is no null case because the
        // parameter is a primitive.
        b.getRow$realm().setLong(a.o, value);
    }

    @Override
    public void realmSet$CH_doctor_name(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key p, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.p, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key p.
        if (value == null) {
            b.getRow$realm().setNull(a.p);
            return;
        }
        b.getRow$realm().setString(a.p, value);
    }

    @Override
    public void realmSet$CH_height(int value) {
        if (b.isUnderConstruction()) {
            // Integer column q is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.q, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column q after the realm check.
        b.getRow$realm().setLong(a.q, value);
    }

    @Override
    public void realmSet$CH_hospital(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key r, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.r, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key r.
        if (value == null) {
            b.getRow$realm().setNull(a.r);
            return;
        }
        b.getRow$realm().setString(a.r, value);
    }

    @Override
    public void realmSet$CH_is_valid(int value) {
        if (b.isUnderConstruction()) {
            // Column s is stored as an integer, so this setter accepts any int, not just 0 or 1.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.s, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column s after the realm check.
        b.getRow$realm().setLong(a.s, value);
    }

    @Override
    public void realmSet$is_deliver_medicine(boolean value) {
        if (b.isUnderConstruction()) {
            // Boolean column t is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.t, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column t after the realm check. The parameter is a primitive, so there is
        // no null branch.
        b.getRow$realm().setBoolean(a.t, value);
    }

    @Override
    public void realmSet$CH_main_doctor(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key u, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.u, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.u, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key u.
        if (value == null) {
            b.getRow$realm().setNull(a.u);
            return;
        }
        b.getRow$realm().setString(a.u, value);
    }

    @Override
    public void realmSet$CH_main_doctor_name(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key v, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.v, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.v, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key v.
        if (value == null) {
            b.getRow$realm().setNull(a.v);
            return;
        }
        b.getRow$realm().setString(a.v, value);
    }

    @Override
    public void realmSet$CH_main_hospital(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key w, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.w, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.w, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key w.
        if (value == null) {
            b.getRow$realm().setNull(a.w);
            return;
        }
        b.getRow$realm().setString(a.w, value);
    }

    @Override
    public void realmSet$CH_name(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key x, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.x, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.x, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key x.
        if (value == null) {
            b.getRow$realm().setNull(a.x);
            return;
        }
        b.getRow$realm().setString(a.x, value);
    }

    @Override
    public void realmSet$CH_next_date(Date value) {
        if (b.isUnderConstruction()) {
            // Date column y is written during construction only when defaults are accepted. A null
            // value is stored as a null cell.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.y, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.y, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears column y. Any other date goes through setDate.
        if (value == null) {
            b.getRow$realm().setNull(a.y);
            return;
        }
        b.getRow$realm().setDate(a.y, value);
    }

    @Override
    public void realmSet$system_date(Date value) {
        if (b.isUnderConstruction()) {
            // Date column z is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.z, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.z, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears column z.
        if (value == null) {
            b.getRow$realm().setNull(a.z);
            return;
        }
        b.getRow$realm().setDate(a.z, value);
    }

    @Override
    public void realmSet$CH_phone(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key A, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.A, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.A, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key A.
        if (value == null) {
            b.getRow$realm().setNull(a.A);
            return;
        }
        b.getRow$realm().setString(a.A, value);
    }

    @Override
    public void realmSet$CH_referral_status(int value) {
        if (b.isUnderConstruction()) {
            // Integer column B is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.B, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column B after the realm check.
        b.getRow$realm().setLong(a.B, value);
    }

    @Override
    public void realmSet$CH_sex(int value) {
        if (b.isUnderConstruction()) {
            // Integer column C is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.C, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column C after the realm check.
        b.getRow$realm().setLong(a.C, value);
    }

    @Override
    public void realmSet$CH_ssnum(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key D, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.D, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.D, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key D.
        if (value == null) {
            b.getRow$realm().setNull(a.D);
            return;
        }
        b.getRow$realm().setString(a.D, value);
    }

    @Override
    public void realmSet$CH_stage(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key E, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.E, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.E, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key E.
        if (value == null) {
            b.getRow$realm().setNull(a.E);
            return;
        }
        b.getRow$realm().setString(a.E, value);
    }

    @Override
    public void realmSet$CH_stage_date(Date value) {
        if (b.isUnderConstruction()) {
            // Date column F is written during construction only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.F, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.F, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears column F.
        if (value == null) {
            b.getRow$realm().setNull(a.F);
            return;
        }
        b.getRow$realm().setDate(a.F, value);
    }

    @Override
    public void realmSet$CH_status(String value) {
        if (b.isUnderConstruction()) {
            // Construction-time write for key G, gated on the default-value flag.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.G, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.G, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A null value clears key G.
        if (value == null) {
            b.getRow$realm().setNull(a.G);
            return;
        }
        b.getRow$realm().setString(a.G, value);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        // The primary key is only written while the object is being constructed.
        if (!b.isUnderConstruction()) {
            // Outside construction the realm is checked first, and then every call throws,
            // whatever the value, including one equal to the current key. During construction the
            // method returns without writing anything: the key is set when the row is created, by
            // the builder in c or by createRowWithPrimaryKey in i, j and k.
            b.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$CH_weight(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.I, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.I, value);
    }

    @Override
    public void realmSet$id(int value) {
        // id is an ordinary integer column, not the primary key, so unlike CH_uuid it can be
        // changed after creation.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.J, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column J. No uniqueness is enforced here, so several rows may share an id.
        b.getRow$realm().setLong(a.J, value);
    }

    @Override
    public void realmSet$nodes(RealmList<PatientNodeModel> value) {
        // Unlike the scalar setters, the construction branch has no return of its own after the
        // checks, so an accepted list is still written by the code below the block.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a field named in the excluded set is skipped entirely and the
            // stored list is left as it was.
            if (b.getExcludeFields$realm().contains("nodes")) {
                return;
            }
            // An unmanaged list is rebuilt so that each element is managed: null and already
            // managed items are added as they are, and each unmanaged item is stored with
            // copyToRealm. The cast needs the proxy's realm to be a Realm, and copyToRealm needs
            // an open write transaction.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<PatientNodeModel> original = value;
                value = new RealmList<PatientNodeModel>();
                for (PatientNodeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        // Opens the native list for column K on this row. Every change below goes straight to the
        // stored links.
        OsList osList = b.getRow$realm().getModelList(a.K);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: replacing a stored 3-item list with another 3-item value overwrites
            // positions 0, 1 and 2 in place. A 2-item value would instead clear the list and
            // append both items.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PatientNodeModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is read. The element
                // is then cast to RealmObjectProxy, so by this point the list must hold managed
                // proxies.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is cleared before the null test, so a null value leaves the stored list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PatientNodeModel linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                // Appends in source order, so the stored order matches the given list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public void realmSet$CH_is_full(int value) {
        // Integer column L is written during construction only when defaults are accepted.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.L, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Row write for column L after the realm check.
        b.getRow$realm().setLong(a.L, value);
    }

    /**
     * Declares the table's 33 persisted properties in column order, with no computed properties.
     * There are 32 scalar columns plus the nodes link list to PatientNodeModel. The three flags
     * are primary key, indexed and required: strings and dates are optional, while integers and
     * booleans are required.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientRecordModel", 33, 0);
        builder.addPersistedProperty("CH_age", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_birthday", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_create_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_create_doctor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_device_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_device_type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_diabetes_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_diabetes_year", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_diagnosis_info", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_displayid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_hospital", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_is_valid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("is_deliver_medicine", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("CH_main_doctor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_main_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_main_hospital", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_next_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("system_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_referral_status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_sex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_ssnum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_stage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_stage_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_status", RealmFieldType.STRING, false, false, false);
        // CH_uuid is the primary key, indexed and optional, so at most one row may hold a null
        // key. The lookups in d, i, j and k search for a null key with findFirstNull.
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("CH_weight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // A link list stores references to rows of the PatientNodeModel table, not copies of their
        // values.
        builder.addPersistedLinkProperty("nodes", RealmFieldType.LIST, "PatientNodeModel");
        builder.addPersistedProperty("CH_is_full", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema d, which g built once, without rebuilding it.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Builds fresh column info from the given schema. Each call returns a new a_2, unrelated to
     * the one held by any proxy.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed record for object. That is the object itself if it already lives in a
     * realm with this path, or the cached result if this call has already handled it. If update is
     * true and a row with the same CH_uuid exists, that row is updated through m; otherwise c
     * creates a new row.
     */
    public static PatientRecordModel d(Realm realm, a_2 columnInfo, PatientRecordModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // with IllegalArgumentException even when both realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object is already stored here, so it is returned
            // without copying. A managed object from a different file on the same thread falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it during this copy,
        // so repeated items, and links that lead back to a copied object, reuse one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientRecordModel) cachedRealmObject;
        }

        h3_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PatientRecordModel.class);
            long pkColumnIndex = columnInfo.H;
            String value = object.realmGet$CH_uuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, because the primary-key column accepts
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must be set before new h3_2() because the proxy takes its row and
                // column info from it. The finally clears the context even if construction throws,
                // so a later proxy never picks up this row by mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new h3_2();
                    // The proxy is cached before m runs, so nested copies that look up this object
                    // in the cache find the row being updated.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so the object is inserted instead. The original update
                // flag is still passed to c for the linked nodes.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // m overwrites every column of the found row from object and returns the proxy built
            // above.
            return m(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PatientRecordModel c(Realm realm, a_2 columnInfo, PatientRecordModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call is returned as its cached proxy, and no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientRecordModel) cachedRealmObject;
        }

        Table table = realm.getTable(PatientRecordModel.class);
        // The builder gathers every scalar value, including the primary key H, and writes them all
        // in one createNewObject call. The nodes list is not part of the builder; it is filled
        // afterwards through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$CH_age());
        builder.addString(columnInfo.g, newObject.realmGet$CH_birthday());
        builder.addDate(columnInfo.h, newObject.realmGet$CH_create_date());
        builder.addString(columnInfo.i, newObject.realmGet$CH_create_doctor());
        builder.addString(columnInfo.j, newObject.realmGet$CH_device_token());
        builder.addInteger(columnInfo.k, newObject.realmGet$CH_device_type());
        builder.addString(columnInfo.l, newObject.realmGet$CH_diabetes_type());
        builder.addString(columnInfo.m, newObject.realmGet$CH_diabetes_year());
        builder.addString(columnInfo.n, newObject.realmGet$CH_diagnosis_info());
        builder.addInteger(columnInfo.o, newObject.realmGet$CH_displayid());
        builder.addString(columnInfo.p, newObject.realmGet$CH_doctor_name());
        builder.addInteger(columnInfo.q, newObject.realmGet$CH_height());
        builder.addString(columnInfo.r, newObject.realmGet$CH_hospital());
        builder.addInteger(columnInfo.s, newObject.realmGet$CH_is_valid());
        builder.addBoolean(columnInfo.t, newObject.realmGet$is_deliver_medicine());
        builder.addString(columnInfo.u, newObject.realmGet$CH_main_doctor());
        builder.addString(columnInfo.v, newObject.realmGet$CH_main_doctor_name());
        builder.addString(columnInfo.w, newObject.realmGet$CH_main_hospital());
        builder.addString(columnInfo.x, newObject.realmGet$CH_name());
        builder.addDate(columnInfo.y, newObject.realmGet$CH_next_date());
        builder.addDate(columnInfo.z, newObject.realmGet$system_date());
        builder.addString(columnInfo.A, newObject.realmGet$CH_phone());
        builder.addInteger(columnInfo.B, newObject.realmGet$CH_referral_status());
        builder.addInteger(columnInfo.C, newObject.realmGet$CH_sex());
        builder.addString(columnInfo.D, newObject.realmGet$CH_ssnum());
        builder.addString(columnInfo.E, newObject.realmGet$CH_stage());
        builder.addDate(columnInfo.F, newObject.realmGet$CH_stage_date());
        builder.addString(columnInfo.G, newObject.realmGet$CH_status());
        builder.addString(columnInfo.H, newObject.realmGet$CH_uuid());
        builder.addInteger(columnInfo.I, newObject.realmGet$CH_weight());
        builder.addInteger(columnInfo.J, newObject.realmGet$id());
        builder.addInteger(columnInfo.L, newObject.realmGet$CH_is_full());

        // The proxy is cached before the nodes are copied, so a lookup of newObject in the cache
        // during that copy finds this row.
        h3_2 realmObject = l(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order, reusing cached nodes and passing the rest to
        // f3_2.d with the same update flag and cache.
        RealmList<PatientNodeModel> nodesList = newObject.realmGet$nodes();
        if (nodesList != null) {
            RealmList<PatientNodeModel> nodesRealmList = realmObject.realmGet$nodes();
            nodesRealmList.clear();
            for (int i = 0; i < nodesList.size(); i++) {
                PatientNodeModel nodesItem = nodesList.get(i);
                PatientNodeModel cachenodes = (PatientNodeModel) cache.get(nodesItem);
                if (cachenodes != null) {
                    nodesRealmList.add(cachenodes);
                } else {
                    nodesRealmList.add(f3_2.d(realm, (f3_2.a_2) realm.getSchema().getColumnInfo(PatientNodeModel.class), nodesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Inserts object straight through the native table and returns its row index. An object
     * already managed by a realm with this path returns its own index and nothing is written.
     * Unlike j and k, an existing row with the same CH_uuid raises
     * throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long i(Realm realm, PatientRecordModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientRecordModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientRecordModel.class);
        long pkColumnIndex = columnInfo.H;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, so the key column is never written
            // separately afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link list is written, so nodes that lead back to this
        // record reuse this row.
        cache.put(object, rowIndex);
        String realmGet$CH_age = object.realmGet$CH_age();
        // Null strings and dates are skipped rather than written, because the row was just created
        // here. j, which may reuse an existing row, writes nulls explicitly instead.
        if (realmGet$CH_age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_age, false);
        }
        String realmGet$CH_birthday = object.realmGet$CH_birthday();
        if (realmGet$CH_birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_birthday, false);
        }
        Date realmGet$CH_create_date = object.realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
            // Dates are stored as millisecond timestamps taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_create_date.getTime(), false);
        }
        String realmGet$CH_create_doctor = object.realmGet$CH_create_doctor();
        if (realmGet$CH_create_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_create_doctor, false);
        }
        String realmGet$CH_device_token = object.realmGet$CH_device_token();
        if (realmGet$CH_device_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_device_token, false);
        }
        // Integer and boolean columns are written unconditionally, because their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$CH_device_type(), false);
        String realmGet$CH_diabetes_type = object.realmGet$CH_diabetes_type();
        if (realmGet$CH_diabetes_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_diabetes_type, false);
        }
        String realmGet$CH_diabetes_year = object.realmGet$CH_diabetes_year();
        if (realmGet$CH_diabetes_year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_diabetes_year, false);
        }
        String realmGet$CH_diagnosis_info = object.realmGet$CH_diagnosis_info();
        if (realmGet$CH_diagnosis_info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_diagnosis_info, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$CH_displayid(), false);
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_doctor_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_height(), false);
        String realmGet$CH_hospital = object.realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_hospital, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_is_valid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$is_deliver_medicine(), false);
        String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
        if (realmGet$CH_main_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_main_doctor, false);
        }
        String realmGet$CH_main_doctor_name = object.realmGet$CH_main_doctor_name();
        if (realmGet$CH_main_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_main_doctor_name, false);
        }
        String realmGet$CH_main_hospital = object.realmGet$CH_main_hospital();
        if (realmGet$CH_main_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_main_hospital, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$CH_name, false);
        }
        Date realmGet$CH_next_date = object.realmGet$CH_next_date();
        if (realmGet$CH_next_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$CH_next_date.getTime(), false);
        }
        Date realmGet$system_date = object.realmGet$system_date();
        if (realmGet$system_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$system_date.getTime(), false);
        }
        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$CH_phone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$CH_referral_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$CH_sex(), false);
        String realmGet$CH_ssnum = object.realmGet$CH_ssnum();
        if (realmGet$CH_ssnum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$CH_ssnum, false);
        }
        String realmGet$CH_stage = object.realmGet$CH_stage();
        if (realmGet$CH_stage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$CH_stage, false);
        }
        Date realmGet$CH_stage_date = object.realmGet$CH_stage_date();
        if (realmGet$CH_stage_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$CH_stage_date.getTime(), false);
        }
        String realmGet$CH_status = object.realmGet$CH_status();
        if (realmGet$CH_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$CH_status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$CH_weight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$id(), false);

        RealmList<PatientNodeModel> realmGet$nodes = object.realmGet$nodes();
        // A null list writes nothing. Each node is turned into a row index, taken from the cache
        // or from f3_2.i, and appended in order.
        if (realmGet$nodes != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.K);
            Iterator<PatientNodeModel> iterator = realmGet$nodes.iterator();
            while (iterator.hasNext()) {
                PatientNodeModel linkedObject = iterator.next();
                Long cachepatientNodeModelIndex = cache.get(linkedObject);
                if (cachepatientNodeModelIndex == null) {
                    cachepatientNodeModelIndex = f3_2.i(realm, linkedObject, cache);
                }
                osList.addRow(cachepatientNodeModelIndex);
            }
        }

        // CH_is_full is written after the nodes list, following the order in which g declares the
        // columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$CH_is_full(), false);
        return rowIndex;
    }

    /**
     * Insert-or-update version of i: it reuses the row whose CH_uuid matches and overwrites every
     * column, writing nulls for null values so that old data is cleared, and it replaces the nodes
     * list. It returns the row index, and an object already managed by a realm with this path
     * returns its own index unchanged.
     */
    public static long j(Realm realm, PatientRecordModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientRecordModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientRecordModel.class);
        long pkColumnIndex = columnInfo.H;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A matching key is reused, so calling j twice with the
        // same key writes to one row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any link is written, so a node that refers back to this record resolves to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$CH_age = object.realmGet$CH_age();
        if (realmGet$CH_age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$CH_birthday = object.realmGet$CH_birthday();
        if (realmGet$CH_birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date realmGet$CH_create_date = object.realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_create_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CH_create_doctor = object.realmGet$CH_create_doctor();
        if (realmGet$CH_create_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_create_doctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$CH_device_token = object.realmGet$CH_device_token();
        if (realmGet$CH_device_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_device_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Integer columns are always overwritten. A primitive source cannot be null, so there is
        // no clearing branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$CH_device_type(), false);
        String realmGet$CH_diabetes_type = object.realmGet$CH_diabetes_type();
        if (realmGet$CH_diabetes_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_diabetes_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$CH_diabetes_year = object.realmGet$CH_diabetes_year();
        if (realmGet$CH_diabetes_year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_diabetes_year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$CH_diagnosis_info = object.realmGet$CH_diagnosis_info();
        if (realmGet$CH_diagnosis_info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_diagnosis_info, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$CH_displayid(), false);
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_height(), false);
        String realmGet$CH_hospital = object.realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_is_valid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$is_deliver_medicine(), false);
        String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
        if (realmGet$CH_main_doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_main_doctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$CH_main_doctor_name = object.realmGet$CH_main_doctor_name();
        if (realmGet$CH_main_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_main_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$CH_main_hospital = object.realmGet$CH_main_hospital();
        if (realmGet$CH_main_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_main_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Date realmGet$CH_next_date = object.realmGet$CH_next_date();
        if (realmGet$CH_next_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$CH_next_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Date realmGet$system_date = object.realmGet$system_date();
        if (realmGet$system_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$system_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$CH_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$CH_referral_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$CH_sex(), false);
        String realmGet$CH_ssnum = object.realmGet$CH_ssnum();
        if (realmGet$CH_ssnum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$CH_ssnum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        String realmGet$CH_stage = object.realmGet$CH_stage();
        if (realmGet$CH_stage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$CH_stage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        Date realmGet$CH_stage_date = object.realmGet$CH_stage_date();
        if (realmGet$CH_stage_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$CH_stage_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        String realmGet$CH_status = object.realmGet$CH_status();
        if (realmGet$CH_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$CH_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$CH_weight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$id(), false);

        // The stored list is opened even when the source list is null, so that it can still be
        // cleared below.
        OsList nodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.K);
        RealmList<PatientNodeModel> realmGet$nodes = object.realmGet$nodes();
        if (realmGet$nodes != null && realmGet$nodes.size() == nodesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = realmGet$nodes.size();
            // Example: with 2 stored links and a 2-item source, slots 0 and 1 are overwritten in
            // place. A 3-item source would instead clear the list and append 3 rows.
            for (int i = 0; i < objects; i++) {
                PatientNodeModel linkedObject = realmGet$nodes.get(i);
                Long cachepatientNodeModelIndex = cache.get(linkedObject);
                if (cachepatientNodeModelIndex == null) {
                    // Uncached nodes go through f3_2.j with the same cache, so a node shared by
                    // several records is looked up in that one cache.
                    cachepatientNodeModelIndex = f3_2.j(realm, linkedObject, cache);
                }
                nodesOsList.setRow(i, cachepatientNodeModelIndex);
            }
        } else {
            // A null source also reaches this branch, and in that case the stored list is simply
            // left empty.
            nodesOsList.removeAll();
            if (realmGet$nodes != null) {
                Iterator<PatientNodeModel> iterator = realmGet$nodes.iterator();
                while (iterator.hasNext()) {
                    PatientNodeModel linkedObject = iterator.next();
                    Long cachepatientNodeModelIndex = cache.get(linkedObject);
                    if (cachepatientNodeModelIndex == null) {
                        cachepatientNodeModelIndex = f3_2.j(realm, linkedObject, cache);
                    }
                    nodesOsList.addRow(cachepatientNodeModelIndex);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$CH_is_full(), false);
        return rowIndex;
    }

    /**
     * Batch form of j over an iterator. The table, its native pointer and the column info are
     * fetched once for all objects. Every element is cast to PatientRecordModel, so an iterator
     * that yields another model type throws ClassCastException.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PatientRecordModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientRecordModel.class);
        long pkColumnIndex = columnInfo.H;
        PatientRecordModel object = null;
        while (objects.hasNext()) {
            object = (PatientRecordModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was reached through an earlier object's links, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in a realm with this path only records its existing
                    // row index, and no column is rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$CH_uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in j, a matching CH_uuid reuses that row, and no duplicate-key error is
                // raised.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching the index before the links are written lets nested nodes that point back
                // to this object resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$CH_age = object.realmGet$CH_age();
                if (realmGet$CH_age != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_age, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$CH_birthday = object.realmGet$CH_birthday();
                if (realmGet$CH_birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Date realmGet$CH_create_date = object.realmGet$CH_create_date();
                if (realmGet$CH_create_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_create_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$CH_create_doctor = object.realmGet$CH_create_doctor();
                if (realmGet$CH_create_doctor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_create_doctor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$CH_device_token = object.realmGet$CH_device_token();
                if (realmGet$CH_device_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_device_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$CH_device_type(), false);
                String realmGet$CH_diabetes_type = object.realmGet$CH_diabetes_type();
                if (realmGet$CH_diabetes_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_diabetes_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$CH_diabetes_year = object.realmGet$CH_diabetes_year();
                if (realmGet$CH_diabetes_year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_diabetes_year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$CH_diagnosis_info = object.realmGet$CH_diagnosis_info();
                if (realmGet$CH_diagnosis_info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_diagnosis_info, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$CH_displayid(), false);
                String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
                if (realmGet$CH_doctor_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$CH_doctor_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$CH_height(), false);
                String realmGet$CH_hospital = object.realmGet$CH_hospital();
                if (realmGet$CH_hospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$CH_hospital, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_is_valid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$is_deliver_medicine(), false);
                String realmGet$CH_main_doctor = object.realmGet$CH_main_doctor();
                if (realmGet$CH_main_doctor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_main_doctor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                String realmGet$CH_main_doctor_name = object.realmGet$CH_main_doctor_name();
                if (realmGet$CH_main_doctor_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$CH_main_doctor_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                String realmGet$CH_main_hospital = object.realmGet$CH_main_hospital();
                if (realmGet$CH_main_hospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$CH_main_hospital, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                String realmGet$CH_name = object.realmGet$CH_name();
                if (realmGet$CH_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$CH_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                Date realmGet$CH_next_date = object.realmGet$CH_next_date();
                if (realmGet$CH_next_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$CH_next_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                }
                Date realmGet$system_date = object.realmGet$system_date();
                if (realmGet$system_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$system_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                }
                String realmGet$CH_phone = object.realmGet$CH_phone();
                if (realmGet$CH_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$CH_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$CH_referral_status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$CH_sex(), false);
                String realmGet$CH_ssnum = object.realmGet$CH_ssnum();
                if (realmGet$CH_ssnum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$CH_ssnum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
                }
                String realmGet$CH_stage = object.realmGet$CH_stage();
                if (realmGet$CH_stage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$CH_stage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
                }
                Date realmGet$CH_stage_date = object.realmGet$CH_stage_date();
                if (realmGet$CH_stage_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$CH_stage_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
                }
                String realmGet$CH_status = object.realmGet$CH_status();
                if (realmGet$CH_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$CH_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$CH_weight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$id(), false);

                // The nodes list is replaced with the same equal-length and clear-and-append rule
                // as in j.
                OsList nodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.K);
                RealmList<PatientNodeModel> realmGet$nodes = object.realmGet$nodes();
                if (realmGet$nodes != null && realmGet$nodes.size() == nodesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int size = realmGet$nodes.size();
                    for (int i = 0; i < size; i++) {
                        PatientNodeModel linkedObject = realmGet$nodes.get(i);
                        Long cachepatientNodeModelIndex = cache.get(linkedObject);
                        if (cachepatientNodeModelIndex == null) {
                            cachepatientNodeModelIndex = f3_2.j(realm, linkedObject, cache);
                        }
                        nodesOsList.setRow(i, cachepatientNodeModelIndex);
                    }
                } else {
                    // A null source leaves the stored list cleared, as in j.
                    nodesOsList.removeAll();
                    if (realmGet$nodes != null) {
                        Iterator<PatientNodeModel> iterator = realmGet$nodes.iterator();
                        while (iterator.hasNext()) {
                            PatientNodeModel linkedObject = iterator.next();
                            Long cachepatientNodeModelIndex = cache.get(linkedObject);
                            if (cachepatientNodeModelIndex == null) {
                                cachepatientNodeModelIndex = f3_2.j(realm, linkedObject, cache);
                            }
                            nodesOsList.addRow(cachepatientNodeModelIndex);
                        }
                    }
                }

                // CH_is_full is the last column written for each object, after its nodes list.
                Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$CH_is_full(), false);
            }
        }
    }

    /**
     * Builds an unmanaged PatientRecordModel copy of realmObject, following nodes down to
     * maxDepth. It returns null for a null object or when currentDepth is greater than maxDepth.
     * The cache maps each source to its copy and to the smallest depth at which that copy was
     * filled.
     */
    public static PatientRecordModel f(PatientRecordModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientRecordModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a record first copied at depth 2 with maxDepth 2 has nodes null. Met
                // again at depth 1, it is refilled in place, minDepth drops to 1, and its nodes
                // are copied this time. A later visit at depth 2 or deeper returns the cached copy
                // unchanged.
                return (PatientRecordModel) cachedObject.object;
            }
            unmanagedObject = (PatientRecordModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before any field is set, so a node graph that leads back to
            // this record reaches the cached copy.
            unmanagedObject = new PatientRecordModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Every scalar field is copied by value through the source's getters. If realmObject is a
        // proxy, each getter validates its realm.
        unmanagedObject.realmSet$CH_age(realmObject.realmGet$CH_age());
        unmanagedObject.realmSet$CH_birthday(realmObject.realmGet$CH_birthday());
        unmanagedObject.realmSet$CH_create_date(realmObject.realmGet$CH_create_date());
        unmanagedObject.realmSet$CH_create_doctor(realmObject.realmGet$CH_create_doctor());
        unmanagedObject.realmSet$CH_device_token(realmObject.realmGet$CH_device_token());
        unmanagedObject.realmSet$CH_device_type(realmObject.realmGet$CH_device_type());
        unmanagedObject.realmSet$CH_diabetes_type(realmObject.realmGet$CH_diabetes_type());
        unmanagedObject.realmSet$CH_diabetes_year(realmObject.realmGet$CH_diabetes_year());
        unmanagedObject.realmSet$CH_diagnosis_info(realmObject.realmGet$CH_diagnosis_info());
        unmanagedObject.realmSet$CH_displayid(realmObject.realmGet$CH_displayid());
        unmanagedObject.realmSet$CH_doctor_name(realmObject.realmGet$CH_doctor_name());
        unmanagedObject.realmSet$CH_height(realmObject.realmGet$CH_height());
        unmanagedObject.realmSet$CH_hospital(realmObject.realmGet$CH_hospital());
        unmanagedObject.realmSet$CH_is_valid(realmObject.realmGet$CH_is_valid());
        unmanagedObject.realmSet$is_deliver_medicine(realmObject.realmGet$is_deliver_medicine());
        unmanagedObject.realmSet$CH_main_doctor(realmObject.realmGet$CH_main_doctor());
        unmanagedObject.realmSet$CH_main_doctor_name(realmObject.realmGet$CH_main_doctor_name());
        unmanagedObject.realmSet$CH_main_hospital(realmObject.realmGet$CH_main_hospital());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_next_date(realmObject.realmGet$CH_next_date());
        unmanagedObject.realmSet$system_date(realmObject.realmGet$system_date());
        unmanagedObject.realmSet$CH_phone(realmObject.realmGet$CH_phone());
        unmanagedObject.realmSet$CH_referral_status(realmObject.realmGet$CH_referral_status());
        unmanagedObject.realmSet$CH_sex(realmObject.realmGet$CH_sex());
        unmanagedObject.realmSet$CH_ssnum(realmObject.realmGet$CH_ssnum());
        unmanagedObject.realmSet$CH_stage(realmObject.realmGet$CH_stage());
        unmanagedObject.realmSet$CH_stage_date(realmObject.realmGet$CH_stage_date());
        unmanagedObject.realmSet$CH_status(realmObject.realmGet$CH_status());
        // realmSet$CH_uuid here runs on a plain PatientRecordModel, not on h3_2, so the
        // primary-key restriction in this class does not apply.
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_weight(realmObject.realmGet$CH_weight());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of nodes
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's nodes is null, not empty. For example, maxDepth 0
            // gives a record whose nodes is null, while maxDepth 1 copies each node at depth 1
            // through f3_2.f.
            unmanagedObject.realmSet$nodes(null);
        } else {
            RealmList<PatientNodeModel> managednodesList = realmObject.realmGet$nodes();
            RealmList<PatientNodeModel> unmanagednodesList = new RealmList<PatientNodeModel>();
            // The empty list is attached before it is filled, so anything that reaches this copy
            // during the f3_2.f calls already sees the list in place.
            unmanagedObject.realmSet$nodes(unmanagednodesList);
            int nextDepth = currentDepth + 1;
            int size = managednodesList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at depth currentDepth + 1 with the same cache. Whatever f3_2.f
                // returns, including null, is added at the matching position.
                PatientNodeModel item = f3_2.f(managednodesList.get(i), nextDepth, maxDepth, cache);
                unmanagednodesList.add(item);
            }
        }

        // CH_is_full is copied last, after the nodes handling, and is never affected by the depth
        // limit.
        unmanagedObject.realmSet$CH_is_full(realmObject.realmGet$CH_is_full());

        return unmanagedObject;
    }

    // Wraps the given row in a new managed proxy.
    private static h3_2 l(BaseRealm realm, Row row) {
        // The context must hold the row and column info before the constructor runs, because
        // injectObjectContext reads it. Clearing it afterwards stops the next proxy built from the
        // shared context from picking up this row. Here the column info comes from the realm's
        // schema, not from the caller.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PatientRecordModel.class), false, Collections.<String> emptyList());
        h3_2 proxy = new h3_2();
        objectContext.clear();
        return proxy;
    }

    // Overwrites the existing row behind realmObject with every field of newObject.
    static PatientRecordModel m(Realm realm, a_2 columnInfo, PatientRecordModel realmObject, PatientRecordModel newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column, including the unchanged primary key H, is taken from newObject and written
        // to the existing row in one updateExistingObject call. The returned value is realmObject,
        // the proxy d built for the matching row.
        Table table = realm.getTable(PatientRecordModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$CH_age());
        builder.addString(columnInfo.g, newObject.realmGet$CH_birthday());
        builder.addDate(columnInfo.h, newObject.realmGet$CH_create_date());
        builder.addString(columnInfo.i, newObject.realmGet$CH_create_doctor());
        builder.addString(columnInfo.j, newObject.realmGet$CH_device_token());
        builder.addInteger(columnInfo.k, newObject.realmGet$CH_device_type());
        builder.addString(columnInfo.l, newObject.realmGet$CH_diabetes_type());
        builder.addString(columnInfo.m, newObject.realmGet$CH_diabetes_year());
        builder.addString(columnInfo.n, newObject.realmGet$CH_diagnosis_info());
        builder.addInteger(columnInfo.o, newObject.realmGet$CH_displayid());
        builder.addString(columnInfo.p, newObject.realmGet$CH_doctor_name());
        builder.addInteger(columnInfo.q, newObject.realmGet$CH_height());
        builder.addString(columnInfo.r, newObject.realmGet$CH_hospital());
        builder.addInteger(columnInfo.s, newObject.realmGet$CH_is_valid());
        builder.addBoolean(columnInfo.t, newObject.realmGet$is_deliver_medicine());
        builder.addString(columnInfo.u, newObject.realmGet$CH_main_doctor());
        builder.addString(columnInfo.v, newObject.realmGet$CH_main_doctor_name());
        builder.addString(columnInfo.w, newObject.realmGet$CH_main_hospital());
        builder.addString(columnInfo.x, newObject.realmGet$CH_name());
        builder.addDate(columnInfo.y, newObject.realmGet$CH_next_date());
        builder.addDate(columnInfo.z, newObject.realmGet$system_date());
        builder.addString(columnInfo.A, newObject.realmGet$CH_phone());
        builder.addInteger(columnInfo.B, newObject.realmGet$CH_referral_status());
        builder.addInteger(columnInfo.C, newObject.realmGet$CH_sex());
        builder.addString(columnInfo.D, newObject.realmGet$CH_ssnum());
        builder.addString(columnInfo.E, newObject.realmGet$CH_stage());
        builder.addDate(columnInfo.F, newObject.realmGet$CH_stage_date());
        builder.addString(columnInfo.G, newObject.realmGet$CH_status());
        builder.addString(columnInfo.H, newObject.realmGet$CH_uuid());
        builder.addInteger(columnInfo.I, newObject.realmGet$CH_weight());
        builder.addInteger(columnInfo.J, newObject.realmGet$id());

        // A null source list writes an empty list, so updating removes every existing node link. A
        // non-null list is rebuilt with each node taken from the cache or from f3_2.d, with update
        // forced to true.
        RealmList<PatientNodeModel> nodesList = newObject.realmGet$nodes();
        if (nodesList != null) {
            RealmList<PatientNodeModel> nodesManagedCopy = new RealmList<PatientNodeModel>();
            for (int i = 0; i < nodesList.size(); i++) {
                PatientNodeModel nodesItem = nodesList.get(i);
                PatientNodeModel cachenodes = (PatientNodeModel) cache.get(nodesItem);
                if (cachenodes != null) {
                    nodesManagedCopy.add(cachenodes);
                } else {
                    nodesManagedCopy.add(f3_2.d(realm, (f3_2.a_2) realm.getSchema().getColumnInfo(PatientNodeModel.class), nodesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.K, nodesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.K, new RealmList<PatientNodeModel>());
        }
        builder.addInteger(columnInfo.L, newObject.realmGet$CH_is_full());

        // Writes the collected values onto the row matching the builder's primary key. This call
        // and createNewObject in c are the only two places where builder contents are applied.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns b, which stays null until injectObjectContext has run on this proxy.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index using the usual 17 and 31 scheme. The
        // 64-bit row index is folded to 32 bits by XOR of its two halves, so row 5 contributes 5
        // because its high half is zero. Proxies on the same row of the same file hash alike,
        // which matches equals.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and point at the same row index
        // of the same table in the same realm file. Field values are never compared, so two rows
        // holding identical data are not equal.
        if (this == o) return true;
        // The getClass test means a plain PatientRecordModel is never equal to a proxy, even when
        // it carries the same data.
        if (o == null || getClass() != o.getClass()) return false;

        h3_2 aPatientRecordModel = (h3_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aPatientRecordModel.b.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as a match, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPatientRecordModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the realm path and table name have matched.
        if (b.getRow$realm().getIndex() != aPatientRecordModel.b.getRow$realm().getIndex()) return false;

        return true;
    }

}
