/*
 * Proxies TreatmentNoteModel objects that have one string column, CH_note, so that reads and
 * writes of that field go to a table row. Static helpers build the schema once (h, cached in c),
 * resolve the column indexes into a_2 (f), copy objects into a realm (e, then d), insert rows
 * straight through native Table calls (j, k, l) and make detached copies (g). m fills the
 * thread-local object context with realm, row and column info before it calls the constructor, and
 * b() later reads that context to set a and b. The cache maps passed to the copy and insert
 * helpers stop a source object from being written twice.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class g8_2 extends TreatmentNoteModel
    implements io.realm.internal.n {

    /**
     * Holds the two values read from the TreatmentNoteModel schema; the constructor looks them up
     * by name, and b copies them between instances.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        // column of the CH_note field
        long f;
        // value read from the TreatmentNoteModel object schema, passed to OsObjectBuilder
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentNoteModel");
            this.f = a("CH_note", "CH_note", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Both arguments are cast to a_2, so passing any other c_2 subtype throws
         * ClassCastException.
         */
        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, so every call to i returns the same schema object.
     */
    private static final OsObjectSchemaInfo c = h();

    private a_2 a;
    private t_2<TreatmentNoteModel> b;

    g8_2() {
        b.p();
    }

    /**
     * Writes newObject's CH_note into a new row through OsObjectBuilder, wraps that row with m,
     * and caches the proxy under the source object; the update flag is not read here.
     */
    public static TreatmentNoteModel d(Realm realm, a_2 columnInfo, TreatmentNoteModel newObject, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        // A source reached a second time returns its first proxy instead of creating another row.
        io.realm.internal.n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TreatmentNoteModel) cachedRealmObject;
        }

        Table table = realm.C0(TreatmentNoteModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.O(columnInfo.f, newObject.realmGet$CH_note());

        g8_2 newDiscreteObject = m(realm, builder.P());
        cache.put(newObject, newDiscreteObject);
        return newDiscreteObject;
    }

    /**
     * Returns object unchanged when it is a proxy whose realm has the same path; throws
     * IllegalArgumentException when the two realms' a values differ; otherwise uses the cache and
     * then falls back to d.
     */
    public static TreatmentNoteModel e(Realm realm, a_2 columnInfo, TreatmentNoteModel object, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n proxy = (io.realm.internal.n) object;
            if (proxy.a().f() != null) {
                final io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        io.realm.internal.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreatmentNoteModel) cachedRealmObject;
        } else {
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static a_2 f(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy and returns null for a null object or when currentDepth exceeds
     * maxDepth. For example, an entry cached at depth 1 that is reached at depth 2 returns as it
     * is, because 2 >= 1; an entry cached at depth 3 that is reached at depth 1 is reused, its
     * depth drops to 1, and the field is copied again.
     */
    public static TreatmentNoteModel g(TreatmentNoteModel realmObject, int currentDepth, int maxDepth, Map<z_2, io.realm.internal.n.a_2<z_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n.a_2<z_2> cachedObject = cache.get(realmObject);
        TreatmentNoteModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TreatmentNoteModel();
            cache.put(realmObject, new io.realm.internal.n.a_2<z_2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TreatmentNoteModel) cachedObject.b;
            } else {
                unmanagedObject = (TreatmentNoteModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        unmanagedObject.realmSet$CH_note(realmObject.realmGet$CH_note());

        return unmanagedObject;
    }

    /**
     * Declares a single STRING column named CH_note; a_2 looks the column up by this same name, so
     * both must change together.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("TreatmentNoteModel", 1, 0);

        builder.b("CH_note", RealmFieldType.STRING, false, false, false);

        return builder.c();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * An object that is already managed by a realm at the same path keeps its row index. Otherwise
     * a row is created, and CH_note is written only when it is non-null, so a null note leaves the
     * column's default in place.
     */
    public static long j(Realm realm, TreatmentNoteModel object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).a().f() != null && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n) object).a().g().getIndex();
        }
        Table table = realm.C0(TreatmentNoteModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(TreatmentNoteModel.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the field is written, so the object maps to its row even if a
        // later write fails.
        cache.put(object, rowIndex);

        String realmGet$CH_note = object.realmGet$CH_note();
        if (realmGet$CH_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_note, false);
        }
        return rowIndex;
    }

    /**
     * Works like j, except that a null note is written explicitly with nativeSetNull, so the
     * column is set in both cases.
     */
    public static long k(Realm realm, TreatmentNoteModel object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).a().f() != null && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n) object).a().g().getIndex();
        }
        Table table = realm.C0(TreatmentNoteModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(TreatmentNoteModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CH_note = object.realmGet$CH_note();
        if (realmGet$CH_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of k: the table pointer and column info are read once for the whole iterator,
     * objects already in cache are skipped so duplicates yield one row, and managed objects from a
     * realm with the same path are cached with their existing index.
     */
    public static void l(Realm realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        Table table = realm.C0(TreatmentNoteModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(TreatmentNoteModel.class);
        TreatmentNoteModel object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException if the iterator yields a z_2 that is not a
            // TreatmentNoteModel.
            object = (TreatmentNoteModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).a().f() != null && ((io.realm.internal.n) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.n) object).a().g().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$CH_note = object.realmGet$CH_note();
            if (realmGet$CH_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    /**
     * The constructor runs between objectContext.g and objectContext.a, so anything read from the
     * context during construction sees this realm, row and column info.
     */
    private static g8_2 m(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        objectContext.g(realm, row, realm.P().b(TreatmentNoteModel.class), false, Collections.<String>emptyList());
        g8_2 obj = new g8_2();
        objectContext.a();
        return obj;
    }

    @Override
    public t_2<?> a() {
        return b;
    }

    /**
     * Runs its setup once: after b is set, later calls return at once and the first state stays.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        a = (a_2) objectContext.c();
        b = new t_2<TreatmentNoteModel>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Two proxies are equal when their realm paths, table names and row indexes all match; two
     * null paths, or two null table names, count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        g8_2 aTreatmentNoteModel = (g8_2) o;

        String path = b.f().getPath();
        String otherPath = aTreatmentNoteModel.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aTreatmentNoteModel.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return b.g().getIndex() == aTreatmentNoteModel.b.g().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // The row index is folded by XOR of its high and low halves; for rowIndex 0x100000005 this
        // gives 1 ^ 5 = 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$CH_note() {
        b.f().c();
        // Reads the string at column a.f from the backing row.
        return b.g().x(a.f);
    }

    /**
     * When b.i() is true, the value is written through the row's table only if b.d() also holds,
     * and the call is otherwise ignored; when b.i() is false, the row is set to null or to the
     * string directly.
     */
    @Override
    public void realmSet$CH_note(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.p_2 row = b.g();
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
        } else {
            b.g().a(a.f, value);
        }
    }

    /**
     * Gives "Invalid object" when b0_2.isValid is false, and otherwise, for example,
     * "TreatmentNoteModel = proxy[{CH_note:text}]", with "null" shown for a missing note.
     */
    @Override
    public String toString() {
        if (!b0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TreatmentNoteModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("CH_note:");
        stringBuilder.append(realmGet$CH_note() != null ? realmGet$CH_note() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
