/*
 * Thin wrapper over java.util.Base64 in which each method passes null through as null.
 */
package com.talmeria.xlib.util.codec;

import java.nio.charset.StandardCharsets;

/** Base64 (standard alphabet, no line breaks) over byte arrays and strings. */
public class Base64 {

    /**
     * Uses the MIME decoder, so line breaks and other characters outside the alphabet are skipped,
     * not rejected.
     */
    public static byte[] decodeBase64(String text) {
        return text == null ? null : java.util.Base64.getMimeDecoder().decode(text);
    }

    public static byte[] decodeBase64(byte[] data) {
        return data == null ? null : decodeBase64(new String(data, StandardCharsets.US_ASCII));
    }

    public static byte[] encodeBase64(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encode(data);
    }

    public static String encodeBase64String(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }
}
