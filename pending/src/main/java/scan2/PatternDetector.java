/*
 * Finds vertical bands in a bit matrix whose horizontal run widths fit fixed ratio patterns, and
 * returns their corner points. decode calls collectRows, which calls detectRow once per pass.
 * detectRow looks for the top pattern, then for the bottom pattern starting from slot 4 when that
 * slot is set, and fills eight slots through findPatternPoints. findPatternPoints tracks one band
 * down the rows with findRunBounds, which scores windows of runs with patternVariance.
 */
package scan2;

import barcode.BitmapSource;
import barcode.DecodeHintType;
import barcode.NotFoundException;
import barcode.ResultPoint;
import matrix.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PatternDetector {

	private static final int[] TOP_SLOTS = {};
	private static final int[] BOTTOM_SLOTS = {};

	private static final int[] TOP_PATTERN = {};
	private static final int[] BOTTOM_PATTERN = {};

	/**
	 * Puts sources[i] at targets[slots[i]], so slots gives, for each source point, its index in
	 * the eight-slot row array.
	 */
	private static void assignPoints(ResultPoint[] targets, ResultPoint[] sources, int[] slots) {
		for (int i = 0; i < slots.length; i++) {
			targets[slots[i]] = sources[i];
		}
	}

	/**
	 * Top mode chains passes: after a hit it restarts from slot 2, or from slot 4 when slot 2 is
	 * empty. After a later miss it jumps 5 rows below the lowest slot 1 or slot 3 point and clears
	 * found, so a second miss in a row ends the scan. Bottom mode stops at the first hit, and a
	 * miss before any hit returns an empty list.
	 */
	private static List<ResultPoint[]> collectRows(boolean top, BitMatrix bits) {
		List<ResultPoint[]> points = new ArrayList<ResultPoint[]>();

		int x = 0;
		int y = 0;
		boolean found = false;
		while (y < bits.getHeight()) {
			final ResultPoint[] p = detectRow(bits, y, x);
			if (p[0] != null || p[3] != null) {
				points.add(p);
				if (!top) {
					break;
				}
				found = true;
				ResultPoint p2;
				p2 = p[2];
				if (p2 != null) {
					x = (int) p[2].getX();
					y = (int) p[2].getY();
				} else {
					x = (int) p[4].getX();
					y = (int) p[4].getY();
				}
			} else if (!found) {
				break;
			} else {
				// continue below the lowest point found so far
				found = false;
				for (ResultPoint[] temp : points) {
					ResultPoint point;
					point = temp[1];
					if (point != null) {
						y = (int) Math.max(y, point.getY());
					}
					point = temp[3];
					if (point != null) {
						y = Math.max(y, (int) point.getY());
					}
				}
				y += 5;
				x = 0;
			}
		}
		return points;

	}

	public static DetectorResult decode(BitmapSource image, Map<DecodeHintType, ?> hints, boolean top)
			throws NotFoundException {

		BitMatrix bits = image.getMatrix();
		List<ResultPoint[]> points = collectRows(top, bits);
		// Retries once on a clone rotated 180 degrees and returns that matrix, so the points match
		// the bits they were found in.
		if (points.isEmpty()) {
			bits = bits.clone();
			bits.rotate180();
			points = collectRows(top, bits);
		}
		DetectorResult r = new DetectorResult(bits, points);
		return r;
	}

	/**
	 * Returns {start, end} of the first window of alternating runs, with the first counter
	 * counting set pixels, whose widths fit slots with variance under 0.42; otherwise it returns
	 * null. A full window that fails drops its first two runs and advances start by their widths.
	 */
	private static int[] findRunBounds(BitMatrix image, int x, int y, int width, boolean pixel, int[] slots,
			int[] counters) {

		Arrays.fill(counters, 0, counters.length, 0);
		int temp = 0;
		// step back over at most three set pixels
		while (image.get(x, y) && x > 0 && temp++ < 3) {
			x--;
		}
		int limit = slots.length - 1;
		int current = 0;
		int start = x;
		for (; x < width; x++) {
			if (image.get(x, y) != pixel) {
				counters[current]++;
			} else {
				if (current == limit) {
					if (patternVariance(counters, slots, 0.8f) < 0.42f) {
						return new int[] { start, x };
					}
					start += counters[0] + counters[1];
					System.arraycopy(counters, 2, counters, 0, current - 1);
					counters[current - 1] = 0;
					counters[current] = 0;
					current--;
				} else {
					current++;
				}
				counters[current] = 1;
				pixel = !pixel;
			}
		}
		if (current == limit && patternVariance(counters, slots, 0.8f) < 0.42f) {
			return new int[] { start, x - 1 };
		}
		return null;
	}

	/**
	 * Checks every 5th row for a match, then climbs to the topmost matching row, which fills slots
	 * 0 and 1. It then follows the band down while both ends move less than 5 pixels, allowing up
	 * to 26 missed rows in a row. Slots 2 and 3 hold the last accepted row, and bands shorter than
	 * 10 rows yield all nulls.
	 */
	private static ResultPoint[] findPatternPoints(BitMatrix image, int height, int width, int y, int x, int[] slots) {

		ResultPoint[] slot = new ResultPoint[4];
		int[] counters = new int[slots.length];

		boolean found = false;
		while (y < height) {
			int[] bound = findRunBounds(image, x, y, width, false, slots, counters);
			if (bound != null) {
				// move up while the pattern is still found
				while (y > 0) {
					y--;
					int[] previousBound = findRunBounds(image, x, y, width, false, slots, counters);
					if (previousBound == null) {
						y++;
						break;
					}
					bound = previousBound;
				}
				slot[0] = new ResultPoint(bound[0], y);
				slot[1] = new ResultPoint(bound[1], y);
				found = true;
				break;
			}
			y += 5;
		}
		int step = y + 1;
		if (found) {
			int temp = 0;
			int[] previous = { (int) slot[0].getX(), (int) slot[1].getX() };
			for (; step < height; step++) {
				int[] bound = findRunBounds(image, previous[0], step, width, false, slots, counters);
				if (bound != null && Math.abs(previous[0] - bound[0]) < 5 && Math.abs(previous[1] - bound[1]) < 5) {
					previous = bound;
					temp = 0;
				} else {
					if (temp > 25) {
						break;
					} else {
						temp++;
					}
				}
			}
			// Backs up to the last accepted row: with the last match at row 40, misses on rows 41
			// to 66 give temp 26, row 67 breaks the loop, and 67 - 27 = 40.
			step -= temp + 1;
			slot[2] = new ResultPoint(previous[0], step);
			slot[3] = new ResultPoint(previous[1], step);
		}
		if (step - y < 10) {
			Arrays.fill(slot, null);
		}
		return slot;
	}

	private static ResultPoint[] detectRow(BitMatrix image, int y, int x) {
		int height = image.getHeight();
		int width = image.getWidth();
		ResultPoint[] points = new ResultPoint[8];

		ResultPoint[] top = findPatternPoints(image, height, width, y, x, TOP_PATTERN);
		assignPoints(points, top, TOP_SLOTS);
		if (points[4] != null) {
			x = (int) points[4].getX();
			y = (int) points[4].getY();
		}

		ResultPoint[] bottom = findPatternPoints(image, height, width, y, x, BOTTOM_PATTERN);
		assignPoints(points, bottom, BOTTOM_SLOTS);

		return points;
	}

	/**
	 * Scales slots by unit = actual / target and returns the summed absolute deviation per pixel.
	 * It returns infinity when actual < target or when any run strays more than threshold * unit.
	 * Example with counters {3, 5} and slots {1, 2}: unit is 2.67, each deviation is 0.33, and the
	 * result is 0.67 / 8 ≈ 0.083.
	 */
	private static float patternVariance(int[] counters, int[] slots, float threshold) {

		int n = counters.length;
		int actual = 0;
		int target = 0;
		for (int i = 0; i < n; i++) {
			actual += counters[i];
			target += slots[i];
		}
		if (actual < target) {
			return Float.POSITIVE_INFINITY;
		}

		float unit = (float) actual / target;
		float max = threshold * unit;

		float variance = 0.0f;
		for (int x = 0; x < n; x++) {
			float counter = counters[x];
			float scaled = slots[x] * unit;
			float temp;
			if (counter > scaled) {
				temp = counter - scaled;
			} else {
				temp = scaled - counter;
			}
			if (temp > max) {
				return Float.POSITIVE_INFINITY;
			}
			variance += temp;
		}
		return variance / actual;
	}
}
