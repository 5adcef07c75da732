package app.di;

/**
 * Applies its state onto a target object.
 */
public interface TargetConsumer {
    /**
     * Works only by side effect on target; nothing is returned.
     */
    void applyFlags(Object target);
}
