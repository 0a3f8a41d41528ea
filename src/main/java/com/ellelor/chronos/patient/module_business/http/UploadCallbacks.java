package com.ellelor.chronos.patient.module_business.http;

/**
 * 类描述：进度接口
 */

public interface UploadCallbacks {
    /**
     * 进度
     *
     * @param percentage 百分比
     */
    void onProgressUpdate(int percentage);


    /**
     * 错误
     */
    void onError();

    /**
     * 完成
     */
    void onFinish();
}
