/*
 * Shows a list of head photos, loading each URL center-cropped into a recycled row. Rows have no
 * click action. The caller's list is kept by reference and must be non-null.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.image.GlideImageLoader;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel;

import java.util.List;

public class HeadPhotoAdapter extends BaseAdapter {
    private List<HeadPhotosModel> photos;
    private LayoutInflater inflater;
    private Context context ;

    public HeadPhotoAdapter(Context context, List<HeadPhotosModel> photos) {
        this.photos = photos;
        inflater = LayoutInflater.from(context);
        this.context = context ;
    }

    @Override
    public HeadPhotosModel getItem(int position) {
        return photos.get(position);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so items cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeadPhotoHolder fundsProductHolder;
        // A fresh row is inflated and its holder stored in the tag, while a recycled row reuses
        // that holder. The image is reloaded in both cases.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_activities_urge_head_item, null);
            fundsProductHolder = new HeadPhotoHolder();
            fundsProductHolder.image = (ImageView) convertView.findViewById(R.id.iv_activity_1);
            convertView.setTag(fundsProductHolder);
        } else {
            fundsProductHolder = (HeadPhotoHolder) convertView.getTag();
        }
        GlideImageLoader.getInstance().loadUrlCenterCrop(fundsProductHolder.image, photos.get(position).getPhoto());
        return convertView;
    }

    class HeadPhotoHolder {
        ImageView image;

    }
}
