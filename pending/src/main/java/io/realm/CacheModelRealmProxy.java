/*
 * Bridges the CacheModel entity to Realm storage. A nested column-info class maps each of the four
 * fields to a column index, and the static schema declares url_id as the string primary key. The
 * instance accessors read and write the row the proxy is bound to. Static copyOrUpdate, copy and
 * update move a plain object into a Realm through an OsObjectBuilder, while insert and
 * insertOrUpdate write straight through native table calls and return row indexes.
 * createDetachedCopy goes the other way and fills a plain CacheModel, and every static path
 * records handled objects in a caller-supplied cache map.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.database.CacheModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class CacheModelRealmProxy extends CacheModel
    implements RealmObjectProxy {

    /**
     * Holds the column index of each CacheModel field as resolved against a live schema, plus
     * maxColumnIndex, which sizes the OsObjectBuilder in copy and update.
     */
    static final class CacheModelColumnInfo extends ColumnInfo {
        long url_idIndex;
        long eTagIndex;
        long expiration_timeIndex;
        long error_numIndex;
        long maxColumnIndex;

        CacheModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed here matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CacheModel");
            // Each field is looked up under the same name in both arguments. The returned index is
            // what every accessor and native call in this class uses, so a renamed field has to
            // change here and in createExpectedObjectSchemaInfo together.
            this.url_idIndex = addColumnDetails("url_id", "url_id", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.expiration_timeIndex = addColumnDetails("expiration_time", "expiration_time", objectSchemaInfo);
            this.error_numIndex = addColumnDetails("error_num", "error_num", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CacheModelColumnInfo src = (CacheModelColumnInfo) rawSrc;
            final CacheModelColumnInfo dst = (CacheModelColumnInfo) rawDst;
            dst.url_idIndex = src.url_idIndex;
            dst.eTagIndex = src.eTagIndex;
            dst.expiration_timeIndex = src.expiration_timeIndex;
            dst.error_numIndex = src.error_numIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() fills them, and the accessors dereference them without a
     * check.
     */
    private CacheModelColumnInfo columnInfo;
    private ProxyState<CacheModel> proxyState;

    CacheModelRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context was filled with a CacheModelColumnInfo, as newProxyInstance
        // and copyOrUpdate arrange before they construct a proxy.
        this.columnInfo = (CacheModelColumnInfo) context.c();
        this.proxyState = new ProxyState<CacheModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter first calls proxyState.f().c() and then reads the column at the index held in
     * columnInfo, so b() must have run before any getter is used.
     */
    @SuppressWarnings("cast")
    public String realmGet$url_id() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.url_idIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.eTagIndex);
    }

    @SuppressWarnings("cast")
    public long realmGet$expiration_time() {
        proxyState.f().c();
        return (long) proxyState.g().q(columnInfo.expiration_timeIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$error_num() {
        proxyState.f().c();
        // error_num is read through the same call as expiration_time, with the result cast to int.
        return (int) proxyState.g().q(columnInfo.error_numIndex);
    }

    /**
     * The primary key is never rewritten. When proxyState.i() is true the value is dropped;
     * otherwise the call ends in a RealmException after proxyState.f().c().
     */
    public void realmSet$url_id(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().c();
        throw new RealmException("Primary key field 'url_id' cannot be changed after object was created.");
    }

    /**
     * There are two paths. When proxyState.i() is false the value is written directly to the row,
     * and null clears the column. When it is true, the write happens only if proxyState.d() holds,
     * going through the row's table with the row index; null again takes a separate call.
     */
    public void realmSet$eTag(String value) {
        if (!proxyState.i()) {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.eTagIndex);
                return;
            }
            proxyState.g().a(columnInfo.eTagIndex, value);
            return;
        }

        if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.eTagIndex, row.getIndex(), true);
                return;
            }
            row.c().D(columnInfo.eTagIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Follows the same two-path pattern as realmSet$eTag, but has no null branch because the field
     * is a primitive long.
     */
    public void realmSet$expiration_time(long value) {
        if (!proxyState.i()) {
            proxyState.f().c();
            proxyState.g().e(columnInfo.expiration_timeIndex, value);
            return;
        }

        if (proxyState.d()) {
            Row row = proxyState.g();
            row.c().B(columnInfo.expiration_timeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Uses the same calls as realmSet$expiration_time, passing the int value.
     */
    public void realmSet$error_num(int value) {
        if (!proxyState.i()) {
            proxyState.f().c();
            proxyState.g().e(columnInfo.error_numIndex, value);
            return;
        }

        if (proxyState.d()) {
            Row row = proxyState.g();
            row.c().B(columnInfo.error_numIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Declares the table shape the code expects. url_id is the indexed primary key and, like eTag,
     * is not REQUIRED, so it may hold null. Both integer columns are REQUIRED. The 4 matches the
     * four properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CacheModel", 4, 0);
        builder.b("url_id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.b("eTag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.b("expiration_time", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.b("error_num", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CacheModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CacheModelColumnInfo(schemaInfo);
    }

    // Wraps an existing row in a managed proxy bound to the given realm.
    private static CacheModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled with the realm, the row and the resolved column info before
        // construction, and objectContext.a() is called right after. copyOrUpdate uses the same
        // bracket around its own construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(CacheModel.class), false, Collections.<String>emptyList());
        CacheModelRealmProxy obj = new CacheModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * An object that is already a proxy bound to a Realm with the same path is returned unchanged,
     * and one whose Realm has a different a field is rejected with IllegalArgumentException.
     * Otherwise, with update true, the row is looked up by url_id and, if found, wrapped in a
     * proxy and merged via update. Example: update true and url_id "x" with no matching row sets
     * canUpdate false, so copy builds a fresh row.
     */
    public static CacheModel copyOrUpdate(Realm realm, CacheModelColumnInfo columnInfo, CacheModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A cache hit returns the proxy already made for this object earlier in the same
        // operation, with no table lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CacheModel) cachedRealmObject;
        }

        CacheModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(CacheModel.class);
            long pkColumnIndex = columnInfo.url_idIndex;
            String value = ((CacheModelRealmProxyInterface) object).realmGet$url_id();
            long rowIndex = Table.NO_MATCH;
            // A null key uses a separate search call from a non-null key. Either search yields
            // Table.NO_MATCH when no row carries that key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block ensures objectContext.a() runs after the context was filled,
                // even if constructing the proxy throws. The new proxy is cached so later calls
                // with the same object reuse it.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CacheModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row with an OsObjectBuilder sized by maxColumnIndex, setting all four columns
     * from newObject's getters. It then wraps the row returned by builder.P() in a proxy and
     * caches that proxy under newObject.
     */
    public static CacheModel copy(Realm realm, CacheModelColumnInfo columnInfo, CacheModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CacheModel) cachedRealmObject;
        }

        Table table = realm.C0(CacheModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.url_idIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$url_id());
        builder.O(columnInfo.eTagIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$eTag());
        builder.A(columnInfo.expiration_timeIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$expiration_time());
        builder.g(columnInfo.error_numIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$error_num());
        CacheModelRealmProxy realmObject = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object's fields into the table with native calls and returns the row index. An
     * object already managed by a Realm with the same path just returns its current row index, and
     * nothing is written.
     */
    public static long insert(Realm realm, CacheModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(CacheModel.class);
        long tableNativePtr = table.getNativePtr();
        CacheModelColumnInfo columnInfo = (CacheModelColumnInfo) realm.P().b(CacheModel.class);
        long pkColumnIndex = columnInfo.url_idIndex;
        String primaryKeyValue = ((CacheModelRealmProxyInterface) object).realmGet$url_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row. A key that is already present reaches
        // Table.F(primaryKeyValue) instead of reusing the row the way insertOrUpdate does.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$eTag = ((CacheModelRealmProxyInterface)object).realmGet$eTag();
        // A null eTag is skipped, so the column is left as the row was created. insertOrUpdate
        // writes an explicit null here instead.
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiration_timeIndex, rowIndex, ((CacheModelRealmProxyInterface)object).realmGet$expiration_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.error_numIndex, rowIndex, ((CacheModelRealmProxyInterface)object).realmGet$error_num(), false);
        return rowIndex;
    }

    /**
     * Performs the same lookup as insert, but an existing row with the same url_id is reused and
     * all three non-key columns are overwritten, with a null eTag stored as null. Example: an
     * object with url_id "a" that matches row 5 writes its eTag, expiration_time and error_num
     * into row 5 and returns 5.
     */
    public static long insertOrUpdate(Realm realm, CacheModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(CacheModel.class);
        long tableNativePtr = table.getNativePtr();
        CacheModelColumnInfo columnInfo = (CacheModelColumnInfo) realm.P().b(CacheModel.class);
        long pkColumnIndex = columnInfo.url_idIndex;
        String primaryKeyValue = ((CacheModelRealmProxyInterface) object).realmGet$url_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$eTag = ((CacheModelRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiration_timeIndex, rowIndex, ((CacheModelRealmProxyInterface)object).realmGet$expiration_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.error_numIndex, rowIndex, ((CacheModelRealmProxyInterface)object).realmGet$error_num(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then handles each object that is
     * not yet a key in cache. An object already managed in this Realm only has its row index
     * recorded. Any other object gets the insertOrUpdate lookup-or-create and all three value
     * columns written. Skipping cached keys means a duplicate in the iterator is written once, and
     * any element that is not a CacheModel fails the cast.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.C0(CacheModel.class);
        long tableNativePtr = table.getNativePtr();
        CacheModelColumnInfo columnInfo = (CacheModelColumnInfo) realm.P().b(CacheModel.class);
        long pkColumnIndex = columnInfo.url_idIndex;
        CacheModel object = null;
        while (objects.hasNext()) {
            object = (CacheModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CacheModelRealmProxyInterface)object).realmGet$url_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eTag = ((CacheModelRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expiration_timeIndex, rowIndex, ((CacheModelRealmProxyInterface)object).realmGet$expiration_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.error_numIndex, rowIndex, ((CacheModelRealmProxyInterface)object).realmGet$error_num(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. A cache entry keeps the depth it was created
     * at, read back as a. A later visit at the same or greater depth returns the cached copy,
     * while a shallower visit refills that same instance and stores the lower depth. Example:
     * first seen at depth 2, then at depth 1 with maxDepth 3, the copy is refilled and its entry
     * records 1.
     */
    public static CacheModel createDetachedCopy(CacheModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CacheModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CacheModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CacheModel) cachedObject.b;
            } else {
                unmanagedObject = (CacheModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((CacheModelRealmProxyInterface) unmanagedObject).realmSet$url_id(((CacheModelRealmProxyInterface) realmObject).realmGet$url_id());
        ((CacheModelRealmProxyInterface) unmanagedObject).realmSet$eTag(((CacheModelRealmProxyInterface) realmObject).realmGet$eTag());
        ((CacheModelRealmProxyInterface) unmanagedObject).realmSet$expiration_time(((CacheModelRealmProxyInterface) realmObject).realmGet$expiration_time());
        ((CacheModelRealmProxyInterface) unmanagedObject).realmSet$error_num(((CacheModelRealmProxyInterface) realmObject).realmGet$error_num());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject through an OsObjectBuilder,
     * finishing with builder.S(). It returns the proxy passed in as realmObject, which already
     * points at that row. url_id is written too, with the same value copyOrUpdate matched on.
     */
    static CacheModel update(Realm realm, CacheModelColumnInfo columnInfo, CacheModel realmObject, CacheModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(CacheModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.url_idIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$url_id());
        builder.O(columnInfo.eTagIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$eTag());
        builder.A(columnInfo.expiration_timeIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$expiration_time());
        builder.g(columnInfo.error_numIndex, ((CacheModelRealmProxyInterface) newObject).realmGet$error_num());
        builder.S();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For example, row index 5 contributes 5, since its high 32 bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheModelRealmProxy aCacheModel = (CacheModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aCacheModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aCacheModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aCacheModel.proxyState.g().getIndex()) return false;

        return true;
    }


}
