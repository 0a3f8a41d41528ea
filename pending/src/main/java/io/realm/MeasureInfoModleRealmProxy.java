/*
 * Maps MeasureInfoModle objects onto rows of the Realm table class_MeasureInfoModle. Each instance
 * reads and writes its twenty columns straight through a ProxyState, which holds the owning Realm
 * and the row, using column indices cached in a MeasureInfoModleColumnInfo. The static side either
 * builds the table (initTable) or checks an existing one against the expected schema
 * (validateTable). It then fills rows from a JSONObject, from a streaming JsonReader, or from
 * another MeasureInfoModle via copyOrUpdate, which chooses between copying into a new row and
 * updating the row whose CH_client_uuid primary key already matches. createDetachedCopy goes the
 * other way, building plain unmanaged objects down to a given link depth. Nested objects for the
 * single link, CH_glucose_target, are built by GlucoseTargetModelRealmProxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.measure.GlucoseTargetModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so an instance can be used wherever a MeasureInfoModle is expected, and
 * implements the accessor interface whose realmGet$ and realmSet$ methods the static helpers below
 * call instead of touching fields. An instance does no useful work until its ProxyState has been
 * given a Realm and a row.
 */
public class MeasureInfoModleRealmProxy extends MeasureInfoModle
        implements RealmObjectProxy, MeasureInfoModleRealmProxyInterface {

    /**
     * Holds the column index of every persisted field in the current table. The indices are
     * resolved once per schema, so the accessors pass plain long indices to the row instead of
     * looking columns up by name on each call.
     */
    static final class MeasureInfoModleColumnInfo extends ColumnInfo {

        /**
         * One index per persisted field. The constructor fills all twenty, and the same indices
         * are handed to the Row getters and setters of the proxy.
         */
        public final long is_updataIndex;
        public final long CH_levelIndex;
        public final long CH_client_uuidIndex;
        public final long CH_in_measure_planIndex;
        public final long CH_data_uuidIndex;
        public final long CH_bgIndex;
        public final long CH_bg_unitIndex;
        public final long CH_dinner_situationIndex;
        public final long CH_drug_situationIndex;
        public final long CH_latIndex;
        public final long CH_lonIndex;
        public final long CH_m_dateIndex;
        public final long CH_noteIndex;
        public final long CH_data_sourceIndex;
        public final long CH_time_zoneIndex;
        public final long CH_insulin_situationIndex;
        public final long CH_sports_situationIndex;
        public final long CH_sports_typeIndex;
        public final long CH_sports_timeIndex;
        public final long CH_glucose_targetIndex;

        /**
         * Resolves each field's column by its name in the given table and records the same
         * name-to-index pairs in a map. The path and the class name are passed along with each
         * lookup.
         */
        MeasureInfoModleColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.is_updataIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "is_updata");
            indicesMap.put("is_updata", this.is_updataIndex);
            this.CH_levelIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_level");
            indicesMap.put("CH_level", this.CH_levelIndex);
            this.CH_client_uuidIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_client_uuid");
            indicesMap.put("CH_client_uuid", this.CH_client_uuidIndex);
            this.CH_in_measure_planIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_in_measure_plan");
            indicesMap.put("CH_in_measure_plan", this.CH_in_measure_planIndex);
            this.CH_data_uuidIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_data_uuid");
            indicesMap.put("CH_data_uuid", this.CH_data_uuidIndex);
            this.CH_bgIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_bg");
            indicesMap.put("CH_bg", this.CH_bgIndex);
            this.CH_bg_unitIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_bg_unit");
            indicesMap.put("CH_bg_unit", this.CH_bg_unitIndex);
            this.CH_dinner_situationIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_dinner_situation");
            indicesMap.put("CH_dinner_situation", this.CH_dinner_situationIndex);
            this.CH_drug_situationIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_drug_situation");
            indicesMap.put("CH_drug_situation", this.CH_drug_situationIndex);
            this.CH_latIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_lat");
            indicesMap.put("CH_lat", this.CH_latIndex);
            this.CH_lonIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_lon");
            indicesMap.put("CH_lon", this.CH_lonIndex);
            this.CH_m_dateIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_m_date");
            indicesMap.put("CH_m_date", this.CH_m_dateIndex);
            this.CH_noteIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_note");
            indicesMap.put("CH_note", this.CH_noteIndex);
            this.CH_data_sourceIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_data_source");
            indicesMap.put("CH_data_source", this.CH_data_sourceIndex);
            this.CH_time_zoneIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_time_zone");
            indicesMap.put("CH_time_zone", this.CH_time_zoneIndex);
            this.CH_insulin_situationIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_insulin_situation");
            indicesMap.put("CH_insulin_situation", this.CH_insulin_situationIndex);
            this.CH_sports_situationIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_sports_situation");
            indicesMap.put("CH_sports_situation", this.CH_sports_situationIndex);
            this.CH_sports_typeIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_sports_type");
            indicesMap.put("CH_sports_type", this.CH_sports_typeIndex);
            this.CH_sports_timeIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_sports_time");
            indicesMap.put("CH_sports_time", this.CH_sports_timeIndex);
            this.CH_glucose_targetIndex = getValidColumnIndex(path, table, "MeasureInfoModle", "CH_glucose_target");
            indicesMap.put("CH_glucose_target", this.CH_glucose_targetIndex);

            // setIndicesMap runs last, after every field has been resolved, so the base class
            // receives the complete set of twenty name-to-index entries.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the generic ColumnInfo the constructor receives, so passing the ColumnInfo of
     * another class fails right there with a ClassCastException rather than at the first accessor.
     */
    private final MeasureInfoModleColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. It is created empty in the constructor and
     * must be given a Realm with setRealm$realm and a row with setRow$realm before any accessor
     * runs, as createOrUpdateUsingJsonObject and copyOrUpdate do right after construction.
     */
    private final ProxyState proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("is_updata");
        fieldNames.add("CH_level");
        fieldNames.add("CH_client_uuid");
        fieldNames.add("CH_in_measure_plan");
        fieldNames.add("CH_data_uuid");
        fieldNames.add("CH_bg");
        fieldNames.add("CH_bg_unit");
        fieldNames.add("CH_dinner_situation");
        fieldNames.add("CH_drug_situation");
        fieldNames.add("CH_lat");
        fieldNames.add("CH_lon");
        fieldNames.add("CH_m_date");
        fieldNames.add("CH_note");
        fieldNames.add("CH_data_source");
        fieldNames.add("CH_time_zone");
        fieldNames.add("CH_insulin_situation");
        fieldNames.add("CH_sports_situation");
        fieldNames.add("CH_sports_type");
        fieldNames.add("CH_sports_time");
        fieldNames.add("CH_glucose_target");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and an empty ProxyState. Binding to a Realm and a row is left to
     * the caller, which keeps construction cheap for the lookup paths that already know the row.
     */
    MeasureInfoModleRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MeasureInfoModleColumnInfo) columnInfo;
        this.proxyState = new ProxyState(MeasureInfoModle.class);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$is_updata() {
        // Every accessor first calls checkIfValid on the owning Realm and only then reads or
        // writes the row at the cached column index. A proxy whose ProxyState was never given a
        // Realm therefore fails on this first line. BOOLEAN columns here are non-nullable, so no
        // null check is needed.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_updataIndex);
    }

    /**
     * Writes go straight to the row; the proxy keeps no copy of the value, so every later getter
     * call reads the stored state.
     */
    public void realmSet$is_updata(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_updataIndex, value);
    }

    /**
     * INTEGER columns are read as long and narrowed. The (int) cast keeps only the low 32 bits, so
     * a stored 4294967297 would come back as 1. Values written through the matching int setter
     * always fit, since they start as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_levelIndex);
    }

    /**
     * The int widens to long for storage without loss; for example, -5 is stored as -5L and read
     * back as -5.
     */
    public void realmSet$CH_level(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_levelIndex, value);
    }

    /**
     * Unlike the Date getter, no isNull check comes first; the value returned by getString is
     * handed back as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_client_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_client_uuidIndex);
    }

    /**
     * A null value clears the cell with setNull and returns early, so setString is only reached
     * with a non-null string. The other String setters in this class follow the same two-way
     * pattern.
     */
    public void realmSet$CH_client_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_client_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_client_uuidIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$CH_in_measure_plan() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.CH_in_measure_planIndex);
    }

    public void realmSet$CH_in_measure_plan(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.CH_in_measure_planIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_data_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_data_uuidIndex);
    }

    public void realmSet$CH_data_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_data_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_data_uuidIndex, value);
    }

    /**
     * CH_bg is stored in a FLOAT column. JSON input reaches it as a double and is narrowed with a
     * float cast, so 5.6 is stored as the nearest float, 5.599999904632568.
     */
    @SuppressWarnings("cast")
    public float realmGet$CH_bg() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_bgIndex);
    }

    public void realmSet$CH_bg(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_bgIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_bg_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_bg_unitIndex);
    }

    public void realmSet$CH_bg_unit(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_bg_unitIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_dinner_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_dinner_situationIndex);
    }

    public void realmSet$CH_dinner_situation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_dinner_situationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_dinner_situationIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_drug_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_drug_situationIndex);
    }

    public void realmSet$CH_drug_situation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_drug_situationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_drug_situationIndex, value);
    }

    /**
     * CH_lat and CH_lon use DOUBLE columns, so their values round-trip without the narrowing that
     * CH_bg goes through.
     */
    @SuppressWarnings("cast")
    public double realmGet$CH_lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_latIndex);
    }

    public void realmSet$CH_lat(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_latIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$CH_lon() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_lonIndex);
    }

    public void realmSet$CH_lon(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_lonIndex, value);
    }

    /**
     * The DATE column is nullable. The getter checks isNull before calling getDate, so an empty
     * cell yields null rather than a Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$CH_m_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.CH_m_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.CH_m_dateIndex);
    }

    /**
     * Null is written with setNull; any other Date is stored through setDate.
     */
    public void realmSet$CH_m_date(java.util.Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_m_dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.CH_m_dateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_note() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_noteIndex);
    }

    public void realmSet$CH_note(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_noteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_noteIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_data_source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_data_sourceIndex);
    }

    public void realmSet$CH_data_source(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_data_sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_data_sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_time_zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_time_zoneIndex);
    }

    public void realmSet$CH_time_zone(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_time_zoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_time_zoneIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_insulin_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_insulin_situationIndex);
    }

    public void realmSet$CH_insulin_situation(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_insulin_situationIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_sports_situation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_sports_situationIndex);
    }

    public void realmSet$CH_sports_situation(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_sports_situationIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_sports_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_sports_typeIndex);
    }

    public void realmSet$CH_sports_type(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_sports_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_sports_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_sports_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_sports_timeIndex);
    }

    public void realmSet$CH_sports_time(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_sports_timeIndex, value);
    }

    /**
     * CH_glucose_target is a link column, and isNullLink tells whether a target row is set. When
     * one is set, the target row index from getLink is turned into a GlucoseTargetModel by the
     * owning Realm's get.
     */
    @SuppressWarnings("cast")
    public GlucoseTargetModel realmGet$CH_glucose_target() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.CH_glucose_targetIndex)) {
            return null;
        }
        return (GlucoseTargetModel) proxyState.getRealm$realm().get(GlucoseTargetModel.class, proxyState.getRow$realm().getLink(columnInfo.CH_glucose_targetIndex));
    }

    /**
     * Null removes the link with nullifyLink. Otherwise the value must be a valid managed object.
     * It is then cast to RealmObjectProxy, and its Realm must be the very same instance as this
     * proxy's. Because that comparison is by reference, an object from a second Realm instance is
     * rejected even if that instance is open on the same file.
     */
    public void realmSet$CH_glucose_target(GlucoseTargetModel value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.CH_glucose_targetIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // setLink stores only the target's row index, so the link follows that row instead of
        // holding a copy of its field values.
        proxyState.getRow$realm().setLink(columnInfo.CH_glucose_targetIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates class_MeasureInfoModle with its twenty columns when the transaction has no such
     * table; otherwise it returns the existing table untouched, so a second call adds nothing. The
     * third argument of addColumn sets nullability: primitive fields get non-nullable columns,
     * while String and Date fields get nullable ones.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MeasureInfoModle")) {
            Table table = transaction.getTable("class_MeasureInfoModle");
            table.addColumn(RealmFieldType.BOOLEAN, "is_updata", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_level", false);
            table.addColumn(RealmFieldType.STRING, "CH_client_uuid", true);
            table.addColumn(RealmFieldType.BOOLEAN, "CH_in_measure_plan", false);
            table.addColumn(RealmFieldType.STRING, "CH_data_uuid", true);
            table.addColumn(RealmFieldType.FLOAT, "CH_bg", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_bg_unit", false);
            table.addColumn(RealmFieldType.STRING, "CH_dinner_situation", true);
            table.addColumn(RealmFieldType.STRING, "CH_drug_situation", true);
            table.addColumn(RealmFieldType.DOUBLE, "CH_lat", false);
            table.addColumn(RealmFieldType.DOUBLE, "CH_lon", false);
            table.addColumn(RealmFieldType.DATE, "CH_m_date", true);
            table.addColumn(RealmFieldType.STRING, "CH_note", true);
            table.addColumn(RealmFieldType.STRING, "CH_data_source", true);
            table.addColumn(RealmFieldType.STRING, "CH_time_zone", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_insulin_situation", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_sports_situation", false);
            table.addColumn(RealmFieldType.STRING, "CH_sports_type", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_sports_time", false);
            // A link column needs its target table to exist, so GlucoseTargetModel's table is
            // created first, and only when it is missing.
            if (!transaction.hasTable("class_GlucoseTargetModel")) {
                io.realm.GlucoseTargetModelRealmProxy.initTable(transaction);
            }
            // CH_glucose_target is added after every plain column, which matches its last place in
            // FIELD_NAMES.
            table.addColumnLink(RealmFieldType.OBJECT, "CH_glucose_target", transaction.getTable("class_GlucoseTargetModel"));
            // CH_client_uuid gets a search index and then becomes the primary key. validateTable
            // requires both, and the key lookups in copyOrUpdate and createOrUpdateUsingJsonObject
            // search this column.
            table.addSearchIndex(table.getColumnIndex("CH_client_uuid"));
            table.setPrimaryKey("CH_client_uuid");
            return table;
        }
        return transaction.getTable("class_MeasureInfoModle");
    }

    /**
     * Checks that an existing class_MeasureInfoModle table matches this class. It checks the exact
     * column count; then each field's presence, type and nullability; then the primary key and
     * search index on CH_client_uuid; and finally the link target of CH_glucose_target. The first
     * mismatch throws RealmMigrationNeededException carrying the file path. On success the
     * resolved MeasureInfoModleColumnInfo is returned for the proxies to share.
     */
    public static MeasureInfoModleColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MeasureInfoModle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The MeasureInfoModle class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_MeasureInfoModle");
        // A count other than 20 fails before any per-field check. A file with a 21st column, for
        // example, is rejected here even if the twenty expected columns are all correct.
        if (table.getColumnCount() != 20) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 20 but was " + table.getColumnCount());
        }
        // Maps the name of each of the twenty columns to its type. Presence and type are then
        // tested by name rather than by position, so the order of columns in the file does not
        // matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 20; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability, key and
        // link checks below need the resolved indices.
        final MeasureInfoModleColumnInfo columnInfo = new MeasureInfoModleColumnInfo(transaction.getPath(), table);

        // Each field passes three checks in turn: it is present, it has the right type, and it has
        // the right nullability. Primitive fields such as is_updata must not be nullable, since
        // their getters return primitives and have no way to report null.
        if (!columnTypes.containsKey("is_updata")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_updata' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_updata") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'is_updata' in existing Realm file.");
        }
        // Nullability is read through the index held in columnInfo, while presence and type came
        // from the name map built above.
        if (table.isColumnNullable(columnInfo.is_updataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_updata' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_updata' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_level")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_level' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_level") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_level' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_levelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_level' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_level' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key field gets extra checks after its type: the column must be nullable,
        // must be the table's primary key, and must carry a search index, in that order.
        if (!columnTypes.containsKey("CH_client_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_client_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_client_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_client_uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_client_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_client_uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The primary key is compared as a column index, so a key set on any other column fails
        // here.
        if (table.getPrimaryKey() != table.getColumnIndex("CH_client_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_client_uuid' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index is required on the key column too, matching initTable, which adds the
        // index before setting the key.
        if (!table.hasSearchIndex(table.getColumnIndex("CH_client_uuid"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_client_uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("CH_in_measure_plan")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_in_measure_plan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_in_measure_plan") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'CH_in_measure_plan' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_in_measure_planIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_in_measure_plan' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_in_measure_plan' or migrate using RealmObjectSchema.setNullable().");
        }
        // String fields such as CH_data_uuid must sit in nullable columns, which matches the
        // setters writing null through setNull.
        if (!columnTypes.containsKey("CH_data_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_data_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_data_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_data_uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_data_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_data_uuid' is required. Either set @Required to field 'CH_data_uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_bg")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_bg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_bg") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_bg' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_bgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_bg' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_bg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_bg_unit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_bg_unit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_bg_unit") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_bg_unit' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_bg_unitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_bg_unit' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_bg_unit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_dinner_situation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_dinner_situation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_dinner_situation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_dinner_situation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_dinner_situationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_dinner_situation' is required. Either set @Required to field 'CH_dinner_situation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_drug_situation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_drug_situation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_drug_situation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_drug_situation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_drug_situationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_drug_situation' is required. Either set @Required to field 'CH_drug_situation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_lat")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_lat' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_latIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_lon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_lon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_lon") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_lon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_lonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_lon' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_lon' or migrate using RealmObjectSchema.setNullable().");
        }
        // The Date field is checked like the String fields and must be a nullable DATE column,
        // since its getter and setter both handle null.
        if (!columnTypes.containsKey("CH_m_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_m_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_m_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'CH_m_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_m_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_m_date' is required. Either set @Required to field 'CH_m_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_note")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_note' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_noteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_note' is required. Either set @Required to field 'CH_note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_data_source")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_data_source' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_data_source") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_data_source' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_data_sourceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_data_source' is required. Either set @Required to field 'CH_data_source' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_time_zone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_time_zone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_time_zone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_time_zone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_time_zoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_time_zone' is required. Either set @Required to field 'CH_time_zone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_insulin_situation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_insulin_situation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_insulin_situation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_insulin_situation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_insulin_situationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_insulin_situation' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_insulin_situation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_sports_situation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_sports_situation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_sports_situation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_sports_situation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_sports_situationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_sports_situation' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_sports_situation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_sports_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_sports_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_sports_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_sports_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_sports_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_sports_type' is required. Either set @Required to field 'CH_sports_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_sports_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_sports_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_sports_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_sports_time' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_sports_timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_sports_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_sports_time' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field needs three things: an OBJECT column, an existing
        // class_GlucoseTargetModel table, and a link target whose schema equals that table's. A
        // link pointing at a table of another shape is therefore rejected.
        if (!columnTypes.containsKey("CH_glucose_target")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_glucose_target' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_glucose_target") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'GlucoseTargetModel' for field 'CH_glucose_target'");
        }
        if (!transaction.hasTable("class_GlucoseTargetModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_GlucoseTargetModel' for field 'CH_glucose_target'");
        }
        Table table_12 = transaction.getTable("class_GlucoseTargetModel");
        // hasSameSchema compares the table the column actually links to with the
        // GlucoseTargetModel table found in this file.
        if (!table.getLinkTarget(columnInfo.CH_glucose_targetIndex).hasSameSchema(table_12)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'CH_glucose_target': '" + table.getLinkTarget(columnInfo.CH_glucose_targetIndex).getName() + "' expected - was '" + table_12.getName() + "'");
        }
        // Reached only after all twenty fields have passed their checks.
        return columnInfo;
    }

    /**
     * The table name used here is the same one that initTable and validateTable create and check.
     */
    public static String getTableName() {
        return "class_MeasureInfoModle";
    }

    /**
     * Returns the shared unmodifiable list, so a caller that tries to change it gets an exception
     * and cannot alter the list for others.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes one row from a JSONObject. With update set, the row whose primary key
     * equals the JSON CH_client_uuid is reused; otherwise, or when no such row exists, a new row
     * is created. Only keys present in the JSON are written, so on update any absent key keeps its
     * stored value.
     */
    @SuppressWarnings("cast")
    public static MeasureInfoModle createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        MeasureInfoModle obj = null;
        if (update) {
            Table table = realm.getTable(MeasureInfoModle.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is also true when the key is absent, so an update without
            // CH_client_uuid searches for the row whose key is null. For {"CH_client_uuid":"a1"},
            // the search is for the row whose key is "a1".
            if (json.isNull("CH_client_uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_client_uuid"));
            }
            // A result of -1 means no row matched; obj then stays null and the creation branch
            // below runs.
            if (rowIndex != -1L) {
                // The proxy is bound by hand: it is built with the schema's column info and then
                // given the Realm and the found row, in the order needed before any accessor may
                // be called.
                obj = new MeasureInfoModleRealmProxy(realm.schema.getColumnInfo(MeasureInfoModle.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // A new row receives its primary key at creation. A JSON null gives a null key and a
        // string gives that value; when the key is missing from the JSON entirely, the object is
        // created without a key argument.
        if (obj == null) {
            if (json.has("CH_client_uuid")) {
                if (json.isNull("CH_client_uuid")) {
                    obj = (MeasureInfoModleRealmProxy) realm.createObject(MeasureInfoModle.class, null);
                } else {
                    obj = (MeasureInfoModleRealmProxy) realm.createObject(MeasureInfoModle.class, json.getString("CH_client_uuid"));
                }
            } else {
                obj = (MeasureInfoModleRealmProxy) realm.createObject(MeasureInfoModle.class);
            }
        }
        // From here on, each key present in the JSON is written through its setter. For a
        // non-nullable field, a JSON null throws IllegalArgumentException. The row has already
        // been found or created by then, and any fields written before that point stay written.
        if (json.has("is_updata")) {
            if (json.isNull("is_updata")) {
                throw new IllegalArgumentException("Trying to set non-nullable field is_updata to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$is_updata((boolean)json.getBoolean("is_updata"));
            }
        }
        if (json.has("CH_level")) {
            if (json.isNull("CH_level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_level to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_level((int)json.getInt("CH_level"));
            }
        }
        // CH_client_uuid is written again even though it was already used to pick or create the
        // row; for a row found by lookup, it is the same value.
        if (json.has("CH_client_uuid")) {
            if (json.isNull("CH_client_uuid")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_client_uuid(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_client_uuid((String)json.getString("CH_client_uuid"));
            }
        }
        if (json.has("CH_in_measure_plan")) {
            if (json.isNull("CH_in_measure_plan")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_in_measure_plan to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_in_measure_plan((boolean)json.getBoolean("CH_in_measure_plan"));
            }
        }
        if (json.has("CH_data_uuid")) {
            if (json.isNull("CH_data_uuid")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_uuid(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_uuid((String)json.getString("CH_data_uuid"));
            }
        }
        // The value is read with getDouble and then cast to float, so 7 in the JSON becomes 7.0f.
        if (json.has("CH_bg")) {
            if (json.isNull("CH_bg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_bg to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_bg((float)json.getDouble("CH_bg"));
            }
        }
        if (json.has("CH_bg_unit")) {
            if (json.isNull("CH_bg_unit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_bg_unit to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_bg_unit((int)json.getInt("CH_bg_unit"));
            }
        }
        if (json.has("CH_dinner_situation")) {
            if (json.isNull("CH_dinner_situation")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_dinner_situation(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_dinner_situation((String)json.getString("CH_dinner_situation"));
            }
        }
        if (json.has("CH_drug_situation")) {
            if (json.isNull("CH_drug_situation")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_drug_situation(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_drug_situation((String)json.getString("CH_drug_situation"));
            }
        }
        if (json.has("CH_lat")) {
            if (json.isNull("CH_lat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_lat to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_lat((double)json.getDouble("CH_lat"));
            }
        }
        if (json.has("CH_lon")) {
            if (json.isNull("CH_lon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_lon to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_lon((double)json.getDouble("CH_lon"));
            }
        }
        // A date may arrive as a string, which is parsed by JsonUtils.stringToDate, or as any
        // other value, which is read with getLong and taken as milliseconds since the epoch. For
        // example, 86400000 gives a Date exactly one day after the epoch.
        if (json.has("CH_m_date")) {
            if (json.isNull("CH_m_date")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_m_date(null);
            } else {
                Object timestamp = json.get("CH_m_date");
                if (timestamp instanceof String) {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_m_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_m_date(new Date(json.getLong("CH_m_date")));
                }
            }
        }
        if (json.has("CH_note")) {
            if (json.isNull("CH_note")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_note(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_note((String)json.getString("CH_note"));
            }
        }
        if (json.has("CH_data_source")) {
            if (json.isNull("CH_data_source")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_source(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_source((String)json.getString("CH_data_source"));
            }
        }
        if (json.has("CH_time_zone")) {
            if (json.isNull("CH_time_zone")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_time_zone(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_time_zone((String)json.getString("CH_time_zone"));
            }
        }
        if (json.has("CH_insulin_situation")) {
            if (json.isNull("CH_insulin_situation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_insulin_situation to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_insulin_situation((int)json.getInt("CH_insulin_situation"));
            }
        }
        if (json.has("CH_sports_situation")) {
            if (json.isNull("CH_sports_situation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_sports_situation to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_situation((int)json.getInt("CH_sports_situation"));
            }
        }
        if (json.has("CH_sports_type")) {
            if (json.isNull("CH_sports_type")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_type(null);
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_type((String)json.getString("CH_sports_type"));
            }
        }
        if (json.has("CH_sports_time")) {
            if (json.isNull("CH_sports_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_sports_time to null.");
            } else {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_time((int)json.getInt("CH_sports_time"));
            }
        }
        // A nested object is passed to GlucoseTargetModelRealmProxy with the same update flag, so
        // it is reused or created under the same rules as this row before being linked.
        if (json.has("CH_glucose_target")) {
            if (json.isNull("CH_glucose_target")) {
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_glucose_target(null);
            } else {
                GlucoseTargetModel CH_glucose_targetObj = GlucoseTargetModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("CH_glucose_target"), update);
                ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_glucose_target(CH_glucose_targetObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row. Unlike the JSONObject path,
     * it never looks up an existing row and never passes a primary key to createObject. Keys are
     * applied in stream order, so a key that appears twice is written twice and the last value
     * stays.
     */
    @SuppressWarnings("cast")
    public static MeasureInfoModle createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The row is created before any key is read, so a failure partway through leaves a row
        // holding the values read up to that point.
        MeasureInfoModle obj = realm.createObject(MeasureInfoModle.class);
        // beginObject and the matching endObject bracket the loop. The reader must be positioned
        // at the start of an object, and afterwards it sits just past that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("is_updata")) {
                // The null token is consumed with skipValue before the exception is thrown, so the
                // reader has already moved past that value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field is_updata to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$is_updata((boolean)reader.nextBoolean());
                }
            } else if (name.equals("CH_level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_level to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_level((int)reader.nextInt());
                }
            } else if (name.equals("CH_client_uuid")) {
                // For a nullable field, a JSON null is consumed from the reader and then written
                // as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_client_uuid(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_client_uuid((String)reader.nextString());
                }
            } else if (name.equals("CH_in_measure_plan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_in_measure_plan to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_in_measure_plan((boolean)reader.nextBoolean());
                }
            } else if (name.equals("CH_data_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_uuid(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_uuid((String)reader.nextString());
                }
            } else if (name.equals("CH_bg")) {
                // nextDouble is narrowed to float, the same narrowing the JSONObject path applies
                // to CH_bg.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_bg to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_bg((float)reader.nextDouble());
                }
            } else if (name.equals("CH_bg_unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_bg_unit to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_bg_unit((int)reader.nextInt());
                }
            } else if (name.equals("CH_dinner_situation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_dinner_situation(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_dinner_situation((String)reader.nextString());
                }
            } else if (name.equals("CH_drug_situation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_drug_situation(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_drug_situation((String)reader.nextString());
                }
            } else if (name.equals("CH_lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_lat to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_lat((double)reader.nextDouble());
                }
            } else if (name.equals("CH_lon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_lon to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_lon((double)reader.nextDouble());
                }
            } else if (name.equals("CH_m_date")) {
                // Dates accept three token kinds. A null clears the field, a NUMBER is taken as
                // milliseconds since the epoch, and anything else is read as a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_m_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A value of -1 or -5000 is still
                    // read off the stream, but it leaves CH_m_date as createObject left it.
                    if (timestamp > -1) {
                        ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_m_date(new Date(timestamp));
                    }
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_m_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("CH_note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_note(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_note((String)reader.nextString());
                }
            } else if (name.equals("CH_data_source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_source(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_data_source((String)reader.nextString());
                }
            } else if (name.equals("CH_time_zone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_time_zone(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_time_zone((String)reader.nextString());
                }
            } else if (name.equals("CH_insulin_situation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_insulin_situation to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_insulin_situation((int)reader.nextInt());
                }
            } else if (name.equals("CH_sports_situation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_sports_situation to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_situation((int)reader.nextInt());
                }
            } else if (name.equals("CH_sports_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_type(null);
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_type((String)reader.nextString());
                }
            } else if (name.equals("CH_sports_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_sports_time to null.");
                } else {
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_sports_time((int)reader.nextInt());
                }
            } else if (name.equals("CH_glucose_target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_glucose_target(null);
                } else {
                    // The nested object is read from the same reader. After the call the reader
                    // sits just past the nested object, and the loop continues with the next key
                    // of this one.
                    GlucoseTargetModel CH_glucose_targetObj = GlucoseTargetModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((MeasureInfoModleRealmProxyInterface) obj).realmSet$CH_glucose_target(CH_glucose_targetObj);
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays, so extra
                // keys in the JSON do not disturb the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Brings a MeasureInfoModle into the given Realm. An object already managed by a Realm on the
     * same path is returned unchanged, and one whose Realm runs on another thread is refused.
     * Otherwise, with update set and a row matching its CH_client_uuid, that row is overwritten by
     * update; in all remaining cases copy creates a new row. The cache maps source objects to
     * their managed results, so a link target shared by several sources is brought in only once.
     */
    public static MeasureInfoModle copyOrUpdate(Realm realm, MeasureInfoModle object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Thread ids are compared only when the source proxy has a Realm, so objects without one,
        // and objects whose Realm is on the same thread, pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in this Realm, so no copy is made
        // and the source itself is returned, even when update was requested.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        MeasureInfoModle realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has the key, which
        // sends the object to copy instead. For example, update=true with key "b7" absent from the
        // table ends in copy(realm, object, true, cache).
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MeasureInfoModle.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's key selects the row; a null key searches for the row whose key is null.
            String value = ((MeasureInfoModleRealmProxyInterface) object).realmGet$CH_client_uuid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new MeasureInfoModleRealmProxy(realm.schema.getColumnInfo(MeasureInfoModle.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The found row is cached against the source before update runs, so a link back to
                // this object met during the update resolves to this same row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's CH_client_uuid, caches it against the source, and
     * then copies every field through getter and setter. The link is resolved through the cache
     * first, then through GlucoseTargetModelRealmProxy.copyOrUpdate with the caller's update flag.
     */
    public static MeasureInfoModle copy(Realm realm, MeasureInfoModle newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        MeasureInfoModle realmObject = (MeasureInfoModle) realm.createObject(MeasureInfoModle.class, ((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_client_uuid());
        // The cache entry is made before any field is copied, so a chain of links that leads back
        // to this source finds the new row instead of copying the source again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$is_updata(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$is_updata());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_level(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_level());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_client_uuid(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_client_uuid());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_in_measure_plan(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_in_measure_plan());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_data_uuid(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_data_uuid());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_bg(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_bg());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_bg_unit(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_bg_unit());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_dinner_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_dinner_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_drug_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_drug_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_lat(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_lat());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_lon(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_lon());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_m_date(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_m_date());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_note(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_note());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_data_source(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_data_source());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_time_zone(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_time_zone());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_insulin_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_insulin_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_sports_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_sports_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_sports_type(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_sports_type());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_sports_time(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_sports_time());
        // A cached target is reused, so one source GlucoseTargetModel referenced from several
        // places ends up as a single managed row. A null link in the source is written as null.
        GlucoseTargetModel CH_glucose_targetObj = ((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_glucose_target();
        if (CH_glucose_targetObj != null) {
            GlucoseTargetModel cacheCH_glucose_target = (GlucoseTargetModel) cache.get(CH_glucose_targetObj);
            if (cacheCH_glucose_target != null) {
                ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_glucose_target(cacheCH_glucose_target);
            } else {
                ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_glucose_target(GlucoseTargetModelRealmProxy.copyOrUpdate(realm, CH_glucose_targetObj, update, cache));
            }
        } else {
            ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_glucose_target(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged MeasureInfoModle holding the current values of a managed one, following
     * the link down to maxDepth. currentDepth counts links from the root, and the result is null
     * when that depth is exceeded or the input is null. For example, with maxDepth 0 the root is
     * copied at depth 0, but its CH_glucose_target would be at depth 1, so the copy's link is
     * null.
     */
    public static MeasureInfoModle createDetachedCopy(MeasureInfoModle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed on the managed source and records the smallest depth at which its
        // copy has been filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasureInfoModle standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at depth 1 is returned as it is when met again at depth 2, since its
                // link was already followed at least as deep as the current position allows.
                return (MeasureInfoModle)cachedObject.object;
            } else {
                // When the object is met at a shallower depth, such as 0 after 1, the same
                // unmanaged object is refilled and minDepth is lowered, so its link gets copied
                // one level further than before.
                standaloneObject = (MeasureInfoModle)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new unmanaged instance goes into the cache before its fields are filled, so a
            // chain of links that returns to this source finds it rather than recursing.
            standaloneObject = new MeasureInfoModle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$is_updata(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$is_updata());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_level(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_level());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_client_uuid(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_client_uuid());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_in_measure_plan(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_in_measure_plan());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_data_uuid(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_data_uuid());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_bg(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_bg());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_bg_unit(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_bg_unit());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_dinner_situation(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_dinner_situation());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_drug_situation(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_drug_situation());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_lat(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_lat());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_lon(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_lon());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_m_date(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_m_date());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_note(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_note());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_data_source(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_data_source());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_time_zone(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_time_zone());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_insulin_situation(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_insulin_situation());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_sports_situation(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_sports_situation());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_sports_type(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_sports_type());
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_sports_time(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_sports_time());
        // Deep copy of CH_glucose_target
        ((MeasureInfoModleRealmProxyInterface) standaloneObject).realmSet$CH_glucose_target(GlucoseTargetModelRealmProxy.createDetachedCopy(((MeasureInfoModleRealmProxyInterface) realmObject).realmGet$CH_glucose_target(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Overwrites an existing row with the values of newObject, field by field. CH_client_uuid is
     * not written, because copyOrUpdate selected the row by that very value. The link target goes
     * through copyOrUpdate with update always true, so a matching target row is overwritten as
     * well.
     */
    static MeasureInfoModle update(Realm realm, MeasureInfoModle realmObject, MeasureInfoModle newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$is_updata(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$is_updata());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_level(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_level());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_in_measure_plan(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_in_measure_plan());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_data_uuid(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_data_uuid());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_bg(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_bg());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_bg_unit(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_bg_unit());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_dinner_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_dinner_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_drug_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_drug_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_lat(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_lat());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_lon(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_lon());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_m_date(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_m_date());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_note(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_note());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_data_source(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_data_source());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_time_zone(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_time_zone());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_insulin_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_insulin_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_sports_situation(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_sports_situation());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_sports_type(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_sports_type());
        ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_sports_time(((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_sports_time());
        GlucoseTargetModel CH_glucose_targetObj = ((MeasureInfoModleRealmProxyInterface) newObject).realmGet$CH_glucose_target();
        // A null link in newObject clears the stored link instead of keeping the old one.
        if (CH_glucose_targetObj != null) {
            GlucoseTargetModel cacheCH_glucose_target = (GlucoseTargetModel) cache.get(CH_glucose_targetObj);
            if (cacheCH_glucose_target != null) {
                ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_glucose_target(cacheCH_glucose_target);
            } else {
                ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_glucose_target(GlucoseTargetModelRealmProxy.copyOrUpdate(realm, CH_glucose_targetObj, true, cache));
            }
        } else {
            ((MeasureInfoModleRealmProxyInterface) realmObject).realmSet$CH_glucose_target(null);
        }
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "MeasureInfoModle = [...]". A proxy that
     * RealmObject.isValid rejects yields "Invalid object" without reading any column. The link
     * prints only the text GlucoseTargetModel or null, so the target's own fields are never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MeasureInfoModle = [");
        stringBuilder.append("{is_updata:");
        stringBuilder.append(realmGet$is_updata());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_level:");
        stringBuilder.append(realmGet$CH_level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_client_uuid:");
        // Nullable strings and the date print the literal text null when their cell is empty.
        stringBuilder.append(realmGet$CH_client_uuid() != null ? realmGet$CH_client_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_in_measure_plan:");
        stringBuilder.append(realmGet$CH_in_measure_plan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_data_uuid:");
        stringBuilder.append(realmGet$CH_data_uuid() != null ? realmGet$CH_data_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_bg:");
        stringBuilder.append(realmGet$CH_bg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_bg_unit:");
        stringBuilder.append(realmGet$CH_bg_unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_dinner_situation:");
        stringBuilder.append(realmGet$CH_dinner_situation() != null ? realmGet$CH_dinner_situation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_drug_situation:");
        stringBuilder.append(realmGet$CH_drug_situation() != null ? realmGet$CH_drug_situation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_lat:");
        stringBuilder.append(realmGet$CH_lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_lon:");
        stringBuilder.append(realmGet$CH_lon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_m_date:");
        stringBuilder.append(realmGet$CH_m_date() != null ? realmGet$CH_m_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_note:");
        stringBuilder.append(realmGet$CH_note() != null ? realmGet$CH_note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_data_source:");
        stringBuilder.append(realmGet$CH_data_source() != null ? realmGet$CH_data_source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_time_zone:");
        stringBuilder.append(realmGet$CH_time_zone() != null ? realmGet$CH_time_zone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_insulin_situation:");
        stringBuilder.append(realmGet$CH_insulin_situation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_sports_situation:");
        stringBuilder.append(realmGet$CH_sports_situation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_sports_type:");
        stringBuilder.append(realmGet$CH_sports_type() != null ? realmGet$CH_sports_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_sports_time:");
        stringBuilder.append(realmGet$CH_sports_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_glucose_target:");
        stringBuilder.append(realmGet$CH_glucose_target() != null ? "GlucoseTargetModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives copyOrUpdate, createOrUpdateUsingJsonObject and realmSet$CH_glucose_target access to
     * the Realm and row bound to a proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its values: the Realm path, the table name and the row
     * index, combined with the 17/31 scheme. Row 5 contributes (int)(5 ^ 0) = 5, while a row index
     * of 4294967296 folds to 1 because its high word is xored into the low one. Two proxies on the
     * same row hash alike, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index,
     * so two proxy objects for one row are equal and field values are never compared. A proxy and
     * a plain MeasureInfoModle are never equal, because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MeasureInfoModleRealmProxy aMeasureInfoModle = (MeasureInfoModleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMeasureInfoModle.proxyState.getRealm$realm().getPath();
        // This comparison tolerates null: two null paths count as equal, and a null on one side
        // only counts as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMeasureInfoModle.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched, since an index
        // only identifies a row within one table of one file.
        if (proxyState.getRow$realm().getIndex() != aMeasureInfoModle.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
