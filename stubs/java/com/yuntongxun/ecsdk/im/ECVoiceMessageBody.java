// Stand-in for the Yuntongxun ECSDK's ECVoiceMessageBody: a voice body (its local file).
package com.yuntongxun.ecsdk.im;

public class ECVoiceMessageBody extends ECFileMessageBody {
}
