package com.ellelor.chronos.patient.base.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * Presenter over a model and a screen. Its Rx requests pass getOnErrorPage() ... (or the Dialog
 * ones) to subscribe, so the screen's page state / loading dialog follows them; they end when the
 * presenter is released.
 */
public abstract class BasePresenter<M extends IModel, V extends IBaseView> implements IPresenter {

    public M mMode;
    protected V mRootView;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(M mMode, V mRootView) {
        this.mMode = mMode;
        this.mRootView = mRootView;
        onInitData();
    }

    /** Set-up once model and screen are known. */
    public void onInitData() {
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    protected void onPrePage(Disposable disposable) {
        compositeDisposable.add(disposable);
        if (mRootView != null) {
            mRootView.showPageLoading();
        }
    }

    protected void onCompletePage() {
    }

    protected void onErrorPage(Throwable error) {
        if (mRootView != null) {
            mRootView.completePageLoading(PageCallbacks.stateOf(error));
        }
    }

    protected void onPreDialog(Disposable disposable) {
        compositeDisposable.add(disposable);
        if (mRootView != null) {
            mRootView.showDialogLoading();
        }
    }

    protected void onCompleteDialog() {
        if (mRootView != null) {
            mRootView.dismissDialogLoading();
        }
    }

    protected void onErrorDialog(Throwable error) {
        PageCallbacks.dialogFailed(mRootView, error);
    }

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

    /** The screen is gone: its requests stop, the model lets go, the screen is dropped. */
    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        if (mMode != null) {
            mMode.onDestroy();
        }
        mRootView = null;
    }
}
