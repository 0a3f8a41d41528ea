package api;

import android.content.Context;

import app.net.ArticleApi;
import app.net.MessageApi;
import app.net.NetManager;
import app.net.PointsApi;
import app.net.UploadApi;

/**
 * The older REST services by area, as the main screen asks for them: each is the service that
 * NetManager built for that area's base URL.
 */
public final class ApiProvider {

    private final NetManager netManager;

    private ApiProvider(NetManager netManager) {
        this.netManager = netManager;
    }

    public static ApiProvider get(Context context) {
        return new ApiProvider(NetManager.getInstance(context));
    }

    /** Articles and discovery. */
    public ArticleApi getArticleApi() {
        return netManager.getDateService();
    }

    /** Points and point tasks. */
    public PointsApi getPointsApi() {
        return netManager.getDeviceService();
    }

    /** Social: topics and uploads. */
    public UploadApi getUploadApi() {
        return netManager.getAccountService();
    }

    /** Messages and unread counts. */
    public MessageApi getMessageApi() {
        return netManager.getStatusService();
    }
}
