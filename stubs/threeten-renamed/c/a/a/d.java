// Stand-in for c.a.a.d, an R8-renamed date-time library class that behaves like an Instant.
// Only app/crypto/ClaroCipher.java uses it: d.a(long) like Instant.ofEpochMilli, then the fields
// a_3 (seconds from the epoch) and b (nanoseconds within the second). Backed by java.time.
package c.a.a;

import java.time.Instant;

public class d {
    /** Seconds from 1970-01-01T00:00:00Z. */
    public final long a_3;
    /** Nanoseconds within the second, 0 to 999,999,999. */
    public final int b;

    private d(long seconds, int nanos) {
        this.a_3 = seconds;
        this.b = nanos;
    }

    /** Like Instant.ofEpochMilli(long). */
    public static d a(long epochMilli) {
        Instant instant = Instant.ofEpochMilli(epochMilli);
        return new d(instant.getEpochSecond(), instant.getNano());
    }

    @Override
    public String toString() {
        return Instant.ofEpochSecond(a_3, b).toString();
    }
}
