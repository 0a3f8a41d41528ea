/*
 * Maps InformationModel objects onto a twelve-column Realm table keyed by CH_uuid, so that reads
 * and writes on a managed object go straight to its stored row. The static schema info and the
 * per-Realm InformationModelColumnInfo supply the column indexes used by the accessors and by the
 * insert, copy and update routines. Objects enter the table through copy, copyOrUpdate and update,
 * which use OsObjectBuilder, or through insert and the two insertOrUpdate forms, which make direct
 * native table calls. They leave it as plain objects through createDetachedCopy. proxyState and
 * columnInfo are set only once b() runs, and every accessor depends on them; equality and hashing
 * follow the stored row's location, not the field values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;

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

public class com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy extends InformationModel
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Null until b() copies it from the object context; every accessor reads its column indexes
     * from here.
     */
    private InformationModelColumnInfo columnInfo;
    /**
     * Null until b() runs; b() treats a non-null value as "already bound" and returns without
     * touching it.
     */
    private ProxyState<InformationModel> proxyState;

    /**
     * Package-private; newProxyInstance and copyOrUpdate create instances between filling the
     * object context and resetting it.
     */
    com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds the proxy to the values held in the RealmObjectContext from BaseRealm.i. Because of
     * the early return, a second call keeps the first binding rather than rebinding to whatever
     * the context holds at that moment.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context must already be filled, as newProxyInstance does, because columnInfo and all
        // four proxyState values come from it. The cast assumes the context carries an
        // InformationModelColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (InformationModelColumnInfo) context.c();
        proxyState = new ProxyState<InformationModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Static routines reach the proxy's BaseRealm (f()) and Row (g()) through this method on the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Each getter first calls c() on the BaseRealm from proxyState.f(), then reads the column at
     * columnInfo's index from the Row that proxyState.g() returns.
     */
    @Override
    public String realmGet$_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * Writes branch on proxyState.i(). When it is true, the value goes through the row's Table
     * with the row index and a trailing true, and the write is dropped silently if proxyState.d()
     * is false. Otherwise c() is called on the BaseRealm and the value is set on the Row directly.
     * In both branches null is routed to a separate call (C on the table, h on the row) instead of
     * the value-writing call.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.idIndex);
            } else {
                proxyState.g().a(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.uuidIndex);
    }

    /**
     * Unlike the other setters this one never writes. The i() branch does nothing, and the other
     * branch throws RealmException after c(), so CH_uuid keeps the value its row was created with.
     */
    @Override
    public void realmSet$CH_uuid(String value) {
        if (proxyState.i()) {
            // Primary key fields are not allowed to be changed once set.
        } else {
            proxyState.f().c();
            throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
        }
    }

    /**
     * The column is read as a long and narrowed with (int), which keeps the low 32 bits: a stored
     * 4294967299 (2^32 + 3) would come back as 3.
     */
    @Override
    public int realmGet$CH_user_role() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.userRoleIndex);
    }

    /**
     * An int cannot be null, so there is no null branch; the same i()/d() split as realmSet$_id
     * decides between a table-level write and a direct row write.
     */
    @Override
    public void realmSet$CH_user_role(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.userRoleIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.userRoleIndex, value);
        }
    }

    /**
     * Same read path as realmGet$_id, against the userUuidIndex column.
     */
    @Override
    public String realmGet$CH_user_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.userUuidIndex);
    }

    /**
     * Same null and i()/d() handling as realmSet$_id, applied to the userUuidIndex column.
     */
    @Override
    public void realmSet$CH_user_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.userUuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.userUuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.userUuidIndex);
            } else {
                proxyState.g().a(columnInfo.userUuidIndex, value);
            }
        }
    }

    /**
     * The row's g(...) check is made before s(...) reads the value, and returns null when it
     * holds; realmGet$CH_operation_time uses the same guard.
     */
    @Override
    public Date realmGet$CH_create_time() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.createTimeIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.createTimeIndex);
    }

    /**
     * Non-null dates go through x on the table or n on the row; null takes the same C/h route as
     * the string setters.
     */
    @Override
    public void realmSet$CH_create_time(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.createTimeIndex, row.getIndex(), true);
            } else {
                row.c().x(columnInfo.createTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.createTimeIndex);
            } else {
                proxyState.g().n(columnInfo.createTimeIndex, value);
            }
        }
    }

    /**
     * Same null guard and read as realmGet$CH_create_time, against operationTimeIndex.
     */
    @Override
    public Date realmGet$CH_operation_time() {
        proxyState.f().c();
        if (proxyState.g().g(columnInfo.operationTimeIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.operationTimeIndex);
    }

    /**
     * Same two-branch write as realmSet$CH_create_time, against operationTimeIndex.
     */
    @Override
    public void realmSet$CH_operation_time(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.operationTimeIndex, row.getIndex(), true);
            } else {
                row.c().x(columnInfo.operationTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.operationTimeIndex);
            } else {
                proxyState.g().n(columnInfo.operationTimeIndex, value);
            }
        }
    }

    /**
     * Read as a long and narrowed to int, like realmGet$CH_user_role.
     */
    @Override
    public int realmGet$CH_operation_type() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.operationTypeIndex);
    }

    /**
     * Same write path as realmSet$CH_user_role, against operationTypeIndex.
     */
    @Override
    public void realmSet$CH_operation_type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.operationTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.operationTypeIndex, value);
        }
    }

    /**
     * String read through the row at titleIndex, after c() on the BaseRealm.
     */
    @Override
    public String realmGet$CH_title() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.titleIndex);
    }

    /**
     * Same null and i()/d() handling as the other string setters, against titleIndex.
     */
    @Override
    public void realmSet$CH_title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_content() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.contentIndex);
    }

    /**
     * Same pattern as realmSet$CH_title, against contentIndex.
     */
    @Override
    public void realmSet$CH_content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.contentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.contentIndex);
            } else {
                proxyState.g().a(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_params() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.paramsIndex);
    }

    /**
     * Same pattern as realmSet$CH_title, against paramsIndex.
     */
    @Override
    public void realmSet$CH_params(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.paramsIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.paramsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.paramsIndex);
            } else {
                proxyState.g().a(columnInfo.paramsIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_operation_alias() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.operationAliasIndex);
    }

    /**
     * Same pattern as realmSet$CH_title, against operationAliasIndex.
     */
    @Override
    public void realmSet$CH_operation_alias(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.operationAliasIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.operationAliasIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.operationAliasIndex);
            } else {
                proxyState.g().a(columnInfo.operationAliasIndex, value);
            }
        }
    }

    /**
     * Read with p(); like the two int columns, this BOOLEAN column has a true final flag in
     * createSchemaInfo.
     */
    @Override
    public boolean realmGet$is_read() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.isReadIndex);
    }

    /**
     * A boolean cannot be null, so only the table-level w call or the row-level o call is made,
     * chosen by i().
     */
    @Override
    public void realmSet$is_read(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().w(columnInfo.isReadIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().o(columnInfo.isReadIndex, value);
        }
    }

    /**
     * Declares the table "InformationModel" with the twelve properties below, and the 12 passed to
     * the Builder matches that list, so adding a property means changing both. CH_uuid alone has
     * true in its second and third flags, and it is the column every insert and update path uses
     * as its key. The two INTEGER columns and the BOOLEAN column are the only ones with a true
     * final flag, and they back the primitive-typed accessors.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InformationModel", 12, 0);
        builder.b("_id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_user_role", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_user_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_create_time", RealmFieldType.DATE, false, false, false);
        builder.b("CH_operation_time", RealmFieldType.DATE, false, false, false);
        builder.b("CH_operation_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_title", RealmFieldType.STRING, false, false, false);
        builder.b("CH_content", RealmFieldType.STRING, false, false, false);
        builder.b("CH_params", RealmFieldType.STRING, false, false, false);
        builder.b("CH_operation_alias", RealmFieldType.STRING, false, false, false);
        builder.b("is_read", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a fresh column info whose indexes are resolved by name against the given
     * OsSchemaInfo.
     */
    public static InformationModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new InformationModelColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy bound to it. The cache
     * maps source objects to their managed copies, so a source already copied during the same
     * operation gets its earlier copy back rather than a second row.
     */
    public static InformationModel copy(Realm realm, InformationModelColumnInfo columnInfo, InformationModel newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationModel) cachedRealmObject;
        }
        Table table = realm.C0(InformationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // All twelve columns, including the CH_uuid key, go into the builder; builder.P() yields
        // the Row that newProxyInstance wraps.
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.g(columnInfo.userRoleIndex, newObject.realmGet$CH_user_role());
        builder.O(columnInfo.userUuidIndex, newObject.realmGet$CH_user_uuid());
        builder.c(columnInfo.createTimeIndex, newObject.realmGet$CH_create_time());
        builder.c(columnInfo.operationTimeIndex, newObject.realmGet$CH_operation_time());
        builder.g(columnInfo.operationTypeIndex, newObject.realmGet$CH_operation_type());
        builder.O(columnInfo.titleIndex, newObject.realmGet$CH_title());
        builder.O(columnInfo.contentIndex, newObject.realmGet$CH_content());
        builder.O(columnInfo.paramsIndex, newObject.realmGet$CH_params());
        builder.O(columnInfo.operationAliasIndex, newObject.realmGet$CH_operation_alias());
        builder.a(columnInfo.isReadIndex, newObject.realmGet$is_read());
        com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy managedCopy = newProxyInstance(realm,
                builder.P());
        // Recorded so that later references to the same source object within this operation
        // resolve to this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Chooses between returning object unchanged, calling update on an existing row, or calling
     * copy for a new row. For example, with update true and a CH_uuid of "k" already at row 7, a
     * proxy is bound to row 7 and update overwrites its fields. If "k" is absent, the lookup gives
     * -1 and copy inserts a new row. With update false, no lookup is made and copy always runs.
     */
    public static InformationModel copyOrUpdate(Realm realm, InformationModelColumnInfo columnInfo, InformationModel object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy that already has a BaseRealm is checked; an unmanaged InformationModel
            // skips straight to the cache lookup.
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Realms whose a fields differ are refused with IllegalArgumentException before
                // any path comparison.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already stored under this Realm's path, so nothing is written. A managed object
                // from a different path falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source seen earlier in this operation returns the proxy made for it then, which avoids
        // a duplicate lookup or row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationModel) cachedRealmObject;
        }
        com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.C0(InformationModel.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$CH_uuid();
            long rowIndex;
            // A null key is looked up with d(...) and a non-null one with e(...); -1 from either
            // means no row has that key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The found row is put into the context before the constructor runs. The finally
                // block calls a() so that the context is reset whether or not construction
                // succeeds.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy();
                    // Cached before update runs, so any nested reference to the same source during
                    // the update resolves to this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // canUpdate is true only when update was requested and a row with the key exists; every
        // other case falls to copy.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain InformationModel with the same field values, or returns null when realmObject
     * is null or currentDepth is greater than maxDepth. The cache remembers each result together
     * with the depth at which it was made.
     */
    public static InformationModel createDetachedCopy(InformationModel realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            InformationModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new InformationModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse cached object if it was detached at a shallower or equal depth
                if (currentDepth >= cachedObject.a) {
                    return (InformationModel) cachedObject.b;
                }
                // Reached only at a shallower depth than the cached one, so the cached object is
                // refilled and its depth lowered. For example, an object cached at depth 2 and met
                // again at depth 1 is refilled and stored with depth 1; met at depth 3 it would
                // have been returned untouched above.
                unmanagedObject = (InformationModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // All twelve fields, CH_uuid included, are copied through the model's own setters onto
            // the plain object.
            unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
            unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
            unmanagedObject.realmSet$CH_user_role(realmObject.realmGet$CH_user_role());
            unmanagedObject.realmSet$CH_user_uuid(realmObject.realmGet$CH_user_uuid());
            unmanagedObject.realmSet$CH_create_time(realmObject.realmGet$CH_create_time());
            unmanagedObject.realmSet$CH_operation_time(realmObject.realmGet$CH_operation_time());
            unmanagedObject.realmSet$CH_operation_type(realmObject.realmGet$CH_operation_type());
            unmanagedObject.realmSet$CH_title(realmObject.realmGet$CH_title());
            unmanagedObject.realmSet$CH_content(realmObject.realmGet$CH_content());
            unmanagedObject.realmSet$CH_params(realmObject.realmGet$CH_params());
            unmanagedObject.realmSet$CH_operation_alias(realmObject.realmGet$CH_operation_alias());
            unmanagedObject.realmSet$is_read(realmObject.realmGet$is_read());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into a new row keyed by its CH_uuid and returns that row's index. A managed
     * object already under this Realm's path returns its current index without any write. Only
     * non-null strings and dates are written, so those columns keep whatever the new row starts
     * with; the int and boolean columns are always written.
     */
    public static long insert(Realm realm, InformationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(InformationModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is looked up from the realm here rather than taken as a parameter, unlike
        // copy and update.
        InformationModelColumnInfo columnInfo = (InformationModelColumnInfo) realm.P().b(InformationModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        // A null CH_uuid is matched against rows whose key column is null rather than being
        // skipped.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this primary key is rejected
            Table.F(primaryKeyValue);
        }
        // Recorded before the field writes, so the caller can map this object to its row index.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$_id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, rowIndex, object.realmGet$CH_user_role(), false);
        String userUuidValue = object.realmGet$CH_user_uuid();
        if (userUuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUuidIndex, rowIndex, userUuidValue, false);
        }
        Date createTimeValue = object.realmGet$CH_create_time();
        if (createTimeValue != null) {
            // Dates are stored as getTime() milliseconds since the epoch; a Date 1500 ms after the
            // epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, createTimeValue.getTime(), false);
        }
        Date operationTimeValue = object.realmGet$CH_operation_time();
        if (operationTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationTimeIndex, rowIndex, operationTimeValue.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeIndex, rowIndex, object.realmGet$CH_operation_type(), false);
        String titleValue = object.realmGet$CH_title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        }
        String contentValue = object.realmGet$CH_content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        }
        String paramsValue = object.realmGet$CH_params();
        if (paramsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramsIndex, rowIndex, paramsValue, false);
        }
        String operationAliasValue = object.realmGet$CH_operation_alias();
        if (operationAliasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationAliasIndex, rowIndex, operationAliasValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$is_read(), false);
        return rowIndex;
    }

    /**
     * Like insert, except that an existing row with the same CH_uuid is reused and overwritten
     * instead of rejected. Because that row may hold older values, null strings and dates are
     * written as explicit nulls with nativeSetNull. Skipping them, as insert does, would leave the
     * previous values in place.
     */
    public static long insertOrUpdate(Realm realm, InformationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(InformationModel.class);
        long tableNativePtr = table.getNativePtr();
        InformationModelColumnInfo columnInfo = (InformationModelColumnInfo) realm.P().b(InformationModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so one is created with the key already set; otherwise the
        // found row is overwritten.
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);
        String idValue = object.realmGet$_id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, rowIndex, object.realmGet$CH_user_role(), false);
        String userUuidValue = object.realmGet$CH_user_uuid();
        if (userUuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUuidIndex, rowIndex, userUuidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userUuidIndex, rowIndex, false);
        }
        Date createTimeValue = object.realmGet$CH_create_time();
        if (createTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, createTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Date operationTimeValue = object.realmGet$CH_operation_time();
        if (operationTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationTimeIndex, rowIndex, operationTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operationTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeIndex, rowIndex, object.realmGet$CH_operation_type(), false);
        String titleValue = object.realmGet$CH_title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String contentValue = object.realmGet$CH_content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String paramsValue = object.realmGet$CH_params();
        if (paramsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramsIndex, rowIndex, paramsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramsIndex, rowIndex, false);
        }
        String operationAliasValue = object.realmGet$CH_operation_alias();
        if (operationAliasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationAliasIndex, rowIndex, operationAliasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operationAliasIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$is_read(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, resolving the table, native
     * pointer, column info and key index once for the whole batch. Each element is cast to
     * InformationModel, so the iterator must yield only that type.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(InformationModel.class);
        long tableNativePtr = table.getNativePtr();
        InformationModelColumnInfo columnInfo = (InformationModelColumnInfo) realm.P().b(InformationModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        while (objects.hasNext()) {
            InformationModel object = (InformationModel) objects.next();
            // An object already in the cache was written earlier, either in this batch or by the
            // caller, so a repeated element is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object under this Realm's path is not rewritten; only its existing row
                // index is recorded.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$CH_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // No row has this key, so a new one is made; an existing row is overwritten field by
            // field below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String idValue = object.realmGet$_id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userRoleIndex, rowIndex, object.realmGet$CH_user_role(), false);
            String userUuidValue = object.realmGet$CH_user_uuid();
            if (userUuidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userUuidIndex, rowIndex, userUuidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userUuidIndex, rowIndex, false);
            }
            Date createTimeValue = object.realmGet$CH_create_time();
            if (createTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, createTimeValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
            }
            Date operationTimeValue = object.realmGet$CH_operation_time();
            if (operationTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.operationTimeIndex, rowIndex, operationTimeValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operationTimeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeIndex, rowIndex, object.realmGet$CH_operation_type(), false);
            String titleValue = object.realmGet$CH_title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String contentValue = object.realmGet$CH_content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            String paramsValue = object.realmGet$CH_params();
            if (paramsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramsIndex, rowIndex, paramsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paramsIndex, rowIndex, false);
            }
            String operationAliasValue = object.realmGet$CH_operation_alias();
            if (operationAliasValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationAliasIndex, rowIndex, operationAliasValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operationAliasIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$is_read(), false);
        }
    }

    /**
     * The order matters. g(...) fills the context with the realm, the row and this class's column
     * info; then the proxy is constructed; then a() resets the context. b() reads its values from
     * this same context, so it binds to this row only if it runs between those two calls.
     */
    private static com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(InformationModel.class), false, Collections.emptyList());
        com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy proxy = new com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every field of newObject into the row that realmObject is bound to and returns
     * realmObject itself. The builder ends with S() rather than P(), so no new proxy is made here.
     * CH_uuid is passed too, and copyOrUpdate calls this only after finding a row whose key equals
     * that value.
     */
    static InformationModel update(Realm realm, InformationModelColumnInfo columnInfo, InformationModel realmObject,
            InformationModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(InformationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.g(columnInfo.userRoleIndex, newObject.realmGet$CH_user_role());
        builder.O(columnInfo.userUuidIndex, newObject.realmGet$CH_user_uuid());
        builder.c(columnInfo.createTimeIndex, newObject.realmGet$CH_create_time());
        builder.c(columnInfo.operationTimeIndex, newObject.realmGet$CH_operation_time());
        builder.g(columnInfo.operationTypeIndex, newObject.realmGet$CH_operation_type());
        builder.O(columnInfo.titleIndex, newObject.realmGet$CH_title());
        builder.O(columnInfo.contentIndex, newObject.realmGet$CH_content());
        builder.O(columnInfo.paramsIndex, newObject.realmGet$CH_params());
        builder.O(columnInfo.operationAliasIndex, newObject.realmGet$CH_operation_alias());
        builder.a(columnInfo.isReadIndex, newObject.realmGet$is_read());
        builder.S();
        return realmObject;
    }

    /**
     * Holds each property's column index, resolved by name from the schema when the instance is
     * built, plus maxColumnIndex, which sizes every OsObjectBuilder in this class.
     */
    static final class InformationModelColumnInfo extends ColumnInfo {
        long idIndex;
        long uuidIndex;
        long userRoleIndex;
        long userUuidIndex;
        long createTimeIndex;
        long operationTimeIndex;
        long operationTypeIndex;
        long titleIndex;
        long contentIndex;
        long paramsIndex;
        long operationAliasIndex;
        long isReadIndex;
        long maxColumnIndex;

        InformationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 matches the twelve name lookups below.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InformationModel");
            this.idIndex = a("_id", "_id", objectSchemaInfo);
            this.uuidIndex = a("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.userRoleIndex = a("CH_user_role", "CH_user_role", objectSchemaInfo);
            this.userUuidIndex = a("CH_user_uuid", "CH_user_uuid", objectSchemaInfo);
            this.createTimeIndex = a("CH_create_time", "CH_create_time", objectSchemaInfo);
            this.operationTimeIndex = a("CH_operation_time", "CH_operation_time", objectSchemaInfo);
            this.operationTypeIndex = a("CH_operation_type", "CH_operation_type", objectSchemaInfo);
            this.titleIndex = a("CH_title", "CH_title", objectSchemaInfo);
            this.contentIndex = a("CH_content", "CH_content", objectSchemaInfo);
            this.paramsIndex = a("CH_params", "CH_params", objectSchemaInfo);
            this.operationAliasIndex = a("CH_operation_alias", "CH_operation_alias", objectSchemaInfo);
            this.isReadIndex = a("is_read", "is_read", objectSchemaInfo);
            // Taken from the schema after all lookups; copy and update pass it to OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index from src into dst, including maxColumnIndex. A field added to this
         * class must be copied here too, or dst keeps its old value for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InformationModelColumnInfo src = (InformationModelColumnInfo) rawSrc;
            final InformationModelColumnInfo dst = (InformationModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.userRoleIndex = src.userRoleIndex;
            dst.userUuidIndex = src.userUuidIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.operationTimeIndex = src.operationTimeIndex;
            dst.operationTypeIndex = src.operationTypeIndex;
            dst.titleIndex = src.titleIndex;
            dst.contentIndex = src.contentIndex;
            dst.paramsIndex = src.paramsIndex;
            dst.operationAliasIndex = src.operationAliasIndex;
            dst.isReadIndex = src.isReadIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise lists all twelve
     * fields, writing "null" for null references. Example: "InformationModel =
     * proxy[{_id:null},{CH_uuid:k},...,{is_read:false}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InformationModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_uuid:");
        stringBuilder.append(realmGet$CH_uuid() != null ? realmGet$CH_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_user_role:");
        stringBuilder.append(realmGet$CH_user_role());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_user_uuid:");
        stringBuilder.append(realmGet$CH_user_uuid() != null ? realmGet$CH_user_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_create_time:");
        stringBuilder.append(realmGet$CH_create_time() != null ? realmGet$CH_create_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_operation_time:");
        stringBuilder.append(realmGet$CH_operation_time() != null ? realmGet$CH_operation_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_operation_type:");
        stringBuilder.append(realmGet$CH_operation_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_title:");
        stringBuilder.append(realmGet$CH_title() != null ? realmGet$CH_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_content:");
        stringBuilder.append(realmGet$CH_content() != null ? realmGet$CH_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_params:");
        stringBuilder.append(realmGet$CH_params() != null ? realmGet$CH_params() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_operation_alias:");
        stringBuilder.append(realmGet$CH_operation_alias() != null ? realmGet$CH_operation_alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_read:");
        stringBuilder.append(realmGet$is_read());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row index with the usual 17/31 scheme,
     * matching the three things equals compares. The long index is folded by XOR of its high and
     * low halves: row 5 gives 5, and row 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which
     * narrows to 0.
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
     * Two proxies are equal when they share the Realm path, the table name and the row index, so
     * separately obtained proxies for the same row compare equal whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain InformationModel is never equal to a proxy even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy aInformationModel = (com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aInformationModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aInformationModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aInformationModel.proxyState.g().getIndex()) return false;

        return true;
    }
}
