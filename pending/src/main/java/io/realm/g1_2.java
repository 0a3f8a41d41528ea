/*
 * Backs DietInfoModelBody with a row that holds an integer primary key, uuid, and a list of
 * DietInfoModel links, son. Static helpers move object graphs: e routes each object to
 * update-by-uuid (n) or creation (d), g builds a depth-limited unmanaged copy, and j, k and l
 * write rows directly, recursing into the DietInfoModel proxy for every son. A cache map keyed by
 * source object is filled before sons are visited, so shared or cyclic references resolve to one
 * copy or row. Instance accessors go through the state b, which b() fills from the object context
 * io.realm.a_2.i.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModelBody;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 饮食记录模型对象的代理类
 */
public class g1_2 extends DietInfoModelBody implements io.realm.internal.n {

    /**
     * Built once when the class loads and handed out by i(); h() defines the table name and both
     * columns.
     */
    private static final OsObjectSchemaInfo d = h();

    private t_2<DietInfoModelBody> b;     //代理器的状态
    /**
     * Created on the first realmGet$son call and returned unchanged afterwards; realmSet$son
     * writes the row's list without touching this field.
     */
    private x_2<DietInfoModel> c;   //son列表缓存
    private a_2 a;      //    字段信息内存

    g1_2() {
        b.p();
    }

    /**
     * 创建对象
     * @param realm  realm对象
     * @param newObject 要复制的对象
     */
    public static DietInfoModelBody d(Realm realm, a_2 columnInfo, DietInfoModelBody newObject, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        // A source already copied in this pass returns its existing copy, so a body reached twice
        // in one graph is created only once.
        io.realm.internal.n object = cache.get(newObject);
        if (object != null) {
            return (DietInfoModelBody) object;
        }

        Table table = realm.C0(DietInfoModelBody.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Only the primary key is written when the row is created; the son links are filled in
        // afterwards on the managed copy.
        builder.g(columnInfo.f, newObject.realmGet$uuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        g1_2 realmObjectCopy = m(realm, builder.P());
        cache.put(newObject, realmObjectCopy);


        x_2<DietInfoModel> sonList = newObject.realmGet$son();
        if (sonList != null) {
            x_2<DietInfoModel> sonRealmList = realmObjectCopy.realmGet$son();
            // Emptied first so the managed list ends up holding exactly the items of sonList, in
            // order.
            sonRealmList.clear();
            for (int i = 0; i < sonList.size(); i++) {
                DietInfoModel sonItem = sonList.get(i);
                // Sons already copied in this pass are linked as they are; the others are copied
                // through the DietInfoModel proxy with the same update flag and cache.
                DietInfoModel cachedsonItem = (DietInfoModel) cache.get(sonItem);
                if (cachedsonItem != null) {
                    sonRealmList.add(cachedsonItem);
                } else {
                    sonRealmList.add(com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.a_2) realm.P().b(DietInfoModel.class), sonItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * 复制或更新对象
     */
    public static DietInfoModelBody e(Realm realm, a_2 columnInfo, DietInfoModelBody newObject, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        // A proxy bound to a Realm is checked first. If otherRealm.a differs from realm.a, the
        // call throws. If the path is the same, the object is returned unchanged. Any other path
        // falls through and is copied.
        if (newObject instanceof io.realm.internal.n) {
            io.realm.internal.n realmObjectProxy = (io.realm.internal.n) newObject;
            if (realmObjectProxy.a().f() != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        io.realm.internal.n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DietInfoModelBody) cachedRealmObject;
        }

        DietInfoModelBody realmObject = null;
        // Updating needs an existing row: if no row has this uuid, canUpdate drops to false and
        // the object is created instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(DietInfoModelBody.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex = table.c(pkColumnIndex, newObject.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Loads realm, row and column info into objectContext before the proxy is
                    // constructed, as m also does; the finally runs objectContext.a() even if
                    // construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new g1_2();
                    cache.put(newObject, (io.realm.internal.n) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update is true and a row with uuid 7 exists, so n overwrites it. If no such row
        // exists, d creates one and still passes update true on to each son's copy.
        return (canUpdate) ? n(realm, columnInfo, realmObject, newObject, cache, flags) : d(realm, columnInfo, newObject, update, cache, flags);
    }

    // 创建非托管副本，超过最大深度时返回 null
    public static DietInfoModelBody g(DietInfoModelBody realmObject, int currentDepth, int maxDepth, Map<z_2, io.realm.internal.n.a_2<z_2>> cache) {
        // Past maxDepth or on a null source no copy is made, and null is returned to the caller.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was reached at, which decides
        // whether a repeat visit can reuse it as is.
        io.realm.internal.n.a_2<z_2> cachedObject = cache.get(realmObject);
        DietInfoModelBody unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DietInfoModelBody();
            cache.put(realmObject, new io.realm.internal.n.a_2<z_2>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy made first at depth 2 and met again at depth 1 is reused, its depth
            // lowered to 1, and its fields rebuilt so its sons get one more level. Met again at
            // depth 3, it is returned untouched.
            if (currentDepth >= cachedObject.a) {
                return (DietInfoModelBody) cachedObject.b;
            } else {
                unmanagedObject = (DietInfoModelBody) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        // Deep copy of son
        if (currentDepth == maxDepth) {
            // At maxDepth the sons are not copied and son is left null rather than an empty list;
            // for example, maxDepth 0 copies only uuid.
            unmanagedObject.realmSet$son(null);
        } else {
            x_2<DietInfoModel> managedsonList = realmObject.realmGet$son();
            x_2<DietInfoModel> unmanagedsonList = new x_2<DietInfoModel>();
            unmanagedObject.realmSet$son(unmanagedsonList);
            // Each son is copied one level deeper through the DietInfoModel proxy, sharing this
            // cache.
            int nextDepth = currentDepth + 1;
            int size = managedsonList.size();
            for (int i = 0; i < size; i++) {
                DietInfoModel item = com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.g(managedsonList.get(i), nextDepth, maxDepth, cache);
                unmanagedsonList.add(item);
            }
        }

        return unmanagedObject;
    }

    // 用新对象的值更新已有对象
    static DietInfoModelBody n(Realm realm, a_2 columnInfo, DietInfoModelBody realmObject, DietInfoModelBody newObject, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        // Gathers uuid and a freshly assembled son list in a builder for the row's table, then
        // calls builder.S().
        Table table = realm.C0(DietInfoModelBody.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.g(columnInfo.f, newObject.realmGet$uuid());

        x_2<DietInfoModel> sonList = newObject.realmGet$son();
        if (sonList != null) {
            x_2<DietInfoModel> sonManagedCopy = new x_2<DietInfoModel>();
            for (int i = 0; i < sonList.size(); i++) {
                DietInfoModel sonItem = sonList.get(i);
                // Sons not yet copied go through the DietInfoModel proxy with update forced to
                // true, whatever the caller passed.
                DietInfoModel cachesonItem = (DietInfoModel) cache.get(sonItem);
                if (cachesonItem != null) {
                    sonManagedCopy.add(cachesonItem);
                } else {
                    sonManagedCopy.add(com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.a_2) realm.P().b(DietInfoModel.class), sonItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.g, sonManagedCopy);
        } else {
            // A null source list is written as an empty list, so a null son becomes no links
            // rather than being left unset.
            builder.L(columnInfo.g, new x_2<DietInfoModel>());
        }

        builder.S();
        // Returns the proxy it was given; the row is not read back here.
        return realmObject;
    }

    @Override
    public t_2<?> a() {
        return b;
    }

    @Override
    public void b() {
        // Runs once per instance: a second call keeps the existing state.
        if (b != null) {
            return;
        }

        // Takes column info and four more values from io.realm.a_2.i, so it relies on that context
        // having been loaded for this object, as m and e do around construction.
        final io.realm.a_2.d_2 context = io.realm.a_2.i.get();
        this.a = (a_2) context.c();
        b = new t_2<DietInfoModelBody>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    // 创建字段信息
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // 插入对象，返回行索引
    public static long j(Realm realm, DietInfoModelBody object, Map<z_2, Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its row
        // index is returned.
        if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).a().f() != null && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n) object).a().g().getIndex();
        }
        Table table = realm.C0(DietInfoModelBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DietInfoModelBody.class);
        long pkColumnIndex = columnInfo.f;
        Integer primaryKeyValue = object.realmGet$uuid();
        // A null uuid skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uuid());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uuid());
        } else {
            Table.F(primaryKeyValue);
        }
        // Recorded before the sons are written, so any son that leads back to this object reuses
        // this row instead of recursing.
        cache.put(object, rowIndex);

        x_2<DietInfoModel> sonList = object.realmGet$son();
        if (sonList != null) {
            // Son rows are appended; each is written through the DietInfoModel proxy's j unless it
            // is already in the cache.
            OsList osSonList = new OsList(table.q(rowIndex), columnInfo.g);
            for (DietInfoModel sonItem : sonList) {
                Long cacheItemIndexson = cache.get(sonItem);
                if (cacheItemIndexson == null) {
                    cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.j(realm, sonItem, cache);
                }
                osSonList.h(cacheItemIndexson);
            }
        }

        return rowIndex;
    }

    // 插入或更新对象，返回行索引
    public static long k(Realm realm, DietInfoModelBody object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).a().f() != null && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n) object).a().g().getIndex();
        }
        Table table = realm.C0(DietInfoModelBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DietInfoModelBody.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) object.realmGet$uuid());
        }
        // Unlike j, an existing row with this uuid is reused without further checks, and its son
        // links are rewritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uuid());
        }
        cache.put(object, rowIndex);

        OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.g);
        x_2<DietInfoModel> sonList = object.realmGet$son();
        // When the new list has as many items as the stored one, links are overwritten by
        // position; otherwise the stored list is emptied and refilled. Example: 3 stored and 3
        // given sets each index in place; 3 stored and 2 given clears and appends 2; null given
        // clears and leaves it empty.
        if (sonList != null && sonList.size() == sonOsList.K()) {
            int objects = sonList.size();
            for (int i = 0; i < objects; i++) {
                DietInfoModel sonItem = sonList.get(i);
                Long cacheItemIndexson = cache.get(sonItem);
                if (cacheItemIndexson == null) {
                    cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.k(realm, sonItem, cache);
                }
                sonOsList.I(i, cacheItemIndexson);
            }
        } else {
            sonOsList.A();
            if (sonList != null) {
                for (DietInfoModel sonItem : sonList) {
                    Long cacheItemIndexson = cache.get(sonItem);
                    if (cacheItemIndexson == null) {
                        cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.k(realm, sonItem, cache);
                    }
                    sonOsList.h(cacheItemIndexson);
                }
            }
        }

        return rowIndex;
    }

    // 批量插入或更新
    public static void l(Realm realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        // Table, pointer and column info are fetched once and reused for every object in the
        // iterator.
        Table table = realm.C0(DietInfoModelBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(DietInfoModelBody.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            DietInfoModelBodyRealmProxyInterface object = (DietInfoModelBody) objects.next();
            // Objects already written in this batch, or reached earlier as sons, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-path managed objects are only recorded with their row index; the raw Map casts
            // let a value typed by the proxy interface be used as a key.
            if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).a().f() != null && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
                ((Map) cache).put(object, ((io.realm.internal.n) object).a().g().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$uuid();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) object.realmGet$uuid());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uuid());
            }
            ((Map) cache).put(object, rowIndex);

            // From here each object follows the same row and son-list logic as k.
            OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.g);
            x_2<DietInfoModel> sonList = object.realmGet$son();
            if (sonList != null && sonList.size() == sonOsList.K()) {
                int objects1 = sonList.size();
                for (int i = 0; i < objects1; i++) {
                    DietInfoModel sonItem = sonList.get(i);
                    Long cacheItemIndexson = cache.get(sonItem);
                    if (cacheItemIndexson == null) {
                        cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.k(realm, sonItem, cache);
                    }
                    sonOsList.I(i, cacheItemIndexson);
                }
            } else {
                sonOsList.A();
                if (sonList != null) {
                    for (DietInfoModel sonItem : sonList) {
                        Long cacheItemIndexson = cache.get(sonItem);
                        if (cacheItemIndexson == null) {
                            cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.k(realm, sonItem, cache);
                        }
                        sonOsList.h(cacheItemIndexson);
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row: same Realm path, same table name
        // and same row index.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g1_2 aDietInfoModelBody = (g1_2)o;

        String path = b.f().getPath();
        String otherPath = aDietInfoModelBody.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aDietInfoModelBody.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().getIndex() == aDietInfoModelBody.b.g().getIndex();
    }

    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String tableName = b.g().c().n();
        long index = b.g().getIndex();

        // Combines the same three values as equals with the 17/31 scheme, so equal proxies hash
        // alike.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded to 32 bits by XOR of its high and low halves; for example,
        // index 5 contributes 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }


    @Override
    public x_2<DietInfoModel> realmGet$son() {
        b.f().c();
        // use the cached value if available
        if (c != null) {
            // The list wrapper is built once from the row's son column and returned on every later
            // call.
            return c;
        } else {
            OsList osList = b.g().r(a.g);
            c = new x_2<DietInfoModel>(DietInfoModel.class, osList, b.f());
            return c;
        }
    }

    @Override
    public int realmGet$uuid() {
        b.f().c();
        // The column value is read as a long and narrowed to int.
        return (int) b.g().q(a.f);
    }

    @Override
    public void realmSet$son(x_2<DietInfoModel> value) {
        // When b.i() is true, the call returns early if b.d() is false or if b.e() lists son.
        // Otherwise, in a list whose p() is false, unmanaged items are replaced by realm.r0(item),
        // while null or managed items are kept.
        if (b.i()) {
            if (!b.d() || b.e().contains("son")) {
                return;
            }
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.f();
                x_2<DietInfoModel> sonBackup = new x_2<>();
                for (DietInfoModel item : value) {
                    if (item == null || b0_2.isManaged(item)) {
                        sonBackup.add(item);
                    } else {
                        sonBackup.add(realm.r0(item));
                    }
                }
                value = sonBackup;
            }
        }

        b.f().c();
        OsList sonOsList = b.g().r(a.g);
        // Same-size lists overwrite links in place; any other size clears the stored list first,
        // and a null value leaves it empty.
        if (value != null && value.size() == sonOsList.K()) {
            //大小相同时逐项替换
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DietInfoModel linkedObject = value.get(i);
                // Each item is passed to b.c before its row index is read; the cast requires the
                // item to be an io.realm.internal.n.
                b.c(linkedObject);
                sonOsList.I(i, ((io.realm.internal.n) linkedObject).a().g().getIndex());
            }
        } else {
            sonOsList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DietInfoModel linkedObject = value.get(i);
                b.c(linkedObject);
                sonOsList.h(((io.realm.internal.n) linkedObject).a().g().getIndex());
            }
        }
    }

    @Override
    public void realmSet$uuid(int value) {
        // While b.i() is true the call is ignored; otherwise the value is never assigned and the
        // setter always throws.
        if (b.i()) {
            return;
        }
        b.f().c();
        // Primary Key不能修改
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Holds the column keys resolved from the schema by name: f for uuid, g for son, and e taken
     * from the object schema's c().
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long f;
        long g;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Two columns are registered, matching uuid and son below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DietInfoModelBody");
            this.f = a("uuid", "uuid", objectSchemaInfo);
            this.g = a("son", "son", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Copies every key field; a column added to this class must also be copied here.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.e = src.e;
        }
    }


    // 构建对象结构信息
    private static OsObjectSchemaInfo h() {
        // The class and column names must match the strings a_2 looks up, since a_2 resolves its
        // keys by them; son links to the DietInfoModel table.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("DietInfoModelBody", 2, 0);

        builder.b("uuid", RealmFieldType.INTEGER, true, true, true);

        // field son
        builder.a("son", RealmFieldType.LIST, "DietInfoModel");

        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return d;
    }


    // 创建代理实例
    private static g1_2 m(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        // Loads the context with realm, row and the DietInfoModelBody column info, constructs the
        // proxy, then calls objectContext.a().
        io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        objectContext.g(realm, row,
                realm.P().b(DietInfoModelBody.class),
                false, Collections.<String>emptyList());
        g1_2 obj = new g1_2();
        objectContext.a();
        return obj;
    }
}
