/*
 * Maps the MyArticlesModel type onto a Realm table of 13 columns, with CH_uuid used as the primary
 * key. It also gives a managed subclass whose getters and setters read and write one table row
 * instead of Java fields. The nested a_2 resolves each column name to a key from the schema, and
 * g() describes the same 13 columns for building the table. Managed instances are made by l() and
 * d() between a g(...) and an a() call on the object context that b() reads. c(), d() and m() copy
 * objects in through OsObjectBuilder, i(), j() and k() write rows through native table calls, and
 * f() copies a row back out to a plain MyArticlesModel.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor reaches its data through the ProxyState in b and the column keys in a; both are
 * filled only by b(), so no realmGet$ or realmSet$ method can work before b() has run.
 */
public class h4_2 extends MyArticlesModel
    implements RealmObjectProxy {

  /**
   * Holds one key per column of the MyArticlesModel schema; super(13) matches the 13 a(...)
   * lookups in the constructor, and the instance passed to c(), d() and m() supplies every column
   * argument they give to OsObjectBuilder.
   */
  static final class a_2 extends ColumnInfo {

    /**
     * Fields f through r each keep what a(...) returned for one column, in schema order: f for id,
     * g for CH_uuid, then h to r for CH_doctor_id through CH_state; accessors and writers address
     * columns only through these keys.
     */
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    /**
     * Set from objectSchemaInfo.c() rather than a column lookup, and passed as the second argument
     * each time an OsObjectBuilder is made.
     */
    long e;

    /**
     * Every key is looked up once, from the MyArticlesModel entry of the given schema, so two a_2
     * instances built from different schemas can hold different keys for the same column names.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MyArticlesModel");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("CH_uuid", "CH_uuid", objectSchemaInfo);
      this.h = a("CH_doctor_id", "CH_doctor_id", objectSchemaInfo);
      this.i = a("CH_date", "CH_date", objectSchemaInfo);
      this.j = a("CH_title", "CH_title", objectSchemaInfo);
      this.k = a("CH_description", "CH_description", objectSchemaInfo);
      this.l = a("CH_url", "CH_url", objectSchemaInfo);
      this.m = a("CH_img", "CH_img", objectSchemaInfo);
      this.n = a("CH_type", "CH_type", objectSchemaInfo);
      this.o = a("CH_doctor_name", "CH_doctor_name", objectSchemaInfo);
      this.p = a("CH_type_id", "CH_type_id", objectSchemaInfo);
      this.q = a("CH_reason", "CH_reason", objectSchemaInfo);
      this.r = a("CH_state", "CH_state", objectSchemaInfo);
      this.e = objectSchemaInfo.c();
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
      dst1.j = src1.j;
      dst1.k = src1.k;
      dst1.l = src1.l;
      dst1.m = src1.m;
      dst1.n = src1.n;
      dst1.o = src1.o;
      dst1.p = src1.p;
      dst1.q = src1.q;
      dst1.r = src1.r;
      dst1.e = src1.e;
    }
  }

  /**
   * Built once when the class loads, by g(), and handed out unchanged by h().
   */
  private static final OsObjectSchemaInfo c = g();
  /**
   * Column keys for this instance; assigned only in b(), from the object context.
   */
  private a_2 a;
  /**
   * Null until b() runs; b() leaves it alone once it is set.
   */
  private ProxyState<MyArticlesModel> b;

  /**
   * b has no initializer yet is dereferenced here, so it must already be non-null, set through
   * b(), by the time this body runs after the MyArticlesModel constructor.
   */
  h4_2() {
    this.b.p();
  }

  /**
   * Fills a and b only on the first call; later calls return at once, so an instance keeps the
   * context values it first received. The context must be prepared beforehand, as l() and d() do
   * with g(...) before new h4_2().
   */
  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.a = (a_2) context.c();
    // The ProxyState is created with this proxy and then given four values from the same context
    // that supplied a, so the keys and the state come from one g(...) call.
    this.b = new ProxyState<MyArticlesModel>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  /**
   * Reads column f and narrows the result to int with a cast, so only stored values inside the int
   * range come back unchanged.
   */
  @SuppressWarnings("cast")
  public int realmGet$id() {
    b.f().c();
    return (int) b.g().q(a.f);
  }

  /**
   * Setters share one shape: when b.i() is true nothing is written unless b.d() is also true, and
   * then the write goes through row.c() with the row's index and a final true; otherwise b.f().c()
   * runs first and the value goes straight to the row. The int column has no null case.
   */
  public void realmSet$id(int value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      row.c().B(a.f, row.getIndex(), value, true);
      return;
    }
    b.f().c();
    b.g().e(a.f, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_uuid() {
    b.f().c();
    // String columns return whatever x(...) yields, null included, with no separate null test.
    return (java.lang.String) b.g().x(a.g);
  }

  /**
   * Never writes CH_uuid, the column d(), i(), j() and k() search as the primary key: when b.i()
   * is true the value is ignored, otherwise the call throws after b.f().c().
   */
  public void realmSet$CH_uuid(String value) {
    if (!b.i()) {
      // Primary Key.
      b.f().c();
      throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_doctor_id() {
    b.f().c();
    return (java.lang.String) b.g().x(a.h);
  }

  /**
   * A null value is routed to C(...) or h(...) instead of a string write, so null clears the
   * column rather than storing text; each string setter below uses this same split on its own key.
   */
  public void realmSet$CH_doctor_id(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.h, row.getIndex(), true);
      } else {
        row.c().D(a.h, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.h);
      return;
    }
    b.g().a(a.h, value);
  }

  /**
   * Unlike the string getters, tests g(a.i) first and returns null before calling s(a.i), so
   * s(...) is reached only when that test is false.
   */
  @SuppressWarnings("cast")
  public Date realmGet$CH_date() {
    b.f().c();
    if (b.g().g(a.i)) {
      return null;
    }
    return (java.util.Date) b.g().s(a.i);
  }

  /**
   * Null goes through C(...) or h(...) as for strings; a non-null Date goes through x(...) in the
   * first branch and n(...) in the second.
   */
  public void realmSet$CH_date(Date value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.i, row.getIndex(), true);
      } else {
        row.c().x(a.i, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.i);
      return;
    }
    b.g().n(a.i, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_title() {
    b.f().c();
    return (java.lang.String) b.g().x(a.j);
  }

  /**
   * Same null split as realmSet$CH_doctor_id, applied to key j.
   */
  public void realmSet$CH_title(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.j, row.getIndex(), true);
      } else {
        row.c().D(a.j, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.j);
      return;
    }
    b.g().a(a.j, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_description() {
    b.f().c();
    return (java.lang.String) b.g().x(a.k);
  }

  public void realmSet$CH_description(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.k, row.getIndex(), true);
      } else {
        row.c().D(a.k, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.k);
      return;
    }
    b.g().a(a.k, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_url() {
    b.f().c();
    return (java.lang.String) b.g().x(a.l);
  }

  /**
   * Same pattern on key l: null clears, any other string, empty included, is stored.
   */
  public void realmSet$CH_url(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.l, row.getIndex(), true);
      } else {
        row.c().D(a.l, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.l);
      return;
    }
    b.g().a(a.l, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_img() {
    b.f().c();
    return (java.lang.String) b.g().x(a.m);
  }

  public void realmSet$CH_img(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.m, row.getIndex(), true);
      } else {
        row.c().D(a.m, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.m);
      return;
    }
    b.g().a(a.m, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_type() {
    b.f().c();
    return (java.lang.String) b.g().x(a.n);
  }

  /**
   * Same pattern on key n.
   */
  public void realmSet$CH_type(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.n, row.getIndex(), true);
      } else {
        row.c().D(a.n, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.n);
      return;
    }
    b.g().a(a.n, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_doctor_name() {
    b.f().c();
    return (java.lang.String) b.g().x(a.o);
  }

  public void realmSet$CH_doctor_name(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.o, row.getIndex(), true);
      } else {
        row.c().D(a.o, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.o);
      return;
    }
    b.g().a(a.o, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_type_id() {
    b.f().c();
    return (java.lang.String) b.g().x(a.p);
  }

  /**
   * Same pattern on key p.
   */
  public void realmSet$CH_type_id(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.p, row.getIndex(), true);
      } else {
        row.c().D(a.p, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.p);
      return;
    }
    b.g().a(a.p, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_reason() {
    b.f().c();
    return (java.lang.String) b.g().x(a.q);
  }

  public void realmSet$CH_reason(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.q, row.getIndex(), true);
      } else {
        row.c().D(a.q, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.q);
      return;
    }
    b.g().a(a.q, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$CH_state() {
    b.f().c();
    return (java.lang.String) b.g().x(a.r);
  }

  /**
   * Same pattern on key r, the last of the 13 columns.
   */
  public void realmSet$CH_state(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().C(a.r, row.getIndex(), true);
      } else {
        row.c().D(a.r, row.getIndex(), value, true);
      }
      return;
    }
    b.f().c();
    if (value == null) {
      b.g().h(a.r);
      return;
    }
    b.g().a(a.r, value);
  }

  /**
   * Returns the ProxyState in b itself, which d(), i(), j(), k() and equals() use to reach another
   * proxy's realm and row.
   */
  @Override
  public ProxyState<?> a() {
    return b;
  }

  /**
   * Declares the 13 columns in the order the a_2 constructor looks them up, matching the count 13
   * given to the Builder. Only CH_uuid gets true in its second and third flags and only id in its
   * last; every other column is STRING except CH_date, which is DATE.
   */
  private static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyArticlesModel", 13, 0);
    builder.b("id", RealmFieldType.INTEGER, false, false, true);
    builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
    builder.b("CH_doctor_id", RealmFieldType.STRING, false, false, false);
    builder.b("CH_date", RealmFieldType.DATE, false, false, false);
    builder.b("CH_title", RealmFieldType.STRING, false, false, false);
    builder.b("CH_description", RealmFieldType.STRING, false, false, false);
    builder.b("CH_url", RealmFieldType.STRING, false, false, false);
    builder.b("CH_img", RealmFieldType.STRING, false, false, false);
    builder.b("CH_type", RealmFieldType.STRING, false, false, false);
    builder.b("CH_doctor_name", RealmFieldType.STRING, false, false, false);
    builder.b("CH_type_id", RealmFieldType.STRING, false, false, false);
    builder.b("CH_reason", RealmFieldType.STRING, false, false, false);
    builder.b("CH_state", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return c;
  }

  /**
   * Makes a fresh a_2 on each call, with keys resolved against the given schema.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Copies an unmanaged object into a new row. If newObject is already in cache the mapped proxy
   * is returned and no row is made, so one object passed twice yields one row. Otherwise the 13
   * values go to the builder, strings through O(...), id through g(...), the date through c(...),
   * and the Row from P() is wrapped by l().
   */
  public static MyArticlesModel c(Realm realm, a_2 columnInfo, MyArticlesModel newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MyArticlesModel) cachedRealmObject;
    }
    Table table = realm.C0(MyArticlesModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.g(columnInfo.f, newObject.realmGet$id());
    builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
    builder.O(columnInfo.h, newObject.realmGet$CH_doctor_id());
    builder.c(columnInfo.i, newObject.realmGet$CH_date());
    builder.O(columnInfo.j, newObject.realmGet$CH_title());
    builder.O(columnInfo.k, newObject.realmGet$CH_description());
    builder.O(columnInfo.l, newObject.realmGet$CH_url());
    builder.O(columnInfo.m, newObject.realmGet$CH_img());
    builder.O(columnInfo.n, newObject.realmGet$CH_type());
    builder.O(columnInfo.o, newObject.realmGet$CH_doctor_name());
    builder.O(columnInfo.p, newObject.realmGet$CH_type_id());
    builder.O(columnInfo.q, newObject.realmGet$CH_reason());
    builder.O(columnInfo.r, newObject.realmGet$CH_state());
    h4_2 managedCopy = l(realm, builder.P());
    // Cached under the source object so later copies in the same operation reuse this proxy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Chooses between returning the object as is, inserting through c() and overwriting through m().
   * A proxy whose realm has the same path as realm comes back unchanged.
   */
  public static MyArticlesModel d(Realm realm, a_2 columnInfo, MyArticlesModel object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        final BaseRealm otherRealm = proxy.a().f();
        // A proxy from a realm whose a field is a different reference is rejected before any path
        // comparison or lookup.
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
      return (MyArticlesModel) cachedRealmObject;
    }
    h4_2 realmObject = null;
    boolean canUpdate;
    // Only with update set is the primary key searched: a null CH_uuid through d(...), a string
    // through e(...). Example: update true and no row holding the key gives -1, canUpdate becomes
    // false and c() inserts the object.
    if (update) {
      Table table = realm.C0(MyArticlesModel.class);
      long pkColumnIndex = columnInfo.g;
      String primaryKeyValue = object.realmGet$CH_uuid();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The proxy is built between g(...) and a() so its b() reads this row; finally makes a()
        // run even if construction throws. It is cached before m() fills the row, so meeting the
        // same object again returns it.
        try {
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new h4_2();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }
    // canUpdate is true only when update was true and a row was found; then m() rewrites that row,
    // otherwise c() creates one.
    return canUpdate
        ? m(realm, columnInfo, realmObject, object, cache, flags)
        : c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts one object through native calls and returns its row index. A proxy whose realm has the
   * same path is not written; its current row index is returned instead.
   */
  public static long i(Realm realm, MyArticlesModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().getIndex();
      }
    }
    Table table = realm.C0(MyArticlesModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MyArticlesModel.class);
    long pkColumnIndex = columnInfo.g;
    String primaryKeyValue = object.realmGet$CH_uuid();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a row holding it; when a row already exists, Table.F(primaryKeyValue)
    // is called and, if it returns, the writes below target that found row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // The object is mapped to its row before any value is written.
    cache.put(object, rowIndex);
    // id is written on every call, while each nullable column below is written only for a non-null
    // value, so a null leaves whatever the row already held.
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$id(), false);
    String doctorId = object.realmGet$CH_doctor_id();
    if (doctorId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, doctorId, false);
    }
    Date date = object.realmGet$CH_date();
    if (date != null) {
      // Dates are stored as getTime() milliseconds, so new Date(1000) is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, date.getTime(), false);
    }
    String title = object.realmGet$CH_title();
    if (title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, title, false);
    }
    String description = object.realmGet$CH_description();
    if (description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, description, false);
    }
    String url = object.realmGet$CH_url();
    if (url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, url, false);
    }
    String img = object.realmGet$CH_img();
    if (img != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, img, false);
    }
    String type = object.realmGet$CH_type();
    if (type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, type, false);
    }
    String doctorName = object.realmGet$CH_doctor_name();
    if (doctorName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, doctorName, false);
    }
    String typeId = object.realmGet$CH_type_id();
    if (typeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, typeId, false);
    }
    String reason = object.realmGet$CH_reason();
    if (reason != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, reason, false);
    }
    String state = object.realmGet$CH_state();
    if (state != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, state, false);
    }
    return rowIndex;
  }

  /**
   * Inserts or overwrites one object: a found row is reused with no further call, and every
   * nullable column is written, nulls through nativeSetNull. Example: a stored CH_title of "A" and
   * an object title of null end with a null title here, whereas i() skips that column.
   */
  public static long j(Realm realm, MyArticlesModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().getIndex();
      }
    }
    Table table = realm.C0(MyArticlesModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MyArticlesModel.class);
    long pkColumnIndex = columnInfo.g;
    String primaryKeyValue = object.realmGet$CH_uuid();
    long foundIndex;
    if (primaryKeyValue == null) {
      foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A -1 result means no row holds the key, so one is created with it; otherwise the found index
    // is used as is.
    long rowIndex = foundIndex == -1L
        ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue)
        : foundIndex;
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$id(), false);
    String doctorId = object.realmGet$CH_doctor_id();
    if (doctorId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, doctorId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    Date date = object.realmGet$CH_date();
    if (date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String title = object.realmGet$CH_title();
    if (title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String description = object.realmGet$CH_description();
    if (description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String url = object.realmGet$CH_url();
    if (url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String img = object.realmGet$CH_img();
    if (img != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, img, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String type = object.realmGet$CH_type();
    if (type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String doctorName = object.realmGet$CH_doctor_name();
    if (doctorName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, doctorName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String typeId = object.realmGet$CH_type_id();
    if (typeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, typeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    String reason = object.realmGet$CH_reason();
    if (reason != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, reason, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    String state = object.realmGet$CH_state();
    if (state != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, state, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Does j()'s work for a sequence, fetching the table, its native pointer and the column keys
   * once before the loop. Objects already in cache are skipped, so an object yielded twice is
   * written only the first time.
   */
  public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.C0(MyArticlesModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(MyArticlesModel.class);
    long pkColumnIndex = columnInfo.g;
    while (objects.hasNext()) {
      MyArticlesModel object = (MyArticlesModel) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A proxy from a realm with the same path only records its row index; nothing is written
        // for it.
        if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.a().g().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$CH_uuid();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // Unlike i(), a found row gets no extra call and is simply overwritten.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$id(), false);
      String doctorId = object.realmGet$CH_doctor_id();
      if (doctorId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, doctorId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      Date date = object.realmGet$CH_date();
      if (date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, date.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      String title = object.realmGet$CH_title();
      if (title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String description = object.realmGet$CH_description();
      if (description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String url = object.realmGet$CH_url();
      if (url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String img = object.realmGet$CH_img();
      if (img != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, img, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String type = object.realmGet$CH_type();
      if (type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      String doctorName = object.realmGet$CH_doctor_name();
      if (doctorName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, doctorName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      String typeId = object.realmGet$CH_type_id();
      if (typeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, typeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }
      String reason = object.realmGet$CH_reason();
      if (reason != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, reason, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }
      String state = object.realmGet$CH_state();
      if (state != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, state, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
      }
    }
  }

  /**
   * Wraps an existing row in a new proxy: g(...) puts realm, row and column info into the shared
   * context, the constructor picks them up through b(), and a() is called afterwards.
   */
  private static h4_2 l(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    objectContext.g(realm, row, realm.P().b(MyArticlesModel.class), false, Collections.<String>emptyList());
    h4_2 proxy = new h4_2();
    objectContext.a();
    return proxy;
  }

  /**
   * Builds a plain MyArticlesModel from realmObject down to maxDepth. A null object or a depth
   * past maxDepth gives null; with maxDepth 0, depth 0 copies but depth 1 returns null. The cache
   * keeps one copy per source object, tagged with the smallest depth it was reached at.
   */
  public static MyArticlesModel f(MyArticlesModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    MyArticlesModel unmanagedObject;
    if (cachedObject == null) {
      // Object does not exist. Create unmanaged copy
      unmanagedObject = new MyArticlesModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (MyArticlesModel) cachedObject.b;
      }
      unmanagedObject = (MyArticlesModel) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // Copy objects from current object
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
    unmanagedObject.realmSet$CH_doctor_id(realmObject.realmGet$CH_doctor_id());
    unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());
    unmanagedObject.realmSet$CH_title(realmObject.realmGet$CH_title());
    unmanagedObject.realmSet$CH_description(realmObject.realmGet$CH_description());
    unmanagedObject.realmSet$CH_url(realmObject.realmGet$CH_url());
    unmanagedObject.realmSet$CH_img(realmObject.realmGet$CH_img());
    unmanagedObject.realmSet$CH_type(realmObject.realmGet$CH_type());
    unmanagedObject.realmSet$CH_doctor_name(realmObject.realmGet$CH_doctor_name());
    unmanagedObject.realmSet$CH_type_id(realmObject.realmGet$CH_type_id());
    unmanagedObject.realmSet$CH_reason(realmObject.realmGet$CH_reason());
    unmanagedObject.realmSet$CH_state(realmObject.realmGet$CH_state());
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every value of newObject, nulls included, since all
   * 13 columns, the primary key too, go to the builder before S() is called; realmObject, the
   * proxy d() cached, is returned.
   */
  static MyArticlesModel m(Realm realm, a_2 columnInfo,
      MyArticlesModel realmObject, MyArticlesModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.C0(MyArticlesModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.g(columnInfo.f, newObject.realmGet$id());
    builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
    builder.O(columnInfo.h, newObject.realmGet$CH_doctor_id());
    builder.c(columnInfo.i, newObject.realmGet$CH_date());
    builder.O(columnInfo.j, newObject.realmGet$CH_title());
    builder.O(columnInfo.k, newObject.realmGet$CH_description());
    builder.O(columnInfo.l, newObject.realmGet$CH_url());
    builder.O(columnInfo.m, newObject.realmGet$CH_img());
    builder.O(columnInfo.n, newObject.realmGet$CH_type());
    builder.O(columnInfo.o, newObject.realmGet$CH_doctor_name());
    builder.O(columnInfo.p, newObject.realmGet$CH_type_id());
    builder.O(columnInfo.q, newObject.realmGet$CH_reason());
    builder.O(columnInfo.r, newObject.realmGet$CH_state());
    builder.S();
    return realmObject;
  }

  /**
   * Two proxies are equal only when their realms share a path, their tables the same n() value and
   * their rows the same index; a plain MyArticlesModel never equals a proxy because the classes
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    h4_2 aMyArticlesModel = (h4_2) o;

    String path = b.f().getPath();
    String otherPath = aMyArticlesModel.b.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.g().c().n();
    String otherTableName = aMyArticlesModel.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.g().getIndex() != aMyArticlesModel.b.g().getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values equals() compares, so equal proxies hash alike.
    String realmName = b.f().getPath();
    String tableName = b.g().c().n();
    long rowIndex = b.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long index is folded by XOR with its upper 32 bits: 5 gives 5, while 2^32+1 gives
    // (2^32+1) ^ 1 = 2^32, which the int cast turns into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints only this text without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like MyArticlesModel = proxy[{id:5},{CH_uuid:null},...], null columns shown as
    // the text null; each non-null getter runs twice, once for the test and once to append, and
    // the date prints through Date's own toString.
    StringBuilder stringBuilder = new StringBuilder("MyArticlesModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_uuid:");
    stringBuilder.append(realmGet$CH_uuid() != null ? realmGet$CH_uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_doctor_id:");
    stringBuilder.append(realmGet$CH_doctor_id() != null ? realmGet$CH_doctor_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_date:");
    stringBuilder.append(realmGet$CH_date() != null ? realmGet$CH_date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_title:");
    stringBuilder.append(realmGet$CH_title() != null ? realmGet$CH_title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_description:");
    stringBuilder.append(realmGet$CH_description() != null ? realmGet$CH_description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_url:");
    stringBuilder.append(realmGet$CH_url() != null ? realmGet$CH_url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_img:");
    stringBuilder.append(realmGet$CH_img() != null ? realmGet$CH_img() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_type:");
    stringBuilder.append(realmGet$CH_type() != null ? realmGet$CH_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_doctor_name:");
    stringBuilder.append(realmGet$CH_doctor_name() != null ? realmGet$CH_doctor_name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_type_id:");
    stringBuilder.append(realmGet$CH_type_id() != null ? realmGet$CH_type_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_reason:");
    stringBuilder.append(realmGet$CH_reason() != null ? realmGet$CH_reason() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_state:");
    stringBuilder.append(realmGet$CH_state() != null ? realmGet$CH_state() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
