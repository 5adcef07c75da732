package apiclient;

import signinapi.AuthCheckResult;

/**
 * Hands a result read on the binder thread to its CallbackHandler; kind 0 is an auth result,
 * the only kind posted.
 */
public final class HandlerTask implements Runnable {
    public final CallbackHandler callbacks;
    public final AuthCheckResult result;

    public HandlerTask(final CallbackHandler callbacks, final AuthCheckResult result, final int kind) {
        this.callbacks = callbacks;
        this.result = result;
    }

    /**
     * Runs on the handler's thread once posted, and passes the result through unchanged, null
     * included.
     */
    @Override
    public void run() {
        callbacks.onAuthResult(result);
    }
}
