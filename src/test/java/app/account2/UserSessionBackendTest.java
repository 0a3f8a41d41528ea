/*
 * Drives the app's own HTTP stack against BackendServer, which each test starts and resets. The
 * first test sends an SMS code and logs in with raw JSON posts, then saves the returned uuid and
 * tokens into UserSession. It then reads the profile through UserSession, so that call carries the
 * issued token. The second test shows an unissued token failing with code 498. The third briefly
 * points the backend property at a local JDK HttpServer to check that a 506 answer keeps its body.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import api.ApiUrls;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import data.realm.AccountDao;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's HTTP client (as RetrofitManager builds it, redirected by -Dbackend.url) against the
 * backend stand-in: SMS-code login, then the session's my-info fetch with the issued token.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionBackendTest {

    private static final String PHONE = "13800001234";

    @Before
    public void setUp() {
        // start() comes before reset() so the server is running before its state is cleared; the
        // reset drops codes and users left by earlier tests.
        BackendServer.start();
        BackendServer.reset();
        // Results arrive on the main thread in the app; here the test thread takes them directly.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Each test begins signed out, so only the login or token a test sets itself can reach the
        // server.
        UserSession.INSTANCE.clearLoginInfo();
    }

    @After
    public void tearDown() {
        // Undoes the main-thread scheduler override so it does not carry into other test classes.
        RxAndroidPlugins.reset();
    }

    /**
     * Borrows the call factory of the app's Retrofit builder, so the request passes through the
     * same OkHttpClient and interceptors as the app's calls; the cast holds only while that
     * factory is an OkHttpClient. A body that is not a JSON object makes getAsJsonObject throw,
     * and try-with-resources closes the response either way.
     */
    private static JsonObject post(String path, String json) throws Exception {
        OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilderNew()
                .baseUrl(ApiUrls.gatewayUrl).build().callFactory();
        Request request = new Request.Builder().url(ApiUrls.gatewayUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void smsLoginThenMyInfoWithTheIssuedToken() throws Exception {
        post("user/m/v1/sms/send_code", "{\"phone\":\"" + PHONE + "\"}");
        // Reads the code straight from the Accounts state, because no SMS is delivered.
        String code = BackendServer.state(Accounts.class).lastCode(PHONE);
        JsonObject login = post("user/m/v1/patient/login",
                "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}");
        JsonObject data = login.getAsJsonObject("data");
        // Storing the login is what gives the later my-info call its token; uuid, token and
        // im_token come from the "data" object of the login answer.
        UserSession.INSTANCE.saveLoginInfo(data.get("uuid").getAsString(), data.get("token").getAsString(),
                data.get("im_token").getAsString(), PHONE, true);

        // blockingFirst waits for the first emitted profile, or rethrows the error if the chain
        // fails.
        NewMyInfoModel info = UserSession.INSTANCE.fetchMyInfoAndTeams().blockingFirst();

        assertEquals(PHONE, info.getPhone());
        assertEquals(data.get("uuid").getAsString(), info.getUuid());
        // The session keeps the profile it fetched (memory and Realm).
        assertNotNull(AccountDao.getMyInfo());
        assertEquals(PHONE, UserSession.INSTANCE.getPhone());
    }

    @Test
    public void anUnknownTokenIsRejectedAsTokenInvalid() {
        // A token the backend never issued, set with no login before it.
        UserSession.INSTANCE.setServerToken("not-a-token");
        try {
            UserSession.INSTANCE.fetchMyInfo().blockingFirst();
            fail("my info with an unknown token must fail");
        } catch (ApiException e) {
            // The failure reaches the caller as an ApiException carrying the server's code.
            assertEquals(498, e.getCode());
        }
    }

    @Test
    public void theUpgradeAnswerKeepsItsBodyForTheCaller() throws Exception {
        // A server that asks for an upgrade (506) with its message in the body.
        byte[] body = "{\"errno\":506,\"errmsg\":\"请升级到最新版本\"}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the OS pick a free port, which getAddress().getPort() then reports.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(506, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Redirects the backend property to the local server for the URL built below.
        System.setProperty(BackendServer.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // Uses getRetrofitBuilder rather than getRetrofitBuilderNew, so this client is the one
            // that must pass the 506 body through unchanged.
            OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilder()
                    .baseUrl(ApiUrls.gatewayUrl).build().callFactory();
            try (Response response = client.newCall(new Request.Builder().url(ApiUrls.gatewayUrl + "user/m/v1/my_info").build()).execute()) {
                assertEquals(506, response.code());
                assertEquals(new String(body, StandardCharsets.UTF_8), response.body().string());
            }
        } finally {
            // stop(0) shuts the local server without waiting; start() follows so later tests run
            // against BackendServer again.
            server.stop(0);
            BackendServer.start();
        }
    }
}
