package com.talmeria.xlib.entity;

import java.util.Date;
import java.util.TimeZone;

import static com.talmeria.xlib.util.DateFormatsKt.formatWithoutZone;

/**
 * What every stored CGM event carries: its row id, upload state, the app-side time (text, zone
 * and daylight-saving offset) and the device timestamp in millis.
 */
public class BaseEventEntity {

    private Long idx;
    private int uploadState;
    private String appTime;
    private String appTimeZone;
    private String dstOffset;
    private Long timestamp;
    /** App time when the record was made on the phone. */
    private String appCreateTime;

    public Long getIdx() { return idx; }
    public void setIdx(Long idx) { this.idx = idx; }
    public int getUploadState() { return uploadState; }
    public void setUploadState(int uploadState) { this.uploadState = uploadState; }
    public String getAppTime() { return appTime; }
    public void setAppTime(String appTime) { this.appTime = appTime; }
    public String getAppTimeZone() { return appTimeZone; }
    public void setAppTimeZone(String appTimeZone) { this.appTimeZone = appTimeZone; }
    public String getDstOffset() { return dstOffset; }
    public void setDstOffset(String dstOffset) { this.dstOffset = dstOffset; }
    public Long getTimestamp() { return timestamp; }
    public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }
    public String getAppCreateTime() { return appCreateTime; }
    public void setAppCreateTime(String appCreateTime) { this.appCreateTime = appCreateTime; }

    /** The time of the event: sets the app time, zone, daylight offset and timestamp together. */
    public void setTimeInfo(Date time) {
        setAppTime(time != null ? formatWithoutZone(time) : null);
        setAppTimeZone(TimeZone.getDefault().getID());
        setDstOffset(time != null ? dstOffsetAt(time) : calDstOffset());
        setTimestamp(time != null ? time.getTime() : null);
        if (appCreateTime == null) {
            setAppCreateTime(formatWithoutZone(new java.util.Date()));
        }
    }

    public Date getTimeInfo() {
        return timestamp == null ? null : new Date(timestamp);
    }

    /** Daylight-saving offset now in force in the default zone, in minutes. */
    public String calDstOffset() {
        TimeZone zone = TimeZone.getDefault();
        int minutes = zone.inDaylightTime(new Date()) ? zone.getDSTSavings() / 60000 : 0;
        return String.valueOf(minutes);
    }

    /** Daylight-saving offset in force in the default zone at the given time, in minutes. */
    private static String dstOffsetAt(Date at) {
        TimeZone zone = TimeZone.getDefault();
        int minutes = zone.inDaylightTime(at) ? zone.getDSTSavings() / 60000 : 0;
        return String.valueOf(minutes);
    }

    @Override
    public String toString() {
        return "idx=" + idx + ", uploadState=" + uploadState + ", appTime=" + appTime
                + ", appTimeZone=" + appTimeZone + ", dstOffset=" + dstOffset + ", timestamp=" + timestamp;
    }
}
