// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): a source of events.
package com.google.android.gms.internal.ads;

/**
 * A source of events.
 */
public class n3 {
    public n3() {
    }
}
