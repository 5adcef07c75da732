/*
 * Checks that FlagState passes its mask to a FlagTarget, and how hasFlag answers for the mask 5.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.FlagTarget;
import org.junit.Test;

public class FlagStateTest {
    private int applied;

    @Test
    public void appliesItsMaskToAFlagTarget() {
        FlagState state = new FlagState();
        state.flags = 5;
        state.applyFlags((FlagTarget) flags -> applied = flags);
        assertEquals(5, applied);
        // With flags 5 (binary 101), the answers match a test that all bits are set: 5&6 is 4, not
        // 6, so hasFlag(6) is false.
        assertTrue(state.hasFlag(4) && state.hasFlag(5) && state.hasFlag(0));
        assertFalse(state.hasFlag(6));
    }
}
