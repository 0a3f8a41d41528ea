/*
 * Shows toasts from any thread by posting to a Handler on the main looper. One shared Toast is
 * guarded by toastLock and reused, so a new message replaces the visible text. The resource-id and
 * text paths differ only in how the text is set; the short variants delegate with LENGTH_SHORT.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ellelor.chronos.patient.common.MyApplication;

public class ToastUtil {

    //获取Handler,切换到主线程
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Object toastLock = new Object();
    /**
     * Created on the first show with the application context and kept for the rest of the process.
     */
    private static Toast toast = null;

    public static void showToastResId(int textResId) {
        showToastResIdWithDuration(textResId, Toast.LENGTH_SHORT);
    }

    //解决多次点击Toast重复出现问题。使用同一个Toast
    public static void showToastResIdWithDuration(final int textResId, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runnables execute on the main looper in posting order, so the last posted
                // message is the one left showing.
                synchronized (toastLock) {
                    if (toast != null) {
                        toast.setText(textResId);
                        toast.setDuration(duration);
                    } else {
                        toast = Toast.makeText(MyApplication.getInstance().getAppContext(), textResId, duration);
                    }
                    toast.show();
                }
            }
        });
    }

    public static void showToastTextWithDuration(final CharSequence text, final int duration) {
        // Null or empty text is logged and ignored; the resource-id path has no such check.
        if (text == null || text.equals("")) {
            DebugLog.log("[ToastUtil] response message is null.");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (toastLock) {
                    if (toast != null) {
                        toast.setText(text);
                        toast.setDuration(duration);
                    } else {
                        toast = Toast.makeText(MyApplication.getInstance().getAppContext(), text, duration);
                    }
                    toast.show();
                }
            }
        });
    }

    public static void showToastText(String text) {
        showToastTextWithDuration(text, Toast.LENGTH_SHORT);
    }
    /**
     * Behaves exactly like showToastText.
     */
    public static void showToastMessage(String text) {
        showToastTextWithDuration(text, Toast.LENGTH_SHORT);
    }
}
