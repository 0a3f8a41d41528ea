// Stand-in for an HS2S body-fat scale (no device on the JVM). The vendor SDK's Hs2sControl hands it
// each request; it keeps its users and their offline weighings and answers with the SDK's actions,
// which reach the app through its device manager (AppContextProvider.notifyDeviceInfo), as the SDK does.
// A test stands on it (stepOn) or measures heart rate on it (heartRate) to make it report by itself.
// Each reading is one person who steps on once: when the app names its online user, or at once when
// the connected scale already waits for that user; heart rate is measured on the app's request.
package standin.devices;

import android.os.Handler;
import android.os.Looper;

import app.bodyfat.AppContextProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInHs2sScale extends StandInDevice {

    private static final Map<String, StandInHs2sScale> PLACED = new ConcurrentHashMap<>();

    /** user id → {weight, gender, age, height} as the app wrote them. */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONArray> offline = new LinkedHashMap<>();
    private String onlineUser;
    private float[] reading;
    private boolean waitingToStepOn;
    private final Handler later = new Handler(Looper.getMainLooper());

    public StandInHs2sScale(String mac) {
        super(mac);
        PLACED.put(mac.replace(":", "").toUpperCase(), this);
    }

    /** The scale at this address, or null when none is placed. */
    public static StandInHs2sScale at(String mac) {
        return mac == null ? null : PLACED.get(mac.replace(":", "").toUpperCase());
    }

    @Override
    protected void onUnit(byte[] unit) {
        // The HS2S speaks through its own SDK, not the framed stream.
    }

    private void answer(String action, Object info) {
        AppContextProvider.getInstance().notifyDeviceInfo(mac, "HS2S", action, info.toString());
    }

    private static JSONObject describe(boolean ok) {
        return put(new JSONObject(), "describe", ok ? "Successful" : "Fail");
    }

    private static JSONObject put(JSONObject o, String k, Object v) {
        try {
            return o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void getDeviceInfo() {
        answer("action_get_device_info", put(put(new JSONObject(), "mac", mac), "user_count", users.size()));
    }

    public synchronized void getUserInfo() {
        JSONArray list = new JSONArray();
        users.forEach((id, u) -> list.put(put(new JSONObject(), "user_id", id)));
        answer("action_get_user_info", put(put(new JSONObject(), "user_info_count", users.size()),
                "user_info_array", list.toString()));
    }

    public synchronized void createOrUpdateUserInfo(String userId, float weight, int gender, int age, int height) {
        boolean room = users.containsKey(userId) || users.size() < 8;
        if (room) {
            JSONObject u = new JSONObject();
            put(put(put(put(u, "weight", weight), "gender", gender), "age", age), "height", height);
            users.put(userId, u);
        }
        answer("action_create_or_update_user_info", describe(room));
    }

    public synchronized void deleteUserInfo(String userId) {
        answer("action_delete_user_info", describe(users.remove(userId) != null));
    }

    public synchronized void setUnit(int unit) {
        answer("action_set_unit_success", new JSONObject());
    }

    public synchronized void getOfflineData(String userId) {
        JSONArray kept = offline.get(userId);
        answer("action_history_data", kept == null ? new JSONArray() : kept);
    }

    public synchronized void deleteOfflineData(String userId) {
        offline.remove(userId);
    }

    public synchronized void specifyOnlineUsers(String userId) {
        boolean known = users.containsKey(userId);
        if (known) onlineUser = userId;
        answer("action_specify_users", describe(known));
        if (known && waitingToStepOn) stepOnWithReading();
    }

    /** What the person who steps on measures (weight kg, body fat %, heart rate): they step on once the app
     *  names them the online user, and hold still for heart rate once the app starts that measure. */
    public synchronized void setReading(float weight, float bodyFatPercent, int bpm) {
        reading = new float[] {weight, bodyFatPercent, bpm};
        waitingToStepOn = true;
        if (onlineUser != null) stepOnWithReading();
    }

    private void stepOnWithReading() {
        waitingToStepOn = false;
        stepOn(reading[0], reading[1]);
    }

    /** The app dropped the link: the scale forgets who was online. */
    public synchronized void disconnected() {
        onlineUser = null;
        later.removeCallbacksAndMessages(null);
    }

    /** Someone stands on the scale: live weights, then the body-fat result for the online user. */
    public synchronized void stepOn(float weight, float bodyFatPercent) {
        answer("action_online_real_time_weight", put(new JSONObject(), "weight", String.valueOf(weight)));
        JSONObject user = onlineUser == null ? null : users.get(onlineUser);
        JSONObject r = new JSONObject();
        put(r, "weight", String.valueOf(weight));
        put(r, "body_fit_percentage", String.valueOf(bodyFatPercent));
        float lean = weight * (100 - bodyFatPercent) / 100f;
        put(r, "body_water_rate", String.valueOf(Math.round((100 - bodyFatPercent) * 7.3f) / 10f));
        put(r, "muscle_mas", String.valueOf(Math.round(lean * 9.5f) / 10f));
        put(r, "protein_rate", String.valueOf(Math.round((100 - bodyFatPercent) * 2.2f) / 10f));
        put(r, "bone_salt_content", String.valueOf(Math.round(lean * 0.5f) / 10f));
        put(r, "visceral_fat_grade", Math.round(bodyFatPercent / 3f));
        put(r, "physical_age", user == null ? 0 : user.optInt("age"));
        JSONObject result = put(new JSONObject(), "describe", user == null ? "Measure Fail" : "Measure Successful");
        answer("action_body_fat_result", put(result, "data_body_fat_result", r));
    }

    /** The heart-rate measurement the app started (startMeasure) ends with this rate. */
    public synchronized void heartRate(int bpm) {
        answer("action_heartrate_measure_status", put(new JSONObject(), "status", 1));
        answer("action_stop_heartrate_result", put(put(new JSONObject(), "status", 0), "heartrate", bpm));
    }

    /** The person stands still on it; the rate is measured a few seconds later. */
    public synchronized void startMeasure() {
        answer("action_start_heartrate_measure", new JSONObject());
        if (reading != null) {
            int bpm = (int) reading[2];
            later.postDelayed(() -> heartRate(bpm), 3000);
        }
    }

    public synchronized void stopMeasure() {
        later.removeCallbacksAndMessages(null);
        answer("action_stop_heartrate_measure", new JSONObject());
    }
}
