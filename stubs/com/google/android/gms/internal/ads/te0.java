/* Stand-in for an ad SDK internal class: a service the sources read. */
package com.google.android.gms.internal.ads;

final class te0 {
}
