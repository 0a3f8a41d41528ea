/*
 * Maps MeasureGlucoseDBModel records onto rows of a Realm table with eleven columns: the string
 * key offlineId, five float columns, the date measured_at and four more string columns. h()
 * describes the schema once and caches it in c, while a_2 resolves each property's column index by
 * name from a live schema. The static methods j, k and l write objects straight into the table
 * through native Table calls: they find or create the row by offlineId and record each object's
 * row index in the caller's map. By contrast, e, d and n copy through an OsObjectBuilder, and g
 * builds detached copies. Each proxy instance reads and writes its row through the state b and
 * column info a, which b() takes from this thread's RealmObjectContext, so m and e fill that
 * context with g(...) before constructing a proxy and call a() on it afterward.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseDBModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class y0_2 extends MeasureGlucoseDBModel
        implements RealmObjectProxy {

    /**
     * Built by h() when the class loads and handed out unchanged by i(), so every caller sees the
     * same schema description object.
     */
    private static final OsObjectSchemaInfo c = h();

    // Inserts the object, reusing the row with the same primary key; null fields are left untouched.
    public static long j(Realm realm, MeasureGlucoseDBModel realmObject, Map<RealmModel, Long> map) {
        // The early exit compares only Realm paths: an object already managed by a Realm at this
        // same path is not written again, and its current row index is returned instead of a fresh
        // lookup.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)realmObject;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(MeasureGlucoseDBModel.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the column info registered for MeasureGlucoseDBModel is an a_2; its
        // field f is the offlineId column, as resolved in the a_2 constructor.
        a_2 columnInfo = (a_2) realm.P().b(MeasureGlucoseDBModel.class);
        long offlineIdIndex = columnInfo.f;
        long nativeFindFirstNull = 0;
        Object primaryKeyValue = realmObject.realmGet$offlineId();
        // A null key is looked up with nativeFindFirstNull and any other key by string equality;
        // both lookups return -1 when no row matches.
        if (primaryKeyValue == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, offlineIdIndex);
        }  else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, offlineIdIndex, (String) primaryKeyValue);
        }

        // With -1 a new row is created that already carries the key, so the key column is never
        // written separately below; when a row was found, Table.F receives the key and the found
        // index is kept as the result.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, offlineIdIndex, primaryKeyValue);
        }
        else {
            Table.F(primaryKeyValue);
        }

        // The map entry is stored before any field is written, so the caller learns the row index
        // of each object even though the column writes follow.
        map.put(realmObject, nativeFindFirstNull);
        // The five float columns are primitives and are written unconditionally, so a 0.0 on the
        // object replaces whatever the row held; the reference columns below are written only for
        // non-null values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, nativeFindFirstNull, realmObject.realmGet$bg(), false);
        Date realmGet$measured_at = realmObject.realmGet$measured_at();
        if (realmGet$measured_at != null) {
            // getTime() hands the timestamp column the date as milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, nativeFindFirstNull, realmGet$measured_at.getTime(), false);
        }
        String realmGet$category = realmObject.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, nativeFindFirstNull, realmGet$category, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, nativeFindFirstNull, realmObject.realmGet$beforeMin(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.k, nativeFindFirstNull, realmObject.realmGet$beforeMax(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, nativeFindFirstNull, realmObject.realmGet$afterMin(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.m, nativeFindFirstNull, realmObject.realmGet$afterMax(), false);
        String realmGet$mac_id = realmObject.realmGet$mac_id();
        if (realmGet$mac_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, nativeFindFirstNull, realmGet$mac_id, false);
        }
        String realmGet$phone_id = realmObject.realmGet$phone_id();
        if (realmGet$phone_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, nativeFindFirstNull, realmGet$phone_id, false);
        }
        String realmGet$device_type = realmObject.realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, nativeFindFirstNull, realmGet$device_type, false);
        }
        return nativeFindFirstNull;
    }

    // Inserts or updates the object; null fields are written as null.
    public static long k(Realm realm, MeasureGlucoseDBModel realmObject, Map<RealmModel, Long> map) {
        // Same early exit as in j: an object already managed at this Realm path keeps its row and
        // is not rewritten.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)realmObject;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().getIndex();
            }
        }

        Table table = realm.C0(MeasureGlucoseDBModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MeasureGlucoseDBModel.class);
        long offlineIdIndex = columnInfo.f;

        long nativeFindFirstNull = 0;
        Object primaryKeyValue = realmObject.realmGet$offlineId();
        if (primaryKeyValue == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, offlineIdIndex);
        }  else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, offlineIdIndex, (String) primaryKeyValue);
        }

        // Unlike j, a row found by key is reused without any further call; for example, an
        // offlineId that matches row 4 gives rowIndex 4, and all ten non-key columns of row 4 are
        // then overwritten.
        long rowIndex = nativeFindFirstNull;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, offlineIdIndex, primaryKeyValue);
        }
        map.put(realmObject, rowIndex);

        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, realmObject.realmGet$bg(), false);

        Date realmGet$measured_at = realmObject.realmGet$measured_at();
        if (realmGet$measured_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$measured_at.getTime(), false);
        } else {
            // Writing null explicitly clears a value left in the row from an earlier write, so
            // after this method the row mirrors the object field for field.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$category = realmObject.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, realmObject.realmGet$beforeMin(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowIndex, realmObject.realmGet$beforeMax(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, realmObject.realmGet$afterMin(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.m, rowIndex, realmObject.realmGet$afterMax(), false);
        String realmGet$mac_id = realmObject.realmGet$mac_id();
        if (realmGet$mac_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mac_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$phone_id = realmObject.realmGet$phone_id();
        if (realmGet$phone_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$phone_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$device_type = realmObject.realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$device_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not yet in the map.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        // The table pointer, column info and key column are fetched once and shared by every
        // element of the loop.
        Table table = realm.C0(MeasureGlucoseDBModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MeasureGlucoseDBModel.class);
        long offlineIdIndex = columnInfo.f;
        MeasureGlucoseDBModel object = null;
        while (objects.hasNext()) {
            object = (MeasureGlucoseDBModel) objects.next();
            // An object already in the map was written earlier, in this call or one before it, so
            // an object that appears twice in the iterator is written only once.
            if(map.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    // A managed object at the same path is recorded with its existing row index
                    // and skipped, without rewriting its columns.
                    map.put(object, objectProxy.a().g().getIndex());
                    continue;
                }
            }
            long nativeFindFirstNull = 0;
            // Every element must be a MeasureGlucoseDBModel that is also a MeasureGlucoseDBModelRealmProxyInterface, or these casts
            // throw ClassCastException.
            Object primaryKeyValue = ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$offlineId();
            if (primaryKeyValue == null) {
                nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, offlineIdIndex);
            }  else {
                nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, offlineIdIndex, (String) primaryKeyValue);
            }
            // Same find-or-create by offlineId as in k; an existing row is then overwritten column
            // by column, with nulls cleared.
            if (nativeFindFirstNull == -1) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, offlineIdIndex, primaryKeyValue);
            }
            map.put(object, nativeFindFirstNull);
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, nativeFindFirstNull, ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$bg(), false);
            Date realmGet$measured_at = ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$measured_at();
            if (realmGet$measured_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, nativeFindFirstNull, realmGet$measured_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, nativeFindFirstNull, false);
            }
            String realmGet$category = ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, nativeFindFirstNull, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, nativeFindFirstNull, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, nativeFindFirstNull, ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$beforeMin(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, nativeFindFirstNull, ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$beforeMax(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, nativeFindFirstNull, ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$afterMin(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.m, nativeFindFirstNull, ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$afterMax(), false);
            String realmGet$mac_id = ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$mac_id();
            if (realmGet$mac_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, nativeFindFirstNull, realmGet$mac_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, nativeFindFirstNull, false);
            }
            String realmGet$phone_id = ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$phone_id();
            if (realmGet$phone_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, nativeFindFirstNull, realmGet$phone_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, nativeFindFirstNull, false);
            }
            String realmGet$device_type = ((MeasureGlucoseDBModelRealmProxyInterface) object).realmGet$device_type();
            if (realmGet$device_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, nativeFindFirstNull, realmGet$device_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, nativeFindFirstNull, false);
            }
        }
    }

    // Wraps a row in a new managed proxy instance.
    private static y0_2 m(BaseRealm realm, Row row) {
        // The proxy's b() reads its column info and state from this thread's context, so the
        // context is filled with the Realm, row and column info before the constructor runs and
        // a() is called on it right after.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        realmObjectContext.g(realm, row,
                realm.P().b(MeasureGlucoseDBModel.class),
                false, Collections.<String>emptyList());
        y0_2 obj = new y0_2();
        realmObjectContext.a();
        return obj;
    }

    // Overwrites the existing row with the values of newObject.
    static MeasureGlucoseDBModel n(Realm realm,
                                   a_2 columnInfo,
                                   MeasureGlucoseDBModel realmObject,
                                   MeasureGlucoseDBModel newObject,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        Table table = realm.C0(MeasureGlucoseDBModel.class);
        // The builder takes the table, columnInfo.e and the caller's import flags; every column,
        // key included, is given newObject's value.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$offlineId());
        builder.f(columnInfo.g, newObject.realmGet$bg());
        builder.c(columnInfo.h, newObject.realmGet$measured_at());
        builder.O(columnInfo.i, newObject.realmGet$category());
        builder.f(columnInfo.j, newObject.realmGet$beforeMin());
        builder.f(columnInfo.k, newObject.realmGet$beforeMax());
        builder.f(columnInfo.l, newObject.realmGet$afterMin());
        builder.f(columnInfo.m, newObject.realmGet$afterMax());
        builder.O(columnInfo.n, newObject.realmGet$mac_id());
        builder.O(columnInfo.o, newObject.realmGet$phone_id());
        builder.O(columnInfo.p, newObject.realmGet$device_type());
        // S() is used here rather than P(), and the proxy passed in, already bound to the matching
        // row by e, is returned unchanged instead of a new one being built.
        builder.S();
        return realmObject;
    }

    private ProxyState<MeasureGlucoseDBModel> b;
    private a_2 a;

    y0_2() {
        b.p();
    }

    private static OsObjectSchemaInfo h() {
        // The eleven properties declared here follow the same order as the a_2 fields f through p;
        // adding a property means changing this count, super(11) in a_2, the a_2 fields and copy
        // method, and each write and copy method in this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasureGlucoseDBModel", 11, 0);
        builder.b("offlineId", RealmFieldType.STRING, true, true, false);
        builder.b("bg", RealmFieldType.FLOAT, false, false, true);
        builder.b("measured_at", RealmFieldType.DATE, false, false, false);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        builder.b("beforeMin", RealmFieldType.FLOAT, false, false, true);
        builder.b("beforeMax", RealmFieldType.FLOAT, false, false, true);
        builder.b("afterMin", RealmFieldType.FLOAT, false, false, true);
        builder.b("afterMax", RealmFieldType.FLOAT, false, false, true);
        builder.b("mac_id", RealmFieldType.STRING, false, false, false);
        builder.b("phone_id", RealmFieldType.STRING, false, false, false);
        builder.b("device_type", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Every call builds a new a_2, resolving all column indices by name from the given schema.
        return new a_2(schemaInfo);
    }

    // Copies an unmanaged object into the Realm as a new row.
    public static MeasureGlucoseDBModel d(Realm realm, a_2 columnInfo, MeasureGlucoseDBModel newObject, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked first, so an unmanaged object that is reached twice during one copy
        // maps to a single managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasureGlucoseDBModel) cachedRealmObject;
        }
        Table table = realm.C0(MeasureGlucoseDBModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.O(columnInfo.f, newObject.realmGet$offlineId());
        builder.f(columnInfo.g, newObject.realmGet$bg());
        builder.c(columnInfo.h, newObject.realmGet$measured_at());
        builder.O(columnInfo.i, newObject.realmGet$category());
        builder.f(columnInfo.j, newObject.realmGet$beforeMin());
        builder.f(columnInfo.k, newObject.realmGet$beforeMax());
        builder.f(columnInfo.l, newObject.realmGet$afterMin());
        builder.f(columnInfo.m, newObject.realmGet$afterMax());
        builder.O(columnInfo.n, newObject.realmGet$mac_id());
        builder.O(columnInfo.o, newObject.realmGet$phone_id());
        builder.O(columnInfo.p, newObject.realmGet$device_type());
        // The result of builder.P() becomes the row of a new proxy through m, and the proxy is
        // cached against the source object so later references to it in the same copy reuse it.
        y0_2 managedCopy = m(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Copies the object into the Realm, updating the row with the same primary key when update is set.
    public static MeasureGlucoseDBModel e(Realm realm, a_2 columnInfo, MeasureGlucoseDBModel object, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                final BaseRealm otherRealm = objectProxy.a().f();
                // Objects whose Realm has a different a field than this one are rejected with an
                // exception; an object from another Realm path with the same a falls through and
                // is copied like an unmanaged one.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed at this same path needs no copy and is returned as it
                // is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasureGlucoseDBModel) cachedRealmObject;
        }

        y0_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the key decides the path: if offlineId "x" matches no row, canUpdate
        // turns false and d inserts a new row; if it matches row 7, a proxy is bound to row 7 and
        // cached, and n overwrites that row.
        if (canUpdate) {
            Table table = realm.C0(MeasureGlucoseDBModel.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$offlineId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new y0_2();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block calls a() on the context even when building the proxy
                    // throws, so the next proxy built on this thread does not pick up this row.
                    objectContext.a();
                }
            }
        }

        // Without update, or when no row has the key, d creates a new row; otherwise n rewrites
        // the found row through the proxy built above.
        return canUpdate ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Creates an unmanaged copy of the object, down to maxDepth.
    public static MeasureGlucoseDBModel g(MeasureGlucoseDBModel realmObject, int currentDepth, int maxDepth,
                                          Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counting starts at the caller's currentDepth; for example, with maxDepth 0 a call
        // at depth 0 copies the object and a call at depth 1 returns null, as does a null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasureGlucoseDBModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MeasureGlucoseDBModel();
            // The cache entry is stored before the fields are copied and records the depth at
            // which this copy was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy when it was made at a lower or equal depth.
            if (currentDepth >= cachedObject.a) {
                return (MeasureGlucoseDBModel) cachedObject.b;
            }
            // A cached copy made deeper than now is refilled and its depth lowered; for example, a
            // copy cached at depth 2 and met again at depth 1 gets every field copied again and
            // its depth set to 1.
            unmanagedObject = (MeasureGlucoseDBModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Each field is a plain value with no links to other objects, so the depth only affects
        // the cache entry and whether null is returned.
        unmanagedObject.realmSet$offlineId(realmObject.realmGet$offlineId());
        unmanagedObject.realmSet$bg(realmObject.realmGet$bg());
        unmanagedObject.realmSet$measured_at(realmObject.realmGet$measured_at());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$beforeMin(realmObject.realmGet$beforeMin());
        unmanagedObject.realmSet$beforeMax(realmObject.realmGet$beforeMax());
        unmanagedObject.realmSet$afterMin(realmObject.realmGet$afterMin());
        unmanagedObject.realmSet$afterMax(realmObject.realmGet$afterMax());
        unmanagedObject.realmSet$mac_id(realmObject.realmGet$mac_id());
        unmanagedObject.realmSet$phone_id(realmObject.realmGet$phone_id());
        unmanagedObject.realmSet$device_type(realmObject.realmGet$device_type());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offlineId() {
        // Each getter calls b.f().c() before reading, then reads the row from b.g() at the column
        // index held in a; both b and a must have been set by b().
        b.f().c();
        return b.g().x(a.f);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$offlineId(String value) {
        // When b.i() is true the value is ignored and nothing is written; in every other case the
        // call ends in an exception.
        if (b.i()) {
            return;
        }
        b.f().c();
        // Primary key field 'offlineId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'offlineId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$bg() {
        b.f().c();
        // The value read from the row is cast to float before it is returned.
        return (float) b.g().l(a.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$bg(float value) {
        // Each managed setter has two paths: while b.i() is true it writes only when b.d() is
        // true, and then through the row's table c() with the row index and a final true;
        // otherwise it calls b.f().c() and writes through the row itself.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().z(a.g, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$measured_at() {
        b.f().c();
        // A null cell returns null; the timestamp is read with s() only when b.g().g(a.h) is
        // false.
        if (b.g().g(a.h)) {
            return null;
        }
        return (Date) b.g().s(a.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$measured_at(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // A null date is written with C on the table path and with h on the row path, a
            // non-null one with x and n respectively.
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
                return;
            }
            row.c().x(a.h, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.h);
            return;
        }
        b.g().n(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        b.f().c();
        return b.g().x(a.i);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$category(String value) {
        // String setters follow the same shape as the date setter: C or h for null, D or a for a
        // value, each on column i here.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.i, row.getIndex(), true);
                return;
            }
            row.c().D(a.i, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$beforeMin() {
        b.f().c();
        return (float) b.g().l(a.j);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$beforeMin(float value) {
        // The four range setters differ from realmSet$bg only in column index, j, k, l or m; using
        // the wrong index would silently write another field.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().z(a.j, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$beforeMax() {
        b.f().c();
        return (float) b.g().l(a.k);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$beforeMax(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().z(a.k, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$afterMin() {
        b.f().c();
        return (float) b.g().l(a.l);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$afterMin(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().z(a.l, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$afterMax() {
        b.f().c();
        return (float) b.g().l(a.m);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$afterMax(float value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().z(a.m, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().b(a.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mac_id() {
        b.f().c();
        return b.g().x(a.n);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mac_id(String value) {
        // mac_id, phone_id and device_type use the same setter shape with columns n, o and p.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.n, row.getIndex(), true);
                return;
            }
            row.c().D(a.n, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.n);
            return;
        }
        b.g().a(a.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone_id() {
        b.f().c();
        return b.g().x(a.o);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$phone_id(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.o, row.getIndex(), true);
                return;
            }
            row.c().D(a.o, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.o);
            return;
        }
        b.g().a(a.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_type() {
        b.f().c();
        return b.g().x(a.p);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$device_type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.p, row.getIndex(), true);
                return;
            }
            row.c().D(a.p, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.p);
            return;
        }
        b.g().a(a.p, value);
    }

    @Override
    public ProxyState<?> a() {
        // The static methods read this state on other proxies, taking the Realm from f() and the
        // row index from g(), to decide whether an object is already managed.
        return b;
    }

    @Override
    public void b() {
        // Returns at once once b is set, so the state is built only on the first call and later
        // calls cannot replace it.
        if (b != null) {
            return;
        }
        // The context must hold this object's Realm, row and column info when this runs, as m and
        // e arrange by calling g(...) on it before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal; a plain MeasureGlucoseDBModel or any
        // other class yields false.
        if (o == null || getClass() != o.getClass()) return false;

        y0_2 aMeasureGlucoseDBModel = (y0_2)o;

        String path = b.f().getPath();
        String otherPath = aMeasureGlucoseDBModel.b.f().getPath();
        // Two proxies are equal when Realm path, table name and row index all match, even if they
        // are distinct instances; null paths or table names compare equal to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aMeasureGlucoseDBModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aMeasureGlucoseDBModel.b.g().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // Uses the same three parts as equals, so equal proxies always get equal hash codes.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by xor of its high and low halves; for example, 5 gives 5, while
        // 4294967296 (2 to the 32nd) gives 4294967297, whose cast to int is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Column indices of the fields in schema order; e is the maximum column index.
    static final class a_2 extends ColumnInfo {
        /**
         * The fields f through p hold the column indices of offlineId, bg, measured_at, category,
         * beforeMin, beforeMax, afterMin, afterMax, mac_id, phone_id and device_type, in that
         * order.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the eleven properties of the schema; each index
            // below is looked up by name in the schema of MeasureGlucoseDBModel.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeasureGlucoseDBModel");
            this.f = a("offlineId", "offlineId", objectSchemaInfo);
            this.g = a("bg", "bg", objectSchemaInfo);
            this.h = a("measured_at", "measured_at", objectSchemaInfo);
            this.i = a("category", "category", objectSchemaInfo);
            this.j = a("beforeMin", "beforeMin", objectSchemaInfo);
            this.k = a("beforeMax", "beforeMax", objectSchemaInfo);
            this.l = a("afterMin", "afterMin", objectSchemaInfo);
            this.m = a("afterMax", "afterMax", objectSchemaInfo);
            this.n = a("mac_id", "mac_id", objectSchemaInfo);
            this.o = a("phone_id", "phone_id", objectSchemaInfo);
            this.p = a("device_type", "device_type", objectSchemaInfo);
            // e is taken from the object schema's c() and is what the write paths pass to
            // OsObjectBuilder alongside the table.
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException; all
            // twelve values are copied, so a new column field must be added here too, or dst keeps
            // a stale index.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.e = srcInfo.e;
        }
    }
}
