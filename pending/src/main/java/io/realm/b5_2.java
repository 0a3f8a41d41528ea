/*
 * Binds SpecialOutpatientInfoModel objects to rows of a realm table with five string columns,
 * whose keys a_2 looks up by name from the schema entry that h describes. A managed instance takes
 * its column info and row from the shared object context in b(), and every getter and setter then
 * goes through the row held by its proxy state b. e and d copy a plain object into a new row
 * through an OsObjectBuilder, j, k and l write rows directly with native table calls, and g copies
 * a managed object back into an unmanaged instance up to a depth limit. e, d and l skip objects
 * already in their cache maps, and g reuses a cached copy unless it now reaches the object at a
 * shallower depth.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;

import io.realm.internal.ColumnInfo;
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
 * Realm proxy for {@link SpecialOutpatientInfoModel}.
 */
public class b5_2 extends com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel
    implements RealmObjectProxy {

    // Column keys of the SpecialOutpatientInfoModel table
    static final class a_2 extends ColumnInfo {
        /**
         * Column key for CH_picture, used by its getter and setter and by every copy and insert
         * method; g, h, i and j hold the keys for CH_diagnose_time, CH_allergy_history,
         * CH_medicine_history and CH_disease_entity in that order.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        /**
         * Filled from objectSchemaInfo.c() rather than by a column name; d hands it to the
         * OsObjectBuilder together with the table.
         */
        long e;

        /**
         * Each key is looked up in the schema entry named SpecialOutpatientInfoModel, passing the
         * same column name as both string arguments of a(...); the 5 given to super equals the
         * number of named columns looked up here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SpecialOutpatientInfoModel");
            this.f = a("CH_picture", "CH_picture", objectSchemaInfo);
            this.g = a("CH_diagnose_time", "CH_diagnose_time", objectSchemaInfo);
            this.h = a("CH_allergy_history", "CH_allergy_history", objectSchemaInfo);
            this.i = a("CH_medicine_history", "CH_medicine_history", objectSchemaInfo);
            this.j = a("CH_disease_entity", "CH_disease_entity", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies all six keys, e included, from src into dst; both arguments are cast to a_2, so
         * any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.e = srcInfo.e;
        }
    }

    // Expected schema of the table
    private static final OsObjectSchemaInfo c = h();

    // Column info and proxy state of this managed object
    private a_2 a;
    /**
     * Null until b() runs and never replaced after that; every getter, setter, hashCode and equals
     * dereferences it.
     */
    private ProxyState<com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel> b;

    /**
     * The constructor calls b.p(), so b must already be non-null at this point or a
     * NullPointerException follows.
     */
    b5_2() {
        b.p();
    }

    /**
     * Sets a and b from the object context on the first call only; the early return keeps a later
     * call from swapping out a proxy state already in use.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // m passes the realm, row and this model's column info to objectContext.g before
        // constructing a proxy and calls objectContext.a() only afterwards, so this read happens
        // between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context holds column info built by f for this model; any other
        // ColumnInfo type throws ClassCastException.
        this.a = (a_2) context.c();
        this.b = new ProxyState<com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel>(this);
        // All four context values are copied into the new proxy state before any accessor can read
        // through it.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Every getter calls c() on the owning realm returned by b.f() before reading, then reads the
     * string stored under its column key in the row from b.g(); this one uses a.f.
     */
    @Override
    public String realmGet$CH_picture() {
        b.f().c();
        return b.g().x(a.f);
    }

    /**
     * Takes one of two paths chosen by b.i(). When b.i() is true, the write is dropped silently
     * unless b.d() is also true; otherwise it goes through the row's table (row.c()) with the row
     * index, using C for null and D for a string. When b.i() is false, b.f().c() runs first and
     * the row itself takes the value, with h for null and a for a string.
     */
    @Override
    public void realmSet$CH_picture(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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

    /**
     * Same read as the CH_picture getter, on key a.g.
     */
    @Override
    public String realmGet$CH_diagnose_time() {
        b.f().c();
        return b.g().x(a.g);
    }

    /**
     * Same two-path write as realmSet$CH_picture, on key a.g; a null argument always goes to C or
     * h, never to the string writers.
     */
    @Override
    public void realmSet$CH_diagnose_time(String value) {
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

    /**
     * Reads CH_allergy_history through key a.h.
     */
    @Override
    public String realmGet$CH_allergy_history() {
        b.f().c();
        return b.g().x(a.h);
    }

    /**
     * Same two-path write as realmSet$CH_picture, on key a.h.
     */
    @Override
    public void realmSet$CH_allergy_history(String value) {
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
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.h);
            } else {
                b.g().a(a.h, value);
            }
        }
    }

    /**
     * Reads CH_medicine_history through key a.i.
     */
    @Override
    public String realmGet$CH_medicine_history() {
        b.f().c();
        return b.g().x(a.i);
    }

    /**
     * Same two-path write as realmSet$CH_picture, on key a.i.
     */
    @Override
    public void realmSet$CH_medicine_history(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.i, row.getIndex(), true);
            } else {
                row.c().D(a.i, row.getIndex(), value, true);
            }
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.i);
            } else {
                b.g().a(a.i, value);
            }
        }
    }

    /**
     * Reads CH_disease_entity through key a.j.
     */
    @Override
    public String realmGet$CH_disease_entity() {
        b.f().c();
        return b.g().x(a.j);
    }

    /**
     * Same two-path write as realmSet$CH_picture, on key a.j, the last of the five columns.
     */
    @Override
    public void realmSet$CH_disease_entity(String value) {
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
        } else {
            b.f().c();
            if (value == null) {
                b.g().h(a.j);
            } else {
                b.g().a(a.j, value);
            }
        }
    }

    // Builds the expected schema of the table
    private static OsObjectSchemaInfo h() {
        // Declares the five STRING columns under the same names, and in the same order, that a_2
        // looks up; the 5 passed to the Builder equals that count and the super(5) in a_2, and
        // every column gets the same three false flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SpecialOutpatientInfoModel",
                5, 0);
        builder.b("CH_picture", RealmFieldType.STRING, false, false, false);
        builder.b("CH_diagnose_time", RealmFieldType.STRING, false, false, false);
        builder.b("CH_allergy_history", RealmFieldType.STRING, false, false, false);
        builder.b("CH_medicine_history", RealmFieldType.STRING, false, false, false);
        builder.b("CH_disease_entity", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema that h built once during class initialization, so each call yields the
     * same instance.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds a new a_2 on each call, with keys resolved against the schemaInfo passed in.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns b, which stays null until b() has run; e, j, k and l call a() on other proxies to
     * reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    // Returns the object itself if it already belongs to this Realm, a cached copy, or a new managed copy
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel e(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy whose a().f() reports a realm goes through the checks below; a plain model
        // object, or a proxy with no realm, goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            // The two realms are compared by their a fields with !=, so the exception fires only
            // when those references differ; an equal path then returns the object itself, while a
            // different path falls through to a new copy in this realm.
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source object already copied earlier in the same call chain gets back its earlier
        // managed copy, so a plain object referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel) cachedRealmObject;
        } else {
            // update and flags are passed on to d unchanged.
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed object holding the values of the given object
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel d(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeating the cache check lets a caller that invokes d directly also reuse an earlier
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel) cachedRealmObject;
        }

        // The table comes from realm.C0 for the model class; the builder pairs it with
        // columnInfo.e and the import flags.
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.f, newObject.realmGet$CH_picture());
        builder.O(columnInfo.g, newObject.realmGet$CH_diagnose_time());
        builder.O(columnInfo.h, newObject.realmGet$CH_allergy_history());
        builder.O(columnInfo.i, newObject.realmGet$CH_medicine_history());
        builder.O(columnInfo.j, newObject.realmGet$CH_disease_entity());

        // P() produces the new row from the five collected values; m wraps it in a proxy, and
        // caching that proxy against the source object makes later references to the same source
        // reuse it.
        Row row = builder.P();
        b5_2 realmObjectCopy = m(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Inserts the object, writing only its non-null values
    public static long j(Realm realm, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not inserted again: its
        // existing row index is returned and nothing is written or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is looked up through realm.P().b(...) for the model class and cast to a_2,
        // rather than passed in as in d.
        a_2 columnInfo = (a_2) realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        // The row is created and recorded in the cache before any value is written; the cache is
        // not checked first, so two calls with the same plain object create two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_picture = object.realmGet$CH_picture();
        // Null fields are skipped, so the new row keeps whatever value createRow gave that column.
        if (realmGet$CH_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_picture, false);
        }
        String realmGet$CH_diagnose_time = object.realmGet$CH_diagnose_time();
        if (realmGet$CH_diagnose_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_diagnose_time, false);
        }
        String realmGet$CH_allergy_history = object.realmGet$CH_allergy_history();
        if (realmGet$CH_allergy_history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_allergy_history, false);
        }
        String realmGet$CH_medicine_history = object.realmGet$CH_medicine_history();
        if (realmGet$CH_medicine_history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_medicine_history, false);
        }
        String realmGet$CH_disease_entity = object.realmGet$CH_disease_entity();
        if (realmGet$CH_disease_entity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_disease_entity, false);
        }
        return rowIndex;
    }

    // Inserts the object, writing null values as well
    public static long k(Realm realm, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel object, Map<RealmModel, Long> cache) {
        // Same early return as j for objects already managed at this realm path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        // Unlike j, every column is written, nulls through nativeSetNull, so the row's contents
        // follow from the object's five values alone.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_picture = object.realmGet$CH_picture();
        if (realmGet$CH_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$CH_diagnose_time = object.realmGet$CH_diagnose_time();
        if (realmGet$CH_diagnose_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_diagnose_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$CH_allergy_history = object.realmGet$CH_allergy_history();
        if (realmGet$CH_allergy_history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_allergy_history, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$CH_medicine_history = object.realmGet$CH_medicine_history();
        if (realmGet$CH_medicine_history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_medicine_history, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$CH_disease_entity = object.realmGet$CH_disease_entity();
        if (realmGet$CH_disease_entity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_disease_entity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts every object of the iterator that is not cached yet, writing null values as well
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object; an empty iterator still triggers these lookups but writes nothing.
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class);
        com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to the model, so an element of another class throws
            // ClassCastException part way through, after the rows for earlier elements were
            // already written.
            object = (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel) objects.next();
            // Objects already in the cache, including repeats earlier in the same iterator, are
            // skipped, so each distinct object gets at most one row per cache map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // A managed object at this realm path is recorded with its existing row index
                    // and gets no new row.
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                // New rows are written as k writes them, null values included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$CH_picture = object.realmGet$CH_picture();
                if (realmGet$CH_picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$CH_diagnose_time = object.realmGet$CH_diagnose_time();
                if (realmGet$CH_diagnose_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_diagnose_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$CH_allergy_history = object.realmGet$CH_allergy_history();
                if (realmGet$CH_allergy_history != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_allergy_history, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$CH_medicine_history = object.realmGet$CH_medicine_history();
                if (realmGet$CH_medicine_history != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_medicine_history, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$CH_disease_entity = object.realmGet$CH_disease_entity();
                if (realmGet$CH_disease_entity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_disease_entity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of the object, limited to the given depth
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel g(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 copies the object, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds a CacheData per managed object; its a is compared with currentDepth and
        // its b is cast back to the model and returned.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a shallower depth is returned as it is; reaching
            // the object now at depth 1 after an earlier visit at depth 2 instead refills that
            // same copy and lowers its a to 1.
            if (currentDepth >= cachedObject.a) {
                return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel) cachedObject.b;
            }
            unmanagedObject = (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values go through the model's own getters and setters, so a reused copy ends up holding
        // the managed object's current values.
        unmanagedObject.realmSet$CH_picture(realmObject.realmGet$CH_picture());
        unmanagedObject.realmSet$CH_diagnose_time(realmObject.realmGet$CH_diagnose_time());
        unmanagedObject.realmSet$CH_allergy_history(realmObject.realmGet$CH_allergy_history());
        unmanagedObject.realmSet$CH_medicine_history(realmObject.realmGet$CH_medicine_history());
        unmanagedObject.realmSet$CH_disease_entity(realmObject.realmGet$CH_disease_entity());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    private static b5_2 m(BaseRealm realm, Row row) {
        // The context gets the realm, the row and this model's column info before new b5_2() and
        // is followed by objectContext.a() only after it, which is the window in which the proxy's
        // b() reads it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class), false, Collections.<String>emptyList());
        b5_2 obj = new b5_2();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as Invalid object without its row being
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With all five fields null the result is SpecialOutpatientInfoModel =
        // proxy[{CH_picture:null},{CH_diagnose_time:null},{CH_allergy_history:null},{CH_medicine_history:null},{CH_disease_entity:null}];
        // each non-null value is read twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("SpecialOutpatientInfoModel = proxy[");
        stringBuilder.append("{CH_picture:");
        stringBuilder.append(realmGet$CH_picture() != null ? realmGet$CH_picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_diagnose_time:");
        stringBuilder.append(realmGet$CH_diagnose_time() != null ? realmGet$CH_diagnose_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_allergy_history:");
        stringBuilder.append(realmGet$CH_allergy_history() != null ? realmGet$CH_allergy_history() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_medicine_history:");
        stringBuilder.append(realmGet$CH_medicine_history() != null ? realmGet$CH_medicine_history() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_disease_entity:");
        stringBuilder.append(realmGet$CH_disease_entity() != null ? realmGet$CH_disease_entity() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares: the realm path, the string from
        // b.g().c().n(), and the row index.
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // Combines them with the usual 17 and 31 multipliers, counting a null string as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high half into its low half: index 5
        // gives 5, and index 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals a plain
        // SpecialOutpatientInfoModel even when all field values agree.
        if (o == null || getClass() != o.getClass()) return false;

        b5_2 aSpecialOutpatientInfoModel = (b5_2)o;

        String path = b.f().getPath();
        String otherPath = aSpecialOutpatientInfoModel.b.f().getPath();
        // Two null paths count as equal, a null and a non-null path do not; the strings compared
        // next follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aSpecialOutpatientInfoModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separately created proxies on the same row of the same realm path are equal.
        return b.g().getIndex() == aSpecialOutpatientInfoModel.b.g().getIndex();
    }
}
