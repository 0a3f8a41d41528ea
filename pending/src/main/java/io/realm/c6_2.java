/*
 * Maps the FoodFeelSingleModel type onto a stored table of six integer columns and serves as its
 * managed proxy. The nested column-info class looks up each column's index in the schema. The
 * getters and setters use those indexes to read and write the Row held by proxyState, which b()
 * must assign before any accessor runs, since every accessor dereferences it. The static helpers
 * copy plain objects into a Realm: insert writes values straight into native table cells, while
 * copy fills an OsObjectBuilder and wraps the result through newProxyInstance. createDetachedCopy
 * goes the other way and fills a new unmanaged object, and hashCode and equals compare storage
 * location rather than field values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;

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

public class c6_2 extends FoodFeelSingleModel
        implements RealmObjectProxy {

    /**
     * Holds one column index per stored field, resolved once from the schema, so the accessors and
     * insert helpers do not look columns up by name on each call.
     */
    static final class FoodFeelSingleModelColumnInfo extends ColumnInfo {
        long chYcIndex;
        long chZcIndex;
        long chXwsIndex;
        long chWdIndex;
        long chXfsIndex;
        long chZfsIndex;
        /**
         * Passed to the OsObjectBuilder in copy. It is read from the schema info rather than
         * computed from the six index fields.
         */
        long maxColumnIndexValue;

        /**
         * Each index is obtained by passing the column name twice together with the object schema
         * info. The names must match those declared in createExpectedObjectSchemaInfo for the
         * lookup to line up.
         */
        FoodFeelSingleModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FoodFeelSingleModel");
            this.chYcIndex = a("CH_yc", "CH_yc", objectSchemaInfo);
            this.chZcIndex = a("CH_zc", "CH_zc", objectSchemaInfo);
            this.chXwsIndex = a("CH_xws", "CH_xws", objectSchemaInfo);
            this.chWdIndex = a("CH_wd", "CH_wd", objectSchemaInfo);
            this.chXfsIndex = a("CH_xfs", "CH_xfs", objectSchemaInfo);
            this.chZfsIndex = a("CH_zfs", "CH_zfs", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies all seven values field by field from src into dst. Both arguments are cast to
         * this class, so passing any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FoodFeelSingleModelColumnInfo src = (FoodFeelSingleModelColumnInfo) rawSrc;
            final FoodFeelSingleModelColumnInfo dst = (FoodFeelSingleModelColumnInfo) rawDst;
            dst.chYcIndex = src.chYcIndex;
            dst.chZcIndex = src.chZcIndex;
            dst.chXwsIndex = src.chXwsIndex;
            dst.chWdIndex = src.chWdIndex;
            dst.chXfsIndex = src.chXfsIndex;
            dst.chZfsIndex = src.chZfsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until b() assigns it from the thread's object context.
     */
    private FoodFeelSingleModelColumnInfo columnInfo;
    /**
     * Also stays null until b(); a() returns this field as it stands, so a caller can see null
     * before binding.
     */
    private ProxyState<FoodFeelSingleModel> proxyState;

    c6_2() {
        proxyState.p();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public void b() {
        // Makes binding happen at most once: after the first call, later calls leave the existing
        // state untouched.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (FoodFeelSingleModelColumnInfo) context.c();
        proxyState = new ProxyState<FoodFeelSingleModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls c() on the realm before reading, then narrows the stored value with an int cast. The
     * other five getters repeat this with their own column index.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_yc() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.chYcIndex);
    }

    /**
     * Takes one of two write paths depending on proxyState.i(). The other five setters follow the
     * same shape.
     */
    @Override
    public void realmSet$CH_yc(int value) {
        // In the i() branch the value is written through the row's table with the row's own index,
        // and only when d() also holds. If d() is false, the call returns without writing
        // anything.
        if (proxyState.i()) {
            if (!proxyState.d())
                return;
            Row row = proxyState.g();
            row.c().B(columnInfo.chYcIndex, row.getIndex(), value, true);
            return;
        }

        // Outside the i() branch, c() is called on the realm first and the value is then set
        // directly on the row.
        proxyState.f().c();
        proxyState.g().e(columnInfo.chYcIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_zc() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.chZcIndex);
    }

    @Override
    public void realmSet$CH_zc(int value) {
        if (proxyState.i()) {
            if (!proxyState.d())
                return;
            Row row = proxyState.g();
            row.c().B(columnInfo.chZcIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.chZcIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_xws() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.chXwsIndex);
    }

    @Override
    public void realmSet$CH_xws(int value) {
        if (proxyState.i()) {
            if (!proxyState.d())
                return;
            Row row = proxyState.g();
            row.c().B(columnInfo.chXwsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.chXwsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_wd() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.chWdIndex);
    }

    @Override
    public void realmSet$CH_wd(int value) {
        if (proxyState.i()) {
            if (!proxyState.d())
                return;
            Row row = proxyState.g();
            row.c().B(columnInfo.chWdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.chWdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_xfs() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.chXfsIndex);
    }

    @Override
    public void realmSet$CH_xfs(int value) {
        if (proxyState.i()) {
            if (!proxyState.d())
                return;
            Row row = proxyState.g();
            row.c().B(columnInfo.chXfsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.chXfsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$CH_zfs() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.chZfsIndex);
    }

    @Override
    public void realmSet$CH_zfs(int value) {
        if (proxyState.i()) {
            if (!proxyState.d())
                return;
            Row row = proxyState.g();
            row.c().B(columnInfo.chZfsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.chZfsIndex, value);
    }

    /**
     * Declares the six properties as INTEGER, each with the same three boolean flags. Changing a
     * name here also requires changing the matching lookup in the column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FoodFeelSingleModel", 6, 0);
        builder.b("CH_yc", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_zc", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_xws", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_wd", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_xfs", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_zfs", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column-info instance is built on every call; nothing is cached here.
     */
    public static FoodFeelSingleModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FoodFeelSingleModelColumnInfo(schemaInfo);
    }

    /**
     * Inserts a single object and returns its row index. If the object already belongs to a realm
     * with the same path, its existing row index is returned and nothing is written.
     */
    public static long insert(Realm realm, FoodFeelSingleModel object, Map<RealmModel, Long> cache) {
        // A proxy whose realm is null, or whose realm has a different path, falls through and is
        // copied into a new row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(FoodFeelSingleModel.class);
        long tableNativePtr = table.getNativePtr();
        FoodFeelSingleModelColumnInfo columnInfo = (FoodFeelSingleModelColumnInfo) realm.P().b(FoodFeelSingleModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded in the cache before its values are written, so the cache maps it
        // to the new row index even though the cells are still being filled.
        cache.put(object, rowIndex);
        // Each value comes from the object's own getter after a cast to d6_2. An object of any
        // other type fails here with ClassCastException after its row has already been created.
        Table.nativeSetLong(tableNativePtr, columnInfo.chYcIndex, rowIndex, ((d6_2) object).realmGet$CH_yc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chZcIndex, rowIndex, ((d6_2) object).realmGet$CH_zc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chXwsIndex, rowIndex, ((d6_2) object).realmGet$CH_xws(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chWdIndex, rowIndex, ((d6_2) object).realmGet$CH_wd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chXfsIndex, rowIndex, ((d6_2) object).realmGet$CH_xfs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chZfsIndex, rowIndex, ((d6_2) object).realmGet$CH_zfs(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are fetched once before the loop instead of
     * once per object, and an empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(FoodFeelSingleModel.class);
        long tableNativePtr = table.getNativePtr();
        FoodFeelSingleModelColumnInfo columnInfo = (FoodFeelSingleModelColumnInfo) realm.P().b(FoodFeelSingleModel.class);
        FoodFeelSingleModel object = null;
        while (objects.hasNext()) {
            object = (FoodFeelSingleModel) objects.next();
            // An object met twice, within this call or in an earlier one sharing the cache, is
            // written only the first time.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored in a realm at the same path gets its existing row index in
            // the cache and no new row.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.chYcIndex, rowIndex, ((d6_2) object).realmGet$CH_yc(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chZcIndex, rowIndex, ((d6_2) object).realmGet$CH_zc(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chXwsIndex, rowIndex, ((d6_2) object).realmGet$CH_xws(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chWdIndex, rowIndex, ((d6_2) object).realmGet$CH_wd(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chXfsIndex, rowIndex, ((d6_2) object).realmGet$CH_xfs(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chZfsIndex, rowIndex, ((d6_2) object).realmGet$CH_zfs(), false);
        }
    }

    /**
     * Follows exactly the steps of the single-object insert, so a call that gets past the
     * same-path check always creates a new row.
     */
    public static long insertOrUpdate(Realm realm, FoodFeelSingleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(FoodFeelSingleModel.class);
        long tableNativePtr = table.getNativePtr();
        FoodFeelSingleModelColumnInfo columnInfo = (FoodFeelSingleModelColumnInfo) realm.P().b(FoodFeelSingleModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.chYcIndex, rowIndex, ((d6_2) object).realmGet$CH_yc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chZcIndex, rowIndex, ((d6_2) object).realmGet$CH_zc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chXwsIndex, rowIndex, ((d6_2) object).realmGet$CH_xws(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chWdIndex, rowIndex, ((d6_2) object).realmGet$CH_wd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chXfsIndex, rowIndex, ((d6_2) object).realmGet$CH_xfs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chZfsIndex, rowIndex, ((d6_2) object).realmGet$CH_zfs(), false);
        return rowIndex;
    }

    /**
     * Builds an unmanaged FoodFeelSingleModel holding the same six values, using the cache to
     * reuse one copy per source object.
     */
    public static FoodFeelSingleModel createDetachedCopy(FoodFeelSingleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is exceeded (for example currentDepth 3 with maxDepth
        // 2) or when the source is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FoodFeelSingleModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FoodFeelSingleModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuses the cached copy as it is when it was first reached at the same or a shallower
            // depth. For example, with minDepth 1 and currentDepth 2 the cached copy is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (FoodFeelSingleModel) cachedObject.object;
            }
            // Reached again at a shallower depth, for example minDepth 3 and now currentDepth 1.
            // The same copy is kept, its recorded depth is lowered to 1, and its fields are filled
            // again below.
            unmanagedObject = (FoodFeelSingleModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((d6_2) unmanagedObject).realmSet$CH_yc(((d6_2) realmObject).realmGet$CH_yc());
        ((d6_2) unmanagedObject).realmSet$CH_zc(((d6_2) realmObject).realmGet$CH_zc());
        ((d6_2) unmanagedObject).realmSet$CH_xws(((d6_2) realmObject).realmGet$CH_xws());
        ((d6_2) unmanagedObject).realmSet$CH_wd(((d6_2) realmObject).realmGet$CH_wd());
        ((d6_2) unmanagedObject).realmSet$CH_xfs(((d6_2) realmObject).realmGet$CH_xfs());
        ((d6_2) unmanagedObject).realmSet$CH_zfs(((d6_2) realmObject).realmGet$CH_zfs());
        return unmanagedObject;
    }

    /**
     * The update argument is not read in this method.
     */
    public static FoodFeelSingleModel copy(Realm realm, FoodFeelSingleModelColumnInfo columnInfo, FoodFeelSingleModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this object earlier in the same copy pass, so each
        // source object gets at most one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FoodFeelSingleModel) cachedRealmObject;
        }
        Table table = realm.C0(FoodFeelSingleModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.g(columnInfo.chYcIndex, ((d6_2) newObject).realmGet$CH_yc());
        builder.g(columnInfo.chZcIndex, ((d6_2) newObject).realmGet$CH_zc());
        builder.g(columnInfo.chXwsIndex, ((d6_2) newObject).realmGet$CH_xws());
        builder.g(columnInfo.chWdIndex, ((d6_2) newObject).realmGet$CH_wd());
        builder.g(columnInfo.chXfsIndex, ((d6_2) newObject).realmGet$CH_xfs());
        builder.g(columnInfo.chZfsIndex, ((d6_2) newObject).realmGet$CH_zfs());
        // The Row returned by builder.P() is wrapped in a new proxy, and that proxy is cached
        // against the source object.
        c6_2 managedCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself when it already lives in this realm, otherwise a cached or new managed copy.
    public static FoodFeelSingleModel copyOrUpdate(Realm realm, FoodFeelSingleModelColumnInfo columnInfo, FoodFeelSingleModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Throws IllegalArgumentException when field a differs between the object's realm
                // and the target realm. This check runs before the same-path check.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.i.get();
        // A plain object already copied in this pass gets its existing proxy back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FoodFeelSingleModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a proxy for the given row through the thread's object context.
    private static c6_2 newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread's context with the realm, the row and this class's column info before
        // the proxy is constructed, then calls a() on the context afterwards. b() later reads its
        // values from the context returned by BaseRealm.i.get().
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        context.g(realm, row, realm.P().b(FoodFeelSingleModel.class), false, Collections.emptyList());
        c6_2 proxy = new c6_2();
        context.a();
        return proxy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" instead of reading the fields when RealmObject.isValid reports
        // false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as FoodFeelSingleModel =
        // proxy[{CH_yc:1},{CH_zc:2},{CH_xws:0},{CH_wd:3},{CH_xfs:4},{CH_zfs:5}].
        StringBuilder stringBuilder = new StringBuilder("FoodFeelSingleModel = proxy[");
        stringBuilder.append("{CH_yc:");
        stringBuilder.append(realmGet$CH_yc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_zc:");
        stringBuilder.append(realmGet$CH_zc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_xws:");
        stringBuilder.append(realmGet$CH_xws());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_wd:");
        stringBuilder.append(realmGet$CH_wd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_xfs:");
        stringBuilder.append(realmGet$CH_xfs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_zfs:");
        stringBuilder.append(realmGet$CH_zfs());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table-name string and the row index, so proxies of the same row
     * hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part. A null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xor-ing its high and low halves. For example,
        // index 5 gives 5, and index 2^32+1 gives 1 xor 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain FoodFeelSingleModel never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        c6_2 aFoodFeelSingleModel = (c6_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aFoodFeelSingleModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aFoodFeelSingleModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality holds only when the path, the table-name string and the row index all match, in
        // that order. The six integer fields are never compared.
        if (proxyState.g().getIndex() != aFoodFeelSingleModel.proxyState.g().getIndex())
            return false;

        return true;
    }

}
