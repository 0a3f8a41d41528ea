/*
 * Backs each stored address record with a proxy whose accessors read and write a row of the
 * "TaslyAddressModel" table directly, rather than plain Java fields. A nested column-info type
 * resolves each property's column index once per schema, and every accessor and static helper
 * finds columns through it. A proxy takes its row, Realm and column info from the thread's shared
 * object context; newProxyInstance and copyOrUpdate set that context just before construction and
 * clear it right after. For writing, copyOrUpdate chooses between copy and update by primary key,
 * and insert and insertOrUpdate write rows without building proxies. createDetachedCopy goes the
 * other way, from a managed row to a plain object.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfoBase;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 地址数据模型
 */
@SuppressWarnings("all")
public class TaslyAddressModelRealmProxy extends TaslyAddressModel
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the nine persisted properties, resolved against the live
     * schema, so accessors and helpers never look columns up by name.
     */
    static final class TaslyAddressModelColumnInfo extends ColumnInfoBase {
        /**
         * Each index below is whatever addColumnDetails returned for that column, so it is only
         * meaningful for the schema it was read from.
         */
        long idIndex;
        long uuidIndex;
        long nameIndex;
        long phoneIndex;
        long provinceIndex;
        long cityIndex;
        long areaIndex;
        long detailIndex;
        long isDefaultIndex;
        /**
         * Largest column index in the object schema; copy and update pass it to OsObjectBuilder
         * when they collect a row's values.
         */
        long maxColumnIndexValue;

        TaslyAddressModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine columns registered below, so adding a property means changing
            // both.
            super(9);
            // The schema is found by the stored class name, which must match the name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaslyAddressModel");
            // The Java field name and the stored column name are identical for every property
            // here, and the call returns that column's index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("CH_name", "CH_name", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("CH_phone", "CH_phone", objectSchemaInfo);
            this.provinceIndex = addColumnDetails("CH_province", "CH_province", objectSchemaInfo);
            this.cityIndex = addColumnDetails("CH_city", "CH_city", objectSchemaInfo);
            this.areaIndex = addColumnDetails("CH_area", "CH_area", objectSchemaInfo);
            this.detailIndex = addColumnDetails("CH_detail", "CH_detail", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("CH_is_default", "CH_is_default", objectSchemaInfo);
            // Read after every column is registered, so it reflects the full object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            // Both casts throw ClassCastException if another model's column info is passed.
            final TaslyAddressModelColumnInfo src = (TaslyAddressModelColumnInfo) rawSrc;
            final TaslyAddressModelColumnInfo dst = (TaslyAddressModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.provinceIndex = src.provinceIndex;
            dst.cityIndex = src.cityIndex;
            dst.areaIndex = src.areaIndex;
            dst.detailIndex = src.detailIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and the same instance is returned by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in injectDependencies; every accessor assumes it is already set.
     */
    private TaslyAddressModelColumnInfo columnInfo;
    /**
     * Carries this proxy's row, Realm, default-value flag and excluded fields. It stays null until
     * injectDependencies runs, and once it is set, later injectDependencies calls do nothing.
     */
    private ProxyState<TaslyAddressModel> proxyState;

    /**
     * Package-private, so proxies are made through newProxyInstance or copyOrUpdate, which set the
     * object context first.
     */
    TaslyAddressModelRealmProxy() {
        // From here on, setters skip the under-construction branch and write through to the row
        // after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when the state already exists, so only the first call reads the context.
     */
    @Override
    public void injectDependencies() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be set on this thread and not yet cleared when
        // this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaslyAddressModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaslyAddressModel>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        // Both callers in this class pass false when they set the context, so values the model
        // assigns while being constructed never reach the row.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid guards every read and write against a Realm that can no longer be used.
        proxyState.getRealm().checkIfValid();
        // The column holds a long; the int cast keeps only the low 32 bits, so 4294967297 would
        // read back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the key is supplied elsewhere, by createRowWithPrimaryKey or by the
        // builder that creates the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed for its parent object.
        proxyState.getRealm().checkIfValid();
        // Reached for any value after construction, even the current id, so reassigning the same
        // key still throws.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CH_uuid() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        // During construction the value comes from the model's own field initialization, not from
        // the caller.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the assigned value is dropped and the row keeps what it
            // already holds.
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                // Writes go through the table with the trailing true, which marks them as
                // default-value writes instead of ordinary row updates.
                row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            // The column is nullable, so null clears it instead of storing an empty string.
            proxyState.getRow().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.uuidIndex, value);
    }

    @Override
    public String realmGet$CH_name() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$CH_name(String value) {
        // Same two paths as realmSet$CH_uuid: a guarded default write during construction, and a
        // checked row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$CH_phone() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$CH_phone(String value) {
        // Same construction and null handling as the other string setters, applied to the phone
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.phoneIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.phoneIndex, value);
    }

    @Override
    public String realmGet$CH_province() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.provinceIndex);
    }

    @Override
    public void realmSet$CH_province(String value) {
        // Same pattern again, for the province column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.provinceIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.provinceIndex, value);
    }

    @Override
    public String realmGet$CH_city() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$CH_city(String value) {
        // Same pattern again, for the city column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.cityIndex, value);
    }

    @Override
    public String realmGet$CH_area() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.areaIndex);
    }

    @Override
    public void realmSet$CH_area(String value) {
        // Same pattern again, for the area column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.areaIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.areaIndex, value);
    }

    @Override
    public String realmGet$CH_detail() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.detailIndex);
    }

    @Override
    public void realmSet$CH_detail(String value) {
        // Same pattern again, for the detail column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.detailIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.detailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_is_default() {
        proxyState.getRealm().checkIfValid();
        // As with id, the stored long is cast to int, keeping its low 32 bits.
        return (int) proxyState.getRow().getLong(columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$CH_is_default(int value) {
        // An int has no null case, so only the default-value check applies during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            // The trailing true marks this as a default-value write, as in the string setters.
            row.getTable().setLong(columnInfo.isDefaultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isDefaultIndex, value);
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns null if injectDependencies has not yet run.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Nine persisted properties and no computed ones, matching the count in the column-info
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaslyAddressModel", 9, 0);
        // The three flags mark id as primary key, indexed and required.
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Every string property is neither key nor indexed and is nullable, which is why the
        // string setters accept null.
        builder.addProperty("CH_uuid", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CH_name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CH_province", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CH_city", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CH_area", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CH_detail", RealmFieldType.STRING, false, false, false);
        // A required integer, matching the primitive int accessors.
        builder.addProperty("CH_is_default", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema; the result is what every static helper below receives or looks up as
     * columnInfo.
     */
    public static TaslyAddressModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaslyAddressModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed address for the given object, either the object itself, a proxy already
     * made in this call, an updated existing row, or a new copy. Checks run in that order, so an
     * object already in this Realm is never written.
     */
    public static TaslyAddressModel copyOrUpdate(Realm realm, TaslyAddressModelColumnInfo columnInfo, TaslyAddressModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.getProxyState().getRealm();
                // Proxies tied to another thread's Realm are refused outright rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A proxy from the same Realm file is already managed here and is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this call, so reaching the
        // same unmanaged object twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaslyAddressModel) cachedRealmObject;
        }

        TaslyAddressModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaslyAddressModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the id in the key column. For example, id 42 found at row 7 makes that row
            // the update target, while an id with no row turns canUpdate off so copy creates a new
            // row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row before the proxy constructor reads it;
                    // the finally clears it even if construction fails, so no stale row stays on
                    // the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.TaslyAddressModelRealmProxy();
                    // Cached before update runs, so later lookups of the same source object get
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row, while copy creates a row from the source values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TaslyAddressModel copy(Realm realm, TaslyAddressModelColumnInfo columnInfo, TaslyAddressModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called without copyOrUpdate, so it repeats the cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaslyAddressModel) cachedRealmObject;
        }

        // The cast assumes the model implements TaslyAddressModelRealmProxyInterface; otherwise it
        // throws ClassCastException.
        TaslyAddressModelRealmProxyInterface realmObjectSource = (TaslyAddressModelRealmProxyInterface) newObject;

        Table table = realm.getTable(TaslyAddressModel.class);
        // All nine values, the id included, go into one builder, so the row gets every field in a
        // single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addLong(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$CH_uuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$CH_name());
        builder.addString(columnInfo.phoneIndex, realmObjectSource.realmGet$CH_phone());
        builder.addString(columnInfo.provinceIndex, realmObjectSource.realmGet$CH_province());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$CH_city());
        builder.addString(columnInfo.areaIndex, realmObjectSource.realmGet$CH_area());
        builder.addString(columnInfo.detailIndex, realmObjectSource.realmGet$CH_detail());
        builder.addLong(columnInfo.isDefaultIndex, realmObjectSource.realmGet$CH_is_default());

        // createNewObject makes the row from the collected values, and newProxyInstance wraps it.
        TaslyAddressModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the new proxy so the same source object reached again maps to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an address straight into the table and returns its row index without making a proxy;
     * the cache maps each written object to that index.
     */
    public static long insert(Realm realm, TaslyAddressModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already in this Realm file is left as is, and only its current row index
            // is returned.
            if (objProxy.getProxyState().getRealm() != null && objProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return objProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(TaslyAddressModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the Realm's schema here, not from a parameter as in copy.
        TaslyAddressModelColumnInfo columnInfo = (TaslyAddressModelColumnInfo) realm.getSchema().getColumnInfo(TaslyAddressModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The id is an int, so the boxed value is never null and the key lookup always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TaslyAddressModelRealmProxyInterface) object).realmGet$id());
        }
        // A new id gets a new row. An id already present, such as 3 when row 3's key is 3, goes to
        // throwDuplicatePrimaryKeyException instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TaslyAddressModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, before the remaining fields are written.
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_uuid();
        // Null strings are skipped, leaving that column at the new row's initial value.
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
        }
        String realmGet$CH_name = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
        }
        String realmGet$CH_phone = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$CH_phone, false);
        }
        String realmGet$CH_province = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_province();
        if (realmGet$CH_province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$CH_province, false);
        }
        String realmGet$CH_city = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_city();
        if (realmGet$CH_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$CH_city, false);
        }
        String realmGet$CH_area = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_area();
        if (realmGet$CH_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$CH_area, false);
        }
        String realmGet$CH_detail = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_detail();
        if (realmGet$CH_detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$CH_detail, false);
        }
        // The int column has no null case, so it is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_is_default(), false);
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * field is overwritten.
     */
    public static long insertOrUpdate(Realm realm, TaslyAddressModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.getProxyState().getRealm() != null && objProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return objProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(TaslyAddressModel.class);
        long tableNativePtr = table.getNativePtr();
        TaslyAddressModelColumnInfo columnInfo = (TaslyAddressModelColumnInfo) realm.getSchema().getColumnInfo(TaslyAddressModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TaslyAddressModelRealmProxyInterface) object).realmGet$id());
        }
        // When the id is found, no exception is raised and the found row is written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TaslyAddressModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$CH_uuid = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_uuid();
        if (realmGet$CH_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
        } else {
            // Null is written explicitly so that updating an existing row clears a value it held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$CH_name = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$CH_phone = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$CH_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$CH_province = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_province();
        if (realmGet$CH_province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$CH_province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
        }
        String realmGet$CH_city = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_city();
        if (realmGet$CH_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$CH_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$CH_area = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_area();
        if (realmGet$CH_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$CH_area, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIndex, rowIndex, false);
        }
        String realmGet$CH_detail = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_detail();
        if (realmGet$CH_detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$CH_detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_is_default(), false);
        return rowIndex;
    }

    /**
     * Writes each address from the iterator as insertOrUpdate does for one object, resolving the
     * table, pointer and column info once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaslyAddressModel.class);
        long tableNativePtr = table.getNativePtr();
        TaslyAddressModelColumnInfo columnInfo = (TaslyAddressModelColumnInfo) realm.getSchema().getColumnInfo(TaslyAddressModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        TaslyAddressModel object = null;
        while (objects.hasNext()) {
            // Every element must be a TaslyAddressModel, or the cast throws.
            object = (TaslyAddressModel) objects.next();
            // Objects already in the cache are skipped, so one that appears twice in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.getProxyState().getRealm() != null && objProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                        // A proxy already in this Realm file only has its row index recorded;
                        // nothing is written.
                        cache.put(object, objProxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TaslyAddressModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    // As in the single-object form, the boxed int is never null, so this lookup
                    // always runs.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TaslyAddressModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TaslyAddressModelRealmProxyInterface) object).realmGet$id());
                }
                // The cache entry is made before the fields are written, as in the single-object
                // form.
                cache.put(object, rowIndex);
                String realmGet$CH_uuid = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_uuid();
                if (realmGet$CH_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$CH_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
                String realmGet$CH_name = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_name();
                if (realmGet$CH_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$CH_phone = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_phone();
                if (realmGet$CH_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$CH_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }
                String realmGet$CH_province = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_province();
                if (realmGet$CH_province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$CH_province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
                }
                String realmGet$CH_city = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_city();
                if (realmGet$CH_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$CH_city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$CH_area = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_area();
                if (realmGet$CH_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaIndex, rowIndex, realmGet$CH_area, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaIndex, rowIndex, false);
                }
                String realmGet$CH_detail = ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_detail();
                if (realmGet$CH_detail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$CH_detail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.detailIndex, rowIndex, false);
                }
                // Written unconditionally, since an int column cannot be null.
                Table.nativeSetLong(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((TaslyAddressModelRealmProxyInterface)object).realmGet$CH_is_default(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy; the set, construct and clear steps must stay in this
     * order because the constructor reads the context.
     */
    private static TaslyAddressModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context hands the row and column info to the proxy while it is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false keeps values assigned during construction out of the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaslyAddressModel.class), false, Collections.<String>emptyList());
        TaslyAddressModelRealmProxy proxyObject = new TaslyAddressModelRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Builds a plain, unmanaged copy of a managed address, reusing copies through the cache keyed
     * by source object.
     */
    public static TaslyAddressModel createDetachedCopy(TaslyAddressModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, for example currentDepth 1 with maxDepth 0, and for a
        // null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaslyAddressModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaslyAddressModel();
            // The first encounter records the depth it was reached at, with a fresh empty object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first reached at depth 1 and reached again at depth 3 is returned as
                // cached, with no fields copied.
                return (TaslyAddressModel) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example 1 after 2, so the same object
            // is filled again and its recorded depth lowered.
            unmanagedObject = (TaslyAddressModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TaslyAddressModelRealmProxyInterface unmanagedCopy = (TaslyAddressModelRealmProxyInterface) unmanagedObject;
        TaslyAddressModelRealmProxyInterface realmSource = (TaslyAddressModelRealmProxyInterface) realmObject;
        // Every field, the id included, is copied, and each read goes through the source's
        // validity-checked getters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$CH_uuid(realmSource.realmGet$CH_uuid());
        unmanagedCopy.realmSet$CH_name(realmSource.realmGet$CH_name());
        unmanagedCopy.realmSet$CH_phone(realmSource.realmGet$CH_phone());
        unmanagedCopy.realmSet$CH_province(realmSource.realmGet$CH_province());
        unmanagedCopy.realmSet$CH_city(realmSource.realmGet$CH_city());
        unmanagedCopy.realmSet$CH_area(realmSource.realmGet$CH_area());
        unmanagedCopy.realmSet$CH_detail(realmSource.realmGet$CH_detail());
        unmanagedCopy.realmSet$CH_is_default(realmSource.realmGet$CH_is_default());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row matched by copyOrUpdate with newObject's values and returns the
     * proxy already bound to that row.
     */
    static TaslyAddressModel update(Realm realm, TaslyAddressModelColumnInfo columnInfo, TaslyAddressModel realmObject, TaslyAddressModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        TaslyAddressModelRealmProxyInterface realmObjectSource = (TaslyAddressModelRealmProxyInterface) newObject;
        Table table = realm.getTable(TaslyAddressModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is added too and equals the key used to find the row, since copyOrUpdate searched
        // by it.
        builder.addLong(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$CH_uuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$CH_name());
        builder.addString(columnInfo.phoneIndex, realmObjectSource.realmGet$CH_phone());
        builder.addString(columnInfo.provinceIndex, realmObjectSource.realmGet$CH_province());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$CH_city());
        builder.addString(columnInfo.areaIndex, realmObjectSource.realmGet$CH_area());
        builder.addString(columnInfo.detailIndex, realmObjectSource.realmGet$CH_detail());
        builder.addLong(columnInfo.isDefaultIndex, realmObjectSource.realmGet$CH_is_default());

        // Writes the collected values into the existing row; no new proxy is made, so the caller
        // gets back the one from copyOrUpdate.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so that no getter reads from a deleted row or closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaslyAddressModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_uuid:");
        // Null strings are shown as the text null, and each getter runs twice per field.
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
        stringBuilder.append(realmGet$CH_is_default());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, not from its field values, which matches
        // equals.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        // Standard 17/31 mixing over path, table name and row index; a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 gives 5, and index 4294967301
        // gives (4294967301 ^ 1), cast to int, which is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged TaslyAddressModel never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TaslyAddressModelRealmProxy aTaslyAddressModel = (TaslyAddressModelRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aTaslyAddressModel.proxyState.getRealm().getPath();
        // Two proxies are equal only when they share the Realm file path, the table name and the
        // row index checked below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aTaslyAddressModel.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared, so two rows holding identical data are still unequal.
        if (proxyState.getRow().getIndex() != aTaslyAddressModel.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
