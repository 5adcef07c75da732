/*
 * Tests NetworkChangeReceiver in its two modes. Built with a ReceiverRegistry, it forwards a
 * broadcast to the registered receivers whose filter holds the intent's action. Built with a
 * NetworkStateNotifier, it stores a code for the active network in the notifier's networkType.
 * classify sets Robolectric's active network, sends one CONNECTIVITY_ACTION broadcast and returns
 * the stored code. displayInfo sets the telephony display info that the LTE cases depend on.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;
import app.di.NetworkStateNotifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records receiver names in the order the receivers are called, so the assertion also checks
     * the count and the order.
     */
    private final List<String> calls = new ArrayList<>();

    private BroadcastReceiver recorder(final String name) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                calls.add(name);
            }
        };
    }

    @Test
    public void registryModeCallsOnlyReceiversWhoseFilterHasTheAction() {
        ReceiverRegistry registry = new ReceiverRegistry();
        registry.receivers.put(recorder("a"), new IntentFilter("A"));
        registry.receivers.put(recorder("b"), new IntentFilter("B"));
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(registry);
        receiver.onReceive(context, new Intent("A"));
        // An intent with no action matches neither filter, so calls stays ["a"].
        receiver.onReceive(context, new Intent());
        assertEquals(List.of("a"), calls);
    }

    /**
     * The network is set on the application's connectivity manager, but the receiver runs with c,
     * which lets a wrapped context replace that manager.
     */
    private int classify(Context c, int type, int subtype) {
        // A negative type stands for no active network and gives null network info.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype,
                        true, NetworkInfo.State.CONNECTED));
        NetworkStateNotifier notifier = new NetworkStateNotifier();
        // -1 differs from every expected code (0 to 10), so a receiver that stores nothing fails
        // the test.
        notifier.networkType = -1;
        new NetworkChangeReceiver(notifier).onReceive(c, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return notifier.networkType;
    }

    private void displayInfo(int overrideType) {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setTelephonyDisplayInfo(
                new TelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, overrideType));
    }

    @Test
    public void notifierModeClassifiesTheActiveNetwork() {
        assertEquals(2, classify(context, ConnectivityManager.TYPE_WIFI, 0));
        assertEquals(4, classify(context, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS));
        assertEquals(3, classify(context, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE));
        // With no active network the code is 1. Wifi gives 2, EDGE gives 3 and UMTS gives 4.
        assertEquals(1, classify(context, -1, 0));
        // on this SDK level LTE is reported by the phone state callback
        displayInfo(TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE);
        assertEquals(5, classify(context, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        displayInfo(TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA);
        // The same LTE network with the NR_NSA override gives 10 instead of 5.
        assertEquals(10, classify(context, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        // no permission to read the network state
        final ConnectivityManager denied = new ConnectivityManager(context, new IConnectivityManager.Default()) {
            @Override
            public NetworkInfo getActiveNetworkInfo() {
                throw new SecurityException();
            }
        };
        // Wifi is set, yet 0 is expected. The SecurityException from the denied manager must give
        // 0 and must not leave the receiver.
        assertEquals(0, classify(new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                // Only the connectivity service is replaced; every other service still comes from
                // the application context.
                return Context.CONNECTIVITY_SERVICE.equals(name) ? denied : super.getSystemService(name);
            }
        }, ConnectivityManager.TYPE_WIFI, 0));
    }
}
