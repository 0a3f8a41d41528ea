/*
 * Binds ScheduleOrderTeLModel to a Realm table named class_ScheduleOrderTeLModel. Each proxy
 * instance reads and writes one table row through its ProxyState, and every field accessor first
 * asks the owning Realm to check itself. The static methods build or check the table schema, turn
 * JSON (a whole JSONObject or a JsonReader stream) into rows, copy plain objects into the Realm or
 * update the row sharing their CH_res_id key, and make detached copies of managed rows. Elements
 * of the CH_operation_list link list are handed to ScheduleOrderTeLOperateModelRealmProxy along
 * the same paths, with one cache map shared across the whole object graph.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLOperateModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed row can stand wherever a ScheduleOrderTeLModel is
 * expected. The realmGet$/realmSet$ overrides go to the row instead of to plain fields. The static
 * methods cast both managed and plain objects to the proxy interface to reach the same accessors
 * on either kind.
 */
public class ScheduleOrderTeLModelRealmProxy extends ScheduleOrderTeLModel
    implements RealmObjectProxy, ScheduleOrderTeLModelRealmProxyInterface {

    /**
     * Holds the column position of each of the 14 persisted fields for one table. Each position is
     * looked up by column name, so the accessors never depend on the order in which the columns
     * were added.
     */
    static final class ScheduleOrderTeLModelColumnInfo extends ColumnInfo {

        /**
         * Final column positions, one per persisted field. Each realmGet$/realmSet$ pair below
         * reads or writes exactly one of them.
         */
        public final long _idIndex;
        public final long CH_doctor_uuidIndex;
        public final long CH_doctor_nameIndex;
        public final long CH_patient_uuidIndex;
        public final long CH_patient_nameIndex;
        public final long CH_reasonIndex;
        public final long CH_dateIndex;
        public final long CH_timeIndex;
        public final long CH_segmentIndex;
        public final long CH_typeIndex;
        public final long CH_res_idIndex;
        public final long CH_statusIndex;
        public final long CH_new_stateIndex;
        /**
         * Position of the link-list column; unlike the others, its cells hold row references into
         * the ScheduleOrderTeLOperateModel table rather than plain values.
         */
        public final long CH_operation_listIndex;

        /**
         * Resolves all 14 names through getValidColumnIndex, passing the Realm path and the class
         * name with each field name. Every position is stored twice, once in a typed field and
         * once in a name-keyed map.
         */
        ScheduleOrderTeLModelColumnInfo(String path, Table table) {
            // Initial capacity 14 matches the number of entries put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this._idIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "_id");
            indicesMap.put("_id", this._idIndex);
            this.CH_doctor_uuidIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_doctor_uuid");
            indicesMap.put("CH_doctor_uuid", this.CH_doctor_uuidIndex);
            this.CH_doctor_nameIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_doctor_name");
            indicesMap.put("CH_doctor_name", this.CH_doctor_nameIndex);
            this.CH_patient_uuidIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_patient_uuid");
            indicesMap.put("CH_patient_uuid", this.CH_patient_uuidIndex);
            this.CH_patient_nameIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_patient_name");
            indicesMap.put("CH_patient_name", this.CH_patient_nameIndex);
            this.CH_reasonIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_reason");
            indicesMap.put("CH_reason", this.CH_reasonIndex);
            this.CH_dateIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_date");
            indicesMap.put("CH_date", this.CH_dateIndex);
            this.CH_timeIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_time");
            indicesMap.put("CH_time", this.CH_timeIndex);
            this.CH_segmentIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_segment");
            indicesMap.put("CH_segment", this.CH_segmentIndex);
            this.CH_typeIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_type");
            indicesMap.put("CH_type", this.CH_typeIndex);
            this.CH_res_idIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_res_id");
            indicesMap.put("CH_res_id", this.CH_res_idIndex);
            this.CH_statusIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_status");
            indicesMap.put("CH_status", this.CH_statusIndex);
            this.CH_new_stateIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_new_state");
            indicesMap.put("CH_new_state", this.CH_new_stateIndex);
            this.CH_operation_listIndex = getValidColumnIndex(path, table, "ScheduleOrderTeLModel", "CH_operation_list");
            indicesMap.put("CH_operation_list", this.CH_operation_listIndex);

            // Publishes the name-to-index map through the ColumnInfo base class; the map and the
            // typed fields above hold the same 14 positions.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions for this proxy's table, fixed in the constructor and read by every accessor
     * to address the right cell of the bound row.
     */
    private final ScheduleOrderTeLModelColumnInfo columnInfo;
    /**
     * Tracks the Realm and row this proxy is bound to. The constructor records only the model
     * class, so a caller must set the Realm and the row before any accessor runs, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do right after construction.
     */
    private final ProxyState proxyState;

    /**
     * Field names in the same order initTable creates the columns, with the link list last. The
     * list is wrapped unmodifiable because getFieldNames hands out this one shared instance.
     */
    private static final java.util.List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("_id");
        fieldNames.add("CH_doctor_uuid");
        fieldNames.add("CH_doctor_name");
        fieldNames.add("CH_patient_uuid");
        fieldNames.add("CH_patient_name");
        fieldNames.add("CH_reason");
        fieldNames.add("CH_date");
        fieldNames.add("CH_time");
        fieldNames.add("CH_segment");
        fieldNames.add("CH_type");
        fieldNames.add("CH_res_id");
        fieldNames.add("CH_status");
        fieldNames.add("CH_new_state");
        fieldNames.add("CH_operation_list");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The argument must be the column info built for this class; any other
     * ColumnInfo subtype makes the cast throw ClassCastException.
     */
    ScheduleOrderTeLModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ScheduleOrderTeLModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(ScheduleOrderTeLModel.class);
    }

    /**
     * Each field accessor starts with checkIfValid on the owning Realm, so whatever checks the
     * Realm makes on itself run before the row is touched. String getters read the cell directly
     * with getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    /**
     * Null is routed to setNull instead of setString. This relies on the column being nullable,
     * which initTable sets up and validateTable demands for every String field.
     */
    @Override
    public void realmSet$_id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo._idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo._idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_doctor_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_doctor_uuidIndex);
    }

    @Override
    public void realmSet$CH_doctor_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_doctor_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_doctor_uuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_doctor_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_doctor_nameIndex);
    }

    @Override
    public void realmSet$CH_doctor_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_doctor_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_doctor_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_patient_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_patient_uuidIndex);
    }

    @Override
    public void realmSet$CH_patient_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_patient_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_patient_uuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_patient_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_patient_nameIndex);
    }

    @Override
    public void realmSet$CH_patient_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_patient_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_patient_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_reasonIndex);
    }

    @Override
    public void realmSet$CH_reason(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_reasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_reasonIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_dateIndex);
    }

    @Override
    public void realmSet$CH_date(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_dateIndex, value);
    }

    /**
     * The Date getter tests isNull before calling getDate, so a null cell comes back as a Java
     * null rather than reaching getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$CH_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.CH_timeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.CH_timeIndex);
    }

    /**
     * Null clears the cell with setNull; any other Date is stored with setDate. The CH_time column
     * is created nullable, so both branches are valid.
     */
    @Override
    public void realmSet$CH_time(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_timeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.CH_timeIndex, value);
    }

    /**
     * The INTEGER column holds a 64-bit long and the cast keeps only its low 32 bits. A stored
     * 4294967301 (2^32 + 5) therefore reads back as 5. Values written through the int setter never
     * hit this case.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_segment() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_segmentIndex);
    }

    /**
     * Widening int to long is lossless, so any int written here reads back unchanged through the
     * getter above. The column is not nullable, and the primitive parameter cannot be null, so
     * there is no null branch.
     */
    @Override
    public void realmSet$CH_segment(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_segmentIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_typeIndex);
    }

    @Override
    public void realmSet$CH_type(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_typeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_res_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_res_idIndex);
    }

    /**
     * CH_res_id is the primary-key column set up in initTable. copy and
     * createOrUpdateUsingJsonObject call this setter with the same value the row was created or
     * found with. update never calls it.
     */
    @Override
    public void realmSet$CH_res_id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_res_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_res_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_statusIndex);
    }

    @Override
    public void realmSet$CH_status(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_statusIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_new_state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_new_stateIndex);
    }

    @Override
    public void realmSet$CH_new_state(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_new_stateIndex, (long) value);
    }

    /**
     * Hands back one RealmList per proxy instance. The first call wraps the row's LinkView and
     * stores the wrapper in CH_operation_listRealmList. Later calls return that same instance, so
     * all callers share one view of the links.
     */
    @Override
    public RealmList<ScheduleOrderTeLOperateModel> realmGet$CH_operation_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (CH_operation_listRealmList != null) {
            return CH_operation_listRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.CH_operation_listIndex);
            // The RealmList is bound to this Realm and to the row's LinkView, so adding or
            // clearing through it changes the links stored in this row.
            CH_operation_listRealmList = new RealmList<ScheduleOrderTeLOperateModel>(ScheduleOrderTeLOperateModel.class, linkView, proxyState.getRealm$realm());
            return CH_operation_listRealmList;
        }
    }

    /**
     * Replaces the whole link list. Existing links are cleared first, then each element's row
     * index is appended in iteration order. Passing null therefore leaves the row with an empty
     * list rather than no list.
     */
    @Override
    public void realmSet$CH_operation_list(RealmList<ScheduleOrderTeLOperateModel> value) {
        proxyState.getRealm$realm().checkIfValid();
        // Fetched fresh from the row instead of using the cached RealmList. The cached wrapper
        // sits on the same row's link list, so it sees the new contents.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.CH_operation_listIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked as they are appended. If the third element fails a check, the first
        // two are already linked when the exception is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only the row index of each element is stored, so an element must have a live row.
            // Anything RealmObject.isValid reports as invalid is rejected before its index is
            // read.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from a different instance
            // is rejected even if that instance is opened on the same file. The stored row index
            // only has meaning inside this Realm. An element that is not a RealmObjectProxy makes
            // the cast on this line throw ClassCastException.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the table with all 14 columns only when it is absent. An existing table is returned
     * as it is, with no check of its columns; validateTable does that checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ScheduleOrderTeLModel")) {
            Table table = transaction.getTable("class_ScheduleOrderTeLModel");
            // The third argument is nullability. The String and Date columns accept null, and the
            // four INTEGER columns do not. validateTable later demands exactly these flags.
            table.addColumn(RealmFieldType.STRING, "_id", true);
            table.addColumn(RealmFieldType.STRING, "CH_doctor_uuid", true);
            table.addColumn(RealmFieldType.STRING, "CH_doctor_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_patient_uuid", true);
            table.addColumn(RealmFieldType.STRING, "CH_patient_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_reason", true);
            table.addColumn(RealmFieldType.STRING, "CH_date", true);
            table.addColumn(RealmFieldType.DATE, "CH_time", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_segment", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_type", false);
            table.addColumn(RealmFieldType.STRING, "CH_res_id", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_status", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_new_state", false);
            // A link column needs its target table to exist, so the ScheduleOrderTeLOperateModel
            // table is initialised first when missing.
            if (!transaction.hasTable("class_ScheduleOrderTeLOperateModel")) {
                ScheduleOrderTeLOperateModelRealmProxy.initTable(transaction);
            }
            // A LIST link column holds any number of row references into the target table, kept in
            // order.
            table.addColumnLink(RealmFieldType.LIST, "CH_operation_list", transaction.getTable("class_ScheduleOrderTeLOperateModel"));
            // CH_res_id gets its search index and then becomes the primary key. validateTable
            // rejects a table that lacks either of these.
            table.addSearchIndex(table.getColumnIndex("CH_res_id"));
            table.setPrimaryKey("CH_res_id");
            return table;
        }
        return transaction.getTable("class_ScheduleOrderTeLModel");
    }

    /**
     * Checks an existing table against this class's 14 fields and returns the resolved column
     * positions for the proxies to use. Each mismatch throws RealmMigrationNeededException
     * carrying the Realm path, and the checks stop at the first failure, in field order.
     */
    public static ScheduleOrderTeLModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ScheduleOrderTeLModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ScheduleOrderTeLModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ScheduleOrderTeLModel");
        // Exactly 14 columns are required, so a table with an extra column fails here even when
        // all expected columns are present.
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps the name of each of the 14 columns to its type, so the later checks look fields up
        // by name regardless of position.
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks below, so its own index lookup for
        // each of the 14 names runs before any of those checks.
        final ScheduleOrderTeLModelColumnInfo columnInfo = new ScheduleOrderTeLModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field '_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field '_id' in existing Realm file.");
        }
        // String and Date fields must be nullable in the file, matching the true flag that
        // initTable passes for them.
        if (!table.isColumnNullable(columnInfo._idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field '_id' is required. Either set @Required to field '_id' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("CH_doctor_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_doctor_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_doctor_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_doctor_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_doctor_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_doctor_name' is required. Either set @Required to field 'CH_doctor_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_patient_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_patient_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_patient_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_patient_uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_patient_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_patient_uuid' is required. Either set @Required to field 'CH_patient_uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_patient_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_patient_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_patient_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_patient_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_patient_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_patient_name' is required. Either set @Required to field 'CH_patient_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_reason")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_reason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_reason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_reason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_reasonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_reason' is required. Either set @Required to field 'CH_reason' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_date' is required. Either set @Required to field 'CH_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_time") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'CH_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_time' is required. Either set @Required to field 'CH_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_segment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_segment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_segment") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_segment' in existing Realm file.");
        }
        // The INTEGER fields are the reverse: a nullable column is rejected, because the primitive
        // int field cannot represent null.
        if (table.isColumnNullable(columnInfo.CH_segmentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_segment' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_segment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_res_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_res_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_res_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_res_id' in existing Realm file.");
        }
        // The primary-key column must also be nullable, which is how initTable creates it.
        if (!table.isColumnNullable(columnInfo.CH_res_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_res_id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary-key column with the position of CH_res_id. A table keyed on
        // a different column, or on none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("CH_res_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_res_id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on CH_res_id is also required, mirroring the addSearchIndex call in
        // initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("CH_res_id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_res_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("CH_status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_status' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_new_state")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_new_state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_new_state") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_new_state' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_new_stateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_new_state' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_new_state' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link list needs three things: a LIST column, a ScheduleOrderTeLOperateModel table in
        // the same Realm, and a column whose link target has the same schema as that table.
        if (!columnTypes.containsKey("CH_operation_list")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_operation_list'");
        }
        if (columnTypes.get("CH_operation_list") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ScheduleOrderTeLOperateModel' for field 'CH_operation_list'");
        }
        if (!transaction.hasTable("class_ScheduleOrderTeLOperateModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ScheduleOrderTeLOperateModel' for field 'CH_operation_list'");
        }
        Table table_21 = transaction.getTable("class_ScheduleOrderTeLOperateModel");
        // hasSameSchema compares the table the column actually links to with the table found by
        // name. The exception text reports both table names.
        if (!table.getLinkTarget(columnInfo.CH_operation_listIndex).hasSameSchema(table_21)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'CH_operation_list': '" + table.getLinkTarget(columnInfo.CH_operation_listIndex).getName() + "' expected - was '" + table_21.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Table name used by initTable and validateTable; it is the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_ScheduleOrderTeLModel";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSONObject into this Realm. With update set, the method first looks for the row
     * whose CH_res_id matches; without it, or when no row matches, it creates a new row. Only keys
     * present in the JSON are written, so an updated row keeps the stored values of every field
     * the JSON leaves out.
     */
    public static ScheduleOrderTeLModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ScheduleOrderTeLModel obj = null;
        if (update) {
            // Uses the table's own primary-key column position, which initTable set to CH_res_id.
            Table table = realm.getTable(ScheduleOrderTeLModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key. JSON
            // without CH_res_id therefore looks for the row whose key is null.
            if (json.isNull("CH_res_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_res_id"));
            }
            // The findFirst calls return -1 when nothing matches. obj then stays null, and the
            // creation branch below runs instead.
            if (rowIndex != -1L) {
                // A found row gets a fresh proxy built from the schema's column info and wired to
                // this Realm and row by hand, since it does not come from createObject.
                obj = new io.realm.ScheduleOrderTeLModelRealmProxy(realm.schema.getColumnInfo(ScheduleOrderTeLModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // New rows receive their key at creation time. When the JSON has no CH_res_id key at
            // all, the createObject overload without a key is used.
            if (json.has("CH_res_id")) {
                if (json.isNull("CH_res_id")) {
                    obj = (io.realm.ScheduleOrderTeLModelRealmProxy) realm.createObject(ScheduleOrderTeLModel.class, null);
                } else {
                    obj = (io.realm.ScheduleOrderTeLModelRealmProxy) realm.createObject(ScheduleOrderTeLModel.class, json.getString("CH_res_id"));
                }
            } else {
                obj = (io.realm.ScheduleOrderTeLModelRealmProxy) realm.createObject(ScheduleOrderTeLModel.class);
            }
        }
        // Each field follows the same pattern. An absent key leaves the field unchanged, a null
        // sets null, and anything else is parsed with the JSONObject getter for that type and
        // written through the setter.
        if (json.has("_id")) {
            if (json.isNull("_id")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$_id(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$_id((String) json.getString("_id"));
            }
        }
        if (json.has("CH_doctor_uuid")) {
            if (json.isNull("CH_doctor_uuid")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid((String) json.getString("CH_doctor_uuid"));
            }
        }
        if (json.has("CH_doctor_name")) {
            if (json.isNull("CH_doctor_name")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_name(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_name((String) json.getString("CH_doctor_name"));
            }
        }
        if (json.has("CH_patient_uuid")) {
            if (json.isNull("CH_patient_uuid")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_uuid(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_uuid((String) json.getString("CH_patient_uuid"));
            }
        }
        if (json.has("CH_patient_name")) {
            if (json.isNull("CH_patient_name")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_name(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_name((String) json.getString("CH_patient_name"));
            }
        }
        if (json.has("CH_reason")) {
            if (json.isNull("CH_reason")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_reason(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_reason((String) json.getString("CH_reason"));
            }
        }
        if (json.has("CH_date")) {
            if (json.isNull("CH_date")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_date(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_date((String) json.getString("CH_date"));
            }
        }
        if (json.has("CH_time")) {
            if (json.isNull("CH_time")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_time(null);
            } else {
                // CH_time accepts either a String, parsed by JsonUtils.stringToDate, or any other
                // value read with getLong as milliseconds since the epoch; 0 becomes the epoch
                // itself.
                Object timestamp = json.get("CH_time");
                if (timestamp instanceof String) {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_time(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_time(new Date(json.getLong("CH_time")));
                }
            }
        }
        if (json.has("CH_segment")) {
            // A null for an int field throws at once. By then, the fields handled earlier in this
            // method have already been written to the row.
            if (json.isNull("CH_segment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_segment to null.");
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_segment((int) json.getInt("CH_segment"));
            }
        }
        if (json.has("CH_type")) {
            if (json.isNull("CH_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_type to null.");
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_type((int) json.getInt("CH_type"));
            }
        }
        // Writes the primary key again with the same value that was used to find or create the
        // row.
        if (json.has("CH_res_id")) {
            if (json.isNull("CH_res_id")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_res_id(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_res_id((String) json.getString("CH_res_id"));
            }
        }
        if (json.has("CH_status")) {
            if (json.isNull("CH_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_status to null.");
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_status((int) json.getInt("CH_status"));
            }
        }
        if (json.has("CH_new_state")) {
            if (json.isNull("CH_new_state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_new_state to null.");
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_new_state((int) json.getInt("CH_new_state"));
            }
        }
        // A JSON null empties the link list, because the setter clears the list before returning
        // on null. An array replaces the list: the cached RealmList is cleared, then refilled in
        // array order.
        if (json.has("CH_operation_list")) {
            if (json.isNull("CH_operation_list")) {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_operation_list(null);
            } else {
                ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmGet$CH_operation_list().clear();
                JSONArray array = json.getJSONArray("CH_operation_list");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element goes through the element proxy's own JSON method with
                    // this call's update flag.
                    ScheduleOrderTeLOperateModel item = ScheduleOrderTeLOperateModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmGet$CH_operation_list().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a brand-new row. Unlike the JSONObject path, there is no lookup
     * by CH_res_id and no update. The row is created with the overload that takes no key before
     * any field is read, and CH_res_id is then written like any other field.
     */
    public static ScheduleOrderTeLModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ScheduleOrderTeLModel obj = realm.createObject(ScheduleOrderTeLModel.class);
        reader.beginObject();
        // Fields may arrive in any order. Each name is matched against the 14 known fields, and a
        // repeated name simply overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token is consumed with skipValue before the field is set. Otherwise
                    // the reader would still sit on the value when the loop calls nextName.
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$_id(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                }
            } else if (name.equals("CH_doctor_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_doctor_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_name(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_doctor_name((String) reader.nextString());
                }
            } else if (name.equals("CH_patient_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_uuid(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_patient_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_name(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_patient_name((String) reader.nextString());
                }
            } else if (name.equals("CH_reason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_reason(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_reason((String) reader.nextString());
                }
            } else if (name.equals("CH_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_date(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_date((String) reader.nextString());
                }
            } else if (name.equals("CH_time")) {
                // Three token kinds are handled. Null clears the date, a number is taken as epoch
                // milliseconds, and any other token is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_time(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Negative numeric timestamps are ignored and CH_time is left untouched, so -1
                    // changes nothing while 0 sets the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_time(new Date(timestamp));
                    }
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_time(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("CH_segment")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has already moved
                    // past the value when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_segment to null.");
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_segment((int) reader.nextInt());
                }
            } else if (name.equals("CH_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_type to null.");
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_type((int) reader.nextInt());
                }
            } else if (name.equals("CH_res_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_res_id(null);
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_res_id((String) reader.nextString());
                }
            } else if (name.equals("CH_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_status to null.");
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_status((int) reader.nextInt());
                }
            } else if (name.equals("CH_new_state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_new_state to null.");
                } else {
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_new_state((int) reader.nextInt());
                }
            } else if (name.equals("CH_operation_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmSet$CH_operation_list(null);
                } else {
                    // Each array element is read from this same reader by the element proxy's
                    // stream method. The resulting rows are appended to this row's list in array
                    // order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ScheduleOrderTeLOperateModel item = ScheduleOrderTeLOperateModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((ScheduleOrderTeLModelRealmProxyInterface) obj).realmGet$CH_operation_list().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown name has its whole value skipped, including any nested object or
                // array, as JsonReader.skipValue does.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * Puts an object into this Realm. A managed object from the same file is returned unchanged.
     * When update is set and a row shares the object's CH_res_id, that row is updated. Otherwise
     * the object is copied into a new row. The cache maps each source object to its managed
     * counterpart across the whole graph.
     */
    public static ScheduleOrderTeLModel copyOrUpdate(Realm realm, ScheduleOrderTeLModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object attached to a Realm whose threadId differs from this Realm's is refused
        // outright, before any lookup or copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose Realm has the same path already lives in this file, so it is
        // returned as is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        ScheduleOrderTeLModel realmObject = null;
        // canUpdate starts as the caller's flag and falls to false when no row has the key, which
        // turns the request into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ScheduleOrderTeLModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // The key is read from the source object, so a source with a null CH_res_id finds the
            // row whose key is null.
            String value = ((ScheduleOrderTeLModelRealmProxyInterface) object).realmGet$CH_res_id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new io.realm.ScheduleOrderTeLModelRealmProxy(realm.schema.getColumnInfo(ScheduleOrderTeLModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The match is cached before update runs. If the list below leads back to this
                // object, it reuses this row instead of copying the object again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy gets the caller's original update flag and passes it on to the list elements;
            // update, in contrast, forces true for them.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source's CH_res_id and copies every field into it. The new row is
     * cached before the fields are copied, so when the list leads back to this object the cache
     * returns this row and the recursion stops.
     */
    public static ScheduleOrderTeLModel copy(Realm realm, ScheduleOrderTeLModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        ScheduleOrderTeLModel realmObject = realm.createObject(ScheduleOrderTeLModel.class, ((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_res_id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$_id(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$_id());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_doctor_uuid(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_doctor_uuid());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_doctor_name(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_doctor_name());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_patient_uuid(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_patient_uuid());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_patient_name(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_patient_name());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_reason(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_reason());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_date(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_date());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_time(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_time());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_segment(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_segment());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_type(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_type());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_res_id(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_res_id());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_status(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_status());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_new_state(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_new_state());

        // A null source list leaves the new row's list empty. Otherwise each element is taken from
        // the cache or passed to the element proxy's copyOrUpdate with the same update flag,
        // keeping source order.
        RealmList<ScheduleOrderTeLOperateModel> CH_operation_listList = ((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_operation_list();
        if (CH_operation_listList != null) {
            RealmList<ScheduleOrderTeLOperateModel> CH_operation_listRealmList = ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_operation_list();
            for (int i = 0; i < CH_operation_listList.size(); i++) {
                ScheduleOrderTeLOperateModel CH_operation_listItem = CH_operation_listList.get(i);
                ScheduleOrderTeLOperateModel cacheCH_operation_list = (ScheduleOrderTeLOperateModel) cache.get(CH_operation_listItem);
                if (cacheCH_operation_list != null) {
                    CH_operation_listRealmList.add(cacheCH_operation_list);
                } else {
                    CH_operation_listRealmList.add(ScheduleOrderTeLOperateModelRealmProxy.copyOrUpdate(realm, CH_operation_listList.get(i), update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds a plain, unmanaged copy of a managed row and its list, down to maxDepth levels. For
     * each source object, the cache records the copy and the shallowest depth at which it was
     * filled. A shared element is therefore copied once, but filled again when it is reached at a
     * smaller depth.
     */
    public static ScheduleOrderTeLModel createDetachedCopy(ScheduleOrderTeLModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or once the depth limit is passed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ScheduleOrderTeLModel standaloneObject;
        if (cachedObject != null) {
            // Example: an object first copied at depth 2 with maxDepth 2 gets a null list. Met
            // again at depth 1, 1 is below 2, so the same copy is refilled, this time with its
            // list, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ScheduleOrderTeLModel) cachedObject.object;
            }
            standaloneObject = (ScheduleOrderTeLModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its fields are filled. A cycle back to this object is
            // then reached at a depth no smaller than minDepth and returns this copy instead of
            // recursing again.
            standaloneObject = new ScheduleOrderTeLModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$_id(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$_id());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_doctor_uuid(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_doctor_uuid());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_doctor_name(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_doctor_name());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_patient_uuid(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_patient_uuid());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_patient_name(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_patient_name());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_reason(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_reason());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_date(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_date());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_time(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_time());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_segment(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_segment());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_type(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_type());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_res_id(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_res_id());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_status(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_status());
        ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_new_state(((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_new_state());
        // At the depth limit the list is set to null rather than to an empty list; a null list on
        // the copy means its links were not copied.
        if (currentDepth == maxDepth) {
            ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_operation_list(null);
        } else {
            RealmList<ScheduleOrderTeLOperateModel> managedCH_operation_listList = ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_operation_list();
            // A standalone RealmList built without a Realm collects the copied elements in source
            // order and is attached to the copy before it is filled.
            RealmList<ScheduleOrderTeLOperateModel> standaloneCH_operation_listList = new RealmList();
            ((ScheduleOrderTeLModelRealmProxyInterface) standaloneObject).realmSet$CH_operation_list(standaloneCH_operation_listList);
            int nextDepth = currentDepth + 1;
            int size = managedCH_operation_listList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper. Because the cache is shared, each source
                // element maps to a single copy.
                ScheduleOrderTeLOperateModel item = ScheduleOrderTeLOperateModelRealmProxy.createDetachedCopy(managedCH_operation_listList.get(i), nextDepth, maxDepth, cache);
                standaloneCH_operation_listList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Overwrites an existing row with the values of newObject. CH_res_id is not written, since the
     * row was found by that key. The list is cleared and rebuilt: elements already in the cache
     * are linked directly, and the others go through the element proxy's copyOrUpdate with update
     * forced to true.
     */
    static ScheduleOrderTeLModel update(Realm realm, ScheduleOrderTeLModel realmObject, ScheduleOrderTeLModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$_id(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$_id());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_doctor_uuid(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_doctor_uuid());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_doctor_name(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_doctor_name());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_patient_uuid(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_patient_uuid());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_patient_name(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_patient_name());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_reason(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_reason());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_date(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_date());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_time(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_time());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_segment(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_segment());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_type(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_type());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_status(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_status());
        ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmSet$CH_new_state(((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_new_state());
        RealmList<ScheduleOrderTeLOperateModel> CH_operation_listList = ((ScheduleOrderTeLModelRealmProxyInterface) newObject).realmGet$CH_operation_list();
        RealmList<ScheduleOrderTeLOperateModel> CH_operation_listRealmList = ((ScheduleOrderTeLModelRealmProxyInterface) realmObject).realmGet$CH_operation_list();
        // The clear comes before the null check, so a source with a null list leaves the row with
        // no links.
        CH_operation_listRealmList.clear();
        if (CH_operation_listList != null) {
            for (int i = 0; i < CH_operation_listList.size(); i++) {
                ScheduleOrderTeLOperateModel CH_operation_listItem = CH_operation_listList.get(i);
                ScheduleOrderTeLOperateModel cacheCH_operation_list = (ScheduleOrderTeLOperateModel) cache.get(CH_operation_listItem);
                if (cacheCH_operation_list != null) {
                    CH_operation_listRealmList.add(cacheCH_operation_list);
                } else {
                    CH_operation_listRealmList.add(ScheduleOrderTeLOperateModelRealmProxy.copyOrUpdate(realm, CH_operation_listList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Exposes the binding, so the static methods can read or set the Realm and row of any proxy
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Cache for realmGet$CH_operation_list. It stays null until the first call, then holds the
     * same RealmList for the life of this proxy.
     */
    private RealmList<ScheduleOrderTeLOperateModel> CH_operation_listRealmList;

    /**
     * Mixes the Realm path, table name and row index with the 17/31 scheme, using the same three
     * values that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves. For index 5
        // the high half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only another proxy of this exact class can be equal; a
        // plain ScheduleOrderTeLModel never is.
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleOrderTeLModelRealmProxy aScheduleOrderTeLModel = (ScheduleOrderTeLModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScheduleOrderTeLModel.proxyState.getRealm$realm().getPath();
        // Paths are compared by value, so two proxies on the same row of the same file are equal
        // even when they come from different Realm instances.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScheduleOrderTeLModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index decides; two proxies on different rows of one
        // table are never equal.
        if (proxyState.getRow$realm().getIndex() != aScheduleOrderTeLModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
