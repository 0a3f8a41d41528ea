/*
 * Binds each return request row: creation time without its last three characters, a status label
 * from ShopOrderHelper, the returned goods' name and cover image, and the count.
 */
package com.ellelor.chronos.patient.shop.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderReturnModel;
import com.ellelor.chronos.patient.shop.R;

import app.image.GlideImageLoader;

import app.shop.ShopOrderHelper;

import java.util.ArrayList;

public class ReturnListAdapter extends BaseQuickAdapter<ShopOrderReturnModel, BaseViewHolder> {
    private Context context;

    public ReturnListAdapter(int layoutResId, @Nullable ArrayList<ShopOrderReturnModel> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopOrderReturnModel item) {
        // The count comes from the return record itself, not from the order goods entry.
        int count = item.getCount();
        // A null order_goods or goods throws NullPointerException here, before any view is set.
        ShopListModel good = item.getOrder_goods().getGoods();

        // A 19-character created_at shows as its first 16 characters; one shorter than 3
        // characters throws.
        holder.setText(R.id.date, item.getCreated_at().substring(0, item.getCreated_at().length() - 3));
        holder.setText(R.id.state, ShopOrderHelper.ShopOrderUtils.returnStatusText(item, context));
        holder.setText(R.id.goods_name, good.getName());
        GlideImageLoader.getInstance().loadUrlCenterCrop(holder.getView(R.id.goods_pic), item.getOrder_goods().getGoods().getCover_image());
        holder.setText(R.id.goods_count, "x" + count);
    }
}
