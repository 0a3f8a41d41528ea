/*
 * Backs PatientSubsequentOrderModel with a Realm table row: each realmGet$ and realmSet$ override
 * reads or writes one of sixteen columns through the ProxyState b, using the column keys held in
 * a_2. The static schema from h describes those columns, and f builds a key map from an opened
 * schema. To persist plain objects, e either hands an existing row with the same _id to n or has d
 * build a new row. j, k and l skip proxies and write through native table calls, recording row
 * indexes in a caller-supplied cache. A proxy takes its realm, row and keys from the thread-local
 * BaseRealm.objectContext, so e and m fill that context before calling the constructor and clear
 * it afterwards.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel;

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
 * Overrides the realmGet$ and realmSet$ accessors so that reads and writes on an instance go to
 * its stored row instead of to Java fields, while instances can still be handed out wherever a
 * PatientSubsequentOrderModel is expected.
 */
public class w7_2 extends PatientSubsequentOrderModel
    implements RealmObjectProxy {

    /**
     * Maps each of the sixteen properties to its column key in the opened table. A proxy's
     * accessors read one instance through field a, and d, n, j, k and l look up keys in the
     * instance passed to them or taken from the schema.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Column key of the _id primary key, used for the key lookups in e, j, k and l.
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
        /**
         * Not a property key: holds the schema's maximum column index, which d and n pass to
         * OsObjectBuilder.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Sizes the base map for the sixteen columns registered below.
            super(16);
            // The lookup is by the stored class name, so it must match the name declared in h.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatientSubsequentOrderModel");
            // addColumnDetails resolves each property by name to its column key; the Java name and
            // the stored column name are the same for every property here.
            this.f = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.g = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.h = addColumnDetails("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.i = addColumnDetails("CH_time", "CH_time", objectSchemaInfo);
            this.j = addColumnDetails("CH_create_time", "CH_create_time", objectSchemaInfo);
            this.k = addColumnDetails("CH_patient_phone", "CH_patient_phone", objectSchemaInfo);
            this.l = addColumnDetails("CH_segment", "CH_segment", objectSchemaInfo);
            this.m = addColumnDetails("CH_is_fasting", "CH_is_fasting", objectSchemaInfo);
            this.n = addColumnDetails("CH_measure_days", "CH_measure_days", objectSchemaInfo);
            this.o = addColumnDetails("CH_measure_segment", "CH_measure_segment", objectSchemaInfo);
            this.p = addColumnDetails("CH_diet_days", "CH_diet_days", objectSchemaInfo);
            this.q = addColumnDetails("CH_note", "CH_note", objectSchemaInfo);
            this.r = addColumnDetails("CH_is_overdue", "CH_is_overdue", objectSchemaInfo);
            this.s = addColumnDetails("CH_is_stop", "CH_is_stop", objectSchemaInfo);
            this.t = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.u = addColumnDetails("CH_doctor_name", "CH_doctor_name", objectSchemaInfo);
            // Read only after all sixteen columns are registered; copy carries it along with the
            // keys.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every key in rawDst with the matching key from rawSrc. Both must be a_2
         * instances or the casts throw ClassCastException. A property added to this class needs a
         * line here as well, or the destination keeps a stale key for it.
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
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of i, so the schema description
     * is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo c = h();
    /**
     * Column keys for this proxy's table, set by realm$injectObjectContext from the current object
     * context.
     */
    private a_2 a;
    /**
     * Holds the realm, the row and the construction flag. It stays null until
     * realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    private ProxyState<PatientSubsequentOrderModel> b;

    /**
     * Package-private; in this class it is called only from e and m, each of which fills the
     * thread-local object context first.
     */
    w7_2() {
        // After this call, setters write straight to the row and realmSet$_id throws instead of
        // returning quietly.
        b.setConstructionFinished();
    }

    /**
     * Binds the proxy to its realm and row. The null check on b makes every call after the first a
     * no-op, so the context captured first stays bound for the proxy's lifetime.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        // Reads the thread-local filled by e or m; the realm, row, column keys, default-value flag
        // and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<PatientSubsequentOrderModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before construction finishes reach the row.
        // e and m both pass false, so such calls cannot overwrite a row that already holds data.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable before the row is read; the string cell is
     * returned as stored, null included.
     */
    @Override
    public String realmGet$_id() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    /**
     * _id is the primary key and is fixed once the row exists.
     */
    @Override
    public void realmSet$_id(String value) {
        // During construction the call is ignored so nothing can overwrite the key of the wrapped
        // row. After construction every call throws RealmException, even one passing the current
        // value.
        if (b.isUnderConstruction()) {
            // Primary key
            return;
        }
        b.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * Two write paths. While under construction, the value is written only if the context accepted
     * default values, and then through the Table with the final true flag marking it as a default.
     * Otherwise the Realm is checked and the value goes through the row. In both paths a null
     * clears the cell, matching the column being declared optional in h.
     */
    @Override
    public void realmSet$CH_patient_uuid(String value) {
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

    @Override
    public String realmGet$CH_doctor_uuid() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    /**
     * Same two-path pattern as realmSet$CH_patient_uuid, for another optional string column.
     */
    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.h, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setString(a.h, value);
    }

    /**
     * A null cell is reported as null; otherwise the stored timestamp is returned as a Date.
     */
    @Override
    public java.util.Date realmGet$CH_time() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.i)) {
            return null;
        }
        return b.getRow$realm().getDate(a.i);
    }

    /**
     * Follows the setter pattern above; null clears the date cell, and any other Date is stored
     * through setDate.
     */
    @Override
    public void realmSet$CH_time(java.util.Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.i, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setDate(a.i, value);
    }

    /**
     * Same null handling as realmGet$CH_time.
     */
    @Override
    public java.util.Date realmGet$CH_create_time() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.j)) {
            return null;
        }
        return b.getRow$realm().getDate(a.j);
    }

    /**
     * Same two paths as realmSet$CH_time, for the second date column.
     */
    @Override
    public void realmSet$CH_create_time(java.util.Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(a.j, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setDate(a.j, value);
    }

    /**
     * Plain string read from the row; null comes back when the cell is null.
     */
    @Override
    public String realmGet$CH_patient_phone() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    /**
     * Same two-path pattern as the other string setters; null clears the cell.
     */
    @Override
    public void realmSet$CH_patient_phone(String value) {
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
     * The column holds a long. The cast keeps only the low 32 bits, so a stored 4294967297 would
     * read back as 1.
     */
    @Override
    public int realmGet$CH_segment() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.l);
    }

    /**
     * No null branch: the column is declared required in h, and the int widens to long when
     * written.
     */
    @Override
    public void realmSet$CH_segment(int value) {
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
     * Boolean columns are required in h, so a plain getBoolean is read with no null check.
     */
    @Override
    public boolean realmGet$CH_is_fasting() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.m);
    }

    /**
     * Like the int setters, with no null case; during construction the write is again gated by the
     * default-value flag.
     */
    @Override
    public void realmSet$CH_is_fasting(boolean value) {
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

    /**
     * Same narrowing from the stored long to int as realmGet$CH_segment.
     */
    @Override
    public int realmGet$CH_measure_days() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.n);
    }

    /**
     * Same as realmSet$CH_segment for another required integer column.
     */
    @Override
    public void realmSet$CH_measure_days(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.n, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.n, value);
    }

    /**
     * Plain string read; may be null.
     */
    @Override
    public String realmGet$CH_measure_segment() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    /**
     * Optional string column; null clears the cell on both paths.
     */
    @Override
    public void realmSet$CH_measure_segment(String value) {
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
     * Narrowed from the stored long to int, as with the other integer columns.
     */
    @Override
    public int realmGet$CH_diet_days() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.p);
    }

    /**
     * Required integer column, written without a null case.
     */
    @Override
    public void realmSet$CH_diet_days(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.p, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.p, value);
    }

    /**
     * Plain string read; may be null.
     */
    @Override
    public String realmGet$CH_note() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.q);
    }

    /**
     * Optional string column handled like realmSet$CH_patient_uuid.
     */
    @Override
    public void realmSet$CH_note(String value) {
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
     * Required boolean read straight from the row.
     */
    @Override
    public boolean realmGet$CH_is_overdue() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.r);
    }

    /**
     * Required boolean column; only the construction check and the default-value flag decide
     * whether the write happens.
     */
    @Override
    public void realmSet$CH_is_overdue(boolean value) {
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

    /**
     * Required boolean read straight from the row.
     */
    @Override
    public boolean realmGet$CH_is_stop() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.s);
    }

    /**
     * Same as realmSet$CH_is_overdue for the last boolean column.
     */
    @Override
    public void realmSet$CH_is_stop(boolean value) {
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
     * Plain string read; may be null.
     */
    @Override
    public String realmGet$CH_uuid() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.t);
    }

    /**
     * Optional string column; null clears the cell on both paths.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.t, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.t, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.t);
            return;
        }
        b.getRow$realm().setString(a.t, value);
    }

    /**
     * Plain string read; may be null.
     */
    @Override
    public String realmGet$CH_doctor_name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.u);
    }

    /**
     * Last of the string setters, following the same two-path pattern.
     */
    @Override
    public void realmSet$CH_doctor_name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.u, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.u, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
            return;
        }
        b.getRow$realm().setString(a.u, value);
    }

    /**
     * Exposes b so the static helpers e, j, k and l can tell whether an object is already managed,
     * and by which Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Describes the stored class with sixteen persisted properties and no computed ones. The three
     * flags on each property are primary key, indexed and required: _id is the indexed primary key
     * and may be null, string and date columns are optional, and int and boolean columns are
     * required. A property added here needs a matching key in a_2 and matching writes in d, n, j,
     * k and l.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientSubsequentOrderModel", 16, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_create_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_patient_phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_segment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_is_fasting", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("CH_measure_days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_measure_segment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_diet_days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CH_note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_is_overdue", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("CH_is_stop", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_doctor_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once in h.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds a new key map for the given opened schema. Keys are resolved at this point, so each
     * opened schema gets its own instance.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed object for object. An object already managed by a Realm with the same path
     * on the same thread is returned unchanged, and one managed on another thread throws
     * IllegalArgumentException. Otherwise the cache is checked. With update set, the _id is
     * searched for: a hit wraps the existing row and hands it to n, while a miss, or update false,
     * falls through to d, which inserts a new row.
     */
    public static PatientSubsequentOrderModel e(Realm realm, a_2 columnInfo, PatientSubsequentOrderModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // still throws if it belongs to another thread's instance.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before any branch so that a found row can be wrapped in a proxy below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so one
        // source object yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientSubsequentOrderModel) cachedRealmObject;
        }
        w7_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(PatientSubsequentOrderModel.class);
            long pkColumnIndex = columnInfo.f;
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex;
            // A null _id is allowed by the schema, so it is matched against a row whose key is
            // null.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally clears the thread-local even if construction throws, so the next
                // proxy built on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new w7_2();
                    // Cached before n runs, so later references to the same source object resolve
                    // to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Only reached with update true, so canUpdate is true here.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: update true and a row with _id "A" exists, so n overwrites that row; if no such
        // row exists, or update is false, d builds a new one.
        return canUpdate ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all sixteen values of newObject, unless the cache already holds a
     * proxy for it. Values are staged in OsObjectBuilder by column key and written together by
     * createNewObject. The resulting row is wrapped by m and cached, so later references to
     * newObject reuse it.
     */
    public static PatientSubsequentOrderModel d(Realm realm, a_2 columnInfo, PatientSubsequentOrderModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientSubsequentOrderModel) cachedRealmObject;
        }
        Table table = realm.getTable(PatientSubsequentOrderModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // _id is staged like any other column and reaches the table in the same createNewObject
        // call.
        builder.addString(columnInfo.f, newObject.realmGet$_id());
        builder.addString(columnInfo.g, newObject.realmGet$CH_patient_uuid());
        builder.addString(columnInfo.h, newObject.realmGet$CH_doctor_uuid());
        builder.addDate(columnInfo.i, newObject.realmGet$CH_time());
        builder.addDate(columnInfo.j, newObject.realmGet$CH_create_time());
        builder.addString(columnInfo.k, newObject.realmGet$CH_patient_phone());
        builder.addInteger(columnInfo.l, newObject.realmGet$CH_segment());
        builder.addBoolean(columnInfo.m, newObject.realmGet$CH_is_fasting());
        builder.addInteger(columnInfo.n, newObject.realmGet$CH_measure_days());
        builder.addString(columnInfo.o, newObject.realmGet$CH_measure_segment());
        builder.addInteger(columnInfo.p, newObject.realmGet$CH_diet_days());
        builder.addString(columnInfo.q, newObject.realmGet$CH_note());
        builder.addBoolean(columnInfo.r, newObject.realmGet$CH_is_overdue());
        builder.addBoolean(columnInfo.s, newObject.realmGet$CH_is_stop());
        builder.addString(columnInfo.t, newObject.realmGet$CH_uuid());
        builder.addString(columnInfo.u, newObject.realmGet$CH_doctor_name());
        // m binds the new row to a proxy through the thread-local context and clears the context
        // again.
        w7_2 realmObject = m(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row through native calls and returns its row index without building a
     * proxy. An object already managed by a Realm at the same path just yields its current row
     * index. Otherwise the _id must not exist yet: a match leads to the duplicate-key call, and a
     * miss creates a row with that key.
     */
    public static long j(Realm realm, PatientSubsequentOrderModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientSubsequentOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's live schema rather than from a parameter.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientSubsequentOrderModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached when a row with this _id, a null _id included, already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        // Null strings and dates are skipped rather than written as null, because the row was just
        // created.
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_patient_uuid, false);
        }
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_doctor_uuid, false);
        }
        java.util.Date realmGet$CH_time = object.realmGet$CH_time();
        if (realmGet$CH_time != null) {
            // Dates are stored as their millisecond value from getTime(); for example, a Date 1000
            // ms after the epoch writes 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_time.getTime(), false);
        }
        java.util.Date realmGet$CH_create_time = object.realmGet$CH_create_time();
        if (realmGet$CH_create_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_create_time.getTime(), false);
        }
        String realmGet$CH_patient_phone = object.realmGet$CH_patient_phone();
        if (realmGet$CH_patient_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_patient_phone, false);
        }
        // Required primitive columns have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_segment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$CH_is_fasting(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_measure_days(), false);
        String realmGet$CH_measure_segment = object.realmGet$CH_measure_segment();
        if (realmGet$CH_measure_segment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_measure_segment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$CH_diet_days(), false);
        String realmGet$CH_note = object.realmGet$CH_note();
        if (realmGet$CH_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_note, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$CH_is_overdue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_is_stop(), false);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$CH_uuid, false);
        }
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_doctor_name, false);
        }
        return rowIndex;
    }

    /**
     * Like j, but a row that already has the same _id is reused instead of rejected, and every
     * column is rewritten. Null strings and dates are explicitly set to null, so values left from
     * the row's earlier contents do not survive.
     */
    public static long k(Realm realm, PatientSubsequentOrderModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientSubsequentOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientSubsequentOrderModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a miss creates a row; a hit is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_patient_uuid, false);
        } else {
            // Clears the cell, which matters when rowIndex points at a reused row that held a
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
        if (realmGet$CH_doctor_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_doctor_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.util.Date realmGet$CH_time = object.realmGet$CH_time();
        if (realmGet$CH_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.util.Date realmGet$CH_create_time = object.realmGet$CH_create_time();
        if (realmGet$CH_create_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_create_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_patient_phone = object.realmGet$CH_patient_phone();
        if (realmGet$CH_patient_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_patient_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_segment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$CH_is_fasting(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_measure_days(), false);
        String realmGet$CH_measure_segment = object.realmGet$CH_measure_segment();
        if (realmGet$CH_measure_segment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_measure_segment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$CH_diet_days(), false);
        String realmGet$CH_note = object.realmGet$CH_note();
        if (realmGet$CH_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$CH_is_overdue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_is_stop(), false);
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$CH_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // Returns the index of the created or reused row, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Bulk form of k over an iterator. The table, its native pointer and the column keys are
     * fetched once, before the loop. Objects already in cache are skipped, so a source object seen
     * twice is written once. Managed objects from a Realm at the same path are cached with their
     * row index and are not rewritten.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PatientSubsequentOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PatientSubsequentOrderModel.class);
        long pkColumnIndex = columnInfo.f;
        PatientSubsequentOrderModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (PatientSubsequentOrderModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // continue skips the column writes, so the managed row keeps its current
                    // values.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in k, only a missing _id creates a row; an existing row is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
                if (realmGet$CH_patient_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_patient_uuid, false);
                } else {
                    // Explicit nulls clear values left by an earlier write to the same row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$CH_doctor_uuid = object.realmGet$CH_doctor_uuid();
                if (realmGet$CH_doctor_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_doctor_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                java.util.Date realmGet$CH_time = object.realmGet$CH_time();
                if (realmGet$CH_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                java.util.Date realmGet$CH_create_time = object.realmGet$CH_create_time();
                if (realmGet$CH_create_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_create_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$CH_patient_phone = object.realmGet$CH_patient_phone();
                if (realmGet$CH_patient_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_patient_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                // Primitive columns are always written, on new and reused rows alike.
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$CH_segment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$CH_is_fasting(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$CH_measure_days(), false);
                String realmGet$CH_measure_segment = object.realmGet$CH_measure_segment();
                if (realmGet$CH_measure_segment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_measure_segment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$CH_diet_days(), false);
                String realmGet$CH_note = object.realmGet$CH_note();
                if (realmGet$CH_note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$CH_note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$CH_is_overdue(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$CH_is_stop(), false);
                String realmGet$CH_uuid = object.realmGet$CH_uuid();
                if (realmGet$CH_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$CH_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$CH_doctor_name = object.realmGet$CH_doctor_name();
                if (realmGet$CH_doctor_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$CH_doctor_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PatientSubsequentOrderModel. It returns null
     * past maxDepth or for a null input. The cache pairs each source object with its copy and the
     * shallowest depth at which the copy was filled: a later visit at the same or greater depth
     * reuses the copy, while a shallower visit fills it again and lowers minDepth.
     */
    public static PatientSubsequentOrderModel g(PatientSubsequentOrderModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 1 with maxDepth 0 returns null, while currentDepth 0 with maxDepth
        // 0 makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientSubsequentOrderModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatientSubsequentOrderModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and seen again at depth 1 gives 1 < 2, so
            // its fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PatientSubsequentOrderModel)cachedObject.object;
            }
            unmanagedObject = (PatientSubsequentOrderModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // A copy made here is a plain PatientSubsequentOrderModel, so its own realmSet$_id runs
        // rather than this proxy's throwing one.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());
        unmanagedObject.realmSet$CH_time(realmObject.realmGet$CH_time());
        unmanagedObject.realmSet$CH_create_time(realmObject.realmGet$CH_create_time());
        unmanagedObject.realmSet$CH_patient_phone(realmObject.realmGet$CH_patient_phone());
        unmanagedObject.realmSet$CH_segment(realmObject.realmGet$CH_segment());
        unmanagedObject.realmSet$CH_is_fasting(realmObject.realmGet$CH_is_fasting());
        unmanagedObject.realmSet$CH_measure_days(realmObject.realmGet$CH_measure_days());
        unmanagedObject.realmSet$CH_measure_segment(realmObject.realmGet$CH_measure_segment());
        unmanagedObject.realmSet$CH_diet_days(realmObject.realmGet$CH_diet_days());
        unmanagedObject.realmSet$CH_note(realmObject.realmGet$CH_note());
        unmanagedObject.realmSet$CH_is_overdue(realmObject.realmGet$CH_is_overdue());
        unmanagedObject.realmSet$CH_is_stop(realmObject.realmGet$CH_is_stop());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_doctor_name(realmObject.realmGet$CH_doctor_name());
        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy. It sets the thread-local context with the schema's column keys and
     * acceptDefaultValue false, constructs the proxy, then clears the context so the next proxy
     * built on this thread does not pick up this row.
     */
    private static w7_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PatientSubsequentOrderModel.class), false, Collections.emptyList());
        w7_2 proxy = new w7_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with all sixteen values of newObject and returns
     * realmObject itself. _id is staged as well and equals the key e used to find the row. Unlike
     * d, this method leaves cache untouched, because e has already cached the proxy.
     */
    static PatientSubsequentOrderModel n(Realm realm, a_2 columnInfo, PatientSubsequentOrderModel realmObject, PatientSubsequentOrderModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PatientSubsequentOrderModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$_id());
        builder.addString(columnInfo.g, newObject.realmGet$CH_patient_uuid());
        builder.addString(columnInfo.h, newObject.realmGet$CH_doctor_uuid());
        builder.addDate(columnInfo.i, newObject.realmGet$CH_time());
        builder.addDate(columnInfo.j, newObject.realmGet$CH_create_time());
        builder.addString(columnInfo.k, newObject.realmGet$CH_patient_phone());
        builder.addInteger(columnInfo.l, newObject.realmGet$CH_segment());
        builder.addBoolean(columnInfo.m, newObject.realmGet$CH_is_fasting());
        builder.addInteger(columnInfo.n, newObject.realmGet$CH_measure_days());
        builder.addString(columnInfo.o, newObject.realmGet$CH_measure_segment());
        builder.addInteger(columnInfo.p, newObject.realmGet$CH_diet_days());
        builder.addString(columnInfo.q, newObject.realmGet$CH_note());
        builder.addBoolean(columnInfo.r, newObject.realmGet$CH_is_overdue());
        builder.addBoolean(columnInfo.s, newObject.realmGet$CH_is_stop());
        builder.addString(columnInfo.t, newObject.realmGet$CH_uuid());
        builder.addString(columnInfo.u, newObject.realmGet$CH_doctor_name());
        // Writes all staged values in a single call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Combines the Realm path, table name and row index using 17 and 31, the same three values
     * equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: an index of 5 contributes 5, while 4294967296 gives
        // 4294967296 ^ 1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a class and point at the same row index of the same
     * table, in Realms with the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an unmanaged PatientSubsequentOrderModel
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        w7_2 aPatientSubsequentOrderModel = (w7_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aPatientSubsequentOrderModel.b.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a single null path means
        // not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPatientSubsequentOrderModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name agree.
        if (b.getRow$realm().getIndex() != aPatientSubsequentOrderModel.b.getRow$realm().getIndex()) return false;

        return true;
    }

}
