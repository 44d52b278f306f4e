package com.app.crypto;

public final class AesTables {
    public int first;
    public int second;
    public int third;

    // Combines one table lookup per byte of the input.
    public static int mix(int input) {
        SubstitutionBoxes boxes = SubstitutionBoxes.INSTANCE;

        return (boxes.tables[0][input >>> 24 & 0xFF] +
            boxes.tables[1][(input >>> 16) & 0xFF] ^
            boxes.tables[2][(input >>> 8) & 0xFF]) +
            boxes.tables[3][input & 0xFF];
    }

    // Reverses the given array of integers in place.
    public static void reverse(int[] values) {
        for(int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }
    }
}
