/*
 * Extends the framework's text message item so that links in chat text open in-app screens, and so
 * that the recall entry of the long-press menu follows the message direction. Links are handled
 * from two entry points: a tapped link span, through the movement method set in bind, and a tap on
 * the whole item. Both reduce their text to one URL with extractUrl and pass it to
 * handleLinkClick. handleLinkClick opens a file viewer or a commodity page, and otherwise returns
 * false. The long-press path edits the singleton list of long-click actions shared by all items:
 * it removes recall for received messages and, for sent ones, builds a recall action with its own
 * visibility filter.
 */
package app.im.provider;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.activity.youzan.YouZanCommodityDetailActivity;
import com.ellelor.chronos.patient.im.IMH5Activity;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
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
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.sight.R;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextLinkMessageProvider extends TextMessageItemProvider {
    /**
     * Matches http or https in any letter case, followed by a run of ASCII URL characters. A match
     * ends at the first space, CJK character or other character outside the set.
     */
    private static final Pattern URL_PATTERN = Pattern.compile(
            "https?://[A-Za-z0-9._~:/?#\\[\\]@!$&'()*+,;=%-]+",
            Pattern.CASE_INSENSITIVE
    );

    public TextLinkMessageProvider() {
        // Read state is hidden for text messages.
        mConfig.showReadState = false;
    }

    /**
     * 从文本里提取首个链接，并去掉末尾常见标点。
     */
    public static String extractUrl(String text) {
        // Null and empty input give "", the same result as text without a link, so callers only
        // need to test for empty.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        Matcher matcher = URL_PATTERN.matcher(text);
        // Only the first match is used; later links in the same text are ignored.
        if (!matcher.find()) {
            return "";
        }

        String url = matcher.group();
        String trailing = ".,;:!?)]}>\"'，。；：！？）】》";
        while (!url.isEmpty() && trailing.indexOf(url.charAt(url.length() - 1)) >= 0) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    private void setLinkClickHandler(TextView tv, Context context) {
        // A fresh movement method is installed on each bind, so its listener refers to this
        // TextView and its current text.
        tv.setMovementMethod(new LinkTextViewMovementMethod(new ILinkClickListener() {
            @Override
            public boolean onLinkClick(String link) {
                // The link string from the movement method is first resolved against the displayed
                // text, then handled.
                return handleLinkClick(context, findLinkInText(tv, link));
            }
        }));
    }

    private boolean isFileViewUrl(String url) {
        // Lower-casing with Locale.ROOT keeps the check independent of device language; the fixed
        // file-view path may appear anywhere in the URL.
        return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains("files.example/file/view/");
    }

    private boolean handleLinkClick(Context context, String link) {
        // Extracting again cleans whatever comes in: a raw link span, a whole message or an
        // already clean URL. No URL means false and nothing opens.
        String url = extractUrl(link);
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The file-view rule is checked first, so a URL that matches both rules opens in
        // IMH5Activity.
        if (isFileViewUrl(url)) {
            IMH5Activity.openLink(context, url);
            return true;
        }
        if (!TextUtils.isEmpty(url)) {
            String lowerUrl = url.toLowerCase(Locale.ROOT);
            // A URL whose lower-cased form contains this keyword opens the commodity detail
            // activity, with the cleaned URL passed under the key "url".
            if (lowerUrl.contains("youzan")) {
                Intent intent = new Intent(context, YouZanCommodityDetailActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                return true;
            }
        }
        // False means no in-app screen was opened for this URL.
        return false;
    }

    /**
     * Resolves a clicked link to a URL as it appears in the TextView text. If the link holds no
     * URL it is returned unchanged, and handleLinkClick then finds nothing to open.
     */
    private String findLinkInText(TextView tv, String link) {
        String extractedUrl = extractUrl(link);
        if (TextUtils.isEmpty(extractedUrl)) {
            return link;
        }
        String textContent = tv.getText() == null ? "" : tv.getText().toString();
        Matcher matcher = URL_PATTERN.matcher(textContent);
        while (matcher.find()) {
            String candidate = matcher.group();
            if (TextUtils.isEmpty(extractedUrl)
                    || candidate.equals(extractedUrl)
                    || candidate.contains(extractedUrl)
                    || extractedUrl.contains(candidate)) {
                return candidate;
            }
        }
        return extractedUrl;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder,
                                                ViewHolder parentHolder,
                                                TextMessage content,
                                                UiMessage uiMessage,
                                                int position,
                                                List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        // The base binding runs first, and the colors and movement method below are applied on top
        // of it.
        super.bindMessageContentViewHolder(holder, parentHolder, content, uiMessage, position, list, listener);

        TextView textView = holder.getView(R.id.rc_text);
        // Sent messages get white text and links; received ones get black text with the
        // txt_im_link_color link color.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setTextColor(Color.WHITE);
            textView.setLinkTextColor(ContextCompat.getColor(holder.getContext(), io.rong.callkit.R.color.white));
        } else {
            textView.setTextColor(Color.BLACK);
            textView.setLinkTextColor(ContextCompat.getColor(holder.getContext(), io.rong.callkit.R.color.txt_im_link_color));
        }

        // Runs on every bind and replaces the movement method the recycled TextView had.
        setLinkClickHandler(textView, holder.getContext());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder,
                                  TextMessage content,
                                  UiMessage uiMessage,
                                  int position,
                                  List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // A whole-item tap uses the first URL of the raw message content, not the displayed text.
        // If no screen opens, the framework's default item click runs.
        String url = extractUrl(content.getContent());
        if (handleLinkClick(holder.getContext(), url)) {
            return true;
        }
        return super.onItemClick(holder, content, uiMessage, position, list, listener);
    }

    /**
     * Removes the recall action for received messages and adds it back for sent ones.
     */
    @Override
    protected boolean onItemLongClick(final ViewHolder holder, 
                                     final TextMessage content, 
                                     final UiMessage message,
                                     int position, 
                                     List<UiMessage> uiMessages, 
                                     IViewProviderListener<UiMessage> listener) {
        // MessageItemLongClickActionManager holds one action list for all items, so each long
        // press changes the recall entry globally according to this message's direction.
        if (message.getMessageDirection() != Message.MessageDirection.SEND) {
            // 检查是否有撤回菜单，如果有则移除
            for (MessageItemLongClickAction action : MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions()) {
                // Actions are matched by their displayed title, not by identity, and the break
                // means at most one matching action is removed.
                if (action.getTitle(holder.getContext()).equals(holder.getContext().getString(R.string.rc_dialog_item_message_recall))) {
                    MessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(action);
                    break;
                }
            }
            return false;
        }
        
        // SEND消息：确保有撤回菜单
        boolean isRecallExist = false;
        // For sent messages, an existing recall action is looked up by title so that repeated long
        // presses do not add a second one.
        for (MessageItemLongClickAction action : MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions()) {
            if (action.getTitle(holder.getContext()).equals(holder.getContext().getString(R.string.rc_dialog_item_message_recall))) {
                isRecallExist = true;
                break;
            }
        }
        if (!isRecallExist) {
            // The rebuilt action carries its own click handler and a filter that decides, message
            // by message, whether the entry is shown.
            MessageItemLongClickAction recall = new MessageItemLongClickAction.Builder().titleResId(R.string.rc_dialog_item_message_recall).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                @Override
                public boolean onMessageItemLongClick(Context context, UiMessage message) {
                    // With no network the recall is refused with a toast, and true is returned as
                    // for any handled click.
                    if (IMCenter.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                        Toast.makeText(context, context.getResources().getString(R.string.rc_recall_failed_for_network_unavailable), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // The current time is adjusted by subtracting the client's delta from the
                    // local clock. Elapsed time is measured from the message's sentTime against
                    // that adjusted now.
                    long nowTime = RongIMClient.getInstance().getDeltaTime();
                    long normalReadTime = System.currentTimeMillis() - nowTime;
                    int miniute = -1;
                    // If the config lookup throws NotFoundException the interval stays -1, which
                    // gives a -1000 ms limit.
                    try {
                        miniute = RongConfigCenter.conversationConfig().rc_message_recall_interval;
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // The interval is multiplied by 1000, so it is treated as seconds. With 120
                    // the limit is 120000 ms, and a message sent 130000 ms before the adjusted now
                    // gets the overtime dialog instead of a recall.
                    if (normalReadTime - message.getMessage().getSentTime() > (long) (miniute * 1000)) {
                        new AlertDialog.Builder(context).setMessage(R.string.rc_recall_overtime).setPositiveButton(io.rong.callkit.R.string.rc_confirm, null).setCancelable(false).create().show();
                    } else {
                        // onSuccess is empty. Every error code shows the same network-failure
                        // toast.
                        IMCenter.getInstance().recallMessage(message.getMessage(), (String) null, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
                            @Override
                            public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Toast.makeText(context, context.getResources().getString(R.string.rc_recall_failed_for_network_unavailable), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    return true;
                }
            }).showFilter(new MessageItemLongClickAction.Filter() {
                @Override
                public boolean filter(UiMessage message) {
                    // The entry is shown only for content other than notification, handshake,
                    // public-service rich, real-time location start and unknown messages. The
                    // message must also not be canceled, must be outside encrypted conversations,
                    // and must be sent by the current user.
                    Message message1 = message.getMessage();
                    if (!(message1.getContent() instanceof NotificationMessage) && !(message1.getContent() instanceof HandshakeMessage) && !(message1.getContent() instanceof PublicServiceRichContentMessage) && !(message1.getContent() instanceof RealTimeLocationStartMessage) && !(message1.getContent() instanceof UnknownMessage) && !(message1.getContent() instanceof PublicServiceMultiRichContentMessage) && !message1.getSentStatus().equals(Message.SentStatus.CANCELED) && !message1.getConversationType().equals(Conversation.ConversationType.ENCRYPTED) && message1.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId())) {
                        long nowTime = RongIMClient.getInstance().getDeltaTime();
                        long normalReadTime = System.currentTimeMillis() - nowTime;
                        // It also needs a finished send (neither SENDING nor FAILED) and recall
                        // enabled in config. The adjusted clock must be positive, the elapsed time
                        // within the interval, and the conversation type other than customer
                        // service, public service, system or chatroom.
                        boolean isMessageSentSuccess = !message1.getSentStatus().equals(Message.SentStatus.SENDING) && !message1.getSentStatus().equals(Message.SentStatus.FAILED);
                        boolean isRecallProvided = false;
                        int miniute = -1;

                        // A NotFoundException leaves isRecallProvided false, so the entry stays
                        // hidden.
                        try {
                            isRecallProvided = RongConfigCenter.conversationConfig().rc_enable_recall_message;
                            miniute = RongConfigCenter.conversationConfig().rc_message_recall_interval;
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }

                        return isMessageSentSuccess && isRecallProvided && normalReadTime > 0L && normalReadTime - message1.getSentTime() <= (long) (miniute * 1000) && !message1.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE) && !message1.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE) && !message1.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE) && !message1.getConversationType().equals(Conversation.ConversationType.SYSTEM) && !message1.getConversationType().equals(Conversation.ConversationType.CHATROOM);
                    } else {
                        return false;
                    }
                }
            }).build();
            MessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(recall);
        }

        // 返回false，不拦截长按事件
        return false;
    }
}
