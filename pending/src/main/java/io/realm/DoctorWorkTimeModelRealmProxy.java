/*
 * Binds the DoctorWorkTimeModel type to a Realm table named class_DoctorWorkTimeModel. That table
 * has one nullable string primary key, CH_uuid, and 23 non-nullable integer columns: V, W and the
 * three seven-column series Mon1 through Sun3. The nested column-info class resolves each column's
 * index once, and each accessor then reads or writes the bound row through ProxyState after
 * checking that its Realm is still valid. initTable builds the table and validateTable checks an
 * existing one against the same schema. The JSON readers, copy, update and createDetachedCopy move
 * values only by calling those accessors, and copyOrUpdate chooses between update and copy by
 * looking up CH_uuid.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.docter.DoctorWorkTimeModel;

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
 * Each realmGet$ and realmSet$ override here reads or writes a column of the table row held in
 * proxyState, so a value set through this subclass lives in that row. Nothing else in this class
 * stores the values.
 */
public class DoctorWorkTimeModelRealmProxy extends DoctorWorkTimeModel
        implements RealmObjectProxy, DoctorWorkTimeModelRealmProxyInterface {

    /**
     * Holds the column index of every persisted field for one table, so that accessors can address
     * the row by number without looking up names on each call. All index fields are final, so an
     * instance does not change after construction; a table with a different column layout needs a
     * new instance.
     */
    static final class DoctorWorkTimeModelColumnInfo extends ColumnInfo {
        /**
         * Index of CH_uuid, the primary key column. The CH_uuid accessors use it, and
         * validateTable uses it for the nullability check.
         */
        public final long CH_uuidIndex;
        /**
         * Index of the V column. V and W are the two integer columns outside the day-named series.
         */
        public final long VIndex;
        /**
         * Index of the W column, resolved by name in the constructor below.
         */
        public final long WIndex;
        /**
         * Indexes of the first series of seven integer columns, Mon1 through Sun1. The 1, 2 and 3
         * suffixes mark three parallel series that are stored, validated and copied in the same
         * way.
         */
        public final long Mon1Index;
        public final long Tue1Index;
        public final long Wed1Index;
        public final long Thu1Index;
        public final long Fri1Index;
        public final long Sat1Index;
        public final long Sun1Index;
        /**
         * Second series, Mon2 through Sun2, in the same day order as the first.
         */
        public final long Mon2Index;
        public final long Tue2Index;
        public final long Wed2Index;
        public final long Thu2Index;
        public final long Fri2Index;
        public final long Sat2Index;
        public final long Sun2Index;
        /**
         * Third series, Mon3 through Sun3. With CH_uuid, V and W these make 24 indexes, the column
         * count that validateTable requires.
         */
        public final long Mon3Index;
        public final long Tue3Index;
        public final long Wed3Index;
        public final long Thu3Index;
        public final long Fri3Index;
        public final long Sat3Index;
        public final long Sun3Index;

        /**
         * Resolves every index by passing the table path, the table, the class name and the column
         * name to getValidColumnIndex. Each result is stored both in its typed field and under its
         * column name in a map, so the two views always agree.
         */
        DoctorWorkTimeModelColumnInfo(String path, Table table) {
            // Initial capacity 24 matches the number of entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(24);
            // Each lookup uses the fixed class name DoctorWorkTimeModel together with the column
            // name.
            this.CH_uuidIndex = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "CH_uuid");
            indicesMap.put("CH_uuid", this.CH_uuidIndex);
            this.VIndex = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "V");
            indicesMap.put("V", this.VIndex);
            this.WIndex = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "W");
            indicesMap.put("W", this.WIndex);
            this.Mon1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Mon1");
            indicesMap.put("Mon1", this.Mon1Index);
            this.Tue1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Tue1");
            indicesMap.put("Tue1", this.Tue1Index);
            this.Wed1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Wed1");
            indicesMap.put("Wed1", this.Wed1Index);
            this.Thu1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Thu1");
            indicesMap.put("Thu1", this.Thu1Index);
            this.Fri1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Fri1");
            indicesMap.put("Fri1", this.Fri1Index);
            this.Sat1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Sat1");
            indicesMap.put("Sat1", this.Sat1Index);
            this.Sun1Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Sun1");
            indicesMap.put("Sun1", this.Sun1Index);
            // Second-series lookups. The map keys are the plain column names, the same strings
            // that appear in FIELD_NAMES.
            this.Mon2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Mon2");
            indicesMap.put("Mon2", this.Mon2Index);
            this.Tue2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Tue2");
            indicesMap.put("Tue2", this.Tue2Index);
            this.Wed2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Wed2");
            indicesMap.put("Wed2", this.Wed2Index);
            this.Thu2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Thu2");
            indicesMap.put("Thu2", this.Thu2Index);
            this.Fri2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Fri2");
            indicesMap.put("Fri2", this.Fri2Index);
            this.Sat2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Sat2");
            indicesMap.put("Sat2", this.Sat2Index);
            this.Sun2Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Sun2");
            indicesMap.put("Sun2", this.Sun2Index);
            this.Mon3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Mon3");
            indicesMap.put("Mon3", this.Mon3Index);
            this.Tue3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Tue3");
            indicesMap.put("Tue3", this.Tue3Index);
            this.Wed3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Wed3");
            indicesMap.put("Wed3", this.Wed3Index);
            this.Thu3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Thu3");
            indicesMap.put("Thu3", this.Thu3Index);
            this.Fri3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Fri3");
            indicesMap.put("Fri3", this.Fri3Index);
            this.Sat3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Sat3");
            indicesMap.put("Sat3", this.Sat3Index);
            this.Sun3Index = getValidColumnIndex(path, table, "DoctorWorkTimeModel", "Sun3");
            indicesMap.put("Sun3", this.Sun3Index);

            // The map is handed to ColumnInfo only after every put, so at that point it holds all
            // 24 names.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Typed view of the column info given to the constructor. The cast there means a caller must
     * pass a DoctorWorkTimeModelColumnInfo, or construction fails with ClassCastException.
     */
    private final DoctorWorkTimeModelColumnInfo columnInfo;
    /**
     * The Realm and row this object is bound to. It starts empty in the constructor;
     * createOrUpdateUsingJsonObject and copyOrUpdate fill it through setRealm$realm and
     * setRow$realm before any accessor of the proxy is called.
     */
    private final ProxyState proxyState;
    /**
     * Persisted field names in the same order in which initTable adds the columns. The list is
     * wrapped unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in column order, from the key through V and W and then each series from
        // Mon to Sun.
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
     * Package-private constructor that binds no row. Every accessor dereferences both the Realm
     * and the row in proxyState, so a proxy built here must have both set through
     * realmGet$proxyState() before use.
     */
    DoctorWorkTimeModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DoctorWorkTimeModelColumnInfo) columnInfo;
        // ProxyState is keyed to DoctorWorkTimeModel.class, the model type, not to this proxy
        // subclass.
        this.proxyState = new ProxyState(DoctorWorkTimeModel.class);
    }

    /**
     * checkIfValid runs first, so a closed or otherwise invalid Realm is rejected before the row
     * is read. The result is the stored string, or null, because initTable declares this column
     * nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$CH_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CH_uuidIndex);
    }

    /**
     * A null value goes through setNull, and setString only ever receives non-null values here;
     * the early return keeps the two writes exclusive. CH_uuid is the table's primary key, so
     * writing it changes the key of the bound row.
     */
    @SuppressWarnings("cast")
    public void realmSet$CH_uuid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CH_uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CH_uuidIndex, value);
    }

    /**
     * Integer columns are stored as long, and the (int) cast keeps only the low 32 bits, so a
     * stored 4294967297 would read back as 1. A value written through realmSet$V reads back
     * unchanged, because it was widened from an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$V() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.VIndex);
    }

    /**
     * The int widens to long for setLong with no loss. No range check is made, so any int,
     * including zero and negative values, is stored as given.
     */
    @SuppressWarnings("cast")
    public void realmSet$V(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.VIndex, value);
    }

    /**
     * Same read path as V: a validity check, then a long read at WIndex narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$W() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.WIndex);
    }

    /**
     * Writes straight into the row with no null branch, since the column is non-nullable and the
     * parameter is a primitive.
     */
    @SuppressWarnings("cast")
    public void realmSet$W(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.WIndex, value);
    }

    /**
     * Each getter from here through Sun3 differs only in the index field it reads. Renaming a
     * column needs matching edits in the column-info class, FIELD_NAMES, initTable, validateTable
     * and both JSON readers.
     */
    @SuppressWarnings("cast")
    public int realmGet$Mon1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Mon1Index);
    }

    /**
     * The value lands in the row at Mon1Index. No Java-side copy is kept in this class, so for a
     * managed object the row is the only place the value lives.
     */
    @SuppressWarnings("cast")
    public void realmSet$Mon1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Mon1Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Tue1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Tue1Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Tue1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Tue1Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Wed1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Wed1Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Wed1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Wed1Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Thu1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Thu1Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Thu1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Thu1Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Fri1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Fri1Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Fri1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Fri1Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Sat1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sat1Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Sat1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sat1Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Sun1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sun1Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Sun1(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sun1Index, value);
    }

    /**
     * First column of the second series. It reads Mon2Index, which the column-info constructor
     * resolved from the column named Mon2.
     */
    @SuppressWarnings("cast")
    public int realmGet$Mon2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Mon2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Mon2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Mon2Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Tue2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Tue2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Tue2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Tue2Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Wed2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Wed2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Wed2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Wed2Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Thu2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Thu2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Thu2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Thu2Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Fri2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Fri2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Fri2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Fri2Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Sat2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sat2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Sat2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sat2Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Sun2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sun2Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Sun2(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sun2Index, value);
    }

    /**
     * First column of the third series. Like every integer getter, it returns the narrowed long
     * stored at its index.
     */
    @SuppressWarnings("cast")
    public int realmGet$Mon3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Mon3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Mon3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Mon3Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Tue3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Tue3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Tue3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Tue3Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Wed3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Wed3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Wed3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Wed3Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Thu3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Thu3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Thu3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Thu3Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Fri3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Fri3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Fri3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Fri3Index, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Sat3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sat3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Sat3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sat3Index, value);
    }

    /**
     * Last column of the schema; its index is the last one resolved in the column-info
     * constructor.
     */
    @SuppressWarnings("cast")
    public int realmGet$Sun3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.Sun3Index);
    }

    @SuppressWarnings("cast")
    public void realmSet$Sun3(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.Sun3Index, value);
    }

    /**
     * Creates the table on first use and returns it. If the table already exists, it is returned
     * untouched and its columns are not inspected; comparing an existing table with the schema is
     * done by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // getTable is called in both branches, but only the missing-table branch adds columns, so
        // calling this twice adds them once.
        if (!transaction.hasTable("class_DoctorWorkTimeModel")) {
            Table table = transaction.getTable("class_DoctorWorkTimeModel");
            // The third argument is nullability. It is true only for CH_uuid and false for all 23
            // integer columns, which is exactly the layout validateTable later requires.
            table.addColumn(RealmFieldType.STRING, "CH_uuid", true);
            // Integer columns are added in FIELD_NAMES order, so a new table's column positions
            // follow that list.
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
            // The search index is added before the column becomes the primary key. validateTable
            // rejects a CH_uuid column that lacks either one.
            table.addSearchIndex(table.getColumnIndex("CH_uuid"));
            // From here on, CH_uuid values identify rows for the findFirstString and findFirstNull
            // lookups in createOrUpdateUsingJsonObject and copyOrUpdate.
            table.setPrimaryKey("CH_uuid");
            return table;
        }
        return transaction.getTable("class_DoctorWorkTimeModel");
    }

    /**
     * Compares an existing table with the expected schema and returns the resolved column indexes;
     * any mismatch throws RealmMigrationNeededException carrying the Realm path. Checks run in a
     * fixed order: table presence, then column count, then for each field its presence, type and
     * nullability. The first mismatch found decides the message.
     */
    public static DoctorWorkTimeModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DoctorWorkTimeModel")) {
            // A missing table is reported before anything else, with the Realm path and the class
            // name in the message.
            throw new RealmMigrationNeededException(transaction.getPath(), "The DoctorWorkTimeModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DoctorWorkTimeModel");
        // 24 is CH_uuid plus V and W plus 21 day columns. A table with 25 columns fails here with
        // "expected 24 but was 25" before any name is checked.
        final long expectedColumnCount = 24;
        if (table.getColumnCount() != expectedColumnCount) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + expectedColumnCount + " but was " + table.getColumnCount());
        }
        // Maps each column name to its type by scanning positions 0 to 23. The count check above
        // guarantees that those positions exist.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < expectedColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks because the nullability checks need its
        // indexes.
        final DoctorWorkTimeModelColumnInfo columnInfo = new DoctorWorkTimeModelColumnInfo(transaction.getPath(), table);

        // The primary key column gets five checks in order: it exists, it is STRING, it is
        // nullable, it is the table's primary key, and it has a search index.
        if (!columnTypes.containsKey("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A failure here means the column exists but stores something other than a string.
        if (columnTypes.get("CH_uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CH_uuid' in existing Realm file.");
        }
        // CH_uuid must be nullable, matching initTable, which adds it with nullable set to true. A
        // non-nullable CH_uuid column is rejected here.
        if (!table.isColumnNullable(columnInfo.CH_uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'CH_uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary-key column index with the index found by name, so a primary
        // key on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("CH_uuid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'CH_uuid' in existing Realm file. Add @PrimaryKey.");
        }
        // The index check comes last for CH_uuid, so a table that has the right primary key but no
        // search index still fails.
        if (!table.hasSearchIndex(table.getColumnIndex("CH_uuid"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'CH_uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From V onward, every field gets three checks, with nullability in the opposite sense to
        // CH_uuid. Each must exist, be INTEGER and be non-nullable, because the accessors store
        // and read primitive ints.
        if (!columnTypes.containsKey("V")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'V' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("V") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'V' in existing Realm file.");
        }
        // A nullable integer column fails here, because the int getter has no way to return null.
        if (table.isColumnNullable(columnInfo.VIndex)) {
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
        // Sun3 is the last field checked. The checks follow FIELD_NAMES order, so when several
        // fields are wrong, the earliest one in that list is reported.
        if (!columnTypes.containsKey("Sun3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sun3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Sun3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Sun3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Sun3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Sun3' does support null values in the existing Realm file. Use corresponding boxed type for field 'Sun3' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all 24 fields pass. The returned info is the type that the proxy
        // constructor casts its argument to.
        return columnInfo;
    }

    /**
     * Name of the backing table. The same literal appears in initTable and validateTable, so all
     * three must change together.
     */
    public static String getTableName() {
        return "class_DoctorWorkTimeModel";
    }

    /**
     * Returns the shared unmodifiable list built once in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the Realm. With update true, it first looks for an existing row
     * whose CH_uuid matches; when update is false or nothing matches, it creates a row keyed by
     * the JSON's CH_uuid. Fields are then set only for keys present in the JSON, so absent keys
     * leave an updated row's values as they were.
     */
    @SuppressWarnings("cast")
    public static DoctorWorkTimeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        DoctorWorkTimeModel obj = null;
        if (update) {
            Table table = realm.getTable(DoctorWorkTimeModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // isNull is true both for an explicit JSON null and for a missing key, so JSON without
            // CH_uuid looks up the row whose key is null.
            if (json.isNull("CH_uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CH_uuid"));
            }
            // -1 means no match; obj then stays null and falls through to creation below.
            if (rowIndex != -1L) {
                // A matched row gets a proxy built by hand: fresh column info from the schema,
                // then the Realm and the row set on its proxyState, which the constructor leaves
                // unset.
                obj = new DoctorWorkTimeModelRealmProxy(realm.schema.getColumnInfo(DoctorWorkTimeModel.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // Creation takes the key from the JSON. An explicit null creates a row with a null
            // key, a string creates a row with that key, and a missing key uses the createObject
            // overload with no key argument.
            if (json.has("CH_uuid")) {
                if (json.isNull("CH_uuid")) {
                    obj = (DoctorWorkTimeModelRealmProxy) realm.createObject(DoctorWorkTimeModel.class, null);
                } else {
                    obj = (DoctorWorkTimeModelRealmProxy) realm.createObject(DoctorWorkTimeModel.class, json.getString("CH_uuid"));
                }
            } else {
                obj = (DoctorWorkTimeModelRealmProxy) realm.createObject(DoctorWorkTimeModel.class);
            }
        }
        // CH_uuid is written again even when the row was just created with it. For a matched row,
        // this rewrites the same value the lookup found.
        if (json.has("CH_uuid")) {
            // An explicit JSON null writes null to CH_uuid, which for a row just created with a
            // null key repeats the same value.
            if (json.isNull("CH_uuid")) {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$CH_uuid((String) json.getString("CH_uuid"));
            }
        }
        // The integer keys are processed one at a time. An absent key is skipped, a JSON null
        // throws IllegalArgumentException, and any other value goes through getInt, which throws
        // JSONException if the value cannot be read as an int. Fields handled before a failing key
        // have already been written to the row.
        if (json.has("V")) {
            if (json.isNull("V")) {
                // Throws rather than writing 0, because the column cannot hold null and no default
                // is substituted.
                throw new IllegalArgumentException("Trying to set non-nullable field V to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$V((int) json.getInt("V"));
            }
        }
        if (json.has("W")) {
            if (json.isNull("W")) {
                throw new IllegalArgumentException("Trying to set non-nullable field W to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$W((int) json.getInt("W"));
            }
        }
        // For example, {"CH_uuid":"a","Mon1":3} with update true and an existing row keyed "a"
        // sets only Mon1 to 3. V, W and the other day columns keep their stored values.
        if (json.has("Mon1")) {
            if (json.isNull("Mon1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Mon1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Mon1((int) json.getInt("Mon1"));
            }
        }
        if (json.has("Tue1")) {
            if (json.isNull("Tue1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Tue1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Tue1((int) json.getInt("Tue1"));
            }
        }
        if (json.has("Wed1")) {
            if (json.isNull("Wed1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wed1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Wed1((int) json.getInt("Wed1"));
            }
        }
        if (json.has("Thu1")) {
            if (json.isNull("Thu1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Thu1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Thu1((int) json.getInt("Thu1"));
            }
        }
        if (json.has("Fri1")) {
            if (json.isNull("Fri1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Fri1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Fri1((int) json.getInt("Fri1"));
            }
        }
        if (json.has("Sat1")) {
            if (json.isNull("Sat1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sat1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sat1((int) json.getInt("Sat1"));
            }
        }
        if (json.has("Sun1")) {
            if (json.isNull("Sun1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sun1 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sun1((int) json.getInt("Sun1"));
            }
        }
        if (json.has("Mon2")) {
            if (json.isNull("Mon2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Mon2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Mon2((int) json.getInt("Mon2"));
            }
        }
        if (json.has("Tue2")) {
            if (json.isNull("Tue2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Tue2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Tue2((int) json.getInt("Tue2"));
            }
        }
        if (json.has("Wed2")) {
            if (json.isNull("Wed2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wed2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Wed2((int) json.getInt("Wed2"));
            }
        }
        if (json.has("Thu2")) {
            if (json.isNull("Thu2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Thu2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Thu2((int) json.getInt("Thu2"));
            }
        }
        if (json.has("Fri2")) {
            if (json.isNull("Fri2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Fri2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Fri2((int) json.getInt("Fri2"));
            }
        }
        if (json.has("Sat2")) {
            if (json.isNull("Sat2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sat2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sat2((int) json.getInt("Sat2"));
            }
        }
        if (json.has("Sun2")) {
            if (json.isNull("Sun2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sun2 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sun2((int) json.getInt("Sun2"));
            }
        }
        if (json.has("Mon3")) {
            if (json.isNull("Mon3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Mon3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Mon3((int) json.getInt("Mon3"));
            }
        }
        if (json.has("Tue3")) {
            if (json.isNull("Tue3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Tue3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Tue3((int) json.getInt("Tue3"));
            }
        }
        if (json.has("Wed3")) {
            if (json.isNull("Wed3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wed3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Wed3((int) json.getInt("Wed3"));
            }
        }
        if (json.has("Thu3")) {
            if (json.isNull("Thu3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Thu3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Thu3((int) json.getInt("Thu3"));
            }
        }
        if (json.has("Fri3")) {
            if (json.isNull("Fri3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Fri3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Fri3((int) json.getInt("Fri3"));
            }
        }
        if (json.has("Sat3")) {
            if (json.isNull("Sat3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sat3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sat3((int) json.getInt("Sat3"));
            }
        }
        if (json.has("Sun3")) {
            if (json.isNull("Sun3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Sun3 to null.");
            } else {
                ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sun3((int) json.getInt("Sun3"));
            }
        }
        // Returns the managed object bound to the row, so later setter calls on it write to that
        // row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row. There is no primary-key
     * lookup, so this path has no update mode. The row is created before the first token is read,
     * and keys are applied in the order they appear in the stream.
     */
    @SuppressWarnings("cast")
    public static DoctorWorkTimeModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Uses the createObject overload without a key; CH_uuid is set later only if the stream
        // contains it.
        DoctorWorkTimeModel obj = realm.createObject(DoctorWorkTimeModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively with equals. A repeated key is
            // applied again, so its last value wins.
            if (name.equals("CH_uuid")) {
                // A JSON null is consumed with skipValue, so the reader stays positioned at the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$CH_uuid(null);
                } else {
                    ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$CH_uuid((String) reader.nextString());
                }
            } else if (name.equals("V")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing. The row created above remains,
                    // holding whatever values were already set from earlier keys.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field V to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$V((int) reader.nextInt());
                }
            } else if (name.equals("W")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field W to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$W((int) reader.nextInt());
                }
            } else if (name.equals("Mon1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Mon1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Mon1((int) reader.nextInt());
                }
            } else if (name.equals("Tue1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Tue1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Tue1((int) reader.nextInt());
                }
            } else if (name.equals("Wed1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wed1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Wed1((int) reader.nextInt());
                }
            } else if (name.equals("Thu1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Thu1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Thu1((int) reader.nextInt());
                }
            } else if (name.equals("Fri1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Fri1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Fri1((int) reader.nextInt());
                }
            } else if (name.equals("Sat1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sat1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sat1((int) reader.nextInt());
                }
            } else if (name.equals("Sun1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sun1 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sun1((int) reader.nextInt());
                }
            } else if (name.equals("Mon2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Mon2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Mon2((int) reader.nextInt());
                }
            } else if (name.equals("Tue2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Tue2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Tue2((int) reader.nextInt());
                }
            } else if (name.equals("Wed2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wed2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Wed2((int) reader.nextInt());
                }
            } else if (name.equals("Thu2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Thu2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Thu2((int) reader.nextInt());
                }
            } else if (name.equals("Fri2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Fri2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Fri2((int) reader.nextInt());
                }
            } else if (name.equals("Sat2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sat2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sat2((int) reader.nextInt());
                }
            } else if (name.equals("Sun2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sun2 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sun2((int) reader.nextInt());
                }
            } else if (name.equals("Mon3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Mon3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Mon3((int) reader.nextInt());
                }
            } else if (name.equals("Tue3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Tue3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Tue3((int) reader.nextInt());
                }
            } else if (name.equals("Wed3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wed3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Wed3((int) reader.nextInt());
                }
            } else if (name.equals("Thu3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Thu3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Thu3((int) reader.nextInt());
                }
            } else if (name.equals("Fri3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Fri3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Fri3((int) reader.nextInt());
                }
            } else if (name.equals("Sat3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sat3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sat3((int) reader.nextInt());
                }
            } else if (name.equals("Sun3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Sun3 to null.");
                } else {
                   ((DoctorWorkTimeModelRealmProxyInterface) obj).realmSet$Sun3((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped; skipValue consumes their values whole, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // endObject requires every value inside the object to have been consumed, which each
        // branch above does with nextString, nextInt or skipValue.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm. Objects managed by a Realm on another thread are rejected,
     * and objects already in a Realm with the same path are returned as they are. Otherwise, with
     * update true, a row with a matching CH_uuid is updated in place; if no row matches, or update
     * is false, a new row is created by copy.
     */
    public static DoctorWorkTimeModel copyOrUpdate(Realm realm, DoctorWorkTimeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the threadId of the object's Realm with this Realm's threadId. An object that
        // is not a proxy, or whose proxy has no Realm, skips this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same-path test runs after the thread test, so an object returned here belongs to the
        // same file on the same thread. No copy is made and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        DoctorWorkTimeModel realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when the lookup finds no row, which
        // steers the final choice between update and copy.
        boolean canUpdate = update;
        if (canUpdate) {
            // The primary key column index is read from the table, not from column info.
            Table table = realm.getTable(DoctorWorkTimeModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // A null key searches for the row whose CH_uuid is null; a string key searches for an
            // exact string match.
            String value = ((DoctorWorkTimeModelRealmProxyInterface) object).realmGet$CH_uuid();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new DoctorWorkTimeModelRealmProxy(realm.schema.getColumnInfo(DoctorWorkTimeModel.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source object is cached against the found proxy before update runs.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching row turns the call into a copy. The caller's update flag is still
                // passed to copy unchanged.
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
     * Creates a new row keyed by the source's CH_uuid and copies all 24 values across through the
     * accessors. The source is put in the cache right after the row is created, before any field
     * is copied.
     */
    public static DoctorWorkTimeModel copy(Realm realm, DoctorWorkTimeModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Passing the key to createObject sets the primary key at creation; the realmSet$CH_uuid
        // call below writes the same value again.
        DoctorWorkTimeModel realmObject = realm.createObject(DoctorWorkTimeModel.class, ((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        // Because the cache entry exists before the field copies, any cache lookup during this
        // copy already finds the new managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$CH_uuid(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$CH_uuid());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$V(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$V());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$W(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$W());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Mon1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Mon1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Tue1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Tue1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Wed1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Wed1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Thu1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Thu1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Fri1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Fri1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sat1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sat1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sun1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sun1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Mon2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Mon2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Tue2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Tue2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Wed2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Wed2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Thu2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Thu2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Fri2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Fri2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sat2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sat2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sun2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sun2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Mon3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Mon3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Tue3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Tue3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Wed3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Wed3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Thu3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Thu3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Fri3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Fri3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sat3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sat3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sun3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sun3());
        // Returns the managed copy. The source object is only read through its getters.
        return realmObject;
    }

    /**
     * Builds an unmanaged DoctorWorkTimeModel holding the row's values. currentDepth and maxDepth
     * limit how deep the copy goes: with maxDepth 0, a call at depth 0 copies and a call at depth
     * 1 returns null. The cache maps a managed object to its copy and to the shallowest depth at
     * which it was copied.
     */
    public static DoctorWorkTimeModel createDetachedCopy(DoctorWorkTimeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null rather than an exception.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DoctorWorkTimeModel standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A source cached at depth 2 and reached again at depth 3 returns the existing copy as
            // it is. Reached again at depth 1, the same copy is reused, its minDepth is lowered to
            // 1, and its fields are rewritten below.
            if (currentDepth >= cachedObject.minDepth) {
                return (DoctorWorkTimeModel) cachedObject.object;
            }
            standaloneObject = (DoctorWorkTimeModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its fields are filled, so a repeat visit of the same
            // source during this copy finds the entry.
            standaloneObject = new DoctorWorkTimeModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$CH_uuid(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$CH_uuid());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$V(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$V());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$W(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$W());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Mon1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Mon1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Tue1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Tue1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Wed1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Wed1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Thu1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Thu1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Fri1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Fri1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Sat1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Sat1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Sun1(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Sun1());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Mon2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Mon2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Tue2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Tue2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Wed2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Wed2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Thu2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Thu2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Fri2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Fri2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Sat2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Sat2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Sun2(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Sun2());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Mon3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Mon3());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Tue3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Tue3());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Wed3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Wed3());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Thu3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Thu3());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Fri3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Fri3());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Sat3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Sat3());
        ((DoctorWorkTimeModelRealmProxyInterface) standaloneObject).realmSet$Sun3(((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmGet$Sun3());
        // Returns the unmanaged copy, which is also the object stored in the cache for this
        // source.
        return standaloneObject;
    }

    /**
     * Copies the 23 non-key values from newObject onto the existing managed row, overwriting each
     * one. CH_uuid is not written because copyOrUpdate found this row by that key, so it already
     * holds the same value.
     */
    static DoctorWorkTimeModel update(Realm realm, DoctorWorkTimeModel realmObject, DoctorWorkTimeModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$V(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$V());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$W(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$W());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Mon1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Mon1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Tue1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Tue1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Wed1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Wed1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Thu1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Thu1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Fri1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Fri1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sat1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sat1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sun1(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sun1());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Mon2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Mon2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Tue2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Tue2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Wed2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Wed2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Thu2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Thu2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Fri2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Fri2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sat2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sat2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sun2(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sun2());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Mon3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Mon3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Tue3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Tue3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Wed3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Wed3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Thu3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Thu3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Fri3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Fri3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sat3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sat3());
        ((DoctorWorkTimeModelRealmProxyInterface) realmObject).realmSet$Sun3(((DoctorWorkTimeModelRealmProxyInterface) newObject).realmGet$Sun3());
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Exposes the proxy's Realm and row binding. createOrUpdateUsingJsonObject and copyOrUpdate
     * use it to attach a freshly built proxy to a found row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in storage (Realm file path, table name and row index) with the
     * usual 17 and 31 scheme. Proxies that equals treats as equal therefore hash equally.
     */
    @Override
    public int hashCode() {
        // The path, table name and row index are read on every call and nothing is cached, so the
        // hash follows whatever row the proxy is bound to at the time of the call.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // getIndex returns a long; the fold below reduces it to an int.
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its two halves. For row 5 the high
        // half is 0, giving 5; row 4294967301 (2^32 + 5) gives 1 ^ 5 = 4 in the low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so an unmanaged DoctorWorkTimeModel
        // never equals a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the class check above already matched.
        DoctorWorkTimeModelRealmProxy aDoctorWorkTimeModel = (DoctorWorkTimeModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDoctorWorkTimeModel.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal, and a null path never equals
        // a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDoctorWorkTimeModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. It identifies a row only together with the path and table
        // name checked above.
        if (proxyState.getRow$realm().getIndex() != aDoctorWorkTimeModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
