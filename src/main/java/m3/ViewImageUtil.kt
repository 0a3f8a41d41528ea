/*
 * Draws a laid-out view onto a new white bitmap, saves it as a PNG in a "share" folder and returns
 * the file's absolute path.
 */
package m3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * 把已布局好的视图画成图片（白底 PNG），存到应用的图片目录，返回文件路径，供分享页使用。
 */
object ViewImageUtil {

    @JvmStatic
    fun saveViewAsImage(context: Context, view: View): String {
        // A view that is not laid out yet measures 0, which createBitmap rejects, so each side is
        // at least 1 pixel.
        val width = maxOf(view.width, 1)
        val height = maxOf(view.height, 1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        // Falls back to internal storage when external files are unavailable.
        val dir = context.getExternalFilesDir("share") ?: File(context.filesDir, "share")
        dir.mkdirs()
        val file = File(dir, "share_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
