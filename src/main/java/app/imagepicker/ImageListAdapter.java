/*
 * Shows image items as tiles in a RecyclerView whose layout and sizing depend on displayMode,
 * reporting image taps to one listener. setImages copies the given list and appends no
 * placeholder, so hasAddItem keeps its initial false and each entry is bound as a real image. Each
 * holder hides its remove view once at creation, sizes its views from the screen width in
 * applyLayout, and on bind loads the image from a URL or a file. The position saved at bind time
 * is what onClick passes to the listener.
 */
package app.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.GlideImageLoader;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import io.rong.callkit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageListViewHolder>{

    /**
     * Backing list, replaced by setImages with a copy of the caller's list.
     */
    private List<ImageItem> images;
    private LayoutInflater inflater;

    private int maxCount;
    private ImageClickListener listener;
    private boolean hasAddItem = false;
    private int displayMode = 0;

    private Context context;

    public interface ImageClickListener {
        void onImageClick(View view, int position);
    }
    public ImageListAdapter(Context context, List<ImageItem> items, int maxCount, int displayMode) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        this.displayMode = displayMode;

        setImages(items);
    }
    /**
     * Without a placeholder this returns the backing list itself, so edits to the result change
     * the adapter's data without a notify.
     */
    public List<ImageItem> getImages() {
        if (hasAddItem) {
            return new ArrayList<>(images.subList(0, images.size()-1));
        }
        return images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageListViewHolder viewHolder, int i) {
        viewHolder.bind(i);
    }

    @Override
    public ImageListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored; all holders share the layout chosen by displayMode,
        // with 1 and 4 using the same one.
        if (displayMode == 1 || displayMode == 4) {
            View view = inflater.inflate(R.layout.layout_image_item_horizontal, viewGroup, false);
            return new ImageListViewHolder(view);

        } else if (displayMode == 2) {
            View view = inflater.inflate(R.layout.layout_image_item_full, viewGroup, false);
            return new ImageListViewHolder(view);

        } else if (displayMode == 3) {
            View view = inflater.inflate(R.layout.layout_image_item_margin, viewGroup, false);
            return new ImageListViewHolder(view);

        } else {
            return null;
        }
    }

    /**
     * Copies the input so later edits by the caller don't reach the adapter, then redraws every
     * row.
     */
    public void setImages(List<ImageItem> images) {
        this.images = new ArrayList<>(images);
        notifyDataSetChanged();
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public class ImageListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private ImageView removeView;
        private ImageView selectView;
        private LinearLayout container;

        /**
         * Index from the last bind, read by onClick so the listener gets the tile's current
         * position.
         */
        private int position;
        public ImageListViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv);
            removeView = (ImageView) view.findViewById(R.id.iv_remove);
            // Hidden once at creation and never shown again, since this adapter reports only image
            // taps.
            removeView.setVisibility(View.GONE);
            selectView = (ImageView) view.findViewById(R.id.iv_select_flag);
            container = (LinearLayout) view.findViewById(R.id.ll_gen);

            applyLayout(displayMode);
        }

        /**
         * Changes the existing params in place; the casts need the image and select views to sit
         * in a RelativeLayout in each layout used.
         */
        private void applyLayout(int displayMode) {
            if (displayMode == 1 || displayMode == 4) {
                int screenSize = MyApplication.getInstance().getScreenWidth();
                int spaceSize = (int) (10 * MyApplication.getInstance().getDensity());
                int topMargin = (int) (20 * MyApplication.getInstance().getDensity());
                // Four squares and three gaps across the full width: 1080 px at density 3 gives
                // gaps of 30, a top margin of 60 and (1080 - 90) / 4 = 247 px squares, the half
                // pixel dropped by integer division.
                int imageSize = (screenSize - spaceSize * 3) / 4;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width = imageSize;
                params.height = imageSize;
                params.rightMargin = spaceSize;
                params.topMargin = topMargin;

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
                params2.width = imageSize;
                params2.height = imageSize;
                params2.rightMargin = spaceSize;
                params2.topMargin = topMargin;

            } else if (displayMode == 2) {
                int screenSize = MyApplication.getInstance().getScreenWidth();
                int spaceSize = (int) (10 * MyApplication.getInstance().getDensity());
                // Three squares and two gaps: 1080 px at density 3 gives (1080 - 60) / 3 = 340 px
                // squares with 30 px margins.
                int imageSize = (screenSize - spaceSize * 2) / 3;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width = imageSize;
                params.height = imageSize;
                params.rightMargin = spaceSize;
                params.topMargin = spaceSize;

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
                params2.width = imageSize;
                params2.height = imageSize;
                params2.rightMargin = spaceSize;
                params2.topMargin = spaceSize;

            } else if (displayMode == 3) {
                int padding = (int) (30 * MyApplication.getInstance().getDensity());
                int screenSize = MyApplication.getInstance().getScreenWidth() - padding;
                int spaceSize = (int) (10 * MyApplication.getInstance().getDensity());
                // Takes 30dp padding off the width first: 1080 px at density 3 leaves 990, so (990
                // - 90) / 4 = 225 px squares spaced by bottom margins.
                int imageSize = (screenSize - spaceSize * 3) / 4;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width = imageSize;
                params.height = imageSize;
                params.rightMargin = spaceSize;
                params.bottomMargin = spaceSize;

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
                params2.width = imageSize;
                params2.height = imageSize;
                params2.rightMargin = spaceSize;
                params2.bottomMargin = spaceSize;
            }
        }

        public void bind(int pos) {

            imageView.setOnClickListener(this);

            // The add-tile check below runs before item.path is read, so a blank item at the end
            // would not have its path touched.
            ImageItem item = images.get(pos);

            if (hasAddItem && pos == getItemCount() - 1) {
                selectView.setVisibility(View.GONE);
                position = -1;
                imageView.setImageResource(R.mipmap.icon_image_add);
            } else {
                // A path starting with "http" is loaded as a URL, anything else as a local file.
                if (item.path.startsWith("http")) {
                    GlideImageLoader.getInstance().loadUrlAsBitmap(imageView, item.path);
                } else {
                    GlideImageLoader.getInstance().loadFileAsBitmap(imageView, new File(item.path));
                }

                // Reset on each bind because a recycled holder may have hidden the badge earlier;
                // mode 4 then hides it again.
                selectView.setVisibility(View.VISIBLE);
                position = pos;

                if (displayMode == 4) {
                    selectView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Only the image view has this holder as listener, so other ids fall through and
            // nothing fires without a listener.
            switch (view.getId()) {
                case R.id.iv:
                    if (listener != null) {
                        listener.onImageClick(view, position);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
