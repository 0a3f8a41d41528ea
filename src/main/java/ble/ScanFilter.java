package ble;

/** A scan filter: a device advertising one of uuids whose name contains nameFilter is reported as result. */
public class ScanFilter {

    private final String result;
    private final String nameFilter;
    private final String[] uuids;

    public ScanFilter(String result, String nameFilter, String[] uuids) {
        this.result = result;
        this.nameFilter = nameFilter;
        this.uuids = uuids == null ? new String[0] : uuids;
    }

    public String getResult() {
        return result;
    }

    public String getNameFilter() {
        return nameFilter;
    }

    public String[] getUuids() {
        return uuids;
    }
}
