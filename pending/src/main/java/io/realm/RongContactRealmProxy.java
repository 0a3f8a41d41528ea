/*
 * Maps the RongContact model onto a table with eight columns: a long id, an int type, and six
 * string columns whose setters accept null. RongContactColumnInfo looks up each column's key by
 * name in the schema. newInstance fills the object context that b() then reads, so each proxy
 * picks up its column keys and row binding when it is built. The realmGet$/realmSet$ accessors
 * then read and write that bound row through proxyState. The static helpers move data both ways:
 * copy, insert, insertOrUpdate and insertOrUpdateList write plain objects into rows, and
 * createDetachedCopy reads a row back into a plain RongContact. Every helper takes a caller-owned
 * cache map, so an object met twice in one operation is handled only once.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongContact;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A proxy stands in for a stored RongContact row; every field access goes to the row rather than
 * to the superclass fields, and identity is defined by realm path, table name and row index.
 */
public class RongContactRealmProxy extends RongContact
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the eight properties of the "RongContact" schema, resolved
     * by column name, so the accessors and insert helpers never look up a column by name per call.
     */
    static final class RongContactColumnInfo extends ColumnInfo {
        long idIndex;
        long contactIdIndex;
        long typeIndex;
        long usernameIndex;
        long subAccountIndex;
        long tokenIndex;
        long subTokenIndex;
        long remarkIndex;
        /**
         * Passed to OsObjectBuilder in copy; taken from objectSchemaInfo.c() rather than counted
         * here.
         */
        long maxColumnIndex;

        RongContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must match the eight addColumnDetails calls below and the eight properties
            // declared in createExpectedObjectSchemaInfo; adding a field means changing all three.
            super(8);
            // Each call below passes the same string twice, so the Java-side name and the stored
            // column name are identical, including the underscored contact_id.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RongContact");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.contactIdIndex = addColumnDetails("contact_id", "contact_id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.subAccountIndex = addColumnDetails("subAccount", "subAccount", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.subTokenIndex = addColumnDetails("subToken", "subToken", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every key from one info object to another. Both arguments are cast, so passing
         * any other ColumnInfo subclass throws ClassCastException; a new column index field must
         * be added here too or the copy will keep a stale key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RongContactColumnInfo src = (RongContactColumnInfo) rawSrc;
            final RongContactColumnInfo dst = (RongContactColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.contactIdIndex = src.contactIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.subAccountIndex = src.subAccountIndex;
            dst.tokenIndex = src.tokenIndex;
            dst.subTokenIndex = src.subTokenIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Set only by b(); until then every accessor would dereference null.
     */
    private RongContactColumnInfo columnInfo;
    private ProxyState<RongContact> proxyState;

    /**
     * The constructor touches proxyState before anything in this class assigns it, so instances
     * are meant to come from newInstance, which prepares the object context first.
     */
    RongContactRealmProxy() {
        proxyState.p();
    }

    /**
     * Pulls the column info and the four pieces of row state out of the current object context. It
     * reads that context, so it only gives a usable proxy while newInstance has filled it.
     */
    @Override
    public void b() {
        // Makes repeated calls harmless: the first call's state is kept and later calls change
        // nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (RongContactColumnInfo) context.c();
        proxyState = new ProxyState<RongContact>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns null until b() has run; copyOrUpdate, insert and the list helpers call this on any
     * RealmObjectProxy they are given.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public long realmGet$id() {
        // Every getter runs proxyState.f().c() before reading the row, so the same precondition
        // check applies to every read.
        proxyState.f().c();
        return proxyState.g().q(columnInfo.idIndex);
    }

    /**
     * The setters share one shape. When proxyState.i() is true, they write through the Table with
     * the row's index, and they return silently without writing if proxyState.d() is false.
     * Otherwise they run the same f().c() step as the getters and write through the Row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            table.B(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().c();
        proxyState.g().e(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$contact_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.contactIdIndex);
    }

    @Override
    public void realmSet$contact_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            // Null and non-null values take different Table calls, C and D; the null path is how a
            // string column is cleared.
            if (value == null) {
                table.C(columnInfo.contactIdIndex, row.getIndex(), true);
            } else {
                table.D(columnInfo.contactIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().c();
        // Null is routed to h() instead of a(), so a(...) is never handed a null string.
        if (value == null) {
            proxyState.g().h(columnInfo.contactIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.contactIdIndex, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.f().c();
        // The column is read as a long and narrowed to int. Values outside the int range wrap: a
        // stored 2147483648 comes back as -2147483648.
        return (int) proxyState.g().q(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            // The int is widened to long before it is stored, so any int set here reads back
            // unchanged through realmGet$type.
            table.B(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().c();
        proxyState.g().e(columnInfo.typeIndex, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        // Same two-branch pattern as realmSet$contact_id, applied to the username column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            if (value == null) {
                table.C(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                table.D(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.usernameIndex);
            return;
        }
        proxyState.g().a(columnInfo.usernameIndex, value);
    }

    @Override
    public String realmGet$subAccount() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.subAccountIndex);
    }

    @Override
    public void realmSet$subAccount(String value) {
        // Same pattern as the other string setters; only the column key differs.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            if (value == null) {
                table.C(columnInfo.subAccountIndex, row.getIndex(), true);
            } else {
                table.D(columnInfo.subAccountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.subAccountIndex);
            return;
        }
        proxyState.g().a(columnInfo.subAccountIndex, value);
    }

    @Override
    public String realmGet$token() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.tokenIndex);
    }

    @Override
    public void realmSet$token(String value) {
        // Same pattern as the other string setters, on the token column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            if (value == null) {
                table.C(columnInfo.tokenIndex, row.getIndex(), true);
            } else {
                table.D(columnInfo.tokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.tokenIndex);
            return;
        }
        proxyState.g().a(columnInfo.tokenIndex, value);
    }

    @Override
    public String realmGet$subToken() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.subTokenIndex);
    }

    @Override
    public void realmSet$subToken(String value) {
        // Same pattern again, on the subToken column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            if (value == null) {
                table.C(columnInfo.subTokenIndex, row.getIndex(), true);
            } else {
                table.D(columnInfo.subTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.subTokenIndex);
            return;
        }
        proxyState.g().a(columnInfo.subTokenIndex, value);
    }

    @Override
    public String realmGet$remark() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.remarkIndex);
    }

    @Override
    public void realmSet$remark(String value) {
        // The last string setter; it follows the same null split as the others.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            final Table table = row.c();
            if (value == null) {
                table.C(columnInfo.remarkIndex, row.getIndex(), true);
            } else {
                table.D(columnInfo.remarkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.remarkIndex);
            return;
        }
        proxyState.g().a(columnInfo.remarkIndex, value);
    }

    /**
     * Declares the layout this class expects for "RongContact": eight properties and a 0 in the
     * third constructor argument. The names, types and order must agree with RongContactColumnInfo
     * and with the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RongContact", 8, 0);
        // The two integer properties pass true as the last flag, while all six string properties
        // pass false; that flag is the only difference between the two groups in these calls.
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        builder.b("contact_id", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.INTEGER, false, false, true);
        builder.b("username", RealmFieldType.STRING, false, false, false);
        builder.b("subAccount", RealmFieldType.STRING, false, false, false);
        builder.b("token", RealmFieldType.STRING, false, false, false);
        builder.b("subToken", RealmFieldType.STRING, false, false, false);
        builder.b("remark", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns one shared instance built once, when the class is initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built during static initialisation by calling the builder above, so every caller of
     * getExpectedObjectSchemaInfo gets the same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static RongContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RongContactColumnInfo(schemaInfo);
    }

    /**
     * Turns a stored object into a plain RongContact, copying all eight fields. The cache maps
     * each source to its copy and the depth at which it was made. A copy is only redone when the
     * same source is reached at a shallower depth.
     */
    public static RongContact createDetachedCopy(RongContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed. For example, with maxDepth 0 a call at
        // depth 0 copies, while a call at depth 1 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RongContact unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RongContact();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached copy was made at depth 2 and this call is at depth 3, the cached
            // object is returned as is. At depth 1 it is refilled and its recorded depth becomes
            // 1.
            if (currentDepth >= cachedObject.a) {
                return (RongContact) cachedObject.b;
            }
            unmanagedObject = (RongContact) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All fields are scalars or strings, so the copy is flat and currentDepth is never passed
        // on to a nested call.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$contact_id(realmObject.realmGet$contact_id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$subAccount(realmObject.realmGet$subAccount());
        unmanagedObject.realmSet$token(realmObject.realmGet$token());
        unmanagedObject.realmSet$subToken(realmObject.realmGet$subToken());
        unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
        return unmanagedObject;
    }

    /**
     * Returns the object itself if it already belongs to a realm at the same path, or the cached
     * copy if this operation has already made one. Otherwise it hands off to copy, which creates a
     * new row.
     */
    public static RongContact copyOrUpdate(Realm realm, RongContactColumnInfo columnInfo, RongContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies that report a realm from a().f() get these checks; plain objects and
            // proxies with no realm go straight to the cache lookup.
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A managed object whose realm's a field differs from this realm's is rejected
                // with IllegalArgumentException before any path comparison.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object is already stored here, so it is returned without
                // writing anything. A different path falls through and gets a new row in this
                // realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RongContact) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RongContact copy(Realm realm, RongContactColumnInfo columnInfo, RongContact newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here because copy is also reachable directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RongContact) cachedRealmObject;
        }

        Table table = realm.C0(RongContact.class);
        // All eight values are staged in the builder first, and the row is only created when P()
        // is called. A failure before that leaves the table unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.A(columnInfo.idIndex, newObject.realmGet$id());
        builder.O(columnInfo.contactIdIndex, newObject.realmGet$contact_id());
        builder.g(columnInfo.typeIndex, newObject.realmGet$type());
        builder.O(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.O(columnInfo.subAccountIndex, newObject.realmGet$subAccount());
        builder.O(columnInfo.tokenIndex, newObject.realmGet$token());
        builder.O(columnInfo.subTokenIndex, newObject.realmGet$subToken());
        builder.O(columnInfo.remarkIndex, newObject.realmGet$remark());

        // Create the underlying object and cache it
        Row row = builder.P();
        // The new row is wrapped in a proxy via newInstance, so the returned object reads and
        // writes the stored row, not newObject.
        RongContactRealmProxy realmObjectCopy = newInstance(realm, row);
        // The key is the caller's source object, so a second copy of the same source in this
        // operation returns this proxy instead of adding another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into a new row through native table calls and returns the row
     * index without building a proxy. An object already stored at this realm's path is not
     * written; its existing row index is returned instead.
     */
    public static long insert(Realm realm, RongContact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(RongContact.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema lookup instead of a parameter, so callers only
        // need the realm.
        RongContactColumnInfo columnInfo = (RongContactColumnInfo) realm.P().b(RongContact.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any column is written, so the map already holds the new row
        // even if a later set throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$contact_id = object.realmGet$contact_id();
        // Null strings are skipped here, so those columns keep whatever a freshly created row
        // holds. insertOrUpdate writes an explicit null instead.
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contact_id, false);
        }
        // type is written with nativeSetLong, matching the long-based read in realmGet$type.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$subAccount = object.realmGet$subAccount();
        if (realmGet$subAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subAccountIndex, rowIndex, realmGet$subAccount, false);
        }
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
        }
        String realmGet$subToken = object.realmGet$subToken();
        if (realmGet$subToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTokenIndex, rowIndex, realmGet$subToken, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, but each null string is written as an explicit null. This method always
     * creates a new row for an object not yet stored at this path; it never looks up an existing
     * row by id.
     */
    public static long insertOrUpdate(Realm realm, RongContact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(RongContact.class);
        long tableNativePtr = table.getNativePtr();
        RongContactColumnInfo columnInfo = (RongContactColumnInfo) realm.P().b(RongContact.class);
        // Each call adds a row, so inserting the same plain object twice through separate calls
        // gives two rows with the same id.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$contact_id = object.realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contact_id, false);
        } else {
            // This else branch is the only difference from insert for each string column.
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$subAccount = object.realmGet$subAccount();
        if (realmGet$subAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subAccountIndex, rowIndex, realmGet$subAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subAccountIndex, rowIndex, false);
        }
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
        }
        String realmGet$subToken = object.realmGet$subToken();
        if (realmGet$subToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTokenIndex, rowIndex, realmGet$subToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTokenIndex, rowIndex, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes many objects with one table and column-key lookup. Every element must be a
     * RongContact, or the cast throws ClassCastException. An empty iterator writes nothing, though
     * the table lookup still runs.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(RongContact.class);
        long tableNativePtr = table.getNativePtr();
        RongContactColumnInfo columnInfo = (RongContactColumnInfo) realm.P().b(RongContact.class);
        RongContact object = null;
        while (objects.hasNext()) {
            object = (RongContact) objects.next();
            // An object already in the cache, including a duplicate later in the same iterator, is
            // skipped entirely, so each distinct object yields at most one row.
            if(!cache.containsKey(object)) {
                // Objects already stored at this realm's path are recorded with their existing row
                // index and nothing is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                // From here on each field is written exactly as in insertOrUpdate, with nulls set
                // explicitly.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$contact_id = object.realmGet$contact_id();
                if (realmGet$contact_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contact_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                String realmGet$subAccount = object.realmGet$subAccount();
                if (realmGet$subAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subAccountIndex, rowIndex, realmGet$subAccount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subAccountIndex, rowIndex, false);
                }
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
                }
                String realmGet$subToken = object.realmGet$subToken();
                if (realmGet$subToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTokenIndex, rowIndex, realmGet$subToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subTokenIndex, rowIndex, false);
                }
                String realmGet$remark = object.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * The only construction path in this class that fills the object context before calling the
     * constructor.
     */
    private static RongContactRealmProxy newInstance(BaseRealm realm, Row row) {
        // Bind the row to the thread's object context while the proxy is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The row and the column info for RongContact are placed in the context before
        // construction, because b() later reads both from the same context.
        objectContext.g(realm, row, realm.P().b(RongContact.class), false, Collections.<String>emptyList());
        RongContactRealmProxy obj = new RongContactRealmProxy();
        // Runs only after the constructor returns; if construction throws, this line is skipped
        // and the context keeps what g(...) put there.
        objectContext.a();
        return obj;
    }

    /**
     * For example, a row with id 1, type 2 and only username "a" set prints as RongContact =
     * proxy[{id:1},{contact_id:null},{type:2},{username:a},{subAccount:null},{token:null},{subToken:null},{remark:null}].
     */
    @Override
    public String toString() {
        // The validity check runs first so that none of the getters below runs on an object that
        // isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings are printed as the text null; the two numbers are always printed as values.
        return "RongContact = proxy[" +
            "{id:" +
            realmGet$id() +
            "}" +
            "," +
            "{contact_id:" +
            (realmGet$contact_id() != null ? realmGet$contact_id() : "null") +
            "}" +
            "," +
            "{type:" +
            realmGet$type() +
            "}" +
            "," +
            "{username:" +
            (realmGet$username() != null ? realmGet$username() : "null") +
            "}" +
            "," +
            "{subAccount:" +
            (realmGet$subAccount() != null ? realmGet$subAccount() : "null") +
            "}" +
            "," +
            "{token:" +
            (realmGet$token() != null ? realmGet$token() : "null") +
            "}" +
            "," +
            "{subToken:" +
            (realmGet$subToken() != null ? realmGet$subToken() : "null") +
            "}" +
            "," +
            "{remark:" +
            (realmGet$remark() != null ? realmGet$remark() : "null") +
            "}" +
            "]";
    }

    /**
     * Built from the same three parts equals compares: realm path, table name and row index. Two
     * proxies that equals treats as the same row get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Starts at 17 and multiplies by 31 before each part; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. Index 5 gives 5;
        // index 4294967297 gives 4294967296 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row, not when their field values match.
     * Two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality is required, so a plain RongContact with the same values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RongContactRealmProxy aRongContact = (RongContactRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aRongContact.proxyState.f().getPath();
        // Paths are compared null-aware: two null paths count as equal, and one null path against
        // one non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aRongContact.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table name match, the row index alone decides equality.
        return proxyState.g().getIndex() == aRongContact.proxyState.g().getIndex();
    }
}
