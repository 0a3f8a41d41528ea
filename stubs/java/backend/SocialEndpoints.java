/*
 * Stand-in for the app's REST backend (see BackendServer): the social part — activities and
 * joining them, topics (posts) with photos or a video, comments, likes, follows and fans, the
 * personal home page, collections and view histories (social/ host, api.ActivitiesApi paths);
 * articles, article comments, likes, categories, specials, search and short videos (discovery/m/
 * paths of app.net.ArticleApi and api.ArticleApi); the daily check-in (care/m/v1/sign/*) and the
 * glucose activity's check-in (social/glucose/info).
 * What the app sends is kept in memory; lists and counts are computed from that and from the seed
 * file stubs/backend-data/social_seed.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class SocialEndpoints implements Endpoints {

    /** Social state: seeded once, then changed by what the app sends. */
    public static class State {
        final AtomicLong ids = new AtomicLong(100);
        final Map<String, JsonObject> members = new LinkedHashMap<>();
        final Map<String, JsonObject> activities = new LinkedHashMap<>();
        /** Newest first. */
        final List<JsonObject> topics = new ArrayList<>();
        final List<JsonObject> comments = new ArrayList<>();
        /** follower -> followed members. */
        final Map<String, Set<String>> follows = new LinkedHashMap<>();
        /** member -> liked topic / comment ids. */
        final Map<String, Set<String>> likedTopics = new LinkedHashMap<>();
        final Map<String, Set<String>> likedComments = new LinkedHashMap<>();
        /** member -> collected topic ids / article ids, in the order collected. */
        final Map<String, Set<String>> collections = new LinkedHashMap<>();
        /** activity -> members who joined it. */
        final Map<String, Set<String>> joined = new LinkedHashMap<>();
        final Map<String, Set<String>> viewed = new LinkedHashMap<>();
        final Map<String, JsonObject> articles = new LinkedHashMap<>();
        final List<JsonObject> articleComments = new ArrayList<>();
        final Map<String, Set<String>> likedArticles = new LinkedHashMap<>();
        final Map<String, Set<String>> likedArticleComments = new LinkedHashMap<>();
        /** member -> the days (yyyy-MM-dd) checked in. */
        final Map<String, Set<String>> signDays = new LinkedHashMap<>();
        final JsonObject seed;
        /** Signed-in users seen by these endpoints, by uuid (their profile names their posts). */
        final Map<String, Accounts.User> users = new LinkedHashMap<>();
        /** member -> notices (urges, invitations) sent to them. */
        final Map<String, List<JsonObject>> notices = new LinkedHashMap<>();
        final List<String> uploads = new ArrayList<>();

        public State() {
            seed = BackendServer.seed("social_seed.json").getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                members.put(m.get("member_id").getAsString(), m);
            }
            for (JsonElement e : seed.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                activities.put(a.get("activity_id").getAsString(), a);
            }
            for (JsonElement e : seed.getAsJsonArray("topics")) {
                topics.add(0, e.getAsJsonObject().deepCopy());
            }
            for (JsonElement e : seed.getAsJsonArray("comments")) {
                comments.add(e.getAsJsonObject().deepCopy());
            }
            for (JsonElement e : seed.getAsJsonArray("follows")) {
                JsonArray pair = e.getAsJsonArray();
                set(follows, pair.get(0).getAsString()).add(pair.get(1).getAsString());
            }
            for (JsonElement e : seed.getAsJsonArray("articles")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                articles.put(a.get("id").getAsString(), a);
            }
        }

        String newId(String prefix) {
            return prefix + ids.incrementAndGet();
        }
    }

    static Set<String> set(Map<String, Set<String>> m, String key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private static State st() {
        return BackendServer.state(State.class);
    }

    /** The signed-in user's uuid (498 without a valid token); remembers the user's profile. */
    static String me(Request r) {
        Accounts.User u = r.user();
        st().users.put(u.uuid, u);
        return u.uuid;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static final String S = "/social/";
    private static final String D = "/discovery/m/";

    @Override
    public void register(BackendServer s) {
        s.get(S + "activity/list", this::activityList);
        s.get(S + "activity/detail/{activity_id}", this::activityDetail);
        s.post(S + "activity/join", this::joinActivity);
        s.get(S + "activity/tags", this::activityTags);
        s.get(S + "activity/patient_activities", this::myActivities);
        s.get(S + "activity/companions", this::companions);
        s.post(S + "participate/agree", r -> signUp(r, true));
        s.put(S + "participate/disagree", r -> signUp(r, false));
        s.post(S + "activity/urges", this::urge);
        s.get(S + "activity/urges_list", this::urgeList);
        s.post(S + "glucose/info", this::glucoseCheckIn);
        s.post(S + "invite", this::invite);
        s.get(S + "invite/list", this::inviteList);
        s.post(S + "topic/list", r -> topicPage(r, t -> true));
        s.post(S + "topic/search", r -> {
            String kw = first(r.param("keyword"), r.param("message"), "");
            return topicPage(r, t -> str(t, "message").contains(kw));
        });
        s.post("/glucose/m/file/uploads", this::upload);
        s.post(S + "topic/publish", this::publishTopic);
        s.put(S + "topic", this::updateTopic);
        s.delete(S + "topic/{topic_id}", this::deleteTopic);
        s.get(S + "topic/recommend/list", r -> topicPage(r, t -> true));
        s.get(S + "topic/follow/list", r -> {
            Set<String> mine = set(st().follows, me(r));
            return topicPage(r, t -> mine.contains(str(t, "member_id")));
        });
        s.get(S + "topic/list/people_say/{activity_id}", r -> {
            String id = r.pathParam("activity_id");
            return topicPage(r, t -> id.equals(str(t, "obj_id")));
        });
        s.get(S + "topic/video/list", r -> videoFlow(r));
        s.get(S + "topic/{topic_id}", this::topicDetail);
        s.get(S + "topic/{topic_id}/comment", this::topicComments);
        s.post(S + "topic/view_history", r -> viewed(r, "topic_id"));
        s.post(S + "topic/video/view_history", r -> viewed(r, "topic_id"));
        s.get(S + "comment/list/{topic_id}", this::commentPage);
        s.post(S + "comment/publish", this::publishComment);
        s.delete(S + "comment/{topic_id}/{comment_id}", this::deleteComment);
        s.post(S + "user/topic/like", r -> likeTopic(r, r.param("topic_id"), true));
        s.delete(S + "user/topic/like/{topic_id}", r -> likeTopic(r, r.pathParam("topic_id"), false));
        s.post(S + "user/comment/like", r -> likeComment(r, r.param("comment_id"), true));
        s.delete(S + "user/comment/like/{comment_id}", r -> likeComment(r, r.pathParam("comment_id"), false));
        s.post(S + "friendships/{member_id}/create", r -> follow(r, true));
        s.post(S + "friendships/{member_id}/destroy", r -> follow(r, false));
        s.get(S + "friendships/{member_id}/follows", r -> people(r, true));
        s.get(S + "friendships/{member_id}/fans", r -> people(r, false));
        s.get(S + "homepage/{member_id}", this::homePage);
        s.get(S + "homepage/{member_id}/action", r -> {
            String id = r.pathParam("member_id");
            return topicPage(r, t -> id.equals(str(t, "member_id")));
        });
        s.get(S + "my/social_info", this::socialInfo);
        s.post(S + "my/collection", r -> collect(r, true));
        s.put(S + "my/collection", r -> collect(r, false));
        s.get(S + "my/collection/list", this::collectionList);

        s.get(D + "categories", r -> Reply.ok(st().seed.get("categories")));
        // The discover slides (a link's type=3&id=N opens one): web, record (measure/diet/sport), video, article, share.
        s.get(D + "slide_shows", r -> Reply.ok(st().seed.get("slides")));
        s.get(D + "subjects", r -> Reply.ok(st().seed.get("subjects")));
        s.get(D + "subjects/{id}", r -> {
            String id = r.pathParam("id");
            return articlePage(r, a -> id.equals(str(a, "subject")));
        });
        s.get(D + "articles", r -> {
            String cat = first(r.query("category"), r.query("category_id"));
            return articlePage(r, a -> cat == null || cat.isEmpty() || cat.equals(str(a, "category")));
        });
        s.get(D + "recommends", r -> articlePage(r, a -> !"3".equals(str(a, "show_type"))));
        // The player's list: the videos, starting with the one asked for (id).
        s.get(D + "playlist", r -> {
            String me = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st().articles.values()) {
                if ("3".equals(str(a, "show_type"))) {
                    rows.add(str(a, "id").equals(r.query("id")) ? 0 : rows.size(), articleView(a, me));
                }
            }
            return Reply.ok(page(r, rows, false));
        });
        s.get(D + "recommended_video", r -> articlePage(r, a -> "3".equals(str(a, "show_type"))));
        s.get(D + "search", r -> {
            String kw = first(r.query("keyword"), r.query("key"), r.query("q"));
            if (kw == null || kw.trim().isEmpty()) {
                return Reply.fail(400, "请输入搜索内容");
            }
            return articlePage(r, a -> str(a, "title").contains(kw.trim()) || str(a, "description").contains(kw.trim()));
        });
        s.get(D + "articles/{id}", this::articleDetail);
        s.post(D + "likes", r -> likeArticle(r, true));
        s.delete(D + "likes", r -> likeArticle(r, false));
        s.post(D + "view_histories", r -> viewed(r, "article_id"));
        s.get(D + "comments", this::articleComments);
        s.post(D + "comments", this::addArticleComment);
        s.post(D + "comment_like", r -> likeArticleComment(r, r.param("comment_id"), true));
        s.delete(D + "comment_like", r -> likeArticleComment(r, r.query("comment_id"), false));
        s.get(D + "comment/{id}", r -> {
            JsonObject c = findArticleComment(r.pathParam("id"));
            return c == null ? Reply.notFound("comment") : Reply.ok(articleCommentView(c, me(r)));
        });
        s.get(D + "red_point", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("exists", st().articles.size() > set(st().viewed, me(r)).size());
            return Reply.ok(o);
        });

        s.post("/care/m/v1/sign/daily_sign", this::dailySign);
        s.get("/care/m/v1/sign/check_daily_sign", this::checkDailySign);
    }

    // ---- helpers -------------------------------------------------------------------------------

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String first(String... v) {
        for (String s : v) {
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    static int intQuery(Request r, String name, int def) {
        String v = r.query(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A member's public fields: a seed member, or the signed-in user under their profile. */
    JsonObject member(String id) {
        JsonObject m = st().members.get(id);
        if (m != null) {
            return m;
        }
        Accounts.User u = st().users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("member_id", id);
        String nick = u == null ? "" : str(u.profile, "nick");
        o.addProperty("nickname", nick);
        o.addProperty("CH_name", u == null ? "" : str(u.profile, "name"));
        o.addProperty("CH_photo", u == null ? "" : str(u.profile, "photo"));
        o.addProperty("CH_is_vip", "0");
        o.addProperty("identity", "patient");
        o.addProperty("profile", u == null ? "" : str(u.profile, "profile"));
        o.addProperty("city", "");
        String sex = u == null ? "" : str(u.profile, "sex");
        o.addProperty("sex", "male".equals(sex) ? 1 : "female".equals(sex) ? 2 : 0);
        return o;
    }

    /** 0 none, 1 I follow them, 2 they follow me, 3 both. */
    int relationship(String me, String other) {
        boolean iFollow = set(st().follows, me).contains(other);
        boolean theyFollow = set(st().follows, other).contains(me);
        return (iFollow ? 1 : 0) + (theyFollow ? 2 : 0);
    }

    int fansOf(String id) {
        int n = 0;
        for (Set<String> f : st().follows.values()) {
            if (f.contains(id)) {
                n++;
            }
        }
        return n;
    }

    JsonObject topicById(String id) {
        for (JsonObject t : st().topics) {
            if (id != null && id.equals(str(t, "topic_id"))) {
                return t;
            }
        }
        return null;
    }

    int likesOf(Map<String, Set<String>> likes, String id) {
        int n = 0;
        for (Set<String> l : likes.values()) {
            if (l.contains(id)) {
                n++;
            }
        }
        return n;
    }

    /** The topic as the signed-in user sees it (author, counts, own like/follow state). */
    JsonObject topicView(JsonObject t, String me) {
        JsonObject v = t.deepCopy();
        String id = str(t, "topic_id");
        String author = str(t, "member_id");
        JsonObject m = member(author);
        for (String k : new String[]{"CH_name", "CH_photo", "CH_is_vip", "nickname", "city", "identity"}) {
            v.addProperty(k, str(m, k));
        }
        v.addProperty("click_like", likesOf(st().likedTopics, id));
        v.addProperty("is_like", set(st().likedTopics, me).contains(id));
        int comments = 0;
        for (JsonObject c : st().comments) {
            if (id.equals(str(c, "topic_id"))) {
                comments++;
            }
        }
        v.addProperty("comment_count", comments);
        v.addProperty("collection_count", likesOf(st().collections, id));
        v.addProperty("can_delete", author.equals(me));
        v.addProperty("relationship", relationship(me, author));
        v.addProperty("update_time", str(t, "create_time"));
        if (!v.has("ad")) {
            v.addProperty("ad", "0");
        }
        JsonArray latest = new JsonArray();
        for (JsonObject c : st().comments) {
            if (id.equals(str(c, "topic_id")) && latest.size() < 3) {
                latest.add(commentView(c, me));
            }
        }
        v.add("CommentData", latest);
        return v;
    }

    JsonObject commentView(JsonObject c, String me) {
        JsonObject v = c.deepCopy();
        String author = str(c, "member_id");
        JsonObject m = member(author);
        for (String k : new String[]{"CH_name", "CH_photo", "CH_is_vip", "nickname", "city", "identity"}) {
            v.addProperty(k, str(m, k));
        }
        String id = str(c, "comment_id");
        v.addProperty("Id", Integer.parseInt(id.replaceAll("\\D", "")));
        v.addProperty("click_like", likesOf(st().likedComments, id));
        v.addProperty("is_like", set(st().likedComments, me).contains(id));
        v.addProperty("can_delete", author.equals(me));
        v.addProperty("update_time", str(c, "create_time"));
        return v;
    }

    /** page/page_size (1-based) over a list, as {page_no, page_size, records_count, records:{total_count, records}}. */
    static JsonObject page(Request r, List<JsonObject> all, boolean nestedRecords) {
        int pageNo = Math.max(1, intQuery(r, "page", 1));
        int size = Math.max(1, intQuery(r, "page_size", 10));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray rows = new JsonArray();
        for (JsonObject o : all.subList(from, to)) {
            rows.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("page_no", pageNo);
        p.addProperty("page_size", size);
        p.addProperty("records_count", all.size());
        p.addProperty("total_count", all.size());
        p.addProperty("is_last_page", to >= all.size());
        p.addProperty("cursor_id", to < all.size() ? String.valueOf(to) : "");
        if (nestedRecords) {
            JsonObject rec = new JsonObject();
            rec.addProperty("total_count", all.size());
            rec.add("records", rows);
            p.add("records", rec);
        } else {
            p.add("records", rows);
        }
        return p;
    }

    // ---- activities ----------------------------------------------------------------------------

    JsonObject activityView(JsonObject a, String me) {
        JsonObject v = a.deepCopy();
        boolean in = set(st().joined, str(a, "activity_id")).contains(me);
        v.addProperty("participate_status", in ? "1" : "0");
        v.addProperty("patient_join_status", in ? "1" : "0");
        String sw = BackendServer.state(ChatEndpoints.State.class).switchOf(me, "activity", str(a, "activity_id"));
        v.addProperty("message_switch", sw == null ? "on" : sw);
        int invited = 0;
        for (Map.Entry<String, List<JsonObject>> e : st().notices.entrySet()) {
            for (JsonObject n : e.getValue()) {
                if ("invite".equals(str(n, "kind")) && me.equals(str(n, "from")) && str(a, "activity_id").equals(str(n, "activity_id"))
                        && set(st().joined, str(a, "activity_id")).contains(e.getKey())) {
                    invited++;
                    break;
                }
            }
        }
        v.addProperty("invite_count", invited);
        return v;
    }

    private Reply activityList(Request r) {
        String me = me(r);
        String state = r.query("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st().activities.values()) {
            if (state == null || state.isEmpty() || state.equals(str(a, "activity_state"))) {
                rows.add(activityView(a, me));
            }
        }
        return Reply.ok(page(r, rows, false));
    }

    private Reply activityDetail(Request r) {
        JsonObject a = st().activities.get(r.pathParam("activity_id"));
        return a == null ? Reply.notFound("activity") : Reply.ok(activityView(a, me(r)));
    }

    private Reply joinActivity(Request r) {
        String me = me(r);
        String id = r.param("activity_id");
        JsonObject a = id == null ? null : st().activities.get(id);
        if (a == null) {
            return Reply.fail(404, "活动不存在");
        }
        if (!"1".equals(str(a, "activity_state"))) {
            return Reply.fail(400, "活动已结束");
        }
        set(st().joined, id).add(me);
        return Reply.ok("报名成功");
    }

    /**
     * Today's glucose check-in (api.ActivitiesApi.submitCheckIn): the ongoing glucose activity (cat 1)
     * that the user has joined; with none joined the answer names no activity.
     */
    private Reply glucoseCheckIn(Request r) {
        String me = me(r);
        JsonObject o = new JsonObject();
        for (JsonObject a : st().activities.values()) {
            if ("1".equals(str(a, "cat")) && "1".equals(str(a, "activity_state"))
                    && set(st().joined, str(a, "activity_id")).contains(me)) {
                o.addProperty("activity_id", str(a, "activity_id"));
                o.addProperty("title", str(a, "title"));
                o.addProperty("tag", str(a, "tag"));
                break;
            }
        }
        return Reply.ok(o);
    }

    private Reply activityTags(Request r) {
        r.user();
        JsonArray rows = new JsonArray();
        for (JsonObject a : st().activities.values()) {
            if ("1".equals(str(a, "activity_state"))) {
                JsonObject t = new JsonObject();
                t.addProperty("activity_id", str(a, "activity_id"));
                t.addProperty("tag", str(a, "tag"));
                t.addProperty("title", str(a, "title"));
                rows.add(t);
            }
        }
        JsonObject o = new JsonObject();
        o.add("records", rows);
        return Reply.ok(o);
    }

    private Reply myActivities(Request r) {
        String me = me(r);
        JsonArray rows = new JsonArray();
        for (JsonObject a : st().activities.values()) {
            if (set(st().joined, str(a, "activity_id")).contains(me)) {
                rows.add(activityView(a, me));
            }
        }
        return Reply.ok(rows);
    }

    private Reply companions(Request r) {
        r.user();
        String id = r.query("activity_id");
        JsonArray heads = new JsonArray();
        for (String m : set(st().joined, id == null ? "" : id)) {
            JsonObject mm = member(m);
            JsonObject h = new JsonObject();
            h.addProperty("uid", m);
            h.addProperty("photo", str(mm, "CH_photo"));
            h.addProperty("nickname", str(mm, "nickname"));
            heads.add(h);
        }
        JsonObject o = new JsonObject();
        o.addProperty("urge_status", 0);
        o.add("partake", heads);
        o.add("companions", heads);
        return Reply.ok(o);
    }

    /** Signs the user up for an activity (agree) or takes the sign-up back (disagree). */
    private Reply signUp(Request r, boolean agree) {
        String me = me(r);
        String id = r.param("activity_id");
        JsonObject a = id == null ? null : st().activities.get(id);
        if (a == null) {
            return Reply.fail(404, "活动不存在");
        }
        if (agree) {
            if (!"1".equals(str(a, "activity_state"))) {
                return Reply.fail(400, "活动已结束");
            }
            set(st().joined, id).add(me);
            return Reply.ok("报名成功");
        }
        set(st().joined, id).remove(me);
        return Reply.ok("已取消报名");
    }

    /** Members the user follows who have not joined the activity yet (the ones who can be urged or invited). */
    private JsonArray notJoined(String me, String activityId) {
        JsonArray heads = new JsonArray();
        Set<String> in = set(st().joined, activityId == null ? "" : activityId);
        for (String m : set(st().follows, me)) {
            if (!in.contains(m)) {
                JsonObject mm = member(m);
                JsonObject h = new JsonObject();
                h.addProperty("uid", m);
                h.addProperty("photo", str(mm, "CH_photo"));
                h.addProperty("nickname", str(mm, "nickname"));
                heads.add(h);
            }
        }
        return heads;
    }

    private Reply urgeList(Request r) {
        return Reply.ok(notJoined(me(r), r.query("activity_id")));
    }

    private Reply inviteList(Request r) {
        String id = r.query("activity_id");
        JsonObject a = id == null ? null : st().activities.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("activity_state", a == null ? "" : str(a, "activity_state"));
        o.add("invite_user", notJoined(me(r), id));
        return Reply.ok(o);
    }

    /** Urging or inviting sends each named member a notice; the server keeps them per member. */
    private Reply urge(Request r) {
        return notify(r, "urge");
    }

    private Reply invite(Request r) {
        return notify(r, "invite");
    }

    private Reply notify(Request r, String kind) {
        String me = me(r);
        JsonObject b = r.json();
        JsonArray to = new JsonArray();
        for (String k : new String[]{"patient_uuids", "uuid_list", "uuids", "member_ids"}) {
            if (b.has(k) && b.get(k).isJsonArray()) {
                to = b.getAsJsonArray(k);
            }
        }
        if (to.size() == 0) {
            return Reply.fail(400, "请选择要通知的人");
        }
        for (JsonElement e : to) {
            JsonObject n = new JsonObject();
            n.addProperty("kind", kind);
            n.addProperty("from", me);
            n.addProperty("activity_id", str(b, "activity_id"));
            st().notices.computeIfAbsent(e.getAsString(), k -> new ArrayList<>()).add(n);
        }
        return Reply.ok("发送成功");
    }

    /** Multipart photo upload: each file part is kept (by size) and answered with its address. */
    private Reply upload(Request r) {
        me(r);
        String text = new String(r.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        int from = 0;
        // Here the stub does less than the real upload service. That service must keep each photo
        // so the address it answers can show it in the app. This stub only counts the occurrences
        // of "filename=" in the body, makes a new id for each, and answers an address under
        // data.example. It drops the file bytes, and this server does not serve that address.
        while ((from = text.indexOf("filename=", from)) >= 0) {
            from += 9;
            String id = st().newId("img-");
            st().uploads.add(id);
            urls.add("https://data.example/upload/" + id + ".jpg");
        }
        if (urls.size() == 0) {
            return Reply.fail(400, "没有上传文件");
        }
        return Reply.ok(urls);
    }

    // ---- topics --------------------------------------------------------------------------------

    private Reply topicPage(Request r, Predicate<JsonObject> which) {
        String me = me(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st().topics) {
            if (which.test(t)) {
                rows.add(topicView(t, me));
            }
        }
        JsonObject p = page(r, rows, true);
        JsonObject fail = new JsonObject();
        fail.addProperty("topic_id", "");
        p.add("examine_fail", fail);
        return Reply.ok(p);
    }

    private Reply videoFlow(Request r) {
        String me = me(r);
        List<JsonObject> rows = new ArrayList<>();
        String first = r.query("first_topic_id");
        for (JsonObject t : st().topics) {
            if ("2".equals(str(t, "content_type"))) {
                JsonObject v = topicView(t, me);
                if (first != null && first.equals(str(t, "topic_id"))) {
                    rows.add(0, v);
                } else {
                    rows.add(v);
                }
            }
        }
        return Reply.ok(page(r, rows, true));
    }

    private Reply publishTopic(Request r) {
        String me = me(r);
        JsonObject b = r.json();
        String message = str(b, "message").trim();
        JsonArray images = b.has("image") && b.get("image").isJsonArray() ? b.getAsJsonArray("image") : new JsonArray();
        String video = str(b, "video_url");
        if (message.isEmpty() && images.size() == 0 && video.isEmpty()) {
            return Reply.fail(400, "发布内容不能为空");
        }
        JsonObject t = new JsonObject();
        t.addProperty("topic_id", st().newId("t-"));
        t.addProperty("member_id", me);
        t.addProperty("message", message);
        for (String k : new String[]{"obj_id", "obj_title", "obj_type", "publish_type", "video_url", "video_image", "video_duration", "goods_id"}) {
            t.addProperty(k, str(b, k));
        }
        t.addProperty("content_type", video.isEmpty() ? "1" : "2");
        t.add("image", images);
        t.addProperty("create_time", now());
        st().topics.add(0, t);
        return Reply.ok(topicView(t, me));
    }

    private Reply updateTopic(Request r) {
        String me = me(r);
        JsonObject b = r.json();
        JsonObject t = topicById(str(b, "topic_id"));
        if (t == null) {
            return Reply.fail(404, "动态不存在");
        }
        if (!me.equals(str(t, "member_id"))) {
            return Reply.fail(403, "只能编辑自己的动态");
        }
        if (b.has("message")) {
            t.addProperty("message", str(b, "message"));
        }
        if (b.has("image") && b.get("image").isJsonArray()) {
            t.add("image", b.getAsJsonArray("image"));
        }
        return Reply.ok(topicView(t, me));
    }

    private Reply deleteTopic(Request r) {
        String me = me(r);
        JsonObject t = topicById(r.pathParam("topic_id"));
        if (t == null) {
            return Reply.fail(404, "动态不存在");
        }
        if (!me.equals(str(t, "member_id"))) {
            return Reply.fail(403, "只能删除自己的动态");
        }
        st().topics.remove(t);
        st().comments.removeIf(c -> str(c, "topic_id").equals(str(t, "topic_id")));
        return Reply.ok("删除成功");
    }

    private Reply topicDetail(Request r) {
        JsonObject t = topicById(r.pathParam("topic_id"));
        return t == null ? Reply.notFound("topic") : Reply.ok(topicView(t, me(r)));
    }

    private Reply viewed(Request r, String key) {
        String id = r.param(key);
        if (id != null) {
            set(st().viewed, me(r)).add(id);
        }
        return Reply.ok("");
    }

    // ---- comments and likes --------------------------------------------------------------------

    private List<JsonObject> commentsOf(String topicId, String me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st().comments) {
            if (topicId.equals(str(c, "topic_id"))) {
                rows.add(commentView(c, me));
            }
        }
        return rows;
    }

    private Reply topicComments(Request r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : commentsOf(r.pathParam("topic_id"), me(r))) {
            a.add(c);
        }
        return Reply.ok(a);
    }

    private Reply commentPage(Request r) {
        return Reply.ok(page(r, commentsOf(r.pathParam("topic_id"), me(r)), true));
    }

    private Reply publishComment(Request r) {
        String me = me(r);
        JsonObject b = r.json();
        String topicId = str(b, "topic_id");
        String message = str(b, "message").trim();
        if (topicById(topicId) == null) {
            return Reply.fail(404, "动态不存在");
        }
        if (message.isEmpty()) {
            return Reply.fail(400, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", st().newId("c-"));
        c.addProperty("topic_id", topicId);
        c.addProperty("member_id", me);
        c.addProperty("message", message);
        for (String k : new String[]{"to_uid", "to_uname", "root", "parent"}) {
            c.addProperty(k, str(b, k));
        }
        c.addProperty("create_time", now());
        st().comments.add(c);
        return Reply.ok(commentView(c, me));
    }

    private Reply deleteComment(Request r) {
        String me = me(r);
        String id = r.pathParam("comment_id");
        for (JsonObject c : st().comments) {
            if (id.equals(str(c, "comment_id"))) {
                if (!me.equals(str(c, "member_id"))) {
                    return Reply.fail(403, "只能删除自己的评论");
                }
                st().comments.remove(c);
                return Reply.ok("删除成功");
            }
        }
        return Reply.fail(404, "评论不存在");
    }

    private Reply likeTopic(Request r, String topicId, boolean like) {
        String me = me(r);
        if (topicById(topicId) == null) {
            return Reply.fail(404, "动态不存在");
        }
        Set<String> mine = set(st().likedTopics, me);
        if (like) {
            mine.add(topicId);
        } else {
            mine.remove(topicId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("click_like", likesOf(st().likedTopics, topicId));
        return Reply.ok(o);
    }

    private Reply likeComment(Request r, String commentId, boolean like) {
        String me = me(r);
        Set<String> mine = set(st().likedComments, me);
        if (like) {
            mine.add(commentId);
        } else {
            mine.remove(commentId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("click_like", likesOf(st().likedComments, commentId));
        return Reply.ok(o);
    }

    // ---- follows, home page ----------------------------------------------------------------------

    private Reply follow(Request r, boolean follow) {
        String me = me(r);
        String other = r.pathParam("member_id");
        if (other.equals(me)) {
            return Reply.fail(400, "不能关注自己");
        }
        if (follow) {
            set(st().follows, me).add(other);
        } else {
            set(st().follows, me).remove(other);
        }
        JsonObject o = new JsonObject();
        o.addProperty("relationship", relationship(me, other));
        return Reply.ok(o);
    }

    private Reply people(Request r, boolean follows) {
        String me = me(r);
        String id = r.pathParam("member_id");
        List<String> ids = new ArrayList<>();
        if (follows) {
            ids.addAll(set(st().follows, id));
        } else {
            for (Map.Entry<String, Set<String>> e : st().follows.entrySet()) {
                if (e.getValue().contains(id)) {
                    ids.add(e.getKey());
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String m : ids) {
            JsonObject v = member(m).deepCopy();
            v.addProperty("relationship", relationship(me, m));
            v.addProperty("fans", fansOf(m));
            int actions = 0;
            for (JsonObject t : st().topics) {
                if (m.equals(str(t, "member_id"))) {
                    actions++;
                }
            }
            v.addProperty("actions", actions);
            rows.add(v);
        }
        return Reply.ok(page(r, rows, true));
    }

    private JsonObject socialOf(String id, String me) {
        JsonObject v = member(id).deepCopy();
        v.addProperty("follows", set(st().follows, id).size());
        v.addProperty("fans", fansOf(id));
        int likes = 0;
        int comments = 0;
        for (JsonObject t : st().topics) {
            if (id.equals(str(t, "member_id"))) {
                likes += likesOf(st().likedTopics, str(t, "topic_id"));
            }
        }
        for (JsonObject c : st().comments) {
            JsonObject t = topicById(str(c, "topic_id"));
            boolean toMe = id.equals(str(c, "to_uid")) || (t != null && id.equals(str(t, "member_id")));
            if (toMe && !id.equals(str(c, "member_id"))) {
                comments++;
            }
        }
        v.addProperty("click_like", likes);
        v.addProperty("comment_count", comments);
        v.addProperty("relationship", relationship(me, id));
        return v;
    }

    private Reply homePage(Request r) {
        return Reply.ok(socialOf(r.pathParam("member_id"), me(r)));
    }

    private Reply socialInfo(Request r) {
        String me = me(r);
        return Reply.ok(socialOf(me, me));
    }

    // ---- collections -----------------------------------------------------------------------------

    /** Adds (POST) or, with PUT, removes the topic or article named in the body. */
    private Reply collect(Request r, boolean add) {
        String me = me(r);
        JsonObject b = r.json();
        String id = first(emptyToNull(str(b, "topic_id")), emptyToNull(str(b, "article_id")), emptyToNull(str(b, "obj_id")));
        if (id == null) {
            return Reply.fail(400, "缺少收藏对象");
        }
        Set<String> mine = set(st().collections, me);
        if (add) {
            mine.add(id);
        } else {
            mine.remove(id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("collection_count", likesOf(st().collections, id));
        return Reply.ok(o);
    }

    static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private Reply collectionList(Request r) {
        String me = me(r);
        List<String> ids = new ArrayList<>(set(st().collections, me));
        java.util.Collections.reverse(ids);
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = topicById(id);
            JsonObject a = st().articles.get(id);
            JsonObject v = new JsonObject();
            if (t != null) {
                JsonObject tv = topicView(t, me);
                v.addProperty("topic_id", id);
                v.addProperty("message", str(tv, "message"));
                v.addProperty("click_like", tv.get("click_like").getAsInt());
                v.addProperty("video_url", str(t, "video_url"));
                v.addProperty("exists", true);
            } else if (a != null) {
                v.addProperty("topic_id", id);
                v.addProperty("article_title", str(a, "title"));
                v.addProperty("article_description", str(a, "description"));
                v.addProperty("article_img", str(a, "img"));
                v.addProperty("article_video_url", str(a, "video_url"));
                v.addProperty("exists", true);
            } else {
                v.addProperty("exists", false);
            }
            rows.add(v);
        }
        return Reply.ok(page(r, rows, true));
    }

    // ---- articles --------------------------------------------------------------------------------

    JsonObject articleView(JsonObject a, String me) {
        JsonObject v = a.deepCopy();
        String id = str(a, "id");
        v.addProperty("like_count", likesOf(st().likedArticles, id));
        v.addProperty("is_like", set(st().likedArticles, me).contains(id));
        v.addProperty("collection_count", likesOf(st().collections, id));
        v.addProperty("is_collected", set(st().collections, me).contains(id));
        v.addProperty("is_clicked", set(st().viewed, me).contains(id));
        int n = 0;
        for (JsonObject c : st().articleComments) {
            if (id.equals(str(c, "article_id"))) {
                n++;
            }
        }
        v.addProperty("comments_count", n);
        JsonArray goods = new JsonArray();
        if (a.has("relate_goods")) {
            for (JsonElement e : a.getAsJsonArray("relate_goods")) {
                JsonObject g = ShopEndpoints.relatedGoods(e.getAsInt());
                if (g != null) {
                    goods.add(g);
                }
            }
        }
        v.add("relate_goods", goods);
        v.remove("subject");
        String sub = str(a, "subject");
        for (JsonElement e : st().seed.getAsJsonArray("subjects")) {
            if (sub.equals(str(e.getAsJsonObject(), "id"))) {
                v.add("subject", e);
            }
        }
        return v;
    }

    private Reply articlePage(Request r, Predicate<JsonObject> which) {
        String me = me(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st().articles.values()) {
            if (which.test(a)) {
                rows.add(articleView(a, me));
            }
        }
        return Reply.ok(page(r, rows, false));
    }

    private Reply articleDetail(Request r) {
        String me = me(r);
        JsonObject a = st().articles.get(r.pathParam("id"));
        if (a == null) {
            return Reply.notFound("article");
        }
        set(st().viewed, me).add(str(a, "id"));
        JsonObject o = new JsonObject();
        JsonObject record = articleView(a, me);
        o.add("record", record);
        o.add("relate_goods", record.get("relate_goods"));
        JsonArray related = new JsonArray();
        for (JsonObject b : st().articles.values()) {
            if (b != a && str(b, "category").equals(str(a, "category"))) {
                related.add(articleView(b, me));
            }
        }
        o.add("relate_records", related);
        return Reply.ok(o);
    }

    private Reply likeArticle(Request r, boolean like) {
        String me = me(r);
        String id = r.param("article_id");
        if (id == null || !st().articles.containsKey(id)) {
            return Reply.fail(404, "文章不存在");
        }
        if (like) {
            set(st().likedArticles, me).add(id);
        } else {
            set(st().likedArticles, me).remove(id);
        }
        return Reply.ok(String.valueOf(likesOf(st().likedArticles, id)));
    }

    JsonObject findArticleComment(String id) {
        for (JsonObject c : st().articleComments) {
            if (str(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    JsonObject articleCommentView(JsonObject c, String me) {
        JsonObject v = c.deepCopy();
        JsonObject m = member(str(c, "user_id"));
        v.addProperty("user_name", first(emptyToNull(str(m, "nickname")), str(m, "CH_name")));
        v.addProperty("user_photo", str(m, "CH_photo"));
        JsonObject to = member(str(c, "to_user_id"));
        v.addProperty("to_user_name", first(emptyToNull(str(to, "nickname")), str(to, "CH_name")));
        String id = str(c, "id");
        v.addProperty("like_count", likesOf(st().likedArticleComments, id));
        v.addProperty("is_like", set(st().likedArticleComments, me).contains(id));
        v.addProperty("is_delete", false);
        JsonArray replies = new JsonArray();
        for (JsonObject o : st().articleComments) {
            if (id.equals(str(o, "root_id"))) {
                replies.add(articleCommentView(o, me));
            }
        }
        v.add("reply_comments", replies);
        return v;
    }

    private Reply articleComments(Request r) {
        String me = me(r);
        String id = r.query("article_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st().articleComments) {
            if (str(c, "article_id").equals(id) && str(c, "root_id").isEmpty()) {
                rows.add(articleCommentView(c, me));
            }
        }
        if ("true".equals(r.query("sort_date")) || "1".equals(r.query("sort"))) {
            java.util.Collections.reverse(rows);
        }
        return Reply.ok(page(r, rows, true));
    }

    private Reply addArticleComment(Request r) {
        String me = me(r);
        String articleId = r.param("article_id");
        String content = r.param("content");
        if (articleId == null || !st().articles.containsKey(articleId)) {
            return Reply.fail(404, "文章不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", st().newId("ac-"));
        c.addProperty("article_id", articleId);
        c.addProperty("content", content.trim());
        c.addProperty("user_id", me);
        String parent = r.param("parent_id");
        c.addProperty("parent_id", parent == null ? "" : parent);
        JsonObject p = parent == null ? null : findArticleComment(parent);
        c.addProperty("root_id", p == null ? "" : first(emptyToNull(str(p, "root_id")), str(p, "id")));
        c.addProperty("to_user_id", p == null ? "" : str(p, "user_id"));
        c.addProperty("create_at", now());
        st().articleComments.add(c);
        return Reply.ok(articleCommentView(c, me));
    }

    private Reply likeArticleComment(Request r, String id, boolean like) {
        String me = me(r);
        if (id == null || findArticleComment(id) == null) {
            return Reply.fail(404, "评论不存在");
        }
        if (like) {
            set(st().likedArticleComments, me).add(id);
        } else {
            set(st().likedArticleComments, me).remove(id);
        }
        return Reply.ok(String.valueOf(likesOf(st().likedArticleComments, id)));
    }

    // ---- daily check-in ------------------------------------------------------------------------

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Days in a row up to today (or up to yesterday when today is not checked in yet). */
    static int streak(Set<String> days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long day = System.currentTimeMillis();
        if (!days.contains(f.format(new Date(day)))) {
            day -= 86400000L;
        }
        int n = 0;
        while (days.contains(f.format(new Date(day)))) {
            n++;
            day -= 86400000L;
        }
        return n;
    }

    /** A check-in: the first of the day earns points (more the longer the streak); a second is marked repeated. */
    private Reply dailySign(Request r) {
        String me = me(r);
        Set<String> days = set(st().signDays, me);
        boolean repeated = !days.add(today());
        int streak = streak(days);
        JsonObject o = new JsonObject();
        o.addProperty("is_repeated", repeated);
        o.addProperty("days", streak);
        o.addProperty("points", repeated ? 0 : Math.min(streak, 7) * 5);
        if (!repeated && ShopEndpoints.shop().dailyDone.computeIfAbsent(me + "@" + today(), k -> new HashSet<>()).add("sign")) {
            ShopEndpoints.shop().addPoints(me, Math.min(streak, 7) * 5, "sign", "每日签到");
        }
        JsonArray k = st().seed.getAsJsonArray("knowledge");
        JsonObject tip = k.get(days.size() % k.size()).getAsJsonObject();
        o.addProperty("knowledge_title", str(tip, "title"));
        o.addProperty("knowledge_content", str(tip, "content"));
        o.addProperty("tips", repeated ? "今天已经签到过了" : "签到成功");
        return Reply.ok(o);
    }

    private Reply checkDailySign(Request r) {
        Set<String> days = set(st().signDays, me(r));
        JsonObject o = new JsonObject();
        o.addProperty("is_sign", days.contains(today()));
        o.addProperty("days", streak(days));
        return Reply.ok(o);
    }
}
