/*
 * Computes a 16-bit checksum over an int array of byte values. Starting from 0xFFFF, each value is
 * XORed into the low byte and the register is shifted right eight times, XORing 0x1021 whenever
 * the dropped bit is 1.
 */
package app.log;

public class Crc16Calculator {
    private int[] data;
    int byteIndex, crc, bitIndex;
    int[] state = new int [2];

    public Crc16Calculator( int[] data){
        this.data = data;
    }

    public int computeCrc16() {
        // All fields are reset on each call, so repeated calls give the same result; empty data
        // returns 0xFFFF.
        crc = 0xFFFF;
        state[0] = 0xFF;
        state[1] = 0xFF;
        byteIndex = 0;
        while (byteIndex < data.length){
            state[0] = state[0] ^ data[byteIndex];
            crc = state[0] + (state[1] << 8);

            bitIndex = 0;
            while (bitIndex < 8){
                if ((crc & 1) == 1)
                    crc =(crc >> 1) ^ 0x1021;
                else
                    crc = (crc >> 1);
                bitIndex++;
            }
            state[0] = crc & 0xFF;
            state[1] = (crc & 0xFF00)>>8;
            byteIndex++;
        }
        // crc value
        return crc;
    }
}
