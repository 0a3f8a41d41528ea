/*
 * Binds each CommodityModel to one row of a BaseQuickAdapter list. It loads the first image and
 * shows the title, then lays out either a single price or a price beside a struck-through origin
 * value. The buy button opens PayYouZanCommodityDetailActivity with the item's url under the extra
 * key "url", started from the Context given to the constructor.
 */
package com.ellelor.chronos.patient.pay.ui.adapter;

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

import app.image.GlideImageLoader;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel;
import com.ellelor.chronos.patient.pay.R;
import com.ellelor.chronos.patient.pay.ui.PayYouZanCommodityDetailActivity;

import java.util.List;

public class PayCommodityDatasAdapter extends BaseQuickAdapter<CommodityModel, BaseViewHolder> {
    private Context context;

    public PayCommodityDatasAdapter(Context context, int layoutResId, @Nullable List<CommodityModel> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final CommodityModel item) {
        ImageView good_img = helper.getView(R.id.good_img);
        TextView goodname_txt = helper.getView(R.id.goodname_txt);
        TextView good_price1 = helper.getView(R.id.good_price1);
        TextView good_price2 = helper.getView(R.id.good_price2);
        TextView good_price3 = helper.getView(R.id.good_price3);
        // The flag is OR-ed into the current paint flags, so flags already on the view are kept.
        good_price2.setPaintFlags(good_price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

        RelativeLayout go_to_buy = helper.getView(R.id.go_to_buy);

        // Reads index 0 of the image list, so an item whose images are null or empty throws here.
        GlideImageLoader.getInstance().loadUrlCenterCrop(good_img, item.getImages().get(0).getImage_url());
        goodname_txt.setText(item.getTitle());

        // TextUtils.isEmpty treats null and an empty string alike. Either case hides the price
        // pair and shows only good_price3. Any other origin shows the formatted price in
        // good_price1 and the origin string, unformatted, in good_price2.
        if (TextUtils.isEmpty(item.getOrigin())) {
            good_price1.setVisibility(View.GONE);
            good_price2.setVisibility(View.GONE);
            good_price3.setVisibility(View.VISIBLE);
            good_price3.setText("￥" + AppUtils.Companion.formatNumber(item.getPrice()));

        } else {
            good_price1.setVisibility(View.VISIBLE);
            good_price2.setVisibility(View.VISIBLE);
            good_price3.setVisibility(View.GONE);
            good_price1.setText("￥" + AppUtils.Companion.formatNumber(item.getPrice()));
            good_price2.setText("￥" + item.getOrigin());
        }

        // A new listener is set on every bind and captures this call's item, so a tap opens the
        // url of the item most recently bound to the row.
        go_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PayYouZanCommodityDetailActivity.class);
                intent.putExtra("url", item.getUrl());
                context.startActivity(intent);
            }
        });
    }

}
