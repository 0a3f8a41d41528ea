/*
 * Sends JSON POST requests through one shared OkHttp client and returns each outcome to a
 * caller-supplied callback on the Android main thread. getInstance builds the client once, and
 * postJson enqueues the request asynchronously. The response is then handled on OkHttp's worker
 * thread. License URLs whose response carries success header "1" have their body split into
 * 128-byte blocks, each decrypted with GenerateKap.decrypt, and the results joined. Other URLs get
 * the body passed through unchanged. Every success or failure goes through notifySuccess or
 * notifyFailure, which post to mainHandler.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ellelor.communication.ins.GenerateKap;

import api.BackendSetting;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    /**
     * Media type, including the UTF-8 charset, for every request body postJson builds.
     */
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built once in the constructor and reused for all requests, so its timeouts, interceptor and
     * hostname check apply to every call.
     */
    private OkHttpClient client;

    /**
     * Callers must implement onSuccess; onFailure3 does nothing unless overridden, so failures are
     * dropped by default.
     */
    public abstract static class ApiCallback {
        public abstract void onSuccess(String result);

        public void onFailure3(String error) {
        }
    }

    private static ApiClient instance;

    /**
     * Lazily created once under a class lock, so every caller shares one client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Private so the only instance comes from getInstance; connect, read and write timeouts are
     * each 60 seconds.
     */
    private ApiClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The hostname verifier accepts only the one listed host. Any other hostname fails the
            // TLS handshake, and that failure reaches onFailure3.
            client = builder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).addInterceptor(BackendSetting.redirect).hostnameVerifier(
                    new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // only this host is accepted
                            if ("dev.vendor.example".equals(hostname)
                                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
            ).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper so posted callbacks run on the UI thread whatever thread posts
     * them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param url      url 地址
     * @param json     json string
     * @param callback 回调
     */
    public void postJson(final String url, final String json, final ApiCallback callback) {

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once; both methods below run on an OkHttp worker thread, which is why
        // results are posted rather than delivered directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers network errors, timeouts and rejected hostnames; the exception message
                // may be null.
                notifyFailure(callback, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 2xx status codes count as successful here.
                if (response.isSuccessful()) {
                    //handle response
                    try {
                        // A substring match, so any URL containing this path takes the license
                        // branch.
                        if (url.contains("/api/license")) {
                            String success = response.header("success");
                            //succees , means  result has been encrrpted
                            if (!TextUtils.isEmpty(success) && success.equals("1")) {
                                byte[] decode = response.body().bytes();
                                StringBuilder sb = new StringBuilder();

                                int remine = decode.length;
                                int i = 0;
                                // Example: a 300-byte body gives blocks at offsets 0, 128 and 256,
                                // of 128, 128 and 44 bytes. An empty body skips the loop and
                                // reports an empty string.
                                while (remine > 0) {
                                    byte[] tmp = new byte[128];
                                    // A final block of exactly 128 bytes takes the else branch,
                                    // which copies the same 128 bytes into a freshly sized array.
                                    if (remine > 128) {
                                        System.arraycopy(decode, i * 128, tmp, 0, 128);
                                    } else {
                                        tmp = new byte[remine];
                                        System.arraycopy(decode, i * 128, tmp, 0, remine);
                                    }
                                    //decrypt
                                    sb.append(GenerateKap.decrypt(tmp));
                                    i = i + 1;
                                    // The remainder is recomputed from the block count rather than
                                    // decremented.
                                    remine = decode.length - i * 128;
                                }
                                //decrypted
                                notifySuccess(callback, sb.toString());
                            } else {
                                notifyFailure(callback, response.body().string());
                            }

                        } else {
                            // Non-license URLs get the body string unchanged.
                            notifySuccess(callback, response.body().string());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        notifyFailure(callback, e.getMessage());
                    } catch (Exception e) {
                        // reported to the caller
                        notifyFailure(callback, e.getMessage());
                    }
                } else {
                    // Only the status message is reported; the body is never read on this path.
                    response.close();
                    notifyFailure(callback, response.message());
                }
            }
        });

    }

    /**
     * Callbacks may touch UI, so they run on the main looper. A null callback is skipped.
     */
    private void notifySuccess(final ApiCallback callback, final String ret) {
        if (callback != null) {
            //main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(ret);
                }
            });
        }
    }

    /**
     * Same main-thread posting as notifySuccess, but delivers to onFailure3.
     */
    private void notifyFailure(final ApiCallback callback, final String error) {
        if (callback != null) {
            //main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure3(error);
                }
            });
        }
    }


}
