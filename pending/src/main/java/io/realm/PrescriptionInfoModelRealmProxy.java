/*
 * Binds the PrescriptionInfoModel class to a table of five string columns. The nested column-info
 * class records where each column sits, and the accessors read and write the current row through
 * proxyState. The static methods move unmanaged objects into that table. copyOrUpdate chooses
 * between update, which reuses the row whose CH_description matches, and copy, which builds a new
 * row and wraps it via newProxyInstance. The insert methods write straight to the table through
 * its native pointer and record each object's row index in a caller-supplied map, while
 * createDetachedCopy goes the other way, filling a plain PrescriptionInfoModel from a proxy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;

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

public class PrescriptionInfoModelRealmProxy extends PrescriptionInfoModel
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the five fields, each resolved by field name from the
     * PrescriptionInfoModel schema entry, plus maxColumnIndex, which copy and update pass to
     * OsObjectBuilder.
     */
    static final class PrescriptionInfoModelColumnInfo extends ColumnInfo {
        long CH_hospitalIndex;
        long CH_doctor_nameIndex;
        long CH_prescription_timeIndex;
        long CH_descriptionIndex;
        long CH_pictureIndex;
        long maxColumnIndex;

        PrescriptionInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of addColumnDetails calls below, so a new field means
            // keeping the two in step.
            super( 5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrescriptionInfoModel");
            this.CH_hospitalIndex = addColumnDetails( "CH_hospital",  "CH_hospital", objectSchemaInfo);
            this.CH_doctor_nameIndex = addColumnDetails( "CH_doctor_name",  "CH_doctor_name", objectSchemaInfo);
            this.CH_prescription_timeIndex = addColumnDetails( "CH_prescription_time",  "CH_prescription_time", objectSchemaInfo);
            this.CH_descriptionIndex = addColumnDetails( "CH_description",  "CH_description", objectSchemaInfo);
            this.CH_pictureIndex = addColumnDetails( "CH_picture",  "CH_picture", objectSchemaInfo);
            // Read only after all five columns are registered; copy and update hand this value to
            // OsObjectBuilder when they create it.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrescriptionInfoModelColumnInfo src = (PrescriptionInfoModelColumnInfo) rawSrc;
            final PrescriptionInfoModelColumnInfo dst = (PrescriptionInfoModelColumnInfo) rawDst;
            dst.CH_hospitalIndex = src.CH_hospitalIndex;
            dst.CH_doctor_nameIndex = src.CH_doctor_nameIndex;
            dst.CH_prescription_timeIndex = src.CH_prescription_timeIndex;
            dst.CH_descriptionIndex = src.CH_descriptionIndex;
            dst.CH_pictureIndex = src.CH_pictureIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private PrescriptionInfoModelColumnInfo columnInfo;
    /**
     * Every accessor dereferences proxyState without a null check, so b() must have set it before
     * any getter or setter runs.
     */
    private ProxyState<PrescriptionInfoModel> proxyState;

    /**
     * proxyState is used here with no null check, so it must already be set when this body runs;
     * newProxyInstance and copyOrUpdate load the context from BaseRealm.i.get() before calling
     * this constructor.
     */
    PrescriptionInfoModelRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (PrescriptionInfoModelColumnInfo) context.c();
        proxyState = new ProxyState<PrescriptionInfoModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_hospital() {
        // Calls proxyState.f().c() before every read, then casts the value fetched from the row at
        // this field's column index; the other four getters follow the same pattern.
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.CH_hospitalIndex);
    }

    @Override
    public void realmSet$CH_hospital(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_hospitalIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_hospitalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.CH_hospitalIndex);
            return;
        }
        proxyState.g().a(columnInfo.CH_hospitalIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_doctor_name() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.CH_doctor_nameIndex);
    }

    @Override
    public void realmSet$CH_doctor_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_doctor_nameIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_doctor_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.CH_doctor_nameIndex);
            return;
        }
        proxyState.g().a(columnInfo.CH_doctor_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_prescription_time() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.CH_prescription_timeIndex);
    }

    @Override
    public void realmSet$CH_prescription_time(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_prescription_timeIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_prescription_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.CH_prescription_timeIndex);
            return;
        }
        proxyState.g().a(columnInfo.CH_prescription_timeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_description() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.CH_descriptionIndex);
    }

    @Override
    public void realmSet$CH_description(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'CH_description' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_picture() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.CH_pictureIndex);
    }

    @Override
    public void realmSet$CH_picture(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.CH_pictureIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.CH_pictureIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.CH_pictureIndex);
            return;
        }
        proxyState.g().a(columnInfo.CH_pictureIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the five string fields in the same order as the column-info constructor
        // registers them; CH_description alone gets two true flags, in line with its use as the
        // row lookup key elsewhere in this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrescriptionInfoModel", 5, 0);
        builder.b("CH_hospital", RealmFieldType.STRING, false, false, false);
        builder.b("CH_doctor_name", RealmFieldType.STRING, false, false, false);
        builder.b("CH_prescription_time", RealmFieldType.STRING, false, false, false);
        builder.b("CH_description", RealmFieldType.STRING, true, true, false);
        builder.b("CH_picture", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema afresh on each call; nothing is cached
     * here.
     */
    public static PrescriptionInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrescriptionInfoModelColumnInfo(schemaInfo);
    }

    private static PrescriptionInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The shared context is loaded through g with the realm, the row and the realm's column
        // info for this model before the constructor runs, because b() reads them back from that
        // context; a() is called once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(PrescriptionInfoModel.class), false, Collections.<String>emptyList());
        PrescriptionInfoModelRealmProxy obj = new PrescriptionInfoModelRealmProxy();
        objectContext.a();
        return obj;
    }

    public static PrescriptionInfoModel copyOrUpdate(Realm realm, PrescriptionInfoModelColumnInfo columnInfo, PrescriptionInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a BaseRealm is checked first. A differing a field throws
        // before any write, a matching path returns the object unchanged, and any other path falls
        // through to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Checked after the managed-object test, so a source object met twice under one cache maps
        // to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrescriptionInfoModel) cachedRealmObject;
        }

        PrescriptionInfoModel realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is found by CH_description: a null key searches with table.d, a
        // string key with table.e. For example, an incoming object whose CH_description is "x"
        // that matches a stored row gets that row wrapped in a proxy, cached and passed to update;
        // with no match, canUpdate turns false and copy creates a new row.
        if (canUpdate) {
            Table table = realm.C0(PrescriptionInfoModel.class);
            long pkColumnIndex = columnInfo.CH_descriptionIndex;
            String value = ((PrescriptionInfoModelRealmInterface) object).realmGet$CH_description();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block calls objectContext.a() whether or not building the proxy
                // throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.PrescriptionInfoModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Both branches give back a managed object: update returns the proxy over the matched row,
        // copy a proxy over a freshly built one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PrescriptionInfoModel copy(Realm realm, PrescriptionInfoModelColumnInfo columnInfo, PrescriptionInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached managed copy is returned as is, so the same source object is not written twice
        // under one cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrescriptionInfoModel) cachedRealmObject;
        }

        Table table = realm.C0(PrescriptionInfoModel.class);
        // All five field values, nulls included, are handed to the builder; builder.P() yields the
        // Row that newProxyInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.O(columnInfo.CH_hospitalIndex, newObject.realmGet$CH_hospital());
        builder.O(columnInfo.CH_doctor_nameIndex, newObject.realmGet$CH_doctor_name());
        builder.O(columnInfo.CH_prescription_timeIndex, newObject.realmGet$CH_prescription_time());
        builder.O(columnInfo.CH_descriptionIndex, newObject.realmGet$CH_description());
        builder.O(columnInfo.CH_pictureIndex, newObject.realmGet$CH_picture());

        PrescriptionInfoModelRealmProxy managedCopy = newProxyInstance(realm, builder.P());
        // The new proxy is cached against its source so later references to the same source reuse
        // it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, PrescriptionInfoModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a BaseRealm at this path is not rewritten; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(PrescriptionInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        // Unlike copyOrUpdate, the insert methods take no column info argument and fetch it
        // through realm.P().b with the model class.
        PrescriptionInfoModelColumnInfo columnInfo = (PrescriptionInfoModelColumnInfo) realm.P().b(PrescriptionInfoModel.class);
        long pkColumnIndex = columnInfo.CH_descriptionIndex;
        long rowIndex;
        Object primaryKeyValue = ((PrescriptionInfoModelRealmInterface) object).realmGet$CH_description();
        // Looks for a row whose CH_description equals the key, using the null search when the key
        // is null; NO_MATCH leads to a new row created with that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this primary key already exists
            Table.F(primaryKeyValue);
        }
        // The row index is recorded before the field writes, keyed by the source object.
        cache.put(object, rowIndex);
        // Only non-null fields are written; a null field is skipped and leaves whatever the row
        // already holds, whereas insertOrUpdate writes nulls explicitly.
        String realmGet$CH_hospital = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, realmGet$CH_hospital, false);
        }
        String realmGet$CH_doctor_name = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_doctor_nameIndex, rowIndex, realmGet$CH_doctor_name, false);
        }
        String realmGet$CH_prescription_time = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_prescription_time();
        if (realmGet$CH_prescription_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_prescription_timeIndex, rowIndex, realmGet$CH_prescription_time, false);
        }
        String realmGet$CH_picture = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_picture();
        if (realmGet$CH_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_pictureIndex, rowIndex, realmGet$CH_picture, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, PrescriptionInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(PrescriptionInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        PrescriptionInfoModelColumnInfo columnInfo = (PrescriptionInfoModelColumnInfo) realm.P().b(PrescriptionInfoModel.class);
        long pkColumnIndex = columnInfo.CH_descriptionIndex;
        Object primaryKeyValue = ((PrescriptionInfoModelRealmInterface) object).realmGet$CH_description();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike insert, an existing row with the same key is reused without further checks, and
        // its fields are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each field is written either way, with a null going through nativeSetNull. For example,
        // a stored row with CH_hospital "A" and an incoming object whose CH_hospital is null ends
        // with that column null.
        String realmGet$CH_hospital = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_hospital();
        if (realmGet$CH_hospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, realmGet$CH_hospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, false);
        }
        String realmGet$CH_doctor_name = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_doctor_name();
        if (realmGet$CH_doctor_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_doctor_nameIndex, rowIndex, realmGet$CH_doctor_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_doctor_nameIndex, rowIndex, false);
        }
        String realmGet$CH_prescription_time = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_prescription_time();
        if (realmGet$CH_prescription_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_prescription_timeIndex, rowIndex, realmGet$CH_prescription_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_prescription_timeIndex, rowIndex, false);
        }
        String realmGet$CH_picture = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_picture();
        if (realmGet$CH_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CH_pictureIndex, rowIndex, realmGet$CH_picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CH_pictureIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer, column info and key column are fetched once and reused for
        // every object from the iterator.
        Table table = realm.C0(PrescriptionInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        PrescriptionInfoModelColumnInfo columnInfo = (PrescriptionInfoModelColumnInfo) realm.P().b(PrescriptionInfoModel.class);
        long pkColumnIndex = columnInfo.CH_descriptionIndex;
        PrescriptionInfoModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to PrescriptionInfoModel, so an element of another model type
            // throws ClassCastException.
            object = (PrescriptionInfoModel) objects.next();
            // Objects already in cache are skipped, so an instance that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // A managed object at this path is only recorded with its existing row index; its
                // fields are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                // From here the per-object steps match the single-object insertOrUpdate: find or
                // create the row by CH_description, then write every field, nulls included.
                Object primaryKeyValue = ((PrescriptionInfoModelRealmInterface) object).realmGet$CH_description();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_hospital = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_hospital();
                if (realmGet$CH_hospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, realmGet$CH_hospital, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_hospitalIndex, rowIndex, false);
                }
                String realmGet$CH_doctor_name = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_doctor_name();
                if (realmGet$CH_doctor_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_doctor_nameIndex, rowIndex, realmGet$CH_doctor_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_doctor_nameIndex, rowIndex, false);
                }
                String realmGet$CH_prescription_time = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_prescription_time();
                if (realmGet$CH_prescription_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_prescription_timeIndex, rowIndex, realmGet$CH_prescription_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_prescription_timeIndex, rowIndex, false);
                }
                String realmGet$CH_picture = ((PrescriptionInfoModelRealmInterface)object).realmGet$CH_picture();
                if (realmGet$CH_picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CH_pictureIndex, rowIndex, realmGet$CH_picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CH_pictureIndex, rowIndex, false);
                }
            }
        }
    }

    public static PrescriptionInfoModel createDetachedCopy(PrescriptionInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null source, gives null; for example, maxDepth 2 with
        // currentDepth 3 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PrescriptionInfoModel unmanagedObject;
        // The cache keeps the shallowest depth at which each source was copied. A hit at the same
        // or a greater depth returns the earlier copy. A hit at a smaller depth, say 1 after an
        // earlier 2, refills that same copy and lowers minDepth to 1.
        if (cachedObject == null) {
            unmanagedObject = new PrescriptionInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (PrescriptionInfoModel) cachedObject.object;
        } else {
            unmanagedObject = (PrescriptionInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PrescriptionInfoModelRealmInterface unmanagedCopy = (PrescriptionInfoModelRealmInterface) unmanagedObject;
        PrescriptionInfoModelRealmInterface realmSource = (PrescriptionInfoModelRealmInterface) realmObject;
        // All five fields, CH_description included, go through the setters of a plain
        // PrescriptionInfoModel instance, not this proxy's overrides, so the key setter's
        // exception does not apply here.
        unmanagedCopy.realmSet$CH_hospital(realmSource.realmGet$CH_hospital());
        unmanagedCopy.realmSet$CH_doctor_name(realmSource.realmGet$CH_doctor_name());
        unmanagedCopy.realmSet$CH_prescription_time(realmSource.realmGet$CH_prescription_time());
        unmanagedCopy.realmSet$CH_description(realmSource.realmGet$CH_description());
        unmanagedCopy.realmSet$CH_picture(realmSource.realmGet$CH_picture());
        return unmanagedObject;
    }

    static PrescriptionInfoModel update(Realm realm, PrescriptionInfoModelColumnInfo columnInfo, PrescriptionInfoModel realmObject, PrescriptionInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PrescriptionInfoModelRealmInterface realmObjectTarget = (PrescriptionInfoModelRealmInterface) realmObject;
        PrescriptionInfoModelRealmInterface realmObjectSource = (PrescriptionInfoModelRealmInterface) newObject;
        Table table = realm.C0(PrescriptionInfoModel.class);
        // The builder collects all five values from newObject, CH_description included, and S() is
        // then invoked on it; the method hands back realmObject, the proxy for the matched row,
        // not newObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.CH_hospitalIndex, realmObjectSource.realmGet$CH_hospital());
        builder.O(columnInfo.CH_doctor_nameIndex, realmObjectSource.realmGet$CH_doctor_name());
        builder.O(columnInfo.CH_prescription_timeIndex, realmObjectSource.realmGet$CH_prescription_time());
        builder.O(columnInfo.CH_descriptionIndex, realmObjectSource.realmGet$CH_description());
        builder.O(columnInfo.CH_pictureIndex, realmObjectSource.realmGet$CH_picture());

        builder.S();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrescriptionInfoModelRealmProxy aPrescriptionInfoModel = (PrescriptionInfoModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aPrescriptionInfoModel.proxyState.f().getPath();
        // A null path matches only another null path; the table-name check below works the same
        // way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aPrescriptionInfoModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aPrescriptionInfoModel.proxyState.g().getIndex()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.isValid is false, before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PrescriptionInfoModel =
        // proxy[{CH_hospital:A},{CH_doctor_name:null},...] with fields in schema order; the getter
        // of each non-null field is called twice.
        StringBuilder stringBuilder = new StringBuilder("PrescriptionInfoModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("CH_hospital:");
        stringBuilder.append(realmGet$CH_hospital() != null ? realmGet$CH_hospital() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("CH_doctor_name:");
        stringBuilder.append(realmGet$CH_doctor_name() != null ? realmGet$CH_doctor_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("CH_prescription_time:");
        stringBuilder.append(realmGet$CH_prescription_time() != null ? realmGet$CH_prescription_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("CH_description:");
        stringBuilder.append(realmGet$CH_description() != null ? realmGet$CH_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("CH_picture:");
        stringBuilder.append(realmGet$CH_picture() != null ? realmGet$CH_picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
