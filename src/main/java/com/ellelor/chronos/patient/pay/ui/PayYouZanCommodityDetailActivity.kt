/*
 * Hosts a shop page inside a YouzanBrowser and loads the address passed in the "url" intent extra.
 * initData works in a fixed order: it binds the browser, sets up video and title handling,
 * registers the SDK event handlers, turns off caching and only then loads the page, so every
 * handler is in place before the first page runs. SDK events come back into the activity. A login
 * request signs the current UserSession user into the SDK and syncs the returned token. A
 * file-chooser request goes out through startActivityForResult and comes back through
 * onActivityResult to receiveFile. A share request opens a plain-text send intent. The header back
 * button and the system back key both step back through the browser history before closing the
 * screen.
 */
package com.ellelor.chronos.patient.pay.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.account2.UserSession
import io.reactivex.rxkotlin.addTo
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.pay.R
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
import com.youzan.androidsdkx5.compat.WebChromeClientConfig
import youzan.YouZanProvider

/**
 *    desc   : 有赞商品Activity
 */
class PayYouZanCommodityDetailActivity : BaseMvcActivity() {

    /**
     * Set in initData before initWebView and subscribeEvents run. Those two methods, the back
     * handlers and onActivityResult all read it, so none of them may run before initData.
     */
    private lateinit var mView: YouzanBrowser

    override fun initPageStateView(): IPageStateView? = null

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_pay_activity_youzan

    override fun initData() {
        // The emitted values are not used. Adding the subscription to compositeDisposable ties its
        // lifetime to the disposables held by the base activity.
        YouZanProvider
            .addTag()
            .subscribe({
            }, {
            }, {
            })
            .addTo(compositeDisposable)
        mView = findViewById(R.id.youzan_webview)
        initWebView()
        subscribeEvents()
        // The cache mode is set before loadUrl, so even the first load skips the cache.
        mView.settings
            .cacheMode = WebSettings.LOAD_NO_CACHE
        val url = intent.getStringExtra("url")
        // Without a "url" extra nothing is loaded and the browser stays empty.
        if (url != null)
        mView.loadUrl(url)


        findViewById<ImageView>(R.id.img_back)
            .setOnClickListener {
                // This matches onBackPressed, so the header button and the system back key behave
                // the same.
                if(mView.canGoBack()){
                    mView.pageGoBack()
                }else{
                    finish()
                }
            }
    }

    override fun start() {}

    private fun initWebView() {
        // The video parameters are passed only when the extension object exists. Otherwise this
        // step is skipped and the browser keeps its default video handling.
        if (mView.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("standardFullScreen", true)
            data.putBoolean("supportLiteWnd", true)
            data.putInt("DefaultVideoScreen", 2)
            mView
                .x5WebViewExtension
                .invokeMiscMethod("setVideoParams", data)
        }
        val config = WebChromeClientConfig(true, object : com.youzan.androidsdkx5.compat.VideoCallback {
            override fun onVideoCallback(state: Boolean) {
                Toast.makeText(getActivity(), "" + state, Toast.LENGTH_SHORT).show()
            }
        })
        // The title check is case-sensitive. A title that contains "http", such as a raw page
        // address, clears the header text, while a title like "Order detail" is shown as it is.
        mView.webChromeClient = object : CompatWebChromeClient(config) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title!!.contains("http", false)) {
                    findViewById<TextView>(R.id.txt_title).text = ""
                } else {
                    findViewById<TextView>(R.id.txt_title).text = title
                }
            }
        }

        // Every override in BrowserWebViewClient only calls super, so page loading keeps the
        // default behaviour.
        mView.webViewClient = BrowserWebViewClient()
    }

    private fun subscribeEvents() {
        // The mobile-auth check handler is registered before the login, recheck, chooser, share
        // and payment handlers.
        youzanSubscribeCheckAuth()

        //鉴权时登录有赞
        mView.subscribe(object : PayYouZanCommodityDetailActivity.YouzanLoginAuthEvent() {

        })

        mView.subscribe(object : AuthMobileRecheckEvent() {

        })

        //当使用h5网页的上传图片功能时，展示一个系统相册
        mView.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context, intent: Intent, requestCode: Int) {
                // The SDK's own request code is kept, so onActivityResult can hand the picked file
                // back to the browser.
                this@PayYouZanCommodityDetailActivity.startActivityForResult(intent, requestCode)
            }
        })

        mView.subscribe(object : AbsShareEvent() {
            override fun call(context: Context, model: GoodsShareModel) {
                // The description and the link are joined with no separator. For example, "Tea"
                // and "link" become "Tealink".
                val shareInfo = model.desc + model.link
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo)
                intent.putExtra(Intent.EXTRA_SUBJECT, model.title)
                // FLAG_ACTIVITY_NEW_TASK is set because the share target is started from the SDK
                // callback.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "text/plain"
                startActivity(intent)
            }
        })

        //支付完成事件
        mView.subscribe(object : AbsPaymentFinishedEvent() {

            override fun call(context: Context, model: TradePayFinishedModel) {
            }
        })
    }

    private fun youzanSubscribeCheckAuth() {
        mView.subscribe(object : AuthMobileCheckEvent() {

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to the browser whatever its request code; receiveFile
        // gets the code so it can match its own request.
        mView.receiveFile(requestCode, data)
    }

    /**
     * 当使用SDK进行登录有赞时继承该类
     */
    open class YouzanLoginAuthEvent : AbsAuthEvent() {
        /**
         * Only runs when isLogin is true. It reads the uuid, photo, nick and sex of the session
         * user and passes an empty string in the third slot. Each getMyInfo()!! throws
         * NullPointerException if there is no session info.
         */
        override fun call(context: Context, isLogin: Boolean) {
            "是否需要登录有赞 = $isLogin"
            if (isLogin) {
                UserSession.getMyInfo()!!.CH_sex
                YouzanSDK.yzlogin(UserSession.getMyInfo()!!.CH_uuid, UserSession.getMyInfo()!!.CH_photo, "",
                    UserSession.getMyInfo()!!.nick, UserSession.getMyInfo()!!.CH_sex.toString(), YouzanLoginCallback(context)
                )
            }
        }

        /**
         * On success the token is synced into the SDK with the context that came with the event.
         * On failure the message and code are logged under the "YouzanLogin" tag.
         */
        class YouzanLoginCallback(private val context: Context) : YzLoginCallback {
            override fun onSuccess(youzanToken: YouzanToken) {
                YouzanSDK.sync(context, youzanToken)
            }

            override fun onFail(message: String?, code: Int) {
                Log.e("YouzanLogin", "有赞登录失败 ：$message ($code)")
            }
        }
    }

    /**
     * Adds nothing to the SDK base event. youzanSubscribeCheckAuth registers an anonymous instance
     * of it, and subscribeEvents does the same with AuthMobileRecheckEvent.
     */
    open class AuthMobileCheckEvent : AbsCheckAuthMobileEvent() {
    }

    open class AuthMobileRecheckEvent : AbsCheckAuthMobileEvent() {

    }

    override fun onBackPressed() {
        if (mView.canGoBack()) {
            mView.pageGoBack()
        } else {
            finish()
        }
    }

    class BrowserWebViewClient() : WebViewClient() {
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
}
