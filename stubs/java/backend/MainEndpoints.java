/*
 * Stand-in for the app's REST backend (see BackendServer): what the main screen and its home tab
 * ask for — the user config (h5 pages), the customer service config, the signed-in user's care
 * plan, the unread message counts, whether newer topics exist (the circle tab's dot), whether the
 * comment an interactive message is about still exists, and the statuses (feelings) the user records.
 *
 * Config and customer service config come from backend-data/user_config.json and
 * customer_service.json. Each user gets a care plan when first asked, built from care_plan.json with
 * the visit date counted from that day (setCarePlan/clearCarePlan change it). Unread counts are
 * counted from the user's messages (deliver; a message counts until its read flag is set); a user's first
 * messages are the seed's sugar-control notices (messages.json entries marked read). An
 * account made at sign-in gets the messages of messages.json (seedMessages); an interactive one there
 * is about the user's own comment on an article, answered by a seed member, and carries the params
 * (article, comment, sender) that the app reads; a system one keeps its params (a letter's is_first, a
 * service review's pkg_id), and one marked "reviewed" is a package the user has already reviewed
 * (PUT user/m/v1/examine/submit, asked before the review page opens, then answers 17000).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainEndpoints implements Endpoints {

    /** Care plans and messages per user uuid. */
    public static final class Home {
        final Map<String, JsonObject> plans = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new LinkedHashMap<>();
        /** The service packages each user has reviewed, as "uuid/pkg_id" (a seed message marked "reviewed"). */
        final java.util.Set<String> reviewed = new java.util.HashSet<>();
        int lastId;
    }

    /** One message of a user: system (notices) or interactive (comments, likes). */
    public static final class Message {
        public final boolean system;
        public boolean read;
        public boolean deleted;
        /** What the list shows: id, title, content, mtype (1 measure plan, 2 notice, 3 article), params. */
        public final JsonObject row = new JsonObject();

        Message(boolean system) {
            this.system = system;
        }
    }

    private static Home home() {
        return BackendServer.state(Home.class);
    }

    public static void setCarePlan(String uuid, JsonObject plan) {
        home().plans.put(uuid, plan);
    }

    /** The user has no care plan (the server then answers with no data). */
    public static void clearCarePlan(String uuid) {
        home().plans.put(uuid, null);
    }

    public static Message deliver(String uuid, boolean system) {
        return deliver(uuid, system, "", "", 2);
    }

    /** A message with its title, content and type, sent now. */
    public static Message deliver(String uuid, boolean system, String title, String content, int mtype) {
        Message m = new Message(system);
        m.row.addProperty("id", String.valueOf(++home().lastId));
        m.row.addProperty("title", title);
        m.row.addProperty("content", content);
        m.row.addProperty("mtype", mtype);
        m.row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        messagesOf(uuid).add(m);
        return m;
    }

    /** The messages of messages.json for a new account (those marked "pushed" come with a push, those marked "read" with the first look). */
    public static void seedMessages(Accounts.User u) {
        for (JsonElement e : BackendServer.seed("messages.json").getAsJsonArray()) {
            if (!e.getAsJsonObject().has("pushed") && !e.getAsJsonObject().has("read")) {
                deliverSeed(u.uuid, e.getAsJsonObject());
            }
        }
    }

    /**
     * The push server's side of a push (the start runner's push step): an interactive push
     * (CH_push_url YT://interactive/...) to a user, or to "all" users with messages, comes with the
     * message of messages.json marked "pushed" for that url.
     */
    public static void pushed(java.util.Map<String, String> extra) {
        String url = extra.getOrDefault("CH_push_url", "");
        String to = extra.getOrDefault("CH_receive_user_uuid", "");
        List<String> users = "all".equals(to) ? new ArrayList<>(home().messages.keySet()) : java.util.Collections.singletonList(to);
        for (JsonElement e : BackendServer.seed("messages.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("pushed") && url.startsWith(o.get("pushed").getAsString())) {
                for (String uuid : users) {
                    deliverSeed(uuid, o);
                }
            }
        }
    }

    /**
     * One message of messages.json: a system notice as it is; an interactive one about the user's
     * comment on an article ("comment": the user's comment, answered by the sender; "like": the
     * sender likes the user's latest article comment), with the params the app reads.
     */
    private static void deliverSeed(String uuid, JsonObject o) {
        SocialEndpoints.State social = BackendServer.state(SocialEndpoints.State.class);
        Message m = deliver(uuid, o.get("system").getAsBoolean(), o.get("title").getAsString(), o.get("content").getAsString(), o.get("mtype").getAsInt());
        if (o.get("system").getAsBoolean()) {
            if (o.has("params")) {
                m.row.addProperty("params", o.get("params").getAsString());
            }
            if (o.has("reviewed")) {
                home().reviewed.add(uuid + "/" + com.google.gson.JsonParser.parseString(o.get("params").getAsString()).getAsJsonObject().get("pkg_id").getAsInt());
            }
            return;
        }
        String sender = o.get("from").getAsString();
        JsonObject mine = null;
        JsonObject about;
        if (o.has("comment")) {
            mine = o.getAsJsonObject("comment").deepCopy();
            mine.addProperty("id", social.newId("ac-"));
            mine.addProperty("user_id", uuid);
            mine.addProperty("root_id", "");
            mine.addProperty("create_at", SocialEndpoints.now());
            about = mine.deepCopy();
            about.addProperty("id", social.newId("ac-"));
            about.addProperty("user_id", sender);
            about.addProperty("root_id", mine.get("id").getAsString());
            about.addProperty("parent_id", mine.get("id").getAsString());
            about.addProperty("content", o.get("content").getAsString());
            social.articleComments.add(mine);
            social.articleComments.add(about);
        } else {
            for (JsonObject c : social.articleComments) {
                mine = uuid.equals(SocialEndpoints.str(c, "user_id")) ? c : mine;
            }
            if (mine == null) {
                return;
            }
            about = mine;
            SocialEndpoints.set(social.likedArticleComments, sender).add(mine.get("id").getAsString());
        }
        JsonObject from = new SocialEndpoints().member(sender);
        JsonObject params = new JsonObject();
        params.add("article_id", mine.get("article_id"));
        params.add("comment_id", mine.get("id"));
        params.add("cur_comment_id", about.get("id"));
        params.add("from_user_id", from.get("member_id"));
        params.add("from_uid", from.get("member_id"));
        params.add("from_nickname", from.get("nickname"));
        params.add("from_logo", from.get("CH_photo"));
        params.add("from_identity", from.get("identity"));
        params.addProperty("is_vip", "1".equals(SocialEndpoints.str(from, "CH_is_vip")));
        m.row.addProperty("params", params.toString());
        m.row.addProperty("remark", mine.get("content").getAsString());
    }

    /** The user's messages; a user's first ones are the seed's entries marked read (messages.json). */
    private static List<Message> messagesOf(String uuid) {
        List<Message> list = home().messages.get(uuid);
        if (list == null) {
            list = new ArrayList<>();
            home().messages.put(uuid, list);
            for (JsonElement e : BackendServer.seed("messages.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("read")) {
                    continue;
                }
                Message m = deliver(uuid, true, o.get("title").getAsString(), o.get("content").getAsString(), o.get("mtype").getAsInt());
                m.row.addProperty("params", o.get("params").getAsString());
                m.read = true;
            }
        }
        return list;
    }

    @Override
    public void register(BackendServer s) {
        s.get("/user/m/v1/config", r -> Reply.ok(BackendServer.seed("user_config.json")));
        s.get("/user/m/v1/customer_srv_config", r -> Reply.ok(BackendServer.seed("customer_service.json")));
        s.post("/target/m/v1/medication/status", this::recordStatus);
        s.post("/dataservice/user/patient/add_feedback", this::addFeedback);
        s.get("/message/m/messages/system", r -> messagePage(r, true));
        s.get("/message/m/messages/ineractive", r -> messagePage(r, false));
        s.put("/message/m/messages/system", r -> markMessage(r, true, false));
        s.put("/message/m/messages/ineractive", r -> markMessage(r, false, false));
        s.delete("/message/m/messages/system", r -> markMessage(r, true, true));
        s.delete("/message/m/messages/ineractive", r -> markMessage(r, false, true));
        s.get("/care/m/v2/care_plan", r -> Reply.ok(carePlan(r.user().uuid)));
        // before a service review opens: 17000 when the user has already reviewed that package
        s.put("/user/m/v1/examine/submit", r -> {
            JsonObject b = r.json();
            int pkg = b == null || !b.has("pkg_id") ? 0 : b.get("pkg_id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("pkg_id", pkg);
            return home().reviewed.contains(r.user().uuid + "/" + pkg) ? Reply.fail(17000, "您已完成评价") : Reply.ok(o);
        });
        // the circle tab's dot: fresh while the newest topic is not the one the user last saw
        s.get("/social/topic/fresh/{topic_id}", r -> {
            List<JsonObject> topics = BackendServer.state(SocialEndpoints.State.class).topics;
            JsonObject o = new JsonObject();
            o.addProperty("topic_id", r.pathParam("topic_id"));
            o.addProperty("fresh", !topics.isEmpty() && !SocialEndpoints.str(topics.get(0), "topic_id").equals(r.pathParam("topic_id")));
            return Reply.ok(o);
        });
        // opening an interactive message: is the comment it is about (and the sender's like of it) still there
        s.get("/discovery/m/comment_status", r -> {
            SocialEndpoints.State social = BackendServer.state(SocialEndpoints.State.class);
            String id = r.query("comment_id");
            JsonObject o = new JsonObject();
            o.addProperty("comment_is_deleted", social.articleComments.stream().noneMatch(c -> id != null && id.equals(SocialEndpoints.str(c, "id"))));
            o.addProperty("like_is_deleted", !social.likedArticleComments.getOrDefault(r.query("from_user_id"), java.util.Collections.emptySet()).contains(id));
            return Reply.ok(o);
        });
        s.get("/message/m/messages/unreaded_numbers", r -> {
            int system = 0, interactive = 0;
            for (Message m : messagesOf(r.user().uuid)) {
                if (!m.read) {
                    if (m.system) {
                        system++;
                    } else {
                        interactive++;
                    }
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("system", system);
            counts.addProperty("interactive", interactive);
            return Reply.ok(counts);
        });
    }

    private static JsonObject carePlan(String uuid) {
        Map<String, JsonObject> plans = home().plans;
        if (!plans.containsKey(uuid)) {
            JsonObject plan = BackendServer.seed("care_plan.json").getAsJsonObject().deepCopy();
            JsonElement days = plan.remove("visit_days_after_signup");
            long at = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days == null ? 0 : days.getAsLong());
            plan.addProperty("visit_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(at)));
            plan.addProperty("visit_dates", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(at)));
            plans.put(uuid, plan);
        }
        return plans.get(uuid);
    }

    /** The statuses (feelings, remark, when felt) each user recorded, by uuid, oldest first. */
    public static final class Statuses {
        final Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
        int lastId;
    }

    /** What the given user recorded so far. */
    public static List<JsonObject> statuses(String uuid) {
        return BackendServer.state(Statuses.class).byUser.getOrDefault(uuid, new ArrayList<>());
    }

    /** Keeps one status; it needs at least one feeling or a remark, and the time it was felt. */
    private Reply recordStatus(Request r) {
        JsonObject b = r.json();
        boolean noFeeling = !b.has("feeling") || !b.get("feeling").isJsonArray() || b.getAsJsonArray("feeling").size() == 0;
        String remark = b.has("remark") && !b.get("remark").isJsonNull() ? b.get("remark").getAsString() : "";
        if (noFeeling && remark.isEmpty()) {
            return Reply.fail(400, "请选择或者添加您的状态");
        }
        if (!b.has("feeling_at") || b.get("feeling_at").isJsonNull()) {
            return Reply.fail(400, "缺少记录时间");
        }
        Statuses st = BackendServer.state(Statuses.class);
        String uuid = r.user().uuid;
        JsonObject row = new JsonObject();
        row.addProperty("id", ++st.lastId);
        row.addProperty("patient_uuid", uuid);
        row.add("feeling", noFeeling ? new com.google.gson.JsonArray() : b.getAsJsonArray("feeling"));
        row.addProperty("feeling_at", b.get("feeling_at").getAsString());
        row.addProperty("remark", remark);
        row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        st.byUser.computeIfAbsent(uuid, k -> new ArrayList<>()).add(row);
        return Reply.ok(row);
    }

    /** The feedback each user sent (content, device type, when), by uuid, oldest first. */
    public static final class Feedbacks {
        final Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
    }

    public static List<JsonObject> feedbacks(String uuid) {
        return BackendServer.state(Feedbacks.class).byUser.getOrDefault(uuid, new ArrayList<>());
    }

    /** Keeps one feedback (a multipart form: content, device_type, up to three pictures); empty content is refused. */
    private Reply addFeedback(Request r) {
        Map<String, String> parts = multipartFields(r);
        String content = parts.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail(400, "反馈内容为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("content", content);
        row.addProperty("device_type", parts.get("device_type"));
        row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        BackendServer.state(Feedbacks.class).byUser.computeIfAbsent(r.user().uuid, k -> new ArrayList<>()).add(row);
        return Reply.ok("OK");
    }

    /** The text fields of a multipart/form-data body, by part name (file parts are left out). */
    static Map<String, String> multipartFields(Request r) {
        Map<String, String> out = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return out;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        for (String part : r.bodyText().split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find() && !head.contains("filename=")) {
                String value = part.substring(split + 4);
                out.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return out;
    }

    /** One page (page_size, page_no from 1) of the user's system or interactive messages, newest first. */
    private static Reply messagePage(Request r, boolean system) {
        List<Message> all = new ArrayList<>();
        for (Message m : messagesOf(r.user().uuid)) {
            if (m.system == system && !m.deleted) {
                all.add(0, m);
            }
        }
        int size = r.query("page_size") == null ? 10 : Integer.parseInt(r.query("page_size"));
        int no = r.query("page_no") == null ? 1 : Integer.parseInt(r.query("page_no"));
        com.google.gson.JsonArray records = new com.google.gson.JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) {
            JsonObject row = all.get(i).row.deepCopy();
            row.addProperty("is_read", all.get(i).read);
            records.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("records_count", all.size());
        page.addProperty("page_size", size);
        page.addProperty("page_no", no);
        page.add("records", records);
        return Reply.ok(page);
    }

    /** Marks the message with the query's id read (PUT) or deleted (DELETE). */
    private static Reply markMessage(Request r, boolean system, boolean delete) {
        for (Message m : messagesOf(r.user().uuid)) {
            if (m.system == system && m.row.has("id") && m.row.get("id").getAsString().equals(r.query("id"))) {
                if (delete) {
                    m.deleted = true;
                }
                m.read = true;
                return Reply.ok("OK");
            }
        }
        return Reply.fail(404, "消息不存在");
    }
}
