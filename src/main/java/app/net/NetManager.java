/*
 * Builds and holds, as a lazily created singleton, the Retrofit service interfaces the app calls,
 * spread across two OkHttp clients that send different header sets. The constructor registers a
 * Gson date deserializer, then builds services for several base URLs from two Retrofit builders,
 * one per client. Each client's first interceptor adds identity and token headers, plus an
 * If-None-Match ETag from CacheManager for GET requests. It then buffers or retries responses
 * depending on their status, passing through a clock-sync interceptor that records the server time
 * in ElapsedClock. Static helpers report connectivity, and loadCachedData and saveCachedData keep
 * JSON results in CacheManager, keyed by account id and URL.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ellelor.chronos.patient.base.model.VersionModel;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.module_business.model.common.NetModel;

import api.BackendSetting;

import api3.BloodPressureApi;
import api3.BookApi;

import app.account.AccountManager;
import app.core.AppGlobals;
import app.diet.base.ConstantKeys;
import app.util.DateUtil;
import app.util.LogUtil2;
import app.util2.EventBusHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import dao.CacheManager;
import timer.ElapsedClock;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class NetManager {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile NetManager instance;
    private OkHttpClient tokenClient;
    private OkHttpClient versionClient;
    private PatientApi timeService = null;
    private ArticleApi dateService = null;
    private UserApi userService = null;
    private FeedbackApi recordService = null;
    private RecordCacheApi recordCacheService = null;
    private PointsApi deviceService = null;
    private MessageApi statusService = null;
    private UploadApi accountService = null;
    private api3.PatientApi tagService = null;
    private BloodPressureApi labelService = null;
    private BookApi orderService = null;
    /**
     * Refreshed from AccountManager on every getToken call. The interceptors read it on each
     * request, so a new login takes effect on the next request without rebuilding the clients.
     */
    private String token = "";

    /**
     * Used only by loadCachedData and saveCachedData. The Retrofit converter uses a separate Gson
     * built in the constructor.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create();

    private static Context context;
    private static ConnectivityManager connectivityManager;

    /**
     * Every call overwrites the static context, even when the instance already exists. The first
     * call, or the first call after reset, builds the instance.
     */
    public static NetManager getInstance(Context context) {
        NetManager.context = context;
        if (instance == null) {
            synchronized (ConstantKeys.keyDataBackupAlias) {
                if (instance == null) {
                    instance = new NetManager();
                }
            }
        }
        return instance;
    }

    private NetManager() {
        // Server dates are tried first as text with a 'T' separator and milliseconds, read as UTC.
        // If that fails, they are tried as plain date-time text in the device time zone.
        final DateFormat format11 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        format11.setTimeZone(TimeZone.getTimeZone("UTC"));

        final SimpleDateFormat format12 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> parseServerDate(format11, format12, json, typeOfT, context));

        // One converter is shared by every service built from both builders.
        final GsonConverterFactory GSON_FACTORY = GsonConverterFactory.create(builder.create());

        // builder1 uses the token client and builder2 uses the version client.
        Retrofit.Builder builder1 = new Retrofit.Builder()
                .baseUrl(ConstantKeys.keyDataBackupAlias)
                .addConverterFactory(GSON_FACTORY)
                .client(createTokenClient());

        Retrofit.Builder builder2 = new Retrofit.Builder()
                .baseUrl(ConstantKeys.keyGateway)
                .addConverterFactory(GSON_FACTORY)
                .client(createVersionClient());

        // Each baseUrl call below changes builder1 itself, so timeService must be built before the
        // first change. Every later build() takes the base URL set just before it, so reordering
        // these lines changes which URL a service uses.
        Retrofit retrofit = builder1.build();
        timeService = retrofit.create(PatientApi.class);
        dateService = builder1.baseUrl(ConstantKeys.keyDiscovery).build().create(ArticleApi.class);
        userService = builder1.baseUrl(ConstantKeys.keyShop).build().create(UserApi.class);
        statusService = builder1.baseUrl(ConstantKeys.keyMessage).build().create(MessageApi.class);
        deviceService = builder1.baseUrl(ConstantKeys.keyPoint).build().create(PointsApi.class);
        recordService = builder1.baseUrl(ConstantKeys.keyGlucose).build().create(FeedbackApi.class);
        recordCacheService = builder1.baseUrl(ConstantKeys.keyGlucose).build().create(RecordCacheApi.class);
        accountService = builder1.baseUrl(ConstantKeys.keySocial).build().create(UploadApi.class);
        // Setting the gateway URL again leaves builder2 unchanged. All three gateway services
        // share the version client.
        tagService = builder2.baseUrl(ConstantKeys.keyGateway).build().create(api3.PatientApi.class);
        labelService = builder2.baseUrl(ConstantKeys.keyGateway).build().create(BloodPressureApi.class);
        orderService = builder2.baseUrl(ConstantKeys.keyGateway).build().create(BookApi.class);
    }

    /**
     * Built once and kept in tokenClient, so every service on builder1 shares one connection pool
     * and one interceptor chain.
     */
    private OkHttpClient createTokenClient() {
        if (tokenClient != null) {
            return tokenClient;
        }
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.connectionSpecs(Arrays.asList(
                new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256)
                        .build(),
                ConnectionSpec.CLEARTEXT));
        // Only the connect timeout is set here; read and write timeouts keep OkHttp's defaults.
        httpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS);

        // Application interceptors run in the order they are added: this one first, then the clock
        // sync, then BackendSetting.redirect. The later two therefore see the headers added here,
        // and they run again when a GET is retried.
        httpClientBuilder.interceptors().add(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("x-access-version", AppGlobals.INSTANCE.getVersionString());
                requestBuilder.addHeader("x-access-app-type", "patient");
                requestBuilder.addHeader("system", "android");
                if (!TextUtils.isEmpty(getToken())) {
                    requestBuilder.addHeader("x-access-token", getToken());
                }

                // This first build is used only to read the method and the URL. The If-None-Match
                // header is added to the builder afterwards and the request is rebuilt below;
                // without that rebuild the ETag would not be sent.
                Request request = requestBuilder.build();
                if ("GET".equals(request.method())) {
                    // The ETag is looked up under the URL as normalized by CacheManager. When none
                    // is cached, no conditional header is sent.
                    String eTag = CacheManager.getInstance().normalizeUrl(request.url().toString());
                    String cacheETag = CacheManager.getInstance().getETag(eTag);
                    if (!TextUtils.isEmpty(cacheETag)) {
                        requestBuilder.addHeader("If-None-Match", cacheETag);
                    }

                    LogUtils.logQuaternary("NetManager Request cacheETag  = " + cacheETag);
                }

                // Expired cache entries are purged on every request through this client, after the
                // ETag lookup above.
                CacheManager.getInstance().clearExpired();

                request = requestBuilder.build();
                Response response = chain.proceed(request);
                int code = response.code();

                // A 506 shows its body text as a toast, and a 507 posts an upgrade event. In these
                // cases, and for 200, 304 and 499, the body is read fully into a string and the
                // response is rebuilt around it, because bytes() consumes the original body.
                if (code == 506) {
                    String data = new String(response.body().bytes());
                    ToastUtil.showToastMessage(data);
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), data))
                            .build();
                } else if (code == 507) {
                    String data = new String(response.body().bytes());
                    EventBusHelper.post(new VersionModel("UPGRADE_EVENT"));
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), data))
                            .build();
                } else if (code == 200 || code == 304 || code == 499) {
                    String data = new String(response.body().bytes());
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), data))
                            .build();
                } else if (!"GET".equals(request.method())) {
                    return response;
                } else {
                    // retry a GET request once for any other status
                    response.close();
                    return chain.proceed(request);
                }
            }
        });
        // Updates ElapsedClock from the HTTP Date header of every response, including the response
        // to a retried GET.
        httpClientBuilder.interceptors().add(chain -> syncServerDate(chain));
        httpClientBuilder.interceptors().add(BackendSetting.redirect);
        tokenClient = httpClientBuilder.build();
        return tokenClient;
    }

    /**
     * Same caching, TLS, timeout and response handling as createTokenClient. It differs in the
     * identity headers it sends and in reading server time from a timestamp header.
     */
    private OkHttpClient createVersionClient() {
        if (versionClient != null) {
            return versionClient;
        }
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.connectionSpecs(Arrays.asList(
                new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256)
                        .build(),
                ConnectionSpec.CLEARTEXT));
        httpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS);

        httpClientBuilder.interceptors().add(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                Request.Builder requestBuilder = chain.request().newBuilder();
                // Sends system, version and edition headers in place of the token client's
                // x-access-version and x-access-app-type.
                requestBuilder.addHeader("system", "android");
                requestBuilder.addHeader("version", AppGlobals.INSTANCE.getSdkVersion());
                requestBuilder.addHeader("edition", AppGlobals.INSTANCE.getVersionWithPrefix());
                if (!TextUtils.isEmpty(getToken())) {
                    requestBuilder.addHeader("x-access-token", getToken());
                }

                Request request = requestBuilder.build();
                if ("GET".equals(request.method())) {
                    String eTag = CacheManager.getInstance().normalizeUrl(request.url().toString());
                    String cacheETag = CacheManager.getInstance().getETag(eTag);
                    if (!TextUtils.isEmpty(cacheETag)) {
                        requestBuilder.addHeader("If-None-Match", cacheETag);
                    }

                    LogUtils.logQuaternary("NetManager Request cacheETag  = " + cacheETag);
                }

                CacheManager.getInstance().clearExpired();

                request = requestBuilder.build();
                Response response = chain.proceed(request);
                int code = response.code();

                if (code == 506) {
                    String data = new String(response.body().bytes());
                    ToastUtil.showToastMessage(data);
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), data))
                            .build();
                } else if (code == 507) {
                    String data = new String(response.body().bytes());
                    EventBusHelper.post(new VersionModel("UPGRADE_EVENT"));
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), data))
                            .build();
                } else if (code == 200 || code == 304 || code == 499) {
                    String data = new String(response.body().bytes());
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), data))
                            .build();
                } else if (!"GET".equals(request.method())) {
                    return response;
                } else {
                    // retry a GET request once for any other status
                    response.close();
                    return chain.proceed(request);
                }
            }
        });
        httpClientBuilder.interceptors().add(chain -> syncServerTimestamp(chain));
        httpClientBuilder.interceptors().add(BackendSetting.redirect);
        versionClient = httpClientBuilder.build();
        return versionClient;
    }

    /**
     * Looks up the ConnectivityManager from the app-wide context on first use and keeps it in a
     * static field. Returns false when the service is unavailable or there is no active, available
     * network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) AppGlobals.INSTANCE.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }

    /**
     * Looks the service up on every call. Returns true only when the active network is of type
     * Wi-Fi.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppGlobals.INSTANCE.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Proceeds first, then parses the response's Date header with DateUtil.httpDateFormat. A
     * missing or unparseable header throws inside the try, and the device clock is used instead.
     */
    private static Response syncServerDate(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date date;
        long timeMillis;
        String dateStr = response.header("Date");
        try {
            date = DateUtil.httpDateFormat.parse(dateStr);
            timeMillis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            timeMillis = System.currentTimeMillis();
        }
        // startTime records when the server time was taken, and offset holds that server time in
        // milliseconds, with 0 replaced by the device clock.
        ElapsedClock.startTime = System.currentTimeMillis();
        ElapsedClock.offset = timeMillis == 0 ? System.currentTimeMillis() : timeMillis;
        return response;
    }

    private static Response syncServerTimestamp(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        long timeMillis;
        String timestamp = response.header("timestamp");
        try {
            // The header is in seconds, so "12" becomes 12000 ms. A missing or non-numeric header
            // makes parseLong throw, and the device clock is used instead.
            timeMillis = Long.parseLong(timestamp) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            timeMillis = System.currentTimeMillis();
        }
        ElapsedClock.startTime = System.currentTimeMillis();
        ElapsedClock.offset = timeMillis == 0 ? System.currentTimeMillis() : timeMillis;
        return response;
    }

    /**
     * Locks on RetrofitManager.class because the two SimpleDateFormat instances are shared by
     * every deserialization and SimpleDateFormat is not thread-safe. A string that matches neither
     * format yields the current time instead of failing the whole response.
     */
    private static Date parseServerDate(DateFormat format11, SimpleDateFormat format12, JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        synchronized (RetrofitManager.class) {
            String data = json.getAsString();
            Date date;
            try {
                date = format11.parse(data);
            } catch (ParseException e) {
                LogUtil2.logError(e.getMessage());
                try {
                    date = format12.parse(data);
                } catch (ParseException e1) {
                    LogUtil2.logError(e1.getMessage());
                    date = new Date();
                }
            }
            return date;
        }
    }

    /**
     * Clearing instance makes the next getInstance call build a fresh NetManager with new clients
     * and services.
     */
    public void reset() {
        instance = null;
        token = null;
        timeService = null;
    }

    /**
     * Reads an entry written by saveCachedData, keyed by the getImTargetId value followed by the
     * request URL. Returns null when that id is missing, when there is no entry, or on any error
     * while reading or parsing.
     */
    public <T> T loadCachedData(Call call, Class<T> clz) {
        String patientId = AccountManager.getInstance().getImTargetId();
        if (clz == null || patientId == null || call == null) {
            return null;
        }
        try {
            // The key includes the account id, so entries saved under another account are never
            // returned.
            NetModel netModel = CacheManager.getInstance().getNetModel(patientId + call.request().url().toString());
            if (netModel == null) {
                return null;
            } else {
                String json = netModel.getData();
                T data = gson.fromJson(json, clz);
                return data;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public PatientApi getTimeService() {
        return timeService;
    }

    public ArticleApi getDateService() {
        return dateService;
    }

    public BloodPressureApi getLabelService() {
        return labelService;
    }

    public MessageApi getStatusService() {
        return statusService;
    }

    public api3.PatientApi getTagService() {
        return tagService;
    }

    public BookApi getOrderService() {
        return orderService;
    }

    public PointsApi getDeviceService() {
        return deviceService;
    }

    public FeedbackApi getRecordService() {
        return recordService;
    }

    public UploadApi getAccountService() {
        return accountService;
    }

    /**
     * Re-reads the server token from AccountManager on every call and stores it in token. Each
     * interceptor calls it up to twice per request.
     */
    public String getToken() {
        token = AccountManager.getInstance().getServerToken2();
        return token;
    }

    /**
     * Writes value as JSON under the same key that loadCachedData reads. Returns false for null
     * input or on any exception, and otherwise returns the result of saveNetModel.
     */
    public boolean saveCachedData(Call call, Object value) {
        String patientId = AccountManager.getInstance().getImTargetId();
        if (patientId == null || call == null || value == null) {
            return false;
        }
        try {
            NetModel netModel = new NetModel(patientId + call.request().url().toString(), gson.toJson(value));
            boolean result = CacheManager.getInstance().saveNetModel(netModel);
            return result;
        } catch (Exception e) {
            return false;
        }
    }
}
