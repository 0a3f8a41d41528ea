package qrcode.decode;

import ab.Decoder;
import ab.i_2;

import bb.Detector;

import fa.BarcodeFormat;
import fa.BinaryBitmap;
import fa.DecodeHintType;
import fa.NotFoundException;
import fa.Reader;
import fa.Result;
import fa.ResultMetadataType;
import fa.ResultPoint;
import fa.d_2;
import fa.f_2;

import ja.BitMatrix;
import ja.DecoderResult;
import ja.DetectorResult;

import java.util.List;
import java.util.Map;

public class QrCodeReader implements Reader {


    private final Decoder decoder = new Decoder();


    private static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];

    /**
     * Locates and decodes a QR code in an image.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, d_2, f_2 {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the key's presence matters, not its value. Pure images skip detection and report no
        // result points.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.a());
            decoderResult = decoder.c(bits, hints);
            points = EMPTY_RESULT_POINTS;
        } else {
            Detector locator = new Detector(image.a());
            DetectorResult detectorResult = locator.e(hints);
            decoderResult = decoder.c(detectorResult.a(), hints);
            points = detectorResult.b();
        }

        if (decoderResult.d() instanceof i_2) {
            ((i_2) decoderResult.d()).a(points);
        }

        Result result = new Result(decoderResult.h(), decoderResult.e(), points, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.h(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.i()) {
            result.h(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.g());
            result.h(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.f());
        }
        return result;
    }


    @Override
    public void reset() {

    }


    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        int[] leftTopBlack = image.i();
        int[] rightBottomBlack = image.e();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.a();
        }


        // Module size comes from the top-left black pixel alone, before the box is checked.
        float moduleSize = computeModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        // A box one pixel wide or high, or with corners in the wrong order, yields no code.
        if (left >= right || top >= bottom) {
            throw NotFoundException.a();
        }

        // Bounding box is not square: take the height as the width
        if (bottom - top != right - left) {
            // Height wins: top 10, bottom 50, left 10, right 60 becomes right 50, and the new
            // right must still lie inside the image.
            right = left + (bottom - top);
            if (right >= image.j()) {
                throw NotFoundException.a();
            }
        }

        // Both spans include their end pixels, so 210 pixels at module size 10 gives 21 modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.a();
        }
        if (matrixHeight != matrixWidth) {
            // Only handle square pure QR codes
            throw NotFoundException.a();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // But careful that this does not sample off the edge
        // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
        // This is positive by how much the inner x loop below would be too large
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        // Pulling left back is allowed only up to the nudge, so sampling never starts left of the
        // original box edge. With 21 modules of 10 px, left 0 and right 209, the nudge of 5 gives
        // 5 + 200 - 209 = -4, so there is no shift.
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                // Neither way fits; abort
                throw NotFoundException.a();
            }
            left -= nudgedTooFarRight;
        }
        // See logic above
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw NotFoundException.a();
            }

            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Each offset truncates its own multiple of the float module size, so rounding does
            // not build up across rows.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.d(left + (int) (x * moduleSize), iOffset)) {
                    bits.l(x, y);
                }
            }
        }
        return bits;
    }

    private static float computeModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        // Follow the diagonal from the top-left corner up to the fifth color change; that distance spans 7 modules
        int height = image.g();
        int width = image.j();

        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        // The walk assumes its first pixel is black, so a white start pixel counts as the first
        // change.
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.d(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the right or bottom edge before the fifth change means the pattern is cut off,
        // so no size can be derived.
        if (x == width || y == height) {
            throw NotFoundException.a();
        }
        // If the fifth change falls 70 pixels along the diagonal, the module size is 10.
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
