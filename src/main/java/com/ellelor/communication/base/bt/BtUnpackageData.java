/*
 * Rebuilds framed packets from a raw byte stream. addReadUsbData queues incoming bytes and runs
 * parsePackets until it stops consuming them. Each run drops bytes until it finds an 0xA0 header,
 * reads the length byte after it and, once enough bytes are queued, hands the whole frame to the
 * protocol set by addBtCommProtocol. That protocol must therefore be set before a complete frame
 * arrives. inPacket remembers a header that was already consumed, across runs and calls.
 */
package com.ellelor.communication.base.bt;

import com.ellelor.communication.base.protocol.BaseCommProtocol;

import java.util.LinkedList;
import java.util.Queue;

public class BtUnpackageData {

	private BaseCommProtocol protocol;

	private Queue byteQueue;
	private boolean inPacket;
	private byte[] packet;
	private int lastSequence;

	public BtUnpackageData() {
		super();
		this.byteQueue = new LinkedList();
		this.inPacket = false;
	}

	private void parsePackets() {
		// Nothing is parsed until six bytes are queued, so a short frame at the end of a chunk
		// waits for more data.
		if (this.byteQueue.size() >= 6) {
			int size;
			if (160 == (((Byte) this.byteQueue.peek()).byteValue() & 0xFF)) {
				this.inPacket = true;
				this.byteQueue.poll();
			}

			if (!this.inPacket) {
				this.byteQueue.poll();
			} else {
				size = ((Byte) this.byteQueue.peek()).byteValue() & 0xFF;
				// A length byte of 4 gives a 7-byte frame: the header plus six queued bytes,
				// starting with the length byte, which is why the check below waits for size + 2
				// bytes.
				int packetSize = size + 3;
				if (this.byteQueue.size() >= size + 2) {
					byte[] packet = new byte[packetSize];
					// The header was already polled from the queue, so it is written back here as
					// 0xA0.
					packet[0] = -96;
					for (int i = 1; i < packetSize; i++) {
						Byte b = (Byte) this.byteQueue.poll();
						if (null != b) {
							packet[i] = b.byteValue();
						}

					}

					this.inPacket = false;
					if (packetSize > 3) {
						int sequence = packet[3] & 0xFF;
						if (this.lastSequence != sequence) {
							this.lastSequence = sequence;
						}
						this.packet = new byte[packetSize];
						for (int i = 0; i < packetSize; i++) {
							this.packet[i] = packet[i];
						}
						this.protocol.unPackageData(this.packet);
					}
				}
			}
		}
	}

	public void addReadUsbData(byte[] bytes, int count) {
		for (int i = 0; i < count; i++) {
			this.byteQueue.offer(Byte.valueOf(bytes[i]));
		}
		// Steps run until one makes no progress. Leftover bytes wait for the next chunk.
		int before;
		do {
			before = this.byteQueue.size();
			parsePackets();
		} while (this.byteQueue.size() != before);
	}

	public void addBtCommProtocol(BaseCommProtocol protocol) {
		this.protocol = protocol;
	}

}
