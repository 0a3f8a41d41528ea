package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats of the app. Only the two that the network layer reads are here so far: the HTTP
 * "Date" header (RFC 1123, GMT) the server clock is taken from, and the server's plain
 * "yyyy-MM-dd HH:mm:ss" date-time. SimpleDateFormat is not thread-safe: callers synchronize.
 */
public class DateUtil {

    public static final SimpleDateFormat httpDateFormat = newHttpDateFormat();

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static SimpleDateFormat newHttpDateFormat() {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }
}
