// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): an instance shared by every scope.
package com.google.android.gms.internal.ads;

/**
 * An instance shared by every scope.
 */
public class q1_2 {
    public q1_2() {
    }
}
