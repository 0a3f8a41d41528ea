/*
 * Binds PurchasedModel items to list rows: each row shows the item's cover image and name, and its
 * isSelect flag picks both the check icon and the row background. The adapter reads the flag but
 * never changes it. When load-more ends, a footer view is appended instead of running the base end
 * handling.
 */
package com.ellelor.chronos.patient.activity.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.module_business.model.shop.PurchasedModel

open class PurchasedAdapter(private var context: Context, data: MutableList<PurchasedModel>) :
        BaseQuickAdapter<PurchasedModel, BaseViewHolder>(R.layout.module_activities_item_purchased, data) {

    override fun convert(helper: BaseViewHolder, item: PurchasedModel) {
        val img_cover = helper.getView<ImageView>(R.id.img_purchased_cover)
        val rl_bg = helper.getView<RelativeLayout>(R.id.rl_purchased_bg)
        val img_check = helper.getView<ImageView>(R.id.img_purchased_check)

        Glide.with(context).load(item.cover_image).into(img_cover)

        helper.setText(R.id.txt_purchased_name, item.name)

        // Both branches set the icon and the background, so a recycled row never keeps the look of
        // the item it showed before.
        if (item.isSelect) {
            Glide.with(context).load(R.mipmap.icon_purchased_selected).into(img_check)
            rl_bg.setBackgroundResource(R.drawable.module_activities_item_purchased_select_bg)
        } else {
            Glide.with(context).load(R.mipmap.icon_purchased_unselected).into(img_check)
            rl_bg.setBackgroundResource(R.drawable.module_activities_item_purchased_unselect_bg)
        }
    }

    /**
     * Does not call super. The footer is inflated with a null parent, so layout attributes on that
     * layout's root are not applied.
     */
    override fun loadMoreEnd() {
        loadMoreComplete()
        val view = LayoutInflater.from(context).inflate(R.layout.module_activities_purchased_list_foot_view, null, false)
        addFooterView(view)
    }

}
