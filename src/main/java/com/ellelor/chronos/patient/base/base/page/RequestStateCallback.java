/*
 * Callback for a request's life cycle: onPre before it starts, onResult or onError with its
 * outcome, and onComplete at the end.
 */
package com.ellelor.chronos.patient.base.base.page;

import com.ellelor.chronos.patient.base.base.error.ApiException;

/**
 * 请求状态回调
 */
public interface RequestStateCallback<T> {
    void onPre();

    void onResult(T data);

    void onError(Throwable throwable);

    void onComplete();

    /**
     * DialogState and PageState add no methods; they only mark which kind of state display a
     * callback drives.
     */
    interface DialogState<T> extends RequestStateCallback<T> {

    }

    interface PageState<T> extends RequestStateCallback<T> {

    }

    /**
     * Separate from onError above, this callback receives the project's ApiException rather than
     * any Throwable.
     */
    public static interface RequestErrorCallback{
        void onError(ApiException exception);
    }
}
