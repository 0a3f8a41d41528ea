/*
 * Binds SportUpdateModel fields to one row of a Realm table with eleven columns, where client_uuid
 * is a nullable, indexed primary key. Each proxy takes its Realm, row and column indices from the
 * per-thread object context in realm$injectObjectContext, so that context must be filled before a
 * proxy is constructed and cleared afterwards, as newProxyInstance and copyOrUpdate do. Getters
 * and setters check the owning Realm, then read or write the bound row at positions held in
 * SportUpdateModelColumnInfo. The static methods move data between unmanaged objects and the
 * table: copyOrUpdate chooses between copy and update by a primary-key lookup, insert and
 * insertOrUpdate write through native table calls, and createDetachedCopy builds unmanaged copies.
 * Proxies compare and hash by Realm path, table name and row index, not by field values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportUpdateModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed form of SportUpdateModel: it keeps no field values of its own, and every accessor goes
 * through proxyState to the bound row after calling checkIfValid on the owning Realm.
 */
public class SportUpdateModelRealmProxy extends SportUpdateModel
    implements RealmObjectProxy {

  /**
   * Maps each model field to its column index in the opened Realm's schema; indices are looked up
   * by column name, so they follow the stored layout rather than the order of the fields here.
   */
  static final class SportUpdateModelColumnInfo extends ColumnInfo {
    long clientUuidIndex;
    long isUpdataIndex;
    long uuidIndex;
    long patient_uuidIndex;
    long modeIndex;
    long timeIndex;
    long end_timeIndex;
    long stepsIndex;
    long noteIndex;
    long create_timeIndex;
    long caloriesIndex;
    /**
     * Highest column index in the schema, handed to OsObjectBuilder in copy and update as the
     * column bound.
     */
    long maxColumnIndexValue;

    SportUpdateModelColumnInfo(OsSchemaInfo schemaInfo) {
      // 11 matches the number of addColumnDetails calls below and the persisted properties
      // declared in createExpectedObjectSchemaInfo.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SportUpdateModel");
      // Each call passes the same name twice, so for every column the field name and the stored
      // column name are identical, including snake-case names such as is_updata.
      this.clientUuidIndex = addColumnDetails("client_uuid", "client_uuid", objectSchemaInfo);
      this.isUpdataIndex = addColumnDetails("is_updata", "is_updata", objectSchemaInfo);
      this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      this.patient_uuidIndex = addColumnDetails("patient_uuid", "patient_uuid", objectSchemaInfo);
      this.modeIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
      this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
      this.end_timeIndex = addColumnDetails("end_time", "end_time", objectSchemaInfo);
      this.stepsIndex = addColumnDetails("steps", "steps", objectSchemaInfo);
      this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
      this.create_timeIndex = addColumnDetails("create_time", "create_time", objectSchemaInfo);
      this.caloriesIndex = addColumnDetails("calories", "calories", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every index in rawDst with the one in rawSrc, maxColumnIndexValue included; both
     * arguments must be SportUpdateModelColumnInfo or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SportUpdateModelColumnInfo src = (SportUpdateModelColumnInfo) rawSrc;
      final SportUpdateModelColumnInfo dst = (SportUpdateModelColumnInfo) rawDst;
      dst.clientUuidIndex = src.clientUuidIndex;
      dst.isUpdataIndex = src.isUpdataIndex;
      dst.uuidIndex = src.uuidIndex;
      dst.patient_uuidIndex = src.patient_uuidIndex;
      dst.modeIndex = src.modeIndex;
      dst.timeIndex = src.timeIndex;
      dst.end_timeIndex = src.end_timeIndex;
      dst.stepsIndex = src.stepsIndex;
      dst.noteIndex = src.noteIndex;
      dst.create_timeIndex = src.create_timeIndex;
      dst.caloriesIndex = src.caloriesIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Set only in realm$injectObjectContext and read by every accessor to find column positions.
   */
  private SportUpdateModelColumnInfo columnInfo;
  /**
   * Holds the Realm, row, default-value flag and excluded fields for this proxy; it stays null
   * until realm$injectObjectContext runs.
   */
  private ProxyState<SportUpdateModel> proxyState;
  /**
   * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it from
   * the per-thread context before this body runs; once construction is finished, setters stop
   * treating writes as defaults.
   */
  SportUpdateModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a second call keeps the first binding instead of rebinding the
    // proxy to whatever the context holds now.
    if (this.proxyState != null) {
      return;
    }

    // The context is per thread, so the caller must have set it on this same thread just before
    // construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SportUpdateModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SportUpdateModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$client_uuid() {
    // Every getter checks the owning Realm first, so an invalid Realm is reported before the row
    // is touched.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.clientUuidIndex);
  }

  @Override
  public void realmSet$client_uuid(String value) {
    // While construction is still running, writes to client_uuid are dropped, so any default
    // applied then leaves the key the row was created with.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    }

    // The validity check comes first, so on an invalid Realm that error is raised instead of the
    // primary-key one.
    proxyState.getRealm$realm().checkIfValid();
    // This is a primary key field. Once it has been set via the property setter it cannot be changed afterwards.
    throw new RealmException("Primary key field 'client_uuid' cannot be changed after object was created.");
  }

  @Override
  public boolean realmGet$is_updata() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isUpdataIndex);
  }

  @Override
  public void realmSet$is_updata(boolean value) {
    // During construction a write is kept only when the context accepted default values; otherwise
    // it is discarded and the column keeps what the row already holds.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Written through the table with the last argument true, marking the value as a default
      // rather than an ordinary change.
      row.getTable().setBoolean(columnInfo.isUpdataIndex, row.getIndex(), value, true);
      return;
    }

    // Normal path once construction is finished: check the Realm, then write straight into the
    // bound row.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isUpdataIndex, value);
  }

  @Override
  public String realmGet$uuid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null goes to setNull because setString is only handed non-null values; uuid is not
      // required in the schema, so null is a valid stored value.
      if (value == null) {
        row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }
  }

  @Override
  public String realmGet$patient_uuid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.patient_uuidIndex);
  }

  @Override
  public void realmSet$patient_uuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.patient_uuidIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.patient_uuidIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.patient_uuidIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.patient_uuidIndex, value);
    }
  }

  @Override
  public int realmGet$mode() {
    proxyState.getRealm$realm().checkIfValid();
    // The INTEGER column is read as a long and narrowed to int; this round-trips every value
    // written by realmSet$mode and the insert methods, since they only pass ints.
    return (int) proxyState.getRow$realm().getLong(columnInfo.modeIndex);
  }

  @Override
  public void realmSet$mode(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.modeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.modeIndex, value);
  }

  @Override
  public int realmGet$time() {
    proxyState.getRealm$realm().checkIfValid();
    // Same long-to-int narrowing as realmGet$mode.
    return (int) proxyState.getRow$realm().getLong(columnInfo.timeIndex);
  }

  @Override
  public void realmSet$time(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.timeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.timeIndex, value);
  }

  @Override
  public String realmGet$end_time() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.end_timeIndex);
  }

  @Override
  public void realmSet$end_time(String value) {
    // Same null and default handling as realmSet$uuid; end_time is a nullable STRING column,
    // unlike the numeric time column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.end_timeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.end_timeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.end_timeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.end_timeIndex, value);
    }
  }

  @Override
  public float realmGet$steps() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getFloat(columnInfo.stepsIndex);
  }

  /**
   * steps is a required FLOAT column, so there is no null branch; the float is written unchanged.
   */
  @Override
  public void realmSet$steps(float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.stepsIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.stepsIndex, value);
  }

  @Override
  public String realmGet$note() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.noteIndex);
  }

  /**
   * Same pattern as realmSet$uuid: null clears the column, anything else is stored as a string.
   */
  @Override
  public void realmSet$note(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.noteIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
    }
  }

  @Override
  public String realmGet$create_time() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.create_timeIndex);
  }

  /**
   * create_time follows the same rules as note: nullable string, default-only writes during
   * construction.
   */
  @Override
  public void realmSet$create_time(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.create_timeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.create_timeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.create_timeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.create_timeIndex, value);
    }
  }

  @Override
  public float realmGet$calories() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getFloat(columnInfo.caloriesIndex);
  }

  /**
   * Like realmSet$steps, calories is a required FLOAT, so only the construction check and the
   * validity check guard the write.
   */
  @Override
  public void realmSet$calories(float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.caloriesIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.caloriesIndex, value);
  }

  /**
   * Describes the expected schema: 11 persisted and 0 computed properties, in the same order as
   * SportUpdateModelColumnInfo. Only client_uuid is primary key and indexed, and it is not
   * required, so a null key is allowed, which is why every lookup below searches with
   * findFirstNull for a null key. The boolean, integer and float columns are required; the other
   * strings may be null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportUpdateModel", 11, 0);
    builder.addPersistedProperty("client_uuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("is_updata", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("patient_uuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("mode", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("time", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("end_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("steps", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("note", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("create_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("calories", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    return builder.build();
  }

  /**
   * Returns the instance built once at class load, so repeated calls yield the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Each call builds a fresh index map from the given schema; nothing is kept here between calls.
   */
  public static SportUpdateModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SportUpdateModelColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed object for object in realm. An object managed by a Realm on another thread
   * is rejected; one managed by a Realm with the same path is returned as is; one already in cache
   * returns its earlier copy. With update true and a row whose client_uuid matches, that row is
   * overwritten through update; otherwise copy inserts a new row. Example: update true but key 'a'
   * absent, so canUpdate turns false and copy runs.
   */
  public static SportUpdateModel copyOrUpdate(Realm realm, SportUpdateModelColumnInfo columnInfo, SportUpdateModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The thread check runs before the path check, so a same-file object from another thread
      // throws instead of being returned.
      if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed copies made during this operation, so an object
    // reached twice is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SportUpdateModel) cachedRealmObject;
    }

    SportUpdateModel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SportUpdateModel.class);
      long pkColumnIndex = columnInfo.clientUuidIndex;
      String value = ((SportUpdateModelRealmProxyInterface) object).realmGet$client_uuid();
      long rowIndex = Table.NO_MATCH;
      // A null key is searched with findFirstNull because the primary-key column is nullable.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context is filled just long enough for the proxy constructor to read it; the
          // finally block clears it even if construction throws, so a later construction on this
          // thread cannot pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.SportUpdateModelRealmProxy();
          // Cached before update runs, so later lookups of the same source object get this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No matching row: fall back to inserting, as if update had not been requested.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from every field of newObject and returns a proxy bound to it. All 11
   * values, primary key included, are collected in one OsObjectBuilder and handed over in a single
   * createNewObject call rather than written column by column. The result is cached under
   * newObject.
   */
  public static SportUpdateModel copy(Realm realm, SportUpdateModelColumnInfo columnInfo, SportUpdateModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SportUpdateModel) cachedRealmObject;
    }

    Table table = realm.getTable(SportUpdateModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.addString(columnInfo.clientUuidIndex, newObject.realmGet$client_uuid());
    builder.addBoolean(columnInfo.isUpdataIndex, newObject.realmGet$is_updata());
    builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());
    builder.addString(columnInfo.patient_uuidIndex, newObject.realmGet$patient_uuid());
    builder.addInteger(columnInfo.modeIndex, newObject.realmGet$mode());
    builder.addInteger(columnInfo.timeIndex, newObject.realmGet$time());
    builder.addString(columnInfo.end_timeIndex, newObject.realmGet$end_time());
    builder.addFloat(columnInfo.stepsIndex, newObject.realmGet$steps());
    builder.addString(columnInfo.noteIndex, newObject.realmGet$note());
    builder.addString(columnInfo.create_timeIndex, newObject.realmGet$create_time());
    builder.addFloat(columnInfo.caloriesIndex, newObject.realmGet$calories());

    // newProxyInstance binds a fresh proxy to the created row through the per-thread context.
    SportUpdateModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Builds an unmanaged SportUpdateModel holding the values of realmObject. Returns null when
   * realmObject is null or currentDepth exceeds maxDepth; for example currentDepth 2 with maxDepth
   * 1 gives null, while 1 and 1 still copies.
   */
  public static SportUpdateModel createDetachedCopy(SportUpdateModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SportUpdateModel unmanagedObject;
    // First visit: record the new copy with the depth it was made at.
    if (cachedObject == null) {
      unmanagedObject = new SportUpdateModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a deeper level than this one.
      if (currentDepth >= cachedObject.minDepth) {
        return (SportUpdateModel) cachedObject.object;
      }
      // A copy first made deeper, say at depth 3, is reached again at depth 1: the same object is
      // refilled below and its minDepth lowered to 1, so later visits at depth 1 or more reuse it.
      unmanagedObject = (SportUpdateModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Every field is copied, client_uuid included; the target is a plain SportUpdateModel, so the
    // primary-key setter rule of this proxy does not apply to it.
    unmanagedObject.realmSet$client_uuid(realmObject.realmGet$client_uuid());
    unmanagedObject.realmSet$is_updata(realmObject.realmGet$is_updata());
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$patient_uuid(realmObject.realmGet$patient_uuid());
    unmanagedObject.realmSet$mode(realmObject.realmGet$mode());
    unmanagedObject.realmSet$time(realmObject.realmGet$time());
    unmanagedObject.realmSet$end_time(realmObject.realmGet$end_time());
    unmanagedObject.realmSet$steps(realmObject.realmGet$steps());
    unmanagedObject.realmSet$note(realmObject.realmGet$note());
    unmanagedObject.realmSet$create_time(realmObject.realmGet$create_time());
    unmanagedObject.realmSet$calories(realmObject.realmGet$calories());
    return unmanagedObject;
  }

  /**
   * Writes object as a new row through native table calls and returns its row index without
   * creating a proxy. A managed object in a Realm with the same path is not written; its current
   * row index is returned. If a row with the same client_uuid exists, the call throws instead of
   * overwriting.
   */
  public static long insert(Realm realm, SportUpdateModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(SportUpdateModel.class);
    long tableNativePtr = table.getNativePtr();
    SportUpdateModelColumnInfo columnInfo = (SportUpdateModelColumnInfo) realm.getSchema().getColumnInfo(SportUpdateModel.class);
    long pkColumnIndex = columnInfo.clientUuidIndex;
    String primaryKeyValue = object.realmGet$client_uuid();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No row holds this key yet, so one is created with just the key; the remaining columns are
    // filled below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // A plain insert must not overwrite an existing row with the same key.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded as soon as the row exists; the map is the caller's, keyed by the source object.
    cache.put(object, rowIndex);
    // The final false marks each write as an ordinary value, not a default.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdataIndex, rowIndex, object.realmGet$is_updata(), false);
    String uuidValue = object.realmGet$uuid();
    // Null strings are skipped rather than written because the row was just created;
    // insertOrUpdate instead writes null explicitly.
    if (uuidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, uuidValue, false);
    }
    String patientUuidValue = object.realmGet$patient_uuid();
    if (patientUuidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, patientUuidValue, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$time(), false);
    String endTimeValue = object.realmGet$end_time();
    if (endTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, endTimeValue, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
    String noteValue = object.realmGet$note();
    if (noteValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
    }
    String createTimeValue = object.realmGet$create_time();
    if (createTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, createTimeValue, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.caloriesIndex, rowIndex, object.realmGet$calories(), false);
    return rowIndex;
  }

  /**
   * Like insert, but a row with the same client_uuid is reused instead of rejected, and every
   * column is rewritten. Example: a stored row with note 'x' and an object whose note is null ends
   * with note null, because the null branches below call nativeSetNull.
   */
  public static long insertOrUpdate(Realm realm, SportUpdateModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(SportUpdateModel.class);
    long tableNativePtr = table.getNativePtr();
    SportUpdateModelColumnInfo columnInfo = (SportUpdateModelColumnInfo) realm.getSchema().getColumnInfo(SportUpdateModel.class);
    long pkColumnIndex = columnInfo.clientUuidIndex;
    String primaryKeyValue = object.realmGet$client_uuid();
    long foundIndex;
    if (primaryKeyValue == null) {
      foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Reuse the matching row when there is one; only a missing key creates a new row.
    long rowIndex = foundIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdataIndex, rowIndex, object.realmGet$is_updata(), false);
    String uuidValue = object.realmGet$uuid();
    if (uuidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, uuidValue, false);
    } else {
      // Cleared explicitly because a reused row may still hold an older value.
      Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
    }
    String patientUuidValue = object.realmGet$patient_uuid();
    if (patientUuidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, patientUuidValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$time(), false);
    String endTimeValue = object.realmGet$end_time();
    if (endTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, endTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.end_timeIndex, rowIndex, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
    String noteValue = object.realmGet$note();
    if (noteValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
    }
    String createTimeValue = object.realmGet$create_time();
    if (createTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, createTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.caloriesIndex, rowIndex, object.realmGet$calories(), false);
    return rowIndex;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SportUpdateModel.class);
    long tableNativePtr = table.getNativePtr();
    SportUpdateModelColumnInfo columnInfo = (SportUpdateModelColumnInfo) realm.getSchema().getColumnInfo(SportUpdateModel.class);
    long pkColumnIndex = columnInfo.clientUuidIndex;
    while (objects.hasNext()) {
      SportUpdateModel object = (SportUpdateModel) objects.next();
      // An object already in cache, for example one that appears twice in the iterator, is written
      // only once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Objects already managed by a Realm with this path are only mapped to their row; nothing
        // is written for them.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          ((Map) cache).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$client_uuid();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // Same key handling as the single-object insertOrUpdate: an existing row with this key is
      // overwritten column by column below.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      ((Map) cache).put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdataIndex, rowIndex, object.realmGet$is_updata(), false);
      String uuidValue = object.realmGet$uuid();
      if (uuidValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, uuidValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
      }
      String patientUuidValue = object.realmGet$patient_uuid();
      if (patientUuidValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, patientUuidValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$time(), false);
      String endTimeValue = object.realmGet$end_time();
      if (endTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, endTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.end_timeIndex, rowIndex, false);
      }
      Table.nativeSetFloat(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
      String noteValue = object.realmGet$note();
      if (noteValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
      }
      String createTimeValue = object.realmGet$create_time();
      if (createTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, createTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
      }
      Table.nativeSetFloat(tableNativePtr, columnInfo.caloriesIndex, rowIndex, object.realmGet$calories(), false);
    }
  }

  /**
   * Order matters: the context is set before the constructor runs because
   * realm$injectObjectContext reads it, and cleared afterwards so the next construction on this
   * thread does not pick up this row.
   */
  private static SportUpdateModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SportUpdateModel.class), false, Collections.<String>emptyList());
    SportUpdateModelRealmProxy obj = new SportUpdateModelRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Collects every field of newObject, including the unchanged primary key, and writes them onto
   * the existing row with updateExistingObject. realmObject is the proxy already bound to that row
   * in copyOrUpdate and is returned unchanged.
   */
  static SportUpdateModel update(Realm realm, SportUpdateModelColumnInfo columnInfo, SportUpdateModel realmObject, SportUpdateModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(SportUpdateModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.addString(columnInfo.clientUuidIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$client_uuid());
    builder.addBoolean(columnInfo.isUpdataIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$is_updata());
    builder.addString(columnInfo.uuidIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$uuid());
    builder.addString(columnInfo.patient_uuidIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$patient_uuid());
    builder.addInteger(columnInfo.modeIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$mode());
    builder.addInteger(columnInfo.timeIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$time());
    builder.addString(columnInfo.end_timeIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$end_time());
    builder.addFloat(columnInfo.stepsIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$steps());
    builder.addString(columnInfo.noteIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$note());
    builder.addString(columnInfo.create_timeIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$create_time());
    builder.addFloat(columnInfo.caloriesIndex, ((SportUpdateModelRealmProxyInterface) newObject).realmGet$calories());

    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Hashes by place in the Realm, not by field values: two proxies for the same row of the same
   * file hash alike. The row index is folded to 32 bits, e.g. 5 gives 5, while 4294967297 gives
   * (int)(4294967297 ^ 1) = 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Agrees with hashCode: true only when the other object is the same proxy class and both point
   * at the same Realm path, table name and row index. Two proxies with identical field values on
   * different rows are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SportUpdateModelRealmProxy aSportUpdateModel = (SportUpdateModelRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSportUpdateModel.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSportUpdateModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aSportUpdateModel.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
