/*
 * Maps NewDoctorInfoRyModel objects onto rows of a Realm table with twelve columns, using the
 * ry_uuid string column as the lookup key. Objects enter the table in one of two ways:
 * copyOrUpdate goes through insert or update and an OsObjectBuilder and returns managed proxies,
 * while insertObject, insertOrUpdateObject and insertList write row cells directly and record row
 * indices in a cache map. createProxyFromRow and copyOrUpdate fill the shared object context from
 * BaseRealm.i.get() before they construct a proxy. b() later takes columnInfo and proxyState from
 * that context, and every getter and setter needs both. createDetachedCopy copies a row back into
 * a plain NewDoctorInfoRyModel.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel;

import io.realm.exceptions.RealmException;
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

/**
 * Realm proxy that backs {@link NewDoctorInfoRyModel} with a database row.
 */
public class NewDoctorInfoRyModelRealmProxy extends NewDoctorInfoRyModel
        implements RealmObjectProxy
{

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this proxy. The field stays null until b() runs, and every getter and
     * setter reads its column index from here.
     */
    private NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo;
    /**
     * Per-proxy state, assigned only in b(). Until then a() returns null, and any getter or setter
     * would dereference null.
     */
    private ProxyState<NewDoctorInfoRyModel> proxyState;

    NewDoctorInfoRyModelRealmProxy()
    {
        proxyState.p();
    }

    /**
     * Creates a new row from every field of object and returns a proxy for it. The cache is keyed
     * by the source object, so the same unmanaged instance reached twice during one copy yields
     * the same proxy and only one row.
     */
    public static NewDoctorInfoRyModel insert(Realm realm, NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo, NewDoctorInfoRyModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // A hit means this exact source object was already copied in the current operation, so the
        // earlier proxy is returned and no builder is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
        {
            return (NewDoctorInfoRyModel) cachedRealmObject;
        }

        Table table = realm.C0(NewDoctorInfoRyModel.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue,
                flags);
        // Values are passed in schema order with the key column first. is_master goes through
        // builder.a instead of builder.O because it is the only boolean field; the other eleven
        // are strings.
        builder.O(columnInfo.ry_uuidIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$ry_uuid());
        builder.O(columnInfo.nameIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$name());
        builder.O(columnInfo.uuidIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$uuid());
        builder.O(columnInfo.photoIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$photo());
        builder.O(columnInfo.sexIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$sex());
        builder.O(columnInfo.team_nameIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$team_name());
        builder.O(columnInfo.titleIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$title());
        builder.O(columnInfo.introductionIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$introduction());
        builder.O(columnInfo.skillIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$skill());
        builder.O(columnInfo.hospitalIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$hospital());
        builder.O(columnInfo.departmentIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$department());
        builder.a(columnInfo.is_masterIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$is_master());

        // The row from the builder becomes a proxy, and the source object is mapped to that proxy
        // so later references to it inside the same copy return the proxy.
        Row row = builder.P();
        NewDoctorInfoRyModelRealmProxy realmObjectCopy = NewDoctorInfoRyModelRealmProxy.createProxyFromRow(realm, row);
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed object for object, choosing between update and insert. Objects already
     * managed by a Realm at the same path come back unchanged. With update set and a row already
     * holding the same ry_uuid, that row is overwritten; in every other case a new row is
     * inserted.
     */
    public static NewDoctorInfoRyModel copyOrUpdate(Realm realm, NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo, NewDoctorInfoRyModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // Only proxies can already belong to a Realm. A plain model instance skips these checks
        // and goes straight to the cache and key lookup.
        if (object instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null)
            {
                BaseRealm otherRealm = proxy.a().f();
                // The check compares the a fields of the two realms and throws
                // IllegalArgumentException when they differ, before any path comparison or copy.
                if (otherRealm.a != realm.a)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so it is returned as is
                // and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath()))
                {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but is used only when an existing row is
        // found in the update branch.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
        {
            return (NewDoctorInfoRyModel) cachedRealmObject;
        }

        NewDoctorInfoRyModel realmObject = null;
        // canUpdate begins as the caller's flag and falls to false when no row holds the key. So
        // update=true with an unseen ry_uuid still ends in insert, not update.
        boolean canUpdate = update;
        if (canUpdate)
        {
            Table table = realm.C0(NewDoctorInfoRyModel.class);
            long pkColumnIndex = columnInfo.ry_uuidIndex;
            String value = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$ry_uuid();
            long rowIndex;
            // A null ry_uuid goes through its own lookup call, so a null key can still match a
            // stored row.
            if (value == null)
            {
                rowIndex = table.d(pkColumnIndex);
            } else
            {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // -1 is the no-match result. Here it turns the call into an insert even though the
            // caller asked for an update.
            if (rowIndex == -1L)
            {
                canUpdate = false;
            } else
            {
                try
                {
                    // The proxy is constructed after objectContext.g has been given this realm,
                    // the found row and columnInfo. b() later reads its columnInfo and proxy state
                    // from that same context. The finally makes objectContext.a() run even when
                    // the row lookup or construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new NewDoctorInfoRyModelRealmProxy();
                    // The source object is cached to the new proxy before update runs, so later
                    // references to it in the same operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally
                {
                    objectContext.a();
                }
            }
        }

        // Example: update=true and a stored row with ry_uuid "k" present leads to update, which
        // overwrites that row. update=false, or no row with "k", leads to insert.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call builds a fresh ColumnInfo whose indices are read from schemaInfo.
     */
    public static NewDoctorInfoRyModelRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new NewDoctorInfoRyModelRealmProxy.ColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a new plain NewDoctorInfoRyModel, which is returned, and
     * records it in cache so repeated visits reuse it. Returns null when realmObject is null or
     * when currentDepth exceeds maxDepth. Every field here is a string or a boolean, so no nested
     * copy is made and depth matters only for this call.
     */
    public static NewDoctorInfoRyModel createDetachedCopy(NewDoctorInfoRyModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        // Example: maxDepth 0 with currentDepth 0 still copies, while currentDepth 1 with maxDepth
        // 0 returns null.
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewDoctorInfoRyModel unmanagedObject;
        if (cachedObject == null)
        {
            unmanagedObject = new NewDoctorInfoRyModel();
            // The cache entry is stored before the fields are filled, so a later lookup of the
            // same realmObject finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else
        {
            // A cached entry whose a value is at or below currentDepth is returned untouched.
            // Example: cached with a=1 and now at depth 2 gives the cached copy; cached with a=2
            // and now at depth 1 falls through.
            if (currentDepth >= cachedObject.a)
            {
                return (NewDoctorInfoRyModel) cachedObject.b;
            }
            unmanagedObject = (NewDoctorInfoRyModel) cachedObject.b;
            // The shallower depth is recorded, and the same instance is refilled by the setter
            // calls below rather than replaced.
            cachedObject.a = currentDepth;
        }
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$ry_uuid(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$ry_uuid());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$name(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$name());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$uuid(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$uuid());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$photo(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$photo());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$sex(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$sex());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$team_name(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$team_name());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$title(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$title());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$introduction(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$introduction());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$skill(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$skill());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$hospital(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$hospital());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$department(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$department());
        ((NewDoctorInfoRyModelRealmProxyInterface) unmanagedObject).realmSet$is_master(((NewDoctorInfoRyModelRealmProxyInterface) realmObject).realmGet$is_master());
        // The returned instance is the same one held in the cache, so callers sharing that cache
        // see one copy per source object.
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        // 12 matches the twelve builder.b calls below. ry_uuid is the only entry with its first
        // two flags true, and is_master is the only BOOLEAN and the only entry with its last flag
        // true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewDoctorInfoRyModel", 12, 0);
        builder.b("ry_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("uuid", RealmFieldType.STRING, false, false, false);
        builder.b("photo", RealmFieldType.STRING, false, false, false);
        builder.b("sex", RealmFieldType.STRING, false, false, false);
        builder.b("team_name", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("introduction", RealmFieldType.STRING, false, false, false);
        builder.b("skill", RealmFieldType.STRING, false, false, false);
        builder.b("hospital", RealmFieldType.STRING, false, false, false);
        builder.b("department", RealmFieldType.STRING, false, false, false);
        builder.b("is_master", RealmFieldType.BOOLEAN, false, false, true);
        // The result is kept in expectedObjectSchemaInfo, so this method runs once per class load.
        return builder.c();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object into the table by native calls and returns its row index, without making a
     * proxy. A missing key gets a new row; a key that already exists takes the other branch below.
     * Only non-null strings are written, unlike insertOrUpdateObject.
     */
    public static long insertObject(Realm realm, NewDoctorInfoRyModel object, Map<RealmModel, Long> cache)
    {
        // An object already managed by a Realm at this path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(NewDoctorInfoRyModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's own lookup, not from a parameter, so they always
        // match this realm's table.
        NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo = (NewDoctorInfoRyModelRealmProxy.ColumnInfo) realm.P().b(NewDoctorInfoRyModel.class);
        long pkColumnIndex = columnInfo.ry_uuidIndex;
        String primaryKeyValue = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$ry_uuid();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull, since a string search cannot be given
        // null.
        if (primaryKeyValue == null)
        {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else
        {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row holds the key, so a row is created with the key already set and its index is used
        // for the cells below.
        if (rowIndex == -1L)
        {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else
        {
            // A key that already has a row takes this branch, and no second row with that key is
            // made here.
            Table.F(primaryKeyValue);
        }
        // The index is cached before the cells are written, which links callers that pass this
        // object again to the same row.
        cache.put(object, rowIndex);
        String realmGet$name = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped here and the cell is left untouched. insertOrUpdateObject
        // writes null explicitly instead.
        if (realmGet$name != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$uuid = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        String realmGet$photo = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        }
        String realmGet$sex = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        }
        String realmGet$team_name = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$team_name();
        if (realmGet$team_name != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.team_nameIndex, rowIndex, realmGet$team_name, false);
        }
        String realmGet$title = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$introduction = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$introduction();
        if (realmGet$introduction != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
        }
        String realmGet$skill = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$skill();
        if (realmGet$skill != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill, false);
        }
        String realmGet$hospital = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$hospital();
        if (realmGet$hospital != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalIndex, rowIndex, realmGet$hospital, false);
        }
        String realmGet$department = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$department();
        if (realmGet$department != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentIndex, rowIndex, realmGet$department, false);
        }
        // is_master is a primitive boolean, so it has no null case and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_masterIndex, rowIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$is_master(), false);
        return rowIndex;
    }

    /**
     * Writes object into the row that holds its key, creating the row only when none exists, and
     * returns that row index. Every column is written, with null strings written as null, so the
     * row ends up matching the object even when it held older values.
     */
    public static long insertOrUpdateObject(Realm realm, NewDoctorInfoRyModel object, Map<RealmModel, Long> cache)
    {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath()))
        {
            // Objects already managed at this path return their row index with no writes.
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(NewDoctorInfoRyModel.class);
        long tableNativePtr = table.getNativePtr();
        NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo = (NewDoctorInfoRyModelRealmProxy.ColumnInfo) realm.P().b(NewDoctorInfoRyModel.class);
        long pkColumnIndex = columnInfo.ry_uuidIndex;
        String primaryKeyValue = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$ry_uuid();
        long rowIndex;
        if (primaryKeyValue == null)
        {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else
        {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row is reused and overwritten cell by cell below.
        if (rowIndex == -1L)
        {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the writes, so the map always points at the row this object now occupies.
        cache.put(object, rowIndex);
        String realmGet$name = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else
        {
            // Writing null clears any stale value. Example: a stored row whose name is "A",
            // written from an object whose name is null, ends with name null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$uuid = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$photo = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        String realmGet$sex = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexIndex, rowIndex, false);
        }
        String realmGet$team_name = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$team_name();
        if (realmGet$team_name != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.team_nameIndex, rowIndex, realmGet$team_name, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.team_nameIndex, rowIndex, false);
        }
        String realmGet$title = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$introduction = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$introduction();
        if (realmGet$introduction != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.introductionIndex, rowIndex, false);
        }
        String realmGet$skill = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$skill();
        if (realmGet$skill != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillIndex, rowIndex, false);
        }
        String realmGet$hospital = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$hospital();
        if (realmGet$hospital != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalIndex, rowIndex, realmGet$hospital, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalIndex, rowIndex, false);
        }
        String realmGet$department = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$department();
        if (realmGet$department != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentIndex, rowIndex, realmGet$department, false);
        } else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentIndex, rowIndex, false);
        }
        // The boolean is written unconditionally, as in insertObject.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_masterIndex, rowIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$is_master(), false);
        // The same index is also in cache under object.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator the way insertOrUpdateObject does: a matching key
     * reuses its row, a missing key gets a new row, and null strings overwrite old values. Nothing
     * is returned; the row index of each object is left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        // The table, its native pointer, columnInfo and the key column index are fetched once and
        // reused for every object in the loop.
        Table table = realm.C0(NewDoctorInfoRyModel.class);
        long tableNativePtr = table.getNativePtr();
        NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo = (NewDoctorInfoRyModelRealmProxy.ColumnInfo) realm.P().b(NewDoctorInfoRyModel.class);
        long pkColumnIndex = columnInfo.ry_uuidIndex;
        NewDoctorInfoRyModel object = null;
        while (objects.hasNext())
        {
            object = (NewDoctorInfoRyModel) objects.next();
            // Objects already in cache are skipped, so the same instance appearing twice, or one
            // written by an earlier call sharing this map, is written only once.
            if (!cache.containsKey(object))
            {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath()))
                {
                    // A managed object at this path only has its existing index recorded; continue
                    // skips all writes for it.
                    cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$ry_uuid();
                long rowIndex;
                if (primaryKeyValue == null)
                {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else
                {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insertOrUpdateObject, -1 leads to a new row carrying the key; otherwise
                // the matching row is overwritten.
                if (rowIndex == -1L)
                {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the field writes, matching insertOrUpdateObject.
                cache.put(object, rowIndex);
                String realmGet$name = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else
                {
                    // Null strings are written as null here too, so a reused row loses its old
                    // value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$uuid = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$uuid();
                if (realmGet$uuid != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
                String realmGet$photo = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
                }
                String realmGet$sex = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$sex();
                if (realmGet$sex != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sexIndex, rowIndex, false);
                }
                String realmGet$team_name = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$team_name();
                if (realmGet$team_name != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.team_nameIndex, rowIndex, realmGet$team_name, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team_nameIndex, rowIndex, false);
                }
                String realmGet$title = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$introduction = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$introduction();
                if (realmGet$introduction != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introductionIndex, rowIndex, false);
                }
                String realmGet$skill = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$skill();
                if (realmGet$skill != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillIndex, rowIndex, false);
                }
                String realmGet$hospital = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$hospital();
                if (realmGet$hospital != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalIndex, rowIndex, realmGet$hospital, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalIndex, rowIndex, false);
                }
                String realmGet$department = ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$department();
                if (realmGet$department != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentIndex, rowIndex, realmGet$department, false);
                } else
                {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentIndex, rowIndex, false);
                }
                // Last write for this object; the loop then moves to the next element.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_masterIndex, rowIndex, ((NewDoctorInfoRyModelRealmProxyInterface) object).realmGet$is_master(), false);
            }
        }
    }

    /**
     * Builds a proxy for row. The object context is given the realm, the row and this class's
     * column info before construction, and objectContext.a() is called right after. Unlike
     * copyOrUpdate there is no try/finally, so a throw during construction skips
     * objectContext.a().
     */
    private static NewDoctorInfoRyModelRealmProxy createProxyFromRow(BaseRealm realm, Row row)
    {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Column info is looked up from the realm here, so insert does not pass its own columnInfo
        // to this method.
        objectContext.g(realm, row, realm.P().b(NewDoctorInfoRyModel.class), false, Collections.<String>emptyList());
        NewDoctorInfoRyModelRealmProxy obj = new NewDoctorInfoRyModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject, the key included, into a fresh builder and finishes it with
     * builder.S() rather than the builder.P() used by insert. Returns realmObject, the proxy
     * copyOrUpdate made for the found row, not a new one.
     */
    static NewDoctorInfoRyModel update(Realm realm, NewDoctorInfoRyModelRealmProxy.ColumnInfo columnInfo, NewDoctorInfoRyModel realmObject, NewDoctorInfoRyModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Table table = realm.C0(NewDoctorInfoRyModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue,
                flags);
        builder.O(columnInfo.ry_uuidIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$ry_uuid());
        builder.O(columnInfo.nameIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$name());
        builder.O(columnInfo.uuidIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$uuid());
        builder.O(columnInfo.photoIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$photo());
        builder.O(columnInfo.sexIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$sex());
        builder.O(columnInfo.team_nameIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$team_name());
        builder.O(columnInfo.titleIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$title());
        builder.O(columnInfo.introductionIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$introduction());
        builder.O(columnInfo.skillIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$skill());
        builder.O(columnInfo.hospitalIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$hospital());
        builder.O(columnInfo.departmentIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$department());
        builder.a(columnInfo.is_masterIndex, ((NewDoctorInfoRyModelRealmProxyInterface) newObject).realmGet$is_master());
        // No row is taken from the builder here; the caller already holds the proxy for the target
        // row.
        builder.S();
        return realmObject;
    }

    /**
     * Returns the state assigned in b(), or null before b() has run.
     */
    @Override
    public ProxyState<?> a()
    {
        return proxyState;
    }

    /**
     * Sets up columnInfo and proxyState from the current object context. The early return means
     * only the first call has any effect; later calls keep the original state even if the context
     * has changed.
     */
    @Override
    public void b()
    {
        // An already initialised proxy keeps its state, so calling b() twice is harmless.
        if (proxyState != null)
        {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // columnInfo is cast to this class's ColumnInfo; a context carrying another model's column
        // info would throw ClassCastException here.
        columnInfo = (NewDoctorInfoRyModelRealmProxy.ColumnInfo) objectContext.c();
        // The four values below are copied from the same context, so they describe the row that
        // context held when b() ran.
        proxyState = new ProxyState<NewDoctorInfoRyModel>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index, so two proxy
     * instances for one row compare equal. Any other class, plain model instances included, is
     * never equal to a proxy.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        NewDoctorInfoRyModelRealmProxy aNewDoctorInfoRyModel = (NewDoctorInfoRyModelRealmProxy) o;

        // Path comparison is null-safe: two null paths count as equal, one null and one set do
        // not.
        String path = proxyState.f().getPath();
        String otherPath = aNewDoctorInfoRyModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
        {
            return false;
        }

        // The table name is compared the same null-safe way, so rows with equal indices in
        // different tables stay unequal.
        String tableName = proxyState.g().c().n();
        String otherTableName = aNewDoctorInfoRyModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
        {
            return false;
        }

        // Row index is compared last, only once path and table have matched.
        if (proxyState.g().getIndex() != aNewDoctorInfoRyModel.proxyState.g().getIndex())
        {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hash codes.
     * Starting from 17, each part is added after multiplying by 31: 31*17 + hash(path) = 527 +
     * hash(path), then times 31 plus hash(table), then times 31 plus the folded row index.
     */
    @Override
    public int hashCode()
    {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: index 5 gives 5 ^ 0 = 5; index 2^32 + 1
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists every field in schema order. Example output: NewDoctorInfoRyModel =
     * proxy[{ry_uuid:abc},{name:null},...,{is_master:false}]. Each non-null string getter is
     * called twice, once to test and once to append.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString()
    {
        // An object that RealmObject.isValid rejects prints "Invalid object", and no getter is
        // called.
        if (!RealmObject.isValid(NewDoctorInfoRyModelRealmProxy.this))
        {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewDoctorInfoRyModel = proxy[");
        stringBuilder.append("{ry_uuid:");
        stringBuilder.append(realmGet$ry_uuid() != null ? realmGet$ry_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_name:");
        stringBuilder.append(realmGet$team_name() != null ? realmGet$team_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{introduction:");
        stringBuilder.append(realmGet$introduction() != null ? realmGet$introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skill:");
        stringBuilder.append(realmGet$skill() != null ? realmGet$skill() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospital:");
        stringBuilder.append(realmGet$hospital() != null ? realmGet$hospital() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_master:");
        stringBuilder.append(realmGet$is_master());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String realmGet$department()
    {
        // Each getter calls proxyState.f().c() before reading from the row at the index held in
        // columnInfo, so b() must already have run or this throws NullPointerException.
        proxyState.f().c();
        return proxyState.g().x(columnInfo.departmentIndex);
    }

    @Override
    public String realmGet$hospital()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.hospitalIndex);
    }

    @Override
    public String realmGet$introduction()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.introductionIndex);
    }

    @Override
    public boolean realmGet$is_master()
    {
        proxyState.f().c();
        // is_master is read with row.p, the only getter not using row.x, because it is the one
        // boolean column.
        return proxyState.g().p(columnInfo.is_masterIndex);
    }

    @Override
    public String realmGet$name()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.nameIndex);
    }

    @Override
    public String realmGet$photo()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.photoIndex);
    }

    @Override
    public String realmGet$ry_uuid()
    {
        proxyState.f().c();
        // The key is read like any other string column; only its setter differs.
        return proxyState.g().x(columnInfo.ry_uuidIndex);
    }

    @Override
    public String realmGet$sex()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.sexIndex);
    }

    @Override
    public String realmGet$skill()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.skillIndex);
    }

    @Override
    public String realmGet$team_name()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.team_nameIndex);
    }

    @Override
    public String realmGet$title()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$uuid()
    {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.uuidIndex);
    }

    /**
     * Each string setter has two branches chosen by proxyState.i(). When it is true, the call
     * returns early unless proxyState.d() holds, then writes through the row's table using the row
     * index. When it is false, it calls proxyState.f().c() and then writes through the row itself.
     * Null takes a separate call in both branches.
     */
    @Override
    public void realmSet$department(String value)
    {
        if (proxyState.i())
        {
            // When proxyState.d() is false the value is silently dropped and nothing is written.
            if (!proxyState.d())
            {
                return;
            }
            // This branch writes through row.c() with the row's index and passes true as the last
            // argument; the other branch calls the row directly.
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.departmentIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.departmentIndex, row.getIndex(), value, true);
            }
        } else
        {
            // The same f().c() call the getters make comes before any write in this branch.
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.departmentIndex);
            } else
            {
                proxyState.g().a(columnInfo.departmentIndex, value);
            }
        }
    }

    /**
     * Same two-branch pattern as realmSet$department, writing the hospital column.
     */
    @Override
    public void realmSet$hospital(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.hospitalIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.hospitalIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.hospitalIndex);
            } else
            {
                proxyState.g().a(columnInfo.hospitalIndex, value);
            }
        }
    }

    /**
     * Same two-branch pattern, writing the introduction column; null goes through C or h.
     */
    @Override
    public void realmSet$introduction(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.introductionIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.introductionIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.introductionIndex);
            } else
            {
                proxyState.g().a(columnInfo.introductionIndex, value);
            }
        }
    }

    /**
     * is_master has no null case, so each branch makes a single write call, w in the first branch
     * and o in the second.
     */
    @Override
    public void realmSet$is_master(boolean value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            row.c().w(columnInfo.is_masterIndex, row.getIndex(), value, true);
        } else
        {
            proxyState.f().c();
            proxyState.g().o(columnInfo.is_masterIndex, value);
        }
    }

    /**
     * Same pattern as the other string setters, for the name column.
     */
    @Override
    public void realmSet$name(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.nameIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.nameIndex);
            } else
            {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Same pattern, writing the photo column.
     */
    @Override
    public void realmSet$photo(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.photoIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.photoIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.photoIndex);
            } else
            {
                proxyState.g().a(columnInfo.photoIndex, value);
            }
        }
    }

    /**
     * The key column is never written here. When proxyState.i() is true the value is ignored;
     * otherwise proxyState.f().c() runs first and the call always throws RealmException.
     */
    @Override
    public void realmSet$ry_uuid(String value)
    {
        if (!proxyState.i())
        {
            proxyState.f().c();
            throw new RealmException("Primary key field 'ry_uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Same two-branch pattern, writing the sex column.
     */
    @Override
    public void realmSet$sex(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.sexIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.sexIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.sexIndex);
            } else
            {
                proxyState.g().a(columnInfo.sexIndex, value);
            }
        }
    }

    /**
     * Same two-branch pattern, writing the skill column.
     */
    @Override
    public void realmSet$skill(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.skillIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.skillIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.skillIndex);
            } else
            {
                proxyState.g().a(columnInfo.skillIndex, value);
            }
        }
    }

    /**
     * Same two-branch pattern, writing the team_name column.
     */
    @Override
    public void realmSet$team_name(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.team_nameIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.team_nameIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.team_nameIndex);
            } else
            {
                proxyState.g().a(columnInfo.team_nameIndex, value);
            }
        }
    }

    /**
     * Same two-branch pattern, writing the title column.
     */
    @Override
    public void realmSet$title(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.titleIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.titleIndex);
            } else
            {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Same two-branch pattern, writing the uuid column, which is separate from the ry_uuid key
     * column.
     */
    @Override
    public void realmSet$uuid(String value)
    {
        if (proxyState.i())
        {
            if (!proxyState.d())
            {
                return;
            }
            Row row = proxyState.g();
            if (value == null)
            {
                row.c().C(columnInfo.uuidIndex, row.getIndex(), true);
            } else
            {
                row.c().D(columnInfo.uuidIndex, row.getIndex(), value, true);
            }
        } else
        {
            proxyState.f().c();
            if (value == null)
            {
                proxyState.g().h(columnInfo.uuidIndex);
            } else
            {
                proxyState.g().a(columnInfo.uuidIndex, value);
            }
        }
    }

    /**
     * Holds the column index of each of the twelve persisted fields, read once from the schema by
     * name. Every static writer and every proxy accessor looks up its column through one of these
     * fields.
     */
    static final class ColumnInfo extends io.realm.ColumnInfo
    {

        /**
         * Each field is set in the constructor by addColumnDetails, using the same string for the
         * Java name and the column name.
         */
        long ry_uuidIndex;
        long nameIndex;
        long uuidIndex;
        long photoIndex;
        long sexIndex;
        long team_nameIndex;
        long titleIndex;
        long introductionIndex;
        long skillIndex;
        long hospitalIndex;
        long departmentIndex;
        long is_masterIndex;
        // highest column index of the table, handed to OsObjectBuilder
        long maxColumnIndexValue;

        ColumnInfo(OsSchemaInfo schemaInfo)
        {
            // 12 matches the number of addColumnDetails calls below and the property count given
            // to the schema builder.
            super(12);
            // Looks the table up by the same class name used in createExpectedObjectSchemaInfo;
            // the two strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewDoctorInfoRyModel");
            this.ry_uuidIndex = addColumnDetails("ry_uuid", "ry_uuid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.sexIndex = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.team_nameIndex = addColumnDetails("team_name", "team_name", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.introductionIndex = addColumnDetails("introduction", "introduction", objectSchemaInfo);
            this.skillIndex = addColumnDetails("skill", "skill", objectSchemaInfo);
            this.hospitalIndex = addColumnDetails("hospital", "hospital", objectSchemaInfo);
            this.departmentIndex = addColumnDetails("department", "department", objectSchemaInfo);
            this.is_masterIndex = addColumnDetails("is_master", "is_master", objectSchemaInfo);
            // Read from the schema after the columns are registered; insert and update pass it to
            // OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies every index from src to dst, including maxColumnIndexValue. Both must be this
         * class's ColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst)
        {
            final NewDoctorInfoRyModelRealmProxy.ColumnInfo src = (NewDoctorInfoRyModelRealmProxy.ColumnInfo) rawSrc;
            final NewDoctorInfoRyModelRealmProxy.ColumnInfo dst = (NewDoctorInfoRyModelRealmProxy.ColumnInfo) rawDst;
            dst.ry_uuidIndex = src.ry_uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.photoIndex = src.photoIndex;
            dst.sexIndex = src.sexIndex;
            dst.team_nameIndex = src.team_nameIndex;
            dst.titleIndex = src.titleIndex;
            dst.introductionIndex = src.introductionIndex;
            dst.skillIndex = src.skillIndex;
            dst.hospitalIndex = src.hospitalIndex;
            dst.departmentIndex = src.departmentIndex;
            dst.is_masterIndex = src.is_masterIndex;
            // All thirteen fields are copied, so a new column added above also needs a line here
            // or dst keeps a stale value.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
