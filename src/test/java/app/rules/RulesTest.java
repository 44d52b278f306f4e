package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.lib.core.Context2;
import app.lib.core.Source;
import app.lib.core.Target;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RulesTest {

    private static final Target WINTER = Target.ofTotalSeconds(-6 * 3600);
    private static final Target SUMMER = Target.ofTotalSeconds(-5 * 3600);
    private static final long SPRING = 1_000_000L;
    private static final long AUTUMN = 2_000_000L;

    private final VariableRules rules = new VariableRules(new long[] {SPRING, AUTUMN}, new Target[] {WINTER, SUMMER, WINTER});

    @Test
    public void variableRules_resolveTheTargetInForceAtAnInstant() {
        assertEquals(WINTER, rules.resolve(Context2.ofEpochSecond(SPRING - 1)));
        assertEquals(SUMMER, rules.resolve(Context2.ofEpochSecond(SPRING)));
        assertEquals(WINTER, rules.resolve(Context2.ofEpochSecond(AUTUMN)));
    }

    @Test
    public void variableRules_allowNoTargetInAGapAndBothInAnOverlap() {
        Source inGap = Source.ofLocalSecond(SPRING + WINTER.hashValue + 60);
        Source inOverlap = Source.ofLocalSecond(AUTUMN + WINTER.hashValue + 60);
        Source ordinary = Source.ofLocalSecond(SPRING + 86_400);

        assertTrue(rules.lookup(inGap).isGap());
        assertEquals(Collections.emptyList(), rules.allowed(inGap));
        assertEquals(Arrays.asList(SUMMER, WINTER), rules.allowed(inOverlap));
        assertNull(rules.lookup(ordinary));
        assertTrue(rules.matches(ordinary, SUMMER));
    }

    @Test
    public void fixedRules_equalVariableRulesWithoutChanges() {
        Rules fixed = new Rules.FixedRules(SUMMER);
        Rules noChanges = new VariableRules(new long[0], new Target[] {SUMMER});

        assertEquals(fixed, noChanges);
        assertEquals(noChanges, fixed);
        assertEquals(fixed.hashCode(), noChanges.hashCode());
    }
}
