/*
 * Backs QuickReplyTagModel with a row of the QuickReplyTagModel table. a_2 resolves the column
 * index of each of the six fields, and each realmGet$/realmSet$ override works on the row held by
 * the ProxyState in b through those indices. h builds the table schema once into c. j, k and l
 * insert objects with native Table calls keyed on CH_uuid. e, d and n copy objects in through
 * OsObjectBuilder, and g copies them back out into plain QuickReplyTagModel instances. The copy
 * and insert helpers share a caller-supplied cache map, so an object met twice maps to a single
 * row or copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.QuickReplyTagModel;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class j4_2 extends QuickReplyTagModel
    implements RealmObjectProxy {

    /**
     * Holds the column indices the accessors and the copy and insert helpers use to address cells;
     * the six names resolved here are the same six columns h() declares.
     */
    static final class a_2 extends ColumnInfo {
        // e: max column index; f..k: columns id, CH_uuid, CH_name, CH_type, CH_owner_uuid, CH_add_time
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("QuickReplyTagModel");
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.h = this.a("CH_name", "CH_name", objectSchemaInfo);
            this.i = this.a("CH_type", "CH_type", objectSchemaInfo);
            this.j = this.a("CH_owner_uuid", "CH_owner_uuid", objectSchemaInfo);
            this.k = this.a("CH_add_time", "CH_add_time", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.e = src.e;
        }
    }

    /**
     * Column indices for this table, taken by b() from the thread-local object context.
     */
    private a_2 a;
    /**
     * Null until b() runs; b() tests it to see whether the proxy is already set up.
     */
    private ProxyState<QuickReplyTagModel> b;
    /**
     * Built once by h() when the class loads, and shared by every caller of i().
     */
    private static final OsObjectSchemaInfo c = h();

    j4_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<QuickReplyTagModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$id() {
        b.f().c();
        return b.g().x(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.f, row.getIndex(), true);
            } else {
                row.c().D(a.f, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.f);
            return;
        }
        b.g().a(a.f, value);
    }

    @Override
    public String realmGet$CH_uuid() {
        b.f().c();
        return b.g().x(a.g);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        if (b.i()) {
            return;
        }
        b.f().c();
        throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$CH_name() {
        b.f().c();
        return b.g().x(a.h);
    }

    @Override
    public void realmSet$CH_name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.h, row.getIndex(), true);
            } else {
                row.c().D(a.h, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.h);
            return;
        }
        b.g().a(a.h, value);
    }

    @Override
    public int realmGet$CH_type() {
        b.f().c();
        // The cell is cast from long to int, so a stored value outside the int range keeps only
        // its low 32 bits; for example 4294967297 (2^32 + 1) reads back as 1.
        return (int) b.g().q(a.i);
    }

    @Override
    public void realmSet$CH_type(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().B(a.i, row.getIndex(), value, true);
            return;
        }
        b.f().c();
        b.g().e(a.i, value);
    }

    @Override
    public String realmGet$CH_owner_uuid() {
        b.f().c();
        return b.g().x(a.j);
    }

    @Override
    public void realmSet$CH_owner_uuid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.j, row.getIndex(), true);
            } else {
                row.c().D(a.j, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.j);
            return;
        }
        b.g().a(a.j, value);
    }

    @Override
    public String realmGet$CH_add_time() {
        b.f().c();
        return b.g().x(a.k);
    }

    @Override
    public void realmSet$CH_add_time(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.k, row.getIndex(), true);
            } else {
                row.c().D(a.k, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.k);
            return;
        }
        b.g().a(a.k, value);
    }

    // Builds the schema of the QuickReplyTagModel table.
    private static OsObjectSchemaInfo h() {
        // Declares the six columns in the same order a_2 resolves them. CH_uuid is the only column
        // given true for the first two flags. CH_type, the only non-string column, is the only one
        // given true for the last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuickReplyTagModel", 6, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_owner_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_add_time", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema held in c, the same instance on every call.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Builds a fresh a_2 on each call, resolving the indices against the given schema.
        return new a_2(schemaInfo);
    }

    // Writes the values of newObject onto the existing managed row and returns realmObject.
    static QuickReplyTagModel n(Realm realm, a_2 columnInfo,
        QuickReplyTagModel realmObject, QuickReplyTagModel newObject,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.C0(QuickReplyTagModel.class);
        // The builder is sized by columnInfo.e and takes the caller's import flags. Every column
        // is handed to it from newObject before S() is called. The CH_uuid passed is the value e()
        // matched the row on, so the key is unchanged. realmObject, the proxy e() created, is
        // returned as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.O(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_name());
        builder.g(columnInfo.i, newObject.realmGet$CH_type());
        builder.O(columnInfo.j, newObject.realmGet$CH_owner_uuid());
        builder.O(columnInfo.k, newObject.realmGet$CH_add_time());

        builder.S();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    // Creates an unmanaged copy of the object, down to maxDepth.
    public static QuickReplyTagModel g(QuickReplyTagModel realmObject, int currentDepth,
        int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each source object, its copy and the shallowest depth it was filled
        // at. A copy made at the same or a smaller depth is returned untouched, and one made
        // deeper is refilled with its depth lowered. For example, if a copy is cached at depth 2
        // and the object is met again at depth 1, the copy is refilled and its depth set to 1; if
        // it is met at depth 3, the copy is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuickReplyTagModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuickReplyTagModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else  {
            if (currentDepth >= cachedObject.a) {
                return (QuickReplyTagModel) cachedObject.b;
            } else {
                unmanagedObject = (QuickReplyTagModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All six fields are copied at any depth within range, since this model has no linked
        // objects to descend into.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_type(realmObject.realmGet$CH_type());
        unmanagedObject.realmSet$CH_owner_uuid(realmObject.realmGet$CH_owner_uuid());
        unmanagedObject.realmSet$CH_add_time(realmObject.realmGet$CH_add_time());

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they share the realm path, table name and row index. Objects
        // of any other class, plain QuickReplyTagModel instances included, are never equal to a
        // proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j4_2 aQuickReplyTagModel = (j4_2)o;

        String path = b.f().getPath();
        String otherPath = aQuickReplyTagModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aQuickReplyTagModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().getIndex() == aQuickReplyTagModel.b.g().getIndex();
    }

    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String realmName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Inserts the object by its CH_uuid primary key and returns the row index.
    public static long j(Realm realm, QuickReplyTagModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(QuickReplyTagModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(QuickReplyTagModel.class);
        long pkColumnIndex = columnInfo.g;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        // The lookup yields -1 when no row has this CH_uuid, and only then is a row created with
        // the key. A null key is searched for as null, not as a string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only non-null strings are written, so a null field leaves the row's current value,
        // unlike k and l, which write null. CH_type is a primitive int and is always written.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_type(), false);
        String realmGet$CH_owner_uuid = object.realmGet$CH_owner_uuid();
        if (realmGet$CH_owner_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_owner_uuid, false);
        }
        String realmGet$CH_add_time = object.realmGet$CH_add_time();
        if (realmGet$CH_add_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_add_time, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same CH_uuid; returns the row index.
    public static long k(Realm realm, QuickReplyTagModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().getIndex();
        }
        Table table = realm.C0(QuickReplyTagModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(QuickReplyTagModel.class);
        long pkColumnIndex = columnInfo.g;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike j, a row found with the same CH_uuid is simply reused and overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every non-key column is written, nulls included, so the row ends up matching the object.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$CH_type(), false);
        String realmGet$CH_owner_uuid = object.realmGet$CH_owner_uuid();
        if (realmGet$CH_owner_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_owner_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$CH_add_time = object.realmGet$CH_add_time();
        if (realmGet$CH_add_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_add_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites each object not yet in the cache.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and its column info are looked up once and reused for
        // every object in the iterator.
        Table table = realm.C0(QuickReplyTagModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(QuickReplyTagModel.class);
        long pkColumnIndex = columnInfo.g;
        QuickReplyTagModel object = null;
        while (objects.hasNext()) {
            object = (QuickReplyTagModel) objects.next();
            // Objects already in the cache, whether met earlier in this loop or in an earlier call
            // with the same map, are skipped, so each is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm at the same path is only recorded with its row index,
            // not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().getIndex());
                continue;
            }
            // From here on, each object goes through the same find-or-create by CH_uuid and full
            // overwrite as in k.
            String primaryKeyValue = ((QuickReplyTagModelRealmProxyInterface) object).realmGet$CH_uuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((QuickReplyTagModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$CH_name = ((QuickReplyTagModelRealmProxyInterface) object).realmGet$CH_name();
            if (realmGet$CH_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$CH_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((QuickReplyTagModelRealmProxyInterface) object).realmGet$CH_type(), false);
            String realmGet$CH_owner_uuid = ((QuickReplyTagModelRealmProxyInterface) object).realmGet$CH_owner_uuid();
            if (realmGet$CH_owner_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$CH_owner_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$CH_add_time = ((QuickReplyTagModelRealmProxyInterface) object).realmGet$CH_add_time();
            if (realmGet$CH_add_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$CH_add_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    // Returns the object itself if this Realm already manages it; otherwise copies it,
    // updating the row with the same CH_uuid when update is set and such a row exists.
    public static QuickReplyTagModel e(Realm realm, a_2 columnInfo,
        QuickReplyTagModel object, boolean update, Map<RealmModel,
        RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed object, IllegalArgumentException is thrown when otherRealm.a differs from
        // realm.a. If the paths also match, the object is already in this realm and is returned
        // unchanged.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source already copied with this cache returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuickReplyTagModel) cachedRealmObject;
        }

        j4_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by CH_uuid. If it is found, a proxy for it is
        // created and cached, and n overwrites its fields. If not, canUpdate drops to false and d
        // creates a new row.
        if (canUpdate) {
            Table table = realm.C0(QuickReplyTagModel.class);
            long pkColumnIndex = columnInfo.g;
            long rowIndex;
            String value = ((QuickReplyTagModelRealmProxyInterface) object).realmGet$CH_uuid();
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j4_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // a() runs in finally, so it follows g even if building the proxy throws.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return n(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed row holding the values of newObject.
    public static QuickReplyTagModel d(Realm realm, a_2 columnInfo, QuickReplyTagModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached copy is returned without touching the table, so the same source passed twice
        // yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuickReplyTagModel) cachedRealmObject;
        }

        Table table = realm.C0(QuickReplyTagModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.O(columnInfo.f, newObject.realmGet$id());
        builder.O(columnInfo.g, newObject.realmGet$CH_uuid());
        builder.O(columnInfo.h, newObject.realmGet$CH_name());
        builder.g(columnInfo.i, newObject.realmGet$CH_type());
        builder.O(columnInfo.j, newObject.realmGet$CH_owner_uuid());
        builder.O(columnInfo.k, newObject.realmGet$CH_add_time());

        // P() yields the new row, which m wraps in a proxy that is then cached against newObject.
        j4_2 realmObjectCopy = m(realm, builder.P());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Wraps the given row in a new proxy.
    private static j4_2 m(BaseRealm realm, Row row) {
        // objectContext.g is given the realm, row and column info before the proxy is constructed,
        // and a() is called once it exists; b() takes its column info and state from this same
        // thread-local context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(QuickReplyTagModel.class), false, Collections.<String>emptyList());
        j4_2 resultProxy = new j4_2();
        objectContext.a();
        return resultProxy;
    }
}
