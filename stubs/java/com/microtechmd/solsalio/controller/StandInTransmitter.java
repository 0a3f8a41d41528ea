// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// a CGM transmitter on a worn sensor, the device the SDK's radio reaches. It keeps a glucose for
// every minute since its sensor started (a gentle daily curve around 6-7 mmol/L, or values set
// with setGlucose), answers the controller operations and advertises its two latest records.
package com.microtechmd.solsalio.controller;

import com.microtechmd.solsalio.parser.AidexXParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class StandInTransmitter {

    private static final List<StandInTransmitter> IN_RANGE = new ArrayList<>();

    public final String sn;
    public final String mac;
    public final String name;
    private final long startMillis;
    private final int zoneMinutes;
    private byte[] pairedKey;
    private boolean bonded;
    private final Map<Integer, Integer> setValues = new HashMap<>();
    private final List<int[]> calibrations = new ArrayList<>();
    private String edition = "1.2.0";
    private int lifeDays = 15;

    public StandInTransmitter(String sn, String mac, Date sensorStart) {
        this.sn = sn;
        this.mac = mac;
        this.name = "AiDEX X-" + sn;
        this.startMillis = sensorStart.getTime();
        this.zoneMinutes = TimeZone.getDefault().getOffset(startMillis) / 60000;
    }

    public static synchronized void place(StandInTransmitter t) {
        IN_RANGE.remove(find(t.mac));
        IN_RANGE.add(t);
    }

    public static synchronized void removeAll() {
        IN_RANGE.clear();
    }

    public static synchronized List<StandInTransmitter> inRange() {
        return new ArrayList<>(IN_RANGE);
    }

    public static synchronized StandInTransmitter find(String macOrSn) {
        if (macOrSn == null) {
            return null;
        }
        for (StandInTransmitter t : IN_RANGE) {
            if (macOrSn.equalsIgnoreCase(t.mac) || macOrSn.equals(t.sn)) {
                return t;
            }
        }
        return null;
    }

    /** Minutes of sensor life so far: the index of the newest record. */
    public int currentOffset() {
        return (int) Math.max(0, (System.currentTimeMillis() - startMillis) / 60000L);
    }

    public void setGlucose(int timeOffset, int mgdl) {
        setValues.put(timeOffset, mgdl);
    }

    public int glucoseAt(int offset) {
        Integer v = setValues.get(offset);
        if (v != null) {
            return v;
        }
        return (int) Math.round(115 + 25 * Math.sin(offset * 2 * Math.PI / 1440.0));
    }

    public boolean isPaired() {
        return pairedKey != null;
    }

    public List<int[]> getCalibrations() {
        return calibrations;
    }

    BleControllerInfo advertise() {
        int last = currentOffset();
        return new BleControllerInfo(sn, mac, name, 4, -60, briefRecords(Math.max(1, last - 1), last));
    }

    /** Brief records from..to (inclusive), in the parser's layout; warm-up minutes (< 60) carry status 1. */
    byte[] briefRecords(int from, int to) {
        if (to < from) {
            return new byte[0];
        }
        ByteBuffer bb = ByteBuffer.allocate((to - from + 1) * AidexXParser.BRIEF_RECORD).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = from; i <= to; i++) {
            bb.putShort((short) i);
            bb.putShort((short) glucoseAt(i));
            bb.put((byte) (i < 60 ? 1 : 0));
            bb.put((byte) 100);
        }
        return bb.array();
    }

    byte[] rawRecords(int from, int to) {
        if (to < from) {
            return new byte[0];
        }
        ByteBuffer bb = ByteBuffer.allocate((to - from + 1) * AidexXParser.RAW_RECORD).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = from; i <= to; i++) {
            bb.putShort((short) i);
            float current = glucoseAt(i) / 10f;
            bb.putFloat(current);
            bb.putFloat(current * 0.98f);
            bb.putFloat(0.6f);
        }
        return bb.array();
    }

    byte[] deviceInfo() {
        byte[] ed = edition.getBytes(StandardCharsets.UTF_8);
        byte[] key = ("K" + sn).getBytes(StandardCharsets.UTF_8);
        ByteBuffer bb = ByteBuffer.allocate(3 + ed.length + key.length);
        bb.put((byte) 3).put((byte) lifeDays).put((byte) ed.length).put(ed).put(key);
        return bb.array();
    }

    /** Sensor start: epoch seconds u32 and the zone offset in minutes i16, little-endian. */
    byte[] startTime() {
        ByteBuffer bb = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt((int) (startMillis / 1000L));
        bb.putShort((short) zoneMinutes);
        return bb.array();
    }

    byte[] pair() {
        bonded = true;
        pairedKey = ("key-" + sn).getBytes(StandardCharsets.UTF_8);
        return pairedKey;
    }

    boolean unpair() {
        boolean was = pairedKey != null;
        pairedKey = null;
        bonded = false;
        return was;
    }

    boolean isBonded() {
        return bonded;
    }

    void calibrate(int mgdl, int offset) {
        calibrations.add(new int[]{mgdl, offset});
    }
}
