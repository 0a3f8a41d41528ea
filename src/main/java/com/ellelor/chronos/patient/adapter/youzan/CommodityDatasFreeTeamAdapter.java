/*
 * Binds commodity rows in the free-team listing. Each row gets its first image via loadUrlAlt and
 * its title. It shows either one price label or a struck original beside the current price, plus a
 * bought-count label only for positive counts. Any row tap opens YouZanActivity without passing
 * which item was tapped. BaseQuickAdapter reuses row views, so each conditional block sets
 * visibility on both sides, and one row's state does not carry into the next.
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

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.youzan.YouZanActivity;
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel;

import app.follow.FollowActions;
import app.image.GlideImageLoader;

import java.util.List;

public class CommodityDatasFreeTeamAdapter extends BaseQuickAdapter<CommodityModel, BaseViewHolder> {
    private Context context;
    public CommodityDatasFreeTeamAdapter(Context context,int layoutResId, @Nullable List<CommodityModel> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommodityModel item) {
        ImageView img_youzan_item = helper.getView(R.id.img_youzan_item);
        TextView txt_commodity_title= helper.getView(R.id.txt_commodity_title);
        // Going by the code, discounts_price shows the struck original and origin_price shows the
        // current price.
        TextView discounts_price = helper.getView(R.id.txt_commodity_unit_unit);
        TextView origin_price = helper.getView(R.id.txt_commodity_jd_unit);
        TextView txt_commodity_jd_only_unit = helper.getView(R.id.txt_commodity_jd_only_unit);
        TextView txt_buy_count = helper.getView(R.id.txt_buy_count);
        RelativeLayout rel_item_youzan = helper.getView(R.id.rel_item_youzan);
        // Reads the first image, so the images list must be non-empty.
        GlideImageLoader.getInstance().loadUrlAlt(img_youzan_item,item.getImages().get(0).getImage_url());//图片



        txt_commodity_title.setText(item.getTitle());
        //如果原价为空 则只显示单一价格 否则同时显示划线原价和现价
        if (TextUtils.isEmpty(item.getOrigin())){
            discounts_price.setVisibility(View.GONE);
            origin_price.setVisibility(View.GONE);
            txt_commodity_jd_only_unit.setVisibility(View.VISIBLE);
            txt_commodity_jd_only_unit.setText("￥"+FollowActions.INSTANCE.formatPercentage(item.getPrice()));
        }else {
            discounts_price.setVisibility(View.VISIBLE);
            origin_price.setVisibility(View.VISIBLE);
            txt_commodity_jd_only_unit.setVisibility(View.GONE);
            discounts_price.setText("￥"+item.getOrigin());
            // Strike-through is added only in this branch. If it stays on a recycled view, that
            // view is hidden in the other branch, so it never shows on a single-price row.
            discounts_price.setPaintFlags(discounts_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            origin_price.setText("￥"+FollowActions.INSTANCE.formatPercentage(item.getPrice()));
        }
        //点击跳转到有赞页面
        rel_item_youzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extra is attached, so every row leads to the same page.
                Intent intent = new Intent(context, YouZanActivity.class);
                context.startActivity(intent);
            }
        });

        //显示购买人数
        if (item.getTotal_sold_num()>0){
            txt_buy_count.setVisibility(View.VISIBLE);
            txt_buy_count.setText(item.getTotal_sold_num()+"人购买过");
        }else {
            txt_buy_count.setVisibility(View.GONE);
        }


    }
}
