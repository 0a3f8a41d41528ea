// Stand-in for the Yuntongxun kit SDK's GroupMemberSqlManager: the kit's local table of group members (in memory).
package com.yuntongxun.kitsdk.db;

import com.yuntongxun.ecsdk.im.ECGroupMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupMemberSqlManager {
    private static final Map<String, List<ECGroupMember>> MEMBERS = new HashMap<>();

    private GroupMemberSqlManager() {
    }

    public static synchronized void insertGroupMembers(String groupId, List<ECGroupMember> members) {
        MEMBERS.put(groupId, new ArrayList<>(members));
    }

    public static synchronized ArrayList<String> getGroupMemberID(String groupId) {
        List<ECGroupMember> list = MEMBERS.get(groupId);
        if (list == null) {
            return null;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (ECGroupMember m : list) {
            ids.add(m.getVoipAccount());
        }
        return ids;
    }

    public static synchronized ArrayList<ECGroupMember> getGroupMemberWithName(String groupId) {
        List<ECGroupMember> list = MEMBERS.get(groupId);
        return list == null ? null : new ArrayList<>(list);
    }
}
