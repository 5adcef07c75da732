/*
 * Checks that AdvertisingIdProxy talks to a binder through Parcel transactions: a local Binder
 * answers each call code, and the test compares what the proxy's three getters return.
 */
package jalmevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {
    @Test
    public void readsIdAndFlagsFromTheService() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException when the proxy's interface token
                // differs from BinderProxyBase.INTERFACE_ID, so a wrong token fails the test.
                data.enforceInterface(BinderProxyBase.INTERFACE_ID);
                // Every reply starts with the no-exception header and is then followed by the
                // result.
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id");
                } else {
                    // 2 answers with its argument, 6 with false
                    reply.writeInt(code == 2 ? data.readInt() : 0);
                }
                return true;
            }
        };
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(service);
        assertEquals("ad-id", proxy.getIdentifier());
        // This is true only if the proxy sends a nonzero int with code 2, because the binder
        // echoes that int back.
        assertTrue(proxy.queryBooleanWithFlag());
        assertFalse(proxy.queryBooleanState());
    }
}
