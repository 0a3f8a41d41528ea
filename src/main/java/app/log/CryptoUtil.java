package app.log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The id of a measurement read from a device (dataID): the MD5 of the joined MAC, values and
 * time, as 32 lowercase hex digits, so the same reading always gets the same id and the server
 * can drop a repeated upload. The names are the device helpers' own; they all give this digest.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String digestToHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return digestToHex(text);
    }

    public static String encrypt(String text) {
        return digestToHex(text);
    }

    public static String encode(String text) {
        return digestToHex(text);
    }

    public static String digest(String text) {
        return digestToHex(text);
    }
}
