/*
 * Sends hand-built parcels to the onTransact method of a CallbackHandler with code 8. It checks
 * that a wrong interface token is rejected, and that the decoded AuthCheckResult reaches
 * onAuthResult only once the main looper runs.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import apiclient.CallbackHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import signinapi.AuthCheckResult;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackStubTest {
    private AuthCheckResult received;

    private final CallbackHandler stub = new CallbackHandler(new Handler(Looper.getMainLooper())) {
        @Override
        public void onAuthResult(AuthCheckResult result) {
            received = result;
        }
    };

    private Parcel authResultParcel(String token) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        // A 1 before the parcelable marks it as present, ahead of the status code written next.
        data.writeInt(1);
        new AuthCheckResult(7).writeToParcel(data, 0);
        // Rewinds the parcel so onTransact reads from the interface token onward.
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void authResultIsPostedToTheHandlerAndWrongTokenRejected() throws Exception {
        assertThrows(SecurityException.class,
                () -> stub.onTransact(8, authResultParcel("wrong.Token"), Parcel.obtain(), 0));
        assertTrue(stub.onTransact(8,
                authResultParcel("com.google.android.gms.signin.internal.ISignInCallbacks"), Parcel.obtain(), 0));
        // onTransact has returned, but the result is only posted to the handler, so nothing has
        // been delivered yet.
        assertNull(received);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, received.statusCode);
    }
}
