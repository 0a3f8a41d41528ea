/*
 * Pairs the bit matrix that was scanned with the point arrays found in it; both are kept in final
 * fields and returned as stored.
 */
package scan2;

import barcode.ResultPoint;
import matrix.BitMatrix;

import java.util.List;

public final class DetectorResult {

	private final BitMatrix bits;
	private final List<ResultPoint[]> points;

	public DetectorResult(BitMatrix bits, List<ResultPoint[]> points) {
		this.bits = bits;
		this.points = points;
	}

	public BitMatrix getBits() {
		return bits;
	}

	public List<ResultPoint[]> getPoints() {
		return points;
	}
}
