/*
 * Hosts a Youzan X5 browser page. initData subscribes the tag stream into compositeDisposable,
 * configures the web view, registers the SDK event handlers and loads the homepage URL stored
 * encrypted in preferences. File-chooser requests go out through startActivityForResult and come
 * back through onActivityResult to receiveFile. Share requests become a plain-text send intent.
 * Back navigation steps through browser history before closing the activity.
 */
package com.ellelor.chronos.patient.activity.youzan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import io.reactivex.rxkotlin.addTo
import app.util.AesUtil2
import app.util.PrefsStore
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdkx5.YouzanBrowser
import com.youzan.androidsdkx5.compat.CompatWebChromeClient
import com.youzan.androidsdkx5.compat.VideoCallback
import com.youzan.androidsdkx5.compat.WebChromeClientConfig
import io.reactivex.disposables.Disposable
import youzan.YouZanProvider

class YouZanActivity : BaseMvcActivity() {
    private lateinit var mView: YouzanBrowser
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.block_youzan_block
    }

    override fun initData() {
        getYouzanConfig().addTo(compositeDisposable)
        mView = findViewById(R.id.youzan_webview)
        // Clients and event handlers are in place before any URL loads, so the first page already
        // uses them.
        initWebView()
        subscribeEvents()
        mView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page loads only when decryption returns non-null.
        var url = AesUtil2.decrypt(PrefsStore.getString2("config_youzan_homepage_h5", ""))
        if (null != url)
            mView.loadUrl(url)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { p0 -> onBackClick(p0) }
    }

    private fun initWebView() {
        // Video parameters are set only when the X5 core extension is present; otherwise the
        // browser keeps its defaults.
        if (null != mView.x5WebViewExtension) {
            val params = Bundle()
            //开启同层可播放
            params.putBoolean("standardFullScreen", true)
            params.putBoolean("supportLiteWnd", true)
            //0：竖屏
            //1：横屏
            //2：根据视频尺寸自动切换屏幕
            params.putInt("DefaultVideoScreen", 2)
            mView.x5WebViewExtension.invokeMiscMethod(
                "setVideoParams",
                params
            )
        }
        // The video callback shows its argument as a short toast.
        val config = WebChromeClientConfig(true, VideoCallback {
            Toast.makeText(activity, "" + it, Toast.LENGTH_SHORT).show()
        })
        mView.webChromeClient = object : CompatWebChromeClient(config) {
            override fun onReceivedTitle(webView: WebView?, s: String?) {
                super.onReceivedTitle(webView, s)
                // Titles starting with http are taken as raw URLs and shown blank; s!! throws if a
                // null title arrives.
                if (s!!.startsWith("http")) findViewById<TextView>(R.id.txt_title).text =
                    "" else findViewById<TextView>(R.id.txt_title).text = s
            }
        }
        mView.webViewClient = YouZanWebViewClient()
    }

    private fun subscribeEvents() {
        mView.subscribe(AuthMobileCheckEvent())
        mView.subscribe(LoginEvent())
        mView.subscribe(PhoneCheckEvent())
        mView.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context, intent: Intent, requestCode: Int) {
                // The request code goes out unchanged, so onActivityResult can pass the result to
                // receiveFile.
                startActivityForResult(intent, requestCode)
            }
        })
        mView.subscribe(object : AbsShareEvent() {
            override fun call(context: Context, goodsShareModel: GoodsShareModel) {
                // Description and link are joined with no separator between them.
                val shareText = goodsShareModel.desc + goodsShareModel.link
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, goodsShareModel.title)
                sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        })
        mView.subscribe(PaymentFinishedEvent())
    }

    override fun start() {

    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    private fun getYouzanConfig(): Disposable {
        return YouZanProvider.addTag()
            .subscribe(
                { this.onTagNext(it) },
                { this.onTagError(it) },
                { this.onTagComplete() }
            )
    }

    private fun onTagError(it: Throwable) {}

    private fun onTagComplete() {}

    private fun onTagNext(s: String) {}

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on for every request code, not only those started by the chooser event.
        mView.receiveFile(requestCode, data)
    }

    private fun onBackClick(view: View) {
        // The title-bar button checks canGoBack while the system back key checks pageCanGoBack;
        // both step back with pageGoBack.
        if (mView.canGoBack()) mView.pageGoBack() else finish()
    }

    override fun onBackPressed() {
        if (mView.pageCanGoBack()) mView.pageGoBack() else finish()
    }
}
