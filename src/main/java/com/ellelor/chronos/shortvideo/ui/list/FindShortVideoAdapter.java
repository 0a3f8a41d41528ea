/*
 * Fills a list of short video records, each row built by onCreateDefViewHolder as a TextViewHolder
 * from the first layout id. onBindViewHolder maps the row position to a record and sets the top
 * icon, play and like counts, description and cover image. It also attaches a click handler that
 * bumps the shown play count and opens ShortVideoPlayerActivity with the whole list as JSON.
 */
package com.ellelor.chronos.shortvideo.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.GlideImageLoader;
import paging.NumberUtils;

import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.ellelor.chronos.shortvideo.R;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;

public class FindShortVideoAdapter extends BaseQuickAdapter<ShortVideoModel.RecordsBean> {
    private List<ShortVideoModel.RecordsBean> data;
    private boolean showTopTag = false;
    private Context context;
    private List<ShortVideoModel.RecordsBean> items;
    private int layoutRes;
    private String sourcePage;

    /**
     * Only layoutRes[0] is used, here and in onCreateDefViewHolder; calling with no layout ids
     * throws ArrayIndexOutOfBoundsException.
     */
    public FindShortVideoAdapter(Activity context,String sourcePage, List<ShortVideoModel.RecordsBean> items, int... layoutRes) {
        super(context,layoutRes[0], items);
        this.layoutRes = layoutRes[0];
        this.context = context;
        this.items = items;
        this.sourcePage = sourcePage;
    }

    /**
     * Left empty because TextViewHolder rows are bound in onBindViewHolder.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShortVideoModel.RecordsBean item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positions) {
        // Holders of any other type go to the base adapter unchanged.
        if (holder instanceof TextViewHolder) {
            try {
                List<ShortVideoModel.RecordsBean> list = getData();
                final View view = (RelativeLayout) holder.itemView;
                // Adapter positions count header views, so the record index is positions minus
                // getHeaderViewsCount(); with one header, position 3 reads list index 2.
                final ShortVideoModel.RecordsBean bean = list.get(positions - getHeaderViewsCount());
                if (bean != null) {
                    if (bean.isIs_top()) {//置顶标识
                        ((TextViewHolder) holder).topIcon.setVisibility(View.VISIBLE);
                    }else {
                        ((TextViewHolder) holder).topIcon.setVisibility(View.GONE);
                    }
                    //如果大于9999，则从万为单位
                    if (bean.getClick_count() > 9999) {
                        // Counts above 9999 are shown in tens of thousands with one decimal and a
                        // w suffix: 12345 formats as 1.2w, while 20000 formats as 2.0 and is
                        // trimmed to 2w. Locale.US fixes the decimal point so the .0 check works.
                        float num  = (bean.getClick_count()/10000f);
                        String s = String.format(Locale.US, "%.1f", num);
                        if (s.endsWith(".0")){
                            s = s.substring(0,s.length() -2);
                        }
                        ((TextViewHolder) holder).setText(R.id.text_num_play,s +"w");
                    }else {
                        ((TextViewHolder) holder).setText(R.id.text_num_play,""+bean.getClick_count());
                    }

                    // Like counts use the same tens-of-thousands format as play counts.
                    if (bean.getLike_count() > 9999) {
                        float num_good  = (bean.getLike_count()/10000f);
                        String s_good = String.format(Locale.US, "%.1f", num_good);
                        //去除.0
                        if (s_good.endsWith(".0")){
                            s_good = s_good.substring(0,s_good.length() -2);
                        }
                        ((TextViewHolder) holder).setText(R.id.text_num_good,s_good + "w");
                    }else {
                        ((TextViewHolder) holder).setText(R.id.text_num_good,""+bean.getLike_count());
                    }

                    ((TextViewHolder) holder) . setText(R.id.text_content,bean.getDescription());
                    GlideImageLoader.getInstance().loadUrlCenterCrop(((TextViewHolder) holder).imageBg, bean.getImg());
                }
                // The first record row also loads its GIF into the cover view with Glide, caching
                // the decoded resource on disk.
                if (positions == getHeaderViewsCount()) {
                    Glide.with(mContext).load(bean.getGif_url()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).into(((TextViewHolder) holder).imageBg);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only counts below 9999 are bumped locally, because the label then holds
                        // a plain integer that Integer.parseInt can read. The new value is stored
                        // in the bean and shown.
                        if (bean.getClick_count() < 9999){
                            int localPlayNum = Integer.parseInt(((TextViewHolder) holder).playCountText.getText().toString()) +1;
                            bean.setClick_count(localPlayNum);
                            ((TextViewHolder) holder).playCountText.setText(String.valueOf(localPlayNum));
                        }
                        // The player gets the page that NumberUtils.pageFor computes from the list
                        // size and 20, plus the record's index without headers, the whole list as
                        // JSON and sourcePage.
                        ShortVideoPlayerActivity.startFromList(NumberUtils.pageFor(getData().size(), 20), mContext, positions - getHeaderViewsCount(), new Gson().toJson(getData()), true,sourcePage);
                        MobclickAgent.onEvent(mContext, "EVENT_DISCOVER_SHORTVIDEO_PLAY");
                    }
                });
            } catch (Exception e) {
                // Any failure while binding, such as an index out of range, is printed and binding
                // stops for that row.
                e.printStackTrace();
            }
        } else {
            super.onBindViewHolder(holder, positions);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new FindShortVideoAdapter.TextViewHolder(getItemView(layoutRes, parent));
    }

    public class TextViewHolder extends BaseViewHolder {
        ImageView imageBg;
        TextView playCountText;
        ImageView topIcon;

        public TextViewHolder(View view) {
            super(view);
            imageBg = (ImageView) view.findViewById(R.id.image_bg);
            playCountText = (TextView) view.findViewById(R.id.text_num_play);
            topIcon = (ImageView) view.findViewById(R.id.image_settop);
        }
    }

    /**
     * A null list is stored but not pushed to the adapter; a non-null one replaces the shown data
     * through setNewData.
     */
    public void setData(List<ShortVideoModel.RecordsBean> data){
        this.data = data;
        if(data != null){
            try {
                this.setNewData(data);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    public void setShowTopTag(boolean flag){
        showTopTag = flag;
    }
}
