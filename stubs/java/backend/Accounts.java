/*
 * Stand-in for the app's REST backend (see BackendServer): the accounts it knows — users made by
 * SMS-code login, the codes it sent, and the tokens it issued. Other areas read the signed-in user
 * with Request.user() (498 for an unknown token).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class Accounts {

    public static final class User {
        public final String uuid;
        public final String phone;
        public String token;
        public String imToken;
        /** Profile fields as my-info answers them (seed my_info.json, then what the app saved). */
        public final JsonObject profile;
        public boolean firstLogin = true;

        User(String uuid, String phone, JsonObject profile) {
            this.uuid = uuid;
            this.phone = phone;
            this.profile = profile;
        }
    }

    private final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, User> byToken = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, Integer> codesSent = new LinkedHashMap<>();

    /** Makes and remembers a 6-digit code for the phone; a new request replaces the old code. */
    public String sendCode(String phone) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        codes.put(phone, code);
        codesSent.merge(phone, 1, Integer::sum);
        lastSms = code;
        System.out.println("    SMS to " + phone + ": 【验证码】" + code + "，请勿泄露。");
        return code;
    }

    private static volatile String lastSms;

    /** The code of the latest SMS sent to any phone (the start runner's {sms}, what the user reads in the inbox). */
    public static String lastSms() {
        return lastSms;
    }

    /** The last code sent to the phone (what the user reads from the SMS). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public int codesSent(String phone) {
        return codesSent.getOrDefault(phone, 0);
    }

    /** Checks the code (used up on success) and signs the user in, creating the account the first time. */
    public User login(String phone, String code) {
        String expected = codes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return null;
        }
        codes.remove(phone);
        User u = byPhone.get(phone);
        if (u == null) {
            JsonObject profile = BackendServer.seed("my_info.json").getAsJsonObject();
            u = new User(UUID.randomUUID().toString(), phone, profile);
            profile.addProperty("uuid", u.uuid);
            profile.addProperty("phone", phone);
            // The number the profile shows as the user's ID, one per account in order of sign-up.
            profile.addProperty("display_id", 10000001 + byPhone.size());
            if (profile.get("nick").getAsString().isEmpty()) {
                profile.addProperty("nick", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            }
            byPhone.put(phone, u);
            u.imToken = io.rong.imlib.ImServer.get().issueToken(u.uuid);
            // The new account is bound to the seed's care team, which greets it in the team chat.
            ChatEndpoints.welcome(u);
        } else {
            u.firstLogin = false;
            u.imToken = io.rong.imlib.ImServer.get().issueToken(u.uuid);
        }
        issueToken(u);
        return u;
    }

    /** A new token for the user; none that it had is accepted any more. */
    public synchronized String issueToken(User u) {
        byToken.values().removeIf(x -> x == u);
        return refreshToken(u);
    }

    /** A refreshed token; the one the app had still works for the requests already on their way. */
    public synchronized String refreshToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    public synchronized User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public User byPhone(String phone) {
        return byPhone.get(phone);
    }

    /** The account signs in with its new number from now on (a changed phone number). */
    public void movePhone(String from, String to) {
        byPhone.put(to, byPhone.remove(from));
    }
}
