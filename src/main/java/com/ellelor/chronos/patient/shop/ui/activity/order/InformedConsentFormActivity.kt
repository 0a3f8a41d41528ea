/*
 * Shows a consent PDF downloaded from the URL in the "pdf_url" extra and lets the user confirm
 * having read it. start wires the back and confirm buttons, then downloadPdf fetches the file on a
 * background thread with the session token and hands the result back to the main thread. There the
 * bytes are loaded into the PDFView, or a request-error toast is shown when nothing was read.
 * Confirming posts an IsReadInformedEvent with is_read true on the event bus and closes the
 * screen; when the "pdf_from" extra names OrderDetailPageActivity the confirm button is hidden.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.account2.UserSession
import app.rx.ToastUtils2
import app.util.EventBusUtils
import com.github.barteksc.pdfviewer.PDFView
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.shop.IsReadInformedEvent
import com.ellelor.chronos.patient.shop.R
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class InformedConsentFormActivity : BaseMvcActivity() {


    private var pdfUrl: String? = null
    private var pdfFrom: String? = ""

    /**
     * Written on the download thread and read on the main thread after the handler post.
     */
    private var pdfStream: InputStream? = null

    override fun initData() {

    }

    override fun initPageStateView(): IPageStateView? {
       return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_informedconsentform
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(
                this,
                ContextCompat.getColor(this, R.color.main_background),
                0
        )
    }

    override fun start() {
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener { view: View? ->
            finish()
        }
        // 获取PDF地址和来源页面
        pdfUrl = intent.getStringExtra("pdf_url")

        pdfFrom = intent.getStringExtra("pdf_from")
        // The "pdf_url" extra is required; without it the non-null assertion throws before any
        // download starts.
        downloadPdf(pdfUrl!!)

        //看完pdf后返回关闭提示
        findViewById<RelativeLayout>(R.id.rel_button).setOnClickListener { view: View? ->
            val isReadInformedEvent = IsReadInformedEvent()
            isReadInformedEvent.setIs_read(true)
            // Listeners of IsReadInformedEvent receive the read flag before this screen closes.
            EventBusUtils.post(isReadInformedEvent)
            finish()
        }
        //从订单详情页打开时不展示按钮
        if (!TextUtils.isEmpty(pdfFrom) && pdfFrom!!.contains("OrderDetailPageActivity")) {
            // This is a substring test on pdf_from, so any value containing that class name hides
            // the button.
            findViewById<RelativeLayout>(R.id.rel_button).visibility = View.GONE
        }
    }

    //下载pdf文件
    private fun downloadPdf(url: String) {
        // A new single-thread executor per call keeps the network read off the main thread, and
        // the main-looper handler brings the result back to the views.
        val executorService = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())


        executorService.execute {
            try {
                val myurl = URL(url)
                val connection = myurl.openConnection() as HttpURLConnection
                try {
                // The server token from UserSession goes in the x-access-token header of the
                // request.
                connection.setRequestProperty("x-access-token", UserSession.getServerToken())
                // pdfStream is set only on HTTP 200. After any other code or an IOException it
                // keeps its previous value, which is null on first use, and the screen then says
                // the request failed instead of loading.
                if (connection.responseCode == 200) {
                    // 读取PDF数据流
                    pdfStream = BufferedInputStream(connection.inputStream).use { ByteArrayInputStream(it.readBytes()) }
                }
                } finally {
                    // The whole body has already been copied into a ByteArrayInputStream, so
                    // disconnecting here does not cut off what PDFView reads later.
                    connection.disconnect()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Posted after both a finished download and a caught IOException, so the user gets
            // either the PDF or the toast.
            handler.post {
                // 显示PDF文件
                if (pdfStream == null) {
                    ToastUtils2.showToastWithDuration(getString(R.string.module_shop_request_error))
                    return@post
                }
                val pdfiumCore = findViewById<PDFView>(R.id.pdfView)
                // spacing(10) puts a gap between pages before load() renders the in-memory stream.
                pdfiumCore.fromStream(pdfStream).spacing(10).load()

            }
        }
        // shutdown lets the already submitted download finish and then ends the thread; it does
        // not wait for the task.
        executorService.shutdown()
    }


}
