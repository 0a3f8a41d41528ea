/*
 * Binds each commodity row in a list. It loads the first image, shows the title and picks one of
 * two price layouts: a single price label, or a current price beside a struck-through original
 * price, depending on whether an original price exists. Tapping the row opens the commodity detail
 * screen with the item's url. BaseQuickAdapter calls convert for each row it binds and reuses row
 * views, so each branch sets visibility on all three price labels.
 */
package com.ellelor.chronos.patient.adapter.youzan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.youzan.YouZanCommodityDetailActivity;
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel;

import app.follow.FollowActions;
import app.image.GlideImageLoader;

import java.util.List;

public class CommodityDatasAdapter extends BaseQuickAdapter<CommodityModel, BaseViewHolder> {
    /**
     * Held to build the detail Intent and start it from row clicks.
     */
    private Context context;
    public CommodityDatasAdapter(Context context,int layoutResId, @Nullable List<CommodityModel> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final CommodityModel item) {
        ImageView img_item_youzan = helper.getView(R.id.img_item_youzan);
        TextView txt_item_youzan_title = helper.getView(R.id.txt_item_youzan_title);
        TextView original_price = helper.getView(R.id.original_price);
        TextView discount_price = helper.getView(R.id.discount_price);
        TextView txt_single_price = helper.getView(R.id.txt_single_price);
        // The strike-through flag is OR-ed in on every bind, so repeating it on a recycled view
        // leaves it set once; this label only ever receives the origin value.
        discount_price.setPaintFlags(discount_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        RelativeLayout rel_item_commodity = helper.getView(R.id.rel_item_commodity);

        // Only the first image is shown; getImages() must hold at least one entry or get(0)
        // throws.
        GlideImageLoader.getInstance().loadUrlCenterCrop(img_item_youzan,item.getImages().get(0).getImage_url());

        txt_item_youzan_title.setText(item.getTitle());
        //如果原价为空 则只显示单一价格 否则同时显示现价和划线原价
        if (TextUtils.isEmpty(item.getOrigin())){
            original_price.setVisibility(View.GONE);
            discount_price.setVisibility(View.GONE);
            txt_single_price.setVisibility(View.VISIBLE);
            txt_single_price.setText("￥"+ FollowActions.INSTANCE.formatPercentage(item.getPrice()));
        }else {
            original_price.setVisibility(View.VISIBLE);
            discount_price.setVisibility(View.VISIBLE);
            txt_single_price.setVisibility(View.GONE);
            // The unstruck label carries the current price and the struck label the raw origin
            // string, e.g. origin "99" renders as ￥99 with a line through it.
            original_price.setText("￥"+FollowActions.INSTANCE.formatPercentage(item.getPrice()));
            discount_price.setText("￥"+item.getOrigin());
        }
        rel_item_commodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YouZanCommodityDetailActivity.class);
                // The item's url is passed under the "url" key to the detail screen.
                intent.putExtra("url",item.getUrl());
                context.startActivity(intent);
            }
        });

    }
}
