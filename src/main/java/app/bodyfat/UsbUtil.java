/*
 * Finds an attached USB device by vendor and product id through the system UsbManager. findDevice
 * matches one fixed id pair and returns null if the service is unavailable; findKnownDevice
 * accepts any pair from a fixed set. Both return the first match in the device map's iteration
 * order, which HashMap leaves unspecified, so with several matching devices the one chosen is
 * arbitrary. Both return null when nothing matches.
 */
package app.bodyfat;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.HashMap;
import java.util.Map;

abstract class UsbUtil {

    /**
     * The context is used only to fetch the USB system service.
     */
    public static UsbDevice findDevice(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        if (usbManager != null) {
            HashMap<String, UsbDevice> deviceMap = usbManager.getDeviceList();

            if (!deviceMap.isEmpty()) {

                for (UsbDevice device : deviceMap.values()) {

                    // Both ids must match; a device with product id 0x0004 from any other vendor
                    // is skipped.
                    if (device.getProductId() == 0x0004 && device.getVendorId() == 0x2e30) {
                        return device;
                    }
                }
            }
        }

        return null;
    }

    // Returns the first attached device whose vendor/product id pair is one of the known ones below.
    static UsbDevice findKnownDevice(Context context) {
        UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();

        for (Map.Entry<String, UsbDevice> entry : deviceList.entrySet()) {
            int vid = entry.getValue().getVendorId();
            int pid = entry.getValue().getProductId();

            // Vendor 0x403 is accepted with five product ids and 0x67b with two; each other listed
            // vendor is accepted with one.
            if (vid == 0x45e && pid == 0x2b0) {
                return entry.getValue();
            } else if (vid == 0x403 && pid == 0x6001  ) {
                return entry.getValue();
            } else if (vid == 0x403 && pid == 0x6014  ) {
                return entry.getValue();
            } else if (vid == 0x403 && pid == 0x6010  ) {
                return entry.getValue();
            } else if (vid == 0x403 && pid == 0x6011  ) {
                return entry.getValue();
            } else if (vid == 0x403 && pid == 0x6015  ) {
                return entry.getValue();
            } else if (vid == 0x584 && pid == 0xb020  ) {
                return entry.getValue();
            } else if (vid == 0x67b && pid == 0x2303) {
                return entry.getValue();
            } else if (vid == 0x67b && pid == 0xb020) {
                return entry.getValue();
            }
        }

        return null;
    }
}
