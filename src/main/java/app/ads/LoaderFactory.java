/*
 * Static methods that return lazy providers. Nothing is built when a method is called, only when
 * the returned provider's get() runs, and then the input providers are asked again on each get().
 * The four listener methods all pair a listener with an executor into a ListenerEntry and differ
 * only in the listener type they accept; createAdLoader feeds the context and config straight into
 * AdLoader.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.v1_2;

import java.util.concurrent.Executor;

/**
 * Makes an ad scope's loader and some of its listener entries.
 */
public final class LoaderFactory {
    /**
     * Builds a new AdLoader on every get(), so a caller that wants one shared loader must keep the
     * first result.
     */
    public static InstanceProvider<AdLoader> createAdLoader(InstanceProvider<Context> context, InstanceProvider<AdConfig> config) {
        return () -> new AdLoader(context.get(), config.get());
    }

    public static InstanceProvider<ListenerEntry<CallbackListener>> createExecutorCallbackListener(InstanceProvider<? extends CallbackListener> source, InstanceProvider<Executor> executor) {
        return () -> new ListenerEntry<>(source.get(), executor.get());
    }

    public static InstanceProvider<ListenerEntry<v1_2>> createBridgeListener(InstanceProvider<? extends v1_2> source, InstanceProvider<Executor> executor) {
        return () -> new ListenerEntry<>(source.get(), executor.get());
    }

    public static InstanceProvider<ListenerEntry<LifecycleListener>> createWebViewLifecycleListener(InstanceProvider<? extends LifecycleListener> webView, InstanceProvider<Executor> executor) {
        return () -> new ListenerEntry<>(webView.get(), executor.get());
    }

    public static InstanceProvider<ListenerEntry<TokenSinkListener>> createTokenSinkListener(InstanceProvider<? extends TokenSinkListener> source, InstanceProvider<Executor> executor) {
        return () -> new ListenerEntry<>(source.get(), executor.get());
    }
}
