/*
 * Stand-in for the app's REST backend (see BackendServer): one answer.
 *
 * The backend's envelope carries both shapes the app reads: the newer {"code": 200, "msg", "data"}
 * (NewBasicModel, NewBaseResponse) and the older {"errno": 0, "errmsg", "data"} (BasicModel,
 * BaseResponse). Success is code 200 / errno 0; a business failure is another code in a 200 answer
 * (fail); a refused request is an HTTP error status with the same envelope (error).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int status;
    public final byte[] body;
    public final String contentType;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** 200 with the envelope around data (any object Gson can write, or a JsonElement). */
    public static Reply ok(Object data) {
        return envelope(200, 200, "成功", data);
    }

    /** 200 whose envelope says the server refused: code/errno carry the reason, msg the text. */
    public static Reply fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    /** An HTTP error status; the body is the envelope with errno = code. */
    public static Reply error(int status, int code, String msg) {
        return envelope(status, code, msg, null);
    }

    public static Reply envelope(int status, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("errno", code == 200 ? 0 : code);
        o.addProperty("errmsg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json(status, o);
    }

    /** A bare JSON answer (no envelope), for the few calls that read the body as it is. */
    public static Reply json(int status, Object body) {
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public static Reply notFound(String what) {
        return error(404, 404, "资源不存在: " + what);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
