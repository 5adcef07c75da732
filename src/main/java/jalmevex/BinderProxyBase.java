/*
 * Shared binder plumbing for proxies. It holds the remote IBinder, makes request parcels that
 * begin with INTERFACE_ID, and runs a transaction that returns the reply parcel, which the caller
 * must recycle.
 */
package jalmevex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {

	/**
	 * Interface token written at the start of every request parcel.
	 */
	static final String INTERFACE_ID = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

	public final IBinder remote;

	public BinderProxyBase(final IBinder remote) {
		this.remote = remote;
	}

	public final Parcel newInterfaceParcel() {
		final Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(INTERFACE_ID);
		return parcel;
	}

	/**
	 * The request parcel is always recycled here. The reply is recycled only when a
	 * RuntimeException escapes; otherwise ownership passes to the caller. readException rethrows
	 * any exception the remote side wrote into the reply.
	 */
	public final Parcel transactAndRead(final int tx, final Parcel parcel)
			throws RemoteException {
		final Parcel ret = Parcel.obtain();
		try {
			remote.transact(tx, parcel, ret, 0);
			ret.readException();
		}
		catch(final RuntimeException e) {
			ret.recycle();
			throw e;
		}
		finally {
      parcel.recycle();
		}
		return ret;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}
}
