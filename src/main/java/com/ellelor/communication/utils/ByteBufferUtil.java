package com.ellelor.communication.utils;

public class ByteBufferUtil {

    /** Upper-case hex of the bytes, no separators: {0x0A, 0xFF} → "0AFF". */
    public static String Bytes2HexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    /** The bytes from start (inclusive) to end (exclusive). */
    public static byte[] bytesCutt(int start, int end, byte[] data) {
        byte[] out = new byte[end - start];
        System.arraycopy(data, start, out, 0, out.length);
        return out;
    }
}
