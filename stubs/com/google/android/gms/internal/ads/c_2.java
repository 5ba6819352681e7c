// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): a module of one scope.
package com.google.android.gms.internal.ads;

/**
 * A module of one scope.
 */
public class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}
