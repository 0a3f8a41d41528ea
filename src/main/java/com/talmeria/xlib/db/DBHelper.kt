/*
 * Defines and migrates the SQLite schema for the library's local records: CGM history,
 * transmitters, calibrations, OTA resources, blood-glucose entries and OTA records.
 * SQLiteOpenHelper calls onCreate for a new database file, and onUpgrade when the stored version
 * is lower than the one passed in. onUpgrade builds on the private helpers: it reuses the two
 * table builders and uses isColumnExists before each ALTER TABLE. Each table has an autoincrement
 * idx plus one UNIQUE ON CONFLICT REPLACE key, so an insert with an existing key deletes the older
 * row and keeps the new one.
 */
package com.talmeria.xlib.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.talmeria.xlib.util.LogUtil

/**
 * All constructor arguments go straight to SQLiteOpenHelper; version decides whether onCreate or
 * onUpgrade runs when the database is first opened.
 */
class DBHelper(context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?,
               version: Int) : SQLiteOpenHelper(context, name, factory, version) {

    private fun createBgTable(db: SQLiteDatabase) {
        // IF NOT EXISTS lets onCreate and onUpgrade both call this without failing. Inserting two
        // rows with the same bloodGlucoseId leaves one row, the later one, with a new idx.
        db.execSQL(
            "create table IF NOT EXISTS BgEntity(" +
                    "idx integer primary key autoincrement," +
                    "bloodGlucoseId TEXT UNIQUE ON CONFLICT REPLACE," +
                    "deviceSn TEXT," +
                    "sensorId TEXT," +
                    "testTag TEXT," +
                    "bloodGlucoseMg INTEGER," +
                    "appTime TEXT," +
                    "timeZone TEXT," +
                    "dstOffset INTEGER," +
                    "uploadState INTEGER," +
                    "timestamp INTEGER," +
                    "data TEXT," +
                    "other TEXT" +
                    ")"
        )
    }
    private fun createOtaRecordTable(db: SQLiteDatabase){
        // deviceSn is the replace key here, so the table holds at most one OTA record per device
        // serial, and the latest insert wins.
        db.execSQL(
            "create table IF NOT EXISTS OtaRecordEntity("+
                "idx integer primary key autoincrement,"+
                "deviceSn TEXT UNIQUE ON CONFLICT REPLACE,"+
                "needOta INTEGER,"+
                "uploadState INTEGER,"+
                "needDpu INTEGER,"+
                "appOldVersion TEXT,"+
                "sensorId TEXT,"+
                "aidexVersion TEXT,"+
                "appTime TEXT,"+
                "appTimeZone TEXT,"+
                "bootOldVersion TEXT,"+
                "otaWriteRet INTEGER,"+
                "appNewVersion TEXT,"+
                "bootNewVersion TEXT,"+
                "dpNewVersion TEXT,"+
                "canUpload TEXT,"+
                "dpOldVersion TEXT"+
                ")"
        )
    }
    private fun isColumnExists(db: SQLiteDatabase, table: String, column: String): Boolean {
        val cursor = db.rawQuery("PRAGMA table_info($table)", null)
        try {
            cursor?.let {
                while (it.moveToNext()) {
                    // A return from inside the try still runs the finally block, so the cursor is
                    // closed on both the found and the not-found path.
                    if (column == it.getString(it.getColumnIndexOrThrow("name"))) {
                        return true
                    }
                }
            }
        } finally {
            cursor?.close()
        }
        return false
    }
    override fun onCreate(db: SQLiteDatabase) {
        // The full current schema is built here, including appCreateTime, smoothVersion, timezone
        // and modelName. A fresh install therefore needs none of the ALTER TABLE steps in
        // onUpgrade.
        db.execSQL(
            "create table IF NOT EXISTS CGMHistoryEntity(" +
                    "idx integer primary key autoincrement," +
                    "autoIncrementColumn INTEGER," +
                    "briefUploadState INTEGER," +
                    "rawUploadState INTEGER," +
                    "uploadState INTEGER," +
                    "eventWarning INTEGER," +
                    "cgmRecordId TEXT," +
                    "deviceSn TEXT," +
                    "quality TEXT," +
                    "sensorId TEXT," +
                    "appTime TEXT," +
                    "deviceTimeStamp TEXT," +
                    "appCreateTime TEXT," +
                    "timeZone TEXT," +
                    "dstOffset TEXT," +
                    "glucose INTEGER," +
                    "smooth REAL," +
                    "smoothState INTEGER," +
                    "deviceStatus INTEGER," +
                    "glucoseIsValid INTEGER," +
                    "rawIsValid INTEGER," +
                    "timeOffset INTEGER," +
                    "status INTEGER," +
                    "rawOne TEXT," +
                    "rawTwo TEXT," +
                    "rawVc TEXT," +
                    "frontRecordId TEXT UNIQUE ON CONFLICT REPLACE," +
                    "data TEXT," +
                    "other TEXT" +
                    ")"
        )
        // One row per transmitter serial: a repeated deviceSn replaces the stored device row.
        db.execSQL(
            "create table IF NOT EXISTS TransmitterEntity(" +
                    "idx integer primary key autoincrement," +
                    "uploadState INTEGER," +
                    "deviceKey TEXT," +
                    "deviceMac TEXT," +
                    "sensorId TEXT," +
                    "deviceSn TEXT UNIQUE ON CONFLICT REPLACE," +
                    "userId TEXT," +
                    "version TEXT," +
                    "deviceName TEXT," +
                    "modelName TEXT," +
                    "other TEXT," +
                    "deviceModel INTEGER," +
                    "sensorLifeTime INTEGER," +
                    "sensorStartTime TEXT," +
                    "timezone TEXT," +
                    "briefIndex INTEGER," +
                    "rawIndex INTEGER," +
                    "needReplace INTEGER," +
                    "needReplaceTimeOffset INTEGER," +
                    "smoothVersion TEXT," +
                    "calIndex INTEGER" +
                    ")"
        )
        db.execSQL(
            "create table IF NOT EXISTS CalibrateEntity(" +
                    "idx integer primary key autoincrement," +
                    "calibrationId TEXT UNIQUE ON CONFLICT REPLACE," +
                    "deviceSn TEXT," +
                    "sensorId TEXT," +
                    "referenceGlucose INTEGER," +
                    "cf REAL," +
                    "offset REAL," +
                    "isValid INTEGER," +
                    "calIndex INTEGER," +
                    "timeOffset INTEGER," +
                    "appTime TEXT," +
                    "timeZone TEXT," +
                    "dstOffset INTEGER," +
                    "uploadState INTEGER," +
                    "deviceTimeStamp INTEGER," +
                    "data TEXT," +
                    "other TEXT" +
                    ")"
        )
        // settingTypeVersionKey is the replace key, so each key maps to at most one stored
        // resource row.
        db.execSQL(
            "create table IF NOT EXISTS OtaResourceEntity(" +
                    "idx integer primary key autoincrement," +
                    "settingTypeVersionKey TEXT UNIQUE ON CONFLICT REPLACE," +
                    "settingVersion TEXT," +
                    "localFilePath TEXT," +
                    "settingContent TEXT," +
                    "sha256 TEXT," +
                    "ossFileUrl TEXT," +
                    "settingType TEXT," +
                    "version TEXT," +
                    "fileType INTEGER," +
                    "aidexVersion TEXT," +
                    "resourceVersion TEXT" +
                    ")"
        )
        // These two builders are shared with onUpgrade, which is why they are split out of this
        // method.
        createBgTable(db)
        createOtaRecordTable(db)
        LogUtil.eAiDEX("db onCreate finish")
    }

    /**
     * Runs inside the helper's upgrade transaction. Each step checks before it acts, so running it
     * again on a partly migrated database does not repeat work.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        LogUtil.eAiDEX("db onUpgrade")
        try {
            // For example, going from 3 to 5 creates BgEntity and OtaRecordEntity, while going
            // from 4 to 5 skips this block and relies on those tables already existing.
            if(oldVersion < 4) {
                createBgTable(db)
                createOtaRecordTable(db)
            }
            // Check and add missing columns
            if (!isColumnExists(db, "CGMHistoryEntity", "appCreateTime")) {
                LogUtil.eAiDEX("ALTER TABLE CGMHistoryEntity ADD COLUMN appCreateTime TEXT")
                db.execSQL("ALTER TABLE CGMHistoryEntity ADD COLUMN appCreateTime TEXT")
            }

            if (!isColumnExists(db, "TransmitterEntity", "smoothVersion")) {
                LogUtil.eAiDEX("ALTER TABLE TransmitterEntity ADD COLUMN smoothVersion TEXT")
                db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN smoothVersion TEXT")
            }

            if (!isColumnExists(db, "TransmitterEntity", "timezone")) {
                LogUtil.eAiDEX("ALTER TABLE TransmitterEntity ADD COLUMN timezone TEXT")
                db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN timezone TEXT")
            }

            if (!isColumnExists(db, "TransmitterEntity", "modelName")) {
                LogUtil.eAiDEX("ALTER TABLE TransmitterEntity ADD COLUMN modelName TEXT")
                db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN modelName TEXT")
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so onUpgrade returns normally. Any ALTER
            // statements after the one that failed are not run.
            LogUtil.eAiDEX("onUpgrade err:${e.message}")
        }
    }
}
