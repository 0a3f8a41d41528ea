/*
 * Maps the four non-nullable double fields of TargetGlucoseModel onto the Realm table
 * class_TargetGlucoseModel. initTable creates that table when it is absent. validateTable checks
 * an existing table and returns a TargetGlucoseModelColumnInfo, whose column indexes the instance
 * getters and setters use to read and write the bound row through ProxyState. Static helpers build
 * managed objects from a JSONObject, from a streaming JsonReader or from another model instance,
 * and createDetachedCopy copies managed values back into a plain TargetGlucoseModel. equals and
 * hashCode identify an object by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.treatment.TargetGlucoseModel;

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

public class TargetGlucoseModelRealmProxy extends TargetGlucoseModel
    implements RealmObjectProxy, TargetGlucoseModelRealmProxyInterface {

    /**
     * Holds each field's column index, found by column name in the given table, so accessors index
     * the row directly and never search by name. The map passed to setIndicesMap is keyed by the
     * same four names as FIELD_NAMES.
     */
    static final class TargetGlucoseModelColumnInfo extends ColumnInfo {

        public final long CH_before_meals_minIndex;
        public final long CH_before_meals_maxIndex;
        public final long CH_after_meals_minIndex;
        public final long CH_after_meals_maxIndex;

        TargetGlucoseModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.CH_before_meals_minIndex = getValidColumnIndex(path, table, "TargetGlucoseModel", "CH_before_meals_min");
            indicesMap.put("CH_before_meals_min", this.CH_before_meals_minIndex);
            this.CH_before_meals_maxIndex = getValidColumnIndex(path, table, "TargetGlucoseModel", "CH_before_meals_max");
            indicesMap.put("CH_before_meals_max", this.CH_before_meals_maxIndex);
            this.CH_after_meals_minIndex = getValidColumnIndex(path, table, "TargetGlucoseModel", "CH_after_meals_min");
            indicesMap.put("CH_after_meals_min", this.CH_after_meals_minIndex);
            this.CH_after_meals_maxIndex = getValidColumnIndex(path, table, "TargetGlucoseModel", "CH_after_meals_max");
            indicesMap.put("CH_after_meals_max", this.CH_after_meals_maxIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final TargetGlucoseModelColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * Lists the field names in the order initTable adds the columns. It is wrapped as unmodifiable
     * because getFieldNames hands out this one shared list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CH_before_meals_min");
        fieldNames.add("CH_before_meals_max");
        fieldNames.add("CH_after_meals_min");
        fieldNames.add("CH_after_meals_max");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo must be a TargetGlucoseModelColumnInfo, or the cast throws
     * ClassCastException. ProxyState starts out holding only the model class. Every accessor
     * dereferences its realm and row, so both must be set on it before any field is read or
     * written.
     */
    TargetGlucoseModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TargetGlucoseModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(TargetGlucoseModel.class);
    }

    /**
     * Each getter checks the owning Realm first and then reads the double at this field's cached
     * column index in the bound row. The matching setter writes the same column after the same
     * check, so a later getter on that row sees the new value.
     */
    @SuppressWarnings("cast")
    public double realmGet$CH_before_meals_min() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_before_meals_minIndex);
    }

    /**
     * The value is stored as given, with no range check. A min larger than its max, or NaN, is
     * written unchanged.
     */
    public void realmSet$CH_before_meals_min(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_before_meals_minIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$CH_before_meals_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_before_meals_maxIndex);
    }

    public void realmSet$CH_before_meals_max(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_before_meals_maxIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$CH_after_meals_min() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_after_meals_minIndex);
    }

    public void realmSet$CH_after_meals_min(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_after_meals_minIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$CH_after_meals_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.CH_after_meals_maxIndex);
    }

    public void realmSet$CH_after_meals_max(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.CH_after_meals_maxIndex, value);
    }

    /**
     * Creates the table with four non-nullable DOUBLE columns, in FIELD_NAMES order, only when the
     * transaction lacks it.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_TargetGlucoseModel")) {
            Table table = transaction.getTable("class_TargetGlucoseModel");
            table.addColumn(RealmFieldType.DOUBLE, "CH_before_meals_min", false);
            table.addColumn(RealmFieldType.DOUBLE, "CH_before_meals_max", false);
            table.addColumn(RealmFieldType.DOUBLE, "CH_after_meals_min", false);
            table.addColumn(RealmFieldType.DOUBLE, "CH_after_meals_max", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table comes back as it is. Its column names, types and nullability are
        // checked only in validateTable.
        return transaction.getTable("class_TargetGlucoseModel");
    }

    /**
     * Rejects any existing table that does not match this model exactly, throwing
     * RealmMigrationNeededException with the Realm path. On success it returns the column indexes
     * that the proxy constructor expects.
     */
    public static TargetGlucoseModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_TargetGlucoseModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The TargetGlucoseModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_TargetGlucoseModel");
        // The count must be exactly 4. A table with a fifth column fails here with "expected 4 but
        // was 5", before any names are examined.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Columns 0 to 3 exist once the count check has passed. Keying the map by name makes the
        // checks below independent of the order of columns in the file.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final TargetGlucoseModelColumnInfo columnInfo = new TargetGlucoseModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("CH_before_meals_min")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_before_meals_min' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_before_meals_min") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_before_meals_min' in existing Realm file.");
        }
        // A primitive double cannot hold null, so a column that allows nulls is refused rather
        // than read into this field.
        if (table.isColumnNullable(columnInfo.CH_before_meals_minIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_before_meals_min' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_before_meals_min' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_before_meals_max")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_before_meals_max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_before_meals_max") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_before_meals_max' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_before_meals_maxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_before_meals_max' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_before_meals_max' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_after_meals_min")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_after_meals_min' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_after_meals_min") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_after_meals_min' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_after_meals_minIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_after_meals_min' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_after_meals_min' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_after_meals_max")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_after_meals_max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_after_meals_max") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'CH_after_meals_max' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_after_meals_maxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_after_meals_max' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_after_meals_max' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_TargetGlucoseModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Reads only the four known keys and ignores any others. A missing key leaves that column as
     * the new row holds it, while a key present with JSON null throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static TargetGlucoseModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is examined. A null on a later key therefore throws
        // after this row already exists, with only the earlier keys applied.
        TargetGlucoseModel obj = realm.createObject(TargetGlucoseModel.class);
        if (json.has("CH_before_meals_min")) {
            if (json.isNull("CH_before_meals_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_min to null.");
            } else {
                ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_before_meals_min((double) json.getDouble("CH_before_meals_min"));
            }
        }
        if (json.has("CH_before_meals_max")) {
            if (json.isNull("CH_before_meals_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_max to null.");
            } else {
                ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_before_meals_max((double) json.getDouble("CH_before_meals_max"));
            }
        }
        if (json.has("CH_after_meals_min")) {
            if (json.isNull("CH_after_meals_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_min to null.");
            } else {
                ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_after_meals_min((double) json.getDouble("CH_after_meals_min"));
            }
        }
        if (json.has("CH_after_meals_max")) {
            if (json.isNull("CH_after_meals_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_max to null.");
            } else {
                ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_after_meals_max((double) json.getDouble("CH_after_meals_max"));
            }
        }
        return obj;
    }

    /**
     * Consumes exactly one JSON object from the reader and writes each recognised field as it is
     * met. A name that repeats overwrites the earlier value, because each occurrence calls the
     * setter again.
     */
    @SuppressWarnings("cast")
    public static TargetGlucoseModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TargetGlucoseModel obj = realm.createObject(TargetGlucoseModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CH_before_meals_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is left past that
                    // value instead of on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_min to null.");
                } else {
                    ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_before_meals_min((double) reader.nextDouble());
                }
            } else if (name.equals("CH_before_meals_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_max to null.");
                } else {
                    ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_before_meals_max((double) reader.nextDouble());
                }
            } else if (name.equals("CH_after_meals_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_min to null.");
                } else {
                    ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_after_meals_min((double) reader.nextDouble());
                }
            } else if (name.equals("CH_after_meals_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_max to null.");
                } else {
                    ((TargetGlucoseModelRealmProxyInterface) obj).realmSet$CH_after_meals_max((double) reader.nextDouble());
                }
            } else {
                // Unknown names have their value skipped, nested objects included, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Requires the closing brace. A reader that is not positioned on an object fails at
        // beginObject above.
        reader.endObject();
        return obj;
    }

    /**
     * An object managed by a Realm on another thread is rejected outright. An object already
     * managed by a Realm with the same path is returned unchanged. Anything else, including a
     * plain unmanaged model, is copied into a new row.
     */
    public static TargetGlucoseModel copyOrUpdate(Realm realm, TargetGlucoseModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // For example, a proxy whose Realm path equals realm.getPath() is returned as the same
        // reference and no row is added. An unmanaged instance, whose proxy check fails, always
        // goes to copy.
        return (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row and copies the four values through the accessor interface. A source
     * whose getters throw therefore still leaves the new row in the Realm.
     */
    public static TargetGlucoseModel copy(Realm realm, TargetGlucoseModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        TargetGlucoseModel realmObject = realm.createObject(TargetGlucoseModel.class);
        // Records the source-to-managed pair in the caller's cache before the fields are copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TargetGlucoseModelRealmProxyInterface) realmObject).realmSet$CH_before_meals_min(((TargetGlucoseModelRealmProxyInterface) newObject).realmGet$CH_before_meals_min());
        ((TargetGlucoseModelRealmProxyInterface) realmObject).realmSet$CH_before_meals_max(((TargetGlucoseModelRealmProxyInterface) newObject).realmGet$CH_before_meals_max());
        ((TargetGlucoseModelRealmProxyInterface) realmObject).realmSet$CH_after_meals_min(((TargetGlucoseModelRealmProxyInterface) newObject).realmGet$CH_after_meals_min());
        ((TargetGlucoseModelRealmProxyInterface) realmObject).realmSet$CH_after_meals_max(((TargetGlucoseModelRealmProxyInterface) newObject).realmGet$CH_after_meals_max());
        return realmObject;
    }

    /**
     * Builds an unmanaged TargetGlucoseModel that holds the managed object's current values. The
     * cache maps each managed object to one detached instance together with the smallest depth at
     * which it was reached.
     */
    public static TargetGlucoseModel createDetachedCopy(TargetGlucoseModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        TargetGlucoseModel standaloneObject;
        // Past the depth limit, or for a null input, nothing is copied. With currentDepth 2 and
        // maxDepth 1 the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TargetGlucoseModel)cachedObject.object;
            } else {
                standaloneObject = (TargetGlucoseModel)cachedObject.object;
                // For example, an entry cached at depth 3 that is reached again at depth 1 gets
                // minDepth 1, and the same instance has its four fields rewritten below.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The cache entry is stored before the fields are filled, recording the depth of this
            // first visit.
            standaloneObject = new TargetGlucoseModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((TargetGlucoseModelRealmProxyInterface) standaloneObject).realmSet$CH_before_meals_min(((TargetGlucoseModelRealmProxyInterface) realmObject).realmGet$CH_before_meals_min());
        ((TargetGlucoseModelRealmProxyInterface) standaloneObject).realmSet$CH_before_meals_max(((TargetGlucoseModelRealmProxyInterface) realmObject).realmGet$CH_before_meals_max());
        ((TargetGlucoseModelRealmProxyInterface) standaloneObject).realmSet$CH_after_meals_min(((TargetGlucoseModelRealmProxyInterface) realmObject).realmGet$CH_after_meals_min());
        ((TargetGlucoseModelRealmProxyInterface) standaloneObject).realmSet$CH_after_meals_max(((TargetGlucoseModelRealmProxyInterface) realmObject).realmGet$CH_after_meals_max());
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid, without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With mins 4.4 and maxes 7.0 the result begins "TargetGlucoseModel =
        // [{CH_before_meals_min:4.4},{CH_before_meals_max:7.0}," and the after-meal pairs follow
        // in the same form.
        StringBuilder stringBuilder = new StringBuilder("TargetGlucoseModel = [");
        stringBuilder.append("{CH_before_meals_min:");
        stringBuilder.append(realmGet$CH_before_meals_min());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_before_meals_max:");
        stringBuilder.append(realmGet$CH_before_meals_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_after_meals_min:");
        stringBuilder.append(realmGet$CH_after_meals_min());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_after_meals_max:");
        stringBuilder.append(realmGet$CH_after_meals_max());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. A null
     * path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Row 5 contributes 5, and row 2^32 contributes 1
        // because the high word is XORed into the low one.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row: same Realm path, same table name and
     * same row index. Two rows holding identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain TargetGlucoseModel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TargetGlucoseModelRealmProxy aTargetGlucoseModel = (TargetGlucoseModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTargetGlucoseModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTargetGlucoseModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aTargetGlucoseModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
