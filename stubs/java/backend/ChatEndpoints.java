/*
 * Stand-in for the app's REST backend (see BackendServer): the switch settings that the chat and
 * activity screens send with PUT user/m/v1/patient/info (body {"type", "status", "tid"}): the
 * group's AI assistant ("ai_assistant", kept in the profile as is_ai_disable) and the message
 * switch of one joined activity ("activity", tid = activity id). Other fields of a PUT body update
 * the signed-in user's profile as given. Also the members of the patient's care group (the doctor team),
 * the team's welcome text to a new patient in the care group (through the IM stand-in, io.rong.imlib.ImServer),
 * and for the older team chat (Yuntongxun IM, data host's dataservice/ API): the patient's info with the
 * chat group it was given (CH_rlgroup) and the call that gives one (update_im_group).
 * A record the app sends to the doctors or team (POST user/message/im/send, a diet, sport or medical
 * record) is put into the patient's care group as the patient's message of the record's IM type.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatEndpoints implements Endpoints {

    /** user uuid -> "type" or "type:tid" -> "on" / "off". */
    public static class State {
        final Map<String, Map<String, String>> switches = new LinkedHashMap<>();
        /** user uuid -> team chat group id of the older IM. */
        final Map<String, String> imGroups = new LinkedHashMap<>();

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
        s.get("/dataservice/user/patient/get_my_info", this::oldMyInfo);
        s.post("/dataservice/user/patient/update_im_group", this::updateImGroup);
        s.post("/user/message/im/send", this::sendRecord);
    }

    /** The IM message type of each record type the app sends. */
    private static final Map<String, String> RECORD_TYPES = new LinkedHashMap<>();

    static {
        RECORD_TYPES.put("diet", "app:diet_info");
        RECORD_TYPES.put("motion", "app:sport");
        RECORD_TYPES.put("medical_record", "app:medical");
    }

    /**
     * {"type", "target": "team" or "doctors", "message": the record's JSON}: both targets are the
     * patient's care group (the team's doctors are its members); the patient's own client gets it too.
     * Answers the IM message's uid.
     */
    private Reply sendRecord(Request r) {
        Accounts.User u = r.user();
        JsonObject body = r.json();
        String type = body == null || !body.has("type") ? null : RECORD_TYPES.get(body.get("type").getAsString());
        String target = body == null || !body.has("target") ? null : body.get("target").getAsString();
        if (type == null || !("team".equals(target) || "doctors".equals(target)) || !body.has("message")) {
            return Reply.fail(400, "参数错误");
        }
        io.rong.imlib.ImServer.Envelope sent = io.rong.imlib.ImServer.get().publish(u.uuid,
                io.rong.imlib.model.Conversation.ConversationType.GROUP, u.uuid, type,
                body.get("message").getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
        return Reply.ok(sent.uid);
    }

    /** The patient's info in the older API's names; CH_rlgroup is "" until a chat group was given. */
    private Reply oldMyInfo(Request r) {
        Accounts.User u = r.user();
        State st = BackendServer.state(State.class);
        JsonObject info = new JsonObject();
        info.addProperty("CH_uuid", u.uuid);
        info.addProperty("CH_name", u.profile.has("nick") ? u.profile.get("nick").getAsString() : "");
        synchronized (st) {
            info.addProperty("CH_rlgroup", st.imGroups.getOrDefault(u.uuid, ""));
        }
        return Reply.ok(info);
    }

    /** Gives the patient a team chat group (the same one on each call). */
    private Reply updateImGroup(Request r) {
        Accounts.User u = r.user();
        State st = BackendServer.state(State.class);
        JsonObject out = new JsonObject();
        synchronized (st) {
            out.addProperty("im_group", st.imGroups.computeIfAbsent(u.uuid, k -> "g" + (80000000 + st.imGroups.size())));
        }
        out.addProperty("warning", true);
        return Reply.ok(out);
    }

    /** The team chat group given to a patient, or null. */
    public static String imGroupOf(String uuid) {
        State st = BackendServer.state(State.class);
        synchronized (st) {
            return st.imGroups.get(uuid);
        }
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

    /**
     * A patient bound to the seed's care team (doctor_team.json) is put in the care group (named after
     * the patient's uuid) with the team's doctors, and the main doctor sends a welcome text there; the
     * IM service keeps it until the patient's app comes online.
     */
    static void welcome(Accounts.User u) {
        JsonObject team = BackendServer.seed("doctor_team.json").getAsJsonObject();
        JsonObject main = team.getAsJsonObject("main_doctor");
        io.rong.imlib.ImServer im = io.rong.imlib.ImServer.get();
        im.joinGroup(u.uuid, u.uuid, main.get("uuid").getAsString());
        for (com.google.gson.JsonElement d : team.getAsJsonArray("doctor_list")) {
            im.joinGroup(u.uuid, d.getAsJsonObject().get("uuid").getAsString());
        }
        im.send(main.get("uuid").getAsString(), io.rong.imlib.model.Conversation.ConversationType.GROUP, u.uuid,
                io.rong.message.TextMessage.obtain("您好，我是" + main.get("name").getAsString() + "，欢迎加入"
                        + team.get("team_name").getAsString() + "，血糖、饮食和用药的问题都可以在这里问我们。"));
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
