/*
 * Renders a vertical timeline of logistics entries in a RecyclerView. onCreateDefViewHolder builds
 * default rows as TextViewHolder from the first layout id, and onBindViewHolder fills those rows
 * itself, which is why convert stays empty. For each row it picks the start or regular marker by
 * position, hides the connector on the last position, and sets the entry text and month-day time.
 * It then waits for a layout pass to size the connector to the row's right-hand content.
 */
package com.ellelor.chronos.patient.shop.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.CustomClickableTextView;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.shop.R;

import app.util.DateUtil;

import java.util.List;

public class LogisticsInfoListAdapter extends BaseQuickAdapter<ShopOrderModel.LogisticsInfoModel>{

    private Context context;
    private int layoutId;
    private List<ShopOrderModel.LogisticsInfoModel> logisticsList;
    private boolean hasHeader = false;
    private String emptyHint = "";

    /**
     * Only layoutId[0] is used, both for the superclass and for creating rows; calling with no
     * layout id throws ArrayIndexOutOfBoundsException before any field is set.
     */
    public LogisticsInfoListAdapter(Activity context, List<ShopOrderModel.LogisticsInfoModel> data, int... layoutId) {
        super(context, layoutId[0], data);
        this.layoutId = layoutId[0];
        this.context = context;
        this.logisticsList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderModel.LogisticsInfoModel model) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are bound by the superclass instead.
        if (holder instanceof TextViewHolder) {
            try{
                List<ShopOrderModel.LogisticsInfoModel> data = getData();
                ImageView imageCricle1 = (ImageView) ((TextViewHolder) holder).getView(R.id.image_cricle1);
                ImageView imageCricle2 = (ImageView) ((TextViewHolder) holder).getView(R.id.image_cricle2);
                CustomClickableTextView txtInfo = ((TextViewHolder) holder).getView(R.id.txt_info);
                TextView txtTime = (TextView) ((TextViewHolder) holder).getView(R.id.txt_time);
                RelativeLayout linLine = (RelativeLayout) ((TextViewHolder) holder).getView(R.id.lin_line);
                // Position 0 shows image_cricle1 and every later position shows image_cricle2;
                // both are set on each bind because recycled rows keep the visibility an earlier
                // bind left.
                if(position == 0){
                    imageCricle1.setVisibility(View.VISIBLE);
                    imageCricle2.setVisibility(View.GONE);
                }else{
                    imageCricle1.setVisibility(View.GONE);
                    imageCricle2.setVisibility(View.VISIBLE);
                }
                // The last position gets no connector below it; with 3 entries, positions 0 and 1
                // show lin_line and position 2 hides it.
                if(position == data.size()-1)
                    linLine.setVisibility(View.GONE);
                else
                    linLine.setVisibility(View.VISIBLE);
                View view = ((TextViewHolder) holder).getView(R.id.view);

                RelativeLayout rel_whole= ((TextViewHolder) holder).getView(R.id.rel_whole);
                RelativeLayout rel_right = ((TextViewHolder) holder).getView(R.id.rel_right);
                // The adapter position is shifted by the header count before indexing; an
                // out-of-range index throws and is caught below, leaving only the marker
                // visibility set.
                ShopOrderModel.LogisticsInfoModel info = data.get(position - getHeaderViewsCount());
                if (info != null) {
                    txtInfo.setTextWithClickablePhoneNumbers(info.getContext());
                    txtTime.setText(DateUtil.toMonthDay(info.getFtime()));

                    // stretch the timeline line to the height of the right-hand content
                    rel_right.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int width = rel_right.getWidth();
                            int height = rel_right.getHeight();
                            // Removing the listener first makes it fire once per registration,
                            // since every bind adds a new one on the same view.
                            rel_right.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linLine.getLayoutParams();
                            // The connector ends up as tall as rel_right, e.g. 180 px of
                            // right-hand content gives a 180 px line.
                            params.height = height;
                            linLine.setLayoutParams(params);
                        }
                    });

                }
                int viewType = getHeaderViewsCount();
            }catch (Exception e){
                // Any exception during binding is printed and swallowed, so one bad entry leaves a
                // partly filled row instead of crashing the list.
                e.printStackTrace();
            }

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(getItemView(layoutId, parent));
    }



    public class TextViewHolder extends BaseViewHolder {
        public TextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
