// Stand-in for the Yuntongxun ECSDK's ECGroupManager: how invited members join a group.
package com.yuntongxun.ecsdk;

public class ECGroupManager {
    public enum InvitationMode { NEED_CONFIRM, FORCE_PULL }
}
