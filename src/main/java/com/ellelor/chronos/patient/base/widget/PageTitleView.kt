/*
 * A FrameLayout that inflates a title bar layout as its child and lets a screen set the bar's
 * background, back icon, title text, and right-side text or image. Each setter reaches its child
 * view through findCachedView, which stores every successful findViewById result in viewCache, so
 * repeated calls skip the tree search. The init block runs before viewCache is initialized, so
 * nothing in init may call findCachedView. setStyle picks one of two colour schemes and can be
 * called again at any time to switch between them.
 */
package com.ellelor.chronos.patient.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ellelor.chronos.patient.base.R
import app.core.AppGlobals

class PageTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,) :
        FrameLayout(context, attrs) {

    init {
        // The layout is inflated without a parent and then added as this frame's child, so every
        // id looked up later lives under this view.
        addView(inflate(context, R.layout.common_include_title, null))
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(resId: Int): T {
        viewCache.getOrElse(resId) {
            findViewById<T>(resId)?.also { viewCache[resId] = it }
        }.let {
            return it as T
        }
    }

    /***********************
     * style
     */

    enum class TitleStyle {
        BLUE,
        GRAY,
    }

    /**
     * When titleVisible is false, the background is cleared to a transparent colour in either
     * style, while the icon and text colours still follow the chosen style.
     */
    fun setStyle(
        style: TitleStyle,
        titleVisible: Boolean = true,
    ) {
        when (style) {
            TitleStyle.BLUE -> {
                findCachedView<RelativeLayout>(R.id.titleBg).apply {
                    if (titleVisible) {
                        setBackgroundResource(R.drawable.predefine_topbar_background)
                    } else {
                        // A colour int of 0 has zero alpha, so the bar background becomes fully
                        // transparent.
                        setBackgroundColor(
                            0
                        )
                    }
                }

                findCachedView<ImageView>(R.id.titleBack).apply {
                    setImageResource(R.mipmap.btn_navigation_white)
                }

                findCachedView<TextView>(R.id.titleName).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }

                findCachedView<TextView>(R.id.titleRightText).apply {
                    // getContext() returns the same context as the context property used on the
                    // line above.
                    setTextColor(ContextCompat.getColor(getContext(), R.color.white))
                }
            }
            else -> {
                findCachedView<RelativeLayout>(R.id.titleBg).apply {
                    setBackgroundColor(
                        if (titleVisible) ContextCompat.getColor(context, R.color.main_background) else 0
                    )
                }

                findCachedView<ImageView>(R.id.titleBack).apply {
                    setImageResource(R.mipmap.btn_navigation_back)
                }

                findCachedView<TextView>(R.id.titleName).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.font_33))
                }

                findCachedView<TextView>(R.id.titleRightText).apply {
                    setTextColor(ContextCompat.getColor(getContext(), R.color.predefine_font_blue))
                }
            }
        }
    }

    /** Redraws the title bar, e.g. after setStyle changed its colours. */
    fun refreshTitle() {
        findCachedView<RelativeLayout>(R.id.titleBg).invalidate()
    }

    /**
     * This does the same thing setStyle does when titleVisible is false, but it leaves the icon
     * and text colours unchanged.
     */
    fun hideTitleBackground() {
        findCachedView<RelativeLayout>(R.id.titleBg).setBackgroundColor(
            0
        )
    }

    fun setPageBackClickListener(onClick: (View) -> Unit) {
        findCachedView<ImageView>(R.id.titleBack).setOnClickListener(onClick)
    }

    /**************
     * title
     */
    fun setTitleText(text: String) {
        // The title view is made visible as well as filled, so a layout that starts it hidden
        // shows it after the first call.
        findCachedView<TextView>(R.id.titleName).apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    fun setRightText(text: String, @ColorRes color: Int = R.color.predefine_font_blue, onClick: (View) -> Unit) {
        findCachedView<TextView>(R.id.titleRightText).apply {
            visibility = View.VISIBLE
            setText(text)
            // The colour is resolved through AppGlobals.appContext, not through this view's
            // context, so theme-dependent colours follow the application context.
            setTextColor(ContextCompat.getColor(AppGlobals.appContext, color))
            setOnClickListener(onClick)
        }
    }

    /**
     * The image is set, the view is made visible and the click listener is attached. Each call
     * replaces any listener set before.
     */
    fun setRightImage(@DrawableRes resId: Int, onClick: (View) -> Unit) {
        findCachedView<ImageView>(R.id.titleRightImg).apply {
            setImageResource(resId)
        }
        findCachedView<ImageView>(R.id.titleRightImg).visibility = View.VISIBLE

        findCachedView<ImageView>(R.id.titleRightImg).setOnClickListener(onClick)
    }
}
