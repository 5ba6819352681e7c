/*
 * Collects sources into a list that build() hands to the ProviderSet as the same list object, so
 * sources added after build() also reach that set.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collects the sources of a ProviderSet: single elements and whole collections.
 */
public final class ProviderSetBuilder<T> {
    public final List<InstanceProvider<? extends Collection<? extends T>>> sources;

    public ProviderSetBuilder(int size) {
        // size is only an initial capacity, not a limit.
        sources = new ArrayList<>(size);
    }

    public void addProvider(InstanceProvider<? extends T> provider) {
        // The wrapper calls provider.get() again on every get() of the set and puts the result in
        // a new one-element set.
        sources.add(() -> Collections.singleton(provider.get()));
    }

    public void addCollectionProvider(InstanceProvider<? extends Collection<? extends T>> provider) {
        sources.add(provider);
    }

    public ProviderSet<T> build() {
        return new ProviderSet<>(sources);
    }
}
