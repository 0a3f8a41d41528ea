// Stand-in for the Yuntongxun kit SDK's GroupMemberService: syncs a group's members into the kit's
// member table and tells the registered screen.
package com.yuntongxun.kitsdk.ui.group;

import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.im.ECGroupMember;
import com.yuntongxun.kitsdk.db.GroupMemberSqlManager;

import java.util.ArrayList;
import java.util.List;

public final class GroupMemberService {
    public interface OnSynsGroupMemberListener {
        void onSynsGroupMember(String groupId);
    }

    private static OnSynsGroupMemberListener listener;

    private GroupMemberService() {
    }

    public static void addListener(OnSynsGroupMemberListener l) {
        listener = l;
    }

    public static void synsGroupMember(String groupId) {
        if (listener != null) {
            listener.onSynsGroupMember(groupId);
        }
    }

    /** Adds the invited accounts to the group's members (FORCE_PULL and NEED_CONFIRM alike here). */
    public static void inviteMembers(String groupId, String reason, ECGroupManager.InvitationMode mode, String[] members) {
        List<ECGroupMember> list = GroupMemberSqlManager.getGroupMemberWithName(groupId);
        if (list == null) {
            list = new ArrayList<>();
        }
        for (String account : members) {
            ECGroupMember m = new ECGroupMember();
            m.setBelong(groupId);
            m.setVoipAccount(account);
            list.add(m);
        }
        GroupMemberSqlManager.insertGroupMembers(groupId, list);
        synsGroupMember(groupId);
    }
}
