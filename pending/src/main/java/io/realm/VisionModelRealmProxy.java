/*
 * Maps the VisionModel fields onto a row of a Realm table with seven columns: one String key
 * column CH_date, two nullable Float columns and four nullable Boolean columns. Instances wrap a
 * row and read or write each column through proxyState, using column indexes held in
 * VisionModelColumnInfo, which is built from the schema declared in buildSchemaInfo. The static
 * methods move plain VisionModel objects into the database: copy and update go through
 * OsObjectBuilder, insert and insertOrUpdate write columns directly by native calls, and
 * createDetachedCopy goes the other way into a plain object. Every write path finds its row by the
 * CH_date value, and the cache maps passed in let a repeated source object within one call reuse
 * the first result. b() reads its setup from the context in BaseRealm.i, and newProxyInstance and
 * copyOrUpdate call objectContext.g before constructing a proxy and objectContext.a afterwards.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;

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
 * Subclassing VisionModel lets a proxy stand wherever a VisionModel is expected, with each
 * realmGet$/realmSet$ override redirected to the row.
 */
public class VisionModelRealmProxy extends VisionModel implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Stays null until b() runs; b() uses that null as its only-once guard, and a() returns it as
     * is.
     */
    private ProxyState<VisionModel> proxyState;
    /**
     * Taken from the context in b(); every getter and setter reads its column index from here, so
     * those accessors depend on b() having run.
     */
    private VisionModelColumnInfo columnInfo;

    VisionModelRealmProxy() {
        proxyState.p();
    }


    @Override
    public void b() {
        // A second call returns here, so the state set by the first call is kept even if the
        // context has changed since.
        if (proxyState != null) {
            return;
        }
        // BaseRealm.i is read on each call, and the values copied into proxyState below come from
        // whatever this context holds at that moment, so the caller has to fill it first.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (VisionModelColumnInfo)context.c();
        proxyState = new ProxyState<VisionModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns null if b() has not yet run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Builds a plain VisionModel holding the same seven values, or returns null when realmObject
     * is null or currentDepth exceeds maxDepth; the cache keeps one copy per source object across
     * a whole copy run.
     */
    public static VisionModel createDetachedCopy(VisionModel realmObject, int currentDepth, int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisionModel();
            // A new copy is cached, keyed by the source object and with the current depth, before
            // its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If currentDepth is not below cachedObject.a the cached copy is returned unchanged;
            // otherwise the same copy is refilled and cachedObject.a lowered. Example: with a = 3
            // and currentDepth 1 the fields are copied again and a becomes 1; with a = 1 and
            // currentDepth 2 the copy is returned at once.
            if (currentDepth >= cachedObject.a) {
                return (VisionModel)cachedObject.b;
            }
            unmanagedObject = (VisionModel)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // All seven fields are plain values with no links to other objects, so nothing recurses
        // and maxDepth only gates this one object.
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());
        unmanagedObject.realmSet$CH_left(realmObject.realmGet$CH_left());
        unmanagedObject.realmSet$CH_right(realmObject.realmGet$CH_right());
        unmanagedObject.realmSet$CH_left_naked(realmObject.realmGet$CH_left_naked());
        unmanagedObject.realmSet$CH_right_naked(realmObject.realmGet$CH_right_naked());
        unmanagedObject.realmSet$CH_left_blurred(realmObject.realmGet$CH_left_blurred());
        unmanagedObject.realmSet$CH_right_blurred(realmObject.realmGet$CH_right_blurred());

        return unmanagedObject;
    }

    /**
     * Loads all seven values of newObject, including the unchanged key, into an OsObjectBuilder
     * for the VisionModel table, calls S() on it, and returns realmObject as passed in rather than
     * a new proxy; copyOrUpdate supplies realmObject as the proxy for the row whose key matched.
     */
    static VisionModel update(Realm realm, VisionModelColumnInfo columnInfo, VisionModel realmObject, VisionModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(VisionModel.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        osObjectBuilder.O(columnInfo.dateIndex, newObject.realmGet$CH_date());
        osObjectBuilder.f(columnInfo.leftIndex, newObject.realmGet$CH_left());
        osObjectBuilder.f(columnInfo.rightIndex, newObject.realmGet$CH_right());
        osObjectBuilder.a(columnInfo.leftNakedIndex, newObject.realmGet$CH_left_naked());
        osObjectBuilder.a(columnInfo.rightNakedIndex, newObject.realmGet$CH_right_naked());
        osObjectBuilder.a(columnInfo.leftBlurredIndex, newObject.realmGet$CH_left_blurred());
        osObjectBuilder.a(columnInfo.rightBlurredIndex, newObject.realmGet$CH_right_blurred());
        osObjectBuilder.S();
        return realmObject;
    }

    public static VisionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisionModelColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is already a proxy whose realm has the same path, and
     * throws IllegalArgumentException when that realm's field a differs from this realm's;
     * otherwise returns an earlier result from cache, updates the row with the same CH_date, or
     * copies object into a new row.
     */
    public static VisionModel copyOrUpdate(Realm realm, VisionModelColumnInfo columnInfo, VisionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObjectProxy = ((RealmObjectProxy)object);
            if (existingRealmObjectProxy.a().f() != null) {
                BaseRealm existingRealm = existingRealmObjectProxy.a().f();
                if (existingRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only when update is true and a row with the key exists.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisionModel)cachedRealmObject;
        } else {
            VisionModelRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.C0(VisionModel.class);
                // CH_date is the key column, so it is the one searched.
                long pkColumnIndex = columnInfo.dateIndex;
                String value = object.realmGet$CH_date();
                long rowIndex;
                // Null and non-null keys use separate lookups, d and e, and both report a missing
                // row as -1.
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.e(pkColumnIndex, value);
                }

                // A key with no row turns an update into a plain copy, so canUpdate and update can
                // differ by the time copy is called.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The finally makes objectContext.a() run even when the constructor throws.
                    try {
                        objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new VisionModelRealmProxy();
                        // Cached under the source object so a later copyOrUpdate of the same
                        // object in this run returns this proxy directly.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Example: update true with the key present gives update(...) with the new proxy;
            // update true with the key absent gives copy(...) with update still true; update false
            // always gives copy(...).
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the cached proxy when visionModel was already copied in this run; otherwise builds a
     * row from all seven values through OsObjectBuilder and wraps the result of builder.P() in a
     * new proxy.
     */
    public static VisionModel copy(Realm realm, VisionModelColumnInfo columnInfo, VisionModel visionModel, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(visionModel);
        if (cachedRealmObject != null) {
            return (VisionModel)cachedRealmObject;
        } else {
            Table table = realm.C0(VisionModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.O(columnInfo.dateIndex, visionModel.realmGet$CH_date());
            builder.f(columnInfo.leftIndex, visionModel.realmGet$CH_left());
            builder.f(columnInfo.rightIndex, visionModel.realmGet$CH_right());
            builder.a(columnInfo.leftNakedIndex, visionModel.realmGet$CH_left_naked());
            builder.a(columnInfo.rightNakedIndex, visionModel.realmGet$CH_right_naked());
            builder.a(columnInfo.leftBlurredIndex, visionModel.realmGet$CH_left_blurred());
            builder.a(columnInfo.rightBlurredIndex, visionModel.realmGet$CH_right_blurred());
            VisionModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
            // Caching the proxy makes a repeated visionModel in the same run map to this one row.
            cache.put(visionModel, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into the VisionModel table with native calls and returns its row index; an
     * object that is already a proxy of a realm with the same path is not written, and its current
     * row index is returned instead.
     */
    public static long insert(Realm realm, VisionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        } else {
            Table table = realm.C0(VisionModel.class);
            long nativePtr = table.getNativePtr();
            VisionModelColumnInfo columnInfo = (VisionModelColumnInfo)realm.P().b(VisionModel.class);
            // Column info comes from realm.P().b(...) here rather than from a caller, so this
            // method needs only the realm and the object.
            long pkColumnIndex = columnInfo.dateIndex;
            String primaryKeyValue = object.realmGet$CH_date();
            long rowIndex;
            // As in copyOrUpdate, a null key looks for the first null key cell and a non-null key
            // for the first equal string; -1 means no match.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
            }

            // With no match a new row is created carrying the key; when a row already holds the
            // key, Table.F is called with the key, a step insertOrUpdate does not take.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.F(primaryKeyValue);
            }

            // The row index is cached, keyed by the source object, before the columns are written.
            cache.put(object, rowIndex);
            // Null values are skipped rather than written, so on an existing row those columns
            // keep their earlier contents.
            Float objCH_left = object.realmGet$CH_left();
            if (objCH_left != null) {
                Table.nativeSetFloat(nativePtr, columnInfo.leftIndex, rowIndex, objCH_left, false);
            }

            Float objCH_right = object.realmGet$CH_right();
            if (objCH_right != null) {
                Table.nativeSetFloat(nativePtr, columnInfo.rightIndex, rowIndex, objCH_right, false);
            }

            Boolean objCH_left_naked = object.realmGet$CH_left_naked();
            if (objCH_left_naked != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.leftNakedIndex, rowIndex, objCH_left_naked, false);
            }

            Boolean objCH_right_naked = object.realmGet$CH_right_naked();
            if (objCH_right_naked != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.rightNakedIndex, rowIndex, objCH_right_naked, false);
            }

            Boolean objCH_left_blurred = object.realmGet$CH_left_blurred();
            if (objCH_left_blurred != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.leftBlurredIndex, rowIndex, objCH_left_blurred, false);
            }

            Boolean objCH_right_blurred = object.realmGet$CH_right_blurred();
            if (objCH_right_blurred != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.rightBlurredIndex, rowIndex, objCH_right_blurred, false);
            }

            return rowIndex;
        }
    }

    /**
     * Same lookup as insert, but an existing row with the key is reused and every non-key column
     * is written, null as null, so afterwards the row matches the object. Example: a row holding
     * 1.5 in CH_left and an object with CH_left null ends with CH_left null, where insert would
     * skip the column and keep 1.5.
     */
    public static long insertOrUpdate(Realm realm, VisionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        } else {
            Table table = realm.C0(VisionModel.class);
            long nativePtr = table.getNativePtr();
            VisionModelColumnInfo columnInfo = (VisionModelColumnInfo)realm.P().b(VisionModel.class);
            long pkColumnIndex = columnInfo.dateIndex;
            String primaryKeyValue = object.realmGet$CH_date();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
            }

            // Only a missing key creates a row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            Float objCH_left = object.realmGet$CH_left();
            if (objCH_left != null) {
                Table.nativeSetFloat(nativePtr, columnInfo.leftIndex, rowIndex, objCH_left, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.leftIndex, rowIndex, false);
            }

            Float objCH_right = object.realmGet$CH_right();
            if (objCH_right != null) {
                Table.nativeSetFloat(nativePtr, columnInfo.rightIndex, rowIndex, objCH_right, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.rightIndex, rowIndex, false);
            }

            Boolean objCH_left_naked = object.realmGet$CH_left_naked();
            if (objCH_left_naked != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.leftNakedIndex, rowIndex, objCH_left_naked, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.leftNakedIndex, rowIndex, false);
            }

            Boolean objCH_right_naked = object.realmGet$CH_right_naked();
            if (objCH_right_naked != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.rightNakedIndex, rowIndex, objCH_right_naked, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.rightNakedIndex, rowIndex, false);
            }

            Boolean objCH_left_blurred = object.realmGet$CH_left_blurred();
            if (objCH_left_blurred != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.leftBlurredIndex, rowIndex, objCH_left_blurred, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.leftBlurredIndex, rowIndex, false);
            }

            Boolean objCH_right_blurred = object.realmGet$CH_right_blurred();
            if (objCH_right_blurred != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.rightBlurredIndex, rowIndex, objCH_right_blurred, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.rightBlurredIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer, column info and key column are
     * looked up once before the loop, and each element is then handled like the single-object
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(VisionModel.class);
        long nativePtr = table.getNativePtr();
        VisionModelColumnInfo columnInfo = (VisionModelColumnInfo)realm.P().b(VisionModel.class);
        long pkColumnIndex = columnInfo.dateIndex;

        while(objects.hasNext()) {
            // Every element is cast to VisionModel, so an element of any other type throws
            // ClassCastException.
            VisionModel object = (VisionModel)objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // handled earlier with the same cache, is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    // A proxy from a realm with the same path only has its existing row index
                    // recorded; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                } else {
                    String primaryKeyValue = object.realmGet$CH_date();
                    long rowIndex;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                    }

                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }

                    // Recorded before the column writes, as in the single-object version.
                    cache.put(object, rowIndex);
                    Float objCH_left = object.realmGet$CH_left();
                    if (objCH_left != null) {
                        Table.nativeSetFloat(nativePtr, columnInfo.leftIndex, rowIndex, objCH_left, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.leftIndex, rowIndex, false);
                    }

                    Float objCH_right = object.realmGet$CH_right();
                    if (objCH_right != null) {
                        Table.nativeSetFloat(nativePtr, columnInfo.rightIndex, rowIndex, objCH_right, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.rightIndex, rowIndex, false);
                    }

                    Boolean objCH_left_naked = object.realmGet$CH_left_naked();
                    if (objCH_left_naked != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.leftNakedIndex, rowIndex, objCH_left_naked, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.leftNakedIndex, rowIndex, false);
                    }

                    Boolean objCH_right_naked = object.realmGet$CH_right_naked();
                    if (objCH_right_naked != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.rightNakedIndex, rowIndex, objCH_right_naked, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.rightNakedIndex, rowIndex, false);
                    }

                    Boolean objCH_left_blurred = object.realmGet$CH_left_blurred();
                    if (objCH_left_blurred != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.leftBlurredIndex, rowIndex, objCH_left_blurred, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.leftBlurredIndex, rowIndex, false);
                    }

                    Boolean objCH_right_blurred = object.realmGet$CH_right_blurred();
                    if (objCH_right_blurred != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.rightBlurredIndex, rowIndex, objCH_right_blurred, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.rightBlurredIndex, rowIndex, false);
                    }
                }
            }
        }

    }

    // Wraps the given row in a new proxy using the realm's column info for VisionModel.
    private static VisionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The context is filled with the row and the VisionModel column info before the
        // constructor, and objectContext.a() is called after it, the same order copyOrUpdate uses
        // but without a finally block.
        objectContext.g(realm, row, realm.P().b(VisionModel.class), false, Collections.emptyList());
        VisionModelRealmProxy proxy = new VisionModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Two proxies are equal only when both are this exact class and share the realm path, the
     * table name from n() and the row index; paths and table names compare null-safely, with two
     * nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisionModelRealmProxy aVisionModel = (VisionModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aVisionModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aVisionModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aVisionModel.proxyState.g().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies get equal hashes; starting
     * from 17 each step multiplies by 31, and the row index is folded by XOR of its high and low
     * 32 bits, so index 5 contributes 5.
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
     * Declares the VisionModel class with seven columns: CH_date as STRING, CH_left and CH_right
     * as FLOAT, and the four naked and blurred fields as BOOLEAN; the class name and column names
     * here must match the ones VisionModelColumnInfo looks up.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisionModel", 7, 0);
        builder.b("CH_date", RealmFieldType.STRING, true, true, false);
        builder.b("CH_left", RealmFieldType.FLOAT, false, false, false);
        builder.b("CH_right", RealmFieldType.FLOAT, false, false, false);
        builder.b("CH_left_naked", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("CH_right_naked", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("CH_left_blurred", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("CH_right_blurred", RealmFieldType.BOOLEAN, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Unlike the other getters it has no null check of its own and returns whatever x gives for
     * the key column.
     */
    @Override
    public String realmGet$CH_date() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.dateIndex);
    }

    /**
     * When proxyState.i() is true the call is ignored and the key keeps its value; in every other
     * case it ends in a RealmException, so the key cannot be changed through this setter.
     */
    @Override
    public void realmSet$CH_date(String date) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().c();
        throw new RealmException("Primary key field 'CH_date' cannot be changed after object was created.");
    }

    /**
     * Returns null when the row's g reports true for leftIndex, and otherwise the value from l, so
     * the nullable column maps onto Float.
     */
    @Override
    public Float realmGet$CH_left() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.leftIndex)) {
            return null;
        }
        return proxyState.g().l(columnInfo.leftIndex);
    }

    /**
     * When proxyState.i() is true the value goes through the table with row.getIndex() and a final
     * true, but only if proxyState.d() is also true, otherwise it is dropped; when i() is false it
     * goes through the row itself. In both branches null takes a separate call, C or h, from a
     * value, z or b.
     */
    @Override
    public void realmSet$CH_left(Float left) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (left == null) {
                row.c().C(columnInfo.leftIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.leftIndex, row.getIndex(), left, true);
            }
        } else {
            proxyState.f().c();
            if (left == null) {
                proxyState.g().h(columnInfo.leftIndex);
            } else {
                proxyState.g().b(columnInfo.leftIndex, left);
            }
        }
    }

    /**
     * Same null handling as realmGet$CH_left, on rightIndex.
     */
    @Override
    public Float realmGet$CH_right() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.rightIndex)) {
            return null;
        }
        return proxyState.g().l(columnInfo.rightIndex);
    }

    /**
     * Same two paths as realmSet$CH_left, on rightIndex.
     */
    @Override
    public void realmSet$CH_right(Float right) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (right == null) {
                row.c().C(columnInfo.rightIndex, row.getIndex(), true);
            } else {
                row.c().z(columnInfo.rightIndex, row.getIndex(), right, true);
            }
        } else {
            proxyState.f().c();
            if (right == null) {
                proxyState.g().h(columnInfo.rightIndex);
            } else {
                proxyState.g().b(columnInfo.rightIndex, right);
            }
        }
    }

    /**
     * Returns null when g reports true for the column and otherwise the Boolean from p, so all
     * three states of the nullable column come through.
     */
    @Override
    public Boolean realmGet$CH_left_naked() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.leftNakedIndex)) {
            return null;
        }
        return proxyState.g().p(columnInfo.leftNakedIndex);
    }

    /**
     * Same paths as the Float setters, with w and o taking the Boolean in place of z and b.
     */
    @Override
    public void realmSet$CH_left_naked(Boolean leftNaked) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (leftNaked == null) {
                row.c().C(columnInfo.leftNakedIndex, row.getIndex(), true);
            } else {
                row.c().w(columnInfo.leftNakedIndex, row.getIndex(), leftNaked, true);
            }
        } else {
            proxyState.f().c();
            if (leftNaked == null) {
                proxyState.g().h(columnInfo.leftNakedIndex);
            } else {
                proxyState.g().o(columnInfo.leftNakedIndex, leftNaked);
            }
        }
    }

    /**
     * Same null handling as realmGet$CH_left_naked, on rightNakedIndex.
     */
    @Override
    public Boolean realmGet$CH_right_naked() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.rightNakedIndex)) {
            return null;
        }
        return proxyState.g().p(columnInfo.rightNakedIndex);
    }

    /**
     * Same paths as realmSet$CH_left_naked, on rightNakedIndex.
     */
    @Override
    public void realmSet$CH_right_naked(Boolean rightNaked) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (rightNaked == null) {
                row.c().C(columnInfo.rightNakedIndex, row.getIndex(), true);
            } else {
                row.c().w(columnInfo.rightNakedIndex, row.getIndex(), rightNaked, true);
            }
        } else {
            proxyState.f().c();
            if (rightNaked == null) {
                proxyState.g().h(columnInfo.rightNakedIndex);
            } else {
                proxyState.g().o(columnInfo.rightNakedIndex, rightNaked);
            }
        }
    }

    /**
     * Same null handling as the other Boolean getters, on leftBlurredIndex.
     */
    @Override
    public Boolean realmGet$CH_left_blurred() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.leftBlurredIndex)) {
            return null;
        }
        return proxyState.g().p(columnInfo.leftBlurredIndex);
    }

    /**
     * Same paths as the other Boolean setters, on leftBlurredIndex.
     */
    @Override
    public void realmSet$CH_left_blurred(Boolean leftBlurred) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (leftBlurred == null) {
                row.c().C(columnInfo.leftBlurredIndex, row.getIndex(), true);
            } else {
                row.c().w(columnInfo.leftBlurredIndex, row.getIndex(), leftBlurred, true);
            }
        } else {
            proxyState.f().c();
            if (leftBlurred == null) {
                proxyState.g().h(columnInfo.leftBlurredIndex);
            } else {
                proxyState.g().o(columnInfo.leftBlurredIndex, leftBlurred);
            }
        }
    }

    /**
     * Same null handling as the other Boolean getters, on rightBlurredIndex.
     */
    @Override
    public Boolean realmGet$CH_right_blurred() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.rightBlurredIndex)) {
            return null;
        }
        return proxyState.g().p(columnInfo.rightBlurredIndex);
    }

    /**
     * Same paths as the other Boolean setters, on rightBlurredIndex.
     */
    @Override
    public void realmSet$CH_right_blurred(Boolean rightBlurred) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (rightBlurred == null) {
                row.c().C(columnInfo.rightBlurredIndex, row.getIndex(), true);
            } else {
                row.c().w(columnInfo.rightBlurredIndex, row.getIndex(), rightBlurred, true);
            }
        } else {
            proxyState.f().c();
            if (rightBlurred == null) {
                proxyState.g().h(columnInfo.rightBlurredIndex);
            } else {
                proxyState.g().o(columnInfo.rightBlurredIndex, rightBlurred);
            }
        }
    }

    /**
     * Holds the column index of each field, resolved by name from the VisionModel schema, plus
     * maxColumnIndex, which copy and update pass to each OsObjectBuilder; super(7) matches the
     * seven columns declared in buildSchemaInfo.
     */
    static final class VisionModelColumnInfo extends ColumnInfo {
        long dateIndex ;
        long leftIndex ;
        long rightIndex ;
        long leftNakedIndex ;
        long rightNakedIndex ;
        long leftBlurredIndex ;
        long rightBlurredIndex ;
        long maxColumnIndex ;

        VisionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VisionModel");
            this.dateIndex = this.a("CH_date", "CH_date", objectSchemaInfo);
            this.leftIndex = this.a("CH_left", "CH_left", objectSchemaInfo);
            this.rightIndex = this.a("CH_right", "CH_right", objectSchemaInfo);
            this.leftNakedIndex = this.a("CH_left_naked", "CH_left_naked", objectSchemaInfo);
            this.rightNakedIndex = this.a("CH_right_naked", "CH_right_naked", objectSchemaInfo);
            this.leftBlurredIndex = this.a("CH_left_blurred", "CH_left_blurred", objectSchemaInfo);
            this.rightBlurredIndex = this.a("CH_right_blurred", "CH_right_blurred", objectSchemaInfo);
            // maxColumnIndex is read from the schema's c(), not taken from the indexes resolved
            // above.
            maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies all eight index fields from src to dst; both must be VisionModelColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final VisionModelColumnInfo src1 = (VisionModelColumnInfo) src;
            final VisionModelColumnInfo dst1 = (VisionModelColumnInfo) dst;
            dst1.dateIndex = src1.dateIndex;
            dst1.leftIndex = src1.leftIndex;
            dst1.rightIndex = src1.rightIndex;
            dst1.leftNakedIndex = src1.leftNakedIndex;
            dst1.rightNakedIndex = src1.rightNakedIndex;
            dst1.leftBlurredIndex = src1.leftBlurredIndex;
            dst1.rightBlurredIndex = src1.rightBlurredIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }
}
