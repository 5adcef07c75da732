package checks;

public final class NullChecks {
    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // Example: checkParameterNotNull(null, "url") throws with a message ending in
            // "parameter url".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            // Example: checkExpressionNotNull(null, "view") throws "view must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
