/*
 * Stand-in for the app's REST backend (see BackendServer): the health record's exam calls — the
 * latest exam of each category and each category's history (api/ExamApi.kt on the glucose base),
 * the lab results by group (api/HealthApi.kt), the health card (UserAccountApi.getHealthCardInfo)
 * and picture uploads. Each user's exams start from stubs/backend-data/health_exams.json and are
 * kept in memory; exams posted to a category join its history.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthEndpoints implements Endpoints {

    static final String[] CATEGORIES = {"body", "bp", "eye", "foot", "heart", "kidney"};

    /** Each user's exams: the seed's categories, past history and lab items, changed by what the app sends. */
    public static final class HealthRecords {
        private final Map<String, JsonObject> byUser = new HashMap<>();
        private final List<String> uploads = new ArrayList<>();

        public synchronized JsonObject of(String uuid) {
            return byUser.computeIfAbsent(uuid, u -> BackendServer.seed("health_exams.json").getAsJsonObject());
        }

        synchronized String upload(String catalog, String name) {
            String url = "https://data.example/files/" + catalog + "/" + (uploads.size() + 1) + "-" + name;
            uploads.add(url);
            return url;
        }
    }

    @Override
    public void register(BackendServer s) {
        s.get("/glucose/m/patient/exam", this::latestExams);
        for (String c : CATEGORIES) {
            String path = "/glucose/m/patient/exam_" + c;
            s.get(path, r -> Reply.ok(history(records(r), c)));
            s.post(path, r -> addExam(r, c));
        }
        s.get("/glucose/m/patient/past_info", r -> Reply.ok(records(r).get("past")));
        // app.net.PatientApi getBasicInfo: the hospital's structured past history of the patient.
        s.get("/hcis/patient/get_my_basic_info", r -> Reply.ok(records(r).get("past_basic")));
        s.get("/user/hcis/get_exam_lab_data", r -> Reply.ok(labGroups(records(r).getAsJsonArray("lab"))));
        // app.net.PatientApi getLabData: the same lab results as the analysis report keeps them.
        s.get("/user/hcis/get_my_lab_data", r -> Reply.ok(labReports(records(r).getAsJsonArray("lab"), r.user().uuid)));
        s.get("/target/m/v1/lab/first-item", r -> Reply.ok(healthCard(records(r))));
        s.post("/glucose/m/file/uploads", this::uploads);
    }

    private static JsonObject records(Request r) {
        return BackendServer.state(HealthRecords.class).of(r.user().uuid);
    }

    /** A category's exams, newest first (dates as "yyyy-MM-dd[ HH:mm:ss]" sort as text). */
    static JsonArray history(JsonObject records, String category) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = records.getAsJsonArray(category);
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((x, y) -> date(y).compareTo(date(x)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static String date(JsonObject o) {
        return o.has("date") && !o.get("date").isJsonNull() ? o.get("date").getAsString() : "";
    }

    private Reply latestExams(Request r) {
        JsonObject records = records(r);
        JsonObject all = new JsonObject();
        for (String c : CATEGORIES) {
            JsonArray h = history(records, c);
            all.add(c, h.size() == 0 ? null : h.get(0));
        }
        return Reply.ok(all);
    }

    private Reply addExam(Request r, String category) {
        JsonObject exam = r.json();
        if (exam == null || !exam.has("date")) {
            return Reply.fail(400, "缺少检查日期");
        }
        JsonObject records = records(r);
        synchronized (BackendServer.state(HealthRecords.class)) {
            if (!records.has(category)) {
                records.add(category, new JsonArray());
            }
            records.getAsJsonArray(category).add(exam);
        }
        return Reply.ok(history(records, category));
    }

    /** The lab groups the lab page shows, by item code: which list an item joins. */
    static String labGroup(int code) {
        switch (code) {
            case 600:
                return "hba1c";
            case 1645:
            case 1646:
                return "glucose";
            case 202:
            case 204:
            case 205:
            case 184:
                return "blood_fat";
            case 175:
            case 778:
            case 1649:
                return "renal";
            case 176:
            case 177:
            case 178:
            case 185:
            case 216:
                return "liver";
            case 1647:
            case 1650:
            case 1657:
                return "urine_biochemistry";
            case 1250:
            case 1261:
            case 1262:
            case 1269:
                return "blood_test";
            case 1635:
            case 1638:
            case 1640:
            case 1641:
            case 1644:
                return "urine_test";
            case 979:
            case 1680:
                return "blood_rheology";
            default:
                return null;
        }
    }

    static JsonObject labGroups(JsonArray lab) {
        JsonObject groups = new JsonObject();
        for (String g : new String[]{"hba1c", "glucose", "blood_fat", "renal", "liver", "urine_biochemistry", "blood_test", "urine_test", "blood_rheology"}) {
            groups.add(g, new JsonArray());
        }
        for (JsonElement e : lab) {
            String g = labGroup(e.getAsJsonObject().get("CH_jyxmbm").getAsInt());
            if (g != null) {
                groups.getAsJsonArray(g).add(e);
            }
        }
        return groups;
    }

    /** Each lab result as an analysis-report row: numbered in order, owned by the patient, its item code as text. */
    static JsonArray labReports(JsonArray lab, String uuid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lab) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("id", out.size() + 1);
            o.addProperty("CH_uuid", uuid);
            o.addProperty("CH_jyxmbm", o.get("CH_jyxmbm").getAsString());
            out.add(o);
        }
        return out;
    }

    /** The latest item of a code among the lab results (by test date), or null. */
    private static JsonObject latestLab(JsonArray lab, int code) {
        JsonObject best = null;
        for (JsonElement e : lab) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("CH_jyxmbm").getAsInt() == code
                    && (best == null || o.get("CH_jyrq").getAsString().compareTo(best.get("CH_jyrq").getAsString()) > 0)) {
                best = o;
            }
        }
        return best;
    }

    private static JsonObject indicator(String number, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("number", number);
        o.addProperty("status", status);
        return o;
    }

    /**
     * The card: the latest blood pressure exam ("0/0" when none), the latest LDL (205), triglyceride
     * (184) and creatinine (175) with their status marks, and the HbA1c values oldest first.
     */
    static JsonObject healthCard(JsonObject records) {
        JsonObject card = new JsonObject();
        JsonArray bp = history(records, "bp");
        card.add("bp", bp.size() == 0 ? indicator("0/0", "") : indicator(bp.get(0).getAsJsonObject().get("result").getAsString(), ""));
        JsonArray lab = records.getAsJsonArray("lab");
        int[] codes = {205, 184, 175};
        String[] names = {"ldl", "tg", "scr"};
        for (int i = 0; i < codes.length; i++) {
            JsonObject item = latestLab(lab, codes[i]);
            card.add(names[i], item == null ? indicator("", "") : indicator(item.get("CH_shjg").getAsString(), item.get("CH_jgzt").getAsString()));
        }
        List<JsonObject> hba1c = new ArrayList<>();
        for (JsonElement e : lab) {
            if (e.getAsJsonObject().get("CH_jyxmbm").getAsInt() == 600) {
                hba1c.add(e.getAsJsonObject());
            }
        }
        hba1c.sort((x, y) -> x.get("CH_jyrq").getAsString().compareTo(y.get("CH_jyrq").getAsString()));
        JsonArray values = new JsonArray();
        for (JsonObject o : hba1c) {
            values.add(Float.parseFloat(o.get("CH_shjg").getAsString()));
        }
        card.add("hba1c", values);
        return card;
    }

    /** Multipart upload: one address per file part (each part with a filename), kept in order. */
    private Reply uploads(Request r) {
        r.user();
        JsonArray urls = new JsonArray();
        HealthRecords state = BackendServer.state(HealthRecords.class);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(r.bodyText());
        while (m.find()) {
            urls.add(state.upload("health", m.group(1)));
        }
        return Reply.ok(urls);
    }
}
