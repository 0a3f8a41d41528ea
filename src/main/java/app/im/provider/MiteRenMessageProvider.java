/*
 * Renders a custom chat message card whose bubble background follows the message direction. On a
 * tap it opens a detail screen keyed by the message id, but only when the network is reachable. No
 * conversation summary text is provided.
 */
package app.im.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.activity.miteren.MiteRenDetailActivity;
import com.ellelor.chronos.patient.im.custommessage.MiteRenMessage;

import app.net.NetManager;
import app.util2.ToastUtil;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders MiteRenMessage items. Tapping one opens the advice detail screen for the message's
 * id.
 */
public class MiteRenMessageProvider extends BaseMessageItemProvider<MiteRenMessage> {

    /**
     * Turns on the read-state flag and turns off the progress flag in the inherited item config.
     */
    public MiteRenMessageProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, MiteRenMessage miteRenMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        View chatting_user_subsequent_body =  holder.getView(R.id.chatting_user_subsequent_body);
        io.rong.imlib.model.Message message = uiMessage.getMessage();
        // With a null message no background is set, so a recycled holder keeps its earlier one.
        if (null != message) {
            if (message.getMessageDirection() == io.rong.imlib.model.Message.MessageDirection.SEND) {
                chatting_user_subsequent_body.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chatting_user_subsequent_body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, MiteRenMessage miteRenMessage) {
        // Returns null instead of a summary string for this message type.
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MiteRenMessage miteRenMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Without network a toast is shown and no screen opens. With network the detail screen
        // receives the message id under the "id" extra, and the transition runs only when the
        // context is an Activity.
        if(!NetManager.isNetworkAvailable(holder.getContext())){
            ToastUtil.showToastText(holder.getContext().getResources().getString(R.string.im_no_network));
        }else{
            Intent intent = new Intent(holder.getContext(), MiteRenDetailActivity.class);
            intent.putExtra("id", miteRenMessage.getId());
            holder.getContext().startActivity(intent);
            if (holder.getContext() instanceof Activity) {
                ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        }
        // Returns true on both paths, so an offline tap still counts as handled.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MiteRenMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so the adapter attaches the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_mite_ren, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
