package com.ellelor.chronos.patient.base.base;

/**
 * What a presenter may ask of its screen: the page loading state and the loading dialog.
 */
public interface IBaseView {
    void showPageLoading();

    void completePageLoading(PageState pageState);

    void showDialogLoading();

    void dismissDialogLoading();
}
