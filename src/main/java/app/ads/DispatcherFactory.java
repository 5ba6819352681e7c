/*
 * Returns lambda providers for an ad scope's timestamped JSON, its storage holder and five
 * dispatchers built on listener sets. Each provider reads its input again and constructs a new
 * object on every get(), so callers that need one shared instance must cache it.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

import storage.StorageListener;

/**
 * Makes an ad scope's JSON, its storage holder and the dispatchers of its listener sets.
 */
public final class DispatcherFactory {
    /** The scope's JSON: the clock's time when it is made. */
    public static InstanceProvider<JSONObject> createJson(InstanceProvider<AdClock> clock) {
        // Example: a clock returning 5000 gives {"time":5000}; the clock is read on every get(),
        // so two calls can record different times.
        return () -> new JSONObject(Collections.singletonMap("time", clock.get().currentTimeMillis()));
    }

    public static InstanceProvider<RequestEventDispatcher> createRequestEventDispatcher(InstanceProvider<Set<ListenerEntry<RequestEventListener>>> listeners) {
        return () -> new RequestEventDispatcher(listeners.get());
    }

    public static InstanceProvider<SchedulerDispatcher> createSchedulerDispatcher(InstanceProvider<Set<ListenerEntry<SchedulerListener>>> listeners) {
        return () -> new SchedulerDispatcher(listeners.get());
    }

    public static InstanceProvider<StorageHolder> createStorageHolder(InstanceProvider<SignalDispatcher> signalDispatcher) {
        // Unlike the other providers here, this one takes a single SignalDispatcher provider
        // rather than a listener set.
        return () -> new StorageHolder(signalDispatcher.get());
    }

    public static InstanceProvider<StorageDispatcher> createStorageDispatcher(InstanceProvider<Set<ListenerEntry<StorageListener>>> listeners) {
        return () -> new StorageDispatcher(listeners.get());
    }

    public static InstanceProvider<TokenSinkDispatcher> createTokenSinkDispatcher(InstanceProvider<Set<ListenerEntry<TokenSinkListener>>> listeners) {
        return () -> new TokenSinkDispatcher(listeners.get());
    }

    public static InstanceProvider<ServiceDispatcher> createServiceDispatcher(InstanceProvider<Set<ListenerEntry<ServiceListener>>> listeners) {
        return () -> new ServiceDispatcher(listeners.get());
    }
}
