/*
 * Computes a 16-bit CRC over the stored int array from an initial 0xffff, shifting right eight
 * times per entry and XORing 0x1021 whenever the bit shifted out was 1.
 */
package com.ellelor.androidbg.audio;

public class CrcCheck {
	// CRC寄存器
	private int crc;
	// 余式
	private int[] crcBytes = new int[2];
	// 循环次数
	private int index;
	// CRC寄存器判断位
	private int bitIndex;

	// 原始数据
	private int[] crcData;

	public CrcCheck(int[] crcDatas) {
		this.crcData = crcDatas;
	}

	/**
	 * The register and loop counters are fields, so concurrent calls on one instance interfere
	 * with each other; an empty array returns 0xffff.
	 */
	public int getCRCValue() {
		// 初始值
		crc = 0xffff;
		crcBytes[0] = crc & 0xff;
		crcBytes[1] = crc & 0xff;
		for (index = 0; index < crcData.length; index++) {
			crcBytes[0] = crcBytes[0] ^ crcData[index];
			crc = crcBytes[0] + (crcBytes[1] << 8);
			for (bitIndex = 0; bitIndex < 8; bitIndex++) {
				// 右移一位并判断特征位
				if ((crc & 0x01) == 1) {
					crc = (crc >> 1) ^ 0x1021;
				} else
					crc = crc >> 1;
			}
			crcBytes[0] = crc & 0xff;
			crcBytes[1] = (crc >> 8) & 0xff;
		}
		return crc;
	}

	public int[] getCrcstr() {//原数据数组
		return crcData;
	}

	public void setCrcstr(int[] crcstr) {
		this.crcData = crcstr;
	}
}
