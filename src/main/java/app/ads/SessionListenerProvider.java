/*
 * Only forwards a c_2 module and the session provider to BoundProvider's constructor.
 */
package app.ads;

import com.google.android.gms.internal.ads.c_2;

/**
 * A BoundProvider that makes the session's request listener entry.
 */
public final class SessionListenerProvider<T> extends BoundProvider<T> {
    public SessionListenerProvider(c_2 module, InstanceProvider<?> session) {
        super(module, session);
    }
}
