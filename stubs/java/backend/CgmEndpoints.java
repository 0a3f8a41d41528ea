/*
 * Stand-in for the app's REST backend (see BackendServer): the CGM sensor binding —
 * bind a transmitter (user/m/v1/cgm/bind), its binding status (current binding, or the last one
 * with how it ended), unbind (user/m/v1/cgm/unbind), and the wear report: a PDF made from the
 * binding and the CGM readings the app uploaded for the asked dates (target/m/v1/cgm/report), then
 * downloaded from the address the report answer names; and the app's CGM tracking log
 * (user/v1/tracking/log: each event kept per user, the answer is how many the user has sent).
 * The sensors worn (user/m/v1/cgm/bind/history): the current binding, then each ended one, newest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class CgmEndpoints implements Endpoints {

    /** A sensor is worn this many days. */
    static final int WEAR_DAYS = 15;

    /** Per-user current and last binding, and the reports made. */
    public static class State {
        /** The binding each user wears now (tests seed one that began days ago). */
        public final Map<String, JsonObject> current = new LinkedHashMap<>();
        final Map<String, JsonObject> last = new LinkedHashMap<>();
        final Map<String, byte[]> reports = new LinkedHashMap<>();
        final AtomicLong reportIds = new AtomicLong(1);
        public final Map<String, JsonArray> trackingLog = new LinkedHashMap<>();
        /** Every ended binding of each user, oldest first (last holds only the newest). */
        final Map<String, JsonArray> ended = new LinkedHashMap<>();
    }

    private static State state() {
        return BackendServer.state(State.class);
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(d);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @Override
    public void register(BackendServer s) {
        s.post("/user/m/v1/cgm/bind", this::bind);
        s.get("/user/m/v1/cgm/bind/status", this::status);
        s.post("/user/m/v1/cgm/unbind", this::unbind);
        s.get("/user/m/v1/cgm/bind/history", this::history);
        s.post("/user/v1/tracking/log", r -> {
            JsonArray events = state().trackingLog.computeIfAbsent(r.user().uuid, u -> new JsonArray());
            events.add(r.json());
            return Reply.ok(String.valueOf(events.size()));
        });
        s.get("/target/m/v1/cgm/report", this::report);
        s.get("/target/m/v1/cgm/report/{id}", r -> {
            byte[] pdf = state().reports.get(r.pathParam("id"));
            r.user();
            return pdf == null ? Reply.notFound("report " + r.pathParam("id")) : new Reply(200, pdf, "application/pdf");
        });
    }

    private Reply bind(Request r) {
        String user = r.user().uuid;
        JsonObject body = r.json();
        String device = str(body, "device_id");
        if (device == null || device.trim().isEmpty()) {
            return Reply.fail(400, "设备ID不能为空");
        }
        JsonObject old = bindFor(user, device, str(body, "manufacturer"), str(body, "silico_serial_no"));
        JsonObject out = new JsonObject();
        out.addProperty("is_first_bind", old == null && !state().last.containsKey(user));
        out.addProperty("is_success", true);
        return Reply.ok(out);
    }

    /** Binds the sensor to the user from now (the start runner's `device cgm`: fitted at the clinic); the ended binding, if any. */
    public static JsonObject bindFor(String user, String device, String manufacturer, String serial) {
        JsonObject old = state().current.remove(user);
        if (old != null) {
            endBinding(user, old, "manual");
        }
        Date now = new Date();
        JsonObject b = new JsonObject();
        b.addProperty("device_id", device);
        b.addProperty("manufacturer", manufacturer);
        b.addProperty("silico_serial_no", serial);
        b.addProperty("start_time", format(now));
        b.addProperty("end_time", format(new Date(now.getTime() + TimeUnit.DAYS.toMillis(WEAR_DAYS))));
        state().current.put(user, b);
        return old;
    }

    private static void endBinding(String user, JsonObject b, String reason) {
        JsonObject last = new JsonObject();
        last.addProperty("device_id", str(b, "device_id"));
        last.addProperty("manufacturer", str(b, "manufacturer"));
        last.addProperty("silico_serial_no", str(b, "silico_serial_no"));
        last.addProperty("bind_time", str(b, "start_time"));
        last.addProperty("unbind_time", format(new Date()));
        last.addProperty("unbind_reason", reason);
        state().last.put(user, last);
        state().ended.computeIfAbsent(user, k -> new JsonArray()).add(last);
    }

    private Reply status(Request r) {
        String user = r.user().uuid;
        JsonObject b = state().current.get(user);
        JsonObject out = b == null ? new JsonObject() : b.deepCopy();
        if (b == null) {
            out.addProperty("device_id", "");
        } else {
            long left = Math.max(0, TimeUnit.DAYS.toMillis(WEAR_DAYS) - (System.currentTimeMillis() - parse(str(b, "start_time"))));
            out.addProperty("remaining_time", TimeUnit.MILLISECONDS.toDays(left) + "天" + TimeUnit.MILLISECONDS.toHours(left) % 24 + "小时");
        }
        JsonObject last = state().last.get(user);
        if (last == null) {
            last = new JsonObject();
            last.addProperty("device_id", "");
        }
        out.add("last", last);
        return Reply.ok(out);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private Reply unbind(Request r) {
        String user = r.user().uuid;
        JsonObject body = r.json();
        JsonObject b = state().current.get(user);
        String device = str(body, "device_id");
        JsonObject out = new JsonObject();
        if (b == null || (device != null && !device.isEmpty() && !device.equals(str(b, "device_id")))) {
            out.addProperty("is_success", false);
            out.addProperty("reason", "设备未绑定");
            return Reply.ok(out);
        }
        state().current.remove(user);
        String reason = str(body, "unbind_reason");
        endBinding(user, b, reason == null ? "manual" : reason);
        state().last.get(user).addProperty("unbind_type", str(body, "unbind_type"));
        state().last.get(user).addProperty("unbind_way", str(body, "unbind_way"));
        out.addProperty("is_success", true);
        out.addProperty("reason", "");
        return Reply.ok(out);
    }

    /**
     * The sensors the user has worn, newest first: the current binding with its time left, then each
     * ended one from its binding to its unbinding, as expired (已过期).
     */
    private Reply history(Request r) {
        String user = r.user().uuid;
        JsonArray out = new JsonArray();
        JsonObject b = state().current.get(user);
        if (b != null) {
            long left = parse(str(b, "end_time")) - System.currentTimeMillis();
            out.add(used(b, str(b, "start_time"), str(b, "end_time"), left <= 0 ? "已过期"
                    : TimeUnit.MILLISECONDS.toDays(left) + "天" + TimeUnit.MILLISECONDS.toHours(left) % 24 + "小时"));
        }
        JsonArray ended = state().ended.get(user);
        for (int i = ended == null ? -1 : ended.size() - 1; i >= 0; i--) {
            JsonObject e = ended.get(i).getAsJsonObject();
            out.add(used(e, str(e, "bind_time"), str(e, "unbind_time"), "已过期"));
        }
        return Reply.ok(out);
    }

    private static JsonObject used(JsonObject b, String start, String end, String remaining) {
        JsonObject o = new JsonObject();
        o.addProperty("device_id", str(b, "device_id"));
        o.addProperty("manufacturer", str(b, "manufacturer"));
        o.addProperty("silico_serial_no", str(b, "silico_serial_no"));
        o.addProperty("start_time", start);
        o.addProperty("end_time", end);
        o.addProperty("remaining_time", remaining);
        return o;
    }

    /** The report of the asked dates: the binding and the readings uploaded between them. */
    private Reply report(Request r) {
        String user = r.user().uuid;
        String device = r.query("device_id");
        String start = r.query("start_time");
        String end = r.query("end_time");
        JsonObject b = state().current.get(user);
        if (start == null || end == null) {
            return Reply.fail(400, "请选择报告日期");
        }
        if (b == null || device == null || !device.equals(str(b, "device_id"))) {
            return Reply.fail(404, "暂无数据");
        }
        int count = 0;
        float sum = 0;
        for (JsonObject d : GlucoseEndpoints.cgmReadings(user, start, end, device)) {
            count++;
            sum += d.get("bg").getAsFloat();
        }
        String line = "CGM " + device + " " + start + " - " + end + " n=" + count
                + (count > 0 ? String.format(Locale.US, " avg=%.1f", sum / count) : "");
        String id = state().reportIds.getAndIncrement() + ".pdf";
        state().reports.put(id, pdf(line));
        JsonObject out = new JsonObject();
        out.addProperty("url", BackendServer.url() + "/target/m/v1/cgm/report/" + id);
        return Reply.ok(out);
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 40 800 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) {
            sb.append(String.format(Locale.US, "%010d 00000 n \n", a));
        }
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
