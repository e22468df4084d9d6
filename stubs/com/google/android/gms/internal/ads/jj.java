/* Stand-in for an ad SDK internal class: a binder proxy that writes its interface token and transacts on its IBinder. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class jj {
	private final IBinder a;
	private final String b;

	jj(IBinder binder, String descriptor) {
		a = binder;
		b = descriptor;
	}

	protected final Parcel F() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(b);
		return parcel;
	}

	protected final void M0(int code, Parcel data) {
		Parcel reply = Parcel.obtain();
		try {
			a.transact(code, data, reply, 0);
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		} finally {
			data.recycle();
			reply.recycle();
		}
	}
}
