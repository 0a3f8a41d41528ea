package com.ellelor.chronos.patient.base.base.mvc;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.BaseActivity;
import com.ellelor.chronos.patient.base.base.PageCallbacks;

import com.ellelor.chronos.patient.base.base.RxAction;
import com.ellelor.chronos.patient.base.base.RxCallback;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * Screen whose requests are Rx chains: pass getOnErrorPage(), getOnCompletePage(),
 * getOnPrePage() (or the Dialog ones) to subscribe and the page state view / loading dialog
 * follows the request. The layout comes from getLayoutId(Bundle) or, for screens that ignore the
 * saved state, layoutId().
 */
public abstract class BaseMvcActivity extends BaseActivity {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return layoutId();
    }

    public int layoutId() {
        return 0;
    }

    /** A page request starts: it ends with the screen, and the page shows loading. */
    protected void onPrePage(Disposable disposable) {
        compositeDisposable.add(disposable);
        showPageLoading();
    }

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

    protected void onErrorDialog(Throwable error) {
        PageCallbacks.dialogFailed(this, error);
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
}
