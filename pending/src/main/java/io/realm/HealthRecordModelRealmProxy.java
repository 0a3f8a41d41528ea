/*
 * Maps HealthRecordModel objects onto rows of a Realm table. The proxy subclass reads and writes
 * each property directly through its row, covering three string columns, six single links and six
 * link lists to other model classes. HealthRecordModelColumnInfo resolves the column index of
 * every property once, and each accessor reaches its column through those indices and the shared
 * proxyState. Static helpers carry data both ways: createDetachedCopy builds plain objects from
 * stored rows, copyOrUpdate picks between update and insert of a managed copy, and the
 * long-returning insert and insertOrUpdate write rows with native calls. Each of these copy and
 * write helpers threads a cache map through its nested calls, so an object met twice maps to one
 * result, and _id is the key every row lookup uses.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;
import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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
 * Each instance stands for one row. columnInfo and proxyState are filled by b(), and every getter
 * and setter goes through them. The six list fields hold the RealmList wrappers built by the list
 * getters, so repeated calls return one object. equals and hashCode identify an instance by realm
 * path, table name and row index, never by property values, so two proxies for the same row
 * compare equal.
 */
public class HealthRecordModelRealmProxy extends HealthRecordModel
    implements RealmObjectProxy {

    /**
     * Fills columnInfo and proxyState from the thread's BaseRealm.i.get() context. The early
     * return keeps state that is already set, so a second call cannot rebind the instance to
     * another row. The class constructor calls proxyState.p() with no null check, so this method
     * has to have run by then. newProxyInstance and copyOrUpdate both call context.g(...) just
     * before constructing a proxy and context.a() right after.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires the context to hold column info built for this class. A ColumnInfo of
        // any other model type fails here with ClassCastException, before proxyState is created.
        columnInfo = (HealthRecordModelColumnInfo) context.c();
        // proxyState is created first and then receives four values, each read from the same
        // context object taken at the top of the method.
        proxyState = new ProxyState<HealthRecordModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes the state that other code reads through the RealmObjectProxy interface. The link and
     * list setters in this class call it on other proxies as a().g().getIndex() to get the row
     * index of the object being linked.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Holds the resolved column index of each of the 15 stored properties, plus maxColumnIndex.
     * The same set of properties appears in several places: the index fields, the count passed to
     * super, the lookups in the constructor, the copies in b(src, dst) and the properties in
     * createExpectedObjectSchemaInfo. Adding or removing a property means changing every one of
     * those places together.
     */
    static final class HealthRecordModelColumnInfo extends ColumnInfo {
        long idIndex;
        long patientIdIndex;
        long createDateIndex;
        long heightWeightIndex;
        long waistHipIndex;
        long hbA1cIndex;
        long visionIndex;
        long bloodPressureIndex;
        long bloodFatIndex;
        long heightWeightHistoryIndex;
        long waistHipHistoryIndex;
        long hbA1cHistoryIndex;
        long visionHistoryIndex;
        long bloodPressureHistoryIndex;
        long bloodFatHistoryIndex;
        /**
         * Set from objectSchemaInfo.c() and passed as the second argument of every OsObjectBuilder
         * in update and insert. A stale value here therefore reaches every builder-based write of
         * this class.
         */
        long maxColumnIndex;

        /**
         * Resolves all indices from the schema found under "HealthRecordModel". Each index is
         * requested with the property's name string, passed in both name positions, and stored in
         * the field for that property.
         */
        HealthRecordModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 here equals the number of a(...) lookups below. The builder in
            // createExpectedObjectSchemaInfo is also given 15 for the same set of properties.
            super(15);
            // The table name string here is the same one given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo; both use "HealthRecordModel".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HealthRecordModel");
            this.idIndex = a("_id", "_id", objectSchemaInfo);
            this.patientIdIndex = a("CH_patient_id", "CH_patient_id", objectSchemaInfo);
            this.createDateIndex = a("CH_create_date", "CH_create_date", objectSchemaInfo);
            this.heightWeightIndex = a("CH_height_weight", "CH_height_weight", objectSchemaInfo);
            this.waistHipIndex = a("CH_waist_hip", "CH_waist_hip", objectSchemaInfo);
            this.hbA1cIndex = a("CH_HbA1c", "CH_HbA1c", objectSchemaInfo);
            this.visionIndex = a("CH_vision", "CH_vision", objectSchemaInfo);
            this.bloodPressureIndex = a("CH_blood_pressure", "CH_blood_pressure", objectSchemaInfo);
            this.bloodFatIndex = a("CH_blood_fat", "CH_blood_fat", objectSchemaInfo);
            this.heightWeightHistoryIndex = a("CH_height_weight_history", "CH_height_weight_history", objectSchemaInfo);
            this.waistHipHistoryIndex = a("CH_waist_hip_history", "CH_waist_hip_history", objectSchemaInfo);
            this.hbA1cHistoryIndex = a("CH_HbA1c_history", "CH_HbA1c_history", objectSchemaInfo);
            this.visionHistoryIndex = a("CH_vision_history", "CH_vision_history", objectSchemaInfo);
            this.bloodPressureHistoryIndex = a("CH_blood_pressure_history", "CH_blood_pressure_history", objectSchemaInfo);
            this.bloodFatHistoryIndex = a("CH_blood_fat_history", "CH_blood_fat_history", objectSchemaInfo);
            // Read last, after all property lookups. It comes from the schema object itself rather
            // than from a count of the fields above.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index from src to dst, maxColumnIndex included, so afterwards dst resolves
         * columns exactly as src does. Both arguments are cast to HealthRecordModelColumnInfo, so
         * column info of another model throws ClassCastException. A new index field that is not
         * copied here keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HealthRecordModelColumnInfo srcInfo = (HealthRecordModelColumnInfo) src;
            final HealthRecordModelColumnInfo dstInfo = (HealthRecordModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.patientIdIndex = srcInfo.patientIdIndex;
            dstInfo.createDateIndex = srcInfo.createDateIndex;
            dstInfo.heightWeightIndex = srcInfo.heightWeightIndex;
            dstInfo.waistHipIndex = srcInfo.waistHipIndex;
            dstInfo.hbA1cIndex = srcInfo.hbA1cIndex;
            dstInfo.visionIndex = srcInfo.visionIndex;
            dstInfo.bloodPressureIndex = srcInfo.bloodPressureIndex;
            dstInfo.bloodFatIndex = srcInfo.bloodFatIndex;
            dstInfo.heightWeightHistoryIndex = srcInfo.heightWeightHistoryIndex;
            dstInfo.waistHipHistoryIndex = srcInfo.waistHipHistoryIndex;
            dstInfo.hbA1cHistoryIndex = srcInfo.hbA1cHistoryIndex;
            dstInfo.visionHistoryIndex = srcInfo.visionHistoryIndex;
            dstInfo.bloodPressureHistoryIndex = srcInfo.bloodPressureHistoryIndex;
            dstInfo.bloodFatHistoryIndex = srcInfo.bloodFatHistoryIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Set only in b() and null until then. Accessors read their column index from this field
     * without any null check.
     */
    private HealthRecordModelColumnInfo columnInfo;
    /**
     * Shared per-instance state. Every getter begins with proxyState.f().c() and then reads
     * through proxyState.g() using an index from columnInfo, and every setter branches on
     * proxyState.i().
     */
    private ProxyState<HealthRecordModel> proxyState;
    /**
     * List wrappers created lazily by the matching getters, one per history column. Each stays
     * null until its getter first runs, and no method in this class sets it back to null, so the
     * first wrapper built is the one returned from then on.
     */
    private RealmList<HeightWeightModel> heightWeightHistory;
    private RealmList<WaistHipModel> waistHipHistory;
    private RealmList<HbAlcModel> hbA1cHistory;
    private RealmList<VisionModel> visionHistory;
    private RealmList<BloodPressureModel> bloodPressureHistory;
    private RealmList<BloodFatModel> bloodFatHistory;

    /**
     * Built once, during class initialisation, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns it as is, so the schema description is not rebuilt on
     * each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private; newProxyInstance and copyOrUpdate call it inside a prepared context. It
     * dereferences proxyState directly, so b() must already have set it.
     */
    HealthRecordModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Reads the _id string through the bound row using idIndex. Like every getter here, it runs
     * proxyState.f().c() before touching the row, on every call.
     */
    @Override
    public String realmGet$_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * The value argument is never stored. When proxyState.i() is false the call ends in a
     * RealmException; when it is true the method returns without touching the row. The key is
     * written by the static helpers (createRowWithPrimaryKey, or builder.O with idIndex in insert
     * and update), never by this setter.
     */
    @Override
    public void realmSet$_id(String value) {
        // Primary key fields are not allowed to be changed
        if (!proxyState.i()) {
            proxyState.f().c();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads CH_patient_id by patientIdIndex. insert and insertOrUpdate write the same column
     * through native calls with columnInfo.patientIdIndex, so the reader and the writers rely on
     * the same index field.
     */
    @Override
    public String realmGet$CH_patient_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.patientIdIndex);
    }

    /**
     * Has two write paths. When proxyState.i() is true the write goes through the table from
     * row.c(), with the row index and a final true argument, and nothing is written at all if
     * proxyState.d() is false. Otherwise proxyState.f().c() runs first and the row's own setters
     * are called. In both paths a null value takes its own call (C or h) instead of being passed
     * to the string setter (D or a).
     */
    @Override
    public void realmSet$CH_patient_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The row is read once and used both for its table, via c(), and for its index, so the
            // two refer to the same row.
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.patientIdIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.patientIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.patientIdIndex);
            } else {
                proxyState.g().a(columnInfo.patientIdIndex, value);
            }
        }
    }

    /**
     * Same read path as the other string getters, using createDateIndex. The value comes back as
     * the stored string; this class does no date parsing or formatting.
     */
    @Override
    public String realmGet$CH_create_date() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.createDateIndex);
    }

    /**
     * Branches exactly as realmSet$CH_patient_id does; createDateIndex is the only difference. A
     * change to the branching of one string setter makes the two columns behave differently unless
     * it is made in both.
     */
    @Override
    public void realmSet$CH_create_date(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.createDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.createDateIndex);
            } else {
                proxyState.g().a(columnInfo.createDateIndex, value);
            }
        }
    }

    /**
     * Returns null only when proxyState.g().v(heightWeightIndex) is true. Otherwise it returns the
     * result of proxyState.f().B(...), given HeightWeightModel.class and the value of
     * k(heightWeightIndex). Unlike the list getters, nothing is cached in a field, so every call
     * goes back to the realm.
     */
    @Override
    public HeightWeightModel realmGet$CH_height_weight() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.heightWeightIndex)) {
            return null;
        }
        return proxyState.f().B(HeightWeightModel.class, proxyState.g().k(columnInfo.heightWeightIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the proxyState.i() branch the write is skipped when proxyState.d() is false or when
     * "CH_height_weight" is in proxyState.e(), and an unmanaged value is first passed through
     * realm.r0. The other branch does no conversion, so the value must already be a
     * RealmObjectProxy or the cast on the write line throws ClassCastException. In either branch,
     * null goes to u(heightWeightIndex) instead of a link write.
     */
    @Override
    public void realmSet$CH_height_weight(HeightWeightModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The string compared here is the stored property name, the same one used for this
            // link in createExpectedObjectSchemaInfo.
            if (proxyState.e().contains("CH_height_weight")) {
                return;
            }
            // RealmObject.isManaged decides whether conversion is needed, so a value already held
            // by a realm is linked as it is. The cast (Realm) proxyState.f() assumes the state's
            // realm is a Realm and not another BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.r0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.heightWeightIndex);
            } else {
                // proxyState.c(value) runs before the link is written. The linked row index is
                // read from the value's own state through a().g().getIndex(), which is why value
                // has to be a RealmObjectProxy by this point.
                proxyState.c(value);
                row.c().A(columnInfo.heightWeightIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            // Here proxyState.f().c() runs first and value is used exactly as passed, with no
            // isManaged check and no r0 call.
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.heightWeightIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.heightWeightIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Same shape as realmGet$CH_height_weight, with WaistHipModel and waistHipIndex. A null result
     * comes only from the v(...) check.
     */
    @Override
    public WaistHipModel realmGet$CH_waist_hip() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.waistHipIndex)) {
            return null;
        }
        return proxyState.f().B(WaistHipModel.class, proxyState.g().k(columnInfo.waistHipIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$CH_height_weight. Within the i() branch the write is skipped when d()
     * is false or "CH_waist_hip" is in e(), and unmanaged values are converted only in that
     * branch. Null clears the link through u(waistHipIndex).
     */
    @Override
    public void realmSet$CH_waist_hip(WaistHipModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_waist_hip")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.r0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.waistHipIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.waistHipIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.waistHipIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.waistHipIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Reads the CH_HbA1c link as an HbAlcModel. The class name and the stored property name are
     * spelled differently, and the schema builder names the target "HbAlcModel" to match the
     * class.
     */
    @Override
    public HbAlcModel realmGet$CH_HbA1c() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.hbA1cIndex)) {
            return null;
        }
        return proxyState.f().B(HbAlcModel.class, proxyState.g().k(columnInfo.hbA1cIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other single-link setters, with the skip test on "CH_HbA1c" and the column
     * hbA1cIndex. Outside the i() branch, value must already be a RealmObjectProxy.
     */
    @Override
    public void realmSet$CH_HbA1c(HbAlcModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_HbA1c")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.r0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.hbA1cIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.hbA1cIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.hbA1cIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.hbA1cIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Same shape as the other single-link getters, with VisionModel and visionIndex.
     */
    @Override
    public VisionModel realmGet$CH_vision() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.visionIndex)) {
            return null;
        }
        return proxyState.f().B(VisionModel.class, proxyState.g().k(columnInfo.visionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$CH_height_weight, using "CH_vision" for the e() test and visionIndex
     * for the column.
     */
    @Override
    public void realmSet$CH_vision(VisionModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_vision")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.r0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.visionIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.visionIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.visionIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.visionIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Same shape as the other single-link getters, with BloodPressureModel and bloodPressureIndex.
     */
    @Override
    public BloodPressureModel realmGet$CH_blood_pressure() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.bloodPressureIndex)) {
            return null;
        }
        return proxyState.f().B(BloodPressureModel.class, proxyState.g().k(columnInfo.bloodPressureIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other single-link setters, keyed on "CH_blood_pressure" and
     * bloodPressureIndex. Null clears the link in both branches.
     */
    @Override
    public void realmSet$CH_blood_pressure(BloodPressureModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_blood_pressure")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.r0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.bloodPressureIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.bloodPressureIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.bloodPressureIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.bloodPressureIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * All six single-link getters use the same v() then B() sequence. A change in how a missing
     * link is detected has to be made in each of them.
     */
    @Override
    public BloodFatModel realmGet$CH_blood_fat() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.bloodFatIndex)) {
            return null;
        }
        return proxyState.f().B(BloodFatModel.class, proxyState.g().k(columnInfo.bloodFatIndex), false, Collections.<String>emptyList());
    }

    /**
     * Last of the six single-link setters, keyed on "CH_blood_fat" and bloodFatIndex. Conversion
     * of unmanaged values again happens only inside the i() branch.
     */
    @Override
    public void realmSet$CH_blood_fat(BloodFatModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_blood_fat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.r0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.bloodFatIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.bloodFatIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.bloodFatIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.bloodFatIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * proxyState.f().c() runs on every call, before the cached field is looked at. On the first
     * call a RealmList is built around the OsList from r(heightWeightHistoryIndex) and the realm
     * from proxyState.f(), stored in heightWeightHistory and returned. Later calls return that
     * same object, so every caller shares one list instance.
     */
    @Override
    public RealmList<HeightWeightModel> realmGet$CH_height_weight_history() {
        proxyState.f().c();
        // use the cached value if available
        if (heightWeightHistory != null) {
            return heightWeightHistory;
        } else {
            OsList osList = proxyState.g().r(columnInfo.heightWeightHistoryIndex);
            heightWeightHistory = new RealmList<HeightWeightModel>(HeightWeightModel.class, osList, proxyState.f());
            return heightWeightHistory;
        }
    }

    /**
     * In the proxyState.i() branch the call may return early (d() false, or the name in e()). If
     * value.p() is false, value is rebuilt as a new RealmList in which each unmanaged item passes
     * through realm.r0. Only the local reference is replaced; the list the caller passed in keeps
     * its items. After that, in both branches, the stored OsList is rewritten from value.
     */
    @Override
    public void realmSet$CH_height_weight_history(RealmList<HeightWeightModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_height_weight_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                // The rebuilt list has one entry per item of original, in the same order, so
                // positions line up with the list the caller passed.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<HeightWeightModel> original = value;
                value = new RealmList<HeightWeightModel>();
                for (HeightWeightModel item : original) {
                    // Null and managed items are copied across unchanged; only items that are
                    // neither go through realm.r0.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }
        // Both branches meet here. The OsList is taken fresh from the row through r(...) rather
        // than from the cached heightWeightHistory field.
        proxyState.f().c();
        // Worked example: if value holds 3 items and osList.K() returns 3, each position i from 0
        // to 2 is set with I(i, row index of item i). With 2 or 4 items instead, the else branch
        // runs A() and then appends every item with h(...) in order. With value empty and
        // osList.K() returning 0, the first branch runs zero times.
        OsList osList = proxyState.g().r(columnInfo.heightWeightHistoryIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.K()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // The cast to RealmObjectProxy needs every item to be a proxy. Outside the i()
                // branch no item is converted, so an unmanaged item fails at this cast.
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Delete all existing and set new RealmList.
            osList.A();
            // A null value always lands in the else branch, because the first test needs value !=
            // null. It returns right after A() with nothing appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                // Items are appended in the order of value, so the stored list ends up in the same
                // order as the list passed in.
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$CH_height_weight_history, using waistHipHistory and
     * waistHipHistoryIndex. proxyState.f().c() still runs before the cache test.
     */
    @Override
    public RealmList<WaistHipModel> realmGet$CH_waist_hip_history() {
        proxyState.f().c();
        // use the cached value if available
        if (waistHipHistory != null) {
            return waistHipHistory;
        } else {
            OsList osList = proxyState.g().r(columnInfo.waistHipHistoryIndex);
            waistHipHistory = new RealmList<WaistHipModel>(WaistHipModel.class, osList, proxyState.f());
            return waistHipHistory;
        }
    }

    /**
     * Same three steps as realmSet$CH_height_weight_history. First the early returns in the i()
     * branch, including "CH_waist_hip_history" in e(). Then the conversion of unmanaged items into
     * a new local list. Last, the stored OsList is synced, by equal-length overwrite or by A() and
     * append.
     */
    @Override
    public void realmSet$CH_waist_hip_history(RealmList<WaistHipModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_waist_hip_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WaistHipModel> original = value;
                value = new RealmList<WaistHipModel>();
                for (WaistHipModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }
        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.waistHipHistoryIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.K()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Delete all existing and set new RealmList.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Same caching pattern; hbA1cHistory holds the wrapper for HbAlcModel items and is built from
     * r(hbA1cHistoryIndex).
     */
    @Override
    public RealmList<HbAlcModel> realmGet$CH_HbA1c_history() {
        proxyState.f().c();
        // use the cached value if available
        if (hbA1cHistory != null) {
            return hbA1cHistory;
        } else {
            OsList osList = proxyState.g().r(columnInfo.hbA1cHistoryIndex);
            hbA1cHistory = new RealmList<HbAlcModel>(HbAlcModel.class, osList, proxyState.f());
            return hbA1cHistory;
        }
    }

    /**
     * Same steps as the other list setters, keyed on "CH_HbA1c_history" and hbA1cHistoryIndex.
     * Items outside the i() branch must already be proxies.
     */
    @Override
    public void realmSet$CH_HbA1c_history(RealmList<HbAlcModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_HbA1c_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<HbAlcModel> original = value;
                value = new RealmList<HbAlcModel>();
                for (HbAlcModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }
        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.hbA1cHistoryIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.K()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Delete all existing and set new RealmList.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Same caching pattern, with visionHistory and visionHistoryIndex. The first call fixes the
     * wrapper for the life of the instance.
     */
    @Override
    public RealmList<VisionModel> realmGet$CH_vision_history() {
        proxyState.f().c();
        // use the cached value if available
        if (visionHistory != null) {
            return visionHistory;
        } else {
            OsList osList = proxyState.g().r(columnInfo.visionHistoryIndex);
            visionHistory = new RealmList<VisionModel>(VisionModel.class, osList, proxyState.f());
            return visionHistory;
        }
    }

    /**
     * Same steps as the other list setters, keyed on "CH_vision_history". Equal sizes overwrite
     * position by position; any other size clears and appends.
     */
    @Override
    public void realmSet$CH_vision_history(RealmList<VisionModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_vision_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<VisionModel> original = value;
                value = new RealmList<VisionModel>();
                for (VisionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }
        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.visionHistoryIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.K()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Delete all existing and set new RealmList.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Same caching pattern, with bloodPressureHistory and bloodPressureHistoryIndex.
     */
    @Override
    public RealmList<BloodPressureModel> realmGet$CH_blood_pressure_history() {
        proxyState.f().c();
        // use the cached value if available
        if (bloodPressureHistory != null) {
            return bloodPressureHistory;
        } else {
            OsList osList = proxyState.g().r(columnInfo.bloodPressureHistoryIndex);
            bloodPressureHistory = new RealmList<BloodPressureModel>(BloodPressureModel.class, osList, proxyState.f());
            return bloodPressureHistory;
        }
    }

    /**
     * Same steps as the other list setters, keyed on "CH_blood_pressure_history" and
     * bloodPressureHistoryIndex.
     */
    @Override
    public void realmSet$CH_blood_pressure_history(RealmList<BloodPressureModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_blood_pressure_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<BloodPressureModel> original = value;
                value = new RealmList<BloodPressureModel>();
                for (BloodPressureModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }
        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.bloodPressureHistoryIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.K()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Delete all existing and set new RealmList.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Last of the six list getters, all built the same way. Each caches its own field and never
     * consults the others.
     */
    @Override
    public RealmList<BloodFatModel> realmGet$CH_blood_fat_history() {
        proxyState.f().c();
        // use the cached value if available
        if (bloodFatHistory != null) {
            return bloodFatHistory;
        } else {
            OsList osList = proxyState.g().r(columnInfo.bloodFatHistoryIndex);
            bloodFatHistory = new RealmList<BloodFatModel>(BloodFatModel.class, osList, proxyState.f());
            return bloodFatHistory;
        }
    }

    /**
     * Last list setter, keyed on "CH_blood_fat_history". As in the others, a null value leaves the
     * stored list after A() with nothing appended, while an empty value against an empty stored
     * list takes the equal-length branch and changes nothing.
     */
    @Override
    public void realmSet$CH_blood_fat_history(RealmList<BloodFatModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_blood_fat_history")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<BloodFatModel> original = value;
                value = new RealmList<BloodFatModel>();
                for (BloodFatModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }
        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.bloodFatHistoryIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.K()) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // Delete all existing and set new RealmList.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Builds an unmanaged HealthRecordModel from a stored one, following links down to maxDepth.
     * cache maps each source object to a CacheData holding its copy, so shared or cyclic
     * references reuse one copy. Returns null when realmObject is null or currentDepth exceeds
     * maxDepth, which is how links beyond the limit come out null in the copy.
     */
    public static HealthRecordModel createDetachedCopy(HealthRecordModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Worked example: an object first reached at depth 2 gets a cache entry whose a is 2.
        // Reached again at depth 1, 1 is below 2, so the same copy is reused, a becomes 1, and its
        // fields are filled again from depth 1, letting links cut off on the deeper visit be
        // copied now. Reached again at depth 3, 3 >= 2, so the existing copy comes back unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthRecordModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HealthRecordModel();
            // The entry is stored before any field is copied. A link that leads back to this
            // object finds it in cache and returns the copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (HealthRecordModel) cachedObject.b;
            }
            unmanagedObject = (HealthRecordModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // When created here, unmanagedObject is a plain HealthRecordModel rather than this proxy
        // class. The _id setter used on it is therefore the model's own, not the one above that
        // refuses changes.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$CH_patient_id(realmObject.realmGet$CH_patient_id());
        unmanagedObject.realmSet$CH_create_date(realmObject.realmGet$CH_create_date());

        // Deep copy of CH_height_weight
        unmanagedObject.realmSet$CH_height_weight(HeightWeightModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_height_weight(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_waist_hip
        unmanagedObject.realmSet$CH_waist_hip(WaistHipModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_waist_hip(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_HbA1c
        unmanagedObject.realmSet$CH_HbA1c(HbAlcModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_HbA1c(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_vision
        unmanagedObject.realmSet$CH_vision(VisionModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_vision(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_blood_pressure
        unmanagedObject.realmSet$CH_blood_pressure(BloodPressureModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_blood_pressure(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_blood_fat
        unmanagedObject.realmSet$CH_blood_fat(BloodFatModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_blood_fat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_height_weight_history
        if (currentDepth == maxDepth) {
            // When currentDepth equals maxDepth each list is set to null rather than empty. The
            // single links above still call the nested createDetachedCopy with currentDepth + 1,
            // which returns null because it exceeds maxDepth. Worked example: maxDepth 0 copies
            // the three strings and leaves all six links and all six lists null; maxDepth 1 also
            // copies the linked objects and list items one level down.
            unmanagedObject.realmSet$CH_height_weight_history(null);
        } else {
            RealmList<HeightWeightModel> managedCH_height_weight_historyList = realmObject.realmGet$CH_height_weight_history();
            RealmList<HeightWeightModel> unmanagedCH_height_weight_historyList = new RealmList<HeightWeightModel>();
            // The new list is attached to the copy before it is filled, and items are added in
            // source order. A null item in the source list gives a null entry, since the nested
            // call returns null for null input.
            unmanagedObject.realmSet$CH_height_weight_history(unmanagedCH_height_weight_historyList);
            int nextDepth = currentDepth + 1;
            // The size is read once, before the loop, from the managed list returned by the
            // getter.
            int size = managedCH_height_weight_historyList.size();
            for (int i = 0; i < size; i++) {
                HeightWeightModel item = HeightWeightModelRealmProxy.createDetachedCopy(managedCH_height_weight_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_height_weight_historyList.add(item);
            }
        }

        // Deep copy of CH_waist_hip_history
        if (currentDepth == maxDepth) {
            // Same depth rule as for the height-weight history. At maxDepth the waist-hip list on
            // the copy is null, not an empty list.
            unmanagedObject.realmSet$CH_waist_hip_history(null);
        } else {
            RealmList<WaistHipModel> managedCH_waist_hip_historyList = realmObject.realmGet$CH_waist_hip_history();
            RealmList<WaistHipModel> unmanagedCH_waist_hip_historyList = new RealmList<WaistHipModel>();
            unmanagedObject.realmSet$CH_waist_hip_history(unmanagedCH_waist_hip_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_waist_hip_historyList.size();
            for (int i = 0; i < size; i++) {
                WaistHipModel item = WaistHipModelRealmProxy.createDetachedCopy(managedCH_waist_hip_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_waist_hip_historyList.add(item);
            }
        }

        // Deep copy of CH_HbA1c_history
        if (currentDepth == maxDepth) {
            // Same rule for the HbA1c history. Items are copied by
            // HbAlcModelRealmProxy.createDetachedCopy at nextDepth with the shared cache.
            unmanagedObject.realmSet$CH_HbA1c_history(null);
        } else {
            RealmList<HbAlcModel> managedCH_HbA1c_historyList = realmObject.realmGet$CH_HbA1c_history();
            RealmList<HbAlcModel> unmanagedCH_HbA1c_historyList = new RealmList<HbAlcModel>();
            unmanagedObject.realmSet$CH_HbA1c_history(unmanagedCH_HbA1c_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_HbA1c_historyList.size();
            for (int i = 0; i < size; i++) {
                HbAlcModel item = HbAlcModelRealmProxy.createDetachedCopy(managedCH_HbA1c_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_HbA1c_historyList.add(item);
            }
        }

        // Deep copy of CH_vision_history
        if (currentDepth == maxDepth) {
            // Same rule for the vision history. A cached item reached again at a lower depth is
            // refilled rather than duplicated.
            unmanagedObject.realmSet$CH_vision_history(null);
        } else {
            RealmList<VisionModel> managedCH_vision_historyList = realmObject.realmGet$CH_vision_history();
            RealmList<VisionModel> unmanagedCH_vision_historyList = new RealmList<VisionModel>();
            unmanagedObject.realmSet$CH_vision_history(unmanagedCH_vision_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_vision_historyList.size();
            for (int i = 0; i < size; i++) {
                VisionModel item = VisionModelRealmProxy.createDetachedCopy(managedCH_vision_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_vision_historyList.add(item);
            }
        }

        // Deep copy of CH_blood_pressure_history
        if (currentDepth == maxDepth) {
            // Same rule for the blood-pressure history list.
            unmanagedObject.realmSet$CH_blood_pressure_history(null);
        } else {
            RealmList<BloodPressureModel> managedCH_blood_pressure_historyList = realmObject.realmGet$CH_blood_pressure_history();
            RealmList<BloodPressureModel> unmanagedCH_blood_pressure_historyList = new RealmList<BloodPressureModel>();
            unmanagedObject.realmSet$CH_blood_pressure_history(unmanagedCH_blood_pressure_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_blood_pressure_historyList.size();
            for (int i = 0; i < size; i++) {
                BloodPressureModel item = BloodPressureModelRealmProxy.createDetachedCopy(managedCH_blood_pressure_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_blood_pressure_historyList.add(item);
            }
        }

        // Deep copy of CH_blood_fat_history
        if (currentDepth == maxDepth) {
            // Last list, copied by the same rule. Every list on the copy is a new RealmList and is
            // never the managed list object itself.
            unmanagedObject.realmSet$CH_blood_fat_history(null);
        } else {
            RealmList<BloodFatModel> managedCH_blood_fat_historyList = realmObject.realmGet$CH_blood_fat_history();
            RealmList<BloodFatModel> unmanagedCH_blood_fat_historyList = new RealmList<BloodFatModel>();
            unmanagedObject.realmSet$CH_blood_fat_history(unmanagedCH_blood_fat_historyList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_blood_fat_historyList.size();
            for (int i = 0; i < size; i++) {
                BloodFatModel item = BloodFatModelRealmProxy.createDetachedCopy(managedCH_blood_fat_historyList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_blood_fat_historyList.add(item);
            }
        }

        // The result is the copy recorded in cache. A caller that passes the same cache to later
        // calls gets this same object back for realmObject.
        return unmanagedObject;
    }

    /**
     * Combines realm path, table name and row index with the usual multiply-by-31 scheme, so it
     * agrees with equals, which compares the same three values. Worked example: with path and
     * table name both null and row index 5, the result is 31*(31*(31*17+0)+0)+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Starts from 17; each later step multiplies by 31 before adding the next part, so the
        // order of path, table name and row index affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its upper half into its lower half
        // before the cast. Worked example: row index 4294967297 (2^32 + 1) shifted right by 32
        // gives 1. The XOR gives 4294967296, and the int cast keeps the low 32 bits, 0, the same
        // contribution as row index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are exactly this class and they share realm path, table
     * name and row index. Property values are never compared, so an unmanaged HealthRecordModel is
     * never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        HealthRecordModelRealmProxy aHealthRecordModel = (HealthRecordModelRealmProxy)o;

        BaseRealm otherRealm = aHealthRecordModel.proxyState.f();
        String path = proxyState.f().getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aHealthRecordModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last. With matching path and table name, only the row index can still tell two
        // proxies apart.
        if (proxyState.g().getIndex() != aHealthRecordModel.proxyState.g().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Describes the table this class expects: "HealthRecordModel" with 15 properties and 0 as the
     * third builder argument. Properties are added in the same order as the index fields of
     * HealthRecordModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table name and the count of 15 here match the values used in the
        // HealthRecordModelColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HealthRecordModel", 15, 0);
        // _id is the only string property given true in the second and third flag positions.
        // idIndex is the column that copyOrUpdate, insert and insertOrUpdate search by, and
        // realmSet$_id refuses changes to it.
        builder.b("_id", RealmFieldType.STRING, true, true, false);
        builder.b("CH_patient_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_create_date", RealmFieldType.STRING, false, false, false);
        // Each link and each list names its target by a string equal to the Java class name of the
        // target, including "HbAlcModel" for the CH_HbA1c properties. OBJECT entries back the
        // single links and LIST entries back the history lists.
        builder.a("CH_height_weight", RealmFieldType.OBJECT, "HeightWeightModel");
        builder.a("CH_waist_hip", RealmFieldType.OBJECT, "WaistHipModel");
        builder.a("CH_HbA1c", RealmFieldType.OBJECT, "HbAlcModel");
        builder.a("CH_vision", RealmFieldType.OBJECT, "VisionModel");
        builder.a("CH_blood_pressure", RealmFieldType.OBJECT, "BloodPressureModel");
        builder.a("CH_blood_fat", RealmFieldType.OBJECT, "BloodFatModel");
        builder.a("CH_height_weight_history", RealmFieldType.LIST, "HeightWeightModel");
        builder.a("CH_waist_hip_history", RealmFieldType.LIST, "WaistHipModel");
        builder.a("CH_HbA1c_history", RealmFieldType.LIST, "HbAlcModel");
        builder.a("CH_vision_history", RealmFieldType.LIST, "VisionModel");
        builder.a("CH_blood_pressure_history", RealmFieldType.LIST, "BloodPressureModel");
        builder.a("CH_blood_fat_history", RealmFieldType.LIST, "BloodFatModel");
        // builder.c() produces the schema object kept in expectedObjectSchemaInfo, so it runs once
        // per class load.
        return builder.c();
    }

    /**
     * Returns the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates a new HealthRecordModelColumnInfo, resolving indices against the
     * schemaInfo it is given.
     */
    public static HealthRecordModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthRecordModelColumnInfo(schemaInfo);
    }

    /**
     * Writes every column of the existing row from newObject through one OsObjectBuilder. It
     * returns realmObject, the proxy already bound to that row, not newObject. Every nested
     * copyOrUpdate here passes true for update, whatever the caller of copyOrUpdate received. A
     * null single link goes through B(index), and a null list is written as an empty RealmList.
     */
    static HealthRecordModel update(Realm realm, HealthRecordModelColumnInfo columnInfo, HealthRecordModel realmObject, HealthRecordModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(HealthRecordModel.class);
        // realm.C0(HealthRecordModel.class) supplies the table, and the caller's flags pass into
        // the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // _id is written again with newObject's value. copyOrUpdate found the row by this same
        // value, so the key does not change.
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.patientIdIndex, newObject.realmGet$CH_patient_id());
        builder.O(columnInfo.createDateIndex, newObject.realmGet$CH_create_date());

        // A null link is handed to builder.B for its column rather than skipped, so the link is
        // written even when it has no target.
        HeightWeightModel CH_height_weightObj = newObject.realmGet$CH_height_weight();
        if (CH_height_weightObj == null) {
            builder.B(columnInfo.heightWeightIndex);
        } else {
            // The cache is checked first, so a linked object already copied in this run is reused
            // rather than copied again. Entries are keyed by the source object.
            HeightWeightModel cacheCH_height_weight = (HeightWeightModel) cache.get(CH_height_weightObj);
            if (cacheCH_height_weight != null) {
                builder.K(columnInfo.heightWeightIndex, cacheCH_height_weight);
            } else {
                // Column info for the linked class comes from realm.P().b(...) and is cast to that
                // proxy's own ColumnInfo type. builder.K receives whatever copyOrUpdate returns.
                builder.K(columnInfo.heightWeightIndex, HeightWeightModelRealmProxy.copyOrUpdate(realm, (HeightWeightModelRealmProxy.HeightWeightModelColumnInfo) realm.P().b(HeightWeightModel.class), CH_height_weightObj, true, cache, flags));
            }
        }

        // Same cache-or-copy sequence for the waist-hip link, keyed by the source WaistHipModel.
        WaistHipModel CH_waist_hipObj = newObject.realmGet$CH_waist_hip();
        if (CH_waist_hipObj == null) {
            builder.B(columnInfo.waistHipIndex);
        } else {
            WaistHipModel cacheCH_waist_hip = (WaistHipModel) cache.get(CH_waist_hipObj);
            if (cacheCH_waist_hip != null) {
                builder.K(columnInfo.waistHipIndex, cacheCH_waist_hip);
            } else {
                builder.K(columnInfo.waistHipIndex, WaistHipModelRealmProxy.copyOrUpdate(realm, (WaistHipModelRealmProxy.WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class), CH_waist_hipObj, true, cache, flags));
            }
        }

        HbAlcModel CH_HbA1cObj = newObject.realmGet$CH_HbA1c();
        if (CH_HbA1cObj == null) {
            builder.B(columnInfo.hbA1cIndex);
        } else {
            HbAlcModel cacheCH_HbA1c = (HbAlcModel) cache.get(CH_HbA1cObj);
            if (cacheCH_HbA1c != null) {
                builder.K(columnInfo.hbA1cIndex, cacheCH_HbA1c);
            } else {
                builder.K(columnInfo.hbA1cIndex, HbAlcModelRealmProxy.copyOrUpdate(realm, (HbAlcModelRealmProxy.HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class), CH_HbA1cObj, true, cache, flags));
            }
        }

        // Same sequence for the vision link; all six link columns are set before any list column.
        VisionModel CH_visionObj = newObject.realmGet$CH_vision();
        if (CH_visionObj == null) {
            builder.B(columnInfo.visionIndex);
        } else {
            VisionModel cacheCH_vision = (VisionModel) cache.get(CH_visionObj);
            if (cacheCH_vision != null) {
                builder.K(columnInfo.visionIndex, cacheCH_vision);
            } else {
                builder.K(columnInfo.visionIndex, VisionModelRealmProxy.copyOrUpdate(realm, (VisionModelRealmProxy.VisionModelColumnInfo) realm.P().b(VisionModel.class), CH_visionObj, true, cache, flags));
            }
        }

        BloodPressureModel CH_blood_pressureObj = newObject.realmGet$CH_blood_pressure();
        if (CH_blood_pressureObj == null) {
            builder.B(columnInfo.bloodPressureIndex);
        } else {
            BloodPressureModel cacheCH_blood_pressure = (BloodPressureModel) cache.get(CH_blood_pressureObj);
            if (cacheCH_blood_pressure != null) {
                builder.K(columnInfo.bloodPressureIndex, cacheCH_blood_pressure);
            } else {
                builder.K(columnInfo.bloodPressureIndex, BloodPressureModelRealmProxy.copyOrUpdate(realm, (BloodPressureModelRealmProxy.BloodPressureModelColumnInfo) realm.P().b(BloodPressureModel.class), CH_blood_pressureObj, true, cache, flags));
            }
        }

        BloodFatModel CH_blood_fatObj = newObject.realmGet$CH_blood_fat();
        if (CH_blood_fatObj == null) {
            builder.B(columnInfo.bloodFatIndex);
        } else {
            BloodFatModel cacheCH_blood_fat = (BloodFatModel) cache.get(CH_blood_fatObj);
            if (cacheCH_blood_fat != null) {
                builder.K(columnInfo.bloodFatIndex, cacheCH_blood_fat);
            } else {
                builder.K(columnInfo.bloodFatIndex, BloodFatModelRealmProxy.copyOrUpdate(realm, (BloodFatModelRealmProxy.BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class), CH_blood_fatObj, true, cache, flags));
            }
        }

        // Lists follow the links, each built completely before it is handed to the builder.
        RealmList<HeightWeightModel> CH_height_weight_historyList = newObject.realmGet$CH_height_weight_history();
        if (CH_height_weight_historyList != null) {
            // A fresh RealmList collects managed copies in source order, reusing cached items.
            // builder.L receives the whole list once, after the loop.
            RealmList<HeightWeightModel> CH_height_weight_historyManagedCopy = new RealmList<HeightWeightModel>();
            for (int i = 0; i < CH_height_weight_historyList.size(); i++) {
                HeightWeightModel CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                HeightWeightModel cacheCH_height_weight_history = (HeightWeightModel) cache.get(CH_height_weight_historyItem);
                if (cacheCH_height_weight_history != null) {
                    CH_height_weight_historyManagedCopy.add(cacheCH_height_weight_history);
                } else {
                    CH_height_weight_historyManagedCopy.add(HeightWeightModelRealmProxy.copyOrUpdate(realm, (HeightWeightModelRealmProxy.HeightWeightModelColumnInfo) realm.P().b(HeightWeightModel.class), CH_height_weight_historyItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.heightWeightHistoryIndex, CH_height_weight_historyManagedCopy);
        } else {
            // A null source list is written as an empty RealmList, so builder.L is called for this
            // column either way.
            builder.L(columnInfo.heightWeightHistoryIndex, new RealmList<HeightWeightModel>());
        }

        // Same pattern for the waist-hip history; cached items are reused, the others pass through
        // WaistHipModelRealmProxy.copyOrUpdate with update true.
        RealmList<WaistHipModel> CH_waist_hip_historyList = newObject.realmGet$CH_waist_hip_history();
        if (CH_waist_hip_historyList != null) {
            RealmList<WaistHipModel> CH_waist_hip_historyManagedCopy = new RealmList<WaistHipModel>();
            for (int i = 0; i < CH_waist_hip_historyList.size(); i++) {
                WaistHipModel CH_waist_hip_historyItem = CH_waist_hip_historyList.get(i);
                WaistHipModel cacheCH_waist_hip_history = (WaistHipModel) cache.get(CH_waist_hip_historyItem);
                if (cacheCH_waist_hip_history != null) {
                    CH_waist_hip_historyManagedCopy.add(cacheCH_waist_hip_history);
                } else {
                    CH_waist_hip_historyManagedCopy.add(WaistHipModelRealmProxy.copyOrUpdate(realm, (WaistHipModelRealmProxy.WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class), CH_waist_hip_historyItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.waistHipHistoryIndex, CH_waist_hip_historyManagedCopy);
        } else {
            builder.L(columnInfo.waistHipHistoryIndex, new RealmList<WaistHipModel>());
        }

        RealmList<HbAlcModel> CH_HbA1c_historyList = newObject.realmGet$CH_HbA1c_history();
        if (CH_HbA1c_historyList != null) {
            RealmList<HbAlcModel> CH_HbA1c_historyManagedCopy = new RealmList<HbAlcModel>();
            for (int i = 0; i < CH_HbA1c_historyList.size(); i++) {
                HbAlcModel CH_HbA1c_historyItem = CH_HbA1c_historyList.get(i);
                HbAlcModel cacheCH_HbA1c_history = (HbAlcModel) cache.get(CH_HbA1c_historyItem);
                if (cacheCH_HbA1c_history != null) {
                    CH_HbA1c_historyManagedCopy.add(cacheCH_HbA1c_history);
                } else {
                    CH_HbA1c_historyManagedCopy.add(HbAlcModelRealmProxy.copyOrUpdate(realm, (HbAlcModelRealmProxy.HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class), CH_HbA1c_historyItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.hbA1cHistoryIndex, CH_HbA1c_historyManagedCopy);
        } else {
            builder.L(columnInfo.hbA1cHistoryIndex, new RealmList<HbAlcModel>());
        }

        RealmList<VisionModel> CH_vision_historyList = newObject.realmGet$CH_vision_history();
        if (CH_vision_historyList != null) {
            RealmList<VisionModel> CH_vision_historyManagedCopy = new RealmList<VisionModel>();
            for (int i = 0; i < CH_vision_historyList.size(); i++) {
                VisionModel CH_vision_historyItem = CH_vision_historyList.get(i);
                VisionModel cacheCH_vision_history = (VisionModel) cache.get(CH_vision_historyItem);
                if (cacheCH_vision_history != null) {
                    CH_vision_historyManagedCopy.add(cacheCH_vision_history);
                } else {
                    CH_vision_historyManagedCopy.add(VisionModelRealmProxy.copyOrUpdate(realm, (VisionModelRealmProxy.VisionModelColumnInfo) realm.P().b(VisionModel.class), CH_vision_historyItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.visionHistoryIndex, CH_vision_historyManagedCopy);
        } else {
            builder.L(columnInfo.visionHistoryIndex, new RealmList<VisionModel>());
        }

        RealmList<BloodPressureModel> CH_blood_pressure_historyList = newObject.realmGet$CH_blood_pressure_history();
        if (CH_blood_pressure_historyList != null) {
            RealmList<BloodPressureModel> CH_blood_pressure_historyManagedCopy = new RealmList<BloodPressureModel>();
            for (int i = 0; i < CH_blood_pressure_historyList.size(); i++) {
                BloodPressureModel CH_blood_pressure_historyItem = CH_blood_pressure_historyList.get(i);
                BloodPressureModel cacheCH_blood_pressure_history = (BloodPressureModel) cache.get(CH_blood_pressure_historyItem);
                if (cacheCH_blood_pressure_history != null) {
                    CH_blood_pressure_historyManagedCopy.add(cacheCH_blood_pressure_history);
                } else {
                    CH_blood_pressure_historyManagedCopy.add(BloodPressureModelRealmProxy.copyOrUpdate(realm, (BloodPressureModelRealmProxy.BloodPressureModelColumnInfo) realm.P().b(BloodPressureModel.class), CH_blood_pressure_historyItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.bloodPressureHistoryIndex, CH_blood_pressure_historyManagedCopy);
        } else {
            builder.L(columnInfo.bloodPressureHistoryIndex, new RealmList<BloodPressureModel>());
        }

        // Last list column; after it every one of the 15 properties has been passed to the
        // builder.
        RealmList<BloodFatModel> CH_blood_fat_historyList = newObject.realmGet$CH_blood_fat_history();
        if (CH_blood_fat_historyList != null) {
            RealmList<BloodFatModel> CH_blood_fat_historyManagedCopy = new RealmList<BloodFatModel>();
            for (int i = 0; i < CH_blood_fat_historyList.size(); i++) {
                BloodFatModel CH_blood_fat_historyItem = CH_blood_fat_historyList.get(i);
                BloodFatModel cacheCH_blood_fat_history = (BloodFatModel) cache.get(CH_blood_fat_historyItem);
                if (cacheCH_blood_fat_history != null) {
                    CH_blood_fat_historyManagedCopy.add(cacheCH_blood_fat_history);
                } else {
                    CH_blood_fat_historyManagedCopy.add(BloodFatModelRealmProxy.copyOrUpdate(realm, (BloodFatModelRealmProxy.BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class), CH_blood_fat_historyItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.bloodFatHistoryIndex, CH_blood_fat_historyManagedCopy);
        } else {
            builder.L(columnInfo.bloodFatHistoryIndex, new RealmList<BloodFatModel>());
        }

        // All columns are set on the builder before S() is called. realmObject is returned without
        // being read.
        builder.S();
        return realmObject;
    }

    /**
     * Creates a new row for object and returns its proxy, or returns the proxy already in cache
     * for object. Scalars go into the builder first, and builder.P() supplies the row for
     * newProxyInstance. Links and lists are then set through the proxy's own setters.
     */
    @SuppressWarnings("cast")
    public static HealthRecordModel insert(Realm realm, HealthRecordModelColumnInfo columnInfo, HealthRecordModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check comes first, so a second call for the same object in one run creates no
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthRecordModel) cachedRealmObject;
        }

        Table table = realm.C0(HealthRecordModel.class);
        // Same builder setup as in update, but only the three string columns are added before the
        // row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.idIndex, object.realmGet$_id());
        builder.O(columnInfo.patientIdIndex, object.realmGet$CH_patient_id());
        builder.O(columnInfo.createDateIndex, object.realmGet$CH_create_date());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        HealthRecordModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
        // With the proxy cached before any link is set, a nested copyOrUpdate that meets object
        // again takes this proxy at its cache check instead of building a second row.
        cache.put(object, realmObjectCopy);

        // Object reference: CH_height_weight
        {
            // Each single link gets its own block. Null clears the link through the proxy setter,
            // a cached target is linked directly, and any other target goes through its
            // copyOrUpdate with the same update, cache and flags.
            HeightWeightModel CH_height_weightObj = object.realmGet$CH_height_weight();
            if (CH_height_weightObj == null) {
                realmObjectCopy.realmSet$CH_height_weight(null);
            } else {
                HeightWeightModel cacheCH_height_weight = (HeightWeightModel) cache.get(CH_height_weightObj);
                if (cacheCH_height_weight != null) {
                    realmObjectCopy.realmSet$CH_height_weight(cacheCH_height_weight);
                } else {
                    // update is passed on as received here, unlike update(), which always passes
                    // true to the nested copies.
                    HeightWeightModelRealmProxy.HeightWeightModelColumnInfo heightWeightModelColumnInfo = (HeightWeightModelRealmProxy.HeightWeightModelColumnInfo) realm.P().b(HeightWeightModel.class);
                    realmObjectCopy.realmSet$CH_height_weight(HeightWeightModelRealmProxy.copyOrUpdate(realm, heightWeightModelColumnInfo, CH_height_weightObj, update, cache, flags));
                }
            }
        }
        // Object reference: CH_waist_hip
        {
            // Same three-way handling for the waist-hip link.
            WaistHipModel CH_waist_hipObj = object.realmGet$CH_waist_hip();
            if (CH_waist_hipObj == null) {
                realmObjectCopy.realmSet$CH_waist_hip(null);
            } else {
                WaistHipModel cacheCH_waist_hip = (WaistHipModel) cache.get(CH_waist_hipObj);
                if (cacheCH_waist_hip != null) {
                    realmObjectCopy.realmSet$CH_waist_hip(cacheCH_waist_hip);
                } else {
                    WaistHipModelRealmProxy.WaistHipModelColumnInfo waistHipModelColumnInfo = (WaistHipModelRealmProxy.WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class);
                    realmObjectCopy.realmSet$CH_waist_hip(WaistHipModelRealmProxy.copyOrUpdate(realm, waistHipModelColumnInfo, CH_waist_hipObj, update, cache, flags));
                }
            }
        }
        // Object reference: CH_HbA1c
        {
            HbAlcModel CH_HbA1cObj = object.realmGet$CH_HbA1c();
            if (CH_HbA1cObj == null) {
                realmObjectCopy.realmSet$CH_HbA1c(null);
            } else {
                HbAlcModel cacheCH_HbA1c = (HbAlcModel) cache.get(CH_HbA1cObj);
                if (cacheCH_HbA1c != null) {
                    realmObjectCopy.realmSet$CH_HbA1c(cacheCH_HbA1c);
                } else {
                    HbAlcModelRealmProxy.HbAlcModelColumnInfo hbAlcModelColumnInfo = (HbAlcModelRealmProxy.HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class);
                    realmObjectCopy.realmSet$CH_HbA1c(HbAlcModelRealmProxy.copyOrUpdate(realm, hbAlcModelColumnInfo, CH_HbA1cObj, update, cache, flags));
                }
            }
        }
        // Object reference: CH_vision
        {
            VisionModel CH_visionObj = object.realmGet$CH_vision();
            if (CH_visionObj == null) {
                realmObjectCopy.realmSet$CH_vision(null);
            } else {
                VisionModel cacheCH_vision = (VisionModel) cache.get(CH_visionObj);
                if (cacheCH_vision != null) {
                    realmObjectCopy.realmSet$CH_vision(cacheCH_vision);
                } else {
                    VisionModelRealmProxy.VisionModelColumnInfo visionModelColumnInfo = (VisionModelRealmProxy.VisionModelColumnInfo) realm.P().b(VisionModel.class);
                    realmObjectCopy.realmSet$CH_vision(VisionModelRealmProxy.copyOrUpdate(realm, visionModelColumnInfo, CH_visionObj, update, cache, flags));
                }
            }
        }
        // Object reference: CH_blood_pressure
        {
            BloodPressureModel CH_blood_pressureObj = object.realmGet$CH_blood_pressure();
            if (CH_blood_pressureObj == null) {
                realmObjectCopy.realmSet$CH_blood_pressure(null);
            } else {
                BloodPressureModel cacheCH_blood_pressure = (BloodPressureModel) cache.get(CH_blood_pressureObj);
                if (cacheCH_blood_pressure != null) {
                    realmObjectCopy.realmSet$CH_blood_pressure(cacheCH_blood_pressure);
                } else {
                    BloodPressureModelRealmProxy.BloodPressureModelColumnInfo bloodPressureModelColumnInfo = (BloodPressureModelRealmProxy.BloodPressureModelColumnInfo) realm.P().b(BloodPressureModel.class);
                    realmObjectCopy.realmSet$CH_blood_pressure(BloodPressureModelRealmProxy.copyOrUpdate(realm, bloodPressureModelColumnInfo, CH_blood_pressureObj, update, cache, flags));
                }
            }
        }
        // Object reference: CH_blood_fat
        {
            // Last single link. All six are set before any list is touched.
            BloodFatModel CH_blood_fatObj = object.realmGet$CH_blood_fat();
            if (CH_blood_fatObj == null) {
                realmObjectCopy.realmSet$CH_blood_fat(null);
            } else {
                BloodFatModel cacheCH_blood_fat = (BloodFatModel) cache.get(CH_blood_fatObj);
                if (cacheCH_blood_fat != null) {
                    realmObjectCopy.realmSet$CH_blood_fat(cacheCH_blood_fat);
                } else {
                    BloodFatModelRealmProxy.BloodFatModelColumnInfo bloodFatModelColumnInfo = (BloodFatModelRealmProxy.BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class);
                    realmObjectCopy.realmSet$CH_blood_fat(BloodFatModelRealmProxy.copyOrUpdate(realm, bloodFatModelColumnInfo, CH_blood_fatObj, update, cache, flags));
                }
            }
        }
        // List reference: CH_height_weight_history
        {
            RealmList<HeightWeightModel> CH_height_weight_historyList = object.realmGet$CH_height_weight_history();
            if (CH_height_weight_historyList != null) {
                // The list comes from the proxy's own getter and is cleared before items are
                // added, so it holds only the source items, in source order. A null source list
                // skips the block and leaves the list as the new row has it.
                RealmList<HeightWeightModel> CH_height_weight_historyRealmList = realmObjectCopy.realmGet$CH_height_weight_history();
                CH_height_weight_historyRealmList.clear();
                for (int i = 0; i < CH_height_weight_historyList.size(); i++) {
                    HeightWeightModel CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                    HeightWeightModel cacheCH_height_weight_history = (HeightWeightModel) cache.get(CH_height_weight_historyItem);
                    if (cacheCH_height_weight_history != null) {
                        CH_height_weight_historyRealmList.add(cacheCH_height_weight_history);
                    } else {
                        HeightWeightModelRealmProxy.HeightWeightModelColumnInfo heightWeightModelColumnInfo = (HeightWeightModelRealmProxy.HeightWeightModelColumnInfo) realm.P().b(HeightWeightModel.class);
                        CH_height_weight_historyRealmList.add(HeightWeightModelRealmProxy.copyOrUpdate(realm, heightWeightModelColumnInfo, CH_height_weight_historyItem, update, cache, flags));
                    }
                }
            }
        }
        // List reference: CH_waist_hip_history
        {
            // Same clear-then-add sequence for the waist-hip history, using the proxy's cached
            // wrapper.
            RealmList<WaistHipModel> CH_waist_hip_historyList = object.realmGet$CH_waist_hip_history();
            if (CH_waist_hip_historyList != null) {
                RealmList<WaistHipModel> CH_waist_hip_historyRealmList = realmObjectCopy.realmGet$CH_waist_hip_history();
                CH_waist_hip_historyRealmList.clear();
                for (int i = 0; i < CH_waist_hip_historyList.size(); i++) {
                    WaistHipModel CH_waist_hip_historyItem = CH_waist_hip_historyList.get(i);
                    WaistHipModel cacheCH_waist_hip_history = (WaistHipModel) cache.get(CH_waist_hip_historyItem);
                    if (cacheCH_waist_hip_history != null) {
                        CH_waist_hip_historyRealmList.add(cacheCH_waist_hip_history);
                    } else {
                        WaistHipModelRealmProxy.WaistHipModelColumnInfo waistHipModelColumnInfo = (WaistHipModelRealmProxy.WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class);
                        CH_waist_hip_historyRealmList.add(WaistHipModelRealmProxy.copyOrUpdate(realm, waistHipModelColumnInfo, CH_waist_hip_historyItem, update, cache, flags));
                    }
                }
            }
        }
        // List reference: CH_HbA1c_history
        {
            RealmList<HbAlcModel> CH_HbA1c_historyList = object.realmGet$CH_HbA1c_history();
            if (CH_HbA1c_historyList != null) {
                RealmList<HbAlcModel> CH_HbA1c_historyRealmList = realmObjectCopy.realmGet$CH_HbA1c_history();
                CH_HbA1c_historyRealmList.clear();
                for (int i = 0; i < CH_HbA1c_historyList.size(); i++) {
                    HbAlcModel CH_HbA1c_historyItem = CH_HbA1c_historyList.get(i);
                    HbAlcModel cacheCH_HbA1c_history = (HbAlcModel) cache.get(CH_HbA1c_historyItem);
                    if (cacheCH_HbA1c_history != null) {
                        CH_HbA1c_historyRealmList.add(cacheCH_HbA1c_history);
                    } else {
                        HbAlcModelRealmProxy.HbAlcModelColumnInfo hbAlcModelColumnInfo = (HbAlcModelRealmProxy.HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class);
                        CH_HbA1c_historyRealmList.add(HbAlcModelRealmProxy.copyOrUpdate(realm, hbAlcModelColumnInfo, CH_HbA1c_historyItem, update, cache, flags));
                    }
                }
            }
        }
        // List reference: CH_vision_history
        {
            RealmList<VisionModel> CH_vision_historyList = object.realmGet$CH_vision_history();
            if (CH_vision_historyList != null) {
                RealmList<VisionModel> CH_vision_historyRealmList = realmObjectCopy.realmGet$CH_vision_history();
                CH_vision_historyRealmList.clear();
                for (int i = 0; i < CH_vision_historyList.size(); i++) {
                    VisionModel CH_vision_historyItem = CH_vision_historyList.get(i);
                    VisionModel cacheCH_vision_history = (VisionModel) cache.get(CH_vision_historyItem);
                    if (cacheCH_vision_history != null) {
                        CH_vision_historyRealmList.add(cacheCH_vision_history);
                    } else {
                        VisionModelRealmProxy.VisionModelColumnInfo visionModelColumnInfo = (VisionModelRealmProxy.VisionModelColumnInfo) realm.P().b(VisionModel.class);
                        CH_vision_historyRealmList.add(VisionModelRealmProxy.copyOrUpdate(realm, visionModelColumnInfo, CH_vision_historyItem, update, cache, flags));
                    }
                }
            }
        }
        // List reference: CH_blood_pressure_history
        {
            RealmList<BloodPressureModel> CH_blood_pressure_historyList = object.realmGet$CH_blood_pressure_history();
            if (CH_blood_pressure_historyList != null) {
                RealmList<BloodPressureModel> CH_blood_pressure_historyRealmList = realmObjectCopy.realmGet$CH_blood_pressure_history();
                CH_blood_pressure_historyRealmList.clear();
                for (int i = 0; i < CH_blood_pressure_historyList.size(); i++) {
                    BloodPressureModel CH_blood_pressure_historyItem = CH_blood_pressure_historyList.get(i);
                    BloodPressureModel cacheCH_blood_pressure_history = (BloodPressureModel) cache.get(CH_blood_pressure_historyItem);
                    if (cacheCH_blood_pressure_history != null) {
                        CH_blood_pressure_historyRealmList.add(cacheCH_blood_pressure_history);
                    } else {
                        BloodPressureModelRealmProxy.BloodPressureModelColumnInfo bloodPressureModelColumnInfo = (BloodPressureModelRealmProxy.BloodPressureModelColumnInfo) realm.P().b(BloodPressureModel.class);
                        CH_blood_pressure_historyRealmList.add(BloodPressureModelRealmProxy.copyOrUpdate(realm, bloodPressureModelColumnInfo, CH_blood_pressure_historyItem, update, cache, flags));
                    }
                }
            }
        }
        // List reference: CH_blood_fat_history
        {
            // Last list. Items missing from cache go through BloodFatModelRealmProxy.copyOrUpdate
            // with the caller's update value.
            RealmList<BloodFatModel> CH_blood_fat_historyList = object.realmGet$CH_blood_fat_history();
            if (CH_blood_fat_historyList != null) {
                RealmList<BloodFatModel> CH_blood_fat_historyRealmList = realmObjectCopy.realmGet$CH_blood_fat_history();
                CH_blood_fat_historyRealmList.clear();
                for (int i = 0; i < CH_blood_fat_historyList.size(); i++) {
                    BloodFatModel CH_blood_fat_historyItem = CH_blood_fat_historyList.get(i);
                    BloodFatModel cacheCH_blood_fat_history = (BloodFatModel) cache.get(CH_blood_fat_historyItem);
                    if (cacheCH_blood_fat_history != null) {
                        CH_blood_fat_historyRealmList.add(cacheCH_blood_fat_history);
                    } else {
                        BloodFatModelRealmProxy.BloodFatModelColumnInfo bloodFatModelColumnInfo = (BloodFatModelRealmProxy.BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class);
                        CH_blood_fat_historyRealmList.add(BloodFatModelRealmProxy.copyOrUpdate(realm, bloodFatModelColumnInfo, CH_blood_fat_historyItem, update, cache, flags));
                    }
                }
            }
        }
        // Returns the new proxy, the same object stored in cache for object.
        return realmObjectCopy;
    }

    /**
     * Returns a managed HealthRecordModel for object. An object already managed by a realm at the
     * same path comes back unchanged. One whose realm has a different a field causes an
     * IllegalArgumentException, and one already in cache gets its cached proxy. Otherwise, with
     * update true the row is searched by _id and updated if found; in every other case insert
     * creates a new row.
     */
    public static HealthRecordModel copyOrUpdate(Realm realm, HealthRecordModelColumnInfo columnInfo, HealthRecordModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies and whose state has a realm take part in the realm checks;
        // unmanaged objects go straight to the cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Compares the two realms' a fields before anything is written. An object whose
                // realm has the same a but a different path falls through to the cache check and
                // the update-or-insert steps below.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same path means object already lives in this realm, so it is returned
                    // without being cached or rewritten.
                    return object;
                }
            }
        }
        // The context is fetched here but used only in the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache check comes before any table access, so a repeated object costs no lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthRecordModel) cachedRealmObject;
        }

        HealthRecordModelRealmProxy realmObject = null;
        boolean canUpdate;
        // With update false no search is made at all.
        if (update) {
            Table table = realm.C0(HealthRecordModel.class);
            long primaryKeyColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex;
            // A null _id is searched with table.d(...), a non-null one with table.e(...). A result
            // of -1L means no row holds that key.
            if (primaryKeyValue == null) {
                rowIndex = table.d(primaryKeyColumnIndex);
            } else {
                rowIndex = table.e(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.g(...) prepares the context for the row at table.q(rowIndex)
                // before the constructor runs. The finally block makes sure objectContext.a()
                // follows on every path, including a throwing constructor. The proxy is cached
                // before update() runs, so links back to object resolve to it.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new HealthRecordModelRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // Inside the update branch update is always true, so canUpdate is true exactly
                // when a row was found.
                canUpdate = update;
            }
        } else {
            // Here update is false, so canUpdate is false and the insert path follows.
            canUpdate = update;
        }

        // Worked example: update false always inserts, even if a row with the same _id exists.
        // update true with a matching row calls update() on that row's proxy. update true with no
        // match inserts, passing update true on to the nested copies of linked objects.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object into the table with native calls and returns its row index; cache maps each
     * source object to its row index. Unlike insertOrUpdate, null strings and null links are left
     * unwritten, and list items are only appended, with no A() call first.
     */
    public static long insert(Realm realm, HealthRecordModel object, Map<RealmModel,Long> cache) {
        // An object managed by a realm at the same path returns its own row index without any
        // write and without a cache entry.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        // Table, native pointer and column info are looked up on each call, unlike the batch
        // insertOrUpdate, which does it once.
        Table table = realm.C0(HealthRecordModel.class);
        long tableNativePtr = table.getNativePtr();
        HealthRecordModelColumnInfo columnInfo = (HealthRecordModelColumnInfo) realm.P().b(HealthRecordModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        HealthRecordModel object_ = (HealthRecordModel) object;
        String primaryKeyValue = object_.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds that key, so a new row is created with it. When a row is found the
        // code calls Table.F(primaryKeyValue) and, if that returns, goes on writing into the found
        // row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The cache entry is stored before the links are handled, so a link back to object reuses
        // rowIndex rather than inserting again.
        cache.put(object, rowIndex);
        String realmGet$CH_patient_id = object_.realmGet$CH_patient_id();
        // A null string is skipped, so the column keeps whatever the new or found row already
        // held.
        if (realmGet$CH_patient_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
        }
        String realmGet$CH_create_date = object_.realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$CH_create_date, false);
        }

        HeightWeightModel CH_height_weightObj = object_.realmGet$CH_height_weight();
        if (CH_height_weightObj != null) {
            // The linked row index comes either from cache or from the nested insert, which
            // returns a long; either way a row index reaches nativeSetLink.
            Long cacheCH_height_weight = cache.get(CH_height_weightObj);
            if (cacheCH_height_weight == null) {
                cacheCH_height_weight = HeightWeightModelRealmProxy.insert(realm, CH_height_weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heightWeightIndex, rowIndex, cacheCH_height_weight, false);
        }

        // Same cache-or-insert step for the waist-hip link. A null link leaves the column
        // untouched.
        WaistHipModel CH_waist_hipObj = object_.realmGet$CH_waist_hip();
        if (CH_waist_hipObj != null) {
            Long cacheCH_waist_hip = cache.get(CH_waist_hipObj);
            if (cacheCH_waist_hip == null) {
                cacheCH_waist_hip = WaistHipModelRealmProxy.insert(realm, CH_waist_hipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.waistHipIndex, rowIndex, cacheCH_waist_hip, false);
        }

        HbAlcModel CH_HbA1cObj = object_.realmGet$CH_HbA1c();
        if (CH_HbA1cObj != null) {
            Long cacheCH_HbA1c = cache.get(CH_HbA1cObj);
            if (cacheCH_HbA1c == null) {
                cacheCH_HbA1c = HbAlcModelRealmProxy.insert(realm, CH_HbA1cObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, cacheCH_HbA1c, false);
        }

        VisionModel CH_visionObj = object_.realmGet$CH_vision();
        if (CH_visionObj != null) {
            Long cacheCH_vision = cache.get(CH_visionObj);
            if (cacheCH_vision == null) {
                cacheCH_vision = VisionModelRealmProxy.insert(realm, CH_visionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visionIndex, rowIndex, cacheCH_vision, false);
        }

        BloodPressureModel CH_blood_pressureObj = object_.realmGet$CH_blood_pressure();
        if (CH_blood_pressureObj != null) {
            Long cacheCH_blood_pressure = cache.get(CH_blood_pressureObj);
            if (cacheCH_blood_pressure == null) {
                cacheCH_blood_pressure = BloodPressureModelRealmProxy.insert(realm, CH_blood_pressureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureIndex, rowIndex, cacheCH_blood_pressure, false);
        }

        BloodFatModel CH_blood_fatObj = object_.realmGet$CH_blood_fat();
        if (CH_blood_fatObj != null) {
            Long cacheCH_blood_fat = cache.get(CH_blood_fatObj);
            if (cacheCH_blood_fat == null) {
                cacheCH_blood_fat = BloodFatModelRealmProxy.insert(realm, CH_blood_fatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatIndex, rowIndex, cacheCH_blood_fat, false);
        }

        // Each list opens a new OsList on the row from table.q(rowIndex) and appends items with
        // h(...) in iteration order. Since A() is not called first, items already on a found row
        // stay ahead of the new ones.
        RealmList<HeightWeightModel> CH_height_weight_historyList = object_.realmGet$CH_height_weight_history();
        if (CH_height_weight_historyList != null) {
            OsList CH_height_weight_historyOsList = new OsList(table.q(rowIndex), columnInfo.heightWeightHistoryIndex);
            for (HeightWeightModel CH_height_weight_historyItem : CH_height_weight_historyList) {
                Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                if (cacheItemIndexCH_height_weight_history == null) {
                    cacheItemIndexCH_height_weight_history = HeightWeightModelRealmProxy.insert(realm, CH_height_weight_historyItem, cache);
                }
                // Every item, cached or newly inserted, is appended, so a source item listed twice
                // appears twice.
                CH_height_weight_historyOsList.h(cacheItemIndexCH_height_weight_history);
            }
        }

        RealmList<WaistHipModel> CH_waist_hip_historyList = object_.realmGet$CH_waist_hip_history();
        if (CH_waist_hip_historyList != null) {
            OsList CH_waist_hip_historyOsList = new OsList(table.q(rowIndex), columnInfo.waistHipHistoryIndex);
            for (WaistHipModel CH_waist_hip_historyItem : CH_waist_hip_historyList) {
                Long cacheItemIndexCH_waist_hip_history = cache.get(CH_waist_hip_historyItem);
                if (cacheItemIndexCH_waist_hip_history == null) {
                    cacheItemIndexCH_waist_hip_history = WaistHipModelRealmProxy.insert(realm, CH_waist_hip_historyItem, cache);
                }
                CH_waist_hip_historyOsList.h(cacheItemIndexCH_waist_hip_history);
            }
        }

        RealmList<HbAlcModel> CH_HbA1c_historyList = object_.realmGet$CH_HbA1c_history();
        if (CH_HbA1c_historyList != null) {
            OsList CH_HbA1c_historyOsList = new OsList(table.q(rowIndex), columnInfo.hbA1cHistoryIndex);
            for (HbAlcModel CH_HbA1c_historyItem : CH_HbA1c_historyList) {
                Long cacheItemIndexCH_HbA1c_history = cache.get(CH_HbA1c_historyItem);
                if (cacheItemIndexCH_HbA1c_history == null) {
                    cacheItemIndexCH_HbA1c_history = HbAlcModelRealmProxy.insert(realm, CH_HbA1c_historyItem, cache);
                }
                CH_HbA1c_historyOsList.h(cacheItemIndexCH_HbA1c_history);
            }
        }

        RealmList<VisionModel> CH_vision_historyList = object_.realmGet$CH_vision_history();
        if (CH_vision_historyList != null) {
            OsList CH_vision_historyOsList = new OsList(table.q(rowIndex), columnInfo.visionHistoryIndex);
            for (VisionModel CH_vision_historyItem : CH_vision_historyList) {
                Long cacheItemIndexCH_vision_history = cache.get(CH_vision_historyItem);
                if (cacheItemIndexCH_vision_history == null) {
                    cacheItemIndexCH_vision_history = VisionModelRealmProxy.insert(realm, CH_vision_historyItem, cache);
                }
                CH_vision_historyOsList.h(cacheItemIndexCH_vision_history);
            }
        }

        RealmList<BloodPressureModel> CH_blood_pressure_historyList = object_.realmGet$CH_blood_pressure_history();
        if (CH_blood_pressure_historyList != null) {
            OsList CH_blood_pressure_historyOsList = new OsList(table.q(rowIndex), columnInfo.bloodPressureHistoryIndex);
            for (BloodPressureModel CH_blood_pressure_historyItem : CH_blood_pressure_historyList) {
                Long cacheItemIndexCH_blood_pressure_history = cache.get(CH_blood_pressure_historyItem);
                if (cacheItemIndexCH_blood_pressure_history == null) {
                    cacheItemIndexCH_blood_pressure_history = BloodPressureModelRealmProxy.insert(realm, CH_blood_pressure_historyItem, cache);
                }
                CH_blood_pressure_historyOsList.h(cacheItemIndexCH_blood_pressure_history);
            }
        }

        RealmList<BloodFatModel> CH_blood_fat_historyList = object_.realmGet$CH_blood_fat_history();
        if (CH_blood_fat_historyList != null) {
            OsList CH_blood_fat_historyOsList = new OsList(table.q(rowIndex), columnInfo.bloodFatHistoryIndex);
            for (BloodFatModel CH_blood_fat_historyItem : CH_blood_fat_historyList) {
                Long cacheItemIndexCH_blood_fat_history = cache.get(CH_blood_fat_historyItem);
                if (cacheItemIndexCH_blood_fat_history == null) {
                    cacheItemIndexCH_blood_fat_history = BloodFatModelRealmProxy.insert(realm, CH_blood_fat_historyItem, cache);
                }
                CH_blood_fat_historyOsList.h(cacheItemIndexCH_blood_fat_history);
            }
        }
        // The returned row index, found or created, is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Same lookup and row creation as insert, but a found row is reused without calling Table.F.
     * Null strings are written with nativeSetNull, null links are cleared with nativeNullifyLink,
     * and each list is brought in line with the source. Nested objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, HealthRecordModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(HealthRecordModel.class);
        long tableNativePtr = table.getNativePtr();
        HealthRecordModelColumnInfo columnInfo = (HealthRecordModelColumnInfo) realm.P().b(HealthRecordModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        HealthRecordModel object_ = (HealthRecordModel) object;
        String primaryKeyValue = object_.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the existing row at rowIndex is overwritten
        // column by column below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_patient_id = object_.realmGet$CH_patient_id();
        if (realmGet$CH_patient_id != null) {
            // Worked example: a source object whose CH_patient_id is null, stored on a row that
            // held a value, ends with the column set to null by nativeSetNull, where insert would
            // have left the old value.
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }
        String realmGet$CH_create_date = object_.realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$CH_create_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }

        HeightWeightModel CH_height_weightObj = object_.realmGet$CH_height_weight();
        if (CH_height_weightObj != null) {
            Long cacheCH_height_weight = cache.get(CH_height_weightObj);
            if (cacheCH_height_weight == null) {
                cacheCH_height_weight = HeightWeightModelRealmProxy.insertOrUpdate(realm, CH_height_weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heightWeightIndex, rowIndex, cacheCH_height_weight, false);
        } else {
            // A null link is cleared explicitly, so a found row does not keep its earlier target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.heightWeightIndex, rowIndex);
        }

        WaistHipModel CH_waist_hipObj = object_.realmGet$CH_waist_hip();
        if (CH_waist_hipObj != null) {
            Long cacheCH_waist_hip = cache.get(CH_waist_hipObj);
            if (cacheCH_waist_hip == null) {
                cacheCH_waist_hip = WaistHipModelRealmProxy.insertOrUpdate(realm, CH_waist_hipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.waistHipIndex, rowIndex, cacheCH_waist_hip, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.waistHipIndex, rowIndex);
        }

        HbAlcModel CH_HbA1cObj = object_.realmGet$CH_HbA1c();
        if (CH_HbA1cObj != null) {
            Long cacheCH_HbA1c = cache.get(CH_HbA1cObj);
            if (cacheCH_HbA1c == null) {
                cacheCH_HbA1c = HbAlcModelRealmProxy.insertOrUpdate(realm, CH_HbA1cObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, cacheCH_HbA1c, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hbA1cIndex, rowIndex);
        }

        VisionModel CH_visionObj = object_.realmGet$CH_vision();
        if (CH_visionObj != null) {
            Long cacheCH_vision = cache.get(CH_visionObj);
            if (cacheCH_vision == null) {
                cacheCH_vision = VisionModelRealmProxy.insertOrUpdate(realm, CH_visionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visionIndex, rowIndex, cacheCH_vision, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visionIndex, rowIndex);
        }

        BloodPressureModel CH_blood_pressureObj = object_.realmGet$CH_blood_pressure();
        if (CH_blood_pressureObj != null) {
            Long cacheCH_blood_pressure = cache.get(CH_blood_pressureObj);
            if (cacheCH_blood_pressure == null) {
                cacheCH_blood_pressure = BloodPressureModelRealmProxy.insertOrUpdate(realm, CH_blood_pressureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureIndex, rowIndex, cacheCH_blood_pressure, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodPressureIndex, rowIndex);
        }

        BloodFatModel CH_blood_fatObj = object_.realmGet$CH_blood_fat();
        if (CH_blood_fatObj != null) {
            Long cacheCH_blood_fat = cache.get(CH_blood_fatObj);
            if (cacheCH_blood_fat == null) {
                cacheCH_blood_fat = BloodFatModelRealmProxy.insertOrUpdate(realm, CH_blood_fatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatIndex, rowIndex, cacheCH_blood_fat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodFatIndex, rowIndex);
        }

        // Worked example: a source list of 2 items against an OsList whose K() returns 2
        // overwrites positions 0 and 1 with I(...). Against one whose K() returns 5, A() runs and
        // the 2 items are appended. A null source list also runs A() and appends nothing.
        OsList CH_height_weight_historyOsList = new OsList(table.q(rowIndex), columnInfo.heightWeightHistoryIndex);
        RealmList<HeightWeightModel> CH_height_weight_historyList = object_.realmGet$CH_height_weight_history();
        // The OsList is opened before the comparison because its K() value decides between
        // overwriting by position and clearing and appending.
        if (CH_height_weight_historyList != null && CH_height_weight_historyList.size() == CH_height_weight_historyOsList.K()) {
            // Lists of equal length are updated element by element
            int objects = CH_height_weight_historyList.size();
            for (int i = 0; i < objects; i++) {
                HeightWeightModel CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                if (cacheItemIndexCH_height_weight_history == null) {
                    cacheItemIndexCH_height_weight_history = HeightWeightModelRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                }
                CH_height_weight_historyOsList.I(i, cacheItemIndexCH_height_weight_history);
            }
        } else {
            // Reached for a null source list or a length mismatch. The null check below keeps a
            // null list from being iterated.
            CH_height_weight_historyOsList.A();
            if (CH_height_weight_historyList != null) {
                for (HeightWeightModel CH_height_weight_historyItem : CH_height_weight_historyList) {
                    Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                    if (cacheItemIndexCH_height_weight_history == null) {
                        cacheItemIndexCH_height_weight_history = HeightWeightModelRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                    }
                    CH_height_weight_historyOsList.h(cacheItemIndexCH_height_weight_history);
                }
            }
        }

        // Same sync rules for the waist-hip history, with WaistHipModelRealmProxy.insertOrUpdate
        // for items not in cache.
        OsList CH_waist_hip_historyOsList = new OsList(table.q(rowIndex), columnInfo.waistHipHistoryIndex);
        RealmList<WaistHipModel> CH_waist_hip_historyList = object_.realmGet$CH_waist_hip_history();
        if (CH_waist_hip_historyList != null && CH_waist_hip_historyList.size() == CH_waist_hip_historyOsList.K()) {
            // Lists of equal length are updated element by element
            int objects = CH_waist_hip_historyList.size();
            for (int i = 0; i < objects; i++) {
                WaistHipModel CH_waist_hip_historyItem = CH_waist_hip_historyList.get(i);
                Long cacheItemIndexCH_waist_hip_history = cache.get(CH_waist_hip_historyItem);
                if (cacheItemIndexCH_waist_hip_history == null) {
                    cacheItemIndexCH_waist_hip_history = WaistHipModelRealmProxy.insertOrUpdate(realm, CH_waist_hip_historyItem, cache);
                }
                CH_waist_hip_historyOsList.I(i, cacheItemIndexCH_waist_hip_history);
            }
        } else {
            CH_waist_hip_historyOsList.A();
            if (CH_waist_hip_historyList != null) {
                for (WaistHipModel CH_waist_hip_historyItem : CH_waist_hip_historyList) {
                    Long cacheItemIndexCH_waist_hip_history = cache.get(CH_waist_hip_historyItem);
                    if (cacheItemIndexCH_waist_hip_history == null) {
                        cacheItemIndexCH_waist_hip_history = WaistHipModelRealmProxy.insertOrUpdate(realm, CH_waist_hip_historyItem, cache);
                    }
                    CH_waist_hip_historyOsList.h(cacheItemIndexCH_waist_hip_history);
                }
            }
        }

        OsList CH_HbA1c_historyOsList = new OsList(table.q(rowIndex), columnInfo.hbA1cHistoryIndex);
        RealmList<HbAlcModel> CH_HbA1c_historyList = object_.realmGet$CH_HbA1c_history();
        if (CH_HbA1c_historyList != null && CH_HbA1c_historyList.size() == CH_HbA1c_historyOsList.K()) {
            // Lists of equal length are updated element by element
            int objects = CH_HbA1c_historyList.size();
            for (int i = 0; i < objects; i++) {
                HbAlcModel CH_HbA1c_historyItem = CH_HbA1c_historyList.get(i);
                Long cacheItemIndexCH_HbA1c_history = cache.get(CH_HbA1c_historyItem);
                if (cacheItemIndexCH_HbA1c_history == null) {
                    cacheItemIndexCH_HbA1c_history = HbAlcModelRealmProxy.insertOrUpdate(realm, CH_HbA1c_historyItem, cache);
                }
                CH_HbA1c_historyOsList.I(i, cacheItemIndexCH_HbA1c_history);
            }
        } else {
            CH_HbA1c_historyOsList.A();
            if (CH_HbA1c_historyList != null) {
                for (HbAlcModel CH_HbA1c_historyItem : CH_HbA1c_historyList) {
                    Long cacheItemIndexCH_HbA1c_history = cache.get(CH_HbA1c_historyItem);
                    if (cacheItemIndexCH_HbA1c_history == null) {
                        cacheItemIndexCH_HbA1c_history = HbAlcModelRealmProxy.insertOrUpdate(realm, CH_HbA1c_historyItem, cache);
                    }
                    CH_HbA1c_historyOsList.h(cacheItemIndexCH_HbA1c_history);
                }
            }
        }

        OsList CH_vision_historyOsList = new OsList(table.q(rowIndex), columnInfo.visionHistoryIndex);
        RealmList<VisionModel> CH_vision_historyList = object_.realmGet$CH_vision_history();
        if (CH_vision_historyList != null && CH_vision_historyList.size() == CH_vision_historyOsList.K()) {
            // Lists of equal length are updated element by element
            int objects = CH_vision_historyList.size();
            for (int i = 0; i < objects; i++) {
                VisionModel CH_vision_historyItem = CH_vision_historyList.get(i);
                Long cacheItemIndexCH_vision_history = cache.get(CH_vision_historyItem);
                if (cacheItemIndexCH_vision_history == null) {
                    cacheItemIndexCH_vision_history = VisionModelRealmProxy.insertOrUpdate(realm, CH_vision_historyItem, cache);
                }
                CH_vision_historyOsList.I(i, cacheItemIndexCH_vision_history);
            }
        } else {
            CH_vision_historyOsList.A();
            if (CH_vision_historyList != null) {
                for (VisionModel CH_vision_historyItem : CH_vision_historyList) {
                    Long cacheItemIndexCH_vision_history = cache.get(CH_vision_historyItem);
                    if (cacheItemIndexCH_vision_history == null) {
                        cacheItemIndexCH_vision_history = VisionModelRealmProxy.insertOrUpdate(realm, CH_vision_historyItem, cache);
                    }
                    CH_vision_historyOsList.h(cacheItemIndexCH_vision_history);
                }
            }
        }

        OsList CH_blood_pressure_historyOsList = new OsList(table.q(rowIndex), columnInfo.bloodPressureHistoryIndex);
        RealmList<BloodPressureModel> CH_blood_pressure_historyList = object_.realmGet$CH_blood_pressure_history();
        if (CH_blood_pressure_historyList != null && CH_blood_pressure_historyList.size() == CH_blood_pressure_historyOsList.K()) {
            // Lists of equal length are updated element by element
            int objects = CH_blood_pressure_historyList.size();
            for (int i = 0; i < objects; i++) {
                BloodPressureModel CH_blood_pressure_historyItem = CH_blood_pressure_historyList.get(i);
                Long cacheItemIndexCH_blood_pressure_history = cache.get(CH_blood_pressure_historyItem);
                if (cacheItemIndexCH_blood_pressure_history == null) {
                    cacheItemIndexCH_blood_pressure_history = BloodPressureModelRealmProxy.insertOrUpdate(realm, CH_blood_pressure_historyItem, cache);
                }
                CH_blood_pressure_historyOsList.I(i, cacheItemIndexCH_blood_pressure_history);
            }
        } else {
            CH_blood_pressure_historyOsList.A();
            if (CH_blood_pressure_historyList != null) {
                for (BloodPressureModel CH_blood_pressure_historyItem : CH_blood_pressure_historyList) {
                    Long cacheItemIndexCH_blood_pressure_history = cache.get(CH_blood_pressure_historyItem);
                    if (cacheItemIndexCH_blood_pressure_history == null) {
                        cacheItemIndexCH_blood_pressure_history = BloodPressureModelRealmProxy.insertOrUpdate(realm, CH_blood_pressure_historyItem, cache);
                    }
                    CH_blood_pressure_historyOsList.h(cacheItemIndexCH_blood_pressure_history);
                }
            }
        }

        // Last list, synced the same way. With all six done, rowIndex is returned.
        OsList CH_blood_fat_historyOsList = new OsList(table.q(rowIndex), columnInfo.bloodFatHistoryIndex);
        RealmList<BloodFatModel> CH_blood_fat_historyList = object_.realmGet$CH_blood_fat_history();
        if (CH_blood_fat_historyList != null && CH_blood_fat_historyList.size() == CH_blood_fat_historyOsList.K()) {
            // Lists of equal length are updated element by element
            int objects = CH_blood_fat_historyList.size();
            for (int i = 0; i < objects; i++) {
                BloodFatModel CH_blood_fat_historyItem = CH_blood_fat_historyList.get(i);
                Long cacheItemIndexCH_blood_fat_history = cache.get(CH_blood_fat_historyItem);
                if (cacheItemIndexCH_blood_fat_history == null) {
                    cacheItemIndexCH_blood_fat_history = BloodFatModelRealmProxy.insertOrUpdate(realm, CH_blood_fat_historyItem, cache);
                }
                CH_blood_fat_historyOsList.I(i, cacheItemIndexCH_blood_fat_history);
            }
        } else {
            CH_blood_fat_historyOsList.A();
            if (CH_blood_fat_historyList != null) {
                for (BloodFatModel CH_blood_fat_historyItem : CH_blood_fat_historyList) {
                    Long cacheItemIndexCH_blood_fat_history = cache.get(CH_blood_fat_historyItem);
                    if (cacheItemIndexCH_blood_fat_history == null) {
                        cacheItemIndexCH_blood_fat_history = BloodFatModelRealmProxy.insertOrUpdate(realm, CH_blood_fat_historyItem, cache);
                    }
                    CH_blood_fat_historyOsList.h(cacheItemIndexCH_blood_fat_history);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table, native pointer, column info and key index are looked up
     * once for all objects. Each object is cast to HealthRecordModel and read through
     * HealthRecordModelRealmProxyInterface, so the iterator must yield objects of that type. The
     * per-object writes follow the single-object insertOrUpdate, and nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.C0(HealthRecordModel.class);
        long tableNativePtr = table.getNativePtr();
        HealthRecordModelColumnInfo columnInfo = (HealthRecordModelColumnInfo) realm.P().b(HealthRecordModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        HealthRecordModel object = null;
        // object is reassigned on every pass; nothing carries over between iterations except
        // cache.
        while (objects.hasNext()) {
            object = (HealthRecordModel) objects.next();
            // containsKey skips any object already in cache, whether the caller placed it there or
            // an earlier object's nested calls in this batch did.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // An object managed at the same path records its own row index in cache and is
                    // not written.
                    cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                    continue;
                }
                // The key is read through the proxy interface; a null key is searched with
                // nativeFindFirstNull, just as in the single-object form.
                String primaryKeyValue = ((HealthRecordModelRealmProxyInterface) object).realmGet$_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // As in the single-object form, only a missing key creates a row, and a found row
                // is overwritten in place.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_patient_id = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_patient_id();
                if (realmGet$CH_patient_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
                }
                String realmGet$CH_create_date = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_create_date();
                if (realmGet$CH_create_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$CH_create_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
                }

                // Links follow the same rules as insertOrUpdate(Realm, HealthRecordModel, Map):
                // cache or nested insertOrUpdate for a target, nativeNullifyLink for null.
                HeightWeightModel CH_height_weightObj = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_height_weight();
                if (CH_height_weightObj != null) {
                    Long cacheCH_height_weight = cache.get(CH_height_weightObj);
                    if (cacheCH_height_weight == null) {
                        cacheCH_height_weight = HeightWeightModelRealmProxy.insertOrUpdate(realm, CH_height_weightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.heightWeightIndex, rowIndex, cacheCH_height_weight, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.heightWeightIndex, rowIndex);
                }

                WaistHipModel CH_waist_hipObj = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_waist_hip();
                if (CH_waist_hipObj != null) {
                    Long cacheCH_waist_hip = cache.get(CH_waist_hipObj);
                    if (cacheCH_waist_hip == null) {
                        cacheCH_waist_hip = WaistHipModelRealmProxy.insertOrUpdate(realm, CH_waist_hipObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.waistHipIndex, rowIndex, cacheCH_waist_hip, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.waistHipIndex, rowIndex);
                }

                HbAlcModel CH_HbA1cObj = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_HbA1c();
                if (CH_HbA1cObj != null) {
                    Long cacheCH_HbA1c = cache.get(CH_HbA1cObj);
                    if (cacheCH_HbA1c == null) {
                        cacheCH_HbA1c = HbAlcModelRealmProxy.insertOrUpdate(realm, CH_HbA1cObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, cacheCH_HbA1c, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hbA1cIndex, rowIndex);
                }

                VisionModel CH_visionObj = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_vision();
                if (CH_visionObj != null) {
                    Long cacheCH_vision = cache.get(CH_visionObj);
                    if (cacheCH_vision == null) {
                        cacheCH_vision = VisionModelRealmProxy.insertOrUpdate(realm, CH_visionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visionIndex, rowIndex, cacheCH_vision, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visionIndex, rowIndex);
                }

                BloodPressureModel CH_blood_pressureObj = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_blood_pressure();
                if (CH_blood_pressureObj != null) {
                    Long cacheCH_blood_pressure = cache.get(CH_blood_pressureObj);
                    if (cacheCH_blood_pressure == null) {
                        cacheCH_blood_pressure = BloodPressureModelRealmProxy.insertOrUpdate(realm, CH_blood_pressureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureIndex, rowIndex, cacheCH_blood_pressure, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodPressureIndex, rowIndex);
                }

                BloodFatModel CH_blood_fatObj = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_blood_fat();
                if (CH_blood_fatObj != null) {
                    Long cacheCH_blood_fat = cache.get(CH_blood_fatObj);
                    if (cacheCH_blood_fat == null) {
                        cacheCH_blood_fat = BloodFatModelRealmProxy.insertOrUpdate(realm, CH_blood_fatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatIndex, rowIndex, cacheCH_blood_fat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodFatIndex, rowIndex);
                }

                // Each list is synced per object with the same equal-length test on K() as the
                // single-object form.
                OsList CH_height_weight_historyOsList = new OsList(table.q(rowIndex), columnInfo.heightWeightHistoryIndex);
                RealmList<HeightWeightModel> CH_height_weight_historyList = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_height_weight_history();
                if (CH_height_weight_historyList != null && CH_height_weight_historyList.size() == CH_height_weight_historyOsList.K()) {
                    // Lists of equal length are updated element by element
                    int objectCount = CH_height_weight_historyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        HeightWeightModel CH_height_weight_historyItem = CH_height_weight_historyList.get(i);
                        Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                        if (cacheItemIndexCH_height_weight_history == null) {
                            cacheItemIndexCH_height_weight_history = HeightWeightModelRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                        }
                        CH_height_weight_historyOsList.I(i, cacheItemIndexCH_height_weight_history);
                    }
                } else {
                    CH_height_weight_historyOsList.A();
                    if (CH_height_weight_historyList != null) {
                        for (HeightWeightModel CH_height_weight_historyItem : CH_height_weight_historyList) {
                            Long cacheItemIndexCH_height_weight_history = cache.get(CH_height_weight_historyItem);
                            if (cacheItemIndexCH_height_weight_history == null) {
                                cacheItemIndexCH_height_weight_history = HeightWeightModelRealmProxy.insertOrUpdate(realm, CH_height_weight_historyItem, cache);
                            }
                            CH_height_weight_historyOsList.h(cacheItemIndexCH_height_weight_history);
                        }
                    }
                }

                OsList CH_waist_hip_historyOsList = new OsList(table.q(rowIndex), columnInfo.waistHipHistoryIndex);
                RealmList<WaistHipModel> CH_waist_hip_historyList = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_waist_hip_history();
                if (CH_waist_hip_historyList != null && CH_waist_hip_historyList.size() == CH_waist_hip_historyOsList.K()) {
                    // Lists of equal length are updated element by element
                    int objectCount = CH_waist_hip_historyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        WaistHipModel CH_waist_hip_historyItem = CH_waist_hip_historyList.get(i);
                        Long cacheItemIndexCH_waist_hip_history = cache.get(CH_waist_hip_historyItem);
                        if (cacheItemIndexCH_waist_hip_history == null) {
                            cacheItemIndexCH_waist_hip_history = WaistHipModelRealmProxy.insertOrUpdate(realm, CH_waist_hip_historyItem, cache);
                        }
                        CH_waist_hip_historyOsList.I(i, cacheItemIndexCH_waist_hip_history);
                    }
                } else {
                    CH_waist_hip_historyOsList.A();
                    if (CH_waist_hip_historyList != null) {
                        for (WaistHipModel CH_waist_hip_historyItem : CH_waist_hip_historyList) {
                            Long cacheItemIndexCH_waist_hip_history = cache.get(CH_waist_hip_historyItem);
                            if (cacheItemIndexCH_waist_hip_history == null) {
                                cacheItemIndexCH_waist_hip_history = WaistHipModelRealmProxy.insertOrUpdate(realm, CH_waist_hip_historyItem, cache);
                            }
                            CH_waist_hip_historyOsList.h(cacheItemIndexCH_waist_hip_history);
                        }
                    }
                }

                OsList CH_HbA1c_historyOsList = new OsList(table.q(rowIndex), columnInfo.hbA1cHistoryIndex);
                RealmList<HbAlcModel> CH_HbA1c_historyList = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_HbA1c_history();
                if (CH_HbA1c_historyList != null && CH_HbA1c_historyList.size() == CH_HbA1c_historyOsList.K()) {
                    // Lists of equal length are updated element by element
                    int objectCount = CH_HbA1c_historyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        HbAlcModel CH_HbA1c_historyItem = CH_HbA1c_historyList.get(i);
                        Long cacheItemIndexCH_HbA1c_history = cache.get(CH_HbA1c_historyItem);
                        if (cacheItemIndexCH_HbA1c_history == null) {
                            cacheItemIndexCH_HbA1c_history = HbAlcModelRealmProxy.insertOrUpdate(realm, CH_HbA1c_historyItem, cache);
                        }
                        CH_HbA1c_historyOsList.I(i, cacheItemIndexCH_HbA1c_history);
                    }
                } else {
                    CH_HbA1c_historyOsList.A();
                    if (CH_HbA1c_historyList != null) {
                        for (HbAlcModel CH_HbA1c_historyItem : CH_HbA1c_historyList) {
                            Long cacheItemIndexCH_HbA1c_history = cache.get(CH_HbA1c_historyItem);
                            if (cacheItemIndexCH_HbA1c_history == null) {
                                cacheItemIndexCH_HbA1c_history = HbAlcModelRealmProxy.insertOrUpdate(realm, CH_HbA1c_historyItem, cache);
                            }
                            CH_HbA1c_historyOsList.h(cacheItemIndexCH_HbA1c_history);
                        }
                    }
                }

                OsList CH_vision_historyOsList = new OsList(table.q(rowIndex), columnInfo.visionHistoryIndex);
                RealmList<VisionModel> CH_vision_historyList = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_vision_history();
                if (CH_vision_historyList != null && CH_vision_historyList.size() == CH_vision_historyOsList.K()) {
                    // Lists of equal length are updated element by element
                    int objectCount = CH_vision_historyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VisionModel CH_vision_historyItem = CH_vision_historyList.get(i);
                        Long cacheItemIndexCH_vision_history = cache.get(CH_vision_historyItem);
                        if (cacheItemIndexCH_vision_history == null) {
                            cacheItemIndexCH_vision_history = VisionModelRealmProxy.insertOrUpdate(realm, CH_vision_historyItem, cache);
                        }
                        CH_vision_historyOsList.I(i, cacheItemIndexCH_vision_history);
                    }
                } else {
                    CH_vision_historyOsList.A();
                    if (CH_vision_historyList != null) {
                        for (VisionModel CH_vision_historyItem : CH_vision_historyList) {
                            Long cacheItemIndexCH_vision_history = cache.get(CH_vision_historyItem);
                            if (cacheItemIndexCH_vision_history == null) {
                                cacheItemIndexCH_vision_history = VisionModelRealmProxy.insertOrUpdate(realm, CH_vision_historyItem, cache);
                            }
                            CH_vision_historyOsList.h(cacheItemIndexCH_vision_history);
                        }
                    }
                }

                OsList CH_blood_pressure_historyOsList = new OsList(table.q(rowIndex), columnInfo.bloodPressureHistoryIndex);
                RealmList<BloodPressureModel> CH_blood_pressure_historyList = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_blood_pressure_history();
                if (CH_blood_pressure_historyList != null && CH_blood_pressure_historyList.size() == CH_blood_pressure_historyOsList.K()) {
                    // Lists of equal length are updated element by element
                    int objectCount = CH_blood_pressure_historyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BloodPressureModel CH_blood_pressure_historyItem = CH_blood_pressure_historyList.get(i);
                        Long cacheItemIndexCH_blood_pressure_history = cache.get(CH_blood_pressure_historyItem);
                        if (cacheItemIndexCH_blood_pressure_history == null) {
                            cacheItemIndexCH_blood_pressure_history = BloodPressureModelRealmProxy.insertOrUpdate(realm, CH_blood_pressure_historyItem, cache);
                        }
                        CH_blood_pressure_historyOsList.I(i, cacheItemIndexCH_blood_pressure_history);
                    }
                } else {
                    CH_blood_pressure_historyOsList.A();
                    if (CH_blood_pressure_historyList != null) {
                        for (BloodPressureModel CH_blood_pressure_historyItem : CH_blood_pressure_historyList) {
                            Long cacheItemIndexCH_blood_pressure_history = cache.get(CH_blood_pressure_historyItem);
                            if (cacheItemIndexCH_blood_pressure_history == null) {
                                cacheItemIndexCH_blood_pressure_history = BloodPressureModelRealmProxy.insertOrUpdate(realm, CH_blood_pressure_historyItem, cache);
                            }
                            CH_blood_pressure_historyOsList.h(cacheItemIndexCH_blood_pressure_history);
                        }
                    }
                }

                OsList CH_blood_fat_historyOsList = new OsList(table.q(rowIndex), columnInfo.bloodFatHistoryIndex);
                RealmList<BloodFatModel> CH_blood_fat_historyList = ((HealthRecordModelRealmProxyInterface) object).realmGet$CH_blood_fat_history();
                if (CH_blood_fat_historyList != null && CH_blood_fat_historyList.size() == CH_blood_fat_historyOsList.K()) {
                    // Lists of equal length are updated element by element
                    int objectCount = CH_blood_fat_historyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BloodFatModel CH_blood_fat_historyItem = CH_blood_fat_historyList.get(i);
                        Long cacheItemIndexCH_blood_fat_history = cache.get(CH_blood_fat_historyItem);
                        if (cacheItemIndexCH_blood_fat_history == null) {
                            cacheItemIndexCH_blood_fat_history = BloodFatModelRealmProxy.insertOrUpdate(realm, CH_blood_fat_historyItem, cache);
                        }
                        CH_blood_fat_historyOsList.I(i, cacheItemIndexCH_blood_fat_history);
                    }
                } else {
                    CH_blood_fat_historyOsList.A();
                    if (CH_blood_fat_historyList != null) {
                        for (BloodFatModel CH_blood_fat_historyItem : CH_blood_fat_historyList) {
                            Long cacheItemIndexCH_blood_fat_history = cache.get(CH_blood_fat_historyItem);
                            if (cacheItemIndexCH_blood_fat_history == null) {
                                cacheItemIndexCH_blood_fat_history = BloodFatModelRealmProxy.insertOrUpdate(realm, CH_blood_fat_historyItem, cache);
                            }
                            CH_blood_fat_historyOsList.h(cacheItemIndexCH_blood_fat_history);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a proxy for an existing row. The thread's context from BaseRealm.i.get() receives,
     * through g(...), the realm, the row, this class's column info from realm.P().b(...), false
     * and an empty list. Then the constructor runs, and context.a() follows. b() reads from that
     * same BaseRealm.i.get() context, so the constructor has to run between those two calls.
     */
    private static HealthRecordModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The column info is looked up from the realm's schema on each call, so it matches the
        // realm passed in, not a stored columnInfo.
        context.g(
                realm,
                row,
                realm.P().b(HealthRecordModel.class),
                false,
                Collections.<String>emptyList());
        // Construction happens while the context holds this row; insert caches the proxy returned
        // here before setting any links.
        HealthRecordModelRealmProxy obj = new HealthRecordModelRealmProxy();
        context.a();
        return obj;
    }
}
