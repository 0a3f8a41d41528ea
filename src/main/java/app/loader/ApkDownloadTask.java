/*
 * Downloads the APK named by a VersionModel with HttpURLConnection into a shared temp file, then
 * renames it to the per-version path from buildApkPath. Progress, completion and failure go to the
 * caller's Handler, each with what set to getPriority(). cancel() may run on another thread; load
 * checks the flag between stages and after each read, and a cancelled run returns without sending
 * any message and leaves the partial temp file in place.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ellelor.chronos.patient.base.model.VersionModel;

import app.base.RequestTask;
import app.core.AppGlobals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Async task for downloading APK file.
 * <p>
 * APK下载任务
 */
public class ApkDownloadTask extends RequestTask {

    /**
     * A progress message goes out once count exceeds this, so on every 36th read, which is at most
     * 36 × 4096 = 147456 bytes between updates.
     */
    private final int progressStep = 35;
    /**
     * Built once when the class loads and shared by every task and by the static helpers; it ends
     * with a separator so file names can be appended directly.
     */
    private static String downloadDir = AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath()
            + File.separator + "iHealth" + File.separator + "download" + File.separator;
    private String url = null;
    private volatile boolean cancelled = false;

    private static String filePrefix = "yutang_";
    private static String fileSuffix = ".apk";
    private static String tempFileName = "temp";

    public ApkDownloadTask(boolean isEnable, int what, VersionModel model) {
        super(isEnable, what);
        this.versionInfo = model;
    }

    /**
     * The finished file's location is the shared directory plus the prefix, the version and the
     * .apk suffix. Callers can use it to find a file this task renamed into place.
     */
    public static String buildApkPath(String version) {
        return downloadDir + filePrefix + version + fileSuffix;
    }

    public static String getDownloadDir() {
        return downloadDir;
    }

    private VersionModel versionInfo;

    @Override
    public void load(Context context, Handler handler) {
        // Without a model, an address or a version there is nothing to fetch or name, so the task
        // ends quietly and sends no Handler message.
        if (null == versionInfo ||
                TextUtils.isEmpty(versionInfo.getAddress()) ||
                TextUtils.isEmpty(versionInfo.getVersion())) {
            return;
        }

        url = versionInfo.getAddress();

        if (cancelled) {
            return;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            File downloadDirFile = new File(downloadDir);
            if (!downloadDirFile.exists()) {
                downloadDirFile.mkdirs();
            }

            // Every download writes to the same temp name, and the FileOutputStream opened below
            // truncates it, so a partial file left by an earlier run is overwritten rather than
            // appended to.
            File downloadFileTemp = new File(downloadDir + tempFileName);
            if (!downloadFileTemp.exists() || !downloadFileTemp.isFile()) {
                downloadFileTemp.createNewFile();
            }

            if (cancelled) {
                return;
            }

            URL urlLink = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlLink.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);

            if (cancelled) {
                return;
            }

            // getContentLength returns -1 when the server sends no length, and the percentage
            // below then stays 0 for the whole download.
            int length = connection.getContentLength();
            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream(downloadFileTemp);

            if (cancelled) {
                return;
            }

            byte[] buf = new byte[4096];
            long total = 0;
            int count = 0;
            int update = 0;
            int len = 0;

            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);

                total += len;
                if (length > 0) {
                    // The int argument is a rounding mode, and 2 is ROUND_CEILING. The quotient
                    // keeps the dividend's scale of zero, so the result is a whole percent: total
                    // 4096 over length 10000 gives 409600 / 10000 = 40.96, which is reported as
                    // 41.
                    update = new BigDecimal(String.valueOf(total * 100)).divide(
                            new BigDecimal(String.valueOf(length)), 2).intValue();
                }
                count++;

                if (count > progressStep) {
                    Message progressMessage = handler.obtainMessage();
                    progressMessage.what = getPriority();
                    progressMessage.arg1 = update;
                    handler.sendMessage(progressMessage);
                    count = 0;
                }

                if (cancelled) {
                    return;
                }
            }

            outputStream.flush();

            // Any existing file at the final path is deleted first so the temp file can take its
            // name.
            File downloadCompleteFile = new File(buildApkPath(versionInfo.getVersion()));
            if (downloadCompleteFile.exists() && downloadCompleteFile.isFile()) {
                downloadCompleteFile.delete();
            }
            downloadFileTemp.renameTo(downloadCompleteFile);

            // Completion sends arg1 100 and arg2 101, which lets the receiver tell it apart from
            // the error message, whose arg2 is 100.
            Message completeMessage = handler.obtainMessage();
            completeMessage.what = getPriority();
            completeMessage.arg1 = 100;
            completeMessage.arg2 = 101;
            handler.sendMessage(completeMessage);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while creating files, connecting or reading ends up here and is
            // reported with arg2 100 and arg1 left at 0.
            Message errorMessage = handler.obtainMessage();
            errorMessage.what = getPriority();
            errorMessage.arg2 = 100;
            handler.sendMessage(errorMessage);
        } finally {
            try {
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This only sets the flag. A read already in progress finishes before load notices the flag
     * and returns.
     */
    public void cancel() {
        this.cancelled = true;
    }
}
