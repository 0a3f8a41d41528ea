/*
 * Maps WaistHipModel objects, keyed by a string CH_date with two nullable floats CH_waist and
 * CH_hip, onto a Realm table. WaistHipModelColumnInfo resolves each column's index by name, and
 * the instance accessors read and write through the row held in proxyState using those indices.
 * The static helpers move data into the table: copy and copyOrUpdate go through OsObjectBuilder,
 * createDetachedCopy builds unmanaged copies, and the insert methods write through native Table
 * calls. Instances must be set up by b() before any accessor runs. Construction happens between
 * the context calls g and a, as in newProxyInstance and copyOrUpdate.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class WaistHipModelRealmProxy extends WaistHipModel
    implements RealmObjectProxy {

  /**
   * Holds the column index of each field, looked up by name in the "WaistHipModel" schema, so
   * accessors and builders never use fixed column numbers; super(3) matches the three
   * registrations below.
   */
  static final class WaistHipModelColumnInfo extends ColumnInfo {

    long CH_dateIndex;
    long CH_waistIndex;
    long CH_hipIndex;
    /**
     * Taken from the schema and passed as the second argument to every OsObjectBuilder in copy and
     * update.
     */
    long maxColumnIndex;

    WaistHipModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WaistHipModel");
      this.CH_dateIndex = addColumnDetails("CH_date", "CH_date", objectSchemaInfo);
      this.CH_waistIndex = addColumnDetails("CH_waist", "CH_waist", objectSchemaInfo);
      this.CH_hipIndex = addColumnDetails("CH_hip", "CH_hip", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    /**
     * Copies all four indices field by field; both arguments must be WaistHipModelColumnInfo or
     * the casts throw ClassCastException, and any new column field needs a matching line here.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final WaistHipModelColumnInfo srcInfo = (WaistHipModelColumnInfo) src;
      final WaistHipModelColumnInfo dstInfo = (WaistHipModelColumnInfo) dst;
      dstInfo.CH_dateIndex = srcInfo.CH_dateIndex;
      dstInfo.CH_waistIndex = srcInfo.CH_waistIndex;
      dstInfo.CH_hipIndex = srcInfo.CH_hipIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

  /**
   * Built once at class load by createExpectedObjectSchema and handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

  private WaistHipModelColumnInfo columnInfo;
  private ProxyState<WaistHipModel> proxyState;

  WaistHipModelRealmProxy() {
    proxyState.p();
  }

  /**
   * Sets the proxy up lazily: if proxyState is already set it returns, so repeat calls keep the
   * first state. Otherwise it takes columnInfo and four proxyState settings from the current
   * object context. Every accessor dereferences proxyState and columnInfo, so they throw
   * NullPointerException until this has run.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    columnInfo = (WaistHipModelColumnInfo) context.c();
    proxyState = new ProxyState<WaistHipModel>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Reads the CH_date cell of the bound row and casts it to String; unlike the float getters there
   * is no separate null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$CH_date() {
    proxyState.f().c();
    return (java.lang.String) proxyState.g().x(columnInfo.CH_dateIndex);
  }

  /**
   * CH_date is the key column: when proxyState.i() is true the call returns having written
   * nothing, and otherwise it always throws, so this setter never changes a stored key.
   */
  @Override
  public void realmSet$CH_date(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().c();
    throw new io.realm.exceptions.RealmException("Primary key field 'CH_date' cannot be changed after object was created.");
  }

  /**
   * CH_waist is declared nullable in the schema, so the row check on the column runs first and a
   * stored null comes back as a null Float without the float read.
   */
  @Override
  @SuppressWarnings("cast")
  public Float realmGet$CH_waist() {
    proxyState.f().c();
    if (proxyState.g().g(columnInfo.CH_waistIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.g().l(columnInfo.CH_waistIndex);
  }

  /**
   * Two paths chosen by proxyState.i(). When it is true, nothing is written unless proxyState.d()
   * is also true, and the write goes through the row's table with the row index and a final true.
   * When it is false, the write goes to the row directly. In both paths null takes its own call,
   * since the column holds nullable floats.
   */
  @Override
  public void realmSet$CH_waist(Float value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.CH_waistIndex, row.getIndex(), true);
      } else {
        row.c().z(columnInfo.CH_waistIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.f().c();
      if (value == null) {
        proxyState.g().h(columnInfo.CH_waistIndex);
      } else {
        proxyState.g().b(columnInfo.CH_waistIndex, value);
      }
    }
  }

  /**
   * Same null-first read as realmGet$CH_waist, against CH_hipIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Float realmGet$CH_hip() {
    proxyState.f().c();
    if (proxyState.g().g(columnInfo.CH_hipIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.g().l(columnInfo.CH_hipIndex);
  }

  /**
   * Mirrors realmSet$CH_waist branch for branch with CH_hipIndex; a change to one setter's
   * branching belongs in the other too.
   */
  @Override
  public void realmSet$CH_hip(Float value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.CH_hipIndex, row.getIndex(), true);
      } else {
        row.c().z(columnInfo.CH_hipIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.f().c();
      if (value == null) {
        proxyState.g().h(columnInfo.CH_hipIndex);
      } else {
        proxyState.g().b(columnInfo.CH_hipIndex, value);
      }
    }
  }

  /**
   * Returns the state set by b(), or null before that; the static helpers call a().f() on proxies
   * to reach the BaseRealm that owns them.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Declares three columns named as in WaistHipModelColumnInfo; only CH_date is STRING with its
   * first two flags set, and both floats have all three flags false.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaistHipModel", 3, 0);
    builder.b("CH_date", RealmFieldType.STRING, true, true, false);
    builder.b("CH_waist", RealmFieldType.FLOAT, false, false, false);
    builder.b("CH_hip", RealmFieldType.FLOAT, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Indices come from the live schema passed in, not from the expected schema built above.
   */
  public static WaistHipModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new WaistHipModelColumnInfo(osSchemaInfo);
  }

  /**
   * An object already copied in this pass returns its cached proxy, so an object reached twice
   * maps to one managed row. Otherwise the three values go into a builder, the built row is
   * wrapped by newProxyInstance, and the pair is cached before returning. The update argument is
   * not read here.
   */
  public static WaistHipModel copy(Realm realm, WaistHipModelColumnInfo columnInfo,
        WaistHipModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WaistHipModel) cachedRealmObject;
    }

    Table table = realm.C0(WaistHipModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    builder.O(columnInfo.CH_dateIndex, newObject.realmGet$CH_date());
    builder.f(columnInfo.CH_waistIndex, newObject.realmGet$CH_waist());
    builder.f(columnInfo.CH_hipIndex, newObject.realmGet$CH_hip());

    WaistHipModelRealmProxy managedCopy = newProxyInstance(realm, builder.P());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns a proxy unchanged when its realm has the same path as this one. A proxy whose realm
   * differs from this one in field a raises IllegalArgumentException. Otherwise it reuses a cached
   * copy, updates a row found by key, or falls back to copy.
   */
  public static WaistHipModel copyOrUpdate(Realm realm, WaistHipModelColumnInfo columnInfo,
        WaistHipModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The context is fetched before the cache check but only used when an existing row is found
    // below.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WaistHipModel) cachedRealmObject;
    }

    WaistHipModel realmObject = null;
    boolean canUpdate = update;
    // A null key and a string key use separate lookups. A result of -1 turns canUpdate off, so for
    // example update=true with a CH_date not yet in the table still ends in copy.
    if (canUpdate) {
      Table table = realm.C0(WaistHipModel.class);
      long pkColumnIndex = columnInfo.CH_dateIndex;
      String primaryKeyValue = object.realmGet$CH_date();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // g runs before the proxy is built and a runs in finally, so a failing constructor still
        // reaches a; the proxy is cached against the source before update is called.
        try {
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.WaistHipModelRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns null past maxDepth or for a null input. The cache records the depth at which each
   * source was first copied. For example, a source cached at depth 2 and met again at depth 1 has
   * its fields rewritten and its depth lowered to 1. Met at depth 3, the cached copy is returned
   * as is.
   */
  public static WaistHipModel createDetachedCopy(WaistHipModel realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    WaistHipModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new WaistHipModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (WaistHipModel) cachedObject.b;
      } else {
        unmanagedObject = (WaistHipModel) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    WaistHipModel realmObjectSource = realmObject;
    WaistHipModel unmanagedCopy = unmanagedObject;

    unmanagedCopy.realmSet$CH_date(realmObjectSource.realmGet$CH_date());
    unmanagedCopy.realmSet$CH_waist(realmObjectSource.realmGet$CH_waist());
    unmanagedCopy.realmSet$CH_hip(realmObjectSource.realmGet$CH_hip());

    return unmanagedObject;
  }

  /**
   * Writes all three values from newObject, key included, into a builder and calls S on it. The
   * realmObject passed in is returned as is, not re-read.
   */
  static WaistHipModel update(Realm realm, WaistHipModelColumnInfo columnInfo,
      WaistHipModel realmObject, WaistHipModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.C0(WaistHipModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    builder.O(columnInfo.CH_dateIndex, newObject.realmGet$CH_date());
    builder.f(columnInfo.CH_waistIndex, newObject.realmGet$CH_waist());
    builder.f(columnInfo.CH_hipIndex, newObject.realmGet$CH_hip());

    builder.S();
    return realmObject;
  }

  /**
   * A proxy from a realm with the same path returns its current row index with nothing written.
   * Otherwise the row is found by CH_date or created with that key, and Table.F is called with the
   * key when the row already exists. A null float is skipped here rather than written as null.
   */
  public static long insert(Realm realm, WaistHipModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(WaistHipModel.class);
    long tableNativePtr = table.getNativePtr();
    WaistHipModelColumnInfo columnInfo = (WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class);
    long pkColumnInfoIndex = columnInfo.CH_dateIndex;
    String primaryKeyValue = object.realmGet$CH_date();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfoIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfoIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfoIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // The row index is cached against the source before any field write.
    cache.put(object, rowIndex);
    Float realmObjectWaistValue = object.realmGet$CH_waist();
    if (realmObjectWaistValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.CH_waistIndex, rowIndex, realmObjectWaistValue, false);
    }
    Float realmObjectHipValue = object.realmGet$CH_hip();
    if (realmObjectHipValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.CH_hipIndex, rowIndex, realmObjectHipValue, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, except an existing row is reused without the F call and both floats are always
   * written. For example, waist 80.5 with hip null stores 80.5 and sets the hip cell to null via
   * nativeSetNull.
   */
  public static long insertOrUpdate(Realm realm, WaistHipModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(WaistHipModel.class);
    long tableNativePtr = table.getNativePtr();
    WaistHipModelColumnInfo columnInfo = (WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class);
    long pkColumnInfoIndex = columnInfo.CH_dateIndex;
    String primaryKeyValue = object.realmGet$CH_date();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfoIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfoIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfoIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Float realmObjectWaistValue = object.realmGet$CH_waist();
    if (realmObjectWaistValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.CH_waistIndex, rowIndex, realmObjectWaistValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.CH_waistIndex, rowIndex, false);
    }
    Float realmObjectHipValue = object.realmGet$CH_hip();
    if (realmObjectHipValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.CH_hipIndex, rowIndex, realmObjectHipValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.CH_hipIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Table, native pointer and column info are resolved once and shared by every element. Cached
   * elements are skipped, so a repeat in the iterator is written once. Each element is cast to
   * WaistHipModel, so another RealmModel type throws ClassCastException. Proxies from a realm with
   * the same path are cached with their row index and not written.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.C0(WaistHipModel.class);
    long tableNativePtr = table.getNativePtr();
    WaistHipModelColumnInfo columnInfo = (WaistHipModelColumnInfo) realm.P().b(WaistHipModel.class);
    long pkColumnInfoIndex = columnInfo.CH_dateIndex;
    WaistHipModelRealmProxyInterface object = null;
    while (objects.hasNext()) {
      object = (WaistHipModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
          ((Map) cache).put(object, ((RealmObjectProxy)object).a().g().getIndex());
          continue;
        }
        String primaryKeyValue = object.realmGet$CH_date();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfoIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfoIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfoIndex, primaryKeyValue);
        }
        ((Map) cache).put(object, rowIndex);
        Float realmObjectWaistValue = object.realmGet$CH_waist();
        if (realmObjectWaistValue != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.CH_waistIndex, rowIndex, realmObjectWaistValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.CH_waistIndex, rowIndex, false);
        }
        Float realmObjectHipValue = object.realmGet$CH_hip();
        if (realmObjectHipValue != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.CH_hipIndex, rowIndex, realmObjectHipValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.CH_hipIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * g is given the row and the WaistHipModel column info before construction, and a is called
   * right after, so the proxy is created between the two calls.
   */
  private static WaistHipModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(WaistHipModel.class), false, Collections.<String>emptyList());
    WaistHipModelRealmProxy obj = new WaistHipModelRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Folds realm path, table name and row index into a 17/31 multiply-add; a null path or name adds
   * 0, and the long index is folded by XOR of its halves, so index 5 adds 5. These are the same
   * three values equals compares.
   */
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

  /**
   * Requires the exact same class, so a proxy never equals a plain WaistHipModel. Two proxies are
   * equal when path, table name and row index all match, whatever their field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WaistHipModelRealmProxy aWaistHipModel = (WaistHipModelRealmProxy)o;

    String path = proxyState.f().getPath();
    String otherPath = aWaistHipModel.proxyState.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aWaistHipModel.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getIndex() != aWaistHipModel.proxyState.g().getIndex()) return false;

    return true;
  }

}
