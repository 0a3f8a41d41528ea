// Stand-in for the RongCloud IMKit's ImageMessageItemProvider: shows an ImageMessage's picture (rc_image), its
// thumbnail or local copy.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setId(R.id.rc_image);
        int size = (int) (120 * parent.getContext().getResources().getDisplayMetrics().density);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new ViewHolder(parent.getContext(), image);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView image = holder.getView(R.id.rc_image);
        image.setContentDescription(message.getRemoteUri() != null ? message.getRemoteUri().toString() : null);
        image.setImageURI(message.getThumUri() != null ? message.getThumUri() : message.getLocalUri());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage message) {
        return new SpannableString("[图片]");
    }
}
