/*
 * An event carrying one string, set at construction and only read back.
 */
package app.event;

/**
 * 记录了运动等测量信息后发出的事件：type 为记录的种类（如 "记录运动"）.
 */
public class MeasureInfoModleColumnInfo {

    private final String type;

    public MeasureInfoModleColumnInfo(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
