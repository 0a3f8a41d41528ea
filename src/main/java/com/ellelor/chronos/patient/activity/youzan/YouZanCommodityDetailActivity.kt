/*
 * Shows a Youzan storefront page inside a YouzanBrowser, loading the URL passed in the "url"
 * intent extra. initData runs in a fixed order: it fires YouZanProvider.addTag, finds the browser,
 * installs the chrome and web clients, subscribes the SDK event handlers, turns off caching and
 * then loads the page. Requests raised by the page come back through those handlers. A login
 * request calls YouzanSDK.yzlogin with the current UserSession profile and syncs the returned
 * token, a file chooser goes through startActivityForResult and back into receiveFile, and a share
 * request opens a plain-text send intent. Back navigation walks the browser history before closing
 * the activity.
 */
package com.ellelor.chronos.patient.activity.youzan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import android.graphics.Bitmap
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdk.model.trade.TradePayFinishedModel
import com.youzan.androidsdkx5.YouzanBrowser
import com.youzan.androidsdkx5.compat.CompatWebChromeClient
import com.youzan.androidsdkx5.compat.VideoCallback
import com.youzan.androidsdkx5.compat.WebChromeClientConfig
import app.account2.UserSession
import kotlinx.android.synthetic.main.activity_youzan_commoditydetail.*
import io.reactivex.rxkotlin.addTo
import youzan.YouZanProvider

class YouZanCommodityDetailActivity : BaseMvcActivity(){

    /**
     * Assigned in initData, so configureWebView, registerEvents, onActivityResult and
     * onBackPressed all assume initData has already run.
     */
    private lateinit var mView: YouzanBrowser


    override fun getLayoutId(savedInstanceState: Bundle?): Int =R.layout.activity_youzan_commoditydetail

    override fun initData() {
        // Emissions are ignored; the subscription is kept in compositeDisposable together with the
        // activity's other subscriptions.
        YouZanProvider.addTag()
            .subscribe({

            }, {}, {}).addTo(compositeDisposable)

        // Must come before configureWebView and registerEvents, because both dereference mView.
        mView = findViewById(R.id.youzan_webview)
        configureWebView()
        registerEvents()
        // Set before loadUrl, so even the first load skips the cache.
        mView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)

        val url = intent.getStringExtra("url")
        // Without the extra nothing is loaded and the browser stays empty.
        url?.let {
            mView.loadUrl(it)
        }

        // Same rule as onBackPressed: go back one page while there is history, otherwise close.
        img_back.setOnClickListener {
            if (mView.canGoBack()) {
                mView.pageGoBack()
            } else {
                finish()
            }
        }
    }

    private fun configureWebView() {
        //全屏播放配置
        val videoParams: Bundle?
        if (mView.getX5WebViewExtension() != null) {
            // Only reached when the X5 extension is present; otherwise no video parameters are
            // passed.
            videoParams = Bundle()
            videoParams.putBoolean("standardFullScreen", true)
            videoParams.putBoolean("supportLiteWnd", true)
            videoParams.putInt("DefaultVideoScreen", 2)
            mView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", videoParams)
        }

        val config = WebChromeClientConfig(true, object : VideoCallback {
            override fun onVideoCallback(isBackKeyDown: Boolean) {
                Toast.makeText(
                    activity,
                    isBackKeyDown.toString() + "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        mView.setWebChromeClient(object : CompatWebChromeClient(config) {
            override fun onReceivedTitle(webView: WebView?, s: String?) {
                super.onReceivedTitle(webView, s)
                // a title that is still the page URL is not shown
                if (s!!.startsWith("http")) {
                    txt_title.text = ""
                } else {
                    txt_title.text = s
                }
            }
        })
        // Every override in DetailWebViewClient only calls super, so page loading keeps the
        // default handling.
        mView.setWebViewClient(DetailWebViewClient())
    }

    private fun registerEvents() {
        // MobileAuthEvent and MobileCheckEvent are both empty subclasses of
        // AbsCheckAuthMobileEvent, so both keep its inherited behaviour.
        mView.subscribe(MobileAuthEvent())
        mView.subscribe(AuthEvent())
        mView.subscribe(MobileCheckEvent())
        // The SDK supplies the chooser intent and request code; the result returns through
        // onActivityResult into receiveFile.
        mView.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context, intent: Intent, requestCode: Int) {
                startActivityForResult(intent, requestCode)
            }
        })
        mView.subscribe(object : AbsShareEvent() {
            override fun call(context: Context, data: GoodsShareModel) {
                // Joined with no separator, e.g. desc "Gift box" and link "L" give "Gift boxL".
                val content = data.desc + data.link
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intent.putExtra(Intent.EXTRA_SUBJECT, data.title)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "text/plain"
                startActivity(intent)
            }
        })
        mView.subscribe(PaymentFinishedEvent())
    }

    class DetailWebViewClient : WebViewClient() {

        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
        }

        override fun onReceivedError(
            webView: WebView?,
            webResourceRequest: WebResourceRequest?,
            webResourceError: WebResourceError?
        ) {
            super.onReceivedError(webView, webResourceRequest, webResourceError)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    class MobileAuthEvent : AbsCheckAuthMobileEvent() {}

    /**
     * Does nothing when needLogin is false; otherwise every profile field comes from
     * UserSession.getMyInfo(), which must be non-null or the !! throws.
     */
    class AuthEvent : AbsAuthEvent() {
        override fun call(context: Context, needLogin: Boolean) {
            "是否需要登录有赞 = $needLogin"
            if (needLogin) {
                UserSession.getMyInfo()!!.CH_sex
                YouzanSDK.yzlogin(
                    UserSession.getMyInfo()!!.CH_uuid, UserSession.getMyInfo()!!.CH_photo, "",
                    UserSession.getMyInfo()!!.nick, UserSession.getMyInfo()!!.CH_sex.toString(),
                    LoginCallback(context)
                )
            }
        }


        /**
         * On success the token is synced using the context the auth event received; a failure
         * changes nothing.
         */
        class LoginCallback(private val context: Context) : YzLoginCallback {
            override fun onFail(error: String?, code: Int) {
                "有赞登录失败 ：$error"
            }

            override fun onSuccess(youzanToken: YouzanToken) {
                YouzanSDK.sync(context, youzanToken)
            }
        }
    }

    class MobileCheckEvent : AbsCheckAuthMobileEvent() {}

    class PaymentFinishedEvent : AbsPaymentFinishedEvent() {
        override fun call(context: Context, tradePayFinishedModel: TradePayFinishedModel) {

        }
    }

    /**
     * No page-state view is used, and start is empty because initData does all the setup.
     */
    override fun initPageStateView(): IPageStateView? =null
    override fun start() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its requestCode, and data may be null.
        mView.receiveFile(requestCode, data)
    }

    override fun onBackPressed() {
        if (mView.canGoBack()) {
            mView.pageGoBack()
        } else {
            finish()
        }
    }

    override fun setStatusBar() {
        // Same status bar colour as YouZanServicePKGActivity.
        StatusBarUtil.setStatusBarColorHex(this,"#f2f3f5")
    }
}
