/*
 * Concatenates first, separator and second; for example, join("a", "-", "b") gives "a-b".
 */
package common;

public final class StringUtil {

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
