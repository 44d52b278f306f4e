/*
 * Degree arithmetic for rotations. combineRotation joins a rotation and an offset according to
 * facing. roundOrientation snaps a reading to a multiple of 90 only when there is no last value or
 * the reading is at least 50 degrees from it, measured around the circle.
 */
package com.telrofen.welcome_sdk.commons.utils;

public final class OrientationUtils {
    private static int counterA;
    private static int counterB = 1;

    public static int combineRotation(int rotation, int facing, int offset) {
        int counter = OrientationUtils.counterA;
        int tempIndex = counter + 15;
        counterB = tempIndex % 128;
        int parity = tempIndex % 2;
        int zero = 0;
        int encodedResult;
        // For facing other than 1 the offset is added, so 90 and 270 give 0. For facing 1 it is
        // subtracted with 360 added, keeping results non-negative for inputs 0 to 359, so 90 and
        // 270 give 180.
        if ((facing == 1 ? 1 : 0) != 1) {
            encodedResult = (rotation + offset) % 360;
        } else {
            counter += 7;
            counterB = counter % 128;
            encodedResult = (counter % 2 == 0 ? 1 : zero) != 0
                    ? (rotation << offset) * 8691 / 13251
                    : (rotation - offset + 360) % 360;
        }
        return encodedResult;
    }

    // Snaps the orientation to a multiple of 90 once it moved far enough from the last one.
    public static int roundOrientation(int orientation, int lastOrientation) {
        int tempIndex = counterB + 113;
        counterA = tempIndex % 128;
        int parity = tempIndex % 2;
        int four = 4;
        int round = 1;
        check: {
            if ((parity != 0 ? 4 : 67) != 67) {
                int marker;
                try {
                    int trap = 66 / 0;
                    marker = lastOrientation == -1 ? 3 : 70;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 3) {
                    break check;
                }
            } else if (lastOrientation == -1) {
                // -1 marks no previous orientation, so the reading is snapped at once.
                break check;
            }
            // The distance takes the shorter way round: 350 against 0 gives min(350, 10) = 10,
            // below 50, so 0 is kept.
            int diff = Math.abs(orientation - lastOrientation);
            if ((Math.min(diff, 360 - diff) >= 50 ? 33 : 50) != 50) {
                int temp = counterB + 19;
                counterA = temp % 128;
                if ((temp % 2 != 0 ? 24 : four) == 24) {
                    round = 0;
                }
            } else {
                int temp = counterB + 15;
                counterA = temp % 128;
                int tempParity = temp % 2;
                round = 0;
            }
        }
        if (round != 0) {
            // Adding 45 before the integer division rounds to the nearest 90, and % 360 folds 360
            // into 0: 330 gives 375 / 90 = 4, then 360, then 0.
            return (orientation + 45) / 90 * 90 % 360;
        }
        return lastOrientation;
    }
}
