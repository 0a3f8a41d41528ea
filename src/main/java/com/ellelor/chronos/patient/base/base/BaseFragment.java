package com.ellelor.chronos.patient.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.base.page.PageController;

import app.util.EventBusUtils;
import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBusException;

/**
 * Lazy fragment with a page state view: inflates getLayoutId, then once the view exists hands
 * initPageStateView to a PageController and calls initView, initData and initListener. Requests
 * added to the composite disposable end with the view.
 */
public abstract class BaseFragment extends LazyLoadBaseFragment implements IBaseView {

    private View mRootView;
    protected PageController mPageController;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    @Nullable
    public abstract IPageStateView initPageStateView();

    protected void initView() {
    }

    protected void initListener() {
    }

    public abstract void initData();

    /** The retry button of the error / no-network page loads the page again. */
    protected void onRetry() {
        lazyLoad();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId != 0) {
            mRootView = inflater.inflate(layoutId, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        mPageController = new PageController(getActivity(), initPageStateView());
        mPageController.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
        initView();
        initData();
        initListener();
        registerEvents(this);
    }

    /**
     * Screens that declare @Subscribe methods get their events while they live, as the first
     * commit's BasicActivity does for its screens; a screen without any is left out.
     */
    static void registerEvents(Object screen) {
        try {
            EventBusUtils.registerIfNotRegistered(screen);
        } catch (EventBusException noSubscriberMethods) {
            // nothing to deliver to this screen
        }
    }

    public View getMRootView() {
        return mRootView;
    }

    public void setMRootView(View rootView) {
        mRootView = rootView;
    }

    /** Looks the id up in this fragment's view; null before the view exists. */
    public <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.<T>findViewById(id);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public PageController getPageController() {
        return mPageController;
    }

    @Override
    public void showPageLoading() {
        if (mPageController != null) {
            mPageController.showPageLoading();
        }
    }

    @Override
    public void completePageLoading(PageState pageState) {
        if (mPageController != null) {
            mPageController.completePageLoading(pageState);
        }
    }

    @Override
    public void showDialogLoading() {
        if (mPageController != null) {
            mPageController.showDialogLoading();
        }
    }

    @Override
    public void dismissDialogLoading() {
        if (mPageController != null) {
            mPageController.dismissDialogLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        compositeDisposable.clear();
    }
}
