// Stand-in for the Yuntongxun kit SDK's GroupSqlManager: the kit's local table of chat groups (in memory).
package com.yuntongxun.kitsdk.db;

import com.yuntongxun.ecsdk.im.ECGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupSqlManager {
    private static final GroupSqlManager INSTANCE = new GroupSqlManager();
    private static final Map<String, ECGroup> GROUPS = new LinkedHashMap<>();

    public static GroupSqlManager getInstance() { return INSTANCE; }

    public static synchronized ECGroup getECGroup(String groupId) {
        return groupId == null ? null : GROUPS.get(groupId);
    }

    public static synchronized void updateGroup(ECGroup group) {
        GROUPS.put(group.getGroupId(), group);
    }

    public static synchronized void delGroup(String groupId) {
        GROUPS.remove(groupId);
    }

    /** Discussion groups have ids that start with "L" in the IM service; the app's team groups don't. */
    public static boolean isDiscussionGroup(String groupId) {
        return groupId != null && groupId.startsWith("L");
    }
}
