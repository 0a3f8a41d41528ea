/*
 * Shows the web page for cancelling a Youzan account inside a YouzanBrowser and reacts to the
 * events that page raises. initData finds the browser, installs the web clients, subscribes every
 * event handler, turns off caching and only then loads the page. All these steps share the
 * lateinit browser field. A successful cancellation opens H5AccountCanceledActivity, and a failed
 * one shows a toast. Both the back key and the back image step through the page's history before
 * they close the activity.
 */
package com.ellelor.chronos.patient.activity.myself.set

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import app.account2.UserSession
import app.rx.ToastUtils2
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
import com.youzan.androidsdk.event.AbsAccountCancelFailEvent
import com.youzan.androidsdk.event.AbsAccountCancelSuccessEvent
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
import kotlinx.android.synthetic.main.activity_h5_yo_zan_cancel.*

class H5YouZanCancelActivity : BaseMvcActivity()  {
    // Assigned in initData. onBackPressed, onActivityResult and the subscribed handlers all use
    // it, so they depend on initData having run first.
    private lateinit var mView: YouzanBrowser
    // Loaded once in initData, with caching turned off.
    private var url = "https://passport.youzan.com/account/cancellation#/"

    // Only calls the base class. Its config carries the video callback built in setupWebClients.
    class TitleChromeClient(config: WebChromeClientConfig?) : CompatWebChromeClient(config) {
        override fun onReceivedTitle(webView: WebView?, string: String?) {
            super.onReceivedTitle(webView, string)
        }
    }
    // Every override forwards to super, so page loading behaves like the default client.
    class PageWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
            super.onPageStarted(view, pageUrl, favicon)
        }

        override fun onPageFinished(view: WebView?, pageUrl: String?) {
            super.onPageFinished(view, pageUrl)
        }
    }
    // Has no body, so subscribing it gives this event the base-class handling.
    class CheckAuthMobileEvent : AbsCheckAuthMobileEvent() {
    }
    @Suppress("DEPRECATION")
    class CheckAuthMobileRetryEvent : AbsCheckAuthMobileEvent() {
    }
    // Called from initData after the web clients are set and before loadUrl, so every handler is
    // in place when the page starts running.
    private fun bindBrowserEvents() {
        //授权手机号检查事件：标准事件
        mView.subscribe(CheckAuthMobileEvent())
        //授权登录事件：标准事件
        mView.subscribe(AuthEvent())
        //检查是否需要重新授权手机号：同上
        mView.subscribe(CheckAuthMobileRetryEvent())
        //图片选择事件
        mView.subscribe(object : AbsChooserEvent() {
            @Throws(ActivityNotFoundException::class)
            override fun call(
                context: Context,
                intent: Intent,
                requestCode: Int
            ) {
                // Starts the picker with the browser's own request code. The result comes back
                // through onActivityResult, which hands it to receiveFile.
                startActivityForResult(
                    intent,
                    requestCode
                )
            }
        })
        //分享事件
        mView.subscribe(object : AbsShareEvent() {
            override fun call(context: Context, data: GoodsShareModel) {
                //将分享数据转换为分享文本
                val shareContent = data.desc + data.link
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, data.title)
                sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        })
        //支付成功回调事件
        mView.subscribe(PaymentFinishedEvent())
        //注销成功事件
        mView.subscribe(object : AbsAccountCancelSuccessEvent(mView) {
            override fun call(context: Context?) {
                ToastUtils2.showToastWithDuration("有赞注销成功")
                // This activity is not finished here, so it stays on the back stack below the
                // cancelled-account screen.
                val intent = Intent(this@H5YouZanCancelActivity,H5AccountCanceledActivity::class.java)
                startActivity(intent)
            }
        })
        //注销失败事件
        mView.subscribe(AccountCancelFailEvent(mView))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to receiveFile, whatever its resultCode, so the page's chooser is
        // answered even when data is null.
        mView.receiveFile(requestCode, data)
    }

    override fun onBackPressed() {
        // Steps back through the page history first and finishes only when there is no history.
        // img_back applies the same rule.
        if (mView.pageCanGoBack()) {
            mView.pageGoBack()
        } else {
            finish()
        }
    }
    class AuthEvent :AbsAuthEvent(){
        @Suppress("DEPRECATION")
        class LoginCallback(private val context: Context) : YzLoginCallback {

            override fun onSuccess(youzanToken: YouzanToken) {
                // Hands the token returned by yzlogin to YouzanSDK.sync, using the context the
                // event supplied.
                YouzanSDK.sync(context, youzanToken)
            }

            /**
             * A failed login is ignored: no message is shown and nothing is retried.
             */
            override fun onFail(message: String?, code: Int) {
            }

        }

        /**
         * Logs in only when the page asks for it. The arguments are the current user's uuid,
         * photo, an empty string, nick and sex as text, and the token is then synced through
         * LoginCallback.
         */
        override fun call(context: Context, isNeedAuth: Boolean) {
            if (isNeedAuth){
                UserSession.getMyInfo()!!.CH_sex
                YouzanSDK.yzlogin(UserSession.getMyInfo()!!.CH_uuid,UserSession.getMyInfo()!!.CH_photo, "",  UserSession.getMyInfo()!!.nick,UserSession.getMyInfo()!!.CH_sex.toString(),
                    LoginCallback(context))
            }
        }
    }

    class PaymentFinishedEvent : AbsPaymentFinishedEvent() {
        /**
         * A finished payment is accepted and nothing is done with it.
         */
        override fun call(context: Context, tradePayFinishedModel: TradePayFinishedModel) {
         }
    }
    class AccountCancelFailEvent(browser: YouzanBrowser?) : AbsAccountCancelFailEvent(browser) {
        override fun call(context: Context) {
            // Only a toast is shown, and the user stays on the cancellation page.
            ToastUtils2.showToastWithDuration("有赞注销失败，请稍后重试")
         }
    }

    private fun setupWebClients() {
        // X5 内核可用时设置视频播放参数
        if (mView.x5WebViewExtension != null) {
            val videoParams = Bundle()
            videoParams.putBoolean("standardFullScreen", true)
            videoParams.putBoolean("supportLiteWnd", true)
            videoParams.putInt("DefaultVideoScreen", 2)
            mView.x5WebViewExtension.invokeMiscMethod("setVideoParams", videoParams)

        }
        mView.webChromeClient = TitleChromeClient(WebChromeClientConfig(true, object : VideoCallback {
            override fun onVideoCallback(state: Boolean) {
                // Shows the callback's boolean as the text "true" or "false".
                Toast.makeText(activity,"$state", Toast.LENGTH_SHORT).show()
            }

        }))
        mView.webViewClient = PageWebViewClient()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_h5_yo_zan_cancel

    override fun initData() {
        //有赞新版本使用YouzanBrowser
        mView = findViewById(R.id.youzan_webview)
        //设置WebChromeClient对象加载进度和标题
        setupWebClients()
        //注册所有事件
        bindBrowserEvents()
        // Set before loadUrl, so the first load already skips the cache.
        mView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //加载url
        mView.loadUrl(url)
        // The on-screen back image follows the same history-first rule as the back key.
        img_back.setOnClickListener {
            if (mView.pageCanGoBack()){
                mView.pageGoBack()
            }else{
                finish()
            }
        }
    }

    // Returning null means no page-state view is provided.
    override fun initPageStateView(): IPageStateView? { return null}

    override fun setStatusBar() { StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5") }

    // Has no body, because all of the setup is done in initData.
    override fun start() {}

}
