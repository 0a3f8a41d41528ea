/*
 * Callbacks for incoming chat events: single live messages, offline batches and their completion,
 * message notifies, group notices, desk messages, version and offline-count reports. It extends
 * Serializable so implementations can be serialized. RongLianManager keeps registered
 * implementations in a list through setOnChatListener and removeOnChatListener.
 */
package com.ellelor.chronos.patient.control.ronglian;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import java.io.Serializable;
import java.util.List;

/**
 * 管理ECMessage消息接收回调
 */

public interface OnCustomChatReceiveListener extends Serializable {
    void OnReceivedMessage(ECMessage msg);

    void onReceiveOfflineMessage(List<ECMessage> msgs);

    void onReceiveOfflineMessageCompletion();

    int onGetOfflineMessage();

    void onReceiveMessageNotify(ECMessageNotify msgNotify);

    void OnReceiveGroupNoticeMessage(ECGroupNoticeMessage msg);

    void onReceiveDeskMessage(ECMessage msg);

    void onSoftVersion(String version, int size);

    void onServicePersonVersion(int version);

    void onOfflineMessageCount(int count);
}
