/*
 * Fills a grid with head photos, marks the logged-in user's own photo and opens a personal home
 * page when a cell is tapped. On each bind, the item's uid is compared with the current account's
 * CH_uuid, read through AccountDao. The list is held by reference, and updateData swaps it
 * together with the host activity.
 */
package ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.GlideImageLoader;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity;
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel;

import data.realm.AccountDao;

import java.util.ArrayList;

public class HeadPhotoGridAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Replaced by the constructor argument, so the adapter keeps the caller's list rather than a
     * copy.
     */
    private ArrayList<HeadPhotosModel> photos = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean editMode = false;

    public HeadPhotoGridAdapter(Activity activity, ArrayList<HeadPhotosModel> photos) {
        this.activity = activity;
        this.photos = photos;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public HeadPhotosModel getItem(int position) {
        return photos.get(position);
    }

    /**
     * Swaps the list and the activity, then refreshes the grid. The next click then starts from
     * the new activity.
     */
    public void updateData(ArrayList<HeadPhotosModel> photos, Activity activity) {
        this.photos = photos;
        this.activity = activity;
        this.notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HeadPhotosModel data = photos.get(position);

        HeadPhotoGridHolder fundsProductHolder;
        // Three views are looked up once per inflated cell and cached in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_activities_head_photos_item, null);

            fundsProductHolder = new HeadPhotoGridHolder();
            fundsProductHolder.photo      = (ImageView)convertView.findViewById(R.id.iv_activity_1);
            fundsProductHolder.itemLayout = convertView.findViewById(R.id.lin_1);
            fundsProductHolder.myMark     = convertView.findViewById(R.id.module_activities_my_head_photo);

            convertView.setTag(fundsProductHolder);
        } else {
            fundsProductHolder = (HeadPhotoGridHolder) convertView.getTag();
        }

        GlideImageLoader.getInstance().loadUrlCenterCrop(fundsProductHolder.photo, photos.get(position).getPhoto());

        // getUid must be non-null. Comparing it with the logged-in account's CH_uuid decides
        // the "mine" mark.
        if (photos.get(position).getUid().equals(AccountDao.INSTANCE.getMyInfo().getCH_uuid())){
            // Visibility is set in both branches, so a recycled cell never keeps the mark from the
            // photo it showed before.
            fundsProductHolder.myMark.setVisibility(View.VISIBLE);
        }else {
            fundsProductHolder.myMark.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind. It reads the photos field at click time, so
        // after updateData it indexes the new list.
        fundsProductHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PersonalHomePageActivity.class);
                // The uid is passed under the "member_id" key, using the position this view
                // was last bound to.
                intent.putExtra("member_id", photos.get(position).getUid());
                activity.startActivity(intent);

            }
        });
        return convertView;
    }


    class HeadPhotoGridHolder {
        RelativeLayout itemLayout;
        ImageView photo;
        ImageView myMark;
    }
}
