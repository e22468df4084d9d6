/* Stand-in for an ad SDK internal class: the stages of the request pipeline. */
package com.google.android.gms.internal.ads;

enum vs2 {
	GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
