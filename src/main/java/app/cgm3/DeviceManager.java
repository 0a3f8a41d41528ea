/*
 * Lazily creates one shared DeviceManager and, on that first creation, initializes the
 * AppContextProvider SDK with the application; getSdk returns that SDK singleton.
 */
package app.cgm3;

import android.annotation.SuppressLint;

import com.ellelor.chronos.patient.common.MyApplication;

import app.bodyfat.AppContextProvider;

public class DeviceManager {
    @SuppressLint("StaticFieldLeak")
    private static volatile DeviceManager instance;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    // Runs once, inside the lock and before the instance is published, so anything
                    // reaching getSdk through getInstance sees an initialized SDK.
                    AppContextProvider.getInstance().init(MyApplication.getInstance(), 5, 5);
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    public AppContextProvider getSdk() {
        return AppContextProvider.getInstance();
    }
}
