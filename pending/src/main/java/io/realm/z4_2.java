/*
 * Maps SocialSecurityModel onto a table of three string columns, with CH_social_security_number
 * used as the primary key, and lets instances read and write their fields through the row held in
 * their state. The nested column-info type resolves the column keys from the schema, and b() fills
 * each instance's column info and state from the context in BaseRealm.i. The static helpers move
 * objects in and out of that table. e sends an object to n when update is set and its key already
 * has a row, and to d otherwise. g makes unmanaged copies, and j, k and l write rows directly by
 * primary key. All of them record progress in caches keyed by the source object.
 */
package io.realm;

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

public class z4_2 extends com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel
    implements RealmObjectProxy {

    /**
     * Holds one column key per field, plus e, the value read from objectSchemaInfo.c(). Every
     * OsObjectBuilder created in d and n receives e.
     */
    static final class a_2 extends ColumnInfo {
        // column indices of CH_social_security_number, CH_card_picture and CH_special_outpatient_type
        long f;
        long g;
        long h;
        /**
         * Copied along with the three column keys in b(src, dst), so a copy carries it too.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns resolved below.
            super(3);
            // The lookup name must stay equal to the name h() registers, or the schema entry is
            // not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SocialSecurityModel");
            // Each call passes the field name and the column name, which are the same here.
            this.f = a("CH_social_security_number", "CH_social_security_number", objectSchemaInfo);
            this.g = a("CH_card_picture", "CH_card_picture", objectSchemaInfo);
            this.h = a("CH_special_outpatient_type", "CH_special_outpatient_type", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by i().
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys used by every accessor; set in b().
     */
    private a_2 a;
    /**
     * Stays null until b() runs, and b() checks it to decide whether to do anything.
     */
    private ProxyState<com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel> b;

    z4_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_social_security_number() {
        b.f().c();
        return (java.lang.String) b.g().x(a.f);
    }

    /**
     * Never stores a value. When b.i() is true the call is ignored; otherwise it throws
     * RealmException after b.f().c(). The key can therefore only be given when the row is created,
     * as d, j, k and l do.
     */
    public void realmSet$CH_social_security_number(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().c();
        throw new RealmException("Primary key field 'CH_social_security_number' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_card_picture() {
        b.f().c();
        return (java.lang.String) b.g().x(a.g);
    }

    /**
     * Has two paths. When b.i() is true, the value is written only if b.d() is also true, through
     * row.c(): C is used for null and D for a value, at this row's index. Otherwise, after
     * b.f().c(), the row itself is set, with h for null and a for a value.
     */
    public void realmSet$CH_card_picture(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().C(a.g, row.getIndex(), true);
            } else {
                row.c().D(a.g, row.getIndex(), value, true);
            }
            return;
        }

        b.f().c();
        if (value == null) {
            b.g().h(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_special_outpatient_type() {
        b.f().c();
        return (java.lang.String) b.g().x(a.h);
    }

    /**
     * Follows the same two paths as realmSet$CH_card_picture, but on column h.
     */
    public void realmSet$CH_special_outpatient_type(String value) {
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
        } else {
            b.g().a(a.h, value);
        }
    }

    /**
     * Declares the schema under the same name that a_2 looks up, with 3 fields matching the three
     * builder.b calls. Only CH_social_security_number passes true for the two flags after its
     * type; the other two fields pass false.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SocialSecurityModel", 3, 0);
        builder.b("CH_social_security_number", RealmFieldType.STRING, true, true, false);
        builder.b("CH_card_picture", RealmFieldType.STRING, false, false, false);
        builder.b("CH_special_outpatient_type", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the shared schema from c rather than building a new one.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds a fresh a_2 on every call by resolving the keys from schemaInfo.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Makes an unmanaged copy of the object, reusing copies already made in the cache
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel g(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops once the depth limit is passed; for example, currentDepth 3 with maxDepth 2
        // returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets a source reached again reuse one copy instead of producing duplicates.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this one is reached at a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel) cachedObject.b;
            }
            unmanagedObject = (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel) cachedObject.b;
            // Records the shallower depth; for example, a copy cached at depth 2 and reached again
            // at depth 1 is refilled and stored with depth 1.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CH_social_security_number(realmObject.realmGet$CH_social_security_number());
        unmanagedObject.realmSet$CH_card_picture(realmObject.realmGet$CH_card_picture());
        unmanagedObject.realmSet$CH_special_outpatient_type(realmObject.realmGet$CH_special_outpatient_type());
        return unmanagedObject;
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel e(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has the same path is returned as it is. If otherRealm.a differs from
        // realm.a, the call throws before any path is compared.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f() != null) {
                BaseRealm otherRealm = cachedProxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Returns the proxy already made for this object during the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel) cachedRealmObject;
        }

        com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel realmObject = null;
        boolean canUpdate = update;
        // With update set, looks up the row holding the object's key: table.d is used for a null
        // key and table.e otherwise. A result of -1 means no row exists, and the object then goes
        // to d as a new row.
        if (canUpdate) {
            Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$CH_social_security_number();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is created between objectContext.g and objectContext.a, and the
                    // finally block calls a() even if g or the constructor throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new z4_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, update true with a matching row goes to n, which overwrites that row.
        // Update false, or no match, goes to d, which creates a row; update is passed to d as
        // given.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row holding the values of the object
    public static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel d(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel newObject,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied returns its earlier proxy, so no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel) cachedRealmObject;
        }

        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        // Every column value, the key included, goes through this builder; builder.P() then yields
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.f, newObject.realmGet$CH_social_security_number());
        builder.O(columnInfo.g, newObject.realmGet$CH_card_picture());
        builder.O(columnInfo.h, newObject.realmGet$CH_special_outpatient_type());

        // Caching the new proxy under newObject lets later references to the same object reuse it.
        z4_2 row = m(realm, builder.P());
        cache.put(newObject, row);
        return row;
    }

    // Wraps a row in a new proxy
    private static z4_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Takes the column info from realm.P().b(...) instead of from a caller-supplied a_2.
        objectContext.g(realm, row, realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class), false, Collections.<String> emptyList());
        z4_2 obj = new z4_2();
        objectContext.a();
        return obj;
    }

    // Writes the values of newObject into the existing row of realmObject
    static com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel n(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel realmObject,
            com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all three columns, key column f included, then calls builder.S(). realmObject is
        // returned unchanged, so the proxy cached in e stays the result.
        OsObjectBuilder builder = new OsObjectBuilder(realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class), columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.f, newObject.realmGet$CH_social_security_number());
        builder.O(columnInfo.g, newObject.realmGet$CH_card_picture());
        builder.O(columnInfo.h, newObject.realmGet$CH_special_outpatient_type());

        builder.S();
        return realmObject;
    }

    // Inserts the object and returns its row index; only non-null values are written
    public static long j(Realm realm, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel object, Map<RealmModel, Long> cache) {
        // A proxy already in a realm with the same path is not inserted again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$CH_social_security_number();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull, and any other key with
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A result of -1 means no row has this key, so a row is created holding it. Otherwise
        // Table.F is called with the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.F(primaryKeyValue);
        }
        // The row index is cached before the other columns are set.
        cache.put(object, rowIndex);
        String cardPicture = object.realmGet$CH_card_picture();
        // Null values are skipped here, so a null leaves that column of the row unchanged.
        if (cardPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, cardPicture, false);
        }
        String specialOutpatientType = object.realmGet$CH_special_outpatient_type();
        if (specialOutpatientType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, specialOutpatientType, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same primary key and returns its row index
    public static long k(Realm realm, com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel object, Map<RealmModel, Long> cache) {
        // The early return and the key lookup match j; the two methods differ in what happens to
        // an existing row.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$CH_social_security_number();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused without calling Table.F. For example, a found index 5 stays 5,
        // and that row is overwritten.
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);
        String cardPicture = object.realmGet$CH_card_picture();
        // Null values clear the column with nativeSetNull, so both columns end up matching the
        // object.
        if (cardPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, cardPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String specialOutpatientType = object.realmGet$CH_special_outpatient_type();
        if (specialOutpatientType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, specialOutpatientType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites every object of the iterator that is not in the cache yet
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the loop.
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel object = (com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel) objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator
            // is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy in a realm with the same path is only recorded with its row index; its
                // columns are not written.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$CH_social_security_number();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Same find-or-create step as k: a missing key gets a new row, and an existing row is
            // overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String cardPicture = object.realmGet$CH_card_picture();
            // Like k, a null value clears the column rather than leaving the old value.
            if (cardPicture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, cardPicture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String specialOutpatientType = object.realmGet$CH_special_outpatient_type();
            if (specialOutpatientType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, specialOutpatientType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z4_2 aSocialSecurityModel = (z4_2)o;

        String path = b.f().getPath();
        String otherPath = aSocialSecurityModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aSocialSecurityModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aSocialSecurityModel.b.g().getIndex()) return false;

        return true;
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

    @Override
    public String toString() {
        // An invalid object returns fixed text without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SocialSecurityModel = proxy[");
        stringBuilder.append("{CH_social_security_number:");
        // A null field is printed as the text null.
        stringBuilder.append(realmGet$CH_social_security_number() != null ? realmGet$CH_social_security_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_card_picture:");
        stringBuilder.append(realmGet$CH_card_picture() != null ? realmGet$CH_card_picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_special_outpatient_type:");
        stringBuilder.append(realmGet$CH_special_outpatient_type() != null ? realmGet$CH_special_outpatient_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
