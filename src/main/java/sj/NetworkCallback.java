package sj;

/** A screen that wants to hear when the network comes and goes. */
public interface NetworkCallback {
    void onNetworkChanged(boolean isNetworkConnected);
}
