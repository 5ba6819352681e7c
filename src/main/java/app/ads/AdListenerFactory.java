/*
 * Builds many different ad-scope parts, from sessions and load parameters to listener entries,
 * token stores and the ping bridge, using one class that stores up to three input providers and an
 * int kind. The static create methods fix the kind and the input types; get() pulls from each
 * provider it needs and constructs a new object on every call. The kind and the input types must
 * agree, because get() casts without checking, so a mismatch appears only as a ClassCastException
 * on the first get().
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.b2_2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Makes one of an ad scope's parts from three inputs; its kind, set by the create method that
 * made it, picks which.
 */
public final class AdListenerFactory<T> implements InstanceProvider<T> {
    public final InstanceProvider<?> first;
    public final InstanceProvider<?> second;
    public final InstanceProvider<?> third;
    /**
     * Chooses the branch in get(); values 3, 4, 6 and 8, and any number with no case of its own,
     * go to the listener-entry default.
     */
    public final int kind;

    /** Kind 7 makes the PingBridge of a clock, a lifecycle dispatcher and a ping dispatcher. */
    public AdListenerFactory(InstanceProvider<?> first, InstanceProvider<?> second, InstanceProvider<?> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 0 gives a new AdSession each time, passing the settings through untyped.
     */
    public static AdListenerFactory<AdSession> createSession(InstanceProvider<Context> context, InstanceProvider<AdClock> clock, InstanceProvider<?> settings) {
        return new AdListenerFactory<>(context, clock, settings, 0);
    }

    /**
     * Kind 1 fetches config, context and defaults at every get(), so each AdLoadParams sees the
     * providers' current values.
     */
    public static AdListenerFactory<AdLoadParams> createAdLoadParams(InstanceProvider<AdConfig> config, InstanceProvider<AdContext> context, InstanceProvider<?> defaults) {
        return new AdListenerFactory<>(config, context, defaults, 1);
    }

    /**
     * Kind 2 yields a one-entry set, the Set shape that
     * DispatcherFactory.createRequestEventDispatcher reads.
     */
    public static AdListenerFactory<Set<ListenerEntry<RequestEventListener>>> createRequestListeners(InstanceProvider<? extends RequestEventListener> adRequest, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> json) {
        return new AdListenerFactory<>(adRequest, executor, json, 2);
    }

    /**
     * Kinds 3, 4, 6 and 8 share the default branch of get(), so each yields a single ListenerEntry
     * of its first input on the executor from its second.
     */
    public static AdListenerFactory<ListenerEntry<CallbackListener>> createCallbackListener(InstanceProvider<? extends CallbackListener> network, InstanceProvider<Executor> executor, InstanceProvider<NetworkClient> client) {
        return new AdListenerFactory<>(network, executor, client, 3);
    }

    public static AdListenerFactory<ListenerEntry<LifecycleListener>> createLifecycleListener(InstanceProvider<? extends LifecycleListener> network, InstanceProvider<Executor> executor, InstanceProvider<NetworkClient> client) {
        return new AdListenerFactory<>(network, executor, client, 4);
    }

    public static AdListenerFactory<Set<ListenerEntry<LifecycleListener>>> createLifecycleListeners(InstanceProvider<? extends LifecycleListener> adRequest, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> json) {
        return new AdListenerFactory<>(adRequest, executor, json, 5);
    }

    public static AdListenerFactory<ListenerEntry<TokenListener>> createTokenListener(InstanceProvider<? extends TokenListener> network, InstanceProvider<Executor> executor, InstanceProvider<NetworkClient> client) {
        return new AdListenerFactory<>(network, executor, client, 6);
    }

    public static AdListenerFactory<ListenerEntry<TokenStoreListener>> createTokenStoreListener(InstanceProvider<? extends TokenStoreListener> network, InstanceProvider<Executor> executor, InstanceProvider<NetworkClient> client) {
        return new AdListenerFactory<>(network, executor, client, 8);
    }

    /**
     * Kind 9 takes a ProviderSet as its second input; get() casts what it returns to a raw Set
     * before handing it to TokenStore.
     */
    public static AdListenerFactory<TokenStore> createTokenStore(InstanceProvider<TokenSinkDispatcher> tokenSinkDispatcher, ProviderSet<ListenerEntry<TokenStoreListener>> listeners, InstanceProvider<Executor> executor) {
        return new AdListenerFactory<>(tokenSinkDispatcher, listeners, executor, 9);
    }

    public static AdListenerFactory<Set<ListenerEntry<TokenStoreEventListener>>> createTokenStoreEventListeners(InstanceProvider<? extends TokenStoreEventListener> adRequest, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> json) {
        return new AdListenerFactory<>(adRequest, executor, json, 10);
    }

    /**
     * Kind 11 passes the context, the listener set and the clock to that constructor in this
     * order.
     */
    public static AdListenerFactory<b2_2> createTokenStoreFactory(InstanceProvider<Context> context, ProviderSet<ListenerEntry<TokenStoreEventListener>> listeners, InstanceProvider<AdClock> clock) {
        return new AdListenerFactory<>(context, listeners, clock, 11);
    }

    /**
     * The listener kinds give the first input as a listener on the executor of the second: kinds
     * 2, 5 and 10 as a set of that one entry, the others as the entry itself.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
        // Each case calls get() on its inputs in argument order, because Java evaluates arguments
        // left to right, so any provider side effects happen in that order on every call.
        switch (kind) {
            case 0:
                return (T) new AdSession((Context) first.get(), (AdClock) second.get(), third.get());
            case 1:
                return (T) new AdLoadParams((AdConfig) first.get(), (AdContext) second.get(), third.get());
            case 2:
            case 5:
            case 10:
                // Example: kind 5 with listener L and executor E gives a set holding only
                // ListenerEntry(L, E); Collections.singleton makes that set immutable.
                return (T) Collections.singleton(new ListenerEntry<>(first.get(), (Executor) second.get()));
            case 7:
                // Kind 7 has no create method, so this branch is reached only by calling the
                // constructor directly.
                return (T) new PingBridge((AdClock) first.get(), (LifecycleDispatcher) second.get(), (PingDispatcher) third.get());
            case 9:
                // The raw casts let one get() serve every kind; an input of the wrong type fails
                // here with ClassCastException rather than when the factory is created.
                return (T) new TokenStore((TokenSinkDispatcher) first.get(), (Set) second.get(), (Executor) third.get());
            case 11:
                return (T) new b2_2((Context) first.get(), (Set) second.get(), (AdClock) third.get());
            default:
                // Any kind without its own case, including an unknown number, lands here, and the
                // Executor cast is the only check on the second input.
                return (T) new ListenerEntry<>(first.get(), (Executor) second.get());
        }
    }
}
