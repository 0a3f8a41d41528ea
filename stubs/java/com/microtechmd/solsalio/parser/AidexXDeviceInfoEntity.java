// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// what the transmitter says about itself.
package com.microtechmd.solsalio.parser;

public class AidexXDeviceInfoEntity {
    public String edition;
    public int typeWithFlag;
    public int days;
    public String key;

    public String getEdition() { return edition; }
    public int getTypeWithFlag() { return typeWithFlag; }
    public int getDays() { return days; }
    public String getKey() { return key; }

    @Override
    public String toString() {
        return "AidexXDeviceInfoEntity(edition=" + edition + ", type=" + typeWithFlag + ", days=" + days + ", key=" + key + ")";
    }
}
