/*
 * Shows a centered notice of remaining call time, using message content that holds a whole number
 * of seconds. The list item and the preview parse that content identically and format it through
 * formatDuration, so both display the same duration. The constructor hides the portrait, turns off
 * the name prefix in the summary and centers the item horizontally. showBubble returns false, so
 * no chat bubble is drawn around it.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.im.custommessage.AudioCallEndMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

/**
 * 音视频电话结束提示消息，“您的通话时长剩余00分59秒”
 */
public class AudioCallEndMessageProvider extends BaseMessageItemProvider<AudioCallEndMessage> {

    public AudioCallEndMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder,
                                                io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                AudioCallEndMessage content, UiMessage item,
                                                int i,
                                                List<UiMessage> list,
                                                io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        TextView textContent = holder.getView(R.id.rc_content);
        int time;
        // The content is expected to be whole seconds as text. Null or non-numeric content falls
        // back to 0, which displays "00秒". A negative number is also shown as 0.
        try {
            time = Math.max(0, Integer.parseInt(content.getContent()));
        } catch (Exception e) {
            e.printStackTrace();
            time = 0;
        }

        // Output example: content "125" becomes "02分05秒" after the fixed prefix text.
        textContent.setText("您的通话时长剩余" + formatDuration(time));
    }

    /**
     * 将秒转换为分和秒组成的字符串
     */
    public String formatDuration(int totalSeconds) {

        // Negative input throws, so callers must clamp first, as both callers here do with
        // Math.max. Examples: 45 gives "45秒", and 125 gives 2 minutes 5 seconds, "02分05秒". Minutes
        // are not capped at an hour, so 6000 gives "100分00秒".
        if (totalSeconds < 0) {
            throw new IllegalArgumentException("输入的秒数不能为负数"); // 处理无效输入
        } else if (totalSeconds < 60) {
            // 秒数少于60秒，直接返回秒
            return String.format("%02d秒", totalSeconds);
        } else {
            int minutes = totalSeconds / 60; // 计算分钟数
            int seconds = totalSeconds % 60; // 计算剩余的秒数
            return String.format("%02d分%02d秒", minutes, seconds); // 格式化为"分秒"格式
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, AudioCallEndMessage content) {

        // This parsing matches the item binding exactly, so malformed content previews as "00秒"
        // too. The preview text is then wrapped in square brackets.
        int time;
        try {
            time = Math.max(0, Integer.parseInt(content.getContent()));
        } catch (Exception e) {
            e.printStackTrace();
            time = 0;
        }

        return new SpannableString("[您的通话时长剩余" + formatDuration(time) + "]");
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, AudioCallEndMessage audioCallEndMessage, UiMessage item, int i, List<UiMessage> list, io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        // Taps on the notice are reported as not handled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AudioCallEndMessage;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audio_call_time_end_message_item, viewGroup, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(viewGroup.getContext(), inflate);
    }

    @Override
    public boolean showBubble() {
        // With no bubble, the item shows only the inflated audio_call_time_end_message_item
        // layout, centered by the constructor's setting.
        return false;
    }
}
