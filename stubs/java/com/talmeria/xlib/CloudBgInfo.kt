// Stand-in for the CGM platform's query of the fingerstick (BG) readings held for the account (the
// vendor platform can't be reached): it answers from the library's own BG table (BgEntity), the
// readings the app recorded on this phone, oldest first.
package com.talmeria.xlib

import app.core.AppGlobals
import com.talmeria.xlib.db.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/** One fingerstick reading: when it was taken, its value in mg/dL and its tag (meal time). */
class BgRecord(val referenceTime: Date, val bgValue: Float, val bgType: Int)

class BgInfo(val bgs: List<BgRecord>)

/** null without parameters or token (not authorized). */
internal suspend fun getBgInfo(param: Map<String, Any>, token: String): BgInfo? = withContext(Dispatchers.IO) {
    if (param.isEmpty() || token.isEmpty()) return@withContext null
    val db = DBHelper(AppGlobals.getAppContext(), "xlib.db", null, 5).readableDatabase
    val bgs = ArrayList<BgRecord>()
    db.query("BgEntity", arrayOf("timestamp", "bloodGlucoseMg", "testTag"), null, null, null, null, "timestamp").use { c ->
        while (c.moveToNext()) {
            bgs.add(BgRecord(Date(c.getLong(0)), c.getInt(1).toFloat(), c.getString(2)?.toIntOrNull() ?: 0))
        }
    }
    BgInfo(bgs)
}
