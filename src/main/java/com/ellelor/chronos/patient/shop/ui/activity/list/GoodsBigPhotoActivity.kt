/*
 * Shows a product's images in a swipeable pager, opening at a chosen page, with a "current/total"
 * counter above it. start() reads the image list and the start index from the intent, then
 * initViewPager sizes the pager, attaches the adapter and keeps the counter in step with page
 * changes. initData does nothing, so the intent must be read before initViewPager runs.
 */
package com.ellelor.chronos.patient.shop.ui.activity.list

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.core.AppGlobals
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.shop.R
import shop.adapter.FinishImagePagerAdapter

class GoodsBigPhotoActivity : BaseMvcActivity() {

    /**
     * Image URLs from the "slide_images" extra; null until start() assigns them.
     */
    private var slideImages: java.util.ArrayList<String>? = null// 商品信息中得到图片的数据
    private var imageAdapter: FinishImagePagerAdapter? = null//商品图片适配器
    private var defaultPosition: Int? = 0//默认位置（默认为0）
    /**
     * Starting page, replaced in start() by the "position" extra, which defaults to 0.
     */
    private var position: Int? = defaultPosition

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_bigphotol
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun initData() {

    }

    override fun start() {
        slideImages = intent.getStringArrayListExtra("slide_images")
        position = intent.getIntExtra("position", 0)
        // Runs last because it reads both slideImages and position set just above.
        initViewPager()
    }

    //初始化viewPage
    fun initViewPager() {
        /**
         *适配商品图大小
         */
        val temp = AppGlobals.getScreenWidth(AppGlobals.getAppContext()) - AppGlobals.dipToPx(AppGlobals.getAppContext(), 24f)
        val vp_images_manager = findViewById<ViewPager>(R.id.vp_images_manager)
        val layoutParams = vp_images_manager.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // The pager fills the width, and its height is the screen width less 24dp in pixels: if
        // 24dp is 72px on a 1080px-wide screen, the height is 1008px.
        layoutParams.height = (temp * 1 / 1).toInt()

        vp_images_manager.layoutParams = layoutParams

        // The adapter and counter are set up only when the list has at least one image; otherwise
        // the pager stays empty.
        if (slideImages?.size!! > 0) {

            imageAdapter = FinishImagePagerAdapter(slideImages, this!!)
            vp_images_manager.adapter = imageAdapter
            vp_images_manager.currentItem = position!!
            val text_number = findViewById<TextView>(R.id.text_number)
            // The counter is 1-based: start index 2 with 5 images shows "3/5".
            text_number.text = "" + (position!! + 1) + "/" + (slideImages?.size)
            vp_images_manager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Refreshes the counter on every page selection, so swipes keep it matching the
                // visible image.
                override fun onPageSelected(selected: Int) {
                    val text_number = findViewById<TextView>(R.id.text_number)
                    text_number.text = "" + (selected + 1) + "/" + slideImages?.size
                }

            })

        }
    }
}
