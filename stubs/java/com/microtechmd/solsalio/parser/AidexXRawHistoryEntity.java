// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// one raw history record (the sensor currents and reference voltage behind a glucose).
package com.microtechmd.solsalio.parser;

public class AidexXRawHistoryEntity {
    public int timeOffset;
    public float i1;
    public float i2;
    public float vc;
    public int isValid;

    public int getTimeOffset() { return timeOffset; }
    public float getI1() { return i1; }
    public float getI2() { return i2; }
    public float getVc() { return vc; }
    public int isValid() { return isValid; }

    @Override
    public String toString() {
        return "AidexXRawHistoryEntity(timeOffset=" + timeOffset + ", i1=" + i1 + ", i2=" + i2 + ", vc=" + vc + ")";
    }
}
