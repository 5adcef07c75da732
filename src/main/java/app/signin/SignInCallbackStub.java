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

/**
 * Receives sign-in callbacks over Binder under a fixed interface token, which callers must write
 * first.
 */
public class SignInCallbackStub extends Binder implements IInterface {
    public SignInCallbackStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // codes above the user range are handled by Binder itself
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Rejects a parcel whose interface token differs from this stub's descriptor, before
            // any field is read.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The cast assumes a subclass implements SignInCallbacks; otherwise every transaction
        // throws ClassCastException.
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (i) {
            // Reading each parcelable in order keeps the parcel position right, even though most
            // results are dropped.
            case 3:
                ParcelReader.readParcelable(parcel, AccountInfo.CREATOR);
                ParcelReader.readParcelable(parcel, SignInResponse.CREATOR);
                parcel2.writeNoException();
                return true;
            case 4:
                ParcelReader.readParcelable(parcel, Status.CREATOR);
                parcel2.writeNoException();
                return true;
            case 6:
                ParcelReader.readParcelable(parcel, Status.CREATOR);
                parcel2.writeNoException();
                return true;
            case 7:
                ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                parcel2.writeNoException();
                return true;
            case 8:
                AuthCheckResult result = ParcelReader.readParcelable(parcel, AuthCheckResult.CREATOR);
                // Only code 8 acts, and it requires the stub to be a CallbackHandler; the result
                // is posted to its handler thread, not run on the binder thread.
                CallbackHandler callbackHandler = (CallbackHandler) callbacks;
                callbackHandler.handler.post(new HandlerTask(callbackHandler, result, 0));
                parcel2.writeNoException();
                return true;
            case 9:
                ParcelReader.readParcelable(parcel, SignInEvent.CREATOR);
                parcel2.writeNoException();
                return true;
            // Unknown codes return false so the caller sees the transaction as unhandled.
            default:
                return false;
        }
    }
}
