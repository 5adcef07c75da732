/*
 * Joins two strings; a null argument appears as the text null.
 */
package text;

public final class LineFormatter {

    public static String concat(String first, String second) {
        return first + second;
    }
}
