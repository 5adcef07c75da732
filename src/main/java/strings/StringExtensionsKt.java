package strings;

import checks.NullChecks;

/**
 * Static string helpers that check their arguments for null before use.
 */
public class StringExtensionsKt extends StringsKtBase {
    /**
     * Returns the part of the string after its last '.', or the string itself when it contains no '.'.
     */
    public static String substringAfterLast(String s) {
        NullChecks.checkParameterNotNull(s, "<this>");
        NullChecks.checkParameterNotNull(s, "missingDelimiterValue");
        // 46 is the code of '.'. The search starts at the last index, so an empty string searches
        // from -1 and finds nothing. For "a.b.c" it finds index 3, and the result is "c".
        int lastIndexOf = s.lastIndexOf(46, lastIndex(s));
        if (lastIndexOf == -1) {
            return s;
        }
        // A trailing '.' yields an empty string, e.g. "a." gives "".
        String substring = s.substring(lastIndexOf + 1, s.length());
        NullChecks.checkExpressionNotNull(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * An empty sequence gives -1.
     */
    public static final int lastIndex(CharSequence charSequence) {
        NullChecks.checkParameterNotNull(charSequence, "<this>");
        return charSequence.length() - 1;
    }

    // bit 2 of the mask means the start index was not given and defaults to 0
    public static int indexOfDefault(CharSequence charSequence, char c, int startIndex, int mask) {
        // With mask 2 set, the passed startIndex is ignored, so ('a', 5, 2) searches from 0.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        // Assumes the sequence is a String; any other CharSequence throws ClassCastException.
        return ((String) charSequence).indexOf(c, startIndex);
    }
}
