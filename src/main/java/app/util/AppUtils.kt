/*
 * Static helpers that hash a string to hex MD5 and format an integer count of hundredths with only
 * the decimals it needs.
 */
package app.util

import android.os.Environment
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AppUtils {

    companion object {

        private const val DEBUG = true

        private const val TAG = "AppUtils"

        /**
         * Absolute path of a fixed subfolder inside the shared public pictures directory, computed
         * once when the companion object is first loaded.
         */
        private val PHOTO_DIR = "" + Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).absolutePath + File.separator + "YutangPhotos"

        fun md5(string: String): String {
            try {
                val md5 = MessageDigest.getInstance("MD5")
                // toByteArray encodes as UTF-8. Each digest byte is masked to 0..255 and padded to
                // two lowercase hex digits, giving 32 characters, or an empty string if MD5 is
                // unavailable.
                val bytes = md5.digest(string.toByteArray())
                val result = StringBuffer()
                for (b in bytes) {
                    var temp = Integer.toHexString(b.toInt() and 0xff)
                    if (temp.length < 2) {
                        temp = "0$temp"
                    }
                    result.append(temp)
                }
                return result.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * Treats the input as hundredths: 1200 gives "12", 1250 gives "12.5" and 1234 gives
         * "12.34". The decimal cases use the default locale's separator.
         */
        fun formatNumber(number: Int): String? {
            val d = number / 100.00
            val i = d.toInt()
            val dicimalFormat: String?
            if (d * 1.0 == i.toDouble())
                dicimalFormat = i.toString()
            else if (d * 10.0 == (d * 10).toInt().toDouble())
                dicimalFormat = String.format("%.1f", d)
            else
                dicimalFormat = String.format("%.2f", d)

            return dicimalFormat
        }
    }
}
