// Stand-in for Alipay's com.alipay.sdk.app.PayTask (Alipay SDK not served): a plain stand-in. There
// is no Alipay here, so every payment ends as the user cancelling it (resultStatus 6001, unpaid).
// Only a test's own call to answerNextPayment may make the next payment end otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String CANCELLED = "6001";

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next payV2 ends with (e.g. "9000" paid). */
    public static synchronized void answerNextPayment(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : CANCELLED;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
