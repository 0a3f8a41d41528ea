// Stand-in for the HS2S body-fat scale's control in the vendor's Bluetooth device SDK (a device: not rebuilt).
// Called members only. No scale answers on the JVM: requests are kept in sent() and get no reply, so the
// measuring screen waits as it does when the scale is out of range.
package app.upgrade;

import java.util.ArrayList;
import java.util.List;

public class Hs2sControl {

    private final String mac;
    private final List<String> sent = new ArrayList<>();

    public Hs2sControl(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    /** The requests made so far, by name. */
    public List<String> sent() {
        return sent;
    }

    public void getDeviceInfo() { sent.add("getDeviceInfo"); }

    public void getUserInfo() { sent.add("getUserInfo"); }

    public void createOrUpdateUserInfo(String userId, float weight, int gender, int age, int height, int impedance, int bodyBuilding) {
        sent.add("createOrUpdateUserInfo " + userId);
    }

    public void deleteUserInfo(String userId) { sent.add("deleteUserInfo " + userId); }

    public void setUnit(int unit) { sent.add("setUnit " + unit); }

    public void getOfflineData(String userId) { sent.add("getOfflineData " + userId); }

    public void deleteOfflineData(String userId) { sent.add("deleteOfflineData " + userId); }

    public void specifyOnlineUsers(String userId, float weight, int gender, int age, int height, int impedance, int bodyBuilding) {
        sent.add("specifyOnlineUsers " + userId);
    }

    public void startMeasure() { sent.add("startMeasure"); }

    public void stopMeasure() { sent.add("stopMeasure"); }

    public void disconnect() { sent.add("disconnect"); }
}
