/*
 * Finds a square two-dimensional barcode in a bit matrix and samples it onto a regular module
 * grid. The Tracker supplies four rough corners, and detect rotates them by counting black/white
 * changes along the sides. It then replaces the last corner with an estimate from the other three
 * and nudges all four outward and onto an even module count. Finally it measures the grid size
 * from transitions and hands everything to a perspective transform. Every geometric step relies on
 * countTransitions and isInside, which both read the one source matrix held by the instance.
 */
package detector;

import barcode.NotFoundException;
import barcode.ResultPoint;

import matrix.BitMatrix;
import matrix.DetectorResult;
import matrix.PerspectiveTransform;

import tracking.Tracker;

public final class QrDetector {
    private final BitMatrix source;
    private final Tracker tracker;

    /**
     * The tracker works on the same matrix, so its corner coordinates are in the pixel space that
     * countTransitions and isInside read.
     */
    public QrDetector(BitMatrix source) throws NotFoundException {
        this.source = source;
        this.tracker = new Tracker(source);
    }

    // Estimates the missing corner from the three known ones; returns null if no candidate lies inside the image
    private ResultPoint findFourthCorner(ResultPoint[] cornerPoints) {
        ResultPoint topLeft = cornerPoints[0];
        ResultPoint topRight = cornerPoints[1];
        ResultPoint bottomRight = cornerPoints[2];
        ResultPoint bottomLeft = cornerPoints[3];
        // Transition counts along the left side and along the diagonal from corner 1 to corner 3
        // set how far the probe points sit from their corners. With 5 transitions the step count
        // is (5+1)*4 = 24, so interpolate places the probe 1/25 of the way along.
        int diffTopLeftBottomLeft = countTransitions(topLeft, bottomLeft);
        int diffTopRightBottomLeft = countTransitions(topRight, bottomLeft);
        ResultPoint topRightExtension = interpolate(topLeft, topRight, (diffTopRightBottomLeft + 1) * 4);
        ResultPoint topLeftExtension = interpolate(bottomRight, topRight, (diffTopLeftBottomLeft + 1) * 4);
        int diffTopRightExtensionBottomLeft = countTransitions(topRightExtension, bottomLeft);
        int diffTopLeftExtensionBottomLeft = countTransitions(topLeftExtension, bottomLeft);
        // Each candidate is corner 3 shifted by one side vector divided by the probe's transition
        // count plus one; a side of (40, 0) with 7 transitions gives a shift of (5, 0).
        ResultPoint newRightCorner = new ResultPoint(
                bottomLeft.getX() + (bottomRight.getX() - topRight.getX()) / (diffTopRightExtensionBottomLeft + 1),
                bottomLeft.getY() + (bottomRight.getY() - topRight.getY()) / (diffTopRightExtensionBottomLeft + 1));
        ResultPoint newLeftCorner = new ResultPoint(
                bottomLeft.getX() + (topLeft.getX() - topRight.getX()) / (diffTopLeftExtensionBottomLeft + 1),
                bottomLeft.getY() + (topLeft.getY() - topRight.getY()) / (diffTopLeftExtensionBottomLeft + 1));
        // An off-image candidate is dropped. If both candidates are inside, the one whose lines to
        // the two probes cross more changes wins, and a tie goes to the left candidate.
        if (!isInside(newRightCorner)) {
            if (isInside(newLeftCorner)) {
                return newLeftCorner;
            }
            return null;
        } else if (!isInside(newLeftCorner)) {
            return newRightCorner;
        } else {
            int rightTransitions = countTransitions(topRightExtension, newRightCorner) + countTransitions(topLeftExtension, newRightCorner);
            int leftTransitions = countTransitions(topRightExtension, newLeftCorner) + countTransitions(topLeftExtension, newLeftCorner);
            return rightTransitions > leftTransitions ? newRightCorner : newLeftCorner;
        }
    }

    // Rotates the corners so that the side with the fewest transitions comes first
    private ResultPoint[] orderCorners(ResultPoint[] corners) {
        ResultPoint[] result = new ResultPoint[4];
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomLeft = corners[3];
        ResultPoint bottomRight = corners[2];
        // The four pairs are 0-1, 1-3, 3-2 and 2-0; transitions01 carries the running minimum
        // through the checks below.
        int transitions01 = countTransitions(topLeft, topRight);
        int transitions13 = countTransitions(topRight, bottomLeft);
        int transitions32 = countTransitions(bottomLeft, bottomRight);
        int transitions20 = countTransitions(bottomRight, topLeft);
        // The default order serves when pair 0-1 has the fewest changes. In every branch the
        // chosen pair ends up in result[1] and result[2]. Because the tests use strict >, a tie
        // keeps the earlier pair in the order 0-1, 1-3, 3-2, 2-0.
        result[0] = bottomRight;
        result[1] = topLeft;
        result[2] = topRight;
        result[3] = bottomLeft;
        if (transitions01 > transitions13) {
            result[0] = topLeft;
            result[1] = topRight;
            result[2] = bottomLeft;
            result[3] = bottomRight;
            transitions01 = transitions13;
        }
        if (transitions01 > transitions32) {
            result[0] = topRight;
            result[1] = bottomLeft;
            result[2] = bottomRight;
            result[3] = topLeft;
            transitions01 = transitions32;
        }
        if (transitions01 > transitions20) {
            result[0] = bottomLeft;
            result[1] = bottomRight;
            result[2] = topLeft;
            result[3] = topRight;
        }
        return result;
    }

    /**
     * Compares the changes seen from probes just off corners 1 and 2, along the side between them,
     * toward corners 0 and 3. Fewer changes on the corner-0 side keep the order; otherwise,
     * including a tie, the corners rotate one place so corner 1 comes first. The input array is
     * overwritten and returned.
     */
    private ResultPoint[] orderByDistance(ResultPoint[] corners) {
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomRight = corners[2];
        ResultPoint bottomLeft = corners[3];
        int transitionsTopLeftBottomLeft = countTransitions(topLeft, bottomLeft);
        ResultPoint extensionTopRight = interpolate(topRight, bottomRight, (transitionsTopLeftBottomLeft + 1) * 4);
        ResultPoint extensionBottomRight = interpolate(bottomRight, topRight, (transitionsTopLeftBottomLeft + 1) * 4);
        if (countTransitions(extensionTopRight, topLeft) < countTransitions(extensionBottomRight, bottomLeft)) {
            corners[0] = topLeft;
            corners[1] = topRight;
            corners[2] = bottomRight;
            corners[3] = bottomLeft;
        } else {
            corners[0] = topRight;
            corners[1] = bottomRight;
            corners[2] = bottomLeft;
            corners[3] = topLeft;
        }
        return corners;
    }

    private boolean isInside(ResultPoint loc) {
        // x may be 0 through width-1, but y must be above 0 and at most height-1.
        if (loc.getX() < 0.0f || loc.getX() > this.source.getWidth() - 1 || loc.getY() <= 0.0f || loc.getY() > this.source.getHeight() - 1) {
            return false;
        }
        return true;
    }

    // Moves the point one pixel further away from the given center
    private static ResultPoint offsetPoint(ResultPoint p, float centerX, float centerY) {
        float x = p.getX();
        float y = p.getY();
        // A coordinate equal to the center is not less than it, so it moves by +1.
        float x2 = x < centerX ? x - 1.0f : x + 1.0f;
        float y2 = y < centerY ? y - 1.0f : y + 1.0f;
        return new ResultPoint(x2, y2);
    }

    private static BitMatrix sampleGrid(BitMatrix source, ResultPoint topLeft, ResultPoint bottomRight, ResultPoint bottomLeft, ResultPoint topRight, int dimRight, int dimBottom) {
        PerspectiveTransform transform = PerspectiveTransform.getInstance();
        // Grid points inset half a unit from each edge of a dimRight by dimBottom grid are paired,
        // in order, with the image points topLeft, topRight, bottomLeft and bottomRight.
        return transform.sampleGrid(source, dimRight, dimBottom, 0.5f, 0.5f, dimRight - 0.5f, 0.5f, dimRight - 0.5f, dimBottom - 0.5f, 0.5f, dimBottom - 0.5f, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomLeft.getX(), bottomLeft.getY(), bottomRight.getX(), bottomRight.getY());
    }

    private static ResultPoint interpolate(ResultPoint l1, ResultPoint l2, int steps) {
        // Returns l1 moved 1/(steps+1) of the way toward l2; from (0, 0) to (10, 20) with 4 steps
        // this gives (2, 4).
        float d1 = l2.getX() - l1.getX();
        float steps2 = steps + 1;
        return new ResultPoint(l1.getX() + (d1 / steps2), l1.getY() + ((l2.getY() - l1.getY()) / steps2));
    }

    // Pushes the corners outwards and aligns them to an even module count on each side
    private ResultPoint[] expandCorners(ResultPoint[] corners) {
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomRight = corners[2];
        ResultPoint bottomLeft = corners[3];
        int topLeftBottomLeft = countTransitions(topLeft, bottomLeft);
        // Unlike in findFourthCorner, the first probe's step count comes from the bottom side,
        // corners 2 to 3.
        ResultPoint extensionTopRight = interpolate(topLeft, topRight, (countTransitions(bottomRight, bottomLeft) + 1) * 4);
        ResultPoint extensionTopLeft = interpolate(bottomRight, topRight, (topLeftBottomLeft + 1) * 4);
        int topRightExtensionBottomLeft = countTransitions(extensionTopRight, bottomLeft) + 1;
        int topLeftExtensionBottomLeft = countTransitions(extensionTopLeft, bottomLeft) + 1;
        // Odd counts round up to even, so 5 becomes 6 and 6 stays 6.
        if ((topRightExtensionBottomLeft & 1) == 1) {
            topRightExtensionBottomLeft++;
        }
        if ((topLeftExtensionBottomLeft & 1) == 1) {
            topLeftExtensionBottomLeft++;
        }
        float centerX = (topLeft.getX() + topRight.getX() + bottomRight.getX() + bottomLeft.getX()) / 4.0f;
        float centerY = (topLeft.getY() + topRight.getY() + bottomRight.getY() + bottomLeft.getY()) / 4.0f;
        // Each corner first moves one pixel away from the average of the four. It is then pulled a
        // fraction along one adjacent side and a fraction along the other; a count of 6 gives 24
        // steps, a 1/25 share each time.
        ResultPoint newTopLeft = offsetPoint(topLeft, centerX, centerY);
        ResultPoint newTopRight = offsetPoint(topRight, centerX, centerY);
        ResultPoint newBottomRight = offsetPoint(bottomRight, centerX, centerY);
        ResultPoint newBottomLeft = offsetPoint(bottomLeft, centerX, centerY);
        return new ResultPoint[]{
                interpolate(interpolate(newTopLeft, newTopRight, topLeftExtensionBottomLeft * 4), newBottomLeft, topRightExtensionBottomLeft * 4),
                interpolate(interpolate(newTopRight, newTopLeft, topLeftExtensionBottomLeft * 4), newBottomRight, topRightExtensionBottomLeft * 4),
                interpolate(interpolate(newBottomRight, newBottomLeft, topLeftExtensionBottomLeft * 4), newTopRight, topRightExtensionBottomLeft * 4),
                interpolate(interpolate(newBottomLeft, newBottomRight, topLeftExtensionBottomLeft * 4), newTopLeft, topRightExtensionBottomLeft * 4)};
    }

    // Walks the line between the points (Bresenham) and counts color changes
    private int countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        // Only the end row is clamped to the image; the other coordinates are used as given.
        int toY = Math.min(this.source.getHeight() - 1, (int) to.getY());
        // Swapping axes for steep lines makes the loop step along the longer axis, so no pixel on
        // the path is skipped. Reads swap the coordinates back when calling get.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            int temp2 = toX;
            toX = toY;
            toY = temp2;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = (-dx) / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        // Starting from the first pixel's colour means the first iteration never counts; a run
        // reading white, white, black, black, white yields 2.
        boolean inBlack = this.source.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        int x = fromX;
        int y = fromY;
        // The loop stops on reaching toX, so the end pixel itself is never sampled; the y == toY
        // break can also end it early.
        while (x != toX) {
            boolean isBlack = this.source.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
            x += xstep;
        }
        return transitions;
    }

    public DetectorResult detect() throws NotFoundException {
        // Corner order matters here: orderCorners feeds orderByDistance, whose corner 3 is then
        // replaced by the estimated fourth corner.
        ResultPoint[] ordered = orderByDistance(orderCorners(this.tracker.getCorners()));
        ResultPoint fourthCorner = findFourthCorner(ordered);
        ordered[3] = fourthCorner;
        if (fourthCorner == null) {
            throw NotFoundException.create();
        }
        ResultPoint[] corners = expandCorners(ordered);
        // Positions 0 to 3 are passed to sampleGrid as its topLeft, bottomRight, bottomLeft and
        // topRight arguments, and they are reported in the same 0 to 3 order.
        ResultPoint bottomLeft = corners[0];
        ResultPoint bottomRight = corners[1];
        ResultPoint topLeft = corners[2];
        ResultPoint topRight = corners[3];
        // Sizes come from the changes along the diagonal from position 0 to 3 and along the side
        // from 2 to 3, plus one, then rounded up to even.
        int dimensionTop = countTransitions(bottomLeft, topRight) + 1;
        int dimensionRight = countTransitions(topLeft, topRight) + 1;
        if ((dimensionTop & 1) == 1) {
            dimensionTop++;
        }
        if ((dimensionRight & 1) == 1) {
            dimensionRight++;
        }
        // Nearly square symbols are sampled as a square
        if (dimensionTop * 4 < dimensionRight * 6 && dimensionRight * 4 < dimensionTop * 6) {
            // For 10 and 12, 40 < 72 and 48 < 60 both hold, so both become 12; 10 and 16 fail 64 <
            // 60 and stay rectangular.
            dimensionTop = Math.max(dimensionTop, dimensionRight);
            dimensionRight = dimensionTop;
        }
        // dimensionTop becomes the grid width and dimensionRight its height.
        return new DetectorResult(sampleGrid(this.source, bottomLeft, bottomRight, topLeft, topRight, dimensionTop, dimensionRight), new ResultPoint[]{bottomLeft, bottomRight, topLeft, topRight});
    }
}
