/*
 * Holds the JSON field names and listener action names that DalvoTroCommand brings in by static
 * import. The action... keys are passed as the second argument of DataListener.onData, and the
 * rest name fields inside the JSON payload.
 */
package dalvotro;

/**
 * The fields are public, static and not final, so any code can reassign them and change the names
 * used in every later payload.
 */
public class DalvoTroKeys {
    public static String haveThreeMeasureKey = "haveThreeMeasure";     // 是否有三次测量
    public static String threeMeasureFlagKey = "threeMeasureFlag";     // 是否是三次测量数据
    public static String isHaveIHBKey = "isHaveIHB";                 // 是否有IHB标记
    public static String markKey = "mark";
    public static String threeMeasureIntervalKey = "threeMeasureInterval";
    public static String haveVoiceSettingKey = "haveVoiceSetting";
    public static String haveMarkingKey = "haveMarking";
    public static String statusKey = "status";
    public static String languageKey = "language";
    public static String volumeKey = "volume";
    public static String actionVoiceSettingKey = "action_voice_setting";
    public static String actionSetVoiceSettingKey = "action_set_voice_setting";
    public static String actionThreeMeasureIntervalKey = "action_three_measure_interval";
    public static String actionSetThreeMeasureIntervalKey = "action_set_three_measure_interval";
    public static String actionIdpsBp300Key ="action_idps_bp300";
}
