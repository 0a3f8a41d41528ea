/*
 * Runs the in-app update flow on the main thread. checkUpdate shows a prompt for the given
 * activity, and its update button either installs an APK already saved for the current version or
 * opens a progress dialog while an ApkDownloadTask fetches it. The task's messages come back
 * through the main-looper handler into updateProgress, which dismisses the dialog on failure or
 * starts installation on success. setVersion has to be called before the button is used, because
 * checkAndInstall does nothing while version is null. The singleton holds the shared context,
 * version and both dialogs.
 */
package app.update2;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import app.core.AppGlobals;
import app.task.BackgroundTask;
import app.util.LogUtil2;
import app.util.NetworkUtils;
import app.util.ToastUtils2;

import com.ellelor.chronos.patient.base.R;
import com.ellelor.chronos.patient.base.model.VersionModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UpdateManager {
    private static volatile UpdateManager instance = null;
    /**
     * Double-checked locking over the volatile field creates one instance on first use.
     */
    public static UpdateManager getInstance() {
        if(instance == null) {
            synchronized(UpdateManager.class) {
                if(instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }
    private UpdateManager() {}

    private final int msgInstall = 555;
    private final int msgProgress = 554;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Context context;
    private VersionModel version;
    private static Object lock = new Object();
    private MaterialDialog versionDialog = null;
    private MaterialDialog progressDialog = null;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what equal to msgProgress is handled; plain progress messages arrive with arg2
            // left at 0.
            if(msg.what == msgProgress) updateProgress(msg.arg1, msg.arg2);
        }
    };

    private void checkAndInstall() {
        if(version == null) return;
        // An APK already saved for this version is installed without downloading again; if
        // starting the install throws, it is fetched anew.
        File apkFile = new File(ApkDownloadTask.apkPath(version.getVersion()));
        if (apkFile.exists() && apkFile.isFile()) {
            try {
                installOrPrompt();
            } catch (Exception e) {
                showDownloadDialog();
            }
        } else {
            showDownloadDialog();
        }
    }

    /**
     *  呼起安装权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openInstallSettings(Context context) {
        if (context == null){
            return;
        }
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        //Android8.0 配置安装应用来源标记
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity)context).startActivityForResult(intent, 101);
    }
    /**
     * 是否允许安装权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean canRequestInstall(Context context){
        if (context == null){
            return false;
        }
        return  context.getPackageManager().canRequestPackageInstalls();
    }

    private void installOrPrompt() {
        // From Android 8.0 the app needs the unknown-sources permission; without it the user is
        // sent to settings and nothing installs, so the update prompt, which stays open, has to be
        // tapped again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!canRequestInstall(context)){
                openInstallSettings(context);
                return;
            }
        }
        installApk();
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress(int progress, int state) {
        TextView txt = (TextView) progressDialog.findViewById(R.id.txt_dialog_version);
        TextView txtTitle = (TextView) progressDialog.findViewById(R.id.txt_dialog_version_title);
        ProgressBar prog = (ProgressBar) progressDialog.findViewById(R.id.prg_dialog_version);
        txt.setText(progress + "%");
        prog.setProgress(progress);
        if (state == 100) {
            try {
                progressDialog.dismiss();
                ToastUtils2.INSTANCE.showToast("下载失败，请重试");
            } catch (Exception e) {
                LogUtil2.d(e.getMessage());
            }
        } else if (state == 101) {
            try {
                txtTitle.setText(R.string.remind_version_download_ok);
                // Installation, or the permission prompt, starts before the dialog is dismissed;
                // an exception here is only logged and leaves the dialog in place.
                installOrPrompt();
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                LogUtil2.d(e.getMessage());
            }
        }
    }

    public void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件

        // The authority must match a FileProvider declared by the app; the content URI plus the
        // read grant let the package installer open the file in app-specific storage.
        Uri uri = FileProvider.getUriForFile(context, "com.ellelor.chronos.patient.FileProvider", new File(ApkDownloadTask.apkPath(version.getVersion())));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public void setVersion(VersionModel version) {
        this.version = version;
    }

    public void showDownloadDialog() {
        // While a download dialog is showing, a second tap starts no second task.
        if (progressDialog != null && progressDialog.isShowing()) return;
        // Passing msgProgress as the priority makes every message from this task carry what ==
        // msgProgress, which is all the handler accepts.
        final ApkDownloadTask task = new ApkDownloadTask(false, msgProgress, version);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.autoDismiss(false);
        builder.cancelable(false);
        builder.title(R.string.remind);
        builder.titleGravity(GravityEnum.CENTER);
        builder.customView(R.layout.common_dialog_version, true);
        builder.negativeText(R.string.cancle);
        builder.negativeColorRes(R.color.black_50);
        // Cancelling only sets the task's flag; the task stops at its next check and sends no
        // result message.
        builder.onNegative((materialDialog, dialogAction) -> {
            task.cancel();
            materialDialog.dismiss();
        });
        progressDialog = builder.show();

        AppGlobals.INSTANCE.execute(new BackgroundTask(context, handler, task));
    }

    public void checkUpdate(Activity activity) {
        // Repeat calls for the same activity while its prompt is showing are ignored; another
        // activity replaces context and gets its own prompt.
        if (versionDialog != null && versionDialog.isShowing() && context == activity) {
            return;
        }
        context = activity;
        // Posting to the main handler lets checkUpdate be called from any thread, since the dialog
        // is built later on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized(lock) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.autoDismiss(false);
                    builder.cancelable(false);
                    builder.title(R.string.remind_version);
                    builder.titleGravity(GravityEnum.CENTER);
                    builder.content(R.string.remind_version_content);
                    builder.positiveText(R.string.remind_version_update);
                    builder.positiveColorRes(R.color.predefine_font_blue);
                    builder.onPositive((materialDialog, dialogAction) -> {
                        // Without a network the tap only shows a toast and leaves the prompt open.
                        if(!NetworkUtils.isNetworkConnected(activity)) {
                            ToastUtils2.INSTANCE.showToast("连接不到当前网络，连上WIFI再来试试吧");
                            return;
                        }
                        checkAndInstall();
                    });

                    // Nothing is shown for a finishing activity, and versionDialog keeps its
                    // previous value.
                    if(!activity.isFinishing()) {
                        versionDialog = builder.show();
                    }
                }
            }
        });
    }
}
