/*
 * Stand-in for the app's own REST backend (the gateway/data hosts named in api/ApiUrls.kt and the
 * other base URLs), which can't be had here: a small in-process HTTP server on 127.0.0.1.
 *
 *   String url = BackendServer.start();   // idempotent; also sets -Dbackend.url=<url>
 *
 * With the system property backend.url set, the app's HTTP clients (api.BackendSetting's
 * interceptor) send https://<host>/<path> to <backend.url>/<host>/<path>; routes here match
 * <path> (the host is kept in Request.host).
 *
 * Endpoints: each area has its own file stubs/java/backend/<Area>Endpoints.java implementing
 * Endpoints (public class, public no-arg constructor); start() finds and registers all of them.
 * State lives in memory in per-area objects (state(Foo.class)); seed data comes from JSON files in
 * stubs/backend-data/ (seed("name.json")). reset() forgets all state (tests call it in @Before).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class BackendServer {
    public static final String PROPERTY = "backend.url";

    private static final BackendServer INSTANCE = new BackendServer();

    private HttpServer http;
    private String url;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Object> states = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private BackendServer() {
    }

    /** Starts the server once (later calls return the same URL) and points the app at it. */
    public static synchronized String start() {
        if (INSTANCE.http == null) {
            INSTANCE.open();
        }
        System.setProperty(PROPERTY, INSTANCE.url);
        return INSTANCE.url;
    }

    public static synchronized void stop() {
        if (INSTANCE.http != null) {
            INSTANCE.http.stop(0);
            INSTANCE.http = null;
            System.clearProperty(PROPERTY);
        }
    }

    private static volatile boolean reachable = true;

    /** The phone's network off (false) or on: while off, a request gets its connection closed unanswered. */
    public static void setReachable(boolean on) {
        reachable = on;
    }

    private static final java.util.concurrent.atomic.AtomicInteger serving = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastServed;

    /** Whether a request is being served, or one ended less than quietMs ago. */
    public static boolean busy(long quietMs) {
        return serving.get() > 0 || System.nanoTime() - lastServed < quietMs * 1_000_000L;
    }

    public static String url() {
        return INSTANCE.url;
    }

    /** Forgets all state (users, tokens, each area's records) and the request log. */
    public static synchronized void reset() {
        synchronized (INSTANCE) {
            INSTANCE.states.clear();
            INSTANCE.log.clear();
        }
    }

    /** Registers an area's endpoints by hand (start() already registers every backend.*Endpoints). */
    public static synchronized void register(Endpoints endpoints) {
        endpoints.register(INSTANCE);
    }

    /** The area's state object (made with its no-arg constructor on first use, until reset()). */
    @SuppressWarnings("unchecked")
    public static <T> T state(Class<T> type) {
        synchronized (INSTANCE) {
            Object s = INSTANCE.states.get(type);
            if (s == null) {
                try {
                    s = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("state class needs a no-arg constructor: " + type, e);
                }
                INSTANCE.states.put(type, s);
            }
            return (T) s;
        }
    }

    /** "METHOD /host/path?query" of each request served, oldest first. */
    public static List<String> requests() {
        synchronized (INSTANCE.log) {
            return new ArrayList<>(INSTANCE.log);
        }
    }

    /** A seed file of stubs/backend-data/ (or the folder named by -Dbackend.data). */
    public static JsonElement seed(String name) {
        File f = new File(dataDir(), name);
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: " + f, e);
        }
    }

    static File dataDir() {
        String p = System.getProperty("backend.data");
        if (p != null) {
            return new File(p);
        }
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File c = new File(d, "stubs/backend-data");
            if (c.isDirectory()) {
                return c;
            }
        }
        return new File("stubs/backend-data");
    }

    // ---------------------------------------------------------------- routes

    public BackendServer get(String path, Handler h) {
        return on("GET", path, h);
    }

    public BackendServer post(String path, Handler h) {
        return on("POST", path, h);
    }

    public BackendServer put(String path, Handler h) {
        return on("PUT", path, h);
    }

    public BackendServer delete(String path, Handler h) {
        return on("DELETE", path, h);
    }

    /**
     * A route: path as the app's call resolves it against its base URL, without the host, e.g.
     * "/user/m/v1/patient/info" or "/glucose/v1/records/{id}" ({name} matches one segment).
     */
    public synchronized BackendServer on(String method, String path, Handler h) {
        routes.add(new Route(method.toUpperCase(), split(path), h));
        return this;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        boolean matches(String m, String[] path, Map<String, String> params) {
            if (!method.equals(m) || segments.length != path.length) {
                return false;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    found.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    // ---------------------------------------------------------------- serving

    private void open() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
        http.createContext("/", ex -> {
            serving.incrementAndGet();
            try {
                serve(ex);
            } finally {
                lastServed = System.nanoTime();
                serving.decrementAndGet();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        if (routes.isEmpty()) {
            for (Endpoints e : discover()) {
                e.register(this);
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        if (!reachable) {
            ex.close();
            return;
        }
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            String[] all = split(uri.getRawPath());
            String host = "";
            int from = 0;
            if (all.length > 0 && all[0].contains(".")) {
                host = all[0];
                from = 1;
            }
            String[] path = new String[all.length - from];
            for (int i = from; i < all.length; i++) {
                path[i - from] = java.net.URLDecoder.decode(all[i], "UTF-8");
            }
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
                body = buf.toByteArray();
            }
            String method = ex.getRequestMethod().toUpperCase();
            Request req = new Request(method, host, "/" + String.join("/", path), uri.getRawQuery(),
                    ex.getRequestHeaders(), body);
            log.add(method + " " + uri);
            Route route = null;
            synchronized (this) {
                for (Route r : routes) {
                    if (r.matches(method, path, req.pathParams)) {
                        route = r;
                        break;
                    }
                }
            }
            if (route == null) {
                reply = Reply.notFound(method + " " + req.path);
            } else {
                synchronized (INSTANCE) {
                    reply = route.handler.handle(req);
                }
            }
        } catch (HttpError e) {
            reply = e.toReply();
        } catch (Exception e) {
            reply = Reply.error(500, 500, "服务器内部错误: " + e);
        }
        ex.getResponseHeaders().add("Content-Type", reply.contentType);
        ex.getResponseHeaders().add("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Every public backend.*Endpoints class next to this one (class folder or jar). */
    private static List<Endpoints> discover() {
        List<String> names = new ArrayList<>();
        try {
            URL where = BackendServer.class.getClassLoader().getResource("backend/BackendServer.class");
            if ("jar".equals(where.getProtocol())) {
                String file = where.getPath().substring(5, where.getPath().indexOf('!'));
                try (JarFile jar = new JarFile(new File(new URI("file:" + file)))) {
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        String n = en.nextElement().getName();
                        if (n.startsWith("backend/") && n.indexOf('/', 8) < 0) {
                            names.add(n.substring(8));
                        }
                    }
                }
            } else {
                String[] files = new File(where.toURI()).getParentFile().list();
                if (files != null) {
                    Collections.addAll(names, files);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list backend endpoints", e);
        }
        Collections.sort(names);
        List<Endpoints> out = new ArrayList<>();
        for (String n : names) {
            if (!n.endsWith("Endpoints.class") || n.contains("$") || n.equals("Endpoints.class")) {
                continue;
            }
            try {
                Class<?> c = Class.forName("backend." + n.substring(0, n.length() - 6), true,
                        BackendServer.class.getClassLoader());
                if (Endpoints.class.isAssignableFrom(c)) {
                    out.add((Endpoints) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + n, e);
            }
        }
        return out;
    }
}
