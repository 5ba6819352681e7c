/*
 * A single static helper whose result, from Collections.singleton, is an immutable one-element
 * set, so adding to it or removing from it throws UnsupportedOperationException.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Makes listener sets.
 */
public final class ListenerSets {
    /** The set of one entry: the source, called on the executor. */
    public static <T> Set<ListenerEntry<T>> create(T source, Executor executor) {
        return Collections.singleton(new ListenerEntry<>(source, executor));
    }
}
