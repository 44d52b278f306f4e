package app.rules;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.zone.ZoneOffsetTransition;

/**
 * Rules whose offset changes at given instants (seconds from the epoch): {@code offsets[0]} holds
 * before the first change and {@code offsets[i + 1]} from {@code changes[i]} on.
 */
public final class VariableRules extends Rules implements Serializable {

    private final long[] changes;
    private final ZoneOffset[] offsets;

    public VariableRules(long[] changes, ZoneOffset[] offsets) {
        if (offsets.length != changes.length + 1) {
            throw new RuleException("Need one more offset than changes");
        }
        for (int i = 1; i < changes.length; i++) {
            if (changes[i] <= changes[i - 1]) {
                throw new RuleException("Changes must be in ascending order");
            }
        }
        this.changes = changes.clone();
        this.offsets = offsets.clone();
    }

    @Override
    public ZoneOffset resolve(Instant instant) {
        int index = Arrays.binarySearch(changes, instant.getEpochSecond());
        // An exact hit takes the offset that starts there; a miss gives -(insertion point) - 1.
        int after = index >= 0 ? index + 1 : -index - 1;
        return offsets[after];
    }

    @Override
    public ZoneOffsetTransition lookup(LocalDateTime localDateTime) {
        long localSecond = localDateTime.toEpochSecond(ZoneOffset.UTC);
        for (int i = 0; i < changes.length; i++) {
            ZoneOffset before = offsets[i];
            ZoneOffset after = offsets[i + 1];
            long localBefore = changes[i] + before.getTotalSeconds();
            long localAfter = changes[i] + after.getTotalSeconds();
            long start = Math.min(localBefore, localAfter);
            long end = Math.max(localBefore, localAfter);
            if (localSecond >= start && localSecond < end) {
                return ZoneOffsetTransition.of(LocalDateTime.ofEpochSecond(changes[i], 0, before), before, after);
            }
        }
        return null;
    }

    @Override
    public boolean isFixed() {
        return changes.length == 0;
    }

    @Override
    public boolean matches(LocalDateTime localDateTime, ZoneOffset offset) {
        return allowed(localDateTime).contains(offset);
    }

    @Override
    public List<ZoneOffset> allowed(LocalDateTime localDateTime) {
        ZoneOffsetTransition transition = lookup(localDateTime);
        if (transition != null) {
            return transition.isGap() ? Collections.<ZoneOffset>emptyList() : Arrays.asList(transition.getOffsetBefore(), transition.getOffsetAfter());
        }
        long localSecond = localDateTime.toEpochSecond(ZoneOffset.UTC);
        ZoneOffset current = offsets[0];
        for (int i = 0; i < changes.length; i++) {
            if (localSecond >= changes[i] + offsets[i + 1].getTotalSeconds()) {
                current = offsets[i + 1];
            }
        }
        return Collections.singletonList(current);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VariableRules) {
            var other = (VariableRules) o;
            return Arrays.equals(changes, other.changes) && Arrays.equals(offsets, other.offsets);
        }
        if (o instanceof FixedRules) {
            return isFixed() && resolve(Instant.EPOCH).equals(((FixedRules) o).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isFixed() ? new FixedRules(offsets[0]).hashCode() : Arrays.hashCode(changes) ^ Arrays.hashCode(offsets);
    }

    @Override
    public String toString() {
        return "VariableRules[" + (isFixed() ? "Fixed:" + offsets[0] : changes.length + " changes") + "]";
    }
}
