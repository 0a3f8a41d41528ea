/*
 * Subclasses ShopInfoModel as a RealmObjectProxy that keeps its three string fields (_id,
 * CH_buy_page_url, CH_buy_page_img) in a table row instead of in Java fields. The nested a_2 holds
 * each column's index, resolved by name from the schema. Getters and setters combine those indexes
 * with the row held in proxyState. The static helpers move data between plain ShopInfoModel
 * objects and the table: copy, copyOrUpdate and update go through OsObjectBuilder, insert and
 * insertOrUpdate write native cells directly, and createDetachedCopy reads back out. A proxy gets
 * its state only through b(), from the BaseRealm.i context, so newProxyInstance and copyOrUpdate
 * call the context's g(...) before each constructor call and a() after it.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.ShopInfoModel;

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

public class l4_2 extends ShopInfoModel implements RealmObjectProxy {

  /**
   * Built once, when the class loads, by createExpectedObjectSchema; getExpectedObjectSchemaInfo
   * returns this same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  /**
   * Both this and proxyState stay null until b() runs, so the accessors need b() to have run
   * first.
   */
  private a_2 columnInfo;
  private ProxyState<ShopInfoModel> proxyState;

  l4_2() {
    proxyState.p();
  }

  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    // The cast throws ClassCastException if the context holds a ColumnInfo of another type.
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<ShopInfoModel>(this);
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
  public String realmGet$_id() {
    // Each getter calls f().c() before reading, then reads the string at its column index from the
    // current row with x().
    proxyState.f().c();
    return proxyState.g().x(columnInfo.idIndex);
  }

  @Override
  public void realmSet$_id(String value) {
    // When i() is true the value is ignored. Otherwise the call always ends in a RealmException
    // after f().c(), so a managed object's key can never be reassigned through this setter.
    if (proxyState.i()) {
      // The primary key is set when the row is created.
      return;
    }
    proxyState.f().c();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$CH_buy_page_url() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.buyPageUrlIndex);
  }

  @Override
  public void realmSet$CH_buy_page_url(String value) {
    // The write takes one of two paths. When i() is true it is skipped unless d() is also true. It
    // then goes through the row's table, with C for null and D for a value, passing the row's
    // index. Otherwise, after f().c(), the row itself takes the value, with h for null and a for a
    // value.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.buyPageUrlIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.buyPageUrlIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.f().c();
      if (value == null) {
        proxyState.g().h(columnInfo.buyPageUrlIndex);
      } else {
        proxyState.g().a(columnInfo.buyPageUrlIndex, value);
      }
    }
  }

  @Override
  public String realmGet$CH_buy_page_img() {
    proxyState.f().c();
    return proxyState.g().x(columnInfo.buyPageImgIndex);
  }

  @Override
  public void realmSet$CH_buy_page_img(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().C(columnInfo.buyPageImgIndex, row.getIndex(), true);
      } else {
        row.c().D(columnInfo.buyPageImgIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.f().c();
      if (value == null) {
        proxyState.g().h(columnInfo.buyPageImgIndex);
      } else {
        proxyState.g().a(columnInfo.buyPageImgIndex, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // The 3 equals the number of b(...) calls below. Only _id gets true for the third and fourth
    // arguments, matching its role as the key that copyOrUpdate and the insert methods search on.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShopInfoModel", 3, 0);
    builder.b("_id", RealmFieldType.STRING, true, true, false);
    builder.b("CH_buy_page_url", RealmFieldType.STRING, false, false, false);
    builder.b("CH_buy_page_img", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Copies a managed object into a plain ShopInfoModel. It returns null when realmObject is null
   * or when currentDepth exceeds maxDepth (depth 3 with a max of 2). The cache maps each source to
   * its copy and the depth the copy was made at. An entry made at the same or a shallower depth is
   * returned as is. An entry made deeper (cached at 2, now met at 1) is reused, its depth lowered
   * to 1, and its fields copied again.
   */
  public static ShopInfoModel createDetachedCopy(ShopInfoModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ShopInfoModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ShopInfoModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ShopInfoModel) cachedObject.b;
      } else {
        unmanagedObject = (ShopInfoModel) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
    unmanagedObject.realmSet$CH_buy_page_url(realmObject.realmGet$CH_buy_page_url());
    unmanagedObject.realmSet$CH_buy_page_img(realmObject.realmGet$CH_buy_page_img());
    return unmanagedObject;
  }

  /**
   * Returns object itself when it already belongs to a realm with the same path. Before that, it
   * rejects an object whose realm's a value differs from this realm's. Next the cache is checked,
   * so a source met twice maps to one managed object. With update true, _id is searched in the
   * table. A hit wraps the existing row in a new proxy and hands it to update. A miss falls back
   * to copy.
   */
  public static ShopInfoModel copyOrUpdate(Realm realm, a_2 columnInfo,
      ShopInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        final BaseRealm otherRealm = proxy.a().f();
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ShopInfoModel) cachedRealmObject;
    }

    ShopInfoModel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.C0(ShopInfoModel.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.realmGet$_id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      // -1 means no row has this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context gets the realm, the found row and columnInfo before the constructor runs.
          // a() sits in finally, so it runs even if construction throws.
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new l4_2();
          // Cached before update runs, so the same source object resolves to this proxy on later
          // calls.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // canUpdate is true only when update was requested and a row with this key was found.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Puts all three fields of newObject into an OsObjectBuilder sized by maxColumnIndexValue and
   * wraps the Row that P() returns in a proxy. The result is cached under newObject, so copying
   * the same source again returns the same managed copy without building another row.
   */
  public static ShopInfoModel copy(Realm realm, a_2 columnInfo,
      ShopInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShopInfoModel) cachedRealmObject;
    }

    Table table = realm.C0(ShopInfoModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.O(columnInfo.idIndex, newObject.realmGet$_id());
    builder.O(columnInfo.buyPageUrlIndex, newObject.realmGet$CH_buy_page_url());
    builder.O(columnInfo.buyPageImgIndex, newObject.realmGet$CH_buy_page_img());

    l4_2 managedCopy = newProxyInstance(realm, builder.P());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  private static l4_2 newProxyInstance(BaseRealm realm, Row row) {
    // Same context order as in copyOrUpdate, but the column info comes from the realm's P().b
    // lookup for ShopInfoModel rather than from a caller.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(ShopInfoModel.class), false, Collections.<String> emptyList());
    l4_2 proxy = new l4_2();
    objectContext.a();
    return proxy;
  }

  public static long insert(Realm realm, ShopInfoModel object, Map<RealmModel, Long> cache) {
    // Writes object straight to native cells and returns its row index. An object already managed
    // by a realm with the same path returns its current index and writes nothing. Otherwise the
    // row is found by _id, with a null key searched by nativeFindFirstNull. When no row matches,
    // one is created with that key; when one does, Table.F is called with the key instead. Null
    // string fields are skipped.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(ShopInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(ShopInfoModel.class);
    long idIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$_id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // Cached before the field writes, keyed by the source object.
    cache.put(object, rowIndex);
    String realmGet$CH_buy_page_url = object.realmGet$CH_buy_page_url();
    if (realmGet$CH_buy_page_url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buyPageUrlIndex, rowIndex, realmGet$CH_buy_page_url, false);
    }
    String realmGet$CH_buy_page_img = object.realmGet$CH_buy_page_img();
    if (realmGet$CH_buy_page_img != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buyPageImgIndex, rowIndex, realmGet$CH_buy_page_img, false);
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, ShopInfoModel object, Map<RealmModel, Long> cache) {
    // Same lookup as insert, except that a found row is reused instead of being passed to Table.F.
    // Unlike insert, null fields are written as null: an existing url of "a" becomes null when the
    // object's url is null.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(ShopInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(ShopInfoModel.class);
    long idIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$_id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$CH_buy_page_url = object.realmGet$CH_buy_page_url();
    if (realmGet$CH_buy_page_url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buyPageUrlIndex, rowIndex, realmGet$CH_buy_page_url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.buyPageUrlIndex, rowIndex, false);
    }
    String realmGet$CH_buy_page_img = object.realmGet$CH_buy_page_img();
    if (realmGet$CH_buy_page_img != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buyPageImgIndex, rowIndex, realmGet$CH_buy_page_img, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.buyPageImgIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; the table, its pointer and the column info are fetched once
   * before the loop. Objects already in the cache are skipped, so an object repeated in the
   * iterator is written once. Managed objects of a same-path realm only get their row index
   * cached. Each element is cast to ShopInfoModel, so any other model type throws
   * ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.C0(ShopInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(ShopInfoModel.class);
    long idIndex = columnInfo.idIndex;
    ShopInfoModel object = null;
    while (objects.hasNext()) {
      object = (ShopInfoModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
          continue;
        }
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_buy_page_url = object.realmGet$CH_buy_page_url();
        if (realmGet$CH_buy_page_url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.buyPageUrlIndex, rowIndex, realmGet$CH_buy_page_url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.buyPageUrlIndex, rowIndex, false);
        }
        String realmGet$CH_buy_page_img = object.realmGet$CH_buy_page_img();
        if (realmGet$CH_buy_page_img != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.buyPageImgIndex, rowIndex, realmGet$CH_buy_page_img, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.buyPageImgIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Fills an OsObjectBuilder for the table with all three fields of newObject, including the _id
   * that located realmObject in copyOrUpdate, then calls S(). realmObject comes back unchanged as
   * the caller's handle; newObject is not returned.
   */
  static ShopInfoModel update(Realm realm, a_2 columnInfo,
      ShopInfoModel realmObject, ShopInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.C0(ShopInfoModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.O(columnInfo.idIndex, newObject.realmGet$_id());
    builder.O(columnInfo.buyPageUrlIndex, newObject.realmGet$CH_buy_page_url());
    builder.O(columnInfo.buyPageImgIndex, newObject.realmGet$CH_buy_page_img());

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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    l4_2 aShopInfoModel = (l4_2)o;

    String path = proxyState.f().getPath();
    String otherPath = aShopInfoModel.proxyState.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aShopInfoModel.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getIndex() != aShopInfoModel.proxyState.g().getIndex()) return false;

    return true;
  }

  /**
   * Column indexes for ShopInfoModel, each resolved by name from the schema. maxColumnIndexValue
   * sizes the OsObjectBuilder in copy and update.
   */
  static final class a_2 extends ColumnInfo {
    long idIndex;
    long buyPageUrlIndex;
    long buyPageImgIndex;
    long maxColumnIndexValue;

    a_2(OsSchemaInfo schemaInfo) {
      // The 3 matches the three a(...) calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShopInfoModel");
      this.idIndex = a("_id", "_id", objectSchemaInfo);
      this.buyPageUrlIndex = a("CH_buy_page_url", "CH_buy_page_url", objectSchemaInfo);
      this.buyPageImgIndex = a("CH_buy_page_img", "CH_buy_page_img", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.c();
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.idIndex = src.idIndex;
      dst.buyPageUrlIndex = src.buyPageUrlIndex;
      dst.buyPageImgIndex = src.buyPageImgIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }
}
