// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// reads the transmitter's payloads (the layout the stand-in transmitter writes, little-endian).
//   brief history:  per record timeOffset u16, glucose u16 (mg/dL), status u8, quality u8
//   raw history:    per record timeOffset u16, i1 f32, i2 f32, vc f32
//   device info:    type u8, days u8, edition length u8, edition, key (rest, UTF-8)
package com.microtechmd.solsalio.parser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AidexXParser {

    public static final int BRIEF_RECORD = 6;
    public static final int RAW_RECORD = 14;
    public static final int GLUCOSE_MIN = 36;
    public static final int GLUCOSE_MAX = 450;

    public static List<AidexXHistoryEntity> getHistories(byte[] data) {
        List<AidexXHistoryEntity> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (bb.remaining() >= BRIEF_RECORD) {
            AidexXHistoryEntity e = new AidexXHistoryEntity();
            e.timeOffset = bb.getShort() & 0xFFFF;
            e.glucose = bb.getShort() & 0xFFFF;
            e.status = bb.get() & 0xFF;
            e.quality = bb.get() & 0xFF;
            e.isValid = (e.status == 0 && e.glucose >= GLUCOSE_MIN && e.glucose <= GLUCOSE_MAX) ? 1 : 0;
            out.add(e);
        }
        return out;
    }

    public static List<AidexXRawHistoryEntity> getRawHistory(byte[] data) {
        List<AidexXRawHistoryEntity> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (bb.remaining() >= RAW_RECORD) {
            AidexXRawHistoryEntity e = new AidexXRawHistoryEntity();
            e.timeOffset = bb.getShort() & 0xFFFF;
            e.i1 = bb.getFloat();
            e.i2 = bb.getFloat();
            e.vc = bb.getFloat();
            e.isValid = Float.isNaN(e.i1) || Float.isNaN(e.i2) ? 0 : 1;
            out.add(e);
        }
        return out;
    }

    public static AidexXDeviceInfoEntity getAidexXDeviceInfo(byte[] data) {
        if (data == null || data.length < 3) {
            return null;
        }
        int editionLength = data[2] & 0xFF;
        if (data.length < 3 + editionLength) {
            return null;
        }
        AidexXDeviceInfoEntity e = new AidexXDeviceInfoEntity();
        e.typeWithFlag = data[0] & 0xFF;
        e.days = data[1] & 0xFF;
        e.edition = new String(data, 3, editionLength, StandardCharsets.UTF_8);
        e.key = new String(data, 3 + editionLength, data.length - 3 - editionLength, StandardCharsets.UTF_8);
        return e;
    }

    /** Decrypts what the transmitter encrypted (AES/ECB/PKCS5 under the SDK key). */
    public static byte[] aesDecrypt(byte[] data) {
        return crypt(Cipher.DECRYPT_MODE, data);
    }

    public static byte[] aesEncrypt(byte[] data) {
        return crypt(Cipher.ENCRYPT_MODE, data);
    }

    private static byte[] crypt(int mode, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest("solsalio".getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, "AES"));
            return c.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
