/*
 * Maps the HbAlcModel class onto a Realm table with a string primary key column CH_date and a
 * nullable float column CH_value. The nested column-info class resolves both column indices by
 * name from the schema. The proxy's getters and setters read and write the backing row through the
 * ProxyState that b() builds from the shared RealmObjectContext. The static copyOrUpdate, copy,
 * update, insert and insertOrUpdate methods move HbAlcModel objects into a Realm, find rows by
 * CH_date and record each source object in a caller-supplied cache. createDetachedCopy goes the
 * other way and builds plain HbAlcModel instances from managed ones.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;

import io.realm.exceptions.RealmException;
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

public class HbAlcModelRealmProxy extends HbAlcModel
        implements RealmObjectProxy {

    /**
     * Holds the column indices of the two HbAlcModel columns for one schema. The indices are
     * looked up by column name, so they follow the table's actual layout and not the field order
     * in the class.
     */
    static final class HbAlcModelColumnInfo extends ColumnInfo {

        long chDateColIndex;
        long chValueColIndex;
        long maxColumnIndex;

        HbAlcModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below. maxColumnIndex comes from the same
            // object schema and is later passed to every OsObjectBuilder this class creates.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HbAlcModel");
            this.chDateColIndex = addColumnDetails("CH_date", "CH_date", objectSchemaInfo);
            this.chValueColIndex = addColumnDetails("CH_value", "CH_value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies all three indices from one HbAlcModelColumnInfo to another. Both arguments must
         * be of this type, or the casts throw ClassCastException. A new column field needs its own
         * line here as well.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HbAlcModelColumnInfo src = (HbAlcModelColumnInfo) rawSrc;
            final HbAlcModelColumnInfo dst = (HbAlcModelColumnInfo) rawDst;
            dst.chDateColIndex = src.chDateColIndex;
            dst.chValueColIndex = src.chValueColIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until b() runs, and every getter, setter, hashCode
     * and equals dereferences them.
     */
    private HbAlcModelColumnInfo columnInfo;
    private ProxyState<HbAlcModel> proxyState;

    HbAlcModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it reads the column info and proxy settings from the RealmObjectContext.
     * newProxyInstance and copyOrUpdate pass realm, row and column info into that context through
     * g(...) just before they construct a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // This cast relies on the context holding an HbAlcModelColumnInfo, which both callers
        // supply.
        columnInfo = (HbAlcModelColumnInfo) context.c();
        proxyState = new ProxyState<HbAlcModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_date() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.chDateColIndex);
    }

    /**
     * CH_date is the primary key. While proxyState.i() is true the call returns without writing;
     * in every other case it throws RealmException. The key can therefore be set only through the
     * row-creation paths in copy and insert.
     */
    public void realmSet$CH_date(String value) {
        if (proxyState.i()) {
            // Ignored while the object is under construction
            return;
        }
        proxyState.f().c();
        throw new RealmException("Primary key field 'CH_date' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Float realmGet$CH_value() {
        proxyState.f().c();
        // When the row's g(...) test on the CH_value column is true, the getter returns null
        // instead of a number. Otherwise it boxes the float read through l(...).
        if (proxyState.g().g(columnInfo.chValueColIndex)) {
            return null;
        }
        return (float) proxyState.g().l(columnInfo.chValueColIndex);
    }

    public void realmSet$CH_value(Float value) {
        // There are two write paths. While proxyState.i() is true, a write happens only if d()
        // also holds, and it goes through the row's table with the row index and a trailing true.
        // Otherwise the value is written to the row directly. In both paths null takes its own
        // call, because the column is nullable.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.chValueColIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.chValueColIndex, row.getIndex(), (float) value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.chValueColIndex);
            } else {
                proxyState.g().b(columnInfo.chValueColIndex, value);
            }
        }
    }

    /**
     * The column names declared here must match the names looked up in HbAlcModelColumnInfo.
     * CH_date is declared STRING with the two true flags, and CH_value is declared FLOAT with all
     * flags false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HbAlcModel", 2, 0);
        builder.b("CH_date", RealmFieldType.STRING, true, true, false);
        builder.b("CH_value", RealmFieldType.FLOAT, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HbAlcModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HbAlcModelColumnInfo(schemaInfo);
    }

    /**
     * A proxy whose Realm has the same a and the same path is returned unchanged. A mismatch on a
     * throws IllegalArgumentException. An object already in cache returns its cached proxy.
     */
    public static HbAlcModel copyOrUpdate(Realm realm, HbAlcModelColumnInfo columnInfo, HbAlcModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HbAlcModel) cachedRealmObject;
        }

        HbAlcModel realmObject = null;
        boolean canUpdate = update;
        // With update on, the row is searched by CH_date: through d(...) for a null key and
        // through e(...) otherwise. If a row is found, a proxy is bound to it and cached before
        // update overwrites it.
        if (canUpdate) {
            Table table = realm.C0(HbAlcModel.class);
            long pkColumnIndex = columnInfo.chDateColIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_date();
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HbAlcModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block ensures that a() follows the g(...) call on the context
                    // even when constructing the proxy throws.
                    objectContext.a();
                }
            }
        }
        // For example, with update true and a key that is not in the table, canUpdate has become
        // false, so copy creates a new row. With update false, no lookup happens at all, and copy
        // runs directly.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills an OsObjectBuilder with both fields of newObject, creates the row with P() and binds a
     * proxy to it. The proxy is cached against newObject, so copying the same object again with
     * this cache returns the same proxy.
     */
    public static HbAlcModel copy(Realm realm, HbAlcModelColumnInfo columnInfo, HbAlcModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HbAlcModel) cachedRealmObject;
        }

        Table table = realm.C0(HbAlcModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.chDateColIndex, ((HbAlcModelRealmProxyInterface) newObject).realmGet$CH_date());
        builder.f(columnInfo.chValueColIndex, ((HbAlcModelRealmProxyInterface) newObject).realmGet$CH_value());
        HbAlcModelRealmProxy managedCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * A proxy already stored at this Realm's path just returns its row index. Otherwise the row is
     * found by CH_date or created with that key, and a found key is passed to Table.F. CH_value is
     * written only when it is non-null. The row index is also cached under object.
     */
    public static long insert(Realm realm, HbAlcModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(HbAlcModel.class);
        long tableNativePtr = table.getNativePtr();
        HbAlcModelColumnInfo columnInfo = (HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class);
        long pkColumnIndex = columnInfo.chDateColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_date();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Float realmGetterTemp$CH_value = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_value();
        if (realmGetterTemp$CH_value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.chValueColIndex, rowIndex, realmGetterTemp$CH_value, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, an existing row with the same key is reused without the Table.F call, and
     * CH_value is always written. A null value goes through nativeSetNull. For example, an object
     * with CH_date "a" and CH_value 7.1 whose key already exists gets 7.1 written to that row, and
     * that row's index is returned.
     */
    public static long insertOrUpdate(Realm realm, HbAlcModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(HbAlcModel.class);
        long tableNativePtr = table.getNativePtr();
        HbAlcModelColumnInfo columnInfo = (HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class);
        long pkColumnIndex = columnInfo.chDateColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_date();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Float realmGetterTemp$CH_value = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_value();
        if (realmGetterTemp$CH_value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.chValueColIndex, rowIndex, realmGetterTemp$CH_value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chValueColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object logic as the single-object insertOrUpdate. The table, native
     * pointer and column info are fetched once for the whole iterator. Objects already in cache
     * are skipped, so a duplicate element is written only once. Every element must be an
     * HbAlcModel, or the cast throws ClassCastException. Row indices are reported only through
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.C0(HbAlcModel.class);
        long tableNativePtr = table.getNativePtr();
        HbAlcModelColumnInfo columnInfo = (HbAlcModelColumnInfo) realm.P().b(HbAlcModel.class);
        long pkColumnIndex = columnInfo.chDateColIndex;
        HbAlcModel object = null;
        while (objects.hasNext()) {
            object = (HbAlcModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.a().g().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_date();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Float realmGetterTemp$CH_value = ((HbAlcModelRealmProxyInterface) object).realmGet$CH_value();
                if (realmGetterTemp$CH_value != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.chValueColIndex, rowIndex, realmGetterTemp$CH_value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chValueColIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for null input or when currentDepth is past maxDepth. The cache maps each
     * managed object to its copy and to the shallowest depth at which it was reached.
     */
    public static HbAlcModel createDetachedCopy(HbAlcModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HbAlcModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HbAlcModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a greater depth reuses the earlier copy unchanged. A
            // shallower visit refills the copy and stores the lower depth. For example, an object
            // first reached at depth 2 and then at depth 1 is refilled on the second visit, and
            // its stored depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (HbAlcModel) cachedObject.b;
            }
            unmanagedObject = (HbAlcModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((HbAlcModelRealmProxyInterface) unmanagedObject).realmSet$CH_date(((HbAlcModelRealmProxyInterface) realmObject).realmGet$CH_date());
        ((HbAlcModelRealmProxyInterface) unmanagedObject).realmSet$CH_value(((HbAlcModelRealmProxyInterface) realmObject).realmGet$CH_value());
        return unmanagedObject;
    }

    /**
     * Passes realm, row and the HbAlcModel column info taken from realm.P() into the object
     * context, constructs the proxy, whose b() reads that context, and then calls a().
     */
    private static HbAlcModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(HbAlcModel.class), false, Collections.<String>emptyList());
        HbAlcModelRealmProxy proxyObject = new HbAlcModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Loads newObject's two values into a new builder sized by maxColumnIndex and calls S() on it.
     * It then returns realmObject, the proxy that copyOrUpdate bound to the row found by CH_date.
     */
    static HbAlcModel update(Realm realm, HbAlcModelColumnInfo columnInfo, HbAlcModel realmObject, HbAlcModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(HbAlcModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.chDateColIndex, ((HbAlcModelRealmProxyInterface) newObject).realmGet$CH_date());
        builder.f(columnInfo.chValueColIndex, ((HbAlcModelRealmProxyInterface) newObject).realmGet$CH_value());
        builder.S();
        return realmObject;
    }

    /**
     * Combines the Realm path, table name and row index with the 17/31 scheme, folding the long
     * index by XORing its high 32 bits into its low 32 bits. For example, rowIndex 5 gives 5 ^ 0 =
     * 5. Proxies of the same row in the same file hash alike, which keeps hashCode consistent with
     * equals.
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
     * Compares location only: same proxy class, same Realm path (null equals only null), same
     * table name and same row index. The field values themselves are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HbAlcModelRealmProxy aHbAlcModel = (HbAlcModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aHbAlcModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aHbAlcModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aHbAlcModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
