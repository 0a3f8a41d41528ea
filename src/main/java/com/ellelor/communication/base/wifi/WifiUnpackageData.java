package com.ellelor.communication.base.wifi;

import com.ellelor.communication.base.protocol.BaseCommProtocol;
import com.ellelor.communication.utils.ByteBufferUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class WifiUnpackageData {
	private Queue<Byte> receiveBuffer = new LinkedList<Byte>();
	private Map<String, BaseCommProtocol> protocols = new ConcurrentHashMap<String, BaseCommProtocol>();

	private UdpSearchCallback searchCallback;
	public WifiUnpackageData(UdpSearchCallback searchCallback) {
		this.searchCallback = searchCallback;
	}

	public void addCommNotify(String receiveMac,BaseCommProtocol protocol) {
		if (debugEnabled) {
			new StringBuilder("addCommNotify: ").append(receiveMac);
		}
		// A later registration for the same MAC replaces the earlier one.
		protocols.put(receiveMac,protocol);
	}

	private boolean debugEnabled = true;

	public void addReadData(byte[] readData, int sumCount) {
		for (int i = 0; i < sumCount; i++) {
			receiveBuffer.offer(readData[i]);
		}

		// Frames are parsed while enough bytes are buffered; a partial frame waits for the next call.
		while (true) {
		if (receiveBuffer.size() < 11) {
			return;
		}

		// Frames start with the header byte 0xa0; anything else is discarded one byte at a time
		int hearderTag = receiveBuffer.peek() & 0xff;
		if (0xa0 != hearderTag) {
			receiveBuffer.poll();
			continue;
		}

		// The second byte counts the frame minus three bytes. Header is still buffered, so length
		// bytes must be waiting; 0x0a gives a 13-byte frame.
		int length = (((LinkedList<Byte>) receiveBuffer).get(1) & 0xff) + 3;
		if (receiveBuffer.size() < length) {
			return;
		}

		receiveBuffer.poll();
		byte[] receiverByte = new byte[length];
        receiverByte[0] = (byte) 0xa0;
		for (int i = 1; i < receiverByte.length; i++) {
			Byte b = receiveBuffer.poll();
			if (b != null) {
				receiverByte[i] = b;

			}
		}
		// Shorter frames are consumed and dropped.
		if(receiverByte.length>=13) {

			if((receiverByte[5]&0xff)==0xf0){
				searchCallback.searchUdpNotify(receiverByte);
			}else{
				String receiveMac = ByteBufferUtil.Bytes2HexString(
						ByteBufferUtil.bytesCutt(receiverByte.length - 7, receiverByte.length - 2, receiverByte));
				new StringBuilder("receiveMac:").append(receiveMac);
				// Keys must use the same hex form passed to addCommNotify.
				BaseCommProtocol basePackageData = protocols.get(receiveMac);
				if (basePackageData != null) {
					basePackageData.unPackageData(receiverByte);
				}
			}
		}
		}
	}

}
