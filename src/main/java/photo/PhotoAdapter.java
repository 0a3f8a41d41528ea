/*
 * Turns a list of URL strings into list items, one per entry, reusing recycled views through a
 * holder. Image URLs are loaded through the app's Glide loader with the token sent as a request
 * header. Entries ending in ".pdf" show a fixed PDF icon and are not fetched.
 */
package photo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ellelor.chronos.patient.health.R;

import app.image.GlideImageLoader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private List<String> photoUrls;
    private LayoutInflater inflater;
    private String token = "";//加载图片时作为 x-access-token 请求头

    public PhotoAdapter(Context context, List<String> photoUrls, String token) {
        this.photoUrls = photoUrls;
        this.inflater = LayoutInflater.from(context);
        this.token = token;
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return photoUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates the item layout only when no recycled view is passed in, and stores the holder in
     * the view's tag so that later calls reuse the cached ImageView lookup.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder2;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_health_item_photo_pdf, null);
            viewHolder2 = new ViewHolder2();
            viewHolder2.photo = (ImageView) convertView.findViewById(R.id.image_photo);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();
        }

        // TextUtils.isEmpty treats null and "" alike, so either kind of entry skips loading.
        if (!TextUtils.isEmpty(photoUrls.get(position))) {
            // The suffix check is case-sensitive, so a URL ending in ".PDF" takes the image path.
            if (!photoUrls.get(position).endsWith(".pdf")) {
                // The token goes into every image request as the x-access-token header, wrapped in
                // a GlideUrl so that the loader sends it with the fetch.
                GlideUrl mImageRequest = new GlideUrl(photoUrls.get(position), new LazyHeaders.Builder().addHeader("x-access-token", token).build());
                GlideImageLoader.getInstance().loadModel(viewHolder2.photo, mImageRequest);
            } else {
                GlideImageLoader.getInstance().loadResource(viewHolder2.photo, R.mipmap.icon_pdf_blue);
            }

        }
        return convertView;
    }

    class ViewHolder2 {
        ImageView photo;
    }
}
