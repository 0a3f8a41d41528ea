/*
 * Shows pictures in a grid whose cells are built in code: a center-cropped image with a check box
 * at the end edge. The pick state lives in the shared ImagePicker, not in the adapter. Each bind
 * reads that state, and each tap writes it back before the listener is told.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import app.rx.ToastUtils2;

/**
 * The picture grid of the image picker. Tapping a cell picks or unpicks its picture in the shared
 * ImagePicker (up to its select limit); the cell's box shows whether it is picked.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.CellHolder> {

    public interface ImageItemListener {
        /** A cell was tapped, after the pick changed. */
        default void onImageItemClick(View view, ImageItem imageItem, int position) {
        }
    }

    private final Activity activity;
    private final List<ImageItem> images = new ArrayList<>();
    private ImageItemListener listener;

    public ImageGridAdapter(Activity activity, List<ImageItem> images) {
        this.activity = activity;
        refreshData(images);
    }

    public void refreshData(List<ImageItem> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    public ImageItem getItem(int position) {
        return images.get(position);
    }

    public void setOnImageItemClickListener(ImageItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(activity);
        // Cell height is a third of the parent's width, so a parent 1080 px wide gives 360 px
        // cells. Before layout the width is 0, and the cell wraps its content instead.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new CellHolder(cell);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        ImageItem item = images.get(position);
        ImagePicker picker = ImagePicker.getInstance();
        // The check is recomputed on every bind because holders are recycled across pictures.
        holder.check.setChecked(picker.getSelectedImages().contains(item));
        if (picker.getImageLoader() != null) {
            // With no loader set, loading is skipped and the image view keeps whatever it showed
            // before.
            picker.getImageLoader().loadImage(activity, item.path, holder.image, 200, 200);
        }
        holder.itemView.setOnClickListener(v -> {
            // The pick state is read at tap time, because the selection may have changed since the
            // cell was bound.
            boolean picked = picker.getSelectedImages().contains(item);
            // Only adding is blocked at the limit, and unpicking always goes through. With a limit
            // of 9 and 9 pictures picked, tapping a tenth shows the toast and changes nothing.
            if (!picked && picker.getSelectImageCount() >= picker.getSelectLimit()) {
                ToastUtils2.showToast("最多选择" + picker.getSelectLimit() + "张图片");
                return;
            }
            // When unpicking, passes the picture's index in the selection; when picking, passes
            // the current selection count. The last argument is true only when adding.
            picker.addSelectedImageItem(picked ? picker.getSelectedImages().indexOf(item) : picker.getSelectImageCount(), item, !picked);
            if (listener != null) {
                // getAdapterPosition is read at tap time, since the position captured at bind time
                // can be stale after the data changes.
                listener.onImageItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CheckBox check;

        CellHolder(FrameLayout cell) {
            super(cell);
            image = new ImageView(cell.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            check = new CheckBox(cell.getContext());
            // The box is not clickable, so taps reach the cell's listener instead of toggling the
            // box by themselves.
            check.setClickable(false);
            cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        }
    }
}
