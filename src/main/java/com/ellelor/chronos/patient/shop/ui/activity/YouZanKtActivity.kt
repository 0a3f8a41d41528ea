/*
 * Hosts a Youzan X5 browser that opens one shop page, picked by the integer "type" intent extra,
 * and passes the browser's events on to Android. initData does all the setup in order: it
 * subscribes to the YouZanProvider tag stream, finds the browser view, installs the chrome and web
 * clients, registers the SDK event handlers, then works out the URL and loads it. Types 0, 1 and 3
 * read a stored, encrypted URL from preferences and decrypt it with AesUtil2. Type 2 takes the
 * "url" extra that Launcher.launch sets. The on-screen back button and system back both step back
 * through page history before finishing, and file-chooser results come back into the browser
 * through onActivityResult.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.shop.R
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
import app.util.AesUtil2
import app.util.PrefsStore
import kotlinx.android.synthetic.main.activity_youzan_orders.*
import app.rx.addTo
import youzan.YouZanProvider

/**
 * 有赞页面展示类
 * type 0 为 商城首页
 * type 1 为 订单列表
 * type 2 为 传入的 url
 * type 3 为 积分页面
 */
class YouZanKtActivity : BaseMvcActivity() {

    /**
     * Assigned in initData, and every other method reads it, so nothing may touch it before
     * initData has run.
     */
    private lateinit var mView: YouzanBrowser

    /**
     * Chooses where the URL comes from and the title fallback in onReceivedTitle; it stays 0 when
     * the intent has no "type" extra.
     */
    private var pageType = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_youzan_orders
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    override fun initData() {
        // All three handlers are empty; the subscription is added to compositeDisposable together
        // with the page's other subscriptions.
        YouZanProvider.addTag()
                .subscribe({
                        }
                        , {
                        }
                        , {
                }).addTo(compositeDisposable)

        mView = findViewById(R.id.youzan_webview)
        // configureWebView and subscribeEvents both dereference mView, so they must come after the
        // findViewById above.
        configureWebView()
        subscribeEvents()
        mView.settings.also {
            // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
            // copies.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        pageType = intent.getIntExtra("type", 0)

        // Each stored value is decrypted before use; any type outside 0 to 3 gives an empty URL.
        val url = when (pageType) {
            0 -> {
                AesUtil2.decrypt(PrefsStore.getString2("config_youzan_homepage_h5", ""))
            }
            1 -> {
                AesUtil2.decrypt(PrefsStore.getString2("config_youzan_orders_h5", ""))
            }

            2 -> {
                // Type 2 needs the "url" extra to be present, and Launcher.launch always supplies
                // it.
                intent.getStringExtra("url")!!
            }
            3 -> {
                AesUtil2.decrypt(PrefsStore.getString2("config_youzan_points_h5", ""))
            }
            else -> ""
        }

        mView.loadUrl(url)

        // Same rule as onBackPressed: go back through in-page history first and close the screen
        // only when there is none.
        img_back.setOnClickListener {
            if (mView.pageCanGoBack()) {
                mView.pageGoBack()
            } else {
                finish()
            }
        }
    }


    private fun configureWebView() {
        // 开启X5 全屏播放
        if (mView.x5WebViewExtension != null) {
            val bundle = Bundle()
            bundle.putBoolean("standardFullScreen", true)
            bundle.putBoolean("supportLiteWnd", true)
            bundle.putInt("DefaultVideoScreen", 2)
            mView.x5WebViewExtension.invokeMiscMethod("setVideoParams", bundle)
        }
        ////////////////////////////////////////////////////腾讯X5打开全屏视频
        val compatWebChromeClientConfig =
                WebChromeClientConfig(true, object : VideoCallback {
                    override fun onVideoCallback(b: Boolean) {
                        // Shows the callback's boolean as a short toast.
                        Toast.makeText(activity, "" + b, Toast.LENGTH_SHORT).show()
                    }
                })
        val chromeClient = object : CompatWebChromeClient(compatWebChromeClientConfig) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title!!.startsWith("http") || title.startsWith("shop")) {
                    if (pageType == 0) {
                        txt_title.text = ""
                    } else {
                        txt_title.text = "所有订单"
                    }
                } else {
                    txt_title.text = title
                }
            }
        }

        mView.webChromeClient = chromeClient

        /**
         * 监听WebView的状态
         */
        mView.setWebViewClient(PageWebViewClient())
    }

    /**
     * Every override only calls super, so the browser behaves as with a default WebViewClient.
     */
    class PageWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }


    /**
     * Each handler registered here is invoked by the browser when the page raises the matching SDK
     * event.
     */
    private fun subscribeEvents() {
        mView.subscribe(MobileAuthEvent())

        mView.subscribe(Login_Auth_Event())
        mView.subscribe(MobileAuthCheckEvent())

        mView.subscribe(object : AbsChooserEvent() {
            @Throws(ActivityNotFoundException::class)
            override fun call(context: Context, intent: Intent, requestCode: Int) {
                // Starts the picker with the SDK's own request code, so the result can be passed
                // back through onActivityResult.
                startActivityForResult(intent, requestCode)
            }
        })

        mView.subscribe(object : AbsShareEvent() {
            override fun call(context: Context, data: GoodsShareModel) {
                val shareText = data.desc + data.link
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.putExtra(Intent.EXTRA_SUBJECT, data.title)
                // NEW_TASK lets the share chooser start from the given context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "text/plain"
                startActivity(intent)
            }
        })
        mView.subscribe(PaymentFinishedEvent())
    }

    override fun start() {

    }

    override fun initPageStateView(): IPageStateView? {
        // Returning null means this page has no page-state view.
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to the browser whatever its resultCode; receiveFile uses
        // requestCode to match the pending chooser.
        mView.receiveFile(requestCode, data)
    }

    override fun onBackPressed() {
        if (mView.pageCanGoBack()) {
            mView.pageGoBack()
        } else {
            finish()
        }
    }

    companion object Launcher {
        /**
         * Always opens with type 2, so the page loads exactly the passed URL.
         */
        fun launch(activity: Activity, url: String) {
            val intent = Intent(activity, YouZanKtActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("type", 2)
            activity.startActivity(intent)
        }
    }

    /**
     * Subscribes the SDK's mobile-auth check with no overrides, so the base class behaviour
     * applies.
     */
    class MobileAuthEvent : AbsCheckAuthMobileEvent()

    class Login_Auth_Event : AbsAuthEvent() {
        override fun call(context: Context, needLogin: Boolean) {
            // message is built but not logged
            "是否需要登录有赞 = $needLogin"
            // When the page asks for a login, the user's uuid, photo, nick and sex from
            // UserSession are passed to yzlogin, with an empty string for the fourth argument; the
            // callback below completes the login.
            if (needLogin) {
                UserSession.getMyInfo()!!.CH_sex
                YouzanSDK.yzlogin(UserSession.getMyInfo()!!.CH_uuid, UserSession.getMyInfo()!!.CH_photo, "", UserSession.getMyInfo()!!.nick, UserSession.getMyInfo()!!.CH_sex.toString(), Login_Auth_Event.Login_Callback(context))
            }
        }

        class Login_Callback(ctx: Context) : YzLoginCallback {
            private val context: Context = ctx

            override fun onSuccess(youzanToken: YouzanToken) {
                // Hands the returned token to the SDK for this context so the browser session
                // counts as logged in.
                YouzanSDK.sync(context, youzanToken)
            }

            override fun onFail(message: String?, code: Int) {
                // message is built but not logged
                "有赞登录失败 ：$message"
            }
        }
    }

    /**
     * A second subclass of the same base event with no overrides; both are subscribed in
     * subscribeEvents.
     */
    class MobileAuthCheckEvent : AbsCheckAuthMobileEvent()

    class PaymentFinishedEvent : AbsPaymentFinishedEvent() {
        /**
         * Payment completion is received but nothing is done with it.
         */
        override fun call(context: Context, tradePayFinishedModel: TradePayFinishedModel) {
        }
    }
}
