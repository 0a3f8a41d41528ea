/*
 * Shows a list of image items as tiles in a RecyclerView and, while fewer than maxCount images are
 * present, adds an extra last tile that shows an add icon. setImages copies the input and may
 * append a blank placeholder; hasAddItem records whether it did, and getImages, bind and
 * getItemCount all depend on that flag. displayMode picks the inflated layout in
 * onCreateViewHolder and the pixel sizes in applyLayout. Each holder stores the position of its
 * latest bind so its click handler can report image and remove taps to the registered listener,
 * with -1 for the add tile.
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

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageGridViewHolder>{

    /**
     * Backing list, replaced wholesale by setImages; when hasAddItem is true its last entry is a
     * blank placeholder for the add tile, not a real image.
     */
    private List<ImageItem> images;
    private LayoutInflater inflater;

    private int maxCount;
    private ItemClickListener listener;
    /**
     * Set only by setImages, and true exactly when the placeholder was appended; getImages and
     * bind use it to treat the last entry as the add tile.
     */
    private boolean hasAddItem;
    /**
     * Values 1 and 4 share the horizontal layout and sizing, 2 uses the full layout, 3 the margin
     * layout; 4 also hides the remove and select badges in bind.
     */
    private int displayMode = 0;

    private Context context;

    public interface ItemClickListener {
        void onImageClick(View view, int position);
        void onRemoveClick(View view, int position);
    }
    public ImageGridAdapter(Context context, List<ImageItem> items, int maxCount, int displayMode) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        this.displayMode = displayMode;
        setImages(items);
    }
    /**
     * Returns a new list without the placeholder; with no placeholder it returns the backing list
     * itself, so edits to the result change the adapter's data without a notify.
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
    public void onBindViewHolder(@NonNull ImageGridViewHolder viewHolder, int i) {
        viewHolder.bind(i);
    }

    @Override
    public ImageGridViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every holder of one adapter uses the same layout,
        // chosen only by displayMode.
        if (displayMode == 1 || displayMode == 4) {
            View view = inflater.inflate(R.layout.layout_image_item_horizontal, viewGroup, false);
            return new ImageGridViewHolder(view);

        } else if (displayMode == 2) {
            View view = inflater.inflate(R.layout.layout_image_item_full, viewGroup, false);
            return new ImageGridViewHolder(view);

        } else if (displayMode == 3) {
            View view = inflater.inflate(R.layout.layout_image_item_margin, viewGroup, false);
            return new ImageGridViewHolder(view);

        } else {
            return null;
        }
    }

    /**
     * Copies the caller's list so its later edits don't reach the adapter. getItemCount here reads
     * the copy: with maxCount 9 and 3 images the adapter shows 4 tiles, the fourth being the add
     * tile; with 9 images nothing is appended.
     */
    public void setImages(List<ImageItem> images) {
        this.images = new ArrayList<>(images);
        // Below the limit a trailing empty item is added that shows the "add image" button
        if (getItemCount() < maxCount) {
            this.images.add(new ImageItem());
            hasAddItem = true;
        } else {
            hasAddItem = false;
        }
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The position field keeps the index from the last bind so onClick can report it after
     * recycling.
     */
    public class ImageGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private ImageView removeView;
        private ImageView selectView;
        private LinearLayout container;

        private int position;

        public ImageGridViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv);
            removeView = (ImageView) view.findViewById(R.id.iv_remove);
            selectView = (ImageView) view.findViewById(R.id.iv_select_flag);
            container = (LinearLayout) view.findViewById(R.id.ll_gen);

            // Sizing runs once per created holder, so recycled holders keep it and bind never
            // recomputes it.
            applyLayout(displayMode);
        }

        /**
         * Mutates the existing layout params in place, so the inflated layouts must put the image
         * and select views directly in a RelativeLayout or the casts fail; the parameter carries
         * the same value as the field.
         */
        private void applyLayout(int displayMode) {

            if (displayMode == 1 || displayMode == 4) {
                int screenSize = MyApplication.getInstance().getScreenWidth();
                int spaceSize = (int) (11 * MyApplication.getInstance().getDensity());
                int topMargin = (int) (11 * MyApplication.getInstance().getDensity());
                // Tiles are a quarter of the screen wide and a fifth tall: 1080 px wide at density
                // 3 gives spaceSize 33, width 270 and height 216.
                int imageSize = screenSize / 4;

                int height = screenSize/5 ;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width = imageSize;
                params.height = height;
                params.rightMargin = spaceSize * 1;
                params.topMargin = topMargin;

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
                params2.width = imageSize;
                params2.height = height;
                params2.rightMargin = spaceSize * 1;
                params2.topMargin = topMargin;

            } else if (displayMode == 2) {
                int screenSize = MyApplication.getInstance().getScreenWidth();
                int spaceSize = (int) (10 * MyApplication.getInstance().getDensity());
                // Three squares plus two gaps fill the width: 1080 px at density 3 gives gaps of
                // 30 and (1080 - 60) / 3 = 340 px squares.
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
                // Takes 30dp of padding off the width, then fits four squares and three gaps: 1080
                // px at density 3 leaves 990, gaps of 30, and (990 - 90) / 4 = 225 px squares,
                // spaced by bottom rather than top margin.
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

            // Listeners are reattached on every bind; the holder itself dispatches by view id in
            // onClick.
            imageView.setOnClickListener(this);
            removeView.setOnClickListener(this);
            ImageItem item = images.get(pos);

            // The add-tile check comes before item.path is read, so the placeholder's path is
            // never touched; storing -1 means a tap on the add tile reaches onImageClick with
            // position -1.
            if (hasAddItem && pos == getItemCount() - 1) {
                removeView.setVisibility(View.GONE);
                selectView.setVisibility(View.GONE);
                position = -1;
                imageView.setImageResource(R.mipmap.icon_image_add);
            } else {
                // Paths beginning with "http" load as URLs; anything else is read as a local file
                // path.
                if (item.path.startsWith("http")) {
                    GlideImageLoader.getInstance().loadUrlAsBitmap(imageView, item.path);
                } else {
                    GlideImageLoader.getInstance().loadFileAsBitmap(imageView, new File(item.path));
                }
                // Visibilities are reset on each bind because a recycled holder may last have
                // shown the add tile with both badges hidden.
                removeView.setVisibility(View.VISIBLE);
                selectView.setVisibility(View.VISIBLE);
                position = pos;

                // Overrides the reset just above so mode 4 shows images without badges.
                if (displayMode == 4) {
                    removeView.setVisibility(View.GONE);
                    selectView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Both taps pass the position stored by the latest bind; with no listener set, clicks
            // are dropped.
            switch (view.getId()) {
                case R.id.iv:
                    if (listener != null) {
                        listener.onImageClick(view, position);
                    }
                    break;

                case R.id.iv_remove:
                    if (listener != null) {
                        listener.onRemoveClick(view, position);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
