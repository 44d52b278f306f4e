package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public class RulesTest {

    private static final ZoneOffset WINTER = ZoneOffset.ofTotalSeconds(-6 * 3600);
    private static final ZoneOffset SUMMER = ZoneOffset.ofTotalSeconds(-5 * 3600);
    private static final long SPRING = 1_000_000L;
    private static final long AUTUMN = 2_000_000L;

    private final VariableRules rules = new VariableRules(new long[] {SPRING, AUTUMN}, new ZoneOffset[] {WINTER, SUMMER, WINTER});

    @Test
    public void variableRules_resolveTheOffsetInForceAtAnInstant() {
        assertEquals(WINTER, rules.resolve(Instant.ofEpochSecond(SPRING - 1)));
        assertEquals(SUMMER, rules.resolve(Instant.ofEpochSecond(SPRING)));
        assertEquals(WINTER, rules.resolve(Instant.ofEpochSecond(AUTUMN)));
    }

    @Test
    public void variableRules_allowNoOffsetInAGapAndBothInAnOverlap() {
        LocalDateTime inGap = LocalDateTime.ofEpochSecond(SPRING + WINTER.getTotalSeconds() + 60, 0, ZoneOffset.UTC);
        LocalDateTime inOverlap = LocalDateTime.ofEpochSecond(AUTUMN + WINTER.getTotalSeconds() + 60, 0, ZoneOffset.UTC);
        LocalDateTime ordinary = LocalDateTime.ofEpochSecond(SPRING + 86_400, 0, ZoneOffset.UTC);

        assertTrue(rules.lookup(inGap).isGap());
        assertEquals(Collections.emptyList(), rules.allowed(inGap));
        assertEquals(Arrays.asList(SUMMER, WINTER), rules.allowed(inOverlap));
        assertNull(rules.lookup(ordinary));
        assertTrue(rules.matches(ordinary, SUMMER));
    }

    @Test
    public void fixedRules_equalVariableRulesWithoutChanges() {
        Rules fixed = new Rules.FixedRules(SUMMER);
        Rules noChanges = new VariableRules(new long[0], new ZoneOffset[] {SUMMER});

        assertEquals(fixed, noChanges);
        assertEquals(noChanges, fixed);
        assertEquals(fixed.hashCode(), noChanges.hashCode());
    }
}
