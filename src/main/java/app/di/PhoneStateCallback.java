package app.di;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells a 4G network running 5G non-standalone (10) from plain 4G (5) and reports it to the
 * notifier: from display info on S and later, from the service state before that.
 */
public final class PhoneStateCallback extends PhoneStateListener {
    public final NetworkStateNotifier notifier;

    public PhoneStateCallback(final NetworkStateNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onDisplayInfoChanged(final TelephonyDisplayInfo displayInfo) {
        final int type = displayInfo.getOverrideNetworkType();
        // NR_ADVANCED also counts as non-standalone. Any other override type, including none,
        // reports 5.
        final boolean nsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkStateNotifier.updateNetworkType(notifier, nsa ? 10 : 5);
    }

    @Override
    public void onServiceStateChanged(final ServiceState serviceState) {
        // Matches on ServiceState's text form, so this depends on the nrState words that text
        // contains.
        final String state = serviceState.toString();
        final boolean nsa = state.contains("nrState=CONNECTED") || state.contains("nrState=NOT_RESTRICTED");
        // Both callbacks write the same field, so whichever fires last decides the type.
        NetworkStateNotifier.updateNetworkType(notifier, nsa ? 10 : 5);
    }
}
