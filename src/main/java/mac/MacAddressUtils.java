/*
 * Formats a hex MAC address as upper-case pairs separated by colons.
 */
package mac;

import java.util.Locale;

public class MacAddressUtils {

    /** "a1b2c3d4e5f6" → "A1:B2:C3:D4:E5:F6"; an address that already has colons comes back upper-cased. */
    public static String formatMac(String address) {
        if (address == null) {
            return null;
        }
        String hex = address.replace(":", "").toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        // Takes two characters per step, so an odd length leaves a single last character: "abc"
        // gives "AB:C".
        for (int i = 0; i < hex.length(); i += 2) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return sb.toString();
    }
}
