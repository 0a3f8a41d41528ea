/*
 * Top-level statistics report that bundles app and phone identity with the measurement records to
 * upload.
 */
package statistics2;

import base.BaseModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatisticalModel extends BaseModel {
    // 平台类型 1：Android
    private int platform = 1;
    // APP ID
    private String appId;
    // Android 设备信息
    private PhoneInfo phoneInfo;
    // 设备测量记录
    private List<UploadData> uploadData = new ArrayList<>();
    // SDK 版本号
    private String sdkVersion = "2.15.0";
    // 国别
    private String country = Locale.getDefault().getCountry();

    public String getAppId() {
        return appId;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }


    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }


    public void setUploadData(List<UploadData> uploadData) {
        this.uploadData = uploadData;
    }

    @Override
    public String toString() {
        return "StatisticalModel{" +
                "platform=" + platform +
                ", appId='" + appId + '\'' +
                ", phoneInfo=" + phoneInfo +
                ", uploadData=" + uploadData +
                ", sdkversion=" + sdkVersion +
                ", country=" + country +
                '}';
    }
}
