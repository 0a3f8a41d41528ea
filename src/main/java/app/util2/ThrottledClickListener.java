/*
 * Click listener that forwards a click only when at least 3 seconds have passed since the last
 * forwarded one.
 */
package app.util2;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 3000) {
            lastClickTime = currentTime;
            onThrottledClick(v);
        }
    }

    public abstract void onThrottledClick(View v);

    /**
     * Static, so one timestamp is shared by every instance: a click on any throttled view blocks
     * all of them for 3 seconds.
     */
    private static long lastClickTime = 0;
}
