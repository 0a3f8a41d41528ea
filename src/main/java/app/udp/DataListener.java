/*
 * Callback base class receiving each incoming block of bytes.
 */
package app.udp;

public abstract class DataListener {

    public abstract void onDataReceived(byte[] data);

}
