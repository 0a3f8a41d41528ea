package app.task;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * Runs a StepTask on a background thread of the app (AppGlobals.execute): the task gets the
 * context and the main-thread handler it reports through. A failing task is logged, not thrown.
 */
public class BackgroundTask implements Runnable {

    private final Context context;
    private final Handler handler;
    private final StepTask task;

    public BackgroundTask(Context context, Handler handler, StepTask task) {
        this.context = context;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        if (task == null) {
            return;
        }
        try {
            task.start(context, handler);
        } catch (Exception e) {
            Log.e("BackgroundTask", task.getClass().getSimpleName() + " failed", e);
        }
    }
}
