/*
 * Stores and reads OTA resource rows in the SQLite table "OtaResourceEntity" through the database
 * that DBManager exposes. insertOtaResourceList writes a whole list in one transaction by calling
 * the private insert for each entry. The three query methods build OtaResourceEntity objects
 * column by column from a cursor. removeOthers prunes rows by resourceVersion. Each public method
 * is a suspend function that switches to Dispatchers.IO and catches and logs exceptions instead of
 * throwing, so a failure shows up as an empty, null or partially filled result.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.ble.ota.OtaResourceEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; every call reads DBManager.writableDatabase afresh, and when that is
 * null the call does nothing and reads return an empty list or null.
 */
internal object OtaResourceDAO {
    /**
     * Copies each entity field into a column of the same name, so any field added to
     * OtaResourceEntity must be added here and in all three readers below to survive a round trip.
     */
    private fun insert(
        sqLiteDatabase: SQLiteDatabase?, otaResourceEntity: OtaResourceEntity,
    ) {
        val values = ContentValues()
        values.put("idx", otaResourceEntity.idx)
        values.put(
            "settingTypeVersionKey",
            otaResourceEntity.settingTypeVersionKey
        )
        values.put("settingVersion", otaResourceEntity.settingVersion)
        values.put("localFilePath", otaResourceEntity.localFilePath)
        values.put("settingContent", otaResourceEntity.settingContent)
        values.put("sha256", otaResourceEntity.sha256)
        values.put("ossFileUrl", otaResourceEntity.ossFileUrl)
        values.put("settingType", otaResourceEntity.settingType)
        values.put("version", otaResourceEntity.version)
        values.put("fileType", otaResourceEntity.fileType)
        values.put("aidexVersion", otaResourceEntity.aidexVersion)
        values.put("resourceVersion", otaResourceEntity.resourceVersion)
        // CONFLICT_REPLACE makes a row that clashes with an existing one on a unique constraint
        // delete that row and insert this one, so re-inserting the same resource overwrites it
        // instead of failing.
        sqLiteDatabase?.insertWithOnConflict(
            "OtaResourceEntity", null, values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }


    /**
     * Null entries in the list are skipped silently. If any insert throws,
     * setTransactionSuccessful is never reached and the whole list is rolled back. For example, if
     * the second of three entries fails, none of the three is stored.
     */
    suspend fun insertOtaResourceList(otaResourceEntityList: List<OtaResourceEntity?>) =
        withContext(Dispatchers.IO) {
            DBManager.writableDatabase?.let { sqLiteDatabase ->
                try {
                    sqLiteDatabase.beginTransaction()
                    for (otaResourceEntity in otaResourceEntityList) {
                        otaResourceEntity?.let {
                            insert(sqLiteDatabase, it)
                        }
                    }
                    sqLiteDatabase.setTransactionSuccessful()
                } catch (e: Exception) {
                    LogUtil.eAiDEX("insertOtaResourceList error" + e.message)
                } finally {
                    // endTransaction sits in finally so the transaction is always closed; it
                    // commits only if setTransactionSuccessful ran before it, otherwise it rolls
                    // back.
                    sqLiteDatabase.endTransaction()
                }
            }
        }

    /**
     * 查询所有的OtaResource
     */
    suspend fun queryAllOtaResource(): List<OtaResourceEntity?>? {
        // Declared outside withContext so the finally block can still reach and close the cursor
        // after an exception.
        var cursor: Cursor? = null
        // Stays null when the table is empty or the database is missing, so this method returns
        // null there, while queryOtaResource returns an empty list.
        var datas: MutableList<OtaResourceEntity?>? = null
        return withContext(Dispatchers.IO) {
            try {
                // All-null arguments select every column of every row with no ORDER BY, so the
                // list comes back in no guaranteed order.
                cursor = DBManager.writableDatabase?.query(
                    "OtaResourceEntity",
                    null, null, null, null, null, null, null
                )
                // The !! operators are needed because a var captured by the lambda cannot be
                // smart-cast after the null check.
                if (cursor != null && cursor!!.count > 0) {
                    cursor!!.moveToFirst()

                    datas = ArrayList<OtaResourceEntity?>()
                    // Steps forward exactly count times from the first row. If
                    // getColumnIndexOrThrow meets a missing column, the catch below logs it, and
                    // the rows read before that point remain in datas.
                    for (i in 0 until cursor!!.count) {
                        val entity = OtaResourceEntity()
                        entity.idx =
                            cursor!!.getLong(cursor!!.getColumnIndexOrThrow("idx"))
                        entity.aidexVersion =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("aidexVersion"))
                        entity.fileType =
                            cursor!!.getInt(cursor!!.getColumnIndexOrThrow("fileType"))
                        entity.version =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("version"))
                        entity.localFilePath =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("localFilePath"))
                        entity.ossFileUrl =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("ossFileUrl"))
                        entity.settingContent =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingContent"))
                        entity.settingType =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingType"))
                        entity.settingTypeVersionKey =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingTypeVersionKey"))
                        entity.settingVersion =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingVersion"))
                        entity.sha256 =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("sha256"))
                        entity.resourceVersion =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("resourceVersion"))
                        datas?.add(entity)
                        cursor!!.moveToNext()
                    }

                    // The finally block closes the cursor again, which covers paths where an
                    // exception skips this line.
                    cursor!!.close()
                }
                LogUtil.xLogE("OtaResourceDAO.queryOtaResource result --> $datas")
            } catch (e: Exception) {
                LogUtil.eAiDEX("queryOtaResource error --> " + e.message)
            } finally {
                cursor?.close()
            }

            datas
        }
    }

    /**
     * Returns rows that match all four values exactly. Columns holding NULL never match, because
     * comparing NULL with = is never true. The result is empty when nothing matches, the database
     * is missing or a read fails.
     */
    suspend fun queryOtaResource(
        settingType: String,
        aidexVersion: String,
        resourceVersion: String,
        fileType: Int = 1,
    ): List<OtaResourceEntity> {
        var cursor: Cursor? = null
        val datas = ArrayList<OtaResourceEntity>()

        return withContext(Dispatchers.IO) {
            try {
                cursor = DBManager.writableDatabase?.query(
                    "OtaResourceEntity",
                    null,
                    "settingType=? and aidexVersion=? and resourceVersion=? and fileType=?",
                    arrayOf(settingType, aidexVersion, resourceVersion, fileType.toString()),
                    null,
                    null,
                    null,
                    null
                )
                if (cursor != null && cursor!!.count > 0) {
                    cursor!!.moveToFirst()
                    for (i in 0 until cursor!!.count) {
                        val entity = OtaResourceEntity()
                        entity.idx =
                            cursor!!.getLong(cursor!!.getColumnIndexOrThrow("idx"))
                        entity.aidexVersion =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("aidexVersion"))
                        entity.fileType =
                            cursor!!.getInt(cursor!!.getColumnIndexOrThrow("fileType"))
                        entity.version =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("version"))
                        entity.localFilePath =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("localFilePath"))
                        entity.ossFileUrl =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("ossFileUrl"))
                        entity.settingContent =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingContent"))
                        entity.settingType =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingType"))
                        entity.settingTypeVersionKey =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingTypeVersionKey"))
                        entity.settingVersion =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingVersion"))
                        entity.sha256 =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("sha256"))
                        entity.resourceVersion =
                            cursor!!.getString(cursor!!.getColumnIndexOrThrow("resourceVersion"))
                        // datas is a val created before withContext, so rows added before an
                        // exception are still returned.
                        datas.add(entity)
                        cursor!!.moveToNext()
                    }
                }
            } catch (e: Exception) {
                LogUtil.eAiDEX("queryOtaResource error --> " + e.message)
            } finally {
                cursor?.close()
            }

            datas
        }
    }

    /**
     * Unlike queryOtaResource, this filters on version and leaves fileType out, so a matching row
     * of any file type can be returned. It yields at most one entity or null.
     */
    suspend fun queryOtaResourceByVersion(
        settingType: String,
        aidexVersion: String,
        version: String,
        resourceVersion: String,
    ): OtaResourceEntity? {
        // SELECT
        var cursor: Cursor? = null
        var entity: OtaResourceEntity? = null

        return withContext(Dispatchers.IO) {
            LogUtil.xLogE("queryOtaResourceByVersion settingType=$settingType version=$version resourceVersion=$resourceVersion")
            try {
                // "idx desc" with limit "1" keeps only the row with the highest idx. For example,
                // if rows with idx 4 and 7 both match, the entity for idx 7 is returned.
                cursor = DBManager.writableDatabase?.query(
                    "OtaResourceEntity",
                    null,
                    "settingType=? and aidexVersion=? and version=? and resourceVersion=?",
                    arrayOf(settingType, aidexVersion, version, resourceVersion),
                    null,
                    null,
                    "idx desc",
                    "1"
                )
                // The elvis binds tighter than >, so a null cursor counts as 0 rows and the block
                // is skipped, leaving entity null.
                if (cursor?.count ?: 0 > 0) {
                    cursor!!.moveToFirst()
                    // entity is assigned only after moveToFirst. If a column read throws partway
                    // through, the half-filled entity is still returned after the catch logs the
                    // error.
                    entity = OtaResourceEntity()
                    entity!!.idx =
                        cursor!!.getLong(cursor!!.getColumnIndexOrThrow("idx"))
                    entity!!.aidexVersion =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("aidexVersion"))
                    entity!!.fileType =
                        cursor!!.getInt(cursor!!.getColumnIndexOrThrow("fileType"))
                    entity!!.version =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("version"))
                    entity!!.localFilePath =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("localFilePath"))
                    entity!!.ossFileUrl =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("ossFileUrl"))
                    entity!!.settingContent =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingContent"))
                    entity!!.settingType =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingType"))
                    entity!!.settingTypeVersionKey =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingTypeVersionKey"))
                    entity!!.settingVersion =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("settingVersion"))
                    entity!!.sha256 =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("sha256"))
                    entity!!.resourceVersion =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("resourceVersion"))
                }
            } catch (e: Exception) {
                LogUtil.eAiDEX("queryOtaResourceByKey err -> " + e.message)
            } finally {
                cursor?.close()
            }
            entity
        }
    }

    /**
     * Keeps only rows whose resourceVersion equals curVersion or oldVersion. Rows with any other
     * value are deleted. For example, with curVersion "3" and oldVersion "2", rows with "1" go and
     * rows with "2" or "3" stay; passing the same value twice keeps a single version.
     */
    suspend fun removeOthers(curVersion: String, oldVersion: String) =
        withContext(Dispatchers.IO) {
            try {
                DBManager.writableDatabase?.delete(
                    "OtaResourceEntity",
                    "(resourceVersion != ? AND resourceVersion != ?) OR resourceVersion IS NULL",
                    arrayOf(curVersion, oldVersion)
                )
            } catch (e: Exception) {
                // An error is logged and swallowed, so the caller cannot tell a failed delete from
                // one that removed nothing.
                LogUtil.eAiDEX("removeOthers error" + e.message)
            }
        }
}
