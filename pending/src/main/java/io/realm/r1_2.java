/*
 * Binds MeasurementSchemeCurModel objects to rows of a Realm table with three columns: a string
 * _id key, a nullable date CH_change_time and a link CH_data to SchemeDataModel. Column positions
 * are resolved once into an a_2 instance that each proxy reads through columnInfo, and the field
 * accessors read and write the current row through proxyState. Static helpers copy unmanaged
 * objects in (e, with d creating rows and n overwriting found ones), insert them by primary key
 * (j, k, l), and copy managed ones back out (g). All of them pass a cache map, so linked objects
 * already handled resolve to the row or copy made earlier, and SchemeDataModel links go to the
 * matching helpers of v1_2.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeCurModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.SchemeDataModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class r1_2 extends MeasurementSchemeCurModel
    implements RealmObjectProxy {

  /**
   * Holds the column positions looked up by name in the schema's MeasurementSchemeCurModel entry;
   * every accessor and static writer reaches a column through one of these fields rather than by
   * name.
   */
  static final class a_2 extends ColumnInfo {
    // Column index of "_id".
    long f;
    // Column index of "CH_change_time".
    long g;
    // Column index of "CH_data".
    long h;
    // Handed to OsObjectBuilder when rows of this table are built.
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // The 3 passed to the superclass matches the three columns registered below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasurementSchemeCurModel");
      this.f = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.g = addColumnDetails("CH_change_time", "CH_change_time", objectSchemaInfo);
      this.h = addColumnDetails("CH_data", "CH_data", objectSchemaInfo);
      this.e = objectSchemaInfo.c();
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.e = src1.e;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by i().
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private a_2 columnInfo;
  private ProxyState<MeasurementSchemeCurModel> proxyState;

  r1_2() {
    proxyState.p();
  }

  /**
   * Returns at once if proxyState is already set, so repeated calls keep the first state.
   * Otherwise it takes its column info and other state from the per-thread context BaseRealm.i,
   * which e and newProxyInstance fill through g(...) right before constructing a proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<MeasurementSchemeCurModel>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Calls c() on the owning realm before the read, as every managed accessor here does, then reads
   * the string in column f of the proxied row.
   */
  @Override
  public String realmGet$_id() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.f);
  }

  /**
   * When i() is true the value is simply dropped: _id reaches storage only through the builder in
   * d and n, or through createRowWithPrimaryKey in the insert helpers.
   */
  @Override
  public void realmSet$_id(String value) {
    // The primary key can only be set while the object is being created.
    if (!proxyState.i()) {
      proxyState.f().c();
      throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  @Override
  public Date realmGet$CH_change_time() {
    proxyState.f().c();
    // Checked first so that a null cell yields null instead of being read and cast.
    if (proxyState.g().g(columnInfo.g)) {
      return null;
    }
    return (java.util.Date) proxyState.g().s(columnInfo.g);
  }

  @Override
  public void realmSet$CH_change_time(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.g, row.getIndex(), true);
      } else {
        row.c().x(columnInfo.g, row.getIndex(), value, true);
      }
    } else {
      proxyState.f().c();
      if (value == null) {
        proxyState.g().h(columnInfo.g);
      } else {
        proxyState.g().n(columnInfo.g, value);
      }
    }
  }

  @Override
  public SchemeDataModel realmGet$CH_data() {
    proxyState.f().c();
    // A null link returns null; otherwise the linked row is wrapped as a SchemeDataModel through
    // the realm's B(...).
    if (proxyState.g().v(columnInfo.h)) {
      return null;
    }
    return proxyState.f().B(SchemeDataModel.class, proxyState.g().k(columnInfo.h), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$CH_data(SchemeDataModel value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // Skip the field when it is excluded.
      if (proxyState.e().contains("CH_data"))  {
        return;
      }
      // An unmanaged value is first passed to realm.r0 and the returned object is linked, because
      // the link needs a row index taken from a RealmObjectProxy.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.r0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.h);
      } else {
        // proxyState.c(value) runs before the value's row is read, in both branches.
        proxyState.c(value);
        Row valueRow = ((RealmObjectProxy) value).a().g();
        row.c().A(columnInfo.h, row.getIndex(), valueRow.getIndex(), true);
      }
    } else {
      proxyState.f().c();
      if (value == null) {
        proxyState.g().u(columnInfo.h);
        return;
      }
      proxyState.c(value);
      // Here value is cast straight to RealmObjectProxy, so it must already be a proxy; a plain
      // model object would throw ClassCastException.
      proxyState.g().d(columnInfo.h, ((RealmObjectProxy) value).a().g().getIndex());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 is the number of fields added below. _id gets true for the two flags that the date
    // field leaves false, and CH_data is declared as an OBJECT link to the SchemeDataModel class
    // name.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurementSchemeCurModel", 3, 0);
    builder.b("_id", RealmFieldType.STRING, true, true, false);
    builder.b("CH_change_time", RealmFieldType.DATE, false, false, false);
    builder.a("CH_data", RealmFieldType.OBJECT, "SchemeDataModel");
    return builder.c();
  }

  public static OsObjectSchemaInfo i() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column positions from the given schema; each call builds a new a_2.
   */
  public static a_2 f(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns object itself when it is already a proxy of a realm with the same path, and the
   * earlier copy when cache has one. With update set, it looks up the row whose _id matches (d for
   * a null key, e otherwise). A result of -1 means no such row, so it falls back to creating one
   * through d. A hit wraps the found row in a new proxy and overwrites its fields through n.
   */
  public static MeasurementSchemeCurModel e(Realm realm, a_2 columnInfo, MeasurementSchemeCurModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy obj = ((RealmObjectProxy) object);
      if (obj.a().f() != null) {
        final BaseRealm otherRealm = obj.a().f();
        // Objects whose realm has a different a than this realm are rejected with
        // IllegalArgumentException before any path check.
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MeasurementSchemeCurModel) cachedRealmObject;
    } else {
      MeasurementSchemeCurModel realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.C0(MeasurementSchemeCurModel.class);
        long pkColumnIndex = columnInfo.f;
        String value = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$_id();
        long rowIndex;
        if (value == null) {
          rowIndex = table.d(pkColumnIndex);
        } else {
          rowIndex = table.e(pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
          try {
            // g(...) must run before new r1_2() because the proxy takes its state from this
            // context; the finally makes a() run even when construction throws.
            objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new io.realm.r1_2();
            // Cached before n runs, so links back to object from CH_data resolve to this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }
      return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject. The scalar fields go into the builder first, the row it
   * yields is wrapped by newProxyInstance, and only then is CH_data linked through the proxy's own
   * setter.
   */
  public static MeasurementSchemeCurModel d(Realm realm, a_2 columnInfo, MeasurementSchemeCurModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MeasurementSchemeCurModel) cachedRealmObject;
    } else {
      Table table = realm.C0(MeasurementSchemeCurModel.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

      builder.O(columnInfo.f, newObject.realmGet$_id());
      builder.c(columnInfo.g, newObject.realmGet$CH_change_time());

      r1_2 realmObject = newProxyInstance(realm, builder.P());
      // Cached before CH_data is copied, so a SchemeDataModel that links back to newObject finds
      // this proxy instead of copying it again.
      cache.put(newObject, realmObject);

      SchemeDataModel CH_dataObj = newObject.realmGet$CH_data();
      if (CH_dataObj == null) {
        realmObject.realmSet$CH_data(null);
      } else {
        SchemeDataModel cacheCH_data = (SchemeDataModel) cache.get(CH_dataObj);
        if (cacheCH_data != null) {
          realmObject.realmSet$CH_data(cacheCH_data);
        } else {
          // Uncached links are copied recursively with the same update flag and cache.
          realmObject.realmSet$CH_data(v1_2.e(realm, (v1_2.a_2) realm.P().b(SchemeDataModel.class), CH_dataObj, update, cache, flags));
        }
      }
      return realmObject;
    }
  }

  /**
   * Sets the per-thread context to row and this class's column info, constructs the proxy that
   * reads it, then calls a() on the context.
   */
  private static r1_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(MeasurementSchemeCurModel.class), false, Collections.<String>emptyList());
    r1_2 proxy = new r1_2();
    objectContext.a();
    return proxy;
  }

  /**
   * Inserts object and returns its row index; a proxy already stored in a realm with this path
   * returns its own row index with no writes. A row is created with the key when no _id match
   * exists; when one does exist, the key is handed to Table.F instead of reusing the row. Only
   * non-null values are written, so a null date or link is not written at all.
   */
  public static long j(Realm realm, MeasurementSchemeCurModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      if (realmProxy.a().f() != null && realmProxy.a().f().getPath().equals(realm.getPath())) {
        return realmProxy.a().g().getIndex();
      }
    }
    Table table = realm.C0(MeasurementSchemeCurModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MeasurementSchemeCurModel.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$_id();
    long rowIndex;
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
    // Stored before the link is followed, so a SchemeDataModel pointing back here gets this index
    // from cache.
    cache.put(object, rowIndex);
        Date realmGet$CH_change_time = ((MeasurementSchemeCurModelRealmProxyInterface)object).realmGet$CH_change_time();
        if (realmGet$CH_change_time != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_change_time.getTime(), false);
        }

        SchemeDataModel CH_dataObj = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$CH_data();
        if (CH_dataObj != null) {
          Long cacheCH_data = cache.get(CH_dataObj);
          if (cacheCH_data == null) {
            // Linked objects not yet in cache are inserted with v1_2.j, the same insert-only
            // helper.
            cacheCH_data = v1_2.j(realm, CH_dataObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheCH_data, false);
        }
    return rowIndex;
  }

  /**
   * Like j, but an existing row with the same _id is reused and overwritten, and null values are
   * written explicitly: nativeSetNull for the date, nativeNullifyLink for the link. For example,
   * an object with _id "a" and no date, when row "a" already holds a date, leaves that row with a
   * null date.
   */
  public static long k(Realm realm, MeasurementSchemeCurModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      if (realmProxy.a().f() != null && realmProxy.a().f().getPath().equals(realm.getPath())) {
        return realmProxy.a().g().getIndex();
      }
    }
    Table table = realm.C0(MeasurementSchemeCurModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MeasurementSchemeCurModel.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$_id();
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
        Date realmGet$CH_change_time = ((MeasurementSchemeCurModelRealmProxyInterface)object).realmGet$CH_change_time();
        if (realmGet$CH_change_time != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_change_time.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        SchemeDataModel CH_dataObj = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$CH_data();
        if (CH_dataObj != null) {
          Long cacheCH_data = cache.get(CH_dataObj);
          if (cacheCH_data == null) {
            cacheCH_data = v1_2.k(realm, CH_dataObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheCH_data, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
    return rowIndex;
  }

  /**
   * Runs the k logic over every object from the iterator, fetching the table and column info once.
   * Objects already in cache are skipped, so a duplicate in the iterator, or one already written
   * as a link, is handled once. Proxies of a realm with this path only record their row index.
   */
  public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.C0(MeasurementSchemeCurModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MeasurementSchemeCurModel.class);
    long pkColumnIndex = columnInfo.f;
    MeasurementSchemeCurModel object = null;
    while (objects.hasNext()) {
      object = (MeasurementSchemeCurModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmProxy = (RealmObjectProxy) object;
          if (realmProxy.a().f() != null && realmProxy.a().f().getPath().equals(realm.getPath())) {
            cache.put(object, realmProxy.a().g().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$_id();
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
        Date realmGet$CH_change_time = ((MeasurementSchemeCurModelRealmProxyInterface)object).realmGet$CH_change_time();
        if (realmGet$CH_change_time != null) {
              Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_change_time.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        SchemeDataModel CH_dataObj = ((MeasurementSchemeCurModelRealmProxyInterface) object).realmGet$CH_data();
        if (CH_dataObj != null) {
          Long cacheCH_data = cache.get(CH_dataObj);
          if (cacheCH_data == null) {
            cacheCH_data = v1_2.k(realm, CH_dataObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheCH_data, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy, following CH_data one level deeper per link and returning null past
   * maxDepth. With maxDepth 0, the copy at depth 0 gets _id and CH_change_time, but CH_data stays
   * null because the linked object would sit at depth 1.
   */
  public static MeasurementSchemeCurModel g(MeasurementSchemeCurModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cache maps each source to its copy and the depth it was made at, so shared and cyclic links
    // reuse one copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MeasurementSchemeCurModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MeasurementSchemeCurModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (MeasurementSchemeCurModel) cachedObject.b;
      } else {
        // Refilling at the smaller depth lets its links be followed further than on the earlier,
        // deeper visit. For example, with maxDepth 2, an object seen first at depth 2 and then at
        // depth 1 gets its CH_data copied at depth 2 instead of dropped.
        unmanagedObject = (MeasurementSchemeCurModel) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    MeasurementSchemeCurModelRealmProxyInterface unmanagedCopy = (MeasurementSchemeCurModelRealmProxyInterface) unmanagedObject;
    MeasurementSchemeCurModelRealmProxyInterface realmSource = (MeasurementSchemeCurModelRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
    unmanagedCopy.realmSet$CH_change_time(realmSource.realmGet$CH_change_time());

    // Deep copy of CH_data
    unmanagedCopy.realmSet$CH_data(v1_2.g(realmSource.realmGet$CH_data(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject, _id included,
   * and returns realmObject, not newObject. A null CH_data is cleared with B and a cached link is
   * reused. Any other link is copied through v1_2.e with update forced to true, so linked rows are
   * overwritten as well.
   */
  static MeasurementSchemeCurModel n(Realm realm, a_2 columnInfo, MeasurementSchemeCurModel realmObject, MeasurementSchemeCurModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    MeasurementSchemeCurModelRealmProxyInterface realmObjectSource = (MeasurementSchemeCurModelRealmProxyInterface) newObject;
    Table table = realm.C0(MeasurementSchemeCurModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    // Add all non-"object reference" fields
    builder.O(columnInfo.f, realmObjectSource.realmGet$_id());
    builder.c(columnInfo.g, realmObjectSource.realmGet$CH_change_time());

    // Add the linked object field
    SchemeDataModel CH_dataObj = realmObjectSource.realmGet$CH_data();
    if (CH_dataObj == null) {
       builder.B(columnInfo.h);
    } else {
      SchemeDataModel cacheCH_data = (SchemeDataModel) cache.get(CH_dataObj);
      if (cacheCH_data != null) {
        builder.K(columnInfo.h, cacheCH_data);
      } else {
        builder.K(columnInfo.h, v1_2.e(realm, (v1_2.a_2) realm.P().b(SchemeDataModel.class), CH_dataObj, true, cache, flags));
      }
    }

    // Called once, after all three columns have been given to the builder.
    builder.S();
    return realmObject;
  }

  /**
   * Identity comes from the realm path, the table name and the row index, not from field values,
   * matching equals. The long index is folded to an int by XOR of its halves: index 5 gives 5,
   * while 4294967297 (high and low halves both 1) gives 0.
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
   * Only another r1_2 can be equal. It must share the realm path (two null paths count as equal),
   * the table name and the row index, so two proxies of one row are equal whatever their field
   * values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    r1_2 aMeasurementSchemeCurModel = (r1_2)o;

    String path = proxyState.f().getPath();
    String otherPath = aMeasurementSchemeCurModel.proxyState.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aMeasurementSchemeCurModel.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getIndex() != aMeasurementSchemeCurModel.proxyState.g().getIndex()) return false;

    return true;
  }

}
