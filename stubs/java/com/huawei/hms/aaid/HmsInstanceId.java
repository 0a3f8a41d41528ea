// Stand-in for Huawei HMS's com.huawei.hms.aaid.HmsInstanceId (SDK not served). A plain stand-in:
// there is no Huawei push service here, so no push token is ever issued (getToken answers "").
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
