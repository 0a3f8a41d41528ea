/*
 * Maps DoctorTeamModel objects onto rows of a Realm table and back. The instance getters and
 * setters read and write columns of the bound row through the column keys held in a_2, and the
 * CH_list link column is wrapped in a RealmList that is created once and then reused. Static
 * method e() copies an outside object into a realm: it looks up an existing row by the CH_team_id
 * key, then either overwrites that row with n() or creates a new one with d(). Methods j(), k()
 * and l() write rows directly through native Table calls, and g() builds an unmanaged copy down to
 * a chosen depth. Linked DoctorInfoModel items are passed to l0_2, and a cache map shared through
 * each call tree stops a source object from being written twice.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the model that implements RealmObjectProxy: every overridden accessor works on the
 * bound row and never on the model's own fields.
 */
public class o0_2 extends DoctorTeamModel
    implements RealmObjectProxy {

  /**
   * Schema for the DoctorTeamModel table, built once by h() when the class loads and returned
   * unchanged by each call to i().
   */
  private static final OsObjectSchemaInfo d = h();

  /**
   * Column keys for this proxy's table, taken from the object context in b(); every accessor reads
   * its column key from here.
   */
  private a_2 a;
  /**
   * Proxy state. It stays null until b() runs, and b() uses that null as its guard against binding
   * twice.
   */
  private ProxyState<DoctorTeamModel> b;
  /**
   * RealmList over the CH_list column. realmGet$CH_list creates it on the first call and returns
   * the same instance on later calls.
   */
  private RealmList<DoctorInfoModel> c;

  o0_2() {
    b.p();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void b() {
    // Once bound, the method returns early, so a second call leaves the existing column info and
    // state untouched.
    if (this.b != null) {
      return;
    }

    // Reads the object context that m() and e() fill with context.g(...) just before they
    // construct a proxy. Calling this outside that window would bind whatever the context
    // currently holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<DoctorTeamModel>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$CH_team_id() {
    // The String cast holds because h() declares CH_team_id as RealmFieldType.STRING. Column f is
    // the key column, which is also the one e(), j(), k() and l() search by.
    b.f().c();
    return (java.lang.String) b.g().x(a.f);
  }

  @Override
  public void realmSet$CH_team_id(String value) {
    // When b.i() holds, the call is ignored. Otherwise it always throws, so the key can only be
    // given when the row is created (d(), j(), k(), l(), and n() through its builder).
    if (b.i()) {
      // Primary Key
      return;
    }

    b.f().c();
    throw new io.realm.exceptions.RealmException("Primary key field 'CH_team_id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$CH_team_name() {
    b.f().c();
    return (java.lang.String) b.g().x(a.g);
  }

  @Override
  public void realmSet$CH_team_name(String value) {
    // There are two write paths. When b.i() holds, a false b.d() makes the call a no-op; otherwise
    // the value goes straight into the row's table by column key and row index. When b.i() is
    // false, the write goes through the bound Row after b.f().c(). The setters for columns h to o
    // below repeat this shape.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      // D(...) takes a String, so null needs a separate call, C(...), on the same column and row.
      if (value == null) {
        row.c().C(a.g, row.getIndex(), true);
      } else {
        row.c().D(a.g, row.getIndex(), value, true);
      }
      return;
    }

    b.f().c();
    // Null goes through h(column) and non-null through a(column, value). For example, setting null
    // and then "X" leaves "X" in column g.
    if (value == null) {
      b.g().h(a.g);
      return;
    }
    b.g().a(a.g, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$CH_team_type() {
    b.f().c();
    return (java.lang.String) b.g().x(a.h);
  }

  @Override
  public void realmSet$CH_team_type(String value) {
    // Same two-path write as realmSet$CH_team_name, applied to column h.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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

  @SuppressWarnings("cast")
  @Override
  public String realmGet$CH_introduction() {
    b.f().c();
    return (java.lang.String) b.g().x(a.i);
  }

  @Override
  public void realmSet$CH_introduction(String value) {
    // Same two-path write, applied to column i.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        row.c().C(a.i, row.getIndex(), true);
      } else {
        row.c().D(a.i, row.getIndex(), value, true);
      }
      return;
    }

    b.f().c();
    if (value == null) {
      b.g().h(a.i);
      return;
    }
    b.g().a(a.i, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$CH_hospital_id() {
    b.f().c();
    return (java.lang.String) b.g().x(a.j);
  }

  @Override
  public void realmSet$CH_hospital_id(String value) {
    // Same two-path write, applied to column j.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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
  @Override
  public String realmGet$CH_hospital_name() {
    b.f().c();
    return (java.lang.String) b.g().x(a.k);
  }

  @Override
  public void realmSet$CH_hospital_name(String value) {
    // Same two-path write, applied to column k.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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
  @Override
  public String realmGet$CH_hospital_type() {
    b.f().c();
    return (java.lang.String) b.g().x(a.l);
  }

  @Override
  public void realmSet$CH_hospital_type(String value) {
    // Same two-path write, applied to column l.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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
  @Override
  public String realmGet$CH_hospital_address() {
    b.f().c();
    return (java.lang.String) b.g().x(a.m);
  }

  @Override
  public void realmSet$CH_hospital_address(String value) {
    // Same two-path write, applied to column m.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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
  @Override
  public String realmGet$CH_hospital_logo() {
    b.f().c();
    return (java.lang.String) b.g().x(a.n);
  }

  @Override
  public void realmSet$CH_hospital_logo(String value) {
    // Same two-path write, applied to column n.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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
  @Override
  public String realmGet$CH_doctor_id() {
    b.f().c();
    return (java.lang.String) b.g().x(a.o);
  }

  @Override
  public void realmSet$CH_doctor_id(String value) {
    // Same two-path write, applied to column o.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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

  @Override
  public RealmList<DoctorInfoModel> realmGet$CH_list() {
    // This runs before the cache check, so it is also reached on calls that return the cached
    // list.
    b.f().c();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // Wraps the link list of column p in a RealmList tied to the BaseRealm from b.f(). Later
      // calls return this same object, so changes made through it are seen by every caller.
      OsList osList = b.g().r(a.p);
      c = new RealmList<DoctorInfoModel>(DoctorInfoModel.class, osList, b.f());
      return c;
    }
  }

  @Override
  public void realmSet$CH_list(RealmList<DoctorInfoModel> value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      // Returns without writing anything when b.e() contains the name "CH_list".
      if(b.e().contains("CH_list")) {
        return;
      }
      // When value.p() is false, a new list is built: null and managed items are copied across as
      // they are, and every other item is replaced by realm.r0(item). The caller's list object is
      // left as it was.
      if (value != null && !value.p()) {
        Realm realm = (Realm) b.f();
        RealmList<DoctorInfoModel> original = value;
        value = new RealmList<DoctorInfoModel>();
        for (DoctorInfoModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.r0(item));
          }
        }
      }
    }

    b.f().c();
    OsList osList = b.g().r(a.p);

    if (value != null && value.size() == osList.K()) {
      // Same length: overwrite each element in place.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        b.c(linkedObject);
        // The cast needs each item to be a RealmObjectProxy. Its row index is what gets stored in
        // the link list.
        osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
      }
    } else {
      // A() is called before the null check, so a null value reaches A() and then returns without
      // adding any entries. A size mismatch (for example, old 2 and new 5) reaches A() and then
      // adds five entries with h(...).
      osList.A();
      if (value == null) {
        return;
      }
      // Otherwise we add one by one.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        b.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
      }
    }
  }

  private static OsObjectSchemaInfo h() {
    // Declares 11 properties, which matches super(11) and the 11 addColumnDetails calls in a_2.
    // Keep all three in step when a property is added.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DoctorTeamModel", 11, 0);
    // CH_team_id is the only property given true flags. Every lookup by primary key in this class
    // uses this column.
    builder.b("CH_team_id", RealmFieldType.STRING, true, true, false);
    builder.b("CH_team_name", RealmFieldType.STRING, false, false, false);
    builder.b("CH_team_type", RealmFieldType.STRING, false, false, false);
    builder.b("CH_introduction", RealmFieldType.STRING, false, false, false);
    builder.b("CH_hospital_id", RealmFieldType.STRING, false, false, false);
    builder.b("CH_hospital_name", RealmFieldType.STRING, false, false, false);
    builder.b("CH_hospital_type", RealmFieldType.STRING, false, false, false);
    builder.b("CH_hospital_address", RealmFieldType.STRING, false, false, false);
    builder.b("CH_hospital_logo", RealmFieldType.STRING, false, false, false);
    builder.b("CH_doctor_id", RealmFieldType.STRING, false, false, false);
    // CH_list is a LIST property whose items point at DoctorInfoModel rows.
    builder.a("CH_list", RealmFieldType.LIST, "DoctorInfoModel");
    return builder.c();
  }

  /**
   * Returns the schema built by h(), so every call gets the same instance.
   */
  public static OsObjectSchemaInfo i() {
    return d;
  }

  /**
   * Each call builds a new a_2, which resolves the column keys from schemaInfo at that moment.
   */
  public static a_2 f(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Creates a proxy bound to the given row.
  private static o0_2 m(BaseRealm realm, Row row) {
    // The context is filled with the realm, the row and this class's column info from realm.P(),
    // and a() is called after the constructor. The proxy must be created between those two calls.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.g(realm, row, realm.P().b(DoctorTeamModel.class), false, Collections.<String>emptyList());
    o0_2 obj = new o0_2();
    context.a();
    return obj;
  }

  // Copies the object into the realm, updating the row with the same primary key when update is set.
  public static DoctorTeamModel e(Realm realm, a_2 columnInfo, DoctorTeamModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object owned by a realm on another thread is rejected. An object owned by a realm with
    // the same path is returned as it is, so copying a managed object into its own realm does
    // nothing. Objects from a realm with a different path fall through and are copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
      if (realmObjectProxy.a().f() != null) {
        BaseRealm otherRealm = realmObjectProxy.a().f();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied in this call tree resolves to its earlier proxy, so it is
    // never given a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DoctorTeamModel) cachedRealmObject;
    }

    DoctorTeamModel realmObject = null;
    boolean canUpdate = update;
    // When update is set, the row is looked up by primary key: d(column) for a null key, e(column,
    // value) otherwise. A result of -1 means no row exists, and the copy then falls back to d().
    if (canUpdate) {
      Table table = realm.C0(DoctorTeamModel.class);
      long pkColumnIndex = columnInfo.f;
      String value = object.realmGet$CH_team_id();
      long rowIndex = -1L;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally makes sure objectContext.a() runs even if constructing the proxy throws.
        try {
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new o0_2();
          // The proxy is cached before n() walks CH_list, so any later cache.get(object) in the
          // same call tree returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Exactly one of the two is called: n() overwrites the row found above, and d() creates a row.
    // The update flag passes through to d() so that linked items can still be updated.
    return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
  }

  // Creates a new managed object holding the values of newObject.
  public static DoctorTeamModel d(Realm realm, a_2 columnInfo, DoctorTeamModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // d() can also be called directly, so it repeats the cache check that e() makes.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DoctorTeamModel) cachedRealmObject;
    }

    Table table = realm.C0(DoctorTeamModel.class);
    // columnInfo.e is passed to the builder together with the table. The ten scalar columns are
    // set from the source's getters, and the key comes first.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.O(columnInfo.f, newObject.realmGet$CH_team_id());
    builder.O(columnInfo.g, newObject.realmGet$CH_team_name());
    builder.O(columnInfo.h, newObject.realmGet$CH_team_type());
    builder.O(columnInfo.i, newObject.realmGet$CH_introduction());
    builder.O(columnInfo.j, newObject.realmGet$CH_hospital_id());
    builder.O(columnInfo.k, newObject.realmGet$CH_hospital_name());
    builder.O(columnInfo.l, newObject.realmGet$CH_hospital_type());
    builder.O(columnInfo.m, newObject.realmGet$CH_hospital_address());
    builder.O(columnInfo.n, newObject.realmGet$CH_hospital_logo());
    builder.O(columnInfo.o, newObject.realmGet$CH_doctor_id());

    // builder.P() supplies the row that m() binds the new proxy to. The proxy is cached at once,
    // so any later cache.get(newObject) in this copy gets it instead of a second row.
    o0_2 realmObject = m(realm, builder.P());
    cache.put(newObject, realmObject);

    // A null source list leaves CH_list as builder.P() produced it. Otherwise the managed list is
    // passed to clear() and filled in source order.
    RealmList<DoctorInfoModel> chListList = newObject.realmGet$CH_list();
    if (chListList != null) {
      RealmList<DoctorInfoModel> chListRealmList = realmObject.realmGet$CH_list();
      chListRealmList.clear();
      for (int i = 0; i < chListList.size(); i++) {
        DoctorInfoModel chListItem = chListList.get(i);
        // Items already copied in this call tree are reused. All others go to l0_2.e with
        // DoctorInfoModel's column info and the same update flag, cache and flags.
        DoctorInfoModel cacheChListItem = (DoctorInfoModel) cache.get(chListItem);
        if (cacheChListItem != null) {
          chListRealmList.add(cacheChListItem);
        } else {
          chListRealmList.add(l0_2.e(realm, (l0_2.a_2) realm.P().b(DoctorInfoModel.class), chListItem, update, cache, flags));
        }
      }
    }
    return realmObject;
  }

  // Writes the object to its table without clearing fields that are null; returns the row index.
  public static long j(Realm realm, DoctorTeamModel object, Map<RealmModel,Long> cache) {
    // An object already managed by a realm at the same path is not written again; its current row
    // index is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).a().f() != null
        && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(DoctorTeamModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(DoctorTeamModel.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = object.realmGet$CH_team_id();
    long rowIndex = -1L;
    // The row is found by primary key: nativeFindFirstNull for a null key, nativeFindFirstString
    // otherwise. The result is -1 when no row matches.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // When no row matches, a row with that key is created. When one does, Table.F(primaryKeyValue)
    // is called and the existing row is reused.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // The row index is cached before the list is walked, so a linked item that leads back to this
    // object is resolved from the cache.
    cache.put(object, rowIndex);
    String realmGet$CH_team_name = object.realmGet$CH_team_name();
    // Null fields are skipped instead of written, so the row keeps what it held. For example, a
    // stored team name "A" with a null name on the object stays "A". k() writes null instead.
    if (realmGet$CH_team_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_team_name, false);
    }
    String realmGet$CH_team_type = object.realmGet$CH_team_type();
    if (realmGet$CH_team_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_team_type, false);
    }
    String realmGet$CH_introduction = object.realmGet$CH_introduction();
    if (realmGet$CH_introduction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_introduction, false);
    }
    String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
    if (realmGet$CH_hospital_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_hospital_id, false);
    }
    String realmGet$CH_hospital_name = object.realmGet$CH_hospital_name();
    if (realmGet$CH_hospital_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital_name, false);
    }
    String realmGet$CH_hospital_type = object.realmGet$CH_hospital_type();
    if (realmGet$CH_hospital_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_hospital_type, false);
    }
    String realmGet$CH_hospital_address = object.realmGet$CH_hospital_address();
    if (realmGet$CH_hospital_address != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_hospital_address, false);
    }
    String realmGet$CH_hospital_logo = object.realmGet$CH_hospital_logo();
    if (realmGet$CH_hospital_logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_hospital_logo, false);
    }
    String realmGet$CH_doctor_id = object.realmGet$CH_doctor_id();
    if (realmGet$CH_doctor_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_doctor_id, false);
    }

    RealmList<DoctorInfoModel> chListList = object.realmGet$CH_list();
    // Each item's row index comes from the cache or from l0_2.j, and it is added with h(...). No
    // A() call is made first, unlike in k().
    if (chListList != null) {
      OsList chListOsList = new OsList(table.q(rowIndex), columnInfo.p);
      for (DoctorInfoModel chListItem : chListList) {
        Long cacheItemIndexchList = cache.get(chListItem);
        if (cacheItemIndexchList == null) {
          cacheItemIndexchList = l0_2.j(realm, chListItem, cache);
        }
        chListOsList.h(cacheItemIndexchList);
      }
    }

    return rowIndex;
  }

  // Writes the object to its table, overwriting every field; returns the row index.
  public static long k(Realm realm, DoctorTeamModel object, Map<RealmModel,Long> cache) {
    // Same shortcut as j(): an object managed by a realm at the same path only returns its row
    // index.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).a().f() != null
        && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().getIndex();
    }
    Table table = realm.C0(DoctorTeamModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(DoctorTeamModel.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = object.realmGet$CH_team_id();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike j(), a found row is reused with no Table.F call.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$CH_team_name = object.realmGet$CH_team_name();
    if (realmGet$CH_team_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_team_name, false);
    } else {
      // Every null is written as nativeSetNull, so after k() the row mirrors the object field by
      // field, nulls included.
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$CH_team_type = object.realmGet$CH_team_type();
    if (realmGet$CH_team_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_team_type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$CH_introduction = object.realmGet$CH_introduction();
    if (realmGet$CH_introduction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_introduction, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
    if (realmGet$CH_hospital_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_hospital_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$CH_hospital_name = object.realmGet$CH_hospital_name();
    if (realmGet$CH_hospital_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$CH_hospital_type = object.realmGet$CH_hospital_type();
    if (realmGet$CH_hospital_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_hospital_type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$CH_hospital_address = object.realmGet$CH_hospital_address();
    if (realmGet$CH_hospital_address != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_hospital_address, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$CH_hospital_logo = object.realmGet$CH_hospital_logo();
    if (realmGet$CH_hospital_logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_hospital_logo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$CH_doctor_id = object.realmGet$CH_doctor_id();
    if (realmGet$CH_doctor_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_doctor_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }

    // The link list is synced the same way as realmSet$CH_list, but with row indices from the
    // cache or from l0_2.k.
    OsList chListOsList = new OsList(table.q(rowIndex), columnInfo.p);
    RealmList<DoctorInfoModel> chListList = object.realmGet$CH_list();
    // With equal lengths, each slot is overwritten in place with I(i, index). For example, stored
    // [r1, r2] and new items at rows [r7, r8] become [r7, r8] with no A() call.
    if (chListList != null && chListList.size() == chListOsList.K()) {
      // Same length: overwrite each element in place.
      int objects = chListList.size();
      for (int i = 0; i < objects; i++) {
        DoctorInfoModel chListItem = chListList.get(i);
        Long cacheItemIndexchList = cache.get(chListItem);
        if (cacheItemIndexchList == null) {
          cacheItemIndexchList = l0_2.k(realm, chListItem, cache);
        }
        chListOsList.I(i, cacheItemIndexchList);
      }
    } else {
      // Otherwise we add one by one.
      chListOsList.A();
      if (chListList != null) {
        for (DoctorInfoModel chListItem : chListList) {
          Long cacheItemIndexchList = cache.get(chListItem);
          if (cacheItemIndexchList == null) {
            cacheItemIndexchList = l0_2.k(realm, chListItem, cache);
          }
          chListOsList.h(cacheItemIndexchList);
        }
      }
    }

    return rowIndex;
  }

  // Writes every object of the iterator to the table, overwriting every field.
  public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.C0(DoctorTeamModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.P().b(DoctorTeamModel.class);
    long pkColumnIndex = columnInfo.f;
    DoctorTeamModel object = null;
    while (objects.hasNext()) {
      // Every element is cast to DoctorTeamModel, so the iterator must yield only that model or
      // its proxies.
      object = (DoctorTeamModel) objects.next();
      // Objects already in the cache are skipped entirely, so a source object that appears twice
      // in the iterator is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).a().f() != null
            && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
          // A managed object from a realm at the same path is only recorded with its own row index
          // and is not rewritten.
          cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
          continue;
        }
        String primaryKeyValue = object.realmGet$CH_team_id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The lookup and row creation match k(): the key is searched first, and a row is created
        // only on -1.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_team_name = object.realmGet$CH_team_name();
        if (realmGet$CH_team_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_team_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_team_type = object.realmGet$CH_team_type();
        if (realmGet$CH_team_type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_team_type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CH_introduction = object.realmGet$CH_introduction();
        if (realmGet$CH_introduction != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_introduction, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$CH_hospital_id = object.realmGet$CH_hospital_id();
        if (realmGet$CH_hospital_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_hospital_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_hospital_name = object.realmGet$CH_hospital_name();
        if (realmGet$CH_hospital_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_hospital_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$CH_hospital_type = object.realmGet$CH_hospital_type();
        if (realmGet$CH_hospital_type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$CH_hospital_type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$CH_hospital_address = object.realmGet$CH_hospital_address();
        if (realmGet$CH_hospital_address != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$CH_hospital_address, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$CH_hospital_logo = object.realmGet$CH_hospital_logo();
        if (realmGet$CH_hospital_logo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$CH_hospital_logo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$CH_doctor_id = object.realmGet$CH_doctor_id();
        if (realmGet$CH_doctor_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$CH_doctor_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        // The link list is reconciled as in k(): slots are overwritten in place when the lengths
        // match, otherwise A() is called and the items are added with h(...).
        OsList chListOsList = new OsList(table.q(rowIndex), columnInfo.p);
        RealmList<DoctorInfoModel> chListList = object.realmGet$CH_list();
        if (chListList != null && chListList.size() == chListOsList.K()) {
          // Same length: overwrite each element in place.
          int objectCount = chListList.size();
          for (int i = 0; i < objectCount; i++) {
            DoctorInfoModel chListItem = chListList.get(i);
            Long cacheItemIndexchList = cache.get(chListItem);
            if (cacheItemIndexchList == null) {
              cacheItemIndexchList = l0_2.k(realm, chListItem, cache);
            }
            chListOsList.I(i, cacheItemIndexchList);
          }
        } else {
          // Otherwise clear the list and add one by one.
          chListOsList.A();
          if (chListList != null) {
            for (DoctorInfoModel chListItem : chListList) {
              Long cacheItemIndexchList = cache.get(chListItem);
              if (cacheItemIndexchList == null) {
                cacheItemIndexchList = l0_2.k(realm, chListItem, cache);
              }
              chListOsList.h(cacheItemIndexchList);
            }
          }
        }

      }
    }
  }

  // Creates an unmanaged copy down to maxDepth; returns null past maxDepth or for a null object.
  public static DoctorTeamModel g(DoctorTeamModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for a null source. For example, with maxDepth 1, an item
    // requested at depth 2 gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DoctorTeamModel unmanagedObject;
    if (cachedObject != null) {
      // A cached copy made at the same or a shallower depth is returned as it is. For example, a
      // copy cached at depth 1 and met again at depth 3 is returned, because 3 >= 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (DoctorTeamModel) cachedObject.object;
      }
      // A copy cached deeper than this visit is refilled and its minDepth lowered. For example, a
      // copy cached at depth 2 and met at depth 1 is refilled and gets minDepth 1, so its list can
      // now go one level deeper.
      unmanagedObject = (DoctorTeamModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new DoctorTeamModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }

    // Setting the key on an unmanaged model goes to its plain field, so the primary-key rule of
    // realmSet$CH_team_id in this proxy does not apply here.
    unmanagedObject.realmSet$CH_team_id(realmObject.realmGet$CH_team_id());
    unmanagedObject.realmSet$CH_team_name(realmObject.realmGet$CH_team_name());
    unmanagedObject.realmSet$CH_team_type(realmObject.realmGet$CH_team_type());
    unmanagedObject.realmSet$CH_introduction(realmObject.realmGet$CH_introduction());
    unmanagedObject.realmSet$CH_hospital_id(realmObject.realmGet$CH_hospital_id());
    unmanagedObject.realmSet$CH_hospital_name(realmObject.realmGet$CH_hospital_name());
    unmanagedObject.realmSet$CH_hospital_type(realmObject.realmGet$CH_hospital_type());
    unmanagedObject.realmSet$CH_hospital_address(realmObject.realmGet$CH_hospital_address());
    unmanagedObject.realmSet$CH_hospital_logo(realmObject.realmGet$CH_hospital_logo());
    unmanagedObject.realmSet$CH_doctor_id(realmObject.realmGet$CH_doctor_id());

    // At maxDepth, CH_list is set to null instead of an empty list. For example, maxDepth 0 copies
    // only the ten string fields.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$CH_list(null);
    } else {
      RealmList<DoctorInfoModel> managedlistList = realmObject.realmGet$CH_list();
      RealmList<DoctorInfoModel> unmanagedlistList = new RealmList<DoctorInfoModel>();
      // The new list is attached before it is filled, so items added afterwards appear in the
      // copy.
      unmanagedObject.realmSet$CH_list(unmanagedlistList);
      int nextDepth = currentDepth + 1;
      int size = managedlistList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied through l0_2.g at currentDepth + 1 with the same cache, and whatever
        // it returns is added in source order.
        DoctorInfoModel item = l0_2.g(managedlistList.get(i), nextDepth, maxDepth, cache);
        unmanagedlistList.add(item);
      }
    }

    return unmanagedObject;
  }

  // Overwrites the existing row of realmObject with the values of newObject.
  static DoctorTeamModel n(Realm realm, a_2 columnInfo, DoctorTeamModel realmObject, DoctorTeamModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The builder covers the key and every scalar column, so a null field in newObject is passed
    // as null like any other value.
    Table table = realm.C0(DoctorTeamModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.O(columnInfo.f, newObject.realmGet$CH_team_id());
    builder.O(columnInfo.g, newObject.realmGet$CH_team_name());
    builder.O(columnInfo.h, newObject.realmGet$CH_team_type());
    builder.O(columnInfo.i, newObject.realmGet$CH_introduction());
    builder.O(columnInfo.j, newObject.realmGet$CH_hospital_id());
    builder.O(columnInfo.k, newObject.realmGet$CH_hospital_name());
    builder.O(columnInfo.l, newObject.realmGet$CH_hospital_type());
    builder.O(columnInfo.m, newObject.realmGet$CH_hospital_address());
    builder.O(columnInfo.n, newObject.realmGet$CH_hospital_logo());

    builder.O(columnInfo.o, newObject.realmGet$CH_doctor_id());

    RealmList<DoctorInfoModel> chListList = newObject.realmGet$CH_list();
    // Each list item is taken from the cache or else copied with l0_2.e with update forced to
    // true, so a linked item's row is looked up by its own key.
    if (chListList != null) {
      RealmList<DoctorInfoModel> chListManagedCopy = new RealmList<DoctorInfoModel>();
      for (int i = 0; i < chListList.size(); i++) {
        DoctorInfoModel chListItem = chListList.get(i);
        DoctorInfoModel cachechListItem = (DoctorInfoModel) cache.get(chListItem);
        if (cachechListItem != null) {
          chListManagedCopy.add(cachechListItem);
        } else {
          chListManagedCopy.add(l0_2.e(realm, (l0_2.a_2) realm.P().b(DoctorInfoModel.class), chListItem, true, cache, flags));
        }
      }
      // The stored list is replaced as a whole by the managed copies, in source order.
      builder.L(columnInfo.p, chListManagedCopy);
    } else {
      // A null list is passed as an empty RealmList, so a null CH_list on newObject is not treated
      // as "leave unchanged".
      builder.L(columnInfo.p, new RealmList<DoctorInfoModel>());
    }
    // realmObject is the proxy that e() bound to the found row. The same instance is returned
    // after the builder call.
    builder.S();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // The check comes first because every getter below reads the bound row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DoctorTeamModel = proxy[");
    stringBuilder.append("{CH_team_id:");
    stringBuilder.append(realmGet$CH_team_id() != null ? realmGet$CH_team_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_team_name:");
    stringBuilder.append(realmGet$CH_team_name() != null ? realmGet$CH_team_name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_team_type:");
    stringBuilder.append(realmGet$CH_team_type() != null ? realmGet$CH_team_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_introduction:");
    stringBuilder.append(realmGet$CH_introduction() != null ? realmGet$CH_introduction() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_hospital_id:");
    stringBuilder.append(realmGet$CH_hospital_id() != null ? realmGet$CH_hospital_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_hospital_name:");
    stringBuilder.append(realmGet$CH_hospital_name() != null ? realmGet$CH_hospital_name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_hospital_type:");
    stringBuilder.append(realmGet$CH_hospital_type() != null ? realmGet$CH_hospital_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_hospital_address:");
    stringBuilder.append(realmGet$CH_hospital_address() != null ? realmGet$CH_hospital_address() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_hospital_logo:");
    stringBuilder.append(realmGet$CH_hospital_logo() != null ? realmGet$CH_hospital_logo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_doctor_id:");
    stringBuilder.append(realmGet$CH_doctor_id() != null ? realmGet$CH_doctor_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CH_list:");
    // Only the list size is printed, not its items. For example, three linked doctors give
    // "RealmList<DoctorInfoModel>[3]".
    stringBuilder.append("RealmList<DoctorInfoModel>[").append(realmGet$CH_list().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Returns the proxy state of this object.
  @Override
  public ProxyState<?> a() {
    // Returns the proxy state, which is null before b() runs. The static methods use a().f() and
    // a().g() on this to decide whether an object already lives in a target realm.
    return b;
  }

  @Override
  public int hashCode() {
    // The hash depends on the realm path, table name and row index, not on field values, so two
    // proxies of the same row hash alike, as equals() requires.
    String realmName = b.f().getPath();
    String tableName = b.g().c().n();
    long rowIndex = b.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XORing its high and low halves. For example, row
    // 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is required, so a plain unmanaged DoctorTeamModel never equals a proxy, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    o0_2 aDoctorTeamModel = (o0_2)o;

    String path = b.f().getPath();
    String otherPath = aDoctorTeamModel.b.f().getPath();
    // Two proxies are equal when their realm path, table name and row index all match; field
    // contents are never compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.g().c().n();
    String otherTableName = aDoctorTeamModel.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.g().getIndex() != aDoctorTeamModel.b.g().getIndex()) return false;

    return true;
  }

  /**
   * Column keys for the DoctorTeamModel table: f to o for the ten string properties in schema
   * order, p for CH_list, and e as the extra value passed to OsObjectBuilder.
   */
  static final class a_2 extends ColumnInfo {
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
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // The 11 here matches the 11 properties declared in h() and the 11 addColumnDetails calls
      // below.
      super(11);
      // Each key is resolved from the schema by property name, so the keys are valid only for the
      // schemaInfo given.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DoctorTeamModel");
      this.f = addColumnDetails("CH_team_id", "CH_team_id", objectSchemaInfo);
      this.g = addColumnDetails("CH_team_name", "CH_team_name", objectSchemaInfo);
      this.h = addColumnDetails("CH_team_type", "CH_team_type", objectSchemaInfo);
      this.i = addColumnDetails("CH_introduction", "CH_introduction", objectSchemaInfo);
      this.j = addColumnDetails("CH_hospital_id", "CH_hospital_id", objectSchemaInfo);
      this.k = addColumnDetails("CH_hospital_name", "CH_hospital_name", objectSchemaInfo);
      this.l = addColumnDetails("CH_hospital_type", "CH_hospital_type", objectSchemaInfo);
      this.m = addColumnDetails("CH_hospital_address", "CH_hospital_address", objectSchemaInfo);
      this.n = addColumnDetails("CH_hospital_logo", "CH_hospital_logo", objectSchemaInfo);
      this.o = addColumnDetails("CH_doctor_id", "CH_doctor_id", objectSchemaInfo);
      this.p = addColumnDetails("CH_list", "CH_list", objectSchemaInfo);
      // e is taken from the object schema itself rather than from a single property.
      this.e = objectSchemaInfo.c();
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.e = src.e;
    }
  }
}
