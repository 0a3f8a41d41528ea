package com.ellelor.chronos.patient.base.base;

import com.ellelor.chronos.patient.base.base.error.ApiException;

import java.io.IOException;

import app.rx.ToastUtils2;

/**
 * The rules shared by the base screens and presenters for a request that drives the page or the
 * loading dialog.
 */
public final class PageCallbacks {

    private PageCallbacks() {
    }

    /**
     * The page state a failed request leaves: the server's own state for an ApiException, the
     * no-network page for a transport failure, the error page otherwise.
     */
    public static PageState stateOf(Throwable error) {
        if (error instanceof ApiException) {
            return ((ApiException) error).getPageState();
        }
        if (error instanceof IOException) {
            return PageState.ERROR_NET;
        }
        return PageState.ERROR;
    }

    /** A failed dialog request closes the dialog and tells the user. */
    public static void dialogFailed(IBaseView view, Throwable error) {
        if (view != null) {
            view.dismissDialogLoading();
        }
        ToastUtils2.showErrorToast(error);
    }
}
