/*
 * Backs an ArticleComment with a row of the "ArticleComment" table, keyed by the string CH_uuid.
 * ArticleCommentColumnInfo looks up each field's column index from the schema once, and every
 * getter, setter and static writer reads its indices from there. An instance can only be built
 * while the thread's BaseRealm object context holds the Realm, row and column info, which
 * realm$injectObjectContext copies into proxyState. The static methods move data between plain
 * objects and the table. copy and copyOrUpdate go through OsObjectBuilder, insert and the two
 * insertOrUpdate methods write cells directly through the native table pointer, and
 * createDetachedCopy reads a managed object back into a plain one.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.ArticleComment;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class f4_2 extends ArticleComment
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the eight persisted fields, looked up by column name. It
     * also holds the table's highest column index, which sets the size of each OsObjectBuilder.
     */
    static final class ArticleCommentColumnInfo extends ColumnInfo {
        long uuidIndex;
        long articleUuidIndex;
        long userRoleIndex;
        long userUuidIndex;
        long userNameIndex;
        long contentIndex;
        long createTimeIndex;
        long photoIndex;
        /**
         * Taken from the object schema as a whole, not from the eight lookups. copy and
         * updateExisting pass it to OsObjectBuilder as the column range.
         */
        long maxColumnIndex;

        ArticleCommentColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the eight columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleComment");
            // Each call finds the column by name in the object schema and keeps its index. For
            // every field here the internal name and the public name are the same.
            this.uuidIndex = addColumnDetails("CH_uuid", "CH_uuid", objectSchemaInfo);
            this.articleUuidIndex = addColumnDetails("CH_article_uuid", "CH_article_uuid", objectSchemaInfo);
            this.userRoleIndex = addColumnDetails("CH_user_role", "CH_user_role", objectSchemaInfo);
            this.userUuidIndex = addColumnDetails("CH_user_uuid", "CH_user_uuid", objectSchemaInfo);
            this.userNameIndex = addColumnDetails("CH_user_name", "CH_user_name", objectSchemaInfo);
            this.contentIndex = addColumnDetails("CH_content", "CH_content", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("CH_create_time", "CH_create_time", objectSchemaInfo);
            this.photoIndex = addColumnDetails("CH_photo", "CH_photo", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ArticleCommentColumnInfo srcInfo = (ArticleCommentColumnInfo) src;
            final ArticleCommentColumnInfo dstInfo = (ArticleCommentColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.articleUuidIndex = srcInfo.articleUuidIndex;
            dstInfo.userRoleIndex = srcInfo.userRoleIndex;
            dstInfo.userUuidIndex = srcInfo.userUuidIndex;
            dstInfo.userNameIndex = srcInfo.userNameIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.createTimeIndex = srcInfo.createTimeIndex;
            dstInfo.photoIndex = srcInfo.photoIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private ArticleCommentColumnInfo columnInfo;
    private ProxyState<ArticleComment> proxyState;

    /**
     * Expects proxyState to be set already by realm$injectObjectContext from the thread's object
     * context. newProxyInstance and copyOrUpdate fill that context before calling new and clear it
     * afterwards.
     */
    f4_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so only values the caller set on this thread are seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ArticleCommentColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ArticleComment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction store their values as defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$CH_uuid() {
        // Checks that the Realm is still usable before reading the row, so a read after close
        // throws instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$CH_uuid(String value) {
        if (!proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed if they have been set.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'CH_uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$CH_article_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleUuidIndex);
    }

    @Override
    public void realmSet$CH_article_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Null becomes a null cell, because the expected schema marks this column as
                    // not required.
                    row.getTable().setNull(columnInfo.articleUuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.articleUuidIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.articleUuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.articleUuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_user_role() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userRoleIndex);
    }

    @Override
    public void realmSet$CH_user_role(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.userRoleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.userRoleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userRoleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userRoleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_user_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userUuidIndex);
    }

    @Override
    public void realmSet$CH_user_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.userUuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.userUuidIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userUuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userUuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    @Override
    public void realmSet$CH_user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.userNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.userNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$CH_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$CH_create_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$CH_create_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(columnInfo.createTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$CH_photo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoIndex);
    }

    @Override
    public void realmSet$CH_photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.photoIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.photoIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.photoIndex, value);
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Describes the table this class expects: eight persisted fields and no computed ones. The
     * three flags after the type are primary key, indexed and required. So CH_uuid is an indexed,
     * nullable primary key, and the other seven are plain nullable columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleComment", 8, 0);
        builder.addPersistedProperty("CH_uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("CH_article_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_user_role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_user_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CH_create_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("CH_photo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up column indices against the given schema. copy, copyOrUpdate and updateExisting take
     * the result as their columnInfo.
     */
    public static ArticleCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleCommentColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain ArticleComment that holds the object's current field values. It returns null
     * for a null object, or when currentDepth exceeds maxDepth, for example depth 2 with maxDepth
     * 1. The cache maps each managed object to its copy and to the shallowest depth it was copied
     * at.
     */
    public static ArticleComment createDetachedCopy(ArticleComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleComment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArticleComment();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused: one cached at minDepth 1 and
            // reached again at depth 3 is returned as is. Reached at a shallower depth, say 1
            // after 3, its fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ArticleComment) cachedObject.object;
            }
            unmanagedObject = (ArticleComment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every value is read from the managed object, whose getters check its Realm on each read.
        unmanagedObject.realmSet$CH_uuid(realmObject.realmGet$CH_uuid());
        unmanagedObject.realmSet$CH_article_uuid(realmObject.realmGet$CH_article_uuid());
        unmanagedObject.realmSet$CH_user_role(realmObject.realmGet$CH_user_role());
        unmanagedObject.realmSet$CH_user_uuid(realmObject.realmGet$CH_user_uuid());
        unmanagedObject.realmSet$CH_user_name(realmObject.realmGet$CH_user_name());
        unmanagedObject.realmSet$CH_content(realmObject.realmGet$CH_content());
        unmanagedObject.realmSet$CH_create_time(realmObject.realmGet$CH_create_time());
        unmanagedObject.realmSet$CH_photo(realmObject.realmGet$CH_photo());
        return unmanagedObject;
    }

    /**
     * Puts the Realm, the row and the schema's column info into the thread's object context, with
     * defaults rejected and no fields excluded, so the constructor can bind to them. The context
     * is cleared once the proxy exists.
     */
    private static f4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ArticleComment.class), false, Collections.<String> emptyList());
        f4_2 proxy = new f4_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * Creates a new row from newObject's fields and returns a proxy on it. On a cache hit it
     * returns the proxy already made for that object, so an object passed twice yields one row.
     * All eight fields, the primary key included, go into one OsObjectBuilder, and createNewObject
     * makes the row in a single step.
     */
    public static ArticleComment copy(Realm realm, ArticleCommentColumnInfo columnInfo, ArticleComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ArticleComment) realmObject;
        }

        Table table = realm.getTable(ArticleComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.addString(columnInfo.articleUuidIndex, newObject.realmGet$CH_article_uuid());
        builder.addString(columnInfo.userRoleIndex, newObject.realmGet$CH_user_role());
        builder.addString(columnInfo.userUuidIndex, newObject.realmGet$CH_user_uuid());
        builder.addString(columnInfo.userNameIndex, newObject.realmGet$CH_user_name());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$CH_content());
        builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$CH_create_time());
        builder.addString(columnInfo.photoIndex, newObject.realmGet$CH_photo());

        f4_2 realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered after the row is created, so later lookups of the same source object reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when a Realm at the same path already manages it. Otherwise a cache
     * hit returns the proxy already made, and with update false a cache miss creates a new row
     * through copy. With update true it looks for a row with the same CH_uuid: if one exists it
     * binds a proxy to it and overwrites every field through updateExisting, otherwise it falls
     * back to copy.
     */
    public static ArticleComment copyOrUpdate(Realm realm, ArticleCommentColumnInfo columnInfo, ArticleComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected with IllegalArgumentException even when it is in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (ArticleComment) realmObject;
        }

        f4_2 result = null;
        if (update) {
            Table table = realm.getTable(ArticleComment.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$CH_uuid();
            long rowIndex;
            // A null key is searched with findFirstNull because the primary key column is
            // nullable. A result of -1 means no row has this key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1) {
                try {
                    // The context is set only for the constructor call and cleared in finally.
                    // That way a failing constructor does not leave a row in the thread's context
                    // for the next construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new f4_2();
                    cache.put(object, result);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so switching update off sends the object to copy, which
                // inserts a new row.
                update = false;
            }
        }

        return update ? updateExisting(realm, columnInfo, result, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all eight fields of newObject, nulls included, into the existing row through
     * OsObjectBuilder.updateExistingObject and returns realmObject. The key value written is the
     * same one that was used to find the row.
     */
    static ArticleComment updateExisting(Realm realm, ArticleCommentColumnInfo columnInfo, ArticleComment realmObject, ArticleComment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ArticleComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$CH_uuid());
        builder.addString(columnInfo.articleUuidIndex, newObject.realmGet$CH_article_uuid());
        builder.addString(columnInfo.userRoleIndex, newObject.realmGet$CH_user_role());
        builder.addString(columnInfo.userUuidIndex, newObject.realmGet$CH_user_uuid());
        builder.addString(columnInfo.userNameIndex, newObject.realmGet$CH_user_name());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$CH_content());
        builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$CH_create_time());
        builder.addString(columnInfo.photoIndex, newObject.realmGet$CH_photo());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object straight into the table through the native pointer and returns its row index,
     * without creating a proxy. An object already managed by a Realm at the same path is not
     * written again; its row index is returned. A key that is already present goes to
     * throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, ArticleComment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleComment.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's own schema here, not from a ColumnInfo supplied by
        // the caller.
        ArticleCommentColumnInfo columnInfo = (ArticleCommentColumnInfo) realm.getSchema().getColumnInfo(ArticleComment.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // The row is created with its primary key already in place, so the fields below are
            // set on a row that is already keyed.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, mapping the source object to its row index for
        // the caller.
        cache.put(object, rowIndex);
        String realmGet$CH_article_uuid = object.realmGet$CH_article_uuid();
        // Only non-null values are written, so a null leaves the new row's cell as it was created.
        // The final false marks the write as not a default value.
        if (realmGet$CH_article_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUuidIndex, rowIndex, realmGet$CH_article_uuid, false);
        }
        String realmGet$CH_user_role = object.realmGet$CH_user_role();
        if (realmGet$CH_user_role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$CH_user_role, false);
        }
        String realmGet$CH_user_uuid = object.realmGet$CH_user_uuid();
        if (realmGet$CH_user_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUuidIndex, rowIndex, realmGet$CH_user_uuid, false);
        }
        String realmGet$CH_user_name = object.realmGet$CH_user_name();
        if (realmGet$CH_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$CH_user_name, false);
        }
        String realmGet$CH_content = object.realmGet$CH_content();
        if (realmGet$CH_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$CH_content, false);
        }
        Date realmGet$CH_create_time = object.realmGet$CH_create_time();
        if (realmGet$CH_create_time != null) {
            // Dates are stored as timestamps, using the milliseconds from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$CH_create_time.getTime(), false);
        }
        String realmGet$CH_photo = object.realmGet$CH_photo();
        if (realmGet$CH_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$CH_photo, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing row with the same CH_uuid is reused and
     * overwritten instead of rejected. Because that row may hold old values, each null field is
     * written as an explicit null. For example, a comment whose CH_photo is now null clears a
     * photo stored earlier.
     */
    public static long insertOrUpdate(Realm realm, ArticleComment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleComment.class);
        long tableNativePtr = table.getNativePtr();
        ArticleCommentColumnInfo columnInfo = (ArticleCommentColumnInfo) realm.getSchema().getColumnInfo(ArticleComment.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.realmGet$CH_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$CH_article_uuid = object.realmGet$CH_article_uuid();
        if (realmGet$CH_article_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUuidIndex, rowIndex, realmGet$CH_article_uuid, false);
        } else {
            // Clearing the cell here is what lets a null overwrite an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.articleUuidIndex, rowIndex, false);
        }
        String realmGet$CH_user_role = object.realmGet$CH_user_role();
        if (realmGet$CH_user_role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$CH_user_role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRoleIndex, rowIndex, false);
        }
        String realmGet$CH_user_uuid = object.realmGet$CH_user_uuid();
        if (realmGet$CH_user_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUuidIndex, rowIndex, realmGet$CH_user_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userUuidIndex, rowIndex, false);
        }
        String realmGet$CH_user_name = object.realmGet$CH_user_name();
        if (realmGet$CH_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$CH_user_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        String realmGet$CH_content = object.realmGet$CH_content();
        if (realmGet$CH_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$CH_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Date realmGet$CH_create_time = object.realmGet$CH_create_time();
        if (realmGet$CH_create_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$CH_create_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$CH_photo = object.realmGet$CH_photo();
        if (realmGet$CH_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$CH_photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object in the iterator, looking up the table, the
     * native pointer and the column info once for the whole batch. Objects already in the cache
     * are skipped, so an object that appears twice is written once. For objects managed at the
     * same path, only the row index is recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleComment.class);
        long tableNativePtr = table.getNativePtr();
        ArticleCommentColumnInfo columnInfo = (ArticleCommentColumnInfo) realm.getSchema().getColumnInfo(ArticleComment.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        ArticleComment object = null;
        while (objects.hasNext()) {
            object = (ArticleComment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Field values are read through ArticleCommentRealmProxyInterface rather than
                // through the ArticleComment methods.
                String primaryKeyValue = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_uuid();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // If the key is missing, a new keyed row is made. Otherwise the existing row is
                // overwritten field by field below, nulls included.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$CH_article_uuid = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_article_uuid();
                if (realmGet$CH_article_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleUuidIndex, rowIndex, realmGet$CH_article_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleUuidIndex, rowIndex, false);
                }
                String realmGet$CH_user_role = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_user_role();
                if (realmGet$CH_user_role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$CH_user_role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userRoleIndex, rowIndex, false);
                }
                String realmGet$CH_user_uuid = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_user_uuid();
                if (realmGet$CH_user_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userUuidIndex, rowIndex, realmGet$CH_user_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userUuidIndex, rowIndex, false);
                }
                String realmGet$CH_user_name = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_user_name();
                if (realmGet$CH_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$CH_user_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
                }
                String realmGet$CH_content = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_content();
                if (realmGet$CH_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$CH_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                Date realmGet$CH_create_time = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_create_time();
                if (realmGet$CH_create_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$CH_create_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                String realmGet$CH_photo = ((ArticleCommentRealmProxyInterface) object).realmGet$CH_photo();
                if (realmGet$CH_photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$CH_photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
                }
            }
        }
    }
}
