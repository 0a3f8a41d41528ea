/*
 * Backs MeasurePlanModel with a Realm table row that has two columns: a nullable string and a
 * required boolean. The nested column info resolves both column keys by name from the schema. b()
 * fills each proxy's state from the current thread's object context. Accessors first call c() on
 * the proxy's realm and then read or write the row. The static methods insert unmanaged objects as
 * new rows (j, k, l), copy them into a realm through OsObjectBuilder (e, d), or detach managed
 * ones into plain objects (g).
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;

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

public class q7_2 extends MeasurePlanModel
    implements RealmObjectProxy {

    /**
     * Holds the keys of the two columns, looked up by name in the MeasurePlanModel object schema,
     * plus the schema value that d hands to OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        // column of CH_measure_plan_content
        long f;
        // column of CH_measure_plan_alert
        long g;
        // value read from the object schema, handed to OsObjectBuilder
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasurePlanModel");
            this.f = a("CH_measure_plan_content", "CH_measure_plan_content", objectSchemaInfo);
            this.g = a("CH_measure_plan_alert", "CH_measure_plan_alert", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.f = src1.f;
            dst2.g = src1.g;
            dst2.e = src1.e;
        }
    }

    /**
     * Column keys for this proxy's table, set by b().
     */
    private a_2 a;
    /**
     * Holds this proxy's realm and row. It stays null until b() runs, and b() returns at once once
     * it is set.
     */
    private ProxyState<MeasurePlanModel> b;

    /**
     * Built once when the class loads; i() returns it.
     */
    private static final OsObjectSchemaInfo c = h();

    q7_2() {
        b.p();
    }

    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<MeasurePlanModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_measure_plan_content() {
        b.f().c();
        // The cell is read with the key resolved for CH_measure_plan_content and cast to String.
        return (java.lang.String) b.g().x(a.f);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$CH_measure_plan_alert() {
        b.f().c();
        return (boolean) b.g().p(a.g);
    }

    @Override
    public void realmSet$CH_measure_plan_content(String value) {
        // When i() is true, the write goes through the row's table with a trailing true argument,
        // and it happens only if d() also holds; otherwise the method returns without writing.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // A null value clears the cell with C; any other value is stored with D. Both calls
            // are addressed by column key and row index.
            if (value == null) {
                row.c().C(a.f, row.getIndex(), true);
            } else {
                row.c().D(a.f, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        // The string column is declared not required in h(), so h can store null here.
        if (value == null) {
            b.g().h(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @Override
    public void realmSet$CH_measure_plan_alert(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // There is no null branch, because the boolean column is declared required.
            row.c().w(a.g, row.getIndex(), value, true);
            return;
        }

        b.f().c();
        b.g().o(a.g, value);
    }

    private static OsObjectSchemaInfo h() {
        // Declares 2 persisted and 0 computed properties. The last flag of each b call marks the
        // field as required, so the string column accepts null and the boolean column does not.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurePlanModel", 2, 0);
        builder.b("CH_measure_plan_content", RealmFieldType.STRING, false, false, false);
        builder.b("CH_measure_plan_alert", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts one object as a new row and returns its row index. An object already managed by a
     * realm at the same path is not copied; its own row index is returned instead. The cache gets
     * the new index before the fields are written. A null string is not written, so that cell
     * keeps what createRow gave it.
     */
    public static long j(Realm realm, MeasurePlanModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(MeasurePlanModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MeasurePlanModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
        if (realmGet$CH_measure_plan_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_measure_plan_content, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$CH_measure_plan_alert(), false);
        return rowIndex;
    }

    /**
     * Behaves like j, except that a null string is written as an explicit null, so both cells are
     * set in every case.
     */
    public static long k(Realm realm, MeasurePlanModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(MeasurePlanModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MeasurePlanModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
        if (realmGet$CH_measure_plan_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_measure_plan_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$CH_measure_plan_alert(), false);
        return rowIndex;
    }

    /**
     * Applies k's insertion to each object from the iterator and returns nothing. Objects already
     * in the cache are skipped, so an object that appears twice yields one row. Objects managed at
     * the same realm path only have their existing index cached.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(MeasurePlanModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MeasurePlanModel.class);
        MeasurePlanModel object = null;
        while (objects.hasNext()) {
            object = (MeasurePlanModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$CH_measure_plan_content = object.realmGet$CH_measure_plan_content();
            if (realmGet$CH_measure_plan_content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_measure_plan_content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$CH_measure_plan_alert(), false);
        }
    }

    /**
     * Copies object into realm unless it is already managed there. A proxy whose realm differs
     * from realm in field a throws IllegalArgumentException, and one managed at the same path is
     * returned as is. An object found in the cache returns its earlier copy; otherwise d builds a
     * new one.
     */
    public static MeasurePlanModel e(Realm realm, a_2 columnInfo, MeasurePlanModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurePlanModel) cachedRealmObject;
        }

        return d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the two field values and wraps it through m. The proxy is cached under
     * the source object, so a repeat call returns the same proxy instead of adding a second row.
     */
    public static MeasurePlanModel d(Realm realm, a_2 columnInfo, MeasurePlanModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasurePlanModel) cachedRealmObject;
        }

        Table table = realm.C0(MeasurePlanModel.class);
        // The value in columnInfo.e comes from the schema's c(), and flags go straight to the
        // builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$CH_measure_plan_content());
        builder.a(columnInfo.g, newObject.realmGet$CH_measure_plan_alert());
        q7_2 realmObject = m(realm, builder.P());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Wraps the given row in a new proxy through the thread's object context.
    private static q7_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Loads realm, row and column info into the thread's context, where b() reads them, before
        // the proxy is constructed; a() is then called on the context once the proxy exists.
        objectContext.g(realm, row, realm.P().b(MeasurePlanModel.class), false, Collections.<String>emptyList());
        q7_2 proxy = new q7_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies a realm object into a plain MeasurePlanModel, or returns null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache keeps one copy per source object. Example:
     * a copy cached at depth 1 and met again at depth 2 is returned unchanged; met at depth 0, its
     * fields are rewritten and its depth is lowered to 0.
     */
    public static MeasurePlanModel g(MeasurePlanModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasurePlanModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MeasurePlanModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MeasurePlanModel)cachedObject.b;
            }
            unmanagedObject = (MeasurePlanModel)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$CH_measure_plan_content(realmObject.realmGet$CH_measure_plan_content());
        unmanagedObject.realmSet$CH_measure_plan_alert(realmObject.realmGet$CH_measure_plan_alert());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MeasurePlanModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("CH_measure_plan_content:");
        // A null string prints as null. For example, content null with alert true gives
        // MeasurePlanModel = proxy[{CH_measure_plan_content:null},{CH_measure_plan_alert:true}].
        stringBuilder.append(realmGet$CH_measure_plan_content() != null ? realmGet$CH_measure_plan_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_measure_plan_alert:");
        stringBuilder.append(realmGet$CH_measure_plan_alert());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares (realm path, table name and row
        // index), so two proxies of one row hash alike. The fold starts at 17 with multiplier 31,
        // and XOR folds the index's high 32 bits into its low bits.
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another q7_2 can be equal. A null path or table name matches only another null.
        if (o == null || getClass() != o.getClass()) return false;

        q7_2 aMeasurePlanModel = (q7_2)o;

        String path = b.f().getPath();
        String otherPath = aMeasurePlanModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aMeasurePlanModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means a different object.
        if (b.g().getIndex() != aMeasurePlanModel.b.g().getIndex()) return false;

        return true;
    }

}
