/*
 * Renders a custom call-end message in the chat list as a centered, bubble-less line of text
 * stating the remaining call time. The message content is parsed as a whole number of seconds in
 * two places: when binding the row, and when building the conversation-list summary. formatSeconds
 * then turns that number into minutes and seconds, and unparseable content falls back to 0. The
 * row layout comes from onCreateMessageContentViewHolder, and clicks are left unhandled by
 * returning false.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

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
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

public class YTAudioCallEndMessageProvider extends BaseMessageItemProvider<AudioCallEndMessage> {
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AudioCallEndMessage;
    }

    public YTAudioCallEndMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;//不显示头像
        mConfig.centerInHorizontal = true;//添加为居中显示UI
        mConfig.showSummaryWithName = false;
    }

    /**
     * Negative input throws IllegalArgumentException. Minutes are not capped at 60, so 3725 gives
     * minutes 62 and seconds 5, formatted as "62分05秒".
     */
    public  String formatSeconds(int totalSeconds) {
        if (totalSeconds < 0) {
            throw new IllegalArgumentException("输入的秒数不能为负数");
        }
        // 定义分:秒的显示格式
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // Under one minute only the seconds part is shown: 45 gives "45秒", while 125 gives minutes
        // 2 and seconds 5, shown as "02分05秒".
        if(minutes<1){
            return String.format("%02d秒", seconds);
        }
        return String.format("%02d分%02d秒", minutes, seconds);
    }


    @Override
    public boolean showBubble() {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, AudioCallEndMessage audioCallEndMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView viewById = contentViewHolder.getView(R.id.rc_content);
        int anInt;
        // Content that is null or not an integer falls back to 0, shown as "00秒". A negative
        // number parses successfully and then reaches formatSeconds, whose
        // IllegalArgumentException is outside this try block.
        try{
             anInt = Integer.parseInt(audioCallEndMessage.getContent());
        }catch (Exception e){
            e.printStackTrace();
             anInt=0;
        }
        viewById.setText("您的通话时长剩余" + formatSeconds(anInt));

    }

    /**
     * 获取会话列表摘要信息
     *
     * @param audioCallEndMessage 消息实体
     * @return 摘要信息
     */
    @Override
    public Spannable getSummarySpannable(Context context, AudioCallEndMessage audioCallEndMessage) {
        int anInt;
        try{
            // Uses the same parsing and zero fallback as the row, with the text wrapped in square
            // brackets for the conversation-list summary.
            anInt = Integer.parseInt(audioCallEndMessage.getContent());
        }catch (Exception e){
            e.printStackTrace();
            anInt=0;
        }

        return new SpannableString("[您的通话时长剩余"+formatSeconds(anInt)+"]");


    }

    @Override
    protected boolean onItemClick(ViewHolder ViewHolder, AudioCallEndMessage spannableString, UiMessage audioCallEndMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_text, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
