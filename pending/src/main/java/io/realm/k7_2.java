/*
 * Backs DrugDosageModel objects with rows of a Realm table of the same name. The getters and
 * setters read and write the bound row through the proxy state, while the static methods copy,
 * update, insert and detach objects. Column keys are resolved once per schema into the nested
 * column info, and the schema itself is built once in the static initializer. Copies enter through
 * e, which either updates the row found by the CH_drug_serial_number primary key via n or creates
 * a new row via d; both recurse into m7_2 for the linked DrugInfoModel. Every copy or insert
 * shares an identity cache, so an object reached twice maps to one row.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DrugInfoModel;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model so a proxy can be used wherever a DrugDosageModel is expected; each instance
 * stands for one row.
 */
public class k7_2 extends DrugDosageModel
        implements RealmObjectProxy {

    /**
     * Column keys of the DrugDosageModel table.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the primary-key column CH_drug_serial_number; e, j, k and l use it to find
         * existing rows.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        /**
         * Filled from the schema info rather than by column name, and handed to OsObjectBuilder in
         * d and n.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The count of 6 matches the six named columns looked up below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DrugDosageModel");
            this.f = this.a("CH_drug_serial_number", "CH_drug_serial_number", objectSchemaInfo);
            this.g = this.a("CH_frequency", "CH_frequency", objectSchemaInfo);
            this.h = this.a("CH_dosing", "CH_dosing", objectSchemaInfo);
            this.i = this.a("CH_unit", "CH_unit", objectSchemaInfo);
            this.j = this.a("CH_method", "CH_method", objectSchemaInfo);
            // Key of the link column to DrugInfoModel, as declared in h().
            this.k = this.a("CH_drug_info", "CH_drug_info", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final k7_2.a_2 src = (k7_2.a_2) rawSrc;
            final k7_2.a_2 dst = (k7_2.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.e = src.e;
        }
    }

    /**
     * Built once by h() in the static initializer and returned by i().
     */
    private static final OsObjectSchemaInfo c;
    /**
     * Column keys, taken from the thread's object context in b().
     */
    private k7_2.a_2 a;
    /**
     * Stays null until b() runs; b() relies on that null check so it binds only once.
     */
    private ProxyState<DrugDosageModel> b;

    k7_2() {
        this.b.p();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        // The context must already hold the realm, row and column info, as m and e arrange before
        // they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (k7_2.a_2) context.c();
        this.b = new ProxyState<DrugDosageModel>(this);
        this.b.r(context.e());
        this.b.s(context.f());
        this.b.o(context.b());
        this.b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    public String realmGet$CH_drug_serial_number() {
        this.b.f().c();
        // Every getter first calls f().c() on the proxy state and then reads the bound row by
        // column key.
        return this.b.g().x(this.a.f);
    }

    public void realmSet$CH_drug_serial_number(String value) {
        // When i() is true the call is ignored, otherwise it throws; d and n set the key through
        // OsObjectBuilder instead of this setter.
        if (this.b.i()) {
            return;
        } else {
            this.b.f().c();
            throw new RealmException("Primary key field 'CH_drug_serial_number' cannot be changed after object was created.");
        }
    }

    public String realmGet$CH_frequency() {
        this.b.f().c();
        return this.b.g().x(this.a.g);
    }

    public void realmSet$CH_frequency(String value) {
        final ProxyState proxyState = this.b;
        // When i() is true the write goes to the table at the row's index, and it is skipped if
        // d() is false; otherwise the row is written directly after f().c().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null is written with C and any other string with D; both pass the row's index
            // explicitly.
            if (value == null) {
                row.c().C(a.g, row.getIndex(), true);
            } else {
                row.c().D(a.g, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(this.a.g);
            } else {
                proxyState.g().a(this.a.g, value);
            }
        }
    }

    public String realmGet$CH_dosing() {
        this.b.f().c();
        return this.b.g().x(this.a.h);
    }

    public void realmSet$CH_dosing(String value) {
        final ProxyState proxyState = this.b;
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
            } else {
                row.c().D(a.h, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(this.a.h);
            } else {
                proxyState.g().a(this.a.h, value);
            }
        }
    }

    public int realmGet$CH_unit() {
        this.b.f().c();
        // The column is read as a long and cast, so only the low 32 bits survive: a stored
        // 4294967297 reads as 1.
        return (int) this.b.g().q(this.a.i);
    }

    public void realmSet$CH_unit(int value) {
        final ProxyState proxyState = this.b;
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // No null case here, since the value is a primitive int.
            row.c().B(a.i, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(this.a.i, value);
        }
    }

    public int realmGet$CH_method() {
        this.b.f().c();
        return (int) this.b.g().q(this.a.j);
    }

    public void realmSet$CH_method(int value) {
        final ProxyState proxyState = this.b;
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(a.j, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(this.a.j, value);
        }
    }

    public DrugInfoModel realmGet$CH_drug_info() {
        this.b.f().c();
        // When v(k) is true no link is stored and null is returned; otherwise the linked row index
        // from k(k) becomes a DrugInfoModel object through f().B.
        if (this.b.g().v(this.a.k)) {
            return null;
        } else {
            return this.b.f().B(DrugInfoModel.class, this.b.g().k(this.a.k), false, Collections.<String>emptyList());
        }
    }

    public void realmSet$CH_drug_info(DrugInfoModel value) {
        final ProxyState proxyState = this.b;
        final Row row;

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            // If e() lists CH_drug_info, the call returns without writing anything.
            if (!proxyState.e().contains("CH_drug_info")) {
                // An unmanaged DrugInfoModel is first copied into the realm with r0, so the link
                // gets the index of a managed row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.f()).r0(value);
                }

                row = proxyState.g();
                if (value == null) {
                    row.u(this.a.k);
                } else {
                    proxyState.c(value);
                    // Stores the index of the linked object's row in column k.
                    row.c().A(this.a.k, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
                }
            } else {
                return;
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(this.a.k);
            } else {
                // proxyState.c(value) runs before the link is written, in both branches.
                proxyState.c(value);
                proxyState.g().d(this.a.k, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    // Returns the expected schema of the DrugDosageModel table.
    public static OsObjectSchemaInfo i() {
        return c;
    }

    static {
        c = h();
    }

    // Copies an unmanaged object into the realm as a new row.
    public static DrugDosageModel d(Realm realm, k7_2.a_2 columnInfo, DrugDosageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass gets its existing proxy back, which keeps shared or
        // cyclic references on one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DrugDosageModel) cachedRealmObject;
        } else {
            Table table = realm.C0(DrugDosageModel.class);
            // The builder collects the five scalar values first; the link column is set afterwards
            // through the proxy setter.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.O(columnInfo.f, newObject.realmGet$CH_drug_serial_number());
            builder.O(columnInfo.g, newObject.realmGet$CH_frequency());
            builder.O(columnInfo.h, newObject.realmGet$CH_dosing());
            builder.g(columnInfo.i, newObject.realmGet$CH_unit());
            builder.g(columnInfo.j, newObject.realmGet$CH_method());
            // P() produces the new row, which m wraps in a proxy.
            k7_2 realmObject = m(realm, builder.P());
            // Caching before the link is copied means any lookup of newObject during the nested
            // copy gets this proxy instead of starting a second copy.
            cache.put(newObject, realmObject);
            DrugInfoModel drugInfoNewObject = newObject.realmGet$CH_drug_info();
            DrugInfoModel object;
            if (drugInfoNewObject == null) {
                realmObject.realmSet$CH_drug_info((DrugInfoModel) null);
            } else {
                object = (DrugInfoModel) cache.get(drugInfoNewObject);
                if (object != null) {
                    realmObject.realmSet$CH_drug_info((DrugInfoModel) object);
                } else {
                    // An uncached DrugInfoModel is copied by m7_2.e with the same update flag and
                    // cache.
                    realmObject.realmSet$CH_drug_info(m7_2.e(realm, (m7_2.a_2) realm.P().b(DrugInfoModel.class), drugInfoNewObject, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set.
    public static DrugDosageModel e(Realm realm, k7_2.a_2 columnInfo, DrugDosageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already bound to a realm is checked first: a different a value throws, and an
        // equal path means the object already lives here and is returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm;
            if (cachedRealmObject.a().f() != null) {
                otherRealm = cachedRealmObject.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject1 != null) {
            return (DrugDosageModel) cachedRealmObject1;
        } else {
            k7_2 realmObject = null;
            boolean canUpdate = update;
            // With update set, the primary key decides: a null key is looked up with d, any other
            // with e, and -1 means no row matched, so canUpdate drops to false.
            if (canUpdate) {
                Table table = realm.C0(DrugDosageModel.class);
                long pkColumnIndex = columnInfo.f;
                String value = object.realmGet$CH_drug_serial_number();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.e(pkColumnIndex, value);
                }

                if (rowIndex != -1L) {
                    try {
                        // The found row is placed in the object context before the proxy is
                        // constructed; the finally block calls a() even if construction throws.
                        objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new k7_2();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // For example, with update true and key "A1" already stored, n overwrites that row;
            // with update true and no match, or update false, d inserts a new one.
            return canUpdate ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates the column info of the DrugDosageModel table.
    public static k7_2.a_2 f(OsSchemaInfo schemaInfo) {
        return new k7_2.a_2(schemaInfo);
    }

    // Creates an unmanaged copy of the object down to maxDepth levels of links.
    public static DrugDosageModel g(DrugDosageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, e.g. currentDepth 2 with maxDepth 1, and for a null
        // input.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            DrugDosageModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DrugDosageModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // An object first reached at depth 3 and later at depth 1 gives 1 >= 3 false, so
                // it is refilled at the shallower depth and its link gets more depth to spend.
                if (currentDepth >= cachedObject.a) {
                    return (DrugDosageModel) cachedObject.b;
                }

                unmanagedObject = (DrugDosageModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            unmanagedObject.realmSet$CH_drug_serial_number(realmObject.realmGet$CH_drug_serial_number());
            unmanagedObject.realmSet$CH_frequency(realmObject.realmGet$CH_frequency());
            unmanagedObject.realmSet$CH_dosing(realmObject.realmGet$CH_dosing());
            unmanagedObject.realmSet$CH_unit(realmObject.realmGet$CH_unit());
            unmanagedObject.realmSet$CH_method(realmObject.realmGet$CH_method());
            // The link is detached by m7_2.g one level deeper, sharing the same cache.
            unmanagedObject.realmSet$CH_drug_info(m7_2.g(realmObject.realmGet$CH_drug_info(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }

    // Builds the expected schema of the DrugDosageModel table.
    private static OsObjectSchemaInfo h() {
        // The 6 matches the six fields added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DrugDosageModel", 6, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only CH_drug_serial_number passes true in the first two flags; the accessors treat it as
        // the primary key.
        builder.b("CH_drug_serial_number", stringType, true, true, false);
        builder.b("CH_frequency", stringType, false, false, false);
        builder.b("CH_dosing", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The integer columns pass true in the last flag where the string columns pass false,
        // matching getters that return int and so cannot yield null.
        builder.b("CH_unit", integerType, false, false, true);
        builder.b("CH_method", integerType, false, false, true);
        builder.a("CH_drug_info", RealmFieldType.OBJECT, "DrugInfoModel");
        return builder.c();
    }

    // Inserts the object and returns its row index.
    public static long j(Realm realm, DrugDosageModel object, Map<RealmModel, Long> cache) {
        // A proxy already in this realm (same path) is not inserted again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        } else {
            Table table = realm.C0(DrugDosageModel.class);
            long tableNativePtr = table.getNativePtr();
            k7_2.a_2 columnInfo = (k7_2.a_2) realm.P().b(DrugDosageModel.class);
            long pkColumnIndex = columnInfo.f;
            String primaryKeyValue = object.realmGet$CH_drug_serial_number();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // -1 means no row has this key, so one is created with it; otherwise Table.F is called
            // with the key instead of creating a row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.F(primaryKeyValue);
            }

            // Cached before the link is handled, so a nested insert that reaches this object finds
            // its row index.
            cache.put(object, rowIndex);
            String realmGet$CH_frequency = object.realmGet$CH_frequency();
            // Null strings are skipped here, so the column keeps what the row had; k writes an
            // explicit null instead.
            if (realmGet$CH_frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_frequency, false);
            }

            String realmGet$CH_dosing = object.realmGet$CH_dosing();
            if (realmGet$CH_dosing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_dosing, false);
            }

            // The int columns are written unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_unit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$CH_method(), false);
            DrugInfoModel drugInfoObj = object.realmGet$CH_drug_info();
            // A null link is left untouched; a DrugInfoModel not yet in the cache is inserted by
            // m7_2.j first so its row index is known.
            if (drugInfoObj != null) {
                Long cacheDrugInfoIndex = (Long) cache.get(drugInfoObj);
                if (cacheDrugInfoIndex == null) {
                    cacheDrugInfoIndex = m7_2.j(realm, drugInfoObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheDrugInfoIndex, false);
            }

            return rowIndex;
        }
    }

    // Inserts the object or overwrites the row with the same primary key, and returns its row index.
    public static long k(Realm realm, DrugDosageModel object, Map<RealmModel, Long> cache) {
        // Same as j, except that a found row is reused and every column is overwritten, nulls
        // included.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        } else {
            Table table = realm.C0(DrugDosageModel.class);
            long tableNativePtr = table.getNativePtr();
            k7_2.a_2 columnInfo = (k7_2.a_2) realm.P().b(DrugDosageModel.class);
            long pkColumnIndex = columnInfo.f;
            String primaryKeyValue = object.realmGet$CH_drug_serial_number();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // Unlike j, a row already holding this key is kept and its values are overwritten
            // below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$CH_frequency = object.realmGet$CH_frequency();
            if (realmGet$CH_frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_frequency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String realmGet$CH_dosing = object.realmGet$CH_dosing();
            if (realmGet$CH_dosing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_dosing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_unit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$CH_method(), false);
            DrugInfoModel drugInfoObj = object.realmGet$CH_drug_info();
            if (drugInfoObj != null) {
                Long cacheDrugInfoIndex = (Long) cache.get(drugInfoObj);
                if (cacheDrugInfoIndex == null) {
                    // A DrugInfoModel not yet in the cache is inserted or overwritten by m7_2.k
                    // first, giving its row index.
                    cacheDrugInfoIndex = m7_2.k(realm, drugInfoObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheDrugInfoIndex, false);
            } else {
                // A null link clears any link the reused row held.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }

            return rowIndex;
        }
    }

    // Inserts or overwrites every object of the iterator that is not in the cache yet.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column keys are looked up once for the whole batch.
        Table table = realm.C0(DrugDosageModel.class);
        long tableNativePtr = table.getNativePtr();
        k7_2.a_2 columnInfo = (k7_2.a_2) realm.P().b(DrugDosageModel.class);
        long pkColumnIndex = columnInfo.f;

        while (objects.hasNext()) {
            DrugDosageModel object = (DrugDosageModel) objects.next();
            // Objects already in the cache are skipped, so a repeat in the iterator, or one
            // inserted through an earlier link, is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // A proxy of this realm is only recorded with its row index; nothing is
                    // written.
                    cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                } else {
                    long rowIndex;
                    String primaryKeyValue = object.realmGet$CH_drug_serial_number();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }

                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    String realmGet$CH_frequency = object.realmGet$CH_frequency();
                    if (realmGet$CH_frequency != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_frequency, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }

                    String realmGet$CH_dosing = object.realmGet$CH_dosing();
                    if (realmGet$CH_dosing != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_dosing, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_unit(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$CH_method(), false);
                    DrugInfoModel drugInfoObj = object.realmGet$CH_drug_info();
                    if (drugInfoObj != null) {
                        Long cacheDrugInfoIndex = (Long) cache.get(drugInfoObj);
                        if (cacheDrugInfoIndex == null) {
                            // Nested links go through m7_2.k, so linked objects are overwritten
                            // too.
                            cacheDrugInfoIndex = m7_2.k(realm, drugInfoObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheDrugInfoIndex, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                    }
                }
            }
        }
    }

    // Creates a proxy bound to the given row.
    private static k7_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The row and column info are placed in the object context before the proxy is
        // constructed, and a() is called right after.
        objectContext.g(realm, row, realm.P().b(DrugDosageModel.class), false, Collections.emptyList());
        k7_2 obj = new k7_2();
        objectContext.a();
        return obj;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static DrugDosageModel n(Realm realm, k7_2.a_2 columnInfo, DrugDosageModel realmObject, DrugDosageModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(DrugDosageModel.class);
        // The builder gets every column, the key included; S() finishes it, and realmObject,
        // already bound in e, is returned rather than a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$CH_drug_serial_number());
        builder.O(columnInfo.g, newObject.realmGet$CH_frequency());
        builder.O(columnInfo.h, newObject.realmGet$CH_dosing());
        builder.g(columnInfo.i, newObject.realmGet$CH_unit());
        builder.g(columnInfo.j, newObject.realmGet$CH_method());
        DrugInfoModel drugInfoNewObject = newObject.realmGet$CH_drug_info();
        DrugInfoModel drugInfoCache;
        if (drugInfoNewObject == null) {
            // A null link is recorded with B, a cached one is reused, and otherwise m7_2.e copies
            // it with update forced to true.
            builder.B(columnInfo.k);
        } else {
            drugInfoCache = (DrugInfoModel) cache.get(drugInfoNewObject);
            if (drugInfoCache != null) {
                builder.K(columnInfo.k, drugInfoCache);
            } else {
                builder.K(columnInfo.k, m7_2.e(realm, (m7_2.a_2) realm.P().b(DrugInfoModel.class), drugInfoNewObject, true, cache, flags));
            }
        }

        builder.S();
        return realmObject;
    }

    public int hashCode() {
        // Combines realm path, table name and row index with the 17/31 scheme, matching what
        // equals compares; the shift folds the 64-bit index into 32 bits, so index 5 adds 5 and
        // index 4294967296 adds 1.
        String realmName = this.b.f().getPath();
        String tableName = this.b.g().c().n();
        long rowIndex = this.b.g().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Equal means same class, realm path, table name and row index; a null path or table name
     * matches only another null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            k7_2 aDrugDosageModel = (k7_2) o;
            String path = this.b.f().getPath();
            String otherPath = aDrugDosageModel.b.f().getPath();
            if (path != null) {
                if (path.equals(otherPath)) {
                } else {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.b.g().c().n();
            String otherTableName = aDrugDosageModel.b.g().c().n();
            if (tableName != null) {
                if (tableName.equals(otherTableName)) {
                } else {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.b.g().getIndex() == aDrugDosageModel.b.g().getIndex();

        } else {
            return false;
        }
    }
}
