/*
 * Adapter base for lists whose rows use different layouts. Each item yields a view type, which
 * picks a layout resource and a holder, and binding is routed to convertMultiItem.
 */
package com.base.module_resouse.widget.adapter.recycleview

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Description 多布局
 */
abstract class BaseMultiItemRvAdapter<T, VH : BaseViewHolder> protected constructor() : BaseRvAdapter<T, VH>(0, null) {

    override fun getDefItemViewType(i: Int): Int {
        // The type depends only on the item, so items that map to the same value share a layout
        // and a holder kind.
        return getMultiItemViewType(mData[i])
    }

    override fun bindItem(helper: VH, item: T?, position: Int) {
        convertMultiItem(helper, item, position)
    }

    override fun onCreateDefViewHolder(group: ViewGroup?, viewType: Int): VH? {
        // The view type is mapped to a layout resource and inflated into group. The inflated view
        // is then handed to the subclass to wrap in its holder.
        val view = getItemView(getMultiItemViewRes(viewType), group)
        return createMultiItemViewHolder(viewType, view)
    }

    /**
     * 多布局，返回布局类型id
     */
    abstract fun getMultiItemViewType(item: T?): Int

    //获取多布局类型获取itemId
    abstract fun getMultiItemViewRes(viewType: Int): Int

    abstract fun convertMultiItem(helper: VH, item: T?, position: Int)

    abstract fun createMultiItemViewHolder(viewType: Int, view: View): VH

}
