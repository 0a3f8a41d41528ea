/*
 * Stand-in for the CGM SDK maker's platform (com.talmeria.xlib.Config: <base>/api/platform/sdk-client),
 * reached through the backend.url setting like the app's own backend (see BackendServer). Its
 * authorization call is the SDK's licence check: the app's secret buys the SDK token. A licence
 * server stand-in always refuses, so the SDK never gets a token (AccountAuthCallback: failure 4).
 */
package backend;

import com.google.gson.JsonObject;

public class CgmPlatformEndpoints implements Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/api/platform/sdk-client/authorization", r -> {
            JsonObject refused = new JsonObject();
            refused.addProperty("code", 403);
            refused.addProperty("msg", "secret not authorized");
            JsonObject o = new JsonObject();
            o.addProperty("code", 1);
            o.add("data", refused);
            return Reply.json(200, o);
        });
    }
}
