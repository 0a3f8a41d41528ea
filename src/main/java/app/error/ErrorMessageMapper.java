/*
 * Looks up one fixed Chinese message per numeric error code. Codes 101 to 118 each return their
 * own text, and any other value, including 0 or a negative number, falls to the default "unknown
 * error" message.
 */
package app.error;

/**
 * 将蓝牙SDK错误代码映射为错误信息
 */
public class ErrorMessageMapper {

    /**
     * 根据蓝牙检测错误码获取与之对应的错误信息
     *
     * @param errorCode 蓝牙设备检测错误的错误码
     * @return 对应的错误信息
     */
    public String getErrorMessage(int errorCode) {
        // Each case returns at once, so there is no fall-through and the order of the cases does
        // not matter.
        switch (errorCode) {
            case 106: //连接设备失败
                return "连接失败";
            // Code 110 reports that calibration is not recommended in the current state.
            case 110:
                return "不推荐校准（当前状态不适合校准）";
            case 108: //设备不存在
                return "设备不存在";
            case 109: //设备未配对
                return "设备未配对";
            case 115:
                return "Bluetooth LE 未开启";
            case 101: //操作超时
                return "操作超时";

            case 102:
                return "建立连接失败（绑定失败）";

            case 103:
                return "配对失败";

            case 105: //设备被拒绝
                return "设备被拒绝";

            case 114: //权限被拒绝
                return "权限被拒绝";
            case 104:
                return "设备发现失败";

            case 107:
                return "不预期的断开连接";

            case 111:
                return "校准失败";

            case 112:
                return "新传感器操作失败";

            case 113:
                return "获取启动时间失败";

            case 116:
                return "初始化失败";

            // Code 117 rejects devices that are not the hospital-only edition.
            case 117:
                return "您的设备为非医院专用版设备";
            case 118:
                return "网络错误";
            // Any code not listed above gets the generic unknown-error text.
            default:
                return "未知错误";

        }
    }
}
