/*
 * Holds one lazily opened, shared writable handle to "xlib.db" at schema version 5, using
 * double-checked locking on this object.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase

import com.talmeria.xlib.CGMManager

object DBManager {
    @Volatile
    private var sqLiteDatabase: SQLiteDatabase? = null
    val writableDatabase: SQLiteDatabase?
        get() {
            if (sqLiteDatabase == null) {
                synchronized(this) {
                    if (sqLiteDatabase == null){
                        // If getContext() gives null, the field stays null and the next access
                        // tries to open the database again.
                        sqLiteDatabase = CGMManager.getContext()?.let {
                            DBHelper(it, "xlib.db", null, 5).writableDatabase
                        }
                    }
                }
            }
            return sqLiteDatabase
        }
}
