package action;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.bodyfat.AppContextProvider;

/**
 * One device's request in flight: waitFor issues the request and waits for one of the answers it
 * names (or the device's error action). If none arrives in time, the device's listeners get
 * "action_communication_timeout".
 */
public class ActionRecord {

    public static final String ACTION_TIMEOUT = "action_communication_timeout";

    private final String mac;
    private final String deviceType;
    private final String errorAction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> awaited = new ArrayList<>();
    private Runnable timeoutTask;

    public ActionRecord(String mac, String deviceType, String errorAction) {
        this.mac = mac;
        this.deviceType = deviceType;
        this.errorAction = errorAction;
    }

    /** A timeout of 0 or less waits without limit. */
    public synchronized void waitFor(List<String> actions, long timeoutMillis, ActionCallback callback) {
        cancel();
        awaited.addAll(actions);
        if (errorAction != null) {
            awaited.add(errorAction);
        }
        timeoutTask = () -> {
            synchronized (ActionRecord.this) {
                awaited.clear();
                timeoutTask = null;
            }
            AppContextProvider.getInstance().notifyDeviceInfo(mac, deviceType, ACTION_TIMEOUT, "{}");
        };
        if (timeoutMillis > 0) {
            handler.postDelayed(timeoutTask, timeoutMillis);
        }
        callback.onAction();
    }

    /** The device reported action: ends the wait when it is one of the awaited answers. */
    public synchronized boolean onAction(String action) {
        if (!awaited.contains(action)) {
            return false;
        }
        cancel();
        return true;
    }

    public synchronized boolean isWaiting() {
        return timeoutTask != null;
    }

    private void cancel() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        awaited.clear();
    }
}
