/*
 * Proxy subclass of TreatmentDateModel that maps its three properties, two strings that may be
 * null and one int, onto columns of the TreatmentDateModel table. The nested a_2 holds the column
 * keys resolved from a schema, and every getter and setter goes through the ProxyState in b and
 * the a_2 in a, both set by b() from the thread-local object context. The static helpers copy an
 * object into a Realm (e and d build a row with OsObjectBuilder and wrap it through m), insert
 * rows with native table calls (j, k, l), or build a detached copy (g). equals and hashCode
 * identify a proxy by Realm path, table name and row index, not by its field values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel;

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

public class c8_2 extends TreatmentDateModel
    implements RealmObjectProxy {

  /**
   * copy moves all four long values from another a_2, and both casts throw ClassCastException if
   * either argument is some other ColumnInfo subclass.
   */
  static final class a_2 extends ColumnInfo {
    // Column indices of the TreatmentDateModel table
    long f;
    long g;
    long h;
    // Highest column index of the table
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // The 3 given to the superclass matches the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentDateModel");
      // Each column is registered with the same name for both name arguments, so the Java property
      // name and the stored column name are identical.
      this.f = addColumnDetails("CH_last_treatment_date", "CH_last_treatment_date", objectSchemaInfo);
      this.g = addColumnDetails("CH_next_treatment_date", "CH_next_treatment_date", objectSchemaInfo);
      this.h = addColumnDetails("CH_treatment_frequency", "CH_treatment_frequency", objectSchemaInfo);
      this.e = objectSchemaInfo.c();
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.e = src.e;
    }
  }

  /**
   * Built once when the class loads, by h(), and handed out unchanged by i().
   */
  private static final OsObjectSchemaInfo c = h();

  /**
   * Both a and b stay null until b() runs, and every getter and setter dereferences them.
   */
  private a_2 a;
  private ProxyState<TreatmentDateModel> b;

  c8_2() {
    b.p();
  }

  /**
   * Sets a and b from the thread-local object context at most once, because later calls return
   * early while b is non-null; m fills that context with realm, row and column info before it
   * creates a proxy.
   */
  @Override
  public void b() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    a = (a_2) context.c();
    b = new ProxyState<TreatmentDateModel>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return b;
  }

  @Override
  public String realmGet$CH_last_treatment_date() {
    // Each getter first calls b.f().c() and then reads the cell at its column key from the row
    // returned by b.g().
    b.f().c();
    return b.g().x(a.f);
  }

  @Override
  public void realmSet$CH_last_treatment_date(String value) {
    // There are two write paths: when b.i() is true the value goes through the row's table with a
    // final true flag and is dropped without error when b.d() is false; otherwise b.f().c() runs
    // first, as in the getters, and the value is written straight into the row.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      // A null value takes its own call, C on the table path and h on the direct path, instead of
      // the string write.
      if (value == null) {
        row.c().C(a.f, row.getIndex(), true);
      } else {
        row.c().D(a.f, row.getIndex(), value, true);
      }
    } else {
      b.f().c();
      if (value == null) {
        b.g().h(a.f);
      } else {
        b.g().a(a.f, value);
      }
    }
  }

  @Override
  public String realmGet$CH_next_treatment_date() {
    b.f().c();
    return b.g().x(a.g);
  }

  @Override
  public void realmSet$CH_next_treatment_date(String value) {
    // Same two-path write as the last-treatment-date setter, here on column a.g.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.g, row.getIndex(), true);
      } else {
        row.c().D(a.g, row.getIndex(), value, true);
      }
    } else {
      b.f().c();
      if (value == null) {
        b.g().h(a.g);
      } else {
        b.g().a(a.g, value);
      }
    }
  }

  @Override
  public int realmGet$CH_treatment_frequency() {
    b.f().c();
    // The cell is read through q as a long and cast down to int.
    return (int) b.g().q(a.h);
  }

  @Override
  public void realmSet$CH_treatment_frequency(int value) {
    // The int setter has no null branch: B writes on the table path and e on the direct path.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      row.c().B(a.h, row.getIndex(), value, true);
    } else {
      b.f().c();
      b.g().e(a.h, value);
    }
  }

  /**
   * The count 3 matches the three b calls; the two string columns differ from the integer column
   * only in the last flag, false versus true.
   */
  private static OsObjectSchemaInfo h() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TreatmentDateModel", 3, 0);
    builder.b("CH_last_treatment_date", RealmFieldType.STRING, false, false, false);
    builder.b("CH_next_treatment_date", RealmFieldType.STRING, false, false, false);
    builder.b("CH_treatment_frequency", RealmFieldType.INTEGER, false, false, true);
    return builder.c();
  }

  public static OsObjectSchemaInfo i() {
    return c;
  }

  /**
   * Builds a fresh a_2 whose column keys come from the given schema's TreatmentDateModel entry.
   */
  public static a_2 f(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * A proxy whose Realm is on another thread throws even when the path matches, because the thread
   * check runs first; a proxy from a Realm with the same path is returned as is, a source already
   * in cache returns its earlier copy, and anything else is copied by d.
   */
  public static TreatmentDateModel e(Realm realm, a_2 columnInfo, TreatmentDateModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TreatmentDateModel) cachedRealmObject;
    }
    return d(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Copies the three values into one new row through a single OsObjectBuilder, wraps the row from
   * P() in a proxy through m, and records that proxy in cache under the source object, so repeated
   * references in one pass map to one copy.
   */
  public static TreatmentDateModel d(Realm realm, a_2 columnInfo, TreatmentDateModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TreatmentDateModel) cachedRealmObject;
    }
    Table table = realm.C0(TreatmentDateModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.O(columnInfo.f, newObject.realmGet$CH_last_treatment_date());
    builder.O(columnInfo.g, newObject.realmGet$CH_next_treatment_date());
    builder.g(columnInfo.h, newObject.realmGet$CH_treatment_frequency());
    c8_2 managedCopy = m(realm, builder.P());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * The context holds realm, row and column info while the constructor runs, and context.a() is
   * called only after the proxy exists.
   */
  private static c8_2 m(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.g(realm, row, realm.P().b(TreatmentDateModel.class), false, Collections.emptyList());
    c8_2 proxy = new c8_2();
    context.a();
    return proxy;
  }

  /**
   * Inserts object as a new row and returns its row index, while a proxy already in a Realm with
   * the same path returns its existing index and adds nothing to cache; null strings are skipped
   * here, whereas k writes explicit nulls, and the integer is always written.
   */
  public static long j(Realm realm, TreatmentDateModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).a().f() != null
        && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(TreatmentDateModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(TreatmentDateModel.class);
    long rowIndex = OsObject.createRow(table);
    // The new row is recorded in cache before any of its cells are written.
    cache.put(object, rowIndex);
    String realmGet$CH_last_treatment_date = object.realmGet$CH_last_treatment_date();
    if (realmGet$CH_last_treatment_date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_last_treatment_date, false);
    }
    String realmGet$CH_next_treatment_date = object.realmGet$CH_next_treatment_date();
    if (realmGet$CH_next_treatment_date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_next_treatment_date, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$CH_treatment_frequency(), false);
    return rowIndex;
  }

  /**
   * Same as j except that null strings are written with nativeSetNull, so all three cells of the
   * new row are set.
   */
  public static long k(Realm realm, TreatmentDateModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).a().f() != null
        && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(TreatmentDateModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(TreatmentDateModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$CH_last_treatment_date = object.realmGet$CH_last_treatment_date();
    if (realmGet$CH_last_treatment_date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_last_treatment_date, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$CH_next_treatment_date = object.realmGet$CH_next_treatment_date();
    if (realmGet$CH_next_treatment_date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_next_treatment_date, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$CH_treatment_frequency(), false);
    return rowIndex;
  }

  /**
   * Batch form of k that resolves the table and column info once: objects already in cache are
   * skipped, proxies in a Realm with the same path are cached under their existing row index with
   * no new row, and every other object gets a new row with all three cells written; each element
   * is cast to TreatmentDateModel, so another model type in the iterator throws
   * ClassCastException.
   */
  public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.C0(TreatmentDateModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(TreatmentDateModel.class);
    TreatmentDateModel object = null;
    while (objects.hasNext()) {
      object = (TreatmentDateModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy)object).a().f() != null
          && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$CH_last_treatment_date = object.realmGet$CH_last_treatment_date();
      if (realmGet$CH_last_treatment_date != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_last_treatment_date, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$CH_next_treatment_date = object.realmGet$CH_next_treatment_date();
      if (realmGet$CH_next_treatment_date != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_next_treatment_date, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$CH_treatment_frequency(), false);
    }
  }

  /**
   * Returns null past maxDepth or for null input, and cache keeps the shallowest depth at which
   * each source was copied: for example, a source first copied at depth 2 and then reached at
   * depth 1 has its three fields rewritten and minDepth set to 1, while a later call at depth 3
   * returns that copy untouched.
   */
  public static TreatmentDateModel g(TreatmentDateModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TreatmentDateModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TreatmentDateModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (TreatmentDateModel) cachedObject.object;
      }
      unmanagedObject = (TreatmentDateModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$CH_last_treatment_date(realmObject.realmGet$CH_last_treatment_date());
    unmanagedObject.realmSet$CH_next_treatment_date(realmObject.realmGet$CH_next_treatment_date());
    unmanagedObject.realmSet$CH_treatment_frequency(realmObject.realmGet$CH_treatment_frequency());
    return unmanagedObject;
  }

  /**
   * Prints "Invalid object" when RealmObject.isValid fails, otherwise each property in braces,
   * with the text null for a string that is null; each string getter is called twice.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TreatmentDateModel = proxy[");
    stringBuilder.append("{CH_last_treatment_date:");
    stringBuilder.append(realmGet$CH_last_treatment_date() != null ? realmGet$CH_last_treatment_date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_next_treatment_date:");
    stringBuilder.append(realmGet$CH_next_treatment_date() != null ? realmGet$CH_next_treatment_date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_treatment_frequency:");
    stringBuilder.append(realmGet$CH_treatment_frequency());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Only exact c8_2 instances can match because the classes must be identical, and equality then
   * needs the same Realm path, table name from n() and row index, with no field values compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    c8_2 aTreatmentDateModel = (c8_2)o;

    String path = b.f().getPath();
    String otherPath = aTreatmentDateModel.b.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.g().c().n();
    String otherTableName = aTreatmentDateModel.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.g().getIndex() != aTreatmentDateModel.b.g().getIndex()) {
      return false;
    }

    return true;
  }

  /**
   * Combines the same three values as equals with the 17 and 31 scheme, folding the row index to
   * an int by XOR of its high and low 32 bits, so index 5 contributes 5.
   */
  @Override
  public int hashCode() {
    String realmName = b.f().getPath();
    String tableName = b.g().c().n();
    long rowIndex = b.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
