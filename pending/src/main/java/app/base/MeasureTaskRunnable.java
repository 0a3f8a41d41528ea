package app.base;

import android.content.Context;
import android.os.Handler;

import app.util2.LogUtils;

/**
 * Runs a {@link RequestTask} on the application's threads: a disabled task is skipped; the task
 * reports its own results through the handler, and a failure is logged, not thrown.
 */
public class MeasureTaskRunnable implements Runnable, Comparable<MeasureTaskRunnable> {

    private final Context context;
    private final Handler handler;
    private final RequestTask task;

    public MeasureTaskRunnable(Context context, Handler handler, RequestTask task) {
        this.context = context;
        this.handler = handler;
        this.task = task;
    }

    public int getPriority() {
        return task == null ? 0 : task.getPriority();
    }

    @Override
    public void run() {
        if (task == null || !task.isEnabled()) {
            return;
        }
        try {
            task.load(context, handler);
        } catch (Exception e) {
            LogUtils.logSecondary("任务执行异常：", task.getClass().getSimpleName(), e.toString());
        }
    }

    /** Higher priority first, for a priority queue of tasks. */
    @Override
    public int compareTo(MeasureTaskRunnable other) {
        return Integer.compare(other.getPriority(), getPriority());
    }
}
