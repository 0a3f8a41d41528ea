/*
 * Lazily creates a single process-wide logger whose constructor works out the path of
 * error_msg.txt inside an "iHealth" folder under the application's external files directory.
 */
package errorlog;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;

import app.core.AppGlobals;


public class ErrorLogger {
    private static ErrorLogger instance;
    private Context context;

    private final String fileName = "error_msg.txt";

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private String filePath = null;
    private FileWriter writer = null;

    /**
     * The directory comes from the global application context, not from the context argument,
     * which is only stored.
     */
    private ErrorLogger(Context context) {
        this.context = context;
        String dir = AppGlobals.INSTANCE.getAppContext()
                .getExternalFilesDir(null)
                .getAbsolutePath()
                + File.separator
                + "iHealth";

        filePath = dir + File.separator + fileName;
    }

    /**
     * Only the first caller's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static ErrorLogger getInstance(Context context) {
        if (instance == null) {
            synchronized(ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger(context);
                }
            }
        }

        return instance;
    }


    public synchronized void logError(Class clazz, Exception e) {
    }

    public synchronized void logMessage(Class clazz, String msg) {
    }

}
