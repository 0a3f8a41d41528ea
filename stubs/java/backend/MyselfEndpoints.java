/*
 * Stand-in for the app's REST backend (see BackendServer): the "me" area's account calls —
 * the family member who gets SMS reminders (save / read) and changing the signed-in user's phone
 * number with an SMS code (paths as api3.PatientApi names them); the nickname (api.ActivitiesApi);
 * collecting articles through the old user/article calls (app.net.PatientApi, RequestApi), kept in
 * the same collections the social calls keep (SocialEndpoints.State); the profile fields the "edit
 * my info" screens send (user/patient/update_one_info, update_info); the introduction (info/profile),
 * kept on the profile and answered by my/social_info; the account's Youzan shop authorisation
 * (user/m/v1/youzan/user_info), which the account-cancel screen reads.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyselfEndpoints implements Endpoints {

    /** The family member each patient saved, by patient uuid. */
    public static final class Families {
        final Map<String, JsonObject> byPatient = new LinkedHashMap<>();
    }

    @Override
    public void register(BackendServer s) {
        s.get("/user/m/v1/patient/family", this::family);
        s.post("/user/m/v1/patient/save_family", this::saveFamily);
        s.put("/user/m/v1/patient/update_phone", this::updatePhone);
        s.put("/social/info/nickname", this::updateNickname);
        s.put("/social/info/profile", this::updateProfileText);
        s.get("/user/m/v1/youzan/user_info", this::youzanUserInfo);
        // app.net.PatientApi calls these at the host root, RequestApi under dataservice/
        for (String p : new String[]{"", "/dataservice"}) {
            s.get(p + "/user/article/is_collect_article", r -> Reply.ok(collected(r).contains(r.param("article_id"))));
            s.post(p + "/user/article/collect", r -> collectArticle(r, true));
            s.post(p + "/user/article/uncollect", r -> collectArticle(r, false));
            s.get(p + "/user/article/get_my_collect_articles", this::myCollectArticles);
            s.post(p + "/user/patient/update_one_info", this::updateInfo);
            s.post(p + "/user/patient/update_info", this::updateInfo);
        }
    }

    private static Families families() {
        return BackendServer.state(Families.class);
    }

    /**
     * The saved family member of the signed-in patient; with none saved yet, every field is empty
     * (the screen shows its own placeholders then).
     */
    private Reply family(Request r) {
        Accounts.User u = r.user();
        JsonObject saved = families().byPatient.get(u.uuid);
        if (saved != null) {
            return Reply.ok(saved);
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("name", "");
        empty.addProperty("relation", "");
        empty.addProperty("patient_uuid", u.uuid);
        empty.addProperty("phone", "");
        empty.addProperty("sms_notice", false);
        return Reply.ok(empty);
    }

    /** Keeps name, relation, phone and the SMS switch; the family phone may not be the patient's own. */
    private Reply saveFamily(Request r) {
        Accounts.User u = r.user();
        String name = r.param("name");
        String relation = r.param("relation");
        String phone = r.param("phone");
        if (name == null || name.trim().isEmpty() || relation == null || relation.isEmpty()) {
            return Reply.fail(400, "请完善家属信息");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        if (phone.equals(u.profile.get("phone").getAsString())) {
            return Reply.fail(400, "不能填写本人的手机号");
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", name.trim());
        f.addProperty("relation", relation);
        f.addProperty("patient_uuid", u.uuid);
        f.addProperty("phone", phone);
        f.addProperty("sms_notice", Boolean.parseBoolean(r.param("sms_notice")));
        families().byPatient.put(u.uuid, f);
        return Reply.ok("保存成功");
    }

    /**
     * Moves the signed-in user to a new phone number: the code must be the last one sent to the
     * number on record or to the new one (used up on success), and the new number must be free.
     */
    private Reply updatePhone(Request r) {
        Accounts.User u = r.user();
        String phone = r.param("phone");
        String code = r.param("code");
        if (phone == null || !phone.matches("1\\d{10}|9992222\\d{4}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        Accounts accounts = BackendServer.state(Accounts.class);
        String current = u.profile.get("phone").getAsString();
        if (phone.equals(current)) {
            return Reply.fail(400, "新手机号与原手机号相同");
        }
        if (accounts.byPhone(phone) != null) {
            return Reply.fail(409, "该手机号已注册");
        }
        boolean ok = code != null && (code.equals(accounts.lastCode(current)) || code.equals(accounts.lastCode(phone)));
        if (!ok) {
            return Reply.fail(401, "验证码错误");
        }
        // Spends the code so it can't be replayed.
        accounts.sendCode(current);
        u.profile.addProperty("phone", phone);
        accounts.movePhone(current, phone);
        // The app reads an empty data string as "changed" (anything else is shown as an error).
        return Reply.ok("");
    }

    /** The nickname others see (social pages read the profile's "nick"); blank ones are refused. */
    private Reply updateNickname(Request r) {
        Accounts.User u = r.user();
        JsonObject b = r.json();
        String nick = b.has("nickname") && !b.get("nickname").isJsonNull() ? b.get("nickname").getAsString().trim() : "";
        if (nick.isEmpty()) {
            return Reply.fail(400, "昵称不能为空");
        }
        u.profile.addProperty("nick", nick);
        JsonObject o = new JsonObject();
        o.addProperty("nickname", nick);
        return Reply.ok(o);
    }

    /** The introduction others see on the personal pages (at most 100 characters, as the editor counts). */
    private Reply updateProfileText(Request r) {
        Accounts.User u = r.user();
        JsonObject b = r.json();
        String text = b.has("profile") && !b.get("profile").isJsonNull() ? b.get("profile").getAsString().trim() : "";
        if (text.length() > 100) {
            return Reply.fail(400, "简介不能超过100字");
        }
        u.profile.addProperty("profile", text);
        JsonObject o = new JsonObject();
        o.addProperty("profile", text);
        return Reply.ok(o);
    }

    /**
     * Whether the account authorised the Youzan shop with its mobile number: only a mobile login to
     * the shop does that, and the shop's login answers "no service" here, so an account has it only
     * when its profile says so.
     */
    private Reply youzanUserInfo(Request r) {
        Accounts.User u = r.user();
        JsonObject auth = new JsonObject();
        auth.addProperty("is_mobile_auth", u.profile.has("youzan_mobile_auth") && u.profile.get("youzan_mobile_auth").getAsBoolean());
        JsonObject o = new JsonObject();
        o.add("auth_info", auth);
        return Reply.ok(o);
    }

    private static java.util.Set<String> collected(Request r) {
        return SocialEndpoints.set(BackendServer.state(SocialEndpoints.State.class).collections, r.user().uuid);
    }

    /** Adds or removes the article; answers whether it is collected afterwards. */
    private Reply collectArticle(Request r, boolean add) {
        String id = r.param("article_id");
        if (id == null || id.isEmpty()) {
            return Reply.fail(400, "缺少收藏对象");
        }
        if (add) {
            collected(r).add(id);
        } else {
            collected(r).remove(id);
        }
        return Reply.ok(add);
    }

    /** The collected articles that exist, newest collected first, in the old CH_ fields. */
    private Reply myCollectArticles(Request r) {
        java.util.List<String> ids = new java.util.ArrayList<>(collected(r));
        java.util.Collections.reverse(ids);
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (String id : ids) {
            JsonObject a = BackendServer.state(SocialEndpoints.State.class).articles.get(id);
            if (a == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("CH_uuid", id);
            o.add("CH_title", a.get("title"));
            o.add("CH_description", a.get("description"));
            o.add("CH_img", a.get("img"));
            o.add("CH_url", a.get("url"));
            rows.add(o);
        }
        return Reply.ok(rows);
    }

    /** Form field -> the profile field the my-info answer (user/m/v1/patient/info) carries. */
    private static final String[][] INFO_FIELDS = {
            {"name", "name"}, {"ssnum", "id_card"}, {"age", "age"}, {"weight", "weight"}, {"height", "height"},
            {"birthday", "birthday"}, {"discover_date", "discover_date"}};
    private static final String[] DISEASE_TYPES = {"1型", "2型", "特殊", "妊娠型", "糖前"};

    /**
     * Keeps sex (1/2), age or diabetes type (1-5) on the profile in the fields and words the my-info
     * answer carries and UserSession.convertToMyInfo reads back: "sex" male/female, "age",
     * "disease_type" 1型/2型/特殊/妊娠型/糖前. Both the form calls here and CoreEndpoints' single-field
     * calls write through this.
     */
    static void putProfile(JsonObject profile, String param, int value) {
        if (param.equals("sex")) {
            profile.addProperty("sex", value == 1 ? "male" : "female");
        } else if (param.equals("diabetes_type")) {
            profile.addProperty("disease_type", DISEASE_TYPES[value - 1]);
        } else {
            profile.addProperty(param, value);
        }
    }

    /**
     * Keeps every sent field on the profile (a blank name is refused; sex 1/2 and diabetes type
     * 1-5 as the profile words them); answers "OK", or the whole profile when the first-login
     * form (birthday / discover_date) was sent.
     */
    private Reply updateInfo(Request r) {
        Accounts.User u = r.user();
        String name = r.param("name");
        if (name != null && name.trim().isEmpty()) {
            return Reply.fail(400, "姓名不能为空");
        }
        for (String[] f : INFO_FIELDS) {
            String v = r.param(f[0]);
            if (v == null || v.isEmpty()) {
                continue;
            }
            if (v.matches("-?\\d+") && !f[0].equals("ssnum")) {
                u.profile.addProperty(f[1], Integer.parseInt(v));
            } else {
                u.profile.addProperty(f[1], v.trim());
            }
        }
        String sex = r.param("sex");
        if ("1".equals(sex) || "2".equals(sex)) {
            putProfile(u.profile, "sex", Integer.parseInt(sex));
        }
        String type = r.param("diabetes_type");
        if (type != null && type.matches("[1-5]")) {
            putProfile(u.profile, "diabetes_type", Integer.parseInt(type));
        }
        if (r.param("birthday") != null || r.param("discover_date") != null) {
            return Reply.ok(asMyInfo(u));
        }
        return Reply.ok("OK");
    }

    /** The profile as the old my-info model reads it (app.net.PatientApi updatePatientInfo): sex and diabetes type as numbers. */
    private static JsonObject asMyInfo(Accounts.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uuid);
        for (String k : new String[] {"name", "birthday", "discover_date"}) {
            if (u.profile.has(k)) {
                o.add(k, u.profile.get(k));
            }
        }
        o.addProperty("sex", u.profile.has("sex") && "female".equals(u.profile.get("sex").getAsString()) ? 2 : 1);
        String type = u.profile.has("disease_type") ? u.profile.get("disease_type").getAsString() : "";
        o.addProperty("disease_type", java.util.Arrays.asList(DISEASE_TYPES).indexOf(type) + 1);
        return o;
    }
}
