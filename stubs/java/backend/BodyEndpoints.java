/*
 * Stand-in for the app's REST backend (see BackendServer): blood pressure, body-fat scale (weight
 * and body metrics), scale heart rate, weight target, waistline and the patient's device list.
 * Paths as api3.BloodPressureApi, app.network.api.ScaleApi, api.WaistlineApi and
 * UserAccountApi.uploadDeviceInfo name them; the hospital exam info (app.net.PatientApi getExamInfo) from
 * the user's body exams kept by HealthEndpoints. Each user's records are kept as the app sends them;
 * lists come back newest first, paged by limit and by the id of the last record seen. A waistline is
 * stored with its creation time (created_at), which the app reads back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class BodyEndpoints implements Endpoints {

    /** Per-user records of each kind ("bp", "fat", "heartrate", "waist", "device"), by id. */
    public static class State {
        final AtomicLong ids = new AtomicLong(1);
        final Map<String, Map<String, JsonObject>> records = new LinkedHashMap<>();

        Map<String, JsonObject> of(String user, String kind) {
            return records.computeIfAbsent(user + "/" + kind, k -> new LinkedHashMap<>());
        }
    }

    private static State state() {
        return BackendServer.state(State.class);
    }

    private static final String M = "/target/m/v1/self-measure/";

    @Override
    public void register(BackendServer s) {
        // blood pressure
        s.post(M + "bp-batch", r -> addBatch(r, "bp", true));
        s.get(M + "bp-list", r -> list(r, "bp", null));
        s.delete(M + "bp/{id}", r -> delete(r, "bp"));
        // body-fat scale
        s.post(M + "fat", r -> add(r, "fat", r.json()));
        s.post(M + "fat-batch", r -> addBatch(r, "fat", false));
        s.get(M + "fat-list", r -> list(r, "fat", "fat_id"));
        s.get(M + "fat/{id}", r -> get(r, "fat"));
        s.delete(M + "fat/{id}", r -> delete(r, "fat"));
        s.put(M + "weight-target", r -> {
            JsonObject t = r.json();
            if (!t.has("weight") || t.get("weight").getAsFloat() <= 0) {
                return Reply.fail(400, "请输入目标体重");
            }
            // kept in the profile, where my-info answers it (the app reads weight_target)
            r.user().profile.add("weight_target", t.get("weight"));
            return Reply.ok("ok");
        });
        // heart rate measured on the scale
        s.post(M + "fat-heartrate", r -> add(r, "heartrate", r.json()));
        s.get(M + "fat-heartrate-list", r -> list(r, "heartrate", "heart_rate_id"));
        s.get(M + "fat-heartrate/{id}", r -> get(r, "heartrate"));
        s.delete(M + "fat-heartrate/{id}", r -> delete(r, "heartrate"));
        // waistline
        s.post("/target/m/v1/waist/", r -> {
            JsonObject w = r.json();
            if (!w.has("value") || w.get("value").getAsDouble() <= 0) {
                return Reply.fail(400, "请输入腰围");
            }
            // the app reads each record's creation time (WaistlinModel created_at)
            w.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return add(r, "waist", w);
        });
        s.get("/target/m/v1/waist/list", r -> list(r, "waist", "id"));
        s.delete("/target/m/v1/waist/{id}", r -> delete(r, "waist"));
        // app.net.PatientApi getExamInfo: the hospital body exams (HealthEndpoints' records) as height/weight
        // and hip/waist histories, its blood-pressure exams as the latest reading and its history
        s.get("/hcis/exam/get_exam_info", r -> Reply.ok(examInfo(
                BackendServer.state(HealthEndpoints.HealthRecords.class).of(r.user().uuid))));
        // the patient's bound devices (one record per device number)
        s.post("/user/m/v1/patient/device", r -> {
            JsonObject d = r.json();
            Map<String, JsonObject> devices = state().of(r.user().uuid, "device");
            String key = d.has("device_number") ? d.get("device_number").getAsString() : String.valueOf(state().ids.getAndIncrement());
            devices.put(key, d);
            return Reply.ok(d);
        });
    }

    private static JsonObject examInfo(JsonObject records) {
        JsonArray body = records.getAsJsonArray("body");
        JsonArray heightWeight = new JsonArray(), hipWaist = new JsonArray();
        for (JsonElement e : body == null ? new JsonArray() : body) {
            JsonObject exam = e.getAsJsonObject(), hw = new JsonObject(), hip = new JsonObject();
            String date = exam.get("date").getAsString();
            String at = date.length() == 10 ? date + " 00:00:00" : date;
            hw.addProperty("CH_date", at);
            hw.add("CH_height", exam.get("height"));
            hw.add("CH_weight", exam.get("weight"));
            heightWeight.add(hw);
            hip.addProperty("CH_date", at);
            hip.add("CH_waist", exam.get("waist"));
            hip.add("CH_hip", exam.get("hip"));
            hipWaist.add(hip);
        }
        JsonObject o = new JsonObject();
        o.add("CH_height_weight_history", heightWeight);
        o.add("CH_hip_waist_history", hipWaist);
        // "result" is "systolic/diastolic", newest exam first; the newest is the latest reading
        JsonArray blood = new JsonArray();
        for (JsonElement e : HealthEndpoints.history(records, "bp")) {
            JsonObject exam = e.getAsJsonObject(), bp = new JsonObject();
            String date = exam.get("date").getAsString();
            String[] result = exam.get("result").getAsString().split("/");
            bp.addProperty("CH_date", date.length() == 10 ? date + " 00:00:00" : date);
            bp.addProperty("CH_high_pressure", Integer.parseInt(result[0].trim()));
            bp.addProperty("CH_low_pressure", Integer.parseInt(result[1].trim()));
            blood.add(bp);
        }
        o.add("CH_blood_history", blood);
        if (blood.size() > 0) o.add("CH_blood", blood.get(0));
        // the latest body exam as the body card's height/weight and hip/waist
        JsonArray bodies = HealthEndpoints.history(records, "body");
        if (bodies.size() > 0) {
            JsonObject latest = bodies.get(0).getAsJsonObject(), card = new JsonObject(), hw = new JsonObject(), hip = new JsonObject();
            hw.addProperty("CH_date", at(latest));
            hw.add("CH_height", latest.get("height"));
            hw.add("CH_weight", latest.get("weight"));
            hip.addProperty("CH_date", at(latest));
            hip.add("CH_waist", latest.get("waist"));
            hip.add("CH_hip", latest.get("hip"));
            card.add("CH_height_weight", hw);
            card.add("CH_hip_waist", hip);
            o.add("CH_body", card);
        }
        // eye exams: the sight of each eye, and the fundus ("未见..." is no finding)
        JsonArray eyes = new JsonArray();
        for (JsonElement e : HealthEndpoints.history(records, "eye")) {
            JsonObject exam = e.getAsJsonObject(), eye = new JsonObject(), sight = new JsonObject(), ground = new JsonObject();
            sight.addProperty("CH_date", at(exam));
            sight.addProperty("CH_left", Float.parseFloat(exam.get("left_sight").getAsString()));
            sight.addProperty("CH_right", Float.parseFloat(exam.get("right_sight").getAsString()));
            ground.addProperty("CH_date", at(exam));
            for (String side : new String[]{"CH_left", "CH_right"}) {
                JsonObject one = new JsonObject();
                one.addProperty("CH_none", exam.get("result").getAsString().startsWith("未见"));
                one.addProperty("CH_qgy", !exam.get("result").getAsString().startsWith("未见"));
                ground.add(side, one);
            }
            eye.add("CH_sight", sight);
            eye.add("CH_eyeground", ground);
            eyes.add(eye);
        }
        o.add("CH_eye_history", eyes);
        if (eyes.size() > 0) o.add("CH_eye", eyes.get(0));
        // foot exams: inspection (视诊), feel (each test 正常 or 减弱) and ABI of each foot
        JsonArray feet = new JsonArray();
        for (JsonElement e : HealthEndpoints.history(records, "foot")) {
            JsonObject exam = e.getAsJsonObject(), foot = new JsonObject(), touch = new JsonObject(), feel = new JsonObject(), abi = new JsonObject();
            touch.addProperty("CH_date", at(exam));
            feel.addProperty("CH_date", at(exam));
            abi.addProperty("CH_date", at(exam));
            for (String side : new String[]{"left", "right"}) {
                JsonObject look = new JsonObject(), sense = new JsonObject();
                String seen = String.join("，", strings(exam.getAsJsonArray(side + "_inspection")));
                look.addProperty("CH_ky", "正常".equals(seen) ? 4 : 3);
                if (!"正常".equals(seen)) look.addProperty("CH_ky_info", seen);
                int felt = "正常".equals(String.join("，", strings(exam.getAsJsonArray(side + "_feel")))) ? 1 : 2;
                for (String test : new String[]{"CH_xws", "CH_xfs", "CH_zfs", "CH_yc", "CH_zc", "CH_wd"}) {
                    sense.addProperty(test, felt);
                }
                touch.add("CH_" + side, look);
                feel.add("CH_" + side, sense);
                abi.add("CH_" + side, exam.get(side + "_abi"));
            }
            foot.add("CH_view_touch", touch);
            foot.add("CH_feel", feel);
            foot.add("CH_abi", abi);
            feet.add(foot);
        }
        o.add("CH_foot_history", feet);
        if (feet.size() > 0) o.add("CH_foot", feet.get(0));
        // heart exams: the ECG reading
        JsonArray hearts = new JsonArray();
        for (JsonElement e : HealthEndpoints.history(records, "heart")) {
            JsonObject exam = e.getAsJsonObject(), heart = new JsonObject(), ecg = new JsonObject();
            ecg.addProperty("CH_date", at(exam));
            ecg.add("CH_value", exam.get("ecg"));
            heart.add("CH_ecg", ecg);
            hearts.add(heart);
        }
        o.add("CH_heart_history", hearts);
        if (hearts.size() > 0) o.add("CH_heart", hearts.get(0));
        return o;
    }

    private static String at(JsonObject exam) {
        String date = exam.get("date").getAsString();
        return date.length() == 10 ? date + " 00:00:00" : date;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a == null ? new JsonArray() : a) out.add(e.getAsString());
        return out;
    }

    private static Reply add(Request r, String kind, JsonObject o) {
        String user = r.user().uuid;
        long id = state().ids.getAndIncrement();
        o.addProperty("id", id);
        o.addProperty("patient_uuid", user);
        state().of(user, kind).put(String.valueOf(id), o);
        return Reply.ok(o);
    }

    /** A JSON array of records (or {"list": [...]}, or {"data": [...]}); answers the saved ones. */
    private static Reply addBatch(Request r, String kind, boolean stringIds) {
        JsonElement body = JsonParser.parseString(r.bodyText());
        JsonArray in = body.isJsonArray() ? body.getAsJsonArray()
                : body.getAsJsonObject().has("list") ? body.getAsJsonObject().getAsJsonArray("list")
                : body.getAsJsonObject().getAsJsonArray("data");
        if (in == null) {
            return Reply.fail(400, "没有数据");
        }
        String user = r.user().uuid;
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject o = e.getAsJsonObject();
            long id = state().ids.getAndIncrement();
            if (stringIds) o.addProperty("id", String.valueOf(id)); else o.addProperty("id", id);
            o.addProperty("patient_uuid", user);
            state().of(user, kind).put(String.valueOf(id), o);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Newest first (by measured_at / date, then id); after = id of the last record already shown. */
    private static Reply list(Request r, String kind, String afterParam) {
        List<JsonObject> all = new ArrayList<>(state().of(r.user().uuid, kind).values());
        all.sort(Comparator.comparing(BodyEndpoints::when).thenComparing(o -> o.get("id").getAsLong()).reversed());
        String after = afterParam == null ? null : r.query(afterParam);
        if (after != null && !after.isEmpty() && !"0".equals(after)) {
            int at = -1;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("id").getAsString().equals(after)) at = i;
            }
            all = at < 0 ? new ArrayList<>() : all.subList(at + 1, all.size());
        }
        String limitText = r.query("limit");
        int limit = limitText == null ? all.size() : Math.max(0, Integer.parseInt(limitText));
        JsonArray page = new JsonArray();
        for (int i = 0; i < Math.min(limit, all.size()); i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("last_page", limit >= all.size());
        o.add("list", page);
        return Reply.ok(o);
    }

    private static String when(JsonObject o) {
        for (String k : new String[]{"measured_at", "date", "created_at"}) {
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        }
        return "";
    }

    private static Reply get(Request r, String kind) {
        JsonObject o = state().of(r.user().uuid, kind).get(r.pathParam("id"));
        return o == null ? Reply.notFound(kind + " " + r.pathParam("id")) : Reply.ok(o);
    }

    private static Reply delete(Request r, String kind) {
        JsonObject o = state().of(r.user().uuid, kind).remove(r.pathParam("id"));
        return o == null ? Reply.notFound(kind + " " + r.pathParam("id")) : Reply.ok("ok");
    }
}
