/*
 * Tracks and stops firmware upgrades on connected devices, reporting results through a
 * DataReporter. init must run first: it stores the context and callback, creates one
 * CloudInstaller, and registers a receiver for a device-disconnect broadcast.
 * createUpDeviceControl maps a device-type string to that device's UpDeviceControl. isUpgradeState
 * and stopUpgrade cache that control in upDeviceControl, which the receiver reads when a device
 * disconnects. Errors go out through reportError as a JSON payload with a numeric code.
 */
package app.bodyfat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.cloud.CloudInstaller;
import app.bloodpressure.DataReporter;
import app.upgrade.UpDeviceControl;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger2;

public class UpgradeManager {
    private static final String TAG = "iHealthDevicesUpgradeManager";

    private Context context;

    private DataReporter upgradeCallback;

    private CloudInstaller cloudInstaller;

    private boolean upgrading;

    private boolean needsCloudInstall;

    /**
     * Runs on the main thread for each disconnect broadcast; the mac extra names the device that
     * dropped.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ihealth_disconnect".equals(action)) {
                upgrading = true;
                // The cloud install is cancelled only when needsCloudInstall is set, and a missing
                // installer is logged rather than created here.
                if (UpgradeManager.this.needsCloudInstall) {
                    if (cloudInstaller != null) {
                        cloudInstaller.cancel();
                    } else {
                        Logger2.warn(TAG, "mCommCloudAMInstall is null");
                    }
                }
                if (upDeviceControl != null) {
                    // An error is reported only when the cached control is mid-upgrade; clearing
                    // upDeviceControl means a later disconnect for the same control does not
                    // report twice.
                    if (upDeviceControl.isUpgradeState()) {
                        String mac = intent.getStringExtra("mac");
                        upgradingDevices.remove(mac);
                        upDeviceControl = null;

                        // Code 300 goes out with the type stored by the most recent
                        // createUpDeviceControl call, not a type read from the broadcast.
                        reportError(mac, deviceType, 300);
                    }
                }
            }
        }
    };

    private String deviceType;

    /**
     * Keyed by mac; entries are removed on error, stop and disconnect.
     */
    private Map upgradingDevices = new HashMap();

    /**
     * Written by isUpgradeState, by stopUpgrade's worker thread and by the receiver.
     */
    private UpDeviceControl upDeviceControl;

    /**
     * Guards the check-then-use of a control so a stop and a state query do not interleave.
     */
    private final Object lock = new Object();

    /**
     * Sends action "action.device.error" with a JSON body holding only the code; for example, code
     * 302 becomes {"device.up.error":302}. Requires init to have set upgradeCallback.
     */
    private void reportError(String mac, String type, int code) {
        try {
            upgrading = true;
            upgradingDevices.remove(mac);

            JSONObject json = new JSONObject();
            json.put("device.up.error", code);
            upgradeCallback.onNotify(mac, type, "action.device.error", json.toString());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

    }

    /**
     * The holder class is initialised on first use, which gives a single lazily built instance
     * without explicit locking.
     */
    public static UpgradeManager getInstance() {
        return UpgradeManager.InstanceHolder.instance;
    }

    /**
     * Calling init again keeps the existing CloudInstaller but registers the receiver again.
     */
    void init(Context context, DataReporter upgradeCallback) {
        this.context = context;
        this.upgradeCallback = upgradeCallback;

        if (this.cloudInstaller == null) {
            this.cloudInstaller = new CloudInstaller(context);
        }

        this.upgrading = true;

        IntentFilter it = new IntentFilter();
        it.addAction("ihealth_disconnect");
        if (Build.VERSION.SDK_INT >= 33) {// Android 13 and later
            this.context.registerReceiver(receiver, it, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, it);
        }
    }

    /**
     * Matches exact type strings, except PO3, which matches any type containing "PO3". Returns
     * null for an unknown type, and also when the lookup throws, because the exception is
     * swallowed. deviceType is stored even when no control is found.
     */
    public UpDeviceControl createUpDeviceControl(String mac, String deviceType) {
        Logger2.log(TAG, Logger2.LogLevel.VERBOSE, "getUpDeviceControl", mac, deviceType);

        this.deviceType = deviceType;

        try {
            if (deviceType.equals("AM3")) {

                return AppContextProvider.getInstance().getAm3Control(mac).getUpDeviceControl();

            } else if (deviceType.equals("AM3S")) {

                return AppContextProvider.getInstance().getAm3sControl(mac).getUpDeviceControl();


            } else if (deviceType.contains("PO3")) {

                return AppContextProvider.getInstance().getPo3Control(mac).getUpDeviceControl();

            } else if (deviceType.equals("HS4")) {
                return AppContextProvider.getInstance().getHs4Control(mac).getUpDeviceControl();

            } else if (deviceType.equals("HS4S")) {
                return AppContextProvider.getInstance().getHs4sControl(mac).getUpDeviceControl();

            } else if (deviceType.equals("AM4")) {

                return AppContextProvider.getInstance().getAm4Control(mac).getUpDeviceControl();


            } else if (deviceType.equals("BP5S")) {

                return AppContextProvider.getInstance().getBp5sControl(mac).getUpDeviceControl();


            } else if (deviceType.equals("HS2")) {

                return AppContextProvider.getInstance().getHs2Control(mac).getUpDeviceControl();

            } else if (deviceType.equals("HS2S")) {

                return AppContextProvider.getInstance().getHs2sControl(mac).getUpDeviceControl();

            } else if (deviceType.equals("PT3SBT")) {

                return AppContextProvider.getInstance().getPt3sbtControl(mac).getUpDeviceControl();

            }


        } catch (Exception e) {
        }

        return null;
    }

    public boolean isUpgradeState(String mac, String deviceType) {
        Logger2.log(TAG, Logger2.LogLevel.VERBOSE, "isUpgradeState", mac, deviceType);

        // A valid mac must be exactly 12 characters, and the type must be non-empty.
        if (mac == null || deviceType == null || mac.length() != 12 || deviceType.length() == 0) {
            reportError(mac, deviceType, 302);
        }

        // The looked-up control replaces the shared cache, so the disconnect receiver watches the
        // device queried last.
        upDeviceControl = createUpDeviceControl(mac, deviceType);

        synchronized (lock) {
            UpDeviceControl control = upDeviceControl;
            if (control == null) {
                Logger2.error(TAG, "mUpDeviceControl is null for mac = " + mac + "   type = " + deviceType);
                // Returns false both for an unknown device and for one that is not upgrading.
                return false;
            }

            return control.isUpgradeState();
        }
    }

    public void stopUpgrade(String mac, String deviceType) {
        Logger2.log(TAG, Logger2.LogLevel.VERBOSE, "stopUpgrade", mac, deviceType);

        // Invalid arguments report code 302 and stop here, before any state changes.
        if (mac == null || deviceType == null || mac.length() != 12 || deviceType.length() == 0) {
            reportError(mac, deviceType, 302);
            return;
        }
        upgradingDevices.remove(mac);
        upgrading = true;

        // The lookup and stop run on a new thread, so the caller returns at once and the outcome
        // arrives only through upgradeCallback.
        new Thread() {
            @Override
            public void run() {
                try {
                    UpDeviceControl control = createUpDeviceControl(mac, deviceType);
                    upDeviceControl = control;

                    synchronized (lock) {
                        if (control == null) {
                            Logger2.warn(TAG, "mUpDeviceControl is null for mac = " + mac + "   type = " + deviceType);
                            // Reports code 300 when no control exists for this mac and type.
                            reportError(mac, deviceType, 300);
                            return;
                        }

                        // A device that is not upgrading gets no stop and no notification.
                        if (control.isUpgradeState()) {
                            if (cloudInstaller != null) {
                                cloudInstaller.cancel();
                            }

                            control.stopUpgrade();
                            control.setUpgradeState(false);

                            // Clears the upgrade flag before notifying "action.up.device.stop.up"
                            // with no payload.
                            upgradeCallback.onNotify(mac, deviceType, "action.up.device.stop.up", null);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private static abstract class InstanceHolder {
        static final UpgradeManager instance = new UpgradeManager();
    }

    /**
     * Private, so getInstance is the only way to reach the manager.
     */
    private UpgradeManager() {

    }

}
