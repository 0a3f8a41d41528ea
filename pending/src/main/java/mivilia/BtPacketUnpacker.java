/*
 * Reassembles device frames from a byte stream that arrives in chunks of any size. receiveData
 * drops one fixed 5-byte chunk for the "HS5BT" device, appends every other byte to byteQueue and
 * calls parseFrames until a pass removes nothing. parseFrames looks for the 0xA0 start byte, reads
 * the length byte after it and waits until the whole body is queued. Each complete frame with a
 * body goes to the listener as a new array. byteQueue and headerFound carry partial frames over to
 * the next receiveData call.
 */
package mivilia;

import java.util.LinkedList;
import java.util.Queue;

import transport.Transport;
import app.log.Logger2;

public class BtPacketUnpacker {

    private static final String TAG = "BtUnpackageData";

    /**
     * A chunk is dropped only when its size is exactly 5 and every byte matches this pattern;
     * other chunks, even ones that contain it, are queued as usual.
     */
    private static final byte[] ignoredHeader = new byte[]{(byte) 0x55, (byte) 0x02, (byte) 0x00, (byte) 0x69, (byte) 0x95};

    private Transport listener;

    /**
     * Raw queue of boxed Byte values; bytes not yet used by a frame stay here across receiveData
     * calls.
     */
    private Queue byteQueue = new LinkedList();

    private byte[] packetBuffer;

    /**
     * True once the 0xA0 start byte has been taken from the queue but the rest of the frame has
     * not; this lets the next chunk finish the frame.
     */
    private boolean headerFound = false;

    /**
     * Unsigned value of byte 3 (the byte after the length) of the last delivered frame.
     */
    private int packetType;

    private String deviceName;

    BtPacketUnpacker(String name) {
      deviceName = name;
    }

    public void setListener(Transport listner) {
        this.listener = listner;
    }

    public void receiveData(byte[] rawData, int size) {
        // The name check ignores case, so "hs5bt" is filtered the same way.
        if("HS5BT".equalsIgnoreCase(deviceName) && size == ignoredHeader.length) {
            boolean ignore = true;
            for(int i = 0; i < ignoredHeader.length; i++) {
                if(rawData[i] != ignoredHeader[i]) {
                    ignore = false;
                }
            }
            if(ignore) {
                Logger2.debug(TAG, "HS5 BT ignore data.");
                return;
            }
        }
        try{
            int count =0;
            for(int i = 0; i < size; i++) {
                if((byte) 160 == rawData[i]) {
                    count++;
                }
                byteQueue.offer(rawData[i]);
            }
            // Keeps making parse attempts while they consume queued bytes. Incomplete frames
            // wait for the next chunk.
            int before;
            do {
                before = byteQueue.size();
                parseFrames();
            } while (byteQueue.size() != before);
        } catch (Exception e) {
            Logger2.warn(TAG, "uncaughtException:" + e.toString());
        }
    }

    private void parseFrames(){
        // At least 6 queued bytes are needed before any byte is looked at or removed, so a short
        // tail waits for more data.
        if(byteQueue.size() >= 6){
            int value0 = ((Byte) byteQueue.peek()).byteValue() & 255;
            if(160 == value0) {
                headerFound = true;
                byteQueue.poll();
            }

            if(!headerFound){
                byteQueue.poll();
                return;
            }

            int dataLen = 0;
            dataLen = ((Byte) byteQueue.peek()).byteValue() & 255;

            // The queue still holds the length byte, so it must hold dataLen + 2 bytes; e.g.
            // length 4 needs 6 queued bytes and gives a 7-byte frame whose first byte is 0xA0.
            int lenUnFinished = dataLen + 2;
            int lenFinished = dataLen + 3;
            if(byteQueue.size() >= lenUnFinished) {
                byte[] a = new byte[lenFinished];
                a[0] = (byte) 0xA0;
                for (int i = 1; i < a.length; i++) {
                    Byte b = (Byte) byteQueue.poll();
                    a[i] = b.byteValue();
                }
                // A frame with dataLen 0 is only 3 bytes; it is consumed but never delivered.
                headerFound = false;
                if (a.length > 3) {
                    int tmpType = a[3] & 255;
                    if (packetType != tmpType) {
                        packetType = tmpType;
                    }
                    // The listener gets its own copy, which a later frame does not overwrite.
                    packetBuffer = new byte[a.length];
                    System.arraycopy(a, 0, packetBuffer, 0, a.length);
                    headerFound = false;
                    if (listener != null) {
                        listener.onReceive(packetBuffer);
                    }
                }
            }
        }
    }


}
