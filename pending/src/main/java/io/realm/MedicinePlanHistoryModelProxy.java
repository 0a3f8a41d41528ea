/*
 * Maps MedicinePlanHistoryModel objects onto a Realm table of 14 columns, using CH_uuid as the
 * primary key and CH_time_list as a list of links to MedicineTimeAndCountModel rows. The nested
 * column info resolves each property name to a column index once, and every accessor and static
 * writer then addresses the row through those indices. Instance getters and setters read and write
 * through proxyState, which realm$injectObjectContext fills from the shared context that
 * newProxyInstance and copyOrUpdate populate just before constructing a proxy. The static methods
 * copy, copyOrUpdate and update build managed objects. insert and insertOrUpdate write rows
 * directly through native Table calls. createDetachedCopy builds unmanaged copies down to a depth
 * limit. Each of these passes its cache map on to MedicineTimeAndCountModelProxy, so an object
 * reached twice in one graph is written or copied only once.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 用药计划历史的 Realm 代理
 */
public class MedicinePlanHistoryModelProxy extends MedicinePlanHistoryModel
    implements RealmObjectProxy {

  /**
   * Holds one column index per persisted property of MedicinePlanHistoryModel, plus
   * maxColumnIndex. The indices are resolved by name from the schema, so accessors and the static
   * writers can address columns by position rather than by name.
   */
  static final class MedicinePlanHistoryModelColumnInfo extends ColumnInfo {
    long idIndex;
    long patientIdIndex;
    long uuidIndex;
    long createDateIndex;
    long nameIndex;
    long unitIndex;
    long specificationUnitIndex;
    long alertIndex;
    long noteIndex;
    long timeListIndex;
    long updateDateIndex;
    long categoryIndex;
    long typeIndex;
    long versionModelIndex;
    /**
     * Not one of the 14 properties; copy and update pass it to each OsObjectBuilder they create,
     * as the builder's column bound.
     */
    long maxColumnIndex;

    MedicinePlanHistoryModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 14 passed here matches the number of addColumnDetails calls below and the property
      // count given to the builder in createExpectedObjectSchema. Adding a property means changing
      // all three places and copy as well.
      super(14);
      // All lookups below use this one object schema. Each property passes the same name twice, so
      // for this model the Java-side name and the stored name are identical.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MedicinePlanHistoryModel");
      this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.patientIdIndex = addColumnDetails("CH_patient_id", "CH_patient_id", objectSchemaInfo);
      this.uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
      this.createDateIndex = addColumnDetails("CH_create_date", "CH_create_date", objectSchemaInfo);
      this.nameIndex = addColumnDetails("CH_name", "CH_name", objectSchemaInfo);
      this.unitIndex = addColumnDetails("CH_unit", "CH_unit", objectSchemaInfo);
      this.specificationUnitIndex = addColumnDetails("CH_specification_unit", "CH_specification_unit", objectSchemaInfo);
      this.alertIndex = addColumnDetails("CH_alert", "CH_alert", objectSchemaInfo);
      this.noteIndex = addColumnDetails("CH_note", "CH_note", objectSchemaInfo);
      this.timeListIndex = addColumnDetails("CH_time_list", "CH_time_list", objectSchemaInfo);
      this.updateDateIndex = addColumnDetails("CH_update_date", "CH_update_date", objectSchemaInfo);
      this.categoryIndex = addColumnDetails("CH_category", "CH_category", objectSchemaInfo);
      this.typeIndex = addColumnDetails("CH_type", "CH_type", objectSchemaInfo);
      this.versionModelIndex = addColumnDetails("version_model", "version_model", objectSchemaInfo);
      // Read from the schema object after all columns are added, not counted from the calls above.
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MedicinePlanHistoryModelColumnInfo src = (MedicinePlanHistoryModelColumnInfo) rawSrc;
      final MedicinePlanHistoryModelColumnInfo dst = (MedicinePlanHistoryModelColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.patientIdIndex = src.patientIdIndex;
      dst.uuidIndex = src.uuidIndex;
      dst.createDateIndex = src.createDateIndex;
      dst.nameIndex = src.nameIndex;
      dst.unitIndex = src.unitIndex;
      dst.specificationUnitIndex = src.specificationUnitIndex;
      dst.alertIndex = src.alertIndex;
      dst.noteIndex = src.noteIndex;
      dst.timeListIndex = src.timeListIndex;
      dst.updateDateIndex = src.updateDateIndex;
      dst.categoryIndex = src.categoryIndex;
      dst.typeIndex = src.typeIndex;
      dst.versionModelIndex = src.versionModelIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Set by realm$injectObjectContext. Every accessor indexes the row through it, so it must be
   * assigned before any getter or setter runs.
   */
  private MedicinePlanHistoryModelColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. That method uses this null check as its
   * guard, so the context is applied only once per proxy.
   */
  private ProxyState<MedicinePlanHistoryModel> proxyState;
  /**
   * Created on the first realmGet$CH_time_list call and then returned unchanged by every later
   * call on this proxy.
   */
  private RealmList<MedicineTimeAndCountModel> timeListCache;
  /**
   * Built once during class initialisation; getExpectedObjectSchemaInfo returns this same
   * instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  MedicinePlanHistoryModelProxy() {
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // This is the context that newProxyInstance and copyOrUpdate fill right before they construct
    // a proxy. That is why construction must happen between their g(...) call and their a() call
    // on the context.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.columnInfo = (MedicinePlanHistoryModelColumnInfo) context.c();
    this.proxyState = new ProxyState<MedicinePlanHistoryModel>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public String realmGet$_id() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.idIndex);
  }

  @Override
  public void realmSet$_id(String value) {
    if (proxyState.i()) {
      // When the first branch applies and d() is false, the value is discarded with no error.
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.idIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      // Each direct write is preceded by the proxyState.f().c() call, as every getter is.
      proxyState.f().c();
      proxyState.g().h(columnInfo.idIndex);
    } else {
      proxyState.f().c();
      proxyState.g().a(columnInfo.idIndex, value);
    }
  }

  @Override
  public String realmGet$CH_patient_id() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.patientIdIndex);
  }

  @Override
  public void realmSet$CH_patient_id(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.patientIdIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.patientIdIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.patientIdIndex);
    } else {
      proxyState.f().c();
      proxyState.g().a(columnInfo.patientIdIndex, value);
    }
  }

  @Override
  public String realmGet$CH_uuid() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$CH_uuid(String value) {
    if (proxyState.i()) {
      // The primary key is set when the row is created, so nothing is done here.
      return;
    } else {
      proxyState.f().c();
      throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }
  }

  @Override
  public Date realmGet$CH_create_date() {
    proxyState.f().c();
    if (proxyState.g().g(columnInfo.createDateIndex)) {
      return null;
    }
    return proxyState.g().s(columnInfo.createDateIndex);
  }

  @Override
  public void realmSet$CH_create_date(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.createDateIndex, row.getIndex(), true);
      } else {
        row.c().x(columnInfo.createDateIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.createDateIndex);
    } else {
      proxyState.f().c();
      proxyState.g().n(columnInfo.createDateIndex, value);
    }
  }

  @Override
  public String realmGet$CH_name() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$CH_name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.nameIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.nameIndex);
    } else {
      proxyState.f().c();
      proxyState.g().a(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String realmGet$CH_unit() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.unitIndex);
  }

  @Override
  public void realmSet$CH_unit(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.unitIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.unitIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.unitIndex);
    } else {
      proxyState.f().c();
      proxyState.g().a(columnInfo.unitIndex, value);
    }
  }

  @Override
  public String realmGet$CH_specification_unit() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.specificationUnitIndex);
  }

  @Override
  public void realmSet$CH_specification_unit(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.specificationUnitIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.specificationUnitIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.specificationUnitIndex);
    } else {
      proxyState.f().c();
      proxyState.g().a(columnInfo.specificationUnitIndex, value);
    }
  }

  @Override
  public Boolean realmGet$CH_alert() {
    proxyState.f().c();
    if (proxyState.g().g(columnInfo.alertIndex)) {
      return null;
    }
    return proxyState.g().p(columnInfo.alertIndex);
  }

  @Override
  public void realmSet$CH_alert(Boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.alertIndex, row.getIndex(), true);
      } else {
        row.c().w(columnInfo.alertIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.alertIndex);
    } else {
      proxyState.f().c();
      proxyState.g().o(columnInfo.alertIndex, value);
    }
  }

  @Override
  public String realmGet$CH_note() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.noteIndex);
  }

  @Override
  public void realmSet$CH_note(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.noteIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.noteIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.noteIndex);
    } else {
      proxyState.f().c();
      proxyState.g().a(columnInfo.noteIndex, value);
    }
  }

  @Override
  public RealmList<MedicineTimeAndCountModel> realmGet$CH_time_list() {
    proxyState.f().c();
    // use the cached value if available
    if (timeListCache != null) {
      return timeListCache;
    } else {
      // The list object is built once from the row's list column and this proxy's realm, and the
      // cached wrapper reuses it.
      OsList osList = proxyState.g().r(columnInfo.timeListIndex);
      timeListCache = new RealmList<MedicineTimeAndCountModel>(MedicineTimeAndCountModel.class, osList, proxyState.f());
      return timeListCache;
    }
  }

  @Override
  public void realmSet$CH_time_list(RealmList<MedicineTimeAndCountModel> value) {
    if (proxyState.i()) {
      // The write is skipped when d() is false, or when the collection from proxyState.e() names
      // CH_time_list. newProxyInstance and copyOrUpdate both pass an empty list when building
      // proxies.
      if (!proxyState.d() || proxyState.e().contains("CH_time_list")) {
        return;
      }
      // For a list that fails the p() check, items are collected again. Null items and items
      // already managed are kept as they are. Each unmanaged item is replaced by what realm.r0
      // returns, because the loops below cast every item to RealmObjectProxy.
      if (value != null && !value.p()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<MedicineTimeAndCountModel> original = value;
        value = new RealmList<MedicineTimeAndCountModel>();
        for (MedicineTimeAndCountModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.r0(item));
          }
        }
      }
    }
    // Both the first branch and the direct branch fall through to this point and share the list
    // write below.
    proxyState.f().c();
    OsList osList = proxyState.g().r(columnInfo.timeListIndex);
    // Example: the stored list holds 3 links and value has 3 items, so positions 0 to 2 are
    // overwritten in place with I. If value has 2 items or is null, the else branch runs instead.
    if (value != null && value.size() == osList.K()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MedicineTimeAndCountModel linkedObject = value.get(i);
        // proxyState.c is called on each item before the row index is read from that item's own
        // proxy state.
        proxyState.c(linkedObject);
        osList.I(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getIndex());
      }
    } else {
      // A null value still reaches osList.A() before returning. A null list is therefore handled
      // by the same call as a size mismatch, and nothing is added afterwards.
      osList.A();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MedicineTimeAndCountModel linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getIndex());
      }
    }
  }

  @Override
  public Date realmGet$CH_update_date() {
    proxyState.f().c();
    if (proxyState.g().g(columnInfo.updateDateIndex)) {
      return null;
    }
    return proxyState.g().s(columnInfo.updateDateIndex);
  }

  @Override
  public void realmSet$CH_update_date(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.updateDateIndex, row.getIndex(), true);
      } else {
        row.c().x(columnInfo.updateDateIndex, row.getIndex(), value, true);
      }
    } else if (value == null) {
      proxyState.f().c();
      proxyState.g().h(columnInfo.updateDateIndex);
    } else {
      proxyState.f().c();
      proxyState.g().n(columnInfo.updateDateIndex, value);
    }
  }

  @Override
  public int realmGet$CH_category() {
    proxyState.f().c();
    return (int) proxyState.g().q(columnInfo.categoryIndex);
  }

  @Override
  public void realmSet$CH_category(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().B(columnInfo.categoryIndex, row.getIndex(), value, true);
    } else {
      proxyState.f().c();
      proxyState.g().e(columnInfo.categoryIndex, value);
    }
  }

  @Override
  public int realmGet$CH_type() {
    proxyState.f().c();
    return (int) proxyState.g().q(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$CH_type(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().B(columnInfo.typeIndex, row.getIndex(), value, true);
    } else {
      proxyState.f().c();
      proxyState.g().e(columnInfo.typeIndex, value);
    }
  }

  @Override
  public long realmGet$version_model() {
    proxyState.f().c();
    return proxyState.g().q(columnInfo.versionModelIndex);
  }

  @Override
  public void realmSet$version_model(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().B(columnInfo.versionModelIndex, row.getIndex(), value, true);
    } else {
      proxyState.f().c();
      proxyState.g().e(columnInfo.versionModelIndex, value);
    }
  }

  /**
   * Declares the layout that the stored schema is expected to match: 14 properties, named exactly
   * as in the column info. CH_uuid is the only property passed true for the first two flags.
   * CH_category, CH_type and version_model, the primitive properties, are the only ones passed
   * true for the last flag. CH_time_list is declared through a separate call as a LIST linking to
   * the MedicineTimeAndCountModel table.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicinePlanHistoryModel", 14, 0);
    builder.b("_id", RealmFieldType.STRING, false, false, false);
    builder.b("CH_patient_id", RealmFieldType.STRING, false, false, false);
    builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
    builder.b("CH_create_date", RealmFieldType.DATE, false, false, false);
    builder.b("CH_name", RealmFieldType.STRING, false, false, false);
    builder.b("CH_unit", RealmFieldType.STRING, false, false, false);
    builder.b("CH_specification_unit", RealmFieldType.STRING, false, false, false);
    builder.b("CH_alert", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("CH_note", RealmFieldType.STRING, false, false, false);
    builder.a("CH_time_list", RealmFieldType.LIST, "MedicineTimeAndCountModel");
    builder.b("CH_update_date", RealmFieldType.DATE, false, false, false);
    builder.b("CH_category", RealmFieldType.INTEGER, false, false, true);
    builder.b("CH_type", RealmFieldType.INTEGER, false, false, true);
    builder.b("version_model", RealmFieldType.INTEGER, false, false, true);
    return builder.c();
  }

  /**
   * Returns the shared instance built at class initialisation, not a new schema on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds new column info on each call, resolving indices against the schema passed in.
   */
  public static MedicinePlanHistoryModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MedicinePlanHistoryModelColumnInfo(schemaInfo);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Fills the shared context with the realm, the row, this model's column info from realm.P(),
   * false and an empty list. It then constructs the proxy so injection can read those values, and
   * finally calls a() on the context. Unlike copyOrUpdate, this method does not guard the a() call
   * with finally.
   */
  private static MedicinePlanHistoryModelProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(MedicinePlanHistoryModel.class), false, Collections.<String>emptyList());
    MedicinePlanHistoryModelProxy proxyObject = new MedicinePlanHistoryModelProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Turns an arbitrary model object into a managed one. A proxy already attached to a realm at the
   * same path is returned unchanged. A cached source returns its cached copy. Otherwise, with
   * update true and a stored row matching CH_uuid, the object is bound to that row and update
   * overwrites it; in every other case copy inserts a new row.
   */
  public static MedicinePlanHistoryModel copyOrUpdate(Realm realm,
      MedicinePlanHistoryModelColumnInfo columnInfo, MedicinePlanHistoryModel object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().f() != null) {
        final BaseRealm otherRealm =
            objProxy.realmGet$proxyState().f();
        // The comparison uses field a of both realms. A mismatch rejects the object with
        // IllegalArgumentException before the path check is reached.
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Equal paths mean the object already lives in this realm, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache is keyed by source object and shared with nested calls. An object reached twice in
    // one graph therefore resolves to a single managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MedicinePlanHistoryModel) cachedRealmObject;
    } else {
      MedicinePlanHistoryModel realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.C0(MedicinePlanHistoryModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        String value = ((MedicinePlanHistoryModelProxyInterface) object).realmGet$CH_uuid();
        // CH_uuid may be null here, and the null and non-null cases use different table lookups.
        if (value == null) {
          rowIndex = table.d(pkColumnIndex);
        } else {
          rowIndex = table.e(pkColumnIndex, value);
        }
        // No stored row has this key. canUpdate becomes false, so copy creates a new row; copy
        // still receives the original update flag for the list items.
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // Binds a new proxy to the found row through the context. The proxy is cached before
            // update runs, so references back to this object from inside its own list resolve to
            // this proxy.
            objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new MedicinePlanHistoryModelProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // The context reset runs even if construction throws, so a failed bind does not leave
            // stale values for the next proxy.
            objectContext.a();
          }
        }
      }
      // Example: update is true and CH_uuid "k" is already stored, so update writes every column
      // on that row. If update is true but "k" is absent, or update is false, copy inserts a new
      // row.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static MedicinePlanHistoryModel copy(Realm realm,
      MedicinePlanHistoryModelColumnInfo columnInfo, MedicinePlanHistoryModel newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this pass returns its earlier copy, so no second row is made.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MedicinePlanHistoryModel) cachedRealmObject;
    } else {
      MedicinePlanHistoryModelProxyInterface realmObjectSource = (MedicinePlanHistoryModelProxyInterface) newObject;
      Table table = realm.C0(MedicinePlanHistoryModel.class);
      // The builder collects every column except CH_time_list. builder.P() then creates the row
      // with all of them in a single step.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.O(columnInfo.idIndex, realmObjectSource.realmGet$_id());
      builder.O(columnInfo.patientIdIndex, realmObjectSource.realmGet$CH_patient_id());
      builder.O(columnInfo.uuidIndex, realmObjectSource.realmGet$CH_uuid());
      builder.c(columnInfo.createDateIndex, realmObjectSource.realmGet$CH_create_date());
      builder.O(columnInfo.nameIndex, realmObjectSource.realmGet$CH_name());
      builder.O(columnInfo.unitIndex, realmObjectSource.realmGet$CH_unit());
      builder.O(columnInfo.specificationUnitIndex, realmObjectSource.realmGet$CH_specification_unit());
      builder.a(columnInfo.alertIndex, realmObjectSource.realmGet$CH_alert());
      builder.O(columnInfo.noteIndex, realmObjectSource.realmGet$CH_note());
      builder.c(columnInfo.updateDateIndex, realmObjectSource.realmGet$CH_update_date());
      builder.g(columnInfo.categoryIndex, realmObjectSource.realmGet$CH_category());
      builder.g(columnInfo.typeIndex, realmObjectSource.realmGet$CH_type());
      builder.A(columnInfo.versionModelIndex, realmObjectSource.realmGet$version_model());

      // The created row is wrapped in a proxy through newProxyInstance, which needs the context
      // order described there.
      MedicinePlanHistoryModelProxy realmObject = newProxyInstance(realm, builder.P());
      // The copy is cached before the list loop, so list items that lead back to newObject reuse
      // this proxy instead of copying it again.
      cache.put(newObject, realmObject);

      RealmList<MedicineTimeAndCountModel> CH_time_listList = realmObjectSource.realmGet$CH_time_list();
      // A null source list leaves the new row's list as created. A non-null source list is cleared
      // and then rebuilt in source order.
      if (CH_time_listList != null) {
        RealmList<MedicineTimeAndCountModel> CH_time_listRealmList = realmObject.realmGet$CH_time_list();
        CH_time_listRealmList.clear();
        for (int i = 0; i < CH_time_listList.size(); i++) {
          MedicineTimeAndCountModel CH_time_listItem = CH_time_listList.get(i);
          // Items already in the cache are reused. Other items go through
          // MedicineTimeAndCountModelProxy.copyOrUpdate with the same update flag, cache and
          // flags.
          MedicineTimeAndCountModel cachetime_list = (MedicineTimeAndCountModel) cache.get(CH_time_listItem);
          if (cachetime_list != null) {
            CH_time_listRealmList.add(cachetime_list);
          } else {
            CH_time_listRealmList.add(MedicineTimeAndCountModelProxy.copyOrUpdate(realm, (MedicineTimeAndCountModelProxy.MedicineTimeAndCountModelColumnInfo) realm.P().b(MedicineTimeAndCountModel.class), CH_time_listItem, update, cache, flags));
          }
        }
      }

      return realmObject;
    }
  }

  /**
   * Writes newObject's values straight into the table through native calls, creating no proxy for
   * this object, and returns the row index. The cache maps each written object to its row index.
   */
  public static long insert(Realm realm, MedicinePlanHistoryModel object,
      Map<RealmModel,Long> cache) {
    // An object already managed by a realm with the same path is not written again; its existing
    // row index is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().getIndex();
    }
    Table table = realm.C0(MedicinePlanHistoryModel.class);
    long tableNativePtr = table.getNativePtr();
    MedicinePlanHistoryModelColumnInfo columnInfo = (MedicinePlanHistoryModelColumnInfo) realm.P().b(MedicinePlanHistoryModel.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((MedicinePlanHistoryModelProxyInterface) object).realmGet$CH_uuid();
    // The primary key lookup, like the one in copyOrUpdate, uses a separate native call when
    // CH_uuid is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a new row that holds the key. When a row with the key exists, Table.F
    // is called with the key; insertOrUpdate has no such branch.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // The row index is cached before the list items are inserted, so an item that leads back to
    // this object finds its row.
    cache.put(object, rowIndex);
    String realmGet$_id = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$_id();
    // insert writes a nullable column only when the value is non-null. A null leaves the column as
    // the row already has it, whereas insertOrUpdate writes null explicitly.
    if (realmGet$_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
    }
    String realmGet$CH_patient_id = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_patient_id();
    if (realmGet$CH_patient_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
    }
    Date realmGet$CH_create_date = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_create_date();
    if (realmGet$CH_create_date != null) {
      // Dates are passed to the native timestamp setter as getTime() milliseconds.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$CH_create_date.getTime(), false);
    }
    String realmGet$CH_name = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_name();
    if (realmGet$CH_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
    }
    String realmGet$CH_unit = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_unit();
    if (realmGet$CH_unit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$CH_unit, false);
    }
    String realmGet$CH_specification_unit = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_specification_unit();
    if (realmGet$CH_specification_unit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specificationUnitIndex, rowIndex, realmGet$CH_specification_unit, false);
    }
    Boolean realmGet$CH_alert = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_alert();
    if (realmGet$CH_alert != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.alertIndex, rowIndex, realmGet$CH_alert, false);
    }
    String realmGet$CH_note = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_note();
    if (realmGet$CH_note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$CH_note, false);
    }

    RealmList<MedicineTimeAndCountModel> CH_time_listList = ((MedicinePlanHistoryModelProxyInterface) object).realmGet$CH_time_list();
    if (CH_time_listList != null) {
      // The list handle is built on this row. Each item's row index comes from the cache or, if
      // missing, from MedicineTimeAndCountModelProxy.insert, and is passed to h in iteration
      // order. No A() call precedes this, unlike insertOrUpdate.
      OsList CH_time_listOsList = new OsList(table.q(rowIndex), columnInfo.timeListIndex);
      for (MedicineTimeAndCountModel CH_time_listItem : CH_time_listList) {
        Long cacheItemIndexCH_time_list = cache.get(CH_time_listItem);
        if (cacheItemIndexCH_time_list == null) {
          cacheItemIndexCH_time_list = MedicineTimeAndCountModelProxy.insert(realm, CH_time_listItem, cache);
        }
        CH_time_listOsList.h(cacheItemIndexCH_time_list);
      }
    }

    Date realmGet$CH_update_date = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_update_date();
    if (realmGet$CH_update_date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$CH_update_date.getTime(), false);
    }
    // The primitive columns are written unconditionally; they have no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_category(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$version_model(), false);
    return rowIndex;
  }

  /**
   * Same lookup-or-create as insert, but every column is written. Nulls go through nativeSetNull,
   * so an existing row takes on exactly the incoming values.
   */
  public static long insertOrUpdate(Realm realm, MedicinePlanHistoryModel object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().g().getIndex();
    }
    Table table = realm.C0(MedicinePlanHistoryModel.class);
    long tableNativePtr = table.getNativePtr();
    MedicinePlanHistoryModelColumnInfo columnInfo = (MedicinePlanHistoryModelColumnInfo) realm.P().b(MedicinePlanHistoryModel.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    String primaryKeyValue = ((MedicinePlanHistoryModelProxyInterface) object).realmGet$CH_uuid();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$_id = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$_id();
    if (realmGet$_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
    } else {
      // Example: the stored row has _id "x" and the incoming _id is null, so the column is set to
      // null rather than kept.
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$CH_patient_id = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_patient_id();
    if (realmGet$CH_patient_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
    }
    Date realmGet$CH_create_date = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_create_date();
    if (realmGet$CH_create_date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$CH_create_date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
    }
    String realmGet$CH_name = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_name();
    if (realmGet$CH_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$CH_unit = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_unit();
    if (realmGet$CH_unit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$CH_unit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
    }
    String realmGet$CH_specification_unit = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_specification_unit();
    if (realmGet$CH_specification_unit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specificationUnitIndex, rowIndex, realmGet$CH_specification_unit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.specificationUnitIndex, rowIndex, false);
    }
    Boolean realmGet$CH_alert = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_alert();
    if (realmGet$CH_alert != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.alertIndex, rowIndex, realmGet$CH_alert, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alertIndex, rowIndex, false);
    }
    String realmGet$CH_note = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_note();
    if (realmGet$CH_note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$CH_note, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
    }

    // The list handle is created before the source list is read, so the stored length can be
    // compared against the incoming size.
    OsList CH_time_listOsList = new OsList(table.q(rowIndex), columnInfo.timeListIndex);
    RealmList<MedicineTimeAndCountModel> CH_time_listList = ((MedicinePlanHistoryModelProxyInterface) object).realmGet$CH_time_list();
    // Example: the stored list has 2 links and the source has 2 items, so each position is
    // overwritten with I. If the source has 3 items or is null, the else branch calls A() and then
    // adds through h.
    if (CH_time_listList != null && CH_time_listList.size() == CH_time_listOsList.K()) {
      // For lists of equal lengths, set each element directly
      int objects = CH_time_listList.size();
      for (int i = 0; i < objects; i++) {
        MedicineTimeAndCountModel CH_time_listItem = CH_time_listList.get(i);
        Long cacheItemIndexCH_time_list = cache.get(CH_time_listItem);
        if (cacheItemIndexCH_time_list == null) {
          // List items go through MedicineTimeAndCountModelProxy.insertOrUpdate, the same mode as
          // this method, unless the cache already holds their row index.
          cacheItemIndexCH_time_list = MedicineTimeAndCountModelProxy.insertOrUpdate(realm, CH_time_listItem, cache);
        }
        CH_time_listOsList.I(i, cacheItemIndexCH_time_list);
      }
    } else {
      CH_time_listOsList.A();
      // A null source list gets only the A() call and no additions.
      if (CH_time_listList != null) {
        for (MedicineTimeAndCountModel CH_time_listItem : CH_time_listList) {
          Long cacheItemIndexCH_time_list = cache.get(CH_time_listItem);
          if (cacheItemIndexCH_time_list == null) {
            cacheItemIndexCH_time_list = MedicineTimeAndCountModelProxy.insertOrUpdate(realm, CH_time_listItem, cache);
          }
          CH_time_listOsList.h(cacheItemIndexCH_time_list);
        }
      }
    }

    Date realmGet$CH_update_date = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_update_date();
    if (realmGet$CH_update_date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$CH_update_date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
    }
    // The primitive fields are always written, so a zero in the source replaces any stored value.
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_category(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$version_model(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. The table, its native pointer, the column info and the key index
   * are resolved once and reused for every object the iterator yields.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.C0(MedicinePlanHistoryModel.class);
    long tableNativePtr = table.getNativePtr();
    MedicinePlanHistoryModelColumnInfo columnInfo = (MedicinePlanHistoryModelColumnInfo) realm.P().b(MedicinePlanHistoryModel.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    MedicinePlanHistoryModel object = null;
    while (objects.hasNext()) {
      object = (MedicinePlanHistoryModel) objects.next();
      // Objects already in the cache are skipped entirely. A duplicate in the iterator, or an
      // object written by a nested list call, is therefore written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
          // A managed object from the same realm path only has its row index recorded; none of its
          // columns are written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        // From here on, each object follows the same lookup-or-create and full column write as the
        // single-object insertOrUpdate.
        String primaryKeyValue = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_uuid();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the list items are written, for the same reason as in the single-object
        // form.
        cache.put(object, rowIndex);
        String realmGet$_id = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$_id();
        if (realmGet$_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$CH_patient_id = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_patient_id();
        if (realmGet$CH_patient_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$CH_patient_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }
        Date realmGet$CH_create_date = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_create_date();
        if (realmGet$CH_create_date != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$CH_create_date.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        String realmGet$CH_name = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_name();
        if (realmGet$CH_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$CH_unit = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_unit();
        if (realmGet$CH_unit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$CH_unit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }
        String realmGet$CH_specification_unit = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_specification_unit();
        if (realmGet$CH_specification_unit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.specificationUnitIndex, rowIndex, realmGet$CH_specification_unit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.specificationUnitIndex, rowIndex, false);
        }
        Boolean realmGet$CH_alert = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_alert();
        if (realmGet$CH_alert != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.alertIndex, rowIndex, realmGet$CH_alert, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.alertIndex, rowIndex, false);
        }
        String realmGet$CH_note = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_note();
        if (realmGet$CH_note != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$CH_note, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }

        OsList CH_time_listOsList = new OsList(table.q(rowIndex), columnInfo.timeListIndex);
        RealmList<MedicineTimeAndCountModel> CH_time_listList = ((MedicinePlanHistoryModelProxyInterface) object).realmGet$CH_time_list();
        // Same choice between per-position overwrite and A() plus append as in the single-object
        // form, made separately for each object.
        if (CH_time_listList != null && CH_time_listList.size() == CH_time_listOsList.K()) {
          // For lists of equal lengths, set each element directly
          int size = CH_time_listList.size();
          for (int i = 0; i < size; i++) {
            MedicineTimeAndCountModel CH_time_listItem = CH_time_listList.get(i);
            Long cacheItemIndexCH_time_list = cache.get(CH_time_listItem);
            if (cacheItemIndexCH_time_list == null) {
              cacheItemIndexCH_time_list = MedicineTimeAndCountModelProxy.insertOrUpdate(realm, CH_time_listItem, cache);
            }
            CH_time_listOsList.I(i, cacheItemIndexCH_time_list);
          }
        } else {
          CH_time_listOsList.A();
          if (CH_time_listList != null) {
            for (MedicineTimeAndCountModel CH_time_listItem : CH_time_listList) {
              Long cacheItemIndexCH_time_list = cache.get(CH_time_listItem);
              if (cacheItemIndexCH_time_list == null) {
                cacheItemIndexCH_time_list = MedicineTimeAndCountModelProxy.insertOrUpdate(realm, CH_time_listItem, cache);
              }
              CH_time_listOsList.h(cacheItemIndexCH_time_list);
            }
          }
        }

        Date realmGet$CH_update_date = ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_update_date();
        if (realmGet$CH_update_date != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$CH_update_date.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
        }
        // The primitive columns close out each object's write.
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_category(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$CH_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionModelIndex, rowIndex, ((MedicinePlanHistoryModelProxyInterface)object).realmGet$version_model(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, with list items copied to a depth limit. The
   * cache maps each source to its copy and to the smallest depth at which that copy was filled.
   */
  public static MedicinePlanHistoryModel createDetachedCopy(MedicinePlanHistoryModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source, or a depth past maxDepth, yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MedicinePlanHistoryModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MedicinePlanHistoryModel();
      // A new copy is cached before its fields are filled, so a list that leads back to this
      // source gets the same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MedicinePlanHistoryModel) cachedObject.object;
      }
      // The source was first reached deeper than it is now. The same unmanaged instance is
      // refilled and minDepth is lowered. Example with maxDepth 2: first met at depth 2, its list
      // is null; met again at depth 1, its list is copied with items at depth 2.
      unmanagedObject = (MedicinePlanHistoryModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    MedicinePlanHistoryModelProxyInterface unmanagedCopy = (MedicinePlanHistoryModelProxyInterface) unmanagedObject;
    MedicinePlanHistoryModelProxyInterface realmSource = (MedicinePlanHistoryModelProxyInterface) realmObject;
    unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
    unmanagedCopy.realmSet$CH_patient_id(realmSource.realmGet$CH_patient_id());
    // The copy is a plain MedicinePlanHistoryModel, so this call goes to the model's own setter,
    // not to the throwing primary key setter in this proxy.
    unmanagedCopy.realmSet$CH_uuid(realmSource.realmGet$CH_uuid());
    unmanagedCopy.realmSet$CH_create_date(realmSource.realmGet$CH_create_date());
    unmanagedCopy.realmSet$CH_name(realmSource.realmGet$CH_name());
    unmanagedCopy.realmSet$CH_unit(realmSource.realmGet$CH_unit());
    unmanagedCopy.realmSet$CH_specification_unit(realmSource.realmGet$CH_specification_unit());
    unmanagedCopy.realmSet$CH_alert(realmSource.realmGet$CH_alert());
    unmanagedCopy.realmSet$CH_note(realmSource.realmGet$CH_note());

    // Deep copy of CH_time_list
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null, not to an empty list. With maxDepth 0 the
      // top-level copy has CH_time_list null.
      unmanagedCopy.realmSet$CH_time_list(null);
    } else {
      RealmList<MedicineTimeAndCountModel> managedCH_time_listList = realmSource.realmGet$CH_time_list();
      RealmList<MedicineTimeAndCountModel> unmanagedCH_time_listList = new RealmList<MedicineTimeAndCountModel>();
      // The empty list is attached before it is filled. Items added in the loop appear in the copy
      // because it is the same list instance.
      unmanagedCopy.realmSet$CH_time_list(unmanagedCH_time_listList);
      int nextDepth = currentDepth + 1;
      int size = managedCH_time_listList.size();
      for (int i = 0; i < size; i++) {
        // Items are copied one level deeper and share the cache, so an item reachable from two
        // places becomes one unmanaged object.
        MedicineTimeAndCountModel item = MedicineTimeAndCountModelProxy.createDetachedCopy(managedCH_time_listList.get(i), nextDepth, maxDepth, cache);
        unmanagedCH_time_listList.add(item);
      }
    }

    unmanagedCopy.realmSet$CH_update_date(realmSource.realmGet$CH_update_date());
    unmanagedCopy.realmSet$CH_category(realmSource.realmGet$CH_category());
    unmanagedCopy.realmSet$CH_type(realmSource.realmGet$CH_type());
    unmanagedCopy.realmSet$version_model(realmSource.realmGet$version_model());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the row that realmObject is already bound to with the values of
   * newObject, and returns realmObject itself rather than a new proxy.
   */
  static MedicinePlanHistoryModel update(Realm realm,
      MedicinePlanHistoryModelColumnInfo columnInfo, MedicinePlanHistoryModel realmObject,
      MedicinePlanHistoryModel newObject, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    MedicinePlanHistoryModelProxyInterface realmObjectSource = (MedicinePlanHistoryModelProxyInterface) newObject;
    Table table = realm.C0(MedicinePlanHistoryModel.class);
    // One builder collects all columns, the list included, and builder.S() applies them together.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.O(columnInfo.idIndex, realmObjectSource.realmGet$_id());
    builder.O(columnInfo.patientIdIndex, realmObjectSource.realmGet$CH_patient_id());
    builder.O(columnInfo.uuidIndex, realmObjectSource.realmGet$CH_uuid());
    builder.c(columnInfo.createDateIndex, realmObjectSource.realmGet$CH_create_date());
    builder.O(columnInfo.nameIndex, realmObjectSource.realmGet$CH_name());
    builder.O(columnInfo.unitIndex, realmObjectSource.realmGet$CH_unit());
    builder.O(columnInfo.specificationUnitIndex, realmObjectSource.realmGet$CH_specification_unit());
    builder.a(columnInfo.alertIndex, realmObjectSource.realmGet$CH_alert());
    builder.O(columnInfo.noteIndex, realmObjectSource.realmGet$CH_note());
    
    RealmList<MedicineTimeAndCountModel> CH_time_listList = realmObjectSource.realmGet$CH_time_list();
    if (CH_time_listList != null) {
      // A new list of managed items is built. Cached items are reused, and the rest go through
      // copyOrUpdate with update true, whatever flag the original caller used.
      RealmList<MedicineTimeAndCountModel> CH_time_listManagedCopy = new RealmList<MedicineTimeAndCountModel>();
      for (int i = 0; i < CH_time_listList.size(); i++) {
        MedicineTimeAndCountModel CH_time_listItem = CH_time_listList.get(i);
        MedicineTimeAndCountModel cachetime_list = (MedicineTimeAndCountModel) cache.get(CH_time_listItem);
        if (cachetime_list != null) {
          CH_time_listManagedCopy.add(cachetime_list);
        } else {
          CH_time_listManagedCopy.add(MedicineTimeAndCountModelProxy.copyOrUpdate(realm, (MedicineTimeAndCountModelProxy.MedicineTimeAndCountModelColumnInfo) realm.P().b(MedicineTimeAndCountModel.class), CH_time_listList.get(i), true, cache, flags));
        }
      }
      builder.L(columnInfo.timeListIndex, CH_time_listManagedCopy);
    } else {
      // A null source list is passed to the builder as an empty list, so the stored list ends up
      // empty rather than keeping its old links.
      builder.L(columnInfo.timeListIndex, new RealmList<MedicineTimeAndCountModel>());
    }
    builder.c(columnInfo.updateDateIndex, realmObjectSource.realmGet$CH_update_date());
    builder.g(columnInfo.categoryIndex, realmObjectSource.realmGet$CH_category());
    builder.g(columnInfo.typeIndex, realmObjectSource.realmGet$CH_type());
    builder.A(columnInfo.versionModelIndex, realmObjectSource.realmGet$version_model());

    // Runs only after every column has been set in the builder; nothing is written for this row
    // before this call.
    builder.S();
    return realmObject;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. Example: row 5 gives 5, while row 4294967297 gives
    // 4294967296, which truncates to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass test requires the exact proxy class, so an unmanaged MedicinePlanHistoryModel
    // is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    MedicinePlanHistoryModelProxy aMedicinePlanHistoryModel = (MedicinePlanHistoryModelProxy)o;

    String path = proxyState.f().getPath();
    String otherPath = aMedicinePlanHistoryModel.proxyState.f().getPath();
    // Null paths count as equal only when both are null. The table name check below follows the
    // same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aMedicinePlanHistoryModel.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table but different rows means different objects, even if every column value
    // matches.
    if (proxyState.g().getIndex() != aMedicinePlanHistoryModel.proxyState.g().getIndex()) return false;

    return true;
  }
}
