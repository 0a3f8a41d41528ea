package receiver;

/**
 * A screen that wants to know when the user signs in or out.
 */
public interface LoginStateListener {

    void onLoginStateChanged(boolean isLoggedIn);
}
