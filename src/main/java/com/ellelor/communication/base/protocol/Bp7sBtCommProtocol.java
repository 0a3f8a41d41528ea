/*
 * Frames outgoing data for a device link and checks incoming frames, using one sequence counter
 * for both directions. packageData builds an 0xB0 frame, stores it in sentPackets under its
 * sequence and starts a 500 ms resend timer. unPackageData takes a received 0xA0 frame and treats
 * its sequence minus one as acknowledged. It removes that entry and stops the timer when it
 * matches the last sent frame, then verifies the frame and passes its payload to the DataNotify
 * built from the constructor's callback. packageDataAsk sends frames without tracking them.
 */
package com.ellelor.communication.base.protocol;

import android.content.Context;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.DataNotify;
import com.ellelor.communication.base.comm.DataNotifyImpl;
import com.ellelor.communication.base.comm.NewDataCallback;

import java.util.AbstractMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class Bp7sBtCommProtocol implements BaseCommProtocol {
    private Timer resendTimer;
    int resendCount;
    BaseComm comm;
    private TimerTask resendTask;

    private byte header = (byte) 0xB0;
    private int lastSentSequence = 1;
    private int sequence = 1;
    /**
     * Unacknowledged frames keyed by unsigned sequence; packageData clears it first, so that path
     * leaves at most one entry.
     */
    ConcurrentHashMap sentPackets = new ConcurrentHashMap();
    private byte rxSequence = (byte) -1;

    private DataNotify dataNotify;

    public Bp7sBtCommProtocol(Context context,String mEdiPlug ,String localName, BaseComm mComm, NewDataCallback dataCallback) {
        comm = mComm;
        comm.addCommNotify(this);
        dataNotify = new DataNotifyImpl();
        dataNotify.attach(dataCallback);

    }

    @Override
    public void unPackageData(byte[] data) {
        if ((160 & 0xFF) == (data[0] & 0xFF)) {

            int length = data[1] & 0xFF;

            // Frames of exactly six bytes are skipped: no acknowledgement, no sequence change and
            // no data.
            if (data.length != 6) {
                int currentSequence = data[3];
                int ackSequence;
                // A received sequence of 0 acknowledges 255, and 5 acknowledges 4.
                if (currentSequence == 0) {
                    ackSequence = 255;
                } else {
                    ackSequence = (currentSequence & 0xFF) - 1 ;
                }

                StringBuilder sb = new StringBuilder();
                sb.append("已经收到:").append((byte) ackSequence).append("--").append((byte) lastSentSequence);

                sentPackets.remove(ackSequence);

                rxSequence = (byte) currentSequence;

                if (ackSequence == lastSentSequence) {
                    reset();
                }
                sequence = rxSequence;
                // For a 10-byte frame, the length byte must be 7 and byte 9 must equal the low
                // eight bits of the sum of bytes 2 to 8. The payload is then bytes 6 to 8.
                if ((length == data.length - 3) && verifyChecksum(2, data.length - 2, data)) {
                    byte[] rxData = copyPayload(6, data.length - 2, data);

                    incrementSequence();

                    dataNotify.haveNewData(data[5] & 0xFF,data[2] & 0xFF,rxData);
                }
            }
        }
    }

    @Override
    public void destroy() {
        reset();
    }

    @Override
    public void packageData(byte[] data) {

    }

    @Override
    public void packageData(String edipiuid, byte[] data) {
        sentPackets.clear();
        // Layout: header, length, a zero byte, sequence, data, checksum; two data bytes give a
        // 7-byte frame with length byte 4.
        int totalLength = 3 + data.length + 2;
        byte[] txBytes = new byte[totalLength];
        txBytes[0] = this.header;
        txBytes[1] = (byte) (2 + data.length);
        txBytes[2] = 0;
        txBytes[3] = (byte) this.sequence;
        int i = 0;

        while (true) {
            if (i >= data.length) {
                txBytes[(totalLength - 1)] = checksum(txBytes);

                this.comm.sendData(null, txBytes);
                this.sentPackets.put(this.sequence & 0xFF, txBytes);
                this.lastSentSequence = (this.sequence & 0xFF);
                // Advances twice; unPackageData counts a received sequence of s + 1 as
                // acknowledging the frame sent with s.
                incrementSequence();
                incrementSequence();
                // Cancels any earlier timer first, so each new send leaves one scheduled resend
                // task on this instance.
                reset();
                this.resendTimer = new Timer();
                this.resendTask = new ResendTask(this);
                this.resendTimer.schedule(this.resendTask, 500L, 500L);
                return;
            }
            txBytes[(i + 4)] = data[i];
            i += 1;
        }
    }


    @Override
    public void packageDataFinish() {

    }



    @Override
    public void packageDataAsk(byte[] data) {
        int totalLength = 3 + data.length + 2;
        byte[] txBytes = new byte[totalLength];
        txBytes[0] = this.header;
        txBytes[1] = (byte)(2 + data.length);
        // Byte 2 is 0xA0 here instead of 0, and the frame is neither stored nor timed for
        // resending.
        txBytes[2] = (byte)(160 & 0xFF);
        txBytes[3] = (byte)this.sequence;
        int i = 0;
        while (i < data.length) {
            txBytes[(i + 4)] = data[i];
            i++;
        }
        txBytes[(totalLength - 1)] = checksum(txBytes);
        this.comm.sendData(null, txBytes);
        incrementSequence();
    }



    @Override
    public void unPackageDataUuid(String uuid, byte[] data) {

    }


    public void packageDataWithoutProtocol(byte[] data) {
        this.comm.sendData(null,data);
    }



    @Override
    public void setInsSet(NewDataCallback dataCallback) {

    }

    /**
     * Zeroes resendCount and cancels both task and timer; runs on acknowledgement, on destroy and
     * before each timed send.
     */
    final void reset() {
        this.resendCount = 0;
        if (this.resendTask != null) {
            this.resendTask.cancel();
            this.resendTask = null;
        }
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
            this.resendTimer = null;
        }
    }

    // Sends every packet that has not been acknowledged yet again.
    static void resendPackets(Bp7sBtCommProtocol protocol) {
        try {
            for (Object key : ((AbstractMap) protocol.sentPackets).keySet()) {
                if (protocol.sentPackets.get(key) != null) {
                    protocol.comm.sendData(null, (byte[]) protocol.sentPackets.get(key));
                }
            }
        } catch (Exception e) {
            // Any failure while resending drops all pending frames.
            protocol.sentPackets.clear();
        }
    }

    /**
     * Sums bytes 2 through the second-to-last and keeps the low eight bits, the same value
     * verifyChecksum compares against.
     */
    private static byte checksum(byte[] data) {
        int checksum = 0;

        for(int e = 2; e < data.length - 1; ++e) {
            checksum += data[e];
        }

        return (byte)checksum;
    }

    private static boolean verifyChecksum(int startIndex, int endIndex, byte[] data) {
        boolean result = false;
        int rxChecksum = data[endIndex + 1] & 255;
        int checksum = 0;

        for(int i = startIndex; i < endIndex + 1; ++i) {
            checksum = (checksum + data[i] & 255);
        }

        if(checksum == rxChecksum) {
            result = true;
        }

        return result;
    }

    private void incrementSequence() {
        // Keeps the counter within 0 to 255.
        if(this.sequence == 255) {
            this.sequence = 0;
        } else {
            ++this.sequence;
        }
    }

    private static byte[] copyPayload(int startIndex, int endIndex, byte[] data) {
        // Copies bytes 6 through endIndex inclusive, giving endIndex - 5 bytes.
        byte[] payload = new byte[endIndex - 6 + 1];

        for(int i = 0; i < payload.length; ++i) {
            payload[i] = data[i + 6];
        }
        return payload;
    }
}
