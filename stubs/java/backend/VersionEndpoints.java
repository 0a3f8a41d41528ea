/*
 * Stand-in for the app's REST backend (see BackendServer): the version check (CheckVersionTask,
 * FeedbackApi.checkUpgrade(version, system, type) at glucose/m/upgrade). The newest version per app type comes from
 * backend-data/app_version.json, or from setLatest(...) (tests, the start runner's offer step); the answer offers
 * it only when it is newer than the version the app sends, else data is null (no update). An address that starts
 * with "/" is on the stand-in's own host, where GET /app/patient.apk serves the app's package as the build wrote it (the
 * resource package that com/android/tools/test_config.properties names), for ApkDownloadTask to download.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class VersionEndpoints implements Endpoints {

    public static final String PATH = "/glucose/m/upgrade";

    /** Latest version per app type, seeded from app_version.json. */
    public static final class Versions {
        final Map<String, JsonObject> latest = new LinkedHashMap<>();

        public Versions() {
            JsonObject seed = BackendServer.seed("app_version.json").getAsJsonObject();
            for (String type : seed.keySet()) {
                latest.put(type, seed.getAsJsonObject(type));
            }
        }
    }

    /** Publishes a new latest version for the app type (level 2 = forced in the app's reading). */
    public static void setLatest(String type, String version, int level, String address, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("version", version);
        o.addProperty("level", level);
        o.addProperty("address", address);
        o.addProperty("description", description);
        BackendServer.state(Versions.class).latest.put(type, o);
    }

    @Override
    public void register(BackendServer s) {
        s.get(PATH, r -> {
            String type = r.query("type") == null ? "patient" : r.query("type");
            JsonObject latest = BackendServer.state(Versions.class).latest.get(type);
            String current = r.query("version");
            if (latest == null || current == null || compare(latest.get("version").getAsString(), current) <= 0) {
                return Reply.ok(null);
            }
            JsonObject offer = latest.deepCopy();
            if (offer.get("address").getAsString().startsWith("/")) {
                offer.addProperty("address", BackendServer.url() + offer.get("address").getAsString());
            }
            return Reply.ok(offer);
        });
        s.get("/app/patient.apk", r -> {
            Properties build = new Properties();
            try (InputStream in = VersionEndpoints.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
                build.load(in);
            }
            return new Reply(200, Files.readAllBytes(Paths.get(build.getProperty("android_resource_apk"))),
                    "application/vnd.android.package-archive");
        });
    }

    /** Compares dotted versions number by number ("1.10.0" > "1.9.3"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        String digits = s.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
