/*
 * Maps DiagnoseInfoModel objects onto rows of a 17-column Realm table named
 * class_DiagnoseInfoModel, keyed by the integer id. initTable creates that table, and
 * validateTable checks an existing file against the same layout and returns the resolved column
 * indexes. Data comes in from a JSONObject, from a streamed JsonReader, or from another
 * DiagnoseInfoModel through copyOrUpdate, which looks up the id to choose between update and copy.
 * createDetachedCopy goes the other way, into a plain object. Every accessor first checks that the
 * Realm is valid and then reads or writes the row held in proxyState, so a proxy needs its Realm
 * and row set before any accessor call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.treatment.DiagnoseInfoModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for DiagnoseInfoModel as a view of one table row. Its getters and setters keep no
 * values of their own and go to the row held in proxyState. The static methods handle schema
 * creation and checks, JSON import, copying between plain and managed objects, and detached
 * copies.
 */
public class DiagnoseInfoModelRealmProxy extends DiagnoseInfoModel
        implements RealmObjectProxy, DiagnoseInfoModelRealmProxyInterface {

    /**
     * Resolves and stores the column index of each of the 17 persisted fields, so accessors
     * address columns by number instead of looking up names on each call. All fields are final and
     * set once in the constructor, so one instance can be handed to many proxies.
     */
    static final class DiagnoseInfoModelColumnInfo extends ColumnInfo
            {
        /**
         * Each index field is read by its matching accessor pair; for example, idIndex is read by
         * realmGet$id and realmSet$id.
         */
        public final long idIndex;
        public final long CH_patient_uuidIndex;
        public final long CH_doctor_uuidIndex;
        public final long CH_change_dateIndex;
        public final long CH_disease_historyIndex;
        public final long CH_diabetic_nephropathyIndex;
        public final long CH_egrfIndex;
        public final long CH_diabetic_retinopathyIndex;
        public final long CH_diabetic_macular_edemaIndex;
        public final long CH_diabetic_neuropathyIndex;
        public final long CH_llapIndex;
        public final long CH_abi_leftIndex;
        public final long CH_abi_rightIndex;
        public final long CH_complicationIndex;
        public final long CH_hypertensionIndex;
        public final long CH_cardiovascular_evaluationIndex;
        public final long CH_finishIndex;

        /**
         * Looks up each column by name with getValidColumnIndex, passing the file path and the
         * class name DiagnoseInfoModel. Each result is stored in its own final field and also in a
         * name-to-index map. The lookup order matches FIELD_NAMES and the columns created by
         * initTable.
         */
        DiagnoseInfoModelColumnInfo(String path, Table table) {
            // Sized for the 17 entries put below. Adding a field means changing this count, the
            // lookups below, FIELD_NAMES, initTable and the 17 in validateTable together.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            this.idIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "id");
            indicesMap.put("id", this.idIndex);

            this.CH_patient_uuidIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_patient_uuid");
            indicesMap.put("CH_patient_uuid", this.CH_patient_uuidIndex);

            this.CH_doctor_uuidIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_doctor_uuid");
            indicesMap.put("CH_doctor_uuid", this.CH_doctor_uuidIndex);

            this.CH_change_dateIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_change_date");
            indicesMap.put("CH_change_date", this.CH_change_dateIndex);

            this.CH_disease_historyIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_disease_history");
            indicesMap.put("CH_disease_history", this.CH_disease_historyIndex);

            this.CH_diabetic_nephropathyIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_diabetic_nephropathy");
            indicesMap.put("CH_diabetic_nephropathy", this.CH_diabetic_nephropathyIndex);

            this.CH_egrfIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_egrf");
            indicesMap.put("CH_egrf", this.CH_egrfIndex);

            this.CH_diabetic_retinopathyIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_diabetic_retinopathy");
            indicesMap.put("CH_diabetic_retinopathy", this.CH_diabetic_retinopathyIndex);

            this.CH_diabetic_macular_edemaIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_diabetic_macular_edema");
            indicesMap.put("CH_diabetic_macular_edema", this.CH_diabetic_macular_edemaIndex);

            this.CH_diabetic_neuropathyIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_diabetic_neuropathy");
            indicesMap.put("CH_diabetic_neuropathy", this.CH_diabetic_neuropathyIndex);

            this.CH_llapIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_llap");
            indicesMap.put("CH_llap", this.CH_llapIndex);

            this.CH_abi_leftIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_abi_left");
            indicesMap.put("CH_abi_left", this.CH_abi_leftIndex);

            this.CH_abi_rightIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_abi_right");
            indicesMap.put("CH_abi_right", this.CH_abi_rightIndex);

            this.CH_complicationIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_complication");
            indicesMap.put("CH_complication", this.CH_complicationIndex);

            this.CH_hypertensionIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_hypertension");
            indicesMap.put("CH_hypertension", this.CH_hypertensionIndex);

            this.CH_cardiovascular_evaluationIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_cardiovascular_evaluation");
            indicesMap.put("CH_cardiovascular_evaluation", this.CH_cardiovascular_evaluationIndex);

            this.CH_finishIndex = getValidColumnIndex(path, table, "DiagnoseInfoModel", "CH_finish");
            indicesMap.put("CH_finish", this.CH_finishIndex);

            // Hands the finished name-to-index map to the ColumnInfo base class. It runs last, so
            // the map already holds all 17 names when it is passed on.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes used by every accessor. The constructor casts its ColumnInfo argument to this
     * type, so passing any other ColumnInfo subclass fails there with ClassCastException.
     */
    private final DiagnoseInfoModelColumnInfo columnInfo;
    /**
     * The constructor gives this state only the model class. The Realm and the row are set
     * afterwards through setRealm$realm and setRow$realm, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do right after construction. Every accessor reads both.
     */
    private final ProxyState proxyState;
    /**
     * Names of the 17 persisted fields in column order, returned by getFieldNames. The list is
     * wrapped unmodifiable, so callers can read the shared list but cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("CH_patient_uuid");
        fieldNames.add("CH_doctor_uuid");
        fieldNames.add("CH_change_date");
        fieldNames.add("CH_disease_history");
        fieldNames.add("CH_diabetic_nephropathy");
        fieldNames.add("CH_egrf");
        fieldNames.add("CH_diabetic_retinopathy");
        fieldNames.add("CH_diabetic_macular_edema");
        fieldNames.add("CH_diabetic_neuropathy");
        fieldNames.add("CH_llap");
        fieldNames.add("CH_abi_left");
        fieldNames.add("CH_abi_right");
        fieldNames.add("CH_complication");
        fieldNames.add("CH_hypertension");
        fieldNames.add("CH_cardiovascular_evaluation");
        fieldNames.add("CH_finish");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This constructor is package-private, so code outside io.realm cannot create proxies with it.
     * The new proxy is not yet bound to a row, so callers must set the Realm and row on its
     * proxyState before any accessor runs.
     */
    DiagnoseInfoModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DiagnoseInfoModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(DiagnoseInfoModel.class);
    }

    /**
     * Reads id from the bound row. Integer columns are stored as long and narrowed to int here, so
     * a stored value beyond int range wraps; for example, 4294967301 (2^32 + 5) reads back as 5.
     * The int setters only write int values, so rows written through this class stay in range.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each accessor makes this check before touching the row, so a read or write through a
        // Realm that is no longer valid fails here instead of at the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the primary-key column directly. Changing it changes the key that copyOrUpdate and
     * createOrUpdateUsingJsonObject search with findFirstLong.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * String getters return whatever the row holds. That can be null, because initTable creates
     * every String column as nullable.
     */
    public String realmGet$CH_patient_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_patient_uuidIndex);
    }

    public void realmSet$CH_patient_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column with setNull instead of being passed to setString. All
        // six String setters split null and non-null values this way.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_patient_uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_patient_uuidIndex, value);
        }
    }

    public String realmGet$CH_doctor_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_doctor_uuidIndex);
    }

    public void realmSet$CH_doctor_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_doctor_uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_doctor_uuidIndex, value);
        }
    }

    public String realmGet$CH_change_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_change_dateIndex);
    }

    public void realmSet$CH_change_date(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_change_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_change_dateIndex, value);
        }
    }

    /**
     * Uses the same int-over-long pattern as id: the value is read with getLong and narrowed to
     * int, and the setter widens the int back to long.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_disease_history() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_disease_historyIndex);
    }

    public void realmSet$CH_disease_history(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_disease_historyIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_diabetic_nephropathy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_diabetic_nephropathyIndex);
    }

    public void realmSet$CH_diabetic_nephropathy(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_diabetic_nephropathyIndex, value);
    }

    /**
     * CH_egrf is the only float column. getFloat already returns a float, so the cast changes
     * nothing.
     */
    public float realmGet$CH_egrf() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_egrfIndex);
    }

    /**
     * Stores the float as given. Both JSON import paths reach this setter after narrowing a
     * double; for example, 60.25 stays 60.25, while 0.1 becomes the nearest float.
     */
    public void realmSet$CH_egrf(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_egrfIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_diabetic_retinopathy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_diabetic_retinopathyIndex);
    }

    public void realmSet$CH_diabetic_retinopathy(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_diabetic_retinopathyIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_diabetic_macular_edema() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_diabetic_macular_edemaIndex);
    }

    public void realmSet$CH_diabetic_macular_edema(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_diabetic_macular_edemaIndex, value);
    }

    /**
     * CH_diabetic_neuropathy is a String column, unlike CH_diabetic_nephropathy,
     * CH_diabetic_retinopathy and CH_diabetic_macular_edema, which are int columns. A null result
     * means the column was cleared.
     */
    public String realmGet$CH_diabetic_neuropathy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_diabetic_neuropathyIndex);
    }

    public void realmSet$CH_diabetic_neuropathy(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_diabetic_neuropathyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_diabetic_neuropathyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_llap() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_llapIndex);
    }

    public void realmSet$CH_llap(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_llapIndex, value);
    }

    /**
     * The two abi columns are the only double columns. Values go through getDouble and setDouble
     * without any narrowing.
     */
    public double realmGet$CH_abi_left() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_abi_leftIndex);
    }

    public void realmSet$CH_abi_left(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_abi_leftIndex, value);
    }

    public double realmGet$CH_abi_right() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_abi_rightIndex);
    }

    public void realmSet$CH_abi_right(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_abi_rightIndex, value);
    }

    public String realmGet$CH_complication() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_complicationIndex);
    }

    public void realmSet$CH_complication(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_complicationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_complicationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_hypertension() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_hypertensionIndex);
    }

    public void realmSet$CH_hypertension(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_hypertensionIndex, value);
    }

    public String realmGet$CH_cardiovascular_evaluation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_cardiovascular_evaluationIndex);
    }

    public void realmSet$CH_cardiovascular_evaluation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_cardiovascular_evaluationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CH_cardiovascular_evaluationIndex, value);
        }
    }

    /**
     * CH_finish follows the same int pattern. This class does not check the range of values it
     * carries.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_finish() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_finishIndex);
    }

    public void realmSet$CH_finish(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_finishIndex, value);
    }

    /**
     * Creates class_DiagnoseInfoModel with all 17 columns when the transaction lacks it; otherwise
     * it returns the existing table unchanged. The column order set here must match FIELD_NAMES
     * and the lookups in DiagnoseInfoModelColumnInfo.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DiagnoseInfoModel")) {
            // Reached only when hasTable returned false. The table obtained here receives all of
            // its columns and its key before it is returned.
            Table table = transaction.getTable("class_DiagnoseInfoModel");
            // Fields backed by int, float and double get NOT_NULLABLE columns, and String fields
            // get NULLABLE ones. validateTable later checks for exactly this split.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CH_patient_uuid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CH_doctor_uuid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CH_change_date", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_disease_history", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_diabetic_nephropathy", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "CH_egrf", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_diabetic_retinopathy", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_diabetic_macular_edema", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CH_diabetic_neuropathy", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_llap", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "CH_abi_left", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "CH_abi_right", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CH_complication", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_hypertension", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CH_cardiovascular_evaluation", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CH_finish", Table.NOT_NULLABLE);
            // The search index on id is added before setPrimaryKey. validateTable requires both,
            // so an existing file missing either one fails validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned without any check of its columns; checking them is the job
        // of validateTable.
        return transaction.getTable("class_DiagnoseInfoModel");
    }

    /**
     * Checks an existing Realm file against the 17-column layout and returns the resolved column
     * indexes. Every failure throws RealmMigrationNeededException with the file path, except nulls
     * found in a nullable id column, which throw IllegalStateException. Checks stop at the first
     * mismatch and run in field order.
     */
    public static DiagnoseInfoModelColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table fails first, before any column is read.
        if (!transaction.hasTable("class_DiagnoseInfoModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DiagnoseInfoModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DiagnoseInfoModel");
        // The column count must be exactly 17. For a table with 18 columns the message reads
        // "expected 17 but was 18", and no per-field check runs.
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over columns 0 to 16, which the count check guarantees exist.
        // The per-field checks below test presence and type by name, so physical column order does
        // not matter to them.
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the nullability tests below can use its
        // resolved indexes.
        final DiagnoseInfoModelColumnInfo columnInfo = new DiagnoseInfoModelColumnInfo(transaction.getPath(), table);

        // id must exist, be INTEGER, contain no nulls if nullable, be the primary key and carry a
        // search index, checked in that order.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Only a nullable id column is scanned for nulls, since a NOT_NULLABLE column cannot hold
        // one. A single null makes validation fail with IllegalStateException instead of a
        // migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key column index with the index of the id column, so any
        // other primary key, or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each String field must be present, be of STRING type and be nullable. Unlike the int
        // fields, the failing case here is a non-nullable column, reported with the @Required
        // hint.
        if (!columnTypes.containsKey("CH_patient_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_patient_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_patient_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_patient_uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_patient_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_patient_uuid' is required. Either set @Required to field 'CH_patient_uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_doctor_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_doctor_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_doctor_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_doctor_uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_doctor_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_doctor_uuid' is required. Either set @Required to field 'CH_doctor_uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_change_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_change_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_change_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_change_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_change_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_change_date' is required. Either set @Required to field 'CH_change_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_disease_history")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_disease_history' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_disease_history") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_disease_history' in existing Realm file.");
        }
        // Each int field must be present, be of INTEGER type and be non-nullable, because the int
        // accessors cannot return null. A nullable column fails with the boxed-type hint.
        if (table.isColumnNullable(columnInfo.CH_disease_historyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_disease_history' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_disease_history' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_diabetic_nephropathy")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_diabetic_nephropathy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_diabetic_nephropathy") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_diabetic_nephropathy' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_diabetic_nephropathyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_diabetic_nephropathy' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_diabetic_nephropathy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_egrf")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_egrf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // CH_egrf must be FLOAT. A DOUBLE column with the same name fails this type check.
        if (columnTypes.get("CH_egrf") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_egrf' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_egrfIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_egrf' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_egrf' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_diabetic_retinopathy")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_diabetic_retinopathy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_diabetic_retinopathy") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_diabetic_retinopathy' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_diabetic_retinopathyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_diabetic_retinopathy' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_diabetic_retinopathy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_diabetic_macular_edema")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_diabetic_macular_edema' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_diabetic_macular_edema") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_diabetic_macular_edema' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_diabetic_macular_edemaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_diabetic_macular_edema' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_diabetic_macular_edema' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_diabetic_neuropathy")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_diabetic_neuropathy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_diabetic_neuropathy") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_diabetic_neuropathy' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_diabetic_neuropathyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_diabetic_neuropathy' is required. Either set @Required to field 'CH_diabetic_neuropathy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_llap")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_llap' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_llap") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_llap' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_llapIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_llap' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_llap' or migrate using RealmObjectSchema.setNullable().");
        }
        // Both abi fields must be DOUBLE and non-nullable, following the same three checks as the
        // other primitive fields.
        if (!columnTypes.containsKey("CH_abi_left")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_abi_left' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_abi_left") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_abi_left' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_abi_leftIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_abi_left' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_abi_left' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_abi_right")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_abi_right' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_abi_right") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_abi_right' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_abi_rightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_abi_right' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_abi_right' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_complication")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_complication' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_complication") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_complication' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_complicationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_complication' is required. Either set @Required to field 'CH_complication' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_hypertension")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_hypertension' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_hypertension") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_hypertension' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_hypertensionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_hypertension' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_hypertension' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_cardiovascular_evaluation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_cardiovascular_evaluation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_cardiovascular_evaluation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_cardiovascular_evaluation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_cardiovascular_evaluationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_cardiovascular_evaluation' is required. Either set @Required to field 'CH_cardiovascular_evaluation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_finish")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_finish' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_finish") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_finish' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_finishIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_finish' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_finish' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 17 fields passed, so every index in the returned object points at
        // a column of the expected type and nullability.
        return columnInfo;
    }

    /**
     * Table name used by initTable and validateTable: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_DiagnoseInfoModel";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed DiagnoseInfoModel from a JSONObject. With update true and a
     * non-null id that matches a row, that row is rewritten; otherwise a new object is created.
     * Only keys present in the JSON are written, so absent fields keep their current values. For
     * example, with update true and {"id":7,"CH_finish":1} matching row 7, id is rewritten to 7,
     * CH_finish becomes 1, and the other 15 columns stay as they were.
     */
    @SuppressWarnings("cast")
    public static DiagnoseInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DiagnoseInfoModel obj = null;
        if (update) {
            Table table = realm.getTable(DiagnoseInfoModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so either case leaves
            // rowIndex at NO_MATCH and skips the lookup.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds a new proxy to the found row. The index passed to getUncheckedRow was just
                // returned by findFirstLong on the same table.
                obj = new DiagnoseInfoModelRealmProxy(realm.schema.getColumnInfo(DiagnoseInfoModel.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The object is created with the id from
        // the JSON when an id key exists.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is handed to createObject as a null primary key.
                    obj = (DiagnoseInfoModelRealmProxy) realm.createObject(DiagnoseInfoModel.class, null);
                } else {
                    obj = (DiagnoseInfoModelRealmProxy) realm.createObject(DiagnoseInfoModel.class, json.getInt("id"));
                }
            } else {
                // With no id key at all, createObject is called without a primary-key value.
                obj = (DiagnoseInfoModelRealmProxy) realm.createObject(DiagnoseInfoModel.class);
            }
        }
        // id is written again even after it selected the row or was passed to createObject. A JSON
        // null here is rejected with IllegalArgumentException, as it is for every int, float and
        // double field below.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // String fields accept a JSON null and clear the column; any other value is taken with
        // getString.
        if (json.has("CH_patient_uuid")) {
            if (json.isNull("CH_patient_uuid")) {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_patient_uuid(null);
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_patient_uuid((String) json.getString("CH_patient_uuid"));
            }
        }
        if (json.has("CH_doctor_uuid")) {
            if (json.isNull("CH_doctor_uuid")) {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid(null);
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid((String) json.getString("CH_doctor_uuid"));
            }
        }
        if (json.has("CH_change_date")) {
            if (json.isNull("CH_change_date")) {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_change_date(null);
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_change_date((String) json.getString("CH_change_date"));
            }
        }
        // A null numeric field throws, but fields earlier in this sequence have already been
        // written to the row by then, so the object may be left partly filled.
        if (json.has("CH_disease_history")) {
            if (json.isNull("CH_disease_history")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_disease_history to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_disease_history((int) json.getInt("CH_disease_history"));
            }
        }
        if (json.has("CH_diabetic_nephropathy")) {
            if (json.isNull("CH_diabetic_nephropathy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_diabetic_nephropathy to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_nephropathy((int) json.getInt("CH_diabetic_nephropathy"));
            }
        }
        // CH_egrf is read as a double and narrowed to float before it is stored.
        if (json.has("CH_egrf")) {
            if (json.isNull("CH_egrf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_egrf to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_egrf((float) json.getDouble("CH_egrf"));
            }
        }
        if (json.has("CH_diabetic_retinopathy")) {
            if (json.isNull("CH_diabetic_retinopathy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_diabetic_retinopathy to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_retinopathy((int) json.getInt("CH_diabetic_retinopathy"));
            }
        }
        if (json.has("CH_diabetic_macular_edema")) {
            if (json.isNull("CH_diabetic_macular_edema")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_diabetic_macular_edema to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_macular_edema((int) json.getInt("CH_diabetic_macular_edema"));
            }
        }
        if (json.has("CH_diabetic_neuropathy")) {
            if (json.isNull("CH_diabetic_neuropathy")) {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_neuropathy(null);
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_neuropathy((String) json.getString("CH_diabetic_neuropathy"));
            }
        }
        if (json.has("CH_llap")) {
            if (json.isNull("CH_llap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_llap to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_llap((int) json.getInt("CH_llap"));
            }
        }
        // The abi values keep full double precision from getDouble.
        if (json.has("CH_abi_left")) {
            if (json.isNull("CH_abi_left")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_abi_left to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_abi_left((double) json.getDouble("CH_abi_left"));
            }
        }
        if (json.has("CH_abi_right")) {
            if (json.isNull("CH_abi_right")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_abi_right to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_abi_right((double) json.getDouble("CH_abi_right"));
            }
        }
        if (json.has("CH_complication")) {
            if (json.isNull("CH_complication")) {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_complication(null);
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_complication((String) json.getString("CH_complication"));
            }
        }
        if (json.has("CH_hypertension")) {
            if (json.isNull("CH_hypertension")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_hypertension to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_hypertension((int) json.getInt("CH_hypertension"));
            }
        }
        if (json.has("CH_cardiovascular_evaluation")) {
            if (json.isNull("CH_cardiovascular_evaluation")) {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_cardiovascular_evaluation(null);
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_cardiovascular_evaluation((String) json.getString("CH_cardiovascular_evaluation"));
            }
        }
        if (json.has("CH_finish")) {
            if (json.isNull("CH_finish")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_finish to null.");
            } else {
                ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_finish((int) json.getInt("CH_finish"));
            }
        }
        // Returns either the proxy bound to the updated row or the object that createObject
        // returned.
        return obj;
    }

    /**
     * Streams one JSON object from the reader into a new managed DiagnoseInfoModel. It always
     * creates a row and never looks up an existing id. Names are handled in the order they appear,
     * so a repeated name overwrites the earlier one. For example,
     * {"CH_llap":2,"note":"x","CH_llap":3} stores 3 in CH_llap and skips note.
     */
    @SuppressWarnings("cast")
    public static DiagnoseInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any reading, with no primary-key value given. id is written
        // only if the stream contains an id name.
        DiagnoseInfoModel obj = realm.createObject(DiagnoseInfoModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            // Each branch must consume exactly one value after nextName; otherwise the reader
            // would be out of step for the next name.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, so a null token can be told
                // apart from a number before nextInt is chosen.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown, which leaves the reader
                    // positioned after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("CH_patient_uuid")) {
                // For String fields, a JSON null is consumed and stored as null; any other value
                // is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_patient_uuid(null);
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_patient_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_doctor_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid(null);
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_change_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_change_date(null);
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_change_date((String) reader.nextString());
                }
            } else if (name.equals("CH_disease_history")) {
                // nextInt throws NumberFormatException for a value that is not an exact int, such
                // as 2.5, and that aborts the import for this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_disease_history to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_disease_history((int) reader.nextInt());
                }
            } else if (name.equals("CH_diabetic_nephropathy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_diabetic_nephropathy to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_nephropathy((int) reader.nextInt());
                }
            } else if (name.equals("CH_egrf")) {
                // CH_egrf is read with nextDouble and then narrowed to float.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_egrf to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_egrf((float) reader.nextDouble());
                }
            } else if (name.equals("CH_diabetic_retinopathy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_diabetic_retinopathy to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_retinopathy((int) reader.nextInt());
                }
            } else if (name.equals("CH_diabetic_macular_edema")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_diabetic_macular_edema to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_macular_edema((int) reader.nextInt());
                }
            } else if (name.equals("CH_diabetic_neuropathy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_neuropathy(null);
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_diabetic_neuropathy((String) reader.nextString());
                }
            } else if (name.equals("CH_llap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_llap to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_llap((int) reader.nextInt());
                }
            } else if (name.equals("CH_abi_left")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_abi_left to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_abi_left((double) reader.nextDouble());
                }
            } else if (name.equals("CH_abi_right")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_abi_right to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_abi_right((double) reader.nextDouble());
                }
            } else if (name.equals("CH_complication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_complication(null);
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_complication((String) reader.nextString());
                }
            } else if (name.equals("CH_hypertension")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_hypertension to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_hypertension((int) reader.nextInt());
                }
            } else if (name.equals("CH_cardiovascular_evaluation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_cardiovascular_evaluation(null);
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_cardiovascular_evaluation((String) reader.nextString());
                }
            } else if (name.equals("CH_finish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_finish to null.");
                } else {
                    ((DiagnoseInfoModelRealmProxyInterface) obj).realmSet$CH_finish((int) reader.nextInt());
                }
            } else {
                // The value of an unknown name is skipped, including a nested object or array, so
                // extra keys do not stop the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Puts a DiagnoseInfoModel into this Realm. A proxy already managed by a Realm with the same
     * path is returned as is, and one whose Realm belongs to another thread is refused. Otherwise,
     * with update true and a row whose id matches, update overwrites that row; every other case
     * goes to copy, which creates a new row. cache maps each source object to its managed result.
     */
    public static DiagnoseInfoModel copyOrUpdate(Realm realm, DiagnoseInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread id of the source's Realm with this Realm's. Non-proxy objects and
        // proxies with no Realm set skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose Realm has the same file path is already stored there, so no copy is made
        // and cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        DiagnoseInfoModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row matches, which
        // sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DiagnoseInfoModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's id is read through DiagnoseInfoModelRealmProxyInterface and looked up
            // in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((DiagnoseInfoModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new DiagnoseInfoModelRealmProxy(realm.schema.getColumnInfo(DiagnoseInfoModel.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Recorded before update runs, so the cache already maps this source to its
                // existing row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has that id, so the call falls through to copy, which still receives the
                // original update flag.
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
     * Creates a new row keyed by the source's id, then copies all 17 values across. The result is
     * placed in cache before any field is set.
     */
    public static DiagnoseInfoModel copy(Realm realm, DiagnoseInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The new row gets its id up front through createObject; the id setter just below writes
        // that same value again.
        DiagnoseInfoModel realmObject = realm.createObject(DiagnoseInfoModel.class, ((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$id(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$id());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_patient_uuid(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_patient_uuid());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_doctor_uuid(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_doctor_uuid());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_change_date(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_change_date());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_disease_history(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_disease_history());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_nephropathy(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_nephropathy());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_egrf(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_egrf());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_retinopathy(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_retinopathy());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_macular_edema(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_macular_edema());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_neuropathy(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_neuropathy());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_llap(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_llap());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_abi_left(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_abi_left());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_abi_right(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_abi_right());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_complication(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_complication());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_hypertension(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_hypertension());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_cardiovascular_evaluation(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_cardiovascular_evaluation());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_finish(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_finish());
        // Returns the new managed proxy; the source object is only read.
        return realmObject;
    }

    /**
     * Copies a managed object into a new plain DiagnoseInfoModel that no longer reads from the
     * row. Objects deeper than maxDepth become null, and cache lets an object met several times
     * map to one plain copy. With maxDepth 2: met first at depth 2, the object is copied and
     * cached with minDepth 2; met again at depth 1, the same copy is refilled and minDepth becomes
     * 1; met at depth 3, null is returned before the cache is read.
     */
    public static DiagnoseInfoModel createDetachedCopy(DiagnoseInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source returns null, as does any depth past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DiagnoseInfoModel standaloneObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a shallower one is returned without
                // reading the row again.
                return (DiagnoseInfoModel)cachedObject.object;
            }
            // The cached instance is reused instead of replaced, so references handed out earlier
            // see the refreshed values.
            standaloneObject = (DiagnoseInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On a first visit, a plain instance is made and cached with the current depth before
            // its fields are filled.
            standaloneObject = new DiagnoseInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$id(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$id());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_patient_uuid(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_patient_uuid());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_doctor_uuid(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_doctor_uuid());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_change_date(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_change_date());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_disease_history(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_disease_history());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_diabetic_nephropathy(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_diabetic_nephropathy());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_egrf(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_egrf());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_diabetic_retinopathy(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_diabetic_retinopathy());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_diabetic_macular_edema(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_diabetic_macular_edema());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_diabetic_neuropathy(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_diabetic_neuropathy());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_llap(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_llap());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_abi_left(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_abi_left());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_abi_right(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_abi_right());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_complication(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_complication());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_hypertension(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_hypertension());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_cardiovascular_evaluation(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_cardiovascular_evaluation());
        ((DiagnoseInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_finish(((DiagnoseInfoModelRealmProxyInterface) realmObject).realmGet$CH_finish());
        // All 17 fields hold plain values, so nothing here recurses, and currentDepth only affects
        // the cache and the null cut-off.
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns realmObject
     * itself. id is not written, since copyOrUpdate found this row by that id. realm and cache are
     * not read here.
     */
    static DiagnoseInfoModel update(Realm realm, DiagnoseInfoModel realmObject, DiagnoseInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_patient_uuid(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_patient_uuid());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_doctor_uuid(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_doctor_uuid());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_change_date(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_change_date());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_disease_history(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_disease_history());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_nephropathy(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_nephropathy());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_egrf(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_egrf());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_retinopathy(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_retinopathy());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_macular_edema(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_macular_edema());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_diabetic_neuropathy(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_diabetic_neuropathy());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_llap(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_llap());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_abi_left(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_abi_left());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_abi_right(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_abi_right());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_complication(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_complication());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_hypertension(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_hypertension());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_cardiovascular_evaluation(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_cardiovascular_evaluation());
        ((DiagnoseInfoModelRealmProxyInterface) realmObject).realmSet$CH_finish(((DiagnoseInfoModelRealmProxyInterface) newObject).realmGet$CH_finish());
        return realmObject;
    }

    /**
     * Formats every field as {name:value} inside "DiagnoseInfoModel = [ ]", separated by commas;
     * for example, "DiagnoseInfoModel = [{id:5},{CH_patient_uuid:null},...,{CH_finish:1}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiagnoseInfoModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_patient_uuid:");
        // A null String value prints as the text null.
        stringBuilder.append(realmGet$CH_patient_uuid() != null ? realmGet$CH_patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_doctor_uuid:");
        stringBuilder.append(realmGet$CH_doctor_uuid() != null ? realmGet$CH_doctor_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_change_date:");
        stringBuilder.append(realmGet$CH_change_date() != null ? realmGet$CH_change_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_disease_history:");
        stringBuilder.append(realmGet$CH_disease_history());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_nephropathy:");
        stringBuilder.append(realmGet$CH_diabetic_nephropathy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_egrf:");
        // float and double values use Java's default decimal text; for example, 60.25 prints as
        // 60.25.
        stringBuilder.append(realmGet$CH_egrf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_retinopathy:");
        stringBuilder.append(realmGet$CH_diabetic_retinopathy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_macular_edema:");
        stringBuilder.append(realmGet$CH_diabetic_macular_edema());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diabetic_neuropathy:");
        stringBuilder.append(realmGet$CH_diabetic_neuropathy() != null ? realmGet$CH_diabetic_neuropathy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_llap:");
        stringBuilder.append(realmGet$CH_llap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_abi_left:");
        stringBuilder.append(realmGet$CH_abi_left());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_abi_right:");
        stringBuilder.append(realmGet$CH_abi_right());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_complication:");
        stringBuilder.append(realmGet$CH_complication() != null ? realmGet$CH_complication() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_hypertension:");
        stringBuilder.append(realmGet$CH_hypertension());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_cardiovascular_evaluation:");
        stringBuilder.append(realmGet$CH_cardiovascular_evaluation() != null ? realmGet$CH_cardiovascular_evaluation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_finish:");
        stringBuilder.append(realmGet$CH_finish());
        stringBuilder.append("}");
        // Closes the bracket opened by the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to the Realm and row this proxy is bound to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the bound row, not its values: Realm path, table name and row index,
     * combined with the 17-and-31 scheme. With both names null and row index 5, the steps give 17,
     * 527, 16337, then 506447 + 5 = 506452. Two proxies on the same row produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves; for index 4294967303
        // (2^32 + 7), this gives 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are this class and point at the same Realm path, table name
     * and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a plain DiagnoseInfoModel never equals a
        // proxy, even when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        DiagnoseInfoModelRealmProxy aDiagnoseInfoModel = (DiagnoseInfoModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiagnoseInfoModel.proxyState.getRealm$realm().getPath();
        // Path comparison is null-aware: two null paths count as equal, and one null against one
        // set path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiagnoseInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aDiagnoseInfoModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
