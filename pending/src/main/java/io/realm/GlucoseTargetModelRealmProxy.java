/*
 * Stores a four-float glucose target record in a Realm table and maps it to GlucoseTargetModel
 * objects. initTable creates the table and validateTable checks an existing one, returning the
 * column indices that every accessor uses. Each proxy holds a ProxyState pointing at a Realm and a
 * row, and its getters and setters read and write that row only after checking the Realm is still
 * valid. Static helpers build managed rows from a JSONObject, a JsonReader stream or a standalone
 * model, and createDetachedCopy copies a managed row back out into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ellelor.chronos.patient.model.measure.GlucoseTargetModel;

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

public class GlucoseTargetModelRealmProxy extends GlucoseTargetModel
    implements RealmObjectProxy, GlucoseTargetModelRealmProxyInterface {

    /**
     * Resolves each of the four float columns to its index in the table once, by column name, so
     * accessors can reach cells by index without repeated name lookups.
     */
    static final class GlucoseTargetModelColumnInfo extends ColumnInfo {

        public final long CH_before_meals_minIndex;
        public final long CH_before_meals_maxIndex;
        public final long CH_after_meals_minIndex;
        public final long CH_after_meals_maxIndex;

        GlucoseTargetModelColumnInfo(String path, Table table) {
            // The same name-to-index pairs are also stored in a map and passed to the base class
            // through setIndicesMap, keyed by the exact column names used in initTable.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.CH_before_meals_minIndex = getValidColumnIndex(path, table, "GlucoseTargetModel", "CH_before_meals_min");
            indicesMap.put("CH_before_meals_min", this.CH_before_meals_minIndex);
            this.CH_before_meals_maxIndex = getValidColumnIndex(path, table, "GlucoseTargetModel", "CH_before_meals_max");
            indicesMap.put("CH_before_meals_max", this.CH_before_meals_maxIndex);
            this.CH_after_meals_minIndex = getValidColumnIndex(path, table, "GlucoseTargetModel", "CH_after_meals_min");
            indicesMap.put("CH_after_meals_min", this.CH_after_meals_minIndex);
            this.CH_after_meals_maxIndex = getValidColumnIndex(path, table, "GlucoseTargetModel", "CH_after_meals_max");
            indicesMap.put("CH_after_meals_max", this.CH_after_meals_maxIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Must be the column info built for the table this proxy's row lives in; every getter and
     * setter indexes the row with these values.
     */
    private final GlucoseTargetModelColumnInfo columnInfo;
    private final ProxyState proxyState;

    /**
     * The cast fails with ClassCastException unless the caller passes a
     * GlucoseTargetModelColumnInfo. Only the model class is recorded here, so the Realm and row
     * inside proxyState must be set before any accessor runs.
     */
    GlucoseTargetModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GlucoseTargetModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(GlucoseTargetModel.class);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$CH_before_meals_min() {
        // Checking validity first means a proxy whose Realm is no longer usable never reaches the
        // row read below.
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_before_meals_minIndex);
    }

    @Override
    public void realmSet$CH_before_meals_min(float value) {
        // The write goes straight to the row cell, so the caller must already be inside a write
        // transaction on the owning Realm.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_before_meals_minIndex, (float) value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$CH_before_meals_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_before_meals_maxIndex);
    }

    @Override
    public void realmSet$CH_before_meals_max(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_before_meals_maxIndex, (float) value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$CH_after_meals_min() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_after_meals_minIndex);
    }

    @Override
    public void realmSet$CH_after_meals_min(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_after_meals_minIndex, (float) value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$CH_after_meals_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.CH_after_meals_maxIndex);
    }

    @Override
    public void realmSet$CH_after_meals_max(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.CH_after_meals_maxIndex, (float) value);
    }

    /**
     * Idempotent: the first call creates the table with four non-nullable float columns, and later
     * calls return the existing table without checking its columns, which is left to
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GlucoseTargetModel")) {
            Table table = transaction.getTable("class_GlucoseTargetModel");
            table.addColumn(RealmFieldType.FLOAT, "CH_before_meals_min", false);
            table.addColumn(RealmFieldType.FLOAT, "CH_before_meals_max", false);
            table.addColumn(RealmFieldType.FLOAT, "CH_after_meals_min", false);
            table.addColumn(RealmFieldType.FLOAT, "CH_after_meals_max", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_GlucoseTargetModel");
    }

    /**
     * Accepts an existing table only when it matches this model exactly: the table exists, has
     * exactly four columns, and each expected field is present, has type FLOAT and is not
     * nullable. Any mismatch throws RealmMigrationNeededException, carrying the file path, before
     * any proxy is built.
     */
    public static GlucoseTargetModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GlucoseTargetModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The GlucoseTargetModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GlucoseTargetModel");
        final long columnCount = table.getColumnCount();
        // An exact count is required, so a table with the four expected columns plus one extra
        // still fails, with the message "expected 4 but was 5".
        if (columnCount != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(),"Field count does not match - expected 4 but was " + columnCount);
        }
        // The column names and types are put in a map first, so each field check below is a lookup
        // by name and does not depend on the column's position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built here because the nullability checks below need each column's index.
        final GlucoseTargetModelColumnInfo columnInfo = new GlucoseTargetModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("CH_before_meals_min")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_before_meals_min' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_before_meals_min") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_before_meals_min' in existing Realm file.");
        }
        // Nullable columns are rejected because the model fields are primitive floats, and a
        // primitive cannot hold a null read from the file.
        if (table.isColumnNullable(columnInfo.CH_before_meals_minIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_before_meals_min' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_before_meals_min' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_before_meals_max")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_before_meals_max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_before_meals_max") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_before_meals_max' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_before_meals_maxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_before_meals_max' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_before_meals_max' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_after_meals_min")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_after_meals_min' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_after_meals_min") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_after_meals_min' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_after_meals_minIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_after_meals_min' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_after_meals_min' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CH_after_meals_max")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CH_after_meals_max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CH_after_meals_max") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'CH_after_meals_max' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CH_after_meals_maxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CH_after_meals_max' does support null values in the existing Realm file. Use corresponding boxed type for field 'CH_after_meals_max' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the same literal that initTable and validateTable use, which is the model class name
     * with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_GlucoseTargetModel";
    }

    /**
     * Lists the field names in the same order as the columns added in initTable. The list is
     * wrapped as unmodifiable, so callers of getFieldNames cannot change the shared instance.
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

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, then sets only the fields whose keys appear in the JSON. Missing
     * keys leave the column at whatever value createObject gave the new row, and other keys are
     * ignored.
     */
    @SuppressWarnings("cast")
    public static GlucoseTargetModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final GlucoseTargetModel obj = realm.createObject(GlucoseTargetModel.class);
        if (json.has("CH_before_meals_min")) {
            // An explicit JSON null is rejected because the column cannot hold null. The row from
            // createObject already exists when this throws.
            if (json.isNull("CH_before_meals_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_min to null.");
            } else {
                ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_before_meals_min((float) json.getDouble("CH_before_meals_min"));
            }
        }
        if (json.has("CH_before_meals_max")) {
            if (json.isNull("CH_before_meals_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_max to null.");
            } else {
                ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_before_meals_max((float) json.getDouble("CH_before_meals_max"));
            }
        }
        if (json.has("CH_after_meals_min")) {
            if (json.isNull("CH_after_meals_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_min to null.");
            } else {
                ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_after_meals_min((float) json.getDouble("CH_after_meals_min"));
            }
        }
        if (json.has("CH_after_meals_max")) {
            if (json.isNull("CH_after_meals_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_max to null.");
            } else {
                ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_after_meals_max((float) json.getDouble("CH_after_meals_max"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream's current position; reader.beginObject requires the
     * next token to be an object start. Each known name sets its column, and any other name's
     * value is skipped so the stream stays aligned.
     */
    @SuppressWarnings("cast")
    public static GlucoseTargetModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final GlucoseTargetModel obj = realm.createObject(GlucoseTargetModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CH_before_meals_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned
                    // after this value if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_min to null.");
                } else {
                    ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_before_meals_min((float) reader.nextDouble());
                }
            } else if (name.equals("CH_before_meals_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_before_meals_max to null.");
                } else {
                    ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_before_meals_max((float) reader.nextDouble());
                }
            } else if (name.equals("CH_after_meals_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_min to null.");
                } else {
                    ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_after_meals_min((float) reader.nextDouble());
                }
            } else if (name.equals("CH_after_meals_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CH_after_meals_max to null.");
                } else {
                    ((GlucoseTargetModelRealmProxyInterface) obj).realmSet$CH_after_meals_max((float) reader.nextDouble());
                }
            } else {
                // Skipping is needed even for names this model does not know, because a nextName
                // call must be followed by reading or skipping its value.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader ends just after this object, ready for the
        // next token of any enclosing array or object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the argument itself when it is already a proxy bound to a Realm at the same file
     * path, and copies it into realm in every other case, including plain objects that are not
     * proxies.
     */
    public static GlucoseTargetModel copyOrUpdate(Realm realm, GlucoseTargetModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejected before any copying: an object tied to a Realm on another thread is refused,
        // even when both Realms share the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row in realm and copies all four floats from newObject through the proxy
     * interface.
     */
    public static GlucoseTargetModel copy(Realm realm, GlucoseTargetModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final GlucoseTargetModel realmObject = realm.createObject(GlucoseTargetModel.class);
        // The cache is filled before the fields are set, so during one copy pass it maps the
        // source object to the managed row made for it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GlucoseTargetModelRealmProxyInterface) realmObject).realmSet$CH_before_meals_min(((GlucoseTargetModelRealmProxyInterface) newObject).realmGet$CH_before_meals_min());
        ((GlucoseTargetModelRealmProxyInterface) realmObject).realmSet$CH_before_meals_max(((GlucoseTargetModelRealmProxyInterface) newObject).realmGet$CH_before_meals_max());
        ((GlucoseTargetModelRealmProxyInterface) realmObject).realmSet$CH_after_meals_min(((GlucoseTargetModelRealmProxyInterface) newObject).realmGet$CH_after_meals_min());
        ((GlucoseTargetModelRealmProxyInterface) realmObject).realmSet$CH_after_meals_max(((GlucoseTargetModelRealmProxyInterface) newObject).realmGet$CH_after_meals_max());
        return realmObject;
    }

    /**
     * Produces a standalone GlucoseTargetModel holding the row's current values, returning null
     * when realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0 a
     * call at depth 0 copies, while a call at depth 1 returns null.
     */
    public static GlucoseTargetModel createDetachedCopy(GlucoseTargetModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        GlucoseTargetModel standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so repeated encounters within one detach pass
        // reuse the same standalone instance instead of making duplicates.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GlucoseTargetModel)cachedObject.object;
            }
            standaloneObject = (GlucoseTargetModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // This constructor makes a plain model object that is not bound to any Realm, and the
            // setters below write to its own fields rather than to a row.
            standaloneObject = new GlucoseTargetModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((GlucoseTargetModelRealmProxyInterface) standaloneObject).realmSet$CH_before_meals_min(((GlucoseTargetModelRealmProxyInterface) realmObject).realmGet$CH_before_meals_min());
        ((GlucoseTargetModelRealmProxyInterface) standaloneObject).realmSet$CH_before_meals_max(((GlucoseTargetModelRealmProxyInterface) realmObject).realmGet$CH_before_meals_max());
        ((GlucoseTargetModelRealmProxyInterface) standaloneObject).realmSet$CH_after_meals_min(((GlucoseTargetModelRealmProxyInterface) realmObject).realmGet$CH_after_meals_min());
        ((GlucoseTargetModelRealmProxyInterface) standaloneObject).realmSet$CH_after_meals_max(((GlucoseTargetModelRealmProxyInterface) realmObject).realmGet$CH_after_meals_max());
        return standaloneObject;
    }

    /**
     * Renders each field as {name:value} joined by commas, for example "GlucoseTargetModel =
     * [{CH_before_meals_min:4.0},{CH_before_meals_max:7.0},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter, each of which calls checkIfValid, runs on an object
        // that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GlucoseTargetModel = [");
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
     * Hashes the storage location rather than the field values, combining the Realm path, the
     * table name and the row index with the usual 17/31 scheme. This keeps it consistent with
     * equals, which compares the same three parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for example,
        // an index of 5 has no high bits and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path, whatever their field values. The getClass check means a standalone
     * GlucoseTargetModel is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GlucoseTargetModelRealmProxy aGlucoseTargetModel = (GlucoseTargetModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGlucoseTargetModel.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGlucoseTargetModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aGlucoseTargetModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
