/*
 * Sets up a data-bound fragment inside onCreateView. The layout is inflated without being
 * attached, because the fragment manager attaches the returned root. The root is stored with
 * setMRootView, and the non-null view model from initViewModel is bound into the layout variable.
 * The view model observes the fragment lifecycle, then initView runs. onDestroy unbinds the
 * binding.
 */
package com.ellelor.chronos.patient.base.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellelor.chronos.patient.base.base.BaseFragment
import com.ellelor.chronos.patient.base.base.IModel

abstract class BaseMvmFragment<V : ViewDataBinding, VM : BaseViewModel<out IModel>> :
    BaseFragment() {

    /**
     * Both properties are lateinit, so reading them before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: V
    protected lateinit var mViewModel: VM


    override fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(savedInstanceState),
            container,
            false
        )
        setMRootView(mBinding.root)
        mViewModel = initViewModel()
        mBinding.setVariable(initVariableId(), mViewModel)
        mBinding.setLifecycleOwner(this)
        // The observer goes on the fragment lifecycle, not the view lifecycle, so it stays
        // registered across view recreation.
        lifecycle.addObserver(mViewModel)
        initView()
        return getMRootView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This depends on onCreateView having assigned mBinding.
        mBinding.unbind()
    }

    abstract fun initVariableId(): Int
    abstract fun initViewModel(): VM
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
