/*
 * Pages through a list of image URLs in a ViewPager. Each page is one full-size ImageView, loaded
 * through GlideImageLoader. Tapping any page finishes the host activity. The page view itself is
 * the key object the pager tracks, which is why isViewFromObject compares by identity and
 * destroyItem removes the object as a view.
 */
package shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.image.GlideImageLoader;
import app.util.LogUtil2;

import java.util.ArrayList;

public class FinishImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls;
    private Activity activity;

    public FinishImagePagerAdapter(ArrayList<String> list, Activity activity) {
        this.imageUrls = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView itemView = new ImageView(container.getContext());
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.getInstance().loadUrlCenterCrop(itemView, imageUrls.get(position));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil2.d("hss", "onClick");
                activity.finish();
            }
        });

        // The view must be attached to the container before it is returned, or the pager has
        // nothing to display at this position.
        container.addView(itemView);
        return itemView;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
