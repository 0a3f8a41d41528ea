/*
 * Stand-in for the app's REST backend (see BackendServer): computes the answer to one request.
 */
package backend;

public interface Handler {
    Reply handle(Request request) throws Exception;
}
