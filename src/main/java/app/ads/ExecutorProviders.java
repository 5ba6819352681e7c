/*
 * A one-constant enum that serves as a stateless InstanceProvider of w1_2, usable wherever such a
 * provider is expected.
 */
package app.ads;

import com.google.android.gms.internal.ads.w1_2;

/**
 * DEFAULT gives a new event emitter of the ad SDK on each get().
 */
public enum ExecutorProviders implements InstanceProvider<w1_2> {
    DEFAULT;

    @Override
    public w1_2 get() {
        return new w1_2();
    }
}
