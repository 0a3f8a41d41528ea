/*
 * Extends the kit's high-quality voice message item and restyles it after the base binding:
 * outgoing voice messages get the send-audio background and white duration text, received ones get
 * the plain background.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.sight.R;

import java.util.List;

public class YTHQVoiceMessage extends HQVoiceMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The base bind runs first so the background and colour set below override whatever it
        // applied.
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener);

        LinearLayout rl_voice = (LinearLayout) holder.getView(R.id.rc_voice_bg);
        TextView second = (TextView) holder.getView(R.id.rc_duration);

        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            rl_voice.setBackgroundResource(R.drawable.rc_ic_rv_send_audio_bg);
            // 0xFFFFFFFF is opaque white in ARGB; only sent messages set the duration colour here.
            second.setTextColor(0xFFFFFFFF);
        } else {
            rl_voice.setBackgroundResource(R.drawable.rc_ic_rv_bg);
        }
    }
}
