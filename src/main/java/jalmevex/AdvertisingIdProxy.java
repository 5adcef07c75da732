/*
 * Binder client proxy for AdvertisingIdService. Each call takes a token-headed request from
 * BinderProxyBase, sends it with a fixed transaction code through transactAndRead, reads one reply
 * value, and recycles the reply it was handed.
 */
package jalmevex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxyBase implements AdvertisingIdService {

	public AdvertisingIdProxy(final IBinder remote) {
		super(remote);
	}

	@Override
	public final boolean queryBooleanWithFlag() throws RemoteException {
		final Parcel parcel = newInterfaceParcel();
		// Only transaction 2 carries an extra int argument, here 1.
		parcel.writeInt(1);
		final Parcel output = transactAndRead(2, parcel);
		final boolean value = output.readInt() != 0;
		output.recycle();
		return value;
	}

	@Override
	public final boolean queryBooleanState() throws RemoteException {
		final Parcel parcel = transactAndRead(6, newInterfaceParcel());
		final boolean hasId = parcel.readInt() != 0;
		parcel.recycle();
		return hasId;
	}

	@Override
	public final String getIdentifier() throws RemoteException {
		final Parcel parcel = transactAndRead(1, newInterfaceParcel());
		final String id = parcel.readString();
		parcel.recycle();
		return id;
	}
}
