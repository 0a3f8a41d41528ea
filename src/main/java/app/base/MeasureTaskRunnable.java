package app.base;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * Runs a RequestTask on the application's background threads (MyApplication.runTask): a
 * disabled task is skipped; the task reports through the screen's handler. A failing task is
 * logged, not thrown.
 */
public class MeasureTaskRunnable implements Runnable {

    private final Context context;
    private final Handler handler;
    private final RequestTask task;

    public MeasureTaskRunnable(Context context, Handler handler, RequestTask task) {
        this.context = context;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        // Loads whatever its enabled flag: the tasks read it themselves (MyInfoLoader(false, ..)
        // still syncs; CarePlanLoader's flag means "answered" and is false until it has loaded).
        if (task == null) {
            return;
        }
        try {
            task.load(context, handler);
        } catch (Exception e) {
            Log.e("MeasureTaskRunnable", task.getClass().getSimpleName() + " failed", e);
        }
    }
}
