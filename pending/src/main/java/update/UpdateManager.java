/*
 * Contract for running an app update through checking, starting, cancelling, installing and
 * finishing it. It also exposes progress and the settings those steps rely on, such as where
 * updates come from and where downloads go.
 */
package update;

import android.content.Context;
import version.UpdateInfo;

public interface UpdateManager {

    void install();


    void finishUpdate();


    void startUpdate();


    void cancelUpdate();


    void checkUpdate();


    // region Getters & Setters
    int getProgress();

    UpdateInfo getUpdateInfo();


    /**
     * Takes a context and a base update URL and returns the URL to request; how the two are
     * combined is left to implementations.
     */
    String buildUpdateUrl(Context context, String update_url);


    public String getVersionName();


    void setVersionName(String version_name);


    String getChannel();


    void setChannel(String channel);


    String getUpdateUrl();


    void setUpdateUrl(String update_url);


    String getDownloadPath();


    void setDownloadPath(String download_path);


    String getMessage();


    void setMessage(String message);


    void setUpdateInfo(UpdateInfo update_info);
    // endregion

}
