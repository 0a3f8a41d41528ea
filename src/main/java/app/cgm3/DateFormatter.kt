/*
 * Formats a Date with the given pattern in the default locale, creating a new formatter on every
 * call.
 */
package app.cgm3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    fun formatDate(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)
}
