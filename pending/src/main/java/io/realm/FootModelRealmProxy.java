/*
 * Maps the FootModel type onto a Realm table with two boolean columns and three link columns that
 * point to FoodTouchModel, FoodFeelModel and FootABIModel rows. FootModelColumnInfo looks up each
 * column's index in the schema, and the proxy's accessors use those indices to read and write the
 * Row it is bound to. Static helpers move data into the realm (copy, copyOrUpdate, insert,
 * insertOrUpdate) or out of it (createDetachedCopy). Each helper keeps an identity cache so that
 * shared or cyclic links are handled once, and it recurses into the proxies of the linked types.
 * The instance fields stay null until b() fills them from the realm's object context, so every
 * accessor depends on that having happened first.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;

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

/**
 * Subclasses FootModel and overrides its realmGet$/realmSet$ accessors, so code that holds a plain
 * FootModel reference reaches the bound row through these overrides.
 */
public class FootModelRealmProxy extends FootModel
    implements RealmObjectProxy {

    /**
     * Holds the column indices that every accessor and static helper passes to the native table
     * and row calls. The five names it resolves must match the property names declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class FootModelColumnInfo extends ColumnInfo {
        long CH_left_disabilityIndex;
        long CH_right_disabilityIndex;
        long CH_view_touchIndex;
        long CH_feelIndex;
        long CH_abiIndex;
        /**
         * Passed to OsObjectBuilder in copy as the column bound for the row it builds, so it must
         * come from the same schema object as the five indices.
         */
        long maxColumnIndex;

        FootModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns resolved below, and adding a column means raising
            // this count and adding a matching field and lookup.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FootModel");
            this.CH_left_disabilityIndex = this.a("CH_left_disability", "CH_left_disability", objectSchemaInfo);
            this.CH_right_disabilityIndex = this.a("CH_right_disability", "CH_right_disability", objectSchemaInfo);
            this.CH_view_touchIndex = this.a("CH_view_touch", "CH_view_touch", objectSchemaInfo);
            this.CH_feelIndex = this.a("CH_feel", "CH_feel", objectSchemaInfo);
            this.CH_abiIndex = this.a("CH_abi", "CH_abi", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies all six fields from one column info to another, so any field added to the class
         * must also be copied here or it will keep a stale index after the copy.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FootModelColumnInfo src = (FootModelColumnInfo) rawSrc;
            final FootModelColumnInfo dst = (FootModelColumnInfo) rawDst;
            dst.CH_left_disabilityIndex = src.CH_left_disabilityIndex;
            dst.CH_right_disabilityIndex = src.CH_right_disabilityIndex;
            dst.CH_view_touchIndex = src.CH_view_touchIndex;
            dst.CH_feelIndex = src.CH_feelIndex;
            dst.CH_abiIndex = src.CH_abiIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo,
     * so the schema description is shared across all callers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and no getter or setter checks for null, so an
     * accessor called before b() fails on the first dereference.
     */
    private FootModelColumnInfo columnInfo;
    private ProxyState<FootModel> proxyState;

    FootModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState on first call from the RealmObjectContext held in
     * BaseRealm.i. Later calls return at once because proxyState is no longer null, so the state
     * captured the first time is kept.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the same context object that newProxyInstance fills through g(...) just before
        // constructing the proxy, so b() must run while those values are still present.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (FootModelColumnInfo) context.c();
        this.proxyState = new ProxyState<FootModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$CH_left_disability() {
        proxyState.f().c();
        return (boolean) proxyState.g().p(columnInfo.CH_left_disabilityIndex);
    }

    /**
     * Takes one of two write paths depending on proxyState.i(). When it is true, the write is
     * skipped if proxyState.d() is false, and otherwise goes through row.c().w with the row's own
     * index and a trailing true. When it is false, the owning realm's c() runs first and the row
     * itself is written.
     */
    @Override
    public void realmSet$CH_left_disability(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().w(this.columnInfo.CH_left_disabilityIndex, row.getIndex(), value, true);

        } else {
            proxyState.f().c();
            proxyState.g().o(columnInfo.CH_left_disabilityIndex, value);

        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$CH_right_disability() {
        proxyState.f().c();
        return (boolean) proxyState.g().p(columnInfo.CH_right_disabilityIndex);
    }

    /**
     * Same two-path write as realmSet$CH_left_disability, applied to the CH_right_disability
     * column.
     */
    @Override
    public void realmSet$CH_right_disability(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().w(this.columnInfo.CH_right_disabilityIndex, row.getIndex(), value, true);

        } else {
            proxyState.f().c();
            proxyState.g().o(columnInfo.CH_right_disabilityIndex, value);

        }
    }

    /**
     * Returns null when v reports the link column is set that way. Otherwise it asks the owning
     * realm's B(...) for a FoodTouchModel built from the value k returns for this column, with
     * false and an empty list as the remaining arguments.
     */
    @Override
    public FoodTouchModel realmGet$CH_view_touch() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.CH_view_touchIndex)) {
            return null;
        }
        return proxyState.f().B(FoodTouchModel.class, proxyState.g().k(columnInfo.CH_view_touchIndex), false, Collections.<String> emptyList());
    }

    /**
     * Null clears the link through u on the row, and any other value is linked by its own row
     * index, which is why the value must be a realm-backed proxy by the time it reaches those
     * lines.
     */
    @Override
    public void realmSet$CH_view_touch(FoodTouchModel value) {
        if (proxyState.i()) {
            // Besides the d() check, the write is dropped when "CH_view_touch" appears in
            // proxyState.e(), so a caller can keep this link unchanged.
            if (!proxyState.d() || proxyState.e().contains("CH_view_touch")) {
                return;
            }
            // An unmanaged FoodTouchModel has no row to link to, so it is first passed to r0 on
            // the owning realm (cast to Realm), and the returned object replaces it before its row
            // index is read.
            if (value != null && !(RealmObject.isManaged(value))) {
                final Realm unmanagedRealm = (Realm) proxyState.f();
                value = unmanagedRealm.r0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.CH_view_touchIndex);
            } else {
                // proxyState.c(value) runs before the link is written, on both the null-free
                // paths, with the linked object as its argument.
                proxyState.c(value);
                row.c().A(columnInfo.CH_view_touchIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.CH_view_touchIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.CH_view_touchIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Same null test and B(...) lookup as realmGet$CH_view_touch, producing a FoodFeelModel from
     * the CH_feel column.
     */
    @Override
    public FoodFeelModel realmGet$CH_feel() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.CH_feelIndex)) {
            return null;
        }
        return proxyState.f().B(FoodFeelModel.class, proxyState.g().k(columnInfo.CH_feelIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same flow as realmSet$CH_view_touch, applied to the CH_feel column: the name check against
     * proxyState.e(), conversion of an unmanaged value through r0, then either u for null or a
     * link by row index.
     */
    @Override
    public void realmSet$CH_feel(FoodFeelModel value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("CH_feel")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                final Realm unmanagedRealm = (Realm) proxyState.f();
                value = unmanagedRealm.r0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.CH_feelIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.CH_feelIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.CH_feelIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.CH_feelIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Same null test and B(...) lookup as the other link getters, producing a FootABIModel from
     * the CH_abi column.
     */
    @Override
    public FootABIModel realmGet$CH_abi() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.CH_abiIndex)) {
            return null;
        }
        return proxyState.f().B(FootABIModel.class, proxyState.g().k(columnInfo.CH_abiIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same flow as the other link setters, applied to the CH_abi column and checking "CH_abi"
     * against proxyState.e().
     */
    @Override
    public void realmSet$CH_abi(FootABIModel value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("CH_abi")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                final Realm unmanagedRealm = (Realm) proxyState.f();
                value = unmanagedRealm.r0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.CH_abiIndex);
            } else {
                proxyState.c(value);
                row.c().A(columnInfo.CH_abiIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().u(columnInfo.CH_abiIndex);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.CH_abiIndex, ((RealmObjectProxy) value).a().g().getIndex());
            }
        }
    }

    /**
     * Describes the table the code expects: "FootModel" with 5 properties. The two booleans are
     * declared with the flags false, false, true, and the three OBJECT properties name the target
     * class of each link.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FootModel", 5, 0);
        builder.b("CH_left_disability", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("CH_right_disability", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("CH_view_touch", RealmFieldType.OBJECT, "FoodTouchModel");
        builder.a("CH_feel", RealmFieldType.OBJECT, "FoodFeelModel");
        builder.a("CH_abi", RealmFieldType.OBJECT, "FootABIModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FootModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FootModelColumnInfo(schemaInfo);
    }

    /**
     * Fills the shared object context through g with the realm, the row, this class's column info,
     * false and an empty list. The constructor then runs, and a() is called on the context
     * afterward. This order is what lets b() find the values it reads.
     */
    private static FootModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(FootModel.class), false, Collections.<String> emptyList());
        FootModelRealmProxy proxyObject = new FootModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it already belongs to a realm with the same path, so
     * nothing is duplicated. It throws IllegalArgumentException when the owning realm's a field
     * differs from this realm's. Otherwise it reuses a copy already in the cache before falling
     * through to copy.
     */
    public static FootModel copyOrUpdate(Realm realm, FootModelColumnInfo columnInfo, FootModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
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
            return (FootModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding the two booleans, wraps it in a proxy, then copies each link. A
     * null link is cleared, a link already in the cache is reused, and any other link is copied
     * through the target type's copyOrUpdate. The update flag is only forwarded to those linked
     * copies.
     */
    public static FootModel copy(Realm realm, FootModelColumnInfo columnInfo, FootModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FootModel) cachedRealmObject;
        }

        FootModelRealmProxyInterface realmObjectSource = (FootModelRealmProxyInterface) newObject;

        Table table = realm.C0(FootModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.a(columnInfo.CH_left_disabilityIndex, realmObjectSource.realmGet$CH_left_disability());
        builder.a(columnInfo.CH_right_disabilityIndex, realmObjectSource.realmGet$CH_right_disability());

        // The new row is cached before its links are copied
        FootModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
        // Caching before the links lets a link that leads back to newObject find this copy in the
        // cache instead of recursing again. For example, A linking to B and B back to A gives two
        // rows, not an endless chain.
        cache.put(newObject, realmObjectCopy);

        FoodTouchModel cH_view_touchObj = realmObjectSource.realmGet$CH_view_touch();
        if (cH_view_touchObj == null) {
            realmObjectCopy.realmSet$CH_view_touch(null);
        } else {
            FoodTouchModel cachedcH_view_touch = (FoodTouchModel) cache.get(cH_view_touchObj);
            if (cachedcH_view_touch != null) {
                realmObjectCopy.realmSet$CH_view_touch(cachedcH_view_touch);
            } else {
                FoodTouchModelRealmProxy.FoodTouchModelColumnInfo columnInfoFoodTouchModel = (FoodTouchModelRealmProxy.FoodTouchModelColumnInfo) realm.P().b(FoodTouchModel.class);
                realmObjectCopy.realmSet$CH_view_touch(FoodTouchModelRealmProxy.copyOrUpdate(realm, columnInfoFoodTouchModel, cH_view_touchObj, update, cache, flags));
            }
        }

        FoodFeelModel cH_feelObj = realmObjectSource.realmGet$CH_feel();
        if (cH_feelObj == null) {
            realmObjectCopy.realmSet$CH_feel(null);
        } else {
            FoodFeelModel cachedcH_feel = (FoodFeelModel) cache.get(cH_feelObj);
            if (cachedcH_feel != null) {
                realmObjectCopy.realmSet$CH_feel(cachedcH_feel);
            } else {
                FoodFeelModelRealmProxy.FoodFeelModelColumnInfo columnInfoFoodFeelModel = (FoodFeelModelRealmProxy.FoodFeelModelColumnInfo) realm.P().b(FoodFeelModel.class);
                realmObjectCopy.realmSet$CH_feel(FoodFeelModelRealmProxy.copyOrUpdate(realm, columnInfoFoodFeelModel, cH_feelObj, update, cache, flags));
            }
        }

        FootABIModel cH_abiObj = realmObjectSource.realmGet$CH_abi();
        if (cH_abiObj == null) {
            realmObjectCopy.realmSet$CH_abi(null);
        } else {
            FootABIModel cachedcH_abi = (FootABIModel) cache.get(cH_abiObj);
            if (cachedcH_abi != null) {
                realmObjectCopy.realmSet$CH_abi(cachedcH_abi);
            } else {
                FootABIModelRealmProxy.FootABIModelColumnInfo columnInfoFootABIModel = (FootABIModelRealmProxy.FootABIModelColumnInfo) realm.P().b(FootABIModel.class);
                realmObjectCopy.realmSet$CH_abi(FootABIModelRealmProxy.copyOrUpdate(realm, columnInfoFootABIModel, cH_abiObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index, without writing, when the object is already held by a realm
     * with the same path. Otherwise it creates a row, stores the booleans, and writes each
     * non-null link by looking up the target's row index in the cache or inserting the target
     * first. Null links are never written, so they keep whatever the new row starts with.
     */
    public static long insert(Realm realm, FootModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(FootModel.class);
        long tableNativePtr = table.getNativePtr();
        FootModelColumnInfo columnInfo = (FootModelColumnInfo) realm.P().b(FootModel.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry goes in before the links are followed, so a cycle back to this object
        // resolves to rowIndex instead of inserting it again.
        cache.put(object, rowIndex);
        FootModelRealmProxyInterface realmObjectSource = (FootModelRealmProxyInterface) object;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.CH_left_disabilityIndex, rowIndex, realmObjectSource.realmGet$CH_left_disability(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.CH_right_disabilityIndex, rowIndex, realmObjectSource.realmGet$CH_right_disability(), false);

        FoodTouchModel cH_view_touchObj = realmObjectSource.realmGet$CH_view_touch();
        if (cH_view_touchObj != null) {
            Long cacheFoodTouchModel = cache.get(cH_view_touchObj);
            if (cacheFoodTouchModel == null) {
                cacheFoodTouchModel = FoodTouchModelRealmProxy.insert(realm, cH_view_touchObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_view_touchIndex, rowIndex, cacheFoodTouchModel, false);
        }

        FoodFeelModel cH_feelObj = realmObjectSource.realmGet$CH_feel();
        if (cH_feelObj != null) {
            Long cacheFoodFeelModel = cache.get(cH_feelObj);
            if (cacheFoodFeelModel == null) {
                cacheFoodFeelModel = FoodFeelModelRealmProxy.insert(realm, cH_feelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_feelIndex, rowIndex, cacheFoodFeelModel, false);
        }

        FootABIModel cH_abiObj = realmObjectSource.realmGet$CH_abi();
        if (cH_abiObj != null) {
            Long cacheFootABIModel = cache.get(cH_abiObj);
            if (cacheFootABIModel == null) {
                cacheFootABIModel = FootABIModelRealmProxy.insert(realm, cH_abiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_abiIndex, rowIndex, cacheFootABIModel, false);
        }

        return rowIndex;
    }

    /**
     * Works like insert, but a null link is cleared with nativeNullifyLink and linked objects go
     * through insertOrUpdate. It still creates a new row for every object that is not already held
     * by a realm with this path, since no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, FootModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(FootModel.class);
        long tableNativePtr = table.getNativePtr();
        FootModelColumnInfo columnInfo = (FootModelColumnInfo) realm.P().b(FootModel.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the new index before following links stops a cycle from creating a second row
        // for the same object.
        cache.put(object, rowIndex);
        FootModelRealmProxyInterface realmObjectSource = (FootModelRealmProxyInterface) object;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.CH_left_disabilityIndex, rowIndex, realmObjectSource.realmGet$CH_left_disability(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.CH_right_disabilityIndex, rowIndex, realmObjectSource.realmGet$CH_right_disability(), false);

        FoodTouchModel cH_view_touchObj = realmObjectSource.realmGet$CH_view_touch();
        if (cH_view_touchObj != null) {
            Long cacheFoodTouchModel = cache.get(cH_view_touchObj);
            if (cacheFoodTouchModel == null) {
                cacheFoodTouchModel = FoodTouchModelRealmProxy.insertOrUpdate(realm, cH_view_touchObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_view_touchIndex, rowIndex, cacheFoodTouchModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_view_touchIndex, rowIndex);
        }

        FoodFeelModel cH_feelObj = realmObjectSource.realmGet$CH_feel();
        if (cH_feelObj != null) {
            Long cacheFoodFeelModel = cache.get(cH_feelObj);
            if (cacheFoodFeelModel == null) {
                cacheFoodFeelModel = FoodFeelModelRealmProxy.insertOrUpdate(realm, cH_feelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_feelIndex, rowIndex, cacheFoodFeelModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_feelIndex, rowIndex);
        }

        FootABIModel cH_abiObj = realmObjectSource.realmGet$CH_abi();
        if (cH_abiObj != null) {
            Long cacheFootABIModel = cache.get(cH_abiObj);
            if (cacheFootABIModel == null) {
                cacheFootABIModel = FootABIModelRealmProxy.insertOrUpdate(realm, cH_abiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CH_abiIndex, rowIndex, cacheFootABIModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_abiIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once, then handles each object
     * from the iterator in turn. Objects already in the cache are skipped, so an object that
     * appears twice, or was already reached as a link, gets a single row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(FootModel.class);
        long tableNativePtr = table.getNativePtr();
        FootModelColumnInfo columnInfo = (FootModelColumnInfo) realm.P().b(FootModel.class);
        FootModel object = null;
        while (objects.hasNext()) {
            object = (FootModel) objects.next();
            if(!cache.containsKey(object)) {
                // An object already held by a realm with this path gets no new row; its existing
                // index is recorded so later links to it can reuse it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                    continue;
                }
                // From here the loop body matches the single-object insertOrUpdate, including
                // clearing null links.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FootModelRealmProxyInterface realmObjectSource = (FootModelRealmProxyInterface) object;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.CH_left_disabilityIndex, rowIndex, realmObjectSource.realmGet$CH_left_disability(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.CH_right_disabilityIndex, rowIndex, realmObjectSource.realmGet$CH_right_disability(), false);

                FoodTouchModel cH_view_touchObj = realmObjectSource.realmGet$CH_view_touch();
                if (cH_view_touchObj != null) {
                    Long cacheFoodTouchModel = cache.get(cH_view_touchObj);
                    if (cacheFoodTouchModel == null) {
                        cacheFoodTouchModel = FoodTouchModelRealmProxy.insertOrUpdate(realm, cH_view_touchObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.CH_view_touchIndex, rowIndex, cacheFoodTouchModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_view_touchIndex, rowIndex);
                }

                FoodFeelModel cH_feelObj = realmObjectSource.realmGet$CH_feel();
                if (cH_feelObj != null) {
                    Long cacheFoodFeelModel = cache.get(cH_feelObj);
                    if (cacheFoodFeelModel == null) {
                        cacheFoodFeelModel = FoodFeelModelRealmProxy.insertOrUpdate(realm, cH_feelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.CH_feelIndex, rowIndex, cacheFoodFeelModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_feelIndex, rowIndex);
                }

                FootABIModel cH_abiObj = realmObjectSource.realmGet$CH_abi();
                if (cH_abiObj != null) {
                    Long cacheFootABIModel = cache.get(cH_abiObj);
                    if (cacheFootABIModel == null) {
                        cacheFootABIModel = FootABIModelRealmProxy.insertOrUpdate(realm, cH_abiObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.CH_abiIndex, rowIndex, cacheFootABIModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.CH_abiIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Produces an unmanaged FootModel that is filled with values read from realmObject. Null
     * input, or a currentDepth past maxDepth, yields null. For example, with maxDepth 0 the root
     * is copied at depth 0, while each link is requested at depth 1, which exceeds 0, so all three
     * links come back null.
     */
    public static FootModel createDetachedCopy(FootModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FootModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FootModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry cached at a depth no deeper than now is returned as is. If this visit is
            // shallower, for example depth 1 after an earlier visit at depth 2, the same instance
            // is refilled and its depth lowered, so links it could not reach before are now
            // copied.
            if (currentDepth >= cachedObject.a) {
                return (FootModel) cachedObject.b;
            } else {
                unmanagedObject = (FootModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        FootModelRealmProxyInterface unmanagedCopy = (FootModelRealmProxyInterface) unmanagedObject;
        FootModelRealmProxyInterface realmSource = (FootModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$CH_left_disability(realmSource.realmGet$CH_left_disability());
        unmanagedCopy.realmSet$CH_right_disability(realmSource.realmGet$CH_right_disability());

        // Deep copy of CH_view_touch
        unmanagedCopy.realmSet$CH_view_touch(FoodTouchModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_view_touch(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_feel
        unmanagedCopy.realmSet$CH_feel(FoodFeelModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_feel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_abi
        unmanagedCopy.realmSet$CH_abi(FootABIModelRealmProxy.createDetachedCopy(realmSource.realmGet$CH_abi(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when isValid fails, so no row is read. Otherwise each link is shown
     * only as its type name or null, for example FootModel =
     * proxy[{CH_left_disability:true},{CH_right_disability:false},{CH_view_touch:null},{CH_feel:FoodFeelModel},{CH_abi:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FootModel = proxy[");
        stringBuilder.append("{CH_left_disability:");
        stringBuilder.append(realmGet$CH_left_disability());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_right_disability:");
        stringBuilder.append(realmGet$CH_right_disability());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_view_touch:");
        stringBuilder.append(realmGet$CH_view_touch() != null ? "FoodTouchModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_feel:");
        stringBuilder.append(realmGet$CH_feel() != null ? "FoodFeelModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_abi:");
        stringBuilder.append(realmGet$CH_abi() != null ? "FootABIModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name from c().n() and the row index, the same three
     * values equals compares, so equal proxies hash alike. The index is folded to 32 bits: 5 gives
     * 5, and 4294967299 (2^32+3) gives (2^32+3)^1 = 2^32+2, which casts to 2.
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
     * Two proxies are equal only when they are of the same class and share the realm path, the
     * table name and the row index. Field values are never compared, so two different rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FootModelRealmProxy aFootModel = (FootModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aFootModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aFootModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aFootModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
