/*
 * Abstract binder base for the service side of AdvertisingIdService. It adds only a static code
 * fixed at 0.
 */
package jalmevex;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder
	implements AdvertisingIdService, IInterface
{
	public static final int defaultTransactionCode;

	static {
		defaultTransactionCode = 0;
	}
}
