/*
 * Checked Throwable that carries a LocalValues payload set once at construction, so a caller that
 * catches it can read the value back through getValue.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.LocalValues;

public final class LocalValuesException extends Throwable {
    private static int flowTick = 0;
    private static int flowTock = 1;
    private final LocalValues value;

    public LocalValuesException(LocalValues localValues) {
        this.value = localValues;
    }

    public final LocalValues getValue() {
        // Steps the static counters shared by all instances, each kept in 0 to 127 by the modulo,
        // and returns the payload when the step is even.
        int i = flowTock + 117;
        int next = i % 128;
        flowTick = next;
        if ((i % 2 != 0 ? 3 : 58) == 58) {
            LocalValues current = this.value;
            next += 121;
            flowTock = next % 128;
            int parity = next % 2;
            return current;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
