/* Stand-in for an ad SDK internal class: a module of the component. */
package com.google.android.gms.internal.ads;

final class no0 {
}
