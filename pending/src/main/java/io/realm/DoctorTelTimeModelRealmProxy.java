/*
 * Binds a DoctorTelTimeModel object to one row of the Realm table class_DoctorTelTimeModel, which
 * has one nullable string key column, CH_uuid, and 23 int columns. initTable builds that table and
 * validateTable checks an existing one; validateTable returns a DoctorTelTimeModelColumnInfo whose
 * column indices every proxy's accessors use. Data enters the table in three ways. The two JSON
 * methods create or find a row and then write fields through the realmSet$ accessors. copyOrUpdate
 * sends an object to copy for a new row or to update for a row found by CH_uuid.
 * createDetachedCopy goes the other way and reads a managed row into a plain object. Every
 * accessor needs the proxy's ProxyState to hold a Realm and a row, so each proxy must have both
 * attached right after it is constructed.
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
 * Extends the model class so a managed object can stand wherever the model type is expected. Every
 * realmGet$ and realmSet$ override here goes to the bound table row instead of a Java field.
 * Implementing RealmObjectProxy exposes the ProxyState that copyOrUpdate reads to find an object's
 * owning Realm, its thread and its file path.
 */
public class DoctorTelTimeModelRealmProxy extends  com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel
    implements RealmObjectProxy, DoctorTelTimeModelRealmProxyInterface {

    /**
     * Holds the column index of each field in the DoctorTelTimeModel table, looked up once by name
     * so the accessors can address the row by index.
     */
    static final class DoctorTelTimeModelColumnInfo extends ColumnInfo {

        /**
         * Index of the string key column. The CH_uuid accessors use it, and so does the
         * nullability check in validateTable. The primary key and search index checks there look
         * the column up again by name instead.
         */
        public final long CH_uuidIndex;
        /**
         * Column index of V. Like every other index field here, it is read from columnInfo on each
         * accessor call rather than copied into the proxy. All proxies built from the same
         * ColumnInfo therefore address the same column.
         */
        public final long VIndex;
        public final long WIndex;
        /**
         * Mon1Index to Sun1Index, Mon2Index to Sun2Index and Mon3Index to Sun3Index form three
         * groups of seven int columns. Each name is a day prefix followed by a digit. Every index
         * is found by name, so the declaration order here does not have to match the column order
         * in the table.
         */
        public final long Mon1Index;
        public final long Tue1Index;
        public final long Wed1Index;
        public final long Thu1Index;
        public final long Fri1Index;
        public final long Sat1Index;
        public final long Sun1Index;
        public final long Mon2Index;
        public final long Tue2Index;
        public final long Wed2Index;
        public final long Thu2Index;
        public final long Fri2Index;
        public final long Sat2Index;
        public final long Sun2Index;
        public final long Mon3Index;
        public final long Tue3Index;
        public final long Wed3Index;
        public final long Thu3Index;
        public final long Fri3Index;
        public final long Sat3Index;
        public final long Sun3Index;

        /**
         * Takes the path only to pass it on to each lookup. Each lookup also gets the class name
         * DoctorTelTimeModel, which has no class_ prefix, unlike the table name. All 24 final
         * fields must be assigned in this constructor, so a new column needs a new field and a new
         * lookup here.
         */
        DoctorTelTimeModelColumnInfo(String path, Table table) {
            // Sized for the 24 fields. The same count appears in validateTable and in FIELD_NAMES,
            // and all of them must change together.
            Map<String, Long> indicesMap = new HashMap<String, Long>(24);
            // Each lookup is paired with a map entry under the same name, so the field and the map
            // always agree. Adding a column takes five changes: a line pair here, a field above, a
            // name in FIELD_NAMES, an addColumn call in initTable and a check block in
            // validateTable.
            this.CH_uuidIndex = getValidColumnIndex(path, table, "DoctorTelTimeModel", "CH_uuid");
            indicesMap.put("CH_uuid", this.CH_uuidIndex);
            this.VIndex = getValidColumnIndex(path, table, "DoctorTelTimeModel", "V");
            indicesMap.put("V", this.VIndex);
            this.WIndex = getValidColumnIndex(path, table, "DoctorTelTimeModel", "W");
            indicesMap.put("W", this.WIndex);
            this.Mon1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Mon1");
            indicesMap.put("Mon1", this.Mon1Index);
            this.Tue1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Tue1");
            indicesMap.put("Tue1", this.Tue1Index);
            this.Wed1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Wed1");
            indicesMap.put("Wed1", this.Wed1Index);
            this.Thu1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Thu1");
            indicesMap.put("Thu1", this.Thu1Index);
            this.Fri1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Fri1");
            indicesMap.put("Fri1", this.Fri1Index);
            this.Sat1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Sat1");
            indicesMap.put("Sat1", this.Sat1Index);
            this.Sun1Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Sun1");
            indicesMap.put("Sun1", this.Sun1Index);
            this.Mon2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Mon2");
            indicesMap.put("Mon2", this.Mon2Index);
            this.Tue2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Tue2");
            indicesMap.put("Tue2", this.Tue2Index);
            this.Wed2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Wed2");
            indicesMap.put("Wed2", this.Wed2Index);
            this.Thu2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Thu2");
            indicesMap.put("Thu2", this.Thu2Index);
            this.Fri2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Fri2");
            indicesMap.put("Fri2", this.Fri2Index);
            this.Sat2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Sat2");
            indicesMap.put("Sat2", this.Sat2Index);
            this.Sun2Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Sun2");
            indicesMap.put("Sun2", this.Sun2Index);
            this.Mon3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Mon3");
            indicesMap.put("Mon3", this.Mon3Index);
            this.Tue3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Tue3");
            indicesMap.put("Tue3", this.Tue3Index);
            this.Wed3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Wed3");
            indicesMap.put("Wed3", this.Wed3Index);
            this.Thu3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Thu3");
            indicesMap.put("Thu3", this.Thu3Index);
            this.Fri3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Fri3");
            indicesMap.put("Fri3", this.Fri3Index);
            this.Sat3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Sat3");
            indicesMap.put("Sat3", this.Sat3Index);
            this.Sun3Index = getValidColumnIndex(path, table, "DoctorTelTimeModel", "Sun3");
            indicesMap.put("Sun3", this.Sun3Index);

            // Also keeps the field-name to index mapping for lookups by name.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Set once from the constructor argument and never replaced. All proxies of one schema can
     * share the same instance, and this class only reads from it.
     */
    private final DoctorTelTimeModelColumnInfo columnInfo;
    /**
     * The field is final, but its contents are not. The Realm and row are attached after
     * construction through setRealm$realm and setRow$realm, and realmGet$proxyState hands out this
     * same instance to callers.
     */
    private final ProxyState proxyState;
    /**
     * Field names in table column order. The list is unmodifiable, so callers of getFieldNames
     * cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in the same order as the columns in initTable. For a table built there, the name
        // at position i is the name of column i, e.g. position 0 is CH_uuid and position 23 is
        // Sun3.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CH_uuid");
        fieldNames.add("V");
        fieldNames.add("W");
        fieldNames.add("Mon1");
        fieldNames.add("Tue1");
        fieldNames.add("Wed1");
        fieldNames.add("Thu1");
        fieldNames.add("Fri1");
        fieldNames.add("Sat1");
        fieldNames.add("Sun1");
        fieldNames.add("Mon2");
        fieldNames.add("Tue2");
        fieldNames.add("Wed2");
        fieldNames.add("Thu2");
        fieldNames.add("Fri2");
        fieldNames.add("Sat2");
        fieldNames.add("Sun2");
        fieldNames.add("Mon3");
        fieldNames.add("Tue3");
        fieldNames.add("Wed3");
        fieldNames.add("Thu3");
        fieldNames.add("Fri3");
        fieldNames.add("Sat3");
        fieldNames.add("Sun3");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are built only by code inside io.realm. The JSON and copy
     * methods below pass realm.schema.getColumnInfo for this model class, which yields the
     * matching DoctorTelTimeModelColumnInfo.
     */
    DoctorTelTimeModelRealmProxy(ColumnInfo columnInfo) {
        // The caller must pass the DoctorTelTimeModelColumnInfo of this class; any other
        // ColumnInfo fails here with ClassCastException.
        this.columnInfo = (DoctorTelTimeModelColumnInfo) columnInfo;
        // The state starts without a Realm or a row, and every accessor dereferences both. Callers
        // attach them right after construction, as createOrUpdateUsingJsonObject and copyOrUpdate
        // do.
        this.proxyState = new ProxyState(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class);
    }

    /**
     * Reads from the row on every call, so the result shows the row's current state rather than a
     * copy taken when the proxy was built. A null stored in the column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_uuid() {
        // Fails before touching the row when the owning Realm is closed or is used from a thread
        // other than its own.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * Writing a new key here changes which row the findFirstString lookups in
     * createOrUpdateUsingJsonObject and copyOrUpdate will match for that value. The copy method
     * calls this right after creating the row with the same key.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        // Runs before the null branch, so even a null write fails on a closed Realm or on the
        // wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        // Writes a null into the column instead of a string. The column is created nullable in
        // initTable, and validateTable requires it to stay nullable.
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
            // The early return keeps setString from ever receiving null.
            return;
        }
        // A non-null value is stored exactly as given, with no trimming or format check.
        proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
    }

    /**
     * Reads V straight from the row each time. Because the validity check runs first, a closed
     * Realm throws here instead of returning a stale value.
     */
    @Override
    public int realmGet$V() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit integers, and the cast keeps only the low 32 bits. For example,
        // a stored 4294967301 (2^32 + 5) reads as 5. Values written through realmSet$V always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.VIndex);
    }

    /**
     * Overwrites the whole 64-bit value in the column, so after storing 7 the column holds exactly
     * 7, whatever it held before.
     */
    @Override
    public void realmSet$V(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long is lossless, so every int written here reads back unchanged.
        proxyState.getRow$realm().setLong(columnInfo.VIndex, (long) value);
    }

    /**
     * Uses the same narrowing as V. A stored negative value within int range, such as -3, reads
     * back as -3, because the low 32 bits of a value that already fits keep its sign.
     */
    @Override
    public int realmGet$W() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.WIndex);
    }

    /**
     * No range check is needed here. Every int fits the 64-bit column, so W accepts anything from
     * Integer.MIN_VALUE to Integer.MAX_VALUE and reads it back unchanged.
     */
    @Override
    public void realmSet$W(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.WIndex, (long) value);
    }

    /**
     * Start of the Mon1 to Sun1 group. Each of its seven getters repeats the check-then-read
     * pattern of V with its own column index.
     */
    @Override
    public int realmGet$Mon1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Mon1Index);
    }

    /**
     * Each setter in this group writes only its own column. Nothing here ties the seven values of
     * a group together or checks one against another.
     */
    @Override
    public void realmSet$Mon1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Mon1Index, (long) value);
    }

    @Override
    public int realmGet$Tue1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Tue1Index);
    }

    @Override
    public void realmSet$Tue1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Tue1Index, (long) value);
    }

    @Override
    public int realmGet$Wed1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Wed1Index);
    }

    @Override
    public void realmSet$Wed1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Wed1Index, (long) value);
    }

    @Override
    public int realmGet$Thu1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Thu1Index);
    }

    @Override
    public void realmSet$Thu1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Thu1Index, (long) value);
    }

    @Override
    public int realmGet$Fri1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Fri1Index);
    }

    @Override
    public void realmSet$Fri1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Fri1Index, (long) value);
    }

    @Override
    public int realmGet$Sat1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sat1Index);
    }

    @Override
    public void realmSet$Sat1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sat1Index, (long) value);
    }

    /**
     * Last getter of the first group. All these accessors read int columns of the same type, so a
     * wrong index in any of them would read a neighbouring column without any error.
     */
    @Override
    public int realmGet$Sun1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sun1Index);
    }

    @Override
    public void realmSet$Sun1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sun1Index, (long) value);
    }

    /**
     * Start of the Mon2 to Sun2 group. It follows the first group's pattern with the Mon2Index to
     * Sun2Index columns.
     */
    @Override
    public int realmGet$Mon2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Mon2Index);
    }

    @Override
    public void realmSet$Mon2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Mon2Index, (long) value);
    }

    @Override
    public int realmGet$Tue2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Tue2Index);
    }

    @Override
    public void realmSet$Tue2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Tue2Index, (long) value);
    }

    @Override
    public int realmGet$Wed2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Wed2Index);
    }

    @Override
    public void realmSet$Wed2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Wed2Index, (long) value);
    }

    @Override
    public int realmGet$Thu2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Thu2Index);
    }

    @Override
    public void realmSet$Thu2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Thu2Index, (long) value);
    }

    @Override
    public int realmGet$Fri2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Fri2Index);
    }

    @Override
    public void realmSet$Fri2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Fri2Index, (long) value);
    }

    @Override
    public int realmGet$Sat2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sat2Index);
    }

    @Override
    public void realmSet$Sat2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sat2Index, (long) value);
    }

    @Override
    public int realmGet$Sun2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sun2Index);
    }

    @Override
    public void realmSet$Sun2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sun2Index, (long) value);
    }

    /**
     * Start of the Mon3 to Sun3 group, the third set of seven, again with the same check-then-read
     * pattern.
     */
    @Override
    public int realmGet$Mon3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Mon3Index);
    }

    @Override
    public void realmSet$Mon3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Mon3Index, (long) value);
    }

    @Override
    public int realmGet$Tue3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Tue3Index);
    }

    @Override
    public void realmSet$Tue3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Tue3Index, (long) value);
    }

    @Override
    public int realmGet$Wed3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Wed3Index);
    }

    @Override
    public void realmSet$Wed3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Wed3Index, (long) value);
    }

    @Override
    public int realmGet$Thu3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Thu3Index);
    }

    @Override
    public void realmSet$Thu3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Thu3Index, (long) value);
    }

    @Override
    public int realmGet$Fri3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Fri3Index);
    }

    @Override
    public void realmSet$Fri3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Fri3Index, (long) value);
    }

    @Override
    public int realmGet$Sat3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sat3Index);
    }

    @Override
    public void realmSet$Sat3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sat3Index, (long) value);
    }

    /**
     * Last of the 24 getters. Together with the setters, these are the only methods in this class
     * that read or write individual column values of a row.
     */
    @Override
    public int realmGet$Sun3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sun3Index);
    }

    /**
     * Last of the 24 setters. copy and update call these setters on proxies, and
     * createDetachedCopy calls the same-named methods on a plain object. A new field therefore
     * needs a new accessor pair and new lines in all three methods.
     */
    @Override
    public void realmSet$Sun3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sun3Index, (long) value);
    }

    /**
     * Creates the table with all 24 columns when it does not exist, and returns it. An existing
     * table is returned as is, without any check of its columns; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are added only when hasTable reports the table absent. In that branch, getTable
        // hands back a table for the name and the steps below fill it in.
        if (!transaction.hasTable("class_DoctorTelTimeModel")) {
            Table table = transaction.getTable("class_DoctorTelTimeModel");
            // The only nullable column. Every integer column is created non-nullable to match the
            // int fields.
            table.addColumn(RealmFieldType.STRING, "CH_uuid", true);
            // The integer columns follow in FIELD_NAMES order, so in a table built here column 1
            // is V and column 23 is Sun3. The false argument makes each of them non-nullable.
            table.addColumn(RealmFieldType.INTEGER, "V", false);
            table.addColumn(RealmFieldType.INTEGER, "W", false);
            table.addColumn(RealmFieldType.INTEGER, "Mon1", false);
            table.addColumn(RealmFieldType.INTEGER, "Tue1", false);
            table.addColumn(RealmFieldType.INTEGER, "Wed1", false);
            table.addColumn(RealmFieldType.INTEGER, "Thu1", false);
            table.addColumn(RealmFieldType.INTEGER, "Fri1", false);
            table.addColumn(RealmFieldType.INTEGER, "Sat1", false);
            table.addColumn(RealmFieldType.INTEGER, "Sun1", false);
            table.addColumn(RealmFieldType.INTEGER, "Mon2", false);
            table.addColumn(RealmFieldType.INTEGER, "Tue2", false);
            table.addColumn(RealmFieldType.INTEGER, "Wed2", false);
            table.addColumn(RealmFieldType.INTEGER, "Thu2", false);
            table.addColumn(RealmFieldType.INTEGER, "Fri2", false);
            table.addColumn(RealmFieldType.INTEGER, "Sat2", false);
            table.addColumn(RealmFieldType.INTEGER, "Sun2", false);
            table.addColumn(RealmFieldType.INTEGER, "Mon3", false);
            table.addColumn(RealmFieldType.INTEGER, "Tue3", false);
            table.addColumn(RealmFieldType.INTEGER, "Wed3", false);
            table.addColumn(RealmFieldType.INTEGER, "Thu3", false);
            table.addColumn(RealmFieldType.INTEGER, "Fri3", false);
            table.addColumn(RealmFieldType.INTEGER, "Sat3", false);
            table.addColumn(RealmFieldType.INTEGER, "Sun3", false);
            // This index serves the findFirstString and findFirstNull lookups by CH_uuid done when
            // updating by primary key.
            table.addSearchIndex(table.getColumnIndex("CH_uuid"));
            // Makes CH_uuid the primary key; validateTable rejects a table where it is not.
            table.setPrimaryKey("CH_uuid");
            // Returns the new table with its key and search index already in place. This is
            // exactly the shape that validateTable accepts.
            return table;
        }
        // An existing table comes back as found, whatever columns, key or indices it has.
        return transaction.getTable("class_DoctorTelTimeModel");
    }

    /**
     * Checks that an existing table matches this class exactly and returns its column indices. Any
     * mismatch throws RealmMigrationNeededException carrying the file path.
     */
    public static DoctorTelTimeModelColumnInfo validateTable(ImplicitTransaction transaction) {
        // Table presence is checked first, because none of the later checks can run without the
        // table.
        if (!transaction.hasTable("class_DoctorTelTimeModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DoctorTelTimeModel class is missing from the schema for this Realm.");
        }
        // Uses the same name that getTableName returns.
        Table table = transaction.getTable("class_DoctorTelTimeModel");
        // The table must have exactly 24 columns; an extra column fails here just as a missing one
        // does.
        if (table.getColumnCount() != 24) {
            // The message reports the actual count. For example, a table with one extra column
            // gives "expected 24 but was 25".
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 24 but was " + table.getColumnCount());
        }
        // Maps each column name to its type, so the checks below can find each field by name
        // whatever its position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the names and types of all 24 columns; the count check above guarantees these
        // indices exist.
        for (long i = 0; i < 24; i++) {
            // Uses long indices 0 to 23 because the Table API addresses columns by long.
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, which use them for the
        // nullability tests.
        final DoctorTelTimeModelColumnInfo columnInfo = new DoctorTelTimeModelColumnInfo(transaction.getPath(), table);


        // Every field is checked in the same order: present, then of the expected type, then with
        // the expected nullability.
        if (!columnTypes.containsKey("CH_uuid")) {
            // Thrown when the column is absent. The type, nullability, key and index checks for
            // this field run only after the column is known to exist.
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // containsKey passed just above, so get returns a real type here. Any type other than
        // STRING fails this check.
        if (columnTypes.get("CH_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_uuid' in existing Realm file.");
        }
        // CH_uuid must be nullable in the file, the same as initTable creates it.
        if (!table.isColumnNullable(columnInfo.CH_uuidIndex)) {
            // Thrown when CH_uuid exists as a string column but is stored as non-nullable.
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The primary key column must be exactly the CH_uuid column.
        if (table.getPrimaryKey() != table.getColumnIndex("CH_uuid")) {
            // getPrimaryKey returns a column index, which is compared with the index found by
            // name. A table with no primary key, or one keyed on another column, fails here.
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_uuid' in existing Realm file. Add @PrimaryKey.");
        }
        // CH_uuid must also carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("CH_uuid"))) {
            // Thrown when the key column has no search index. initTable adds that index in the
            // same step that sets the key.
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From V to Sun3, each int field runs the same three checks: the column is present, its
        // type is INTEGER, and it is not nullable. The first failing field stops validation, so
        // one exception names only one field.
        if (!columnTypes.containsKey("V")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'V' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("V") != RealmFieldType.INTEGER) {
            // Any type other than INTEGER fails here, such as a string column named V.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'V' in existing Realm file.");
        }
        // Integer fields must not be nullable, since the int accessors cannot represent null.
        if (table.isColumnNullable(columnInfo.VIndex)) {
            // Thrown when V is stored as a nullable integer. The message suggests a boxed field
            // type or a nullability migration.
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'V' does support null values in the existing Realm file. Use corresponding boxed type for field 'V' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("W")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'W' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("W") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'W' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.WIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'W' does support null values in the existing Realm file. Use corresponding boxed type for field 'W' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Mon1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Mon1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Mon1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Mon1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Mon1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Mon1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Mon1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Tue1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Tue1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Tue1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Tue1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Tue1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Tue1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Tue1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Wed1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Wed1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Wed1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Wed1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Wed1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Wed1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Wed1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Thu1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Thu1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Thu1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Thu1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Thu1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Thu1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Thu1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Fri1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Fri1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Fri1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Fri1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Fri1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Fri1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Fri1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Sat1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sat1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sat1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sat1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sat1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sat1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sat1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Sun1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sun1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sun1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sun1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sun1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sun1' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sun1' or migrate using RealmObjectSchema.setNullable().");
        }
        // The Mon2 to Sun2 checks follow, then Mon3 to Sun3, in the same order as FIELD_NAMES.
        if (!columnTypes.containsKey("Mon2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Mon2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Mon2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Mon2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Mon2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Mon2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Mon2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Tue2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Tue2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Tue2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Tue2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Tue2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Tue2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Tue2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Wed2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Wed2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Wed2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Wed2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Wed2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Wed2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Wed2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Thu2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Thu2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Thu2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Thu2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Thu2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Thu2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Thu2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Fri2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Fri2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Fri2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Fri2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Fri2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Fri2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Fri2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Sat2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sat2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sat2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sat2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sat2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sat2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sat2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Sun2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sun2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sun2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sun2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sun2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sun2' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sun2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Mon3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Mon3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Mon3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Mon3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Mon3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Mon3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Mon3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Tue3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Tue3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Tue3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Tue3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Tue3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Tue3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Tue3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Wed3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Wed3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Wed3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Wed3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Wed3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Wed3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Wed3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Thu3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Thu3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Thu3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Thu3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Thu3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Thu3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Thu3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Fri3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Fri3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Fri3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Fri3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Fri3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Fri3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Fri3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Sat3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sat3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sat3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sat3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sat3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sat3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sat3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Sun3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sun3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sun3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sun3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sun3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sun3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sun3' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 24 fields pass, so every index in the returned info can be used by
        // the accessors.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use; the three must agree.
     */
    public static String getTableName() {
        // Includes the class_ prefix. DoctorTelTimeModelColumnInfo passes the class name to its
        // lookups without that prefix.
        return "class_DoctorTelTimeModel";
    }

    /**
     * Returns the shared unmodifiable list itself. No copy is made on each call, and callers
     * cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a DoctorTelTimeModel from json. With update true, an existing row with the same
     * CH_uuid is reused; otherwise a new row is created. Keys absent from json leave the row's
     * value unchanged.
     */
    @SuppressWarnings("cast")
    public static com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays null unless update is true and a row with the same key is found.
        com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel obj = null;
        if (update) {
            // The key column index comes from the table itself, not from columnInfo. validateTable
            // requires that index to be the CH_uuid column.
            Table table = realm.getTable(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true for an absent key as well as for a JSON null. So with
            // update true and no CH_uuid key, this matches the first row whose CH_uuid is null.
            if (json.isNull("CH_uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Android's getString turns a non-string value into text, so a numeric key 42 is
                // looked up as the string 42.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_uuid"));
            }
            // -1 means no row has this key, so a new row is created below.
            if (rowIndex != -1L) {
                // Binds a new proxy to the found row without calling createObject, so no row is
                // added. The Realm and row are set right after construction because every accessor
                // needs them.
                obj = new io.realm.DoctorTelTimeModelRealmProxy(realm.schema.getColumnInfo(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false, or when update is true and the lookup returned -1.
        if (obj == null) {
            // Unlike the lookup above, this branch tells a missing key apart from an explicit
            // null.
            if (json.has("CH_uuid")) {
                if (json.isNull("CH_uuid")) {
                    // An explicit JSON null creates the row with a null primary key value.
                    obj = (io.realm.DoctorTelTimeModelRealmProxy) realm.createObject(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class, null);
                } else {
                    // The key string is passed at creation, so the row has its primary key set
                    // from the start.
                    obj = (io.realm.DoctorTelTimeModelRealmProxy) realm.createObject(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class, json.getString("CH_uuid"));
                }
            } else {
                // With no CH_uuid key in json, the row is created by the overload that takes no
                // key value.
                obj = (io.realm.DoctorTelTimeModelRealmProxy) realm.createObject(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class);
            }
        }
        // On a reused row this writes back the same key value the row was matched on.
        if (json.has("CH_uuid")) {
            // Here isNull can only mean an explicit JSON null, because has already passed.
            if (json.isNull("CH_uuid")) {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$CH_uuid((String) json.getString("CH_uuid"));
            }
        }
        // An explicit null for an int field throws IllegalArgumentException. By then the row
        // exists and earlier fields are written, so undoing them is up to the caller's
        // transaction. getInt throws JSONException for a non-numeric value and truncates a
        // fractional one, e.g. 7.9 becomes 7.
        if (json.has("V")) {
            if (json.isNull("V")) {
                throw new IllegalArgumentException("Trying to set non-nullable field V to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$V((int) json.getInt("V"));
            }
        }
        // Every remaining int field follows the V pattern. An absent key is skipped, a null throws
        // IllegalArgumentException, and any other value is written through the field's setter.
        if (json.has("W")) {
            if (json.isNull("W")) {
                throw new IllegalArgumentException("Trying to set non-nullable field W to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$W((int) json.getInt("W"));
            }
        }
        // Fields are applied in FIELD_NAMES order. A null in Mon1 therefore leaves V and W already
        // written, while Tue1 and the fields after it stay untouched.
        if (json.has("Mon1")) {
            if (json.isNull("Mon1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Mon1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Mon1((int) json.getInt("Mon1"));
            }
        }
        if (json.has("Tue1")) {
            if (json.isNull("Tue1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Tue1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Tue1((int) json.getInt("Tue1"));
            }
        }
        if (json.has("Wed1")) {
            if (json.isNull("Wed1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wed1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Wed1((int) json.getInt("Wed1"));
            }
        }
        if (json.has("Thu1")) {
            if (json.isNull("Thu1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Thu1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Thu1((int) json.getInt("Thu1"));
            }
        }
        if (json.has("Fri1")) {
            if (json.isNull("Fri1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Fri1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Fri1((int) json.getInt("Fri1"));
            }
        }
        if (json.has("Sat1")) {
            if (json.isNull("Sat1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sat1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sat1((int) json.getInt("Sat1"));
            }
        }
        if (json.has("Sun1")) {
            if (json.isNull("Sun1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sun1 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sun1((int) json.getInt("Sun1"));
            }
        }
        if (json.has("Mon2")) {
            if (json.isNull("Mon2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Mon2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Mon2((int) json.getInt("Mon2"));
            }
        }
        if (json.has("Tue2")) {
            if (json.isNull("Tue2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Tue2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Tue2((int) json.getInt("Tue2"));
            }
        }
        if (json.has("Wed2")) {
            if (json.isNull("Wed2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wed2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Wed2((int) json.getInt("Wed2"));
            }
        }
        if (json.has("Thu2")) {
            if (json.isNull("Thu2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Thu2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Thu2((int) json.getInt("Thu2"));
            }
        }
        if (json.has("Fri2")) {
            if (json.isNull("Fri2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Fri2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Fri2((int) json.getInt("Fri2"));
            }
        }
        if (json.has("Sat2")) {
            if (json.isNull("Sat2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sat2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sat2((int) json.getInt("Sat2"));
            }
        }
        if (json.has("Sun2")) {
            if (json.isNull("Sun2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sun2 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sun2((int) json.getInt("Sun2"));
            }
        }
        if (json.has("Mon3")) {
            if (json.isNull("Mon3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Mon3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Mon3((int) json.getInt("Mon3"));
            }
        }
        if (json.has("Tue3")) {
            if (json.isNull("Tue3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Tue3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Tue3((int) json.getInt("Tue3"));
            }
        }
        if (json.has("Wed3")) {
            if (json.isNull("Wed3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wed3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Wed3((int) json.getInt("Wed3"));
            }
        }
        if (json.has("Thu3")) {
            if (json.isNull("Thu3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Thu3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Thu3((int) json.getInt("Thu3"));
            }
        }
        if (json.has("Fri3")) {
            if (json.isNull("Fri3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Fri3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Fri3((int) json.getInt("Fri3"));
            }
        }
        if (json.has("Sat3")) {
            if (json.isNull("Sat3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sat3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sat3((int) json.getInt("Sat3"));
            }
        }
        if (json.has("Sun3")) {
            if (json.isNull("Sun3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sun3 to null.");
            } else {
                ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sun3((int) json.getInt("Sun3"));
            }
        }
        // Returns the proxy typed as the model, whether it was reused or newly created. Fields
        // that json did not mention keep the row's previous values, or a new row's starting
        // values.
        return obj;
    }

    /**
     * Always creates a new row before reading, with no lookup by CH_uuid, then fills it from the
     * object the reader is positioned at. Keys may come in any order, and the last occurrence of a
     * repeated key wins.
     */
    @SuppressWarnings("cast")
    public static com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before beginObject runs. A malformed stream therefore still leaves
        // this new row in the caller's transaction.
        com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel obj = realm.createObject(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class);
        // The reader must sit at the start of an object. For any other token, JsonReader's
        // beginObject throws.
        reader.beginObject();
        // Each pass consumes one name and then its value, whether that value is used, rejected or
        // skipped. The loop ends at the object's closing brace.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names match case-sensitively, so a key such as ch_uuid falls through to the skip
            // branch at the end.
            if (name.equals("CH_uuid")) {
                // skipValue consumes the null token, so the reader stays in step for the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$CH_uuid((String) reader.nextString());
                }
            } else if (name.equals("V")) {
                // The null is consumed before throwing, and the new row plus any fields already
                // read stay in the transaction. nextInt throws NumberFormatException for a value
                // that is not an int, e.g. 1.5 or 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field V to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$V((int) reader.nextInt());
                }
            } else if (name.equals("W")) {
                // Follows the same null rule as V: the value is consumed, and then the exception
                // stops the loop with the object only partly read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field W to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$W((int) reader.nextInt());
                }
            } else if (name.equals("Mon1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Mon1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Mon1((int) reader.nextInt());
                }
            } else if (name.equals("Tue1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Tue1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Tue1((int) reader.nextInt());
                }
            } else if (name.equals("Wed1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wed1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Wed1((int) reader.nextInt());
                }
            } else if (name.equals("Thu1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Thu1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Thu1((int) reader.nextInt());
                }
            } else if (name.equals("Fri1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Fri1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Fri1((int) reader.nextInt());
                }
            } else if (name.equals("Sat1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sat1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sat1((int) reader.nextInt());
                }
            } else if (name.equals("Sun1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sun1 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sun1((int) reader.nextInt());
                }
            } else if (name.equals("Mon2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Mon2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Mon2((int) reader.nextInt());
                }
            } else if (name.equals("Tue2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Tue2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Tue2((int) reader.nextInt());
                }
            } else if (name.equals("Wed2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wed2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Wed2((int) reader.nextInt());
                }
            } else if (name.equals("Thu2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Thu2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Thu2((int) reader.nextInt());
                }
            } else if (name.equals("Fri2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Fri2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Fri2((int) reader.nextInt());
                }
            } else if (name.equals("Sat2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sat2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sat2((int) reader.nextInt());
                }
            } else if (name.equals("Sun2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sun2 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sun2((int) reader.nextInt());
                }
            } else if (name.equals("Mon3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Mon3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Mon3((int) reader.nextInt());
                }
            } else if (name.equals("Tue3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Tue3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Tue3((int) reader.nextInt());
                }
            } else if (name.equals("Wed3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wed3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Wed3((int) reader.nextInt());
                }
            } else if (name.equals("Thu3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Thu3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Thu3((int) reader.nextInt());
                }
            } else if (name.equals("Fri3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Fri3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Fri3((int) reader.nextInt());
                }
            } else if (name.equals("Sat3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sat3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sat3((int) reader.nextInt());
                }
            } else if (name.equals("Sun3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sun3 to null.");
                } else {
                    ((DoctorTelTimeModelRealmProxyInterface) obj).realmSet$Sun3((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object.
        reader.endObject();
        // Returns the new row's proxy. A key absent from the stream leaves that column at whatever
        // value createObject gave it.
        return obj;
    }

    /**
     * Returns a managed DoctorTelTimeModel for object in realm. That is object itself if it is
     * already managed on this file, or the existing row updated in place when update is true and
     * its CH_uuid matches, or the proxy already cached for object in this pass. Otherwise it is a
     * new copy. Every path that writes a row also puts an
     * entry in the cache.
     */
    public static com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel copyOrUpdate(Realm realm, com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked before the same-file test below. An object owned by a Realm on another thread
        // must be rejected even when it points at the same file; otherwise it would be returned as
        // if it were managed here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            // Thrown before any cache lookup or write, so nothing is added to the cache for such
            // an object.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm on the same file is returned unchanged. No row is
        // copied, no field is written and the cache gets no entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The check compares file paths, so an object from another Realm instance on the same
            // file and thread also returns here.
            return object;
        }
        // The cache is keyed by the input object. An input already handled in this pass gets the
        // same proxy back, and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel) cachedRealmObject;
        }
        com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel realmObject = null;
        // Starts equal to update and is cleared when no row matches the key, which routes control
        // to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            // The table is fetched from the Realm by model class on each call.
            Table table = realm.getTable(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null CH_uuid is looked up as a null key and matches the row whose key is null, if
            // one exists.
            String value = ((DoctorTelTimeModelRealmProxyInterface) object).realmGet$CH_uuid();
            long rowIndex;
            // A null key uses findFirstNull, because a string search cannot express a null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // Binds the proxy the same way createOrUpdateUsingJsonObject binds a found row:
                // first the Realm, then the unchecked row at the found index.
                realmObject = new io.realm.DoctorTelTimeModelRealmProxy(realm.schema.getColumnInfo(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Maps the input to the managed proxy, so later references to the same object in
                // this pass reuse this row instead of inserting a second one.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with this primary key yet, so a new one is created
                canUpdate = false;
            }
        }

        // When canUpdate is still true here, realmObject is non-null and is already in the cache.
        if (canUpdate) {
            // Only taken when a row with the same CH_uuid already exists; its fields are
            // overwritten in place.
            return update(realm, realmObject, object, cache);
        } else {
            // Reached when update is false or no row matched. A new row is inserted, keyed by the
            // input's CH_uuid.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts one new row keyed by newObject's CH_uuid, copies all 24 fields into it through the
     * setters, and returns the managed proxy. copyOrUpdate calls it when update is false or when
     * no row has the key.
     */
    public static com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel copy(Realm realm, com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The row is created with its primary key value up front; CH_uuid is then written again
        // below with the same value.
        com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel realmObject = realm.createObject(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel.class, ((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        // Cached before the fields are copied, so a reentrant copy of the same object finds this
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$CH_uuid(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$V(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$V());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$W(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$W());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Mon1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Mon1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Tue1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Tue1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Wed1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Wed1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Thu1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Thu1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Fri1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Fri1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sat1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sat1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sun1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sun1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Mon2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Mon2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Tue2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Tue2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Wed2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Wed2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Thu2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Thu2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Fri2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Fri2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sat2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sat2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sun2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sun2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Mon3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Mon3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Tue3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Tue3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Wed3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Wed3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Thu3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Thu3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Fri3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Fri3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sat3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sat3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sun3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sun3());
        // The returned proxy is the same instance stored in the cache for newObject.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged DoctorTelTimeModel holding the values read from realmObject.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, e.g. depth 3 with
     * maxDepth 2.
     */
    public static com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel createDetachedCopy(com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // When currentDepth equals maxDepth, e.g. both are 2, the copy is still made. Only a depth
        // strictly greater than maxDepth is cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so two visits to the same row in one pass
        // share one plain copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel standaloneObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is already complete, so it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an entry made at depth 1 is returned unchanged to a later visit at
                // depth 2.
                return (com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel) cachedObject.object;
            }
            // The cached copy was made at a deeper level than this visit. It is refilled, and its
            // recorded depth is lowered to currentDepth so later visits compare against the
            // shallower value.
            standaloneObject = (com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel) cachedObject.object;
            // For example, an entry made at depth 3 that is visited again at depth 1 is refilled,
            // and its recorded depth becomes 1.
            cachedObject.minDepth = currentDepth;
        } else {
            // Uses the model's own constructor, so the result is a plain object not bound to any
            // Realm or row.
            standaloneObject = new com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel();
            // Cached before the fields are filled, so a repeat visit during this pass gets the
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$CH_uuid(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$CH_uuid());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$V(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$V());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$W(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$W());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Mon1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Mon1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Tue1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Tue1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Wed1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Wed1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Thu1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Thu1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Fri1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Fri1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Sat1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Sat1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Sun1(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Sun1());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Mon2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Mon2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Tue2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Tue2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Wed2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Wed2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Thu2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Thu2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Fri2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Fri2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Sat2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Sat2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Sun2(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Sun2());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Mon3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Mon3());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Tue3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Tue3());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Wed3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Wed3());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Thu3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Thu3());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Fri3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Fri3());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Sat3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Sat3());
        ((DoctorTelTimeModelRealmProxyInterface) standaloneObject).realmSet$Sun3(((DoctorTelTimeModelRealmProxyInterface) realmObject).realmGet$Sun3());
        // Returns the filled copy. Each value was read once here, so later changes to the row do
        // not reach this copy.
        return standaloneObject;
    }

    /**
     * Overwrites every field of realmObject from newObject except CH_uuid. That key already equals
     * newObject's, since the row was found by it. Returns realmObject.
     */
    static com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel update(Realm realm, com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel realmObject, com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$V(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$V());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$W(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$W());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Mon1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Mon1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Tue1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Tue1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Wed1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Wed1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Thu1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Thu1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Fri1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Fri1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sat1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sat1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sun1(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sun1());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Mon2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Mon2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Tue2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Tue2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Wed2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Wed2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Thu2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Thu2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Fri2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Fri2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sat2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sat2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sun2(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sun2());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Mon3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Mon3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Tue3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Tue3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Wed3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Wed3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Thu3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Thu3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Fri3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Fri3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sat3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sat3());
        ((DoctorTelTimeModelRealmProxyInterface) realmObject).realmSet$Sun3(((DoctorTelTimeModelRealmProxyInterface) newObject).realmGet$Sun3());
        // Returns the same managed proxy it was given, which now holds newObject's 23 int values
        // alongside its unchanged key.
        return realmObject;
    }

    /**
     * Gives the library access to the Realm and row this proxy is bound to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the same ProxyState instance on every call. copyOrUpdate uses it to read the
        // owning Realm, and the JSON and copy paths use it to attach a Realm and row.
        return proxyState;
    }

}
