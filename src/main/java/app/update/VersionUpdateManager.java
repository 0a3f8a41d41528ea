/*
 * Decides when to prompt the user about a newer app version, then downloads the package and hands
 * it to the system installer. checkVersion either runs a CheckVersionTask that is given the
 * handler and MSG_CHECK, or, once a VersionModel is present and the time window allows, applies
 * the level rule and shows the update dialog. A MSG_CHECK message makes the handler call
 * checkVersion again with the stored context. Pressing update leads to startDownload, which
 * installs an existing file or shows the progress dialog and runs an ApkDownloadTask. Its
 * MSG_PROGRESS messages drive updateProgress. The singleton holds the last context, the version
 * model and both dialogs.
 */
package app.update;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import app.base.MeasureTaskRunnable;

import app.core.AppGlobals;
import app.loader.ApkDownloadTask;
import app.loader.CheckVersionTask;
import app.net.NetManager;
import app.util2.StringUtils2;
import app.util2.LogUtils;
import app.util2.TimeWindowUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.base.model.VersionModel;
import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.callkit.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VersionUpdateManager {

    /**
     * Handler message codes. MSG_CHECK reruns checkVersion with the stored context. MSG_PROGRESS
     * carries a percentage in arg1 and a mode in arg2 for updateProgress.
     */
    private final int MSG_CHECK = 555;
    private final int MSG_PROGRESS = 554;


    //基本数据
    private static Object lock = new Object();
    /**
     * Gives a yyyy-MM-dd day string that is stored per version in preferences, so two equal
     * strings mean the same day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * While this is null, checkVersion and startDownload request a new check instead of prompting.
     */
    private VersionModel versionModel;

    //控件数据
    private MaterialDialog dialog = null;
    /**
     * updateProgress reads its views from this dialog. It must therefore be shown before progress
     * messages arrive, which showDownloadDialog ensures.
     */
    private MaterialDialog progressDialog = null;
    /**
     * The last context handed to checkVersion or to a show method. Handler-driven checks, dialogs
     * and installs use it; reset and clearCache set it back to null.
     */
    private Context context;

    //handler
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // The handler is bound to the main looper, so messages sent by background tasks are
        // handled here on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CHECK://继续检查版本
                    checkVersion(context);
                    break;
                case MSG_PROGRESS://进度提示
                    updateProgress(msg.arg1, msg.arg2);
                    break;
            }
        }
    };

    //默认实例
    private static volatile VersionUpdateManager instance = null;

    /**
     * Double-checked locking on a volatile field, so only one manager is created even when threads
     * race.
     */
    public static VersionUpdateManager getInstance() {
        if (instance == null) {
            synchronized (VersionUpdateManager.class) {
                if (instance == null) {
                    instance = new VersionUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the references to the context and the dialogs without dismissing the dialogs; the next
     * checkVersion supplies a fresh context.
     */
    public void reset() {
        context = null;
        dialog = null;
        progressDialog = null;
    }

    private VersionUpdateManager() {

    }

    //*****************************************防抖部分************************************************//

    /**
     * 检查版本更新
     *
     * <p>
     * 1.没有版本信息或不在检测时段时，发出版本检查请求，结果经handler回到这里
     * 2.等级1只提示一次，等级2同一天只提示一次，等级3每次都提示
     */

    public void checkVersion(Context context) {
        // A null context returns before the field is written, so the previous context is kept.
        if (context == null) {
            return;
        }
        this.context = context;
        // Runs when there is no model yet or the time window check fails. It fetches again and
        // returns, and the handler's MSG_CHECK brings control back here.
        if (versionModel == null || !TimeWindowUtils.isWithinWindow()) {
            //重新发一个网络请求，并走handler通知
            MyApplication.getInstance().runTask(new MeasureTaskRunnable(context, handler,
                    new CheckVersionTask(true, MSG_CHECK)));
            return;
        }
        try {
            LogUtils.logQuaternary(versionModel);
            //版本号校验
            if (!StringUtils2.isValid(versionModel.getVersion())) {
                return;
            }
            //进度弹窗或更新弹窗正在显示时不再弹出
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }

            if (dialog != null && dialog.isShowing()) {
                return;
            }

            // Each version has its own preference key. Its stored value is the last day the prompt
            // appeared for that version, and an empty value means never.
            String version = versionModel.getVersion();
            String key = "current_version_status_".concat(version);
            //当前版本上次提示的日期
            String verFlag = MyApplication.getInstance().getPreferences().getString(key, "");
            //获取当前时间日期
            String date = dateFormat.format(new Date());

            switch (versionModel.getLevel()) {
                case 3:
                    //3级必定升级
                    LogUtils.logQuaternary("3级升级");
                    showUpdateDialog(context);
                    break;
                case 2:
                    //跟上次的时间不一样，才弹窗
                    if (!TextUtils.isEmpty(verFlag)) {
                        if (verFlag.equals(date)) {
                            return;
                        }
                    }
                    // The day is saved before the dialog is requested, so a prompt that
                    // showUpdateDialog then skips still counts as that day's prompt.
                    MyApplication.getInstance().getPreferences().edit().putString(key, date).apply();
                    showUpdateDialog(context);
                    break;
                case 1:
                    //已提示过的，不再提示
                    if (!TextUtils.isEmpty(verFlag)) {
                        return;
                    }
                    MyApplication.getInstance().getPreferences().edit().putString(key, date).apply();
                    showUpdateDialog(context);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception is only logged and no dialog is shown.
            LogUtils.logQuaternary("版本检测异常");
        }

    }

    /**
     * Uses the stored context and versionModel, so a check or a show call must have set both
     * first.
     */
    public void showDownloadDialog() {
        //下载进度弹窗已显示则不重复
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        //发起下载任务
        ApkDownloadTask apkDownlaodTask = new ApkDownloadTask(false, MSG_PROGRESS, versionModel);
        // Cannot be cancelled and autoDismiss is off, so only the cancel button closes it; that
        // button also cancels the download task.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .autoDismiss(false)
                .cancelable(false)
                .title(R.string.remind)
                .titleGravity(GravityEnum.CENTER)
                .customView(R.layout.common_dialog_version, true)
                .negativeText(R.string.cancle)
                .negativeColorRes(R.color.black_50)
                .onNegative((dialog, which) -> {
                    apkDownlaodTask.cancel();
                    dialog.dismiss();
                });
        // The dialog is shown before the task starts, so the first progress message finds
        // progressDialog already set.
        progressDialog = builder.show();
        MyApplication.getInstance().runTask(new MeasureTaskRunnable(context, handler, apkDownlaodTask));
    }

    /**
     * 显示版本更新弹窗
     */
    public void showUpdateDialog(Context context) {
        // The context is stored before the guard, so later handler-driven checks and installs use
        // this one.
        this.context = context;
        //显示的时候，再次防止重复显示
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Posted to the main-looper handler, so the dialog is built on the UI thread even when
        // this is called from elsewhere.
        handler.post(new Runnable() {
            private void onDownloadClick(Context ctx, MaterialDialog dialog, DialogAction which) {
                // Without a network only a toast appears; the dialog stays open because
                // autoDismiss is off.
                if (!NetManager.isNetworkAvailable(ctx)) {
                    ToastUtil.showToastResId(R.string.app_no_network);
                    return;
                }
                startDownload();
            }

            @Override
            public void run() {
                // The static lock is shared with showUpdateDialogInActivity, so the two methods
                // never build a dialog at the same time.
                synchronized (lock) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    //等级3以下才显示退出按钮
                    if (versionModel.getLevel() != 3) {
                        builder.negativeText(R.string.remind_version_later)
                                .negativeColorRes(R.color.black_50)
                                .onNegative((dialog, which) -> dialog.dismiss());
                    }
                    builder.autoDismiss(false)
                            .cancelable(false)
                            .title(R.string.remind_version)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.remind_version_content)
                            .positiveText(R.string.remind_version_update)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .onPositive((dialog, which) -> onDownloadClick(context, dialog, which));
                    // Stored so that later calls see isShowing and do not stack a second dialog.
                    dialog = builder.show();
                }
            }
        });
    }

    /**
     * Unlike showUpdateDialog, this skips only when the same activity already shows the dialog. It
     * never adds a later button, whatever the level, and it shows nothing if the activity is
     * finishing.
     */
    public void showUpdateDialogInActivity(Activity activity) {
        //显示的时候，再次防止重复显示
        if (dialog != null && dialog.isShowing() && context == activity) {
            return;
        }
        context = activity;
        handler.post(new Runnable() {
            private void onDownloadClick(Context ctx, MaterialDialog dialog, DialogAction which) {
                if (!NetManager.isNetworkAvailable(ctx)) {
                    ToastUtil.showToastResId(R.string.app_no_network);
                    return;
                }
                startDownload();
            }

            @Override
            public void run() {
                synchronized (lock) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.autoDismiss(false)
                            .cancelable(false)
                            .title(R.string.remind_version)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.remind_version_content)
                            .positiveText(R.string.remind_version_update)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .onPositive((dialog, which) -> onDownloadClick(activity, dialog, which));
                    //Activity已结束时不显示弹窗
                    if (!activity.isFinishing()) {
                        dialog = builder.show();
                    }
                }
            }
        });
    }

    public VersionModel getVersionModel() {
        return versionModel;
    }

    public void setVersionModel(VersionModel versionModel) {
        this.versionModel = versionModel;
    }

    //****************************************下载部分************************************************//
    private void startDownload() {
        // With no model, a check is started instead; the user has to press update again after the
        // check returns.
        if (versionModel == null) {
            //空的开始检查版本
            MyApplication.getInstance().runTask(new MeasureTaskRunnable(context, handler,
                    new CheckVersionTask(true, MSG_CHECK)));
            return;
        }

        //本地已有安装包则直接安装，否则下载
        File pack = new File(ApkDownloadTask.buildApkPath(versionModel.getVersion()));
        if (pack.exists() && pack.isFile()) {
            try {
                // If installing throws, the code falls back to downloading the package again.
                installOrRequest();
            } catch (Exception e) {
                showDownloadDialog();
            }
        } else {
            showDownloadDialog();
        }
    }

    //****************************************自动安装部分************************************************//
    private void installOrRequest() {
        //仅8.0及以上版本需要，否则直接调用安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallPackages(context)) {
            // On Android O and above without install permission, only the settings screen opens;
            // the install is not retried here when the user returns.
            openInstallSettings(context);
        } else {
            startInstall();
        }
    }

    @RequiresApi
    private boolean canInstallPackages(Context context) {
        // A null context counts as having no permission.
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        return packageManager.canRequestPackageInstalls();
    }

    @RequiresApi
    private void openInstallSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The package URI makes the settings screen open on this app's own entry. Because the cast
        // below needs an Activity, the stored context must be one.
        intent.setData(Uri.parse("package:" + context.getPackageName()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity) context).startActivityForResult(intent, 101);
    }

    public void startInstall() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a context that is not an Activity, and the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //授予目录临时共享权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string must match a FileProvider the app declares, or getUriForFile cannot
        // resolve the file.
        Uri uri = FileProvider.getUriForFile(context,
                "com.ellelor.chronos.patient.FileProvider",
                new File(ApkDownloadTask.buildApkPath(versionModel.getVersion())));
        //设置intent的file与MimeType
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress(int progress, int mode) {
        // arg1 is shown as a percentage, so a progress of 42 displays "42%" and sets the bar to
        // 42. The mode decides what happens next: 100 dismisses the dialog with the download-error
        // string, 101 installs, and any other value only updates the bar.
        TextView txtVersion = (TextView) progressDialog.findViewById(R.id.txt_dialog_version);
        TextView txtTitle = (TextView) progressDialog.findViewById(R.id.txt_dialog_version_title);
        ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.prg_dialog_version);
        txtVersion.setText(progress + "%");
        progressBar.setProgress(progress);
        if (mode == 100) {
            try {
                // After mode 100, progressDialog stays non-null but is dismissed, so the isShowing
                // guard in showDownloadDialog allows a retry.
                progressDialog.dismiss();
                ToastUtil.showToastResId(R.string.remind_version_download_error);
            } catch (Exception e) {
                LogUtils.logSecondary(e.getMessage());
            }
        } else if (mode == 101) {
            try {
                txtTitle.setText(R.string.remind_version_download_ok);
                // Install is requested before the dialog is dismissed. If installOrRequest throws,
                // the dismiss and the reset to null are skipped.
                installOrRequest();
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                LogUtils.logSecondary(e.getMessage());
            }
        }
    }

    /**
     * Deletes only the plain files in the download directory, leaving subdirectories alone. It
     * does this only when the app's version string equals the model's version. The context is
     * cleared whatever happened.
     */
    public void clearCache() {
        try {
            //版本号存在且为当前版本，清空版本cache目录
            if (versionModel != null && AppGlobals.INSTANCE.getVersionString().equals(versionModel.getVersion())) {
                File cacheDir = new File(ApkDownloadTask.getDownloadDir());
                if (cacheDir.exists() && cacheDir.isDirectory()) {
                    File[] files = cacheDir.listFiles();
                    for (File file : files) {
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context = null;
    }
}
