/*
 * Rong IM item provider for VipExpiredMessage. It inflates yt_item_vip_expired, fills the title,
 * body and button text, and picks the bubble background from the send direction. Tapping the rl
 * layout posts the message's pkg_id as JSON through UserSession.fetchExamineSubmitUpdate. Each
 * emitted value opens H5ServiceReviewsActivity, and error code 17000 shows a toast instead. The
 * summary is null, and onItemClick does nothing, so that listener is the only tap handler.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.H5ServiceReviewsActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.im.custommessage.VipExpiredMessage;
import com.ellelor.chronos.patient.model.CheckReviewStatusModel;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.account2.UserSession;

import ui.ToastUtil;

/**
 * IM 消息题点过期 提供者
 */

public class VipExpiredMessageProvider extends BaseMessageItemProvider<VipExpiredMessage> {

    public VipExpiredMessageProvider() {
        // Shows the read state and hides the send-progress indicator.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, VipExpiredMessage data) {
        return null;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof VipExpiredMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yt_item_vip_expired, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, VipExpiredMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final VipExpiredMessage vipExpiredMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView txt1 = (TextView) holder.getView(R.id.txt1);
        TextView txt2 = (TextView) holder.getView(R.id.txt2);
        TextView txt3 = (TextView) holder.getView(R.id.txt3);
        final RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
        final RelativeLayout rl_bubble = (RelativeLayout) holder.getView(R.id.rc_rl_bubble);
        Message msg = uiMessage.getMessage();
        // Binding stops when there is no Message, because the bubble depends on its direction.
        if (msg == null) {
            return;
        }
        // 对消息进行判断是发送还是接收 设置气泡颜色
        if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            rl_bubble.setBackgroundResource(R.drawable.yt_background_message_right);
        } else {
            rl_bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }
        txt1.setText(vipExpiredMessage.getTitle());
        txt2.setText(vipExpiredMessage.getContent());
        // txt3 shows the button label carried in the message.
        txt3.setText(vipExpiredMessage.getButton_content());
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request body holds only the package id, taken from the message and
                // serialized by Gson.
                final CheckReviewStatusModel checkReviewStatusModel = new CheckReviewStatusModel();
                checkReviewStatusModel.setPkg_id(vipExpiredMessage.getPkg_id());
                Gson gson = new Gson();
                String json = gson.toJson(checkReviewStatusModel);
                // The JSON string is sent as an application/json RequestBody. Nothing is done on
                // subscribe or completion; the outcome is handled in onNext and onError.
                UserSession.INSTANCE.fetchExamineSubmitUpdate(RequestBody.create(MediaType.parse("application/json"), json))
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Object model) {
                                // Each value emitted by the request opens the service review page
                                // from the holder's context.
                                Intent intent = new Intent(holder.getContext(),H5ServiceReviewsActivity.class);
                                holder.getContext().startActivity(intent);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error is treated as an ApiException so that its code can be
                                // read.
                                ApiException apiException = (ApiException) e;
                                StringBuilder builder = new StringBuilder();
                                builder.append("apiException = ").append( apiException.getCode());
                                // Code 17000 shows the toast saying the review is already
                                // completed; any other error code produces no visible feedback.
                                if (apiException.getCode() == 17000){
                                    ToastUtil.show("您已完成评价");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

    }
}
