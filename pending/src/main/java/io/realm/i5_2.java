/*
 * Maps MyRelativesModel onto a Realm table with five columns: name, relation, patient_uuid, phone
 * and sms_notice. The nested a_2 type looks up each field's column key in the schema. The
 * accessors read and write those columns through the proxy's Row. The static helpers move plain
 * objects into a Realm (insert, insertOrUpdate, copy) or back out as unmanaged copies
 * (createDetachedCopy). newProxyInstance loads the object context in BaseRealm.i around the
 * constructor, and b() later builds columnInfo and proxyState from that context. Equality and
 * hashing go by Realm path, table name and row index, never by field values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;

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
 * A proxy subclass of MyRelativesModel whose getters and setters go to a stored row instead of the
 * inherited fields; columnInfo and proxyState stay null until b() runs.
 */
public class i5_2 extends MyRelativesModel implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field plus maxColumnIndexValue. All of them are resolved
     * by name from the "MyRelativesModel" object schema, so a renamed field must change both the
     * lookup string here and the schema builder below.
     */
    static final class a_2 extends ColumnInfo {
        long nameIndex;
        long relationIndex;
        long patient_uuidIndex;
        long phoneIndex;
        long sms_noticeIndex;
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 5 passed up is the number of columns looked up below; adding a field means
            // raising it.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MyRelativesModel");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.relationIndex = a("relation", "relation", objectSchemaInfo);
            this.patient_uuidIndex = a("patient_uuid", "patient_uuid", objectSchemaInfo);
            this.phoneIndex = a("phone", "phone", objectSchemaInfo);
            this.sms_noticeIndex = a("sms_notice", "sms_notice", objectSchemaInfo);
            // Read from the object schema and handed to OsObjectBuilder in copy.
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments must be a_2 or the
         * casts throw ClassCastException, and a field added to this type has to be copied here as
         * well, or dst keeps its stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.nameIndex = src1.nameIndex;
            dst1.relationIndex = src1.relationIndex;
            dst1.patient_uuidIndex = src1.patient_uuidIndex;
            dst1.phoneIndex = src1.phoneIndex;
            dst1.sms_noticeIndex = src1.sms_noticeIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    private a_2 columnInfo;
    private ProxyState<MyRelativesModel> proxyState;

    /**
     * Instances are made in newProxyInstance, after the object context has been loaded with the
     * realm and row.
     */
    i5_2() {
        proxyState.p();
    }

    /**
     * Runs only while proxyState is null, so repeated calls keep the first state. It takes the
     * context stored in BaseRealm.i, casts that context's column info to a_2 and copies four more
     * values into a fresh ProxyState. The context must already hold this object's data, as
     * newProxyInstance arranges.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (a_2) context.c();

        proxyState = new ProxyState<MyRelativesModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Fetches the string at nameIndex from proxyState's row. The relation, patient_uuid and phone
     * getters follow the same shape with their own column keys.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.nameIndex);
    }

    /**
     * The three other string setters share this two-way shape. When proxyState.i() is true, the
     * value goes to the row's table at the row's index: C is used for null and D for a string, and
     * nothing at all is written when proxyState.d() is false. Otherwise the cell on the row is set
     * directly, with h for null and a for a value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Null needs its own branch because the row's a call takes a String value, whereas h takes
        // only the column key.
        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.nameIndex);
            return;
        }
        proxyState.g().a(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$relation() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.relationIndex);
    }

    @Override
    public void realmSet$relation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.relationIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.relationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.relationIndex);
            return;
        }
        proxyState.g().a(columnInfo.relationIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$patient_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.patient_uuidIndex);
    }

    @Override
    public void realmSet$patient_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.patient_uuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.patient_uuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.patient_uuidIndex);
            return;
        }
        proxyState.g().a(columnInfo.patient_uuidIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phone() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.phoneIndex);
            return;
        }
        proxyState.g().a(columnInfo.phoneIndex, value);
    }

    /**
     * sms_notice is a primitive boolean, so neither this getter nor its setter has a null case.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$sms_notice() {
        proxyState.f().c();
        return proxyState.g().p(columnInfo.sms_noticeIndex);
    }

    @Override
    public void realmSet$sms_notice(boolean value) {
        // Same split as the string setters; only the table call w with a boolean is used.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().w(columnInfo.sms_noticeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().o(columnInfo.sms_noticeIndex, value);
    }

    /**
     * Returns null until b() has run; insert, copyOrUpdate and the other helpers call it on any
     * RealmObjectProxy they are given.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares the five persisted properties in the same order as a_2 resolves them. The final
     * flag is the only one that differs between them, and it is set just for the boolean
     * sms_notice.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyRelativesModel", 5, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("relation", RealmFieldType.STRING, false, false, false);
        builder.b("patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("phone", RealmFieldType.STRING, false, false, false);
        builder.b("sms_notice", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new a_2 from the given schema; nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A proxy whose BaseRealm has the same path as realm is already stored there, so its current
     * row index is returned and nothing is written. Any other object gets a new row, and that row
     * is put in cache before the fields are filled. A null string is simply not written, while
     * sms_notice is written in every case.
     */
    public static long insert(Realm realm, MyRelativesModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        // Table, native pointer and column info are fetched on each call; the iterator overload
        // fetches them once for the whole batch.
        Table table = realm.C0(MyRelativesModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MyRelativesModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$relation = object.realmGet$relation();
        if (realmGet$relation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationIndex, rowIndex, realmGet$relation, false);
        }
        String realmGet$patient_uuid = object.realmGet$patient_uuid();
        if (realmGet$patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, realmGet$patient_uuid, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sms_noticeIndex, rowIndex, object.realmGet$sms_notice(), false);
        return rowIndex;
    }

    /**
     * Takes the same path as insert and creates a new row on every call, since no existing row is
     * looked up. The one difference is that a null string is written explicitly with nativeSetNull
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, MyRelativesModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(MyRelativesModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MyRelativesModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$relation = object.realmGet$relation();
        if (realmGet$relation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationIndex, rowIndex, realmGet$relation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationIndex, rowIndex, false);
        }
        String realmGet$patient_uuid = object.realmGet$patient_uuid();
        if (realmGet$patient_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, realmGet$patient_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sms_noticeIndex, rowIndex, object.realmGet$sms_notice(), false);
        return rowIndex;
    }

    /**
     * Any object already present in cache is skipped, so an object that appears twice in the
     * iterator yields a single row. A proxy from the same path only has its existing row index
     * recorded. Any other object gets a new row with all five columns written, nulls included. No
     * row index is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(MyRelativesModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(MyRelativesModel.class);
        MyRelativesModel object = null;
        while (objects.hasNext()) {
            object = (MyRelativesModel) objects.next();
            if(!cache.containsKey(object)) {
                // The cache entry is added even for these proxies, so a later duplicate in the
                // same iterator is caught by the containsKey check.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$relation = object.realmGet$relation();
                if (realmGet$relation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relationIndex, rowIndex, realmGet$relation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relationIndex, rowIndex, false);
                }
                String realmGet$patient_uuid = object.realmGet$patient_uuid();
                if (realmGet$patient_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, realmGet$patient_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patient_uuidIndex, rowIndex, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sms_noticeIndex, rowIndex, object.realmGet$sms_notice(), false);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or when realmObject is null. A cache entry is
     * created with the depth at which the copy was first made. If the object turns up again at the
     * same or a greater depth, that copy is returned unchanged. If it turns up shallower, the same
     * unmanaged object is refilled and the smaller depth recorded. Example: first met at depth 3,
     * then met at depth 1, where 1 >= 3 fails, so the copy is refilled and 1 is stored; then met
     * at depth 2, where 2 >= 1 holds, so the cached copy is returned.
     */
    public static MyRelativesModel createDetachedCopy(MyRelativesModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyRelativesModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyRelativesModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (MyRelativesModel) cachedObject.b;
        } else {
            unmanagedObject = (MyRelativesModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Every field is a plain value, so the copy needs no recursion into currentDepth + 1.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$relation(realmObject.realmGet$relation());
        unmanagedObject.realmSet$patient_uuid(realmObject.realmGet$patient_uuid());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$sms_notice(realmObject.realmGet$sms_notice());
        return unmanagedObject;
    }

    /**
     * A proxy attached to some BaseRealm is checked first. If its a value differs from realm.a, an
     * IllegalArgumentException is thrown. If the a values match and the path is the same, the
     * object is returned as it is. A proxy from another path with a matching a, or any unmanaged
     * object, goes on to the cache lookup and then to copy.
     */
    public static MyRelativesModel copyOrUpdate(Realm realm, a_2 columnInfo, MyRelativesModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyRelativesModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Looks up cache first so that one source object becomes one proxy. Otherwise all five values
     * go into an OsObjectBuilder under their column keys. The builder's P() result is the Row
     * handed to newProxyInstance. The new proxy is cached under the source object, so later copies
     * within the same operation reuse it.
     */
    public static MyRelativesModel copy(Realm realm, a_2 columnInfo, MyRelativesModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyRelativesModel) cachedRealmObject;
        }
        Table table = realm.C0(MyRelativesModel.class);
        // flags pass straight through to the builder; update is not read anywhere in this method.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.nameIndex, newObject.realmGet$name());
        builder.O(columnInfo.relationIndex, newObject.realmGet$relation());
        builder.O(columnInfo.patient_uuidIndex, newObject.realmGet$patient_uuid());
        builder.O(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.a(columnInfo.sms_noticeIndex, newObject.realmGet$sms_notice());
        i5_2 realmObject = newProxyInstance(realm, builder.P());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * The order matters. objectContext.g is called with the realm, the row, this class's column
     * info, false and an empty list before the constructor runs, and objectContext.a() only
     * afterwards. That way the context holds this row while the proxy is being built, which b()
     * depends on.
     */
    private static i5_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(MyRelativesModel.class), false, Collections.emptyList());
        i5_2 obj = new i5_2();
        objectContext.a();
        return obj;
    }

    /**
     * A proxy that RealmObject.isValid rejects prints only "Invalid object" and no column is read.
     * Otherwise the output looks like MyRelativesModel =
     * proxy[{name:x},{relation:null},{patient_uuid:y},{phone:null},{sms_notice:true}], with null
     * strings printed as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyRelativesModel = proxy[");
        stringBuilder.append("{name:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relation:");
        stringBuilder.append(realmGet$relation() != null ? realmGet$relation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patient_uuid:");
        stringBuilder.append(realmGet$patient_uuid() != null ? realmGet$patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sms_notice:");
        stringBuilder.append(realmGet$sms_notice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the three values that equals compares, so equal proxies get equal hashes: the path
     * string, the string from g().c().n() and the row index. The result is ((527 + pathHash) * 31
     * + tableHash) * 31 + the folded index. The index is folded the same way as Long.hashCode: for
     * rowIndex 2^32 + 5, rowIndex >>> 32 is 1, the XOR gives 2^32 + 4, and the int cast leaves 4.
     */
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().c().n();
        long rowIndex = this.proxyState.g().getIndex();
        int result = ((((((17 * 31) + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
        return result;
    }

    /**
     * Two proxies are equal when they have the exact same class, the same path, the same name
     * string from the row and the same row index, each string test being null-safe. So two
     * separate Java objects over one row compare equal, and two rows holding identical values do
     * not.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        i5_2 aMyRelativesModel = (i5_2) o;
        String path = this.proxyState.f().getPath();
        String otherPath = aMyRelativesModel.proxyState.f().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.g().c().n();
        String otherTableName = aMyRelativesModel.proxyState.g().c().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.g().getIndex() == aMyRelativesModel.proxyState.g().getIndex()) {
            return true;
        }
        return false;
    }
}
