/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

interface af2 {
}
