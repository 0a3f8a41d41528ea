/*
 * Holds one diagnostic report split into app, device, error, phone and SDK sections and turns it
 * into JSON for sending. Each section is a Serializable class filled only through its nested
 * builder: callers chain setters and call build, and the constructor copies the builder's fields,
 * so later setter calls on the same builder do not change objects already built.
 * ReportMessageBuilder collects the five sections the same way. toJson nests the section objects
 * under a single "info" key, while toString gives a flat object whose values are each section's
 * own JSON text. SdkInfo also carries a list of DeviceInfo objects that it writes out as an array.
 */
package app.cloud;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All five section fields must be set through the builder before toJson or toString is called,
 * because both methods dereference each one directly and a null section ends in a
 * NullPointerException rather than an omitted key.
 */
public class ReportMessage implements Serializable{
    private AppInfo appInfo;
    private DeviceInfo deviceInfo;
    private ErrorInfo errorInfo;
    private PhoneInfo phoneInfo;
    private SdkInfo sdkInfo;

    /**
     * Copies references only, so the report shares its section objects with the builder that made
     * it, and any section that was never set stays null.
     */
    public ReportMessage(ReportMessageBuilder abuilder) {
        this.appInfo = abuilder.appInfo;
        this.deviceInfo = abuilder.deviceInfo;
        this.errorInfo = abuilder.errorInfo;
        this.phoneInfo = abuilder.phoneInfo;
        this.sdkInfo = abuilder.sdkInfo;
    }

    /**
     * Produces
     * {"info":{"app_info":{...},"device_info":{...},"error_info":{...},"phone_info":{...},"sdk_info":{...}}},
     * with each section as a nested object rather than a string. If any put throws JSONException,
     * the trace is printed and control skips the rest of the block, including the put of "info",
     * so in that case the returned object is empty.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        JSONObject info = new JSONObject();
        try {
            info.put("app_info", this.appInfo.toJson());
            info.put("device_info", this.deviceInfo.toJson());
            info.put("error_info", this.errorInfo.toJson());
            info.put("phone_info", this.phoneInfo.toJson());
            info.put("sdk_info", this.sdkInfo.toJson());
            result.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Unlike toJson there is no "info" wrapper, and each value is the section's toString text, so
     * it appears as an escaped string such as "app_info":"{\"v_code\":\"12\",...}". ReportSender
     * logs this form, while the posted body comes from toJson.
     */
    public String toString(){
        JSONObject result = new JSONObject();
        try {
            result.put("app_info", this.appInfo.toString());
            result.put("device_info", this.deviceInfo.toString());
            result.put("error_info", this.errorInfo.toString());
            result.put("phone_info", this.phoneInfo.toString());
            result.put("sdk_info", this.sdkInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Each setter stores its argument and returns this so calls can be chained, and the last value
     * set wins. build can be called more than once, and each call creates a new ReportMessage from
     * the fields as they are at that moment.
     */
    static class ReportMessageBuilder{
        private AppInfo appInfo;
        private DeviceInfo deviceInfo;
        private ErrorInfo errorInfo;
        private PhoneInfo phoneInfo;
        private SdkInfo sdkInfo;

        public ReportMessageBuilder setAppInfo(AppInfo arg) {
            appInfo = arg;
            return this;
        }

        public ReportMessageBuilder setDeviceInfo(DeviceInfo arg) {
            deviceInfo = arg;
            return this;
        }

        public ReportMessageBuilder setErrorInfo(ErrorInfo arg) {
            errorInfo = arg;
            return this;
        }

        public ReportMessageBuilder setPhoneInfo(PhoneInfo arg) {
            phoneInfo = arg;
            return this;
        }

        public ReportMessageBuilder setSdkInfo(SdkInfo arg) {
            sdkInfo = arg;
            return this;
        }

        public ReportMessage build(){
            return new ReportMessage(this);
        }

    }


    /**
     * Version code, version name and application id, all kept as strings; ReportSender turns the
     * integer version code into text before storing it.
     */
    public static class AppInfo implements Serializable {
        private String versionCode;
        private String appId;
        private String versionName;

        public AppInfo(AppInfoBuilder builder) {
            this.versionCode = builder.versionCode;
            this.appId = builder.appId;
            this.versionName = builder.versionName;
        }

        /**
         * Writes the fields under the short wire keys v_code, v_name and app_id. With org.json,
         * putting a null value removes the key, so an unset field is absent from the output rather
         * than written as null.
         */
        public JSONObject toJson(){
            JSONObject result = new JSONObject();
            try {
                result.put("v_code", this.versionCode);
                result.put("v_name", this.versionName);
                result.put("app_id", this.appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Uses the same keys and values as toJson and returns the object as compact JSON text.
         */
        public String toString(){
            JSONObject result = new JSONObject();
            try {
                result.put("v_code", this.versionCode);
                result.put("v_name", this.versionName);
                result.put("app_id", this.appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result.toString();
        }

        static class AppInfoBuilder{
            private String versionCode;
            private String appId;
            private String versionName;

            public AppInfoBuilder setVersionCode(String arg) {
                versionCode = arg;
                return this;
            }

            public AppInfoBuilder setAppId(String arg) {
                appId = arg;
                return this;
            }

            public AppInfoBuilder setVersionName(String arg) {
                versionName = arg;
                return this;
            }
            public AppInfo build(){
                return new AppInfo(this);
            }
        }
    }

    /**
     * mac ; type ; st ; ft ; rt ;
     */
    public static class DeviceInfo implements Serializable {
        /**
         * startTime, finishTime and retryTime are plain strings here. ReportSender.sendReport
         * stores the recorded success, failure and retry counters in them, and the
         * connected-device entries leave them null.
         */
        private String mac;
        private String type;
        private String startTime;
        private String finishTime;
        private String retryTime;

        public DeviceInfo(DeviceInfoBuilder builder) {
            this.type = builder.type;
            this.mac = builder.mac;
            this.startTime = builder.startTime;
            this.finishTime = builder.finishTime;
            this.retryTime = builder.retryTime;
        }

        /**
         * Emits mac and type plus the abbreviated keys st, ft and rt. A DeviceInfo with only mac
         * and type set, as in the connected-device list, yields just {"mac":...,"type":...},
         * because null values drop their keys.
         */
        public JSONObject toJson(){
            JSONObject result = new JSONObject();
            try {
                result.put("mac", this.mac);
                result.put("type", this.type);
                result.put("st", this.startTime);
                result.put("ft", this.finishTime);
                result.put("rt", this.retryTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Produces the same text as toJson().toString(), so a DeviceInfo logs exactly as it is
         * sent.
         */
        @Override
        public String toString(){
            JSONObject result = new JSONObject();
            try {
                result.put("mac", this.mac);
                result.put("type", this.type);
                result.put("st", this.startTime);
                result.put("ft", this.finishTime);
                result.put("rt", this.retryTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result.toString();
        }


        /**
         * ReportSender reuses one instance of this builder across many build calls, so values set
         * for an earlier device carry over unless they are overwritten.
         */
        static class DeviceInfoBuilder{
            private String mac;
            private String type;
            private String startTime;
            private String finishTime;
            private String retryTime;

            public DeviceInfoBuilder setMac(String arg) {
                mac = arg;
                return this;
            }

            public DeviceInfoBuilder setStartTime(String arg) {
                startTime = arg;
                return this;
            }

            public DeviceInfoBuilder setFinishTime(String arg) {
                finishTime = arg;
                return this;
            }

            public DeviceInfoBuilder setRetryTime(String arg) {
                retryTime = arg;
                return this;
            }

            public DeviceInfoBuilder setType(String arg) {
                type = arg;
                return this;
            }
            public DeviceInfo build(){
                return new DeviceInfo(this);
            }
        }
    }

    /**
     * Identifies one failure by id, message and key path, all passed straight through from the
     * caller of sendReport.
     */
    public static class ErrorInfo implements Serializable {
        private String keyPath;
        private String errorId;
        private String errorMessage;

        public ErrorInfo(ErrorInfoBuilder builder) {
            this.keyPath = builder.keyPath;
            this.errorMessage = builder.errorMessage;
            this.errorId = builder.errorId;
        }

        /**
         * Written under key_path, e_msg and e_id. A null argument given to the builder leaves that
         * key out.
         */
        public JSONObject toJson(){
            JSONObject result = new JSONObject();
            try {
                result.put("key_path", this.keyPath);
                result.put("e_msg", this.errorMessage);
                result.put("e_id", this.errorId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        public String toString(){
            JSONObject result = new JSONObject();
            try {
                result.put("key_path", this.keyPath);
                result.put("e_msg", this.errorMessage);
                result.put("e_id", this.errorId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result.toString();
        }

        static class ErrorInfoBuilder{
            private String keyPath;
            private String errorId;
            private String errorMessage;

            public ErrorInfoBuilder setKeyPath(String arg) {
                keyPath = arg;
                return this;
            }

            public ErrorInfoBuilder setErrorId(String arg) {
                errorId = arg;
                return this;
            }

            public ErrorInfoBuilder setErrorMessage(String arg) {
                errorMessage = arg;
                return this;
            }

            public ErrorInfo build(){
                return new ErrorInfo(this);
            }
        }
    }

    /**
     * Nine free-form strings describing the handset. ReportSender puts "available|total" memory
     * into availableRam, a percentage into battery, and either a description or "NA" into
     * networkStatus and wifi.
     */
    public static class PhoneInfo implements Serializable {
        private String osVersion;
        private String model;
        private String uuid;
        private String nation;
        private String language;
        private String battery;
        private String availableRam;
        private String networkStatus;
        private String wifi;

        public PhoneInfo(PhoneInfoBuilder builder) {
            this.osVersion = builder.osVersion;
            this.model = builder.model;
            this.uuid = builder.uuid;
            this.nation = builder.nation;
            this.language = builder.language;
            this.battery = builder.battery;
            this.availableRam = builder.availableRam;
            this.networkStatus = builder.networkStatus;
            this.wifi = builder.wifi;
        }

        /**
         * Maps the fields to the wire keys os_ver, model, uuid, nation, lan, battery, a_ram,
         * net_status and wifi. Null fields are omitted.
         */
        public JSONObject toJson(){
            JSONObject result = new JSONObject();
            try {
                result.put("os_ver", this.osVersion);
                result.put("model", this.model);
                result.put("uuid", this.uuid);
                result.put("nation", this.nation);
                result.put("lan", this.language);
                result.put("battery", this.battery);
                result.put("a_ram", this.availableRam);
                result.put("net_status", this.networkStatus);
                result.put("wifi", this.wifi);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Uses the same key mapping as toJson and returns compact JSON text.
         */
        public String toString(){
            JSONObject result = new JSONObject();
            try {
                result.put("os_ver", this.osVersion);
                result.put("model", this.model);
                result.put("uuid", this.uuid);
                result.put("nation", this.nation);
                result.put("lan", this.language);
                result.put("battery", this.battery);
                result.put("a_ram", this.availableRam);
                result.put("net_status", this.networkStatus);
                result.put("wifi", this.wifi);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result.toString();
        }

        static class PhoneInfoBuilder{
            private String osVersion;
            private String model;
            private String uuid;
            private String nation;
            private String language;
            private String battery;
            private String availableRam;
            private String networkStatus;
            private String wifi;

            public PhoneInfoBuilder setOsVersion(String arg) {
                osVersion = arg;
                return this;
            }

            public PhoneInfoBuilder setModel(String arg) {
                model = arg;
                return this;
            }

            public PhoneInfoBuilder setUuid(String arg) {
                uuid = arg;
                return this;
            }

            public PhoneInfoBuilder setNation(String arg) {
                nation = arg;
                return this;
            }

            public PhoneInfoBuilder setLanguage(String arg) {
                language = arg;
                return this;
            }

            public PhoneInfoBuilder setBattery(String arg) {
                battery = arg;
                return this;
            }

            public PhoneInfoBuilder setAvailableRam(String arg) {
                availableRam = arg;
                return this;
            }

            public PhoneInfoBuilder setNetworkStatus(String arg) {
                networkStatus = arg;
                return this;
            }

            public PhoneInfoBuilder setWifi(String arg) {
                wifi = arg;
                return this;
            }

            public PhoneInfo build(){
                return new PhoneInfo(this);
            }
        }
    }

    /**
     * connectedDevices is a raw List that both serializers cast to List<DeviceInfo>. Every element
     * must therefore be a DeviceInfo, or iteration throws ClassCastException, which the
     * JSONException handler does not catch.
     */
    public static class SdkInfo implements Serializable {
        private String sdkVersion;
        private List connectedDevices;//[{},{}]

        public SdkInfo(SdkInfoBuilder builder) {
            this.sdkVersion = builder.sdkVersion;
            this.connectedDevices = builder.connectedDevices;
        }

        /**
         * A null list and an empty list both yield an empty array, so the device key is present
         * even when there are no devices. The array goes under the key "connceted_devices" exactly
         * as spelled here, and renaming it changes the wire format.
         */
        public JSONObject toJson(){
            JSONObject result = new JSONObject();
            try {
                result.put("sdk_ver", this.sdkVersion);
                JSONArray jsonArray = new JSONArray();
                if (connectedDevices != null) {
                    for (DeviceInfo od : (List<DeviceInfo>)connectedDevices) {
                        jsonArray.put(od.toJson());
                    }
                }
                result.put("connceted_devices", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Unlike ReportMessage.toString, this method embeds the devices as JSON objects rather
         * than strings, so its text matches what toJson produces.
         */
        public String toString(){
            JSONObject result = new JSONObject();
            try {
                result.put("sdk_ver", this.sdkVersion);
                JSONArray jsonArray = new JSONArray();
                if (connectedDevices != null) {
                    for (DeviceInfo od : (List<DeviceInfo>)connectedDevices) {
                        jsonArray.put(od.toJson());
                    }
                }
                result.put("connceted_devices", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result.toString();
        }

        /**
         * Stores the list reference as given, so later changes to that list show up in any SdkInfo
         * built from it.
         */
        static class SdkInfoBuilder{
            private String sdkVersion;
            private List connectedDevices;

            public SdkInfoBuilder setSdkVersion(String arg) {
                sdkVersion = arg;
                return this;
            }

            public SdkInfoBuilder setConnectedDevices(List arg) {
                connectedDevices = arg;
                return this;
            }

            public SdkInfo build(){
                return new SdkInfo(this);
            }
        }
    }
}
