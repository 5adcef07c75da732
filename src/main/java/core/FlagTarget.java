package core;

/**
 * Object that takes a bit mask of flags.
 */
public interface FlagTarget {
    /**
     * flags is one bit mask, with one bit per flag, combined with |.
     */
    void setFlags(int flags);
}
