/* Stand-in for an ad SDK internal class: a provider of a value. */
package com.google.android.gms.internal.ads;

interface s24 {
	Object zzb();
}
