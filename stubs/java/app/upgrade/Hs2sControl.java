// Stand-in for the HS2S body-fat scale's control in the vendor's Bluetooth device SDK (a device: not rebuilt).
// Called members only. Requests are kept in sent() and go to the stand-in scale at that address
// (standin.devices.StandInHs2sScale), which answers through the device manager; with no scale placed
// they get no reply, so the measuring screen waits as it does when the scale is out of range.
package app.upgrade;

import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.List;

import app.bodyfat.AppContextProvider;
import standin.devices.StandInHs2sScale;

public class Hs2sControl {

    private final String mac;
    private final List<String> sent = new ArrayList<>();

    public Hs2sControl(String mac) {
        this.mac = mac;
    }

    private StandInHs2sScale scale() {
        return StandInHs2sScale.at(mac);
    }

    public String getMac() {
        return mac;
    }

    /** The requests made so far, by name. */
    public List<String> sent() {
        return sent;
    }

    public void getDeviceInfo() { sent.add("getDeviceInfo"); if (scale() != null) scale().getDeviceInfo(); }

    public void getUserInfo() { sent.add("getUserInfo"); if (scale() != null) scale().getUserInfo(); }

    public void createOrUpdateUserInfo(String userId, float weight, int gender, int age, int height, int impedance, int bodyBuilding) {
        sent.add("createOrUpdateUserInfo " + userId);
        if (scale() != null) scale().createOrUpdateUserInfo(userId, weight, gender, age, height);
    }

    public void deleteUserInfo(String userId) { sent.add("deleteUserInfo " + userId); if (scale() != null) scale().deleteUserInfo(userId); }

    public void setUnit(int unit) { sent.add("setUnit " + unit); if (scale() != null) scale().setUnit(unit); }

    public void getOfflineData(String userId) { sent.add("getOfflineData " + userId); if (scale() != null) scale().getOfflineData(userId); }

    public void deleteOfflineData(String userId) { sent.add("deleteOfflineData " + userId); if (scale() != null) scale().deleteOfflineData(userId); }

    public void specifyOnlineUsers(String userId, float weight, int gender, int age, int height, int impedance, int bodyBuilding) {
        sent.add("specifyOnlineUsers " + userId);
        if (scale() != null) scale().specifyOnlineUsers(userId);
    }

    public void startMeasure() { sent.add("startMeasure"); if (scale() != null) scale().startMeasure(); }

    public void stopMeasure() { sent.add("stopMeasure"); if (scale() != null) scale().stopMeasure(); }

    /** Drops the scale's link: the device manager hears it gone (status 2). */
    public void disconnect() {
        sent.add("disconnect");
        if (scale() != null) scale().disconnected();
        AppContextProvider.getInstance().onLinkState(mac, BluetoothProfile.STATE_DISCONNECTED, 0);
    }
}
