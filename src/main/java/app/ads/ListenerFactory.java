/*
 * Builds ListenerEntry values lazily: each get() asks the listener provider and the executor
 * provider for a value and pairs them. The static create methods differ only in the kind they
 * stamp, 1 to 4, while their signatures fix the listener type L. get() never reads kind, so two
 * factories over the same providers give alike entries whatever their kind.
 */
package app.ads;

import java.util.concurrent.Executor;

import storage.StorageListener;

/**
 * Makes the entry of a listener on an executor. Its kind tells which create method made it; kind
 * 0 is the ping listener made by the constructor alone.
 */
public final class ListenerFactory<L> implements InstanceProvider<ListenerEntry<L>> {
    public final InstanceProvider<? extends L> listener;
    public final InstanceProvider<? extends Executor> executor;
    /**
     * Set once by the constructor: 1 for a signal listener, 2 for a web-view signal listener, 3
     * for a storage listener and 4 for a web-view token sink listener, depending on which create
     * method was used.
     */
    public final int kind;

    public ListenerFactory(InstanceProvider<? extends L> listener, InstanceProvider<? extends Executor> executor, int kind) {
        this.listener = listener;
        this.executor = executor;
        this.kind = kind;
    }

    public static ListenerFactory<SignalListener> createSignalListener(InstanceProvider<? extends SignalListener> source, InstanceProvider<Executor> executor) {
        return new ListenerFactory<>(source, executor, 1);
    }

    public static ListenerFactory<SignalListener> createWebViewSignalListener(InstanceProvider<? extends SignalListener> webView, InstanceProvider<Executor> executor) {
        return new ListenerFactory<>(webView, executor, 2);
    }

    public static ListenerFactory<StorageListener> createStorageListener(InstanceProvider<? extends StorageListener> source, InstanceProvider<Executor> executor) {
        return new ListenerFactory<>(source, executor, 3);
    }

    public static ListenerFactory<TokenSinkListener> createWebViewTokenSinkListener(InstanceProvider<? extends TokenSinkListener> webView, InstanceProvider<Executor> executor) {
        return new ListenerFactory<>(webView, executor, 4);
    }

    @Override
    public ListenerEntry<L> get() {
        // Both providers are called again on every get(), so each entry is new, and it shares its
        // listener with earlier entries only if the listener provider keeps returning the same
        // object.
        return new ListenerEntry<>(listener.get(), executor.get());
    }
}
