/*
 * Renders a permission-tips card and opens the permission management screen when the item is
 * tapped. Binding only picks the bubble background by message direction. onItemClick builds an
 * explicit Intent for PermissionManageActivity, sets a 30000 ms delay value on the application and
 * starts the activity from the holder's context. The constructor turns on read state through the
 * inherited config.
 */
package app.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellelor.chronos.patient.activity.main.PermissionManageActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.CGMPremissonMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CgmPermissionMessageProvider extends BaseMessageItemProvider<CGMPremissonMessage> {

    public CgmPermissionMessageProvider(){
        super();
        mConfig.showReadState = true;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder ViewHolder, CGMPremissonMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // layout_im in view_permission_tips is cast to LinearLayout; another view type there would
        // throw at bind time.
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.layout_im);
        Message message1 = uiMessage.getMessage();
        if (message1 != null) {
            if (message1.getMessageDirection() == Message.MessageDirection.SEND) {
                linearLayout.setBackgroundResource(R.drawable.shape_im_right);
            } else {
                linearLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, CGMPremissonMessage cgmPremissonMessage) {
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CGMPremissonMessage cgmPremissonMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The Intent is explicit, so it targets only PermissionManageActivity.
        Intent intent = new Intent();
        intent.setClass(viewHolder.getContext(), PermissionManageActivity.class);
        // The 30000 ms (30 s) value is stored on the application before startActivity, so it is
        // already set when the new screen starts.
        MyApplication.setDelayMillis(30000L);
        viewHolder.getContext().startActivity(intent);
        // Returns false after launching, unlike WeightTrendsMessageProvider, which returns true
        // once its activity starts.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CGMPremissonMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_permission_tips, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }
}
