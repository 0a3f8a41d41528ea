/*
 * Frames outgoing data for a BLE link, writes it one piece at a time and resends recent commands
 * on a timer. sendData buffers the bytes and builds one frame; the frame is sent whole when it
 * fits maxPacketSize and is otherwise cut into maxPacketSize pieces. Every piece is queued and
 * written through BleConnection for macAddress, and onPackageFinished writes the next queued piece
 * or clears the sending flag. Written commands stay in sentCommands by command id until the parser
 * reports a timeout or resending ends. Incoming bytes go to PacketParser, which delivers them to
 * the DataListener.
 */
package solsalio;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import app.log.ByteUtils2;
import app.log.Logger2;
import bluetooth2.PacketParser;
import protocol.BleConnection;
import protocol.DataListener;
import transport.Transport;

public class SolsaLioProtocol implements Transport {

    private Context context;
    private BleConnection connection;

    private String macAddress;
    private byte protocolType;
    private PacketParser parser;
    /**
     * Frame numbers are the low 8 bits of a counter that starts at 1 and grows by 2 per frame: 1,
     * 3, ..., 255, then 257 gives 1 again.
     */
    private int frameCounter = 1;
    private Queue<Byte> pendingBytes = new LinkedList<Byte>();
    private Queue<PendingCommand> commandQueue = new LinkedList<PendingCommand>();
    private int maxPacketSize = 20; // 最大包长
    /**
     * True from the first write until onPackageFinished finds the queue empty; while it is true,
     * new pieces wait in commandQueue.
     */
    private boolean sending = false; // 是否正在发送
    /**
     * Keyed by commandId & 0xFF, so a later command with the same id replaces the stored one.
     */
    private Map<Integer, PendingCommand> sentCommands = Collections.synchronizedMap(new LinkedHashMap<Integer, PendingCommand>());
    private Timer timer = new Timer();

    private static int RETRY_TIMES;    // 请求重试总次数
    /**
     * Reset to RETRY_TIMES whenever a resend timer is scheduled; repeatSend spends one for each
     * command it re-queues.
     */
    private int retryCount = RETRY_TIMES;   // 请求剩余重试次数
    private TimerTask repeatTask;

    private DataListener config;

    // 包头(1) | 包大小(1) | 协议版本号(1) | 帧序号(1) | 数据单元(N)| 校验(1)

    public SolsaLioProtocol(Context context, BleConnection connection, String macAddress, byte protocolType, DataListener config) {
        this.context = context;
        this.connection = connection;
        this.macAddress = macAddress;
        this.protocolType = protocolType;
        this.config = config;
        // A parser timeout drops the command from sentCommands so later resends skip it.
        parser = new PacketParser(new PacketParser.PacketListener() {
            @Override
            public void onTimeout(int commandId) {
                removeTimeout(commandId);
            }
        });
        parser.setDataListener(config);

        connection.register(macAddress, this);
    }

    /*
     * 校验和
     */
    private byte checksum(byte[] frame) {
        // Sums the bytes from index 2 to the one before last with byte wrap-around, skipping
        // header and length; for B0 04 00 01 10 20 it is 00+01+10+20 = 0x31.
        byte sum = 0;
        for (int i = 2; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        return sum;
    }

    private void cancelRepeat() {
        if (repeatTask != null) {
            repeatTask.cancel();
            repeatTask = null;
        }
    }

    private synchronized void advanceCounter(int step) {
        frameCounter += step;
    }

    private void sendSingle(final String address) {
        int totalLen = pendingBytes.size();
        byte[] cmd = new byte[totalLen + 5];
        cmd[0] = (byte) 0xB0;
        // The length byte is the data length plus 2, e.g. 4 for two data bytes.
        cmd[1] = (byte) (totalLen + 2);
        cmd[2] = (byte) 0x00;
        cmd[3] = nextFrameNumber();
        for (int i = 0; i < totalLen; ++i) {
            cmd[i + 4] = pendingBytes.poll();
        }
        cmd[4 + totalLen] = checksum(cmd);

        // The command id is the frame's sixth byte, which is the second data byte when the data
        // has at least two bytes.
        byte commandType = cmd[5];
        PendingCommand pending = new PendingCommand();
        pending.payload = cmd;
        pending.commandId = commandType;
        commandQueue.offer(pending);
        // The frame number was read before this, so the next frame gets one 2 higher.
        advanceCounter(2);
        if (!isSending()) {
            sendNextCommand();
        }
        // Any earlier resend timer is replaced, so the timer only follows the newest command type.
        cancelRepeat();
        scheduleRepeat(commandType);
    }

    private void setSending(boolean sending) {
        this.sending = sending;
    }

    private void scheduleRepeat(final int commandType) {
        retryCount = RETRY_TIMES;
        repeatTask = new TimerTask() {
            @Override
            public void run() {
                repeatSend(commandType);
            }
        };
        // First resend check after 1000 ms, then every 500 ms until cancelled.
        timer.schedule(repeatTask, 1000, 500);
    }

    private void sendMultiple(String address) {
        int totalLen = pendingBytes.size();
        int[] sizes = splitPackets(totalLen);

        byte[] cmd = new byte[pendingBytes.size() + 5];
        cmd[0] = (byte) 0xB0;
        cmd[1] = (byte) (totalLen + 2);
        cmd[2] = (byte) 0x00;
        cmd[3] = nextFrameNumber();

        for (int i = 0; i < totalLen; ++i) {
            cmd[i + 4] = pendingBytes.poll();
        }
        cmd[4 + totalLen] = checksum(cmd);
        advanceCounter(2);

        byte commandType = cmd[5];
        for (int i = 0; i < sizes.length; ++i) {
            byte[] packet = new byte[sizes[i]];
            // Piece i starts at i * maxPacketSize, so the pieces cover the frame end to end in
            // order.
            for (int j = 0; j < sizes[i]; ++j) {
                packet[j] = cmd[i * maxPacketSize + j];
            }
            PendingCommand pending = new PendingCommand();
            pending.commandId = commandType;
            pending.payload = packet;
            commandQueue.offer(pending);
        }

        if (!isSending()) {
            sendNextCommand();
        }
        cancelRepeat();
        scheduleRepeat(commandType);
    }

    private boolean isSending() {
        return sending;
    }

    private synchronized byte nextFrameNumber() {
        return (byte) (this.frameCounter & 0xFF);
    }

    private void removeTimeout(int commandType) {
        // The mask matches how keys are stored: a byte id such as 0x90 is negative as an int, and
        // the mask turns it into 144.
        if (sentCommands.containsKey(commandType & 0xFF)) {
            sentCommands.remove(commandType & 0xFF);
            Logger2.error("BleCommProtocol2", "移除超时指令  " + "指令ID: 0x" + Integer.toHexString((commandType & 0xFF)));
        }
    }

    private void sendNextCommand() {
        setSending(true);
        PendingCommand pending = commandQueue.poll();
        byte[] commandPayload = pending.payload;
        // Recorded before the write so a resend can find it; callers only reach this with a
        // non-empty queue.
        sentCommands.put(pending.commandId & 0xFF, pending);
        Logger2.error("BleCommProtocol2", "流协议底层向设备发送数据" + "  指令ID:0x" + Integer.toHexString((pending.commandId) & 0xFF).toLowerCase());

        Logger2.error("BleCommProtocol2", "发送： " + ByteUtils2.bytesToHex(pending.payload));

        connection.write(macAddress, commandPayload);
    }

    /*
        计算分包后每个包的长度
    */
    private int[] splitPackets(int totalLen) {
        // With maxPacketSize 20, the first piece holds the 4 header bytes and 16 data bytes, and
        // the rest of the data plus the checksum fills later pieces. For 30 data bytes: len 14, N
        // 0, left 14, sizes [20, 15], 35 bytes in all; for 36: len 20, N 1, left 0, sizes [20, 20,
        // 1].
        int len = totalLen - (maxPacketSize - 4);

        // 准备分割成N个包
        int N = len / maxPacketSize;
        int left = len % maxPacketSize;
        int[] sizes = new int[N + 2];
        sizes[0] = maxPacketSize;

        for (int i = 1; i < sizes.length - 1; ++i) {
            sizes[i] = maxPacketSize;
        }
        sizes[sizes.length - 1] = left + 1;
        return sizes;
    }

    @Override
    public void onDataSent(byte[] data) {
        //发送数据回调
    }

    @Override
    public void onDataReceived(byte[] value) {

    }

    @Override
    public synchronized void sendData(String address, byte[] data) {
        pendingBytes.clear();

        for (byte b : data) {
            pendingBytes.offer(b);
        }
        // Up to 15 data bytes make a frame of at most 20 bytes, sent in one write; more goes
        // through sendMultiple.
        if (pendingBytes.size() <= maxPacketSize - 5) {
            sendSingle(address);
        } else {
            sendMultiple(address);
        }
    }

    @Override
    public void onError(String address, byte[] data) {

    }

    @Override
    public synchronized void parseBytes(byte[] buffer) {
        parser.parse(buffer);
    }


    @Override
    public synchronized void onPackageFinished() {
        Logger2.error("BleCommProtocol2", "当前包发包成功 packageDataFinish " + "指令队列中缓存的 commandQueue.size():" + commandQueue.size());
        // Each finished write pulls the next piece, so queued pieces go out one after another.
        if (commandQueue.size() > 0) {
            sendNextCommand();
        } else {
            setSending(false);
        }
    }

    @Override
    public void setConfig(DataListener config) {
        // Only the parser's listener changes; the config field keeps the constructor's value.
        parser.setDataListener(config);
    }

    /**
     * Runs on the Timer thread and locks this object, as sendData and onPackageFinished do, so it
     * does not interleave with their queue changes.
     */
    synchronized void repeatSend(int commandType) {
        Logger2.error("BleCommProtocol2", "命令重发 repeatSend ");
        try {
            // Iterating a synchronized map's key set needs the map's own lock.
            synchronized (sentCommands) {
                for (Object o : sentCommands.keySet()) {
                    PendingCommand command = sentCommands.get(o);
                    if (command != null && retryCount > 0) {
                        retryCount--;
                        commandQueue.offer(command);
                    }
                }
            }
            // If nothing is being written, the next queued piece goes out and the timer keeps
            // running; otherwise the timer stops and this id leaves sentCommands, while pieces
            // already queued still go out through onPackageFinished.
            if (!isSending() && commandQueue.size() > 0) {
                sendNextCommand();
                return;
            }
            cancelRepeat();
            removeTimeout(commandType);
        } catch (Exception e) {
            // Any exception drops every stored command.
            sentCommands.clear();
        }

    }

    /**
     * One queued write: a whole frame or one piece, tagged with its frame's command byte.
     */
    class PendingCommand {
        byte commandId;
        byte[] payload;
    }
}
