/*
 * One measurement record in a statistics report: what kind of measurement it was, when it was
 * taken and which device produced it. It can link back to its StatisticalModel, but toString
 * leaves that link out. Because of this, printing a model and its records does not loop back into
 * the model.
 */
package statistics2;

import base.BaseModel;

public class UploadData extends BaseModel {
    // 测量类型code
    private int measureType;
    // 测量时间
    private long measureTime;
    // 设备型号
    private String deviceModel;
    // 设备MAC
    private String mac;
    private StatisticalModel statisticalModel;

    public void setMac(String mac) {
        this.mac = mac;
    }


    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
    }


    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setStatisticalModel(StatisticalModel model) {
        this.statisticalModel = model;
    }

    @Override
    public String toString() {
        return "UploadData{" +
                "measureType=" + measureType +
                ", measureTime=" + measureTime +
                ", model='" + deviceModel + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
