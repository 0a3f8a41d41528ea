/*
 * Maps the CHAddressBean model onto a Realm table named class_CHAddressBean that has nine columns:
 * an int id, seven nullable strings and an int CH_is_default. initTable creates that table and
 * validateTable checks an existing one, returning a CHAddressBeanColumnInfo whose column indices
 * the accessors then use. Each accessor gets the Realm from the shared ProxyState, checks that it
 * is still usable, and reads or writes one cell of the bound row. The static factories build
 * managed objects from a JSONObject, from a streaming JsonReader or from another instance, and
 * createDetachedCopy goes the other way. toString reads the row's values, while hashCode and
 * equals compare only where the row lives.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed form of CHAddressBean: the inherited fields are not used for storage, and every
 * realmGet$ or realmSet$ call goes straight to the row held in proxyState.
 */
public class CHAddressBeanRealmProxy extends com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean
    implements RealmObjectProxy, CHAddressBeanRealmProxyInterface {

    /**
     * Caches one column index per model field so accessors never look columns up by name. It is
     * built once per validated table and shared by every proxy of that table.
     */
    static final class CHAddressBeanColumnInfo extends ColumnInfo {

        /**
         * Index of the id column within the table. The other eight fields below follow the same
         * rule, one per model field.
         */
        public final long idIndex;
        public final long CH_uuidIndex;
        public final long CH_nameIndex;
        public final long CH_phoneIndex;
        public final long CH_provinceIndex;
        public final long CH_cityIndex;
        public final long CH_areaIndex;
        public final long CH_detailIndex;
        public final long CH_is_defaultIndex;

        /**
         * Resolves each of the nine field names to its column index through getValidColumnIndex,
         * in the same order as FIELD_NAMES. It also records every pair in a name-to-index map for
         * lookups that go by field name.
         */
        CHAddressBeanColumnInfo(String path, Table table) {
            // The initial capacity of 9 matches the nine fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idIndex = getValidColumnIndex(path, table, "CHAddressBean", "id");
            indicesMap.put("id", this.idIndex);
            this.CH_uuidIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_uuid");
            indicesMap.put("CH_uuid", this.CH_uuidIndex);
            this.CH_nameIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_name");
            indicesMap.put("CH_name", this.CH_nameIndex);
            this.CH_phoneIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_phone");
            indicesMap.put("CH_phone", this.CH_phoneIndex);
            this.CH_provinceIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_province");
            indicesMap.put("CH_province", this.CH_provinceIndex);
            this.CH_cityIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_city");
            indicesMap.put("CH_city", this.CH_cityIndex);
            this.CH_areaIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_area");
            indicesMap.put("CH_area", this.CH_areaIndex);
            this.CH_detailIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_detail");
            indicesMap.put("CH_detail", this.CH_detailIndex);
            this.CH_is_defaultIndex = getValidColumnIndex(path, table, "CHAddressBean", "CH_is_default");
            indicesMap.put("CH_is_default", this.CH_is_defaultIndex);

            // Hands the finished map to the ColumnInfo base so that lookups by name use the same
            // indices as the typed fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this table. The accessors use these and never the field names.
     */
    private final CHAddressBeanColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. Every accessor, as well as hashCode and
     * equals, reads both from here.
     */
    private final ProxyState proxyState;
    /**
     * Field names in column order, the same nine names that initTable creates and validateTable
     * checks.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("CH_uuid");
        fieldNames.add("CH_name");
        fieldNames.add("CH_phone");
        fieldNames.add("CH_province");
        fieldNames.add("CH_city");
        fieldNames.add("CH_area");
        fieldNames.add("CH_detail");
        fieldNames.add("CH_is_default");
        // Wrapped as unmodifiable because getFieldNames hands out this one shared list. Callers
        // that try to add or remove entries get UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires a CHAddressBeanColumnInfo. Passing any other ColumnInfo subclass throws
     * ClassCastException here, before the proxy can be used.
     */
    CHAddressBeanRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CHAddressBeanColumnInfo) columnInfo;
        // Only the model class is passed in here. The Realm and row that the accessors read come
        // from this state object.
        this.proxyState = new ProxyState(com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean.class);
    }

    /**
     * Validity is checked before reading. The stored long is narrowed to int, so a cell holding
     * 4294967297 (2^32 + 1) comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Widening int to long is lossless, so any int written here reads back unchanged through
     * realmGet$id.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * The string cast has no effect at runtime. It only restates the type that getString returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * The column is nullable, so null is written as a real null cell, and the early return keeps
     * setString from ever receiving null.
     */
    public void realmSet$CH_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, (String) value);
    }

    /**
     * Follows the same check-then-read pattern as realmGet$CH_uuid, using the CH_name column.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_nameIndex);
    }

    /**
     * Follows the same null handling as realmSet$CH_uuid: null clears the cell and any other value
     * is stored as a string.
     */
    public void realmSet$CH_name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_nameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_phoneIndex);
    }

    /**
     * Null goes through setNull rather than setString, as in the other string setters.
     */
    public void realmSet$CH_phone(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_phoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_phoneIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_provinceIndex);
    }

    /**
     * Same nullable string handling as the other string setters, applied to CH_province.
     */
    public void realmSet$CH_province(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_provinceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_provinceIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_cityIndex);
    }

    /**
     * Same nullable string handling, applied to CH_city.
     */
    public void realmSet$CH_city(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_cityIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_area() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_areaIndex);
    }

    /**
     * Same nullable string handling, applied to CH_area.
     */
    public void realmSet$CH_area(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_areaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_areaIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_detail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_detailIndex);
    }

    /**
     * Same nullable string handling, applied to CH_detail.
     */
    public void realmSet$CH_detail(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_detailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_detailIndex, (String) value);
    }

    /**
     * Like id, this int is stored as a long column and narrowed on read, so out-of-range stored
     * values wrap around.
     */
    @SuppressWarnings("cast")
    public int realmGet$CH_is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CH_is_defaultIndex);
    }

    /**
     * There is no null branch because the column is non-nullable and an int parameter can never be
     * null.
     */
    public void realmSet$CH_is_default(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CH_is_defaultIndex, (long) value);
    }

    /**
     * Creates the class_CHAddressBean table with all nine columns only when it is absent. If the
     * table already exists, it is returned as it stands and its columns are not checked here.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CHAddressBean")) {
            Table table = transaction.getTable("class_CHAddressBean");
            // The third argument is the nullable flag. It is false for the two int columns, which
            // is the same rule validateTable later enforces.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // String columns are created nullable (true). This matches the setNull branches in the
            // string setters.
            table.addColumn(RealmFieldType.STRING, "CH_uuid", true);
            table.addColumn(RealmFieldType.STRING, "CH_name", true);
            table.addColumn(RealmFieldType.STRING, "CH_phone", true);
            table.addColumn(RealmFieldType.STRING, "CH_province", true);
            table.addColumn(RealmFieldType.STRING, "CH_city", true);
            table.addColumn(RealmFieldType.STRING, "CH_area", true);
            table.addColumn(RealmFieldType.STRING, "CH_detail", true);
            table.addColumn(RealmFieldType.INTEGER, "CH_is_default", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without touching its columns. Checking that they match is
        // left to validateTable.
        return transaction.getTable("class_CHAddressBean");
    }

    /**
     * Checks an existing table against the model and throws RealmMigrationNeededException at the
     * first mismatch. For each field it checks, in this order, that the field exists, that its
     * type is right and that its nullability is right. On success it returns the column indices
     * that the proxies use.
     */
    public static CHAddressBeanColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CHAddressBean")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CHAddressBean class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CHAddressBean");
        // Any count other than 9 fails, whether columns are missing or extra. For example, a table
        // with 10 columns reports "expected 9 but was 10".
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads exactly nine columns by position. This is in range only because the count check
        // above has already passed.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need the resolved
        // column indices.
        final CHAddressBeanColumnInfo columnInfo = new CHAddressBeanColumnInfo(transaction.getPath(), table);

        // Each field goes through the same three checks: the name is present, the type matches,
        // and the nullability matches. The checks run field by field in column order, so only the
        // first failing check is reported.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A primitive int field cannot hold null, so a nullable id column is rejected.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_uuid' in existing Realm file.");
        }
        // String fields are stored as nullable columns here, so a non-nullable CH_uuid column is
        // rejected.
        if (!table.isColumnNullable(columnInfo.CH_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_uuid' is required. Either set @Required to field 'CH_uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_name' is required. Either set @Required to field 'CH_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_phone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_phone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_phoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_phone' is required. Either set @Required to field 'CH_phone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_province")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_province' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_province") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_province' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_provinceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_province' is required. Either set @Required to field 'CH_province' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_city")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_city' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_cityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_city' is required. Either set @Required to field 'CH_city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_area")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_area' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_area") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_area' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_areaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_area' is required. Either set @Required to field 'CH_area' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_detail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_detail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_detail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_detail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CH_detailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_detail' is required. Either set @Required to field 'CH_detail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_is_default")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_is_default' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_is_default") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CH_is_default' in existing Realm file.");
        }
        // Same rule as for id: the int field CH_is_default must map to a non-nullable column.
        if (table.isColumnNullable(columnInfo.CH_is_defaultIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_is_default' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_is_default' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all nine fields have passed all three checks.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use, with the class_ prefix in front of the model
     * name.
     */
    public static String getTableName() {
        return "class_CHAddressBean";
    }

    /**
     * Returns the shared unmodifiable list. Its order matches the column order created by
     * initTable.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object first, then copies only the keys present in the JSON. Keys that
     * are absent keep the new row's defaults. The update flag is not read in this method, and a
     * thrown exception leaves behind the row that createObject already made.
     */
    public static com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean obj = realm.createObject(com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean.class);
        // has checks that the key is present, and isNull separates an explicit JSON null from a
        // value. Both checks are needed because a present null must be rejected for this int
        // field.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // A null id is rejected because the int column cannot store null. Fields processed
                // after this point are never set.
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // An explicit JSON null clears the string cell. A missing key leaves the cell as it was
        // created.
        if (json.has("CH_uuid")) {
            if (json.isNull("CH_uuid")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_uuid(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_uuid((String) json.getString("CH_uuid"));
            }
        }
        // Same present, null or value handling as CH_uuid.
        if (json.has("CH_name")) {
            if (json.isNull("CH_name")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_name(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_name((String) json.getString("CH_name"));
            }
        }
        // Same present, null or value handling as CH_uuid.
        if (json.has("CH_phone")) {
            if (json.isNull("CH_phone")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_phone(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_phone((String) json.getString("CH_phone"));
            }
        }
        // Same present, null or value handling as CH_uuid.
        if (json.has("CH_province")) {
            if (json.isNull("CH_province")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_province(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_province((String) json.getString("CH_province"));
            }
        }
        // Same present, null or value handling as CH_uuid.
        if (json.has("CH_city")) {
            if (json.isNull("CH_city")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_city(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_city((String) json.getString("CH_city"));
            }
        }
        // Same present, null or value handling as CH_uuid.
        if (json.has("CH_area")) {
            if (json.isNull("CH_area")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_area(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_area((String) json.getString("CH_area"));
            }
        }
        // Same present, null or value handling as CH_uuid.
        if (json.has("CH_detail")) {
            if (json.isNull("CH_detail")) {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_detail(null);
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_detail((String) json.getString("CH_detail"));
            }
        }
        // Handled like id: null throws, and a numeric value goes through getInt, so a JSON 2.9
        // would be stored as 2.
        if (json.has("CH_is_default")) {
            if (json.isNull("CH_is_default")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_is_default to null.");
            } else {
                ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_is_default((int) json.getInt("CH_is_default"));
            }
        }
        // Returns the managed object that createObject made, with every supplied key applied.
        return obj;
    }

    /**
     * Reads one JSON object token by token, setting each known field on a freshly created object
     * as its name comes up. Field order in the stream does not matter, and a later duplicate key
     * overwrites the earlier value.
     */
    public static com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean obj = realm.createObject(com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean.class);
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the value without consuming it, so the null token can be told
                // apart from a number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed by skipValue before the exception is thrown, so
                    // the reader sits after the value rather than on it.
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("CH_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token. Without it, the next nextName call would
                    // find a value where a name is expected.
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_uuid(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_uuid((String) reader.nextString());
                }
            } else if (name.equals("CH_name")) {
                // Same null-skip-then-clear handling as CH_uuid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_name(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_name((String) reader.nextString());
                }
            } else if (name.equals("CH_phone")) {
                // Same null-skip-then-clear handling as CH_uuid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_phone(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_phone((String) reader.nextString());
                }
            } else if (name.equals("CH_province")) {
                // Same null-skip-then-clear handling as CH_uuid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_province(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_province((String) reader.nextString());
                }
            } else if (name.equals("CH_city")) {
                // Same null-skip-then-clear handling as CH_uuid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_city(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_city((String) reader.nextString());
                }
            } else if (name.equals("CH_area")) {
                // Same null-skip-then-clear handling as CH_uuid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_area(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_area((String) reader.nextString());
                }
            } else if (name.equals("CH_detail")) {
                // Same null-skip-then-clear handling as CH_uuid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_detail(null);
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_detail((String) reader.nextString());
                }
            } else if (name.equals("CH_is_default")) {
                // Like id, a null here is consumed and then rejected, because the int column
                // cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_is_default to null.");
                } else {
                    ((CHAddressBeanRealmProxyInterface) obj).realmSet$CH_is_default((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value skipped whole, nested objects included, so extra
                // keys in the stream are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for whatever
        // follows.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the given object itself when it is already managed by a Realm with the same path,
     * and otherwise copies it in. Objects that belong to a Realm on another thread are refused
     * before either choice is made.
     */
    public static com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean copyOrUpdate(Realm realm, com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the owning Realm's threadId with the target's. Unmanaged objects have no Realm
        // and skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this Realm, so no copy is made and the
        // same instance is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Both unmanaged objects and objects from a Realm with a different path end up here.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all nine values across through the accessor interface.
     * This works whether the source is managed or a plain instance.
     */
    public static com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean copy(Realm realm, com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean realmObject = realm.createObject(com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean.class);
        // Records the source-to-copy mapping before the fields are copied, so a caller sharing
        // this cache can find the copy for this source.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$id(((CHAddressBeanRealmProxyInterface) newObject).realmGet$id());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_uuid(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_uuid());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_name(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_name());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_phone(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_phone());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_province(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_province());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_city(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_city());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_area(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_area());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_detail(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_detail());
        ((CHAddressBeanRealmProxyInterface) realmObject).realmSet$CH_is_default(((CHAddressBeanRealmProxyInterface) newObject).realmGet$CH_is_default());
        // The returned object is managed by the target Realm, not the source instance.
        return realmObject;
    }

    /**
     * Builds an unmanaged CHAddressBean holding the managed object's current values. The cache
     * maps each managed object to its detached copy together with the smallest depth at which it
     * was reached. It returns null past maxDepth or for a null input.
     */
    public static com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean createDetachedCopy(com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean standaloneObject;
        // Depth 0 is the root. For example, with maxDepth 2, a call at depth 3 returns null
        // without reading the object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean)cachedObject.object;
            } else {
                standaloneObject = (com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new standalone instance is cached before its fields are filled, together with
            // the depth at which it was first reached.
            standaloneObject = new com.ellelor.chronos.patient.model.myself.drugdelivery.CHAddressBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$id(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$id());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_uuid(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_uuid());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_name(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_name());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_phone(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_phone());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_province(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_province());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_city(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_city());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_area(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_area());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_detail(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_detail());
        ((CHAddressBeanRealmProxyInterface) standaloneObject).realmSet$CH_is_default(((CHAddressBeanRealmProxyInterface) realmObject).realmGet$CH_is_default());
        // The result stays linked only to the cache and has no link to any Realm.
        return standaloneObject;
    }

    /**
     * Lists all nine fields in column order, for example CHAddressBean =
     * [{id:5},{CH_uuid:null},...,{CH_is_default:1}].
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid, which would fail on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CHAddressBean = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_uuid:");
        // A null string is printed as the text null. The getter is called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$CH_uuid() != null ? realmGet$CH_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_name:");
        stringBuilder.append(realmGet$CH_name() != null ? realmGet$CH_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_phone:");
        stringBuilder.append(realmGet$CH_phone() != null ? realmGet$CH_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_province:");
        stringBuilder.append(realmGet$CH_province() != null ? realmGet$CH_province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_city:");
        stringBuilder.append(realmGet$CH_city() != null ? realmGet$CH_city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_area:");
        stringBuilder.append(realmGet$CH_area() != null ? realmGet$CH_area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_detail:");
        stringBuilder.append(realmGet$CH_detail() != null ? realmGet$CH_detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_is_default:");
        // Primitive ints are appended directly, since they can never be null.
        stringBuilder.append(realmGet$CH_is_default());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate inspects to find an object's Realm and thread.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives (Realm path, table name and row index) rather than its values,
     * which keeps it consistent with equals. The row index is folded from 64 to 32 bits:
     * 4294967299 becomes 4294967298 after the xor, then 2 after the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 seeds the hash and 31 multiplies before each part is added, so the same parts in a
        // different order give a different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path. Field values are never compared, so two rows holding identical data are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain CHAddressBean is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CHAddressBeanRealmProxy aCHAddressBean = (CHAddressBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCHAddressBean.proxyState.getRealm$realm().getPath();
        // A null-safe comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCHAddressBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the path and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aCHAddressBean.proxyState.getRow$realm().getIndex()) return false;

        // Reached only when path, table name and row index all match.
        return true;
    }

}
