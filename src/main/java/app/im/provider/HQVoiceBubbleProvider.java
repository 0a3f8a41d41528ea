/*
 * Reuses the kit's high-quality voice message item and only restyles it. After the base class
 * binds the voice views, the voice background and the duration text color are set by message
 * direction.
 */
package app.im.provider;

import android.graphics.Color;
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

public class HQVoiceBubbleProvider extends HQVoiceMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Base binding runs first, so the background and color set below override whatever it
        // applied.
        super.bindMessageContentViewHolder(holder, parentHolder, content, data, position, list, listener);
        LinearLayout viewById = (LinearLayout) holder.getView(R.id.rc_voice_bg);
        TextView duration = holder.getView(R.id.rc_duration);
        if (data.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            viewById.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            // Duration text turns white only on sent messages, over the right-side bubble.
            duration.setTextColor(Color.WHITE);
        } else {
            viewById.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
    }
}
