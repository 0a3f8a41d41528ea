// Stand-in for the Yuntongxun kit SDK's ToastUtil: short toasts, shown on the main thread from any thread.
package com.yuntongxun.kitsdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yuntongxun.kitsdk.core.CCPAppManager;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showMessage(final String text) {
        if (CCPAppManager.getContext() == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CCPAppManager.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showMessage(int resId) {
        if (CCPAppManager.getContext() != null) {
            showMessage(CCPAppManager.getContext().getString(resId));
        }
    }

    public static void shortToast(int resId) {
        showMessage(resId);
    }
}
