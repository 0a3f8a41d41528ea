/*
 * Feeds a carousel pager from a list of ImagePagerModel: each page is a new ImageView built in
 * instantiateItem and removed in destroyItem, and that view itself serves as the page key checked
 * by isViewFromObject.
 */
package com.ellelor.chronos.patient.adapter.health;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.module_business.model.health.ImagePagerModel;

import java.util.List;

/**
 * 健康首页轮播图适配器：页数不设上限，第 position 页显示 data_list.get(position % size)。
 * is_local 为 true 时显示 ImagePagerModel 的本地图片（values_id），否则按 url 加载网络图片。
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final boolean is_local;
    private final Context context;
    private final List<ImagePagerModel> data_list;

    public ViewPagerAdapter(boolean is_local, Context context, List<ImagePagerModel> data_list) {
        this.is_local = is_local;
        this.context = context;
        this.data_list = data_list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so instantiateItem is never reached with a zero
        // divisor; otherwise the count is effectively unbounded so the pager can keep scrolling.
        return data_list == null || data_list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 models, position 7 shows item 7 % 3 = 1, the second model.
        ImagePagerModel model = data_list.get(position % data_list.size());
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (is_local) {
            image.setImageResource(model.getValues_id());
        } else {
            Glide.with(context).load(model.getUrl()).into(image);
        }
        // The page must be attached here; destroyItem later removes this same returned view from
        // the container.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
