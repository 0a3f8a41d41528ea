/*
 * Backs EyegroundModel with a stored row: a CH_date timestamp column and two links, CH_left and
 * CH_right, to EyegroundSingleModel rows. Accessors read and write through the row reached via b,
 * using the column keys kept in the nested a_2 class. Static helpers move whole objects into and
 * out of storage: d and c copy an object into a Realm and return a proxy, i, j and k write rows
 * straight into the table and report row indices, and f builds an unmanaged copy down to a given
 * depth. Each of them passes one cache map on to the matching y5_2 call for linked objects.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.EyegroundModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.p_2;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class w5_2 extends EyegroundModel
    implements n {

    /**
     * Holds the column keys for one schema: f for CH_date, g for CH_left, h for CH_right, plus e
     * from the schema info's c(). The 3 passed to super matches the three fields that g()
     * declares.
     */
    static final class a_2 extends c_2 {
        long f;
        long g;
        long h;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            // Looks up the entry by the same class name that g() registers, so the names used here
            // and there have to stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EyegroundModel");
            this.f = a("CH_date", "CH_date", objectSchemaInfo);
            this.g = a("CH_left", "CH_left", objectSchemaInfo);
            this.h = a("CH_right", "CH_right", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by h().
     */
    private static final OsObjectSchemaInfo c = g();

    private a_2 a;
    private t_2<EyegroundModel> b;

    w5_2() {
        b.p();
    }

    /**
     * Fills a and b from the thread's current object context. The null check on b makes every
     * later call return at once, so the proxy keeps the state it got on the first call.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }

        final io.realm.a_2.d_2 context = io.realm.a_2.i.get();
        this.a = (a_2) context.c();
        this.b = new t_2<EyegroundModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * The null test with g runs before the read, so a column with no value gives null instead of a
     * cast of a missing timestamp.
     */
    @SuppressWarnings("cast")
    public Date realmGet$CH_date() {
        b.f().c();
        if (b.g().g(a.f)) {
            return null;
        }
        return (java.util.Date) b.g().s(a.f);
    }

    /**
     * Has two paths. When b.i() is true, nothing is written while b.d() is false; otherwise the
     * write goes to the row's table with a trailing true argument and returns early. On the other
     * path the row itself is written: h clears the column for null and n stores the date.
     */
    public void realmSet$CH_date(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p_2 row = b.g();
            if (value == null) {
                row.c().C(a.f, row.getIndex(), true);
            } else {
                row.c().x(a.f, row.getIndex(), value, true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().h(a.f);
        } else {
            b.g().n(a.f, (java.util.Date) value);
        }
    }

    /**
     * A true result from v on the link column gives null. Otherwise the target row key from k is
     * turned into an EyegroundSingleModel through B on the realm from b.f().
     */
    @SuppressWarnings("cast")
    public EyegroundSingleModel realmGet$CH_left() {
        b.f().c();
        if (b.g().v(a.g)) {
            return null;
        }
        return (EyegroundSingleModel) b.f().B(EyegroundSingleModel.class, b.g().k(a.g), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two paths as the date setter, with two extra steps when b.i() is true: a
     * field named in b.e() is left untouched, and an unmanaged value is first passed through r0 so
     * it has a row whose index can be linked.
     */
    public void realmSet$CH_left(EyegroundSingleModel value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("CH_left")) {
                return;
            }
            if (value != null && !b0_2.isManaged(value)) {
                value = ((Realm) b.f()).r0(value);
            }

            final p_2 row = b.g();
            if (value == null) {
                row.u(a.g);
            } else {
                b.c(value);
                row.c().A(a.g, row.getIndex(), ((n) value).a().g().getIndex(), true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().u(a.g);
        } else {
            // No r0 conversion happens on this path, so value must already implement n and have a
            // row; a plain object fails the cast to n.
            b.c(value);
            b.g().d(a.g, ((n) value).a().g().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public EyegroundSingleModel realmGet$CH_right() {
        b.f().c();
        if (b.g().v(a.h)) {
            return null;
        }
        return (EyegroundSingleModel) b.f().B(EyegroundSingleModel.class, b.g().k(a.h), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$CH_left but on column h, and the skip check looks for "CH_right" in b.e().
     */
    public void realmSet$CH_right(EyegroundSingleModel value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("CH_right")) {
                return;
            }
            if (value != null && !b0_2.isManaged(value)) {
                value = ((Realm) b.f()).r0(value);
            }

            final p_2 row = b.g();
            if (value == null) {
                row.u(a.h);
            } else {
                b.c(value);
                row.c().A(a.h, row.getIndex(), ((n) value).a().g().getIndex(), true);
            }
            return;
        }
        b.f().c();
        if (value == null) {
            b.g().u(a.h);
        } else {
            b.c(value);
            b.g().d(a.h, ((n) value).a().g().getIndex());
        }
    }

    /**
     * Declares the fields in the order the a_2 constructor reads them: CH_date as DATE with all
     * three flags false, and both links as OBJECT pointing at EyegroundSingleModel.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("EyegroundModel", 3, 0);
        builder.b("CH_date", RealmFieldType.DATE, false, false, false);
        builder.a("CH_left", RealmFieldType.OBJECT, "EyegroundSingleModel");
        builder.a("CH_right", RealmFieldType.OBJECT, "EyegroundSingleModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Builds fresh column info from the given schema on each call; the static c is not involved.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the input itself when it already belongs to a Realm with the same path, and throws
     * when that Realm's a field differs from this one's. Otherwise a copy already in cache is
     * returned, and only an unseen object reaches c.
     */
    public static EyegroundModel d(Realm realm, a_2 columnInfo, EyegroundModel object, boolean update, Map<z_2, n> cache, Set<l_2> flags) {
        if (object instanceof n
            && ((n) object).a().f() != null) {
            final io.realm.a_2 otherRealm = ((n) object).a().f();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EyegroundModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row holding CH_date, wraps it in a proxy via l, and only then sets the links. A
     * link target already in cache is reused; any other target is copied through y5_2.d with the
     * same cache and flags.
     */
    public static EyegroundModel c(Realm realm, a_2 columnInfo, EyegroundModel newObject, boolean update, Map<z_2, n> cache, Set<l_2> flags) {
        n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EyegroundModel) cachedRealmObject;
        } else {
            final OsObjectBuilder builder = new OsObjectBuilder(realm.C0(EyegroundModel.class), columnInfo.e, flags);

            // Add all non-"object reference" fields
            builder.c(columnInfo.f, newObject.realmGet$CH_date());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            p_2 row = builder.P();
            w5_2 realmObjectCopy = l(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects
            EyegroundSingleModel CH_leftObj = newObject.realmGet$CH_left();
            if (CH_leftObj == null) {
                realmObjectCopy.realmSet$CH_left(null);
            } else {
                EyegroundSingleModel cachedCH_left = (EyegroundSingleModel) cache.get(CH_leftObj);
                if (cachedCH_left != null) {
                    realmObjectCopy.realmSet$CH_left(cachedCH_left);
                } else {
                    realmObjectCopy.realmSet$CH_left(y5_2.d(realm, (y5_2.a_2) realm.P().b(EyegroundSingleModel.class), CH_leftObj, update, cache, flags));
                }
            }
            EyegroundSingleModel CH_rightObj = newObject.realmGet$CH_right();
            if (CH_rightObj == null) {
                realmObjectCopy.realmSet$CH_right(null);
            } else {
                EyegroundSingleModel cachedCH_right = (EyegroundSingleModel) cache.get(CH_rightObj);
                if (cachedCH_right != null) {
                    realmObjectCopy.realmSet$CH_right(cachedCH_right);
                } else {
                    realmObjectCopy.realmSet$CH_right(y5_2.d(realm, (y5_2.a_2) realm.P().b(EyegroundSingleModel.class), CH_rightObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * An object already stored under this Realm's path just returns its row index. Otherwise a new
     * row is made and only non-null values are written, so a null CH_date or link leaves the new
     * row's default in place. The index goes into cache before the links are followed, so later
     * lookups in the same cache find this row instead of inserting another.
     */
    public static long i(Realm realm, EyegroundModel object, Map<z_2, Long> cache) {
        if (object instanceof n && ((n)object).a().f() != null && ((n)object).a().f().getPath().equals(realm.getPath())) {
            return ((n)object).a().g().getIndex();
        }
        Table table = realm.C0(EyegroundModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(EyegroundModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.util.Date realmGet$CH_date = object.realmGet$CH_date();
        if (realmGet$CH_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_date.getTime(), false);
        }

        EyegroundSingleModel realmGet$CH_left = object.realmGet$CH_left();
        if (realmGet$CH_left != null) {
            Long cacheCH_left = cache.get(realmGet$CH_left);
            if (cacheCH_left == null) {
                cacheCH_left = y5_2.i(realm, realmGet$CH_left, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheCH_left, false);
        }

        EyegroundSingleModel realmGet$CH_right = object.realmGet$CH_right();
        if (realmGet$CH_right != null) {
            Long cacheCH_right = cache.get(realmGet$CH_right);
            if (cacheCH_right == null) {
                cacheCH_right = y5_2.i(realm, realmGet$CH_right, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheCH_right, false);
        }
        return rowIndex;
    }

    /**
     * Works like i, but a null CH_date is cleared with nativeSetNull and a missing link with
     * nativeNullifyLink, and link targets go through y5_2.j.
     */
    public static long j(Realm realm, EyegroundModel object, Map<z_2, Long> cache) {
        if (object instanceof n && ((n)object).a().f() != null && ((n)object).a().f().getPath().equals(realm.getPath())) {
            return ((n)object).a().g().getIndex();
        }
        Table table = realm.C0(EyegroundModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(EyegroundModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.util.Date realmGet$CH_date = object.realmGet$CH_date();
        if (realmGet$CH_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        EyegroundSingleModel realmGet$CH_left = object.realmGet$CH_left();
        if (realmGet$CH_left != null) {
            Long cacheCH_left = cache.get(realmGet$CH_left);
            if (cacheCH_left == null) {
                cacheCH_left = y5_2.j(realm, realmGet$CH_left, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheCH_left, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        EyegroundSingleModel realmGet$CH_right = object.realmGet$CH_right();
        if (realmGet$CH_right != null) {
            Long cacheCH_right = cache.get(realmGet$CH_right);
            if (cacheCH_right == null) {
                cacheCH_right = y5_2.j(realm, realmGet$CH_right, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheCH_right, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies j's logic to every element of an iterator; each element is cast to EyegroundModel.
     * An object already in cache is skipped, one stored under this Realm's path only records its
     * row index, and any other object gets a new row. The table, its pointer and the column info
     * are looked up once, before the loop.
     */
    public static void k(Realm realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        Table table = realm.C0(EyegroundModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(EyegroundModel.class);
        EyegroundModel object = null;
        while (objects.hasNext()) {
            object = (EyegroundModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n && ((n)object).a().f() != null && ((n)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((n)object).a().g().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.util.Date realmGet$CH_date = object.realmGet$CH_date();
            if (realmGet$CH_date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            EyegroundSingleModel realmGet$CH_left = object.realmGet$CH_left();
            if (realmGet$CH_left != null) {
                Long cacheCH_left = cache.get(realmGet$CH_left);
                if (cacheCH_left == null) {
                    cacheCH_left = y5_2.j(realm, realmGet$CH_left, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheCH_left, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }

            EyegroundSingleModel realmGet$CH_right = object.realmGet$CH_right();
            if (realmGet$CH_right != null) {
                Long cacheCH_right = cache.get(realmGet$CH_right);
                if (cacheCH_right == null) {
                    cacheCH_right = y5_2.j(realm, realmGet$CH_right, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheCH_right, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
        }
    }

    /**
     * Depth is inclusive: with maxDepth 0, a call at depth 0 still copies, and only depth 1 or
     * more returns null. A copy already cached at a shallower or equal depth is returned as is. If
     * an object was first copied at depth 2 and is met again at depth 1, the same copy is refilled
     * and its recorded depth becomes 1, which gives its links one more level of room.
     */
    public static EyegroundModel f(EyegroundModel realmObject, int currentDepth, int maxDepth, Map<z_2, n.a_2<z_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n.a_2<z_2> cachedObject = cache.get(realmObject);
        EyegroundModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EyegroundModel();
            // The copy is cached before its links are filled, so any later call for realmObject
            // with the same cache gets this copy.
            cache.put(realmObject, new n.a_2<z_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (EyegroundModel) cachedObject.b;
            }
            unmanagedObject = (EyegroundModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());

        // Deep copy of CH_left
        unmanagedObject.realmSet$CH_left(y5_2.f(realmObject.realmGet$CH_left(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_right
        unmanagedObject.realmSet$CH_right(y5_2.f(realmObject.realmGet$CH_right(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * The context holds realm, row and this class's column info only between g and a, so the proxy
     * has to be created inside that window.
     */
    private static w5_2 l(io.realm.a_2 realm, p_2 row) {
        // The thread's object context is set for the new proxy to pick up, then cleared.
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        objectContext.g(realm, row, realm.P().b(EyegroundModel.class), false, Collections.<String>emptyList());
        w5_2 proxy = new w5_2();
        objectContext.a();
        return proxy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text and no columns are read.
        if (!b0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EyegroundModel = proxy[");
        stringBuilder.append("{CH_date:");
        stringBuilder.append(realmGet$CH_date() != null ? realmGet$CH_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_left:");
        // A link prints only the type name, never the target's fields, so the string never walks
        // into linked objects.
        stringBuilder.append(realmGet$CH_left() != null ? "EyegroundSingleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_right:");
        stringBuilder.append(realmGet$CH_right() != null ? "EyegroundSingleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns b; the static helpers reach other proxies' realm and row the same way, through
     * a().f() and a().g().
     */
    @Override
    public t_2<?> a() {
        return b;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17 and 31, using
     * the same three values that equals compares. The long index is folded by XOR of its halves:
     * index 5 gives 5, while 4294967297 (2^32 + 1) gives (2^32 + 1) XOR 1 = 2^32, which casts to
     * 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point at the same row: equal
     * Realm paths, equal table names and the same row index. Field values are never compared, and
     * two null paths or two null table names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        w5_2 aEyegroundModel = (w5_2)o;

        String path = b.f().getPath();
        String otherPath = aEyegroundModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aEyegroundModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aEyegroundModel.b.g().getIndex()) return false;

        return true;
    }
}
