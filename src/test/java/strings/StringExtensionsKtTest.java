/*
 * Checks StringExtensionsKt: the text after the last dot, how indexOfDefault's mask treats the
 * start index, and the message of a null check.
 */
package strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StringExtensionsKtTest {
    @Test
    public void substringAfterLastDot() {
        assertEquals("c", StringExtensionsKt.substringAfterLast("a.b.c"));
        // A trailing dot gives an empty result, and with no dot the whole string comes back.
        assertEquals("", StringExtensionsKt.substringAfterLast("a."));
        assertEquals("abc", StringExtensionsKt.substringAfterLast("abc"));
        assertEquals("", StringsFacade.substringAfterLast(""));
    }

    @Test
    public void indexOfDefaultIgnoresStartWhenMaskBit2Set() {
        // Mask bit 2 drops the start 5, so the search finds the first 'a' at 0. With mask 0 the
        // search starts at 1 and finds 3.
        assertEquals(0, StringExtensionsKt.indexOfDefault("abca", 'a', 5, 2));
        assertEquals(3, StringExtensionsKt.indexOfDefault("abca", 'a', 1, 0));
    }

    @Test
    public void nullChecksThrowNamingTheValue() {
        // Kotlin names an extension function's receiver "<this>" in its null-check message.
        assertEquals("Parameter specified as non-null is null: parameter <this>",
                assertThrows(NullPointerException.class, () -> StringExtensionsKt.substringAfterLast(null)).getMessage());
    }
}
