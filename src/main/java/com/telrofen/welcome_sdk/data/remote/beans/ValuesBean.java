/*
 * Holds a String value, a String stringValue and a long longValue behind plain getters and
 * setters. Each accessor also steps the static counters counter and index, which all instances
 * share, by a fixed amount and reduces the result modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public final class ValuesBean {
    private String value;

    public final void setValue(String value) {
        // At the start values (counter 1), step is 24, so index becomes 24 and parity 0; step2 is
        // 72, leaving index at 72.
        int step = counter + 23;
        index = step % 128;
        int parity = step % 2;
        this.value = value;
        int step2 = counter + 71;
        index = step2 % 128;
        int parity2 = step2 % 2;
    }

    public final String getValue() {
        int step = counter + 81;
        int nextIndex = index = step % 128;
        int parity = step % 2;
        String value = this.value;
        int step2 = nextIndex + 59;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    private String stringValue;

    public final void setStringValue(String stringValue) {
        int step = counter + 117;
        int nextIndex = index = step % 128;
        int parity = step % 2;
        this.stringValue = stringValue;
        int step2 = nextIndex + 115;
        counter = step2 % 128;
        if (step2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public final String getStringValue() {
        int step = index + 71;
        counter = step % 128;
        if (step % 2 != 0) {
            return stringValue;
        }
        throw null;
    }

    private long longValue;

    public final void setLongValue(long longValue) {
        int start = index;
        int step = start + 55;
        counter = step % 128;
        int parity = step % 2;
        this.longValue = longValue;
        int step2 = start + 37;
        counter = step2 % 128;
        int parity2 = step2 % 2;
    }

    public final long getLongValue() {
        int step = index + 45;
        counter = step % 128;
        if (step % 2 != 0) {
            return longValue;
        }
        throw null;
    }

    /**
     * Every update reduces by 128, so from these non-negative start values both counters stay in
     * 0..127.
     */
    private static int counter = 1;
    private static int index = 0;
}
