/*
 * Arms one timeout per command and cancels it when any of the answers it awaits comes in.
 * startTimeout builds a single task, maps each awaited answer code (masked to 0..255) to it and
 * posts it on the main-thread handler. onCommandReceived cancels the task and removes every key
 * that pointed to it. If the task runs first, it drops its keys and reports ACTION_TIMEOUT through
 * the reporter given to attach. attach must come before a timeout fires, or the timeout reports
 * nothing.
 */
package app.bloodpressure;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Command timeouts of one device: startTimeout arms a wait for any of the answers named; an
 * answer (onCommandReceived) ends it; without one the device's reporter gets
 * action_communication_timeout. The other names are the callers' own words for the same calls.
 */
public class CommandTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Answer code masked to 0..255 → pending task; one task is stored under each of its answers.
     */
    private final Map<Integer, Runnable> waits = new HashMap<>();
    private String mac;
    private String type;
    private DataReporter reporter;

    public CommandTimer() {
    }

    void attach(String mac, String type, DataReporter reporter) {
        this.mac = mac;
        this.type = type;
        this.reporter = reporter;
    }

    public synchronized void startTimeout(final int command, long millis, int... answers) {
        final int[] awaited = answers;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (CommandTimer.this) {
                    for (int a : awaited) {
                        // Keys are dropped before reporting, so an answer arriving after the
                        // timeout finds no task and does nothing.
                        waits.remove(a & 0xFF);
                    }
                }
                if (reporter != null) {
                    JSONObject o = new JSONObject();
                    try {
                        o.put("command", command);
                    } catch (JSONException ignored) {
                    }
                    reporter.onNotify(mac, type, BaseDeviceSession.ACTION_TIMEOUT, o.toString());
                }
            }
        };
        for (int a : answers) {
            // An earlier wait already keyed on this answer is unposted, so the newer wait takes
            // over that answer.
            Runnable old = waits.put(a & 0xFF, task);
            if (old != null) {
                handler.removeCallbacks(old);
            }
        }
        handler.postDelayed(task, millis);
    }

    public void start(int command, long millis, int... answers) {
        startTimeout(command, millis, answers);
    }

    public void startTimer(int command, long millis, int... answers) {
        startTimeout(command, millis, answers);
    }

    public synchronized void onCommandReceived(int command) {
        // Masking lets a signed byte match: -95 & 0xFF is 161, the same key as 0xA1.
        Runnable task = waits.remove(command & 0xFF);
        if (task != null) {
            handler.removeCallbacks(task);
            // Removes the task's other answer keys, so none of them can end a later wait.
            waits.values().removeIf(t -> t == task);
        }
    }

    public void onResponse(int command) {
        onCommandReceived(command);
    }

    public void cancelTimeout(int command) {
        onCommandReceived(command);
    }

    public void resetTimer(int command) {
        onCommandReceived(command);
    }

    public synchronized void destroy() {
        for (Runnable t : waits.values()) {
            handler.removeCallbacks(t);
        }
        waits.clear();
    }
}
