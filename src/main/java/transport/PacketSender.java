package transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.BleConnection;
import protocol.DataListener;
import solsalio.SolsaLioProtocol;

/**
 * Framed stream to devices known by serial number (HS5 over Bluetooth): one SolsaLio framing
 * per address, made on the first packet sent to it.
 */
public class PacketSender {

    private final BleConnection connection;
    private final DataListener listener;
    private final Map<String, Transport> streams = new ConcurrentHashMap<>();

    public PacketSender(BleConnection connection, DataListener listener) {
        this.connection = connection;
        this.listener = listener;
    }

    public void send(String address, byte[] packet) {
        Transport t = streams.get(address);
        if (t == null) {
            t = new SolsaLioProtocol(null, connection, address, packet.length > 0 ? packet[0] : 0, listener);
            streams.put(address, t);
        }
        t.sendData(address, packet);
    }
}
