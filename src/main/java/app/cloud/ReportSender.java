/*
 * Gathers diagnostics about the host app, the handset, the connected devices and one specific
 * error into a ReportMessage, then posts it as JSON over HTTPS on a background thread. One
 * process-wide instance is used. init supplies the Context and creates the thread pool,
 * setEnabled(true) turns reporting on, and sendReport then builds the message on the caller's
 * thread and hands it to dispatch, which queues a PostThread on the pool. recordSuccess,
 * recordFailure and recordRetry keep per-device counters in a private shared-preferences file, and
 * sendReport copies those counters into the device section. Until init has received a non-null
 * context, the record and send calls return without effect.
 */
package app.cloud;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.text.format.Formatter;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import app.bodyfat.AppContextProvider;

import app.log.Logger2;

public class ReportSender {
    /**
     * Set only by init. getPreferences and the system-service helpers use it without a null check,
     * so their callers must check it first.
     */
    private Context context = null;
    /**
     * Cached pool created in init. Each queued report runs on a pool thread, which is created on
     * demand and reused when idle.
     */
    private ExecutorService executor;
    /**
     * Off until setEnabled(true). Only sendReport reads this flag, so the counters keep changing
     * while reporting is off.
     */
    private boolean enabled = false;
    /**
     * When this is null, the reported app id falls back to the context's package name.
     */
    private String packageName;

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, which happens on the
     * first getInstance call. JVM class initialization ensures that only one instance is created,
     * even under concurrent first calls.
     */
    private static abstract class InstanceHolder {
        static final ReportSender INSTANCE = new ReportSender();
    }

    public static ReportSender getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null context is ignored and leaves any earlier state in place. Each non-null call replaces
     * the context and creates a fresh executor, so reports dispatched afterwards go to the new
     * pool.
     */
    public void init(Context con) {
        if(con != null) {
            context = con;
            executor = Executors.newCachedThreadPool();
        }
    }

    /**
     * Read-increment-write on a counter whose key joins mac, type and a suffix with no separators;
     * for example, mac "AA:BB" and type "HS2" give "AA:BBHS2success_times". The method is
     * synchronized on the singleton, so two calls cannot read the same value. apply writes to disk
     * asynchronously but updates the in-memory preferences at once, so the next read sees the new
     * count. A missing key reads as 0, so the first call stores 1.
     */
    public synchronized void recordSuccess(String mac,String type) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor pref = getPreferences().edit();
        long times = getPreferences().getLong(mac+type+"success_times",0);
        pref.putLong(mac+type+"success_times", times+1);
        pref.apply();
    }

    /**
     * Uses the same scheme as recordSuccess with the suffix "failed_times"; sendReport reports
     * this value under the device key ft.
     */
    public synchronized void recordFailure(String mac,String type) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor pref = getPreferences().edit();
        long times = getPreferences().getLong(mac+type+"failed_times",0);
        pref.putLong(mac+type+"failed_times", times+1);
        pref.apply();
    }

    /**
     * Uses the same scheme with the suffix "retry_times"; sendReport reports this value under the
     * device key rt.
     */
    public synchronized void recordRetry(String mac,String type) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor pref = getPreferences().edit();
        long times = getPreferences().getLong(mac+type+"retry_times",0);
        pref.putLong(mac+type+"retry_times", times+1);
        pref.apply();
    }

    /**
     * Builds a report from the app, phone, SDK, error and device sections and queues it for
     * posting. The call returns before any network work. It does nothing while reporting is
     * disabled, which is the initial state, before init has received a context, or when the
     * INTERNET permission is not granted.
     */
    public void sendReport(String mac,String type,String errorID, String errorMessage,String path){
        if(!enabled)return;
        if (context == null) {
            Logger2.verbose("SemaTextHttpsPost","invalid context");
            return;
        }
        // The logged value is the raw result code, PERMISSION_GRANTED (0) or PERMISSION_DENIED
        // (-1). No section is gathered unless the result is granted.
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET);
        Logger2.verbose("SemaTextHttpsPost","INTERNET = "+permission);
        if (PackageManager.PERMISSION_GRANTED != permission){
            return;
        }

        ReportMessage.ReportMessageBuilder rmBuilder = new ReportMessage.ReportMessageBuilder();
        ReportMessage.AppInfo.AppInfoBuilder aiBuilder = new ReportMessage.AppInfo.AppInfoBuilder();
        // The version code is an int and becomes text by concatenation, for example 215 becomes
        // "215". Both version helpers always query the context's own package, even when
        // packageName supplies the app id.
        aiBuilder.setAppId(packageName == null ? context.getPackageName():packageName)
                .setVersionCode(""+getAppVersionCode())
                .setVersionName(getAppVersionName());
        rmBuilder.setAppInfo(aiBuilder.build());

        ReportMessage.PhoneInfo.PhoneInfoBuilder piBuilder = new ReportMessage.PhoneInfo.PhoneInfoBuilder();
        // uuid comes from getUuid on a MeasureInfoModleColumnInfo built on the context. Model and
        // OS release come from Build, and country and language come from the default locale.
        // Memory is the two formatted sizes joined by '|'. Network and Wi-Fi fall back to "NA"
        // when the matching permission is missing or the lookup fails.
        piBuilder.setUuid(new MeasureInfoModleColumnInfo(context).getUuid())
                .setModel(Build.MODEL)
                .setOsVersion(Build.VERSION.RELEASE)
                .setNation(Locale.getDefault().getCountry())
                .setLanguage(Locale.getDefault().getLanguage())
                .setAvailableRam(getAvailMemory(context)+"|"+getTotalMemory(context))
                .setBattery(getBatteryLevel(context))
                .setNetworkStatus(getNetworkType(context))
                .setWifi(getWifiInfo(context));
        rmBuilder.setPhoneInfo(piBuilder.build());

        ReportMessage.SdkInfo.SdkInfoBuilder siBuilder = new ReportMessage.SdkInfo.SdkInfoBuilder();
        // The SDK version string is fixed here. The connected-device list is collected from
        // AppContextProvider at the moment of sending.
        siBuilder.setSdkVersion("ASDK_2.15.0")
                .setConnectedDevices(getConnectedDevices());
        rmBuilder.setSdkInfo(siBuilder.build());

        ReportMessage.ErrorInfo.ErrorInfoBuilder eiBuilder = new ReportMessage.ErrorInfo.ErrorInfoBuilder();
        // The error arguments pass through unchanged, and a null argument leaves its key out of
        // the JSON.
        eiBuilder.setErrorId(errorID)
                .setErrorMessage(errorMessage)
                .setKeyPath(path);
        rmBuilder.setErrorInfo(eiBuilder.build());

        ReportMessage.DeviceInfo.DeviceInfoBuilder diBuilder = new ReportMessage.DeviceInfo.DeviceInfoBuilder();
        // The time fields carry counters: st gets the success count, ft the failure count and rt
        // the retry count for this mac and type, each read with the same key scheme the record
        // methods write. After two recordSuccess calls and no failures, st is "2" and ft is "0".
        diBuilder.setMac(mac)
                .setType(type)
                .setStartTime(""+getPreferences().getLong(mac+type+"success_times",0))
                .setFinishTime(""+getPreferences().getLong(mac+type+"failed_times",0))
                .setRetryTime(""+getPreferences().getLong(mac+type+"retry_times",0));
        rmBuilder.setDeviceInfo(diBuilder.build());

        // build is called twice, once for this log line and once for dispatch, and both calls
        // produce equal reports from the same builder state. The logged text is the flat toString
        // form, not the nested toJson body that is posted.
        Logger2.info("SemaTextHttpsPost","SemaTextHttpsPost postMessage()  "+rmBuilder.build().toString());
        dispatch(rmBuilder.build());
    }

    /**
     * Wraps the message in a PostThread that serves only as a Runnable: the executor calls its run
     * method on a pool thread, and the Thread itself is never started. When there is no executor,
     * the message is dropped without notice.
     */
    private void dispatch(ReportMessage message) {
        PostThread thread = new PostThread();
        thread.setMessage(message);
        if (executor != null) {
            executor.execute(thread);
        }
    }

    /**
     * Returns WifiInfo.toString(), a one-line description of the current connection. It returns
     * "NA" when ACCESS_WIFI_STATE is not granted, when the manager returns null, or when any
     * exception occurs, including a null WifiManager. The service is looked up on the application
     * context.
     */
    private  String getWifiInfo(Context context){
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
        Logger2.verbose("SemaTextHttpsPost","ACCESS_WIFI_STATE = "+permission);
        if (PackageManager.PERMISSION_GRANTED != permission){
            return "NA";
        }
        WifiInfo connecInfo;
        try {
            WifiManager mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            connecInfo = mWifiManager.getConnectionInfo();
            if (connecInfo == null)
                return "NA";
        }catch (Exception e) {
            return "NA";
        }
        return connecInfo.toString();

    }

    /**
     * Every counter lives in the private file "sp_connect_times_file". Callers must already have
     * checked that context is non-null.
     */
    private synchronized SharedPreferences getPreferences() {
        return context.getSharedPreferences("sp_connect_times_file", Context.MODE_PRIVATE);
    }
    /**
     * 获取版本号，读取失败时返回 0
     * @return 版本号
     */
    private int getAppVersionCode() {
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Starts at "0.0.0" and keeps that value only if the package lookup fails. A successful lookup
     * copies versionName as it is, even when it is null, in which case v_name is left out of the
     * JSON.
     */
    private String getAppVersionName() {
        String versionName = "0.0.0";
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Free memory from ActivityManager.MemoryInfo.availMem, formatted by Formatter.formatFileSize
     * into a human-readable size with a unit. sendReport places this before the '|'.
     */
    private  String getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return Formatter.formatFileSize(context, mi.availMem);
    }

    /**
     * Uses the same lookup as getAvailMemory but reads totalMem; sendReport places this after the
     * '|'.
     */
    private  String getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return Formatter.formatFileSize(context, mi.totalMem);
    }

    /**
     * Battery charge as a percentage from BATTERY_PROPERTY_CAPACITY, returned as decimal text, so
     * 87 becomes "87".
     */
    private  String getBatteryLevel(Context context) {
        BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int level = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return level+"";
    }

    /**
     * Returns the active network's type name, such as "WIFI" or "MOBILE". It returns "NA" when
     * ACCESS_NETWORK_STATE is not granted, when there is no active network, or when the lookup
     * throws.
     */
    private  String getNetworkType(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        Logger2.verbose("SemaTextHttpsPost","ACCESS_NETWORK_STATE = "+permission);
        if (PackageManager.PERMISSION_GRANTED != permission){
            return "NA";
        }
        NetworkInfo mNetworkInfo;
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo == null)
                return "NA";
        }catch (Exception e) {
            return "NA";
        }
        return mNetworkInfo.getTypeName();
    }

    /**
     * Creates one DeviceInfo per MAC held by AppContextProvider, grouped by product type in the
     * fixed order below, with each type string being the label written to the report. One builder
     * is reused, and each build copies only its current fields, so every entry gets its own mac
     * and type while the counter fields stay null and are omitted. With no MACs at all, the result
     * is an empty list, which is written as an empty array.
     */
    private List getConnectedDevices(){
        List connectedDevices = new ArrayList();
        ReportMessage.DeviceInfo.DeviceInfoBuilder devicesBuilder = new ReportMessage.DeviceInfo.DeviceInfoBuilder();
        // Each block calls the AppContextProvider getter twice, once for the size check and once
        // to iterate. Each getter must return a non-null collection, or size throws and sendReport
        // fails on the caller's thread.
        if(AppContextProvider.getInstance().getAbp100Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getAbp100Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("ABP100").build());
            }
        }

        if(AppContextProvider.getInstance().getAm3Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getAm3Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("AM3").build());
            }
        }

        if(AppContextProvider.getInstance().getAm3sMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getAm3sMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("AM3S").build());
            }
        }

        if(AppContextProvider.getInstance().getAm4Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getAm4Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("AM4").build());
            }
        }

        if(AppContextProvider.getInstance().getBg5Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBg5Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BG5").build());
            }
        }

        if(AppContextProvider.getInstance().getBg5sMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBg5sMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BG5S").build());
            }
        }

        if(AppContextProvider.getInstance().getBp3lMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBp3lMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP3L").build());
            }
        }

        if(AppContextProvider.getInstance().getBp5Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBp5Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP5").build());
            }
        }

        if(AppContextProvider.getInstance().getBp5sMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBp5sMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP5S").build());
            }
        }

        if(AppContextProvider.getInstance().getBp7Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBp7Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP7").build());
            }
        }

        if(AppContextProvider.getInstance().getBp7sMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getBp7sMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP7S").build());
            }
        }

        if(AppContextProvider.getInstance().getKn550btMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getKn550btMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("KN-550BT").build());
            }
        }

        if(AppContextProvider.getInstance().getKd723Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getKd723Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("KD-723").build());
            }
        }

        if(AppContextProvider.getInstance().getKd926Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getKd926Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("KD-926").build());
            }
        }

        if(AppContextProvider.getInstance().getKd5811btMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getKd5811btMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("KD-5811BT").build());
            }
        }

        // The type label differs from the getter name here: the getDalvotroMacs entries are
        // labelled "BP-300CV", and the next block labels the getMidefenMacs entries "BP-300CL".
        if(AppContextProvider.getInstance().getDalvotroMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getDalvotroMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP-300CV").build());
            }
        }

        if(AppContextProvider.getInstance().getMidefenMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getMidefenMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("BP-300CL").build());
            }
        }

        if(AppContextProvider.getInstance().getKn550ltMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getKn550ltMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("KN-550LT").build());
            }
        }

        if(AppContextProvider.getInstance().getHs2Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getHs2Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("HS2").build());
            }
        }

        if(AppContextProvider.getInstance().getHs3Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getHs3Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("HS3").build());
            }
        }

        if(AppContextProvider.getInstance().getHs4Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getHs4Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("HS4").build());
            }
        }

        if(AppContextProvider.getInstance().getHs4sMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getHs4sMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("HS4S").build());
            }
        }

        if(AppContextProvider.getInstance().getPo3Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getPo3Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("PO3").build());
            }
        }

        if(AppContextProvider.getInstance().getTs28bMacs().size()>0){
            for(String mac:AppContextProvider.getInstance().getTs28bMacs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("TS28B").build());
            }
        }

        if(AppContextProvider.getInstance().getFdirV3Macs().size()>0){
            for(String mac:AppContextProvider.getInstance().getFdirV3Macs()){
                connectedDevices.add(devicesBuilder.setMac(mac).setType("FDIR-V3").build());
            }
        }
        return connectedDevices;
    }

    /**
     * Only sendReport reads this flag. Turning it off stops neither reports already queued on the
     * executor nor the counter updates.
     */
    public void  setEnabled(boolean enable){
        enabled = enable;
    }

    /**
     * Carries exactly one message. setMessage must be called before the executor runs it, or run
     * logs "message is null" and returns.
     */
    private  class PostThread extends Thread {
        private ReportMessage message;

        public void setMessage(ReportMessage messageArg) {
            message = messageArg;
        }

        @Override
        public void run() {
            if(message == null){
                Logger2.verbose("SemaTextHttpsPost","message is null");
                return;
            }

            OutputStream out = null;
            InputStream is = null;
            // Each run makes exactly one POST to this fixed endpoint, and nothing is re-queued
            // after a failure.
            String postUrl = "https://logsene-receiver.sematext.com/YOUR_LOGSENE_APP_TOKEN/android_sdk/";
            HttpsURLConnection connection = null;
            try {
                // The body is the nested toJson form encoded with the platform default charset,
                // which is UTF-8 on Android. Content-Length comes from this same byte array, so it
                // matches what is written. toJson is called again for the debug log and produces
                // the same text.
                byte[] dataByte = message.toJson().toString().getBytes();
                Logger2.debug("SemaTextHttpsPost",message.toJson().toString()+"\n message length = "+ dataByte.length);
                URL url = new URL(postUrl);
                URLConnection connectionS = url.openConnection();
                boolean ishttps = connectionS instanceof HttpsURLConnection;
                // The cast relies on the https scheme of postUrl. A connection of another type
                // would throw ClassCastException here, and that exception ends in the catch below.
                connection = (HttpsURLConnection) connectionS;
                // Connecting and reading each time out after 60 × 1000 = 60000 ms, so a stalled
                // server holds a pool thread for about a minute per phase.
                connection.setConnectTimeout(60 * 1000);
                connection.setReadTimeout(60 * 1000);
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Content-Length", String.valueOf(dataByte.length));
                // With doOutput set, opening the output stream sends the request with the method
                // and headers set above. All bytes are written and flushed before the response is
                // requested.
                out = connection.getOutputStream();
                out.write(dataByte);
                out.flush();
                is = connection.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // The response body is read to the end into memory and then dropped. Reading it
                // completes the exchange, and an error status makes getInputStream throw, which
                // ends in the catch.
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                bos.close();
                byte[] getData = bos.toByteArray();
                Logger2.verbose("SemaTextHttpsPost","start postThread ----ok----- ");
            } catch (Exception e1) {
                // a failed report is dropped silently
            } finally {
                // Both streams are closed first, then the connection is disconnected. This runs
                // whether the post succeeded or threw.
                try {
                    if (out != null) {
                        out.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(connection!=null){
                    connection.disconnect();
                }
            }
        }
    }
}
