/*
 * Stand-in for the app's REST backend (see BackendServer): the medical records ("my medical
 * records", api3.PatientApi emr calls on the gateway) — photos of a visit's papers with a
 * description. Each user's records are kept in memory in the order they were added; the list
 * answers them newest first. Also the health record's daily values (app.net.PatientApi
 * user/patient/*_body_info): each category ("vision", "blood_fat", ...) keeps its latest entry as
 * CH_<category> and all entries as CH_<category>_history, each form field F stored as CH_F.
 * And the gateway's file upload (api3.PatientApi file/upload, multipart): each file part is kept
 * and answered with the address the server serves it at (this server's /files.example/upload/...).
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

    /** Each user's health-record values (the HealthRecordModel the app reads). */
    public static final class BodyInfo {
        private final Map<String, JsonObject> byUser = new LinkedHashMap<>();

        public synchronized JsonObject of(String uuid) {
            return byUser.computeIfAbsent(uuid, u -> {
                JsonObject o = new JsonObject();
                o.addProperty("CH_patient_id", u);
                o.addProperty("CH_create_date", now());
                return o;
            });
        }
    }

    /** The files uploaded, by name. */
    public static final class Files {
        final Map<String, byte[]> byName = new LinkedHashMap<>();
    }

    @Override
    public void register(BackendServer s) {
        s.post("/file/upload", this::upload);
        s.get("/upload/{name}", r -> {
            byte[] b = BackendServer.state(Files.class).byName.get(r.pathParam("name"));
            return b == null ? Reply.notFound("file " + r.pathParam("name")) : new Reply(200, b, "image/jpeg");
        });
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
        s.get("/user/patient/get_body_info", r -> Reply.ok(bodyInfo(r)));
        s.post("/user/patient/update_body_info", this::updateBodyInfo);
        s.post("/user/patient/remove_body_info", this::removeBodyInfo);
    }

    private static JsonObject bodyInfo(Request r) {
        return BackendServer.state(BodyInfo.class).of(r.user().uuid);
    }

    private Reply updateBodyInfo(Request r) {
        Map<String, String> form = r.form();
        String category = form.remove("category");
        if (category == null || category.isEmpty() || form.isEmpty()) {
            return Reply.fail(400, "缺少数据");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("CH_date", now());
        for (Map.Entry<String, String> f : form.entrySet()) {
            String v = f.getValue();
            if ("true".equals(v) || "false".equals(v)) {
                entry.addProperty("CH_" + f.getKey(), Boolean.parseBoolean(v));
            } else {
                try {
                    entry.addProperty("CH_" + f.getKey(), Double.parseDouble(v));
                } catch (NumberFormatException e) {
                    return Reply.fail(400, "数值有误: " + f.getKey());
                }
            }
        }
        synchronized (BackendServer.state(BodyInfo.class)) {
            JsonObject info = bodyInfo(r);
            info.add("CH_" + category, entry);
            if (!info.has("CH_" + category + "_history")) {
                info.add("CH_" + category + "_history", new JsonArray());
            }
            info.getAsJsonArray("CH_" + category + "_history").add(entry);
        }
        return Reply.ok("");
    }

    private Reply removeBodyInfo(Request r) {
        Map<String, String> form = r.form();
        String category = form.get("category");
        synchronized (BackendServer.state(BodyInfo.class)) {
            JsonObject info = bodyInfo(r);
            JsonArray history = info.getAsJsonArray("CH_" + category + "_history");
            if (history == null) {
                return Reply.fail(404, "没有该记录");
            }
            JsonArray kept = new JsonArray();
            history.forEach(e -> {
                if (!e.getAsJsonObject().get("CH_date").getAsString().equals(form.get("date"))) {
                    kept.add(e);
                }
            });
            if (kept.size() == history.size()) {
                return Reply.fail(404, "没有该记录");
            }
            info.add("CH_" + category + "_history", kept);
            info.add("CH_" + category, kept.size() == 0 ? null : kept.get(kept.size() - 1));
        }
        return Reply.ok("");
    }

    /** Keeps each file part of the multipart body; answers their addresses in order. */
    private Reply upload(Request r) {
        r.user();
        JsonArray urls = keepFiles(r);
        return urls.size() == 0 ? Reply.fail(400, "没有上传文件") : Reply.ok(urls);
    }

    /** Keeps each file part of a multipart body (none if it is not one); their addresses in order. */
    static JsonArray keepFiles(Request r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return new JsonArray();
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String text = new String(r.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        Files files = BackendServer.state(Files.class);
        JsonArray urls = new JsonArray();
        for (int from = text.indexOf(boundary); from >= 0; ) {
            int next = text.indexOf(boundary, from + boundary.length());
            int head = text.indexOf("\r\n\r\n", from);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            if (text.substring(from, head).contains("filename=")) {
                String name = java.util.UUID.randomUUID() + ".jpg"; // a new name for each file, as a file store gives
                files.byName.put(name, java.util.Arrays.copyOfRange(r.body, head + 4, next - 2));
                urls.add(BackendServer.url() + "/files.example/upload/" + name);
            }
            from = next;
        }
        return urls;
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
        o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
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
        o.addProperty("updated_at", now());
        return Reply.ok("");
    }
}
