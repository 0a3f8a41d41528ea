package event;

/**
 * Posted after a status (feelings and remark) was saved on the record status screen; carries what
 * was recorded, e.g. "记录状态".
 */
public class RecordStatusEvent {

    private final String what;

    public RecordStatusEvent(String what) {
        this.what = what;
    }

    public String getWhat() {
        return what;
    }
}
