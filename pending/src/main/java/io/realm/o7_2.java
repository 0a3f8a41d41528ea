/*
 * Maps MeasurePlanDataModel objects onto rows of a Realm table. a_2 gets each of the four column
 * indices from a call given the column name, and the realmGet$/realmSet$ accessors read and write
 * those columns through proxyState. The static methods move plain objects into the table or back
 * out. copyOrUpdate picks between update, which rewrites the row already holding the same
 * CH_patient_uuid, and copy, which builds a new row; insert and insertOrUpdate write straight
 * through native Table calls and return row indices. Every path threads a cache map, so each
 * source object is handled once and the CH_data link to MeasurePlanModel reuses rows already made.
 * Accessors need b() to have run first, since it sets columnInfo and proxyState.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class o7_2 extends MeasurePlanDataModel
    implements RealmObjectProxy {

  /**
   * Holds the column indices of the MeasurePlanDataModel table; the accessors and writers in this
   * file pass these indices, not the column names, to the row and table calls.
   */
  static final class a_2 extends ColumnInfo {
    long patientUuidIndex;
    long changeTimeIndex;
    long dataIndex;
    long measurePlanNameIndex;
    /**
     * Taken from the schema's c() and passed to OsObjectBuilder in copy and update.
     */
    long maxColumnIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 4 matches the four index lookups below and the four properties in
      // createExpectedObjectSchemaInfo, so a new field needs all three changed together.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasurePlanDataModel");
      this.patientUuidIndex = this.a("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
      this.changeTimeIndex = this.a("CH_change_time", "CH_change_time", objectSchemaInfo);
      this.dataIndex = this.a("CH_data", "CH_data", objectSchemaInfo);
      this.measurePlanNameIndex = this.a("CH_measure_plan_name", "CH_measure_plan_name", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.patientUuidIndex = src.patientUuidIndex;
      dst.changeTimeIndex = src.changeTimeIndex;
      dst.dataIndex = src.dataIndex;
      dst.measurePlanNameIndex = src.measurePlanNameIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * gets the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both stay null until b() runs, and every accessor, equals and hashCode dereference them.
   */
  private a_2 columnInfo;
  private ProxyState<MeasurePlanDataModel> proxyState;

  o7_2() {
    proxyState.p();
  }

  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<MeasurePlanDataModel>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$CH_patient_uuid() {
    // Every getter, and every setter outside the proxyState.i() branch, calls proxyState.f().c()
    // before touching the row.
    proxyState.f().c();
    return (java.lang.String) proxyState.g().x(columnInfo.patientUuidIndex);
  }

  @Override
  public void realmSet$CH_patient_uuid(String value) {
    // When proxyState.i() is true the call returns without writing; otherwise it always throws. So
    // CH_patient_uuid is never written through this setter and is set only when a row is made, by
    // the builder in copy or by createRowWithPrimaryKey in the insert methods.
    if (proxyState.i()) {
      // Primary key fields are not allowed to be changed after object has been created.
      return;
    } else {
      proxyState.f().c();
      throw new RealmException("Primary key field 'CH_patient_uuid' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$CH_change_time() {
    proxyState.f().c();
    return (java.lang.String) proxyState.g().x(columnInfo.changeTimeIndex);
  }

  @Override
  public void realmSet$CH_change_time(String value) {
    // Under proxyState.i() the write is skipped entirely when proxyState.d() is false; otherwise
    // it goes through the row's table with the row index and a trailing true. Outside that branch
    // it goes to the row itself.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.changeTimeIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.changeTimeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().c();
    // A null value goes to h and returns early, so a(...) is reached only with a non-null string.
    if (value == null) {
      proxyState.g().h(columnInfo.changeTimeIndex);
      return;
    }
    proxyState.g().a(columnInfo.changeTimeIndex, value);
  }

  @Override
  public MeasurePlanModel realmGet$CH_data() {
    proxyState.f().c();
    // A true result from v on the link column yields null without calling B, so an empty link
    // never reaches the lookup.
    if (proxyState.g().v(columnInfo.dataIndex)) {
      return null;
    }
    return proxyState.f().B(MeasurePlanModel.class, proxyState.g().k(columnInfo.dataIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$CH_data(MeasurePlanModel value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // A name listed in proxyState.e() makes the setter return without writing, so CH_data is
      // left as it was.
      if (proxyState.e().contains("CH_data")) {
        return;
      }
      // An unmanaged MeasurePlanModel is first passed to realm.r0 and the returned object is
      // linked instead, because the link below needs the target's row index from its own proxy
      // state.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.r0(value);
      }

      final Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.dataIndex);
        return;
      }
      proxyState.c(value);
      // The link stores only the target's row index, read through the target's RealmObjectProxy
      // state.
      row.c().A(columnInfo.dataIndex, row.getIndex(), (((RealmObjectProxy) value).a()).g().getIndex(), true);
      return;
    }

    proxyState.f().c();
    if (value == null) {
      proxyState.g().u(columnInfo.dataIndex);
      return;
    }
    // Outside the i() branch no r0 conversion happens, so an unmanaged value fails the
    // RealmObjectProxy cast below with ClassCastException.
    proxyState.c(value);
    proxyState.g().d(columnInfo.dataIndex, ((RealmObjectProxy) value).a().g().getIndex());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$CH_measure_plan_name() {
    proxyState.f().c();
    return (java.lang.String) proxyState.g().x(columnInfo.measurePlanNameIndex);
  }

  @Override
  public void realmSet$CH_measure_plan_name(String value) {
    // Follows the same write pattern as CH_change_time: skipped when d() is false, written through
    // the table with the row index under i(), and written to the row directly otherwise.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.measurePlanNameIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.measurePlanNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().c();
    if (value == null) {
      proxyState.g().h(columnInfo.measurePlanNameIndex);
      return;
    }
    proxyState.g().a(columnInfo.measurePlanNameIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 4 is the number of properties added below and matches super(4) in a_2.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurePlanDataModel", 4, 0);
    // CH_patient_uuid is the only property given true flags, matching its use as pkColumnIndex in
    // copyOrUpdate and the insert methods.
    builder.b("CH_patient_uuid", RealmFieldType.STRING, true, true, false);
    builder.b("CH_change_time", RealmFieldType.STRING, false, false, false);
    // CH_data is added through a separate call that names the target class, declaring it an OBJECT
    // link to MeasurePlanModel rows.
    builder.a("CH_data", RealmFieldType.OBJECT, "MeasurePlanModel");
    builder.b("CH_measure_plan_name", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The indices in the result are what copyOrUpdate, copy and update expect as their columnInfo
   * argument.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static MeasurePlanDataModel copyOrUpdate(Realm realm, a_2 columnInfo, MeasurePlanDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy already tied to a realm is checked first. Realms whose a fields differ are rejected
    // with IllegalArgumentException, and a matching path returns the object itself, since its
    // realm already has this path.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
      if (otherRealm.a != realm.a) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // A source object already handled in this pass returns its earlier result, which keeps shared
    // references pointing at one copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MeasurePlanDataModel) cachedRealmObject;
    }

    MeasurePlanDataModel realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row is found by CH_patient_uuid, using d for a null key and e for
    // a text key; -1 means no row matches. Example: key "p1" absent gives -1, canUpdate turns
    // false, and the call falls through to copy as for a new object.
    if (canUpdate) {
      Table table = realm.C0(MeasurePlanDataModel.class);
      long pkColumnIndex = columnInfo.patientUuidIndex;
      String value = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
      long rowIndex = -1L;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before the proxy is created, and a() sits in finally so it runs
          // even if construction throws. The proxy is cached before update runs, so nested copies
          // that reach this source object reuse it.
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.o7_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update rewrites the columns of the row it found, while copy creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static MeasurePlanDataModel copy(Realm realm, a_2 columnInfo, MeasurePlanDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns an earlier copy of this source object, so one source does not produce two rows in
    // one pass.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MeasurePlanDataModel) cachedRealmObject;
    }

    MeasurePlanDataModelRealmProxyInterface realmObjectSource = (MeasurePlanDataModelRealmProxyInterface) newObject;

    Table table = realm.C0(MeasurePlanDataModel.class);
    // The three string columns, the primary key included, go through the builder and P() makes the
    // row in one step; the CH_data link is set afterwards because its target may need its own copy
    // first.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.O(columnInfo.patientUuidIndex, realmObjectSource.realmGet$CH_patient_uuid());
    builder.O(columnInfo.changeTimeIndex, realmObjectSource.realmGet$CH_change_time());
    builder.O(columnInfo.measurePlanNameIndex, realmObjectSource.realmGet$CH_measure_plan_name());

    o7_2 realmObjectCopy = newProxyInstance(realm, builder.P());
    // Cached before the link is followed, so if a nested copy reaches this source object again,
    // the cache check at the top returns this proxy instead of copying it twice.
    cache.put(newObject, realmObjectCopy);

    MeasurePlanModel chDataObj = realmObjectSource.realmGet$CH_data();
    if (chDataObj == null) {
      realmObjectCopy.realmSet$CH_data(null);
    } else {
      // A MeasurePlanModel already copied in this pass is linked as it is; otherwise
      // q7_2.copyOrUpdate copies it with the same update flag, cache and flags, using the schema's
      // column info for MeasurePlanModel.
      MeasurePlanModel cacheChData = (MeasurePlanModel) cache.get(chDataObj);
      if (cacheChData != null) {
        realmObjectCopy.realmSet$CH_data(cacheChData);
      } else {
        realmObjectCopy.realmSet$CH_data(q7_2.copyOrUpdate(realm, (q7_2.a_2) realm.P().b(MeasurePlanModel.class), chDataObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  public static long insert(Realm realm, MeasurePlanDataModel object, Map<RealmModel,Long> cache) {
    // An object whose realm has the same path already has a row there, so its row index is
    // returned without writing anything.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).a().f() != null
        && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(MeasurePlanDataModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MeasurePlanDataModel.class);
    long pkColumnIndex = columnInfo.patientUuidIndex;
    String primaryKeyValue = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
    long rowIndex = -1L;
    // Looks up the row by CH_patient_uuid, using nativeFindFirstNull for a null key. -1 means no
    // match, and a new row is created with that key; a match instead hands the key to Table.F.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // Cached before the link is followed, so a nested insert that reaches this object gets this
    // row index instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$CH_change_time = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_change_time();
    // Only non-null strings are written, so a null CH_change_time or CH_measure_plan_name leaves
    // that column of the new row as created.
    if (realmGet$CH_change_time != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, realmGet$CH_change_time, false);
    }

    MeasurePlanModel chDataObj = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_data();
    // The link stores the child's row index: a child already in the cache reuses its index, and
    // otherwise q7_2.insert writes it and returns one. A null child sets no link.
    if (chDataObj != null) {
      Long cacheChData = cache.get(chDataObj);
      if (cacheChData == null) {
        cacheChData = q7_2.insert(realm, chDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheChData, false);
    }

    String realmGet$CH_measure_plan_name = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_name();
    if (realmGet$CH_measure_plan_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, realmGet$CH_measure_plan_name, false);
    }
    return rowIndex;
  }

  /**
   * Differs from insert in two ways: an existing row with the same key is reused, and every column
   * is written, with nulls stored and the link nullified, so no column keeps a value the object
   * lacks. Example: a row holding change time "t1", written from an object with a null change
   * time, ends with null there.
   */
  public static long insertOrUpdate(Realm realm, MeasurePlanDataModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).a().f() != null
        && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(MeasurePlanDataModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MeasurePlanDataModel.class);
    long pkColumnIndex = columnInfo.patientUuidIndex;
    String primaryKeyValue = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$CH_change_time = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_change_time();
    if (realmGet$CH_change_time != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, realmGet$CH_change_time, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, false);
    }

    MeasurePlanModel chDataObj = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_data();
    if (chDataObj != null) {
      Long cacheChData = cache.get(chDataObj);
      if (cacheChData == null) {
        cacheChData = q7_2.insertOrUpdate(realm, chDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheChData, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
    }

    String realmGet$CH_measure_plan_name = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_name();
    if (realmGet$CH_measure_plan_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, realmGet$CH_measure_plan_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Resolves the table, its native pointer and the column info once for the whole iterator, then
   * writes each object the way the single-object insertOrUpdate does. Every element must be a
   * MeasurePlanDataModel, or the cast throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.C0(MeasurePlanDataModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MeasurePlanDataModel.class);
    long pkColumnIndex = columnInfo.patientUuidIndex;
    MeasurePlanDataModel object = null;
    while (objects.hasNext()) {
      object = (MeasurePlanDataModel) objects.next();
      // An object already in the cache, such as one repeated earlier in the iterator, is skipped,
      // so each source is written at most once per call.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).a().f() != null
            && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
          // Objects already in this realm are only recorded with their row index; their columns
          // are not rewritten.
          cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
          continue;
        }
        String primaryKeyValue = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_patient_uuid();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_change_time = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_change_time();
        if (realmGet$CH_change_time != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, realmGet$CH_change_time, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, false);
        }

        MeasurePlanModel chDataObj = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_data();
        if (chDataObj != null) {
          Long cacheChData = cache.get(chDataObj);
          if (cacheChData == null) {
            cacheChData = q7_2.insertOrUpdate(realm, chDataObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheChData, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }

        String realmGet$CH_measure_plan_name = ((MeasurePlanDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_name();
        if (realmGet$CH_measure_plan_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, realmGet$CH_measure_plan_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.measurePlanNameIndex, rowIndex, false);
        }
      }
    }
  }

  public static MeasurePlanDataModel createDetachedCopy(MeasurePlanDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null once currentDepth passes maxDepth, which cuts the copy at that depth. Example:
    // with maxDepth 0, this object is copied at depth 0 and CH_data is requested from
    // q7_2.createDetachedCopy at depth 1, above the maximum.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    MeasurePlanDataModel unmanagedObject;
    if (cachedObject != null) {
      // When currentDepth is at least the depth stored in the entry's a, the earlier copy is
      // returned unchanged. Otherwise the copy is reused but refilled, with a lowered to
      // currentDepth, so reaching the object nearer the top copies its link with more depth left.
      // Example: first reached at depth 2 and then at depth 1, the second visit refills the copy.
      if (currentDepth >= cachedObject.a) {
        return (MeasurePlanDataModel) cachedObject.b;
      }
      unmanagedObject = (MeasurePlanDataModel) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new MeasurePlanDataModel();
      // The entry is stored before the fields are copied, so a path that leads back to this object
      // finds the cache instead of building a second copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    MeasurePlanDataModelRealmProxyInterface unmanagedCopy = (MeasurePlanDataModelRealmProxyInterface) unmanagedObject;
    MeasurePlanDataModelRealmProxyInterface realmSource = (MeasurePlanDataModelRealmProxyInterface) realmObject;
    // These setters run on a plain MeasurePlanDataModel rather than an o7_2, so the throwing
    // CH_patient_uuid setter of the proxy is not involved.
    unmanagedCopy.realmSet$CH_patient_uuid(realmSource.realmGet$CH_patient_uuid());
    unmanagedCopy.realmSet$CH_change_time(realmSource.realmGet$CH_change_time());

    // Deep copy of CH_data
    unmanagedCopy.realmSet$CH_data(q7_2.createDetachedCopy(realmSource.realmGet$CH_data(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$CH_measure_plan_name(realmSource.realmGet$CH_measure_plan_name());

    return unmanagedObject;
  }

  /**
   * Fills the context with the realm, the row and the schema's column info for
   * MeasurePlanDataModel, creates the proxy while that context is set, then calls a() on it.
   */
  private static o7_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(MeasurePlanDataModel.class), false, Collections.<String>emptyList());
    o7_2 proxy = new o7_2();
    objectContext.a();
    return proxy;
  }

  /**
   * Writes every column of the existing row from newObject through one builder, and S() applies
   * them; realmObject, the proxy over that row, is returned as passed in. A null CH_data goes to
   * B, a cached child is linked directly, and an uncached child goes through q7_2.copyOrUpdate
   * with update forced to true.
   */
  static MeasurePlanDataModel update(Realm realm, a_2 columnInfo, MeasurePlanDataModel realmObject, MeasurePlanDataModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    MeasurePlanDataModelRealmProxyInterface realmObjectSource = (MeasurePlanDataModelRealmProxyInterface) newObject;
    Table table = realm.C0(MeasurePlanDataModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.O(columnInfo.patientUuidIndex, realmObjectSource.realmGet$CH_patient_uuid());
    builder.O(columnInfo.changeTimeIndex, realmObjectSource.realmGet$CH_change_time());

    MeasurePlanModel chDataObj = realmObjectSource.realmGet$CH_data();
    if (chDataObj == null) {
      builder.B(columnInfo.dataIndex);
    } else {
      MeasurePlanModel cacheChData = (MeasurePlanModel) cache.get(chDataObj);
      if (cacheChData != null) {
        builder.K(columnInfo.dataIndex, cacheChData);
      } else {
        builder.K(columnInfo.dataIndex, q7_2.copyOrUpdate(realm, (q7_2.a_2) realm.P().b(MeasurePlanModel.class), chDataObj, true, cache, flags));
      }
    }
    builder.O(columnInfo.measurePlanNameIndex, realmObjectSource.realmGet$CH_measure_plan_name());

    builder.S();
    return realmObject;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    o7_2 aMeasurePlanDataModel = (o7_2)o;

    String realmName = proxyState.f().getPath();
    String otherRealmName = aMeasurePlanDataModel.proxyState.f().getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aMeasurePlanDataModel.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getIndex() != aMeasurePlanDataModel.proxyState.g().getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object yields "Invalid object" without reading its columns. Otherwise CH_data is
    // shown only by its type name, and the linked object's fields are not printed. Example:
    // MeasurePlanDataModel =
    // proxy[{CH_patient_uuid:p1},{CH_change_time:null},{CH_data:MeasurePlanModel},{CH_measure_plan_name:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MeasurePlanDataModel = proxy[");
    stringBuilder.append("{CH_patient_uuid:");
    stringBuilder.append(realmGet$CH_patient_uuid() != null ? realmGet$CH_patient_uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_change_time:");
    stringBuilder.append(realmGet$CH_change_time() != null ? realmGet$CH_change_time() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_data:");
    stringBuilder.append(realmGet$CH_data() != null ? "MeasurePlanModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_measure_plan_name:");
    stringBuilder.append(realmGet$CH_measure_plan_name() != null ? realmGet$CH_measure_plan_name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
