/*
 * Runs as a daemon thread that blocks on the given socket. For each datagram it passes a copy,
 * sized to the datagram's length, to listener.onDataReceived on this same thread. The loop ends
 * when stopReceiving clears the flag, the socket is closed, or receive throws.
 */
package app.udp;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/** Listens on the discovery socket and hands each datagram to the listener until stopped. */
public class UdpReceiver extends Thread {

    private final DataListener listener;
    private final Context context;
    private final DatagramSocket socket;
    private final WifiManager wifi;
    private volatile boolean receiving = true;

    public UdpReceiver(DataListener listener, Context context, DatagramSocket socket, WifiManager wifi) {
        super("UdpReceiver");
        this.listener = listener;
        this.context = context;
        this.socket = socket;
        this.wifi = wifi;
        setDaemon(true);
    }

    @Override
    public void run() {
        byte[] buffer = new byte[1024];
        while (receiving && socket != null && !socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                break;
            }
            // The one buffer is reused on every pass, so the listener gets its own array of
            // exactly the received length. A datagram over 1024 bytes arrives cut to 1024.
            byte[] data = new byte[packet.getLength()];
            System.arraycopy(packet.getData(), packet.getOffset(), data, 0, data.length);
            listener.onDataReceived(data);
        }
    }

    public void stopReceiving() {
        receiving = false;
        interrupt();
    }
}
