/*
 * Each page is made on demand in instantiateItem as a new ImageView. The view is added to the
 * pager's container and returned as the page key; isViewFromObject matches it by identity and
 * destroyItem removes it. The adapter keeps the caller's list as given, so the owner can change it
 * and call notifyDataSetChanged. getItemPosition then makes every page be rebuilt.
 */
package gallery;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.io.File;
import java.util.ArrayList;

import app.image.GlideImageLoader;

/**
 * Pages of the photo preview: one full-width picture per image item, from its URL when the path
 * starts with "http", else from the local file. In read-only mode a tap closes the preview.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final ArrayList<ImageItem> images;
    private final boolean readOnly;

    public ImagePagerAdapter(Activity activity, ArrayList<ImageItem> images, boolean readOnly) {
        this.activity = activity;
        this.images = images;
        this.readOnly = readOnly;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = images.get(position).getPath();
        // A null or empty path leaves the page blank instead of starting a load.
        if (!TextUtils.isEmpty(path)) {
            // The prefix test also matches "https" paths.
            if (path.startsWith("http")) {
                GlideImageLoader.getInstance().loadDirect(imageView, path);
            } else {
                GlideImageLoader.getInstance().loadFileWithPlaceholder(imageView, new File(path), null);
            }
        }
        if (readOnly) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In read-only mode a tap acts like Back, which closes the preview screen.
                    activity.onBackPressed();
                }
            });
        }
        // The page must be in the container before it is returned, or the pager has nothing to
        // show for it.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Recreated pages after a delete, so removed images don't stay on screen. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
