/*
 * Broadcast receiver whose role is chosen by the constructor. In mode 0 it forwards each broadcast
 * to the receivers in a ReceiverRegistry whose filter has the intent's action. In mode 1 it
 * classifies the active connection into an int code and reports it to a NetworkStateNotifier.
 * target holds the registry or the notifier and is cast back according to mode. In mode 1 on Q and
 * later, code 5 is handed to a PhoneStateCallback instead of being reported directly, unless
 * getting the telephony service or listening throws.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.di.NetworkStateNotifier;
import app.di.PhoneStateCallback;
import app.di.VersionUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Holds a ReceiverRegistry when mode is 0 and a NetworkStateNotifier when mode is 1. onReceive
     * casts it by mode.
     */
    public final Object target;
    public final int mode;

    public NetworkChangeReceiver(final NetworkStateNotifier notifier) {
        mode = 1;
        target = notifier;
    }

    public NetworkChangeReceiver(final ReceiverRegistry registry) {
        mode = 0;
        target = registry;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Any non-zero mode takes the default branch, which is the notifier path.
        switch (mode) {
            case 0:
                // Locking the registry keeps its receivers map stable while it is scanned. Matches
                // are collected first and then called, still inside the lock. Each matching
                // receiver is called once, since map keys are unique.
                synchronized (target) {
                    final ArrayList<BroadcastReceiver> receiversToNotify = new ArrayList<BroadcastReceiver>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : ((ReceiverRegistry) target).receivers.entrySet()) {
                        if (entry.getValue().hasAction(intent.getAction())) {
                            receiversToNotify.add(entry.getKey());
                        }
                    }
                    for (int i = 0, l = receiversToNotify.size(); i < l; i++) {
                        final BroadcastReceiver receiver = receiversToNotify.get(i);
                        receiver.onReceive(context, intent);
                    }
                }
                break;
            default:
                // Stays 0 when there is no ConnectivityManager or when a SecurityException is
                // thrown. Code 1 means there is no active network or it is not connected.
                int networkType = 0; // Unknown
                final ConnectivityManager cm =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                try {
                    if (null != cm) {
                        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                        if (null != activeNetwork && activeNetwork.isConnected()) {
                            switch (activeNetwork.getType()) {
                                case ConnectivityManager.TYPE_MOBILE: // 0
                                case ConnectivityManager.TYPE_MOBILE_DUN: // 4
                                case ConnectivityManager.TYPE_MOBILE_HIPRI: // 5
                                    // The default label is written first, but Java matches case
                                    // labels regardless of position, so only unlisted subtypes get
                                    // 6. For example, an HSPA mobile connection gives 4.
                                    switch (activeNetwork.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_NR:
                                            // NR gets 9 only on Q and later; on older versions it
                                            // falls back to 0.
                                            networkType = VersionUtil.sdkInt >= Build.VERSION_CODES.Q ? 9 : 0;
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_GPRS:
                                        case TelephonyManager.NETWORK_TYPE_EDGE:
                                            networkType = 3; // 2G
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_UMTS:
                                        case TelephonyManager.NETWORK_TYPE_CDMA:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                                        case TelephonyManager.NETWORK_TYPE_HSPA:
                                        case TelephonyManager.NETWORK_TYPE_IDEN:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                            networkType = 4; // 3G
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                                            networkType = 2; // reported like Wifi
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_LTE:
                                            networkType = 5; // 4G
                                            break;
                                    }
                                    break;

                                // Wifi gives 2, the same code as IWLAN above.
                                case ConnectivityManager.TYPE_WIFI: // 1
                                    networkType = 2;
                                    break;

                                case ConnectivityManager.TYPE_WIMAX: // 6
                                    networkType = 5;
                                    break;

                                case ConnectivityManager.TYPE_ETHERNET:
                                    networkType = 7;
                                    break;

                                case ConnectivityManager.TYPE_BLUETOOTH:
                                    networkType = 8;
                                    break;

                                // Bluetooth and every other connection type share code 8.
                                default:
                                    networkType = 8;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                } catch (final SecurityException ex) {
                    networkType = 0;
                }
                // Only code 5, which comes from LTE or WiMAX, on Q and later takes the telephony
                // path. A Wifi result of 2, for example, goes straight to the report at the end.
                if (VersionUtil.sdkInt >= Build.VERSION_CODES.Q &&
                        networkType == 5) {
                    final TelephonyManager manager;
                    try {
                        // If the telephony service cannot be obtained, code 5 is reported as
                        // computed and the method ends.
                        manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    } catch (final RuntimeException ex) {
                        NetworkStateNotifier.updateNetworkType((NetworkStateNotifier) target, networkType);
                        return;
                    }
                    Objects.requireNonNull(manager);
                    try {
                        // The callback is built with the notifier. It is registered for display
                        // info on S and later and for service state before that, then unregistered
                        // with LISTEN_NONE. The return means this path makes no direct report;
                        // only the callback can report.
                        final PhoneStateCallback callback = new PhoneStateCallback((NetworkStateNotifier) target);
                        if (VersionUtil.sdkInt >= Build.VERSION_CODES.S) {
                            manager.listen(callback, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED); // 1048576
                        } else {
                            manager.listen(callback, PhoneStateListener.LISTEN_SERVICE_STATE); // 1
                        }
                        manager.listen(callback, PhoneStateListener.LISTEN_NONE); // Stop listening
                        return;
                    } catch (final RuntimeException ex) {
                        // Report the network type as it is
                    }
                }

                // Reached for every code except the telephony path's successful listen. It also
                // runs when listen throws a RuntimeException.
                NetworkStateNotifier.updateNetworkType((NetworkStateNotifier) target, networkType);
        }
    }
}
