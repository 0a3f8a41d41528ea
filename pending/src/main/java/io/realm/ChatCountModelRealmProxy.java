/*
 * Backs ChatCountModel with a Realm table row holding five properties (id, from, date, count and
 * type), so each realmGet$/realmSet$ call reads or writes the row at the column numbers kept in
 * ChatCountModelColumnInfo. Static helpers move data the other way. copyOrUpdate looks up an
 * existing row by id and either refreshes it through update or builds one through copy, the insert
 * methods write rows with native table calls, and createDetachedCopy builds plain objects from
 * managed ones. A proxy takes its realm, row and column info from the thread-local BaseRealm.i
 * context, which copyOrUpdate and newProxyInstance fill with g(...) just before construction and
 * follow with a() afterwards. copy, copyOrUpdate and insertOrUpdateAll check a caller-supplied
 * cache first, so an object met twice yields one row rather than two.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel;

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
 * Every accessor is overridden to go through proxyState's row, so code typed against
 * ChatCountModel works on stored data instead of inherited fields.
 */
public class ChatCountModelRealmProxy extends com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel
        implements RealmObjectProxy {

    /**
     * Holds, for each property, the value a(...) gives for that name in the ChatCountModel schema;
     * accessors and the static writers pass these longs as the column argument of every row and
     * table call.
     */
    static final class ChatCountModelColumnInfo extends ColumnInfo {
        long idIndex;
        long fromIndex;
        long dateIndex;
        long countIndex;
        long typeIndex;
        /**
         * Taken from c() on the object schema and passed as the second argument of each
         * OsObjectBuilder; no accessor uses it as a column.
         */
        long maxColumnIndex;


        ChatCountModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the count of a(...) lookups below; adding a property means a new field,
            // a new lookup here, a new line in b and a new builder.b call in
            // createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ChatCountModel");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.fromIndex = this.a("from", "from", objectSchemaInfo);
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
            this.countIndex = this.a("count", "count", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }


        /**
         * Copies every index from src to dst; both must be ChatCountModelColumnInfo or the casts
         * throw ClassCastException, and a field left out here would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ChatCountModelColumnInfo srcInfo = (ChatCountModelColumnInfo) src;
            final ChatCountModelColumnInfo dstInfo = (ChatCountModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.fromIndex = srcInfo.fromIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Both fields stay null until b() runs, and the accessors dereference them without checks, so
     * b() must run before any getter or setter.
     */
    private ChatCountModelColumnInfo columnInfo;
    private ProxyState<com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    ChatCountModelRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Configures the proxy only once: any later call returns at the null check, so the first call
     * fixes the realm, row and column info read from the thread-local context that g(...) filled
     * before construction.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ChatCountModelColumnInfo) context.c();
        this.proxyState = new ProxyState<com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        this.proxyState.f().c();
        return this.proxyState.g().x(this.columnInfo.idIndex);
    }

    /**
     * When i() is true the value is dropped and nothing is written, so a managed row keeps the id
     * it was given in copy, insert or insertOrUpdate; when i() is false the setter calls c() and
     * then throws RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is being constructed.
        if (!this.proxyState.i()) {
            this.proxyState.f().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$from() {
        this.proxyState.f().c();
        return this.proxyState.g().x(this.columnInfo.fromIndex);
    }

    /**
     * Two paths: when i() is true the value is written straight through the row's table with a
     * final true flag, but only if d() is also true; otherwise the call does nothing. When i() is
     * false, c() runs on the realm first, then h clears the column for null and a stores any other
     * value. The date, count and type setters repeat this shape.
     */
    @Override
    public void realmSet$from(String value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.c().C(this.columnInfo.fromIndex, row.getIndex(), true);
                } else {
                    row.c().D(this.columnInfo.fromIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().h(this.columnInfo.fromIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.fromIndex, value);
            }
        }
    }

    @Override
    public String realmGet$date() {
        this.proxyState.f().c();
        return this.proxyState.g().x(this.columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.c().C(this.columnInfo.dateIndex, row.getIndex(), true);
                } else {
                    row.c().D(this.columnInfo.dateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.f().c();
            if (value == null) {
                this.proxyState.g().h(this.columnInfo.dateIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.dateIndex, value);
            }
        }
    }

    /**
     * The row holds a long and the cast keeps only its low 32 bits, so a stored 4294967303 (2^32 +
     * 7) would read back as 7; values written by realmSet$count always fit because they start as
     * int.
     */
    @Override
    public int realmGet$count() {
        this.proxyState.f().c();
        return (int) this.proxyState.g().q(this.columnInfo.countIndex);
    }

    /**
     * Widens the int to long for the row; there is no null branch because count is a primitive.
     */
    @Override
    public void realmSet$count(int value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().B(this.columnInfo.countIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.f().c();
            this.proxyState.g().e(this.columnInfo.countIndex, (long) value);
        }
    }

    @Override
    public int realmGet$type() {
        this.proxyState.f().c();
        // Same long-to-int narrowing as realmGet$count.
        return (int) this.proxyState.g().q(this.columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().B(this.columnInfo.typeIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.f().c();
            this.proxyState.g().e(this.columnInfo.typeIndex, (long) value);
        }
    }

    /**
     * Declares the five properties in the same order as the lookups in ChatCountModelColumnInfo,
     * and the 5 passed to the Builder equals the number of b calls; id is the only entry passed
     * true in the second and third flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatCountModel", 5, 0);
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("from", RealmFieldType.STRING, false, false, false);
        builder.b("date", RealmFieldType.STRING, false, false, false);
        builder.b("count", RealmFieldType.INTEGER, false, false, true);
        builder.b("type", RealmFieldType.INTEGER, false, false, true);

        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new ChatCountModelColumnInfo on each call, resolving every column number from the
     * given schema.
     */
    public static ChatCountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatCountModelColumnInfo(schemaInfo);
    }

    /**
     * Loads all five fields of newObject into an OsObjectBuilder, and newProxyInstance wraps the
     * Row that P() yields. The cache check first means an object already copied in this pass
     * returns its earlier proxy instead of producing a second row. The update argument is not read
     * here.
     */
    public static ChatCountModel copy(Realm realm, ChatCountModelColumnInfo columnInfo, ChatCountModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatCountModel) cachedRealmObject;
        }
        Table table = realm.C0(ChatCountModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$id());
        builder.O(columnInfo.fromIndex, newObject.realmGet$from());
        builder.O(columnInfo.dateIndex, newObject.realmGet$date());
        builder.g(columnInfo.countIndex, newObject.realmGet$count());
        builder.g(columnInfo.typeIndex, newObject.realmGet$type());
        ChatCountModelRealmProxy managedCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Decision path: a proxy whose realm has a different field a from this realm makes the call
     * throw, and one from a realm with the same path is returned unchanged. Otherwise, with update
     * true the id is looked up. If id "x" is already in row 4, a proxy for row 4 is built, cached
     * and refreshed through update; if no row matches (-1), the call falls through to copy. With
     * update false it goes straight to copy.
     */
    public static ChatCountModel copyOrUpdate(Realm realm, ChatCountModelColumnInfo columnInfo, ChatCountModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatCountModel) cachedRealmObject;
        }
        ChatCountModelRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.C0(ChatCountModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // A null id is searched with d and any other id with e; the result is compared with -1
            // below to decide whether a row matched.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ChatCountModelRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // a() sits in finally so it runs even if constructing the proxy throws,
                    // pairing the g(...) call above with an a() call.
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // canUpdate is true only when update was requested and a row matched, which is also the
        // only case where realmObject is non-null; update returns that object.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes straight to the table without creating a proxy and returns the row index. A managed
     * object from a realm with the same path returns its own row index and nothing is written.
     * from and date are written only when non-null, so a null leaves the column as it is, while
     * count and type are always written.
     */
    public static long insert(Realm realm, ChatCountModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(ChatCountModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatCountModelColumnInfo columnInfo = (ChatCountModelColumnInfo) realm.P().b(ChatCountModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this primary key already exists.
            Table.F(primaryKeyValue);
        }
        // The cache maps each source object to its row index; this method only adds to it and
        // never reads it.
        cache.put(object, rowIndex);
        String fromValue = object.realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }
        String dateValue = object.realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Unlike insert, this reuses a matching row without calling Table.F and writes null into from
     * and date when they are null, so the row ends up matching the object. Example: an object with
     * id "x", from null and count 3, written over an existing row "x" whose from is "a", leaves
     * from null and count 3.
     */
    public static long insertOrUpdate(Realm realm, ChatCountModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(ChatCountModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatCountModelColumnInfo columnInfo = (ChatCountModelColumnInfo) realm.P().b(ChatCountModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);
        String fromValue = object.realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        String dateValue = object.realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Looks up the table and column info once, then applies the insertOrUpdate steps to each
     * object. Objects already in cache are skipped, so a duplicate in the iterator, or an object
     * handled by an earlier call sharing the cache, is written only once. Each element is cast to
     * ChatCountModel, so an element of another model type throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(ChatCountModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatCountModelColumnInfo columnInfo = (ChatCountModelColumnInfo) realm.P().b(ChatCountModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            ChatCountModelRealmProxyInterface object = (ChatCountModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);
            String fromValue = object.realmGet$from();
            if (fromValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
            }
            String dateValue = object.realmGet$date();
            if (dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        }
    }

    /**
     * g(...) fills the thread-local context before the proxy is constructed and a() runs after,
     * the same pairing copyOrUpdate uses.
     */
    private static ChatCountModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        context.g(realm, row, realm.P().b(ChatCountModel.class), false, Collections.emptyList());
        ChatCountModelRealmProxy proxy = new ChatCountModelRealmProxy();
        context.a();
        return proxy;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. On a cache hit where currentDepth
     * is not below the entry's a, the cached object in b is returned as is. A hit at a shallower
     * depth reuses that object, sets a to currentDepth and refills it; for example, an object
     * first met at depth 2 and later at depth 1 is refilled and a becomes 1.
     */
    public static com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel createDetachedCopy(com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel) cachedObject.b;
            }
            unmanagedObject = (com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All five fields are plain values, so the copy never recurses, and depth matters only for
        // the null cutoff and the cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$from(realmObject.realmGet$from());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Loads all five fields of newObject, id included, into an OsObjectBuilder for the table and
     * calls S(). It returns the realmObject passed in rather than a new proxy and leaves the cache
     * alone, because copyOrUpdate has already filled it.
     */
    static com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel update(Realm realm, ChatCountModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel realmObject, com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$id());
        builder.O(columnInfo.fromIndex, newObject.realmGet$from());
        builder.O(columnInfo.dateIndex, newObject.realmGet$date());
        builder.g(columnInfo.countIndex, newObject.realmGet$count());
        builder.g(columnInfo.typeIndex, newObject.realmGet$type());
        builder.S();
        return realmObject;
    }

    /**
     * Combines realm path, table name and row index, so two proxies for the same row hash alike,
     * matching equals. The index is folded to 32 bits by xor with its high word: index 5 gives 5,
     * while 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().c().n();
        long rowIndex = this.proxyState.g().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index, whatever their
     * field values; the getClass check makes a plain ChatCountModel with the same data unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatCountModelRealmProxy aChatCountModel = (ChatCountModelRealmProxy) o;

        String path = this.proxyState.f().getPath();
        String otherPath = aChatCountModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.proxyState.g().c().n();
        String otherTableName = aChatCountModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.g().getIndex() == aChatCountModel.proxyState.g().getIndex();
    }

    /**
     * Returns "Invalid object" without reading the row once the object is no longer valid;
     * otherwise it lists every property, for example ChatCountModel =
     * proxy[{id:a},{from:null},{date:null},{count:3},{type:1}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatCountModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
