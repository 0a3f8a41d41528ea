/*
 * Maps MedicationPageModel objects onto a Realm table with six columns: _id, count, totalPages,
 * numsPerPage, currentPage and a data list linking to DrugSchemeModel rows. Column indexes are
 * resolved once into MedicationPageModelColumnInfo, and both the per-object accessors and the
 * static copy and insert methods use them. copyOrUpdate looks up the primary key to choose between
 * update and copy, while insert and insertOrUpdate write straight to the native table.
 * createDetachedCopy goes the other way and builds plain objects from stored ones. Every list
 * element is handed to DrugSchemeModelRealmProxy, and a cache map shared through that recursion
 * keeps each source object from being written twice.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed subclass of MedicationPageModel whose overridden realmGet$/realmSet$ accessors go
 * through proxyState and columnInfo instead of plain Java fields.
 */
public class MedicationPageModelRealmProxy
        extends com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel
        implements RealmObjectProxy {

    /**
     * Holds the column index of each persisted property, resolved by name, so that accessors and
     * static writers never look a column up by string at call time.
     */
    static final class MedicationPageModelColumnInfo extends ColumnInfo {
        /**
         * Each index below is filled by addColumnDetails in the constructor, and copyColumnInfo
         * must copy every one of them.
         */
        long idIndex;
        long countIndex;
        long totalPagesIndex;
        long numsPerPageIndex;
        long currentPageIndex;
        long dataIndex;
        /**
         * Passed to OsObjectBuilder in copy and update when a builder for this table is created.
         */
        long maxColumnIndex;

        /**
         * super(6) matches the six properties registered below and declared in
         * createExpectedObjectSchemaInfo; adding a property means updating all three places.
         */
        MedicationPageModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The schema entry is looked up under the name "MedicationPageModel", the same name
            // used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MedicationPageModel");
            // The persisted name and the property name are both "_id", so renaming the Java
            // accessor does not move the column.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
            this.totalPagesIndex = addColumnDetails("totalPages", "totalPages", objectSchemaInfo);
            this.numsPerPageIndex = addColumnDetails("numsPerPage", "numsPerPage", objectSchemaInfo);
            this.currentPageIndex = addColumnDetails("currentPage", "currentPage", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Both arguments must be MedicationPageModelColumnInfo instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedicationPageModelColumnInfo src = (MedicationPageModelColumnInfo) rawSrc;
            final MedicationPageModelColumnInfo dst = (MedicationPageModelColumnInfo) rawDst;
            // All seven fields are copied, maxColumnIndex included, so the destination ends up
            // identical to the source.
            dst.idIndex = src.idIndex;
            dst.countIndex = src.countIndex;
            dst.totalPagesIndex = src.totalPagesIndex;
            dst.numsPerPageIndex = src.numsPerPageIndex;
            dst.currentPageIndex = src.currentPageIndex;
            dst.dataIndex = src.dataIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by initProxyState, which returns early once proxyState exists, so these fields are
     * assigned at most once per instance.
     */
    private MedicationPageModelColumnInfo columnInfo;
    private ProxyState<com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel> proxyState;
    /**
     * Lazily created by realmGet$data and reused afterwards; it stays null until the list is first
     * read.
     */
    private RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> dataRealmList;

    MedicationPageModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Guarded by the null check so a second call leaves the existing proxyState and columnInfo
     * untouched.
     */
    @Override
    public void initProxyState() {
        if (proxyState != null) {
            return;
        }
        // Every value used below comes from the context that newProxyInstance and copyOrUpdate
        // fill with objectContext.g before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (MedicationPageModelColumnInfo) context.c();
        this.proxyState = new ProxyState<com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel>(this);
        // The four setters copy values from the context into the new proxyState; the context
        // itself is not kept.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Reads the string stored in the _id column of this proxy's row.
     */
    @Override
    public String realmGet$_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * Any call made while proxyState.i() is false throws, whatever the value; when i() is true the
     * method returns without writing anything.
     */
    @Override
    public void realmSet$_id(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.i()) {
            proxyState.f().c();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * The stored value is read as a long and narrowed to int, so a stored value outside int range
     * is truncated; for example 4294967301 (2^32 + 5) comes back as 5.
     */
    @Override
    public int realmGet$count() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.countIndex);
    }

    /**
     * When proxyState.i() is true and proxyState.d() is false the value is dropped; when d() is
     * true it goes through the row's table with a final true argument. Otherwise the value is
     * written on the row directly. The setters for totalPages, numsPerPage and currentPage below
     * have this same shape.
     */
    @Override
    public void realmSet$count(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.countIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.countIndex, value);
        }
    }

    /**
     * Same read path and int narrowing as realmGet$count, on the totalPages column.
     */
    @Override
    public int realmGet$totalPages() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.totalPagesIndex);
    }

    /**
     * Same branch structure as realmSet$count, on the totalPages column.
     */
    @Override
    public void realmSet$totalPages(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.totalPagesIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.totalPagesIndex, value);
        }
    }

    /**
     * Same read path and int narrowing as realmGet$count, on the numsPerPage column.
     */
    @Override
    public int realmGet$numsPerPage() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.numsPerPageIndex);
    }

    /**
     * Same branch structure as realmSet$count, on the numsPerPage column.
     */
    @Override
    public void realmSet$numsPerPage(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.numsPerPageIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.numsPerPageIndex, value);
        }
    }

    /**
     * Same read path and int narrowing as realmGet$count, on the currentPage column.
     */
    @Override
    public int realmGet$currentPage() {
        proxyState.f().c();
        return (int) proxyState.g().q(columnInfo.currentPageIndex);
    }

    /**
     * Same branch structure as realmSet$count, on the currentPage column.
     */
    @Override
    public void realmSet$currentPage(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().B(columnInfo.currentPageIndex, row.getIndex(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().e(columnInfo.currentPageIndex, value);
        }
    }

    /**
     * Returns one RealmList per proxy instance, so repeated calls hand back the same object,
     * backed by the OsList for the data column.
     */
    @Override
    public RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> realmGet$data() {
        proxyState.f().c();
        // use the cached value if available
        if (dataRealmList != null) {
            return dataRealmList;
        } else {
            // On the first call the OsList for the data column is wrapped in a RealmList bound to
            // this proxy's realm.
            OsList osList = proxyState.g().r(columnInfo.dataIndex);
            dataRealmList = new RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel>(com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel.class, osList, proxyState.f());
            return dataRealmList;
        }
    }

    /**
     * Replaces the contents of the data column with value; a null value leaves the column with no
     * added elements.
     */
    @Override
    public void realmSet$data(RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When "data" is among the names returned by proxyState.e(), the whole assignment is
            // skipped.
            if (proxyState.e().contains("data")) {
                return;
            }
            // Builds a fresh list in which null and already managed items are kept as they are,
            // and every other item is replaced by realm.r0(item). The caller's list is never
            // modified.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> original = value;
                value = new RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel>();
                for (com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.dataIndex);
        // Example: with 3 incoming elements and osList.K() equal to 3, positions 0 to 2 are each
        // set through osList.I. With 2 incoming elements against 3, osList.A() runs and the 2
        // elements are passed to osList.h in order.
        if (value != null && value.size() == osList.K()) {
            // Same size: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel linkedObject = value.get(i);
                // Each element goes through proxyState.c first and is then cast to
                // RealmObjectProxy, so every element reaching this loop must be a proxy.
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).getProxyState().g().getIndex());
            }
        } else {
            // A null value also reaches this branch, because the size check above requires a
            // non-null value; the method returns right after osList.A().
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).getProxyState().g().getIndex());
            }
        }
    }

    /**
     * Declares six properties on the "MedicationPageModel" class: _id as a STRING, four INTEGER
     * properties and the "data" LIST linking to "DrugSchemeModel". The names must stay in step
     * with the addColumnDetails calls in MedicationPageModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicationPageModel", 6, 0);
        builder.b("_id", RealmFieldType.STRING, true, true, false);
        builder.b("count", RealmFieldType.INTEGER, false, false, true);
        builder.b("totalPages", RealmFieldType.INTEGER, false, false, true);
        builder.b("numsPerPage", RealmFieldType.INTEGER, false, false, true);
        builder.b("currentPage", RealmFieldType.INTEGER, false, false, true);
        builder.a("data", RealmFieldType.LIST, "DrugSchemeModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info each time, resolved against the given schema.
     */
    public static MedicationPageModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicationPageModelColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is already a proxy bound to a realm with the same path; a
     * realm whose a field differs from this realm's a throws IllegalArgumentException. Otherwise,
     * when update is true and a row with the same _id exists, that row is updated in place, and in
     * every other case a new row is created by copy.
     */
    public static com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel copyOrUpdate(Realm realm, MedicationPageModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null) {
                BaseRealm otherRealm = proxy.getProxyState().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Checking the cache first makes an object seen earlier in the same operation resolve to
        // the proxy already made for it, so cyclic or repeated references do not produce duplicate
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel) cachedRealmObject;
        }

        MedicationPageModelRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row holds this
        // _id, which sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
            long pkColumnKey = columnInfo.idIndex;
            String value = object.realmGet$_id();
            long rowIndex;
            // A null _id is searched with table.d and a non-null one with table.e, so null takes
            // its own lookup path.
            if (value == null) {
                rowIndex = table.d(pkColumnKey);
            } else {
                rowIndex = table.e(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // objectContext.g is called before the proxy is constructed and objectContext.a in
                // the finally block, so a still runs if construction throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MedicationPageModelRealmProxy();
                    // The proxy is cached before update runs so that list items pointing back at
                    // this object find it in the cache.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's _id and four integers, then fills its data list; it is
     * reached from copyOrUpdate when no existing row is updated.
     */
    public static com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel copy(Realm realm, MedicationPageModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel) cachedRealmObject;
        }

        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        // columnInfo.maxColumnIndex sizes the builder for this table.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.g(columnInfo.countIndex, newObject.realmGet$count());
        builder.g(columnInfo.totalPagesIndex, newObject.realmGet$totalPages());
        builder.g(columnInfo.numsPerPageIndex, newObject.realmGet$numsPerPage());
        builder.g(columnInfo.currentPageIndex, newObject.realmGet$currentPage());

        // Create the underlying object and cache it before setting any list references
        io.realm.MedicationPageModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.P());
        // Caching before the list loop lets a DrugSchemeModel that refers back to this object
        // resolve to realmObjectCopy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> datalist = newObject.realmGet$data();
        if (datalist != null) {
            // The list is taken from the new proxy and cleared before any items are added, so only
            // datalist's items end up in it.
            RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> dataRealmList = realmObjectCopy.realmGet$data();
            dataRealmList.clear();
            for (int i = 0; i < datalist.size(); i++) {
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem = datalist.get(i);
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel cachedataItem = (com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel) cache.get(dataItem);
                if (cachedataItem != null) {
                    dataRealmList.add(cachedataItem);
                } else {
                    // Items not yet in the cache are copied or updated through
                    // DrugSchemeModelRealmProxy with the same update flag, cache and flags, and
                    // that call adds them to the cache in turn.
                    dataRealmList.add(DrugSchemeModelRealmProxy.copyOrUpdate(realm, (DrugSchemeModelRealmProxy.DrugSchemeModelColumnInfo) realm.P().b(com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel.class), dataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object's fields into a row of the native table and returns that row's index. An
     * object already managed by a realm with the same path returns its own row index and writes
     * nothing.
     */
    public static long insert(Realm realm, com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().f() != null && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().g().getIndex();
        }
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        long tableNativePtr = table.getNativePtr();
        MedicationPageModelColumnInfo columnInfo = (MedicationPageModelColumnInfo) realm.P().b(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        // A null _id is looked up with nativeFindFirstNull and a non-null one with
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with the primary key already set; when the key is found, Table.F is
        // called with it instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The row is cached before the list is written so that list items referring back to this
        // object reuse rowIndex.
        cache.put(object, rowIndex);
        // Each int is widened to long for nativeSetLong; the final false argument is the same for
        // all four columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, object.realmGet$totalPages(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numsPerPageIndex, rowIndex, object.realmGet$numsPerPage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.realmGet$currentPage(), false);

        RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> dataList = object.realmGet$data();
        if (dataList != null) {
            // Every item is appended in order, using its cached row index or the one returned by
            // DrugSchemeModelRealmProxy.insertRow.
            OsList dataOsList = new OsList(table.q(rowIndex), columnInfo.dataIndex);
            for (com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem : dataList) {
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = DrugSchemeModelRealmProxy.insertRow(realm, dataItem, cache);
                }
                dataOsList.h(cacheItemIndexdata);
            }
        }

        return rowIndex;
    }

    /**
     * Like insert, except that a row already holding this _id is reused without calling Table.F,
     * and the data list is rewritten with the same size rule as realmSet$data.
     */
    public static long insertOrUpdate(Realm realm, com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().f() != null && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().g().getIndex();
        }
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        long tableNativePtr = table.getNativePtr();
        MedicationPageModelColumnInfo columnInfo = (MedicationPageModelColumnInfo) realm.P().b(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, object.realmGet$totalPages(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numsPerPageIndex, rowIndex, object.realmGet$numsPerPage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.realmGet$currentPage(), false);

        // The OsList is opened before the null check because its size K() is what decides which
        // branch runs.
        OsList dataOsList = new OsList(table.q(rowIndex), columnInfo.dataIndex);
        RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> dataList = object.realmGet$data();
        // Example: with 4 items and 4 stored links, each position is set through I; with 4 items
        // and 2 stored links, A runs and the 4 item indexes are passed to h in order. Items
        // missing from the cache go through DrugSchemeModelRealmProxy.insertOrUpdateRow.
        if (dataList != null && dataList.size() == dataOsList.K()) {
            // Same size: overwrite each element in place
            int objects = dataList.size();
            for (int i = 0; i < objects; i++) {
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = DrugSchemeModelRealmProxy.insertOrUpdateRow(realm, dataItem, cache);
                }
                dataOsList.I(i, cacheItemIndexdata);
            }
        } else {
            // A null dataList also lands here, because the size test needs a non-null list; only A
            // is called then.
            dataOsList.A();
            if (dataList != null) {
                for (com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = DrugSchemeModelRealmProxy.insertOrUpdateRow(realm, dataItem, cache);
                    }
                    dataOsList.h(cacheItemIndexdata);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer and column info are looked up once
     * for the whole iterator, and every element is cast to MedicationPageModel.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        long tableNativePtr = table.getNativePtr();
        MedicationPageModelColumnInfo columnInfo = (MedicationPageModelColumnInfo) realm.P().b(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        long pkColumnKey = columnInfo.idIndex;
        com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel object = null;
        while (objects.hasNext()) {
            object = (com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator, or written earlier through a list, is processed once.
            if(!cache.containsKey(object)) {
                // A proxy already managed by a realm with the same path only records its row index
                // and gets no field writes.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().f() != null && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().g().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, object.realmGet$totalPages(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numsPerPageIndex, rowIndex, object.realmGet$numsPerPage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.realmGet$currentPage(), false);

                OsList dataOsList = new OsList(table.q(rowIndex), columnInfo.dataIndex);
                RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> dataList = object.realmGet$data();
                if (dataList != null && dataList.size() == dataOsList.K()) {
                    // Same size: overwrite each element in place
                    int objects_pos = dataList.size();
                    for (int i = 0; i < objects_pos; i++) {
                        com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem = dataList.get(i);
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = DrugSchemeModelRealmProxy.insertOrUpdateRow(realm, dataItem, cache);
                        }
                        dataOsList.I(i, cacheItemIndexdata);
                    }
                } else {
                    dataOsList.A();
                    if (dataList != null) {
                        for (com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem : dataList) {
                            Long cacheItemIndexdata = cache.get(dataItem);
                            if (cacheItemIndexdata == null) {
                                cacheItemIndexdata = DrugSchemeModelRealmProxy.insertOrUpdateRow(realm, dataItem, cache);
                            }
                            dataOsList.h(cacheItemIndexdata);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a plain MedicationPageModel from a managed one, copying list elements down to
     * maxDepth levels; it returns null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel createDetachedCopy(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy together with the depth at which
        // that copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel) cachedObject.b;
            } else {
                unmanagedObject = (com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$totalPages(realmObject.realmGet$totalPages());
        unmanagedObject.realmSet$numsPerPage(realmObject.realmGet$numsPerPage());
        unmanagedObject.realmSet$currentPage(realmObject.realmGet$currentPage());

        // Deep copy of data
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$data(null);
        } else {
            RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> managedListdata = realmObject.realmGet$data();
            RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> unmanagedListdata = new RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the recursive calls for the items run.
            unmanagedObject.realmSet$data(unmanagedListdata);
            int nextDepth = currentDepth + 1;
            int size = managedListdata.size();
            for (int i = 0; i < size; i++) {
                // Every item is copied one level deeper with the same cache, so an item shared
                // between lists maps to one plain copy.
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel item = DrugSchemeModelRealmProxy.createDetachedCopy(managedListdata.get(i), nextDepth, maxDepth, cache);
                unmanagedListdata.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * objectContext.g fills the shared context with this realm, row and column info before the
     * proxy is constructed, and objectContext.a is called afterwards; unlike copyOrUpdate, there
     * is no finally block around the construction.
     */
    private static MedicationPageModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(MedicationPageModel.class), false, Collections.<String> emptyList());
        MedicationPageModelRealmProxy proxy = new MedicationPageModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every field of newObject, the list included, onto the row behind realmObject and
     * returns realmObject itself, not a new proxy.
     */
    static com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel update(Realm realm, MedicationPageModelColumnInfo columnInfo, com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel realmObject, com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // _id is written back along with the other columns; every column is added to the builder
        // before builder.S() is called.
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        builder.g(columnInfo.countIndex, newObject.realmGet$count());
        builder.g(columnInfo.totalPagesIndex, newObject.realmGet$totalPages());
        builder.g(columnInfo.numsPerPageIndex, newObject.realmGet$numsPerPage());
        builder.g(columnInfo.currentPageIndex, newObject.realmGet$currentPage());

        RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> datalist = newObject.realmGet$data();
        if (datalist != null) {
            // Each list item is resolved to its cached proxy or passed through
            // DrugSchemeModelRealmProxy.copyOrUpdate with update always true, whatever flag the
            // outer call received.
            RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> dataManagedCopy = new RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel>();
            for (int i = 0; i < datalist.size(); i++) {
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel dataItem = datalist.get(i);
                com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel cachedataItem = (com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel) cache.get(dataItem);
                if (cachedataItem != null) {
                    dataManagedCopy.add(cachedataItem);
                } else {
                    dataManagedCopy.add(DrugSchemeModelRealmProxy.copyOrUpdate(realm, (DrugSchemeModelRealmProxy.DrugSchemeModelColumnInfo) realm.P().b(DrugSchemeModel.class), dataItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.dataIndex, dataManagedCopy);
        } else {
            // A null list on newObject is stored as an empty list.
            builder.L(columnInfo.dataIndex, new RealmList<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel>());
        }

        builder.S();
        return realmObject;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: rowIndex 5 contributes 5, while rowIndex
        // 4294967297 (2^32 + 1) gives 1 XOR 4294967297 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain MedicationPageModel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MedicationPageModelRealmProxy aMedicationPageModel = (MedicationPageModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aMedicationPageModel.proxyState.f().getPath();
        // Null paths count as equal only to each other; the table name below is compared the same
        // way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aMedicationPageModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies from the same realm path and table are equal only when they point at the same
        // row index.
        if (proxyState.g().getIndex() != aMedicationPageModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
