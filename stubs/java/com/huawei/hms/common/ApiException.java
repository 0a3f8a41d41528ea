// Stand-in for Huawei HMS's com.huawei.hms.common.ApiException (SDK not served): a failed HMS
// call, as the app catches it around the push token request.
package com.huawei.hms.common;

public class ApiException extends Exception {
}
