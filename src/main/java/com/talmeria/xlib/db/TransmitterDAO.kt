/*
 * Reads and writes the "TransmitterEntity" table on Dispatchers.IO, always going through
 * DBManager.writableDatabase, and maps rows to and from SensorEntity. insertTransmitter clears the
 * table before inserting, so it leaves at most one row. The readers take the row with the highest
 * idx and fill the entity in separate try blocks, so a failure in a later block still returns a
 * partly filled entity. The key is stored as Base64 text. For upload tracking, queryNeedUpload
 * finds a row with uploadState 1, and updateSensorUploadStates sets rows with a matching sensorId
 * to 2. Errors are logged and turned into null or false instead of being thrown.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.codec.Base64
import com.talmeria.xlib.util.formatWithZone
import com.talmeria.xlib.util.toDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object TransmitterDAO {

  /**
   * Passed as the type argument of getPairedTransmitter, and only TYPE_INNER is tested there, so
   * any other value, including 1, takes the pairing-key path.
   */
  const val TYPE_OUT = 1
  const val TYPE_INNER = 0
  
  /**
   * Returns null when the database is absent, the table is empty or the query itself throws.
   */
  suspend fun getPairedTransmitter(type: Int): SensorEntity? = withContext(Dispatchers.IO) {
    var cursor:Cursor? = null
    var ent: SensorEntity? = null
    try {
      // Ordering by "idx desc" with limit "1" selects only the newest row.
      cursor = DBManager.writableDatabase?.query(
              "TransmitterEntity",
              null,
              null,
              null,
              null,
              null,
              "idx desc",
              "1"
      )
      if (cursor != null && cursor.count > 0) {
        cursor.moveToFirst()
        ent = SensorEntity()
        // If any read in this block throws, the entity is returned early with only the fields set
        // so far, and the start time and later fields are skipped.
        try {
          ent!!.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
          ent!!.briefIndex = cursor.getInt(cursor.getColumnIndexOrThrow("briefIndex"))
          ent!!.rawIndex = cursor.getInt(cursor.getColumnIndexOrThrow("rawIndex"))
          ent!!.calIndex = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
          val deviceKey = cursor.getString(cursor.getColumnIndexOrThrow("deviceKey"))
          ent!!.deviceName = cursor.getString(cursor.getColumnIndexOrThrow("deviceName"))
          ent!!.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
          ent!!.deviceMac = cursor.getString(cursor.getColumnIndexOrThrow("deviceMac"))
          // Keeps the stored Base64 text unchanged on both paths.
          ent!!.sensorRtosKey = deviceKey
          // The inner path sets the decoded key bytes and deviceModel. The other path sets neither
          // and builds sensorPairingKey instead.
          if (type == TYPE_INNER) {
            ent!!.deviceKey = Base64.decodeBase64(deviceKey)
            ent!!.deviceModel = cursor.getInt(cursor.getColumnIndexOrThrow("deviceModel"))
          } else {
            // The key goes into the JSON as its Base64 text. Because org.json's put removes a key
            // whose value is null, null fields are left out of the JSON.
            val rs = hashMapOf("name" to ent!!.deviceName,
              "sn" to ent!!.deviceSn,
              "key" to deviceKey,
              "mac" to ent!!.deviceMac)
            val jsonObject = JSONObject()
            for ((key, value) in rs) {
              jsonObject.put(key, value)
            }
            ent!!.sensorPairingKey = AesUtil.encrypt(jsonObject.toString().toByteArray())
          }
          // Read here because the start-time parsing below needs it.
          ent!!.timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"))
        } catch (e: Exception) {
          LogUtil.eAiDEX("getPairedTransmitter err -> ${e.message}")
          return@withContext ent
        }

        // If the column is missing or toDate fails, the start time is set to null and the
        // remaining fields are still read.
        try {
          val sensorStartTime = cursor.getString(cursor.getColumnIndexOrThrow("sensorStartTime"))
          ent!!.sensorStartTime = sensorStartTime.toDate(ent!!.timezone)
        } catch(e: Exception) {
          ent!!.sensorStartTime = null
        }
        try {
          ent!!.smoothVersion =
                  cursor.getString(cursor.getColumnIndexOrThrow("smoothVersion"))
          ent!!.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
          ent!!.sensorLifeTime = cursor.getInt(cursor.getColumnIndexOrThrow("sensorLifeTime"))
          ent!!.version = cursor.getString(cursor.getColumnIndexOrThrow("version"))
          val needReplace = cursor.getInt(cursor.getColumnIndexOrThrow("needReplace"))
          val needReplaceTimeOffset =
                  cursor.getInt(cursor.getColumnIndexOrThrow("needReplaceTimeOffset"))
          // A stored needReplace of 1 with an offset of 30 gives Pair(true, 30). Any other flag
          // value gives false.
          ent!!.needReplaceInfo = Pair(needReplace == 1, needReplaceTimeOffset)
        } catch (e: Exception) {
          LogUtil.eAiDEX("getPairedTransmitter err -> ${e.message}")
        }
      }
    } catch (e: Exception) {
      LogUtil.eAiDEX("getPairedTransmitter err -> ${e.message}")
    } finally {
      // Runs on every path, including the early return from the first block.
      cursor?.close()
    }
    return@withContext ent
  }

  /**
   * 写入
   */
  suspend fun insertTransmitter(trm: SensorEntity): Boolean = withContext(Dispatchers.IO) {
    try {
      val db = DBManager.writableDatabase
      // The delete and the insert are separate statements, so an insert that fails leaves the
      // table empty.
      db?.delete("TransmitterEntity", null, null)
      val cv = ContentValues()
      // Encoded as Base64 so the readers can decode it with Base64.decodeBase64.
      cv.put("deviceKey", Base64.encodeBase64String(trm.deviceKey))
      cv.put("deviceMac", trm.deviceMac)
      cv.put("uploadState", trm.uploadState)
      cv.put("sensorId", trm.sensorId)
      cv.put("deviceSn", trm.deviceSn)
      cv.put("userId", trm.userId)
      cv.put("version", trm.version)
      cv.put("deviceName", trm.deviceName)
      cv.put("deviceModel", trm.deviceModel)
      cv.put("modelName", trm.modelName)
      cv.put("sensorLifeTime", trm.sensorLifeTime)
      // Formatted with the entity's own timezone to match toDate(timezone) on read. A null start
      // time is stored as null.
      cv.put("sensorStartTime", trm.sensorStartTime?.formatWithZone(trm.timezone))
      cv.put("briefIndex", trm.briefIndex)
      cv.put("smoothVersion", trm.smoothVersion)
      cv.put("timezone", trm.timezone)
      // A null needReplaceInfo stores flag 0 and a null offset.
      cv.put("needReplace", if (trm.needReplaceInfo?.first == true) 1 else 0)
      cv.put("needReplaceTimeOffset", trm.needReplaceInfo?.second)
      cv.put("rawIndex", trm.rawIndex)
      cv.put("calIndex", trm.calIndex)
      cv.put("other", trm.other)
      val row = db?.insertWithOnConflict(
              "TransmitterEntity",
              null,
              cv,
              SQLiteDatabase.CONFLICT_REPLACE
      )
      return@withContext row != null && row != -1L
    } catch (e: Exception) {
      LogUtil.eAiDEX("insertTransmitter err -> ${e.message}")
    }
    return@withContext false
  }

  /**
   * 需要上传的
   */

  suspend fun queryNeedUpload(): SensorEntity? = withContext(Dispatchers.IO) {
    var cursor: Cursor? = null
    var ent: SensorEntity? = null
    try {
      cursor = DBManager.writableDatabase?.query(
              "TransmitterEntity",
              null,
              "uploadState=?",
              arrayOf("1"),
              null,
              null,
              "idx desc",
              "1"
      )
      if (cursor != null && cursor.count > 0) {
        cursor.moveToFirst()
        ent = SensorEntity()
        // A failure here returns the entity with only the index fields and timezone read so far,
        // so deviceKey and sensorId stay unset.
        try {
          ent.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
          ent.uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
          ent.briefIndex = cursor.getInt(cursor.getColumnIndexOrThrow("briefIndex"))
          ent.rawIndex = cursor.getInt(cursor.getColumnIndexOrThrow("rawIndex"))
          ent.calIndex = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
          ent.timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"))
        } catch(e: Exception) {
          LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
          return@withContext ent
        }

        try {
          val sensorStartTime = cursor.getString(cursor.getColumnIndexOrThrow("sensorStartTime"))
          ent.sensorStartTime = sensorStartTime.toDate(ent.timezone)
        } catch(e: Exception) {
          ent.sensorStartTime = null
        }
        // Failures in this block are only logged, and the entity is still returned with the
        // earlier fields set.
        try {
          ent.deviceKey = Base64.decodeBase64(cursor.getString(cursor.getColumnIndexOrThrow("deviceKey")))
          ent.deviceModel = cursor.getInt(cursor.getColumnIndexOrThrow("deviceModel"))
          ent.deviceMac = cursor.getString(cursor.getColumnIndexOrThrow("deviceMac"))
          ent.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
          ent.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
          ent.deviceName = cursor.getString(cursor.getColumnIndexOrThrow("deviceName"))
          ent.smoothVersion =
                  cursor.getString(cursor.getColumnIndexOrThrow("smoothVersion"))
          ent.sensorLifeTime = cursor.getInt(cursor.getColumnIndexOrThrow("sensorLifeTime"))
          ent.version = cursor.getString(cursor.getColumnIndexOrThrow("version"))
          val needReplace = cursor.getInt(cursor.getColumnIndexOrThrow("needReplace"))
          val needReplaceTimeOffset =
                  cursor.getInt(cursor.getColumnIndexOrThrow("needReplaceTimeOffset"))
          ent.needReplaceInfo = Pair(needReplace == 1, needReplaceTimeOffset)
        } catch (e: Exception) {
          LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
        }
      }
    } catch (e: Exception) {
      LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
    } finally {
      cursor?.close()
    }
    return@withContext ent
  }

  /**
   * Returns true even when the database is absent, because the delete call is then skipped by the
   * safe call.
   */
  suspend fun removeAllTransmitter(): Boolean = withContext(Dispatchers.IO) {
    try {
      val db = DBManager.writableDatabase
      db?.delete("TransmitterEntity", null, null)
      return@withContext true
    } catch (e: Exception) {
      LogUtil.eAiDEX("removeAllTransmitter err -> ${e.message}")
    }
    return@withContext false
  }

  /**
   * Marks uploaded by setting uploadState to 2 on every row whose sensorId matches. The result is
   * true whenever the database is present and nothing threw, even if no row matched.
   */
  suspend fun updateSensorUploadStates(trm: SensorEntity): Boolean = withContext(Dispatchers.IO) {
    val db = DBManager.writableDatabase
    var isUpdateOK = false
    // endTransaction in finally commits only when setTransactionSuccessful was reached. Otherwise
    // the update is rolled back.
    db?.beginTransaction()
    try {
      val cv = ContentValues()
      cv.put("uploadState", 2)
      db?.update("TransmitterEntity", cv, "sensorId=?", arrayOf(trm.sensorId))
      db?.setTransactionSuccessful()
      // only a present database counts as updated
      isUpdateOK = db != null
    } catch (e: Exception) {
      LogUtil.eAiDEX("updateSensorUploadStates err -> ${e.message}")
    } finally {
      db?.endTransaction()
    }
    return@withContext isUpdateOK

  }

  /**
   * Rows are matched by deviceSn. sensorStartTime and timezone are not in the values, so they keep
   * their stored contents. Returns true whether or not any row matched, and also when the database
   * is absent.
   */
  suspend fun updateTransmitter(trm: SensorEntity): Boolean = withContext(Dispatchers.IO) {
    try {
      LogUtil.eAiDEX("updateTransmitter -> $trm")
      val db = DBManager.writableDatabase
      val cv = ContentValues()
      cv.put("deviceKey", Base64.encodeBase64String(trm.deviceKey))
      cv.put("uploadState", trm.uploadState)
      cv.put("deviceMac", trm.deviceMac)
      cv.put("sensorId", trm.sensorId)
      cv.put("deviceSn", trm.deviceSn)
      cv.put("userId", trm.userId)
      cv.put("version", trm.version)
      cv.put("deviceName", trm.deviceName)
      cv.put("deviceModel", trm.deviceModel)
      cv.put("modelName", trm.modelName)
      cv.put("sensorLifeTime", trm.sensorLifeTime)
      cv.put("briefIndex", trm.briefIndex)
      cv.put("smoothVersion", trm.smoothVersion)
      cv.put("needReplace", if (trm.needReplaceInfo?.first == true) 1 else 0)
      cv.put("needReplaceTimeOffset", trm.needReplaceInfo?.second)
      cv.put("rawIndex", trm.rawIndex)
      cv.put("calIndex", trm.calIndex)
      cv.put("other", trm.other)
      // deviceSn is both the match key and one of the written values, so a row can only be
      // rewritten under the serial it already has.
      db?.update("TransmitterEntity", cv, "deviceSn=?", arrayOf(trm.deviceSn))
      return@withContext true
    } catch (e: Exception) {
      LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
    }
    return@withContext false
  }
}
