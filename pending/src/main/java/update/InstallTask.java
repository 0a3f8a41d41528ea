/*
 * Runnable that installs the file at the update info's path as the app's own package by calling
 * AppUtils.installApk; the stored updater is not read here.
 */
package update;

import android.content.Context;
import common.AppUtils;
import version.UpdateInfo;

final class InstallTask implements Runnable {

    final Updater updater;
    final Context context;
    final UpdateInfo info;

    InstallTask(Updater updater, Context context, UpdateInfo info) {
        this.updater = updater;
        this.context = context;
        this.info = info;
    }

    @Override
    public final void run() {
        AppUtils.installApk(context, context.getPackageName(), info.getFilePath());
    }

}
