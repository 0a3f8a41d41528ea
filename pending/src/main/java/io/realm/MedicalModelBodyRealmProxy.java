/*
 * Maps MedicalModelBody onto a Realm table with an integer primary key uuid and a son list of
 * MedicalModel links, and copies such objects into and out of a Realm. Column indexes are looked
 * up once into MedicalModelBodyColumnInfo and reach each proxy through the thread's BaseRealm.i
 * context, so proxies are built only between objectContext.g(...) and objectContext.a(). The
 * static copyOrUpdate, copy and update methods produce managed proxies, while insert,
 * insertOrUpdate and insertAll write rows directly and return row indexes. createDetachedCopy goes
 * the other way, into plain objects up to a depth limit. Each of these passes a cache from source
 * object to result down the recursion, so an object met twice is handled once.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.MedicalModel;
import com.ellelor.chronos.patient.module_business.model.diet.MedicalModelBody;

import io.realm.exceptions.RealmException;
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

/**
 * Proxy subclass whose getters and setters read and write through proxyState instead of the plain
 * fields, keeping the son list it wraps in sonList.
 */
public class MedicalModelBodyRealmProxy extends MedicalModelBody
    implements RealmObjectProxy {

    /**
     * Column indexes for the two properties, resolved by name from the schema; the 2 passed to
     * super matches the two lookups below.
     */
    static final class MedicalModelBodyColumnInfo extends ColumnInfo {
        long uuidColIndex;
        long sonColIndex;
        /**
         * Read from the schema's c() and passed to each OsObjectBuilder in copy and update.
         */
        long maxColumnIndexValue;

        MedicalModelBodyColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MedicalModelBody");
            // These names must match the ones declared in createExpectedObjectSchema, or the
            // lookups do not line up with the table's columns.
            this.uuidColIndex = a("uuid", "uuid", objectSchemaInfo);
            this.sonColIndex = a("son", "son", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MedicalModelBodyColumnInfo src1 = (MedicalModelBodyColumnInfo) src;
            final MedicalModelBodyColumnInfo dst1 = (MedicalModelBodyColumnInfo) dst;
            dst1.uuidColIndex = src1.uuidColIndex;
            dst1.sonColIndex = src1.sonColIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Set in b() from the thread's context, and used by every accessor to pick the column it reads
     * or writes.
     */
    private MedicalModelBodyColumnInfo columnInfo;
    private ProxyState<MedicalModelBody> proxyState;
    /**
     * Wrapper around the son column, built on the first realmGet$son call and reused by later
     * calls on this proxy.
     */
    private RealmList<MedicalModel> sonList;

    MedicalModelBodyRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (MedicalModelBodyColumnInfo) context.c();

        proxyState = new ProxyState<MedicalModelBody>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$uuid() {
        proxyState.f().c();
        // The stored value is narrowed with an int cast before it is returned.
        return (int) proxyState.g().q(columnInfo.uuidColIndex);
    }

    @Override
    public void realmSet$uuid(int value) {
        // When i() is false any call throws, whatever the value; when it is true the call returns
        // without writing anything.
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MedicalModel> realmGet$son() {
        proxyState.f().c();
        // use the cached value if available
        if (sonList != null) {
            return sonList;
        } else {
            // The first read wraps the son column's OsList; later reads skip this.
            OsList osList = proxyState.g().r(columnInfo.sonColIndex);
            sonList = new RealmList<MedicalModel>(MedicalModel.class, osList, proxyState.f());
            return sonList;
        }
    }

    @Override
    public void realmSet$son(RealmList<MedicalModel> value) {
        if (proxyState.i()) {
            // In the i() branch the call is dropped entirely when d() is false or e() lists son.
            if (!proxyState.d() || proxyState.e().contains("son")) {
                return;
            }
            // Non-null unmanaged items are replaced by realm.r0(item) into a new list, while null
            // and managed items are kept as they are; the caller's list is not changed.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<MedicalModel> original = value;
                value = new RealmList<MedicalModel>();
                for (MedicalModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.sonColIndex);
        // Example: a 3-item value over a 3-item stored list takes three positional writes via I(i,
        // index); a 2-item stored list instead gets A() and then three appends via h. A null value
        // always reaches A() and returns.
        if (value != null && value.size() == osList.K()) {
            // Lists of equal length: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MedicalModel linkedObject = value.get(i);
                // Each element is passed to proxyState.c before the cast below, which requires the
                // element to be a RealmObjectProxy.
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MedicalModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 2 is the number of properties added below, matching the count given to
        // MedicalModelBodyColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicalModelBody", 2, 0);
        builder.b("uuid", RealmFieldType.INTEGER, true, true, true);
        // son links to the MedicalModel table, so that class's schema has to be present as well.
        builder.a("son", RealmFieldType.LIST, "MedicalModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MedicalModelBodyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicalModelBodyColumnInfo(schemaInfo);
    }

    /**
     * Returns an existing proxy, an update of the row whose uuid matches, or a fresh copy, in that
     * order of checks.
     */
    public static MedicalModelBody copyOrUpdate(Realm realm, MedicalModelBodyColumnInfo columnInfo, MedicalModelBody object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // A proxy whose realm has a different a field is rejected with
                // IllegalArgumentException, so objects cannot be moved across realms that way.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm at the same path is returned unchanged, with no
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // An object already processed in this run returns the proxy made for it earlier, which
        // keeps shared references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicalModelBody) cachedRealmObject;
        }

        MedicalModelBody realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(MedicalModelBody.class);
            // With update set, looks for a row whose uuid equals the object's; when there is none,
            // canUpdate drops to false and the object is copied as new.
            long rowIndex = table.c(columnInfo.uuidColIndex, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The try/finally makes objectContext.a() run even if building the proxy throws,
                // so the context set by g(...) does not stay on the thread.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MedicalModelBodyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // When update was requested and a matching row was found, that row's proxy is overwritten
        // from object; otherwise a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with object's uuid and then links copies of its son items; the caller must
     * already know that no row with this uuid exists.
     */
    public static MedicalModelBody copy(Realm realm, MedicalModelBodyColumnInfo columnInfo, MedicalModelBody newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicalModelBody) cachedRealmObject;
        }

        Table table = realm.C0(MedicalModelBody.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.g(columnInfo.uuidColIndex, newObject.realmGet$uuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references.
        MedicalModelBodyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MedicalModel> sonList = newObject.realmGet$son();
        if (sonList != null) {
            RealmList<MedicalModel> sonManagedCopy = realmObjectCopy.realmGet$son();
            // Clears the new proxy's list before filling it, so it holds exactly the source's
            // items in source order.
            sonManagedCopy.clear();
            for (int i = 0; i < sonList.size(); i++) {
                MedicalModel sonItem = sonList.get(i);
                // Items seen earlier in this run reuse their proxy; the rest are copied by the
                // MedicalModel proxy with the same update flag.
                MedicalModel cachesonItem = (MedicalModel) cache.get(sonItem);
                if (cachesonItem != null) {
                    sonManagedCopy.add(cachesonItem);
                } else {
                    sonManagedCopy.add(com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.copyOrUpdate(realm, (com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.MedicalModelColumnInfo) realm.P().b(MedicalModel.class), sonItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a row and returns its index without building a proxy; a proxy already in a
     * realm at this path just returns its own index.
     */
    public static long insert(Realm realm, MedicalModelBody object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(MedicalModelBody.class);
        long tableNativePtr = table.getNativePtr();
        MedicalModelBodyColumnInfo columnInfo = (MedicalModelBodyColumnInfo) realm.P().b(MedicalModelBody.class);
        long pkColumnIndex = columnInfo.uuidColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid());
        }
        // A uuid with no row yet gets a new row; when a row already exists, the key is passed to
        // Table.F and no row index is looked up for object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid());
        } else {
            Table.F(primaryKeyValue);
        }
        // The row is recorded before the son items are inserted, so a nested call that meets this
        // object again through the same cache gets its row.
        cache.put(object, rowIndex);
        RealmList<MedicalModel> sonList = ((MedicalModelBodyRealmProxyInterface) object).realmGet$son();
        if (sonList != null) {
            // Only appends son items to the row's list; a null son list leaves the list untouched.
            OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.sonColIndex);
            for (MedicalModel sonItem : sonList) {
                Long cacheItemIndexson = cache.get(sonItem);
                if (cacheItemIndexson == null) {
                    cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.insert(realm, sonItem, cache);
                }
                sonOsList.h(cacheItemIndexson);
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but a matching uuid reuses that row and the son list is made to match the
     * object's list.
     */
    public static long insertOrUpdate(Realm realm, MedicalModelBody object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(MedicalModelBody.class);
        long tableNativePtr = table.getNativePtr();
        MedicalModelBodyColumnInfo columnInfo = (MedicalModelBodyColumnInfo) realm.P().b(MedicalModelBody.class);
        long pkColumnIndex = columnInfo.uuidColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uuid());
        }
        cache.put(object, rowIndex);
        OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.sonColIndex);
        RealmList<MedicalModel> sonList = ((MedicalModelBodyRealmProxyInterface) object).realmGet$son();
        // Example: 2 source items over 2 stored links are written at positions 0 and 1; 2 items
        // over 3 stored links run A() and then append both. A null son list reaches A() and adds
        // nothing.
        if (sonList != null && sonList.size() == sonOsList.K()) {
            int objects = sonList.size();
            for (int i = 0; i < objects; i++) {
                MedicalModel sonItem = sonList.get(i);
                Long cacheItemIndexson = cache.get(sonItem);
                if (cacheItemIndexson == null) {
                    cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.insertOrUpdate(realm, sonItem, cache);
                }
                sonOsList.I(i, cacheItemIndexson);
            }
        } else {
            sonOsList.A();
            if (sonList != null) {
                for (MedicalModel sonItem : sonList) {
                    Long cacheItemIndexson = cache.get(sonItem);
                    if (cacheItemIndexson == null) {
                        cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.insertOrUpdate(realm, sonItem, cache);
                    }
                    sonOsList.h(cacheItemIndexson);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, reading the table, its
     * pointer and column info once for the whole batch.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(MedicalModelBody.class);
        long tableNativePtr = table.getNativePtr();
        MedicalModelBodyColumnInfo columnInfo = (MedicalModelBodyColumnInfo) realm.P().b(MedicalModelBody.class);
        long pkColumnIndex = columnInfo.uuidColIndex;
        MedicalModelBody object = null;
        while (objects.hasNext()) {
            object = (MedicalModelBody) objects.next();
            // Objects already in the cache, including ones repeated in the iterator, are skipped.
            if (!cache.containsKey(object)) {
                // A proxy already in a realm at this path is only recorded with its existing
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MedicalModelBodyRealmProxyInterface) object).realmGet$uuid());
                }
                cache.put(object, rowIndex);
                OsList sonOsList = new OsList(table.q(rowIndex), columnInfo.sonColIndex);
                RealmList<MedicalModel> sonList = ((MedicalModelBodyRealmProxyInterface) object).realmGet$son();
                if (sonList != null && sonList.size() == sonOsList.K()) {
                    int objects1 = sonList.size();
                    for (int i = 0; i < objects1; i++) {
                        MedicalModel sonItem = sonList.get(i);
                        Long cacheItemIndexson = cache.get(sonItem);
                        if (cacheItemIndexson == null) {
                            cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.insertOrUpdate(realm, sonItem, cache);
                        }
                        sonOsList.I(i, cacheItemIndexson);
                    }
                } else {
                    sonOsList.A();
                    if (sonList != null) {
                        for (MedicalModel sonItem : sonList) {
                            Long cacheItemIndexson = cache.get(sonItem);
                            if (cacheItemIndexson == null) {
                                cacheItemIndexson = com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.insertOrUpdate(realm, sonItem, cache);
                            }
                            sonOsList.h(cacheItemIndexson);
                        }
                    }
                }
            }
        }
    }

    /**
     * The proxy is created between objectContext.g(...) and objectContext.a() on the BaseRealm.i
     * context, the same object that b() reads.
     */
    private static MedicalModelBodyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(MedicalModelBody.class), false, Collections.<String> emptyList());
        MedicalModelBodyRealmProxy proxy = new MedicalModelBodyRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every property of newObject onto the row behind realmObject and returns realmObject.
     */
    static MedicalModelBody update(Realm realm, MedicalModelBodyColumnInfo columnInfo, MedicalModelBody realmObject, MedicalModelBody newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(MedicalModelBody.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.g(columnInfo.uuidColIndex, ((MedicalModelBodyRealmProxyInterface) newObject).realmGet$uuid());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MedicalModel> sonList = ((MedicalModelBodyRealmProxyInterface) newObject).realmGet$son();
        if (sonList != null) {
            RealmList<MedicalModel> sonManagedCopy = new RealmList<MedicalModel>();
            for (int i = 0; i < sonList.size(); i++) {
                MedicalModel sonItem = sonList.get(i);
                MedicalModel cachesonItem = (MedicalModel) cache.get(sonItem);
                if (cachesonItem != null) {
                    sonManagedCopy.add(cachesonItem);
                } else {
                    // Nested items are always passed with update true, so a MedicalModel whose key
                    // exists updates that row.
                    sonManagedCopy.add(com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.copyOrUpdate(realm, (com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.MedicalModelColumnInfo) realm.P().b(MedicalModel.class), sonItem, true, cache, flags));
                }
            }
            // A non-null source list yields a list of managed items in source order.
            builder.L(columnInfo.sonColIndex, sonManagedCopy);
        } else {
            // A null son list stores an empty list, so any existing links are dropped.
            builder.L(columnInfo.sonColIndex, new RealmList<MedicalModel>());
        }

        // Nothing is written to the row until this call, which comes after every value has been
        // added to the builder.
        builder.S();
        return realmObject;
    }

    /**
     * Builds a plain MedicalModelBody from a managed one, copying son items only down to maxDepth
     * and returning null past it or for a null object.
     */
    public static MedicalModelBody createDetachedCopy(MedicalModelBody realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedicalModelBody unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MedicalModelBody();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or shallower is returned as is; one cached deeper is
            // refilled here, so a shallower path can copy levels the deeper one cut off.
            if (currentDepth >= cachedObject.a) {
                return (MedicalModelBody)cachedObject.b;
            } else {
                unmanagedObject = (MedicalModelBody) cachedObject.b;
                cachedObject.a = currentDepth; // Record the shallower depth.
            }
        }
        MedicalModelBodyRealmProxyInterface unmanagedCopy = (MedicalModelBodyRealmProxyInterface) unmanagedObject;
        MedicalModelBodyRealmProxyInterface realmSource = (MedicalModelBodyRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

        // Deep copy of son
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$son(null);
        } else {
            RealmList<MedicalModel> managedsonList = realmSource.realmGet$son();
            // The new list is set on the copy before it is filled, so the copy already holds it
            // while the items are copied.
            RealmList<MedicalModel> unmanagedsonList = new RealmList<MedicalModel>();
            unmanagedCopy.realmSet$son(unmanagedsonList);
            int nextDepth = currentDepth + 1;
            int size = managedsonList.size();
            for (int i = 0; i < size; i++) {
                MedicalModel item = com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.createDetachedCopy(managedsonList.get(i), nextDepth, maxDepth, cache);
                unmanagedsonList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones; for row 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MedicalModelBodyRealmProxy aMedicalModelBody = (MedicalModelBodyRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aMedicalModelBody.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aMedicalModelBody.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aMedicalModelBody.proxyState.g().getIndex()) return false;

        return true;
    }

}
