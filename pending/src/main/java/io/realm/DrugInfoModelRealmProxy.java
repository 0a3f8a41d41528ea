/*
 * Maps DrugInfoModel objects onto rows of a Realm table with one int column and twelve nullable
 * string columns keyed by CH_serial_number. The nested column-info class resolves column indexes
 * by name, and each accessor checks the Realm is still valid and then reads or writes the attached
 * row at those indexes. Static helpers create or check the table schema, build managed objects
 * from a JSONObject or a JsonReader stream, copy or update unmanaged objects into a Realm, and
 * make detached copies. Row and Realm are attached to the proxy state after construction, so
 * accessors, equals and hashCode work only once that has happened.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.treatment.DrugInfoModel;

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
 * Subclass of the model whose accessors go to the stored row rather than to fields of the object;
 * the other helpers in this class read and write through those accessors, never through the
 * model's own fields.
 */
public class DrugInfoModelRealmProxy extends DrugInfoModel
    implements RealmObjectProxy, DrugInfoModelRealmProxyInterface {

    /**
     * Holds the column index of each of the thirteen persisted fields, resolved once from a table,
     * so that accessors can address cells by number instead of looking up names on each call.
     */
    static final class DrugInfoModelColumnInfo extends ColumnInfo {

        /**
         * Each of these indexes is the column's position in the table passed to the constructor;
         * it is fixed for the life of this object and must be resolved again if the table layout
         * changes.
         */
        public final long idIndex;
        public final long CH_serial_numberIndex;
        public final long CH_nameIndex;
        public final long CH_aliasIndex;
        public final long CH_specificationIndex;
        public final long CH_specification_unitIndex;
        public final long CH_dosage_formIndex;
        public final long CH_unitIndex;
        public final long CH_display_unitIndex;
        public final long CH_approval_numberIndex;
        public final long CH_manufacturerIndex;
        public final long CH_medicare_drug_nameIndex;
        public final long CH_pinyinIndex;

        /**
         * Resolves each field's column index in declaration order and records it both in a named
         * field and in a name-to-index map. The path and table name passed to getValidColumnIndex
         * let a failure identify which file and class it concerns.
         */
        DrugInfoModelColumnInfo(String path, Table table) {
            // Initial capacity 13 matches the number of persisted fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "DrugInfoModel", "id");
            indicesMap.put("id", this.idIndex);
            this.CH_serial_numberIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_serial_number");
            indicesMap.put("CH_serial_number", this.CH_serial_numberIndex);
            this.CH_nameIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_name");
            indicesMap.put("CH_name", this.CH_nameIndex);
            this.CH_aliasIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_alias");
            indicesMap.put("CH_alias", this.CH_aliasIndex);
            this.CH_specificationIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_specification");
            indicesMap.put("CH_specification", this.CH_specificationIndex);
            this.CH_specification_unitIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_specification_unit");
            indicesMap.put("CH_specification_unit", this.CH_specification_unitIndex);
            this.CH_dosage_formIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_dosage_form");
            indicesMap.put("CH_dosage_form", this.CH_dosage_formIndex);
            this.CH_unitIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_unit");
            indicesMap.put("CH_unit", this.CH_unitIndex);
            this.CH_display_unitIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_display_unit");
            indicesMap.put("CH_display_unit", this.CH_display_unitIndex);
            this.CH_approval_numberIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_approval_number");
            indicesMap.put("CH_approval_number", this.CH_approval_numberIndex);
            this.CH_manufacturerIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_manufacturer");
            indicesMap.put("CH_manufacturer", this.CH_manufacturerIndex);
            this.CH_medicare_drug_nameIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_medicare_drug_name");
            indicesMap.put("CH_medicare_drug_name", this.CH_medicare_drug_nameIndex);
            this.CH_pinyinIndex = getValidColumnIndex(path, table, "DrugInfoModel", "CH_pinyin");
            indicesMap.put("CH_pinyin", this.CH_pinyinIndex);

            // Hands the name-to-index map to the base class, so lookups by field name resolve to
            // the same indexes as the named fields above.
            setIndicesMap(indicesMap);
        }

    }

    /**
     * Shared by every accessor; the constructor casts to this type, so any other ColumnInfo
     * subclass fails at construction with a ClassCastException.
     */
    private final DrugInfoModelColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; both are set after construction, as in
     * createOrUpdateUsingJsonObject and copyOrUpdate.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added in initTable and resolved in the
     * column-info constructor.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads; the list is then wrapped so callers of getFieldNames
        // cannot add or remove names.
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("id");
        fieldNamesList.add("CH_serial_number");
        fieldNamesList.add("CH_name");
        fieldNamesList.add("CH_alias");
        fieldNamesList.add("CH_specification");
        fieldNamesList.add("CH_specification_unit");
        fieldNamesList.add("CH_dosage_form");
        fieldNamesList.add("CH_unit");
        fieldNamesList.add("CH_display_unit");
        fieldNamesList.add("CH_approval_number");
        fieldNamesList.add("CH_manufacturer");
        fieldNamesList.add("CH_medicare_drug_name");
        fieldNamesList.add("CH_pinyin");
        // The mutable list is not kept anywhere else, so the unmodifiable view is the only way to
        // reach it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Creates an unbound proxy; the caller must attach a Realm and a row through
     * realmGet$proxyState() before any accessor is used.
     */
    DrugInfoModelRealmProxy(ColumnInfo columnInfo) {
        // The argument normally comes from realm.schema.getColumnInfo for this model class, which
        // must supply the DrugInfoModelColumnInfo built for it.
        this.columnInfo = (DrugInfoModelColumnInfo) columnInfo;
        // The proxy state is tied to the model class so it knows which schema entry it serves.
        this.proxyState = new ProxyState(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class);
    }

    /**
     * Reads the id cell as a long and narrows it to int. Narrowing keeps only the low 32 bits, so
     * a stored value of 4294967303 (2^32 + 7) would come back as 7; values written through
     * realmSet$id always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Throws if the Realm has been closed or is used from the wrong thread, before any row
        // access; every accessor starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Widens the int to long for storage; there is no null branch because the id column is created
     * non-nullable.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Returns the stored string, or null when the cell holds null, which every string column
     * permits.
     */
    public String realmGet$CH_serial_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_serial_numberIndex);
    }

    /**
     * A null argument writes a null cell; any other value replaces the string. The same two-way
     * split is used by every string setter below.
     */
    public void realmSet$CH_serial_number(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull rather than setString, and the early return keeps setString
        // from ever receiving null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_serial_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_serial_numberIndex, value);
    }

    public String realmGet$CH_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_nameIndex);
    }

    public void realmSet$CH_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_nameIndex, value);
    }

    /**
     * Same pattern as the other string getters: validity check, then a read at the cached column
     * index.
     */
    public String realmGet$CH_alias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_aliasIndex);
    }

    public void realmSet$CH_alias(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_aliasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_aliasIndex, value);
    }

    public String realmGet$CH_specification() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_specificationIndex);
    }

    /**
     * Writes null or the string at the specification column, following the same null split as
     * realmSet$CH_serial_number.
     */
    public void realmSet$CH_specification(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_specificationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_specificationIndex, value);
    }

    public String realmGet$CH_specification_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_specification_unitIndex);
    }

    public void realmSet$CH_specification_unit(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_specification_unitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_specification_unitIndex, value);
    }

    public String realmGet$CH_dosage_form() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_dosage_formIndex);
    }

    public void realmSet$CH_dosage_form(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_dosage_formIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_dosage_formIndex, value);
    }

    /**
     * Reads the unit column at its cached index after the validity check.
     */
    public String realmGet$CH_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_unitIndex);
    }

    public void realmSet$CH_unit(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_unitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_unitIndex, value);
    }

    public String realmGet$CH_display_unit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_display_unitIndex);
    }

    /**
     * Stores null or the given string in the display-unit column.
     */
    public void realmSet$CH_display_unit(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_display_unitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_display_unitIndex, value);
    }

    public String realmGet$CH_approval_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_approval_numberIndex);
    }

    public void realmSet$CH_approval_number(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_approval_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_approval_numberIndex, value);
    }

    /**
     * Reads the manufacturer column at its cached index after the validity check.
     */
    public String realmGet$CH_manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_manufacturerIndex);
    }

    public void realmSet$CH_manufacturer(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_manufacturerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_manufacturerIndex, value);
    }

    public String realmGet$CH_medicare_drug_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_medicare_drug_nameIndex);
    }

    /**
     * Stores null or the given string in the medicare drug-name column.
     */
    public void realmSet$CH_medicare_drug_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_medicare_drug_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_medicare_drug_nameIndex, value);
    }

    public String realmGet$CH_pinyin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CH_pinyinIndex);
    }

    /**
     * Stores null or the given string in the pinyin column, the last of the thirteen fields.
     */
    public void realmSet$CH_pinyin(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_pinyinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_pinyinIndex, value);
    }

    /**
     * Creates the table with all thirteen columns when it does not yet exist, otherwise returns
     * the existing table unchanged; a table that already exists is not inspected here, which is
     * left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The existence check must come before getTable, so the add-column block runs only for a
        // table created by this call.
        if (!transaction.hasTable("class_DrugInfoModel")) {
            Table table = transaction.getTable("class_DrugInfoModel");
            // The third argument is the nullable flag: false for the int id and true for every
            // string column, the same flags validateTable later checks.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // The column order here sets the column indexes a new table starts with, matching the
            // order of FIELD_NAMES.
            table.addColumn(RealmFieldType.STRING, "CH_serial_number", true);
            table.addColumn(RealmFieldType.STRING, "CH_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_alias", true);
            table.addColumn(RealmFieldType.STRING, "CH_specification", true);
            table.addColumn(RealmFieldType.STRING, "CH_specification_unit", true);
            table.addColumn(RealmFieldType.STRING, "CH_dosage_form", true);
            table.addColumn(RealmFieldType.STRING, "CH_unit", true);
            table.addColumn(RealmFieldType.STRING, "CH_display_unit", true);
            table.addColumn(RealmFieldType.STRING, "CH_approval_number", true);
            table.addColumn(RealmFieldType.STRING, "CH_manufacturer", true);
            table.addColumn(RealmFieldType.STRING, "CH_medicare_drug_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_pinyin", true);
            // The search index is added before the column is made the primary key; validateTable
            // later requires both on CH_serial_number.
            table.addSearchIndex(table.getColumnIndex("CH_serial_number"));
            table.setPrimaryKey("CH_serial_number");
            return table;
        }
        // An existing table is returned as it stands, without checking its columns.
        return transaction.getTable("class_DrugInfoModel");
    }

    /**
     * Checks an existing table against the shape this class expects and returns its resolved
     * column indexes; any mismatch, or a missing table, raises RealmMigrationNeededException with
     * the Realm file path.
     */
    public static DrugInfoModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_DrugInfoModel")) {
            Table table = transaction.getTable("class_DrugInfoModel");
            // The column count must be exactly 13, so an extra column fails here just as a missing
            // one does.
            if (table.getColumnCount() != 13) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
            }
            // Builds a name-to-type map of the first 13 columns, which is safe because the count
            // check above guarantees exactly that many.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < 13; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indexes are resolved before the per-field checks because the nullability
            // tests below need them.
            final DrugInfoModelColumnInfo columnInfo = new DrugInfoModelColumnInfo(transaction.getPath(), table);

            // For each field the order is presence, then type, then nullability, so each message
            // names the first thing that differs.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The field must be stored as an INTEGER column to be read back as an int.
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // The id column must not accept null, since the int accessor has no null case.
            if (table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            // The primary-key field gets the same presence and type checks as the others, plus the
            // key and index checks that follow.
            if (!columnTypes.containsKey("CH_serial_number")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_serial_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_serial_number") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_serial_number' in existing Realm file.");
            }
            // CH_serial_number must be a nullable column; a non-nullable one fails here.
            if (!table.isColumnNullable(columnInfo.CH_serial_numberIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_serial_number' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // Compares the table's primary-key column index with the CH_serial_number column
            // index; if they differ, including when no key is set, the check fails.
            if (table.getPrimaryKey() != table.getColumnIndex("CH_serial_number")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_serial_number' in existing Realm file. Add @PrimaryKey.");
            }
            // The primary-key column must also carry a search index, matching what initTable
            // creates.
            if (!table.hasSearchIndex(table.getColumnIndex("CH_serial_number"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_serial_number' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // The remaining eleven string fields each repeat the same three checks: present,
            // STRING type, and nullable.
            if (!columnTypes.containsKey("CH_name")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_name' in existing Realm file.");
            }
            // Each string column must accept null; a column that rejects null fails here.
            if (!table.isColumnNullable(columnInfo.CH_nameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_name' is required. Either set @Required to field 'CH_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_alias")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_alias' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_alias") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_alias' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_aliasIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_alias' is required. Either set @Required to field 'CH_alias' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_specification")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_specification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_specification") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_specification' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_specificationIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_specification' is required. Either set @Required to field 'CH_specification' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_specification_unit")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_specification_unit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_specification_unit") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_specification_unit' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_specification_unitIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_specification_unit' is required. Either set @Required to field 'CH_specification_unit' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_dosage_form")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_dosage_form' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_dosage_form") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_dosage_form' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_dosage_formIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_dosage_form' is required. Either set @Required to field 'CH_dosage_form' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_unit")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_unit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_unit") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_unit' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_unitIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_unit' is required. Either set @Required to field 'CH_unit' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_display_unit")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_display_unit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_display_unit") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_display_unit' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_display_unitIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_display_unit' is required. Either set @Required to field 'CH_display_unit' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_approval_number")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_approval_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_approval_number") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_approval_number' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_approval_numberIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_approval_number' is required. Either set @Required to field 'CH_approval_number' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_manufacturer")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_manufacturer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_manufacturer") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_manufacturer' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_manufacturerIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_manufacturer' is required. Either set @Required to field 'CH_manufacturer' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_medicare_drug_name")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_medicare_drug_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_medicare_drug_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_medicare_drug_name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_medicare_drug_nameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_medicare_drug_name' is required. Either set @Required to field 'CH_medicare_drug_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_pinyin")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_pinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_pinyin") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_pinyin' in existing Realm file.");
            }
            // The pinyin field is the last one checked; passing it means all thirteen fields
            // match.
            if (!table.isColumnNullable(columnInfo.CH_pinyinIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_pinyin' is required. Either set @Required to field 'CH_pinyin' or migrate using RealmObjectSchema.setNullable().");
            }
            // The returned column info is built from this same table, so its indexes match what
            // was just checked.
            return columnInfo;
        } else {
            // Reached only when the Realm file has no table for this class at all.
            throw new RealmMigrationNeededException(transaction.getPath(), "The DrugInfoModel class is missing from the schema for this Realm.");
        }
    }

    /**
     * Realm stores this model's rows in a table named with the class_ prefix, the same name used
     * by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_DrugInfoModel";
    }

    /**
     * Returns the shared unmodifiable list, so the same instance is handed to every caller.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed object from a JSONObject. With update set it first looks for a
     * row whose CH_serial_number matches the JSON value and reuses it; otherwise it creates a row
     * keyed by that value. Then it writes each field present in the JSON, leaving absent fields as
     * they were. For example, with update true, {"CH_serial_number":"A1","CH_name":null} on an
     * existing row "A1" clears only CH_name and keeps every other column.
     */
    @SuppressWarnings("cast")
    public static com.ellelor.chronos.patient.model.treatment.DrugInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.ellelor.chronos.patient.model.treatment.DrugInfoModel obj = null;
        // Lookup by primary key only happens in update mode; with update false a new row is always
        // created, so an existing key will surface as a failure from createObject.
        if (update) {
            Table table = realm.getTable(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // object without CH_serial_number searches for the row whose key is null.
            if (json.isNull("CH_serial_number")) {
                // A null key is located with findFirstNull because a string search cannot match a
                // null cell.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_serial_number"));
            }
            // -1 means no row matched; obj then stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                // A matched row gets a fresh proxy bound to this Realm and row directly, without
                // inserting anything.
                obj = new io.realm.DrugInfoModelRealmProxy(realm.schema.getColumnInfo(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no existing row was found.
        if (obj == null) {
            // Unlike the lookup above, has() tells a missing key apart from an explicit null: a
            // missing key uses the createObject overload with no key argument, while an explicit
            // null creates a row with a null key.
            if (json.has("CH_serial_number")) {
                if (json.isNull("CH_serial_number")) {
                    obj = (io.realm.DrugInfoModelRealmProxy) realm.createObject(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class, null);
                } else {
                    obj = (io.realm.DrugInfoModelRealmProxy) realm.createObject(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class, json.getString("CH_serial_number"));
                }
            } else {
                // Without CH_serial_number in the JSON, the row is created through the overload
                // that takes no key value.
                obj = (io.realm.DrugInfoModelRealmProxy) realm.createObject(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class);
            }
        }
        // Each field is written only when its key is present, so an update leaves every absent
        // column unchanged.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is a non-null int column, so an explicit JSON null is rejected instead of
                // being turned into 0; fields already written stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // The key is written again even though the row was created or matched with it; for a
        // matched row the value is the same one used to find it.
        if (json.has("CH_serial_number")) {
            if (json.isNull("CH_serial_number")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_serial_number(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_serial_number((String) json.getString("CH_serial_number"));
            }
        }
        // String fields map an explicit JSON null to a null cell and any other value to its string
        // form from getString.
        if (json.has("CH_name")) {
            if (json.isNull("CH_name")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_name(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_name((String) json.getString("CH_name"));
            }
        }
        if (json.has("CH_alias")) {
            if (json.isNull("CH_alias")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_alias(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_alias((String) json.getString("CH_alias"));
            }
        }
        if (json.has("CH_specification")) {
            if (json.isNull("CH_specification")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification((String) json.getString("CH_specification"));
            }
        }
        if (json.has("CH_specification_unit")) {
            if (json.isNull("CH_specification_unit")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification_unit(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification_unit((String) json.getString("CH_specification_unit"));
            }
        }
        if (json.has("CH_dosage_form")) {
            if (json.isNull("CH_dosage_form")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_dosage_form(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_dosage_form((String) json.getString("CH_dosage_form"));
            }
        }
        if (json.has("CH_unit")) {
            if (json.isNull("CH_unit")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_unit(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_unit((String) json.getString("CH_unit"));
            }
        }
        if (json.has("CH_display_unit")) {
            if (json.isNull("CH_display_unit")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_display_unit(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_display_unit((String) json.getString("CH_display_unit"));
            }
        }
        if (json.has("CH_approval_number")) {
            if (json.isNull("CH_approval_number")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_approval_number(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_approval_number((String) json.getString("CH_approval_number"));
            }
        }
        if (json.has("CH_manufacturer")) {
            if (json.isNull("CH_manufacturer")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_manufacturer(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_manufacturer((String) json.getString("CH_manufacturer"));
            }
        }
        if (json.has("CH_medicare_drug_name")) {
            if (json.isNull("CH_medicare_drug_name")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_medicare_drug_name(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_medicare_drug_name((String) json.getString("CH_medicare_drug_name"));
            }
        }
        // Last of the per-field blocks; the fields are written in declaration order, so an
        // exception partway leaves the earlier ones set.
        if (json.has("CH_pinyin")) {
            if (json.isNull("CH_pinyin")) {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_pinyin(null);
            } else {
                ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_pinyin((String) json.getString("CH_pinyin"));
            }
        }
        // The result is always a managed object bound to this Realm, whether found or created.
        return obj;
    }

    /**
     * Creates one new managed object and fills it from a streamed JSON object, reading names one
     * at a time. Unlike the JSONObject path, there is no update mode and no lookup by key; the row
     * is created before CH_serial_number has been read.
     */
    @SuppressWarnings("cast")
    public static com.ellelor.chronos.patient.model.treatment.DrugInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before any token is read, so a failure during parsing leaves a partly
        // filled object in the transaction.
        com.ellelor.chronos.patient.model.treatment.DrugInfoModel obj = realm.createObject(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class);
        // The reader must be positioned at the start of an object, and the loop ends at its
        // closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are compared one by one; a name that appears twice is applied twice, and the
            // later value wins.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a null token apart before any typed read, since nextInt or nextString
                // would throw on a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is past that value
                    // when the exception leaves this method.
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("CH_serial_number")) {
                // For string fields a null token is consumed with skipValue and written as a null
                // cell.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_serial_number(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_serial_number((String) reader.nextString());
                }
            } else if (name.equals("CH_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_name(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_name((String) reader.nextString());
                }
            } else if (name.equals("CH_alias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_alias(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_alias((String) reader.nextString());
                }
            } else if (name.equals("CH_specification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification((String) reader.nextString());
                }
            } else if (name.equals("CH_specification_unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification_unit(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_specification_unit((String) reader.nextString());
                }
            } else if (name.equals("CH_dosage_form")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_dosage_form(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_dosage_form((String) reader.nextString());
                }
            } else if (name.equals("CH_unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_unit(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_unit((String) reader.nextString());
                }
            } else if (name.equals("CH_display_unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_display_unit(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_display_unit((String) reader.nextString());
                }
            } else if (name.equals("CH_approval_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_approval_number(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_approval_number((String) reader.nextString());
                }
            } else if (name.equals("CH_manufacturer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_manufacturer(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_manufacturer((String) reader.nextString());
                }
            } else if (name.equals("CH_medicare_drug_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_medicare_drug_name(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_medicare_drug_name((String) reader.nextString());
                }
            } else if (name.equals("CH_pinyin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_pinyin(null);
                } else {
                    ((DrugInfoModelRealmProxyInterface) obj).realmSet$CH_pinyin((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Puts an object into this Realm: it rejects objects from another thread's Realm, returns
     * objects already in this Realm file as they are, and otherwise either updates the row with
     * the same CH_serial_number (when update is set and such a row exists) or copies the object
     * into a new row. The cache maps each source object to its managed result.
     */
    public static com.ellelor.chronos.patient.model.treatment.DrugInfoModel copyOrUpdate(Realm realm, com.ellelor.chronos.patient.model.treatment.DrugInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object bound to a Realm on another thread is refused outright by comparing thread
        // ids.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a Realm with the same file path needs no copy, so the same instance
        // is returned and the cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        com.ellelor.chronos.patient.model.treatment.DrugInfoModel realmObject = null;
        // Starts from the caller's flag and is cleared when no existing row matches, which turns
        // the call into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read from the source object through its accessor, which works for both
            // plain and managed instances.
            String value = ((DrugInfoModelRealmProxyInterface) object).realmGet$CH_serial_number();
            long rowIndex;
            // A null key is found with findFirstNull, matching the JSON path.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A match binds a new proxy to the existing row and records it in the cache before the
            // fields are updated.
            if (rowIndex != -1L) {
                realmObject = new io.realm.DrugInfoModelRealmProxy(realm.schema.getColumnInfo(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Recording the result before update runs lets any later lookup for the same
                // source object find the managed row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this key, so the object is inserted as new instead of updated.
                canUpdate = false;
            }
        }

        // Only when a matching row was found does control go to update; every other case goes to
        // copy.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy inserts a new row with the source's key.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a new row keyed by the source's CH_serial_number and copies all thirteen fields onto
     * it, then returns the managed object.
     */
    public static com.ellelor.chronos.patient.model.treatment.DrugInfoModel copy(Realm realm, com.ellelor.chronos.patient.model.treatment.DrugInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The key value is passed at creation so the row exists with its primary key set before
        // the other columns are filled.
        com.ellelor.chronos.patient.model.treatment.DrugInfoModel realmObject = realm.createObject(com.ellelor.chronos.patient.model.treatment.DrugInfoModel.class, ((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_serial_number());
        // The source-to-managed mapping is cached before the field copies.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$id(((DrugInfoModelRealmProxyInterface) newObject).realmGet$id());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_serial_number(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_serial_number());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_name(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_name());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_alias(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_alias());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_specification(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_specification());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_specification_unit(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_specification_unit());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_dosage_form(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_dosage_form());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_unit(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_unit());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_display_unit(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_display_unit());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_approval_number(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_approval_number());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_manufacturer(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_manufacturer());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_medicare_drug_name(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_medicare_drug_name());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_pinyin(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_pinyin());
        // The returned object is bound to the Realm; the source object itself is not changed.
        return realmObject;
    }

    /**
     * Makes an unmanaged DrugInfoModel holding the values of a managed one, using a cache keyed by
     * source object so that each source yields one copy. The depths let a caller cap how far a
     * copy reaches: beyond maxDepth, or for a null source, null is returned.
     */
    public static com.ellelor.chronos.patient.model.treatment.DrugInfoModel createDetachedCopy(com.ellelor.chronos.patient.model.treatment.DrugInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 returns a copy while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets a source reached more than once share one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.model.treatment.DrugInfoModel standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper, the cached copy is returned as it is.
                return (com.ellelor.chronos.patient.model.treatment.DrugInfoModel)cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after depth 2, the
            // same cached instance is refilled below.
            standaloneObject = (com.ellelor.chronos.patient.model.treatment.DrugInfoModel)cachedObject.object;
            // The cache entry then records the shallower depth, so later visits at depth 1 or more
            // reuse it.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, not a proxy, so its setters store values in the object
            // itself rather than in a row.
            standaloneObject = new com.ellelor.chronos.patient.model.treatment.DrugInfoModel();
            // The new copy is cached with its depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) standaloneObject));
        }
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$id(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$id());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_serial_number(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_serial_number());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_name(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_name());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_alias(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_alias());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_specification(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_specification());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_specification_unit(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_specification_unit());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_dosage_form(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_dosage_form());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_unit(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_unit());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_display_unit(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_display_unit());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_approval_number(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_approval_number());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_manufacturer(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_manufacturer());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_medicare_drug_name(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_medicare_drug_name());
        ((DrugInfoModelRealmProxyInterface) standaloneObject).realmSet$CH_pinyin(((DrugInfoModelRealmProxyInterface) realmObject).realmGet$CH_pinyin());
        // All thirteen fields are copied, so the result carries the key as well as every other
        // value.
        return standaloneObject;
    }

    /**
     * Copies every field except CH_serial_number from newObject onto an existing managed row. The
     * key is left alone because copyOrUpdate found the row by that same value, so both objects
     * already hold it.
     */
    static com.ellelor.chronos.patient.model.treatment.DrugInfoModel update(Realm realm, com.ellelor.chronos.patient.model.treatment.DrugInfoModel realmObject, com.ellelor.chronos.patient.model.treatment.DrugInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$id(((DrugInfoModelRealmProxyInterface) newObject).realmGet$id());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_name(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_name());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_alias(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_alias());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_specification(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_specification());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_specification_unit(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_specification_unit());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_dosage_form(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_dosage_form());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_unit(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_unit());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_display_unit(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_display_unit());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_approval_number(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_approval_number());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_manufacturer(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_manufacturer());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_medicare_drug_name(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_medicare_drug_name());
        ((DrugInfoModelRealmProxyInterface) realmObject).realmSet$CH_pinyin(((DrugInfoModelRealmProxyInterface) newObject).realmGet$CH_pinyin());
        // The managed row is returned; newObject is not changed.
        return realmObject;
    }

    /**
     * Lists every field in declaration order in one string, for example "DrugInfoModel =
     * [{id:3},{CH_serial_number:null},...]", with null strings shown as the word null.
     */
    @Override
    public String toString() {
        // A deleted or closed object is reported without reading any column, because the accessors
        // would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field is wrapped in braces and separated by commas, with the whole list inside
        // square brackets.
        StringBuilder stringBuilder = new StringBuilder("DrugInfoModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_serial_number:");
        // Each getter may be called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$CH_serial_number() != null ? realmGet$CH_serial_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_name:");
        stringBuilder.append(realmGet$CH_name() != null ? realmGet$CH_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_alias:");
        stringBuilder.append(realmGet$CH_alias() != null ? realmGet$CH_alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_specification:");
        stringBuilder.append(realmGet$CH_specification() != null ? realmGet$CH_specification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_specification_unit:");
        stringBuilder.append(realmGet$CH_specification_unit() != null ? realmGet$CH_specification_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_dosage_form:");
        stringBuilder.append(realmGet$CH_dosage_form() != null ? realmGet$CH_dosage_form() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_unit:");
        stringBuilder.append(realmGet$CH_unit() != null ? realmGet$CH_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_display_unit:");
        stringBuilder.append(realmGet$CH_display_unit() != null ? realmGet$CH_display_unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_approval_number:");
        stringBuilder.append(realmGet$CH_approval_number() != null ? realmGet$CH_approval_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_manufacturer:");
        stringBuilder.append(realmGet$CH_manufacturer() != null ? realmGet$CH_manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_medicare_drug_name:");
        stringBuilder.append(realmGet$CH_medicare_drug_name() != null ? realmGet$CH_medicare_drug_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_pinyin:");
        stringBuilder.append(realmGet$CH_pinyin() != null ? realmGet$CH_pinyin() : "null");
        stringBuilder.append("}");
        // The last field has no trailing comma before the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach this proxy's Realm and row, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do when binding new proxies.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares, the Realm path, the table name and the row
     * index, so equal proxies always get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Path and table name may be null; such parts contribute 0 in the sum below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part, so the order of the three
        // parts changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits by XORing its high half into its low half; for
        // index 5 the high half is 0, so the part added is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * file with the same path; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain DrugInfoModel never equals a proxy even if it
        // holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        DrugInfoModelRealmProxy aDrugInfoModel = (DrugInfoModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDrugInfoModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two nulls count as equal, and one null against a value
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDrugInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already matching, an equal row index means both objects point at the
        // same stored row.
        if (proxyState.getRow$realm().getIndex() != aDrugInfoModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
