package com.ellelor.chronos.patient.base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Fragment with a presenter: injectPresenter is asked once, in onCreate, and the presenter is
 * released with the fragment.
 */
public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment {

    protected P mPresenter;

    public abstract P injectPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = injectPresenter();
    }

    public P getMPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
