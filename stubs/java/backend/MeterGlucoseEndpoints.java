/*
 * Stand-in for the app's REST backend (see BackendServer): the older dataservice calls of the
 * glucose meter screens (control.network.RequestApi) — upload of the readings taken
 * (glucose/patient/add_many, PutServerMeasureTask), edit of an uploaded reading
 * (glucose/patient/update, MeasureResultActivity), delete (glucose/patient/delete, the history
 * list), and the glucose targets the care team sets (treatment/doctor/set_glucose_target) that the
 * patient's app syncs (treatment/patient/get_treatment, PribeFenRangeTask).
 * Readings are kept per user by the app's client uuid; what the app uploads is what it reads back.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class MeterGlucoseEndpoints implements Endpoints {

    /** Per-user readings (client uuid -> record as uploaded) and targets set by the care team. */
    public static class State {
        public final Map<String, Map<String, JsonObject>> readings = new LinkedHashMap<>();
        public final Map<String, JsonObject> targets = new LinkedHashMap<>();
        int nextId = 1;

        public Map<String, JsonObject> of(String user) {
            return readings.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }
    }

    private static State state() {
        return BackendServer.state(State.class);
    }

    private static final String D = "/dataservice/";

    @Override
    public void register(BackendServer s) {
        s.post(D + "glucose/patient/add_many", this::addMany);
        s.post(D + "glucose/patient/update", this::update);
        s.get(D + "glucose/patient/delete", r -> {
            String id = r.query("data_uuid");
            Map<String, JsonObject> mine = state().of(r.user().uuid);
            for (Map.Entry<String, JsonObject> e : mine.entrySet()) {
                if (id != null && id.equals(str(e.getValue(), "data_uuid"))) {
                    mine.remove(e.getKey());
                    return Reply.ok(id);
                }
            }
            return Reply.notFound("glucose " + id);
        });
        s.post(D + "treatment/doctor/set_glucose_target", r -> {
            String patient = r.param("patient_uuid");
            if (patient == null || patient.isEmpty()) return Reply.fail(400, "缺少患者");
            JsonObject t = new JsonObject();
            for (String k : new String[]{"before_meals_min", "before_meals_max", "after_meals_min", "after_meals_max"}) {
                String v = r.param(k);
                if (v == null) return Reply.fail(400, "缺少" + k);
                t.addProperty("CH_" + k, Float.parseFloat(v));
            }
            state().targets.put(patient, t);
            return Reply.ok(patient);
        });
        // type 1: the glucose target; CH_data stays null until the care team set one.
        s.get(D + "treatment/patient/get_treatment", r -> {
            String user = r.user().uuid;
            JsonObject out = new JsonObject();
            out.addProperty("_id", "target-" + user);
            out.addProperty("CH_patient_uuid", user);
            out.addProperty("CH_type", 1);
            out.add("CH_data", state().targets.get(user));
            return Reply.ok(out);
        });
    }

    /** Keeps each uploaded reading and answers client uuid -> server id, with the user's total. */
    private Reply addMany(Request r) {
        Map<String, JsonObject> mine = state().of(r.user().uuid);
        JsonObject ids = new JsonObject();
        for (JsonElement e : JsonParser.parseString(r.bodyText()).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String client = str(o, "client_uuid");
            if (client == null) return Reply.fail(400, "缺少client_uuid");
            JsonObject kept = mine.get(client);
            String id = kept != null && str(kept, "data_uuid") != null ? str(kept, "data_uuid") : "bg" + state().nextId++;
            o.addProperty("data_uuid", id);
            mine.put(client, o);
            ids.addProperty(client, id);
        }
        JsonObject out = new JsonObject();
        out.add("map_data", ids);
        out.addProperty("total_count", mine.size());
        return Reply.ok(out);
    }

    /** Updates an uploaded reading and answers it in the app's CH_ names with the level worked out again. */
    private Reply update(Request r) {
        String user = r.user().uuid;
        JsonObject in = r.json();
        String client = str(in, "client_uuid");
        JsonObject kept = client == null ? null : state().of(user).get(client);
        if (kept == null || !String.valueOf(str(in, "data_uuid")).equals(str(kept, "data_uuid"))) {
            return Reply.notFound("glucose " + str(in, "data_uuid"));
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) kept.add(e.getKey(), e.getValue());
        kept.addProperty("level", level(user, kept.get("bg").getAsFloat(), str(kept, "dinner_situation")));
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            out.add(e.getKey().equals("is_updata") ? e.getKey() : "CH_" + e.getKey(), e.getValue());
        }
        // Uploads carry "yyyy-MM-dd HH:mm:ss.SSS Z"; the app reads dates as "yyyy-MM-dd'T'HH:mm:ss.SSSZ".
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US).parse(str(kept, "m_date"));
            out.addProperty("CH_m_date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(d));
        } catch (Exception e) {
            out.remove("CH_m_date");
        }
        return Reply.ok(out);
    }

    /** 1 low, 2 normal, 3 high against the user's target (fasting: before a meal or at dawn). */
    static int level(String user, float bg, String situation) {
        JsonObject t = state().targets.get(user);
        String sit = situation == null ? "" : situation.toLowerCase();
        boolean fasting = sit.startsWith("before") || sit.equals("at_dawn");
        float min = t == null ? 4.4f : t.get(fasting ? "CH_before_meals_min" : "CH_after_meals_min").getAsFloat();
        float max = t == null ? (fasting ? 7f : 10f) : t.get(fasting ? "CH_before_meals_max" : "CH_after_meals_max").getAsFloat();
        return bg < min ? 1 : bg > max ? 3 : 2;
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
