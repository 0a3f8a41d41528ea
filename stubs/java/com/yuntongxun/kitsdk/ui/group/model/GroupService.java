// Stand-in for the Yuntongxun kit SDK's GroupService: syncs and changes a group's settings in the kit's
// group table and tells the registered screen.
package com.yuntongxun.kitsdk.ui.group.model;

import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECGroupOption;
import com.yuntongxun.kitsdk.db.GroupSqlManager;

public final class GroupService {
    public interface Callback {
        void onSyncGroup();

        void onSyncGroupInfo(String groupId);

        void onGroupDel(String groupId);

        void onError(ECError error);
    }

    private static Callback listener;

    private GroupService() {
    }

    public static void addListener(Callback callback) {
        listener = callback;
    }

    public static void syncGroupInfo(String groupId) {
        if (GroupSqlManager.getECGroup(groupId) == null) {
            error(new ECError(590010, "group not found"));
        } else if (listener != null) {
            listener.onSyncGroupInfo(groupId);
        }
    }

    /** Sets whether the group's new messages notify (Rule.SILENCE: they don't). */
    public static void setGroupMessageOption(ECGroupOption option) {
        ECGroup group = GroupSqlManager.getECGroup(option.getGroupId());
        if (group == null) {
            error(new ECError(590010, "group not found"));
            return;
        }
        group.setIsNotice(option.getRule() != ECGroupOption.Rule.SILENCE);
        GroupSqlManager.updateGroup(group);
        if (listener != null) {
            listener.onSyncGroupInfo(group.getGroupId());
        }
    }

    public static void modifyGroup(ECGroup group) {
        GroupSqlManager.updateGroup(group);
        if (listener != null) {
            listener.onSyncGroupInfo(group.getGroupId());
        }
    }

    private static void error(ECError e) {
        if (listener != null) {
            listener.onError(e);
        }
    }
}
