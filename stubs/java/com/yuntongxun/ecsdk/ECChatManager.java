// Stand-in for the Yuntongxun ECSDK's ECChatManager: sending a message. The message is stored in the
// in-process IM service (ECDevice) and delivered to the registered receive listeners; the sender is told
// the result (200, or 580008 when the message names no group, 171139 when no one is logged in).
package com.yuntongxun.ecsdk;

import java.util.UUID;

public class ECChatManager {
    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);

        void onProgress(String msgId, int totalByte, int progressByte);
    }

    public String sendMessage(ECMessage msg, OnSendMessageListener listener) {
        String msgId = UUID.randomUUID().toString();
        msg.setMsgId(msgId);
        ECError error;
        if (ECDevice.getUserId() == null) {
            error = new ECError(171139, "not logged in");
        } else if (msg.getTo() == null || msg.getTo().isEmpty()) {
            error = new ECError(580008, "invalid group");
        } else {
            error = new ECError(200, "ok");
        }
        if (error.errorCode == 200) {
            msg.setForm(ECDevice.getUserId());
            msg.setMsgStatus(ECMessage.MessageStatus.SUCCESS);
            ECDevice.deliver(msg);
        } else {
            msg.setMsgStatus(ECMessage.MessageStatus.FAILED);
        }
        if (listener != null) {
            listener.onSendMessageComplete(error, msg);
        }
        return msgId;
    }
}
