package apiclient;

import android.os.Handler;

import app.signin.SignInCallbackStub;
import signinapi.SignInCallbacks;

/**
 * Sign-in callbacks whose results are run on the thread of the given handler.
 */
public abstract class CallbackHandler extends SignInCallbackStub implements SignInCallbacks {
    /**
     * Results are posted to this handler, so callbacks run on its thread rather than the binder
     * thread.
     */
    public final Handler handler;

    public CallbackHandler(final Handler handler) {
        this.handler = handler;
    }
}
