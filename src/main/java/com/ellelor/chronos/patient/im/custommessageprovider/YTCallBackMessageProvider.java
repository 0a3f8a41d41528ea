/*
 * Shows call-back chat messages as a fixed layout whose bubble background depends on whether the
 * message was sent or received. A tap opens a modal dialog that includes the message's response
 * time.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.CallBackMessage;

import com.afollestad.materialdialogs.MaterialDialog;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTCallBackMessageProvider extends BaseMessageItemProvider<CallBackMessage> {

    public YTCallBackMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CallBackMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The layout is passed to the inflater as a raw resource ID, not as an R constant.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559581, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallBackMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        View bubble =  holder.getView(2131362335);
        Message message1 = message.getMessage();
        // If the UiMessage has no Message, the bubble keeps whatever background it already had.
        if(message1!=null){
            if(message1.getMessageDirection() == Message.MessageDirection.SEND){
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            }else{
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    /**
     * 会话界面与通知栏显示
     */
    @Override
    public Spannable getSummarySpannable(Context context, CallBackMessage messageContent) {
        // Every call-back message gets the same fixed summary text.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_call_back));
    }

    /**
     * 点击后弹出提示对话框
     */
    @Override
    protected boolean onItemClick(ViewHolder view, CallBackMessage callBackMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // The dialog can't be cancelled and doesn't close on its own after a button press.
            // Only the positive button's explicit dismiss call closes it.
            new MaterialDialog.Builder(view.getContext())
                    .cancelable(false)
                    .autoDismiss(false)
                    .title(R.string.im_call_back_title)
                    .titleGravity(GravityEnum.CENTER)
                    .content(view.getContext().getString(R.string.im_call_back_content, callBackMessage.getRes_time()))
                    .positiveText(R.string.im_call_back_ok)
                    .positiveColorRes(R.color.predefine_font_blue)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            // Returning true marks the tap as handled. Returning false after an exception lets the
            // kit treat it as not handled.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
