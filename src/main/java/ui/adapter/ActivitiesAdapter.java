/*
 * Feeds a list view with activity records, one thumbnail row each, and opens the detail screen
 * when a row is tapped. The adapter keeps the caller's list by reference, and updateData swaps in
 * a new list and host activity before refreshing. getView reuses rows through an ActivityHolder
 * stored in the view's tag, then rebinds the image and click action for the current position.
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
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ActivitiesAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Replaced by the constructor's argument, so the adapter works on the caller's list itself.
     * getCount and getView assume it is non-null.
     */
    private ArrayList<AllActivitiesModel.RecordsBean> activities = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean editMode = false;

    public ActivitiesAdapter(Activity activity, ArrayList<AllActivitiesModel.RecordsBean> activities) {
        this.activity = activity;
        this.activities = activities;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public AllActivitiesModel.RecordsBean getItem(int position) {
        return activities.get(position);
    }

    /**
     * Swaps both the list and the activity before notifying, so later clicks start the detail
     * screen from the new activity.
     */
    public void updateData(ArrayList<AllActivitiesModel.RecordsBean> activities, Activity activity) {
        this.activities = activities;
        this.activity = activity;
        this.notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AllActivitiesModel.RecordsBean data = activities.get(position);

        ActivityHolder fundsProductHolder;
        // Views are inflated and looked up only for a fresh row. Recycled rows reuse the holder
        // kept in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_activities_item_activity_show, null);

            fundsProductHolder = new ActivityHolder();
            fundsProductHolder.image = (ImageView) convertView.findViewById(R.id.iv_activity_1);
            fundsProductHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.lin_1);

            convertView.setTag(fundsProductHolder);
        } else {
            fundsProductHolder = (ActivityHolder) convertView.getTag();
        }

        // The thumbnail and click listener are set each time a row is bound, so a recycled view is
        // refreshed.
        GlideImageLoader.getInstance().loadUrlCenterCrop(fundsProductHolder.image, data.getThumbnail());

        // A new listener replaces the old one on every bind, so a recycled row opens the record it
        // now shows. Each tap is logged as an analytics event before the screen starts.
        fundsProductHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //友盟统计
                MobclickAgent.onEvent(activity, "EVENT_YUTANG_ACTIVITY_DETAILS");
                Intent intent = new Intent(activity, ActivitiesDetailActivity.class);
                // The row's data is the one bound to this view, while activity is read from the
                // field at click time.
                intent.putExtra("ActivityId", data.getActivity_id());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Caches the row's views, so findViewById runs once per inflated row.
     */
    class ActivityHolder {
        RelativeLayout itemLayout;
        ImageView image;
    }

}
