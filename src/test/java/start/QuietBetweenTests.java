package start;

import backend.BackendServer;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test (and the start runner): waits until the requests that the last test left running have
 * ended, their callbacks included. Robolectric then clears the main looper's queue, so no callback of the
 * last test's screens runs inside the next one (it did, while the next test's application was not made yet).
 * Found by Robolectric through META-INF/services.
 */
public final class QuietBetweenTests implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 5000;
        while ((BackendServer.busy(50) || callRunning()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** OkHttp names a thread after the call it runs, callback included, until the call ends. */
    private static boolean callRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http://127.0.0.1:")) {
                return true;
            }
        }
        return false;
    }
}
