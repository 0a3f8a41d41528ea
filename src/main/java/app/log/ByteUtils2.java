/*
 * Static helpers for three jobs. First, turning byte arrays into numbers, hex text and sub-arrays,
 * using big-endian order here while ByteReader decodes little-endian through copyOfRange. Second,
 * converting between epoch seconds and "yyyy-MM-dd HH:mm:ss" text. Third, building key and
 * signature strings by concatenation. HEX_DIGITS is read by intToHex8, and each time method builds
 * its own SimpleDateFormat. The parsing methods return a fallback value and print the stack trace
 * instead of throwing.
 */
package app.log;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ByteUtils2 {
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    static {
        // GMT-0 is a zero offset from GMT, so this formatter renders UTC.
        UTC_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT-0"));
    }

    /**
     * transforms the low 16 bits of an int value into a 2-byte big-endian array
     */
    public static byte[] intToBytes2(int value) {
        byte[] src = new byte[2];
        // Only the low 16 bits are kept, high byte first: 0x12345 gives {0x23, 0x45}.
        src[1] = (byte) (value & 0xFF);
        src[0] = (byte) ((value >> 8) & 0xFF);
        return src;
    }

    /**
     * this function changes the low 32 bits of a long into a 4-byte big-endian array
     * */
    public static byte[] longToBytes(long data) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (data & 0xFF);
        bytes[2] = (byte) ((data >> 8) & 0xFF);
        bytes[1] = (byte) ((data >> 16) & 0xFF);
        // Example: 0x1122334455L gives {0x22, 0x33, 0x44, 0x55}; anything above bit 31 is dropped.
        bytes[0] = (byte) ((data >>> 24) & 0xFF);
        return bytes;
    }

    /**
     * transforms the low 16 bits of an int value into a 2-byte big-endian array
     */
    public static byte[] intToBytesBE(int value) {
        // Produces the same output as intToBytes2, writing the bytes in index order.
        byte[] src = new byte[2];
        src[0] = (byte) ((value >> 8) & 0xFF);
        src[1] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * 字节转String
     */
    public static String bytesToHexColon(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops toHexString from printing a negative byte as eight digits.
            // Short results are then padded to two, so {0x0A, (byte) 0xFF} gives "0A:FF" and an
            // empty array gives "".
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            result = result + hexString.toUpperCase(Locale.US);
            if (i != bytes.length - 1)
                result = result + ":";
        }
        return result;
    }

    public static byte[] dropLast4(byte[] bytes) {
        // An array shorter than four bytes makes the size negative and throws
        // NegativeArraySizeException.
        byte[] newArray = new byte[bytes.length - 4];
        for (int i = 0; i < newArray.length; i++) {
            newArray[i] = bytes[i];
        }
        return newArray;
    }

    private static byte hexValue(char c) {
        // Maps an upper-case hex digit to 0..15; any other character gives -1, so callers
        // upper-case their input first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static long dateToSeconds(String date) {
        long result = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getDefault());
        try {
            // Appending a midnight time lets a date-only "yyyy-MM-dd" string match the pattern.
            // The result is the epoch seconds of that local midnight in the default time zone, or
            // 0 after a warning if parsing fails.
            result = formatter.parse(date + " 00:00:00").getTime() / 1000;
        } catch (Exception e) {
            result = 0;
            Logger2.warn("LitePalBase", "getDefaultTimerStr Exception ");
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] concat(byte[] first, byte[] second) {
        // A null first returns second itself, not a copy of it.
        if (first == null)
            return second;
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            // Uses the same two-digit upper-case encoding as bytesToHexColon, with no separators.
            result += hexString.toUpperCase(Locale.US);
        }
        return result;
    }

    public static String bytesToHexLength(byte[] bytes, int len) {
        String result = "";
        // Encodes only the first len bytes; a len beyond the array length throws.
        for (int i = 0; i < len; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            result += hexString.toUpperCase(Locale.US);
        }
        return result;
    }

    public static String bytesToHexRange(byte[] bytes, int fromIndex, int toIndex) {
        String result = "";
        // fromIndex is inclusive and toIndex is exclusive.
        for (int i = fromIndex; i < toIndex; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            result += hexString.toUpperCase(Locale.US);
        }
        return result;
    }

    public static long dateTimeToSeconds(String date) {
        long result = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getDefault());
        java.util.Date time = new java.util.Date();
        try {
            // Parses in the default time zone. On failure the result is 0, which is also the value
            // for the epoch start.
            time = formatter.parse(date);
            result = time.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public static String formatSeconds(Long time) {
        String result = "1987-01-01 00:00:00";
        // time is unboxed here, so a null Long throws before the try. The fallback string is
        // returned only if formatting throws.
        java.util.Date date = new Date(time * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getDefault());
        try {
            result = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            result = "1987-01-01 00:00:00";
        }
        return result;
    }

    public static long parseSeconds(String time) {
        long result = 0;
        // Null or empty input gives 0, unparsable input gives -1, and anything else gives epoch
        // seconds. No zone is set, so the JVM default zone applies.
        if (!(time == null) && !time.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            result = -1;
            try {
                java.util.Date date = formatter.parse(time);
                result = date.getTime();  // milliseconds
                return result / 1000;  // seconds
            } catch (ParseException e) {
                e.printStackTrace();
                return result;
            }
        }
        return result;
    }

    public static String formatDateTime(long second) {
        String result;
        java.util.Date time = new java.util.Date();
        // Seconds become milliseconds for Date, and the output is formatted in the JVM default
        // zone.
        time.setTime(second * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        result = formatter.format(time);
        return result;
    }

    public static byte[] copyOfRange(byte[] original, int offset, int length) {
        // length is a count, not an end index as in java.util.Arrays.copyOfRange. System.arraycopy
        // throws IndexOutOfBoundsException when offset + length passes the end, and ByteReader's
        // read methods catch it.
        byte[] result = new byte[length];
        System.arraycopy(original, offset, result, 0, length);
        return result;
    }

    /**
     * decode byte[] to int,assuming input a byte array with minimum length 2
     */
    public static int bytesToShort(byte[] data) {
        int height = data[1] & 0xFF;
        // Big-endian and unsigned: {0x12, 0x34} gives 0x1234 = 4660, and masking both bytes keeps
        // the range at 0..65535.
        return (data[0] << 8) & 0xff00 | height;
    }

    /**
     * decode byte[] to int,assuming input a byte array with minimum length 4
     */
    public static int bytesToInt(byte[] data) {
        int get = 0;
        int one = data[0] & 0xFF;
        int two = data[1] & 0xFF;
        int three = data[2] & 0xFF;
        int four = data[3] & 0xFF;
        // Big-endian 32-bit. Int arithmetic wraps, so a leading byte of 0x80 or more yields a
        // negative value: {0xFF, 0xFF, 0xFF, 0xFF} gives -1.
        get += (one * 256 * 256 * 256 + two * 256 * 256 + three * 256 + four);
        return get;
    }


    /**
     * get a sub bytes array in other bytes array
     */
    public static byte[] subBytes(int startIndex, int endIndex, byte[] data) {
        // endIndex is inclusive, so (2, 4) copies the three bytes at indices 2, 3 and 4.
        int newSize = endIndex - startIndex + 1;
        byte[] subBytes = new byte[newSize];
        for (int i = 0; i < newSize; i++) {
            subBytes[i] = data[startIndex + i];
        }
        return subBytes;
    }

    /**
     * get a bytes array without head info and without the last byte
     */
    public static byte[] bytesFrom(int header, byte[] data) {
        // Skips header bytes and drops the final byte: a 10-byte array with header 3 yields 6
        // bytes, taken from indices 3..8.
        int newSize = data.length - header - 1;
        byte[] subBytes = new byte[newSize];
        for (int i = 0; i < newSize; i++) {
            subBytes[i] = data[i + header];
        }
        return subBytes;
    }

    public static String buildJsonObject(String arrName, String[] bodyData, String[] nameStr) {
        try {
            JSONObject resultJson = new JSONObject();
            JSONArray data = new JSONArray();
            JSONObject array = new JSONObject();
            for (int i = 0; i < bodyData.length; i++) {
                // nameStr needs at least bodyData.length entries. A repeated name keeps the last
                // value, because JSONObject.put replaces. The result has the shape
                // {arrName:[{name:value,...}]}.
                array.put(nameStr[i], bodyData[i]);
            }
            data.put(array);
            resultJson.put(arrName, data);
            return resultJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, and yields "{}".
        return new JSONObject().toString();
    }

    /**
     * formats an int as 8 uppercase hex digits, zero-padded
     */
    public static String intToHex8(int value) {
        char[] buf = {'0', '0', '0', '0', '0', '0', '0', '0'};
        int charPos = 8;
        do {
            // Digits are filled from the right. The unsigned shift makes negative values stop
            // after eight digits: 255 gives "000000FF" and -1 gives "FFFFFFFF".
            buf[--charPos] = HEX_DIGITS[value & 15];
            value >>>= 4;
        } while (value != 0);
        String sValue = "";
        for (int i = 0; i < 8; i++) {
            sValue += buf[i];
        }
        return sValue;
    }

    public static String formatDouble(double value, int numPoints) {
        // Locale.US keeps '.' as the decimal point, so (3.14159, 2) gives "3.14".
        return String.format(Locale.US, "%." + numPoints + "f", value);
    }

    public static String formatTwoDigits(float floatValue) {
        BigDecimal valueBg = new BigDecimal(floatValue);
        // Rounds half-up to a whole number and then keeps two digits: 7.5 gives "08", 42.2 gives
        // "42" and 123.4 gives "23".
        int intVal = valueBg.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        if (intVal < 10) {
            return "0" + intVal;
        } else {
            String str = (intVal + "");
            int len = str.length();
            if (len == 2) {
                return str;
            } else {
                return str.substring(len - 2, len);
            }
        }
    }

    /* generates a MAC address key string according to
        Following Protocol  <MAC_STRING>+<TIME_STRING>+<TAG>
    * */
    public static String concatMacTimeStr(String macStr, String tag, long time) {
        // Colons are removed, so "AA:BB" with tag "X" and time 12 gives "AABB12X"; a null mac
        // gives "12X".
        macStr = macStr == null ? null : macStr.replaceAll(":", "");
        String macTimeKey = macStr + time + tag;
        if (macStr == null)
            macTimeKey = time + tag;
        return macTimeKey;
    }

    /* generates a MAC address key string according to
        Following Protocol  <MAC_STRING>+<TAG>+<TIME_STRING>
    * */
    public static String concatMacStrTime(String macStr, String tag, long time) {
        macStr = macStr == null ? null : macStr.replaceAll(":", "");
        // The tag comes before the time, so the inputs above give "AABBX12".
        String macTimeKey = macStr + tag + time;
        if (macStr == null)
            macTimeKey = tag + time;
        return macTimeKey;
    }

    public static String buildHashKey(String currentMacStr, long time, int appId) {
        // Mac, time and appId are concatenated and followed by eight zeros, with a fixed prefix in
        // place of a null mac. Colons in currentMacStr are kept here.
        String macTimeKey = currentMacStr + time + appId + "00000000";
        if (currentMacStr == null)
            macTimeKey = "BG5" + time + appId + "00000000";
        // CryptoUtil answers the digest as hex already; bytesToHex would have written it upper-case.
        String hashcode = CryptoUtil.hash(macTimeKey).toUpperCase(Locale.US);
        return hashcode;
    }


    //<MAC_Address> <create time> <tag:signature> 00000000
    public static String buildSignature(String hashcode,String signature, long currentSeconds) {
        String macSignatureStr = hashcode + currentSeconds + signature + "00000000";
        try {
            hashcode = hashcode == null ? null : hashcode.replaceAll(":", "");
            // Example: hashcode "AB:CD", signature "7.6" and currentSeconds 100 give signature
            // "08" and the result "ABCD1000800000000". A non-numeric signature throws
            // NumberFormatException here, and the string built before the try, with the raw
            // hashcode and signature, is returned.
            signature = formatTwoDigits(Float.valueOf(signature));
            macSignatureStr = hashcode + currentSeconds + signature + "00000000";
            if (hashcode == null)
                macSignatureStr = currentSeconds + signature + "00000000";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return macSignatureStr;

    }

    public static float getTimezoneOffsetHours() {
        float dstDelta = TimeZone.getDefault().getDSTSavings();
        // DST savings are converted from milliseconds to hours and counted only while the default
        // zone is in daylight time. A raw offset of +1h with 1h of active DST gives 2.0, and
        // half-hour zones give fractions such as 5.5.
        dstDelta /= 3600.0f * 1000.0f;
        boolean isDstOn = TimeZone.getDefault().inDaylightTime(new Date());
        if (!isDstOn) {
            dstDelta = 0;
        }
        return TimeZone.getDefault().getRawOffset() / (3600.0f * 1000.0f) + dstDelta;
    }

    public static long currentTimeSeconds() {
        // Integer division truncates the milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    public static int[] bytesToUnsignedInts(byte[] bytes, int size) {
        int[] unsigned = new int[size];
        for (int j = 0; j < size; j++) {
            // Widening keeps the sign, and adding 256 maps -1..-128 to 255..128. A size beyond the
            // array length throws.
            unsigned[j] = bytes[j];
            if (unsigned[j] < 0) {
                unsigned[j] += 256;
            }
        }
        return unsigned;
    }

    public static byte[] hexStringToBytes(String hexString) {
        byte[] data = null;
        data = new byte[hexString.length() / 2];
        char[] hex = hexString.toUpperCase(Locale.US).toCharArray();
        for (int i = 0; i < data.length; i++) {
            // Each pair of characters forms one byte, high nibble first: "0aFf" gives {0x0A,
            // 0xFF}. The last character of an odd-length string is ignored.
            data[i] = (byte) ((hexValue(hex[i * 2]) << 4) | hexValue(hex[i * 2 + 1]));
        }
        return data;
    }

}
