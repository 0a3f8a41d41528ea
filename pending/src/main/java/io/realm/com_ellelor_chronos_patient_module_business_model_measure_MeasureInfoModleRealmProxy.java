/*
 * Stores MeasureInfoModle objects as rows of a Realm table through a subclass whose
 * realmGet$/realmSet$ accessors read and write the row held in a shared ProxyState instead of Java
 * fields. MeasureInfoModleColumnInfo resolves one column key per field from the schema, and every
 * accessor reaches the row through those keys. copyOrUpdate picks update for an existing row found
 * by CH_client_uuid, or copy for a new row. insert and insertOrUpdate write through native Table
 * calls, and createDetachedCopy builds unmanaged copies down to a depth limit. Each path keeps a
 * cache keyed by source object, so shared or cyclic references end at one row or copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.measure.GlucoseTargetModel;
import com.ellelor.chronos.patient.module_business.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.module_business.model.sport.SportModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed form of MeasureInfoModle. An instance holds no field values of its own, only columnInfo,
 * proxyState and the cached list wrapper, and every persisted property is served from the bound
 * row. copyOrUpdate and the insert methods tell this form apart from a plain MeasureInfoModle by
 * checking instanceof RealmObjectProxy.
 */
public class com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy extends MeasureInfoModle
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the 25 persisted fields, looked up by name once per schema
     * so that accessors never search by string. Each key is found by the same string used in
     * createExpectedObjectSchemaInfo, so a column renamed in one place but not the other no longer
     * resolves.
     */
    static final class MeasureInfoModleColumnInfo extends ColumnInfo {
        long isUpdataIndex;
        long levelIndex;
        long clientUuidIndex;
        long inMeasurePlanIndex;
        long dataUuidIndex;
        long bgIndex;
        long bgUnitIndex;
        long dinnerSituationIndex;
        long drugSituationIndex;
        long latIndex;
        long lonIndex;
        long mDateIndex;
        long noteIndex;
        long dataSourceIndex;
        long timeZoneIndex;
        long insulinSituationIndex;
        long sportsSituationIndex;
        long dietSituationIndex;
        long feelingSituationIndex;
        long glucoseTargetIndex;
        long feelingIndex;
        long reasonsIndex;
        long sportsSubmitIndex;
        long sportsInfoIndex;
        long versionModelIndex;
        /**
         * Read from the schema after all 25 keys are registered. copy and update pass it as the
         * second argument to OsObjectBuilder, and copy() carries it across along with the keys.
         */
        long maxColumnIndexValue;

        MeasureInfoModleColumnInfo(OsSchemaInfo schemaInfo) {
            // The 25 matches the number of addColumnDetails calls below and the count given to the
            // Builder in createExpectedObjectSchemaInfo. Adding or removing a persisted field
            // means changing all three places.
            super(25);
            // Uses the same class name string as the Builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasureInfoModle");
            // The Java-side name and the stored column name are passed as the same string. The
            // stored columns therefore keep the CH_ prefix and the is_updata and version_model
            // spellings exactly as written. The returned key is what the matching
            // realmGet$/realmSet$ pair indexes the row with.
            this.isUpdataIndex = addColumnDetails("is_updata", "is_updata", objectSchemaInfo);
            this.levelIndex = addColumnDetails("CH_level", "CH_level", objectSchemaInfo);
            this.clientUuidIndex = addColumnDetails("CH_client_uuid", "CH_client_uuid", objectSchemaInfo);
            this.inMeasurePlanIndex = addColumnDetails("CH_in_measure_plan", "CH_in_measure_plan", objectSchemaInfo);
            this.dataUuidIndex = addColumnDetails("CH_data_uuid", "CH_data_uuid", objectSchemaInfo);
            this.bgIndex = addColumnDetails("CH_bg", "CH_bg", objectSchemaInfo);
            this.bgUnitIndex = addColumnDetails("CH_bg_unit", "CH_bg_unit", objectSchemaInfo);
            this.dinnerSituationIndex = addColumnDetails("CH_dinner_situation", "CH_dinner_situation", objectSchemaInfo);
            this.drugSituationIndex = addColumnDetails("CH_drug_situation", "CH_drug_situation", objectSchemaInfo);
            this.latIndex = addColumnDetails("CH_lat", "CH_lat", objectSchemaInfo);
            this.lonIndex = addColumnDetails("CH_lon", "CH_lon", objectSchemaInfo);
            this.mDateIndex = addColumnDetails("CH_m_date", "CH_m_date", objectSchemaInfo);
            this.noteIndex = addColumnDetails("CH_note", "CH_note", objectSchemaInfo);
            this.dataSourceIndex = addColumnDetails("CH_data_source", "CH_data_source", objectSchemaInfo);
            this.timeZoneIndex = addColumnDetails("CH_time_zone", "CH_time_zone", objectSchemaInfo);
            this.insulinSituationIndex = addColumnDetails("CH_insulin_situation", "CH_insulin_situation", objectSchemaInfo);
            this.sportsSituationIndex = addColumnDetails("CH_sports_situation", "CH_sports_situation", objectSchemaInfo);
            this.dietSituationIndex = addColumnDetails("CH_diet_situation", "CH_diet_situation", objectSchemaInfo);
            this.feelingSituationIndex = addColumnDetails("CH_feeling_situation", "CH_feeling_situation", objectSchemaInfo);
            this.glucoseTargetIndex = addColumnDetails("CH_glucose_target", "CH_glucose_target", objectSchemaInfo);
            this.feelingIndex = addColumnDetails("CH_feeling", "CH_feeling", objectSchemaInfo);
            this.reasonsIndex = addColumnDetails("CH_reasons", "CH_reasons", objectSchemaInfo);
            this.sportsSubmitIndex = addColumnDetails("CH_sports_submit", "CH_sports_submit", objectSchemaInfo);
            this.sportsInfoIndex = addColumnDetails("CH_sports_info", "CH_sports_info", objectSchemaInfo);
            this.versionModelIndex = addColumnDetails("version_model", "version_model", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Overwrites every key in dst with the one in src, including maxColumnIndexValue, so an
         * existing column-info object can be refreshed in place instead of replaced. Both
         * arguments must be MeasureInfoModleColumnInfo, or the casts throw ClassCastException. A
         * new field needs a line here too, or dst keeps its old key after a refresh.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MeasureInfoModleColumnInfo src = (MeasureInfoModleColumnInfo) rawSrc;
            final MeasureInfoModleColumnInfo dst = (MeasureInfoModleColumnInfo) rawDst;
            dst.isUpdataIndex = src.isUpdataIndex;
            dst.levelIndex = src.levelIndex;
            dst.clientUuidIndex = src.clientUuidIndex;
            dst.inMeasurePlanIndex = src.inMeasurePlanIndex;
            dst.dataUuidIndex = src.dataUuidIndex;
            dst.bgIndex = src.bgIndex;
            dst.bgUnitIndex = src.bgUnitIndex;
            dst.dinnerSituationIndex = src.dinnerSituationIndex;
            dst.drugSituationIndex = src.drugSituationIndex;
            dst.latIndex = src.latIndex;
            dst.lonIndex = src.lonIndex;
            dst.mDateIndex = src.mDateIndex;
            dst.noteIndex = src.noteIndex;
            dst.dataSourceIndex = src.dataSourceIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.insulinSituationIndex = src.insulinSituationIndex;
            dst.sportsSituationIndex = src.sportsSituationIndex;
            dst.dietSituationIndex = src.dietSituationIndex;
            dst.feelingSituationIndex = src.feelingSituationIndex;
            dst.glucoseTargetIndex = src.glucoseTargetIndex;
            dst.feelingIndex = src.feelingIndex;
            dst.reasonsIndex = src.reasonsIndex;
            dst.sportsSubmitIndex = src.sportsSubmitIndex;
            dst.sportsInfoIndex = src.sportsInfoIndex;
            dst.versionModelIndex = src.versionModelIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only in injectRealmContext, from the thread's object context; every accessor reads
     * its column keys through this object.
     */
    private MeasureInfoModleColumnInfo columnInfo;
    /**
     * Stays null until injectRealmContext runs. Once it is set, later injectRealmContext calls
     * return at once, so a proxy stays bound to the first realm and row it was given.
     */
    private ProxyState<MeasureInfoModle> proxyState;
    /**
     * Built on the first realmGet$CH_sports_info call and returned by every later call, so all
     * callers of one proxy share a single RealmList wrapper.
     */
    private RealmList<SportModel> sportsInfoRealmList;
    /**
     * Created once when the class loads; getExpectedObjectSchemaInfo hands out this one instance
     * instead of building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Expects proxyState to be non-null when this body runs. Both creators shown here,
     * newProxyInstance and copyOrUpdate, set BaseRealm.objectContext just before constructing, and
     * injectRealmContext takes the realm, row and flags from that context. Once this line has run,
     * every setter uses isUnderConstruction to pick its finished-object mode.
     */
    com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void injectRealmContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MeasureInfoModleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MeasureInfoModle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter starts with checkIfValid, so a read on a closed realm or from another thread
     * fails before the row is touched. The boolean comes straight from the row with no default put
     * in its place.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$is_updata() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdataIndex);
    }

    /**
     * Setters have two modes. Once construction has finished, the value goes straight to the row
     * after a validity check. While under construction, the value is kept only if
     * acceptDefaultValue is set, and it is then written through the Table with a trailing true
     * that marks it as a default. Otherwise it is dropped with no error.
     */
    public void realmSet$is_updata(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isUpdataIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // The Table call is used here because it takes the default flag as its last argument;
            // the Row setter in the finished branch has no such argument.
            row.getTable().setBoolean(columnInfo.isUpdataIndex, row.getIndex(), value, true);
        }
    }

    /**
     * The column holds a long and is narrowed to int, which keeps the low 32 bits. A stored
     * 4294967297 (2^32 + 1) therefore comes back as 1. Values written through realmSet$CH_level
     * widen an int, so they always round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    public void realmSet$CH_level(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.levelIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelIndex, row.getIndex(), value, true);
        }
    }

    /**
     * A null column reads back as null. A null primary key is a case that copyOrUpdate and the
     * insert methods handle with their own lookup branch.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_client_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientUuidIndex);
    }

    /**
     * The primary key can be given only when the row is created: by the builder in copy and
     * update, or by createRowWithPrimaryKey in the insert methods. Under construction this call
     * does nothing, whatever acceptDefaultValue says. Afterwards it always ends in an exception
     * and never writes.
     */
    public void realmSet$CH_client_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // The validity check comes first, so a call on a closed realm or from the wrong thread
        // reports that problem instead of the primary key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'CH_client_uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public boolean realmGet$CH_in_measure_plan() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inMeasurePlanIndex);
    }

    public void realmSet$CH_in_measure_plan(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.inMeasurePlanIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inMeasurePlanIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same nullable-string pattern as CH_dinner_situation, CH_drug_situation, CH_note,
     * CH_data_source, CH_time_zone, CH_feeling, CH_reasons and CH_sports_submit: a null column
     * reads back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_data_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataUuidIndex);
    }

    /**
     * Null is written with setNull instead of being passed to setString, in both the finished and
     * the under-construction branch. The under-construction branch still needs acceptDefaultValue
     * before it writes anything.
     */
    public void realmSet$CH_data_uuid(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataUuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dataUuidIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataUuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataUuidIndex, row.getIndex(), value, true);
        }
    }

    /**
     * The float column is read without widening, so the value is the same float that
     * realmSet$CH_bg stored.
     */
    @SuppressWarnings("cast")
    public float realmGet$CH_bg() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bgIndex);
    }

    public void realmSet$CH_bg(float value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.bgIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.bgIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Narrowed from long in the same way as CH_level, so the same low-32-bit rule applies.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_bg_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bgUnitIndex);
    }

    public void realmSet$CH_bg_unit(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.bgUnitIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bgUnitIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_dinner_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dinnerSituationIndex);
    }

    public void realmSet$CH_dinner_situation(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dinnerSituationIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dinnerSituationIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dinnerSituationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dinnerSituationIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_drug_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drugSituationIndex);
    }

    public void realmSet$CH_drug_situation(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.drugSituationIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.drugSituationIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drugSituationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.drugSituationIndex, row.getIndex(), value, true);
        }
    }

    /**
     * CH_lat and CH_lon are double primitives, so unlike the string and date columns they cannot
     * read back as null.
     */
    @SuppressWarnings("cast")
    public double realmGet$CH_lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latIndex);
    }

    public void realmSet$CH_lat(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$CH_lon() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lonIndex);
    }

    public void realmSet$CH_lon(double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.lonIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lonIndex, row.getIndex(), value, true);
        }
    }

    /**
     * The null check comes before getDate, so a null column yields null instead of being read as a
     * timestamp.
     */
    @SuppressWarnings("cast")
    public Date realmGet$CH_m_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mDateIndex);
    }

    /**
     * Same null-to-setNull handling as the string setters. insert and insertOrUpdate store this
     * field as the Date's getTime() milliseconds instead of going through here.
     */
    public void realmSet$CH_m_date(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.mDateIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mDateIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_note() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    public void realmSet$CH_note(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.noteIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_data_source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataSourceIndex);
    }

    public void realmSet$CH_data_source(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataSourceIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dataSourceIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataSourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataSourceIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_time_zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneIndex);
    }

    public void realmSet$CH_time_zone(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeZoneIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timeZoneIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneIndex, row.getIndex(), value, true);
        }
    }

    /**
     * The four *_situation int columns (insulin, sports, diet, feeling) follow the CH_level
     * pattern: stored as long and narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_insulin_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.insulinSituationIndex);
    }

    public void realmSet$CH_insulin_situation(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.insulinSituationIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insulinSituationIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_sports_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sportsSituationIndex);
    }

    public void realmSet$CH_sports_situation(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sportsSituationIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sportsSituationIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_diet_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dietSituationIndex);
    }

    public void realmSet$CH_diet_situation(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dietSituationIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dietSituationIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_feeling_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.feelingSituationIndex);
    }

    public void realmSet$CH_feeling_situation(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.feelingSituationIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.feelingSituationIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * GlucoseTargetModel at the linked row key, with acceptDefaultValue false and no excluded
     * fields. No result is kept in a field, so each call goes back to the row, unlike
     * realmGet$CH_sports_info.
     */
    public GlucoseTargetModel realmGet$CH_glucose_target() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.glucoseTargetIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GlucoseTargetModel.class, proxyState.getRow$realm().getLink(columnInfo.glucoseTargetIndex), false, Collections.<String>emptyList());
    }

    /**
     * After construction, null clears the link. A non-null value must pass checkValidObject before
     * its row key is read, because the link is stored as that row key.
     */
    public void realmSet$CH_glucose_target(GlucoseTargetModel value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.glucoseTargetIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link target is given as the other object's row key, read through that object's
            // own proxyState.
            proxyState.getRow$realm().setLink(columnInfo.glucoseTargetIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        // During construction nothing is written unless defaults are accepted and
        // CH_glucose_target is not in the excluded field list.
        if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("CH_glucose_target")) {
                return;
            }
            // An unmanaged target is first copied into the realm so that it has a row key to link.
            // The cast to Realm means this branch throws ClassCastException for any other
            // BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.glucoseTargetIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Written through the Table with the trailing true, like the other construction-time
            // defaults, instead of through row.setLink.
            row.getTable().setLink(columnInfo.glucoseTargetIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_feeling() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.feelingIndex);
    }

    public void realmSet$CH_feeling(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.feelingIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.feelingIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feelingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.feelingIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_reasons() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonsIndex);
    }

    public void realmSet$CH_reasons(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reasonsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.reasonsIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonsIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_sports_submit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sportsSubmitIndex);
    }

    public void realmSet$CH_sports_submit(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sportsSubmitIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.sportsSubmitIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sportsSubmitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sportsSubmitIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Validity is checked on every call, even when the cached wrapper is returned. On the first
     * call the native list at the column is wrapped together with the realm and kept in
     * sportsInfoRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<SportModel> realmGet$CH_sports_info() {
        proxyState.getRealm$realm().checkIfValid();
        if (sportsInfoRealmList != null) {
            return sportsInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sportsInfoIndex);
            sportsInfoRealmList = new RealmList<SportModel>(SportModel.class, osList, proxyState.getRealm$realm());
            return sportsInfoRealmList;
        }
    }

    /**
     * Under construction, the value is dropped unless defaults are accepted and the field is not
     * excluded; an unmanaged list is then rebuilt so that its elements have rows. There is no
     * return after that block, so both modes share the write code that follows.
     */
    public void realmSet$CH_sports_info(RealmList<SportModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("CH_sports_info")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                // The caller's list is left unchanged. A fresh RealmList takes the elements in the
                // same order: each unmanaged non-null element is replaced by its copyToRealm
                // result, and null or already managed elements are added as they are.
                RealmList<SportModel> original = value;
                value = new RealmList<SportModel>();
                for (SportModel object : original) {
                    if (object == null || RealmObject.isManaged(object)) {
                        value.add(object);
                    } else {
                        value.add(realm.copyToRealm(object));
                    }
                }
            }
        }
        // Reached in both modes, so the construction path also gets its validity check here,
        // before the native list is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sportsInfoIndex);
        // Passing back the managed list that realmGet$CH_sports_info returned compares equal in
        // size with its own backing list, so it takes this branch and is written position by
        // position over itself.
        if (value != null && value.size() == osList.K()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SportModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // This branch runs osList.A() before the null check, so a null value still reaches
            // that call and then returns. For a non-null value, each element must pass
            // checkValidObject, and its row key goes to osList.h in list order.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SportModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A full long column, read without narrowing.
     */
    @SuppressWarnings("cast")
    public long realmGet$version_model() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.versionModelIndex);
    }

    public void realmSet$version_model(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.versionModelIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionModelIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Declares the expected MeasureInfoModle object schema: 25 properties, the count passed to the
     * Builder. These are 23 plain columns and two links, an OBJECT pointing to GlucoseTargetModel
     * and a LIST of SportModel. The names must stay identical to the strings
     * MeasureInfoModleColumnInfo looks up, and the target class names must match the schema names
     * of those classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasureInfoModle", 25, 0);
        builder.b("is_updata", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("CH_level", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_client_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_in_measure_plan", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("CH_data_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_bg", RealmFieldType.FLOAT, false, false, true);
        builder.b("CH_bg_unit", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_dinner_situation", RealmFieldType.STRING, false, false, false);
        builder.b("CH_drug_situation", RealmFieldType.STRING, false, false, false);
        builder.b("CH_lat", RealmFieldType.DOUBLE, false, false, true);
        builder.b("CH_lon", RealmFieldType.DOUBLE, false, false, true);
        builder.b("CH_m_date", RealmFieldType.DATE, false, false, false);
        builder.b("CH_note", RealmFieldType.STRING, false, false, false);
        builder.b("CH_data_source", RealmFieldType.STRING, false, false, false);
        builder.b("CH_time_zone", RealmFieldType.STRING, false, false, false);
        builder.b("CH_insulin_situation", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_sports_situation", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_diet_situation", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_feeling_situation", RealmFieldType.INTEGER, false, false, true);
        builder.a("CH_glucose_target", RealmFieldType.OBJECT, "GlucoseTargetModel");
        builder.b("CH_feeling", RealmFieldType.STRING, false, false, false);
        builder.b("CH_reasons", RealmFieldType.STRING, false, false, false);
        builder.b("CH_sports_submit", RealmFieldType.STRING, false, false, false);
        builder.a("CH_sports_info", RealmFieldType.LIST, "SportModel");
        builder.b("version_model", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object by resolving all 25 keys against the given schema;
     * nothing is shared between calls.
     */
    public static MeasureInfoModleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MeasureInfoModleColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static MeasureInfoModle copyOrUpdate(Realm realm, MeasureInfoModleColumnInfo columnInfo, MeasureInfoModle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object already lives here. A
                // different path on this thread falls through and is copied as a new object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object already became a proxy earlier in the same graph walk, so
        // shared or cyclic references end at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasureInfoModle) cachedRealmObject;
        } else {
            MeasureInfoModle realmObject = null;
            // Starts as the caller's update flag and is turned off when no row carries the key,
            // which sends the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MeasureInfoModle.class);
                long pkColumnKey = columnInfo.clientUuidIndex;
                String value = object.realmGet$CH_client_uuid();
                long objKey = Table.NO_MATCH;
                // A null key is looked up with a different call from a non-null one. Either gives
                // Table.NO_MATCH when no row carries that key.
                if (value == null) {
                    objKey = table.d(pkColumnKey);
                } else {
                    objKey = table.e(pkColumnKey, value);
                }
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set only long enough to construct the proxy, which picks
                        // it up through injectRealmContext. The finally block clears it even if
                        // construction throws, so a later proxy on this thread cannot bind to this
                        // row by mistake.
                        objectContext.set(realm, table.q(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy();
                        // Cached before update runs, so links in the graph that lead back to this
                        // object reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update writes into the proxy found above, and copy makes a new row. copy also runs
            // when update was requested but no row had the key.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. All plain fields are gathered in an OsObjectBuilder, and
     * the Row from builder.P() is wrapped by newProxyInstance. Only then are the two relations
     * filled through the new proxy's own setters, which by that point run in their
     * finished-construction mode. The update flag is not used for this object itself; it is
     * forwarded to the calls that handle linked objects.
     */
    public static MeasureInfoModle copy(Realm realm, MeasureInfoModleColumnInfo columnInfo, MeasureInfoModle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well, so a direct call to copy also reuses a proxy made earlier in the
        // same walk.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasureInfoModle) cachedRealmObject;
        } else {
            Table table = realm.getTable(MeasureInfoModle.class);
            // The builder receives maxColumnIndexValue and the caller's ImportFlag set along with
            // the table.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.isUpdataIndex, newObject.realmGet$is_updata());
            builder.g(columnInfo.levelIndex, newObject.realmGet$CH_level());
            // The primary key goes in with the other fields because realmSet$CH_client_uuid
            // refuses any change once the proxy exists.
            builder.O(columnInfo.clientUuidIndex, newObject.realmGet$CH_client_uuid());
            builder.a(columnInfo.inMeasurePlanIndex, newObject.realmGet$CH_in_measure_plan());
            builder.O(columnInfo.dataUuidIndex, newObject.realmGet$CH_data_uuid());
            builder.f(columnInfo.bgIndex, newObject.realmGet$CH_bg());
            builder.g(columnInfo.bgUnitIndex, newObject.realmGet$CH_bg_unit());
            builder.O(columnInfo.dinnerSituationIndex, newObject.realmGet$CH_dinner_situation());
            builder.O(columnInfo.drugSituationIndex, newObject.realmGet$CH_drug_situation());
            builder.d(columnInfo.latIndex, newObject.realmGet$CH_lat());
            builder.d(columnInfo.lonIndex, newObject.realmGet$CH_lon());
            builder.c(columnInfo.mDateIndex, newObject.realmGet$CH_m_date());
            builder.O(columnInfo.noteIndex, newObject.realmGet$CH_note());
            builder.O(columnInfo.dataSourceIndex, newObject.realmGet$CH_data_source());
            builder.O(columnInfo.timeZoneIndex, newObject.realmGet$CH_time_zone());
            builder.g(columnInfo.insulinSituationIndex, newObject.realmGet$CH_insulin_situation());
            builder.g(columnInfo.sportsSituationIndex, newObject.realmGet$CH_sports_situation());
            builder.g(columnInfo.dietSituationIndex, newObject.realmGet$CH_diet_situation());
            builder.g(columnInfo.feelingSituationIndex, newObject.realmGet$CH_feeling_situation());
            builder.O(columnInfo.feelingIndex, newObject.realmGet$CH_feeling());
            builder.O(columnInfo.reasonsIndex, newObject.realmGet$CH_reasons());
            builder.O(columnInfo.sportsSubmitIndex, newObject.realmGet$CH_sports_submit());
            builder.A(columnInfo.versionModelIndex, newObject.realmGet$version_model());

            // Create the object and cache it before setting any links
            com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy realmObject = newProxyInstance(realm, builder.P());
            // Caching at this point lets a linked GlucoseTargetModel or SportModel graph that
            // points back to newObject find this proxy, instead of copying newObject a second
            // time.
            cache.put(newObject, realmObject);

            // A null source target clears the link, and a target seen earlier in this walk is
            // reused from the cache. Any other target is passed, with this call's update flag,
            // cache and flags, to the GlucoseTargetModel proxy class's e, and the returned object
            // is linked.
            GlucoseTargetModel glucoseTargetObj = newObject.realmGet$CH_glucose_target();
            if (glucoseTargetObj == null) {
                realmObject.realmSet$CH_glucose_target(null);
            } else {
                GlucoseTargetModel cachedglucoseTarget = (GlucoseTargetModel) cache.get(glucoseTargetObj);
                if (cachedglucoseTarget != null) {
                    realmObject.realmSet$CH_glucose_target(cachedglucoseTarget);
                } else {
                    realmObject.realmSet$CH_glucose_target(com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.a_2) realm.getSchema().getColumnInfo(GlucoseTargetModel.class), glucoseTargetObj, update, cache, flags));
                }
            }

            RealmList<SportModel> CH_sports_infoList = newObject.realmGet$CH_sports_info();
            // A null source list leaves the new row's list as it is. Otherwise the managed list is
            // cleared and refilled in source order, each element taken from the cache when present
            // or else the value returned by a7.e with the same update flag, cache and flags.
            if (CH_sports_infoList != null) {
                RealmList<SportModel> CH_sports_infoRealmList = realmObject.realmGet$CH_sports_info();
                CH_sports_infoRealmList.clear();
                for (int i = 0; i < CH_sports_infoList.size(); i++) {
                    SportModel CH_sports_infoItem = CH_sports_infoList.get(i);
                    SportModel cachesports_info = (SportModel) cache.get(CH_sports_infoItem);
                    if (cachesports_info != null) {
                        CH_sports_infoRealmList.add(cachesports_info);
                    } else {
                        CH_sports_infoRealmList.add(a7.e(realm, (a7.a_2) realm.getSchema().getColumnInfo(SportModel.class), CH_sports_infoItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight through native Table calls without building a proxy, and returns
     * its row key. An object already managed in this realm's file just returns its own key. Null
     * strings, a null date and a null glucose target are skipped instead of being written, so
     * those columns keep whatever the row already holds.
     */
    public static long insert(Realm realm, MeasureInfoModle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched from the realm here, not
        // passed in, so this method needs no column info from the caller.
        Table table = realm.getTable(MeasureInfoModle.class);
        long tableNativePtr = table.getNativePtr();
        MeasureInfoModleColumnInfo columnInfo = (MeasureInfoModleColumnInfo) realm.getSchema().getColumnInfo(MeasureInfoModle.class);
        long pkColumnKey = columnInfo.clientUuidIndex;
        String value = object.realmGet$CH_client_uuid();
        long objKey = Table.NO_MATCH;
        // Null and non-null keys use different native searches. NO_MATCH from either search leads
        // to a new row created with that key.
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.F(value);
        }
        // The key is cached before any link is written, so a linked graph that comes back to this
        // object reuses the key instead of inserting it again.
        cache.put(object, objKey);
        // The trailing false passes isDefault as false, unlike the construction-time setters,
        // which pass true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdataIndex, objKey, object.realmGet$is_updata(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$CH_level(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inMeasurePlanIndex, objKey, object.realmGet$CH_in_measure_plan(), false);
        String realmGet$CH_data_uuid = object.realmGet$CH_data_uuid();
        if (realmGet$CH_data_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataUuidIndex, objKey, realmGet$CH_data_uuid, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.bgIndex, objKey, object.realmGet$CH_bg(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bgUnitIndex, objKey, object.realmGet$CH_bg_unit(), false);
        String realmGet$CH_dinner_situation = object.realmGet$CH_dinner_situation();
        if (realmGet$CH_dinner_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dinnerSituationIndex, objKey, realmGet$CH_dinner_situation, false);
        }
        String realmGet$CH_drug_situation = object.realmGet$CH_drug_situation();
        if (realmGet$CH_drug_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drugSituationIndex, objKey, realmGet$CH_drug_situation, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, objKey, object.realmGet$CH_lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, objKey, object.realmGet$CH_lon(), false);
        // Dates are stored as getTime() milliseconds since the epoch. For example, a Date built
        // from 1500 ms is stored as timestamp 1500.
        Date realmGet$CH_m_date = object.realmGet$CH_m_date();
        if (realmGet$CH_m_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDateIndex, objKey, realmGet$CH_m_date.getTime(), false);
        }
        String realmGet$CH_note = object.realmGet$CH_note();
        if (realmGet$CH_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, objKey, realmGet$CH_note, false);
        }
        String realmGet$CH_data_source = object.realmGet$CH_data_source();
        if (realmGet$CH_data_source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataSourceIndex, objKey, realmGet$CH_data_source, false);
        }
        String realmGet$CH_time_zone = object.realmGet$CH_time_zone();
        if (realmGet$CH_time_zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, objKey, realmGet$CH_time_zone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.insulinSituationIndex, objKey, object.realmGet$CH_insulin_situation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sportsSituationIndex, objKey, object.realmGet$CH_sports_situation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietSituationIndex, objKey, object.realmGet$CH_diet_situation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.feelingSituationIndex, objKey, object.realmGet$CH_feeling_situation(), false);

        // A target already written in this call tree is linked by its cached key; otherwise the
        // key returned by the GlucoseTargetModel proxy class's j is linked.
        GlucoseTargetModel glucoseTargetObj = object.realmGet$CH_glucose_target();
        if (glucoseTargetObj != null) {
            Long cachegreatGlucoseTarget = cache.get(glucoseTargetObj);
            if (cachegreatGlucoseTarget == null) {
                cachegreatGlucoseTarget = com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.j(realm, glucoseTargetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.glucoseTargetIndex, objKey, cachegreatGlucoseTarget, false);
        }

        String realmGet$CH_feeling = object.realmGet$CH_feeling();
        if (realmGet$CH_feeling != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feelingIndex, objKey, realmGet$CH_feeling, false);
        }
        String realmGet$CH_reasons = object.realmGet$CH_reasons();
        if (realmGet$CH_reasons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonsIndex, objKey, realmGet$CH_reasons, false);
        }
        String realmGet$CH_sports_submit = object.realmGet$CH_sports_submit();
        if (realmGet$CH_sports_submit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportsSubmitIndex, objKey, realmGet$CH_sports_submit, false);
        }

        // Nothing is cleared first. Each element's key, either cached or returned by a7.j, is
        // passed to h on an OsList opened on this row, in iteration order. A null source list
        // leaves the list column untouched.
        RealmList<SportModel> CH_sports_infoList = object.realmGet$CH_sports_info();
        if (CH_sports_infoList != null) {
            OsList sports_infoOsList = new OsList(table.q(objKey), columnInfo.sportsInfoIndex);
            for (SportModel CH_sports_infoItem : CH_sports_infoList) {
                Long cacheitem = cache.get(CH_sports_infoItem);
                if (cacheitem == null) {
                    cacheitem = a7.j(realm, CH_sports_infoItem, cache);
                }
                sports_infoOsList.h(cacheitem);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, objKey, object.realmGet$version_model(), false);
        return objKey;
    }

    /**
     * Like insert, except that an existing row with the same key is kept and overwritten field by
     * field. Every nullable field is written either way: a null string or date becomes
     * nativeSetNull, and a null glucose target nullifies the link, so the row ends up mirroring
     * the object instead of keeping old values. Linked objects go through the k methods of the
     * related classes instead of j.
     */
    public static long insertOrUpdate(Realm realm, MeasureInfoModle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MeasureInfoModle.class);
        long tableNativePtr = table.getNativePtr();
        MeasureInfoModleColumnInfo columnInfo = (MeasureInfoModleColumnInfo) realm.getSchema().getColumnInfo(MeasureInfoModle.class);
        long pkColumnKey = columnInfo.clientUuidIndex;
        String value = object.realmGet$CH_client_uuid();
        long objKey = Table.NO_MATCH;
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // There is no separate branch for an existing row: its key is reused as it is, and the
        // writes below replace its values.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdataIndex, objKey, object.realmGet$is_updata(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$CH_level(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inMeasurePlanIndex, objKey, object.realmGet$CH_in_measure_plan(), false);
        String realmGet$CH_data_uuid = object.realmGet$CH_data_uuid();
        if (realmGet$CH_data_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataUuidIndex, objKey, realmGet$CH_data_uuid, false);
        } else {
            // Explicit nulls matter here because the row may already exist and hold an older value
            // in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataUuidIndex, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.bgIndex, objKey, object.realmGet$CH_bg(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bgUnitIndex, objKey, object.realmGet$CH_bg_unit(), false);
        String realmGet$CH_dinner_situation = object.realmGet$CH_dinner_situation();
        if (realmGet$CH_dinner_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dinnerSituationIndex, objKey, realmGet$CH_dinner_situation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dinnerSituationIndex, objKey, false);
        }
        String realmGet$CH_drug_situation = object.realmGet$CH_drug_situation();
        if (realmGet$CH_drug_situation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drugSituationIndex, objKey, realmGet$CH_drug_situation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drugSituationIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, objKey, object.realmGet$CH_lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, objKey, object.realmGet$CH_lon(), false);
        Date realmGet$CH_m_date = object.realmGet$CH_m_date();
        if (realmGet$CH_m_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDateIndex, objKey, realmGet$CH_m_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDateIndex, objKey, false);
        }
        String realmGet$CH_note = object.realmGet$CH_note();
        if (realmGet$CH_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, objKey, realmGet$CH_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, objKey, false);
        }
        String realmGet$CH_data_source = object.realmGet$CH_data_source();
        if (realmGet$CH_data_source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataSourceIndex, objKey, realmGet$CH_data_source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataSourceIndex, objKey, false);
        }
        String realmGet$CH_time_zone = object.realmGet$CH_time_zone();
        if (realmGet$CH_time_zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, objKey, realmGet$CH_time_zone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.insulinSituationIndex, objKey, object.realmGet$CH_insulin_situation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sportsSituationIndex, objKey, object.realmGet$CH_sports_situation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietSituationIndex, objKey, object.realmGet$CH_diet_situation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.feelingSituationIndex, objKey, object.realmGet$CH_feeling_situation(), false);

        GlucoseTargetModel glucoseTargetObj = object.realmGet$CH_glucose_target();
        if (glucoseTargetObj != null) {
            Long cachegreatGlucoseTarget = cache.get(glucoseTargetObj);
            if (cachegreatGlucoseTarget == null) {
                cachegreatGlucoseTarget = com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.k(realm, glucoseTargetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.glucoseTargetIndex, objKey, cachegreatGlucoseTarget, false);
        } else {
            // Clearing the link when the source has none keeps an old target from staying attached
            // to a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.glucoseTargetIndex, objKey);
        }

        String realmGet$CH_feeling = object.realmGet$CH_feeling();
        if (realmGet$CH_feeling != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feelingIndex, objKey, realmGet$CH_feeling, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feelingIndex, objKey, false);
        }
        String realmGet$CH_reasons = object.realmGet$CH_reasons();
        if (realmGet$CH_reasons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonsIndex, objKey, realmGet$CH_reasons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonsIndex, objKey, false);
        }
        String realmGet$CH_sports_submit = object.realmGet$CH_sports_submit();
        if (realmGet$CH_sports_submit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportsSubmitIndex, objKey, realmGet$CH_sports_submit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sportsSubmitIndex, objKey, false);
        }

        // The OsList is opened on the row before the source list is read, so the size comparison
        // below is made against the row's current list.
        OsList sports_infoOsList = new OsList(table.q(objKey), columnInfo.sportsInfoIndex);
        RealmList<SportModel> CH_sports_infoList = object.realmGet$CH_sports_info();
        if (CH_sports_infoList != null && CH_sports_infoList.size() == sports_infoOsList.K()) {
            // Same length: overwrite each element in place.
            int objects = CH_sports_infoList.size();
            for (int i = 0; i < objects; i++) {
                SportModel CH_sports_infoItem = CH_sports_infoList.get(i);
                Long cacheItemIndex = cache.get(CH_sports_infoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = a7.k(realm, CH_sports_infoItem, cache);
                }
                sports_infoOsList.I(i, cacheItemIndex);
            }
        } else {
            // When the sizes differ, A() runs first and elements are then passed to h in iteration
            // order. A null source list stops after A(); in insert, by contrast, a null list leads
            // to no list call at all.
            sports_infoOsList.A();
            if (CH_sports_infoList != null) {
                for (SportModel CH_sports_infoItem : CH_sports_infoList) {
                    Long cacheItemIndex = cache.get(CH_sports_infoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = a7.k(realm, CH_sports_infoItem, cache);
                    }
                    sports_infoOsList.h(cacheItemIndex);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, objKey, object.realmGet$version_model(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer, column info and key column are
     * fetched once before the loop. Each element is cast to MeasureInfoModle, so an element of any
     * other type throws ClassCastException. Every element not skipped gets the same
     * lookup-or-create and full overwrite as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasureInfoModle.class);
        long tableNativePtr = table.getNativePtr();
        MeasureInfoModleColumnInfo columnInfo = (MeasureInfoModleColumnInfo) realm.getSchema().getColumnInfo(MeasureInfoModle.class);
        long pkColumnKey = columnInfo.clientUuidIndex;
        MeasureInfoModle object = null;
        while (objects.hasNext()) {
            object = (MeasureInfoModle) objects.next();
            // Elements already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written earlier through a link, is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm's file only has its row key
                    // recorded, so later links to it resolve without anything being written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = object.realmGet$CH_client_uuid();
                long objKey = Table.NO_MATCH;
                if (value == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdataIndex, objKey, object.realmGet$is_updata(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$CH_level(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inMeasurePlanIndex, objKey, object.realmGet$CH_in_measure_plan(), false);
                String realmGet$CH_data_uuid = object.realmGet$CH_data_uuid();
                if (realmGet$CH_data_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataUuidIndex, objKey, realmGet$CH_data_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataUuidIndex, objKey, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.bgIndex, objKey, object.realmGet$CH_bg(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bgUnitIndex, objKey, object.realmGet$CH_bg_unit(), false);
                String realmGet$CH_dinner_situation = object.realmGet$CH_dinner_situation();
                if (realmGet$CH_dinner_situation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dinnerSituationIndex, objKey, realmGet$CH_dinner_situation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dinnerSituationIndex, objKey, false);
                }
                String realmGet$CH_drug_situation = object.realmGet$CH_drug_situation();
                if (realmGet$CH_drug_situation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.drugSituationIndex, objKey, realmGet$CH_drug_situation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.drugSituationIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, objKey, object.realmGet$CH_lat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, objKey, object.realmGet$CH_lon(), false);
                Date realmGet$CH_m_date = object.realmGet$CH_m_date();
                if (realmGet$CH_m_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDateIndex, objKey, realmGet$CH_m_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDateIndex, objKey, false);
                }
                String realmGet$CH_note = object.realmGet$CH_note();
                if (realmGet$CH_note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, objKey, realmGet$CH_note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, objKey, false);
                }
                String realmGet$CH_data_source = object.realmGet$CH_data_source();
                if (realmGet$CH_data_source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataSourceIndex, objKey, realmGet$CH_data_source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataSourceIndex, objKey, false);
                }
                String realmGet$CH_time_zone = object.realmGet$CH_time_zone();
                if (realmGet$CH_time_zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, objKey, realmGet$CH_time_zone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.insulinSituationIndex, objKey, object.realmGet$CH_insulin_situation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sportsSituationIndex, objKey, object.realmGet$CH_sports_situation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dietSituationIndex, objKey, object.realmGet$CH_diet_situation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.feelingSituationIndex, objKey, object.realmGet$CH_feeling_situation(), false);

                GlucoseTargetModel glucoseTargetObj = object.realmGet$CH_glucose_target();
                if (glucoseTargetObj != null) {
                    Long cachegreatGlucoseTarget = cache.get(glucoseTargetObj);
                    if (cachegreatGlucoseTarget == null) {
                        cachegreatGlucoseTarget = com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.k(realm, glucoseTargetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.glucoseTargetIndex, objKey, cachegreatGlucoseTarget, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.glucoseTargetIndex, objKey);
                }

                String realmGet$CH_feeling = object.realmGet$CH_feeling();
                if (realmGet$CH_feeling != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feelingIndex, objKey, realmGet$CH_feeling, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feelingIndex, objKey, false);
                }
                String realmGet$CH_reasons = object.realmGet$CH_reasons();
                if (realmGet$CH_reasons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonsIndex, objKey, realmGet$CH_reasons, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonsIndex, objKey, false);
                }
                String realmGet$CH_sports_submit = object.realmGet$CH_sports_submit();
                if (realmGet$CH_sports_submit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sportsSubmitIndex, objKey, realmGet$CH_sports_submit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sportsSubmitIndex, objKey, false);
                }

                OsList sports_infoOsList = new OsList(table.q(objKey), columnInfo.sportsInfoIndex);
                RealmList<SportModel> CH_sports_infoList = object.realmGet$CH_sports_info();
                if (CH_sports_infoList != null && CH_sports_infoList.size() == sports_infoOsList.K()) {
                    // Same length: overwrite each element in place.
                    int objectCount = CH_sports_infoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SportModel CH_sports_infoItem = CH_sports_infoList.get(i);
                        Long cacheItemIndex = cache.get(CH_sports_infoItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = a7.k(realm, CH_sports_infoItem, cache);
                        }
                        sports_infoOsList.I(i, cacheItemIndex);
                    }
                } else {
                    // Same rule as the single-object form: A() runs on the list, then elements are
                    // appended unless the source list is null.
                    sports_infoOsList.A();
                    if (CH_sports_infoList != null) {
                        for (SportModel CH_sports_infoItem : CH_sports_infoList) {
                            Long cacheItemIndex = cache.get(CH_sports_infoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = a7.k(realm, CH_sports_infoItem, cache);
                            }
                            sports_infoOsList.h(cacheItemIndex);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, objKey, object.realmGet$version_model(), false);
            }
        }
    }

    /**
     * Builds an unmanaged MeasureInfoModle holding every field of realmObject, following links
     * down to maxDepth. It returns null for a null object or when currentDepth already exceeds
     * maxDepth. The cache maps each managed object to its copy and the smallest depth it was
     * reached at, so a shared or cyclic object yields one copy.
     */
    public static MeasureInfoModle createDetachedCopy(MeasureInfoModle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MeasureInfoModle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MeasureInfoModle();
            // A new cache entry records the current depth as the copy's minDepth before any field
            // is filled, so a cycle back to this object finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MeasureInfoModle) cachedObject.object;
            }
            // The existing copy object is refilled, not replaced, so anything already holding a
            // reference to it sees the deeper data.
            unmanagedObject = (MeasureInfoModle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$is_updata(realmObject.realmGet$is_updata());
        unmanagedObject.realmSet$CH_level(realmObject.realmGet$CH_level());
        unmanagedObject.realmSet$CH_client_uuid(realmObject.realmGet$CH_client_uuid());
        unmanagedObject.realmSet$CH_in_measure_plan(realmObject.realmGet$CH_in_measure_plan());
        unmanagedObject.realmSet$CH_data_uuid(realmObject.realmGet$CH_data_uuid());
        unmanagedObject.realmSet$CH_bg(realmObject.realmGet$CH_bg());
        unmanagedObject.realmSet$CH_bg_unit(realmObject.realmGet$CH_bg_unit());
        unmanagedObject.realmSet$CH_dinner_situation(realmObject.realmGet$CH_dinner_situation());
        unmanagedObject.realmSet$CH_drug_situation(realmObject.realmGet$CH_drug_situation());
        unmanagedObject.realmSet$CH_lat(realmObject.realmGet$CH_lat());
        unmanagedObject.realmSet$CH_lon(realmObject.realmGet$CH_lon());
        unmanagedObject.realmSet$CH_m_date(realmObject.realmGet$CH_m_date());
        unmanagedObject.realmSet$CH_note(realmObject.realmGet$CH_note());
        unmanagedObject.realmSet$CH_data_source(realmObject.realmGet$CH_data_source());
        unmanagedObject.realmSet$CH_time_zone(realmObject.realmGet$CH_time_zone());
        unmanagedObject.realmSet$CH_insulin_situation(realmObject.realmGet$CH_insulin_situation());
        unmanagedObject.realmSet$CH_sports_situation(realmObject.realmGet$CH_sports_situation());
        unmanagedObject.realmSet$CH_diet_situation(realmObject.realmGet$CH_diet_situation());
        unmanagedObject.realmSet$CH_feeling_situation(realmObject.realmGet$CH_feeling_situation());

        // Deep copy of CH_glucose_target
        unmanagedObject.realmSet$CH_glucose_target(com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.g(realmObject.realmGet$CH_glucose_target(), (currentDepth + 1), maxDepth, cache));
        unmanagedObject.realmSet$CH_feeling(realmObject.realmGet$CH_feeling());
        unmanagedObject.realmSet$CH_reasons(realmObject.realmGet$CH_reasons());
        unmanagedObject.realmSet$CH_sports_submit(realmObject.realmGet$CH_sports_submit());

        // Deep copy of CH_sports_info
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$CH_sports_info(null);
        } else {
            RealmList<SportModel> managedCH_sports_infoList = realmObject.realmGet$CH_sports_info();
            RealmList<SportModel> unmanagedCH_sports_infoList = new RealmList<SportModel>();
            // The empty list is set on the copy before it is filled. Each item, copied at
            // nextDepth through a7.g, is added in index order, so positions match the managed
            // list.
            unmanagedObject.realmSet$CH_sports_info(unmanagedCH_sports_infoList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_sports_infoList.size();
            for (int i = 0; i < size; i++) {
                SportModel item = a7.g(managedCH_sports_infoList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_sports_infoList.add(item);
            }
        }

        unmanagedObject.realmSet$version_model(realmObject.realmGet$version_model());

        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row by setting the thread's object context, constructing, then
     * clearing the context. acceptDefaultValue is false and no fields are excluded, so any setter
     * call made while this proxy is under construction writes nothing. copy calls this right after
     * building the row.
     */
    private static com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MeasureInfoModle.class), false, Collections.<String>emptyList());
        com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy proxyObject = new com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including the
     * primary key it was found by, and returns realmObject itself. All values, the linked target
     * and the rebuilt SportModel list included, are collected on one OsObjectBuilder, and
     * builder.S() is called only at the end. Linked objects are handled with update set to true,
     * which matches this method being reached only when update was requested.
     */
    static MeasureInfoModle update(Realm realm, MeasureInfoModleColumnInfo columnInfo, MeasureInfoModle realmObject, MeasureInfoModle newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MeasureInfoModle.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.isUpdataIndex, newObject.realmGet$is_updata());
        builder.g(columnInfo.levelIndex, newObject.realmGet$CH_level());
        builder.O(columnInfo.clientUuidIndex, newObject.realmGet$CH_client_uuid());
        builder.a(columnInfo.inMeasurePlanIndex, newObject.realmGet$CH_in_measure_plan());
        builder.O(columnInfo.dataUuidIndex, newObject.realmGet$CH_data_uuid());
        builder.f(columnInfo.bgIndex, newObject.realmGet$CH_bg());
        builder.g(columnInfo.bgUnitIndex, newObject.realmGet$CH_bg_unit());
        builder.O(columnInfo.dinnerSituationIndex, newObject.realmGet$CH_dinner_situation());
        builder.O(columnInfo.drugSituationIndex, newObject.realmGet$CH_drug_situation());
        builder.d(columnInfo.latIndex, newObject.realmGet$CH_lat());
        builder.d(columnInfo.lonIndex, newObject.realmGet$CH_lon());
        builder.c(columnInfo.mDateIndex, newObject.realmGet$CH_m_date());
        builder.O(columnInfo.noteIndex, newObject.realmGet$CH_note());
        builder.O(columnInfo.dataSourceIndex, newObject.realmGet$CH_data_source());
        builder.O(columnInfo.timeZoneIndex, newObject.realmGet$CH_time_zone());
        builder.g(columnInfo.insulinSituationIndex, newObject.realmGet$CH_insulin_situation());
        builder.g(columnInfo.sportsSituationIndex, newObject.realmGet$CH_sports_situation());
        builder.g(columnInfo.dietSituationIndex, newObject.realmGet$CH_diet_situation());
        builder.g(columnInfo.feelingSituationIndex, newObject.realmGet$CH_feeling_situation());

        GlucoseTargetModel glucoseTargetObj = newObject.realmGet$CH_glucose_target();
        if (glucoseTargetObj == null) {
            // A null target goes to builder.B with the link column, whereas copy calls the proxy
            // setter with null.
            builder.B(columnInfo.glucoseTargetIndex);
        } else {
            GlucoseTargetModel cachedglucoseTarget = (GlucoseTargetModel) cache.get(glucoseTargetObj);
            if (cachedglucoseTarget != null) {
                // A target handled earlier in this walk is given to the builder from the cache
                // instead of being copied again.
                builder.K(columnInfo.glucoseTargetIndex, cachedglucoseTarget);
            } else {
                builder.K(columnInfo.glucoseTargetIndex, com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.a_2) realm.getSchema().getColumnInfo(GlucoseTargetModel.class), glucoseTargetObj, true, cache, flags));
            }
        }

        builder.O(columnInfo.feelingIndex, newObject.realmGet$CH_feeling());
        builder.O(columnInfo.reasonsIndex, newObject.realmGet$CH_reasons());
        builder.O(columnInfo.sportsSubmitIndex, newObject.realmGet$CH_sports_submit());

        RealmList<SportModel> CH_sports_infoList = newObject.realmGet$CH_sports_info();
        // A null source list still passes an empty RealmList to builder.L, so a null source list
        // and an empty one end in the same call. Each element comes from the cache or from a7.e
        // with update true, in source order.
        if (CH_sports_infoList != null) {
            RealmList<SportModel> CH_sports_infoManagedCopy = new RealmList<SportModel>();
            for (int i = 0; i < CH_sports_infoList.size(); i++) {
                SportModel CH_sports_infoItem = CH_sports_infoList.get(i);
                SportModel cachesports_info = (SportModel) cache.get(CH_sports_infoItem);
                if (cachesports_info != null) {
                    CH_sports_infoManagedCopy.add(cachesports_info);
                } else {
                    CH_sports_infoManagedCopy.add(a7.e(realm, (a7.a_2) realm.getSchema().getColumnInfo(SportModel.class), CH_sports_infoItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.sportsInfoIndex, CH_sports_infoManagedCopy);
        } else {
            builder.L(columnInfo.sportsInfoIndex, new RealmList<SportModel>());
        }

        builder.A(columnInfo.versionModelIndex, newObject.realmGet$version_model());

        builder.S();
        return realmObject;
    }

    /**
     * Returns the state set by injectRealmContext. copyOrUpdate and the insert methods call this
     * on any RealmObjectProxy they receive to read its realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
