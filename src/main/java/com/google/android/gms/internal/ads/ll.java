/*
 * Holds one settable ContentCallback and relays each ad event to the matching callback method:
 * error, impression, show, click or dismiss. For an error, the AdErrorInfo is converted with
 * toError first.
 */
package com.google.android.gms.internal.ads;

import adclient.AdErrorInfo;
import adsdk.ContentCallback;

/**
 * Forwards ad events to contentCallback; every event is dropped while it is null.
 */
public final class ll extends ul {
    private ContentCallback contentCallback;

    public final void setContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    @Override
    public final void K0(AdErrorInfo error) {
        // The field is read into a local once, so the null check and the call use the same
        // reference even if setContentCallback runs in between.
        ContentCallback callback = this.contentCallback;
        if (callback != null) {
            callback.onShowError(error.toError());
        }
    }

    @Override
    public final void a() {
        ContentCallback callback = this.contentCallback;
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public final void b() {
        ContentCallback callback = this.contentCallback;
        if (callback != null) {
            callback.onShow();
        }
    }

    @Override
    public final void zzb() {
        ContentCallback callback = this.contentCallback;
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public final void zzc() {
        ContentCallback callback = this.contentCallback;
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
