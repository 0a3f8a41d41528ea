/*
 * Lays out head photos as a single row in a grid inside a horizontal scroll area. setData gives
 * the grid one column per photo and widens it to fit all of them. It then binds the list through a
 * HeadPhotoGridAdapter that is created once and updated on later calls. setScrolling forwards to
 * that adapter's edit mode once it exists.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.AllActivitiesActivity;
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import ui.adapter.HeadPhotoGridAdapter;

public class HoriziontalHeadPhotosRelativeLayout extends RelativeLayout implements View.OnClickListener {

    private Context context;

    private GridView videoGrid;
    private ArrayList<HeadPhotosModel> records = new ArrayList<>();
    private HeadPhotoGridAdapter adapter;
    private Activity activity;
    private HorizontalScrollView scrollView;
    private FrameLayout frameLayout;

    public HoriziontalHeadPhotosRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoriziontalHeadPhotosRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root, the inflated views are attached to this view and inflate returns
        // this, so layout and this search the same tree.
        View layout = inflater.inflate(R.layout.module_activities_head_photos_horizontal, this);

        bindViews(layout);
    }

    private void bindViews(View layout) {
        videoGrid = layout.findViewById(R.id.grid_video);
        scrollView = findViewById(R.id.horizontal_scroll_view);
        frameLayout = findViewById(R.id.frame_layout);
    }

    public void setData(ArrayList<HeadPhotosModel> records, Activity activity) {
        this.records = records;
        this.activity = activity;

        // Sizes are dp times density: at density 3.0 an item is 114 px and the gap 15 px.
        int viewWidth = (int) (38 * context.getResources().getDisplayMetrics().density); // 一个item的宽度
        int viewPadding = (int) (5 * context.getResources().getDisplayMetrics().density); // 水平间距

        int count = records.size();
        // One column per photo keeps them on one row; an empty list gives zero columns and zero
        // width.
        videoGrid.setNumColumns(count);

        // These params only serve to compute the width: 6 photos at density 3.0 give (114 + 15) ×
        // 6 = 774 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (viewWidth + viewPadding) * count, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the width of the grid's existing layout params is changed, so the params type and
        // the height set by the inflated layout are kept.
        ViewGroup.LayoutParams params2 = videoGrid.getLayoutParams();
        params2.width = params.width;

        videoGrid.setLayoutParams(params2);

        if (adapter == null) {
            adapter = new HeadPhotoGridAdapter(activity, records);
            videoGrid.setAdapter(adapter);
        } else {
            adapter.updateData(records, activity);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Acts only on a view with id rel_top, logging the analytics event and opening
        // AllActivitiesActivity.
        if (i == R.id.rel_top) {
            MobclickAgent.onEvent(context, "EVENT_YUTANG_ACTIVITY_MORE");
            Intent intent = new Intent(context, AllActivitiesActivity.class);
            context.startActivity(intent);

        }
    }

    public void setScrolling(boolean isScrolling) {
        // Before the first setData there is no adapter, so the call is ignored.
        if (adapter != null) {
            adapter.setEditMode(isScrolling);
        }
    }
}
