package strings;

/**
 * Base of the string helper classes; it holds no members.
 */
public class StringsKtBase {
}
