package ui;

/**
 * The short toasts of the older screens: a text or a string resource, shown through
 * app.util2.ToastUtil.
 */
public class ToastUtil {

    public static void show(String text) {
        app.util2.ToastUtil.showToastText(text);
    }

    public static void show(int textResId) {
        app.util2.ToastUtil.showToastResId(textResId);
    }

    public static void showText(String text) {
        app.util2.ToastUtil.showToastText(text);
    }

    public static void showRes(int textResId) {
        app.util2.ToastUtil.showToastResId(textResId);
    }
}
