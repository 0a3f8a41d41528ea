/*
 * Stand-in for the app's REST backend (see BackendServer): one request as a handler sees it.
 * The app's clients send https://<host>/<path>; the redirect (api.BackendSetting) turns that into
 * <backend.url>/<host>/<path>, so host is the backend host the app named and path the rest.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public static final String TOKEN_HEADER = "x-access-token";

    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    /** The query as sent (a repeated name, such as a list parameter, keeps each of its values here). */
    public final String rawQuery;

    Request(String method, String host, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = parseForm(rawQuery);
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A {name} segment of the route's path. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (an empty body is an empty object). */
    public JsonObject json() {
        String text = bodyText().trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) {
            throw new HttpError(400, "请求体不是JSON对象");
        }
        return e.getAsJsonObject();
    }

    /** A form-encoded body (application/x-www-form-urlencoded) as fields. */
    public Map<String, String> form() {
        return parseForm(bodyText());
    }

    /** A string field of the JSON body, else of the form body, else of the query; null if absent. */
    public String param(String name) {
        String type = header("Content-Type");
        if (type != null && type.contains("json")) {
            JsonElement v = json().get(name);
            if (v != null && !(v instanceof JsonNull)) {
                return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
        } else if (type != null && type.contains("form")) {
            String v = form().get(name);
            if (v != null) {
                return v;
            }
        }
        return query.get(name);
    }

    public String token() {
        return header(TOKEN_HEADER);
    }

    /**
     * The signed-in user whose token this request carries; an unknown or missing token answers
     * 498, the backend's "token invalid" (the app logs out on it).
     */
    public Accounts.User user() {
        Accounts.User u = BackendServer.state(Accounts.class).byToken(token());
        if (u == null) {
            throw new HttpError(498, "token无效，请重新登录");
        }
        return u;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }
}
