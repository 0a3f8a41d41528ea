// Stand-in for the Yuntongxun kit SDK's IMessageSqlManager: the kit's message table, kept by the
// in-process IM service (ECDevice).
package com.yuntongxun.kitsdk.db;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;

import java.util.ArrayList;
import java.util.List;

public final class IMessageSqlManager {
    private IMessageSqlManager() {
    }

    /** Ids of the image messages of a conversation, oldest first. */
    public static List<String> getImageMessageIdSession(String sessionId) {
        List<String> ids = new ArrayList<>();
        for (ECMessage m : ECDevice.history(sessionId)) {
            if (m.getType() == ECMessage.Type.IMAGE) {
                ids.add(m.getMsgId());
            }
        }
        return ids;
    }

    public static int delSingleMsg(String msgId) {
        return ECDevice.remove(msgId) ? 1 : 0;
    }

    public static void deleteChattingMessage(String sessionId) {
        ECDevice.clear(sessionId);
    }
}
