/*
 * Shows a tappable header above a grid of activity records. setData sizes the grid to at most five
 * fixed-width columns and hands the records to an ActivitiesAdapter, creating it on the first call
 * and updating it on later ones. setScrolling forwards to that adapter's edit mode and does
 * nothing before the first setData. Tapping the header logs an analytics event and starts
 * AllActivitiesActivity.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.AllActivitiesActivity;
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import ui.adapter.ActivitiesAdapter;

public class ActivitiesShowRelativeLayout extends RelativeLayout implements View.OnClickListener {

    private Context context;

    private RelativeLayout topLayout;
    private GridView videoGrid;
    private ArrayList<AllActivitiesModel.RecordsBean> records = new ArrayList<>();
    private ActivitiesAdapter adapter;
    private Activity activity;

    /**
     * Upper limit on columns, shared by every instance because it is static.
     */
    private static int maxColumns = 5;  // gridview一行展示的条目数
    private int columnCount;

    public ActivitiesShowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivitiesShowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views directly to this view.
        View layout = inflater.inflate(R.layout.module_resource_rel_activity_horizontal, this);

        bindViews(layout);
    }

    private void bindViews(View layout) {
        topLayout = layout.findViewById(R.id.rel_top);
        videoGrid = layout.findViewById(R.id.grid_video);
        topLayout.setOnClickListener(this);
    }

    public void setData(ArrayList<AllActivitiesModel.RecordsBean> records, Activity activity) {
        this.records = records;
        this.activity = activity;

        // Pixel sizes are dp times density: at density 2.0 an item is 320 px and the gap 16 px.
        int viewWidth = (int) (160 * context.getResources().getDisplayMetrics().density); // 一个item的宽度
        int viewPadding = (int) (8 * context.getResources().getDisplayMetrics().density); // 水平间距

        int count = records.size();

        columnCount = count;
        // Five or more records are capped at five columns; fewer get one column each, and an empty
        // list gives zero columns and zero width.
        if (columnCount >= maxColumns) {
            videoGrid.setNumColumns(maxColumns);
            columnCount = maxColumns;
        } else {
            videoGrid.setNumColumns(count);
        }
        // Width is item plus gap per column: 3 records at density 2.0 give 336 × 3 = 1008 px, and
        // 7 records give 336 × 5 = 1680 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (viewWidth + viewPadding) * columnCount, LinearLayout.LayoutParams.WRAP_CONTENT);

        videoGrid.setLayoutParams(params);

        // The first call attaches a new adapter; later calls push the new list into that same
        // adapter.
        if (adapter == null) {
            adapter = new ActivitiesAdapter(activity, records);
            videoGrid.setAdapter(adapter);
        } else {
            adapter.updateData(records, activity);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the header is given this listener in bindViews, so only its id is handled.
        if (i == R.id.rel_top) {
            MobclickAgent.onEvent(context, "EVENT_YUTANG_ACTIVITY_MORE");
            Intent intent = new Intent(context, AllActivitiesActivity.class);
            context.startActivity(intent);

        }
    }

    public void setScrolling(boolean isScrolling) {
        if (adapter != null) {
            adapter.setEditMode(isScrolling);
        }
    }
}
