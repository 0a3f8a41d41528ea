// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// one brief history record (a glucose every minute of sensor life).
package com.microtechmd.solsalio.parser;

public class AidexXHistoryEntity {
    public int timeOffset;
    public int glucose;
    public int status;
    public int quality;
    public int isValid;

    public int getTimeOffset() { return timeOffset; }
    public int getGlucose() { return glucose; }
    public int getStatus() { return status; }
    public int getQuality() { return quality; }
    public int getIsValid() { return isValid; }

    @Override
    public String toString() {
        return "AidexXHistoryEntity(timeOffset=" + timeOffset + ", glucose=" + glucose + ", status=" + status
                + ", quality=" + quality + ", isValid=" + isValid + ")";
    }
}
