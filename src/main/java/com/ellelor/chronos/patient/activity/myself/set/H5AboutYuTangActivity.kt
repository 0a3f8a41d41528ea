/*
 * Shows an about page inside the web view base screen. It turns on the title bar with the about
 * string and loads a fixed certification page with the server token and the uuid intent extra. It
 * closes itself when the page calls the backToNativePage handler.
 */
package com.ellelor.chronos.patient.activity.myself.set

import account.AccountProvider
import android.os.Bundle
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.BaseH5Activity

class H5AboutYuTangActivity : BaseH5Activity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun start() {
        mWebView.registerHandler(
            "backToNativePage"
        ) { data, function -> this.finish() }
    }


    override fun initData() {
        super.initData()
        isShowTitle(true)
        txt_include_title_title.text = getString(R.string.about_tag)
    }

    override fun initView() {
        super.initView()
        // This is null when the launching intent carried no uuid extra.
        val uuid = intent.getStringExtra("uuid")
        setData("https://new-h5.app.example/certification", AccountProvider.getServerToken(), uuid)
    }


}
