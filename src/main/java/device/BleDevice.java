package device;

/** A connected device that frames can be written to. */
public interface BleDevice {
    void write(byte[] data);
}
