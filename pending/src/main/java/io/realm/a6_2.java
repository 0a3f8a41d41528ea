/*
 * Keeps a FoodFeelModel as a row in a Realm table with a nullable date column and two links to
 * FoodFeelSingleModel rows, reading and writing each field straight through the row held in the
 * proxy state b, with column keys from the a_2 instance in field a. The static part declares the
 * table schema, copies plain objects into the Realm (c and d build proxies, i, j and k write rows
 * through native calls), and f turns a managed object back into a plain one. The proxy constructor
 * expects b to be filled first by realm$injectObjectContext from the thread-local context that l
 * sets before calling new and clears after it. Each row-writing path records source objects in the
 * caller's cache before following links, so shared or circular links resolve to one row.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass that routes every field access of FoodFeelModel to a Realm row instead of Java
 * fields.
 */
public class a6_2 extends FoodFeelModel
        implements RealmObjectProxy {

    /**
     * Maps the three FoodFeelModel property names to column keys for one schema and can copy those
     * keys into another a_2 instance.
     */
    static final class a_2 extends ColumnInfo {
        // Column keys of CH_date, CH_left and CH_right, and the highest column index
        long f;
        long g;
        long h;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Three is the number of columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FoodFeelModel");
            this.f = addColumnDetails("CH_date", "CH_date", objectSchemaInfo);
            this.g = addColumnDetails("CH_left", "CH_left", objectSchemaInfo);
            this.h = addColumnDetails("CH_right", "CH_right", objectSchemaInfo);
            // Stored so c can hand it to OsObjectBuilder, which sizes its column buffer from it.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts hold only when both arguments are a_2 instances; any other ColumnInfo
            // subtype throws ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of h.
     */
    private static final OsObjectSchemaInfo c = g();
    /**
     * Column keys for this object's table, taken from the context in realm$injectObjectContext.
     */
    private a_2 a;
    /**
     * Null until realm$injectObjectContext runs; every getter, setter, hashCode and equals
     * dereferences it.
     */
    private ProxyState<FoodFeelModel> b;

    a6_2() {
        // b must already be set by realm$injectObjectContext at this point, or this line throws
        // NullPointerException; afterwards isUnderConstruction turns false, so later setter calls
        // take their live-row branch.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so the context is only read once per object and a second call cannot
        // replace the row or column keys.
        if (this.b != null) {
            return;
        }
        // Reads the thread-local context that l filled just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<FoodFeelModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Date realmGet$CH_date() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.f)) {
            return null;
        }
        return b.getRow$realm().getDate(a.f);
    }

    @Override
    public void realmSet$CH_date(Date value) {
        // During construction writes go straight to the table with the default flag set to true;
        // afterwards they go through the row after a validity check.
        if (b.isUnderConstruction()) {
            // When default values are not accepted, field initializers run during construction are
            // ignored, so the row keeps its stored value; l always passes false here.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value.
                row.getTable().setNull(a.f, row.getIndex(), true);
            } else {
                row.getTable().setDate(a.f, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.f);
            } else {
                b.getRow$realm().setDate(a.f, value);
            }
        }
    }

    @Override
    public FoodFeelSingleModel realmGet$CH_left() {
        b.getRealm$realm().checkIfValid();
        // A missing link yields null rather than an object for row zero.
        if (b.getRow$realm().isNullLink(a.g)) {
            return null;
        }
        // Wraps the linked row index as a FoodFeelSingleModel with no excluded fields; the false
        // argument is passed unchanged to BaseRealm.get.
        return b.getRealm$realm().get(FoodFeelSingleModel.class, b.getRow$realm().getLink(a.g), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$CH_left(FoodFeelSingleModel value) {
        // Same construction rules as realmSet$CH_date, plus the exclude-field check and the copy
        // of plain objects below.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("CH_left")) {
                return;
            }
            // A plain object has no row yet, so it is first copied into this Realm and the managed
            // copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) b.getRealm$realm()).copyToRealm(value);
            }

            Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.g);
            } else {
                // Throws unless value is a managed object valid for this proxy state, before its
                // row index is read.
                b.checkValidObject(value);
                // Links store the target's row index, so the cast to RealmObjectProxy requires a
                // managed value, which the copy above ensures.
                row.getTable().setLink(a.g, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Plain objects are not copied on this path; checkValidObject rejects them.
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.g);
            } else {
                b.checkValidObject(value);
                b.getRow$realm().setLink(a.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public FoodFeelSingleModel realmGet$CH_right() {
        b.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$CH_left, using column h.
        if (b.getRow$realm().isNullLink(a.h)) {
            return null;
        }
        return b.getRealm$realm().get(FoodFeelSingleModel.class, b.getRow$realm().getLink(a.h), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$CH_right(FoodFeelSingleModel value) {
        // Mirrors realmSet$CH_left field for field, writing column h instead of g.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("CH_right")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) b.getRealm$realm()).copyToRealm(value);
            }

            Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.h);
            } else {
                b.checkValidObject(value);
                row.getTable().setLink(a.h, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.h);
            } else {
                b.checkValidObject(value);
                b.getRow$realm().setLink(a.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Declares the table named FoodFeelModel with three persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FoodFeelModel", 3, 0);
        // The flags after the type are all false, so CH_date is an ordinary optional column that
        // may hold null.
        builder.addPersistedProperty("CH_date", RealmFieldType.DATE, false, false, false);
        // Both links target the FoodFeelSingleModel table; an OBJECT link holds at most one row.
        builder.addPersistedLinkProperty("CH_left", RealmFieldType.OBJECT, "FoodFeelSingleModel");
        builder.addPersistedLinkProperty("CH_right", RealmFieldType.OBJECT, "FoodFeelSingleModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Builds new column keys for the given schema on each call; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts one object and returns its row index; null date and null links are left unwritten,
     * so the new row keeps its initial values for them.
     */
    public static long i(Realm realm, FoodFeelModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FoodFeelModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FoodFeelModel.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links are followed, so a linked object that points back here finds this
        // row instead of inserting a duplicate.
        cache.put(object, rowIndex);
        Date realmGet$CH_date = object.realmGet$CH_date();
        if (realmGet$CH_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_date.getTime(), false);
        }

        FoodFeelSingleModel CH_left = object.realmGet$CH_left();
        if (CH_left != null) {
            Long cacheItemIndexCH_left = cache.get(CH_left);
            // Only objects not yet in the cache are inserted, via c6_2.i, and its returned row
            // index becomes the link target.
            if (cacheItemIndexCH_left == null) {
                cacheItemIndexCH_left = c6_2.i(realm, CH_left, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheItemIndexCH_left, false);
        }

        FoodFeelSingleModel CH_right = object.realmGet$CH_right();
        if (CH_right != null) {
            Long cacheItemIndexCH_right = cache.get(CH_right);
            if (cacheItemIndexCH_right == null) {
                cacheItemIndexCH_right = c6_2.i(realm, CH_right, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndexCH_right, false);
        }
        return rowIndex;
    }

    /**
     * Same as i, but every field is written: null date and null links are explicitly cleared, so
     * the row matches the object exactly.
     */
    public static long j(Realm realm, FoodFeelModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FoodFeelModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FoodFeelModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date realmGet$CH_date = object.realmGet$CH_date();
        if (realmGet$CH_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_date.getTime(), false);
        } else {
            // This branch is the difference from i, which skips the write.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        FoodFeelSingleModel CH_left = object.realmGet$CH_left();
        if (CH_left != null) {
            Long cacheItemIndexCH_left = cache.get(CH_left);
            if (cacheItemIndexCH_left == null) {
                cacheItemIndexCH_left = c6_2.j(realm, CH_left, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheItemIndexCH_left, false);
        } else {
            // Explicitly clears the link, again unlike i.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        FoodFeelSingleModel CH_right = object.realmGet$CH_right();
        if (CH_right != null) {
            Long cacheItemIndexCH_right = cache.get(CH_right);
            if (cacheItemIndexCH_right == null) {
                cacheItemIndexCH_right = c6_2.j(realm, CH_right, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndexCH_right, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of j over an iterator; each element must be a FoodFeelModel or the cast throws,
     * and nothing is returned, results only land in the cache.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FoodFeelModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FoodFeelModel.class);
        FoodFeelModel object = null;
        while (objects.hasNext()) {
            object = (FoodFeelModel) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator produce one row
            // each.
            if(!cache.containsKey(object)) {
                // Managed objects at the same path are cached under their existing row index
                // instead of inserted.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Date realmGet$CH_date = object.realmGet$CH_date();
                    if (realmGet$CH_date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$CH_date.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }

                    FoodFeelSingleModel CH_left = object.realmGet$CH_left();
                    if (CH_left != null) {
                        Long cacheItemIndexCH_left = cache.get(CH_left);
                        if (cacheItemIndexCH_left == null) {
                            // Links are written with c6_2.j, so null fields of linked objects are
                            // cleared too.
                            cacheItemIndexCH_left = c6_2.j(realm, CH_left, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheItemIndexCH_left, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                    }

                    FoodFeelSingleModel CH_right = object.realmGet$CH_right();
                    if (CH_right != null) {
                        Long cacheItemIndexCH_right = cache.get(CH_right);
                        if (cacheItemIndexCH_right == null) {
                            cacheItemIndexCH_right = c6_2.j(realm, CH_right, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndexCH_right, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain FoodFeelModel, with links copied through c6_2.f at
     * currentDepth + 1; the cache keeps one copy per source object.
     */
    public static FoodFeelModel f(FoodFeelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond maxDepth, yields null; for example with maxDepth 2 a call
        // at depth 3 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FoodFeelModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FoodFeelModel();
            // Cached before the fields are filled so a link that leads back here reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FoodFeelModel) cachedObject.object;
            }
            // Example: a copy first made at depth 2 is met again at depth 1, so the same object is
            // refilled and minDepth drops to 1, letting its links go one level deeper than before.
            unmanagedObject = (FoodFeelModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Plain setter on an unmanaged object, so the date is stored in the Java field.
        unmanagedObject.realmSet$CH_date(realmObject.realmGet$CH_date());

        // Deep copy of CH_left
        unmanagedObject.realmSet$CH_left(c6_2.f(realmObject.realmGet$CH_left(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_right
        unmanagedObject.realmSet$CH_right(c6_2.f(realmObject.realmGet$CH_right(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by publishing realm, row and column info through the
     * thread-local context for the constructor to read.
     */
    private static a6_2 l(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list become acceptDefaultValue and excludeFields, so field
        // initializers run while constructing do not write to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FoodFeelModel.class), false, Collections.<String>emptyList());
        a6_2 obj = new a6_2();
        // Cleared right after construction so no later object on this thread picks up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a FoodFeelModel into realm: objects managed on another thread are
     * rejected, objects already at this path are returned unchanged, and cached copies are reused.
     */
    public static FoodFeelModel d(Realm realm, a_2 columnInfo, FoodFeelModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids catches objects from a different Realm instance even when both
            // open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FoodFeelModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's fields and returns the proxy for it; the update argument
     * is only passed on to c6_2.d for linked objects.
     */
    public static FoodFeelModel c(Realm realm, a_2 columnInfo, FoodFeelModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FoodFeelModel) cachedRealmObject;
        } else {
            Table table = realm.getTable(FoodFeelModel.class);
            // columnInfo.e sizes the builder's column buffer; flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

            // Add all non-"object reference" fields
            builder.addDate(columnInfo.f, newObject.realmGet$CH_date());

            // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies.
            a6_2 realmObjectCopy = l(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects
            FoodFeelSingleModel CH_leftObj = newObject.realmGet$CH_left();
            if (CH_leftObj == null) {
                // The proxy is already constructed, so this setter takes its live-row branch and
                // clears the link.
                realmObjectCopy.realmSet$CH_left(null);
            } else {
                // A linked object copied earlier in this same call is reused, which keeps shared
                // links pointing at one row.
                FoodFeelSingleModel cachetCH_left = (FoodFeelSingleModel) cache.get(CH_leftObj);
                if (cachetCH_left != null) {
                    realmObjectCopy.realmSet$CH_left(cachetCH_left);
                } else {
                    // Otherwise the linked object is copied through c6_2.d with
                    // FoodFeelSingleModel's column info and the same cache and flags.
                    realmObjectCopy.realmSet$CH_left(c6_2.d(realm, (c6_2.a_2) realm.getSchema().getColumnInfo(FoodFeelSingleModel.class), CH_leftObj, update, cache, flags));
                }
            }

            FoodFeelSingleModel CH_rightObj = newObject.realmGet$CH_right();
            if (CH_rightObj == null) {
                realmObjectCopy.realmSet$CH_right(null);
            } else {
                FoodFeelSingleModel cachetCH_right = (FoodFeelSingleModel) cache.get(CH_rightObj);
                if (cachetCH_right != null) {
                    realmObjectCopy.realmSet$CH_right(cachetCH_right);
                } else {
                    realmObjectCopy.realmSet$CH_right(c6_2.d(realm, (c6_2.a_2) realm.getSchema().getColumnInfo(FoodFeelSingleModel.class), CH_rightObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    @Override
    public String toString() {
        // Deleted or closed objects print as Invalid object instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects are shown only by type, for example FoodFeelModel =
        // proxy[{CH_date:null},{CH_left:FoodFeelSingleModel},{CH_right:null}].
        StringBuilder stringBuilder = new StringBuilder("FoodFeelModel = proxy[");
        stringBuilder.append("{CH_date:");
        stringBuilder.append(realmGet$CH_date() != null ? realmGet$CH_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_left:");
        stringBuilder.append(realmGet$CH_left() != null ? "FoodFeelSingleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_right:");
        stringBuilder.append(realmGet$CH_right() != null ? "FoodFeelSingleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity comes from the Realm path, table name and row index, matching equals; the field
        // values are not used.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for rowIndex 2^32 + 3, XOR with the high word 1
        // gives 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain FoodFeelModel never equals a proxy even with
        // the same values.
        if (getClass() != o.getClass()) return false;

        a6_2 aFoodFeelModel = (a6_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aFoodFeelModel.b.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aFoodFeelModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm file and table still differ when the rows differ, so the row index decides
        // last.
        if (b.getRow$realm().getIndex() != aFoodFeelModel.b.getRow$realm().getIndex()) return false;

        return true;
    }

}
