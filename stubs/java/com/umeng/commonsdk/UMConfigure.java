// Stand-in for Umeng's common SDK configuration (com.umeng.commonsdk.UMConfigure, not served):
// remembers whether the user granted the privacy policy.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static Boolean policyGranted;

    private UMConfigure() {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /** null until the app has submitted the user's answer. */
    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }
}
