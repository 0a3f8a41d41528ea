/*
 * Stand-in for the app's REST backend (see BackendServer): blood glucose and CGM calls —
 * self-measured glucose records (upload, batch upload of offline records, read by id with the sports and medications recorded with it and the day's meals, update the
 * meal state / flags, delete, list by date range and by page), the glucose knowledge card picked from
 * the reading's classification, the measure plan and its reminder, the CGM glucose targets, CGM
 * notification config, manual calibrations and the CGM readings the app uploads.
 * A CGM day (target/m/v1/cgm/data) is the uploaded readings of the asked dates with figures computed
 * from them against the user's CGM target; cgm/analyze the same figures and the hourly AGP
 * percentiles of one sensor's readings over its dates; cgm/events the day's self-measured records.
 * Records are kept per user in memory; what the app uploads is what it reads back.
 * Paths follow the app's target/m/v1/self-measure/<kind> pattern (CareTargetApi, PatientApi,
 * BloodPressureApi, ScaleApi) and user/m/v1/cgm/* (UserAccountApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class GlucoseEndpoints implements Endpoints {

    /** Page size of the paged history list. */
    static final int PAGE_SIZE = 20;
    /** Default targets: before-meal min/max, after-meal min/max (as the app's BGResultModel). */
    static final float[] DEFAULT_TARGET = {4f, 7f, 5f, 10f};

    /** Per-user glucose state. */
    public static class State {
        final AtomicLong ids = new AtomicLong(1);
        final Map<String, Map<String, JsonObject>> records = new LinkedHashMap<>();
        final Map<String, JsonObject> plans = new LinkedHashMap<>();
        final Map<String, JsonArray> cgmTargets = new LinkedHashMap<>();
        final Map<String, JsonObject> cgmNotification = new LinkedHashMap<>();
        final Map<String, JsonArray> calibrations = new LinkedHashMap<>();
        final Map<String, JsonArray> cgmData = new LinkedHashMap<>();
        final Map<String, JsonArray> deviceLogs = new LinkedHashMap<>();
        /** The measure plan each user chose (ChangeMeasurePlanActivity): uuid and reminder flag. */
        public final Map<String, JsonObject> chosenPlans = new LinkedHashMap<>();

        Map<String, JsonObject> of(String user) {
            return records.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }
    }

    private static State state() {
        return BackendServer.state(State.class);
    }

    private static final String G = "/target/m/v1/self-measure/glucose";

    @Override
    public void register(BackendServer s) {
        s.post(G, this::add);
        s.post(G + "-batch", this::addBatch);
        s.get(G, this::range);
        s.get(G + "-list", this::page);
        s.get(G + "/{id}", r -> {
            JsonObject o = state().of(r.user().uuid).get(r.pathParam("id"));
            return o == null ? Reply.notFound("glucose " + r.pathParam("id")) : Reply.ok(withRecorded(r.user().uuid, o));
        });
        s.put(G + "/{id}", this::update);
        s.delete(G + "/{id}", r -> {
            JsonObject o = state().of(r.user().uuid).remove(r.pathParam("id"));
            return o == null ? Reply.notFound("glucose " + r.pathParam("id")) : Reply.ok(o);
        });
        s.get(G + "-knowledge", this::knowledge);
        s.get(G + "-plan", r -> Reply.ok(plan(r.user().uuid)));
        s.put(G + "-plan", r -> {
            JsonObject p = plan(r.user().uuid);
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) p.add(e.getKey(), e.getValue());
            return Reply.ok(p);
        });
        s.put(G + "-remind", r -> {
            // The switch {"is_remind": on} is kept as the plan's bg_plan_remind, which the plan GET returns.
            JsonObject p = plan(r.user().uuid);
            JsonElement on = r.json().get("is_remind");
            if (on == null) return Reply.fail(400, "缺少 is_remind");
            p.add("bg_plan_remind", on);
            return Reply.ok(on.getAsBoolean() ? "提醒已开启" : "提醒已关闭");
        });
        s.get("/user/m/v1/cgm/target", r -> Reply.ok(cgmTarget(r.user().uuid)));
        // The target screen saves with PUT target/m/v1/self-measure/cgm-target; the range is read back above.
        s.put("/target/m/v1/self-measure/cgm-target", this::saveCgmTarget);
        s.post("/user/m/v1/cgm/target", this::saveCgmTarget);
        s.get("/user/m/v1/cgm/notification/config", r -> Reply.ok(
                state().cgmNotification.computeIfAbsent(r.user().uuid, k -> new JsonObject())));
        s.post("/user/m/v1/cgm/notification/config", r -> {
            JsonObject c = state().cgmNotification.computeIfAbsent(r.user().uuid, k -> new JsonObject());
            JsonObject in = r.json();
            // The settings screen uploads one switch at a time: {"config_type": name, "value": on}.
            if (in.has("config_type")) {
                c.add(in.get("config_type").getAsString(), in.get("value"));
                return Reply.ok(in);
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) c.add(e.getKey(), e.getValue());
            return Reply.ok(c);
        });
        s.post("/user/m/v1/cgm/correct", r -> {
            JsonObject c = r.json();
            if (!c.has("bg")) return Reply.fail(400, "请输入校准血糖值");
            c.addProperty("patient_uuid", r.user().uuid);
            c.addProperty("correct_time", fmt().format(new Date()));
            state().calibrations.computeIfAbsent(r.user().uuid, k -> new JsonArray()).add(c);
            // The app reads this answer as a string (NewBaseResponse<String>): the time the calibration was kept.
            return Reply.ok(c.get("correct_time").getAsString());
        });
        // The app asks for one record: the last calibration of the asked sensor ({} when it has none).
        s.get("/user/m/v1/cgm/correct", r -> {
            JsonArray all = state().calibrations.computeIfAbsent(r.user().uuid, k -> new JsonArray());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (c.has("device_id") && c.get("device_id").getAsString().equals(r.query("device_id"))) return Reply.ok(c);
            }
            return Reply.ok(new JsonObject());
        });
        s.post("/target/m/v1/cgm/data", r -> {
            JsonArray all = state().cgmData.computeIfAbsent(r.user().uuid, k -> new JsonArray());
            JsonElement body = JsonParser.parseString(r.bodyText());
            if (body.isJsonArray()) all.addAll(body.getAsJsonArray()); else all.add(body);
            return Reply.ok(String.valueOf(all.size()));
        });
        // Connection logs of the meters and sensors (a JSON array of entries, or one entry).
        s.post("/user/m/v1/patient/device/log", r -> {
            JsonArray all = state().deviceLogs.computeIfAbsent(r.user().uuid, k -> new JsonArray());
            JsonElement body = JsonParser.parseString(r.bodyText());
            if (body.isJsonArray()) all.addAll(body.getAsJsonArray()); else all.add(body);
            return Reply.ok(String.valueOf(all.size()));
        });
        s.get("/target/m/v1/cgm/data", this::cgmDay);
        s.get("/target/m/v1/cgm/analyze", this::cgmAnalyze);
        s.get("/target/m/v1/cgm/events", this::cgmEvents);
        // The measure plans a patient can choose from (seed), and the change of plan.
        s.get("/user/patient/get_measure_plans", r -> Reply.ok(BackendServer.seed("measure_plans.json")));
        s.post("/user/patient/change_measure_plan", r -> {
            String uuid = r.param("measure_plan_uuid");
            for (JsonElement p : BackendServer.seed("measure_plans.json").getAsJsonArray()) {
                if (p.getAsJsonObject().get("CH_measure_plan_uuid").getAsString().equals(uuid)) {
                    JsonObject chosen = new JsonObject();
                    chosen.addProperty("measure_plan_uuid", uuid);
                    chosen.addProperty("measure_plan_alert", Boolean.parseBoolean(r.param("measure_plan_alert")));
                    state().chosenPlans.put(r.user().uuid, chosen);
                    return Reply.ok(uuid);
                }
            }
            return Reply.fail(404, "没有这个测量方案");
        });
    }

    private static JsonObject plan(String user) {
        return state().plans.computeIfAbsent(user, k -> {
            JsonObject p = new JsonObject();
            p.addProperty("id", "plan-" + user);
            p.add("plan", new JsonArray());
            p.addProperty("bg_plan", ""); // no measuring days/times planned yet ("<weekday>:<time code>,...")
            p.add("bg_plan_history", new JsonArray()); // the plan changes made, none yet
            return p;
        });
    }

    private static JsonArray cgmTarget(String user) {
        return state().cgmTargets.computeIfAbsent(user, k -> {
            JsonArray a = new JsonArray();
            a.add(3.9f);
            a.add(10.0f);
            return a;
        });
    }

    private Reply add(Request r) {
        JsonObject in = r.json();
        Reply bad = check(in);
        if (bad != null) return bad;
        return Reply.ok(store(r.user().uuid, in));
    }

    private Reply addBatch(Request r) {
        JsonElement body = JsonParser.parseString(r.bodyText());
        if (!body.isJsonArray()) return Reply.fail(400, "数据格式不正确");
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            if (check(e.getAsJsonObject()) == null) out.add(store(r.user().uuid, e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }

    private static Reply check(JsonObject in) {
        if (!in.has("bg") || in.get("bg").getAsFloat() <= 0f) return Reply.fail(400, "血糖值不正确");
        return null;
    }

    private JsonObject store(String user, JsonObject in) {
        JsonObject o = in.deepCopy();
        String id = String.format(Locale.ROOT, "%024x", state().ids.getAndIncrement());
        o.addProperty("id", id);
        o.addProperty("patient_id", user);
        o.remove("offlineId");
        String now = fmt().format(new Date());
        if (!o.has("measured_at")) o.addProperty("measured_at", now);
        if (!o.has("target")) {
            JsonArray t = new JsonArray();
            for (float f : DEFAULT_TARGET) t.add(f);
            o.add("target", t);
        }
        // a reading without a note answers empty texts (the result's state section reads them as text)
        if (!o.has("remark")) o.addProperty("remark", "");
        if (!o.has("feeling_at")) o.addProperty("feeling_at", "");
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        state().of(user).put(id, o);
        return o;
    }

    private Reply update(Request r) {
        JsonObject o = state().of(r.user().uuid).get(r.pathParam("id"));
        if (o == null) return Reply.notFound("glucose " + r.pathParam("id"));
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("updated_at", fmt().format(new Date()));
        return Reply.ok(o);
    }

    /**
     * The reading with the sports and medications recorded with it (exercise-batch, drug-batch) and
     * the meals eaten on its day (the app picks the meal of the reading's period).
     */
    private static JsonObject withRecorded(String user, JsonObject o) {
        JsonObject out = o.deepCopy();
        String id = o.get("id").getAsString();
        out.add("exercises", recordedWith(id, SportEndpoints.sportsOf(user)));
        out.add("drugs", recordedWith(id, BackendServer.state(MedicationEndpoints.State.class).takenBy(user)));
        JsonArray diets = new JsonArray();
        String day = o.has("measured_at") ? o.get("measured_at").getAsString().substring(0, 10) : "";
        for (JsonObject diet : BackendServer.state(DietEndpoints.State.class).dietsOf(user).values()) {
            if (diet.has("dined_at") && diet.get("dined_at").getAsString().startsWith(day)) diets.add(diet);
        }
        out.add("diets", diets);
        return out;
    }

    private static JsonArray recordedWith(String glucoseId, Collection<JsonObject> records) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : records) {
            if (rec.has("glucose_id") && glucoseId.equals(rec.get("glucose_id").getAsString())) out.add(rec);
        }
        return out;
    }

    /** Records measured between start and end (whole days, yyyy-MM-dd, both inclusive), newest first. */
    private Reply range(Request r) {
        Date start = day(r.param("start"), 0), end = day(r.param("end"), 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(r.user().uuid)) {
            Date at = at(o);
            if (at == null) continue;
            if ((start == null || !at.before(start)) && (end == null || at.before(end))) out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * The newest page_size records (default PAGE_SIZE), or with glucose_id the page_size records
     * after that one (the app pages by the last record it shows); last_page when none follow.
     */
    private Reply page(Request r) {
        int size = r.param("page_size") == null ? PAGE_SIZE : Math.max(1, Integer.parseInt(r.param("page_size")));
        String after = r.param("glucose_id");
        List<JsonObject> all = sorted(r.user().uuid);
        int from = 0;
        if (after != null) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (after.equals(all.get(i).get("id").getAsString())) { from = i + 1; break; }
            }
        }
        int to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("last_page", to >= all.size());
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(all.get(i));
        o.add("list", list);
        return Reply.ok(o);
    }

    /** The knowledge card for a record: chosen by whether its value is below, within or above its target. */
    private Reply knowledge(Request r) {
        String id = r.param("id");
        JsonObject rec = id == null ? null : state().of(r.user().uuid).get(id);
        int level = rec == null ? 2 : classify(rec);
        JsonObject k = new JsonObject();
        k.addProperty("id", "knowledge-" + level);
        k.addProperty("title", level == 1 ? "低血糖怎么办" : level == 3 ? "血糖偏高怎么办" : "保持血糖平稳");
        k.addProperty("content", level == 1 ? "立即进食15克含糖食物，15分钟后复测。"
                : level == 3 ? "控制饮食总量，餐后适量运动，按时用药。" : "继续保持规律饮食和运动，按计划监测血糖。");
        return Reply.ok(k);
    }

    /** 1 below, 2 within, 3 above the record's target (before-meal pair for meal-time categories). */
    static int classify(JsonObject rec) {
        float bg = rec.get("bg").getAsFloat();
        JsonArray t = rec.has("target") ? rec.getAsJsonArray("target") : null;
        String c = rec.has("category") ? rec.get("category").getAsString() : "";
        boolean before = c.equals("before_breakfast") || c.equals("before_lunch") || c.equals("before_dinner") || c.equals("at_dawn");
        float min = t != null && t.size() == 4 ? t.get(before ? 0 : 2).getAsFloat() : DEFAULT_TARGET[before ? 0 : 2];
        float max = t != null && t.size() == 4 ? t.get(before ? 1 : 3).getAsFloat() : DEFAULT_TARGET[before ? 1 : 3];
        return bg < min ? 1 : bg > max ? 3 : 2;
    }

    private static List<JsonObject> sorted(String user) {
        List<JsonObject> all = new ArrayList<>(state().of(user).values());
        all.sort((a, b) -> {
            Date x = at(a), y = at(b);
            return x == null || y == null ? 0 : y.compareTo(x);
        });
        return all;
    }

    private static SimpleDateFormat fmt() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    }

    private static Date at(JsonObject o) {
        try {
            return o.has("measured_at") ? fmt().parse(o.get("measured_at").getAsString()) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date day(String s, int plusDays) {
        if (s == null) return null;
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(s);
            return new Date(d.getTime() + plusDays * 86_400_000L);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The uploaded readings whose day is within start..end (yyyy-MM-dd, both inclusive), of device if given, oldest first. */
    static List<JsonObject> cgmReadings(String user, String start, String end, String device) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = state().cgmData.get(user);
        for (int i = 0; all != null && i < all.size(); i++) {
            JsonObject d = all.get(i).getAsJsonObject();
            String at = d.has("measured_at") && !d.get("measured_at").isJsonNull() ? d.get("measured_at").getAsString() : "";
            if (!d.has("bg") || at.length() < 13) continue;
            String day = at.substring(0, 10);
            if (start != null && day.compareTo(start) < 0 || end != null && day.compareTo(end) > 0) continue;
            if (device != null && (!d.has("device_id") || !device.equals(d.get("device_id").getAsString()))) continue;
            out.add(d);
        }
        out.sort(Comparator.comparing(d -> d.get("measured_at").getAsString()));
        return out;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /**
     * The figures of the readings against the target [low, high]: mean (mg), coefficient of variation
     * (cv, %), highest and lowest with their times, their difference (lage), and the share of readings
     * (%) above 13.9 (tar2), above the target up to 13.9 (tar1), within it (tir), below it down to 3.0
     * (tbr1) and below 3.0 (tbr2); tar and tbr the sums. sd is the standard deviation.
     */
    static JsonObject cgmCalc(List<JsonObject> readings, JsonArray target) {
        double lo = target.get(0).getAsDouble(), hi = target.get(1).getAsDouble();
        int n = readings.size();
        double sum = 0, sq = 0;
        int[] band = new int[5];
        JsonObject max = null, min = null;
        for (JsonObject d : readings) {
            double bg = d.get("bg").getAsDouble();
            sum += bg;
            sq += bg * bg;
            band[bg > 13.9 ? 0 : bg > hi ? 1 : bg >= lo ? 2 : bg >= 3.0 ? 3 : 4]++;
            if (max == null || bg > max.get("bg").getAsDouble()) max = d;
            if (min == null || bg < min.get("bg").getAsDouble()) min = d;
        }
        double mean = n == 0 ? 0 : sum / n, sd = n == 0 ? 0 : Math.sqrt(Math.max(0, sq / n - mean * mean));
        JsonObject c = new JsonObject();
        c.addProperty("mg", round1(mean));
        c.addProperty("sd", round1(sd));
        c.addProperty("cv", mean == 0 ? 0 : round1(sd / mean * 100));
        c.addProperty("high", max == null ? 0 : max.get("bg").getAsDouble());
        c.addProperty("high_at", max == null ? "" : max.get("measured_at").getAsString());
        c.addProperty("low_at", min == null ? "" : min.get("measured_at").getAsString());
        c.addProperty("lage", max == null ? 0 : round1(max.get("bg").getAsDouble() - min.get("bg").getAsDouble()));
        String[] names = {"tar2", "tar1", "tir", "tbr1", "tbr2"};
        for (int i = 0; i < 5; i++) c.addProperty(names[i], n == 0 ? 0 : round1(100.0 * band[i] / n));
        c.addProperty("tar", n == 0 ? 0 : round1(100.0 * (band[0] + band[1]) / n));
        c.addProperty("tbr", n == 0 ? 0 : round1(100.0 * (band[3] + band[4]) / n));
        return c;
    }

    /** One day's CGM readings (all the user's sensors), the target and the figures; MAGE is the day's standard deviation. */
    private Reply cgmDay(Request r) {
        String user = r.user().uuid;
        List<JsonObject> readings = cgmReadings(user, r.query("start_time"), r.query("end_time"), null);
        JsonArray target = cgmTarget(user);
        JsonObject calc = cgmCalc(readings, target);
        calc.add("mage", calc.remove("sd"));
        JsonArray list = new JsonArray();
        for (JsonObject d : readings) {
            JsonObject o = new JsonObject();
            o.add("bg", d.get("bg"));
            o.add("measured_at", d.get("measured_at"));
            o.add("device_id", d.get("device_id"));
            o.add("target", target);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("target", target);
        out.add("calc", calc);
        return Reply.ok(out);
    }

    /**
     * The analysis of one sensor's readings over the asked dates: the figures, GMI (estimated HbA1c,
     * %, 3.31 + 0.02392 x mean mg/dL) and the AGP: per hour of the day, the 5/25/50/75/95th percentiles.
     */
    private Reply cgmAnalyze(Request r) {
        String user = r.user().uuid;
        String device = r.query("device_id");
        if (device == null || device.isEmpty()) return Reply.fail(400, "请选择设备");
        List<JsonObject> readings = cgmReadings(user, r.query("start_time"), r.query("end_time"), device);
        JsonArray target = cgmTarget(user);
        JsonObject calc = cgmCalc(readings, target);
        calc.remove("sd");
        calc.addProperty("gmi", readings.isEmpty() ? 0 : round1(3.31 + 0.02392 * 18.0 * calc.get("mg").getAsDouble()));
        Map<String, List<Double>> hours = new java.util.TreeMap<>();
        for (JsonObject d : readings) {
            hours.computeIfAbsent(d.get("measured_at").getAsString().substring(11, 13) + ":00", k -> new ArrayList<>())
                    .add(d.get("bg").getAsDouble());
        }
        JsonArray agp = new JsonArray();
        for (Map.Entry<String, List<Double>> h : hours.entrySet()) {
            List<Double> v = h.getValue();
            Collections.sort(v);
            JsonObject p = new JsonObject();
            p.addProperty("at", h.getKey());
            for (int q : new int[]{5, 25, 50, 75, 95}) {
                double pos = (v.size() - 1) * q / 100.0;
                int i = (int) pos;
                double val = i + 1 < v.size() ? v.get(i) + (v.get(i + 1) - v.get(i)) * (pos - i) : v.get(i);
                p.addProperty("p" + q, round1(val));
            }
            agp.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("agp", agp);
        out.add("target", target);
        out.add("calc", calc);
        return Reply.ok(out);
    }

    /** The events of the asked days: the self-measured glucose records the app stored, oldest first. */
    private Reply cgmEvents(Request r) {
        Date start = day(r.query("start_time"), 0), end = day(r.query("end_time"), 1);
        List<JsonObject> recs = sorted(r.user().uuid);
        Collections.reverse(recs);
        JsonArray out = new JsonArray();
        for (JsonObject rec : recs) {
            Date at = at(rec);
            if (at == null || start != null && at.before(start) || end != null && !at.before(end)) continue;
            JsonObject bg = new JsonObject();
            for (String k : new String[]{"id", "bg", "category", "measured_at", "target"}) {
                if (rec.has(k)) bg.add(k, rec.get(k));
            }
            JsonObject e = new JsonObject();
            e.add("at", rec.get("measured_at"));
            e.addProperty("name", "bg");
            e.add("bg", bg);
            out.add(e);
        }
        return Reply.ok(out);
    }

    private Reply saveCgmTarget(Request r) {
        JsonArray cgm = r.json().getAsJsonArray("cgm");
        if (cgm == null || cgm.size() != 2 || cgm.get(0).getAsFloat() >= cgm.get(1).getAsFloat()) {
            return Reply.fail(400, "目标范围不正确");
        }
        state().cgmTargets.put(r.user().uuid, cgm);
        return Reply.ok(cgm.toString());
    }
}
