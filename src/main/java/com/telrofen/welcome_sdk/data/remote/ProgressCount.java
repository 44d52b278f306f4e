/*
 * Mutable pair of public counters, done and total, both set by the constructor.
 */
package com.telrofen.welcome_sdk.data.remote;

public final class ProgressCount {
    public int done;
    public int total;

    public ProgressCount(int done, int total) {
        this.done = done;
        this.total = total;
    }
}
