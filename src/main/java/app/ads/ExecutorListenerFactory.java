/*
 * Builds listener entries, a ListenerRegistry and a Scheduler from two providers, with the kind
 * set by a create method or, for 7, by calling the constructor directly. Every get() reads both
 * inputs again and returns a new object. Because get() casts without checking, the kind and the
 * input types must agree, or the first get() fails.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Makes one of an ad scope's parts from two inputs; its kind, set by the create method that made
 * it, picks which. Kind 7, made by the constructor alone, is the ping listener.
 */
public final class ExecutorListenerFactory<T> implements InstanceProvider<T> {
    public final InstanceProvider<?> first;
    public final InstanceProvider<?> second;
    /**
     * Values 0, 1, 3, 5, 6, 7 and any number not listed reach the default branch of get().
     */
    public final int kind;

    public ExecutorListenerFactory(InstanceProvider<?> first, InstanceProvider<?> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static ExecutorListenerFactory<ListenerEntry<CallbackListener>> createWebViewCallbackListener(InstanceProvider<? extends CallbackListener> webView, InstanceProvider<Executor> executor) {
        return new ExecutorListenerFactory<>(webView, executor, 0);
    }

    public static ExecutorListenerFactory<ListenerEntry<LifecycleListener>> createExecutorLifecycleListener(InstanceProvider<? extends LifecycleListener> source, InstanceProvider<Executor> executor) {
        return new ExecutorListenerFactory<>(source, executor, 1);
    }

    /**
     * Kind 2 is the only listener-related kind whose inputs are a listener set and a clock rather
     * than a source and an executor.
     */
    public static ExecutorListenerFactory<ListenerRegistry> createListenerRegistry(InstanceProvider<Set<ListenerEntry<com.google.android.gms.internal.ads.v1_2>>> listeners, InstanceProvider<AdClock> clock) {
        return new ExecutorListenerFactory<>(listeners, clock, 2);
    }

    public static ExecutorListenerFactory<ListenerEntry<LifecycleListener>> createRegistryLifecycleListener(InstanceProvider<? extends LifecycleListener> registry, InstanceProvider<Executor> executor) {
        return new ExecutorListenerFactory<>(registry, executor, 3);
    }

    /**
     * Kind 4 passes the schedule settings to Scheduler as an untyped Object.
     */
    public static ExecutorListenerFactory<Scheduler> createScheduler(InstanceProvider<AdClock> clock, InstanceProvider<?> scheduleSettings) {
        return new ExecutorListenerFactory<>(clock, scheduleSettings, 4);
    }

    public static ExecutorListenerFactory<ListenerEntry<SchedulerListener>> createSchedulerListener(InstanceProvider<? extends SchedulerListener> scheduler, InstanceProvider<Executor> executor) {
        return new ExecutorListenerFactory<>(scheduler, executor, 5);
    }

    public static ExecutorListenerFactory<ListenerEntry<PingSinkListener>> createWebViewPingSinkListener(InstanceProvider<? extends PingSinkListener> webView, InstanceProvider<Executor> executor) {
        return new ExecutorListenerFactory<>(webView, executor, 6);
    }

    /** Kinds 2 and 4 make the registry and the scheduler; the others the first input's entry on the second. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
        switch (kind) {
            case 2:
                // The raw Set cast accepts any set; a first provider that yields something other
                // than a Set fails here with ClassCastException.
                return (T) new ListenerRegistry((Set) first.get(), (AdClock) second.get());
            case 4:
                return (T) new Scheduler((AdClock) first.get(), second.get());
            default:
                // Example: kind 6 with web view W and executor E gives ListenerEntry(W, E), a new
                // entry on every call.
                return (T) new ListenerEntry<>(first.get(), (Executor) second.get());
        }
    }
}
