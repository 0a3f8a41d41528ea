/*
 * Stand-in for the app's REST backend (see BackendServer): the diet and sugar-control calls —
 * diet records (added, updated, deleted, listed newest first by cursor and filters, read one
 * by one, the ones with an unread doctor's comment), the daily life schedule and the sport guide
 * resources (seed sugar_control.json), and the road reminder: the oldest unread assessment report
 * of the user, which the app marks read; the diet, sport and glucose plans of the care team (seed
 * sugar_control.json).
 * Paths as app.network.api.CareTargetApi names them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class DietEndpoints implements Endpoints {

    /** Per-user diet records (by id) and assessment reports (by id). */
    public static class State {
        final AtomicLong ids = new AtomicLong(1);
        final Map<String, Map<String, JsonObject>> diets = new LinkedHashMap<>();
        final Map<String, Map<Integer, JsonObject>> reports = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> programmes = new LinkedHashMap<>();

        Map<String, JsonObject> dietsOf(String user) {
            return diets.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }

        Map<Integer, JsonObject> reportsOf(String user) {
            return reports.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }
    }

    static final List<String> CATEGORIES = Arrays.asList("breakfast", "morning_extra_dish", "lunch",
            "afternoon_extra_dish", "dinner", "night_extra_dish");

    private static State state() {
        return BackendServer.state(State.class);
    }

    private static final String D = "/target/m/v1/diets";
    private static final String K = "/care/m/v1/ktzl";

    @Override
    public void register(BackendServer s) {
        s.post(D + "/", this::add);
        s.put(D + "/{id}", this::update);
        s.delete(D + "/{id}", r -> {
            JsonObject o = state().dietsOf(r.user().uuid).remove(r.pathParam("id"));
            return o == null ? Reply.notFound("diet " + r.pathParam("id")) : Reply.ok(o.get("id").getAsString());
        });
        s.get(D, this::list);
        s.get(D + "/new-comment", this::newComments);
        s.get(D + "/{id}", this::detail);
        s.get(K + "/assess_report/daily_life", this::dailyLife);
        s.get(K + "/sports/resource_list", r -> {
            r.user();
            return Reply.ok(sugarSeed().get("sport_resources"));
        });
        s.get(K + "/assess_report/remind", this::remind);
        s.post(K + "/assess_report/read", this::markRead);
        s.get(K + "/programme", this::programmes);
        s.get(K + "/diet/info", r -> plan(r, "diet_plans", "ktzl_diet_id"));
        s.get(K + "/sports/plan", r -> plan(r, "sport_plans", "id"));
        s.get(K + "/glucose/plan", this::glucosePlan);
    }

    /** One of the seed's plans (diet or sport) by the id the app asks for. */
    private static Reply plan(Request r, String kind, String idParam) {
        String uuid = r.user().uuid;
        for (JsonElement e : sugarSeed().getAsJsonArray(kind)) {
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(r.query(idParam))) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("patient_uuid", uuid);
                return Reply.ok(o);
            }
        }
        return Reply.fail(404, "方案不存在");
    }

    /** The seed's glucose plan, with the user's own targets before and after meals. */
    private Reply glucosePlan(Request r) {
        Accounts.User user = r.user();
        JsonObject plan = sugarSeed().getAsJsonObject("glucose_plan");
        JsonObject target = plan.getAsJsonObject("target");
        for (String k : new String[] {"before_meals", "after_meals"}) {
            if (user.profile != null && user.profile.has(k)) {
                target.add(k, user.profile.get(k));
            }
        }
        return Reply.ok(plan);
    }

    private static JsonObject sugarSeed() {
        return BackendServer.seed("sugar_control.json").getAsJsonObject();
    }

    /** Checks the fields the app sends; null when they are fine, else the reason. */
    private static String invalid(JsonObject body) {
        String category = str(body, "category");
        if (category == null || !CATEGORIES.contains(category)) {
            return "餐别不正确";
        }
        if (parse(str(body, "dined_at")) == null) {
            return "用餐时间格式不正确";
        }
        boolean noPhotos = !body.has("photos") || !body.get("photos").isJsonArray() || body.getAsJsonArray("photos").size() == 0;
        String description = str(body, "description");
        if (noPhotos && (description == null || description.trim().isEmpty())) {
            return "请上传照片或填写饮食描述";
        }
        return null;
    }

    private Reply add(Request r) {
        String user = r.user().uuid;
        JsonObject body = r.json();
        String why = invalid(body);
        if (why != null) {
            return Reply.fail(400, why);
        }
        String now = format(new Date());
        JsonObject diet = new JsonObject();
        diet.addProperty("id", String.valueOf(state().ids.getAndIncrement()));
        diet.addProperty("patient_uuid", user);
        copy(body, diet);
        diet.addProperty("created_at", now);
        diet.addProperty("updated_at", now);
        diet.add("comment", null);
        state().dietsOf(user).put(diet.get("id").getAsString(), diet);
        return Reply.ok(diet);
    }

    private Reply update(Request r) {
        JsonObject diet = state().dietsOf(r.user().uuid).get(r.pathParam("id"));
        if (diet == null) {
            return Reply.notFound("diet " + r.pathParam("id"));
        }
        JsonObject body = r.json();
        String why = invalid(body);
        if (why != null) {
            return Reply.fail(400, why);
        }
        copy(body, diet);
        diet.addProperty("updated_at", format(new Date()));
        return Reply.ok(diet);
    }

    private static void copy(JsonObject from, JsonObject to) {
        to.addProperty("category", str(from, "category"));
        to.addProperty("description", str(from, "description") == null ? "" : str(from, "description"));
        to.addProperty("dined_at", str(from, "dined_at"));
        to.add("photos", from.has("photos") && from.get("photos").isJsonArray() ? from.getAsJsonArray("photos") : new JsonArray());
    }

    /**
     * Newest meal first. diet_id is the cursor: only records older than that record follow (empty
     * or unknown: from the newest); categories is a comma list of meals; after keeps meals eaten at
     * or after that time; has_photo=true keeps records with photos. last_page tells whether more
     * follow.
     */
    private Reply list(Request r) {
        List<JsonObject> all = sortedDiets(r.user().uuid);
        String cursor = r.query("diet_id");
        int limit = parseInt(r.query("limit"), 20);
        String categories = r.query("categories");
        Date after = parse(r.query("after"));
        boolean photosOnly = "true".equals(r.query("has_photo"));
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("id").getAsString().equals(cursor)) {
                    start = i + 1;
                    break;
                }
            }
        }
        List<String> wanted = categories == null || categories.isEmpty() ? null : Arrays.asList(categories.split(","));
        JsonArray page = new JsonArray();
        boolean more = false;
        for (int i = start; i < all.size(); i++) {
            JsonObject d = all.get(i);
            if (wanted != null && !wanted.contains(str(d, "category"))) {
                continue;
            }
            if (after != null && parse(str(d, "dined_at")).before(after)) {
                continue;
            }
            if (photosOnly && d.getAsJsonArray("photos").size() == 0) {
                continue;
            }
            if (page.size() == limit) {
                more = true;
                break;
            }
            page.add(d);
        }
        JsonObject out = new JsonObject();
        out.addProperty("last_page", !more);
        out.add("list", page);
        return Reply.ok(out);
    }

    /** One record; opening it counts as reading the doctor's comment on it. */
    private Reply detail(Request r) {
        JsonObject o = state().dietsOf(r.user().uuid).get(r.pathParam("id"));
        if (o == null) {
            return Reply.notFound("diet " + r.pathParam("id"));
        }
        JsonElement c = o.get("comment");
        if (c != null && c.isJsonObject() && (c.getAsJsonObject().get("readed_at") == null || c.getAsJsonObject().get("readed_at").isJsonNull())) {
            c.getAsJsonObject().addProperty("readed_at", format(new Date()));
        }
        return Reply.ok(o);
    }

    /** Adds a doctor's comment (the care team writes these) to the user's record; false if unknown. */
    public static boolean addComment(String user, String dietId, String description, int score) {
        JsonObject o = state().dietsOf(user).get(dietId);
        if (o == null) {
            return false;
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(state().ids.getAndIncrement()));
        comment.addProperty("description", description);
        comment.addProperty("score", score);
        comment.addProperty("created_at", format(new Date()));
        comment.add("readed_at", null);
        o.add("comment", comment);
        return true;
    }

    /** Records whose doctor's comment the user has not read yet, newest first. */
    private Reply newComments(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject d : sortedDiets(r.user().uuid)) {
            JsonElement c = d.get("comment");
            if (c != null && c.isJsonObject() && (c.getAsJsonObject().get("readed_at") == null || c.getAsJsonObject().get("readed_at").isJsonNull())) {
                out.add(d);
            }
        }
        return Reply.ok(out);
    }

    /** The schedule of the user's life category (1 = working, 2 = at home; the profile's, else 1). */
    private Reply dailyLife(Request r) {
        Accounts.User user = r.user();
        String uuid = r.query("patient_uuid");
        if (uuid != null && !uuid.equals(user.uuid)) {
            return Reply.fail(403, "无权查看该作息表");
        }
        int category = 1;
        if (user.profile != null && user.profile.has("daily_life_category_id")) {
            category = user.profile.get("daily_life_category_id").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.addProperty("daily_life_category_id", category);
        out.add("daily_life_detail", sugarSeed().getAsJsonObject("daily_life").get(String.valueOf(category == 2 ? 2 : 1)));
        return Reply.ok(out);
    }

    /** Adds an assessment report for the user (the care team writes these); returns its id. */
    public static int addReport(String user, int categoryId, String categoryName, String message) {
        Map<Integer, JsonObject> reports = state().reportsOf(user);
        int id = (int) state().ids.getAndIncrement();
        JsonObject report = new JsonObject();
        report.addProperty("id", id);
        report.addProperty("category_id", categoryId);
        report.addProperty("category_name", categoryName);
        report.addProperty("programme_or_assess", "assess");
        report.addProperty("message", message);
        report.addProperty("read", false);
        reports.put(id, report);
        return id;
    }

    /** Adds a management programme (the care team writes these) of a category on a date (yyyy-MM-dd). */
    public static void addProgramme(String user, int categoryId, String categoryName, String date) {
        JsonObject p = new JsonObject();
        p.addProperty("category_id", categoryId);
        p.addProperty("category_name", categoryName);
        p.addProperty("date", date);
        p.addProperty("create_time", date + " 00:00:00");
        p.addProperty("update_time", date + " 00:00:00");
        p.addProperty("is_read", 0);
        p.addProperty("operate", "add");
        state().programmes.computeIfAbsent(user, k -> new ArrayList<>()).add(p);
    }

    /** The newest programme of each category, newest first; the patient may list only their own. */
    private Reply programmes(Request r) {
        Accounts.User user = r.user();
        String uuid = r.query("patient_uuid");
        if (uuid != null && !uuid.isEmpty() && !uuid.equals(user.uuid)) {
            return Reply.fail(403, "无权查看该方案");
        }
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject p : state().programmes.getOrDefault(user.uuid, new ArrayList<>())) {
            JsonObject known = newest.get(str(p, "category_name"));
            if (known == null || str(p, "date").compareTo(str(known, "date")) >= 0) {
                newest.put(str(p, "category_name"), p);
            }
        }
        List<JsonObject> list = new ArrayList<>(newest.values());
        list.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        JsonObject model = new JsonObject();
        model.addProperty("ktzl_change_sugar_control_stage", 0);
        model.add("ktzl_manage_last_programme", out);
        return Reply.ok(model);
    }

    /** The oldest unread report, or id 0 when all are read. */
    private Reply remind(Request r) {
        for (JsonObject report : state().reportsOf(r.user().uuid).values()) {
            if (!report.get("read").getAsBoolean()) {
                JsonObject out = report.deepCopy();
                out.remove("read");
                out.addProperty("id_vip_guide", 0);
                return Reply.ok(out);
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", 0);
        none.addProperty("message", "");
        none.addProperty("id_vip_guide", 0);
        return Reply.ok(none);
    }

    private Reply markRead(Request r) {
        JsonObject body = r.json();
        if (!body.has("id")) {
            return Reply.fail(400, "缺少报告id");
        }
        JsonObject report = state().reportsOf(r.user().uuid).get(body.get("id").getAsInt());
        if (report == null) {
            return Reply.notFound("report " + body.get("id"));
        }
        report.addProperty("read", true);
        return Reply.ok(report.get("id").getAsInt());
    }

    private static List<JsonObject> sortedDiets(String user) {
        List<JsonObject> all = new ArrayList<>(state().dietsOf(user).values());
        all.sort((a, b) -> {
            int c = str(b, "dined_at").compareTo(str(a, "dined_at"));
            return c != 0 ? c : Long.compare(Long.parseLong(str(b, "id")), Long.parseLong(str(a, "id")));
        });
        return all;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }
}
