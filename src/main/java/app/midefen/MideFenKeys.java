package app.midefen;

/**
 * String constants used as report action names and JSON keys by the command parser for device-info
 * and latest-record reports.
 */
public class MideFenKeys {
    public static String actionIdps = "action_idps_midefen";
    public static String actionLatestMemoryData = "action_get_latest_memory_data";
    public static String timeFlag = "timeFlag";
    public static String measureFlag = "measureFlag";
    public static String latestMemoryData1 = "latestMemoryData1";
    public static String latestMemoryData2 = "latestMemoryData2";
}
