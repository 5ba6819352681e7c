/*
 * Adds no behaviour of its own: both constructors pass a module and a source provider straight to
 * BoundProvider, one taking a ScopeModule and the other a c_2.
 */
package app.ads;

import com.google.android.gms.internal.ads.c_2;

/**
 * A BoundProvider under the name that the ping sink and token store sets use.
 */
public final class LinkedProvider<T> extends BoundProvider<T> {
    public LinkedProvider(ScopeModule module, InstanceProvider<?> source) {
        super(module, source);
    }

    public LinkedProvider(c_2 module, InstanceProvider<?> source) {
        super(module, source);
    }
}
