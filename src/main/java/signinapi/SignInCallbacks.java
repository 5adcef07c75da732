package signinapi;

/**
 * Receives what a SignInCallbackStub reads from its transactions.
 */
public interface SignInCallbacks {
    /**
     * Gets the AuthCheckResult decoded from a callback-code-8 transaction.
     */
    void onAuthResult(AuthCheckResult result);
}
