/*
 * Adapts a source provider into a listener binding; the constructors only record the module, and
 * get() picks the shape of the result from it.
 */
package app.ads;

import com.google.android.gms.internal.ads.c_2;

import java.util.Collections;

/**
 * Binds a provider's value as a listener called at once on the calling thread: through the SDK's
 * listener module as that one entry, through the ScopeModule as a set of that one entry.
 */
public class BoundProvider<T> implements InstanceProvider<T> {
    /**
     * Kept as Object so both constructors can fill it; get() tests its runtime type with
     * instanceof.
     */
    public final Object module;
    public final InstanceProvider<?> source;

    public BoundProvider(ScopeModule module, InstanceProvider<?> source) {
        this.module = module;
        this.source = source;
    }

    public BoundProvider(c_2 module, InstanceProvider<?> source) {
        this.module = module;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The source and the default executor are read again on every call, so each get() makes a
        // new entry, and for a ScopeModule a new immutable set.
        ListenerEntry<Object> entry = new ListenerEntry<>(source.get(), ExecutorSuppliers.DEFAULT.get());
        return (T) (module instanceof ScopeModule ? Collections.singleton(entry) : entry);
    }
}
