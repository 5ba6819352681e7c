/*
 * Pairs one listener with the Executor its events are meant to run on; both fields are final and
 * set only by the constructor.
 */
package app.ads;

import java.util.concurrent.Executor;

/**
 * A listener and the executor it is called on.
 */
public final class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
