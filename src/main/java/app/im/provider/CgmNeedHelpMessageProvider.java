/*
 * Renders a help-request card in a group chat; tapping its help area @-mentions the responsible
 * doctor stored in the current user's session. Binding sets the bubble background by direction and
 * attaches a click listener to rl_help. The listener reads the doctor's user id from UserSession
 * and asks the mention manager's group-members provider for the conversation's members. In the
 * callback, mentionResponseDoctor finds the member with that id, refreshes its cached user info
 * and mentions it in the GROUP conversation. Routing, inflation and read-state config use the base
 * provider's hooks.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.im.custommessage.CGMNeedHelpMessage;

import app.account2.UserSession;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.Iterator;
import java.util.List;

public class CgmNeedHelpMessageProvider extends BaseMessageItemProvider<CGMNeedHelpMessage> {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder1, CGMNeedHelpMessage cgmNeedHelpMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // layout_im must be a LinearLayout and rl_help a RelativeLayout in view_need_help, or
        // these casts throw.
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.layout_im);
        RelativeLayout help = (RelativeLayout)holder.getView(R.id.rl_help);
        Message message1 = uiMessage.getMessage();
        if (message1 != null) {
            if (message1.getMessageDirection() == Message.MessageDirection.SEND) {
                linearLayout.setBackgroundResource(R.drawable.shape_im_right);
            } else {
                linearLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            // The listener is attached only when a Message is present. It is replaced on each
            // bind, so a recycled holder acts on the item bound last.
            help.setOnClickListener(v -> {
                onNeedHelpClick(uiMessage, v);
            });
        }
    }

    /**
     * The doctor id is read at tap time, not bind time, so it reflects the session's current
     * profile. The member lookup is asynchronous, and the mention happens only when the provider
     * calls back.
     */
    private static void onNeedHelpClick(UiMessage uiMessage, View view) {
        String respDocUUID = UserSession.INSTANCE.getMyInfo().getResponse_doctor_uuid();
        RongMentionManager.getInstance().getGroupMembersProvider()
                .getGroupMembers(uiMessage.getTargetId(), userInfos -> {
                    mentionResponseDoctor(uiMessage.getTargetId(), respDocUUID, userInfos);
                });
    }

    /**
     * Linear search by user id: the first match wins and the loop stops. A null or empty list, or
     * no member matching mentionUUID, does nothing. Example: with members [A, B, C] and
     * mentionUUID B, it refreshes and mentions B and never inspects C.
     */
    private static void mentionResponseDoctor(String groupId, String mentionUUID, List userInfos) {
        if (userInfos != null && !userInfos.isEmpty()) {
            Iterator iterator = userInfos.iterator();

            while(iterator.hasNext()) {
                UserInfo userInfo = (UserInfo)iterator.next();
                // Each element is cast to UserInfo and its id is dereferenced. A null mentionUUID
                // never matches, because equals(null) is false.
                if (userInfo.getUserId().equals(mentionUUID)) {
                    // The matched member's info is pushed into the user info cache before the
                    // mention is added.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    RongMentionManager.getInstance().mentionMember(Conversation.ConversationType.GROUP, groupId, userInfo.getUserId());
                    break;
                }
            }

        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, CGMNeedHelpMessage cgmNeedHelpMessage) {
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CGMNeedHelpMessage cgmNeedHelpMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CGMNeedHelpMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_need_help, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }

    public CgmNeedHelpMessageProvider() {
        super();
        mConfig.showReadState = true;
    }
}
