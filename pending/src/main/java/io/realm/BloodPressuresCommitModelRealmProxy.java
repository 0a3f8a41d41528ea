/*
 * Binds the BloodPressuresCommitModel entity to an 18-column Realm table. The proxy subclass
 * overrides every realmGet$/realmSet$ accessor, so values are read from and written to a row
 * reached through proxyState, at column indexes held in BloodPressuresCommitModelColumnInfo.
 * copyOrUpdate picks either copy, which builds a new row with OsObjectBuilder, or update, which
 * rewrites the row found by its client_uuid key. insert, insertOrUpdate and insertList write the
 * same fields through Table native calls and return row indexes, and createDetachedCopy copies a
 * managed row back into a plain object. The schema, the column info and every copy path list the
 * same 18 fields, so a field change must touch all of them.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresCommitModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * In this code, instances are constructed in newProxyInstance and copyOrUpdate, each time between
 * an objectContext.g(...) call and an objectContext.a() call. Every accessor dereferences
 * proxyState and columnInfo without a null check, so b() must have assigned them before the first
 * read or write.
 */
public class BloodPressuresCommitModelRealmProxy extends BloodPressuresCommitModel
    implements RealmObjectProxy {

    /**
     * Maps each persisted field of the model to its column index in the schema entry for this
     * class. The accessors and all copy and insert paths take their column positions from an
     * instance of this class instead of computing them.
     */
    static final class BloodPressuresCommitModelColumnInfo extends ColumnInfo {
        /**
         * There is one index per persisted field, each filled by addColumnDetails in the
         * constructor. The field list here, the names in the constructor and the entries in
         * createExpectedObjectSchemaInfo line up one to one and in the same order.
         */
        long idIndex;
        long uuidIndex;
        long clientUuidIndex;
        long patientUuidIndex;
        long sysIndex;
        long diaIndex;
        long pulseIndex;
        long bpLevelIndex;
        long bpMeasureDateIndex;
        long deviceTypeIndex;
        long bpmDeviceIdIndex;
        long lastChangeTimeIndex;
        long changeTypeIndex;
        long dataCreatTimeIndex;
        long takePillIndex;
        long bodySituationIndex;
        long versionModelIndex;
        long isServerIndex;
        /**
         * This index is not tied to a field: it is taken from the schema entry and passed to each
         * OsObjectBuilder constructed in copy and update.
         */
        long maxColumnIndex;

        BloodPressuresCommitModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 here equals the number of addColumnDetails calls below, so adding or removing
            // a column means changing both.
            super(18);
            // The name passed here is the same string given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo, so renaming the table requires editing both places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BloodPressuresCommitModel");
            // Both name arguments are the same string for every field, so the Java-side name and
            // the stored name never differ in this class; _id keeps its leading underscore in
            // both.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.clientUuidIndex = addColumnDetails("client_uuid", "client_uuid", objectSchemaInfo);
            this.patientUuidIndex = addColumnDetails("patient_uuid", "patient_uuid", objectSchemaInfo);
            this.sysIndex = addColumnDetails("sys", "sys", objectSchemaInfo);
            this.diaIndex = addColumnDetails("dia", "dia", objectSchemaInfo);
            this.pulseIndex = addColumnDetails("pulse", "pulse", objectSchemaInfo);
            this.bpLevelIndex = addColumnDetails("bp_level", "bp_level", objectSchemaInfo);
            this.bpMeasureDateIndex = addColumnDetails("bp_measure_date", "bp_measure_date", objectSchemaInfo);
            this.deviceTypeIndex = addColumnDetails("device_type", "device_type", objectSchemaInfo);
            this.bpmDeviceIdIndex = addColumnDetails("bpm_device_id", "bpm_device_id", objectSchemaInfo);
            this.lastChangeTimeIndex = addColumnDetails("last_change_time", "last_change_time", objectSchemaInfo);
            this.changeTypeIndex = addColumnDetails("change_type", "change_type", objectSchemaInfo);
            this.dataCreatTimeIndex = addColumnDetails("data_creat_time", "data_creat_time", objectSchemaInfo);
            this.takePillIndex = addColumnDetails("take_pill", "take_pill", objectSchemaInfo);
            this.bodySituationIndex = addColumnDetails("body_situation", "body_situation", objectSchemaInfo);
            this.versionModelIndex = addColumnDetails("version_model", "version_model", objectSchemaInfo);
            this.isServerIndex = addColumnDetails("isServer", "isServer", objectSchemaInfo);
            // Read from the schema entry after all columns are registered, not counted from the 18
            // fields above.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index, maxColumnIndex included, from one column info to another. Both
         * arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException. A field added to the class but not copied here would keep a stale
         * value in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BloodPressuresCommitModelColumnInfo src = (BloodPressuresCommitModelColumnInfo) rawSrc;
            final BloodPressuresCommitModelColumnInfo dst = (BloodPressuresCommitModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.clientUuidIndex = src.clientUuidIndex;
            dst.patientUuidIndex = src.patientUuidIndex;
            dst.sysIndex = src.sysIndex;
            dst.diaIndex = src.diaIndex;
            dst.pulseIndex = src.pulseIndex;
            dst.bpLevelIndex = src.bpLevelIndex;
            dst.bpMeasureDateIndex = src.bpMeasureDateIndex;
            dst.deviceTypeIndex = src.deviceTypeIndex;
            dst.bpmDeviceIdIndex = src.bpmDeviceIdIndex;
            dst.lastChangeTimeIndex = src.lastChangeTimeIndex;
            dst.changeTypeIndex = src.changeTypeIndex;
            dst.dataCreatTimeIndex = src.dataCreatTimeIndex;
            dst.takePillIndex = src.takePillIndex;
            dst.bodySituationIndex = src.bodySituationIndex;
            dst.versionModelIndex = src.versionModelIndex;
            dst.isServerIndex = src.isServerIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialized and then shared by every call to
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each lookup.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() assigns them, and the accessors use them without checking.
     */
    private BloodPressuresCommitModelColumnInfo columnInfo;
    private ProxyState<BloodPressuresCommitModel> proxyState;

    BloodPressuresCommitModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Takes the column info and proxy settings from the current object context, reading five
     * values from it. The values seen here are whatever that context holds at the moment b() runs,
     * which is why newProxyInstance and copyOrUpdate load the context with objectContext.g(...)
     * just before constructing a proxy.
     */
    @Override
    public void b() {
        // Repeat calls return at once, so the first context seen wins and later calls cannot swap
        // the row or column info of an existing proxy.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires context.c() to hold a BloodPressuresCommitModelColumnInfo; any other
        // ColumnInfo subclass ends in ClassCastException here.
        columnInfo = (BloodPressuresCommitModelColumnInfo) context.c();
        proxyState = new ProxyState<BloodPressuresCommitModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter follows the same two steps: proxyState.f().c() runs first, then the value is
     * read from the row returned by proxyState.g() at this field's column index. String getters
     * can return null, because the string setters store null through a separate call.
     */
    @Override
    public String realmGet$_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * Setters split on proxyState.i(). When i() is true, nothing is written unless proxyState.d()
     * is also true, and the write goes through the table from row.c() with the row's index and a
     * trailing true. When i() is false, proxyState.f().c() runs first and the write goes directly
     * to the row from proxyState.g().
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null takes its own call (C in the first branch, h in the second) instead of being
            // passed to the string writer. Every String setter in this class repeats this split.
            if (value == null) {
                row.c().C(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.idIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.idIndex);
            } else {
                proxyState.g().a(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.uuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.uuidIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.uuidIndex);
            } else {
                proxyState.g().a(columnInfo.uuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$client_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.clientUuidIndex);
    }

    /**
     * Unlike the other setters, this one never stores a value. In the i() branch it returns, and
     * otherwise it throws RealmException, even when value equals the current key. The row-creating
     * paths in this class pass client_uuid to the builder or to createRowWithPrimaryKey directly
     * instead of going through this setter.
     */
    @Override
    public void realmSet$client_uuid(String value) {
        if (proxyState.i()) {
            // client_uuid is the primary key; it can only be set while the object is being created
            return;
        }

        proxyState.f().c();
        throw new RealmException("Primary key field 'client_uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$patient_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.patientUuidIndex);
    }

    @Override
    public void realmSet$patient_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.patientUuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.patientUuidIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.patientUuidIndex);
            } else {
                proxyState.g().a(columnInfo.patientUuidIndex, value);
            }
        }
    }

    /**
     * The row value is read as a long and narrowed with an int cast, keeping only the low 32 bits.
     * A stored 4294967297 (2^32 + 1) would come back as 1, and 2147483648 as -2147483648. The same
     * cast appears in the dia, pulse, bp_level, change_type and take_pill getters.
     */
    @Override
    public int realmGet$sys() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.sysIndex);
    }

    /**
     * Primitive setters have no null case because an int cannot be null. The first branch writes
     * through B on the table from row.c(), and the second through e on the row from
     * proxyState.g().
     */
    @Override
    public void realmSet$sys(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.sysIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.sysIndex, value);
        }
    }

    @Override
    public int realmGet$dia() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.diaIndex);
    }

    @Override
    public void realmSet$dia(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.diaIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.diaIndex, value);
        }
    }

    @Override
    public int realmGet$pulse() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.pulseIndex);
    }

    @Override
    public void realmSet$pulse(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.pulseIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.pulseIndex, value);
        }
    }

    @Override
    public int realmGet$bp_level() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.bpLevelIndex);
    }

    @Override
    public void realmSet$bp_level(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.bpLevelIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.bpLevelIndex, value);
        }
    }

    /**
     * bp_measure_date, last_change_time, data_creat_time and version_model are Java longs, so
     * their getters return the stored value without the narrowing cast used for int fields.
     */
    @Override
    public long realmGet$bp_measure_date() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.bpMeasureDateIndex);
    }

    @Override
    public void realmSet$bp_measure_date(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.bpMeasureDateIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.bpMeasureDateIndex, value);
        }
    }

    @Override
    public String realmGet$device_type() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.deviceTypeIndex);
    }

    @Override
    public void realmSet$device_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.deviceTypeIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.deviceTypeIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.deviceTypeIndex);
            } else {
                proxyState.g().a(columnInfo.deviceTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$bpm_device_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.bpmDeviceIdIndex);
    }

    @Override
    public void realmSet$bpm_device_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.bpmDeviceIdIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.bpmDeviceIdIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.bpmDeviceIdIndex);
            } else {
                proxyState.g().a(columnInfo.bpmDeviceIdIndex, value);
            }
        }
    }

    @Override
    public long realmGet$last_change_time() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.lastChangeTimeIndex);
    }

    @Override
    public void realmSet$last_change_time(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.lastChangeTimeIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.lastChangeTimeIndex, value);
        }
    }

    @Override
    public int realmGet$change_type() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.changeTypeIndex);
    }

    @Override
    public void realmSet$change_type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.changeTypeIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.changeTypeIndex, value);
        }
    }

    @Override
    public long realmGet$data_creat_time() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.dataCreatTimeIndex);
    }

    @Override
    public void realmSet$data_creat_time(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.dataCreatTimeIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.dataCreatTimeIndex, value);
        }
    }

    @Override
    public int realmGet$take_pill() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.takePillIndex);
    }

    @Override
    public void realmSet$take_pill(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.takePillIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.takePillIndex, value);
        }
    }

    @Override
    public String realmGet$body_situation() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.bodySituationIndex);
    }

    @Override
    public void realmSet$body_situation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.bodySituationIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.bodySituationIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.bodySituationIndex);
            } else {
                proxyState.g().a(columnInfo.bodySituationIndex, value);
            }
        }
    }

    @Override
    public long realmGet$version_model() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.versionModelIndex);
    }

    @Override
    public void realmSet$version_model(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.versionModelIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.versionModelIndex, value);
        }
    }

    /**
     * The boolean column has its own read call, p. Its setter below uses w and o instead of the B
     * and e used for numbers.
     */
    @Override
    public boolean realmGet$isServer() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isServerIndex);
    }

    @Override
    public void realmSet$isServer(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().w(columnInfo.isServerIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().o(columnInfo.isServerIndex, value);
        }
    }

    /**
     * Describes the table as this class expects it: one entry per field, in the same order as the
     * column info constructor, typed STRING, INTEGER or BOOLEAN. Both int and long Java fields are
     * declared INTEGER, so they share one stored type and differ only in the Java-side casts.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 equals the number of builder.b calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodPressuresCommitModel", 18, 0);
        builder.b("_id", RealmFieldType.STRING, false, false, false);
        builder.b("uuid", RealmFieldType.STRING, false, false, false);
        // client_uuid is the only entry whose second and third flags are true. It is also the only
        // column the code searches by value, in copyOrUpdate, insert, insertOrUpdate and
        // insertList.
        builder.b("client_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("patient_uuid", RealmFieldType.STRING, false, false, false);
        // The last flag is true for each INTEGER and BOOLEAN entry and false for each STRING
        // entry, following whether the Java field is a primitive.
        builder.b("sys", RealmFieldType.INTEGER, false, false, true);
        builder.b("dia", RealmFieldType.INTEGER, false, false, true);
        builder.b("pulse", RealmFieldType.INTEGER, false, false, true);
        builder.b("bp_level", RealmFieldType.INTEGER, false, false, true);
        builder.b("bp_measure_date", RealmFieldType.INTEGER, false, false, true);
        builder.b("device_type", RealmFieldType.STRING, false, false, false);
        builder.b("bpm_device_id", RealmFieldType.STRING, false, false, false);
        builder.b("last_change_time", RealmFieldType.INTEGER, false, false, true);
        builder.b("change_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("data_creat_time", RealmFieldType.INTEGER, false, false, true);
        builder.b("take_pill", RealmFieldType.INTEGER, false, false, true);
        builder.b("body_situation", RealmFieldType.STRING, false, false, false);
        builder.b("version_model", RealmFieldType.INTEGER, false, false, true);
        builder.b("isServer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    /**
     * Returns the instance built once in the static initializer, so callers always get the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info from the given schema on every call; unlike the expected schema,
     * nothing here is cached.
     */
    public static BloodPressuresCommitModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BloodPressuresCommitModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps a row that already exists, such as the one copy obtains from OsObjectBuilder. The
     * column info placed in the context comes from realm.P() for this class, so the cast in b()
     * receives this class's column info.
     */
    private static BloodPressuresCommitModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(BloodPressuresCommitModel.class), false, Collections.<String> emptyList());
        BloodPressuresCommitModelRealmProxy proxyObject = new BloodPressuresCommitModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Entry point for moving a model into this realm. It returns the object itself when a realm at
     * the same path already manages it, and returns the cached proxy when the same source object
     * was handled earlier with this cache. Otherwise it creates a new row with copy, or, when
     * update is true and a row with the same client_uuid exists, it rewrites that row with update.
     */
    public static BloodPressuresCommitModel copyOrUpdate(Realm realm, BloodPressuresCommitModelColumnInfo columnInfo, BloodPressuresCommitModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // The a fields of the two realms are compared before the paths, so an object whose
            // realm has a different a value is rejected with IllegalArgumentException even when
            // the paths match.
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a realm at another path falls through and is copied like a
            // plain object, its values read through its own proxy getters.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache is keyed by the source object, so passing the same source twice with one cache
        // yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BloodPressuresCommitModel) cachedRealmObject;
        }

        BloodPressuresCommitModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts equal to update and is cleared when no row matches. A new key with
        // update true therefore still ends in copy, and copy receives the original update value.
        if (canUpdate) {
            Table table = realm.C0(BloodPressuresCommitModel.class);
            long pkColumnIndex = columnInfo.clientUuidIndex;
            String value = object.realmGet$client_uuid();
            long rowIndex;
            // A null key is looked up with its own call rather than rejected, so a null
            // client_uuid is searched for like any other value.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // -1 is treated as no matching row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is cached before update runs, so a later lookup of the same source
                // object with this cache returns the row being updated. The finally block makes
                // objectContext.a() follow the objectContext.g(...) call even if the constructor
                // throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new BloodPressuresCommitModelRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, client_uuid included, and wraps it in a
     * proxy. The cache is checked again here because copy is public and can be reached without
     * passing through copyOrUpdate.
     */
    public static BloodPressuresCommitModel copy(Realm realm, BloodPressuresCommitModelColumnInfo columnInfo, BloodPressuresCommitModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BloodPressuresCommitModel) cachedRealmObject;
        }

        Table table = realm.C0(BloodPressuresCommitModel.class);
        // copy never inspects flags itself; they only reach the builder, together with
        // maxColumnIndex from the column info.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.O(columnInfo.clientUuidIndex, newObject.realmGet$client_uuid());
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$patient_uuid());
        // Values go to the builder through a call chosen by Java type: O for String, g for int, A
        // for long and a for boolean. A new field must use the call that matches its type.
        builder.g(columnInfo.sysIndex, newObject.realmGet$sys());
        builder.g(columnInfo.diaIndex, newObject.realmGet$dia());
        builder.g(columnInfo.pulseIndex, newObject.realmGet$pulse());
        builder.g(columnInfo.bpLevelIndex, newObject.realmGet$bp_level());
        builder.A(columnInfo.bpMeasureDateIndex, newObject.realmGet$bp_measure_date());
        builder.O(columnInfo.deviceTypeIndex, newObject.realmGet$device_type());
        builder.O(columnInfo.bpmDeviceIdIndex, newObject.realmGet$bpm_device_id());
        builder.A(columnInfo.lastChangeTimeIndex, newObject.realmGet$last_change_time());
        builder.g(columnInfo.changeTypeIndex, newObject.realmGet$change_type());
        builder.A(columnInfo.dataCreatTimeIndex, newObject.realmGet$data_creat_time());
        builder.g(columnInfo.takePillIndex, newObject.realmGet$take_pill());
        builder.O(columnInfo.bodySituationIndex, newObject.realmGet$body_situation());
        builder.A(columnInfo.versionModelIndex, newObject.realmGet$version_model());
        builder.a(columnInfo.isServerIndex, newObject.realmGet$isServer());

        // Create the underlying object and cache it
        BloodPressuresCommitModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through Table native calls without creating a proxy and returns its row
     * index. Compared with insertOrUpdate, a null string field is skipped instead of stored as
     * null, and a row that already holds the same client_uuid leads to a Table.F(primaryKeyValue)
     * call.
     */
    public static long insert(Realm realm, BloodPressuresCommitModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again. Its current
        // row index is returned and the cache is left unchanged. Unlike copyOrUpdate, this test
        // compares paths only.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(BloodPressuresCommitModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm.P() for this class, not from a caller-supplied column
        // info as in copy and update.
        BloodPressuresCommitModelColumnInfo columnInfo = (BloodPressuresCommitModelColumnInfo) realm.P().b(BloodPressuresCommitModel.class);
        long pkColumnIndex = columnInfo.clientUuidIndex;
        String primaryKeyValue = object.realmGet$client_uuid();
        long rowIndex;
        // Worked case: client_uuid "a" with no row holding "a" gives -1 from
        // nativeFindFirstString. createRowWithPrimaryKey then makes a row with that key, and its
        // index is used for every write below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row that already holds this key goes to Table.F with the key value; if F returns,
            // the field writes below target that found row.
            Table.F(primaryKeyValue);
        }
        // The row index is cached, keyed by the source object, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$_id = object.realmGet$_id();
        // Null strings are skipped. On a found row the old value stays, and on a new row the
        // column keeps whatever createRowWithPrimaryKey gave it.
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        String realmGet$patient_uuid = object.realmGet$patient_uuid();
        if (realmGet$patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, realmGet$patient_uuid, false);
        }
        // int fields are widened to long for nativeSetLong, so no value is lost on the way in;
        // only the int getters narrow on the way out.
        Table.nativeSetLong(tableNativePtr, columnInfo.sysIndex, rowIndex, object.realmGet$sys(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diaIndex, rowIndex, object.realmGet$dia(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, object.realmGet$pulse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpLevelIndex, rowIndex, object.realmGet$bp_level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpMeasureDateIndex, rowIndex, object.realmGet$bp_measure_date(), false);
        String realmGet$device_type = object.realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$device_type, false);
        }
        String realmGet$bpm_device_id = object.realmGet$bpm_device_id();
        if (realmGet$bpm_device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, realmGet$bpm_device_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastChangeTimeIndex, rowIndex, object.realmGet$last_change_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.changeTypeIndex, rowIndex, object.realmGet$change_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataCreatTimeIndex, rowIndex, object.realmGet$data_creat_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.takePillIndex, rowIndex, object.realmGet$take_pill(), false);
        String realmGet$body_situation = object.realmGet$body_situation();
        if (realmGet$body_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, realmGet$body_situation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerIndex, rowIndex, object.realmGet$isServer(), false);
        // The returned index is that of the row just written, whether new or found.
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but a row found by client_uuid is reused and overwritten.
     * Every field is written, so after the call the row mirrors the object in full.
     */
    public static long insertOrUpdate(Realm realm, BloodPressuresCommitModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(BloodPressuresCommitModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodPressuresCommitModelColumnInfo columnInfo = (BloodPressuresCommitModelColumnInfo) realm.P().b(BloodPressuresCommitModel.class);
        long pkColumnIndex = columnInfo.clientUuidIndex;
        String primaryKeyValue = object.realmGet$client_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has the key; a found row is used with no further
        // call.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
            // Null strings are stored as null here, clearing whatever an existing row held; insert
            // leaves such a column untouched instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$patient_uuid = object.realmGet$patient_uuid();
        if (realmGet$patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, realmGet$patient_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sysIndex, rowIndex, object.realmGet$sys(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diaIndex, rowIndex, object.realmGet$dia(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, object.realmGet$pulse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpLevelIndex, rowIndex, object.realmGet$bp_level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpMeasureDateIndex, rowIndex, object.realmGet$bp_measure_date(), false);
        String realmGet$device_type = object.realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$device_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
        }
        String realmGet$bpm_device_id = object.realmGet$bpm_device_id();
        if (realmGet$bpm_device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, realmGet$bpm_device_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastChangeTimeIndex, rowIndex, object.realmGet$last_change_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.changeTypeIndex, rowIndex, object.realmGet$change_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataCreatTimeIndex, rowIndex, object.realmGet$data_creat_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.takePillIndex, rowIndex, object.realmGet$take_pill(), false);
        String realmGet$body_situation = object.realmGet$body_situation();
        if (realmGet$body_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, realmGet$body_situation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerIndex, rowIndex, object.realmGet$isServer(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, its native pointer, the column info and the key
     * column index are looked up once and reused for each object. Nothing is returned: callers
     * read the row indexes from the cache, and objects already in the cache are skipped, so a
     * repeated element is written once.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(BloodPressuresCommitModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodPressuresCommitModelColumnInfo columnInfo = (BloodPressuresCommitModelColumnInfo) realm.P().b(BloodPressuresCommitModel.class);
        long pkColumnIndex = columnInfo.clientUuidIndex;
        while (objects.hasNext()) {
            // Each element is cast to BloodPressuresCommitModel, so an iterator holding another
            // model type throws ClassCastException at that element, after the elements before it
            // have been written.
            BloodPressuresCommitModelRealmProxyInterface object = (BloodPressuresCommitModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm at the same path is recorded with its existing row
            // index, so later repeats of it are skipped too, and none of its fields are rewritten.
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).a().g().getIndex());
                continue;
            }
            // From here each object goes through the same steps as insertOrUpdate: find or create
            // the row by client_uuid, cache the index, then write every field, storing null for
            // null strings.
            String primaryKeyValue = object.realmGet$client_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);
            String realmGet$_id = object.realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$uuid = object.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
            }
            String realmGet$patient_uuid = object.realmGet$patient_uuid();
            if (realmGet$patient_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, realmGet$patient_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sysIndex, rowIndex, object.realmGet$sys(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.diaIndex, rowIndex, object.realmGet$dia(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, object.realmGet$pulse(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bpLevelIndex, rowIndex, object.realmGet$bp_level(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bpMeasureDateIndex, rowIndex, object.realmGet$bp_measure_date(), false);
            String realmGet$device_type = object.realmGet$device_type();
            if (realmGet$device_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$device_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
            }
            String realmGet$bpm_device_id = object.realmGet$bpm_device_id();
            if (realmGet$bpm_device_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, realmGet$bpm_device_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChangeTimeIndex, rowIndex, object.realmGet$last_change_time(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.changeTypeIndex, rowIndex, object.realmGet$change_type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataCreatTimeIndex, rowIndex, object.realmGet$data_creat_time(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.takePillIndex, rowIndex, object.realmGet$take_pill(), false);
            String realmGet$body_situation = object.realmGet$body_situation();
            if (realmGet$body_situation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, realmGet$body_situation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerIndex, rowIndex, object.realmGet$isServer(), false);
        }
    }

    /**
     * Rewrites a row with every field of newObject and returns realmObject itself. It is reached
     * from copyOrUpdate after a row was found by newObject's client_uuid, so the key handed to the
     * builder equals the key it was found by.
     */
    static BloodPressuresCommitModel update(Realm realm, BloodPressuresCommitModelColumnInfo columnInfo, BloodPressuresCommitModel realmObject, BloodPressuresCommitModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(BloodPressuresCommitModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.uuidIndex, newObject.realmGet$uuid());
        // client_uuid is added like any other field even though the proxy setter refuses it,
        // because this write goes through the builder and not through realmSet$client_uuid.
        builder.O(columnInfo.clientUuidIndex, newObject.realmGet$client_uuid());
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$patient_uuid());
        builder.g(columnInfo.sysIndex, newObject.realmGet$sys());
        builder.g(columnInfo.diaIndex, newObject.realmGet$dia());
        builder.g(columnInfo.pulseIndex, newObject.realmGet$pulse());
        builder.g(columnInfo.bpLevelIndex, newObject.realmGet$bp_level());
        builder.A(columnInfo.bpMeasureDateIndex, newObject.realmGet$bp_measure_date());
        builder.O(columnInfo.deviceTypeIndex, newObject.realmGet$device_type());
        builder.O(columnInfo.bpmDeviceIdIndex, newObject.realmGet$bpm_device_id());
        builder.A(columnInfo.lastChangeTimeIndex, newObject.realmGet$last_change_time());
        builder.g(columnInfo.changeTypeIndex, newObject.realmGet$change_type());
        builder.A(columnInfo.dataCreatTimeIndex, newObject.realmGet$data_creat_time());
        builder.g(columnInfo.takePillIndex, newObject.realmGet$take_pill());
        builder.O(columnInfo.bodySituationIndex, newObject.realmGet$body_situation());
        builder.A(columnInfo.versionModelIndex, newObject.realmGet$version_model());
        builder.a(columnInfo.isServerIndex, newObject.realmGet$isServer());
        builder.S();
        return realmObject;
    }

    /**
     * Copies a managed row into a new plain BloodPressuresCommitModel, sharing results through
     * cache. All fields are scalars, so there is no recursion; depth only decides whether null is
     * returned and whether a cached copy is reused.
     */
    public static BloodPressuresCommitModel createDetachedCopy(BloodPressuresCommitModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null, as does a null realmObject, before
        // the cache is read.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BloodPressuresCommitModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BloodPressuresCommitModel();
            // The entry is stored, holding currentDepth and the new object, before the fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.a) {
                // Example: an entry whose a is 1, met again at depth 1 or 2, is returned as is;
                // met at depth 0, it is refilled below and its a becomes 0.
                return (BloodPressuresCommitModel) cachedObject.b;
            }
            unmanagedObject = (BloodPressuresCommitModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // These are the setters of the plain model class, since unmanagedObject comes from new
        // BloodPressuresCommitModel() or from the cache filled by it, so the client_uuid write
        // below does not reach the proxy setter that throws.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$client_uuid(realmObject.realmGet$client_uuid());
        unmanagedObject.realmSet$patient_uuid(realmObject.realmGet$patient_uuid());
        unmanagedObject.realmSet$sys(realmObject.realmGet$sys());
        unmanagedObject.realmSet$dia(realmObject.realmGet$dia());
        unmanagedObject.realmSet$pulse(realmObject.realmGet$pulse());
        unmanagedObject.realmSet$bp_level(realmObject.realmGet$bp_level());
        unmanagedObject.realmSet$bp_measure_date(realmObject.realmGet$bp_measure_date());
        unmanagedObject.realmSet$device_type(realmObject.realmGet$device_type());
        unmanagedObject.realmSet$bpm_device_id(realmObject.realmGet$bpm_device_id());
        unmanagedObject.realmSet$last_change_time(realmObject.realmGet$last_change_time());
        unmanagedObject.realmSet$change_type(realmObject.realmGet$change_type());
        unmanagedObject.realmSet$data_creat_time(realmObject.realmGet$data_creat_time());
        unmanagedObject.realmSet$take_pill(realmObject.realmGet$take_pill());
        unmanagedObject.realmSet$body_situation(realmObject.realmGet$body_situation());
        unmanagedObject.realmSet$version_model(realmObject.realmGet$version_model());
        unmanagedObject.realmSet$isServer(realmObject.realmGet$isServer());
        return unmanagedObject;
    }

    /**
     * Builds a one-line description of all 18 fields, such as BloodPressuresCommitModel =
     * proxy[{_id:null},{uuid:...},...,{isServer:false}], with null strings spelled out as null.
     */
    @Override
    public String toString() {
        // This check comes first because every getter below reads the row; an invalid proxy gives
        // "Invalid object" without touching it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BloodPressuresCommitModel = proxy[");
        stringBuilder.append("{_id:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each such field is read from the row two times.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client_uuid:");
        stringBuilder.append(realmGet$client_uuid() != null ? realmGet$client_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patient_uuid:");
        stringBuilder.append(realmGet$patient_uuid() != null ? realmGet$patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sys:");
        stringBuilder.append(realmGet$sys());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dia:");
        stringBuilder.append(realmGet$dia());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulse:");
        stringBuilder.append(realmGet$pulse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bp_level:");
        stringBuilder.append(realmGet$bp_level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bp_measure_date:");
        stringBuilder.append(realmGet$bp_measure_date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_type:");
        stringBuilder.append(realmGet$device_type() != null ? realmGet$device_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpm_device_id:");
        stringBuilder.append(realmGet$bpm_device_id() != null ? realmGet$bpm_device_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_change_time:");
        stringBuilder.append(realmGet$last_change_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{change_type:");
        stringBuilder.append(realmGet$change_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_creat_time:");
        stringBuilder.append(realmGet$data_creat_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{take_pill:");
        stringBuilder.append(realmGet$take_pill());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body_situation:");
        stringBuilder.append(realmGet$body_situation() != null ? realmGet$body_situation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version_model:");
        stringBuilder.append(realmGet$version_model());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isServer:");
        stringBuilder.append(realmGet$isServer());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState through RealmObjectProxy. copyOrUpdate, insert, insertOrUpdate and
     * insertList call a() on other objects to reach a().f().getPath() and a().g().getIndex().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * The hash combines realm path, table name and row index, the same three values that equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Worked case: a null path and table name with row index 3 give 17, then 31*17 = 527, then
        // 31*527 = 16337, then 31*16337 + 3 = 506450.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its two halves. An index of 5 contributes
        // 5, and an index of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain BloodPressuresCommitModel is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        BloodPressuresCommitModelRealmProxy aBloodPressuresCommitModel = (BloodPressuresCommitModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aBloodPressuresCommitModel.proxyState.f().getPath();
        // The comparison is null-safe: two null paths count as equal, while a null and a non-null
        // path do not. Table names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aBloodPressuresCommitModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides only after path and table name have matched.
        if (proxyState.g().getIndex() != aBloodPressuresCommitModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
