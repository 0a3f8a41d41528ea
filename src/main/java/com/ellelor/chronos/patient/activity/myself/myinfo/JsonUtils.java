package com.ellelor.chronos.patient.activity.myself.myinfo;

import app.core.AppGlobals;
import app.net.NetManager;
import app.net.UploadApi;

/**
 * 头像上传所用的接口（社交服务上的图片上传）。
 */
final class JsonUtils {

    private JsonUtils() {
    }

    /** The upload service of the social backend, shared through NetManager. */
    static UploadApi getApi() {
        return NetManager.getInstance(AppGlobals.INSTANCE.getAppContext()).getAccountService();
    }
}
