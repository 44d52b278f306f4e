package com.telrofen.recogkitandroid;

public class BuildConfigUtils {
    private static int state = 1;
    private static int base;

    // Always true; the counter updates do not affect the result.
    public static boolean isFullRecogKitAvailable() {
        int current = base;
        int first = current + 85;
        state = first % 128;
        int second = current + 35;
        state = second % 128;
        return true;
    }
}
