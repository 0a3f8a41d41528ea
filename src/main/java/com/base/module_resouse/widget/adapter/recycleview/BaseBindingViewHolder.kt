/*
 * Wraps a list row view in a view holder that also binds that view for data binding.
 */
package com.base.module_resouse.widget.adapter.recycleview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder

/**
 * BaseViewHolder with DataBinding support
 */
open class BaseBindingViewHolder<T : ViewDataBinding>(view: View) : BaseViewHolder(view) {

    /**
     * Set once, in init, from the row view; only the class itself can reassign it.
     */
    var binding: T? = null; private set

    init {
        binding = DataBindingUtil.bind(view)
    }
}
