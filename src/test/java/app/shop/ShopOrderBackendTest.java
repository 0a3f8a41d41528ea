/*
 * Runs the shop, points, address, invite, service-package and chat-trial jobs against the backend
 * for one signed-in user. `setUp` signs in through the gateway's raw HTTP endpoints and saves the
 * session. It then builds the shop and points services on their own base urls. Tests wrap calls in
 * ApiOperator or NewApiOperator and block for the first value. A backend refusal surfaces as an
 * ApiException carrying the server code. From the numbers the tests assert, the user starts with a
 * balance of 500 points.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import api.ApiUrls;
import api.IntegralApi;
import api.InviteApi;
import api.ShopApi;
import app.account2.UserSession;
import app.invite.InvitePrizeApi;
import app.http.ApiOperator;
import app.http.NewApiOperator;
import backend.Accounts;
import backend.BackendServer;
import com.alipay.sdk.app.PayTask;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.module_business.model.invite_prize.InvitePointsModel;
import com.ellelor.chronos.patient.module_business.model.shop.PayResult;
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import payment.PayProvider;
import youzan.YouZanProvider;

/**
 * The shop's jobs through the app's shop/points services (built as ApiRegistry builds them) and its
 * order rules (ShopOrderHelper) against the backend stand-in, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderBackendTest {

    /**
     * One phone number serves both for login and as the receiver on orders and addresses.
     */
    private static final String PHONE = "13800005678";
    /**
     * Built in `setUp` from the app's Retrofit builder, with the shop base url.
     */
    private ShopApi shop;
    /**
     * Built in `setUp` with the points base url.
     */
    private IntegralApi points;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // Main-thread work runs inline on the calling thread, so `blockingFirst` gets its value
        // without the Robolectric main looper being run.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        post("user/m/v1/sms/send_code", "{\"phone\":\"" + PHONE + "\"}");
        // The code is read from the backend's Accounts state, which recorded the send_code call
        // just made.
        String code = BackendServer.state(Accounts.class).lastCode(PHONE);
        JsonObject data = post("user/m/v1/patient/login",
                "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}").getAsJsonObject("data");
        // The session stores the uuid, token and IM token from the login response's data object.
        UserSession.INSTANCE.saveLoginInfo(data.get("uuid").getAsString(), data.get("token").getAsString(),
                data.get("im_token").getAsString(), PHONE, true);
        shop = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.shopUrl).build().create(ShopApi.class);
        points = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.pointUrl).build().create(IntegralApi.class);
    }

    @After
    public void tearDown() {
        // Restores the default main-thread scheduler for later tests.
        RxAndroidPlugins.reset();
    }

    /**
     * Sends raw JSON to a gateway path through the OkHttpClient inside the "new" Retrofit builder,
     * without a service interface. The response is closed by try-with-resources. The body must be
     * a JSON object.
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

    /**
     * Orders `count` of one spec and spends `point` points, with a fixed logistics address. A
     * refusal from the backend propagates out of `blockingFirst`.
     */
    private ShopOrderModel placeOrder(int specId, int count, int point) {
        String body = "{\"goods_list\":[{\"good_spec_id\":" + specId + ",\"count\":" + count + "}],\"point\":" + point
                + ",\"logistics\":{\"type\":\"logistics\",\"receiver_name\":\"张三\",\"receiver_phone\":\"" + PHONE
                + "\",\"receiver_address\":\"朝阳区1号\"}}";
        return ApiOperator.commonApiOperate2(shop.createOrder(RequestBody.create(MediaType.parse("application/json"), body)))
                .blockingFirst();
    }

    /**
     * The balance is the `total_points` field from the points-tasks reply.
     */
    private int balance() {
        return ApiOperator.commonApiOperate2(points.getPointsTasks()).blockingFirst().getTotal_points();
    }

    @Test
    public void theGoodsListShowsTheServersGoodsByCategory() {
        List<ShopListModel> all = ApiOperator.commonApiOperate2(shop.getAllShopList()).blockingFirst();
        List<ShopListModel> strips = ApiOperator.commonApiOperate2(shop.getShopListByCategory(2)).blockingFirst();

        // Three goods overall, and one in category 2.
        assertEquals(3, all.size());
        assertEquals("智能血糖仪套装", all.get(0).getName());
        assertEquals(1, strips.size());
        assertEquals("血糖试纸50片", strips.get(0).getName());
    }

    @Test
    public void aPlacedOrderIsUnpaidInMyOrdersAfterAlipayAnswers() {
        // Two of spec 1011 with no points cost 398.0, so one unit is 199.0.
        ShopOrderModel order = placeOrder(1011, 2, 0);
        // The pay call is given the order id as `out_trade_no`.
        PayResult pay = new PayResult(new PayTask(Robolectric.buildActivity(android.app.Activity.class).get())
                .payV2("out_trade_no=" + order.id, true));

        List<ShopOrderModel> mine = ApiOperator.commonApiOperate2(shop.getOrders()).blockingFirst();
        // The list is filtered by the state string "unpaid".
        ArrayList<ShopOrderModel> unpaid = ShopOrderHelper.filterOrdersByState(new ArrayList<>(mine), "unpaid");
        Context context = RuntimeEnvironment.getApplication();

        // "9000" is Alipay's success status, so the payment did not complete and the order stays
        // unpaid.
        assertNotEquals("9000", pay.getResultStatus());
        assertEquals(398.0, order.amount, 0.001);
        assertEquals(1, unpaid.size());
        assertEquals(order.id, unpaid.get(0).id);
        assertEquals("待付款", ShopOrderHelper.ShopOrderUtils.orderStatusText(unpaid.get(0), context));
    }

    @Test
    public void pointsSpentOnAnOrderAreDeductedAndComeBackWhenItIsCancelled() {
        // One unit of 1011 is 199.0. The order's amount of 197.0 shows that 200 points took 2.0
        // off the price.
        ShopOrderModel order = placeOrder(1011, 1, 200);
        int afterOrder = balance();
        ShopOrderModel cancelled = ApiOperator.commonApiOperate2(shop.cancelOrder(order.id)).blockingFirst();

        assertEquals(197.0, order.amount, 0.001);
        // The balance is 300 after the order, so the 200 points were deducted from 500.
        assertEquals(300, afterOrder);
        assertEquals("已取消", ShopOrderHelper.ShopOrderUtils.orderStatusText(cancelled, RuntimeEnvironment.getApplication()));
        // After cancelling, the 200 points are back and the balance is 500 again.
        assertEquals(500, balance());
    }

    @Test
    public void anOrderAskingForMorePointsThanTheBalanceIsRefused() {
        // Spending 300 points here leaves a balance of 200.
        placeOrder(1021, 1, 300);
        try {
            // Asking for 500 points against a balance of 200 is refused with 403.
            placeOrder(1011, 1, 500);
            fail("an order using more points than the balance must be refused");
        } catch (ApiException e) {
            assertEquals(403, e.getCode());
        }
        // The refused order took nothing, so the balance is still 200.
        assertEquals(200, balance());
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    @Test
    public void anAddressIsAddedEditedAndDeletedAndTheDefaultMoves() {
        // The first address is added without `is_default`.
        ShopAddressModel home = ApiOperator.commonApiOperate2(shop.addAddress(json(
                "{\"consignee\":\"张三\",\"phone\":\"" + PHONE + "\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"朝阳区\",\"detailed_address\":\"1号\"}"))).blockingFirst();
        // The second address is added as the default.
        ShopAddressModel work = ApiOperator.commonApiOperate2(shop.addAddress(json(
                "{\"consignee\":\"张三\",\"phone\":\"" + PHONE + "\",\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"徐汇区\",\"detailed_address\":\"2号\",\"is_default\":true}"))).blockingFirst();
        // Sending an existing id edits that address, renaming the consignee to 李四.
        ApiOperator.commonApiOperate2(shop.addAddress(json("{\"id\":" + home.id
                + ",\"consignee\":\"李四\",\"phone\":\"" + PHONE + "\",\"detailed_address\":\"3号\"}"))).blockingFirst();
        // Deletes the address that was the default.
        ApiOperator.commonApiOperate2(shop.deleteAddress(String.valueOf(work.id))).blockingFirst();

        List<ShopAddressModel> left = ApiOperator.commonApiOperate2(shop.getAddressList()).blockingFirst();
        assertEquals(1, left.size());
        assertEquals("李四", left.get(0).consignee);
        // With the default deleted, the remaining address becomes the default.
        assertTrue(left.get(0).is_default);
    }

    @Test
    public void aWrongInviteCodeIsRefusedAndARightOneGivesPoints() {
        // The invite service is built by hand on the gateway url and goes through NewApiOperator.
        InviteApi invite = RetrofitManager.INSTANCE.getRetrofitBuilderNew().baseUrl(ApiUrls.gatewayUrl).build().create(InviteApi.class);
        try {
            NewApiOperator.commonApiOperate3(invite.checkInviteCode(json("{\"code\":654321}"))).blockingFirst();
            fail("a code nobody gave out must be refused");
        } catch (ApiException e) {
            // The unknown code is refused with 519.
            assertEquals(519, e.getCode());
        }
        NewApiOperator.commonApiOperate3(invite.checkInviteCode(json("{\"code\":123456}"))).blockingFirst();

        // The accepted code adds 100 points to the starting 500.
        assertEquals(600, balance());
    }

    @Test
    public void theServicePackagesComeFromTheServer() {
        // Both arguments are passed as strings. The two packages come from the backend.
        CommoditesModel packages = YouZanProvider.INSTANCE.queryCommodites("1", "40").blockingFirst();

        assertEquals(2, packages.getItems().size());
        assertTrue(packages.getItems().get(0).getTitle().contains("照护服务包"));
    }

    @Test
    public void theDoctorChatTrialIsPaidWithPointsAndOpensOnce() {
        // Opening the trial gives a 1440 countdown and takes the whole balance, leaving 0.
        assertEquals(1440, PayProvider.openTryIm().blockingFirst().getTry_im_countdown());
        assertEquals(0, balance());
        try {
            PayProvider.openTryIm().blockingFirst();
            fail("the trial opens once");
        } catch (ApiException e) {
            // A second opening is refused with 409.
            assertEquals(409, e.getCode());
        }
    }

    @Test
    public void theInviteBonusIsShownUntilItIsRead() {
        // Here the invite service comes from the app's own InvitePrizeApi rather than a hand-built
        // one.
        InviteApi invite = InvitePrizeApi.INSTANCE.getApi();
        NewApiOperator.commonApiOperate3(invite.checkInviteCode(json("{\"code\":123456}"))).blockingFirst();

        InvitePointsModel info = NewApiOperator.commonApiOperate3(invite.getInviteInfo()).blockingFirst();
        // One accepted invite, worth 100 points, is reported.
        assertEquals(1, info.getNumber());
        assertEquals(100, info.getPoints());
        NewApiOperator.commonApiOperate3(invite.markInviteRead()).blockingFirst();
        // Once marked read, the reported points drop to 0.
        assertEquals(0, NewApiOperator.commonApiOperate3(invite.getInviteInfo()).blockingFirst().getPoints());
    }
}
