/*
 * Reads one QR code from an image into an n_2 result. With the PURE_BARCODE hint,
 * extractPureBarcode samples the module grid straight from the image's outer black corners. It
 * uses a module size measured across the top-left finder pattern. Otherwise he.c_2 locates the
 * code and supplies its corner points. Either way the shared decoder turns the bit matrix into a
 * result whose fields and optional metadata are copied onto the returned n_2.
 */
package qr.decoder;

import ge.e_2;
import ge.i_2;

import java.util.List;
import java.util.Map;

import jd.c_2;
import jd.f_2;
import jd.j_2;
import jd.l_2;
import jd.n_2;
import jd.o_2;
import jd.p_2;

import pd.b_2;
import pd.g_2;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class QrCodeReader implements l_2 {

    /**
     * Pure-barcode reads detect no positions, so they get these empty points; one array serves
     * every call.
     */
    private static final p_2[] NO_POINTS = new p_2[0];

    private final e_2 decoder = new e_2();

    /**
     * Locates and decodes a QR code in an image.
     *
     * @return the decoded result together with its points and metadata
     * @throws f_2     if a QR code cannot be decoded
     * @throws j_2    if a QR code cannot be found
     */
    @Override
    public final n_2 a(c_2 image,
                                Map<jd.e_2, ?> hints)
            throws f_2, j_2 {

        pd.e_2 decoderResult;
        p_2[] points;
        // Only the presence of the PURE_BARCODE key counts, not its value. Null hints, as b
        // passes, take the detector path.
        if (hints != null && hints.containsKey(jd.e_2.PURE_BARCODE)) {
            b_2 bits = extractPureBarcode(image.a());
            decoderResult = decoder.c(bits, hints);
            points = NO_POINTS;
        } else {
            he.c_2 detector = new he.c_2(image.a());
            g_2 detectorResult = detector.e(hints);
            decoderResult = decoder.c(detectorResult.a(), hints);
            points = detectorResult.b();
        }

        // If the code was mirrored: swap the bottom-left and the top-right points.
        if (decoderResult.d() instanceof i_2) {
            ((i_2) decoderResult.d()).a(points);
        }

        n_2 result = new n_2(decoderResult.i(),
                decoderResult.e(),
                points,
                jd.a_2.QR_CODE);
        // Byte segments and error level are attached only when present. Structured-append sequence
        // and parity are attached only when j() is true.
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.h(o_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(o_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.j()) {
            result.h(o_2.STRUCTURED_APPEND_SEQUENCE, decoderResult.g());
            result.h(o_2.STRUCTURED_APPEND_PARITY, decoderResult.f());
        }
        result.h(o_2.SYMBOLOGY_IDENTIFIER, "]Q" + decoderResult.h());
        return result;
    }

    @Override
    public n_2 b(c_2 image) throws f_2, j_2 {
        return a(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
    private static b_2 extractPureBarcode(b_2 image) throws j_2 {
        // The corner arrays are used as [0] = x and [1] = y; a null from either throws j_2.a().
        int[] leftTopBlack = image.k();
        int[] rightBottomBlack = image.g();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw j_2.a();
        }

        // The module size is measured before the corner checks, so a missing finder pattern at the
        // top-left fails there first.
        float moduleSize = calculateModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw j_2.a();
        }

        if (bottom - top != right - left) {
            // Special case, where bottom-right module wasn't black so we found something else in the last row
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.l()) {
                // Abort if that would not fit in this image
                throw j_2.a();
            }
        }

        // Example: corners (10,10) and (93,93) with module size 4 give (93 - 10 + 1) / 4 = 21, a
        // 21x21 grid.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw j_2.a();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw j_2.a();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        // In the example nudge is 2, so samples start at (12,12) and step by 4 up to 92.
        top += nudge;
        left += nudge;

        // The last sample column sits at left + (matrixWidth - 1) * moduleSize. An overshoot past
        // right is pulled back, but only up to the nudge already added. In the example 12 + 80 -
        // 93 = -1, so nothing moves.
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                // Neither way fits; abort
                throw j_2.a();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw j_2.a();
            }
            top -= nudgedTooFarDown;
        }

        // Now read off the bits
        b_2 bits = new b_2(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Sample offsets are truncated to whole pixels; where f is true, o marks (x, y) in the
            // new matrix.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.f(left + (int) (x * moduleSize), iOffset)) {
                    bits.o(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks the diagonal from the top-left corner and counts changes from black. The fifth change
     * ends the finder pattern's 1-1-3-1-1 crossing, seven modules in all. The break comes before x
     * advances, so x sits on the first pixel past the pattern. Example: with 4-pixel modules the
     * loop breaks at x0 + 28, giving 4.0.
     */
    private static float calculateModuleSize(int[] leftTopBlack, b_2 image) throws j_2 {
        // Constants assume pure QR Code images
        int height = image.i();
        int width = image.l();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.f(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Hitting the image edge before the fifth change means no full finder pattern lay on the
        // diagonal.
        if (x == width || y == height) {
            throw j_2.a();
        }
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
