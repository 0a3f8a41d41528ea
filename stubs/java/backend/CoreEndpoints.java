/*
 * Stand-in for the app's REST backend (see BackendServer): the core profile calls of app.net.PatientApi
 * (sex, age and diabetes type of the signed-in patient, avatar upload, also on the social base where the avatar
 * screen sends it), the push-count report of app.net.FeedbackApi and the user statistics upload. Each change is
 * kept on the user's profile or in this area's state and is read back by the profile calls. Also the patient's
 * home address (kept on the profile as CH_address_area / CH_address_detail) and the medical-insurance card saved
 * for drug delivery (number and card picture, multipart).
 */
package backend;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoreEndpoints implements Endpoints {

    /** Push reports and statistics uploads, in arrival order, by user uuid. */
    public static final class Reports {
        public final Map<String, List<String>> pushes = new LinkedHashMap<>();
        final Map<String, List<String>> stats = new LinkedHashMap<>();
        /** Insurance card per user uuid: number and the picture's file name. */
        public final Map<String, String[]> socialCards = new LinkedHashMap<>();
    }

    @Override
    public void register(BackendServer s) {
        s.post("/user/patient/update_sex", r -> update(r, "sex", 1, 2));
        s.post("/user/patient/update_age", r -> update(r, "age", 1, 150));
        s.post("/user/patient/update_diabetes_type", r -> update(r, "diabetes_type", 1, 5));
        s.post("/user/patient/upload_photo", this::uploadPhoto);
        s.post("/social/user/patient/upload_photo", this::uploadPhoto); // the avatar screen's (UploadApi on the social base)
        s.post("/glucose/m/user/push_count", r -> keep(r, reports().pushes));
        s.post("/user/system/save_user_stats", r -> keep(r, reports().stats));
        s.post("/user/patient/update_my_address", this::updateAddress);
        s.post("/tasly/index/save_social_security_number", this::saveSocialCard);
    }

    private static Reports reports() {
        return BackendServer.state(Reports.class);
    }

    /**
     * Sets one profile field when the value lies in [min, max], in the words the my-info answer
     * (user/m/v1/patient/info) carries it (MyselfEndpoints.putProfile); otherwise refuses it.
     */
    private static Reply update(Request r, String param, int min, int max) {
        Accounts.User u = r.user();
        int value;
        try {
            value = Integer.parseInt(r.param(param));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "参数错误");
        }
        if (value < min || value > max) {
            return Reply.fail(400, "参数错误");
        }
        MyselfEndpoints.putProfile(u.profile, param, value);
        return Reply.ok("OK");
    }

    /**
     * Puts the picture's address on the profile's "photo" (as my-info answers it) and answers that address: a
     * multipart picture (the avatar screen's) is kept and served like file/upload's, else its size names it.
     */
    private Reply uploadPhoto(Request r) {
        Accounts.User u = r.user();
        if (r.body == null || r.body.length == 0) {
            return Reply.fail(400, "图片为空");
        }
        JsonArray kept = RecordEndpoints.keepFiles(r);
        String url = kept.size() > 0 ? kept.get(0).getAsString()
                : BackendServer.url() + "/files/avatar/" + u.uuid + "-" + r.body.length + ".jpg";
        u.profile.addProperty("photo", url);
        return Reply.ok(url);
    }

    private static Reply keep(Request r, Map<String, List<String>> into) {
        Accounts.User u = r.user();
        into.computeIfAbsent(u.uuid, k -> new ArrayList<>()).add(r.bodyText());
        return Reply.ok("OK");
    }

    private Reply updateAddress(Request r) {
        Accounts.User u = r.user();
        String area = r.param("area");
        String detail = r.param("detail");
        if (area == null || area.trim().isEmpty() || detail == null || detail.trim().isEmpty()) {
            return Reply.fail(400, "请填写完整地址");
        }
        u.profile.addProperty("CH_address_area", area.trim());
        u.profile.addProperty("CH_address_detail", detail.trim());
        return Reply.ok("OK");
    }

    /** Multipart: the text part social_security_number and a picture part (with a filename). */
    private Reply saveSocialCard(Request r) {
        Accounts.User u = r.user();
        String body = r.bodyText();
        java.util.regex.Matcher number = java.util.regex.Pattern
                .compile("name=\"social_security_number\"[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(body);
        java.util.regex.Matcher picture = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
        if (!number.find() || number.group(1).trim().isEmpty() || !picture.find()) {
            return Reply.fail(400, "请补全信息");
        }
        reports().socialCards.put(u.uuid, new String[]{number.group(1).trim(), picture.group(1)});
        return Reply.ok("OK");
    }
}
