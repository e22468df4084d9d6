/* Stand-in for an ad SDK internal class: the set builder's factory. */
package com.google.android.gms.internal.ads;

final class p24 {
	static o24 a(int individualProviders, int collectionProviders) {
		return new o24(individualProviders + collectionProviders);
	}
}
