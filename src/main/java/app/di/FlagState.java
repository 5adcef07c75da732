/*
 * Holds an int bit mask, tests whether every bit of a given mask is set, and copies it to a
 * FlagTarget.
 */
package app.di;

import core.FlagTarget;

public class FlagState implements TargetConsumer {
    public int flags;

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    @Override
    public final void applyFlags(Object target) {
        FlagTarget flagTarget = (FlagTarget) target;
        flagTarget.setFlags(this.flags);
    }
}
