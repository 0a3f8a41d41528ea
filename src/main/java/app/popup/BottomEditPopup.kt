/*
 * Shows an edit, delete and close menu from the bottom of the screen for one item and reports the
 * chosen action to a callback. showAtBottom stores the item, shows the popup and dims the activity
 * window to alpha 0.3. Each button hands the stored item to the matching callback method and then
 * dismisses. The dismiss listener set in configurePopup brings the alpha back to 1 and clears the
 * dim flag, so that reset runs however the popup closes.
 */
package app.popup

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ellelor.chronos.patient.base.R

class BottomEditPopup<T>(activity: Activity?, private var callback: ItemActionCallback<T>) :
    BasePopup(activity, R.layout.common_popupwindow_bottom_edit, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private var item: T? = null
    override fun initView() {
        contentView.findViewById<View>(R.id.edit).setOnClickListener { v: View? -> onEditClick(v) }
        contentView.findViewById<View>(R.id.delete).setOnClickListener { v: View? -> onDeleteClick(v) }
        contentView.findViewById<View>(R.id.close).setOnClickListener { v: View? -> onCloseClick(v) }
    }

    override fun configurePopup() {
        super.configurePopup()
        popupWindow.setOnDismissListener { restoreWindowAlpha() }
    }

    private fun onEditClick(v: View?) {
        callback.onEdit(item)
        popupWindow.dismiss()
    }

    private fun onDeleteClick(v: View?) {
        callback.onDelete(item)
        popupWindow.dismiss()
    }

    private fun onCloseClick(v: View?) {
        callback.close(item)
        popupWindow.dismiss()
    }

    private fun restoreWindowAlpha() {
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }

    /**
     * 底部弹出菜单
     */
    fun showAtBottom(view: View, item: T?) {
        // Stored before showing so the buttons report this item; it stays set after dismissal
        // until the next call, and it may be null.
        this.item = item
        // 设置显示压枪的动画
        popupWindow.animationStyle = R.style.animTranslate
        // 显示在底部
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        val lp = activity.window.attributes
        lp.alpha = 0.3f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }

    /**
     * 显示项的交互回调
     *
     */
    interface ItemActionCallback<T> {
        fun onEdit(item: T?)
        fun onDelete(item: T?)
        fun close(item: T?)
    }
}
