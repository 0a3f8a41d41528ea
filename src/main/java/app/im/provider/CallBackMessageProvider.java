/*
 * Renders a custom call-back chat message as a fixed card whose bubble background depends on
 * whether the message was sent or received. Tapping the card opens a modal dialog showing the
 * response time carried by the message. The conversation summary is always the same resource
 * string, whatever the message holds.
 */
package app.im.provider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.CallBackMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CallBackMessageProvider extends BaseMessageItemProvider<CallBackMessage> {

    /**
     * Turns on the read-state flag and turns off the progress flag in the config inherited from
     * the base provider.
     */
    public CallBackMessageProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, CallBackMessage callBackMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        View chatting_user_noresponse_body = holder.getView(R.id.chatting_user_noresponse_body);
        Message message = uiMessage.getMessage();
        // With no underlying message no background is set, so a recycled holder keeps the
        // background from its previous bind.
        if (null != message) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                chatting_user_noresponse_body.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chatting_user_noresponse_body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallBackMessage callBackMessage) {
        // Ignores both the passed context and the message and always reads the same string through
        // the application instance.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_call_back));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CallBackMessage callBackMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            MaterialDialog.Builder bigDataTitleBuilder = new MaterialDialog.Builder(holder.getContext());
            // autoDismiss(false) and cancelable(false) keep the dialog open on a button press, a
            // back press or an outside touch, so the negative button's callback below is the only
            // path that closes it; the content string is formatted with the message's response
            // time.
            bigDataTitleBuilder.autoDismiss(false).cancelable(false).title(R.string.im_call_back_title).titleGravity(GravityEnum.CENTER).content(holder.getContext().getString(R.string.im_call_back_content,callBackMessage.getRes_time()))
                    .negativeText(R.string.im_call_back_ok).negativeColorRes(R.color.predefine_font_blue).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
            // Returns true once the dialog is shown; any exception while building or showing it is
            // printed and reported as an unhandled click with false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CallBackMessage;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so the list adapter, not the parent, attaches the
        // view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_call_back, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
