/*
 * Stand-in for the app's REST backend (see BackendServer): the start path's account calls —
 * encryption config, SMS code, phone + code login, token refresh, my info and doctor team.
 * Paths as api3.PatientApi and app.network.api.UserAccountApi name them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AccountEndpoints implements Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/user/m/v1/enc_config", r -> Reply.ok(BackendServer.seed("enc_config.json")));
        s.post("/user/m/v1/sms/send_code", this::sendCode);
        s.post("/user/m/v1/sms/send_code_v2", this::sendCode);
        s.post("/user/m/v1/patient/login", this::login);
        s.post("/user/m/v1/auth/refresh_token", this::refreshToken);
        s.get("/user/m/v1/patient/info", r -> Reply.ok(r.user().profile));
        s.get("/user/m/v1/patient/team_doctors", r -> {
            r.user();
            return Reply.ok(BackendServer.seed("doctor_team.json"));
        });
        s.get("/user/patient/get_team_members", this::teamMembers);
    }

    /**
     * The members of the team with the given display id (the team the seed doctor_team.json
     * describes), main doctor first, in the older CH_ fields; an unknown display id is refused.
     */
    private Reply teamMembers(Request r) {
        JsonObject team = BackendServer.seed("doctor_team.json").getAsJsonObject();
        String displayId = r.query("display_id");
        if (displayId == null || !displayId.equals(team.get("display_id").getAsString())) {
            return Reply.fail(404, "未找到该医生团队");
        }
        JsonArray members = new JsonArray();
        members.add(member(team, team.getAsJsonObject("main_doctor"), true));
        for (JsonElement d : team.getAsJsonArray("doctor_list")) {
            members.add(member(team, d.getAsJsonObject(), false));
        }
        return Reply.ok(members);
    }

    private static JsonObject member(JsonObject team, JsonObject doctor, boolean master) {
        JsonObject m = new JsonObject();
        m.addProperty("CH_uuid", doctor.get("uuid").getAsString());
        m.addProperty("CH_name", doctor.get("name").getAsString());
        m.addProperty("CH_title", doctor.get("title").getAsString());
        m.addProperty("CH_sex", doctor.get("sex").getAsString());
        m.addProperty("CH_photo", doctor.get("photo").getAsString());
        m.addProperty("CH_displayid", team.get("display_id").getAsString());
        m.addProperty("CH_team_name", team.get("team_name").getAsString());
        m.addProperty("CH_hospital_id", team.get("hospital_uuid").getAsString());
        m.addProperty("CH_hospital", team.get("hospital_name").getAsString());
        m.addProperty("CH_is_master", master ? "1" : "0");
        m.addProperty("CH_team_type", 1); // a doctor (main) team
        return m;
    }

    private static Accounts accounts() {
        return BackendServer.state(Accounts.class);
    }

    private Reply sendCode(Request r) {
        String phone = r.param("phone");
        if (phone == null || !phone.matches("1\\d{10}|9992222\\d{4}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        // The code travels as data, as the app's test numbers read it back into the code field.
        return Reply.ok(accounts().sendCode(phone));
    }

    private Reply login(Request r) {
        String phone = r.param("phone");
        String code = r.param("code");
        if (phone == null || code == null) {
            return Reply.fail(400, "请输入手机号和验证码");
        }
        Accounts.User u = accounts().login(phone, code);
        if (u == null) {
            return Reply.fail(401, "验证码错误");
        }
        if (u.firstLogin && BackendServer.state(MainEndpoints.Home.class).messages.get(u.uuid) == null) {
            MainEndpoints.seedMessages(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uuid", u.uuid);
        data.addProperty("token", u.token);
        data.addProperty("im_token", u.imToken);
        data.addProperty("first_login", u.firstLogin);
        return Reply.ok(data);
    }

    /** Gives the user a new token (the old one is still taken, as by a request sent before). */
    private Reply refreshToken(Request r) {
        Accounts.User u = r.user();
        return Reply.ok(accounts().refreshToken(u));
    }
}
