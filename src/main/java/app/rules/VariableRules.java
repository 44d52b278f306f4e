package app.rules;

import app.lib.core.Context2;
import app.lib.core.Source;
import app.lib.core.Target;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Rules whose target changes at given instants: {@code targets[0]} holds before the first change
 * and {@code targets[i + 1]} from {@code changes[i]} on.
 */
public final class VariableRules extends Rules implements Serializable {

    private final long[] changes;
    private final Target[] targets;

    public VariableRules(long[] changes, Target[] targets) {
        if (targets.length != changes.length + 1) {
            throw new RuleException("Need one more target than changes");
        }
        for (int i = 1; i < changes.length; i++) {
            if (changes[i] <= changes[i - 1]) {
                throw new RuleException("Changes must be in ascending order");
            }
        }
        this.changes = changes.clone();
        this.targets = targets.clone();
    }

    @Override
    public Target resolve(Context2 context) {
        int index = Arrays.binarySearch(changes, context.epochSecond);
        // An exact hit takes the target that starts there; a miss gives -(insertion point) - 1.
        int after = index >= 0 ? index + 1 : -index - 1;
        return targets[after];
    }

    @Override
    public Result lookup(Source source) {
        for (int i = 0; i < changes.length; i++) {
            Target before = targets[i];
            Target after = targets[i + 1];
            long localBefore = changes[i] + before.hashValue;
            long localAfter = changes[i] + after.hashValue;
            long start = Math.min(localBefore, localAfter);
            long end = Math.max(localBefore, localAfter);
            if (source.localSecond >= start && source.localSecond < end) {
                return new Result(changes[i], before, after);
            }
        }
        return null;
    }

    @Override
    public boolean isFixed() {
        return changes.length == 0;
    }

    @Override
    public boolean matches(Source source, Target target) {
        return allowed(source).contains(target);
    }

    @Override
    public List<Target> allowed(Source source) {
        Result result = lookup(source);
        if (result != null) {
            return result.isGap() ? Collections.<Target>emptyList() : Arrays.asList(result.before, result.after);
        }
        Target current = targets[0];
        for (int i = 0; i < changes.length; i++) {
            if (source.localSecond >= changes[i] + targets[i + 1].hashValue) {
                current = targets[i + 1];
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
            return Arrays.equals(changes, other.changes) && Arrays.equals(targets, other.targets);
        }
        if (o instanceof FixedRules) {
            return isFixed() && resolve(Context2.DEFAULT).equals(((FixedRules) o).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isFixed() ? new FixedRules(targets[0]).hashCode() : Arrays.hashCode(changes) ^ Arrays.hashCode(targets);
    }

    @Override
    public String toString() {
        return "VariableRules[" + (isFixed() ? "Fixed:" + targets[0] : changes.length + " changes") + "]";
    }
}
