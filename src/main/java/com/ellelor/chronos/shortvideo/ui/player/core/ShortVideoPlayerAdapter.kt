/*
 * Feeds a RecyclerView of short-video items from the view model's videoLiveData and keeps the view
 * model's paging counters in step with the rows it holds. The observer registered at construction
 * decides on each emission whether to replace or append. It records the old item count first, so
 * appended rows are announced at the right offset. Binding loads each item's cover and hands the
 * record to the item's mount view. Taps on the play area toggle the shared VideoPlayStateLayout.
 */
package com.ellelor.chronos.shortvideo.ui.player.core

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.base.module_resouse.widget.adapter.recycleview.BaseBindingViewHolder
import com.base.module_resouse.widget.adapter.recycleview.BaseRvAdapter
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import com.ellelor.chronos.shortvideo.widget.VideoPlayStateLayout
import app.image.GlideImageLoader
import app.util.LogUtil2
import videobinding.ShortVideoItemBinding

class ShortVideoPlayerAdapter(layoutResId: Int, private val viewModel: ShortVideoViewModel,
                              lifecycleOwner: LifecycleOwner,
                              videoPlayStateLayout: VideoPlayStateLayout) :
    BaseRvAdapter<ShortVideoModel.RecordsBean, ShortVideoPlayerAdapter.IHolder>(layoutResId) {

    private val recordsByHolder: HashMap<IHolder, ShortVideoModel.RecordsBean> = hashMapOf()
    private var previousItemCount = -1
    private var currentPosition = -1
    private lateinit var videoViewLayout: VideoPlayStateLayout

    init {
        viewModel.videoLiveData.observe(lifecycleOwner) {
            // Captured before mData changes. For example, 20 existing rows followed by a 20-row
            // page give an insert range starting at 20 and covering rows 20 to 39.
            previousItemCount = itemCount
            if (it.firstPage) {
                replaceItems(it.data)
            } else {
                appendItems(it.data)
            }
        }
        videoViewLayout = videoPlayStateLayout
    }

    class IHolder(view: View) : BaseBindingViewHolder<ShortVideoItemBinding>(view) {

        var boundPosition = 0
        var coverVisible = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IHolder {
        LogUtil2.log("视频  ShortVideoPlayerAdapter   onCreateViewHolder")

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun replaceItems(data: List<ShortVideoModel.RecordsBean>) {
        mData.clear()
        mData.addAll(data)
        // A first page resets only the row data and totalCount. playList and curPageNumber are
        // left as they were.
        viewModel.totalCount = getData().size
        notifyDataSetChanged()
    }

    override fun appendItems(list: List<ShortVideoModel.RecordsBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        // Appending also extends the view model's playList and advances curPageNumber, so the next
        // loadNextPage asks for the following page. Null or empty pages return early and change
        // nothing.
        mData.addAll(list)
        viewModel.playList.addAll(list)
        viewModel.curPageNumber++
        viewModel.totalCount = getData().size
        // The page's rows are signalled as inserted after the rows there were before it.
        notifyItemRangeInserted(previousItemCount, list.size)
    }

    override fun bindItem(helper: IHolder, bean: ShortVideoModel.RecordsBean?, position: Int) {
        LogUtil2.log("视频  ShortVideoPlayerAdapter   bindData  position = $position")

        // boundPosition and currentPosition are updated before the null check, so they follow the
        // latest bind even when the record is missing.
        helper.boundPosition = position
        currentPosition = position
        if (bean == null) {
            return
        }
        // When this position equals the view model's lastPosition, the cover and video loads are
        // skipped and the holder keeps what it already shows.
        if (viewModel.lastPosition == position) {
            return
        }

        helper.coverVisible = false
        GlideImageLoader.getInstance().loadUrlCenterCrop(helper.binding?.cover, bean.img)

        helper.binding?.mountView?.binding?.viewModel?.loadVideo(bean)
        helper.binding?.playArea?.setOnClickListener {
            videoViewLayout.toggle()
        }
    }

    /**
     * Both lookups return an empty string when getItem yields null or the field is null.
     */
    fun getVideoUrl(position: Int): String {
        return getItem(position)?.micro_video_url ?: ""
    }

    fun getVideoId(position: Int): String {
        return getItem(position)?.id ?: ""
    }

    fun release() {

    }
}
