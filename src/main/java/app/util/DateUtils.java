package app.util;

/**
 * Small helpers of the account screens. So far only the masked phone number that MyInfoModel shows
 * in place of an empty name.
 */
public class DateUtils {

    /** "12345678901" becomes "123****8901"; anything but 11 characters (after trimming) gives "". */
    public static String maskPhone(String str) {
        if (str == null || str.trim().length() != 11) {
            return "";
        }
        return str.substring(0, 3) + "****" + str.substring(7, 11);
    }
}
