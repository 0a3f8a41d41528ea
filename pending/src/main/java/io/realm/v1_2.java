/*
 * Maps SchemeDataModel objects onto a database table with five columns: three strings, a boolean
 * and a list of links to MeasurePlanRealmModel rows. Each instance is a live proxy whose getters
 * and setters read and write the row held in the proxy state b, using column indices cached in an
 * a_2 built from the schema that h() describes. The static methods j, k and l insert objects
 * straight into the table, e and d copy an object in and return a proxy made by m, and g builds a
 * detached copy cut off at a depth limit. Every copy path puts the current object into its map
 * before following the list, so shared or cyclic links resolve to one row or copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.SchemeDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * 方案表
 */

public class v1_2 extends SchemeDataModel
    implements RealmObjectProxy {

    /**
     * Holds the column indices of the SchemeDataModel table, looked up by column name in the
     * schema the constructor is given.
     */
    static final class a_2 extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long j;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Five matches the five columns registered in h(); e is not a column index and is
            // filled separately below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SchemeDataModel");
            this.f = a("CH_measure_plan_content", "CH_measure_plan_content", objectSchemaInfo);
            this.g = a("CH_measure_plan_name", "CH_measure_plan_name", objectSchemaInfo);
            this.h = a("CH_measure_plan_alert", "CH_measure_plan_alert", objectSchemaInfo);
            this.i = a("CH_measure_plan_uuid", "CH_measure_plan_uuid", objectSchemaInfo);
            this.j = a("CH_change_history", "CH_change_history", objectSchemaInfo);
            // Keeps whatever objectSchemaInfo.c() returns; d later passes it with the table to
            // OsObjectBuilder.
            this.e = objectSchemaInfo.c();
        }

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

    /**
     * Built once when the class loads and then shared by every caller of i().
     */
    private static final OsObjectSchemaInfo d = h();

    /**
     * Column indices for this proxy, taken from the thread-local object context in b().
     */
    private a_2 a;
    /**
     * Proxy state giving access to the realm (b.f()) and row (b.g()); it stays null until b()
     * runs.
     */
    private ProxyState<SchemeDataModel> b;
    /**
     * Lazily built wrapper over the change-history link list, reused by later getter calls.
     */
    private RealmList<MeasurePlanRealmModel> c;

    v1_2() {
        // Dereferences b, so b() must already have set the proxy state before this body runs, or a
        // NullPointerException follows.
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        a = (a_2) context.c();
        b = new ProxyState<SchemeDataModel>(this);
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
    public String realmGet$CH_measure_plan_content() {
        b.f().c();
        return b.g().x(a.f);
    }

    @Override
    public void realmSet$CH_measure_plan_content(String value) {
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
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @Override
    public String realmGet$CH_measure_plan_name() {
        b.f().c();
        return b.g().x(a.g);
    }

    @Override
    public void realmSet$CH_measure_plan_name(String value) {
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
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    @Override
    public boolean realmGet$CH_measure_plan_alert() {
        b.f().c();
        return b.g().p(a.h);
    }

    @Override
    public void realmSet$CH_measure_plan_alert(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().w(a.h, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().o(a.h, value);
    }

    @Override
    public String realmGet$CH_measure_plan_uuid() {
        b.f().c();
        return b.g().x(a.i);
    }

    @Override
    public void realmSet$CH_measure_plan_uuid(String value) {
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
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.i);
        } else {
            b.g().a(a.i, value);
        }
    }

    @Override
    public RealmList<MeasurePlanRealmModel> realmGet$CH_change_history() {
        b.f().c();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().r(a.j);
            c = new RealmList<MeasurePlanRealmModel>(MeasurePlanRealmModel.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$CH_change_history(RealmList<MeasurePlanRealmModel> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // When b.e() names this field, the call returns without changing the list.
            if (b.e().contains("CH_change_history")) {
                return;
            }
            // Builds a new list in which items that are not yet managed are replaced by what
            // realm.r0 returns for them; null and managed items are kept as they are.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) b.f();
                final RealmList<MeasurePlanRealmModel> original = value;
                value = new RealmList<MeasurePlanRealmModel>();
                for (MeasurePlanRealmModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        b.f().c();
        OsList osList = b.g().r(a.j);
        if (value != null && value.size() == osList.K()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MeasurePlanRealmModel linkedObject = value.get(i);
                // b.c is handed each item before the cast to RealmObjectProxy reads its row index.
                b.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            osList.A();
            // A null value leaves the link list cleared and empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MeasurePlanRealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo h() {
        // Declares the table "SchemeDataModel" with its five columns; the names here must match
        // the names a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SchemeDataModel", 5, 0);
        builder.b("CH_measure_plan_content", RealmFieldType.STRING, false, false, false);
        builder.b("CH_measure_plan_name", RealmFieldType.STRING, false, false, false);
        // Differs from the three string columns only in its last flag, which is true.
        builder.b("CH_measure_plan_alert", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("CH_measure_plan_uuid", RealmFieldType.STRING, false, false, false);
        // The list column links to rows of the "MeasurePlanRealmModel" table.
        builder.a("CH_change_history", RealmFieldType.LIST, "MeasurePlanRealmModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return d;
    }

    /**
     * Each call builds a new a_2 from the given schema.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts object as a new row and returns its index, or returns the existing index when object
     * is already a proxy in a realm with the same path.
     */
    public static long j(Realm realm, SchemeDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(SchemeDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SchemeDataModel.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is walked, so a link that leads back to object reuses this row
        // instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
        // Null strings are skipped here and not written, so the new row keeps its initial value
        // for that column.
        if (realmGet$CH_measure_plan_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_measure_plan_content, false);
        }
        String realmGet$CH_measure_plan_name = object.realmGet$CH_measure_plan_name();
        if (realmGet$CH_measure_plan_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_measure_plan_name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$CH_measure_plan_alert(), false);
        String realmGet$CH_measure_plan_uuid = object.realmGet$CH_measure_plan_uuid();
        if (realmGet$CH_measure_plan_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_measure_plan_uuid, false);
        }

        RealmList<MeasurePlanRealmModel> realmGet$CH_change_history = object.realmGet$CH_change_history();
        // A null list leaves the new row's link list untouched; otherwise each item is appended in
        // order, reusing a cached row index or inserting it through s7_2.j.
        if (realmGet$CH_change_history != null) {
            OsList changeHistoryOsList = new OsList(table.q(rowIndex), columnInfo.j);
            for (MeasurePlanRealmModel changeHistoryItem : realmGet$CH_change_history) {
                Long cacheItemIndexchangeHistory = cache.get(changeHistoryItem);
                if (cacheItemIndexchangeHistory == null) {
                    cacheItemIndexchangeHistory = s7_2.j(realm, changeHistoryItem, cache);
                }
                changeHistoryOsList.h(cacheItemIndexchangeHistory);
            }
        }
        return rowIndex;
    }

    /**
     * Same insert as j, except that null strings are written as explicit nulls and the link list
     * is made to match the object's list exactly.
     */
    public static long k(Realm realm, SchemeDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(SchemeDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SchemeDataModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
        if (realmGet$CH_measure_plan_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_measure_plan_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$CH_measure_plan_name = object.realmGet$CH_measure_plan_name();
        if (realmGet$CH_measure_plan_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_measure_plan_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$CH_measure_plan_alert(), false);
        String realmGet$CH_measure_plan_uuid = object.realmGet$CH_measure_plan_uuid();
        if (realmGet$CH_measure_plan_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_measure_plan_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        OsList changeHistoryOsList = new OsList(table.q(rowIndex), columnInfo.j);
        RealmList<MeasurePlanRealmModel> realmGet$CH_change_history = object.realmGet$CH_change_history();
        // Example: a three-item list against a stored list of the same length overwrites slots 0
        // to 2; any other length clears the list and appends, and a null list leaves it cleared.
        if (realmGet$CH_change_history != null && realmGet$CH_change_history.size() == changeHistoryOsList.K()) {
            int objectcount = realmGet$CH_change_history.size();
            for (int i = 0; i < objectcount; i++) {
                MeasurePlanRealmModel changeHistoryItem = realmGet$CH_change_history.get(i);
                Long cacheItemIndexchangeHistory = cache.get(changeHistoryItem);
                if (cacheItemIndexchangeHistory == null) {
                    cacheItemIndexchangeHistory = s7_2.k(realm, changeHistoryItem, cache);
                }
                changeHistoryOsList.I(i, cacheItemIndexchangeHistory);
            }
        } else {
            changeHistoryOsList.A();
            if (realmGet$CH_change_history != null) {
                for (MeasurePlanRealmModel changeHistoryItem : realmGet$CH_change_history) {
                    Long cacheItemIndexchangeHistory = cache.get(changeHistoryItem);
                    if (cacheItemIndexchangeHistory == null) {
                        cacheItemIndexchangeHistory = s7_2.k(realm, changeHistoryItem, cache);
                    }
                    changeHistoryOsList.h(cacheItemIndexchangeHistory);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, looking up the table and column info only once for
     * the whole batch.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(SchemeDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(SchemeDataModel.class);
        SchemeDataModel object = null;
        while (objects.hasNext()) {
            object = (SchemeDataModel) objects.next();
            // Objects already in cache are skipped, so an object met twice, or already inserted
            // while following a link, yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // A proxy from a realm with the same path is only recorded with its existing
                    // row index, and none of its fields are written.
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$CH_measure_plan_content = ((SchemeDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_content();
                if (realmGet$CH_measure_plan_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_measure_plan_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$CH_measure_plan_name = ((SchemeDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_name();
                if (realmGet$CH_measure_plan_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CH_measure_plan_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, ((SchemeDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_alert(), false);
                String realmGet$CH_measure_plan_uuid = ((SchemeDataModelRealmProxyInterface) object).realmGet$CH_measure_plan_uuid();
                if (realmGet$CH_measure_plan_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$CH_measure_plan_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                // Fields and list are written exactly as in k, one object at a time.
                OsList changeHistoryOsList = new OsList(table.q(rowIndex), columnInfo.j);
                RealmList<MeasurePlanRealmModel> realmGet$CH_change_history = ((SchemeDataModelRealmProxyInterface) object).realmGet$CH_change_history();
                if (realmGet$CH_change_history != null && realmGet$CH_change_history.size() == changeHistoryOsList.K()) {
                    int objectcount = realmGet$CH_change_history.size();
                    for (int i = 0; i < objectcount; i++) {
                        MeasurePlanRealmModel changeHistoryItem = realmGet$CH_change_history.get(i);
                        Long cacheItemIndexchangeHistory = cache.get(changeHistoryItem);
                        if (cacheItemIndexchangeHistory == null) {
                            cacheItemIndexchangeHistory = s7_2.k(realm, changeHistoryItem, cache);
                        }
                        changeHistoryOsList.I(i, cacheItemIndexchangeHistory);
                    }
                } else {
                    changeHistoryOsList.A();
                    if (realmGet$CH_change_history != null) {
                        for (MeasurePlanRealmModel changeHistoryItem : realmGet$CH_change_history) {
                            Long cacheItemIndexchangeHistory = cache.get(changeHistoryItem);
                            if (cacheItemIndexchangeHistory == null) {
                                cacheItemIndexchangeHistory = s7_2.k(realm, changeHistoryItem, cache);
                            }
                            changeHistoryOsList.h(cacheItemIndexchangeHistory);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links until depth maxDepth; returns null
     * when the object is null or currentDepth is beyond maxDepth.
     */
    public static SchemeDataModel g(SchemeDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SchemeDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SchemeDataModel();
            // Stored with its depth before the fields are copied, so a link cycle back to
            // realmObject returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower than the cached one.
            if (currentDepth >= cachedObject.a) {
                return (SchemeDataModel) cachedObject.b;
            }
            unmanagedObject = (SchemeDataModel) cachedObject.b;
            // Example: an object first reached at depth 2 with maxDepth 2 got a null list; when it
            // is reached again at depth 0, its depth is lowered to 0 and its fields and list are
            // filled again, now with items.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CH_measure_plan_content(((SchemeDataModelRealmProxyInterface) realmObject).realmGet$CH_measure_plan_content());
        unmanagedObject.realmSet$CH_measure_plan_name(((SchemeDataModelRealmProxyInterface) realmObject).realmGet$CH_measure_plan_name());
        unmanagedObject.realmSet$CH_measure_plan_alert(((SchemeDataModelRealmProxyInterface) realmObject).realmGet$CH_measure_plan_alert());
        unmanagedObject.realmSet$CH_measure_plan_uuid(((SchemeDataModelRealmProxyInterface) realmObject).realmGet$CH_measure_plan_uuid());

        // Deep copy of CH_change_history
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedObject.realmSet$CH_change_history(null);
        } else {
            RealmList<MeasurePlanRealmModel> managedchangeHistoryList = ((SchemeDataModelRealmProxyInterface) realmObject).realmGet$CH_change_history();
            RealmList<MeasurePlanRealmModel> unmanagedchangeHistoryList = new RealmList<MeasurePlanRealmModel>();
            unmanagedObject.realmSet$CH_change_history(unmanagedchangeHistoryList);
            // Items are copied one level deeper through s7_2.g, which may put null into the list
            // for items it does not copy.
            int nextDepth = currentDepth + 1;
            int size = managedchangeHistoryList.size();
            for (int i = 0; i < size; i++) {
                MeasurePlanRealmModel item = s7_2.g(managedchangeHistoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedchangeHistoryList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Builds a proxy for an existing row by loading the thread-local context first, since b()
     * takes its column info, realm and row from that same context.
     */
    private static v1_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row,
                realm.P().b(SchemeDataModel.class),
                false, Collections.<String>emptyList());
        v1_2 obj = new v1_2();
        // Called only after construction, once the new proxy has taken what it needs from the
        // context.
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a proxy in a realm with the same path, the
     * cached copy when one exists, and otherwise the new proxy made by d.
     */
    public static SchemeDataModel e(Realm realm, a_2 columnInfo, SchemeDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // A proxy whose realm has a different value in field a is refused with
                // IllegalArgumentException; the message ties this to a realm on another thread.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (SchemeDataModel) cachedRealmObject
                                         : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject's fields into a new row via OsObjectBuilder and returns the proxy for that
     * row; update and flags are only passed on.
     */
    public static SchemeDataModel d(Realm realm, a_2 columnInfo, SchemeDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SchemeDataModel) cachedRealmObject;
        }

        Table table = realm.C0(SchemeDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.f, newObject.realmGet$CH_measure_plan_content());
        builder.O(columnInfo.g, newObject.realmGet$CH_measure_plan_name());
        builder.a(columnInfo.h, newObject.realmGet$CH_measure_plan_alert());
        builder.O(columnInfo.i, newObject.realmGet$CH_measure_plan_uuid());

        // Create the underlying object and cache it before setting the list references
        Row row = builder.P();
        v1_2 realmObjectCopy = m(realm, row);
        // Cached before the list is copied, so an item that links back to newObject resolves to
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add the list of linked Realm objects
        RealmList<MeasurePlanRealmModel> changeHistoryList = ((SchemeDataModelRealmProxyInterface) newObject).realmGet$CH_change_history();
        if (changeHistoryList != null) {
            RealmList<MeasurePlanRealmModel> changeHistoryRealmList = ((SchemeDataModelRealmProxyInterface) realmObjectCopy).realmGet$CH_change_history();
            // Cleared first so the copied list holds exactly the source items in order; a null
            // source list leaves the new row's list as created.
            changeHistoryRealmList.clear();
            for (int i = 0; i < changeHistoryList.size(); i++) {
                MeasurePlanRealmModel changeHistoryItem = changeHistoryList.get(i);
                MeasurePlanRealmModel cacheitemchangeHistory = (MeasurePlanRealmModel) cache.get(changeHistoryItem);
                if (cacheitemchangeHistory != null) {
                    changeHistoryRealmList.add(cacheitemchangeHistory);
                } else {
                    // Items not yet in cache are copied through s7_2.e, using the column info
                    // registered for MeasurePlanRealmModel.
                    changeHistoryRealmList.add(s7_2.e(realm, (s7_2.a_2) realm.P().b(MeasurePlanRealmModel.class), changeHistoryItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int; for index 2^32+5 the high word 1 is XORed into the low
        // word 5, giving 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v1_2 aSchemeDataModel = (v1_2)o;

        String path = b.f().getPath();
        String otherPath = aSchemeDataModel.b.f().getPath();
        // Null paths are equal only to each other; the table name check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aSchemeDataModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aSchemeDataModel.b.g().getIndex()) return false;

        return true;
    }

}
