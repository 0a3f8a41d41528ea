/*
 * Base for loading tasks with a fixed priority and an enabled flag; subclasses implement load, and
 * requestCached caches a response and then purges expired entries.
 */
package app.base;

import android.content.Context;
import android.os.Handler;

import dao.CacheManager;

import retrofit2.Call;
import retrofit2.Response;

public abstract class RequestTask {

    private int priority;

    private boolean enabled;

    public RequestTask(boolean enabled, int priority) {
        this.priority = priority;
        this.enabled = enabled;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void load(Context context, Handler handler);

    protected void requestCached(Call call, Response response) {
        // The lifetime is 24 * 3600 * 1000 * 7 = 604,800,000 ms, which is seven days and still
        // within int range.
        CacheManager.getInstance().updateCache(call, response, 24 * 3600 * 1000 * 7, 304);
        CacheManager.getInstance().clearExpired();
    }
}
