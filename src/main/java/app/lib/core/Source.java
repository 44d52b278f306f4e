package app.lib.core;

import java.io.Serializable;

/**
 * A local date-time without an offset, counted in seconds from the local 1970-01-01T00:00:00, for
 * which {@link app.rules.Rules} tell the valid {@link Target}s.
 */
public final class Source implements Serializable {

    public final long localSecond;

    private Source(long localSecond) {
        this.localSecond = localSecond;
    }

    public static Source ofLocalSecond(long localSecond) {
        return new Source(localSecond);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Source && ((Source) o).localSecond == localSecond;
    }

    @Override
    public int hashCode() {
        return (int) (localSecond ^ (localSecond >>> 32));
    }

    @Override
    public String toString() {
        return "Source:" + localSecond;
    }
}
