/*
 * Runs the blood pressure measuring flow. Device and measurement events arrive from the
 * PressureManager singleton and are passed on to a PressureView, and ScanCallback requests from
 * the device search screen are turned into scan, connect and disconnect calls. On each result a
 * BloodPressuresModel is built and saved, and a "flag_time" preference decides whether the
 * medication flag is recorded at once or a pharmacy dialog is shown first. The measurement is kept
 * in measuredBp so that later symptom and pharmacy updates act on the saved record. release() must
 * be called to unregister from the manager and drop the view.
 */
package bloodpressure.connect;

import android.bluetooth.BluetoothAdapter;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dao.BloodPressureRepository;
import devices.DeviceListStore;
import app.cgm3.PressureManager;
import app.util.DateUtils;
import upload.DataUploader;
import app.util2.BloodPressureUtil;
import app.util.DateUtil;

public class BloodPressurePresenter implements ScanCallback, PressureManager.PressureListener {
    PressureView view;
    /**
     * Symptom labels currently switched on through toggleSymptom; uploadMeasure turns them into
     * codes and getSymptoms returns this same list, not a copy.
     */
    ArrayList<String> devices;
    /**
     * Device number from the last battery-level event; stop and interrupt events reopen the
     * measure page with it, and it is null until the first such event.
     */
    private String selectedDevice;
    /**
     * Latest saved measurement; recordPharmacyState and uploadMeasure work on it, so they rely on
     * onResult having run first.
     */
    private BloodPressuresModel measuredBp;

    public BloodPressurePresenter(PressureView pressureView) {
        this.view = pressureView;
        this.devices = new ArrayList<>();
        // Registering here pairs with unregisterListener in release(); until then every manager
        // event reaches this presenter.
        PressureManager.getInstance().registerListener(this);
    }

    @Override
    public void onBatteryLevel(String deviceNumber) {
        // A battery-level event is treated as a working connection, so the device is remembered
        // and the measure page opens for it.
        selectedDevice = deviceNumber;
        view.showMeasurePage(deviceNumber);
    }

    @Override
    public void onDevicesFound(List<String> devices, boolean scanning) {
        view.showDevices(devices, scanning);
    }

    @Override
    public void onConnectionLost(String deviceNumber) {
        // Only this callback checks the view, because a disconnect can still arrive after
        // release() has set it to null.
        if (view != null) {
            view.showDisconnected();
        }
    }

    @Override
    public void onResult(String systolic, String diastolic, String heartbeat, String pulse) {
        measuredBp = new BloodPressuresModel();
        measuredBp.setCH_client_uuid(DateUtils.createUuid());
        // Integer.parseInt throws NumberFormatException if the device sends a non-numeric reading,
        // which ends this method before anything is saved.
        measuredBp.setCH_sys(Integer.parseInt(systolic));
        measuredBp.setCH_dia(Integer.parseInt(diastolic));
        measuredBp.setCH_pulse(Integer.parseInt(pulse));
        measuredBp.setCH_bpm_device_id(PressureManager.getInstance().getLastMac());
        measuredBp.setCH_bp_measure_date(System.currentTimeMillis());
        measuredBp.setCH_device_type("Bp3l");
        measuredBp.setCH_bp_level(BloodPressureUtil.getBpLevel(Integer.parseInt(systolic), Integer.parseInt(diastolic)));

        // The repository returns the stored model and it replaces the local one, so later pharmacy
        // and symptom updates target the saved row.
        measuredBp = BloodPressureRepository.getInstance().saveMeasure(measuredBp);

        // Pharmacy record
        boolean taken = false;
        long lastTaken = 0L;
        // Stored as "<flag>_<millis>", where the flag is 1 when medication was taken and millis is
        // when the state was last recorded; an empty value leaves taken false and lastTaken 0.
        String takenString = MyApplication.getInstance().getPreferences().getString("pressure_pharmacy_time", "");
        if (!TextUtils.isEmpty(takenString)) {
            String[] split = takenString.split("_");
            taken = Integer.parseInt(split[0]) == 1;
            lastTaken = Long.parseLong(split[1]);
            long todayTime = DateUtil.getTodayStart();
            // Recorded today: a "taken" flag only counts once the day is more than an hour old.
            // For example "1_<today 09:00>" with a measurement at 10:30 keeps taken true, while a
            // measurement at 00:30 clears it.
            if (lastTaken > todayTime) {
                if (taken && System.currentTimeMillis() - todayTime < 60 * 60 * 1000) {
                    taken = false;
                }
            } else if (todayTime != DateUtil.getDayStart(lastTaken)) {
                taken = false;
            }
        }
        // The preference is rewritten with the current time before the branches below, but they
        // still compare against the old lastTaken held in the local variable.
        MyApplication.getInstance().getPreferences().edit().putString("pressure_pharmacy_time", (taken ? 1 : 0) + "_" + System.currentTimeMillis()).apply();

        if (taken) {
            BloodPressureRepository.getInstance().updatePharmacy(measuredBp, 1);
            uploadMeasure(false);
        } else if (System.currentTimeMillis() - lastTaken < 60 * 60 * 1000) {
            BloodPressureRepository.getInstance().updatePharmacy(measuredBp, 0);
            uploadMeasure(false);
        } else {
            // The dialog opens before the flag is stored as 0, and recordPharmacyState later
            // overwrites that flag with the user's answer.
            view.showPharmacyDialog(0);
            BloodPressureRepository.getInstance().updatePharmacy(measuredBp, 0);
        }
    }

    // Connection messages dispatcher
    @Override
    public void connect(String deviceNumber) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, so a missing adapter and a
        // disabled one lead to the same message.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            view.showBluetoothOff();
        } else {
            PressureManager.getInstance().bindDevice(deviceNumber);
        }
    }

    @Override
    public void startSearch() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            view.showBluetoothOff();
        } else {
            view.showScanning(false, null);
            PressureManager.getInstance().startScanAll();
        }
    }

    @Override
    public void bindDevice(String deviceNumber) {
        // Asks the manager to disconnect the given device; release() uses this to drop the last
        // connected device.
        PressureManager.getInstance().disconnectDevice(deviceNumber);
    }

    @Override
    public void selectDevice(String deviceNumber) {
        view.showMeasurePage(deviceNumber);
    }

    public void toggleSymptom(String name) {
        // Calling this twice with the same label leaves the list as it was.
        if (devices.contains(name)) {
            devices.remove(name);
        } else {
            devices.add(name);
        }
    }

    public void startMeasure() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            view.showBluetoothOff();
        } else {
            view.showLoading();
            // With no remembered device address, a scan runs instead of a connect, and the view is
            // told to show scanning with loading on.
            String devicenum = PressureManager.getInstance().getLastMac();
            if (TextUtils.isEmpty(devicenum)) {
                view.showScanning(true, null);
                PressureManager.getInstance().startScanAll();
            } else {
                PressureManager.getInstance().connectDevice(devicenum);
                DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
                deviceInfoModel.setDevice_type("BP3L");
                deviceInfoModel.setHardware_version("");
                deviceInfoModel.setDevice_number(devicenum);
                deviceInfoModel.setUpdated_at(new Date());

                DeviceListStore deviceListStore = DeviceListStore.INSTANCE;
                // The device record is either refreshed with the new time or added, so the store
                // never gets a duplicate for the same device.
                if (deviceListStore.hasDevice(deviceInfoModel)) {
                    deviceListStore.updateDeviceTime(deviceInfoModel);
                } else {
                    deviceListStore.saveDevice(deviceInfoModel);
                }

                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                // The date format gives updated_at a fixed text form in the JSON; subscribe()
                // starts the upload and ignores its outcome.
                DataUploader.INSTANCE.uploadDevice(gson.toJson(deviceInfoModel)).subscribe();
            }
        }
    }

    public ArrayList<String> getSymptoms() {
        return this.devices;
    }

    public void onStart() {

    }

    public void release() {
        // Unregistering comes first so the disconnect below sends no more events to a view that is
        // about to be cleared.
        PressureManager.getInstance().unregisterListener();
        bindDevice(PressureManager.getInstance().getLastMac());
        this.view = null;
    }

    /**
     * Only the flag part of the preference changes; its existing timestamp is kept, or the current
     * time is used when nothing is stored yet, so the one-hour window in onResult still counts
     * from the earlier record.
     */
    public void recordPharmacyState(boolean taken) {
        String storedValue = MyApplication.getInstance().getPreferences().getString("pressure_pharmacy_time", "");
        if (taken) {
            if (TextUtils.isEmpty(storedValue)) {
                MyApplication.getInstance().getPreferences().edit().putString("pressure_pharmacy_time", "1_" + System.currentTimeMillis()).apply();
            } else {
                long time = Long.parseLong(storedValue.split("_")[1]);
                MyApplication.getInstance().getPreferences().edit().putString("pressure_pharmacy_time", "1_" + time).apply();
            }
        } else if (TextUtils.isEmpty(storedValue)) {
            MyApplication.getInstance().getPreferences().edit().putString("pressure_pharmacy_time", "0_" + System.currentTimeMillis()).apply();
        } else {
            long time = Long.parseLong(storedValue.split("_")[1]);
            MyApplication.getInstance().getPreferences().edit().putString("pressure_pharmacy_time", "0_" + time).apply();
        }

        // Writes the user's answer onto the measurement saved by the latest onResult.
        BloodPressureRepository.getInstance().updatePharmacy(measuredBp, taken ? 1 : 0);
    }

    @Override
    public void onPressureReading(String i) {
        view.showPressure(i);
    }

    @Override
    public void onZeroingStarted() {
        // The cuff zeroes as a measurement starts: the measuring panel shows the pressure from here.
        view.clearDeviceList();
    }

    @Override
    public void onZeroingFinished() {

    }

    public void restartScan() {
        view.clearDeviceList();
        // execute() returns at once, so pauseMeasure runs without waiting for the 300 ms sleep.
        new SleepTask().execute();
        PressureManager.getInstance().pauseMeasure();
    }

    @Override
    public void onError(int errorCode, List<String> errorMsgs) {
        view.showError(errorCode, PressureManager.getInstance().getStatusText(errorCode), errorMsgs);
    }

    /**
     * Sleeps 300 ms on a background thread and does nothing when it ends.
     */
    private class SleepTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            SystemClock.sleep(300);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    public void cancelMeasure() {
        PressureManager.getInstance().resumeMeasure();
        // Puts the pressure display back to zero once the paused measurement is resumed.
        view.showPressure("0");
    }

    public void uploadMeasure(boolean cloned) {
        // When true, the selected symptoms are saved onto the measurement first; for example, two
        // labels that map to 5 and 1 are joined as "5,1", and a label with no code leaves an empty
        // entry between the commas.
        if (cloned) {
            StringBuilder symptomsBuilder = new StringBuilder();
            int size = devices.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    symptomsBuilder.append(toPressureCode(devices.get(i)));
                } else {
                    symptomsBuilder.append(",");
                    symptomsBuilder.append(toPressureCode(devices.get(i)));
                }
            }

            measuredBp = BloodPressureRepository.getInstance().updateSymptoms(measuredBp, symptomsBuilder.toString());
        }

        // The result screen is opened by client UUID, which was set in onResult before the save.
        view.showResult(measuredBp.getCH_client_uuid());
    }

    @Override
    public void onMeasureStopped() {
        view.showMeasurePage(selectedDevice);
    }

    @Override
    public void onMeasureInterrupted() {
        view.showMeasurePage(selectedDevice);
    }

    @Override
    public void onPulseWave(String source, int[] ints, String s) {
        view.showPulseWave(source, ints, s);
    }

    /**
     * Maps each of the seven known symptom labels to a code from "1" to "7"; any other label gives
     * an empty string.
     */
    private String toPressureCode(String name) {
        switch (name) {
            case "平静":
                return "1";
            case "情绪波动":
                return "2";
            case "剧烈运动后":
                return "3";
            case "饮酒后":
                return "4";
            case "头晕":
                return "5";
            case "头痛":
                return "6";
            case "恶心呕吐":
                return "7";
            default:
                return "";
        }
    }
}
