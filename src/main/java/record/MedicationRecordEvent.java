/*
 * Carries one record-kind string, fixed at construction and returned unchanged by getType.
 */
package record;

/**
 * 记录了用药后发出的事件：type 为记录的种类（如 "记录药物"）.
 */
public class MedicationRecordEvent {

    private final String type;

    public MedicationRecordEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
