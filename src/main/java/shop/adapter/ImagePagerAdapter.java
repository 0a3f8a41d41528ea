/*
 * Shows a product's image URLs as ViewPager pages, one ImageView per page loaded through
 * GlideImageLoader. Tapping a page opens GoodsBigPhotoActivity with the full URL list and the
 * tapped index, so that screen can start on the same image. The page view is also the pager's key
 * object, matched by identity and removed on destroy.
 */
package shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;

import app.image.GlideImageLoader;
import app.util.LogUtil2;
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsBigPhotoActivity;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls;
    private Activity activity;

    public ImagePagerAdapter(ArrayList<String> list, Activity activity) {
        this.imageUrls = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }


    @NonNull
    @RequiresApi
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView itemView = new ImageView(container.getContext());
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.getInstance().loadUrlCenterCrop(itemView, imageUrls.get(position));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil2.d("hss", "onClick");
                // The position is final so this listener can capture it. It is the index into
                // imageUrls, so tapping the third page sends 2.
                Intent intent = new Intent(activity, GoodsBigPhotoActivity.class);
                intent.putStringArrayListExtra("slide_images", imageUrls);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });

        // The view must be attached to the container before it is returned, or the pager shows
        // nothing at this position.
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
