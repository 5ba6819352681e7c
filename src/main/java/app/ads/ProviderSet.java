/*
 * Each get() walks the sources in list order and adds every element to a LinkedHashSet, so an
 * element's first appearance fixes its place and later duplicates are dropped. For example,
 * sources that yield [a] and then [b, a] give {a, b}. Sources are asked again on every call, so
 * elements are shared between calls only when a source returns the same objects.
 */
package app.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Gives on each get() a new set of the elements of all its sources, in the order they were added.
 */
public final class ProviderSet<T> implements InstanceProvider<Set<T>> {
    public final List<InstanceProvider<? extends Collection<? extends T>>> sources;

    public ProviderSet(List<InstanceProvider<? extends Collection<? extends T>>> sources) {
        this.sources = sources;
    }

    /** Starts a set of the given numbers of single providers and collection providers. */
    public static <T> ProviderSetBuilder<T> builder(int providers, int collections) {
        // The sum is only the initial capacity of the source list; more sources than that can
        // still be added.
        return new ProviderSetBuilder<>(providers + collections);
    }

    @Override
    public Set<T> get() {
        Set<T> elements = new LinkedHashSet<>();
        for (InstanceProvider<? extends Collection<? extends T>> source : sources) {
            // Duplicates are judged by the elements' equals(); a source that returns null makes
            // addAll throw NullPointerException.
            elements.addAll(source.get());
        }
        return elements;
    }
}
