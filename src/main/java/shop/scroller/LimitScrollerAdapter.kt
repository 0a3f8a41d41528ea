/*
 * Supplies item views for LimitScrollerView from a list of commodities. Each getView call inflates
 * a new row, fills in the image, price, title and original price, and tags the row with its
 * commodity. setCommodities must be called before rows are requested, because getView uses the
 * list through !!. Until then getCount reports zero.
 */
package shop.scroller

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.GlideImageLoader
import app.shop.ShopOrderHelper
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityImageModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.widget.LimitScrollerView

class LimitScrollerAdapter(private val context: Context) : LimitScrollerView.ItemProvider {
    private var commodities: List<CommodityModel> ?= null
    
    override fun getView(position: Int): View {
        // A new view is inflated on every call and no view is reused. The null parent means layout
        // params come from the inflated item alone.
        val convertView = LayoutInflater.from(context).inflate(R.layout.module_shop_limit_scroller_item, null, false)
        val shopIcon = convertView.findViewById<View>(R.id.iv_shop_icon) as ImageView
        val price = convertView.findViewById<View>(R.id.tv_shop_price) as TextView
        val name = convertView.findViewById<View>(R.id.tv_shop_name) as TextView
        val originalPrice = convertView.findViewById<View>(R.id.originalPrice) as TextView

        val commodity = commodities!![position]
        // Only the first image is shown, and a null or empty images list throws.
        GlideImageLoader.getInstance().loadHeader(shopIcon, (commodity.images!![0] as CommodityImageModel).image_url, R.mipmap.article_picture)
        price.text = "${ShopOrderHelper.formatPrice(commodity.price)}"
        name.text = commodity.title
        // The check compares text, not numbers. Any difference in text, such as an origin of
        // "9.90" against a price printed as "9.9", shows the struck-through original price.
        if ("${commodity.price}" != commodity.origin) {
            originalPrice.visibility = View.VISIBLE
            originalPrice.text = "${commodity.origin}"
            // Strikethrough is added to the existing paint flags, keeping the others.
            originalPrice.paint.flags = originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // INVISIBLE keeps the view's space, so both kinds of row keep the same layout.
            originalPrice.visibility = View.INVISIBLE
            name.text = commodity.title
        }
        // The tag carries the commodity for code that reads the view later.
        convertView.tag = commodity
        return convertView
    }

    fun setCommodities(data: List<CommodityModel>) {
        // The list reference is stored without copying, and getCount reads its size on each call.
        commodities = data
    }

    override fun getCount(): Int {
        return if (commodities == null) 0 else commodities!!.size
    }

}
