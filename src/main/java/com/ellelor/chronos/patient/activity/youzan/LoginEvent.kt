/*
 * Answers the Youzan SDK's auth request by logging the current app user in to Youzan when the SDK
 * reports that login is needed. call reads the user's uuid, photo, nickname and sex from
 * UserSession and passes them to yzlogin. LoginCallback then syncs the returned token into the SDK
 * or logs the failure.
 */
package com.ellelor.chronos.patient.activity.youzan

import android.content.Context
import android.util.Log
import app.account2.UserSession
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent

class LoginEvent internal constructor() : AbsAuthEvent() {
    internal class LoginCallback(private val context: Context) : YzLoginCallback {
        override fun onFail(msg: String?, code: Int) {
            Log.e("YouzanLogin", "有赞登录失败 ：$msg ($code)")
        }

        override fun onSuccess(youzanToken: YouzanToken) {
            YouzanSDK.sync(context, youzanToken)
        }
    }

    override fun call(context: Context, needLogin: Boolean) {
        // message is built but not used
        StringBuilder().append("是否需要登录有赞 = ").append(needLogin)
        if (needLogin) {
            // Each getMyInfo()!! throws if UserSession holds no user info.
            val sex = UserSession.getMyInfo()!!.CH_sex
            val CH_uuid = UserSession.getMyInfo()!!.CH_uuid
            val CH_photo = UserSession.getMyInfo()!!.CH_photo
            val name = UserSession.getMyInfo()!!.nick
            YouzanSDK.yzlogin(
                CH_uuid,
                CH_photo,
                "",
                name,
                "" + UserSession.getMyInfo()!!.CH_sex,
                LoginCallback(context))
        }
    }

}
