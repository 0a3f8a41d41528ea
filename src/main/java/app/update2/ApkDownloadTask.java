/*
 * Downloads the update APK for a VersionModel into a temp file, then renames it to the versioned
 * path that apkPath builds. start runs the transfer on the caller's thread and reports through the
 * given Handler, with the task priority as what: progress messages carry a percentage in arg1, and
 * a final message sets arg2 to 101 on success or 100 on failure. cancel sets a volatile flag that
 * start checks between steps and after each read, then returns without sending a message.
 */
package app.update2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.core.AppGlobals;
import app.task.StepTask;

import com.ellelor.chronos.patient.base.model.VersionModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends StepTask {
	private static String appDirName = "iHealth";
	
	private static String downloadDir =
			AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + appDirName + File.separator + "download" + File.separator;
	private static String apkPrefix = "yutang_";
	private static String apkSuffix = ".apk";
	private static String tempFileName = "temp";

	private final int progressStep = 35;
	private VersionModel version;
	private volatile boolean cancelled = false;
	private String downloadUrl = null;

	/**
	 * UpdateManager uses this too, so the installer looks at the same file; version 2.1 gives the
	 * download directory plus yutang_2.1.apk.
	 */
	public static String apkPath(String version){
		return downloadDir + apkPrefix + version + apkSuffix;
	}

	public ApkDownloadTask(boolean allowDuplicated, int priority, VersionModel version) {
		super(allowDuplicated, priority);
		this.version = version;
	}

	@Override
	public void start(Context context, Handler handler) {
		// Without a URL or version name there is nothing to fetch or name, so no message is sent.
		if(version == null || TextUtils.isEmpty(version.getAddress()) || TextUtils.isEmpty(version.getVersion())) {
			return;
		}
		downloadUrl = version.getAddress();
		if(cancelled) return;

		InputStream is = null;
		FileOutputStream fos = null;
		try {
			File dir = new File(downloadDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// Bytes go to a fixed temp name first, so a partial download never sits at the final
			// apk path.
			File file = new File(downloadDir + tempFileName);
			if (!file.exists() || !file.isFile()) {
				file.createNewFile();
			}
			if(cancelled) return;
			HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			if(cancelled) return;
			int fileLength = conn.getContentLength();
			is = conn.getInputStream();
			fos = new FileOutputStream(file);
			if(cancelled) return;

			int progress = 0;
			long totalLen = 0;
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				totalLen += len;
				// Integer percentage with rounding mode 2 (ceiling): 4096 of 1,000,000 bytes gives
				// 409600/1000000 = 0.4096, reported as 1; an unknown length (-1) reports 0.
				int current = fileLength > 0 ? new BigDecimal(String.valueOf(totalLen * 100)).divide(new BigDecimal(String.valueOf(fileLength)), 2).intValue() : 0;
				// 每读取若干块才发送一次进度
				if(++progress > progressStep){
					// The counter passes 35 on every 36th read, so one progress message goes out
					// per 36 chunks of up to 4096 bytes.
					Message msg = handler.obtainMessage();
					msg.what = getPriority();
					msg.arg1 = current;
					handler.sendMessage(msg);
					progress = 0;
				}
				if(cancelled) return;
			}
			fos.flush();
			File apkFile = new File(apkPath(version.getVersion()));
			if (apkFile.exists() && apkFile.isFile()) {
				//覆盖
				apkFile.delete();
			}
			file.renameTo(apkFile);
			// arg2: 101 下载完成, 100 下载失败
			Message msg = handler.obtainMessage();
			msg.what = getPriority();
			msg.arg1 = 100;
			msg.arg2 = 101;
			handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage();
			msg.what = getPriority();
			msg.arg2 = 100;
			handler.sendMessage(msg);
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void cancel() {
		cancelled = true;
	}
}
