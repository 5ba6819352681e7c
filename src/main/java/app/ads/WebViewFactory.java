/*
 * Returns a provider that on each get() builds a new k1_2 from eleven inputs, each fetched from
 * its provider at that moment and passed in the order of k1_2's constructor arguments. Nothing is
 * built or fetched when createWebView itself runs, so the input providers need to be ready only by
 * the first get().
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.k1_2;

import java.util.concurrent.Executor;

/**
 * Makes an ad scope's web view.
 */
public final class WebViewFactory {
    public static InstanceProvider<k1_2> createWebView(
            InstanceProvider<Context> context,
            InstanceProvider<Executor> executor,
            InstanceProvider<?> webViewFactory,
            InstanceProvider<ViewFactory> viewFactory,
            InstanceProvider<AdClock> clock,
            InstanceProvider<?> webViewConfig,
            InstanceProvider<WebViewHolder> webViewHolder,
            InstanceProvider<View> rootView,
            InstanceProvider<?> loggingSettings,
            InstanceProvider<?> webViewTracker,
            InstanceProvider<?> renderSettings) {
        return () -> new k1_2(context.get(), executor.get(), webViewFactory.get(), viewFactory.get(), clock.get(),
                webViewConfig.get(), webViewHolder.get(), rootView.get(), loggingSettings.get(), webViewTracker.get(),
                renderSettings.get());
    }
}
