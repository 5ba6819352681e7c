// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): a bridge listener.
package com.google.android.gms.internal.ads;

/**
 * A bridge listener.
 */
public interface v1_2 {
}
