/*
 * Displays text chat messages with tappable links and manages the recall entry in the long-press
 * menu. On bind, the base text provider fills the text view first. The text color is then set by
 * message direction, and every URL span is swapped for YTClickableSpan. That span opens URLs
 * containing "youzan" in YouZanCommodityDetailActivity and all other URLs with a VIEW intent. A
 * tap on the message body also sends such messages to that activity through extractUrl. A long
 * press edits the shared MessageItemLongClickActionManager list: it removes the recall action for
 * received messages and registers it, with a time-limit check, for sent ones.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.activity.youzan.YouZanCommodityDetailActivity;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.publicservice.message.PublicServiceMultiRichContentMessage;
import io.rong.imlib.publicservice.message.PublicServiceRichContentMessage;
import io.rong.message.HandshakeMessage;
import io.rong.message.NotificationMessage;
import io.rong.message.TextMessage;
import io.rong.sight.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 患者端文本消息展示
 */
public class YTTextMessageProvider extends TextMessageItemProvider {
    /**
     * Only the read-state flag is changed; every other display setting keeps the base text
     * provider's values.
     */
    public YTTextMessageProvider() {
        mConfig.showReadState = false;
    }

    public static String  extractUrl(String input) {

        // 定义匹配模式
        String pattern = "(https?://\\S+)";

        // 创建模式对象
        Pattern patternObj = Pattern.compile(pattern);

        // 创建匹配器
        Matcher matcher = patternObj.matcher(input);

        // 查找匹配项
        if (matcher.find()) {
            // 获取匹配的 URL
            return matcher.group(1);
        } else {
            return "No URL found in the input string";
        }
    }


    /**
     * Takes the place of URLSpan so that link taps go through the routing in onClick. Each span
     * keeps the Context of the view holder that created it.
     */
    static class YTClickableSpan extends ClickableSpan {
        private final String url;

        private final Context context;

        YTClickableSpan(String url,Context context) {
            this.url = url;
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // This is a plain substring test on the whole URL, so the text anywhere in it,
            // including the query, selects the in-app activity.
            if (url.contains("youzan")){
                Intent intent = new Intent(context, YouZanCommodityDetailActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }else {
                // Exceptions from startActivity are swallowed, for example when no installed app
                // handles the URI, so the tap simply does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }

        /**
         * Super is not called, so this span only sets the underline and does not apply the view's
         * link color to the paint.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // 样式设置：显示下划线
            ds.setUnderlineText(true); // false表示没有下划线
        }
    }
    /**
     * Rebuilds the view's text so that every link is a YTClickableSpan. URLSpans already in the
     * text are reused as they are. Linkify is only a fallback for text that has none.
     */
    private void interceptUrlClicks(TextView textView, Context context) {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return;
        }

        // 获取或将普通文本转换为Spannable
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = 0;
        int end = builder.length();
        URLSpan[] spans = builder.getSpans(start, end, URLSpan.class);

        // 如果没有URLSpan，尝试使用Linkify添加
        if (spans.length == 0) {
            // Linkify runs only when the text has no URLSpan at all, so in text with one existing
            // link, other plain URLs are not detected.
            Linkify.addLinks(builder, Linkify.WEB_URLS);
            spans = builder.getSpans(0, builder.length(), URLSpan.class);
        }

        if (spans.length == 0) {
            return; // 如果没有链接，不做任何处理
        }

        // Each replacement keeps the original start, end and flags, so the clickable range matches
        // exactly what was linked before.
        for (URLSpan span : spans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            int spanFlags = builder.getSpanFlags(span);
            String url = span.getURL();

            // 移除原有的URLSpan
            builder.removeSpan(span);

            // 创建新的ClickableSpan
            YTClickableSpan clickableSpan = new YTClickableSpan(url, context);
            builder.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
        }

        // The SPANNABLE buffer type keeps the new spans attached to the displayed text.
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, the view does not deliver touches to ClickableSpans and
        // links could not be tapped.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder,
                                                TextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> iViewProviderListener) {
        // Super has to run first, because interceptUrlClicks reads back the text the base provider
        // sets.
        super.bindMessageContentViewHolder(viewHolder, parentViewHolder, textMessage, uiMessage, position, list, iViewProviderListener);
        //带链接的消息可点击
        TextView textView = viewHolder.getView(R.id.rc_text);
        // Sent messages get white text and white links; received messages get black text and the
        // library's link color.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setTextColor(Color.WHITE);
            textView.setLinkTextColor(ContextCompat.getColor(viewHolder.getContext(), io.rong.callkit.R.color.white));
        } else {
            textView.setTextColor(Color.BLACK);
            textView.setLinkTextColor(ContextCompat.getColor(viewHolder.getContext(), io.rong.callkit.R.color.txt_im_link_color));
        }
        // 拦截URL点击事件
        interceptUrlClicks(textView, viewHolder.getContext());
    }



    /**
     * 处理单击消息事件。
     *
     * @param viewHolder            指定的ViewHolder。
     * @param textMessage           点击的消息元素。
     * @param uiMessage             UI消息
     * @param position              消息位置
     * @param list                  ui消息列表
     * @param iViewProviderListener 点击后事件监听器
     * @return 是否已处理监听。
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, TextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // If the text contains "youzan" but has no http(s) URL, extractUrl returns its fallback
        // sentence, the check below fails, and the tap falls through to super.
        if (textMessage.getContent().contains("youzan")) {
            //如果是有赞服务
            String url = extractUrl(textMessage.getContent());
            // Filters out extractUrl's no-match sentence, which does not begin with "http".
            if (url.startsWith("http")) {
                Intent intent = new Intent(viewHolder.getContext(), YouZanCommodityDetailActivity.class);
                intent.putExtra("url", url);
                viewHolder.getContext().startActivity(intent);
                return true;
            }
        }
        // All other messages get the base text provider's click handling.
        return super.onItemClick(viewHolder, textMessage, uiMessage, position, list, iViewProviderListener);

    }

    /**
     * 处理长按消息事件。
     *
     * @param viewHolder            指定的ViewHolder。
     * @param textMessage           长按的消息元素。
     * @param uiMessage             UI消息
     * @param position              消息位置
     * @param list                  ui消息列表
     * @param iViewProviderListener 长按后事件监听器
     * @return 是否已处理监听。
     */
    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, TextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The recall action is matched by its localized title, so any action whose title equals
        // the recall string counts as the recall action. The action list is shared, and each long
        // press adds or removes that action according to the pressed message's direction.
        if (uiMessage.getMessageDirection() != Message.MessageDirection.SEND) {
            for (MessageItemLongClickAction action : MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions()) {
                if (action.getTitle(viewHolder.getContext()).equals(viewHolder.getContext().getString(R.string.rc_dialog_item_message_recall))) {
                    MessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(action);
                    // Stops after the first match, so only one action with the recall title is
                    // removed.
                    break;
                }
            }
            return false;
        } else {
            boolean recallExist = false;
            for (MessageItemLongClickAction action : MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions()) {
                if (action.getTitle(viewHolder.getContext()).equals(viewHolder.getContext().getString(R.string.rc_dialog_item_message_recall))) {
                    recallExist = true;
                    break;
                }
            }
            // This check stops repeated long presses on sent messages from adding duplicate recall
            // entries.
            if (!recallExist) {
                MessageItemLongClickAction recall = new MessageItemLongClickAction.Builder().titleResId(R.string.rc_dialog_item_message_recall).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(final Context context, final UiMessage message) {
                        // The network check comes before the time check, so an offline user sees
                        // the network message rather than the overtime dialog.
                        if (IMCenter.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                            Toast.makeText(context, context.getResources().getString(R.string.rc_recall_failed_for_network_unavailable), Toast.LENGTH_SHORT).show();
                            return true;
                        }

                        // The current time is corrected by the client's delta time before it is
                        // compared with the message's sent time.
                        long deltaTime = RongIMClient.getInstance().getDeltaTime();
                        long normalTime = System.currentTimeMillis() - deltaTime;
                        // If the config lookup throws, the interval stays -1 and the limit becomes
                        // -1000 ms. No message with a past sent time passes that, so the overtime
                        // dialog is shown.
                        int rc_message_recall_interval = -1;
                        try {
                            rc_message_recall_interval = RongConfigCenter.conversationConfig().rc_message_recall_interval;
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }

                        // 判断此条消息的发送时间与当前时间的间隔
                        boolean isCanRecall = normalTime - message.getMessage().getSentTime() <= rc_message_recall_interval * 1000;

                        if (isCanRecall) {
                            // Nothing happens on success in this callback. Every error code shows
                            // the network-unavailable text.
                            IMCenter.getInstance().recallMessage(message.getMessage(), null, new RongIMClient.ResultCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Toast.makeText(context, context.getResources().getString(R.string.rc_recall_failed_for_network_unavailable), Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            // Because the dialog is not cancelable, it can only be closed with the
                            // confirm button.
                            new AlertDialog.Builder(context)
                                    .setMessage(R.string.rc_recall_overtime)
                                    .setPositiveButton(io.rong.callkit.R.string.rc_confirm, null)
                                    .setCancelable(false)
                                    .create()
                                    .show();
                        }
                        // Reports the menu action as handled on every path, including the offline
                        // and overtime ones.
                        return true;
                    }
                }).showFilter(new MessageItemLongClickAction.Filter() {
                    @Override
                    public boolean filter(UiMessage message) {
                        Message msg = message.getMessage();
                        boolean canRecall = false;
                        if (!(msg.getContent() instanceof NotificationMessage) && !(msg.getContent() instanceof HandshakeMessage) && !(msg.getContent() instanceof PublicServiceRichContentMessage) && !(msg.getContent() instanceof RealTimeLocationStartMessage) && !(msg.getContent() instanceof UnknownMessage) && !(msg.getContent() instanceof PublicServiceMultiRichContentMessage) && !msg.getSentStatus().equals(Message.SentStatus.CANCELED) && !msg.getConversationType().equals(Conversation.ConversationType.ENCRYPTED) && msg.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId())) {
                            long deltaTime = RongIMClient.getInstance().getDeltaTime();
                            long normalTime = System.currentTimeMillis() - deltaTime;
                            boolean isSentStatus = !msg.getSentStatus().equals(Message.SentStatus.SENDING) && !msg.getSentStatus().equals(Message.SentStatus.FAILED);

                            // These defaults make a failed config lookup hide the recall entry.
                            boolean rc_enable_recall_message = false;
                            int rc_message_recall_interval = -1;
                            try {
                                rc_enable_recall_message = RongConfigCenter.conversationConfig().rc_enable_recall_message;
                                rc_message_recall_interval = RongConfigCenter.conversationConfig().rc_message_recall_interval;
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }

                            // For example, with recall enabled, a status of SENT, an interval of
                            // 120 and a private conversation, a message sent 60 s ago shows
                            // recall; one sent 200 s ago does not.
                            canRecall = (isSentStatus && rc_enable_recall_message && (normalTime > 0) && ((normalTime - msg.getSentTime()) <= rc_message_recall_interval * 1000)) && (!msg.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE)) && (!msg.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE)) && (!msg.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE)) && (!msg.getConversationType().equals(Conversation.ConversationType.SYSTEM)) && (!msg.getConversationType().equals(Conversation.ConversationType.CHATROOM));
                        }
                        return canRecall;
                    }
                }).build();
                // The action stays in the shared list until a long press on a received message
                // removes it.
                MessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(recall);
            }
        }
        // Both branches return false, reporting the long press as not handled by this provider.
        return false;
    }
}
