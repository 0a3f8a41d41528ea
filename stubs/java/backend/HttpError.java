/*
 * Stand-in for the app's REST backend (see BackendServer): thrown by a handler (or by
 * Request.user()) to answer with an error status and the backend's error body
 * {"errno": code, "errmsg": message, "data": null} (what ExceptionHandler reads into ApiException).
 */
package backend;

public class HttpError extends RuntimeException {
    public final int status;
    public final int errno;

    public HttpError(int status, int errno, String message) {
        super(message);
        this.status = status;
        this.errno = errno;
    }

    public HttpError(int status, String message) {
        this(status, status, message);
    }

    public Reply toReply() {
        return Reply.error(status, errno, getMessage());
    }
}
