/*
 * Holds a remote binder and its interface descriptor string, and returns that binder from asBinder
 * so the object can be passed through Binder calls.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;

public class SignInCallbackProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public SignInCallbackProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
