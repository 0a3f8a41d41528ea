/*
 * Maps TreatmentDateDataModel onto a Realm table of six columns: a string key _id, three string
 * columns that accept null, an int column and a link to a TreatmentDateModel row. The nested a_2
 * resolves column indices from the live schema, and the instance getters and setters read and
 * write the row held by proxyState through those indices. The static methods move data in three
 * ways: copyOrUpdate (choosing copy or update) builds proxies from unmanaged objects; insert,
 * insertOrUpdate and insertOrUpdateAll write straight to the native table; and createDetachedCopy
 * builds unmanaged copies. Each static path threads one cache map through the call and into c8_2
 * for the linked object, so an object reached twice becomes one row or proxy. Proxies are only
 * built after the thread-local BaseRealm.i context has been filled, because b() reads the realm,
 * row and column info from that context.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel;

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

public class a8_2 extends com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel
    implements RealmObjectProxy {

    /**
     * Holds the column index of each persisted field, looked up by column name in the
     * "TreatmentDateDataModel" schema entry, so accessors never search by name per call; super(6)
     * sizes it for the six columns registered below.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long patientUuidIndex;
        long doctorUuidIndex;
        long typeIndex;
        long changeTimeIndex;
        long dataIndex;
        /**
         * Read from the schema at construction and passed to OsObjectBuilder as its size in copy
         * and update.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentDateDataModel");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.patientUuidIndex = addColumnDetails("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.doctorUuidIndex = addColumnDetails("CH_doctor_uuid", "CH_doctor_uuid", objectSchemaInfo);
            this.typeIndex = addColumnDetails("CH_type", "CH_type", objectSchemaInfo);
            this.changeTimeIndex = addColumnDetails("CH_change_time", "CH_change_time", objectSchemaInfo);
            this.dataIndex = addColumnDetails("CH_data", "CH_data", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 source = (a_2) src;
            final a_2 destination = (a_2) dst;
            destination.idIndex = source.idIndex;
            destination.patientUuidIndex = source.patientUuidIndex;
            destination.doctorUuidIndex = source.doctorUuidIndex;
            destination.typeIndex = source.typeIndex;
            destination.changeTimeIndex = source.changeTimeIndex;
            destination.dataIndex = source.dataIndex;
            destination.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor below dereferences proxyState, so
     * b() must run before any getter or setter.
     */
    private a_2 columnInfo;
    private ProxyState<com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel> proxyState;

    a8_2() {
        proxyState.p();
    }

    /**
     * Binds this proxy to the realm, row and column info currently held in the thread-local
     * BaseRealm.i context. The null check makes repeat calls do nothing, so the first context seen
     * wins.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The cast to a_2 relies on the context having been filled with this class's column info,
        // as newProxyInstance and copyOrUpdate do before constructing a8_2.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // Each getter calls proxyState.f().c() before touching the row, then reads the column at
        // the index cached in columnInfo.
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * The key is set when the row is created (createRowWithPrimaryKey, or the builder in copy) and
     * cannot be reassigned later. When proxyState.i() is true this returns without writing;
     * otherwise it always throws RealmException.
     */
    public void realmSet$_id(String value) {
        if (proxyState.i()) {
            return;
        }

        proxyState.f().c();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_patient_uuid() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.patientUuidIndex);
    }

    /**
     * String setters share one shape. When proxyState.i() is true the write goes through the row's
     * table with the row index and a trailing true, and is dropped when proxyState.d() is false;
     * otherwise the write goes through the row after proxyState.f().c(). In both paths null uses a
     * separate call, since the string value itself cannot carry it.
     */
    public void realmSet$CH_patient_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.patientUuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.patientUuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            // Null clears the column rather than storing an empty string, so
            // realmGet$CH_patient_uuid returns null afterward.
            proxyState.g().h(columnInfo.patientUuidIndex);
        } else {
            proxyState.g().a(columnInfo.patientUuidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_doctor_uuid() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.doctorUuidIndex);
    }

    public void realmSet$CH_doctor_uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.doctorUuidIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.doctorUuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.doctorUuidIndex);
        } else {
            proxyState.g().a(columnInfo.doctorUuidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$CH_type() {
        proxyState.f().c();
        // The column is read as a long and narrowed with an int cast, which keeps only the low 32
        // bits of the stored number.
        return (int) proxyState.g().q(columnInfo.typeIndex);
    }

    /**
     * Unlike the string setters there is no null branch: the value is a primitive int, and the
     * schema sets this column's last flag, unlike the string columns.
     */
    public void realmSet$CH_type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CH_change_time() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.changeTimeIndex);
    }

    public void realmSet$CH_change_time(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.changeTimeIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.changeTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.changeTimeIndex);
        } else {
            proxyState.g().a(columnInfo.changeTimeIndex, value);
        }
    }

    /**
     * A null link yields null; otherwise the linked row's index is turned into a
     * TreatmentDateModel through proxyState.f().B with an empty name list, so each call can return
     * a new object for the same row.
     */
    public com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel realmGet$CH_data() {
        proxyState.f().c();
        if (proxyState.g().v(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.f().B(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel.class, proxyState.g().k(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$CH_data(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When "CH_data" appears in proxyState.e() the link is left untouched.
            if (proxyState.e().contains("CH_data")) {
                return;
            }
            // The link is written as the target's row index, read through RealmObjectProxy, so an
            // unmanaged TreatmentDateModel is first passed through r0 on the Realm and the result
            // used instead; without this the cast further down would fail.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.f()).r0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.dataIndex);
            } else {
                // proxyState.c is given the target before its row index is stored; both write
                // paths keep this order.
                proxyState.c(value);
                row.c().A(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy) value).a().g().getIndex(), true);
            }
            return;
        }

        proxyState.f().c();

        if (value == null) {
            // Null removes the link and returns early, so no row index is looked up for a missing
            // object.
            proxyState.g().u(columnInfo.dataIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().d(columnInfo.dataIndex, ((RealmObjectProxy) value).a().g().getIndex());
    }

    /**
     * Describes the schema this class expects: the 6 passed to the builder matches the six
     * properties added here and the six columns a_2 registers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TreatmentDateDataModel", 6, 0);
        // _id is the only property with its first two flags set, matching its use elsewhere as the
        // lookup key for rows and as the field whose setter refuses changes.
        builder.b("_id", RealmFieldType.STRING, true, true, false);
        builder.b("CH_patient_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_doctor_uuid", RealmFieldType.STRING, false, false, false);
        builder.b("CH_type", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_change_time", RealmFieldType.STRING, false, false, false);
        // The link property is added with a different builder call that names the target class,
        // "TreatmentDateModel", instead of taking flags.
        builder.a("CH_data", RealmFieldType.OBJECT, "TreatmentDateModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills the thread-local context with the realm, row and column info of this class before new
     * a8_2(), so that b() can read them, then calls a() on the context.
     */
    private static a8_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(TreatmentDateDataModel.class), false, Collections.<String>emptyList());
        a8_2 proxyObject = new a8_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed TreatmentDateDataModel for object. An object already held by a realm at
     * the same path is returned unchanged; otherwise either the existing row with the same _id is
     * updated (update true and a match found) or a new row is copied in.
     */
    public static TreatmentDateDataModel copyOrUpdate(Realm realm, a_2 columnInfo, TreatmentDateDataModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm differs from this one in field a is rejected with
                // IllegalArgumentException. A proxy from a different path on the same a passes
                // through and is copied as a new object.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to proxies already made during this call tree; a hit
        // returns that proxy so one object reached through several links is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreatmentDateDataModel) cachedRealmObject;
        }

        a8_2 realmObject = null;
        boolean canUpdate;
        // A null _id is looked up with a separate call, so a row whose key is null can also be
        // matched and updated.
        if (update) {
            Table table = realm.C0(TreatmentDateDataModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$_id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // A row index of -1 means no row holds this key, so the object falls through to copy
            // even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built while the context holds that row, and
                    // is cached before update runs so links back to object resolve to it.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new a8_2();
                    cache.put(object, realmObject);
                } finally {
                    // The context is reset in finally so a failure while building the proxy does
                    // not leave this row in the thread-local state.
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's five plain fields in one builder pass, then wraps it in a
     * proxy and sets the link afterward.
     */
    public static TreatmentDateDataModel copy(Realm realm, a_2 columnInfo, TreatmentDateDataModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TreatmentDateDataModel) cachedRealmObject;
        }

        Table table = realm.C0(TreatmentDateDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());
        builder.O(columnInfo.doctorUuidIndex, newObject.realmGet$CH_doctor_uuid());
        builder.g(columnInfo.typeIndex, newObject.realmGet$CH_type());
        builder.O(columnInfo.changeTimeIndex, newObject.realmGet$CH_change_time());

        // builder.P() produces the new row; the proxy wraps it through newProxyInstance.
        a8_2 managedCopy = newProxyInstance(realm, builder.P());
        // The proxy is cached before the link is followed, so a link chain that leads back to
        // newObject finds this copy instead of copying it again.
        cache.put(newObject, managedCopy);

        // A null link is still written explicitly. A cached target is reused; otherwise the target
        // goes to c8_2.copyOrUpdate with the same update flag, cache and flags, and its result is
        // stored through realmSet$CH_data.
        TreatmentDateModel chDataObj = newObject.realmGet$CH_data();
        if (chDataObj == null) {
            managedCopy.realmSet$CH_data(null);
        } else {
            TreatmentDateModel cacheChData = (TreatmentDateModel) cache.get(chDataObj);
            if (cacheChData != null) {
                managedCopy.realmSet$CH_data(cacheChData);
            } else {
                managedCopy.realmSet$CH_data(c8_2.copyOrUpdate(realm, (c8_2.a_2) realm.P().b(TreatmentDateModel.class), chDataObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object straight into the native table and returns its row index. A proxy already at
     * this realm's path returns its own row index without writing anything.
     */
    public static long insert(Realm realm, TreatmentDateDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(TreatmentDateDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(TreatmentDateDataModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        // Looks up _id in the key column; -1 means no row has it yet, so a row is created with
        // that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row that already holds this key is not reused here as it is in insertOrUpdate;
            // Table.F receives the key instead.
            Table.F(primaryKeyValue);
        }
        // The row index is cached before the link is followed, so a link that leads back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        String patientUuid = object.realmGet$CH_patient_uuid();
        // Only non-null strings are written, leaving columns of a fresh row at their initial state
        // rather than setting null.
        if (patientUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, patientUuid, false);
        }
        String doctorUuid = object.realmGet$CH_doctor_uuid();
        if (doctorUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, doctorUuid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$CH_type(), false);
        String changeTime = object.realmGet$CH_change_time();
        if (changeTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, changeTime, false);
        }
        TreatmentDateModel chDataObj = object.realmGet$CH_data();
        if (chDataObj != null) {
            Long cachedChData = cache.get(chDataObj);
            // The cache maps objects to row indices in this method family; an uncached target is
            // written by c8_2.insert with the same cache. For example, two objects sharing one
            // TreatmentDateModel cause one insert for it and two links to the same row.
            Long chDataRow = cachedChData == null ? Long.valueOf(c8_2.insert(realm, chDataObj, cache)) : cachedChData;
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, chDataRow, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a row that already holds the key is reused and every column is
     * overwritten, so the stored row ends up matching object field by field.
     */
    public static long insertOrUpdate(Realm realm, TreatmentDateDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(TreatmentDateDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(TreatmentDateDataModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long foundRow;
        if (primaryKeyValue == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The ternary chooses between creating a keyed row (lookup returned -1) and reusing the
        // row found.
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRow;
        cache.put(object, rowIndex);
        // Null values are written as explicit nulls here, unlike insert, so stale strings on an
        // existing row are cleared rather than kept.
        String patientUuid = object.realmGet$CH_patient_uuid();
        if (patientUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, patientUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, false);
        }
        String doctorUuid = object.realmGet$CH_doctor_uuid();
        if (doctorUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, doctorUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$CH_type(), false);
        String changeTime = object.realmGet$CH_change_time();
        if (changeTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, changeTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, false);
        }
        TreatmentDateModel chDataObj = object.realmGet$CH_data();
        if (chDataObj != null) {
            Long cachedChData = cache.get(chDataObj);
            Long chDataRow = cachedChData == null ? Long.valueOf(c8_2.insertOrUpdate(realm, chDataObj, cache)) : cachedChData;
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, chDataRow, false);
        } else {
            // A null link on object removes any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's logic over a stream of objects while resolving the table, table
     * pointer and column info once for the whole loop; it records results only in cache and
     * returns nothing.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(TreatmentDateDataModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.P().b(TreatmentDateDataModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            TreatmentDateDataModel object = (TreatmentDateDataModel) objects.next();
            // An object already in the cache was written earlier, whether in this loop or as a
            // link target, and is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already at this realm's path is cached with its own row index and left
                // unwritten, so later links to it still resolve.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A found row is reused as in insertOrUpdate; only a miss creates a new keyed row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String patientUuid = object.realmGet$CH_patient_uuid();
            if (patientUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, patientUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patientUuidIndex, rowIndex, false);
            }
            String doctorUuid = object.realmGet$CH_doctor_uuid();
            if (doctorUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, doctorUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doctorUuidIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$CH_type(), false);
            String changeTime = object.realmGet$CH_change_time();
            if (changeTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, changeTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.changeTimeIndex, rowIndex, false);
            }
            TreatmentDateModel chDataObj = object.realmGet$CH_data();
            if (chDataObj != null) {
                Long cachedChData = cache.get(chDataObj);
                // The link target is written with c8_2.insertOrUpdate, sharing this cache, only if
                // no earlier step recorded its row.
                if (cachedChData == null) {
                    cachedChData = c8_2.insertOrUpdate(realm, chDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedChData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the link up to maxDepth. With maxDepth 1
     * the root is filled at depth 0, its TreatmentDateModel at depth 1, and any links of that
     * object at depth 2 come back null.
     */
    @SuppressWarnings("cast")
    public static com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel createDetachedCopy(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null object, null is returned, which also ends the
        // recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel unmanagedObject;
        // The cache entry stores the shallowest depth at which this object was filled. A new
        // object is cached before its fields are copied, so a cycle back to it returns the same
        // instance.
        if (cachedObject == null) {
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel) cachedObject.object;
            }
            // Seen before only at a deeper level, the object is refilled from this shallower depth
            // so its link can go further. For example, first met at depth 3 with maxDepth 3, its
            // link was cut off; met again at depth 1, minDepth becomes 1 and the link is copied
            // two more levels.
            unmanagedObject = (com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain setters on the unmanaged model store these values directly.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_doctor_uuid(realmObject.realmGet$CH_doctor_uuid());
        unmanagedObject.realmSet$CH_type(realmObject.realmGet$CH_type());
        unmanagedObject.realmSet$CH_change_time(realmObject.realmGet$CH_change_time());

        // Deep copy of CH_data
        unmanagedObject.realmSet$CH_data(c8_2.createDetachedCopy(realmObject.realmGet$CH_data(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in a single
     * builder pass and returns realmObject.
     */
    static com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel update(Realm realm, a_2 columnInfo, com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel realmObject, com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());
        builder.O(columnInfo.doctorUuidIndex, newObject.realmGet$CH_doctor_uuid());
        builder.g(columnInfo.typeIndex, newObject.realmGet$CH_type());
        builder.O(columnInfo.changeTimeIndex, newObject.realmGet$CH_change_time());

        com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel cH_dataObj = newObject.realmGet$CH_data();
        if (cH_dataObj == null) {
            // A null link is cleared in the builder rather than skipped, so an existing link on
            // the row is removed.
            builder.B(columnInfo.dataIndex);
        } else {
            com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel cache_CH_data = (com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel) cache.get(cH_dataObj);
            if (cache_CH_data != null) {
                builder.K(columnInfo.dataIndex, cache_CH_data);
            } else {
                // An uncached target is passed with update forced to true, so a linked
                // TreatmentDateModel with a matching key also has its row overwritten.
                builder.K(columnInfo.dataIndex, c8_2.copyOrUpdate(realm, (c8_2.a_2) realm.P().b(TreatmentDateModel.class), cH_dataObj, true, cache, flags));
            }
        }

        // Nothing is written until builder.S() runs; every field is staged above first.
        builder.S();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading fields from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TreatmentDateDataModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_patient_uuid:");
        stringBuilder.append(realmGet$CH_patient_uuid() != null ? realmGet$CH_patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_doctor_uuid:");
        stringBuilder.append(realmGet$CH_doctor_uuid() != null ? realmGet$CH_doctor_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_type:");
        stringBuilder.append(realmGet$CH_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_change_time:");
        stringBuilder.append(realmGet$CH_change_time() != null ? realmGet$CH_change_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_data:");
        // Only the type name is printed for a present link, so the linked object's fields are
        // never read or formatted.
        stringBuilder.append(realmGet$CH_data() != null ? "TreatmentDateModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from realm path, table name and row index, so two proxies for the same row
     * hash alike; equals uses the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for index 5 the upper half is zero and the term
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another a8_2 can be equal, because getClass must match; an unmanaged
        // TreatmentDateDataModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        a8_2 aTreatmentDateDataModel = (a8_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aTreatmentDateDataModel.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aTreatmentDateDataModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name already match at this point, so the row index alone decides.
        if (proxyState.g().getIndex() != aTreatmentDateDataModel.proxyState.g().getIndex()) return false;

        return true;
    }
}
