/*
 * Renders a custom chat message carrying weight trend data as a bubble, and opens the H5 trends
 * screen when it is tapped. The chat list framework calls isMessageViewType to pick this provider
 * for WeightTrendsDataMessage content, then builds the holder from the trends item layout and
 * binds it. Binding chooses the bubble side from the message direction and the label from the
 * trend type. getSummarySpannable gives one fixed text for conversation previews. onItemClick
 * forwards the message's trend type and date range to H5TrendsActivity as intent extras.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.WeightTrendsDataMessage;
import com.ellelor.chronos.patient.scale.ui.data.H5TrendsActivity;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTWeightTrendsDataProvider extends BaseMessageItemProvider<WeightTrendsDataMessage> {

    /**
     * Intent extra key; the click handler always puts true under it.
     */
    public static final String IS_IM = "is_im";

    /**
     * Set on the inherited config, so every message this provider renders shows its read state and
     * hides the progress indicator.
     */
    public YTWeightTrendsDataProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof WeightTrendsDataMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Passing the parent with attachToRoot false applies the item layout's params without
        // adding the view to the group here.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_message_trends, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1,
                                                WeightTrendsDataMessage weightTrendsDataMessage, UiMessage uiMessage,
                                                int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tvData = viewHolder.getView(R.id.tv_data);
        RelativeLayout rlTrendsData = (RelativeLayout) viewHolder.getView(R.id.rl_trends_data);

        // With a null message nothing is bound, so neither the background nor the label is set.
        Message message = uiMessage.getMessage();
        if (message != null) {
            // Only outgoing messages get the right-hand bubble; every other direction, received
            // included, gets the left bubble.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                rlTrendsData.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            } else {
                rlTrendsData.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            try {
//                0      近7天体重数据
//                1      近1个月体重数据
//                2      近3个月体重数据
//                3      近1年体重数据
                int type = weightTrendsDataMessage.getTrendType();
                switch (type){
                    case 0:
                        tvData.setText("近7天体重数据");
                        break;
                    case 1:
                        tvData.setText("近1个月体重数据");
                        break;
                    case 2:
                        tvData.setText("近3个月体重数据");
                        break;
                    case 3:
                        tvData.setText("近1年体重数据");
                        break;
                    // Any type outside 0 to 3, say 7, falls back to the same label as type 0.
                    default:
                        tvData.setText("近7天体重数据");
                        break;
                }

            } catch (Exception e) {
                // A failure while reading the type or setting the text is only logged, and the
                // background chosen above stays in place.
                e.printStackTrace();
            }
        }

    }

    @Override
    public Spannable getSummarySpannable(Context context, WeightTrendsDataMessage weightTrendsDataMessage) {
        // Every message gets the same string resource whatever its trend type or dates, and it is
        // read through the application instance rather than the passed context.
        return new SpannableString(MyApplication.getInstance().getString(R.string.ry_auto_send_trends_data_message));
    }

    /**
     * 跳转H5趋势页面
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, WeightTrendsDataMessage weightTrendsDataMessage,
                                  UiMessage uiMessage, int i, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            Intent intent = new Intent();
            intent.putExtra(IS_IM, true);
            // The type and both dates go through as read from the message, with no range check on
            // the type.
            intent.putExtra("type", weightTrendsDataMessage.getTrendType());
            intent.putExtra("start_date", weightTrendsDataMessage.getStartDate());
            intent.putExtra("end_date", weightTrendsDataMessage.getEndDate());
            intent.setClass(viewHolder.getContext(), H5TrendsActivity.class);
            viewHolder.getContext().startActivity(intent);
            // The transition override needs an Activity, so it is skipped for any other context.
            if (viewHolder.getContext() instanceof Activity){
                ((Activity)viewHolder.getContext()).overridePendingTransition(R.anim.no_anim, R.anim.push_bottom_out);
            }
            // True marks the click as handled; the catch returns false, for example when starting
            // the activity throws.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

}
