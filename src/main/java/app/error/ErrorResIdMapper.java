package app.error;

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
        // Several codes share one resource id. Any code not listed, including negative ones, gets
        // the default id. Code 101 is the timeout, also handled in ErrorMessageMapper.
        switch (errorCode) {
            case 0:
                return 2131887349;
            case 1:
                return 2131887350;
            case 2:
                return 2131887351;
            case 3:
                return 2131887352;
            case 4:
            case 7:
            case 9:
            case 10:
            case 11:
                return 2131887353;
            case 5:
            case 6:
                return 2131887355;
            case 8:
                return 2131887356;
            case 12:
            case 13:
                return 2131887350;
            case 101: //操作超时
                return 2131887357;
            case 401:
                return 2131887358;
            case 400:
                return 2131887353;
            default:
                return 2131887360;
        }
    }
}
