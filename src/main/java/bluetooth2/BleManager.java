/*
 * Links a BLE client to the rest of the app. It drives BleClient for scanning, connecting and
 * sending, and BleClient's callbacks come back here to be routed to BleListener objects or to
 * Transport sessions. Sessions live in two maps keyed by the device address without colons:
 * primary sessions get raw data and write completions, and secondary sessions get values of a
 * fixed set of characteristic UUIDs. Both scan paths reduce an advertisement to a space-joined
 * UUID string and a map of extracted fields before telling the listeners. The changed, read and
 * notify paths call the looked-up session directly, so a session must be registered before data
 * for its address arrives.
 */
package bluetooth2;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import protocol.BleConnection;
import transport.Transport;
import app.log.ByteUtils2;
import app.log.Logger2;

public class BleManager implements BleCallback, BleController2, BleConnection
{
    private Context context;

    private BleClient client;

    /**
     * Colonless address to Transport, filled by addPrimarySession and read by
     * onCharacteristicWrite and onCharacteristicChanged; as a ConcurrentHashMap it allows adds
     * while callbacks read.
     */
    private Map primarySessions;
    /**
     * Colonless address to Transport, filled by addSecondarySession and read for the
     * characteristic UUIDs listed in the changed, read and notify handlers.
     */
    private Map secondarySessions;
    /**
     * A plain HashSet, so adding the same listener twice keeps one copy; unlike the session maps,
     * it is not a concurrent collection.
     */
    private HashSet listeners;

    /**
     * Returns the index of the first byte equal to mark, or bytes.length when none matches, so a
     * caller cutting at that index keeps the whole array when there is no terminator; e.g. {0x41,
     * 0x42, 0x00, 0x43} with mark 0 gives 2.
     */
    private int indexOfByte(byte[] bytes, byte mark)
    {
        for(int i = 0, j = bytes.length; i < j; i++)
        {
            if(bytes[i] == mark)
            {
                return i;
            }
        }

        return bytes.length;
    }

    /**
     * The client gets this object as its callback, so every event it reports comes back through
     * the methods below. The given listener goes straight into the set, and unlike in addListener
     * a null one is stored too.
     */
    public BleManager(Context context, BleListener listener)
    {
        listeners = new HashSet();

        this.context = context;
        this.client = new BleClient(this.context, this);

        this.primarySessions = new ConcurrentHashMap();
        this.secondarySessions = new ConcurrentHashMap();

        this.listeners.add(listener);
    }

    /**
     * Only a length of exactly 17 (the colon form) is passed through unchanged. Any other length,
     * such as the 12-character colonless form, is re-encoded through ByteUtils2.
     */
    private String normalizeAddress(String address)
    {
        return address.length() == 17 ? address :
                ByteUtils2.bytesToHexColon(ByteUtils2.hexStringToBytes(address));
    }


    /**
     * Returns this object, so sends and session registrations made through the gateway share this
     * client and these maps.
     */
    @Override
    public BleConnection getGateway()
    {
        return this;
    }

    @Override
    public void disconnect(String addr)
    {
        // Unlike connectDevice and closeDevice, this path normalizes the address, so callers may
        // pass the colonless session key.
        if (client != null) {
            client.disconnect(normalizeAddress(addr));
        }
    }

    @Override
    public void disconnect()
    {

    }


    /**
     * 监听广播的回调函数
     *
     * @param type     callback types
     * @param scanData byte数组
     */
    @Override
    public void onDeviceFound(BluetoothDevice dev, int type, byte[] scanData)
    {
        // Parses the raw advertisement bytes here, while onScanResult reads the same fields from
        // the platform's ScanRecord.
        AdvDataParser parser = AdvDataParser.parse(scanData);

        List<ParcelUuid> parcelUuids = parser.getServiceUuids();
        // An advertisement with no service UUID list produces no listener call at all.
        if (parcelUuids != null)
        {
            Iterator<ParcelUuid> iterator = parcelUuids.iterator();
            // Builds a string such as " uuidA uuidB", with a leading space; later checks use
            // contains on it rather than matching single list entries.
            String mUuidInfo = "";
            while (iterator.hasNext())
            {
                mUuidInfo = mUuidInfo + " " + iterator.next().toString();
            }

            Map<String, Object> mapData = new HashMap<>();

            // Model and serial are extracted only when this standard 16-bit service UUID is
            // advertised.
            if (mUuidInfo.contains("00001810-0000-1000-8000-00805f9b34fb"))
            {
                SparseArray<byte[]> manufacturerData = parser.getManufacturerSpecificData();

                // Entries shorter than 20 bytes are skipped, and the break below stops at the
                // first entry that is long enough.
                for (int i = 0; i < manufacturerData.size(); i++)
                {
                    byte[] data = manufacturerData.valueAt(i);

                    if (data.length >= 20)
                    {
                        // Model bytes start 20 bytes before the end. For a 24-byte entry that is
                        // index 4, while the serial below takes indices 20 to 23.
                        byte[] modelBytes = ByteUtils2.copyOfRange(
                                data, data.length - 20, 16);

                        // The model string stops at the first zero byte, or uses every model byte
                        // when none is zero.
                        int length = indexOfByte(modelBytes, (byte) 0);
                        String modelNumber = "";
                        try
                        {
                            modelNumber = new String(
                                    ByteUtils2.copyOfRange(modelBytes, 0, length), "UTF-8");
                        }
                        catch (UnsupportedEncodingException e)
                        {
                            // UTF-8 is a charset every Java platform must support, so modelNumber
                            // stays empty here only in theory.
                            e.printStackTrace();
                        }

                        mapData.put("modenumber", modelNumber);

                        String serialnumber = ByteUtils2.bytesToHexRange(data,
                                data.length - 4, data.length);
                        mapData.put("serialnumber", serialnumber);

                        break;
                    }
                }
            }

            // Runs for every advertisement with a UUID list; collectManufacturerData itself
            // decides whether to add DeviceColor.
            collectManufacturerData(dev, mUuidInfo, parser.getManufacturerSpecificData(), mapData);
            // One try wraps the whole loop. An exception from one listener is only logged, and the
            // listeners after it are skipped; the other fan-out loops below work the same way.
            try
            {
                Iterator iterator1 = listeners.iterator();

                BleListener listener;
                while (iterator1.hasNext())
                {
                    listener = (BleListener) iterator1.next();
                    listener.onDeviceFound(dev, type, mUuidInfo, mapData);
                }
            }
            catch (Exception e)
            {
                Logger2.verbose("Runtime_AndroidBle", e.getMessage());
            }
        }
    }

    /**
     * 当APP连接设备时，写数据的回调
     *
     * @param dev  device
     * @param uuid uuid
     */
    @Override
    public void onCharacteristicWrite(BluetoothDevice dev, UUID uuid, int status)
    {
        // Colons are stripped so the address matches the session map keys.
        String addr = dev.getAddress().replace(":", "");

        // Write completions go only to a primary session; with none registered the event is just
        // logged.
        if (primarySessions.get(addr) != null)
        {
            Transport pri = (Transport) primarySessions.get(addr);

            pri.onWriteComplete();
        }
        else
        {
            Logger2.verbose("Runtime_AndroidBle", "onCharacteristicWrite success");
        }
    }


    /**
     * 连接的时候，获取所有数据特征的回调
     *
     * @param uuidList uuid list
     */
    @Override
    public void onServicesDiscovered(BluetoothDevice dev, List<UUID> uuidList, int status)
    {
        try
        {
            Iterator iterator = listeners.iterator();

            BleListener listener;
            while (iterator.hasNext())
            {
                listener = (BleListener) iterator.next();
                listener.onServicesDiscovered(dev, uuidList, status);
                // Sits inside the loop, so it logs once per listener.
                Logger2.log("Runtime_AndroidBle", Logger2.LogLevel.VERBOSE, "onServicesDiscovered", uuidList, status);
            }
        }
        catch (Exception e)
        {
            Logger2.verbose("Runtime_AndroidBle", e.getMessage());
        }
    }


    @Override
    public void onCharacteristicChanged(BluetoothDevice dev, byte[] value, UUID uuid)
    {
        String addr = dev.getAddress().replace(":", "");
        // UUID.toString yields lowercase hex, which matches the lowercase literals below.
        String uuidLow = uuid.toString();

        Logger2.log("Runtime_AndroidBle", Logger2.LogLevel.VERBOSE, "onCharacteristicChanged", addr, ByteUtils2.bytesToHex(value));

        // These UUIDs go to the secondary session as a value tagged with its UUID. Any other UUID
        // is treated as raw data for the primary session.
        if (uuidLow.equals("7365642e-6a69-7561-6e2e-424c45303100") ||
            uuidLow.equals("00002a35-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("0000ff03-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a18-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a34-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a52-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a5e-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a5f-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a52-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a9d-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a9c-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a1c-0000-1000-8000-00805f9b34fb"))
        {
            // There is no null check here: a secondary session must already be registered under
            // this colonless address, or the call throws NullPointerException.
            Transport app = (Transport) secondarySessions.get(addr);

            app.onCharacteristicValue(uuidLow, value);

        }
        else
        {
            // Likewise needs a primary session registered for the address.
            Transport dev2 = (Transport) primarySessions.get(addr);

            dev2.onDataReceived(value);
        }
    }


    @Override
    public void onCharacteristicRead(BluetoothDevice dev, byte[] value, UUID uuid, int status)
    {
        String addr = dev.getAddress().replace(":", "");
        String uuidLow = uuid.toString();

        Logger2.log("Runtime_AndroidBle", Logger2.LogLevel.VERBOSE, "onCharacteristicRead", addr, ByteUtils2.bytesToHex(value));

        // Reads of these UUIDs go to the secondary session. Reads of any other UUID reach the
        // listeners, which are given the value, UUID and status but not the device.
        if (uuidLow.equals("00002a49-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a51-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a60-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a9e-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a9b-0000-1000-8000-00805f9b34fb") ||
            uuidLow.equals("00002a19-0000-1000-8000-00805f9b34fb"))
        {
            Transport app = (Transport) secondarySessions.get(addr);

            app.onCharacteristicValue(uuidLow, value);
        }
        else
        {
            try
            {
                Iterator iterator = listeners.iterator();

                BleListener listener;
                while (iterator.hasNext())
                {
                    listener = (BleListener) iterator.next();
                    listener.onCharacteristicRead(value, uuid, status);
                }
            }
            catch (Exception e)
            {
                Logger2.verbose("Runtime_AndroidBle", e.getMessage());
            }
        }
    }

    @Override
    public void sendData(String addr, byte[] cmd)
    {
        // Logged before normalization, so the log shows the address exactly as the caller passed
        // it.
        Logger2.log("Runtime_AndroidBle", Logger2.LogLevel.VERBOSE, "_______________sendData", addr, ByteUtils2.bytesToHex(cmd));

        // Callers may pass either the colonless session key or the colon form; the client receives
        // the normalized form.
        addr = this.normalizeAddress(addr);
        this.client.send(addr, cmd);
    }

    @Override
    public void onTimeout(String addr, long reason)
    {
        try
        {
            Iterator iterator = listeners.iterator();

            BleListener listener;
            while (iterator.hasNext())
            {
                listener = (BleListener) iterator.next();
                listener.onTimeout(addr, reason);
            }
        }
        catch (Exception e)
        {
            Logger2.verbose("Runtime_AndroidBle", e.getMessage());
        }
    }

    @Override
    public void onConnectionStateChanged(BluetoothDevice dev, int state, int error)
    {
        try
        {
            Iterator iterator = listeners.iterator();

            BleListener listener;
            while (iterator.hasNext())
            {
                listener = (BleListener) iterator.next();
                listener.onConnectionStateChanged(dev, state, error);
            }
        }
        catch (Exception e)
        {
            Logger2.verbose("Runtime_AndroidBle", e.getMessage());
        }
    }

    @Override
    public void onCharacteristicNotify(UUID service, BluetoothDevice dev, String value)
    {
        String uuidLow = service.toString();

        // Tests the same UUIDs as onCharacteristicChanged except its first one, but inverted.
        // UUIDs outside the set trigger the listeners' argument-free onCharacteristicNotify, which
        // drops both dev and value.
        if (!uuidLow.equals("00002a35-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("0000ff03-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a18-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a34-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a52-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a5e-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a5f-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a52-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a9d-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a9c-0000-1000-8000-00805f9b34fb") &&
                !uuidLow.equals("00002a1c-0000-1000-8000-00805f9b34fb"))
        {
            try
            {
                Iterator iterator = listeners.iterator();

                BleListener listener;
                while (iterator.hasNext())
                {
                    listener = (BleListener) iterator.next();
                    listener.onCharacteristicNotify();
                }
            }
            catch (Exception e)
            {
                Logger2.verbose("Runtime_AndroidBle", e.getMessage());
            }
        }
        else
        {
            // UUIDs in the set reach the secondary session with a null value, so the session must
            // accept null; the address is made colonless to match its key.
            String addr = dev.getAddress();
            addr = addr.replace(":", "");
            Transport app = (Transport) secondarySessions.get(addr);
            app.onCharacteristicValue(uuidLow, null);
        }
    }

    @Override
    public void onReset()
    {

    }

    @Override
    public void onReset(String addr, String reason, byte[] data)
    {


    }

    /**
     * 5.0以上通过这个callback监听广播
     */
    @Override
    @TargetApi(21)
    public void onScanResult(int resultType, ScanResult result)
    {
        // Does the same work as onDeviceFound, but reads the platform's parsed ScanRecord. The
        // second listener argument here is the RSSI, where onDeviceFound passes the callback type.
        BluetoothDevice dev = result.getDevice();
        Logger2.info("Runtime_AndroidBle", "onScanResult ---> name: " + dev.getName() + " - mac: " + dev.getAddress());

        ScanRecord scanRecord = result.getScanRecord();

        // Results without a scan record are logged and dropped.
        if (scanRecord == null)
        {
            Logger2.warn("Runtime_AndroidBle", "Invalid scanRecord");
            return;
        }

        List<ParcelUuid> parcelUuids = scanRecord.getServiceUuids();

        if (parcelUuids != null)
        {
            Iterator<ParcelUuid> iterator = parcelUuids.iterator();
            String mUuidInfo = "";
            while (iterator.hasNext())
            {
                mUuidInfo = mUuidInfo + " " + iterator.next().toString();
            }

            Map<String, Object> mapData = new HashMap<>();

            if (mUuidInfo.contains("00001810-0000-1000-8000-00805f9b34fb"))
            {
                SparseArray<byte[]> manufacturerData = scanRecord.getManufacturerSpecificData();

                for (int i = 0; i < manufacturerData.size(); i++)
                {
                    byte[] data = manufacturerData.valueAt(i);

                    if (data.length >= 20)
                    {
                        byte[] modelBytes = ByteUtils2.copyOfRange(
                                data, data.length - 20, 16);

                        int length = indexOfByte(modelBytes, (byte) 0);
                        String modelNumber = "";
                        try
                        {
                            modelNumber = new String(
                                    ByteUtils2.copyOfRange(modelBytes, 0, length), "UTF-8");
                        }
                        catch (UnsupportedEncodingException e)
                        {
                            e.printStackTrace();
                        }

                        mapData.put("modenumber", modelNumber);

                        String serialnumber = ByteUtils2.bytesToHexRange(data,
                                data.length - 4, data.length);
                        mapData.put("serialnumber", serialnumber);

                        break;
                    }
                }
            }

            collectManufacturerData(result.getDevice(), mUuidInfo, scanRecord.getManufacturerSpecificData(), mapData);
            try
            {
                Iterator iterator1 = listeners.iterator();

                BleListener listener;
                while (iterator1.hasNext())
                {
                    listener = (BleListener) iterator1.next();
                    listener.onDeviceFound(result.getDevice(), result.getRssi(), mUuidInfo, mapData);
                }
            }
            catch (Exception e)
            {
                Logger2.verbose("Runtime_AndroidBle", e.getMessage());
            }
        }
    }




    /**
     * Applies only when the first UUID is advertised, or the second UUID together with the exact
     * device name tested. Every manufacturer entry writes DeviceColor, so the last entry in the
     * SparseArray decides the value; with no entries the key stays absent.
     */
    private void collectManufacturerData(BluetoothDevice dev, String mUuidInfo, SparseArray<byte[]> manufacturerData, Map<String, Object> mapData)
    {
        if(mUuidInfo.contains("636f6d2e-6a69-7561-6e2e-425056333000") || (mUuidInfo.contains("636f6d2e-6a69-7561-6e2e-646576000000") && "KN-550BT".equals(dev.getName())))
        {
            for (int i = 0; i < manufacturerData.size(); i++)
            {
                byte[] data = manufacturerData.valueAt(i);

                Logger2.debug("Runtime_AndroidBle", "mac:" + dev.getAddress() + ", 广播里的manufactureData:" + ByteUtils2.bytesToHex(data) +", len:"+data.length);

                // Only 10-byte entries are decoded; any other length sets DeviceColor to 0.
                if(data.length == 10)
                {
                    // >> on the signed byte keeps the sign: 0x1A gives 1 and DeviceColor 1, while
                    // 0x9A (-102) gives -7 and DeviceColor 0.
                    int manufactureDataType = data[0]>>4;

                    Logger2.debug("Runtime_AndroidBle", "manufactureData deviceColor:" + manufactureDataType);
                    if(manufactureDataType == 0x01)
                    {
                        mapData.put("DeviceColor",1);
                    }
                    else
                    {
                        mapData.put("DeviceColor",0);
                    }
                }
                else
                {
                    mapData.put("DeviceColor",0);
                }
            }
        }
    }

    /**
     * The id must be the colonless form of BluetoothDevice.getAddress, in the same case, because
     * callbacks look sessions up by that exact string. An existing entry for the id is replaced.
     */
    @Override
    public void addSecondarySession(String id, Transport dev)
    {
        Map secondsSessions = secondarySessions;

        secondsSessions.put(id, dev);
    }

    @Override
    public void releaseSession(Transport dev)
    {

    }


    public void addListener(BleListener listener)
    {
        Logger2.debug("Runtime_AndroidBle", "register ble callback");

        // A null listener is ignored, and a duplicate is kept once by the set.
        if (listener == null)
        {
            return;
        }

        listeners.add(listener);
    }


    public void cancelConnect(String id)
    {
        client.cancelConnect(id);
    }

    /**
     * Connects only when the service, read and write UUID strings are all non-null; otherwise it
     * asks the client to disconnect the address. The address is passed on unchanged, and
     * UUID.fromString throws IllegalArgumentException for a malformed string.
     */
    @Override
    public void connectDevice(String address, String scanServiceIds, String characterIds,
                              String readId, String writeId, boolean isBond)
    {
        Logger2.error("Runtime_AndroidBle", "getService   " + scanServiceIds);

        if (scanServiceIds != null && readId != null && writeId != null)
        {
            // A null characteristic string is passed to the client as a null UUID.
            if (characterIds == null)
            {
                client.connect(address, UUID.fromString(scanServiceIds), null, UUID.fromString(readId),
                        UUID.fromString(writeId), isBond);
            }
            else
            {
                client.connect(address, UUID.fromString(scanServiceIds),
                        UUID.fromString(characterIds), UUID.fromString(readId),
                        UUID.fromString(writeId), isBond);
            }

        }
        else
        {
            client.disconnect(address);
        }
    }

    @Override
    public void closeDevice(String addr)
    {
        client.close(addr);
    }

    @Override
    public void startScan(boolean enable, long timeout)
    {
        // Exceptions from the client's scan are logged and swallowed, so the caller gets no signal
        // that starting or stopping failed.
        try
        {
            client.scan(enable, timeout);
        }
        catch (Exception e)
        {
            Logger2.error("Runtime_AndroidBle", "scan() -- Exception: " + e);
        }
    }


    /**
     * Replaces any session already stored for the address; keys follow the same colonless rule as
     * secondary sessions.
     */
    @Override
    public void addPrimarySession(String addr, Transport dev)
    {
        Map deviceSeeions = primarySessions;

        deviceSeeions.put(addr, dev);
    }

    public void removeListener(BleListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            listeners.remove(listener);
        }
        catch (Exception e)
        {
            Logger2.verbose("Runtime_AndroidBle", e.getMessage());
        }
    }

    /**
     * The address goes to the client without normalization, unlike in disconnect(String) and
     * sendData.
     */
    @Override
    public boolean isDeviceConnected(String addr)
    {
        return this.client.isConnected(addr);
    }

    @Override
    public boolean hasCharacteristic(String addr, UUID serviceId, UUID charId)
    {
        return this.client.hasCharacteristic(addr, serviceId, charId);
    }


}
