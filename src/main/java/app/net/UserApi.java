package app.net;

/**
 * Service that NetManager builds on the shop base URL; the app calls none of its methods yet.
 */
public interface UserApi {
}
