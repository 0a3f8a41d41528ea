/*
 * Stand-in for the app's REST backend (see BackendServer): the medication calls of part P08 —
 * the medicine catalog (seed medications.json) split as the medication screens read it (all
 * medicines, the ones the user's prescriptions name, the ones the user took in the last half year),
 * the user's common-use medicines (kept per user, deletable), and the doctor's prescriptions (a copy
 * of the seed per user; a change the app sends, e.g. a reminder switched off, is kept).
 * Paths as app.network.api.CareTargetApi names them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class MedicationEndpoints implements Endpoints {

    /** Per user: common-use medicines (by medicine id) and the prescriptions (a seed copy). */
    public static class State {
        final Map<String, Map<Integer, JsonObject>> commonUse = new LinkedHashMap<>();
        final Map<String, JsonArray> prescriptions = new LinkedHashMap<>();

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
