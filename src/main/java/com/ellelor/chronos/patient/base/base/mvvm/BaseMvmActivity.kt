/*
 * Sets up a data-bound activity when its content view is created. The layout from getLayoutId is
 * inflated through DataBindingUtil, the view model comes from initViewModel, is stored in the
 * layout variable named by initVariableId, and is registered as an observer of the activity
 * lifecycle. The binding must exist before setVariable runs. initViewModel returns null unless
 * overridden, so the layout variable stays null by default.
 */
package com.ellelor.chronos.patient.base.base.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ellelor.chronos.patient.base.base.BaseActivity
import com.ellelor.chronos.patient.base.base.IModel

abstract class BaseMvmActivity<V : ViewDataBinding, VM : BaseViewModel<out IModel>> :
    BaseActivity() {

    protected var mBinding: V? = null
    protected var mViewModel: VM? = null


    /**
     * Each call builds a new instance with the application-wide AndroidViewModelFactory, so the
     * result is not kept in this activity's ViewModelStore.
     */
    open fun <T : ViewModel> createViewModel(activity: FragmentActivity?, cls: Class<T>): T {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(cls)
    }

    override fun initContentViewComPat(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        mViewModel = initViewModel()
        mBinding?.setVariable(initVariableId(), mViewModel)
        // With a lifecycle owner set, LiveData bound in the layout updates the views only while
        // the activity is active.
        mBinding?.setLifecycleOwner(this)
        mViewModel?.let { lifecycle.addObserver(it) }

    }

    abstract fun initVariableId(): Int

    open fun initViewModel(): VM? {
        return null
    }
}
