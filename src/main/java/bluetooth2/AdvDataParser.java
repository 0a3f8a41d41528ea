/*
 * Parses a raw scan record once, either eagerly through parse or lazily, into a list of service
 * UUIDs, a company-keyed map of manufacturer payloads and a local name. decode walks the
 * structures in order and fills all three in one pass. Each getter calls decode first, so the
 * getters work whether or not parse was used. Malformed input ends the walk early and keeps what
 * was read up to that point.
 */
package bluetooth2;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reads a BLE advertisement: a run of [length][type][data] structures. Service UUIDs come from
 * types 0x02/0x03 (16-bit) and 0x06/0x07 (128-bit, little-endian); manufacturer data from 0xFF,
 * keyed by its little-endian company id.
 */
public class AdvDataParser {

    private static final String BASE_UUID_TAIL = "-0000-1000-8000-00805f9b34fb";

    private final byte[] record;
    private List<ParcelUuid> serviceUuids;
    private SparseArray<byte[]> manufacturerData;
    private String localName;

    private AdvDataParser(byte[] record) {
        this.record = record == null ? new byte[0] : record;
    }

    public static AdvDataParser parse(byte[] scanRecord) {
        AdvDataParser parser = new AdvDataParser(scanRecord);
        parser.decode();
        return parser;
    }

    public synchronized void decode() {
        // serviceUuids doubles as the done flag: it is set only at the end of a pass, so repeated
        // calls return at once.
        if (serviceUuids != null) {
            return;
        }
        List<ParcelUuid> uuids = new ArrayList<>();
        SparseArray<byte[]> manufacturer = new SparseArray<>();
        int i = 0;
        while (i < record.length) {
            // Example: bytes 03 03 0D 18 give len 3, type 0x03 and two data bytes, which are read
            // below as v = 0x180D and become 0000180d-0000-1000-8000-00805f9b34fb. A zero length,
            // or a structure running past the end, stops the walk.
            int len = record[i] & 0xFF;
            if (len == 0 || i + 1 + len > record.length) {
                break;
            }
            int type = record[i + 1] & 0xFF;
            int start = i + 2;
            int dataLen = len - 1;
            switch (type) {
                case 0x02:
                case 0x03:
                    for (int j = 0; j + 1 < dataLen; j += 2) {
                        int v = (record[start + j] & 0xFF) | ((record[start + j + 1] & 0xFF) << 8);
                        uuids.add(new ParcelUuid(UUID.fromString(String.format("%08x", v) + BASE_UUID_TAIL)));
                    }
                    break;
                case 0x06:
                case 0x07:
                    for (int j = 0; j + 15 < dataLen; j += 16) {
                        // The bytes are little-endian, so the first eight form the low half of the
                        // UUID and the next eight form the high half.
                        ByteBuffer bb = ByteBuffer.wrap(record, start + j, 16).order(ByteOrder.LITTLE_ENDIAN);
                        long lsb = bb.getLong();
                        long msb = bb.getLong();
                        uuids.add(new ParcelUuid(new UUID(msb, lsb)));
                    }
                    break;
                case 0x08:
                case 0x09:
                    localName = new String(record, start, dataLen);
                    break;
                case 0xFF:
                    // Payloads shorter than two bytes are skipped; a second block with the same
                    // company id replaces the first.
                    if (dataLen >= 2) {
                        int company = (record[start] & 0xFF) | ((record[start + 1] & 0xFF) << 8);
                        byte[] data = new byte[dataLen - 2];
                        System.arraycopy(record, start + 2, data, 0, data.length);
                        manufacturer.put(company, data);
                    }
                    break;
                default:
                    break;
            }
            i += len + 1;
        }
        serviceUuids = uuids;
        manufacturerData = manufacturer;
    }

    public List<ParcelUuid> getServiceUuids() {
        decode();
        return serviceUuids;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() {
        decode();
        return manufacturerData;
    }

    public SparseArray<byte[]> getManufacturerData() {
        return getManufacturerSpecificData();
    }

    public String getLocalName() {
        decode();
        return localName;
    }
}
