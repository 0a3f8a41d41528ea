/*
 * Looks up the comma-separated license list in the app's own manifest meta-data and tells whether
 * productName is in it; a null argument, missing meta-data or key, or an unknown package all give
 * false.
 */
package license;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Whether the app may connect a product: the application's meta-data lists the licensed product
 * names ("device.license", comma separated).
 */
public class LicenseChecker {

    public static final String META_KEY = "device.license";

    public static boolean isLicensed(Context context, String productName) {
        if (context == null || productName == null) {
            return false;
        }
        try {
            // GET_META_DATA is required, because without it metaData comes back null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String list = meta == null ? null : meta.getString(META_KEY);
            if (list == null) {
                return false;
            }
            // Each entry is trimmed but productName is not, and the match is exact: the list "a,
            // b" matches "b" but not " b" or "B".
            for (String name : list.split(",")) {
                if (name.trim().equals(productName)) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
