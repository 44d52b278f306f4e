/*
 * Defines an abstract contract that maps instants and local date-times to zone offsets, and a
 * nested implementation that returns one stored offset for every query. resolve gives the offset
 * at an instant, lookup gives the transition at a local date-time, and matches and allowed say
 * which offsets are valid at a local date-time. FixedRules has no transitions, so lookup yields
 * null and allowed is a one-element list.
 */
package app.rules;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.zone.ZoneOffsetTransition;

public abstract class Rules {
    public abstract ZoneOffset resolve(Instant instant);

    public abstract ZoneOffsetTransition lookup(LocalDateTime localDateTime);

    public abstract boolean isFixed();

    public abstract boolean matches(LocalDateTime localDateTime, ZoneOffset offset);

    public abstract List<ZoneOffset> allowed(LocalDateTime localDateTime);

    /**
     * A rule that always resolves to the same offset, whatever the instant or local date-time.
     */
    public static final class FixedRules extends Rules implements Serializable {

        /**
         * The only offset these rules produce; the constructor does not check it, so a null value
         * makes matches and equals throw NullPointerException.
         */
        public final ZoneOffset value;

        public FixedRules(ZoneOffset value) {
            this.value = value;
        }

        @Override
        public ZoneOffset resolve(Instant instant) {
            return value;
        }

        @Override
        public ZoneOffsetTransition lookup(LocalDateTime localDateTime) {
            // Null means there is no gap or overlap at this local date-time.
            return null;
        }

        @Override
        public boolean isFixed() {
            return true;
        }

        @Override
        public boolean matches(LocalDateTime localDateTime, ZoneOffset offset) {
            // A null offset gives false, because ZoneOffset.equals returns false for null.
            return value.equals(offset);
        }

        @Override
        public List<ZoneOffset> allowed(LocalDateTime localDateTime) {
            return Collections.singletonList(value);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof FixedRules) {
                return value.equals(((FixedRules)o).value);
            } else if (o instanceof VariableRules) {
                var variableRules = (VariableRules)o;
                // A variable rule counts as equal only if it reports itself fixed and gives the
                // same offset at the epoch, which serves as the sample instant.
                return variableRules.isFixed() && value.equals(variableRules.resolve(Instant.EPOCH));
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = value.hashCode() + 31;
            return hash ^ (hash ^ 1 ^ 1) ^ 1;
        }

        @Override
        public String toString() {
            return "FixedRules:"+value;
        }
    }
}
