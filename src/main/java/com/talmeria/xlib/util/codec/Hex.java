/*
 * Turns bytes into lower-case hex text.
 */
package com.talmeria.xlib.util.codec;

public class Hex {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Lower-case hex digits of data, two per byte. */
    public static char[] encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask drops the sign bits the shift brings in; e.g. byte -1 (0xFF) gives "ff",
            // not an index out of range.
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return out;
    }
}
