/* Stand-in for an ad SDK internal class: a source's settings. */
package com.google.android.gms.internal.ads;

final class yq {
}
