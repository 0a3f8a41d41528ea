/*
 * JSON keys and one action name used in the handler's reports.
 */
package kn550;

public class Kn550LtKeys {
    public static String KEY_STATUS = "status";
    public static String KEY_TIME_FLAG = "timeFlag";
    public static String ACTION_IDPS_KN550 = "action_idps_kn550";
    public static String KEY_IS_HAVE_IHB = "isHaveIHB";
}
