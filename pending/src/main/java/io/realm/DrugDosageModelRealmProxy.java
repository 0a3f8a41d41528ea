/*
 * Maps a DrugDosageModel onto one row of a Realm table and moves data between that row, JSON input
 * and plain unmanaged objects. Each accessor override reads or writes a column of the row held in
 * ProxyState, using column indices that DrugDosageModelColumnInfo resolves once per table. The
 * static methods create or check the table schema, build rows from a JSONObject or a JsonReader,
 * and copy or update objects keyed by the serial-number primary key. They also produce
 * depth-limited detached copies, handing the linked DrugInfoModel to DrugInfoModelRealmProxy at
 * each step. A proxy is only usable after validateTable has produced the column info passed to its
 * constructor and after the realm and row in its ProxyState have been set.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.treatment.DrugDosageModel;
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

public class DrugDosageModelRealmProxy extends DrugDosageModel
    implements RealmObjectProxy, DrugDosageModelRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, looked up by name once, so accessors can
     * address cells by number instead of searching by name on every call.
     */
    static final class DrugDosageModelColumnInfo extends ColumnInfo {
        public final long CH_drug_serial_numberIndex;
        public final long CH_frequencyIndex;
        public final long CH_dosingIndex;
        public final long CH_unitIndex;
        public final long CH_methodIndex;
        public final long CH_drug_infoIndex;

        /**
         * Each index is read from the table by field name and also recorded under that name in a
         * map, which is then handed to the base class so callers holding only a name can still
         * find the index.
         */
        DrugDosageModelColumnInfo(String path, Table table) {
            // Initial capacity six matches the six fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.CH_drug_serial_numberIndex = getValidColumnIndex(path, table,
                "DrugDosageModel", "CH_drug_serial_number");
            indicesMap.put("CH_drug_serial_number", this.CH_drug_serial_numberIndex);
            this.CH_frequencyIndex = getValidColumnIndex(path, table, "DrugDosageModel",
                "CH_frequency");
            indicesMap.put("CH_frequency", this.CH_frequencyIndex);
            this.CH_dosingIndex = getValidColumnIndex(path, table, "DrugDosageModel", "CH_dosing");
            indicesMap.put("CH_dosing", this.CH_dosingIndex);
            this.CH_unitIndex = getValidColumnIndex(path, table, "DrugDosageModel", "CH_unit");
            indicesMap.put("CH_unit", this.CH_unitIndex);
            this.CH_methodIndex = getValidColumnIndex(path, table, "DrugDosageModel", "CH_method");
            indicesMap.put("CH_method", this.CH_methodIndex);
            this.CH_drug_infoIndex = getValidColumnIndex(path, table, "DrugDosageModel",
                "CH_drug_info");
            indicesMap.put("CH_drug_info", this.CH_drug_infoIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by every accessor of this proxy; it is cast from the general
     * ColumnInfo passed to the constructor.
     */
    private final DrugDosageModelColumnInfo columnInfo;
    /**
     * Carries the Realm instance and row this proxy reads from; both are set after construction by
     * the factory methods below, not by the constructor.
     */
    private final ProxyState proxyState;

    /**
     * Field names in the same order as the columns that initTable adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CH_drug_serial_number");
        fieldNames.add("CH_frequency");
        fieldNames.add("CH_dosing");
        fieldNames.add("CH_unit");
        fieldNames.add("CH_method");
        fieldNames.add("CH_drug_info");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast fails with ClassCastException if any other ColumnInfo subclass is passed. Realm and
     * row are still unset here; callers attach them through realmGet$proxyState().
     */
    DrugDosageModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DrugDosageModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(DrugDosageModel.class);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_drug_serial_number() {
        // Every accessor first checks that the owning Realm instance is still usable before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because initTable creates this string column as nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_drug_serial_numberIndex);
    }

    public void realmSet$CH_drug_serial_number(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as an empty cell rather than as an empty string, which the nullable
        // column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_drug_serial_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_drug_serial_numberIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_frequency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_frequencyIndex);
    }

    public void realmSet$CH_frequency(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_frequencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_frequencyIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_dosing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_dosingIndex);
    }

    public void realmSet$CH_dosing(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_dosingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_dosingIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_unit() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as long cells; the cast keeps the low 32 bits, and values written
        // through the setter always fit because they come from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_unitIndex);
    }

    /**
     * Primitive int cannot be null, so no null branch is needed; the int widens to long for
     * storage.
     */
    public void realmSet$CH_unit(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_unitIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_method() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_methodIndex);
    }

    public void realmSet$CH_method(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_methodIndex, (long) value);
    }

    public DrugInfoModel realmGet$CH_drug_info() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null rather than an object for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.CH_drug_infoIndex)) {
            return null;
        }
        // The link cell holds a row index in the DrugInfoModel table; the Realm wraps that row in
        // a managed object.
        return proxyState.getRealm$realm().get(DrugInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.CH_drug_infoIndex));
    }

    public void realmSet$CH_drug_info(DrugInfoModel value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the previously linked DrugInfoModel row in place; only this
            // reference is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.CH_drug_infoIndex);
            return;
        }
        // Only a valid managed object has a row index that can be stored in the link cell.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Reference comparison: the target must belong to this very Realm instance, not just to a
        // Realm opened on the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, not a copy of its fields.
        proxyState.getRow$realm().setLink(columnInfo.CH_drug_infoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the table only when it is absent; an existing table is returned without any column
     * checks, which are left to validateTable. The order of addColumn calls fixes the column
     * indices. The DrugInfoModel table is created first because a link column needs its target
     * table to exist.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DrugDosageModel")) {
            Table table = transaction.getTable("class_DrugDosageModel");
            // The third argument marks nullability: true for the three string columns, false for
            // the two int columns.
            table.addColumn(RealmFieldType.STRING, "CH_drug_serial_number", true);
            table.addColumn(RealmFieldType.STRING, "CH_frequency", true);
            table.addColumn(RealmFieldType.STRING, "CH_dosing", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_unit", false);
            table.addColumn(RealmFieldType.INTEGER, "CH_method", false);
            if (!transaction.hasTable("class_DrugInfoModel")) {
                DrugInfoModelRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "CH_drug_info", transaction.getTable("class_DrugInfoModel"));
            // The serial-number column gets a search index and then becomes the primary key, which
            // the lookups in createOrUpdateUsingJsonObject and copyOrUpdate rely on.
            table.addSearchIndex(table.getColumnIndex("CH_drug_serial_number"));
            table.setPrimaryKey("CH_drug_serial_number");
            return table;
        }
        return transaction.getTable("class_DrugDosageModel");
    }

    /**
     * Checks that an existing table matches this class: exactly six columns, each expected name
     * present with the right type and nullability, the primary key and search index on the serial
     * number, and a link whose target has the DrugInfoModel schema. Any mismatch throws
     * RealmMigrationNeededException; on success the column indices are returned for use by
     * proxies.
     */
    public static DrugDosageModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_DrugDosageModel")) {
            Table table = transaction.getTable("class_DrugDosageModel");
            // The count is checked first, so the loop below can read exactly columns 0 to 5.
            if (table.getColumnCount() != 6) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Collects name-to-type pairs so each field is found by name regardless of its column
            // position.
            for (long i = 0; i < 6; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indices are resolved before the per-field checks, since the nullability
            // checks below read them.
            final DrugDosageModelColumnInfo columnInfo = new DrugDosageModelColumnInfo(transaction.getPath(), table);

            if (!columnTypes.containsKey("CH_drug_serial_number")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_drug_serial_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_drug_serial_number") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_drug_serial_number' in existing Realm file.");
            }
            // The primary-key column must be nullable, matching the nullable string column that
            // initTable creates.
            if (!table.isColumnNullable(columnInfo.CH_drug_serial_numberIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_drug_serial_number' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (table.getPrimaryKey() != table.getColumnIndex("CH_drug_serial_number")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_drug_serial_number' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("CH_drug_serial_number"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_drug_serial_number' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("CH_frequency")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_frequency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_frequency") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_frequency' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_frequencyIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_frequency' is required. Either set @Required to field 'CH_frequency' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_dosing")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_dosing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_dosing") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_dosing' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.CH_dosingIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_dosing' is required. Either set @Required to field 'CH_dosing' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_unit")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_unit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_unit") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_unit' in existing Realm file.");
            }
            // Columns backing primitive int fields must be non-nullable, because a null cell
            // cannot be returned as an int.
            if (table.isColumnNullable(columnInfo.CH_unitIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_unit' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_unit' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_method")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_method") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_method' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.CH_methodIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_method' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_method' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CH_drug_info")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_drug_info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("CH_drug_info") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DrugInfoModel' for field 'CH_drug_info'");
            }
            // The link column can only be checked once the target class's table is known to exist.
            if (!transaction.hasTable("class_DrugInfoModel")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DrugInfoModel' for field 'CH_drug_info'");
            }
            Table table_5 = transaction.getTable("class_DrugInfoModel");
            // Compares the table the link column points to against the DrugInfoModel table by
            // schema, not by identity.
            if (!table.getLinkTarget(columnInfo.CH_drug_infoIndex).hasSameSchema(table_5)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'CH_drug_info': '" + table.getLinkTarget(columnInfo.CH_drug_infoIndex).getName() + "' expected - was '" + table_5.getName() + "'");
            }
            return columnInfo;
        }
        // Reached only when the table does not exist at all.
        throw new RealmMigrationNeededException(transaction.getPath(), "The DrugDosageModel class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_DrugDosageModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it looks for an existing row whose serial number equals the JSON value and
     * wraps that row; otherwise, or when none matches, it creates a row. Each key present in the
     * JSON is then written and absent keys are left as they are. Example: with update true, an
     * existing row "A1" and input {"CH_drug_serial_number":"A1","CH_unit":2}, only CH_unit
     * changes, to 2.
     */
    public static DrugDosageModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DrugDosageModel obj = null;
        if (update) {
            Table table = realm.getTable(DrugDosageModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is also true when the key is absent, so a missing serial number
            // searches for the first row whose key is null.
            if (json.isNull("CH_drug_serial_number")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_drug_serial_number"));
            }
            // -1 means no row matched, so obj stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                obj = new DrugDosageModelRealmProxy(realm.schema.getColumnInfo(DrugDosageModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // has() separates an absent key, which creates the object without a key argument, from
            // an explicit null key.
            if (json.has("CH_drug_serial_number")) {
                if (json.isNull("CH_drug_serial_number")) {
                    obj = (DrugDosageModelRealmProxy) realm.createObject(DrugDosageModel.class, null);
                } else {
                    obj = (DrugDosageModelRealmProxy) realm.createObject(DrugDosageModel.class, json.getString("CH_drug_serial_number"));
                }
            } else {
                obj = (DrugDosageModelRealmProxy) realm.createObject(DrugDosageModel.class);
            }
        }
        // The serial number is written again even on a row just found or created with that same
        // value.
        if (json.has("CH_drug_serial_number")) {
            if (json.isNull("CH_drug_serial_number")) {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_serial_number(null);
            } else {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_serial_number((String) json.getString("CH_drug_serial_number"));
            }
        }
        if (json.has("CH_frequency")) {
            if (json.isNull("CH_frequency")) {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_frequency(null);
            } else {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_frequency((String) json.getString("CH_frequency"));
            }
        }
        if (json.has("CH_dosing")) {
            if (json.isNull("CH_dosing")) {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_dosing(null);
            } else {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_dosing((String) json.getString("CH_dosing"));
            }
        }
        // Int fields reject an explicit JSON null; by then the row already exists and the fields
        // handled above are already written.
        if (json.has("CH_unit")) {
            if (json.isNull("CH_unit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_unit to null.");
            } else {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_unit((int) json.getInt("CH_unit"));
            }
        }
        if (json.has("CH_method")) {
            if (json.isNull("CH_method")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_method to null.");
            } else {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_method((int) json.getInt("CH_method"));
            }
        }
        if (json.has("CH_drug_info")) {
            if (json.isNull("CH_drug_info")) {
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_info(null);
            } else {
                // The nested object goes through the same create-or-update logic with the same
                // update flag and is then linked to this row.
                DrugInfoModel CH_drug_infoObj = DrugInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("CH_drug_info"), update);
                ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_info(CH_drug_infoObj);
            }
        }
        return obj;
    }

    /**
     * Creates a new row up front with no primary-key lookup, then fills fields in the order they
     * appear in the stream; names it does not recognize are skipped. The reader must be positioned
     * at the start of a JSON object.
     */
    public static DrugDosageModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DrugDosageModel obj = realm.createObject(DrugDosageModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CH_drug_serial_number")) {
                // peek detects a null without consuming it; skipValue then consumes the null token
                // so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_serial_number(null);
                } else {
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_serial_number((String) reader.nextString());
                }
            } else if (name.equals("CH_frequency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_frequency(null);
                } else {
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_frequency((String) reader.nextString());
                }
            } else if (name.equals("CH_dosing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_dosing(null);
                } else {
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_dosing((String) reader.nextString());
                }
            } else if (name.equals("CH_unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, so the reader is not left pointing at
                    // an unread value.
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_unit to null.");
                } else {
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_unit((int) reader.nextInt());
                }
            } else if (name.equals("CH_method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_method to null.");
                } else {
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_method((int) reader.nextInt());
                }
            } else if (name.equals("CH_drug_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_info(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader at the
                    // next name of this object.
                    DrugInfoModel CH_drug_infoObj = DrugInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((DrugDosageModelRealmProxyInterface) obj).realmSet$CH_drug_info(CH_drug_infoObj);
                }
            } else {
                // Unknown names have their values skipped so the reader stays aligned on
                // name/value pairs.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the reader then sits after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Objects managed by a Realm on another thread are rejected. Objects already managed by a
     * Realm with this file path are returned unchanged. Otherwise, with update true, an existing
     * row with the same serial number is updated, and in all other cases a new row is created by
     * copy.
     */
    public static DrugDosageModel copyOrUpdate(Realm realm, DrugDosageModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, so an object from another Realm instance on the same file and
        // thread is returned as it is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        DrugDosageModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DrugDosageModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // The primary key of the input drives the lookup; null finds the first row whose key
            // is null.
            String value = ((DrugDosageModelRealmProxyInterface) object).realmGet$CH_drug_serial_number();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new DrugDosageModelRealmProxy(realm.schema.getColumnInfo(DrugDosageModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source object is mapped to its row before update runs, so links that reach
                // it again reuse this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching row exists, so the object is inserted by copy instead; the original
                // update flag still reaches copy for the nested object.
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
     * Creates the row with the input's serial number as primary key and records it in the cache
     * before the link is followed, so a link cycle that reaches this object again gets this row
     * and not a second insert. The linked DrugInfoModel is taken from the cache if it was already
     * copied, and otherwise goes through copyOrUpdate with the same update flag.
     */
    public static DrugDosageModel copy(Realm realm, DrugDosageModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        DrugDosageModel realmObject = realm.createObject(DrugDosageModel.class, ((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_drug_serial_number());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_serial_number(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_drug_serial_number());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_frequency(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_frequency());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_dosing(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_dosing());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_unit(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_unit());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_method(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_method());
        DrugInfoModel CH_drug_infoObj = ((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_drug_info();
        if (CH_drug_infoObj != null) {
            // The cache is keyed by the source objects, so a DrugInfoModel that several inputs
            // share is copied only once per call tree.
            DrugInfoModel cacheCH_drug_info = (DrugInfoModel) cache.get(CH_drug_infoObj);
            if (cacheCH_drug_info != null) {
                ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_info(cacheCH_drug_info);
            } else {
                ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_info(DrugInfoModelRealmProxy.copyOrUpdate(realm, CH_drug_infoObj, update, cache));
            }
        } else {
            ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_info(null);
        }
        return realmObject;
    }

    /**
     * Builds a plain object holding the values of a managed one, following links down to maxDepth.
     * The cache maps each managed object to its copy and the smallest depth at which it was
     * filled. Example with maxDepth 1: the root at depth 0 copies its fields, its DrugInfoModel is
     * copied at depth 1, and links below depth 1 come back as null.
     */
    public static DrugDosageModel createDetachedCopy(DrugDosageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no object, null is returned, so the link one level up
        // stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DrugDosageModel standaloneObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DrugDosageModel) cachedObject.object;
            }
            standaloneObject = (DrugDosageModel) cachedObject.object;
            // Reached again closer to the root than before, the same copy is refilled, so levels
            // below that were cut off last time can now be filled; the cached minimum depth is
            // lowered to match.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new DrugDosageModel();
            // The copy is cached before its link is followed, so a cycle back to this object
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((DrugDosageModelRealmProxyInterface) standaloneObject).realmSet$CH_drug_serial_number(((DrugDosageModelRealmProxyInterface) realmObject).realmGet$CH_drug_serial_number());
        ((DrugDosageModelRealmProxyInterface) standaloneObject).realmSet$CH_frequency(((DrugDosageModelRealmProxyInterface) realmObject).realmGet$CH_frequency());
        ((DrugDosageModelRealmProxyInterface) standaloneObject).realmSet$CH_dosing(((DrugDosageModelRealmProxyInterface) realmObject).realmGet$CH_dosing());
        ((DrugDosageModelRealmProxyInterface) standaloneObject).realmSet$CH_unit(((DrugDosageModelRealmProxyInterface) realmObject).realmGet$CH_unit());
        ((DrugDosageModelRealmProxyInterface) standaloneObject).realmSet$CH_method(((DrugDosageModelRealmProxyInterface) realmObject).realmGet$CH_method());

        // Deep copy of CH_drug_info
        ((DrugDosageModelRealmProxyInterface) standaloneObject).realmSet$CH_drug_info(DrugInfoModelRealmProxy.createDetachedCopy(((DrugDosageModelRealmProxyInterface) realmObject).realmGet$CH_drug_info(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Writes every field except the serial number onto an existing row; the key is left unchanged
     * because it is what identified the row. The linked DrugInfoModel is reused from the cache or
     * passed through copyOrUpdate with update forced to true.
     */
    static DrugDosageModel update(Realm realm, DrugDosageModel realmObject, DrugDosageModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_frequency(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_frequency());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_dosing(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_dosing());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_unit(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_unit());
        ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_method(((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_method());
        DrugInfoModel CH_drug_infoObj = ((DrugDosageModelRealmProxyInterface) newObject).realmGet$CH_drug_info();
        if (CH_drug_infoObj != null) {
            DrugInfoModel cacheCH_drug_info = (DrugInfoModel) cache.get(CH_drug_infoObj);
            if (cacheCH_drug_info != null) {
                ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_info(cacheCH_drug_info);
            } else {
                ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_info(DrugInfoModelRealmProxy.copyOrUpdate(realm, CH_drug_infoObj, true, cache));
            }
        } else {
            ((DrugDosageModelRealmProxyInterface) realmObject).realmSet$CH_drug_info(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is described without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DrugDosageModel = [");
        stringBuilder.append("{CH_drug_serial_number:");
        // Null strings are shown as the text null.
        stringBuilder.append(realmGet$CH_drug_serial_number() != null ? realmGet$CH_drug_serial_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_frequency:");
        stringBuilder.append(realmGet$CH_frequency() != null ? realmGet$CH_frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_dosing:");
        stringBuilder.append(realmGet$CH_dosing() != null ? realmGet$CH_dosing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_unit:");
        stringBuilder.append(realmGet$CH_unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_method:");
        stringBuilder.append(realmGet$CH_method());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_drug_info:");
        // The linked object is shown only by its class name, so printing never walks into linked
        // rows.
        stringBuilder.append(realmGet$CH_drug_info() != null ? "DrugInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, table name and row index, the same three values
        // that equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for row 5 the high half is 0, so this term adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another object of this exact proxy class can be equal; an unmanaged DrugDosageModel
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        DrugDosageModelRealmProxy aDrugDosageModel = (DrugDosageModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDrugDosageModel.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDrugDosageModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path, table name and row index mean two proxies for the same row, which are equal
        // even when they are separate Java objects.
        if (proxyState.getRow$realm().getIndex() != aDrugDosageModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
