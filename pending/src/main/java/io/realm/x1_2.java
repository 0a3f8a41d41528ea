/*
 * Binds the BloodFatModel type to rows of the Realm table named "BloodFatModel", which has a
 * string primary key CH_date and four nullable float columns CH_LDL, CH_HDL, CH_TG and CH_TC.
 * BloodFatModelColumnInfo resolves each field to a column index in the live schema, and every
 * instance accessor reads or writes the row held in proxyState through those stored indexes. The
 * static helpers move data in three directions: unmanaged objects into the realm through an object
 * builder (copyOrUpdate, copy, update), straight into native table rows by primary key (insert,
 * insertOrUpdate, insertAll), and managed rows back out to plain objects (createDetachedCopy). A
 * proxy is only constructed after objectContext.g(...) has loaded realm, row and column info into
 * the thread-local BaseRealm.i context and before a() is called on it, because b() takes its
 * columnInfo and proxyState from that context.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;

import io.realm.exceptions.RealmException;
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

/**
 * Subclasses the plain model, so a managed row can be handed out wherever a BloodFatModel is
 * expected; the overridden realmGet$/realmSet$ accessors reach the row instead of the inherited
 * implementation.
 */
public class x1_2 extends BloodFatModel
    implements RealmObjectProxy {

    /**
     * Caches one column index per persisted field, resolved once against a given schema, so that
     * the accessors and the insert helpers address columns by number rather than by name on each
     * call.
     */
    static final class BloodFatModelColumnInfo extends ColumnInfo {

        long dateColumnIndex;
        long hdlColumnIndex;
        long ldlColumnIndex;
        long tgColumnIndex;
        long tcColumnIndex;
        /**
         * Read from the schema rather than counted here; copy and update size their
         * OsObjectBuilder with it.
         */
        long maxColumnIndex;

        BloodFatModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BloodFatModel");
            // The lookup order (date, LDL, HDL, TG, TC) differs from the field declaration order
            // but has no effect, because each result is stored in its own named field.
            this.dateColumnIndex = a("CH_date", "CH_date", objectSchemaInfo);
            this.ldlColumnIndex = a("CH_LDL", "CH_LDL", objectSchemaInfo);
            this.hdlColumnIndex = a("CH_HDL", "CH_HDL", objectSchemaInfo);
            this.tgColumnIndex = a("CH_TG", "CH_TG", objectSchemaInfo);
            this.tcColumnIndex = a("CH_TC", "CH_TC", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Overwrites every index in rawDst, maxColumnIndex included, with the value from rawSrc.
         * Both arguments must really be BloodFatModelColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            BloodFatModelColumnInfo src = (BloodFatModelColumnInfo) rawSrc;
            BloodFatModelColumnInfo dst = (BloodFatModelColumnInfo) rawDst;
            dst.dateColumnIndex = src.dateColumnIndex;
            dst.ldlColumnIndex = src.ldlColumnIndex;
            dst.hdlColumnIndex = src.hdlColumnIndex;
            dst.tgColumnIndex = src.tgColumnIndex;
            dst.tcColumnIndex = src.tcColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until b() runs. The getters, the setters, equals
     * and hashCode all dereference proxyState, and the getters also read columnInfo, so none of
     * them can run before b().
     */
    private BloodFatModelColumnInfo columnInfo;
    private ProxyState<BloodFatModel> proxyState;

    x1_2() {
        proxyState.p();
    }

    /**
     * Sets proxyState once: after that, later calls return at the first check and keep the
     * original state. It copies the column info and four more values out of the current
     * BaseRealm.i context, so it only picks up the right data while that context still describes
     * this object.
     */
    @Override
    public void b() {
        if (proxyState != null) return;
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (BloodFatModelColumnInfo) context.c();
        proxyState = new ProxyState<BloodFatModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() { return proxyState; }

    /**
     * There is no null check here, unlike the float getters. The string read by x at the date
     * column is returned exactly as the row gives it.
     */
    @Override
    public String realmGet$CH_date() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.dateColumnIndex);
    }

    /**
     * Calls f().c() before touching the row, as every getter does. When g reports true for the
     * column, the method returns null instead of calling l, so an unset float shows up as null
     * rather than a number. CH_LDL, CH_TG and CH_TC repeat this exact shape with their own index.
     */
    @Override
    public Float realmGet$CH_HDL() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.hdlColumnIndex)) {
            return null;
        }
        return proxyState.g().l(columnInfo.hdlColumnIndex);

    }

    @Override
    public Float realmGet$CH_LDL() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.ldlColumnIndex)) {
            return null;
        }
        return proxyState.g().l(columnInfo.ldlColumnIndex);

    }

    @Override
    public Float realmGet$CH_TG() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.tgColumnIndex)) {
            return null;
        }
        return proxyState.g().l(columnInfo.tgColumnIndex);

    }

    @Override
    public Float realmGet$CH_TC() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.tcColumnIndex)) {
            return null;
        }
        return proxyState.g().l(columnInfo.tcColumnIndex);

    }

    @Override
    public void realmSet$CH_date(String value) {
        // The primary key is only accepted while the object is still under construction.
        if (!proxyState.i()) {
            // This branch runs for any call made after construction, whatever the value is,
            // including a value equal to the stored key.
            proxyState.f().c();
            throw new RealmException("Primary key field 'CH_date' cannot be changed after object was created.");
        }
    }

    /**
     * Takes one of two paths, chosen by i(). When i() is true, nothing at all is written if d() is
     * false; otherwise the value goes to the row's table through C (for null) or z (for a value)
     * at this row's index. When i() is false, f().c() runs first and the row itself is written
     * through h (for null) or b (for a value). The other three float setters follow the same shape
     * with their own column.
     */
    @Override
    public void realmSet$CH_HDL(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.hdlColumnIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.hdlColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.hdlColumnIndex);
        } else {
            proxyState.g().b(columnInfo.hdlColumnIndex, value);
        }
    }

    @Override
    public void realmSet$CH_LDL(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.ldlColumnIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.ldlColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.ldlColumnIndex);
        } else {
            proxyState.g().b(columnInfo.ldlColumnIndex, value);
        }
    }

    @Override
    public void realmSet$CH_TG(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.tgColumnIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.tgColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.tgColumnIndex);
        } else {
            proxyState.g().b(columnInfo.tgColumnIndex, value);
        }
    }

    @Override
    public void realmSet$CH_TC(Float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.tcColumnIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.tcColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.tcColumnIndex);
        } else {
            proxyState.g().b(columnInfo.tcColumnIndex, value);
        }
    }

    /**
     * Declares the five columns in the same order that copy writes them. CH_date is the only
     * STRING column and the only one whose two leading flags are true; it is the column that
     * copyOrUpdate and the insert helpers search as the primary key. The 5 given to the builder
     * matches the five b(...) calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodFatModel", 5, 0);
        builder.b("CH_date", RealmFieldType.STRING, true, true, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        builder.b("CH_LDL", floatType, false, false, false);
        builder.b("CH_HDL", floatType, false, false, false);
        builder.b("CH_TG", floatType, false, false, false);
        builder.b("CH_TC", floatType, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A thin factory: all index resolution happens in the BloodFatModelColumnInfo constructor,
     * which looks up the "BloodFatModel" entry in schemaInfo.
     */
    public static BloodFatModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BloodFatModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the input unchanged when it is already managed by a realm at the same path. It
     * throws first if that realm's a field differs from this realm's, which the message ties to
     * other threads. Next, the cache makes a source object met twice map to one result. With
     * update set, the primary key is searched (through d for a null key, through e for a string
     * key). A hit wraps the existing row in a proxy and routes to update; a miss falls back to
     * copy. Example: update=true with a CH_date absent from the table gives -1, so canUpdate
     * becomes false and copy runs.
     */
    public static BloodFatModel copyOrUpdate(Realm realm, BloodFatModelColumnInfo columnInfo, BloodFatModel object,
                                             boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            final BaseRealm otherRealm = objectProxy.a().f();
            if (otherRealm != null && otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BloodFatModel) cachedRealmObject;
        }

        BloodFatModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(BloodFatModel.class);
            long pkColumnIndex = columnInfo.dateColumnIndex;
            long rowIndex;
            Object value = object.realmGet$CH_date();
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, (String) value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be constructed after g(...) has filled the context, so that
                    // its b() can find this row and this column info there. The finally block
                    // still calls a() if construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new x1_2();
                    // Cached before update runs, so any later lookup with the same source object
                    // returns this proxy at the check above.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row in one step. All five values, primary key included, are collected in an
     * OsObjectBuilder; P() produces the row, and newProxyInstance wraps it. The source stays
     * unmanaged, and the returned proxy is cached against it. The update argument is not read
     * here.
     */
    public static BloodFatModel copy(Realm realm, BloodFatModelColumnInfo columnInfo, BloodFatModel newObject,
                                     boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BloodFatModel) cachedRealmObject;
        }

        Table table = realm.C0(BloodFatModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.dateColumnIndex, newObject.realmGet$CH_date());
        builder.f(columnInfo.hdlColumnIndex, newObject.realmGet$CH_HDL());
        builder.f(columnInfo.ldlColumnIndex, newObject.realmGet$CH_LDL());
        builder.f(columnInfo.tgColumnIndex, newObject.realmGet$CH_TG());
        builder.f(columnInfo.tcColumnIndex, newObject.realmGet$CH_TC());

        x1_2 realmObjectCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the values straight into native table columns without creating a proxy, and returns
     * the row index. An object already managed by a realm at the same path is left as it is, and
     * its current index is returned. The row is either found by primary key or created with that
     * key; when a row already exists, Table.F is called with the key and the method returns only
     * if F does not throw.
     */
    public static long insert(Realm realm, BloodFatModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(BloodFatModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodFatModelColumnInfo columnInfo = (BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class);
        long pkColumnIndex = columnInfo.dateColumnIndex;
        Object primaryKeyValue = object.realmGet$CH_date();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The source is mapped to its row index before the float columns are written.
        cache.put(object, rowIndex);
        Float realmGet$CH_HDL = object.realmGet$CH_HDL();
        // Only non-null floats are written. A null field leaves that column of the row untouched,
        // whether the row is new or was found.
        if (realmGet$CH_HDL != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hdlColumnIndex, rowIndex, realmGet$CH_HDL, false);
        }
        Float realmGet$CH_LDL = object.realmGet$CH_LDL();
        if (realmGet$CH_LDL != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.ldlColumnIndex, rowIndex, realmGet$CH_LDL, false);
        }
        Float realmGet$CH_TG = object.realmGet$CH_TG();
        if (realmGet$CH_TG != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tgColumnIndex, rowIndex, realmGet$CH_TG, false);
        }
        Float realmGet$CH_TC = object.realmGet$CH_TC();
        if (realmGet$CH_TC != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tcColumnIndex, rowIndex, realmGet$CH_TC, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same lookup and creation as insert, but an existing row is reused without calling
     * Table.F. Every float column is written: a null field calls nativeSetNull, so nulls overwrite
     * stored values. Example: a stored CH_TG of 1.5 and a source whose CH_TG is null leave that
     * column null.
     */
    public static long insertOrUpdate(Realm realm, BloodFatModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(BloodFatModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodFatModelColumnInfo columnInfo = (BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class);
        long pkColumnIndex = columnInfo.dateColumnIndex;
        Object primaryKeyValue = object.realmGet$CH_date();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Float realmGet$CH_HDL = object.realmGet$CH_HDL();
        if (realmGet$CH_HDL != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hdlColumnIndex, rowIndex, realmGet$CH_HDL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hdlColumnIndex, rowIndex, false);
        }
        Float realmGet$CH_LDL = object.realmGet$CH_LDL();
        if (realmGet$CH_LDL != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.ldlColumnIndex, rowIndex, realmGet$CH_LDL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ldlColumnIndex, rowIndex, false);
        }
        Float realmGet$CH_TG = object.realmGet$CH_TG();
        if (realmGet$CH_TG != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tgColumnIndex, rowIndex, realmGet$CH_TG, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tgColumnIndex, rowIndex, false);
        }
        Float realmGet$CH_TC = object.realmGet$CH_TC();
        if (realmGet$CH_TC != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tcColumnIndex, rowIndex, realmGet$CH_TC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tcColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form that resolves the table, native pointer and column info once for the whole
     * iterator. Each element is cast to BloodFatModel, so any other type throws
     * ClassCastException. Objects already in cache are skipped, so a duplicate in the iterator is
     * written only once. The primary key is handled like insert (Table.F on an existing row),
     * while the floats are handled like insertOrUpdate (nulls written as nulls).
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(BloodFatModel.class);
        long tableNativePtr = table.getNativePtr();
        BloodFatModelColumnInfo columnInfo = (BloodFatModelColumnInfo) realm.P().b(BloodFatModel.class);
        long pkColumnIndex = columnInfo.dateColumnIndex;
        BloodFatModel object = null;
        while (objects.hasNext()) {
            object = (BloodFatModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // An object already managed at the same path is only recorded with its
                    // existing index; none of its columns are rewritten.
                    cache.put(object,  ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$CH_date();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.F(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Float realmGet$CH_HDL = object.realmGet$CH_HDL();
                if (realmGet$CH_HDL != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.hdlColumnIndex, rowIndex, realmGet$CH_HDL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hdlColumnIndex, rowIndex, false);
                }
                Float realmGet$CH_LDL = object.realmGet$CH_LDL();
                if (realmGet$CH_LDL != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.ldlColumnIndex, rowIndex, realmGet$CH_LDL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ldlColumnIndex, rowIndex, false);
                }
                Float realmGet$CH_TG = object.realmGet$CH_TG();
                if (realmGet$CH_TG != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.tgColumnIndex, rowIndex, realmGet$CH_TG, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tgColumnIndex, rowIndex, false);
                }
                Float realmGet$CH_TC = object.realmGet$CH_TC();
                if (realmGet$CH_TC != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.tcColumnIndex, rowIndex, realmGet$CH_TC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tcColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Takes the column info from realm.P().b(BloodFatModel.class) instead of receiving it as a
     * parameter, and fills the thread context before construction so that b() can bind the new
     * proxy to row.
     */
    private static x1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(BloodFatModel.class), false, Collections.<String> emptyList());
        x1_2 obj = new x1_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a plain BloodFatModel holding the current values, or null when realmObject is null
     * or currentDepth exceeds maxDepth. The cache keeps one unmanaged copy per managed source. If
     * currentDepth is at least the cached entry's a, the cached b is returned without being
     * refreshed. Otherwise the entry's a is lowered to currentDepth and the fields are copied
     * again. Example: an entry cached with a=2 and reached again at depth 1 gets a=1 and fresh
     * values.
     */
    public static BloodFatModel createDetachedCopy(BloodFatModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BloodFatModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BloodFatModel();
            // The copy is cached before its fields are filled, so a lookup of the same source
            // returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BloodFatModel) cachedObject.b;
            }
            unmanagedObject = (BloodFatModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());
        unmanagedObject.realmSet$CH_HDL(realmObject.realmGet$CH_HDL());
        unmanagedObject.realmSet$CH_LDL(realmObject.realmGet$CH_LDL());
        unmanagedObject.realmSet$CH_TG(realmObject.realmGet$CH_TG());
        unmanagedObject.realmSet$CH_TC(realmObject.realmGet$CH_TC());
        return unmanagedObject;
    }

    /**
     * Collects all five values of newObject in an OsObjectBuilder whose S() call applies them to
     * the table, then returns realmObject, the proxy that copyOrUpdate built for the matched row.
     * CH_date is written as well; when the call comes from copyOrUpdate, it equals the key that
     * was matched.
     */
    static BloodFatModel update(Realm realm, BloodFatModelColumnInfo columnInfo, BloodFatModel realmObject, BloodFatModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(BloodFatModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.dateColumnIndex, newObject.realmGet$CH_date());
        builder.f(columnInfo.hdlColumnIndex, newObject.realmGet$CH_HDL());
        builder.f(columnInfo.ldlColumnIndex, newObject.realmGet$CH_LDL());
        builder.f(columnInfo.tgColumnIndex, newObject.realmGet$CH_TG());
        builder.f(columnInfo.tcColumnIndex, newObject.realmGet$CH_TC());
        builder.S();
        return realmObject;
    }

    /**
     * Combines the realm path, the table name and the row index, which are the same three things
     * equals compares, so equal proxies hash alike. A null path or name adds 0. The 64-bit index
     * is folded by XOR of its high and low halves; for example, 4294967297 gives 4294967296 after
     * the XOR, which is 0 once cast to int.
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
     * Two proxies are equal only when they share the same concrete class, realm path, table name
     * and row index; field values are never compared. An unmanaged BloodFatModel is never equal to
     * a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        x1_2 aBloodFatModel = (x1_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aBloodFatModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aBloodFatModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aBloodFatModel.proxyState.g().getIndex()) return false;

        return true;
    }
}
