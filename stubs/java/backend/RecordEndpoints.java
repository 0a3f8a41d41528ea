/*
 * Stand-in for the app's REST backend (see BackendServer): the medical records ("my medical
 * records", api3.PatientApi emr calls on the gateway) — photos of a visit's papers with a
 * description. Each user's records are kept in memory in the order they were added; the list
 * answers them newest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RecordEndpoints implements Endpoints {

    private static final String E = "/care/m/v1/emr/";

    /** Each user's medical records by id. */
    public static final class MedicalRecords {
        final AtomicInteger ids = new AtomicInteger(1);
        private final Map<String, Map<Integer, JsonObject>> byUser = new LinkedHashMap<>();

        public synchronized Map<Integer, JsonObject> of(String uuid) {
            return byUser.computeIfAbsent(uuid, u -> new LinkedHashMap<>());
        }
    }

    @Override
    public void register(BackendServer s) {
        s.post("/care/m/v2/emr/picture_add", this::add);
        s.put(E + "picture_update", this::update);
        s.delete(E + "picture_delete", r -> {
            JsonObject gone = records(r).remove(id(r.param("id")));
            return gone == null ? Reply.fail(404, "病历不存在") : Reply.ok("");
        });
        s.get(E + "picture_list", r -> {
            JsonArray out = new JsonArray();
            records(r).values().stream().sorted((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt()).forEach(out::add);
            return Reply.ok(out);
        });
        s.get(E + "info", r -> {
            JsonObject o = records(r).get(id(r.param("id")));
            return o == null ? Reply.fail(404, "病历不存在") : Reply.ok(o);
        });
    }

    private static Map<Integer, JsonObject> records(Request r) {
        return BackendServer.state(MedicalRecords.class).of(r.user().uuid);
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private Reply add(Request r) {
        JsonObject o = r.json();
        if (!o.has("photo") || o.getAsJsonArray("photo").size() == 0) {
            return Reply.fail(400, "请上传病历图片");
        }
        int id = BackendServer.state(MedicalRecords.class).ids.getAndIncrement();
        o.addProperty("id", id);
        o.addProperty("patient_uuid", r.user().uuid);
        o.addProperty("create_time", now());
        o.addProperty("update_time", now());
        records(r).put(id, o);
        return Reply.ok(o);
    }

    private Reply update(Request r) {
        JsonObject in = r.json();
        JsonObject o = records(r).get(in.has("id") ? in.get("id").getAsInt() : -1);
        if (o == null) {
            return Reply.fail(404, "病历不存在");
        }
        for (String k : new String[] {"desc", "photo", "note"}) {
            if (in.has(k)) {
                o.add(k, in.get(k));
            }
        }
        o.addProperty("update_time", now());
        return Reply.ok("");
    }
}
