/*
 * Checked Throwable holding an integer threshold that callers set after construction and read
 * back; the value stays -1 until setThreshold is called.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public final class ThresholdException extends Throwable {
    private static int flowTick = 0;
    private static int flowTock = 1;
    private int threshold = -1;

    public final int getThreshold() {
        // Each accessor steps static counters shared by all instances, kept in 0 to 127 by the
        // modulo.
        int i = flowTock + 113;
        flowTick = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return this.threshold;
        }
        throw null;
    }

    public final void setThreshold(int threshold) {
        int tock = flowTock;
        int i = tock + 21;
        flowTick = i % 128;
        int parity = i % 2;
        this.threshold = threshold;
        int next = tock + 47;
        flowTick = next % 128;
        if (!(next % 2 != 0)) {
            return;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
