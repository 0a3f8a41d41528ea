/*
 * Exchanges two-byte command packets with a device and turns its replies into app events. Each
 * outgoing packet is a fixed header byte plus a command byte, handed to a PacketSender that was
 * built with this object as its DataListener, so every reply comes back through onDataReceived. A
 * device-info reply is echoed back and parsed into protocol, version and manufacturer strings.
 * Those strings go out as an app-local broadcast before the ResultCallback is told. A Wi-Fi status
 * reply is stored and reported through the DataReporter, and the timer is cancelled once a final
 * state arrives.
 */
package app.bloodpressure;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.PacketSender;
import app.log.ByteUtils2;
import app.log.Logger2;

public class Hs5InsSet implements DataListener {
    /**
     * Sent as the first byte of every packet, by both requestIdps and sendCommand.
     */
    private static byte header = (byte)0xA9;
    private String serialNumber = "";
    private String type = "";
    private Context context;
    private PacketSender transport;
    private Timer timer;
    private TimerTask timerTask;
    private long initialDelay = 500;
    private long period = 1000;
    private DataReporter callback;
    private ResultCallback dispatcher;
    /**
     * Holds the last Wi-Fi status byte. A byte is sign-extended, so values above 127 become
     * negative and take the default branch.
     */
    private int wifiState = 0;
    private String protocolString;
    private String accessoryName = "";
    private String firmwareVersion;
    private String hardwareVersion;
    private String modelNumber;
    private String manufacture;

    public Hs5InsSet(Context context, String serialNumber, String type , BleConnection connection, ResultCallback dispatcher, DataReporter callback) {
        log("Hs5InsSet_Constructor", serialNumber, type);
        this.context = context;
        // Passing this as the listener routes replies on the connection to onDataReceived and
        // onStatus.
        this.transport = new PacketSender(connection, this);
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.serialNumber = serialNumber;
        this.type = type;
    }

    private static void log(String message, Object... args) {
        Logger2.log("Hs5InsSet", Logger2.LogLevel.INFO, message, args);
    }


    /**
     * Only sends the request and returns nothing; any answer arrives later through onDataReceived.
     */
    public void requestIdps() {
        Logger2.log("Hs5InsSet", Logger2.LogLevel.INFO, "getIdps");
        byte[] packet = new byte[]{header, (byte)0xF1};
        transport.send(serialNumber, packet);
    }

    @Override
    public void onDataReceived(int type, int size, byte[] data) {
        Logger2.log(
                "Hs5InsSet", Logger2.LogLevel.DEBUG,"haveNewData", String.format("0x%02X", type), size, ByteUtils2.bytesToHex(data));
        // Packet types other than 0xF0 and 0xE0 are only logged by the call above.
        switch (type) {
            case 0xF0:
                // The same type byte is sent back before parsing, and the dispatcher is called
                // only after the broadcast has gone out.
                sendCommand((byte)0xF0);
                broadcastInfo(data);
                dispatcher.onResult(serialNumber, "HS5BT", 1, 0, null);
                break;
            case 0xE0:
                // Only the first payload byte is read, so data must hold at least one byte.
                wifiState = data[0];
                Logger2.debug("Hs5InsSet", "haveNewData:" + this.wifiState);
                // State 1 leaves the timer running; states 2, 3 and any other value are final, so
                // they cancel it before reporting.
                switch(wifiState) {
                    case 1:
                        callback.report(this.serialNumber, this.type, "settingWifi_hs", null);
                        break;
                    case 2:
                        cancelTimer();
                        callback.report(this.serialNumber, this.type, "setWifiSuccess_hs", null);
                        break;
                    case 3:
                        cancelTimer();
                        callback.report(this.serialNumber, this.type, "setWifiFail_hs", null);
                        break;
                    default:
                        cancelTimer();
                        callback.report(this.serialNumber, this.type, "setWifiUnknow_hs", null);
                        break;
                }
                break;
        }
    }

    private void sendCommand(byte command) {
        byte[] packet = new byte[]{header, command};
        transport.send(serialNumber, packet);
    }

    // Layout: protocol string at 0, firmware version at 32, hardware version at 35, manufacturer at 38
    private void broadcastInfo(byte[] data) {
        // The offsets are fixed, so data needs at least 38 bytes for the two three-byte version
        // copies.
        int protocolLen = nullTerminatedLength(data, 0);
        byte[] protocolStringBytes = new byte[protocolLen];
        byte[] bFirmwareVersion = new byte[3];
        byte[] bHardwareVersion = new byte[3];
        int manufactureLen = nullTerminatedLength(data, 38);
        byte[] manufactureBytes = new byte[manufactureLen];
        try {
            System.arraycopy(data, 0, protocolStringBytes, 0, protocolLen);
            System.arraycopy(data, 32, bFirmwareVersion, 0, 3);
            System.arraycopy(data, 35, bHardwareVersion, 0, 3);
            System.arraycopy(data, 38, manufactureBytes, 0, manufactureLen);
            protocolString = new String(protocolStringBytes,"UTF-8");
            accessoryName = "HS5";
            // Each byte is formatted as a character, so bytes 0x31, 0x30, 0x32 ('1', '0', '2')
            // give "1.0.2".
            firmwareVersion = String.format("%c.%c.%c", bFirmwareVersion[0], bFirmwareVersion[1], bFirmwareVersion[2]);
            hardwareVersion = String.format("%c.%c.%c", bHardwareVersion[0], bHardwareVersion[1], bHardwareVersion[2]);
            modelNumber = "HS5 11070";
            manufacture = new String(manufactureBytes, "UTF-8");
            // setPackage below limits delivery to receivers in this app's own package.
            Intent broadcastIntent = new Intent("msg.idps.");
            broadcastIntent.putExtra("protocolstring", this.protocolString);
            broadcastIntent.putExtra("accessoryname", this.accessoryName);
            broadcastIntent.putExtra("firmwareversion", this.firmwareVersion);
            broadcastIntent.putExtra("hardwareversion", this.hardwareVersion);
            broadcastIntent.putExtra("modenumber", this.modelNumber);
            broadcastIntent.putExtra("manufacture", this.manufacture);
            broadcastIntent.putExtra("serialnumber", this.serialNumber);
            broadcastIntent.putExtra("type", this.type);
            broadcastIntent.setPackage(this.context.getPackageName());
            this.context.sendBroadcast(broadcastIntent);
        } catch (UnsupportedEncodingException e) {
            // Reached only if UTF-8 is unsupported, though every Java platform must support it; no
            // broadcast is sent in that case.
            Logger2.log("Hs5InsSet", Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    // Length of the zero-terminated string at offset, capped at 16 bytes
    private int nullTerminatedLength(byte[] data, int offset) {
        int i = 0;
        // Counts bytes until a zero byte or the end of data. For example, "ABC\0" at offset 0
        // gives 3, twenty nonzero bytes return 16 once the sixteenth is counted, and an offset at
        // or past data.length gives 0.
        while (offset < data.length) {
            if (data[offset] == 0) {
                break;
            } else {
                if (++i > 15) {
                    return i;
                }
                ++offset;
            }
        }

        return i;
    }

    /**
     * Status updates from the connection are ignored.
     */
    @Override
    public void onStatus(String address, byte[] status) {
    }

    public void cancelTimer() {
        log("cancelTimer");
        // The null checks let this run when nothing was scheduled. A cancelled java.util.Timer
        // cannot schedule again, so a new Timer would be needed afterwards.
        if(this.timer != null) {
            this.timer.cancel();
        }

        if(this.timerTask != null) {
            this.timerTask.cancel();
        }

    }
}
