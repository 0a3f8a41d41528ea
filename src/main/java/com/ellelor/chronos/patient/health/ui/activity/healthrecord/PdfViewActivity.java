/*
 * Downloads a PDF from the "url" intent extra and renders it in a PDFView. loadPdf fetches the
 * file on a single background thread, sending the session token as a header, and buffers the whole
 * body in memory. It then posts showPdf to the main thread. The two threads hand off the result
 * through the inputStream field. If no data arrived, a toast appears instead of the document.
 */
package com.ellelor.chronos.patient.health.ui.activity.healthrecord;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.health.R;

import app.account2.UserSession;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：pdf详情
 */
public class PdfViewActivity extends BaseMvcActivity {

    private PDFView pdfView;
    private ImageView backButton;

    private String url = "";

    @Override
    public void start() {

    }

    @Override
    public void initData() {
        // The URL comes only from the intent. It is passed straight to loadPdf, so the download
        // starts as soon as initData runs.
        url = getIntent().getStringExtra("url");
        loadPdf(url);
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        pdfView = findViewById(R.id.pdfView);

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_activity_pdf_viewer;
    }

    /**
     * Written on the background thread and read by showPdf on the main thread. It stays null
     * unless a 200 response was read to the end.
     */
    InputStream inputStream = null;

    private void loadPdf(String urlStr) {

        // A new single-thread executor is created on each call and used for exactly one task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        //在后台线程联网
        executor.execute(new Runnable() {
            public void run() {
                HttpURLConnection urlConn = null;
                try {

                    //new出URL对象
                    URL url = new URL(urlStr);

                    //打开网络连接
                    urlConn = (HttpURLConnection) url.openConnection();
                    // The download is authenticated with the current session's server token in the
                    // x-access-token header.
                    urlConn.setRequestProperty("x-access-token", UserSession.INSTANCE.getServerToken());

                    // Any status other than 200 skips the read, leaves inputStream null, and so
                    // leads to the failure toast.
                    if (urlConn.getResponseCode() == 200) {
                        //得到输入流
                        try (InputStream in = new BufferedInputStream(urlConn.getInputStream())) {
                            // The body is copied fully into memory here because the connection is
                            // disconnected in the finally block, before the main thread reads the
                            // data.
                            inputStream = new ByteArrayInputStream(readAll(in));
                        }

                    }


                } catch (IOException e) {
                    // A malformed URL, a connection failure or a failed read is only logged.
                    // inputStream may stay null, and the post below still runs.
                    e.printStackTrace();
                } finally {
                    if (urlConn != null) {
                        urlConn.disconnect();
                    }
                }

                //在UI线程显示pdf
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPdf();
                    }
                });
            }
        });
        // shutdown lets the already queued task finish and then lets the thread end, since no
        // further tasks are accepted.
        executor.shutdown();
    }

    /**
     * Reads in chunks of at most 8192 bytes until read returns -1. For example, a 20000-byte body
     * could arrive as 8192, 8192 and 3616 bytes, all appended in order.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void showPdf() {
        // A null stream means the download failed or returned no 200, so the user gets a short
        // toast and nothing is rendered.
        if (inputStream == null) {
            Toast.makeText(this, "PDF加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The PDF pages are laid out with a spacing of 10 between them.
        pdfView.fromStream(inputStream)
                .spacing(10)
                .load();

    }
}
