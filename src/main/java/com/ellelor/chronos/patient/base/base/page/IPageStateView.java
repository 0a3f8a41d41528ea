/*
 * Contract for a view that switches one page between loading, content, no-network, empty and error
 * states, plus a retry click listener that the error-style states can offer.
 */
package com.ellelor.chronos.patient.base.base.page;

import android.view.View;

public interface IPageStateView {
    /**
     * 正在加载
     */
    void showLoading();

    /**
     * 展示成功得数据布局
     */
    void showSuccessContent();

    /**
     * 网络错误
     */
    void showNoNetwork();

    /**
     * 数据为空
     */
    void showEmpty();

    /**
     * 加载错误
     */
    void showError();

    /**
     * 设置重试监听
     */
    void setOnRetryClickListener(View.OnClickListener listener);
}
