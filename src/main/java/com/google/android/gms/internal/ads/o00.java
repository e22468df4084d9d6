/*
 * Proxy over an IBinder for the instream ad callback descriptor. b hands code 1 and the parcel
 * from F to M0; D first writes its int into the parcel, then hands code 2.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class o00 extends jj implements q00 {
    o00(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final void D(int op) {
        Parcel parcel = F();
        parcel.writeInt(op);
        M0(2, parcel);
    }

    @Override
    public final void b() {
        M0(1, F());
    }
}
