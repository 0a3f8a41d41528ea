/*
 * Builds the immutable GlucoseSnapshot values that the notification renders. Readings carry
 * formatted text, a unit, a trend arrow and an icon. Status snapshots show a -- placeholder with a
 * status line, and message snapshots put their text in primaryText. Every non-reading snapshot
 * carries rawValue -1. applyStaleness swaps an old reading for the data-disconnected status, and
 * the trend helpers map trend names to arrows and light or dark icons.
 */
package app.cgm3;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import io.rong.callkit.R;

import java.util.Locale;

public final class GlucoseState {
    /**
     * Open targets are compared by CgmNotificationManager to choose the activity and the
     * PendingIntent request code.
     */
    static final String OPEN_TARGET_HOME = "home";
    static final String OPEN_TARGET_PERMISSION_GUIDE = "permission_guide";
    private static final String UNIT_MMOL_L = "mmol/L";

    private static final TrendLevel[] TREND_LEVELS = new TrendLevel[]{
            new TrendLevel(5.8f, "FAST_UP", R.mipmap.icon_arrow_up),
            new TrendLevel(7.1f, "STEADY", R.mipmap.icon_cgm_arrow_right),
            new TrendLevel(9.4f, "FAST_FALL", R.mipmap.icon_arrow_down),
            new TrendLevel(3.6f, "FAST_FALL", R.mipmap.icon_arrow_down),
            new TrendLevel(6.4f, "FAST_UP", R.mipmap.icon_arrow_up)
    };

    public static GlucoseSnapshot defaultSnapshot() {
        return waitingSnapshot();
    }

    public static GlucoseSnapshot waitingSnapshot() {
        // rawValue -1 marks the absence of a reading, which createNotification checks before
        // attaching a reading time.
        return new GlucoseSnapshot("--", "", "", R.mipmap.icon_cgm_arrow_right, -1f, "", "等待 CGM 数据", OPEN_TARGET_HOME);
    }

    /**
     * 初始化中的快照，可附带预计完成时间（如: 17:50）
     */
    public static GlucoseSnapshot createInitializingSnapshot(String estimatedEndTime) {
        // With an empty or null time, only the initializing text is used. isErrorSnapshot matches
        // this text by prefix, so changing it would expose initializing snapshots to the staleness
        // check.
        StringBuilder sb = new StringBuilder();
        sb.append("初始化...");
        if (!isBlank(estimatedEndTime)) {
            sb.append(" 预计 ").append(estimatedEndTime).append(" 完成");
        }
        return createMessageSnapshot(sb.toString());
    }

    public static GlucoseSnapshot initializingSnapshot() {
        return createInitializingSnapshot("");
    }

    public static GlucoseSnapshot sensorError() {
        return sensorAbnormal();
    }

    public static GlucoseSnapshot staleSnapshot() {
        return createStatusSnapshot("数据已断开");
    }

    /**
     * Checks in a fixed priority, so only one problem is reported at a time; null means all three
     * are fine.
     */
    @Nullable
    public static GlucoseSnapshot forPermissions(boolean networkOpen, boolean locationOpen, boolean bluetoothOpen) {
        if (!networkOpen) {
            return networkOff();
        }
        if (!locationOpen) {
            return locationOff();
        }
        if (!bluetoothOpen) {
            return bluetoothOff();
        }
        return null;
    }

    /**
     * Example: 6.2 gives "6.2" with mmol/L; 1.8 gives "LO" with no unit. The default locale can
     * produce a comma decimal separator. The raw value is kept so callers can test for a real
     * reading.
     */
    public static GlucoseSnapshot fromReading(float bg, String trend) {
        String primaryText = formatGlucose(bg);
        String unit = isOutOfRange(primaryText) ? "" : UNIT_MMOL_L;
        return new GlucoseSnapshot(primaryText, unit, getTrendArrow(trend), getTrendIcon(trend), bg, trend, "", OPEN_TARGET_HOME);
    }

    private static GlucoseSnapshot createMessageSnapshot(String message) {
        return new GlucoseSnapshot(message, "", "", R.mipmap.icon_cgm_arrow_right, -1f, "", "", OPEN_TARGET_HOME);
    }

    public static GlucoseSnapshot sensorAbnormal() {
        return createMessageSnapshot("传感器异常，请等待恢复");
    }

    public static GlucoseSnapshot locationOff() {
        return createStatusSnapshot("定位已关闭");
    }

    public static GlucoseSnapshot networkOff() {
        return createStatusSnapshot("网络已关闭");
    }

    public static GlucoseSnapshot bluetoothOff() {
        return createStatusSnapshot("蓝牙已关闭");
    }

    public static GlucoseSnapshot dataDisconnected() {
        return createStatusSnapshot("数据已断开");
    }

    /**
     * Only the three readiness texts open the permission guide; other statuses, such as data
     * disconnected, open the home screen.
     */
    private static GlucoseSnapshot createStatusSnapshot(String statusText) {
        String openTarget = "网络已关闭".equals(statusText) || "定位已关闭".equals(statusText) || "蓝牙已关闭".equals(statusText)
                ? OPEN_TARGET_PERMISSION_GUIDE
                : OPEN_TARGET_HOME;
        return new GlucoseSnapshot("--", "", "", R.mipmap.icon_cgm_arrow_right, -1f, "", statusText, openTarget);
    }

    /**
     * Bounds are exclusive: 2.0 and 25.0 are still formatted, and the -1 used by non-reading
     * snapshots would give LO.
     */
    public static String formatGlucose(float value) {
        if (value < 2.0f) {
            return "LO";
        }
        if (value > 25.0f) {
            return "HI";
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    private static boolean isOutOfRange(String primaryText) {
        return "LO".equals(primaryText) || "HI".equals(primaryText);
    }

    /**
     * Arrows have only three strengths per direction; UP and FAST_UP share one arrow, and blank or
     * unknown trends show steady.
     */
    public static String getTrendArrow(String trend) {
        if (isBlank(trend)) {
            return "→";
        }
        switch (trend) {
            case "SLOW_UP":
                return "↗";
            case "UP":
            case "FAST_UP":
                return "↑";
            case "SLOW_FALL":
                return "↘";
            case "FALL":
            case "FAST_FALL":
                return "↓";
            default:
                return "→";
        }
    }

    @DrawableRes
    public static int getTrendIcon(String trend) {
        return getTrendIconRes(trend, false);
    }

    @DrawableRes
    public static int getTrendIconRes(String trend, boolean darkMode) {
        if (isBlank(trend)) {
            return darkMode ? R.mipmap.white_steady : R.mipmap.black_steady;
        }
        switch (trend) {
            case "SLOW_UP":
                return darkMode ? R.mipmap.white_up_slow : R.mipmap.black_up_slow;
            case "FAST_UP":
                return darkMode ? R.mipmap.white_up_fast : R.mipmap.black_up_fast;
            case "UP":
                return darkMode ? R.mipmap.white_up : R.mipmap.black_up;
            case "SLOW_FALL":
                return darkMode ? R.mipmap.white_down_slow : R.mipmap.black_down_slow;
            case "FAST_FALL":
                return darkMode ? R.mipmap.white_down_fast : R.mipmap.black_down_fast;
            case "FALL":
                return darkMode ? R.mipmap.white_down : R.mipmap.black_down;
            case "STEADY":
                return darkMode ? R.mipmap.white_steady : R.mipmap.black_steady;
            default:
                return darkMode ? R.mipmap.white_steady : R.mipmap.black_steady;
        }
    }

    /**
     * 初始化中、传感器异常，或网络/定位/蓝牙关闭、设备或数据断开时返回 true，此类快照不做过期判断。
     */
    private static boolean isErrorSnapshot(GlucoseSnapshot snap) {
        if (snap.primaryText != null) {
            // 初始化中或传感器异常的提示文本
            if (snap.primaryText.startsWith("初始化...") || snap.primaryText.startsWith("传感器异常，请等待恢复")) {
                return true;
            }
        }
        // Exact text matches, so any change to a status text in the factories must be mirrored
        // here, or that snapshot could be replaced by the stale one.
        return "蓝牙已关闭".equals(snap.statusText)
            || "网络已关闭".equals(snap.statusText)
            || "定位已关闭".equals(snap.statusText)
            || "设备已断连".equals(snap.statusText)
            || "数据已断开".equals(snap.statusText)
            || "数据已断连".equals(snap.statusText);
    }

    /**
     * 判定数据新鲜度：超过 10 分钟未收到新数据时返回“数据已断开”快照，否则原样返回。
     */
    public static GlucoseSnapshot applyStaleness(
        GlucoseSnapshot snapshot, 
        boolean isInitializing,
        long glucoseTimeMs, 
        long nowMs
    ) {
        // 10 分钟(600000ms)
        final long STALENESS_TIMEOUT_MS = 10L * 60L * 1000L;
        // Example: a reading time t and now t+601000 give the stale snapshot; exactly 600000 ms
        // later does not. A zero time, a time at or after now, or a null snapshot returns the
        // input unchanged.
        if (snapshot != null
                && !isInitializing
                && !isErrorSnapshot(snapshot)
                && glucoseTimeMs > 0
                && nowMs > glucoseTimeMs
                && nowMs - glucoseTimeMs > STALENESS_TIMEOUT_MS) {
            return staleSnapshot();
        }
        
        return snapshot;
    }

    /**
     * Only null or empty counts as blank; whitespace does not.
     */
    private static boolean isBlank(String value) {
        return value == null || value.length() == 0;
    }

    private static final class TrendLevel {
        final float value;
        final String trend;
        final int iconRes;

        TrendLevel(float value, String trend, int iconRes) {
            this.value = value;
            this.trend = trend;
            this.iconRes = iconRes;
        }
    }

    public static final class GlucoseSnapshot {
        public final String primaryText;
        public final String unit;
        public final String trendArrow;
        /**
         * Always the light-mode icon; buildRemoteViews recomputes the icon from trend with the
         * dark-mode flag instead of using this value.
         */
        public final int trendIcon;
        public final float rawValue;
        public final String trend;
        /**
         * Empty for readings and message snapshots; set for the status snapshots and matched by
         * exact text elsewhere.
         */
        public final String statusText;
        public final String openTarget;

        GlucoseSnapshot(String primaryText, String unit, String trendArrow, int trendIcon, float rawValue, String trend, String statusText, String openTarget) {
            this.primaryText = primaryText;
            this.unit = unit;
            this.trendArrow = trendArrow;
            this.trendIcon = trendIcon;
            this.rawValue = rawValue;
            this.trend = trend;
            this.statusText = statusText;
            this.openTarget = openTarget;
        }
    }
}
