/*
 * Maps PatientDrugDosageModel objects onto rows of a table of the same name, keyed by the string
 * CH_patient_uuid and holding a dosages list of DrugDosageModel. Column indexes are resolved once
 * into a_2 and shared by every accessor. Instance accessors work through proxyState, which b()
 * fills from the thread-local context at io.realm.a_2.i, so that context must be set before a u7_2
 * is constructed and cleared afterwards. Static copy, update, insert and detach paths walk the
 * dosages list and hand each element to k7_2, using caches keyed by source object so objects
 * already handled are reused. equals and hashCode compare the path, table name and row index.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientDrugDosageModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Row-backed subclass of PatientDrugDosageModel whose getters and setters read and write the bound
 * row rather than inherited fields.
 */
public class u7_2 extends PatientDrugDosageModel
        implements io.realm.internal.n {

    /**
     * Holds the column indexes for the two persisted fields, looked up by name in the
     * "PatientDrugDosageModel" schema entry.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long patientUuidIndex;
        long dosagesIndex;
        /**
         * Read from objectSchemaInfo.c() and handed to each OsObjectBuilder in copy and update.
         */
        long maxColumnIndexValue;

        /**
         * Both indexes come from the schema passed in, so an a_2 is only valid for the schema it
         * was built from.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientDrugDosageModel");
            this.patientUuidIndex = a("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.dosagesIndex = a("dosages", "dosages", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies all three index values from src to dst; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final u7_2.a_2 src = (u7_2.a_2) rawSrc;
            final u7_2.a_2 dst = (u7_2.a_2) rawDst;
            dst.patientUuidIndex = src.patientUuidIndex;
            dst.dosagesIndex = src.dosagesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in b(), from context.c(); every accessor reads its column indexes from here.
     */
    private u7_2.a_2 columnInfo;
    private t_2<PatientDrugDosageModel> proxyState;
    /**
     * Created on the first realmGet$dosages call and returned on later calls, so callers share one
     * wrapper over the row's list.
     */
    private x_2<DrugDosageModel> dosagesCache;

    u7_2() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first binding.
     * Otherwise it copies the column info and four values from the thread-local context, which
     * newInstanceFromRow and copyOrUpdate populate just before constructing the object.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final io.realm.a_2.d_2 context = io.realm.a_2.i.get();
        columnInfo = (u7_2.a_2) context.c();
        proxyState = new t_2<PatientDrugDosageModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public t_2<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.patientUuidIndex);
    }

    /**
     * When proxyState.i() is false the method always ends in a RealmException, so the key of an
     * existing row can never be reassigned through this setter.
     */
    @Override
    public void realmSet$CH_patient_uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().c();
        throw new RealmException("Primary key field 'CH_patient_uuid' cannot be changed after object was created.");
    }

    @Override
    public x_2<DrugDosageModel> realmGet$dosages() {
        proxyState.f().c();
        // use the cached value if available
        if (dosagesCache != null) {
            return dosagesCache;
        } else {
            // Fetches the list bound to the dosages column of this row; only done once per
            // instance because of dosagesCache.
            OsList osList = proxyState.g().r(columnInfo.dosagesIndex);
            dosagesCache = new x_2<DrugDosageModel>(DrugDosageModel.class, osList, proxyState.f());
            return dosagesCache;
        }
    }

    /**
     * Null clears the stored list; otherwise the stored list ends up holding the given elements in
     * the given order.
     */
    @Override
    public void realmSet$dosages(x_2<DrugDosageModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, we have to copy them to the Realm.
            if (proxyState.e().contains("dosages")) {
                return;
            }
            // Builds a fresh collection so the caller's collection is not modified: null or
            // managed items are kept as they are, and every other item is replaced by the result
            // of realm.r0.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                final x_2<DrugDosageModel> original = value;
                value = new x_2<DrugDosageModel>();
                for (DrugDosageModel item : original) {
                    if (item == null || b0_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.dosagesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.K()) {
            // Example: an input of 3 items over a stored list of 3 overwrites positions 0, 1 and
            // 2; an input of 2 over a stored list of 3 goes to the else branch.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DrugDosageModel linkedObject = value.get(i);
                // Runs on every element before its row index is read; each element must implement
                // io.realm.internal.n or the cast on the next line throws.
                proxyState.c(linkedObject);
                osList.I(i, ((io.realm.internal.n) linkedObject).a().g().getIndex());
            }
        } else {
            // Clearing happens before the null check, so passing null leaves an empty list instead
            // of the old contents.
            osList.A();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DrugDosageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((io.realm.internal.n) linkedObject).a().g().getIndex());
            }
        }
    }

    /**
     * Describes the expected table: a string column CH_patient_uuid and a list column dosages that
     * links to DrugDosageModel.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("PatientDrugDosageModel", 2, 0);
        builder.b("CH_patient_uuid", RealmFieldType.STRING, true, true, false);
        builder.a("dosages", RealmFieldType.LIST, "DrugDosageModel");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static u7_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new u7_2.a_2(schemaInfo);
    }

    /**
     * Sets the thread-local context first so the constructor's call into b() binds the new proxy
     * to row, then clears it with objectContext.a().
     */
    private static u7_2 newInstanceFromRow(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        objectContext.g(realm, row, realm.P().b(PatientDrugDosageModel.class), false, Collections.<String> emptyList());
        u7_2 obj = new u7_2();
        // Clearing here keeps a later construction on this thread from picking up this row.
        objectContext.a();
        return obj;
    }

    /**
     * Returns a proxy for object in this realm, reusing, updating or copying as needed. With
     * update false, or with no row matching the primary key, it falls through to copy; otherwise
     * it binds a proxy to the existing row and delegates to update.
     */
    public static PatientDrugDosageModel copyOrUpdate(Realm realm, u7_2.a_2 columnInfo, PatientDrugDosageModel object, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n proxy = (io.realm.internal.n) object;
            // A proxy already attached to a realm is checked first: a mismatch in field a throws,
            // and a matching path returns the object unchanged, so nothing is copied.
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.d_2 objectContext = io.realm.a_2.i.get();
        // An object already handled earlier in this copy returns its proxy, which keeps shared or
        // circular references pointing to one copy.
        io.realm.internal.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientDrugDosageModel) cachedRealmObject;
        }

        u7_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(PatientDrugDosageModel.class);
            long pkColumnIndex = columnInfo.patientUuidIndex;
            String value = object.realmGet$CH_patient_uuid();
            long rowIndex;
            // A null key needs the separate table.d lookup; a non-null key is searched with
            // table.e. Either returns -1 when no row has that key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is set only for the duration of the constructor so b() picks up
                    // this row; the finally clears it even if construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new u7_2();
                    // Cached before update runs, so nested references back to object resolve to
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No matching row means nothing to update, so the object is copied as new even
                // though update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns its proxy. The primary key is written first,
     * the row is created and cached, and only then are dosages linked.
     */
    public static PatientDrugDosageModel copy(Realm realm, u7_2.a_2 columnInfo, PatientDrugDosageModel newObject, boolean update, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        io.realm.internal.n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientDrugDosageModel) cachedRealmObject;
        }

        Table table = realm.C0(PatientDrugDosageModel.class);
        // maxColumnIndexValue sizes the builder to the table's columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.p_2 row = builder.P();
        u7_2 realmObjectCopy = newInstanceFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        x_2<DrugDosageModel> dosagesList = newObject.realmGet$dosages();
        // A null dosages value leaves the new row's list untouched; an empty one clears it.
        if (dosagesList != null) {
            x_2<DrugDosageModel> dosagesRealmList = realmObjectCopy.realmGet$dosages();
            dosagesRealmList.clear();
            for (int i = 0; i < dosagesList.size(); i++) {
                DrugDosageModel dosagesItem = dosagesList.get(i);
                // Each item is looked up in the same cache as the parent, so an item already
                // copied in this call is linked again rather than copied twice.
                DrugDosageModel cachedDosages = (DrugDosageModel) cache.get(dosagesItem);
                if (cachedDosages != null) {
                    dosagesRealmList.add(cachedDosages);
                } else {
                    // The update flag given to copy is passed on, so nested DrugDosageModel items
                    // follow the same copy-or-update choice as the parent.
                    dosagesRealmList.add(k7_2.e(realm, (k7_2.a_2) realm.P().b(DrugDosageModel.class), dosagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes newObject's values onto the row behind realmObject and returns realmObject itself,
     * not a new proxy.
     */
    static PatientDrugDosageModel update(Realm realm, u7_2.a_2 columnInfo, PatientDrugDosageModel realmObject, PatientDrugDosageModel newObject, Map<z_2, io.realm.internal.n> cache, Set<l_2> flags) {
        Table table = realm.C0(PatientDrugDosageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());

        // Add all "object reference" fields
        x_2<DrugDosageModel> dosagesList = newObject.realmGet$dosages();
        if (dosagesList != null) {
            x_2<DrugDosageModel> dosagesManagedCopy = new x_2<DrugDosageModel>();
            for (int i = 0; i < dosagesList.size(); i++) {
                DrugDosageModel dosagesItem = dosagesList.get(i);
                DrugDosageModel cachedDosages = (DrugDosageModel) cache.get(dosagesItem);
                if (cachedDosages != null) {
                    dosagesManagedCopy.add(cachedDosages);
                } else {
                    // Nested items are always handled with update set to true here, whatever flag
                    // reached copyOrUpdate.
                    dosagesManagedCopy.add(k7_2.e(realm, (k7_2.a_2) realm.P().b(DrugDosageModel.class), dosagesItem, true, cache, flags));
                }
            }
            // The full replacement list is handed to the builder, which writes it together with
            // the key when builder.S() runs.
            builder.L(columnInfo.dosagesIndex, dosagesManagedCopy);
        } else {
            // A null dosages value is written as an empty list, so the stored list is emptied
            // rather than kept.
            builder.L(columnInfo.dosagesIndex, new x_2<DrugDosageModel>());
        }

        // Nothing reaches the row until this call; the earlier O and L calls only stage values in
        // the builder.
        builder.S();
        return realmObject;
    }

    /**
     * Builds an unmanaged PatientDrugDosageModel from a managed one, following dosages down to
     * maxDepth. Returns null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static PatientDrugDosageModel createDetachedCopy(PatientDrugDosageModel realmObject, int currentDepth, int maxDepth, Map<z_2, io.realm.internal.n.a_2<z_2>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            io.realm.internal.n.a_2 cachedObject = cache.get(realmObject);
            PatientDrugDosageModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PatientDrugDosageModel();
                cache.put(realmObject, new io.realm.internal.n.a_2<>(currentDepth, unmanagedObject));
            } else {
                // already detached at this depth or shallower
                if (currentDepth >= cachedObject.a) {
                    return (PatientDrugDosageModel) cachedObject.b;
                }
                // The cached copy was made at a deeper level, so it is reused and filled again
                // from this shallower depth, which lets more nested levels be copied.
                unmanagedObject = (PatientDrugDosageModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
            // Example: with maxDepth 1, the call at depth 0 copies each dosage at depth 1, and any
            // object reached at depth 1 gets null dosages.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$dosages(null);
            } else {
                x_2<DrugDosageModel> managedDosagesList = realmObject.realmGet$dosages();
                x_2<DrugDosageModel> unmanagedDosagesList = new x_2<DrugDosageModel>();
                unmanagedObject.realmSet$dosages(unmanagedDosagesList);
                // Each element goes to k7_2.g one level deeper, sharing the same cache so repeated
                // elements map to one unmanaged copy.
                int nextDepth = currentDepth + 1;
                int size = managedDosagesList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDosagesList.add(k7_2.g(managedDosagesList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object as a new row and returns its row index. An object already bound to a realm at
     * this path returns its existing index and writes nothing.
     */
    public static long insert(Realm realm, PatientDrugDosageModel object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n proxy = (io.realm.internal.n) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(PatientDrugDosageModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.P().b(PatientDrugDosageModel.class);
        long pkColumnIndex = columnInfo.patientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_patient_uuid();
        long rowIndex;
        // A null key is looked up with nativeFindFirstNull; both lookups return -1 when no row
        // matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row with this key exists; the existing-row case goes
        // to Table.F with the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.F(primaryKeyValue);
        }
        // Recorded before dosages are walked, so an item that refers back to this object finds its
        // index in the cache.
        cache.put(object, rowIndex);

        x_2<DrugDosageModel> dosagesList = object.realmGet$dosages();
        if (dosagesList != null) {
            // Items are appended without clearing the list first.
            OsList dosagesOsList = new OsList(table.q(rowIndex), columnInfo.dosagesIndex);
            for (DrugDosageModel dosagesItem : dosagesList) {
                Long cacheItemIndex = cache.get(dosagesItem);
                if (cacheItemIndex == null) {
                    // Items not yet in the cache are written through k7_2.j, which returns the
                    // index that gets linked.
                    cacheItemIndex = k7_2.j(realm, dosagesItem, cache);
                }
                dosagesOsList.h(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same key is reused and its dosages list is
     * rewritten to match object.
     */
    public static long insertOrUpdate(Realm realm, PatientDrugDosageModel object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n proxy = (io.realm.internal.n) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(PatientDrugDosageModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.P().b(PatientDrugDosageModel.class);
        long pkColumnIndex = columnInfo.patientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_patient_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the list is written so circular references resolve to this row.
        cache.put(object, rowIndex);

        OsList dosagesOsList = new OsList(table.q(rowIndex), columnInfo.dosagesIndex);
        x_2<DrugDosageModel> dosagesList = object.realmGet$dosages();
        // Equal lengths overwrite in place with I; any other length, or a null list, clears the
        // stored list and appends.
        if (dosagesList != null && dosagesList.size() == dosagesOsList.K()) {
            // same length: overwrite each element in place
            int objects = dosagesList.size();
            for (int i = 0; i < objects; i++) {
                DrugDosageModel dosagesItem = dosagesList.get(i);
                Long cacheItemIndex = cache.get(dosagesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = k7_2.k(realm, dosagesItem, cache);
                }
                dosagesOsList.I(i, cacheItemIndex);
            }
        } else {
            // After clearing, a null dosages value leaves the row with an empty list.
            dosagesOsList.A();
            if (dosagesList != null) {
                for (DrugDosageModel dosagesItem : dosagesList) {
                    Long cacheItemIndex = cache.get(dosagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = k7_2.k(realm, dosagesItem, cache);
                    }
                    dosagesOsList.h(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, sharing one cache and one
     * column lookup across the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        Table table = realm.C0(PatientDrugDosageModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.P().b(PatientDrugDosageModel.class);
        long pkColumnIndex = columnInfo.patientUuidIndex;
        while (objects.hasNext()) {
            PatientDrugDosageModelRealmProxyInterface object = (PatientDrugDosageModel) objects.next();
            // Objects already in the cache were written earlier in this batch or by a nested call
            // and are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n) {
                io.realm.internal.n proxy = (io.realm.internal.n) object;
                // A proxy already bound to this path is recorded with its own row index and not
                // written again.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, proxy.a().g().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$CH_patient_uuid();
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

            OsList dosagesOsList = new OsList(table.q(rowIndex), columnInfo.dosagesIndex);
            x_2<DrugDosageModel> dosagesList = object.realmGet$dosages();
            if (dosagesList != null && dosagesList.size() == dosagesOsList.K()) {
                // same length: overwrite each element in place
                int size = dosagesList.size();
                for (int i = 0; i < size; i++) {
                    DrugDosageModel dosagesItem = dosagesList.get(i);
                    Long cacheItemIndex = cache.get(dosagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = k7_2.k(realm, dosagesItem, cache);
                    }
                    dosagesOsList.I(i, cacheItemIndex);
                }
                // Moves straight to the next object so the clear-and-append code below does not
                // run after an in-place overwrite.
                continue;
            }
            // Reached when the lengths differ or dosages is null; a null list leaves the stored
            // list empty.
            dosagesOsList.A();
            if (dosagesList != null) {
                for (DrugDosageModel dosagesItem : dosagesList) {
                    Long cacheItemIndex = cache.get(dosagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = k7_2.k(realm, dosagesItem, cache);
                    }
                    dosagesOsList.h(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Combines path, table name and row index, the same three values equals compares, so equal
     * objects get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example a
        // row index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another u7_2 can be equal; a plain PatientDrugDosageModel of the same data returns
        // false.
        if (o == null || getClass() != o.getClass()) return false;
        u7_2 aPatientDrugDosageModel = (u7_2) o;

        String path = proxyState.f().getPath();
        String otherPath = aPatientDrugDosageModel.proxyState.f().getPath();
        // Equal only when both paths are null or both are equal strings; the table name check
        // below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aPatientDrugDosageModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Objects in the same realm and table are equal only if they are bound to the same row
        // index.
        if (proxyState.g().getIndex() != aPatientDrugDosageModel.proxyState.g().getIndex())
            return false;

        return true;
    }

}
