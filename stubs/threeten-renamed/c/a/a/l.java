// Stand-in for c.a.a.l, an R8-renamed date-time library class that behaves like a LocalDateTime.
// Only app/crypto/ClaroCipher.java uses it: l.a(long seconds, int nanos, i zone), like
// LocalDateTime.ofEpochSecond with the zone's offset at that instant, and then toString().
// Backed by java.time.
package c.a.a;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class l {
    /** The java.time value this stands for. */
    public final LocalDateTime dateTime;

    private l(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** Like LocalDateTime.ofEpochSecond(epochSecond, nanoOfSecond, offset of {@code zone} at that instant). */
    public static l a(long epochSecond, int nanoOfSecond, i zone) {
        c.a.a.o.c_2.a(zone, "zone");
        ZoneOffset offset = zone.zone.getRules().getOffset(Instant.ofEpochSecond(epochSecond, nanoOfSecond));
        return new l(LocalDateTime.ofEpochSecond(epochSecond, nanoOfSecond, offset));
    }

    /** ISO-8601 text, as LocalDateTime.toString(). */
    @Override
    public String toString() {
        return dateTime.toString();
    }
}
