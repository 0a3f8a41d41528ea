/*
 * Requests the device search screen sends to its owner.
 */
package bloodpressure.connect;

public interface ScanCallback {
    void startSearch();
    void bindDevice(String deviceNumber);
    void selectDevice(String deviceNumber);
    void connect(String deviceNumber);
}
