/*
 * Tests frame handling in the BP7S Bluetooth protocol and in the Bluetooth and Wi-Fi readers,
 * without an Android runtime. Outgoing frames are caught by Link, and incoming frames are built by
 * deviceFrame. They go to unPackageData directly or through a reader. The protocol's callback
 * appends to two static lists that protocol() clears. Each test therefore gets its protocol from
 * protocol() before sending or asserting anything. Timing tests rely on real sleeps to observe
 * resending.
 */
package devices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellelor.communication.base.bt.BtUnpackageData;
import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.protocol.BaseCommProtocol;
import com.ellelor.communication.base.protocol.Bp7sBtCommProtocol;
import com.ellelor.communication.base.wifi.WifiUnpackageData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Framing rules of the device communication layer (com.ellelor.communication). */
public class CommProtocolTest {

    /** The link under the protocol: keeps what is written. */
    static class Link implements BaseComm {
        /**
         * Every frame written, in order; both sendData forms append and the other link methods do
         * nothing.
         */
        final List<byte[]> sent = new ArrayList<>();
        public void disconnect() { }
        public void disconnect(String mac) { }
        public void addCommNotify(String mac, BaseCommProtocol p) { }
        public void addCommNotify(BaseCommProtocol p) { }
        public void addCommContinueNotify(String mac, BaseCommProtocol p) { }
        public void removeCommNotify(BaseCommProtocol p) { }
        public void removeCommNotify(String mac) { }
        public void sendData(String mac, byte[] data) { sent.add(data); }
        public void sendData(String mac, String uuid, byte[] data) { sent.add(data); }
    }

    /**
     * Shared static lists filled by the callback; entry i of received and of payloads come from
     * the same frame.
     */
    static final List<int[]> received = new ArrayList<>();
    static final List<byte[]> payloads = new ArrayList<>();

    /**
     * Builds an incoming frame: 0xA0, length, flag, sequence, lead byte, command, payload,
     * checksum. The checksum is the low byte of the sum of bytes 2 to next-to-last. For (0, 2,
     * 0xA1, 0x20, 90) the length byte is 5 and the checksum is 0+2+161+32+90 = 285, low byte 29.
     */
    static byte[] deviceFrame(int flag, int seq, int lead, int command, int... payload) {
        byte[] f = new byte[7 + payload.length];
        f[0] = (byte) 0xA0;
        // Total minus 3 counts flag, sequence, lead, command and payload, but not header, length
        // or checksum.
        f[1] = (byte) (f.length - 3);
        f[2] = (byte) flag;
        f[3] = (byte) seq;
        f[4] = (byte) lead;
        f[5] = (byte) command;
        for (int i = 0; i < payload.length; i++) f[6 + i] = (byte) payload[i];
        int sum = 0;
        // Bytes are signed here, but truncating to a byte keeps the same low 8 bits as an unsigned
        // sum.
        for (int i = 2; i < f.length - 1; i++) sum += f[i];
        f[f.length - 1] = (byte) sum;
        return f;
    }

    private Bp7sBtCommProtocol protocol(Link link) {
        received.clear();
        payloads.clear();
        // The callback records the command and flag and the payload bytes of every frame that
        // passes the checks.
        return new Bp7sBtCommProtocol(null, "", "BP7S", link, (command, flag, data) -> {
            received.add(new int[]{command, flag});
            payloads.add(data);
        });
    }

    @Test
    public void commandIsFramedWithHeaderLengthSequenceAndChecksum() {
        Link link = new Link();
        Bp7sBtCommProtocol p = protocol(link);
        p.packageData("", new byte[]{(byte) 0xA1, 0x20});
        // The first captured frame is read before answering. Length 4 is the two command bytes
        // plus 2; the checksum is 0+1+161+32 = 194 = 0xC2.
        byte[] frame = link.sent.get(0);
        p.unPackageData(deviceFrame(0, 2, 0xA1, 0x20, 90)); // the answer acknowledges sequence 1
        // B0 | length (2 + data) | 0 | sequence 1 | A1 20 | sum of bytes 2..5
        assertArrayEquals(new byte[]{(byte) 0xB0, 4, 0, 1, (byte) 0xA1, 0x20, (byte) 0xC2}, frame);
    }

    @Test
    public void unacknowledgedCommandIsSentAgainAndAnAnswerStopsIt() throws Exception {
        Link link = new Link();
        Bp7sBtCommProtocol p = protocol(link);
        p.packageData("", new byte[]{(byte) 0xA1, 0x20});
        // After 700 ms with no answer, at least one resend is expected, with bytes identical to
        // the first frame, sequence included.
        Thread.sleep(700);
        int afterWait = link.sent.size();
        assertTrue(afterWait >= 2);
        assertArrayEquals(link.sent.get(0), link.sent.get(1));
        p.unPackageData(deviceFrame(0, 2, 0xA1, 0x20, 90));
        Thread.sleep(600);
        // One extra send is allowed for a resend already under way when the answer came.
        assertTrue(link.sent.size() <= afterWait + 1);
    }

    @Test
    public void deviceFrameWithGoodChecksumReachesTheInstructionSet() {
        Bp7sBtCommProtocol p = protocol(new Link());
        p.unPackageData(deviceFrame(0, 2, 0xA1, 0x36, 120, 80, 70));
        assertEquals(1, received.size());
        assertEquals(0x36, received.get(0)[0]);
        assertArrayEquals(new byte[]{120, 80, 70}, payloads.get(0));
    }

    @Test
    public void deviceFrameWithBadChecksumIsDropped() {
        Bp7sBtCommProtocol p = protocol(new Link());
        byte[] f = deviceFrame(0, 2, 0xA1, 0x36, 120, 80, 70);
        // Raising the last byte by one breaks the checksum, so the callback must not fire.
        f[f.length - 1]++;
        p.unPackageData(f);
        assertTrue(received.isEmpty());
    }

    @Test
    public void bluetoothReaderJoinsAFrameSplitOverTwoReads() {
        Bp7sBtCommProtocol p = protocol(new Link());
        BtUnpackageData reader = new BtUnpackageData();
        reader.addBtCommProtocol(p);
        byte[] f = deviceFrame(0, 4, 0xA1, 0x20, 95);
        // The split falls after header, length, flag and sequence, so the reader must buffer the
        // first part and deliver nothing.
        byte[] a = java.util.Arrays.copyOfRange(f, 0, 4);
        byte[] b = java.util.Arrays.copyOfRange(f, 4, f.length);
        reader.addReadUsbData(a, a.length);
        assertTrue(received.isEmpty());
        reader.addReadUsbData(b, b.length);
        assertEquals(0x20, received.get(0)[0]);
        assertArrayEquals(new byte[]{95}, payloads.get(0));
    }

    @Test
    public void bluetoothReaderDeliversEveryFrameOfOneRead() {
        Bp7sBtCommProtocol p = protocol(new Link());
        BtUnpackageData reader = new BtUnpackageData();
        reader.addBtCommProtocol(p);
        java.io.ByteArrayOutputStream read = new java.io.ByteArrayOutputStream();
        // Three frames with sequences 4 to 6 and payloads 94 to 96 are sent in one read; the third
        // payload is 96.
        for (int seq = 4; seq <= 6; seq++) {
            byte[] f = deviceFrame(0, seq, 0xA1, 0x20, 90 + seq);
            read.write(f, 0, f.length);
        }
        byte[] all = read.toByteArray();
        reader.addReadUsbData(all, all.length);
        assertEquals(3, received.size());
        assertArrayEquals(new byte[]{96}, payloads.get(2));
    }

    @Test
    public void wifiReaderJoinsAFrameSplitOverTwoReads() {
        // The search consumer does nothing here; only the routing of a split frame is tested.
        WifiUnpackageData reader = new WifiUnpackageData(search -> { });
        Bp7sBtCommProtocol p = protocol(new Link());
        byte[] f = deviceFrame(0, 2, 0xA1, 0x21, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0);
        // The protocol is registered under the hex string of bytes length-7 up to length-3, which
        // the reader uses to route the frame.
        reader.addCommNotify(com.ellelor.communication.utils.ByteBufferUtil.Bytes2HexString(
                java.util.Arrays.copyOfRange(f, f.length - 7, f.length - 2)), p);
        // Split at byte 11 of 14, so the routing bytes are not all there after the first read.
        byte[] a = java.util.Arrays.copyOfRange(f, 0, 11);
        byte[] b = java.util.Arrays.copyOfRange(f, 11, f.length);
        reader.addReadData(a, a.length);
        assertTrue(received.isEmpty());
        reader.addReadData(b, b.length);
        assertEquals(1, received.size());
        assertEquals(0x21, received.get(0)[0]);
    }

    @Test
    public void wifiReaderRoutesByMacAndHandsSearchAnswersToTheSearch() {
        List<byte[]> searches = new ArrayList<>();
        WifiUnpackageData reader = new WifiUnpackageData(searches::add);
        Bp7sBtCommProtocol p = protocol(new Link());
        // frame whose bytes length-7 .. length-3 are the device mac
        byte[] f = deviceFrame(0, 2, 0xA1, 0x21, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0);
        String mac = com.ellelor.communication.utils.ByteBufferUtil.Bytes2HexString(
                java.util.Arrays.copyOfRange(f, f.length - 7, f.length - 2));
        reader.addCommNotify(mac, p);
        reader.addReadData(f, f.length);
        assertEquals(0x21, received.get(0)[0]);

        // A frame with command 0xF0 goes to the search consumer and not to the registered
        // protocol, so received stays at one.
        byte[] search = deviceFrame(0, 2, 0xA1, 0xF0, 1, 2, 3, 4, 5, 6, 0);
        reader.addReadData(search, search.length);
        assertEquals(1, searches.size());
        assertEquals(1, received.size());
    }
}
