/*
 * Shows video thumbnails in a RecyclerView, loading each item's path through Glide. Items are only
 * ever appended, through addVideo. Every thumbnail ImageView is forced to the width passed to the
 * constructor.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.module_business.model.activities.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表展示Adapter
 */

public class VideoThumbAdapter extends RecyclerView.Adapter {
    private List<VideoEditInfo> videos = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context ;
    /**
     * Width in pixels, applied to each thumbnail when its holder is created.
     */
    private int thumbWidth ;

    public VideoThumbAdapter(Context context, int thumbWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.thumbWidth = thumbWidth ;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void addVideo(VideoEditInfo model) {
        videos.add(model) ;
        // Notifies only the new last slot, so existing rows are not rebound. For example, the
        // first video added is inserted at index 0.
        notifyItemInserted(videos.size() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoThumbHolder videoHolder = (VideoThumbHolder)holder ;
        // Glide loads the path asynchronously and clears any earlier request on the same
        // ImageView, so a recycled holder shows the new item.
        Glide.with(context)
                .load(videos.get(position).path)
                .into(videoHolder.thumb) ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = inflater.inflate(R.layout.module_activities_video_thumb_item_layout,
                parent, false); //加载Item的布局
        RecyclerView.ViewHolder holder = new VideoThumbHolder(mView);
        return holder;
    }

    private final class VideoThumbHolder extends RecyclerView.ViewHolder {
        public ImageView thumb ;
        VideoThumbHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
            // The cast requires the thumb's parent in the item layout to be a LinearLayout.
            // Setting the params again applies the new width.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thumb.getLayoutParams() ;
            params.width = thumbWidth ;
            thumb.setLayoutParams(params) ;
        }
    }
}
