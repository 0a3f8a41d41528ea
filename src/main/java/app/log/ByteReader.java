/*
 * Decodes a little-endian binary record one field at a time. Each read method checks that its
 * field fits below limit, copies the bytes with ByteUtils2.copyOfRange, decodes them and moves the
 * shared position cursor past the field. Fields must be read in the order they occur in the
 * record, because position is the only state and nothing rewinds it. A read that does not fit, or
 * that throws (for example when limit is larger than the array), returns 0 or an empty string,
 * leaves position unchanged and logs any exception through Logger2.
 */
package app.log;

import java.util.Locale;

/**
 * for read float and short value
 */

public class ByteReader {
    /**
     * getClass() gives the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getName();
    private byte[] data;
    /**
     * Bytes at index limit and beyond are never read; reads are bounded by limit only, not by
     * data.length.
     */
    private int limit; // 最大限定
    /**
     * Index of the next unread byte; only a read that succeeds advances it.
     */
    private int position = 0; // 当前分割过的位置

    public ByteReader(byte[] data, int i) {
        this.data = data;
        this.limit = i;
    }

    /**
     * Maps a byte to 0..255, so (byte) 0xF0, which is -16, becomes 240.
     */
    public short unsignedByteToShort(byte b) {
        return b < 0 ? (short) (b & 0xFF) : (short) b;
    }

    public int unsignedByteToInt(byte b) {
        int n = (int) b;
        return n < 0 ? n & 0xFF : n;
    }

    public short readShort() {
        short value = 0;
        try {
            if (position + 1 < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 2);
                // The low byte is unsigned and the high byte keeps its sign, so the pair reads as
                // a signed 16-bit value: 0x34,0x12 gives 4660, and 0xFF,0xFF gives 255 - 256 = -1.
                value = (short) (unsignedByteToInt(valueByte[0])
                        + (int) valueByte[1] * 1 * 256);
                position += 2;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    public int readInt24() {
        int value = 0;
        try {
            if (position + 2 < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 3);
                // Bytes 0 and 1 are unsigned and byte 2 keeps its sign, giving a range of
                // -8388608..8388607; the toString/parseInt round trip returns its input unchanged.
                // Example: 0x00,0x00,0xFF gives -65536.
                value = unsignedByteToInt(valueByte[0])
                        + Integer.parseInt(Integer.toString(unsignedByteToInt(valueByte[1])))
                        * 1 * 256 + (int) valueByte[2] * 1 * 65536;
                position += 3;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    public byte readByte() {
        byte value = 0;
        try {
            if (position < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 1);
                value = valueByte[0];
                position += 1;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    public String readDateTime() {
        String value = "";
        try {
            if (position + 6 < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 7);
                // The year is an unsigned little-endian 16-bit value, so 0x01,0x02 gives 513. Each
                // later byte is one unsigned field, and %02d pads them, so 3,4,5,6,7 in those
                // bytes yields "513-03-04 05:06:07".
                int year = unsignedByteToInt(valueByte[0])
                        + Integer.parseInt(Integer.toString(unsignedByteToInt(valueByte[1])))
                        * 1 * 256;
                int month = unsignedByteToShort(valueByte[2]);
                int day = unsignedByteToShort(valueByte[3]);
                int hour = unsignedByteToShort(valueByte[4]);
                int minute = unsignedByteToShort(valueByte[5]);
                int second = unsignedByteToShort(valueByte[6]);
                value = String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d", year, month, day,
                        hour, minute, second);
                position += 7;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    public float readFloat() {
        float value = 0;
        try {
            if (position + 3 < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 4);
                // A three-byte mantissa, decoded as in readInt24, is scaled by ten to the power of
                // the signed fourth byte: 0x7B,0x00,0x00,0xFE gives 123 * 10^-2 = 1.23.
                value = (float) ((unsignedByteToInt(valueByte[0]) +
                        Integer.parseInt(Integer.toString(unsignedByteToInt(valueByte[1]))) * 1 * 256 +
                        (int) valueByte[2] * 1 * 65536) *
                        Math.pow(10D, (double) valueByte[3]));
                position += 4;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    /**
     * Behaves exactly like readByte: the byte comes back signed, not masked.
     */
    public byte readRawByte() {
        byte value = 0;
        try {
            if (position < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 1);
                value = valueByte[0];
                position += 1;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    public float readCompactFloat() {
        float f = 0;
        try {
            if (position + 1 < limit) {
                byte[] compfloat = ByteUtils2.copyOfRange(data, position, 2);
                // The first byte plus the low nibble of the second form a 12-bit mantissa. The
                // high nibble, shifted after sign extension, is an exponent in -8..7. Example
                // 0x2C,0xE1: the mantissa is 44 + 256 = 300, (byte) 0xE1 is -31 and -31 >> 4 is
                // -2, so the result is 3.0.
                f = (float) ((unsignedByteToShort(compfloat[0]) + (compfloat[1] & 0x0F) * 1
                        * 256)
                        * Math.pow(10D, compfloat[1] >> 4));
                position += 2;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return f;
    }

    public short readShortValue() {
        short value = 0;
        try {
            if (position + 1 < limit) {
                byte[] valueByte = ByteUtils2.copyOfRange(data, position, 2);
                value = (short) (unsignedByteToInt(valueByte[0])
                        + (int) valueByte[1] * 1 * 256);
                position += 2;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }

    public int readUnsignedShort() {
        int i = 0;
        try {
            if (position + 1 < limit) {
                byte[] iByte = ByteUtils2.copyOfRange(data, position, 2);
                // Both bytes are unsigned, so the range is 0..65535: 0xFF,0xFF gives 65535, where
                // readShort gives -1.
                i = unsignedByteToInt(iByte[0])
                        + Integer.parseInt(Integer.toString(unsignedByteToInt(iByte[1]))) * 1 * 256;
                position += 2;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return i;
    }

    public short readByteAsShort() {
        short value = 0;
        try {
            if (position < limit) {
                byte[] byteValue = ByteUtils2.copyOfRange(data, position, 1);
                // Returns 0..255 in a short, whereas readByte keeps the sign.
                value = unsignedByteToShort(byteValue[0]);
                position += 1;
            }
        } catch (Exception ex) {
            Logger2.error(TAG, ex.toString());
        }
        return value;
    }
}
