/*
 * Shows the fragment_diet_m layout in a horizontal scroll view with no data sections. After the
 * first layout it centres the content and stores that position in scrollOffset. On API 23 and
 * above, a scroll listener then switches an indicator image among three drawables depending on how
 * far scrollX is from that centre.
 */
package app.pribefen.ui

import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import androidx.annotation.RequiresApi
import app.diet.base.BaseLazyFragment
import app.util2.DensityUtil
import com.ellelor.chronos.patient.R
import android.widget.ImageView

class DietScrollFragment : BaseLazyFragment() {

    var scrollView: HorizontalScrollView? = null
    /**
     * Centring position, (content width - viewport width) / 2, which stays 0 until the first
     * layout pass. The scroll listener compares scrollX against it.
     */
    var scrollOffset = 0


    override fun onClick(v: View?) {
    }

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {
    }

    override fun initViews() {
        setContentLayout(R.layout.fragment_diet_m)

        scrollView = findViewById(R.id.scrollView) as HorizontalScrollView

        // 监听自适应加载完成，获取中间值
        scrollView?.getViewTreeObserver()?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Removes itself before measuring so the centring happens once. Widths are only
            // non-zero after layout, which is why this is done here rather than directly in
            // initViews.
            public override fun onGlobalLayout() {
                if (scrollView != null && scrollView!!.getViewTreeObserver() != null) {
                    scrollView!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }

                // 获取scrollView可见的宽度
                val scrollViewWidth: Int = scrollView?.width!!

                // 获取scrollView滚动区域的宽度
                val scrollViewContentWidth = scrollView?.getChildAt(0)!!.width

                // 计算需要滚动的偏移量
                scrollOffset = (scrollViewContentWidth - scrollViewWidth) / 2

                // 滚动到偏移量
                scrollView?.scrollTo(scrollOffset, 0)
            }
        })
    }

    @RequiresApi
    override fun initData() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // scrollX below scrollOffset - m shows a_l, within ± m shows a_m, and beyond shows a_r,
        // where m = dp2px(context, 140). Example: offset 600 and m 420 show a_l for scrollX under
        // 180.
        scrollView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollX < scrollOffset - DensityUtil.dp2px(context, 140)) {
                view!!.findViewById<ImageView>(R.id.image_dot).setImageResource(R.drawable.a_l)
            } else if (scrollX >= scrollOffset - DensityUtil.dp2px(context, 140) && scrollX <= scrollOffset + DensityUtil.dp2px(context, 140)) {
                view!!.findViewById<ImageView>(R.id.image_dot).setImageResource(R.drawable.a_m)
            } else {
                view!!.findViewById<ImageView>(R.id.image_dot).setImageResource(R.drawable.a_r)
            }
        }
        }
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
