package app.lib.core;

import java.io.Serializable;

/**
 * An offset from UTC, in seconds, that {@link app.rules.Rules} resolve to.
 */
public final class Target implements Serializable {

    /**
     * The total offset in seconds; it is also the hash of the offset.
     */
    public final int hashValue;

    private Target(int totalSeconds) {
        this.hashValue = totalSeconds;
    }

    public static Target ofTotalSeconds(int totalSeconds) {
        if (totalSeconds < -18 * 3600 || totalSeconds > 18 * 3600) {
            throw new BaseException("Offset out of range: " + totalSeconds);
        }
        return new Target(totalSeconds);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Target && ((Target) o).hashValue == hashValue);
    }

    @Override
    public int hashCode() {
        return hashValue;
    }

    @Override
    public String toString() {
        return "Target:" + hashValue;
    }
}
