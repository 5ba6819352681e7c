// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): a module of one scope, from which nothing is read.
package com.google.android.gms.internal.ads;

/**
 * A module of one scope.
 */
public class g5 {
    public g5(int kind) {
    }
}
