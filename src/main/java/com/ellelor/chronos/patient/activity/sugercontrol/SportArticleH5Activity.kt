/*
 * Opens a web page whose url and title come from the launching Intent extras "url" and "title",
 * and passes the url, the server token and the user uuid to the base class's setData. A JS bridge
 * handler named backToNativePage lets the page close this activity.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import app.account2.UserSession
import app.util2.LogUtils
import com.ellelor.chronos.patient.base.base.BaseH5Activity
import com.github.lzyzsd.jsbridge.CallBackFunction as JsCallback

class SportArticleH5Activity() :BaseH5Activity(){

    override fun initData() {
        super.initData()
        isShowTitle(true)
        txt_include_title_title.text=intent.getStringExtra("title")
    }
    override fun initView() {
        super.initView()
        var uuid=UserSession.getUserUuid()
        val intentUrl = intent.getStringExtra("url")
        LogUtils.logSecondary("kbw","url=="+intentUrl)
        LogUtils.logSecondary("kbw","uuid=="+uuid)

        setData(intentUrl,UserSession.getServerToken(),uuid)
    }
    override fun start() {
        // The page calls this handler to leave; its data is ignored and no callback is sent.
        mWebView.registerHandler(
            "backToNativePage",
            { data: String?, callback: JsCallback? -> onBackToNative(data,callback)                                     }
        )
    }

    private fun onBackToNative(data: String?, callback: JsCallback?) {
        finish()

    }
}
