/*
 * Chat image row that draws pictures without a bubble and, when tapped, opens a full-screen
 * picture pager for the tapped message.
 */
package app.im.provider;

import android.content.Intent;

import com.ellelor.chronos.patient.im.YTPicturePagerActivity;

import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.ImageMessage;

import java.util.List;

public class PictureMessageProvider extends ImageMessageItemProvider{
    public PictureMessageProvider() {
        // Edits the config inherited from the parent provider in place, so the changes apply to
        // every row this provider draws.
        MessageItemProviderConfig config = this.mConfig;
        config.showReadState = true;
        config.showProgress = false;
    }

    @Override
    public boolean showBubble(){
        return false;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        //跳转到全屏显示页面
        Intent intent=new Intent(holder.getContext(), YTPicturePagerActivity.class);
        // Passes the whole message object under the key "message"; whatever reads the intent must
        // use that key.
        intent.putExtra("message",message.getMessage());
        holder.getContext().startActivity(intent);
        return true;
    }
}
