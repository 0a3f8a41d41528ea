// Stand-in for the Yuntongxun (Ronglian) ECSDK's com.yuntongxun.ecsdk.ECMessageBody: the body of an ECMessage.
package com.yuntongxun.ecsdk;

public abstract class ECMessageBody {
}
