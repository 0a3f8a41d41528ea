/*
 * Shows a report PDF fetched over HTTP, with back and share buttons. initData reads the report URL
 * from the launching intent and the server token from UserSession, then starts a background
 * download. On that thread, loadPdf calls downloadReport, which saves the response body to a file
 * in the cache directory. It then posts showPdf to the UI thread to render the file in the
 * PDFView. The file is kept in the pdfFile field, which the share button reads later.
 */
package com.ellelor.chronos.patient.module_cgm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;

import app.account2.UserSession;
import app.core.AppGlobals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReportPdfViewActivity extends BaseMvcActivity {
    private String reportUrl;
    private String accessToken;

    private ImageView shareButton;
    private ImageView backButton;

    private PDFView pdfView;
    private File pdfFile;


    /**
     * Renders pdfFile starting at the first page (index 0), with 10 units of spacing between
     * pages. It touches the view, so it runs on the UI thread through loadPdf's runOnUiThread.
     */
    private void showPdf() {
        pdfView.fromFile(pdfFile)
                .defaultPage(0)
                .spacing(10)
                .enableSwipe(true)
                .load();
    }

    /**
     * Runs on the executor thread. pdfFile is assigned before showPdf is posted, so rendering and
     * sharing see the downloaded file. Any failure, including a non-success HTTP status, ends in a
     * short toast with the exception message.
     */
    private void loadPdf() {
        try {
            pdfFile = downloadReport(reportUrl, accessToken);
            runOnUiThread(this::showPdf);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(ReportPdfViewActivity.this, "加载PDF错误：" + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }

    private void startDownload(String url) {
        // Each call creates its own single-thread executor. Calling shutdown right after execute
        // still lets the queued task finish, and then the thread exits.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::loadPdf);
        executor.shutdown();
    }

    /**
     * Makes a blocking OkHttp call, so it must stay off the main thread.
     */
    private File downloadReport(String url, String token) throws IOException {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("x-access-token", token)
                .build();

        Response response = client.newCall(request).execute();

        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Failed to download file");
        }

        // The millisecond timestamp gives each download its own name, such as
        // cgm_report_<millis>.pdf in the cache directory.
        File tempFile = new File(getCacheDir(), "cgm_report_" + System.currentTimeMillis() + ".pdf");

        FileOutputStream out = new FileOutputStream(tempFile);

        try {
            // The whole body is read into memory before writing. A null body leaves an empty file
            // that is still returned.
            if (response.body() != null) {
                out.write(response.body().bytes());
            }
        } finally {
            out.close();
        }

        return tempFile;
    }


    /** Opens the report at url; the download sends the session's token, the one callers pass. */
    public static void open(Context context, String url, String token) {
        // The intent carries only the URL, under the key "url", which initData reads back.
        Intent intent = new Intent(context, ReportPdfViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void start() {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_cgm_report_pdf_viewer;
    }

    @Override
    public void initData() {
        reportUrl = getIntent().getStringExtra("url");
        // The token comes from the current session when the page loads, not from the intent.
        accessToken = UserSession.INSTANCE.getServerToken();
        startDownload(reportUrl);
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

        backButton = findViewById(R.id.img_title_left);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportPdfViewActivity.this.finish();
            }
        });

        shareButton= findViewById(R.id.img_share_pdf);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing works only after a download has produced an existing file; before that,
                // a tap does nothing. The authority string must match a FileProvider declared for
                // the app.
                if (pdfFile != null && pdfFile.exists()) {
                    Uri pdfUri = FileProvider.getUriForFile(ReportPdfViewActivity.this,
                            "com.ellelor.chronos.patient.FileProvider",
                            pdfFile);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                    // Grants the chosen app read access to the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ReportPdfViewActivity.this.startActivity(Intent.createChooser(shareIntent, "分享报告"));
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setStatusBarColorWithMode(ReportPdfViewActivity.this, ContextCompat.getColor(AppGlobals.INSTANCE.getContext(), R.color.main_background), 0);
    }
}
