/*
 * Drives a photo grid whose mode is fixed at construction. With editMode true, every item is a
 * remote URL loaded through Glide and no delete icon is shown. With editMode false, items are
 * local file paths shown with a delete icon. The exception is an item whose photo_url equals the
 * marker "addImage", which shows the add-photo cell instead. Deleting does not touch the list
 * here: the adapter posts an EventDeleteId with the position on the event bus for a subscriber to
 * handle.
 */
package ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.GlideImageLoader;
import app.util.EventBusUtils;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventDeleteId;

import java.io.File;
import java.util.List;

/**
 * 活动图片Adapter
 */

public class PhotoAdapter extends BaseAdapter {
    private List<PhotoModel> photos;
    private LayoutInflater inflater;
    // 是否为查看状态，false为添加状态
    private Boolean editMode = false ;
    private Context context ;

    public PhotoAdapter(Context context, List<PhotoModel> photos, Boolean editMode) {
        this.photos = photos;
        inflater = LayoutInflater.from(context);
        this.editMode = editMode ;
        this.context = context ;
    }

    @Override
    public PhotoModel getItem(int position) {
        return photos.get(position);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoHolder fundsProductHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_activities_grid_item_photo_layout, null);
            fundsProductHolder = new PhotoHolder();
            fundsProductHolder.photo = (ImageView) convertView.findViewById(R.id.image_photo);
            fundsProductHolder.deleteIcon = (ImageView) convertView.findViewById(R.id.image_delete);
            fundsProductHolder.addLayout = (RelativeLayout) convertView.findViewById(R.id.rl_add_photo);
            convertView.setTag(fundsProductHolder);
        } else {
            fundsProductHolder = (PhotoHolder) convertView.getTag();
        }

        if (editMode) {
            GlideImageLoader.getInstance().loadUrlCenterCrop(fundsProductHolder.photo, photos.get(position).getPhoto_url());
            fundsProductHolder.deleteIcon.setVisibility(View.GONE); //设成查看状态
        } else {
            // getPhoto_url must be non-null here, because equals is called on it. The marker
            // comparison is case-sensitive.
            if (photos.get(position).getPhoto_url().equals("addImage")) {
                fundsProductHolder.addLayout.setVisibility(View.VISIBLE);
                fundsProductHolder.deleteIcon.setVisibility(View.GONE);
            } else {
                fundsProductHolder.addLayout.setVisibility(View.GONE);
                // In add mode, the value is a local file path. It is wrapped as a file Uri and
                // decoded by the ImageView itself, not by Glide.
                fundsProductHolder.photo.setImageURI(Uri.fromFile(new File(photos.get(position).getPhoto_url())));
                fundsProductHolder.deleteIcon.setVisibility(View.VISIBLE);
            }
        }

        // Attached in both modes, though the icon is visible only in add mode. The event carries
        // the position this row was last bound to, so the subscriber has to remove that index from
        // the same list.
        fundsProductHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventDeleteId eventDeleteId = new EventDeleteId();
                eventDeleteId.setId(position);
                EventBusUtils.post(eventDeleteId);
            }
        });
        return convertView;
    }

    class PhotoHolder {
        ImageView photo;
        ImageView deleteIcon;
        RelativeLayout addLayout;
    }
}
