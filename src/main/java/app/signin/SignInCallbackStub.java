/*
 * Receives incoming Binder calls for the sign-in callback interface. The constructor registers
 * this object under the interface descriptor. onTransact checks each call's descriptor, reads from
 * the parcel the arguments each transaction code carries, and writes an empty success reply. Code
 * 8 forwards its result by posting a HandlerTask to the handler of the CallbackHandler this object
 * must also be; unknown codes return false.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import signinapi.AuthCheckResult;
import signinapi.SignInCallbacks;
import signinapi.SignInEvent;
import signinapi.SignInResponse;

import connection.AccountInfo;

import apiclient.CallbackHandler;
import apiclient.HandlerTask;

public class SignInCallbackStub extends Binder implements IInterface {
    public SignInCallbackStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range are handled by Binder itself
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface rejects a parcel whose descriptor differs from the one registered
            // in the constructor, before any argument is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (code) {
            case 3:
                ParcelReader.readParcelable(data, AccountInfo.CREATOR);
                ParcelReader.readParcelable(data, SignInResponse.CREATOR);
                reply.writeNoException();
                return true;
            case 4:
                ParcelReader.readParcelable(data, Status.CREATOR);
                reply.writeNoException();
                return true;
            case 6:
                ParcelReader.readParcelable(data, Status.CREATOR);
                reply.writeNoException();
                return true;
            case 7:
                ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
                reply.writeNoException();
                return true;
            case 8:
                // Posting through the handler moves the result onto that handler's thread instead
                // of the Binder thread that delivered it.
                AuthCheckResult result = ParcelReader.readParcelable(data, AuthCheckResult.CREATOR);
                CallbackHandler callbackHandler = (CallbackHandler) callbacks;
                callbackHandler.handler.post(new HandlerTask(callbackHandler, result, 0));
                reply.writeNoException();
                return true;
            case 9:
                ParcelReader.readParcelable(data, SignInEvent.CREATOR);
                reply.writeNoException();
                return true;
            // Returning false tells Binder the code was not handled.
            default:
                return false;
        }
    }
}
