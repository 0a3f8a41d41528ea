package app.task;

import android.content.Context;
import android.os.Handler;

/**
 * Base for a startup step. Subclasses do their work in start, while priority and visibility are
 * fixed at construction and only read afterwards.
 */
public abstract class StepTask {

    private int priority;
    private boolean visible;

    /**
     * 具体任务实现
     *
     * @param context child Task需要的
     * @param handler 主线程Handler
     */
    public abstract void start(Context context, Handler handler);

    /**
     * 构造方法
     *
     * @param isVisible 是否可视任务
     * @param priority  Task优先级
     */
    public StepTask(boolean isVisible, int priority) {
        this.priority = priority;
        this.visible = isVisible;

    }

    /**
     * 获取优先级
     *
     * @return 优先级
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 是否可视任务
     *
     * @return 是否可视
     */
    public boolean isVisible() {
        return visible;
    }

}
