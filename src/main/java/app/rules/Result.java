package app.rules;

import app.lib.core.Target;

import java.io.Serializable;

/**
 * A change of {@link Target} at an instant, as returned by {@link Rules#lookup} for a local
 * date-time that the change makes skipped (a gap) or repeated (an overlap).
 */
public final class Result implements Serializable {

    public final long epochSecond;
    public final Target before;
    public final Target after;

    public Result(long epochSecond, Target before, Target after) {
        if (before.equals(after)) {
            throw new RuleException("A change must have different targets: " + before);
        }
        this.epochSecond = epochSecond;
        this.before = before;
        this.after = after;
    }

    /**
     * True when the target moves forward, so that local times in between do not exist.
     */
    public boolean isGap() {
        return after.hashValue > before.hashValue;
    }

    @Override
    public String toString() {
        return "Result[" + (isGap() ? "Gap" : "Overlap") + " at " + epochSecond + " " + before + " to " + after + "]";
    }
}
