// Stand-in for c.a.a.i, an R8-renamed date-time library class that behaves like a ZoneId.
// Only app/crypto/ClaroCipher.java uses it: i.a(String) like ZoneId.of. Backed by java.time.
package c.a.a;

import java.time.ZoneId;

public class i {
    /** The java.time zone this value stands for. */
    public final ZoneId zone;

    private i(ZoneId zone) {
        this.zone = zone;
    }

    /** Like ZoneId.of(String). */
    public static i a(String id) {
        return new i(ZoneId.of(id));
    }

    @Override
    public String toString() {
        return zone.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && ((i) other).zone.equals(zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
