/*
 * Replaces the kit's image message item. Images are shown without a bubble, and a tap opens
 * YTPicturePagerActivity with the tapped Message as the "message" extra, in place of the base
 * onItemClick.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Intent;

import com.ellelor.chronos.patient.im.YTPicturePagerActivity;

import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.ImageMessage;

import java.util.List;

public class YTImagePicProvider extends ImageMessageItemProvider {

    /**
     * Read state shown and send progress hidden, as in the other providers.
     */
    public YTImagePicProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    public boolean showBubble() {
        return false;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Intent intent = new Intent(holder.getContext(), YTPicturePagerActivity.class);

        intent.putExtra("message", message.getMessage());

        holder.getContext().startActivity(intent);

        // Returning true marks the tap as handled.
        return true;
    }
}
