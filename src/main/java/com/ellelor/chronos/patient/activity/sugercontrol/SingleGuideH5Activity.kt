/*
 * Shows a single guide web page whose URL and title come from the url and title intent extras, and
 * loads it with the session token and user uuid. Its one JS bridge handler, backToNativePage, lets
 * the page close the screen.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import com.ellelor.chronos.patient.base.base.BaseH5Activity

import app.account2.UserSession
import app.util2.LogUtils
import com.github.lzyzsd.jsbridge.CallBackFunction as JsCallback

/**
 * 单个指导界面
 */
class SingleGuideH5Activity: BaseH5Activity() {

    override fun initData() {
        super.initData()
        isShowTitle(true)
        txt_include_title_title.text = intent.getStringExtra("title")
    }

    override fun initView() {
        //获取当前用户的uuid字符串
        val uuid = UserSession.getUserUuid()
        val url = intent.getStringExtra("url")

        LogUtils.logTagged("hss", "url==$url")
        LogUtils.logTagged("hss", "uuid==$uuid")
        setData(url, UserSession.getServerToken(), uuid)
    }

    override fun start() {
        mWebView.registerHandler("backToNativePage") { data, callback ->  onBackToNativePage(data, callback)}
    }

    private fun onBackToNativePage(data: String?, callback: JsCallback?) {
        finish()
    }
}
