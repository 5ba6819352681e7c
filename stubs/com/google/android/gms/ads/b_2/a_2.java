// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): an ad listener.
package com.google.android.gms.ads.b_2;

/**
 * An ad listener.
 */
public interface a_2 {
}
