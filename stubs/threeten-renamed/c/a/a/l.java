// Stand-in for c.a.a.l, an R8-renamed date-time library class that behaves like a ZonedDateTime.
// Only app/crypto/ClaroCipher.java uses it: l.a(long seconds, int nanos, i zone), like the private
// ZonedDateTime.create(epochSecond, nanoOfSecond, zone) that ZonedDateTime.now(zone) ends in (the
// caller's c_2.a null checks and d.a(System.currentTimeMillis()) are the rest of now(zone), inlined),
// and then toString(): the local date-time, the zone's offset and the zone ID in brackets.
// Backed by java.time.
package c.a.a;

import java.time.Instant;
import java.time.ZonedDateTime;

public class l {
    /** The java.time value this stands for. */
    public final ZonedDateTime dateTime;

    private l(ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** Like ZonedDateTime.create(epochSecond, nanoOfSecond, zone): the instant at the zone's offset then. */
    public static l a(long epochSecond, int nanoOfSecond, i zone) {
        c.a.a.o.c_2.a(zone, "zone");
        return new l(ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond, nanoOfSecond), zone.zone));
    }

    /** ISO-8601 text, as ZonedDateTime.toString(), e.g. 2023-08-09T10:15:30.120-06:00[America/Mexico_City]. */
    @Override
    public String toString() {
        return dateTime.toString();
    }
}
