/*
 * Activity base that creates its presenter before the superclass onCreate, so anything that call
 * triggers finds mPresenter initialized. It destroys the presenter after the superclass onDestroy.
 */
package com.ellelor.chronos.patient.base.base

import android.os.Bundle

/**
 * base activity 带有p层，拥有p行为的activity,如果只是一个整体结构展示的，那么继承BaseActivity
 */
abstract class BaseMvpActivity<P : IPresenter> : BaseActivity() {

    protected lateinit var mPresenter: P

    abstract fun injectPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = injectPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }

}
