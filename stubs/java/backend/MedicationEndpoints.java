/*
 * Stand-in for the app's REST backend (see BackendServer): the medication calls —
 * the medicine catalog (seed medications.json) split as the medication screens read it (all
 * medicines, the ones the user's prescriptions name, the ones the user took in the last half year),
 * the user's common-use medicines (kept per user, deletable), and the doctor's prescriptions (a copy
 * of the seed per user; a change the app sends, e.g. a reminder switched off, is kept), and the
 * medications recorded as taken (drug-batch, alone or with a glucose reading).
 * Paths as app.network.api.CareTargetApi names them.
 * The older medication-plan screens (app.net.PatientApi, user/medicine/...): the same catalogue in
 * their CH_ form, and the user's medication plans (times and doses, reminder, note), kept per user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MedicationEndpoints implements Endpoints {

    /** Per user: common-use medicines (by medicine id) and the prescriptions (a seed copy). */
    public static class State {
        final Map<String, Map<Integer, JsonObject>> commonUse = new LinkedHashMap<>();
        final Map<String, JsonArray> prescriptions = new LinkedHashMap<>();
        /** Per user: the medications recorded as taken, each with the glucose reading it belongs to (or none). */
        final Map<String, List<JsonObject>> taken = new LinkedHashMap<>();
        long nextTaken = 1;
        /** Per user: the medication plans by CH_uuid, in the order they were added. */
        final Map<String, Map<String, JsonObject>> plans = new LinkedHashMap<>();
        long nextPlan = 1;

        /** The user's medication plans, oldest first. */
        public synchronized List<JsonObject> plansOf(String user) {
            return new ArrayList<>(plans.computeIfAbsent(user, k -> new LinkedHashMap<>()).values());
        }

        /** The medications the user recorded as taken, oldest first. */
        public synchronized List<JsonObject> takenBy(String user) {
            return taken.computeIfAbsent(user, k -> new ArrayList<>());
        }

        synchronized Map<Integer, JsonObject> commonOf(String user) {
            return commonUse.computeIfAbsent(user, k -> {
                // a new user starts with the medicines of the prescriptions as common use
                Map<Integer, JsonObject> m = new LinkedHashMap<>();
                for (JsonElement group : seed().getAsJsonArray("prescriptions")) {
                    for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("tags")) {
                        JsonObject t = tag.getAsJsonObject();
                        int id = t.get("medicine_id").getAsInt();
                        m.put(id, commonUseItem(id, t.get("dose").getAsDouble(), t.get("take_method").getAsString()));
                    }
                }
                return m;
            });
        }

        synchronized JsonArray prescriptionsOf(String user) {
            return prescriptions.computeIfAbsent(user, k -> {
                JsonArray copy = seed().getAsJsonArray("prescriptions").deepCopy();
                for (JsonElement group : copy) {
                    for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("tags")) {
                        JsonObject t = tag.getAsJsonObject();
                        t.addProperty("patient_uuid", user);
                        t.add("medicine_info", medicine(t.get("medicine_id").getAsInt()));
                    }
                }
                return copy;
            });
        }
    }

    private static State state() {
        return BackendServer.state(State.class);
    }

    static JsonObject seed() {
        return BackendServer.seed("medications.json").getAsJsonObject();
    }

    static JsonObject medicine(int id) {
        for (JsonElement e : seed().getAsJsonArray("medicines")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    static JsonObject commonUseItem(int medicineId, double dosing, String takeMethod) {
        JsonObject m = medicine(medicineId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(medicineId));
        o.addProperty("medicine_id", medicineId);
        o.addProperty("dosing", dosing);
        o.addProperty("unit", m == null ? "" : m.get("unit").getAsString());
        o.addProperty("take_method", takeMethod);
        o.addProperty("allow_edit", true);
        o.add("medicine", m);
        return o;
    }

    @Override
    public void register(BackendServer s) {
        s.get("/care/m/medicine_infos", this::medicineInfos);
        s.get("/target/m/v1/drug/common-use", r -> {
            JsonArray a = new JsonArray();
            state().commonOf(r.user().uuid).values().forEach(a::add);
            return Reply.ok(a);
        });
        s.delete("/target/m/v1/drug/common-use", r -> {
            int id = Integer.parseInt(r.query("medicine_id"));
            JsonObject removed;
            synchronized (state()) {
                removed = state().commonOf(r.user().uuid).remove(id);
            }
            return removed == null ? Reply.notFound("common-use medicine " + id) : Reply.ok(String.valueOf(id));
        });
        s.get("/care/m/prescription/", r -> Reply.ok(state().prescriptionsOf(r.user().uuid)));
        s.put("/care/m/prescription/{prescription_id}", this::updatePrescription);
        s.post("/target/m/v1/self-measure/drug-batch", r -> recordTaken(r, null));
        s.post("/target/m/v1/self-measure/glucose/{glucose_id}/drug-batch", r -> recordTaken(r, r.pathParam("glucose_id")));
        s.get("/user/medicine/get_medicine_list", r -> {
            JsonArray a = new JsonArray();
            seed().getAsJsonArray("medicines").forEach(e -> a.add(catalogEntry(e.getAsJsonObject())));
            return Reply.ok(a);
        });
        s.get("/user/medicine/get_plans", r -> {
            JsonArray a = new JsonArray();
            state().plansOf(r.user().uuid).forEach(a::add);
            return Reply.ok(a);
        });
        s.post("/user/medicine/add_plan", r -> savePlan(r, false));
        s.post("/user/medicine/update_plan", r -> savePlan(r, true));
        s.post("/user/medicine/delete_plan", r -> {
            String uuid = r.param("CH_uuid");
            JsonObject removed;
            synchronized (state()) {
                removed = state().plans.computeIfAbsent(r.user().uuid, k -> new LinkedHashMap<>()).remove(uuid);
            }
            return removed == null ? Reply.notFound("medication plan " + uuid) : Reply.ok(uuid);
        });
        s.post("/user/medicine/remove_plans", r -> {
            String user = r.user().uuid;
            if (!user.equals(r.param("CH_patient_id"))) {
                return Reply.fail(403, "只能删除自己的用药计划");
            }
            synchronized (state()) {
                state().plans.remove(user);
            }
            return Reply.ok(user);
        });
    }

    /**
     * A catalogue medicine as the plan screens read it (MedicineModel): category 2 is insulin, typed
     * by its action (1 quick to 5 premixed); category 1 is any other medicine, typed by its class
     * (1 hypoglycemic, 2 antihypertensive, 3 lipid-lowering, 4 other).
     */
    static JsonObject catalogEntry(JsonObject m) {
        boolean insulin = "insulin".equals(m.get("category").getAsString());
        String[] actions = {"quick_effect", "short_effect", "medium_effect", "long_effect", "premixed"};
        String[] classes = {"hypoglycemic", "antihypertensive", "lipid_lowering"};
        int type = 4;
        String key = m.get(insulin ? "sub_category" : "category").getAsString();
        String[] order = insulin ? actions : classes;
        for (int i = 0; i < order.length; i++) {
            if (order[i].equals(key)) {
                type = i + 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("id").getAsInt());
        o.addProperty("CH_serial_number", m.get("id").getAsString());
        o.addProperty("CH_category", insulin ? 2 : 1);
        o.addProperty("CH_type", type);
        o.addProperty("CH_is_insulin", insulin ? 1 : 0);
        o.addProperty("CH_name", m.get("name").getAsString());
        o.addProperty("CH_alias", m.get("alias").getAsString());
        o.addProperty("CH_display_name", m.get("full_name").getAsString());
        o.addProperty("CH_specification", m.get("specification").getAsString() + m.get("specification_unit").getAsString());
        o.addProperty("CH_specification_unit", m.get("specification_unit").getAsString());
        o.addProperty("CH_display_unit", m.get("display_unit").getAsString());
        o.addProperty("CH_unit", m.get("unit").getAsString());
        o.addProperty("CH_manufacturer", m.get("manufacturer").getAsString());
        return o;
    }

    /**
     * Keeps the plan the app sends (JSON text): a name and at least one time with a dose above 0.
     * A new plan gets a CH_uuid and the user as CH_patient_id and is answered whole; an update
     * must name a plan of the user and replaces its fields (answered with its CH_uuid).
     */
    private Reply savePlan(Request r, boolean update) {
        JsonObject in = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        JsonArray times = in.has("CH_time_list") ? in.getAsJsonArray("CH_time_list") : new JsonArray();
        if (!in.has("CH_name") || in.get("CH_name").getAsString().isEmpty() || times.size() == 0) {
            return Reply.fail(400, "请填写药品名称和服药时间");
        }
        for (JsonElement t : times) {
            JsonObject time = t.getAsJsonObject();
            if (!time.has("CH_time") || !time.has("CH_count") || time.get("CH_count").getAsDouble() <= 0) {
                return Reply.fail(400, "服药剂量不正确");
            }
        }
        String user = r.user().uuid;
        State st = state();
        synchronized (st) {
            Map<String, JsonObject> mine = st.plans.computeIfAbsent(user, k -> new LinkedHashMap<>());
            if (update) {
                String uuid = in.has("CH_uuid") ? in.get("CH_uuid").getAsString() : "";
                JsonObject plan = mine.get(uuid);
                if (plan == null) {
                    return Reply.notFound("medication plan " + uuid);
                }
                for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                    if (!e.getKey().equals("CH_patient_id")) {
                        plan.add(e.getKey(), e.getValue());
                    }
                }
                return Reply.ok(uuid);
            }
            JsonObject plan = in.deepCopy();
            String uuid = "plan-" + st.nextPlan++;
            plan.addProperty("CH_uuid", uuid);
            plan.addProperty("CH_patient_id", user);
            mine.put(uuid, plan);
            return Reply.ok(plan);
        }
    }

    /**
     * Keeps the medications the app sends (a JSON list) as taken; with a glucose reading they replace
     * that reading's medications ("[]" clears them). Each must name a catalog medicine with a dose of
     * at least 0. Answers the kept records with their catalog medicine.
     */
    private Reply recordTaken(Request r, String glucoseId) {
        JsonArray body = JsonParser.parseString(r.bodyText()).getAsJsonArray();
        JsonArray out = new JsonArray();
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonElement e : body) {
            JsonObject in = e.getAsJsonObject();
            JsonObject m = in.has("medicine_id") ? medicine(in.get("medicine_id").getAsInt()) : null;
            double dosing = in.has("dosing") ? in.get("dosing").getAsDouble() : 0;
            if (m == null || dosing < 0) {
                return Reply.fail(400, "药品不存在或剂量不正确");
            }
            JsonObject o = in.deepCopy();
            o.add("medicine", m);
            o.addProperty("allow_edit", true);
            if (glucoseId != null) {
                o.addProperty("glucose_id", glucoseId);
            }
            fresh.add(o);
        }
        State st = state();
        synchronized (st) {
            List<JsonObject> mine = st.takenBy(r.user().uuid);
            if (glucoseId != null) {
                mine.removeIf(o -> o.has("glucose_id") && glucoseId.equals(o.get("glucose_id").getAsString()));
            }
            for (JsonObject o : fresh) {
                o.addProperty("id", String.valueOf(st.nextTaken++));
                mine.add(o);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** All medicines; those the prescriptions name (marked prescription); the common-use ones. */
    private Reply medicineInfos(Request r) {
        String user = r.user().uuid;
        JsonArray prescribedIds = new JsonArray();
        for (JsonElement group : state().prescriptionsOf(user)) {
            for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("tags")) {
                prescribedIds.add(tag.getAsJsonObject().get("medicine_id"));
            }
        }
        JsonArray all = new JsonArray();
        JsonArray prescribed = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("medicines")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            boolean p = prescribedIds.contains(m.get("id"));
            m.addProperty("prescription", p);
            all.add(m);
            if (p) {
                prescribed.add(m);
            }
        }
        JsonArray halfYear = new JsonArray();
        for (JsonObject c : state().commonOf(user).values()) {
            JsonObject m = medicine(c.get("medicine_id").getAsInt());
            if (m != null) {
                halfYear.add(m);
            }
        }
        JsonObject out = new JsonObject();
        out.add("medicine_infos", all);
        out.add("prescription_infos", prescribed);
        out.add("half_year_infos", halfYear);
        return Reply.ok(out);
    }

    /** The fields the app sends replace those of the prescription item with that id. */
    private Reply updatePrescription(Request r) {
        int id = Integer.parseInt(r.pathParam("prescription_id"));
        JsonObject body = r.json();
        synchronized (state()) {
            for (JsonElement group : state().prescriptionsOf(r.user().uuid)) {
                for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("tags")) {
                    JsonObject t = tag.getAsJsonObject();
                    if (t.get("id").getAsInt() == id) {
                        if (body != null) {
                            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                                if (!e.getKey().equals("id")) {
                                    t.add(e.getKey(), e.getValue());
                                }
                            }
                        }
                        return Reply.ok(String.valueOf(id));
                    }
                }
            }
        }
        return Reply.notFound("prescription " + id);
    }
}
