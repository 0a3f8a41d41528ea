/*
 * Connects Rx request callbacks to the fragment's page state view and loading dialog, and tracks
 * the host context and whether a view exists. Each public getter wraps the matching protected hook
 * in an RxCallback or RxAction, so a subclass changes behaviour by overriding the hook, not the
 * getter. A page request shows page loading on subscribe and, on error, passes a state derived
 * from the throwable to completePageLoading. A dialog request shows the dialog on subscribe and
 * dismisses it on completion. Both kinds add their subscription to compositeDisposable, inherited
 * from BaseFragment.
 */
package com.ellelor.chronos.patient.base.base.mvc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.BaseFragment;
import com.ellelor.chronos.patient.base.base.PageCallbacks;
import com.ellelor.chronos.patient.base.base.RxAction;
import com.ellelor.chronos.patient.base.base.RxCallback;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * Fragment whose requests are Rx chains: pass getOnErrorPage(), getOnCompletePage(),
 * getOnPrePage() (or the Dialog ones) to subscribe and the page state view / loading dialog
 * follows the request.
 */
public abstract class BaseMvcFragment extends BaseFragment {

    /** The host context, from onAttach until onDetach. */
    protected Context mContext;
    /** True between onViewCreated and onDestroyView. */
    protected boolean isViewCreated;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set after super.onAttach, so code that runs inside the parent's onAttach still sees the
        // old value.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Raised only after super.onViewCreated returns, so the parent's own work in that call
        // sees false.
        isViewCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    protected void onPrePage(Disposable disposable) {
        compositeDisposable.add(disposable);
        showPageLoading();
    }

    /**
     * Empty, so a successful page request leaves the page loading view in place; a subclass must
     * show its content itself.
     */
    protected void onCompletePage() {
    }

    protected void onErrorPage(Throwable error) {
        completePageLoading(PageCallbacks.stateOf(error));
    }

    protected void onPreDialog(Disposable disposable) {
        compositeDisposable.add(disposable);
        showDialogLoading();
    }

    protected void onCompleteDialog() {
        dismissDialogLoading();
    }

    /**
     * Rx calls either onError or onComplete, never both, so onCompleteDialog does not run here;
     * anything done to the dialog after a failure is left to PageCallbacks.dialogFailed.
     */
    protected void onErrorDialog(Throwable error) {
        PageCallbacks.dialogFailed(this, error);
    }

    /**
     * Each call builds a new wrapper whose lambda calls the hook when the event fires, so a
     * subclass override is the one that runs.
     */
    public RxCallback<Disposable> getOnPrePage() {
        return new RxCallback<>(d -> { onPrePage(d); return Unit.INSTANCE; });
    }

    public RxAction getOnCompletePage() {
        return new RxAction(() -> { onCompletePage(); return Unit.INSTANCE; });
    }

    public RxCallback<Throwable> getOnErrorPage() {
        return new RxCallback<>(e -> { onErrorPage(e); return Unit.INSTANCE; });
    }

    public RxCallback<Disposable> getOnPreDialog() {
        return new RxCallback<>(d -> { onPreDialog(d); return Unit.INSTANCE; });
    }

    public RxAction getOnCompleteDialog() {
        return new RxAction(() -> { onCompleteDialog(); return Unit.INSTANCE; });
    }

    public RxCallback<Throwable> getOnErrorDialog() {
        return new RxCallback<>(e -> { onErrorDialog(e); return Unit.INSTANCE; });
    }
}
