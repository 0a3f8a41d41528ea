/*
 * Asks the record service whether a newer Android patient build exists, unless the current time
 * falls inside the window kept by TimeWindowUtils. A usable reply is copied into a VersionModel
 * and handed to both VersionUpdateManager and UpdateManager. After that the window is renewed and,
 * if the task is enabled, an empty message with what = getPriority() is posted. Replies missing
 * data, a version or an address change nothing.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ellelor.chronos.patient.base.model.VersionModel;
import com.ellelor.chronos.patient.model.UpgradeVersionModel;
import com.ellelor.chronos.patient.module_business.model.BasicModel;

import app.base.RequestTask;
import app.core.AppGlobals;
import app.net.NetManager;
import app.update.VersionUpdateManager;
import app.update2.UpdateManager;
import app.util2.LogUtils;
import app.util2.TimeWindowUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Async task that checks the server for a new app version.
 * <p>
 * 检查版本更新任务
 */
public class CheckVersionTask extends RequestTask {

    public CheckVersionTask() {
        super(false, 0);
    }

    public CheckVersionTask(boolean enable, int what) {
        super(enable, what);
    }

    @Override
    public void load(Context context, Handler handler) {
        // Inside the window the check is skipped entirely. The window is renewed only further
        // down, after a valid version arrives, so a failed or empty check leaves it unchanged.
        if (TimeWindowUtils.isWithinWindow()) {
            return;
        }

        String versionName = AppGlobals.INSTANCE.getVersionString();
        // A debug build's version name loses its -debug suffix, so the server sees the same string
        // a release build would send.
        if (versionName.contains("-debug")) {
            versionName = versionName.replace("-debug", "");
        }

        NetManager.getInstance(context)
                .getRecordService()
                .checkUpgrade(versionName, "android", "patient")
                .enqueue(new Callback<BasicModel<UpgradeVersionModel>>() {
                    @Override
                    public void onResponse(Call<BasicModel<UpgradeVersionModel>> call,
                                  Response<BasicModel<UpgradeVersionModel>> response) {
                        if (null == response) {
                            return;
                        }
                        // 304 is accepted alongside 200, but a body is still required before going
                        // on.
                        if ((response.code() == 200 || response.code() == 304) && null != response.body()) {
                            UpgradeVersionModel upgradeVersionModel = response.body().getData();
                            LogUtils.logQuaternary("CheckVersionTask data = ", upgradeVersionModel);
                            if (null == upgradeVersionModel) {
                                return;
                            }

                            VersionModel versionModel = new VersionModel();
                            versionModel.setAddress(upgradeVersionModel.getAddress());
                            versionModel.setDescription(upgradeVersionModel.getDescription());
                            versionModel.setLevel(upgradeVersionModel.getLevel());
                            versionModel.setVersion(upgradeVersionModel.getVersion());

                            // Both a version and an address are needed; these are the same two
                            // fields ApkDownloadTask.load requires before it downloads anything.
                            if (TextUtils.isEmpty(versionModel.getVersion())
                                    || TextUtils.isEmpty(versionModel.getAddress())) {
                                return;
                            }

                            // Both update managers receive the same model instance.
                            VersionUpdateManager.getInstance().setVersionModel(versionModel);
                            UpdateManager.getInstance().setVersion(versionModel);

                            TimeWindowUtils.tryRenewWindow();

                            if (isEnabled()) {
                                handler.sendEmptyMessage(getPriority());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicModel<UpgradeVersionModel>> call, Throwable throwable) {
                    }
                });
    }
}
