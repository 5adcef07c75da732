package stringsbase;

import strings.StringExtensionsKt;

/**
 * Gathers the string helpers of StringExtensionsKt under the facade.
 */
public class StringsFacadeBase extends StringExtensionsKt {
}
