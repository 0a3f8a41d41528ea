/*
 * Stand-in for the app's shop, points and Youzan-package backend (see BackendServer):
 *  - shop (ShopApi, base <gateway>/shop/): categories, goods and goods detail from the seed
 *    shop_goods.json; shipping addresses, orders (pre-check, create, cancel, delete, pay request,
 *    refund) and returns (each with the returned order line) kept in memory per user from what the app sends;
 *  - points (IntegralApi, base <gateway>/point/): the user's balance and today's tasks, the points log
 *    (daily tasks count once a day), the rules; an order that uses points takes them off the balance;
 *  - Youzan packages and recommended goods (YouzanApi) from youzan_goods.json, the shop tag;
 *  - invite codes (InviteApi): a code of the seed's list is taken once, any other is refused; the
 *    invited user's bonus shows in new_info until read; shares are counted;
 *  - the IM trial (open_try_im): once per user, paid with points, marks the profile is_try_im;
 *  - the pay-service package (patient/pkg) of the user's city from pay_packages.json, and the records
 *    (patient/pkg_record) of the service the profile holds.
 * Paying answers only the pay-request parameters: the order stays unpaid (there is no pay service).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Per-user data is kept in one shared Shop object from BackendServer state and keyed by the
 * signed-in user's uuid, while goods, points rules and package data come from seed JSON on each
 * call. An order first goes through priceOrder, which prices each line against the seed specs and
 * checks the points against both the per-line cap and the balance; createOrder then assigns an id
 * and takes the points off, and cancelOrder gives them back. A single counter, nextId, numbers
 * addresses, orders, returns and points-log entries alike. Daily tasks are tracked under a
 * user@date key, so each new day starts with none done.
 */
public class ShopEndpoints implements Endpoints {

    /** What the shop keeps per signed-in user. */
    public static final class Shop {
        final Map<String, Integer> points = new HashMap<>();
        final Map<String, List<JsonObject>> pointLog = new HashMap<>();
        final Map<String, Set<String>> dailyDone = new HashMap<>();
        final Map<String, Map<Integer, JsonObject>> addresses = new HashMap<>();
        final Map<String, Map<Integer, JsonObject>> orders = new HashMap<>();
        final Map<String, List<JsonObject>> returns = new HashMap<>();
        final Set<String> usedInvite = new HashSet<>();
        final Set<String> inviteInfoRead = new HashSet<>();
        final Map<String, Integer> shares = new HashMap<>();
        /** Goods-detail view counts the app reports (click_count_v2), per user. */
        final Map<String, List<JsonObject>> clicks = new HashMap<>();
        int nextId = 1;

        synchronized int balance(String user) {
            Integer p = points.get(user);
            if (p == null) {
                p = pointsSeed().get("start_points").getAsInt();
                points.put(user, p);
            }
            return p;
        }

        /**
         * The store sends an order off: it is on its way with the carrier's tracking number and first
         * trace line. Nothing in the app pays, so only a test's own call gets an order this far.
         */
        public synchronized void ship(String user, int orderId, String company, String trackingNo, String where) {
            JsonObject order = orders.get(user).get(orderId);
            order.addProperty("status", "delivering");
            JsonObject logistics = order.getAsJsonObject("logistics");
            logistics.addProperty("logistics_company", company);
            logistics.addProperty("logistics_order_id", trackingNo);
            JsonObject line = new JsonObject();
            line.addProperty("context", where);
            line.addProperty("ftime", now());
            JsonArray trace = new JsonArray();
            trace.add(line);
            logistics.add("trace", trace);
        }

        /** An order paid for: the stand-in pay services always answer unpaid, so only a test's own call does this. */
        public synchronized void markPaid(String user, int orderId) {
            orders.get(user).get(orderId).addProperty("status", "paid");
        }

        synchronized void addPoints(String user, int delta, String category, String alias) {
            points.put(user, balance(user) + delta);
            JsonObject log = new JsonObject();
            log.addProperty("id", String.valueOf(nextId++));
            log.addProperty("user_id", user);
            log.addProperty("category", category);
            log.addProperty("category_alias", alias);
            log.addProperty("points", delta);
            log.addProperty("created_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)));
            pointLog.computeIfAbsent(user, k -> new ArrayList<>()).add(log);
        }
    }

    @Override
    public void register(BackendServer s) {
        // shop
        s.get("/shop/m/categorys", r -> Reply.ok(goodsSeed().get("categories")));
        s.get("/shop/m/goods", this::goodsList);
        s.get("/shop/m/goods/{id}", this::goodsDetail);
        s.get("/shop/m/notices", r -> Reply.ok(goodsSeed().get("notices")));
        s.get("/shop/m/config", r -> Reply.ok(goodsSeed().get("config")));
        s.get("/shop/m/issues", r -> Reply.ok(goodsSeed().get("issues")));
        s.get("/shop/m/self_delivery_hospitals", r -> Reply.ok(goodsSeed().get("self_delivery_hospitals")));
        s.get("/shop/m/clinic_info", r -> Reply.ok(goodsSeed().get("clinic_info")));
        s.get("/shop/m/china_regions", r -> Reply.ok(goodsSeed().get("china_regions")));
        s.get("/shop/m/addresses", r -> Reply.ok(list(addresses(r.user().uuid).values())));
        s.post("/shop/m/addresses", this::saveAddress);
        s.delete("/shop/m/addresses/{id}", this::deleteAddress);
        s.post("/shop/m/v2/orders/pre_check", r -> {
            JsonObject order = priceOrder(r.user().uuid, r.json());
            return order.has("error") ? Reply.fail(order.get("code").getAsInt(), order.get("error").getAsString()) : Reply.ok(order);
        });
        s.post("/shop/m/v2/orders", this::createOrder);
        s.get("/shop/m/orders", r -> Reply.ok(list(orders(r.user().uuid).values())));
        s.get("/shop/m/orders/{id}", r -> orderReply(r, order(r)));
        s.delete("/shop/m/orders/{id}", this::deleteOrder);
        s.get("/shop/m/orders/{id}/cancel", this::cancelOrder);
        s.get("/shop/m/orders/{id}/paid", this::payRequest);
        s.post("/shop/m/orders/{id}/refund", this::refund);
        s.get("/shop/m/returns", r -> Reply.ok(list(shop().returns.getOrDefault(r.user().uuid, new ArrayList<>()))));
        // points
        s.get("/point/points_tasks", r -> Reply.ok(myPoints(r.user().uuid)));
        s.post("/point/point_logs", this::pointLog);
        s.get("/point/commerce_point_rules", r -> Reply.ok(pointsSeed().get("rules")));
        s.get("/point/points", r -> Reply.ok(list(shop().pointLog.getOrDefault(r.user().uuid, new ArrayList<>()))));
        // Youzan service packages and goods
        s.get("/user/m/v1/youzan/pkg", this::packages);
        s.get("/user/m/v1/youzan/goods/recommend", r -> Reply.ok(items(youzanSeed().getAsJsonArray("recommend"))));
        s.put("/user/m/v1/youzan/add_tag", r -> Reply.ok(r.user().uuid));
        // invite codes
        s.post("/user/m/v1/invite/check_code", this::checkInviteCode);
        s.get("/user/m/v1/invite/new_info", this::inviteInfo);
        s.put("/user/m/v1/invite/read", r -> {
            synchronized (shop()) {
                shop().inviteInfoRead.add(r.user().uuid);
            }
            return Reply.ok("ok");
        });
        s.put("/user/m/v1/invite/share", r -> {
            synchronized (shop()) {
                return Reply.ok(String.valueOf(shop().shares.merge(r.user().uuid, 1, Integer::sum)));
            }
        });
        // IM trial paid with points
        s.post("/user/m/v1/patient/open_try_im", this::openTryIm);
        s.get("/user/m/v1/patient/pkg", this::payPackage);
        s.get("/user/m/v1/patient/pkg_record", this::payRecords);
        s.post("/glucose/m/user/click_count_v2", r -> {
            JsonObject click = r.json();
            if (!click.has("type")) {
                return Reply.fail(400, "type");
            }
            shop().clicks.computeIfAbsent(r.user().uuid, k -> new ArrayList<>()).add(click);
            return Reply.ok("OK");
        });
    }

    static Shop shop() {
        return BackendServer.state(Shop.class);
    }

    static JsonObject goodsSeed() {
        return BackendServer.seed("shop_goods.json").getAsJsonObject();
    }

    static JsonObject pointsSeed() {
        return BackendServer.seed("points.json").getAsJsonObject();
    }

    static JsonObject youzanSeed() {
        return BackendServer.seed("youzan_goods.json").getAsJsonObject();
    }

    private static JsonArray list(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    private static Map<Integer, JsonObject> addresses(String user) {
        return shop().addresses.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private static Map<Integer, JsonObject> orders(String user) {
        return shop().orders.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---- goods

    private Reply goodsList(Request r) {
        String category = r.query("category_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : goodsSeed().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (category != null && !inCategory(g, Integer.parseInt(category))) {
                continue;
            }
            out.add(listItem(g));
        }
        return Reply.ok(out);
    }

    private static boolean inCategory(JsonObject g, int category) {
        for (JsonElement c : g.getAsJsonArray("category_good_map")) {
            if (c.getAsInt() == category) {
                return true;
            }
        }
        return false;
    }

    /** The list form of a goods item: its default spec's price and stock on the item itself. */
    private static JsonObject listItem(JsonObject g) {
        JsonObject item = g.deepCopy();
        JsonObject spec = defaultSpec(g);
        int stock = 0;
        for (JsonElement e : g.getAsJsonArray("good_specs")) {
            stock += e.getAsJsonObject().get("stock").getAsInt();
        }
        for (JsonElement e : item.getAsJsonArray("good_specs")) {
            if (!e.getAsJsonObject().has("discounts")) {
                e.getAsJsonObject().add("discounts", g.getAsJsonArray("discounts").deepCopy());
            }
        }
        item.addProperty("price", spec.get("price").getAsFloat());
        item.addProperty("original_price", spec.get("original_price").getAsFloat());
        item.addProperty("stock", stock);
        item.addProperty("can_use_point_count", spec.get("can_use_point_count").getAsInt());
        item.addProperty("gift_point_count", spec.get("gift_point_count").getAsInt());
        return item;
    }

    /** A goods item as an article or video names it among its related goods (null when the shop has no such item). */
    static JsonObject relatedGoods(int id) {
        JsonObject g = findGoods(id);
        if (g == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("good_id", id);
        o.addProperty("good_name", g.get("name").getAsString());
        o.addProperty("price", defaultSpec(g).get("price").getAsFloat());
        o.addProperty("cover_image", g.get("cover_image").getAsString());
        o.addProperty("is_yz", 0);
        return o;
    }

    private static JsonObject defaultSpec(JsonObject g) {
        JsonArray specs = g.getAsJsonArray("good_specs");
        for (JsonElement e : specs) {
            if (e.getAsJsonObject().get("is_default").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return specs.get(0).getAsJsonObject();
    }

    private static JsonObject findGoods(int id) {
        for (JsonElement e : goodsSeed().getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findSpec(int specId) {
        for (JsonElement e : goodsSeed().getAsJsonArray("goods")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("good_specs")) {
                if (s.getAsJsonObject().get("id").getAsInt() == specId) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Reply goodsDetail(Request r) {
        JsonObject g = findGoods(Integer.parseInt(r.pathParam("id")));
        return g == null ? Reply.notFound("goods " + r.pathParam("id")) : Reply.ok(listItem(g));
    }

    // ---- addresses

    private Reply saveAddress(Request r) {
        String user = r.user().uuid;
        JsonObject a = r.json();
        if (str(a, "consignee").isEmpty() || str(a, "phone").isEmpty() || str(a, "detailed_address").isEmpty()) {
            return Reply.fail(400, "请填写完整的收货信息");
        }
        Map<Integer, JsonObject> mine = addresses(user);
        int id = a.has("id") && a.get("id").getAsInt() > 0 && mine.containsKey(a.get("id").getAsInt())
                ? a.get("id").getAsInt() : nextId();
        a.addProperty("id", id);
        boolean isDefault = mine.isEmpty() || (a.has("is_default") && a.get("is_default").getAsBoolean());
        if (isDefault) {
            for (JsonObject o : mine.values()) {
                o.addProperty("is_default", false);
            }
        }
        a.addProperty("is_default", isDefault);
        mine.put(id, a);
        return Reply.ok(a);
    }

    private Reply deleteAddress(Request r) {
        Map<Integer, JsonObject> mine = addresses(r.user().uuid);
        JsonObject gone = mine.remove(Integer.parseInt(r.pathParam("id")));
        if (gone == null) {
            return Reply.notFound("address " + r.pathParam("id"));
        }
        if (gone.get("is_default").getAsBoolean() && !mine.isEmpty()) {
            mine.values().iterator().next().addProperty("is_default", true);
        }
        return Reply.ok("删除成功");
    }

    private static synchronized int nextId() {
        return shop().nextId++;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    // ---- orders

    /**
     * Prices what the app sends (goods_list: good_spec_id or spec.id, count; point): each line is
     * the spec's price times the count; the points used take point / points_per_yuan yuan off.
     * Answers an object with "error"/"code" when the order can't be made.
     */
    private JsonObject priceOrder(String user, JsonObject body) {
        JsonObject order = body == null ? new JsonObject() : body.deepCopy();
        JsonArray lines = order.has("goods_list") ? order.getAsJsonArray("goods_list") : new JsonArray();
        if (lines.size() == 0) {
            return error(400, "请选择商品");
        }
        double total = 0;
        int maxPoints = 0;
        JsonArray priced = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            int specId = line.has("good_spec_id") && line.get("good_spec_id").getAsInt() > 0 ? line.get("good_spec_id").getAsInt()
                    : line.has("spec") && line.get("spec").isJsonObject() ? line.getAsJsonObject("spec").get("id").getAsInt() : 0;
            JsonObject spec = findSpec(specId);
            int count = line.has("count") ? line.get("count").getAsInt() : 1;
            if (spec == null || count <= 0) {
                return error(400, "商品不存在");
            }
            if (count > spec.get("stock").getAsInt()) {
                return error(402, "商品库存不足");
            }
            JsonObject goods = findGoods(spec.get("goods_id").getAsInt());
            double amount = spec.get("price").getAsDouble() * count;
            line.addProperty("good_spec_id", specId);
            line.addProperty("goods_id", goods.get("id").getAsInt());
            line.add("goods", listItem(goods));
            line.add("category_good_map", goods.get("category_good_map").deepCopy());
            line.add("spec", spec.deepCopy());
            line.addProperty("amount", amount);
            line.addProperty("display_total_amount", amount);
            priced.add(line);
            total += amount;
            maxPoints += spec.get("can_use_point_count").getAsInt() * count;
        }
        int point = order.has("point") ? order.get("point").getAsInt() : 0;
        if (point < 0 || point > maxPoints) {
            return error(400, "积分使用超出上限");
        }
        if (point > shop().balance(user)) {
            return error(403, "积分不足");
        }
        double discount = point / pointsSeed().get("points_per_yuan").getAsDouble();
        order.add("goods_list", priced);
        order.addProperty("user_uuid", user);
        order.addProperty("point", point);
        order.addProperty("discount_amount", discount);
        order.addProperty("amount", Math.max(0, total - discount));
        order.addProperty("display_total_amount", total);
        order.addProperty("status", "unpaid");
        return order;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", msg);
        return o;
    }

    private Reply createOrder(Request r) {
        String user = r.user().uuid;
        JsonObject body = r.json();
        JsonObject logistics = body != null && body.has("logistics") && body.get("logistics").isJsonObject()
                ? body.getAsJsonObject("logistics") : null;
        if (logistics != null && "logistics".equals(str(logistics, "type")) && str(logistics, "receiver_address").isEmpty()) {
            return Reply.fail(401, "请填写收货地址");
        }
        JsonObject order = priceOrder(user, body);
        if (order.has("error")) {
            return Reply.fail(order.get("code").getAsInt(), order.get("error").getAsString());
        }
        int id = nextId();
        order.addProperty("id", id);
        order.addProperty("created_at", now());
        order.add("payment", null);
        int point = order.get("point").getAsInt();
        if (point > 0) {
            shop().addPoints(user, -point, "shop", "商城抵扣");
        }
        orders(user).put(id, order);
        return Reply.ok(order);
    }

    private static JsonObject order(Request r) {
        return orders(r.user().uuid).get(Integer.parseInt(r.pathParam("id")));
    }

    private static Reply orderReply(Request r, JsonObject order) {
        return order == null ? Reply.notFound("order " + r.pathParam("id")) : Reply.ok(order);
    }

    /** Cancels an unpaid order; the points it used come back. */
    private Reply cancelOrder(Request r) {
        JsonObject order = order(r);
        if (order == null) {
            return orderReply(r, null);
        }
        if (!"unpaid".equals(str(order, "status"))) {
            return Reply.fail(400, "订单当前状态不能取消");
        }
        order.addProperty("status", "canceled");
        int point = order.get("point").getAsInt();
        if (point > 0) {
            shop().addPoints(r.user().uuid, point, "shop_refund", "订单取消退还");
        }
        return Reply.ok(order);
    }

    private Reply deleteOrder(Request r) {
        JsonObject order = order(r);
        if (order == null) {
            return orderReply(r, null);
        }
        if (!"unpaid".equals(str(order, "status")) && !"canceled".equals(str(order, "status"))) {
            return Reply.fail(400, "订单当前状态不能删除");
        }
        orders(r.user().uuid).remove(order.get("id").getAsInt());
        return Reply.ok(order);
    }

    /** The parameters the pay app needs; the order stays unpaid until a pay service says paid. */
    private Reply payRequest(Request r) {
        JsonObject order = order(r);
        if (order == null) {
            return orderReply(r, null);
        }
        if (!"unpaid".equals(str(order, "status"))) {
            return Reply.fail(400, "订单无需支付");
        }
        String payment = r.query("payment");
        JsonObject out = new JsonObject();
        if ("wechat".equals(payment)) {
            out.addProperty("appid", "YOUR_WECHAT_APP_ID");
            out.addProperty("partnerid", "1900000000");
            out.addProperty("prepayid", "wx" + order.get("id").getAsInt());
            out.addProperty("noncestr", Integer.toHexString(order.get("id").getAsInt() * 7919));
            out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("package", "Sign=WXPay");
            out.addProperty("sign", "unsigned");
        } else {
            out.addProperty("orderString", "out_trade_no=" + order.get("id").getAsInt() + "&total_amount=" + order.get("amount").getAsDouble());
        }
        return Reply.ok(out);
    }

    private Reply refund(Request r) {
        JsonObject order = order(r);
        if (order == null) {
            return orderReply(r, null);
        }
        JsonObject reason = r.json();
        JsonObject ret = new JsonObject();
        ret.addProperty("id", nextId());
        ret.addProperty("order_id", order.get("id").getAsInt());
        JsonObject line = order.getAsJsonArray("goods_list").get(0).getAsJsonObject();
        ret.addProperty("order_goods_id", line.get("good_spec_id").getAsInt());
        ret.add("order_goods", line.deepCopy());
        ret.addProperty("type", reason != null && reason.has("type") ? str(reason, "type") : "refund");
        ret.addProperty("refund_status", "refunding");
        ret.addProperty("count", line.get("count").getAsInt());
        ret.addProperty("amount", order.get("amount").getAsDouble());
        ret.addProperty("created_at", now());
        shop().returns.computeIfAbsent(r.user().uuid, k -> new ArrayList<>()).add(ret);
        order.addProperty("refund_status", "refunding");
        return Reply.ok(order);
    }

    /** The pay-service package of the user's city (profile city_id), else the package for every city (city_id 0). */
    private Reply payPackage(Request r) {
        JsonObject p = cityPackage(r.user().profile);
        return p == null ? Reply.notFound("pay package") : Reply.ok(p);
    }

    /**
     * The pay-service records: the service the profile holds (vip_status paid, mature or expired, from
     * vip_start_date to vip_end_date), named by the city's package and priced by its config of that many
     * months. A user who never bought the service (the seed's "off"; paying answers unpaid) has none.
     */
    private Reply payRecords(Request r) {
        JsonObject profile = r.user().profile;
        String status = str(profile, "vip_status");
        JsonArray out = new JsonArray();
        JsonObject pkg = cityPackage(profile);
        if (pkg != null && ("paid".equals(status) || "mature".equals(status) || "expired".equals(status))
                && !str(profile, "vip_start_date").isEmpty() && !str(profile, "vip_end_date").isEmpty()) {
            String start = str(profile, "vip_start_date");
            String end = str(profile, "vip_end_date");
            long months = java.time.temporal.ChronoUnit.MONTHS.between(java.time.LocalDate.parse(start), java.time.LocalDate.parse(end));
            double price = 0;
            for (JsonElement e : pkg.getAsJsonArray("pay_pkg_configs")) {
                if (e.getAsJsonObject().get("months").getAsInt() == months) {
                    price = e.getAsJsonObject().get("price").getAsDouble();
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("name", str(pkg, "name"));
            record.addProperty("pay_month", months);
            record.addProperty("start_at", start);
            record.addProperty("end_at", end);
            record.addProperty("pay_price", price);
            record.addProperty("is_refund", 0);
            out.add(record);
        }
        return Reply.ok(out);
    }

    private static JsonObject cityPackage(JsonObject profile) {
        int city = profile.has("city_id") && !profile.get("city_id").isJsonNull() ? profile.get("city_id").getAsInt() : 0;
        JsonObject any = null;
        for (JsonElement e : BackendServer.seed("pay_packages.json").getAsJsonObject().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("city_id").getAsInt() == city) {
                return p;
            }
            if (p.get("city_id").getAsInt() == 0) {
                any = p;
            }
        }
        return any;
    }

    // ---- points

    private JsonObject myPoints(String user) {
        JsonObject seed = pointsSeed();
        Set<String> done = shop().dailyDone.getOrDefault(user + "@" + today(), new HashSet<>());
        JsonArray daily = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("daily")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("is_finish", done.contains(str(t, "category")));
            daily.add(t);
        }
        JsonArray other = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("other")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("is_finish", false);
            other.add(t);
        }
        JsonObject finish = new JsonObject();
        finish.add("daily", daily);
        finish.add("other", other);
        JsonObject out = new JsonObject();
        out.addProperty("total_points", shop().balance(user));
        out.add("finish_info", finish);
        return out;
    }

    /**
     * The IM trial: once per user, paid with the seed's try_im_points (400 when the balance is short,
     * 409 when already open); the profile then shows it open with its countdown.
     */
    private Reply openTryIm(Request r) {
        Accounts.User u = r.user();
        JsonObject seed = pointsSeed();
        int cost = seed.get("try_im_points").getAsInt();
        int countdown = seed.get("try_im_countdown").getAsInt();
        synchronized (shop()) {
            if (u.profile.has("is_try_im") && u.profile.get("is_try_im").getAsBoolean()) {
                return Reply.fail(409, "试用已开通");
            }
            if (shop().balance(u.uuid) < cost) {
                return Reply.fail(400, "积分不足");
            }
            shop().addPoints(u.uuid, -cost, "try_im", "试用咨询");
            u.profile.addProperty("is_try_im", true);
            u.profile.addProperty("try_im_countdown", countdown);
        }
        JsonObject out = new JsonObject();
        out.addProperty("try_im_countdown", countdown);
        return Reply.ok(out);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** A task done: its points once a day (409 when today's is already counted). */
    private Reply pointLog(Request r) {
        String user = r.user().uuid;
        JsonObject body = r.json();
        String category = body == null ? "" : str(body, "category");
        // The app posts a task's category without the underscores its task list shows
        // ("measureweight" is the listed "measure_weight").
        JsonObject task = null;
        for (String list : new String[] {"daily", "other"}) {
            for (JsonElement e : pointsSeed().getAsJsonArray(list)) {
                if (category.replace("_", "").equals(str(e.getAsJsonObject(), "category").replace("_", ""))) {
                    task = e.getAsJsonObject();
                }
            }
        }
        if (task == null) {
            return Reply.fail(400, "未知的积分任务");
        }
        category = str(task, "category");
        Set<String> done = shop().dailyDone.computeIfAbsent(user + "@" + today(), k -> new HashSet<>());
        if (!done.add(category)) {
            return Reply.error(409, 409, "今日已完成");
        }
        int points = task.get("points").getAsInt();
        shop().addPoints(user, points, category, str(task, "alias"));
        List<JsonObject> log = shop().pointLog.get(user);
        return Reply.ok(log.get(log.size() - 1));
    }

    // ---- Youzan packages

    private static JsonObject items(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private Reply packages(Request r) {
        JsonArray all = youzanSeed().getAsJsonArray("packages");
        int page = parse(r.query("page_no"), 1);
        int size = parse(r.query("page_size"), 40);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return Reply.ok(items(out));
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- invite codes

    /** A seed invite code gives the invite bonus once per user; anything else is refused (519). */
    private Reply checkInviteCode(Request r) {
        String user = r.user().uuid;
        JsonObject body = r.json();
        String code = body == null ? "" : str(body, "code");
        JsonObject codes = pointsSeed().getAsJsonObject("invite_codes");
        if (!codes.has(code)) {
            return Reply.fail(519, "邀请码不存在");
        }
        synchronized (shop()) {
            if (!shop().usedInvite.add(user)) {
                return Reply.fail(520, "已填写过邀请码");
            }
        }
        shop().addPoints(user, pointsSeed().get("invite_bonus").getAsInt(), "invite", "填写邀请码");
        return Reply.ok("邀请码有效");
    }

    /**
     * The points the invited user got for the invite code (number of invite entries, their sum),
     * until the user has seen them (invite/read); then zeros.
     */
    private Reply inviteInfo(Request r) {
        String user = r.user().uuid;
        int number = 0;
        int points = 0;
        synchronized (shop()) {
            if (!shop().inviteInfoRead.contains(user)) {
                for (JsonObject log : shop().pointLog.getOrDefault(user, new ArrayList<>())) {
                    if ("invite".equals(log.get("category").getAsString())) {
                        number++;
                        points += log.get("points").getAsInt();
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("number", number);
        out.addProperty("points", points);
        return Reply.ok(out);
    }
}
