/*
 * Prints label followed by text to the given stream, then logs message under tag.
 */
package app.di;

import android.util.Log;

import java.io.PrintStream;

public final class DebugLog {

    public static void log(String label, String text, PrintStream out, String tag, String message) {
        out.println(label + text);
        Log.i(tag, message);
    }
}
