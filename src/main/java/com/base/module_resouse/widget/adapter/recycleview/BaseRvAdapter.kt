/*
 * Base list adapter built on BaseQuickAdapter. It routes row binding through bindItem and swaps
 * the library's click, long-click and load-more setters for versions that take lambdas. The
 * library setters throw, so callers must use the Self variants or setOnPageLoadMoreListener.
 * replaceItems and appendItems replace or extend the backing list, refresh the whole list, then
 * report the load-more state.
 */
package com.base.module_resouse.widget.adapter.recycleview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.JvmOverloads

/**
 * @Description RecycleView Adapter基类：不能使用原有的 setOnXXX，需要使用自定义的setOnXxxSelf
 */
abstract class BaseRvAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(layoutResId: Int, data: List<T>? = null) : BaseQuickAdapter<T, VH>(layoutResId, data) {


    /**
     * 重写 convert，不建议处理逻辑，子类需要使用 bindItem
     */
    override fun convert(helper: VH, item: T?) {

    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }


    /**
     * 重置数据
     */
    open fun replaceItems(data: List<T>) {
        // The list is cleared before adding, so afterwards it holds exactly data. The current page
        // load is then marked as finished.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
        loadMoreComplete()
    }

    /**
     * 添加数据
     */
    open fun appendItems(list: List<T>?) {
        // A null or empty page counts as the last one: loadMoreEnd is called and the list is left
        // as it was.
        if (null == list || list.isEmpty()) {
            loadMoreEnd()
            return
        }
        mData.addAll(list)
        notifyDataSetChanged()
        loadMoreComplete()
    }


    public override fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Throws on every call, so library-style registration fails at once.
        throw RuntimeException("请使用 setOnItemClickListenerSelf() 实现")
    }

    open fun setOnItemClickListenerSelf(onItemClickListener: (BaseRvAdapter<*, *>, View, Int) -> Unit) {
        // The wrapper ignores the library's adapter argument and passes this, so the callback
        // always receives a BaseRvAdapter.
        super.setOnItemClickListener { adapter2, view, position ->
            onItemClickListener(this, view, position)
        }
    }


    public override fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        throw RuntimeException("请使用 setOnItemLongClickListenerSelf() 实现")
    }

    open fun setOnItemLongClickListenerSelf(onItemLongClickListener: (BaseRvAdapter<*, *>, View, Int) -> Boolean) {
        // The Boolean returned by the callback goes back to the library unchanged.
        super.setOnItemLongClickListener { adapter2, view, position ->
            onItemLongClickListener(this, view, position)
        }
    }


    public override fun setOnLoadMoreListener(listener: BaseQuickAdapter.RequestLoadMoreListener?) {
        throw RuntimeException("请使用 setOnPageLoadMoreListener() 实现")
    }

    public override fun setOnLoadMoreListener(listener: BaseQuickAdapter.RequestLoadMoreListener?, view: RecyclerView?) {
        throw RuntimeException("请使用 setOnPageLoadMoreListener() 实现")
    }

    fun setOnPageLoadMoreListener(pageLoadMoreListener: () -> Unit, recyclerView: RecyclerView) {
        // Takes a no-argument callback and attaches load-more to the given RecyclerView.
        super.setOnLoadMoreListener({
            pageLoadMoreListener.invoke()
        }, recyclerView)
    }


    /**
     * 请使用 bindItem 替代
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // super runs first so that header, empty, loading and footer rows get the library's own
        // handling. convert is empty here, so data rows get their content only from bindItem.
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            BaseQuickAdapter.HEADER_VIEW -> {
            }
            BaseQuickAdapter.EMPTY_VIEW -> {
            }
            BaseQuickAdapter.LOADING_VIEW -> {
            }
            BaseQuickAdapter.FOOTER_VIEW -> {
            }
            else -> {
                // The adapter position is shifted by the header count. With one header, position 3
                // binds item 2 and passes 2 as the position.
                bindItem(holder, getItem(position - getHeaderLayoutCount()), position - getHeaderLayoutCount())
            }
        }
    }

    abstract fun bindItem(holder: VH, item: T?, position: Int)


}
