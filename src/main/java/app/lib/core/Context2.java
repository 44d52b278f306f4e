package app.lib.core;

import java.io.Serializable;

/**
 * An instant on the time-line, counted in seconds from 1970-01-01T00:00:00Z, at which
 * {@link app.rules.Rules} resolve their {@link Target}.
 */
public final class Context2 implements Serializable {

    /**
     * The epoch instant, used where any instant gives the same answer (fixed rules).
     */
    public static final Context2 DEFAULT = new Context2(0L);

    public final long epochSecond;

    private Context2(long epochSecond) {
        this.epochSecond = epochSecond;
    }

    public static Context2 ofEpochSecond(long epochSecond) {
        return epochSecond == 0L ? DEFAULT : new Context2(epochSecond);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Context2 && ((Context2) o).epochSecond == epochSecond;
    }

    @Override
    public int hashCode() {
        return (int) (epochSecond ^ (epochSecond >>> 32));
    }

    @Override
    public String toString() {
        return "Context2:" + epochSecond;
    }
}
