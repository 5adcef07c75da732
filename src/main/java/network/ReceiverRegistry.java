package network;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Receivers with the filter each was registered with; the registry itself is the lock that
 * guards the map.
 */
public final class ReceiverRegistry {
    /**
     * HashMap is not thread-safe, so every read and write, lookups included, must hold the
     * registry's lock.
     */
    public final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<BroadcastReceiver, IntentFilter>();
}
