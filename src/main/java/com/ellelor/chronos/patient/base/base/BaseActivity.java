package com.ellelor.chronos.patient.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.base.page.PageController;

import app.rx.ToastUtils2;
import app.util.EventBusUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Screen with a page state view: onCreate sets the content view from getLayoutId, hands the
 * view from initPageStateView to a PageController, then calls setStatusBar, initView, initData
 * and start in that order. Requests added to the composite disposable end with the screen.
 */
public abstract class BaseActivity extends BaseTransitionActivity implements IBaseView {

    protected PageController mPageController;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** Hides the soft keyboard of the focused view, if one is shown. */
    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null && focus.getWindowToken() != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** This screen, under the name the fragment-style callers use. */
    public android.app.Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentViewComPat(savedInstanceState);
        mPageController = new PageController(this, initPageStateView());
        mPageController.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
        setStatusBar();
        initView();
        initData();
        start();
        BaseFragment.registerEvents(this);
    }

    /** Sets the content view; data-binding screens replace this. */
    protected void initContentViewComPat(@Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    /** The content layout; 0 leaves the content view unset. */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** The view that shows loading / empty / error / no-network, or null for none. */
    @Nullable
    public abstract IPageStateView initPageStateView();

    protected void initView() {
    }

    public abstract void initData();

    /** Called last in onCreate: the first request of the screen. */
    public void start() {
    }

    protected void setStatusBar() {
    }

    /** The retry button of the error / no-network page starts the screen's request again. */
    protected void onRetry() {
        start();
    }

    public PageController getPageController() {
        return mPageController;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void showPageLoading() {
        mPageController.showPageLoading();
    }

    @Override
    public void completePageLoading(PageState pageState) {
        mPageController.completePageLoading(pageState);
    }

    @Override
    public void showDialogLoading() {
        mPageController.showDialogLoading();
    }

    @Override
    public void dismissDialogLoading() {
        mPageController.dismissDialogLoading();
    }

    public void showToast(String text) {
        ToastUtils2.showToast(text);
    }

    /** Starts the screen with the theme's activity transition. */
    public void startActivityWithAnim(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        compositeDisposable.clear();
    }
}
