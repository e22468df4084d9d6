/* Stand-in for an ad SDK internal class: the signal logger. */
package com.google.android.gms.internal.ads;

final class ln1 {
}
