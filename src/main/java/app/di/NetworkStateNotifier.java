package app.di;

/**
 * Keeps the last network type a NetworkChangeReceiver or PhoneStateCallback classified, for its
 * listeners to read; 0 until one is reported.
 */
public final class NetworkStateNotifier {
    /**
     * volatile, so a type written on a callback thread is seen by readers on any other thread.
     */
    public volatile int networkType;

    public static void updateNetworkType(final NetworkStateNotifier notifier, final int networkType) {
        notifier.networkType = networkType;
    }
}
