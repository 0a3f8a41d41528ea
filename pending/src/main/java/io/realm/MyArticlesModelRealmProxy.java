/*
 * Backs a MyArticlesModel instance with a row in a Realm table, so every property read or write
 * goes straight to that row rather than to Java fields. The nested column-info type resolves the
 * thirteen column indexes by name once per table. The proxy's accessors use those indexes through
 * its ProxyState, which must hold a realm and a row before any accessor runs. Static helpers
 * create the table or check an existing one against the expected schema, build rows from JSON
 * objects or JSON streams, copy objects into a realm or update the row found by CH_uuid, and make
 * detached copies back out. CH_uuid is the primary key and the lookup key for every update path,
 * and id is the only column created non-nullable.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.myself.MyArticlesModel;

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
 * Subclass of the model that implements both the proxy contract and the model's accessor
 * interface; the static helpers cast objects to that interface to reach the realmGet$ and
 * realmSet$ methods.
 */
public class MyArticlesModelRealmProxy extends MyArticlesModel
        implements RealmObjectProxy, MyArticlesModelRealmProxyInterface {

    /**
     * Holds the column index of each of the thirteen fields, resolved by name against one table,
     * so accessors avoid a name lookup on every call. The indexes belong to the table they were
     * read from, and a table with a different column layout needs a new instance.
     */
    static final class MyArticlesModelColumnInfo extends ColumnInfo {

        /**
         * Each index is a column position in the table passed to the constructor; the accessors
         * pass these straight to the row's get and set calls.
         */
        public final long idIndex;
        public final long CH_uuidIndex;
        public final long CH_doctor_idIndex;
        public final long CH_dateIndex;
        public final long CH_titleIndex;
        public final long CH_descriptionIndex;
        public final long CH_urlIndex;
        public final long CH_imgIndex;
        public final long CH_typeIndex;
        public final long CH_doctor_nameIndex;
        public final long CH_type_idIndex;
        public final long CH_reasonIndex;
        public final long CH_stateIndex;

        MyArticlesModelColumnInfo(String path, Table table) {
            // Sized for the thirteen fields; once filled it is handed to the base class through
            // setIndicesMap, so the same indexes can also be found by field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "MyArticlesModel", "id");
            indicesMap.put("id", this.idIndex);

            this.CH_uuidIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_uuid");
            indicesMap.put("CH_uuid", this.CH_uuidIndex);

            this.CH_doctor_idIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_doctor_id");
            indicesMap.put("CH_doctor_id", this.CH_doctor_idIndex);

            this.CH_dateIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_date");
            indicesMap.put("CH_date", this.CH_dateIndex);

            this.CH_titleIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_title");
            indicesMap.put("CH_title", this.CH_titleIndex);

            this.CH_descriptionIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_description");
            indicesMap.put("CH_description", this.CH_descriptionIndex);

            this.CH_urlIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_url");
            indicesMap.put("CH_url", this.CH_urlIndex);

            this.CH_imgIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_img");
            indicesMap.put("CH_img", this.CH_imgIndex);

            this.CH_typeIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_type");
            indicesMap.put("CH_type", this.CH_typeIndex);

            this.CH_doctor_nameIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_doctor_name");
            indicesMap.put("CH_doctor_name", this.CH_doctor_nameIndex);

            this.CH_type_idIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_type_id");
            indicesMap.put("CH_type_id", this.CH_type_idIndex);

            this.CH_reasonIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_reason");
            indicesMap.put("CH_reason", this.CH_reasonIndex);

            this.CH_stateIndex = getValidColumnIndex(path, table, "MyArticlesModel", "CH_state");
            indicesMap.put("CH_state", this.CH_stateIndex);

            // Called after the last put, so the map passed over holds all thirteen entries.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes from the realm's schema; accessors read them on every call and never change
     * them.
     */
    private final MyArticlesModelColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to; it starts empty in the constructor, and the
     * JSON and copy helpers fill it through setRealm$realm and setRow$realm.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns initTable adds, wrapped unmodifiable so callers
     * of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("CH_uuid");
        fieldNames.add("CH_doctor_id");
        fieldNames.add("CH_date");
        fieldNames.add("CH_title");
        fieldNames.add("CH_description");
        fieldNames.add("CH_url");
        fieldNames.add("CH_img");
        fieldNames.add("CH_type");
        fieldNames.add("CH_doctor_name");
        fieldNames.add("CH_type_id");
        fieldNames.add("CH_reason");
        fieldNames.add("CH_state");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the schema's column info for this class; anything other than a
     * MyArticlesModelColumnInfo fails the cast with a ClassCastException. The proxy cannot be used
     * until a realm and a row are set on its ProxyState, since every accessor reads both.
     */
    MyArticlesModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MyArticlesModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(MyArticlesModel.class);
    }

    /**
     * Reads id as a long from the row and narrows it to int, so a stored value outside the int
     * range keeps only its low 32 bits: 4294967297 comes back as 1. The checkIfValid call runs
     * first so that a call on an unusable realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The int is widened to long for storage; there is no null branch because the parameter is
     * primitive and the column is created non-nullable.
     */
    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Returns the row's string as it comes; unlike the date getter there is no isNull check first,
     * so a null cell is left to getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * A null value goes through setNull rather than setString, and the early return keeps the two
     * writes apart; every nullable setter below follows the same pattern. CH_uuid is the primary
     * key column, so this writes the value that the findFirstString lookups match against.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_doctor_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_doctor_idIndex);
    }

    @Override
    public void realmSet$CH_doctor_id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_doctor_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_doctor_idIndex, value);
    }

    /**
     * The date getter checks isNull before getDate and returns null for an empty cell; the string
     * getters do not make this check.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$CH_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.CH_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.CH_dateIndex);
    }

    /**
     * Null clears the cell with setNull; any other Date is stored with setDate.
     */
    @Override
    public void realmSet$CH_date(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.CH_dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_titleIndex);
    }

    @Override
    public void realmSet$CH_title(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_descriptionIndex);
    }

    @Override
    public void realmSet$CH_description(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_urlIndex);
    }

    @Override
    public void realmSet$CH_url(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_urlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_img() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_imgIndex);
    }

    @Override
    public void realmSet$CH_img(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_imgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_imgIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_typeIndex);
    }

    @Override
    public void realmSet$CH_type(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_typeIndex, value);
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

    /**
     * CH_type_id is a separate string column from CH_type; nothing in this proxy links the two
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_type_idIndex);
    }

    @Override
    public void realmSet$CH_type_id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_type_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_type_idIndex, value);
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

    /**
     * CH_state is the last of the thirteen columns, matching the last index resolved in the column
     * info and the last entry in FIELD_NAMES.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_stateIndex);
    }

    @Override
    public void realmSet$CH_state(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_stateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_stateIndex, value);
    }

    /**
     * Creates the class_MyArticlesModel table on first use with its thirteen columns in
     * FIELD_NAMES order and returns it. A table that already exists is returned untouched, with no
     * check of its columns; that check is done by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MyArticlesModel")) {
            Table table = transaction.getTable("class_MyArticlesModel");
            // The third argument is nullability: id alone is created non-nullable, and every other
            // column, the primary key CH_uuid included, accepts null.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "CH_uuid", true);
            table.addColumn(RealmFieldType.STRING, "CH_doctor_id", true);
            table.addColumn(RealmFieldType.DATE, "CH_date", true);
            table.addColumn(RealmFieldType.STRING, "CH_title", true);
            table.addColumn(RealmFieldType.STRING, "CH_description", true);
            table.addColumn(RealmFieldType.STRING, "CH_url", true);
            table.addColumn(RealmFieldType.STRING, "CH_img", true);
            table.addColumn(RealmFieldType.STRING, "CH_type", true);
            table.addColumn(RealmFieldType.STRING, "CH_doctor_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_type_id", true);
            table.addColumn(RealmFieldType.STRING, "CH_reason", true);
            table.addColumn(RealmFieldType.STRING, "CH_state", true);
            // The search index goes on CH_uuid before it is made the primary key; validateTable
            // requires both, so dropping either line would make a freshly created table fail
            // validation.
            table.addSearchIndex(table.getColumnIndex("CH_uuid"));
            table.setPrimaryKey("CH_uuid");
            return table;
        }
        return transaction.getTable("class_MyArticlesModel");
    }

    /**
     * Checks an existing file against the schema this proxy expects and returns the resolved
     * column info, throwing RealmMigrationNeededException at the first mismatch. The checks run in
     * a fixed order: table present, exactly thirteen columns, then for each field its presence,
     * type and nullability, with extra primary-key and search-index checks for CH_uuid.
     */
    public static MyArticlesModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MyArticlesModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The MyArticlesModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_MyArticlesModel");
        // The count must be exactly 13, so a table with one extra column fails here even if every
        // expected field is present: 14 columns gives "expected 13 but was 14".
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        // Maps each of the 13 column names to its type so the checks below can test presence and
        // type by name; if two columns had the same name, the later one would replace the earlier
        // entry.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is resolved before the per-field presence checks, reading indexes by
        // name from the table as it stands.
        final MyArticlesModelColumnInfo columnInfo = new MyArticlesModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id must be non-nullable, the reverse of every other field, so a nullable id column fails
        // here.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_uuid' in existing Realm file.");
        }
        // CH_uuid must accept null in the file; a CH_uuid column stored as required fails this
        // check.
        if (!table.isColumnNullable(columnInfo.CH_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's primary key must be the same column index as CH_uuid; a table with no
        // primary key, or with a different one, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_uuid' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on CH_uuid is checked last for this field, matching the addSearchIndex
        // call in initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("CH_uuid"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // The other eleven fields each repeat the same three checks (present, expected type,
        // nullable); CH_date expects DATE and the rest expect STRING.
        if (!columnTypes.containsKey("CH_doctor_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_doctor_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_doctor_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_doctor_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_doctor_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_doctor_id' is required. Either set @Required to field 'CH_doctor_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'CH_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_date' is required. Either set @Required to field 'CH_date' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_title' is required. Either set @Required to field 'CH_title' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_description' is required. Either set @Required to field 'CH_description' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_urlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_url' is required. Either set @Required to field 'CH_url' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_img")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_imgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_img' is required. Either set @Required to field 'CH_img' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CH_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_type' is required. Either set @Required to field 'CH_type' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("CH_type_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_type_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_type_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_type_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_type_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_type_id' is required. Either set @Required to field 'CH_type_id' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("CH_state")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_state") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_state' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_stateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_state' is required. Either set @Required to field 'CH_state' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching here means every field passed, and this info is what the proxy constructor
        // later receives.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_MyArticlesModel";
    }

    /**
     * Returns the shared unmodifiable list, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a row from a JSONObject. With update true it first searches the primary
     * key column for the JSON's CH_uuid and, on a hit, binds a new proxy to that row; with no hit,
     * or with update false, it creates a new object. Fields are then written only for keys the
     * JSON contains, so a key left out keeps the row's existing value.
     */
    public static MyArticlesModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        MyArticlesModel obj = null;
        if (update) {
            // getPrimaryKey gives the column the lookups search, which validateTable requires to
            // be CH_uuid.
            Table table = realm.getTable(MyArticlesModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so JSON
            // without CH_uuid searches for the row whose key is null.
            if (json.isNull("CH_uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_uuid"));
            }
            // The lookups return -1 when no row matches; only a hit binds the proxy, with the
            // realm set before the row.
            if (rowIndex != -1L) {
                obj = new MyArticlesModelRealmProxy(realm.schema.getColumnInfo(MyArticlesModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }

        // With a CH_uuid key present the object is created with that value, or null, as its
        // primary key; with no key the overload without a key value is used. For example
        // {"CH_uuid":"a1"} with no matching row creates a new row keyed "a1".
        if (obj == null) {
            if (json.has("CH_uuid")) {
                if (json.isNull("CH_uuid")) {
                    obj = (MyArticlesModelRealmProxy) realm.createObject(MyArticlesModel.class, null);
                } else {
                    obj = (MyArticlesModelRealmProxy) realm.createObject(MyArticlesModel.class, json.getString("CH_uuid"));
                }
            } else {
                obj = (MyArticlesModelRealmProxy) realm.createObject(MyArticlesModel.class);
            }
        }
        // A JSON null for id throws IllegalArgumentException because the field is a primitive int;
        // an id key that is absent leaves id unchanged.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // CH_uuid is written again even though creation already used it; for a row found by lookup
        // this writes back the same string that matched.
        if (json.has("CH_uuid")) {
            if (json.isNull("CH_uuid")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_uuid((String) json.getString("CH_uuid"));
            }
        }
        // Each remaining string field follows one rule: a JSON null stores null, and any other
        // value is read with getString, which on Android coerces non-strings, so a number 42 is
        // stored as "42".
        if (json.has("CH_doctor_id")) {
            if (json.isNull("CH_doctor_id")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_id(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_id((String) json.getString("CH_doctor_id"));
            }
        }
        if (json.has("CH_date")) {
            if (json.isNull("CH_date")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_date(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 1000 becomes one second after the
                // epoch.
                Object timestamp = json.get("CH_date");
                if (timestamp instanceof String) {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_date(new Date(json.getLong("CH_date")));
                }
            }
        }
        if (json.has("CH_title")) {
            if (json.isNull("CH_title")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_title(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_title((String) json.getString("CH_title"));
            }
        }
        if (json.has("CH_description")) {
            if (json.isNull("CH_description")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_description(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_description((String) json.getString("CH_description"));
            }
        }
        if (json.has("CH_url")) {
            if (json.isNull("CH_url")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_url(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_url((String) json.getString("CH_url"));
            }
        }
        if (json.has("CH_img")) {
            if (json.isNull("CH_img")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_img(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_img((String) json.getString("CH_img"));
            }
        }
        if (json.has("CH_type")) {
            if (json.isNull("CH_type")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type((String) json.getString("CH_type"));
            }
        }
        if (json.has("CH_doctor_name")) {
            if (json.isNull("CH_doctor_name")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_name(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_name((String) json.getString("CH_doctor_name"));
            }
        }
        if (json.has("CH_type_id")) {
            if (json.isNull("CH_type_id")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type_id(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type_id((String) json.getString("CH_type_id"));
            }
        }
        if (json.has("CH_reason")) {
            if (json.isNull("CH_reason")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_reason(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_reason((String) json.getString("CH_reason"));
            }
        }
        if (json.has("CH_state")) {
            if (json.isNull("CH_state")) {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_state(null);
            } else {
                ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_state((String) json.getString("CH_state"));
            }
        }
        // Returns the proxy, whether newly created or bound to an existing row.
        return obj;
    }

    /**
     * Streams one JSON object into a new row. Unlike the JSONObject path it never looks up an
     * existing row and creates the object without a key value, so CH_uuid is set only if the
     * stream contains it. The reader must be positioned at the start of an object and is left just
     * past that object's end.
     */
    public static MyArticlesModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before any JSON is read, so fields missing from the stream keep the
        // values the new row starts with.
        MyArticlesModel obj = realm.createObject(MyArticlesModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing, so the reader is
                // already past the value when the IllegalArgumentException propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("CH_uuid")) {
                // For each nullable field a NULL token is skipped and null stored; otherwise
                // nextString reads the value, and it also returns numbers in their string form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_doctor_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_id(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_id((String) reader.nextString());
                }
            } else if (name.equals("CH_date")) {
                // CH_date accepts three kinds of token: null stores null, a number is a
                // millisecond timestamp, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps greater than -1 are stored; for -1 or any other negative
                    // number the token is consumed and CH_date keeps its previous value.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_date(new Date(timestamp));
                    }
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("CH_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_title(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_title((String) reader.nextString());
                }
            } else if (name.equals("CH_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_description(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_description((String) reader.nextString());
                }
            } else if (name.equals("CH_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_url(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_url((String) reader.nextString());
                }
            } else if (name.equals("CH_img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_img(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_img((String) reader.nextString());
                }
            } else if (name.equals("CH_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type((String) reader.nextString());
                }
            } else if (name.equals("CH_doctor_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_name(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_doctor_name((String) reader.nextString());
                }
            } else if (name.equals("CH_type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type_id(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_type_id((String) reader.nextString());
                }
            } else if (name.equals("CH_reason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_reason(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_reason((String) reader.nextString());
                }
            } else if (name.equals("CH_state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_state(null);
                } else {
                    ((MyArticlesModelRealmProxyInterface) obj).realmSet$CH_state((String) reader.nextString());
                }
            } else {
                // Values under unknown names are skipped, nested objects and arrays as a whole, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it can only run after the loop has read every name in the
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Entry point for putting an object into this realm. It rejects objects managed by a realm on
     * another thread and returns objects already managed by a realm at the same path unchanged.
     * Otherwise it updates the row with the same CH_uuid when update is true and such a row
     * exists, or copies the object into a new row.
     */
    public static MyArticlesModel copyOrUpdate(Realm realm, MyArticlesModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread fails even when its realm
        // has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The match is on path alone, so an object from another instance of the same file on this
        // thread is returned as it is, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        MyArticlesModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MyArticlesModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null key searches for the row whose CH_uuid is null, as in the JSON path.
            String value = ((MyArticlesModelRealmProxyInterface) object).realmGet$CH_uuid();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new MyArticlesModelRealmProxy(realm.schema.getColumnInfo(MyArticlesModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source object is cached against the bound proxy before update runs, so the
                // cache records which row each source object ended up in.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // With no matching row, the update falls back to a plain copy, which creates a new
                // row with the source's key.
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
     * Creates a new row keyed by the source's CH_uuid, caches the mapping, then copies all
     * thirteen fields including the key itself.
     */
    public static MyArticlesModel copy(Realm realm, MyArticlesModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        MyArticlesModel realmObject = realm.createObject(MyArticlesModel.class, ((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        // The cache entry is added before the field copies, so anything that consults the cache
        // during the copy already finds this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$id(((MyArticlesModelRealmProxyInterface) newObject).realmGet$id());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_uuid(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_doctor_id(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_doctor_id());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_date(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_date());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_title(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_title());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_description(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_description());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_url(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_url());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_img(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_img());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_type(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_type());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_doctor_name(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_doctor_name());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_type_id(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_type_id());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_reason(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_reason());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_state(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_state());
        return realmObject;
    }

    /**
     * Makes an unmanaged MyArticlesModel holding the row's current values. The cache keeps one
     * detached object per managed object: a cached entry is returned as it is when reached at the
     * same or a deeper level, and refilled with minDepth lowered when reached at a shallower one.
     * For example, first copied at depth 2 and then reached at depth 1, the same object is
     * refilled and minDepth becomes 1; reached later at depth 3, it is returned without copying.
     */
    public static MyArticlesModel createDetachedCopy(MyArticlesModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        MyArticlesModel standaloneObject;
        // Past maxDepth, or for a null object, the result is null; with maxDepth 0 the top-level
        // call at depth 0 still copies, and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (MyArticlesModel) cachedObject.object;
            }
            standaloneObject = (MyArticlesModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new MyArticlesModel();
            // A new entry records the depth at which the object was first made, for comparison
            // with later visits.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$id(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$id());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_uuid(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_uuid());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_doctor_id(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_doctor_id());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_date(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_date());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_title(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_title());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_description(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_description());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_url(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_url());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_img(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_img());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_type(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_type());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_doctor_name(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_doctor_name());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_type_id(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_type_id());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_reason(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_reason());
        ((MyArticlesModelRealmProxyInterface) standaloneObject).realmSet$CH_state(((MyArticlesModelRealmProxyInterface) realmObject).realmGet$CH_state());
        return standaloneObject;
    }

    /**
     * Writes every field from newObject onto an existing row except CH_uuid, which already matches
     * because the row was found by that key.
     */
    static MyArticlesModel update(Realm realm, MyArticlesModel realmObject, MyArticlesModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$id(((MyArticlesModelRealmProxyInterface) newObject).realmGet$id());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_doctor_id(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_doctor_id());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_date(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_date());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_title(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_title());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_description(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_description());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_url(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_url());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_img(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_img());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_type(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_type());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_doctor_name(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_doctor_name());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_type_id(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_type_id());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_reason(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_reason());
        ((MyArticlesModelRealmProxyInterface) realmObject).realmSet$CH_state(((MyArticlesModelRealmProxyInterface) newObject).realmGet$CH_state());
        return realmObject;
    }

    /**
     * An object that fails RealmObject.isValid yields "Invalid object" without reading any column.
     * Otherwise the output looks like "MyArticlesModel = [{id:7},{CH_uuid:null},...]", one brace
     * pair per field in column order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyArticlesModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_uuid:");
        // Null fields print the literal text null; for a non-null value the getter is called
        // twice, once for the test and once for the append.
        stringBuilder.append(realmGet$CH_uuid() != null ? realmGet$CH_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_doctor_id:");
        stringBuilder.append(realmGet$CH_doctor_id() != null ? realmGet$CH_doctor_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_date:");
        stringBuilder.append(realmGet$CH_date() != null ? realmGet$CH_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_title:");
        stringBuilder.append(realmGet$CH_title() != null ? realmGet$CH_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_description:");
        stringBuilder.append(realmGet$CH_description() != null ? realmGet$CH_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_url:");
        stringBuilder.append(realmGet$CH_url() != null ? realmGet$CH_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_img:");
        stringBuilder.append(realmGet$CH_img() != null ? realmGet$CH_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_type:");
        stringBuilder.append(realmGet$CH_type() != null ? realmGet$CH_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_doctor_name:");
        stringBuilder.append(realmGet$CH_doctor_name() != null ? realmGet$CH_doctor_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_type_id:");
        stringBuilder.append(realmGet$CH_type_id() != null ? realmGet$CH_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_reason:");
        stringBuilder.append(realmGet$CH_reason() != null ? realmGet$CH_reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_state:");
        stringBuilder.append(realmGet$CH_state() != null ? realmGet$CH_state() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that the static helpers fill in with a realm and a row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is realm path, table name and row index, not field values, so two proxies on the
     * same row hash alike. The long row index is folded into an int by XOR-ing its high and low
     * halves: index 5 adds 5, since 5 ^ (5 >>> 32) is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 is the starting value and each of the three parts is combined by multiplying the
        // running result by 31 before adding its hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Mirrors hashCode: equal when both are this proxy class with the same realm path, table name
     * and row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged MyArticlesModel never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        MyArticlesModelRealmProxy aMyArticlesModel = (MyArticlesModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyArticlesModel.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal and a null against a non-null path as
        // different; the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyArticlesModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last: two proxies on the same table of the same file differ
        // here only if they point at different rows.
        if (proxyState.getRow$realm().getIndex() != aMyArticlesModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
