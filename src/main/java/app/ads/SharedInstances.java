/*
 * Holds one static instance, created when this class is initialized, for shared use.
 */
package app.ads;

public final class SharedInstances {
    public static final com.google.android.gms.internal.ads.q1_2 sharedInstance = new com.google.android.gms.internal.ads.q1_2();
}
