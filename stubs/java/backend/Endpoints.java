/*
 * Stand-in for the app's REST backend (see BackendServer): one area's endpoints.
 *
 * A part adds its endpoints in its own file, stubs/java/backend/<Area>Endpoints.java, as a public
 * class with a public no-argument constructor implementing this interface. BackendServer.start()
 * finds every backend.*Endpoints class and registers it; nothing else needs to be edited.
 */
package backend;

public interface Endpoints {

    /** Adds this area's routes, e.g. {@code server.post("/user/m/v1/patient/login", this::login)}. */
    void register(BackendServer server);
}
