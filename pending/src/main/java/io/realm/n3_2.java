/*
 * Binds BloodPressuresModel to an 18-column table in a Realm database: n3_2 subclasses the model
 * and overrides each realmGet$/realmSet$ accessor so that reads and writes go to a table row
 * instead of Java fields. BloodPressuresModelColumnInfo resolves each column's index by name once,
 * and every accessor and static helper addresses columns through those cached indexes. Objects
 * enter the table through copyOrUpdate, which either reuses the row whose CH_client_uuid matches
 * (update) or builds a new one (copy), and through insert and insertOrUpdate, which write values
 * by native table pointer and return row indexes. createDetachedCopy goes the other way, copying a
 * row's values into a plain BloodPressuresModel. Each helper takes a cache map keyed by source
 * object, so an object met twice in one operation maps to one row or one copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;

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

public class n3_2 extends BloodPressuresModel
    implements RealmObjectProxy {

    /**
     * Holds the table column index of every persisted field, so the accessors below never search
     * for columns by name. A field added to the model needs a new index field, an addColumnDetails
     * line in the constructor and a line in copy.
     */
    static final class BloodPressuresModelColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the value returned by addColumnDetails for one column, and the
         * accessors, copy, update and insert paths read positions only from here.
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
         * Not a column index: it is filled from objectSchemaInfo.c() and is only passed to the
         * OsObjectBuilder constructor in copy and update.
         */
        long maxColumnIndexValue;

        BloodPressuresModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of columns registered by the addColumnDetails calls below.
            super(18);
            // The object schema info is obtained by class name, and every addColumnDetails call
            // below reads from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BloodPressuresModel");
            // Each call passes the same name twice and stores the returned index; the names match
            // those registered in createExpectedObjectSchemaInfo one for one, so a rename must
            // change both places.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.clientUuidIndex = addColumnDetails("CH_client_uuid", "CH_client_uuid", objectSchemaInfo);
            this.patientUuidIndex = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.sysIndex = addColumnDetails("CH_sys", "CH_sys", objectSchemaInfo);
            this.diaIndex = addColumnDetails("CH_dia", "CH_dia", objectSchemaInfo);
            this.pulseIndex = addColumnDetails("CH_pulse", "CH_pulse", objectSchemaInfo);
            this.bpLevelIndex = addColumnDetails("CH_bp_level", "CH_bp_level", objectSchemaInfo);
            this.bpMeasureDateIndex = addColumnDetails("CH_bp_measure_date", "CH_bp_measure_date", objectSchemaInfo);
            this.deviceTypeIndex = addColumnDetails("CH_device_type", "CH_device_type", objectSchemaInfo);
            this.bpmDeviceIdIndex = addColumnDetails("CH_bpm_device_id", "CH_bpm_device_id", objectSchemaInfo);
            this.lastChangeTimeIndex = addColumnDetails("CH_last_change_time", "CH_last_change_time", objectSchemaInfo);
            this.changeTypeIndex = addColumnDetails("CH_change_type", "CH_change_type", objectSchemaInfo);
            this.dataCreatTimeIndex = addColumnDetails("CH_data_creat_time", "CH_data_creat_time", objectSchemaInfo);
            this.takePillIndex = addColumnDetails("CH_take_pill", "CH_take_pill", objectSchemaInfo);
            this.bodySituationIndex = addColumnDetails("CH_body_situation", "CH_body_situation", objectSchemaInfo);
            this.versionModelIndex = addColumnDetails("version_model", "version_model", objectSchemaInfo);
            this.isServerIndex = addColumnDetails("isServer", "isServer", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BloodPressuresModelColumnInfo src = (BloodPressuresModelColumnInfo) rawSrc;
            final BloodPressuresModelColumnInfo dst = (BloodPressuresModelColumnInfo) rawDst;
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
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set in b() from the object context; every accessor reads its column index from here, so it
     * must be set before any realmGet$ or realmSet$ call on the proxy.
     */
    private BloodPressuresModelColumnInfo columnInfo;
    /**
     * Created by b(); the null check there means only the first call to b() builds this state.
     */
    private ProxyState<BloodPressuresModel> proxyState;

    n3_2() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.i.get(), and the
     * early return makes later calls do nothing. The cast on context.c() expects a
     * BloodPressuresModelColumnInfo, which is the type copyOrUpdate passes to
     * objectContext.g(...).
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (BloodPressuresModelColumnInfo) context.c();

        proxyState = new ProxyState<BloodPressuresModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter has this shape: proxyState.f().c() runs first, then the value is read from the
     * row returned by proxyState.g() at the index cached in columnInfo. String columns are read
     * with x(...), and the String setters accept null, so these getters can return null.
     */
    @Override
    public String realmGet$_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * Writes take one of two paths chosen by proxyState.i(). When it is true, nothing is written
     * unless proxyState.d() is also true; the write then goes through the row's table from
     * row.c(), with the row index and a trailing true, using C(...) for null and D(...) for a
     * string. Otherwise proxyState.f().c() runs first and the value goes onto the row itself,
     * h(...) for null and a(...) for a string.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null needs its own call on both paths, so the string-writing call is never reached
            // with null.
            if (value == null) {
                row.c().C(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.idIndex);
                return;
            }
            proxyState.g().a(columnInfo.idIndex, value);
        }
    }

    /**
     * Reading and writing CH_uuid mirror _id exactly, differing only in uuidIndex.
     */
    @Override
    public String realmGet$CH_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.uuidIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.uuidIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.uuidIndex);
                return;
            }
            proxyState.g().a(columnInfo.uuidIndex, value);
        }
    }

    @Override
    public String realmGet$CH_client_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.clientUuidIndex);
    }

    /**
     * CH_client_uuid is the column that copyOrUpdate, insert and insertOrUpdate search by, and
     * this setter never writes: when proxyState.i() is true it returns quietly, otherwise it
     * throws RealmException after proxyState.f().c(). A row gets this value only when it is
     * created, through the builder in copy or OsObject.createRowWithPrimaryKey. createDetachedCopy
     * is unaffected because it calls the setter on a plain BloodPressuresModel, not on this proxy.
     */
    @Override
    public void realmSet$CH_client_uuid(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().c();
        throw new RealmException("Primary key field 'CH_client_uuid' cannot be changed after object was created.");
    }

    /**
     * CH_patient_uuid uses the plain nullable String pattern; unlike CH_client_uuid it can be
     * changed after the row exists.
     */
    @Override
    public String realmGet$CH_patient_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.patientUuidIndex);
    }

    @Override
    public void realmSet$CH_patient_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.patientUuidIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.patientUuidIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.patientUuidIndex);
                return;
            }
            proxyState.g().a(columnInfo.patientUuidIndex, value);
        }
    }

    /**
     * Integer columns are read as long through q(...) and narrowed with (int), which keeps only
     * the low 32 bits, so a stored 2147483648 would read back as -2147483648. Values written
     * through this class's setters and insert methods start as int, so they round-trip unchanged.
     */
    @Override
    public int realmGet$CH_sys() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.sysIndex);
    }

    /**
     * Same two paths as the String setters but with no null branch, since the parameter is a
     * primitive: B(...) on the table path and e(...) on the row path, with the int widened to long
     * on both.
     */
    @Override
    public void realmSet$CH_sys(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.sysIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.sysIndex, value);
        }
    }

    /**
     * CH_dia and CH_pulse repeat the CH_sys pattern with their own indexes, and the same (int)
     * narrowing applies on read.
     */
    @Override
    public int realmGet$CH_dia() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.diaIndex);
    }

    @Override
    public void realmSet$CH_dia(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.diaIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.diaIndex, value);
        }
    }

    @Override
    public int realmGet$CH_pulse() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.pulseIndex);
    }

    @Override
    public void realmSet$CH_pulse(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.pulseIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.pulseIndex, value);
        }
    }

    /**
     * CH_bp_level is stored and read like the other int fields, and no range check is applied to
     * what is written.
     */
    @Override
    public int realmGet$CH_bp_level() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.bpLevelIndex);
    }

    @Override
    public void realmSet$CH_bp_level(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.bpLevelIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.bpLevelIndex, value);
        }
    }

    /**
     * Long columns share the q(...) read with the int fields but need no cast, so the full 64-bit
     * value comes back.
     */
    @Override
    public long realmGet$CH_bp_measure_date() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.bpMeasureDateIndex);
    }

    /**
     * Same as realmSet$CH_sys, except that the value is already a long.
     */
    @Override
    public void realmSet$CH_bp_measure_date(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.bpMeasureDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.bpMeasureDateIndex, value);
        }
    }

    /**
     * CH_device_type and CH_bpm_device_id follow the String pattern, so both accept null on either
     * write path.
     */
    @Override
    public String realmGet$CH_device_type() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.deviceTypeIndex);
    }

    @Override
    public void realmSet$CH_device_type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.deviceTypeIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.deviceTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.deviceTypeIndex);
                return;
            }
            proxyState.g().a(columnInfo.deviceTypeIndex, value);
        }
    }

    @Override
    public String realmGet$CH_bpm_device_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.bpmDeviceIdIndex);
    }

    @Override
    public void realmSet$CH_bpm_device_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.bpmDeviceIdIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.bpmDeviceIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.bpmDeviceIdIndex);
                return;
            }
            proxyState.g().a(columnInfo.bpmDeviceIdIndex, value);
        }
    }

    /**
     * CH_last_change_time, like CH_bp_measure_date, is a full long column and needs no cast on
     * read.
     */
    @Override
    public long realmGet$CH_last_change_time() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.lastChangeTimeIndex);
    }

    @Override
    public void realmSet$CH_last_change_time(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.lastChangeTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.lastChangeTimeIndex, value);
        }
    }

    /**
     * CH_change_type and CH_take_pill are int fields and use the narrowing read.
     */
    @Override
    public int realmGet$CH_change_type() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.changeTypeIndex);
    }

    @Override
    public void realmSet$CH_change_type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.changeTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.changeTypeIndex, value);
        }
    }

    @Override
    public long realmGet$CH_data_creat_time() {
        proxyState.f().c();
        return proxyState.g().q(columnInfo.dataCreatTimeIndex);
    }

    @Override
    public void realmSet$CH_data_creat_time(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.dataCreatTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.dataCreatTimeIndex, value);
        }
    }

    @Override
    public int realmGet$CH_take_pill() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.takePillIndex);
    }

    @Override
    public void realmSet$CH_take_pill(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.takePillIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.takePillIndex, value);
        }
    }

    /**
     * CH_body_situation is the last String column, and its setter handles null like the others.
     */
    @Override
    public String realmGet$CH_body_situation() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.bodySituationIndex);
    }

    @Override
    public void realmSet$CH_body_situation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.bodySituationIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.bodySituationIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.bodySituationIndex);
                return;
            }
            proxyState.g().a(columnInfo.bodySituationIndex, value);
        }
    }

    /**
     * version_model is a long column written with B(...) or e(...) like the other numeric fields.
     */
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
            row.c().B(columnInfo.versionModelIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.versionModelIndex, value);
        }
    }

    /**
     * The boolean field is read with p(...) instead of q(...), and its setter uses w(...) on the
     * table path and o(...) on the row path; like the numeric setters, it has no null branch.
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
            row.c().w(columnInfo.isServerIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().o(columnInfo.isServerIndex, value);
        }
    }

    /**
     * Declares the 18 columns in the same order as the index fields, and the 18 passed to the
     * Builder constructor equals the number of b(...) calls. CH_client_uuid is the only entry with
     * true in its first two flags, matching its use as the lookup key elsewhere. The last flag is
     * true for every INTEGER and BOOLEAN column and false for every STRING column, the same split
     * as the setters, which handle null only for Strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodPressuresModel", 18, 0);
        builder.b("_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_client_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_sys", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_dia", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_pulse", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_bp_level", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_bp_measure_date", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_device_type", RealmFieldType.STRING, false, false, false);
        builder.b("CH_bpm_device_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_last_change_time", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_change_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_data_creat_time", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_take_pill", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_body_situation", RealmFieldType.STRING, false, false, false);
        builder.b("version_model", RealmFieldType.INTEGER, false, false, true);
        builder.b("isServer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    /**
     * Returns the instance built at class load, so every call sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info on each call, resolving all indexes against the given schema.
     */
    public static BloodPressuresModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BloodPressuresModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. Before the constructor runs, the context is filled by
     * objectContext.g(...) with the realm, the row, the realm's column info for
     * BloodPressuresModel, false and an empty list, and objectContext.a() is called right after.
     */
    private static n3_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row,
                realm.P().b(BloodPressuresModel.class),
                false, Collections.<String>emptyList());
        n3_2 obj = new n3_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a proxy for object inside realm, reusing what it can. A proxy already tied to a
     * realm is returned unchanged when that realm's path equals this one's, and is rejected with
     * IllegalArgumentException when the two realms' a fields differ. Next the cache is checked, so
     * an object met earlier in the same operation yields the proxy made then. The table is
     * searched by CH_client_uuid only when update is true; a hit leads to update, and a miss or
     * update == false leads to copy.
     */
    public static BloodPressuresModel copyOrUpdate(Realm realm, BloodPressuresModelColumnInfo columnInfo, BloodPressuresModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                // The two realms' a fields are compared by reference; the error message describes
                // this case as an object from a Realm instance on another thread.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same path is handed back as is, so no second row is
                // made for it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BloodPressuresModel) cachedRealmObject;
        }

        BloodPressuresModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(BloodPressuresModel.class);
            // clientUuidIndex is the key column for every lookup in this class.
            final long pkColumnIndex = columnInfo.clientUuidIndex;
            String value = object.realmGet$CH_client_uuid();
            long rowIndex;
            // A null key is looked up with table.d and a non-null key with table.e, and the result
            // is compared with Table.NO_MATCH to decide whether a row holds that key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // A miss turns the update into a plain copy, so update == true still creates a row for
            // a new key: if no row holds the key "abc", canUpdate becomes false and copy runs.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy is built while the context holds the found row and columnInfo, and the
                // finally makes objectContext.a() run even if construction throws. The proxy is
                // cached before update runs, so later lookups of the same object return it.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new n3_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update returns realmObject, the proxy over the found row, not the object passed in.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, including the CH_client_uuid key, by
     * staging the 18 values on an OsObjectBuilder at their column indexes. builder.P() yields the
     * row that newProxyInstance wraps, and the source object is cached against the new proxy. copy
     * never looks up an existing row; key-based reuse happens only in copyOrUpdate.
     */
    public static BloodPressuresModel copy(Realm realm, BloodPressuresModelColumnInfo columnInfo, BloodPressuresModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BloodPressuresModel) cachedRealmObject;
        }

        Table table = realm.C0(BloodPressuresModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.clientUuidIndex, newObject.realmGet$CH_client_uuid());
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());
        builder.g(columnInfo.sysIndex, newObject.realmGet$CH_sys());
        builder.g(columnInfo.diaIndex, newObject.realmGet$CH_dia());
        builder.g(columnInfo.pulseIndex, newObject.realmGet$CH_pulse());
        builder.g(columnInfo.bpLevelIndex, newObject.realmGet$CH_bp_level());
        builder.A(columnInfo.bpMeasureDateIndex, newObject.realmGet$CH_bp_measure_date());
        builder.O(columnInfo.deviceTypeIndex, newObject.realmGet$CH_device_type());
        builder.O(columnInfo.bpmDeviceIdIndex, newObject.realmGet$CH_bpm_device_id());
        builder.A(columnInfo.lastChangeTimeIndex, newObject.realmGet$CH_last_change_time());
        builder.g(columnInfo.changeTypeIndex, newObject.realmGet$CH_change_type());
        builder.A(columnInfo.dataCreatTimeIndex, newObject.realmGet$CH_data_creat_time());
        builder.g(columnInfo.takePillIndex, newObject.realmGet$CH_take_pill());
        builder.O(columnInfo.bodySituationIndex, newObject.realmGet$CH_body_situation());
        builder.A(columnInfo.versionModelIndex, newObject.realmGet$version_model());
        builder.a(columnInfo.isServerIndex, newObject.realmGet$isServer());

        n3_2 realmObject = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object's values into the table through its native pointer and returns the row
     * index, without building a proxy. A proxy whose realm has the same path simply returns its
     * current row index. Otherwise the row is found by CH_client_uuid or created with that key;
     * when a row already holds the key, Table.F(primaryKeyValue) is called and no row is created.
     */
    public static long insert(Realm realm, BloodPressuresModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(BloodPressuresModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodPressuresModelColumnInfo columnInfo = (BloodPressuresModelColumnInfo) realm.P().b(BloodPressuresModel.class);
        long pkColumnIndex = columnInfo.clientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_client_uuid();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull and a non-null key with
        // nativeFindFirstString, each returning Table.NO_MATCH when no row holds it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The cache maps the source object to its row index before any column is written.
        cache.put(object, rowIndex);
        // Null Strings are skipped rather than written as null, so a string column keeps the value
        // the row already holds.
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        }
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
        }
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, realmGet$CH_patient_uuid, false);
        }
        // Primitive fields have no null case and are always written, with ints widened to long for
        // nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.sysIndex, rowIndex, object.realmGet$CH_sys(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diaIndex, rowIndex, object.realmGet$CH_dia(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, object.realmGet$CH_pulse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpLevelIndex, rowIndex, object.realmGet$CH_bp_level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpMeasureDateIndex, rowIndex, object.realmGet$CH_bp_measure_date(), false);
        String realmGet$CH_device_type = object.realmGet$CH_device_type();
        if (realmGet$CH_device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$CH_device_type, false);
        }
        String realmGet$CH_bpm_device_id = object.realmGet$CH_bpm_device_id();
        if (realmGet$CH_bpm_device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, realmGet$CH_bpm_device_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastChangeTimeIndex, rowIndex, object.realmGet$CH_last_change_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.changeTypeIndex, rowIndex, object.realmGet$CH_change_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataCreatTimeIndex, rowIndex, object.realmGet$CH_data_creat_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.takePillIndex, rowIndex, object.realmGet$CH_take_pill(), false);
        String realmGet$CH_body_situation = object.realmGet$CH_body_situation();
        if (realmGet$CH_body_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, realmGet$CH_body_situation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerIndex, rowIndex, object.realmGet$isServer(), false);
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but a row that already holds this CH_client_uuid is
     * overwritten instead of going through Table.F. Because that row may hold earlier values, each
     * String column is written explicitly, and a null becomes nativeSetNull where insert would
     * leave the old value. Example: a stored row with CH_device_type "A", written from an object
     * whose CH_device_type is null, ends with null in that column.
     */
    public static long insertOrUpdate(Realm realm, BloodPressuresModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(BloodPressuresModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodPressuresModelColumnInfo columnInfo = (BloodPressuresModelColumnInfo) realm.P().b(BloodPressuresModel.class);
        long pkColumnIndex = columnInfo.clientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_client_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$CH_uuid = object.realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
        if (realmGet$CH_patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, realmGet$CH_patient_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sysIndex, rowIndex, object.realmGet$CH_sys(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diaIndex, rowIndex, object.realmGet$CH_dia(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, object.realmGet$CH_pulse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpLevelIndex, rowIndex, object.realmGet$CH_bp_level(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bpMeasureDateIndex, rowIndex, object.realmGet$CH_bp_measure_date(), false);
        String realmGet$CH_device_type = object.realmGet$CH_device_type();
        if (realmGet$CH_device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$CH_device_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
        }
        String realmGet$CH_bpm_device_id = object.realmGet$CH_bpm_device_id();
        if (realmGet$CH_bpm_device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, realmGet$CH_bpm_device_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastChangeTimeIndex, rowIndex, object.realmGet$CH_last_change_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.changeTypeIndex, rowIndex, object.realmGet$CH_change_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataCreatTimeIndex, rowIndex, object.realmGet$CH_data_creat_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.takePillIndex, rowIndex, object.realmGet$CH_take_pill(), false);
        String realmGet$CH_body_situation = object.realmGet$CH_body_situation();
        if (realmGet$CH_body_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, realmGet$CH_body_situation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerIndex, rowIndex, object.realmGet$isServer(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer, columnInfo and the key column
     * index are fetched once and reused for every element. Each element is cast to
     * BloodPressuresModel, so an iterator holding another model type throws ClassCastException.
     * Elements already in the cache are skipped, so an object that appears twice is written once,
     * at its first appearance. Nothing is returned; row indexes reach the caller only through the
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(BloodPressuresModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodPressuresModelColumnInfo columnInfo = (BloodPressuresModelColumnInfo) realm.P().b(BloodPressuresModel.class);
        long pkColumnIndex = columnInfo.clientUuidIndex;
        BloodPressuresModel object = null;
        while (objects.hasNext()) {
            object = (BloodPressuresModel) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of a realm at the same path is recorded in the cache with its row index
                // and is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$CH_client_uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A key that is not yet in the table gets a new row; an existing row is reused and
                // overwritten field by field below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$_id = object.realmGet$_id();
                if (realmGet$_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$CH_uuid = object.realmGet$CH_uuid();
                if (realmGet$CH_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
                String realmGet$CH_patient_uuid = object.realmGet$CH_patient_uuid();
                if (realmGet$CH_patient_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, realmGet$CH_patient_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sysIndex, rowIndex, object.realmGet$CH_sys(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.diaIndex, rowIndex, object.realmGet$CH_dia(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, object.realmGet$CH_pulse(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bpLevelIndex, rowIndex, object.realmGet$CH_bp_level(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bpMeasureDateIndex, rowIndex, object.realmGet$CH_bp_measure_date(), false);
                String realmGet$CH_device_type = object.realmGet$CH_device_type();
                if (realmGet$CH_device_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$CH_device_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
                }
                String realmGet$CH_bpm_device_id = object.realmGet$CH_bpm_device_id();
                if (realmGet$CH_bpm_device_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, realmGet$CH_bpm_device_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpmDeviceIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastChangeTimeIndex, rowIndex, object.realmGet$CH_last_change_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.changeTypeIndex, rowIndex, object.realmGet$CH_change_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataCreatTimeIndex, rowIndex, object.realmGet$CH_data_creat_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.takePillIndex, rowIndex, object.realmGet$CH_take_pill(), false);
                String realmGet$CH_body_situation = object.realmGet$CH_body_situation();
                if (realmGet$CH_body_situation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, realmGet$CH_body_situation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodySituationIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, object.realmGet$version_model(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerIndex, rowIndex, object.realmGet$isServer(), false);
            }
        }
    }

    /**
     * Copies a row's values into a new plain BloodPressuresModel, bounded by depth. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, depth 0
     * copies and depth 1 yields null. The cache records each source with the shallowest depth it
     * was copied at, and a cached entry is returned as is unless the current depth is shallower.
     * Example: cached at depth 2 and met again at depth 1, the test 1 >= 2 fails, so minDepth
     * becomes 1 and the fields are copied again into the same object.
     */
    public static BloodPressuresModel createDetachedCopy(BloodPressuresModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BloodPressuresModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BloodPressuresModel();
            // The object is cached before its fields are filled, so the entry already exists while
            // the copy is in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BloodPressuresModel)cachedObject.object;
            }
            unmanagedObject = (BloodPressuresModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All 18 fields are plain values, so the depth limit decides only whether this object is
        // copied, not how far its fields reach.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_client_uuid(realmObject.realmGet$CH_client_uuid());
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_sys(realmObject.realmGet$CH_sys());
        unmanagedObject.realmSet$CH_dia(realmObject.realmGet$CH_dia());
        unmanagedObject.realmSet$CH_pulse(realmObject.realmGet$CH_pulse());
        unmanagedObject.realmSet$CH_bp_level(realmObject.realmGet$CH_bp_level());
        unmanagedObject.realmSet$CH_bp_measure_date(realmObject.realmGet$CH_bp_measure_date());
        unmanagedObject.realmSet$CH_device_type(realmObject.realmGet$CH_device_type());
        unmanagedObject.realmSet$CH_bpm_device_id(realmObject.realmGet$CH_bpm_device_id());
        unmanagedObject.realmSet$CH_last_change_time(realmObject.realmGet$CH_last_change_time());
        unmanagedObject.realmSet$CH_change_type(realmObject.realmGet$CH_change_type());
        unmanagedObject.realmSet$CH_data_creat_time(realmObject.realmGet$CH_data_creat_time());
        unmanagedObject.realmSet$CH_take_pill(realmObject.realmGet$CH_take_pill());
        unmanagedObject.realmSet$CH_body_situation(realmObject.realmGet$CH_body_situation());
        unmanagedObject.realmSet$version_model(realmObject.realmGet$version_model());
        unmanagedObject.realmSet$isServer(realmObject.realmGet$isServer());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject by staging the 18 values
     * on an OsObjectBuilder and then calling builder.S(). The key column is staged too, with the
     * same value copyOrUpdate used to find this row, and realmObject is returned as the caller's
     * handle.
     */
    static BloodPressuresModel update(Realm realm, BloodPressuresModelColumnInfo columnInfo, BloodPressuresModel realmObject, BloodPressuresModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(BloodPressuresModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.clientUuidIndex, newObject.realmGet$CH_client_uuid());
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());
        builder.g(columnInfo.sysIndex, newObject.realmGet$CH_sys());
        builder.g(columnInfo.diaIndex, newObject.realmGet$CH_dia());
        builder.g(columnInfo.pulseIndex, newObject.realmGet$CH_pulse());
        builder.g(columnInfo.bpLevelIndex, newObject.realmGet$CH_bp_level());
        builder.A(columnInfo.bpMeasureDateIndex, newObject.realmGet$CH_bp_measure_date());
        builder.O(columnInfo.deviceTypeIndex, newObject.realmGet$CH_device_type());
        builder.O(columnInfo.bpmDeviceIdIndex, newObject.realmGet$CH_bpm_device_id());
        builder.A(columnInfo.lastChangeTimeIndex, newObject.realmGet$CH_last_change_time());
        builder.g(columnInfo.changeTypeIndex, newObject.realmGet$CH_change_type());
        builder.A(columnInfo.dataCreatTimeIndex, newObject.realmGet$CH_data_creat_time());
        builder.g(columnInfo.takePillIndex, newObject.realmGet$CH_take_pill());
        builder.O(columnInfo.bodySituationIndex, newObject.realmGet$CH_body_situation());
        builder.A(columnInfo.versionModelIndex, newObject.realmGet$version_model());
        builder.a(columnInfo.isServerIndex, newObject.realmGet$isServer());
        builder.S();
        return realmObject;
    }

    /**
     * Exposes proxyState; copyOrUpdate, insert and insertOrUpdate call a() on incoming proxies to
     * compare realm paths and to read row indexes.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the string from proxyState.g().c().n() and the row index with the
     * 17/31 scheme, so two proxies on the same row of the same realm hash alike, as equals needs.
     * A null path or name contributes 0. The row index is folded from 64 to 32 bits by xor-ing its
     * high half into its low half: row 5 contributes 5, while row 4294967297 gives 4294967297 ^ 1
     * = 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        n3_2 aBloodPressuresModel = (n3_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aBloodPressuresModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aBloodPressuresModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aBloodPressuresModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
