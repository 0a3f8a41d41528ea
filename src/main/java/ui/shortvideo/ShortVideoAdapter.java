/*
 * Binds a list of short-video records to cells, recycling each cell's views through a ViewHolder2
 * stored as the view tag. For every position but the last, getView fills the counts, description,
 * pinned badge and cover images (unless simple mode is on). It also wires a tap that bumps the
 * visible play count, logs an analytics event and opens the player. The last position becomes a
 * dimmed "more" tile whose tap logs an event and launches the hosting activity's class again.
 * updateData swaps the backing list and activity and redraws, while setSimpleMode only changes how
 * later getView calls bind.
 */
package ui.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.module_resouse.R;
import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;

public class ShortVideoAdapter extends BaseAdapter {
    /**
     * Context for inflating, Glide loads, analytics events and starting screens; replaced by
     * updateData.
     */
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so getCount and getView read whatever it holds at
     * call time.
     */
    private List<ShortVideoModel.RecordsBean> videos ;

    /**
     * When true, getView skips all data binding but still applies the last-item tile and the
     * visibility resets further down.
     */
    private boolean simpleMode=false;// 简易模式：不填充条目的文字和图片

    public ShortVideoAdapter(Activity activity, List<ShortVideoModel.RecordsBean> videos) {
        this.activity = activity;
        this.videos = videos;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public ShortVideoModel.RecordsBean getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 开启查看更多页
     *
     * @param activity2 目标页面（取其类型）
     */
    public void openMoreVideos(Activity activity2) {
        // The intent goes from the adapter's activity to activity2's runtime class, so passing the
        // current activity starts a fresh instance of the same screen, carrying the
        // "intentto"="shortvideo" extra for it to read.
        Intent intent = new Intent(activity, activity2.getClass());
        intent.putExtra("intentto", "shortvideo");
        activity.startActivity(intent);
    }

    /**
     * 更新数据
     */
    public void updateData(List<ShortVideoModel.RecordsBean> videos,Activity activity){
        this.videos=videos;
        this.activity=activity;
        // A redraw is needed because getView reads videos on each call; activity is replaced first
        // so new cells load images and launch screens against it.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ShortVideoModel.RecordsBean video = videos.get(position);
        ViewHolder2 holder;
        // Views are looked up once per inflated cell and cached in the holder; inflating with a
        // null parent means the layout root's own params are not applied against the list.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_resource_item_video, null);
            holder = new ViewHolder2();
            holder.playCountText = (TextView) convertView.findViewById(R.id.text_num_play);
            holder.likeCountText = (TextView) convertView.findViewById(R.id.text_num_good);
            holder.contentText = (TextView) convertView.findViewById(R.id.text_content);
            holder.backgroundImage = (ImageView) convertView.findViewById(R.id.image_bg);
            holder.grayBackgroundImage = (ImageView) convertView.findViewById(R.id.image_bg_gray);
            // Keeps the gray image's original background so a recycled cell that last served as
            // the dimmed "more" tile can have it restored in the non-last branch.
            holder.grayBackground = holder.grayBackgroundImage.getBackground();
            holder.goodImage = (ImageView) convertView.findViewById(R.id.image_good);
            holder.playImage = (ImageView) convertView.findViewById(R.id.image_play);
            holder.moreLayout = (RelativeLayout) convertView.findViewById(R.id.rel_more);
            holder.videoLayout = (RelativeLayout) convertView.findViewById(R.id.rel_shortvideo);
            holder.topImage=(ImageView) convertView.findViewById(R.id.image_settop);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        if(!simpleMode) {

            if(video.isIs_top()){//置顶
                holder.topImage.setVisibility(View.VISIBLE);
            }else{
                holder.topImage.setVisibility(View.GONE);
            }

            // Counts above 9999 are shown in units of ten thousand with one decimal and a "w"
            // suffix, a trailing ".0" dropped: 12345 gives "1.2w", 20000 gives "2.0" then "2w",
            // 99999 rounds to "10w". Locale.US keeps the decimal mark a dot, so the endsWith check
            // matches.
            if (video.getClick_count()>9999) {
                String count=String.format(Locale.US, "%.1f", video.getClick_count()/10000f);
                if(count.endsWith(".0")){
                    count=count.substring(0,count.length()-2);
                }
                holder.playCountText.setText(count+"w");
            } else {
                holder.playCountText.setText(video.getClick_count() + "");
            }

            // Same ten-thousand formatting as the play count, applied to likes.
            if (video.getLike_count()>9999) {
                String count=String.format(Locale.US, "%.1f", video.getLike_count()/10000f);
                if(count.endsWith(".0")){
                    count=count.substring(0,count.length()-2);
                }
                holder.likeCountText.setText(count+"w");
            } else {
                holder.likeCountText.setText(video.getLike_count() + "");
            }

            holder.contentText.setText(video.getDescription());

            // Hidden by default here; the last-position branch below shows it again.
            holder.moreLayout.setVisibility(View.GONE);
            Glide
                    .with(activity)
                    .load(video.getImg())
                    .into(holder.backgroundImage);
            Glide
                    .with(activity)
                    .load(R.drawable.background_shortvideo_rightangle)
                    .into(holder.grayBackgroundImage);

            // The first cell gets a second load, the animated URL, into the same ImageView; Glide
            // cancels the earlier request on that target, so the animated image replaces the
            // static cover.
            if(position==0){
                Glide
                        .with(activity)
                        .load(video.getGif_url())
                        .centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(holder.backgroundImage);
            }
        }

        // The last record's cell always becomes the "more" tile whatever its data. Since cells are
        // recycled, both branches set every toggled view's visibility, the overlay background and
        // a click listener explicitly.
        if (position == videos.size() - 1) {
            holder.playCountText.setVisibility(View.GONE);
            holder.likeCountText.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
            holder.playImage.setVisibility(View.GONE);
            holder.goodImage.setVisibility(View.GONE);

            holder.moreLayout.setVisibility(View.VISIBLE);
            // Translucent black overlay given in ARGB form, darkening the tile behind the "more"
            // layout.
            holder.grayBackgroundImage.setBackgroundColor(Color.parseColor("#B3000000"));

            holder.moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(activity, "EVENT_RECOMMEND_SHORTVIDEO_MOREVIDEO");
                    openMoreVideos(activity);
                }
            });
        }else {
            holder.playCountText.setVisibility(View.VISIBLE);
            holder.likeCountText.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.playImage.setVisibility(View.VISIBLE);
            holder.goodImage.setVisibility(View.VISIBLE);
            holder.moreLayout.setVisibility(View.GONE);
            holder.grayBackgroundImage.setBackgroundDrawable(holder.grayBackground);
            holder.videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only counts below 9999 are shown as plain digits, so only then can the label
                    // be parsed and bumped locally, e.g. "42" becomes "43"; larger counts use the
                    // "w" form and are left as shown.
                    if (video.getClick_count()<9999) {
                        int clikcount=Integer.parseInt(holder.playCountText.getText().toString())+1;
                        holder.playCountText.setText(String.valueOf(clikcount));
                    }

                    MobclickAgent.onEvent(activity, "EVENT_RECOMMEND_SHORTVIDEO_PLAY");
                    ShortVideoPlayerActivity.start4(activity, video.getId(), true);
                }
            });
        }

        return convertView;
    }

    /**
     * Per-cell view cache held as the convertView tag; grayBackground is a Drawable, not a view,
     * saved for undoing the more-tile overlay.
     */
    class ViewHolder2 {

        TextView playCountText;
        TextView likeCountText;
        TextView contentText;
        ImageView backgroundImage;
        ImageView grayBackgroundImage;
        Drawable grayBackground;
        ImageView goodImage;
        ImageView playImage;
        RelativeLayout moreLayout;
        RelativeLayout videoLayout;
        ImageView topImage;// 置顶
    }

    /**
     * 简易模式：不填充条目的文字和图片
     *
     * @param simpleMode 是否开启简易模式
     */
    public void setSimpleMode(boolean simpleMode) {
        // No notifyDataSetChanged here, so cells already on screen keep their content until they
        // are bound again.
        this.simpleMode = simpleMode;
    }
}
