/*
 * Plain holder for a device's IDPS, name and address. Setters do no checks, and each field stays
 * null until it is set.
 */
package app.udp;

import com.ellelor.communication.utils.IDPS;

public class DeviceInfo {
    private IDPS idps;
    private String name;
    private String address;

    public IDPS getIdps() {
        return idps;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setIdps(IDPS idps) {
        this.idps = idps;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
