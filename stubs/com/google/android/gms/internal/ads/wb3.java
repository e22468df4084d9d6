/* Stand-in for an ad SDK internal class: an executor the sources run on. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

interface wb3 extends Executor {
}
