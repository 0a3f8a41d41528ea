/*
 * Stand-in for the app's REST backend (see BackendServer): the switch settings that the chat and
 * activity screens send with PUT user/m/v1/patient/info (body {"type", "status", "tid"}): the
 * group's AI assistant ("ai_assistant", kept in the profile as is_ai_disable) and the message
 * switch of one joined activity ("activity", tid = activity id). Other fields of a PUT body update
 * the signed-in user's profile as given. Also the members of the patient's care group (the doctor team).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatEndpoints implements Endpoints {

    /** user uuid -> "type" or "type:tid" -> "on" / "off". */
    public static class State {
        final Map<String, Map<String, String>> switches = new LinkedHashMap<>();

        /** The switch last set, or null when never set. */
        public synchronized String switchOf(String uuid, String type, String tid) {
            Map<String, String> m = switches.get(uuid);
            return m == null ? null : m.get(key(type, tid));
        }
    }

    static String key(String type, String tid) {
        return tid == null || tid.isEmpty() ? type : type + ":" + tid;
    }

    @Override
    public void register(BackendServer s) {
        s.put("/user/m/v1/patient/info", this::updateInfo);
        s.get("/user/m/v1/im/group_members", this::groupMembers);
    }

    /**
     * The members of a patient's care group (its id is the patient's uuid): the patient's doctor
     * team (doctor_team.json), main doctor first. Another patient's group is refused.
     */
    private Reply groupMembers(Request r) {
        Accounts.User u = r.user();
        if (!u.uuid.equals(r.query("group_uuid"))) {
            return Reply.fail(404, "群组不存在");
        }
        JsonObject team = BackendServer.seed("doctor_team.json").getAsJsonObject();
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        out.add(member(team.getAsJsonObject("main_doctor"), true));
        for (com.google.gson.JsonElement d : team.getAsJsonArray("doctor_list")) {
            out.add(member(d.getAsJsonObject(), false));
        }
        return Reply.ok(out);
    }

    private static JsonObject member(JsonObject doctor, boolean master) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"name", "photo", "sex", "title"}) {
            m.add(f, doctor.get(f));
        }
        m.addProperty("type", "doctor");
        m.addProperty("is_master", master);
        return m;
    }

    private Reply updateInfo(Request r) {
        Accounts.User u = r.user();
        JsonObject body = r.json();
        if (body == null) {
            return Reply.fail(400, "参数错误");
        }
        if (body.has("type") && body.has("status")) {
            String type = body.get("type").getAsString();
            String status = body.get("status").getAsString();
            if (!"on".equals(status) && !"off".equals(status)) {
                return Reply.fail(400, "参数错误");
            }
            String tid = body.has("tid") && !body.get("tid").isJsonNull() ? body.get("tid").getAsString() : null;
            State st = BackendServer.state(State.class);
            synchronized (st) {
                st.switches.computeIfAbsent(u.uuid, k -> new LinkedHashMap<>()).put(key(type, tid), status);
            }
            if ("ai_assistant".equals(type)) {
                u.profile.addProperty("is_ai_disable", "off".equals(status) ? 1 : 0);
            }
            return Reply.ok("ok");
        }
        for (String field : body.keySet()) {
            if (!"uuid".equals(field) && !"phone".equals(field)) {
                u.profile.add(field, body.get(field));
            }
        }
        return Reply.ok("ok");
    }
}
