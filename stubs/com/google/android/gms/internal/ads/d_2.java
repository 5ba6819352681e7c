// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): a null check.
package com.google.android.gms.internal.ads;

public class d_2 {
    /** Gives value back, or throws NullPointerException with the message when it is null. */
    public static <T> T c(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
