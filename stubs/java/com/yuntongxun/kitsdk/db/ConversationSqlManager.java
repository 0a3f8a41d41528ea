// Stand-in for the Yuntongxun kit SDK's ConversationSqlManager: opened at start; conversations live in ECDevice.
package com.yuntongxun.kitsdk.db;

public final class ConversationSqlManager {
    private static final ConversationSqlManager INSTANCE = new ConversationSqlManager();

    public static ConversationSqlManager getInstance() { return INSTANCE; }
}
