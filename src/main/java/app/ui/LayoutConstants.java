package app.ui;

/**
 * Sizes shared by the screens; spinnerHeight is set from the screen width on the schedule screen.
 */
public final class LayoutConstants {
    /**
     * Static, so it is 0 until the schedule screen sets it.
     */
    public static int spinnerHeight;
}
