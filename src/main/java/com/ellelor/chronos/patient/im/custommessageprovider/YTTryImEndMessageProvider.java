/*
 * Shows a TryImEndMessage as a centered chat row without bubble or portrait. The row holds the
 * message's content text and an image that opens PayYouZanServicePKGActivity. Tapping the image
 * first records an analytics event with the current care-service expiry state, then starts that
 * activity with a push-left transition. Taps on the rest of the row do nothing. The list summary
 * is the content wrapped in square brackets.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.im.custommessage.TryImEndMessage;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

import app.care.CareServiceManager;

public class YTTryImEndMessageProvider extends BaseMessageItemProvider<TryImEndMessage> {
    public YTTryImEndMessageProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        // The sender name is left out, so the summary shows only the bracketed content.
        mConfig.showSummaryWithName = false;
    }

    /**
     * 判断给定的消息内容是否为TryImEndMessage类型。
     * @return 如果消息内容是TryImEndMessage类型，则返回true；否则返回false。
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TryImEndMessage;
    }
    /**
     * 创建消息内容的ViewHolder实例。
     *
     * @return 创建的ViewHolder实例。
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The layout inflated here must contain the rc_content and image_bodyfat views that are
        // looked up when binding.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131559618, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), v);
    }


    /**
     * 绑定消息列表数据到这个消息提供者的ViewHolder。
     *
     * @param parentViewHolder 父类ViewHolder。
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, TryImEndMessage tryImEndMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView content = viewHolder.getView(R.id.rc_content);
        ImageView imageView = viewHolder.getView(R.id.image_bodyfat);
        content.setText(tryImEndMessage.getContent());
        // A new listener is set on every bind, replacing the one left on a recycled holder. It
        // uses only the holder's context, so it acts the same way for every message.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs before navigation, so the event is recorded even if starting the
                // activity then throws.
                app.analytics.NotificationEventTracker.INSTANCE.trackMyServiceSubscribe(CareServiceManager.INSTANCE.isExpireCareService());
                // These casts require the holder's context to be an Activity, since
                // overridePendingTransition exists only on Activity; any other Context throws
                // ClassCastException.
                Intent intent = new Intent((Activity) viewHolder.getContext(), PayYouZanServicePKGActivity.class);
                ((Activity) viewHolder.getContext()).startActivity(intent);
                ((Activity) viewHolder.getContext()).overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
            }
        });
    }

    /**
     * 处理单击消息事件。
     *
     * @param viewHolder            指定的ViewHolder。
     * @param tryImEndMessage       点击的消息元素。
     * @param uiMessage             UI消息
     * @param i                     位置
     * @param list                  消息列表
     * @param iViewProviderListener 消息点击监听器
     * @return 是否已处理监听。
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, TryImEndMessage tryImEndMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Whole-row taps are ignored; only the image responds.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TryImEndMessage tryImEndMessage) {
        // For example, content "Trial over" gives "[Trial over]", and null content gives "[null]"
        // through string concatenation.
        return new SpannableString("[" + tryImEndMessage.getContent() + "]");
    }

    @Override
    public boolean showBubble()
    {
        return false;
    }
}
