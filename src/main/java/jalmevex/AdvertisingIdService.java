/*
 * Binder interface with three remote calls: one returns a string identifier and two return
 * booleans. AdvertisingIdProxy implements it over an IBinder.
 */
package jalmevex;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
	String getIdentifier() throws RemoteException;
	boolean queryBooleanWithFlag() throws RemoteException;
	boolean queryBooleanState() throws RemoteException;
}
