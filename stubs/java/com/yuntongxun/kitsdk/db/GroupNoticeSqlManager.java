// Stand-in for the Yuntongxun kit SDK's GroupNoticeSqlManager: opened at start; holds no notices here.
package com.yuntongxun.kitsdk.db;

public final class GroupNoticeSqlManager {
    private static final GroupNoticeSqlManager INSTANCE = new GroupNoticeSqlManager();

    public static GroupNoticeSqlManager getInstance() { return INSTANCE; }
}
