/*
 * Abstract listener to which DeviceManager relays scan and connection events. Every method must be
 * implemented except onReady, which does nothing by default, and onDataReceived's eventCode
 * receives the scan signal value.
 */
package app.bodyfat;

import java.util.Map;

public abstract class MeasureCallback {
    // 扫描到设备
    public abstract void onDeviceFound(String deviceMac, String deviceName);

    /**
     * 连接中不可操作---显示"连接中"等提示
     */
    public abstract void onConnecting(String deviceMac, String deviceName);

    // 连接上了，可以开始测试了
    public abstract void onConnected(String deviceMac, String deviceName);

    // 数据
    public abstract void onDataReceived(String deviceMac, String deviceName, int eventCode, Map normalData);

    /**
     * 设备计算完成数据
     */
    public abstract void onMeasured(String deviceMac, String deviceName);

    /**
     * 断连
     */
    public abstract void onDisconnected();

    /**
     * Called after DeviceManager has removed the device from DeviceStore.
     */
    public abstract void onError(String deviceMac, String deviceName);

    /**
     * 可以开始后续操作
     */
    public void onReady() {
    }

}
