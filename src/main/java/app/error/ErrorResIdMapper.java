/*
 * Maps error codes to string resource ids with one switch, and several codes share a resource
 * through grouped cases. Codes 4, 7, 9, 10, 11 and 400 all give the retest-with-new-strip message,
 * and 1, 12 and 13 give out-of-range. 101 and 401 have their own entries, and any other code
 * returns the unknown-error resource.
 */
package app.error;

import com.ellelor.chronos.patient.R;

/**
 * 将蓝牙SDK错误代码映射为字符串资源ID
 */
public class ErrorResIdMapper {

    /**
     * 根据蓝牙检测错误码获取与之对应的strings.xml中的string -> resId
     *
     * @param errorCode 蓝牙设备检测错误的错误码
     * @return strings.xml中string资源id
     */
    public int getErrorResId(int errorCode) {
        // Returns an id rather than text; the caller resolves it against the app's resources.
        switch (errorCode) {
            case 0:
                return R.string.bg1_error_battery_low;
            case 1:
                return R.string.bg1_error_out_of_range;
            case 2:
                return R.string.bg1_error_reference_voltage;
            case 3:
                return R.string.bg1_error_strip_used;
            case 4:
            // Stacked cases fall through to one shared return, so adding a code here maps it to
            // the same message.
            case 7:
            case 9:
            case 10:
            case 11:
                return R.string.bg1_error_retest_new_strip;
            case 5:
            case 6:
                return R.string.bg1_error_temperature;
            case 8:
                return R.string.bg1_error_communication;
            case 12:
            case 13:
                return R.string.bg1_error_out_of_range;
            case 101: //操作超时
                return R.string.bg1_error_timeout;
            case 401:
                return R.string.bg1_error_device;
            case 400:
                return R.string.bg1_error_retest_new_strip;
            // Covers every unlisted code, including negative values.
            default:
                return R.string.bg1_error_unknown;
        }
    }
}
