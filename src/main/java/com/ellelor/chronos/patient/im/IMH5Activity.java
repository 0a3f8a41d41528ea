/*
 * Routes links opened from chat to one of two screens. Links on the document host with a path
 * under /file/view/ open ReportPdfViewActivity with the session token; any other link opens this
 * WebView activity with url, token and user id extras. initView reads those extras, falling back
 * to UserSession when the token or user id is empty, and records whether a url arrived. initData
 * then closes the page when none did, and start registers the bridge handler that closes the page.
 */
package com.ellelor.chronos.patient.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellelor.chronos.patient.base.base.BaseH5Activity;
import com.ellelor.chronos.patient.module_cgm.ReportPdfViewActivity;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import app.account2.UserSession;

import java.util.Locale;

public class IMH5Activity extends BaseH5Activity {

    private boolean hasUrl;

    /**
     * Matches the host case-insensitively, either exactly or as a subdomain, and needs the
     * lowercased path to start with "/file/view/", so "/File/View/12" also matches. A missing host
     * or path, or any parse exception, gives false.
     */
    private static boolean isFileViewLink(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();
            if (host == null || path == null) return false;
            host = host.toLowerCase(Locale.ROOT);
            return (host.equals("docs-host.example") || host.endsWith(".docs-host.example"))
                    && path.toLowerCase(Locale.ROOT).startsWith("/file/view/");
        } catch (Exception e) {
            return false;
        }
    }

    public static void openLink(Context context, String url) {
        // A null context or empty url opens nothing.
        if (context == null || TextUtils.isEmpty(url)) return;

        if (isFileViewLink(url)) {
            UserSession session = UserSession.INSTANCE;
            new StringBuilder().append("open file link host=").append(hostOf(url))
                    .append(", path=").append(pathOf(url))
                    .append(", tokenPresent=").append(!TextUtils.isEmpty(session.getServerToken()));
            ReportPdfViewActivity.open(context, url, session.getServerToken());
            return;
        }

        new StringBuilder().append("open h5 link host=").append(hostOf(url)).append(", path=").append(pathOf(url));
        Intent openLinkIntent = new Intent(context, IMH5Activity.class);
        openLinkIntent.putExtra("url", url);
        UserSession session = UserSession.INSTANCE;
        openLinkIntent.putExtra("token", session.getServerToken());
        openLinkIntent.putExtra("user_id", session.getUserUuid());
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(openLinkIntent);
    }

    private static String hostOf(String url) {
        try {
            // String.valueOf turns a missing host into the text "null"; a parse exception gives
            // "invalid".
            return String.valueOf(Uri.parse(url).getHost());
        } catch (Exception e) {
            return "invalid";
        }
    }

    private static String pathOf(String url) {
        try {
            String path = Uri.parse(url).getPath();
            return path == null ? "" : path;
        } catch (Exception e) {
            return "invalid";
        }
    }

    @Override
    public void initData() {
        // This depends on initView having run first to set hasUrl; without a url the page closes
        // before the base setup runs.
        if (!hasUrl) {
            finish();
            return;
        }
        super.initData();
        isShowTitle(true);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent data = getIntent();
        String h5url = data.getStringExtra("url");
        hasUrl = !TextUtils.isEmpty(h5url);
        if (hasUrl) {
            String token = data.getStringExtra("token");
            if (TextUtils.isEmpty(token)) {
                token = UserSession.INSTANCE.getServerToken();
            }
            String user_id = data.getStringExtra("user_id");
            if (TextUtils.isEmpty(user_id)) {
                user_id = UserSession.INSTANCE.getUserUuid();
            }
            setData(h5url, token, user_id);
        }
    }

    @Override
    public void start() {
        // Without a WebView there is nothing to attach the bridge to, so the JS back handler is
        // not registered.
        if (mWebView == null) return;
        mWebView.registerHandler(
                "backToNativePage",
                new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction jsCallback) {
                        finish();
                    }
                }
        );
    }

}
