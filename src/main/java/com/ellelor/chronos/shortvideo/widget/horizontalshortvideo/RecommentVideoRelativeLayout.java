/*
 * Shows recommended short videos in a grid whose column count equals its cell count, so every cell
 * sits in one horizontal row. bindData keeps at most maxColumns records; below that cap it appends
 * an empty record as one extra trailing cell. The grid width is the cell count times 159dp (150dp
 * plus 9dp). Tapping the top bar logs an analytics event and restarts the activity class passed to
 * bindData with "intentto" set to "shortvideo", so bindData must run before that tap.
 */
package com.ellelor.chronos.shortvideo.widget.horizontalshortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.module_resouse.R;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import ui.shortvideo.ShortVideoAdapter;

public class RecommentVideoRelativeLayout extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private GridView videoGrid;
    private ShortVideoAdapter adapter;
    private RelativeLayout topLayout;
    /**
     * Static, so shared by every instance; it caps both the column count and the number of records
     * shown.
     */
    private static int maxColumns = 11;
    private List<ShortVideoModel.RecordsBean> videos = new ArrayList<>();
    private Activity activity;
    private int videoCount;

    public RecommentVideoRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommentVideoRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.module_resource_rel_video_horizontal, this);
        initViews(this);
    }

    private void initViews(View view) {
        topLayout = (RelativeLayout) view.findViewById(R.id.rel_top);
        videoGrid = (GridView) view.findViewById(R.id.grid_video);
        topLayout.setOnClickListener(this);

    }

    public void bindData(ShortVideoModel shortVideoModels, Activity activity) {
        this.activity = activity;
        // Converts dp to pixels; at density 2 this gives 300px per cell plus an 18px gap.
        final int gridviewWidth = (int) (150 * context.getResources().getDisplayMetrics().density);
        final int stretchWidth = (int) (9 * context.getResources().getDisplayMetrics().density);
        videoCount = shortVideoModels.getRecords().size();
        // With 4 records there are 5 columns and a width of 5×159dp; with 15 records there are 11
        // columns, 11×159dp, and only the first 11 are shown; with 0 records there is 1 column
        // holding just the empty cell.
        if (videoCount >= maxColumns) {
            videoGrid.setNumColumns(maxColumns);
            // Capping videoCount here keeps the width below from exceeding 11 cells.
            videoCount =maxColumns;
        } else {
            videoGrid.setNumColumns(videoCount + 1);
        }
        if (videoCount>= maxColumns) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    videoCount*(gridviewWidth + stretchWidth),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            videoGrid.setLayoutParams(params);
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (videoCount+1) *(gridviewWidth + stretchWidth),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            videoGrid.setLayoutParams(params);
        }
        // Tests the raw record count because videoCount was already capped; both tests agree,
        // since the cap only applies at 11 or more.
        if (shortVideoModels.getRecords().size()>=maxColumns){
            // The same list is reused across calls and handed to the adapter, so it is cleared
            // rather than replaced.
            videos.clear();
            for (int i = 0; i < maxColumns; i++) {
                videos.add(shortVideoModels.getRecords().get(i));
            }
        }else {
            videos.clear();
            videos.addAll(shortVideoModels.getRecords());
            // an empty record fills one extra grid cell after the videos
            videos.add(new ShortVideoModel.RecordsBean());
        }
        // The adapter is built once; later calls pass the refilled list and the new activity to
        // updateData.
        if (adapter == null) {
            adapter = new ShortVideoAdapter(activity, videos);
            videoGrid.setAdapter(adapter);
        } else {
            adapter.updateData(videos, activity);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_top) {
            MobclickAgent.onEvent(context, "EVENT_RECOMMEND_SHORTVIDEO_MORE");
            Intent intent = new Intent(context, activity.getClass());
            intent.putExtra("intentto", "shortvideo");
            context.startActivity(intent);
        }
    }

    /**
     * Switches the adapter's simple mode while scrolling; it does nothing before the first
     * bindData.
     */
    public void setScrolling(boolean scroll) {
        if (adapter != null) {
            adapter.setSimpleMode(scroll);
        }
    }
}
