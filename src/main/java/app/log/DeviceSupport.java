/*
 * Static checks on the device and on model names, each working independently. They check whether
 * model names are in a fixed list, whether the location settings allow Bluetooth connections, and
 * whether USB host and Bluetooth LE features exist. getMd5Digest derives a hex string from a
 * package name.
 */
package app.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class DeviceSupport {
    /**
     * 所有设备型号是否都在支持列表中
     */
    public static boolean areModelsListed(String[] blDevList){
        // Returns true only if every name matches an entry of the fixed space-separated list
        // exactly and case-sensitively. An empty array gives true, a null entry gives false, and a
        // null array throws.
        for(String device:blDevList){
            if(!(Arrays.asList("BP3M BP3L BP5S BP5 BP7S BP7 BG1S BG5S BG5 HS3 HS4S HS4 HS5BT HS5 HS6 HS2S HS2 ABPM AM3S AM3 AM4 PO3 ECGUSB ECG CBP KD-926 KD-723 KN-550BT TS28B".split(" "))
                    .contains(device)))
                return false;
        }
        return true;
    }

    public static boolean checkLocationEnabled(Context context){
        //需要enable android位置开关才能使用蓝牙连接设备
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        int targetLevel = context.getApplicationInfo().targetSdkVersion;
        String tips = "In order to connect Bluetooth devices, please open the location service!";
        // Returns false only when both the GPS and network providers are off and the target SDK is
        // API 23 (M) or higher; lower targets get a verbose log and true.
        if(!gps_enabled&&!network_enabled){
            if(targetLevel>=Build.VERSION_CODES.M) {
                Logger2.error("LitePalBase", "Location is disabled, Target level:"+
                        context.getApplicationInfo().targetSdkVersion +" " + tips);
                return false;
            }
            else
                Logger2.verbose("LitePalBase", "Location is disabled, Target level:"+
                        context.getApplicationInfo().targetSdkVersion);
        }
        return true;
    }

    /**判断设备是否支持usb连接*/
    public static boolean hasUsbHost(Context mContext){
        if (mContext == null) {
            Logger2.error("LitePalBase", "init(Context mContext) parameter type should be valid");
            return false;
        }
        return mContext.getPackageManager().hasSystemFeature("android.hardware.usb.host");
    }

    //生成md5摘要字符串
    public static String getMd5Digest(String packageName) {
        byte[] digest = null;
        try {
            // The last character of packageName is dropped and a fixed suffix added before
            // hashing; an empty name throws StringIndexOutOfBoundsException.
            String mStr = packageName.substring(0, packageName.length() - 1) + "@#$";
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5 = md.digest(mStr.getBytes("UTF-8"));
            digest = md5;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, getPackageName should be supported?", e);
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e2);
        }
        // Each of the 16 digest bytes becomes two lowercase hex digits, making 32 characters. The
        // extra byte appended below brings the total to 33 or 34: a digest[1] of 0x05 adds "5",
        // and one of 0xAB adds "ab".
        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int b2 = b & 255;
            if (b2 < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(b2));
        }
        // the second digest byte is appended once more, without zero padding
        int b3 = digest[1] & 255;
        String str = Integer.toHexString(b3);
        hexString.append(str);
        return hexString.toString();
    }

    public static boolean hasBluetoothLe(Context context){
        if(!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return false;
        return true;
    }
}
