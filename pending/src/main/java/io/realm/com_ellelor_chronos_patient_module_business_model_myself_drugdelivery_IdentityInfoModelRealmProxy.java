/*
 * Backs IdentityInfoModel objects with rows of a Realm table of three string columns, the first of
 * which serves as the lookup key on every insert and update path. The nested column-info class
 * resolves the three column indexes from the schema, and each proxy instance reads and writes its
 * row through them via its ProxyState. Static helpers move unmanaged objects into the Realm
 * (copyOrUpdate, copy, update, insert, insertOrUpdate) and back out (createDetachedCopy). Each
 * helper keeps a caller-supplied identity map, so one source object maps to one row or proxy.
 * Proxy instances are constructed between objectContext.g(...) and objectContext.a(), and b()
 * takes its state from that same context object.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;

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

public class com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy extends com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel
    implements RealmObjectProxy {

    /**
     * Holds the column indexes of the three string columns, looked up by name in the
     * IdentityInfoModel schema; super(3) matches that column count, and maxColumnIndex sizes the
     * OsObjectBuilder in copy and update.
     */
    static final class IdentityInfoModelColumnInfo extends ColumnInfo {
        long identityNumberColumnIndex;
        long cardPictureColumnIndex;
        long cardReversePictureColumnIndex;
        long maxColumnIndex;

        IdentityInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("IdentityInfoModel");
            this.identityNumberColumnIndex = addColumnDetails("CH_identity_number", "CH_identity_number", objectSchemaInfo);
            this.cardPictureColumnIndex = addColumnDetails("CH_identity_card_picture", "CH_identity_card_picture", objectSchemaInfo);
            this.cardReversePictureColumnIndex = addColumnDetails("CH_identity_card_reverse_picture", "CH_identity_card_reverse_picture", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index field from src to dst; a column added to this class must be copied
         * here too, or dst keeps its old index for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IdentityInfoModelColumnInfo src = (IdentityInfoModelColumnInfo) rawSrc;
            final IdentityInfoModelColumnInfo dst = (IdentityInfoModelColumnInfo) rawDst;
            dst.identityNumberColumnIndex = src.identityNumberColumnIndex;
            dst.cardPictureColumnIndex = src.cardPictureColumnIndex;
            dst.cardReversePictureColumnIndex = src.cardReversePictureColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, then handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private IdentityInfoModelColumnInfo columnInfo;
    private ProxyState<com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel> proxyState;

    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first state.
     * Otherwise it takes the column info and four values from the BaseRealm.i object, which must
     * already have been filled through g(...), as newProxyInstance and copyOrUpdate do before
     * constructing a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (IdentityInfoModelColumnInfo) context.c();
        proxyState = new ProxyState<com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_identity_number() {
        // Each getter calls proxyState.f().c() before reading its column from the row given by
        // proxyState.g(), then casts the result of x(...) to String.
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.identityNumberColumnIndex);
    }

    /**
     * Unlike the other setters, this one never writes: it returns when proxyState.i() holds and
     * otherwise throws RealmException, so the key column of an existing row cannot be changed
     * through the proxy.
     */
    @Override
    public void realmSet$CH_identity_number(String value) {
        if (proxyState.i()) {
            // Ignored while the object is still being constructed
            return;
        }

        proxyState.f().c();
        throw new RealmException("Primary key field 'CH_identity_number' cannot be changed after object was created.");

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_identity_card_picture() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.cardPictureColumnIndex);
    }

    @Override
    public void realmSet$CH_identity_card_picture(String value) {
        // When proxyState.i() holds, the write goes through the row's c() object with the row
        // index, and only if proxyState.d() also holds; a false d() drops the value without error.
        // Otherwise f().c() runs first and the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null takes its own call (C here, h in the other branch), so the string-write calls
            // only ever receive a non-null value.
            if (value == null) {
                row.c().C(columnInfo.cardPictureColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.cardPictureColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.cardPictureColumnIndex);
            } else {
                proxyState.g().a(columnInfo.cardPictureColumnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CH_identity_card_reverse_picture() {
        proxyState.f().c();
        return (java.lang.String) proxyState.g().x(columnInfo.cardReversePictureColumnIndex);
    }

    @Override
    public void realmSet$CH_identity_card_reverse_picture(String value) {
        // Same two write paths and null handling as the card picture setter, applied to the
        // reverse picture column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.cardReversePictureColumnIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.cardReversePictureColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().h(columnInfo.cardReversePictureColumnIndex);
            } else {
                proxyState.g().a(columnInfo.cardReversePictureColumnIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IdentityInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdentityInfoModelColumnInfo(schemaInfo);
    }

    /**
     * Declares the three string properties in the order the column info looks them up; only the
     * key property is passed true for the second and third arguments of b(...).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IdentityInfoModel", 3, 0);
        builder.b("CH_identity_number", RealmFieldType.STRING, true, true, false);
        builder.b("CH_identity_card_picture", RealmFieldType.STRING, false, false, false);
        builder.b("CH_identity_card_reverse_picture", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the object itself when it already belongs to a Realm at the same path, returns a
     * cached proxy when one exists, and otherwise either updates the row found by key or copies
     * into a new row. Example: update is true but no row holds key "A1", so rowIndex is -1,
     * canUpdate becomes false and copy creates the row.
     */
    public static IdentityInfoModel copyOrUpdate(
    Realm realm, IdentityInfoModelColumnInfo columnInfo, IdentityInfoModel object, boolean update, Map<RealmModel,
        RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f() != null) {
                final BaseRealm otherRealm = cachedProxy.a().f();
                // BaseRealm instances whose field a differs are rejected before the path
                // comparison, with the message that names other threads.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdentityInfoModel) cachedRealmObject;
        }

        com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(IdentityInfoModel.class);
            long pkColumnIndex = columnInfo.identityNumberColumnIndex;
            String value = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_number();
            long rowIndex;
            // A null key is searched with table.d and any other key with table.e; -1 from either
            // means no row holds that key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is constructed between objectContext.g(...) and objectContext.a(); the
                // finally makes a() run even if construction throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy();
                    // Cached before update runs, so a later lookup of the same source object
                    // within this call gets this proxy instead of a second row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives update but does not read it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all three fields, key included, in one OsObjectBuilder, then wraps the
     * row returned by builder.P() in a proxy. Checking the cache first means a source object
     * reached twice maps to one proxy and one row.
     */
    public static IdentityInfoModel copy(Realm realm, IdentityInfoModelColumnInfo columnInfo, IdentityInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IdentityInfoModel) cachedRealmObject;
        }

        Table table = realm.C0(IdentityInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.identityNumberColumnIndex, newObject.realmGet$CH_identity_number());
        builder.O(columnInfo.cardPictureColumnIndex, newObject.realmGet$CH_identity_card_picture());
        builder.O(columnInfo.cardReversePictureColumnIndex, newObject.realmGet$CH_identity_card_reverse_picture());

        com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy managedCopy = newProxyInstance(realm, builder.P());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object without creating a proxy and returns its row index. A managed object
     * already at this Realm's path just returns its own row index. Otherwise the row is found by
     * key or created with that key, and only non-null pictures are written, so a null field leaves
     * the column as the row already had it.
     */
    public static long insert(Realm realm, IdentityInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(IdentityInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        IdentityInfoModelColumnInfo columnInfo = (IdentityInfoModelColumnInfo) realm.P().b(IdentityInfoModel.class);
        long pkColumnIndex = columnInfo.identityNumberColumnIndex;
        long rowIndex;
        String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_number();
        long primaryKeyRowIndex;
        boolean rowExists;
        if (primaryKeyValue == null) {
            primaryKeyRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            primaryKeyRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When a row holds the key, Table.F receives the key before the found row is used.
        if (primaryKeyRowIndex == -1L) {
            rowExists = false;
        } else {
            Table.F(primaryKeyValue);
            rowExists = true;
        }
        if (rowExists) {
            rowIndex = primaryKeyRowIndex;
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the column writes, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$CH_identity_card_picture = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_card_picture();
        if (realmGet$CH_identity_card_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardPictureColumnIndex, rowIndex, realmGet$CH_identity_card_picture, false);
        }
        String realmGet$CH_identity_card_reverse_picture = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_card_reverse_picture();
        if (realmGet$CH_identity_card_reverse_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardReversePictureColumnIndex, rowIndex, realmGet$CH_identity_card_reverse_picture, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup-or-create as insert, but every column is written: a null picture is stored with
     * nativeSetNull, so an existing row loses its old value. Example: the stored card picture is
     * "p.png" and the object's is null; after this call the column is null, whereas insert would
     * leave "p.png".
     */
    public static long insertOrUpdate(Realm realm, IdentityInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getIndex();
            }
        }
        Table table = realm.C0(IdentityInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        IdentityInfoModelColumnInfo columnInfo = (IdentityInfoModelColumnInfo) realm.P().b(IdentityInfoModel.class);
        long pkColumnIndex = columnInfo.identityNumberColumnIndex;
        long rowIndex;
        String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_number();
        long primaryKeyRowIndex;
        if (primaryKeyValue == null) {
            primaryKeyRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            primaryKeyRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        if (primaryKeyRowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = primaryKeyRowIndex;
        }
        cache.put(object, rowIndex);
        String realmGet$CH_identity_card_picture = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_card_picture();
        if (realmGet$CH_identity_card_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardPictureColumnIndex, rowIndex, realmGet$CH_identity_card_picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardPictureColumnIndex, rowIndex, false);
        }
        String realmGet$CH_identity_card_reverse_picture = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_card_reverse_picture();
        if (realmGet$CH_identity_card_reverse_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardReversePictureColumnIndex, rowIndex, realmGet$CH_identity_card_reverse_picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardReversePictureColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table pointer and column info are read once before the
     * loop. Objects already in the cache are skipped, so an object repeated in the iterator is
     * written once; managed objects at this Realm's path only record their own row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.C0(IdentityInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        IdentityInfoModelColumnInfo columnInfo = (IdentityInfoModelColumnInfo) realm.P().b(IdentityInfoModel.class);
        long pkColumnIndex = columnInfo.identityNumberColumnIndex;
        IdentityInfoModel object = null;
        while (objects.hasNext()) {
            object = (IdentityInfoModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().getIndex());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_number();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row index is reused; -1 from either search creates a row holding the
                // key.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$CH_identity_card_picture = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_card_picture();
                if (realmGet$CH_identity_card_picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardPictureColumnIndex, rowIndex, realmGet$CH_identity_card_picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardPictureColumnIndex, rowIndex, false);
                }
                String realmGet$CH_identity_card_reverse_picture = ((com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) object).realmGet$CH_identity_card_reverse_picture();
                if (realmGet$CH_identity_card_reverse_picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardReversePictureColumnIndex, rowIndex, realmGet$CH_identity_card_reverse_picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardReversePictureColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged IdentityInfoModel holding the same three strings, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each source to its copy
     * and the shallowest depth at which it was filled.
     */
    public static IdentityInfoModel createDetachedCopy(IdentityInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IdentityInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdentityInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; one reached now at a
            // shallower depth is filled again and its depth lowered. Example: cached at depth 2
            // and now reached at depth 1, so 1 >= 2 fails, the fields are copied and
            // cachedObject.a becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (IdentityInfoModel) cachedObject.b;
            }
            unmanagedObject = (IdentityInfoModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$CH_identity_number(realmObject.realmGet$CH_identity_number());
        unmanagedObject.realmSet$CH_identity_card_picture(realmObject.realmGet$CH_identity_card_picture());
        unmanagedObject.realmSet$CH_identity_card_reverse_picture(realmObject.realmGet$CH_identity_card_reverse_picture());
        return unmanagedObject;
    }

    // Creates the managed proxy for the given row, using the object context to hand over realm and row
    private static com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.P().b(IdentityInfoModel.class), false, Collections.<String> emptyList());
        com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy proxy = new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes all three fields of newObject, key included, into the row of realmObject through an
     * OsObjectBuilder and builder.S(), and returns realmObject itself, the proxy copyOrUpdate
     * built over the row found by key.
     */
    static IdentityInfoModel update(Realm realm, IdentityInfoModelColumnInfo columnInfo, IdentityInfoModel realmObject, IdentityInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface realmObjectSource = (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface) newObject;
        Table table = realm.C0(IdentityInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.O(columnInfo.identityNumberColumnIndex, realmObjectSource.realmGet$CH_identity_number());
        builder.O(columnInfo.cardPictureColumnIndex, realmObjectSource.realmGet$CH_identity_card_picture());
        builder.O(columnInfo.cardReversePictureColumnIndex, realmObjectSource.realmGet$CH_identity_card_reverse_picture());
        builder.S();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints only "Invalid object" and skips the getters. A valid one prints,
        // for example, IdentityInfoModel =
        // proxy[{CH_identity_number:A1},{CH_identity_card_picture:null},{CH_identity_card_reverse_picture:null}],
        // where null marks a null field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdentityInfoModel = proxy[");
        stringBuilder.append("{CH_identity_number:");
        stringBuilder.append(realmGet$CH_identity_number() != null ? realmGet$CH_identity_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_identity_card_picture:");
        stringBuilder.append(realmGet$CH_identity_card_picture() != null ? realmGet$CH_identity_card_picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_identity_card_reverse_picture:");
        stringBuilder.append(realmGet$CH_identity_card_reverse_picture() != null ? realmGet$CH_identity_card_reverse_picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm path, table name and row index, the same three values equals compares, so equal
     * proxies share a hash. The row index is folded to 32 bits by XOR of its halves: 0x100000001
     * gives 0x100000000, and the int cast drops the high bit, so that term is 0.
     */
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means only two proxies of this exact class can be equal; a plain
        // IdentityInfoModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy aIdentityInfoModel = (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aIdentityInfoModel.proxyState.f().getPath();
        // Paths and table names compare null-safely: two nulls count as equal.
        if (path != null ? ! path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aIdentityInfoModel.proxyState.g().c().n();
        if (tableName != null ? ! tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.g().getIndex() != aIdentityInfoModel.proxyState.g().getIndex()) return false;

        return true;
    }

}
