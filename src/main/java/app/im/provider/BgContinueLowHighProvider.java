/*
 * Renders a blood-glucose alert message as a chat card and opens the glucose history screen when
 * the card is tapped. The IM kit calls isMessageViewType to pick this provider for
 * DynamicBGContinueLowHighMessage content, then onCreateMessageContentViewHolder to inflate the
 * card layout. On each bind, bindMessageContentViewHolder picks the bubble side and hands the
 * card's views to bindCard, which fills the text and styling. getSummarySpannable supplies one
 * fixed string for conversation lists, and onItemClick handles taps. The constructor's mConfig
 * settings hide the send-progress indicator and show the read state for every item of this type.
 */
package app.im.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.im.custommessage.DynamicBGContinueLowHighMessage;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.DecimalFormat;
import java.util.List;

import app.util.DateUtil;
import app.follow.DisplayUtils;

public class BgContinueLowHighProvider extends BaseMessageItemProvider<DynamicBGContinueLowHighMessage> {
    public BgContinueLowHighProvider() {
        //会话界面每一项的显示配置
        //配置会话界面每一项消息是否显示发送状态
        mConfig.showProgress = false;
        //配置会话界面每一项消息是否显示已读状态
        mConfig.showReadState = true;
    }
    /**
     * The pattern "0.0" keeps exactly one fractional digit and pads whole numbers, so 7 is written
     * as "7.0".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Picks the icon and title color by searching the title text. A title containing 低血糖 gets the
     * low icon and one color; otherwise a title containing 高血糖 gets the high icon and another
     * color. A title with neither phrase keeps whatever icon and color the reused view last held.
     */
    private void bindCard(TextView title, TextView content, TextView time, ImageView iv,  DynamicBGContinueLowHighMessage content1) {
        // The start time comes from getAt(), passed through DateUtil.formatDateTime and then
        // toMonthDayTime, and is shown after the 开始时间 label.
        time.setText("开始时间：" + DateUtil.toMonthDayTime(DateUtil.formatDateTime(content1.getAt())));
        // Low is tested first, so a title containing both phrases is styled as low.
        if (content1.getTitle().contains("低血糖")){
            iv.setImageResource(R.mipmap.im_bg_continue_low);
            title.setTextColor(Color.parseColor("#F66074"));
        }else if (content1.getTitle().contains("高血糖")) {
            iv.setImageResource(R.mipmap.im_bg_continue_high);
            title.setTextColor(Color.parseColor("#F6A700"));
        }
        title.setText(content1.getTitle());
        content.setText(content1.getContent());
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, DynamicBGContinueLowHighMessage subsequentValidateVisitMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The outer body view is the one that gets the bubble background; the other four views
        // make up the card's content.
        View llDiet = viewHolder.getView(R.id.body);
        TextView title = viewHolder.getView(R.id.title);
        TextView content = viewHolder.getView(R.id.content);
        TextView time = viewHolder.getView(R.id.time);
        ImageView iv = viewHolder.getView(R.id.iv);
        Message message = uiMessage.getMessage();
        // With no underlying Message nothing is bound, so the reused holder keeps the text it last
        // showed.
        if (message != null) {
            // Sent messages get the right-hand white bubble; received ones get a left-hand bubble
            // drawable from the call kit's resources.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                llDiet.setBackgroundResource(R.drawable.im_bubble_right_white);
            } else {
                llDiet.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }
            bindCard(title, content, time, iv, subsequentValidateVisitMessage);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, DynamicBGContinueLowHighMessage subsequentValidateVisitMessage) {
        // Every message of this type returns the same summary, whatever its title, so low and high
        // alerts read the same in lists.
        return new SpannableString(DisplayUtils.getStringRes(R.string.im_summary_bg_continue));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, DynamicBGContinueLowHighMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Opens the history screen with pageNum set to 1 and returns true once it starts. Any
        // exception is printed and the method returns false instead.
        try {
            {
                Intent intent = new Intent(holder.getContext(),NewBgHistoryActivity.class);
                intent.putExtra("pageNum",1);
                holder.getContext().startActivity(intent);
                // The slide-in transition can only be overridden on an Activity context; any other
                // context starts the screen with the default animation.
                if (holder.getContext() instanceof Activity){
                    ((Activity)holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // The instanceof check also matches subclasses of the message type.
        if (messageContent instanceof DynamicBGContinueLowHighMessage) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false and is not added to the parent here; adding
        // it is left to the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_bg_continue_low_high, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
