/*
 * Maps PatientNodeModel objects onto rows of a database table keyed by the string field node, and
 * copies them into and out of that table. PatientNodeModelColumnInfo looks up each field's column
 * index by name. f3_2 instances read and write those columns through a Row; they get their column
 * info and ProxyState from the shared context held in BaseRealm.i. newProxyInstance and
 * copyOrUpdate fill that context with g(...) just before constructing an f3_2 and call a() on it
 * afterwards, so a proxy must be built between those two calls. The static copy, update, insert
 * and insertOrUpdate routines walk the three object links recursively into z2_2, w7_2 and b3_2,
 * sharing one cache so that each source object is handled once. createDetachedCopy goes the other
 * way, producing plain PatientNodeModel objects down to a depth limit.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientDiagnoseModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectBodyModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientNodeModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Overrides the accessors of the seven PatientNodeModel fields so that each value comes from, or
 * goes to, the Row returned by proxyState.g(), rather than living in the Java object.
 */
public class f3_2 extends PatientNodeModel
    implements RealmObjectProxy {

  /**
   * Holds one column index per field, resolved by field name against the "PatientNodeModel" object
   * schema. copy and update also pass maxColumnIndex to each OsObjectBuilder they create.
   */
  static final class PatientNodeModelColumnInfo extends ColumnInfo {
    long nodeIndex;
    long dateIndex;
    long typeIndex;
    long current_nodeIndex;
    long recordIndex;
    long appointmentIndex;
    long checkIndex;
    long maxColumnIndex;

    PatientNodeModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 must match the seven a(...) lookups below and the seven properties declared in
      // createExpectedObjectSchemaInfo; adding a field means changing all three places and b().
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientNodeModel");
      this.nodeIndex = a("node", "node", objectSchemaInfo);
      this.dateIndex = a("date", "date", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.current_nodeIndex = a("current_node", "current_node", objectSchemaInfo);
      this.recordIndex = a("record", "record", objectSchemaInfo);
      this.appointmentIndex = a("appointment", "appointment", objectSchemaInfo);
      this.checkIndex = a("check", "check", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final PatientNodeModelColumnInfo srcInfo = (PatientNodeModelColumnInfo) src;
      final PatientNodeModelColumnInfo dstInfo = (PatientNodeModelColumnInfo) dst;
      dstInfo.nodeIndex = srcInfo.nodeIndex;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.current_nodeIndex = srcInfo.current_nodeIndex;
      dstInfo.recordIndex = srcInfo.recordIndex;
      dstInfo.appointmentIndex = srcInfo.appointmentIndex;
      dstInfo.checkIndex = srcInfo.checkIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
   * every time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until b() runs. Every accessor below dereferences proxyState first, so
   * calling one before b() throws NullPointerException.
   */
  private PatientNodeModelColumnInfo columnInfo;
  private ProxyState<PatientNodeModel> proxyState;

  f3_2() {
    proxyState.p();
  }

  @Override
  public void b() {
    // Makes b() idempotent: once proxyState exists, later calls leave the object bound to the
    // realm, row and column info it first received.
    if (proxyState != null) {
      return;
    }
    // Reads back what newProxyInstance or copyOrUpdate stored with objectContext.g(...). That is
    // why construction has to happen before those callers call a() on the context.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    columnInfo = (PatientNodeModelColumnInfo) context.c();
    proxyState = new ProxyState<PatientNodeModel>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public String realmGet$node() {
    // Each getter starts with proxyState.f().c() and then reads the column at the cached index
    // from the Row; the setters call the same f().c() before writing.
    proxyState.f().c();
    return proxyState.g().x(columnInfo.nodeIndex);
  }

  @Override
  public void realmSet$node(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().c();
    throw new RealmException("Primary key field 'node' cannot be changed after object was created.");
  }

  @Override
  public Date realmGet$date() {
    proxyState.f().c();
    // The date column is declared without the required flag, so a stored null is detected with g()
    // and returned as Java null before s() reads a value.
    if (proxyState.g().g(columnInfo.dateIndex)) {
      return null;
    }
    return proxyState.g().s(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(Date value) {
    // Every non-key setter has two branches. When i() is true, the write goes through the Table
    // from row.c() by row index, with a trailing true, and only if d() is also true; otherwise the
    // value is dropped. When i() is false, the write goes straight to the Row.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.dateIndex, row.getIndex(), true);
      } else {
        row.c().x(columnInfo.dateIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().h(columnInfo.dateIndex);
    } else {
      proxyState.g().n(columnInfo.dateIndex, value);
    }
  }

  @Override
  public int realmGet$type() {
    proxyState.f().c();
    // The INTEGER column holds a long and the cast keeps only its low 32 bits: a stored 4294967297
    // (2^32 + 1) is returned as 1.
    return (int) proxyState.g().q(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // The int is widened to long for the Table call, so the column only ever receives values in
      // int range from this setter.
      row.c().B(columnInfo.typeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.f().c();
    proxyState.g().e(columnInfo.typeIndex, value);
  }

  @Override
  public boolean realmGet$current_node() {
    proxyState.f().c();
    return proxyState.g().p(columnInfo.current_nodeIndex);
  }

  @Override
  public void realmSet$current_node(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().w(columnInfo.current_nodeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.f().c();
    proxyState.g().o(columnInfo.current_nodeIndex, value);
  }

  @Override
  public PatientDiagnoseModel realmGet$record() {
    proxyState.f().c();
    // A link column either has no target, reported by v() and returned as null, or holds a target
    // row index from k(). f().B(...) then turns that index into a PatientDiagnoseModel instance.
    if (proxyState.g().v(columnInfo.recordIndex)) {
      return null;
    }
    return proxyState.f().B(PatientDiagnoseModel.class, proxyState.g().k(columnInfo.recordIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$record(PatientDiagnoseModel value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // Any link field whose name is in the e() collection is left unchanged in this branch,
      // whatever value is passed.
      if (proxyState.e().contains("record")) {
        return;
      }
      // Copy an unmanaged object into the Realm before linking it
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.f()).r0(value);
      }
      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.recordIndex);
      } else {
        proxyState.c(value);
        // The link stores the target's own row index, taken from its proxy state. The cast holds
        // because any unmanaged value was replaced by the managed copy from r0 just above.
        row.c().A(columnInfo.recordIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
      }
      return;
    }
    proxyState.f().c();
    // A null clears the link with u() and returns before proxyState.c(...) is reached.
    if (value == null) {
      proxyState.g().u(columnInfo.recordIndex);
      return;
    }
    proxyState.c(value);
    // This branch has no copy step, so value must already be a RealmObjectProxy for this cast to
    // succeed.
    proxyState.g().d(columnInfo.recordIndex, ((RealmObjectProxy) value).a().g().getIndex());
  }

  @Override
  public PatientSubsequentOrderModel realmGet$appointment() {
    proxyState.f().c();
    if (proxyState.g().v(columnInfo.appointmentIndex)) {
      return null;
    }
    return proxyState.f().B(PatientSubsequentOrderModel.class, proxyState.g().k(columnInfo.appointmentIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$appointment(PatientSubsequentOrderModel value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("appointment")) {
        return;
      }
      // Copy an unmanaged object into the Realm before linking it
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.f()).r0(value);
      }
      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.appointmentIndex);
      } else {
        proxyState.c(value);
        row.c().A(columnInfo.appointmentIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().u(columnInfo.appointmentIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.appointmentIndex, ((RealmObjectProxy) value).a().g().getIndex());
  }

  @Override
  public PatientInspectBodyModel realmGet$check() {
    proxyState.f().c();
    if (proxyState.g().v(columnInfo.checkIndex)) {
      return null;
    }
    return proxyState.f().B(PatientInspectBodyModel.class, proxyState.g().k(columnInfo.checkIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$check(PatientInspectBodyModel value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("check")) {
        return;
      }
      // Copy an unmanaged object into the Realm before linking it
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.f()).r0(value);
      }
      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.checkIndex);
      } else {
        proxyState.c(value);
        row.c().A(columnInfo.checkIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
      }
      return;
    }
    proxyState.f().c();
    if (value == null) {
      proxyState.g().u(columnInfo.checkIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.checkIndex, ((RealmObjectProxy) value).a().g().getIndex());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the four scalar properties with b(...) and the three object links with a(...), each
    // link naming its target class. node is the column the copy and insert routines below use as
    // the primary key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientNodeModel", 7, 0);
    builder.b("node", RealmFieldType.STRING, true, true, false);
    builder.b("date", RealmFieldType.DATE, false, false, false);
    builder.b("type", RealmFieldType.INTEGER, false, false, true);
    builder.b("current_node", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("record", RealmFieldType.OBJECT, "PatientDiagnoseModel");
    builder.a("appointment", RealmFieldType.OBJECT, "PatientSubsequentOrderModel");
    builder.a("check", RealmFieldType.OBJECT, "PatientInspectBodyModel");
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static PatientNodeModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PatientNodeModelColumnInfo(schemaInfo);
  }

  /**
   * Points the shared context at the given row with this class's column info from realm.P(),
   * constructs the proxy so that b() can pick that up, then calls a() on the context.
   */
  private static f3_2 newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(PatientNodeModel.class), false, Collections.<String> emptyList());
    f3_2 obj = new f3_2();
    objectContext.a();
    return obj;
  }

  /**
   * Returns object unchanged when it is already a proxy of a realm at the same path. Otherwise it
   * returns a cached result, updates the existing row with the same node key when update is true,
   * or creates a new row through copy.
   */
  public static PatientNodeModel copyOrUpdate(Realm realm, PatientNodeModelColumnInfo columnInfo,
      PatientNodeModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        // The two realms' a fields are compared by reference, and any mismatch throws. A realm
        // with the same a but a different path falls through and gets a full copy.
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache maps each source object to its stored proxy, so shared or cyclic references in one
    // object graph are copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PatientNodeModel) cachedRealmObject;
    }

    f3_2 realmObject = null;
    boolean canUpdate = update;
    // Example: with update true and node "n1" found at row 4, a proxy is bound to row 4 and
    // update() overwrites it. With "n2" not found, rowIndex is -1, canUpdate turns false, and
    // copy() inserts a new row.
    if (canUpdate) {
      Table table = realm.C0(PatientNodeModel.class);
      long pkColumnIndex = columnInfo.nodeIndex;
      String value = object.realmGet$node();
      long rowIndex;
      // A null key is looked up with d() and a non-null key with e(); both report -1 when no row
      // matches.
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block runs a() on the context even when construction throws, so the next
        // proxy does not pick up this row.
        try {
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new f3_2();
          // The proxy is cached before update() follows links, so a link that leads back to object
          // resolves to this proxy instead of recursing.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update is reached only when a matching row was found; every other case, including update ==
    // false, goes to copy.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static PatientNodeModel copy(Realm realm, PatientNodeModelColumnInfo columnInfo,
      PatientNodeModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PatientNodeModel) cachedRealmObject;
    }

    Table table = realm.C0(PatientNodeModel.class);
    // The scalar fields are queued on the builder, and builder.P() then produces the Row that the
    // new proxy wraps. The links are set afterwards through the proxy's own setters.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.O(columnInfo.nodeIndex, newObject.realmGet$node());
    builder.c(columnInfo.dateIndex, newObject.realmGet$date());
    builder.g(columnInfo.typeIndex, newObject.realmGet$type());
    builder.a(columnInfo.current_nodeIndex, newObject.realmGet$current_node());
    f3_2 realmObject = newProxyInstance(realm, builder.P());
    // The cache entry is added before the links are followed, so a cycle that returns to newObject
    // ends at realmObject.
    cache.put(newObject, realmObject);

    PatientDiagnoseModel recordObj = newObject.realmGet$record();
    if (recordObj == null) {
      // A null source link is written as an explicit null through the setter.
      realmObject.realmSet$record(null);
    } else {
      PatientDiagnoseModel cacheRecord = (PatientDiagnoseModel) cache.get(recordObj);
      if (cacheRecord != null) {
        realmObject.realmSet$record(cacheRecord);
      } else {
        // Uses the cached proxy when this PatientDiagnoseModel was already copied; otherwise
        // recurses with the caller's update flag and the same cache.
        realmObject.realmSet$record(z2_2.copyOrUpdate(realm, (z2_2.PatientDiagnoseModelColumnInfo) realm.P().b(PatientDiagnoseModel.class), recordObj, update, cache, flags));
      }
    }

    PatientSubsequentOrderModel appointmentObj = newObject.realmGet$appointment();
    if (appointmentObj == null) {
      realmObject.realmSet$appointment(null);
    } else {
      PatientSubsequentOrderModel cacheAppointment = (PatientSubsequentOrderModel) cache.get(appointmentObj);
      if (cacheAppointment != null) {
        realmObject.realmSet$appointment(cacheAppointment);
      } else {
        realmObject.realmSet$appointment(w7_2.copyOrUpdate(realm, (w7_2.PatientSubsequentOrderModelColumnInfo) realm.P().b(PatientSubsequentOrderModel.class), appointmentObj, update, cache, flags));
      }
    }

    PatientInspectBodyModel checkObj = newObject.realmGet$check();
    if (checkObj == null) {
      realmObject.realmSet$check(null);
    } else {
      PatientInspectBodyModel cacheCheck = (PatientInspectBodyModel) cache.get(checkObj);
      if (cacheCheck != null) {
        realmObject.realmSet$check(cacheCheck);
      } else {
        realmObject.realmSet$check(b3_2.copyOrUpdate(realm, (b3_2.PatientInspectBodyModelColumnInfo) realm.P().b(PatientInspectBodyModel.class), checkObj, update, cache, flags));
      }
    }

    return realmObject;
  }

  static PatientNodeModel update(Realm realm, PatientNodeModelColumnInfo columnInfo,
      PatientNodeModel realmObject, PatientNodeModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Overwrites an existing row: all four scalars and all three links are queued on one builder.
    // Nested copyOrUpdate calls always pass true here, whereas copy passes the caller's flag.
    Table table = realm.C0(PatientNodeModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.O(columnInfo.nodeIndex, newObject.realmGet$node());
    builder.c(columnInfo.dateIndex, newObject.realmGet$date());
    builder.g(columnInfo.typeIndex, newObject.realmGet$type());
    builder.a(columnInfo.current_nodeIndex, newObject.realmGet$current_node());

    PatientDiagnoseModel recordObj = newObject.realmGet$record();
    if (recordObj == null) {
      // builder.B(...) queues a null source link, so a link present on the old row does not
      // survive the update.
      builder.B(columnInfo.recordIndex);
    } else {
      PatientDiagnoseModel cacheRecord = (PatientDiagnoseModel) cache.get(recordObj);
      if (cacheRecord != null) {
        builder.K(columnInfo.recordIndex, cacheRecord);
      } else {
        builder.K(columnInfo.recordIndex,
            z2_2.copyOrUpdate(realm, (z2_2.PatientDiagnoseModelColumnInfo) realm.P().b(PatientDiagnoseModel.class), recordObj, true, cache, flags));
      }
    }

    PatientSubsequentOrderModel appointmentObj = newObject.realmGet$appointment();
    if (appointmentObj == null) {
      builder.B(columnInfo.appointmentIndex);
    } else {
      PatientSubsequentOrderModel cacheAppointment = (PatientSubsequentOrderModel) cache.get(appointmentObj);
      if (cacheAppointment != null) {
        builder.K(columnInfo.appointmentIndex, cacheAppointment);
      } else {
        builder.K(columnInfo.appointmentIndex,
            w7_2.copyOrUpdate(realm, (w7_2.PatientSubsequentOrderModelColumnInfo) realm.P().b(PatientSubsequentOrderModel.class), appointmentObj, true, cache, flags));
      }
    }

    PatientInspectBodyModel checkObj = newObject.realmGet$check();
    if (checkObj == null) {
      builder.B(columnInfo.checkIndex);
    } else {
      PatientInspectBodyModel cacheCheck = (PatientInspectBodyModel) cache.get(checkObj);
      if (cacheCheck != null) {
        builder.K(columnInfo.checkIndex, cacheCheck);
      } else {
        builder.K(columnInfo.checkIndex,
            b3_2.copyOrUpdate(realm, (b3_2.PatientInspectBodyModelColumnInfo) realm.P().b(PatientInspectBodyModel.class), checkObj, true, cache, flags));
      }
    }

    // S() is the last call made on the builder, after all seven columns have been queued. The same
    // realmObject passed in is returned.
    builder.S();
    return realmObject;
  }

  /**
   * Writes through native table calls and returns the row index. When the object already belongs
   * to a realm at this path, its existing index is returned and nothing is written.
   */
  public static long insert(Realm realm, PatientNodeModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(PatientNodeModel.class);
    long tableNativePtr = table.getNativePtr();
    PatientNodeModelColumnInfo columnInfo = (PatientNodeModelColumnInfo) realm.P().b(PatientNodeModel.class);
    long pkColumnIndex = columnInfo.nodeIndex;
    String primaryKeyValue = object.realmGet$node();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // An unknown key creates a new row. A key that is already present is passed to Table.F, and no
    // row is created for it.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // The index is cached before the links are followed, so a link cycle back to object reuses
    // this row.
    cache.put(object, rowIndex);
    Date realmGet$date = object.realmGet$date();
    // insert writes date only when it is non-null and leaves null links untouched, whereas
    // insertOrUpdate writes nulls explicitly for both.
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.current_nodeIndex, rowIndex, object.realmGet$current_node(), false);

    PatientDiagnoseModel recordObj = object.realmGet$record();
    if (recordObj != null) {
      // Reuses a row already recorded for this target; otherwise z2_2.insert stores the target and
      // returns its index.
      Long cacheRecord = cache.get(recordObj);
      if (cacheRecord == null) {
        cacheRecord = z2_2.insert(realm, recordObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacheRecord, false);
    }

    PatientSubsequentOrderModel appointmentObj = object.realmGet$appointment();
    if (appointmentObj != null) {
      Long cacheAppointment = cache.get(appointmentObj);
      if (cacheAppointment == null) {
        cacheAppointment = w7_2.insert(realm, appointmentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appointmentIndex, rowIndex, cacheAppointment, false);
    }

    PatientInspectBodyModel checkObj = object.realmGet$check();
    if (checkObj != null) {
      Long cacheCheck = cache.get(checkObj);
      if (cacheCheck == null) {
        cacheCheck = b3_2.insert(realm, checkObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.checkIndex, rowIndex, cacheCheck, false);
    }
    return rowIndex;
  }

  /**
   * Unlike insert, this reuses a row whose key already exists and overwrites every column, writing
   * null dates and nullifying missing links so that no value from the earlier row remains.
   */
  public static long insertOrUpdate(Realm realm, PatientNodeModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(PatientNodeModel.class);
    long tableNativePtr = table.getNativePtr();
    PatientNodeModelColumnInfo columnInfo = (PatientNodeModelColumnInfo) realm.P().b(PatientNodeModel.class);
    long pkColumnIndex = columnInfo.nodeIndex;
    String primaryKeyValue = object.realmGet$node();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Date realmGet$date = object.realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.current_nodeIndex, rowIndex, object.realmGet$current_node(), false);

    PatientDiagnoseModel recordObj = object.realmGet$record();
    if (recordObj != null) {
      Long cacheRecord = cache.get(recordObj);
      if (cacheRecord == null) {
        cacheRecord = z2_2.insertOrUpdate(realm, recordObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacheRecord, false);
    } else {
      // Clears a link the reused row may still hold when the source field is null.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.recordIndex, rowIndex);
    }

    PatientSubsequentOrderModel appointmentObj = object.realmGet$appointment();
    if (appointmentObj != null) {
      Long cacheAppointment = cache.get(appointmentObj);
      if (cacheAppointment == null) {
        cacheAppointment = w7_2.insertOrUpdate(realm, appointmentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appointmentIndex, rowIndex, cacheAppointment, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appointmentIndex, rowIndex);
    }

    PatientInspectBodyModel checkObj = object.realmGet$check();
    if (checkObj != null) {
      Long cacheCheck = cache.get(checkObj);
      if (cacheCheck == null) {
        cacheCheck = b3_2.insertOrUpdate(realm, checkObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.checkIndex, rowIndex, cacheCheck, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.checkIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * The table, native pointer and column info are fetched once and reused for every element. Each
   * element must be a PatientNodeModel, or the cast below throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.C0(PatientNodeModel.class);
    long tableNativePtr = table.getNativePtr();
    PatientNodeModelColumnInfo columnInfo = (PatientNodeModelColumnInfo) realm.P().b(PatientNodeModel.class);
    long pkColumnIndex = columnInfo.nodeIndex;
    PatientNodeModel object = null;
    while (objects.hasNext()) {
      object = (PatientNodeModel) objects.next();
      // Skips elements already in the cache: duplicates in the iterator and objects stored earlier
      // as link targets of other elements.
      if(cache.containsKey(object)) {
          continue;
      }
      // An element already managed by a realm at this path only has its existing row index
      // recorded.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
          continue;
      }
      String primaryKeyValue = object.realmGet$node();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      // Cached before the links are followed, for the same cycle reason as in the single-object
      // insertOrUpdate.
      cache.put(object, rowIndex);
      Date realmGet$date = object.realmGet$date();
      if (realmGet$date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.current_nodeIndex, rowIndex, object.realmGet$current_node(), false);

      PatientDiagnoseModel recordObj = object.realmGet$record();
      if (recordObj != null) {
        Long cacheRecord = cache.get(recordObj);
        if (cacheRecord == null) {
          cacheRecord = z2_2.insertOrUpdate(realm, recordObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacheRecord, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.recordIndex, rowIndex);
      }

      PatientSubsequentOrderModel appointmentObj = object.realmGet$appointment();
      if (appointmentObj != null) {
        Long cacheAppointment = cache.get(appointmentObj);
        if (cacheAppointment == null) {
          cacheAppointment = w7_2.insertOrUpdate(realm, appointmentObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.appointmentIndex, rowIndex, cacheAppointment, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.appointmentIndex, rowIndex);
      }

      PatientInspectBodyModel checkObj = object.realmGet$check();
      if (checkObj != null) {
        Long cacheCheck = cache.get(checkObj);
        if (cacheCheck == null) {
          cacheCheck = b3_2.insertOrUpdate(realm, checkObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.checkIndex, rowIndex, cacheCheck, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.checkIndex, rowIndex);
      }
    }
  }

  /**
   * Builds plain PatientNodeModel objects down to maxDepth links; a null input, or one reached
   * beyond maxDepth, yields null. The cache records the depth at which each object was filled.
   */
  public static PatientNodeModel createDetachedCopy(PatientNodeModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PatientNodeModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PatientNodeModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object reached again at the same or a greater depth reuses the earlier copy. Example
      // with maxDepth 1: A first reached at depth 1 has its links copied at depth 2, which gives
      // null. If A is reached later at depth 0, then 0 < 1, so its depth becomes 0 and it is
      // refilled with links copied at depth 1.
      if (currentDepth >= cachedObject.a) {
        return (PatientNodeModel)cachedObject.b;
      }
      unmanagedObject = (PatientNodeModel) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // unmanagedObject is a plain PatientNodeModel, not an f3_2, so this node setter does not take
    // the primary-key exception path above.
    unmanagedObject.realmSet$node(realmObject.realmGet$node());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$current_node(realmObject.realmGet$current_node());

    // Deep copy of record
    unmanagedObject.realmSet$record(z2_2.createDetachedCopy(realmObject.realmGet$record(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of appointment
    unmanagedObject.realmSet$appointment(w7_2.createDetachedCopy(realmObject.realmGet$appointment(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of check
    unmanagedObject.realmSet$check(b3_2.createDetachedCopy(realmObject.realmGet$check(), (currentDepth + 1), maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    f3_2 aPatientNodeModel = (f3_2)o;

    String path = proxyState.f().getPath();
    String otherPath = aPatientNodeModel.proxyState.f().getPath();
    // A null path matches only a null path; the table-name check below follows the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aPatientNodeModel.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getIndex() != aPatientNodeModel.proxyState.g().getIndex()) return false;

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
}
